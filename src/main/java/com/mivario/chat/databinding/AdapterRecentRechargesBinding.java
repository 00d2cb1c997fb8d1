/*
 * Wraps the adapter_recent_recharges layout, whose root is a LinearLayout, in typed fields for a
 * coin count, an online status, a name, an image and an inner container. inflate builds the tree
 * and hands it to bind. bind resolves five children by ID, reuses the root as container, and
 * throws naming the first ID it cannot find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterRecentRechargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCoins;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView isOnline;

  /**
   * A LinearLayout found by ID inside the root, unlike container.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private AdapterRecentRechargesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCoins, @NonNull LinearLayout container,
      @NonNull TextView isOnline, @NonNull LinearLayout mainContainer,
      @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.availableCoins = availableCoins;
    this.container = container;
    this.isOnline = isOnline;
    this.mainContainer = mainContainer;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecentRechargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout's own root and bind can cast it.
   * When attaching is asked for, addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static AdapterRecentRechargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recent_recharges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentRechargesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.available_coins;
      TextView availableCoins = ViewBindings.findChildViewById(rootView, id);
      if (availableCoins == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after available_coins is found and before is_online is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.is_online;
      TextView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      return new AdapterRecentRechargesBinding((LinearLayout) rootView, availableCoins, container,
          isOnline, mainContainer, userImage, userName);
    }
    // Reached only through a break; id then holds the first ID in the sequence above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
