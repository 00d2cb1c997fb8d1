/*
 * Declares the data-binding holder for the dialog_invite_monthly_rank layout: six final view
 * references and a bindable DialogInviteMonthlyRank click listener. Every inflate and bind
 * overload passes this layout's id to ViewDataBinding's inflateInternal or bind. The default
 * component is used unless one is given. The concrete subclass implements setClickListener, and
 * getClickListener returns the stored value.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialog.DialogInviteMonthlyRank;

public abstract class DialogInviteMonthlyRankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnMessenger;

  @NonNull
  public final RelativeLayout btnWhatsapp;

  @NonNull
  public final RelativeLayout copyLinklay;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvReferralUrl;

  /**
   * Stays null until the subclass stores a listener through setClickListener.
   */
  @Bindable
  protected DialogInviteMonthlyRank mClickListener;

  /**
   * The six views arrive already resolved; _localFieldCount is forwarded so ViewDataBinding can
   * size its observer table.
   */
  protected DialogInviteMonthlyRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnMessenger, RelativeLayout btnWhatsapp,
      RelativeLayout copyLinklay, ImageView imgCopy, TextView textTitle, TextView tvReferralUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessenger = btnMessenger;
    this.btnWhatsapp = btnWhatsapp;
    this.copyLinklay = copyLinklay;
    this.imgCopy = imgCopy;
    this.textTitle = textTitle;
    this.tvReferralUrl = tvReferralUrl;
  }

  /**
   * Abstract so the subclass controls storage and any rebinding that follows a change.
   */
  public abstract void setClickListener(@Nullable DialogInviteMonthlyRank clickListener);

  @Nullable
  public DialogInviteMonthlyRank getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogInviteMonthlyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteMonthlyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, if given, for layout
    // params.
    return ViewDataBinding.<DialogInviteMonthlyRankBinding>inflateInternal(inflater, R.layout.dialog_invite_monthly_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteMonthlyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteMonthlyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no container layout params are applied.
    return ViewDataBinding.<DialogInviteMonthlyRankBinding>inflateInternal(inflater, R.layout.dialog_invite_monthly_rank, null, false, component);
  }

  /**
   * Delegates with the default component; returns whatever the component-taking overload returns.
   */
  public static DialogInviteMonthlyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteMonthlyRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from dialog_invite_monthly_rank; bind resolves the binding for
    // that layout id.
    return (DialogInviteMonthlyRankBinding)bind(component, view, R.layout.dialog_invite_monthly_rank);
  }
}
