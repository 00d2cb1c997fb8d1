/*
 * Connects the settings screen's views to a click handler. The constructor resolves the views into
 * a 20-slot array, wraps twelve of them in numbered click callbacks, and schedules a first bind.
 * executeBindings attaches those callbacks on a pass where the 0x2 flag is set. Each click is then
 * routed through _internalCallbackOnClick, which reads the current handler and calls the method
 * that matches the callback's number. The handler is stored by setClickListener and read only at
 * click time, so it can be set or replaced after the listeners are attached without attaching them
 * again. The dirty flags are always read and written under the instance lock.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * Implements the callback listener interface so that each numbered OnClickListener built with this
 * instance reports its clicks back here.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Views found only by resource id take the fixed slots 13 to 19 of the bindings array.
        // Slots 0 to 12 hold the views this class binds, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout_setting, 13);
        sViewsWithIds.put(R.id.setting_back, 14);
        sViewsWithIds.put(R.id.tv_setting, 15);
        sViewsWithIds.put(R.id.tv_cacheSize, 16);
        sViewsWithIds.put(R.id.arrow_clear_cache, 17);
        sViewsWithIds.put(R.id.v_support, 18);
        sViewsWithIds.put(R.id.v_ticket, 19);
    }
    /**
     * The twelve callback fields are fixed for the life of the binding. Each carries the number
     * that selects a handler method in _internalCallbackOnClick, and the number in a field's name
     * is not that number: mCallback74 carries 1, for example.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * The array size 20 must cover the highest slot used, which is 19 for the v_ticket view.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches the empty switch in
        // onFieldChange. Each slot is cast to the view type the superclass expects, so a layout
        // with a different view type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Once mapBindings has filled the array, the tags on the views in slots 0 to 12 are reset
        // to null.
        this.aboutMe.setTag(null);
        this.accountInfo.setTag(null);
        this.changePassword.setTag(null);
        this.clearCache.setTag(null);
        this.complain.setTag(null);
        this.deleteAccount.setTag(null);
        this.logout.setTag(null);
        this.privacyPolicy.setTag(null);
        this.rateZeeplive.setTag(null);
        this.rlSupport.setTag(null);
        this.settingLay.setTag(null);
        this.switchAccount.setTag(null);
        this.viewTickets.setTag(null);
        // Ties this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.mivario.chat.generated.callback.OnClickListener(this, 6);
        mCallback77 = new com.mivario.chat.generated.callback.OnClickListener(this, 4);
        mCallback74 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.mivario.chat.generated.callback.OnClickListener(this, 11);
        mCallback82 = new com.mivario.chat.generated.callback.OnClickListener(this, 9);
        mCallback80 = new com.mivario.chat.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.mivario.chat.generated.callback.OnClickListener(this, 5);
        mCallback76 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.mivario.chat.generated.callback.OnClickListener(this, 12);
        mCallback75 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.mivario.chat.generated.callback.OnClickListener(this, 10);
        mCallback81 = new com.mivario.chat.generated.callback.OnClickListener(this, 8);
        // Marks the first full bind as pending; no listener is attached until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings acts on the 0x2 bit only.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so after setClickListener this returns true even
            // though the 0x1 bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler. Any other id is ignored and reported with false, and
        // a value of the wrong type passed with id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.SettingActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.SettingActivity.EventHandler ClickListener) {
        // The handler is read on each click, not during binding, so a new handler takes effect
        // from the next click even before a rebind runs. A null handler makes clicks do nothing.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 records the handler change; executeBindings has no work for this bit on its
            // own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a change is never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A bit set by another thread after
        // this point stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.SettingActivity.EventHandler ClickListener = mClickListener;
        // Only passes that follow invalidateAll have 0x2 set. A pass started only by
        // setClickListener skips this block and leaves the listeners already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose number selects its handler. For example, aboutMe
            // gets mCallback75, number 2, so a tap calls aboutUS(), and complain gets mCallback74,
            // number 1, which calls complaint(). settingLay, at slot 0, gets no callback.
            this.aboutMe.setOnClickListener(mCallback75);
            this.accountInfo.setOnClickListener(mCallback81);
            this.changePassword.setOnClickListener(mCallback85);
            this.clearCache.setOnClickListener(mCallback78);
            this.complain.setOnClickListener(mCallback74);
            this.deleteAccount.setOnClickListener(mCallback84);
            this.logout.setOnClickListener(mCallback83);
            this.privacyPolicy.setOnClickListener(mCallback76);
            this.rateZeeplive.setOnClickListener(mCallback77);
            this.rlSupport.setOnClickListener(mCallback79);
            this.switchAccount.setOnClickListener(mCallback82);
            this.viewTickets.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ClickListener
        com.mivario.chat.activity.SettingActivity.EventHandler ClickListener = mClickListener;
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;



        // The handler was copied into a local, so a change from another thread between this check
        // and the call below cannot cause a null dereference. Clicks that arrive while no handler
        // is set are dropped without effect.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {




            // sourceId is the number fixed when the callback was built. A number outside 1 to 12
            // matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    ClickListener.complaint();
                    break;
                }
                case 2: {
                    ClickListener.aboutUS();
                    break;
                }
                case 3: {
                    ClickListener.privacyPolicy();
                    break;
                }
                case 4: {
                    ClickListener.rateZeeplive();
                    break;
                }
                // Number 5 belongs to mCallback78, which is attached to clearCache.
                case 5: {
                    ClickListener.clear_cache();
                    break;
                }
                // Number 6 belongs to mCallback79, which is attached to rlSupport.
                case 6: {
                    ClickListener.support();
                    break;
                }
                case 7: {
                    ClickListener.viewTicket();
                    break;
                }
                case 8: {
                    ClickListener.accountInfo();
                    break;
                }
                case 9: {
                    ClickListener.switch_account();
                    break;
                }
                case 10: {
                    ClickListener.logout();
                    break;
                }
                case 11: {
                    ClickListener.deleteAccount();
                    break;
                }
                // Number 12 belongs to mCallback85, which is attached to changePassword, the view
                // in slot 12.
                case 12: {
                    ClickListener.changePassword();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
