/*
 * Holds the single token string from a reply's token key, which is null when the key is absent.
 */
package com.mivario.chat.response.IAPToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result of IAPTokenResponce.
 */
public class IAPData {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
