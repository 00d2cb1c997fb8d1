/*
 * Gson model of the answer to a gift send, returned by both sendUserGift and sendUserNewGift.
 * result is a primitive int that reads 0 when absent. The two lucky reward points are boxed
 * Integers that stay null when the server omits them, so check them before unboxing.
 */
package com.mivario.chat.response.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result is the sender's wallet after the gift.
 */
public class SendGiftResult {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private int result;

    @SerializedName("male_lucky_reward_point")
    @Expose
    private Integer maleLuckyRewardPoint;

    @SerializedName("female_lucky_reward_point")
    @Expose
    private Integer femaleLuckyRewardPoint;

    public Boolean getSuccess() {
        return success;
    }

    public int getResult() {
        return result;
    }

    public Integer getMaleLuckyRewardPoint() {
        return maleLuckyRewardPoint;
    }

    public Integer getFemaleLuckyRewardPoint() {
        return femaleLuckyRewardPoint;
    }
}
