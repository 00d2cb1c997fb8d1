/*
 * Declares the four typed view fields of fragment_exchange and the static entry points that
 * inflate or bind that layout. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_exchange, and each bind overload ends in the library's bind with the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass the library creates fills the fields through the protected constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for fragment_exchange.
 */
public abstract class FragmentExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView beansCount;

  @NonNull
  public final LinearLayout beansLay;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final RecyclerView rvExchangeBeans;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are stored as
   * given, with no null checks.
   */
  protected FragmentExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beansCount, LinearLayout beansLay, TextView diamondCount,
      RecyclerView rvExchangeBeans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansCount = beansCount;
    this.beansLay = beansLay;
    this.diamondCount = diamondCount;
    this.rvExchangeBeans = rvExchangeBeans;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root still supplies
    // layout params for the inflated root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root element's layout attributes have no parent to
    // build params from until the view is added somewhere.
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, null, false, component);
  }

  public static FragmentExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_exchange.
    return (FragmentExchangeBinding)bind(component, view, R.layout.fragment_exchange);
  }
}
