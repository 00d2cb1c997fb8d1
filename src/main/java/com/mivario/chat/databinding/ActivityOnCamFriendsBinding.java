/*
 * Declares the abstract data-binding holder for the activity_on_cam_friends layout, with final
 * references to its child views that are set by a protected constructor. The static inflate and
 * bind methods only delegate to ViewDataBinding and DataBindingUtil, which resolve the binding for
 * this layout id and return it cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with a protected constructor, so instances come from a subclass, obtained through the
 * static factories below.
 */
public abstract class ActivityOnCamFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView S;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView centerHeart;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView femaleImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView riend;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button sayHelloBtn;

  @NonNull
  public final TextView sayHelloTxt;

  @NonNull
  public final TextView topMostText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final Button videoCallBtn;

  @NonNull
  public final ImageView videoCallIcon;

  @NonNull
  public final TextView videoCallTxt;

  @NonNull
  public final TextView youTwoLikedEachOtherTxt;

  /**
   * super keeps the root view and uses _localFieldCount to size its tracking of observable
   * variables; the rest of the arguments are stored as given.
   */
  protected ActivityOnCamFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView S, ImageView backgroundImage, ImageView centerHeart, ImageView chatIcon,
      TextView f, ImageView femaleImage, RelativeLayout layout, TextView riend,
      ConstraintLayout rootLayout, Button sayHelloBtn, TextView sayHelloTxt, TextView topMostText,
      ImageView userImage, Button videoCallBtn, ImageView videoCallIcon, TextView videoCallTxt,
      TextView youTwoLikedEachOtherTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.S = S;
    this.backgroundImage = backgroundImage;
    this.centerHeart = centerHeart;
    this.chatIcon = chatIcon;
    this.f = f;
    this.femaleImage = femaleImage;
    this.layout = layout;
    this.riend = riend;
    this.rootLayout = rootLayout;
    this.sayHelloBtn = sayHelloBtn;
    this.sayHelloTxt = sayHelloTxt;
    this.topMostText = topMostText;
    this.userImage = userImage;
    this.videoCallBtn = videoCallBtn;
    this.videoCallIcon = videoCallIcon;
    this.videoCallTxt = videoCallTxt;
    this.youTwoLikedEachOtherTxt = youTwoLikedEachOtherTxt;
  }

  @NonNull
  public static ActivityOnCamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot straight to the library, so unlike a manual addView, the attach decision
    // is left to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityOnCamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal only fixes the static return type; the layout id ties
    // this call to activity_on_cam_friends.
    return ViewDataBinding.<ActivityOnCamFriendsBinding>inflateInternal(inflater, com.mivario.chat.R.layout.activity_on_cam_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnCamFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityOnCamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityOnCamFriendsBinding>inflateInternal(inflater, com.mivario.chat.R.layout.activity_on_cam_friends, null, false, component);
  }

  @NonNull
  public static ActivityOnCamFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityOnCamFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view by passing this layout's id explicitly, then casts the
    // ViewDataBinding returned by the library to this type.
    return (ActivityOnCamFriendsBinding)bind(component, view, com.mivario.chat.R.layout.activity_on_cam_friends);
  }
}
