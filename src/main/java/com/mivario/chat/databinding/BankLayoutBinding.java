/*
 * Wraps the bank row layout, a ConstraintLayout holding bank ID and bank name texts, in typed
 * fields. inflate inflates the layout and calls bind, which looks up both texts beneath the root
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class BankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankId;

  @NonNull
  public final TextView bankName;

  /**
   * Filled from the root itself by bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintMainBank;

  private BankLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankId,
      @NonNull TextView bankName, @NonNull ConstraintLayout constraintMainBank) {
    this.rootView = rootView;
    this.bankId = bankId;
    this.bankName = bankName;
    this.constraintMainBank = constraintMainBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; when asked, it is attached by the addView below,
    // so bind still gets the layout root.
    View root = inflater.inflate(R.layout.bank_layout, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // bankId is checked before bankName; if both are missing, the message names bankId.
      id = R.id.bankId;
      TextView bankId = ViewBindings.findChildViewById(rootView, id);
      if (bankId == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout constraintMainBank = (ConstraintLayout) rootView;

      return new BankLayoutBinding((ConstraintLayout) rootView, bankId, bankName,
          constraintMainBank);
    }
    // For example, a layout without bankName produces a message ending in ":id/bankName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
