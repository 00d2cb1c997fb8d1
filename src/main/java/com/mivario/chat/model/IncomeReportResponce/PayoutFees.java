/*
 * Holds one integer payout fee that Gson maps to and from the JSON key payout_fee; it stays null
 * when absent.
 */
package com.mivario.chat.model.IncomeReportResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoutFees {

    @Expose
    @SerializedName("payout_fee")
    private Integer payoutFee;

    public Integer getPayoutFee() {
        return payoutFee;
    }

    public void setPayoutFee(Integer payoutFee) {
        this.payoutFee = payoutFee;
    }
}
