/*
 * Binds an inflated fragment_broadcast_z tree to fourteen typed child-view fields under a
 * RelativeLayout root. The tree includes views for a no-network state, a shimmer placeholder, a
 * swipe-to-refresh list and several buttons. Both inflate overloads create the tree and pass it to
 * bind, which checks each id in a fixed order. At the first id it cannot find, bind throws a
 * NullPointerException naming it; otherwise it builds the immutable object.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * The binding class for the {@code fragment_broadcast_z} layout file.
 */
@SuppressWarnings("unchecked")
public final class FragmentBroadcastZBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.Button btnRefresh;

  @androidx.annotation.NonNull
  public final android.widget.Button btnStartBroad;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgFilter;

  /**
   * Typed as a plain ImageView because that is how this layout declares it; the binding for
   * fragment_broadcast_menu types its own img_rank as AppCompatImageView, and each binding matches
   * only its own layout.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgRank;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgSearch;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat noNetworkLl;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView noNetworkTv;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView noNetworkTv2;

  @androidx.annotation.NonNull
  public final android.widget.Button partyBtn;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBroadlist;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, so that library must be on the
   * classpath for this binding to load.
   */
  @androidx.annotation.NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerBroadLay;

  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNewmsg;

  /**
   * Private; bind calls it only after all fourteen lookups return a view, so no field is ever
   * null.
   */
  private FragmentBroadcastZBinding(
      @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.Button btnRefresh,
      @androidx.annotation.NonNull android.widget.Button btnStartBroad,
      @androidx.annotation.NonNull android.widget.ImageView imgFilter,
      @androidx.annotation.NonNull android.widget.ImageView imgRank,
      @androidx.annotation.NonNull android.widget.ImageView imgSearch,
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat noNetworkLl,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView noNetworkTv,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView noNetworkTv2,
      @androidx.annotation.NonNull android.widget.Button partyBtn,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvBroadlist,
      @androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerBroadLay,
      @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh,
      @androidx.annotation.NonNull android.widget.TextView textView,
      @androidx.annotation.NonNull android.widget.TextView tvNewmsg) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnStartBroad = btnStartBroad;
    this.imgFilter = imgFilter;
    this.imgRank = imgRank;
    this.imgSearch = imgSearch;
    this.noNetworkLl = noNetworkLl;
    this.noNetworkTv = noNetworkTv;
    this.noNetworkTv2 = noNetworkTv2;
    this.partyBtn = partyBtn;
    this.rvBroadlist = rvBroadlist;
    this.shimmerBroadLay = shimmerBroadLay;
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
  public static FragmentBroadcastZBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastZBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, when present, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_broadcast_z, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastZBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still holding the failed id, skips the return and
    // reaches the throw.
    missingId: {
      // Several ids here, such as btn_startBroad and rv_broadlist, are the same R.id constants
      // that FragmentBroadcastBinding uses; there is no clash because each lookup searches only
      // under the rootView passed in.
      id = R.id.btn_refresh;
      android.widget.Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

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

      id = R.id.img_rank;
      android.widget.ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_search;
      android.widget.ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.noNetwork_ll;
      androidx.appcompat.widget.LinearLayoutCompat noNetworkLl = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLl == null) {
        break missingId;
      }

      id = R.id.noNetwork_tv;
      androidx.appcompat.widget.AppCompatTextView noNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTv == null) {
        break missingId;
      }

      id = R.id.noNetwork_tv2;
      androidx.appcompat.widget.AppCompatTextView noNetworkTv2 = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTv2 == null) {
        break missingId;
      }

      id = R.id.partyBtn;
      android.widget.Button partyBtn = ViewBindings.findChildViewById(rootView, id);
      if (partyBtn == null) {
        break missingId;
      }

      id = R.id.rv_broadlist;
      androidx.recyclerview.widget.RecyclerView rvBroadlist = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadlist == null) {
        break missingId;
      }

      id = R.id.shimmerBroadLay;
      // As with every lookup, the variable's type drives the generic return, so a view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      com.facebook.shimmer.ShimmerFrameLayout shimmerBroadLay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBroadLay == null) {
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

      // Reached only when all fourteen views exist; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentBroadcastZBinding((android.widget.RelativeLayout) rootView, btnRefresh,
          btnStartBroad, imgFilter, imgRank, imgSearch, noNetworkLl, noNetworkTv, noNetworkTv2,
          partyBtn, rvBroadlist, shimmerBroadLay, swipeToRefresh, textView, tvNewmsg);
    }
    // For a missing shimmerBroadLay the message reads "Missing required view with ID:
    // com.mivario.chat:id/shimmerBroadLay".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order is named: with both img_search and tv_newmsg missing, the
    // method stops at img_search, the fifth id, and tv_newmsg is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
