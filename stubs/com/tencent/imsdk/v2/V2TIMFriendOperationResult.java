/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: the result of a
 * friend operation for one user.
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    final String userID;
    final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }
}
