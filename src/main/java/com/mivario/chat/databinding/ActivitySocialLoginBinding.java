/*
 * Connects a login screen layout to typed view references so screen code can reach its widgets
 * without repeated ID lookups. The layout is built from a view tree in one of two ways: inflate
 * builds the tree from the layout resource and hands it to bind, or a caller passes an existing
 * tree to bind directly. bind looks up each required child by ID in a fixed order and builds the
 * binding only when all of them are found. If any child is missing, it throws instead of returning
 * a partial binding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.mivario.chat.R;
import com.google.android.gms.common.SignInButton;

/**
 * Holds the root of one inflated login layout and 25 typed child references. An instance comes
 * only from bind, so every field refers to a view that existed in the tree when it was bound.
 */
public final class ActivitySocialLoginBinding implements ViewBinding {
  /**
   * The root itself is not looked up by ID. bind casts the view it was given, so this is whatever
   * view the caller supplied.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public fields below can be null on a built instance, because bind reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final CheckBox chkTT;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final FrameLayout facebookLayout;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ImageView fbBtn;

  @NonNull
  public final ImageView gmailBtn;

  @NonNull
  public final FrameLayout gmailLayout;

  @NonNull
  public final SignInButton googleLogin;

  @NonNull
  public final RelativeLayout guestLogin;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final ImageView imgQuick;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGuestLogin;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llPhoneSocialLogin;

  @NonNull
  public final LinearLayout llUseridLogin;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView seprator;

  @NonNull
  public final CheckBox termCondition;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvGtxt;

  @NonNull
  public final TextView tvQuick;

  /**
   * Private so that bind, with its presence checks, is the only way to create an instance. The
   * arguments are stored as given, in the same order as the fields.
   */
  private ActivitySocialLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkTT,
      @NonNull PlayerView exoplayerView, @NonNull FrameLayout facebookLayout,
      @NonNull LoginButton facebookLoginButton, @NonNull ImageView fbBtn,
      @NonNull ImageView gmailBtn, @NonNull FrameLayout gmailLayout,
      @NonNull SignInButton googleLogin, @NonNull RelativeLayout guestLogin,
      @NonNull ImageView imgCheck, @NonNull ImageView imgFb, @NonNull ImageView imgGmail,
      @NonNull ImageView imgQuick, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llFacebookLogin, @NonNull LinearLayout llGuestLogin,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llPhoneSocialLogin,
      @NonNull LinearLayout llUseridLogin, @NonNull TextView phone, @NonNull TextView seprator,
      @NonNull CheckBox termCondition, @NonNull TextView tvFb, @NonNull TextView tvGtxt,
      @NonNull TextView tvQuick) {
    this.rootView = rootView;
    this.chkTT = chkTT;
    this.exoplayerView = exoplayerView;
    this.facebookLayout = facebookLayout;
    this.facebookLoginButton = facebookLoginButton;
    this.fbBtn = fbBtn;
    this.gmailBtn = gmailBtn;
    this.gmailLayout = gmailLayout;
    this.googleLogin = googleLogin;
    this.guestLogin = guestLogin;
    this.imgCheck = imgCheck;
    this.imgFb = imgFb;
    this.imgGmail = imgGmail;
    this.imgQuick = imgQuick;
    this.llAgree = llAgree;
    this.llFacebookLogin = llFacebookLogin;
    this.llGuestLogin = llGuestLogin;
    this.llLayout = llLayout;
    this.llPhoneSocialLogin = llPhoneSocialLogin;
    this.llUseridLogin = llUseridLogin;
    this.phone = phone;
    this.seprator = seprator;
    this.termCondition = termCondition;
    this.tvFb = tvFb;
    this.tvGtxt = tvGtxt;
    this.tvQuick = tvQuick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout, for use as an activity's content
    // view or an adapter item.
    return rootView;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the layout is inflated without parent
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it, and
    // attachToRoot stays false. That way bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_social_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child is therefore reported by bind as it would be for a tree the caller built.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block to the error path below. Only a run
    // in which every lookup succeeds reaches the return inside the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the first
      // view that was not found. Lookups run in this fixed order, so only the earliest missing
      // view is reported.
      id = R.id.chkTT;
      CheckBox chkTT = ViewBindings.findChildViewById(rootView, id);
      if (chkTT == null) {
        break missingId;
      }

      id = R.id.exoplayer_view;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      FrameLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.fb_btn;
      ImageView fbBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbBtn == null) {
        break missingId;
      }

      id = R.id.gmail_btn;
      ImageView gmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (gmailBtn == null) {
        break missingId;
      }

      id = R.id.gmail_layout;
      FrameLayout gmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmailLayout == null) {
        break missingId;
      }

      id = R.id.google_login;
      SignInButton googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.guest_login;
      RelativeLayout guestLogin = ViewBindings.findChildViewById(rootView, id);
      if (guestLogin == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_fb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_gmail;
      ImageView imgGmail = ViewBindings.findChildViewById(rootView, id);
      if (imgGmail == null) {
        break missingId;
      }

      id = R.id.img_quick;
      ImageView imgQuick = ViewBindings.findChildViewById(rootView, id);
      if (imgQuick == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_facebookLogin;
      LinearLayout llFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookLogin == null) {
        break missingId;
      }

      id = R.id.ll_guestLogin;
      LinearLayout llGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGuestLogin == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_phoneSocialLogin;
      LinearLayout llPhoneSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneSocialLogin == null) {
        break missingId;
      }

      id = R.id.ll_useridLogin;
      LinearLayout llUseridLogin = ViewBindings.findChildViewById(rootView, id);
      if (llUseridLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.seprator;
      TextView seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.term_condition;
      CheckBox termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_gtxt;
      TextView tvGtxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGtxt == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      TextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even when every child was found.
      return new ActivitySocialLoginBinding((RelativeLayout) rootView, chkTT, exoplayerView,
          facebookLayout, facebookLoginButton, fbBtn, gmailBtn, gmailLayout, googleLogin,
          guestLogin, imgCheck, imgFb, imgGmail, imgQuick, llAgree, llFacebookLogin, llGuestLogin,
          llLayout, llPhoneSocialLogin, llUseridLogin, phone, seprator, termCondition, tvFb, tvGtxt,
          tvQuick);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, for example
    // com.mivario.chat:id/chkTT when the first lookup fails. That way the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name. NullPointerException is
    // thrown, not a null return, so callers never hold a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
