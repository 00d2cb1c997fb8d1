/*
 * Holds typed references to the views of the gift_dialog layout: a LinearLayout root containing a
 * RecyclerView, an ImageView and a TextView. The inflate overloads create the tree and pass its
 * root to bind, which finds all three children by ID before constructing the instance. If any
 * child is absent, no instance is made and the exception names the first ID that failed.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class GiftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final TextView tvGiftmsg;

  private GiftDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftRecyclerview, @NonNull ImageView imgLoader,
      @NonNull TextView tvGiftmsg) {
    this.rootView = rootView;
    this.giftRecyclerview = giftRecyclerview;
    this.imgLoader = imgLoader;
    this.tvGiftmsg = tvGiftmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns this layout's own root instead of parent. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The children are resolved in the order gift_recyclerview, img_loader, tv_giftmsg. For
    // example, if img_loader is absent, id holds R.id.img_loader at the throw and tv_giftmsg is
    // skipped.
    missingId: {
      id = R.id.gift_recyclerview;
      RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_loader;
      ImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
      if (imgLoader == null) {
        break missingId;
      }

      id = R.id.tv_giftmsg;
      TextView tvGiftmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftmsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, only
      // after all three lookups pass.
      return new GiftDialogBinding((LinearLayout) rootView, giftRecyclerview, imgLoader,
          tvGiftmsg);
    }
    // Gives the readable resource name of the ID that failed, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
