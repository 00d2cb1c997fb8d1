/*
 * Gives typed references to the img_tick and ll_apply views of the activity_free_target_terms
 * layout and to its LinearLayoutCompat root. inflate builds the tree unattached, adds it to the
 * parent only when asked, and passes it to bind, which looks up both ids and throws if either is
 * absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class ActivityFreeTargetTermsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imgTick;

    @NonNull
    public final LinearLayout llApply;

    private ActivityFreeTargetTermsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView imgTick, @NonNull LinearLayout llApply) {
        this.rootView = rootView;
        this.imgTick = imgTick;
        this.llApply = llApply;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeTargetTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeTargetTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_free_target_terms, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeTargetTermsBinding bind(@NonNull View rootView) {
        int id;
        // img_tick is checked first, so a layout lacking both views reports img_tick.
        missingId: {
            id = R.id.img_tick;
            ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }

            id = R.id.ll_apply;
            LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
            if (llApply == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityFreeTargetTermsBinding((LinearLayoutCompat) rootView, imgTick,
                    llApply);
        }
        // id still holds the failed lookup's id here; it is turned into its package:id/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
