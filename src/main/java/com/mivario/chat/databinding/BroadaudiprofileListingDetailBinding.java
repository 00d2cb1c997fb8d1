/*
 * Binds the broadaudiprofile_listing_detail layout: its RelativeLayout root, exposed again as
 * container, plus two text views and a circular image. Both inflate methods end in bind, which
 * checks tv_detailName, tv_sendRequest and user_image in that order and throws on the first one
 * missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BroadaudiprofileListingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the single cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvSendRequest;

  @NonNull
  public final CircleImageView userImage;

  private BroadaudiprofileListingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvDetailName,
      @NonNull TextView tvSendRequest, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.container = container;
    this.tvDetailName = tvDetailName;
    this.tvSendRequest = tvSendRequest;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadaudiprofileListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadaudiprofileListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own RelativeLayout, which bind casts; parent
    // contributes only layout params and is added to explicitly below when requested.
    View root = inflater.inflate(R.layout.broadaudiprofile_listing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadaudiprofileListingDetailBinding bind(@NonNull View rootView) {
    // Casting first means a wrong root type fails with ClassCastException before any id is
    // checked.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_detailName;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      // Example: if only tv_sendRequest is missing, tv_detailName is found, id becomes
      // R.id.tv_sendRequest, the lookup returns null, and break skips the user_image lookup, so
      // the message names tv_sendRequest.
      id = R.id.tv_sendRequest;
      TextView tvSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRequest == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new BroadaudiprofileListingDetailBinding((RelativeLayout) rootView, container,
          tvDetailName, tvSendRequest, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
