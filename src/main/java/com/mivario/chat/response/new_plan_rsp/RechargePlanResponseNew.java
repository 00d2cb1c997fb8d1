/*
 * Gson model of the recharge plan list: success plus a list of Data plans. Each plan is
 * Serializable and has one constructor that sets every field except gift_limit, which comes from
 * JSON or from setGift_limit. Data has no no-arg constructor, so Gson creates plans without
 * running that constructor and fills the fields directly.
 */
package com.mivario.chat.response.new_plan_rsp;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Recharge plans.
 */
public class RechargePlanResponseNew {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private List<Data> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<Data> getResult() {
        return result;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("price")
        @Expose
        private int price;

        @SerializedName("type")
        @Expose
        private int type;

        @SerializedName("coins")
        @Expose
        private int coins;

        /**
         * discount and price are separate ints, and nothing here derives one from the other.
         */
        @SerializedName("discount")
        @Expose
        private int discount;

        @SerializedName("validity_in_days")
        @Expose
        private int validity_in_days;

        /**
         * Primitive boolean, so it reads false when the key is absent.
         */
        @SerializedName("popular")
        @Expose
        private boolean popular;

        @SerializedName("gift_limit")
        @Expose
        private int gift_limit;

        /**
         * A plan built by hand starts with gift_limit 0 until setGift_limit is called.
         */
        public Data(int id, int price, int type, int coins, int discount, int validity_in_days, boolean popular) {
            this.id = id;
            this.price = price;
            this.type = type;
            this.coins = coins;
            this.discount = discount;
            this.validity_in_days = validity_in_days;
            this.popular = popular;
        }

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public int getCoins() {
            return coins;
        }

        public int getDiscount() {
            return discount;
        }

        public int getValidity_in_days() {
            return validity_in_days;
        }

        public boolean isPopular() {
            return popular;
        }

        public int getGift_limit() {
            return gift_limit;
        }

        public void setGift_limit(int gift_limit) {
            this.gift_limit = gift_limit;
        }
    }
}
