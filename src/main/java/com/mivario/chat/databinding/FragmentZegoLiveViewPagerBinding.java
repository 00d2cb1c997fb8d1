/*
 * Holds typed references to the views of the fragment_zego_live_view_pager layout that this class
 * names, so callers read fields instead of calling findViewById. Instances come only from bind,
 * which both inflate overloads reach after inflating that layout. bind looks up each id under the
 * given root in field order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it; otherwise it passes every result to the private constructor,
 * which stores them in final fields. The root must be a ClearScreenLayout, and two included
 * sub-layouts are wrapped in their own binding classes.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its only constructor is private, so bind is the single way to get an
 * instance, and every field is set exactly once, before any caller sees the object.
 */
public final class FragmentZegoLiveViewPagerBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind fills it with the view passed in, cast to ClearScreenLayout,
   * so it is the top of the hierarchy and never a child found by id.
   */
  @NonNull
  private final ClearScreenLayout rootView_;

  @NonNull
  public final LottieAnimationView aniHold;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat categoryLinear;

  @NonNull
  public final ConstraintLayout chatRecyclerConstraint;

  /**
   * Typed as the custom FadingEdgeTopRecyclerView rather than RecyclerView, so code using this
   * field can reach that class's own methods without a cast.
   */
  @NonNull
  public final FadingEdgeTopRecyclerView chatRecyclerView;

  @NonNull
  public final LinearLayoutCompat coHostInviteBtn;

  @NonNull
  public final RecyclerView coHostUserRecycler;

  @NonNull
  public final LottieAnimationView contributeAni;

  @NonNull
  public final CardView cvCallRequest;

  @NonNull
  public final ConstraintLayout dailyPointsLay;

  @NonNull
  public final AppCompatImageView dailyRanking;

  @NonNull
  public final RelativeLayout entryAnimation;

  @NonNull
  public final FrameLayout entryAnimationFrameLay;

  @NonNull
  public final FrameLayout frmGift;

  @NonNull
  public final GiftControlLayout giftControlLayout;

  @NonNull
  public final RelativeLayout giftRelative;

  @NonNull
  public final GlobalWinLayout globalWinLayout;

  @NonNull
  public final FrameLayout globalWinLayoutRoot;

  @NonNull
  public final ConstraintLayout imageConstraint;

  @NonNull
  public final AppCompatImageView imgAddinbroad;

  @NonNull
  public final AppCompatImageView imgCallRequest;

  @NonNull
  public final LottieAnimationView imgCallani;

  @NonNull
  public final CircleImageView imgDpImage;

  @NonNull
  public final AppCompatImageView imgFrameLive;

  @NonNull
  public final AppCompatImageView imgFullImage;

  @NonNull
  public final CircleImageView imgGifsendpic;

  @NonNull
  public final LottieAnimationView imgGiftdisp;

  @NonNull
  public final AppCompatImageView imgGiftloader;

  @NonNull
  public final CircleImageView imgHostimage;

  @NonNull
  public final AppCompatImageView imgImageShow;

  @NonNull
  public final AppCompatImageView imgLuckygame;

  @NonNull
  public final AppCompatImageView imgPeoplebroad;

  @NonNull
  public final ImageView imgRecgift;

  @NonNull
  public final AppCompatImageView imgStarDisplay;

  @NonNull
  public final AppCompatTextView itemMsgLJoining;

  @NonNull
  public final AppCompatImageView ivBlurImg;

  @NonNull
  public final ConstraintLayout liveBusyConstraint;

  @NonNull
  public final AppCompatTextView liveEndAge;

  @NonNull
  public final AppCompatImageView liveEndCloseImg;

  @NonNull
  public final AppCompatImageView liveEndFollowBtn;

  @NonNull
  public final AppCompatTextView liveEndLanguage;

  @NonNull
  public final AppCompatTextView liveEndLevel;

  @NonNull
  public final AppCompatTextView liveEndLocation;

  @NonNull
  public final AppCompatTextView liveEndName;

  @NonNull
  public final RelativeLayout liveEndRelative;

  @NonNull
  public final AppCompatTextView liveEndStatus;

  @NonNull
  public final CircleImageView liveEndUserImg;

  @NonNull
  public final AppCompatImageView liveUserProfile;

  @NonNull
  public final ConstraintLayout liveendbottomConstraint;

  @NonNull
  public final LottieAnimationView liveswipeUpLottie;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final AppCompatTextView messageTitle;

  /**
   * A nested binding rather than a view. bind finds the included root by id as a plain View and
   * hands it to MiniPartyLayoutBinding.bind, so the included layout's children are reached through
   * that object's fields.
   */
  @NonNull
  public final MiniPartyLayoutBinding miniPartyLayout;

  @NonNull
  public final AppCompatImageView movingImageView;

  @NonNull
  public final NewMessageLayout newMessageLayout;

  @NonNull
  public final LottieAnimationView onGoingGiftLottie;

  @NonNull
  public final SVGAImageView onGoingGiftsvga;

  /**
   * Declared and looked up as an SVGAImageView, so code using this field works with the SVGA view
   * API; Lottie methods are not available on it without a different type.
   */
  @NonNull
  public final SVGAImageView onLoadingLottie;

  /**
   * A plain Android TextureView, like texRemotepkPip. A TextureView gets its surface only once it
   * is attached to a window, so code that renders into it cannot count on a surface at the moment
   * bind returns.
   */
  @NonNull
  public final TextureView playViewtest;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlBroadCallRequestArea;

  @NonNull
  public final RelativeLayout rlBroadchat;

  @NonNull
  public final LiveMessageEditLayout rlBroadchatcontrol;

  @NonNull
  public final RelativeLayout rlBroadprofile;

  @NonNull
  public final RelativeLayout rlCallRequest;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlGiftin;

  @NonNull
  public final RelativeLayout rlHostprofile;

  @NonNull
  public final RelativeLayout rlJoining;

  @NonNull
  public final RelativeLayout rlLuckygame;

  @NonNull
  public final RelativeLayout rlNewgiftui;

  @NonNull
  public final RelativeLayout rlShowall;

  @NonNull
  public final RelativeLayout rlStarLayout;

  /**
   * Holds the same object as rootView_. bind passes its cast root twice to the constructor, so for
   * every instance rootView == getRoot().
   */
  @NonNull
  public final ClearScreenLayout rootView;

  @NonNull
  public final RecyclerView rvCallrequest;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvViewerProfile;

  @NonNull
  public final SVGAImageView svgaFrameLive;

  /**
   * bind casts the view found under svga_player to SVGAPlayer, so the layout must place a view of
   * this class at that id for binding to succeed.
   */
  @NonNull
  public final SVGAPlayer svgaPlayer;

  @NonNull
  public final LottieAnimationView swipeUpHandLottie;

  @NonNull
  public final TextureView texRemotepkPip;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final AppCompatTextView tvCoinchat;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvGiftToHostName;

  @NonNull
  public final AppCompatTextView tvGiftmsg;

  @NonNull
  public final TextView tvGiftsendname;

  @NonNull
  public final AppCompatTextView tvHostname;

  @NonNull
  public final AppCompatButton tvTopup;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Second nested binding. The view under the id userentry is wrapped by
   * UserEntryJoinLayoutBinding.bind, so its children are reached through that binding's fields and
   * are not listed here.
   */
  @NonNull
  public final UserEntryJoinLayoutBinding userentry;

  @NonNull
  public final VideoGiftView videoGiftView;

  @NonNull
  public final SVGAImageView viewAniFrame;

  /**
   * A platform ViewFlipper; it shows one child at a time, and this binding only hands out the
   * container, not its children.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final AppCompatTextView weeklyPoints;

  @NonNull
  public final ConstraintLayout weeklyPointsLay;

  private FragmentZegoLiveViewPagerBinding(@NonNull ClearScreenLayout rootView_,
      @NonNull LottieAnimationView aniHold, @NonNull LottieAnimationView animationLoading,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayoutCompat categoryLinear,
      @NonNull ConstraintLayout chatRecyclerConstraint,
      @NonNull FadingEdgeTopRecyclerView chatRecyclerView,
      @NonNull LinearLayoutCompat coHostInviteBtn, @NonNull RecyclerView coHostUserRecycler,
      @NonNull LottieAnimationView contributeAni, @NonNull CardView cvCallRequest,
      @NonNull ConstraintLayout dailyPointsLay, @NonNull AppCompatImageView dailyRanking,
      @NonNull RelativeLayout entryAnimation, @NonNull FrameLayout entryAnimationFrameLay,
      @NonNull FrameLayout frmGift, @NonNull GiftControlLayout giftControlLayout,
      @NonNull RelativeLayout giftRelative, @NonNull GlobalWinLayout globalWinLayout,
      @NonNull FrameLayout globalWinLayoutRoot, @NonNull ConstraintLayout imageConstraint,
      @NonNull AppCompatImageView imgAddinbroad, @NonNull AppCompatImageView imgCallRequest,
      @NonNull LottieAnimationView imgCallani, @NonNull CircleImageView imgDpImage,
      @NonNull AppCompatImageView imgFrameLive, @NonNull AppCompatImageView imgFullImage,
      @NonNull CircleImageView imgGifsendpic, @NonNull LottieAnimationView imgGiftdisp,
      @NonNull AppCompatImageView imgGiftloader, @NonNull CircleImageView imgHostimage,
      @NonNull AppCompatImageView imgImageShow, @NonNull AppCompatImageView imgLuckygame,
      @NonNull AppCompatImageView imgPeoplebroad, @NonNull ImageView imgRecgift,
      @NonNull AppCompatImageView imgStarDisplay, @NonNull AppCompatTextView itemMsgLJoining,
      @NonNull AppCompatImageView ivBlurImg, @NonNull ConstraintLayout liveBusyConstraint,
      @NonNull AppCompatTextView liveEndAge, @NonNull AppCompatImageView liveEndCloseImg,
      @NonNull AppCompatImageView liveEndFollowBtn, @NonNull AppCompatTextView liveEndLanguage,
      @NonNull AppCompatTextView liveEndLevel, @NonNull AppCompatTextView liveEndLocation,
      @NonNull AppCompatTextView liveEndName, @NonNull RelativeLayout liveEndRelative,
      @NonNull AppCompatTextView liveEndStatus, @NonNull CircleImageView liveEndUserImg,
      @NonNull AppCompatImageView liveUserProfile, @NonNull ConstraintLayout liveendbottomConstraint,
      @NonNull LottieAnimationView liveswipeUpLottie, @NonNull RecyclerView messageList,
      @NonNull AppCompatTextView messageTitle, @NonNull MiniPartyLayoutBinding miniPartyLayout,
      @NonNull AppCompatImageView movingImageView, @NonNull NewMessageLayout newMessageLayout,
      @NonNull LottieAnimationView onGoingGiftLottie, @NonNull SVGAImageView onGoingGiftsvga,
      @NonNull SVGAImageView onLoadingLottie, @NonNull TextureView playViewtest,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout rlBroadCallRequestArea,
      @NonNull RelativeLayout rlBroadchat, @NonNull LiveMessageEditLayout rlBroadchatcontrol,
      @NonNull RelativeLayout rlBroadprofile, @NonNull RelativeLayout rlCallRequest,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlGiftin, @NonNull RelativeLayout rlHostprofile,
      @NonNull RelativeLayout rlJoining, @NonNull RelativeLayout rlLuckygame,
      @NonNull RelativeLayout rlNewgiftui, @NonNull RelativeLayout rlShowall,
      @NonNull RelativeLayout rlStarLayout, @NonNull ClearScreenLayout rootView,
      @NonNull RecyclerView rvCallrequest, @NonNull RecyclerView rvGift,
      @NonNull RecyclerView rvViewerProfile, @NonNull SVGAImageView svgaFrameLive,
      @NonNull SVGAPlayer svgaPlayer, @NonNull LottieAnimationView swipeUpHandLottie,
      @NonNull TextureView texRemotepkPip, @NonNull RelativeLayout topRelative,
      @NonNull AppCompatTextView tvCoinchat, @NonNull TextView tvDaily,
      @NonNull TextView tvGiftToHostName, @NonNull AppCompatTextView tvGiftmsg,
      @NonNull TextView tvGiftsendname, @NonNull AppCompatTextView tvHostname,
      @NonNull AppCompatButton tvTopup, @NonNull TextView tvWeekly,
      @NonNull UserEntryJoinLayoutBinding userentry, @NonNull VideoGiftView videoGiftView,
      @NonNull SVGAImageView viewAniFrame, @NonNull ViewFlipper viewFlipper,
      @NonNull AppCompatTextView weeklyPoints, @NonNull ConstraintLayout weeklyPointsLay) {
    // The assignments follow the parameter list one for one. The object keeps no other state, and
    // because each field is final, no view can be swapped after construction.
    this.rootView_ = rootView_;
    this.aniHold = aniHold;
    this.animationLoading = animationLoading;
    this.bottomLayout = bottomLayout;
    this.categoryLinear = categoryLinear;
    this.chatRecyclerConstraint = chatRecyclerConstraint;
    this.chatRecyclerView = chatRecyclerView;
    this.coHostInviteBtn = coHostInviteBtn;
    this.coHostUserRecycler = coHostUserRecycler;
    this.contributeAni = contributeAni;
    this.cvCallRequest = cvCallRequest;
    this.dailyPointsLay = dailyPointsLay;
    this.dailyRanking = dailyRanking;
    this.entryAnimation = entryAnimation;
    this.entryAnimationFrameLay = entryAnimationFrameLay;
    this.frmGift = frmGift;
    this.giftControlLayout = giftControlLayout;
    this.giftRelative = giftRelative;
    this.globalWinLayout = globalWinLayout;
    this.globalWinLayoutRoot = globalWinLayoutRoot;
    this.imageConstraint = imageConstraint;
    this.imgAddinbroad = imgAddinbroad;
    this.imgCallRequest = imgCallRequest;
    this.imgCallani = imgCallani;
    this.imgDpImage = imgDpImage;
    this.imgFrameLive = imgFrameLive;
    this.imgFullImage = imgFullImage;
    this.imgGifsendpic = imgGifsendpic;
    this.imgGiftdisp = imgGiftdisp;
    this.imgGiftloader = imgGiftloader;
    this.imgHostimage = imgHostimage;
    this.imgImageShow = imgImageShow;
    this.imgLuckygame = imgLuckygame;
    this.imgPeoplebroad = imgPeoplebroad;
    this.imgRecgift = imgRecgift;
    this.imgStarDisplay = imgStarDisplay;
    this.itemMsgLJoining = itemMsgLJoining;
    this.ivBlurImg = ivBlurImg;
    this.liveBusyConstraint = liveBusyConstraint;
    this.liveEndAge = liveEndAge;
    this.liveEndCloseImg = liveEndCloseImg;
    this.liveEndFollowBtn = liveEndFollowBtn;
    this.liveEndLanguage = liveEndLanguage;
    this.liveEndLevel = liveEndLevel;
    this.liveEndLocation = liveEndLocation;
    this.liveEndName = liveEndName;
    this.liveEndRelative = liveEndRelative;
    this.liveEndStatus = liveEndStatus;
    this.liveEndUserImg = liveEndUserImg;
    this.liveUserProfile = liveUserProfile;
    this.liveendbottomConstraint = liveendbottomConstraint;
    this.liveswipeUpLottie = liveswipeUpLottie;
    this.messageList = messageList;
    this.messageTitle = messageTitle;
    this.miniPartyLayout = miniPartyLayout;
    this.movingImageView = movingImageView;
    this.newMessageLayout = newMessageLayout;
    this.onGoingGiftLottie = onGoingGiftLottie;
    this.onGoingGiftsvga = onGoingGiftsvga;
    this.onLoadingLottie = onLoadingLottie;
    this.playViewtest = playViewtest;
    this.rlBottomLayout = rlBottomLayout;
    this.rlBroadCallRequestArea = rlBroadCallRequestArea;
    this.rlBroadchat = rlBroadchat;
    this.rlBroadchatcontrol = rlBroadchatcontrol;
    this.rlBroadprofile = rlBroadprofile;
    this.rlCallRequest = rlCallRequest;
    this.rlClose = rlClose;
    this.rlGift = rlGift;
    this.rlGiftin = rlGiftin;
    this.rlHostprofile = rlHostprofile;
    this.rlJoining = rlJoining;
    this.rlLuckygame = rlLuckygame;
    this.rlNewgiftui = rlNewgiftui;
    this.rlShowall = rlShowall;
    this.rlStarLayout = rlStarLayout;
    this.rootView = rootView;
    this.rvCallrequest = rvCallrequest;
    this.rvGift = rvGift;
    this.rvViewerProfile = rvViewerProfile;
    this.svgaFrameLive = svgaFrameLive;
    this.svgaPlayer = svgaPlayer;
    this.swipeUpHandLottie = swipeUpHandLottie;
    this.texRemotepkPip = texRemotepkPip;
    this.topRelative = topRelative;
    this.tvCoinchat = tvCoinchat;
    this.tvDaily = tvDaily;
    this.tvGiftToHostName = tvGiftToHostName;
    this.tvGiftmsg = tvGiftmsg;
    this.tvGiftsendname = tvGiftsendname;
    this.tvHostname = tvHostname;
    this.tvTopup = tvTopup;
    this.tvWeekly = tvWeekly;
    this.userentry = userentry;
    this.videoGiftView = videoGiftView;
    this.viewAniFrame = viewAniFrame;
    this.viewFlipper = viewFlipper;
    this.weeklyPoints = weeklyPoints;
    this.weeklyPointsLay = weeklyPointsLay;
  }

  /**
   * Narrows the ViewBinding return type from View to ClearScreenLayout, so callers can use the
   * root's own methods without casting.
   */
  @Override
  @NonNull
  public ClearScreenLayout getRoot() {
    // Returns the stored root without any lookup, so the call is cheap and gives back the same
    // object on every call.
    return rootView_;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * has no parent to build LayoutParams for the root, so layout attributes on the root element are
   * not applied until a container adds the view.
   */
  @NonNull
  public static FragmentZegoLiveViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both inflate paths end in the same bind call
    // and the same missing-id checks.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView. With a parent and false, the parent only supplies LayoutParams for the
   * inflated root and the root stays detached.
   */
  @NonNull
  public static FragmentZegoLiveViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for. With true,
    // LayoutInflater would return the parent instead of the layout's root. bind needs that root,
    // because it casts it to ClearScreenLayout and searches below it.
    View root = inflater.inflate(R.layout.fragment_zego_live_view_pager, parent, false);
    // Attaching happens after inflation and before bind, so bind sees the same hierarchy either
    // way. Only the moment the root joins the parent changes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a fully filled binding or throws, so inflate never hands back a partly
    // bound object.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, not only by the inflate methods above. Each listed id must
   * resolve below the root to a view of the declared type, and the root must be a
   * ClearScreenLayout. A missing id raises NullPointerException; a view of the wrong class raises
   * ClassCastException at its own step.
   */
  @NonNull
  public static FragmentZegoLiveViewPagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
    // lookup returns null, the value left here is exactly the id that failed, and the code after
    // the block can name it.
    int id;
    // A labeled block stands in for a long chain of nested ifs. Any break jumps past the return to
    // the error path, and the block can only be left by a break or by the return at its end.
    missingId: {
      id = R.id.aniHold;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. The generic result is cast to the declared local type, so a view of another class
      // under this id throws ClassCastException here instead of taking the missing-id path.
      LottieAnimationView aniHold = ViewBindings.findChildViewById(rootView, id);
      if (aniHold == null) {
        break missingId;
      }

      id = R.id.animation_loading;
      // Id resources keep their snake_case names, such as animation_loading, while locals and
      // fields are camelCase. The failure message uses the resource name, so search the layout for
      // that name, not the field name.
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // bottom_layout and rl_bottom_layout are separate ids, so bottomLayout and rlBottomLayout
      // refer to two different views. Edits to the layout must keep both ids.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.categoryLinear;
      LinearLayoutCompat categoryLinear = ViewBindings.findChildViewById(rootView, id);
      if (categoryLinear == null) {
        break missingId;
      }

      id = R.id.chatRecyclerConstraint;
      ConstraintLayout chatRecyclerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerConstraint == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      // The cast requires FadingEdgeTopRecyclerView or a subclass at chatRecyclerView. A plain
      // RecyclerView in the layout would fail the cast even though the id is present.
      FadingEdgeTopRecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.coHostInviteBtn;
      LinearLayoutCompat coHostInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (coHostInviteBtn == null) {
        break missingId;
      }

      id = R.id.coHostUserRecycler;
      RecyclerView coHostUserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coHostUserRecycler == null) {
        break missingId;
      }

      id = R.id.contributeAni;
      LottieAnimationView contributeAni = ViewBindings.findChildViewById(rootView, id);
      if (contributeAni == null) {
        break missingId;
      }

      id = R.id.cv_callRequest;
      CardView cvCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (cvCallRequest == null) {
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

      id = R.id.entryAnimationFrameLay;
      FrameLayout entryAnimationFrameLay = ViewBindings.findChildViewById(rootView, id);
      if (entryAnimationFrameLay == null) {
        break missingId;
      }

      id = R.id.frm_gift;
      FrameLayout frmGift = ViewBindings.findChildViewById(rootView, id);
      if (frmGift == null) {
        break missingId;
      }

      id = R.id.giftControlLayout;
      // GiftControlLayout and, below, GlobalWinLayout are only cast here. bind calls none of their
      // methods, so any setup they need happens outside this class.
      GiftControlLayout giftControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftControlLayout == null) {
        break missingId;
      }

      id = R.id.giftRelative;
      RelativeLayout giftRelative = ViewBindings.findChildViewById(rootView, id);
      if (giftRelative == null) {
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

      id = R.id.imageConstraint;
      ConstraintLayout imageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (imageConstraint == null) {
        break missingId;
      }

      id = R.id.img_addinbroad;
      AppCompatImageView imgAddinbroad = ViewBindings.findChildViewById(rootView, id);
      if (imgAddinbroad == null) {
        break missingId;
      }

      id = R.id.img_callRequest;
      AppCompatImageView imgCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgCallRequest == null) {
        break missingId;
      }

      id = R.id.img_callani;
      LottieAnimationView imgCallani = ViewBindings.findChildViewById(rootView, id);
      if (imgCallani == null) {
        break missingId;
      }

      id = R.id.img_dpImage;
      CircleImageView imgDpImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDpImage == null) {
        break missingId;
      }

      id = R.id.img_frameLive;
      AppCompatImageView imgFrameLive = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameLive == null) {
        break missingId;
      }

      id = R.id.img_fullImage;
      AppCompatImageView imgFullImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFullImage == null) {
        break missingId;
      }

      id = R.id.img_gifsendpic;
      CircleImageView imgGifsendpic = ViewBindings.findChildViewById(rootView, id);
      if (imgGifsendpic == null) {
        break missingId;
      }

      id = R.id.img_giftdisp;
      LottieAnimationView imgGiftdisp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftdisp == null) {
        break missingId;
      }

      id = R.id.img_giftloader;
      AppCompatImageView imgGiftloader = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftloader == null) {
        break missingId;
      }

      id = R.id.img_hostimage;
      CircleImageView imgHostimage = ViewBindings.findChildViewById(rootView, id);
      if (imgHostimage == null) {
        break missingId;
      }

      id = R.id.img_imageShow;
      AppCompatImageView imgImageShow = ViewBindings.findChildViewById(rootView, id);
      if (imgImageShow == null) {
        break missingId;
      }

      id = R.id.img_luckygame;
      AppCompatImageView imgLuckygame = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckygame == null) {
        break missingId;
      }

      id = R.id.img_peoplebroad;
      AppCompatImageView imgPeoplebroad = ViewBindings.findChildViewById(rootView, id);
      if (imgPeoplebroad == null) {
        break missingId;
      }

      id = R.id.img_recgift;
      // Declared as ImageView, not AppCompatImageView. The cast accepts ImageView or any subclass,
      // so this step is looser than its neighbours. The TextView locals for tvDaily and
      // tvGiftToHostName likewise accept AppCompatTextView.
      ImageView imgRecgift = ViewBindings.findChildViewById(rootView, id);
      if (imgRecgift == null) {
        break missingId;
      }

      id = R.id.img_starDisplay;
      AppCompatImageView imgStarDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgStarDisplay == null) {
        break missingId;
      }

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

      id = R.id.liveBusyConstraint;
      // Every lookup searches the whole tree below the root, not just the previous match. The
      // order of these steps therefore has no effect on what is found; it only decides which
      // missing id gets reported first.
      ConstraintLayout liveBusyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (liveBusyConstraint == null) {
        break missingId;
      }

      id = R.id.liveEndAge;
      AppCompatTextView liveEndAge = ViewBindings.findChildViewById(rootView, id);
      if (liveEndAge == null) {
        break missingId;
      }

      id = R.id.liveEndCloseImg;
      AppCompatImageView liveEndCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (liveEndCloseImg == null) {
        break missingId;
      }

      id = R.id.liveEndFollowBtn;
      AppCompatImageView liveEndFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveEndFollowBtn == null) {
        break missingId;
      }

      id = R.id.liveEndLanguage;
      AppCompatTextView liveEndLanguage = ViewBindings.findChildViewById(rootView, id);
      if (liveEndLanguage == null) {
        break missingId;
      }

      id = R.id.liveEndLevel;
      AppCompatTextView liveEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (liveEndLevel == null) {
        break missingId;
      }

      id = R.id.liveEndLocation;
      AppCompatTextView liveEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (liveEndLocation == null) {
        break missingId;
      }

      id = R.id.liveEndName;
      AppCompatTextView liveEndName = ViewBindings.findChildViewById(rootView, id);
      if (liveEndName == null) {
        break missingId;
      }

      id = R.id.liveEndRelative;
      RelativeLayout liveEndRelative = ViewBindings.findChildViewById(rootView, id);
      if (liveEndRelative == null) {
        break missingId;
      }

      id = R.id.liveEndStatus;
      AppCompatTextView liveEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveEndStatus == null) {
        break missingId;
      }

      id = R.id.liveEndUserImg;
      CircleImageView liveEndUserImg = ViewBindings.findChildViewById(rootView, id);
      if (liveEndUserImg == null) {
        break missingId;
      }

      id = R.id.liveUserProfile;
      AppCompatImageView liveUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (liveUserProfile == null) {
        break missingId;
      }

      id = R.id.liveendbottomConstraint;
      ConstraintLayout liveendbottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (liveendbottomConstraint == null) {
        break missingId;
      }

      id = R.id.liveswipeUpLottie;
      LottieAnimationView liveswipeUpLottie = ViewBindings.findChildViewById(rootView, id);
      if (liveswipeUpLottie == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.miniPartyLayout;
      // For an include, the id names the included root, fetched as a plain View because
      // MiniPartyLayoutBinding.bind does its own casting. The null check here covers only the
      // include itself, not its children.
      View miniPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniPartyLayout == null) {
        break missingId;
      }
      // The nested bind runs inside this block. Any exception it raises passes straight out of
      // this method and never reaches the missing-id message built below.
      MiniPartyLayoutBinding binding_miniPartyLayout = MiniPartyLayoutBinding.bind(miniPartyLayout);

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

      id = R.id.onGoingGiftLottie;
      LottieAnimationView onGoingGiftLottie = ViewBindings.findChildViewById(rootView, id);
      if (onGoingGiftLottie == null) {
        break missingId;
      }

      id = R.id.onGoingGiftsvga;
      SVGAImageView onGoingGiftsvga = ViewBindings.findChildViewById(rootView, id);
      if (onGoingGiftsvga == null) {
        break missingId;
      }

      id = R.id.onLoadingLottie;
      SVGAImageView onLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      // The cast target is SVGAImageView, so the layout must use that class at onLoadingLottie; a
      // LottieAnimationView there would throw ClassCastException.
      if (onLoadingLottie == null) {
        break missingId;
      }

      id = R.id.playViewtest;
      TextureView playViewtest = ViewBindings.findChildViewById(rootView, id);
      if (playViewtest == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_broadCallRequestArea;
      RelativeLayout rlBroadCallRequestArea = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadCallRequestArea == null) {
        break missingId;
      }

      id = R.id.rl_broadchat;
      RelativeLayout rlBroadchat = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadchat == null) {
        break missingId;
      }

      id = R.id.rl_broadchatcontrol;
      // The local type, LiveMessageEditLayout, sets the cast, whatever the id's prefix. A
      // RelativeLayout placed at this id would fail.
      LiveMessageEditLayout rlBroadchatcontrol = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadchatcontrol == null) {
        break missingId;
      }

      id = R.id.rl_broadprofile;
      RelativeLayout rlBroadprofile = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadprofile == null) {
        break missingId;
      }

      id = R.id.rl_callRequest;
      RelativeLayout rlCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlCallRequest == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_giftin;
      RelativeLayout rlGiftin = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftin == null) {
        break missingId;
      }

      id = R.id.rl_hostprofile;
      RelativeLayout rlHostprofile = ViewBindings.findChildViewById(rootView, id);
      if (rlHostprofile == null) {
        break missingId;
      }

      id = R.id.rl_joining;
      RelativeLayout rlJoining = ViewBindings.findChildViewById(rootView, id);
      if (rlJoining == null) {
        break missingId;
      }

      id = R.id.rl_luckygame;
      RelativeLayout rlLuckygame = ViewBindings.findChildViewById(rootView, id);
      if (rlLuckygame == null) {
        break missingId;
      }

      id = R.id.rl_newgiftui;
      RelativeLayout rlNewgiftui = ViewBindings.findChildViewById(rootView, id);
      if (rlNewgiftui == null) {
        break missingId;
      }

      id = R.id.rl_showall;
      RelativeLayout rlShowall = ViewBindings.findChildViewById(rootView, id);
      if (rlShowall == null) {
        break missingId;
      }

      id = R.id.rl_starLayout;
      RelativeLayout rlStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStarLayout == null) {
        break missingId;
      }

      // The root cast sits among the lookups in field order, where rootView falls. A missing id
      // earlier in the list throws before this cast is tried. A root of another class throws
      // ClassCastException here, not the missing-id exception.
      ClearScreenLayout rootView_ = (ClearScreenLayout) rootView;

      id = R.id.rv_callrequest;
      RecyclerView rvCallrequest = ViewBindings.findChildViewById(rootView, id);
      if (rvCallrequest == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_viewerProfile;
      RecyclerView rvViewerProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvViewerProfile == null) {
        break missingId;
      }

      id = R.id.svga_frameLive;
      SVGAImageView svgaFrameLive = ViewBindings.findChildViewById(rootView, id);
      if (svgaFrameLive == null) {
        break missingId;
      }

      id = R.id.svga_player;
      // The cast to SVGAPlayer works like the view lookups. The result is null only when no view
      // under the root carries svga_player.
      SVGAPlayer svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.swipeUpHandLottie;
      LottieAnimationView swipeUpHandLottie = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpHandLottie == null) {
        break missingId;
      }

      id = R.id.tex_remotepk_pip;
      // Second TextureView, found like playViewtest. The two fields are separate views with
      // separate surfaces.
      TextureView texRemotepkPip = ViewBindings.findChildViewById(rootView, id);
      if (texRemotepkPip == null) {
        break missingId;
      }

      id = R.id.topRelative;
      RelativeLayout topRelative = ViewBindings.findChildViewById(rootView, id);
      if (topRelative == null) {
        break missingId;
      }

      id = R.id.tv_coinchat;
      AppCompatTextView tvCoinchat = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinchat == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_giftToHostName;
      TextView tvGiftToHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftToHostName == null) {
        break missingId;
      }

      id = R.id.tv_giftmsg;
      AppCompatTextView tvGiftmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftmsg == null) {
        break missingId;
      }

      id = R.id.tv_giftsendname;
      TextView tvGiftsendname = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsendname == null) {
        break missingId;
      }

      id = R.id.tv_hostname;
      AppCompatTextView tvHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostname == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      // The cast demands AppCompatButton or a subclass. A TextView at tv_topup would throw even
      // though the field name starts with tv.
      AppCompatButton tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.userentry;
      // Same pattern as miniPartyLayout: a plain View is found first, so a missing include takes
      // the missing-id path before the nested binding is tried.
      View userentry = ViewBindings.findChildViewById(rootView, id);
      if (userentry == null) {
        break missingId;
      }
      // The nested binding is built only after the include passes its null check, so
      // UserEntryJoinLayoutBinding.bind always receives a non-null view.
      UserEntryJoinLayoutBinding binding_userentry = UserEntryJoinLayoutBinding.bind(userentry);

      id = R.id.video_gift_view;
      // VideoGiftView is only cast here. Playback setup belongs to whichever code uses the field
      // after binding.
      VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftView == null) {
        break missingId;
      }

      id = R.id.viewAniFrame;
      SVGAImageView viewAniFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewAniFrame == null) {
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
      // Last lookup. Once it succeeds, control falls through to the return, so every field has
      // been checked non-null before the constructor runs.
      ConstraintLayout weeklyPointsLay = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPointsLay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. rootView_ appears twice, first as
      // the getRoot value and again in the rootView position, which is how both fields end up
      // holding the same object.
      return new FragmentZegoLiveViewPagerBinding(rootView_, aniHold, animationLoading, bottomLayout,
          categoryLinear, chatRecyclerConstraint, chatRecyclerView, coHostInviteBtn,
          coHostUserRecycler, contributeAni, cvCallRequest, dailyPointsLay, dailyRanking,
          entryAnimation, entryAnimationFrameLay, frmGift, giftControlLayout, giftRelative,
          globalWinLayout, globalWinLayoutRoot, imageConstraint, imgAddinbroad, imgCallRequest,
          imgCallani, imgDpImage, imgFrameLive, imgFullImage, imgGifsendpic, imgGiftdisp,
          imgGiftloader, imgHostimage, imgImageShow, imgLuckygame, imgPeoplebroad, imgRecgift,
          imgStarDisplay, itemMsgLJoining, ivBlurImg, liveBusyConstraint, liveEndAge,
          liveEndCloseImg, liveEndFollowBtn, liveEndLanguage, liveEndLevel, liveEndLocation,
          liveEndName, liveEndRelative, liveEndStatus, liveEndUserImg, liveUserProfile,
          liveendbottomConstraint, liveswipeUpLottie, messageList, messageTitle,
          binding_miniPartyLayout, movingImageView, newMessageLayout, onGoingGiftLottie,
          onGoingGiftsvga, onLoadingLottie, playViewtest, rlBottomLayout, rlBroadCallRequestArea,
          rlBroadchat, rlBroadchatcontrol, rlBroadprofile, rlCallRequest, rlClose, rlGift, rlGiftin,
          rlHostprofile, rlJoining, rlLuckygame, rlNewgiftui, rlShowall, rlStarLayout, rootView_,
          rvCallrequest, rvGift, rvViewerProfile, svgaFrameLive, svgaPlayer, swipeUpHandLottie,
          texRemotepkPip, topRelative, tvCoinchat, tvDaily, tvGiftToHostName, tvGiftmsg,
          tvGiftsendname, tvHostname, tvTopup, tvWeekly, binding_userentry, videoGiftView,
          viewAniFrame, viewFlipper, weeklyPoints, weeklyPointsLay);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // rl_close is absent, getResourceName returns a name of the form package:id/rl_close, which is
    // more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so callers of bind or
    // inflate see this exception, not a null field, when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
