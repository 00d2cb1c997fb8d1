/*
 * Drives a second phone, acting as the host, which writes her presence, while the logged-in viewer
 * opens her profile with the id extras the home lists use. The status shows Online, then Live
 * after she goes live, and a tap on it starts the live room with her broadcast's id and channel
 * name. Once the profile is paused and stopped, her later presence changes no longer reach it, so
 * the status stays Live.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mivario.chat.LivePhones;
import com.mivario.chat.OtherPhone;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A host's profile follows her presence as her phone writes it (online, then live), opens her live
 * room by the broadcast her presence names, and stops following once the profile is left.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresenceTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        // LivePhones starts the backend; tearDown hands it back to LivePhones.finish.
        backend = LivePhones.start();
    }

    @After
    public void tearDown() {
        LivePhones.finish(backend);
    }

    @Test
    public void theProfileFollowsTheHostsPresenceUntilItIsLeft() throws Exception {
        OtherPhone lina = new OtherPhone("9000000003", "lina123");
        // She is online before the profile opens, so its first status is Online.
        lina.online();
        ScreenBackend.logIn("ravi", "ravi123");
        Bundle extras = new Bundle();
        extras.putSerializable("id", (long) lina.user.getId());
        extras.putSerializable("profileId", Long.parseLong(lina.id()));
        // The controller is kept so that the screen can later be paused and stopped.
        ActivityController<ViewProfile> screen = Robolectric.buildActivity(ViewProfile.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewProfile.class).putExtras(extras)).setup();
        ViewProfile profile = screen.get();
        TextView status = profile.findViewById(R.id.is_online);
        ScreenBackend.await(() -> "Online".contentEquals(status.getText()));

        lina.goLive();
        // Idling the main looper delivers the presence change to the screen.
        ShadowLooper.idleMainLooper();
        assertEquals("Live", status.getText().toString());
        profile.findViewById(R.id.ll_online).performClick();
        Intent room = shadowOf(profile).getNextStartedActivity();
        assertEquals(ZegoNewLiveActivity.class.getName(), room.getComponent().getClassName());
        // The broadcast id travels as a string extra.
        assertEquals(String.valueOf(lina.broadcast.getId()), room.getStringExtra("broadCastID"));
        assertEquals(lina.broadcast.getChannelName(), room.getStringExtra("channelName"));

        // Pausing then stopping follows the order the system uses. After this, going offline and
        // online again leaves the status at Live, which shows the profile has stopped following
        // her.
        screen.pause().stop();
        lina.hangUp();
        lina.online();
        ShadowLooper.idleMainLooper();
        assertEquals("Live", status.getText().toString());
    }
}
