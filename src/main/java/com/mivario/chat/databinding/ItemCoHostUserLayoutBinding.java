/*
 * Wraps item_co_host_user_layout, a ConstraintLayout root with thirteen required descendants:
 * three nested ConstraintLayouts, a CardView, two AppCompatImageViews, a LottieAnimationView,
 * three CircleImageViews, two AppCompatTextViews and a plain View. inflate creates the tree
 * detached, optionally adds it to a parent, and passes the root to bind, which looks up each
 * descendant in a fixed order. The first lookup that returns null aborts binding with that id's
 * resource name. A constructed instance therefore has all fields non-null.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root is held privately and returned by getRoot; none of the public fields refers to it.
 */
public final class ItemCoHostUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final AppCompatImageView coHostCloseBtn;

  @NonNull
  public final AppCompatImageView coHostMuteBtn;

  @NonNull
  public final CardView femaleCardView;

  @NonNull
  public final LottieAnimationView indicationLottie;

  @NonNull
  public final ConstraintLayout maleConstraint;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final CircleImageView userImg1;

  @NonNull
  public final CircleImageView userMuteImg;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userName1;

  @NonNull
  public final View view;

  /**
   * Called only from bind after every lookup has succeeded. The parameters follow alphabetical
   * field order, which matches the lookup order in bind.
   */
  private ItemCoHostUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConstraint, @NonNull AppCompatImageView coHostCloseBtn,
      @NonNull AppCompatImageView coHostMuteBtn, @NonNull CardView femaleCardView,
      @NonNull LottieAnimationView indicationLottie, @NonNull ConstraintLayout maleConstraint,
      @NonNull ConstraintLayout topConstraint, @NonNull CircleImageView userImg,
      @NonNull CircleImageView userImg1, @NonNull CircleImageView userMuteImg,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView userName1,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomConstraint = bottomConstraint;
    this.coHostCloseBtn = coHostCloseBtn;
    this.coHostMuteBtn = coHostMuteBtn;
    this.femaleCardView = femaleCardView;
    this.indicationLottie = indicationLottie;
    this.maleConstraint = maleConstraint;
    this.topConstraint = topConstraint;
    this.userImg = userImg;
    this.userImg1 = userImg1;
    this.userMuteImg = userMuteImg;
    this.userName = userName;
    this.userName1 = userName1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoHostUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoHostUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned for binding; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.item_co_host_user_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoHostUserLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup writes its id before searching, so the throw after the block always reports the
    // view that was missing. For example, with userImg present and userImg1 absent, id is
    // R.id.userImg1 at the break, and the remaining four lookups never run.
    missingId: {
      id = R.id.bottomConstraint;
      // findChildViewById searches only below the root, so a view with this id placed on the root
      // itself would not be found.
      ConstraintLayout bottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = R.id.coHostCloseBtn;
      AppCompatImageView coHostCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (coHostCloseBtn == null) {
        break missingId;
      }

      id = R.id.coHostMuteBtn;
      AppCompatImageView coHostMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (coHostMuteBtn == null) {
        break missingId;
      }

      id = R.id.femaleCardView;
      CardView femaleCardView = ViewBindings.findChildViewById(rootView, id);
      if (femaleCardView == null) {
        break missingId;
      }

      id = R.id.indicationLottie;
      LottieAnimationView indicationLottie = ViewBindings.findChildViewById(rootView, id);
      if (indicationLottie == null) {
        break missingId;
      }

      id = R.id.maleConstraint;
      ConstraintLayout maleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (maleConstraint == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userImg1;
      CircleImageView userImg1 = ViewBindings.findChildViewById(rootView, id);
      if (userImg1 == null) {
        break missingId;
      }

      id = R.id.userMuteImg;
      CircleImageView userMuteImg = ViewBindings.findChildViewById(rootView, id);
      if (userMuteImg == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userName1;
      AppCompatTextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.view;
      // view is typed as plain View, so any widget with this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when all children were found.
      return new ItemCoHostUserLayoutBinding((ConstraintLayout) rootView, bottomConstraint,
          coHostCloseBtn, coHostMuteBtn, femaleCardView, indicationLottie, maleConstraint,
          topConstraint, userImg, userImg1, userMuteImg, userName, userName1, view);
    }
    // getResourceName yields a package-qualified name in package:id/name form, which the exception
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
