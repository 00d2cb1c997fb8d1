/*
 * Binds the inbroad_pk_request resource, a RelativeLayout, to eight typed child views: two
 * ImageViews, one CircleImageView and five TextViews. inflate produces the tree and passes it to
 * bind. bind resolves each child by id in the order the fields are declared. It aborts on the
 * first absent child with a NullPointerException naming that view, and only then calls the private
 * constructor. Because every field is final and filled with a found view, code holding a binding
 * needs no null checks on these views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用于代表布局的类
 */
public final class InbroadPkRequestBinding implements ViewBinding {
    /**
     * Root layout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView acceptCallPk;

    @NonNull
    public final ImageView declineCallPk;

    /**
     * Declared as the third-party CircleImageView; a view of another class under img_inpkcallImage
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final CircleImageView imgInpkcallImage;

    @NonNull
    public final TextView tvAcceptPK;

    @NonNull
    public final TextView tvInpkName;

    @NonNull
    public final TextView tvInpkShutTimer;

    @NonNull
    public final TextView tvRejectPK;

    @NonNull
    public final TextView tvRequestTypePk;

    /**
     * Private so that only bind, after all its lookups succeed, can create instances.
     */
    private InbroadPkRequestBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView acceptCallPk, @NonNull ImageView declineCallPk,
            @NonNull CircleImageView imgInpkcallImage, @NonNull TextView tvAcceptPK,
            @NonNull TextView tvInpkName, @NonNull TextView tvInpkShutTimer,
            @NonNull TextView tvRejectPK, @NonNull TextView tvRequestTypePk) {
        this.rootView = rootView;
        this.acceptCallPk = acceptCallPk;
        this.declineCallPk = declineCallPk;
        this.imgInpkcallImage = imgInpkcallImage;
        this.tvAcceptPK = tvAcceptPK;
        this.tvInpkName = tvInpkName;
        this.tvInpkShutTimer = tvInpkShutTimer;
        this.tvRejectPK = tvRejectPK;
        this.tvRequestTypePk = tvRequestTypePk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InbroadPkRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against a container, and
        // the view is returned detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InbroadPkRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the RelativeLayout itself instead of parent. The manual
        // addView below then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.inbroad_pk_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InbroadPkRequestBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress; a break leaves it pointing at the first view
        // not found.
        int id;
        missingId: {
            id = R.id.accept_call_pk;
            ImageView acceptCallPk = ViewBindings.findChildViewById(rootView, id);
            if (acceptCallPk == null) {
                break missingId;
            }

            id = R.id.decline_call_pk;
            ImageView declineCallPk = ViewBindings.findChildViewById(rootView, id);
            if (declineCallPk == null) {
                break missingId;
            }

            id = R.id.img_inpkcallImage;
            CircleImageView imgInpkcallImage = ViewBindings.findChildViewById(rootView, id);
            if (imgInpkcallImage == null) {
                break missingId;
            }

            id = R.id.tv_acceptPK;
            TextView tvAcceptPK = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptPK == null) {
                break missingId;
            }

            id = R.id.tv_inpkName;
            TextView tvInpkName = ViewBindings.findChildViewById(rootView, id);
            if (tvInpkName == null) {
                break missingId;
            }

            id = R.id.tv_inpkShutTimer;
            TextView tvInpkShutTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvInpkShutTimer == null) {
                break missingId;
            }

            id = R.id.tv_rejectPK;
            TextView tvRejectPK = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectPK == null) {
                break missingId;
            }

            id = R.id.tv_requestType_pk;
            TextView tvRequestTypePk = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestTypePk == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all eight lookups pass; any other root
            // class throws ClassCastException here.
            return new InbroadPkRequestBinding((RelativeLayout) rootView, acceptCallPk,
                    declineCallPk, imgInpkcallImage, tvAcceptPK, tvInpkName, tvInpkShutTimer,
                    tvRejectPK, tvRequestTypePk);
        }
        // Example: if the first six children are found but tv_rejectPK is absent, id stays
        // R.id.tv_rejectPK, and the message names it, so tv_requestType_pk is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
