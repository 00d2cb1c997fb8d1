/*
 * Declares typed handles for the views of the activity_wallet layout, a bindable
 * WalletActivity.EventHandler, and the static ways to inflate or bind that layout. A subclass
 * resolves the views from the inflated tree and passes them, already cast, into the protected
 * constructor, which stores each in a public final field. The inflate overloads without a
 * component delegate to the ones with DataBindingUtil's default component. The component overloads
 * and both bind overloads all reach ViewDataBinding with R.layout.activity_wallet, so the returned
 * object is the subclass for that layout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.epayactivity.WalletActivity;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding always points at the
   * views of the single tree it was made from.
   */
  @NonNull
  public final ImageView imgAgencyBack;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearAbout;

  @NonNull
  public final LinearLayout linearTransaction;

  @NonNull
  public final RelativeLayout rlBankTransfer;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlEPay;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RelativeLayout rlTransactionType;

  @NonNull
  public final Spinner spinnerTransactionType;

  @NonNull
  public final TextView tvBankTransfer;

  @NonNull
  public final TextView tvBankTransferBind;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryNameInput;

  @NonNull
  public final TextView tvEPay;

  @NonNull
  public final TextView tvEPayBind;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Handler for back, country and bank-transfer clicks; null until setClickListener is called, and
   * changes are reported as property id 1.
   */
  @Bindable
  protected WalletActivity.EventHandler mClickListener;

  /**
   * Parameters follow field order, not layout order, so the subclass must pick the right array
   * slot for each; _localFieldCount is the number of observed fields, which the subclass passes as
   * 0.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAgencyBack, LinearLayout linear1, LinearLayout linear2, LinearLayout linear3,
      LinearLayout linearAbout, LinearLayout linearTransaction, RelativeLayout rlBankTransfer,
      RelativeLayout rlCountry, RelativeLayout rlEPay, RelativeLayout rlTopLayout,
      RelativeLayout rlTransactionType, Spinner spinnerTransactionType, TextView tvBankTransfer,
      TextView tvBankTransferBind, TextView tvCountryName, TextView tvCountryNameInput,
      TextView tvEPay, TextView tvEPayBind, TextView tvIfscCode, TextView tvTransactionType) {
    // ViewDataBinding stores the root and component here, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAgencyBack = imgAgencyBack;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearAbout = linearAbout;
    this.linearTransaction = linearTransaction;
    this.rlBankTransfer = rlBankTransfer;
    this.rlCountry = rlCountry;
    this.rlEPay = rlEPay;
    this.rlTopLayout = rlTopLayout;
    this.rlTransactionType = rlTransactionType;
    this.spinnerTransactionType = spinnerTransactionType;
    this.tvBankTransfer = tvBankTransfer;
    this.tvBankTransferBind = tvBankTransferBind;
    this.tvCountryName = tvCountryName;
    this.tvCountryNameInput = tvCountryNameInput;
    this.tvEPay = tvEPay;
    this.tvEPayBind = tvEPayBind;
    this.tvIfscCode = tvIfscCode;
    this.tvTransactionType = tvTransactionType;
  }

  public abstract void setClickListener(@Nullable WalletActivity.EventHandler clickListener);

  @Nullable
  public WalletActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, so a null root is valid only with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass is built, and the generic result is returned as
    // ActivityWalletBinding.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_wallet, since the binding is looked
    // up by that layout id.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
