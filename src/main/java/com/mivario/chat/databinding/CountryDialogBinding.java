/*
 * Abstract typed binding for the country_dialog layout. It exposes the back image, top bar,
 * country RecyclerView, title text and divider view, and stores the CountryDialog.EventHandler
 * that receives clicks. Every static inflate and bind overload goes through ViewDataBinding with
 * the country_dialog layout ID, which yields the concrete subclass. setClickListener is left
 * abstract for that subclass.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.epaydailog.CountryDialog;

public abstract class CountryDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBankBack;

    @NonNull
    public final RelativeLayout rlTopLayout;

    @NonNull
    public final RecyclerView rvCountry;

    @NonNull
    public final TextView tvBankTransfer;

    @NonNull
    public final View view1;

    /**
     * Written by the subclass's setClickListener and returned by getClickListener; it stays null
     * until a handler is supplied.
     */
    @Bindable
    protected CountryDialog.EventHandler mClickListener;

    /**
     * The subclass passes in the views it pulled from its mapped binding array; _localFieldCount
     * is forwarded to ViewDataBinding unchanged.
     */
    protected CountryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBankBack,
            RelativeLayout rlTopLayout, RecyclerView rvCountry, TextView tvBankTransfer, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBankBack = imgBankBack;
        this.rlTopLayout = rlTopLayout;
        this.rvCountry = rvCountry;
        this.tvBankTransfer = tvBankTransfer;
        this.view1 = view1;
    }

    /**
     * The concrete binding stores the handler in mClickListener and schedules a rebind.
     */
    public abstract void setClickListener(@Nullable CountryDialog.EventHandler clickListener);

    @Nullable
    public CountryDialog.EventHandler getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the application's default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot goes straight to inflation here, so true attaches the new root to the given
        // parent while inflating. The view-binding classes instead add the root themselves
        // afterwards.
        return ViewDataBinding.<CountryDialogBinding>inflateInternal(inflater, R.layout.country_dialog, root,
                attachToRoot, component);
    }

    @NonNull
    public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<CountryDialogBinding>inflateInternal(inflater, R.layout.country_dialog, null, false,
                component);
    }

    public static CountryDialogBinding bind(@NonNull View view) {
        // Binds an existing tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given tree as a country_dialog layout through the base class and casts the
        // result to this type.
        return (CountryDialogBinding) bind(component, view, R.layout.country_dialog);
    }
}
