/*
 * Binds the header item, a RelativeLayout root that must contain a nested RelativeLayout with id
 * rel_header_area. Both inflate overloads end in bind, which returns the binding only when that
 * nested layout is found.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id below the root, so it is a different view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relHeaderArea;

  private HeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relHeaderArea) {
    this.rootView = rootView;
    this.relHeaderArea = relHeaderArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the header root itself for bind to cast. The
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rel_header_area;
      RelativeLayout relHeaderArea = ViewBindings.findChildViewById(rootView, id);
      if (relHeaderArea == null) {
        break missingId;
      }

      return new HeaderItemBinding((RelativeLayout) rootView, relHeaderArea);
    }
    // With one lookup, a failure here always names rel_header_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
