/*
 * Gives typed access to the RecyclerView inside an inflated fragment_audience tree. Inflation runs
 * through inflate, which then calls bind; bind on its own can wrap a tree inflated elsewhere. The
 * root must be a LinearLayout, and the holder's two references are fixed at construction.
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
 * Holds the views of the fragment_audience layout.
 */
public final class FragmentAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audienceRecycler;

  private FragmentAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView audienceRecycler) {
    this.rootView = rootView;
    this.audienceRecycler = audienceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout params on the new
    // root and lets the attachToParent flag decide whether addView runs. If that flag is set and
    // parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.fragment_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audienceRecycler;
      RecyclerView audienceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (audienceRecycler == null) {
        break missingId;
      }

      return new FragmentAudienceBinding((LinearLayout) rootView, audienceRecycler);
    }
    // getResourceName turns the missing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
