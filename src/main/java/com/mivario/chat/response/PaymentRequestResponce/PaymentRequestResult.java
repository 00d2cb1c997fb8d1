/*
 * Holds one payout request with its boxed id, status text, amount, dates, reference number and the
 * nested account it used.
 */
package com.mivario.chat.response.PaymentRequestResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cash-out request and its state.
 */
public class PaymentRequestResult {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Amount kept as a String; a JSON number becomes its text, so parse it before arithmetic.
     */
    @SerializedName("amount_inr")
    @Expose
    private String amountInr;

    /**
     * Both dates are raw strings as sent and null when absent.
     */
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;

    @SerializedName("withdraw_date")
    @Expose
    private String withdrawDate;

    @SerializedName("utr_number")
    @Expose
    private String utrNumber;

    /**
     * Null when absent, so check it before reading account details.
     */
    @SerializedName("payment_request_account")
    @Expose
    private PaymentRequestAccount paymentRequestAccount;

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getAmountInr() {
        return amountInr;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getWithdrawDate() {
        return withdrawDate;
    }

    public String getUtrNumber() {
        return utrNumber;
    }

    public PaymentRequestAccount getPaymentRequestAccount() {
        return paymentRequestAccount;
    }
}
