/*
 * Inflates or wraps the co-host item layout and holds typed references to five children under a
 * ConstraintLayout root: an AppCompatImageView, two CircleImageViews, a LottieAnimationView and an
 * AppCompatTextView. Both inflate overloads route through bind, which looks each child up by id in
 * a fixed order and stops at the first one missing with a NullPointerException that carries the
 * resource name. The constructor is private, so the only way to obtain an instance is through that
 * checked path.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPkCoHostLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIconPKCoHost;

    @NonNull
    public final CircleImageView ivUserImagePKCoHost;

    @NonNull
    public final CircleImageView ivUserMutePKCoHost;

    /**
     * Typed as LottieAnimationView so callers can drive its animation directly without casting.
     */
    @NonNull
    public final LottieAnimationView lavIvUserAudioLottiePKCoHost;

    @NonNull
    public final AppCompatTextView tvRankPKCoHost;

    /**
     * Argument order must match bind's final call; the two CircleImageView parameters share a
     * type, so swapping them would still compile.
     */
    private ItemPkCoHostLayoutBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView ivIconPKCoHost,
            @NonNull final CircleImageView ivUserImagePKCoHost,
            @NonNull final CircleImageView ivUserMutePKCoHost,
            @NonNull final LottieAnimationView lavIvUserAudioLottiePKCoHost,
            @NonNull final AppCompatTextView tvRankPKCoHost
    ) {
        this.rootView = rootView;
        this.ivIconPKCoHost = ivIconPKCoHost;
        this.ivUserImagePKCoHost = ivUserImagePKCoHost;
        this.ivUserMutePKCoHost = ivUserMutePKCoHost;
        this.lavIvUserAudioLottiePKCoHost = lavIvUserAudioLottiePKCoHost;
        this.tvRankPKCoHost = tvRankPKCoHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPkCoHostLayoutBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkCoHostLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is passed only for layout params; attaching is done separately below so the
        // returned root is this item, not the parent.
        final View root = inflater.inflate(R.layout.item_pk_co_host_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPkCoHostLayoutBinding bind(@NonNull final View rootView) {

        // Only descendants of rootView are searched, so an id that sits on the root itself would
        // not be found here.
        final AppCompatImageView ivIconPKCoHost = ViewBindings.findChildViewById(rootView, R.id.iv_iconPKCoHost);
        if (ivIconPKCoHost == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.iv_iconPKCoHost))
            );
        }

        // Each assignment casts the found view to the declared type, so a different widget class
        // at this id fails with ClassCastException instead of reaching the null check.
        final CircleImageView ivUserImagePKCoHost = ViewBindings.findChildViewById(rootView, R.id.iv_userImagePKCoHost);
        if (ivUserImagePKCoHost == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.iv_userImagePKCoHost))
            );
        }

        final CircleImageView ivUserMutePKCoHost = ViewBindings.findChildViewById(rootView, R.id.iv_userMutePKCoHost);
        if (ivUserMutePKCoHost == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.iv_userMutePKCoHost))
            );
        }

        // Resource ids keep underscores while fields are camelCase, so a failure here reports
        // lav_iv_userAudioLottiePKCoHost, not the field name.
        final LottieAnimationView lavIvUserAudioLottiePKCoHost = ViewBindings.findChildViewById(rootView, R.id.lav_iv_userAudioLottiePKCoHost);
        if (lavIvUserAudioLottiePKCoHost == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.lav_iv_userAudioLottiePKCoHost))
            );
        }

        final AppCompatTextView tvRankPKCoHost = ViewBindings.findChildViewById(rootView, R.id.tv_rankPKCoHost);
        if (tvRankPKCoHost == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.tv_rankPKCoHost))
            );
        }

        // Reaching this point means all five lookups succeeded; the cast requires the layout root
        // to be a ConstraintLayout.
        return new ItemPkCoHostLayoutBinding(
                (ConstraintLayout) rootView,
                ivIconPKCoHost,
                ivUserImagePKCoHost,
                ivUserMutePKCoHost,
                lavIvUserAudioLottiePKCoHost,
                tvRankPKCoHost
        );
    }
}
