/*
 * Declares the typed handle for the fragment_oncam layout: the root ConstraintLayout plus three
 * nested bindings for the included connected, connecting and instructions layouts. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_oncam. The returned object is a concrete subclass that fills the four final
 * fields through the protected constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public abstract class FragmentOncamBinding extends ViewDataBinding {
    @NonNull
    public final OncamConnectedBinding onCamConnected;

    @NonNull
    public final OncamConnectingLayoutBinding oncamConnecting;

    @NonNull
    public final OncamInstructionsLayoutBinding oncamInstructions;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its observed-field slots; the
     * subclass passes 3, one per included binding.
     */
    protected FragmentOncamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OncamConnectedBinding onCamConnected, OncamConnectingLayoutBinding oncamConnecting,
            OncamInstructionsLayoutBinding oncamInstructions, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onCamConnected = onCamConnected;
        this.oncamConnecting = oncamConnecting;
        this.oncamInstructions = oncamInstructions;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), so the
        // deprecated variants below do the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOncamBinding>inflateInternal(inflater, R.layout.fragment_oncam, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached and takes no layout
        // params from a parent.
        return ViewDataBinding.<FragmentOncamBinding>inflateInternal(inflater, R.layout.fragment_oncam, null, false, component);
    }

    public static FragmentOncamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOncamBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_oncam on a view that is already inflated and casts the
        // result to this type.
        return (FragmentOncamBinding)bind(component, view, R.layout.fragment_oncam);
    }
}
