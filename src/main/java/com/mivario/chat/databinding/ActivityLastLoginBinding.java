/*
 * Gives typed access to every id-bearing view of the activity_last_login layout and offers static
 * inflate and bind entry points. Every inflate path ends in ViewDataBinding.inflateInternal with
 * that layout id. bind wraps an existing tree. Since the class is abstract, a concrete subclass
 * does the view lookup and calls the protected constructor. The fields pull in two outside widget
 * types, the Facebook SDK LoginButton and CircleImageView from the de.hdodenhof library, so both
 * must be present for the layout to inflate.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLastLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CheckBox chkTT;

  /**
   * Typed as the SDK's LoginButton, so callers can configure it through that widget's own API
   * without casting.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final CircleImageView llLoginType;

  @NonNull
  public final CircleImageView llProfileImg;

  @NonNull
  public final CircleImageView llSwitchFacebook;

  @NonNull
  public final CircleImageView llSwitchGoogle;

  @NonNull
  public final CircleImageView llSwitchManual;

  @NonNull
  public final CircleImageView llSwitchPhone;

  @NonNull
  public final AppCompatImageView switchDropList;

  @NonNull
  public final AppCompatTextView switchLogin;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final AppCompatTextView zeepLive;

  /**
   * Parameters follow the alphabetical order of field names, and the subclass passes views by
   * position. Six consecutive CircleImageView parameters mean a misplaced one still compiles but
   * binds the wrong image. Keep any field change in step with the subclass.
   */
  protected ActivityLastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView3, CheckBox chkTT, LoginButton facebookLoginButton,
      ImageView imgCheck, LinearLayout llAgree, CircleImageView llLoginType,
      CircleImageView llProfileImg, CircleImageView llSwitchFacebook,
      CircleImageView llSwitchGoogle, CircleImageView llSwitchManual,
      CircleImageView llSwitchPhone, AppCompatImageView switchDropList,
      AppCompatTextView switchLogin, View view4, AppCompatTextView zeepLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView3 = appCompatTextView3;
    this.chkTT = chkTT;
    this.facebookLoginButton = facebookLoginButton;
    this.imgCheck = imgCheck;
    this.llAgree = llAgree;
    this.llLoginType = llLoginType;
    this.llProfileImg = llProfileImg;
    this.llSwitchFacebook = llSwitchFacebook;
    this.llSwitchGoogle = llSwitchGoogle;
    this.llSwitchManual = llSwitchManual;
    this.llSwitchPhone = llSwitchPhone;
    this.switchDropList = switchDropList;
    this.switchLogin = switchLogin;
    this.view4 = view4;
    this.zeepLive = zeepLive;
  }

  /**
   * With attachToRoot false, root is used only for layout params. With true, the new tree is also
   * added to it.
   */
  @NonNull
  public static ActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument returns the inflated binding already typed as ActivityLastLoginBinding.
    return ViewDataBinding.<ActivityLastLoginBinding>inflateInternal(inflater, R.layout.activity_last_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no container layout params are applied.
   */
  @NonNull
  public static ActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLastLoginBinding>inflateInternal(inflater, R.layout.activity_last_login, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its existing binding or makes one.
   */
  public static ActivityLastLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLastLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_last_login, the layout id passed
    // along.
    return (ActivityLastLoginBinding)bind(component, view, R.layout.activity_last_login);
  }
}
