/*
 * Wraps the view tree of the fragment_location_pick_dailog layout and exposes its two buttons, the
 * radio group and both radio buttons as typed final fields. The inflate overloads build the tree
 * and pass its root to bind, and bind can also be called on a tree the caller already holds. bind
 * either returns an instance with every field set or throws, so no field is ever null.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentLocationPickDailogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHidden;

  @NonNull
  public final RadioButton rbLocation;

  private FragmentLocationPickDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbHidden,
      @NonNull RadioButton rbLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.radioGroup = radioGroup;
    this.rbHidden = rbHidden;
    this.rbLocation = rbLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPickDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPickDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the new root rather than the parent;
    // the parent only supplies layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_location_pick_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPickDailogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the view being sought; if
    // rbHidden is absent, id equals R.id.rbHidden and rbLocation is never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbHidden;
      RadioButton rbHidden = ViewBindings.findChildViewById(rootView, id);
      if (rbHidden == null) {
        break missingId;
      }

      id = R.id.rbLocation;
      RadioButton rbLocation = ViewBindings.findChildViewById(rootView, id);
      if (rbLocation == null) {
        break missingId;
      }

      return new FragmentLocationPickDailogBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, radioGroup, rbHidden, rbLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
