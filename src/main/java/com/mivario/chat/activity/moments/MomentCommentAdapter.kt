/*
 * Renders the comments on a moment, with the message, avatar, name, a formatted time and a report
 * button per row. Tapping the avatar opens ViewProfile with the commenter's user and profile ids.
 * Tapping report builds a ReportParentBottomSheet for this comment. Times go through
 * getDateByTimestamp, which turns a UTC timestamp string into a short weekday-and-time label. All
 * binding runs inside one try block. If any step throws, the rest of that row is left as it was.
 */
package com.mivario.chat.activity.moments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivario.chat.R
import com.mivario.chat.activity.ViewProfile
import com.mivario.chat.activity.moments.botttomsheet.ReportParentBottomSheet
import com.mivario.chat.databinding.ItemMomentCommentBinding
import com.mivario.chat.response.moment.DataComment
import com.google.firebase.database.DatabaseReference
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MomentCommentAdapter(
    private val context: Context,
    private var momentData: List<DataComment> = arrayListOf()) :
    RecyclerView.Adapter<MomentCommentAdapter.ViewHolder>() {

    var userDBRef: DatabaseReference? = null

    // create a view holder for the recyclerview
    class ViewHolder(binding: ItemMomentCommentBinding) : RecyclerView.ViewHolder(binding.root) {

        val momentMsg: TextView = binding.momentMsg
        val profileImg: CircleImageView = binding.profileImg
        val profileName: TextView =binding.profileName
        val momentDate: TextView =binding.momentDate
        val reportBtn: ImageView =binding.reportBtn
    }

    // inflate the layout for each item of recyclerview
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMomentCommentBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }



    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int)

    {
        try {
            // The index comes from absoluteAdapterPosition, not the position parameter. The local
            // name hides the list field for the rest of the block, so momentData below means this
            // one comment.
            val momentData=momentData[holder.absoluteAdapterPosition]
            val createdAt = momentData.createdAt
            holder.momentMsg.text = momentData.message


            // Glide shows defchat when the avatar fails to load.
            Glide.with(context).load(momentData.profilePic).error(R.drawable.defchat).into(holder.profileImg)
            holder.profileName.text=momentData.name
            holder.profileImg.setOnClickListener {
                val intent = Intent(context, ViewProfile::class.java)
                val bundle = Bundle()
                // The ids are placed in the extras under "id" and "profileId".
                bundle.putSerializable("id", momentData.userId)
                bundle.putSerializable("profileId", momentData.profileId)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            // If parsing fails the date text becomes an empty string.
            holder.momentDate.text=getDateByTimestamp(createdAt)



            holder.reportBtn.setOnClickListener (View.OnClickListener {
                // The sheet gets the moment id, the comment id, the type "comment" and 0. The
                // instance is only constructed here and is not kept.
                ReportParentBottomSheet(context,momentData.momentId,momentData.id,"comment",0)
            })



        } catch (e: Exception) {
            // Any failure is only printed, so the list keeps showing other rows normally.
            e.printStackTrace()
        }

    }



    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun getDateByTimestamp(dateInMilliseconds: String): String {
        var date = ""
        try {

            // The 'T' and 'Z' are literal characters, so only strings ending in a literal Z parse.
            // A string carrying an offset such as +02:00 fails and yields "".
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // The input is read as UTC. DateFormat.format then renders it in the device's default
            // zone, so for example 14:05 UTC in a zone two hours ahead shows as "… 16:05" with the
            // weekday name.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // On a malformed string, parse throws ParseException, which the catch below absorbs.
            val newDate: Date = sdf.parse(dateInMilliseconds) as Date
            date = DateFormat.format("EEE HH:mm",newDate).toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The result is the formatted label, or "" if anything in the try block failed.
        return date
    }


    // get the size of the data list
    override fun getItemCount(): Int {
        return momentData.size
    }
}
