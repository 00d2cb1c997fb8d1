/*
 * Concrete binding for activity_fu_base that finds its views once, through mapBindings, in the
 * constructor. sViewsWithIds gives each id a slot in the bindings array: preview 1, fu_base_bottom
 * 2, fl_fragment 3, with slot 0 for the root. The constructor hands those slots to the parent
 * class and wraps the stub in a ViewStubProxy. This binding stores no variables and observes no
 * fields, so a rebind only clears mDirtyFlags and runs any binding the stub has inflated.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mivario.chat.R;

public class ActivityFuBaseBindingImpl extends ActivityFuBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.fu_base_bottom, 2);
        sViewsWithIds.put(R.id.fl_fragment, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFuBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 4 is one slot for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFuBaseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields are tracked, so no observable is registered for this binding.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[2])
                , (TextureView) bindings[1]
                );
        // Links the proxy to this binding, so that a binding created when the stub inflates is
        // tied to this one.
        this.fuBaseBottom.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, after the mapping tag on mboundView0 has been
        // cleared.
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before any work, so an invalidateAll that arrives meanwhile
            // sets it again and triggers another pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, so nothing nested runs before
        // that.
        if (fuBaseBottom.getBinding() != null) {
            executeBindingsOn(fuBaseBottom.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
