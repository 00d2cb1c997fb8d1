/*
 * Concrete binding for activity_host_income_report: it maps the layout's views once, hands them to
 * the base class, and routes taps on imgIncomeBack to the handler's backPage. Construction maps 26
 * view slots, clears the tags used to find two of them, creates a single click callback and marks
 * the binding dirty. When the framework runs executeBindings, it reads and clears mDirtyFlags
 * under a lock, then attaches the callback. Because the callback reads mClickListener at tap time,
 * a new handler takes effect without the listener being re-attached.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements Listener so the shared click callback can call back into _internalCallbackOnClick.
 */
public class ActivityHostIncomeReportBindingImpl extends ActivityHostIncomeReportBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no sub-bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.rl_header goes to
        // slot 2, which the private constructor passes on as rlHeader. Slots 0 and 1 are absent
        // because mapBindings finds those two views by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivario.chat.R.id.rl_header, 2);
        sViewsWithIds.put(com.mivario.chat.R.id.rl_top_layout, 3);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_income_report, 4);
        sViewsWithIds.put(com.mivario.chat.R.id.linear_main, 5);
        sViewsWithIds.put(com.mivario.chat.R.id.main_container, 6);
        sViewsWithIds.put(com.mivario.chat.R.id.user_image, 7);
        sViewsWithIds.put(com.mivario.chat.R.id.host_name, 8);
        sViewsWithIds.put(com.mivario.chat.R.id.host_id, 9);
        sViewsWithIds.put(com.mivario.chat.R.id.spinner_date, 10);
        sViewsWithIds.put(com.mivario.chat.R.id.img_arrow, 11);
        sViewsWithIds.put(com.mivario.chat.R.id.linear_main1, 12);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_total, 13);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_total_input, 14);
        sViewsWithIds.put(com.mivario.chat.R.id.img_equal, 15);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_dollar_input, 16);
        sViewsWithIds.put(com.mivario.chat.R.id.linear_main2, 17);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_video, 18);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_videoCoin_input, 19);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_gift, 20);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_giftCoin_input, 21);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_reward, 22);
        sViewsWithIds.put(com.mivario.chat.R.id.tv_rewardCoin_input, 23);
        sViewsWithIds.put(com.mivario.chat.R.id.scrollView_host, 24);
        sViewsWithIds.put(com.mivario.chat.R.id.rv_hostIncome, 25);
    }
    /**
     * One listener instance serves every click from this binding, and its id 1 is handed back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public ActivityHostIncomeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, covering indexes 0 to 25 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHostIncomeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched. Each slot is cast to the
        // type the base constructor expects, so the slot numbers here must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            );
        // These two views were located by their tags; the tags are cleared once mapping is done.
        this.imgIncomeBack.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback125 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        // Must follow creation of mCallback125, because the bind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag executeBindings tests before attaching the listener, and
                // overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including 0x1 left by setClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id tied to the click handler is accepted. Any other id returns false, so the
        // caller can tell nothing was set.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.HostIncomeReportActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.HostIncomeReportActivity.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0x1 on its own does not re-attach the listener, since the callback already
            // reads mClickListener on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set while this pass runs is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        com.mivario.chat.activity.HostIncomeReportActivity.EventHandler clickListener = mClickListener;

        // True after invalidateAll, including the first bind, so the listener is attached up front
        // and again on any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgIncomeBack.setOnClickListener(mCallback125);
        }
    }

    /**
     * sourceId is not checked because mCallback125 is the only callback feeding this method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.mivario.chat.activity.HostIncomeReportActivity.EventHandler clickListener = mClickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A tap before any handler is set, or after it is set to null, is ignored.
        if (clickListenerJavaLangObjectNull) {




            clickListener.backPage();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
        flag mapping end*/
}
