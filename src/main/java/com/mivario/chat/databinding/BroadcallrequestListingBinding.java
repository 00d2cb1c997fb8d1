/*
 * Binds the broadcallrequest_listing layout, whose CardView root is exposed through getRoot and
 * again as container, along with two text views and an image. Inflation goes through bind, which
 * requires tv_accept, tv_username and user_image below the root and throws naming the first one
 * absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class BroadcallrequestListingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView; both are set from the one cast root in bind.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView userImage;

  private BroadcallrequestListingBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView tvAccept, @NonNull TextView tvUsername, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.container = container;
    this.tvAccept = tvAccept;
    this.tvUsername = tvUsername;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcallrequestListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcallrequestListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; the CardView is attached afterwards by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.broadcallrequest_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcallrequestListingBinding bind(@NonNull View rootView) {
    CardView container = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_image;
      // Typed as plain ImageView, so a view of any ImageView subclass with this id binds here.
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is filled.
      return new BroadcallrequestListingBinding((CardView) rootView, container, tvAccept,
          tvUsername, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
