/*
 * Holds one page of comments mapped from JSON by Gson; every property is mutable and has no
 * default, so code that builds one must pass each value.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName

/**
 * nextPageUrl and prevPageUrl are typed Any, so readers must check or cast them.
 */
data class ResultCommentList(

	@field:SerializedName("current_page")
	var currentPage: Int,

	@field:SerializedName("data")
	var dataComment: MutableList<DataComment>,

	@field:SerializedName("first_page_url")
	var firstPageUrl: String,

	@field:SerializedName("from")
	var from: Int,

	@field:SerializedName("last_page")
	var lastPage: Int,

	@field:SerializedName("last_page_url")
	var lastPageUrl: String,

	@field:SerializedName("next_page_url")
	var nextPageUrl: Any,

	@field:SerializedName("path")
	var path: String,

	@field:SerializedName("per_page")
	var perPage: Int,

	@field:SerializedName("prev_page_url")
	var prevPageUrl: Any,

	@field:SerializedName("to")
	var to: Int,

	@field:SerializedName("total")
	var total: Int
)
