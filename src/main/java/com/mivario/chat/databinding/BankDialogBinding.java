/*
 * Declares the binding for the bank dialog layout: a back image, a top bar, a bank RecyclerView, a
 * title text and a plain View, plus a bindable BankDialog.EventHandler. Wiring clicks is left to a
 * subclass that implements setClickListener, such as BankDialogBindingImpl. Every static inflate
 * and bind overload routes to ViewDataBinding's inflateInternal or bind with the bank_dialog
 * layout, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.epaydailog.BankDialog;

public abstract class BankDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBankBack;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView tvBankTransfer;

  @NonNull
  public final View view1;

  /**
   * Written only through the subclass's setClickListener and read by getClickListener; it stays
   * null until a handler is set.
   */
  @Bindable
  protected BankDialog.EventHandler mClickListener;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout; it
   * is passed through unchanged.
   */
  protected BankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBankBack, RelativeLayout rlTopLayout, RecyclerView rvBank,
      TextView tvBankTransfer, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBankBack = imgBankBack;
    this.rlTopLayout = rlTopLayout;
    this.rvBank = rvBank;
    this.tvBankTransfer = tvBankTransfer;
    this.view1 = view1;
  }

  /**
   * Implementations must store the handler in mClickListener so that getClickListener and click
   * dispatch both see it.
   */
  public abstract void setClickListener(@Nullable BankDialog.EventHandler clickListener);

  @Nullable
  public BankDialog.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to the data-binding library here,
    // along with choosing the concrete class for the layout.
    return ViewDataBinding.<BankDialogBinding>inflateInternal(inflater, R.layout.bank_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<BankDialogBinding>inflateInternal(inflater, R.layout.bank_dialog, null, false, component);
  }

  @NonNull
  public static BankDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for a view that has not been
    // bound yet.
    return (BankDialogBinding)bind(component, view, R.layout.bank_dialog);
  }
}
