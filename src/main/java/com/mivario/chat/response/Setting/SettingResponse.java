/*
 * Settings payload with two lists, scratch cards and payment pages, plus top-level key strings and
 * three boolean fields.
 */
package com.mivario.chat.response.Setting;

import java.util.List;

public class SettingResponse {


    /**
     * A non-static inner class, like Payment, so building one directly needs an outer
     * SettingResponse instance.
     */
    public class ScratchCard {
        public String tr;
        public String mc;
        public String pn;
        public String phonepe_id;
        public String gpay_id;
        public String url;
        public String plan_name;
        public String sku;
        public String coins_count;
        public String coin_purchase_plan_id;
        public String plan_note;
        public String card;
        public String cost;

        public String realcost;
        public String gpay_upi;
        public String upi_ids;
        public String upi_id;
        public String gateway;
        public String success;
        public String successtitle;
        public String note;
        public String disclaimer;
        public String button_text;
        public String method;
    }

    /**
     * Unlike CredientialListResponse.PaymentPage, every field here is a String, including
     * only_gpay, only_direct and the upi fields that are ints there.
     */
    public class Payment {
        public String tr;
        public String mc;
        public String pn;
        public String phonepe_id;
        public String gpay_id;
        public String url;
        public String gpay_upi;
        public String phonepe_upi;
        public String paytm_upi;
        public String razor_pay_upi;
        public String cashfree_upi;
        public String upi_id;
        public String upi_ids;
        public String only_gpay;
        public String only_direct;
    }

    public List<ScratchCard> scratchcard;
    public List<Payment> paymentPage;
    public String razorpay_production_key_id;
    public String razorpay_production_key_secret;
    /**
     * These booleans default to false, while the fields with matching names in Payment are
     * strings, so values cannot be copied between them without converting.
     */
    public boolean razor_pay_upi;
    public boolean only_direct;
    public boolean razorpay_others;
}
