/*
 * Parses a country list reply; callers reach the countries through getResult().getData(), and
 * either step may be null.
 */
package com.mivario.chat.response.CountryList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result{data: countries}.
 */
public class CountryListResponce {

    /**
     * Boxed Boolean, so test it with Boolean.TRUE.equals rather than unboxing, which throws when
     * success is absent.
     */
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
        private List<CountryListData> data;

        public List<CountryListData> getData() {
            return data;
        }
    }
}
