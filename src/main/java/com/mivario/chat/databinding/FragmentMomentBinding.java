/*
 * Declares the typed handle for the fragment_moment layout and exposes as typed fields the moment
 * list, its CustomSwipeRefreshLayout container, a shimmer placeholder and the empty-state views (a
 * ConstraintLayout, an ImageView and a TextView). The inflate overloads pass fragment_moment to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Both
 * substitute DataBindingUtil.getDefaultComponent when no component is given. A subclass supplies
 * the located views through the constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivario.chat.R;
import com.mivario.chat.customPager.CustomSwipeRefreshLayout;

public abstract class FragmentMomentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLay;

  @NonNull
  public final CustomSwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView momentRv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView noMomentTxt;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * The views arrive already found by the caller and are stored as given; the base class keeps the
   * binding component, the root and the local field count.
   */
  protected FragmentMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyLay, CustomSwipeRefreshLayout mSwipeRefreshLayout,
      RecyclerView momentRv, ImageView noData, TextView noMomentTxt,
      ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLay = emptyLay;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.momentRv = momentRv;
    this.noData = noData;
    this.noMomentTxt = noMomentTxt;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<FragmentMomentBinding>inflateInternal(inflater, R.layout.fragment_moment, null, false, component);
  }

  public static FragmentMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from a fragment_moment inflation; a binding for any
    // other layout fails with ClassCastException.
    return (FragmentMomentBinding)bind(component, view, R.layout.fragment_moment);
  }
}
