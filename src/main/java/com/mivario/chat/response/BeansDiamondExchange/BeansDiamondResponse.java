/*
 * Holds a server reply with a success flag, a list of Result items and an error value of any type,
 * filled by Gson through the @SerializedName keys. It also implements Parcelable, so Android can
 * pass it between components. writeToParcel writes success, result and error in that order, and
 * the Parcel constructor reads them back in that same order. Any field added or reordered must
 * change in both places, or later reads pick up the wrong values.
 */
package com.mivario.chat.response.BeansDiamondExchange;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BeansDiamondResponse implements Parcelable
{

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("result")
    @Expose
    private List<Result> result;
    @SerializedName("error")
    @Expose
    private Object error;
    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel. That method only
     * delegates to the protected constructor, and newArray only allocates an empty typed array.
     */
    public final static Parcelable.Creator<BeansDiamondResponse> CREATOR = new Creator<BeansDiamondResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BeansDiamondResponse createFromParcel(Parcel in) {
            return new BeansDiamondResponse(in);
        }

        public BeansDiamondResponse[] newArray(int size) {
            return (new BeansDiamondResponse[size]);
        }

    }
            ;

    protected BeansDiamondResponse(Parcel in) {
        // readValue returns a Boolean or null, matching whatever writeValue stored, so a missing
        // success flag comes back as null rather than false.
        this.success = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // readList fills an existing list, so one has to be created first
        this.result = new ArrayList<>();
        // Result's own class loader is passed so readList can rebuild Result elements. Each
        // element therefore has to be a type that writeList accepts.
        in.readList(this.result, (Result.class.getClassLoader()));
        this.error = in.readValue((Object.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public BeansDiamondResponse() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(success);
        // When result is null, writeList writes a length of -1. readList then adds nothing, so a
        // null list comes back as an empty ArrayList rather than null.
        dest.writeList(result);
        dest.writeValue(error);
    }

    public int describeContents() {
        // Zero means the parcel contents carry no file descriptors.
        return 0;
    }

}
