/*
 * Exposes the RecyclerView of the bottom_sheet_game layout through the data-binding framework.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.bottom_sheet_game. The shorter overloads pass DataBindingUtil's default component, so a
 * component installed there applies without being passed in. The class is abstract, so callers get
 * instances from these factories rather than from a constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class BottomSheetGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameWebviewRecyclerview;

  /**
   * Subclasses hand over the RecyclerView they have already found; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected BottomSheetGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameWebviewRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameWebviewRecyclerview = gameWebviewRecyclerview;
  }

  @NonNull
  public static BottomSheetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGameBinding>inflateInternal(inflater, R.layout.bottom_sheet_game, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without any parent's layout
    // parameters and is not attached.
    return ViewDataBinding.<BottomSheetGameBinding>inflateInternal(inflater, R.layout.bottom_sheet_game, null, false, component);
  }

  public static BottomSheetGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGameBinding)bind(component, view, R.layout.bottom_sheet_game);
  }
}
