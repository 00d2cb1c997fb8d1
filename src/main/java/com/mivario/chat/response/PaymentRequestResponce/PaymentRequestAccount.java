/*
 * Holds the destination of a payout request: a numeric type and several account fields.
 */
package com.mivario.chat.response.PaymentRequestResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account a cash-out was paid to.
 */
public class PaymentRequestAccount {

    /**
     * Primitive int, 0 when absent; the class does not tie type values to which of the other
     * fields is filled, so callers check each for null.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("upi_id")
    @Expose
    private String upiId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("epay_receiver_info")
    @Expose
    private String epayReceiverInfo;

    public int getType() {
        return type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getEmail() {
        return email;
    }

    public String getEpayReceiverInfo() {
        return epayReceiverInfo;
    }
}
