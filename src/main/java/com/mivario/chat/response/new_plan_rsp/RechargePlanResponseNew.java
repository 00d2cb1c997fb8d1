package com.mivario.chat.response.new_plan_rsp;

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

    public static class Data {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("coins")
        @Expose
        private int coins;

        @SerializedName("price")
        @Expose
        private int price;

        @SerializedName("discount")
        @Expose
        private int discount;

        @SerializedName("bonus")
        @Expose
        private int bonus;

        @SerializedName("gift_limit")
        @Expose
        private int gift_limit;

        @SerializedName("popular")
        @Expose
        private boolean popular;

        public Data(int id, int coins, int price, int discount, int bonus, int gift_limit, boolean popular) {
            this.id = id;
            this.coins = coins;
            this.price = price;
            this.discount = discount;
            this.bonus = bonus;
            this.gift_limit = gift_limit;
            this.popular = popular;
        }

        public int getId() {
            return id;
        }

        public int getCoins() {
            return coins;
        }

        public int getPrice() {
            return price;
        }

        public int getDiscount() {
            return discount;
        }

        public int getBonus() {
            return bonus;
        }

        public int getGift_limit() {
            return gift_limit;
        }

        public void setGift_limit(int gift_limit) {
            this.gift_limit = gift_limit;
        }

        public boolean isPopular() {
            return popular;
        }
    }
}
