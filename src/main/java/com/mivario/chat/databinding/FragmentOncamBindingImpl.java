/*
 * Wires the fragment_oncam root to its three included bindings and keeps them in step. The
 * constructor maps four views (the root at index 0, the includes at 1 to 3), registers each
 * include as a contained binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the three children. Under the object's
 * lock, mDirtyFlags records which include reported a change: 0x1 for connecting, 0x2 for
 * connected, 0x4 for instructions and 0x8 for a full invalidation.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivario.chat.R;

public class FragmentOncamBindingImpl extends FragmentOncamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the four mapped views; setIncludes(0, ...) places the three included
        // layouts inside view 0, at binding indices 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"oncam_connected", "oncam_connecting_layout", "oncam_instructions_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.oncam_connected, R.layout.oncam_connecting_layout,
                R.layout.oncam_instructions_layout});
        // No view is found by id alone, so there is no id table.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentOncamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOncamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count; onFieldChange numbers those fields 0 connecting, 1
        // connected, 2 instructions, which differs from the argument order below.
        super(bindingComponent, root, 3
            , (com.mivario.chat.databinding.OncamConnectedBinding) bindings[1]
            , (com.mivario.chat.databinding.OncamConnectingLayoutBinding) bindings[2]
            , (com.mivario.chat.databinding.OncamInstructionsLayoutBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Registering each include routes its rebind requests through this binding.
        setContainedBinding(this.onCamConnected);
        setContainedBinding(this.oncamConnecting);
        setContainedBinding(this.oncamInstructions);
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-include bits; the children are
                // invalidated directly just below.
                mDirtyFlags = 0x8L;
        }
        onCamConnected.invalidateAll();
        oncamConnecting.invalidateAll();
        oncamInstructions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the children are queried only when the
            // flags are 0, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onCamConnected.hasPendingBindings()) {
            return true;
        }
        if (oncamConnecting.hasPendingBindings()) {
            return true;
        }
        if (oncamInstructions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        onCamConnected.setLifecycleOwner(lifecycleOwner);
        oncamConnecting.setLifecycleOwner(lifecycleOwner);
        oncamInstructions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when fieldId is 0 in one of the three slots; any other slot or field
        // id leaves the flags unchanged and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOncamConnecting((com.mivario.chat.databinding.OncamConnectingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOnCamConnected((com.mivario.chat.databinding.OncamConnectedBinding) object, fieldId);
            case 2 :
                return onChangeOncamInstructions((com.mivario.chat.databinding.OncamInstructionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOncamConnecting(com.mivario.chat.databinding.OncamConnectingLayoutBinding OncamConnecting, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnCamConnected(com.mivario.chat.databinding.OncamConnectedBinding OnCamConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOncamInstructions(com.mivario.chat.databinding.OncamInstructionsLayoutBinding OncamInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags before any child runs, without reading which bits were set; each
            // executeBindingsOn then runs that child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(onCamConnected);
        executeBindingsOn(oncamConnecting);
        executeBindingsOn(oncamInstructions);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
