/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: friend lists, kept
 * by the in-process router. A request is accepted at once, as if everyone allowed anyone to add
 * them.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {
    private final V2TIMManager manager;

    V2TIMFriendshipManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** A single add puts the user in the caller's list; a both-ways add in each other's. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMRouter.addFriend(manager, application, callback);
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        V2TIMRouter.checkFriend(manager, userIDList, checkType, callback);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMRouter.deleteFriends(manager, userIDList, deleteType, callback);
    }
}
