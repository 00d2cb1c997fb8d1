// Stand-in for the SVGA player's SVGAParser (com.github.yyued:SVGAPlayer-Android is not served). It reads an SVGA
// file - a zlib-compressed protobuf movie (format 2) or a zip holding movie.spec (format 1) - for its view box,
// frame rate, frame count and first image; drawing the sprites is a renderer's work and is not rebuilt.
// Files are read off the main thread and the completion is called on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.Inflater
import java.util.zip.ZipInputStream

/**
 * Reads the whole stream into memory on a shared pool of daemon threads, takes it as a zip when it
 * starts with the bytes "PK" 3 4 and otherwise inflates it and walks its protobuf fields, then
 * builds an SVGAVideoEntity from the view box, frame rate, frame count and first decodable PNG.
 * Any exception, including a movie with zero frames, becomes onError, and either result is posted
 * to the main looper. A parser made with a context also gives that context to the shared parser.
 */
class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext

    init {
        if (context != null) shared.init(context)
    }

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /**
     * This interface is empty here, whereas the library's PlayCallback declares onPlay, which
     * receives the movie's audio files; every decode method here takes a playCallback and never
     * uses it.
     */
    interface PlayCallback

    /** Gives the shared parser the application context that reading assets needs (the first one wins). */
    fun init(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val ctx = context
        parse(callback) {
            (ctx ?: throw IOException("no context to read assets with")).assets.open(name).use { read(it) }
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        parse(callback) { url.openStream().use { read(it) } }
    }

    fun decodeFromInputStream(
        inputStream: InputStream, cacheKey: String, callback: ParseCompletion?,
        closeInputStream: Boolean = false, playCallback: PlayCallback? = null, alias: String? = null
    ) {
        parse(callback) {
            try {
                read(inputStream)
            } finally {
                if (closeInputStream) inputStream.close()
            }
        }
    }

    private fun parse(callback: ParseCompletion?, work: () -> SVGAVideoEntity) {
        worker.execute {
            val item = try {
                work()
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (item != null) callback?.onComplete(item) else callback?.onError()
            }
        }
    }

    private fun read(input: InputStream): SVGAVideoEntity {
        val bytes = input.readBytes()
        val zip = bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte() &&
                bytes[2].toInt() == 3 && bytes[3].toInt() == 4
        return if (zip) readSpec(bytes) else readMovie(Proto(inflate(bytes)))
    }

    private fun inflate(bytes: ByteArray): ByteArray {
        val inflater = Inflater()
        inflater.setInput(bytes)
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        try {
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw IOException("not an SVGA file")
                out.write(buffer, 0, n)
            }
        } finally {
            inflater.end()
        }
        return out.toByteArray()
    }

    /** Format 1: movie.spec (JSON) with movie.viewBox, movie.fps and movie.frames, and the images as files. */
    private fun readSpec(bytes: ByteArray): SVGAVideoEntity {
        var spec: String? = null
        var still: Bitmap? = null
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (entry.name == "movie.spec") spec = String(zip.readBytes())
                else if (still == null && entry.name.endsWith(".png")) still = decode(zip.readBytes())
            }
        }
        val movie = JSONObject(spec ?: throw IOException("no movie.spec")).getJSONObject("movie")
        val box = movie.getJSONObject("viewBox")
        return entity(box.getDouble("width").toFloat(), box.getDouble("height").toFloat(),
            movie.optInt("fps", 20), movie.getInt("frames"), still)
    }

    /** Format 2: MovieEntity { 2: params { 1: width, 2: height, 3: fps, 4: frames }, 3: images map<string, bytes> }. */
    private fun readMovie(movie: Proto): SVGAVideoEntity {
        var width = 0f
        var height = 0f
        var fps = 20
        var frames = 0
        var still: Bitmap? = null
        while (movie.more()) {
            val tag = movie.varint().toInt()
            when {
                tag == (2 shl 3 or 2) -> {
                    val params = movie.message()
                    while (params.more()) {
                        val t = params.varint().toInt()
                        when (t) {
                            1 shl 3 or 5 -> width = java.lang.Float.intBitsToFloat(params.fixed32())
                            2 shl 3 or 5 -> height = java.lang.Float.intBitsToFloat(params.fixed32())
                            3 shl 3 -> fps = params.varint().toInt()
                            4 shl 3 -> frames = params.varint().toInt()
                            else -> params.skip(t and 7)
                        }
                    }
                }
                tag == (3 shl 3 or 2) -> {
                    val image = movie.message()
                    while (image.more()) {
                        val t = image.varint().toInt()
                        if (t == (2 shl 3 or 2) && still == null) still = decode(image.message().rest()) else image.skip(t and 7)
                    }
                }
                else -> movie.skip(tag and 7)
            }
        }
        return entity(width, height, fps, frames, still)
    }

    private fun entity(width: Float, height: Float, fps: Int, frames: Int, still: Bitmap?): SVGAVideoEntity {
        if (frames <= 0) throw IOException("an SVGA movie without frames")
        return SVGAVideoEntity(width, height, fps, frames, still)
    }

    private fun decode(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    /** A protocol buffer message between pos and end of the bytes. */
    private class Proto(val b: ByteArray, var pos: Int = 0, val end: Int = b.size) {
        fun more() = pos < end

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                if (pos >= end || shift > 63) throw IOException("bad varint")
                val x = b[pos++].toInt()
                result = result or ((x and 0x7f).toLong() shl shift)
                if (x and 0x80 == 0) return result
                shift += 7
            }
        }

        fun fixed32(): Int {
            if (pos + 4 > end) throw IOException("truncated")
            var v = 0
            for (i in 3 downTo 0) v = (v shl 8) or (b[pos + i].toInt() and 0xff)
            pos += 4
            return v
        }

        fun message(): Proto {
            val n = varint().toInt()
            if (n < 0 || pos + n > end) throw IOException("truncated")
            return Proto(b, pos, pos + n).also { pos += n }
        }

        fun rest(): ByteArray = b.copyOfRange(pos, end)

        fun skip(wire: Int) {
            when (wire) {
                0 -> varint()
                1 -> pos += 8
                2 -> message()
                5 -> pos += 4
                else -> throw IOException("bad wire type $wire")
            }
        }
    }

    companion object {
        private val shared = SVGAParser(null)
        private val worker = Executors.newCachedThreadPool { r -> Thread(r, "svga-parser").apply { isDaemon = true } }

        fun shareParser(): SVGAParser = shared
    }
}
