/*
 * Maps a reply with a success flag and a result object describing one user: a numeric id and
 * profile id, a name, a level, a favourite count and a list of profile images. Callers read
 * getResult() first and then its getters, since result is null when the key is absent.
 */
package com.mivario.chat.response.HostCheckUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The other party of a call: profile, level and whether I follow.
 */
public class HostCheckUserResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        /**
         * id and profile_id are separate numbers; both read as 0 when missing.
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
        private int level;

        /**
         * Kept as a count, not a boolean, so callers compare it with 0 themselves; an absent key
         * also reads as 0.
         */
        @SerializedName("favorite_by_you_count")
        @Expose
        private int favoriteByYouCount;

        /**
         * Null when the key is absent and empty for an empty JSON array, so check both before
         * reading the first image.
         */
        @SerializedName("profile_images")
        @Expose
        private List<HostCheckUserProfileImage> profileImages;

        public int getId() {
            return id;
        }

        public int getProfileId() {
            return profileId;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public int getFavoriteByYouCount() {
            return favoriteByYouCount;
        }

        public List<HostCheckUserProfileImage> getProfileImages() {
            return profileImages;
        }
    }
}
