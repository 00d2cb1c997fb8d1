/*
 * Holds typed references to the child views of the item_party_layout9 layout so callers can reach
 * each one without repeated lookups. Creation always ends in bind. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind, while bind can also wrap a tree
 * that already exists. bind resolves twenty-four child views by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first id it could not
 * find. Once built, the instance only exposes the stored references and never reassigns them.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, so none of the public view
 * fields can be null on a constructed binding.
 */
public final class ItemPartyLayout9Binding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts the passed root to
     * ConstraintLayout, so the layout's root element must have that type.
     */
    private final ConstraintLayout rootView;

    public final LinearLayoutCompat countLay;

    public final ConstraintLayout emptyConstraint;

    public final LinearLayoutCompat giftLay;

    public final LottieAnimationView itemPartyAudioIndicate;

    public final LottieAnimationView itemPartyEmoji;

    public final AppCompatImageView itemPartyEmptySeatLockImg;

    public final AppCompatImageView itemPartyEmptySeatStatusImg;

    public final AppCompatTextView itemPartyGiftTxt;

    public final AppCompatImageView itemPartyModerateImg;

    public final AppCompatImageView itemPartyProfileBadgeImg;

    public final ConstraintLayout itemPartyProfileConstraint;

    public final AppCompatImageView itemPartySeatHomeImg;

    public final AppCompatImageView itemPartySeatLockedImg;

    public final AppCompatTextView itemPartySeatNoTxt;

    public final CircleImageView itemPartyUserImg;

    public final AppCompatTextView itemPartyUserLevelTxt;

    public final AppCompatTextView itemPartyUserNameTxt;

    public final ConstraintLayout itemPartyVideoConstraint;

    /**
     * Typed as TextureView even though the id names a frame layout. The generic lookup in bind
     * returns whatever view carries this id, and storing it here throws ClassCastException unless
     * it really is a TextureView.
     */
    public final TextureView itemPartyVideoFrameLayout;

    public final AppCompatImageView itemPartyVoiceImg;

    public final ConstraintLayout joinedConstraint;

    public final AppCompatImageView seatImg;

    /**
     * Looked up under the resource id svga_frameParty. It is the one field whose name does not
     * match its id exactly, so renaming the id in the layout means changing the lookup in bind,
     * not just this field.
     */
    public final SVGAImageView svgaFrameParty;

    public final ConstraintLayout topConstraint;

    /**
     * Stores the already-resolved views without checking them, relying on bind to pass only
     * non-null ones in matching parameter order.
     */
    private ItemPartyLayout9Binding(ConstraintLayout rootView, LinearLayoutCompat countLay,
            ConstraintLayout emptyConstraint, LinearLayoutCompat giftLay,
            LottieAnimationView itemPartyAudioIndicate, LottieAnimationView itemPartyEmoji,
            AppCompatImageView itemPartyEmptySeatLockImg,
            AppCompatImageView itemPartyEmptySeatStatusImg, AppCompatTextView itemPartyGiftTxt,
            AppCompatImageView itemPartyModerateImg, AppCompatImageView itemPartyProfileBadgeImg,
            ConstraintLayout itemPartyProfileConstraint,
            AppCompatImageView itemPartySeatHomeImg, AppCompatImageView itemPartySeatLockedImg,
            AppCompatTextView itemPartySeatNoTxt, CircleImageView itemPartyUserImg,
            AppCompatTextView itemPartyUserLevelTxt, AppCompatTextView itemPartyUserNameTxt,
            ConstraintLayout itemPartyVideoConstraint, TextureView itemPartyVideoFrameLayout,
            AppCompatImageView itemPartyVoiceImg, ConstraintLayout joinedConstraint,
            AppCompatImageView seatImg, SVGAImageView svgaFrameParty,
            ConstraintLayout topConstraint) {
        this.rootView = rootView;
        this.countLay = countLay;
        this.emptyConstraint = emptyConstraint;
        this.giftLay = giftLay;
        this.itemPartyAudioIndicate = itemPartyAudioIndicate;
        this.itemPartyEmoji = itemPartyEmoji;
        this.itemPartyEmptySeatLockImg = itemPartyEmptySeatLockImg;
        this.itemPartyEmptySeatStatusImg = itemPartyEmptySeatStatusImg;
        this.itemPartyGiftTxt = itemPartyGiftTxt;
        this.itemPartyModerateImg = itemPartyModerateImg;
        this.itemPartyProfileBadgeImg = itemPartyProfileBadgeImg;
        this.itemPartyProfileConstraint = itemPartyProfileConstraint;
        this.itemPartySeatHomeImg = itemPartySeatHomeImg;
        this.itemPartySeatLockedImg = itemPartySeatLockedImg;
        this.itemPartySeatNoTxt = itemPartySeatNoTxt;
        this.itemPartyUserImg = itemPartyUserImg;
        this.itemPartyUserLevelTxt = itemPartyUserLevelTxt;
        this.itemPartyUserNameTxt = itemPartyUserNameTxt;
        this.itemPartyVideoConstraint = itemPartyVideoConstraint;
        this.itemPartyVideoFrameLayout = itemPartyVideoFrameLayout;
        this.itemPartyVoiceImg = itemPartyVoiceImg;
        this.joinedConstraint = joinedConstraint;
        this.seatImg = seatImg;
        this.svgaFrameParty = svgaFrameParty;
        this.topConstraint = topConstraint;
    }

    /**
     * Returns the root given to bind with no lookup, so repeated calls return the same instance.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container to build LayoutParams for the root
     * from, and the root's layout_* attributes are not applied until the caller adds it somewhere.
     */
    public static ItemPartyLayout9Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPartyLayout9Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams from parent
        // without adding the view. Attachment is then done explicitly below, so one code path
        // serves both cases, and parent may be null here.
        View root = inflater.inflate(R.layout.item_party_layout9, parent, false);
        // When attachToParent is true, parent is dereferenced, so it must be non-null in that
        // case; the root is appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Resolves each child of rootView by id and wraps them. All twenty-four children must exist
     * below rootView, and rootView itself must be a ConstraintLayout because of the cast at the
     * end.
     */
    public static ItemPartyLayout9Binding bind(View rootView) {
        // Reassigned just before each lookup, so after a failed lookup it still holds the id of
        // the view that was not found.
        int id;
        // Any missing child view leaves this block and reports its id below.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are absent only the earliest one is reported. For example, if giftLay and seatImg
            // are both missing, id ends as R.id.giftLay and seatImg is never searched.
            id = R.id.countLay;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches. Its generic result is cast to the declared type, so a view of another class
            // under this id fails with ClassCastException rather than the missing-view error.
            LinearLayoutCompat countLay = ViewBindings.findChildViewById(rootView, id);
            if (countLay == null) {
                break missingId;
            }
            id = R.id.emptyConstraint;
            ConstraintLayout emptyConstraint = ViewBindings.findChildViewById(rootView, id);
            if (emptyConstraint == null) {
                break missingId;
            }
            id = R.id.giftLay;
            LinearLayoutCompat giftLay = ViewBindings.findChildViewById(rootView, id);
            if (giftLay == null) {
                break missingId;
            }
            id = R.id.itemPartyAudioIndicate;
            LottieAnimationView itemPartyAudioIndicate = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyAudioIndicate == null) {
                break missingId;
            }
            id = R.id.itemPartyEmoji;
            LottieAnimationView itemPartyEmoji = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyEmoji == null) {
                break missingId;
            }
            id = R.id.itemPartyEmptySeatLockImg;
            AppCompatImageView itemPartyEmptySeatLockImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyEmptySeatLockImg == null) {
                break missingId;
            }
            id = R.id.itemPartyEmptySeatStatusImg;
            AppCompatImageView itemPartyEmptySeatStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyEmptySeatStatusImg == null) {
                break missingId;
            }
            id = R.id.itemPartyGiftTxt;
            AppCompatTextView itemPartyGiftTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyGiftTxt == null) {
                break missingId;
            }
            id = R.id.itemPartyModerateImg;
            AppCompatImageView itemPartyModerateImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyModerateImg == null) {
                break missingId;
            }
            id = R.id.itemPartyProfileBadgeImg;
            AppCompatImageView itemPartyProfileBadgeImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyProfileBadgeImg == null) {
                break missingId;
            }
            id = R.id.itemPartyProfileConstraint;
            ConstraintLayout itemPartyProfileConstraint = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyProfileConstraint == null) {
                break missingId;
            }
            id = R.id.itemPartySeatHomeImg;
            AppCompatImageView itemPartySeatHomeImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartySeatHomeImg == null) {
                break missingId;
            }
            id = R.id.itemPartySeatLockedImg;
            AppCompatImageView itemPartySeatLockedImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartySeatLockedImg == null) {
                break missingId;
            }
            id = R.id.itemPartySeatNoTxt;
            AppCompatTextView itemPartySeatNoTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemPartySeatNoTxt == null) {
                break missingId;
            }
            id = R.id.itemPartyUserImg;
            CircleImageView itemPartyUserImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyUserImg == null) {
                break missingId;
            }
            id = R.id.itemPartyUserLevelTxt;
            AppCompatTextView itemPartyUserLevelTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyUserLevelTxt == null) {
                break missingId;
            }
            id = R.id.itemPartyUserNameTxt;
            AppCompatTextView itemPartyUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyUserNameTxt == null) {
                break missingId;
            }
            // This container and the TextureView below are looked up independently from rootView.
            // Their nesting in the layout is not checked, only that each id exists somewhere under
            // the root.
            id = R.id.itemPartyVideoConstraint;
            ConstraintLayout itemPartyVideoConstraint = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyVideoConstraint == null) {
                break missingId;
            }
            id = R.id.itemPartyVideoFrameLayout;
            TextureView itemPartyVideoFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyVideoFrameLayout == null) {
                break missingId;
            }
            id = R.id.itemPartyVoiceImg;
            AppCompatImageView itemPartyVoiceImg = ViewBindings.findChildViewById(rootView, id);
            if (itemPartyVoiceImg == null) {
                break missingId;
            }
            id = R.id.joinedConstraint;
            ConstraintLayout joinedConstraint = ViewBindings.findChildViewById(rootView, id);
            if (joinedConstraint == null) {
                break missingId;
            }
            id = R.id.seatImg;
            AppCompatImageView seatImg = ViewBindings.findChildViewById(rootView, id);
            if (seatImg == null) {
                break missingId;
            }
            // The id uses an underscore spelling that differs from the field name; this is the id
            // the resource name in the error message will show if the view is missing.
            id = R.id.svga_frameParty;
            SVGAImageView svgaFrameParty = ViewBindings.findChildViewById(rootView, id);
            if (svgaFrameParty == null) {
                break missingId;
            }
            id = R.id.topConstraint;
            ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
            if (topConstraint == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a ConstraintLayout. Several neighbouring arguments share a type, so
            // their order must be kept aligned with the constructor's parameters by hand, because
            // a swap would still compile.
            return new ItemPartyLayout9Binding((ConstraintLayout)rootView, countLay, emptyConstraint, giftLay, itemPartyAudioIndicate, itemPartyEmoji, itemPartyEmptySeatLockImg, itemPartyEmptySeatStatusImg, itemPartyGiftTxt, itemPartyModerateImg, itemPartyProfileBadgeImg, itemPartyProfileConstraint, itemPartySeatHomeImg, itemPartySeatLockedImg, itemPartySeatNoTxt, itemPartyUserImg, itemPartyUserLevelTxt, itemPartyUserNameTxt, itemPartyVideoConstraint, itemPartyVideoFrameLayout, itemPartyVoiceImg, joinedConstraint, seatImg, svgaFrameParty, topConstraint);
        }
        // The label and this local can share the name missingId because labels and variables live
        // in separate namespaces in Java. getResourceName turns the numeric id into its full
        // package:type/entry name, for example one ending in id/giftLay for a missing giftLay, so
        // the message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is constructed on this path, so no partly filled binding ever exists. The
        // exception propagates to whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
