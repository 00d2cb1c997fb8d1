/*
 * Shows moments as full-screen pages, each either an image carousel or a single video, with the
 * author's avatar, live or pk status, counters and action buttons. onBindViewHolder fills in the
 * static content and click handlers, and reads the author's status once from the realtime
 * database. Playback starts only in onViewAttachedToWindow and stops in onViewDetachedFromWindow,
 * so a page builds its own ExoPlayer when it appears and releases it when it leaves. The shared
 * `player` field points to the most recently built player, and the public pause, resume and
 * release helpers act on it. Gift videos use gift_video, which starts the gift overlay through
 * gift_animations on first readiness and rebuilds itself on end to replay.
 */
package com.mivario.chat.gallery.ui.detail.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.mivario.chat.Gift.CommonMethodGiftAnimation
import com.mivario.chat.R
import com.mivario.chat.activity.ViewProfile
import com.mivario.chat.activity.moments.botttomsheet.CommentMomentBottomSheet
import com.mivario.chat.activity.moments.botttomsheet.ReportParentBottomSheet
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface
import com.mivario.chat.databinding.ItemMomentViewPagerBinding
import com.mivario.chat.model.FirebaseUserModel
import com.mivario.chat.nGiftSec.model.Gift
import com.mivario.chat.response.moment.DataItem
import com.mivario.chat.response.moment.MomentImageItem
import com.mivario.chat.utils.PlayAudioManager
import com.mivario.chat.utils.SessionManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * commentClickEnable gates the comment sheet, myFollowing hides the follow button on every page,
 * and positionImgVid is the page each image carousel opens on.
 */
class MomentViewPager2Adapter(
    val context: Context, var momentData: MutableList<DataItem> = ArrayList(),
    private val commentClickEnable:Boolean, private val myFollowing: Boolean,
    private val heartSendingDetailsInterface: HeartSendingDetailsInterface,
    private val positionImgVid: Int) :
    RecyclerView.Adapter<MomentViewPager2Adapter.ViewHolder>() {

    /**
     * Overwritten on every bind, so it refers only to the status node of the most recently bound
     * item.
     */
    var userDBRef: DatabaseReference?=null
    /**
     * Set on attach and cleared on detach only when the detaching holder is this same one, so a
     * late detach of an older page cannot clear the newer page.
     */
    var currentViewHolder: ViewHolder? = null // Track the currently active ViewHolder
    /**
     * A single field shared by all pages: each video or gift-video attach replaces it, so
     * stopPlayer, pausePlayer, resumePlayer and releasePlayer reach only the latest player.
     */
    private var player: ExoPlayer? = null
    /**
     * These three keep their initial values in this code, so every player auto-plays and seeks to
     * window 0 at position 0.
     */
    private var playWhenReady = true
    private var currentItem = 0
    private var playbackPosition: Long = 0


    private var builder: DefaultLoadControl.Builder = DefaultLoadControl.Builder()
    /**
     * Buffer sizes in milliseconds: playback starts after 1000 ms are buffered, after a rebuffer
     * it resumes at 1500 ms, and the player keeps between 1500 and 15000 ms ahead.
     */
    private var loadControlStartPlayBufferMs: Int = 1000
    private var loadControlMinBufferMs: Int = 1500
    private var loadControlAfterRebufferMs: Int = 1500
    private var loadControlDefaultMaxBufferMs: Int = 15000


    /**
     * One instance for the whole adapter, so pausing, resuming or releasing its controller affects
     * whichever gift overlay it is currently driving.
     */
    private val commonMethodsGiftAnimation = CommonMethodGiftAnimation()

    /**
     * Shared by all pages and rewritten by each gift_animations call, so the latest gift's local
     * path wins; if the path build throws, the previous value stays.
     */
    private var localFilePath: String = ""


    private var fileName: String = ""


    /**
     * Caches the binding's views so bind, attach and detach can reach them without repeated
     * lookups.
     */
    class ViewHolder(binding: ItemMomentViewPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imgVidViewPager = binding.imgVidViewPager
        val momentMsg = binding.momentMsg

        val profileImg  = binding.profileImg
        val profileName = binding.profileName
        val commentBtn  = binding.commentBtn
        val likeBtn     = binding.likeBtn
        val likeCount   = binding.likeCount
        val commentCount = binding.commentCount
        val followBtn  = binding.followBtn
        val likeLay      = binding.likeLay
        val commentLay   = binding.commentLay
        val heartLay =binding.heartLay
        val heartBtn = binding.heartBtn
        val heartCount = binding.heartCount
        val reportLay = binding.reportLay
        val statusImg    = binding.statusCircleImg
        val profileImgLay = binding.profileImgLay
        val bindingDot = binding.indicatorDot

        val videoPlayer = binding.videoPlayer
        val pgBar = binding.pgBar
        val vidPlaceholder = binding.vidPlaceholder
        val callBtn        = binding.callLay
        val playBtn        = binding.playBtn


        /**
         * Gift overlay views: the control layout lists the gift, and the SVGA, Lottie and MP4
         * views play whichever animation type the moment's gift uses.
         */
        val giftControlLayout = binding.giftControlLayout
        var giftRelative = binding.giftRelative
        var onGoingGiftsvga = binding.onGoingGiftsvga
        var onGoingGiftLottie = binding.onGoingGiftLottie
        val videoGiftView     = binding.videoGiftView

        // wow amount
        val wow_moment_rl = binding.wowMomentRl
        /**
         * Shows the gift amount on GiftVideo pages; it is cleared and hidden for other types so a
         * recycled holder never keeps an old amount.
         */
        val wow_moment_amount = binding.wowMomentAmount

    }

    /**
     * The player, spinner and thumbnail placeholder always switch together here; on video pages a
     * READY player later hides the spinner and placeholder on its own.
     */
    private fun setVisibility(visibility: Int, viewHolder: ViewHolder) {
        viewHolder.videoPlayer.visibility = visibility
        viewHolder.pgBar.visibility = visibility
        viewHolder.vidPlaceholder.visibility = visibility
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemMomentViewPagerBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Sets text, images, counters and click handlers only; no player is built here. Any exception
     * is printed and the rest of this page's binding is skipped.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The list is indexed by absoluteAdapterPosition, not the position argument.
            val item = momentData[holder.absoluteAdapterPosition]
            val momentType   = item.type.toString()
            when {
                // Image moments hide every gift and wow view so a holder recycled from a gift
                // video shows none of it.
                momentType=="Image" -> {   // IMAGE
                    holder.giftControlLayout.visibility = View.GONE
                    holder.giftRelative.visibility = View.GONE
                    holder.wow_moment_rl.visibility = View.GONE
                    holder.wow_moment_amount.setText("")

                    // A null momentImage throws here and is caught by the outer try; the image
                    // URLs are copied in list order.
                    val arraylist1: MutableList<MomentImageItem> = item.momentImage!!.toMutableList()
                    var imageList: MutableList<String> = ArrayList()
                    for (index in arraylist1.indices) {
                        imageList.add(arraylist1[index].imageName)
                    }
                    initViewPagerAdapter(holder, imageList)
                    holder.imgVidViewPager.visibility = View.VISIBLE
                    holder.playBtn.visibility = View.GONE
                    setVisibility(View.GONE, holder)
                }
                // Video and GiftVideo share layout here; the gift overlay itself is set up on
                // attach by gift_video.
                momentType == "Video" || momentType=="GiftVideo" -> {     // VIDEO

                    holder.bindingDot.visibility = View.GONE

                    if (momentType=="GiftVideo"){
                        holder.wow_moment_rl.visibility = View.VISIBLE
                        holder.wow_moment_amount.setText(item.gift_amount.toString())
                    }else{
                        holder.wow_moment_rl.visibility = View.GONE
                        holder.wow_moment_amount.setText("")
                    }

                    // A null momentVideo throws and is caught; with an empty list, nothing about
                    // the carousel or video views changes.
                    if (item.momentVideo!!.isNotEmpty()) {
                        holder.imgVidViewPager.visibility = View.GONE
                        setVisibility(View.VISIBLE, holder)
                        //-------------------get thumbNail--------------------------------
                        Glide.with(context).load(item.momentVideo!![0].videoThumbnail)
                            .override(holder.vidPlaceholder.height, holder.vidPlaceholder.width)
                            .thumbnail(0.1f).into(holder.vidPlaceholder)
                        //-------------------get thumbNail--------------------------------


                    }
                }

                else -> {
                    // NO DATA
                    holder.imgVidViewPager.visibility = View.GONE
                }
            }


            // GiftVideo messages go through modifyMessage, e.g. "A sends Rose to B" becomes "Wow,
            // <sender> sent me  Rose!"; a null sender_name throws and skips the rest of the bind.
            if (!item.message.isNullOrEmpty()) {
                if (momentType=="GiftVideo"){
                    var message = modifyMessage(item.message, item.sender_name!!)
                    holder.momentMsg.text = message
                }else{
                    holder.momentMsg.text = item.message
                }
                holder.momentMsg.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the message's space in the layout, so the controls below do not
                // shift between pages.
                holder.momentMsg.visibility=View.INVISIBLE
            }

            // --------------------------------------------STATUS------------------------------
            var userStatus  =  ""
            var userModel : FirebaseUserModel? = null
            // The database instance is chosen by the URL held in the fbdb string resource.
            val databaseRTD =
                FirebaseDatabase.getInstance(context.resources.getString(R.string.fbdb))

            // Status lives under UserStatus/<profileId> of the bound item.
            val statusRef =
                databaseRTD.getReference("UserStatus/" + "${momentData[holder.absoluteAdapterPosition].profileId}")
            userDBRef = statusRef
            // The listener removes itself after handling its first snapshot, so it works as a
            // single read instead of live updates.
            statusRef.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        if (snapshot.exists()) {
                            userModel = snapshot.getValue(FirebaseUserModel::class.java)
                            // A status of "live" shows a pulsing avatar and the live Lottie, "pk"
                            // sets the pk Lottie, and any other value or a missing node hides the
                            // status image.
                            userStatus = userModel!!.status
                            if (userStatus.equals("live", ignoreCase = true)) {
                                holder.statusImg.visibility = View.VISIBLE
                                // Scales from 90% to 100% around the view's center, 750 ms per
                                // half cycle, reversing forever; fillAfter keeps the last frame.
                                val anim: Animation = ScaleAnimation(
                                    0.9f,
                                    1.0f,
                                    0.9f,
                                    1.0f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f
                                )
                                anim.repeatCount = ScaleAnimation.INFINITE
                                anim.repeatMode = ScaleAnimation.REVERSE
                                anim.duration = 750
                                anim.fillAfter = true
                                try {  // animation running online
                                    holder.profileImg.startAnimation(anim)
                                    holder.statusImg.setAnimation(R.raw.live)
                                } catch (e: java.lang.Exception) {
                                    Log.e("errorLog", "on live")
                                }
                            } else if (userStatus.equals("pk", ignoreCase = true)) {


                                try {
                                    holder.statusImg.setAnimation(R.raw.pk)
                                } catch (e: java.lang.Exception) {
                                    Log.e("errorLog", "on pk")
                                }
                            } else {
                                holder.statusImg.visibility = View.GONE
                            }
                        } else {
                            holder.statusImg.visibility = View.GONE
                        }
                        // Remove from the reference this listener was added to
                        statusRef.removeEventListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On failure only a log line is written, so the status image keeps whatever state
                // it had.
                override fun onCancelled(error: DatabaseError) {
                    Log.e("FirebaseRealTimeDB Fail", "$error")
                }
            })
            // --------------------------------------------STATUS------------------------------



            //profile image
            if (item.user_data.profile_images?.getOrNull(0)?.image_name?.length ?: 0 > 0 ) {
                // A failed download falls back to the default avatar.
                Glide.with(context)
                    .load(item.user_data.profile_images!![0].image_name)
                    .error(R.drawable.defchat)
                    .into(holder.profileImg)
            } else {
                holder.profileImg.setImageResource(R.drawable.defchat)
            }


            // profile name
            if (!item.user_data.name.isNullOrEmpty()) {
                // Falls back to the moment's own name when the user record has none.
                holder.profileName.text = item.user_data.name
            } else {
                holder.profileName.text = item.name
            }


            //comment Btn
            holder.commentLay.setOnClickListener {
                if(momentType.length>0){
                    if (commentClickEnable){
                        //open comment dialog
                        CommentMomentBottomSheet(context, item.id)
                    }
                }

            }
            // The button state follows the flag, while taps on commentLay are gated by the same
            // flag inside its listener.
            holder.commentBtn.isEnabled = commentClickEnable


            // like view
            if (item.likes_by_you_count > 0) {
                // Filled or outline icon depending on whether the current user has liked it.
                holder.likeBtn.setBackgroundResource(R.drawable.like_vp_adapter_selected_new)
            } else {
                holder.likeBtn.setBackgroundResource(R.drawable.like_vp_adapter_new)
            }


            //heart view
            if (item.hearts_by_you_count > 0) {
                holder.heartBtn.setBackgroundResource(R.drawable.heart_moment_selected)
            } else {
                holder.heartBtn.setBackgroundResource(R.drawable.heart_moment_vp_adapter_new)
            }


            //like count
            if (item.likes_count > 0) {
                // Counters at zero are hidden rather than showing "0"; comment and heart counts
                // follow the same rule below.
                holder.likeCount.visibility = View.VISIBLE
                holder.likeCount.text = item.likes_count.toString()
            } else {
                holder.likeCount.visibility = View.GONE
            }
            //like count

            //comment count
            if (item.comments_count > 0) {
                holder.commentCount.visibility = View.VISIBLE
                holder.commentCount.text = item.comments_count.toString()
            } else {
                holder.commentCount.visibility = View.GONE
            }
            //comment count


            //heart btn count
            if (item.hearts_count > 0) {
                holder.heartCount.visibility = View.VISIBLE
                holder.heartCount.text = item.hearts_count.toString()
            } else {
                holder.heartCount.visibility = View.GONE
            }
            //heart btn count

            // like unlike moment
            holder.likeLay.setOnClickListener {
                // The host is told first, then the item is updated locally without waiting for a
                // result. Example: likes_count 4 and likes_by_you_count 0 become 5 and 1; a second
                // tap returns them to 4 and 0.
                heartSendingDetailsInterface.onLikeUnlikeMoment(item.id)
                if (item.likes_by_you_count == 0) {
                    item.likes_count = item.likes_count + 1
                    item.likes_by_you_count=1
                    holder.likeBtn.setBackgroundResource(R.drawable.like_vp_adapter_selected_new)
                    holder.likeCount.visibility = View.VISIBLE
                } else {
                    item.likes_count = item.likes_count - 1
                    item.likes_by_you_count=0
                    holder.likeBtn.setBackgroundResource(R.drawable.like_vp_adapter_new)
                }
                // At zero the text is blanked rather than hidden, so the view stays visible but
                // empty after an unlike to 0.
                if (item.likes_count <= 0) {
                    holder.likeCount.text = ""
                } else {
                    holder.likeCount.text = item.likes_count.toString()
                }
            }
            // like unlike moment


            if (myFollowing || item.favorite_by_you_count > 0 || item.profileId.toString()== SessionManager(context).userId) {
                holder.followBtn.visibility = View.GONE
            } else {
                holder.followBtn.visibility = View.VISIBLE
            }


            // Follow User
            holder.followBtn.setOnClickListener {

                // Every item by the same userId is marked followed, and notifyDataSetChanged
                // rebinds all pages so they hide their follow buttons too; that rebind also
                // repeats each page's status read.
                heartSendingDetailsInterface.onFollowUser(item.userId)
                item.favorite_by_you_count = 1
                for (data in momentData) {
                    if (data.userId == item.userId) {
                        data.favorite_by_you_count = 1
                    }
                }
                holder.followBtn.visibility = View.GONE
                notifyDataSetChanged()
            }

            //heart send
            holder.heartLay.isEnabled = item.profileId.toString() !=SessionManager(context).userId
            holder.heartLay.setOnClickListener {
                // The position captured at bind time is passed along so the host can refer back to
                // this page.
                heartSendingDetailsInterface.momentHeartSend(
                    item.profileId, item.id, position)
            }

            //report
            holder.reportLay.setOnClickListener {
                // Reported as type "moment"; the button is hidden on the user's own moments
                // further down.
                ReportParentBottomSheet(
                    context, item.id, 0, "moment", 0
                )
            }

            // open profile
            holder.profileImgLay.setOnClickListener {
                // ViewProfile receives both the user id and the profile id as serializable extras.
                var intent = Intent(context, ViewProfile::class.java)
                var bundle = Bundle()
                bundle.putSerializable("id", item.userId)
                bundle.putSerializable("profileId", item.profileId)
                intent!!.putExtras(bundle)
                context.startActivity(intent)
            }

            // show call button
            if (SessionManager(context).userId == item.profileId.toString()) {
                holder.callBtn.visibility = View.GONE
                holder.reportLay.visibility = View.GONE
            } else {
                holder.callBtn.visibility = View.VISIBLE
                holder.reportLay.visibility = View.VISIBLE
            }


            holder.callBtn.setOnClickListener {
                // Only male users can call. The button is disabled for 10 seconds (1000 * 10 ms,
                // ticks every 100 ms and ignored) so repeated taps cannot start several calls, and
                // then onCall is sent.
                if (SessionManager(context).gender == "male") {
                    holder.callBtn.isEnabled = false

                    object : CountDownTimer(1000 * 10, 100) {
                        override fun onTick(millisUntilFinished: Long) {
                        }
                        override fun onFinish() {
                            holder.callBtn.isEnabled = true
                        }
                    }.start()

                    heartSendingDetailsInterface.onCall(item.profileId)
                } else {
                    Toast.makeText(context, "Coming Soon.", Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clears a live or pk Lottie composition so a recycled holder does not keep playing the
     * previous author's status animation.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val drawable = holder.statusImg.drawable
        if (drawable is LottieDrawable) {
            (drawable as LottieDrawable?)?.let {
                holder.statusImg.clearAnimation()
                it.clearComposition()
            }
        }
    }


    override fun getItemCount(): Int {
        return momentData.size
    }

    /**
     * A fresh carousel adapter is set on every bind and jumps to positionImgVid without animating;
     * the dot indicator appears only when there are at least two images.
     */
    private fun initViewPagerAdapter(holder: ViewHolder, imgUrl: MutableList<String>) {
        holder.imgVidViewPager.adapter =
            SingleImageURLViewPagerAdapter(holder.imgVidViewPager.context, imgUrl)
        holder.imgVidViewPager.setCurrentItem(positionImgVid, false)
        if (imgUrl.size > 1) {
            holder.bindingDot.visibility = View.VISIBLE
            holder.bindingDot.setupWithViewPager(holder.imgVidViewPager)
        } else {
            holder.bindingDot.visibility = View.GONE
        }
    }

    /**
     * Releases the player that belongs to this page's PlayerView rather than the shared field, so
     * leaving a page stops its own video; the shared field itself is left as is.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (currentViewHolder == holder) {
            currentViewHolder = null
        }
        try {
            // The item is found from holder.position to decide which teardown to do.
            val position = holder.position
            val item = momentData[position]
            val momentType   = item.type.toString()


            // The player is released here. A gift video also stops its sound and its SVGA, MP4
            // and Lottie overlays.
            if (holder.itemView.findViewById<PlayerView>(R.id.videoPlayer)?.player != null && momentType=="Video") {
                val player = holder.itemView.findViewById<PlayerView>(R.id.videoPlayer)?.player
                player?.release()
            }else if (holder.itemView.findViewById<PlayerView>(R.id.videoPlayer)?.player != null && momentType=="GiftVideo") {
                val player = holder.itemView.findViewById<PlayerView>(R.id.videoPlayer)?.player
                player?.release()
                PlayAudioManager.killMediaPlayer() // Stop Sound.

                // lottie and mp4 and svga release..
                holder.onGoingGiftsvga.stopAnimation(true)
                holder.videoGiftView.detachView()
                holder.videoGiftView.clearAnimation()
                holder.videoGiftView.releasePlayerController()
                holder.onGoingGiftLottie.clearAnimation()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /***  On attach Window  **/
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This lookup runs before the try, unlike the work that follows.
        val position = holder.adapterPosition
        val item = momentData[position]
        // The page that just appeared becomes the active one.
        currentViewHolder = holder // Set the currently active ViewHolder
        try {
            val momentType   = item.type.toString()
            when{
                // Images need no player; only the gift overlay is hidden.
                momentType == "Image" -> {  // Image
                    holder.giftControlLayout.visibility = View.GONE
                    holder.giftRelative.visibility = View.GONE
                }

                // A new player is built on each attach, and the detach path releases it.
                momentType =="Video" -> {  // Video
                    holder.giftRelative.visibility = View.GONE
                    holder.giftControlLayout.visibility = View.GONE

                    if (item.momentVideo!!.isNotEmpty()) {
                        // Arguments follow setBufferDurationsMs(min, max, bufferForPlayback,
                        // bufferForPlaybackAfterRebuffer), using the fields above. The allocator
                        // trims its memory on reset.
                        val builder = DefaultLoadControl.Builder()
                            .setBufferDurationsMs(loadControlMinBufferMs, loadControlDefaultMaxBufferMs, loadControlStartPlayBufferMs, loadControlAfterRebufferMs)
                            .setAllocator(DefaultAllocator(true, 5242880))
                            .setPrioritizeTimeOverSizeThresholds(true)
                        val loadControl = builder.build()
                        player = ExoPlayer.Builder(context).setLoadControl(loadControl).build()
                        holder.videoPlayer.player = player

                        val media =  MediaItem.fromUri(item.momentVideo!![0].videoUrl)
                        player!!.setMediaItem(media)
                        player!!.setPlayWhenReady(playWhenReady)
                        // With the fields unchanged, this always starts from window 0 at position
                        // 0.
                        player!!.seekTo(currentItem, playbackPosition)
                        player!!.prepare()
                        // Loops the one item, so STATE_ENDED is never reached and the placeholder
                        // stays hidden while it plays.
                        player!!.repeatMode = Player.REPEAT_MODE_ONE

                        player!!.addListener(object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                super.onPlaybackStateChanged(playbackState)
                                when (playbackState) {
                                    // The thumbnail returns whenever the player is idle, for
                                    // example after a load error.
                                    ExoPlayer.STATE_IDLE -> holder.vidPlaceholder.visibility = View.VISIBLE    //idle
                                    ExoPlayer.STATE_BUFFERING -> {}                                              //progress
                                    ExoPlayer.STATE_READY -> {                                                 //playing
                                        holder.pgBar.visibility = View.GONE
                                        holder.vidPlaceholder.visibility = View.GONE
                                    }
                                    ExoPlayer.STATE_ENDED -> {}
                                }
                            }
                        })
                    }
                }

                momentType == "GiftVideo" -> { // GiftVideo

                    // Gift videos take a different path: no looping repeat mode, plus a timed gift
                    // overlay.
                    gift_video(holder, item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // ------------------ get thumbNail
        if (item.momentVideo!!.isNotEmpty()) {
            //get thumbNail
            Glide.with(context).load(item.momentVideo!![0].videoThumbnail)
                .override(holder.vidPlaceholder.height, holder.vidPlaceholder.width)
                .thumbnail(0.1f).into(holder.vidPlaceholder)
        }
        // ------------------ get thumbNail
    }

    /**
     * Builds a player that plays the video once, starts the gift overlay on the first READY, and
     * on END tears everything down and calls itself again to replay. Each call has its own
     * isMediaPlaybackStarted flag, so every replay runs the gift animation and sound again.
     */
    fun gift_video(holder: ViewHolder, momentDataItem: DataItem) {
        // Leftover overlay state from a previous run or recycled page is cleared before the new
        // run starts.
        holder.onGoingGiftsvga.stopAnimation(true)
        if (holder.onGoingGiftsvga != null) {
            holder.onGoingGiftsvga.stopAnimation(true)
            holder.onGoingGiftsvga.clear()
        }
        if (holder.videoGiftView != null) {
            holder.videoGiftView.releasePlayerController()
        }
        if (holder.onGoingGiftLottie != null) {
            holder.onGoingGiftLottie.clearAnimation()
        }

        // load mp4
        holder.vidPlaceholder.visibility = View.VISIBLE

        // for mp4
        holder.giftControlLayout.visibility = View.VISIBLE
        // Built once per call and passed to gift_animations; sender_gender must be numeric text,
        // otherwise toInt (or the null assertion) throws.
        val gift = Gift(
            momentDataItem.giftUrl, "",
            momentDataItem.gift_img, momentDataItem.gift_img_type, momentDataItem.sender_pic,
            momentDataItem.name,
            momentDataItem.sender_userLevel.toString(),
            2, 1, momentDataItem.sender_gender!!.toInt(), momentDataItem.sender_name, "gift_moment")

        if (momentDataItem.momentVideo!!.isNotEmpty()) {
            val builder = DefaultLoadControl.Builder()
                .setBufferDurationsMs(loadControlMinBufferMs, loadControlDefaultMaxBufferMs, loadControlStartPlayBufferMs, loadControlAfterRebufferMs)
                .setAllocator(DefaultAllocator(true, 5242880))
                .setPrioritizeTimeOverSizeThresholds(true)
            val loadControl = builder.build()

            player = ExoPlayer.Builder(context).setLoadControl(loadControl).build()
            holder.videoPlayer.setPlayer(player)
            // A local copy is kept so the END branch releases this call's player even after a
            // later call has replaced the shared field.
            val giftPlayer = player

            val media =  MediaItem.fromUri(momentDataItem.momentVideo!![0].videoUrl)
            player!!.setMediaItem(media)
            player!!.setPlayWhenReady(playWhenReady)
            player!!.prepare()
            // REPEAT_MODE_OFF lets the player reach STATE_ENDED, which drives the manual replay
            // below.
            player!!.repeatMode = Player.REPEAT_MODE_OFF
            var isMediaPlaybackStarted = false   //play sound on video start

            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        ExoPlayer.STATE_IDLE -> { }
                        // While the video buffers, the gift overlay is paused so the two stay in
                        // step.
                        ExoPlayer.STATE_BUFFERING -> {
                            /*** pause player  **/
                            pausePlayerController()
                        }
                        // The first READY starts the gift animation; later READY events after a
                        // buffer only resume the overlay.
                        ExoPlayer.STATE_READY -> {

                            holder.pgBar.visibility = View.GONE
                            holder.vidPlaceholder.visibility = View.GONE
                            // only when player start playback
                            if (!isMediaPlaybackStarted) {
                                gift_animations(context, momentDataItem, holder, gift)
                                isMediaPlaybackStarted = true
                            }else{
                                resumePlayerController()
                            }

                        }
                        ExoPlayer.STATE_ENDED -> {
                            /*** pause player  PLAYBACK STOPPED **/
                            holder.vidPlaceholder.visibility = View.VISIBLE
                            // Pause first, then release the player this listener belongs to,
                            // before gift_video assigns a new one.
                            giftPlayer?.pause()
                            giftPlayer?.release()
                            // The overlays are cleared here so the recursive call starts from an
                            // empty overlay, as it does on first attach.
                            if (holder.onGoingGiftsvga != null) {
                                holder.onGoingGiftsvga.stopAnimation(true)
                                holder.onGoingGiftsvga.clear()
                            }
                            if (holder.videoGiftView != null) {
                                holder.videoGiftView.releasePlayerController()
                            }
                            if (holder.onGoingGiftLottie != null) {
                                holder.onGoingGiftLottie.clearAnimation()
                            }
                            // The replay builds a fresh player, Gift and listener; this continues
                            // until the page detaches and its player is released.
                            gift_video(holder, momentDataItem)  // recursive  // replay...
                        }
                    }
                }
            })
        }
    }

    /**
     * Does nothing unless gift_amount is above zero. Otherwise it adds the gift to the control
     * layout, works out the gift's local file path, and plays its animation by gift_type: 1 SVGA,
     * 2 Lottie, 3 MP4. Only SVGA and Lottie also start a sound; any other type shows just the
     * control-layout entry.
     */
    fun gift_animations(context: Context, momentDataItem: DataItem, holder: ViewHolder, gift: Gift) {
        if (momentDataItem!!.gift_amount > 0)
        {
            holder.giftControlLayout.addGift(gift)

            try {
                // The file name is the giftUrl text after its last '/', e.g. ".../gifts/rose.svga"
                // gives "rose.svga"; a URL with no '/' keeps the whole string.
                fileName = momentDataItem.giftUrl.substring(momentDataItem.giftUrl.lastIndexOf('/') + 1)

                // Get the absolute path to the folder
                val folder = context.getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce")
                // Construct the full path by appending the folder path and the filename
                val fullPath = "$folder/$fileName"
                // Assign the full path to localFilePath
                localFilePath = fullPath
            } catch (exception: Exception) {

            }
            // gift_type =  1 : svga  // gift_type =  2 : lottie  // gift_type =  3 : mp4
            when (momentDataItem.gift_type)
            {
                1 -> {  // SVGA
                    // Sound is optional; an empty or null gift_sound skips it, and audio errors
                    // are ignored so the animation still plays.
                    if (!momentDataItem.gift_sound.isNullOrEmpty()) {
                        try {
                            /*** Play Audio ***/
                            PlayAudioManager.playAudio(context, momentDataItem.gift_sound)
                        }catch (e: Exception) {}
                    }
                    // Both localFilePath and the remote giftUrl are passed to the shared helper.
                    commonMethodsGiftAnimation.showSvgaGiftAnimationPlay(holder.giftRelative, holder.onGoingGiftsvga, localFilePath, momentDataItem.giftUrl)
                }

                2 -> {  // LOTTIE
                    if (!momentDataItem.gift_sound.isNullOrEmpty()) {
                        try {
                            /*** Play Audio ***/
                            PlayAudioManager.playAudio(context, momentDataItem.gift_sound)
                        }catch (e: Exception) {}

                    }
                    commonMethodsGiftAnimation.showLottieGiftAnimationPlay( holder.giftRelative, holder.onGoingGiftLottie, localFilePath, momentDataItem.giftUrl)
                }

                3 -> {  // MP4  // Play video on creation
                    // MP4 gifts start no separate sound here.
                    commonMethodsGiftAnimation.ShowMp4GiftAnimation(context, localFilePath, holder.videoGiftView, momentDataItem.giftUrl)
                }
            }
        }
    }

    /**  stop \ pause player  **/
    fun stopPlayer() {
        // Acts only on the latest player the shared field points to; it behaves the same as
        // pausePlayer.
        player?.pause()
    }
    fun releasePlayer() {
        // The field is not cleared afterwards, so later calls reach the released instance.
        player?.release()
    }

    // Release the player controller
    fun releasePlayerController_() {
        // These controller helpers forward to the one shared gift animation helper, not to a
        // particular page.
        commonMethodsGiftAnimation.releasePlayerController()
    }

    // Pause the player controller (player state buffering)
    fun pausePlayerController() {
        // Called from the gift video listener on buffering.
        commonMethodsGiftAnimation.pausePlayerController()
    }

    // Resume the player controller (player state ready)
    fun resumePlayerController() {
        // Called from the gift video listener on each READY after the first.
        commonMethodsGiftAnimation.resumePlayerController()
    }


    fun pausePlayer() {
        player?.pause()
    }
    fun resumePlayer() {
        player?.play()
    }



    /**
     * Rewrites a gift message around the text between "sends " and the first " to ". Example: "A
     * sends Rose to B" has sendsIndex 2, startIndex 8 and endIndex 12, giving "Rose" and returning
     * "Wow, <senderName> sent me  Rose!" with the two spaces as written. If either marker is
     * missing, " to " comes before the gift name, or the name is empty, the message comes back
     * unchanged.
     */
    fun modifyMessage(message: String, senderName: String): CharSequence {
        val sendsIndex = message.indexOf("sends ")
        val startIndex = sendsIndex + 6
        val endIndex = message.indexOf(" to ")
        // Check if the substring indexes are valid
        if (sendsIndex == -1 || endIndex == -1 || endIndex < startIndex) {
            return message
        } else {
            // Extract the substring between "sends " and " to "
            val substring = message.substring(startIndex, endIndex)
            // Check if the extracted substring is empty
            if (substring.isEmpty()) {
                return message
            } else {
                // Modify the message with the extracted text
                return "Wow, $senderName sent me  $substring!"
            }
        }
    }
}
