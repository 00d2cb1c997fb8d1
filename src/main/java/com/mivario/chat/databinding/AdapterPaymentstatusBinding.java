/*
 * Binds the adapter_paymentstatus layout to public final fields: a ConstraintLayout root holding
 * an inner ConstraintLayout, an image and ten text views. Instances come only from bind, called
 * directly or through the inflate overloads, which inflate the layout and pass its root in. bind
 * checks each of the twelve child IDs in a fixed order and stops at the first one it cannot find,
 * throwing with that ID's resource name, so a returned binding never has a null field. The root
 * itself is not looked up; it is cast and kept as rootView for getRoot.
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

public final class AdapterPaymentstatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by its own ID, a different object from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clPaystatus;

  @NonNull
  public final ImageView imgPaystatus;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountText;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDateText;

  @NonNull
  public final TextView tvPaystatus;

  @NonNull
  public final TextView tvUtrNumber;

  @NonNull
  public final TextView tvUtrNumberText;

  @NonNull
  public final TextView tvWithDrawDate;

  @NonNull
  public final TextView tvWithdrawDateText;

  private AdapterPaymentstatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaystatus, @NonNull ImageView imgPaystatus,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountText, @NonNull TextView tvAmount,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentDateText,
      @NonNull TextView tvPaystatus, @NonNull TextView tvUtrNumber,
      @NonNull TextView tvUtrNumberText, @NonNull TextView tvWithDrawDate,
      @NonNull TextView tvWithdrawDateText) {
    this.rootView = rootView;
    this.clPaystatus = clPaystatus;
    this.imgPaystatus = imgPaystatus;
    this.tvAccount = tvAccount;
    this.tvAccountText = tvAccountText;
    this.tvAmount = tvAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateText = tvPaymentDateText;
    this.tvPaystatus = tvPaystatus;
    this.tvUtrNumber = tvUtrNumber;
    this.tvUtrNumberText = tvUtrNumberText;
    this.tvWithDrawDate = tvWithDrawDate;
    this.tvWithdrawDateText = tvWithdrawDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static AdapterPaymentstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches with addView only on request. When attaching, the
   * inflater would return the parent, so this keeps bind working on the layout's own root. A null
   * parent with attachToParent true throws from addView.
   */
  @NonNull
  public static AdapterPaymentstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_paymentstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentstatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If, say, tv_amount is missing, the break comes after tvAccount and tvAccountText were found,
    // and the exception names tv_amount; later IDs are never checked.
    missingId: {
      id = R.id.cl_paystatus;
      ConstraintLayout clPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (clPaystatus == null) {
        break missingId;
      }

      id = R.id.img_paystatus;
      ImageView imgPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPaystatus == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_text;
      TextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_date_text;
      TextView tvPaymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDateText == null) {
        break missingId;
      }

      id = R.id.tv_paystatus;
      TextView tvPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystatus == null) {
        break missingId;
      }

      id = R.id.tv_utr_number;
      TextView tvUtrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUtrNumber == null) {
        break missingId;
      }

      id = R.id.tv_utr_number_text;
      TextView tvUtrNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvUtrNumberText == null) {
        break missingId;
      }

      // This ID keeps the mixed case tv_withDraw_date, unlike tv_withdraw_date_text below.
      // Renaming either resource means changing its reference here.
      id = R.id.tv_withDraw_date;
      TextView tvWithDrawDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawDate == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_date_text;
      TextView tvWithdrawDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDateText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException only when all children were found.
      return new AdapterPaymentstatusBinding((ConstraintLayout) rootView, clPaystatus, imgPaystatus,
          tvAccount, tvAccountText, tvAmount, tvPaymentDate, tvPaymentDateText, tvPaystatus,
          tvUtrNumber, tvUtrNumberText, tvWithDrawDate, tvWithdrawDateText);
    }
    // Reached only through a break. getResourceName turns the stored int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
