/*
 * Typed binding for activity_test_live that exposes the layout's ViewPager2 as the public field
 * viewPager. The protected constructor stores it once from a view a subclass has found. Static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap a view already built from it. Any overload lacking a component passes
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract data-binding base for activity_test_live.
 */
public abstract class ActivityTestLiveBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; viewPager is stored as given, so the
   * caller must pass the layout's pager.
   */
  protected ActivityTestLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTestLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; attachToRoot only adds the view when a parent is given.
    return ViewDataBinding.<ActivityTestLiveBinding>inflateInternal(inflater, R.layout.activity_test_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestLiveBinding>inflateInternal(inflater, R.layout.activity_test_live, null, false, component);
  }

  public static ActivityTestLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one the view was built from for the cast to hold.
    return (ActivityTestLiveBinding)bind(component, view, R.layout.activity_test_live);
  }
}
