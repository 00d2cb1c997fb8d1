/*
 * Wraps the activity_video_history layout, whose root is a RelativeLayout holding one
 * RecyclerView. inflate always inflates without attaching and then adds the view to parent itself
 * when asked. bind resolves the RecyclerView by id and throws if it is absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVideohistory;

  private ActivityVideoHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvVideohistory) {
    this.rootView = rootView;
    this.rvVideohistory = rvVideohistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent but returns the
    // inflated root rather than parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path, with id
    // recording which view was absent.
    missingId: {
      RecyclerView rvVideohistory = ViewBindings.findChildViewById(rootView, R.id.rv_videohistory);
      if (rvVideohistory == null) {
        id = R.id.rv_videohistory;
        break missingId;
      }

      // The cast fails with a ClassCastException if the supplied root is not a RelativeLayout.
      return new ActivityVideoHistoryBinding((RelativeLayout) rootView, rvVideohistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.mivario.chat:id/rv_videohistory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
