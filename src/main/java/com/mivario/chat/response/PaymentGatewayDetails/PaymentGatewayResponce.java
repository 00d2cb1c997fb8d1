/*
 * Maps a reply whose payload sits under data, not result, unlike most replies here. data holds a
 * point balance and two nested key blocks, Razorpay and Stripe, each read from its own JSON key. A
 * block is null when its key is absent, so read getData().getStripe() and check it before reading
 * keys. Key strings are stored exactly as received.
 */
package com.mivario.chat.response.PaymentGatewayDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gateway keys and the wallet.
 */
public class PaymentGatewayResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("balance")
        @Expose
        private Balance balance;

        /**
         * Each block is independent, so one may be present while the other is null.
         */
        @SerializedName("razorpay")
        @Expose
        private Razorpay razorpay;

        @SerializedName("stripe")
        @Expose
        private Stripe stripe;

        public Balance getBalance() {
            return balance;
        }

        public Razorpay getRazorpay() {
            return razorpay;
        }

        public Stripe getStripe() {
            return stripe;
        }

        public static class Balance {

            /**
             * Primitive int, 0 when absent, unlike the boxed total_point in WalletResponce, which
             * stays null.
             */
            @SerializedName("total_point")
            @Expose
            private int totalPoint;

            public int getTotalPoint() {
                return totalPoint;
            }
        }

        public static class Razorpay {

            /**
             * Both strings are null when the block lacks the key.
             */
            @SerializedName("key_id")
            @Expose
            private String keyId;

            @SerializedName("key_secret")
            @Expose
            private String keySecret;

            public String getKeyId() {
                return keyId;
            }

            public String getKeySecret() {
                return keySecret;
            }
        }

        public static class Stripe {

            /**
             * Both strings are null when the block lacks the key.
             */
            @SerializedName("publishable_key")
            @Expose
            private String publishableKey;

            @SerializedName("secret_key")
            @Expose
            private String secretKey;

            public String getPublishableKey() {
                return publishableKey;
            }

            public String getSecretKey() {
                return secretKey;
            }
        }
    }
}
