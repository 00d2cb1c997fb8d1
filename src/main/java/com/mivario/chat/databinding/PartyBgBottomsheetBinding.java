/*
 * Provides the RecyclerView and the TextView of the party_bg_bottomsheet layout, along with the
 * static inflate and bind factories that produce a binding for it. Each factory hands
 * R.layout.party_bg_bottomsheet to ViewDataBinding, and the returned binding fills both fields
 * through the protected constructor. The deprecated overloads take an explicit component, and the
 * rest supply DataBindingUtil's default one.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

/**
 * Only these two views are exposed publicly; the root container stays inside the concrete
 * subclass.
 */
public abstract class PartyBgBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView partyBgRecycler;

  @NonNull
  public final TextView textView;

  protected PartyBgBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView partyBgRecycler, TextView textView) {
    // The parent is initialized first, and then each field keeps the exact view the subclass
    // supplied.
    super(_bindingComponent, _root, _localFieldCount);
    this.partyBgRecycler = partyBgRecycler;
    this.textView = textView;
  }

  /**
   * Inflates the layout under root when attachToRoot is true; otherwise root only shapes the
   * layout parameters.
   */
  @NonNull
  public static PartyBgBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyBgBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyBgBottomsheetBinding>inflateInternal(inflater, R.layout.party_bg_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static PartyBgBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyBgBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyBgBottomsheetBinding>inflateInternal(inflater, R.layout.party_bg_bottomsheet, null, false, component);
  }

  /**
   * Binds a view tree that already exists; the view should be the root of party_bg_bottomsheet.
   */
  public static PartyBgBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyBgBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast assumes it is this class.
    return (PartyBgBottomsheetBinding)bind(component, view, R.layout.party_bg_bottomsheet);
  }
}
