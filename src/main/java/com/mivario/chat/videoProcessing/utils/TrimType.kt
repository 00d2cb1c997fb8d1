package com.mivario.chat.videoProcessing.utils

/**
 * How the trimmer limits the kept part: not at all, or between a least and a most length in
 * seconds (setMinToMax).
 */
enum class TrimType {
    DEFAULT,
    MIN_MAX_DURATION
}
