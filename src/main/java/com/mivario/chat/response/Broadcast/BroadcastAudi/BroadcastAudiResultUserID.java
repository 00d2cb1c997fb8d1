/*
 * Describes the user behind one audience row: numeric id, display name, profile id and a list of
 * picture entries. Gson fills it through the public no-argument constructor; every field except id
 * has a setter, so id can only come from parsed JSON.
 */
package com.mivario.chat.response.Broadcast.BroadcastAudi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The "user_id" object of an audience row.
 */
public class BroadcastAudiResultUserID {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_id")
    @Expose
    private Integer profileId;

    /**
     * Null when the key is missing and possibly empty otherwise, so check both before reading the
     * first image name.
     */
    @SerializedName("profile_images")
    @Expose
    private List<BroadcastAudiResultProfileImages> profileImages;

    public BroadcastAudiResultUserID() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public List<BroadcastAudiResultProfileImages> getProfileImages() {
        return profileImages;
    }

    public void setProfileImages(List<BroadcastAudiResultProfileImages> profileImages) {
        this.profileImages = profileImages;
    }
}
