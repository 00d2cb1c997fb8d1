/*
 * Declares the binding for a bank name list dialog layout, giving typed access to a ListView of
 * banks, a back image, a top bar, a title text and a plain View, along with a bindable
 * BankNameListDialog.EventHandler. Storing the handler is left to a concrete subclass through the
 * abstract setClickListener, while getClickListener reads the stored field. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the bank_name_list_dialog
 * layout, using DataBindingUtil's default component unless a deprecated overload is given one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialogs_agency.BankNameListDialog;

public abstract class BankNameListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ListView bankList;

  @NonNull
  public final ImageView imgBankBack;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvBankTransfer;

  @NonNull
  public final View view1;

  /**
   * Null until a subclass's setClickListener stores a handler.
   */
  @Bindable
  protected BankNameListDialog.EventHandler mClickListener;

  /**
   * Views are passed in by the subclass after mapping; this constructor only stores them.
   */
  protected BankNameListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView bankList, ImageView imgBankBack, RelativeLayout rlTopLayout, TextView tvBankTransfer,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankList = bankList;
    this.imgBankBack = imgBankBack;
    this.rlTopLayout = rlTopLayout;
    this.tvBankTransfer = tvBankTransfer;
    this.view1 = view1;
  }

  public abstract void setClickListener(@Nullable BankNameListDialog.EventHandler clickListener);

  @Nullable
  public BankNameListDialog.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BankNameListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; attachment follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankNameListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankNameListDialogBinding>inflateInternal(inflater, R.layout.bank_name_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BankNameListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankNameListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is returned unattached for the caller to place.
    return ViewDataBinding.<BankNameListDialogBinding>inflateInternal(inflater, R.layout.bank_name_list_dialog, null, false, component);
  }

  @NonNull
  public static BankNameListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankNameListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for a binding of this layout on an existing view, and casts the result to
    // this type.
    return (BankNameListDialogBinding)bind(component, view, R.layout.bank_name_list_dialog);
  }
}
