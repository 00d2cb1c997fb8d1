/*
 * Holds typed references to one transaction history row: a ConstraintLayout root with an
 * ImageView, three TextViews and a plain View. The inflate overloads create the row and delegate
 * to bind. bind resolves the five ids in a fixed order and stops at the first one it cannot find.
 * The returned holder's fields never change, so a caller can keep one instance per inflated row
 * and reuse the references.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class TransactionHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textTransactionName;

  @NonNull
  public final TextView trasactionAmount;

  @NonNull
  public final TextView trasactionDate;

  /**
   * view3 is typed as plain View, so bind accepts any widget carrying that id, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View view3;

  private TransactionHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textTransactionName,
      @NonNull TextView trasactionAmount, @NonNull TextView trasactionDate, @NonNull View view3) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textTransactionName = textTransactionName;
    this.trasactionAmount = trasactionAmount;
    this.trasactionDate = trasactionDate;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view it returns is the row root that bind expects.
    View root = inflater.inflate(R.layout.transaction_history_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryItemViewBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if imageView4 and view3 are both absent,
      // the error names imageView4.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.text_transaction_name;
      TextView textTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionName == null) {
        break missingId;
      }

      // The field names follow the resource ids exactly, so renaming an id in the layout requires
      // matching changes to these lookups.
      id = R.id.trasaction_amount;
      TextView trasactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (trasactionAmount == null) {
        break missingId;
      }

      id = R.id.trasaction_date;
      TextView trasactionDate = ViewBindings.findChildViewById(rootView, id);
      if (trasactionDate == null) {
        break missingId;
      }

      id = R.id.view3;
      // Because the expected type is View, this lookup fails only when the id is absent, never
      // because the widget has an unexpected type.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TransactionHistoryItemViewBinding((ConstraintLayout) rootView, imageView4,
          textTransactionName, trasactionAmount, trasactionDate, view3);
    }
    // The name comes from the id left by the failed step above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
