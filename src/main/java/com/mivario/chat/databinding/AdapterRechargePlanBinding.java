/*
 * Maps the adapter_recharge_plan layout, which has a CardView root, to final fields for its plan
 * texts and two inner layouts. Callers use inflate or bind. bind finds six children by ID, reuses
 * the root as container, and either returns a complete binding or throws naming the first missing
 * ID. Every field is non-null once the private constructor runs.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterRechargePlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cointCount;

  /**
   * Refers to the root CardView itself, the same object as rootView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView planType;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvVipPlan;

  @NonNull
  public final TextView validity;

  private AdapterRechargePlanBinding(@NonNull CardView rootView, @NonNull TextView cointCount,
      @NonNull CardView container, @NonNull LinearLayout llTop, @NonNull TextView planType,
      @NonNull TextView price, @NonNull RelativeLayout relativeLayout, @NonNull TextView tvVipPlan,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.cointCount = cointCount;
    this.container = container;
    this.llTop = llTop;
    this.planType = planType;
    this.price = price;
    this.relativeLayout = relativeLayout;
    this.tvVipPlan = tvVipPlan;
    this.validity = validity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets no layout params from a container.
   */
  @NonNull
  public static AdapterRechargePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag is never passed to the inflater, which would otherwise return the parent
   * instead of the card. addView is used instead and needs a non-null parent when the flag is
   * true.
   */
  @NonNull
  public static AdapterRechargePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recharge_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargePlanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run coint_count, ll_top, plan_type, price, relative_layout, tv_vipPlan and validity
    // in that order. With price and validity both missing, the message names price.
    missingId: {
      id = R.id.coint_count;
      TextView cointCount = ViewBindings.findChildViewById(rootView, id);
      if (cointCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView, before ll_top is checked.
      CardView container = (CardView) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.plan_type;
      TextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_vipPlan;
      TextView tvVipPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPlan == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      return new AdapterRechargePlanBinding((CardView) rootView, cointCount, container, llTop,
          planType, price, relativeLayout, tvVipPlan, validity);
    }
    // getResourceName turns the int ID into a readable name, and only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
