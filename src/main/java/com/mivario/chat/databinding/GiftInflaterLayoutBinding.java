/*
 * Binds the gift inflater layout, whose root is a RelativeLayout, to typed fields for one text
 * view and one image view. Callers either use an inflate overload, which inflates the layout and
 * hands the root to bind, or call bind directly on a view inflated elsewhere. bind resolves each
 * child by id and throws if one is absent.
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

public final class GiftInflaterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout recycleItem;

  private GiftInflaterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoText, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout recycleItem) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.ivIcon = ivIcon;
    this.recycleItem = recycleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftInflaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftInflaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params. The false
    // flag keeps the root detached, so attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.gift_inflater_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftInflaterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      RelativeLayout recycleItem = (RelativeLayout) rootView;

      return new GiftInflaterLayoutBinding((RelativeLayout) rootView, infoText, ivIcon,
          recycleItem);
    }
    // id still holds the last id tried. If info_text is found but ivIcon is not, the message names
    // ivIcon's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
