/*
 * Inflates or wraps the fragment_history_data layout and exposes its two text views, the
 * RecyclerView and the SwipeRefreshLayout as final fields under a ConstraintLayout root. bind
 * looks each one up once, in the order written, and throws naming the first absent id.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentHistoryDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView fourthtab;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final AppCompatTextView thirdtab;

    private FragmentHistoryDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView fourthtab, @NonNull RecyclerView historyRecycler,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull AppCompatTextView thirdtab) {
        this.rootView = rootView;
        this.fourthtab = fourthtab;
        this.historyRecycler = historyRecycler;
        this.swipeToRefresh = swipeToRefresh;
        this.thirdtab = thirdtab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and only added to parent when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryDataBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; after an early break it holds the id of the missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent only the first one here
            // is named in the error.
            id = R.id.fourthtab;
            AppCompatTextView fourthtab = ViewBindings.findChildViewById(rootView, id);
            if (fourthtab == null) {
                break missingId;
            }

            id = R.id.historyRecycler;
            RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (historyRecycler == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.thirdtab;
            AppCompatTextView thirdtab = ViewBindings.findChildViewById(rootView, id);
            if (thirdtab == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // instead of the missing-view error.
            return new FragmentHistoryDataBinding((ConstraintLayout) rootView, fourthtab,
                    historyRecycler, swipeToRefresh, thirdtab);
        }
        // The resource name has the package:type/entry form, so a layout without swipeToRefresh
        // yields a message ending in id/swipeToRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
