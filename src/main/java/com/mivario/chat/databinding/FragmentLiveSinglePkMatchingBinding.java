/*
 * Binds the PK matching layout: two circular avatars, an SVGA animation view, a cancel label, a
 * status label, an icon, a head group and a separator, all of them required. inflate builds the
 * tree and passes the root to bind. bind finds each of the eight children under a ConstraintLayout
 * root and stores them in final fields. A single missing child aborts binding with a
 * NullPointerException that names it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the resource layout/fragment_live_single_pk_matching.xml.
 * <p>
 * Generated code; do not modify by hand.
 */
public final class FragmentLiveSinglePkMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeadMine;

  @NonNull
  public final CircleImageView ivHeadOther;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat layoutHeadGroup;

  /**
   * Held by its concrete SVGAImageView type rather than as a plain View, so callers need no cast.
   */
  @NonNull
  public final SVGAImageView svgviewMatch;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPkStatus;

  /**
   * Typed as a plain View, so any view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View viewSeperator;

  private FragmentLiveSinglePkMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeadMine, @NonNull CircleImageView ivHeadOther,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat layoutHeadGroup,
      @NonNull SVGAImageView svgviewMatch, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvPkStatus, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.ivHeadMine = ivHeadMine;
    this.ivHeadOther = ivHeadOther;
    this.ivIcon = ivIcon;
    this.layoutHeadGroup = layoutHeadGroup;
    this.svgviewMatch = svgviewMatch;
    this.tvCancel = tvCancel;
    this.tvPkStatus = tvPkStatus;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSinglePkMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSinglePkMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a given parent only supplies layout params. The addView below attaches
    // the root when asked, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_live_single_pk_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSinglePkMatchingBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups in a fixed order, and each sets id first so the break leaves the
    // failing id behind. When all eight are found, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.iv_head_mine;
      CircleImageView ivHeadMine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMine == null) {
        break missingId;
      }

      id = R.id.iv_head_other;
      CircleImageView ivHeadOther = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOther == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_head_group;
      LinearLayoutCompat layoutHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadGroup == null) {
        break missingId;
      }

      id = R.id.svgview_match;
      SVGAImageView svgviewMatch = ViewBindings.findChildViewById(rootView, id);
      if (svgviewMatch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pk_status;
      AppCompatTextView tvPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPkStatus == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child was found.
      return new FragmentLiveSinglePkMatchingBinding((ConstraintLayout) rootView, ivHeadMine,
          ivHeadOther, ivIcon, layoutHeadGroup, svgviewMatch, tvCancel, tvPkStatus, viewSeperator);
    }
    // Builds the message from the resource name. If the view for R.id.tv_cancel is absent, for
    // example, the message carries that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
