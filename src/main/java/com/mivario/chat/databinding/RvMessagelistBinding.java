/*
 * Gives typed access to the views of the rv_messagelist resource: a RelativeLayout root, a
 * circular profile image from the CircleImageView library, and several layouts and text views.
 * inflate builds the tree and passes the root to bind. bind casts the root, then resolves seven
 * child ids in the order img_profile, ll_end, rl_unread, tv_tag, tv_time, tv_unread, tv_username.
 * It constructs the holder only when all are present, and the first absent id becomes a
 * NullPointerException naming it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** {@link ViewBinding} for {@code rv_messagelist.xml}. */
public final class RvMessagelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, taken from the cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RelativeLayout rlUnread;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUsername;

  private RvMessagelistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactLayout, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llEnd, @NonNull RelativeLayout rlUnread, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvUnread, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.imgProfile = imgProfile;
    this.llEnd = llEnd;
    this.rlUnread = rlUnread;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching happens below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMessagelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      RelativeLayout contactLayout = (RelativeLayout) rootView;

      id = R.id.img_profile;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view of another type under this id throws ClassCastException rather than reaching the null
      // check.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.rl_unread;
      RelativeLayout rlUnread = ViewBindings.findChildViewById(rootView, id);
      if (rlUnread == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new RvMessagelistBinding((RelativeLayout) rootView, contactLayout, imgProfile, llEnd,
          rlUnread, tvTag, tvTime, tvUnread, tvUsername);
    }
    // With the first four views found but tv_time absent, id is R.id.tv_time here and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
