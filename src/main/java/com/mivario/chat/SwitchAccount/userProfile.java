/*
 * Holds one saved account's sign-in details for switching accounts. The constructor sets the
 * fields and the class offers getters only, so changing an account means building a new object.
 */
package com.mivario.chat.SwitchAccount;

/**
 * An account kept on the device for switching (local).
 */
public class userProfile {

    private String id;

    private String name;

    private String username;

    private String demo_password;

    private String mobile;

    private String profile_image;

    private String loginType;

    private String socialId;

    /**
     * Arguments are positional (id, name, username, demo_password, mobile, loginType, socialId)
     * and all are Strings, so swapped arguments still compile.
     */
    public userProfile(String id, String name, String username, String demo_password, String mobile,
                       String loginType, String socialId) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.demo_password = demo_password;
        this.mobile = mobile;
        this.loginType = loginType;
        this.socialId = socialId;
    }

    public String getId() {
        return id;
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

    public String getProfile_image() {
        return profile_image;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getSocialId() {
        return socialId;
    }
}
