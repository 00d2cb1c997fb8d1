/*
 * Binds the live_realtime_chat_item_layout layout, rooted in a ConstraintLayout, to nine typed
 * child references: image views, text views and nested layouts. The static inflate methods create
 * the tree and route it through bind, which is also the entry point for a view tree that already
 * exists. bind checks each child in a fixed sequence and throws on the first one that is absent.
 * On success every field is non-null for the life of the binding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class LiveRealtimeChatItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatLevelImg;

  @NonNull
  public final AppCompatTextView chatLevelTxt;

  @NonNull
  public final AppCompatTextView chatMessage;

  @NonNull
  public final AppCompatTextView chatName;

  @NonNull
  public final AppCompatImageView chatReportBtn;

  @NonNull
  public final ConstraintLayout levelConstraint;

  @NonNull
  public final ConstraintLayout messageConstraint;

  @NonNull
  public final LinearLayoutCompat starLinear;

  @NonNull
  public final LinearLayoutCompat topLinear;

  /**
   * Only bind calls this constructor, after confirming that all nine views exist, so no field here
   * can hold null.
   */
  private LiveRealtimeChatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatLevelImg, @NonNull AppCompatTextView chatLevelTxt,
      @NonNull AppCompatTextView chatMessage, @NonNull AppCompatTextView chatName,
      @NonNull AppCompatImageView chatReportBtn, @NonNull ConstraintLayout levelConstraint,
      @NonNull ConstraintLayout messageConstraint, @NonNull LinearLayoutCompat starLinear,
      @NonNull LinearLayoutCompat topLinear) {
    this.rootView = rootView;
    this.chatLevelImg = chatLevelImg;
    this.chatLevelTxt = chatLevelTxt;
    this.chatMessage = chatMessage;
    this.chatName = chatName;
    this.chatReportBtn = chatReportBtn;
    this.levelConstraint = levelConstraint;
    this.messageConstraint = messageConstraint;
    this.starLinear = starLinear;
    this.topLinear = topLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no parent-specific layout params
   * and nothing is attached.
   */
  @NonNull
  public static LiveRealtimeChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRealtimeChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout's root and not the
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.live_realtime_chat_item_layout, parent, false);
    // With a true flag and a null parent this call throws, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRealtimeChatItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup so that, after a break out of this block, the code
    // below can turn that ID into its resource name for the error message.
    missingId: {
      id = R.id.chatLevelImg;
      // A view found under this ID but of another class fails at this assignment with
      // ClassCastException, not with the missing-view error.
      AppCompatImageView chatLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (chatLevelImg == null) {
        break missingId;
      }

      id = R.id.chatLevelTxt;
      AppCompatTextView chatLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatLevelTxt == null) {
        break missingId;
      }

      id = R.id.chatMessage;
      AppCompatTextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chatName;
      AppCompatTextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chatReportBtn;
      AppCompatImageView chatReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatReportBtn == null) {
        break missingId;
      }

      id = R.id.levelConstraint;
      ConstraintLayout levelConstraint = ViewBindings.findChildViewById(rootView, id);
      if (levelConstraint == null) {
        break missingId;
      }

      id = R.id.messageConstraint;
      ConstraintLayout messageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (messageConstraint == null) {
        break missingId;
      }

      id = R.id.starLinear;
      LinearLayoutCompat starLinear = ViewBindings.findChildViewById(rootView, id);
      if (starLinear == null) {
        break missingId;
      }

      id = R.id.topLinear;
      LinearLayoutCompat topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the root is a
      // ConstraintLayout.
      return new LiveRealtimeChatItemLayoutBinding((ConstraintLayout) rootView, chatLevelImg,
          chatLevelTxt, chatMessage, chatName, chatReportBtn, levelConstraint, messageConstraint,
          starLinear, topLinear);
    }
    // getResourceName gives the full resource name of the stored ID. For example, if chatReportBtn
    // is absent, the message ends with id/chatReportBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
