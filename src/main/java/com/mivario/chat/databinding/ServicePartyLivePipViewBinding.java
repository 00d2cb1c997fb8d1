/*
 * Holds typed references to the views of the service_party_live_pip_view layout: a FrameLayout
 * root, an InterceptTouchFrameLayout named container, a LinearLayoutCompat close control and a
 * RecyclerView. Callers either inflate the layout, which always ends by running bind on the new
 * view, or pass an existing root straight to bind. bind looks up each child by id in a fixed order
 * and either builds the holder or throws, naming the first id it could not find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.livePip.InterceptTouchFrameLayout;

public final class ServicePartyLivePipViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InterceptTouchFrameLayout container;

  @NonNull
  public final LinearLayoutCompat ivClose;

  @NonNull
  public final RecyclerView pipRv;

  private ServicePartyLivePipViewBinding(@NonNull FrameLayout rootView,
      @NonNull InterceptTouchFrameLayout container, @NonNull LinearLayoutCompat ivClose,
      @NonNull RecyclerView pipRv) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.pipRv = pipRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePartyLivePipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePartyLivePipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent only supplies layout
    // params here; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_party_live_pip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePartyLivePipViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      InterceptTouchFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      LinearLayoutCompat ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pipRv;
      RecyclerView pipRv = ViewBindings.findChildViewById(rootView, id);
      if (pipRv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails here with
      // ClassCastException instead of the missing-view message.
      return new ServicePartyLivePipViewBinding((FrameLayout) rootView, container, ivClose, pipRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
