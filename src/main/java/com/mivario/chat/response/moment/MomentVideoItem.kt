/*
 * Serializable video row of a moment with a URL, a thumbnail and created_at. Each property
 * defaults to an empty string when its key is missing.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MomentVideoItem(

	@field:SerializedName("video_url")
	val videoUrl: String = "",

	@field:SerializedName("video_thumbnail")
	val videoThumbnail: String = "",

	@field:SerializedName("created_at")
	val createdAt: String = ""
) : Serializable
