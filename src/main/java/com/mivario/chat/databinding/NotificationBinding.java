/*
 * Wraps an inflated notification layout in an object exposing its icon, two linear sections,
 * message and title texts, and its root relative layout. inflate builds the tree and passes the
 * root to bind. bind checks the required children in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding holds no null view. The
 * root appears both as getRoot() and as the linearLayout field.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNotification;

  /**
   * Despite its type, this field is the root RelativeLayout itself: bind assigns the cast root to
   * it, so it and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after each view it needs has been found.
   */
  private NotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconNotification, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llText, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iconNotification = iconNotification;
    this.linearLayout = linearLayout;
    this.llImage = llImage;
    this.llText = llText;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params, but the view is added only by the addView call below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.icon_notification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      // The cast follows the icon lookup. A missing icon_notification is reported first, while a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      // message and title are looked up last, after both linear sections, so a missing section is
      // reported ahead of a missing text.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationBinding((RelativeLayout) rootView, iconNotification, linearLayout,
          llImage, llText, message, title);
    }
    // For example, if ll_text and title are both absent, the message names only ll_text, because
    // the break at its lookup skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
