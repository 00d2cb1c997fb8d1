/*
 * Declares the binding type for the dialog_change_online_status layout, exposing no child views,
 * plus static factories. Inflating goes through ViewDataBinding.inflateInternal with that layout
 * id, defaulting the component from DataBindingUtil.getDefaultComponent() when none is given.
 * Binding wraps an already inflated view of the same layout and casts the result to this type.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for dialog_change_online_status.
 */
public abstract class DialogChangeOnlineStatusBinding extends ViewDataBinding {
  /**
   * Passes only the subclass's observable field count; no views are stored.
   */
  protected DialogChangeOnlineStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChangeOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeOnlineStatusBinding>inflateInternal(inflater, R.layout.dialog_change_online_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned unattached.
    return ViewDataBinding.<DialogChangeOnlineStatusBinding>inflateInternal(inflater, R.layout.dialog_change_online_status, null, false, component);
  }

  public static DialogChangeOnlineStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeOnlineStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves this layout id's binding from view and narrows it to this type.
    return (DialogChangeOnlineStatusBinding)bind(component, view, R.layout.dialog_change_online_status);
  }
}
