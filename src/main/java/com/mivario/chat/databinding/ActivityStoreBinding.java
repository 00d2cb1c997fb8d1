/*
 * Declares the data-binding contract for a store screen: five typed child views plus a view-model
 * variable. Every static factory, whether inflate or bind, goes through ViewDataBinding with this
 * layout resource, and that helper returns the concrete subclass. The subclass also supplies
 * setViewModel. The overloads without a component argument fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads that take one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.mivario.chat.store.viewmodel.StoreViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backArrow;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ViewPager2 storePager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Backing field for the bindable variable. It is written by the subclass's setViewModel and read
   * back by getViewModel.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the base class should track for change callbacks.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backArrow, RelativeLayout parentLayout, ViewPager2 storePager,
      TabLayout tabLayout, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.parentLayout = parentLayout;
    this.storePager = storePager;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model triggers any
   * rebinding.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    // Returns null until a view model has been set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so the caller does not have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding. The cast type only
    // fixes the static return type.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding class by layout ID. The cast holds only if the view was
    // inflated from this layout.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
