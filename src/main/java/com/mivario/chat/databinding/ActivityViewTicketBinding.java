/*
 * Declares the typed view handles and the click-handler variable for the activity_view_ticket
 * layout, plus the static entry points that create a binding from it. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id. The subclass
 * chosen for the layout then fills the four view fields through the protected constructor. Callers
 * attach a handler with setClickListener, whose body the subclass supplies, and read it back with
 * getClickListener.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.ViewTicketActivity;

public abstract class ActivityViewTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView ticketRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Handler that back-arrow clicks are forwarded to; it stays null until setClickListener runs,
   * and the subclass reports changes to it as property id 1.
   */
  @Bindable
  protected ViewTicketActivity.EventHandler mClickListener;

  protected ActivityViewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, TextView heading, RecyclerView ticketRecyclerview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.heading = heading;
    this.ticketRecyclerview = ticketRecyclerview;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable ViewTicketActivity.EventHandler clickListener);

  @Nullable
  public ViewTicketActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout is added to root, so root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewTicketBinding>inflateInternal(inflater, R.layout.activity_view_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container or hand it to
    // setContentView itself.
    return ViewDataBinding.<ActivityViewTicketBinding>inflateInternal(inflater, R.layout.activity_view_ticket, null, false, component);
  }

  @NonNull
  public static ActivityViewTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_view_ticket, because bind looks
    // up the binding class by that layout id.
    return (ActivityViewTicketBinding)bind(component, view, R.layout.activity_view_ticket);
  }
}
