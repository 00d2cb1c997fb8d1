/*
 * Binds the party-room selection layout's views to typed fields so callers reach them directly.
 * inflate produces R.layout.activity_party_room_select and passes the root to bind, which looks up
 * every required child by ID in one fixed order. A holder is returned only when all were found and
 * have the declared types; the first absent ID ends binding with a NullPointerException naming it,
 * so the layout and this class must change together.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPartyRoomSelectBinding implements ViewBinding {
  /**
   * Held privately and returned only by getRoot; its ConstraintLayout type comes from the cast in
   * bind, not from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so inflating the layout again
   * needs a new binding.
   */
  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final ConstraintLayout btnLay;

  /**
   * Like animationLoading this is a LottieAnimationView from the Lottie library, so the layout
   * must use that class for both IDs.
   */
  @NonNull
  public final LottieAnimationView contributeAni;

  @NonNull
  public final CardView cvPoster;

  @NonNull
  public final ConstraintLayout dailyPointsLay;

  @NonNull
  public final AppCompatImageView dailyRanking;

  /**
   * eightSeatImg, nineSeatImg and sixSeatImg are found independently of their bg layouts; bind
   * checks only that each ID exists under the root, not where it sits in the tree.
   */
  @NonNull
  public final ImageView eightSeatImg;

  @NonNull
  public final RelativeLayout eightbgLay;

  /**
   * gameSelectRv and previewRecyclerView are plain references; no adapter or layout manager is set
   * here.
   */
  @NonNull
  public final RecyclerView gameSelectRv;

  @NonNull
  public final ImageView imgAddPoster;

  @NonNull
  public final ImageView imgPosterImage;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView nineMember;

  @NonNull
  public final ImageView nineSeatImg;

  @NonNull
  public final RelativeLayout ninebgLay;

  @NonNull
  public final ConstraintLayout optionLay;

  @NonNull
  public final AppCompatImageView partyAudienceBtn;

  @NonNull
  public final ConstraintLayout partyAudienceConstraint;

  @NonNull
  public final AppCompatTextView partyAudienceInviteBadge;

  @NonNull
  public final Button partyBtn;

  @NonNull
  public final AppCompatImageView partyFollowBtn;

  @NonNull
  public final AppCompatTextView partyUserCount;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; a plain ImageView under
   * this ID fails the cast in bind.
   */
  @NonNull
  public final CircleImageView partyUserImg;

  @NonNull
  public final AppCompatTextView partyUserName;

  @NonNull
  public final RecyclerView previewRecyclerView;

  @NonNull
  public final ConstraintLayout profileConstraint;

  @NonNull
  public final ConstraintLayout recyclerViewLay;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final RelativeLayout rlTick;

  @NonNull
  public final ImageView sixSeatImg;

  @NonNull
  public final RelativeLayout sixbgLay;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final AppCompatTextView weeklyPoints;

  @NonNull
  public final ConstraintLayout weeklyPointsLay;

  /**
   * The parameter order matches the field order and the call in bind, so adding a view means
   * changing the field, parameter, assignment, lookup and call together.
   */
  private ActivityPartyRoomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLoading, @NonNull AppCompatImageView bgImage,
      @NonNull ConstraintLayout btnLay, @NonNull LottieAnimationView contributeAni,
      @NonNull CardView cvPoster, @NonNull ConstraintLayout dailyPointsLay,
      @NonNull AppCompatImageView dailyRanking, @NonNull ImageView eightSeatImg,
      @NonNull RelativeLayout eightbgLay, @NonNull RecyclerView gameSelectRv,
      @NonNull ImageView imgAddPoster, @NonNull ImageView imgPosterImage,
      @NonNull LinearLayout linearLayout4, @NonNull TextView nineMember,
      @NonNull ImageView nineSeatImg, @NonNull RelativeLayout ninebgLay,
      @NonNull ConstraintLayout optionLay, @NonNull AppCompatImageView partyAudienceBtn,
      @NonNull ConstraintLayout partyAudienceConstraint,
      @NonNull AppCompatTextView partyAudienceInviteBadge, @NonNull Button partyBtn,
      @NonNull AppCompatImageView partyFollowBtn, @NonNull AppCompatTextView partyUserCount,
      @NonNull CircleImageView partyUserImg, @NonNull AppCompatTextView partyUserName,
      @NonNull RecyclerView previewRecyclerView, @NonNull ConstraintLayout profileConstraint,
      @NonNull ConstraintLayout recyclerViewLay, @NonNull RelativeLayout rlPoster,
      @NonNull RelativeLayout rlTick, @NonNull ImageView sixSeatImg,
      @NonNull RelativeLayout sixbgLay, @NonNull ConstraintLayout topConstraint,
      @NonNull TextView tvDaily, @NonNull TextView tvWeekly, @NonNull ViewFlipper viewFlipper,
      @NonNull AppCompatTextView weeklyPoints, @NonNull ConstraintLayout weeklyPointsLay) {
    // No null checks are made here; the @NonNull promise rests on bind reaching this constructor
    // only after every lookup returned a view.
    this.rootView = rootView;
    this.animationLoading = animationLoading;
    this.bgImage = bgImage;
    this.btnLay = btnLay;
    this.contributeAni = contributeAni;
    this.cvPoster = cvPoster;
    this.dailyPointsLay = dailyPointsLay;
    this.dailyRanking = dailyRanking;
    this.eightSeatImg = eightSeatImg;
    this.eightbgLay = eightbgLay;
    this.gameSelectRv = gameSelectRv;
    this.imgAddPoster = imgAddPoster;
    this.imgPosterImage = imgPosterImage;
    this.linearLayout4 = linearLayout4;
    this.nineMember = nineMember;
    this.nineSeatImg = nineSeatImg;
    this.ninebgLay = ninebgLay;
    this.optionLay = optionLay;
    this.partyAudienceBtn = partyAudienceBtn;
    this.partyAudienceConstraint = partyAudienceConstraint;
    this.partyAudienceInviteBadge = partyAudienceInviteBadge;
    this.partyBtn = partyBtn;
    this.partyFollowBtn = partyFollowBtn;
    this.partyUserCount = partyUserCount;
    this.partyUserImg = partyUserImg;
    this.partyUserName = partyUserName;
    this.previewRecyclerView = previewRecyclerView;
    this.profileConstraint = profileConstraint;
    this.recyclerViewLay = recyclerViewLay;
    this.rlPoster = rlPoster;
    this.rlTick = rlTick;
    this.sixSeatImg = sixSeatImg;
    this.sixbgLay = sixbgLay;
    this.topConstraint = topConstraint;
    this.tvDaily = tvDaily;
    this.tvWeekly = tvWeekly;
    this.viewFlipper = viewFlipper;
    this.weeklyPoints = weeklyPoints;
    this.weeklyPointsLay = weeklyPointsLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This root is the ancestor under which every field's view was found.
    return rootView;
  }

  @NonNull
  public static ActivityPartyRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind needs as rootView.
    View root = inflater.inflate(R.layout.activity_party_room_select, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyRoomSelectBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the value set by the failed lookup survives the
    // break and reaches the error message.
    int id;
    missingId: {
      id = R.id.animation_loading;
      // Each search covers the views below rootView but not rootView itself, and the generic
      // result is cast to the local type at assignment, so a found view of the wrong class gives
      // ClassCastException rather than the missing-view error.
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.bgImage;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btnLay;
      ConstraintLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.contributeAni;
      LottieAnimationView contributeAni = ViewBindings.findChildViewById(rootView, id);
      if (contributeAni == null) {
        break missingId;
      }

      // cvPoster must be an AndroidX CardView or a subclass of it.
      id = R.id.cv_poster;
      CardView cvPoster = ViewBindings.findChildViewById(rootView, id);
      if (cvPoster == null) {
        break missingId;
      }

      id = R.id.dailyPointsLay;
      ConstraintLayout dailyPointsLay = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointsLay == null) {
        break missingId;
      }

      id = R.id.daily_ranking;
      AppCompatImageView dailyRanking = ViewBindings.findChildViewById(rootView, id);
      if (dailyRanking == null) {
        break missingId;
      }

      id = R.id.eightSeatImg;
      ImageView eightSeatImg = ViewBindings.findChildViewById(rootView, id);
      if (eightSeatImg == null) {
        break missingId;
      }

      id = R.id.eightbgLay;
      RelativeLayout eightbgLay = ViewBindings.findChildViewById(rootView, id);
      if (eightbgLay == null) {
        break missingId;
      }

      id = R.id.gameSelect_rv;
      RecyclerView gameSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (gameSelectRv == null) {
        break missingId;
      }

      id = R.id.img_addPoster;
      ImageView imgAddPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPoster == null) {
        break missingId;
      }

      id = R.id.img_posterImage;
      ImageView imgPosterImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPosterImage == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.nineMember;
      TextView nineMember = ViewBindings.findChildViewById(rootView, id);
      if (nineMember == null) {
        break missingId;
      }

      id = R.id.nineSeatImg;
      ImageView nineSeatImg = ViewBindings.findChildViewById(rootView, id);
      if (nineSeatImg == null) {
        break missingId;
      }

      id = R.id.ninebgLay;
      RelativeLayout ninebgLay = ViewBindings.findChildViewById(rootView, id);
      if (ninebgLay == null) {
        break missingId;
      }

      id = R.id.optionLay;
      ConstraintLayout optionLay = ViewBindings.findChildViewById(rootView, id);
      if (optionLay == null) {
        break missingId;
      }

      id = R.id.partyAudienceBtn;
      AppCompatImageView partyAudienceBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyAudienceBtn == null) {
        break missingId;
      }

      id = R.id.partyAudienceConstraint;
      ConstraintLayout partyAudienceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (partyAudienceConstraint == null) {
        break missingId;
      }

      id = R.id.partyAudienceInviteBadge;
      AppCompatTextView partyAudienceInviteBadge = ViewBindings.findChildViewById(rootView, id);
      if (partyAudienceInviteBadge == null) {
        break missingId;
      }

      // Any Button subclass in the layout, such as an AppCompat or Material button, also passes
      // this cast.
      id = R.id.partyBtn;
      Button partyBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyBtn == null) {
        break missingId;
      }

      id = R.id.partyFollowBtn;
      AppCompatImageView partyFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyFollowBtn == null) {
        break missingId;
      }

      id = R.id.partyUserCount;
      AppCompatTextView partyUserCount = ViewBindings.findChildViewById(rootView, id);
      if (partyUserCount == null) {
        break missingId;
      }

      id = R.id.partyUserImg;
      CircleImageView partyUserImg = ViewBindings.findChildViewById(rootView, id);
      if (partyUserImg == null) {
        break missingId;
      }

      id = R.id.partyUserName;
      AppCompatTextView partyUserName = ViewBindings.findChildViewById(rootView, id);
      if (partyUserName == null) {
        break missingId;
      }

      id = R.id.previewRecyclerView;
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileConstraint;
      ConstraintLayout profileConstraint = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraint == null) {
        break missingId;
      }

      id = R.id.recyclerViewLay;
      ConstraintLayout recyclerViewLay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLay == null) {
        break missingId;
      }

      id = R.id.rl_poster;
      RelativeLayout rlPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlPoster == null) {
        break missingId;
      }

      id = R.id.rl_tick;
      RelativeLayout rlTick = ViewBindings.findChildViewById(rootView, id);
      if (rlTick == null) {
        break missingId;
      }

      id = R.id.sixSeatImg;
      ImageView sixSeatImg = ViewBindings.findChildViewById(rootView, id);
      if (sixSeatImg == null) {
        break missingId;
      }

      id = R.id.sixbgLay;
      RelativeLayout sixbgLay = ViewBindings.findChildViewById(rootView, id);
      if (sixbgLay == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.weeklyPoints;
      AppCompatTextView weeklyPoints = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPoints == null) {
        break missingId;
      }

      // As the last lookup, this sets the reporting order: with both bgImage and weeklyPointsLay
      // absent, only bgImage is named, because the break happens at the first failure.
      id = R.id.weeklyPointsLay;
      ConstraintLayout weeklyPointsLay = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPointsLay == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityPartyRoomSelectBinding((ConstraintLayout) rootView, animationLoading,
          bgImage, btnLay, contributeAni, cvPoster, dailyPointsLay, dailyRanking, eightSeatImg,
          eightbgLay, gameSelectRv, imgAddPoster, imgPosterImage, linearLayout4, nineMember,
          nineSeatImg, ninebgLay, optionLay, partyAudienceBtn, partyAudienceConstraint,
          partyAudienceInviteBadge, partyBtn, partyFollowBtn, partyUserCount, partyUserImg,
          partyUserName, previewRecyclerView, profileConstraint, recyclerViewLay, rlPoster, rlTick,
          sixSeatImg, sixbgLay, topConstraint, tvDaily, tvWeekly, viewFlipper, weeklyPoints,
          weeklyPointsLay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text and throws Resources.NotFoundException if no resource has that
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any caller of bind or inflate gets either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
