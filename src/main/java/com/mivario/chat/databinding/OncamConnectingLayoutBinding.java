/*
 * Exposes the two Lottie animation views and the root ConstraintLayout of the
 * oncam_connecting_layout layout, together with static factories that inflate that layout or bind
 * a tree that already exists. Every factory passes R.layout.oncam_connecting_layout to
 * ViewDataBinding, and the binding it returns fills the three final fields through the protected
 * constructor. The deprecated overloads accept an explicit component, while the others use
 * DataBindingUtil's default one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

/**
 * Unlike the connected-screen binding, the root view is exposed publicly here as rootLayout.
 */
public abstract class OncamConnectingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView circularWaves;

  @NonNull
  public final LottieAnimationView pumpingHeart;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected OncamConnectingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView circularWaves, LottieAnimationView pumpingHeart,
      ConstraintLayout rootLayout) {
    // The fields are assigned only after the parent is set up, and each keeps the exact view
    // passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularWaves = circularWaves;
    this.pumpingHeart = pumpingHeart;
    this.rootLayout = rootLayout;
  }

  /**
   * attachToRoot decides whether the inflated tree is added under root; when it is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static OncamConnectingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OncamConnectingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OncamConnectingLayoutBinding>inflateInternal(inflater, R.layout.oncam_connecting_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static OncamConnectingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OncamConnectingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OncamConnectingLayoutBinding>inflateInternal(inflater, R.layout.oncam_connecting_layout, null, false, component);
  }

  /**
   * Wraps views that are already inflated; the view should be the root of oncam_connecting_layout
   * so the cast to this type holds.
   */
  public static OncamConnectingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OncamConnectingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (OncamConnectingLayoutBinding)bind(component, view, R.layout.oncam_connecting_layout);
  }
}
