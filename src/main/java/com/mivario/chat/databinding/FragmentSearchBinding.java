/*
 * Declares eight typed views of the search layout for data binding: two TextViews, an EditText,
 * two LinearLayouts, two RecyclerViews and a Lottie animation. A subclass finds these views and
 * passes them to the constructor, which stores them in final fields. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with the fragment_search layout id, and bind casts the
 * binding built for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

/**
 * Abstract data-binding base for fragment_search.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView clearHistoryBtn;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final LinearLayout searchHistLay;

  @NonNull
  public final RecyclerView searchHistoryRecycler;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LottieAnimationView searchLoader;

  /**
   * The eight views must arrive in this order; the subclass passes them from slots 1 to 8 of its
   * mapped array.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView clearHistoryBtn, LinearLayout placeholder, EditText searchEd,
      LinearLayout searchHistLay, RecyclerView searchHistoryRecycler, RecyclerView searchList,
      LottieAnimationView searchLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clearHistoryBtn = clearHistoryBtn;
    this.placeholder = placeholder;
    this.searchEd = searchEd;
    this.searchHistLay = searchHistLay;
    this.searchHistoryRecycler = searchHistoryRecycler;
    this.searchList = searchList;
    this.searchLoader = searchLoader;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search into root when attachToRoot is true. Otherwise it
    // returns the detached tree, with root used only for layout params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding built for the view is the one for fragment_search, which
    // this cast then narrows to the abstract type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
