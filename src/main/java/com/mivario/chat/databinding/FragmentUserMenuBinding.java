/*
 * Binds the user menu layout's views to typed final fields, so callers reach nineteen child views
 * without looking them up themselves. Both inflate overloads end in bind. bind looks up every
 * required child by ID, stops at the first one that is absent and reports its resource name in a
 * NullPointerException. A binding is built only after every lookup has succeeded, so no field of a
 * returned binding is null. The RelativeLayout root is kept privately and handed out through
 * getRoot.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; it is typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnRandomMatch;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final ImageView endCall;

  @NonNull
  public final LottieAnimationView heartAni;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final CircleImageView ivCaller;

  @NonNull
  public final CircleImageView ivReceiver;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final RelativeLayout matchInprogressLay;

  @NonNull
  public final ImageView matchProcessingView;

  @NonNull
  public final TextView randomBtnTitle;

  @NonNull
  public final ImageView randomMatchImg;

  @NonNull
  public final LinearLayoutCompat rateLay;

  @NonNull
  public final TextView remainingGiftCard;

  @NonNull
  public final CircleImageView rmatchCircle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewpager;

  /**
   * Private so a binding can only come from bind, which passes in views it has already checked for
   * null; the constructor stores them without further checks.
   */
  private FragmentUserMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRandomMatch, @NonNull TextView diamondCount,
      @NonNull ImageView endCall, @NonNull LottieAnimationView heartAni,
      @NonNull ImageView imgFilter, @NonNull ImageView imgRank, @NonNull ImageView imgSearch,
      @NonNull CircleImageView ivCaller, @NonNull CircleImageView ivReceiver,
      @NonNull ImageView matchIcon, @NonNull RelativeLayout matchInprogressLay,
      @NonNull ImageView matchProcessingView, @NonNull TextView randomBtnTitle,
      @NonNull ImageView randomMatchImg, @NonNull LinearLayoutCompat rateLay,
      @NonNull TextView remainingGiftCard, @NonNull CircleImageView rmatchCircle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager tabViewpager) {
    this.rootView = rootView;
    this.btnRandomMatch = btnRandomMatch;
    this.diamondCount = diamondCount;
    this.endCall = endCall;
    this.heartAni = heartAni;
    this.imgFilter = imgFilter;
    this.imgRank = imgRank;
    this.imgSearch = imgSearch;
    this.ivCaller = ivCaller;
    this.ivReceiver = ivReceiver;
    this.matchIcon = matchIcon;
    this.matchInprogressLay = matchInprogressLay;
    this.matchProcessingView = matchProcessingView;
    this.randomBtnTitle = randomBtnTitle;
    this.randomMatchImg = randomMatchImg;
    this.rateLay = rateLay;
    this.remainingGiftCard = remainingGiftCard;
    this.rmatchCircle = rmatchCircle;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters are resolved for it, but always with
   * attachToRoot false so the inflater returns the layout root rather than the parent. If
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, writing its ID into id before the lookup so a
   * break leaves id naming the view that failed. For example, if diamond_count is absent,
   * btn_random_Match resolves, id becomes R.id.diamond_count, the lookup returns null and the
   * error path reports that ID.
   */
  @NonNull
  public static FragmentUserMenuBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out to the error path, and
    // only falling through to the return inside it builds a binding.
    missingId: {
      id = R.id.btn_random_Match;
      // The generic result is assigned to the declared type, so a view of another class under this
      // ID fails with ClassCastException here rather than producing null.
      RelativeLayout btnRandomMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomMatch == null) {
        break missingId;
      }

      id = R.id.diamond_count;
      TextView diamondCount = ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.end_call;
      ImageView endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.heart_Ani;
      LottieAnimationView heartAni = ViewBindings.findChildViewById(rootView, id);
      if (heartAni == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_caller;
      CircleImageView ivCaller = ViewBindings.findChildViewById(rootView, id);
      if (ivCaller == null) {
        break missingId;
      }

      id = R.id.iv_receiver;
      CircleImageView ivReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.match_icon;
      ImageView matchIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.match_inprogress_lay;
      RelativeLayout matchInprogressLay = ViewBindings.findChildViewById(rootView, id);
      if (matchInprogressLay == null) {
        break missingId;
      }

      id = R.id.match_processingView;
      ImageView matchProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (matchProcessingView == null) {
        break missingId;
      }

      id = R.id.random_btn_title;
      TextView randomBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (randomBtnTitle == null) {
        break missingId;
      }

      id = R.id.random_match_img;
      ImageView randomMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (randomMatchImg == null) {
        break missingId;
      }

      id = R.id.rateLay;
      LinearLayoutCompat rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
        break missingId;
      }

      id = R.id.remainingGiftCard;
      TextView remainingGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (remainingGiftCard == null) {
        break missingId;
      }

      id = R.id.rmatch_circle;
      CircleImageView rmatchCircle = ViewBindings.findChildViewById(rootView, id);
      if (rmatchCircle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewpager;
      ViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new FragmentUserMenuBinding((RelativeLayout) rootView, btnRandomMatch, diamondCount,
          endCall, heartAni, imgFilter, imgRank, imgSearch, ivCaller, ivReceiver, matchIcon,
          matchInprogressLay, matchProcessingView, randomBtnTitle, randomMatchImg, rateLay,
          remainingGiftCard, rmatchCircle, tabLayout, tabViewpager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/diamond_count, so the message names the layout element rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
