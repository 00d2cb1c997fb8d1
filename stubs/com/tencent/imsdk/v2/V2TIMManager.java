/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: the IM client. One
 * client per Application (getInstance() gives the one last initialised, so a test can hold two
 * users' clients); login, one-to-one and group messages, groups, profiles and status go through
 * the in-process router (V2TIMRouter) that stands for Tencent's servers. User signatures are not
 * checked. Callbacks and listeners run on the main thread.
 */
package com.tencent.imsdk.v2;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final Map<Context, V2TIMManager> clients = new HashMap<>();
    private static V2TIMManager instance = new V2TIMManager();

    Context application;
    String loginUser;
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);

    private V2TIMManager() {
    }

    public static synchronized V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return getInstance().messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return getInstance().groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return getInstance().friendshipManager;
    }

    /** Picks (or makes) the client of the context's Application; the first one keeps the listeners added before. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        Context app = context instanceof Application ? context : context.getApplicationContext();
        synchronized (V2TIMManager.class) {
            V2TIMManager client = clients.get(app);
            if (client == null) {
                client = instance.application == null ? instance : new V2TIMManager();
                client.application = app;
                clients.put(app, client);
            }
            instance = client;
        }
        return true;
    }

    /** A client logged in as someone else logs out first. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        V2TIMRouter.login(this, userID, callback);
    }

    public void logout(V2TIMCallback callback) {
        V2TIMRouter.logout(this, callback);
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createTextMessage(text);
        V2TIMRouter.send(this, message, userID, null, false, callback);
        return message.getMsgID();
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createTextMessage(text);
        V2TIMRouter.send(this, message, null, groupID, false, callback);
        return message.getMsgID();
    }

    /** Joins the group, which the app's server made; joining again succeeds. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMRouter.joinGroup(this, groupID, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        V2TIMRouter.quitGroup(this, groupID, callback);
    }

    /** The profiles asked for; a user who has set none has an empty one. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        V2TIMRouter.usersInfo(this, userIDList, callback);
    }

    /** Saves the fields that are set in info into the user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        V2TIMRouter.setSelfInfo(this, info, callback);
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        V2TIMRouter.userStatus(this, userIDList, callback);
    }
}
