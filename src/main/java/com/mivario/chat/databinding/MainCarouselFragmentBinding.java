/*
 * Binds the main_carousel_fragment layout, a CardView holding one image view and two text views,
 * to typed fields. inflate creates the tree, and bind finds the three children by ID and throws on
 * the first one missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class MainCarouselFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, the same root type the cast in bind requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCarouselImage;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvDiamonds;

  private MainCarouselFragmentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCarouselImage, @NonNull AppCompatTextView tvCoins,
      @NonNull AppCompatTextView tvDiamonds) {
    this.rootView = rootView;
    this.ivCarouselImage = ivCarouselImage;
    this.tvCoins = tvCoins;
    this.tvDiamonds = tvDiamonds;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching gives the root that parent's layout params
   * while keeping the returned view the layout root. Attaching afterwards needs a non-null parent.
   */
  @NonNull
  public static MainCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCarouselFragmentBinding bind(@NonNull View rootView) {
    int id;
    // iv_carousel_image, tv_coins and tv_diamonds are checked in that order. When the block is
    // left early, id holds the ID whose lookup failed.
    missingId: {
      id = R.id.iv_carousel_image;
      AppCompatImageView ivCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselImage == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      AppCompatTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      AppCompatTextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null views.
      return new MainCarouselFragmentBinding((CardView) rootView, ivCarouselImage, tvCoins,
          tvDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so callers
    // that handle layout mismatches should catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
