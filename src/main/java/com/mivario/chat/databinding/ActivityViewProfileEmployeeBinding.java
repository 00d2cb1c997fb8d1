/*
 * Declares the views and the two bindable values for the employee profile layout, and provides
 * static factories that inflate or bind that layout. Each factory ends in the data binding library
 * and returns an instance of this type for R.layout.activity_view_profile_employee. The view
 * fields are set once in the constructor. The response and click handler are stored by setters
 * that subclasses must supply, and read back through getters.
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

/**
 * Subclasses receive every view through the constructor and decide how setResponse and
 * setClickListener store their values and schedule rebinding.
 */
public abstract class ActivityViewProfileEmployeeBinding extends ViewDataBinding {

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
    public final TextView userId;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final VideoView vvVideo;

    /**
     * Read back by getResponse. It changes only through a subclass's setResponse.
     */
    @Bindable
    protected UserListResponse.Data mResponse;

    /**
     * Read back by getClickListener. A subclass's setClickListener is expected to assign it.
     */
    @Bindable
    protected ViewProfile.EventHandler mClickListener;

    /**
     * Views arrive in a fixed positional order and are assigned to final fields. The order must
     * match what callers pass, because views of the same type could be swapped without a type
     * error.
     */
    protected ActivityViewProfileEmployeeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView aboutUser, Button addFriend, AppBarLayout appBarLayout,
        TextView callRateTv, Button chatBtn, TextView cityName,
        CollapsingToolbarLayout collapsingToolbar, MaterialCardView cvVideo, ImageView imgUser,
        TabLayout indicatorDot, RecyclerView rvGiftshow, NestedScrollView scroll,
        LottieAnimationView searchLoader, Toolbar toolbar, TextView tvAge, TextView tvGifrecmsg,
        TextView userId, TextView userName, ViewPager2 viewpager, VideoView vvVideo) {
        // Passes the count of observable local fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUser = aboutUser;
        this.addFriend = addFriend;
        this.appBarLayout = appBarLayout;
        this.callRateTv = callRateTv;
        this.chatBtn = chatBtn;
        this.cityName = cityName;
        this.collapsingToolbar = collapsingToolbar;
        this.cvVideo = cvVideo;
        this.imgUser = imgUser;
        this.indicatorDot = indicatorDot;
        this.rvGiftshow = rvGiftshow;
        this.scroll = scroll;
        this.searchLoader = searchLoader;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
        this.tvGifrecmsg = tvGifrecmsg;
        this.userId = userId;
        this.userName = userName;
        this.viewpager = viewpager;
        this.vvVideo = vvVideo;
    }

    /**
     * The abstract setters let each subclass choose whether a new value marks the binding dirty.
     */
    public abstract void setResponse(@Nullable UserListResponse.Data response);

    @Nullable
    public UserListResponse.Data getResponse() {
        return mResponse;
    }

    public abstract void setClickListener(@Nullable ViewProfile.EventHandler clickListener);

    @Nullable
    public ViewProfile.EventHandler getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the library's default component, then delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityViewProfileEmployeeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewProfileEmployeeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout, optionally attaching it to root, and returns the
        // matching binding instance.
        return ViewDataBinding.<ActivityViewProfileEmployeeBinding>inflateInternal(inflater, R.layout.activity_view_profile_employee, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityViewProfileEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewProfileEmployeeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means the returned root view has no parent until the caller adds
        // it.
        return ViewDataBinding.<ActivityViewProfileEmployeeBinding>inflateInternal(inflater, R.layout.activity_view_profile_employee, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityViewProfileEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewProfileEmployeeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout. A view from any other
        // layout does not yield this type.
        return (ActivityViewProfileEmployeeBinding)bind(component, view, R.layout.activity_view_profile_employee);
    }
}
