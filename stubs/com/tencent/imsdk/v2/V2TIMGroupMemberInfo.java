/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: a group member.
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }
}
