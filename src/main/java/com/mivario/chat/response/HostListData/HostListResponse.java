/*
 * Maps one page of a host list reply: result.data is the list of HostListData entries and
 * result.last_page is the number of the final page.
 */
package com.mivario.chat.response.HostListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * result{data: hosts, last_page}.
 */
public class HostListResponse {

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
        private List<HostListData> data;

        /**
         * Compare the requested page with this to know when to stop loading; it reads as 0 if the
         * key is missing.
         */
        @SerializedName("last_page")
        @Expose
        private int lastPage;

        public List<HostListData> getData() {
            return data;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
