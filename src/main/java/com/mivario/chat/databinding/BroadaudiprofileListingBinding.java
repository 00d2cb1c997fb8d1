/*
 * Binds the broadaudiprofile_listing layout: its RelativeLayout root, exposed both through getRoot
 * and as the container field, plus one circular image found by id. Callers inflate through either
 * inflate method or pass an existing root to bind, and bind throws if the user_image view is
 * missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BroadaudiprofileListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind fills both from the one root reference.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircleImageView userImage;

  private BroadaudiprofileListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.container = container;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadaudiprofileListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadaudiprofileListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.broadaudiprofile_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadaudiprofileListingBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before the user_image check is reached.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new BroadaudiprofileListingBinding((RelativeLayout) rootView, container, userImage);
    }
    // Reached only when user_image is absent, since it is the sole lookup, so id here always
    // equals R.id.user_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
