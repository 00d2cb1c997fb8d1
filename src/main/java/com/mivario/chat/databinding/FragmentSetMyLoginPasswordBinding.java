/*
 * Wraps the set-login-password layout without data binding: a LinearLayout root with a Button, an
 * EditText, an ImageView and five TextViews. inflate builds the tree and passes it to bind, which
 * resolves every view by id. bind either returns a binding holding them all or throws, naming the
 * first view it could not find. The views are stored once in final fields and are not looked up
 * again.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Holds the views of the fragment_set_my_login_password layout.
 */
public final class FragmentSetMyLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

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

  @NonNull
  public final TextView tvPasswordDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentSetMyLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etOtp, @NonNull TextView getOtp, @NonNull ImageView ivBack,
      @NonNull TextView resend, @NonNull TextView timer, @NonNull TextView tvPasswordDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etOtp = etOtp;
    this.getOtp = getOtp;
    this.ivBack = ivBack;
    this.resend = resend;
    this.timer = timer;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetMyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetMyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated view as the
    // result, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_set_my_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetMyLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each first stores its id in id, so breaking out leaves id
    // naming the first missing view. For example, if btnNext is found but etOtp is not, the
    // message names the etOtp resource.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.get_otp;
      TextView getOtp = ViewBindings.findChildViewById(rootView, id);
      if (getOtp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvPasswordDesc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentSetMyLoginPasswordBinding((LinearLayout) rootView, btnNext, etOtp, getOtp,
          ivBack, resend, timer, tvPasswordDesc, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
