/*
 * Exposes the tvWincoin view of dialog_win and holds a bindable WinDialog.EventHandler that the
 * generated subclass sets and uses for click handling. Static inflate and bind overloads supply
 * the default component when none is given and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_win, so callers get that subclass back.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialog.WinDialog;

/**
 * Abstract data-binding base for dialog_win.
 */
public abstract class DialogWinBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 2 and never replaced.
   */
  @NonNull
  public final TextView tvWincoin;

  @Bindable
  protected WinDialog.EventHandler mClickListener;

  /**
   * The subclass passes its tvWincoin slot as the last argument.
   */
  protected DialogWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWincoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWincoin = tvWincoin;
  }

  /**
   * The subclass implements this to store the handler, flag the change and request a rebind.
   */
  public abstract void setClickListener(@Nullable WinDialog.EventHandler clickListener);

  @Nullable
  public WinDialog.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWinBinding>inflateInternal(inflater, R.layout.dialog_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is detached.
    return ViewDataBinding.<DialogWinBinding>inflateInternal(inflater, R.layout.dialog_win, null, false, component);
  }

  public static DialogWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_win inflation for the lookup to find this layout's
    // binding.
    return (DialogWinBinding)bind(component, view, R.layout.dialog_win);
  }
}
