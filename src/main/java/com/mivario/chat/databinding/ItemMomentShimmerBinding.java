/*
 * Gives typed access to the moment shimmer layout through 23 public final views. They share names
 * with the views ItemMomentBindingImpl binds for the main moment item. Unlike that item, this
 * layout has no reportBtn or reportLay. Its momentChildRv is an AppCompatImageView rather than a
 * RecyclerView. The static factories inflate the layout or wrap an existing view of it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMomentShimmerBinding extends ViewDataBinding {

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

  /**
   * This is an image view here, while ItemMomentBindingImpl casts the view under the same key to a
   * RecyclerView. Code shared between the two layouts must not assume a RecyclerView in this
   * field.
   */
  @NonNull
  public final AppCompatImageView momentChildRv;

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

  /**
   * A Lottie animation view, not a plain ImageView, sitting at the same slot the main moment item
   * uses.
   */
  @NonNull
  public final LottieAnimationView statusCircleImg;

  @NonNull
  public final TextView wowMomentAmount;

  @NonNull
  public final RelativeLayout wowMomentRl;

  @NonNull
  public final TextView wowMomentTxt;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its views in
   * exactly this order. Swapping two views of the same type, such as commentCount and heartCount,
   * would still compile but leave each field pointing at the wrong view.
   */
  protected ItemMomentShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentBtn, TextView commentCount,
      ConstraintLayout commentLay, AppCompatImageView diamondImage, ImageView followBtn,
      AppCompatImageView giftImage, ImageView heartBtn, TextView heartCount,
      ConstraintLayout heartLay, ImageView imgReport, ImageView likeBtn, TextView likeCount,
      ConstraintLayout likeLay, AppCompatImageView momentChildRv, TextView momentDate,
      TextView momentMsg, CircleImageView profileImg, FrameLayout profileImgLay,
      TextView profileName, LottieAnimationView statusCircleImg, TextView wowMomentAmount,
      RelativeLayout wowMomentRl, TextView wowMomentTxt) {
    // The base class receives only the component, the root and the observed-field count. Every
    // view is stored by the assignments below.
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
    this.statusCircleImg = statusCircleImg;
    this.wowMomentAmount = wowMomentAmount;
    this.wowMomentRl = wowMomentRl;
    this.wowMomentTxt = wowMomentTxt;
  }

  /**
   * attachToRoot true adds the new view to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemMomentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentShimmerBinding>inflateInternal(inflater, R.layout.item_moment_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate with no parent. The root's layout_* attributes wait until the caller adds the
   * view to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemMomentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentShimmerBinding>inflateInternal(inflater, R.layout.item_moment_shimmer, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout. No inflation takes place.
   */
  @NonNull
  public static ItemMomentShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMomentShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding selects the binding by layout id, and the result is cast to this type.
    return (ItemMomentShimmerBinding)bind(component, view, R.layout.item_moment_shimmer);
  }
}
