/*
 * Declares the data-binding holder for the update chat price dialog, with three public fields: a
 * LinearLayout, a RelativeLayout and a RecyclerView. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with the update_chat_price_dialog layout id. The library creates
 * the concrete Impl object, which the cast returns. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class UpdateChatPriceDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView updateCallRateRecycler;

  /**
   * The Impl class passes the root view itself as mainContainer, so that field is not a child of
   * the root. _localFieldCount is 0 there because nothing is observed.
   */
  protected UpdateChatPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RelativeLayout mainContainer,
      RecyclerView updateCallRateRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.mainContainer = mainContainer;
    this.updateCallRateRecycler = updateCallRateRecycler;
  }

  @NonNull
  public static UpdateChatPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both three-argument inflate paths share one library
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateChatPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the library, which performs any attaching.
    return ViewDataBinding.<UpdateChatPriceDialogBinding>inflateInternal(inflater, R.layout.update_chat_price_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateChatPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateChatPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<UpdateChatPriceDialogBinding>inflateInternal(inflater, R.layout.update_chat_price_dialog, null, false, component);
  }

  @NonNull
  public static UpdateChatPriceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateChatPriceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the superclass's static bind(component, view, layoutId); the cast depends on the
    // library returning the binding registered for this layout.
    return (UpdateChatPriceDialogBinding)bind(component, view, R.layout.update_chat_price_dialog);
  }
}
