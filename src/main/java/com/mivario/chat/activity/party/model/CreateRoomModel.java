/*
 * Room-creation response with a success flag, an untyped error, and a Result holding the new
 * room's ids, owner details, title, picture and timestamps.
 */
package com.mivario.chat.activity.party.model;

public class CreateRoomModel {

    public boolean success;
    public Result result;
    public Object error;

    public class Result {

        public int owner_id;
        public String owner_location;
        public String owner_language;
        public String title;
        public String group_id;
        public String pic;
        public String updated_at;
        public String created_at;
        public int id;
        public int count;
    }
}
