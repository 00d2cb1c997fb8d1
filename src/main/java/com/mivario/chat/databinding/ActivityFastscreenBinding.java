/*
 * Holds typed references to the views of the activity_fastscreen layout, including the app's own
 * CamaraOverlay and CameraSurfacePreview views. inflate builds the tree and hands its root to
 * bind. bind resolves thirteen child views by ID in a fixed order and constructs the object only
 * when all are found, so no public field is null. The root view fills two fields, rootView and
 * activityMain, which refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Fast_screen.CamaraOverlay;
import com.mivario.chat.Fast_screen.CameraSurfacePreview;
import com.mivario.chat.R;

public final class ActivityFastscreenBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as activityMain, taken from the view handed to
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The layout root itself, not a child. bind fills it by casting rootView, so it always equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final LottieAnimationView animationLoading;

    @NonNull
    public final CamaraOverlay faceOverlay;

    @NonNull
    public final ImageView imgNoface;

    @NonNull
    public final CameraSurfacePreview preview;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlLiveanimation;

    @NonNull
    public final RelativeLayout rlMinimise;

    @NonNull
    public final RelativeLayout rlNoface;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvCalltext;

    @NonNull
    public final TextView tvFacedata;

    @NonNull
    public final TextView tvLivemsg;

    @NonNull
    public final TextView tvNofacedetected;

    private ActivityFastscreenBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityMain, @NonNull LottieAnimationView animationLoading,
            @NonNull CamaraOverlay faceOverlay, @NonNull ImageView imgNoface,
            @NonNull CameraSurfacePreview preview, @NonNull RelativeLayout rlClose,
            @NonNull RelativeLayout rlLiveanimation, @NonNull RelativeLayout rlMinimise,
            @NonNull RelativeLayout rlNoface, @NonNull LinearLayout topLayout,
            @NonNull TextView tvCalltext, @NonNull TextView tvFacedata, @NonNull TextView tvLivemsg,
            @NonNull TextView tvNofacedetected) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.animationLoading = animationLoading;
        this.faceOverlay = faceOverlay;
        this.imgNoface = imgNoface;
        this.preview = preview;
        this.rlClose = rlClose;
        this.rlLiveanimation = rlLiveanimation;
        this.rlMinimise = rlMinimise;
        this.rlNoface = rlNoface;
        this.topLayout = topLayout;
        this.tvCalltext = tvCalltext;
        this.tvFacedata = tvFacedata;
        this.tvLivemsg = tvLivemsg;
        this.tvNofacedetected = tvNofacedetected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFastscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without parent-supplied layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFastscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind needs. With
        // true it would return the parent. The parent, when given, still provides layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.activity_fastscreen, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFastscreenBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block early keeps in id the ID of the first view that was not
        // found. The order of the steps below decides which view is reported when several are
        // absent.
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout fails here with a
            // ClassCastException rather than with the missing-view error.
            RelativeLayout activityMain = (RelativeLayout) rootView;

            id = R.id.animation_loading;
            LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
            if (animationLoading == null) {
                break missingId;
            }

            // findChildViewById is generic, so a view with this ID but of another class fails with
            // a ClassCastException at this assignment, not with a null result.
            id = R.id.faceOverlay;
            CamaraOverlay faceOverlay = ViewBindings.findChildViewById(rootView, id);
            if (faceOverlay == null) {
                break missingId;
            }

            id = R.id.img_noface;
            ImageView imgNoface = ViewBindings.findChildViewById(rootView, id);
            if (imgNoface == null) {
                break missingId;
            }

            id = R.id.preview;
            // The same type rule applies: the view with ID preview must be a CameraSurfacePreview.
            CameraSurfacePreview preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.rl_close;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rl_liveanimation;
            RelativeLayout rlLiveanimation = ViewBindings.findChildViewById(rootView, id);
            if (rlLiveanimation == null) {
                break missingId;
            }

            id = R.id.rl_minimise;
            RelativeLayout rlMinimise = ViewBindings.findChildViewById(rootView, id);
            if (rlMinimise == null) {
                break missingId;
            }

            id = R.id.rl_noface;
            RelativeLayout rlNoface = ViewBindings.findChildViewById(rootView, id);
            if (rlNoface == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_calltext;
            TextView tvCalltext = ViewBindings.findChildViewById(rootView, id);
            if (tvCalltext == null) {
                break missingId;
            }

            id = R.id.tv_facedata;
            TextView tvFacedata = ViewBindings.findChildViewById(rootView, id);
            if (tvFacedata == null) {
                break missingId;
            }

            id = R.id.tv_livemsg;
            TextView tvLivemsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLivemsg == null) {
                break missingId;
            }

            id = R.id.tv_nofacedetected;
            TextView tvNofacedetected = ViewBindings.findChildViewById(rootView, id);
            if (tvNofacedetected == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views, which makes the @NonNull
            // fields hold at construction.
            return new ActivityFastscreenBinding((RelativeLayout) rootView, activityMain,
                    animationLoading, faceOverlay, imgNoface, preview, rlClose, rlLiveanimation,
                    rlMinimise, rlNoface, topLayout, tvCalltext, tvFacedata, tvLivemsg,
                    tvNofacedetected);
        }
        // This is reached only through break missingId. The message holds the resource name of the
        // first absent view, for example "com.mivario.chat:id/preview".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial object, so a caller never holds a binding with a
        // null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
