/*
 * Declares the typed view fields and the click-handler variable for the winner layout, leaving
 * setClickListener abstract for the concrete subclass. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_winner. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component. The three podium slots are parallel
 * field groups, each with a frame, avatar, level text, name and coin text for ranks 1 to 3. Code
 * that fills them by rank must keep the numeric suffixes in step.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.WinnerActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWinnerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final FrameLayout flTop1;

  @NonNull
  public final FrameLayout flTop2;

  @NonNull
  public final FrameLayout flTop3;

  @NonNull
  public final LinearLayout frameView;

  @NonNull
  public final ImageView imgBackWinner;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final CircleImageView ivTop1User;

  @NonNull
  public final CircleImageView ivTop2User;

  @NonNull
  public final CircleImageView ivTop3User;

  @NonNull
  public final LinearLayout linearBt;

  @NonNull
  public final LinearLayout linearTopFans;

  @NonNull
  public final ImageView quest;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tabDaily;

  @NonNull
  public final TextView tabWeekly;

  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView userCoin1;

  @NonNull
  public final TextView userCoin2;

  @NonNull
  public final TextView userCoin3;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView userName3;

  @Bindable
  protected WinnerActivity.EventHandler mClickListener;

  /**
   * Receives views the subclass has already located, in this parameter order; _localFieldCount is
   * the number of observed fields handed to ViewDataBinding, which the subclass passes as 0.
   */
  protected ActivityWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerMain, FrameLayout flTop1, FrameLayout flTop2, FrameLayout flTop3,
      LinearLayout frameView, ImageView imgBackWinner, ImageView imgCoin,
      CircleImageView ivTop1User, CircleImageView ivTop2User, CircleImageView ivTop3User,
      LinearLayout linearBt, LinearLayout linearTopFans, ImageView quest,
      RecyclerView recyclerViewTop, RelativeLayout rlClose, TextView tabDaily, TextView tabWeekly,
      TextView tvLv1, TextView tvLv2, TextView tvLv3, TextView userCoin1, TextView userCoin2,
      TextView userCoin3, TextView userName1, TextView userName2, TextView userName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.flTop1 = flTop1;
    this.flTop2 = flTop2;
    this.flTop3 = flTop3;
    this.frameView = frameView;
    this.imgBackWinner = imgBackWinner;
    this.imgCoin = imgCoin;
    this.ivTop1User = ivTop1User;
    this.ivTop2User = ivTop2User;
    this.ivTop3User = ivTop3User;
    this.linearBt = linearBt;
    this.linearTopFans = linearTopFans;
    this.quest = quest;
    this.recyclerViewTop = recyclerViewTop;
    this.rlClose = rlClose;
    this.tabDaily = tabDaily;
    this.tabWeekly = tabWeekly;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.userCoin1 = userCoin1;
    this.userCoin2 = userCoin2;
    this.userCoin3 = userCoin3;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.userName3 = userName3;
  }

  /**
   * Abstract so the subclass can store the handler, mark it dirty and schedule a rebind; callers
   * change the handler only through this setter.
   */
  public abstract void setClickListener(@Nullable WinnerActivity.EventHandler clickListener);

  @Nullable
  public WinnerActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_winner and wraps the result; when attachToRoot is
    // true the new tree is added to root.
    return ViewDataBinding.<ActivityWinnerBinding>inflateInternal(inflater, R.layout.activity_winner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityWinnerBinding>inflateInternal(inflater, R.layout.activity_winner, null, false, component);
  }

  @NonNull
  public static ActivityWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result for this layout ID to this
    // layout's type.
    return (ActivityWinnerBinding)bind(component, view, R.layout.activity_winner);
  }
}
