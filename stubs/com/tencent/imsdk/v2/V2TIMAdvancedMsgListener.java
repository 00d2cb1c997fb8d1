/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: receives every new
 * message; callers override and call super.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
