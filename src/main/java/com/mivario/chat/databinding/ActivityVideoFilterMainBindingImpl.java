/*
 * Concrete binding for activity_video_filter_main. It maps the inflated tree into slot-indexed
 * views, hands them to the abstract parent in the parent's parameter order, and keeps a word of
 * dirty flags guarded by the instance lock. The layout declares no variables or observed fields,
 * so a rebind only clears the flags and changes no view.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityVideoFilterMainBindingImpl extends ActivityVideoFilterMainBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videofilterTypeDescribe, 1);
        sViewsWithIds.put(R.id.captureOrProcess, 2);
        sViewsWithIds.put(R.id.videoCapture, 3);
        sViewsWithIds.put(R.id.videoProcess, 4);
        sViewsWithIds.put(R.id.videoBufferTypeDescribe, 5);
        sViewsWithIds.put(R.id.zegoCustomCapture, 6);
        sViewsWithIds.put(R.id.captureBufferType, 7);
        sViewsWithIds.put(R.id.captureMem, 8);
        sViewsWithIds.put(R.id.captureSurfaceTexture, 9);
        sViewsWithIds.put(R.id.zegoProcess, 10);
        sViewsWithIds.put(R.id.processBufferType, 11);
        sViewsWithIds.put(R.id.processTexture2D, 12);
        sViewsWithIds.put(R.id.processSurfaceTexture, 13);
        sViewsWithIds.put(R.id.ed_room_id, 14);
        sViewsWithIds.put(R.id.login_room, 15);
        sViewsWithIds.put(R.id.authpack, 16);
        sViewsWithIds.put(R.id.loginBtn, 17);
        sViewsWithIds.put(R.id.zego_sdk_version, 18);
        sViewsWithIds.put(R.id.faceunity_sdk_version, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to one; any
     * non-zero value counts as a pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoFilterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root at index 0 plus the 19 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityVideoFilterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters; for example, authpack is slot 16
        // but goes first, and captureBufferType is slot 7 but goes second. A wrong index shows up
        // as a ClassCastException or as a field bound to the wrong view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[16], (android.widget.RadioGroup) bindings[7], (android.widget.RadioButton) bindings[8], (android.widget.RadioGroup) bindings[2], (android.widget.RadioButton) bindings[9], (android.widget.EditText) bindings[14], (android.widget.TextView) bindings[19], (android.widget.Button) bindings[17], (android.widget.TextView) bindings[15], (android.widget.RadioGroup) bindings[11], (android.widget.RadioButton) bindings[13], (android.widget.RadioButton) bindings[12], (android.widget.ImageView) bindings[5], (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[18]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so that later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the value to 1 marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock makes hasPendingBindings report false afterward;
            // there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
}
