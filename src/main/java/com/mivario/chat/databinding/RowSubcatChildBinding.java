/*
 * Gives typed access to the five child views of the row_subcat_child resource, whose root is a
 * RelativeLayout. inflate creates the tree and hands its root to bind, which can also wrap a root
 * inflated elsewhere. bind resolves amount, date, description, icon and transaction_name in that
 * order. It stops at the first absent one with a NullPointerException naming it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/** {@link ViewBinding} for {@code row_subcat_child.xml}. */
public final class RowSubcatChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * Bound as a RelativeLayout, so it is a container whose own children are not held by this
   * binding.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final TextView transactionName;

  private RowSubcatChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView description, @NonNull RelativeLayout icon,
      @NonNull TextView transactionName) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.icon = icon;
    this.transactionName = transactionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubcatChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubcatChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. parent is passed only so layout params are built for it,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_subcat_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubcatChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.transaction_name;
      TextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of another type fails here
      // with a ClassCastException.
      return new RowSubcatChildBinding((RelativeLayout) rootView, amount, date, description, icon,
          transactionName);
    }
    // id names the lookup that broke out. With amount and date found but description absent, the
    // message reports R.id.description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
