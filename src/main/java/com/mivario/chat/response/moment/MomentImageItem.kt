/*
 * Serializable image row of a moment. Both properties default to empty strings, which stay in
 * place when a key is missing because Gson uses the no-arg constructor that all-default parameters
 * produce.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MomentImageItem(

	@field:SerializedName("image_name")
	val imageName: String = "",

	@field:SerializedName("created_at")
	val createdAt: String = ""
) : Serializable
