/*
 * Inflates or wraps the premium-user item layout and exposes ten typed views found under its
 * ConstraintLayout root: three nested ConstraintLayouts, a LinearLayoutCompat, two
 * AppCompatImageViews, three AppCompatTextViews and one CircleImageView. Both inflate overloads
 * feed into bind, which performs one id lookup per field in declaration order and aborts on the
 * first absent view with a NullPointerException naming its resource. Only after all ten lookups
 * succeed does it call the private constructor, so callers can use each public field without null
 * checks.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPremiumUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through a child lookup, so it is a descendant of the root and a different object from
     * rootView, even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final LinearLayoutCompat linearBg;

    @NonNull
    public final ConstraintLayout nameConstraint;

    @NonNull
    public final AppCompatImageView premiumBadge;

    @NonNull
    public final AppCompatImageView premiumCarImg;

    @NonNull
    public final ConstraintLayout premiumConstraint;

    @NonNull
    public final AppCompatTextView premiumNameTxt;

    @NonNull
    public final AppCompatTextView premiumStatusTxt;

    @NonNull
    public final CircleImageView premiumUserImg;

    @NonNull
    public final AppCompatTextView premiumUserListLevelTxt;

    /**
     * Eleven parameters, four of them ConstraintLayout and three AppCompatTextView, so a
     * misordered argument of the same type compiles silently; keep the order aligned with bind's
     * call.
     */
    private ItemPremiumUserBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout constraint,
            @NonNull final LinearLayoutCompat linearBg,
            @NonNull final ConstraintLayout nameConstraint,
            @NonNull final AppCompatImageView premiumBadge,
            @NonNull final AppCompatImageView premiumCarImg,
            @NonNull final ConstraintLayout premiumConstraint,
            @NonNull final AppCompatTextView premiumNameTxt,
            @NonNull final AppCompatTextView premiumStatusTxt,
            @NonNull final CircleImageView premiumUserImg,
            @NonNull final AppCompatTextView premiumUserListLevelTxt
    ) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.linearBg = linearBg;
        this.nameConstraint = nameConstraint;
        this.premiumBadge = premiumBadge;
        this.premiumCarImg = premiumCarImg;
        this.premiumConstraint = premiumConstraint;
        this.premiumNameTxt = premiumNameTxt;
        this.premiumStatusTxt = premiumStatusTxt;
        this.premiumUserImg = premiumUserImg;
        this.premiumUserListLevelTxt = premiumUserListLevelTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPremiumUserBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // Delegates with a null parent and no attach, so the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPremiumUserBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflating with attachToRoot false keeps the returned view as the item root; the manual
        // addView after it needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_premium_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPremiumUserBinding bind(@NonNull final View rootView) {

        // Each lookup walks the descendants of rootView, so bind performs ten subtree searches;
        // keeping the returned binding avoids repeating them for the same view.
        final ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.constraint);
        if (constraint == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.constraint))
            );
        }

        final LinearLayoutCompat linearBg = ViewBindings.findChildViewById(rootView, R.id.linearBg);
        if (linearBg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.linearBg))
            );
        }

        final ConstraintLayout nameConstraint = ViewBindings.findChildViewById(rootView, R.id.nameConstraint);
        if (nameConstraint == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.nameConstraint))
            );
        }

        // The found view is cast to the declared type on assignment, so an id reused on a
        // different widget class throws ClassCastException instead of reaching the null check.
        final AppCompatImageView premiumBadge = ViewBindings.findChildViewById(rootView, R.id.premiumBadge);
        if (premiumBadge == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumBadge))
            );
        }

        final AppCompatImageView premiumCarImg = ViewBindings.findChildViewById(rootView, R.id.premiumCarImg);
        if (premiumCarImg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumCarImg))
            );
        }

        final ConstraintLayout premiumConstraint = ViewBindings.findChildViewById(rootView, R.id.premiumConstraint);
        if (premiumConstraint == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumConstraint))
            );
        }

        // With premiumNameTxt and premiumStatusTxt both missing, only premiumNameTxt is reported,
        // since the throw ends bind before the next lookup.
        final AppCompatTextView premiumNameTxt = ViewBindings.findChildViewById(rootView, R.id.premiumNameTxt);
        if (premiumNameTxt == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumNameTxt))
            );
        }

        final AppCompatTextView premiumStatusTxt = ViewBindings.findChildViewById(rootView, R.id.premiumStatusTxt);
        if (premiumStatusTxt == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumStatusTxt))
            );
        }

        final CircleImageView premiumUserImg = ViewBindings.findChildViewById(rootView, R.id.premiumUserImg);
        if (premiumUserImg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumUserImg))
            );
        }

        // This is the last check; a failure here means the nine views before it were all found.
        final AppCompatTextView premiumUserListLevelTxt = ViewBindings.findChildViewById(rootView, R.id.premiumUserListLevelTxt);
        if (premiumUserListLevelTxt == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.premiumUserListLevelTxt))
            );
        }

        // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
        // after all lookups have passed.
        return new ItemPremiumUserBinding(
                (ConstraintLayout) rootView,
                constraint,
                linearBg,
                nameConstraint,
                premiumBadge,
                premiumCarImg,
                premiumConstraint,
                premiumNameTxt,
                premiumStatusTxt,
                premiumUserImg,
                premiumUserListLevelTxt
        );
    }
}
