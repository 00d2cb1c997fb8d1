/*
 * Wraps one inflated realtime_chat_item_layout view tree in an object whose final fields give
 * typed access to its child views. Both inflate overloads inflate the layout resource and then
 * hand the root to bind, which is also the entry point for a tree inflated elsewhere. bind
 * resolves every field by id before any object is created, so a returned binding never holds a
 * null view. The private constructor sets the fields once and they never change afterwards.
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

/**
 * Instances come only from bind, because the constructor is private and bind is its only caller
 * here.
 */
public final class RealtimeChatItemLayoutBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; chatConstraint below refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout AdminNoteConstraint;

  @NonNull
  public final AppCompatImageView AdminNoteImg;

  @NonNull
  public final AppCompatImageView AdminNoteLogo;

  @NonNull
  public final AppCompatTextView AdminNoteTxt;

  @NonNull
  public final ConstraintLayout OwnerNoteConstraint;

  @NonNull
  public final AppCompatImageView OwnerNoteImg;

  @NonNull
  public final AppCompatImageView OwnerNoteLogo;

  @NonNull
  public final AppCompatTextView OwnerNoteTxt;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout chatConstraint;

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
  public final LinearLayoutCompat topLinear;

  /**
   * Only stores references; bind has already done every null check and type cast before this runs.
   */
  private RealtimeChatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AdminNoteConstraint, @NonNull AppCompatImageView AdminNoteImg,
      @NonNull AppCompatImageView AdminNoteLogo, @NonNull AppCompatTextView AdminNoteTxt,
      @NonNull ConstraintLayout OwnerNoteConstraint, @NonNull AppCompatImageView OwnerNoteImg,
      @NonNull AppCompatImageView OwnerNoteLogo, @NonNull AppCompatTextView OwnerNoteTxt,
      @NonNull ConstraintLayout chatConstraint, @NonNull AppCompatImageView chatLevelImg,
      @NonNull AppCompatTextView chatLevelTxt, @NonNull AppCompatTextView chatMessage,
      @NonNull AppCompatTextView chatName, @NonNull AppCompatImageView chatReportBtn,
      @NonNull ConstraintLayout levelConstraint, @NonNull ConstraintLayout messageConstraint,
      @NonNull LinearLayoutCompat topLinear) {
    this.rootView = rootView;
    this.AdminNoteConstraint = AdminNoteConstraint;
    this.AdminNoteImg = AdminNoteImg;
    this.AdminNoteLogo = AdminNoteLogo;
    this.AdminNoteTxt = AdminNoteTxt;
    this.OwnerNoteConstraint = OwnerNoteConstraint;
    this.OwnerNoteImg = OwnerNoteImg;
    this.OwnerNoteLogo = OwnerNoteLogo;
    this.OwnerNoteTxt = OwnerNoteTxt;
    this.chatConstraint = chatConstraint;
    this.chatLevelImg = chatLevelImg;
    this.chatLevelTxt = chatLevelTxt;
    this.chatMessage = chatMessage;
    this.chatName = chatName;
    this.chatReportBtn = chatReportBtn;
    this.levelConstraint = levelConstraint;
    this.messageConstraint = messageConstraint;
    this.topLinear = topLinear;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast that bind performs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from
   * until the view is attached somewhere.
   */
  @NonNull
  public static RealtimeChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimeChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while still returning the inflated root rather than the parent; attaching is left to
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.realtime_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimeChatItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is a shared failure exit: each break skips the return and falls through to
    // the throw, with id still holding the id whose lookup came back null.
    missingId: {
      id = R.id.AdminNoteConstraint;
      // The lookup searches the root's children and their descendants; if the root is not a
      // ViewGroup it returns null, so this first id would be reported as missing.
      ConstraintLayout AdminNoteConstraint = ViewBindings.findChildViewById(rootView, id);
      if (AdminNoteConstraint == null) {
        break missingId;
      }

      id = R.id.AdminNoteImg;
      AppCompatImageView AdminNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (AdminNoteImg == null) {
        break missingId;
      }

      id = R.id.AdminNoteLogo;
      AppCompatImageView AdminNoteLogo = ViewBindings.findChildViewById(rootView, id);
      if (AdminNoteLogo == null) {
        break missingId;
      }

      id = R.id.AdminNoteTxt;
      AppCompatTextView AdminNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (AdminNoteTxt == null) {
        break missingId;
      }

      id = R.id.OwnerNoteConstraint;
      ConstraintLayout OwnerNoteConstraint = ViewBindings.findChildViewById(rootView, id);
      if (OwnerNoteConstraint == null) {
        break missingId;
      }

      id = R.id.OwnerNoteImg;
      AppCompatImageView OwnerNoteImg = ViewBindings.findChildViewById(rootView, id);
      if (OwnerNoteImg == null) {
        break missingId;
      }

      id = R.id.OwnerNoteLogo;
      AppCompatImageView OwnerNoteLogo = ViewBindings.findChildViewById(rootView, id);
      if (OwnerNoteLogo == null) {
        break missingId;
      }

      id = R.id.OwnerNoteTxt;
      AppCompatTextView OwnerNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (OwnerNoteTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, before chatLevelImg and the ids after it are checked.
      ConstraintLayout chatConstraint = (ConstraintLayout) rootView;

      id = R.id.chatLevelImg;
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

      id = R.id.topLinear;
      LinearLayoutCompat topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for rootView, so
      // rootView and chatConstraint hold the same view.
      return new RealtimeChatItemLayoutBinding((ConstraintLayout) rootView, AdminNoteConstraint,
          AdminNoteImg, AdminNoteLogo, AdminNoteTxt, OwnerNoteConstraint, OwnerNoteImg, OwnerNoteLogo,
          OwnerNoteTxt, chatConstraint, chatLevelImg, chatLevelTxt, chatMessage, chatName,
          chatReportBtn, levelConstraint, messageConstraint, topLinear);
    }
    // id is the last value assigned before the break, and the lookups run in source order, so if
    // both chatMessage and topLinear are absent only chatMessage is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than an inflate error. The message
    // reads like "Missing required view with ID: com.mivario.chat:id/chatName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
