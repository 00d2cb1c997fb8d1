/*
 * Concrete binding for dialog_win that wires a button's click to
 * WinDialog.EventHandler.closeDailog. The constructor finds the root, a button in slot 1 and
 * tvWincoin in slot 2, creates one click callback with source id 1 and requests a first rebind,
 * during which executeBindings attaches that callback to the button. Because the callback reads
 * mClickListener at click time, a later setClickListener needs no reattachment; it only flags the
 * change and notifies property 1.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

/**
 * Implements the callback Listener so mCallback1 can hand clicks back to _internalCallbackOnClick.
 */
public class DialogWinBindingImpl extends DialogWinBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvWincoin has an id entry; the button in slot 1 is found by its binding tag, which
        // is why it stays private here rather than being passed up.
        sViewsWithIds.put(R.id.tvWincoin, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here because this class attaches the click callback to it.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, button and tvWincoin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Clears the tag mapBindings matched on the button, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks before attaching the callback; assignment
                // drops any pending 0x1.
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
        // Id 1 goes to setClickListener and yields true; other ids yield false, and a wrong type
        // for id 1 throws ClassCastException.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.dialog.WinDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.dialog.WinDialog.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2: set before the first rebind, the flags become 0x3 and the
            // callback is still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only while bit 0x2 is set, that is after invalidateAll; a listener change alone
            // (0x1) skips it, and clicks still reach the current handler because the callback
            // reads mClickListener at click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the field once so the null check and the call use the same handler; with
                // no handler set the click is ignored.
                com.mivario.chat.dialog.WinDialog.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.closeDailog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
