/*
 * Gives typed access to the change_password_sheet_layout views: a LinearLayout root, two inner
 * LinearLayouts and two text views. Callers inflate it through either inflate overload, which
 * delegates to bind, or call bind on a root they already hold. bind confirms in order that the
 * four children exist before constructing the binding, so no field is ever null.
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

public final class ChangePasswordSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelPasswordLay;

  @NonNull
  public final LinearLayout changePasswordLay;

  @NonNull
  public final TextView tvCancelPassword;

  @NonNull
  public final TextView tvChangePassword;

  private ChangePasswordSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelPasswordLay, @NonNull LinearLayout changePasswordLay,
      @NonNull TextView tvCancelPassword, @NonNull TextView tvChangePassword) {
    this.rootView = rootView;
    this.cancelPasswordLay = cancelPasswordLay;
    this.changePasswordLay = changePasswordLay;
    this.tvCancelPassword = tvCancelPassword;
    this.tvChangePassword = tvChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ChangePasswordSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the root is added to it below, once, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.change_password_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the first absent view. If
    // changePasswordLay is missing, cancelPasswordLay has already been found and the error names
    // changePasswordLay.
    missingId: {
      id = R.id.cancelPasswordLay;
      LinearLayout cancelPasswordLay = ViewBindings.findChildViewById(rootView, id);
      if (cancelPasswordLay == null) {
        break missingId;
      }

      id = R.id.changePasswordLay;
      LinearLayout changePasswordLay = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLay == null) {
        break missingId;
      }

      id = R.id.tvCancelPassword;
      TextView tvCancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPassword == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ChangePasswordSheetLayoutBinding((LinearLayout) rootView, cancelPasswordLay,
          changePasswordLay, tvCancelPassword, tvChangePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
