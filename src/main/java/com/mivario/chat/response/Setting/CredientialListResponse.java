/*
 * Response envelope whose Result carries configuration strings and integer fields, plus two lists:
 * one of RazorpayCredentials and one of PaymentPage entries.
 */
package com.mivario.chat.response.Setting;

import java.util.List;

public class CredientialListResponse {
    public boolean success;
    public Result result;
    public Object error;

    /**
     * Unlike Result and RazorpayCredentials, this is a non-static inner class, so creating one by
     * hand needs an enclosing CredientialListResponse instance.
     */
    public class PaymentPage {
        public String pn;
        public String mc;
        public String tr;
        public String phonepe_id;
        public String gpay_id;
        /**
         * Integer fields in this class default to zero when nothing assigns them.
         */
        public int only_gpay;
        public int only_direct;
        public int gpay_upi;
        public int phonepe_upi;
        public int paytm_upi;
        public int cashfree_upi;
        public int razor_pay_upi;
        public int special_offer;
        public String upi_id;
        public String upi_ids;
        public int web_payment;
        public String url;
        public String web_payment_url;

    }

    public static class Result {
        public String cashfree_app_test_id;
        public String cashfree_app_test_secret;
        public String cashfree_app_secret;
        public String cashfree_credential_id;
        public String name;
        public int cashfree_other;
        public String cashfree_webhook_url;
        /**
         * Both lists stay null until assigned, so check them before iterating.
         */
        public List<RazorpayCredentials> razorpay_credentials;
        public int razorpay_other;
        public List<PaymentPage> paymentPage;
        public int inapp_everyone;
    }

    public static class RazorpayCredentials {
        public String razorpay_production_key_secret;
        public String razorpay_production_key_id;
        public String razorpay_test_key_id;
        public String razorpay_test_key_secret;
    }
}
