/*
 * Exposes the report bottom sheet's five option texts, five divider views and report button
 * through the data-binding framework. The inflate and bind factories all route into
 * ViewDataBinding with R.layout.bottom_sheet_report, and the shorter ones supply DataBindingUtil's
 * default component. A subclass such as BottomSheetReportBindingImpl finds the views and passes
 * them up through the protected constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class BottomSheetReportBinding extends ViewDataBinding {
  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineDivider1;

  @NonNull
  public final View lineDivider2;

  @NonNull
  public final View lineDivider3;

  @NonNull
  public final View lineDivider4;

  @NonNull
  public final AppCompatTextView option1;

  @NonNull
  public final AppCompatTextView option2;

  @NonNull
  public final AppCompatTextView option3;

  @NonNull
  public final AppCompatTextView option4;

  @NonNull
  public final AppCompatTextView option5;

  @NonNull
  public final AppCompatTextView reportBtn;

  /**
   * Argument order is dividers, then options, then reportBtn, which differs from the slot numbers
   * the subclass assigns. Each argument must therefore be matched by name, not by its position in
   * the slot table.
   */
  protected BottomSheetReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineDivider, View lineDivider1, View lineDivider2, View lineDivider3,
      View lineDivider4, AppCompatTextView option1, AppCompatTextView option2,
      AppCompatTextView option3, AppCompatTextView option4, AppCompatTextView option5,
      AppCompatTextView reportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDivider = lineDivider;
    this.lineDivider1 = lineDivider1;
    this.lineDivider2 = lineDivider2;
    this.lineDivider3 = lineDivider3;
    this.lineDivider4 = lineDivider4;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.reportBtn = reportBtn;
  }

  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<BottomSheetReportBinding>inflateInternal(inflater, R.layout.bottom_sheet_report, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the view is created detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<BottomSheetReportBinding>inflateInternal(inflater, R.layout.bottom_sheet_report, null, false, component);
  }

  public static BottomSheetReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists against bottom_sheet_report instead of inflating a new
    // one.
    return (BottomSheetReportBinding)bind(component, view, R.layout.bottom_sheet_report);
  }
}
