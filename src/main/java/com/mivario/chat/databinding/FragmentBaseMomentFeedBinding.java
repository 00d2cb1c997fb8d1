/*
 * Declares the three views of fragment_base_moment_feed that a data-binding subclass must supply,
 * and routes every way of creating a binding through ViewDataBinding. The inflate overloads
 * inflate the layout by its resource id, with or without a parent, and the bind overloads wrap an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from a
 * subclass such as FragmentBaseMomentFeedBindingImpl, which fills these fields from its mapped
 * bindings array.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivario.chat.R;

/**
 * Abstract data-binding base for fragment_base_moment_feed.
 */
public abstract class FragmentBaseMomentFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordMoment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerParent;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass shown passes 0 because
   * it observes no fields.
   */
  protected FragmentBaseMomentFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recordMoment, TabLayout tabLayout, ViewPager2 viewPagerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordMoment = recordMoment;
    this.tabLayout = tabLayout;
    this.viewPagerParent = viewPagerParent;
  }

  @NonNull
  public static FragmentBaseMomentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseMomentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseMomentFeedBinding>inflateInternal(inflater, R.layout.fragment_base_moment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseMomentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseMomentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseMomentFeedBinding>inflateInternal(inflater, R.layout.fragment_base_moment_feed, null, false, component);
  }

  public static FragmentBaseMomentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseMomentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_base_moment_feed, and the layout id
    // tells ViewDataBinding which binding to build for it.
    return (FragmentBaseMomentFeedBinding)bind(component, view, R.layout.fragment_base_moment_feed);
  }
}
