/*
 * Request body for a gift to one receiver, written to JSON by Gson. The two constructors differ
 * only in gift_category_id. The seven-argument one leaves it null, and Gson's default settings
 * then omit that key; the eight-argument one sets it. All fields are boxed and there are no
 * setters, so any null argument likewise drops its key from the body.
 */
package com.mivario.chat.response.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a gift to one receiver; type is 1 live, 2 party, 3 call or chat.
 */
public class SendGiftRequest {

    @SerializedName("receiver_id")
    @Expose
    private Integer receiver_id;

    @SerializedName("call_unique_id")
    @Expose
    private String call_unique_id;

    @SerializedName("gift_id")
    @Expose
    private Integer gift_id;

    @SerializedName("amount")
    @Expose
    private Integer amount;

    @SerializedName("start_time")
    @Expose
    private String start_time;

    @SerializedName("end_time")
    @Expose
    private String end_time;

    @SerializedName("gift_category_id")
    @Expose
    private Integer gift_category_id;

    @SerializedName("type")
    @Expose
    private Integer type;

    /**
     * Example: new SendGiftRequest(5, id, 3, 10, s, e, 1) with non-null arguments writes
     * receiver_id, call_unique_id, gift_id, amount, start_time, end_time and type, and no
     * gift_category_id.
     */
    public SendGiftRequest(Integer receiver_id, String call_unique_id, Integer gift_id, Integer amount, String start_time, String end_time, Integer type) {
        this.receiver_id = receiver_id;
        this.call_unique_id = call_unique_id;
        this.gift_id = gift_id;
        this.amount = amount;
        this.start_time = start_time;
        this.end_time = end_time;
        this.type = type;
    }

    /**
     * Same as above, plus gift_category_id, which is the only difference between the two bodies.
     */
    public SendGiftRequest(Integer receiver_id, String call_unique_id, Integer gift_id, Integer amount, String start_time, String end_time, Integer gift_category_id, Integer type) {
        this.receiver_id = receiver_id;
        this.call_unique_id = call_unique_id;
        this.gift_id = gift_id;
        this.amount = amount;
        this.start_time = start_time;
        this.end_time = end_time;
        this.gift_category_id = gift_category_id;
        this.type = type;
    }

    public Integer getReceiver_id() {
        return receiver_id;
    }

    public String getCall_unique_id() {
        return call_unique_id;
    }

    public Integer getGift_id() {
        return gift_id;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Integer getGift_category_id() {
        return gift_category_id;
    }

    public Integer getType() {
        return type;
    }
}
