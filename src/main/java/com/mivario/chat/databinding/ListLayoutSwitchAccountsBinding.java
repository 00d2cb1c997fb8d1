/*
 * Binds the list_layout_switch_accounts layout to eight typed child references plus its
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind looks the children
 * up in a fixed order and either builds the binding from all of them or throws for the first one
 * not found. The children use several view classes, including CircleImageView, AppCompat widgets
 * and a plain View, and each lookup's expected class comes from the variable it is assigned to.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListLayoutSwitchAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final AppCompatTextView marker;

  /**
   * profileTypeLogo below has the same CircleImageView type, so both ids must map to that class in
   * the layout or the lookup fails on assignment.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final CircleImageView profileTypeLogo;

  @NonNull
  public final TextView textViewId;

  @NonNull
  public final TextView textViewName;

  /**
   * Held as plain View, so the lookup accepts any view class with the viewll id.
   */
  @NonNull
  public final View viewll;

  /**
   * Private; only bind creates instances, and only after finding every argument.
   */
  private ListLayoutSwitchAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteBtn, @NonNull TextView loginType,
      @NonNull AppCompatTextView marker, @NonNull CircleImageView profilePicture,
      @NonNull CircleImageView profileTypeLogo, @NonNull TextView textViewId,
      @NonNull TextView textViewName, @NonNull View viewll) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.loginType = loginType;
    this.marker = marker;
    this.profilePicture = profilePicture;
    this.profileTypeLogo = profileTypeLogo;
    this.textViewId = textViewId;
    this.textViewName = textViewName;
    this.viewll = viewll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here; the following addView does that, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_layout_switch_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutSwitchAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is saved before its lookup, so a break leaves the missing one in id. For example,
      // if delete_btn and login_type are found but marker is not, the message names marker and the
      // five later ids are never searched.
      id = R.id.delete_btn;
      // The expected type is inferred from the variable: a view with this id that is not an
      // AppCompatImageView raises ClassCastException on assignment instead of a missing-view
      // error.
      AppCompatImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.marker;
      AppCompatTextView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_type_logo;
      CircleImageView profileTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeLogo == null) {
        break missingId;
      }

      id = R.id.textViewId;
      TextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.viewll;
      View viewll = ViewBindings.findChildViewById(rootView, id);
      if (viewll == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new ListLayoutSwitchAccountsBinding((LinearLayout) rootView, deleteBtn, loginType,
          marker, profilePicture, profileTypeLogo, textViewId, textViewName, viewll);
    }
    // Only reached through a break. The message carries the full resource name of the first
    // missing view, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
