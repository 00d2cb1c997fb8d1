/*
 * Wraps the views of the dialog_live_pk_invite layout in one object of typed references: the root
 * ConstraintLayout plus six child views found by id. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and builds the instance only when all six are present;
 * otherwise it throws a NullPointerException that names the first absent id. The references are
 * final and set once.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLivePkInviteBinding implements ViewBinding {
  /**
   * getRoot returns this reference; bind casts the root it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accept;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView reject;

  @NonNull
  public final AppCompatTextView tvInviteTip;

  private DialogLivePkInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accept, @NonNull CircleImageView headImage,
      @NonNull LinearLayoutCompat ll1, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView reject, @NonNull AppCompatTextView tvInviteTip) {
    this.rootView = rootView;
    this.accept = accept;
    this.headImage = headImage;
    this.ll1 = ll1;
    this.name = name;
    this.reject = reject;
    this.tvInviteTip = tvInviteTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a non-null parent only supplies layout params;
    // attaching is done separately below, and bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_live_pk_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePkInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the error path with id still holding the lookup that
    // failed; for example, a missing headImage leaves id at R.id.headImage.
    missingId: {
      id = R.id.accept;
      AppCompatTextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reject;
      AppCompatTextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      AppCompatTextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      return new DialogLivePkInviteBinding((ConstraintLayout) rootView, accept, headImage, ll1,
          name, reject, tvInviteTip);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
