package com.mivario.chat.activity.live;

import static org.junit.Assert.assertTrue;

import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A male viewer (Ravi) in a host's live room (Asha's, live on her own phone). */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {

    private ScreenBackend backend;
    private OtherPhone asha;
    private ZegoNewLiveActivity room;

    @Before
    public void raviEntersAshasRoom() throws Exception {
        backend = LivePhones.start();
        asha = new OtherPhone("9000000001", "asha123").goLive();
        room = LivePhones.watch("9000000004", "ravi123", "Asha", ZegoNewLiveActivity.class);
    }

    @After
    public void tearDown() {
        LivePhones.finish(backend);
    }

    @Test
    public void theViewerEntersTheHostsRoom() throws Exception {
        ScreenBackend.await(() -> asha.received.stream().anyMatch(m -> m.contains("newuserjoin_from_app") && m.contains("Ravi")));
    }

    @Test
    public void theViewersChatMessageReachesTheRoomsChat() throws Exception {
        room.findViewById(R.id.rl_broadchat).performClick();
        room.liveMessageEditText.setText("Hi Asha");
        // the phone's keyboard comes up under the field
        room.onInputMethodToggle(true, 800);
        room.liveSendBtn.performClick();

        assertTrue(LivePhones.chatHas(asha.id(), "Ravi", "Hi Asha"));
    }
}
