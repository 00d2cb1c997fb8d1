/*
 * Wraps an inflated subscription-item card in an object exposing its description, amount, days,
 * diamond and plan-name texts, a radio button and two constraint layouts. inflate creates the
 * layout and hands the root to bind. bind checks each required child by id in order and throws on
 * the first one missing, so every field of a returned binding is non-null. The root card itself is
 * exposed twice, as getRoot() and as mainCardView. Callers fill the texts and read or set the
 * radio state through these fields.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class NewItemSubLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so this is the same object as mainCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView descTxt;

  /**
   * This is the root itself, not a child found by id. Changes made through it and through
   * getRoot() affect one view.
   */
  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final AppCompatTextView subAmtTxt;

  @NonNull
  public final AppCompatTextView subDaysTxt;

  @NonNull
  public final AppCompatTextView subDiamondTxt;

  @NonNull
  public final AppCompatTextView subPlanName;

  @NonNull
  public final RadioButton subRadio;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private, so construction goes through bind, which has already checked that each child is
   * present.
   */
  private NewItemSubLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatTextView descTxt,
      @NonNull CardView mainCardView, @NonNull ConstraintLayout mainConstraint,
      @NonNull AppCompatTextView subAmtTxt, @NonNull AppCompatTextView subDaysTxt,
      @NonNull AppCompatTextView subDiamondTxt, @NonNull AppCompatTextView subPlanName,
      @NonNull RadioButton subRadio, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.descTxt = descTxt;
    this.mainCardView = mainCardView;
    this.mainConstraint = mainConstraint;
    this.subAmtTxt = subAmtTxt;
    this.subDaysTxt = subDaysTxt;
    this.subDiamondTxt = subDiamondTxt;
    this.subPlanName = subPlanName;
    this.subRadio = subRadio;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view joins parent only through the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_item_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemSubLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.descTxt;
      AppCompatTextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      // The cast comes after the descTxt lookup. A missing descTxt is therefore reported even when
      // the root is not a CardView, while a root of the wrong type with descTxt present fails here
      // with ClassCastException.
      CardView mainCardView = (CardView) rootView;

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.subAmtTxt;
      AppCompatTextView subAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (subAmtTxt == null) {
        break missingId;
      }

      id = R.id.subDaysTxt;
      AppCompatTextView subDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (subDaysTxt == null) {
        break missingId;
      }

      id = R.id.subDiamondTxt;
      AppCompatTextView subDiamondTxt = ViewBindings.findChildViewById(rootView, id);
      if (subDiamondTxt == null) {
        break missingId;
      }

      id = R.id.subPlanName;
      AppCompatTextView subPlanName = ViewBindings.findChildViewById(rootView, id);
      if (subPlanName == null) {
        break missingId;
      }

      // The radio button is found like the text views. bind leaves its checked state as the layout
      // declares it.
      id = R.id.subRadio;
      RadioButton subRadio = ViewBindings.findChildViewById(rootView, id);
      if (subRadio == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // The root is cast again for rootView. That cast already passed at the mainCardView step, so
      // it cannot fail here.
      return new NewItemSubLayoutBinding((CardView) rootView, descTxt, mainCardView, mainConstraint,
          subAmtTxt, subDaysTxt, subDiamondTxt, subPlanName, subRadio, topConstraint);
    }
    // For example, with subDaysTxt and subRadio both absent, the message names only subDaysTxt,
    // which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
