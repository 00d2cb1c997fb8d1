/*
 * Declares typed handles to the views of activity_host_income_report, plus a click-handler
 * variable, and provides static factories that inflate or bind that layout through the
 * data-binding framework. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_host_income_report. The framework returns the concrete subclass, which passes
 * every view to the protected constructor. The handler lives in mClickListener: subclasses store
 * it through setClickListener and read it when a bound view is clicked.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.HostIncomeReportActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract so a subclass supplies setClickListener and the binding logic, while
 * callers only ever hold this type.
 */
public abstract class ActivityHostIncomeReportBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference taken from the
   * binding stays the same view for its whole life.
   */
  @NonNull
  public final TextView hostId;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgEqual;

  @NonNull
  public final ImageView imgIncomeBack;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearMain1;

  @NonNull
  public final RelativeLayout linearMain2;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvHostIncome;

  @NonNull
  public final ScrollView scrollViewHost;

  @NonNull
  public final Spinner spinnerDate;

  @NonNull
  public final TextView tvDollarInput;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftCoinInput;

  @NonNull
  public final TextView tvIncomeReport;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardCoinInput;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalInput;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoCoinInput;

  @NonNull
  public final CircleImageView userImage;

  @Bindable
  protected HostIncomeReportActivity.EventHandler mClickListener;

  /**
   * bindingComponent and localFieldCount go straight to ViewDataBinding. The view arguments are
   * stored without checks in declared field order, so a caller that swaps two same-typed arguments
   * would silently swap those fields.
   */
  protected ActivityHostIncomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hostId, TextView hostName, ImageView imgArrow, ImageView imgEqual,
      ImageView imgIncomeBack, LinearLayout linearMain, LinearLayout linearMain1,
      RelativeLayout linearMain2, LinearLayout mainContainer, RelativeLayout parentLayout,
      RelativeLayout rlHeader, RelativeLayout rlTopLayout, RecyclerView rvHostIncome,
      ScrollView scrollViewHost, Spinner spinnerDate, TextView tvDollarInput, TextView tvGift,
      TextView tvGiftCoinInput, TextView tvIncomeReport, TextView tvReward,
      TextView tvRewardCoinInput, TextView tvTotal, TextView tvTotalInput, TextView tvVideo,
      TextView tvVideoCoinInput, CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostId = hostId;
    this.hostName = hostName;
    this.imgArrow = imgArrow;
    this.imgEqual = imgEqual;
    this.imgIncomeBack = imgIncomeBack;
    this.linearMain = linearMain;
    this.linearMain1 = linearMain1;
    this.linearMain2 = linearMain2;
    this.mainContainer = mainContainer;
    this.parentLayout = parentLayout;
    this.rlHeader = rlHeader;
    this.rlTopLayout = rlTopLayout;
    this.rvHostIncome = rvHostIncome;
    this.scrollViewHost = scrollViewHost;
    this.spinnerDate = spinnerDate;
    this.tvDollarInput = tvDollarInput;
    this.tvGift = tvGift;
    this.tvGiftCoinInput = tvGiftCoinInput;
    this.tvIncomeReport = tvIncomeReport;
    this.tvReward = tvReward;
    this.tvRewardCoinInput = tvRewardCoinInput;
    this.tvTotal = tvTotal;
    this.tvTotalInput = tvTotalInput;
    this.tvVideo = tvVideo;
    this.tvVideoCoinInput = tvVideoCoinInput;
    this.userImage = userImage;
  }

  /**
   * The subclass implements this by storing the handler and scheduling a rebind.
   */
  public abstract void setClickListener(@Nullable HostIncomeReportActivity.EventHandler clickListener);

  /**
   * Returns whatever was last set, or null before any handler has been set.
   */
  @Nullable
  public HostIncomeReportActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the app-wide default component. When root is given, LayoutInflater takes layout params
   * from it, and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivityHostIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component, which the binding uses in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityHostIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostIncomeReportBinding>inflateInternal(inflater, R.layout.activity_host_income_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached. The
   * caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityHostIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHostIncomeReportBinding>inflateInternal(inflater, R.layout.activity_host_income_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_host_income_report instead of inflating a new
   * tree.
   */
  public static ActivityHostIncomeReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostIncomeReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHostIncomeReportBinding)bind(component, view, R.layout.activity_host_income_report);
  }
}
