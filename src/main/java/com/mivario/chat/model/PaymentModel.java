/*
 * Holds one payment record as strings: ids for the payment, user, plan, purchase key and gpa, the
 * date and time, the plan amount and coins, and a status. Each field has a plain getter and setter
 * with no parsing or checks, so amounts, coins and dates stay as text and may be null.
 */
package com.mivario.chat.model;

public class PaymentModel {

    /**
     * Fields are package-private, so code in this package can bypass the accessors.
     */
    String payment_id;
    String payment_user_id;
    String payment_date_time;
    String payment_plan_id;
    String payment_plan_amount;
    String payment_plan_coins;
    String payment_purchase_key;
    String payment_gpa_id;
    String payment_status;

    /**
     * Leaves every field null, for filling through the setters.
     */
    public PaymentModel(){}

    /**
     * The fourth argument is the plan amount and the fifth is the plan id, the reverse of field
     * order. The body assigns each value to its named field, so callers must pass values in this
     * parameter order.
     */
    public PaymentModel(String payment_id, String payment_user_id, String payment_date_time, String payment_plan_amount, String payment_plan_id, String payment_plan_coins, String payment_purchase_key, String payment_gpa_id, String payment_status) {
        this.payment_id = payment_id;
        this.payment_user_id = payment_user_id;
        this.payment_date_time = payment_date_time;
        this.payment_plan_id = payment_plan_id;
        this.payment_plan_amount = payment_plan_amount;
        this.payment_plan_coins = payment_plan_coins;
        this.payment_purchase_key = payment_purchase_key;
        this.payment_gpa_id = payment_gpa_id;
        this.payment_status = payment_status;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getPayment_user_id() {
        return payment_user_id;
    }

    public void setPayment_user_id(String payment_user_id) {
        this.payment_user_id = payment_user_id;
    }

    public String getPayment_date_time() {
        return payment_date_time;
    }

    public void setPayment_date_time(String payment_date_time) {
        this.payment_date_time = payment_date_time;
    }

    public String getPayment_plan_id() {
        return payment_plan_id;
    }

    public void setPayment_plan_id(String payment_plan_id) {
        this.payment_plan_id = payment_plan_id;
    }

    public String getPayment_plan_amount() {
        return payment_plan_amount;
    }

    public void setPayment_plan_amount(String payment_plan_amount) {
        this.payment_plan_amount = payment_plan_amount;
    }

    public String getPayment_plan_coins() {
        return payment_plan_coins;
    }

    public void setPayment_plan_coins(String payment_plan_coins) {
        this.payment_plan_coins = payment_plan_coins;
    }

    public String getPayment_purchase_key() {
        return payment_purchase_key;
    }

    public void setPayment_purchase_key(String payment_purchase_key) {
        this.payment_purchase_key = payment_purchase_key;
    }

    public String getPayment_gpa_id() {
        return payment_gpa_id;
    }

    public void setPayment_gpa_id(String payment_gpa_id) {
        this.payment_gpa_id = payment_gpa_id;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }
}
