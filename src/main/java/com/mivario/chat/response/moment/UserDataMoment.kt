/*
 * Describes a moment's user, with an optional list of profile images, mapped from JSON by Gson.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also needs each ProfileImageMoment to be Serializable.
 */
data class UserDataMoment (
    @field:SerializedName("id")
    val id:Int = 0,
    @field:SerializedName("profile_id")
    val profile_id:Int = 0,
    @field:SerializedName("name")
    val name:String = "",
    @field:SerializedName("profile_images")
    val profile_images:MutableList<ProfileImageMoment>?
):Serializable
