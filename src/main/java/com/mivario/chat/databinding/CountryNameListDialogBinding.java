/*
 * Abstract typed binding for the country_name_list_dialog layout. It exposes a ListView, back
 * image, top bar, title text and divider view, plus the CountryNameListDialog.EventHandler that
 * receives clicks. Each static inflate and bind overload delegates to ViewDataBinding with this
 * layout's ID, which yields the concrete subclass. setClickListener is left for that subclass to
 * implement.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialogs_agency.CountryNameListDialog;

/**
 * Only the view fields are final; the handler can change at any time through setClickListener.
 */
public abstract class CountryNameListDialogBinding extends ViewDataBinding {
    @NonNull
    public final ListView bankList;

    @NonNull
    public final ImageView imgBankBack;

    @NonNull
    public final RelativeLayout rlTopLayout;

    @NonNull
    public final TextView tvBankTransfer;

    @NonNull
    public final View view1;

    /**
     * Null until setClickListener supplies a handler; getClickListener returns whatever is stored,
     * including null.
     */
    @Bindable
    protected CountryNameListDialog.EventHandler mClickListener;

    /**
     * The subclass takes these views from its mapped binding array; _localFieldCount goes to
     * ViewDataBinding as given.
     */
    protected CountryNameListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView bankList, ImageView imgBankBack, RelativeLayout rlTopLayout, TextView tvBankTransfer,
            View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankList = bankList;
        this.imgBankBack = imgBankBack;
        this.rlTopLayout = rlTopLayout;
        this.tvBankTransfer = tvBankTransfer;
        this.view1 = view1;
    }

    /**
     * The concrete binding stores the handler here and requests a rebind.
     */
    public abstract void setClickListener(@Nullable CountryNameListDialog.EventHandler clickListener);

    @Nullable
    public CountryNameListDialog.EventHandler getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static CountryNameListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryNameListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed straight to inflation, so true attaches the root to the parent
        // during inflation, not afterwards.
        return ViewDataBinding.<CountryNameListDialogBinding>inflateInternal(inflater, R.layout.country_name_list_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CountryNameListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryNameListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root is returned detached and without container layout parameters.
        return ViewDataBinding.<CountryNameListDialogBinding>inflateInternal(inflater, R.layout.country_name_list_dialog, null, false, component);
    }

    public static CountryNameListDialogBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryNameListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the tree through the base class as this layout and casts the result to this type.
        return (CountryNameListDialogBinding)bind(component, view, R.layout.country_name_list_dialog);
    }
}
