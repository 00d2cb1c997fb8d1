package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName

/**
 * A page of moments. result is the first property, so callers can destructure it, and
 * is_hearts_global_by_you tells whether the user has sent a heart today.
 */
data class MomentResponse(

	@field:SerializedName("result")
	val result: Result,

	@field:SerializedName("success")
	val success: Boolean = false,

	@field:SerializedName("is_hearts_global_by_you")
	val is_hearts_global_by_you: Boolean = false,

	@field:SerializedName("error")
	val error: Any? = null
)
