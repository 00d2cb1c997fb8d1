/*
 * Declares typed, final view references for the fragment_moment_timeline layout and the static
 * ways to obtain a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 * FragmentMomentTimelineBindingImpl supplies the views by calling the constructor after locating
 * them by id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivario.chat.R;

public abstract class FragmentMomentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLay;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView momentRv;

  @NonNull
  public final TextView moments;

  @NonNull
  public final ConstraintLayout momentsLay;

  @NonNull
  public final TextView mytimeline;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView noMomentTxt;

  @NonNull
  public final TextView pending;

  @NonNull
  public final ImageView recordMoment;

  /**
   * The eleven view parameters are in alphabetical order of field name. _localFieldCount is the
   * number of observable fields the subclass tracks, and each view is assigned exactly once here.
   */
  protected FragmentMomentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyLay, ImageView imgRank, SwipeRefreshLayout mSwipeRefreshLayout,
      RecyclerView momentRv, TextView moments, ConstraintLayout momentsLay, TextView mytimeline,
      ImageView noData, TextView noMomentTxt, TextView pending, ImageView recordMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLay = emptyLay;
    this.imgRank = imgRank;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.momentRv = momentRv;
    this.moments = moments;
    this.momentsLay = momentsLay;
    this.mytimeline = mytimeline;
    this.noData = noData;
    this.noMomentTxt = noMomentTxt;
    this.pending = pending;
    this.recordMoment = recordMoment;
  }

  @NonNull
  public static FragmentMomentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which XML this binding type is built from.
    return ViewDataBinding.<FragmentMomentTimelineBinding>inflateInternal(inflater, R.layout.fragment_moment_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached: the component overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentTimelineBinding>inflateInternal(inflater, R.layout.fragment_moment_timeline, null, false, component);
  }

  public static FragmentMomentTimelineBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated, for example one returned by a fragment's
    // onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from fragment_moment_timeline.
    return (FragmentMomentTimelineBinding)bind(component, view, R.layout.fragment_moment_timeline);
  }
}
