/*
 * Implements the bank dialog binding: it maps the inflated views into slots, attaches one click
 * callback to the back image, and forwards clicks to whichever EventHandler is current at click
 * time. Its only state is a dirty-flag word guarded by synchronizing on the instance. Setters set
 * bits and request a rebind, and executeBindings takes and clears the bits before applying them.
 * Because the callback reads mClickListener on every click, replacing the handler needs no
 * reattachment.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.generated.callback.OnClickListener;

public class BankDialogBindingImpl extends BankDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots in the array mapBindings returns. Slot 0 is the root, and slot 1,
        // imgBankBack, is not listed here, so mapBindings finds it by its binding tag instead of
        // by ID.
        sViewsWithIds.put(R.id.rl_top_layout, 2);
        sViewsWithIds.put(R.id.tv_bank_transfer, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.rv_bank, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor with id 1, which comes back as sourceId when the back image
     * is clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    public BankDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots, covering indices 0 to 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BankDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that marked this view for mapping, leaving the tag free for other use.
        this.imgBankBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding, so a later bind on the same view returns it
        // rather than mapping again.
        setRootTag(root);
        // listeners
        mCallback128 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Sets the flags to exactly 0x2, so the first executeBindings attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 alone is enough to
                // reattach the callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is also the property id notified by setClickListener. A variable of another type
        // here throws ClassCastException on the cast.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.epaydailog.BankDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.epaydailog.BankDialog.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks bit 0x1. executeBindings tests only 0x2, so this bit triggers a rebind pass
            // that changes no view; the new handler is picked up at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that property 1, the click listener,
        // changed.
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
            // Copying and clearing under the same lock means a concurrent setter either lands
            // before the copy or sets a bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.epaydailog.BankDialog.EventHandler clickListener = mClickListener;
        // True only after invalidateAll, so the callback is attached on the first pass and never
        // on passes caused by setClickListener alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBankBack.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mivario.chat.epaydailog.BankDialog.EventHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click with no handler set, or after setClickListener(null), is ignored rather than
        // throwing.
        if (clickListenerJavaLangObjectNull) {




            // Uses the handler read at the top of this method, so a handler replaced mid-click
            // does not change which one runs.
            clickListener.backDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
