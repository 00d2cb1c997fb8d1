/*
 * Declares the data-binding holder for R.layout.item_moment: 25 final view fields set once by a
 * protected constructor that also forwards the binding component, root view and local field count
 * to ViewDataBinding. The static inflate and bind methods hand the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the binding they return. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes
 * one, so there are two real entry points, one for inflating and one for binding an existing view.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers obtain instances only from the static inflate and bind methods below.
 */
public abstract class ItemMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ConstraintLayout commentLay;

  @NonNull
  public final AppCompatImageView diamondImage;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final ImageView heartBtn;

  @NonNull
  public final TextView heartCount;

  @NonNull
  public final ConstraintLayout heartLay;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ConstraintLayout likeLay;

  @NonNull
  public final RecyclerView momentChildRv;

  @NonNull
  public final TextView momentDate;

  @NonNull
  public final TextView momentMsg;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final FrameLayout profileImgLay;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView reportBtn;

  @NonNull
  public final ConstraintLayout reportLay;

  @NonNull
  public final LottieAnimationView statusCircleImg;

  @NonNull
  public final TextView wowMomentAmount;

  @NonNull
  public final RelativeLayout wowMomentRl;

  @NonNull
  public final TextView wowMomentTxt;

  /**
   * The three leading parameters go straight to ViewDataBinding; the 25 view arguments are stored
   * in field order without checks, so the caller must pass them in exactly this order.
   */
  protected ItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentBtn, TextView commentCount, ConstraintLayout commentLay,
      AppCompatImageView diamondImage, ImageView followBtn, AppCompatImageView giftImage,
      ImageView heartBtn, TextView heartCount, ConstraintLayout heartLay, ImageView imgReport,
      ImageView likeBtn, TextView likeCount, ConstraintLayout likeLay, RecyclerView momentChildRv,
      TextView momentDate, TextView momentMsg, CircleImageView profileImg, FrameLayout profileImgLay,
      TextView profileName, ImageView reportBtn, ConstraintLayout reportLay,
      LottieAnimationView statusCircleImg, TextView wowMomentAmount, RelativeLayout wowMomentRl,
      TextView wowMomentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtn = commentBtn;
    this.commentCount = commentCount;
    this.commentLay = commentLay;
    this.diamondImage = diamondImage;
    this.followBtn = followBtn;
    this.giftImage = giftImage;
    this.heartBtn = heartBtn;
    this.heartCount = heartCount;
    this.heartLay = heartLay;
    this.imgReport = imgReport;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.likeLay = likeLay;
    this.momentChildRv = momentChildRv;
    this.momentDate = momentDate;
    this.momentMsg = momentMsg;
    this.profileImg = profileImg;
    this.profileImgLay = profileImgLay;
    this.profileName = profileName;
    this.reportBtn = reportBtn;
    this.reportLay = reportLay;
    this.statusCircleImg = statusCircleImg;
    this.wowMomentAmount = wowMomentAmount;
    this.wowMomentRl = wowMomentRl;
    this.wowMomentTxt = wowMomentTxt;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the deprecated four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is delegated: attachToRoot goes straight to
    // inflateInternal with the layout id, and the explicit type argument fixes the return type.
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, null, false, component);
  }

  public static ItemMomentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind resolves to ViewDataBinding's static bind(Object, View, int), not
    // to the overloads here; the layout id tells it which binding to create, and the cast assumes
    // the result is an ItemMomentBinding.
    return (ItemMomentBinding)bind(component, view, R.layout.item_moment);
  }
}
