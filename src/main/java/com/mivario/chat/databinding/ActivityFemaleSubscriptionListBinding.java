/*
 * Declares the data-binding type for the activity_female_subscription_list layout, with three view
 * fields set once by the constructor. Its static inflate and bind methods hand off to
 * ViewDataBinding and DataBindingUtil, which create the object for the layout. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The versions that
 * take a component are marked deprecated.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivario.chat.R;

public abstract class ActivityFemaleSubscriptionListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView fansTxt;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final RecyclerView userList;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The subclass in
     * this program passes 0.
     */
    protected ActivityFemaleSubscriptionListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView fansTxt, SwipeRefreshLayout swipeToRefresh,
            RecyclerView userList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansTxt = fansTxt;
        this.swipeToRefresh = swipeToRefresh;
        this.userList = userList;
    }

    @NonNull
    public static ActivityFemaleSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default binding component and then uses the deprecated overload, which
        // inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFemaleSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // inflateInternal inflates the layout by its resource ID and binds the result with the
        // given component.
        return ViewDataBinding.<ActivityFemaleSubscriptionListBinding>inflateInternal(inflater, R.layout.activity_female_subscription_list, null, false, component);
    }

    @NonNull
    public static ActivityFemaleSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component. root and attachToRoot go to inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFemaleSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityFemaleSubscriptionListBinding>inflateInternal(inflater, R.layout.activity_female_subscription_list, root, attachToRoot, component);
    }

    public static ActivityFemaleSubscriptionListBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFemaleSubscriptionListBinding bind(@NonNull View view, Object component) {
        // The cast assumes that the binding made for this layout ID is an
        // ActivityFemaleSubscriptionListBinding.
        return (ActivityFemaleSubscriptionListBinding)bind(component, view, R.layout.activity_female_subscription_list);
    }
}
