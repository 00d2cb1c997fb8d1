/*
 * Keeps the top user dialog's divider view, linear container, count text and recycler, so callers
 * can fill the count and list directly. inflate always inflates detached and attaches by hand when
 * asked. bind then looks up the four children in a fixed order inside a labelled block. The first
 * absent child ends the search with a NullPointerException naming its resource, and only when all
 * four are found is the binding built around the root ConstraintLayout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentTopUserDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayoutCompat topLinear;

  @NonNull
  public final AppCompatTextView topUserCount;

  @NonNull
  public final RecyclerView topUserRecycler;

  private FragmentTopUserDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull LinearLayoutCompat topLinear, @NonNull AppCompatTextView topUserCount,
      @NonNull RecyclerView topUserRecycler) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.topLinear = topLinear;
    this.topUserCount = topUserCount;
    this.topUserRecycler = topUserRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root. parent is needed only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_top_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the shared error path after the block always names
    // the child that failed. For example, with topUserCount missing, the error names topUserCount
    // and topUserRecycler is never searched.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.topLinear;
      LinearLayoutCompat topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.topUserCount;
      AppCompatTextView topUserCount = ViewBindings.findChildViewById(rootView, id);
      if (topUserCount == null) {
        break missingId;
      }

      id = R.id.topUserRecycler;
      RecyclerView topUserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topUserRecycler == null) {
        break missingId;
      }

      return new FragmentTopUserDialogBinding((ConstraintLayout) rootView, lineView, topLinear,
          topUserCount, topUserRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
