/*
 * Gson fills this from snake_case JSON keys; there is no constructor and no setters, so only
 * deserialisation sets its fields. Every field is a reference type, so any missing key reads as
 * null, including id.
 */
package com.mivario.chat.response.AddAccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved cash-out account (bank, UPI or ePay).
 */
public class AddAccountResult {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("account_name")
    @Expose
    private String accountName;

    @SerializedName("bank_name")
    @Expose
    private String bankName;

    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;

    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Keeps the JSON key as its own name, so its getter is getUpi_id rather than the camel-case
     * style of the other getters.
     */
    @SerializedName("upi_id")
    @Expose
    private String upi_id;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUpi_id() {
        return upi_id;
    }
}
