/*
 * Binds the ratecountdisplay layout: a CardView root and two TextViews found by id. Both inflate
 * overloads end in bind, which looks up tv_tag_count and then tv_tag_show, throws on the first one
 * missing, and otherwise stores both views in final fields.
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

public final class RatecountdisplayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTagShow;

  private RatecountdisplayBinding(@NonNull CardView rootView, @NonNull TextView tvTagCount,
      @NonNull TextView tvTagShow) {
    this.rootView = rootView;
    this.tvTagCount = tvTagCount;
    this.tvTagShow = tvTagShow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatecountdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatecountdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because the attaching is done by
    // hand.
    View root = inflater.inflate(R.layout.ratecountdisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatecountdisplayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If tv_tag_count is missing, tv_tag_show is never checked and the message names tv_tag_count.
    missingId: {
      id = R.id.tv_tag_count;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_show;
      TextView tvTagShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTagShow == null) {
        break missingId;
      }

      // The unchecked cast requires that bind be given the CardView root of this layout.
      return new RatecountdisplayBinding((CardView) rootView, tvTagCount, tvTagShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
