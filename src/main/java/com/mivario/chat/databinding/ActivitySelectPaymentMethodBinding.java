/*
 * Abstract data binding for the select-payment-method layout. It holds final, non-null references
 * to the layout's views, assigned once in the constructor, plus a bindable click-listener slot
 * whose setter a subclass supplies. Static inflate and bind methods create instances. The plain
 * overloads pass the default binding component to the deprecated overloads, which resolve the
 * concrete subclass through ViewDataBinding using R.layout.activity_select_payment_method.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.SelectPaymentMethod;
import com.mivario.chat.utils.CustomButton;

public abstract class ActivitySelectPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonPay;

  @NonNull
  public final TextView coins;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPaymentTypes;

  @NonNull
  public final RadioButton gPay;

  @NonNull
  public final LinearLayout llGpay;

  @NonNull
  public final LinearLayout llPaycard;

  @NonNull
  public final LinearLayout llPaynetbanking;

  @NonNull
  public final LinearLayout llPayupi;

  @NonNull
  public final LinearLayout llPaywallet;

  @NonNull
  public final LinearLayout llPhonepe;

  @NonNull
  public final TextView paymentHeading;

  @NonNull
  public final RadioGroup paymentRadioGroup;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton upi;

  @NonNull
  public final View vGpay;

  @NonNull
  public final View vPaynetbanking;

  @NonNull
  public final View vPaywallet;

  @NonNull
  public final View vPpay;

  @Bindable
  protected SelectPaymentMethod mClickListener;

  protected ActivitySelectPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonPay, TextView coins, View divider,
      View dividerPaymentTypes, RadioButton gPay, LinearLayout llGpay, LinearLayout llPaycard,
      LinearLayout llPaynetbanking, LinearLayout llPayupi, LinearLayout llPaywallet,
      LinearLayout llPhonepe, TextView paymentHeading, RadioGroup paymentRadioGroup, TextView price,
      RadioButton upi, View vGpay, View vPaynetbanking, View vPaywallet, View vPpay) {
    // The parent constructor receives the binding component, the root view and the local field
    // count before any view field is set. The concrete binding in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored in the order received, so a subclass must pass each view in parameter
    // order. Swapping two arguments of the same type, such as the View dividers, still compiles
    // but points a field at the wrong view.
    this.buttonPay = buttonPay;
    this.coins = coins;
    this.divider = divider;
    this.dividerPaymentTypes = dividerPaymentTypes;
    this.gPay = gPay;
    this.llGpay = llGpay;
    this.llPaycard = llPaycard;
    this.llPaynetbanking = llPaynetbanking;
    this.llPayupi = llPayupi;
    this.llPaywallet = llPaywallet;
    this.llPhonepe = llPhonepe;
    this.paymentHeading = paymentHeading;
    this.paymentRadioGroup = paymentRadioGroup;
    this.price = price;
    this.upi = upi;
    this.vGpay = vGpay;
    this.vPaynetbanking = vPaynetbanking;
    this.vPaywallet = vPaywallet;
    this.vPpay = vPpay;
  }

  /**
   * Abstract, so each concrete binding decides what storing the listener does. The one in this
   * document only keeps the reference.
   */
  public abstract void setClickListener(@Nullable SelectPaymentMethod clickListener);

  @Nullable
  public SelectPaymentMethod getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySelectPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivitySelectPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_select_payment_method, null, false, component);
  }

  public static ActivitySelectPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the result is
    // cast to this type.
    return (ActivitySelectPaymentMethodBinding)bind(component, view, R.layout.activity_select_payment_method);
  }
}
