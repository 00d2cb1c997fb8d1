/*
 * Holds typed references to the views of the activity_chatemployee layout so callers can reach
 * them without repeated id lookups. Every instance comes from bind, either called directly or
 * reached through one of the two inflate overloads: inflate builds the view tree from the layout
 * and hands its root to bind. bind resolves each child by id and stops at the first one it cannot
 * find. Otherwise it passes all of them to the private constructor. Because the constructor is
 * reached only after every lookup returned a view, each field is non-null, and being final it
 * never changes afterwards.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.helper.VisualizerView;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Implements ViewBinding so generic code can obtain the layout root through getRoot without
 * knowing the concrete view fields.
 */
public final class ActivityChatemployeeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same view object here and to the public rootView
   * field, so for every instance the two fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EmojiconEditText etMessage;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudio1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgGiftloader;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Typed as CircleImageView, so the view under img_profile must be that class or a subclass,
   * otherwise the cast in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSmile;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ListView lvAllmessages;

  @NonNull
  public final RelativeLayout rlBotselection;

  @NonNull
  public final RelativeLayout rlBotselection2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomaddfriend;

  @NonNull
  public final RelativeLayout rlCancelAudio;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlMsg1;

  @NonNull
  public final RelativeLayout rlMsg2;

  @NonNull
  public final RelativeLayout rlMsg3;

  @NonNull
  public final RelativeLayout rlMsg4;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVisualizer;

  /**
   * Unlike the other public fields this is not found by id; bind fills it with the root view
   * itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvAddfriend;

  @NonNull
  public final TextView tvAudiomessage;

  @NonNull
  public final TextView tvChatmsg;

  @NonNull
  public final TextView tvCoinchat;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvMsg4;

  @NonNull
  public final TextView tvNochatmsg;

  /**
   * Despite its prefix this is declared as a Button, so bind casts the view under tv_topup to
   * Button and the layout must put a Button or subclass there.
   */
  @NonNull
  public final Button tvTopup;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUserstatus;

  /**
   * The view under the visualizer id must be a VisualizerView or subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final VisualizerView visualizer;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given and does
   * no checks of its own.
   */
  private ActivityChatemployeeBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EmojiconEditText etMessage, @NonNull ImageView imgAudio,
      @NonNull ImageView imgAudio1, @NonNull ImageView imgClose, @NonNull ImageView imgGift,
      @NonNull ImageView imgGiftloader, @NonNull ImageView imgLock, @NonNull ImageView imgMenu,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgSend, @NonNull ImageView imgSmile,
      @NonNull ImageView imgVideo, @NonNull ListView lvAllmessages,
      @NonNull RelativeLayout rlBotselection, @NonNull RelativeLayout rlBotselection2,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlBottomaddfriend,
      @NonNull RelativeLayout rlCancelAudio, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlMsg1, @NonNull RelativeLayout rlMsg2,
      @NonNull RelativeLayout rlMsg3, @NonNull RelativeLayout rlMsg4, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlVisualizer, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGift, @NonNull TextView tvAddfriend,
      @NonNull TextView tvAudiomessage, @NonNull TextView tvChatmsg, @NonNull TextView tvCoinchat,
      @NonNull TextView tvMsg1, @NonNull TextView tvMsg2, @NonNull TextView tvMsg3,
      @NonNull TextView tvMsg4, @NonNull TextView tvNochatmsg, @NonNull Button tvTopup,
      @NonNull TextView tvUsername, @NonNull TextView tvUserstatus,
      @NonNull VisualizerView visualizer) {
    this.rootView_ = rootView_;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etMessage = etMessage;
    this.imgAudio = imgAudio;
    this.imgAudio1 = imgAudio1;
    this.imgClose = imgClose;
    this.imgGift = imgGift;
    this.imgGiftloader = imgGiftloader;
    this.imgLock = imgLock;
    this.imgMenu = imgMenu;
    this.imgProfile = imgProfile;
    this.imgSend = imgSend;
    this.imgSmile = imgSmile;
    this.imgVideo = imgVideo;
    this.lvAllmessages = lvAllmessages;
    this.rlBotselection = rlBotselection;
    this.rlBotselection2 = rlBotselection2;
    this.rlBottom = rlBottom;
    this.rlBottomaddfriend = rlBottomaddfriend;
    this.rlCancelAudio = rlCancelAudio;
    this.rlClose = rlClose;
    this.rlEnd = rlEnd;
    this.rlGift = rlGift;
    this.rlMenu = rlMenu;
    this.rlMsg1 = rlMsg1;
    this.rlMsg2 = rlMsg2;
    this.rlMsg3 = rlMsg3;
    this.rlMsg4 = rlMsg4;
    this.rlTop = rlTop;
    this.rlVisualizer = rlVisualizer;
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.tvAddfriend = tvAddfriend;
    this.tvAudiomessage = tvAudiomessage;
    this.tvChatmsg = tvChatmsg;
    this.tvCoinchat = tvCoinchat;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsg4 = tvMsg4;
    this.tvNochatmsg = tvNochatmsg;
    this.tvTopup = tvTopup;
    this.tvUsername = tvUsername;
    this.tvUserstatus = tvUserstatus;
    this.visualizer = visualizer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityChatemployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes get no parent
    // to build layout params from and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; parent is still passed so layout params can be generated from it.
    View root = inflater.inflate(R.layout.activity_chatemployee, parent, false);
    // When attachToParent is true the root is added by hand; parent must then be non-null, or
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a view is missing the root has already been added
    // to parent when bind throws.
    return bind(root);
  }

  /**
   * Resolves each required view with ViewBindings.findChildViewById, which searches rootView's
   * descendants, and casts it to its field's type; rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityChatemployeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check leaves this labeled block by break, skipping the return and falling through
    // to the throw after it; the return inside is the only normal exit.
    missingId: {
      // Lookup order only decides which id is reported: if both btn_no and tv_topup are absent,
      // the block exits while id is still R.id.btn_no.
      id = R.id.btn_no;
      Button btnNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_message;
      EmojiconEditText etMessage = (EmojiconEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_audio1;
      ImageView imgAudio1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudio1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_giftloader;
      ImageView imgGiftloader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGiftloader == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_smile;
      ImageView imgSmile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSmile == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.lv_allmessages;
      ListView lvAllmessages = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvAllmessages == null) {
        break missingId;
      }

      id = R.id.rl_botselection;
      RelativeLayout rlBotselection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBotselection == null) {
        break missingId;
      }

      id = R.id.rl_botselection2;
      RelativeLayout rlBotselection2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBotselection2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottomaddfriend;
      RelativeLayout rlBottomaddfriend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomaddfriend == null) {
        break missingId;
      }

      id = R.id.rl_cancelAudio;
      RelativeLayout rlCancelAudio = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAudio == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_msg1;
      RelativeLayout rlMsg1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg1 == null) {
        break missingId;
      }

      id = R.id.rl_msg2;
      RelativeLayout rlMsg2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg2 == null) {
        break missingId;
      }

      id = R.id.rl_msg3;
      RelativeLayout rlMsg3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg3 == null) {
        break missingId;
      }

      id = R.id.rl_msg4;
      RelativeLayout rlMsg4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg4 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_visualizer;
      RelativeLayout rlVisualizer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVisualizer == null) {
        break missingId;
      }

      // The root cast sits between the 30th lookup (rl_visualizer) and the 31st (rv_gift), so a
      // root that is not a RelativeLayout throws ClassCastException only after those first 30
      // lookups succeed; id is not touched by this step.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_addfriend;
      TextView tvAddfriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriend == null) {
        break missingId;
      }

      id = R.id.tv_audiomessage;
      TextView tvAudiomessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudiomessage == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg;
      TextView tvChatmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsg == null) {
        break missingId;
      }

      id = R.id.tv_coinchat;
      TextView tvCoinchat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinchat == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg3;
      TextView tvMsg3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_msg4;
      TextView tvMsg4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg4 == null) {
        break missingId;
      }

      id = R.id.tv_nochatmsg;
      TextView tvNochatmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNochatmsg == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      Button tvTopup = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_userstatus;
      TextView tvUserstatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserstatus == null) {
        break missingId;
      }

      // Final lookup of 44; passing this check means every required child exists.
      id = R.id.visualizer;
      VisualizerView visualizer = (VisualizerView) ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }

      // The root is cast again for rootView_ while rootView1 fills the public rootView field, so
      // both hold the same object.
      return new ActivityChatemployeeBinding((RelativeLayout) rootView, btnNo, btnYes, etMessage,
          imgAudio, imgAudio1, imgClose, imgGift, imgGiftloader, imgLock, imgMenu, imgProfile,
          imgSend, imgSmile, imgVideo, lvAllmessages, rlBotselection, rlBotselection2, rlBottom,
          rlBottomaddfriend, rlCancelAudio, rlClose, rlEnd, rlGift, rlMenu, rlMsg1, rlMsg2, rlMsg3,
          rlMsg4, rlTop, rlVisualizer, rootView1, rvGift, tvAddfriend, tvAudiomessage, tvChatmsg,
          tvCoinchat, tvMsg1, tvMsg2, tvMsg3, tvMsg4, tvNochatmsg, tvTopup, tvUsername, tvUserstatus,
          visualizer);
    }
    // getResourceName yields the package-qualified entry name, for example one ending in
    // id/img_lock when img_lock was the first absent view; it throws Resources.NotFoundException
    // if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
