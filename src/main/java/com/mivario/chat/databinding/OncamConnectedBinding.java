/*
 * Holds typed references to the sixteen views of the oncam_connected layout, and provides the
 * static entry points that produce them. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a view tree that already exists. Every overload ends in
 * ViewDataBinding with the layout id R.layout.oncam_connected, and the binding it returns has
 * these final fields filled in through the protected constructor. The overloads that are not
 * deprecated pass DataBindingUtil's default component, so ordinary callers never supply a
 * component themselves.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because a concrete subclass maps the inflated views into the constructor; callers only
 * see this type and its public view fields.
 */
public abstract class OncamConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final MaterialCardView cvVideo;

  @NonNull
  public final LottieAnimationView heartSplash;

  @NonNull
  public final ImageView imgWebCam;

  @NonNull
  public final LottieAnimationView linearProgress;

  @NonNull
  public final LottieAnimationView linearProgress1;

  @NonNull
  public final LinearLayout llLeanerprogress;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final RelativeLayout placeHolder;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final MaterialCardView surfaceViewHolder;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final VideoView videoView;

  protected OncamConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView callerName, MaterialCardView cvVideo,
      LottieAnimationView heartSplash, ImageView imgWebCam, LottieAnimationView linearProgress,
      LottieAnimationView linearProgress1, LinearLayout llLeanerprogress,
      RelativeLayout nextBtn, ImageView nextIcon, TextView nextText, RelativeLayout placeHolder,
      SurfaceView surfaceView, MaterialCardView surfaceViewHolder, CardView videoCardView,
      VideoView videoView) {
    // The local field count goes to ViewDataBinding, which sizes its observable-field tracking
    // from it; the view arguments are then stored unchanged, so each field is exactly the view the
    // subclass passed in that position.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.callerName = callerName;
    this.cvVideo = cvVideo;
    this.heartSplash = heartSplash;
    this.imgWebCam = imgWebCam;
    this.linearProgress = linearProgress;
    this.linearProgress1 = linearProgress1;
    this.llLeanerprogress = llLeanerprogress;
    this.nextBtn = nextBtn;
    this.nextIcon = nextIcon;
    this.nextText = nextText;
    this.placeHolder = placeHolder;
    this.surfaceView = surfaceView;
    this.surfaceViewHolder = surfaceViewHolder;
    this.videoCardView = videoCardView;
    this.videoView = videoView;
  }

  /**
   * Inflates a fresh tree; when attachToRoot is true the new tree is added under root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static OncamConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OncamConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is declared as Object so callers need not reference the component
    // type; ViewDataBinding receives it as given.
    return ViewDataBinding.<OncamConnectedBinding>inflateInternal(inflater, R.layout.oncam_connected, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is inflated detached with default layout parameters, the same as the
   * overload below with a null root and false.
   */
  @NonNull
  public static OncamConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OncamConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OncamConnectedBinding>inflateInternal(inflater, R.layout.oncam_connected, null, false, component);
  }

  /**
   * Use this when the oncam_connected tree was inflated some other way, such as through an
   * activity's setContentView; the cast relies on the binding created for that layout being of
   * this type.
   */
  public static OncamConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OncamConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the binding created matches oncam_connected.
    return (OncamConnectedBinding)bind(component, view, R.layout.oncam_connected);
  }
}
