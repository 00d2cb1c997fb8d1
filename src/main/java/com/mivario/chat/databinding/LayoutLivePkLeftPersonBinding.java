/*
 * Binds layout_live_pk_left_person, whose root is a LinearLayoutCompat, to two required children:
 * a CircleImageView in ivLeftHead and an AppCompatTextView in tvLeftName. Both inflate methods end
 * in bind. bind looks up ivLeftHead first and then tvLeftName, and returns a binding only when
 * both exist; otherwise it throws with the resource name of the first one missing.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutLivePkLeftPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivLeftHead;

  @NonNull
  public final AppCompatTextView tvLeftName;

  private LayoutLivePkLeftPersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivLeftHead, @NonNull AppCompatTextView tvLeftName) {
    this.rootView = rootView;
    this.ivLeftHead = ivLeftHead;
    this.tvLeftName = tvLeftName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePkLeftPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePkLeftPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the root takes layout params from parent without
    // being added to it. addView then attaches it only when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.layout_live_pk_left_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePkLeftPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_left_head;
      CircleImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      AppCompatTextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat. Any other root type fails here with
      // ClassCastException, after both children were already found.
      return new LayoutLivePkLeftPersonBinding((LinearLayoutCompat) rootView, ivLeftHead,
          tvLeftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
