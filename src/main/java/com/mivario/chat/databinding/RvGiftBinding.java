/*
 * Gives typed access to the rv_gift resource: its RelativeLayout root plus an image and a coin
 * text view. inflate builds the tree and hands the root to bind. bind casts the root, then
 * resolves img_gift and tv_coin in that order, throwing a NullPointerException that names the
 * first one missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/** {@link ViewBinding} for {@code rv_gift.xml}. */
public final class RvGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, since bind fills it from the cast root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvCoin;

  private RvGiftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contactLayout,
      @NonNull ImageView imgGift, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.imgGift = imgGift;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root. The explicit addView below does it when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      RelativeLayout contactLayout = (RelativeLayout) rootView;

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new RvGiftBinding((RelativeLayout) rootView, contactLayout, imgGift, tvCoin);
    }
    // If img_gift resolves but tv_coin does not, id is R.id.tv_coin when the break lands here, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
