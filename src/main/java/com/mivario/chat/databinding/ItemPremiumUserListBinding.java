/*
 * Inflates or wraps the premium-user list item and keeps typed references to five children under a
 * ConstraintLayout root: a CardView, an AppCompatImageView, a CircleImageView, an
 * AppCompatTextView and an SVGAImageView. The inflate overloads both end in bind, which resolves
 * each child by id in field order and throws a NullPointerException for the first one absent, so a
 * constructed binding has all five views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPremiumUserListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView backCard;

    @NonNull
    public final AppCompatImageView premiumUserBadgeImg;

    @NonNull
    public final CircleImageView premiumUserImg;

    @NonNull
    public final AppCompatTextView premiumUserLevelTxt;

    /**
     * Held as SVGAImageView so callers can hand it SVGA content without a cast; the field name
     * drops the id's underscore.
     */
    @NonNull
    public final SVGAImageView svgaFramePremiumBadge;

    /**
     * Private; bind is its only caller and passes the views in this parameter order.
     */
    private ItemPremiumUserListBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final CardView backCard,
            @NonNull final AppCompatImageView premiumUserBadgeImg,
            @NonNull final CircleImageView premiumUserImg,
            @NonNull final AppCompatTextView premiumUserLevelTxt,
            @NonNull final SVGAImageView svgaFramePremiumBadge
    ) {
        this.rootView = rootView;
        this.backCard = backCard;
        this.premiumUserBadgeImg = premiumUserBadgeImg;
        this.premiumUserImg = premiumUserImg;
        this.premiumUserLevelTxt = premiumUserLevelTxt;
        this.svgaFramePremiumBadge = svgaFramePremiumBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPremiumUserListBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // No parent and no attach: the root comes back detached, ready for a caller to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPremiumUserListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent, when given, only supplies layout params here; attaching happens on the next
        // line so the return value stays the item root.
        final View root = inflater.inflate(R.layout.item_premium_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPremiumUserListBinding bind(@NonNull final View rootView) {

        // findChildViewById looks only below rootView, so the root itself can never satisfy one of
        // these ids.
        final CardView backCard = ViewBindings.findChildViewById(rootView, R.id.backCard);
        if (backCard == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.backCard))
            );
        }

        final AppCompatImageView premiumUserBadgeImg = ViewBindings.findChildViewById(rootView, R.id.premiumUserBadgeImg);
        if (premiumUserBadgeImg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumUserBadgeImg))
            );
        }

        // The found view is cast to CircleImageView on assignment; another widget class at this id
        // throws ClassCastException, not the NullPointerException below.
        final CircleImageView premiumUserImg = ViewBindings.findChildViewById(rootView, R.id.premiumUserImg);
        if (premiumUserImg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumUserImg))
            );
        }

        final AppCompatTextView premiumUserLevelTxt = ViewBindings.findChildViewById(rootView, R.id.premiumUserLevelTxt);
        if (premiumUserLevelTxt == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumUserLevelTxt))
            );
        }

        // Error messages carry the resource name, not the field name: a missing view here is
        // reported with a name ending in :id/svga_framePremiumBadge.
        final SVGAImageView svgaFramePremiumBadge = ViewBindings.findChildViewById(rootView, R.id.svga_framePremiumBadge);
        if (svgaFramePremiumBadge == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.svga_framePremiumBadge))
            );
        }

        // All five lookups have passed by this point; the cast throws ClassCastException if the
        // layout root is not a ConstraintLayout.
        return new ItemPremiumUserListBinding(
                (ConstraintLayout) rootView,
                backCard,
                premiumUserBadgeImg,
                premiumUserImg,
                premiumUserLevelTxt,
                svgaFramePremiumBadge
        );
    }
}
