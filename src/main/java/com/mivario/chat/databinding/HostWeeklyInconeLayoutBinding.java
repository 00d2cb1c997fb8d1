/*
 * Binds the weekly host layout: a RelativeLayout root holding a user card, a forward image, a date
 * text, and eight more text views in four pairs named for gift, reward, user total and video. bind
 * looks up all eleven children by id in declaration order, stopping at the first absent one, and
 * only then casts the root and builds the binding. Both inflate overloads create the tree and hand
 * it to bind, so every binding, however made, has all eleven fields non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class HostWeeklyInconeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final CardView cardViewUser;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvGiftIncomeInput;

  @NonNull
  public final TextView tvRewardIncome;

  @NonNull
  public final TextView tvRewardIncomeInput;

  @NonNull
  public final TextView tvUserTotal;

  @NonNull
  public final TextView tvUserTotalInput;

  @NonNull
  public final TextView tvVideoIncome;

  @NonNull
  public final TextView tvVideoInput;

  /**
   * Parameter order must match the argument order in bind. Ten of the views share the type
   * TextView, so a swap would still compile.
   */
  private HostWeeklyInconeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewUser, @NonNull ImageView imgForward, @NonNull TextView tvDate,
      @NonNull TextView tvGiftIncome, @NonNull TextView tvGiftIncomeInput,
      @NonNull TextView tvRewardIncome, @NonNull TextView tvRewardIncomeInput,
      @NonNull TextView tvUserTotal, @NonNull TextView tvUserTotalInput,
      @NonNull TextView tvVideoIncome, @NonNull TextView tvVideoInput) {
    this.rootView = rootView;
    this.cardViewUser = cardViewUser;
    this.imgForward = imgForward;
    this.tvDate = tvDate;
    this.tvGiftIncome = tvGiftIncome;
    this.tvGiftIncomeInput = tvGiftIncomeInput;
    this.tvRewardIncome = tvRewardIncome;
    this.tvRewardIncomeInput = tvRewardIncomeInput;
    this.tvUserTotal = tvUserTotal;
    this.tvUserTotalInput = tvUserTotalInput;
    this.tvVideoIncome = tvVideoIncome;
    this.tvVideoInput = tvVideoInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostWeeklyInconeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need one are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostWeeklyInconeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.host_weekly_incone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostWeeklyInconeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If both img_forward and tv_video_input are missing, the
      // break fires at img_forward and only that id is reported.
      id = R.id.cardView_user;
      CardView cardViewUser = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUser == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_gift_income_input;
      TextView tvGiftIncomeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncomeInput == null) {
        break missingId;
      }

      id = R.id.tv_reward_income;
      TextView tvRewardIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardIncome == null) {
        break missingId;
      }

      id = R.id.tv_reward_income_input;
      TextView tvRewardIncomeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardIncomeInput == null) {
        break missingId;
      }

      id = R.id.tv_user_total;
      TextView tvUserTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_total_input;
      TextView tvUserTotalInput = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTotalInput == null) {
        break missingId;
      }

      // The id is spelled tv_Video_income with a capital V, unlike tv_video_input. Each R.id name
      // must match the layout's id exactly.
      id = R.id.tv_Video_income;
      TextView tvVideoIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoIncome == null) {
        break missingId;
      }

      id = R.id.tv_video_input;
      TextView tvVideoInput = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInput == null) {
        break missingId;
      }

      // The cast happens here, after all lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      return new HostWeeklyInconeLayoutBinding((RelativeLayout) rootView, cardViewUser,
          imgForward, tvDate, tvGiftIncome, tvGiftIncomeInput, tvRewardIncome,
          tvRewardIncomeInput, tvUserTotal, tvUserTotalInput, tvVideoIncome, tvVideoInput);
    }
    // For example, with tv_date present but tv_gift_income absent, id holds R.id.tv_gift_income
    // here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
