/*
 * Binds a comment bottom sheet with a list, sort labels, a loading row, a call button and an
 * included comment-input layout. The constructor maps thirteen slots, wraps the included layout in
 * its own binding, clears the tags on the root and bottomLay, and calls invalidateAll. No
 * variables or observable fields are bound, so executeBindings only resets the dirty word.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class BottomSheetCommentBindingImpl extends BottomSheetCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The included input layout is found by its id like any other view and wrapped in its own
        // binding in the constructor; slot 0, the root, and slot 1, bottomLay, have no entry here.
        sViewsWithIds.put(R.id.comment, 2);
        sViewsWithIds.put(R.id.commentScrollView, 3);
        sViewsWithIds.put(R.id.comments, 4);
        sViewsWithIds.put(R.id.commentsHot, 5);
        sViewsWithIds.put(R.id.lineDivider, 6);
        sViewsWithIds.put(R.id.commentsNew, 7);
        sViewsWithIds.put(R.id.dividerComment, 8);
        sViewsWithIds.put(R.id.commentRv, 9);
        sViewsWithIds.put(R.id.loadingLay, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.call_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slots 0 and 1 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // dividerComment from slot 8 comes before lineDivider from slot 6. Reordering them would
        // swap fields or fail a cast. When slot 2 is empty, comment is passed as null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , bindings[2] != null ? com.mivario.chat.databinding.EmojiEdittextCommentBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        this.bottomLay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Returns true for every id while storing nothing.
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
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
