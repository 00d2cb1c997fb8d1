/*
 * Concrete binding for oncam_connected. It locates the views once and hands them to the parent
 * class, then keeps a single dirty flag that tells the framework whether a rebind is pending.
 * Construction runs in a fixed order. mapBindings first walks the tree into a 17-slot array, then
 * the super constructor stores slots 1 to 16, and then the root's tag is cleared, the binding is
 * registered on the root, and invalidateAll schedules the first pass. Because the layout binds no
 * variables or observable fields, executeBindings only clears the flag.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class OncamConnectedBindingImpl extends OncamConnectedBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.caller_name, 2);
        sViewsWithIds.put(R.id.surface_view_holder, 3);
        sViewsWithIds.put(R.id.surfaceView, 4);
        sViewsWithIds.put(R.id.video_card_view, 5);
        sViewsWithIds.put(R.id.cv_video, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.placeHolder, 8);
        sViewsWithIds.put(R.id.img_webCam, 9);
        sViewsWithIds.put(R.id.heart_splash, 10);
        sViewsWithIds.put(R.id.next_btn, 11);
        sViewsWithIds.put(R.id.next_text, 12);
        sViewsWithIds.put(R.id.next_icon, 13);
        sViewsWithIds.put(R.id.ll_leanerprogress, 14);
        sViewsWithIds.put(R.id.linear_progress, 15);
        sViewsWithIds.put(R.id.linear_progress1, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The slot count 17 covers the root in slot 0 plus the sixteen ids mapped to slots 1 to 16; a
     * smaller count would leave no room for the higher slots.
     */
    public OncamConnectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Parameters go in the parent's alphabetical order, not slot order; for example cvVideo is the
     * third argument but reads bindings[6], because R.id.cv_video was put at 6 above.
     */
    private OncamConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.SurfaceView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.VideoView) bindings[7]
            );
        // Slot 0 is the layout root, which mapBindings finds by its binding tag, not through
        // sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once the root is mapped, leaving the view's tag free for other
        // uses.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every view field is set, so the scheduled pass never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; setting it marks a full rebind as
                // pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value if it has
            // not yet been replaced.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the local field count passed to the parent is 0
        // and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value; afterwards
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
