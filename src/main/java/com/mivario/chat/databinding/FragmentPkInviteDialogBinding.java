/*
 * Binds the fragment_pk_invite_dialog layout to typed fields: a ConstraintLayout root and seven
 * required children, the same set as the invite screen binding minus topConstraint. inflate
 * creates the views from that layout and delegates to bind, which resolves each child by ID and
 * fails fast if one is absent. A returned binding therefore holds non-null references for every
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentPkInviteDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constNoRecord;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatTextView inviteFrndTxt;

  @NonNull
  public final RecyclerView inviteRecycler;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final AppCompatImageView refreshBtn;

  @NonNull
  public final AppCompatTextView tvNoRecord;

  private FragmentPkInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constNoRecord, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatTextView inviteFrndTxt, @NonNull RecyclerView inviteRecycler,
      @NonNull ConstraintLayout mainConstraint, @NonNull AppCompatImageView refreshBtn,
      @NonNull AppCompatTextView tvNoRecord) {
    this.rootView = rootView;
    this.constNoRecord = constNoRecord;
    this.imageView4 = imageView4;
    this.inviteFrndTxt = inviteFrndTxt;
    this.inviteRecycler = inviteRecycler;
    this.mainConstraint = mainConstraint;
    this.refreshBtn = refreshBtn;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself rather than the
    // parent; the optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pk_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkInviteDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id left at the ID being checked, so
    // the exception names the first absent view in the order constNoRecord, imageView4,
    // inviteFrndTxt, inviteRecycler, mainConstraint, refreshBtn, tvNoRecord.
    missingId: {
      id = R.id.constNoRecord;
      ConstraintLayout constNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (constNoRecord == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.inviteFrndTxt;
      AppCompatTextView inviteFrndTxt = ViewBindings.findChildViewById(rootView, id);
      if (inviteFrndTxt == null) {
        break missingId;
      }

      id = R.id.inviteRecycler;
      RecyclerView inviteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecycler == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      AppCompatImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      AppCompatTextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentPkInviteDialogBinding((ConstraintLayout) rootView, constNoRecord,
          imageView4, inviteFrndTxt, inviteRecycler, mainConstraint, refreshBtn, tvNoRecord);
    }
    // Reached only after a break; the resource name of the failing ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
