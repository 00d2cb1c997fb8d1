/*
 * Binds the adapter_viewpics2 layout, a LinearLayout holding one PhotoView, and exposes the root
 * both through getRoot and as container, plus the picture view. With a single required child, bind
 * checks it inline instead of using a labeled block.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class AdapterViewpics2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhotoView picture;

  private AdapterViewpics2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                                  @NonNull PhotoView picture) {
    this.rootView = rootView;
    this.container = container;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewpics2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewpics2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached so the returned view is always the LinearLayout that bind
    // expects; the manual attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_viewpics2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewpics2Binding bind(@NonNull View rootView) {
    // Throws ClassCastException before the lookup if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.picture;
    PhotoView picture = ViewBindings.findChildViewById(rootView, id);
    // A missing picture view ends binding with a NullPointerException whose message names that
    // id's resource.
    if (picture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterViewpics2Binding((LinearLayout) rootView, container, picture);
  }
}
