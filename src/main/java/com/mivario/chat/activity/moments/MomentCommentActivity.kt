/*
 * Builds the moment screen in code on the layout's root LinearLayout: a header, a tappable like
 * line, a comment list that fills the free height, and the comment field at the bottom. The moment
 * object read from the intent is the shared state: toggleLike and a posted comment change its
 * counts, and onBackPressed sends them back. Every server answer arrives in isSuccess, told apart
 * by request code. Loading and posting both end with the list being read again from page 1.
 */
package com.mivario.chat.activity.moments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivario.chat.R
import com.mivario.chat.databinding.ActivityMomentCommentBinding
import com.mivario.chat.response.moment.DataComment
import com.mivario.chat.response.moment.DataItem
import com.mivario.chat.response.moment.MomentCommentListResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant

/**
 * A moment opened from its comment icon ("moment", "position", "momentType", "myFollowing"
 * extras): the author and text, the like toggle (likeUnlikeMoment) and the comments. On leaving it
 * answers the feed with the moment's counts under "likesCount", "likesByYouCount",
 * "commentCount", "heartCount", "heartByYouCount" and "position", which the feeds copy into
 * their row. The comments are read with getMomentComments and posted from the comment field
 * (CommentMessageEditLayout) with addMomentComment.
 */
class MomentCommentActivity : AppCompatActivity(), ApiResponseInterface {

    private lateinit var binding: ActivityMomentCommentBinding
    /**
     * Null when the intent has no moment, in which case posting, liking and the result are
     * skipped.
     */
    private var moment: DataItem? = null
    /**
     * Returned unchanged so the feed updates the row it opened; 0 when the extra is missing.
     */
    private var position = 0
    private lateinit var likeText: TextView
    /**
     * Shared with the adapter, so it is filled in place and the adapter notified rather than the
     * list being replaced.
     */
    private val comments = arrayListOf<DataComment>()
    private lateinit var commentList: RecyclerView
    private lateinit var commentField: CommentMessageEditLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moment_comment)
        moment = intent.getSerializableExtra("moment") as DataItem?
        position = intent.getIntExtra("position", 0)
        // The root must be a LinearLayout, and the views below are stacked in it in the order they
        // are added.
        val root = binding.root as LinearLayout

        val header = TextView(this)
        header.setPadding(32, 32, 32, 16)
        header.text = moment?.let { it.name + "\n" + it.message } ?: ""
        root.addView(header)

        likeText = TextView(this)
        likeText.setPadding(32, 16, 32, 16)
        likeText.setOnClickListener { toggleLike() }
        root.addView(likeText)
        showLikes()

        commentList = RecyclerView(this)
        commentList.layoutManager = LinearLayoutManager(this)
        commentList.adapter = MomentCommentAdapter(this, comments)
        // Height 0 with weight 1 lets the list take the space between the like line and the field,
        // keeping the field at the bottom.
        root.addView(commentList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        commentField = CommentMessageEditLayout(this)
        root.addView(commentField, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        commentField.findViewById<View>(CommentMessageEditLayout.BUTTON_ID).setOnClickListener { postComment() }
        moment?.let { ApiManager(this, this).getMomentComments(it.id, 1) }
    }

    private fun postComment() {
        val item = moment ?: return
        val text = commentField.findViewById<EditText>(CommentMessageEditLayout.EDIT_TEXT_ID).text.toString().trim()
        // Whitespace-only text trims to empty and sends nothing.
        if (text.isEmpty()) return
        ApiManager(this, this).addMomentComment(item.id, text)
    }

    private fun showLikes() {
        val item = moment ?: return
        // For example, likes_by_you_count 1 with likes_count 5 shows "♥ 5", while 0 with 5 shows
        // "♡ 5".
        likeText.text = (if (item.likes_by_you_count > 0) "♥ " else "♡ ") + item.likes_count
    }

    /**
     * The counts change at once; the server is told with likeUnlikeMoment.
     */
    private fun toggleLike() {
        val item = moment ?: return
        // A liked moment with 5 likes becomes unliked with 4, and maxOf stops an unlike at 0 from
        // going to -1.
        if (item.likes_by_you_count > 0) {
            item.likes_by_you_count = 0
            item.likes_count = maxOf(0, item.likes_count - 1)
        } else {
            item.likes_by_you_count = 1
            item.likes_count += 1
        }
        showLikes()
        ApiManager(this, this).likeUnlikeMoment(item.id)
    }

    override fun onBackPressed() {
        // With no moment no result is set, so the feed receives RESULT_CANCELED.
        moment?.let {
            setResult(RESULT_OK, Intent()
                .putExtra("likesCount", it.likes_count)
                .putExtra("likesByYouCount", it.likes_by_you_count)
                .putExtra("commentCount", it.comments_count)
                .putExtra("heartCount", it.hearts_count)
                .putExtra("heartByYouCount", it.hearts_by_you_count)
                .putExtra("position", position))
        }
        super.onBackPressed()
    }

    override fun isSuccess(response: Any?, requestCode: Int) {
        if (requestCode == Constant.MOMENT_COMMENTS) {
            comments.clear()
            // Replaces the whole list with page 1 of the comments.
            comments.addAll((response as MomentCommentListResponse).result.dataComment)
            commentList.adapter?.notifyDataSetChanged()
        } else if (requestCode == Constant.ADD_MOMENT_COMMENT) {
            commentField.findViewById<EditText>(CommentMessageEditLayout.EDIT_TEXT_ID).setText("")
            moment?.let {
                // Counts the new comment locally so the result sent on back includes it, then
                // reloads the list.
                it.comments_count += 1
                ApiManager(this, this).getMomentComments(it.id, 1)
            }
        }
    }

    override fun isError(errorCode: String?) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show()
    }
}
