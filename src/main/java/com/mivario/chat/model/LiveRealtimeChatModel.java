/*
 * Holds one live-room chat entry: the sender's id, name, image, level and gender, the message type
 * and text, an optional gift, moderation data and three flags that start false. There is no
 * constructor, so fields are set after creation.
 */
package com.mivario.chat.model;

import com.mivario.chat.activity.pk.model.ModerateModel;
import com.mivario.chat.nGiftSec.model.Gift;

public class LiveRealtimeChatModel {

    public String user_id;

    public String user_list;


    public String user_name;

    public String user_image;

    public String level;

    public String gender;

    public String type;

    public String message;

    public Gift gift;

    public boolean isHost = false;

    public ModerateModel moderate_users;

    public boolean isMentioned = false;
    public boolean ownHost = false;


}
