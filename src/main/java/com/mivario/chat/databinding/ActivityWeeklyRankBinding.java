/*
 * Binds the views of the weekly-rank layout to typed fields, so callers get the root
 * RelativeLayout, two RelativeLayout children and a WebView without doing their own lookups.
 * inflate builds the view tree and then calls bind, which looks up each required child by ID. The
 * inflater never attaches the tree itself; when asked, addView attaches it afterwards. bind fails
 * fast with a NullPointerException that names the first ID it cannot find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityWeeklyRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final WebView webvview;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ActivityWeeklyRankBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlTop, @NonNull WebView webvview) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.rlClose = rlClose;
    this.rlTop = rlTop;
    this.webvview = webvview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent only supplies layout
    // parameters; when attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_weekly_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the resource ID that was not found; for example, a layout lacking rl_top leaves id
    // as R.id.rl_top, and the message names it.
    missingId: {
      // parentLayout is the root itself, cast rather than looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here before any child lookup.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.webvview;
      WebView webvview = ViewBindings.findChildViewById(rootView, id);
      if (webvview == null) {
        break missingId;
      }

      return new ActivityWeeklyRankBinding((RelativeLayout) rootView, parentLayout, rlClose, rlTop,
          webvview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
