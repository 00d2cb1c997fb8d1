/*
 * Binds the moment item layout's views to typed fields. The static key table maps each keyed view
 * to a slot. The public constructor has mapBindings fill a 26-slot array by walking the root view.
 * The private constructor hands slots 1 to 25 to the superclass and keeps slot 0 as the root. The
 * layout has no variables or observed fields, so a rebind only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings each touch that shared mask only while holding the
 * binding's own lock.
 */
package com.mivario.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class ItemMomentBindingImpl extends ItemMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings reads this table and puts the view found under each key into that slot of
        // the bindings array. For example, the commentBtn key puts that view at slot 22. Keys use
        // slots 1 to 25, and slot 0 is left for the root.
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
        sViewsWithIds.put(R.id.reportLay, 24);
        sViewsWithIds.put(R.id.reportBtn, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, made up of 25 keyed views plus the root at slot 0. A slot number
        // above 25 added to the table without raising this count would index past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The views then follow the superclass parameter order,
        // not slot order: slot 22 comes first and slot 11 comes last. Each cast must match the
        // view's real type in the layout, or construction throws ClassCastException.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root RelativeLayout. Its plain tag is cleared now that mapBindings has
        // already used it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits by this point. invalidateAll
        // narrows them to bit 0 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because the binding has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass instead of running it here, so several
        // invalidations before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the whole rebind is this reset. After it,
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
