/*
 * Base fragment for live screens. It watches for the soft keyboard by comparing the window's
 * visible frame on every global layout pass and moves liveMessageEditLayout up by the keyboard
 * height while the keyboard is open. onAttach stores the activity, creates the dialog fragments
 * and CommonMethods, obtains the InputMethodManager, builds chatDatabaseReference and registers
 * the layout listener, which onDetach removes. Subclasses must assign liveMessageEditLayout,
 * liveSendBtn and liveMessageEditText. When the keyboard opens, this fragment becomes their click
 * and editor-action listener, and because its own handlers do nothing, subclasses override them.
 */
package com.mivario.chat.activity.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.dialog.SubscriptionDialogFragment;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;

public class ZegoBaseFragment extends Fragment implements View.OnClickListener, TextView.OnEditorActionListener {
    public Activity activity;
    public SubscriptionDialogFragment subscriptionDialogFragment;
    public UserDialogFragment userDialogFragment;
    public ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;
    public CommonMethods commonMethods;

    protected AppCompatImageView liveSendBtn;
    protected AppCompatEditText liveMessageEditText;
    protected InputMethodManager inputMethodManager;

    /**
     * Empty, so a tap on the send button does nothing unless a subclass overrides this method.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

        subscriptionDialogFragment = new SubscriptionDialogFragment();
        userDialogFragment = new UserDialogFragment();

        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        commonMethods = new CommonMethods();
        chatDatabaseReference = commonMethods.firebaseDatabaseReference("https://rtchat-db.example/", "message");

    }

    /**
     * Stored in one field so that onDetach removes the same listener instance that onAttach added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = this::detectKeyboardLayout;

    @Override
    public void onDetach() {
        // Uses the activity saved in onAttach, so it works on the same decor view the listener was
        // added to.
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDetach();
    }

    protected LiveMessageEditLayout liveMessageEditLayout;

    private Rect mDecorViewRect;
    private int mInputMethodHeight;
    /**
     * A drop in the visible frame larger than 200 px counts as the keyboard. Smaller changes are
     * ignored.
     */
    private final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;

    private void detectKeyboardLayout() {

        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // The first frame measured after attach becomes the baseline and is taken to be the height
        // with the keyboard closed.
        if (mDecorViewRect == null) {
            mDecorViewRect = r;
        }

        // Example: a baseline of 2000 and a frame of 1200 give a diff of 800, which is above 200
        // with no stored height, so the keyboard is reported shown with a height of 800. When the
        // frame returns to 2000, the diff is 0, which differs from 800, so it is reported hidden
        // with 800 and the stored height is reset. A size change while the keyboard is open is
        // first reported as a hide, and a later layout pass with the new size reports a show.
        int diff = mDecorViewRect.height() - r.height();
        if (diff == mInputMethodHeight) {
            return; // 什么改变也没发生
        }

        if (diff > IDEAL_MIN_KEYBOARD_HEIGHT && mInputMethodHeight == 0) { // 键盘弹出

            mInputMethodHeight = diff;
            onInputMethodToggle(true, diff);
        } else if (mInputMethodHeight > 0) { // 键盘收回

            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }
    }


    public DatabaseReference chatDatabaseReference;
    public boolean IS_MUTED = false;

    public ChildEventListener chatChildEventListener;

    /**
     * Adds the height when the keyboard is shown and subtracts the same stored height when it is
     * hidden, so the bottom margin returns to its starting value. The layout's parent must be a
     * RelativeLayout for the cast to work. While liveMessageEditLayout is null, nothing moves, but
     * the height is still tracked.
     */
    protected void onInputMethodToggle(boolean shown, int inputMethodHeight) {
        //        当状态为打开时，监听发送按钮点击事件
        if (liveMessageEditLayout != null) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) liveMessageEditLayout.getLayoutParams();

            if (!shown) {
                inputMethodHeight = -inputMethodHeight;
            }
            layoutParams.bottomMargin += inputMethodHeight;
            liveMessageEditLayout.setLayoutParams(layoutParams);

            Log.e("Check_Keyboard", "onInputMethodToggle shown : " + shown);


            if (shown) {
                Log.e("Check_Keyboard", "onInputMethodToggle IF");


                // Set again on every show and never cleared on hide. Both views must already be
                // assigned by then, or this throws.
                liveSendBtn.setOnClickListener(this);
                liveMessageEditText.setOnEditorActionListener(this);
            } else {
                Log.e("Check_Keyboard", "onInputMethodToggle ELSE");
            }

        }
    }

    /**
     * Returning false leaves the event unconsumed, so TextView performs its default action for the
     * key.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

}
