/*
 * Parses a list of hosts over three nested levels: the response holds success and result, result
 * holds data, and each DataItem gives an id, a profile id and a name. Callers walk
 * getResult().getData() and must null-check each step.
 */
package com.mivario.chat.response.BroadcastListProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Live hosts to swipe through from a profile.
 */
public class BroadcastListProfileResponse {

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

        @SerializedName("data")
        @Expose
        private List<DataItem> data;

        public List<DataItem> getData() {
            return data;
        }

        public static class DataItem {

            /**
             * id and profileId are primitive ints, so missing keys read as 0, whereas name stays
             * null instead.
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

            public int getId() {
                return id;
            }

            public int getProfileId() {
                return profileId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
