/*
 * Concrete binding for the select-payment-method layout. A static table maps nineteen view ids to
 * slots 2 through 20. The constructor fills a 21-slot array through mapBindings, passes the typed
 * views to the parent, and wraps slot 1 as a nested toolbar binding. The click listener is only
 * stored, and executeBindings clears the dirty flags without touching any view, so setting the
 * listener never changes what is shown.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectPaymentMethodBindingImpl extends ActivitySelectPaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 has no entry here. For example, R.id.button_pay maps to
        // 20, so bindings[20] becomes the CustomButton passed first to the parent constructor.
        sViewsWithIds.put(com.mivario.chat.R.id.coins, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.divider, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.price, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.divider_payment_types, 5);
        sViewsWithIds.put(com.mivario.chat.R.id.payment_heading, 6);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_gpay, 7);
        sViewsWithIds.put(com.mivario.chat.R.id.v_gpay, 8);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_phonepe, 9);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_payupi, 10);
        sViewsWithIds.put(com.mivario.chat.R.id.v_ppay, 11);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_paycard, 12);
        sViewsWithIds.put(com.mivario.chat.R.id.v_paynetbanking, 13);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_paynetbanking, 14);
        sViewsWithIds.put(com.mivario.chat.R.id.v_paywallet, 15);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_paywallet, 16);
        sViewsWithIds.put(com.mivario.chat.R.id.payment_radio_group, 17);
        sViewsWithIds.put(com.mivario.chat.R.id.upi, 18);
        sViewsWithIds.put(com.mivario.chat.R.id.g_pay, 19);
        sViewsWithIds.put(com.mivario.chat.R.id.button_pay, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null whenever slot 1 was not filled, so callers must check it before use.
     */
    @Nullable
    private final com.mivario.chat.databinding.CustomToolbarBinding mboundView01;

    public ActivitySelectPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20: the root, the toolbar slot and the nineteen ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivario.chat.utils.CustomButton) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so it is filled only if mapBindings finds that
        // view by some other means. When it is null, the check skips CustomToolbarBinding.bind and
        // leaves the field null.
        this.mboundView01 = bindings[1] != null ? com.mivario.chat.databinding.CustomToolbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 to request a full rebind. setClickListener sets no bit, so only
                // this call and the initial all-ones value make hasPendingBindings return true.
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
        // Returns true only for variable id 1. For example, setVariable(1, activity) stores
        // activity as the listener, while setVariable(2, x) changes nothing and returns false.
        boolean variableSet = true;
        // 1 is the clickListener variable id
        if (1 == variableId) {
            // The cast throws ClassCastException if variable is neither null nor a
            // SelectPaymentMethod.
            setClickListener((com.mivario.chat.activity.SelectPaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.SelectPaymentMethod ClickListener) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads the field.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view property is set from the
            // listener.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
