package com.mivario.chat;

import android.app.Application;

import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.response.Broadcast.BroadcastStart.BroadCastResponce;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

/**
 * The other user's phone, stood at SDK level beside the app's screen: its own session with the
 * backend, its own Zego engine on the room bus, and what its app writes to Firebase.
 */
public class OtherPhone {

    public final Application device = new Application();
    public final LoginResponse.Result user;
    public final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    public ZegoExpressEngine engine;
    public BroadCastResponce.BroadCastData broadcast;
    /** The custom commands and barrage messages that reached this phone, in order. */
    public final List<String> received = new ArrayList<>();

    public OtherPhone(String phone, String password) throws Exception {
        user = api.login("", phone, password, "", "dev-2", "").execute().body().getResult();
    }

    public String auth() {
        return Constant.BEARER + user.getToken();
    }

    public String id() {
        return user.getProfile_id();
    }

    /** Joins the Zego room as this user; what the room sends to this phone is kept in received. */
    public ZegoExpressEngine joinRoom(String room) {
        if (engine == null) {
            ZegoEngineProfile profile = new ZegoEngineProfile();
            profile.application = device;
            engine = ZegoExpressEngine.createEngine(profile, new IZegoEventHandler() {
                @Override
                public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                    received.add(command);
                }

                @Override
                public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
                    for (ZegoBarrageMessageInfo m : messageList) received.add(m.message);
                }
            });
            // the app's own engine stays the one the app's screens reach
            ZegoEngineProfile app = new ZegoEngineProfile();
            app.application = RuntimeEnvironment.getApplication();
            ZegoExpressEngine.createEngine(app, null);
        }
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.isUserStatusNotify = true;
        engine.loginRoom(room, new ZegoUser(id(), user.getName()), config);
        return engine;
    }

    /** The host's phone goes live as the host's room does: broadcast started, stream published, status LIVE. */
    public OtherPhone goLive() throws Exception {
        broadcast = api.startBroadCastFunction(auth()).execute().body().getBroadCastData();
        String channel = broadcast.getChannelName();
        joinRoom(channel);
        JSONObject info = new JSONObject().put("hostID", id());
        engine.setRoomExtraInfo(channel, "SYC_USER_INFO", info.toString(), null);
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = channel;
        engine.startPublishingStream(channel + "_stream", config, ZegoPublishChannel.MAIN);
        String broadId = String.valueOf(broadcast.getId()), uid = String.valueOf(broadcast.getUserId());
        // the host's app logs into IM and joins the broadcast's group before her room opens
        com.tencent.imsdk.v2.V2TIMManager im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        im.initSDK(device, 0, null);
        com.tencent.imsdk.v2.V2TIMManager mine = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        mine.login(id(), "", null);
        com.tencent.imsdk.v2.V2TIMUserFullInfo self = new com.tencent.imsdk.v2.V2TIMUserFullInfo();
        self.setNickname(user.getName());
        self.setGender(2);
        mine.setSelfInfo(self, null);
        mine.joinGroup(broadcast.getGroup_id(), "it's me!", null);
        // the app's own IM client stays the one the app's screens reach
        mine.initSDK(RuntimeEnvironment.getApplication(), 0, null);
        new FireBaseStatusManage().insertLiveFirebase(RuntimeEnvironment.getApplication(), id(), user.getName(), "LIVE", "",
                "0", broadId, channel, uid, "", "60", "12", "60");
        new FireBaseStatusManage(RuntimeEnvironment.getApplication(), id(), user.getName(), "", "0", "Live", broadId,
                channel, uid, "", "60", "12", true, "60");
        return this;
    }

    /** The host's app writes her presence as it does while she is online. */
    public void online() {
        new FireBaseStatusManage(RuntimeEnvironment.getApplication(), id(), user.getName(), "", "female", "Online",
                id(), "", "60", "1", "", "60");
    }

    /** A call screen joins the call's room and publishes the camera under the stream name that the other side plays. */
    public void publish(String room, String stream) {
        joinRoom(room);
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = room;
        engine.startPublishingStream(stream, config, ZegoPublishChannel.MAIN);
    }

    public void hangUp() {
        if (engine != null) {
            engine.stopPublishingStream();
            engine.logoutRoom();
        }
    }
}
