/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: a group member with
 * its role.
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    int role;

    /** 400 owner, 200 member. */
    public int getRole() {
        return role;
    }
}
