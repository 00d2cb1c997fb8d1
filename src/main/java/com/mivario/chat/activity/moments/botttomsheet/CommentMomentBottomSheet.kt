/*
 * Sets up and shows the sheet from its constructor. The init block wires the list, the send button
 * and the first comment request, then calls show, so callers only need to construct it. Answers
 * come back to isSuccess, which refreshes the shared comment list and its count label. A posted
 * comment triggers a fresh read of page 1.
 */
package com.mivario.chat.activity.moments.botttomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivario.chat.R
import com.mivario.chat.activity.moments.CommentMessageEditLayout
import com.mivario.chat.activity.moments.MomentCommentAdapter
import com.mivario.chat.databinding.BottomSheetCommentBinding
import com.mivario.chat.response.moment.DataComment
import com.mivario.chat.response.moment.MomentCommentListResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant

/**
 * The comments of a moment (momentId) in a bottom sheet, opened from the full-screen viewer; it
 * shows itself when created. The comments are read with getMomentComments and posted from the
 * comment field (CommentMessageEditLayout) with addMomentComment, as on the comment screen.
 */
class CommentMomentBottomSheet(context: Context, val momentId: Int) : BottomSheetDialog(context), ApiResponseInterface {

    /**
     * Inflated without a parent, and attached by setContentView in init.
     */
    private val binding: BottomSheetCommentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_comment, null, false)
    private val comments = arrayListOf<DataComment>()
    private val field: EditText

    init {
        setContentView(binding.root)
        binding.commentRv.layoutManager = LinearLayoutManager(context)
        binding.commentRv.adapter = MomentCommentAdapter(context, comments)
        // The layout's loading and call parts are hidden in this sheet.
        binding.loadingLay.visibility = View.GONE
        binding.callBtn.visibility = View.GONE
        // Placeholder until the first list arrives.
        binding.comments.text = "Comments (0)"
        field = binding.comment.root.findViewById(CommentMessageEditLayout.EDIT_TEXT_ID)
        binding.comment.root.findViewById<View>(CommentMessageEditLayout.BUTTON_ID).setOnClickListener {
            val text = field.text.toString().trim()
            // Blank or whitespace-only text is not sent.
            if (text.isNotEmpty()) ApiManager(context, this).addMomentComment(momentId, text)
        }
        ApiManager(context, this).getMomentComments(momentId, 1)
        show()
    }

    override fun isSuccess(response: Any?, requestCode: Int) {
        if (requestCode == Constant.MOMENT_COMMENTS) {
            comments.clear()
            comments.addAll((response as MomentCommentListResponse).result.dataComment)
            binding.commentRv.adapter?.notifyDataSetChanged()
            // Counts the comments loaded, for example 7 on page 1 give "Comments (7)".
            binding.comments.text = "Comments (" + comments.size + ")"
        } else if (requestCode == Constant.ADD_MOMENT_COMMENT) {
            // Clears the field and reads page 1 again so the new comment shows.
            field.setText("")
            ApiManager(context, this).getMomentComments(momentId, 1)
        }
    }

    override fun isError(errorCode: String?) {
    }
}
