/*
 * Holds the reply to a bank-account list request. Gson fills the success flag and a list of
 * BankDetails from the JSON keys named in the SerializedName annotations. Each BankDetails can be
 * written to an Android Parcel and rebuilt from it, so one account can travel between screens.
 * writeToParcel and CREATOR.createFromParcel must handle the six fields in the same order, because
 * a Parcel stores no field names.
 */
package com.mivario.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Bank accounts of a cash-out type.
 */
public class BankDetailsResponse {

    /**
     * A primitive, so a reply without "success" reads as false rather than null.
     */
    @SerializedName("success")
    @Expose
    public boolean success;

    /**
     * Stays null when the reply has no "result" key, so check it before iterating.
     */
    @SerializedName("result")
    @Expose
    public List<BankDetails> result;

    public boolean getSuccess() {
        return success;
    }

    public List<BankDetails> getResult() {
        return result;
    }

    /** Handed from the account list back to the cash-out page as a Parcelable extra. */
    public static class BankDetails implements Parcelable {

        /**
         * Rebuilds an account by reading values in exactly the order writeToParcel wrote them: the
         * int id, then account name, account number, bank name, email and IFSC code. A new field
         * has to be added at the same position in both methods.
         */
        public static final Creator<BankDetails> CREATOR = new Creator<BankDetails>() {
            @Override
            public BankDetails createFromParcel(Parcel in) {
                // Uses the implicit no-argument constructor and assigns private fields directly,
                // which compiles because CREATOR is nested inside BankDetails.
                BankDetails details = new BankDetails();
                details.id = in.readInt();
                details.accountName = in.readString();
                details.accountNumber = in.readString();
                details.bankName = in.readString();
                details.email = in.readString();
                details.ifscCode = in.readString();
                return details;
            }

            @Override
            public BankDetails[] newArray(int size) {
                return new BankDetails[size];
            }
        };

        /**
         * Stays 0 when the JSON omits "id", since an int field keeps its default.
         */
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

        @Override
        public int describeContents() {
            // Zero, because the parcel holds only an int and strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the format that CREATOR reads back. writeString accepts null, so
            // strings missing from the JSON come back as null after the round trip.
            dest.writeInt(id);
            dest.writeString(accountName);
            dest.writeString(accountNumber);
            dest.writeString(bankName);
            dest.writeString(email);
            dest.writeString(ifscCode);
        }
    }
}
