/*
 * Declares typed fields for the race layout: a WebView, the root ConstraintLayout, and a retry
 * group made of a layout, an image and a text view. Every inflate and bind overload ends in the
 * library's inflateInternal or bind for R.layout.activity_zeep_live_race. The short forms supply
 * DataBindingUtil.getDefaultComponent(). There are no data variables, so the binding only hands
 * out views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class ActivityZeepLiveRaceBinding extends ViewDataBinding {
  @NonNull
  public final WebView chametRaceWebView;

  /**
   * gameBackground is the layout root, slot 0 in the subclass, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout gameBackground;

  @NonNull
  public final AppCompatImageView tryAgain;

  @NonNull
  public final ConstraintLayout tryAgainLay;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  /**
   * The subclass passes views in this order, with _localFieldCount set to 0 since no fields are
   * observed.
   */
  protected ActivityZeepLiveRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView chametRaceWebView, ConstraintLayout gameBackground, AppCompatImageView tryAgain,
      ConstraintLayout tryAgainLay, AppCompatTextView tryAgainTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chametRaceWebView = chametRaceWebView;
    this.gameBackground = gameBackground;
    this.tryAgain = tryAgain;
    this.tryAgainLay = tryAgainLay;
    this.tryAgainTxt = tryAgainTxt;
  }

  @NonNull
  public static ActivityZeepLiveRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated form that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZeepLiveRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZeepLiveRaceBinding>inflateInternal(inflater, R.layout.activity_zeep_live_race, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZeepLiveRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZeepLiveRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<ActivityZeepLiveRaceBinding>inflateInternal(inflater, R.layout.activity_zeep_live_race, null, false, component);
  }

  @NonNull
  public static ActivityZeepLiveRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZeepLiveRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result for this layout ID to this type.
    return (ActivityZeepLiveRaceBinding)bind(component, view, R.layout.activity_zeep_live_race);
  }
}
