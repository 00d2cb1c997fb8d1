/*
 * Binds the views of layout_global_win to typed fields, but the layout gets no root of its own
 * here: inflate adds the inflated content to a caller-supplied parent, and that parent becomes the
 * binding's root. bind then searches below whatever view it is given for the eight required
 * children. These include llRoot, which is a descendant and not the root. So getRoot returns the
 * container that was passed in.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class LayoutGlobalWinBinding implements ViewBinding {
  /**
   * Typed as plain View because, when built by inflate, the root is whatever container the content
   * was inflated into, not a view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentLucky;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout llGiftContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutGlobalWinBinding(@NonNull View rootView, @NonNull TextView contentLucky,
      @NonNull AppCompatImageView giftIcon, @NonNull ImageView icon, @NonNull ImageView ivGo,
      @NonNull LinearLayout llGiftContent, @NonNull LinearLayout llRoot, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.contentLucky = contentLucky;
    this.giftIcon = giftIcon;
    this.icon = icon;
    this.ivGo = ivGo;
    this.llGiftContent = llGiftContent;
    this.llRoot = llRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent. parent is required and checked explicitly, and the
   * two-argument inflate attaches the inflated views to it at once. bind then receives parent
   * rather than the inflated view, so the lookups run over the parent's whole subtree.
   */
  @NonNull
  public static LayoutGlobalWinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_global_win, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGlobalWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_lucky;
      TextView contentLucky = ViewBindings.findChildViewById(rootView, id);
      if (contentLucky == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ll_gift_content;
      LinearLayout llGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContent == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root here.
      return new LayoutGlobalWinBinding(rootView, contentLucky, giftIcon, icon, ivGo,
          llGiftContent, llRoot, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
