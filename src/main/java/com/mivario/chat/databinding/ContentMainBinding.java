/*
 * Wraps the content_main layout so callers reach its bottom navigation, ban card and message,
 * fragment container, menu images and chat-count label through typed fields instead of repeated
 * findViewById calls. Both inflate overloads create the view tree and hand it to bind, which finds
 * every required child by ID and builds the instance. bind can also be called on a tree that was
 * inflated elsewhere. After construction the instance only holds references, so every field points
 * into the single tree returned by getRoot.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds one non-null reference per required view; only bind creates instances, and it refuses to
 * build one unless every lookup succeeded.
 */
public final class ContentMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; containerMain refers to
     * this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final RelativeLayout containerMain;

    @NonNull
    public final CardView cvBan;

    @NonNull
    public final CardView cvbottomNavigation;

    @NonNull
    public final FrameLayout fragmentView;

    @NonNull
    public final ImageView imgNewMenuHome;

    @NonNull
    public final ImageView imgNewMenuMessage;

    @NonNull
    public final ImageView imgNewMenuOnCam;

    @NonNull
    public final ImageView imgNewMenuProfile;

    @NonNull
    public final ImageView imgNewMenuRecentRecharge;

    @NonNull
    public final ImageView imgNewMoment;

    @NonNull
    public final ImageView imgNewParty;

    @NonNull
    public final ImageView imgimg;

    @NonNull
    public final TextView tvBanmsg;

    @NonNull
    public final TextView tvCountChat;

    /**
     * Called only from bind after all lookups have succeeded, so no argument is null.
     */
    private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView bottomNavigation,
            @NonNull RelativeLayout containerMain, @NonNull CardView cvBan, @NonNull CardView cvbottomNavigation,
            @NonNull FrameLayout fragmentView, @NonNull ImageView imgNewMenuHome,
            @NonNull ImageView imgNewMenuMessage, @NonNull ImageView imgNewMenuOnCam,
            @NonNull ImageView imgNewMenuProfile, @NonNull ImageView imgNewMenuRecentRecharge,
            @NonNull ImageView imgNewMoment, @NonNull ImageView imgNewParty, @NonNull ImageView imgimg,
            @NonNull TextView tvBanmsg, @NonNull TextView tvCountChat) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.containerMain = containerMain;
        this.cvBan = cvBan;
        this.cvbottomNavigation = cvbottomNavigation;
        this.fragmentView = fragmentView;
        this.imgNewMenuHome = imgNewMenuHome;
        this.imgNewMenuMessage = imgNewMenuMessage;
        this.imgNewMenuOnCam = imgNewMenuOnCam;
        this.imgNewMenuProfile = imgNewMenuProfile;
        this.imgNewMenuRecentRecharge = imgNewMenuRecentRecharge;
        this.imgNewMoment = imgNewMoment;
        this.imgNewParty = imgNewParty;
        this.imgimg = imgimg;
        this.tvBanmsg = tvBanmsg;
        this.tvCountChat = tvCountChat;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attachment, so the parent only supplies layout
        // parameters; attaching happens separately below. When attachToParent is true, parent must
        // be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break out of the labeled block it
        // still names the first view that was missing.
        int id;
        // Each failed lookup leaves this block at once; reaching the return means all fourteen
        // child lookups found their views.
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // containerMain is not looked up; it is the root itself. The root must therefore be a
            // RelativeLayout, or this cast throws ClassCastException. The cast runs after
            // bottom_navigation is found, so a missing bottom navigation is reported before a
            // wrong root type.
            RelativeLayout containerMain = (RelativeLayout) rootView;

            id = R.id.cv_ban;
            CardView cvBan = ViewBindings.findChildViewById(rootView, id);
            if (cvBan == null) {
                break missingId;
            }

            id = R.id.cvbottom_navigation;
            CardView cvbottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (cvbottomNavigation == null) {
                break missingId;
            }

            id = R.id.fragment_view;
            FrameLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentView == null) {
                break missingId;
            }

            id = R.id.img_newMenuHome;
            ImageView imgNewMenuHome = ViewBindings.findChildViewById(rootView, id);
            if (imgNewMenuHome == null) {
                break missingId;
            }

            id = R.id.img_newMenuMessage;
            ImageView imgNewMenuMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgNewMenuMessage == null) {
                break missingId;
            }

            id = R.id.img_newMenuOnCam;
            ImageView imgNewMenuOnCam = ViewBindings.findChildViewById(rootView, id);
            if (imgNewMenuOnCam == null) {
                break missingId;
            }

            id = R.id.img_newMenuProfile;
            ImageView imgNewMenuProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgNewMenuProfile == null) {
                break missingId;
            }

            id = R.id.img_newMenuRecentRecharge;
            ImageView imgNewMenuRecentRecharge = ViewBindings.findChildViewById(rootView, id);
            if (imgNewMenuRecentRecharge == null) {
                break missingId;
            }

            id = R.id.img_newMoment;
            ImageView imgNewMoment = ViewBindings.findChildViewById(rootView, id);
            if (imgNewMoment == null) {
                break missingId;
            }

            id = R.id.img_newParty;
            ImageView imgNewParty = ViewBindings.findChildViewById(rootView, id);
            if (imgNewParty == null) {
                break missingId;
            }

            id = R.id.imgimg;
            ImageView imgimg = ViewBindings.findChildViewById(rootView, id);
            if (imgimg == null) {
                break missingId;
            }

            id = R.id.tv_banmsg;
            TextView tvBanmsg = ViewBindings.findChildViewById(rootView, id);
            if (tvBanmsg == null) {
                break missingId;
            }

            id = R.id.tv_countChat;
            TextView tvCountChat = ViewBindings.findChildViewById(rootView, id);
            if (tvCountChat == null) {
                break missingId;
            }

            // The root is cast again for the private field, so rootView and containerMain end up
            // as the same object.
            return new ContentMainBinding((RelativeLayout) rootView, bottomNavigation, containerMain, cvBan,
                    cvbottomNavigation, fragmentView, imgNewMenuHome, imgNewMenuMessage, imgNewMenuOnCam,
                    imgNewMenuProfile, imgNewMenuRecentRecharge, imgNewMoment, imgNewParty, imgimg, tvBanmsg,
                    tvCountChat);
        }
        // Turns the failing ID into its resource name. For example, if the cv_ban lookup returned
        // null, id still holds R.id.cv_ban at the break, and the message ends with that entry's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at once, so a binding with null fields is never built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
