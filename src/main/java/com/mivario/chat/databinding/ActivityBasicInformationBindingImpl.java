/*
 * Concrete binding for activity_basic_information that wires five views to the EventHandler held
 * in mClickListener. The constructor collects the views with mapBindings and creates one
 * OnClickListener per clickable view, each built with this object as its Listener and a numeric
 * source id. It then queues a first binding pass. executeBindings attaches those listeners when
 * the 0x2 flag from invalidateAll is pending. A click arrives in _internalCallbackOnClick with its
 * source id, which reads mClickListener at that moment, so replacing the handler needs no
 * rebinding of the views.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityBasicInformationBindingImpl extends ActivityBasicInformationBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are looked up by id, in slots 6 to 13. Slots 0 to 5 are
        // the root and the five clickable views, which mapBindings fills from their layout tags,
        // giving the array size of 14 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 6);
        sViewsWithIds.put(R.id.add_icon, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.ageView, 9);
        sViewsWithIds.put(R.id.genderView, 10);
        sViewsWithIds.put(R.id.llAgency, 11);
        sViewsWithIds.put(R.id.agency, 12);
        sViewsWithIds.put(R.id.tvAgencyTxt, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback114;

    public ActivityBasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            );
        // Clears the tags that located the root and these five views in mapBindings.
        this.addImageLay.setTag(null);
        this.age.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.mivario.chat.generated.callback.OnClickListener(this, 4);
        mCallback118 = new com.mivario.chat.generated.callback.OnClickListener(this, 5);
        mCallback115 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callbacks exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it, and it is the only flag that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because mDirtyFlags
        // starts with all bits set.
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
        // 1 is the same id passed to notifyPropertyChanged in setClickListener. A value of another
        // type fails the cast with a ClassCastException, and any other id returns false without
        // changing anything.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.BasicInformation.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.BasicInformation.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0x1 alone leaves the view listeners untouched in executeBindings. The callbacks
            // read mClickListener when clicked, so the new handler takes effect on the next click.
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
            // Snapshot and reset happen under one lock, so a flag set while this pass runs stays
            // in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.BasicInformation.EventHandler clickListener = mClickListener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.addImageLay.setOnClickListener(mCallback115);
            this.age.setOnClickListener(mCallback116);
            this.back.setOnClickListener(mCallback114);
            this.mboundView4.setOnClickListener(mCallback117);
            this.next.setOnClickListener(mCallback118);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 to 5 match no case and are ignored. In every case a null handler makes
        // the click a no-op.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.mivario.chat.activity.BasicInformation.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.gender();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.mivario.chat.activity.BasicInformation.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.confirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mivario.chat.activity.BasicInformation.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.image();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mivario.chat.activity.BasicInformation.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.age();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mivario.chat.activity.BasicInformation.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
