/*
 * Public-field record of one user's profile details, filled through a single constructor and then
 * read or changed directly by callers.
 */
package com.mivario.chat.activity.pk.model;

public class PKUserDetails {
    public String user_id;
    public String user_uid;
    public String user_name;
    public String user_image;
    public String age;
    public String language;
    public String level;
    public String location;
    public String call_rate;
    public String coins;
    /**
     * The constructor does not set status, so it stays null until a caller assigns it directly.
     */
    public String status;

    /**
     * Copies each argument into the field of the same name, with no parsing or checks; all ten
     * values stay strings, including age, level, call_rate and coins.
     */
    public PKUserDetails(String user_id, String user_uid, String user_name, String user_image,
                         String age, String language, String level, String location, String call_rate, String coins) {
        this.user_id = user_id;
        this.user_uid = user_uid;
        this.user_name = user_name;
        this.user_image = user_image;
        this.age = age;
        this.language = language;
        this.level = level;
        this.location = location;
        this.call_rate = call_rate;
        this.coins = coins;
    }
}
