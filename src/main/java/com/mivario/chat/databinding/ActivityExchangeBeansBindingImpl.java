/*
 * Binds the activity_exchange_beans layout, which has no variables or listeners. The constructor
 * collects twenty views through mapBindings, passes them to the superclass fields, clears the root
 * tag and schedules one bind pass. mDirtyFlags, guarded by synchronized(this), is the only state.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view, so the views stay as they were inflated.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityExchangeBeansBindingImpl extends ActivityExchangeBeansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 19, and slot 0 is kept for the root. The size 20 passed to
        // mapBindings therefore covers exactly slots 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_back_button, 2);
        sViewsWithIds.put(R.id.details, 3);
        sViewsWithIds.put(R.id.balance_lay, 4);
        sViewsWithIds.put(R.id.beansImg, 5);
        sViewsWithIds.put(R.id.balance_tv, 6);
        sViewsWithIds.put(R.id.balance_val, 7);
        sViewsWithIds.put(R.id.coin_record, 8);
        sViewsWithIds.put(R.id.cashOutBalanceLay, 9);
        sViewsWithIds.put(R.id.img_hint, 10);
        sViewsWithIds.put(R.id.bean, 11);
        sViewsWithIds.put(R.id.tv_earningmsg, 12);
        sViewsWithIds.put(R.id.tv_earningdata, 13);
        sViewsWithIds.put(R.id.tv_dollardata, 14);
        sViewsWithIds.put(R.id.coin_record1, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.tabViewpager, 17);
        sViewsWithIds.put(R.id.coinsLay, 18);
        sViewsWithIds.put(R.id.rv_plan_list, 19);
    }

    public ActivityExchangeBeansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityExchangeBeansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not index order. bindings[0], the root
        // RelativeLayout, lands in parentLayout, and a type mismatch at any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.google.android.material.tabs.TabLayout) bindings[16]
                , (androidx.viewpager.widget.ViewPager) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        // Only the root carries a binding tag to clear, since every other view is found by id.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Starts the single bind pass. With no variables there is nothing else to trigger one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, so this is the whole pending state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so a pass cleared on another thread is
            // seen correctly.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, yet any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. No view is updated, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
