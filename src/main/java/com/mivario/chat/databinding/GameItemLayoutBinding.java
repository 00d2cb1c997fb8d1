/*
 * Binds the game item layout, a ConstraintLayout root with a circular image and two text views, to
 * final fields. Unlike the other children, gameBackground is not looked up by ID: bind passes the
 * root itself, so gameBackground and getRoot return the same view. The three children are resolved
 * in order, and the first missing one is reported in a NullPointerException.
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

public final class GameItemLayoutBinding implements ViewBinding {
  /**
   * Same object as gameBackground; this private field backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gameBackground;

  @NonNull
  public final CircleImageView gameImage;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameUrl;

  private GameItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameBackground, @NonNull CircleImageView gameImage,
      @NonNull TextView gameName, @NonNull TextView gameUrl) {
    this.rootView = rootView;
    this.gameBackground = gameBackground;
    this.gameImage = gameImage;
    this.gameName = gameName;
    this.gameUrl = gameUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before a missing child could be reported. The cast result becomes gameBackground.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    int id;
    // Each ID is stored before its lookup so the error path reports the first absent child; with
    // game_url missing, id holds R.id.game_url when the block is left.
    missingId: {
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

      id = R.id.game_url;
      TextView gameUrl = ViewBindings.findChildViewById(rootView, id);
      if (gameUrl == null) {
        break missingId;
      }

      // rootView and rootView2 refer to one view, so the root fills both the root slot and
      // gameBackground.
      return new GameItemLayoutBinding((ConstraintLayout) rootView, rootView2, gameImage, gameName,
          gameUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
