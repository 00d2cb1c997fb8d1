/*
 * Declares the typed views of the recent-recharges layout for data binding: a CardView, a
 * RecyclerView and a Lottie animation. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind casts what ViewDataBinding.bind
 * returns. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the actual views through the constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

/**
 * Abstract data-binding base for fragment_recent_recharges.
 */
public abstract class FragmentRecentRechargesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LottieAnimationView searchLoader;

  /**
   * Subclasses must pass the views in exactly this order, matching the slots they mapped from the
   * layout. _localFieldCount is the number of observed fields they track.
   */
  protected FragmentRecentRechargesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvRefresh, RecyclerView recyclerview,
      LottieAnimationView searchLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRefresh = cvRefresh;
    this.recyclerview = recyclerview;
    this.searchLoader = searchLoader;
  }

  @NonNull
  public static FragmentRecentRechargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only guides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentRechargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentRechargesBinding>inflateInternal(inflater, R.layout.fragment_recent_recharges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentRechargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentRechargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentRechargesBinding>inflateInternal(inflater, R.layout.fragment_recent_recharges, null, false, component);
  }

  public static FragmentRecentRechargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentRechargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recent_recharges. bind is given that
    // layout id so it picks the matching binding.
    return (FragmentRecentRechargesBinding)bind(component, view, R.layout.fragment_recent_recharges);
  }
}
