/*
 * Lists picked videos as removable thumbnails backed by a mutable list of uris. Tapping a
 * thumbnail opens MomentsPlayerActivity with only the uri, so urlIsWeb defaults to false and the
 * default player is used. The close button removes that entry and redraws every row. changePath
 * swaps in a new list, and later removals change that same list object.
 */
package com.mivario.chat.activity.moments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.mivario.chat.databinding.ItemGalleryVideoBinding

class VideoAdapter(
    private val context: Context,
    private var imagePaths: MutableList<Uri> = ArrayList()
) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {


    class ViewHolder(binding: ItemGalleryVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.imgItem
        val closebtn: ImageView = binding.closeBtn
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGalleryVideoBinding
                .inflate(LayoutInflater.from(context))
        )
    }

    override fun getItemCount(): Int {
        return imagePaths.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val imagePath = imagePaths[position]
        try {
            val requestOptions =
                RequestOptions()
            requestOptions.centerCrop()
            // This matches the moment grid: RGB_565 halves memory per pixel with no transparency,
            // and the image is decoded square by width.
            requestOptions.format(DecodeFormat.PREFER_RGB_565)
            Glide.with(context)
                .load(imagePath)
                .apply(requestOptions)
                .override(holder.imageView.width, holder.imageView.width)
                .thumbnail(0.1f)
                .into(holder.imageView)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.imageView.setOnClickListener {
            val intent = Intent(context, MomentsPlayerActivity::class.java)
            intent.putExtra("uri", imagePaths[position].toString())
            context.startActivity(intent)
        }

        holder.closebtn.setOnClickListener {
            // Read at tap time because earlier removals shift positions.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            imagePaths.removeAt(adapterPosition)
            // Removal shifts every later index, so the whole list is redrawn and each row rebinds
            // its listeners with fresh positions.
            notifyDataSetChanged()
        }
    }

    /**
     * The list is stored by reference, not copied, so the caller's list shrinks when a row is
     * closed.
     */
    fun changePath(imagePaths: ArrayList<Uri>) {
        this.imagePaths = imagePaths
        notifyDataSetChanged()
    }

}
