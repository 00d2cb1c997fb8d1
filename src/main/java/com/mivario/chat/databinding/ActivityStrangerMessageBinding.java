/*
 * Binds a stranger-message screen layout, a header with a back image, a message list and a
 * settings label, to typed references. bind looks up each child by ID in order and throws naming
 * the first one missing. The root view itself is reused as the parentLayout field instead of being
 * looked up.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityStrangerMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayoutSetting;

  @NonNull
  public final ImageView imgBack;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rvStrangerMessage;

  @NonNull
  public final TextView tvSetting;

  private ActivityStrangerMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayoutSetting, @NonNull ImageView imgBack,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView rvStrangerMessage,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.headerLayoutSetting = headerLayoutSetting;
    this.imgBack = imgBack;
    this.parentLayout = parentLayout;
    this.rvStrangerMessage = rvStrangerMessage;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is a separate step, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stranger_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrangerMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id still holding that lookup's resource ID.
    missingId: {
      id = R.id.header_layout_setting;
      LinearLayout headerLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutSetting == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Not looked up by ID, so it has no missing-view check. It fails only through the cast, if
      // the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rv_strangerMessage;
      RecyclerView rvStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvStrangerMessage == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // rootView and parentLayout are passed as the same view, once through each cast.
      return new ActivityStrangerMessageBinding((RelativeLayout) rootView, headerLayoutSetting,
          imgBack, parentLayout, rvStrangerMessage, tvSetting);
    }
    // Converts the failing ID to its package:type/name form so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
