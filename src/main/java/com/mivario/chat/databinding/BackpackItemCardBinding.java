/*
 * Holds typed references to the views of the backpack item card layout, whose root is a CardView.
 * inflate creates the layout and delegates to bind, which looks up the background and item images,
 * the content container, the expiry icon and date text, the selection overlay and the title
 * beneath the root. The object then only stores those references, and getRoot returns the card for
 * adding to a list or container.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class BackpackItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private rootView: bind casts the root for both fields instead of looking
   * for a child card.
   */
  @NonNull
  public final CardView backpackCard;

  @NonNull
  public final ImageView backpackCardBG;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final AppCompatImageView expiryTime;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final RelativeLayout selectionlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpiryDate;

  /**
   * Reached only from bind, after all eight child lookups have succeeded.
   */
  private BackpackItemCardBinding(@NonNull CardView rootView, @NonNull CardView backpackCard,
      @NonNull ImageView backpackCardBG, @NonNull ImageView cardImage,
      @NonNull LinearLayout contentLay, @NonNull AppCompatImageView expiryTime,
      @NonNull ImageView imgSelection, @NonNull RelativeLayout selectionlay,
      @NonNull TextView title, @NonNull TextView tvExpiryDate) {
    this.rootView = rootView;
    this.backpackCard = backpackCard;
    this.backpackCardBG = backpackCardBG;
    this.cardImage = cardImage;
    this.contentLay = contentLay;
    this.expiryTime = expiryTime;
    this.imgSelection = imgSelection;
    this.selectionlay = selectionlay;
    this.title = title;
    this.tvExpiryDate = tvExpiryDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpackItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpackItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately below, so bind
    // always receives the card itself.
    View root = inflater.inflate(R.layout.backpack_item_card, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpackItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in declaration order, so when several children are missing only the first one
    // checked (backpack_cardBG before card_image, and so on) is reported.
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with a missing-ID message.
      CardView backpackCard = (CardView) rootView;

      id = R.id.backpack_cardBG;
      ImageView backpackCardBG = ViewBindings.findChildViewById(rootView, id);
      if (backpackCardBG == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.expiry_time;
      AppCompatImageView expiryTime = ViewBindings.findChildViewById(rootView, id);
      if (expiryTime == null) {
        break missingId;
      }

      id = R.id.img_selection;
      ImageView imgSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.selectionlay;
      RelativeLayout selectionlay = ViewBindings.findChildViewById(rootView, id);
      if (selectionlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      // The root is cast again for rootView; both card fields end up referring to it.
      return new BackpackItemCardBinding((CardView) rootView, backpackCard, backpackCardBG,
          cardImage, contentLay, expiryTime, imgSelection, selectionlay, title, tvExpiryDate);
    }
    // For example, if the title view is absent, the thrown message ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
