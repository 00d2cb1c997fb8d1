/*
 * Binds broadchat_msg_item_layout: a RelativeLayout root holding two RelativeLayout groups, six
 * text views and an image, all of which bind must find by id. Unlike the listing bindings, the
 * root is not repeated in a public field, so callers reach it only through getRoot. Both inflate
 * methods delegate to bind, which performs nine lookups in a fixed order and either returns a
 * complete binding or throws, naming the first id it failed to find.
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

public final class BroadchatMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUserLeveladapter;

  @NonNull
  public final RelativeLayout itemLayoutL;

  @NonNull
  public final RelativeLayout itemLayoutR;

  @NonNull
  public final TextView itemMsg;

  @NonNull
  public final TextView itemMsgL;

  @NonNull
  public final TextView itemMsgR;

  @NonNull
  public final TextView itemNameL;

  @NonNull
  public final TextView itemNameR;

  @NonNull
  public final TextView tvUserLeveladapter;

  /**
   * Private, and bind is its only caller, so each argument has already passed its null check.
   */
  private BroadchatMsgItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUserLeveladapter, @NonNull RelativeLayout itemLayoutL,
      @NonNull RelativeLayout itemLayoutR, @NonNull TextView itemMsg, @NonNull TextView itemMsgL,
      @NonNull TextView itemMsgR, @NonNull TextView itemNameL, @NonNull TextView itemNameR,
      @NonNull TextView tvUserLeveladapter) {
    this.rootView = rootView;
    this.imgUserLeveladapter = imgUserLeveladapter;
    this.itemLayoutL = itemLayoutL;
    this.itemLayoutR = itemLayoutR;
    this.itemMsg = itemMsg;
    this.itemMsgL = itemMsgL;
    this.itemMsgR = itemMsgR;
    this.itemNameL = itemNameL;
    this.itemNameR = itemNameR;
    this.tvUserLeveladapter = tvUserLeveladapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static BroadchatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadchatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only then optionally added to parent, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.broadchat_msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadchatMsgItemLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.img_userLeveladapter;
      ImageView imgUserLeveladapter = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLeveladapter == null) {
        break missingId;
      }

      id = R.id.item_layout_l;
      RelativeLayout itemLayoutL = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutL == null) {
        break missingId;
      }

      // Example: if item_layout_r is missing, img_userLeveladapter and item_layout_l are found, id
      // becomes R.id.item_layout_r, break skips the remaining six lookups, and the exception names
      // item_layout_r.
      id = R.id.item_layout_r;
      RelativeLayout itemLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutR == null) {
        break missingId;
      }

      id = R.id.item_msg;
      TextView itemMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.item_msg_l;
      TextView itemMsgL = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgL == null) {
        break missingId;
      }

      id = R.id.item_msg_r;
      TextView itemMsgR = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgR == null) {
        break missingId;
      }

      id = R.id.item_name_l;
      TextView itemNameL = ViewBindings.findChildViewById(rootView, id);
      if (itemNameL == null) {
        break missingId;
      }

      id = R.id.item_name_r;
      TextView itemNameR = ViewBindings.findChildViewById(rootView, id);
      if (itemNameR == null) {
        break missingId;
      }

      id = R.id.tv_userLeveladapter;
      TextView tvUserLeveladapter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLeveladapter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine lookups, so a wrong root type
      // fails with ClassCastException after the id checks, unlike the listing bindings, which cast
      // first.
      return new BroadchatMsgItemLayoutBinding((RelativeLayout) rootView, imgUserLeveladapter,
          itemLayoutL, itemLayoutR, itemMsg, itemMsgL, itemMsgR, itemNameL, itemNameR,
          tvUserLeveladapter);
    }
    // As in the other bindings, the message carries the resource name of the failing id rather
    // than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
