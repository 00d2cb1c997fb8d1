/*
 * Wraps an inflated fragment_applicant view tree so callers reach its single RecyclerView through
 * a field instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * RecyclerView below the root, casts the root to LinearLayout and builds the immutable holder. A
 * missing view ends in a NullPointerException that names its resource.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Holds the views of the fragment_applicant layout.
 */
public final class FragmentApplicantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inviteRecycler;

  private FragmentApplicantBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inviteRecycler) {
    this.rootView = rootView;
    this.inviteRecycler = inviteRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inviteRecycler;
      RecyclerView inviteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecycler == null) {
        break missingId;
      }

      return new FragmentApplicantBinding((LinearLayout) rootView, inviteRecycler);
    }
    // Reached only through break missingId, so id still holds the identifier that was not found,
    // and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
