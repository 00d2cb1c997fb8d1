/*
 * Binds the rank_layout tree: a RelativeLayout root and six descendants looked up by id, with the
 * root also exposed as mainContainer. inflate either attaches the new view to a given parent or
 * leaves it detached, then always passes it to bind. bind resolves the six ids in order, throws on
 * the first one absent, and otherwise builds a binding whose final fields never change.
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

public final class RankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  /**
   * Refers to the same object as getRoot(); both are set from the one rootView passed to bind.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView totalCoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private RankLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCoin,
      @NonNull RelativeLayout mainContainer, @NonNull TextView totalCoin, @NonNull TextView tvLevel,
      @NonNull TextView tvPosition, @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.mainContainer = mainContainer;
    this.totalCoin = totalCoin;
    this.tvLevel = tvLevel;
    this.tvPosition = tvPosition;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next lines, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If both img_coin and user_name are missing, only img_coin is reported, because lookups stop
    // at the first failure.
    missingId: {
      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById never matches the root
      // itself; placing this step between the img_coin and total_coin lookups has no effect on
      // which id gets reported.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.total_coin;
      TextView totalCoin = ViewBindings.findChildViewById(rootView, id);
      if (totalCoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast twice, once for mainContainer and once here for rootView, so both fields
      // hold the same object.
      return new RankLayoutBinding((RelativeLayout) rootView, imgCoin, mainContainer, totalCoin,
          tvLevel, tvPosition, userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
