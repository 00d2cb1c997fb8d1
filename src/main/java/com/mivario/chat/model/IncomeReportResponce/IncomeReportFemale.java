/*
 * Maps a payout report reply into four parts read through getters: the success flag, a Result with
 * points and amounts to redeem, the user's country with its payout methods, and PayoutFees. Result
 * and CountryData are nested static classes that Gson fills from the keys in their SerializedName
 * annotations. The country sits two levels down, inside CountryData and then CountryDetails.
 */
package com.mivario.chat.model.IncomeReportResponce;

import com.mivario.chat.response.CountryList.CountryPayoutMethod;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Earnings to cash out, the user's country with its payout methods, and the fee.
 */
public class IncomeReportFemale {

    /**
     * A boxed Boolean, so it is null when the key is absent, and unboxing would then throw.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    @SerializedName("country_data")
    @Expose
    private CountryData countryData;

    /**
     * result, country_data and payout_fees are each null when their key is absent, so each
     * matching getter can return null.
     */
    @SerializedName("payout_fees")
    @Expose
    private PayoutFees payoutFees;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public CountryData getCountryData() {
        return countryData;
    }

    public PayoutFees getPayoutFees() {
        return payoutFees;
    }

    public static class Result {

        /**
         * Points and amounts arrive as strings rather than numbers, so they must be parsed before
         * any arithmetic, and parsing throws on null or non-numeric text.
         */
        @SerializedName("redeem_point")
        @Expose
        private String redeemPoint;

        @SerializedName("amount_inr")
        @Expose
        private String amountInr;

        /**
         * The JSON key is spelled "amount_dollor". The Java field can be renamed, but the
         * annotation must keep this key to match the reply.
         */
        @SerializedName("amount_dollor")
        @Expose
        private String amountDollor;

        public String getRedeemPoint() {
            return redeemPoint;
        }

        public String getAmountInr() {
            return amountInr;
        }

        public String getAmountDollor() {
            return amountDollor;
        }
    }

    public static class CountryData {

        /**
         * Country fields are nested under country_data.country_details, so reading them takes
         * getCountryData().getCountryDetails(), and either step may be null.
         */
        @SerializedName("country_details")
        @Expose
        private CountryDetails countryDetails;

        public CountryDetails getCountryDetails() {
            return countryDetails;
        }

        public static class CountryDetails {

            /**
             * The id and dialling code are strings here, unlike the int id in CCModel.
             */
            @SerializedName("country_id")
            @Expose
            private String countryId;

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
             * The payout methods offered for this country, or null if the key is missing.
             */
            @SerializedName("country_payout_methods")
            @Expose
            private List<CountryPayoutMethod> countryPayoutMethods;

            public String getCountryId() {
                return countryId;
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
    }
}
