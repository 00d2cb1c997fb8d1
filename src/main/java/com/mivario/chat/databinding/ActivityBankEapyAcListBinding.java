/*
 * Declares the typed view fields for the activity_bank_eapy_ac_list layout and the static methods
 * that inflate or bind it through the data binding library. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * ActivityBankEapyAcListBindingImpl extends this abstract class and hands these views to the
 * protected constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class ActivityBankEapyAcListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewAccount;

  @NonNull
  public final Button btnNote;

  @NonNull
  public final TextView noAccountsAdded;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlBackArrow;

  @NonNull
  public final RecyclerView rvBankAccount;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvHeading;

  /**
   * _localFieldCount goes straight to the superclass. The Impl subclass passes 0, and its
   * onFieldChange always returns false.
   */
  protected ActivityBankEapyAcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewAccount, Button btnNote, TextView noAccountsAdded,
      RelativeLayout parentLayout, RelativeLayout rlBackArrow, RecyclerView rvBankAccount,
      ConstraintLayout toolbar, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewAccount = btnAddNewAccount;
    this.btnNote = btnNote;
    this.noAccountsAdded = noAccountsAdded;
    this.parentLayout = parentLayout;
    this.rlBackArrow = rlBackArrow;
    this.rvBankAccount = rvBankAccount;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ActivityBankEapyAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankEapyAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
    // shapes the layout parameters.
    return ViewDataBinding.<ActivityBankEapyAcListBinding>inflateInternal(inflater, R.layout.activity_bank_eapy_ac_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankEapyAcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankEapyAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<ActivityBankEapyAcListBinding>inflateInternal(inflater, R.layout.activity_bank_eapy_ac_list, null, false, component);
  }

  public static ActivityBankEapyAcListBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_bank_eapy_ac_list layout, since the
    // layout id used by the superclass bind is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankEapyAcListBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast down to this
    // type.
    return (ActivityBankEapyAcListBinding)bind(component, view, R.layout.activity_bank_eapy_ac_list);
  }
}
