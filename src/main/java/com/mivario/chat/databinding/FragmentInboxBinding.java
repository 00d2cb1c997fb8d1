/*
 * Inflates or wraps the fragment_inbox layout and exposes six of its views as final fields under a
 * LinearLayout root: two RelativeLayouts, a RecyclerView, a LinearLayout, an ImageView and a
 * ViewPager. Both inflate overloads end in bind, which finds each view once, in a fixed order, and
 * throws naming the first id absent from the tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;

public final class FragmentInboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final LinearLayout dotsLayoutLab;

    @NonNull
    public final ImageView imgLoader;

    @NonNull
    public final RelativeLayout recentChatPlaceholder;

    @NonNull
    public final ViewPager viewpagerLab;

    /**
     * Private, so a binding is only built by bind after every lookup returned a non-null view.
     */
    private FragmentInboxBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardView,
            @NonNull RecyclerView contactList, @NonNull LinearLayout dotsLayoutLab,
            @NonNull ImageView imgLoader, @NonNull RelativeLayout recentChatPlaceholder,
            @NonNull ViewPager viewpagerLab) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contactList = contactList;
        this.dotsLayoutLab = dotsLayoutLab;
        this.imgLoader = imgLoader;
        this.recentChatPlaceholder = recentChatPlaceholder;
        this.viewpagerLab = viewpagerLab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes are not applied, so this form suits
        // views whose size is set elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the view is added by hand, which needs a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInboxBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        missingId: {
            // Order matters only for error reporting: with several views absent, the earliest one
            // in this sequence is named.
            id = R.id.cardView;
            RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.contact_list;
            RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.dots_layout_lab;
            LinearLayout dotsLayoutLab = ViewBindings.findChildViewById(rootView, id);
            if (dotsLayoutLab == null) {
                break missingId;
            }

            id = R.id.img_loader;
            ImageView imgLoader = ViewBindings.findChildViewById(rootView, id);
            if (imgLoader == null) {
                break missingId;
            }

            id = R.id.recent_chat_placeholder;
            RelativeLayout recentChatPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (recentChatPlaceholder == null) {
                break missingId;
            }

            id = R.id.viewpager_lab;
            ViewPager viewpagerLab = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerLab == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type throws ClassCastException
            // here, after all six lookups have passed.
            return new FragmentInboxBinding((LinearLayout) rootView, cardView, contactList,
                    dotsLayoutLab, imgLoader, recentChatPlaceholder, viewpagerLab);
        }
        // Converts the id to its package:type/entry name, so a layout without viewpager_lab gives
        // a message ending in id/viewpager_lab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
