/*
 * Wraps the views of the adapter_favnearby_listview layout in typed public final fields, so
 * callers can reach each child without calling findViewById again. Callers get an instance from an
 * inflate overload, which builds the view tree and passes its root to bind, or they call bind
 * directly on an existing tree. bind looks up each required child by ID and either returns a fully
 * filled binding or throws. The constructor is private, so bind is the only place instances are
 * made and every field is non-null once an instance exists.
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

public final class AdapterFavnearbyListviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the container field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final TextView availableCoins;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final TextView totalFlash;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private AdapterFavnearbyListviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutUser,
      @NonNull TextView availableCoins, @NonNull RelativeLayout container,
      @NonNull ImageView imgVideoCall, @NonNull TextView isOnline, @NonNull TextView totalFlash,
      @NonNull TextView userAge, @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutUser = aboutUser;
    this.availableCoins = availableCoins;
    this.container = container;
    this.imgVideoCall = imgVideoCall;
    this.isOnline = isOnline;
    this.totalFlash = totalFlash;
    this.userAge = userAge;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static AdapterFavnearbyListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it only uses parent to build layout params and
   * returns the layout's own root, which bind needs. Attaching is then done by hand with addView,
   * so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterFavnearbyListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_favnearby_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast when the layout lacks any of the eight looked-up IDs and names only the first
   * missing one in lookup order. For example, if both user_age and user_name are absent, the
   * message names user_age, because the break happens there before user_name is checked.
   */
  @NonNull
  public static AdapterFavnearbyListviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed.
      id = R.id.about_user;
      TextView aboutUser = ViewBindings.findChildViewById(rootView, id);
      if (aboutUser == null) {
        break missingId;
      }

      id = R.id.available_coins;
      TextView availableCoins = ViewBindings.findChildViewById(rootView, id);
      if (availableCoins == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_video_call;
      ImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
        break missingId;
      }

      id = R.id.is_online;
      TextView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.total_flash;
      TextView totalFlash = ViewBindings.findChildViewById(rootView, id);
      if (totalFlash == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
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

      return new AdapterFavnearbyListviewBinding((RelativeLayout) rootView, aboutUser,
          availableCoins, container, imgVideoCall, isOnline, totalFlash, userAge, userImage,
          userName);
    }
    // The resource name is resolved only on this failure path, turning the int ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
