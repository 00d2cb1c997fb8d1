/*
 * Declares the binding type for the activity_trade_account_history layout, which exposes no child
 * views, and offers static factories for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already
 * inflated from the same layout and cast the binding found there to this type.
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
 * Abstract data-binding base for activity_trade_account_history.
 */
public abstract class ActivityTradeAccountHistoryBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observable fields they track; no view references are taken because
   * none are exposed.
   */
  protected ActivityTradeAccountHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTradeAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeAccountHistoryBinding>inflateInternal(inflater, R.layout.activity_trade_account_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ActivityTradeAccountHistoryBinding>inflateInternal(inflater, R.layout.activity_trade_account_history, null, false, component);
  }

  public static ActivityTradeAccountHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeAccountHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and narrows it to this type.
    return (ActivityTradeAccountHistoryBinding)bind(component, view, R.layout.activity_trade_account_history);
  }
}
