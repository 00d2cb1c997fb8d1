package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Data binding base for bottom_sheet_chamet_race. It exposes the web view and the retry views, and
 * BottomSheetChametRaceBindingImpl fills them in. The fields are final, so each is set exactly
 * once.
 */
public abstract class BottomSheetChametRaceBinding extends ViewDataBinding {
  @NonNull
  public final WebView chametRaceWebView;

  @NonNull
  public final AppCompatImageView tryAgain;

  @NonNull
  public final ConstraintLayout tryAgainLay;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  protected BottomSheetChametRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView chametRaceWebView, AppCompatImageView tryAgain, ConstraintLayout tryAgainLay,
      AppCompatTextView tryAgainTxt) {
    // _localFieldCount is the number of observed local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chametRaceWebView = chametRaceWebView;
    this.tryAgain = tryAgain;
    this.tryAgainLay = tryAgainLay;
    this.tryAgainTxt = tryAgainTxt;
  }

  @NonNull
  public static BottomSheetChametRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.setDefaultComponent.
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
  public static BottomSheetChametRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to inflateInternal, so root may be null as long as attachToRoot is
    // false.
    return ViewDataBinding.<BottomSheetChametRaceBinding>inflateInternal(inflater, R.layout.bottom_sheet_chamet_race, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChametRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent. The root element's layout_ attributes are dropped, so the caller
    // must give layout params when adding the view.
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
  public static BottomSheetChametRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChametRaceBinding>inflateInternal(inflater, R.layout.bottom_sheet_chamet_race, null, false, component);
  }

  @NonNull
  public static BottomSheetChametRaceBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component.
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
  public static BottomSheetChametRaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view. The result is cast to
    // this base type.
    return (BottomSheetChametRaceBinding)bind(component, view, R.layout.bottom_sheet_chamet_race);
  }
}
