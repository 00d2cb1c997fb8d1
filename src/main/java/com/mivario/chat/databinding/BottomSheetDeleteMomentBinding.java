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

/**
 * Data binding base for bottom_sheet_delete_moment, holding the two buttons and the divider
 * between them. A concrete subclass supplies the views.
 */
public abstract class BottomSheetDeleteMomentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final AppCompatTextView reportBtn;

  protected BottomSheetDeleteMomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelBtn, View lineDivider,
      AppCompatTextView reportBtn) {
    // _localFieldCount is the number of observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.lineDivider = lineDivider;
    this.reportBtn = reportBtn;
  }

  @NonNull
  public static BottomSheetDeleteMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   *  The recommended {@link DataBindingComponent} is as follow. Create a new instance of
   * {@link DataBindingComponent} and pass it to this method. <pre>
   * <code>public class DefaultComponent implements DataBindingComponent {
   *    public ListenerAdapters listenerAdapters() {
   *        return listenerAdapters;
   *    }
   *    public ListenerAdapters listenerAdapters = new ListenerAdapters();
   * }
   * </code>
   * </pre>
   * @param inflater The LayoutInflater instance.
   * @param root The parent view that is used to generate layout params for the view.
   * @param attachToRoot True if inflated view should be attached to the root view.
   * @return The Inflated binding with full DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean
   * attachToRoot)} DataBindingComponent comes from {@link
   * androidx.databinding.DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDeleteMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attaching. root may be null only when attachToRoot is false.
    return ViewDataBinding.<BottomSheetDeleteMomentBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_moment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeleteMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root element's layout_ attributes are dropped. The caller
    // sets layout params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   *   The recommended {@link DataBindingComponent} is as follow. Create a new instance of
   * {@link DataBindingComponent} and pass it to this method. <pre>
   * <code>public class DefaultComponent implements DataBindingComponent {
   *    public ListenerAdapters listenerAdapters() {
   *        return listenerAdapters;
   *    }
   *    public ListenerAdapters listenerAdapters = new ListenerAdapters();
   * }
   * </code>
   * </pre>
   * @param inflater The LayoutInflater instance.
   * @return The Inflated binding with full DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater inflater)}. DataBindingComponent comes
   * from {@link androidx.databinding.DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDeleteMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, and has no parent to take layout params from.
    return ViewDataBinding.<BottomSheetDeleteMomentBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_moment, null, false, component);
  }

  @NonNull
  public static BottomSheetDeleteMomentBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   *  The recommended {@link DataBindingComponent} is as follow. Create a new instance of
   * {@link DataBindingComponent} and pass it to this method. <pre>
   * <code>public class DefaultComponent implements DataBindingComponent {
   *    public ListenerAdapters listenerAdapters() {
   *        return listenerAdapters;
   *    }
   *    public ListenerAdapters listenerAdapters = new ListenerAdapters();
   * }
   * </code>
   * </pre>
   * @param view The view.
   * @return The binding with full DataBindingComponent.
   * @deprecated use {@link #bind(View view)}. DataBindingComponent comes
   * from {@link androidx.databinding.DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDeleteMomentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds for this view. The result is cast to
    // this base type.
    return (BottomSheetDeleteMomentBinding)bind(component, view, R.layout.bottom_sheet_delete_moment);
  }
}
