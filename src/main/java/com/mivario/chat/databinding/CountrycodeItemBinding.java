/*
 * Typed view holder for countrycode_item: a RelativeLayout root with country code and name labels
 * and a flag image. inflate creates the tree and passes it to bind, which looks up each child by
 * ID and builds the instance, or throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Built only by bind once all three children are found, so no field is null.
 */
public final class CountrycodeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final ImageView flagimg;

    private CountrycodeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryCode,
            @NonNull TextView countryName, @NonNull ImageView flagimg) {
        this.rootView = rootView;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.flagimg = flagimg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrycodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountrycodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root to parent only when attachToParent is true; parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.countrycode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountrycodeItemBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.countryCode;
            TextView countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.flagimg;
            ImageView flagimg = ViewBindings.findChildViewById(rootView, id);
            if (flagimg == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a wrong root type, which would throw ClassCastException here.
            return new CountrycodeItemBinding((RelativeLayout) rootView, countryCode, countryName, flagimg);
        }
        // For example, if the flag image is missing, id still holds R.id.flagimg at the break, and
        // the message carries that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Stops with an exception rather than returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
