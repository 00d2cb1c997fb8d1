/*
 * Concrete binding for country_name_list_dialog. Its constructor maps six views into an array,
 * hands five of them to the base class, and creates a click callback for the back image. Pending
 * work lives in mDirtyFlags under synchronized(this). invalidateAll and setClickListener set bits
 * and request a rebind, and executeBindings takes and clears them. Clicks pass through
 * _internalCallbackOnClick to the current handler's backDialog, if a handler is set.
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

public class CountryNameListDialogBindingImpl extends CountryNameListDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the binding-array slot for each view found by ID. The root (slot 0) and the back
        // image (slot 1) are absent here; their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_layout, 2);
        sViewsWithIds.put(R.id.tv_bank_transfer, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.bank_list, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback71;

    public CountryNameListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: root, back image, then the four IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CountryNameListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the back image and root after mapping; setRootTag then records this
        // binding on the root.
        this.imgBankBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first pass, which is
        // when the back image gets mCallback71.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; for example, after setClickListener the
            // value is at least 0x1 until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the click listener. Other IDs return false without side effects, and a
        // value of the wrong type fails with ClassCastException.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.dialogs_agency.CountryNameListDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.dialogs_agency.CountryNameListDialog.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the callback reads mClickListener when a
            // click arrives, so the view needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of property 1, the same ID setVariable accepts, and then a rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so bits set by a concurrent setter
        // carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.dialogs_agency.CountryNameListDialog.EventHandler clickListener = mClickListener;
        // Set only after invalidateAll (0x2 or 0x3). A pass triggered only by setClickListener
        // (0x1) leaves the existing listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBankBack.setOnClickListener(mCallback71);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.mivario.chat.dialogs_agency.CountryNameListDialog.EventHandler clickListener = mClickListener;



        // The handler is copied to a local once, so a concurrent change cannot null it between the
        // test and the call. sourceId is ignored because only one callback, ID 1, exists, and a
        // click with no handler set is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // Every back-image click is delivered as backDialog.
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
