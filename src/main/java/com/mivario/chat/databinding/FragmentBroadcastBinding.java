/*
 * Turns an inflated fragment_broadcast tree into a fixed set of six typed child-view fields under
 * a RelativeLayout root. inflate creates the tree and passes it to bind, which looks up each id in
 * turn and stops at the first one it cannot find. When a lookup fails, bind throws a
 * NullPointerException naming that id rather than returning an object with missing fields.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * The binding class for the {@code fragment_broadcast} layout file.
 */
@SuppressWarnings("unchecked")
public final class FragmentBroadcastBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.Button btnStartBroad;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgFilter;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBroadlist;

  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNewmsg;

  /**
   * Only bind calls this private constructor, and only once all six views have been found, so no
   * field is ever null.
   */
  private FragmentBroadcastBinding(
      @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.Button btnStartBroad,
      @androidx.annotation.NonNull android.widget.ImageView imgFilter,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvBroadlist,
      @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh,
      @androidx.annotation.NonNull android.widget.TextView textView,
      @androidx.annotation.NonNull android.widget.TextView tvNewmsg) {
    this.rootView = rootView;
    this.btnStartBroad = btnStartBroad;
    this.imgFilter = imgFilter;
    this.rvBroadlist = rvBroadlist;
    this.swipeToRefresh = swipeToRefresh;
    this.textView = textView;
    this.tvNewmsg = tvNewmsg;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only provides LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_broadcast, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block and skips the return; id keeps the value that
    // failed, for the message.
    missingId: {
      id = R.id.btn_startBroad;
      android.widget.Button btnStartBroad = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBroad == null) {
        break missingId;
      }

      id = R.id.img_filter;
      android.widget.ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.rv_broadlist;
      androidx.recyclerview.widget.RecyclerView rvBroadlist = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadlist == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_newmsg;
      android.widget.TextView tvNewmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewmsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even though all
      // six children were found.
      return new FragmentBroadcastBinding((android.widget.RelativeLayout) rootView, btnStartBroad,
          imgFilter, rvBroadlist, swipeToRefresh, textView, tvNewmsg);
    }
    // For a missing img_filter the message reads "Missing required view with ID:
    // com.mivario.chat:id/img_filter".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides what is reported: with both rv_broadlist and tv_newmsg missing, only
    // rv_broadlist, checked third, appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
