/*
 * Abstract data binding for the settings layout. It keeps final, non-null references to twenty
 * views: thirteen RelativeLayout rows plus the header LinearLayout, two ImageViews, two TextViews
 * and two plain Views. It also holds a bindable slot for a SettingActivity.EventHandler. A
 * concrete subclass supplies the listener setter and passes the views in constructor order. Static
 * inflate and bind methods build instances from R.layout.activity_setting, and the non-deprecated
 * overloads fill in the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutMe;

  @NonNull
  public final RelativeLayout accountInfo;

  @NonNull
  public final ImageView arrowClearCache;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final RelativeLayout complain;

  @NonNull
  public final RelativeLayout deleteAccount;

  @NonNull
  public final LinearLayout headerLayoutSetting;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rateZeeplive;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final RelativeLayout settingLay;

  @NonNull
  public final RelativeLayout switchAccount;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final View vSupport;

  @NonNull
  public final View vTicket;

  @NonNull
  public final RelativeLayout viewTickets;

  /**
   * Null until a subclass's setClickListener stores a handler; getClickListener returns it as is,
   * including null.
   */
  @Bindable
  protected SettingActivity.EventHandler mClickListener;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutMe, RelativeLayout accountInfo, ImageView arrowClearCache,
      RelativeLayout changePassword, RelativeLayout clearCache, RelativeLayout complain,
      RelativeLayout deleteAccount, LinearLayout headerLayoutSetting, RelativeLayout logout,
      RelativeLayout privacyPolicy, RelativeLayout rateZeeplive, RelativeLayout rlSupport,
      ImageView settingBack, RelativeLayout settingLay, RelativeLayout switchAccount,
      TextView tvCacheSize, TextView tvSetting, View vSupport, View vTicket,
      RelativeLayout viewTickets) {
    // The parent constructor runs first and receives the local field count chosen by the subclass,
    // which ViewDataBinding uses to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the order given. Thirteen of them share the RelativeLayout type,
    // so a subclass that swaps two of those arguments still compiles but points the fields at the
    // wrong rows.
    this.aboutMe = aboutMe;
    this.accountInfo = accountInfo;
    this.arrowClearCache = arrowClearCache;
    this.changePassword = changePassword;
    this.clearCache = clearCache;
    this.complain = complain;
    this.deleteAccount = deleteAccount;
    this.headerLayoutSetting = headerLayoutSetting;
    this.logout = logout;
    this.privacyPolicy = privacyPolicy;
    this.rateZeeplive = rateZeeplive;
    this.rlSupport = rlSupport;
    this.settingBack = settingBack;
    this.settingLay = settingLay;
    this.switchAccount = switchAccount;
    this.tvCacheSize = tvCacheSize;
    this.tvSetting = tvSetting;
    this.vSupport = vSupport;
    this.vTicket = vTicket;
    this.viewTickets = viewTickets;
  }

  /**
   * Abstract, so the concrete binding decides what storing the handler does.
   */
  public abstract void setClickListener(@Nullable SettingActivity.EventHandler clickListener);

  @Nullable
  public SettingActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting under root and returns the binding
    // ViewDataBinding builds for it. attachToRoot decides whether the layout is added to root or
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Passes the default component, which may be null, to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
