/*
 * Holds direct references to the sign-up screen's views: the name, mobile, email, password and
 * address fields, their card containers, the policy checkbox, the sign-up button and the login
 * link. inflate builds the layout and passes it to bind. bind resolves every view by id and throws
 * an exception naming the first one it cannot find, so a binding that is returned never has a null
 * field.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.utils.BoldTextView;
import com.mivario.chat.utils.CustomButton;
import com.mivario.chat.utils.CustomEdittext;

/**
 * The constructor is private, so instances come only from bind or from the inflate methods that
 * call it.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The layout's root, which must be a LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEdittext address;

  @NonNull
  public final CardView addressCard;

  @NonNull
  public final CustomButton btnSignUp;

  @NonNull
  public final CustomEdittext email;

  @NonNull
  public final CardView emailCard;

  @NonNull
  public final CustomEdittext etMobile;

  @NonNull
  public final CustomEdittext etName;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final CardView numberCard;

  @NonNull
  public final CustomEdittext password;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final CheckBox policyCheckbox;

  @NonNull
  public final BoldTextView tvLogin;

  @NonNull
  public final CardView usernameCard;

  /**
   * Stores the views without checking them, since bind has already made sure none is null.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull CustomEdittext address,
      @NonNull CardView addressCard, @NonNull CustomButton btnSignUp,
      @NonNull CustomEdittext email, @NonNull CardView emailCard, @NonNull CustomEdittext etMobile,
      @NonNull CustomEdittext etName, @NonNull LinearLayout login, @NonNull CardView numberCard,
      @NonNull CustomEdittext password, @NonNull CardView passwordCard,
      @NonNull CheckBox policyCheckbox, @NonNull BoldTextView tvLogin,
      @NonNull CardView usernameCard) {
    this.rootView = rootView;
    this.address = address;
    this.addressCard = addressCard;
    this.btnSignUp = btnSignUp;
    this.email = email;
    this.emailCard = emailCard;
    this.etMobile = etMobile;
    this.etName = etName;
    this.login = login;
    this.numberCard = numberCard;
    this.password = password;
    this.passwordCard = passwordCard;
    this.policyCheckbox = policyCheckbox;
    this.tvLogin = tvLogin;
    this.usernameCard = usernameCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container. Attaching
    // is always false here and done below instead, so the view is added at most once, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails, the code after the block
    // reads the id of the missing view.
    int id;
    // Views are checked in a fixed order, and the first missing one ends the block without looking
    // up the rest. findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.address;
      CustomEdittext address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_card;
      CardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      CustomButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.email;
      CustomEdittext email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_card;
      CardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      CustomEdittext etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEdittext etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.number_card;
      CardView numberCard = ViewBindings.findChildViewById(rootView, id);
      if (numberCard == null) {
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

      id = R.id.policy_checkbox;
      CheckBox policyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_login;
      BoldTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.username_card;
      CardView usernameCard = ViewBindings.findChildViewById(rootView, id);
      if (usernameCard == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivitySignUpBinding((LinearLayout) rootView, address, addressCard, btnSignUp,
          email, emailCard, etMobile, etName, login, numberCard, password, passwordCard,
          policyCheckbox, tvLogin, usernameCard);
    }
    // The message names the missing view by its full resource name, for example
    // "com.mivario.chat:id/email", rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
