/*
 * Binds the fragment_pk_invite layout, a ConstraintLayout root with eight required children:
 * containers, images, text views and an invite RecyclerView. inflate builds the view tree from the
 * layout resource and passes it to bind, the only place the child references are resolved. bind
 * checks children in a fixed order and either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first missing ID. The fields are final, so a binding
 * keeps the views it was built with for its whole life.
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

public final class FragmentPkInviteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot as a ConstraintLayout rather than a plain
   * View.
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
  public final ConstraintLayout topConstraint;

  @NonNull
  public final AppCompatTextView tvNoRecord;

  private FragmentPkInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constNoRecord, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatTextView inviteFrndTxt, @NonNull RecyclerView inviteRecycler,
      @NonNull ConstraintLayout mainConstraint, @NonNull AppCompatImageView refreshBtn,
      @NonNull ConstraintLayout topConstraint, @NonNull AppCompatTextView tvNoRecord) {
    this.rootView = rootView;
    this.constNoRecord = constNoRecord;
    this.imageView4 = imageView4;
    this.inviteFrndTxt = inviteFrndTxt;
    this.inviteRecycler = inviteRecycler;
    this.mainConstraint = mainConstraint;
    this.refreshBtn = refreshBtn;
    this.topConstraint = topConstraint;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens next so the same path works
    // with and without attachToParent, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pk_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkInviteBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id set to the failing ID; only when
    // all eight lookups succeed does the block return. For example, a layout lacking refreshBtn
    // passes the first five checks and then reports refreshBtn.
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

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      AppCompatTextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      return new FragmentPkInviteBinding((ConstraintLayout) rootView, constNoRecord, imageView4,
          inviteFrndTxt, inviteRecycler, mainConstraint, refreshBtn, topConstraint, tvNoRecord);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
