/*
 * Exposes the eight id-bearing views of dialog_userporfile as public fields and holds a bindable
 * UserprofileDialog.EventHandler that the generated subclass sets through setClickListener. Static
 * inflate and bind overloads supply the default component when none is passed and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_userporfile, so the instance
 * returned is that subclass. Subclasses pass the views in constructor order and keep
 * mClickListener current.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialog.UserprofileDialog;

/**
 * Abstract data-binding base for dialog_userporfile.
 */
public abstract class DialogUserporfileBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced; each field holds the child with the
   * matching id.
   */
  @NonNull
  public final ImageView imgBroadprofilepic;

  @NonNull
  public final ImageView imgReportuser;

  @NonNull
  public final TextView tvBroadid;

  @NonNull
  public final TextView tvBroadname;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowclick;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvLevel;

  @Bindable
  protected UserprofileDialog.EventHandler mClickListener;

  /**
   * Parameter order is the contract with the subclass, which passes its view slots in exactly this
   * order.
   */
  protected DialogUserporfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBroadprofilepic, ImageView imgReportuser, TextView tvBroadid,
      TextView tvBroadname, TextView tvFollow, TextView tvFollowclick, TextView tvFollowing,
      TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBroadprofilepic = imgBroadprofilepic;
    this.imgReportuser = imgReportuser;
    this.tvBroadid = tvBroadid;
    this.tvBroadname = tvBroadname;
    this.tvFollow = tvFollow;
    this.tvFollowclick = tvFollowclick;
    this.tvFollowing = tvFollowing;
    this.tvLevel = tvLevel;
  }

  /**
   * The subclass implements this to store the handler, flag the change and request a rebind.
   */
  public abstract void setClickListener(@Nullable UserprofileDialog.EventHandler clickListener);

  @Nullable
  public UserprofileDialog.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogUserporfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserporfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserporfileBinding>inflateInternal(inflater, R.layout.dialog_userporfile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserporfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserporfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<DialogUserporfileBinding>inflateInternal(inflater, R.layout.dialog_userporfile, null, false, component);
  }

  public static DialogUserporfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserporfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_userporfile inflation for the lookup to find this
    // layout's binding.
    return (DialogUserporfileBinding)bind(component, view, R.layout.dialog_userporfile);
  }
}
