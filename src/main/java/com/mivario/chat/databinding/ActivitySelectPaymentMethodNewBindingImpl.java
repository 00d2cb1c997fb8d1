/*
 * Concrete binding for the newer payment-method layout. Five ids map to slots 1 through 5, and the
 * root fills slot 0, which also becomes rlMain, so no separate root field is kept. The listener
 * setter only stores the reference, and executeBindings just clears the dirty flags, so no view is
 * updated from bound data.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectPaymentMethodNewBindingImpl extends ActivitySelectPaymentMethodNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.button_pay_new maps to 5, so bindings[5] becomes the CustomButton
        // passed first to the parent constructor.
        sViewsWithIds.put(com.mivario.chat.R.id.coins, 1);
        sViewsWithIds.put(com.mivario.chat.R.id.divider, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.price, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.divider_payment_types, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.button_pay_new, 5);
    }

    public ActivitySelectPaymentMethodNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPaymentMethodNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivario.chat.utils.CustomButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlMain is the root here, so its plain tag is cleared before setRootTag attaches this
        // binding to root.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same bit 0x2 as the other payment binding. setClickListener never sets
                // a bit, so only this call or the initial all-ones value leave bindings pending.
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
        // Returns true only for variable id 1; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 1 is the clickListener variable id
        if (1 == variableId) {
            setClickListener((com.mivario.chat.paykun.SelectPaymentMethodNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.paykun.SelectPaymentMethodNew ClickListener) {
        // Only stores the reference. With no dirty bit set and no requestRebind call, nothing on
        // screen changes.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
