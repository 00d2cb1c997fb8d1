/*
 * Holds typed references to the views of the fragment_emoji_dialog layout, so callers can reach
 * each one without repeated lookups. The static inflate methods build the view tree and hand its
 * root to bind. bind finds all 35 child views by id in a fixed order and, only if every one is
 * present, passes them with the root to the private constructor. A missing view stops bind at the
 * first absent id and raises an exception that names it. Once built, the object only keeps its
 * final view references, and getRoot returns the root that bind received.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can call getRoot. Every field is final and set once in
 * the constructor, so a binding never points at a different view after it is created.
 */
public final class FragmentEmojiDialogBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed only through getRoot. It is the view that bind
     * received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView charmLvlTv;

    @NonNull
    public final View divideView;

    @NonNull
    public final AppCompatTextView emojiAgeTxt;

    @NonNull
    public final ConstraintLayout emojiCl;

    @NonNull
    public final AppCompatTextView emojiLevelTxt;

    @NonNull
    public final AppCompatTextView emojiLocationTxt;

    /**
     * The binding only holds this list view. Any adapter or layout manager has to be attached by
     * whoever uses the binding.
     */
    @NonNull
    public final RecyclerView emojiRecycler;

    @NonNull
    public final CircleImageView emojiUserImg;

    @NonNull
    public final AppCompatTextView emojiUserNameTxt;

    @NonNull
    public final ConstraintLayout imageConstraint1;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final AppCompatImageView itemPartyProfileBadgeImg;

    @NonNull
    public final LinearLayoutCompat levelLinear;

    @NonNull
    public final LinearLayoutCompat llCharmLevel;

    @NonNull
    public final LinearLayoutCompat llLevelsDisplay;

    @NonNull
    public final LinearLayoutCompat llPartyLeaveRoom;

    @NonNull
    public final LinearLayoutCompat llProfileId;

    @NonNull
    public final LinearLayoutCompat llRichLevel;

    @NonNull
    public final AppCompatImageView profileAdminImg;

    @NonNull
    public final LinearLayoutCompat profileAdminLinear;

    @NonNull
    public final AppCompatTextView profileAdminTxt;

    @NonNull
    public final LinearLayoutCompat profileAgeLinear;

    @NonNull
    public final ConstraintLayout profileLevelConstraint;

    @NonNull
    public final AppCompatImageView profileLevelImg;

    @NonNull
    public final AppCompatImageView profileLocationImg;

    @NonNull
    public final LinearLayoutCompat profileLocationLinear;

    @NonNull
    public final AppCompatImageView profileOwnerImg;

    @NonNull
    public final LinearLayoutCompat profileOwnerLinear;

    @NonNull
    public final AppCompatTextView profileOwnerTxt;

    @NonNull
    public final AppCompatTextView profileRemoveTxt;

    @NonNull
    public final AppCompatTextView profileUserIdTxt;

    @NonNull
    public final ConstraintLayout profileViewCons;

    @NonNull
    public final AppCompatTextView richLvlTv;

    @NonNull
    public final RelativeLayout rlFrameSetup;

    /**
     * Typed as the SVGA player's image view, so callers can use its methods directly without a
     * cast.
     */
    @NonNull
    public final SVGAImageView svgaFrameEmoji;

    /**
     * Private so that instances come only from bind, which has already found every argument. The
     * argument order must match the call in bind exactly: many parameters share a type, so a
     * swapped pair would still compile but wire the wrong view to a field.
     */
    private FragmentEmojiDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView charmLvlTv,
            @NonNull View divideView,
            @NonNull AppCompatTextView emojiAgeTxt,
            @NonNull ConstraintLayout emojiCl,
            @NonNull AppCompatTextView emojiLevelTxt,
            @NonNull AppCompatTextView emojiLocationTxt,
            @NonNull RecyclerView emojiRecycler,
            @NonNull CircleImageView emojiUserImg,
            @NonNull AppCompatTextView emojiUserNameTxt,
            @NonNull ConstraintLayout imageConstraint1,
            @NonNull ImageView imgCopy,
            @NonNull AppCompatImageView itemPartyProfileBadgeImg,
            @NonNull LinearLayoutCompat levelLinear,
            @NonNull LinearLayoutCompat llCharmLevel,
            @NonNull LinearLayoutCompat llLevelsDisplay,
            @NonNull LinearLayoutCompat llPartyLeaveRoom,
            @NonNull LinearLayoutCompat llProfileId,
            @NonNull LinearLayoutCompat llRichLevel,
            @NonNull AppCompatImageView profileAdminImg,
            @NonNull LinearLayoutCompat profileAdminLinear,
            @NonNull AppCompatTextView profileAdminTxt,
            @NonNull LinearLayoutCompat profileAgeLinear,
            @NonNull ConstraintLayout profileLevelConstraint,
            @NonNull AppCompatImageView profileLevelImg,
            @NonNull AppCompatImageView profileLocationImg,
            @NonNull LinearLayoutCompat profileLocationLinear,
            @NonNull AppCompatImageView profileOwnerImg,
            @NonNull LinearLayoutCompat profileOwnerLinear,
            @NonNull AppCompatTextView profileOwnerTxt,
            @NonNull AppCompatTextView profileRemoveTxt,
            @NonNull AppCompatTextView profileUserIdTxt,
            @NonNull ConstraintLayout profileViewCons,
            @NonNull AppCompatTextView richLvlTv,
            @NonNull RelativeLayout rlFrameSetup,
            @NonNull SVGAImageView svgaFrameEmoji
    ) {
        // Plain assignments with no checks. The non-null contract rests entirely on the lookups in
        // bind.
        this.rootView = rootView;
        this.charmLvlTv = charmLvlTv;
        this.divideView = divideView;
        this.emojiAgeTxt = emojiAgeTxt;
        this.emojiCl = emojiCl;
        this.emojiLevelTxt = emojiLevelTxt;
        this.emojiLocationTxt = emojiLocationTxt;
        this.emojiRecycler = emojiRecycler;
        this.emojiUserImg = emojiUserImg;
        this.emojiUserNameTxt = emojiUserNameTxt;
        this.imageConstraint1 = imageConstraint1;
        this.imgCopy = imgCopy;
        this.itemPartyProfileBadgeImg = itemPartyProfileBadgeImg;
        this.levelLinear = levelLinear;
        this.llCharmLevel = llCharmLevel;
        this.llLevelsDisplay = llLevelsDisplay;
        this.llPartyLeaveRoom = llPartyLeaveRoom;
        this.llProfileId = llProfileId;
        this.llRichLevel = llRichLevel;
        this.profileAdminImg = profileAdminImg;
        this.profileAdminLinear = profileAdminLinear;
        this.profileAdminTxt = profileAdminTxt;
        this.profileAgeLinear = profileAgeLinear;
        this.profileLevelConstraint = profileLevelConstraint;
        this.profileLevelImg = profileLevelImg;
        this.profileLocationImg = profileLocationImg;
        this.profileLocationLinear = profileLocationLinear;
        this.profileOwnerImg = profileOwnerImg;
        this.profileOwnerLinear = profileOwnerLinear;
        this.profileOwnerTxt = profileOwnerTxt;
        this.profileRemoveTxt = profileRemoveTxt;
        this.profileUserIdTxt = profileUserIdTxt;
        this.profileViewCons = profileViewCons;
        this.richLvlTv = richLvlTv;
        this.rlFrameSetup = rlFrameSetup;
        this.svgaFrameEmoji = svgaFrameEmoji;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, so removing or replacing it in its
        // parent affects the whole layout.
        return rootView;
    }

    @NonNull
    public static FragmentEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout params from a parent
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout against an optional parent and then binds it. If attachToParent is true,
     * parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentEmojiDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given so the root's layout params are built for that parent type. Passing
        // false keeps the inflater from attaching, leaving attachment to the explicit step below
        // and keeping root as the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_emoji_dialog, parent, false);
        // A true flag with a null parent makes the addView call below throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so if a lookup fails the root has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Builds a binding from a view tree that is already inflated. rootView must be a
     * ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
     * succeeded.
     */
    @NonNull
    public static FragmentEmojiDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup jump with break to the single error path after
        // it. The block ends in a return, so reaching the code below the block always means some
        // view was missing.
        missingId: {
            id = R.id.charmLvl_tv;
            // findChildViewById searches beneath rootView for the id and returns null when nothing
            // matches. The result is assigned to the declared type without a check, so a view with
            // the right id but a different class fails here with ClassCastException instead of
            // being reported as missing.
            AppCompatTextView charmLvlTv = ViewBindings.findChildViewById(rootView, id);
            if (charmLvlTv == null) {
                // Order matters for the error message. If both charmLvl_tv and divideView were
                // absent, only charmLvl_tv would be named, because the first break ends the block.
                break missingId;
            }

            id = R.id.divideView;
            View divideView = ViewBindings.findChildViewById(rootView, id);
            if (divideView == null) {
                break missingId;
            }

            id = R.id.emojiAgeTxt;
            AppCompatTextView emojiAgeTxt = ViewBindings.findChildViewById(rootView, id);
            if (emojiAgeTxt == null) {
                break missingId;
            }

            id = R.id.emoji_cl;
            ConstraintLayout emojiCl = ViewBindings.findChildViewById(rootView, id);
            if (emojiCl == null) {
                break missingId;
            }

            id = R.id.emojiLevelTxt;
            AppCompatTextView emojiLevelTxt = ViewBindings.findChildViewById(rootView, id);
            if (emojiLevelTxt == null) {
                break missingId;
            }

            id = R.id.emojiLocationTxt;
            AppCompatTextView emojiLocationTxt = ViewBindings.findChildViewById(rootView, id);
            if (emojiLocationTxt == null) {
                break missingId;
            }

            id = R.id.emojiRecycler;
            RecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
            if (emojiRecycler == null) {
                break missingId;
            }

            id = R.id.emojiUserImg;
            CircleImageView emojiUserImg = ViewBindings.findChildViewById(rootView, id);
            if (emojiUserImg == null) {
                break missingId;
            }

            id = R.id.emojiUserNameTxt;
            AppCompatTextView emojiUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (emojiUserNameTxt == null) {
                break missingId;
            }

            id = R.id.imageConstraint1;
            ConstraintLayout imageConstraint1 = ViewBindings.findChildViewById(rootView, id);
            if (imageConstraint1 == null) {
                break missingId;
            }

            id = R.id.img_copy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.itemPartyProfileBadgeImg;
            AppCompatImageView itemPartyProfileBadgeImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyProfileBadgeImg == null) {
                break missingId;
            }

            id = R.id.levelLinear;
            LinearLayoutCompat levelLinear = ViewBindings.findChildViewById(rootView, id);
            if (levelLinear == null) {
                break missingId;
            }

            id = R.id.ll_charmLevel;
            LinearLayoutCompat llCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (llCharmLevel == null) {
                break missingId;
            }

            id = R.id.ll_levelsDisplay;
            LinearLayoutCompat llLevelsDisplay = ViewBindings.findChildViewById(rootView, id);
            if (llLevelsDisplay == null) {
                break missingId;
            }

            id = R.id.llPartyLeaveRoom;
            LinearLayoutCompat llPartyLeaveRoom = ViewBindings.findChildViewById(rootView, id);
            if (llPartyLeaveRoom == null) {
                break missingId;
            }

            id = R.id.ll_profileId;
            LinearLayoutCompat llProfileId = ViewBindings.findChildViewById(rootView, id);
            if (llProfileId == null) {
                break missingId;
            }

            id = R.id.ll_richLevel;
            LinearLayoutCompat llRichLevel = ViewBindings.findChildViewById(rootView, id);
            if (llRichLevel == null) {
                break missingId;
            }

            id = R.id.profileAdminImg;
            AppCompatImageView profileAdminImg = ViewBindings.findChildViewById(rootView, id);
            if (profileAdminImg == null) {
                break missingId;
            }

            id = R.id.profileAdminLinear;
            LinearLayoutCompat profileAdminLinear = ViewBindings.findChildViewById(rootView, id);
            if (profileAdminLinear == null) {
                break missingId;
            }

            id = R.id.profileAdminTxt;
            AppCompatTextView profileAdminTxt = ViewBindings.findChildViewById(rootView, id);
            if (profileAdminTxt == null) {
                break missingId;
            }

            id = R.id.profileAgeLinear;
            LinearLayoutCompat profileAgeLinear = ViewBindings.findChildViewById(rootView, id);
            if (profileAgeLinear == null) {
                break missingId;
            }

            id = R.id.profileLevelConstraint;
            ConstraintLayout profileLevelConstraint = ViewBindings.findChildViewById(rootView, id);
            if (profileLevelConstraint == null) {
                break missingId;
            }

            id = R.id.profileLevelImg;
            AppCompatImageView profileLevelImg = ViewBindings.findChildViewById(rootView, id);
            if (profileLevelImg == null) {
                break missingId;
            }

            id = R.id.profileLocationImg;
            AppCompatImageView profileLocationImg = ViewBindings.findChildViewById(rootView, id);
            if (profileLocationImg == null) {
                break missingId;
            }

            id = R.id.profileLocationLinear;
            LinearLayoutCompat profileLocationLinear = ViewBindings.findChildViewById(rootView, id);
            if (profileLocationLinear == null) {
                break missingId;
            }

            id = R.id.profileOwnerImg;
            AppCompatImageView profileOwnerImg = ViewBindings.findChildViewById(rootView, id);
            if (profileOwnerImg == null) {
                break missingId;
            }

            id = R.id.profileOwnerLinear;
            LinearLayoutCompat profileOwnerLinear = ViewBindings.findChildViewById(rootView, id);
            if (profileOwnerLinear == null) {
                break missingId;
            }

            id = R.id.profileOwnerTxt;
            AppCompatTextView profileOwnerTxt = ViewBindings.findChildViewById(rootView, id);
            if (profileOwnerTxt == null) {
                break missingId;
            }

            id = R.id.profileRemoveTxt;
            AppCompatTextView profileRemoveTxt = ViewBindings.findChildViewById(rootView, id);
            if (profileRemoveTxt == null) {
                break missingId;
            }

            id = R.id.profileUserIdTxt;
            AppCompatTextView profileUserIdTxt = ViewBindings.findChildViewById(rootView, id);
            if (profileUserIdTxt == null) {
                break missingId;
            }

            id = R.id.profileViewCons;
            ConstraintLayout profileViewCons = ViewBindings.findChildViewById(rootView, id);
            if (profileViewCons == null) {
                break missingId;
            }

            id = R.id.richLvl_tv;
            AppCompatTextView richLvlTv = ViewBindings.findChildViewById(rootView, id);
            if (richLvlTv == null) {
                break missingId;
            }

            id = R.id.rl_frameSetup;
            RelativeLayout rlFrameSetup = ViewBindings.findChildViewById(rootView, id);
            if (rlFrameSetup == null) {
                break missingId;
            }

            // This is the last of the 35 lookups. Binding another view from the layout needs a
            // lookup here, a field, a constructor parameter and an argument in the call below.
            id = R.id.svga_frameEmoji;
            SVGAImageView svgaFrameEmoji = ViewBindings.findChildViewById(rootView, id);
            if (svgaFrameEmoji == null) {
                break missingId;
            }

            // Reached only when all 35 lookups returned a view, which is what allows every field
            // to be marked NonNull.
            return new FragmentEmojiDialogBinding((ConstraintLayout) rootView, charmLvlTv, divideView,
                    emojiAgeTxt, emojiCl, emojiLevelTxt, emojiLocationTxt, emojiRecycler, emojiUserImg,
                    emojiUserNameTxt, imageConstraint1, imgCopy, itemPartyProfileBadgeImg, levelLinear,
                    llCharmLevel, llLevelsDisplay, llPartyLeaveRoom, llProfileId, llRichLevel, profileAdminImg,
                    profileAdminLinear, profileAdminTxt, profileAgeLinear, profileLevelConstraint,
                    profileLevelImg, profileLocationImg, profileLocationLinear, profileOwnerImg,
                    profileOwnerLinear, profileOwnerTxt, profileRemoveTxt, profileUserIdTxt,
                    profileViewCons, richLvlTv, rlFrameSetup, svgaFrameEmoji);
        }
        // id still holds the value from the lookup that failed, so the message names that view.
        // getResourceName returns the full package:type/entry form of the name.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception rather than a partly filled binding. A layout that no longer
        // matches this class therefore fails when bind is called, not later when a field is first
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
