/*
 * Gives typed access to the views of the activity_add_music layout, with no bindable variables.
 * inflate builds the view tree and attaches it to the parent only if asked, then bind runs on the
 * new root. bind looks up each required child by id in a fixed order. It returns a binding holding
 * all of them, or throws an error naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityAddMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSelectall;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDirList;

  @NonNull
  public final TextView tvConfirmAdding;

  @NonNull
  public final TextView tvScan;

  private ActivityAddMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgSelectAll, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlSelectall, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvDirList, @NonNull TextView tvConfirmAdding, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSelectAll = imgSelectAll;
    this.rlBottom = rlBottom;
    this.rlSelectall = rlSelectall;
    this.rlTop = rlTop;
    this.rvDirList = rvDirList;
    this.tvConfirmAdding = tvConfirmAdding;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params from the XML are not applied
    // and the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent and bind gets the layout's own root. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMusicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return. The code after the
    // block therefore runs only when a view is missing, with id holding that view's id. For
    // example, if rl_top is absent, id is R.id.rl_top and the lookups from rv_dirList on never
    // run.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_selectAll;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_selectall;
      RelativeLayout rlSelectall = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectall == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_dirList;
      RecyclerView rvDirList = ViewBindings.findChildViewById(rootView, id);
      if (rvDirList == null) {
        break missingId;
      }

      id = R.id.tv_confirmAdding;
      TextView tvConfirmAdding = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAdding == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new ActivityAddMusicBinding((RelativeLayout) rootView, imgClose, imgSelectAll,
          rlBottom, rlSelectall, rlTop, rvDirList, tvConfirmAdding, tvScan);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
