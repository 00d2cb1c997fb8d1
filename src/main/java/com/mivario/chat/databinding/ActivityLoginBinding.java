/*
 * Holds typed references to the twelve child views of the activity_login layout plus its root,
 * resolved once so screen code can read them as plain fields. Both inflate overloads inflate that
 * layout without attaching, optionally add it to a parent, and hand the root to bind. bind
 * resolves every child by id in declaration order and refuses to build a partial instance. The
 * first view it cannot find ends the lookup with a NullPointerException that names that id. A
 * returned instance therefore always has every field non-null, and since the fields are final,
 * they keep pointing at the same views for the binding's lifetime.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.utils.BoldTextView;
import com.mivario.chat.utils.CustomButton;
import com.mivario.chat.utils.CustomEdittext;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to RelativeLayout, so a different root type
   * raises ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout countrySpinnerLay;

  @NonNull
  public final TextView countrycode;

  @NonNull
  public final BoldTextView etForgotPassword;

  @NonNull
  public final ImageView imgUserLogo;

  @NonNull
  public final CustomButton loginBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomEdittext password;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final BoldTextView tvGoToOtp;

  @NonNull
  public final BoldTextView tvSign;

  @NonNull
  public final CustomEdittext username;

  @NonNull
  public final CardView usernameCard;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout countrySpinnerLay, @NonNull TextView countrycode,
      @NonNull BoldTextView etForgotPassword, @NonNull ImageView imgUserLogo,
      @NonNull CustomButton loginBtn, @NonNull ImageView logo, @NonNull CustomEdittext password,
      @NonNull CardView passwordCard, @NonNull BoldTextView tvGoToOtp,
      @NonNull BoldTextView tvSign, @NonNull CustomEdittext username,
      @NonNull CardView usernameCard) {
    this.rootView = rootView;
    this.countrySpinnerLay = countrySpinnerLay;
    this.countrycode = countrycode;
    this.etForgotPassword = etForgotPassword;
    this.imgUserLogo = imgUserLogo;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.password = password;
    this.passwordCard = passwordCard;
    this.tvGoToOtp = tvGoToOtp;
    this.tvSign = tvSign;
    this.username = username;
    this.usernameCard = usernameCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller is then responsible for
    // placing getRoot() in a window or container, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested. Passing true would make
    // inflate return the parent, and bind would then search the parent instead of the login
    // layout's root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must not be null. It is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup. Each step records its id before
    // searching, so the id in scope after a break is exactly the one that failed.
    missingId: {
      // Order matters for the error only. If both password and username were missing, password is
      // reported, because it is checked first.
      id = R.id.countrySpinnerLay;
      LinearLayout countrySpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerLay == null) {
        break missingId;
      }

      id = R.id.countrycode;
      TextView countrycode = ViewBindings.findChildViewById(rootView, id);
      if (countrycode == null) {
        break missingId;
      }

      id = R.id.et_forgot_password;
      BoldTextView etForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPassword == null) {
        break missingId;
      }

      id = R.id.img_userLogo;
      ImageView imgUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLogo == null) {
        break missingId;
      }

      id = R.id.login_btn;
      CustomButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      CustomEdittext password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_card;
      CardView passwordCard = ViewBindings.findChildViewById(rootView, id);
      if (passwordCard == null) {
        break missingId;
      }

      id = R.id.tvGoToOtp;
      BoldTextView tvGoToOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOtp == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      BoldTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.username;
      CustomEdittext username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_card;
      CardView usernameCard = ViewBindings.findChildViewById(rootView, id);
      if (usernameCard == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The argument order must match the private
      // constructor's parameter list.
      return new ActivityLoginBinding((RelativeLayout) rootView, countrySpinnerLay, countrycode,
          etForgotPassword, imgUserLogo, loginBtn, logo, password, passwordCard, tvGoToOtp, tvSign,
          username, usernameCard);
    }
    // Looks up the symbolic name of the failed id, for example a name ending in id/login_btn, so
    // the exception identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the promise that every public field is non-null. Callers never receive a
    // binding with holes in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
