/*
 * Concrete data binding for the search-user screen. A static table maps eleven view ids to array
 * slots. The constructor asks mapBindings to fill a 12-slot array and hands the typed views to the
 * parent class. A dirty-flag word records whether a rebind is pending. The class declares no
 * binding variables, so executeBindings only clears the flags and sets nothing on the views.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns. For example,
        // R.id.search_ed maps to 6, so bindings[6] is cast to EditText and passed as the seventh
        // view argument of the parent constructor. Slot 0 is not listed because it is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivario.chat.R.id.img_back, 1);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_searchtop, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.appbar, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.toolbar, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.back_arrow, 5);
        sViewsWithIds.put(com.mivario.chat.R.id.search_ed, 6);
        sViewsWithIds.put(com.mivario.chat.R.id.placeholder, 7);
        sViewsWithIds.put(com.mivario.chat.R.id.search_loader, 8);
        sViewsWithIds.put(com.mivario.chat.R.id.search_list, 9);
        sViewsWithIds.put(com.mivario.chat.R.id.icon, 10);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_search, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 12 covers slots 0 through 11: the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root RelativeLayout. Its plain tag is cleared before setRootTag attaches
        // this binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first rebind is
        // scheduled only once the binding is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. hasPendingBindings keeps reporting
                // true until executeBindings resets the value to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones and the constructor's invalidateAll narrows it to 0x1.
        // Any nonzero value counts as pending until executeBindings zeroes it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every read and write of mDirtyFlags happens inside synchronized(this), so the check
            // and the reset see one consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
