/*
 * Wraps the party_invite_bottomsheet layout in final typed fields. Its ConstraintLayout root
 * contains a RelativeLayout, a RecyclerView and four text views. inflate produces the tree, and
 * bind checks the six children by id before the private constructor stores them. The root itself
 * is stored twice, as rootView and as btmSheetLay.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class PartyInviteBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, and it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout btmSheetLay;

  @NonNull
  public final RelativeLayout rlGuestRequestLay;

  @NonNull
  public final RecyclerView rvPartyInviteList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvApplyPartyRequest;

  @NonNull
  public final AppCompatTextView tvDeclinePartyRequest;

  @NonNull
  public final AppCompatTextView tvTakenSeat;

  private PartyInviteBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetLay, @NonNull RelativeLayout rlGuestRequestLay,
      @NonNull RecyclerView rvPartyInviteList, @NonNull TextView textView,
      @NonNull AppCompatTextView tvApplyPartyRequest,
      @NonNull AppCompatTextView tvDeclinePartyRequest, @NonNull AppCompatTextView tvTakenSeat) {
    this.rootView = rootView;
    this.btmSheetLay = btmSheetLay;
    this.rlGuestRequestLay = rlGuestRequestLay;
    this.rvPartyInviteList = rvPartyInviteList;
    this.textView = textView;
    this.tvApplyPartyRequest = tvApplyPartyRequest;
    this.tvDeclinePartyRequest = tvDeclinePartyRequest;
    this.tvTakenSeat = tvTakenSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyInviteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyInviteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated tree detached. If attaching is requested, it happens through
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.party_invite_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyInviteBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup and sets no id. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at once, rather than the missing-view exception.
      ConstraintLayout btmSheetLay = (ConstraintLayout) rootView;

      // From here on, each lookup sets id and then searches under the root, and the first null
      // breaks out with that id. For example, a missing tv_takenSeat leaves id as
      // R.id.tv_takenSeat after the other five were found.
      id = R.id.rl_guestRequestLay;
      RelativeLayout rlGuestRequestLay = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestRequestLay == null) {
        break missingId;
      }

      id = R.id.rv_partyInviteList;
      RecyclerView rvPartyInviteList = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyInviteList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_applyPartyRequest;
      AppCompatTextView tvApplyPartyRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPartyRequest == null) {
        break missingId;
      }

      id = R.id.tv_declinePartyRequest;
      AppCompatTextView tvDeclinePartyRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinePartyRequest == null) {
        break missingId;
      }

      id = R.id.tv_takenSeat;
      AppCompatTextView tvTakenSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenSeat == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root goes in both as rootView and as
      // btmSheetLay.
      return new PartyInviteBottomsheetBinding((ConstraintLayout) rootView, btmSheetLay,
          rlGuestRequestLay, rvPartyInviteList, textView, tvApplyPartyRequest,
          tvDeclinePartyRequest, tvTakenSeat);
    }
    // Reached only through a break. It converts the id left by that break into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
