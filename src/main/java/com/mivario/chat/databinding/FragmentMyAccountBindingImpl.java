/*
 * Connects the views of one inflated layout to a single click-handler object. It finds 100 views
 * once, hands them to the superclass fields, and attaches a click listener to each of 39 tappable
 * views. Every listener carries a fixed integer source id. A tap comes back through
 * _internalCallbackOnClick, which switches on that id and calls the matching EventHandler method
 * on whatever handler is set at that moment. The shared state is the mDirtyFlags bit mask, guarded
 * by synchronized(this): invalidateAll sets 0x2, setClickListener sets 0x1, and executeBindings
 * takes and clears the mask, attaching listeners only when 0x2 was set.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

/**
 * Implements the callback Listener interface so that each listener object built in the constructor
 * can route its tap back into _internalCallbackOnClick on this binding, tagged with the listener's
 * own source id.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout brings in no included layouts. As a result mapBindings creates
     * no child bindings, and hasPendingBindings only needs to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots for views found by id alone. These views only
     * get cast and passed to the superclass; none of them has its tag cleared or a listener
     * attached here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Runs once when the class loads, so every instance shares the same lookup table.
        sIncludes = null;
        // Hands out slots 40 through 99 by id. Slots 0 through 39 are left for the views that
        // carry binding expressions, which are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry places the view with this id into the given slot. For example, R.id.bg goes
        // to bindings[40], which the constructor casts to ImageView. If a layout change alters
        // that view's type, the cast fails with ClassCastException.
        sViewsWithIds.put(R.id.bg, 40);
        sViewsWithIds.put(R.id.name, 41);
        sViewsWithIds.put(R.id.user_id, 42);
        sViewsWithIds.put(R.id.user_location, 43);
        sViewsWithIds.put(R.id.user_image, 44);
        sViewsWithIds.put(R.id.rl_followers, 45);
        sViewsWithIds.put(R.id.followers1, 46);
        sViewsWithIds.put(R.id.followers_txt, 47);
        sViewsWithIds.put(R.id.rl_coininfo, 48);
        sViewsWithIds.put(R.id.available_coins, 49);
        sViewsWithIds.put(R.id.balance, 50);
        sViewsWithIds.put(R.id.zoomImageView, 51);
        sViewsWithIds.put(R.id.rlTop, 52);
        sViewsWithIds.put(R.id.viewAni, 53);
        sViewsWithIds.put(R.id.svga_frameMyAccount, 54);
        sViewsWithIds.put(R.id.img_frameMyAccount, 55);
        sViewsWithIds.put(R.id.iv_user, 56);
        sViewsWithIds.put(R.id.tv_user_name, 57);
        sViewsWithIds.put(R.id.level_bg, 58);
        sViewsWithIds.put(R.id.level_text, 59);
        sViewsWithIds.put(R.id.ll_national, 60);
        sViewsWithIds.put(R.id.iv_national_flag, 61);
        sViewsWithIds.put(R.id.tv_country_name, 62);
        sViewsWithIds.put(R.id.iv_user_level, 63);
        sViewsWithIds.put(R.id.img_copy, 64);
        sViewsWithIds.put(R.id.friends, 65);
        sViewsWithIds.put(R.id.tv_friend, 66);
        sViewsWithIds.put(R.id.tv_friendmsg, 67);
        sViewsWithIds.put(R.id.tv_following_input, 68);
        sViewsWithIds.put(R.id.tv_followers_input, 69);
        sViewsWithIds.put(R.id.view, 70);
        sViewsWithIds.put(R.id.v_in1, 71);
        sViewsWithIds.put(R.id.tv_hostbalance_msg, 72);
        sViewsWithIds.put(R.id.tv_hostbalance, 73);
        sViewsWithIds.put(R.id.v_hostbal, 74);
        sViewsWithIds.put(R.id.tv_mybalance_msg, 75);
        sViewsWithIds.put(R.id.img_diamond_new, 76);
        sViewsWithIds.put(R.id.tv_balance, 77);
        sViewsWithIds.put(R.id.viewMyCards, 78);
        sViewsWithIds.put(R.id.tv_card_balance, 79);
        sViewsWithIds.put(R.id.v_freeTarget, 80);
        sViewsWithIds.put(R.id.v_inviteData, 81);
        sViewsWithIds.put(R.id.bindStatus, 82);
        sViewsWithIds.put(R.id.store, 83);
        sViewsWithIds.put(R.id.backpack, 84);
        sViewsWithIds.put(R.id.ivMoney, 85);
        sViewsWithIds.put(R.id.v_anchorcenter, 86);
        sViewsWithIds.put(R.id.v_trade, 87);
        sViewsWithIds.put(R.id.v_top_reciver, 88);
        sViewsWithIds.put(R.id.ll_level, 89);
        sViewsWithIds.put(R.id.v_level, 90);
        sViewsWithIds.put(R.id.img_myprofile, 91);
        sViewsWithIds.put(R.id.timeline_level, 92);
        sViewsWithIds.put(R.id.img_mytimeline, 93);
        sViewsWithIds.put(R.id.v_addaccount, 94);
        sViewsWithIds.put(R.id.img_my_agency, 95);
        sViewsWithIds.put(R.id.v_addAgency, 96);
        sViewsWithIds.put(R.id.status, 97);
        sViewsWithIds.put(R.id.password_seprator, 98);
        // Slot 99 is the highest one used, so the array must have exactly 100 entries. Adding an
        // id-only view here means raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.img_setting, 99);
    }

    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept in its own field because the superclass exposes no field for this view, yet
     * executeBindings must attach a listener to it. The root view in mboundView0 only has its tag
     * cleared and never gets a listener.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Like mboundView3, a view without a superclass field that still gets a listener. Both this
     * view and mboundView3 end up calling viewProfile.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback field is built once in the constructor and reused on every rebind, so
     * re-attaching listeners never allocates. The field number minus 22 gives the source id it
     * carries; for example, mCallback39 carries 17.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * mCallback61 has the highest number and carries source id 39, the largest case handled in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Used when a view tree already exists. It walks root once to collect every needed view into
     * an array, then delegates to the private constructor.
     */
    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 100-slot Object array. Slots listed in sViewsWithIds are filled by
        // resource id; the lower slots are filled from the views' binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array. Every cast below must match the type the superclass declares for
     * the receiving field, so the argument list is tied to the superclass constructor's parameter
     * order.
     */
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of observable fields this binding watches; with none,
        // onFieldChange has no case to handle. The remaining arguments follow the superclass
        // parameter order, not slot order, which is why bindings[33] comes first and bindings[27]
        // second.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
                , (android.widget.TextView) bindings[50]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[82]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[76]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
                , (android.widget.ImageView) bindings[95]
                , (android.widget.ImageView) bindings[91]
                , (android.widget.ImageView) bindings[93]
                , (android.widget.ImageView) bindings[99]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[85]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[61]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[56]
                , (android.widget.TextView) bindings[63]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[89]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[41]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.view.View) bindings[98]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[52]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.TextView) bindings[97]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
                , (android.widget.RelativeLayout) bindings[35]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[54]
                , (android.view.View) bindings[92]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[57]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.TextView) bindings[43]
                , (android.view.View) bindings[96]
                , (android.view.View) bindings[94]
                , (android.view.View) bindings[86]
                , (android.view.View) bindings[80]
                , (android.view.View) bindings[74]
                , (android.view.View) bindings[71]
                , (android.view.View) bindings[81]
                , (android.view.View) bindings[90]
                , (android.view.View) bindings[88]
                , (android.view.View) bindings[87]
                , (android.view.View) bindings[70]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[53]
                , (android.view.View) bindings[78]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ImageView) bindings[51]
        );
        // Clears the layout tags that mapBindings used to locate slots 0 through 39, leaving those
        // views' tags free for other uses once binding is set up. The same list of views receives
        // listeners in executeBindings, except the root.
        this.accountInfo.setTag(null);
        this.addAccount.setTag(null);
        this.anchorCenter.setTag(null);
        this.bindMobile.setTag(null);
        this.changePassword.setTag(null);
        this.contactUs.setTag(null);
        this.delete.setTag(null);
        this.editProfile.setTag(null);
        this.followers.setTag(null);
        this.following.setTag(null);
        this.game.setTag(null);
        this.incomeReport.setTag(null);
        this.llFflayout.setTag(null);
        this.logout.setTag(null);
        // The root LinearLayout sits in slot 0. It has no superclass field, so it is cast and kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is a plain View and slot 4 an ImageView. Both are stored because executeBindings
        // attaches listeners to them directly, and no superclass field holds them.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.myAgency.setTag(null);
        this.myBalance.setTag(null);
        this.myCard.setTag(null);
        this.myCardBalance.setTag(null);
        this.myProfile.setTag(null);
        this.myTimeline.setTag(null);
        this.myWallet.setTag(null);
        this.onlineStatus.setTag(null);
        this.privacyPolicy.setTag(null);
        this.purchaseCoins.setTag(null);
        this.rlBackpack.setTag(null);
        this.rlFreeTarget.setTag(null);
        this.rlHostbalance.setTag(null);
        this.rlInviteData.setTag(null);
        this.rlLevel.setTag(null);
        this.rlStore.setTag(null);
        this.rlTrader.setTag(null);
        this.rlUser.setTag(null);
        this.setting.setTag(null);
        this.support.setTag(null);
        this.topReceiver.setTag(null);
        this.upgradedLevel.setTag(null);
        this.viewTickets.setTag(null);
        // Tags the root view with this binding, so later lookups on the same root can find this
        // object instead of binding the tree a second time.
        setRootTag(root);
        // listeners
        mCallback27 = new com.mivario.chat.generated.callback.OnClickListener(this, 5);
        // Each listener, including mCallback27 just above, holds this binding and a fixed source
        // id that _internalCallbackOnClick switches on. The ids run from 1 to 39 with no gaps or
        // repeats, so each id selects exactly one case.
        mCallback39 = new com.mivario.chat.generated.callback.OnClickListener(this, 17);
        mCallback43 = new com.mivario.chat.generated.callback.OnClickListener(this, 21);
        mCallback55 = new com.mivario.chat.generated.callback.OnClickListener(this, 33);
        mCallback30 = new com.mivario.chat.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.mivario.chat.generated.callback.OnClickListener(this, 20);
        mCallback28 = new com.mivario.chat.generated.callback.OnClickListener(this, 6);
        mCallback56 = new com.mivario.chat.generated.callback.OnClickListener(this, 34);
        mCallback32 = new com.mivario.chat.generated.callback.OnClickListener(this, 10);
        mCallback44 = new com.mivario.chat.generated.callback.OnClickListener(this, 22);
        mCallback31 = new com.mivario.chat.generated.callback.OnClickListener(this, 9);
        mCallback49 = new com.mivario.chat.generated.callback.OnClickListener(this, 27);
        mCallback25 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.mivario.chat.generated.callback.OnClickListener(this, 15);
        mCallback52 = new com.mivario.chat.generated.callback.OnClickListener(this, 30);
        mCallback40 = new com.mivario.chat.generated.callback.OnClickListener(this, 18);
        mCallback38 = new com.mivario.chat.generated.callback.OnClickListener(this, 16);
        mCallback26 = new com.mivario.chat.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.mivario.chat.generated.callback.OnClickListener(this, 32);
        mCallback41 = new com.mivario.chat.generated.callback.OnClickListener(this, 19);
        mCallback53 = new com.mivario.chat.generated.callback.OnClickListener(this, 31);
        mCallback47 = new com.mivario.chat.generated.callback.OnClickListener(this, 25);
        mCallback59 = new com.mivario.chat.generated.callback.OnClickListener(this, 37);
        mCallback23 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.mivario.chat.generated.callback.OnClickListener(this, 13);
        mCallback50 = new com.mivario.chat.generated.callback.OnClickListener(this, 28);
        mCallback36 = new com.mivario.chat.generated.callback.OnClickListener(this, 14);
        mCallback48 = new com.mivario.chat.generated.callback.OnClickListener(this, 26);
        mCallback24 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.mivario.chat.generated.callback.OnClickListener(this, 29);
        mCallback45 = new com.mivario.chat.generated.callback.OnClickListener(this, 23);
        mCallback57 = new com.mivario.chat.generated.callback.OnClickListener(this, 35);
        mCallback33 = new com.mivario.chat.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.mivario.chat.generated.callback.OnClickListener(this, 7);
        mCallback60 = new com.mivario.chat.generated.callback.OnClickListener(this, 38);
        mCallback58 = new com.mivario.chat.generated.callback.OnClickListener(this, 36);
        mCallback34 = new com.mivario.chat.generated.callback.OnClickListener(this, 12);
        mCallback46 = new com.mivario.chat.generated.callback.OnClickListener(this, 24);
        mCallback61 = new com.mivario.chat.generated.callback.OnClickListener(this, 39);
        // Marks everything dirty and schedules the first binding pass, so listeners are attached
        // even if no handler is ever set. A tap that arrives before a handler is set does nothing,
        // because every case checks for null.
        invalidateAll();
    }

    /**
     * Sets the mask to just the invalidate-all bit 0x2. Assigning instead of OR-ing also drops a
     * pending 0x1, but the 0x2 pass covers everything executeBindings does.
     */
    @Override
    public void invalidateAll() {
        // The lock on this keeps a flag set here from being lost or cleared twice while
        // executeBindings reads and zeroes the mask.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, for example 0x1 right after setClickListener, and false
     * once executeBindings has zeroed the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A setter for code that only knows variable ids. Id 1 is the click handler; any other id is
     * ignored and returns false, so callers can tell when this layout does not declare that
     * variable. A value of the wrong type passed with id 1 fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.mivario.chat.fragment.MyAccountFragment.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies observers of property 1 (the same id setVariable
     * accepts), and schedules a rebind. Passing null is allowed and makes every tap a no-op.
     */
    @Override
    public void setClickListener(@Nullable com.mivario.chat.fragment.MyAccountFragment.EventHandler ClickListener) {
        // Taps read this field directly when they happen, so the new handler takes effect on the
        // next tap without any listener being re-attached.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id, so an observer watching this binding for id 1
        // hears about every handler change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the superclass was given a count of 0), so every change
     * report is declined with false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Runs the pending bindings. It takes and clears the dirty mask under the lock, then attaches
     * every click listener when the invalidate-all bit was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a flag set while this pass runs is kept for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
        // Only bit 0x2 gates the listener setup. A pass caused solely by setClickListener, with
        // dirtyFlags equal to 0x1, leaves the listeners untouched. That is enough because each
        // listener reads mClickListener at tap time and does not capture it here.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose source id names its action. For example,
            // accountInfo gets mCallback55, which carries id 33, and a tap there calls
            // accountInfo() on the handler.
            this.accountInfo.setOnClickListener(mCallback55);
            this.addAccount.setOnClickListener(mCallback49);
            this.anchorCenter.setOnClickListener(mCallback41);
            this.bindMobile.setOnClickListener(mCallback36);
            this.changePassword.setOnClickListener(mCallback54);
            this.contactUs.setOnClickListener(mCallback51);
            this.delete.setOnClickListener(mCallback59);
            this.editProfile.setOnClickListener(mCallback23);
            this.followers.setOnClickListener(mCallback29);
            this.following.setOnClickListener(mCallback28);
            this.game.setOnClickListener(mCallback45);
            this.incomeReport.setOnClickListener(mCallback38);
            this.llFflayout.setOnClickListener(mCallback27);
            this.logout.setOnClickListener(mCallback58);
            // mboundView3 (id 3), mboundView4 (id 4) and rlUser (id 2) all lead to viewProfile, so
            // three different views trigger the same action.
            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.myAgency.setOnClickListener(mCallback48);
            this.myBalance.setOnClickListener(mCallback32);
            // myCard gets mCallback60, id 38, while myCardBalance below gets mCallback33, id 11.
            // These two similar names lead to different handler methods.
            this.myCard.setOnClickListener(mCallback60);
            this.myCardBalance.setOnClickListener(mCallback33);
            // myProfile gets id 24, which calls editProfile, the same method the editProfile view
            // reaches through id 1. It does not call a profile-viewing method.
            this.myProfile.setOnClickListener(mCallback46);
            this.myTimeline.setOnClickListener(mCallback47);
            this.myWallet.setOnClickListener(mCallback37);
            this.onlineStatus.setOnClickListener(mCallback50);
            this.privacyPolicy.setOnClickListener(mCallback53);
            this.purchaseCoins.setOnClickListener(mCallback30);
            this.rlBackpack.setOnClickListener(mCallback40);
            this.rlFreeTarget.setOnClickListener(mCallback34);
            this.rlHostbalance.setOnClickListener(mCallback31);
            this.rlInviteData.setOnClickListener(mCallback35);
            this.rlLevel.setOnClickListener(mCallback44);
            this.rlStore.setOnClickListener(mCallback39);
            this.rlTrader.setOnClickListener(mCallback42);
            this.rlUser.setOnClickListener(mCallback24);
            this.setting.setOnClickListener(mCallback61);
            this.support.setOnClickListener(mCallback57);
            this.topReceiver.setOnClickListener(mCallback43);
            this.upgradedLevel.setOnClickListener(mCallback56);
            this.viewTickets.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches a tap by the source id its listener was built with. An id with no matching
        // case falls out of the switch and does nothing. Case order has no effect, since each id
        // appears only once.
        switch (sourceId) {
            // Id 5 comes from mCallback27 on llFflayout and calls tabFriends.
            case 5: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                // Checking the local copy means the null test and the call use the same reference,
                // so a concurrent setClickListener(null) between them cannot cause a
                // NullPointerException. Every case below repeats this pattern.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.tabFriends();
                }
                break;
            }
            // Id 17 comes from mCallback39 on rlStore and calls openStore. Like every case, it is
            // skipped when no handler is set.
            case 17: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.openStore();
                }
                break;
            }
            // Id 21 comes from mCallback43 on topReceiver and calls topReceiverFun.
            case 21: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.topReceiverFun();
                }
                break;
            }
            // Id 33 comes from mCallback55 on the accountInfo view and calls accountInfo.
            case 33: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.accountInfo();
                }
                break;
            }
            // Id 8 comes from mCallback30 on the purchaseCoins view and calls purchaseCoins.
            case 8: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.purchaseCoins();
                }
                break;
            }
            // Id 20 comes from mCallback42 on rlTrader and calls tradeFun.
            case 20: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.tradeFun();
                }
                break;
            }
            // Id 6 comes from mCallback28 on the following view and calls tabFollowing. The
            // followers view uses id 7 instead, so swapping these two ids would swap the tabs.
            case 6: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.tabFollowing();
                }
                break;
            }
            // Id 7 comes from mCallback29 on the followers view and calls tabFollowers.
            case 7: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.tabFollowers();
                }
                break;
            }
            // Id 34 comes from mCallback56 on upgradedLevel and calls upGraded.
            case 34: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.upGraded();
                }
                break;
            }
            // Id 10 comes from mCallback32 on myBalance and calls recharge; the view and the
            // method do not share a name.
            case 10: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.recharge();
                }
                break;
            }
            // Id 22 comes from mCallback44 on rlLevel and calls levelArea.
            case 22: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.levelArea();
                }
                break;
            }
            // Id 9 comes from mCallback31 on rlHostbalance and calls hostRecharge.
            case 9: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.hostRecharge();
                }
                break;
            }
            // Id 27 comes from mCallback49 on addAccount and calls showAddAccountDialog.
            case 27: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.showAddAccountDialog();
                }
                break;
            }
            // Id 3 comes from mCallback25 on mboundView3, the plain View in slot 3, and calls
            // viewProfile.
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.viewProfile();
                }
                break;
            }
            // Id 15 comes from mCallback37 on myWallet and calls maleWallet.
            case 15: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.maleWallet();
                }
                break;
            }
            // Id 30 comes from mCallback52 on viewTickets and calls viewTicket.
            case 30: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.viewTicket();
                }
                break;
            }
            // Id 18 comes from mCallback40 on rlBackpack and calls openBackpack.
            case 18: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.openBackpack();
                }
                break;
            }
            // Id 16 comes from mCallback38 on the incomeReport view and calls incomeReport.
            case 16: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.incomeReport();
                }
                break;
            }
            // Id 4 comes from mCallback26 on mboundView4, the ImageView in slot 4, and, like ids 2
            // and 3, calls viewProfile.
            case 4: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.viewProfile();
                }
                break;
            }
            // Id 32 comes from mCallback54 on the changePassword view and calls changePassword.
            case 32: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.changePassword();
                }
                break;
            }
            // Id 19 comes from mCallback41 on the anchorCenter view and calls anchorCenter.
            case 19: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.anchorCenter();
                }
                break;
            }
            // Id 31 comes from mCallback53 on the privacyPolicy view and calls privacyPolicy.
            case 31: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.privacyPolicy();
                }
                break;
            }
            // Id 25 comes from mCallback47 on the myTimeline view and calls myTimeline.
            case 25: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.myTimeline();
                }
                break;
            }
            // Id 37 comes from mCallback59 on the delete view and calls deleteAccount.
            case 37: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.deleteAccount();
                }
                break;
            }
            // Id 1, the lowest, comes from mCallback23 on the editProfile view and calls
            // editProfile.
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.editProfile();
                }
                break;
            }
            // Id 13 comes from mCallback35 on rlInviteData and calls inviteData.
            case 13: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.inviteData();
                }
                break;
            }
            // Id 28 comes from mCallback50 on the onlineStatus view and calls onlineStatus.
            case 28: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onlineStatus();
                }
                break;
            }
            // Id 14 comes from mCallback36 on bindMobile and calls bindMobileNumber.
            case 14: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.bindMobileNumber();
                }
                break;
            }
            // Id 26 comes from mCallback48 on the myAgency view and calls myAgency.
            case 26: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.myAgency();
                }
                break;
            }
            // Id 2 comes from mCallback24 on rlUser and calls viewProfile, the third route to that
            // method.
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.viewProfile();
                }
                break;
            }
            // Id 29 comes from mCallback51 on contactUs and calls complaint.
            case 29: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.complaint();
                }
                break;
            }
            // Id 23 comes from mCallback45 on the game view and calls gameOpen.
            case 23: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.gameOpen();
                }
                break;
            }
            // Id 35 comes from mCallback57 on the support view and calls support.
            case 35: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.support();
                }
                break;
            }
            // Id 39, the highest, comes from mCallback61 on the setting view and calls
            // settingMenu.
            case 39: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.settingMenu();
                }
                break;
            }
            // Id 24 comes from mCallback46 on myProfile and calls editProfile, the second route to
            // that method after id 1.
            case 24: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.editProfile();
                }
                break;
            }
            // Id 38 comes from mCallback60 on the myCard view and calls myCard.
            case 38: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.myCard();
                }
                break;
            }
            // Id 11 comes from mCallback33 on myCardBalance and calls CardBalance.
            case 11: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.CardBalance();
                }
                break;
            }
            // Id 36 comes from mCallback58 on the logout view and calls logout.
            case 36: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.logout();
                }
                break;
            }
            // Id 12 comes from mCallback34 on rlFreeTarget and calls freeTarget. This is the last
            // case. A new tappable view would need a new id, a listener field built in the
            // constructor, a setOnClickListener call in executeBindings, and a case here.
            case 12: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.fragment.MyAccountFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.freeTarget();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
