/*
 * Wires the back image of the winner layout to the click handler. The constructor maps the
 * layout's 26 views into an array, hands them to the superclass, creates one click callback and
 * marks the binding dirty. executeBindings later reads and clears the dirty bits under the lock
 * and attaches the callback on a full invalidation. A click then reaches _internalCallbackOnClick,
 * which calls backPage on the handler stored at that moment and does nothing while none is set.
 */
package com.mivario.chat.databinding;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityWinnerBindingImpl extends ActivityWinnerBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0 and 1, the root and the
        // back image, are not in this table, which is why it starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_view, 2);
        sViewsWithIds.put(R.id.rl_close, 3);
        sViewsWithIds.put(R.id.quest, 4);
        sViewsWithIds.put(R.id.linear_bt, 5);
        sViewsWithIds.put(R.id.tab_daily, 6);
        sViewsWithIds.put(R.id.tab_weekly, 7);
        sViewsWithIds.put(R.id.linear_top_fans, 8);
        sViewsWithIds.put(R.id.fl_top2, 9);
        sViewsWithIds.put(R.id.iv_top2_user, 10);
        sViewsWithIds.put(R.id.tv_lv2, 11);
        sViewsWithIds.put(R.id.user_name2, 12);
        sViewsWithIds.put(R.id.user_coin2, 13);
        sViewsWithIds.put(R.id.fl_top1, 14);
        sViewsWithIds.put(R.id.iv_top1_user, 15);
        sViewsWithIds.put(R.id.tv_lv1, 16);
        sViewsWithIds.put(R.id.user_name1, 17);
        sViewsWithIds.put(R.id.img_coin, 18);
        sViewsWithIds.put(R.id.user_coin1, 19);
        sViewsWithIds.put(R.id.fl_top3, 20);
        sViewsWithIds.put(R.id.iv_top3_user, 21);
        sViewsWithIds.put(R.id.tv_lv3, 22);
        sViewsWithIds.put(R.id.user_name3, 23);
        sViewsWithIds.put(R.id.user_coin3, 24);
        sViewsWithIds.put(R.id.recyclerView_top, 25);
    }
    /**
     * Single reusable listener; the 1 given at creation comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 26, one entry per slot 0 through 25, before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array entries are passed in the superclass parameter order, not in slot order; for
        // example, flTop1 is slot 14 while flTop2 is slot 9.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        // The root and back image sit in slots 0 and 1 rather than in the ID table; their tags are
        // cleared once the references are held.
        this.containerMain.setTag(null);
        this.imgBackWinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 makes the next pass reattach the click callback; the
                // handler bit is not needed here because the callback reads mClickListener on
                // every click.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the only one accepted; any other ID returns false, telling the caller
        // this layout does not use it.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.WinnerActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @RestrictTo(LIBRARY_GROUP)
    public void setClickListener(@Nullable com.mivario.chat.activity.WinnerActivity.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count is 0, so every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.WinnerActivity.EventHandler clickListener = mClickListener;
        // The callback is attached only on a full invalidation; after that, the same listener
        // object stays on the view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBackWinner.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.mivario.chat.activity.WinnerActivity.EventHandler clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;



        // The handler is read once into a local, so a concurrent setClickListener between the
        // check and the call cannot make it null; a null handler makes the click a no-op, and
        // sourceId is not checked because mCallback1 is the only callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.backPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
