/*
 * Holds typed references to the views of the gift_group_of_user_layout layout: a ConstraintLayout
 * root, a RecyclerView and a LabeledSwitch. The inflate overloads create the tree and pass its
 * root to bind, which checks both child IDs before constructing the instance. Each reference is
 * final, so the instance stays tied to the view tree it was bound from.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.custom_switch.LabeledSwitch;

public final class GiftGroupOfUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupRecycler;

  /**
   * LabeledSwitch is an app class, so the view declared with switchBtn must be that class or a
   * subclass.
   */
  @NonNull
  public final LabeledSwitch switchBtn;

  private GiftGroupOfUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupRecycler, @NonNull LabeledSwitch switchBtn) {
    this.rootView = rootView;
    this.groupRecycler = groupRecycler;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftGroupOfUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGroupOfUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root for bind. When attachToParent is
    // true, a non-null parent is required because addView is then called on it.
    View root = inflater.inflate(R.layout.gift_group_of_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGroupOfUserLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // groupRecycler is checked first, so when both children are absent the exception names
    // groupRecycler.
    missingId: {
      id = R.id.groupRecycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      LabeledSwitch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // both lookups succeed.
      return new GiftGroupOfUserLayoutBinding((ConstraintLayout) rootView, groupRecycler, switchBtn);
    }
    // Only the first ID that failed reaches this point, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
