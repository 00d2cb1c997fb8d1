// Stand-in for LightCompressor's SaveLocation (com.github.AbedElazizShe:LightCompressor is not served).
package com.abedelazizshe.lightcompressorlibrary.config

enum class SaveLocation { movies }
