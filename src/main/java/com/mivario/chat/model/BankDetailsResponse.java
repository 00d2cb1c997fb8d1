package com.mivario.chat.model;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Bank accounts of a cash-out type.
 */
public class BankDetailsResponse {

    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("result")
    @Expose
    public List<BankDetails> result;

    public boolean getSuccess() {
        return success;
    }

    public List<BankDetails> getResult() {
        return result;
    }

    public static class BankDetails implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("account_name")
        @Expose
        private String accountName;

        @SerializedName("account_number")
        @Expose
        private String accountNumber;

        @SerializedName("bank_name")
        @Expose
        private String bankName;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("ifsc_code")
        @Expose
        private String ifscCode;

        public int getId() {
            return id;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getEmail() {
            return email;
        }

        public String getIfscCode() {
            return ifscCode;
        }
    }
}
