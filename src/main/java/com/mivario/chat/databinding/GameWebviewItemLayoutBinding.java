/*
 * Holds typed references to the views of the game_webview_item_layout layout: a ConstraintLayout
 * root, a circular image and a name TextView. The inflate overloads create the tree and pass its
 * root to bind, which checks both child IDs before building the instance. The background field is
 * not a separate child. It is the root itself, so bind needs only two lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameWebviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gameBackground;

  @NonNull
  public final CircleImageView gameImage;

  @NonNull
  public final TextView gameName;

  private GameWebviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameBackground, @NonNull CircleImageView gameImage,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameBackground = gameBackground;
    this.gameImage = gameImage;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameWebviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWebviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's own root rather than parent.
    // Attaching happens afterwards through addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_webview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWebviewItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Not looked up by ID: the root is cast and reused, so gameBackground and getRoot() return
      // the same object. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout gameBackground = (ConstraintLayout) rootView;

      // If game_image is absent, id still holds R.id.game_image when the block is left, and
      // game_name is never checked.
      id = R.id.game_image;
      CircleImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      return new GameWebviewItemLayoutBinding((ConstraintLayout) rootView, gameBackground,
          gameImage, gameName);
    }
    // Only the first ID that was not found is reported, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
