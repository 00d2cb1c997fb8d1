/*
 * Binds an inflated fragment_broadcast_menu tree, made of two image views, a TabLayout and a
 * ViewPager, to typed fields under a RelativeLayout root. Both inflate overloads build the tree
 * and pass it to bind. bind checks the four ids in order and stops at the first one missing,
 * throwing a NullPointerException that names it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * The binding class for the {@code fragment_broadcast_menu} layout file.
 */
@SuppressWarnings("unchecked")
public final class FragmentBroadcastMenuBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgRank;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSearch;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager tabViewpager;

  /**
   * Private; bind creates instances only after all four lookups succeed, so every field is
   * non-null.
   */
  private FragmentBroadcastMenuBinding(
      @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imgRank,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imgSearch,
      @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout,
      @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager tabViewpager) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.imgSearch = imgSearch;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; a non-null parent only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_broadcast_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentBroadcastMenuBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.img_rank;
      androidx.appcompat.widget.AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_search;
      androidx.appcompat.widget.AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewpager;
      androidx.viewpager.widget.ViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must also be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new FragmentBroadcastMenuBinding((android.widget.RelativeLayout) rootView, imgRank,
          imgSearch, tabLayout, tabViewpager);
    }
    // getResourceName yields package:type/entry, so a missing tabViewpager, the last id checked,
    // is reported as com.mivario.chat:id/tabViewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
