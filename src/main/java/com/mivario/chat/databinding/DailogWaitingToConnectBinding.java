/*
 * Declares the binding type for the dailog_waiting_to_connect layout, exposing a TextView and an
 * ImageView as public final fields set once by the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads cast the
 * binding found on a view of the same layout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Abstract data-binding base for dailog_waiting_to_connect.
 */
public abstract class DailogWaitingToConnectBinding extends ViewDataBinding {
  @NonNull
  public final TextView callerName;

  @NonNull
  public final ImageView callerPic;

  /**
   * A subclass passes callerName then callerPic in that order, plus its observable field count.
   */
  protected DailogWaitingToConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callerName, ImageView callerPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callerName = callerName;
    this.callerPic = callerPic;
  }

  @NonNull
  public static DailogWaitingToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogWaitingToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogWaitingToConnectBinding>inflateInternal(inflater, R.layout.dailog_waiting_to_connect, root, attachToRoot, component);
  }

  @NonNull
  public static DailogWaitingToConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogWaitingToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<DailogWaitingToConnectBinding>inflateInternal(inflater, R.layout.dailog_waiting_to_connect, null, false, component);
  }

  public static DailogWaitingToConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogWaitingToConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this layout id's binding on view and casts it to this type.
    return (DailogWaitingToConnectBinding)bind(component, view, R.layout.dailog_waiting_to_connect);
  }
}
