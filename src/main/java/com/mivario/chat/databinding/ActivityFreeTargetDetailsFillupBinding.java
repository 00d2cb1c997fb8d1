/*
 * Gives typed references to the child views of the activity_free_target_details_fillup layout and
 * to its LinearLayoutCompat root. Callers either inflate the layout through one of the two inflate
 * methods, or call bind on a view they already have. The inflate methods build the tree
 * unattached, add it to the parent only when asked, and pass it to bind. bind looks up every
 * required child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find, so a returned instance never holds a
 * null view.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Instances only hold views: every view field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityFreeTargetDetailsFillupBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is typed as LinearLayoutCompat because bind
     * casts the supplied root to that class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final EditText etPhoneno;

    @NonNull
    public final EditText etUserid;

    @NonNull
    public final LinearLayout headerLayoutSetting;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final ImageView imgRetake;

    @NonNull
    public final ImageView imgUpload;

    @NonNull
    public final LinearLayout llSubmitNow;

    @NonNull
    public final RelativeLayout rlTalent;

    @NonNull
    public final ScrollView scvMain;

    @NonNull
    public final ScrollView scvReview;

    @NonNull
    public final ImageView settingBack;

    @NonNull
    public final Spinner spnTalent;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTalent;

    @NonNull
    public final VideoView vvPreview;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it stores
     * its arguments and does nothing else.
     */
    private ActivityFreeTargetDetailsFillupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EditText etEmail, @NonNull EditText etFullName,
            @NonNull EditText etPhoneno, @NonNull EditText etUserid,
            @NonNull LinearLayout headerLayoutSetting,
            @NonNull ImageView imgPlay, @NonNull ImageView imgPreview,
            @NonNull ImageView imgRetake, @NonNull ImageView imgUpload,
            @NonNull LinearLayout llSubmitNow, @NonNull RelativeLayout rlTalent,
            @NonNull ScrollView scvMain, @NonNull ScrollView scvReview,
            @NonNull ImageView settingBack, @NonNull Spinner spnTalent,
            @NonNull TextView tvSetting, @NonNull TextView tvTalent,
            @NonNull VideoView vvPreview) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etFullName = etFullName;
        this.etPhoneno = etPhoneno;
        this.etUserid = etUserid;
        this.headerLayoutSetting = headerLayoutSetting;
        this.imgPlay = imgPlay;
        this.imgPreview = imgPreview;
        this.imgRetake = imgRetake;
        this.imgUpload = imgUpload;
        this.llSubmitNow = llSubmitNow;
        this.rlTalent = rlTalent;
        this.scvMain = scvMain;
        this.scvReview = scvReview;
        this.settingBack = settingBack;
        this.spnTalent = spnTalent;
        this.tvSetting = tvSetting;
        this.tvTalent = tvTalent;
        this.vvPreview = vvPreview;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the very view that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityFreeTargetDetailsFillupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root gets no parent-derived layout params and stays detached,
        // so the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeTargetDetailsFillupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, because
        // LayoutInflater.inflate would otherwise return the parent instead of the new root. The
        // parent is still passed so the root's layout attributes become the parent's LayoutParams.
        View root = inflater.inflate(R.layout.activity_free_target_details_fillup, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, otherwise
            // this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeTargetDetailsFillupBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed, for the message below.
        int id;
        // Each failed lookup breaks out of this block straight to the throw; control never falls
        // off its end because the block finishes with a return.
        missingId: {
            id = R.id.et_email;
            // ViewBindings.findChildViewById searches only the root's descendants, so an id set on
            // the root itself would not be found here.
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            // Checks run in declaration order, so when several views are absent only the earliest
            // is reported; a layout lacking both et_phoneno and vv_preview fails on et_phoneno.
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_fullName;
            EditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.et_phoneno;
            EditText etPhoneno = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneno == null) {
                break missingId;
            }

            id = R.id.et_userid;
            EditText etUserid = ViewBindings.findChildViewById(rootView, id);
            if (etUserid == null) {
                break missingId;
            }

            id = R.id.header_layout_setting;
            LinearLayout headerLayoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutSetting == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.img_retake;
            ImageView imgRetake = ViewBindings.findChildViewById(rootView, id);
            if (imgRetake == null) {
                break missingId;
            }

            id = R.id.img_upload;
            ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgUpload == null) {
                break missingId;
            }

            id = R.id.ll_submitNow;
            LinearLayout llSubmitNow = ViewBindings.findChildViewById(rootView, id);
            if (llSubmitNow == null) {
                break missingId;
            }

            id = R.id.rl_talent;
            RelativeLayout rlTalent = ViewBindings.findChildViewById(rootView, id);
            if (rlTalent == null) {
                break missingId;
            }

            id = R.id.scv_main;
            ScrollView scvMain = ViewBindings.findChildViewById(rootView, id);
            if (scvMain == null) {
                break missingId;
            }

            id = R.id.scv_review;
            ScrollView scvReview = ViewBindings.findChildViewById(rootView, id);
            if (scvReview == null) {
                break missingId;
            }

            id = R.id.setting_back;
            ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
            if (settingBack == null) {
                break missingId;
            }

            id = R.id.spn_talent;
            Spinner spnTalent = ViewBindings.findChildViewById(rootView, id);
            if (spnTalent == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_talent;
            TextView tvTalent = ViewBindings.findChildViewById(rootView, id);
            if (tvTalent == null) {
                break missingId;
            }

            id = R.id.vv_preview;
            VideoView vvPreview = ViewBindings.findChildViewById(rootView, id);
            if (vvPreview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even
            // when every child lookup has succeeded.
            return new ActivityFreeTargetDetailsFillupBinding((LinearLayoutCompat) rootView,
                    etEmail, etFullName, etPhoneno, etUserid, headerLayoutSetting, imgPlay,
                    imgPreview, imgRetake, imgUpload, llSubmitNow, rlTalent, scvMain, scvReview,
                    settingBack, spnTalent, tvSetting, tvTalent, vvPreview);
        }
        // getResourceName turns the numeric id into a package:type/entry string; if et_phoneno is
        // absent, the message ends in :id/et_phoneno preceded by the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
