/*
 * Binds the party view-pager layout to typed view references. inflate builds the view tree without
 * attaching it and hands the root to bind, which looks up each required child by id. bind either
 * returns an instance holding all of them or throws, naming the first one it could not find. The
 * fields are final, and getRoot returns the ConstraintLayout the layout was inflated into.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityPartyViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView onLoadingLottie;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPartyViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView onLoadingLottie, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.onLoadingLottie = onLoadingLottie;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root's layout params come from it.
    // When attaching is requested, addView does it separately.
    View root = inflater.inflate(R.layout.activity_party_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: a break leaves id holding the id that was
    // not found.
    missingId: {
      id = R.id.onLoadingLottie;
      SVGAImageView onLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (onLoadingLottie == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityPartyViewPagerBinding((ConstraintLayout) rootView, onLoadingLottie,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
