// Stand-in for LightCompressor's SharedStorageConfiguration (com.github.AbedElazizShe:LightCompressor is not served).
package com.abedelazizshe.lightcompressorlibrary.config

data class SharedStorageConfiguration(val saveAt: SaveLocation, val subFolderName: String)
