/*
 * Ties the four children of R.layout.dialog_luck_numberc_onfirm to typed fields under a
 * ConstraintLayout root. The class is reached through its inflate overloads, and also through
 * DialogLuckNumberBinding.bind, which applies it to its confirm_layout child. bind finds close,
 * confirm, diamond and tv_title in that order. It stops at the first absent one with a
 * NullPointerException naming it, so a returned binding has no null fields.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class DialogLuckNumbercOnfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * close is typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView tvTitle;

  private DialogLuckNumbercOnfirmBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull TextView confirm, @NonNull TextView diamond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.diamond = diamond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckNumbercOnfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckNumbercOnfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, is returned and bound.
    // Attaching happens separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_luck_numberc_onfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckNumbercOnfirmBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four lookups, so a missing child is
      // reported before a wrong root type would be.
      return new DialogLuckNumbercOnfirmBinding((ConstraintLayout) rootView, close, confirm,
          diamond, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
