/*
 * Gives typed access to the five views of the fragment_party layout that sit below its
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each required view by id
 * in a fixed order. It either builds the holder or fails on the first id it cannot find.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPartyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBlurImg;

    @NonNull
    public final RelativeLayout loadingPanel;

    @NonNull
    public final Button partyBtn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager tabViewpager;

    /**
     * Only bind calls this, and only after every view has been found, so none of the fields is
     * null.
     */
    private FragmentPartyBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBlurImg,
            @NonNull RelativeLayout loadingPanel, @NonNull Button partyBtn, @NonNull TabLayout tabLayout,
            @NonNull ViewPager tabViewpager) {
        this.rootView = rootView;
        this.ivBlurImg = ivBlurImg;
        this.loadingPanel = loadingPanel;
        this.partyBtn = partyBtn;
        this.tabLayout = tabLayout;
        this.tabViewpager = tabViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root gets layout params from it
        // without being added; when attachToParent is true the code adds the root itself, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartyBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so breaking out leaves id holding the first missing
        // view; for example, if ivBlurImg is found but loadingPanel is absent, the lookups stop
        // there and the error names loadingPanel.
        missingId: {
            id = R.id.ivBlurImg;
            // findChildViewById searches the views under rootView, not rootView itself.
            AppCompatImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurImg == null) {
                break missingId;
            }

            id = R.id.loadingPanel;
            RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
            if (loadingPanel == null) {
                break missingId;
            }

            id = R.id.partyBtn;
            Button partyBtn = ViewBindings.findChildViewById(rootView, id);
            if (partyBtn == null) {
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

            // The cast requires the layout's root element to be a RelativeLayout.
            return new FragmentPartyBinding((RelativeLayout) rootView, ivBlurImg, loadingPanel, partyBtn, tabLayout,
                    tabViewpager);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
