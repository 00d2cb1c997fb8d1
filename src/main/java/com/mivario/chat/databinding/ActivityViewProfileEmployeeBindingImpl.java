/*
 * Connects the employee profile layout to a click handler for two views, back and report. It also
 * stores a response object that no view reads. The constructor fills a 23-slot view array, keeps
 * the root, back and report views, makes one callback for each with source ids 1 and 2, and
 * schedules a first pass. That pass attaches the callbacks. _internalCallbackOnClick then forwards
 * each tap to whatever handler is current at that moment. mDirtyFlags is read and written under a
 * lock on this object.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

/**
 * Acts as the listener for both callbacks, so taps come back here tagged with a source id.
 */
public class ActivityViewProfileEmployeeBindingImpl extends ActivityViewProfileEmployeeBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_video, 3);
        sViewsWithIds.put(R.id.search_loader, 4);
        sViewsWithIds.put(R.id.vv_video, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.img_user, 9);
        sViewsWithIds.put(R.id.indicator_dot, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.call_rate_tv, 13);
        sViewsWithIds.put(R.id.user_name, 14);
        sViewsWithIds.put(R.id.user_id, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.city_name, 17);
        sViewsWithIds.put(R.id.tv_gifrecmsg, 18);
        sViewsWithIds.put(R.id.rv_giftshow, 19);
        sViewsWithIds.put(R.id.about_user, 20);
        sViewsWithIds.put(R.id.chat_btn, 21);
        sViewsWithIds.put(R.id.add_friend, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Kept here rather than in the superclass, because only this class attaches their click
     * listeners.
     */
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.ImageView imgReport;
    // listeners
    private final android.view.View.OnClickListener mBackCallback;
    private final android.view.View.OnClickListener mReportUserCallback;

    /**
     * Bit 0x2 means the click handler was replaced and bit 0x4 means everything must be rebound.
     * The starting value -1 sets every bit until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityViewProfileEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 entries, covering indices 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityViewProfileEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.VideoView) bindings[5]
            );
        // Indices 0 to 2 are found by tag; each tag is cleared once its view is stored.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.imgReport = (android.widget.ImageView) bindings[2];
        this.imgReport.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mReportUserCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        // Without this first pass, neither image would ever respond to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers the change tracked by 0x2.
                mDirtyFlags = 0x4L;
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
        // Id 3 sets the response and id 1 sets the click handler. Any other id returns false.
        if (3 == variableId) {
            setResponse((com.mivario.chat.response.UserListResponse.Data) variable);
        }
        else if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.ViewProfile.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.mivario.chat.response.UserListResponse.Data Response) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no binding pass
        // follows this call.
        this.mResponse = Response;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.ViewProfile.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks the handler change. executeBindings does not act on this bit by itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves any change made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
        // Example: after construction the flags are 0x4, so both listeners are attached. A later
        // setClickListener leaves 0x2, and 0x2 & 0x4 is 0, so nothing is rewired. Taps still reach
        // the new handler because the callbacks read it at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgBack.setOnClickListener(mBackCallback);
            this.imgReport.setOnClickListener(mReportUserCallback);
        }
    }

    // dispatches a click by the source id given to each callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Id 1 goes to onBack and id 2 goes to reportUser. Any other id falls through and does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A tap with no handler set is dropped.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.reportUser();
                }
            }
        } else {
            com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onBack();
            }
        }
    }
}
