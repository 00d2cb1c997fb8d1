/*
 * Maps one page of countries. The result object wraps this page's CCModel entries together with
 * last_page, read from the "last_page" key.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of countries with their dialling codes.
 */
public class CountryDetailsModel {

    /**
     * A boxed Boolean, so it is null rather than false when the key is absent.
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
        private List<CCModel> data;

        /**
         * Defaults to 0 if the key is missing.
         */
        @SerializedName("last_page")
        @Expose
        private int last_page;

        public List<CCModel> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }
    }
}
