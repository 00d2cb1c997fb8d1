/*
 * Holds direct references to the subscription dialog's views, found once when the layout is bound.
 * Callers reach the close image, continue button, header text, recycler and top container without
 * repeated lookups. Inflation always happens without attaching, and attaching is then done by
 * hand, so bind sees the inflated layout root rather than the parent. bind checks each required
 * child in turn and fails on the first absent one, naming that view's resource.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatImageView subCloseImg;

  @NonNull
  public final AppCompatTextView subscribeTxt;

  @NonNull
  public final RecyclerView subscriptionRecycler;

  @NonNull
  public final ConstraintLayout topConstraint;

  private FragmentSubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueBtn, @NonNull AppCompatImageView subCloseImg,
      @NonNull AppCompatTextView subscribeTxt, @NonNull RecyclerView subscriptionRecycler,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.subCloseImg = subCloseImg;
    this.subscribeTxt = subscribeTxt;
    this.subscriptionRecycler = subscriptionRecycler;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root. Passing true
    // would return the parent, and bind's cast to ConstraintLayout would then fail.
    View root = inflater.inflate(R.layout.fragment_subscription_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the id that failed. For example, if subscribeTxt is absent, the message names that
    // id and the later lookups are skipped.
    missingId: {
      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.subCloseImg;
      AppCompatImageView subCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (subCloseImg == null) {
        break missingId;
      }

      id = R.id.subscribeTxt;
      AppCompatTextView subscribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTxt == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler;
      RecyclerView subscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // rootView is cast without a check, so it must be the ConstraintLayout at the top of this
      // layout.
      return new FragmentSubscriptionDialogBinding((ConstraintLayout) rootView, continueBtn,
          subCloseImg, subscribeTxt, subscriptionRecycler, topConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
