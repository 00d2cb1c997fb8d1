/*
 * Inflates or wraps a FrameLayout-rooted item layout holding a LinearLayout, a TextView, a
 * ProgressBar and an ImageButton, and exposes each as a typed field. Both inflate overloads hand
 * the root to bind, which finds the four children by id in declaration order and throws a
 * NullPointerException naming the first missing resource, so the private constructor only ever
 * receives non-null views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ItemProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Resource ids use underscores, as in loadmore_errorlayout, while fields join the parts into
     * camelCase.
     */
    @NonNull
    public final LinearLayout loadmoreErrorlayout;

    @NonNull
    public final TextView loadmoreErrortxt;

    @NonNull
    public final ProgressBar loadmoreProgress;

    @NonNull
    public final ImageButton loadmoreRetry;

    private ItemProgressBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final LinearLayout loadmoreErrorlayout,
            @NonNull final TextView loadmoreErrortxt,
            @NonNull final ProgressBar loadmoreProgress,
            @NonNull final ImageButton loadmoreRetry
    ) {
        this.rootView = rootView;
        this.loadmoreErrorlayout = loadmoreErrorlayout;
        this.loadmoreErrortxt = loadmoreErrortxt;
        this.loadmoreProgress = loadmoreProgress;
        this.loadmoreRetry = loadmoreRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgressBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // Equivalent to inflate(inflater, null, false): the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgressBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is fixed at false so the returned view is the item root; attachToParent
        // true with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.item_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgressBinding bind(@NonNull final View rootView) {

        // Lookups search the root's descendants only, each cast to its declared type on
        // assignment, so a view of the wrong class at an id throws ClassCastException.
        final LinearLayout loadmoreErrorlayout = ViewBindings.findChildViewById(rootView, R.id.loadmore_errorlayout);
        if (loadmoreErrorlayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.loadmore_errorlayout))
            );
        }

        final TextView loadmoreErrortxt = ViewBindings.findChildViewById(rootView, R.id.loadmore_errortxt);
        if (loadmoreErrortxt == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.loadmore_errortxt))
            );
        }

        final ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, R.id.loadmore_progress);
        if (loadmoreProgress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.loadmore_progress))
            );
        }

        // Last of four checks; a NullPointerException from here means loadmoreErrorlayout,
        // loadmoreErrortxt and loadmoreProgress were all found.
        final ImageButton loadmoreRetry = ViewBindings.findChildViewById(rootView, R.id.loadmore_retry);
        if (loadmoreRetry == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.loadmore_retry))
            );
        }

        // The cast requires a FrameLayout root; another root type throws ClassCastException only
        // after every child lookup has passed.
        return new ItemProgressBinding(
                (FrameLayout) rootView,
                loadmoreErrorlayout,
                loadmoreErrortxt,
                loadmoreProgress,
                loadmoreRetry
        );
    }
}
