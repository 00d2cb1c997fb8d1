/*
 * Binds the fragment_pk layout, whose RelativeLayout root holds a Button, an ImageView, a
 * RecyclerView, a SwipeRefreshLayout and two TextViews. bind resolves the six ids one after
 * another and returns the holder only if each one is present. inflate just creates the tree and
 * delegates to bind.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentPkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names are camel-cased forms of the layout ids: btn_startBroad becomes btnStartBroad
     * and tv_newmsg becomes tvNewmsg, while the lookups in bind use the underscore ids.
     */
    @NonNull
    public final Button btnStartBroad;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final RecyclerView rvBroadlist;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvNewmsg;

    /**
     * Private, so a holder is created only by bind, once every view is found.
     */
    private FragmentPkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartBroad,
            @NonNull ImageView imgFilter, @NonNull RecyclerView rvBroadlist,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView textView, @NonNull TextView tvNewmsg) {
        this.rootView = rootView;
        this.btnStartBroad = btnStartBroad;
        this.imgFilter = imgFilter;
        this.rvBroadlist = rvBroadlist;
        this.swipeToRefresh = swipeToRefresh;
        this.textView = textView;
        this.tvNewmsg = tvNewmsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; the manual addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPkBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the first view not found. If
        // a layout lacks rv_broadlist, the method stops at the third lookup and never checks
        // swipeToRefresh, textView or tv_newmsg.
        missingId: {
            id = R.id.btn_startBroad;
            Button btnStartBroad = ViewBindings.findChildViewById(rootView, id);
            if (btnStartBroad == null) {
                break missingId;
            }

            id = R.id.img_filter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.rv_broadlist;
            RecyclerView rvBroadlist = ViewBindings.findChildViewById(rootView, id);
            if (rvBroadlist == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_newmsg;
            TextView tvNewmsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNewmsg == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new FragmentPkBinding((RelativeLayout) rootView, btnStartBroad, imgFilter, rvBroadlist,
                    swipeToRefresh, textView, tvNewmsg);
        }
        // The message carries the resolved resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
