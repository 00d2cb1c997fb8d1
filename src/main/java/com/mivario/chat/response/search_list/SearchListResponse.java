/*
 * Gson envelope of a search page: success and a Result holding the search_data rows plus
 * last_page.
 */
package com.mivario.chat.response.search_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result{search_data, last_page}.
 */
public class SearchListResponse {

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

        @SerializedName("search_data")
        @Expose
        private List<SearchData> searchData;

        /**
         * A long here, unlike the int last_page of the other page models, so an int page number
         * compared with it is widened to long.
         */
        @SerializedName("last_page")
        @Expose
        private long last_page;

        public List<SearchData> getSearchData() {
            return searchData;
        }

        public long getLast_page() {
            return last_page;
        }
    }
}
