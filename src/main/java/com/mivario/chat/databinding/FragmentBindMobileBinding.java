/*
 * Declares the ten views of fragment_bind_mobile that a data-binding subclass must supply, and
 * offers the usual ways to create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bind_mobile, and both bind overloads call
 * ViewDataBinding.bind with the same layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are public and final, set once by the
 * protected constructor, which FragmentBindMobileBindingImpl calls with views taken from its
 * mapped array.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for fragment_bind_mobile.
 */
public abstract class FragmentBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Spinner ccp;

  @NonNull
  public final LinearLayout countrySpinnerLay;

  @NonNull
  public final TextView countrycode;

  @NonNull
  public final EditText etMobNumber;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView getOtp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView timer;

  /**
   * Arguments are positional and several share a type, such as the two EditTexts and four
   * TextViews, so a caller that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, Spinner ccp, LinearLayout countrySpinnerLay, TextView countrycode,
      EditText etMobNumber, EditText etOtp, TextView getOtp, ImageView ivBack, TextView resend,
      TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.ccp = ccp;
    this.countrySpinnerLay = countrySpinnerLay;
    this.countrycode = countrycode;
    this.etMobNumber = etMobNumber;
    this.etOtp = etOtp;
    this.getOtp = getOtp;
    this.ivBack = ivBack;
    this.resend = resend;
    this.timer = timer;
  }

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindMobileBinding>inflateInternal(inflater, R.layout.fragment_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so it gets no layout params from a container.
    return ViewDataBinding.<FragmentBindMobileBinding>inflateInternal(inflater, R.layout.fragment_bind_mobile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view must come from
   * fragment_bind_mobile.
   */
  public static FragmentBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindMobileBinding)bind(component, view, R.layout.fragment_bind_mobile);
  }
}
