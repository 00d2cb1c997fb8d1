/*
 * Binds the adapter_viewpics layout to its LinearLayout root and its one PhotoView child, picture;
 * no separate container field is kept here. inflate passes the detached root to bind.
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

public final class AdapterViewpicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView picture;

  private AdapterViewpicsBinding(@NonNull LinearLayout rootView, @NonNull PhotoView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewpicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewpicsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind receives the layout root; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_viewpics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewpicsBinding bind(@NonNull View rootView) {
    // The picture lookup runs before the root cast, so a missing child is reported even when the
    // root type is also wrong.
    int id = R.id.picture;
    PhotoView picture = ViewBindings.findChildViewById(rootView, id);
    if (picture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens only after the child is found and throws ClassCastException if the root is
    // not a LinearLayout.
    return new AdapterViewpicsBinding((LinearLayout) rootView, picture);
  }
}
