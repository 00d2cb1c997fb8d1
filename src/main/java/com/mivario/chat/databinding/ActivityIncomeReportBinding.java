/*
 * Exposes the views of the income report layout as public final fields and holds one bindable
 * click handler, so code can reach each widget without looking it up by ID. Instances come from
 * the static inflate or bind methods. These end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_income_report and a binding component, which is the default one unless the
 * caller passes their own. The class is abstract: setClickListener has no body here, and the
 * concrete subclass supplies it along with the rebinding logic. getClickListener only returns the
 * field that the subclass writes.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.IncomeReport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityIncomeReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableCoins;

  @NonNull
  public final Button btnLastweek;

  /**
   * The concrete binding wires this button to the handler's redeemCoins callback, installing its
   * click listener when a full rebind runs.
   */
  @NonNull
  public final Button btnRedeemCoins;

  @NonNull
  public final Button btnThisweek;

  @NonNull
  public final TextView currentBal;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgCloseMAIN;

  /**
   * The concrete binding wires this view to the handler's closeActivity callback, the same way as
   * btnRedeemCoins.
   */
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView lastWeekReportHead;

  @NonNull
  public final RelativeLayout layoutLastWeekreport;

  @NonNull
  public final RelativeLayout layoutWeekreport;

  @NonNull
  public final LinearLayout linearCardLastWeek;

  @NonNull
  public final LinearLayout linearCardNaturalWeek;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView naturalWeekHead;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final RelativeLayout rlAccountinfoMAIN;

  /**
   * Holds the layout root; the concrete binding passes the view mapped at index 0 here.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTodayFour;

  @NonNull
  public final LinearLayout rowTodayOne;

  @NonNull
  public final LinearLayout rowTodayThree;

  @NonNull
  public final LinearLayout rowTodayTwo;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final ProgressBar thresholdProgressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountinfotext;

  @NonNull
  public final TextView tvAudioCoin;

  @NonNull
  public final TextView tvAudioCoinLastWeek;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvGiftCoinLastWeek;

  @NonNull
  public final TextView tvInputAudioCoinLastWeek;

  @NonNull
  public final TextView tvInputAudioCoinNaturalWeek;

  @NonNull
  public final TextView tvInputGiftCoinLastWeek;

  @NonNull
  public final TextView tvInputGiftCoinNaturalWeek;

  @NonNull
  public final TextView tvInputTotalCoinLastWeek;

  @NonNull
  public final TextView tvInputTotalCoinNaturalWeek;

  @NonNull
  public final TextView tvInputVideoCoinLastWeek;

  @NonNull
  public final TextView tvInputVideoCoinNaturalWeek;

  @NonNull
  public final TextView tvLastweek;

  @NonNull
  public final TextView tvNxt;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvThisweek;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalCoinLastWeek;

  @NonNull
  public final TextView tvVideoCoin;

  @NonNull
  public final TextView tvVideoCoinLastWeek;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Click callbacks read this field when a click arrives rather than copying it into the views, so
   * replacing it takes effect on the next click without rewiring listeners. While it is null,
   * clicks on the two wired views do nothing.
   */
  @Bindable
  protected IncomeReport.EventHandler mClickListener;

  /**
   * Only the subclass calls this, passing views it has already located in the inflated hierarchy.
   * The argument order must match the field order exactly: many parameters share a type, so a swap
   * would compile but bind the wrong widget.
   */
  protected ActivityIncomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableCoins, Button btnLastweek, Button btnRedeemCoins, Button btnThisweek,
      TextView currentBal, FloatingActionButton fab, TextView heading, ImageView imgCloseMAIN,
      ImageView ivBackArrow, TextView lastWeekReportHead, RelativeLayout layoutLastWeekreport,
      RelativeLayout layoutWeekreport, LinearLayout linearCardLastWeek,
      LinearLayout linearCardNaturalWeek, LinearLayout llOperate, TextView naturalWeekHead,
      TextView progressPercent, RelativeLayout rlAccountinfoMAIN, RelativeLayout rlMain,
      LinearLayout rowFour, LinearLayout rowOne, LinearLayout rowThree, LinearLayout rowTodayFour,
      LinearLayout rowTodayOne, LinearLayout rowTodayThree, LinearLayout rowTodayTwo,
      LinearLayout rowTwo, RecyclerView rvTransactionList, ProgressBar thresholdProgressbar,
      Toolbar toolbar, TextView tvAccountinfotext, TextView tvAudioCoin, TextView tvAudioCoinLastWeek,
      TextView tvGiftCoin, TextView tvGiftCoinLastWeek, TextView tvInputAudioCoinLastWeek,
      TextView tvInputAudioCoinNaturalWeek, TextView tvInputGiftCoinLastWeek,
      TextView tvInputGiftCoinNaturalWeek, TextView tvInputTotalCoinLastWeek,
      TextView tvInputTotalCoinNaturalWeek, TextView tvInputVideoCoinLastWeek,
      TextView tvInputVideoCoinNaturalWeek, TextView tvLastweek, TextView tvNxt, TextView tvPre,
      TextView tvThisweek, TextView tvTotalCoin, TextView tvTotalCoinLastWeek,
      TextView tvVideoCoin, TextView tvVideoCoinLastWeek, View viewOne, View viewTwo) {
    // _localFieldCount tells the base class how many observable objects it tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCoins = availableCoins;
    this.btnLastweek = btnLastweek;
    this.btnRedeemCoins = btnRedeemCoins;
    this.btnThisweek = btnThisweek;
    this.currentBal = currentBal;
    this.fab = fab;
    this.heading = heading;
    this.imgCloseMAIN = imgCloseMAIN;
    this.ivBackArrow = ivBackArrow;
    this.lastWeekReportHead = lastWeekReportHead;
    this.layoutLastWeekreport = layoutLastWeekreport;
    this.layoutWeekreport = layoutWeekreport;
    this.linearCardLastWeek = linearCardLastWeek;
    this.linearCardNaturalWeek = linearCardNaturalWeek;
    this.llOperate = llOperate;
    this.naturalWeekHead = naturalWeekHead;
    this.progressPercent = progressPercent;
    this.rlAccountinfoMAIN = rlAccountinfoMAIN;
    this.rlMain = rlMain;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTodayFour = rowTodayFour;
    this.rowTodayOne = rowTodayOne;
    this.rowTodayThree = rowTodayThree;
    this.rowTodayTwo = rowTodayTwo;
    this.rowTwo = rowTwo;
    this.rvTransactionList = rvTransactionList;
    this.thresholdProgressbar = thresholdProgressbar;
    this.toolbar = toolbar;
    this.tvAccountinfotext = tvAccountinfotext;
    this.tvAudioCoin = tvAudioCoin;
    this.tvAudioCoinLastWeek = tvAudioCoinLastWeek;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftCoinLastWeek = tvGiftCoinLastWeek;
    this.tvInputAudioCoinLastWeek = tvInputAudioCoinLastWeek;
    this.tvInputAudioCoinNaturalWeek = tvInputAudioCoinNaturalWeek;
    this.tvInputGiftCoinLastWeek = tvInputGiftCoinLastWeek;
    this.tvInputGiftCoinNaturalWeek = tvInputGiftCoinNaturalWeek;
    this.tvInputTotalCoinLastWeek = tvInputTotalCoinLastWeek;
    this.tvInputTotalCoinNaturalWeek = tvInputTotalCoinNaturalWeek;
    this.tvInputVideoCoinLastWeek = tvInputVideoCoinLastWeek;
    this.tvInputVideoCoinNaturalWeek = tvInputVideoCoinNaturalWeek;
    this.tvLastweek = tvLastweek;
    this.tvNxt = tvNxt;
    this.tvPre = tvPre;
    this.tvThisweek = tvThisweek;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoinLastWeek = tvTotalCoinLastWeek;
    this.tvVideoCoin = tvVideoCoin;
    this.tvVideoCoinLastWeek = tvVideoCoinLastWeek;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind. Passing null is allowed
   * and turns the two click callbacks into no-ops.
   */
  public abstract void setClickListener(@Nullable IncomeReport.EventHandler clickListener);

  /**
   * Returns whatever the last setClickListener call stored, or null before any call.
   */
  @Nullable
  public IncomeReport.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it when attachToRoot is true,
    // and the generic call types the result as this binding.
    return ViewDataBinding.<ActivityIncomeReportBinding>inflateInternal(inflater, R.layout.activity_income_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the inflated view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityIncomeReportBinding>inflateInternal(inflater, R.layout.activity_income_report, null, false, component);
  }

  public static ActivityIncomeReportBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example one set with setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityIncomeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the view against the income report layout ID and returns a plain
    // ViewDataBinding, hence the cast to this type.
    return (ActivityIncomeReportBinding)bind(component, view, R.layout.activity_income_report);
  }
}
