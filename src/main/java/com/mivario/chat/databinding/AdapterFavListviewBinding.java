/*
 * Binds the adapter_fav_listview layout, a RelativeLayout root holding six TextViews and a
 * CircleImageView, to a typed holder. inflate builds the tree and passes it to bind. bind looks up
 * each child in a fixed order, takes the root itself as the container, and either returns a fully
 * populated instance or throws, naming the first missing id.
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

public final class AdapterFavListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final TextView availableCoins;

  /**
   * This is the same object as rootView, because bind assigns the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final TextView totalFlash;

  @NonNull
  public final TextView userAge;

  /**
   * This field has the CircleImageView type from the de.hdodenhof library, so the user_image id
   * must hold that class or a subclass.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The many TextView parameters mean that two swapped arguments in bind's call compile but bind
   * the wrong views. Keep this order and that call aligned.
   */
  private AdapterFavListviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutUser,
      @NonNull TextView availableCoins, @NonNull RelativeLayout container,
      @NonNull TextView isOnline, @NonNull TextView totalFlash, @NonNull TextView userAge,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutUser = aboutUser;
    this.availableCoins = availableCoins;
    this.container = container;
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

  @NonNull
  public static AdapterFavListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows parent for layout params. addView below attaches, and
    // it needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_fav_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavListviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Any view of the wrong class at a looked-up id throws ClassCastException at the assignment,
      // since the lookup returns the view cast to the declared type.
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

      // The cast sits between lookups, so the failure depends on which children exist. A root that
      // is not a RelativeLayout and lacks about_user throws the NullPointerException naming
      // about_user, because the break comes first. If about_user and available_coins are both
      // present, the same root throws ClassCastException here instead.
      RelativeLayout container = (RelativeLayout) rootView;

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
      // The lookup searches only the root's descendants. An id placed on the root would not be
      // found.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // This is the last lookup. If both is_online and user_name are missing, the message names
      // is_online, because it is checked earlier and the break skips the rest.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new AdapterFavListviewBinding((RelativeLayout) rootView, aboutUser, availableCoins,
          container, isOnline, totalFlash, userAge, userImage, userName);
    }
    // This resolves the failed id to its package:id/name form, for example "<package>:id/user_age"
    // when that lookup breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
