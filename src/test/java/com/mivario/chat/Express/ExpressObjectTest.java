/*
 * Checks ExpressObject against a host engine created in the same process. Before each test the
 * host logs into room1 and publishes room1_stream. The viewer is then set up on a Robolectric
 * activity, given a handler that records callbacks as strings in events, and logged into room1
 * with user status notifications on. Idling the main looper delivers queued callbacks, so the
 * tests compare events in order. After each test the host logs out and the viewer is destroyed.
 */
package com.mivario.chat.Express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

@RunWith(RobolectricTestRunner.class)
public class ExpressObjectTest {

    /**
     * Built from a bare profile with its own Application and no event handler.
     */
    private ZegoExpressEngine host;
    private final ExpressObject viewer = new ExpressObject();
    private final List<String> events = new ArrayList<>();

    @Before
    public void hostGoesLiveOnAnotherDevice() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.application = new Application();
        host = ZegoExpressEngine.createEngine(profile, null);
        host.loginRoom("room1", new ZegoUser("1", "host"), new ZegoRoomConfig());
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = "room1";
        host.startPublishingStream("room1_stream", config, ZegoPublishChannel.MAIN);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        viewer.setUpInstance(activity, activity);
        viewer.getEngineInstance().setEventHandler(new IZegoEventHandler() {
            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                // Only the first stream of each update is recorded, for example "ADD room1_stream
                // of 1".
                events.add(updateType + " " + streamList.get(0).streamID + " of " + streamList.get(0).user.userID);
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                events.add(state + " " + errorCode);
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
                // Only the last message of a batch is recorded.
                events.add("barrage " + messageList.get(messageList.size() - 1).message);
            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                events.add("command " + command + " from " + fromUser.userID);
            }
        });
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.isUserStatusNotify = true;
        // The viewer logs in after the handler is set, so the update for the host's stream that is
        // already live is captured.
        viewer.logInRoom("room1", new ZegoUser("2", "viewer"), roomConfig);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void everyoneLeaves() {
        host.logoutRoom();
        viewer.destroyObject();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHostsStreamReachesTheViewerWhoPlaysItUntilItStops() {
        // After setup, the host's stream is the only event.
        assertEquals(List.of("ADD room1_stream of 1"), events);

        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = "room1";
        viewer.startPlayingStream("room1_stream", null, config);
        shadowOf(Looper.getMainLooper()).idle();
        host.stopPublishingStream();
        shadowOf(Looper.getMainLooper()).idle();

        // Playing moves from PLAY_REQUESTING to PLAYING. When the host stops, a DELETE arrives and
        // the player falls back to PLAY_REQUESTING, each with error code 0.
        assertEquals(List.of("ADD room1_stream of 1", "PLAY_REQUESTING 0", "PLAYING 0",
                "DELETE room1_stream of 1", "PLAY_REQUESTING 0"), events);
        viewer.destroyObject();
        // Once the viewer is destroyed, getEngine returns null.
        assertNull(ZegoExpressEngine.getEngine());
    }

    @Test
    public void barrageReachesTheOthersAndACommandOnlyTheUsersItNames() {
        // Drops the ADD recorded during setup.
        events.clear();
        List<Integer> results = new ArrayList<>();
        host.sendBarrageMessage("room1", "{\"action_type\":\"chat_from_app\"}", (errorCode, messageID) -> results.add(errorCode));
        ArrayList<ZegoUser> toViewer = new ArrayList<>();
        toViewer.add(new ZegoUser("2"));
        // A command is addressed by user list, and only the viewer, user "2", records it.
        host.sendCustomCommand("room1", "{\"action_type\":\"end_call\"}", toViewer, results::add);
        ArrayList<ZegoUser> toNobodyHere = new ArrayList<>();
        toNobodyHere.add(new ZegoUser("3"));
        // No user "3" is in the room, so this command appears in no event, yet its result is still
        // 0.
        host.sendCustomCommand("room1", "{\"action_type\":\"pk\"}", toNobodyHere, results::add);
        // The viewer sends to room2, which it never joined.
        viewer.getEngineInstance().sendBarrageMessage("room2", "lost", (errorCode, messageID) -> results.add(errorCode));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("barrage {\"action_type\":\"chat_from_app\"}", "command {\"action_type\":\"end_call\"} from 1"), events);
        assertEquals(4, results.size());
        assertEquals(List.of(0, 0, 0), results.subList(0, 3));
        // A room the viewer is not in refuses its message.
        assertTrue(results.get(3) != 0);
    }
}
