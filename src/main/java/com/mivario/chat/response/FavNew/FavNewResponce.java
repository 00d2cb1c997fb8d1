/*
 * Parses a paged favourites reply: result holds the rows in data plus the last page number, and
 * each row holds its own list of favourites.
 */
package com.mivario.chat.response.FavNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of favourite users.
 */
public class FavNewResponce {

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
        private List<FavNewData> data;

        /**
         * Primitive int, so a missing last_page reads as 0 rather than null.
         */
        @SerializedName("last_page")
        @Expose
        private int lastPage;

        public List<FavNewData> getData() {
            return data;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
