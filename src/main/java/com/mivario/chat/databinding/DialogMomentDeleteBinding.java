/*
 * Ties three text views of R.layout.dialog_moment_delete to fields under a CardView root. bind
 * checks close_dialog, logout and tv_msg in that order and stops at the first absent one with a
 * NullPointerException naming it, so a returned binding has no null fields. inflate only creates
 * the tree and optionally adds it to parent before passing it to bind.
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

public final class DialogMomentDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvMsg;

  private DialogMomentDeleteBinding(@NonNull CardView rootView, @NonNull TextView closeDialog,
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
  public static DialogMomentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_moment_delete, parent, false);
    if (attachToParent) {
      // Because the root is added before bind runs, it stays inside parent even if bind then
      // throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentDeleteBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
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

      // Other bindings in this package also look up R.id.tv_msg. The search covers only this
      // root's subtree, so a tv_msg elsewhere in the window is never matched.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A wrong root type therefore shows
      // up as ClassCastException, never as the missing-view error.
      return new DialogMomentDeleteBinding((CardView) rootView, closeDialog, logout, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
