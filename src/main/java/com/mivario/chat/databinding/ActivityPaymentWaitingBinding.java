/*
 * Declares the data-binding handle for the payment waiting layout, exposing its loading animation
 * and its description text as fields. Every inflate and bind entry point funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Views arrive only
 * through the protected constructor, so instances come from those factory paths.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public abstract class ActivityPaymentWaitingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final AppCompatTextView paymentDes;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the base class uses
   * it to size its listener storage.
   */
  protected ActivityPaymentWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingLottie, AppCompatTextView paymentDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLottie = loadingLottie;
    this.paymentDes = paymentDes;
  }

  @NonNull
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentWaitingBinding>inflateInternal(inflater, R.layout.activity_payment_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the inflated tree stays detached.
    return ViewDataBinding.<ActivityPaymentWaitingBinding>inflateInternal(inflater, R.layout.activity_payment_waiting, null, false, component);
  }

  public static ActivityPaymentWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding for this layout; the result is
    // then cast back to this type.
    return (ActivityPaymentWaitingBinding)bind(component, view, R.layout.activity_payment_waiting);
  }
}
