/*
 * Declares the binding for the card screen layout. It holds one final reference per identified
 * view plus a bindable click-handler variable, and offers static factories. Every inflate overload
 * ends in inflateInternal with R.layout.activity_card, and every bind overload resolves an
 * existing view tree against that same layout. Overloads without a component argument pass
 * DataBindingUtil's default component, and setting the handler is left to a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.activity.CardActivity;
import com.mivario.chat.utils.BoldTextView;

public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout headerLayoutSetting;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final BoldTextView walletListOffer;

  /**
   * Handler variable read through getClickListener; it is null until a subclass assigns it, as the
   * implementation's setClickListener does.
   */
  @Bindable
  protected CardActivity.EventHandler mClickListener;

  /**
   * Receives views the subclass has already located in the inflated tree so callers reach them
   * without findViewById; _localFieldCount is handed to the base class as the number of observed
   * fields.
   */
  protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout headerLayoutSetting, RelativeLayout relativeLayout,
      ImageView settingBack, TextView tv1, TextView tv2, TextView tvCardCount, TextView tvSetting,
      CardView videoCard, BoldTextView walletListOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayoutSetting = headerLayoutSetting;
    this.relativeLayout = relativeLayout;
    this.settingBack = settingBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCardCount = tvCardCount;
    this.tvSetting = tvSetting;
    this.videoCard = videoCard;
    this.walletListOffer = walletListOffer;
  }

  public abstract void setClickListener(@Nullable CardActivity.EventHandler clickListener);

  @Nullable
  public CardActivity.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_card and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, null, false, component);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a tree already inflated from activity_card and casts it to this
    // type.
    return (ActivityCardBinding)bind(component, view, R.layout.activity_card);
  }
}
