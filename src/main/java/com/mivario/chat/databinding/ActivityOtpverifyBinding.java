/*
 * Binds the OTP-verification layout's views to typed fields so callers reach them without their
 * own lookups. Either inflate overload inflates R.layout.activity_otpverify and passes the root to
 * bind. bind finds each required child by ID in a fixed order and builds the holder only when all
 * are present; the first missing ID ends binding with a NullPointerException naming it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityOtpverifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView inputNumber;

  @NonNull
  public final LinearLayoutCompat llResend;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView resendTxt;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView verify;

  private ActivityOtpverifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView inputNumber, @NonNull LinearLayoutCompat llResend,
      @NonNull AppCompatImageView logo, @NonNull EditText otp, @NonNull TextView resend,
      @NonNull TextView resendTxt, @NonNull TextView timer, @NonNull TextView verify) {
    this.rootView = rootView;
    this.inputNumber = inputNumber;
    this.llResend = llResend;
    this.logo = logo;
    this.otp = otp;
    this.resend = resend;
    this.resendTxt = resendTxt;
    this.timer = timer;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs; attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_otpverify, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpverifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the failed one: if
    // no R.id.otp exists, input_number, llResend and logo succeed and the message names otp.
    missingId: {
      id = R.id.input_number;
      // The search covers views below rootView, not rootView itself, and the assignment casts to
      // the local type, so a wrong class gives ClassCastException.
      AppCompatTextView inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.llResend;
      LinearLayoutCompat llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.resend_txt;
      TextView resendTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendTxt == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new ActivityOtpverifyBinding((RelativeLayout) rootView, inputNumber, llResend, logo,
          otp, resend, resendTxt, timer, verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
