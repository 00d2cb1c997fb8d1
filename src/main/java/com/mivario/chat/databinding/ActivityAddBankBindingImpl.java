/*
 * Backs the add-bank screen binding: it maps the layout's views into an array, sends taps on the
 * close icon and save button to two shared click callbacks, and forwards those taps to the
 * EventHandler given to setClickListener. Its one piece of state is a dirty-flag bitmask guarded
 * by synchronized(this). The bit 0x1 marks a handler change and 0x2 means rebind all.
 * executeBindings takes a snapshot of the flags, clears them, and attaches the listeners only when
 * 0x2 is set. The handler is read again on each click, so replacing it needs no reattachment.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class ActivityAddBankBindingImpl extends ActivityAddBankBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views without bindings, in slots 3 to 8; slots 0, 1 and 2 are the root, close
        // icon and save button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_title_text, 4);
        sViewsWithIds.put(R.id.scrollNewAddress, 5);
        sViewsWithIds.put(R.id.cl_add_address, 6);
        sViewsWithIds.put(R.id.disc, 7);
        sViewsWithIds.put(R.id.rv_addBank, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ActivityAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexes 0 to 8, one for each view the layout maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the mapping step read from these three views, leaving their tags free
        // for other use.
        this.btnSave.setTag(null);
        this.ivClose.setTag(null);
        this.rlAddAddressRoot.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Each callback carries the source id that _internalCallbackOnClick switches on. Both are
        // created once here and reused on every rebind.
        mCallback129 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        // Sets the rebind-all bit, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit because a full rebind
                // covers it.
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
        // Variable id 1 is the clickListener id, the same one passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout lacks it. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.mivario.chat.epayactivity.AddBankActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.mivario.chat.epayactivity.AddBankActivity.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests, so a new handler does not reattach
            // listeners; each click reads mClickListener directly instead.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 observers before the rebind is requested.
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
        // Takes the flags and clears them in one locked step, so a flag set while bindings run
        // starts another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.epayactivity.AddBankActivity.EventHandler clickListener = mClickListener;
        // Right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and both listeners
        // are set. After only setClickListener the flags are 0x1, 0x1 & 0x2 is 0, and nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setOnClickListener(mCallback130);
            this.ivClose.setOnClickListener(mCallback129);
        }
    }

    // sourceId 1 is the close icon, 2 the save button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mivario.chat.epayactivity.AddBankActivity.EventHandler clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                // A tap before any handler is set, or after it is set to null, does nothing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.backPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mivario.chat.epayactivity.AddBankActivity.EventHandler clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // The save button reaches saveContinue only through mCallback130, created with
                    // source id 2.
                    clickListener.saveContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
