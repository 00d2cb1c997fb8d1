/*
 * Holds one page of moment items mapped from JSON by Gson, with the items in data and paging
 * counts and page links around them.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName

/**
 * data is the only property without a default and may be null, so readers must handle a page with
 * no list.
 */
data class Result(

	@field:SerializedName("first_page_url")
	val firstPageUrl: String = "",

	@field:SerializedName("path")
	val path: String = "",

	@field:SerializedName("per_page")
	val perPage: Int = 0,

	@field:SerializedName("total")
	val total: Int = 0,

	@field:SerializedName("data")
	val data: List<DataItem>? ,

	@field:SerializedName("last_page")
	val lastPage: Int = 0,

	@field:SerializedName("last_page_url")
	val lastPageUrl: String = "",

	@field:SerializedName("next_page_url")
	val nextPageUrl: String = "",

	@field:SerializedName("from")
	val from: Int = 0,

	@field:SerializedName("to")
	val to: Int = 0,

	@field:SerializedName("prev_page_url")
	val prevPageUrl: String = "",

	@field:SerializedName("current_page")
	val currentPage: Int = 0
)
