/*
 * Binds the chat_price_list_item layout, a RelativeLayout root with two text views, chat_price and
 * level. inflate creates the layout and passes it to bind, which finds both children by id and
 * builds the binding only when both exist; otherwise it throws NullPointerException naming the
 * absent id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ChatPriceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatPrice;

  @NonNull
  public final TextView level;

  private ChatPriceListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatPrice,
      @NonNull TextView level) {
    this.rootView = rootView;
    this.chatPrice = chatPrice;
    this.level = level;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but not attached by the inflater;
    // the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPriceListItemBinding bind(@NonNull View rootView) {
    int id;
    // chat_price is checked before level, so if both are missing the error names chat_price.
    missingId: {
      id = R.id.chat_price;
      TextView chatPrice = ViewBindings.findChildViewById(rootView, id);
      if (chatPrice == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ChatPriceListItemBinding((RelativeLayout) rootView, chatPrice, level);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
