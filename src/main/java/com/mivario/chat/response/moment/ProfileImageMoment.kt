/*
 * Serializable holder of one image_name, which stays empty when the key is missing.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileImageMoment(

	@field:SerializedName("image_name")
	val image_name: String = ""
) : Serializable
