/*
 * Declares the data-binding type for the activity_lucky_number layout and exposes its single
 * ConstraintLayout. Every factory here funnels into ViewDataBinding: inflate goes through
 * inflateInternal and bind through the protected bind, both keyed by
 * R.layout.activity_lucky_number. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * concrete subclass created by the data-binding runtime.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class ActivityLuckyNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout luckyNumberBg;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks. The view is stored as given, with no null check.
   */
  protected ActivityLuckyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout luckyNumberBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyNumberBg = luckyNumberBg;
  }

  @NonNull
  public static ActivityLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. When attachToRoot is
    // true, root must be a real container.
    return ViewDataBinding.<ActivityLuckyNumberBinding>inflateInternal(inflater, R.layout.activity_lucky_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityLuckyNumberBinding>inflateInternal(inflater, R.layout.activity_lucky_number, null, false, component);
  }

  public static ActivityLuckyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lucky_number, which is the layout id
    // passed along.
    return (ActivityLuckyNumberBinding)bind(component, view, R.layout.activity_lucky_number);
  }
}
