/*
 * Data-binding implementation for a store theme list item layout that declares no binding
 * variables. The constructor walks the inflated view tree once through mapBindings, hands the
 * eight identified child views to the base class's fields, tags the root, and marks everything
 * dirty. After that the class only keeps a single dirty flag: executeBindings clears it because
 * there are no expressions to evaluate.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreCatagoryThemeListItemBindingImpl extends StoreCatagoryThemeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so mapBindings is
        // asked for 9 slots (0 to 8).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivario.chat.R.id.item_status, 1);
        sViewsWithIds.put(com.mivario.chat.R.id.imageLay, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.item_image, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.item_name, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.coinsLay, 5);
        sViewsWithIds.put(com.mivario.chat.R.id.coins, 6);
        sViewsWithIds.put(com.mivario.chat.R.id.validityLay, 7);
        sViewsWithIds.put(com.mivario.chat.R.id.validity, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public StoreCatagoryThemeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoreCatagoryThemeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, slot 6 (coins) goes first and slot 1 (item_status) goes sixth. Reordering them
        // would swap fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables that need bits of
                // their own.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so nothing is stored and the call reports success for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
