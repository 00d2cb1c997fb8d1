/*
 * Holds typed references to views of the item_moment_view_pager layout: an image and video
 * ViewPager with its TabLayout, a player with a placeholder and progress bar, gift overlays, and a
 * column of profile, follow, heart, like, comment, report and call controls. The protected
 * constructor only stores the views it is given, so the subclass chooses which inflated view fills
 * each field. The static inflate and bind methods send layout inflation, or a view that is already
 * inflated, through ViewDataBinding. ViewDataBinding returns the concrete binding for this layout
 * resource.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMomentViewPagerBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, and the annotations declare none of
   * them null.
   */
  @NonNull
  public final LottieAnimationView animationCall;

  @NonNull
  public final LinearLayoutCompat callLay;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayoutCompat commentLay;

  @NonNull
  public final AppCompatImageView diamondImage;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final GiftControlLayout giftControlLayout;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final RelativeLayout giftRelative;

  @NonNull
  public final ImageView heartBtn;

  @NonNull
  public final TextView heartCount;

  @NonNull
  public final LinearLayoutCompat heartLay;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ViewPager imgVidViewPager;

  @NonNull
  public final TabLayout indicatorDot;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final AppCompatTextView likeCount;

  @NonNull
  public final LinearLayoutCompat likeLay;

  @NonNull
  public final TextView momentMsg;

  /**
   * Three gift renderers of different types sit side by side: this LottieAnimationView, the
   * SVGAImageView below and videoGiftView.
   */
  @NonNull
  public final LottieAnimationView onGoingGiftLottie;

  @NonNull
  public final SVGAImageView onGoingGiftsvga;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final FrameLayout profileImgLay;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView reportBtn;

  @NonNull
  public final LinearLayoutCompat reportLay;

  @NonNull
  public final LinearLayoutCompat rightControlLay;

  @NonNull
  public final LottieAnimationView statusCircleImg;

  @NonNull
  public final AppCompatImageView vidPlaceholder;

  @NonNull
  public final VideoGiftView videoGiftView;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final TextView wowMomentAmount;

  @NonNull
  public final RelativeLayout wowMomentRl;

  @NonNull
  public final TextView wowMomentTxt;

  /**
   * Parameters follow the fields' alphabetical order, not layout order, and a subclass must pass
   * its views in exactly this order. Several parameters share a type: commentBtn, followBtn and
   * heartBtn are all ImageView, so swapped arguments would compile but wire the wrong view.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemMomentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationCall, LinearLayoutCompat callLay, ImageView commentBtn,
      TextView commentCount, LinearLayoutCompat commentLay, AppCompatImageView diamondImage,
      ImageView followBtn, GiftControlLayout giftControlLayout, AppCompatImageView giftImage,
      RelativeLayout giftRelative, ImageView heartBtn, TextView heartCount,
      LinearLayoutCompat heartLay, ImageView imgReport, ViewPager imgVidViewPager,
      TabLayout indicatorDot, ImageView likeBtn, AppCompatTextView likeCount,
      LinearLayoutCompat likeLay, TextView momentMsg, LottieAnimationView onGoingGiftLottie,
      SVGAImageView onGoingGiftsvga, ProgressBar pgBar, AppCompatImageView playBtn,
      CircleImageView profileImg, FrameLayout profileImgLay, TextView profileName,
      ImageView reportBtn, LinearLayoutCompat reportLay, LinearLayoutCompat rightControlLay,
      LottieAnimationView statusCircleImg, AppCompatImageView vidPlaceholder,
      VideoGiftView videoGiftView, PlayerView videoPlayer, TextView wowMomentAmount,
      RelativeLayout wowMomentRl, TextView wowMomentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationCall = animationCall;
    this.callLay = callLay;
    this.commentBtn = commentBtn;
    this.commentCount = commentCount;
    this.commentLay = commentLay;
    this.diamondImage = diamondImage;
    this.followBtn = followBtn;
    this.giftControlLayout = giftControlLayout;
    this.giftImage = giftImage;
    this.giftRelative = giftRelative;
    this.heartBtn = heartBtn;
    this.heartCount = heartCount;
    this.heartLay = heartLay;
    this.imgReport = imgReport;
    this.imgVidViewPager = imgVidViewPager;
    this.indicatorDot = indicatorDot;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.likeLay = likeLay;
    this.momentMsg = momentMsg;
    this.onGoingGiftLottie = onGoingGiftLottie;
    this.onGoingGiftsvga = onGoingGiftsvga;
    this.pgBar = pgBar;
    this.playBtn = playBtn;
    this.profileImg = profileImg;
    this.profileImgLay = profileImgLay;
    this.profileName = profileName;
    this.reportBtn = reportBtn;
    this.reportLay = reportLay;
    this.rightControlLay = rightControlLay;
    this.statusCircleImg = statusCircleImg;
    this.vidPlaceholder = vidPlaceholder;
    this.videoGiftView = videoGiftView;
    this.videoPlayer = videoPlayer;
    this.wowMomentAmount = wowMomentAmount;
    this.wowMomentRl = wowMomentRl;
    this.wowMomentTxt = wowMomentTxt;
  }

  @NonNull
  public static ItemMomentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil. With attachToRoot
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_moment_view_pager and lets ViewDataBinding choose the binding class for that
    // layout id. The type argument assumes that class extends this one.
    return ViewDataBinding.<ItemMomentViewPagerBinding>inflateInternal(inflater, R.layout.item_moment_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent, so the root's XML layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemMomentViewPagerBinding>inflateInternal(inflater, R.layout.item_moment_view_pager, null, false, component);
  }

  public static ItemMomentViewPagerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_moment_view_pager, because that layout id selects the binding
    // class.
    return (ItemMomentViewPagerBinding)bind(component, view, R.layout.item_moment_view_pager);
  }
}
