/*
 * Gson-mapped holder of three strings. phonepeResponse and base64Key are read under their named
 * JSON keys, while shakey has no @SerializedName and so uses its own field name.
 */
package com.mivario.chat.response.PhonePayDirect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhonePayDirectData {

    @SerializedName("phonepeResponse")
    @Expose
    private String phonepeResponse;
    @SerializedName("base64Key")
    @Expose
    private String base64Key;

    @Expose
    private String shakey;

    public String getShakey() {
        return shakey;
    }

    public void setShakey(String shakey) {
        this.shakey = shakey;
    }

    public String getPhonepeResponse() {
        return phonepeResponse;
    }

    public void setPhonepeResponse(String phonepeResponse) {
        this.phonepeResponse = phonepeResponse;
    }

    public String getBase64Key() {
        return base64Key;
    }

    public void setBase64Key(String base64Key) {
        this.base64Key = base64Key;
    }

}
