/*
 * Declares the binding type for the bottom_sheet_exchange_beans layout, exposing four child views
 * as public final fields: two TextViews, an ImageView and a Button. Subclasses pass those views
 * into the protected constructor, which stores them once. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id and default the component from
 * DataBindingUtil.getDefaultComponent() when none is given. The bind overloads wrap an already
 * inflated view of the same layout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for bottom_sheet_exchange_beans.
 */
public abstract class BottomSheetExchangeBeansBinding extends ViewDataBinding {
  /**
   * Each field is set once from the constructor argument and, being final, never reassigned.
   */
  @NonNull
  public final TextView beansCount;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final Button exchangeNow;

  /**
   * The view arguments follow the field order beansCount, closeBtn, diamondCount, exchangeNow, and
   * a subclass must pass them in that order.
   */
  protected BottomSheetExchangeBeansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beansCount, ImageView closeBtn, TextView diamondCount,
      Button exchangeNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansCount = beansCount;
    this.closeBtn = closeBtn;
    this.diamondCount = diamondCount;
    this.exchangeNow = exchangeNow;
  }

  @NonNull
  public static BottomSheetExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetExchangeBeansBinding>inflateInternal(inflater, R.layout.bottom_sheet_exchange_beans, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExchangeBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<BottomSheetExchangeBeansBinding>inflateInternal(inflater, R.layout.bottom_sheet_exchange_beans, null, false, component);
  }

  public static BottomSheetExchangeBeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExchangeBeansBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on view and casts it to this type.
    return (BottomSheetExchangeBeansBinding)bind(component, view, R.layout.bottom_sheet_exchange_beans);
  }
}
