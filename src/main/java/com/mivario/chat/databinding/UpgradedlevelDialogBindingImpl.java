/*
 * Concrete binding for upgradedlevel_dialog that connects the OK button to the dialog's
 * EventHandler. The constructor maps the layout's views into a five-slot array, stores them,
 * creates a single click callback and marks a full rebind as pending. executeBindings then
 * attaches that callback to btnOk. Clicks reach _internalCallbackOnClick, which reads
 * mClickListener at click time, so a replaced handler takes effect without re-attaching anything.
 * mDirtyFlags, guarded by synchronized(this), records pending work: 0x1 for a changed listener and
 * 0x2 for a full rebind.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class UpgradedlevelDialogBindingImpl extends UpgradedlevelDialogBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills; slots 0 and 1, the
        // root CardView and btnOk, are filled from their binding tags instead of this table.
        sViewsWithIds.put(R.id.img_level, 2);
        sViewsWithIds.put(R.id.tv_upgrade_level, 3);
        sViewsWithIds.put(R.id.tv_higher_level, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    public UpgradedlevelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 through 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpgradedlevelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: slot 4 is tvHigherLevel and slot 3 is tvUpgradeLevel,
        // matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate bound views during mapping are cleared once the views are
        // stored.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which drops any pending 0x1; the full pass
                // covers that change anyway.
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
        // 1 is the same property ID that setClickListener passes to notifyPropertyChanged; any
        // other ID returns false to report that the variable does not belong to this layout.
        if (1 == variableId) {
            // A value that is not an EventHandler throws a ClassCastException here.
            setClickListener((com.mivario.chat.dialog.UpGradedLevelDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.dialog.UpGradedLevelDialog.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only the listener bit. executeBindings acts only on 0x2, so the button is not
            // re-wired, and the existing callback picks up the new handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a setter running at the same
            // time schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.dialog.UpGradedLevelDialog.EventHandler clickListener = mClickListener;
        // Example: after construction the flags are 0x2, so the first pass attaches mCallback67; a
        // later setClickListener sets only 0x1 and skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOk.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.mivario.chat.dialog.UpGradedLevelDialog.EventHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no handler set, a click on the OK button does nothing.
        if (clickListenerJavaLangObjectNull) {




            clickListener.sendOk();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
