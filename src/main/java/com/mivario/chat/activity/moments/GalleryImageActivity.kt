/*
 * Lets the user pick images or one video, add a message and upload them as a moment in a multipart
 * request. The integer "mode" extra picks the flow. Modes 0 and 2 show images in a six-column grid
 * through ImageAdapter. Modes 1 and 3 show a video in one column through VideoAdapter, and only
 * modes 0 and 1 open a picker at start, while 2 and 3 use a "path" extra. The shared path list
 * holds the chosen Uris, and the picker and trimmer callbacks replace or edit it and push it to
 * the adapter. Sending builds the form on a background thread and posts the upload to the main
 * thread, and the result comes back through isSuccess or isError, which close the progress dialog.
 */
package com.mivario.chat.activity.moments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.SaveLocation
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration
import com.mivario.chat.R
import com.mivario.chat.databinding.ActivityWithactivityBinding
import com.mivario.chat.dialog.MyProgressDialog
import com.mivario.chat.gallery.FishBun
import com.mivario.chat.gallery.FishBunVideo
import com.mivario.chat.gallery.image.impl.GlideAdapter
import com.mivario.chat.response.Video.VideoResponce
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.mivario.chat.videoProcessing.utils.TrimType
import com.mivario.chat.videoProcessing.utils.TrimVideo
import com.mivario.chat.utils.SpacesItemDecoration

import id.zelory.compressor.Compressor

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements ApiResponseInterface because each ApiManager here is created with this activity as
 * its listener, so upload results land in isSuccess and isError.
 */
class GalleryImageActivity : AppCompatActivity(), ApiResponseInterface {
    private lateinit var binding: ActivityWithactivityBinding
    /**
     * Set only when a request-code-27 result comes back OK; while it stays false, any non-OK
     * result reaching onActivityResult finishes the activity.
     */
    private var isImageSelected = false
    /**
     * Both adapters are built with this list, but the callbacks assign a new list to it, so each
     * change is also passed on through changePath.
     */
    var path = ArrayList<Uri>()
    private var mode = 0
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var imageAdapter: ImageAdapter
    private var dialog: MyProgressDialog? = null
    /**
     * Launchers are registered as property initializers, which runs during construction, before
     * the activity starts, as registerForActivityResult requires.
     */
    private val startForResultCallback: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // A missing "intent_path" extra becomes an empty list, which clears the grid and
                // makes the send button show the send_msg toast.
                path = result.data?.getParcelableArrayListExtra("intent_path") ?: arrayListOf()
                imageAdapter.changePath(path)
            }
        }
    private val startForResultCallbackVideoTrimmer: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Replaces only the first entry with a file Uri of the trimmed copy, so path must
                // still hold the Uri the trimmer was started with.
                path[0] = Uri.fromFile(File(TrimVideo.getTrimmedVideoPath(result.data)))
                videoAdapter.changePath(path)
            }
        }

    private val startForResultCallbackVideo: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                path = result.data?.getParcelableArrayListExtra("intent_path") ?: arrayListOf()
                videoAdapter.changePath(path)
                // Assumes the picker returned at least one Uri; path[0] throws on an empty list.
                // The trimmer's result goes to startForResultCallbackVideoTrimmer, and the bounds
                // 3 and 20 are the min and max for the MIN_MAX_DURATION trim type.
                TrimVideo.activity(path[0].toString())
                    .setTrimType(TrimType.MIN_MAX_DURATION)
                    .setMinToMax(3, 20)
                    .start(this, startForResultCallbackVideoTrimmer)
            }
        }

    /**
     * Hide status bar.
     *
     * @param window the window
     */
    protected fun hideStatusBar(window: Window) {
        // requestWindowFeature only works before setContentView, which is why onCreate calls
        // hideStatusBar before inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE stops the window's content from showing in screenshots and on non-secure
        // displays.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // With darkText true, API 23 and above get SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons,
        // and older versions get LAYOUT_STABLE. The next assignment replaces the value set just
        // above.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Initialized during construction, so it is already true when onCreate calls hideStatusBar.
     */
    private var darkText = true

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBar(window)

        // Mode 0 when the extra is missing, which is the image picker flow.
        mode = intent.getIntExtra("mode", 0)
        if (intent.hasExtra("path")) {
            path.add(Uri.parse(intent.getStringExtra("path")!!))
        }
        binding = ActivityWithactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.albumImg.setOnClickListener {
            openGallery()
        }
        // Only mode 0 keeps the album button, so it is the only mode in which the picker can be
        // reopened after launch.
        if (mode == 1 || mode == 2 || mode == 3) {
            binding.albumImg.visibility = View.GONE
        }

        val recyclerview = binding.recyclerview
        if (mode == 0 || mode == 2) {
            recyclerview.layoutManager = GridLayoutManager(this, 6)

            val layoutManager = recyclerview.layoutManager
            if (layoutManager is GridLayoutManager) {
                // On a 6-span grid, the span each cell takes depends on its position and on
                // path.size. Size 1: one cell of 6. Size 3: cells 0 and 1 take 3 each, and cell 2
                // takes a full row of 6. Size 5: cells 0–2 take 2 each, and cells 3 and 4 take 3
                // each. Size 7: six cells of 2, then a full row. Size 8: six cells of 2, then two
                // cells of 3.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0 -> if (path.size == 1) 6 else getSpanSpace(path.size)
                            1 -> getSpanSpace(path.size)
                            2 -> if (path.size == 2 || path.size == 4) 3 else if (path.size == 3) 6 else 2
                            3 -> if (path.size == 5) 3 else getSpanSpace(path.size)
                            4 -> if (path.size == 5) 3 else getSpanSpace(path.size)
                            5 -> getSpanSpace(path.size)
                            6 -> if (path.size == 7) 6 else if (path.size == 8) 3 else getSpanSpace(
                                path.size
                            )

                            7 -> if (path.size == 8) 3 else getSpanSpace(path.size)
                            else -> getSpanSpace(path.size)
                        }
                    }
                }
            }
            // One _1sdp dimension in pixels serves as the gap between grid cells.
            val largePadding = recyclerview.resources.getDimensionPixelSize(R.dimen._1sdp)
            recyclerview.addItemDecoration(SpacesItemDecoration(largePadding))
            imageAdapter = ImageAdapter(recyclerview.context, path)
            recyclerview.adapter = imageAdapter
        } else {
            recyclerview.layoutManager = GridLayoutManager(this, 1)
            videoAdapter = VideoAdapter(recyclerview.context, path)
            recyclerview.adapter = videoAdapter
        }
        // Opens the picker right away for modes 0 and 1; modes 2 and 3 have no branch in
        // openGallery, so nothing opens.
        openGallery()
        binding.sendBtn.setOnClickListener {
            if (path.size > 0) {
                sendMoment()
            } else {
                Toast.makeText(this, getText(R.string.send_msg), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param imageData   the image data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageData: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageData)
        // For request code 27, mode 0 updates the image adapter and any other mode updates the
        // video adapter, which only exists in modes 1 and 3.
        if (requestCode == 27 && resultCode == RESULT_OK) {
            path = imageData?.getParcelableArrayListExtra("intent_path") ?: arrayListOf()
            if (mode == 0) imageAdapter.changePath(path) else videoAdapter.changePath(path)
            isImageSelected = true
        }
        // Runs for any request code, so a cancelled result finishes the activity until a
        // request-code-27 result has been accepted.
        if (resultCode != RESULT_OK && !isImageSelected) finish()
    }

    private fun openGallery() {
        // Image mode passes the current selection back to FishBun so it shows as already checked.
        // Video mode caps the selection at one, matching the single-column layout and the path[0]
        // trimming.
        when (mode) {
            0 -> {
                FishBun.with(this@GalleryImageActivity)
                    .setImageAdapter(GlideAdapter())
                    .setSelectedImages(path)
                    .startAlbumWithActivityResultCallback(startForResultCallback)
            }

            1 -> {
                FishBunVideo.with(this@GalleryImageActivity)
                    .setImageAdapter(GlideAdapter())
                    .setSelectedImages(path)
                    .setMaxCount(1)
                    .startAlbumWithActivityResultCallback(startForResultCallbackVideo)
            }
        }
    }

    /**
     * Process video.
     *
     * @param uris    the uris
     * @param builder the builder
     */
    private fun processVideo(
        uris: List<Uri>,
        builder: MultipartBody.Builder,
        apiResponseInterface: ApiResponseInterface,
        context: Context
    ) {
        // Compresses each Uri at LOW quality into a "compressed_video" subfolder of the shared
        // Movies location. Results arrive per index through the listener below.
        GlobalScope.launch(block = {
            VideoCompressor.start(
                applicationContext,
                uris,
                isStreamable = false,
                storageConfiguration = SharedStorageConfiguration(
                    saveAt = SaveLocation.movies,
                    subFolderName = "compressed_video"
                ),
                configureWith = Configuration(
                    quality = VideoQuality.LOW,
                    isMinBitrateCheckEnabled = false,
                ),

                listener = object : CompressionListener {
                    override fun onProgress(index: Int, percent: Float) {
                        if (percent <= 100 && percent.toInt() % 5 == 0) {
                            runOnUiThread {
                            }
                        }
                    }

                    override fun onStart(index: Int) {
                        // Compression start
                    }

                    // Adds the compressed file as a "moment_video[]" part, then builds a body from
                    // every part added so far and starts an upload with it. Each further success
                    // builds and uploads again.
                    override fun onSuccess(index: Int, size: Long, path: String?) {
                        val file = File(path!!)
                        builder.addFormDataPart(
                            "moment_video[]",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                        val body = builder.build()
                        ApiManager(context, apiResponseInterface, 1)
                            .uploadMoment(body)
                        // On Compression success
                    }

                    override fun onFailure(index: Int, failureMessage: String) {
                        closeDialog()
                        // On Failure
                        Log.wtf("failureMessage", failureMessage)
                    }

                    override fun onCancelled(index: Int) {
                        // On Cancelled
                        closeDialog()
                        Log.wtf("TAG", "compression has been cancelled")
                    }
                },
            )

        })

    }

    private fun sendMoment() {
        val type: String
        val key: String
        // Modes 0 and 2 send type "1" with image parts; modes 1 and 3 send type "2" with video
        // parts.
        if (mode == 0 || mode == 2) {
            type = "1"
            key = "moment_image[]"
        } else {
            type = "2"
            key = "moment_video[]"
        }
        showDialog()
        var isFileLimit = false
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        // Building the parts reads and compresses files, so it runs on a single background thread;
        // handler moves the result back to the main thread for the toast, dialog and ApiManager.
        val executor: Executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            // Background work here
            builder.setType(MultipartBody.FORM)
            // SessionManager is created for each field and read on the background thread.
            builder.addFormDataPart(
                "profile_id", SessionManager(this).userId
            )
            builder.addFormDataPart(
                "name", SessionManager(this).userName
            )
            builder.addFormDataPart("type", type)
            builder.addFormDataPart("message", binding.message.text.toString())
            // Every Uri is first turned into a file path, from the MediaStore data column or a
            // cache copy, because both the image compressor and asRequestBody need a File.
            for (i in path.indices) {
                val filePath: String = getRealPathFromURI(path[i]).toString()
                val file = File(filePath)
                if (type == "1") {
                    // The compressed copy is what gets uploaded, but the part keeps the source
                    // file's name.
                    val compressedImage = Compressor(this).compressToFile(file)
                    builder.addFormDataPart(
                        key,
                        file.name,
                        compressedImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                } else {
                    // Videos larger than 50 MB are skipped
                    if (file.length() > 52428800L) {
                        // 52428800 bytes is 50 × 1024 × 1024. One oversized video flags the whole
                        // send; smaller files are still added to the builder, but nothing is
                        // uploaded.
                        isFileLimit = true
                    } else {
                        builder.addFormDataPart(
                            key,
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    }
                }
            }
            // Posted after the loop has finished on the executor, so isFileLimit and builder are
            // complete when read here.
            handler.post {
                val body = builder.build()
                if (isFileLimit) {
                    Toast.makeText(
                        this,
                        "You can not upload the file more than 50 MB",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    dialog!!.dismiss()
                } else {
                    // The response comes back to isSuccess or isError of this activity, which
                    // closes the dialog opened in sendMoment.
                    ApiManager(this, this, 1)
                        .uploadMoment(body)
                }
            }

        }
    }

    /**
     * Show dialog.
     */
    fun showDialog() {
        // Replaces any earlier dialog reference, and setCancelable(false) keeps the user from
        // dismissing it with back while the upload runs.
        dialog = MyProgressDialog(this)
        dialog!!.show()
        dialog!!.setCancelable(false)
    }

    /**
     * Close dialog.
     */
    fun closeDialog() {
        // Null and showing checks let failure paths call this even when no dialog is open, and
        // exceptions thrown by dismiss are only printed.
        try {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Is error.
     *
     * @param errorCode the error code
     */
    override fun isError(errorCode: String?) {
        // errorCode must be a non-null numeric string, otherwise !! or toInt throws. Only the
        // VIDEO_STATUS_UPLOAD code closes the dialog.
        if (errorCode!!.toInt() == Constant.VIDEO_STATUS_UPLOAD) {
            closeDialog()
        }
    }

    /**
     * Is success.
     *
     * @param response the response
     * @param callback the callback
     */
    override fun isSuccess(response: Any?, callback: Int) {
        // Any other callback value leaves the dialog open.
        if (callback == Constant.VIDEO_STATUS_UPLOAD) {
            closeDialog()
            val responce = response as VideoResponce
            if (responce.success!!) {
                Toast.makeText(this, responce.result.toString(), Toast.LENGTH_SHORT).show()
                // finish is posted 200 ms later, so the delete below runs first while the activity
                // is still alive.
                Handler().postDelayed({ finish() }, 200)
                if (mode == 1 || mode == 3) {
                    File(path[0].toString()).delete()
                }
            }
        }
    }

    /**
     * Returns the MediaStore data column of the first row. When the query returns no cursor, it
     * uses the Uri's own path. When the column is null, it copies the content into the cache and
     * returns that copy's path.
     */
    private fun getRealPathFromURI(contentURI: Uri): String? {
        val result: String?
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx) ?: copyToCache(contentURI)
            cursor.close()
        }
        return result
    }

    private fun copyToCache(uri: Uri): String? {
        // Returns null when the resolver cannot open the Uri, and the caller then turns that into
        // the string "null".
        val input = contentResolver.openInputStream(uri) ?: return null
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
        // A MIME type such as image/jpeg gives the suffix ".jpg". An unknown type gives a null
        // suffix, for which File.createTempFile uses ".tmp".
        val out = File.createTempFile("moment", if (ext != null) ".$ext" else null, cacheDir)
        input.use { i -> out.outputStream().use { o -> i.copyTo(o) } }
        return out.path
    }

    /**
     * Gets span space.
     *
     * @param size the size
     * @return span space
     */
    private fun getSpanSpace(size: Int): Int {
        // On the 6-span grid, 2 to 4 items get 3 spans each, two per row; every other count gets 2
        // spans, three per row.
        return if (size == 2 || size == 3 || size == 4) {
            3
        } else {
            2
        }
    }
}
