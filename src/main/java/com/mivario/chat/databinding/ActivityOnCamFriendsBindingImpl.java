/*
 * Holds the view references for one inflated on-cam-friends layout and runs the data-binding
 * dirty-flag cycle, which has no variables or expressions here. The public constructor maps tagged
 * views into a 17-slot array, hands them to the superclass and requests a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's
 * monitor, so pending work stays visible until executeBindings clears it.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityOnCamFriendsBindingImpl extends ActivityOnCamFriendsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is not in this table and is cast
     * to RelativeLayout in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.user_image, 3);
        sViewsWithIds.put(R.id.female_image, 4);
        sViewsWithIds.put(R.id.center_heart, 5);
        sViewsWithIds.put(R.id.top_most_text, 6);
        sViewsWithIds.put(R.id.f, 7);
        sViewsWithIds.put(R.id.riend, 8);
        sViewsWithIds.put(R.id.S, 9);
        sViewsWithIds.put(R.id.you_two_liked_each_other_txt, 10);
        sViewsWithIds.put(R.id.video_call_btn, 11);
        sViewsWithIds.put(R.id.video_call_txt, 12);
        sViewsWithIds.put(R.id.video_call_icon, 13);
        sViewsWithIds.put(R.id.say_hello_btn, 14);
        sViewsWithIds.put(R.id.say_hello_txt, 15);
        sViewsWithIds.put(R.id.chat_icon, 16);
    }

    public ActivityOnCamFriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 sizes the array to cover slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOnCamFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (Button) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (Button) bindings[11]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, replacing the all-ones starting value; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the flags start all-ones from their declaration, this is true even before
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the result is true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported as affecting this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll ends the pending state; no view is
            // updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
