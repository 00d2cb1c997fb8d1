/*
 * Holds the views of one row layout, invitation_reward_rules_recview_item. inflate builds the row
 * detached, adds it to the given parent only on request, then hands the root to bind. bind looks
 * up three required children by id in order and throws naming the first absent one. The root
 * itself doubles as the recviewHeadersItem field.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class InvitationRewardRulesRecviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView RatioTxt;

  @NonNull
  public final ConstraintLayout recviewHeadersItem;

  @NonNull
  public final AppCompatTextView topUpValueTxt;

  @NonNull
  public final View view5;

  private InvitationRewardRulesRecviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView RatioTxt, @NonNull ConstraintLayout recviewHeadersItem,
      @NonNull AppCompatTextView topUpValueTxt, @NonNull View view5) {
    this.rootView = rootView;
    this.RatioTxt = RatioTxt;
    this.recviewHeadersItem = recviewHeadersItem;
    this.topUpValueTxt = topUpValueTxt;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationRewardRulesRecviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationRewardRulesRecviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the row's own root comes back for binding; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.invitation_reward_rules_recview_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationRewardRulesRecviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.Ratio_txt;
      AppCompatTextView RatioTxt = ViewBindings.findChildViewById(rootView, id);
      if (RatioTxt == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById skips the root view, so the root is cast directly instead.
      // A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout recviewHeadersItem = (ConstraintLayout) rootView;

      id = R.id.top_up_value_txt;
      AppCompatTextView topUpValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (topUpValueTxt == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new InvitationRewardRulesRecviewItemBinding((ConstraintLayout) rootView, RatioTxt,
          recviewHeadersItem, topUpValueTxt, view5);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, a
    // missing view5 puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
