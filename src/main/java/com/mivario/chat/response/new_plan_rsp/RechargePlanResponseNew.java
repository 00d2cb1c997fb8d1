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

        @SerializedName("amount")
        @Expose
        private int amount;

        @SerializedName("type")
        @Expose
        private int type;

        @SerializedName("points")
        @Expose
        private int points;

        @SerializedName("bonus_points")
        @Expose
        private int bonus_points;

        @SerializedName("validity_in_days")
        @Expose
        private int validity_in_days;

        @SerializedName("status")
        @Expose
        private boolean status;

        @SerializedName("gift_limit")
        @Expose
        private int gift_limit;

        public Data(int id, int amount, int type, int points, int bonus_points, int validity_in_days, boolean status) {
            this.id = id;
            this.amount = amount;
            this.type = type;
            this.points = points;
            this.bonus_points = bonus_points;
            this.validity_in_days = validity_in_days;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public int getPoints() {
            return points;
        }

        public int getBonus_points() {
            return bonus_points;
        }

        public int getValidity_in_days() {
            return validity_in_days;
        }

        public boolean isStatus() {
            return status;
        }

        public int getGift_limit() {
            return gift_limit;
        }

        public void setGift_limit(int gift_limit) {
            this.gift_limit = gift_limit;
        }
    }
}
