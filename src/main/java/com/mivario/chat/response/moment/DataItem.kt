/*
 * Holds one moment feed entry as Gson maps it from JSON: the poster's identity, gift and sender
 * details, engagement counters, message text, and optional video and image lists. Each
 * @SerializedName string fixes the JSON key, so a Kotlin property can be renamed freely, but
 * changing an annotation string breaks parsing. The class implements Serializable, so whole
 * instances can go through Java serialization.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The counters and gift_type are var, so they can change on an existing instance, such as after a
 * like, while every other field stays as parsed. Java serialization succeeds only if
 * UserDataMoment, MomentVideoItem and MomentImageItem are Serializable too.
 */
data class DataItem(
    @SerializedName("user_id")
    val userId: Int = 0,

    @SerializedName("profile_id")
    val profileId: Int = 0,

    @SerializedName("profile_pic")
    val profilePic: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("gift_type")
    var gift_type: Int = 0,

    @SerializedName("gift_url")
    val giftUrl: String = "",
    @SerializedName("gift_sound")
    val gift_sound: String = "",

    @SerializedName("gift_amount")
    val gift_amount: Int = 0,

    @SerializedName("gift_img_type")
    val gift_img_type: String = "",

    @SerializedName("gift_img")
    val gift_img: String = "",

    @SerializedName("sender_name")
    val sender_name: String = "",

    @SerializedName("sender_id")
    val sender_id: Int = 0,

    @SerializedName("sender_pic")
    val sender_pic: String = "",

    @SerializedName("sender_gender")
    val sender_gender: String = "",

    @SerializedName("gift_count")
    val gift_count: Int = 0,

    @SerializedName("sender_userLevel")
    val sender_userLevel: Int = 0,

    @SerializedName("likes_count")
    var likes_count: Int = 0,

    @SerializedName("likes_by_you_count")
    var likes_by_you_count: Int = 0,

    @SerializedName("comments_count")
    var comments_count: Int = 0,

    @SerializedName("favorite_by_you_count")
    var favorite_by_you_count: Int = 0,

    @SerializedName("hearts_count")
    var hearts_count: Int = 0,

    @SerializedName("hearts_by_you_count")
    var hearts_by_you_count: Int = 0,

    @SerializedName("type")
    val type: String = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("user_data")
    val user_data: UserDataMoment,

    @SerializedName("moment_video")
    val momentVideo: List<MomentVideoItem>?,

    @SerializedName("moment_images")
    val momentImage: List<MomentImageItem>?,

    @SerializedName("updated_at")
    val updatedAt: String = ""
) : Serializable
