/*
 * Holds typed references to the views of the realtime_party_invite_item_layout tree, including two
 * CircleImageView instances and text, image and layout views. inflate creates the tree and passes
 * its root to bind. bind looks up eleven ids in a set order and builds the binding only when every
 * one resolves; otherwise it throws for the first missing one. The root must be a
 * ConstraintLayout, and the fields never change after construction.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RealtimePartyInviteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView declineBtn;

  @NonNull
  public final AppCompatImageView inviteBtn;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class for
   * this id or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView inviteProfileImg;

  @NonNull
  public final AppCompatTextView inviteProfileName;

  @NonNull
  public final ConstraintLayout profileLevelConstraint;

  @NonNull
  public final AppCompatImageView profileLevelImg;

  @NonNull
  public final AppCompatTextView profileLevelTxt;

  @NonNull
  public final CircleImageView profileLocationImg;

  @NonNull
  public final LinearLayoutCompat profileLocationLinear;

  @NonNull
  public final AppCompatTextView profileLocationTxt;

  /**
   * Bound from R.id.tv_inviteBtn; the field name drops the underscore, while error messages use
   * the resource name.
   */
  @NonNull
  public final AppCompatTextView tvInviteBtn;

  /**
   * Stores references only; bind has already rejected any null.
   */
  private RealtimePartyInviteItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView declineBtn, @NonNull AppCompatImageView inviteBtn,
      @NonNull CircleImageView inviteProfileImg, @NonNull AppCompatTextView inviteProfileName,
      @NonNull ConstraintLayout profileLevelConstraint, @NonNull AppCompatImageView profileLevelImg,
      @NonNull AppCompatTextView profileLevelTxt, @NonNull CircleImageView profileLocationImg,
      @NonNull LinearLayoutCompat profileLocationLinear,
      @NonNull AppCompatTextView profileLocationTxt, @NonNull AppCompatTextView tvInviteBtn) {
    this.rootView = rootView;
    this.declineBtn = declineBtn;
    this.inviteBtn = inviteBtn;
    this.inviteProfileImg = inviteProfileImg;
    this.inviteProfileName = inviteProfileName;
    this.profileLevelConstraint = profileLevelConstraint;
    this.profileLevelImg = profileLevelImg;
    this.profileLevelTxt = profileLevelTxt;
    this.profileLocationImg = profileLocationImg;
    this.profileLocationLinear = profileLocationLinear;
    this.profileLocationTxt = profileLocationTxt;
    this.tvInviteBtn = tvInviteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes from the XML are not turned into LayoutParams until the
   * view is attached somewhere.
   */
  @NonNull
  public static RealtimePartyInviteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimePartyInviteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.realtime_party_invite_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimePartyInviteItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this block with id set to the lookup that returned null, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.declineBtn;
      AppCompatImageView declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      AppCompatImageView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.inviteProfileImg;
      CircleImageView inviteProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (inviteProfileImg == null) {
        break missingId;
      }

      id = R.id.inviteProfileName;
      AppCompatTextView inviteProfileName = ViewBindings.findChildViewById(rootView, id);
      if (inviteProfileName == null) {
        break missingId;
      }

      id = R.id.profileLevelConstraint;
      ConstraintLayout profileLevelConstraint = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelConstraint == null) {
        break missingId;
      }

      id = R.id.profileLevelImg;
      AppCompatImageView profileLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelImg == null) {
        break missingId;
      }

      id = R.id.profileLevelTxt;
      AppCompatTextView profileLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelTxt == null) {
        break missingId;
      }

      id = R.id.profileLocationImg;
      CircleImageView profileLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationImg == null) {
        break missingId;
      }

      id = R.id.profileLocationLinear;
      LinearLayoutCompat profileLocationLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationLinear == null) {
        break missingId;
      }

      id = R.id.profileLocationTxt;
      AppCompatTextView profileLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationTxt == null) {
        break missingId;
      }

      id = R.id.tv_inviteBtn;
      AppCompatTextView tvInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBtn == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups, so a root of the wrong type fails with
      // ClassCastException once every child has been found.
      return new RealtimePartyInviteItemLayoutBinding((ConstraintLayout) rootView, declineBtn,
          inviteBtn, inviteProfileImg, inviteProfileName, profileLevelConstraint, profileLevelImg,
          profileLevelTxt, profileLocationImg, profileLocationLinear, profileLocationTxt,
          tvInviteBtn);
    }
    // If tv_inviteBtn is the only missing view, the message ends in id/tv_inviteBtn, the resource
    // name, not the field name tvInviteBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
