/*
 * Connects the profile-info layout to a click handler. The constructor maps the inflated view tree
 * into 43 slots, passes the typed views to the base class and creates two click callbacks.
 * mDirtyFlags holds the pending work: 0x1 for a new handler and 0x2 for a full rebind, and
 * executeBindings consumes it. Clicks come back through _internalCallbackOnClick, which reads the
 * current handler at click time, so swapping the handler needs no view update.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

public class FragmentProfieInfoBindingImpl extends FragmentProfieInfoBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the constructor casts those
        // same slots. For example, R.id.about_user lands in slot 3, which is the first view passed
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_user, 3);
        sViewsWithIds.put(R.id.audioCallRateTv, 4);
        sViewsWithIds.put(R.id.call_rate_tv, 5);
        sViewsWithIds.put(R.id.charm, 6);
        sViewsWithIds.put(R.id.city_name, 7);
        sViewsWithIds.put(R.id.contributors, 8);
        sViewsWithIds.put(R.id.followers, 9);
        sViewsWithIds.put(R.id.following, 10);
        sViewsWithIds.put(R.id.friends, 11);
        sViewsWithIds.put(R.id.img_copy, 12);
        sViewsWithIds.put(R.id.img_frameProfile, 13);
        sViewsWithIds.put(R.id.is_online, 14);
        sViewsWithIds.put(R.id.levelCharm, 15);
        sViewsWithIds.put(R.id.levelRich, 16);
        sViewsWithIds.put(R.id.liAlbum, 17);
        sViewsWithIds.put(R.id.ll_fflayout, 18);
        sViewsWithIds.put(R.id.mf_age_bg, 19);
        sViewsWithIds.put(R.id.personalLevel, 20);
        sViewsWithIds.put(R.id.profileImg, 21);
        sViewsWithIds.put(R.id.rich, 22);
        sViewsWithIds.put(R.id.richLvlBg, 23);
        sViewsWithIds.put(R.id.rl_bg, 24);
        sViewsWithIds.put(R.id.rv_albumShow, 25);
        sViewsWithIds.put(R.id.rv_giftshow, 26);
        sViewsWithIds.put(R.id.rvRateShow, 27);
        sViewsWithIds.put(R.id.tvAge, 28);
        sViewsWithIds.put(R.id.tv_age1, 29);
        sViewsWithIds.put(R.id.tvContributor, 30);
        sViewsWithIds.put(R.id.tv_followers_input, 31);
        sViewsWithIds.put(R.id.tv_following_input, 32);
        sViewsWithIds.put(R.id.tv_friend, 33);
        sViewsWithIds.put(R.id.tv_friendmsg, 34);
        sViewsWithIds.put(R.id.tv_gifrecmsg, 35);
        sViewsWithIds.put(R.id.tvGiftButtonNext, 36);
        sViewsWithIds.put(R.id.tv_hostId, 37);
        sViewsWithIds.put(R.id.tvProfile, 38);
        sViewsWithIds.put(R.id.tvRate, 39);
        sViewsWithIds.put(R.id.user_id, 40);
        sViewsWithIds.put(R.id.userName, 41);
        sViewsWithIds.put(R.id.viewAniFrame, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentProfieInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 43 slots: 0 for the root, 1 and 2 for views found by binding tags rather than
        // ids, and 3 to 42 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentProfieInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast must match the view type in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[42]
            );
        // Clears the binding tags that mapBindings used to find these views and the root.
        this.nonFavourite.setTag(null);
        this.rlContributors.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 matters to executeBindings, so overwriting a pending 0x1 loses nothing.
                // The lock keeps this write from interleaving with executeBindings reading and
                // clearing the flags.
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
        // Id 1 is the click handler, the same id notified in setClickListener. Other ids return
        // false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.fragment.ProfileInfoFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.fragment.ProfileInfoFragment.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings ignores 0x1, so the rebind below only clears this bit. The new
            // handler, even null, still works because the callbacks read mClickListener on each
            // click.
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
        // Takes a snapshot and clears the flags under the lock, then works outside it, so bits set
        // meanwhile survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.nonFavourite.setOnClickListener(mCallback1);
            this.rlContributors.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on one handler even if it is
                // swapped meanwhile. With no handler, the click is ignored.
                com.mivario.chat.fragment.ProfileInfoFragment.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.addToFav();
                }
                break;
            }
            case 2: {
                // Any sourceId other than 1 or 2 falls through the switch and does nothing.
                com.mivario.chat.fragment.ProfileInfoFragment.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClickContributor();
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
