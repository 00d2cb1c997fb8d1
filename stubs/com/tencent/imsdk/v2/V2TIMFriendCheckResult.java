/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: how the user and
 * another stand as friends.
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendCheckResult {
    private final String userID;
    private final int resultType;

    V2TIMFriendCheckResult(String userID, int resultType) {
        this.userID = userID;
        this.resultType = resultType;
    }

    public String getUserID() {
        return userID;
    }

    /** 0 no relation, 1 in the user's list only, 2 in the other's list only, 3 both ways. */
    public int getResultType() {
        return resultType;
    }
}
