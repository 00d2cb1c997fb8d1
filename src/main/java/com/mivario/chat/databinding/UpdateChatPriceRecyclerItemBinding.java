/*
 * Binds one row of the update chat price list: a ConstraintLayout root holding a CheckBox, a
 * RelativeLayout and two TextViews. The inflate overloads produce the row and always route it
 * through bind. bind finds the four ids in order and returns an immutable holder, or throws a
 * NullPointerException naming the first id it could not find. A caller can reuse the fields for
 * each row instead of repeating id lookups.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class UpdateChatPriceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout firstone;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pricetxt;

  /**
   * Private, so every instance comes from bind with all four views already resolved.
   */
  private UpdateChatPriceRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout firstone, @NonNull TextView levelText,
      @NonNull TextView pricetxt) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.firstone = firstone;
    this.levelText = levelText;
    this.pricetxt = pricetxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateChatPriceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateChatPriceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.update_chat_price_recycler_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever the caller asks to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateChatPriceRecyclerItemBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The first failed lookup decides the error. For example, if levelText and pricetxt are both
      // missing, only levelText is reported.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.firstone;
      // firstone is typed as RelativeLayout, so a view with this id but a different type is not
      // accepted as a match.
      RelativeLayout firstone = ViewBindings.findChildViewById(rootView, id);
      if (firstone == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.pricetxt;
      TextView pricetxt = ViewBindings.findChildViewById(rootView, id);
      if (pricetxt == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new UpdateChatPriceRecyclerItemBinding((ConstraintLayout) rootView, checkbox,
          firstone, levelText, pricetxt);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
