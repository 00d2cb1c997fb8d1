/*
 * Holds one country-to-payout-method record that Gson builds from JSON, with the nested payment
 * method parsed as its own PaymentMethod object.
 */
package com.mivario.chat.response.CountryList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryPayoutMethod {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("payout_method_id")
    @Expose
    private Integer payoutMethodId;
    @SerializedName("country_id")
    @Expose
    private Integer countryId;
    /**
     * Filled from the nested "payment_method" object; stays null when the reply leaves the key out
     * or sends null, so callers must check it before use.
     */
    @SerializedName("payment_method")
    @Expose
    private PaymentMethod paymentMethod;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPayoutMethodId() {
        return payoutMethodId;
    }

    public void setPayoutMethodId(Integer payoutMethodId) {
        this.payoutMethodId = payoutMethodId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

}
