/*
 * Holds typed references to the views of the activity_location_selection layout, so callers reach
 * them without repeated lookups. A caller either uses one of the two inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order. At the first one that is absent, it throws a NullPointerException
 * naming that id's resource. Otherwise it builds one instance whose fields are final and never
 * change afterwards.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class ActivityLocationSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails there with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopview;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView tvAddressInput;

  @NonNull
  public final TextView tvIndia;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOther;

  private ActivityLocationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopview, @NonNull LottieAnimationView loader,
      @NonNull TextView tvAddressInput, @NonNull TextView tvIndia, @NonNull TextView tvMsg,
      @NonNull TextView tvNext, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.llTopview = llTopview;
    this.loader = loader;
    this.tvAddressInput = tvAddressInput;
    this.tvIndia = tvIndia;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below. This way bind always
    // receives the layout's own root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_location_selection, parent, false);
    // parent is dereferenced only on this branch, so null with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before testing the result, so a break leaves id holding the first
    // missing view's id for the error after the block.
    missingId: {
      id = R.id.ll_topview;
      LinearLayout llTopview = ViewBindings.findChildViewById(rootView, id);
      if (llTopview == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_address_input;
      TextView tvAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInput == null) {
        break missingId;
      }

      id = R.id.tv_india;
      TextView tvIndia = ViewBindings.findChildViewById(rootView, id);
      if (tvIndia == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityLocationSelectionBinding((RelativeLayout) rootView, llTopview, loader,
          tvAddressInput, tvIndia, tvMsg, tvNext, tvOther);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing tv_msg
    // gives a message ending in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
