/*
 * Plain id, name and image holder for a muted user.
 */
package com.mivario.chat.activity.party.model;

public class MutedUserModel {

    public String user_id;
    public String user_name;
    public String user_image;
}
