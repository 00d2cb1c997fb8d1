/*
 * Gives typed references to the nine child views of the activity_free_target_review layout and to
 * its LinearLayoutCompat root. inflate creates the tree detached, adds it to the given parent only
 * when asked, and passes it to bind. bind resolves each id in turn and either returns a fully
 * populated binding or throws, naming the first id it could not resolve.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * No field can be null on a live instance, since the only way to build one is bind, after all nine
 * lookups return non-null views.
 */
public final class ActivityFreeTargetReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout headerLayoutSetting;

    @NonNull
    public final ImageView imgReview;

    @NonNull
    public final RelativeLayout rlApprove;

    @NonNull
    public final RelativeLayout rlFreetargetData;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final ImageView settingBack;

    @NonNull
    public final TextView tvFtstatus;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, passing views it has already checked.
     */
    private ActivityFreeTargetReviewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout headerLayoutSetting, @NonNull ImageView imgReview,
            @NonNull RelativeLayout rlApprove, @NonNull RelativeLayout rlFreetargetData,
            @NonNull RelativeLayout rlMain, @NonNull ImageView settingBack,
            @NonNull TextView tvFtstatus, @NonNull TextView tvSetting, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.headerLayoutSetting = headerLayoutSetting;
        this.imgReview = imgReview;
        this.rlApprove = rlApprove;
        this.rlFreetargetData = rlFreetargetData;
        this.rlMain = rlMain;
        this.settingBack = settingBack;
        this.tvFtstatus = tvFtstatus;
        this.tvSetting = tvSetting;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeTargetReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached root: parent is null and attachToParent is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeTargetReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater hands back the new root rather than the
        // parent; a given parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_free_target_review, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent makes this line throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeTargetReviewBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break it identifies the view that was not found.
        int id;
        missingId: {
            // Lookups run in the order below, and the first miss ends the block, so later ids are
            // never checked.
            id = R.id.header_layout_setting;
            LinearLayout headerLayoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutSetting == null) {
                break missingId;
            }

            id = R.id.img_review;
            ImageView imgReview = ViewBindings.findChildViewById(rootView, id);
            if (imgReview == null) {
                break missingId;
            }

            id = R.id.rl_approve;
            RelativeLayout rlApprove = ViewBindings.findChildViewById(rootView, id);
            if (rlApprove == null) {
                break missingId;
            }

            id = R.id.rl_freetargetData;
            RelativeLayout rlFreetargetData = ViewBindings.findChildViewById(rootView, id);
            if (rlFreetargetData == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.setting_back;
            ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
            if (settingBack == null) {
                break missingId;
            }

            id = R.id.tv_ftstatus;
            TextView tvFtstatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFtstatus == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat fails this cast with a ClassCastException.
            return new ActivityFreeTargetReviewBinding((LinearLayoutCompat) rootView,
                    headerLayoutSetting, imgReview, rlApprove, rlFreetargetData, rlMain,
                    settingBack, tvFtstatus, tvSetting, tvTime);
        }
        // getResourceName yields a package:id/entry name; with tv_time absent, the message ends in
        // :id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException rather than returning null keeps the @NonNull result of
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
