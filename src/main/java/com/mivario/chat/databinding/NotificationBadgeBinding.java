/*
 * Binds a notification badge layout whose views are added straight into a caller-supplied parent,
 * and exposes its notificationsinbag text view. inflate requires that parent, inflates into it and
 * binds on the parent itself, so getRoot() returns the container the caller passed in. bind throws
 * if the text view cannot be found under the given root.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import java.util.Objects;

public final class NotificationBadgeBinding implements ViewBinding {
  /**
   * This holds whichever view bind was given. After inflate, it is the parent passed in, not a
   * view made by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationsinbag;

  private NotificationBadgeBinding(@NonNull View rootView,
      @NonNull TextView notificationsinbag) {
    this.rootView = rootView;
    this.notificationsinbag = notificationsinbag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the inflated views into parent, which
    // is why bind below is given parent rather than the inflater's return value.
    inflater.inflate(R.layout.notification_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.notificationsinbag;
      TextView notificationsinbag = ViewBindings.findChildViewById(rootView, id);
      if (notificationsinbag == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that has the notificationsinbag child below it
      // is accepted.
      return new NotificationBadgeBinding(rootView, notificationsinbag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
