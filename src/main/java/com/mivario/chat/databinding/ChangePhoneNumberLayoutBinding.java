/*
 * Gives typed access to the change_phone_number_layout views: a LinearLayout root containing two
 * LinearLayouts and two text views. Both inflate overloads hand the new root to bind, which is
 * also the entry point for a root inflated elsewhere. bind looks up the four children by id and
 * builds the binding only when every one exists, so the public fields are always non-null.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ChangePhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelPhoneLay;

  @NonNull
  public final LinearLayout changePhoneLay;

  @NonNull
  public final TextView tvCancelPhoneNumber;

  @NonNull
  public final TextView tvChangePhoneNumber;

  private ChangePhoneNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelPhoneLay, @NonNull LinearLayout changePhoneLay,
      @NonNull TextView tvCancelPhoneNumber, @NonNull TextView tvChangePhoneNumber) {
    this.rootView = rootView;
    this.cancelPhoneLay = cancelPhoneLay;
    this.changePhoneLay = changePhoneLay;
    this.tvCancelPhoneNumber = tvCancelPhoneNumber;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the explicit addView below is
    // the only attach. parent still supplies layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.change_phone_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned ahead of each lookup, the value left after a break is the first
    // missing view. With tvCancelPhoneNumber absent, the two layouts pass, the third check breaks,
    // and tvChangePhoneNumber is never searched.
    missingId: {
      id = R.id.cancelPhoneLay;
      LinearLayout cancelPhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPhoneLay == null) {
        break missingId;
      }

      id = R.id.changePhoneLay;
      LinearLayout changePhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneLay == null) {
        break missingId;
      }

      id = R.id.tvCancelPhoneNumber;
      TextView tvCancelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvChangePhoneNumber;
      TextView tvChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      return new ChangePhoneNumberLayoutBinding((LinearLayout) rootView, cancelPhoneLay,
          changePhoneLay, tvCancelPhoneNumber, tvChangePhoneNumber);
    }
    // The exception message carries the full resource name of that id, read from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
