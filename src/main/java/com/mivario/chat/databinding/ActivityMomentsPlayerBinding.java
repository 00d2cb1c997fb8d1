/*
 * Typed binding for activity_moments_player that exposes four of its views as public final fields:
 * two ImageViews, a media3 PlayerView and a ProgressBar. The protected constructor stores views a
 * subclass has already located, so callers reach them directly after inflate or bind. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_moments_player. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for activity_moments_player.
 */
public abstract class ActivityMomentsPlayerBinding extends ViewDataBinding {
  /**
   * Non-null only as long as the subclass passes a real view; the constructor stores whatever it
   * receives.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final ImageView vidPlaceholder;

  /**
   * Views are matched by position, and backBtn and vidPlaceholder are both ImageView, so swapping
   * them would still compile but wire the wrong view.
   */
  protected ActivityMomentsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, PlayerView exoplayerView, ProgressBar pgBar, ImageView vidPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.exoplayerView = exoplayerView;
    this.pgBar = pgBar;
    this.vidPlaceholder = vidPlaceholder;
  }

  @NonNull
  public static ActivityMomentsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; either way the returned binding
    // wraps the inflated layout.
    return ViewDataBinding.<ActivityMomentsPlayerBinding>inflateInternal(inflater, R.layout.activity_moments_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentsPlayerBinding>inflateInternal(inflater, R.layout.activity_moments_player, null, false, component);
  }

  public static ActivityMomentsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMomentsPlayerBinding)bind(component, view, R.layout.activity_moments_player);
  }
}
