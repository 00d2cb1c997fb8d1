/*
 * Wraps the spinner_item_date layout, whose root is a lone TextView with no child views to look
 * up, so bind only null-checks and casts the root.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivario.chat.R;

import java.util.Objects;

public final class SpinnerItemDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens in the next step.
    View root = inflater.inflate(R.layout.spinner_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDateBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the text rootView when null is passed.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a TextView.
    return new SpinnerItemDateBinding((TextView) rootView);
  }
}
