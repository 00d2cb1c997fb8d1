/*
 * Wraps the temporary block dialog layout with typed references to its RelativeLayout root, one
 * Button and two TextViews. Both inflate overloads build the view tree and then pass it to bind.
 * bind looks up each required child by id and creates the holder only when all three are found;
 * otherwise it throws. The fields are final, so the view references never change after
 * construction.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class TemporaryBlockDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView tvUnvarifiedMessage;

  private TemporaryBlockDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGotit,
      @NonNull TextView noticeText, @NonNull TextView tvUnvarifiedMessage) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.noticeText = noticeText;
    this.tvUnvarifiedMessage = tvUnvarifiedMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryBlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.temporary_block_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller that asks to attach must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryBlockDialogBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tv_unvarifiedMessage;
      TextView tvUnvarifiedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnvarifiedMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new TemporaryBlockDialogBinding((RelativeLayout) rootView, btnGotit, noticeText,
          tvUnvarifiedMessage);
    }
    // id still holds the last id tried, so the message names the exact view that failed. For
    // example, if btn_gotit is found but notice_text is not, the message names notice_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
