package com.mivario.chat.socketmodel;

/**
 * The two parties of a call that ended (local).
 */
public class SocketCallOperation {

    private String senderId;

    private String receiverId;

    public SocketCallOperation(String senderId, String receiverId) {
        this.senderId = senderId;
        this.receiverId = receiverId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }
}
