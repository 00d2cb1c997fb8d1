/*
 * Part of the stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: the
 * in-process room bus that stands for ZEGO's servers. Engines created in one process (the app's,
 * or two users' in a test, each made for its own Application) meet here. It holds each room's
 * members, the streams published in it and its extra info, and posts every event to the handlers
 * of the engines it concerns on the main thread. Tokens are not checked.
 */
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

final class ZegoRoomBus {
    // The stand-in's own nonzero error codes.
    static final int ERROR_INVALID_PARAM = 1000002;
    static final int ERROR_NOT_IN_ROOM = 1002001;
    static final int ERROR_STREAM_EXISTS = 1003025;

    private static final Map<Application, ZegoExpressEngine> engines = new HashMap<>();
    private static ZegoExpressEngine current;
    /**
     * Rooms, streams and the message counter sit in static fields, so they exist only in this
     * process's memory. Only engines in the same process ever meet, and all of this state is lost
     * when the process ends. Real ZEGO rooms, by contrast, are held on ZEGO's servers and link
     * users on separate devices.
     */
    private static final Map<String, Room> rooms = new LinkedHashMap<>();
    private static final Map<String, Published> streams = new HashMap<>();
    private static long lastMessageID;

    private static final class Member {
        final ZegoUser user;
        final boolean notifyUsers;

        Member(ZegoUser user, boolean notifyUsers) {
            this.user = user;
            this.notifyUsers = notifyUsers;
        }
    }

    private static final class Room {
        final LinkedHashMap<ZegoExpressEngine, Member> members = new LinkedHashMap<>();
        final LinkedHashMap<String, ZegoRoomExtraInfo> extraInfo = new LinkedHashMap<>();
    }

    private static final class Published {
        final ZegoExpressEngine engine;
        final String roomID;
        final ZegoStream stream;

        Published(ZegoExpressEngine engine, String roomID, ZegoStream stream) {
            this.engine = engine;
            this.roomID = roomID;
            this.stream = stream;
        }
    }

    private ZegoRoomBus() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Posts an event to the handler that the engine has when the event runs. */
    static void event(ZegoExpressEngine engine, Consumer<IZegoEventHandler> event) {
        post(() -> {
            IZegoEventHandler handler = engine.eventHandler();
            if (handler != null) event.accept(handler);
        });
    }

    private static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    // ---- engines: one per Application, the last one created or picked is the current one

    static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        ZegoExpressEngine engine = engines.get(profile.application);
        if (engine == null) {
            engine = new ZegoExpressEngine(profile);
            engines.put(profile.application, engine);
        }
        if (handler != null) engine.setEventHandler(handler);
        current = engine;
        return engine;
    }

    static synchronized ZegoExpressEngine current() {
        return current;
    }

    static synchronized ZegoExpressEngine removeCurrent() {
        ZegoExpressEngine engine = current;
        current = null;
        if (engine != null) engines.remove(engine.application);
        return engine;
    }

    // ---- rooms

    static synchronized void login(ZegoExpressEngine engine, String roomID, ZegoUser user, ZegoRoomConfig config,
                                   IZegoRoomLoginCallback callback) {
        if (roomID == null || roomID.isEmpty() || user == null || user.userID == null || user.userID.isEmpty()) {
            if (callback != null) post(() -> callback.onRoomLoginResult(ERROR_INVALID_PARAM, new JSONObject()));
            event(engine, h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, ERROR_INVALID_PARAM, new JSONObject()));
            return;
        }
        Room room = rooms.get(roomID);
        if (room == null) rooms.put(roomID, room = new Room());
        if (room.members.containsKey(engine)) {
            if (callback != null) post(() -> callback.onRoomLoginResult(0, new JSONObject()));
            return;
        }
        ArrayList<ZegoUser> others = new ArrayList<>();
        for (Member member : room.members.values()) others.add(member.user);
        ArrayList<ZegoStream> roomStreams = new ArrayList<>();
        for (Published published : streams.values()) {
            if (published.roomID.equals(roomID)) roomStreams.add(published.stream);
        }
        ArrayList<ZegoRoomExtraInfo> extraInfo = new ArrayList<>(room.extraInfo.values());
        boolean notifyUsers = config != null && config.isUserStatusNotify;
        room.members.put(engine, new Member(user, notifyUsers));
        engine.rooms.add(roomID);

        if (callback != null) post(() -> callback.onRoomLoginResult(0, new JSONObject()));
        event(engine, h -> {
            h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject());
            h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
        });
        if (notifyUsers && !others.isEmpty()) event(engine, h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, others));
        if (!roomStreams.isEmpty()) {
            event(engine, h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, roomStreams, new JSONObject()));
        }
        if (!extraInfo.isEmpty()) event(engine, h -> h.onRoomExtraInfoUpdate(roomID, extraInfo));
        int count = room.members.size();
        for (Map.Entry<ZegoExpressEngine, Member> other : room.members.entrySet()) {
            if (other.getKey() != engine && other.getValue().notifyUsers) {
                event(other.getKey(), h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, listOf(user)));
            }
            event(other.getKey(), h -> h.onRoomOnlineUserCountUpdate(roomID, count));
        }
    }

    static synchronized ZegoUser userIn(ZegoExpressEngine engine, String roomID) {
        Room room = rooms.get(roomID);
        Member member = room == null ? null : room.members.get(engine);
        return member == null ? null : member.user;
    }

    /** Leaves the room; the streams the engine published there stop. */
    static synchronized void logout(ZegoExpressEngine engine, String roomID) {
        Room room = rooms.get(roomID);
        Member member = room == null ? null : room.members.remove(engine);
        if (member == null) return;
        engine.rooms.remove(roomID);
        for (Published published : new ArrayList<>(streams.values())) {
            if (published.engine == engine && published.roomID.equals(roomID)) unpublish(published);
        }
        int count = room.members.size();
        for (Map.Entry<ZegoExpressEngine, Member> other : room.members.entrySet()) {
            if (other.getValue().notifyUsers) {
                event(other.getKey(), h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.DELETE, listOf(member.user)));
            }
            event(other.getKey(), h -> h.onRoomOnlineUserCountUpdate(roomID, count));
        }
        event(engine, h -> {
            h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject());
            h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
        });
        if (room.members.isEmpty()) rooms.remove(roomID);
    }

    // ---- streams

    static synchronized void publish(ZegoExpressEngine engine, String streamID, String roomID) {
        if (roomID == null && !engine.rooms.isEmpty()) roomID = new ArrayList<>(engine.rooms).get(engine.rooms.size() - 1);
        Room room = roomID == null ? null : rooms.get(roomID);
        Member member = room == null ? null : room.members.get(engine);
        Published taken = streamID == null ? null : streams.get(streamID);
        int error = streamID == null || streamID.isEmpty() ? ERROR_INVALID_PARAM
                : member == null ? ERROR_NOT_IN_ROOM
                : taken != null && taken.engine != engine ? ERROR_STREAM_EXISTS : 0;
        if (error != 0) {
            event(engine, h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, error, new JSONObject()));
            return;
        }
        if (taken != null) return;
        if (engine.publishedStreamID != null) unpublish(streams.get(engine.publishedStreamID));
        ZegoStream stream = new ZegoStream();
        stream.user = member.user;
        stream.streamID = streamID;
        streams.put(streamID, new Published(engine, roomID, stream));
        engine.publishedStreamID = streamID;
        event(engine, h -> {
            h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject());
            h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject());
            h.onPublisherStreamEvent(ZegoStreamEvent.PUBLISH_START, streamID, "");
        });
        String inRoom = roomID;
        for (ZegoExpressEngine other : room.members.keySet()) {
            if (other != engine) {
                event(other, h -> h.onRoomStreamUpdate(inRoom, ZegoUpdateType.ADD, listOf(stream), new JSONObject()));
            }
        }
        for (ZegoExpressEngine player : engines.values()) {
            if (Boolean.FALSE.equals(player.playing.get(streamID))) received(player, streamID);
        }
    }

    static synchronized void stopPublishing(ZegoExpressEngine engine) {
        if (engine.publishedStreamID != null) unpublish(streams.get(engine.publishedStreamID));
    }

    private static void unpublish(Published published) {
        String streamID = published.stream.streamID;
        streams.remove(streamID);
        published.engine.publishedStreamID = null;
        event(published.engine, h -> {
            h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject());
            h.onPublisherStreamEvent(ZegoStreamEvent.PUBLISH_END, streamID, "");
        });
        Room room = rooms.get(published.roomID);
        if (room != null) {
            for (ZegoExpressEngine other : room.members.keySet()) {
                if (other != published.engine) {
                    event(other, h -> h.onRoomStreamUpdate(published.roomID, ZegoUpdateType.DELETE,
                            listOf(published.stream), new JSONObject()));
                }
            }
        }
        for (ZegoExpressEngine player : engines.values()) {
            if (Boolean.TRUE.equals(player.playing.get(streamID))) {
                player.playing.put(streamID, false);
                event(player, h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
            }
        }
    }

    /** Plays the stream now if it is published anywhere, else as soon as it is. */
    static synchronized void play(ZegoExpressEngine engine, String streamID) {
        if (engine.playing.containsKey(streamID)) return;
        engine.playing.put(streamID, false);
        event(engine, h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        if (streams.containsKey(streamID)) received(engine, streamID);
    }

    private static void received(ZegoExpressEngine player, String streamID) {
        player.playing.put(streamID, true);
        event(player, h -> {
            h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject());
            h.onPlayerRecvVideoFirstFrame(streamID);
        });
    }

    static synchronized void stopPlaying(ZegoExpressEngine engine, String streamID) {
        if (engine.playing.remove(streamID) != null) {
            event(engine, h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    /** The streams the engine is receiving now. */
    static synchronized List<String> received(ZegoExpressEngine engine) {
        List<String> received = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : engine.playing.entrySet()) {
            if (entry.getValue()) received.add(entry.getKey());
        }
        return received;
    }

    // ---- messages and room extra info

    static synchronized void sendBarrage(ZegoExpressEngine engine, String roomID, String message,
                                         IZegoIMSendBarrageMessageCallback callback) {
        Room room = rooms.get(roomID);
        Member member = room == null ? null : room.members.get(engine);
        if (member == null) {
            if (callback != null) post(() -> callback.onIMSendBarrageMessageResult(ERROR_NOT_IN_ROOM, ""));
            return;
        }
        ZegoBarrageMessageInfo info = new ZegoBarrageMessageInfo();
        info.message = message;
        info.messageID = String.valueOf(++lastMessageID);
        info.sendTime = System.currentTimeMillis();
        info.fromUser = member.user;
        if (callback != null) post(() -> callback.onIMSendBarrageMessageResult(0, info.messageID));
        for (ZegoExpressEngine other : room.members.keySet()) {
            if (other != engine) event(other, h -> h.onIMRecvBarrageMessage(roomID, listOf(info)));
        }
    }

    /** Reaches the listed users in the room, or every other member when no one is listed. */
    static synchronized void sendCustomCommand(ZegoExpressEngine engine, String roomID, String command,
                                               List<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback callback) {
        Room room = rooms.get(roomID);
        Member member = room == null ? null : room.members.get(engine);
        if (member == null) {
            if (callback != null) post(() -> callback.onIMSendCustomCommandResult(ERROR_NOT_IN_ROOM));
            return;
        }
        if (callback != null) post(() -> callback.onIMSendCustomCommandResult(0));
        for (Map.Entry<ZegoExpressEngine, Member> other : room.members.entrySet()) {
            if (other.getKey() != engine && listed(toUserList, other.getValue().user.userID)) {
                event(other.getKey(), h -> h.onIMRecvCustomCommand(roomID, member.user, command));
            }
        }
    }

    private static boolean listed(List<ZegoUser> users, String userID) {
        if (users == null || users.isEmpty()) return true;
        for (ZegoUser user : users) {
            if (user != null && userID.equals(user.userID)) return true;
        }
        return false;
    }

    /** The new value replaces the key's old one; the others in the room, and later joiners, get it. */
    static synchronized void setRoomExtraInfo(ZegoExpressEngine engine, String roomID, String key, String value,
                                              IZegoRoomSetRoomExtraInfoCallback callback) {
        Room room = rooms.get(roomID);
        Member member = room == null ? null : room.members.get(engine);
        int error = member == null ? ERROR_NOT_IN_ROOM : key == null || key.isEmpty() ? ERROR_INVALID_PARAM : 0;
        if (error != 0) {
            if (callback != null) post(() -> callback.onRoomSetRoomExtraInfoResult(error));
            return;
        }
        ZegoRoomExtraInfo info = new ZegoRoomExtraInfo();
        info.key = key;
        info.value = value;
        info.updateUser = member.user;
        info.updateTime = System.currentTimeMillis();
        room.extraInfo.put(key, info);
        if (callback != null) post(() -> callback.onRoomSetRoomExtraInfoResult(0));
        for (ZegoExpressEngine other : room.members.keySet()) {
            if (other != engine) event(other, h -> h.onRoomExtraInfoUpdate(roomID, listOf(info)));
        }
    }
}
