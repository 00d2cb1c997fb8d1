/*
 * Wraps the party invite item layout and exposes eleven child views of its ConstraintLayout root:
 * an empty view, two image buttons, a profile picture and name, and level and location groups.
 * inflate never attaches during inflation. It adds the view to parent afterwards if asked, then
 * passes it to bind. bind looks the children up in a fixed order and stops at the first one that
 * is absent, so a binding exists only for a layout where every view is found.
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

public final class ItemPartyInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final AppCompatImageView inviteBtn;

  @NonNull
  public final CircleImageView inviteProfileImg;

  @NonNull
  public final AppCompatTextView inviteProfileName;

  @NonNull
  public final AppCompatImageView inviteRemoveBtn;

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
   * Private, so instances come only from bind, which passes arguments only after checking that
   * none is null.
   */
  private ItemPartyInviteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyView,
      @NonNull AppCompatImageView inviteBtn, @NonNull CircleImageView inviteProfileImg,
      @NonNull AppCompatTextView inviteProfileName, @NonNull AppCompatImageView inviteRemoveBtn,
      @NonNull ConstraintLayout profileLevelConstraint,
      @NonNull AppCompatImageView profileLevelImg, @NonNull AppCompatTextView profileLevelTxt,
      @NonNull CircleImageView profileLocationImg,
      @NonNull LinearLayoutCompat profileLocationLinear,
      @NonNull AppCompatTextView profileLocationTxt) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.inviteBtn = inviteBtn;
    this.inviteProfileImg = inviteProfileImg;
    this.inviteProfileName = inviteProfileName;
    this.inviteRemoveBtn = inviteRemoveBtn;
    this.profileLevelConstraint = profileLevelConstraint;
    this.profileLevelImg = profileLevelImg;
    this.profileLevelTxt = profileLevelTxt;
    this.profileLocationImg = profileLocationImg;
    this.profileLocationLinear = profileLocationLinear;
    this.profileLocationTxt = profileLocationTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was handed to bind, the view a caller adds to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemPartyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and the view is added afterwards. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_party_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyInviteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches beneath each child of the root, so nested views are
    // found as well. If profileLevelTxt is absent, the first seven lookups succeed, id stays at
    // R.id.profileLevelTxt, and the exception message ends with that resource's name.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.inviteRemoveBtn;
      AppCompatImageView inviteRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteRemoveBtn == null) {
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

      // This is the last lookup, so reaching the return below means all eleven views were found.
      id = R.id.profileLocationTxt;
      AppCompatTextView profileLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationTxt == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout, and any other type throws
      // ClassCastException.
      return new ItemPartyInviteLayoutBinding((ConstraintLayout) rootView, emptyView, inviteBtn,
          inviteProfileImg, inviteProfileName, inviteRemoveBtn, profileLevelConstraint,
          profileLevelImg, profileLevelTxt, profileLocationImg, profileLocationLinear,
          profileLocationTxt);
    }
    // getResourceName turns the id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
