/*
 * Concrete binding for bottom_sheet_report, with no variables or expressions. mapBindings fills a
 * 12-slot array from the view tree, with the LinearLayout root in slot 0 and each id in the slot
 * set by sViewsWithIds. The constructor hands those slots to the superclass in its own argument
 * order. After that the binding only tracks a dirty flag, and executeBindings clears it without
 * touching any view.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class BottomSheetReportBindingImpl extends BottomSheetReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array, and the constructor reads the same
        // numbers back: reportBtn from slot 1 becomes the last superclass argument and lineDivider
        // from slot 2 the first.
        sViewsWithIds.put(R.id.reportBtn, 1);
        sViewsWithIds.put(R.id.lineDivider, 2);
        sViewsWithIds.put(R.id.option1, 3);
        sViewsWithIds.put(R.id.lineDivider1, 4);
        sViewsWithIds.put(R.id.option2, 5);
        sViewsWithIds.put(R.id.lineDivider2, 6);
        sViewsWithIds.put(R.id.option3, 7);
        sViewsWithIds.put(R.id.lineDivider3, 8);
        sViewsWithIds.put(R.id.option4, 9);
        sViewsWithIds.put(R.id.lineDivider4, 10);
        sViewsWithIds.put(R.id.option5, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit in use, as no variables exist. It replaces the all-ones
                // starting value, so hasPendingBindings stays true until executeBindings resets
                // the flag to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
