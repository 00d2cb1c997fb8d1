/*
 * Fragment counterpart of the party base screen: on attach it builds the database references,
 * dialog instances and session helper that subclasses use, and registers a listener on the host
 * activity's decor view. That listener infers the soft keyboard height from how far the visible
 * frame shrinks and calls onInputMethodToggle, which raises the message input bar by that height
 * and hooks its send controls, or lowers it back and hides it. onDetach removes the listener so it
 * does not outlive the fragment's attachment.
 */
package com.mivario.chat.activity.party.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.dialogfragment.AlertDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.HostInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyAudienceListBtmSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteList_BottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyOwnOptionFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartySettingBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.UserProfileDialogFragment;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DatabaseReference;

public class PartyBaseFragment extends Fragment implements TextView.OnEditorActionListener, View.OnClickListener {
    /**
     * Visible frame from the first layout callback after attach, kept as the no-keyboard baseline
     * for the fragment's lifetime.
     */
    private Rect mDecorViewRect;
    /**
     * Height currently added to the input bar's margin; 0 means no keyboard is being accounted
     * for.
     */
    private int mInputMethodHeight;
    protected InputMethodManager inputMethodManager;
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;
    protected AppCompatImageView liveSendBtn;
    /**
     * Minimum frame shrink, in pixels, treated as a keyboard rather than a minor resize.
     */
    private final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;

    /**
     * Held in a field so onDetach can remove the same instance that onAttach added; a fresh method
     * reference would be a different object and would not be removed.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = this::detectKeyboardLayout;

    /**
     * Host activity saved in onAttach; detectKeyboardLayout and onDetach reach the window through
     * it.
     */
    public Activity activity;

    public CommonMethods commonMethods;
    public DatabaseReference partyInviteDatabaseReference;
    public DatabaseReference partyRoomDatabaseReference;
    public DatabaseReference partyChatDatabaseReference;
    public DatabaseReference partyAudienceDatabaseReference;
    public DatabaseReference luckyDatabaseReference;
    public UserProfileDialogFragment userProfileDialogFragment;
    public PartyInviteDialogFragment inviteDialogFragment;
    public PartyPasswordBottomSheet partyPasswordBottomSheet;
    public PartyOwnOptionFragment partyOwnOptionFragment;
    public PartySettingBottomSheet partySettingBottomSheet;
    public PartyAudienceListBtmSheet partyAudienceListBtmSheet;
    public PartyInviteList_BottomSheet partyInviteList_bottomSheet;
    public EmojiDialogFragment emojiDialogFragment;
    public AlertDialogFragment alertDialogFragment;
    public LuckyNumberDialog luckyNumberDialog;
    public HostInviteDialogFragment hostInviteDialogFragment;
    public UserDialogFragment userDialogFragment;
    public GlobalWinNotifyManager globalWinNotifyManager;
    public SessionManager sessionManager;


    public PartyBaseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses Fragment's default behaviour; subclasses override this to supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        activity = context;
        // Registered on the activity's decor view rather than this fragment's view, so it exists
        // before onCreateView and sees whole-window size changes.
        context.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Built with the attaching activity so helpers that need a Context get one.
        commonMethods = new CommonMethods(context);
        partyInviteDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-invite-list-db.example/", "party-invite-list");
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        partyChatDatabaseReference = commonMethods.firebaseDatabaseReference("https://rtchat-db.example/", "message");
        // Same arguments as partyRoomDatabaseReference, so both resolve to the same database
        // location.
        partyAudienceDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        luckyDatabaseReference = commonMethods.firebaseDatabaseReference("https://lucky-coin-details-db.example/", "lucky-details");
        inviteDialogFragment = new PartyInviteDialogFragment();
        userProfileDialogFragment = new UserProfileDialogFragment();
        partyPasswordBottomSheet = new PartyPasswordBottomSheet();
        partyOwnOptionFragment = new PartyOwnOptionFragment();
        partySettingBottomSheet = new PartySettingBottomSheet();
        partyAudienceListBtmSheet = new PartyAudienceListBtmSheet();
        partyInviteList_bottomSheet = new PartyInviteList_BottomSheet();
        emojiDialogFragment = new EmojiDialogFragment();
        alertDialogFragment = new AlertDialogFragment();
        hostInviteDialogFragment = new HostInviteDialogFragment();

        userDialogFragment = new UserDialogFragment();
        globalWinNotifyManager = new GlobalWinNotifyManager();
        sessionManager = new SessionManager(context);
    }

    @Override
    public void onDetach() {
        if (activity != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        super.onDetach();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, @Nullable KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    private void detectKeyboardLayout() {
        Rect rect = new Rect();
        // Relies on activity, which onAttach sets before it registers this listener.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (mDecorViewRect == null) {
            mDecorViewRect = rect;
        }
        // Example: baseline 2000 and current 1150 give 850; that is above 200 with nothing stored,
        // so 850 is stored and the bar raised. Back at 2000 the offset is 0, so the bar drops by
        // 850 and the store clears.
        int offset = mDecorViewRect.height() - rect.height();

        Log.e("BottomMarginText22"," "+mDecorViewRect.height());
        Log.e("BottomMarginText33"," "+rect.height());
        // Skips repeat passes with an unchanged offset so the margin moves once per change.
        if (offset == mInputMethodHeight) {
            return;
        }
        // An offset of 200 or less while nothing is stored matches neither branch and changes
        // nothing.
        if (offset > IDEAL_MIN_KEYBOARD_HEIGHT && mInputMethodHeight == 0) {
            mInputMethodHeight = offset;
            Log.e("BottomMarginText1"," "+offset);
            onInputMethodToggle(true, offset);
        } else if (mInputMethodHeight > 0) {
            Log.e("BottomMarginText2"," "+mInputMethodHeight);
            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }
    }

    /**
     * Closing passes the stored height, undoing exactly what opening added to the bottom margin.
     * Needs the bar inside a ConstraintLayout, and liveSendBtn and liveMessageEditText set
     * whenever liveMessageEditLayout is.
     */
    protected void onInputMethodToggle(boolean shown, int height) {
        if (liveMessageEditLayout != null) {
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) liveMessageEditLayout.getLayoutParams();
            int bottomMargin = params1.bottomMargin;
            params1.bottomMargin = shown ? bottomMargin + height : bottomMargin - height;
            Log.e("BottomMarginText"," "+(shown ? height : -height));
            liveMessageEditLayout.setLayoutParams(params1);

            // Opening routes the send button's clicks and the text field's editor actions to this
            // fragment's handlers, which subclasses override.
            if (shown) {
                liveSendBtn.setOnClickListener(this);
                liveMessageEditText.setOnEditorActionListener(this);
            } else {
                // GONE also removes the bar from layout space, not just from view.
                liveMessageEditLayout.setVisibility(View.GONE);
            }
        }
    }
}
