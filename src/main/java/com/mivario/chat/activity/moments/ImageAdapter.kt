/*
 * Shows picked image Uris in a RecyclerView, opens a full-screen viewer on tap and lets the user
 * remove an item with its close button. Binding, the remove listener and changePath all share the
 * imagePaths list. Removal edits that list in place, so a list the caller passed in shrinks too.
 * Every row's height depends on how many images the list holds, which is why removals refresh the
 * whole list.
 */
package com.mivario.chat.activity.moments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.api.load
import com.mivario.chat.R
import com.mivario.chat.databinding.ItemGalleryBinding
import com.mivario.chat.gallery.ui.detail.ui.SingleImageViewActivity

class ImageAdapter(private val context: Context,
                   private var imagePaths: MutableList<Uri> = arrayListOf()) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    // create a view holder for the recyclerview
    class ViewHolder(binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.imgItem
        val closebtn: ImageView = binding.closeBtn
    }

    // inflate the layout for each item of recyclerview
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding=ItemGalleryBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }


    // set the image from the image path to the image view
    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = imagePaths[position]
        // Coil loads the Uri asynchronously into the view.
        holder.imageView.load(uri)
        holder.imageView.setOnClickListener {
            val intent = Intent(context, SingleImageViewActivity::class.java)
            intent.putParcelableArrayListExtra("path", imagePaths as ArrayList<Uri>)
            // The position is read when the tap happens rather than at bind time, so it still
            // matches the list after earlier removals.
            intent.putExtra("position", holder.adapterPosition)
            context.startActivity(intent)
        }
        // The height comes from the total count, for example 4 images give _300sdp/2 each and 7
        // images give _300sdp/3, while 0 to 2 images get the full _300sdp.
        if (imagePaths.size > 2) {
            val imagecount = if (imagePaths.size > 6) 3 else 2
            val imagesize = context.resources.getDimensionPixelSize(R.dimen._300sdp)/imagecount
            // Only the height changes; the current width is carried over into the new params.
            holder.imageView.layoutParams =
                FrameLayout.LayoutParams(holder.imageView.layoutParams.width,
                    imagesize)
        }else{
            val imagesize = context.resources.getDimensionPixelSize(R.dimen._300sdp)
            holder.imageView.layoutParams =
                FrameLayout.LayoutParams(holder.imageView.layoutParams.width,
                    imagesize)
        }
        holder.closebtn.setOnClickListener {
            val index:Int= holder.adapterPosition
            // NO_POSITION means the holder is no longer bound to an item, and removeAt(-1) would
            // throw.
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            imagePaths.removeAt(index)
            // A full refresh is needed because the count thresholds can move every row's height,
            // for example going from 3 images to 2 switches all rows back to full height.
            notifyDataSetChanged()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun changePath(imagePaths: ArrayList<Uri>) {
        // The reference is swapped, so later close-button removals edit the caller's new list.
        this.imagePaths = imagePaths
        notifyDataSetChanged()


    }
    override fun getItemCount(): Int {
        return imagePaths.size
    }

}
