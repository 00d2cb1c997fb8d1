/*
 * Binds the transaction filter bottom sheet: a ConstraintLayout root holding two required
 * TextViews, all and recharge. Either inflate overload builds the tree and always routes it
 * through bind. bind returns a holder only when both views exist and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class TransactionFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView recharge;

  private TransactionFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView all, @NonNull TextView recharge) {
    this.rootView = rootView;
    this.all = all;
    this.recharge = recharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the sheet's own root; attaching
    // happens manually below.
    View root = inflater.inflate(R.layout.transaction_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent is used directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // all is checked before recharge, so when both are missing the error names all.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new TransactionFilterBottomSheetBinding((ConstraintLayout) rootView, all, recharge);
    }
    // id holds the failed lookup's id, which becomes a full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
