/*
 * Binds the rate dialog layout and wires its submit button to a RateDialogActivity.EventHandler,
 * whose sendRating runs on each click. The constructor resolves views into a 19-slot array, hands
 * them to the superclass, creates one click callback and marks everything dirty. setClickListener,
 * or setVariable with id 1, stores the handler and requests a rebind. executeBindings attaches the
 * callback to btnSubmit when bit 0x2 is set. A click reads whatever handler is current at that
 * moment, so replacing the handler never requires re-attaching the listener.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class ActivityRateDialogBindingImpl extends ActivityRateDialogBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 are not
        // listed here; the constructor's casts show they hold the root ConstraintLayout and
        // btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.linear_header, 4);
        sViewsWithIds.put(R.id.details_countryimg, 5);
        sViewsWithIds.put(R.id.tv_hostname, 6);
        sViewsWithIds.put(R.id.tv_hostId, 7);
        sViewsWithIds.put(R.id.img_heart, 8);
        sViewsWithIds.put(R.id.tv_rateing, 9);
        sViewsWithIds.put(R.id.tv_call_duration, 10);
        sViewsWithIds.put(R.id.over_box, 11);
        sViewsWithIds.put(R.id.linear_header2, 12);
        sViewsWithIds.put(R.id.RatingBar, 13);
        sViewsWithIds.put(R.id.gridview, 14);
        sViewsWithIds.put(R.id.tv_Tag1, 15);
        sViewsWithIds.put(R.id.tv_Tag2, 16);
        sViewsWithIds.put(R.id.tv_Tag3, 17);
        sViewsWithIds.put(R.id.linear_header3, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ActivityRateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index, 18, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.GridView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2 and requests a rebind, so the first executeBindings pass attaches
        // mCallback68 to btnSubmit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, leaving only bit 0x2, the
                // bit executeBindings tests before attaching the click callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setClickListener reports through notifyPropertyChanged. Any
        // other id leaves state untouched and returns false, telling the caller the variable was
        // not taken.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.RateDialogActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.RateDialogActivity.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings acts only on 0x2. The
            // click path reads mClickListener directly, so a new handler takes effect on the next
            // click without a rebind.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and zeroes the flags under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.RateDialogActivity.EventHandler clickListener = mClickListener;
        // After construction plus a setClickListener call, dirtyFlags is 0x3 and this test passes.
        // A later setClickListener alone gives 0x1, which skips re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.mivario.chat.activity.RateDialogActivity.EventHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no handler set, a click on btnSubmit does nothing.
        if (clickListenerJavaLangObjectNull) {

            clickListener.sendRating();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
        flag mapping end*/
}
