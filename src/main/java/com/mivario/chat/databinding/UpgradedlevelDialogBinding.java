/*
 * Declares the data-binding contract for the upgradedlevel_dialog layout: four typed view fields,
 * a bindable click-listener variable of type UpGradedLevelDialog.EventHandler, and static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout ID,
 * and both bind overloads end in ViewDataBinding.bind; these create the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * must implement setClickListener to store the handler and schedule a rebind.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialog.UpGradedLevelDialog;

public abstract class UpgradedlevelDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final TextView tvHigherLevel;

  @NonNull
  public final TextView tvUpgradeLevel;

  @Bindable
  protected UpGradedLevelDialog.EventHandler mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved from the inflated layout.
   */
  protected UpgradedlevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView imgLevel, TextView tvHigherLevel, TextView tvUpgradeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgLevel = imgLevel;
    this.tvHigherLevel = tvHigherLevel;
    this.tvUpgradeLevel = tvUpgradeLevel;
  }

  public abstract void setClickListener(@Nullable UpGradedLevelDialog.EventHandler clickListener);

  @Nullable
  public UpGradedLevelDialog.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static UpgradedlevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, if any, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradedlevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the concrete binding class; when attachToRoot is true the inflated
    // view is also added to root.
    return ViewDataBinding.<UpgradedlevelDialogBinding>inflateInternal(inflater, R.layout.upgradedlevel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradedlevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradedlevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until a caller adds it to one.
    return ViewDataBinding.<UpgradedlevelDialogBinding>inflateInternal(inflater, R.layout.upgradedlevel_dialog, null, false, component);
  }

  public static UpgradedlevelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradedlevelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells data binding which binding class to create for the view; the cast
    // narrows the result to this type.
    return (UpgradedlevelDialogBinding)bind(component, view, R.layout.upgradedlevel_dialog);
  }
}
