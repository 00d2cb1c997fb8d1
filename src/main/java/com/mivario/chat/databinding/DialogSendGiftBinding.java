/*
 * Gives typed access to the dialog_send_gift layout under a ConstraintLayout root: a coin amount
 * and coin image inside coinsLay, a gift icon, a send Button and a message TextView. inflate
 * builds the tree and hands the root to bind. bind checks six IDs in order and stops at the first
 * one missing, so a binding exists only if all six views are present. The fields are final and
 * refer to one view tree for the binding's lifetime.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class DialogSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinsAmount;

  @NonNull
  public final AppCompatImageView coinsImage;

  @NonNull
  public final ConstraintLayout coinsLay;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvMsg;

  private DialogSendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinsAmount,
      @NonNull AppCompatImageView coinsImage, @NonNull ConstraintLayout coinsLay,
      @NonNull ImageView giftIcon, @NonNull Button sendBtn, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.coinsAmount = coinsAmount;
    this.coinsImage = coinsImage;
    this.coinsLay = coinsLay;
    this.giftIcon = giftIcon;
    this.sendBtn = sendBtn;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached then adding keeps root as the layout's own root for bind. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order coinsAmount, coinsImage, coinsLay, gift_icon, sendBtn, tv_msg. The
    // error reports only the first ID not found.
    missingId: {
      id = R.id.coinsAmount;
      TextView coinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmount == null) {
        break missingId;
      }

      id = R.id.coinsImage;
      AppCompatImageView coinsImage = ViewBindings.findChildViewById(rootView, id);
      if (coinsImage == null) {
        break missingId;
      }

      // coinsLay is itself a ConstraintLayout that must exist, separate from the root.
      id = R.id.coinsLay;
      ConstraintLayout coinsLay = ViewBindings.findChildViewById(rootView, id);
      if (coinsLay == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogSendGiftBinding((ConstraintLayout) rootView, coinsAmount, coinsImage,
          coinsLay, giftIcon, sendBtn, tvMsg);
    }
    // For example, a layout without sendBtn leaves id as R.id.sendBtn, so the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
