/*
 * Abstract data-binding class for the activity_gift_wall layout, holding an AppCompatImageView, a
 * RecyclerView and a TextView. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the activity_gift_wall layout id to obtain the
 * concrete subclass.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public abstract class ActivityGiftWallBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backBtnGiftWall;

    @NonNull
    public final RecyclerView rvGiftWall;

    @NonNull
    public final TextView textView4;

    /**
     * Stores views the subclass has resolved through mapBindings; that subclass passes a local
     * field count of 0.
     */
    protected ActivityGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backBtnGiftWall, RecyclerView rvGiftWall, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtnGiftWall = backBtnGiftWall;
        this.rvGiftWall = rvGiftWall;
        this.textView4 = textView4;
    }

    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflater adds the new tree to root itself.
        return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_gift_wall layout.
     */
    public static ActivityGiftWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftWallBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id makes bind create this layout's binding; the cast assumes view came from
        // that layout.
        return (ActivityGiftWallBinding)bind(component, view, R.layout.activity_gift_wall);
    }
}
