/*
 * Displays the image URLs of one moment and loads each one with Glide as a centre-cropped,
 * reduced-colour bitmap. Tapping an image starts MomentImageViewPagerActivity through the hosting
 * fragment with request code 147. Along with the tap, the whole moment list, this moment's index
 * and the paging and screen state are sent, and those constructor values serve no other purpose.
 * Row height follows the same count-based rule as ImageAdapter.
 */
package com.mivario.chat.activity.moments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.mivario.chat.R
import com.mivario.chat.databinding.ItemMomentImgBinding
import com.mivario.chat.gallery.ui.detail.ui.MomentImageViewPagerActivity
import com.mivario.chat.response.moment.DataItem

class MomentImageAdapter(
    private val context: Context,
    private var imagePaths: List<String> = arrayListOf(),
    private val momentData:MutableList<DataItem>,
    private val momentPosition:Int,
    private val perPage:Int,
    private val pageNumber:Int,
    private val lastPage:Int,
    private val fromWhichScreen:String,
    private val callTab: Int,
    private val myFollowing: Boolean,
    private val fragment: Fragment?,
    private val momentTypeRequest: Int
) :
    RecyclerView.Adapter<MomentImageAdapter.ViewHolder>() {

    // create a view holder for the recyclerview
    class ViewHolder(binding: ItemMomentImgBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.imgItem
    }

    // inflate the layout for each item of recyclerview
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding=ItemMomentImgBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }


    // set the image from the image path to the image view
    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = imagePaths[position]
        val requestOptions = RequestOptions()
        requestOptions.centerCrop()
        // RGB_565 uses two bytes per pixel instead of four, which saves memory but drops
        // transparency.
        requestOptions.format(DecodeFormat.PREFER_RGB_565)
        Glide.with(context).load(path).apply(requestOptions)
            .override(holder.imageView.width,holder.imageView.width)
            .placeholder(R.drawable.video_place_holder).into(holder.imageView)
        holder.imageView.setOnClickListener {
            val intent = Intent(context, MomentImageViewPagerActivity::class.java)
            intent.putParcelableArrayListExtra("pathUrl", imagePaths as ArrayList<Parcelable>)
            intent.putExtra("momentDataList", momentData as ArrayList<DataItem>)
            // The position is read when the tap happens, so it is the holder's current place in
            // the list.
            intent.putExtra("position", holder.adapterPosition)
            intent.putExtra("momentPosition",momentPosition)
            intent.putExtra("perPage",perPage)
            intent.putExtra("pageNumber",pageNumber)
            intent.putExtra("lastPage",lastPage)
            intent.putExtra("fromWhichScreen",fromWhichScreen)
            intent.putExtra("callTab",callTab)
            intent.putExtra("myFollowing",myFollowing)
            intent.putExtra("momentTypeRequest",momentTypeRequest)
            // With a null fragment, the tap does nothing. Otherwise the result comes back to that
            // fragment's onActivityResult with request code 147.
            fragment?.startActivityForResult(intent,147)
        }
        // For example, 5 images give each row _300sdp/2, 8 images give _300sdp/3, and 1 or 2
        // images get the full _300sdp.
        if (imagePaths.size > 2) {
            val imagecount = if (imagePaths.size > 6) 3 else 2
            val imagesize = context.resources.getDimensionPixelSize(R.dimen._300sdp)/imagecount
            // The new RelativeLayout params keep the current width and replace only the height.
            holder.imageView.layoutParams =
                RelativeLayout.LayoutParams(holder.imageView.layoutParams.width,
                    imagesize)
        }else{
            val imagesize = context.resources.getDimensionPixelSize(R.dimen._300sdp)
            holder.imageView.layoutParams =
                RelativeLayout.LayoutParams(holder.imageView.layoutParams.width,
                    imagesize)
        }

    }

    override fun getItemCount(): Int {
        // The count is the number of image paths, not the number of moments in momentData.
        return imagePaths.size
    }

}
