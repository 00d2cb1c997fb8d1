/*
 * Binds the show_album2 layout, whose LinearLayout root also serves as the container field, and
 * its PhotoView child. inflate creates the view detached and hands it to bind, which requires only
 * the picture child and otherwise throws with that id's resource name.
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

public final class ShowAlbum2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhotoView picture;

  private ShowAlbum2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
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
  public static ShowAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params at this step; attaching happens
    // below.
    View root = inflater.inflate(R.layout.show_album2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAlbum2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so it can never be the reported
      // missing view and sets no id; the cast fails if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.picture;
      PhotoView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new ShowAlbum2Binding((LinearLayout) rootView, container, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
