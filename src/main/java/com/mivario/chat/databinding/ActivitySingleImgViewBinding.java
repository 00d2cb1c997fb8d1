/*
 * Holds references to the three views of a single-image viewer layout: a back button, a counter
 * button and a ViewPager. inflate builds the layout and hands it to bind. bind finds each view by
 * id under the ConstraintLayout root and throws an exception naming the first missing id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.mivario.chat.gallery.util.RadioWithTextButton;

public final class ActivitySingleImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDetailBack;

  @NonNull
  public final RadioWithTextButton btnDetailCount;

  @NonNull
  public final ViewPager vpDetailPager;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has checked
   * for null.
   */
  private ActivitySingleImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDetailBack, @NonNull RadioWithTextButton btnDetailCount,
      @NonNull ViewPager vpDetailPager) {
    this.rootView = rootView;
    this.btnDetailBack = btnDetailBack;
    this.btnDetailCount = btnDetailCount;
    this.vpDetailPager = vpDetailPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_single_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleImgViewBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, and the error message after the block reports it
    // when that lookup fails.
    int id;
    missingId: {
      id = R.id.btn_detail_back;
      AppCompatImageButton btnDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBack == null) {
        break missingId;
      }

      id = R.id.btn_detail_count;
      RadioWithTextButton btnDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailCount == null) {
        break missingId;
      }

      id = R.id.vp_detail_pager;
      ViewPager vpDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with a different root
      // type fails here with ClassCastException.
      return new ActivitySingleImgViewBinding((ConstraintLayout) rootView, btnDetailBack,
          btnDetailCount, vpDetailPager);
    }
    // Reached only through a break, because a successful lookup returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
