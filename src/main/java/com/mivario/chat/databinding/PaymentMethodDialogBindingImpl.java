/*
 * Concrete data binding for the payment method dialog. mapBindings fills a 22-slot array: the root
 * LinearLayout takes slot 0, and the 21 ids in sViewsWithIds take slots 1 to 21. The private
 * constructor casts those slots, in order, into the base class's card, image, relative-layout and
 * text views. There is one variable, the click listener, which is tracked by dirty bit 0; bit 1
 * marks a full invalidation. setVariable and setClickListener set these bits and request a rebind,
 * and executeBindings clears them under the object's lock.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class PaymentMethodDialogBindingImpl extends PaymentMethodDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id a fixed slot in the bindings array. The super call below casts
        // slots 1 to 21 in this same order, so adding or reordering an id means shifting both
        // lists together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_pm1, 1);
        sViewsWithIds.put(R.id.cv_pm2, 2);
        sViewsWithIds.put(R.id.cv_pm3, 3);
        sViewsWithIds.put(R.id.img_agency_back, 4);
        sViewsWithIds.put(R.id.imgPaytm, 5);
        sViewsWithIds.put(R.id.imgPhonepe, 6);
        sViewsWithIds.put(R.id.imgUpi, 7);
        sViewsWithIds.put(R.id.rl_bank, 8);
        sViewsWithIds.put(R.id.rl_menu1, 9);
        sViewsWithIds.put(R.id.rl_menu2, 10);
        sViewsWithIds.put(R.id.rl_menu3, 11);
        sViewsWithIds.put(R.id.rl_top_layout, 12);
        sViewsWithIds.put(R.id.rl_upi, 13);
        sViewsWithIds.put(R.id.tvBank, 14);
        sViewsWithIds.put(R.id.tv_bank_transfer, 15);
        sViewsWithIds.put(R.id.tvInr, 16);
        sViewsWithIds.put(R.id.tvInrs, 17);
        sViewsWithIds.put(R.id.tv_pm1, 18);
        sViewsWithIds.put(R.id.tv_pm2, 19);
        sViewsWithIds.put(R.id.tv_pm3, 20);
        sViewsWithIds.put(R.id.tvUpi, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentMethodDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PaymentMethodDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the views in the layout: slots 1 to 3 are CardViews, 4 to 7
        // ImageViews, 8 to 13 RelativeLayouts and 14 to 21 TextViews. A mismatch fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which stands for a full invalidation, and replaces any
                // pending listener bit rather than adding to it.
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
        // Id 1 is the only variable this layout accepts. A value that is not a
        // PaymentMethod.EventHandler fails the cast with ClassCastException; any other id returns
        // false and stores nothing.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.utils.PaymentMethod.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.utils.PaymentMethod.EventHandler ClickListener) {
        // The listener is stored before the bit is set, so a pass that sees bit 0 also finds the
        // new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Adds bit 0 to the existing flags. For example, a call right after construction turns
            // 0x2 into 0x3, and both bits are cleared together by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that property id 1 changed, then schedules a rebind.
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
        // Takes and clears both bits under the lock that setClickListener and invalidateAll use,
        // so a listener set after the snapshot stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
