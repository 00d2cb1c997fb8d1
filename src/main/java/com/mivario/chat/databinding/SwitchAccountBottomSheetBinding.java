/*
 * View binding for the switch-account bottom sheet: a RelativeLayout root with a title text, a
 * close icon, an accounts list, a view with id ll12 and a "none of it" text. The inflate overloads
 * inflate detached and optionally attach afterwards. bind resolves the five children in order and
 * stops at the first missing one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class SwitchAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView LoginWith;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final RecyclerView listAccounts;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View ll12;

  @NonNull
  public final AppCompatTextView noneOfIt;

  private SwitchAccountBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView LoginWith, @NonNull AppCompatImageView closeDialog,
      @NonNull RecyclerView listAccounts, @NonNull View ll12,
      @NonNull AppCompatTextView noneOfIt) {
    this.rootView = rootView;
    this.LoginWith = LoginWith;
    this.closeDialog = closeDialog;
    this.listAccounts = listAccounts;
    this.ll12 = ll12;
    this.noneOfIt = noneOfIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done separately below. If attachToParent
    // is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.switch_account_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAccountBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both Login_with and close_dialog are missing, the error names
    // Login_with, because the first failure breaks out of the block.
    missingId: {
      id = R.id.Login_with;
      AppCompatTextView LoginWith = ViewBindings.findChildViewById(rootView, id);
      if (LoginWith == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.listAccounts;
      RecyclerView listAccounts = ViewBindings.findChildViewById(rootView, id);
      if (listAccounts == null) {
        break missingId;
      }

      id = R.id.ll12;
      View ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.none_of_it;
      AppCompatTextView noneOfIt = ViewBindings.findChildViewById(rootView, id);
      if (noneOfIt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SwitchAccountBottomSheetBinding((RelativeLayout) rootView, LoginWith, closeDialog,
          listAccounts, ll12, noneOfIt);
    }
    // Example message: "Missing required view with ID: com.mivario.chat:id/none_of_it".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
