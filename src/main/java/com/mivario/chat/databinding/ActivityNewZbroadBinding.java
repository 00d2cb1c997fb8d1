/*
 * Wraps the tree inflated from the activity_new_zbroad layout in one object that holds a typed
 * reference to each named view in it, so callers reach views through fields instead of repeated id
 * lookups. Control enters through either inflate overload, which builds the tree from the layout
 * resource and optionally attaches it, and every path ends in bind. bind finds each required view
 * under the root in a fixed order, turns three included sub-layouts into their own binding
 * objects, and hands all results to the private constructor. If a required id is absent, bind
 * stops at the first one and throws with that id's resource name. Once built, the object does not
 * change, since every field is final and set once.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot; the root must be
 * a ClearScreenLayout, because bind casts the given view to that class before it constructs the
 * binding.
 */
public final class ActivityNewZbroadBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind passes the same cast root here as it passes to the public
   * rootView field, so both refer to one instance.
   */
  @NonNull
  private final ClearScreenLayout rootView_;

  /**
   * Bound to R.id.animation_loading, the first id bind checks; when several ids are absent, the
   * error names the earliest one in bind's lookup order, so reordering the lookups changes which
   * id a failure reports.
   */
  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final RelativeLayout broadMenuBtn;

  /**
   * Bound to R.id.broadMenuBtn_iv; field names drop underscores and capitalise the following
   * letter, so search the layout by the id rather than by this field name.
   */
  @NonNull
  public final AppCompatImageView broadMenuBtnIv;

  @NonNull
  public final AppCompatButton btnJoin;

  /**
   * Bound to R.id.btn_muteSpeaker as a RelativeLayout; btnMuteSpeakerIv below comes from the
   * separate id btn_muteSpeaker_iv.
   */
  @NonNull
  public final RelativeLayout btnMuteSpeaker;

  @NonNull
  public final AppCompatImageView btnMuteSpeakerIv;

  /**
   * Bound to R.id.btn_Random_Match, whose id keeps its capital letters.
   */
  @NonNull
  public final LinearLayoutCompat btnRandomMatch;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final ConstraintLayout chatRecyclerConstraint;

  /**
   * Bound to R.id.chatRecyclerView and declared as FadingEdgeTopRecyclerView, so the layout must
   * use that class or a subclass at this id, not a plain RecyclerView.
   */
  @NonNull
  public final FadingEdgeTopRecyclerView chatRecyclerView;

  @NonNull
  public final LinearLayoutCompat coHostLinear;

  @NonNull
  public final RecyclerView coHostRecycler;

  @NonNull
  public final RecyclerView coHostUserRecycler;

  /**
   * Bound to R.id.connecting_random_people_anim.
   */
  @NonNull
  public final LottieAnimationView connectingRandomPeopleAnim;

  @NonNull
  public final LottieAnimationView contributeAni;

  /**
   * Bound to R.id.cv_callRequest as a CardView; the related fields come from img_callRequest,
   * rl_callRequest, rv_callrequest and rl_broadCallRequestArea, whose letter case differs, so
   * match ids exactly when editing the layout.
   */
  @NonNull
  public final CardView cvCallRequest;

  @NonNull
  public final RelativeLayout entryAnimation;

  @NonNull
  public final FrameLayout entryAnimationFrameLay;

  @NonNull
  public final AppCompatEditText etChannel;

  @NonNull
  public final FrameLayout frmGift;

  /**
   * Holds the ViewStub found at R.id.fu_base_bottom, not the layout the stub inflates; the
   * inflated content is reached through the stub's own API.
   */
  @NonNull
  public final ViewStub fuBaseBottom;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final GiftControlLayout giftControlLayout;

  @NonNull
  public final RelativeLayout giftRelative;

  @NonNull
  public final ImageView imgAddinbroad;

  @NonNull
  public final ImageView imgBrodback;

  @NonNull
  public final ImageView imgCallRequest;

  @NonNull
  public final CircleImageView imgDpImage;

  @NonNull
  public final ImageView imgFullImage;

  @NonNull
  public final LottieAnimationView imgGiftdisp;

  @NonNull
  public final ImageView imgGiftloader;

  @NonNull
  public final CircleImageView imgHostimage;

  @NonNull
  public final ImageView imgImageShow;

  @NonNull
  public final AppCompatImageView imgLuckygame;

  @NonNull
  public final ImageView imgPeoplebroad;

  @NonNull
  public final AppCompatImageView imgPkClose;

  @NonNull
  public final AppCompatImageView imgPkOperate;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgUserLevel;

  /**
   * Bound to R.id.item_msg_l_joining.
   */
  @NonNull
  public final TextView itemMsgLJoining;

  /**
   * Bound to R.id.iv_face_detect and declared as TextView, so the layout must place a TextView
   * there; any other class under that id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView ivFaceDetect;

  @NonNull
  public final LinearLayout llBottommenu;

  @NonNull
  public final LinearLayout llBroadresume;

  @NonNull
  public final LinearLayout llJoin;

  /**
   * Bound to R.id.local_video_view as a TextureView, while remoteVideoView below is bound as a
   * FrameLayout, so code using either must treat it by its own type.
   */
  @NonNull
  public final TextureView localVideoView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView messageTitle;

  /**
   * Nested binding built by passing the view found at R.id.miniPartyLayout to
   * MiniPartyLayoutBinding.bind; children of that include are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final MiniPartyLayoutBinding miniPartyLayout;

  @NonNull
  public final RelativeLayout nameRelative;

  @NonNull
  public final NewMessageLayout newMessageLayout;

  @NonNull
  public final LottieAnimationView onGoingGiftLottie;

  /**
   * Bound to R.id.onGoingGiftsvga; viewAniFrame further down is a second SVGAImageView field,
   * bound from R.id.viewAniFrame.
   */
  @NonNull
  public final SVGAImageView onGoingGiftsvga;

  /**
   * Nested binding for the view at R.id.pkRequestView, created through
   * MultiPkRequestLayoutBinding.bind in the same way as miniPartyLayout.
   */
  @NonNull
  public final MultiPkRequestLayoutBinding pkRequestView;

  @NonNull
  public final TextView randomCallCancel;

  @NonNull
  public final LinearLayoutCompat randomMatchAnim;

  /**
   * Bound to R.id.remote_video_view as a FrameLayout.
   */
  @NonNull
  public final FrameLayout remoteVideoView;

  @NonNull
  public final RelativeLayout rlBroadCallRequestArea;

  @NonNull
  public final RelativeLayout rlBroadchat;

  @NonNull
  public final RelativeLayout rlBroadchatcontrol;

  /**
   * Bound to R.id.rl_broadchatcontrolNew as a LiveMessageEditLayout, while rl_broadchatcontrol
   * above is a plain RelativeLayout; both ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LiveMessageEditLayout rlBroadchatcontrolNew;

  @NonNull
  public final RelativeLayout rlBroadprofile;

  @NonNull
  public final RelativeLayout rlCallRequest;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlFubeauty;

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
  public final RelativeLayout rlMuteImg;

  @NonNull
  public final RelativeLayout rlShowall;

  @NonNull
  public final RelativeLayout rlStartPK;

  /**
   * Same ClearScreenLayout instance as rootView_ and as getRoot's result; bind fills it from the
   * cast it makes just before the rv_callrequest lookup.
   */
  @NonNull
  public final ClearScreenLayout rootView;

  @NonNull
  public final RecyclerView rvCallrequest;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Bound to R.id.rv_viewerProfile.
   */
  @NonNull
  public final RecyclerView rvViewerProfile;

  @NonNull
  public final AppCompatImageView selfMuteImg;

  /**
   * Bound to R.id.svga_player; the element at that id in the layout must be of this class or a
   * subclass.
   */
  @NonNull
  public final SVGAPlayer svgaPlayer;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvBroadresumetimer;

  @NonNull
  public final TextView tvCoinchat;

  @NonNull
  public final TextView tvFacedata;

  @NonNull
  public final TextView tvGiftmsg;

  @NonNull
  public final TextView tvHostname;

  @NonNull
  public final TextView tvLbbs;

  @NonNull
  public final TextView tvLivemsg;

  @NonNull
  public final TextView tvNofacedetected;

  /**
   * Bound to R.id.tv_operationTime.
   */
  @NonNull
  public final TextView tvOperationTime;

  /**
   * Bound to R.id.tv_topup and typed Button, so the layout element at that id must be a Button or
   * a subclass of it.
   */
  @NonNull
  public final Button tvTopup;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Nested binding for the view at R.id.userentry, built through UserEntryJoinLayoutBinding.bind.
   */
  @NonNull
  public final UserEntryJoinLayoutBinding userentry;

  @NonNull
  public final VideoGiftView videoGiftView;

  @NonNull
  public final SVGAImageView viewAniFrame;

  @NonNull
  public final AppCompatTextView weeklyPoints;

  /**
   * Bound to R.id.weeklyPointsLay, the last id bind looks up.
   */
  @NonNull
  public final ConstraintLayout weeklyPointsLay;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchanged and
   * checks none, relying on bind to have rejected nulls already. Its parameter order must match
   * the argument list at the end of bind exactly, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private ActivityNewZbroadBinding(@NonNull ClearScreenLayout rootView_,
      @NonNull LottieAnimationView animationLoading, @NonNull RelativeLayout broadMenuBtn,
      @NonNull AppCompatImageView broadMenuBtnIv, @NonNull AppCompatButton btnJoin,
      @NonNull RelativeLayout btnMuteSpeaker, @NonNull AppCompatImageView btnMuteSpeakerIv,
      @NonNull LinearLayoutCompat btnRandomMatch, @NonNull ImageView btnSwitchCamera,
      @NonNull ConstraintLayout chatRecyclerConstraint,
      @NonNull FadingEdgeTopRecyclerView chatRecyclerView,
      @NonNull LinearLayoutCompat coHostLinear, @NonNull RecyclerView coHostRecycler,
      @NonNull RecyclerView coHostUserRecycler,
      @NonNull LottieAnimationView connectingRandomPeopleAnim,
      @NonNull LottieAnimationView contributeAni, @NonNull CardView cvCallRequest,
      @NonNull RelativeLayout entryAnimation, @NonNull FrameLayout entryAnimationFrameLay,
      @NonNull AppCompatEditText etChannel, @NonNull FrameLayout frmGift,
      @NonNull ViewStub fuBaseBottom, @NonNull AppCompatImageView gift,
      @NonNull GiftControlLayout giftControlLayout, @NonNull RelativeLayout giftRelative,
      @NonNull ImageView imgAddinbroad, @NonNull ImageView imgBrodback,
      @NonNull ImageView imgCallRequest, @NonNull CircleImageView imgDpImage,
      @NonNull ImageView imgFullImage, @NonNull LottieAnimationView imgGiftdisp,
      @NonNull ImageView imgGiftloader, @NonNull CircleImageView imgHostimage,
      @NonNull ImageView imgImageShow, @NonNull AppCompatImageView imgLuckygame,
      @NonNull ImageView imgPeoplebroad, @NonNull AppCompatImageView imgPkClose,
      @NonNull AppCompatImageView imgPkOperate, @NonNull ImageView imgSend,
      @NonNull ImageView imgUserLevel, @NonNull TextView itemMsgLJoining,
      @NonNull TextView ivFaceDetect, @NonNull LinearLayout llBottommenu,
      @NonNull LinearLayout llBroadresume, @NonNull LinearLayout llJoin,
      @NonNull TextureView localVideoView, @NonNull RecyclerView messageList,
      @NonNull TextView messageTitle, @NonNull MiniPartyLayoutBinding miniPartyLayout,
      @NonNull RelativeLayout nameRelative, @NonNull NewMessageLayout newMessageLayout,
      @NonNull LottieAnimationView onGoingGiftLottie, @NonNull SVGAImageView onGoingGiftsvga,
      @NonNull MultiPkRequestLayoutBinding pkRequestView, @NonNull TextView randomCallCancel,
      @NonNull LinearLayoutCompat randomMatchAnim, @NonNull FrameLayout remoteVideoView,
      @NonNull RelativeLayout rlBroadCallRequestArea, @NonNull RelativeLayout rlBroadchat,
      @NonNull RelativeLayout rlBroadchatcontrol,
      @NonNull LiveMessageEditLayout rlBroadchatcontrolNew,
      @NonNull RelativeLayout rlBroadprofile, @NonNull RelativeLayout rlCallRequest,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlFubeauty,
      @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlGiftin,
      @NonNull RelativeLayout rlHostprofile, @NonNull RelativeLayout rlJoining,
      @NonNull RelativeLayout rlLuckygame, @NonNull RelativeLayout rlMuteImg,
      @NonNull RelativeLayout rlShowall, @NonNull RelativeLayout rlStartPK,
      @NonNull ClearScreenLayout rootView,
      @NonNull RecyclerView rvCallrequest, @NonNull RecyclerView rvGift,
      @NonNull RecyclerView rvViewerProfile, @NonNull AppCompatImageView selfMuteImg,
      @NonNull SVGAPlayer svgaPlayer, @NonNull RelativeLayout topRelative,
      @NonNull TextView tvBroadresumetimer, @NonNull TextView tvCoinchat,
      @NonNull TextView tvFacedata, @NonNull TextView tvGiftmsg, @NonNull TextView tvHostname,
      @NonNull TextView tvLbbs, @NonNull TextView tvLivemsg, @NonNull TextView tvNofacedetected,
      @NonNull TextView tvOperationTime, @NonNull Button tvTopup, @NonNull TextView tvUserLevel,
      @NonNull UserEntryJoinLayoutBinding userentry, @NonNull VideoGiftView videoGiftView,
      @NonNull SVGAImageView viewAniFrame, @NonNull AppCompatTextView weeklyPoints,
      @NonNull ConstraintLayout weeklyPointsLay) {
    this.rootView_ = rootView_;
    this.animationLoading = animationLoading;
    this.broadMenuBtn = broadMenuBtn;
    this.broadMenuBtnIv = broadMenuBtnIv;
    this.btnJoin = btnJoin;
    this.btnMuteSpeaker = btnMuteSpeaker;
    this.btnMuteSpeakerIv = btnMuteSpeakerIv;
    this.btnRandomMatch = btnRandomMatch;
    this.btnSwitchCamera = btnSwitchCamera;
    this.chatRecyclerConstraint = chatRecyclerConstraint;
    this.chatRecyclerView = chatRecyclerView;
    this.coHostLinear = coHostLinear;
    this.coHostRecycler = coHostRecycler;
    this.coHostUserRecycler = coHostUserRecycler;
    this.connectingRandomPeopleAnim = connectingRandomPeopleAnim;
    this.contributeAni = contributeAni;
    this.cvCallRequest = cvCallRequest;
    this.entryAnimation = entryAnimation;
    this.entryAnimationFrameLay = entryAnimationFrameLay;
    this.etChannel = etChannel;
    this.frmGift = frmGift;
    this.fuBaseBottom = fuBaseBottom;
    this.gift = gift;
    this.giftControlLayout = giftControlLayout;
    this.giftRelative = giftRelative;
    this.imgAddinbroad = imgAddinbroad;
    this.imgBrodback = imgBrodback;
    this.imgCallRequest = imgCallRequest;
    this.imgDpImage = imgDpImage;
    this.imgFullImage = imgFullImage;
    this.imgGiftdisp = imgGiftdisp;
    this.imgGiftloader = imgGiftloader;
    this.imgHostimage = imgHostimage;
    this.imgImageShow = imgImageShow;
    this.imgLuckygame = imgLuckygame;
    this.imgPeoplebroad = imgPeoplebroad;
    this.imgPkClose = imgPkClose;
    this.imgPkOperate = imgPkOperate;
    this.imgSend = imgSend;
    this.imgUserLevel = imgUserLevel;
    this.itemMsgLJoining = itemMsgLJoining;
    this.ivFaceDetect = ivFaceDetect;
    this.llBottommenu = llBottommenu;
    this.llBroadresume = llBroadresume;
    this.llJoin = llJoin;
    this.localVideoView = localVideoView;
    this.messageList = messageList;
    this.messageTitle = messageTitle;
    // Stores the nested binding object built in bind, not the raw included view.
    this.miniPartyLayout = miniPartyLayout;
    this.nameRelative = nameRelative;
    this.newMessageLayout = newMessageLayout;
    this.onGoingGiftLottie = onGoingGiftLottie;
    this.onGoingGiftsvga = onGoingGiftsvga;
    this.pkRequestView = pkRequestView;
    this.randomCallCancel = randomCallCancel;
    this.randomMatchAnim = randomMatchAnim;
    this.remoteVideoView = remoteVideoView;
    this.rlBroadCallRequestArea = rlBroadCallRequestArea;
    this.rlBroadchat = rlBroadchat;
    this.rlBroadchatcontrol = rlBroadchatcontrol;
    this.rlBroadchatcontrolNew = rlBroadchatcontrolNew;
    this.rlBroadprofile = rlBroadprofile;
    this.rlCallRequest = rlCallRequest;
    this.rlClose = rlClose;
    this.rlFubeauty = rlFubeauty;
    this.rlGift = rlGift;
    this.rlGiftin = rlGiftin;
    this.rlHostprofile = rlHostprofile;
    this.rlJoining = rlJoining;
    this.rlLuckygame = rlLuckygame;
    this.rlMuteImg = rlMuteImg;
    this.rlShowall = rlShowall;
    this.rlStartPK = rlStartPK;
    // Receives the same object as rootView_ above, so assigning either field on its own is never
    // needed.
    this.rootView = rootView;
    this.rvCallrequest = rvCallrequest;
    this.rvGift = rvGift;
    this.rvViewerProfile = rvViewerProfile;
    this.selfMuteImg = selfMuteImg;
    this.svgaPlayer = svgaPlayer;
    this.topRelative = topRelative;
    this.tvBroadresumetimer = tvBroadresumetimer;
    this.tvCoinchat = tvCoinchat;
    this.tvFacedata = tvFacedata;
    this.tvGiftmsg = tvGiftmsg;
    this.tvHostname = tvHostname;
    this.tvLbbs = tvLbbs;
    this.tvLivemsg = tvLivemsg;
    this.tvNofacedetected = tvNofacedetected;
    this.tvOperationTime = tvOperationTime;
    this.tvTopup = tvTopup;
    this.tvUserLevel = tvUserLevel;
    this.userentry = userentry;
    this.videoGiftView = videoGiftView;
    this.viewAniFrame = viewAniFrame;
    this.weeklyPoints = weeklyPoints;
    this.weeklyPointsLay = weeklyPointsLay;
  }

  /**
   * Returns rootView_, which is either the view passed to bind or the tree freshly built by
   * inflate; unless inflate attached it, the caller decides where it goes.
   */
  @Override
  @NonNull
  public ClearScreenLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML are not
   * applied until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityNewZbroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly; when it is false, parent may be null and only helps the inflater
   * build layout parameters.
   */
  @NonNull
  public static ActivityNewZbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned View is the layout's own
    // root rather than the parent; attaching then happens by hand below, and bind receives the
    // correct view.
    View root = inflater.inflate(R.layout.activity_new_zbroad, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before any lookup runs, so when an id is missing
      // the exception is thrown with the tree already attached.
      parent.addView(root);
    }
    // Both inflate overloads end here, so their failure behaviour is exactly that of bind.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds nested bindings for the
   * three included layouts along the way. It constructs the binding only when every lookup
   * succeeds, and otherwise throws NullPointerException naming the first missing id. rootView must
   * be a ClearScreenLayout.
   */
  @NonNull
  public static ActivityNewZbroadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // On success the block returns from inside, so control only reaches the code after it through
    // a break; at that point id holds the last id tried, which is the one found missing.
    missingId: {
      // Example: if rootView is not a ViewGroup, findChildViewById finds nothing, this first
      // lookup fails, and the error names animation_loading.
      id = R.id.animation_loading;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. The result is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException instead of reaching the missing-id path.
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      // If the same id appears more than once under the root, the first match in child order is
      // bound and the others are ignored.
      id = R.id.broadMenuBtn;
      RelativeLayout broadMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (broadMenuBtn == null) {
        break missingId;
      }

      id = R.id.broadMenuBtn_iv;
      AppCompatImageView broadMenuBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (broadMenuBtnIv == null) {
        break missingId;
      }

      id = R.id.btn_join;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_muteSpeaker;
      RelativeLayout btnMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_muteSpeaker_iv;
      AppCompatImageView btnMuteSpeakerIv = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteSpeakerIv == null) {
        break missingId;
      }

      id = R.id.btn_Random_Match;
      LinearLayoutCompat btnRandomMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomMatch == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.chatRecyclerConstraint;
      ConstraintLayout chatRecyclerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerConstraint == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      FadingEdgeTopRecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.coHostLinear;
      LinearLayoutCompat coHostLinear = ViewBindings.findChildViewById(rootView, id);
      if (coHostLinear == null) {
        break missingId;
      }

      id = R.id.coHostRecycler;
      RecyclerView coHostRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coHostRecycler == null) {
        break missingId;
      }

      id = R.id.coHostUserRecycler;
      RecyclerView coHostUserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coHostUserRecycler == null) {
        break missingId;
      }

      id = R.id.connecting_random_people_anim;
      LottieAnimationView connectingRandomPeopleAnim = ViewBindings.findChildViewById(rootView, id);
      if (connectingRandomPeopleAnim == null) {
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

      id = R.id.et_channel;
      AppCompatEditText etChannel = ViewBindings.findChildViewById(rootView, id);
      if (etChannel == null) {
        break missingId;
      }

      id = R.id.frm_gift;
      FrameLayout frmGift = ViewBindings.findChildViewById(rootView, id);
      if (frmGift == null) {
        break missingId;
      }

      // Android removes a ViewStub from its parent once it has been inflated, so calling bind
      // after that makes this lookup return null and the whole bind throw.
      id = R.id.fu_base_bottom;
      ViewStub fuBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (fuBaseBottom == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.giftControlLayout;
      GiftControlLayout giftControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftControlLayout == null) {
        break missingId;
      }

      id = R.id.giftRelative;
      RelativeLayout giftRelative = ViewBindings.findChildViewById(rootView, id);
      if (giftRelative == null) {
        break missingId;
      }

      id = R.id.img_addinbroad;
      ImageView imgAddinbroad = ViewBindings.findChildViewById(rootView, id);
      if (imgAddinbroad == null) {
        break missingId;
      }

      id = R.id.img_brodback;
      ImageView imgBrodback = ViewBindings.findChildViewById(rootView, id);
      if (imgBrodback == null) {
        break missingId;
      }

      id = R.id.img_callRequest;
      ImageView imgCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgCallRequest == null) {
        break missingId;
      }

      id = R.id.img_dpImage;
      CircleImageView imgDpImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDpImage == null) {
        break missingId;
      }

      id = R.id.img_fullImage;
      ImageView imgFullImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFullImage == null) {
        break missingId;
      }

      id = R.id.img_giftdisp;
      LottieAnimationView imgGiftdisp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftdisp == null) {
        break missingId;
      }

      id = R.id.img_giftloader;
      ImageView imgGiftloader = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftloader == null) {
        break missingId;
      }

      id = R.id.img_hostimage;
      CircleImageView imgHostimage = ViewBindings.findChildViewById(rootView, id);
      if (imgHostimage == null) {
        break missingId;
      }

      id = R.id.img_imageShow;
      ImageView imgImageShow = ViewBindings.findChildViewById(rootView, id);
      if (imgImageShow == null) {
        break missingId;
      }

      id = R.id.img_luckygame;
      AppCompatImageView imgLuckygame = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckygame == null) {
        break missingId;
      }

      id = R.id.img_peoplebroad;
      ImageView imgPeoplebroad = ViewBindings.findChildViewById(rootView, id);
      if (imgPeoplebroad == null) {
        break missingId;
      }

      id = R.id.img_pkClose;
      AppCompatImageView imgPkClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPkClose == null) {
        break missingId;
      }

      id = R.id.img_pkOperate;
      AppCompatImageView imgPkOperate = ViewBindings.findChildViewById(rootView, id);
      if (imgPkOperate == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_userLevel;
      ImageView imgUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLevel == null) {
        break missingId;
      }

      id = R.id.item_msg_l_joining;
      TextView itemMsgLJoining = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgLJoining == null) {
        break missingId;
      }

      id = R.id.iv_face_detect;
      TextView ivFaceDetect = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceDetect == null) {
        break missingId;
      }

      id = R.id.ll_bottommenu;
      LinearLayout llBottommenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottommenu == null) {
        break missingId;
      }

      id = R.id.ll_broadresume;
      LinearLayout llBroadresume = ViewBindings.findChildViewById(rootView, id);
      if (llBroadresume == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      TextureView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.miniPartyLayout;
      // Looked up as a plain View because only the nested binding is stored; the null check runs
      // before the nested bind, so a missing include reports this id.
      View miniPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniPartyLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here and leaves this method at once,
      // bypassing the missing-id message below; lookups after this line have not run when that
      // happens.
      MiniPartyLayoutBinding binding_miniPartyLayout = MiniPartyLayoutBinding.bind(miniPartyLayout);

      id = R.id.nameRelative;
      RelativeLayout nameRelative = ViewBindings.findChildViewById(rootView, id);
      if (nameRelative == null) {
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

      id = R.id.pkRequestView;
      // Follows the same pattern as miniPartyLayout: a plain View lookup, a null check, then the
      // nested bind.
      View pkRequestView = ViewBindings.findChildViewById(rootView, id);
      if (pkRequestView == null) {
        break missingId;
      }
      // As with the other nested bind, an exception from MultiPkRequestLayoutBinding.bind
      // propagates out directly.
      MultiPkRequestLayoutBinding binding_pkRequestView = MultiPkRequestLayoutBinding.bind(pkRequestView);

      id = R.id.random_call_cancel;
      TextView randomCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (randomCallCancel == null) {
        break missingId;
      }

      id = R.id.random_match_anim;
      LinearLayoutCompat randomMatchAnim = ViewBindings.findChildViewById(rootView, id);
      if (randomMatchAnim == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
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
      RelativeLayout rlBroadchatcontrol = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadchatcontrol == null) {
        break missingId;
      }

      id = R.id.rl_broadchatcontrolNew;
      LiveMessageEditLayout rlBroadchatcontrolNew = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadchatcontrolNew == null) {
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

      id = R.id.rl_fubeauty;
      RelativeLayout rlFubeauty = ViewBindings.findChildViewById(rootView, id);
      if (rlFubeauty == null) {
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

      id = R.id.rl_muteImg;
      RelativeLayout rlMuteImg = ViewBindings.findChildViewById(rootView, id);
      if (rlMuteImg == null) {
        break missingId;
      }

      id = R.id.rl_showall;
      RelativeLayout rlShowall = ViewBindings.findChildViewById(rootView, id);
      if (rlShowall == null) {
        break missingId;
      }

      id = R.id.rl_startPK;
      RelativeLayout rlStartPK = ViewBindings.findChildViewById(rootView, id);
      if (rlStartPK == null) {
        break missingId;
      }

      // This cast sits between the rl_startPK and rv_callrequest lookups. A root of another class
      // throws ClassCastException here, but only after all earlier lookups succeed; if one of them
      // fails first, the NullPointerException for that id is thrown instead.
      ClearScreenLayout rootView1 = (ClearScreenLayout) rootView;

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

      id = R.id.selfMuteImg;
      AppCompatImageView selfMuteImg = ViewBindings.findChildViewById(rootView, id);
      if (selfMuteImg == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAPlayer svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.topRelative;
      RelativeLayout topRelative = ViewBindings.findChildViewById(rootView, id);
      if (topRelative == null) {
        break missingId;
      }

      id = R.id.tv_broadresumetimer;
      TextView tvBroadresumetimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadresumetimer == null) {
        break missingId;
      }

      id = R.id.tv_coinchat;
      TextView tvCoinchat = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinchat == null) {
        break missingId;
      }

      id = R.id.tv_facedata;
      TextView tvFacedata = ViewBindings.findChildViewById(rootView, id);
      if (tvFacedata == null) {
        break missingId;
      }

      id = R.id.tv_giftmsg;
      TextView tvGiftmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftmsg == null) {
        break missingId;
      }

      id = R.id.tv_hostname;
      TextView tvHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostname == null) {
        break missingId;
      }

      id = R.id.tv_lbbs;
      TextView tvLbbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbbs == null) {
        break missingId;
      }

      id = R.id.tv_livemsg;
      TextView tvLivemsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLivemsg == null) {
        break missingId;
      }

      id = R.id.tv_nofacedetected;
      TextView tvNofacedetected = ViewBindings.findChildViewById(rootView, id);
      if (tvNofacedetected == null) {
        break missingId;
      }

      id = R.id.tv_operationTime;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      Button tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tv_userLevel;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.userentry;
      View userentry = ViewBindings.findChildViewById(rootView, id);
      if (userentry == null) {
        break missingId;
      }
      // Third and last nested binding, built in the same order of lookup, check and bind.
      UserEntryJoinLayoutBinding binding_userentry = UserEntryJoinLayoutBinding.bind(userentry);

      id = R.id.video_gift_view;
      VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftView == null) {
        break missingId;
      }

      id = R.id.viewAniFrame;
      SVGAImageView viewAniFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewAniFrame == null) {
        break missingId;
      }

      id = R.id.weeklyPoints;
      AppCompatTextView weeklyPoints = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPoints == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call below means every id in this method
      // was found.
      id = R.id.weeklyPointsLay;
      ConstraintLayout weeklyPointsLay = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPointsLay == null) {
        break missingId;
      }

      // Casts rootView again for rootView_, while rootView1 fills the public rootView field, so
      // both hold the same object; arguments line up with constructor parameters by position only.
      return new ActivityNewZbroadBinding((ClearScreenLayout) rootView, animationLoading,
          broadMenuBtn, broadMenuBtnIv, btnJoin, btnMuteSpeaker, btnMuteSpeakerIv, btnRandomMatch,
          btnSwitchCamera, chatRecyclerConstraint, chatRecyclerView, coHostLinear, coHostRecycler,
          coHostUserRecycler, connectingRandomPeopleAnim, contributeAni, cvCallRequest,
          entryAnimation, entryAnimationFrameLay, etChannel, frmGift, fuBaseBottom, gift,
          giftControlLayout, giftRelative, imgAddinbroad, imgBrodback, imgCallRequest, imgDpImage,
          imgFullImage, imgGiftdisp, imgGiftloader, imgHostimage, imgImageShow, imgLuckygame,
          imgPeoplebroad, imgPkClose, imgPkOperate, imgSend, imgUserLevel, itemMsgLJoining,
          ivFaceDetect, llBottommenu, llBroadresume, llJoin, localVideoView, messageList,
          messageTitle, binding_miniPartyLayout, nameRelative, newMessageLayout, onGoingGiftLottie,
          onGoingGiftsvga, binding_pkRequestView, randomCallCancel, randomMatchAnim, remoteVideoView,
          rlBroadCallRequestArea, rlBroadchat, rlBroadchatcontrol, rlBroadchatcontrolNew,
          rlBroadprofile, rlCallRequest, rlClose, rlFubeauty, rlGift, rlGiftin, rlHostprofile,
          rlJoining, rlLuckygame, rlMuteImg, rlShowall, rlStartPK, rootView1, rvCallrequest, rvGift,
          rvViewerProfile, selfMuteImg, svgaPlayer, topRelative, tvBroadresumetimer, tvCoinchat,
          tvFacedata, tvGiftmsg, tvHostname, tvLbbs, tvLivemsg, tvNofacedetected, tvOperationTime,
          tvTopup, tvUserLevel, binding_userentry, videoGiftView, viewAniFrame, weeklyPoints,
          weeklyPointsLay);
    }
    // getResourceName gives the package name, then :id/, then the entry name, so when tv_topup is
    // the first missing view the text ends in id/tv_topup. The id always comes from R.id here, so
    // the lookup resolves within this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by NullPointerException, so a caller catching only another
    // exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
