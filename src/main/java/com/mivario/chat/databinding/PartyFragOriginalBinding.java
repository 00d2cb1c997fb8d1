/*
 * Gives typed access to the party_frag_original layout. Its RelativeLayout root holds two
 * RecyclerViews, a SwipeRefreshLayout, a ShimmerFrameLayout, a Lottie animation, a refresh Button,
 * and several placeholder, empty-list and no-network containers and texts. Both inflate overloads
 * end in bind, which finds fourteen views by id in turn and builds the instance only when every
 * one is present. Otherwise it throws with the name of the first missing id. All fields are final
 * and set once, so the references stay tied to the tree that was bound.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivario.chat.R;

public final class PartyFragOriginalBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not looked up. It is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayoutCompat emptyListll;

  @NonNull
  public final AppCompatImageView ivBlurImg;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayoutCompat noNetworkLl;

  @NonNull
  public final AppCompatTextView noNetworkTv;

  @NonNull
  public final AppCompatTextView noNetworkTv2;

  @NonNull
  public final RecyclerView partyListRecycler;

  @NonNull
  public final RecyclerView partyRecycler;

  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final ShimmerFrameLayout shimmerPartyLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so instances come only from bind, which passes the root first and then the fourteen
   * found views in field order.
   */
  private PartyFragOriginalBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnRefresh,
      @NonNull LinearLayoutCompat emptyListll, @NonNull AppCompatImageView ivBlurImg,
      @NonNull RelativeLayout loadingPanel, @NonNull LinearLayoutCompat noNetworkLl,
      @NonNull AppCompatTextView noNetworkTv, @NonNull AppCompatTextView noNetworkTv2,
      @NonNull RecyclerView partyListRecycler, @NonNull RecyclerView partyRecycler,
      @NonNull ConstraintLayout placeholder, @NonNull ShimmerFrameLayout shimmerPartyLay,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnRefresh = btnRefresh;
    this.emptyListll = emptyListll;
    this.ivBlurImg = ivBlurImg;
    this.loadingPanel = loadingPanel;
    this.noNetworkLl = noNetworkLl;
    this.noNetworkTv = noNetworkTv;
    this.noNetworkTv2 = noNetworkTv2;
    this.partyListRecycler = partyListRecycler;
    this.partyRecycler = partyRecycler;
    this.placeholder = placeholder;
    this.shimmerPartyLay = shimmerPartyLay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyFragOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a container: nothing is attached, and the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyFragOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller passed, so the inflater never attaches.
    // The addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.party_frag_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyFragOriginalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. Example: if animation_view and
      // btn_refresh are present but emptyListll is absent, the search breaks with id equal to
      // R.id.emptyListll, and the other eleven views are never searched.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.emptyListll;
      LinearLayoutCompat emptyListll = ViewBindings.findChildViewById(rootView, id);
      if (emptyListll == null) {
        break missingId;
      }

      id = R.id.ivBlurImg;
      AppCompatImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurImg == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.noNetwork_ll;
      LinearLayoutCompat noNetworkLl = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLl == null) {
        break missingId;
      }

      id = R.id.noNetwork_tv;
      AppCompatTextView noNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTv == null) {
        break missingId;
      }

      id = R.id.noNetwork_tv2;
      AppCompatTextView noNetworkTv2 = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTv2 == null) {
        break missingId;
      }

      id = R.id.partyListRecycler;
      RecyclerView partyListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyListRecycler == null) {
        break missingId;
      }

      id = R.id.partyRecycler;
      RecyclerView partyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyRecycler == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.shimmerPartyLay;
      ShimmerFrameLayout shimmerPartyLay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPartyLay == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only type check on the root, and it runs after all fourteen
      // lookups. A wrong root type therefore shows up as a ClassCastException only when every view
      // was found.
      return new PartyFragOriginalBinding((RelativeLayout) rootView, animationView, btnRefresh,
          emptyListll, ivBlurImg, loadingPanel, noNetworkLl, noNetworkTv, noNetworkTv2,
          partyListRecycler, partyRecycler, placeholder, shimmerPartyLay, swipeRefreshLayout,
          textView);
    }
    // Reached only through a break. id then holds the missing view's id, which getResourceName
    // renders as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view as a NullPointerException. The message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
