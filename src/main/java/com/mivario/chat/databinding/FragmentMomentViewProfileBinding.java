/*
 * Holds four view references for fragment_moment_view_profile: a container, an image, a text and a
 * RecyclerView. It also offers inflate and bind factories for the layout. inflate goes through
 * ViewDataBinding.inflateInternal with the layout id, and bind casts the result of the base bind.
 * Where no component is given, DataBindingUtil's default component is used.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class FragmentMomentViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLay;

  @NonNull
  public final RecyclerView momentRv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView noMomentTxt;

  /**
   * The four views are passed in alphabetical field order by the subclass and assigned once.
   */
  protected FragmentMomentViewProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyLay, RecyclerView momentRv, ImageView noData,
      TextView noMomentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLay = emptyLay;
    this.momentRv = momentRv;
    this.noData = noData;
    this.noMomentTxt = noMomentTxt;
  }

  @NonNull
  public static FragmentMomentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentViewProfileBinding>inflateInternal(inflater, R.layout.fragment_moment_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMomentViewProfileBinding>inflateInternal(inflater, R.layout.fragment_moment_view_profile, null, false, component);
  }

  public static FragmentMomentViewProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentViewProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's root came from fragment_moment_view_profile.
    return (FragmentMomentViewProfileBinding)bind(component, view, R.layout.fragment_moment_view_profile);
  }
}
