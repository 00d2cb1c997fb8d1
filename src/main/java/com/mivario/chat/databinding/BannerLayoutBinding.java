/*
 * Wraps a banner layout whose constraint-layout root holds two carousel views and gives typed
 * access to both. inflate builds the view tree and passes it to bind, which looks up each child by
 * id and throws at once if either is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.mivario.chat.customPager.ViewPagerCarouselView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager carouselView;

  @NonNull
  public final ViewPagerCarouselView carouselView1;

  private BannerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager carouselView,
      @NonNull ViewPagerCarouselView carouselView1) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.carouselView1 = carouselView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a break out of this block reports exactly the view
    // that was missing; carousel_view is checked before carousel_view1.
    missingId: {
      id = R.id.carousel_view;
      ViewPager carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.carousel_view1;
      ViewPagerCarouselView carouselView1 = ViewBindings.findChildViewById(rootView, id);
      if (carouselView1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BannerLayoutBinding((ConstraintLayout) rootView, carouselView, carouselView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
