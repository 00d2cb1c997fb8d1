/*
 * Declares the level-up screen's binding: five view references, a bindable click-handler slot and
 * static factories that inflate or bind the activity_level_up layout. The handler is read here but
 * written only by a subclass, through the abstract setClickListener. Every factory ends in the
 * ViewDataBinding machinery, which supplies the instance.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.LevelUpActivity;

public abstract class ActivityLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final WebView webview;

  /**
   * Stays null until setClickListener is called; getClickListener returns whatever was set last,
   * possibly null.
   */
  @Bindable
  protected LevelUpActivity.EventHandler mClickListener;

  protected ActivityLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout parentLayout, RelativeLayout rlClose,
      RelativeLayout rlTopLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.parentLayout = parentLayout;
    this.rlClose = rlClose;
    this.rlTopLayout = rlTopLayout;
    this.webview = webview;
  }

  /**
   * The implementation in ActivityLevelUpBindingImpl stores the handler, marks it dirty and
   * schedules a rebind; this class only declares the contract.
   */
  public abstract void setClickListener(@Nullable LevelUpActivity.EventHandler clickListener);

  @Nullable
  public LevelUpActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, as do the other overloads that take no component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns an instance typed as this abstract class; attachToRoot decides whether the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityLevelUpBinding>inflateInternal(inflater, R.layout.activity_level_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelUpBinding>inflateInternal(inflater, R.layout.activity_level_up, null, false, component);
  }

  public static ActivityLevelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, expecting it to be the activity_level_up layout.
    return (ActivityLevelUpBinding)bind(component, view, R.layout.activity_level_up);
  }
}
