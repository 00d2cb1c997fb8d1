/*
 * Request payload naming a receiver profile plus the title and message text of a notification, all
 * set once in the constructor.
 */
package com.mivario.chat.response.PKList.request;

public class PKRequest {

    private String receiver_profile_id;
    private String notification_title;
    private String notification_msg;

    public PKRequest(String receiver_profile_id, String notification_title, String notification_msg) {
        this.receiver_profile_id = receiver_profile_id;
        this.notification_title = notification_title;
        this.notification_msg = notification_msg;
    }
}
