/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: receives one-to-one
 * text messages; callers override and call super.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }
}
