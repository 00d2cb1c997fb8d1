/*
 * Concrete binding for the success dialog that wires one click. The constructor creates a single
 * callback wrapper with source id 1 and marks the binding fully dirty. The first executeBindings
 * attaches that wrapper to imgAgencyBack, and a click routes back into _internalCallbackOnClick.
 * That method calls pageClose on whatever handler mClickListener holds at that moment. Dirty bit
 * 0x1 tracks the handler variable and bit 0x2 tracks full invalidation.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SuccessDialogBindingImpl extends SuccessDialogBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imgAgencyBack (slot 1) has no entry here. mapBindings finds it through its layout tag
        // instead, which is why the constructor clears that tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivario.chat.R.id.img, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.rl_top_layout, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.rl1, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_bank_transfer, 5);
        sViewsWithIds.put(com.mivario.chat.R.id.btn_save_details, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor and reused. It holds no handler itself and calls back into
     * this binding.
     */
    private final View.OnClickListener mCallback96;

    private long mDirtyFlags = -1L;
    public SuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imgAgencyBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source id 1 is returned as sourceId. With only one callback, the click method never
        // needs to check it.
        mCallback96 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2, which is the bit that executeBindings
                // tests before attaching the click listener.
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
        // Id 1 is the same id that setClickListener passes to notifyPropertyChanged. Any other id
        // is rejected and reported as not set.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.IncomeReportActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.IncomeReportActivity.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs the bit in so that a pending full invalidation (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.IncomeReportActivity.EventHandler clickListener = mClickListener;
        // Attaches only on full invalidation, because the wrapper reads mClickListener at click
        // time. After a later setClickListener, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the
        // listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgAgencyBack.setOnClickListener(mCallback96);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler when the click happens. If no handler is set (null), the click does
        // nothing.
        com.mivario.chat.activity.IncomeReportActivity.EventHandler clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.pageClose();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
