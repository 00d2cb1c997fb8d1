// Stand-in for LightCompressor's Configuration (com.github.AbedElazizShe:LightCompressor is not served).
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(val quality: VideoQuality, val isMinBitrateCheckEnabled: Boolean)
