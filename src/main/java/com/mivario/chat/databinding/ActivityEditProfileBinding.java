/*
 * Binding base for activity_edit_profile. It holds typed final references to the layout's
 * EditTexts, TextViews, ImageViews, a RelativeLayout, a RecyclerView, a Spinner, a Toolbar and a
 * CustomButton, plus one bindable slot for an EditProfile.EventHandler. Subclasses supply the
 * views through the constructor and implement setClickListener, while getClickListener reads the
 * stored value. The static inflate and bind factories pass the activity_edit_profile layout id to
 * ViewDataBinding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.EditProfile;
import com.mivario.chat.utils.CustomButton;

/**
 * Abstract data-binding base for activity_edit_profile.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Read input with getText().toString(); the Editable that getText returns keeps changing as the
   * user types, so holding the Editable itself gives later text, not a snapshot.
   */
  @NonNull
  public final EditText aboutUser;

  @NonNull
  public final ImageView backArrow;

  /**
   * birthday and birthdayTxt are TextViews, not EditTexts, so the user cannot type into them;
   * their text comes only from setText calls.
   */
  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayTxt;

  @NonNull
  public final RelativeLayout deleteAccount;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView passwordChange;

  /**
   * A RecyclerView draws nothing until both a LayoutManager and an Adapter have been set on it.
   */
  @NonNull
  public final RecyclerView pictureRecyclerview;

  /**
   * CustomButton comes from com.mivario.chat.utils, so its behaviour beyond the Button-like view
   * API is defined there, not by this binding.
   */
  @NonNull
  public final CustomButton saveBtn;

  /**
   * getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) while nothing is selected,
   * for example when the adapter is empty; check for it before indexing a list.
   */
  @NonNull
  public final Spinner stateSpinner;

  /**
   * This field is typed EditText, so it accepts keyboard input like aboutUser and userName.
   */
  @NonNull
  public final EditText stateTextview;

  /**
   * This is the androidx.appcompat Toolbar, so setSupportActionBar must be called on an
   * AppCompatActivity, which takes this type, rather than the framework setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText userName;

  @Bindable
  protected EditProfile.EventHandler mClickListener;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aboutUser, ImageView backArrow, TextView birthday, TextView birthdayTxt,
      RelativeLayout deleteAccount, TextView heading, ImageView imgPoster, TextView passwordChange,
      RecyclerView pictureRecyclerview, CustomButton saveBtn, Spinner stateSpinner,
      EditText stateTextview, Toolbar toolbar, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUser = aboutUser;
    this.backArrow = backArrow;
    this.birthday = birthday;
    this.birthdayTxt = birthdayTxt;
    this.deleteAccount = deleteAccount;
    this.heading = heading;
    this.imgPoster = imgPoster;
    this.passwordChange = passwordChange;
    this.pictureRecyclerview = pictureRecyclerview;
    this.saveBtn = saveBtn;
    this.stateSpinner = stateSpinner;
    this.stateTextview = stateTextview;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  public abstract void setClickListener(@Nullable EditProfile.EventHandler clickListener);

  @Nullable
  public EditProfile.EventHandler getClickListener() {
    // Returns whatever was last stored, or null if nothing has been set yet.
    return mClickListener;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root is detached until the
    // caller adds it to a parent.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at runtime unless the view is the root of an inflated activity_edit_profile layout.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
