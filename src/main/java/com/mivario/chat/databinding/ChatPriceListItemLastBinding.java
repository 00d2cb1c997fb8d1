/*
 * Binds the chat_price_list_item_last layout: a RelativeLayout root and two required text views,
 * chat_price and level. Both inflate overloads inflate the layout and pass the root to bind, which
 * can also take an existing root. bind returns a binding only after finding both children, so
 * neither field is null.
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

public final class ChatPriceListItemLastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatPrice;

  @NonNull
  public final TextView level;

  private ChatPriceListItemLastBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-derived layout
   * parameters.
   */
  @NonNull
  public static ChatPriceListItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPriceListItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_price_list_item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPriceListItemLastBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the error: chat_price is searched first, so it is the id
    // reported whenever it is missing, whatever the state of level.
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

      return new ChatPriceListItemLastBinding((RelativeLayout) rootView, chatPrice, level);
    }
    // The message includes the full resource name from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
