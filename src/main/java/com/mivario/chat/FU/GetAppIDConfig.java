package com.mivario.chat.FU;

/**
 * These are compile-time constants, so classes reading them must be rebuilt after a change.
 */
public class GetAppIDConfig {

    // AppID from the ZEGO console
    public static final long appID = 0; // your_app_id
    // AppSign from the ZEGO console
    public static final String appSign = "";

}
