/*
 * Declares the data-binding class for the activity_combine layout: typed references to its views
 * plus a bindable click-listener variable of type CombineActivity.EventHandler. The class is
 * abstract, so setClickListener is left to a concrete subclass while getClickListener only reads
 * mClickListener. All inflate and bind overloads funnel into ViewDataBinding helpers, using
 * DataBindingUtil's default component whenever the caller supplies none.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivario.chat.R;
import com.mivario.chat.activity.CombineActivity;

public abstract class ActivityCombineBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final LinearLayout headerLayoutSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final RecyclerView rvCombine;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable variable that starts null; getClickListener returns whatever is stored here, so
   * callers must handle null.
   */
  @Bindable
  protected CombineActivity.EventHandler mClickListener;

  protected ActivityCombineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, LinearLayout headerLayoutSetting, ImageView ivBack,
      RelativeLayout loading, RelativeLayout parentLayout, ProgressBar pro, RecyclerView rvCombine,
      SwipeRefreshLayout swipeToRefresh, TextView tvTitle) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding; the view references are stored
    // as given with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.headerLayoutSetting = headerLayoutSetting;
    this.ivBack = ivBack;
    this.loading = loading;
    this.parentLayout = parentLayout;
    this.pro = pro;
    this.rvCombine = rvCombine;
    this.swipeToRefresh = swipeToRefresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable CombineActivity.EventHandler clickListener);

  @Nullable
  public CombineActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_combine under root, attaching it when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCombineBinding>inflateInternal(inflater, R.layout.activity_combine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCombineBinding>inflateInternal(inflater, R.layout.activity_combine, null, false, component);
  }

  public static ActivityCombineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCombineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the view and layout id; the cast
    // narrows it to this type.
    return (ActivityCombineBinding)bind(component, view, R.layout.activity_combine);
  }
}
