/*
 * Binds the income report screen's layout to its click handler. The static id table tells the
 * library's mapBindings which of the 88 view slots each view id fills, the constructor hands those
 * views to the superclass and wires two click callbacks, and a dirty-flag word records what must
 * be re-applied. Setting the listener or invalidating everything marks flags and requests a
 * rebind. executeBindings later snapshots and clears the flags under the object lock and attaches
 * the callbacks only on a full rebind. Clicks return through _internalCallbackOnClick, which reads
 * the current listener at click time and routes source 1 to closeActivity and source 2 to
 * redeemCoins.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class FragmentIncomeReportBindingImpl extends FragmentIncomeReportBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 3 to 87. Slots 0, 1 and
     * 2 have no entry here, so mapBindings must find those views some other way; slot 0 becomes
     * the root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.ll_operate, 4);
        sViewsWithIds.put(R.id.tv_pre, 5);
        sViewsWithIds.put(R.id.tv_nxt, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.header_layout_setting, 8);
        sViewsWithIds.put(R.id.heading, 9);
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.available_coins, 11);
        sViewsWithIds.put(R.id.threshold_progressbar, 12);
        sViewsWithIds.put(R.id.progress_percent, 13);
        sViewsWithIds.put(R.id.current_bal, 14);
        sViewsWithIds.put(R.id.fab, 15);
        sViewsWithIds.put(R.id.transaction_list, 16);
        sViewsWithIds.put(R.id.img_bean, 17);
        sViewsWithIds.put(R.id.tv_balancemsg, 18);
        sViewsWithIds.put(R.id.tv_beandata, 19);
        sViewsWithIds.put(R.id.img_hint, 20);
        sViewsWithIds.put(R.id.tv_earningmsg, 21);
        sViewsWithIds.put(R.id.tv_earningdata, 22);
        sViewsWithIds.put(R.id.tv_dollardata, 23);
        sViewsWithIds.put(R.id.ll_paymentmethod, 24);
        sViewsWithIds.put(R.id.ll_level, 25);
        sViewsWithIds.put(R.id.tv_todaytotalcoin, 26);
        sViewsWithIds.put(R.id.tv_todayvideocoin, 27);
        sViewsWithIds.put(R.id.tv_todayaudiocoin, 28);
        sViewsWithIds.put(R.id.tv_lwtotalcoin, 29);
        sViewsWithIds.put(R.id.tv_lwtotalvideocoin, 30);
        sViewsWithIds.put(R.id.tv_lwtotalaudiocoin, 31);
        sViewsWithIds.put(R.id.tv_agencyname, 32);
        sViewsWithIds.put(R.id.layout_today, 33);
        sViewsWithIds.put(R.id.natural_today, 34);
        sViewsWithIds.put(R.id.linear_card_natural_today, 35);
        sViewsWithIds.put(R.id.row_one_today, 36);
        sViewsWithIds.put(R.id.tv_videoCoin_today, 37);
        sViewsWithIds.put(R.id.tv_inputVideoCoinNatural_today, 38);
        sViewsWithIds.put(R.id.row_two_today, 39);
        sViewsWithIds.put(R.id.tv_audioCoin_today, 40);
        sViewsWithIds.put(R.id.tv_inputAudioCoinNatural_today, 41);
        sViewsWithIds.put(R.id.row_three_today, 42);
        sViewsWithIds.put(R.id.tv_giftCoin_today, 43);
        sViewsWithIds.put(R.id.tv_inputGiftCoinNatural_today, 44);
        sViewsWithIds.put(R.id.row_four_today, 45);
        sViewsWithIds.put(R.id.tv_totalCoin_today, 46);
        sViewsWithIds.put(R.id.tv_inputTotalCoinNatural_today, 47);
        sViewsWithIds.put(R.id.view_one_today, 48);
        sViewsWithIds.put(R.id.layout_weekreport, 49);
        sViewsWithIds.put(R.id.natural_week_head, 50);
        sViewsWithIds.put(R.id.linear_card_natural_week, 51);
        sViewsWithIds.put(R.id.row_one, 52);
        sViewsWithIds.put(R.id.tv_videoCoin, 53);
        sViewsWithIds.put(R.id.tv_inputVideoCoinNaturalWeek, 54);
        sViewsWithIds.put(R.id.row_two, 55);
        sViewsWithIds.put(R.id.tv_audioCoin, 56);
        sViewsWithIds.put(R.id.tv_inputAudioCoinNaturalWeek, 57);
        sViewsWithIds.put(R.id.row_three, 58);
        sViewsWithIds.put(R.id.tv_giftCoin, 59);
        sViewsWithIds.put(R.id.tv_inputGiftCoinNaturalWeek, 60);
        sViewsWithIds.put(R.id.row_four, 61);
        sViewsWithIds.put(R.id.tv_totalCoin, 62);
        sViewsWithIds.put(R.id.tv_inputTotalCoinNaturalWeek, 63);
        sViewsWithIds.put(R.id.view_one, 64);
        sViewsWithIds.put(R.id.layout_last_weekreport, 65);
        sViewsWithIds.put(R.id.last_weekReport_head, 66);
        sViewsWithIds.put(R.id.linear_card_last_week, 67);
        sViewsWithIds.put(R.id.row_today_one, 68);
        sViewsWithIds.put(R.id.tv_videoCoinLastWeek, 69);
        sViewsWithIds.put(R.id.tv_inputVideoCoinLastWeek, 70);
        sViewsWithIds.put(R.id.row_today_two, 71);
        sViewsWithIds.put(R.id.tv_audioCoinLastWeek, 72);
        sViewsWithIds.put(R.id.tv_inputAudioCoinLastWeek, 73);
        sViewsWithIds.put(R.id.row_today_three, 74);
        sViewsWithIds.put(R.id.tv_giftCoinLastWeek, 75);
        sViewsWithIds.put(R.id.tv_inputGiftCoinLastWeek, 76);
        sViewsWithIds.put(R.id.row_today_four, 77);
        sViewsWithIds.put(R.id.tv_totalCoinLastWeek, 78);
        sViewsWithIds.put(R.id.tv_inputTotalCoinLastWeek, 79);
        sViewsWithIds.put(R.id.view_two, 80);
        sViewsWithIds.put(R.id.rl_accountinfoMAIN, 81);
        sViewsWithIds.put(R.id.tv_accountinfotext, 82);
        sViewsWithIds.put(R.id.img_closeMAIN, 83);
        sViewsWithIds.put(R.id.tv_thisweek, 84);
        sViewsWithIds.put(R.id.btn_thisweek, 85);
        sViewsWithIds.put(R.id.btn_lastweek, 86);
        sViewsWithIds.put(R.id.tv_lastweek, 87);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Holds a click callback, like mCallback65. Each is built once in the constructor with its own
     * source id (1 or 2) and reused across every rebind.
     */
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the root and fills an array of 88 slots, indices 0 to 87, which matches
     * the highest slot in sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentIncomeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which agrees with onFieldChange tracking
        // none. Each cast must match the view type held at that slot. Changing the order here or
        // in the superclass puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[86]
            , (android.widget.Button) bindings[85]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[80]
            );
        // Clears the tags on the views that were bound by slot rather than by id. setRootTag then
        // records this binding on the root view.
        this.backArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redeemCoins.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick. Both
        // callbacks exist before invalidateAll runs, so the first binding pass never attaches a
        // null listener.
        mCallback66 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        // By now the field initializer has already set mDirtyFlags to all ones. invalidateAll
        // narrows it to the full-rebind flag 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings acts on. Assigning instead of OR-ing drops
                // a pending 0x1, which executeBindings never reads anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings zeroes the word.
     * The lock is held only for the read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the click listener. Any other id returns false so the caller knows this
     * binding has no such variable. A value of the wrong type for id 1 throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.mivario.chat.fragment.IncomeReportFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets flag 0x1, notifies observers of property 1 and requests a rebind.
     * The new handler takes effect even before that rebind, because the click callbacks read
     * mClickListener when a click arrives. Passing null makes both clicks do nothing.
     */
    @Override
    public void setClickListener(@Nullable com.mivario.chat.fragment.IncomeReportFragment.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because the binding observes no fields, so no outside change marks it dirty
     * through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a flag set while views are being updated
     * survives for the next pass. Only a full rebind (0x2) attaches the two callbacks. A lone
     * listener change (0x1, as after setClickListener) touches no views, because the callbacks
     * already look the listener up at click time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.fragment.IncomeReportFragment.EventHandler clickListener = mClickListener;

        if ((dirtyFlags & 0x2L) != 0) {

            this.backArrow.setOnClickListener(mCallback65);
            this.redeemCoins.setOnClickListener(mCallback66);
        }
    }

    /**
     * Both click callbacks call this with the source id they were built with. Each case copies
     * mClickListener into a local once, so clearing the handler between the null check and the
     * call cannot cause a NullPointerException. An unknown source id matches no case and does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback65, attached to backArrow, and leads to closeActivity.
            case 1: {
                com.mivario.chat.fragment.IncomeReportFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no handler set, the click is ignored.
                if (clickListenerJavaLangObjectNull) {




                    clickListener.closeActivity();
                }
                break;
            }
            // Source 2 is mCallback66, attached to redeemCoins, and leads to the handler's
            // redeemCoins.
            case 2: {
                com.mivario.chat.fragment.IncomeReportFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.redeemCoins();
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
