/*
 * Wraps the user_entry_layout layout: a root LinearLayout holding an animation message TextView, a
 * nested toast LinearLayout with its own message TextView, and a CircleImageView from the
 * hdodenhof library. Both inflate overloads hand the inflated root to bind. bind resolves the four
 * children in a fixed order and calls the private constructor only when all of them are present.
 * Unlike the join layout, customToastLayout here is a child found by ID, not the root.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserEntryLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; a different view from customToastLayout, which is looked up beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView animationMessage;

    @NonNull
    public final LinearLayout customToastLayout;

    @NonNull
    public final TextView customToastMessage;

    @NonNull
    public final CircleImageView userEntryPic;

    private UserEntryLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView animationMessage, @NonNull LinearLayout customToastLayout,
            @NonNull TextView customToastMessage, @NonNull CircleImageView userEntryPic) {
        this.rootView = rootView;
        this.animationMessage = animationMessage;
        this.customToastLayout = customToastLayout;
        this.customToastMessage = customToastMessage;
        this.userEntryPic = userEntryPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root, which bind
        // requires; attaching happens separately below.
        View root = inflater.inflate(R.layout.user_entry_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEntryLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The lookups run in the order below, so when several views are missing only the first in
        // this order is reported.
        missingId: {
            id = R.id.animation_message;
            // findChildViewById searches below the root, so a view may sit inside the nested toast
            // layout and still be found.
            TextView animationMessage = ViewBindings.findChildViewById(rootView, id);
            if (animationMessage == null) {
                break missingId;
            }

            id = R.id.custom_toast_layout;
            LinearLayout customToastLayout = ViewBindings.findChildViewById(rootView, id);
            if (customToastLayout == null) {
                break missingId;
            }

            id = R.id.custom_toast_message;
            TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (customToastMessage == null) {
                break missingId;
            }

            id = R.id.userEntryPic;
            CircleImageView userEntryPic = ViewBindings.findChildViewById(rootView, id);
            if (userEntryPic == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after all lookups succeed; another root type throws
            // a ClassCastException.
            return new UserEntryLayoutBinding((LinearLayout) rootView, animationMessage,
                    customToastLayout, customToastMessage, userEntryPic);
        }
        // id holds the failed lookup, for example R.id.userEntryPic if only the picture is absent,
        // and getResourceName makes it readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
