/*
 * View binding for the set-login-password layout. The root ConstraintLayout is its only view,
 * stored both as rootView and as activitySetMyPassword. Every inflate path goes through bind,
 * which rejects null and casts the root.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivario.chat.R;

public final class ActivitySetMyLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySetMyPassword;

  private ActivitySetMyLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySetMyPassword) {
    this.rootView = rootView;
    this.activitySetMyPassword = activitySetMyPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false return the layout detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and calls addView afterwards, so root still refers to the
    // inflated layout rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_my_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMyLoginPasswordBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test makes a null view fail with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout activitySetMyPassword = (ConstraintLayout) rootView;

    return new ActivitySetMyLoginPasswordBinding((ConstraintLayout) rootView, activitySetMyPassword);
  }
}
