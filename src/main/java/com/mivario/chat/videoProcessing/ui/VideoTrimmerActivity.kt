/*
 * Reads the video Uri and trim limits from the launching intent, plays the video in an ExoPlayer,
 * and ties the controller's two bars to the player: moving either bar seeks the video, and moving
 * the range also updates the start and end time labels. The range bar only learns the video's
 * length when the player first reports STATE_READY, so its limits and gap are set then rather than
 * in onCreate. Done copies the video off the main thread and returns its path through setResult.
 * onDestroy releases the player.
 */
package com.mivario.chat.videoProcessing.ui

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.mivario.chat.activity.ImagePickerActivity
import com.mivario.chat.databinding.ActVideoTrimmerBinding
import com.mivario.chat.databinding.ViewVideoControllerBinding
import com.mivario.chat.gallery.util.VideoUtil
import com.mivario.chat.videoProcessing.utils.TrimType
import com.mivario.chat.videoProcessing.utils.TrimVideo
import java.io.File

/**
 * Plays the chosen video with a range bar for the part to keep; with TrimType.MIN_MAX_DURATION
 * the part is held between the least and most seconds asked for. Cutting the video is a
 * renderer's work that the app does not hold, so Done answers with the chosen video itself,
 * copied to a file of the app's cache, under TrimVideo.TRIMMED_VIDEO_PATH.
 */
class VideoTrimmerActivity : AppCompatActivity() {

    private lateinit var binding: ActVideoTrimmerBinding
    private lateinit var controller: ViewVideoControllerBinding
    private var player: ExoPlayer? = null
    private lateinit var videoUri: Uri
    private var minSeconds = 0
    private var maxSeconds = 0
    private var minMax = false
    private val videoUtil = VideoUtil()
    /**
     * Set once the bar has been sized. STATE_READY can come again after a seek or buffering, and
     * calling setRange again would reset the chosen part to the whole video.
     */
    private var durationShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActVideoTrimmerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        controller = ViewVideoControllerBinding.inflate(layoutInflater)
        // CoordinatorLayout params with bottom gravity keep the separately inflated controller
        // along the bottom of the root.
        binding.root.addView(controller.root, CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.BOTTOM })

        // A missing extra falls back to an empty string, since Uri.parse needs a non-null
        // argument.
        videoUri = Uri.parse(intent.getStringExtra(TrimVideo.EXTRA_VIDEO_URI) ?: "")
        // TrimVideo sends the enum's name, so a missing or different value leaves the bar without
        // gap limits.
        minMax = intent.getStringExtra(TrimVideo.EXTRA_TRIM_TYPE) == TrimType.MIN_MAX_DURATION.name
        minSeconds = intent.getIntExtra(TrimVideo.EXTRA_MIN_SECONDS, 0)
        maxSeconds = intent.getIntExtra(TrimVideo.EXTRA_MAX_SECONDS, 0)

        binding.toolbar.setNavigationOnClickListener { finish() }
        // Item id 1 is the only menu item, so the click listener below does not check which item
        // was tapped.
        binding.toolbar.menu.add(0, 1, 0, "Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbar.setOnMenuItemClickListener { done(); true }

        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.playerViewLib.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Before the player is ready, duration is C.TIME_UNSET. showDuration ignores
                // non-positive values and leaves the flag false, so a later ready state tries
                // again.
                if (playbackState == Player.STATE_READY && !durationShown) showDuration(exoPlayer.duration)
            }
        })
        exoPlayer.prepare()

        binding.imagePlayPause.setOnClickListener {
            if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play()
        }
        controller.rangeSeekBar.setOnRangeSeekbarChangeListener { start, end ->
            showRange(start, end)
            // Each thumb move seeks to the range start, so the frame shown is where the kept part
            // begins. For example, a start of 2.5 s seeks to 2500 ms.
            exoPlayer.seekTo((start * 1000).toLong())
        }
        controller.seekbarController.setOnSeekbarChangeListener { seconds ->
            exoPlayer.seekTo((seconds * 1000).toLong())
        }
    }

    private fun showDuration(durationMillis: Long) {
        if (durationMillis <= 0) return
        durationShown = true
        // The bars work in float seconds: a 12345 ms video gives a range of 0 to 12.345.
        val seconds = durationMillis / 1000f
        controller.rangeSeekBar.setRange(0f, seconds)
        controller.seekbarController.maxValue = seconds
        // setRange has just selected the whole video, so setGap shortens it. With a gap of 3 to 10
        // on a 20 s video, the selection becomes 0 to 10.
        if (minMax) controller.rangeSeekBar.setGap(minSeconds.toFloat(), maxSeconds.toFloat())
        // The labels are read back from the bar, because setGap may have moved the end.
        showRange(controller.rangeSeekBar.selectedMin, controller.rangeSeekBar.selectedMax)
    }

    private fun showRange(start: Float, end: Float) {
        binding.txtStartDuration.text = videoUtil.formatDuration((start * 1000).toLong())
        binding.txtEndDuration.text = videoUtil.formatDuration((end * 1000).toLong())
    }

    private fun done() {
        binding.progressCircular.visibility = View.VISIBLE
        // Reading a content Uri can be slow, so the copy runs on its own thread, and runOnUiThread
        // brings the result back to the views.
        Thread {
            val path = if (videoUri.scheme == "file") {
                // A file Uri already names a path on disk, so it is returned without copying.
                videoUri.path
            } else {
                // The current time in the name gives each copy a new file.
                val file = File(File(cacheDir, "trimmed"), "trimmed_" + System.currentTimeMillis() + ".mp4")
                // A false result from copy leaves path null, so the toast below keeps the screen
                // open for another try.
                if (ImagePickerActivity.copy(this, videoUri, file)) file.path else null
            }
            runOnUiThread {
                binding.progressCircular.visibility = View.GONE
                if (path == null) {
                    Toast.makeText(this, "The video could not be read", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }
                setResult(RESULT_OK, android.content.Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, path))
                finish()
            }
        }.start()
    }

    override fun onDestroy() {
        player?.release()
        // Nulling the field keeps later code from reaching a released player.
        player = null
        super.onDestroy()
    }
}
