/*
 * Declares the binding contract for the use_remove_item_dialog layout: three typed views, namely
 * the cancel button, the main RelativeLayout and a text button, plus static factories, with no
 * bindable variables. All inflate overloads go to ViewDataBinding.inflateInternal with this layout
 * ID, and both bind overloads go to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views already resolved
 * from the layout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class UseRemoveItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final TextView textButton;

  /**
   * Nothing observable is declared for this layout; the subclass passes 0 as the local field
   * count.
   */
  protected UseRemoveItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, RelativeLayout mainLay, TextView textButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.mainLay = mainLay;
    this.textButton = textButton;
  }

  @NonNull
  public static UseRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static UseRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<UseRemoveItemDialogBinding>inflateInternal(inflater, R.layout.use_remove_item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UseRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static UseRemoveItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<UseRemoveItemDialogBinding>inflateInternal(inflater, R.layout.use_remove_item_dialog, null, false, component);
  }

  @SuppressWarnings("unchecked")
  public static UseRemoveItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static UseRemoveItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells data binding which binding class to create for the view; the cast
    // narrows the result to this type.
    return (UseRemoveItemDialogBinding)bind(component, view, R.layout.use_remove_item_dialog);
  }
}
