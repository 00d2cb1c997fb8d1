/*
 * Concrete binding for activity_wallet that finds twenty-one views, wires three of them to click
 * callbacks, and forwards each click to a WalletActivity.EventHandler method. The constructor
 * fills a 21-slot array, passes the typed views up, creates one callback per clickable view with
 * its own source id, and calls invalidateAll. The first executeBindings then attaches the
 * callbacks. _internalCallbackOnClick switches on the source id to choose the handler method, and
 * mDirtyFlags, guarded by the object lock, records which bindings still have to run.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 4 to 20; slots 0 to 3 (root RelativeLayout, imgAgencyBack,
        // linear1, rlBankTransfer) are found by their layout tags because those are the views that
        // get bindings. For example R.id.spinner_transactionType maps to 13, the slot cast to
        // Spinner below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_layout, 4);
        sViewsWithIds.put(R.id.tv_bank_transfer, 5);
        sViewsWithIds.put(R.id.linear_about, 6);
        sViewsWithIds.put(R.id.rl_country, 7);
        sViewsWithIds.put(R.id.tv_country_name, 8);
        sViewsWithIds.put(R.id.tv_country_name_input, 9);
        sViewsWithIds.put(R.id.rl_transactionType, 10);
        sViewsWithIds.put(R.id.linear_transaction, 11);
        sViewsWithIds.put(R.id.tv_transactionType, 12);
        sViewsWithIds.put(R.id.spinner_transactionType, 13);
        sViewsWithIds.put(R.id.linear2, 14);
        sViewsWithIds.put(R.id.tv_ifsc_code, 15);
        sViewsWithIds.put(R.id.tv_bank_transfer_bind, 16);
        sViewsWithIds.put(R.id.rl_e_pay, 17);
        sViewsWithIds.put(R.id.linear3, 18);
        sViewsWithIds.put(R.id.tv_e_pay, 19);
        sViewsWithIds.put(R.id.tv_e_pay_bind, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 matches the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags on the four tag-found views so they can hold other tags; the root
        // then receives this binding via setRootTag.
        this.imgAgencyBack.setTag(null);
        this.linear1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBankTransfer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value with flag 1 alone, which makes
                // the next executeBindings attach all three click callbacks.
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
        // variable id 1: clickListener
        if (1 == variableId) {
            // Variable id 1 is clickListener; an object of another type throws ClassCastException,
            // and any other id returns false.
            setClickListener((com.mivario.chat.epayactivity.WalletActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.epayactivity.WalletActivity.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only flag 0, which executeBindings ignores, because clicks read mClickListener
            // when they happen rather than at bind time.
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
            // Taking the flags and zeroing them under the lock lets a concurrent setter queue its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.epayactivity.WalletActivity.EventHandler clickListener = mClickListener;
        // Runs on the first pass after invalidateAll; later passes triggered only by
        // setClickListener leave the listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgAgencyBack.setOnClickListener(mCallback2);
            this.linear1.setOnClickListener(mCallback3);
            this.rlBankTransfer.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click, so a handler swapped after binding still receives later clicks, and
        // a null handler turns every click into a no-op.
        com.mivario.chat.epayactivity.WalletActivity.EventHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Example: tapping linear1 arrives with source id 2, as set on mCallback3, and calls
        // chooseCountry; an id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.addBankDetails();
                }
                break;
            }
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.backPage();
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.chooseCountry();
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
