/*
 * Gson fills this model of a reply whose result object holds one doc_name string.
 */
package com.mivario.chat.response.cusomerSupport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.doc_name: the stored screenshot.
 */
public class CustomerSupportResponce {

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
         * docName is null when result arrives without doc_name, and result itself is null when
         * that key is absent.
         */
        @SerializedName("doc_name")
        @Expose
        private String docName;

        public String getDocName() {
            return docName;
        }
    }
}
