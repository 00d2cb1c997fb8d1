/*
 * Carries a random-call record to the server as JSON through Gson, using the same keys as
 * CallRecordBody plus used_card. Its three constructors fill growing subsets of the fields: five
 * values, then used_card as well, then wallet and redeem_point too. Whatever a constructor skips
 * keeps its Java default. Duration is this class's own nested type, so a CallRecordBody.Duration
 * cannot be passed in.
 */
package com.mivario.chat.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a random-call record.
 */
public class CallRecordBodyRandom {

    @SerializedName("receiver_id")
    @Expose
    private String receiver_id;

    @SerializedName("unique_id")
    @Expose
    private String unique_id;

    /**
     * A boxed Boolean, unlike CallRecordBody's boolean, so null is possible and is stored as
     * passed.
     */
    @SerializedName("is_free_call")
    @Expose
    private Boolean is_free_call;

    @SerializedName("duration")
    @Expose
    private Duration duration;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("redeem_point")
    @Expose
    private String redeem_point;

    @SerializedName("auto_end_time")
    @Expose
    private long auto_end_time;

    /**
     * An int that is 0 unless the six- or eight-argument constructor sets it.
     */
    @SerializedName("used_card")
    @Expose
    private int used_card;

    /**
     * wallet and redeem_point stay null and used_card stays 0 here.
     */
    public CallRecordBodyRandom(String receiver_id, String unique_id, Boolean is_free_call, Duration duration, long auto_end_time) {
        this.receiver_id = receiver_id;
        this.unique_id = unique_id;
        this.is_free_call = is_free_call;
        this.duration = duration;
        this.auto_end_time = auto_end_time;
    }

    /**
     * Like the five-argument form but also sets used_card; wallet and redeem_point stay null.
     */
    public CallRecordBodyRandom(String receiver_id, String unique_id, Boolean is_free_call, Duration duration, long auto_end_time, int used_card) {
        this.receiver_id = receiver_id;
        this.unique_id = unique_id;
        this.is_free_call = is_free_call;
        this.duration = duration;
        this.auto_end_time = auto_end_time;
        this.used_card = used_card;
    }

    /**
     * The only constructor that sets every field.
     */
    public CallRecordBodyRandom(String receiver_id, String unique_id, Boolean is_free_call, Duration duration, String wallet, String redeem_point, long auto_end_time, int used_card) {
        this.receiver_id = receiver_id;
        this.unique_id = unique_id;
        this.is_free_call = is_free_call;
        this.duration = duration;
        this.wallet = wallet;
        this.redeem_point = redeem_point;
        this.auto_end_time = auto_end_time;
        this.used_card = used_card;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public Boolean getIs_free_call() {
        return is_free_call;
    }

    public Duration getDuration() {
        return duration;
    }

    public String getWallet() {
        return wallet;
    }

    public String getRedeem_point() {
        return redeem_point;
    }

    public long getAuto_end_time() {
        return auto_end_time;
    }

    public int getUsed_card() {
        return used_card;
    }

    /**
     * Start and end strings stored as given, written as an object under "duration".
     */
    public static class Duration {

        @SerializedName("start")
        @Expose
        private String start;

        @SerializedName("end")
        @Expose
        private String end;

        public Duration(String start, String end) {
            this.start = start;
            this.end = end;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }
}
