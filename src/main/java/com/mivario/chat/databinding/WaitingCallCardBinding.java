/*
 * Binds the waiting_call_card layout, a LinearLayout with an accept image view, a circular profile
 * image and three text views, to a holder with a field per view. inflate creates the tree and
 * gives its root to bind. bind checks the five ids in order and builds the holder, or throws
 * naming the first id not found. The fields are final and public, so callers read them directly
 * after binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class WaitingCallCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCallAccept;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final TextView levelCount;

  @NonNull
  public final TextView name;

  /**
   * Typed as CircleImageView; a view with this id of another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePic;

  private WaitingCallCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCallAccept,
      @NonNull TextView diamondCount, @NonNull TextView levelCount, @NonNull TextView name,
      @NonNull CircleImageView profilePic) {
    this.rootView = rootView;
    this.btnCallAccept = btnCallAccept;
    this.diamondCount = diamondCount;
    this.levelCount = levelCount;
    this.name = name;
    this.profilePic = profilePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the card's own root; the parent only shapes its layout
    // params, and addView then attaches it if asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.waiting_call_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingCallCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_call_accept;
      ImageView btnCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnCallAccept == null) {
        break missingId;
      }

      id = R.id.diamond_count;
      TextView diamondCount = ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.level_count;
      TextView levelCount = ViewBindings.findChildViewById(rootView, id);
      if (levelCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      // Checked last, so if both profile_pic and name are missing, the message names the name id.
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      return new WaitingCallCardBinding((LinearLayout) rootView, btnCallAccept, diamondCount,
          levelCount, name, profilePic);
    }
    // Converts the saved id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
