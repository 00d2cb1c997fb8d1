/*
 * Binds a dialog layout whose back image passes clicks to a handler that can be set at any time.
 * The constructor maps the view tree into a six-slot array, hands the slots to the superclass,
 * creates one click callback and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * When executeBindings later runs with that bit set, it attaches the callback to imgBankBack. Each
 * click then reads mClickListener at that moment and calls backDialog on it. The setters, the
 * rebind and hasPendingBindings all share a dirty-flag word guarded by the instance lock.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.dialogs_agency.BankNameListDialog;
import com.mivario.chat.generated.callback.OnClickListener;

public class BankNameListDialogBindingImpl extends BankNameListDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, and slot 1,
        // the back image, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_layout, 2);
        sViewsWithIds.put(R.id.tv_bank_transfer, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.bank_list, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
        /**
         * Created once with source id 1; it looks up mClickListener on every click, so replacing
         * the handler needs no new listener on the view.
         */
        private final android.view.View.OnClickListener mCallback89;
    /**
     * Bit 0x1 marks a changed click handler and bit 0x2 a full rebind; any non-zero value makes
     * hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public BankNameListDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BankNameListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.imgBankBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback89 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-bound expressions.  This can be called
     * prior to forcing a thread to {@link #executePendingBindings}, if you
     * want to update any data bindings immediately, such as when adding a view
     * in an Adapter's
     * {@link Adapter#getView(int, View, ViewGroup) Adapter.getView()}.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; bit 0x2 alone drives the
                // only view update in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true if there are pending bindings.
     */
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
        // Only variable id 1 is accepted; any other id leaves state unchanged and returns false,
        // and an object of the wrong type throws ClassCastException on the cast.
        if (1 == variableId) {
            setClickListener((BankNameListDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable BankNameListDialog.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0x1 only; executeBindings acts on bit 0x2, so the view keeps its existing
            // callback, which reaches the new handler on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs after the
            // snapshot raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.dialogs_agency.BankNameListDialog.EventHandler clickListener = this.mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBankBack.setOnClickListener(mCallback89);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mivario.chat.dialogs_agency.BankNameListDialog.EventHandler clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no handler set the click is ignored; the source id is not checked because this
        // binding creates a single callback.
        if (clickListenerJavaLangObjectNull) {
            clickListener.backDialog();
        }
    }
}
