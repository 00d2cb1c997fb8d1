/*
 * Binds the edit-profile layout to an EditProfile.EventHandler. The constructor collects fifteen
 * views through mapBindings, passes them to the superclass fields and builds three click listeners
 * numbered 1 to 3. The first bind pass, started by invalidateAll, attaches those listeners to
 * backArrow, birthday and saveBtn. Each click comes back through _internalCallbackOnClick, which
 * reads the current mClickListener and calls onBack, dob or updateData. mDirtyFlags is the state
 * shared between the setters and executeBindings, and every access to it is inside
 * synchronized(this). The handler can be set before or after the first bind, since it is read at
 * click time.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Implements the Listener interface so the three OnClickListener objects built below can route
 * clicks back to this instance by number.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 are left for the root and
     * the tagged views, so no slot is shared and the size 15 passed to mapBindings must cover
     * index 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Listener for sourceId 2, attached to birthday in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Listener for sourceId 3, attached to saveBtn in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.img_poster, 6);
        sViewsWithIds.put(R.id.picture_recyclerview, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.state_spinner, 9);
        sViewsWithIds.put(R.id.state_textview, 10);
        sViewsWithIds.put(R.id.birthday_txt, 11);
        sViewsWithIds.put(R.id.about_user, 12);
        sViewsWithIds.put(R.id.passwordChange, 13);
        sViewsWithIds.put(R.id.deleteAccount, 14);
    }

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, each slot holding the
     * view found for that index. The private constructor then casts each slot.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in index order, so
        // each cast must match the view type at that slot or inflation fails with
        // ClassCastException. The 0 is the count of observable fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.mivario.chat.utils.CustomButton) bindings[3]
                , (android.widget.Spinner) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.EditText) bindings[8]
        );
        // Clears the tags that let mapBindings find slots 1 to 3 and the root, leaving these
        // views' tags free for other use.
        this.backArrow.setTag(null);
        this.birthday.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback122 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on, so
        // renumbering here needs the matching case changed.
        mCallback121 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind pass, which attaches the three listeners. Until it runs, the
        // views have no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the bit executeBindings tests before attaching listeners. Bit 0x1
            // is not needed for clicks because they read mClickListener directly.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 left by setClickListener, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the clickListener variable, and a value that is not an EventHandler
        // throws ClassCastException here. Any other id returns false so the caller knows nothing
        // was stored.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.EditProfile.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.EditProfile.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Marks bit 0x1 and notifies observers of property 1. The rebind that follows leaves
            // the views alone unless bit 0x2 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that marks a bit after this
        // point schedules a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        com.mivario.chat.activity.EditProfile.EventHandler clickListener = mClickListener;
        // Example: after the constructor the flags are 0x2, so this branch runs once and attaches
        // all three listeners. A later setClickListener alone leaves 0x1, which skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backArrow.setOnClickListener(mCallback121);
            this.birthday.setOnClickListener(mCallback122);
            this.saveBtn.setOnClickListener(mCallback123);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // sourceId 1 comes from mCallback121, attached to backArrow.
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.mivario.chat.activity.EditProfile.EventHandler clickListener = mClickListener;


                // Reading mClickListener once into a local and testing it makes a click before any
                // handler is set do nothing, rather than throw NullPointerException.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onBack();
                }
                break;
            }
            // Cases 2 and 3 are handled in separate methods. An id not listed matches no case and
            // the click is ignored.
            case 2:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
        }
    }
    /**
     * Handles birthday clicks (sourceId 2). Neither sourceId nor the clicked view is used.
     */
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.mivario.chat.activity.EditProfile.EventHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // Called only when a handler is set, so a birthday click before setClickListener is
            // ignored.
            clickListener.dob();
        }
    }
    /**
     * Handles saveBtn clicks (sourceId 3) the same way, calling updateData only when a handler is
     * set.
     */
    private void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.mivario.chat.activity.EditProfile.EventHandler clickListener = mClickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.updateData();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
