/*
 * Binds the gift data adapter item: a ConstraintLayout root with coin and name texts, two image
 * views, a frame layout and a selected-coins text. bind resolves these six children by id in
 * declaration order and adds rootLayout, which is the root itself. The constructor then takes all
 * seven plus the root. inflate creates the tree and always ends in bind, so both entry points
 * share the same checks.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class GiftdataAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView giftIconImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final AppCompatImageView giftbox;

  /**
   * Refers to the same view as rootView. It is exposed as a public field because rootView is
   * private and returned only by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSelectedCoins;

  private GiftdataAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coins,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView giftIconImg,
      @NonNull TextView giftName, @NonNull AppCompatImageView giftbox,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvSelectedCoins) {
    this.rootView = rootView;
    this.coins = coins;
    this.frameLayout = frameLayout;
    this.giftIconImg = giftIconImg;
    this.giftName = giftName;
    this.giftbox = giftbox;
    this.rootLayout = rootLayout;
    this.tvSelectedCoins = tvSelectedCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftdataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftdataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the item root, which bind casts and a caller
    // may add itself.
    View root = inflater.inflate(R.layout.giftdata_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftdataAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.giftIconImg;
      AppCompatImageView giftIconImg = ViewBindings.findChildViewById(rootView, id);
      if (giftIconImg == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftbox;
      AppCompatImageView giftbox = ViewBindings.findChildViewById(rootView, id);
      if (giftbox == null) {
        break missingId;
      }

      // Set between lookups without touching id, so an error after this point still names the next
      // missing child, tvSelectedCoins. A wrong root type fails here with ClassCastException
      // instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvSelectedCoins;
      TextView tvSelectedCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCoins == null) {
        break missingId;
      }

      // rootView and rootLayout get the same cast object, so both fields point at one view.
      return new GiftdataAdapterBinding((ConstraintLayout) rootView, coins, frameLayout, giftIconImg,
          giftName, giftbox, rootLayout, tvSelectedCoins);
    }
    // For example, if coins through giftbox all resolve but tvSelectedCoins does not, id is
    // R.id.tvSelectedCoins here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
