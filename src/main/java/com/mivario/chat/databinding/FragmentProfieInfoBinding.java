/*
 * Declares the data-binding class for the fragment_profie_info profile layout: public view fields
 * for text, images, lists and an SVGAImageView, plus a bindable click handler of type
 * ProfileInfoFragment.EventHandler. Unlike a plain view binding it extends ViewDataBinding, so
 * construction goes through that base class, and the class itself is abstract, leaving
 * setClickListener to a subclass. The static inflate and bind methods either supply
 * DataBindingUtil's default component or accept one explicitly, and all of them end in
 * ViewDataBinding's inflateInternal or bind with this layout's resource ID. Callers obtain a
 * binding through one of these first, then set the click listener on it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.fragment.ProfileInfoFragment;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfieInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final TextView audioCallRateTv;

  @NonNull
  public final TextView callRateTv;

  @NonNull
  public final TextView charm;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView contributors;

  @NonNull
  public final LinearLayout followers;

  @NonNull
  public final LinearLayout following;

  @NonNull
  public final LinearLayout friends;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgFrameProfile;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final TextView levelCharm;

  @NonNull
  public final TextView levelRich;

  @NonNull
  public final LinearLayout liAlbum;

  @NonNull
  public final LinearLayout llFflayout;

  @NonNull
  public final RelativeLayout mfAgeBg;

  @NonNull
  public final ImageView nonFavourite;

  @NonNull
  public final TextView personalLevel;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView rich;

  @NonNull
  public final RelativeLayout richLvlBg;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlContributors;

  @NonNull
  public final RecyclerView rvAlbumShow;

  @NonNull
  public final RecyclerView rvGiftshow;

  @NonNull
  public final RecyclerView rvRateShow;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final TextView tvContributor;

  @NonNull
  public final TextView tvFollowersInput;

  @NonNull
  public final TextView tvFollowingInput;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendmsg;

  @NonNull
  public final TextView tvGifrecmsg;

  @NonNull
  public final AppCompatImageView tvGiftButtonNext;

  @NonNull
  public final TextView tvHostId;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SVGAImageView viewAniFrame;

  @Bindable
  protected ProfileInfoFragment.EventHandler mClickListener;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding first, which sets up its
   * binding state before the view fields are assigned; the view arguments are stored as given,
   * with no lookup or null check here.
   */
  protected FragmentProfieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUser, TextView audioCallRateTv, TextView callRateTv, TextView charm,
      TextView cityName, TextView contributors, LinearLayout followers, LinearLayout following,
      LinearLayout friends, ImageView imgCopy, AppCompatImageView imgFrameProfile,
      TextView isOnline, TextView levelCharm, TextView levelRich, LinearLayout liAlbum,
      LinearLayout llFflayout, RelativeLayout mfAgeBg, ImageView nonFavourite,
      TextView personalLevel, CircleImageView profileImg, TextView rich, RelativeLayout richLvlBg,
      RelativeLayout rlBg, RelativeLayout rlContributors, RecyclerView rvAlbumShow,
      RecyclerView rvGiftshow, RecyclerView rvRateShow, TextView tvAge, TextView tvAge1,
      TextView tvContributor, TextView tvFollowersInput, TextView tvFollowingInput, TextView tvFriend,
      TextView tvFriendmsg, TextView tvGifrecmsg, AppCompatImageView tvGiftButtonNext,
      TextView tvHostId, TextView tvProfile, TextView tvRate, TextView userId, TextView userName,
      SVGAImageView viewAniFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUser = aboutUser;
    this.audioCallRateTv = audioCallRateTv;
    this.callRateTv = callRateTv;
    this.charm = charm;
    this.cityName = cityName;
    this.contributors = contributors;
    this.followers = followers;
    this.following = following;
    this.friends = friends;
    this.imgCopy = imgCopy;
    this.imgFrameProfile = imgFrameProfile;
    this.isOnline = isOnline;
    this.levelCharm = levelCharm;
    this.levelRich = levelRich;
    this.liAlbum = liAlbum;
    this.llFflayout = llFflayout;
    this.mfAgeBg = mfAgeBg;
    this.nonFavourite = nonFavourite;
    this.personalLevel = personalLevel;
    this.profileImg = profileImg;
    this.rich = rich;
    this.richLvlBg = richLvlBg;
    this.rlBg = rlBg;
    this.rlContributors = rlContributors;
    this.rvAlbumShow = rvAlbumShow;
    this.rvGiftshow = rvGiftshow;
    this.rvRateShow = rvRateShow;
    this.tvAge = tvAge;
    this.tvAge1 = tvAge1;
    this.tvContributor = tvContributor;
    this.tvFollowersInput = tvFollowersInput;
    this.tvFollowingInput = tvFollowingInput;
    this.tvFriend = tvFriend;
    this.tvFriendmsg = tvFriendmsg;
    this.tvGifrecmsg = tvGifrecmsg;
    this.tvGiftButtonNext = tvGiftButtonNext;
    this.tvHostId = tvHostId;
    this.tvProfile = tvProfile;
    this.tvRate = tvRate;
    this.userId = userId;
    this.userName = userName;
    this.viewAniFrame = viewAniFrame;
  }

  public abstract void setClickListener(@Nullable ProfileInfoFragment.EventHandler clickListener);

  @Nullable
  public ProfileInfoFragment.EventHandler getClickListener() {
    // Returns whatever was last stored in mClickListener, which is null unless something has
    // assigned it.
    return mClickListener;
  }

  @NonNull
  public static FragmentProfieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and forwards to the deprecated
    // overload that takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profie_info into root and returns it as this type; here
    // attaching is left to the inflater through attachToRoot rather than done with a separate
    // addView.
    return ViewDataBinding.<FragmentProfieInfoBinding>inflateInternal(inflater, R.layout.fragment_profie_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and attaching off, so the root comes back standalone.
    return ViewDataBinding.<FragmentProfieInfoBinding>inflateInternal(inflater, R.layout.fragment_profie_info, null, false, component);
  }

  @NonNull
  public static FragmentProfieInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfieInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout ID and returns the general
    // ViewDataBinding type, hence the cast to this class.
    return (FragmentProfieInfoBinding)bind(component, view, R.layout.fragment_profie_info);
  }
}
