/*
 * Declares the data-binding contract for the payment_method_dialog layout: typed view fields plus
 * a bindable click-handler variable of type PaymentMethod.EventHandler. Unlike the two ViewBinding
 * classes, it is abstract and extends ViewDataBinding, so instances come from inflateInternal or
 * bind, which resolve a concrete binding for the layout id and pass it the views. setClickListener
 * is left to that concrete class, while getClickListener just reads the stored field. Each
 * non-deprecated factory forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.utils.PaymentMethod;

public abstract class PaymentMethodDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPm1;

  @NonNull
  public final CardView cvPm2;

  @NonNull
  public final CardView cvPm3;

  @NonNull
  public final ImageView imgAgencyBack;

  @NonNull
  public final ImageView imgPaytm;

  @NonNull
  public final ImageView imgPhonepe;

  @NonNull
  public final ImageView imgUpi;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlMenu1;

  @NonNull
  public final RelativeLayout rlMenu2;

  @NonNull
  public final RelativeLayout rlMenu3;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RelativeLayout rlUpi;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTransfer;

  @NonNull
  public final TextView tvInr;

  @NonNull
  public final TextView tvInrs;

  @NonNull
  public final TextView tvPm1;

  @NonNull
  public final TextView tvPm2;

  @NonNull
  public final TextView tvPm3;

  @NonNull
  public final TextView tvUpi;

  @Bindable
  protected PaymentMethod.EventHandler mClickListener;

  /**
   * Protected, so only a subclass builds it; _localFieldCount goes to ViewDataBinding, which sizes
   * its tracking of observed fields by it.
   */
  protected PaymentMethodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPm1, CardView cvPm2, CardView cvPm3, ImageView imgAgencyBack, ImageView imgPaytm,
      ImageView imgPhonepe, ImageView imgUpi, RelativeLayout rlBank, RelativeLayout rlMenu1,
      RelativeLayout rlMenu2, RelativeLayout rlMenu3, RelativeLayout rlTopLayout,
      RelativeLayout rlUpi, TextView tvBank, TextView tvBankTransfer, TextView tvInr,
      TextView tvInrs, TextView tvPm1, TextView tvPm2, TextView tvPm3, TextView tvUpi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPm1 = cvPm1;
    this.cvPm2 = cvPm2;
    this.cvPm3 = cvPm3;
    this.imgAgencyBack = imgAgencyBack;
    this.imgPaytm = imgPaytm;
    this.imgPhonepe = imgPhonepe;
    this.imgUpi = imgUpi;
    this.rlBank = rlBank;
    this.rlMenu1 = rlMenu1;
    this.rlMenu2 = rlMenu2;
    this.rlMenu3 = rlMenu3;
    this.rlTopLayout = rlTopLayout;
    this.rlUpi = rlUpi;
    this.tvBank = tvBank;
    this.tvBankTransfer = tvBankTransfer;
    this.tvInr = tvInr;
    this.tvInrs = tvInrs;
    this.tvPm1 = tvPm1;
    this.tvPm2 = tvPm2;
    this.tvPm3 = tvPm3;
    this.tvUpi = tvUpi;
  }

  /**
   * Abstract here, so storing the handler and refreshing the bound expressions happens in the
   * concrete binding.
   */
  public abstract void setClickListener(@Nullable PaymentMethod.EventHandler clickListener);

  @Nullable
  public PaymentMethod.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflation, so with true the root is attached to the
    // given parent.
    return ViewDataBinding.<PaymentMethodDialogBinding>inflateInternal(inflater, R.layout.payment_method_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PaymentMethodDialogBinding>inflateInternal(inflater, R.layout.payment_method_dialog, null, false, component);
  }

  public static PaymentMethodDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the layout id, cast here to this type.
    return (PaymentMethodDialogBinding)bind(component, view, R.layout.payment_method_dialog);
  }
}
