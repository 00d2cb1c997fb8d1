/*
 * Holds references to the views of an image viewer that uses a ViewPager2 under a RelativeLayout
 * root. bind finds the back button and the pager by id and takes the root itself as parentLayout,
 * so parentLayout and getRoot() refer to the same view.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;

public final class ActivitySingleImgViewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDetailBack;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ViewPager2 vpDetailPager;

  private ActivitySingleImgViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnDetailBack, @NonNull RelativeLayout parentLayout,
      @NonNull ViewPager2 vpDetailPager) {
    this.rootView = rootView;
    this.btnDetailBack = btnDetailBack;
    this.parentLayout = parentLayout;
    this.vpDetailPager = vpDetailPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleImgViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleImgViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_img_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleImgViewNewBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup that failed, so the error after the block names that view.
    int id;
    missingId: {
      id = R.id.btn_detail_back;
      AppCompatImageButton btnDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBack == null) {
        break missingId;
      }

      // The root is used as parentLayout directly instead of being looked up, because
      // findChildViewById searches only descendants and would not find the root. The cast fails if
      // the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.vp_detail_pager;
      // If the pager is missing, id now holds the pager's id, so the error names the pager and not
      // the back button.
      ViewPager2 vpDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailPager == null) {
        break missingId;
      }

      return new ActivitySingleImgViewNewBinding((RelativeLayout) rootView, btnDetailBack,
          parentLayout, vpDetailPager);
    }
    // parentLayout needs no check, so only the back button or the pager can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
