package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A comment on a moment and its author.
 */
data class DataComment(

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("moment_id")
	val momentId: Int = 0,

	@field:SerializedName("user_id")
	val userId: Int = 0,

	@field:SerializedName("profile_id")
	val profileId: Int = 0,

	@field:SerializedName("name")
	val name: String = "",

	@field:SerializedName("profile_pic")
	val profilePic: String = "",

	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("created_at")
	val createdAt: String = ""
) : Serializable
