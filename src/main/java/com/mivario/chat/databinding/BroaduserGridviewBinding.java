/*
 * Binds the broaduser_gridview layout, a CardView root holding ten required child views: six text
 * views, three image views and a RelativeLayout named container. Views reach the binding either by
 * inflating the layout through inflate or by handing an existing root to bind. bind checks the ten
 * children in a fixed order and constructs the binding only when all are present, so each public
 * field is non-null for the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class BroaduserGridviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countryDisplay;

  @NonNull
  public final ImageView imgBeans;

  @NonNull
  public final ImageView imgPkani;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private BroaduserGridviewBinding(@NonNull CardView rootView, @NonNull TextView aboutUser,
      @NonNull RelativeLayout container, @NonNull TextView countryDisplay,
      @NonNull ImageView imgBeans, @NonNull ImageView imgPkani, @NonNull TextView isOnline,
      @NonNull TextView tvBeans, @NonNull TextView userAge, @NonNull ImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutUser = aboutUser;
    this.container = container;
    this.countryDisplay = countryDisplay;
    this.imgBeans = imgBeans;
    this.imgPkani = imgPkani;
    this.isOnline = isOnline;
    this.tvBeans = tvBeans;
    this.userAge = userAge;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BroaduserGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroaduserGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching is left to the next step
    // so it happens once, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.broaduser_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroaduserGridviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and id is set before each one, so after a break it names
    // the first missing view. With img_beans absent, the check stops after countryDisplay
    // succeeds, the error names img_beans, and the later six views are not checked.
    missingId: {
      id = R.id.about_user;
      TextView aboutUser = ViewBindings.findChildViewById(rootView, id);
      if (aboutUser == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countryDisplay;
      TextView countryDisplay = ViewBindings.findChildViewById(rootView, id);
      if (countryDisplay == null) {
        break missingId;
      }

      id = R.id.img_beans;
      ImageView imgBeans = ViewBindings.findChildViewById(rootView, id);
      if (imgBeans == null) {
        break missingId;
      }

      id = R.id.img_pkani;
      ImageView imgPkani = ViewBindings.findChildViewById(rootView, id);
      if (imgPkani == null) {
        break missingId;
      }

      id = R.id.is_online;
      TextView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the root to be a CardView.
      return new BroaduserGridviewBinding((CardView) rootView, aboutUser, container, countryDisplay,
          imgBeans, imgPkani, isOnline, tvBeans, userAge, userImage, userName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // exception tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
