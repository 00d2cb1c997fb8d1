/*
 * Declares the data-binding type for the activity_male_wallet layout. It exposes seventeen views
 * as final fields and one bindable variable, a MaleWallet.EventHandler named clickListener. Views
 * are handed to the protected constructor by a subclass and stored as given. The variable is
 * written only through the abstract setClickListener, which a concrete subclass implements. The
 * inflate and bind factories all pass R.layout.activity_male_wallet to ViewDataBinding. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), so callers normally use
 * the two- or three-argument inflate or the one-argument bind.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.MaleWallet;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMaleWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayoutCompat endDateLayout;

  @NonNull
  public final AppCompatImageView endDatePick;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView initialDate;

  @NonNull
  public final LinearLayoutCompat initialDateLayout;

  @NonNull
  public final AppCompatImageView initialDatePick;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat transactionAll;

  @NonNull
  public final TextView transactionAllText;

  @NonNull
  public final RecyclerView transactionList;

  /**
   * Backing store for the bindable clickListener variable. It is null until setClickListener is
   * called, and subclasses read it when a bound view is clicked.
   */
  @Bindable
  protected MaleWallet.EventHandler mClickListener;

  /**
   * Parameters are positional. A subclass must pass the seventeen views in this exact order, since
   * several share a type and a swap would compile silently. _localFieldCount is the number of
   * observable fields tracked, forwarded to ViewDataBinding.
   */
  protected ActivityMaleWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, ConstraintLayout constraintLayout2,
      TextView endDate, LinearLayoutCompat endDateLayout, AppCompatImageView endDatePick,
      TextView heading, TextView initialDate, LinearLayoutCompat initialDateLayout,
      AppCompatImageView initialDatePick, RelativeLayout parentLayout,
      ConstraintLayout progressBar, TextView suggestionText, Toolbar toolbar,
      LinearLayoutCompat transactionAll, TextView transactionAllText,
      RecyclerView transactionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.constraintLayout2 = constraintLayout2;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.endDatePick = endDatePick;
    this.heading = heading;
    this.initialDate = initialDate;
    this.initialDateLayout = initialDateLayout;
    this.initialDatePick = initialDatePick;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.suggestionText = suggestionText;
    this.toolbar = toolbar;
    this.transactionAll = transactionAll;
    this.transactionAllText = transactionAllText;
    this.transactionList = transactionList;
  }

  /**
   * Implementations are expected to store the value in mClickListener and schedule a rebind, so
   * the bound views pick it up.
   */
  public abstract void setClickListener(@Nullable MaleWallet.EventHandler clickListener);

  @Nullable
  public MaleWallet.EventHandler getClickListener() {
    // Returns the handler last set, or null if none has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityMaleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the concrete binding for it. If
    // attachToRoot is true, root must be a usable parent.
    return ViewDataBinding.<ActivityMaleWalletBinding>inflateInternal(inflater, R.layout.activity_male_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaleWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityMaleWalletBinding>inflateInternal(inflater, R.layout.activity_male_wallet, null, false, component);
  }

  public static ActivityMaleWalletBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaleWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is resolved by this layout's id. The cast assumes view was inflated from
    // activity_male_wallet.
    return (ActivityMaleWalletBinding)bind(component, view, R.layout.activity_male_wallet);
  }
}
