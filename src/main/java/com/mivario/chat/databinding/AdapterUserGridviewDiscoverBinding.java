/*
 * Binds the adapter_user_gridview_discover layout, a CardView root, to twenty-six required child
 * views that mix platform widgets such as TextureView and VideoView with Material cards and Lottie
 * and SVGA animation views. inflate uses the parent only as a source of layout params, optionally
 * adds the result, and then delegates to bind, the single place where an instance is made. bind
 * checks the children one by one in field order and leaves a labeled block at the first null, so
 * one exception names exactly one missing id. Once built, the binding holds only final references
 * and does no further lookups.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.google.android.material.card.MaterialCardView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterUserGridviewDiscoverBinding implements ViewBinding {
  /**
   * The view bind was given, cast to CardView; unlike the child fields it is private and reached
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final LottieAnimationView animationCall;

  @NonNull
  public final ImageView babyListCountryimage;

  @NonNull
  public final LinearLayout boyListLin;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialCardView cvBroad;

  @NonNull
  public final MaterialCardView cvVideo;

  /**
   * Declared as a TextureView, so the view with id fl_remote_video must be a TextureView in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextureView flRemoteVideo;

  @NonNull
  public final ImageView imgBeans;

  @NonNull
  public final ImageView imgPkani;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final RelativeLayout levelBg;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LottieAnimationView loaderBroad;

  @NonNull
  public final RelativeLayout mfAgeBg;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final SVGAImageView svgLoader;

  @NonNull
  public final TextView totalFlash;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userAge1;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Takes the root and all twenty-six children in field order; bind is the only caller, so every
   * argument has already been checked for null.
   */
  private AdapterUserGridviewDiscoverBinding(@NonNull CardView rootView,
      @NonNull TextView aboutUser, @NonNull LottieAnimationView animationCall,
      @NonNull ImageView babyListCountryimage, @NonNull LinearLayout boyListLin,
      @NonNull RelativeLayout container, @NonNull MaterialCardView cvBroad,
      @NonNull MaterialCardView cvVideo, @NonNull TextureView flRemoteVideo,
      @NonNull ImageView imgBeans, @NonNull ImageView imgPkani, @NonNull ImageView imgVideoCall,
      @NonNull TextView isOnline, @NonNull RelativeLayout levelBg, @NonNull TextView levelText,
      @NonNull LottieAnimationView loaderBroad, @NonNull RelativeLayout mfAgeBg,
      @NonNull RelativeLayout rlOnline, @NonNull SVGAImageView svgLoader,
      @NonNull TextView totalFlash, @NonNull TextView tvBeans, @NonNull TextView tvCountryName,
      @NonNull TextView userAge, @NonNull TextView userAge1, @NonNull ImageView userImage,
      @NonNull TextView userName, @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.aboutUser = aboutUser;
    this.animationCall = animationCall;
    this.babyListCountryimage = babyListCountryimage;
    this.boyListLin = boyListLin;
    this.container = container;
    this.cvBroad = cvBroad;
    this.cvVideo = cvVideo;
    this.flRemoteVideo = flRemoteVideo;
    this.imgBeans = imgBeans;
    this.imgPkani = imgPkani;
    this.imgVideoCall = imgVideoCall;
    this.isOnline = isOnline;
    this.levelBg = levelBg;
    this.levelText = levelText;
    this.loaderBroad = loaderBroad;
    this.mfAgeBg = mfAgeBg;
    this.rlOnline = rlOnline;
    this.svgLoader = svgLoader;
    this.totalFlash = totalFlash;
    this.tvBeans = tvBeans;
    this.tvCountryName = tvCountryName;
    this.userAge = userAge;
    this.userAge1 = userAge1;
    this.userImage = userImage;
    this.userName = userName;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserGridviewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserGridviewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_gridview_discover, parent, false);
    // A true flag needs a non-null parent; with null, the call to addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself because the inflater was told not to attach; had it
    // attached, it would return the parent and the CardView cast in bind would fail.
    return bind(root);
  }

  @NonNull
  public static AdapterUserGridviewDiscoverBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the child that
      // failed; keep this pattern when adding or reordering lookups, because the order decides
      // which of several missing ids is reported.
      id = R.id.about_user;
      TextView aboutUser = ViewBindings.findChildViewById(rootView, id);
      if (aboutUser == null) {
        break missingId;
      }

      id = R.id.animation_call;
      LottieAnimationView animationCall = ViewBindings.findChildViewById(rootView, id);
      if (animationCall == null) {
        break missingId;
      }

      id = R.id.baby_list_countryimage;
      ImageView babyListCountryimage = ViewBindings.findChildViewById(rootView, id);
      if (babyListCountryimage == null) {
        break missingId;
      }

      id = R.id.boy_list_lin;
      LinearLayout boyListLin = ViewBindings.findChildViewById(rootView, id);
      if (boyListLin == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_broad;
      MaterialCardView cvBroad = ViewBindings.findChildViewById(rootView, id);
      if (cvBroad == null) {
        break missingId;
      }

      id = R.id.cv_video;
      MaterialCardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.fl_remote_video;
      TextureView flRemoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (flRemoteVideo == null) {
        break missingId;
      }

      id = R.id.img_beans;
      ImageView imgBeans = ViewBindings.findChildViewById(rootView, id);
      if (imgBeans == null) {
        break missingId;
      }

      id = R.id.img_pkani;
      ImageView imgPkani = ViewBindings.findChildViewById(rootView, id);
      if (imgPkani == null) {
        break missingId;
      }

      id = R.id.img_video_call;
      ImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
        break missingId;
      }

      id = R.id.is_online;
      TextView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.level_bg;
      RelativeLayout levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.loaderBroad;
      LottieAnimationView loaderBroad = ViewBindings.findChildViewById(rootView, id);
      if (loaderBroad == null) {
        break missingId;
      }

      id = R.id.mf_age_bg;
      RelativeLayout mfAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (mfAgeBg == null) {
        break missingId;
      }

      id = R.id.rl_online;
      RelativeLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.svg_loader;
      // SVGAImageView comes from the SVGA player library; as with the other typed lookups, a view
      // of another class under svg_loader throws ClassCastException here instead of the
      // missing-view error.
      SVGAImageView svgLoader = ViewBindings.findChildViewById(rootView, id);
      if (svgLoader == null) {
        break missingId;
      }

      id = R.id.total_flash;
      TextView totalFlash = ViewBindings.findChildViewById(rootView, id);
      if (totalFlash == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_countryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_age1;
      TextView userAge1 = ViewBindings.findChildViewById(rootView, id);
      if (userAge1 == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vv_video;
      // This is the last lookup; reaching the return below means all twenty-six children were
      // found.
      VideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root is cast to CardView last, so a wrong root type shows up only when every child
      // exists.
      return new AdapterUserGridviewDiscoverBinding((CardView) rootView, aboutUser, animationCall,
          babyListCountryimage, boyListLin, container, cvBroad, cvVideo, flRemoteVideo, imgBeans,
          imgPkani, imgVideoCall, isOnline, levelBg, levelText, loaderBroad, mfAgeBg, rlOnline,
          svgLoader, totalFlash, tvBeans, tvCountryName, userAge, userAge1, userImage, userName,
          vvVideo);
    }
    // For example, if the first twenty lookups succeed and tv_countryName is absent, id is
    // R.id.tv_countryName and the NullPointerException message ends with that resource's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
