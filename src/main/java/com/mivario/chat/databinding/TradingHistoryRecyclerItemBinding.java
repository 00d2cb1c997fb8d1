/*
 * Holds typed references to every named view in one trading history row. These are two Buttons, a
 * LinearLayout, a RelativeLayout, an inner ConstraintLayout and five TextViews, all under a
 * ConstraintLayout root. Both inflate overloads produce the tree and hand it to bind. bind checks
 * ten child ids in a fixed order and either builds the immutable holder or throws for the first id
 * it cannot find. Callers then read the public fields directly instead of repeating id lookups.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class TradingHistoryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnRecall;

  @NonNull
  public final LinearLayout btnsgroup;

  @NonNull
  public final TextView diamondsAmount;

  @NonNull
  public final RelativeLayout lower;

  @NonNull
  public final TextView sendtotext;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView transferdateTime;

  @NonNull
  public final TextView transfertoUserId;

  /**
   * upper is a required child of the root, distinct from the ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout upper;

  /**
   * Private, so bind is the only way to get an instance, and that guarantees every field is
   * non-null.
   */
  private TradingHistoryRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivate, @NonNull Button btnRecall, @NonNull LinearLayout btnsgroup,
      @NonNull TextView diamondsAmount, @NonNull RelativeLayout lower, @NonNull TextView sendtotext,
      @NonNull TextView transactionStatus, @NonNull TextView transferdateTime,
      @NonNull TextView transfertoUserId, @NonNull ConstraintLayout upper) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnRecall = btnRecall;
    this.btnsgroup = btnsgroup;
    this.diamondsAmount = diamondsAmount;
    this.lower = lower;
    this.sendtotext = sendtotext;
    this.transactionStatus = transactionStatus;
    this.transferdateTime = transferdateTime;
    this.transfertoUserId = transfertoUserId;
    this.upper = upper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingHistoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.trading_history_recycler_item, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingHistoryRecyclerItemBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in the order written here, and the first failure decides the reported id.
      // If both btn_recall and upper are missing, only btn_recall is named.
      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_recall;
      Button btnRecall = ViewBindings.findChildViewById(rootView, id);
      if (btnRecall == null) {
        break missingId;
      }

      id = R.id.btnsgroup;
      LinearLayout btnsgroup = ViewBindings.findChildViewById(rootView, id);
      if (btnsgroup == null) {
        break missingId;
      }

      id = R.id.diamonds_amount;
      TextView diamondsAmount = ViewBindings.findChildViewById(rootView, id);
      if (diamondsAmount == null) {
        break missingId;
      }

      // lower is required like the others, so a layout variant without it fails the whole bind
      // even if no caller uses that field.
      id = R.id.lower;
      RelativeLayout lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }

      id = R.id.sendtotext;
      TextView sendtotext = ViewBindings.findChildViewById(rootView, id);
      if (sendtotext == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transferdate_time;
      TextView transferdateTime = ViewBindings.findChildViewById(rootView, id);
      if (transferdateTime == null) {
        break missingId;
      }

      id = R.id.transferto_userId;
      TextView transfertoUserId = ViewBindings.findChildViewById(rootView, id);
      if (transfertoUserId == null) {
        break missingId;
      }

      id = R.id.upper;
      ConstraintLayout upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Five of the arguments are
      // TextViews, so swapping two of them would still compile but wire the wrong views into the
      // fields.
      return new TradingHistoryRecyclerItemBinding((ConstraintLayout) rootView, btnActivate,
          btnRecall, btnsgroup, diamondsAmount, lower, sendtotext, transactionStatus,
          transferdateTime, transfertoUserId, upper);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
