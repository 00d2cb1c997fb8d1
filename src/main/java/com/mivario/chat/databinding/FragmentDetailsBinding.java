/*
 * Binds the fragment_details layout to typed fields along the same path. inflate builds the view
 * tree, bind finds 11 child views by id in a fixed order, and the private constructor stores them
 * with the root. The first missing id ends in a NullPointerException naming it, and the root must
 * be a ConstraintLayout.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Instances come only from bind, so each public field is non-null and points into the tree whose
 * root getRoot returns.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView contesttitle;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final AppCompatTextView historyTxt;

  @NonNull
  public final AppCompatTextView prizes;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView totalBet;

  @NonNull
  public final AppCompatTextView winnerbetnumber;

  @NonNull
  public final AppCompatTextView winnercount;

  @NonNull
  public final AppCompatTextView winningdiamond;

  /**
   * Parameters are matched by position, and eight are AppCompatTextView (contesttitle through
   * winningdiamond), so a reordered call would compile yet swap which text view each field refers
   * to.
   */
  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView contesttitle,
      @NonNull RecyclerView historyRecycler, @NonNull AppCompatTextView historyTxt,
      @NonNull AppCompatTextView prizes, @NonNull AppCompatTextView result, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalBet, @NonNull AppCompatTextView winnerbetnumber,
      @NonNull AppCompatTextView winnercount, @NonNull AppCompatTextView winningdiamond) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contesttitle = contesttitle;
    this.historyRecycler = historyRecycler;
    this.historyTxt = historyTxt;
    this.prizes = prizes;
    this.result = result;
    this.toolbar = toolbar;
    this.totalBet = totalBet;
    this.winnerbetnumber = winnerbetnumber;
    this.winnercount = winnercount;
    this.winningdiamond = winningdiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's LayoutParams. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the failure path after the block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contesttitle;
      AppCompatTextView contesttitle = ViewBindings.findChildViewById(rootView, id);
      if (contesttitle == null) {
        break missingId;
      }

      // Typed as the androidx RecyclerView; a different widget class under this id makes the
      // assignment throw ClassCastException rather than break.
      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.historyTxt;
      AppCompatTextView historyTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyTxt == null) {
        break missingId;
      }

      id = R.id.prizes;
      AppCompatTextView prizes = ViewBindings.findChildViewById(rootView, id);
      if (prizes == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // This is the appcompat Toolbar class, so a layout that declares a platform
      // android.widget.Toolbar under this id fails this assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalBet;
      AppCompatTextView totalBet = ViewBindings.findChildViewById(rootView, id);
      if (totalBet == null) {
        break missingId;
      }

      id = R.id.winnerbetnumber;
      AppCompatTextView winnerbetnumber = ViewBindings.findChildViewById(rootView, id);
      if (winnerbetnumber == null) {
        break missingId;
      }

      id = R.id.winnercount;
      AppCompatTextView winnercount = ViewBindings.findChildViewById(rootView, id);
      if (winnercount == null) {
        break missingId;
      }

      id = R.id.winningdiamond;
      AppCompatTextView winningdiamond = ViewBindings.findChildViewById(rootView, id);
      if (winningdiamond == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, backBtn, contesttitle,
          historyRecycler, historyTxt, prizes, result, toolbar, totalBet, winnerbetnumber,
          winnercount, winningdiamond);
    }
    // Only the first missing id in lookup order is reported, by its full resource name, e.g.
    // "com.mivario.chat:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
