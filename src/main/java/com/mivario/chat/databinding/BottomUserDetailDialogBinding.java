/*
 * Wraps the bottom_user_detail_dialog layout so callers get typed references to its views without
 * calling findViewById themselves. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up 27 child views by id and hands them to the private constructor. The result keeps those views
 * in final fields and exposes the CoordinatorLayout root through getRoot. If any required view is
 * absent, bind throws rather than returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomUserDetailDialogBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type is narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final AppCompatImageView imgFramePopUp;

  @NonNull
  public final TextView isOnlineProfile;

  @NonNull
  public final LottieAnimationView ivAvatarRanking;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final CircleImageView ivUserProfileImg;

  @NonNull
  public final LinearLayout llBtnFollow;

  @NonNull
  public final LinearLayout llBtnMessage;

  @NonNull
  public final LinearLayout llNoUsers;

  @NonNull
  public final LinearLayout llUsersDetail;

  @NonNull
  public final LinearLayout llVideoCall;

  @NonNull
  public final LottieAnimationView lvLiveAnimation;

  @NonNull
  public final RelativeLayout rlCharmLevel;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final SVGAImageView svgaFramePopUp;

  @NonNull
  public final TextView tvCharmLevel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvProfileId;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserFollowers;

  @NonNull
  public final TextView tvUserFollowing;

  @NonNull
  public final TextView tvUserFriends;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already found every argument under
   * rootView; the constructor does no checking of its own and only stores the references.
   */
  private BottomUserDetailDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull AppCompatImageView imgFramePopUp,
      @NonNull TextView isOnlineProfile, @NonNull LottieAnimationView ivAvatarRanking,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivReport,
      @NonNull CircleImageView ivUserProfile, @NonNull CircleImageView ivUserProfileImg,
      @NonNull LinearLayout llBtnFollow, @NonNull LinearLayout llBtnMessage,
      @NonNull LinearLayout llNoUsers, @NonNull LinearLayout llUsersDetail,
      @NonNull LinearLayout llVideoCall, @NonNull LottieAnimationView lvLiveAnimation,
      @NonNull RelativeLayout rlCharmLevel, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlOnline, @NonNull SVGAImageView svgaFramePopUp,
      @NonNull TextView tvCharmLevel, @NonNull TextView tvCountry, @NonNull TextView tvFollow,
      @NonNull TextView tvProfileId, @NonNull TextView tvUserAge, @NonNull TextView tvUserFollowers,
      @NonNull TextView tvUserFollowing, @NonNull TextView tvUserFriends,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.imgFramePopUp = imgFramePopUp;
    this.isOnlineProfile = isOnlineProfile;
    this.ivAvatarRanking = ivAvatarRanking;
    this.ivCountryFlag = ivCountryFlag;
    this.ivReport = ivReport;
    this.ivUserProfile = ivUserProfile;
    this.ivUserProfileImg = ivUserProfileImg;
    this.llBtnFollow = llBtnFollow;
    this.llBtnMessage = llBtnMessage;
    this.llNoUsers = llNoUsers;
    this.llUsersDetail = llUsersDetail;
    this.llVideoCall = llVideoCall;
    this.lvLiveAnimation = lvLiveAnimation;
    this.rlCharmLevel = rlCharmLevel;
    this.rlGender = rlGender;
    this.rlOnline = rlOnline;
    this.svgaFramePopUp = svgaFramePopUp;
    this.tvCharmLevel = tvCharmLevel;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvProfileId = tvProfileId;
    this.tvUserAge = tvUserAge;
    this.tvUserFollowers = tvUserFollowers;
    this.tvUserFollowing = tvUserFollowing;
    this.tvUserFriends = tvUserFriends;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root for the whole life of the binding; the covariant return type lets
   * callers use CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root gets no layout
   * params from any container and is not added anywhere.
   */
  @NonNull
  public static BottomUserDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly below.
   */
  @NonNull
  public static BottomUserDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater uses parent only to build layout
    // params and returns the layout's own root rather than parent; bind then always receives that
    // root.
    View root = inflater.inflate(R.layout.bottom_user_detail_dialog, parent, false);
    // The root is added to parent before bind runs, so if bind then throws, the root is already a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for each required id below rootView in a fixed order and builds the binding only when
   * all 27 are found; it inflates nothing, so it also works on a view tree inflated elsewhere.
   */
  @NonNull
  public static BottomUserDetailDialogBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup jumps out of this labeled block with a single break, skipping the return;
    // control leaves the block through the return only when every lookup succeeds.
    missingId: {
      id = R.id.cl_avatar;
      // findChildViewById returns null when no view below rootView has the id; a view with the id
      // but an incompatible class fails with ClassCastException on assignment instead of yielding
      // null.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.img_framePopUp;
      AppCompatImageView imgFramePopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgFramePopUp == null) {
        break missingId;
      }

      id = R.id.is_online_profile;
      TextView isOnlineProfile = ViewBindings.findChildViewById(rootView, id);
      if (isOnlineProfile == null) {
        break missingId;
      }

      id = R.id.iv_avatar_ranking;
      LottieAnimationView ivAvatarRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRanking == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.ivUserProfileImg;
      CircleImageView ivUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileImg == null) {
        break missingId;
      }

      id = R.id.llBtnFollow;
      LinearLayout llBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (llBtnFollow == null) {
        break missingId;
      }

      id = R.id.llBtnMessage;
      LinearLayout llBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMessage == null) {
        break missingId;
      }

      id = R.id.llNoUsers;
      LinearLayout llNoUsers = ViewBindings.findChildViewById(rootView, id);
      if (llNoUsers == null) {
        break missingId;
      }

      id = R.id.llUsersDetail;
      LinearLayout llUsersDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUsersDetail == null) {
        break missingId;
      }

      id = R.id.llVideoCall;
      LinearLayout llVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCall == null) {
        break missingId;
      }

      id = R.id.lv_liveAnimation;
      LottieAnimationView lvLiveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lvLiveAnimation == null) {
        break missingId;
      }

      id = R.id.rlCharmLevel;
      RelativeLayout rlCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlCharmLevel == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_online;
      RelativeLayout rlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.svga_framePopUp;
      SVGAImageView svgaFramePopUp = ViewBindings.findChildViewById(rootView, id);
      if (svgaFramePopUp == null) {
        break missingId;
      }

      id = R.id.tvCharmLevel;
      TextView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      // Example: if the layout lacks tvCountry, the 19 lookups before it succeed, id becomes
      // R.id.tvCountry, the lookup returns null and break leaves the block; tvFollow and every
      // lookup after it never run, and the message names tvCountry.
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvProfileId;
      TextView tvProfileId = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileId == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserFollowers;
      TextView tvUserFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowers == null) {
        break missingId;
      }

      id = R.id.tvUserFollowing;
      TextView tvUserFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowing == null) {
        break missingId;
      }

      id = R.id.tvUserFriends;
      TextView tvUserFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFriends == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all 27 lookups have succeeded.
      return new BottomUserDetailDialogBinding((CoordinatorLayout) rootView, clAvatar,
          imgFramePopUp, isOnlineProfile, ivAvatarRanking, ivCountryFlag, ivReport, ivUserProfile,
          ivUserProfileImg, llBtnFollow, llBtnMessage, llNoUsers, llUsersDetail, llVideoCall,
          lvLiveAnimation, rlCharmLevel, rlGender, rlOnline, svgaFramePopUp, tvCharmLevel, tvCountry,
          tvFollow, tvProfileId, tvUserAge, tvUserFollowers, tvUserFollowing, tvUserFriends,
          tvUserName);
    }
    // Turns the numeric id into its resource name, for example "com.mivario.chat:id/tvUserName", so
    // the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the lookups after it never
    // ran; several missing views surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
