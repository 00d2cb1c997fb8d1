/*
 * Binds the view_pager_carousel_fragment layout, a LinearLayout holding one image view and two
 * compat text views, to a holder with a typed field for each. inflate creates the tree and hands
 * its root to bind. bind looks the three children up by id in order and returns the holder, or
 * throws naming the first id it could not find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ViewPagerCarouselFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarouselImage;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvDiamonds;

  private ViewPagerCarouselFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarouselImage, @NonNull AppCompatTextView tvCoins,
      @NonNull AppCompatTextView tvDiamonds) {
    this.rootView = rootView;
    this.ivCarouselImage = ivCarouselImage;
    this.tvCoins = tvCoins;
    this.tvDiamonds = tvDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout params for the root; attaching,
    // if asked for, happens on the next lines so the returned view stays the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.view_pager_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerCarouselFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run image, coins, diamonds; with both image and coins absent, only the image id is
      // reported because the block is left at its first miss.
      id = R.id.iv_carousel_image;
      ImageView ivCarouselImage = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the root to be a LinearLayout.
      return new ViewPagerCarouselFragmentBinding((LinearLayout) rootView, ivCarouselImage, tvCoins,
          tvDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
