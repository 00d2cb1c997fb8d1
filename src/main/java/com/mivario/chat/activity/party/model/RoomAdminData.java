/*
 * Room profile and settings holder; only roomType has a getter, and the rest are read as public
 * fields.
 */
package com.mivario.chat.activity.party.model;

public class RoomAdminData {
    public String user_id, user_image, user_name, level, gender, location, gameSelected, party_room_theme, roomType;
    public boolean status;

    public String getRoomType() {
        return roomType;
    }
}
