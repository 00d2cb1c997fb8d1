/*
 * Concrete binding for the shimmer layout. A 23-entry key table guides mapBindings to fill 24
 * slots from the root view. The private constructor casts slots 1 to 23 to the parent's field
 * types in alphabetical field order, and slot 0 is kept as the root. Slots 1 to 23 use the same
 * keys and numbers as ItemMomentBindingImpl. The two report keys that the main item puts at 24 and
 * 25 are left out. With no variables, rebinding only clears a dirty mask guarded by the object's
 * lock.
 */
package com.mivario.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class ItemMomentShimmerBindingImpl extends ItemMomentShimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, from profileImgLay at 1 to commentCount at 23. A view whose
        // key is absent here gets no slot and no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImgLay, 1);
        sViewsWithIds.put(R.id.profileImg, 2);
        sViewsWithIds.put(R.id.statusCircleImg, 3);
        sViewsWithIds.put(R.id.followBtn, 4);
        sViewsWithIds.put(R.id.img_report, 5);
        sViewsWithIds.put(R.id.profileName, 6);
        sViewsWithIds.put(R.id.momentDate, 7);
        sViewsWithIds.put(R.id.momentMsg, 8);
        sViewsWithIds.put(R.id.momentChildRv, 9);
        sViewsWithIds.put(R.id.wow_moment_rl, 10);
        sViewsWithIds.put(R.id.wow_moment_txt, 11);
        sViewsWithIds.put(R.id.gift_image, 12);
        sViewsWithIds.put(R.id.wow_moment_amount, 13);
        sViewsWithIds.put(R.id.diamond_image, 14);
        sViewsWithIds.put(R.id.heartLay, 15);
        sViewsWithIds.put(R.id.heartBtn, 16);
        sViewsWithIds.put(R.id.heartCount, 17);
        sViewsWithIds.put(R.id.likeLay, 18);
        sViewsWithIds.put(R.id.likeBtn, 19);
        sViewsWithIds.put(R.id.likeCount, 20);
        sViewsWithIds.put(R.id.commentLay, 21);
        sViewsWithIds.put(R.id.commentBtn, 22);
        sViewsWithIds.put(R.id.commentCount, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMomentShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 23 keyed views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemMomentShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In alphabetical order the first parameter is commentBtn, so slot 22 goes first.
        // momentChildRv takes slot 9 cast to AppCompatImageView, so the layout's view under that
        // key must be one, or this cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root RelativeLayout. Its plain tag is cleared after mapBindings has read
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a lookup from that view can find it.
        setRootTag(root);
        // Narrows the all-ones starting mask to bit 0 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later, so several invalidations before it runs collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the starting all-ones value, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
