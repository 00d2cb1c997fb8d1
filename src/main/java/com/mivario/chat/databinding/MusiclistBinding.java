/*
 * Wraps an inflated musiclist layout in an object whose public final fields point at its folder
 * image, its three text views and its root layout. Both inflate methods inflate the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and throws if any is
 * absent, so a returned binding never holds a null view. Callers then fill the views through the
 * fields, and add getRoot() to the screen if they did not attach it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class MusiclistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself for this field, so
   * container and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView tvCountPath;

  @NonNull
  public final TextView tvDirname;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MusiclistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView imgFolder, @NonNull TextView tvCountPath, @NonNull TextView tvDirname,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.container = container;
    this.imgFolder = imgFolder;
    this.tvCountPath = tvCountPath;
    this.tvDirname = tvDirname;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding happens below only on request. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.musiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusiclistBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any id
      // lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_folder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.tv_countPath;
      TextView tvCountPath = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPath == null) {
        break missingId;
      }

      id = R.id.tv_dirname;
      TextView tvDirname = ViewBindings.findChildViewById(rootView, id);
      if (tvDirname == null) {
        break missingId;
      }

      id = R.id.tv_selectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      return new MusiclistBinding((RelativeLayout) rootView, container, imgFolder, tvCountPath,
          tvDirname, tvSelectedCount);
    }
    // This is reached only through a break, so id names the lookup that returned null. For
    // example, if tv_countPath and tv_dirname are both absent, the message gives only the full
    // resource name ending in id/tv_countPath.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
