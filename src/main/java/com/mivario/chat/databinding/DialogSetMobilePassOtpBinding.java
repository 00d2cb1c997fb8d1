/*
 * Declares the data-binding base type for the dialog_set_mobile_pass_otp layout. It exposes
 * fourteen views: a country Spinner and code, mobile, OTP and password inputs in cards, OTP
 * request, resend and timer texts, and a submit button. Unlike the report binding it declares no
 * bindable variable. The static inflate and bind overloads all resolve through ViewDataBinding
 * with this layout's ID, using DataBindingUtil's default component unless one is supplied.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.utils.CustomButton;

public abstract class DialogSetMobilePassOtpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final Spinner ccp;

  @NonNull
  public final CardView conPasswordCard;

  @NonNull
  public final LinearLayout countrySpinnerLay;

  @NonNull
  public final TextView countrycode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etMobNumber;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView getOtp;

  @NonNull
  public final LinearLayout otpBox;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView timer;

  /**
   * The subclass supplies every view, already cast, along with the number of observable fields it
   * tracks. Each reference is final once assigned.
   */
  protected DialogSetMobilePassOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSubmit, Spinner ccp, CardView conPasswordCard,
      LinearLayout countrySpinnerLay, TextView countrycode, EditText etConfirmPassword,
      EditText etMobNumber, EditText etOtp, EditText etPassword, TextView getOtp,
      LinearLayout otpBox, CardView passwordCard, TextView resend, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ccp = ccp;
    this.conPasswordCard = conPasswordCard;
    this.countrySpinnerLay = countrySpinnerLay;
    this.countrycode = countrycode;
    this.etConfirmPassword = etConfirmPassword;
    this.etMobNumber = etMobNumber;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.getOtp = getOtp;
    this.otpBox = otpBox;
    this.passwordCard = passwordCard;
    this.resend = resend;
    this.timer = timer;
  }

  @NonNull
  public static DialogSetMobilePassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetMobilePassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding registered for this layout.
    return ViewDataBinding.<DialogSetMobilePassOtpBinding>inflateInternal(inflater, R.layout.dialog_set_mobile_pass_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetMobilePassOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetMobilePassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree that the caller must place itself.
    return ViewDataBinding.<DialogSetMobilePassOtpBinding>inflateInternal(inflater, R.layout.dialog_set_mobile_pass_otp, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_set_mobile_pass_otp layout, since the binding is
   * found by layout ID.
   */
  public static DialogSetMobilePassOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetMobilePassOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree with the given component; the cast relies on this layout ID producing
    // a DialogSetMobilePassOtpBinding.
    return (DialogSetMobilePassOtpBinding)bind(component, view, R.layout.dialog_set_mobile_pass_otp);
  }
}
