/*
 * Gives typed access to the moment image layout through its single image view, imgItem. The static
 * factories inflate that layout or wrap a view that already holds it. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding, which builds the concrete binding.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class ItemMomentImgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgItem;

  /**
   * Only stores the view that a concrete subclass pulled from its bindings array.
   */
  protected ItemMomentImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
  }

  /**
   * attachToRoot true adds the new view to root. With false, root only lends layout parameters.
   */
  @NonNull
  public static ItemMomentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentImgBinding>inflateInternal(inflater, R.layout.item_moment_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attach, so the view comes back detached for the caller to place.
   */
  @NonNull
  @Deprecated
  public static ItemMomentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentImgBinding>inflateInternal(inflater, R.layout.item_moment_img, null, false, component);
  }

  @NonNull
  public static ItemMomentImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over an existing view of this layout instead of inflating a new one. The
   * base result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemMomentImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentImgBinding)bind(component, view, R.layout.item_moment_img);
  }
}
