/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: whether a user is
 * online.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    private final String userID;
    private final int statusType;

    V2TIMUserStatus(String userID, int statusType) {
        this.userID = userID;
        this.statusType = statusType;
    }

    public String getUserID() {
        return userID;
    }

    /** 1 online, 2 offline. */
    public int getStatusType() {
        return statusType;
    }
}
