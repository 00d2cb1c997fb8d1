/*
 * Holds one listed user: a profile id, a name, images using ProfileImage from the BroadEnd
 * package, and a nested get_broad_cast_available object with an id and a channel name. The nested
 * object is null when its key is absent or null, so check it before reading the channel name.
 */
package com.mivario.chat.response.PKList;

import com.mivario.chat.response.BroadEnd.ProfileImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A host who can be invited to PK.
 */
public class PKListData {

    @SerializedName("profile_id")
    @Expose
    private int profileId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Null when the key is absent and empty for an empty array.
     */
    @SerializedName("profile_images")
    @Expose
    private List<ProfileImage> profileImages;

    /**
     * The field and getter keep the JSON key's get prefix, so the getter is
     * getGetBroadCastAvailable.
     */
    @SerializedName("get_broad_cast_available")
    @Expose
    private GetBroadCastAvailable getBroadCastAvailable;

    public int getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public List<ProfileImage> getProfileImages() {
        return profileImages;
    }

    public GetBroadCastAvailable getGetBroadCastAvailable() {
        return getBroadCastAvailable;
    }

    public static class GetBroadCastAvailable {

        /**
         * Reads as 0 when absent; channel_name is null then.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("channel_name")
        @Expose
        private String channelName;

        public int getId() {
            return id;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}
