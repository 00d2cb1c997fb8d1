/*
 * Entry points for inflating or binding fragment_female_home, a layout that exposes no views or
 * variables here. Each inflate overload reaches inflateInternal with that layout id, and bind
 * reaches the library's bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the subclass the library creates supplies the
 * behaviour.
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
 * Abstract data-binding base for fragment_female_home.
 */
public abstract class FragmentFemaleHomeBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields to assign.
   */
  protected FragmentFemaleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFemaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFemaleHomeBinding>inflateInternal(inflater, R.layout.fragment_female_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFemaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and its root layout
    // attributes get no parent params.
    return ViewDataBinding.<FragmentFemaleHomeBinding>inflateInternal(inflater, R.layout.fragment_female_home, null, false, component);
  }

  public static FragmentFemaleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFemaleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_female_home.
    return (FragmentFemaleHomeBinding)bind(component, view, R.layout.fragment_female_home);
  }
}
