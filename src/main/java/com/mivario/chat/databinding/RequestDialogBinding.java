/*
 * Binds the request_dialog layout: a Spinner, two EditText fields and six TextViews below a
 * RelativeLayout root. inflate inflates the layout and delegates to bind. bind looks up the nine
 * ids in a set order and either builds a binding with final fields or throws NullPointerException
 * for the first id it cannot find. Every id here is also required, in the same order, by
 * RequestDialogSentBinding, which adds three more.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class RequestDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner ccp;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView getOtp;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvOtpcountrycode;

  @NonNull
  public final TextView verify;

  /**
   * Plain assignment; bind has already checked every argument for null.
   */
  private RequestDialogBinding(@NonNull RelativeLayout rootView, @NonNull Spinner ccp,
      @NonNull TextView errorMsg, @NonNull TextView getOtp, @NonNull EditText inputNumber,
      @NonNull EditText otp, @NonNull TextView resend, @NonNull TextView timer,
      @NonNull TextView tvOtpcountrycode, @NonNull TextView verify) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.errorMsg = errorMsg;
    this.getOtp = getOtp;
    this.inputNumber = inputNumber;
    this.otp = otp;
    this.resend = resend;
    this.timer = timer;
    this.tvOtpcountrycode = tvOtpcountrycode;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is done separately by addView, so bind
    // receives the inflated root and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Several resource ids use underscores, such as error_msg and input_number, while the fields
    // are camelCase; because id keeps the last resource tried, a failure reports the resource
    // name.
    missingId: {
      id = R.id.ccp;
      Spinner ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.get_otp;
      TextView getOtp = ViewBindings.findChildViewById(rootView, id);
      if (getOtp == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Field tvOtpcountrycode maps to resource tv_otpcountrycode, and a missing one is reported
      // as id/tv_otpcountrycode.
      id = R.id.tv_otpcountrycode;
      TextView tvOtpcountrycode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpcountrycode == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast still requires the root to be a RelativeLayout.
      return new RequestDialogBinding((RelativeLayout) rootView, ccp, errorMsg, getOtp, inputNumber,
          otp, resend, timer, tvOtpcountrycode, verify);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
