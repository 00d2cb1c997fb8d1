/*
 * Passes a host id and a follow flag, both strings, between Android components as a Parcelable.
 */
package com.mivario.chat.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveUserModel implements Parcelable {
    public String hostId;
    public String followByYou;

    public LiveUserModel(String hostId, String followByYou) {
        this.hostId = hostId;
        this.followByYou = followByYou;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order would
     * swap the two fields.
     */
    protected LiveUserModel(Parcel in) {
        hostId = in.readString();
        followByYou = in.readString();
    }

    /**
     * Android needs this CREATOR field to rebuild the object and arrays of it from a Parcel.
     */
    public static final Creator<LiveUserModel> CREATOR = new Creator<LiveUserModel>() {
        @Override
        public LiveUserModel createFromParcel(Parcel in) {
            return new LiveUserModel(in);
        }

        @Override
        public LiveUserModel[] newArray(int size) {
            return new LiveUserModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hostId);
        dest.writeString(followByYou);
    }
}
