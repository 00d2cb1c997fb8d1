/*
 * Stand-in for Tencent Cloud IM (com.tencent.imsdk), which no registry serves: a message, text or
 * image. Its ID is given when it is created; the router fills in the sender, the receiver or group
 * and the time when it is sent.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private static long lastMsgID;

    private final String msgID;
    String sender;
    String userID;
    String groupID;
    long timestamp;
    private final V2TIMTextElem textElem;
    private final V2TIMImageElem imageElem;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMImageElem imageElem) {
        synchronized (V2TIMMessage.class) {
            msgID = "msg-" + (++lastMsgID);
        }
        this.textElem = textElem;
        this.imageElem = imageElem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Null unless it is a text message. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Null unless it is an image message. */
    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    /** The sender's card in the group; no one sets one here. */
    public String getNameCard() {
        return "";
    }
}
