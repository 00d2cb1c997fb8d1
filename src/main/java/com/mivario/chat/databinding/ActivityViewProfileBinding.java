/*
 * Exposes the views of the activity_view_profile layout as public final fields and carries one
 * bindable variable, a ViewProfile.EventHandler used as the click listener. A subclass builds the
 * instance: it passes every view to the protected constructor and implements setClickListener, and
 * getClickListener reads the stored value back. Callers get an instance from the inflate
 * factories, which create the view tree through ViewDataBinding.inflateInternal, or from bind,
 * which attaches to a tree already inflated from this layout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it fixes the field set and the variable accessors, while a subclass supplies
 * the views and the setter body.
 */
public abstract class ActivityViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button audioChat;

  @NonNull
  public final CardView bottomLay;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvBroad;

  @NonNull
  public final MaterialCardView cvBroadplay;

  @NonNull
  public final MaterialCardView cvVideo;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final LinearLayout followers;

  @NonNull
  public final LinearLayout following;

  @NonNull
  public final LinearLayout friends;

  @NonNull
  public final ImageView imgCallimage;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgFrameProfile;

  @NonNull
  public final ImageView imgUnfollow;

  /**
   * There are two TabLayout fields here, indicatorDot and tabLayout, and two ViewPager2 fields,
   * pager and viewpager. Each holds whatever view the subclass passed in its position, so pick
   * them by name and not by type.
   */
  @NonNull
  public final TabLayout indicatorDot;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final TextView isOnlineProfile;

  @NonNull
  public final LinearLayout llCallinfo;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llFflayout;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final RelativeLayout llOnline;

  @NonNull
  public final TextView llTvCallrate;

  @NonNull
  public final LottieAnimationView lvLiveAnimation;

  @NonNull
  public final RelativeLayout mfAgeBg;

  @NonNull
  public final ImageView nonFavourite;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CircleImageView profileImgProfile;

  @NonNull
  public final ImageView reportUser;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LottieAnimationView searchLoader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextureView texPlaybroad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final TextView tvFollowersInput;

  @NonNull
  public final TextView tvFollowingInput;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendmsg;

  @NonNull
  public final TextView tvHostId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout videoChat;

  /**
   * Typed only as View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final SVGAImageView viewAniFrame;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final VideoView vvVideo;

  @Bindable
  protected ViewProfile.EventHandler mClickListener;

  /**
   * The 51 views are stored by position, and many parameters share a type (twelve TextViews,
   * several LinearLayouts and ImageViews). A subclass that swaps two arguments of the same type
   * still compiles but wires the fields to the wrong views.
   */
  protected ActivityViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button audioChat, CardView bottomLay, TextView cityName,
      CollapsingToolbarLayout collapsingToolbar, MaterialCardView cvBroad,
      MaterialCardView cvBroadplay, MaterialCardView cvVideo, ImageView editProfile,
      FrameLayout flRemoteVideo, LinearLayout followers, LinearLayout following,
      LinearLayout friends, ImageView imgCallimage, ImageView imgCopy,
      AppCompatImageView imgFrameProfile, ImageView imgUnfollow, TabLayout indicatorDot,
      TextView isOnline, TextView isOnlineProfile, LinearLayout llCallinfo, LinearLayout llCity,
      LinearLayout llFflayout, LinearLayout llId, RelativeLayout llOnline, TextView llTvCallrate,
      LottieAnimationView lvLiveAnimation, RelativeLayout mfAgeBg, ImageView nonFavourite,
      ViewPager2 pager, RelativeLayout parentLayout, CircleImageView profileImgProfile,
      ImageView reportUser, NestedScrollView scroll, LottieAnimationView searchLoader,
      TabLayout tabLayout, TextureView texPlaybroad, Toolbar toolbar, TextView tvAge,
      TextView tvAge1, TextView tvFollowersInput, TextView tvFollowingInput, TextView tvFriend,
      TextView tvFriendmsg, TextView tvHostId, TextView userName, LinearLayout videoChat,
      View view, SVGAImageView viewAniFrame, ViewPager2 viewpager, VideoView vvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.audioChat = audioChat;
    this.bottomLay = bottomLay;
    this.cityName = cityName;
    this.collapsingToolbar = collapsingToolbar;
    this.cvBroad = cvBroad;
    this.cvBroadplay = cvBroadplay;
    this.cvVideo = cvVideo;
    this.editProfile = editProfile;
    this.flRemoteVideo = flRemoteVideo;
    this.followers = followers;
    this.following = following;
    this.friends = friends;
    this.imgCallimage = imgCallimage;
    this.imgCopy = imgCopy;
    this.imgFrameProfile = imgFrameProfile;
    this.imgUnfollow = imgUnfollow;
    this.indicatorDot = indicatorDot;
    this.isOnline = isOnline;
    this.isOnlineProfile = isOnlineProfile;
    this.llCallinfo = llCallinfo;
    this.llCity = llCity;
    this.llFflayout = llFflayout;
    this.llId = llId;
    this.llOnline = llOnline;
    this.llTvCallrate = llTvCallrate;
    this.lvLiveAnimation = lvLiveAnimation;
    this.mfAgeBg = mfAgeBg;
    this.nonFavourite = nonFavourite;
    this.pager = pager;
    this.parentLayout = parentLayout;
    this.profileImgProfile = profileImgProfile;
    this.reportUser = reportUser;
    this.scroll = scroll;
    this.searchLoader = searchLoader;
    this.tabLayout = tabLayout;
    this.texPlaybroad = texPlaybroad;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAge1 = tvAge1;
    this.tvFollowersInput = tvFollowersInput;
    this.tvFollowingInput = tvFollowingInput;
    this.tvFriend = tvFriend;
    this.tvFriendmsg = tvFriendmsg;
    this.tvHostId = tvHostId;
    this.userName = userName;
    this.videoChat = videoChat;
    this.view = view;
    this.viewAniFrame = viewAniFrame;
    this.viewpager = viewpager;
    this.vvVideo = vvVideo;
  }

  /**
   * Left abstract so that the subclass decides how a new handler is stored and passed on to the
   * views; callers may pass null.
   */
  public abstract void setClickListener(@Nullable ViewProfile.EventHandler clickListener);

  @Nullable
  public ViewProfile.EventHandler getClickListener() {
    // Returns null until a handler has been stored in mClickListener.
    return mClickListener;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the tree from R.layout.activity_view_profile and returns the binding tied to it,
    // passing component through even when it is null.
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views get no container layout params and stay detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching give a tree the caller must place itself.
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, null, false, component);
  }

  public static ActivityViewProfileBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_view_profile, since the base bind is
    // asked for exactly that layout id.
    return (ActivityViewProfileBinding)bind(component, view, R.layout.activity_view_profile);
  }
}
