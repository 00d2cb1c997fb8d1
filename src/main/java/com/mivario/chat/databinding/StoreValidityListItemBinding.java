/*
 * View binding for a validity list row: a RelativeLayout root holding a selector image and a
 * validity text. Each inflate path goes through the three-argument inflate, which inflates without
 * attaching and then adds the view by hand if asked. bind looks up both children by id and throws
 * with the resource name of the first id it cannot find.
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

public final class StoreValidityListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectorImage;

  @NonNull
  public final TextView validityText;

  private StoreValidityListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectorImage, @NonNull TextView validityText) {
    this.rootView = rootView;
    this.selectorImage = selectorImage;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreValidityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreValidityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while passing false defers attachment. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_validity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreValidityListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. At that point
    // id still holds the id that was not found.
    missingId: {
      id = R.id.selector_image;
      ImageView selectorImage = ViewBindings.findChildViewById(rootView, id);
      if (selectorImage == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new StoreValidityListItemBinding((RelativeLayout) rootView, selectorImage,
          validityText);
    }
    // getResourceName gives "package:id/entry", for example "com.mivario.chat:id/validity_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
