/*
 * Concrete binding for dialog_invite. mapBindings walks the inflated tree once and fills a
 * nine-slot array: slot 0 holds the root, and slots 1 to 8 hold the ids listed in sViewsWithIds.
 * The constructor then passes those slots to the parent's final fields. The only variable is the
 * click listener, which is stored but never written into a view. As a result, executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class DialogInviteBindingImpl extends DialogInviteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the constructor reads each field from
     * the index given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardImg, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.copyLinklay, 4);
        sViewsWithIds.put(R.id.img_copy, 5);
        sViewsWithIds.put(R.id.tv_referralUrl, 6);
        sViewsWithIds.put(R.id.btn_whatsapp, 7);
        sViewsWithIds.put(R.id.btn_messenger, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus the eight mapped ids; mapBindings fills them by walking the
        // tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // bindings[2] is btn_close and becomes btnClose, while bindings[8] is btn_messenger. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, so the layout's root must be a RelativeLayout or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding ever sets; any non-zero value makes
                // hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. The cast throws ClassCastException if the object is not
        // a DialogInvite, and any other id returns false with no change.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.dialog.DialogInvite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.dialog.DialogInvite ClickListener) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there are no observables whose changes could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass consists only of resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so the 0x2 from invalidateAll replaces
     * this all-ones value during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
