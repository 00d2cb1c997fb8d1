/*
 * Maps the reply to a login or registration call onto one envelope with a flag, a result user
 * record, an error of any JSON shape and several account-state flags. These flags sit beside
 * result rather than inside it. The result record carries the user's identity, contact, location
 * and session token fields. Primitive fields read as 0 or false when their key is missing, so a
 * reply without success reads as failed, while the boxed Integer flags stay null.
 */
package com.mivario.chat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of login, social and guest registration; result.token is the bearer token.
 */
public class LoginResponse {

    /**
     * Primitive boolean, unlike the Boolean used by several other replies here, so a missing key
     * cannot be told apart from false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Object, so any JSON shape fits; objects arrive as maps and numbers as Double.
     */
    @SerializedName("error")
    @Expose
    public Object error;

    /**
     * Kept as a string, not a number or boolean, so compare its text exactly as it arrives.
     */
    @SerializedName("already_registered")
    @Expose
    private String already_registered;

    /**
     * Boxed, so null means the key was absent, while 0 means the server sent 0; the same holds for
     * is_old_female_mobile.
     */
    @SerializedName("already_mobile_no_registered")
    @Expose
    private Integer alreadyMobileNoRegistered;

    @SerializedName("is_old_female_mobile")
    @Expose
    private Integer isOldFemaleMobile;

    /**
     * Primitive int; reads as 0 when absent.
     */
    @SerializedName("is_delete_account")
    @Expose
    private int is_delete_account;

    /**
     * A long, so values beyond the int range, such as 13-digit numbers, fit without overflow;
     * reads as 0 when absent.
     */
    @SerializedName("is_delete_account_time")
    @Expose
    private long is_delete_account_time;

    @SerializedName("permanent_country_name")
    @Expose
    private String permanent_country_name;

    public boolean isSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public Object getError() {
        return error;
    }

    public String getAlready_registered() {
        return already_registered;
    }

    public Integer getAlreadyMobileNoRegistered() {
        return alreadyMobileNoRegistered;
    }

    public Integer getIsOldFemaleMobile() {
        return isOldFemaleMobile;
    }

    public int getIs_delete_account() {
        return is_delete_account;
    }

    public long getIs_delete_account_time() {
        return is_delete_account_time;
    }

    public String getPermanent_country_name() {
        return permanent_country_name;
    }

    public static class Result {

        @SerializedName("id")
        @Expose
        private int id;

        /**
         * profile_id is a String here while id is an int, and other replies in this package map
         * profile_id as int, so convert before comparing across them.
         */
        @SerializedName("profile_id")
        @Expose
        private String profile_id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("username")
        @Expose
        private String username;

        @SerializedName("demo_password")
        @Expose
        private String demo_password;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("token")
        @Expose
        private String token;

        @SerializedName("gender")
        @Expose
        private String gender;

        @SerializedName("country")
        @Expose
        private String country;

        @SerializedName("user_city")
        @Expose
        private String user_city;

        @SerializedName("login_type")
        @Expose
        private String login_type;

        @SerializedName("social_id")
        @Expose
        private String social_id;

        /**
         * is_online and role are ints, so a missing key and a value of 0 read the same.
         */
        @SerializedName("is_online")
        @Expose
        private int is_online;

        @SerializedName("role")
        @Expose
        private int role;

        /**
         * Public as well as behind its getter, unlike the other fields of Result.
         */
        @SerializedName("allow_in_app_purchase")
        @Expose
        public int allow_in_app_purchase;

        public int getId() {
            return id;
        }

        public String getProfile_id() {
            return profile_id;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getDemo_password() {
            return demo_password;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getGender() {
            return gender;
        }

        public String getCountry() {
            return country;
        }

        public String getUser_city() {
            return user_city;
        }

        public String getLogin_type() {
            return login_type;
        }

        public String getSocial_id() {
            return social_id;
        }

        public int getIs_online() {
            return is_online;
        }

        public int getRole() {
            return role;
        }

        public int getAllow_in_app_purchase() {
            return allow_in_app_purchase;
        }
    }
}
