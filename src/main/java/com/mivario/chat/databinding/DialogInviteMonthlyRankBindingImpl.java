/*
 * Concrete binding for dialog_invite_monthly_rank. mapBindings fills a seven-slot array, with the
 * root in slot 0 and the six ids from sViewsWithIds in slots 1 to 6. The constructor passes those
 * slots to the parent's final fields. The click listener is the only variable and is never applied
 * to a view, so a binding pass only clears the dirty flag set by invalidateAll.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class DialogInviteMonthlyRankBindingImpl extends DialogInviteMonthlyRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot index, which the constructor uses to pick array entries for the
     * parent's fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.copyLinklay, 2);
        sViewsWithIds.put(R.id.img_copy, 3);
        sViewsWithIds.put(R.id.tv_referralUrl, 4);
        sViewsWithIds.put(R.id.btn_whatsapp, 5);
        sViewsWithIds.put(R.id.btn_messenger, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogInviteMonthlyRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogInviteMonthlyRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. For example, bindings[6] is btn_messenger and
        // becomes btnMessenger, and bindings[1] is text_title and becomes textTitle. The 0 means
        // no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Sets the single 0x2 flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 1 and casts to DialogInviteMonthlyRank, throwing
        // ClassCastException on another type; other ids return false.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.dialog.DialogInviteMonthlyRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.dialog.DialogInviteMonthlyRank ClickListener) {
        // Stores only; no dirty flag or rebind follows, which matches executeBindings having
        // nothing to apply.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change notification can require rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags here makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones by the initializer, then replaced with 0x2 by the constructor's
     * invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
