package com.mivario.chat.newZBroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mivario.chat.LivePhones;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's live room (Asha), from the Live tab's "Go live". */
@RunWith(RobolectricTestRunner.class)
public class HostLiveRoomTest {

    private ScreenBackend backend;
    private NewZBroadActivity room;
    private String asha;

    @Before
    public void ashaGoesLive() throws Exception {
        backend = LivePhones.start();
        room = LivePhones.goLive("9000000001", "asha123", NewZBroadActivity.class);
        asha = new SessionManager(room).getUserId();
    }

    @After
    public void tearDown() {
        LivePhones.finish(backend);
    }

    @Test
    public void theHostIsLiveForEveryone() throws Exception {
        ScreenBackend.await(() -> "LIVE".equals(LivePhones.value("", "user-status/" + asha + "/status")));
    }

    @Test
    public void theHostsChatMessageReachesTheRoomsChat() throws Exception {
        room.changeBroadControls(room.findViewById(R.id.rl_broadchat));
        room.liveMessageEditText.setText("Hello everyone");
        // the phone's keyboard comes up under the field
        room.onInputMethodToggle(true, 800);
        room.liveSendBtn.performClick();

        assertTrue(LivePhones.chat(asha).contains("1 Asha: Hello everyone"));
        assertEquals(View.GONE, room.liveMessageEditLayout.getVisibility());
    }
}
