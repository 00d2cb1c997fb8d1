/*
 * Gson fills this model of one ranking entry: a coin total as text, plus a nested user object with
 * ids, name, level and profile pictures. TopGiverResult mirrors it exactly, and changing a key
 * here does not change it there.
 */
package com.mivario.chat.response.TopReceiver;

import com.mivario.chat.response.BroadEnd.ProfileImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A receiver and the coins received.
 */
public class TopReceiverResult {

    /**
     * The total is text, so numeric comparison needs parsing, because "900" orders after "1200" as
     * a string.
     */
    @SerializedName("total_coins")
    @Expose
    private String totalCoins;

    @SerializedName("user_id")
    @Expose
    private UserId userId;

    public String getTotalCoins() {
        return totalCoins;
    }

    public UserId getUserId() {
        return userId;
    }

    public static class UserId {

        /**
         * Both ids are primitive ints, so a missing key gives 0 rather than null.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("profile_id")
        @Expose
        private int profileId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("level")
        @Expose
        private String level;

        /**
         * The list uses BroadEnd's ProfileImage type and stays null when the key is absent.
         */
        @SerializedName("profile_images")
        @Expose
        private List<ProfileImage> profileImages;

        public int getId() {
            return id;
        }

        public int getProfileId() {
            return profileId;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public List<ProfileImage> getProfileImages() {
            return profileImages;
        }
    }
}
