/*
 * Wraps the views of invitation_rewards_list_item, whose LinearLayout root also serves as the
 * llParent field. inflate produces a detached row, optionally adds it to a parent, and passes it
 * to bind. bind resolves seven child views one after another. On the first one that is absent, it
 * leaves the labeled block and throws with that id's resource name. An instance is created only
 * after every lookup has succeeded, so each public field is non-null.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InvitationRewardsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCharmLevel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUserName;

  private InvitationRewardsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPosition, @NonNull CircleImageView ivUserImage,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvCharmLevel, @NonNull TextView tvCount, @NonNull TextView tvPosition,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPosition = ivPosition;
    this.ivUserImage = ivUserImage;
    this.llParent = llParent;
    this.rlBg = rlBg;
    this.tvCharmLevel = tvCharmLevel;
    this.tvCount = tvCount;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationRewardsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationRewardsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the row root, not the parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.invitation_rewards_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationRewardsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before searching, so a break reports the right view. If
    // ivPosition is found but ivUserImage is not, id equals R.id.ivUserImage when control reaches
    // the throw.
    missingId: {
      id = R.id.ivPosition;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // The root is excluded from findChildViewById's search, so it is cast rather than looked up.
      // A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvCharmLevel;
      TextView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so that field holds the same object as
      // llParent.
      return new InvitationRewardsListItemBinding((LinearLayout) rootView, ivPosition, ivUserImage,
          llParent, rlBg, tvCharmLevel, tvCount, tvPosition, tvUserName);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
