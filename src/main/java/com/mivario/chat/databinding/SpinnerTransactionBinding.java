/*
 * Wraps the spinner_transaction layout, which is one TextView and nothing else, so the holder
 * keeps only that root and bind does no id lookups.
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

public final class SpinnerTransactionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTransactionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so addView below is the only attach point.
    View root = inflater.inflate(R.layout.spinner_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTransactionBinding bind(@NonNull View rootView) {
    // Null-checks before the cast, so a null argument gives a NullPointerException named rootView
    // rather than one from later use.
    Objects.requireNonNull(rootView, "rootView");

    // ClassCastException results if the layout root is any type other than TextView.
    return new SpinnerTransactionBinding((TextView) rootView);
  }
}
