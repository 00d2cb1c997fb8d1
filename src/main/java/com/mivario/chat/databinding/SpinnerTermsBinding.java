/*
 * Wraps the spinner_terms layout, a single TextView root; inflate creates it detached, optionally
 * adds it to parent, and passes it to bind, which has no children to resolve.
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

public final class SpinnerTermsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTermsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_terms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTermsBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException labelled rootView, before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root must itself be a TextView, or the cast throws.
    return new SpinnerTermsBinding((TextView) rootView);
  }
}
