/*
 * Typed binding for the activity_my_chat_price layout, declaring no view fields and only static
 * factories that funnel into ViewDataBinding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads. Those
 * hand R.layout.activity_my_chat_price to inflateInternal or bind and cast the result.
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
 * Abstract data-binding base for activity_my_chat_price.
 */
public abstract class ActivityMyChatPriceBinding extends ViewDataBinding {
  protected ActivityMyChatPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyChatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ActivityMyChatPriceBinding>inflateInternal(inflater, R.layout.activity_my_chat_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChatPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChatPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyChatPriceBinding>inflateInternal(inflater, R.layout.activity_my_chat_price, null, false, component);
  }

  public static ActivityMyChatPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChatPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, resolving its binding rather than
    // inflating anew.
    return (ActivityMyChatPriceBinding)bind(component, view, R.layout.activity_my_chat_price);
  }
}
