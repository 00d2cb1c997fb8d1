/*
 * Wraps the live_item_lucky_number layout so callers reach its six child views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind, which finds every child by ID in a fixed order and builds the instance. bind can also
 * be called directly on a tree inflated elsewhere. The instance holds only these references, and
 * they never change after construction.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class LiveItemLuckyNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bettingDiamonds;

  @NonNull
  public final LinearLayout bettingDiamondsLayout;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final TextView noBettingDiamonds;

  @NonNull
  public final TextView number;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private LiveItemLuckyNumberBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bettingDiamonds, @NonNull LinearLayout bettingDiamondsLayout,
      @NonNull ConstraintLayout button, @NonNull TextView noBettingDiamonds,
      @NonNull TextView number, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.bettingDiamonds = bettingDiamonds;
    this.bettingDiamondsLayout = bettingDiamondsLayout;
    this.button = button;
    this.noBettingDiamonds = noBettingDiamonds;
    this.number = number;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout params for that parent type, but
   * attaching is done by hand afterwards. When attachToParent is true, the parent must not be
   * null.
   */
  @NonNull
  public static LiveItemLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLuckyNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing. For example, if number is absent, id holds R.id.number and the
    // message names that resource.
    missingId: {
      id = R.id.betting_diamonds;
      // findChildViewById is generic, so if a view with this ID exists but is not a TextView, this
      // assignment throws ClassCastException.
      TextView bettingDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (bettingDiamonds == null) {
        break missingId;
      }

      id = R.id.betting_diamonds_layout;
      LinearLayout bettingDiamondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bettingDiamondsLayout == null) {
        break missingId;
      }

      id = R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.no_betting_diamonds;
      TextView noBettingDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (noBettingDiamonds == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a FrameLayout.
      return new LiveItemLuckyNumberBinding((FrameLayout) rootView, bettingDiamonds,
          bettingDiamondsLayout, button, noBettingDiamonds, number, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
