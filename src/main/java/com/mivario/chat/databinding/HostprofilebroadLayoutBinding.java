/*
 * Holds typed references to the views of the hostprofilebroad_layout resource, so callers reach
 * nine child views without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each child by id, stops at the first absent one,
 * and only then builds the object through the private constructor. Every field is set once there
 * and never reassigned, so a binding stays tied to the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用于代表布局的类
 */
public final class HostprofilebroadLayoutBinding implements ViewBinding {
    /**
     * Outermost LinearLayout of the layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvCallRequestInProfile;

    @NonNull
    public final CardView cvSendgiftInProfile;

    @NonNull
    public final ImageView imgCallRequest;

    /**
     * Typed as CircleImageView from the third-party library, so a view of another class under this
     * id makes bind fail with a ClassCastException rather than returning.
     */
    @NonNull
    public final CircleImageView imgHostimageInProfile;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final ImageView imgXyz;

    @NonNull
    public final RelativeLayout rlCallRequest;

    @NonNull
    public final RelativeLayout rlUi;

    @NonNull
    public final TextView tvHostnameInProfile;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private HostprofilebroadLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvCallRequestInProfile, @NonNull CardView cvSendgiftInProfile,
            @NonNull ImageView imgCallRequest, @NonNull CircleImageView imgHostimageInProfile,
            @NonNull ImageView imgWarning, @NonNull ImageView imgXyz,
            @NonNull RelativeLayout rlCallRequest, @NonNull RelativeLayout rlUi,
            @NonNull TextView tvHostnameInProfile) {
        this.rootView = rootView;
        this.cvCallRequestInProfile = cvCallRequestInProfile;
        this.cvSendgiftInProfile = cvSendgiftInProfile;
        this.imgCallRequest = imgCallRequest;
        this.imgHostimageInProfile = imgHostimageInProfile;
        this.imgWarning = imgWarning;
        this.imgXyz = imgXyz;
        this.rlCallRequest = rlCallRequest;
        this.rlUi = rlUi;
        this.tvHostnameInProfile = tvHostnameInProfile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind; this is the view to place into a
        // window or parent container.
        return rootView;
    }

    @NonNull
    public static HostprofilebroadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes have no container to resolve
        // against, and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostprofilebroadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout params and returns the inflated
        // root instead of parent. Attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.hostprofilebroad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostprofilebroadLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names exactly the view that was absent.
        // Lookups run in a fixed order, and the first missing view ends the search.
        int id;
        missingId: {
            id = R.id.cv_callRequest_in_profile;
            CardView cvCallRequestInProfile = ViewBindings.findChildViewById(rootView, id);
            if (cvCallRequestInProfile == null) {
                break missingId;
            }

            id = R.id.cv_sendgift_in_profile;
            CardView cvSendgiftInProfile = ViewBindings.findChildViewById(rootView, id);
            if (cvSendgiftInProfile == null) {
                break missingId;
            }

            id = R.id.img_callRequest;
            ImageView imgCallRequest = ViewBindings.findChildViewById(rootView, id);
            if (imgCallRequest == null) {
                break missingId;
            }

            id = R.id.img_hostimage_in_profile;
            CircleImageView imgHostimageInProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgHostimageInProfile == null) {
                break missingId;
            }

            id = R.id.img_warning;
            ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
            if (imgWarning == null) {
                break missingId;
            }

            id = R.id.img_xyz;
            ImageView imgXyz = ViewBindings.findChildViewById(rootView, id);
            if (imgXyz == null) {
                break missingId;
            }

            id = R.id.rl_callRequest;
            RelativeLayout rlCallRequest = ViewBindings.findChildViewById(rootView, id);
            if (rlCallRequest == null) {
                break missingId;
            }

            id = R.id.rl_ui;
            RelativeLayout rlUi = ViewBindings.findChildViewById(rootView, id);
            if (rlUi == null) {
                break missingId;
            }

            id = R.id.tv_hostname_in_profile;
            TextView tvHostnameInProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvHostnameInProfile == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all nine children are found; a root of any
            // other class throws ClassCastException here.
            return new HostprofilebroadLayoutBinding((LinearLayout) rootView,
                    cvCallRequestInProfile, cvSendgiftInProfile, imgCallRequest,
                    imgHostimageInProfile, imgWarning, imgXyz, rlCallRequest, rlUi,
                    tvHostnameInProfile);
        }
        // Example: if the first five lookups succeed and img_xyz is absent, id still equals
        // R.id.img_xyz, and the message ends with its resource name, of the form
        // package:id/img_xyz.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
