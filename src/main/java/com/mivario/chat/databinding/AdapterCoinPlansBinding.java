/*
 * Wraps the adapter_coin_plans layout, a CardView root holding a LinearLayout and four TextViews,
 * in a typed holder. inflate builds the tree and calls bind. bind looks up the five children by id
 * in a fixed order and fails at the first one missing. Unlike layouts where container is the root,
 * here container is a separate child found by id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterCoinPlansBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cointCount;

  /**
   * This is a descendant located by R.id.container, not rootView itself, so the two are different
   * views.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView planType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView validity;

  /**
   * The four TextView parameters can be swapped by mistake without a compile error, so the
   * argument order in bind must follow this list.
   */
  private AdapterCoinPlansBinding(@NonNull CardView rootView, @NonNull TextView cointCount,
      @NonNull LinearLayout container, @NonNull TextView planType, @NonNull TextView price,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.cointCount = cointCount;
    this.container = container;
    this.planType = planType;
    this.price = price;
    this.validity = validity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent serves only for layout params. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_coin_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinPlansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in constructor order. If both coint_count and validity are missing, the
      // message names coint_count, because the break skips the remaining lookups.
      id = R.id.coint_count;
      TextView cointCount = ViewBindings.findChildViewById(rootView, id);
      if (cointCount == null) {
        break missingId;
      }

      id = R.id.container;
      // The search does not include the root itself, so the container id must sit on a descendant
      // of the CardView. An id placed on the root would come back null and throw here.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The CardView cast is applied only after all five lookups succeed. A root of another type
      // throws ClassCastException at this point.
      return new AdapterCoinPlansBinding((CardView) rootView, cointCount, container, planType,
          price, validity);
    }
    // This turns the numeric id of the failed lookup into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
