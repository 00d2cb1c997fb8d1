/*
 * Binds the layout_rv_makeup layout: inflate builds the view tree and calls bind, which finds
 * iv_makeup and tv_makeup under the root and wraps them, with the ConstraintLayout root, in a new
 * binding. bind throws as soon as either view is missing, so a binding always carries both.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class LayoutRvMakeupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMakeup;

  @NonNull
  public final TextView tvMakeup;

  private LayoutRvMakeupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMakeup,
      @NonNull TextView tvMakeup) {
    this.rootView = rootView;
    this.ivMakeup = ivMakeup;
    this.tvMakeup = tvMakeup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout parameters. Adding the view to parent happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvMakeupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_makeup is absent, tv_makeup is never looked up and id stays R.id.iv_makeup, which
      // the message below then names.
      id = R.id.iv_makeup;
      ImageView ivMakeup = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeup == null) {
        break missingId;
      }

      id = R.id.tv_makeup;
      TextView tvMakeup = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeup == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both views exist.
      return new LayoutRvMakeupBinding((ConstraintLayout) rootView, ivMakeup, tvMakeup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
