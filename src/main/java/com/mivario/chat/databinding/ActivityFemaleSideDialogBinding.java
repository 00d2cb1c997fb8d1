/*
 * Holds typed references to the views of the activity_female_side_dialog layout, whose root is a
 * ConstraintLayout. inflate builds the tree with LayoutInflater and passes its root to bind. bind
 * finds eleven child views by ID, one after another, and builds the object only when all are
 * present. A failed lookup becomes a NullPointerException naming the first absent view. Two of the
 * fields are CircleImageView views from the de.hdodenhof library, and the rest are platform
 * widgets.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFemaleSideDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from the view given to bind, cast to ConstraintLayout when the
     * constructor is called.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as CircleImageView, so the view with ID details_countryimg must be that class, or the
     * assignment in bind throws a ClassCastException. The same holds for imgUser.
     */
    @NonNull
    public final CircleImageView detailsCountryimg;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final LinearLayout linearHeader;

    @NonNull
    public final LinearLayout linearHeader2;

    @NonNull
    public final LinearLayout linearHeader3;

    @NonNull
    public final LinearLayout overBox;

    @NonNull
    public final TextView tvCallDuration;

    @NonNull
    public final TextView tvGiftEarning;

    @NonNull
    public final TextView tvGusetName;

    @NonNull
    public final TextView tvVideoEarning;

    private ActivityFemaleSideDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView detailsCountryimg, @NonNull ImageView imgBack,
            @NonNull CircleImageView imgUser, @NonNull LinearLayout linearHeader,
            @NonNull LinearLayout linearHeader2, @NonNull LinearLayout linearHeader3,
            @NonNull LinearLayout overBox, @NonNull TextView tvCallDuration,
            @NonNull TextView tvGiftEarning, @NonNull TextView tvGusetName,
            @NonNull TextView tvVideoEarning) {
        this.rootView = rootView;
        this.detailsCountryimg = detailsCountryimg;
        this.imgBack = imgBack;
        this.imgUser = imgUser;
        this.linearHeader = linearHeader;
        this.linearHeader2 = linearHeader2;
        this.linearHeader3 = linearHeader3;
        this.overBox = overBox;
        this.tvCallDuration = tvCallDuration;
        this.tvGiftEarning = tvGiftEarning;
        this.tvGusetName = tvGusetName;
        this.tvVideoEarning = tvVideoEarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFemaleSideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument inflate with no parent, so the root is neither attached nor
        // given a parent's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFemaleSideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because a true value would make inflate return the
        // parent rather than this layout's root, and bind must receive the root. The parent still
        // shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_female_side_dialog, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFemaleSideDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes its ID into id before the search, so a break leaves id naming the
        // first absent view. For example, if img_back is missing, id is R.id.img_back and img_user
        // and the later views are not searched.
        missingId: {
            id = R.id.details_countryimg;
            CircleImageView detailsCountryimg = ViewBindings.findChildViewById(rootView, id);
            if (detailsCountryimg == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_user;
            CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.linear_header;
            LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
            if (linearHeader == null) {
                break missingId;
            }

            id = R.id.linear_header2;
            LinearLayout linearHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (linearHeader2 == null) {
                break missingId;
            }

            id = R.id.linear_header3;
            LinearLayout linearHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (linearHeader3 == null) {
                break missingId;
            }

            id = R.id.over_box;
            LinearLayout overBox = ViewBindings.findChildViewById(rootView, id);
            if (overBox == null) {
                break missingId;
            }

            id = R.id.tv_call_duration;
            TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvCallDuration == null) {
                break missingId;
            }

            id = R.id.tv_gift_earning;
            TextView tvGiftEarning = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftEarning == null) {
                break missingId;
            }

            id = R.id.tv_guset_name;
            TextView tvGusetName = ViewBindings.findChildViewById(rootView, id);
            if (tvGusetName == null) {
                break missingId;
            }

            id = R.id.tv_video_earning;
            TextView tvVideoEarning = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoEarning == null) {
                break missingId;
            }

            // Only reached after all eleven lookups succeed. A root that is not a ConstraintLayout
            // throws a ClassCastException here.
            return new ActivityFemaleSideDialogBinding((ConstraintLayout) rootView,
                    detailsCountryimg, imgBack, imgUser, linearHeader, linearHeader2, linearHeader3,
                    overBox, tvCallDuration, tvGiftEarning, tvGusetName, tvVideoEarning);
        }
        // Converts the failed int ID into its resource name, such as package:id/entry, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
