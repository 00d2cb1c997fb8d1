/*
 * Declares the abstract data-binding holder for store_catagory_theme_list_item, exposing eight
 * view fields, including a CardView named imageLay, each assigned once in the constructor. Static
 * inflate and bind methods resolve instances through ViewDataBinding from the layout resource id
 * and cast the result to this type. The three-argument and two-argument inflate overloads and the
 * one-argument bind supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads taking an explicit component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class StoreCatagoryThemeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout coinsLay;

  @NonNull
  public final CardView imageLay;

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

  protected StoreCatagoryThemeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coins, LinearLayout coinsLay, CardView imageLay,
      ImageView itemImage, TextView itemName, TextView itemStatus, TextView validity,
      LinearLayout validityLay) {
    // ViewDataBinding receives the component, root and local field count; the assignments after it
    // only store the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.coinsLay = coinsLay;
    this.imageLay = imageLay;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.validity = validity;
    this.validityLay = validityLay;
  }

  @NonNull
  public static StoreCatagoryThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCatagoryThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id store_catagory_theme_list_item is fixed here; root and attachToRoot pass
    // through unchanged to inflateInternal.
    return ViewDataBinding.<StoreCatagoryThemeListItemBinding>inflateInternal(inflater, R.layout.store_catagory_theme_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCatagoryThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCatagoryThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false, so the result is unattached.
    return ViewDataBinding.<StoreCatagoryThemeListItemBinding>inflateInternal(inflater, R.layout.store_catagory_theme_list_item, null, false, component);
  }

  public static StoreCatagoryThemeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCatagoryThemeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id to choose the binding, and the cast assumes the
    // view belongs to this layout.
    return (StoreCatagoryThemeListItemBinding)bind(component, view, R.layout.store_catagory_theme_list_item);
  }
}
