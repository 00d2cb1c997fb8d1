/*
 * Holds typed references to the views of the game_select_card layout: a CardView root, a
 * background RelativeLayout, a circular logo background, a logo image and a name text. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by ID
 * and creates the instance only after all four are found. Each field is set once in the private
 * constructor and never reassigned, so every reference comes from the same root given to bind.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameSelectCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardbgRl;

  @NonNull
  public final CircleImageView gameLogoBg;

  @NonNull
  public final AppCompatImageView gameLogoIv;

  @NonNull
  public final AppCompatTextView gameNameTv;

  private GameSelectCardBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardbgRl,
      @NonNull CircleImageView gameLogoBg, @NonNull AppCompatImageView gameLogoIv,
      @NonNull AppCompatTextView gameNameTv) {
    this.rootView = rootView;
    this.cardbgRl = cardbgRl;
    this.gameLogoBg = gameLogoBg;
    this.gameLogoIv = gameLogoIv;
    this.gameNameTv = gameNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the card itself instead of
    // parent, while a non-null parent still shapes the root's layout parameters. Attaching is then
    // done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSelectCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first ID not found leaves the block. For example, if
    // gameLogo_iv is absent, id still holds R.id.gameLogo_iv when control reaches the throw, and
    // gameName_tv is never looked up.
    missingId: {
      id = R.id.cardbg_rl;
      RelativeLayout cardbgRl = ViewBindings.findChildViewById(rootView, id);
      if (cardbgRl == null) {
        break missingId;
      }

      id = R.id.gameLogo_bg;
      CircleImageView gameLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (gameLogoBg == null) {
        break missingId;
      }

      id = R.id.gameLogo_iv;
      AppCompatImageView gameLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (gameLogoIv == null) {
        break missingId;
      }

      id = R.id.gameName_tv;
      AppCompatTextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new GameSelectCardBinding((CardView) rootView, cardbgRl, gameLogoBg, gameLogoIv,
          gameNameTv);
    }
    // Turns the numeric ID into its full resource name so the exception names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
