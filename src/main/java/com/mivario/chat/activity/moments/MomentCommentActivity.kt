package com.mivario.chat.activity.moments

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivario.chat.R
import com.mivario.chat.databinding.ActivityMomentCommentBinding
import com.mivario.chat.response.moment.DataItem
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface

/**
 * A moment opened from its comment icon ("moment", "position", "momentType", "myFollowing"
 * extras): the author and text, the like toggle (likeUnlikeMoment) and the comments. On leaving it
 * answers the feed with the moment's counts under "likesCount", "likesByYouCount",
 * "commentCount", "heartCount", "heartByYouCount" and "position", which the feeds copy into
 * their row. The app has no request that reads or posts comments, so the list stays empty.
 */
class MomentCommentActivity : AppCompatActivity(), ApiResponseInterface {

    private lateinit var binding: ActivityMomentCommentBinding
    private var moment: DataItem? = null
    private var position = 0
    private lateinit var likeText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moment_comment)
        moment = intent.getSerializableExtra("moment") as DataItem?
        position = intent.getIntExtra("position", 0)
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

        val comments = RecyclerView(this)
        comments.layoutManager = LinearLayoutManager(this)
        comments.adapter = MomentCommentAdapter(this, arrayListOf())
        root.addView(comments, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    private fun showLikes() {
        val item = moment ?: return
        likeText.text = (if (item.likes_by_you_count > 0) "♥ " else "♡ ") + item.likes_count
    }

    /**
     * The counts change at once; the server is told with likeUnlikeMoment.
     */
    private fun toggleLike() {
        val item = moment ?: return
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
    }

    override fun isError(errorCode: String?) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show()
    }
}
