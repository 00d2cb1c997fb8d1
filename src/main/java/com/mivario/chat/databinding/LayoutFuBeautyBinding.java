/*
 * Binds the layout_fu_beauty layout, whose root is a FrameLayout, to its single required child, a
 * BeautyControlView held in fuBeautyControl. Both inflate methods finish in bind, which either
 * returns a fully populated binding or throws naming the missing id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.R;

public final class LayoutFuBeautyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BeautyControlView fuBeautyControl;

  private LayoutFuBeautyBinding(@NonNull FrameLayout rootView,
      @NonNull BeautyControlView fuBeautyControl) {
    this.rootView = rootView;
    this.fuBeautyControl = fuBeautyControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. Attaching happens
    // below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fu_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fu_beauty_control;
      BeautyControlView fuBeautyControl = ViewBindings.findChildViewById(rootView, id);
      if (fuBeautyControl == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded. The cast requires the passed root to
      // be a FrameLayout.
      return new LayoutFuBeautyBinding((FrameLayout) rootView, fuBeautyControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
