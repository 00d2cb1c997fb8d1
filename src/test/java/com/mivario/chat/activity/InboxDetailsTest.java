/*
 * Sends a first chat message from a host to a user on the real chat screen and checks it appears
 * as the first row. It uses the backend from LivePhones and a real IM login, so tearDown undoes
 * what the test set up outside the app: it closes the screen, logs IM out and removes the user's
 * entry under UserStatus in the Firebase database, and only then stops the backend.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.mivario.chat.IM.IMOperations;
import com.mivario.chat.LivePhones;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.utils.SessionManager;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The chat screen: the first message a host sends shows as the first row of the chat list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class InboxDetailsTest {

    private ScreenBackend backend;
    /**
     * Kept as a field so tearDown can close the screen; null when a test failed before building
     * it.
     */
    private ActivityController<InboxDetails> screen;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
    }

    @After
    public void tearDown() {
        // the screen closes at the end, as the system closes it
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // her phone goes away: off IM, and no longer marked online in the shared status tree
        V2TIMManager.getInstance().logout(null);
        FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.fbdb))
                .getReference("UserStatus").child(new SessionManager(RuntimeEnvironment.getApplication()).getUserId()).removeValue();
        // Runs the main-thread work posted by the logout and the removal before the backend stops.
        ShadowLooper.idleMainLooper();
        backend.stop();
    }

    @Test
    public void aHostsFirstMessageShowsInTheChatList() throws Exception {
        // The first login is used only for its ids; the second leaves the host's session stored,
        // so the chat is sent as her.
        LoginResponse ravi = ScreenBackend.logIn("9000000004", "ravi123");
        ScreenBackend.logIn("9000000001", "asha123");
        // her home screen logs her phone's IM client in
        new IMOperations(RuntimeEnvironment.getApplication()).loginIm(new SessionManager(RuntimeEnvironment.getApplication()).getUserId());
        ShadowLooper.idleMainLooper();
        // as ViewProfile opens the chat with the profile's user
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), InboxDetails.class)
                .putExtra("profileName", "Ravi").putExtra("user_image", "")
                .putExtra("chatProfileId", ravi.getResult().getProfile_id())
                .putExtra("contactId", ravi.getResult().getId()).putExtra("mode", true)
                .putExtra("channelName", "chatapp662730982537574").putExtra("usercount", 0)
                .putExtra("unreadMsgCount", 0).putExtra("userGiftCount", 0);
        // setup() runs create, start and resume, which tearDown later reverses with pause, stop
        // and destroy.
        screen = Robolectric.buildActivity(InboxDetails.class, chat).setup();
        InboxDetails activity = screen.get();
        ShadowLooper.idleMainLooper();

        ((TextView) activity.findViewById(R.id.et_message)).setText("Hello Ravi");
        Tap.tap(activity.findViewById(R.id.img_send));
        // Lays out the list so its rows exist as children before they are read.
        Tap.layout(activity.findViewById(R.id.chat_recyclerview));
        View row = ((RecyclerView) activity.findViewById(R.id.chat_recyclerview)).getChildAt(0);
        assertEquals("Hello Ravi", ((TextView) row.findViewById(R.id.item_msg_r)).getText().toString());
        // The sent message shows in the _r layout while the _l layout is hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_layout_r).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_layout_l).getVisibility());
    }
}
