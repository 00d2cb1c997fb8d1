/*
 * Binds the adapter_chat_view layout to a holder with 29 typed child views under a LinearLayout
 * root: 15 TextViews, 8 RelativeLayouts and 6 ImageViews. inflate builds the tree and calls bind.
 * bind looks each child up in a fixed order, and at the first missing one it leaves the labeled
 * block and throws with that view's resource name. A returned instance therefore has every field
 * set and non-null. Nothing in this class shows or hides any of these views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterChatViewBinding implements ViewBinding {
  /**
   * This is the root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, it is assigned once from bind's lookups and is non-null
   * for any instance bind returns.
   */
  @NonNull
  public final TextView callBtn;

  @NonNull
  public final RelativeLayout callRequestContainer;

  @NonNull
  public final TextView callRequestMessage;

  @NonNull
  public final TextView callRequestTime;

  @NonNull
  public final RelativeLayout giftRequestContainer;

  @NonNull
  public final TextView giftRequestTime;

  @NonNull
  public final TextView receiveGiftTime;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final TextView receiveTimeImage;

  @NonNull
  public final RelativeLayout receiverContainer;

  @NonNull
  public final ImageView receiverGift;

  @NonNull
  public final RelativeLayout receiverGiftContainer;

  @NonNull
  public final RelativeLayout receiverImageContainer;

  @NonNull
  public final ImageView receiverImageMsg;

  @NonNull
  public final TextView receiverMsg;

  @NonNull
  public final TextView requestMessage;

  @NonNull
  public final ImageView requestedCallImg;

  @NonNull
  public final ImageView requestedGiftImg;

  @NonNull
  public final RelativeLayout senderContainer;

  @NonNull
  public final ImageView senderGift;

  @NonNull
  public final RelativeLayout senderGiftContainer;

  @NonNull
  public final RelativeLayout senderImageContainer;

  @NonNull
  public final ImageView senderImageMsg;

  @NonNull
  public final TextView senderMsg;

  @NonNull
  public final TextView sentGiftBtn;

  @NonNull
  public final TextView sentGiftTime;

  @NonNull
  public final TextView sentTime;

  @NonNull
  public final TextView sentTimeImage;

  @NonNull
  public final TextView timeStamp;

  /**
   * The constructor is private and has 30 positional parameters, many of the same type. If bind's
   * call passes two TextViews or two RelativeLayouts in swapped order, it still compiles but binds
   * the wrong views, so this list and that call must be kept in the same order.
   */
  private AdapterChatViewBinding(@NonNull LinearLayout rootView, @NonNull TextView callBtn,
      @NonNull RelativeLayout callRequestContainer, @NonNull TextView callRequestMessage,
      @NonNull TextView callRequestTime, @NonNull RelativeLayout giftRequestContainer,
      @NonNull TextView giftRequestTime, @NonNull TextView receiveGiftTime,
      @NonNull TextView receiveTime, @NonNull TextView receiveTimeImage,
      @NonNull RelativeLayout receiverContainer, @NonNull ImageView receiverGift,
      @NonNull RelativeLayout receiverGiftContainer,
      @NonNull RelativeLayout receiverImageContainer, @NonNull ImageView receiverImageMsg,
      @NonNull TextView receiverMsg, @NonNull TextView requestMessage,
      @NonNull ImageView requestedCallImg, @NonNull ImageView requestedGiftImg,
      @NonNull RelativeLayout senderContainer, @NonNull ImageView senderGift,
      @NonNull RelativeLayout senderGiftContainer, @NonNull RelativeLayout senderImageContainer,
      @NonNull ImageView senderImageMsg, @NonNull TextView senderMsg,
      @NonNull TextView sentGiftBtn, @NonNull TextView sentGiftTime, @NonNull TextView sentTime,
      @NonNull TextView sentTimeImage, @NonNull TextView timeStamp) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.callRequestContainer = callRequestContainer;
    this.callRequestMessage = callRequestMessage;
    this.callRequestTime = callRequestTime;
    this.giftRequestContainer = giftRequestContainer;
    this.giftRequestTime = giftRequestTime;
    this.receiveGiftTime = receiveGiftTime;
    this.receiveTime = receiveTime;
    this.receiveTimeImage = receiveTimeImage;
    this.receiverContainer = receiverContainer;
    this.receiverGift = receiverGift;
    this.receiverGiftContainer = receiverGiftContainer;
    this.receiverImageContainer = receiverImageContainer;
    this.receiverImageMsg = receiverImageMsg;
    this.receiverMsg = receiverMsg;
    this.requestMessage = requestMessage;
    this.requestedCallImg = requestedCallImg;
    this.requestedGiftImg = requestedGiftImg;
    this.senderContainer = senderContainer;
    this.senderGift = senderGift;
    this.senderGiftContainer = senderGiftContainer;
    this.senderImageContainer = senderImageContainer;
    this.senderImageMsg = senderImageMsg;
    this.senderMsg = senderMsg;
    this.sentGiftBtn = sentGiftBtn;
    this.sentGiftTime = sentGiftTime;
    this.sentTime = sentTime;
    this.sentTimeImage = sentTimeImage;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout params. The caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The inflater uses parent only to build layout params, and
    // attaching happens at addView below. A true flag with a null parent throws
    // NullPointerException there, before bind runs.
    View root = inflater.inflate(R.layout.adapter_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the order of the constructor's parameters, and call_btn comes first. If
      // both call_btn and time_stamp are missing, the message names call_btn, because the break
      // skips every later lookup.
      id = R.id.call_btn;
      // The search covers the root's descendants, not the root itself. A view with this id but a
      // different class throws ClassCastException at this assignment instead of yielding null.
      TextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.call_request_container;
      // This is the first of the eight RelativeLayout lookups. Each one fails the same way if the
      // id holds a view of another type.
      RelativeLayout callRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (callRequestContainer == null) {
        break missingId;
      }

      id = R.id.call_request_message;
      TextView callRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (callRequestMessage == null) {
        break missingId;
      }

      id = R.id.call_request_time;
      TextView callRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (callRequestTime == null) {
        break missingId;
      }

      id = R.id.gift_request_container;
      RelativeLayout giftRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestContainer == null) {
        break missingId;
      }

      id = R.id.gift_request_time;
      TextView giftRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestTime == null) {
        break missingId;
      }

      id = R.id.receive_gift_time;
      TextView receiveGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveGiftTime == null) {
        break missingId;
      }

      id = R.id.receive_time;
      TextView receiveTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.receive_time_image;
      TextView receiveTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveTimeImage == null) {
        break missingId;
      }

      id = R.id.receiver_container;
      RelativeLayout receiverContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverContainer == null) {
        break missingId;
      }

      id = R.id.receiver_gift;
      // The ImageView lookups, this one among them, need the matching id to hold an ImageView or a
      // subclass of it. Any other widget fails at the assignment.
      ImageView receiverGift = ViewBindings.findChildViewById(rootView, id);
      if (receiverGift == null) {
        break missingId;
      }

      id = R.id.receiver_gift_container;
      RelativeLayout receiverGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverGiftContainer == null) {
        break missingId;
      }

      id = R.id.receiver_image_container;
      RelativeLayout receiverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageContainer == null) {
        break missingId;
      }

      id = R.id.receiver_image_msg;
      ImageView receiverImageMsg = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageMsg == null) {
        break missingId;
      }

      id = R.id.receiver_msg;
      TextView receiverMsg = ViewBindings.findChildViewById(rootView, id);
      if (receiverMsg == null) {
        break missingId;
      }

      id = R.id.request_message;
      TextView requestMessage = ViewBindings.findChildViewById(rootView, id);
      if (requestMessage == null) {
        break missingId;
      }

      id = R.id.requested_call_img;
      ImageView requestedCallImg = ViewBindings.findChildViewById(rootView, id);
      if (requestedCallImg == null) {
        break missingId;
      }

      id = R.id.requested_gift_img;
      ImageView requestedGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (requestedGiftImg == null) {
        break missingId;
      }

      // Lookups from here on search the same root as those above. Whether one id sits inside
      // another container makes no difference, because the search goes through the whole subtree.
      id = R.id.sender_container;
      RelativeLayout senderContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderContainer == null) {
        break missingId;
      }

      id = R.id.sender_gift;
      ImageView senderGift = ViewBindings.findChildViewById(rootView, id);
      if (senderGift == null) {
        break missingId;
      }

      id = R.id.sender_gift_container;
      RelativeLayout senderGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderGiftContainer == null) {
        break missingId;
      }

      id = R.id.sender_image_container;
      RelativeLayout senderImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderImageContainer == null) {
        break missingId;
      }

      id = R.id.sender_image_msg;
      ImageView senderImageMsg = ViewBindings.findChildViewById(rootView, id);
      if (senderImageMsg == null) {
        break missingId;
      }

      id = R.id.sender_msg;
      TextView senderMsg = ViewBindings.findChildViewById(rootView, id);
      if (senderMsg == null) {
        break missingId;
      }

      id = R.id.sent_gift_btn;
      TextView sentGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (sentGiftBtn == null) {
        break missingId;
      }

      id = R.id.sent_gift_time;
      TextView sentGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (sentGiftTime == null) {
        break missingId;
      }

      id = R.id.sent_time;
      TextView sentTime = ViewBindings.findChildViewById(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.sent_time_image;
      TextView sentTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (sentTimeImage == null) {
        break missingId;
      }

      // time_stamp is the last check. Getting past it means all 29 children were found.
      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so the outcome depends on the input. A root of
      // another type with every child present throws ClassCastException, while one that also lacks
      // any child throws the NullPointerException below first.
      return new AdapterChatViewBinding((LinearLayout) rootView, callBtn, callRequestContainer,
          callRequestMessage, callRequestTime, giftRequestContainer, giftRequestTime,
          receiveGiftTime, receiveTime, receiveTimeImage, receiverContainer, receiverGift,
          receiverGiftContainer, receiverImageContainer, receiverImageMsg, receiverMsg,
          requestMessage, requestedCallImg, requestedGiftImg, senderContainer, senderGift,
          senderGiftContainer, senderImageContainer, senderImageMsg, senderMsg, sentGiftBtn,
          sentGiftTime, sentTime, sentTimeImage, timeStamp);
    }
    // getResourceName gives the package:type/entry form, so a missing call_btn produces "Missing
    // required view with ID: <package>:id/call_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
