/*
 * Holds typed references to the views of the activity_add_bank layout plus a bindable click
 * handler, and offers static factories that either inflate that layout or bind a view already
 * built from it. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand the layout id to ViewDataBinding,
 * which creates the concrete binding. The subclass receives every view through the protected
 * constructor and implements setClickListener.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.epayactivity.AddBankActivity;

public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clAddAddress;

  @NonNull
  public final TextView disc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAddAddressRoot;

  @NonNull
  public final RecyclerView rvAddBank;

  @NonNull
  public final NestedScrollView scrollNewAddress;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Protected so the subclass's setClickListener can store the handler, and getClickListener reads
   * it back; it stays null until a handler is set.
   */
  @Bindable
  protected AddBankActivity.EventHandler mClickListener;

  /**
   * The subclass picks each view out of its mapped binding array in this parameter order, and
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout clAddAddress, TextView disc, ImageView ivClose,
      RelativeLayout rlAddAddressRoot, RecyclerView rvAddBank, NestedScrollView scrollNewAddress,
      ConstraintLayout titleBar, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clAddAddress = clAddAddress;
    this.disc = disc;
    this.ivClose = ivClose;
    this.rlAddAddressRoot = rlAddAddressRoot;
    this.rvAddBank = rvAddBank;
    this.scrollNewAddress = scrollNewAddress;
    this.titleBar = titleBar;
    this.tvTitleText = tvTitleText;
  }

  /**
   * The subclass stores the handler in mClickListener, marks it dirty and asks for a rebind.
   */
  public abstract void setClickListener(@Nullable AddBankActivity.EventHandler clickListener);

  @Nullable
  public AddBankActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflateInternal call takes the fixed layout id, so the returned binding always belongs
    // to activity_add_bank; root and attachToRoot go to the inflater as given.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, null, false, component);
  }

  public static ActivityAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works if the view was inflated from activity_add_bank, because the base bind
    // call looks the binding up by that layout id.
    return (ActivityAddBankBinding)bind(component, view, R.layout.activity_add_bank);
  }
}
