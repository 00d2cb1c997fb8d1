/*
 * Gives typed handles to the views of the activity_roll_stream layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up each child by
 * ID in a fixed order and constructs the binding only when every one is present; otherwise it
 * throws an exception naming the first absent ID. The root is not stored in any named field and is
 * reachable only through getRoot.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * tree it was built from.
 */
public final class ActivityRollStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureView RemoteView;

  @NonNull
  public final ImageView imgBgimage;

  @NonNull
  public final ImageView imgBrodback;

  @NonNull
  public final ImageView imgEncbroadclose;

  @NonNull
  public final ImageView imgSendAc;

  @NonNull
  public final CircleImageView imgSmimage;

  @NonNull
  public final RelativeLayout rlBroadchatcontrol;

  /**
   * Typed as the app's LiveMessageEditLayout, so the element with this ID must be that class, or a
   * subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final LiveMessageEditLayout rlBroadchatcontrolNew;

  @NonNull
  public final RelativeLayout rlEndbroad;

  @NonNull
  public final RecyclerView rvEndbroadusers;

  @NonNull
  public final RecyclerView rvRollstream;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvHostnameend;

  @NonNull
  public final TextView tvLiveend;

  @NonNull
  public final TextView tvMaylike;

  /**
   * Declared as a plain View, so an element of any view class with R.id.view satisfies the lookup;
   * callers need a cast to use subtype methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only creator, and bind calls it only after every lookup has succeeded.
   * Arguments are positional, and several share a type (ImageViews, RecyclerViews, TextViews), so
   * swapping two would compile and silently mix up views.
   */
  private ActivityRollStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureView RemoteView, @NonNull ImageView imgBgimage, @NonNull ImageView imgBrodback,
      @NonNull ImageView imgEncbroadclose, @NonNull ImageView imgSendAc,
      @NonNull CircleImageView imgSmimage, @NonNull RelativeLayout rlBroadchatcontrol,
      @NonNull LiveMessageEditLayout rlBroadchatcontrolNew, @NonNull RelativeLayout rlEndbroad,
      @NonNull RecyclerView rvEndbroadusers, @NonNull RecyclerView rvRollstream,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvHostnameend,
      @NonNull TextView tvLiveend, @NonNull TextView tvMaylike, @NonNull View view) {
    this.rootView = rootView;
    this.RemoteView = RemoteView;
    this.imgBgimage = imgBgimage;
    this.imgBrodback = imgBrodback;
    this.imgEncbroadclose = imgEncbroadclose;
    this.imgSendAc = imgSendAc;
    this.imgSmimage = imgSmimage;
    this.rlBroadchatcontrol = rlBroadchatcontrol;
    this.rlBroadchatcontrolNew = rlBroadchatcontrolNew;
    this.rlEndbroad = rlEndbroad;
    this.rvEndbroadusers = rvEndbroadusers;
    this.rvRollstream = rvRollstream;
    this.swipeToRefresh = swipeToRefresh;
    this.tvHostnameend = tvHostnameend;
    this.tvLiveend = tvLiveend;
    this.tvMaylike = tvMaylike;
    this.view = view;
  }

  /**
   * Covariant override that returns the RelativeLayout type directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the caller must attach getRoot() wherever it belongs.
   */
  @NonNull
  public static ActivityRollStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityRollStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs. inflate with
    // attach set would return parent instead, while passing parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_roll_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at the final return, so a root that is not a RelativeLayout passes every
   * lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ActivityRollStreamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one falls through to the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the ID just tried; a
    // successful run returns from inside and skips the throw.
    missingId: {
      id = R.id.RemoteView;
      TextureView RemoteView = ViewBindings.findChildViewById(rootView, id);
      if (RemoteView == null) {
        break missingId;
      }

      id = R.id.img_bgimage;
      ImageView imgBgimage = ViewBindings.findChildViewById(rootView, id);
      if (imgBgimage == null) {
        break missingId;
      }

      id = R.id.img_brodback;
      ImageView imgBrodback = ViewBindings.findChildViewById(rootView, id);
      if (imgBrodback == null) {
        break missingId;
      }

      id = R.id.img_encbroadclose;
      ImageView imgEncbroadclose = ViewBindings.findChildViewById(rootView, id);
      if (imgEncbroadclose == null) {
        break missingId;
      }

      id = R.id.img_send_ac;
      ImageView imgSendAc = ViewBindings.findChildViewById(rootView, id);
      if (imgSendAc == null) {
        break missingId;
      }

      id = R.id.img_smimage;
      CircleImageView imgSmimage = ViewBindings.findChildViewById(rootView, id);
      if (imgSmimage == null) {
        break missingId;
      }

      id = R.id.rl_broadchatcontrol;
      RelativeLayout rlBroadchatcontrol = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadchatcontrol == null) {
        break missingId;
      }

      id = R.id.rl_broadchatcontrolNew;
      // The cast to LiveMessageEditLayout is applied at this assignment, so a wrongly typed
      // element fails here rather than being reported as missing.
      LiveMessageEditLayout rlBroadchatcontrolNew = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadchatcontrolNew == null) {
        break missingId;
      }

      id = R.id.rl_endbroad;
      RelativeLayout rlEndbroad = ViewBindings.findChildViewById(rootView, id);
      if (rlEndbroad == null) {
        break missingId;
      }

      id = R.id.rv_endbroadusers;
      RecyclerView rvEndbroadusers = ViewBindings.findChildViewById(rootView, id);
      if (rvEndbroadusers == null) {
        break missingId;
      }

      id = R.id.rv_rollstream;
      RecyclerView rvRollstream = ViewBindings.findChildViewById(rootView, id);
      if (rvRollstream == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_hostnameend;
      TextView tvHostnameend = ViewBindings.findChildViewById(rootView, id);
      if (tvHostnameend == null) {
        break missingId;
      }

      id = R.id.tv_liveend;
      TextView tvLiveend = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveend == null) {
        break missingId;
      }

      id = R.id.tv_maylike;
      TextView tvMaylike = ViewBindings.findChildViewById(rootView, id);
      if (tvMaylike == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded.
      return new ActivityRollStreamBinding((RelativeLayout) rootView, RemoteView, imgBgimage,
          imgBrodback, imgEncbroadclose, imgSendAc, imgSmimage, rlBroadchatcontrol,
          rlBroadchatcontrolNew, rlEndbroad, rvEndbroadusers, rvRollstream, swipeToRefresh,
          tvHostnameend, tvLiveend, tvMaylike, view);
    }
    // Converts the ID that failed into its package:id/name form for the message. For example, if
    // RemoteView and img_bgimage were present but img_brodback was not, the name ends in
    // id/img_brodback.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; later ones are never checked in that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
