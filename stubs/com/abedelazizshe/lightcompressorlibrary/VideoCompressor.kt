// Stand-in for LightCompressor's VideoCompressor (com.github.AbedElazizShe:LightCompressor is not served).
// Re-encoding video is a renderer's work and is not rebuilt: each video is written as it is to the output
// folder (the app's own Movies/<subFolderName>), reporting start, progress and success or failure.
// Progress comes from the worker thread; start, success and failure on the main thread.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration
import java.io.File
import java.io.IOException

object VideoCompressor {

    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean,
        storageConfiguration: SharedStorageConfiguration,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        val app = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread({
            uris.forEachIndexed { index, uri ->
                main.post { listener.onStart(index) }
                try {
                    val file = write(app, uri, storageConfiguration, index, listener)
                    main.post { listener.onSuccess(index, file.length(), file.path) }
                } catch (e: Exception) {
                    main.post { listener.onFailure(index, e.message ?: e.toString()) }
                }
            }
        }, "video-compressor").start()
    }

    private fun write(context: Context, uri: Uri, storage: SharedStorageConfiguration, index: Int,
                      listener: CompressionListener): File {
        val base = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: File(context.filesDir, Environment.DIRECTORY_MOVIES)
        val folder = File(base, storage.subFolderName)
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("cannot create $folder")
        val out = File(folder, "VID_${System.currentTimeMillis()}_$index.mp4")
        val total = runCatching { context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } }.getOrNull() ?: -1L
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")
        input.use { src ->
            out.outputStream().use { dst ->
                val buffer = ByteArray(64 * 1024)
                var done = 0L
                while (true) {
                    val n = src.read(buffer)
                    if (n < 0) break
                    dst.write(buffer, 0, n)
                    done += n
                    if (total > 0) listener.onProgress(index, done * 100f / total)
                }
            }
        }
        listener.onProgress(index, 100f)
        return out
    }
}
