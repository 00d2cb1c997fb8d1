/*
 * Gives typed access to the views of the rules_dialog resource, whose root is a CardView. The
 * inflate overloads produce the tree and pass its root to bind. bind resolves logout, one, rl1,
 * three and two in that order and builds the holder only when all five exist. Otherwise it throws
 * a NullPointerException with the first missing resource name.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/** {@link ViewBinding} for {@code rules_dialog.xml}. */
public final class RulesDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView one;

  /**
   * Bound as a RelativeLayout container, unlike the other four fields, which are text views.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  private RulesDialogBinding(@NonNull CardView rootView, @NonNull TextView logout,
      @NonNull TextView one, @NonNull RelativeLayout rl1, @NonNull TextView three,
      @NonNull TextView two) {
    this.rootView = rootView;
    this.logout = logout;
    this.one = one;
    this.rl1 = rl1;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the attach below calls addView on
    // it directly.
    View root = inflater.inflate(R.layout.rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException, and only after every
      // lookup has succeeded.
      return new RulesDialogBinding((CardView) rootView, logout, one, rl1, three, two);
    }
    // id still holds the failed lookup. If logout and one resolve but rl1 does not, the message
    // names R.id.rl1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
