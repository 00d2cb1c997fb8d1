/*
 * Binds the party_end_layout tree, whose root must be a ConstraintLayout, to one final field per
 * view the layout names: text views, image views, guidelines, nested constraint layouts and two
 * Lottie animation views. inflate builds the tree from R.layout.party_end_layout and hands it to
 * bind. bind resolves every id under the root in a fixed order and only then calls the private
 * constructor, so an instance exists only when all views were found. The root is exposed twice,
 * through getRoot and through partyMainEndLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PartyEndLayoutBinding implements ViewBinding {
  /**
   * This is the same object as partyMainEndLayout, because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat categoryLinear;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ConstraintLayout imageConstraint;

  @NonNull
  public final AppCompatTextView partyEndAge;

  @NonNull
  public final ConstraintLayout partyEndBottomConstraint;

  @NonNull
  public final AppCompatImageView partyEndCloseImg;

  @NonNull
  public final AppCompatImageView partyEndFollowBtn;

  @NonNull
  public final AppCompatTextView partyEndLanguage;

  @NonNull
  public final ConstraintLayout partyEndLayoutDetails;

  @NonNull
  public final AppCompatTextView partyEndLevel;

  @NonNull
  public final AppCompatTextView partyEndLocation;

  @NonNull
  public final AppCompatTextView partyEndName;

  @NonNull
  public final AppCompatTextView partyEndStatus;

  @NonNull
  public final CircleImageView partyEndUserImg;

  /**
   * This view is not looked up by id. bind assigns the root view itself here, so a change made
   * through this field also shows through getRoot().
   */
  @NonNull
  public final ConstraintLayout partyMainEndLayout;

  @NonNull
  public final LottieAnimationView partySwipeUpLottie;

  @NonNull
  public final LottieAnimationView swipeUpHandLottie;

  /**
   * Private, so only bind can create an instance, and only after it has checked every argument
   * against null.
   */
  private PartyEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat categoryLinear, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ConstraintLayout imageConstraint,
      @NonNull AppCompatTextView partyEndAge, @NonNull ConstraintLayout partyEndBottomConstraint,
      @NonNull AppCompatImageView partyEndCloseImg, @NonNull AppCompatImageView partyEndFollowBtn,
      @NonNull AppCompatTextView partyEndLanguage, @NonNull ConstraintLayout partyEndLayoutDetails,
      @NonNull AppCompatTextView partyEndLevel, @NonNull AppCompatTextView partyEndLocation,
      @NonNull AppCompatTextView partyEndName, @NonNull AppCompatTextView partyEndStatus,
      @NonNull CircleImageView partyEndUserImg, @NonNull ConstraintLayout partyMainEndLayout,
      @NonNull LottieAnimationView partySwipeUpLottie,
      @NonNull LottieAnimationView swipeUpHandLottie) {
    this.rootView = rootView;
    this.categoryLinear = categoryLinear;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imageConstraint = imageConstraint;
    this.partyEndAge = partyEndAge;
    this.partyEndBottomConstraint = partyEndBottomConstraint;
    this.partyEndCloseImg = partyEndCloseImg;
    this.partyEndFollowBtn = partyEndFollowBtn;
    this.partyEndLanguage = partyEndLanguage;
    this.partyEndLayoutDetails = partyEndLayoutDetails;
    this.partyEndLevel = partyEndLevel;
    this.partyEndLocation = partyEndLocation;
    this.partyEndName = partyEndName;
    this.partyEndStatus = partyEndStatus;
    this.partyEndUserImg = partyEndUserImg;
    this.partyMainEndLayout = partyMainEndLayout;
    this.partySwipeUpLottie = partySwipeUpLottie;
    this.swipeUpHandLottie = swipeUpHandLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters are not built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Passing false here lets parent supply layout
    // parameters, while attaching stays under the check below.
    View root = inflater.inflate(R.layout.party_end_layout, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach. With a null parent and attachToParent true,
      // this call throws a NullPointerException, so the flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyEndLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so when a search returns null the labeled break
      // leaves id holding exactly that view's id. Example: if categoryLinear is found but
      // guideLeft is not, id is R.id.guideLeft at the break, and the exception names guideLeft.
      id = R.id.categoryLinear;
      LinearLayoutCompat categoryLinear = ViewBindings.findChildViewById(rootView, id);
      if (categoryLinear == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.imageConstraint;
      ConstraintLayout imageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (imageConstraint == null) {
        break missingId;
      }

      id = R.id.partyEndAge;
      AppCompatTextView partyEndAge = ViewBindings.findChildViewById(rootView, id);
      if (partyEndAge == null) {
        break missingId;
      }

      id = R.id.partyEndBottomConstraint;
      ConstraintLayout partyEndBottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (partyEndBottomConstraint == null) {
        break missingId;
      }

      id = R.id.partyEndCloseImg;
      AppCompatImageView partyEndCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (partyEndCloseImg == null) {
        break missingId;
      }

      id = R.id.partyEndFollowBtn;
      AppCompatImageView partyEndFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyEndFollowBtn == null) {
        break missingId;
      }

      id = R.id.partyEndLanguage;
      AppCompatTextView partyEndLanguage = ViewBindings.findChildViewById(rootView, id);
      if (partyEndLanguage == null) {
        break missingId;
      }

      id = R.id.partyEndLayoutDetails;
      ConstraintLayout partyEndLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (partyEndLayoutDetails == null) {
        break missingId;
      }

      id = R.id.partyEndLevel;
      AppCompatTextView partyEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (partyEndLevel == null) {
        break missingId;
      }

      id = R.id.partyEndLocation;
      AppCompatTextView partyEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (partyEndLocation == null) {
        break missingId;
      }

      id = R.id.partyEndName;
      AppCompatTextView partyEndName = ViewBindings.findChildViewById(rootView, id);
      if (partyEndName == null) {
        break missingId;
      }

      id = R.id.partyEndStatus;
      AppCompatTextView partyEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (partyEndStatus == null) {
        break missingId;
      }

      id = R.id.partyEndUserImg;
      CircleImageView partyEndUserImg = ViewBindings.findChildViewById(rootView, id);
      if (partyEndUserImg == null) {
        break missingId;
      }

      // The root is used directly, so no id is set or checked here, and id still holds
      // R.id.partyEndUserImg, which was already found. The cast throws ClassCastException when the
      // root is not a ConstraintLayout, and it does so before the last two lookups run.
      ConstraintLayout partyMainEndLayout = (ConstraintLayout) rootView;

      id = R.id.partySwipeUpLottie;
      LottieAnimationView partySwipeUpLottie = ViewBindings.findChildViewById(rootView, id);
      if (partySwipeUpLottie == null) {
        break missingId;
      }

      id = R.id.swipeUpHandLottie;
      LottieAnimationView swipeUpHandLottie = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpHandLottie == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root is passed both as
      // rootView and as partyMainEndLayout.
      return new PartyEndLayoutBinding((ConstraintLayout) rootView, categoryLinear, guideLeft,
          guideRight, imageConstraint, partyEndAge, partyEndBottomConstraint, partyEndCloseImg,
          partyEndFollowBtn, partyEndLanguage, partyEndLayoutDetails, partyEndLevel,
          partyEndLocation, partyEndName, partyEndStatus, partyEndUserImg, partyMainEndLayout,
          partySwipeUpLottie, swipeUpHandLottie);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks one of the views this class needs. Nothing is caught here, so
    // the caller's inflate or bind call fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
