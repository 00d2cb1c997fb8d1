/*
 * Binds the request_dialog_sent layout, whose ids are those of request_dialog plus bottomHeading,
 * inputNumLay and topHeading. inflate creates the tree and passes its root to bind. bind resolves
 * twelve ids in a set order, stops at the first absent one with a NullPointerException, and
 * otherwise builds a binding whose fields never change. The root must be a RelativeLayout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class RequestDialogSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomHeading;

  @NonNull
  public final Spinner ccp;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView getOtp;

  /**
   * Unlike input_number and error_msg, this id is camelCase in the resource, so the field name and
   * the reported resource name match.
   */
  @NonNull
  public final LinearLayout inputNumLay;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView topHeading;

  @NonNull
  public final TextView tvOtpcountrycode;

  @NonNull
  public final TextView verify;

  /**
   * Stores the root and the twelve views; bind has already rejected nulls.
   */
  private RequestDialogSentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomHeading, @NonNull Spinner ccp, @NonNull TextView errorMsg,
      @NonNull TextView getOtp, @NonNull LinearLayout inputNumLay, @NonNull EditText inputNumber,
      @NonNull EditText otp, @NonNull TextView resend, @NonNull TextView timer,
      @NonNull TextView topHeading, @NonNull TextView tvOtpcountrycode, @NonNull TextView verify) {
    this.rootView = rootView;
    this.bottomHeading = bottomHeading;
    this.ccp = ccp;
    this.errorMsg = errorMsg;
    this.getOtp = getOtp;
    this.inputNumLay = inputNumLay;
    this.inputNumber = inputNumber;
    this.otp = otp;
    this.resend = resend;
    this.timer = timer;
    this.topHeading = topHeading;
    this.tvOtpcountrycode = tvOtpcountrycode;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestDialogSentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout attributes have no container to build
    // LayoutParams from until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDialogSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so bind always receives the inflated root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.request_dialog_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDialogSentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in declaration order: if topHeading and verify are both absent, the block exits
    // at topHeading and verify is never checked.
    missingId: {
      id = R.id.bottomHeading;
      TextView bottomHeading = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeading == null) {
        break missingId;
      }

      // From here on the ids match those bound by RequestDialogBinding, in the same order, with
      // inputNumLay and topHeading inserted among them.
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

      id = R.id.inputNumLay;
      LinearLayout inputNumLay = ViewBindings.findChildViewById(rootView, id);
      if (inputNumLay == null) {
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

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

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

      // The cast to RelativeLayout runs only after all twelve lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new RequestDialogSentBinding((RelativeLayout) rootView, bottomHeading, ccp, errorMsg,
          getOtp, inputNumLay, inputNumber, otp, resend, timer, topHeading, tvOtpcountrycode,
          verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends in the full resource name, such as
    // "com.mivario.chat:id/topHeading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
