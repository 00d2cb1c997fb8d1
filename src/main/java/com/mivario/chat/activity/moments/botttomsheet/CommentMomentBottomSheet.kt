package com.mivario.chat.activity.moments.botttomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivario.chat.R
import com.mivario.chat.activity.moments.MomentCommentAdapter
import com.mivario.chat.databinding.BottomSheetCommentBinding

/**
 * The comments of a moment (momentId) in a bottom sheet, opened from the full-screen viewer; it
 * shows itself when created. The app has no request that reads or posts comments, so the list
 * stays empty.
 */
class CommentMomentBottomSheet(context: Context, val momentId: Int) : BottomSheetDialog(context) {

    private val binding: BottomSheetCommentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_comment, null, false)

    init {
        setContentView(binding.root)
        binding.commentRv.layoutManager = LinearLayoutManager(context)
        binding.commentRv.adapter = MomentCommentAdapter(context, arrayListOf())
        binding.loadingLay.visibility = View.GONE
        binding.callBtn.visibility = View.GONE
        binding.comments.text = "Comments (0)"
        show()
    }
}
