/*
 * Wraps the adapter_search layout in typed final fields: a LinearLayout root with an inner
 * container, an image, and text views for about, online status, flash total, age and name. inflate
 * builds the tree and passes its root to bind. bind finds all seven children by ID in turn and
 * builds the binding, or throws naming the first ID it cannot find.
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

public final class AdapterSearchBinding implements ViewBinding {
  /**
   * Unlike the recent-recharges binding, no other field refers to the root; mainContainer is a
   * looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView totalFlash;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private AdapterSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUser,
      @NonNull TextView isOnline, @NonNull LinearLayout mainContainer,
      @NonNull TextView totalFlash, @NonNull TextView userAge, @NonNull ImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutUser = aboutUser;
    this.isOnline = isOnline;
    this.mainContainer = mainContainer;
    this.totalFlash = totalFlash;
    this.userAge = userAge;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so bind always receives the layout's own root. When
   * attachToParent is true, addView is called on parent, which then must not be null.
   */
  @NonNull
  public static AdapterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: with only user_image missing, the first five lookups succeed, the break happens at
    // user_image, and user_name is never searched.
    missingId: {
      id = R.id.about_user;
      TextView aboutUser = ViewBindings.findChildViewById(rootView, id);
      if (aboutUser == null) {
        break missingId;
      }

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

      // This cast is the only type check on the root, so a root of another type throws
      // ClassCastException even though all children were found.
      return new AdapterSearchBinding((LinearLayout) rootView, aboutUser, isOnline, mainContainer,
          totalFlash, userAge, userImage, userName);
    }
    // Only reached through a break; the failing int ID is turned into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
