/*
 * Gives typed access to the moment video layout through two image views, imgItem and playBtn. The
 * static factories inflate that layout or wrap a view that already holds it. The short overloads
 * add DataBindingUtil's default component and forward to the deprecated ones. Those give
 * ViewDataBinding the layout id so it can build the concrete binding.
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

public abstract class ItemMomentVideoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView playBtn;

  /**
   * Stores the views a concrete subclass hands over, imgItem first and then playBtn. Both are
   * ImageView, so a swapped order would compile yet mix the two fields up.
   */
  protected ItemMomentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, ImageView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.playBtn = playBtn;
  }

  /**
   * attachToRoot true adds the new view to root. With false, root only lends layout parameters.
   */
  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentVideoBinding>inflateInternal(inflater, R.layout.item_moment_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the view is returned detached for the caller to add.
   */
  @NonNull
  @Deprecated
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentVideoBinding>inflateInternal(inflater, R.layout.item_moment_video, null, false, component);
  }

  @NonNull
  public static ItemMomentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over an existing view of this layout instead of inflating. The base result
   * is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemMomentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentVideoBinding)bind(component, view, R.layout.item_moment_video);
  }
}
