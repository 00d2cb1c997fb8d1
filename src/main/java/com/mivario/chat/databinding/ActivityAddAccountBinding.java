/*
 * Declares the typed view references and the bindable click handler for the activity_add_account
 * layout, and ActivityAddAccountBindingImpl supplies setClickListener and the binding logic. Every
 * factory method routes through ViewDataBinding. The inflate overloads fill in the default binding
 * component from DataBindingUtil when none is passed, then call inflateInternal with this layout.
 * bind wraps a view that is already inflated. The result is whatever binding the data binding
 * library creates for this layout, returned as this type.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.mivario.chat.activity.AddAccountActivity;
import com.mivario.chat.utils.CustomButton;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSaveDetails;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUserAddress;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgAgencyBack;

  @NonNull
  public final LinearLayout linearAbout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBankAccount;

  @NonNull
  public final RelativeLayout rlBankName;

  @NonNull
  public final RelativeLayout rlCountryName;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlIfsc;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankCodeInput;

  @NonNull
  public final TextView tvBankTransfer;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryNameInput;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEpay;

  @NonNull
  public final TextView tvError0;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final TextView tvError3;

  @NonNull
  public final TextView tvError4;

  @NonNull
  public final TextView tvError5;

  @NonNull
  public final TextView tvError6;

  @NonNull
  public final TextView tvErrorCountry;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the handler whose methods view clicks invoke. The subclass's setClickListener writes it
   * and getClickListener reads it back. It may be null, in which case clicks do nothing.
   */
  @Bindable
  protected AddAccountActivity.EventHandler mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * arrive in the same order as the field declarations and are stored as given.
   */
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSaveDetails, EditText etAccountNumber, EditText etEmailId, EditText etIfscCode,
      EditText etPhoneNumber, EditText etUserAddress, EditText etUserName, ImageView imgAgencyBack,
      LinearLayout linearAbout, RelativeLayout rlAddress, RelativeLayout rlBankAccount,
      RelativeLayout rlBankName, RelativeLayout rlCountryName, RelativeLayout rlEmail,
      RelativeLayout rlIfsc, RelativeLayout rlPhone, RelativeLayout rlTopLayout,
      RelativeLayout rlUserName, TextView saveBtn, TextView tv1, TextView tv2, TextView tvAddress,
      TextView tvBankAccount, TextView tvBankCode, TextView tvBankCodeInput, TextView tvBankTransfer,
      TextView tvCountryName, TextView tvCountryNameInput, TextView tvEmail, TextView tvEpay,
      TextView tvError0, TextView tvError1, TextView tvError2, TextView tvError3, TextView tvError4,
      TextView tvError5, TextView tvError6, TextView tvErrorCountry, TextView tvIfscCode,
      TextView tvPhone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDetails = btnSaveDetails;
    this.etAccountNumber = etAccountNumber;
    this.etEmailId = etEmailId;
    this.etIfscCode = etIfscCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserAddress = etUserAddress;
    this.etUserName = etUserName;
    this.imgAgencyBack = imgAgencyBack;
    this.linearAbout = linearAbout;
    this.rlAddress = rlAddress;
    this.rlBankAccount = rlBankAccount;
    this.rlBankName = rlBankName;
    this.rlCountryName = rlCountryName;
    this.rlEmail = rlEmail;
    this.rlIfsc = rlIfsc;
    this.rlPhone = rlPhone;
    this.rlTopLayout = rlTopLayout;
    this.rlUserName = rlUserName;
    this.saveBtn = saveBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvBankCode = tvBankCode;
    this.tvBankCodeInput = tvBankCodeInput;
    this.tvBankTransfer = tvBankTransfer;
    this.tvCountryName = tvCountryName;
    this.tvCountryNameInput = tvCountryNameInput;
    this.tvEmail = tvEmail;
    this.tvEpay = tvEpay;
    this.tvError0 = tvError0;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvError3 = tvError3;
    this.tvError4 = tvError4;
    this.tvError5 = tvError5;
    this.tvError6 = tvError6;
    this.tvErrorCountry = tvErrorCountry;
    this.tvIfscCode = tvIfscCode;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass implementation stores the handler, marks the binding dirty, notifies property
   * observers and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable AddAccountActivity.EventHandler clickListener);

  @Nullable
  public AddAccountActivity.EventHandler getClickListener() {
    // Returns the last value passed to setClickListener, or null if it has not been called yet.
    return mClickListener;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so the deprecated four-argument overload
    // below does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding. The explicit type argument
    // fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent or attach flag, the view is inflated detached by way of the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null root and attachToRoot false, so the root
    // view gets no layout params from a parent.
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  public static ActivityAddAccountBinding bind(@NonNull View view) {
    // Uses the default binding component, the same way the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The result is cast
    // because the inherited bind returns the general ViewDataBinding type.
    return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
  }
}
