/*
 * Holds typed references to the views of the activity_all_games layout and offers static factories
 * that inflate that layout or bind a view already built from it. No bindable variables are
 * declared, so the binding only exposes views. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and those hand the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills each field through the
 * protected constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAllGamesBinding extends ViewDataBinding {
  @NonNull
  public final TextView allGames;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView gameIcon;

  @NonNull
  public final RecyclerView gameRecyclerview;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView3;

  /**
   * The subclass passes each view from its mapped array in this parameter order, and
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityAllGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allGames, AppCompatImageView appCompatImageView, AppCompatImageView backBtn,
      ConstraintLayout constraintLayout, AppCompatImageView gameIcon, RecyclerView gameRecyclerview,
      AppCompatImageView imageView3, TextView name, RelativeLayout parentLayout,
      CircleImageView profileImg, TextView score, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGames = allGames;
    this.appCompatImageView = appCompatImageView;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.gameIcon = gameIcon;
    this.gameRecyclerview = gameRecyclerview;
    this.imageView3 = imageView3;
    this.name = name;
    this.parentLayout = parentLayout;
    this.profileImg = profileImg;
    this.score = score;
    this.textView3 = textView3;
  }

  @NonNull
  public static ActivityAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to activity_all_games. root
    // and attachToRoot are passed to the inflater as given.
    return ViewDataBinding.<ActivityAllGamesBinding>inflateInternal(inflater, R.layout.activity_all_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityAllGamesBinding>inflateInternal(inflater, R.layout.activity_all_games, null, false, component);
  }

  public static ActivityAllGamesBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works if the view came from activity_all_games, because the base bind call
    // looks the binding up by that layout id.
    return (ActivityAllGamesBinding)bind(component, view, R.layout.activity_all_games);
  }
}
