/*
 * Wraps the update_version_dialog layout so callers reach its root ConstraintLayout and seven
 * child views through typed final fields instead of repeated ID lookups. Both inflate overloads
 * inflate the layout and hand the result to bind. bind resolves every child by ID and then calls
 * the private constructor, so an instance exists only once all seven children have been found. The
 * fields are set once in the constructor and never reassigned, so the binding stays tied to one
 * inflated view tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class UpdateVersionDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dot1;

    @NonNull
    public final View dot2;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ConstraintLayout llDialog;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvUpdate;

    private UpdateVersionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
            @NonNull View dot2, @NonNull ImageView ivTop, @NonNull ConstraintLayout llDialog,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.ivTop = ivTop;
        this.llDialog = llDialog;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters come from it. Attachment stays
        // false here and is done by addView below, so bind receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.update_version_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateVersionDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out of this labelled block skips the constructor and lands on the error path,
        // with id still holding the ID whose lookup failed.
        missingId: {
            id = R.id.dot1;
            View dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            View dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_dialog;
            ConstraintLayout llDialog = ViewBindings.findChildViewById(rootView, id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type makes
            // bind throw a ClassCastException after all lookups succeed.
            return new UpdateVersionDialogBinding((ConstraintLayout) rootView, dot1, dot2, ivTop,
                    llDialog, tv1, tv2, tvUpdate);
        }
        // getResourceName turns the numeric ID into its full name, of the form
        // package:id/tv_update, so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
