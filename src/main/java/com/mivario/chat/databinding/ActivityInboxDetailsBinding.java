/*
 * Gives typed access to the views of activity_inbox_details through final fields set once in a
 * private constructor. Callers either use inflate, which inflates the layout and delegates to
 * bind, or call bind on an existing tree. bind looks up each required child by id in a fixed order
 * and builds the binding only when every lookup succeeds. The first missing id aborts the lookups
 * and is reported by its resource name in a NullPointerException.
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
 * Holds references only; it keeps no other state and does no work after bind returns.
 */
public final class ActivityInboxDetailsBinding implements ViewBinding {
  /**
   * This is the same object as parentLayout, since bind uses the root itself for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is non-null once construction succeeds, because bind throws before building
   * the binding if any lookup fails.
   */
  @NonNull
  public final CardView addFriendContainer;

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
  public final ImageView imgFullImage;

  @NonNull
  public final LottieAnimationView imgGift;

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

  @NonNull
  public final ImageView nonFavourite;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView reportUser;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlImageText;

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
   * Private, so bind is the only way in. Arguments are stored unchecked, in the same order as the
   * field declarations.
   */
  private ActivityInboxDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addFriendContainer, @NonNull RecyclerView chatRecyclerview,
      @NonNull RecyclerView giftRecyclerview, @NonNull ImageView imgAudio,
      @NonNull ImageView imgAudio1, @NonNull ImageView imgClose, @NonNull ImageView imgCsshare,
      @NonNull ImageView imgFullImage, @NonNull LottieAnimationView imgGift,
      @NonNull ImageView imgGiftloader, @NonNull ImageView imgLoader,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgSend, @NonNull ImageView imgSmile,
      @NonNull ImageView imgVideoCall, @NonNull ImageView nonFavourite,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView reportUser,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlImageText, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvGift, @NonNull TextView sendChatRequest, @NonNull TextView tvCoinchat,
      @NonNull Button tvTopup, @NonNull TextView tvUsername, @NonNull TextView tvUserstatus) {
    this.rootView = rootView;
    this.addFriendContainer = addFriendContainer;
    this.chatRecyclerview = chatRecyclerview;
    this.giftRecyclerview = giftRecyclerview;
    this.imgAudio = imgAudio;
    this.imgAudio1 = imgAudio1;
    this.imgClose = imgClose;
    this.imgCsshare = imgCsshare;
    this.imgFullImage = imgFullImage;
    this.imgGift = imgGift;
    this.imgGiftloader = imgGiftloader;
    this.imgLoader = imgLoader;
    this.imgProfile = imgProfile;
    this.imgSend = imgSend;
    this.imgSmile = imgSmile;
    this.imgVideoCall = imgVideoCall;
    this.nonFavourite = nonFavourite;
    this.parentLayout = parentLayout;
    this.reportUser = reportUser;
    this.rlBottom = rlBottom;
    this.rlClose = rlClose;
    this.rlEnd = rlEnd;
    this.rlGift = rlGift;
    this.rlImageText = rlImageText;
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
    // Returns the RelativeLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityInboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; that choice is left to attachToParent below, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_inbox_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required view, so a layout missing one fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it still holds the id that failed. For
    // example, if every view up to img_audio1 is found but img_close is not, id equals
    // R.id.img_close and the exception names that resource.
    missingId: {
      id = R.id.add_friend_container;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the variable's type, so a view of another class here would fail with a
      // ClassCastException instead.
      CardView addFriendContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFriendContainer == null) {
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

      id = R.id.img_fullImage;
      ImageView imgFullImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFullImage == null) {
        break missingId;
      }

      id = R.id.img_gift;
      // This id must hold a LottieAnimationView, not a plain ImageView, or the assignment's cast
      // fails.
      LottieAnimationView imgGift = ViewBindings.findChildViewById(rootView, id);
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
      // This id must hold a CircleImageView for the cast to succeed.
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

      id = R.id.non_favourite;
      ImageView nonFavourite = ViewBindings.findChildViewById(rootView, id);
      if (nonFavourite == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as parentLayout, so this step can never cause the
      // missing-id error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // Lookups resume after parentLayout, and their order decides which id is named when several
      // are missing.
      id = R.id.reportUser;
      ImageView reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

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

      id = R.id.rl_ImageText;
      RelativeLayout rlImageText = ViewBindings.findChildViewById(rootView, id);
      if (rlImageText == null) {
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
      // Declared as a Button, so the view at tv_topup must be a Button or a subclass of it.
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
      // Last lookup: reaching the return below means all required views were found.
      TextView tvUserstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserstatus == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentLayout, and both refer to the
      // same object.
      return new ActivityInboxDetailsBinding((RelativeLayout) rootView, addFriendContainer,
          chatRecyclerview, giftRecyclerview, imgAudio, imgAudio1, imgClose, imgCsshare,
          imgFullImage, imgGift, imgGiftloader, imgLoader, imgProfile, imgSend, imgSmile,
          imgVideoCall, nonFavourite, parentLayout, reportUser, rlBottom, rlClose, rlEnd, rlGift,
          rlImageText, rlTop, rvGift, sendChatRequest, tvCoinchat, tvTopup, tvUsername, tvUserstatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout missing any required view, with only the
    // first missing one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
