/*
 * Binds the chat_price_list_item_first layout, whose RelativeLayout root holds two text views with
 * the same ids, chat_price and level, as the plain and last list item layouts. Inflating goes
 * through bind, as does binding a root made elsewhere. The binding exists only when both children
 * were found; otherwise a NullPointerException names the missing id.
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

public final class ChatPriceListItemFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatPrice;

  @NonNull
  public final TextView level;

  private ChatPriceListItemFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatPrice, @NonNull TextView level) {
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
  public static ChatPriceListItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPriceListItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below, which runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_price_list_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPriceListItemFirstBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; with level absent, chat_price passes and the error names
    // level.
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

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ChatPriceListItemFirstBinding((RelativeLayout) rootView, chatPrice, level);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
