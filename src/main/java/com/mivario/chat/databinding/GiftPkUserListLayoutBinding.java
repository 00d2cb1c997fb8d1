/*
 * Wraps the two-sided user list layout: a ConstraintLayout root with a left and a right group,
 * each holding a container, a circular avatar and a name text. inflate builds the view tree and
 * passes it to bind. bind looks up all six children by id in a fixed left-then-right order and
 * builds the binding only when every one is found. All fields are final, so one binding stays tied
 * to one inflated tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GiftPkUserListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftUserConstraint;

  @NonNull
  public final CircleImageView leftUserImg;

  @NonNull
  public final AppCompatTextView leftUserName;

  @NonNull
  public final ConstraintLayout rightUserConstraint;

  @NonNull
  public final CircleImageView rightUserImg;

  @NonNull
  public final AppCompatTextView rightUserName;

  private GiftPkUserListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftUserConstraint, @NonNull CircleImageView leftUserImg,
      @NonNull AppCompatTextView leftUserName, @NonNull ConstraintLayout rightUserConstraint,
      @NonNull CircleImageView rightUserImg, @NonNull AppCompatTextView rightUserName) {
    this.rootView = rootView;
    this.leftUserConstraint = leftUserConstraint;
    this.leftUserImg = leftUserImg;
    this.leftUserName = leftUserName;
    this.rightUserConstraint = rightUserConstraint;
    this.rightUserImg = rightUserImg;
    this.rightUserName = rightUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPkUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent to resolve against are not applied
    // by the inflater, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPkUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_pk_user_list_layout, parent, false);
    // Attaching here, not through the inflater, keeps the returned view the inflated root that
    // bind casts. With attachToRoot true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPkUserListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing. If leftUserImg and
      // rightUserName are both absent, the break happens at leftUserImg and only that name
      // appears.
      id = R.id.leftUserConstraint;
      ConstraintLayout leftUserConstraint = ViewBindings.findChildViewById(rootView, id);
      if (leftUserConstraint == null) {
        break missingId;
      }

      id = R.id.leftUserImg;
      CircleImageView leftUserImg = ViewBindings.findChildViewById(rootView, id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.leftUserName;
      AppCompatTextView leftUserName = ViewBindings.findChildViewById(rootView, id);
      if (leftUserName == null) {
        break missingId;
      }

      id = R.id.rightUserConstraint;
      ConstraintLayout rightUserConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rightUserConstraint == null) {
        break missingId;
      }

      id = R.id.rightUserImg;
      CircleImageView rightUserImg = ViewBindings.findChildViewById(rootView, id);
      if (rightUserImg == null) {
        break missingId;
      }

      id = R.id.rightUserName;
      AppCompatTextView rightUserName = ViewBindings.findChildViewById(rootView, id);
      if (rightUserName == null) {
        break missingId;
      }

      // If the root passed to bind is not a ConstraintLayout, this cast throws ClassCastException
      // rather than the missing-view error.
      return new GiftPkUserListLayoutBinding((ConstraintLayout) rootView, leftUserConstraint,
          leftUserImg, leftUserName, rightUserConstraint, rightUserImg, rightUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
