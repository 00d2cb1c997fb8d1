/*
 * Gives typed access to the rv_gift_employee resource, whose RelativeLayout root is exposed both
 * through getRoot and as giftEmployeeLayout. bind looks up the same img_gift and tv_coin ids that
 * the rv_gift binding uses, in the same order. It throws a NullPointerException naming the first
 * absent one. inflate simply builds the tree and calls bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/** {@link ViewBinding} for {@code rv_gift_employee.xml}. */
public final class RvGiftEmployeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child. bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout giftEmployeeLayout;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvCoin;

  private RvGiftEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout giftEmployeeLayout, @NonNull ImageView imgGift,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.giftEmployeeLayout = giftEmployeeLayout;
    this.imgGift = imgGift;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGiftEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGiftEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent without attaching it.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.rv_gift_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGiftEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException before either
      // lookup runs.
      RelativeLayout giftEmployeeLayout = (RelativeLayout) rootView;

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new RvGiftEmployeeBinding((RelativeLayout) rootView, giftEmployeeLayout, imgGift,
          tvCoin);
    }
    // id holds whichever lookup broke out, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
