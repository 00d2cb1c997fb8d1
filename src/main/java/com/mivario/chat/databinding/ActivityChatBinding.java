/*
 * Holds direct references to the views of the chat screen layout, so callers can use them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods, or
 * hands an already inflated root to bind. Both paths end in bind, which finds each required child
 * by its resource ID and only then builds the object. The instance keeps no state beyond these
 * final view references, which the private constructor sets once. If any required child is absent,
 * bind throws instead of returning a partly filled object, so every public field is non-null in
 * any instance that exists.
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
 * Implements ViewBinding so that code written against that interface can reach this screen's top
 * view through getRoot.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind passes the same RelativeLayout both here and into the
   * public rootView field, so the two fields refer to one object.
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
   * The same object as rootView_, exposed as a public field next to the child views. Reading it or
   * calling getRoot gives the same layout.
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
   * Typed as Button although its name starts with tv, so callers get the Button API for this view.
   * bind looks it up under R.id.tv_topup.
   */
  @NonNull
  public final Button tvTopup;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUserstatus;

  @NonNull
  public final VisualizerView visualizer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. The parameter order must match the call at the end of bind exactly. Many
   * parameters share a type, so a swapped pair would still compile and would silently wire the
   * wrong view to a field.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnNo,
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

  /**
   * Returns the layout's top view, which an activity can hand to setContentView. It is the same
   * object held in the public rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience form with no parent. Without a parent, the root's own layout attributes get no
   * parent layout params, and nothing is attached, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent.addView branch in the three-argument
    // form is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and bind needs that root. When parent is non-null, its layout params are still
    // applied to the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so the same required-view checks run whether the layout
    // was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from the chat layout. It must be a RelativeLayout that
   * contains every ID checked below, or this method throws.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it, with id
    // still holding the ID looked up last. Control can leave the block normally only through the
    // return at its end.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById searches the views under rootView by ID and returns null when none
      // matches. Its result is cast to the declared type on assignment, so a view of another class
      // under this ID fails with ClassCastException rather than with the missing-view message.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // The checks run in a fixed order. If both btn_yes and img_lock were missing, the exception
      // would name btn_yes, the earlier one, and only after that is fixed would a later call
      // report img_lock.
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_message;
      EmojiconEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_giftloader;
      ImageView imgGiftloader = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftloader == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The declared CircleImageView type means the view under img_profile must be that class or a
      // subclass, or the assignment throws.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.lv_allmessages;
      ListView lvAllmessages = ViewBindings.findChildViewById(rootView, id);
      if (lvAllmessages == null) {
        break missingId;
      }

      id = R.id.rl_botselection;
      RelativeLayout rlBotselection = ViewBindings.findChildViewById(rootView, id);
      if (rlBotselection == null) {
        break missingId;
      }

      id = R.id.rl_botselection2;
      RelativeLayout rlBotselection2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBotselection2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottomaddfriend;
      RelativeLayout rlBottomaddfriend = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomaddfriend == null) {
        break missingId;
      }

      id = R.id.rl_cancelAudio;
      RelativeLayout rlCancelAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAudio == null) {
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

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_msg1;
      RelativeLayout rlMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg1 == null) {
        break missingId;
      }

      id = R.id.rl_msg2;
      RelativeLayout rlMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg2 == null) {
        break missingId;
      }

      id = R.id.rl_msg3;
      RelativeLayout rlMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg3 == null) {
        break missingId;
      }

      id = R.id.rl_msg4;
      RelativeLayout rlMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg4 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_visualizer;
      RelativeLayout rlVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (rlVisualizer == null) {
        break missingId;
      }

      // This cast needs the root itself to be a RelativeLayout, and any other root type throws
      // ClassCastException here. It does no lookup, so its position among the checks does not
      // change which ID a failure reports.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_addfriend;
      TextView tvAddfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriend == null) {
        break missingId;
      }

      id = R.id.tv_audiomessage;
      TextView tvAudiomessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiomessage == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg;
      TextView tvChatmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsg == null) {
        break missingId;
      }

      id = R.id.tv_coinchat;
      TextView tvCoinchat = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinchat == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg3;
      TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_msg4;
      TextView tvMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg4 == null) {
        break missingId;
      }

      id = R.id.tv_nochatmsg;
      TextView tvNochatmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNochatmsg == null) {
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

      id = R.id.tv_userstatus;
      TextView tvUserstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserstatus == null) {
        break missingId;
      }

      id = R.id.visualizer;
      // This is the final check. Reaching the return below means every lookup in the block found
      // its view.
      VisualizerView visualizer = ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView_ and rootView with the same object. All
      // other arguments follow the constructor's parameter order.
      return new ActivityChatBinding(rootLayout, btnNo, btnYes, etMessage, imgAudio,
          imgAudio1, imgClose, imgGift, imgGiftloader, imgLock, imgMenu, imgProfile, imgSend,
          imgSmile, imgVideo, lvAllmessages, rlBotselection, rlBotselection2, rlBottom,
          rlBottomaddfriend, rlCancelAudio, rlClose, rlEnd, rlGift, rlMenu, rlMsg1, rlMsg2, rlMsg3,
          rlMsg4, rlTop, rlVisualizer, rootLayout, rvGift, tvAddfriend, tvAudiomessage, tvChatmsg,
          tvCoinchat, tvMsg1, tvMsg2, tvMsg3, tvMsg4, tvNochatmsg, tvTopup, tvUsername, tvUserstatus,
          visualizer);
    }
    // Turns the ID of the failed lookup back into its resource name, of the form package:id/entry.
    // For example, a missing img_lock gives a message ending in id/img_lock. getResourceName
    // throws Resources.NotFoundException if it cannot resolve the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view fails here at bind time, before any
    // caller could dereference a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
