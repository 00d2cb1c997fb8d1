/*
 * Concrete binding for the purchase dialog layout, which has no binding variables or expressions.
 * It locates ten identified views plus the root in one mapBindings pass and passes them to the
 * base constructor. It then only tracks one dirty bit, which executeBindings resets without
 * touching any view.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreItemPurchaseDialogBindingImpl extends StoreItemPurchaseDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 hold the named views and slot 0 is the root RelativeLayout, which is why
        // 11 slots are requested in the public constructor.
        sViewsWithIds.put(com.mivario.chat.R.id.upper_lay, 1);
        sViewsWithIds.put(com.mivario.chat.R.id.svga_player, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.video_gift_view, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.storeItemImage, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.bottom_lay, 5);
        sViewsWithIds.put(com.mivario.chat.R.id.item_name, 6);
        sViewsWithIds.put(com.mivario.chat.R.id.item_cost_in_coin, 7);
        sViewsWithIds.put(com.mivario.chat.R.id.validity_recycler, 8);
        sViewsWithIds.put(com.mivario.chat.R.id.send_btn, 9);
        sViewsWithIds.put(com.mivario.chat.R.id.buy_btn, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public StoreItemPurchaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoreItemPurchaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, bottomLay comes from slot 5
        // (bottom_lay) and buyBtn comes from slot 10 (buy_btn).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAPlayer) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mivario.chat.alphavideoplayer.VideoGiftView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find the root, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Here that pass only resets mDirtyFlags to 0, which makes
        // hasPendingBindings false.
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
        // There are no observable fields (local field count 0), so there is never a change to
        // react to.
        return false;
    }
}
