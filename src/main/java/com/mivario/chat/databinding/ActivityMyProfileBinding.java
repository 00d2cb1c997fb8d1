/*
 * Typed binding for activity_my_profile whose one public field, activityMyProfile, is a
 * FrameLayout the subclass hands in at construction. The static inflate overloads inflate
 * R.layout.activity_my_profile through ViewDataBinding.inflateInternal. The bind overloads attach
 * to a view already inflated from it, and any overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for activity_my_profile.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes the layout's root here, so this field is also
   * the binding's root view.
   */
  @NonNull
  public final FrameLayout activityMyProfile;

  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMyProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMyProfile = activityMyProfile;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root itself.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_my_profile, then narrows its
    // type.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
