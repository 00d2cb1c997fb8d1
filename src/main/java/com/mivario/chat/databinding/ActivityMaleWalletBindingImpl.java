/*
 * Concrete binding for the male-wallet layout. mapBindings collects seventeen views into slots
 * that the constructor hands to the base class in its parameter order. The only behaviour is a
 * click on backArrow, routed through one OnClickListener callback created in the constructor. That
 * callback calls closeActivity on whatever handler is stored at click time. mDirtyFlags uses bit
 * 0x1 for a changed clickListener and bit 0x2 for a full invalidation. executeBindings attaches
 * the listener only when 0x2 is set. Replacing the handler later still works, because the callback
 * reads mClickListener on each click rather than capturing it.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.MaleWallet;
import com.mivario.chat.generated.callback.OnClickListener;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityMaleWalletBindingImpl extends ActivityMaleWalletBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 16. Slots 0 and 1, the root and the back arrow, are not
        // keyed by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.initial_Date_layout, 6);
        sViewsWithIds.put(R.id.initial_date, 7);
        sViewsWithIds.put(R.id.initial_date_pick, 8);
        sViewsWithIds.put(R.id.end_Date_layout, 9);
        sViewsWithIds.put(R.id.end_date, 10);
        sViewsWithIds.put(R.id.end_date_pick, 11);
        sViewsWithIds.put(R.id.transaction_all, 12);
        sViewsWithIds.put(R.id.transaction_all_text, 13);
        sViewsWithIds.put(R.id.suggestion_text, 14);
        sViewsWithIds.put(R.id.transaction_list, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    @Nullable
    private final View.OnClickListener mCallback113;

    public ActivityMaleWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 through 16, one more than the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMaleWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. For example, slot 2 is registered for
        // R.id.appBarLayout and is passed as the appBarLayout argument.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayoutCompat) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[14]
            , (Toolbar) bindings[3]
            , (LinearLayoutCompat) bindings[12]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[15]
            );
        // Clears the tags on the two views not keyed by id. parentLayout is slot 0 and is also the
        // root, so setRootTag after it is what leaves the root tagged with this binding.
        this.backArrow.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId in _internalCallbackOnClick. This single instance
        // is reused on every rebind.
        mCallback113 = new OnClickListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings attaches mCallback113 to backArrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, leaving exactly the bit that
                // executeBindings tests.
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
        // Variable id 1 is clickListener. Any other id is reported as not handled by returning
        // false, and nothing is stored.
        if (1 == variableId) {
            setClickListener((MaleWallet.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable MaleWallet.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks the listener as changed. executeBindings does not test this bit, and it needs
            // no re-wiring because the click callback reads mClickListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the clickListener, changed.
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
        synchronized(this) {
            // The read and the reset happen under one lock, so a flag set by a concurrent setter
            // is either seen in this pass or left for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaleWallet.EventHandler clickListener = mClickListener;
        // Only a full invalidation re-attaches the listener. A handler change alone leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backArrow.setOnClickListener(mCallback113);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same handler
        // even if setClickListener runs in between.
        MaleWallet.EventHandler clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click before any handler is set does nothing. sourceId is not examined because only
        // one callback exists.
        if (clickListenerJavaLangObjectNull) {
            clickListener.closeActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
