/*
 * Gives typed access to the views of the required_field_layout resource. Both inflate overloads
 * build the view tree and pass its root to bind, and bind also accepts a root that was inflated
 * elsewhere. bind checks five child ids in a fixed order and builds the holder only when every one
 * resolves. Otherwise it throws a NullPointerException that names the first id that was absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/** {@link ViewBinding} for {@code required_field_layout.xml}. */
public final class RequiredFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final AppCompatEditText etNameInput;

  @NonNull
  public final AppCompatTextView etNameInput1;

  @NonNull
  public final Spinner spinnerIdType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameError;

  private RequiredFieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clForm, @NonNull AppCompatEditText etNameInput,
      @NonNull AppCompatTextView etNameInput1, @NonNull Spinner spinnerIdType,
      @NonNull TextView tvName, @NonNull TextView tvNameError) {
    this.rootView = rootView;
    this.clForm = clForm;
    this.etNameInput = etNameInput;
    this.etNameInput1 = etNameInput1;
    this.spinnerIdType = spinnerIdType;
    this.tvName = tvName;
    this.tvNameError = tvNameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiredFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still gets parent so the root's layout params fit
    // it. The attach happens next, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.required_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredFieldLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
      // child lookup runs.
      ConstraintLayout clForm = (ConstraintLayout) rootView;

      id = R.id.et_name_input;
      AppCompatEditText etNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.et_name_input1;
      AppCompatTextView etNameInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput1 == null) {
        break missingId;
      }

      id = R.id.spinner_idType;
      Spinner spinnerIdType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdType == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_error;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      return new RequiredFieldLayoutBinding((ConstraintLayout) rootView, clForm, etNameInput,
          etNameInput1, spinnerIdType, tvName, tvNameError);
    }
    // Reached only through a break, so id holds the lookup that came back null. For example, if
    // the first three views resolve but tv_Name does not, the message names R.id.tv_Name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
