/*
 * Declares the typed view fields for the activity_withactivity layout, which has no data
 * variables. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * that layout ID. The short overloads supply DataBindingUtil.getDefaultComponent(), so all paths
 * end in the same two calls. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class ActivityWithactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumImg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView moment;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Views arrive already located and in this parameter order, which differs from their slot order
   * in the subclass; _localFieldCount is the number of observed fields, which the subclass passes
   * as 0.
   */
  protected ActivityWithactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumImg, ImageView backBtn, ImageView imgMain, EditText message, TextView moment,
      RecyclerView recyclerview, ImageView sendBtn, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImg = albumImg;
    this.backBtn = backBtn;
    this.imgMain = imgMain;
    this.message = message;
    this.moment = moment;
    this.recyclerview = recyclerview;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWithactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component to the deprecated form that
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithactivityBinding>inflateInternal(inflater, R.layout.activity_withactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityWithactivityBinding>inflateInternal(inflater, R.layout.activity_withactivity, null, false, component);
  }

  @NonNull
  public static ActivityWithactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result for this layout ID to this
    // layout's type.
    return (ActivityWithactivityBinding)bind(component, view, R.layout.activity_withactivity);
  }
}
