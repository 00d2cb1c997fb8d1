/*
 * Binds the views of the party_mock_lay layout to typed fields, so callers reach each view without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view to bind directly. bind looks up every
 * required child by id in a fixed order and wraps four included sub-layouts in their own binding
 * objects. It fails with a NullPointerException naming the first id it cannot find. The resulting
 * object holds only final references, and getRoot hands back the root ConstraintLayout, which is
 * also exposed as rootViewParty1.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Because the
 * constructor is private, instances come only from bind, directly or through inflate, so every
 * field has passed bind's null checks.
 */
public final class PartyMockLayBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot. It is the same object as rootViewParty1, because
   * bind passes the cast root view for both constructor arguments.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView bgImage;

  public final ConstraintLayout bottomConstraint;

  /**
   * Binding object for the included layout with id broadCallRequestArea. The include's own
   * children are reached through this object, not through fields of this class.
   */
  public final InbroadCallRequestBinding broadCallRequestArea;

  public final AppCompatImageView btnEmojiSend;

  public final AppCompatImageView btnEmojiSendBack;

  public final AppCompatImageView btnInviteList;

  public final AppCompatImageView btnMuteControl;

  public final AppCompatImageView btnMuteSpeaker;

  public final AppCompatImageView btnSeatApply;

  public final ConstraintLayout chatRecyclerConstraint;

  public final LottieAnimationView contributeAni;

  public final CardView cvEmptyPlaylist;

  public final ConstraintLayout dailyPointsLay;

  public final AppCompatImageView dailyRanking;

  public final RelativeLayout entryAnimation;

  /**
   * Holds the ViewStub itself, not the view it produces. A ViewStub replaces itself in its parent
   * when inflated, so this reference stops being part of the hierarchy after that.
   */
  public final ViewStub fuBaseBottom;

  public final ConstraintLayout giftConstraint;

  public final GiftControlLayout giftControlLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind checks only that
   * some view with id giftRiseAniView_Audi exists.
   */
  public final View giftRiseAniViewAudi;

  public final GlobalWinLayout globalWinLayout;

  public final FrameLayout globalWinLayoutRoot;

  /**
   * Declared as the framework ImageView rather than AppCompatImageView like its neighbours. bind's
   * assignment casts the found view to this type, so the layout's view must be an ImageView or a
   * subclass of it.
   */
  public final ImageView imgDisc;

  public final AppCompatImageView imgFrameParty;

  public final LottieAnimationView imgGiftdisp;

  public final RelativeLayout imgSetUpMusicLib;

  /**
   * Binding object for the included layout with id inviteLayout. It is built as soon as that
   * include is found in bind.
   */
  public final PartyInviteLayoutBinding inviteLayout;

  /**
   * Mirrors the layout id item_msg_l_joining: underscores are dropped and the letter after each
   * one is upper-cased. The same rule links btn_emojiSend to btnEmojiSend and svga_player to
   * svgaPlayer.
   */
  public final AppCompatTextView itemMsgLJoining;

  public final AppCompatImageView ivBlurImg;

  public final AppCompatImageView ivLeavePartyRoom;

  public final AppCompatImageView movingImageView;

  public final NewMessageLayout newMessageLayout;

  public final LinearLayoutCompat partyAudiListLl;

  public final AppCompatImageView partyAudienceBtn;

  public final ConstraintLayout partyAudienceConstraint;

  public final AppCompatTextView partyAudienceInviteBadge;

  public final ConstraintLayout partyChatBtn;

  public final FadingEdgeTopRecyclerView partyChatRecyclerView;

  public final AppCompatImageView partyCloseBtn;

  /**
   * Binding object for the included layout with id partyEndLayout. Its children are accessed
   * through it rather than through this class.
   */
  public final PartyEndLayoutBinding partyEndLayout;

  public final AppCompatImageView partyFUBtn;

  public final AppCompatImageView partyFollowBtn;

  public final LinearLayoutCompat partyGiftBtn;

  public final LottieAnimationView partyGiftLottie;

  public final SVGAImageView partyGiftsvga;

  public final AppCompatImageView partyInviteBtn;

  public final LinearLayoutCompat partyInviteListConstraint;

  public final ConstraintLayout partyInviteListConstraintRel;

  public final LiveMessageEditLayout partyLiveMessageEditLayout;

  public final AppCompatImageView partyLuckyGameBtn;

  public final AppCompatImageView partyMenuBtn;

  /**
   * Stored exactly as found. Nothing in this class sets an adapter on this RecyclerView or on the
   * other two.
   */
  public final RecyclerView partyRecyclerView;

  public final RecyclerView partyTopPremiumRecyclerView;

  public final AppCompatTextView partyUserCount;

  public final AppCompatTextView partyUserCountNew;

  public final CircleImageView partyUserImg;

  public final AppCompatTextView partyUserName;

  public final RecyclerView premiumAnimationRecycler;

  public final ConstraintLayout profileConstraint;

  public final RelativeLayout rlMediaPlayerLayout;

  public final RelativeLayout rlPartyUserImg;

  public final RelativeLayout rlPermission;

  /**
   * Not looked up by id: it is the root view cast to ConstraintLayout, so unlike every other field
   * it can never trigger the missing-id failure.
   */
  public final ConstraintLayout rootViewParty1;

  public final SVGAImageView svgaFrameParty;

  /**
   * Found by id svga_player and assigned to the SVGAPlayer type. The layout's view with that id
   * must therefore be assignable to SVGAPlayer, or bind fails with a ClassCastException.
   */
  public final SVGAPlayer svgaPlayer;

  public final ConstraintLayout topConstraint;

  public final TextView tvAddMusic;

  public final TextView tvDaily;

  public final TextView tvPartyInviteManage;

  public final TextView tvWeekly;

  /**
   * Binding object for the included layout with id userentry. It is the last of the four nested
   * bindings that bind builds.
   */
  public final UserEntryJoinLayoutBinding userentry;

  public final VideoGiftView videoGiftView;

  public final ViewFlipper viewFlipper;

  public final AppCompatTextView weeklyPoints;

  public final ConstraintLayout weeklyPointsLay;

  private PartyMockLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull ConstraintLayout bottomConstraint,
      @NonNull InbroadCallRequestBinding broadCallRequestArea,
      @NonNull AppCompatImageView btnEmojiSend, @NonNull AppCompatImageView btnEmojiSendBack,
      @NonNull AppCompatImageView btnInviteList, @NonNull AppCompatImageView btnMuteControl,
      @NonNull AppCompatImageView btnMuteSpeaker, @NonNull AppCompatImageView btnSeatApply,
      @NonNull ConstraintLayout chatRecyclerConstraint, @NonNull LottieAnimationView contributeAni,
      @NonNull CardView cvEmptyPlaylist, @NonNull ConstraintLayout dailyPointsLay,
      @NonNull AppCompatImageView dailyRanking, @NonNull RelativeLayout entryAnimation,
      @NonNull ViewStub fuBaseBottom, @NonNull ConstraintLayout giftConstraint,
      @NonNull GiftControlLayout giftControlLayout, @NonNull View giftRiseAniViewAudi,
      @NonNull GlobalWinLayout globalWinLayout, @NonNull FrameLayout globalWinLayoutRoot,
      @NonNull ImageView imgDisc, @NonNull AppCompatImageView imgFrameParty,
      @NonNull LottieAnimationView imgGiftdisp, @NonNull RelativeLayout imgSetUpMusicLib,
      @NonNull PartyInviteLayoutBinding inviteLayout, @NonNull AppCompatTextView itemMsgLJoining,
      @NonNull AppCompatImageView ivBlurImg, @NonNull AppCompatImageView ivLeavePartyRoom,
      @NonNull AppCompatImageView movingImageView, @NonNull NewMessageLayout newMessageLayout,
      @NonNull LinearLayoutCompat partyAudiListLl, @NonNull AppCompatImageView partyAudienceBtn,
      @NonNull ConstraintLayout partyAudienceConstraint,
      @NonNull AppCompatTextView partyAudienceInviteBadge,
      @NonNull ConstraintLayout partyChatBtn,
      @NonNull FadingEdgeTopRecyclerView partyChatRecyclerView,
      @NonNull AppCompatImageView partyCloseBtn, @NonNull PartyEndLayoutBinding partyEndLayout,
      @NonNull AppCompatImageView partyFUBtn, @NonNull AppCompatImageView partyFollowBtn,
      @NonNull LinearLayoutCompat partyGiftBtn, @NonNull LottieAnimationView partyGiftLottie,
      @NonNull SVGAImageView partyGiftsvga, @NonNull AppCompatImageView partyInviteBtn,
      @NonNull LinearLayoutCompat partyInviteListConstraint,
      @NonNull ConstraintLayout partyInviteListConstraintRel,
      @NonNull LiveMessageEditLayout partyLiveMessageEditLayout,
      @NonNull AppCompatImageView partyLuckyGameBtn, @NonNull AppCompatImageView partyMenuBtn,
      @NonNull RecyclerView partyRecyclerView,
      @NonNull RecyclerView partyTopPremiumRecyclerView,
      @NonNull AppCompatTextView partyUserCount,
      @NonNull AppCompatTextView partyUserCountNew,
      @NonNull CircleImageView partyUserImg,
      @NonNull AppCompatTextView partyUserName,
      @NonNull RecyclerView premiumAnimationRecycler,
      @NonNull ConstraintLayout profileConstraint,
      @NonNull RelativeLayout rlMediaPlayerLayout,
      @NonNull RelativeLayout rlPartyUserImg,
      @NonNull RelativeLayout rlPermission,
      @NonNull ConstraintLayout rootViewParty1, @NonNull SVGAImageView svgaFrameParty,
      @NonNull SVGAPlayer svgaPlayer, @NonNull ConstraintLayout topConstraint,
      @NonNull TextView tvAddMusic, @NonNull TextView tvDaily,
      @NonNull TextView tvPartyInviteManage, @NonNull TextView tvWeekly,
      @NonNull UserEntryJoinLayoutBinding userentry, @NonNull VideoGiftView videoGiftView,
      @NonNull ViewFlipper viewFlipper, @NonNull AppCompatTextView weeklyPoints,
      @NonNull ConstraintLayout weeklyPointsLay) {
    // rootView here and rootViewParty1 further down receive the same ConstraintLayout instance.
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bottomConstraint = bottomConstraint;
    this.broadCallRequestArea = broadCallRequestArea;
    this.btnEmojiSend = btnEmojiSend;
    this.btnEmojiSendBack = btnEmojiSendBack;
    this.btnInviteList = btnInviteList;
    this.btnMuteControl = btnMuteControl;
    this.btnMuteSpeaker = btnMuteSpeaker;
    this.btnSeatApply = btnSeatApply;
    this.chatRecyclerConstraint = chatRecyclerConstraint;
    this.contributeAni = contributeAni;
    this.cvEmptyPlaylist = cvEmptyPlaylist;
    this.dailyPointsLay = dailyPointsLay;
    this.dailyRanking = dailyRanking;
    this.entryAnimation = entryAnimation;
    this.fuBaseBottom = fuBaseBottom;
    this.giftConstraint = giftConstraint;
    this.giftControlLayout = giftControlLayout;
    this.giftRiseAniViewAudi = giftRiseAniViewAudi;
    this.globalWinLayout = globalWinLayout;
    this.globalWinLayoutRoot = globalWinLayoutRoot;
    this.imgDisc = imgDisc;
    this.imgFrameParty = imgFrameParty;
    this.imgGiftdisp = imgGiftdisp;
    this.imgSetUpMusicLib = imgSetUpMusicLib;
    this.inviteLayout = inviteLayout;
    this.itemMsgLJoining = itemMsgLJoining;
    this.ivBlurImg = ivBlurImg;
    this.ivLeavePartyRoom = ivLeavePartyRoom;
    this.movingImageView = movingImageView;
    this.newMessageLayout = newMessageLayout;
    this.partyAudiListLl = partyAudiListLl;
    this.partyAudienceBtn = partyAudienceBtn;
    this.partyAudienceConstraint = partyAudienceConstraint;
    this.partyAudienceInviteBadge = partyAudienceInviteBadge;
    this.partyChatBtn = partyChatBtn;
    this.partyChatRecyclerView = partyChatRecyclerView;
    this.partyCloseBtn = partyCloseBtn;
    this.partyEndLayout = partyEndLayout;
    this.partyFUBtn = partyFUBtn;
    this.partyFollowBtn = partyFollowBtn;
    this.partyGiftBtn = partyGiftBtn;
    this.partyGiftLottie = partyGiftLottie;
    this.partyGiftsvga = partyGiftsvga;
    this.partyInviteBtn = partyInviteBtn;
    this.partyInviteListConstraint = partyInviteListConstraint;
    this.partyInviteListConstraintRel = partyInviteListConstraintRel;
    this.partyLiveMessageEditLayout = partyLiveMessageEditLayout;
    this.partyLuckyGameBtn = partyLuckyGameBtn;
    this.partyMenuBtn = partyMenuBtn;
    this.partyRecyclerView = partyRecyclerView;
    this.partyTopPremiumRecyclerView = partyTopPremiumRecyclerView;
    this.partyUserCount = partyUserCount;
    this.partyUserCountNew = partyUserCountNew;
    this.partyUserImg = partyUserImg;
    this.partyUserName = partyUserName;
    this.premiumAnimationRecycler = premiumAnimationRecycler;
    this.profileConstraint = profileConstraint;
    this.rlMediaPlayerLayout = rlMediaPlayerLayout;
    this.rlPartyUserImg = rlPartyUserImg;
    this.rlPermission = rlPermission;
    this.rootViewParty1 = rootViewParty1;
    this.svgaFrameParty = svgaFrameParty;
    this.svgaPlayer = svgaPlayer;
    this.topConstraint = topConstraint;
    this.tvAddMusic = tvAddMusic;
    this.tvDaily = tvDaily;
    this.tvPartyInviteManage = tvPartyInviteManage;
    this.tvWeekly = tvWeekly;
    this.userentry = userentry;
    this.videoGiftView = videoGiftView;
    this.viewFlipper = viewFlipper;
    this.weeklyPoints = weeklyPoints;
    this.weeklyPointsLay = weeklyPointsLay;
  }

  /**
   * Returns the root passed to bind. After inflate(inflater), this view has no parent until the
   * caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With a null root, LayoutInflater has no
   * container to build LayoutParams from, so layout_ attributes on the layout's root element take
   * effect only once the caller adds the view to a parent.
   */
  @NonNull
  public static PartyMockLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams from the root element's layout_
   * attributes. attachToRoot is hard-coded to false, so attachment happens explicitly below.
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static PartyMockLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_mock_lay, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before binding. If bind then throws for a
      // missing view, the root remains attached to parent.
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout missing a required id fails here with
    // the same exception a direct bind call would raise.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and every listed id must resolve to a view of the
   * declared type within it. Example: if daily_ranking were absent, the lookups through
   * dailyPointsLay would succeed, the next lookup would return null, and the exception message
   * would end with that id's name in the form package:id/daily_ranking.
   */
  @NonNull
  public static PartyMockLayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. Each step sets it before searching, so the reported id is always the one just tried.
    int id;
    // Labeled block acting as the single exit for every missing view. Any break jumps past the
    // return to the exception below, giving one error path instead of a throw after each lookup.
    // The lookups run in ASCII order of field name, which decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.bgImage;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic result is cast to the declared type at this assignment, so a view of
      // an incompatible class throws ClassCastException instead of reaching the break.
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bottomConstraint;
      ConstraintLayout bottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = R.id.broadCallRequestArea;
      // Kept as plain View because the include's root is handed to the nested binding's bind
      // rather than stored directly.
      View broadCallRequestArea = ViewBindings.findChildViewById(rootView, id);
      if (broadCallRequestArea == null) {
        break missingId;
      }
      // Runs immediately, before the remaining lookups. Any exception raised inside
      // InbroadCallRequestBinding.bind therefore propagates from here rather than through the
      // missingId path, and later ids are never checked.
      InbroadCallRequestBinding broadCallRequestArea1 = InbroadCallRequestBinding.bind(broadCallRequestArea);

      id = R.id.btn_emojiSend;
      AppCompatImageView btnEmojiSend = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiSend == null) {
        break missingId;
      }

      id = R.id.btn_emojiSendBack;
      AppCompatImageView btnEmojiSendBack = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiSendBack == null) {
        break missingId;
      }

      id = R.id.btn_inviteList;
      AppCompatImageView btnInviteList = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteList == null) {
        break missingId;
      }

      id = R.id.btn_muteControl;
      AppCompatImageView btnMuteControl = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteControl == null) {
        break missingId;
      }

      id = R.id.btn_muteSpeaker;
      AppCompatImageView btnMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_seatApply;
      AppCompatImageView btnSeatApply = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatApply == null) {
        break missingId;
      }

      id = R.id.chatRecyclerConstraint;
      ConstraintLayout chatRecyclerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerConstraint == null) {
        break missingId;
      }

      id = R.id.contributeAni;
      LottieAnimationView contributeAni = ViewBindings.findChildViewById(rootView, id);
      if (contributeAni == null) {
        break missingId;
      }

      id = R.id.cv_emptyPlaylist;
      CardView cvEmptyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyPlaylist == null) {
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

      id = R.id.entryAnimation;
      RelativeLayout entryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (entryAnimation == null) {
        break missingId;
      }

      id = R.id.fu_base_bottom;
      // Found only while the stub has not been inflated. After ViewStub inflation the stub leaves
      // the hierarchy, so binding that tree again would reach the break here.
      ViewStub fuBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (fuBaseBottom == null) {
        break missingId;
      }

      id = R.id.giftConstraint;
      ConstraintLayout giftConstraint = ViewBindings.findChildViewById(rootView, id);
      if (giftConstraint == null) {
        break missingId;
      }

      id = R.id.giftControlLayout;
      GiftControlLayout giftControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftControlLayout == null) {
        break missingId;
      }

      id = R.id.giftRiseAniView_Audi;
      View giftRiseAniViewAudi = ViewBindings.findChildViewById(rootView, id);
      if (giftRiseAniViewAudi == null) {
        break missingId;
      }

      id = R.id.global_win_layout;
      GlobalWinLayout globalWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalWinLayout == null) {
        break missingId;
      }

      id = R.id.globalWinLayoutRoot;
      FrameLayout globalWinLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (globalWinLayoutRoot == null) {
        break missingId;
      }

      id = R.id.img_disc;
      ImageView imgDisc = ViewBindings.findChildViewById(rootView, id);
      if (imgDisc == null) {
        break missingId;
      }

      id = R.id.img_frameParty;
      AppCompatImageView imgFrameParty = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameParty == null) {
        break missingId;
      }

      id = R.id.img_giftdisp;
      LottieAnimationView imgGiftdisp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftdisp == null) {
        break missingId;
      }

      id = R.id.img_setUpMusicLib;
      RelativeLayout imgSetUpMusicLib = ViewBindings.findChildViewById(rootView, id);
      if (imgSetUpMusicLib == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      View inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }
      // Same pattern as the call-request include: the nested bind runs at once, and an exception
      // from it ends this method before the lookups that follow.
      PartyInviteLayoutBinding inviteLayout1 = PartyInviteLayoutBinding.bind(inviteLayout);

      id = R.id.item_msg_l_joining;
      AppCompatTextView itemMsgLJoining = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgLJoining == null) {
        break missingId;
      }

      id = R.id.ivBlurImg;
      AppCompatImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurImg == null) {
        break missingId;
      }

      id = R.id.iv_leavePartyRoom;
      AppCompatImageView ivLeavePartyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeavePartyRoom == null) {
        break missingId;
      }

      id = R.id.movingImageView;
      AppCompatImageView movingImageView = ViewBindings.findChildViewById(rootView, id);
      if (movingImageView == null) {
        break missingId;
      }

      id = R.id.newMessageLayout;
      NewMessageLayout newMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMessageLayout == null) {
        break missingId;
      }

      id = R.id.partyAudiList_ll;
      LinearLayoutCompat partyAudiListLl = ViewBindings.findChildViewById(rootView, id);
      if (partyAudiListLl == null) {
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

      id = R.id.partyChatBtn;
      ConstraintLayout partyChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyChatBtn == null) {
        break missingId;
      }

      id = R.id.partyChatRecyclerView;
      FadingEdgeTopRecyclerView partyChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partyChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.partyCloseBtn;
      AppCompatImageView partyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyCloseBtn == null) {
        break missingId;
      }

      id = R.id.partyEndLayout;
      View partyEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyEndLayout == null) {
        break missingId;
      }
      // Third nested binding. Its failures, if any, also propagate from this line instead of
      // producing the missing-id message below.
      PartyEndLayoutBinding partyEndLayout1 = PartyEndLayoutBinding.bind(partyEndLayout);

      id = R.id.partyFUBtn;
      AppCompatImageView partyFUBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyFUBtn == null) {
        break missingId;
      }

      id = R.id.partyFollowBtn;
      AppCompatImageView partyFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyFollowBtn == null) {
        break missingId;
      }

      id = R.id.partyGiftBtn;
      LinearLayoutCompat partyGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyGiftBtn == null) {
        break missingId;
      }

      id = R.id.partyGiftLottie;
      LottieAnimationView partyGiftLottie = ViewBindings.findChildViewById(rootView, id);
      if (partyGiftLottie == null) {
        break missingId;
      }

      id = R.id.partyGiftsvga;
      SVGAImageView partyGiftsvga = ViewBindings.findChildViewById(rootView, id);
      if (partyGiftsvga == null) {
        break missingId;
      }

      id = R.id.partyInviteBtn;
      AppCompatImageView partyInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyInviteBtn == null) {
        break missingId;
      }

      id = R.id.partyInviteListConstraint;
      LinearLayoutCompat partyInviteListConstraint = ViewBindings.findChildViewById(rootView, id);
      if (partyInviteListConstraint == null) {
        break missingId;
      }

      id = R.id.partyInviteListConstraintRel;
      ConstraintLayout partyInviteListConstraintRel = ViewBindings.findChildViewById(rootView, id);
      if (partyInviteListConstraintRel == null) {
        break missingId;
      }

      id = R.id.partyLiveMessageEditLayout;
      LiveMessageEditLayout partyLiveMessageEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLiveMessageEditLayout == null) {
        break missingId;
      }

      id = R.id.partyLuckyGameBtn;
      AppCompatImageView partyLuckyGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyLuckyGameBtn == null) {
        break missingId;
      }

      id = R.id.partyMenuBtn;
      AppCompatImageView partyMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyMenuBtn == null) {
        break missingId;
      }

      id = R.id.partyRecyclerView;
      RecyclerView partyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partyRecyclerView == null) {
        break missingId;
      }

      id = R.id.partyTopPremiumRecyclerView;
      RecyclerView partyTopPremiumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partyTopPremiumRecyclerView == null) {
        break missingId;
      }

      id = R.id.partyUserCount;
      AppCompatTextView partyUserCount = ViewBindings.findChildViewById(rootView, id);
      if (partyUserCount == null) {
        break missingId;
      }

      id = R.id.partyUserCountNew;
      AppCompatTextView partyUserCountNew = ViewBindings.findChildViewById(rootView, id);
      if (partyUserCountNew == null) {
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

      id = R.id.premiumAnimationRecycler;
      RecyclerView premiumAnimationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (premiumAnimationRecycler == null) {
        break missingId;
      }

      id = R.id.profileConstraint;
      ConstraintLayout profileConstraint = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraint == null) {
        break missingId;
      }

      id = R.id.rl_mediaPlayerLayout;
      RelativeLayout rlMediaPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaPlayerLayout == null) {
        break missingId;
      }

      id = R.id.rl_partyUserImg;
      RelativeLayout rlPartyUserImg = ViewBindings.findChildViewById(rootView, id);
      if (rlPartyUserImg == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      // A cast rather than a lookup. It sits in field-name order among the lookups, so if rootView
      // is not a ConstraintLayout, the ClassCastException is thrown only after every earlier
      // lookup has succeeded.
      ConstraintLayout rootViewParty1 = (ConstraintLayout) rootView;

      id = R.id.svga_frameParty;
      SVGAImageView svgaFrameParty = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameParty == null) {
        break missingId;
      }

      id = R.id.svga_player;
      // The cast to SVGAPlayer happens at this assignment. The null check catches only a missing
      // id, not a view of a different class.
      SVGAPlayer svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.tv_addMusic;
      TextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_partyInviteManage;
      TextView tvPartyInviteManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyInviteManage == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.userentry;
      View userentry = ViewBindings.findChildViewById(rootView, id);
      if (userentry == null) {
        break missingId;
      }
      // Last nested binding. The includes at broadCallRequestArea, inviteLayout, partyEndLayout
      // and userentry are the only views wrapped this way; every other field holds the found view
      // itself.
      UserEntryJoinLayoutBinding userentry1 = UserEntryJoinLayoutBinding.bind(userentry);

      id = R.id.video_gift_view;
      VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftView == null) {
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

      id = R.id.weeklyPointsLay;
      ConstraintLayout weeklyPointsLay = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPointsLay == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // first argument, and the nested binding locals ending in 1 are passed in place of their raw
      // include views.
      return new PartyMockLayBinding((ConstraintLayout) rootView, bgImage, bottomConstraint,
          broadCallRequestArea1, btnEmojiSend, btnEmojiSendBack, btnInviteList, btnMuteControl,
          btnMuteSpeaker, btnSeatApply, chatRecyclerConstraint, contributeAni, cvEmptyPlaylist,
          dailyPointsLay, dailyRanking, entryAnimation, fuBaseBottom, giftConstraint,
          giftControlLayout, giftRiseAniViewAudi, globalWinLayout, globalWinLayoutRoot, imgDisc,
          imgFrameParty, imgGiftdisp, imgSetUpMusicLib, inviteLayout1, itemMsgLJoining, ivBlurImg,
          ivLeavePartyRoom, movingImageView, newMessageLayout, partyAudiListLl, partyAudienceBtn,
          partyAudienceConstraint, partyAudienceInviteBadge, partyChatBtn, partyChatRecyclerView,
          partyCloseBtn, partyEndLayout1, partyFUBtn, partyFollowBtn, partyGiftBtn,
          partyGiftLottie, partyGiftsvga, partyInviteBtn, partyInviteListConstraint,
          partyInviteListConstraintRel, partyLiveMessageEditLayout, partyLuckyGameBtn, partyMenuBtn,
          partyRecyclerView, partyTopPremiumRecyclerView, partyUserCount, partyUserCountNew,
          partyUserImg, partyUserName, premiumAnimationRecycler, profileConstraint,
          rlMediaPlayerLayout, rlPartyUserImg, rlPermission, rootViewParty1, svgaFrameParty,
          svgaPlayer, topConstraint, tvAddMusic, tvDaily, tvPartyInviteManage, tvWeekly, userentry1,
          videoGiftView, viewFlipper, weeklyPoints, weeklyPointsLay);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract of bind and of both inflate
    // overloads. Callers receive either a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
