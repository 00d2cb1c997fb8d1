package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivario.chat.R;

/**
 * The layout's only bound view is its root, so activityBindMobile and getRoot() are the same
 * object.
 */
public final class ActivityBindMobileBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBindMobile;

  private ActivityBindMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBindMobile) {
    this.rootView = rootView;
    this.activityBindMobile = activityBindMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from an {@code inflater} without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance bound to the inflated layout.
   */
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from an {@code inflater}, with an optional
   * {@code parent} view to use for creating {@code LayoutParams} attributes.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional root to use for generating {@code LayoutParams} attributes. Pass
   *     {@code null} if not applicable.
   * @param attachToParent If {@code true}, the generated layout hierarchy is added to
   *     {@code parent}. Otherwise it is returned unattached.
   * @return A new instance bound to the inflated layout.
   */
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds afterwards; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the provided {@code rootView} into a new instance of this class.
   *
   * @param rootView The root view of the inflated layout hierarchy.
   * @return A new instance bound to {@code rootView}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // No view lookup runs here, so without this check a null root would surface only later. It is
    // reported up front instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout activityBindMobile = (RelativeLayout) rootView;

    return new ActivityBindMobileBinding((RelativeLayout) rootView, activityBindMobile);
  }
}
