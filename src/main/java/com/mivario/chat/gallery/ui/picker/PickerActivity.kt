package com.mivario.chat.gallery.ui.picker

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivario.chat.databinding.ActivityPhotoPickerBinding
import com.mivario.chat.databinding.AlbumItemBinding
import com.mivario.chat.gallery.BaseActivityVideo
import com.mivario.chat.gallery.image.impl.GlideAdapter

/**
 * The grid that FishBun and FishBunVideo open: the device's pictures or videos, newest first, read
 * through the content resolver. A tap picks or unpicks an item (its order shows on it) up to the
 * limit; with a limit of one the pick answers at once, otherwise the toolbar's Done answers. The
 * answer is the list of picked content Uris under "intent_path".
 */
class PickerActivity : BaseActivityVideo() {

    companion object {
        const val MEDIA_IMAGE = "image"
        const val MEDIA_VIDEO = "video"
        const val DEFAULT_MAX_COUNT = 10
        const val EXTRA_MEDIA = "media_type"
        const val EXTRA_MAX_COUNT = "max_count"
        const val EXTRA_SELECTED = "selected"
        const val EXTRA_RESULT = "intent_path"

        /**
         * The drawer of the thumbnails; the entry points set it before opening the grid.
         */
        var imageAdapter: GlideAdapter = GlideAdapter()

        fun intent(context: Context, media: String, maxCount: Int, selected: ArrayList<Uri>): Intent =
            Intent(context, PickerActivity::class.java)
                .putExtra(EXTRA_MEDIA, media)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putParcelableArrayListExtra(EXTRA_SELECTED, selected)
    }

    private lateinit var binding: ActivityPhotoPickerBinding
    private var media = MEDIA_IMAGE
    private var maxCount = DEFAULT_MAX_COUNT
    private val items = arrayListOf<Pair<Uri, Long>>()
    private val selected = arrayListOf<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        media = intent.getStringExtra(EXTRA_MEDIA) ?: MEDIA_IMAGE
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT)
        intent.getParcelableArrayListExtra<Uri>(EXTRA_SELECTED)?.let { selected.addAll(it) }

        binding.toolbarPickerBar.title = "0/$maxCount"
        if (maxCount > 1) {
            binding.toolbarPickerBar.menu.add(0, 1, 0, "Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            binding.toolbarPickerBar.setOnMenuItemClickListener { answer(); true }
        }
        binding.recyclerPickerList.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerPickerList.adapter = ItemAdapter()
        if (permissionCheck.checkStoragePermission(PERMISSION_STORAGE)) {
            loadMedia()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_STORAGE && grantResults.isNotEmpty() && grantResults.all { it == 0 }) {
            loadMedia()
        }
    }

    private fun loadMedia() {
        val collection = if (media == MEDIA_VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = if (media == MEDIA_VIDEO) arrayOf(MediaStore.MediaColumns._ID, MediaStore.Video.VideoColumns.DURATION) else arrayOf(MediaStore.MediaColumns._ID)
        items.clear()
        contentResolver.query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val duration = if (media == MEDIA_VIDEO) cursor.getLong(1) else 0L
                items.add(ContentUris.withAppendedId(collection, cursor.getLong(0)) to duration)
            }
        }
        selected.retainAll(items.map { it.first }.toSet())
        binding.toolbarPickerBar.title = "${selected.size}/$maxCount"
        binding.recyclerPickerList.adapter?.notifyDataSetChanged()
    }

    private fun toggle(uri: Uri) {
        if (!selected.remove(uri) && selected.size < maxCount) {
            selected.add(uri)
            if (maxCount == 1) {
                answer()
                return
            }
        }
        binding.toolbarPickerBar.title = "${selected.size}/$maxCount"
        binding.recyclerPickerList.adapter?.notifyDataSetChanged()
    }

    private fun answer() {
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_RESULT, ArrayList(selected)))
        finish()
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.Holder>() {

        inner class Holder(val item: AlbumItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (uri, duration) = items[position]
            imageAdapter.loadImage(holder.item.imgAlbumThumb, uri)
            val order = selected.indexOf(uri)
            holder.item.txtAlbumCount.visibility = if (order >= 0) View.VISIBLE else View.GONE
            holder.item.txtAlbumCount.text = (order + 1).toString()
            holder.item.txtAlbumName.text = if (media == MEDIA_VIDEO) videoUtil.formatDuration(duration) else ""
            holder.item.root.setOnClickListener { toggle(uri) }
        }

        override fun getItemCount() = items.size
    }
}
