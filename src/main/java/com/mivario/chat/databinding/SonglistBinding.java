/*
 * Binds the songlist layout: a RelativeLayout root, exposed both as the root and as container,
 * with a check ImageView and two TextViews. inflate always ends in bind, and bind checks
 * img_check, then tv_countPath, then tv_dirname, throwing on the first one not found, so only a
 * complete set of views ever reaches the constructor.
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

public final class SonglistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout instance as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvCountPath;

  @NonNull
  public final TextView tvDirname;

  private SonglistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView imgCheck, @NonNull TextView tvCountPath, @NonNull TextView tvDirname) {
    this.rootView = rootView;
    this.container = container;
    this.imgCheck = imgCheck;
    this.tvCountPath = tvCountPath;
    this.tvDirname = tvDirname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SonglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SonglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.songlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SonglistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root serves as container without an id lookup, so it is never the reported missing
      // view.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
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

      return new SonglistBinding((RelativeLayout) rootView, container, imgCheck, tvCountPath,
          tvDirname);
    }
    // Example: if img_check and tv_countPath exist but tv_dirname does not, id still equals
    // R.id.tv_dirname here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
