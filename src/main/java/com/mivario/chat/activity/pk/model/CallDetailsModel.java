/*
 * Holds the details of one call or invitation between a sending user and a receiving user, and
 * lets Android pass it between components as a Parcel. writeToParcel writes nineteen fields in a
 * fixed order, and the protected Parcel constructor reads them back in that same order. CREATOR is
 * the static entry point Android uses to reach that constructor. The missed-call flag and the PK
 * and co-host fields are set only through setters and are not part of the parcel, so a rebuilt
 * copy carries their defaults. Three public constructors cover an empty object, one with only
 * to_user_profile set, and one with every parceled field.
 */
package com.mivario.chat.activity.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CallDetailsModel implements Parcelable {

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild instances;
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<CallDetailsModel> CREATOR = new Creator<CallDetailsModel>() {
        @Override
        public CallDetailsModel createFromParcel(Parcel in) {
            return new CallDetailsModel(in);
        }

        @Override
        public CallDetailsModel[] newArray(int size) {
            return new CallDetailsModel[size];
        }
    };

    private String call_log_id ;
    /**
     * Starts as the empty string for the no-argument and single-argument constructors; the full
     * constructor and the Parcel constructor overwrite it with whatever they are given, which may
     * be null.
     */
    private String call_log_key="" ;
    private String call_service ;
    private String call_time ;
    /**
     * Boxed so it can hold three states (true, false, null); it starts true unless a constructor
     * or the setter replaces it, and writeToParcel encodes all three states.
     */
    private Boolean utc_time =true;
    private String from_user_id ;
    private String from_user_name ;
    private String from_user_profile ;
    private String from_user_diamond_count;
    private String from_user_type ;
    private String from_user_device_token ;
    private String to_user_id ;
    private String to_user_name ;
    private String to_user_profile ;
    private String to_user_type ;
    private String to_user_device_token ;
    private String channel_room_id ;
    private String call_rate ;
    /**
     * Not parceled, so a copy rebuilt from a Parcel always reports false here.
     */
    private boolean isMissedCallStatus = false;
    private String level ;
    /**
     * None of the fields from here to the end of the list is parceled; a rebuilt copy has false
     * for both Boolean flags, null for the two strings and 0 for both long times.
     */
    private Boolean ispkInvite =false;
    private String invitelog_userid;
    private String pk_id;
    private long pk_time;
    private Boolean isCoHostInvite =false;
    private long subCoHost_time;


    /**
     * Leaves every field at its initializer: call_log_key is "", utc_time is true, the other two
     * Boolean flags and the missed-call flag are false, the other strings are null and both longs
     * are 0.
     */
    public CallDetailsModel() {

    }

    /**
     * Must read in exactly the order writeToParcel writes; adding, removing or reordering a field
     * on only one side shifts every later value into the wrong field. Field initializers run
     * before this body, which is why the unread fields keep their default values.
     */
    protected CallDetailsModel(Parcel in) {
        call_log_id = in.readString();
        call_log_key = in.readString();
        call_service = in.readString();
        call_time = in.readString();
        // Decodes the byte written for utc_time: 0 becomes null, 1 becomes true, and any other
        // value (2 as written) becomes false, so all three states survive the round trip.
        byte tmpUtc_time = in.readByte();
        utc_time = tmpUtc_time == 0 ? null : tmpUtc_time == 1;
        from_user_id = in.readString();
        from_user_name = in.readString();
        from_user_profile = in.readString();
        from_user_diamond_count = in.readString();
        from_user_type = in.readString();
        from_user_device_token = in.readString();
        to_user_id = in.readString();
        to_user_name = in.readString();
        to_user_profile = in.readString();
        to_user_type = in.readString();
        to_user_device_token = in.readString();
        channel_room_id = in.readString();
        call_rate = in.readString();
        level = in.readString();
    }

    /**
     * Sets only to_user_profile; every other field keeps its initializer, so call_log_key is ""
     * and utc_time is true.
     */
    public CallDetailsModel(String to_user_profile) {
        this.to_user_profile = to_user_profile;
    }

    /**
     * Takes utc_time as a primitive boolean, so an object built here never holds a null utc_time.
     * It sets exactly the nineteen parceled fields and leaves the unparceled ones at their
     * defaults.
     */
    public CallDetailsModel(String call_log_id, String call_log_key, String call_service, String call_time,
                            boolean utc_time, String from_user_id, String from_user_name,
                            String from_user_profile, String from_user_diamond_count, String from_user_type,
                            String from_user_device_token, String to_user_id, String to_user_name,
                            String to_user_profile, String to_user_type, String to_user_device_token,
                            String channel_room_id, String call_rate,String level) {
        this.call_log_id = call_log_id;
        this.call_log_key = call_log_key;
        this.call_service = call_service;
        this.call_time = call_time;
        this.utc_time = utc_time;
        this.from_user_id = from_user_id;
        this.from_user_name = from_user_name;
        this.from_user_profile = from_user_profile;
        this.from_user_diamond_count = from_user_diamond_count;
        this.from_user_type = from_user_type;
        this.from_user_device_token = from_user_device_token;
        this.to_user_id = to_user_id;
        this.to_user_name = to_user_name;
        this.to_user_profile = to_user_profile;
        this.to_user_type = to_user_type;
        this.to_user_device_token = to_user_device_token;
        this.channel_room_id = channel_room_id;
        this.call_rate = call_rate;
        this.level = level;
    }

    public String getCall_log_id() {
        return call_log_id;
    }

    public void setCall_log_id(String call_log_id) {
        this.call_log_id = call_log_id;
    }

    public String getCall_log_key() {
        return call_log_key;
    }

    public void setCall_log_key(String call_log_key) {
        this.call_log_key = call_log_key;
    }

    public String getCall_service() {
        return call_service;
    }

    public void setCall_service(String call_service) {
        this.call_service = call_service;
    }

    public String getCall_time() {
        return call_time;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    /**
     * Can return null, either after setUtc_time(null) or after unparceling a null value, so a
     * caller that unboxes the result must handle null.
     */
    public Boolean getUtc_time() {
        return utc_time;
    }

    public void setUtc_time(Boolean utc_time) {
        this.utc_time = utc_time;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getFrom_user_profile() {
        return from_user_profile;
    }

    public void setFrom_user_profile(String from_user_profile) {
        this.from_user_profile = from_user_profile;
    }

    public String getFrom_user_diamond_count() {
        return from_user_diamond_count;
    }

    public void setFrom_user_diamond_count(String from_user_diamond_count) {
        this.from_user_diamond_count = from_user_diamond_count;
    }

    public String getFrom_user_type() {
        return from_user_type;
    }

    public void setFrom_user_type(String from_user_type) {
        this.from_user_type = from_user_type;
    }

    public String getFrom_user_device_token() {
        return from_user_device_token;
    }

    public void setFrom_user_device_token(String from_user_device_token) {
        this.from_user_device_token = from_user_device_token;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_profile() {
        return to_user_profile;
    }

    public void setTo_user_profile(String to_user_profile) {
        this.to_user_profile = to_user_profile;
    }

    public String getTo_user_type() {
        return to_user_type;
    }

    public void setTo_user_type(String to_user_type) {
        this.to_user_type = to_user_type;
    }

    public String getTo_user_device_token() {
        return to_user_device_token;
    }

    public void setTo_user_device_token(String to_user_device_token) {
        this.to_user_device_token = to_user_device_token;
    }

    public String getChannel_room_id() {
        return channel_room_id;
    }

    public void setChannel_room_id(String channel_room_id) {
        this.channel_room_id = channel_room_id;
    }

    public String getCall_rate() {
        return call_rate;
    }

    public void setCall_rate(String call_rate) {
        this.call_rate = call_rate;
    }

    public boolean isMissedCallStatus() {
        return isMissedCallStatus;
    }

    public void setMissedCallStatus(boolean missedCallStatus) {
        isMissedCallStatus = missedCallStatus;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Boolean getIspkInvite() {
        return ispkInvite;
    }

    public void setIspkInvite(Boolean ispkInvite) {
        this.ispkInvite = ispkInvite;
    }

    public String getInvitelog_userid() {
        return invitelog_userid;
    }

    public void setInvitelog_userid(String invitelog_userid) {
        this.invitelog_userid = invitelog_userid;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public long getPk_time() {
        return pk_time;
    }

    public void setPk_time(long pk_time) {
        this.pk_time = pk_time;
    }

    /**
     * Returns the isCoHostInvite field, which is null if setCoHostInvite was given null.
     */
    public Boolean getCoHostInvite() {
        return isCoHostInvite;
    }

    /**
     * Accepts null; the parcel never carries this value, so it must be set again on a copy rebuilt
     * from a Parcel.
     */
    public void setCoHostInvite(Boolean coHostInvite) {
        isCoHostInvite = coHostInvite;
    }

    public long getSubCoHost_time() {
        return subCoHost_time;
    }

    public void setSubCoHost_time(long subCoHost_time) {
        this.subCoHost_time = subCoHost_time;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only kind of special content
     * this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract that the Parcel constructor mirrors; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(call_log_id);
        dest.writeString(call_log_key);
        dest.writeString(call_service);
        dest.writeString(call_time);
        // Packs the nullable Boolean into one byte: null writes 0, true writes 1 and false writes
        // 2. For example, false writes 2, and the reader maps that back to false because it is
        // neither 0 nor 1.
        dest.writeByte((byte) (utc_time == null ? 0 : utc_time ? 1 : 2));
        dest.writeString(from_user_id);
        dest.writeString(from_user_name);
        dest.writeString(from_user_profile);
        dest.writeString(from_user_diamond_count);
        dest.writeString(from_user_type);
        dest.writeString(from_user_device_token);
        dest.writeString(to_user_id);
        dest.writeString(to_user_name);
        dest.writeString(to_user_profile);
        dest.writeString(to_user_type);
        dest.writeString(to_user_device_token);
        dest.writeString(channel_room_id);
        dest.writeString(call_rate);
        dest.writeString(level);
    }

}
