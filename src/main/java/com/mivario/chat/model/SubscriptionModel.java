/*
 * Carries a subscription response: a success flag, an untyped error, a key pair and a list of plan
 * entries, each plan being a nested Result. Both classes implement Parcelable so instances can
 * travel in an Android Parcel. Each constructor reads fields in the order its writeToParcel writes
 * them, and the CREATOR fields rebuild objects from that stream. For the outer class only success,
 * keyid and keysecret cross the parcel; error and result are neither written nor read.
 */
package com.mivario.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubscriptionModel implements Parcelable {

    public boolean success;
    public Object error;
    public String keyid;
    public String keysecret;
    public List<Result> result;

    protected SubscriptionModel(Parcel in) {
        // The boolean travels as one byte; the writer sends 1 or 0, and any nonzero byte reads
        // back as true.
        success = in.readByte() != 0;
        keyid = in.readString();
        keysecret = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<SubscriptionModel> CREATOR = new Creator<SubscriptionModel>() {
        @Override
        public SubscriptionModel createFromParcel(Parcel in) {
            return new SubscriptionModel(in);
        }

        @Override
        public SubscriptionModel[] newArray(int size) {
            return new SubscriptionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(keyid);
        dest.writeString(keysecret);
    }

    public static class Result implements Parcelable {

        public int id;
        public String razorpay_plan_id;
        public String name;
        public int amount;
        public int points;
        public String plan_method;
        public int validity;
        public int save_per;
        public String description;
        public int status;

        /**
         * Reads the ten fields in the exact sequence writeToParcel writes them; reordering either
         * side shifts every later value.
         */
        protected Result(Parcel in) {
            id = in.readInt();
            razorpay_plan_id = in.readString();
            name = in.readString();
            amount = in.readInt();
            points = in.readInt();
            plan_method = in.readString();
            validity = in.readInt();
            save_per = in.readInt();
            description = in.readString();
            status = in.readInt();
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(razorpay_plan_id);
            dest.writeString(name);
            dest.writeInt(amount);
            dest.writeInt(points);
            dest.writeString(plan_method);
            dest.writeInt(validity);
            dest.writeInt(save_per);
            dest.writeString(description);
            dest.writeInt(status);
        }
    }
}
