/*
 * Binds the adapter_total_coin layout, a LinearLayout root holding a TextView with id
 * tv_TotalCoin, and gives typed access to both. inflate builds the view tree and hands its root to
 * bind; bind can also be called alone on a tree that already exists, and it checks the child is
 * present before building the object.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class AdapterTotalCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view for both.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvTotalCoin;

  private AdapterTotalCoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull TextView tvTotalCoin) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvTotalCoin = tvTotalCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTotalCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTotalCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.adapter_total_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTotalCoinBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout mainLayout = (LinearLayout) rootView;

    TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, R.id.tv_TotalCoin);
    if (tvTotalCoin == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_TotalCoin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterTotalCoinBinding((LinearLayout) rootView, mainLayout, tvTotalCoin);
  }
}
