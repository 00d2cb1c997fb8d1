/*
 * Holds typed references to the views of the activity_face_detect_floating layout. A caller gets
 * an instance from inflate, which builds the view tree and passes its root to bind, or from bind
 * on a tree it already has. bind looks up nine child views by ID in a fixed order. It calls the
 * private constructor only when every lookup succeeds, so each public field stays non-null for the
 * life of the object. If a view is absent, bind ends with a NullPointerException that names that
 * view's resource.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

public final class ActivityFaceDetectFloatingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the view passed to bind, cast to RelativeLayout when the
     * constructor is called, so any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationLoading;

    @NonNull
    public final FrameLayout localVideoViewContainer;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlLiveanimation;

    @NonNull
    public final RelativeLayout rlMinimise;

    @NonNull
    public final TextView tvCalltext;

    @NonNull
    public final TextView tvFacedata;

    @NonNull
    public final TextView tvLivemsg;

    @NonNull
    public final TextView tvNofacedetected;

    private ActivityFaceDetectFloatingBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationLoading,
            @NonNull FrameLayout localVideoViewContainer, @NonNull RelativeLayout rlClose,
            @NonNull RelativeLayout rlLiveanimation, @NonNull RelativeLayout rlMinimise,
            @NonNull TextView tvCalltext, @NonNull TextView tvFacedata,
            @NonNull TextView tvLivemsg, @NonNull TextView tvNofacedetected) {
        this.rootView = rootView;
        this.animationLoading = animationLoading;
        this.localVideoViewContainer = localVideoViewContainer;
        this.rlClose = rlClose;
        this.rlLiveanimation = rlLiveanimation;
        this.rlMinimise = rlMinimise;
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
    public static ActivityFaceDetectFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceDetectFloatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // returns the parent instead of the layout root, and bind would then search the wrong
        // tree. Passing the parent still lets it supply layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_face_detect_floating, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceDetectFloatingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id set to the first
        // view not found and no later views are searched. For example, if animation_loading and
        // local_video_view_container exist but rl_close does not, id ends as R.id.rl_close.
        missingId: {
            id = R.id.animation_loading;
            LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
            if (animationLoading == null) {
                break missingId;
            }

            id = R.id.local_video_view_container;
            FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (localVideoViewContainer == null) {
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

            // Reached only after all nine lookups returned views.
            return new ActivityFaceDetectFloatingBinding((RelativeLayout) rootView, animationLoading,
                    localVideoViewContainer, rlClose, rlLiveanimation, rlMinimise, tvCalltext,
                    tvFacedata, tvLivemsg, tvNofacedetected);
        }
        // getResourceName turns the int ID into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
