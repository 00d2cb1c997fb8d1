/*
 * Wraps an inflated new-message layout, exposing its root linear layout and one text view. inflate
 * creates the view tree and passes the root to bind. bind casts the root, requires the
 * newMessageTxt child and throws a NullPointerException naming that id if it is missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class NewMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind takes the root itself for it rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat newMessageLinear;

  @NonNull
  public final AppCompatTextView newMessageTxt;

  private NewMessageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat newMessageLinear, @NonNull AppCompatTextView newMessageTxt) {
    this.rootView = rootView;
    this.newMessageLinear = newMessageLinear;
    this.newMessageTxt = newMessageTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no parent-derived layout params.
    // The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessageLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat newMessageLinear = (LinearLayoutCompat) rootView;

      // newMessageTxt is the only child that bind requires. If it is absent, control falls through
      // to the error below.
      id = R.id.newMessageTxt;
      AppCompatTextView newMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTxt == null) {
        break missingId;
      }

      return new NewMessageLayoutBinding((LinearLayoutCompat) rootView, newMessageLinear,
          newMessageTxt);
    }
    // Since only one id is ever checked, a failure here always names newMessageTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
