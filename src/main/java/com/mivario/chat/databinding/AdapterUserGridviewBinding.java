/*
 * Binds the adapter_user_gridview layout, rooted in a CardView, to fifteen typed child views,
 * including a Lottie animation view and a circular image view from outside libraries. inflate
 * handles inflation and attaching, then passes the new root to bind; bind also works on a root
 * that was inflated elsewhere. Every child is required: bind walks them in a fixed order, records
 * each id before its lookup, and turns the first miss into an exception naming that id. After a
 * successful bind the fields never change and none is null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterUserGridviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countryDisplay;

  @NonNull
  public final ImageView imgBeans;

  @NonNull
  public final ImageView imgPkani;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final CircleImageView menuBtn;

  @NonNull
  public final RelativeLayout rlLiveanimation;

  @NonNull
  public final TextView totalFlash;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Private, so that only bind, after finding all fifteen children, can create an instance.
   */
  private AdapterUserGridviewBinding(@NonNull CardView rootView, @NonNull TextView aboutUser,
      @NonNull LottieAnimationView animationLoading, @NonNull RelativeLayout container,
      @NonNull TextView countryDisplay, @NonNull ImageView imgBeans, @NonNull ImageView imgPkani,
      @NonNull ImageView imgVideoCall, @NonNull TextView isOnline,
      @NonNull CircleImageView menuBtn, @NonNull RelativeLayout rlLiveanimation,
      @NonNull TextView totalFlash, @NonNull TextView tvBeans, @NonNull TextView userAge,
      @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutUser = aboutUser;
    this.animationLoading = animationLoading;
    this.container = container;
    this.countryDisplay = countryDisplay;
    this.imgBeans = imgBeans;
    this.imgPkani = imgPkani;
    this.imgVideoCall = imgVideoCall;
    this.isOnline = isOnline;
    this.menuBtn = menuBtn;
    this.rlLiveanimation = rlLiveanimation;
    this.totalFlash = totalFlash;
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
  public static AdapterUserGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so the inflater has no parent to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent;
    // adding by hand below means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.adapter_user_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserGridviewBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block know which child was
      // missing; a new lookup must follow the same pattern, or a miss would be reported under the
      // previous id.
      id = R.id.about_user;
      TextView aboutUser = ViewBindings.findChildViewById(rootView, id);
      if (aboutUser == null) {
        break missingId;
      }

      id = R.id.animation_loading;
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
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

      id = R.id.menuBtn;
      CircleImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.rl_liveanimation;
      RelativeLayout rlLiveanimation = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveanimation == null) {
        break missingId;
      }

      id = R.id.total_flash;
      TextView totalFlash = ViewBindings.findChildViewById(rootView, id);
      if (totalFlash == null) {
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

      // The CardView cast runs only after every lookup succeeds, so a layout that has all the ids
      // but a different root type throws ClassCastException here rather than the missing-view
      // error.
      return new AdapterUserGridviewBinding((CardView) rootView, aboutUser, animationLoading,
          container, countryDisplay, imgBeans, imgPkani, imgVideoCall, isOnline, menuBtn,
          rlLiveanimation, totalFlash, tvBeans, userAge, userImage, userName);
    }
    // For example, if about_user through countryDisplay are found but img_beans is absent, id is
    // R.id.img_beans, and getResourceName gives its package-qualified form,
    // com.mivario.chat:id/img_beans, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
