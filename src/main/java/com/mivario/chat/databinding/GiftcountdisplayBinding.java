/*
 * Binds the gift count display, a ConstraintLayout holding one image view and one text view. bind
 * checks img_giftshow first and then tv_giftcount. inflate funnels into bind after optional
 * attachment.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class GiftcountdisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGiftshow;

  @NonNull
  public final TextView tvGiftcount;

  private GiftcountdisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGiftshow, @NonNull TextView tvGiftcount) {
    this.rootView = rootView;
    this.imgGiftshow = imgGiftshow;
    this.tvGiftcount = tvGiftcount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcountdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcountdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. attachToRoot stays false, so the inflater
    // returns the new root, not the parent.
    View root = inflater.inflate(R.layout.giftcountdisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcountdisplayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_giftshow;
      // A null result means the root has no descendant with this id. bind then breaks out with id
      // still set to it.
      ImageView imgGiftshow = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftshow == null) {
        break missingId;
      }

      id = R.id.tv_giftcount;
      TextView tvGiftcount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftcount == null) {
        break missingId;
      }

      // Only reached after both lookups succeed, so neither field is ever null in a constructed
      // binding.
      return new GiftcountdisplayBinding((ConstraintLayout) rootView, imgGiftshow, tvGiftcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name. For example, it ends in tv_giftcount
    // when only the count text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
