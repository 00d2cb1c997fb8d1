/*
 * Abstract data binding for the payment_request_dialog layout, which exposes no child views, only
 * the binding itself. Its inflate overloads all lead to ViewDataBinding.inflateInternal with
 * R.layout.payment_request_dialog, and the short forms supply DataBindingUtil's default component.
 * bind attaches the binding to a view that is already inflated and casts the result.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for payment_request_dialog.
 */
public abstract class PaymentRequestDialogBinding extends ViewDataBinding {
  /**
   * No views are passed in; the constructor only forwards the component, the root and the
   * observed-field count.
   */
  protected PaymentRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated dialog content is added to root or only takes its
    // layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentRequestDialogBinding>inflateInternal(inflater, R.layout.payment_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent; the caller must place the returned root, for example as a
    // dialog's content view.
    return ViewDataBinding.<PaymentRequestDialogBinding>inflateInternal(inflater, R.layout.payment_request_dialog, null, false, component);
  }

  public static PaymentRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentRequestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the payment_request_dialog binding for the view and casts it to this type.
    return (PaymentRequestDialogBinding)bind(component, view, R.layout.payment_request_dialog);
  }
}
