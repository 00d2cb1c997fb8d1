/*
 * Declares the binding type for the bottom_sheet_exchange_beans_success layout, exposing an
 * ImageView, a TextView and a Button as public final fields filled once by the protected
 * constructor. The inflate overloads call ViewDataBinding.inflateInternal with that layout id and
 * take DataBindingUtil.getDefaultComponent() when no component is passed. The bind overloads cast
 * the binding found on an already inflated view of the same layout.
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
 * Abstract data-binding base for bottom_sheet_exchange_beans_success.
 */
public abstract class BottomSheetExchangeBeansSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final Button get;

  /**
   * A subclass must pass the views in the order closeBtn, diamondCount, get; _localFieldCount is
   * its number of observable fields.
   */
  protected BottomSheetExchangeBeansSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextView diamondCount, Button get) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.diamondCount = diamondCount;
    this.get = get;
  }

  @NonNull
  public static BottomSheetExchangeBeansSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExchangeBeansSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetExchangeBeansSuccessBinding>inflateInternal(inflater, R.layout.bottom_sheet_exchange_beans_success, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExchangeBeansSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExchangeBeansSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned unattached.
    return ViewDataBinding.<BottomSheetExchangeBeansSuccessBinding>inflateInternal(inflater, R.layout.bottom_sheet_exchange_beans_success, null, false, component);
  }

  public static BottomSheetExchangeBeansSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExchangeBeansSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves this layout id's binding from view and narrows it to this type.
    return (BottomSheetExchangeBeansSuccessBinding)bind(component, view, R.layout.bottom_sheet_exchange_beans_success);
  }
}
