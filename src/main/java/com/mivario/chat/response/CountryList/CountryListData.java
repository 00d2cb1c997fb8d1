/*
 * Describes one cash-out country: its id, code, name, a flag string and the list of payout methods
 * parsed from country_payout_methods. There are no setters, so the values come only from parsed
 * JSON.
 */
package com.mivario.chat.response.CountryList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A cash-out country and its payout methods.
 */
public class CountryListData {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("country_name")
    @Expose
    private String countryName;

    @SerializedName("flag")
    @Expose
    private String flag;

    /**
     * Null when the key is missing and possibly empty otherwise, so guard before iterating.
     */
    @SerializedName("country_payout_methods")
    @Expose
    private List<CountryPayoutMethod> countryPayoutMethods;

    public Integer getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFlag() {
        return flag;
    }

    public List<CountryPayoutMethod> getCountryPayoutMethods() {
        return countryPayoutMethods;
    }
}
