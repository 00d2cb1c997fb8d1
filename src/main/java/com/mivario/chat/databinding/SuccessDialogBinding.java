/*
 * Abstract data-binding base for the success dialog layout. It exposes six child views and one
 * bindable click-handler variable of type IncomeReportActivity.EventHandler. The static inflate
 * and bind overloads all route to ViewDataBinding with this layout's id and the default component
 * when none is given. Setting the handler is left to the concrete subclass so that it can mark
 * bindings dirty.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.IncomeReportActivity;

public abstract class SuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSaveDetails;

  @NonNull
  public final RelativeLayout img;

  @NonNull
  public final ImageView imgAgencyBack;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvBankTransfer;

  /**
   * The subclass setter writes this field and requests a rebind. The getter reads it directly, so
   * it returns null until a handler is set.
   */
  @Bindable
  protected IncomeReportActivity.EventHandler mClickListener;

  /**
   * Fields are assigned once and are final. _localFieldCount comes from the subclass, which passes
   * 0.
   */
  protected SuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSaveDetails, RelativeLayout img, ImageView imgAgencyBack, RelativeLayout rl1,
      RelativeLayout rlTopLayout, TextView tvBankTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDetails = btnSaveDetails;
    this.img = img;
    this.imgAgencyBack = imgAgencyBack;
    this.rl1 = rl1;
    this.rlTopLayout = rlTopLayout;
    this.tvBankTransfer = tvBankTransfer;
  }

  /**
   * Abstract because the implementation must also flag the variable dirty and notify observers,
   * not just store the value.
   */
  public abstract void setClickListener(@Nullable IncomeReportActivity.EventHandler clickListener);

  @Nullable
  public IncomeReportActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.success_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return a SuccessDialogBinding directly.
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.success_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, null, false, component);
  }

  /**
   * For a view already inflated from success_dialog; uses the default component.
   */
  public static SuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's general return type to this class.
    return (SuccessDialogBinding)bind(component, view, R.layout.success_dialog);
  }
}
