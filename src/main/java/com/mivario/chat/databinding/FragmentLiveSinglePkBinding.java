/*
 * Binds the single-PK fragment layout. inflate creates the view tree, and bind looks up six
 * required children under a ConstraintLayout root in a fixed order and keeps them in final fields,
 * so callers reach each view without further searches. The first child that cannot be found ends
 * the lookup with a NullPointerException naming its resource.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * A view binding class for the resource layout/fragment_live_single_pk.xml.
 * <p>
 * Generated code; do not modify by hand.
 */
public final class FragmentLiveSinglePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutFriends;

  @NonNull
  public final ConstraintLayout layoutRandom;

  @NonNull
  public final AppCompatTextView tvRandomLabel;

  @NonNull
  public final AppCompatTextView tvRandomPeopleNum;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private FragmentLiveSinglePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutFriends,
      @NonNull ConstraintLayout layoutRandom, @NonNull AppCompatTextView tvRandomLabel,
      @NonNull AppCompatTextView tvRandomPeopleNum, @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutFriends = layoutFriends;
    this.layoutRandom = layoutRandom;
    this.tvRandomLabel = tvRandomLabel;
    this.tvRandomPeopleNum = tvRandomPeopleNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSinglePkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSinglePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live_single_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSinglePkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_icon, layout_friends, layout_random, tv_random_label,
    // tv_random_people_num, tv_rank, and id holds the current one. If, for example, layout_random
    // is missing, the break exits with id set to it, and the views already found for iv_icon and
    // layout_friends are discarded.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_friends;
      ConstraintLayout layoutFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriends == null) {
        break missingId;
      }

      id = R.id.layout_random;
      ConstraintLayout layoutRandom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRandom == null) {
        break missingId;
      }

      id = R.id.tv_random_label;
      AppCompatTextView tvRandomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomLabel == null) {
        break missingId;
      }

      id = R.id.tv_random_people_num;
      AppCompatTextView tvRandomPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new FragmentLiveSinglePkBinding((ConstraintLayout) rootView, ivIcon, layoutFriends,
          layoutRandom, tvRandomLabel, tvRandomPeopleNum, tvRank);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
