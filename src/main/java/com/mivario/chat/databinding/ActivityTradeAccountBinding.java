/*
 * Typed binding for activity_trade_account with no view fields, offering only static ways to
 * inflate R.layout.activity_trade_account or bind an existing view from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * call ViewDataBinding.inflateInternal or bind and return the result typed as this class.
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
 * Abstract data-binding base for activity_trade_account.
 */
public abstract class ActivityTradeAccountBinding extends ViewDataBinding {
  /**
   * Protected: instances come from a subclass built on the mapped layout, which passes its field
   * count straight up.
   */
  protected ActivityTradeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeAccountBinding>inflateInternal(inflater, R.layout.activity_trade_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached for the caller to place.
    return ViewDataBinding.<ActivityTradeAccountBinding>inflateInternal(inflater, R.layout.activity_trade_account, null, false, component);
  }

  public static ActivityTradeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating
    // again.
    return (ActivityTradeAccountBinding)bind(component, view, R.layout.activity_trade_account);
  }
}
