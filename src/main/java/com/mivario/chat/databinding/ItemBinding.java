/*
 * Wraps the item layout, a CardView root holding an ImageButton and an ImageView. inflate creates
 * the card detached, optionally adds it to a parent, and calls bind. bind finds both children by
 * id and throws with the resource name of the first missing one. The root is cast to CardView, so
 * any other root type throws ClassCastException.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDlt;

  @NonNull
  public final ImageView pic;

  private ItemBinding(@NonNull CardView rootView, @NonNull ImageButton btnDlt,
      @NonNull ImageView pic) {
    this.rootView = rootView;
    this.btnDlt = btnDlt;
    this.pic = pic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the card root is returned. parent, if given, still supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // btn_dlt is checked first, so when both children are missing the message names btn_dlt.
    missingId: {
      id = R.id.btn_dlt;
      ImageButton btnDlt = ViewBindings.findChildViewById(rootView, id);
      if (btnDlt == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      return new ItemBinding((CardView) rootView, btnDlt, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
