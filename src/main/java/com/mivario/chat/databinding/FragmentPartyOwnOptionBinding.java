/*
 * Exposes eighteen views of the fragment_party_own_option layout under a ConstraintLayout root,
 * grouped mostly by control. Camera, mic and switchCamera each have a ConstraintLayout, an image
 * and a LabeledSwitch; background, beauty, endParty and leave each have a ConstraintLayout and an
 * image; headTxt stands alone. inflate builds the tree, and bind resolves all eighteen ids in a
 * fixed order, returning the holder only when each one is found and otherwise throwing with the
 * name of the first missing id.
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

import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.custom_switch.LabeledSwitch;

public final class FragmentPartyOwnOptionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundConstraint;

    @NonNull
    public final AppCompatImageView backgroundImg;

    @NonNull
    public final ConstraintLayout beautyConstraint;

    @NonNull
    public final AppCompatImageView beautyImg;

    @NonNull
    public final ConstraintLayout cameraConstraint;

    @NonNull
    public final AppCompatImageView cameraImg;

    /**
     * LabeledSwitch comes from activity.party.utils.custom_switch; bind only checks that a view
     * with this id exists and assigns it to this type.
     */
    @NonNull
    public final LabeledSwitch cameraSwitchBtn;

    @NonNull
    public final ConstraintLayout endPartyConstraint;

    @NonNull
    public final AppCompatImageView endPartyImg;

    @NonNull
    public final AppCompatTextView headTxt;

    @NonNull
    public final ConstraintLayout leaveConstraint;

    @NonNull
    public final AppCompatImageView leaveImg;

    @NonNull
    public final ConstraintLayout micConstraint;

    @NonNull
    public final AppCompatImageView micImg;

    @NonNull
    public final LabeledSwitch micSwitchBtn;

    @NonNull
    public final ConstraintLayout switchCameraConstraint;

    @NonNull
    public final AppCompatImageView switchCameraImg;

    @NonNull
    public final LabeledSwitch switchCameraSwitchBtn;

    /**
     * Parameters follow the field order, and bind passes them in the order it looked them up, so
     * adding a view means changing the field, this constructor, the lookup and the final call
     * together.
     */
    private FragmentPartyOwnOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundConstraint, @NonNull AppCompatImageView backgroundImg,
            @NonNull ConstraintLayout beautyConstraint, @NonNull AppCompatImageView beautyImg,
            @NonNull ConstraintLayout cameraConstraint, @NonNull AppCompatImageView cameraImg,
            @NonNull LabeledSwitch cameraSwitchBtn, @NonNull ConstraintLayout endPartyConstraint,
            @NonNull AppCompatImageView endPartyImg, @NonNull AppCompatTextView headTxt,
            @NonNull ConstraintLayout leaveConstraint, @NonNull AppCompatImageView leaveImg,
            @NonNull ConstraintLayout micConstraint, @NonNull AppCompatImageView micImg,
            @NonNull LabeledSwitch micSwitchBtn, @NonNull ConstraintLayout switchCameraConstraint,
            @NonNull AppCompatImageView switchCameraImg, @NonNull LabeledSwitch switchCameraSwitchBtn) {
        this.rootView = rootView;
        this.backgroundConstraint = backgroundConstraint;
        this.backgroundImg = backgroundImg;
        this.beautyConstraint = beautyConstraint;
        this.beautyImg = beautyImg;
        this.cameraConstraint = cameraConstraint;
        this.cameraImg = cameraImg;
        this.cameraSwitchBtn = cameraSwitchBtn;
        this.endPartyConstraint = endPartyConstraint;
        this.endPartyImg = endPartyImg;
        this.headTxt = headTxt;
        this.leaveConstraint = leaveConstraint;
        this.leaveImg = leaveImg;
        this.micConstraint = micConstraint;
        this.micImg = micImg;
        this.micSwitchBtn = micSwitchBtn;
        this.switchCameraConstraint = switchCameraConstraint;
        this.switchCameraImg = switchCameraImg;
        this.switchCameraSwitchBtn = switchCameraSwitchBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartyOwnOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartyOwnOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from it; the
        // optional addView that follows needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_party_own_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartyOwnOptionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so after a break id names the failed view. Order decides
        // only which id is reported: if both headTxt and micImg were missing, headTxt is looked up
        // earlier and is the one named.
        missingId: {
            id = R.id.backgroundConstraint;
            // Each find searches the descendants of rootView; a null result means no view with
            // that id exists in the inflated tree.
            ConstraintLayout backgroundConstraint = ViewBindings.findChildViewById(rootView, id);
            if (backgroundConstraint == null) {
                break missingId;
            }

            id = R.id.backgroundImg;
            AppCompatImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImg == null) {
                break missingId;
            }

            id = R.id.beautyConstraint;
            ConstraintLayout beautyConstraint = ViewBindings.findChildViewById(rootView, id);
            if (beautyConstraint == null) {
                break missingId;
            }

            id = R.id.beautyImg;
            AppCompatImageView beautyImg = ViewBindings.findChildViewById(rootView, id);
            if (beautyImg == null) {
                break missingId;
            }

            id = R.id.cameraConstraint;
            ConstraintLayout cameraConstraint = ViewBindings.findChildViewById(rootView, id);
            if (cameraConstraint == null) {
                break missingId;
            }

            id = R.id.cameraImg;
            AppCompatImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
            if (cameraImg == null) {
                break missingId;
            }

            // The three switches get the same null check as the plain views; nothing here reads or
            // sets their state.
            id = R.id.cameraSwitchBtn;
            LabeledSwitch cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraSwitchBtn == null) {
                break missingId;
            }

            id = R.id.endPartyConstraint;
            ConstraintLayout endPartyConstraint = ViewBindings.findChildViewById(rootView, id);
            if (endPartyConstraint == null) {
                break missingId;
            }

            id = R.id.endPartyImg;
            AppCompatImageView endPartyImg = ViewBindings.findChildViewById(rootView, id);
            if (endPartyImg == null) {
                break missingId;
            }

            id = R.id.headTxt;
            AppCompatTextView headTxt = ViewBindings.findChildViewById(rootView, id);
            if (headTxt == null) {
                break missingId;
            }

            id = R.id.leaveConstraint;
            ConstraintLayout leaveConstraint = ViewBindings.findChildViewById(rootView, id);
            if (leaveConstraint == null) {
                break missingId;
            }

            id = R.id.leaveImg;
            AppCompatImageView leaveImg = ViewBindings.findChildViewById(rootView, id);
            if (leaveImg == null) {
                break missingId;
            }

            id = R.id.micConstraint;
            ConstraintLayout micConstraint = ViewBindings.findChildViewById(rootView, id);
            if (micConstraint == null) {
                break missingId;
            }

            id = R.id.micImg;
            AppCompatImageView micImg = ViewBindings.findChildViewById(rootView, id);
            if (micImg == null) {
                break missingId;
            }

            id = R.id.micSwitchBtn;
            LabeledSwitch micSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (micSwitchBtn == null) {
                break missingId;
            }

            id = R.id.switchCameraConstraint;
            ConstraintLayout switchCameraConstraint = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraConstraint == null) {
                break missingId;
            }

            id = R.id.switchCameraImg;
            AppCompatImageView switchCameraImg = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraImg == null) {
                break missingId;
            }

            id = R.id.switchCameraSwitchBtn;
            LabeledSwitch switchCameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraSwitchBtn == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast requires the layout's
            // root element to be a ConstraintLayout.
            return new FragmentPartyOwnOptionBinding((ConstraintLayout) rootView, backgroundConstraint, backgroundImg,
                    beautyConstraint, beautyImg, cameraConstraint, cameraImg, cameraSwitchBtn, endPartyConstraint,
                    endPartyImg, headTxt, leaveConstraint, leaveImg, micConstraint, micImg, micSwitchBtn,
                    switchCameraConstraint, switchCameraImg, switchCameraSwitchBtn);
        }
        // Reached only through a break, so id is always a real resource id that getResourceName
        // can resolve into the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
