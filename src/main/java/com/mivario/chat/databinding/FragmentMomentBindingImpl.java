/*
 * Binds the moment fragment layout with no variables or expressions. The constructor has
 * mapBindings fill an eleven-slot array from the view tree and passes six id-tagged views to the
 * FragmentMomentBinding base. It keeps the root coordinator, a linear container and three included
 * shimmer bindings, then marks everything dirty. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on one dirty bit and forward the same call to the
 * three child shimmer bindings. The dirty bit is shared state, guarded by synchronizing on this.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivario.chat.R;
import com.mivario.chat.customPager.CustomSwipeRefreshLayout;

public class FragmentMomentBindingImpl extends FragmentMomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings. Slot 1, the linear container,
        // holds three copies of item_moment_shimmer, which are mapped into slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"item_moment_shimmer", "item_moment_shimmer", "item_moment_shimmer"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_moment_shimmer,
                R.layout.item_moment_shimmer, R.layout.item_moment_shimmer});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 5 to 10 so mapBindings can find them by
        // id; slot 0 is the root.
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.momentRv, 6);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(R.id.emptyLay, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.noMomentTxt, 10);
    }
    @NonNull
    private final CoordinatorLayout mCoordinatorLayout;
    @NonNull
    private final LinearLayout mLinearLayout;
    @NonNull
    private final ItemMomentShimmerBinding mShimmerBinding1;
    @NonNull
    private final ItemMomentShimmerBinding mShimmerBinding2;
    @NonNull
    private final ItemMomentShimmerBinding mShimmerBinding3;

    /**
     * Starting at -1 sets every bit, so a new instance already counts as dirty before
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts the Object[11] filled here by index, so slot numbers must
        // stay in step with the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (com.mivario.chat.customPager.CustomSwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.mCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The layout tags used to locate these views are cleared once the views are mapped.
        this.mCoordinatorLayout.setTag(null);
        this.mLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.mLinearLayout.setTag(null);
        this.mShimmerBinding1 = (com.mivario.chat.databinding.ItemMomentShimmerBinding) bindings[2];
        // Registering each include as a contained binding ties it to this parent so it is rebound
        // along with it.
        setContainedBinding(this.mShimmerBinding1);
        this.mShimmerBinding2 = (com.mivario.chat.databinding.ItemMomentShimmerBinding) bindings[3];
        setContainedBinding(this.mShimmerBinding2);
        this.mShimmerBinding3 = (com.mivario.chat.databinding.ItemMomentShimmerBinding) bindings[4];
        setContainedBinding(this.mShimmerBinding3);
        setRootTag(root);
        // Marks this binding and its includes dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes all three shimmer
        // rows.
        mShimmerBinding1.invalidateAll();
        mShimmerBinding2.invalidateAll();
        mShimmerBinding3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any one of the three children still has
            // work, checking the children in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mShimmerBinding1.hasPendingBindings()) {
            return true;
        }
        if (mShimmerBinding2.hasPendingBindings()) {
            return true;
        }
        if (mShimmerBinding3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to each include so all three follow the same lifecycle as this
        // binding.
        mShimmerBinding1.setLifecycleOwner(lifecycleOwner);
        mShimmerBinding2.setLifecycleOwner(lifecycleOwner);
        mShimmerBinding3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate here, so only the flag is cleared;
            // executeBindingsOn then runs any pending work in each child binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mShimmerBinding1);
        executeBindingsOn(mShimmerBinding2);
        executeBindingsOn(mShimmerBinding3);
    }
}
