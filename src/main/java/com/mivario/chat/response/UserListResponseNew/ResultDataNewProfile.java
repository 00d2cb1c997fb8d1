/*
 * Gson fills this model of one profile from a reply. It mixes boxed and primitive numbers, so a
 * missing key yields null for id, profileId and favoriteByYouCount but 0 for the other counts and
 * rates. It nests lists of FemaleImage pictures and GetRatingTag entries. Only favoriteByYouCount
 * can be changed after decoding.
 */
package com.mivario.chat.response.UserListResponseNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Another user's profile.
 */
public class ResultDataNewProfile {

    /**
     * id is a boxed Integer and is null when the key is missing, so unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("profile_id")
    @Expose
    private Integer profileId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("charm_level")
    @Expose
    private String charm_level;

    @SerializedName("rich_level")
    @Expose
    private String rich_level;

    /**
     * newCallRate is a float, so a fractional value such as 12.5 is kept, whereas audioCallRate is
     * an int.
     */
    @SerializedName("new_call_rate")
    @Expose
    private float newCallRate;

    @SerializedName("audio_call_rate")
    @Expose
    private int audioCallRate;

    @SerializedName("favorite_by_you_count")
    @Expose
    private Integer favoriteByYouCount;

    @SerializedName("follower_count")
    @Expose
    private int followerCount;

    @SerializedName("following_count")
    @Expose
    private int followingCount;

    @SerializedName("friend_count")
    @Expose
    private int friendCount;

    /**
     * userGiftCount is held as text, not as a number, so it needs parsing before any arithmetic.
     */
    @SerializedName("user_gift_count")
    @Expose
    private String userGiftCount;

    @SerializedName("group_id")
    @Expose
    private String groupId;

    /**
     * ratingsAverage is also text, so a value such as "4.5" must be parsed before it can be
     * compared numerically.
     */
    @SerializedName("ratings_average")
    @Expose
    private String ratingsAverage;

    /**
     * The picture list is null, not empty, when female_images is absent.
     */
    @SerializedName("female_images")
    @Expose
    private List<FemaleImage> femaleImages;

    /**
     * Each GetRatingTag pairs a tag string with its count, and the list is null when the key is
     * missing.
     */
    @SerializedName("get_rating_tag")
    @Expose
    private List<GetRatingTag> getRatingTag;

    public Integer getId() {
        return id;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getCity() {
        return city;
    }

    public String getCharm_level() {
        return charm_level;
    }

    public String getRich_level() {
        return rich_level;
    }

    public float getNewCallRate() {
        return newCallRate;
    }

    public int getAudioCallRate() {
        return audioCallRate;
    }

    /**
     * The getter returns a boxed Integer that can be null after decoding. Assigning it to an int
     * then throws NullPointerException.
     */
    public Integer getFavoriteByYouCount() {
        return favoriteByYouCount;
    }

    /**
     * The setter takes a primitive int and autoboxes it, so once it has been called the getter
     * never returns null.
     */
    public void setFavoriteByYouCount(int favoriteByYouCount) {
        this.favoriteByYouCount = favoriteByYouCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public String getUserGiftCount() {
        return userGiftCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRatingsAverage() {
        return ratingsAverage;
    }

    public List<FemaleImage> getFemaleImages() {
        return femaleImages;
    }

    public List<GetRatingTag> getGetRatingTag() {
        return getRatingTag;
    }
}
