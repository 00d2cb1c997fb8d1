/*
 * Part of the stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: the
 * in-process router that stands for Tencent's servers. It knows who is logged in on which client,
 * keeps profiles, groups (members, owner, attributes), friend lists, the history of each
 * conversation and the messages that wait for an offline receiver, and delivers each message to
 * the receivers' listeners, never back to its sender. Results and events are posted to the main
 * thread. Groups are made by the app's server; here the first join makes one. The app's server
 * also removes members (kickGroupMember, as Tencent's server API does for it).
 */
package com.tencent.imsdk.v2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Keeps every table in static maps keyed by user, group or conversation ID, and changes them only
 * inside synchronized static methods, so one class lock orders the calls of all clients; the
 * private helpers run only under that lock. Callbacks and listener events are posted to the main
 * looper after the state has changed, so a result never runs before the change it reports. Most
 * calls that act for a client first check it through state(), which fails with not-initialized
 * before not-logged-in.
 */
public final class V2TIMRouter {
    // The error codes the app meets.
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final String CUSTOM_TAG = "Tag_Profile_Custom_";
    private static final int ROLE_MEMBER = 200, ROLE_OWNER = 400;

    private static final Map<String, V2TIMManager> online = new HashMap<>();
    private static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private static final Map<String, Group> groups = new HashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> waiting = new HashMap<>();

    private static final class Group {
        String owner;
        final LinkedHashSet<String> members = new LinkedHashSet<>();
        final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    }

    private V2TIMRouter() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void success(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    private static <T> void success(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    private static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    private static void error(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    /** 0 when the client may talk to the servers, else the error code. */
    private static int state(V2TIMManager client) {
        return client.application == null ? ERR_SDK_NOT_INITIALIZED : client.loginUser == null ? ERR_SDK_NOT_LOGGED_IN : 0;
    }

    private static String describe(int code) {
        return code == ERR_SDK_NOT_INITIALIZED ? "sdk not initialized" : "not logged in";
    }

    private static V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo profile = profiles.get(userID);
        if (profile == null) {
            profile = new V2TIMUserFullInfo();
            profile.userID = userID;
            profiles.put(userID, profile);
        }
        return profile;
    }

    // ---- login

    static synchronized void login(V2TIMManager client, String userID, V2TIMCallback callback) {
        if (client.application == null) {
            error(callback, ERR_SDK_NOT_INITIALIZED, describe(ERR_SDK_NOT_INITIALIZED));
            return;
        }
        if (userID == null || userID.isEmpty()) {
            error(callback, ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        if (client.loginUser != null && !client.loginUser.equals(userID)) online.remove(client.loginUser, client);
        client.loginUser = userID;
        online.put(userID, client);
        profile(userID);
        success(callback);
        List<V2TIMMessage> messages = waiting.remove(userID);
        if (messages != null) {
            for (V2TIMMessage message : messages) deliver(client, message);
        }
    }

    static synchronized void logout(V2TIMManager client, V2TIMCallback callback) {
        if (client.loginUser != null) online.remove(client.loginUser, client);
        client.loginUser = null;
        success(callback);
    }

    // ---- messages

    static synchronized void send(V2TIMManager client, V2TIMMessage message, String receiver, String groupID,
                                  boolean onlineUserOnly, V2TIMValueCallback<V2TIMMessage> callback) {
        int state = state(client);
        if (state != 0) {
            error(callback, state, describe(state));
            return;
        }
        boolean toGroup = groupID != null;
        if (toGroup == (receiver != null) || (toGroup ? groupID : receiver).isEmpty()) {
            error(callback, ERR_INVALID_PARAMETERS, "give either a receiver or a group");
            return;
        }
        Group group = toGroup ? groups.get(groupID) : null;
        if (toGroup && group == null) {
            error(callback, ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (toGroup && !group.members.contains(client.loginUser)) {
            error(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
            return;
        }
        if (message.getImageElem() != null) {
            File image = new File(message.getImageElem().getPath());
            if (!image.isFile()) {
                error(callback, ERR_INVALID_PARAMETERS, "image file not found");
                return;
            }
            if (message.getImageElem().getImageList().isEmpty()) {
                // The image list gets one entry here, the local file's URI, where Tencent IM fills
                // it after the upload with server URLs for the original, large and thumbnail
                // images.
                message.getImageElem().getImageList().add(new V2TIMImageElem.V2TIMImage(Uri.fromFile(image).toString()));
            }
            // Progress is reported once, at 100, and only for images, while the real SDK reports
            // an upload's progress in steps as it goes.
            if (callback instanceof V2TIMSendCallback) post(() -> ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100));
        }
        message.sender = client.loginUser;
        message.userID = receiver;
        message.groupID = groupID;
        message.timestamp = System.currentTimeMillis() / 1000;
        String conversation = toGroup ? "group_" + groupID
                : client.loginUser.compareTo(receiver) < 0 ? "c2c_" + client.loginUser + "_" + receiver : "c2c_" + receiver + "_" + client.loginUser;
        if (!history.containsKey(conversation)) history.put(conversation, new ArrayList<>());
        history.get(conversation).add(message);
        success(callback, message);

        if (toGroup) {
            for (String member : group.members) {
                V2TIMManager to = online.get(member);
                if (to != null && !member.equals(client.loginUser)) deliver(to, message);
            }
        } else if (online.containsKey(receiver)) {
            if (!receiver.equals(client.loginUser)) deliver(online.get(receiver), message);
        } else if (!onlineUserOnly) {
            if (!waiting.containsKey(receiver)) waiting.put(receiver, new ArrayList<>());
            waiting.get(receiver).add(message);
        }
    }

    private static void deliver(V2TIMManager to, V2TIMMessage message) {
        V2TIMUserFullInfo profile = profile(message.sender);
        V2TIMUserInfo sender = new V2TIMUserInfo();
        sender.userID = message.sender;
        sender.nickName = profile.nickName;
        sender.faceUrl = profile.faceUrl;
        post(() -> {
            for (V2TIMAdvancedMsgListener listener : to.messageManager.advancedMsgListeners) listener.onRecvNewMessage(message);
            if (message.groupID == null && message.getTextElem() != null) {
                for (V2TIMSimpleMsgListener listener : to.simpleMsgListeners) {
                    listener.onRecvC2CTextMessage(message.getMsgID(), sender, message.getTextElem().getText());
                }
            }
        });
    }

    // ---- groups

    private static V2TIMGroupMemberFullInfo member(Group group, String userID) {
        V2TIMUserFullInfo profile = profile(userID);
        V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
        member.userID = userID;
        member.nickName = profile.nickName;
        member.faceUrl = profile.faceUrl;
        member.role = userID.equals(group.owner) ? ROLE_OWNER : ROLE_MEMBER;
        return member;
    }

    /** Posts an event to the group listeners of every other member who is online. */
    private static void toOthers(Group group, String userID, Consumer<V2TIMGroupListener> event) {
        for (String other : group.members) {
            V2TIMManager client = online.get(other);
            if (client != null && !other.equals(userID)) {
                post(() -> {
                    for (V2TIMGroupListener listener : client.groupListeners) event.accept(listener);
                });
            }
        }
    }

    static synchronized void joinGroup(V2TIMManager client, String groupID, V2TIMCallback callback) {
        int state = state(client);
        if (state != 0) {
            error(callback, state, describe(state));
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            error(callback, ERR_GROUP_NOT_FOUND, "invalid groupID");
            return;
        }
        Group group = groups.get(groupID);
        if (group == null) {
            group = new Group();
            group.owner = client.loginUser;
            groups.put(groupID, group);
        }
        String userID = client.loginUser;
        if (group.members.add(userID)) {
            ArrayList<V2TIMGroupMemberInfo> entered = new ArrayList<>();
            entered.add(member(group, userID));
            toOthers(group, userID, listener -> listener.onMemberEnter(groupID, entered));
        }
        success(callback);
    }

    static synchronized void quitGroup(V2TIMManager client, String groupID, V2TIMCallback callback) {
        int state = state(client);
        Group group = state != 0 ? null : groups.get(groupID);
        if (state != 0) {
            error(callback, state, describe(state));
        } else if (group == null || !group.members.remove(client.loginUser)) {
            error(callback, ERR_NOT_GROUP_MEMBER, "not a group member");
        } else {
            V2TIMGroupMemberInfo left = member(group, client.loginUser);
            toOthers(group, client.loginUser, listener -> listener.onMemberLeave(groupID, left));
            success(callback);
        }
    }

    /**
     * The server's removal of members from a group, asked by the app's server for the operator: every
     * member who is online, the removed ones too, hears onMemberKicked; then the removed are no longer members.
     */
    public static synchronized void kickGroupMember(String groupID, String operatorID, List<String> userIDs) {
        Group group = groups.get(groupID);
        if (group == null) return;
        V2TIMGroupMemberInfo operator = member(group, operatorID);
        ArrayList<V2TIMGroupMemberInfo> kicked = new ArrayList<>();
        for (String userID : userIDs) {
            if (group.members.contains(userID)) kicked.add(member(group, userID));
        }
        if (kicked.isEmpty()) return;
        for (String member : group.members) {
            V2TIMManager client = online.get(member);
            if (client != null) {
                post(() -> {
                    for (V2TIMGroupListener listener : client.groupListeners) listener.onMemberKicked(groupID, operator, kicked);
                });
            }
        }
        group.members.removeAll(userIDs);
    }

    /** The group a member may read, or null after posting the error. */
    private static Group memberOf(V2TIMManager client, String groupID, V2TIMValueCallback<?> valueCallback, V2TIMCallback callback) {
        int state = state(client);
        Group group = state != 0 ? null : groups.get(groupID);
        int code = state != 0 ? state : group == null ? ERR_GROUP_NOT_FOUND : !group.members.contains(client.loginUser) ? ERR_NOT_GROUP_MEMBER : 0;
        if (code == 0) return group;
        String desc = state != 0 ? describe(state) : group == null ? "group not found" : "not a group member";
        if (valueCallback != null) error(valueCallback, code, desc);
        error(callback, code, desc);
        return null;
    }

    /** The members among userIDs, or all when it is null. */
    static synchronized void groupMembers(V2TIMManager client, String groupID, List<String> userIDs,
                                          V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        Group group = memberOf(client, groupID, callback, null);
        if (group == null) return;
        List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
        for (String userID : group.members) {
            if (userIDs == null || userIDs.contains(userID)) members.add(member(group, userID));
        }
        success(callback, members);
    }

    static synchronized void onlineMemberCount(V2TIMManager client, String groupID, V2TIMValueCallback<Integer> callback) {
        Group group = memberOf(client, groupID, callback, null);
        if (group == null) return;
        int count = 0;
        for (String userID : group.members) {
            if (online.containsKey(userID)) count++;
        }
        success(callback, count);
    }

    static synchronized void groupAttributes(V2TIMManager client, String groupID, List<String> keys,
                                             V2TIMValueCallback<Map<String, String>> callback) {
        Group group = memberOf(client, groupID, callback, null);
        if (group == null) return;
        Map<String, String> attributes = new HashMap<>();
        for (Map.Entry<String, String> entry : group.attributes.entrySet()) {
            if (keys == null || keys.contains(entry.getKey())) attributes.put(entry.getKey(), entry.getValue());
        }
        success(callback, attributes);
    }

    static synchronized void setGroupAttributes(V2TIMManager client, String groupID, Map<String, String> attributes,
                                                V2TIMCallback callback) {
        Group group = memberOf(client, groupID, null, callback);
        if (group == null) return;
        // Keys and values are stored with no limit on their count or size, where Tencent IM caps
        // both and fails a call that goes over them.
        group.attributes.putAll(attributes);
        success(callback);
    }

    // ---- profiles and status

    static synchronized void usersInfo(V2TIMManager client, List<String> userIDs, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        int state = state(client);
        if (state != 0) {
            error(callback, state, describe(state));
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDs) {
            V2TIMUserFullInfo profile = profile(userID);
            V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
            copy.userID = userID;
            copy.nickName = profile.nickName;
            copy.faceUrl = profile.faceUrl;
            copy.gender = profile.gender;
            copy.level = profile.level;
            copy.customInfo = profile.customInfo == null ? null : new HashMap<>(profile.customInfo);
            infos.add(copy);
        }
        success(callback, infos);
    }

    /** Custom keys are stored without the server's "Tag_Profile_Custom_" prefix, as readers ask for them. */
    static synchronized void setSelfInfo(V2TIMManager client, V2TIMUserFullInfo info, V2TIMCallback callback) {
        int state = state(client);
        if (state != 0) {
            error(callback, state, describe(state));
            return;
        }
        V2TIMUserFullInfo profile = profile(client.loginUser);
        if (info.nickName != null) profile.nickName = info.nickName;
        if (info.faceUrl != null) profile.faceUrl = info.faceUrl;
        if (info.gender != null) profile.gender = info.gender;
        if (info.level != null) profile.level = info.level;
        if (info.customInfo != null) {
            if (profile.customInfo == null) profile.customInfo = new HashMap<>();
            for (Map.Entry<String, byte[]> entry : info.customInfo.entrySet()) {
                String key = entry.getKey().startsWith(CUSTOM_TAG) ? entry.getKey().substring(CUSTOM_TAG.length()) : entry.getKey();
                profile.customInfo.put(key, entry.getValue());
            }
        }
        success(callback);
    }

    static synchronized void userStatus(V2TIMManager client, List<String> userIDs, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        int state = state(client);
        if (state != 0) {
            error(callback, state, describe(state));
            return;
        }
        List<V2TIMUserStatus> statuses = new ArrayList<>();
        // Every user who is not online gets 2 here, whether or not they are logged in, while
        // Tencent IM also has a third status, 3, for a user who is logged out.
        for (String userID : userIDs) statuses.add(new V2TIMUserStatus(userID, online.containsKey(userID) ? 1 : 2));
        success(callback, statuses);
    }

    // ---- friends

    private static Set<String> friendsOf(String userID) {
        Set<String> list = friends.get(userID);
        if (list == null) friends.put(userID, list = new HashSet<>());
        return list;
    }

    static synchronized void addFriend(V2TIMManager client, V2TIMFriendAddApplication application,
                                       V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        int state = state(client);
        if (state != 0 || application.userID == null || application.userID.isEmpty() || application.userID.equals(client.loginUser)) {
            error(callback, state != 0 ? state : ERR_INVALID_PARAMETERS, state != 0 ? describe(state) : "invalid userID");
            return;
        }
        // The friend is added at once, and with both-way adding the other side gets this user too,
        // with nothing to accept; Tencent IM can instead hold the request for approval, as the
        // receiver's add-friend setting asks, and then reports a pending result code.
        friendsOf(client.loginUser).add(application.userID);
        if (application.addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) friendsOf(application.userID).add(client.loginUser);
        success(callback, new V2TIMFriendOperationResult(application.userID, 0));
    }

    static synchronized void checkFriend(V2TIMManager client, List<String> userIDs, int checkType,
                                         V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        int state = state(client);
        if (state != 0) {
            error(callback, state, describe(state));
            return;
        }
        List<V2TIMFriendCheckResult> results = new ArrayList<>();
        for (String userID : userIDs) {
            boolean mine = friendsOf(client.loginUser).contains(userID);
            boolean theirs = checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH && friendsOf(userID).contains(client.loginUser);
            results.add(new V2TIMFriendCheckResult(userID, (mine ? 1 : 0) + (theirs ? 2 : 0)));
        }
        success(callback, results);
    }

    static synchronized void deleteFriends(V2TIMManager client, List<String> userIDs, int deleteType,
                                           V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        int state = state(client);
        if (state != 0) {
            error(callback, state, describe(state));
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String userID : userIDs) {
            friendsOf(client.loginUser).remove(userID);
            if (deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) friendsOf(userID).remove(client.loginUser);
            results.add(new V2TIMFriendOperationResult(userID, 0));
        }
        success(callback, results);
    }
}
