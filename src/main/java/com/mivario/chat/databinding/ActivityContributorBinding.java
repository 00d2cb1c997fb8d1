/*
 * Holds typed references to the two views of the activity_contributor layout, an ImageView and a
 * WebView. It also offers static factories that either inflate that layout or attach to a copy
 * that is already inflated. Every factory funnels into ViewDataBinding with the
 * activity_contributor layout id. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for activity_contributor.
 */
public abstract class ActivityContributorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in; being final, it keeps
   * pointing at that view for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Any page loading or settings change happens on this object directly, because executeBindings
   * in the concrete binding applies nothing to it.
   */
  @NonNull
  public final WebView wvContribute;

  protected ActivityContributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, WebView wvContribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.wvContribute = wvContribute;
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true. With a non-null root and false,
    // root is still used to build layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContributorBinding>inflateInternal(inflater, R.layout.activity_contributor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_width and layout_height have nothing to resolve
    // against until the caller attaches the view somewhere.
    return ViewDataBinding.<ActivityContributorBinding>inflateInternal(inflater, R.layout.activity_contributor, null, false, component);
  }

  public static ActivityContributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContributorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the layout id and fails at runtime if the view is not
    // the root of an inflated activity_contributor layout.
    return (ActivityContributorBinding)bind(component, view, R.layout.activity_contributor);
  }
}
