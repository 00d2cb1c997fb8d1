/*
 * Base party screen that keeps the display on, opens the party database references and dialog
 * fragments, and watches the window for the soft keyboard. onCreate adds two layout listeners: a
 * one-shot one that calls onGlobalLayoutCompleted, and a lasting one that compares each visible
 * frame with the first one seen. When the keyboard appears or goes, onInputMethodToggle shifts the
 * message input bar by the keyboard height and then either wires it to this activity's handlers or
 * hides it.
 */
package com.mivario.chat.activity.party.base;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.UserProfileDialogFragment;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.google.firebase.database.DatabaseReference;

public class PartyBaseActivity extends AppCompatActivity implements TextView.OnEditorActionListener, View.OnClickListener {
    /**
     * Visible display frame from the first layout callback; later frames are measured against it
     * as the no-keyboard baseline.
     */
    private Rect mDecorViewRect;
    /**
     * Keyboard height currently added to the input bar's margin, or 0 while no keyboard is
     * accounted for.
     */
    private int mInputMethodHeight;
    protected InputMethodManager inputMethodManager;
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;
    protected AppCompatImageView liveSendBtn;

    /**
     * Hook for subclasses, run once after the content view's first global layout, when views have
     * sizes.
     */
    protected void onGlobalLayoutCompleted() {
    }

    /**
     * A frame must shrink by more than this many pixels to count as a keyboard, so small size
     * changes do not toggle the input bar.
     */
    private final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;

    public CommonMethods commonMethods;
    public DatabaseReference partyInviteDatabaseReference;
    public DatabaseReference partyRoomDatabaseReference;
    public DatabaseReference partyBlockedDatabaseReference;
    public DatabaseReference partyChatDatabaseReference;
    public UserProfileDialogFragment userProfileDialogFragment;
    public PartyInviteDialogFragment inviteDialogFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any content is set on the window, or the platform rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        init();

        setGlobalLayoutListener();

        // Stays registered and fires on every layout pass, which is how keyboard open and close
        // are noticed.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this::detectKeyboardLayout);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    private void init() {
        commonMethods = new CommonMethods();
        partyInviteDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-invite-list-db.example/", "party-invite-list");
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        partyBlockedDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "blocked-user-list");
        partyChatDatabaseReference = commonMethods.firebaseDatabaseReference("https://rtchat-db.example/", "message");
        inviteDialogFragment = new PartyInviteDialogFragment();
        userProfileDialogFragment = new UserProfileDialogFragment();
    }

    private void setGlobalLayoutListener() {
        View nowView = findViewById(android.R.id.content);
        nowView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the hook run only once, although global layout fires
                // on every pass.
                nowView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onGlobalLayoutCompleted();
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, @Nullable KeyEvent event) {
        // False leaves the action unconsumed so default editor handling still runs; subclasses
        // override this.
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Example: baseline 2000, keyboard opens and the frame drops to 1200, so the offset 800 is
     * stored and the bar raised; back at 2000 the offset 0 differs from 800, so the bar is lowered
     * by 800 and the store cleared.
     */
    private void detectKeyboardLayout() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (mDecorViewRect == null) {
            mDecorViewRect = rect;
        }
        int offset = mDecorViewRect.height() - rect.height();
        // Repeated passes with an unchanged offset are ignored so the margin is not shifted twice.
        if (offset == mInputMethodHeight) {
            return;
        }
        if (offset > IDEAL_MIN_KEYBOARD_HEIGHT && mInputMethodHeight == 0) {
            mInputMethodHeight = offset;
            onInputMethodToggle(true, offset);
        } else if (mInputMethodHeight > 0) {
            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }
    }
    /**
     * Closing passes the height that opening added, so the bottom margin returns to its earlier
     * value. The cast needs the bar inside a ConstraintLayout, and liveSendBtn and
     * liveMessageEditText must be set whenever liveMessageEditLayout is.
     */
    protected void onInputMethodToggle(boolean shown, int height) {

        if (liveMessageEditLayout != null) {
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) liveMessageEditLayout.getLayoutParams();
            int bottomMargin = params1.bottomMargin;
            params1.bottomMargin = shown? bottomMargin + height : bottomMargin - height;
            liveMessageEditLayout.setLayoutParams(params1);

            if (shown){
                liveSendBtn.setOnClickListener(this);
                liveMessageEditText.setOnEditorActionListener(this);
            }else {
                liveMessageEditLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the status bar transparent and lets content lay out beneath it.
     */
    protected void hideStatusBar(Window window) {
        // Coloring the System Bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

}
