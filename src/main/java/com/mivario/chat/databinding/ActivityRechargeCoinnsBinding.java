/*
 * Holds typed references to the views of the recharge coins layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up eight
 * required children by id and builds the binding only if every one is found. At the first missing
 * child it stops and throws an exception naming that view, so callers get either a complete
 * binding or an exception.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityRechargeCoinnsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the public fields below are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCoins;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final CardView userImage;

  private ActivityRechargeCoinnsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCoins, @NonNull ImageView bg, @NonNull Button buttonPay,
      @NonNull TextView category, @NonNull LinearLayout llMail, @NonNull RecyclerView planList,
      @NonNull TextView tvMail, @NonNull CardView userImage) {
    this.rootView = rootView;
    this.availableCoins = availableCoins;
    this.bg = bg;
    this.buttonPay = buttonPay;
    this.category = category;
    this.llMail = llMail;
    this.planList = planList;
    this.tvMail = tvMail;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCoinnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCoinnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_coinns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCoinnsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.available_coins;
      // Searches under rootView. The result type is taken from the assignment, so a view of a
      // different class under this id fails with a ClassCastException rather than the missing-view
      // error.
      TextView availableCoins = ViewBindings.findChildViewById(rootView, id);
      if (availableCoins == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_pay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.user_image;
      CardView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityRechargeCoinnsBinding((LinearLayout) rootView, availableCoins, bg,
          buttonPay, category, llMail, planList, tvMail, userImage);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_mail yields
    // "Missing required view with ID: com.mivario.chat:id/tv_mail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
