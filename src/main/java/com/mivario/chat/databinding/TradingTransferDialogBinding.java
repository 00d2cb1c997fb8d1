/*
 * Declares the data-binding holder for the trading transfer dialog and exposes its seven named
 * views as public fields. Every static inflate and bind overload ends in a ViewDataBinding helper
 * called with the trading_transfer_dialog layout id, and the library creates the concrete object
 * the cast receives. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent. The subclass that supplies the field values is the Impl
 * class in the same package.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class TradingTransferDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView confirmationheader;

  @NonNull
  public final TextView diamonds;

  @NonNull
  public final TextView userid;

  @NonNull
  public final TextView username;

  /**
   * _localFieldCount sizes the superclass's tracking of observed fields; the implementation in
   * this package passes 0. The view parameters come in a fixed order that the subclass must follow
   * when it picks entries from its bindings array.
   */
  protected TradingTransferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView cancelBtn, Button confirmBtn, TextView confirmationheader,
      TextView diamonds, TextView userid, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.confirmationheader = confirmationheader;
    this.diamonds = diamonds;
    this.userid = userid;
    this.username = username;
  }

  @NonNull
  public static TradingTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both three-argument paths reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the parent and the attach flag go straight to the library,
    // which handles attaching.
    return ViewDataBinding.<TradingTransferDialogBinding>inflateInternal(inflater, R.layout.trading_transfer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TradingTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<TradingTransferDialogBinding>inflateInternal(inflater, R.layout.trading_transfer_dialog, null, false, component);
  }

  @NonNull
  public static TradingTransferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradingTransferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the superclass's static bind(component, view, layoutId), not this overload; the
    // parameter order tells them apart. The cast relies on the library returning the binding class
    // registered for this layout id.
    return (TradingTransferDialogBinding)bind(component, view, R.layout.trading_transfer_dialog);
  }
}
