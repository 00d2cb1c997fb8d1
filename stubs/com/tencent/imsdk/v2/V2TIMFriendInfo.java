/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: the kinds of
 * friendship: one way (single) or both ways.
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;
}
