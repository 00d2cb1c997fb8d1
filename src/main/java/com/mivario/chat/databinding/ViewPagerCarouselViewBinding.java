/*
 * Binds the view_pager_carousel_view layout, whose views are added straight into a caller-supplied
 * container rather than under a root of their own. inflate attaches the layout's content to parent
 * and then binds parent itself. As a result, getRoot returns that container, and bind searches it
 * for the indicator container and the pager.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;

import java.util.Objects;

public final class ViewPagerCarouselViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPageIndicatorContainer;

  @NonNull
  public final ViewPager vpCarousel;

  private ViewPagerCarouselViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llPageIndicatorContainer, @NonNull ViewPager vpCarousel) {
    this.rootView = rootView;
    this.llPageIndicatorContainer = llPageIndicatorContainer;
    this.vpCarousel = vpCarousel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here; the explicit check makes a null fail at once with the message
    // "parent" instead of inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches to parent, so the inflated children land in it directly and the
    // returned view is not needed.
    inflater.inflate(R.layout.view_pager_carousel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPagerCarouselViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_page_indicator_container;
      LinearLayout llPageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.vp_carousel;
      ViewPager vpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpCarousel == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it is whatever container the layout
      // was inflated into.
      return new ViewPagerCarouselViewBinding(rootView, llPageIndicatorContainer, vpCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
