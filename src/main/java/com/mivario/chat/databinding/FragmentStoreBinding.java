/*
 * Abstract data binding for the fragment_store layout, exposing its ViewPager2 and TabLayout as
 * final fields that a subclass constructor fills once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_store. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins. The bind pair does the same
 * for a view that was inflated elsewhere and casts the result to this type.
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

import com.google.android.material.tabs.TabLayout;
import com.mivario.chat.R;

/**
 * Abstract data-binding base for fragment_store.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 childStorePager;

  @NonNull
  public final TabLayout childStoreTabLayout;

  /**
   * The two views arrive already located in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 childStorePager, TabLayout childStoreTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childStorePager = childStorePager;
    this.childStoreTabLayout = childStoreTabLayout;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The root and attachToRoot arguments keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root layout_ attributes are
    // not resolved against a container.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  /**
   * Intended for the root view of a fragment_store inflation; the library picks the binding from
   * the layout id, and the cast assumes that id.
   */
  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
