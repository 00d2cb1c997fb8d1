/*
 * Maps a primitive success flag and result.data, a list of PKListData entries; data is null when
 * the key is absent and empty for an empty array.
 */
package com.mivario.chat.response.PKList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * {success, result{data}}.
 */
public class PKlistResponce {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    public boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("data")
        @Expose
        private List<PKListData> data;

        public List<PKListData> getData() {
            return data;
        }
    }
}
