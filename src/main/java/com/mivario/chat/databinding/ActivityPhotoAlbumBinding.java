/*
 * Gives typed access to the photo album screen's app bar, empty-state group, camera icon, list,
 * toolbar and message text. inflate creates the tree unattached, adds it to the parent only on
 * request, and passes the root to bind. bind resolves the six children in declaration order. A
 * failed lookup leaves the missing id in id and ends in a NullPointerException that names it, so a
 * returned instance holds non-null views in every field.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAlbumAppbar;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group groupAlbumEmpty;

  @NonNull
  public final ImageView ivAlbumCamera;

  @NonNull
  public final RecyclerView recyclerAlbumList;

  @NonNull
  public final Toolbar toolbarAlbumBar;

  @NonNull
  public final TextView txtAlbumMsg;

  private ActivityPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAlbumAppbar, @NonNull Group groupAlbumEmpty,
      @NonNull ImageView ivAlbumCamera, @NonNull RecyclerView recyclerAlbumList,
      @NonNull Toolbar toolbarAlbumBar, @NonNull TextView txtAlbumMsg) {
    this.rootView = rootView;
    this.ablAlbumAppbar = ablAlbumAppbar;
    this.groupAlbumEmpty = groupAlbumEmpty;
    this.ivAlbumCamera = ivAlbumCamera;
    this.recyclerAlbumList = recyclerAlbumList;
    this.toolbarAlbumBar = toolbarAlbumBar;
    this.txtAlbumMsg = txtAlbumMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attachment is a
    // separate, optional addView.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All six lookups share this block; the first null result breaks out, so later views are not
    // searched.
    missingId: {
      id = R.id.abl_album_appbar;
      AppBarLayout ablAlbumAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablAlbumAppbar == null) {
        break missingId;
      }

      id = R.id.group_album_empty;
      Group groupAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.iv_album_camera;
      ImageView ivAlbumCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCamera == null) {
        break missingId;
      }

      id = R.id.recycler_album_list;
      RecyclerView recyclerAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbumList == null) {
        break missingId;
      }

      id = R.id.toolbar_album_bar;
      Toolbar toolbarAlbumBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlbumBar == null) {
        break missingId;
      }

      id = R.id.txt_album_msg;
      TextView txtAlbumMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumMsg == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast fails.
      return new ActivityPhotoAlbumBinding((ConstraintLayout) rootView, ablAlbumAppbar,
          groupAlbumEmpty, ivAlbumCamera, recyclerAlbumList, toolbarAlbumBar, txtAlbumMsg);
    }
    // When txt_album_msg is the only missing view, this resolves its id to its full resource name.
    // If an earlier view is also missing, that earlier one is reported instead, because the checks
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
