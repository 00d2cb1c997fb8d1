/*
 * Binds the views of the fragment_inbox_details layout to typed final fields, so callers reach
 * each view directly instead of searching by id every time. Both inflate methods inflate that
 * layout and hand the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each required child id in a fixed order and builds the binding only once every lookup
 * has succeeded. The first id that is not found stops the lookups and becomes the name in a
 * NullPointerException. The root itself must be a RelativeLayout, because it is cast to fill both
 * the root field and parentLayout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that getRoot hands back the layout root. Every public field is final
 * and set once by the private constructor, so a working instance only comes out of bind.
 */
public final class FragmentInboxDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addFriendContainer;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final RecyclerView chatRecyclerview;

  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudio1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCsshare;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgGiftloader;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSmile;

  @NonNull
  public final ImageView imgVideoCall;

  /**
   * Not found by id: bind casts the root view itself into this field, so it always refers to the
   * same object as the root.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView sendChatRequest;

  @NonNull
  public final TextView tvCoinchat;

  @NonNull
  public final Button tvTopup;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUserstatus;

  /**
   * Private so that only bind, after checking every view for null, can create an instance. The
   * argument order must match the call at the end of bind, because many parameters share a type
   * and a swap would still compile.
   */
  private FragmentInboxDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addFriendContainer, @NonNull LottieAnimationView animationLoading,
      @NonNull RecyclerView chatRecyclerview, @NonNull RecyclerView giftRecyclerview,
      @NonNull ImageView imgAudio, @NonNull ImageView imgAudio1, @NonNull ImageView imgClose,
      @NonNull ImageView imgCsshare, @NonNull ImageView imgGift, @NonNull ImageView imgGiftloader,
      @NonNull ImageView imgLoader, @NonNull CircleImageView imgProfile,
      @NonNull ImageView imgSend, @NonNull ImageView imgSmile, @NonNull ImageView imgVideoCall,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvGift,
      @NonNull TextView sendChatRequest, @NonNull TextView tvCoinchat, @NonNull Button tvTopup,
      @NonNull TextView tvUsername, @NonNull TextView tvUserstatus) {
    this.rootView = rootView;
    this.addFriendContainer = addFriendContainer;
    this.animationLoading = animationLoading;
    this.chatRecyclerview = chatRecyclerview;
    this.giftRecyclerview = giftRecyclerview;
    this.imgAudio = imgAudio;
    this.imgAudio1 = imgAudio1;
    this.imgClose = imgClose;
    this.imgCsshare = imgCsshare;
    this.imgGift = imgGift;
    this.imgGiftloader = imgGiftloader;
    this.imgLoader = imgLoader;
    this.imgProfile = imgProfile;
    this.imgSend = imgSend;
    this.imgSmile = imgSmile;
    this.imgVideoCall = imgVideoCall;
    this.parentLayout = parentLayout;
    this.rlBottom = rlBottom;
    this.rlClose = rlClose;
    this.rlEnd = rlEnd;
    this.rlGift = rlGift;
    this.rlTop = rlTop;
    this.rvGift = rvGift;
    this.sendChatRequest = sendChatRequest;
    this.tvCoinchat = tvCoinchat;
    this.tvTopup = tvTopup;
    this.tvUsername = tvUsername;
    this.tvUserstatus = tvUserstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup; it is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentInboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the
    // root's layout_ attributes from the XML have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. The parent is still
    // passed so that layout params are generated for it. If attachToParent is true while parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inbox_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they fail in the same way as a direct bind when the layout
    // lacks a required id.
    return bind(root);
  }

  @NonNull
  public static FragmentInboxDetailsBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so the code after the labeled block can report which
    // one was missing.
    int id;
    // Labeled block: each break skips past the return and lands on the throw below, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.add_friend_container;
      // Searches the descendants of rootView for this id and returns null if none is found. The
      // result is cast to the declared type by generic inference, so a view of another class under
      // this id raises a ClassCastException here rather than the missing-id error.
      CardView addFriendContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFriendContainer == null) {
        break missingId;
      }

      id = R.id.animation_loading;
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      RecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerview == null) {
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

      id = R.id.img_csshare;
      ImageView imgCsshare = ViewBindings.findChildViewById(rootView, id);
      if (imgCsshare == null) {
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

      id = R.id.img_loader;
      ImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.img_profile;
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

      id = R.id.img_video_call;
      ImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-id exception, if the layout root is
      // not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.send_chat_request;
      TextView sendChatRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendChatRequest == null) {
        break missingId;
      }

      id = R.id.tv_coinchat;
      TextView tvCoinchat = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinchat == null) {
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

      // Reached only after all 26 id lookups above returned non-null views. The root is cast again
      // for the rootView parameter, so it and parentLayout end up as the same object.
      return new FragmentInboxDetailsBinding((RelativeLayout) rootView, addFriendContainer,
          animationLoading, chatRecyclerview, giftRecyclerview, imgAudio, imgAudio1, imgClose,
          imgCsshare, imgGift, imgGiftloader, imgLoader, imgProfile, imgSend, imgSmile, imgVideoCall,
          parentLayout, rlBottom, rlClose, rlEnd, rlGift, rlTop, rvGift, sendChatRequest, tvCoinchat,
          tvTopup, tvUsername, tvUserstatus);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry. For
    // example, if tv_topup was the first view not found, id still holds R.id.tv_topup and the
    // message ends in id/tv_topup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller can rely on the @NonNull result and on
    // every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
