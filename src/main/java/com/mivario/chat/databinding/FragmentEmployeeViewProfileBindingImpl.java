/*
 * Binds a profile layout: it maps 22 views into the base class, keeps a response object and a
 * click handler as variables, and routes taps on three views to that handler. The setters record a
 * dirty bit and request a rebind. executeBindings reads and clears the bits under the object lock,
 * and attaches the click listeners only when bit 0x4 is set, which invalidateAll does at
 * construction. Each listener carries a source id from 1 to 3 and calls back into
 * _internalCallbackOnClick, which looks up the current handler when the tap happens.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class FragmentEmployeeViewProfileBindingImpl extends FragmentEmployeeViewProfileBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. Slots 4 to 21 are found by view id, while slot 0 (the
        // root) and slots 1 to 3 (the three click targets) are found through their layout tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_user, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.call_rate_tv, 6);
        sViewsWithIds.put(R.id.city_name, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.cv_video, 9);
        sViewsWithIds.put(R.id.img_user, 10);
        sViewsWithIds.put(R.id.indicator_dot, 11);
        sViewsWithIds.put(R.id.rv_giftshow, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.search_loader, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tvAge, 16);
        sViewsWithIds.put(R.id.tv_gifrecmsg, 17);
        sViewsWithIds.put(R.id.userIdEmp, 18);
        sViewsWithIds.put(R.id.userNameEmp, 19);
        sViewsWithIds.put(R.id.viewpager, 20);
        sViewsWithIds.put(R.id.vv_video, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentEmployeeViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots in all: the root, three tagged click targets and the eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout, or construction fails with
        // ClassCastException; the arguments follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.VideoView) bindings[21]
            );
        this.addFriend.setTag(null);
        this.chatBtn.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one executeBindings checks before attaching the click listeners,
                // so calling this reattaches them on the next pass.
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
        // Ids 3 and 1 match the notifyPropertyChanged calls in setResponse and setClickListener.
        // Any other id returns false, so the caller can tell it was not taken, and an object of
        // the wrong type throws ClassCastException from the cast.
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
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.ViewProfile.EventHandler ClickListener) {
        // Takes effect at the next tap even before a rebind, because each click callback reads
        // mClickListener when it fires.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock: a setter that runs afterwards sets its bit again
            // and requests another pass, so no change is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only with 0x4 in the snapshot, that is after construction or invalidateAll;
            // bits 0x1 and 0x2 from the setters do not reattach the listeners.
            this.imgBack.setOnClickListener(mCallback1);
            this.chatBtn.setOnClickListener(mCallback2);
            this.addFriend.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying to a local keeps the null check and the call on the same reference. With
                // no handler the tap does nothing, and an unknown source id falls through the
                // switch.
                com.mivario.chat.activity.ViewProfile.EventHandler response = mClickListener;
                if (response != null) {
                    // Source 1 is the listener attached to imgBack.
                    response.onBack();
                }
                break;
            }
            case 2: {
                com.mivario.chat.activity.ViewProfile.EventHandler response = mClickListener;
                if (response != null) {
                    // Source 2 comes from chatBtn.
                    response.gotoChatConversation();
                }
                break;
            }
            case 3: {
                com.mivario.chat.activity.ViewProfile.EventHandler response = mClickListener;
                if (response != null) {
                    // Source 3 comes from addFriend.
                    response.addToFav();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
