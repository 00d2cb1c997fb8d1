/*
 * Declares the data-binding holder for the dialog_invite layout: eight final view references plus
 * one bindable DialogInvite click listener. Every static inflate and bind overload uses the
 * dialog_invite layout id and passes the work to ViewDataBinding's inflateInternal or bind. The
 * default binding component is used unless the caller passes one. Storing the listener is left to
 * the concrete subclass through setClickListener, and getClickListener reads back whatever was
 * stored.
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
import com.mivario.chat.dialog.DialogInvite;

public abstract class DialogInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout btnMessenger;

  @NonNull
  public final RelativeLayout btnWhatsapp;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final RelativeLayout copyLinklay;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvReferralUrl;

  /**
   * Null until a listener is set; getClickListener returns the last value the subclass stored
   * here.
   */
  @Bindable
  protected DialogInvite mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the view
   * arguments become the final fields unchanged.
   */
  protected DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RelativeLayout btnMessenger, RelativeLayout btnWhatsapp,
      ImageView cardImg, RelativeLayout copyLinklay, ImageView imgCopy, TextView textTitle,
      TextView tvReferralUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMessenger = btnMessenger;
    this.btnWhatsapp = btnWhatsapp;
    this.cardImg = cardImg;
    this.copyLinklay = copyLinklay;
    this.imgCopy = imgCopy;
    this.textTitle = textTitle;
    this.tvReferralUrl = tvReferralUrl;
  }

  /**
   * Implemented by the subclass, which decides whether setting the listener also marks bindings
   * dirty.
   */
  public abstract void setClickListener(@Nullable DialogInvite clickListener);

  @Nullable
  public DialogInvite getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without a container's layout params.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  public static DialogInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_invite; bind looks up or creates the binding
    // for that layout id.
    return (DialogInviteBinding)bind(component, view, R.layout.dialog_invite);
  }
}
