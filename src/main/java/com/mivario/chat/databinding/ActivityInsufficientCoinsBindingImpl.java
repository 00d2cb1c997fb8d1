/*
 * Concrete binding for the insufficient-coins layout. It finds all tagged views in one tree walk
 * and hands them to the parent constructor. It also keeps a dirty-flag word, although a binding
 * pass here does nothing but clear it. The static table maps each view id to a slot in the array
 * that mapBindings fills, and slot 0 is kept for the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityInsufficientCoinsBindingImpl extends ActivityInsufficientCoinsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads. For example,
        // R.id.remaining_coins_val goes to slot 4, and bindings[4] is passed as the
        // remainingCoinsVal argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.remaining_coins_lay, 3);
        sViewsWithIds.put(R.id.remaining_coins_val, 4);
        sViewsWithIds.put(R.id.remaining_coins_tv, 5);
        sViewsWithIds.put(R.id.coin_details, 6);
        sViewsWithIds.put(R.id.coinsLay, 7);
        sViewsWithIds.put(R.id.plan_list, 8);
        sViewsWithIds.put(R.id.tickDetailsImgLay, 9);
        sViewsWithIds.put(R.id.tickDetailsImg, 10);
        sViewsWithIds.put(R.id.user_agreement, 11);
        sViewsWithIds.put(R.id.cv_offlinebanner, 12);
        sViewsWithIds.put(R.id.tv_rechargeHistory, 13);
        sViewsWithIds.put(R.id.tv_mail, 14);
        sViewsWithIds.put(R.id.ll_mail, 15);
        sViewsWithIds.put(R.id.emailContact, 16);
    }

    public ActivityInsufficientCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 17 is the 16 ids in the table plus slot 0 for the root view, which becomes
        // parentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInsufficientCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's plain tag, which the view lookup used to recognise it, leaving that
        // tag free for other uses.
        this.parentLayout.setTag(null);

        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // making a second one.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that ends in executeBindings.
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
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
