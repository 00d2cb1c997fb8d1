/*
 * Inflates or wraps the gift item layout, binding a ConstraintLayout root, an AppCompatImageView
 * and a CircleImageView. The constraintMainBank field is not looked up: bind takes the root
 * itself, so that field and getRoot return the same object, while the two image children are
 * resolved by id and checked for presence.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPkGiftLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; changes made through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout constraintMainBank;

    @NonNull
    public final AppCompatImageView giftBadge;

    @NonNull
    public final CircleImageView giftUserImg;

    private ItemPkGiftLayoutBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout constraintMainBank,
            @NonNull final AppCompatImageView giftBadge,
            @NonNull final CircleImageView giftUserImg
    ) {
        this.rootView = rootView;
        this.constraintMainBank = constraintMainBank;
        this.giftBadge = giftBadge;
        this.giftUserImg = giftUserImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkGiftLayoutBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkGiftLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Attaching is kept out of inflate so the result is the item root; with attachToParent
        // true a null parent throws at addView.
        final View root = inflater.inflate(R.layout.item_pk_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkGiftLayoutBinding bind(@NonNull final View rootView) {

        // The root view itself is the constraintMainBank layout.
        final ConstraintLayout constraintMainBank = ((ConstraintLayout) rootView);

        // findChildViewById searches only below the root and skips the root itself, which is why
        // constraintMainBank is taken by a cast rather than a lookup.
        final AppCompatImageView giftBadge = ViewBindings.findChildViewById(rootView, R.id.giftBadge);
        if (giftBadge == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.giftBadge))
            );
        }

        final CircleImageView giftUserImg = ViewBindings.findChildViewById(rootView, R.id.giftUserImg);
        if (giftUserImg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.giftUserImg))
            );
        }

        // The root is passed twice, once as rootView and once as constraintMainBank; both casts
        // throw ClassCastException if the root is not a ConstraintLayout.
        return new ItemPkGiftLayoutBinding(
                ((ConstraintLayout) rootView),
                constraintMainBank,
                giftBadge,
                giftUserImg
        );
    }
}
