package com.mivario.chat.gallery.util

import java.util.Locale

/**
 * Durations of the video picker's items.
 */
class VideoUtil {

    /**
     * "m:ss" for a length in milliseconds, e.g. 83000 gives "1:23".
     */
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
