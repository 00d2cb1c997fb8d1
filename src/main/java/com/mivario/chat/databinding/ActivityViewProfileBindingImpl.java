/*
 * Connects the profile screen's layout to a click handler: it looks up the layout's views and
 * routes taps on seven of them to the matching method of the handler. The constructor fills a
 * 53-slot view array, keeps the views it needs, and makes seven click callbacks, each with a fixed
 * source id. It then schedules a first binding pass, in which executeBindings attaches those
 * callbacks. Each callback reports back through _internalCallbackOnClick. That method reads the
 * current handler at tap time, so replacing the handler later takes effect without rewiring any
 * view. mDirtyFlags is the shared state; it is read and written only under a lock on this object.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

/**
 * Implementing Listener lets each callback object call back into this binding with its own source
 * id, so one switch serves all seven clickable views.
 */
public class ActivityViewProfileBindingImpl extends ActivityViewProfileBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing nested needs binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_video, 8);
        sViewsWithIds.put(R.id.search_loader, 9);
        sViewsWithIds.put(R.id.vv_video, 10);
        sViewsWithIds.put(R.id.cv_broad, 11);
        sViewsWithIds.put(R.id.fl_remote_video, 12);
        sViewsWithIds.put(R.id.cv_broadplay, 13);
        sViewsWithIds.put(R.id.tex_playbroad, 14);
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.collapsing_toolbar, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.ll_online, 18);
        sViewsWithIds.put(R.id.lv_liveAnimation, 19);
        sViewsWithIds.put(R.id.is_online_profile, 20);
        sViewsWithIds.put(R.id.indicator_dot, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.scroll, 23);
        sViewsWithIds.put(R.id.viewAniFrame, 24);
        sViewsWithIds.put(R.id.img_frameProfile, 25);
        sViewsWithIds.put(R.id.profileImgProfile, 26);
        sViewsWithIds.put(R.id.user_name, 27);
        sViewsWithIds.put(R.id.is_online, 28);
        sViewsWithIds.put(R.id.mf_age_bg, 29);
        sViewsWithIds.put(R.id.tv_age, 30);
        sViewsWithIds.put(R.id.llCity, 31);
        sViewsWithIds.put(R.id.city_name, 32);
        sViewsWithIds.put(R.id.llId, 33);
        sViewsWithIds.put(R.id.img_copy, 34);
        sViewsWithIds.put(R.id.tv_age1, 35);
        sViewsWithIds.put(R.id.ll_fflayout, 36);
        sViewsWithIds.put(R.id.friends, 37);
        sViewsWithIds.put(R.id.tv_friend, 38);
        sViewsWithIds.put(R.id.tv_friendmsg, 39);
        sViewsWithIds.put(R.id.following, 40);
        sViewsWithIds.put(R.id.tv_following_input, 41);
        sViewsWithIds.put(R.id.followers, 42);
        sViewsWithIds.put(R.id.tv_followers_input, 43);
        sViewsWithIds.put(R.id.view, 44);
        sViewsWithIds.put(R.id.tabLayout, 45);
        sViewsWithIds.put(R.id.pager, 46);
        sViewsWithIds.put(R.id.bottomLay, 47);
        sViewsWithIds.put(R.id.videoChat, 48);
        sViewsWithIds.put(R.id.img_callimage, 49);
        sViewsWithIds.put(R.id.ll_callinfo, 50);
        sViewsWithIds.put(R.id.ll_tv_callrate, 51);
        sViewsWithIds.put(R.id.audio_chat, 52);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgBack;
    /**
     * imgBack (index 1) and chatLayout (index 7) are held here rather than passed to the
     * superclass, because only this class wires their clicks.
     */
    @NonNull
    private final android.widget.LinearLayout chatLayout;
    // listeners
    private final android.view.View.OnClickListener mChatConversationCallback;
    /**
     * Each callback is final and created once in the constructor. It never holds the handler
     * itself; the handler is read when a tap arrives.
     */
    private final android.view.View.OnClickListener mReportUserCallback;
    private final android.view.View.OnClickListener mClipBoardCallback;
    private final android.view.View.OnClickListener mBackCallback;
    private final android.view.View.OnClickListener mEditProfileCallback;
    private final android.view.View.OnClickListener mAddToFavCallback;
    private final android.view.View.OnClickListener mFollowUnfollowCallback;

    /**
     * Bit 0x1 means the click handler was replaced and bit 0x2 means everything must be rebound.
     * The starting value -1 sets every bit until invalidateAll in the constructor narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 53 entries, one for
        // each index from 0 to 52 used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views are passed positionally, so their order must match the superclass
        // constructor's parameters. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.Button) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[46]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[45]
            , (android.view.TextureView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[48]
            , (android.view.View) bindings[44]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.VideoView) bindings[10]
            );
        // Clears the tag on each view that was found by tag rather than by id, once it has its
        // index.
        this.editProfile.setTag(null);
        this.imgUnfollow.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.chatLayout = (android.widget.LinearLayout) bindings[7];
        this.chatLayout.setTag(null);
        this.nonFavourite.setTag(null);
        this.parentLayout.setTag(null);
        this.reportUser.setTag(null);
        this.tvHostId.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mChatConversationCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 7);
        mReportUserCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mClipBoardCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 5);
        mBackCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mEditProfileCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 4);
        mAddToFavCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 6);
        mFollowUnfollowCallback = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass; without it the seven views would never get their click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 already covers the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.ViewProfile.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.ViewProfile.EventHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Records that the handler changed. executeBindings does not act on this bit alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers registered for id 1 that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits, which the next pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so all
        // listeners are attached. A later setClickListener leaves 0x1, and 0x1 & 0x2 is 0, so
        // nothing is rewired. The next tap still reaches the new handler through the callback.
        if ((dirtyFlags & 0x2L) != 0) {
            this.editProfile.setOnClickListener(mEditProfileCallback);
            this.imgUnfollow.setOnClickListener(mFollowUnfollowCallback);
            this.imgBack.setOnClickListener(mBackCallback);
            this.chatLayout.setOnClickListener(mChatConversationCallback);
            this.nonFavourite.setOnClickListener(mAddToFavCallback);
            this.reportUser.setOnClickListener(mReportUserCallback);
            this.tvHostId.setOnClickListener(mClipBoardCallback);
        }
    }

    // dispatches a click by the source id given to each callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads the handler at tap time, so a tap always uses whichever handler was set
        // most recently.
        switch (sourceId) {
            case 1: {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                // With no handler set, the tap is ignored rather than failing.
                if (clickListener != null) {
                    clickListener.onBack();
                }
                break;
            }
            case 2: {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.reportUser();
                }
                break;
            }
            case 3: {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.followUnfollow();
                }
                break;
            }
            case 4: {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.editProfile();
                }
                break;
            }
            case 5: {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClickClipBoard();
                }
                break;
            }
            case 6: {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.addToFav();
                }
                break;
            }
            case 7: {
                com.mivario.chat.activity.ViewProfile.EventHandler clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.gotoChatConversation();
                }
                break;
            }
            // Ids outside 1 to 7 do nothing.
            default:
                break;
        }
    }
}
