/*
 * Implements the level-up binding, whose only behavior is sending taps on one text view to the
 * current click handler. The constructor maps six views, creates a click listener tagged with
 * source id 1 and calls invalidateAll. The next executeBindings sees bit 0x2 and attaches that
 * listener to the text view. Taps come back through _internalCallbackOnClick, which reads
 * mClickListener at that moment, so setClickListener needs no re-attachment and only marks bit
 * 0x1.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLevelUpBindingImpl extends ActivityLevelUpBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 5 are keyed by id; slot 0, the root RelativeLayout, and slot 1, the text
        // view, have no entry here, and all six slots must fit the array size 6 passed to
        // mapBindings.
        sViewsWithIds.put(com.mivario.chat.R.id.rl_top_layout, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.img_back, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.rl_close, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.webview, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback86;

    public ActivityLevelUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLevelUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit executeBindings checks before attaching the
                // click listener.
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
        // Variable id 1 is the click handler; any other id is refused with false, and a value of
        // the wrong type throws a ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.LevelUpActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.LevelUpActivity.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings; the new handler takes effect because
            // taps read mClickListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.LevelUpActivity.EventHandler clickListener = mClickListener;
        // True after invalidateAll, for example with flags 0x2 from the constructor; a later
        // setClickListener alone leaves flags at 0x1 and skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mivario.chat.activity.LevelUpActivity.EventHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no handler set, the tap is ignored; sourceId is not checked, since this binding
        // creates only one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.reCharge();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
