/*
 * Maps the payment status layout to typed fields for its back arrow, heading, list and toolbar.
 * Callers either inflate, which creates the tree and passes its root to bind, or call bind on a
 * view they already have. bind resolves the children in a fixed order and throws on the first one
 * that is absent, naming it by its resource name. rlParentLayout is not a child lookup but the
 * root view itself, so it and getRoot refer to the same RelativeLayout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView heading;

  /**
   * Holds the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final RecyclerView rvPaymentstatus;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView heading,
      @NonNull RelativeLayout rlParentLayout, @NonNull RecyclerView rvPaymentstatus,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.heading = heading;
    this.rlParentLayout = rlParentLayout;
    this.rvPaymentstatus = rvPaymentstatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to size the root's layout params; attachment happens below through
    // addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still set to the view just searched for, so the message
    // after the block names exactly that view.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root itself is used. This step
      // can fail only through the cast, if the root is not a RelativeLayout.
      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.rv_paymentstatus;
      RecyclerView rvPaymentstatus = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentstatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPaymentStatusBinding((RelativeLayout) rootView, backArrow, heading,
          rlParentLayout, rvPaymentstatus, toolbar);
    }
    // getResourceName turns the id left by the failing step into its full resource name. For
    // example, if rv_paymentstatus is absent, the message names that entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
