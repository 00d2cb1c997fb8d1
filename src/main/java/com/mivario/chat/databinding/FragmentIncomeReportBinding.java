/*
 * Holds typed, non-null references to views in the fragment_income_report layout, plus one
 * bindable variable carrying an IncomeReportFragment.EventHandler. Callers get an instance through
 * the static inflate or bind factories. All of these funnel into the ViewDataBinding base class
 * with this layout's resource id, optionally passing a data binding component. A concrete subclass
 * stores the handler in setClickListener. The order is: obtain the binding, call setClickListener,
 * then let the base class evaluate its bindings. Until that setter runs, getClickListener returns
 * null.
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
import com.mivario.chat.fragment.IncomeReportFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract, so it is never constructed directly. A concrete subclass provides setClickListener and
 * the binding evaluation, while this class fixes the public view fields, which are final and
 * assigned once in the constructor.
 */
public abstract class FragmentIncomeReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableCoins;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnLastweek;

  @NonNull
  public final Button btnThisweek;

  @NonNull
  public final TextView currentBal;

  @NonNull
  public final TextView details;

  /**
   * Typed as the Material FloatingActionButton rather than a platform widget, so Material-specific
   * methods are available without a cast.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout headerLayoutSetting;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgBean;

  @NonNull
  public final ImageView imgCloseMAIN;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final TextView lastWeekReportHead;

  @NonNull
  public final RelativeLayout layoutLastWeekreport;

  @NonNull
  public final RelativeLayout layoutToday;

  @NonNull
  public final RelativeLayout layoutWeekreport;

  @NonNull
  public final LinearLayout linearCardLastWeek;

  @NonNull
  public final LinearLayout linearCardNaturalToday;

  @NonNull
  public final LinearLayout linearCardNaturalWeek;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llPaymentmethod;

  @NonNull
  public final TextView naturalToday;

  @NonNull
  public final TextView naturalWeekHead;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final Button redeemCoins;

  @NonNull
  public final RelativeLayout rlAccountinfoMAIN;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFourToday;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowOneToday;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowThreeToday;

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
  public final LinearLayout rowTwoToday;

  /**
   * A plain ProgressBar; this class sets neither its max nor its progress.
   */
  @NonNull
  public final ProgressBar thresholdProgressbar;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. Code passing it to an
   * AppCompat activity's setSupportActionBar needs exactly this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * This class attaches no adapter or layout manager to the RecyclerView, so whoever uses the
   * binding must configure both before items can show.
   */
  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView tvAccountinfotext;

  @NonNull
  public final TextView tvAgencyname;

  @NonNull
  public final TextView tvAudioCoin;

  @NonNull
  public final TextView tvAudioCoinLastWeek;

  @NonNull
  public final TextView tvAudioCoinToday;

  @NonNull
  public final TextView tvBalancemsg;

  @NonNull
  public final TextView tvBeandata;

  @NonNull
  public final TextView tvDollardata;

  @NonNull
  public final TextView tvEarningdata;

  @NonNull
  public final TextView tvEarningmsg;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvGiftCoinLastWeek;

  @NonNull
  public final TextView tvGiftCoinToday;

  @NonNull
  public final TextView tvInputAudioCoinLastWeek;

  @NonNull
  public final TextView tvInputAudioCoinNaturalToday;

  @NonNull
  public final TextView tvInputAudioCoinNaturalWeek;

  @NonNull
  public final TextView tvInputGiftCoinLastWeek;

  @NonNull
  public final TextView tvInputGiftCoinNaturalToday;

  @NonNull
  public final TextView tvInputGiftCoinNaturalWeek;

  @NonNull
  public final TextView tvInputTotalCoinLastWeek;

  @NonNull
  public final TextView tvInputTotalCoinNaturalToday;

  @NonNull
  public final TextView tvInputTotalCoinNaturalWeek;

  @NonNull
  public final TextView tvInputVideoCoinLastWeek;

  @NonNull
  public final TextView tvInputVideoCoinNaturalToday;

  @NonNull
  public final TextView tvInputVideoCoinNaturalWeek;

  @NonNull
  public final TextView tvLastweek;

  @NonNull
  public final TextView tvLwtotalaudiocoin;

  @NonNull
  public final TextView tvLwtotalcoin;

  @NonNull
  public final TextView tvLwtotalvideocoin;

  @NonNull
  public final TextView tvNxt;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvThisweek;

  @NonNull
  public final TextView tvTodayaudiocoin;

  @NonNull
  public final TextView tvTodaytotalcoin;

  @NonNull
  public final TextView tvTodayvideocoin;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvTotalCoinLastWeek;

  @NonNull
  public final TextView tvTotalCoinToday;

  @NonNull
  public final TextView tvVideoCoin;

  @NonNull
  public final TextView tvVideoCoinLastWeek;

  @NonNull
  public final TextView tvVideoCoinToday;

  /**
   * viewOne, viewOneToday and viewTwo are held only as the base View type, so widget-specific
   * calls on them need a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewOneToday;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected IncomeReportFragment.EventHandler mClickListener;

  /**
   * Parameters arrive in the same order as the fields are assigned below. Because dozens share the
   * TextView or LinearLayout type, swapping two of them would still compile but wire the wrong
   * view to a field. _localFieldCount is handed to the base class, which uses it to size its
   * tracking of observable variables.
   */
  protected FragmentIncomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableCoins, ImageView backArrow, Button btnLastweek, Button btnThisweek,
      TextView currentBal, TextView details, FloatingActionButton fab,
      RelativeLayout headerLayoutSetting, TextView heading, ImageView imgBean,
      ImageView imgCloseMAIN, ImageView imgHint, TextView lastWeekReportHead,
      RelativeLayout layoutLastWeekreport, RelativeLayout layoutToday,
      RelativeLayout layoutWeekreport, LinearLayout linearCardLastWeek,
      LinearLayout linearCardNaturalToday, LinearLayout linearCardNaturalWeek,
      LinearLayout llLevel, LinearLayout llOperate, LinearLayout llPaymentmethod,
      TextView naturalToday, TextView naturalWeekHead, TextView progressPercent,
      Button redeemCoins, RelativeLayout rlAccountinfoMAIN, RelativeLayout rlMain,
      LinearLayout rowFour, LinearLayout rowFourToday, LinearLayout rowOne,
      LinearLayout rowOneToday, LinearLayout rowThree, LinearLayout rowThreeToday,
      LinearLayout rowTodayFour, LinearLayout rowTodayOne, LinearLayout rowTodayThree,
      LinearLayout rowTodayTwo, LinearLayout rowTwo, LinearLayout rowTwoToday,
      ProgressBar thresholdProgressbar, Toolbar toolbar, RecyclerView transactionList,
      TextView tvAccountinfotext, TextView tvAgencyname, TextView tvAudioCoin,
      TextView tvAudioCoinLastWeek, TextView tvAudioCoinToday, TextView tvBalancemsg,
      TextView tvBeandata, TextView tvDollardata, TextView tvEarningdata, TextView tvEarningmsg,
      TextView tvGiftCoin, TextView tvGiftCoinLastWeek, TextView tvGiftCoinToday,
      TextView tvInputAudioCoinLastWeek, TextView tvInputAudioCoinNaturalToday,
      TextView tvInputAudioCoinNaturalWeek, TextView tvInputGiftCoinLastWeek,
      TextView tvInputGiftCoinNaturalToday, TextView tvInputGiftCoinNaturalWeek,
      TextView tvInputTotalCoinLastWeek, TextView tvInputTotalCoinNaturalToday,
      TextView tvInputTotalCoinNaturalWeek, TextView tvInputVideoCoinLastWeek,
      TextView tvInputVideoCoinNaturalToday, TextView tvInputVideoCoinNaturalWeek,
      TextView tvLastweek, TextView tvLwtotalaudiocoin, TextView tvLwtotalcoin,
      TextView tvLwtotalvideocoin, TextView tvNxt, TextView tvPre, TextView tvThisweek,
      TextView tvTodayaudiocoin, TextView tvTodaytotalcoin, TextView tvTodayvideocoin,
      TextView tvTotalCoin, TextView tvTotalCoinLastWeek, TextView tvTotalCoinToday,
      TextView tvVideoCoin, TextView tvVideoCoinLastWeek, TextView tvVideoCoinToday, View viewOne,
      View viewOneToday, View viewTwo) {
    // Java requires the superclass call first. It records the root view and component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCoins = availableCoins;
    this.backArrow = backArrow;
    this.btnLastweek = btnLastweek;
    this.btnThisweek = btnThisweek;
    this.currentBal = currentBal;
    this.details = details;
    this.fab = fab;
    this.headerLayoutSetting = headerLayoutSetting;
    this.heading = heading;
    this.imgBean = imgBean;
    this.imgCloseMAIN = imgCloseMAIN;
    this.imgHint = imgHint;
    this.lastWeekReportHead = lastWeekReportHead;
    this.layoutLastWeekreport = layoutLastWeekreport;
    this.layoutToday = layoutToday;
    this.layoutWeekreport = layoutWeekreport;
    this.linearCardLastWeek = linearCardLastWeek;
    this.linearCardNaturalToday = linearCardNaturalToday;
    this.linearCardNaturalWeek = linearCardNaturalWeek;
    this.llLevel = llLevel;
    this.llOperate = llOperate;
    this.llPaymentmethod = llPaymentmethod;
    this.naturalToday = naturalToday;
    this.naturalWeekHead = naturalWeekHead;
    this.progressPercent = progressPercent;
    this.redeemCoins = redeemCoins;
    this.rlAccountinfoMAIN = rlAccountinfoMAIN;
    this.rlMain = rlMain;
    this.rowFour = rowFour;
    this.rowFourToday = rowFourToday;
    this.rowOne = rowOne;
    this.rowOneToday = rowOneToday;
    this.rowThree = rowThree;
    this.rowThreeToday = rowThreeToday;
    this.rowTodayFour = rowTodayFour;
    this.rowTodayOne = rowTodayOne;
    this.rowTodayThree = rowTodayThree;
    this.rowTodayTwo = rowTodayTwo;
    this.rowTwo = rowTwo;
    this.rowTwoToday = rowTwoToday;
    this.thresholdProgressbar = thresholdProgressbar;
    this.toolbar = toolbar;
    this.transactionList = transactionList;
    this.tvAccountinfotext = tvAccountinfotext;
    this.tvAgencyname = tvAgencyname;
    this.tvAudioCoin = tvAudioCoin;
    this.tvAudioCoinLastWeek = tvAudioCoinLastWeek;
    this.tvAudioCoinToday = tvAudioCoinToday;
    this.tvBalancemsg = tvBalancemsg;
    this.tvBeandata = tvBeandata;
    this.tvDollardata = tvDollardata;
    this.tvEarningdata = tvEarningdata;
    this.tvEarningmsg = tvEarningmsg;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftCoinLastWeek = tvGiftCoinLastWeek;
    this.tvGiftCoinToday = tvGiftCoinToday;
    this.tvInputAudioCoinLastWeek = tvInputAudioCoinLastWeek;
    this.tvInputAudioCoinNaturalToday = tvInputAudioCoinNaturalToday;
    this.tvInputAudioCoinNaturalWeek = tvInputAudioCoinNaturalWeek;
    this.tvInputGiftCoinLastWeek = tvInputGiftCoinLastWeek;
    this.tvInputGiftCoinNaturalToday = tvInputGiftCoinNaturalToday;
    this.tvInputGiftCoinNaturalWeek = tvInputGiftCoinNaturalWeek;
    this.tvInputTotalCoinLastWeek = tvInputTotalCoinLastWeek;
    this.tvInputTotalCoinNaturalToday = tvInputTotalCoinNaturalToday;
    this.tvInputTotalCoinNaturalWeek = tvInputTotalCoinNaturalWeek;
    this.tvInputVideoCoinLastWeek = tvInputVideoCoinLastWeek;
    this.tvInputVideoCoinNaturalToday = tvInputVideoCoinNaturalToday;
    this.tvInputVideoCoinNaturalWeek = tvInputVideoCoinNaturalWeek;
    this.tvLastweek = tvLastweek;
    this.tvLwtotalaudiocoin = tvLwtotalaudiocoin;
    this.tvLwtotalcoin = tvLwtotalcoin;
    this.tvLwtotalvideocoin = tvLwtotalvideocoin;
    this.tvNxt = tvNxt;
    this.tvPre = tvPre;
    this.tvThisweek = tvThisweek;
    this.tvTodayaudiocoin = tvTodayaudiocoin;
    this.tvTodaytotalcoin = tvTodaytotalcoin;
    this.tvTodayvideocoin = tvTodayvideocoin;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoinLastWeek = tvTotalCoinLastWeek;
    this.tvTotalCoinToday = tvTotalCoinToday;
    this.tvVideoCoin = tvVideoCoin;
    this.tvVideoCoinLastWeek = tvVideoCoinLastWeek;
    this.tvVideoCoinToday = tvVideoCoinToday;
    this.viewOne = viewOne;
    this.viewOneToday = viewOneToday;
    this.viewTwo = viewTwo;
  }

  public abstract void setClickListener(@Nullable IncomeReportFragment.EventHandler clickListener);

  /**
   * Returns whatever handler was last stored, or null if setClickListener has not run.
   */
  @Nullable
  public IncomeReportFragment.EventHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Main inflation entry point. With attachToRoot true the inflated hierarchy is added to root;
   * with false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the app-wide default component from
    // DataBindingUtil, so both paths share one inflation routine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component object; prefer the three-argument form
   * above.
   */
  @NonNull
  @Deprecated
  public static FragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_income_report and returns the binding typed for
    // it. Pointing this at a different layout id would break the generic return type.
    return ViewDataBinding.<FragmentIncomeReportBinding>inflateInternal(inflater, R.layout.fragment_income_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Because there is no parent, layout attributes on the layout's root
   * element are not resolved against any container.
   */
  @NonNull
  public static FragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, routed through the
    // two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, so the new hierarchy stays detached until the
    // caller adds binding.getRoot() somewhere.
    return ViewDataBinding.<FragmentIncomeReportBinding>inflateInternal(inflater, R.layout.fragment_income_report, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating. The view is expected to be the root of
   * a fragment_income_report hierarchy, for example one inflated earlier by a fragment.
   */
  public static FragmentIncomeReportBinding bind(@NonNull View view) {
    // Uses the default component, mirroring the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives this layout's id, and the result is cast to this type. The cast
    // holds only when the binding produced for that id is a FragmentIncomeReportBinding.
    return (FragmentIncomeReportBinding)bind(component, view, R.layout.fragment_income_report);
  }
}
