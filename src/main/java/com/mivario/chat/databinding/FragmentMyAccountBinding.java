/*
 * Declares the 97 typed view references of fragment_my_account, one bindable click-handler
 * variable, and the static entry points that inflate or bind the layout. Each inflate overload
 * ends in inflateInternal and each bind overload in the library's bind, both with
 * R.layout.fragment_my_account. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass the library creates hands the views
 * to the protected constructor, which only stores them, and it implements setClickListener;
 * getClickListener reads back whatever is in mClickListener.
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

import com.mivario.chat.R;
import com.mivario.chat.fragment.MyAccountFragment;
import com.opensource.svgaplayer.SVGAImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract data-binding base for fragment_my_account.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  /**
   * All view fields are public final, so they are set once in the constructor and cannot be
   * replaced afterwards.
   */
  @NonNull
  public final RelativeLayout accountInfo;

  @NonNull
  public final RelativeLayout addAccount;

  @NonNull
  public final RelativeLayout anchorCenter;

  @NonNull
  public final TextView availableCoins;

  /**
   * An AppCompatImageView, separate from the RelativeLayout rlBackpack; store and rlStore follow
   * the same split.
   */
  @NonNull
  public final AppCompatImageView backpack;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout bindMobile;

  @NonNull
  public final ImageView bindStatus;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final ImageView editProfile;

  /**
   * Several views carry follower names with different types: followers and rlFollowers are
   * layouts, while followers1, followersTxt and tvFollowersInput are TextViews. Check the type
   * before wiring one.
   */
  @NonNull
  public final LinearLayout followers;

  @NonNull
  public final TextView followers1;

  @NonNull
  public final TextView followersTxt;

  @NonNull
  public final LinearLayout following;

  @NonNull
  public final LinearLayout friends;

  @NonNull
  public final RelativeLayout game;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDiamondNew;

  /**
   * imgFrameMyAccount and svgaFrameMyAccount are two distinct views, an AppCompatImageView and an
   * SVGAImageView, so each must be updated on its own.
   */
  @NonNull
  public final AppCompatImageView imgFrameMyAccount;

  @NonNull
  public final ImageView imgMyAgency;

  @NonNull
  public final ImageView imgMyprofile;

  @NonNull
  public final ImageView imgMytimeline;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RelativeLayout incomeReport;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final CircleImageView ivNationalFlag;

  @NonNull
  public final CircleImageView ivUser;

  /**
   * Typed as a TextView, not an image view, so it takes text setters.
   */
  @NonNull
  public final TextView ivUserLevel;

  @NonNull
  public final RelativeLayout levelBg;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout llFflayout;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llNational;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout myAgency;

  @NonNull
  public final RelativeLayout myBalance;

  @NonNull
  public final RelativeLayout myCard;

  @NonNull
  public final RelativeLayout myCardBalance;

  @NonNull
  public final RelativeLayout myProfile;

  @NonNull
  public final RelativeLayout myTimeline;

  @NonNull
  public final RelativeLayout myWallet;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout onlineStatus;

  /**
   * Typed as plain View, like timelineLevel, view, viewMyCards and the vX fields such as
   * vAddAgency and vTrade. Without a cast, only View members such as setVisibility are reachable.
   */
  @NonNull
  public final View passwordSeprator;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout purchaseCoins;

  @NonNull
  public final RelativeLayout rlBackpack;

  @NonNull
  public final RelativeLayout rlCoininfo;

  @NonNull
  public final RelativeLayout rlFollowers;

  @NonNull
  public final RelativeLayout rlFreeTarget;

  @NonNull
  public final RelativeLayout rlHostbalance;

  @NonNull
  public final RelativeLayout rlInviteData;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTrader;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatImageView store;

  @NonNull
  public final RelativeLayout support;

  /**
   * An SVGAImageView, as is viewAni; this class holds both only as references.
   */
  @NonNull
  public final SVGAImageView svgaFrameMyAccount;

  @NonNull
  public final View timelineLevel;

  @NonNull
  public final RelativeLayout topReceiver;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFollowersInput;

  @NonNull
  public final TextView tvFollowingInput;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendmsg;

  @NonNull
  public final TextView tvHostbalance;

  @NonNull
  public final TextView tvHostbalanceMsg;

  @NonNull
  public final TextView tvMybalanceMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout upgradedLevel;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final View vAddAgency;

  @NonNull
  public final View vAddaccount;

  @NonNull
  public final View vAnchorcenter;

  @NonNull
  public final View vFreeTarget;

  @NonNull
  public final View vHostbal;

  @NonNull
  public final View vIn1;

  @NonNull
  public final View vInviteData;

  @NonNull
  public final View vLevel;

  @NonNull
  public final View vTopReciver;

  @NonNull
  public final View vTrade;

  /**
   * Named view, the same as the constructor parameter that shadows it, which is why the assignment
   * uses the this. prefix.
   */
  @NonNull
  public final View view;

  @NonNull
  public final SVGAImageView viewAni;

  @NonNull
  public final View viewMyCards;

  /**
   * A RelativeLayout, unlike the plain-View viewMyCards declared just above it.
   */
  @NonNull
  public final RelativeLayout viewTickets;

  @NonNull
  public final ImageView zoomImageView;

  @Bindable
  protected MyAccountFragment.EventHandler mClickListener;

  /**
   * The views arrive positionally in field order, sorted by name, so adding or removing a view
   * means changing the subclass's call to match. Adjacent parameters of the same type, such as the
   * many RelativeLayouts and TextViews, would swap without any compile error.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountInfo, RelativeLayout addAccount, RelativeLayout anchorCenter,
      TextView availableCoins, AppCompatImageView backpack, TextView balance, ImageView bg,
      RelativeLayout bindMobile, ImageView bindStatus, RelativeLayout changePassword,
      RelativeLayout contactUs, RelativeLayout delete, ImageView editProfile,
      LinearLayout followers, TextView followers1, TextView followersTxt, LinearLayout following,
      LinearLayout friends, RelativeLayout game, ImageView imgCopy, ImageView imgDiamondNew,
      AppCompatImageView imgFrameMyAccount, ImageView imgMyAgency, ImageView imgMyprofile,
      ImageView imgMytimeline, ImageView imgSetting, RelativeLayout incomeReport, ImageView ivMoney,
      CircleImageView ivNationalFlag, CircleImageView ivUser, TextView ivUserLevel,
      RelativeLayout levelBg, TextView levelText, LinearLayout llFflayout, LinearLayout llLevel,
      LinearLayout llNational, RelativeLayout logout, RelativeLayout myAgency,
      RelativeLayout myBalance, RelativeLayout myCard, RelativeLayout myCardBalance,
      RelativeLayout myProfile, RelativeLayout myTimeline, RelativeLayout myWallet, TextView name,
      RelativeLayout onlineStatus, View passwordSeprator, RelativeLayout privacyPolicy,
      RelativeLayout purchaseCoins, RelativeLayout rlBackpack, RelativeLayout rlCoininfo,
      RelativeLayout rlFollowers, RelativeLayout rlFreeTarget, RelativeLayout rlHostbalance,
      RelativeLayout rlInviteData, RelativeLayout rlLevel, RelativeLayout rlStore,
      RelativeLayout rlTop, RelativeLayout rlTrader, RelativeLayout rlUser, RelativeLayout setting,
      TextView status, AppCompatImageView store, RelativeLayout support,
      SVGAImageView svgaFrameMyAccount, View timelineLevel, RelativeLayout topReceiver,
      TextView tvBalance, TextView tvCardBalance, TextView tvCountryName, TextView tvFollowersInput,
      TextView tvFollowingInput, TextView tvFriend, TextView tvFriendmsg, TextView tvHostbalance,
      TextView tvHostbalanceMsg, TextView tvMybalanceMsg, TextView tvUserName,
      RelativeLayout upgradedLevel, TextView userId, ImageView userImage, TextView userLocation,
      View vAddAgency, View vAddaccount, View vAnchorcenter, View vFreeTarget, View vHostbal,
      View vIn1, View vInviteData, View vLevel, View vTopReciver, View vTrade, View view,
      SVGAImageView viewAni, View viewMyCards, RelativeLayout viewTickets, ImageView zoomImageView) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as given; nothing here checks for null.
    this.accountInfo = accountInfo;
    this.addAccount = addAccount;
    this.anchorCenter = anchorCenter;
    this.availableCoins = availableCoins;
    this.backpack = backpack;
    this.balance = balance;
    this.bg = bg;
    this.bindMobile = bindMobile;
    this.bindStatus = bindStatus;
    this.changePassword = changePassword;
    this.contactUs = contactUs;
    this.delete = delete;
    this.editProfile = editProfile;
    this.followers = followers;
    this.followers1 = followers1;
    this.followersTxt = followersTxt;
    this.following = following;
    this.friends = friends;
    this.game = game;
    this.imgCopy = imgCopy;
    this.imgDiamondNew = imgDiamondNew;
    this.imgFrameMyAccount = imgFrameMyAccount;
    this.imgMyAgency = imgMyAgency;
    this.imgMyprofile = imgMyprofile;
    this.imgMytimeline = imgMytimeline;
    this.imgSetting = imgSetting;
    this.incomeReport = incomeReport;
    this.ivMoney = ivMoney;
    this.ivNationalFlag = ivNationalFlag;
    this.ivUser = ivUser;
    this.ivUserLevel = ivUserLevel;
    this.levelBg = levelBg;
    this.levelText = levelText;
    this.llFflayout = llFflayout;
    this.llLevel = llLevel;
    this.llNational = llNational;
    this.logout = logout;
    this.myAgency = myAgency;
    this.myBalance = myBalance;
    this.myCard = myCard;
    this.myCardBalance = myCardBalance;
    this.myProfile = myProfile;
    this.myTimeline = myTimeline;
    this.myWallet = myWallet;
    this.name = name;
    this.onlineStatus = onlineStatus;
    this.passwordSeprator = passwordSeprator;
    this.privacyPolicy = privacyPolicy;
    this.purchaseCoins = purchaseCoins;
    this.rlBackpack = rlBackpack;
    this.rlCoininfo = rlCoininfo;
    this.rlFollowers = rlFollowers;
    this.rlFreeTarget = rlFreeTarget;
    this.rlHostbalance = rlHostbalance;
    this.rlInviteData = rlInviteData;
    this.rlLevel = rlLevel;
    this.rlStore = rlStore;
    this.rlTop = rlTop;
    this.rlTrader = rlTrader;
    this.rlUser = rlUser;
    this.setting = setting;
    this.status = status;
    this.store = store;
    this.support = support;
    this.svgaFrameMyAccount = svgaFrameMyAccount;
    this.timelineLevel = timelineLevel;
    this.topReceiver = topReceiver;
    this.tvBalance = tvBalance;
    this.tvCardBalance = tvCardBalance;
    this.tvCountryName = tvCountryName;
    this.tvFollowersInput = tvFollowersInput;
    this.tvFollowingInput = tvFollowingInput;
    this.tvFriend = tvFriend;
    this.tvFriendmsg = tvFriendmsg;
    this.tvHostbalance = tvHostbalance;
    this.tvHostbalanceMsg = tvHostbalanceMsg;
    this.tvMybalanceMsg = tvMybalanceMsg;
    this.tvUserName = tvUserName;
    this.upgradedLevel = upgradedLevel;
    this.userId = userId;
    this.userImage = userImage;
    this.userLocation = userLocation;
    this.vAddAgency = vAddAgency;
    this.vAddaccount = vAddaccount;
    this.vAnchorcenter = vAnchorcenter;
    this.vFreeTarget = vFreeTarget;
    this.vHostbal = vHostbal;
    this.vIn1 = vIn1;
    this.vInviteData = vInviteData;
    this.vLevel = vLevel;
    this.vTopReciver = vTopReciver;
    this.vTrade = vTrade;
    this.view = view;
    this.viewAni = viewAni;
    this.viewMyCards = viewMyCards;
    this.viewTickets = viewTickets;
    this.zoomImageView = zoomImageView;
  }

  /**
   * Abstract: the concrete subclass decides how the handler is stored and applied to the views.
   */
  public abstract void setClickListener(@Nullable MyAccountFragment.EventHandler clickListener);

  @Nullable
  public MyAccountFragment.EventHandler getClickListener() {
    // Reads the field directly, with no rebind or pending-binding check.
    return mClickListener;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_account and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, delegates to the component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_account.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
