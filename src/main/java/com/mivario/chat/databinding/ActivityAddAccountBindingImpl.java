/*
 * Implements the add-account binding: it maps the inflated view tree into the fields of
 * ActivityAddAccountBinding, keeps a bitmask of pending changes, and routes clicks from five views
 * to the click handler. The constructor collects the views into a 43-slot array, clears the tags
 * of the views in slots 0 to 5, and creates five click callbacks with source ids 1 to 5. It then
 * calls invalidateAll so that the first executeBindings attaches those callbacks. Each click lands
 * in _internalCallbackOnClick, which reads mClickListener at click time, so replacing the handler
 * needs no reattachment. Every read and write of mDirtyFlags holds this object's lock.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_layout, 6);
        sViewsWithIds.put(R.id.tv_bank_transfer, 7);
        sViewsWithIds.put(R.id.linear_about, 8);
        sViewsWithIds.put(R.id.rl_user_name, 9);
        sViewsWithIds.put(R.id.tv_User_name, 10);
        sViewsWithIds.put(R.id.et_user_name, 11);
        sViewsWithIds.put(R.id.tv_error0, 12);
        sViewsWithIds.put(R.id.rl_country_name, 13);
        sViewsWithIds.put(R.id.tv_country_name, 14);
        sViewsWithIds.put(R.id.tv_country_name_input, 15);
        sViewsWithIds.put(R.id.tv_error_country, 16);
        sViewsWithIds.put(R.id.rl_bank_name, 17);
        sViewsWithIds.put(R.id.tv_bank_code, 18);
        sViewsWithIds.put(R.id.tv_bank_code_input, 19);
        sViewsWithIds.put(R.id.tv_error1, 20);
        sViewsWithIds.put(R.id.rl_ifsc, 21);
        sViewsWithIds.put(R.id.tv_ifsc_code, 22);
        sViewsWithIds.put(R.id.et_ifsc_code, 23);
        sViewsWithIds.put(R.id.tv_error2, 24);
        sViewsWithIds.put(R.id.rl_bank_account, 25);
        sViewsWithIds.put(R.id.tv_bank_account, 26);
        sViewsWithIds.put(R.id.et_account_number, 27);
        sViewsWithIds.put(R.id.tv_error3, 28);
        sViewsWithIds.put(R.id.rl_address, 29);
        sViewsWithIds.put(R.id.tv_address, 30);
        sViewsWithIds.put(R.id.et_user_address, 31);
        sViewsWithIds.put(R.id.tv_error4, 32);
        sViewsWithIds.put(R.id.rl_email, 33);
        sViewsWithIds.put(R.id.tv_email, 34);
        sViewsWithIds.put(R.id.et_email_id, 35);
        sViewsWithIds.put(R.id.tv_error5, 36);
        sViewsWithIds.put(R.id.rl_phone, 37);
        sViewsWithIds.put(R.id.tv_phone, 38);
        sViewsWithIds.put(R.id.et_phone_number, 39);
        sViewsWithIds.put(R.id.tv_error6, 40);
        sViewsWithIds.put(R.id.tv_1, 41);
        sViewsWithIds.put(R.id.tv_2, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayout from slot 3. It has no public field and receives the callback that calls
     * chooseBank.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 43-element array, with one slot for each index
        // from 0 to 42 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast takes the slot of its view, for example
        // btnSaveDetails from slot 5 and etAccountNumber from slot 27, as listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.mivario.chat.utils.CustomButton) bindings[5]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            );
        // Resets the tag of each view taken from slots 0 to 5, the slots that have no entry in
        // sViewsWithIds.
        this.btnSaveDetails.setTag(null);
        this.imgAgencyBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.saveBtn.setTag(null);
        this.tvEpay.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.mivario.chat.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.mivario.chat.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2 and schedules the first executeBindings,
        // which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone makes executeBindings reattach the
                // listeners, and a pending 0x1 is dropped because that bit selects no work in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClickListener, even though that
            // bit alone attaches nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted. Any other id leaves the binding unchanged and
        // returns false. For id 1, an object that is not an EventHandler throws a
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.AddAccountActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.AddAccountActivity.EventHandler ClickListener) {
        // Clicks read this field when they happen, so the new handler applies from the next click
        // on, even before the rebind runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only bit 0x1, so the rebind that follows does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A change that arrives
            // during this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.AddAccountActivity.EventHandler clickListener = mClickListener;

        // Only a pass after invalidateAll attaches the five listeners, such as the first pass
        // triggered by the constructor. A mask of 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSaveDetails.setOnClickListener(mCallback16);
            this.imgAgencyBack.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback14);
            this.saveBtn.setOnClickListener(mCallback13);
            this.tvEpay.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback at construction: 1 is imgAgencyBack to
        // backPage, 2 is saveBtn to saveData, 3 is the slot-3 LinearLayout to chooseBank, 4 is
        // tvEpay to openEpayAccount, and 5 is btnSaveDetails to saveDetails. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // The field is copied into a local once, so the null check and the call use the
                // same handler even if setClickListener runs in between.
                com.mivario.chat.activity.AddAccountActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no handler set, the click is ignored rather than throwing.
                if (clickListenerJavaLangObjectNull) {




                    clickListener.backPage();
                }
                break;
            }
            case 2: {
                com.mivario.chat.activity.AddAccountActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.saveData();
                }
                break;
            }
            case 3: {
                com.mivario.chat.activity.AddAccountActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.chooseBank();
                }
                break;
            }
            case 4: {
                com.mivario.chat.activity.AddAccountActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.openEpayAccount();
                }
                break;
            }
            case 5: {
                com.mivario.chat.activity.AddAccountActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.saveDetails();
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
