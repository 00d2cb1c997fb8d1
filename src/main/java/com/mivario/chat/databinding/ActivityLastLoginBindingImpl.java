/*
 * Binds the last-login screen's layout. A static table gives each view that has an id a slot
 * number, and the public constructor has mapBindings fill an 18-slot array from the inflated root.
 * The private constructor then hands those slots to the parent class as typed views. The class
 * holds no variables or observable fields, so its dirty flags only move between the single
 * invalidate bit and zero: invalidateAll sets that bit and asks for a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLastLoginBindingImpl extends ActivityLastLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 17 index the array that mapBindings returns; slot 0 is left for the
        // root ConstraintLayout, which has no entry here. For example, switch_login is put at 7,
        // so its view lands in bindings[7] and reaches the parent as the fifteenth view argument,
        // an AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivario.chat.R.id.appCompatImageView2, 1);
        sViewsWithIds.put(com.mivario.chat.R.id.appCompatTextView, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_profile_img, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_login_type, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.zeep_live, 5);
        sViewsWithIds.put(com.mivario.chat.R.id.switch_drop_list, 6);
        sViewsWithIds.put(com.mivario.chat.R.id.switch_login, 7);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_agree, 8);
        sViewsWithIds.put(com.mivario.chat.R.id.img_check, 9);
        sViewsWithIds.put(com.mivario.chat.R.id.chkTT, 10);
        sViewsWithIds.put(com.mivario.chat.R.id.view4, 11);
        sViewsWithIds.put(com.mivario.chat.R.id.appCompatTextView3, 12);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_switch_facebook, 13);
        sViewsWithIds.put(com.mivario.chat.R.id.facebook_login_button, 14);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_switch_google, 15);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_switch_manual, 16);
        sViewsWithIds.put(com.mivario.chat.R.id.ll_switch_phone, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLastLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must cover slot 0 plus the highest slot in sViewsWithIds, so adding a view with a
        // higher slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLastLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (com.facebook.login.widget.LoginButton) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root child's tag once the views have been mapped; setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and replaces them with just
        // 0x1, scheduling the first binding pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id while storing nothing, since the class keeps no variable fields.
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
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
