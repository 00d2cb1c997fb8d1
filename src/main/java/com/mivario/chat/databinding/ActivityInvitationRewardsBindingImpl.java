/*
 * Concrete binding for the invitation-rewards layout. It collects every id-bearing view in one
 * walk of the tree and passes them up by position. A static table gives each view id its slot in
 * the array that mapBindings fills, and slot 0 is kept for the root. A dirty-flag word, guarded by
 * this object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. There is no other binding work.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityInvitationRewardsBindingImpl extends ActivityInvitationRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices here must agree with the private constructor's reads. For example,
        // R.id.profile_img maps to 8, and bindings[8] becomes the profileImg argument. R.id.space
        // maps to 5 and is cast to androidx.legacy.widget.Space.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.invitation_bg, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.info_btn, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.cardLay, 6);
        sViewsWithIds.put(R.id.card_bg_blue, 7);
        sViewsWithIds.put(R.id.profile_img, 8);
        sViewsWithIds.put(R.id.card_amt, 9);
        sViewsWithIds.put(R.id.cards, 10);
        sViewsWithIds.put(R.id.invite_frnds_bg, 11);
        sViewsWithIds.put(R.id.diamonds_bg, 12);
        sViewsWithIds.put(R.id.invite_frnds_txt, 13);
        sViewsWithIds.put(R.id.my_invitation_rewards_txt, 14);
        sViewsWithIds.put(R.id.my_rewards_amt, 15);
        sViewsWithIds.put(R.id.invite_frnds_btn, 16);
        sViewsWithIds.put(R.id.monthly_rank_rl, 17);
        sViewsWithIds.put(R.id.monthly_rank_txt, 18);
        sViewsWithIds.put(R.id.monthly_rank_no_data_img, 19);
        sViewsWithIds.put(R.id.monthly_rank_no_data_txt, 20);
        sViewsWithIds.put(R.id.monthly_rv, 21);
    }

    public ActivityInvitationRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 22 is the 21 ids above plus slot 0 for the root, which becomes parentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[5]
            );
        // Clears the plain tag the lookup used to spot the root, so the view's ordinary tag is
        // free again.
        this.parentLayout.setTag(null);

        // Keeps this binding on the root view, so binding the same view later returns this
        // instance.
        setRootTag(root);
        // Raises the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind that finishes in executeBindings.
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
        // No variable is kept, and every id is answered with true.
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
            // Reset to zero so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
