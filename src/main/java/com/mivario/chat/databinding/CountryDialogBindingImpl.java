/*
 * Concrete binding for country_dialog. It maps the inflated views into a six-slot array, passes
 * them to the abstract base, and wires the back image to a click callback. Pending work is tracked
 * as bits in mDirtyFlags, guarded by synchronized(this). Setters and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears them. A click reaches
 * _internalCallbackOnClick, which calls backDialog on the current handler if one is set.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.generated.callback.OnClickListener;

public class CountryDialogBindingImpl extends CountryDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 2 to 5 of the bindings array. Slots 0 and 1 (the root and the
        // back image) are not listed; their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_layout, 2);
        sViewsWithIds.put(R.id.tv_bank_transfer, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.rv_country, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback126;

    public CountryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the back image, and 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CountryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the back image and the root once mapping is done. setRootTag then
        // records this binding on the root view.
        this.imgBankBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules
        // the first executeBindings. The back image only gets its click listener during that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings tests before attaching the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example, 0x1 stays set after setClickListener
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1, the click listener, is accepted. Any other ID returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.epaydailog.CountryDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.epaydailog.CountryDialog.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the click callback reads mClickListener
            // when the click happens rather than binding it into the view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same ID that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running at the same time
        // sets bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.epaydailog.CountryDialog.EventHandler clickListener = mClickListener;
        // True only after invalidateAll, for example with flags 0x2 or 0x3. A pass caused only by
        // setClickListener (0x1) skips this, and the listener attached earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBankBack.setOnClickListener(mCallback126);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.mivario.chat.epaydailog.CountryDialog.EventHandler clickListener = mClickListener;



        // mClickListener is read once into a local, so a concurrent setClickListener cannot make
        // it null between the check and the call. sourceId is ignored because this binding creates
        // a single callback with ID 1, and a click before any handler is set does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // Every back-image click is forwarded as backDialog, whatever view was passed in.
            clickListener.backDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
