/*
 * Holds typed references to the views of the dialog_insufficient_coins_my_account layout, whose
 * root is a CardView. The set of views matches the other insufficient-coins binding without the
 * two free-card button views. inflate produces the root and passes it to bind. bind checks the
 * eleven required ids one after another, then either builds the holder or throws with the name of
 * the first id it could not find. All fields are final, so a binding never changes which views it
 * points to.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class DialogInsufficientCoinsMyAccountBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which keeps the CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView coinMin;

  @NonNull
  public final CardView cvOfflinebanner;

  @NonNull
  public final TextView emailContact;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMycoin;

  @NonNull
  public final TextView tvTopup;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is ever null.
   */
  private DialogInsufficientCoinsMyAccountBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView coinMin,
      @NonNull CardView cvOfflinebanner, @NonNull TextView emailContact,
      @NonNull LinearLayout llMail, @NonNull RecyclerView planList, @NonNull TextView tagLine,
      @NonNull TextView termCondition, @NonNull TextView tvMail, @NonNull TextView tvMycoin,
      @NonNull TextView tvTopup) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.coinMin = coinMin;
    this.cvOfflinebanner = cvOfflinebanner;
    this.emailContact = emailContact;
    this.llMail = llMail;
    this.planList = planList;
    this.tagLine = tagLine;
    this.termCondition = termCondition;
    this.tvMail = tvMail;
    this.tvMycoin = tvMycoin;
    this.tvTopup = tvTopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientCoinsMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the view is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientCoinsMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches the view itself; attaching happens
    // below, so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_insufficient_coins_my_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientCoinsMyAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path knows which view failed.
    int id;
    // Breaking out of this labeled block is the only route to the exception; when all eleven
    // lookups succeed, the method returns from inside the block.
    missingId: {
      id = R.id.animation_view;
      // Returns null rather than throwing when the id is not under rootView, which is why each
      // result is checked.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.coin_min;
      TextView coinMin = ViewBindings.findChildViewById(rootView, id);
      if (coinMin == null) {
        break missingId;
      }

      id = R.id.cv_offlinebanner;
      CardView cvOfflinebanner = ViewBindings.findChildViewById(rootView, id);
      if (cvOfflinebanner == null) {
        break missingId;
      }

      id = R.id.emailContact;
      TextView emailContact = ViewBindings.findChildViewById(rootView, id);
      if (emailContact == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.term_condition;
      TextView termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mycoin;
      TextView tvMycoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMycoin == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, even when every child lookup
      // succeeded.
      return new DialogInsufficientCoinsMyAccountBinding((CardView) rootView, animationView,
          coinMin, cvOfflinebanner, emailContact, llMail, planList, tagLine, termCondition, tvMail,
          tvMycoin, tvTopup);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_topup yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
