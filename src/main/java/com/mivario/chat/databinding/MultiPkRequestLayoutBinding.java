/*
 * View binding for multi_pk_request_layout that keeps the FrameLayout root together with a
 * RecyclerView and a ConstraintLayout. inflate always inflates without attaching and then adds the
 * root to the parent itself, before handing off to bind. bind finds each child by id and builds
 * the binding only when every one is present; otherwise it throws naming the first id it could not
 * find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Holds the views of the multi_pk_request_layout layout.
 */
public final class MultiPkRequestLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView multiPKRecycler;

  @NonNull
  public final ConstraintLayout pkRequestMainConstraint;

  private MultiPkRequestLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView multiPKRecycler, @NonNull ConstraintLayout pkRequestMainConstraint) {
    this.rootView = rootView;
    this.multiPKRecycler = multiPKRecycler;
    this.pkRequestMainConstraint = pkRequestMainConstraint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPkRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPkRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, because attaching is done by the
    // explicit addView below. With attachToParent true a null parent fails at that addView.
    View root = inflater.inflate(R.layout.multi_pk_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPkRequestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that was
    // missing.
    missingId: {
      id = R.id.multiPKRecycler;
      // ViewBindings.findChildViewById searches the root's descendants and returns null if the id
      // is absent.
      RecyclerView multiPKRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multiPKRecycler == null) {
        break missingId;
      }

      id = R.id.pkRequestMainConstraint;
      ConstraintLayout pkRequestMainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pkRequestMainConstraint == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new MultiPkRequestLayoutBinding((FrameLayout) rootView, multiPKRecycler,
          pkRequestMainConstraint);
    }
    // For example, a layout without pkRequestMainConstraint produces a message ending in that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
