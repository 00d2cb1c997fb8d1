/*
 * Request body that carries only a broadcast id, fixed at construction.
 */
package com.mivario.chat.response.Broadcast.BroadcastCallRequest;

public class AudiRequestForCall {
    private String broadcast_id;

    public AudiRequestForCall(String broadcast_id) {
        this.broadcast_id = broadcast_id;
    }
}
