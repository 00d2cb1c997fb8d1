/*
 * Binds the live_pip_view layout, a CardView holding two image views and a TextureView, to typed
 * fields. inflate builds the tree and delegates to bind, which finds the three children by ID and
 * fails on the first one it cannot find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class LivePipViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgNoface;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextureView playViewtestpip;

  private LivePipViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgNoface,
      @NonNull AppCompatImageView ivClose, @NonNull TextureView playViewtestpip) {
    this.rootView = rootView;
    this.imgNoface = imgNoface;
    this.ivClose = ivClose;
    this.playViewtestpip = playViewtestpip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind always receives the layout's own root rather
   * than the parent. Any attachment follows afterwards and needs a non-null parent.
   */
  @NonNull
  public static LivePipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePipViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the ID of the latest attempt. The exception
    // therefore reports only the first missing view, even if several are absent.
    missingId: {
      id = R.id.img_noface;
      AppCompatImageView imgNoface = ViewBindings.findChildViewById(rootView, id);
      if (imgNoface == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.playViewtestpip;
      TextureView playViewtestpip = ViewBindings.findChildViewById(rootView, id);
      if (playViewtestpip == null) {
        break missingId;
      }

      // Succeeds only when the root is a CardView, because the root's type is not checked until
      // this cast.
      return new LivePipViewBinding((CardView) rootView, imgNoface, ivClose, playViewtestpip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
