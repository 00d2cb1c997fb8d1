/*
 * Request payload that pairs two participants, each given as a profile id plus a channel name. The
 * constructor fixes all four values, and there are no accessors.
 */
package com.mivario.chat.response.PKAttach;

public class PkAttachRequest {

    private String first_profile_id;
    private String first_channel_name;
    private String second_profile_id;
    private String second_channel_name;

    public PkAttachRequest(String first_profile_id, String first_channel_name, String second_profile_id, String second_channel_name) {
        this.first_profile_id = first_profile_id;
        this.first_channel_name = first_channel_name;
        this.second_profile_id = second_profile_id;
        this.second_channel_name = second_channel_name;
    }
}
