/*
 * Gives typed access to the dialog_pornography layout: a CardView root holding three TextViews
 * (close, logout and a message). inflate creates the tree and bind captures the three views,
 * failing on the first missing ID. The fields are final, so a binding always refers to one view
 * tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class DialogPornographyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvMsg;

  private DialogPornographyBinding(@NonNull CardView rootView, @NonNull TextView closeDialog,
      @NonNull TextView logout, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.logout = logout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPornographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPornographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. It is added to parent only on request,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pornography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPornographyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order close_dialog, logout, tv_msg. A break leaves id set to the first
    // one not found.
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new DialogPornographyBinding((CardView) rootView, closeDialog, logout, tvMsg);
    }
    // The message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
