/*
 * Abstract data-binding class for the activity_fu_base layout, exposing a FrameLayout, a
 * ViewStubProxy around a ViewStub, and a TextureView. Each static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the activity_fu_base layout id, and that call
 * produces the concrete subclass. The overloads without a component argument supply
 * DataBindingUtil's default component, which can be null.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mivario.chat.R;

public abstract class ActivityFuBaseBinding extends ViewDataBinding {
    /**
     * The fields are assigned here from views the subclass has already found, so they stay fixed
     * for the binding's life.
     */
    protected ActivityFuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFragment, ViewStubProxy fuBaseBottom, TextureView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.fuBaseBottom = fuBaseBottom;
        this.preview = preview;
    }

    public final FrameLayout flFragment;

    /**
     * Held as a proxy rather than the stub itself, since the stub's layout may be inflated later;
     * until then, the proxy's getBinding returns null.
     */
    public final ViewStubProxy fuBaseBottom;

    public final TextureView preview;

    public static ActivityFuBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityFuBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fu_base, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityFuBaseBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityFuBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fu_base, null, false,
                bindingComponent);
    }

    public static ActivityFuBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityFuBaseBinding bind(View view, Object bindingComponent) {
        // The cast relies on the layout id selecting this layout's binding class, so view must be
        // the root of an activity_fu_base tree.
        return (ActivityFuBaseBinding) bind(bindingComponent, view, R.layout.activity_fu_base);
    }
}
