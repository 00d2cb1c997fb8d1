/*
 * Gives a typed holder for the adapter_chat_contact_list layout, whose LinearLayout root also
 * serves as the container field. inflate builds the tree and calls bind. bind looks up four
 * TextViews and one ImageView in a fixed order and stops at the first one missing, reporting its
 * id. So every field of a returned instance is non-null.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterChatContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, because bind assigns the cast root
   * to it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seenCount;

  @NonNull
  public final ImageView userImage;

  /**
   * Several parameters are TextViews, so swapping two of them in the call from bind still compiles
   * but wires the wrong views. The argument order must match this list.
   */
  private AdapterChatContactListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView date, @NonNull TextView lastMessage,
      @NonNull TextView name, @NonNull TextView seenCount, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.lastMessage = lastMessage;
    this.name = name;
    this.seenCount = seenCount;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params, and the addView below does
    // the attaching. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_chat_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatContactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      LinearLayout container = (LinearLayout) rootView;

      // The id is set before each lookup so that a break reports the view that failed. For
      // example, with both date and name absent, the message names date, because it is checked
      // first and the later lookups never run.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seen_count;
      TextView seenCount = ViewBindings.findChildViewById(rootView, id);
      if (seenCount == null) {
        break missingId;
      }

      // If user_image holds a view that is not an ImageView, this assignment throws
      // ClassCastException rather than returning null.
      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new AdapterChatContactListBinding((LinearLayout) rootView, container, date,
          lastMessage, name, seenCount, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
