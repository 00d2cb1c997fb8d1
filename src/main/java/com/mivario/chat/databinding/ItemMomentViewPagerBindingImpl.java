/*
 * Concrete binding for the moment pager item layout, with no variables or expressions. The static
 * table maps 37 view ids to slots 1 through 37 of the array that mapBindings fills, and slot 0 is
 * the root RelativeLayout. The constructor casts each slot and passes it to the superclass in the
 * superclass's alphabetical parameter order, not slot order. A dirty flag, read and written under
 * the instance lock, tracks whether a rebind is pending: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class ItemMomentViewPagerBindingImpl extends ItemMomentViewPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgVidViewPager, 1);
        // Slot 2 is keyed by a literal id instead of an R.id constant. The constructor casts that
        // slot to PlayerView for videoPlayer.
        sViewsWithIds.put(2131365663, 2);
        sViewsWithIds.put(R.id.vid_placeholder, 3);
        sViewsWithIds.put(R.id.giftControlLayout, 4);
        sViewsWithIds.put(R.id.giftRelative, 5);
        sViewsWithIds.put(R.id.onGoingGiftLottie, 6);
        sViewsWithIds.put(R.id.onGoingGiftsvga, 7);
        sViewsWithIds.put(R.id.video_gift_view, 8);
        sViewsWithIds.put(R.id.pg_bar, 9);
        sViewsWithIds.put(R.id.play_btn, 10);
        sViewsWithIds.put(R.id.img_report, 11);
        sViewsWithIds.put(R.id.wow_moment_rl, 12);
        sViewsWithIds.put(R.id.wow_moment_txt, 13);
        sViewsWithIds.put(R.id.gift_image, 14);
        sViewsWithIds.put(R.id.wow_moment_amount, 15);
        sViewsWithIds.put(R.id.diamond_image, 16);
        sViewsWithIds.put(R.id.profileName, 17);
        sViewsWithIds.put(R.id.momentMsg, 18);
        sViewsWithIds.put(R.id.rightControlLay, 19);
        sViewsWithIds.put(R.id.profileImgLay, 20);
        sViewsWithIds.put(R.id.profileImg, 21);
        sViewsWithIds.put(R.id.statusCircleImg, 22);
        sViewsWithIds.put(R.id.followBtn, 23);
        sViewsWithIds.put(R.id.heartLay, 24);
        sViewsWithIds.put(R.id.heartBtn, 25);
        sViewsWithIds.put(R.id.heartCount, 26);
        sViewsWithIds.put(R.id.likeLay, 27);
        sViewsWithIds.put(R.id.likeBtn, 28);
        sViewsWithIds.put(R.id.likeCount, 29);
        sViewsWithIds.put(R.id.commentLay, 30);
        sViewsWithIds.put(R.id.commentBtn, 31);
        sViewsWithIds.put(R.id.commentCount, 32);
        sViewsWithIds.put(R.id.reportLay, 33);
        sViewsWithIds.put(R.id.reportBtn, 34);
        sViewsWithIds.put(R.id.callLay, 35);
        sViewsWithIds.put(R.id.animation_call, 36);
        sViewsWithIds.put(R.id.indicator_dot, 37);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMomentViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 is the root at slot 0 plus the 37 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemMomentViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view mapped to that slot, or construction fails
        // with ClassCastException. For example, bindings[36] is the animation_call view and
        // becomes animationCall, the first parameter. bindings[2] becomes videoPlayer, near the
        // end of the list.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (com.mivario.chat.nGiftSec.ui.GiftControlLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.mivario.chat.alphavideoplayer.VideoGiftView) bindings[8]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 has no entry in the id table and is read as the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of ORing it in, because a single bit is all this layout
                // needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id without storing the value, so callers see any variable as handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
