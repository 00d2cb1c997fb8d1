/*
 * Declares the data-binding base type for the dialog_report layout. It exposes fourteen view
 * references, including ten RadioButtons inside the option RadioGroup, plus one bindable variable,
 * the click listener. Every inflate and bind route goes through ViewDataBinding using
 * R.layout.dialog_report, which yields the layout's concrete binding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialog.ReportDialog;

public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton block;

  @NonNull
  public final RadioButton endager;

  @NonNull
  public final RadioButton illegalavater;

  @NonNull
  public final RadioButton illegalorviolence;

  @NonNull
  public final RadioButton illegalposter;

  @NonNull
  public final RadioButton incorrectInformation;

  @NonNull
  public final RadioButton muteOption;

  @NonNull
  public final RadioGroup option;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView reportBlock;

  @NonNull
  public final EditText reportReason;

  @NonNull
  public final RadioButton repulsiveContent;

  @NonNull
  public final RadioButton sexualContent;

  @NonNull
  public final RadioButton unreasonableDemands;

  /**
   * The bindable click handler. Set through setClickListener and read when a click arrives; it may
   * be null, in which case clicks do nothing.
   */
  @Bindable
  protected ReportDialog.EventHandler mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   * DialogReportBindingImpl passes 0 because nothing here is observed.
   */
  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton block, RadioButton endager, RadioButton illegalavater,
      RadioButton illegalorviolence, RadioButton illegalposter, RadioButton incorrectInformation,
      RadioButton muteOption, RadioGroup option, TextView report, TextView reportBlock,
      EditText reportReason, RadioButton repulsiveContent, RadioButton sexualContent,
      RadioButton unreasonableDemands) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.endager = endager;
    this.illegalavater = illegalavater;
    this.illegalorviolence = illegalorviolence;
    this.illegalposter = illegalposter;
    this.incorrectInformation = incorrectInformation;
    this.muteOption = muteOption;
    this.option = option;
    this.report = report;
    this.reportBlock = reportBlock;
    this.reportReason = reportReason;
    this.repulsiveContent = repulsiveContent;
    this.sexualContent = sexualContent;
    this.unreasonableDemands = unreasonableDemands;
  }

  /**
   * Implementations must store the handler in mClickListener and schedule a rebind, as
   * DialogReportBindingImpl does.
   */
  public abstract void setClickListener(@Nullable ReportDialog.EventHandler clickListener);

  @Nullable
  public ReportDialog.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument and four-argument paths reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_report into root, honouring attachToRoot, and returns the
    // binding created for that layout.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root is detached.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_report layout, because the binding is resolved
    // by layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree using the given component; the cast relies on the layout ID
    // mapping to a DialogReportBinding subclass.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}
