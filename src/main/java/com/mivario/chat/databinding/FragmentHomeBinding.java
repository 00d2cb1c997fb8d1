/*
 * Inflates or wraps the fragment_home layout and exposes its views as final fields under a
 * LinearLayout root. The fields cover a refresh button, a no-network panel with two texts, an
 * auto-scrolling banner, a shimmer container, a SwipeRefreshLayout, a row of text views and a
 * RecyclerView. Both inflate overloads end in bind, which looks up each view once, in a fixed
 * order. It then builds the binding or throws, naming the first id it could not find. The homeMain
 * field is not a separate view but the root itself.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivario.chat.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same LinearLayout here and in homeMain.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRefresh;

    /**
     * Assigned from the root rather than looked up, so homeMain == getRoot() for every binding
     * built by bind.
     */
    @NonNull
    public final LinearLayout homeMain;

    @NonNull
    public final LinearLayoutCompat noNetworkLl;

    @NonNull
    public final AppCompatTextView noNetworkTv;

    @NonNull
    public final AppCompatTextView noNetworkTv2;

    @NonNull
    public final AutoScrollViewPager offerBanner;

    @NonNull
    public final ShimmerFrameLayout shimmerHomeLay;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvLan1;

    @NonNull
    public final TextView tvLan2;

    @NonNull
    public final TextView tvLan3;

    @NonNull
    public final TextView tvLan4;

    @NonNull
    public final TextView tvLan5;

    @NonNull
    public final TextView tvLan6;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNewone;

    @NonNull
    public final TextView tvPopular;

    @NonNull
    public final RecyclerView userList;

    /**
     * Private, so instances come only from bind, after all lookups have returned non-null views.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
            @NonNull LinearLayout homeMain, @NonNull LinearLayoutCompat noNetworkLl,
            @NonNull AppCompatTextView noNetworkTv, @NonNull AppCompatTextView noNetworkTv2,
            @NonNull AutoScrollViewPager offerBanner, @NonNull ShimmerFrameLayout shimmerHomeLay,
            @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvAll, @NonNull TextView tvLan1,
            @NonNull TextView tvLan2, @NonNull TextView tvLan3, @NonNull TextView tvLan4,
            @NonNull TextView tvLan5, @NonNull TextView tvLan6, @NonNull TextView tvMore,
            @NonNull TextView tvNewone, @NonNull TextView tvPopular, @NonNull RecyclerView userList) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.homeMain = homeMain;
        this.noNetworkLl = noNetworkLl;
        this.noNetworkTv = noNetworkTv;
        this.noNetworkTv2 = noNetworkTv2;
        this.offerBanner = offerBanner;
        this.shimmerHomeLay = shimmerHomeLay;
        this.swipeToRefresh = swipeToRefresh;
        this.tvAll = tvAll;
        this.tvLan1 = tvLan1;
        this.tvLan2 = tvLan2;
        this.tvLan3 = tvLan3;
        this.tvLan4 = tvLan4;
        this.tvLan5 = tvLan5;
        this.tvLan6 = tvLan6;
        this.tvMore = tvMore;
        this.tvNewone = tvNewone;
        this.tvPopular = tvPopular;
        this.userList = userList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout, which bind's cast guarantees.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_* attributes on the root are ignored; prefer the
        // three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned root is the inflated view itself; when
        // attachToParent is true it is added to parent afterwards, and parent must then be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The labeled block below assigns id before each lookup, so after an early break this
        // variable names exactly the view that was missing.
        int id;
        missingId: {
            // Lookups run in this order; a layout missing several of these views reports only the
            // first.
            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            // Cast rather than lookup: if the root is not a LinearLayout this throws
            // ClassCastException once btnRefresh has been found, before the remaining lookups run.
            LinearLayout homeMain = (LinearLayout) rootView;

            id = R.id.noNetwork_ll;
            LinearLayoutCompat noNetworkLl = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLl == null) {
                break missingId;
            }

            id = R.id.noNetwork_tv;
            AppCompatTextView noNetworkTv = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkTv == null) {
                break missingId;
            }

            id = R.id.noNetwork_tv2;
            AppCompatTextView noNetworkTv2 = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkTv2 == null) {
                break missingId;
            }

            id = R.id.offer_banner;
            AutoScrollViewPager offerBanner = ViewBindings.findChildViewById(rootView, id);
            if (offerBanner == null) {
                break missingId;
            }

            id = R.id.shimmerHomeLay;
            ShimmerFrameLayout shimmerHomeLay = ViewBindings.findChildViewById(rootView, id);
            if (shimmerHomeLay == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_lan1;
            TextView tvLan1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLan1 == null) {
                break missingId;
            }

            id = R.id.tv_lan2;
            TextView tvLan2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLan2 == null) {
                break missingId;
            }

            id = R.id.tv_lan3;
            TextView tvLan3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLan3 == null) {
                break missingId;
            }

            id = R.id.tv_lan4;
            TextView tvLan4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLan4 == null) {
                break missingId;
            }

            id = R.id.tv_lan5;
            TextView tvLan5 = ViewBindings.findChildViewById(rootView, id);
            if (tvLan5 == null) {
                break missingId;
            }

            id = R.id.tv_lan6;
            TextView tvLan6 = ViewBindings.findChildViewById(rootView, id);
            if (tvLan6 == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_newone;
            TextView tvNewone = ViewBindings.findChildViewById(rootView, id);
            if (tvNewone == null) {
                break missingId;
            }

            id = R.id.tv_popular;
            TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
            if (tvPopular == null) {
                break missingId;
            }

            id = R.id.user_list;
            RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
            if (userList == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so no field of the binding is null.
            return new FragmentHomeBinding((LinearLayout) rootView, btnRefresh, homeMain, noNetworkLl,
                    noNetworkTv, noNetworkTv2, offerBanner, shimmerHomeLay, swipeToRefresh, tvAll,
                    tvLan1, tvLan2, tvLan3, tvLan4, tvLan5, tvLan6, tvMore, tvNewone, tvPopular,
                    userList);
        }
        // getResourceName gives the package:type/entry form, so a layout without user_list ends
        // the message in id/user_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
