/*
 * Inflates or wraps the fragment_gift_menu layout and keeps a final reference to each of its named
 * views, so callers use fields instead of repeated findViewById calls. Both inflate overloads end
 * in bind, which looks up every view once, in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. After construction the object only hands out
 * these references and holds no other state.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGiftMenuBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores the same object here and in
     * rlParentview.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView eleven;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconSelected;

    @NonNull
    public final LinearLayout layoutDot;

    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final TextView one;

    @NonNull
    public final View oneTint;

    /**
     * Not found by id: bind assigns the root view itself, so this field and getRoot always refer
     * to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlParentview;

    @NonNull
    public final TextView send;

    @NonNull
    public final TextView send1;

    @NonNull
    public final TextView seventySeven;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager tabViewpager;

    @NonNull
    public final TextView thirtyThree;

    @NonNull
    public final View threeTint;

    @NonNull
    public final TextView title;

    @NonNull
    public final View twoTint;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private FragmentGiftMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView eleven,
            @NonNull ImageView ivIcon, @NonNull ImageView ivIconSelected, @NonNull LinearLayout layoutDot,
            @NonNull RelativeLayout ll, @NonNull LinearLayout llAll, @NonNull TextView one,
            @NonNull View oneTint, @NonNull RelativeLayout rlParentview, @NonNull TextView send,
            @NonNull TextView send1, @NonNull TextView seventySeven, @NonNull TabLayout tabLayout,
            @NonNull ViewPager tabViewpager, @NonNull TextView thirtyThree, @NonNull View threeTint,
            @NonNull TextView title, @NonNull View twoTint) {
        this.rootView = rootView;
        this.eleven = eleven;
        this.ivIcon = ivIcon;
        this.ivIconSelected = ivIconSelected;
        this.layoutDot = layoutDot;
        this.ll = ll;
        this.llAll = llAll;
        this.one = one;
        this.oneTint = oneTint;
        this.rlParentview = rlParentview;
        this.send = send;
        this.send1 = send1;
        this.seventySeven = seventySeven;
        this.tabLayout = tabLayout;
        this.tabViewpager = tabViewpager;
        this.thirtyThree = thirtyThree;
        this.threeTint = threeTint;
        this.title = title;
        this.twoTint = twoTint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_* attributes on the root of the XML are not turned into
        // layout params; use the three-argument form when the view will live inside a known
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params; the view is then added by hand below.
        View root = inflater.inflate(R.layout.fragment_gift_menu, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftMenuBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when the labeled block is left early, it names
        // the view that was missing.
        int id;
        // Each break missingId skips the remaining lookups and the constructor call and falls
        // through to the error path after the block.
        missingId: {
            id = R.id.eleven;
            TextView eleven = ViewBindings.findChildViewById(rootView, id);
            if (eleven == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivIconSelected;
            ImageView ivIconSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivIconSelected == null) {
                break missingId;
            }

            id = R.id.layout_dot;
            LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
            if (layoutDot == null) {
                break missingId;
            }

            id = R.id.ll;
            RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llAll;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.one;
            TextView one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            id = R.id.oneTint;
            View oneTint = ViewBindings.findChildViewById(rootView, id);
            if (oneTint == null) {
                break missingId;
            }

            // Cast rather than lookup: rootView must be a RelativeLayout, or a ClassCastException
            // is thrown here once the earlier lookups have passed.
            RelativeLayout rlParentview = (RelativeLayout) rootView;

            id = R.id.send;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.send1;
            TextView send1 = ViewBindings.findChildViewById(rootView, id);
            if (send1 == null) {
                break missingId;
            }

            id = R.id.seventySeven;
            TextView seventySeven = ViewBindings.findChildViewById(rootView, id);
            if (seventySeven == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabViewpager;
            ViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
            if (tabViewpager == null) {
                break missingId;
            }

            id = R.id.thirtyThree;
            TextView thirtyThree = ViewBindings.findChildViewById(rootView, id);
            if (thirtyThree == null) {
                break missingId;
            }

            id = R.id.threeTint;
            View threeTint = ViewBindings.findChildViewById(rootView, id);
            if (threeTint == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.twoTint;
            View twoTint = ViewBindings.findChildViewById(rootView, id);
            if (twoTint == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded, so every constructor argument is non-null.
            return new FragmentGiftMenuBinding((RelativeLayout) rootView, eleven, ivIcon,
                    ivIconSelected, layoutDot, ll, llAll, one, oneTint, rlParentview, send, send1,
                    seventySeven, tabLayout, tabViewpager, thirtyThree, threeTint, title, twoTint);
        }
        // getResourceName returns the full package:type/entry form, so if twoTint were the only id
        // absent, id would still hold R.id.twoTint and the message would end in id/twoTint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
