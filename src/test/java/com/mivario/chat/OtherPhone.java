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
    private com.tencent.imsdk.v2.V2TIMManager im;
    public BroadCastResponce.BroadCastData broadcast;
    /** The custom commands, barrage messages and room extra info that reached this phone, in order. */
    public final List<String> received = new ArrayList<>();

    /** The phones stood beside the app in this test. */
    private static final List<OtherPhone> phones = new ArrayList<>();

    public OtherPhone(String phone, String password) throws Exception {
        user = api.login("", phone, password, "", "dev-2", "").execute().body().getResult();
        phones.add(this);
    }

    /** At the end of a test every phone leaves its rooms, as a phone put away drops off ZEGO's and the IM's servers. */
    static void putAllAway() {
        for (OtherPhone phone : phones) {
            if (phone.engine != null) {
                phone.engine.logoutRoom();
            }
            if (phone.im != null) {
                phone.im.logout(null);
            }
        }
        phones.clear();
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

                @Override
                public void onRoomExtraInfoUpdate(String roomID, ArrayList<im.zego.zegoexpress.entity.ZegoRoomExtraInfo> roomExtraInfoList) {
                    for (im.zego.zegoexpress.entity.ZegoRoomExtraInfo info : roomExtraInfoList) received.add(info.value);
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

    /** Logs this phone's IM client in (with the user's name, as the app sets it) and joins the group. */
    public void joinGroup(String group) {
        com.tencent.imsdk.v2.V2TIMManager.getInstance().initSDK(device, 0, null);
        com.tencent.imsdk.v2.V2TIMManager mine = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        im = mine;
        mine.login(id(), "", null);
        com.tencent.imsdk.v2.V2TIMUserFullInfo self = new com.tencent.imsdk.v2.V2TIMUserFullInfo();
        self.setNickname(user.getName());
        self.setGender("male".equals(user.getGender()) ? 1 : 2);
        mine.setSelfInfo(self, null);
        mine.joinGroup(group, "it's me!", null);
        // the app's own IM client stays the one the app's screens reach
        mine.initSDK(RuntimeEnvironment.getApplication(), 0, null);
    }

    /** The viewer's phone enters a host's room as the viewer's room screen does: IM group, the chat's entry line, Zego room and its entry notice. */
    public OtherPhone watch(String hostId, String channel, String group) {
        joinGroup(group);
        // the room's chat tells of the entry
        new com.mivario.chat.activity.party.utils.CommonMethods().sendMessage(hostId, id(), user.getName(), "", "1",
                user.getGender(), "", "4", "0");
        try {
            joinRoom(channel).sendBarrageMessage(channel, new JSONObject().put("action_type", "newuserjoin_from_app")
                    .put("message", " has entered the room").put("user_name", user.getName()).put("sender_id", id())
                    .put("profile_image", "").put("token", "1").put("channel_name", user.getGender())
                    .put("user_level", "1").put("user_gender", user.getGender()).toString(), null);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        return this;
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
        // the host's app joins the broadcast's IM group before her room opens
        joinGroup(broadcast.getGroup_id());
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

    /** The viewer's phone sends the host a Rose (10 coins) as the viewer's room does: paid, then told in the room's chat. */
    public void sendRose(String hostId, String hostName, String channel) throws Exception {
        sendGift(hostId, hostName, channel, 1, "Rose", 10);
    }

    /** The viewer's phone sends the host one of the store's gifts as the viewer's room does: paid, then told in the room's chat. */
    public void sendGift(String hostId, String hostName, String channel, int giftId, String giftName, int coins) throws Exception {
        java.util.List<Object> users = new ArrayList<>();
        java.util.Map<String, String> host = new java.util.HashMap<>();
        host.put("user_id", hostId);
        host.put("user_name", hostName);
        users.add(host);
        api.sendUserNewGift(auth(), new com.mivario.chat.response.gift.NewSendGiftRequest(Integer.parseInt(hostId), channel,
                giftId, coins, "0", String.valueOf(System.currentTimeMillis()), 1, 1, users, 1)).execute();
        com.mivario.chat.nGiftSec.model.Gift gift = new com.mivario.chat.nGiftSec.model.Gift(1, "", user.getName(),
                Long.parseLong(id()), 1, "1", giftId, false, "", 0, giftName, 2, 0, "", hostName, Long.parseLong(hostId), "",
                "png", "", 0, 0, String.valueOf(coins), "");
        new com.mivario.chat.activity.party.utils.CommonMethods().sendMessage(hostId, id(), user.getName(), "", "1", "male",
                " send 1 " + giftName + " to " + hostName, "2", gift, new com.google.gson.Gson().toJson(gift), true);
    }

    /** In a PK the viewer's room also counts the Rose into the battle's score, on both hosts' records. */
    public void sendRoseInPk(String hostId, String hostName, String channel, String opponentId) throws Exception {
        sendRose(hostId, hostName, channel);
        com.mivario.chat.utils.Utils utils = new com.mivario.chat.utils.Utils();
        utils.updateRealtimePKGift(hostId, hostId, "10");
        utils.updateRealtimePKGift(hostId, opponentId, "10");
    }

    /**
     * The viewer's phone asks the host for a seat as the viewer's room's seat button does, once the mic is allowed. A request
     * is timed by the server's clock in whole seconds: he asks once that clock has passed the given moment (the host's room
     * takes only requests made after it began to listen); the request's time.
     */
    public long askForSeat(String hostId, long after) throws InterruptedException {
        com.mivario.chat.activity.ScreenBackend.await(() -> com.mivario.chat.utils.Utils.currentUTCms() - Constant.TIME_DIFFERENT > after);
        com.mivario.chat.activity.party.utils.CommonMethods db = new com.mivario.chat.activity.party.utils.CommonMethods();
        long time = com.mivario.chat.utils.Utils.currentUTCms() - Constant.TIME_DIFFERENT;
        new com.mivario.chat.utils.Utils().insertRealTimeSubCoHostFirebase(
                db.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-details"),
                db.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-list"), hostId, id(),
                user.getName(), "", time);
        return time;
    }

    /** The host's phone answers a seat request as her room's Accept does. */
    public void acceptSeat(String userId) {
        new com.mivario.chat.utils.Utils().updateRealTimeSubCoHostStatus(id(), userId, "accept");
    }

    /** This man waits for a random match, as his home screen's Random Match puts him on the waiting list. */
    public void waitForRandomMatch() throws Exception {
        String coins = String.valueOf(api.getWalletPurchasePoints(auth()).execute().body().getResult().getPurchasePoints());
        new com.mivario.chat.Firestatus.FirebaseRandomCall(device).addCaller(new com.mivario.chat.model.WaitingCallModel(
                "male", user.getName(), id(), "", "waiting", "", "0", "", coins, String.valueOf(user.getId()), false, "0"));
    }

    /** The viewer's phone asks the host for a private call as the viewer's room does: the call made, then the request sent to her. */
    public void requestCall(String hostId, String channel) throws Exception {
        com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce call = api.generateCallRequestZ(auth(),
                Integer.parseInt(hostId), String.valueOf(System.currentTimeMillis()), "", 60f, false, "0").execute().body();
        JSONObject request = new JSONObject()
                .put("sender_id", id())
                .put("sender_profile_id", call.getResult().getData().getNotification().getConnectingId())
                .put("user_name", user.getName())
                .put("profile_image", "")
                .put("token", call.getResult().getData().getReceiverChannelName().getToken().getToken())
                .put("channel_name", call.getResult().getData().getUniqueId())
                .put("action_type", "call_request_from_user_from_appZ");
        ArrayList<ZegoUser> to = new ArrayList<>();
        to.add(new ZegoUser(hostId));
        engine.sendCustomCommand(channel, request.toString(), to, null);
    }

    /** The host's phone approves the last call request that reached her room, as her room's accept does: to its sender, then to the room. */
    public void approveCall(String channel) throws org.json.JSONException {
        JSONObject request = null;
        for (String m : received) if (m.contains("call_request_from_user_from_app")) request = new JSONObject(m);
        String approved = new JSONObject().put("action_type", "call_request_approved_from_app")
                .put("sender_id", request.getString("user_name").replace(" ", "_")).toString();
        ArrayList<ZegoUser> to = new ArrayList<>();
        to.add(new ZegoUser(request.getString("sender_id")));
        engine.sendCustomCommand(channel, approved, to, null);
        engine.sendBarrageMessage(channel, approved, null);
    }

    /** This host, as her PK pages write it into a PK request. */
    public com.mivario.chat.activity.pk.model.PKUserDetails pkDetails() {
        com.mivario.chat.activity.pk.model.PKUserDetails details = new com.mivario.chat.activity.pk.model.PKUserDetails(id(),
                String.valueOf(user.getId()), user.getName(), "", "24", "Hindi", "8", "India", "40", "0");
        details.status = "PK";
        return details;
    }

    /** This host's app takes a PK request up as the second host, as its random PK does with a waiting request. */
    public void acceptPk(String pkId) {
        java.util.Map<String, Object> accept = new java.util.HashMap<>();
        accept.put("host2", id());
        accept.put("host2_username", user.getName());
        accept.put("host2_userpic", "");
        accept.put("host2_user_details", pkDetails());
        accept.put("status", "accept");
        com.google.firebase.database.FirebaseDatabase.getInstance(com.mivario.chat.utils.Constant.PK_REQ).getReference(pkId).updateChildren(accept);
    }

    private static com.google.firebase.database.DatabaseReference pkInvites(String table) {
        return com.google.firebase.database.FirebaseDatabase.getInstance(com.mivario.chat.utils.Constant.PK_INVITE_DB).getReference(table);
    }

    /** This host's app invites the host to a PK, as its friends list's invite does; the PK's id. */
    public String invitePk(String hostId) {
        String pkId = id() + System.currentTimeMillis();
        com.mivario.chat.activity.pk.model.PkInviteModel invited = new com.mivario.chat.activity.pk.model.PkInviteModel(
                hostId, "", "", "", "", "", "", "", "", "", "PK");
        new com.mivario.chat.utils.Utils().insertRealtimePkInvite(pkInvites("pk-invite-details"), pkInvites("pk-invite-list"),
                invited, id(), user.getName(), "", com.mivario.chat.utils.Utils.currentUTCms(),
                false, pkId);
        return pkId;
    }

    /** The answers to this host's PK invite to the host, as her app's invite listener hears them. */
    public List<String> pkAnswers(String hostId) {
        List<String> answers = new ArrayList<>();
        pkInvites("pk-invite-details").child(hostId).child(id()).addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                answers.add(String.valueOf(snapshot.child("status").getValue()));
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        return answers;
    }

    /** This host's app accepts the host's PK invite. */
    public void acceptPkInvite(String inviterId) {
        new com.mivario.chat.utils.Utils().updateRealTimePkInvite(pkInvites("pk-invite-details"), id(), inviterId, false);
    }

    /** Once the invited host has accepted, this host's app (the inviter) opens the PK as the first host. */
    public void openInvitedPk(String pkId, String hostId, String hostName) {
        java.util.Map<String, Object> pk = new java.util.HashMap<>();
        pk.put("host1", id());
        pk.put("host1_username", user.getName());
        pk.put("host1_userpic", "");
        pk.put("host1_user_details", pkDetails());
        pk.put("host2", hostId);
        pk.put("host2_username", hostName);
        pk.put("host2_userpic", "");
        pk.put("host2_user_details", new com.mivario.chat.activity.pk.model.PkInviteModel(hostId, "", hostName, "", "", "",
                "", "", "", "", "PK"));
        pk.put("invite", "true");
        pk.put("status", "accept");
        com.google.firebase.database.FirebaseDatabase.getInstance(com.mivario.chat.utils.Constant.PK_REQ).getReference(pkId).updateChildren(pk);
        // as the first host, her app writes both hosts' PK details, with the end time from the server's clock
        String now;
        try {
            now = api.getServerTime(auth()).execute().body().server_time;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        long end = com.mivario.chat.utils.Utils.pkParseDate(now, com.mivario.chat.utils.Constant.pkMinute);
        com.mivario.chat.activity.pk.model.PkInviteModel host = (com.mivario.chat.activity.pk.model.PkInviteModel) pk.get("host2_user_details");
        com.mivario.chat.utils.Utils utils = new com.mivario.chat.utils.Utils();
        utils.updateRealTimeLiveDetailForPk(hostId, id(), end, false, pkId, pkDetails());
        utils.updateRealTimeLiveDetailForPk(id(), hostId, end, false, pkId, host);
        if (broadcast != null) {
            // and tells her room's audience that the PK has begun
            try {
                JSONObject pkStart = new JSONObject().put("type", "pk_start").put("pkHostUserID", hostId)
                        .put("pkHostRoomID", hostId).put("pkHostName", hostName).put("pkHostImage", "").put("pk_end_time", end);
                engine.setRoomExtraInfo(broadcast.getChannelName(), "SYC_USER_INFO",
                        new JSONObject().put("pkHost", pkStart.toString()).toString(), null);
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        }
    }
}
