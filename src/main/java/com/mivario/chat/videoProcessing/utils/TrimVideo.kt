package com.mivario.chat.videoProcessing.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.mivario.chat.videoProcessing.ui.VideoTrimmerActivity

/**
 * Entry point of the video trimmer: TrimVideo.activity(videoUri), the trim limits, then start.
 * The trimmer answers with the path of the kept video, read back with getTrimmedVideoPath.
 */
object TrimVideo {

    const val TRIMMED_VIDEO_PATH = "trimmed_video_path"
    const val EXTRA_VIDEO_URI = "video_uri"
    const val EXTRA_TRIM_TYPE = "trim_type"
    const val EXTRA_MIN_SECONDS = "min_seconds"
    const val EXTRA_MAX_SECONDS = "max_seconds"

    @JvmStatic
    fun activity(uri: String): ActivityBuilder = ActivityBuilder(uri)

    /**
     * The trimmed file's path, or "" when the answer holds none.
     */
    @JvmStatic
    fun getTrimmedVideoPath(intent: Intent?): String = intent?.getStringExtra(TRIMMED_VIDEO_PATH) ?: ""

    class ActivityBuilder(private val uri: String) {
        private var trimType = TrimType.DEFAULT
        private var minSeconds = 0
        private var maxSeconds = 0

        fun setTrimType(trimType: TrimType): ActivityBuilder {
            this.trimType = trimType
            return this
        }

        fun setMinToMax(min: Int, max: Int): ActivityBuilder {
            minSeconds = min
            maxSeconds = max
            return this
        }

        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(
                Intent(activity, VideoTrimmerActivity::class.java)
                    .putExtra(EXTRA_VIDEO_URI, uri)
                    .putExtra(EXTRA_TRIM_TYPE, trimType.name)
                    .putExtra(EXTRA_MIN_SECONDS, minSeconds)
                    .putExtra(EXTRA_MAX_SECONDS, maxSeconds)
            )
        }
    }
}
