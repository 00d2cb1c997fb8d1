/*
 * Reply to an in-app purchase token call: a success flag, the result parsed into IAPData, and an
 * untyped error. Gson fills each field from its annotated key.
 */
package com.mivario.chat.response.IAPToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IAPTokenResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The JSON key is "result", so the field name can change as long as this annotation value
     * stays.
     */
    @SerializedName("result")
    @Expose
    private IAPData iapData;
    /**
     * Typed as Object because the shape of the error isn't fixed here.
     */
    @SerializedName("error")
    @Expose
    private Object error;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public IAPData getIapData() {
        return iapData;
    }

    public void setIapData(IAPData iapData) {
        this.iapData = iapData;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

}
