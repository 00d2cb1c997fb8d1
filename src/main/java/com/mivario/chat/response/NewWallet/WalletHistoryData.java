/*
 * Holds one history entry: a boxed id, a type, a title, a creation time and a points amount.
 */
package com.mivario.chat.response.NewWallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet movement.
 */
public class WalletHistoryData {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A String, not a number, so callers parse it before any arithmetic; a JSON number is still
     * accepted and kept as its text.
     */
    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Raw timestamp text as sent; null when absent.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }
}
