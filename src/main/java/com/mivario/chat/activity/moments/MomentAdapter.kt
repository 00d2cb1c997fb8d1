/*
 * Binds a list of moment posts (image, video or gift-video) into rows, each with a nested grid of
 * media, the author's avatar, name and date, and buttons for like, comment, heart, follow, report
 * or delete, and opening the profile. onBindViewHolder picks the media adapter and grid layout
 * from the item's type. It reads the author's live status once from the Firebase Realtime Database
 * and formats the date from the first media entry's timestamp. Likes and follows change the shared
 * DataItem list in place before any server reply. Other actions are handed to
 * HeartSendingDetailsInterface or to the hosting Fragment through startActivityForResult.
 */
package com.mivario.chat.activity.moments

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.mivario.chat.R
import com.mivario.chat.activity.ViewProfile
import com.mivario.chat.activity.moments.botttomsheet.DeleteMomentBottomSheet
import com.mivario.chat.activity.moments.botttomsheet.ReportParentBottomSheet
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface
import com.mivario.chat.databinding.ItemMomentBinding
import com.mivario.chat.model.FirebaseUserModel
import com.mivario.chat.response.moment.DataItem
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * momentData is the single list that the media adapters receive too, so in-place edits here (like
 * counts, follow flags) show wherever that list is read. fromWhichScreen is compared with
 * "momentcomment" and "mymoment". activity may be null, and then the comment and profile clicks
 * start nothing.
 */
class MomentAdapter(
    private val context: Context,
    private var momentData: MutableList<DataItem> = mutableListOf(),
    private val commentClickEnable: Boolean,
    private val activity: Fragment?,
    private val myFollowing: Boolean,
    private val heartSendingDetailsInterface: HeartSendingDetailsInterface,
    private val perPage: Int,
    private val pageNumber: Int,
    private val lastPage: Int,
    private val fromWhichScreen: String,
    private val callTab: Int,
    private val shareViewModel: MomentViewModel?,
    private val momentTypeRequest: Int

) : RecyclerView.Adapter<MomentAdapter.ViewHolder>() {

    /**
     * Holds the row's bound views so each bind only sets values; the wow_moment views are shown
     * only for "GiftVideo" items.
     */
    class ViewHolder(binding: ItemMomentBinding) : RecyclerView.ViewHolder(binding.root) {

        val childRv = binding.momentChildRv
        val momentMsg = binding.momentMsg
        val profileImg: CircleImageView = binding.profileImg
        val profileName: TextView = binding.profileName
        val momentDate: TextView = binding.momentDate
        val commentBtn: ImageView = binding.commentBtn
        val likeBtn: ImageView = binding.likeBtn
        val likeCount = binding.likeCount
        val commentCount = binding.commentCount
        val followBtn: ImageView = binding.followBtn
        val likeLay: ConstraintLayout = binding.likeLay
        val commentLay: ConstraintLayout = binding.commentLay
        val heartLay: ConstraintLayout = binding.heartLay
        val heartBtn: ImageView = binding.heartBtn
        val heartCount: TextView = binding.heartCount
        val reportLay: ConstraintLayout = binding.reportLay
        val statusImg: LottieAnimationView = binding.statusCircleImg
        val profileImgLay: FrameLayout = binding.profileImgLay
        val imgReport = binding.imgReport
        val wow_moment_rl = binding.wowMomentRl
        val wow_moment_amount = binding.wowMomentAmount

    }

    /**
     * Inflates one moment row from its view binding without a parent, and the same layout serves
     * every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMomentBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception during binding is printed, and the row's texts, media and click
        // listeners are cleared so it does not act on the item it showed previously.
        try {

            // The item is read by the holder's current absolute position, not by the position
            // parameter, which the click listeners below capture instead.
            val data = momentData[holder.absoluteAdapterPosition]

            val momentType = data.type
           // Page number passed on to the media adapters: the comment screen uses the given page;
           // otherwise it is derived from the list size, e.g. 20 items with perPage 10 gives 19/10
           // + 2 = 3. With perPage 0 the division throws and the catch below clears the row.
           val pageNo = if(fromWhichScreen=="momentcomment") pageNumber else (momentData.size-1)/ perPage + 2
            val childRv = holder.childRv
            when (momentType) {
                "Image" -> {
                    holder.wow_moment_rl.visibility = GONE
                    holder.wow_moment_amount.text = ""
                    val momentImg = data.momentImage!!
                    val imageList = ArrayList<String>()

                    for (i in momentImg.indices) {
                        imageList.add(momentImg[i].imageName)
                    }
                    // A new layout manager is set on every bind, so a recycled row never keeps the
                    // previous item's grid setup.
                    childRv.layoutManager = GridLayoutManager(childRv.context, 6)
                    // Six-column grid; each cell's width depends on its index and the image count
                    (childRv.layoutManager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Worked spans on the six-column grid: 1 image takes 6; 2 take 3+3; 3
                            // take 3+3 then 6; 4 take 3 each; 5 take 2+2+2 then 3+3; 6 take 2
                            // each; 7 take six at 2 then one at 6; 8 take six at 2 then 3+3; 9 or
                            // more take 2 each.
                            override fun getSpanSize(position: Int): Int {
                                return when (position) {
                                    0 -> if (imageList.size == 1) 6 else getSpanSpace(imageList.size)

                                    1 -> getSpanSpace(imageList.size)
                                    2 -> if (imageList.size == 2 || imageList.size == 4) 3 else if (imageList.size == 3) 6 else 2
                                    3 -> if (imageList.size == 5) 3 else getSpanSpace(imageList.size)
                                    4 -> if (imageList.size == 5) 3 else getSpanSpace(imageList.size)
                                    6 -> {
                                        when (imageList.size) {
                                            7    -> 6
                                            8 -> 3

                                            else -> {
                                                getSpanSpace(imageList.size)
                                            }
                                        }

                                    }

                                    7   -> {
                                               if (imageList.size == 8) {
                                                   3
                                               } else {
                                                   getSpanSpace(imageList.size)

                                               }

                                           }

                                    else -> {
                                        getSpanSpace(imageList.size)
                                    }
                                }
                            }
                        }
                    // The image adapter gets the whole moment list plus this row's position and
                    // paging values, so it can pass on more than this row's images.
                    childRv.adapter = MomentImageAdapter(
                        childRv.context,
                        imageList,
                        momentData,
                        holder.absoluteAdapterPosition,
                        perPage,
                        pageNo,
                        lastPage,
                        fromWhichScreen,
                        callTab,
                        myFollowing,
                        activity,
                        momentTypeRequest
                    )

                    // The date comes from the first image's createdAt; with no images the date
                    // text keeps whatever the recycled row last showed.
                    if (imageList.isNotEmpty()) {
                        holder.momentDate.text =
                            getDateByTimestamp(data.momentImage!![0].createdAt)
                    }
                }

                "Video" -> {

                    holder.wow_moment_rl.visibility = GONE
                    holder.wow_moment_amount.text = ""

                    val momentVideo = data.momentVideo!!
                    val videoThumbnail = ArrayList<String>()
                    val videoUrl = ArrayList<String>()
                    for (i in momentVideo.indices) {
                        videoThumbnail.add(momentVideo[i].videoThumbnail)
                        videoUrl.add(momentVideo[i].videoUrl)
                    }
                    // Videos use a one-column grid, so each thumbnail gets its own full-width row.
                    childRv.layoutManager = GridLayoutManager(childRv.context, 1)
                    childRv.adapter = MomentVideoAdapter(
                        childRv.context,
                        videoThumbnail,
                        videoUrl,
                        momentData,
                        holder.absoluteAdapterPosition, perPage, pageNo, lastPage,
                        fromWhichScreen, callTab, myFollowing, activity, momentTypeRequest
                    )
                    if (videoThumbnail.isNotEmpty()) {
                        holder.momentDate.text =
                            getDateByTimestamp(data.momentVideo!![0].createdAt)
                    }
                }
                "GiftVideo" -> {

                    // Only gift videos show the amount strip; the other branches hide it and blank
                    // its text so recycled rows do not keep an old amount.
                    holder.wow_moment_rl.visibility = VISIBLE
                    holder.wow_moment_amount.text = data.gift_amount.toString()

                    val momentVideo = data.momentVideo!!
                    val videoThumbnail = ArrayList<String>()
                    val videoUrl = ArrayList<String>()
                    for (i in momentVideo.indices) {
                        videoThumbnail.add(momentVideo[i].videoThumbnail)
                        videoUrl.add(momentVideo[i].videoUrl)
                    }
                    childRv.layoutManager = GridLayoutManager(childRv.context, 1)
                    childRv.adapter = MomentVideoAdapter(
                        childRv.context,
                        videoThumbnail,
                        videoUrl,
                        momentData,
                        holder.absoluteAdapterPosition, perPage, pageNo, lastPage,
                        fromWhichScreen,
                        callTab,
                        myFollowing, activity, momentTypeRequest
                    )
                    if (videoThumbnail.isNotEmpty()) {
                        holder.momentDate.text =
                            getDateByTimestamp(data.momentVideo!![0].createdAt)
                    }
                }
            }

            // Gift-video messages are rewritten by modifyMessage; an empty or null message hides
            // the text view.
            if(!data.message.isNullOrEmpty()){
                if(momentType == "GiftVideo"){
                  val  message= modifyMessage(data.message,data.sender_name)
                    holder.momentMsg.text = message
                }else{
                    holder.momentMsg.text = data.message
                }
                holder.momentMsg.visibility = VISIBLE
            }else{
                holder.momentMsg.visibility = GONE
            }

            var userStatus = ""
            var fmoment: FirebaseUserModel? = null
            // The database URL comes from a string resource, and the node read is
            // UserStatus/<profileId> of this row's item.
            val firebasedb = FirebaseDatabase.getInstance(context.resources.getString(R.string.fbdb))
            val reference =
                firebasedb.getReference("UserStatus/" + momentData[holder.absoluteAdapterPosition].profileId)
            // The listener removes itself after its first result or cancellation, so it works as a
            // single read rather than a live subscription.
            reference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {

                    try {
                        if (dataSnapshot.exists()) {
                            fmoment = dataSnapshot.getValue(FirebaseUserModel::class.java)
                            // "live" and "pk" (any case) both count as live; any other status, or
                            // a missing node, hides the status ring.
                            userStatus = fmoment!!.status
                            if (userStatus.equals("live", ignoreCase = true) ||
                                userStatus.equals("pk", ignoreCase = true)
                            ) {
                                holder.statusImg.visibility = VISIBLE

                                // Pulse from 90% to 100% size around the avatar's centre, 750 ms
                                // each way, reversing forever until the view's animation is
                                // cleared.
                                val anim = ScaleAnimation(
                                    0.9f, 1.0f, 0.9f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                                )

                                anim.repeatCount = Animation.INFINITE
                                anim.repeatMode = Animation.REVERSE

                                anim.duration = 750 // animation duration in milliseconds
                                anim.fillAfter = true

                                try {
                                    holder.profileImg.startAnimation(anim)
                                    holder.statusImg.setAnimation(R.raw.live)
                                } catch (e: Exception) {
                                    Log.e("errorLog", "on live")
                                }
                            } else {
                                holder.statusImg.visibility = GONE
                            }
                        } else {
                            holder.statusImg.visibility = GONE
                        }
                        reference.removeEventListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Log.e("FirebaseRealTimeDB Fail", databaseError.toString() + "")
                    reference.removeEventListener(this)
                }
            })


            // Only the first profile image is used; a null list, missing name or empty name falls
            // back to the bundled default avatar.
            val image = data.user_data.profile_images?.firstOrNull()?.image_name

            if (image != null && image.isNotEmpty()) {
                Glide.with(context).load(
                    data.user_data.profile_images?.get(
                        0
                    )?.image_name
                ).error(R.drawable.defchat).into(holder.profileImg)
            } else {
                holder.profileImg.setImageResource(R.drawable.defchat)
            }

            // An empty name on the nested user data falls back to the item's own name field.
            if (data.user_data.name.isNotEmpty()) {
                holder.profileName.text = data.user_data.name
            } else {
                holder.profileName.text = data.name
            }

            // Comment button click
            holder.commentLay.setOnClickListener {
                // Opening comments needs a non-empty type, commentClickEnable and a host Fragment.
                // The bind-time position is sent so the result for Constant.GET_LIKE_COUNT can be
                // matched to this row.
                if (momentType.isNotEmpty()) {
                    if (commentClickEnable) {
                        if (activity != null) {
                            val i = Intent(context, MomentCommentActivity::class.java)
                            val b = Bundle()
                            b.putString("momentType", momentType)
                            b.putSerializable("moment", data)
                            b.putInt("position", position)
                            b.putBoolean("myFollowing", myFollowing)
                            i.putExtras(b)
                            activity.startActivityForResult(i, Constant.GET_LIKE_COUNT)
                        }
                    }
                }
            }

            // Only the comment icon's enabled state follows commentClickEnable; the layout's own
            // click still checks the flag itself.
            holder.commentBtn.isEnabled = commentClickEnable

            // Like state
            if (data.likes_by_you_count > 0)
                // Any positive likes_by_you_count counts as liked.
                holder.likeBtn.setBackgroundResource(R.drawable.like_selected)
            else
                holder.likeBtn.setBackgroundResource(R.drawable.like_moment_new)


            // The heart icon shows selected whenever the user has sent at least one heart.
            if (data.hearts_by_you_count > 0)
                holder.heartBtn.setBackgroundResource(R.drawable.heart_selected)
            else
                holder.heartBtn.setBackgroundResource(R.drawable.gift_moment_new)

            // Zero or negative counts show as blank text rather than "0"; the same rule applies to
            // comments and hearts.
            if (data.likes_count <= 0) {
                holder.likeCount.text = ""
            } else {
                holder.likeCount.text = data.likes_count.toString()
            }
            if (data.comments_count <= 0) {
                holder.commentCount.text = ""
            } else {
                holder.commentCount.text = data.comments_count.toString()
            }
            if (data.hearts_count <= 0) {
                holder.heartCount.text = ""
            } else {
                holder.heartCount.text = data.hearts_count.toString()
            }
            // Optimistic toggle: the server call is made first, and then the local item is flipped
            // and the count moved by one. For example, 5 likes not by you becomes 6 and selected.
            // Any non-zero likes_by_you_count is treated as liked and decrements.
            holder.likeLay.setOnClickListener {
                heartSendingDetailsInterface.onLikeUnlikeMoment(
                    data.id
                )
                if (data.likes_by_you_count == 0) {
                    val currentCount = data.likes_count
                    data.likes_count = currentCount + 1
                    data.likes_by_you_count = 1

                    holder.likeBtn.setBackgroundResource(R.drawable.like_selected)
                } else {
                    val currentCount = data.likes_count
                    data.likes_count = currentCount - 1
                    data.likes_by_you_count = 0
                    holder.likeBtn.setBackgroundResource(R.drawable.like_moment_new)
                }
                if (data.likes_count <= 0) {
                    holder.likeCount.text = ""
                } else {
                    holder.likeCount.text = data.likes_count.toString()
                }

            }

            // The follow button shows only when the screen is not a following list, the user does
            // not already follow, and the author is not the logged-in user.
            if (!myFollowing && data.favorite_by_you_count <= 0 && data.profileId
                    .toString() != SessionManager(context).userId
            ) {
                holder.followBtn.visibility = VISIBLE
            } else {
                holder.followBtn.visibility = GONE
            }
            // Hide the follow button once the user is followed
            shareViewModel?.follow?.observe(context as LifecycleOwner) { s ->
               if (s){
                   holder.followBtn.visibility =  GONE
               }else{
                   holder.followBtn.visibility =  VISIBLE
               }
            }
            // Following marks every moment by the same userId as followed and then rebinds all
            // rows, so their follow buttons hide through the condition above.
            holder.followBtn.setOnClickListener {
                heartSendingDetailsInterface.onFollowUser(
                    data.userId
                )
                // This also sets the flag on the row's own item, since that item is an element of
                // momentData.
                data.favorite_by_you_count = 1
                momentData.forEach {
                    if (it.userId == data.userId) {
                        it.favorite_by_you_count = 1
                    }
                }
                it.visibility = GONE
                // When shareViewModel is non-null, context must be a LifecycleOwner, or the cast
                // in the observer above throws and the catch clears the row.
                notifyDataSetChanged()

            }
            // HEART
            holder.heartLay.isEnabled = (data.profileId
                .toString() != SessionManager(context).userId)
            // Sends a heart with the bind-time position; the layout is disabled for the user's own
            // moments.
            holder.heartLay.setOnClickListener {
                heartSendingDetailsInterface.momentHeartSend(
                    data.profileId,
                    data.id, position
                )
            }

            // Report moment click
            holder.reportLay.setOnClickListener {
                // The report sheet is built with fixed zeros and the "moment" kind; building it is
                // all this click does here.
                ReportParentBottomSheet(
                    context,
                    data.id,
                    0,
                    "moment",
                    0
                )
            }


            holder.imgReport.setOnClickListener {

                // Delete is offered only on the user's own moments screen with myFollowing set;
                // everywhere else the same icon opens the report sheet.
                if (myFollowing && fromWhichScreen == "mymoment" )
                    DeleteMomentBottomSheet(
                        heartSendingDetailsInterface,
                        context,
                        data.id,
                        position
                    )

                else {
                    ReportParentBottomSheet(
                        context,
                        data.id,
                        0,
                        "moment",
                        0
                    )
                }

            }

            // The profile screen gets both userId and profileId, and slides in from the right.
            holder.profileImgLay.setOnClickListener {
                val intent = Intent(context, ViewProfile::class.java)
                val bundle = Bundle()
                bundle.putSerializable("id", data.userId)
                bundle.putSerializable("profileId", data.profileId)
                intent.putExtras(bundle)

                val options = ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.slide_in_right,
                    R.anim.simple_animation
                )
                // The request code is a literal and not a Constant value, so the host must check
                // 148 itself to handle this result.
                val code = 148
                activity?.startActivityForResult(intent, code, options.toBundle())
            }


        } catch (e: Exception) {
            // A binding failure leaves the row blank and inert, and detaching the child adapter
            // removes stale media.
            e.printStackTrace()
            holder.profileName.text = ""
            holder.momentMsg.text = ""
            holder.momentDate.text = ""
            holder.likeCount.text = ""
            holder.commentCount.text = ""
            holder.heartCount.text = ""
            holder.commentLay.setOnClickListener(null)
            holder.likeLay.setOnClickListener(null)
            holder.followBtn.setOnClickListener(null)
            holder.heartLay.setOnClickListener(null)
            holder.reportLay.setOnClickListener(null)
            holder.imgReport.setOnClickListener(null)
            holder.profileImgLay.setOnClickListener(null)
            holder.childRv.adapter = null
        }
    }

    /**
     * Parses an ISO-8601 UTC timestamp with milliseconds and a literal Z, then formats it as
     * weekday, month, day and year. Any input that does not parse gives an empty string.
     */
    private fun getDateByTimestamp(dateInMilliseconds: String): String {

        // A new formatter is made on each call, so SimpleDateFormat instances are never shared.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        return try {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // The UTC time zone must be set before parsing, or the literal Z would be read in the
            // device's time zone. The output is then formatted in the device's default zone.
            val mDate = sdf.parse(dateInMilliseconds)!!
            DateFormat.format("EEE MMM dd yyyy", mDate).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }


    }

    /**
     * Clears the Lottie composition and the avatar's running animation from a row leaving the
     * screen, so a reused row does not keep the live ring.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val drawable = holder.statusImg.drawable
        if (drawable is LottieDrawable) {
            holder.statusImg.clearAnimation()
            drawable.clearComposition()
        }
    }


    /**
     * The count follows momentData's current size, which the follow click can change in place.
     */
    override fun getItemCount(): Int {
        return momentData.size
    }

    /**
     * Rewrites a gift message of the form "X sends Rose to Y" as "Wow, <senderName> sent me
     * Rose!". The gift name is the text after the first "sends " up to the first " to ". If either
     * marker is missing or that name is empty, the message is returned unchanged.
     */
    fun modifyMessage(message: String, senderName: String):CharSequence {
         var msgSpan :CharSequence = message
        val sendsIndex = msgSpan.indexOf("sends ")
        // The start index is moved past "sends " so the gift name does not include that word.
        val startIndex = if (sendsIndex == -1) -1 else sendsIndex + "sends ".length
        val endIndex = msgSpan.indexOf(" to ")

        if (startIndex != -1 && endIndex != -1) {
           val giftName =  message.substring(startIndex, endIndex)
            if (giftName.isEmpty())
                return msgSpan
            else
                return "Wow, $senderName sent me $giftName!"
        }
        return msgSpan
    }

    /**
     * Default span for the image grid: with 2–4 images a cell is half the width (3 of 6),
     * otherwise a third (2 of 6).
     */
    fun getSpanSpace(size: Int): Int {
        return if (size == 2 || size == 3 || size == 4) 3 else 2
    }
}
