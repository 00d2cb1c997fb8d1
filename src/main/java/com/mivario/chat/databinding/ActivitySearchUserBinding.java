/*
 * Declares the data-binding holder for the activity_search_user layout. It is an abstract
 * ViewDataBinding whose fields are views from that layout, filled by a concrete subclass through
 * the protected constructor. Every inflate and bind overload goes through ViewDataBinding with
 * either DataBindingUtil's default component or one the caller supplies, and casts the result back
 * to this type.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LottieAnimationView searchLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchtop;

  protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backArrow, ImageView icon, ImageView imgBack,
      RelativeLayout placeholder, EditText searchEd, RecyclerView searchList,
      LottieAnimationView searchLoader, Toolbar toolbar, TextView tvSearch, TextView tvSearchtop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backArrow = backArrow;
    this.icon = icon;
    this.imgBack = imgBack;
    this.placeholder = placeholder;
    this.searchEd = searchEd;
    this.searchList = searchList;
    this.searchLoader = searchLoader;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvSearchtop = tvSearchtop;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads fill in DataBindingUtil's default component, so callers need
    // not pass one; the deprecated overloads take the component explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID is fixed here, so the binding always comes from activity_search_user whatever
    // component is passed; parent and attachToParent are handed through unchanged.
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID and casts the general
    // binding it returns to this type.
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
