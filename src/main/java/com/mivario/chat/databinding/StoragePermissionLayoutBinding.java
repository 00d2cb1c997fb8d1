/*
 * Binds the storage_permission_layout layout: a CardView root with two TextViews, tv_allow and
 * tv_dontAllow. inflate builds the view and passes it to bind, which resolves tv_allow and then
 * tv_dontAllow and throws, naming the first one absent, before any holder exists.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class StoragePermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null after bind, as are tvDontAllow and the root.
   */
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDontAllow;

  private StoragePermissionLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvAllow,
      @NonNull TextView tvDontAllow) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvDontAllow = tvDontAllow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.storage_permission_layout, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoragePermissionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      // Overwriting id here means a missing tv_dontAllow is reported by its own name even though
      // tv_allow was found.
      id = R.id.tv_dontAllow;
      TextView tvDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvDontAllow == null) {
        break missingId;
      }

      // The cast needs a CardView root; another root type throws ClassCastException rather than
      // the missing-view error.
      return new StoragePermissionLayoutBinding((CardView) rootView, tvAllow, tvDontAllow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
