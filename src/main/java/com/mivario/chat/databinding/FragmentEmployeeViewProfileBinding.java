/*
 * Data-binding holder for the fragment_employee_view_profile layout: 21 view references plus two
 * bindable variables, a UserListResponse.Data and a ViewProfile.EventHandler, that the layout's
 * binding expressions can use. The static inflate and bind methods go through ViewDataBinding,
 * which returns the concrete binding that supplies the two abstract setters. Callers obtain the
 * binding first and then assign the response and click listener through those setters.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.response.UserListResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEmployeeViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUser;

  @NonNull
  public final Button addFriend;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView callRateTv;

  @NonNull
  public final Button chatBtn;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvVideo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TabLayout indicatorDot;

  @NonNull
  public final RecyclerView rvGiftshow;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LottieAnimationView searchLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGifrecmsg;

  @NonNull
  public final TextView userIdEmp;

  @NonNull
  public final TextView userNameEmp;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Protected so the concrete binding's setter can store into it. Until a value is stored,
   * getResponse returns null.
   */
  @Bindable
  protected UserListResponse.Data mResponse;

  @Bindable
  protected ViewProfile.EventHandler mClickListener;

  /**
   * The root, the component and _localFieldCount go unchanged to ViewDataBinding. The view
   * arguments are stored as they arrive, with no checks.
   */
  protected FragmentEmployeeViewProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutUser, Button addFriend, AppBarLayout appBarLayout,
      TextView callRateTv, Button chatBtn, TextView cityName,
      CollapsingToolbarLayout collapsingToolbar, MaterialCardView cvVideo, ImageView imgBack,
      ImageView imgUser, TabLayout indicatorDot, RecyclerView rvGiftshow, NestedScrollView scroll,
      LottieAnimationView searchLoader, Toolbar toolbar, TextView tvAge, TextView tvGifrecmsg,
      TextView userIdEmp, TextView userNameEmp, ViewPager2 viewpager, VideoView vvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUser = aboutUser;
    this.addFriend = addFriend;
    this.appBarLayout = appBarLayout;
    this.callRateTv = callRateTv;
    this.chatBtn = chatBtn;
    this.cityName = cityName;
    this.collapsingToolbar = collapsingToolbar;
    this.cvVideo = cvVideo;
    this.imgBack = imgBack;
    this.imgUser = imgUser;
    this.indicatorDot = indicatorDot;
    this.rvGiftshow = rvGiftshow;
    this.scroll = scroll;
    this.searchLoader = searchLoader;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvGifrecmsg = tvGifrecmsg;
    this.userIdEmp = userIdEmp;
    this.userNameEmp = userNameEmp;
    this.viewpager = viewpager;
    this.vvVideo = vvVideo;
  }

  /**
   * Left abstract, so what happens on a null response depends on the concrete binding that
   * supplies the body.
   */
  public abstract void setResponse(@Nullable UserListResponse.Data response);

  @Nullable
  public UserListResponse.Data getResponse() {
    return mResponse;
  }

  /**
   * Also abstract. getClickListener only returns whatever the concrete setter has stored in
   * mClickListener.
   */
  public abstract void setClickListener(@Nullable ViewProfile.EventHandler clickListener);

  @Nullable
  public ViewProfile.EventHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentEmployeeViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and flag and returns its binding,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentEmployeeViewProfileBinding>inflateInternal(inflater, R.layout.fragment_employee_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<FragmentEmployeeViewProfileBinding>inflateInternal(inflater, R.layout.fragment_employee_view_profile, null, false, component);
  }

  public static FragmentEmployeeViewProfileBinding bind(@NonNull View view) {
    // Delegates with the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeViewProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for the view and layout id. The cast assumes the
    // view was inflated from this layout.
    return (FragmentEmployeeViewProfileBinding)bind(component, view, R.layout.fragment_employee_view_profile);
  }
}
