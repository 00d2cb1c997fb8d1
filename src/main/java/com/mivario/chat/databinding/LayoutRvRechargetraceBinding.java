/*
 * Binds the layout_rv_rechargetrace layout to typed view references. The inflate methods create
 * the view tree and pass its root to bind, which resolves sixteen required views by id, one after
 * another, and stops at the first one not found. The root itself serves twice: as the private
 * rootView returned by getRoot and as the public container field, so both names refer to the same
 * LinearLayout. A binding is created only through bind, and only when every lookup has succeeded.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Has seventeen public final fields: sixteen found by id, plus container, which is the root
 * itself.
 */
public final class LayoutRvRechargetraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AccountText;

  @NonNull
  public final TextView PaymentDayText;

  /**
   * The same object as rootView, not a child, so changing its properties affects the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgPaystatus;

  @NonNull
  public final TextView paymentDateValue;

  @NonNull
  public final RelativeLayout rlCoins;

  @NonNull
  public final RelativeLayout rlPaystatus;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoinsValue;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderidvalue;

  @NonNull
  public final TextView tvPaystatus;

  @NonNull
  public final TextView tvRetryPayment;

  @NonNull
  public final TextView utrNumberText;

  @NonNull
  public final TextView utrNumberValue;

  /**
   * Typed as plain View, so any view class with the v_pay id satisfies the lookup.
   */
  @NonNull
  public final View vPay;

  /**
   * Private; bind passes the root in twice, once as rootView and once as container.
   */
  private LayoutRvRechargetraceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AccountText, @NonNull TextView PaymentDayText,
      @NonNull LinearLayout container, @NonNull ImageView imgPaystatus,
      @NonNull TextView paymentDateValue, @NonNull RelativeLayout rlCoins,
      @NonNull RelativeLayout rlPaystatus, @NonNull TextView tvAccount, @NonNull TextView tvAmount,
      @NonNull TextView tvCoinsValue, @NonNull TextView tvOrderId, @NonNull TextView tvOrderidvalue,
      @NonNull TextView tvPaystatus, @NonNull TextView tvRetryPayment,
      @NonNull TextView utrNumberText, @NonNull TextView utrNumberValue, @NonNull View vPay) {
    this.rootView = rootView;
    this.AccountText = AccountText;
    this.PaymentDayText = PaymentDayText;
    this.container = container;
    this.imgPaystatus = imgPaystatus;
    this.paymentDateValue = paymentDateValue;
    this.rlCoins = rlCoins;
    this.rlPaystatus = rlPaystatus;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvCoinsValue = tvCoinsValue;
    this.tvOrderId = tvOrderId;
    this.tvOrderidvalue = tvOrderidvalue;
    this.tvPaystatus = tvPaystatus;
    this.tvRetryPayment = tvRetryPayment;
    this.utrNumberText = utrNumberText;
    this.utrNumberValue = utrNumberValue;
    this.vPay = vPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvRechargetraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvRechargetraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Because addView below is called separately, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_rechargetrace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvRechargetraceBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block. For example, if AccountText
      // exists but PaymentDay_text does not, id is R.id.PaymentDay_text and none of the later
      // views are searched.
      id = R.id.AccountText;
      TextView AccountText = ViewBindings.findChildViewById(rootView, id);
      if (AccountText == null) {
        break missingId;
      }

      id = R.id.PaymentDay_text;
      TextView PaymentDayText = ViewBindings.findChildViewById(rootView, id);
      if (PaymentDayText == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence, with no id lookup. If it is not a LinearLayout, a
      // ClassCastException is thrown after the first two lookups succeed but before the remaining
      // fourteen are checked, so no missing-view message is produced for them.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_paystatus;
      ImageView imgPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPaystatus == null) {
        break missingId;
      }

      id = R.id.payment_date_value;
      TextView paymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateValue == null) {
        break missingId;
      }

      id = R.id.rl_coins;
      RelativeLayout rlCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlCoins == null) {
        break missingId;
      }

      id = R.id.rl_paystatus;
      RelativeLayout rlPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (rlPaystatus == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coinsValue;
      TextView tvCoinsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsValue == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_orderidvalue;
      TextView tvOrderidvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderidvalue == null) {
        break missingId;
      }

      id = R.id.tv_paystatus;
      TextView tvPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystatus == null) {
        break missingId;
      }

      id = R.id.tv_retryPayment;
      TextView tvRetryPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryPayment == null) {
        break missingId;
      }

      id = R.id.utrNumber_text;
      TextView utrNumberText = ViewBindings.findChildViewById(rootView, id);
      if (utrNumberText == null) {
        break missingId;
      }

      id = R.id.utrNumber_value;
      TextView utrNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (utrNumberValue == null) {
        break missingId;
      }

      id = R.id.v_pay;
      // Declared as View, so unlike the typed lookups above, this one cannot fail on the view's
      // class, only on its absence.
      View vPay = ViewBindings.findChildViewById(rootView, id);
      if (vPay == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // container.
      return new LayoutRvRechargetraceBinding((LinearLayout) rootView, AccountText, PaymentDayText,
          container, imgPaystatus, paymentDateValue, rlCoins, rlPaystatus, tvAccount, tvAmount,
          tvCoinsValue, tvOrderId, tvOrderidvalue, tvPaystatus, tvRetryPayment, utrNumberText,
          utrNumberValue, vPay);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its full
    // resource name for the message, and the throw ensures no partly filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
