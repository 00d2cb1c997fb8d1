/*
 * Holds typed references to the views of the dialog_insufficient_coins layout, whose root is a
 * CardView. Callers get an instance in one of two ways. Either inflate overload inflates the
 * layout and passes the root to bind, or bind is called directly on a view tree that is already
 * inflated. bind looks up each of the thirteen required views by id in a fixed order. It builds
 * the holder only when all of them are found and throws on the first one that is absent. Every
 * public field is final and set once in the private constructor, so one binding always reflects a
 * single view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class DialogInsufficientCoinsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout btnGetFreeCardLay;

  @NonNull
  public final AppCompatTextView btnGetfreeCard;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private DialogInsufficientCoinsBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout btnGetFreeCardLay,
      @NonNull AppCompatTextView btnGetfreeCard, @NonNull TextView coinMin,
      @NonNull CardView cvOfflinebanner, @NonNull TextView emailContact,
      @NonNull LinearLayout llMail, @NonNull RecyclerView planList, @NonNull TextView tagLine,
      @NonNull TextView termCondition, @NonNull TextView tvMail, @NonNull TextView tvMycoin,
      @NonNull TextView tvTopup) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGetFreeCardLay = btnGetFreeCardLay;
    this.btnGetfreeCard = btnGetfreeCard;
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
  public static DialogInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent is still
    // used to build the root's layout params. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_insufficient_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientCoinsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a break it still names the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor, and success returns from inside the block.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches, which is the signal for the break.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_getFreeCardLay;
      RelativeLayout btnGetFreeCardLay = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFreeCardLay == null) {
        break missingId;
      }

      id = R.id.btn_GetfreeCard;
      AppCompatTextView btnGetfreeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGetfreeCard == null) {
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

      // The cast requires the layout's root to be a CardView; any other root type raises
      // ClassCastException here.
      return new DialogInsufficientCoinsBinding((CardView) rootView, animationView,
          btnGetFreeCardLay, btnGetfreeCard, coinMin, cvOfflinebanner, emailContact, llMail,
          planList, tagLine, termCondition, tvMail, tvMycoin, tvTopup);
    }
    // Example: if coin_min is absent, id still holds R.id.coin_min, so the message carries that
    // view's full resource name. Only the first missing view in lookup order is reported, even if
    // later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
