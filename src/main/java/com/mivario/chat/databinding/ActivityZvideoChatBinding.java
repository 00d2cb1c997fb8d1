/*
 * Holds typed, non-null references to the child views of the layout it inflates, so callers reach
 * each control through a field instead of repeated id lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and passes the root to bind, or by calling bind on a
 * root they already hold. bind looks up every child id in a fixed order and builds the object only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id. After construction no field changes, so the object reflects the view tree as it stood when
 * bind ran.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivityZvideoChatBinding implements ViewBinding {
   /**
    * The same view passed to bind, narrowed to RelativeLayout by the cast there. getRoot returns
    * it unchanged, so it is the view to set as content or add to a container.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Each public field below is final and non-null because bind reaches the constructor only after
    * every lookup has returned a view, so callers need no null checks. The references keep
    * pointing at the views found at bind time, even if the hierarchy is later changed.
    */
   @NonNull
   public final ImageView btnCall;

   @NonNull
   public final ImageView btnMute;

   @NonNull
   public final AppCompatImageView btnMuteControl;

   @NonNull
   public final ImageView btnSwitchCamera;

   @NonNull
   public final AppCompatTextView callRateCountTxt;

   @NonNull
   public final Chronometer chronometer;

   @NonNull
   public final RelativeLayout controlPanel;

   @NonNull
   public final AppCompatImageView diamondImg;

   @NonNull
   public final EmojiconEditText etMessage;

   /**
    * Held as a ViewStub. Once the stub is inflated it removes itself from its parent, so this
    * field then refers to a detached stub, and a later bind on the same root cannot find a stub
    * under this id.
    */
   @NonNull
   public final ViewStub fuBaseBottom;

   @NonNull
   public final GiftControlLayout giftControlLayout;

   @NonNull
   public final ImageView imgAddinbroad;

   @NonNull
   public final ImageView imgAudio;

   @NonNull
   public final ImageView imgAudio1;

   @NonNull
   public final ImageView imgBrodback;

   @NonNull
   public final ImageView imgGift;

   @NonNull
   public final LottieAnimationView imgGiftdisp;

   @NonNull
   public final ImageView imgGiftloader;

   @NonNull
   public final ImageView imgGiftrequest;

   @NonNull
   public final ImageView imgImageShow;

   @NonNull
   public final CircleImageView imgProfilepic;

   @NonNull
   public final ImageView imgRemote;

   @NonNull
   public final ImageView imgSend;

   @NonNull
   public final ImageView imgSmile;

   @NonNull
   public final ImageView imgVideo;

   @NonNull
   public final ImageView imgVideoPause;

   /**
    * Typed as CardView, so the layout must declare this id with a CardView or a subclass. Any
    * other type makes the assignment in bind throw ClassCastException instead of taking the
    * missing-id path.
    */
   @NonNull
   public final CardView localVideoViewContainer;

   /**
    * This class sets neither an adapter nor a layout manager on the RecyclerView fields; any such
    * setup comes from the layout attributes or from callers.
    */
   @NonNull
   public final RecyclerView lvAllmessages;

   @NonNull
   public final LottieAnimationView onGoingGiftLottie;

   @NonNull
   public final SVGAImageView onGoingGiftsvga;

   @NonNull
   public final AppCompatImageView partyMenuBtn;

   @NonNull
   public final RelativeLayout remoteVideoViewContainer;

   @NonNull
   public final RelativeLayout rlAudio;

   @NonNull
   public final RelativeLayout rlBottom;

   @NonNull
   public final RelativeLayout rlChat;

   @NonNull
   public final RelativeLayout rlClose;

   @NonNull
   public final RelativeLayout rlEnd;

   @NonNull
   public final RelativeLayout rlGift;

   @NonNull
   public final RelativeLayout rlGiftin;

   @NonNull
   public final RelativeLayout rlIncominggiftrequest;

   @NonNull
   public final RelativeLayout rlInfo;

   @NonNull
   public final RelativeLayout rlMsgsend;

   @NonNull
   public final RelativeLayout rlPauseVideo;

   @NonNull
   public final RelativeLayout rlPip;

   @NonNull
   public final RelativeLayout rlRemote;

   @NonNull
   public final RecyclerView rvGift;

   @NonNull
   public final TextView tvCoinchat;

   @NonNull
   public final TextView tvFacedata;

   @NonNull
   public final TextView tvGiftmsg;

   @NonNull
   public final TextView tvInrandomShutTimer;

   @NonNull
   public final TextView tvLivemsg;

   @NonNull
   public final TextView tvNofacedetected;

   @NonNull
   public final TextView tvRemotevideopaused;

   @NonNull
   public final TextView tvSendGift;

   /**
    * Typed as Button although it shares the tv prefix with the TextView fields. Since Button
    * extends TextView, text calls work on it, but the layout must supply a Button or a subclass
    * here.
    */
   @NonNull
   public final Button tvTopup;

   @NonNull
   public final TextView tvUsername;

   @NonNull
   public final TextView tvVideopaused;

   @NonNull
   public final TextureView txvLocalview;

   @NonNull
   public final TextureView txvRemoteview;

   @NonNull
   public final VideoGiftView videoGiftView;

   /**
    * Typed as plain View, so a view of any class under this id satisfies bind. Callers that need a
    * specific subclass must cast it themselves.
    */
   @NonNull
   public final View viewLocal;

   /**
    * Only bind calls this, passing views it has already checked for null. The argument order must
    * match the parameter order, because many parameters share a type, and a swap would compile but
    * wire the wrong views to the fields.
    */
   private ActivityZvideoChatBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView btnCall,
       @NonNull ImageView btnMute,
       @NonNull AppCompatImageView btnMuteControl,
       @NonNull ImageView btnSwitchCamera,
       @NonNull AppCompatTextView callRateCountTxt,
       @NonNull Chronometer chronometer,
       @NonNull RelativeLayout controlPanel,
       @NonNull AppCompatImageView diamondImg,
       @NonNull EmojiconEditText etMessage,
       @NonNull ViewStub fuBaseBottom,
       @NonNull GiftControlLayout giftControlLayout,
       @NonNull ImageView imgAddinbroad,
       @NonNull ImageView imgAudio,
       @NonNull ImageView imgAudio1,
       @NonNull ImageView imgBrodback,
       @NonNull ImageView imgGift,
       @NonNull LottieAnimationView imgGiftdisp,
       @NonNull ImageView imgGiftloader,
       @NonNull ImageView imgGiftrequest,
       @NonNull ImageView imgImageShow,
       @NonNull CircleImageView imgProfilepic,
       @NonNull ImageView imgRemote,
       @NonNull ImageView imgSend,
       @NonNull ImageView imgSmile,
       @NonNull ImageView imgVideo,
       @NonNull ImageView imgVideoPause,
       @NonNull CardView localVideoViewContainer,
       @NonNull RecyclerView lvAllmessages,
       @NonNull LottieAnimationView onGoingGiftLottie,
       @NonNull SVGAImageView onGoingGiftsvga,
       @NonNull AppCompatImageView partyMenuBtn,
       @NonNull RelativeLayout remoteVideoViewContainer,
       @NonNull RelativeLayout rlAudio,
       @NonNull RelativeLayout rlBottom,
       @NonNull RelativeLayout rlChat,
       @NonNull RelativeLayout rlClose,
       @NonNull RelativeLayout rlEnd,
       @NonNull RelativeLayout rlGift,
       @NonNull RelativeLayout rlGiftin,
       @NonNull RelativeLayout rlIncominggiftrequest,
       @NonNull RelativeLayout rlInfo,
       @NonNull RelativeLayout rlMsgsend,
       @NonNull RelativeLayout rlPauseVideo,
       @NonNull RelativeLayout rlPip,
       @NonNull RelativeLayout rlRemote,
       @NonNull RecyclerView rvGift,
       @NonNull TextView tvCoinchat,
       @NonNull TextView tvFacedata,
       @NonNull TextView tvGiftmsg,
       @NonNull TextView tvInrandomShutTimer,
       @NonNull TextView tvLivemsg,
       @NonNull TextView tvNofacedetected,
       @NonNull TextView tvRemotevideopaused,
       @NonNull TextView tvSendGift,
       @NonNull Button tvTopup,
       @NonNull TextView tvUsername,
       @NonNull TextView tvVideopaused,
       @NonNull TextureView txvLocalview,
       @NonNull TextureView txvRemoteview,
       @NonNull VideoGiftView videoGiftView,
       @NonNull View viewLocal) {
    // Plain assignments with no checks. Any validation belongs in bind, before this constructor
    // runs.
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMute = btnMute;
    this.btnMuteControl = btnMuteControl;
    this.btnSwitchCamera = btnSwitchCamera;
    this.callRateCountTxt = callRateCountTxt;
    this.chronometer = chronometer;
    this.controlPanel = controlPanel;
    this.diamondImg = diamondImg;
    this.etMessage = etMessage;
    this.fuBaseBottom = fuBaseBottom;
    this.giftControlLayout = giftControlLayout;
    this.imgAddinbroad = imgAddinbroad;
    this.imgAudio = imgAudio;
    this.imgAudio1 = imgAudio1;
    this.imgBrodback = imgBrodback;
    this.imgGift = imgGift;
    this.imgGiftdisp = imgGiftdisp;
    this.imgGiftloader = imgGiftloader;
    this.imgGiftrequest = imgGiftrequest;
    this.imgImageShow = imgImageShow;
    this.imgProfilepic = imgProfilepic;
    this.imgRemote = imgRemote;
    this.imgSend = imgSend;
    this.imgSmile = imgSmile;
    this.imgVideo = imgVideo;
    this.imgVideoPause = imgVideoPause;
    this.localVideoViewContainer = localVideoViewContainer;
    this.lvAllmessages = lvAllmessages;
    this.onGoingGiftLottie = onGoingGiftLottie;
    this.onGoingGiftsvga = onGoingGiftsvga;
    this.partyMenuBtn = partyMenuBtn;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlAudio = rlAudio;
    this.rlBottom = rlBottom;
    this.rlChat = rlChat;
    this.rlClose = rlClose;
    this.rlEnd = rlEnd;
    this.rlGift = rlGift;
    this.rlGiftin = rlGiftin;
    this.rlIncominggiftrequest = rlIncominggiftrequest;
    this.rlInfo = rlInfo;
    this.rlMsgsend = rlMsgsend;
    this.rlPauseVideo = rlPauseVideo;
    this.rlPip = rlPip;
    this.rlRemote = rlRemote;
    this.rvGift = rvGift;
    this.tvCoinchat = tvCoinchat;
    this.tvFacedata = tvFacedata;
    this.tvGiftmsg = tvGiftmsg;
    this.tvInrandomShutTimer = tvInrandomShutTimer;
    this.tvLivemsg = tvLivemsg;
    this.tvNofacedetected = tvNofacedetected;
    this.tvRemotevideopaused = tvRemotevideopaused;
    this.tvSendGift = tvSendGift;
    this.tvTopup = tvTopup;
    this.tvUsername = tvUsername;
    this.tvVideopaused = tvVideopaused;
    this.txvLocalview = txvLocalview;
    this.txvRemoteview = txvRemoteview;
    this.videoGiftView = videoGiftView;
    this.viewLocal = viewLocal;
  }

  /**
   * Returns the root that was passed to bind. For both inflate overloads this is the freshly
   * inflated layout, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container. This suits passing
   * getRoot to an activity's setContentView.
   */
  @NonNull
  public static ActivityZvideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the branch
   * below calls parent.addView directly. With a null parent and attachToParent false, the layout
   * is inflated detached.
   */
  @NonNull
  public static ActivityZvideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view. Attaching is done separately below so that bind always receives the
    // inflated root. If inflate were asked to attach, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_zvideo_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a missing child id throws from here, possibly after the root has
    // already been added to parent above.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView and builds the binding. rootView must be a
   * RelativeLayout, because the constructor call casts it, and a different root type throws
   * ClassCastException only after all the lookups have succeeded.
   */
  @NonNull
  public static ActivityZvideoChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the return and
    // lands on the error code after the block, with id still holding the id that was not found.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that failed.
      // Moving an assignment below its lookup would report the previous id instead.
      id = R.id.btn_call;
      // findChildViewById searches below rootView and returns the result typed to the local
      // variable. A view with the right id but an incompatible class therefore fails with
      // ClassCastException at this assignment, not with the missing-id message.
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_call is present but btn_mute is absent, the first check passes, id becomes
      // R.id.btn_mute, this check breaks, and the exception message ends with the resource name
      // whose entry is btn_mute.
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_muteControl;
      AppCompatImageView btnMuteControl = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteControl == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.callRateCountTxt;
      AppCompatTextView callRateCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (callRateCountTxt == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.control_panel;
      RelativeLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.diamondImg;
      AppCompatImageView diamondImg = ViewBindings.findChildViewById(rootView, id);
      if (diamondImg == null) {
        break missingId;
      }

      id = R.id.et_message;
      EmojiconEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fu_base_bottom;
      // A ViewStub can be found only while it is still in the tree. If it was inflated before bind
      // runs, this lookup no longer finds the stub, and bind fails at this id.
      ViewStub fuBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (fuBaseBottom == null) {
        break missingId;
      }

      id = R.id.giftControlLayout;
      GiftControlLayout giftControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftControlLayout == null) {
        break missingId;
      }

      id = R.id.img_addinbroad;
      ImageView imgAddinbroad = ViewBindings.findChildViewById(rootView, id);
      if (imgAddinbroad == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_audio1;
      ImageView imgAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio1 == null) {
        break missingId;
      }

      id = R.id.img_brodback;
      ImageView imgBrodback = ViewBindings.findChildViewById(rootView, id);
      if (imgBrodback == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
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

      id = R.id.img_giftrequest;
      ImageView imgGiftrequest = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftrequest == null) {
        break missingId;
      }

      id = R.id.img_imageShow;
      ImageView imgImageShow = ViewBindings.findChildViewById(rootView, id);
      if (imgImageShow == null) {
        break missingId;
      }

      id = R.id.img_profilepic;
      CircleImageView imgProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilepic == null) {
        break missingId;
      }

      id = R.id.img_remote;
      ImageView imgRemote = ViewBindings.findChildViewById(rootView, id);
      if (imgRemote == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_smile;
      ImageView imgSmile = ViewBindings.findChildViewById(rootView, id);
      if (imgSmile == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_videoPause;
      ImageView imgVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPause == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      CardView localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.lv_allmessages;
      RecyclerView lvAllmessages = ViewBindings.findChildViewById(rootView, id);
      if (lvAllmessages == null) {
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

      id = R.id.partyMenuBtn;
      AppCompatImageView partyMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyMenuBtn == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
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

      id = R.id.rl_incominggiftrequest;
      RelativeLayout rlIncominggiftrequest = ViewBindings.findChildViewById(rootView, id);
      if (rlIncominggiftrequest == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_msgsend;
      RelativeLayout rlMsgsend = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgsend == null) {
        break missingId;
      }

      id = R.id.rl_pauseVideo;
      RelativeLayout rlPauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlPauseVideo == null) {
        break missingId;
      }

      id = R.id.rl_pip;
      RelativeLayout rlPip = ViewBindings.findChildViewById(rootView, id);
      if (rlPip == null) {
        break missingId;
      }

      id = R.id.rl_remote;
      RelativeLayout rlRemote = ViewBindings.findChildViewById(rootView, id);
      if (rlRemote == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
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

      id = R.id.tv_inrandomShutTimer;
      TextView tvInrandomShutTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvInrandomShutTimer == null) {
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

      id = R.id.tv_remotevideopaused;
      TextView tvRemotevideopaused = ViewBindings.findChildViewById(rootView, id);
      if (tvRemotevideopaused == null) {
        break missingId;
      }

      id = R.id.tv_sendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      Button tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_videopaused;
      TextView tvVideopaused = ViewBindings.findChildViewById(rootView, id);
      if (tvVideopaused == null) {
        break missingId;
      }

      id = R.id.txv_localview;
      TextureView txvLocalview = ViewBindings.findChildViewById(rootView, id);
      if (txvLocalview == null) {
        break missingId;
      }

      id = R.id.txv_remoteview;
      TextureView txvRemoteview = ViewBindings.findChildViewById(rootView, id);
      if (txvRemoteview == null) {
        break missingId;
      }

      id = R.id.video_gift_view;
      VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means every check passed, so
      // the order of these blocks only decides which id is reported when several views are missing
      // at once: the earliest one in this sequence.
      id = R.id.viewLocal;
      View viewLocal = ViewBindings.findChildViewById(rootView, id);
      if (viewLocal == null) {
        break missingId;
      }

      // Every local passed here was shown to be non-null above, which is what makes the @NonNull
      // fields hold. The cast of rootView happens only at this point.
      return new ActivityZvideoChatBinding((RelativeLayout) rootView, btnCall, btnMute,
          btnMuteControl, btnSwitchCamera, callRateCountTxt, chronometer, controlPanel,
          diamondImg, etMessage, fuBaseBottom, giftControlLayout, imgAddinbroad, imgAudio,
          imgAudio1, imgBrodback, imgGift, imgGiftdisp, imgGiftloader, imgGiftrequest,
          imgImageShow, imgProfilepic, imgRemote, imgSend, imgSmile, imgVideo, imgVideoPause,
          localVideoViewContainer, lvAllmessages, onGoingGiftLottie, onGoingGiftsvga, partyMenuBtn,
          remoteVideoViewContainer, rlAudio, rlBottom, rlChat, rlClose, rlEnd, rlGift, rlGiftin,
          rlIncominggiftrequest, rlInfo, rlMsgsend, rlPauseVideo, rlPip, rlRemote, rvGift,
          tvCoinchat, tvFacedata, tvGiftmsg, tvInrandomShutTimer, tvLivemsg, tvNofacedetected,
          tvRemotevideopaused, tvSendGift, tvTopup, tvUsername, tvVideopaused, txvLocalview,
          txvRemoteview, videoGiftView, viewLocal);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, which makes the message readable. It throws Resources.NotFoundException if the id
    // has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
