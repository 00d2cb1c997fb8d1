/*
 * Binds the random_call_waiting_list layout: a ConstraintLayout root, a RecyclerView and a
 * TextView. Both inflate overloads end in bind, which checks the two child ids in order and throws
 * on the first one missing. The root also serves as the btmSheetLay field.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class RandomCallWaitingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmSheetLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private RandomCallWaitingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetLay, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btmSheetLay = btmSheetLay;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomCallWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomCallWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.random_call_waiting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomCallWaitingListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, so this view is taken by casting the root. It and getRoot() therefore return the
      // same object, and it can never be the id reported as missing.
      ConstraintLayout btmSheetLay = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; a non-ConstraintLayout root
      // would already have failed at the first cast.
      return new RandomCallWaitingListBinding((ConstraintLayout) rootView, btmSheetLay,
          recyclerView, textView);
    }
    // id holds recyclerView or textView, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
