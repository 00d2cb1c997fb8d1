/*
 * Gives typed access to the dialog_pictureview layout: a close icon, a TabLayout and a ViewPager2
 * under a RelativeLayout root. It matches the album variant except that it has no rl_close
 * wrapper. inflate creates the view tree and bind validates and captures the three children.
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

public final class DialogPictureviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TabLayout indicatorDot;

  @NonNull
  public final ViewPager2 viewpager;

  private DialogPictureviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull TabLayout indicatorDot, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.indicatorDot = indicatorDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding keeps root as the layout's own root. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pictureview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each step stores its ID before the lookup so that the error path knows which one failed. All
    // three must be present for a binding to be returned.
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

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogPictureviewBinding((RelativeLayout) rootView, closeDialog, indicatorDot,
          viewpager);
    }
    // Turns the stored integer ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
