/*
 * Wraps the comment-list reply: a success flag, an untyped error value and the ResultCommentList
 * payload.
 */
package com.mivario.chat.response.moment

import com.google.gson.annotations.SerializedName

data class MomentCommentListResponse(
    @SerializedName("error")
    var error: Any,
    @SerializedName("result")
    var result: ResultCommentList,
    @SerializedName("success")
    var success: Boolean
)
