/*
 * Holds the views of the activity_web_banner layout and builds them from an inflated tree, failing
 * fast when a required view is absent. inflate always asks LayoutInflater for a detached tree,
 * optionally adds it to the parent, and passes it to bind. bind finds each child by id, uses the
 * root itself as parentLayout, and either builds the binding or throws naming the first missing
 * id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityWebBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final WebView webvview;

  private ActivityWebBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvUsername, @NonNull WebView webvview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.rlClose = rlClose;
    this.rlTop = rlTop;
    this.tvUsername = tvUsername;
    this.webvview = webvview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the tree is always built by bind before the manual
    // addView below; with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBannerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // parentLayout is the root view itself, not a child lookup, so it can never be the missing
      // view; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.webvview;
      WebView webvview = ViewBindings.findChildViewById(rootView, id);
      if (webvview == null) {
        break missingId;
      }

      return new ActivityWebBannerBinding((RelativeLayout) rootView, imgClose, parentLayout,
          rlClose, rlTop, tvUsername, webvview);
    }
    // id still holds the last id assigned before the break, e.g. R.id.rl_top when rl_close was
    // found but rl_top was not, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
