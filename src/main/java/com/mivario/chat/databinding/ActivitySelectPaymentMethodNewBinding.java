/*
 * Abstract data binding for the newer payment-method layout. It keeps final, non-null references
 * to six views, including rlMain, plus a bindable click-listener slot typed to
 * SelectPaymentMethodNew whose setter a subclass supplies. Static inflate and bind overloads build
 * instances from R.layout.activity_select_payment_method_new. The non-deprecated overloads fill in
 * the default binding component and delegate to the deprecated ones.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.paykun.SelectPaymentMethodNew;
import com.mivario.chat.utils.CustomButton;

public abstract class ActivitySelectPaymentMethodNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonPayNew;

  @NonNull
  public final TextView coins;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPaymentTypes;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Null until setClickListener stores a value. ActivitySelectPaymentMethodNewBindingImpl maps
   * variable id 1 to this field.
   */
  @Bindable
  protected SelectPaymentMethodNew mClickListener;

  protected ActivitySelectPaymentMethodNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonPayNew, TextView coins, View divider,
      View dividerPaymentTypes, TextView price, RelativeLayout rlMain) {
    // The parent constructor runs before any view field is assigned. The concrete binding in this
    // document passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPayNew = buttonPayNew;
    this.coins = coins;
    this.divider = divider;
    this.dividerPaymentTypes = dividerPaymentTypes;
    this.price = price;
    // In ActivitySelectPaymentMethodNewBindingImpl, rlMain receives slot 0, so it is the same view
    // as the root.
    this.rlMain = rlMain;
  }

  public abstract void setClickListener(@Nullable SelectPaymentMethodNew clickListener);

  @Nullable
  public SelectPaymentMethodNew getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPaymentMethodNewBinding>inflateInternal(inflater, R.layout.activity_select_payment_method_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySelectPaymentMethodNewBinding>inflateInternal(inflater, R.layout.activity_select_payment_method_new, null, false, component);
  }

  public static ActivitySelectPaymentMethodNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentMethodNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for view before the result is
    // cast.
    return (ActivitySelectPaymentMethodNewBinding)bind(component, view, R.layout.activity_select_payment_method_new);
  }
}
