/*
 * Holds typed references to each id-bearing view of the activity_invitation_rewards layout, with
 * static factories that inflate or wrap it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind attaches to a tree that was inflated
 * earlier. Either way the result is a concrete subclass that passes the views into the protected
 * constructor. Besides platform and androidx widgets, the fields include the Material Components
 * AppBarLayout and the androidx.legacy Space, so those libraries must be on the classpath when the
 * layout inflates.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityInvitationRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView cardAmt;

  @NonNull
  public final AppCompatImageView cardBgBlue;

  @NonNull
  public final ConstraintLayout cardLay;

  @NonNull
  public final TextView cards;

  @NonNull
  public final AppCompatImageView diamondsBg;

  @NonNull
  public final AppCompatImageView infoBtn;

  @NonNull
  public final AppCompatImageView invitationBg;

  @NonNull
  public final ConstraintLayout inviteFrndsBg;

  @NonNull
  public final AppCompatTextView inviteFrndsBtn;

  @NonNull
  public final AppCompatTextView inviteFrndsTxt;

  /**
   * Nothing in this class switches visibility between these empty-state views and monthlyRv, so
   * that is left to the screen code.
   */
  @NonNull
  public final AppCompatImageView monthlyRankNoDataImg;

  @NonNull
  public final AppCompatTextView monthlyRankNoDataTxt;

  @NonNull
  public final RelativeLayout monthlyRankRl;

  @NonNull
  public final AppCompatTextView monthlyRankTxt;

  /**
   * Only the reference is held. No adapter is attached in this class, so the list stays empty
   * until screen code sets one.
   */
  @NonNull
  public final RecyclerView monthlyRv;

  @NonNull
  public final AppCompatTextView myInvitationRewardsTxt;

  @NonNull
  public final AppCompatTextView myRewardsAmt;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatImageView profileImg;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space. The layout has to use the same
   * class, or the subclass's cast throws ClassCastException on inflate.
   */
  @NonNull
  public final Space space;

  /**
   * The 22 view parameters follow the alphabetical order of the field names. The subclass supplies
   * them by position. Seven are AppCompatImageView and six are AppCompatTextView, so misplacing
   * one of those would compile yet bind the wrong view. Any field change has to be mirrored in the
   * subclass's argument list.
   */
  protected ActivityInvitationRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backBtn,
      TextView cardAmt, AppCompatImageView cardBgBlue, ConstraintLayout cardLay, TextView cards,
      AppCompatImageView diamondsBg, AppCompatImageView infoBtn, AppCompatImageView invitationBg,
      ConstraintLayout inviteFrndsBg, AppCompatTextView inviteFrndsBtn,
      AppCompatTextView inviteFrndsTxt, AppCompatImageView monthlyRankNoDataImg,
      AppCompatTextView monthlyRankNoDataTxt, RelativeLayout monthlyRankRl,
      AppCompatTextView monthlyRankTxt, RecyclerView monthlyRv,
      AppCompatTextView myInvitationRewardsTxt, AppCompatTextView myRewardsAmt,
      RelativeLayout parentLayout, AppCompatImageView profileImg, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.cardAmt = cardAmt;
    this.cardBgBlue = cardBgBlue;
    this.cardLay = cardLay;
    this.cards = cards;
    this.diamondsBg = diamondsBg;
    this.infoBtn = infoBtn;
    this.invitationBg = invitationBg;
    this.inviteFrndsBg = inviteFrndsBg;
    this.inviteFrndsBtn = inviteFrndsBtn;
    this.inviteFrndsTxt = inviteFrndsTxt;
    this.monthlyRankNoDataImg = monthlyRankNoDataImg;
    this.monthlyRankNoDataTxt = monthlyRankNoDataTxt;
    this.monthlyRankRl = monthlyRankRl;
    this.monthlyRankTxt = monthlyRankTxt;
    this.monthlyRv = monthlyRv;
    this.myInvitationRewardsTxt = myInvitationRewardsTxt;
    this.myRewardsAmt = myRewardsAmt;
    this.parentLayout = parentLayout;
    this.profileImg = profileImg;
    this.space = space;
  }

  /**
   * With attachToRoot false, root only provides layout params. With true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityInvitationRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing component lets a caller supply its own DataBindingComponent. The shorter overload
    // passes the default one.
    return ViewDataBinding.<ActivityInvitationRewardsBinding>inflateInternal(inflater, R.layout.activity_invitation_rewards, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root view gets no container layout params.
   */
  @NonNull
  public static ActivityInvitationRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationRewardsBinding>inflateInternal(inflater, R.layout.activity_invitation_rewards, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or builds one for it from this layout.
   */
  public static ActivityInvitationRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from activity_invitation_rewards.
    return (ActivityInvitationRewardsBinding)bind(component, view, R.layout.activity_invitation_rewards);
  }
}
