/*
 * Holds final references to twenty views of the activity_exchange_beans layout, each assigned once
 * in the constructor and never changed. The static inflate and bind methods are the ways to obtain
 * an instance. The non-deprecated ones pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call into ViewDataBinding with the layout id
 * R.layout.activity_exchange_beans. A subclass supplies the views and the binding logic.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityExchangeBeansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout balanceLay;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView balanceVal;

  @NonNull
  public final ImageView bean;

  @NonNull
  public final AppCompatImageView beansImg;

  @NonNull
  public final RelativeLayout cashOutBalanceLay;

  @NonNull
  public final AppCompatTextView coinRecord;

  @NonNull
  public final AppCompatTextView coinRecord1;

  @NonNull
  public final ConstraintLayout coinsLay;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView imgHint;

  /**
   * Receives slot 0 of the bindings array in ActivityExchangeBeansBindingImpl, so it is the root
   * view of the layout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlBackButton;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDollardata;

  @NonNull
  public final TextView tvEarningdata;

  @NonNull
  public final TextView tvEarningmsg;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track, and the subclass shown passes 0.
   */
  protected ActivityExchangeBeansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout balanceLay, AppCompatTextView balanceTv,
      AppCompatTextView balanceVal, ImageView bean, AppCompatImageView beansImg,
      RelativeLayout cashOutBalanceLay, AppCompatTextView coinRecord,
      AppCompatTextView coinRecord1, ConstraintLayout coinsLay, TextView details,
      ImageView imgHint, RelativeLayout parentLayout, RelativeLayout rlBackButton,
      RecyclerView rvPlanList, TabLayout tabLayout, ViewPager tabViewpager,
      ConstraintLayout toolbar, TextView tvDollardata, TextView tvEarningdata,
      TextView tvEarningmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLay = balanceLay;
    this.balanceTv = balanceTv;
    this.balanceVal = balanceVal;
    this.bean = bean;
    this.beansImg = beansImg;
    this.cashOutBalanceLay = cashOutBalanceLay;
    this.coinRecord = coinRecord;
    this.coinRecord1 = coinRecord1;
    this.coinsLay = coinsLay;
    this.details = details;
    this.imgHint = imgHint;
    this.parentLayout = parentLayout;
    this.rlBackButton = rlBackButton;
    this.rvPlanList = rvPlanList;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.toolbar = toolbar;
    this.tvDollardata = tvDollardata;
    this.tvEarningdata = tvEarningdata;
    this.tvEarningmsg = tvEarningmsg;
  }

  @NonNull
  public static ActivityExchangeBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached, so the root
    // element's layout_ attributes are not applied until a parent adds it.
    return ViewDataBinding.<ActivityExchangeBeansBinding>inflateInternal(inflater, R.layout.activity_exchange_beans, null, false, component);
  }

  @NonNull
  public static ActivityExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but lets the caller give a parent for layout parameters and
    // choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityExchangeBeansBinding>inflateInternal(inflater, R.layout.activity_exchange_beans, root, attachToRoot, component);
  }

  public static ActivityExchangeBeansBinding bind(@NonNull View view) {
    // Builds a binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBeansBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_exchange_beans, since ViewDataBinding.bind looks the
    // binding up by that layout id. The cast assumes the result is this type.
    return (ActivityExchangeBeansBinding)bind(component, view, R.layout.activity_exchange_beans);
  }
}
