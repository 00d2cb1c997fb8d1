// Stand-in for LightCompressor's VideoQuality (com.github.AbedElazizShe:LightCompressor is not served).
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality { LOW }
