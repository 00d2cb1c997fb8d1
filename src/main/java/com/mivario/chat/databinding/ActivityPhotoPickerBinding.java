/*
 * Connects the photo picker layout, whose root is a CoordinatorLayout, to its list and its
 * toolbar. inflate builds the tree without attaching it and calls bind. bind looks up the recycler
 * first and the toolbar second, and returns a binding only if both exist. If either is absent, the
 * exception names its resource, so a layout mismatch surfaces at bind time rather than as a later
 * null access.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerPickerList;

  @NonNull
  public final Toolbar toolbarPickerBar;

  private ActivityPhotoPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerPickerList, @NonNull Toolbar toolbarPickerBar) {
    this.rootView = rootView;
    this.recyclerPickerList = recyclerPickerList;
    this.toolbarPickerBar = toolbarPickerBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params only; it receives the view only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The recycler is checked before the toolbar, so if both are missing the recycler's id is the
    // one reported.
    missingId: {
      id = R.id.recycler_picker_list;
      RecyclerView recyclerPickerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPickerList == null) {
        break missingId;
      }

      id = R.id.toolbar_picker_bar;
      Toolbar toolbarPickerBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPickerBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityPhotoPickerBinding((CoordinatorLayout) rootView, recyclerPickerList,
          toolbarPickerBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
