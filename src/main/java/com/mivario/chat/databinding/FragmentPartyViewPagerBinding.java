/*
 * Holds typed references to the views of the party screen layout fragment_party_view_pager, so
 * callers reach each child through a field instead of repeated findViewById calls. Callers get an
 * instance in one of two ways: inflate, which inflates the layout and passes its root to bind, or
 * bind directly on a root that already exists. bind looks up each child id under the root in a
 * fixed order and wraps four included sub-layouts in their own binding classes. It then hands
 * every result to the private constructor, which only stores them. If any lookup returns null, no
 * binding is built and a NullPointerException naming the missing id is thrown, so any instance
 * that exists has all of its fields filled.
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
 * Implements ViewBinding, whose only required method is getRoot. The class is final and its
 * constructor private, so the static inflate and bind methods are the only way to create one. An
 * instance holds nothing but view and nested-binding references, set once at construction and
 * never changed.
 */
public final class FragmentPartyViewPagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public rootViewParty
   * field, because bind passes the view it was given for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled once by bind; none is looked up again later. If a view
   * is later removed and another with the same id is added, the field still points at the old
   * object.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  /**
   * Holds the binding of an included layout rather than a view. bind finds the include's root by
   * id and passes it to InbroadCallRequestBinding.bind, so the children of that include are
   * reached through this object.
   */
  @NonNull
  public final InbroadCallRequestBinding broadCallRequestArea;

  @NonNull
  public final AppCompatImageView btnEmojiSend;

  @NonNull
  public final AppCompatImageView btnEmojiSendBack;

  @NonNull
  public final AppCompatImageView btnInviteList;

  @NonNull
  public final AppCompatImageView btnMuteControl;

  @NonNull
  public final AppCompatImageView btnMuteSpeaker;

  @NonNull
  public final AppCompatImageView btnSeatApply;

  @NonNull
  public final ConstraintLayout chatRecyclerConstraint;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final LottieAnimationView contributeAni;

  @NonNull
  public final CardView cvEmptyPlaylist;

  @NonNull
  public final ConstraintLayout dailyPointsLay;

  @NonNull
  public final AppCompatImageView dailyRanking;

  @NonNull
  public final RelativeLayout entryAnimation;

  @NonNull
  public final FrameLayout fragChild;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * Holds the ViewStub itself. ViewStub.inflate replaces the stub in its parent with the inflated
   * layout and returns that layout. After inflation this field therefore still refers to the
   * detached stub, and the new view must be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub fuBaseBottom;

  @NonNull
  public final AppCompatImageView gameMinimizeBtn;

  @NonNull
  public final ConstraintLayout giftConstraint;

  @NonNull
  public final GiftControlLayout giftControlLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View giftRiseAniViewAudi;

  @NonNull
  public final GlobalWinLayout globalWinLayout;

  @NonNull
  public final FrameLayout globalWinLayoutRoot;

  @NonNull
  public final ImageView imgDisc;

  @NonNull
  public final AppCompatImageView imgFrameParty;

  @NonNull
  public final LottieAnimationView imgGiftdisp;

  @NonNull
  public final RelativeLayout imgSetUpMusicLib;

  /**
   * Nested binding for an included layout, built the same way as broadCallRequestArea; its
   * children are reached through this object, not through top-level fields.
   */
  @NonNull
  public final PartyInviteLayoutBinding inviteLayout;

  @NonNull
  public final AppCompatTextView itemMsgLJoining;

  @NonNull
  public final AppCompatImageView ivBlurImg;

  @NonNull
  public final AppCompatImageView ivLeavePartyRoom;

  @NonNull
  public final AppCompatImageView movingImageView;

  @NonNull
  public final NewMessageLayout newMessageLayout;

  @NonNull
  public final LinearLayoutCompat partyAudiListLl;

  @NonNull
  public final AppCompatImageView partyAudienceBtn;

  @NonNull
  public final ConstraintLayout partyAudienceConstraint;

  @NonNull
  public final AppCompatTextView partyAudienceInviteBadge;

  @NonNull
  public final ConstraintLayout partyChatBtn;

  @NonNull
  public final FadingEdgeTopRecyclerView partyChatRecyclerView;

  @NonNull
  public final AppCompatImageView partyCloseBtn;

  /**
   * Nested binding for another included layout, built by PartyEndLayoutBinding.bind from the view
   * found under this id.
   */
  @NonNull
  public final PartyEndLayoutBinding partyEndLayout;

  @NonNull
  public final AppCompatImageView partyFUBtn;

  @NonNull
  public final AppCompatImageView partyFollowBtn;

  @NonNull
  public final LinearLayoutCompat partyGiftBtn;

  @NonNull
  public final LottieAnimationView partyGiftLottie;

  @NonNull
  public final SVGAImageView partyGiftsvga;

  @NonNull
  public final AppCompatImageView partyInviteBtn;

  @NonNull
  public final LinearLayoutCompat partyInviteListConstraint;

  @NonNull
  public final ConstraintLayout partyInviteListConstraintRel;

  @NonNull
  public final LiveMessageEditLayout partyLiveMessageEditLayout;

  @NonNull
  public final AppCompatImageView partyLuckyGameBtn;

  @NonNull
  public final AppCompatImageView partyMenuBtn;

  @NonNull
  public final RecyclerView partyRecyclerView;

  @NonNull
  public final RecyclerView partyTopPremiumRecyclerView;

  @NonNull
  public final AppCompatTextView partyUserCount;

  @NonNull
  public final AppCompatTextView partyUserCountNew;

  @NonNull
  public final CircleImageView partyUserImg;

  @NonNull
  public final AppCompatTextView partyUserName;

  @NonNull
  public final RecyclerView premiumAnimationRecycler;

  @NonNull
  public final ConstraintLayout profileConstraint;

  @NonNull
  public final RelativeLayout rlMediaPlayerLayout;

  @NonNull
  public final RelativeLayout rlPartyUserImg;

  @NonNull
  public final RelativeLayout rlPermission;

  /**
   * Same object as the private rootView returned by getRoot. bind assigns it by casting the root
   * rather than by an id lookup, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootViewParty;

  @NonNull
  public final SVGAImageView svgaFrameParty;

  /**
   * Found by id like the views around it. Because findChildViewById is bounded to View subtypes,
   * the object under this id must be an SVGAPlayer instance for the assignment in bind to succeed.
   */
  @NonNull
  public final SVGAPlayer svgaPlayer;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final AppCompatImageView tryAgain;

  @NonNull
  public final ConstraintLayout tryAgainLay;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvPartyInviteManage;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Nested binding for a third included layout, produced by UserEntryJoinLayoutBinding.bind on the
   * view carrying the userentry id.
   */
  @NonNull
  public final UserEntryJoinLayoutBinding userentry;

  @NonNull
  public final VideoGiftView videoGiftView;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final AppCompatTextView weeklyPoints;

  @NonNull
  public final ConstraintLayout weeklyPointsLay;

  private FragmentPartyViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull ConstraintLayout bottomConstraint,
      @NonNull InbroadCallRequestBinding broadCallRequestArea,
      @NonNull AppCompatImageView btnEmojiSend, @NonNull AppCompatImageView btnEmojiSendBack,
      @NonNull AppCompatImageView btnInviteList, @NonNull AppCompatImageView btnMuteControl,
      @NonNull AppCompatImageView btnMuteSpeaker, @NonNull AppCompatImageView btnSeatApply,
      @NonNull ConstraintLayout chatRecyclerConstraint, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull LottieAnimationView contributeAni,
      @NonNull CardView cvEmptyPlaylist, @NonNull ConstraintLayout dailyPointsLay,
      @NonNull AppCompatImageView dailyRanking, @NonNull RelativeLayout entryAnimation,
      @NonNull FrameLayout fragChild, @NonNull FrameLayout frameLayout5,
      @NonNull ViewStub fuBaseBottom, @NonNull AppCompatImageView gameMinimizeBtn,
      @NonNull ConstraintLayout giftConstraint, @NonNull GiftControlLayout giftControlLayout,
      @NonNull View giftRiseAniViewAudi, @NonNull GlobalWinLayout globalWinLayout,
      @NonNull FrameLayout globalWinLayoutRoot, @NonNull ImageView imgDisc,
      @NonNull AppCompatImageView imgFrameParty, @NonNull LottieAnimationView imgGiftdisp,
      @NonNull RelativeLayout imgSetUpMusicLib, @NonNull PartyInviteLayoutBinding inviteLayout,
      @NonNull AppCompatTextView itemMsgLJoining, @NonNull AppCompatImageView ivBlurImg,
      @NonNull AppCompatImageView ivLeavePartyRoom, @NonNull AppCompatImageView movingImageView,
      @NonNull NewMessageLayout newMessageLayout, @NonNull LinearLayoutCompat partyAudiListLl,
      @NonNull AppCompatImageView partyAudienceBtn,
      @NonNull ConstraintLayout partyAudienceConstraint,
      @NonNull AppCompatTextView partyAudienceInviteBadge, @NonNull ConstraintLayout partyChatBtn,
      @NonNull FadingEdgeTopRecyclerView partyChatRecyclerView,
      @NonNull AppCompatImageView partyCloseBtn, @NonNull PartyEndLayoutBinding partyEndLayout,
      @NonNull AppCompatImageView partyFUBtn, @NonNull AppCompatImageView partyFollowBtn,
      @NonNull LinearLayoutCompat partyGiftBtn, @NonNull LottieAnimationView partyGiftLottie,
      @NonNull SVGAImageView partyGiftsvga, @NonNull AppCompatImageView partyInviteBtn,
      @NonNull LinearLayoutCompat partyInviteListConstraint,
      @NonNull ConstraintLayout partyInviteListConstraintRel,
      @NonNull LiveMessageEditLayout partyLiveMessageEditLayout,
      @NonNull AppCompatImageView partyLuckyGameBtn, @NonNull AppCompatImageView partyMenuBtn,
      @NonNull RecyclerView partyRecyclerView, @NonNull RecyclerView partyTopPremiumRecyclerView,
      @NonNull AppCompatTextView partyUserCount, @NonNull AppCompatTextView partyUserCountNew,
      @NonNull CircleImageView partyUserImg, @NonNull AppCompatTextView partyUserName,
      @NonNull RecyclerView premiumAnimationRecycler, @NonNull ConstraintLayout profileConstraint,
      @NonNull RelativeLayout rlMediaPlayerLayout, @NonNull RelativeLayout rlPartyUserImg,
      @NonNull RelativeLayout rlPermission, @NonNull ConstraintLayout rootViewParty,
      @NonNull SVGAImageView svgaFrameParty, @NonNull SVGAPlayer svgaPlayer,
      @NonNull ConstraintLayout topConstraint, @NonNull AppCompatImageView tryAgain,
      @NonNull ConstraintLayout tryAgainLay, @NonNull AppCompatTextView tryAgainTxt,
      @NonNull TextView tvAddMusic, @NonNull TextView tvDaily,
      @NonNull TextView tvPartyInviteManage, @NonNull TextView tvWeekly,
      @NonNull UserEntryJoinLayoutBinding userentry, @NonNull VideoGiftView videoGiftView,
      @NonNull ViewFlipper viewFlipper, @NonNull AppCompatTextView weeklyPoints,
      @NonNull ConstraintLayout weeklyPointsLay) {
    // Assignments follow the parameter list one to one. Many parameters share a type, such as
    // ConstraintLayout or AppCompatImageView, so the call in bind must pass arguments in exactly
    // this order. Swapping two same-typed arguments would still compile and silently attach fields
    // to the wrong views.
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
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.contributeAni = contributeAni;
    this.cvEmptyPlaylist = cvEmptyPlaylist;
    this.dailyPointsLay = dailyPointsLay;
    this.dailyRanking = dailyRanking;
    this.entryAnimation = entryAnimation;
    this.fragChild = fragChild;
    this.frameLayout5 = frameLayout5;
    this.fuBaseBottom = fuBaseBottom;
    this.gameMinimizeBtn = gameMinimizeBtn;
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
    this.rootViewParty = rootViewParty;
    this.svgaFrameParty = svgaFrameParty;
    this.svgaPlayer = svgaPlayer;
    this.topConstraint = topConstraint;
    this.tryAgain = tryAgain;
    this.tryAgainLay = tryAgainLay;
    this.tryAgainTxt = tryAgainTxt;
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
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate, this is the freshly inflated layout, not the parent passed
    // in.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPartyViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent lets the inflater
   * build LayoutParams for the root from its layout_ attributes even when the root is not
   * attached.
   */
  @NonNull
  public static FragmentPartyViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand below. When asked to attach,
    // LayoutInflater.inflate returns the parent rather than the new layout. Passing false keeps
    // root pointing at the inflated layout that bind needs, while parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_party_view_pager, parent, false);
    // With attachToParent true and a null parent, this reaches parent.addView and throws
    // NullPointerException, so callers that attach must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before binding. If bind then throws for a missing id,
    // the parent is left holding the inflated layout and no binding is returned.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. rootView must be a
   * ConstraintLayout, and every id looked up below must exist under it, or construction fails with
   * an exception.
   */
  @NonNull
  public static FragmentPartyViewPagerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup. The code after the block uses it to build the error message.
    int id;
    // missingId labels a plain block, not a loop: break missingId jumps straight past the block's
    // closing brace. The label and the String variable of the same name after the block live in
    // separate Java namespaces and do not clash.
    missingId: {
      // Each step sets id before searching, then breaks on null. Lookups run in alphabetical order
      // of field name and stop at the first failure, so when several ids are missing only the
      // first in this order is reported. For example, if bgImage is found but bottomConstraint is
      // not, id stays at R.id.bottomConstraint and the exception names that id.
      id = R.id.bgImage;
      // findChildViewById searches the views under rootView and infers its return type from the
      // variable. The cast is unchecked, so a view whose class differs from the declared type
      // fails with ClassCastException at this assignment instead of producing null.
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
      // Start of an included layout: its root is found as a plain View, since only its own binding
      // class knows its inner structure.
      View broadCallRequestArea = ViewBindings.findChildViewById(rootView, id);
      if (broadCallRequestArea == null) {
        break missingId;
      }
      // The nested binding is built immediately after its root is found, before the remaining
      // lookups. If a later id is missing, this nested binding is discarded together with
      // everything else found so far.
      InbroadCallRequestBinding binding_broadCallRequestArea = InbroadCallRequestBinding.bind(broadCallRequestArea);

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

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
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

      id = R.id.frag_child;
      FrameLayout fragChild = ViewBindings.findChildViewById(rootView, id);
      if (fragChild == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.fu_base_bottom;
      // The stub is found here only while it is still in the hierarchy. Once ViewStub.inflate has
      // run, the stub is no longer under the root.
      ViewStub fuBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (fuBaseBottom == null) {
        break missingId;
      }

      id = R.id.gameMinimize_btn;
      AppCompatImageView gameMinimizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameMinimizeBtn == null) {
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
      // Declared as View, so any view class carrying this id satisfies the lookup.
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
      // Second included layout, handled like broadCallRequestArea: found as a View, then wrapped
      // by its own binding class.
      View inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }
      PartyInviteLayoutBinding binding_inviteLayout = PartyInviteLayoutBinding.bind(inviteLayout);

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
      // Third included layout, found and wrapped the same way.
      View partyEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyEndLayout == null) {
        break missingId;
      }
      PartyEndLayoutBinding binding_partyEndLayout = PartyEndLayoutBinding.bind(partyEndLayout);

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

      // Not looked up by id: the root itself is cast. If rootView is not a ConstraintLayout, a
      // ClassCastException is thrown here, after all earlier lookups have succeeded, instead of
      // the missing-id NullPointerException.
      ConstraintLayout rootViewParty = (ConstraintLayout) rootView;

      // The lookups that follow still search from rootView. It is the same object as
      // rootViewParty, so the result is identical either way.
      id = R.id.svga_frameParty;
      SVGAImageView svgaFrameParty = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameParty == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAPlayer svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      AppCompatImageView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tryAgainLay;
      ConstraintLayout tryAgainLay = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLay == null) {
        break missingId;
      }

      id = R.id.tryAgainTxt;
      AppCompatTextView tryAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTxt == null) {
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
      // Fourth and last included layout; UserEntryJoinLayoutBinding.bind receives the view found
      // under the userentry id.
      View userentry = ViewBindings.findChildViewById(rootView, id);
      if (userentry == null) {
        break missingId;
      }
      UserEntryJoinLayoutBinding binding_userentry = UserEntryJoinLayoutBinding.bind(userentry);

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

      // Reached only when every lookup above returned a view. The root is cast again here for the
      // private rootView field, giving the same object as rootViewParty. The arguments must stay
      // in the constructor's exact parameter order.
      return new FragmentPartyViewPagerBinding((ConstraintLayout) rootView, bgImage, bottomConstraint,
          binding_broadCallRequestArea, btnEmojiSend, btnEmojiSendBack, btnInviteList,
          btnMuteControl, btnMuteSpeaker, btnSeatApply, chatRecyclerConstraint, constraintLayout5,
          constraintLayout6, contributeAni, cvEmptyPlaylist, dailyPointsLay, dailyRanking,
          entryAnimation, fragChild, frameLayout5, fuBaseBottom, gameMinimizeBtn, giftConstraint,
          giftControlLayout, giftRiseAniViewAudi, globalWinLayout, globalWinLayoutRoot, imgDisc,
          imgFrameParty, imgGiftdisp, imgSetUpMusicLib, binding_inviteLayout, itemMsgLJoining,
          ivBlurImg, ivLeavePartyRoom, movingImageView, newMessageLayout, partyAudiListLl,
          partyAudienceBtn, partyAudienceConstraint, partyAudienceInviteBadge, partyChatBtn,
          partyChatRecyclerView, partyCloseBtn, binding_partyEndLayout, partyFUBtn, partyFollowBtn,
          partyGiftBtn, partyGiftLottie, partyGiftsvga, partyInviteBtn, partyInviteListConstraint,
          partyInviteListConstraintRel, partyLiveMessageEditLayout, partyLuckyGameBtn,
          partyMenuBtn, partyRecyclerView, partyTopPremiumRecyclerView, partyUserCount,
          partyUserCountNew, partyUserImg, partyUserName, premiumAnimationRecycler,
          profileConstraint, rlMediaPlayerLayout, rlPartyUserImg, rlPermission, rootViewParty,
          svgaFrameParty, svgaPlayer, topConstraint, tryAgain, tryAgainLay, tryAgainTxt,
          tvAddMusic, tvDaily, tvPartyInviteManage, tvWeekly, binding_userentry, videoGiftView,
          viewFlipper, weeklyPoints, weeklyPointsLay);
    }
    // Reached only through a break, since the block always ends in return. getResourceName turns
    // the numeric id into a name of the form package:type/entry, for example
    // package:id/bottomConstraint in the case traced above. If the id had no resource name,
    // Resources.NotFoundException would propagate instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. It means the root lacks an
    // id this binding requires, and binding the same unchanged root again would fail in the same
    // way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
