/*
 * Binds the activity_add_agency layout, whose LinearLayout root is returned by getRoot, to typed
 * references of eight required child views. Both inflate overloads inflate the view without
 * attaching it, add it to the parent only on request, and pass it to bind. bind looks the views up
 * one by one in declaration order. At the first absent id it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityAddAgencyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText agency;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llAgency;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvAgencyTxt;

  private ActivityAddAgencyBinding(@NonNull LinearLayout rootView, @NonNull EditText agency,
      @NonNull TextView btnAdd, @NonNull ImageView btnBack, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llAgency, @NonNull LinearLayout llTitle, @NonNull TextView tvAgency,
      @NonNull TextView tvAgencyTxt) {
    this.rootView = rootView;
    this.agency = agency;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.llAgency = llAgency;
    this.llTitle = llTitle;
    this.tvAgency = tvAgency;
    this.tvAgencyTxt = tvAgencyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and skips attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_add_agency, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAgencyBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agency;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root would be reported as missing.
      EditText agency = ViewBindings.findChildViewById(rootView, id);
      if (agency == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llAgency;
      LinearLayout llAgency = ViewBindings.findChildViewById(rootView, id);
      if (llAgency == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvAgency;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tvAgencyTxt;
      TextView tvAgencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAddAgencyBinding((LinearLayout) rootView, agency, btnAdd, btnBack,
          btnSubmit, llAgency, llTitle, tvAgency, tvAgencyTxt);
    }
    // id holds the first failed lookup. For example, if btnSubmit is absent, agency, btnAdd and
    // btnBack are found, and the message names btnSubmit's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
