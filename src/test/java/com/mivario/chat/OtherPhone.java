package com.mivario.chat;

import android.app.Application;

import com.mivario.chat.Firestatus.FireBaseStatusManage;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

/**
 * The other user's phone at SDK level, beside the app under test in one process: a host's presence in the
 * Firebase stand-in as her app writes it, and the user's own Zego engine on the room bus, which keeps the
 * commands that reach it. The app's engine stays the current one.
 */
class OtherPhone {

    final String profileId;
    final String name;
    final List<String> commands = new ArrayList<>();
    private final ZegoExpressEngine engine;

    OtherPhone(int profileId, String name) {
        this.profileId = String.valueOf(profileId);
        this.name = name;
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.application = new Application();
        engine = ZegoExpressEngine.createEngine(profile, new IZegoEventHandler() {
            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                commands.add(command);
            }
        });
        ZegoEngineProfile own = new ZegoEngineProfile();
        own.application = RuntimeEnvironment.getApplication();
        ZegoExpressEngine.createEngine(own, null);
    }

    /** Her app writes her presence as it does while she is online. */
    void online() {
        new FireBaseStatusManage(RuntimeEnvironment.getApplication(), profileId, name, "", "female", "Online",
                profileId, "", "60", "1", "", "60");
    }

    /** The call screen joins the call's room and publishes the camera under the stream name that the other side plays. */
    void join(String room, String stream) {
        engine.loginRoom(room, new ZegoUser(profileId, name), new ZegoRoomConfig());
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = room;
        engine.startPublishingStream(stream, config, ZegoPublishChannel.MAIN);
    }

    void hangUp() {
        engine.stopPublishingStream();
        engine.logoutRoom();
    }
}
