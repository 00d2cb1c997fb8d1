/*
 * Gives typed access to the dialog_pictureview_album layout: a close icon, its RelativeLayout
 * container rlClose, a TabLayout used as page indicator and a ViewPager2. inflate builds the
 * layout and defers to bind. bind checks the four IDs in a fixed order and stops at the first one
 * that is missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogPictureviewAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TabLayout indicatorDot;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final ViewPager2 viewpager;

  private DialogPictureviewAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TabLayout indicatorDot,
      @NonNull RelativeLayout rlClose, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.indicatorDot = indicatorDot;
    this.rlClose = rlClose;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureviewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureviewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pictureview_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureviewAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order close_dialog, indicator_dot, rl_close, viewpager. The first missing
    // view ends the block and is the only one named in the error.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.indicator_dot;
      TabLayout indicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDot == null) {
        break missingId;
      }

      // rl_close is a separate required ID from close_dialog, so a layout that drops the wrapper
      // fails here even if the icon exists.
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogPictureviewAlbumBinding((RelativeLayout) rootView, closeDialog, indicatorDot,
          rlClose, viewpager);
    }
    // Resolves the failing ID to its resource name, such as the name of R.id.viewpager, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
