/*
 * Abstract data-binding base for the store item purchase dialog layout. It exposes ten child views
 * as final public fields and offers static factories that either inflate the layout or bind an
 * already inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind with this layout's id. When the caller gives no
 * component, DataBindingUtil's default component is supplied. The concrete subclass built by the
 * framework fills the fields through the protected constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.opensource.svgaplayer.SVGAPlayer;

public abstract class StoreItemPurchaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView itemCostInCoin;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final AppCompatImageView storeItemImage;

  @NonNull
  public final SVGAPlayer svgaPlayer;

  @NonNull
  public final RelativeLayout upperLay;

  @NonNull
  public final RecyclerView validityRecycler;

  @NonNull
  public final VideoGiftView videoGiftView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * StoreItemPurchaseDialogBindingImpl passes 0. The view fields are assigned once here and never
   * change afterwards.
   */
  protected StoreItemPurchaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLay, Button buyBtn, TextView itemCostInCoin, TextView itemName,
      Button sendBtn, AppCompatImageView storeItemImage, SVGAPlayer svgaPlayer,
      RelativeLayout upperLay, RecyclerView validityRecycler, VideoGiftView videoGiftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.buyBtn = buyBtn;
    this.itemCostInCoin = itemCostInCoin;
    this.itemName = itemName;
    this.sendBtn = sendBtn;
    this.storeItemImage = storeItemImage;
    this.svgaPlayer = svgaPlayer;
    this.upperLay = upperLay;
    this.validityRecycler = validityRecycler;
    this.videoGiftView = videoGiftView;
  }

  /**
   * Delegates with the default component. When a root is given, LayoutInflater uses it to build
   * layout params for the inflated root view.
   */
  @NonNull
  public static StoreItemPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.store_item_purchase_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static StoreItemPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return the binding already typed, so no cast is
    // needed here.
    return ViewDataBinding.<StoreItemPurchaseDialogBinding>inflateInternal(inflater, R.layout.store_item_purchase_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static StoreItemPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.store_item_purchase_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StoreItemPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreItemPurchaseDialogBinding>inflateInternal(inflater, R.layout.store_item_purchase_dialog, null, false, component);
  }

  /**
   * Takes a view that was already inflated from store_item_purchase_dialog and uses the default
   * component.
   */
  public static StoreItemPurchaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StoreItemPurchaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (StoreItemPurchaseDialogBinding)bind(component, view, R.layout.store_item_purchase_dialog);
  }
}
