/*
 * Wraps the login password change layout, whose root is itself the ConstraintLayout exposed as
 * changeMyPassword, so getRoot and that field return the same view. inflate builds the tree and
 * defers to bind, which does the casting.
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

import java.util.Objects;

public final class ActivityChangeMyLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeMyPassword;

  private ActivityChangeMyLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeMyPassword) {
    this.rootView = rootView;
    this.changeMyPassword = changeMyPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds it manually, so bind gets the layout's own root; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_my_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMyLoginPasswordBinding bind(@NonNull View rootView) {
    // A null view fails here with message rootView; a root that is not a ConstraintLayout throws
    // ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    ConstraintLayout changeMyPassword = (ConstraintLayout) rootView;

    return new ActivityChangeMyLoginPasswordBinding((ConstraintLayout) rootView, changeMyPassword);
  }
}
