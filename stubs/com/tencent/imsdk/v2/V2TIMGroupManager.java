/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: group members and
 * group attributes, kept by the in-process router.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Every member, in one page, whatever the filter and sequence. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMRouter.groupMembers(manager, groupID, null, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> members) {
                callback.onSuccess(new V2TIMGroupMemberInfoResult(members));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMRouter.groupMembers(manager, groupID, memberList, callback);
    }

    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMRouter.onlineMemberCount(manager, groupID, callback);
    }

    /** The requested keys that are set, or all of them when keys is null. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        V2TIMRouter.groupAttributes(manager, groupID, keys, callback);
    }

    /** Sets the given keys and keeps the others. */
    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        V2TIMRouter.setGroupAttributes(manager, groupID, attributes, callback);
    }
}
