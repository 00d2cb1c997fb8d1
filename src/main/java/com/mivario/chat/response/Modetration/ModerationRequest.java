/*
 * Holds a single room id, set once in the constructor, with no getters or setters.
 */
package com.mivario.chat.response.Modetration;

public class ModerationRequest {
    String room_id;

    public ModerationRequest(String room_id) {
        this.room_id = room_id;
    }
}
