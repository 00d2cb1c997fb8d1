/*
 * Abstract data binding for the item_exchange_beans layout, giving callers its two TextViews
 * (beansCount and diamondCount) as final fields set by the subclass constructor. The four inflate
 * overloads differ only in whether a parent and a component are supplied. All of them reach
 * ViewDataBinding.inflateInternal with R.layout.item_exchange_beans, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing root view the same way and casts
 * the result to this type.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for item_exchange_beans.
 */
public abstract class ItemExchangeBeansBinding extends ViewDataBinding {
  @NonNull
  public final TextView beansCount;

  @NonNull
  public final TextView diamondCount;

  /**
   * Stores the two text views handed over by the subclass, which finds them in the view tree
   * before this runs.
   */
  protected ItemExchangeBeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beansCount, TextView diamondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansCount = beansCount;
    this.diamondCount = diamondCount;
  }

  @NonNull
  public static ItemExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeBeansBinding>inflateInternal(inflater, R.layout.item_exchange_beans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the inflated item carries no container-derived layout params until someone
    // adds it to a parent.
    return ViewDataBinding.<ItemExchangeBeansBinding>inflateInternal(inflater, R.layout.item_exchange_beans, null, false, component);
  }

  public static ItemExchangeBeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBeansBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_exchange_beans on the given view and casts it.
    return (ItemExchangeBeansBinding)bind(component, view, R.layout.item_exchange_beans);
  }
}
