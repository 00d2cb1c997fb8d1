/*
 * Exposes each id-bearing view of the activity_insufficient_coins layout as a typed final field,
 * and gives static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated. Because the class is abstract, what comes back is always a concrete subclass
 * that fills the fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers rarely need the component forms.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class ActivityInsufficientCoinsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backArrow;

  @NonNull
  public final AppCompatTextView coinDetails;

  @NonNull
  public final ConstraintLayout coinsLay;

  @NonNull
  public final CardView cvOfflinebanner;

  @NonNull
  public final TextView emailContact;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Only the reference is held here. No adapter is attached anywhere in this class, so the screen
   * code has to set one before any rows show.
   */
  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final ConstraintLayout remainingCoinsLay;

  @NonNull
  public final AppCompatTextView remainingCoinsTv;

  /**
   * Has the same type as remainingCoinsTv, so the subclass tells the two apart only by argument
   * position.
   */
  @NonNull
  public final AppCompatTextView remainingCoinsVal;

  @NonNull
  public final ImageView tickDetailsImg;

  @NonNull
  public final LinearLayout tickDetailsImgLay;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvRechargeHistory;

  @NonNull
  public final TextView userAgreement;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes views by
   * position. Adding or reordering a field means changing its argument list the same way. Swapping
   * two same-typed views, such as remainingCoinsTv and remainingCoinsVal, would still compile but
   * wire the wrong views. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityInsufficientCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backArrow, AppCompatTextView coinDetails,
      ConstraintLayout coinsLay, CardView cvOfflinebanner, TextView emailContact,
      LinearLayout llMail, RelativeLayout parentLayout, RecyclerView planList,
      ConstraintLayout remainingCoinsLay, AppCompatTextView remainingCoinsTv,
      AppCompatTextView remainingCoinsVal, ImageView tickDetailsImg,
      LinearLayout tickDetailsImgLay, ConstraintLayout toolbar, TextView tvMail,
      TextView tvRechargeHistory, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.coinDetails = coinDetails;
    this.coinsLay = coinsLay;
    this.cvOfflinebanner = cvOfflinebanner;
    this.emailContact = emailContact;
    this.llMail = llMail;
    this.parentLayout = parentLayout;
    this.planList = planList;
    this.remainingCoinsLay = remainingCoinsLay;
    this.remainingCoinsTv = remainingCoinsTv;
    this.remainingCoinsVal = remainingCoinsVal;
    this.tickDetailsImg = tickDetailsImg;
    this.tickDetailsImgLay = tickDetailsImgLay;
    this.toolbar = toolbar;
    this.tvMail = tvMail;
    this.tvRechargeHistory = tvRechargeHistory;
    this.userAgreement = userAgreement;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the new tree is also
   * added to root, as in LayoutInflater.
   */
  @NonNull
  public static ActivityInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal's result come back already typed as this binding.
    return ViewDataBinding.<ActivityInsufficientCoinsBinding>inflateInternal(inflater, R.layout.activity_insufficient_coins, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params, as
   * used before setContentView.
   */
  @NonNull
  public static ActivityInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsufficientCoinsBinding>inflateInternal(inflater, R.layout.activity_insufficient_coins, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns the binding stored on it or creates one.
   */
  public static ActivityInsufficientCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsufficientCoinsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being activity_insufficient_coins, which is the id
    // passed here.
    return (ActivityInsufficientCoinsBinding)bind(component, view, R.layout.activity_insufficient_coins);
  }
}
