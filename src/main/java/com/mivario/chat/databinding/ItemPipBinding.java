/*
 * Inflates or wraps a LinearLayout-rooted item layout and exposes its one AppCompatImageView;
 * inflate delegates to bind, which refuses to build the binding unless that view is present under
 * the root.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ItemPipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewMain;

    private ItemPipBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final AppCompatImageView imageViewMain
    ) {
        this.rootView = rootView;
        this.imageViewMain = imageViewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPipBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // Shorthand for an unattached inflate with no parent, leaving layout params to whoever
        // later adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPipBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.item_pip, parent, false);
        if (attachToParent) {
            // Added manually after inflating with attachToRoot false, so the method still returns
            // the item root; a null parent here would throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPipBinding bind(@NonNull final View rootView) {

        // If the view with this id is not an AppCompatImageView, the generic return is cast on
        // assignment and throws ClassCastException rather than the NullPointerException below.
        final AppCompatImageView imageViewMain = ViewBindings.findChildViewById(rootView, R.id.imageViewMain);
        if (imageViewMain == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.imageViewMain))
            );
        }

        return new ItemPipBinding((LinearLayout) rootView, imageViewMain);
    }
}
