/*
 * Declares the typed handle for the fragment_mine_store layout, which holds its ViewPager2 and
 * TabLayout, along with static entry points for creating it. Each inflate overload passes the
 * layout id to ViewDataBinding.inflateInternal, and each bind overload passes it to
 * ViewDataBinding.bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMineStoreBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 childStorePager;

  @NonNull
  public final TabLayout childStoreTabLayout;

  /**
   * Subclasses pass the root and the views they have already located; _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected FragmentMineStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 childStorePager, TabLayout childStoreTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childStorePager = childStorePager;
    this.childStoreTabLayout = childStoreTabLayout;
  }

  @NonNull
  public static FragmentMineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through untouched, and null is accepted.
    return ViewDataBinding.<FragmentMineStoreBinding>inflateInternal(inflater, R.layout.fragment_mine_store, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root is returned
    // detached.
    return ViewDataBinding.<FragmentMineStoreBinding>inflateInternal(inflater, R.layout.fragment_mine_store, null, false, component);
  }

  public static FragmentMineStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_mine_store; a binding for another layout
    // would fail here with ClassCastException.
    return (FragmentMineStoreBinding)bind(component, view, R.layout.fragment_mine_store);
  }
}
