/*
 * Maps a reply that lists every country at once, with no page data, into a success flag and a list
 * of Result entries, each holding an id, a name and a dialling code.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Every country.
 */
public class CountryCodeWithOutPaginationModel {

    /**
     * A boxed Boolean, so it is null when the reply lacks "success", and unboxing getSuccess() in
     * a condition would then throw a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    public List<Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("id")
        @Expose
        public int id;

        @SerializedName("name")
        @Expose
        public String name;

        /**
         * Read from the JSON key "country_code", whereas CCModel reads the dialling code from
         * "code".
         */
        @SerializedName("country_code")
        @Expose
        public String country_code;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCountry_code() {
            return country_code;
        }
    }
}
