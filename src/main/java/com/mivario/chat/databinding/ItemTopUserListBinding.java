/*
 * Binds the item_top_user_list layout's views to typed fields so callers can reach a list item's
 * image, text and nested layout views without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind finds eleven required child views by id and builds the
 * holder, or throws naming the first one it cannot find. Every field is final, so each instance
 * stays tied to the view tree it was built from.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one list item's root plus its eleven child views; getRoot returns the ConstraintLayout
 * root.
 */
public final class ItemTopUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frstConstraint;

  @NonNull
  public final AppCompatImageView premiumUserBadgeImg;

  @NonNull
  public final AppCompatImageView premiumUserBadgeImgSecnd;

  @NonNull
  public final ConstraintLayout secdConstraint;

  @NonNull
  public final AppCompatImageView topUserGenderImg;

  @NonNull
  public final CircleImageView topUserImg;

  @NonNull
  public final ConstraintLayout topUserLevelConstraint;

  @NonNull
  public final AppCompatImageView topUserLevelImg;

  @NonNull
  public final AppCompatTextView topUserLevelTxt;

  @NonNull
  public final AppCompatTextView topUserName;

  @NonNull
  public final CircleImageView topUserProfileImg;

  /**
   * Private so instances come only from bind, after each lookup has returned a non-null view.
   */
  private ItemTopUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frstConstraint, @NonNull AppCompatImageView premiumUserBadgeImg,
      @NonNull AppCompatImageView premiumUserBadgeImgSecnd,
      @NonNull ConstraintLayout secdConstraint, @NonNull AppCompatImageView topUserGenderImg,
      @NonNull CircleImageView topUserImg, @NonNull ConstraintLayout topUserLevelConstraint,
      @NonNull AppCompatImageView topUserLevelImg, @NonNull AppCompatTextView topUserLevelTxt,
      @NonNull AppCompatTextView topUserName, @NonNull CircleImageView topUserProfileImg) {
    this.rootView = rootView;
    this.frstConstraint = frstConstraint;
    this.premiumUserBadgeImg = premiumUserBadgeImg;
    this.premiumUserBadgeImgSecnd = premiumUserBadgeImgSecnd;
    this.secdConstraint = secdConstraint;
    this.topUserGenderImg = topUserGenderImg;
    this.topUserImg = topUserImg;
    this.topUserLevelConstraint = topUserLevelConstraint;
    this.topUserLevelImg = topUserLevelImg;
    this.topUserLevelTxt = topUserLevelTxt;
    this.topUserName = topUserName;
    this.topUserProfileImg = topUserProfileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the layout's root element, so
    // the root's own layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent. Adding the view is left to the next step so that bind gets the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_top_user_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path below, so only a run in which every view is
    // found reaches the return.
    missingId: {
      id = R.id.frstConstraint;
      ConstraintLayout frstConstraint = ViewBindings.findChildViewById(rootView, id);
      if (frstConstraint == null) {
        break missingId;
      }

      id = R.id.premiumUserBadgeImg;
      AppCompatImageView premiumUserBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumUserBadgeImg == null) {
        break missingId;
      }

      id = R.id.premiumUserBadgeImgSecnd;
      AppCompatImageView premiumUserBadgeImgSecnd = ViewBindings.findChildViewById(rootView, id);
      if (premiumUserBadgeImgSecnd == null) {
        break missingId;
      }

      id = R.id.secdConstraint;
      ConstraintLayout secdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (secdConstraint == null) {
        break missingId;
      }

      id = R.id.topUserGenderImg;
      AppCompatImageView topUserGenderImg = ViewBindings.findChildViewById(rootView, id);
      if (topUserGenderImg == null) {
        break missingId;
      }

      id = R.id.topUserImg;
      CircleImageView topUserImg = ViewBindings.findChildViewById(rootView, id);
      if (topUserImg == null) {
        break missingId;
      }

      id = R.id.topUserLevelConstraint;
      ConstraintLayout topUserLevelConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topUserLevelConstraint == null) {
        break missingId;
      }

      id = R.id.topUserLevelImg;
      AppCompatImageView topUserLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (topUserLevelImg == null) {
        break missingId;
      }

      id = R.id.topUserLevelTxt;
      AppCompatTextView topUserLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (topUserLevelTxt == null) {
        break missingId;
      }

      id = R.id.topUserName;
      AppCompatTextView topUserName = ViewBindings.findChildViewById(rootView, id);
      if (topUserName == null) {
        break missingId;
      }

      id = R.id.topUserProfileImg;
      CircleImageView topUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (topUserProfileImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemTopUserListBinding((ConstraintLayout) rootView, frstConstraint,
          premiumUserBadgeImg, premiumUserBadgeImgSecnd, secdConstraint, topUserGenderImg,
          topUserImg, topUserLevelConstraint, topUserLevelImg, topUserLevelTxt, topUserName,
          topUserProfileImg);
    }
    // Example: if topUserLevelImg is absent, id still holds R.id.topUserLevelImg, so the message
    // ends with its name in package:id/topUserLevelImg form. The two lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
