/*
 * Declares the data-binding holder for the store_catagory_list_item layout, with seven public view
 * fields filled once through the constructor. The class is abstract; instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind, which work from the layout resource
 * id and return a subclass cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class StoreCatagoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout coinsLay;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView validity;

  @NonNull
  public final LinearLayout validityLay;

  protected StoreCatagoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coins, LinearLayout coinsLay, ImageView itemImage,
      TextView itemName, TextView itemStatus, TextView validity, LinearLayout validityLay) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the shown
    // subclass passes 0 local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.coinsLay = coinsLay;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.validity = validity;
    this.validityLay = validityLay;
  }

  @NonNull
  public static StoreCatagoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCatagoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload uses the same resource; root and
    // attachToRoot are forwarded as given.
    return ViewDataBinding.<StoreCatagoryListItemBinding>inflateInternal(inflater, R.layout.store_catagory_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCatagoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCatagoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is created detached.
    return ViewDataBinding.<StoreCatagoryListItemBinding>inflateInternal(inflater, R.layout.store_catagory_list_item, null, false, component);
  }

  public static StoreCatagoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCatagoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the static ViewDataBinding.bind that takes the component first; the cast assumes the
    // view was inflated from this layout.
    return (StoreCatagoryListItemBinding)bind(component, view, R.layout.store_catagory_list_item);
  }
}
