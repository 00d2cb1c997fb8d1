/*
 * Concrete binding for the income report layout: it finds every view once, hands them to the
 * abstract parent, and turns clicks on the back arrow and the redeem button into calls on the
 * bound event handler. The static sViewsWithIds table maps view IDs to slots in the bindings array
 * that mapBindings fills. Slots 0 to 2 are not in that table; they are the views whose tags the
 * constructor resets. Two OnClickListener objects created in the constructor share one dispatch
 * method, _internalCallbackOnClick, and are told apart by source ID. A dirty-flag word guarded by
 * synchronized(this) records what changed, and executeBindings consumes it to attach the
 * listeners.
 */
package com.mivario.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;
import com.mivario.chat.generated.callback.OnClickListener;

public class ActivityIncomeReportBindingImpl extends ActivityIncomeReportBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. The indices must be unique and below
        // 53, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_operate, 3);
        sViewsWithIds.put(R.id.tv_pre, 4);
        sViewsWithIds.put(R.id.tv_nxt, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.heading, 7);
        sViewsWithIds.put(R.id.available_coins, 8);
        sViewsWithIds.put(R.id.threshold_progressbar, 9);
        sViewsWithIds.put(R.id.progress_percent, 10);
        sViewsWithIds.put(R.id.current_bal, 11);
        sViewsWithIds.put(R.id.fab, 12);
        sViewsWithIds.put(R.id.rv_transaction_list, 13);
        sViewsWithIds.put(R.id.layout_weekreport, 14);
        sViewsWithIds.put(R.id.natural_week_head, 15);
        sViewsWithIds.put(R.id.linear_card_natural_week, 16);
        sViewsWithIds.put(R.id.row_one, 17);
        sViewsWithIds.put(R.id.tv_videoCoin, 18);
        sViewsWithIds.put(R.id.tv_inputVideoCoinNaturalWeek, 19);
        sViewsWithIds.put(R.id.row_two, 20);
        sViewsWithIds.put(R.id.tv_audioCoin, 21);
        sViewsWithIds.put(R.id.tv_inputAudioCoinNaturalWeek, 22);
        sViewsWithIds.put(R.id.row_three, 23);
        sViewsWithIds.put(R.id.tv_giftCoin, 24);
        sViewsWithIds.put(R.id.tv_inputGiftCoinNaturalWeek, 25);
        sViewsWithIds.put(R.id.row_four, 26);
        sViewsWithIds.put(R.id.tv_totalCoin, 27);
        sViewsWithIds.put(R.id.tv_inputTotalCoinNaturalWeek, 28);
        sViewsWithIds.put(R.id.view_one, 29);
        sViewsWithIds.put(R.id.layout_last_weekreport, 30);
        sViewsWithIds.put(R.id.last_weekReport_head, 31);
        sViewsWithIds.put(R.id.linear_card_last_week, 32);
        sViewsWithIds.put(R.id.row_today_one, 33);
        sViewsWithIds.put(R.id.tv_videoCoinLastWeek, 34);
        sViewsWithIds.put(R.id.tv_inputVideoCoinLastWeek, 35);
        sViewsWithIds.put(R.id.row_today_two, 36);
        sViewsWithIds.put(R.id.tv_audioCoinLastWeek, 37);
        sViewsWithIds.put(R.id.tv_inputAudioCoinLastWeek, 38);
        sViewsWithIds.put(R.id.row_today_three, 39);
        sViewsWithIds.put(R.id.tv_giftCoinLastWeek, 40);
        sViewsWithIds.put(R.id.tv_inputGiftCoinLastWeek, 41);
        sViewsWithIds.put(R.id.row_today_four, 42);
        sViewsWithIds.put(R.id.tv_totalCoinLastWeek, 43);
        sViewsWithIds.put(R.id.tv_inputTotalCoinLastWeek, 44);
        sViewsWithIds.put(R.id.view_two, 45);
        sViewsWithIds.put(R.id.rl_accountinfoMAIN, 46);
        sViewsWithIds.put(R.id.tv_accountinfotext, 47);
        sViewsWithIds.put(R.id.img_closeMAIN, 48);
        sViewsWithIds.put(R.id.tv_thisweek, 49);
        sViewsWithIds.put(R.id.btn_thisweek, 50);
        sViewsWithIds.put(R.id.btn_lastweek, 51);
        sViewsWithIds.put(R.id.tv_lastweek, 52);
    }
    /**
     * Routes to source 2, the redeem button; it is created once and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Routes to source 1, the back arrow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityIncomeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 53 slots. Slot 0 is the root, and slots 3 to 52
        // are filled from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one slot for one parent constructor parameter; for example, slot 2
        // becomes btnRedeemCoins and slot 1 becomes ivBackArrow. The 0 tells the parent there are
        // no observable fields, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[50]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[45]
            );
        // Resets the tags of the three tag-tracked views once mapping is done, leaving them free
        // for other code.
        this.btnRedeemCoins.setTag(null);
        this.ivBackArrow.setTag(null);
        this.rlMain.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can find it from the root
        // later.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the rebind it requests installs
        // them on the views.
        mCallback120 = new OnClickListener(this, 2);
        mCallback119 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the flag that means a full rebind; on
                // construction this replaces the field's all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is recognised, and it is routed to setClickListener. Any other ID
        // returns false so the caller knows it was ignored, and a value of the wrong type makes
        // the cast throw.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.IncomeReport.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.IncomeReport.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets flag 0x1, though executeBindings only acts on 0x2. The new handler still takes
            // effect because the callbacks read mClickListener when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during binding set fresh
            // flags and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.IncomeReport.EventHandler clickListener = mClickListener;
        // Only a full invalidation attaches the listeners. For example, flags equal to 0x1 alone
        // (from setClickListener) skip this block, while 0x3 enters it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRedeemCoins.setOnClickListener(mCallback120);
            this.ivBackArrow.setOnClickListener(mCallback119);
        }
    }

    // source 1: back arrow, source 2: redeem button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mivario.chat.activity.IncomeReport.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // If no handler is bound, a click on the back arrow does nothing.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.closeActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mivario.chat.activity.IncomeReport.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // The redeem button gets the same null guard before it calls redeemCoins.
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
