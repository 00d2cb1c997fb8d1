/*
 * Request body for a gift sent to several receivers at once, built in one constructor call and
 * written to JSON by Gson. It has no setters, so each value is fixed at construction. receiver_id,
 * count and type are primitive ints and always appear in the JSON. The boxed fields are left out
 * when null under Gson's default settings.
 */
package com.mivario.chat.response.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of a gift to several receivers (the selected users, each with a user_id); type is 1 live, 2 party.
 */
public class NewSendGiftRequest {

    @SerializedName("receiver_id")
    @Expose
    private int receiver_id;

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

    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Wildcard list: Gson writes each element by its runtime class, so whatever objects the caller
     * passes are serialized with their own fields.
     */
    @SerializedName("users")
    @Expose
    private List<?> users;

    @SerializedName("type")
    @Expose
    private int type;

    /**
     * Parameters map one to one onto the fields in declaration order. Passing null for a boxed one
     * or for users drops that key from the body.
     */
    public NewSendGiftRequest(int receiver_id, String call_unique_id, Integer gift_id, Integer amount, String start_time, String end_time, Integer gift_category_id, int count, List<?> users, int type) {
        this.receiver_id = receiver_id;
        this.call_unique_id = call_unique_id;
        this.gift_id = gift_id;
        this.amount = amount;
        this.start_time = start_time;
        this.end_time = end_time;
        this.gift_category_id = gift_category_id;
        this.count = count;
        this.users = users;
        this.type = type;
    }

    public int getReceiver_id() {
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

    public int getCount() {
        return count;
    }

    public List<?> getUsers() {
        return users;
    }

    public int getType() {
        return type;
    }
}
