/*
 * Binds a bottom-sheet layout with a coordinator-layout root, a web view and a retry area, none of
 * which carry bound expressions. The constructor maps the tree into a five-slot array, passes
 * slots 1 to 4 to the superclass and calls invalidateAll. executeBindings then only clears the
 * dirty word, so each rebind pass leaves the views untouched.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class BottomSheetChametRaceBindingImpl extends BottomSheetChametRaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers select the array entries cast in the constructor; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.tryAgainLay, 1);
        sViewsWithIds.put(R.id.tryAgain, 2);
        sViewsWithIds.put(R.id.tryAgainTxt, 3);
        sViewsWithIds.put(R.id.chametRaceWebView, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetChametRaceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array length: slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetChametRaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free for other uses; setRootTag then
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-bound expressions.  This can be called
     * prior to forcing a thread to {@link #executePendingBindings}, if you
     * want to update any data bindings immediately, such as when adding a view
     * in an Adapter's
     * {@link Adapter#getView(int, View, ViewGroup) Adapter.getView()}.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true if there are pending bindings.
     */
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
        // Returns true for every id while storing nothing.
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
    /**
     * Initialised with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll narrows it to bit 0x1, which is still non-zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
