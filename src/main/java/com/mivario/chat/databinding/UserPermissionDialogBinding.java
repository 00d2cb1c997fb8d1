/*
 * Holds typed references to the views of the user_permission_dialog layout, so callers reach its
 * two buttons, the card and the seven text views without looking each one up. Both inflate
 * overloads build the layout and pass its root to bind. bind finds every required child by id in a
 * fixed order and builds the holder only when all ten are present. The references are final and
 * set once in the private constructor, so a holder always reflects the view tree it was bound to.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class UserPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllowAll;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cemera;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView microphone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView storage;

  @NonNull
  public final TextView termPermission;

  @NonNull
  public final TextView tvDesc;

  private UserPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllowAll, @NonNull Button btnClose, @NonNull CardView card,
      @NonNull TextView cemera, @NonNull TextView location, @NonNull TextView microphone,
      @NonNull TextView phone, @NonNull TextView storage, @NonNull TextView termPermission,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnAllowAll = btnAllowAll;
    this.btnClose = btnClose;
    this.card = card;
    this.cemera = cemera;
    this.location = location;
    this.microphone = microphone;
    this.phone = phone;
    this.storage = storage;
    this.termPermission = termPermission;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from it, while false
    // keeps the return value the layout's own root rather than parent; attaching is then done by
    // hand. When attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.user_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_allow_all;
      Button btnAllowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAll == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cemera;
      TextView cemera = ViewBindings.findChildViewById(rootView, id);
      if (cemera == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.microphone;
      TextView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.storage;
      TextView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.term_permission;
      TextView termPermission = ViewBindings.findChildViewById(rootView, id);
      if (termPermission == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new UserPermissionDialogBinding((ConstraintLayout) rootView, btnAllowAll, btnClose,
          card, cemera, location, microphone, phone, storage, termPermission, tvDesc);
    }
    // id still holds the failing lookup: if tv_desc alone is absent, the nine earlier checks pass
    // and the message names tv_desc's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
