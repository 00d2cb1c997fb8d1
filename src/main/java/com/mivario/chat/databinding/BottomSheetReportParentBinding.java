/*
 * Exposes the report and cancel texts and a divider view of bottom_sheet_report_parent through the
 * data-binding framework. All inflate and bind overloads route to ViewDataBinding with that layout
 * id, and the shorter ones use DataBindingUtil's default component. A subclass finds the three
 * views and passes them up through the protected constructor.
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

public abstract class BottomSheetReportParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final AppCompatTextView reportBtn;

  /**
   * Arguments run cancelBtn, lineDivider, reportBtn, alphabetical by name, while
   * BottomSheetReportParentBindingImpl stores them in slots 3, 2 and 1.
   */
  protected BottomSheetReportParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelBtn, View lineDivider,
      AppCompatTextView reportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.lineDivider = lineDivider;
    this.reportBtn = reportBtn;
  }

  @NonNull
  public static BottomSheetReportParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReportParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as well as bound.
    return ViewDataBinding.<BottomSheetReportParentBinding>inflateInternal(inflater, R.layout.bottom_sheet_report_parent, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReportParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReportParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created detached, with no parent's layout parameters.
    return ViewDataBinding.<BottomSheetReportParentBinding>inflateInternal(inflater, R.layout.bottom_sheet_report_parent, null, false, component);
  }

  public static BottomSheetReportParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReportParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one.
    return (BottomSheetReportParentBinding)bind(component, view, R.layout.bottom_sheet_report_parent);
  }
}
