/*
 * Shows a grid of moment thumbnails from imagePaths and, on a tap, opens
 * MomentImageViewPagerActivity with the full moment list and paging state so the pager can start
 * at the tapped item. Only imagePaths decides the item count. The other constructor values are
 * passed through unchanged as intent extras. The launch goes through the optional fragment, so the
 * result returns to that fragment's onActivityResult.
 */
package com.mivario.chat.activity.moments

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.mivario.chat.R
import com.mivario.chat.databinding.ItemMomentVideoBinding
import com.mivario.chat.gallery.ui.detail.ui.MomentImageViewPagerActivity
import com.mivario.chat.response.moment.DataItem

class MomentVideoAdapter(
    private val context: Context,
    private var imagePaths: List<String> = ArrayList(),
    private var pathUrl: ArrayList<String>,
    private val momentData: List<DataItem>,
    private val momentPosition: Int,
    private val perPage: Int,
    private val pageNumber: Int,
    private val lastPage: Int,
    private val fromWhichScreen: String,
    private val callTab: Int,
    private val myFollowing: Boolean,
    private val fragment: Fragment?,
    private val momentTypeRequest: Int
) :
    RecyclerView.Adapter<MomentVideoAdapter.ViewHolder>() {


    class ViewHolder(binding: ItemMomentVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.imgItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ItemMomentVideoBinding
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
            // RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory for
            // these thumbnails but drops transparency.
            requestOptions.format(DecodeFormat.PREFER_RGB_565)

            // The view width is passed for both sizes, so each thumbnail is decoded square.
            // thumbnail(0.1f) first shows a tenth-size copy, and the placeholder drawable stays
            // until either copy is ready.
            Glide.with(context)
                .load(imagePath)
                .apply(requestOptions)
                .override(holder.imageView.width, holder.imageView.width)
                .placeholder(R.drawable.video_place_holder)
                .thumbnail(0.1f)
                .into(holder.imageView)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.imageView.setOnClickListener {
            val intent = Intent(context, MomentImageViewPagerActivity::class.java)
            intent.putExtra("momentDataList", momentData as ArrayList<DataItem>)
            // This is read at tap time, so the pager opens on the item's current adapter position
            // rather than the position captured at bind.
            intent.putExtra("position", holder.adapterPosition)
            intent.putExtra("momentPosition", momentPosition)
            intent.putExtra("perPage", perPage)
            intent.putExtra("pageNumber", pageNumber)
            intent.putExtra("lastPage", lastPage)
            intent.putExtra("fromWhichScreen", fromWhichScreen)
            intent.putExtra("callTab", callTab)
            intent.putExtra("myFollowing", myFollowing)
            intent.putExtra("momentTypeRequest", momentTypeRequest)
            // With a null fragment no activity starts. Otherwise the result comes back to the
            // fragment under request code 147.
            fragment?.startActivityForResult(intent, 147)
        }
    }
}
