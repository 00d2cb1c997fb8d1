/*
 * Binds a card-payment screen layout to typed references: a card entry widget, a purchase button,
 * amount and message labels, and loader containers. inflate builds the tree from the layout
 * resource and passes it to bind, which checks for eight children in a fixed order. Only when all
 * are present does bind construct the binding, with the root cast to RelativeLayout. Otherwise it
 * throws, naming the first ID that was not found. Screen code then reads the public fields
 * directly.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.utils.CustomButton;
import com.stripe.android.view.CardInputWidget;

/**
 * Instances exist only through bind, so each public field refers to a view that was present when
 * binding ran.
 */
public final class ActivityStripePaymentProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Stripe card input view, so the layout must declare that widget type for this ID.
   * ViewBindings returns it with the static type expected here.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final CardView cvcard;

  @NonNull
  public final ImageView imgSloading;

  /**
   * Typed as the app's own button class, so the view at R.id.purchase must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomButton purchase;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPaymenyloader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMsg1;

  private ActivityStripePaymentProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull CardView cvcard,
      @NonNull ImageView imgSloading, @NonNull CustomButton purchase,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlPaymenyloader,
      @NonNull TextView tvAmount, @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.cvcard = cvcard;
    this.imgSloading = imgSloading;
    this.purchase = purchase;
    this.rlMain = rlMain;
    this.rlPaymenyloader = rlPaymenyloader;
    this.tvAmount = tvAmount;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripePaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripePaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and inflation never attaches. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_stripe_payment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripePaymentProcessBinding bind(@NonNull View rootView) {
    int id;
    // Each step below stores the ID before searching, so a break leaves id set to the first child
    // not found.
    missingId: {
      // The order of these checks decides which ID is reported when several are missing. For
      // example, if both cvcard and tv_amount are absent, only cvcard is named.
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.cvcard;
      CardView cvcard = ViewBindings.findChildViewById(rootView, id);
      if (cvcard == null) {
        break missingId;
      }

      id = R.id.img_sloading;
      ImageView imgSloading = ViewBindings.findChildViewById(rootView, id);
      if (imgSloading == null) {
        break missingId;
      }

      id = R.id.purchase;
      CustomButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_paymenyloader;
      RelativeLayout rlPaymenyloader = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymenyloader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // Arguments follow the field order. The root cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityStripePaymentProcessBinding((RelativeLayout) rootView, cardInputWidget,
          cvcard, imgSloading, purchase, rlMain, rlPaymenyloader, tvAmount, tvMsg1);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into a readable
    // name for the message, and the method throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
