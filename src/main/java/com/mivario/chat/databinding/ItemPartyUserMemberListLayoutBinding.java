/*
 * Inflates or wraps the member-list item layout and keeps typed handles to its ConstraintLayout
 * root and two CircleImageView children. Both inflate overloads end in bind, which resolves each
 * child by id and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding holds no null views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPartyUserMemberListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView userImg;

    @NonNull
    public final CircleImageView userImgBg;

    /**
     * Private so that instances come only from bind, after both required child views have been
     * checked.
     */
    private ItemPartyUserMemberListLayoutBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final CircleImageView userImg,
            @NonNull final CircleImageView userImgBg
    ) {
        this.rootView = rootView;
        this.userImg = userImg;
        this.userImgBg = userImgBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPartyUserMemberListLayoutBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // A null parent leaves the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartyUserMemberListLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns the item view itself and parent only
        // supplies layout params; attachToParent true requires a non-null parent because addView
        // is called on it directly.
        final View root = inflater.inflate(R.layout.item_party_user_member_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartyUserMemberListLayoutBinding bind(@NonNull final View rootView) {

        final CircleImageView userImg = ViewBindings.findChildViewById(rootView, R.id.userImg);
        if (userImg == null) {
            // Checks run in field order, so with both views absent the message names userImg, as
            // "Missing required view with ID: " followed by a resource name ending in :id/userImg.
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.userImg))
            );
        }

        final CircleImageView userImgBg = ViewBindings.findChildViewById(rootView, R.id.userImgBg);
        if (userImgBg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.userImgBg))
            );
        }

        return new ItemPartyUserMemberListLayoutBinding(
                (ConstraintLayout) rootView,
                userImg,
                userImgBg
        );
    }
}
