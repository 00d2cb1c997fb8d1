/*
 * Binds the activity_about_us layout, whose RelativeLayout root is exposed both through getRoot
 * and as the activityAboutUs field, together with one required FrameLayout child. inflate inflates
 * the view without attaching it, adds it to the parent only on request, and hands it to bind. bind
 * throws a NullPointerException naming the frameLayAboutUs id when that child is absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAboutUs;

  @NonNull
  public final FrameLayout frameLayAboutUs;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAboutUs, @NonNull FrameLayout frameLayAboutUs) {
    this.rootView = rootView;
    this.activityAboutUs = activityAboutUs;
    this.frameLayAboutUs = frameLayAboutUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, so the parent only supplies layout params here. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is not looked up by id; it is cast and reused as this field, so activityAboutUs
      // and getRoot return the same view.
      RelativeLayout activityAboutUs = (RelativeLayout) rootView;

      id = R.id.frameLayAboutUs;
      FrameLayout frameLayAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (frameLayAboutUs == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, activityAboutUs,
          frameLayAboutUs);
    }
    // Only one lookup can fail in this method, so whenever this line runs, id names
    // frameLayAboutUs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
