/*
 * Shows a swipeable, full-screen pager of moment items handed over by the launching screen, and
 * returns the list to that screen when the user leaves. The list goes from the intent extras into
 * momentData, then into MomentViewPager2Adapter. Reaching the last item calls fetchMomentList, and
 * isSuccess appends the returned page. Hearts, follows, likes, broadcast joins and video calls all
 * follow one pattern: a request goes out through ApiManager with this activity as the listener,
 * and the result comes back to isSuccess or isError, keyed by response code. A video call runs in
 * order: a Firebase status read, then startVideoCall, then a call-generation request, then
 * ZVideoChatActivity.
 */
package com.mivario.chat.gallery.ui.detail.ui

import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.mivario.chat.R
import com.mivario.chat.activity.live.ZegoNewLiveActivity
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface
import com.mivario.chat.dialog.GiftSendDialog
import com.mivario.chat.dialog.InsufficientCoins
import com.mivario.chat.gallery.ui.detail.adapter.MomentViewPager2Adapter
import com.mivario.chat.livePip.PartyViewModel
import com.mivario.chat.model.FirebaseUserModel
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce
import com.mivario.chat.response.HostListData.HostListData
import com.mivario.chat.response.Video.VideoResponce
import com.mivario.chat.response.moment.DataItem
import com.mivario.chat.response.moment.MomentResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.store.Utils
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.PlayAudioManager
import com.mivario.chat.utils.SessionManager
import com.mivario.chat.zegocall.ZVideoChatActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import java.io.Serializable

/**
 * Passes itself to the adapter and to the dialogs it opens, so heart, follow, like, call and
 * broadcast actions arrive through the interface methods below.
 */
class MomentImageViewPagerActivity : AppCompatActivity(),
    HeartSendingDetailsInterface, ApiResponseInterface {
    /**
     * Handed unchanged to the adapter's constructor; momentPosition, not this value, picks the
     * page shown first.
     */
    private var position = 0
    private var momentPosition = 0
    private lateinit var momentViewPagerAdapter: MomentViewPager2Adapter
    private var vpDetailPager: ViewPager2? = null
    private var btnDetailBack: ImageButton? = null
    private var imagePaths: ArrayList<Uri> = ArrayList()
    private var imagePathsURL: ArrayList<String> = java.util.ArrayList()
    /**
     * Shared list that the adapter renders, isSuccess appends pages to and edits heart counts in,
     * and setResultOk sends back to the caller.
     */
    private var momentData: MutableList<DataItem>? = java.util.ArrayList()
    private var callTab: Int = 0
    private var channelName: String = ""
    private var hostId: String = ""
    private var hostPID: String = ""
    private var hostImage: String = ""
    private var callRate: String = ""
    private var hostName: String = ""
    private var broadCastID: String = ""
    private var callType: String = ""
    private var darkText = true
    /**
     * Chooses the free-call branch in the GENERATE_CALL_Z handling when above zero; startVideoCall
     * sets it to 0 before each request.
     */
    private var remGiftCard = 0
    private var freeSeconds:String?=null

    private var userDBRef: DatabaseReference?=null
    private var valueEventListener: ValueEventListener? = null

    private var userModel : FirebaseUserModel? = null
    /**
     * Paging state: pageNumber is the page to request next, lastPage is the upper bound, and
     * isLoading is true while a request is in flight, so scroll events don't send duplicates.
     */
    private var perPage:Int = 10
    private var lastPage:Int = 1
    private var pageNumber:Int = 1
    private var isLoading = false
    private  var fromWhichScreen: String? =""
    /**
     * Passed to the timeline and profile fetches and set back to 0 after each follow or like.
     */
    private var cacheType = 0
    /**
     * Index into momentData that a successful heart response updates, recorded before the request
     * is sent.
     */
    private var heartSendingPosition = 0
    private var myFollowing = false
    private var momentTypeRequest =  5
    /**
     * Kept current by onPageSelected so the call response can read the userId of the moment on
     * screen.
     */
    private var currentSelectedPage = 0
    val giftAmount = Constant.GIFT_AMOUNT

    override fun onMomentDelete(momentId: Int, position: Int) {

    }

    /**
     * hideStatusBar must run before setContentView, because window features can only be requested
     * before content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        val window = window
        hideStatusBar(window)
        setContentView(R.layout.activity_single_img_view_new)

        // Views are looked up before initViewPagerAdapter, which attaches the adapter only when
        // vpDetailPager was found.
        initView()
        position = getIntent().getIntExtra("position", 0)
        momentPosition = getIntent().getIntExtra("momentPosition", 0)
        // Absent extras fall back to these defaults; perPage falls back to 1 here although the
        // field starts at 10.
        perPage = getIntent().getIntExtra("perPage", 1)
        pageNumber = getIntent().getIntExtra("pageNumber", 1)
        lastPage = getIntent().getIntExtra("lastPage", 1)
        callTab = getIntent().getIntExtra("callTab", 0)
        myFollowing = getIntent().getBooleanExtra("myFollowing",false)


        if (getIntent().hasExtra("fromWhichScreen")) {
            fromWhichScreen = getIntent().getStringExtra("fromWhichScreen")
        }

        // When both extras are present, "path" wins and "pathUrl" is not read.
        if (getIntent().hasExtra("path")) {
            imagePaths = getIntent().getParcelableArrayListExtra<Uri>("path")!!
        } else if (getIntent().hasExtra("pathUrl")) {
            imagePathsURL = getIntent().getStringArrayListExtra("pathUrl")!!
        }
        if (getIntent().hasExtra("momentDataList")) {
            val args = intent.extras
            // Unchecked cast: the extra must have been put as a serializable list of DataItem.
            momentData = args?.getSerializable("momentDataList") as MutableList<DataItem>
        }
        if (getIntent().hasExtra("momentTypeRequest")) {
            momentTypeRequest = intent.getIntExtra("momentTypeRequest", 5)
        }

        // The adapter is built only after every extra is read, so it receives the final list and
        // flags, then the pager jumps to momentPosition.
        initViewPagerAdapter()
        showImages(momentPosition)
        setBackButton()
    }

    override fun onResume() {
        super.onResume()

        // Re-adds the shared party view to this screen on each resume while it is marked visible.
        if (PartyViewModel.partyViewVisible) {
            findViewById<RelativeLayout>(R.id.parentLayout)?.addView(PartyViewModel.getView())
        }

        momentViewPagerAdapter.resumePlayer()
        momentViewPagerAdapter.resumePlayerController()

    }


    override fun onPause() {
        super.onPause()
        // The media player is released one second after pausing, on the looper of the thread that
        // calls onPause.
        Handler().postDelayed({
                PlayAudioManager.killMediaPlayer()
        },1000)

        // Pauses the adapter's player and its controller, mirroring the resume calls in onResume.
        momentViewPagerAdapter.pausePlayer()
        momentViewPagerAdapter.pausePlayerController()
    }

    /**
     * transparent status bar.
     *
     * @param window interface for the top-level window manager
     */
    protected fun hideStatusBar(window: Window) {
        // FLAG_SECURE keeps screenshots and screen recording out, and the screen stays on while
        // this activity is shown.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Makes the status bar transparent and lays content out beneath it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back behaves like the back button: it returns the current list as the result.
     */
    override fun onBackPressed() {
        setResultOk()
    }

    private fun setBackButton() {
        btnDetailBack?.setOnClickListener { setResultOk() }
    }

    /**
     * The caller gets momentData back, so appended pages and changed heart counts reach the
     * previous screen.
     */
    private fun setResultOk() {
        val intent = Intent()
        intent.putExtra("momentDataList", momentData as java.util.ArrayList<out Serializable>)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showImages(initPosition: Int) {
        // Jumps to the page without a scroll animation.
        vpDetailPager?.setCurrentItem(initPosition, false)
    }

    private fun initViewPagerAdapter() {

        if (momentData != null) {
            momentViewPagerAdapter = MomentViewPager2Adapter(
                this,
                momentData!!,
                true,
                myFollowing,
                this,
                position
            )
        }
        if (vpDetailPager != null) {
            vpDetailPager!!.adapter = momentViewPagerAdapter

            // A single callback drives both paging and the tracking of the selected page.
            vpDetailPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // Reaching the last loaded page requests the next one
                    if (position + 1 == momentData?.size) {
                        // onPageScrolled fires many times per swipe, and isLoading stops repeat
                        // requests. Example: opened with pageNumber 1 and lastPage 3. The bump
                        // requests page 2, and success moves pageNumber to 3. Page 3 is requested
                        // next, success moves it to 4, and paging stops because 4 > 3.
                        if (pageNumber <= lastPage) {
                            if (!isLoading) {
                                if (pageNumber==1){
                                    pageNumber+=1
                                }
                                fetchMomentList()

                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentSelectedPage = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }

    }

    private fun initView() {
        vpDetailPager = findViewById(R.id.vp_detail_pager)
        btnDetailBack = findViewById(R.id.btn_detail_back)
    }

    /**
     * Only male sessions open the gift dialog, which receives this activity as its listener.
     */
    override fun momentHeartSend(receiverId: Int, momentId: Int, position: Int) {
        val session = SessionManager(this)
        heartSendingPosition = position
        if (session.gender == "male") {
            GiftSendDialog(this,receiverId,momentId,position,this)
        }
    }

    override fun momentHeartSendDialog(receiverId: Int, momentId: Int, position: Int) {
        heartSendingPosition = position
        val session = SessionManager(this)
        if (session.gender == "male") {
            // Only male sessions can send, and only when the wallet holds at least giftAmount.
            // Otherwise the insufficient-coins dialog opens.
            if (session.userWallet >= giftAmount ) {
                // The result comes back to isSuccess as HEART_MOMENT_SEND.
                ApiManager(this,this).sendHeartUser(receiverId, giftAmount,momentId)
            } else {
                InsufficientCoins(this,2,Constant.GIFT_AMOUNT.toFloat())
            }
        }
    }
    /**
     * Stores the host's details so the GET_AUDI_JOIN_STATUS branch can build the live-screen
     * payload once the join succeeds.
     */
    override fun onBroadRedirection(firebaseModel: FirebaseUserModel) {
        channelName = firebaseModel.channaleName
        hostId = firebaseModel.getUid()
        hostPID = firebaseModel.pid
        hostImage = firebaseModel.profilePic
        callRate = firebaseModel.callRate
        hostName = firebaseModel.name
        broadCastID = firebaseModel.broadId

        ApiManager(this,this).audiJoinBroadFunction(broadCastID)
    }

    override fun onFollowUser(userId: Int) {
        ApiManager(this,this).followUser(userId,)
        cacheType = 0
    }

    override fun onLikeUnlikeMoment(momentId: Int) {
        ApiManager(this,this).likeUnlikeMoment(momentId,)
        cacheType = 0
    }

    override fun onCall(profileId: Int) {

        // The call doesn't start here; it waits for the asynchronous status read in
        // initFirebaseInstance.
        initFirebaseInstance(profileId)
    }


    override fun isError(errorCode: String?) {
        // Only the two moment-list codes clear isLoading, so a failed page fetch can be retried on
        // the next scroll; other errors are ignored.
        if (errorCode.toString().equals(Constant.GET_MOMENT_LIST.toString())){
            isLoading = false
        } else if (errorCode.toString().equals(Constant.GET_MOMENT_LIST_VIEW_PROFILE.toString())){
            isLoading = false
        }
    }

    override fun isSuccess(response: Any?, responseCode: Int) {
        if (responseCode == Constant.GET_MOMENT_LIST || responseCode == Constant.GET_MOMENT_LIST_VIEW_PROFILE ){
            // Destructuring takes the first component of MomentResponse. Its data is appended, the
            // adapter is told to redraw, and pageNumber moves to the following page.
            val (result) = response as MomentResponse
            result.data?.let { momentData!!.addAll(it) }
            vpDetailPager?.adapter?.notifyDataSetChanged()
            pageNumber += 1
            isLoading = false

        }  else if (responseCode == Constant.HEART_MOMENT_SEND){
            // need to change/increase the count
            val status = (response as VideoResponce).success
            if (status){
                SessionManager(this).saveIsHeartsGlobalByYou(true)
                // Marks the moment as hearted by this user and adds one to its total, for example
                // 4 becomes 5, before the visible page is redrawn.
                momentData!![heartSendingPosition].hearts_by_you_count = 1
                momentData!![heartSendingPosition].hearts_count = momentData!![heartSendingPosition].hearts_count + 1
                updateUiForGift()
            }

        } else if (responseCode == Constant.GET_AUDI_JOIN_STATUS) {
            val resModel: BroadjoinResponce = response as BroadjoinResponce
            if (resModel.getSuccess()) {
                // If closePartyPipIfOpen returns false, the live screen is not opened.
                if (!Utils.closePartyPipIfOpen(this)) return
                val hostListData = HostListData()
                // hostId, hostPID and callRate must be numeric strings, or the Long conversions
                // throw NumberFormatException.
                hostListData.id = hostId.toLong()
                hostListData.profileId = hostPID.toLong()
                hostListData.setName(hostName)
                hostListData.setProfileImage(hostImage)
                hostListData.setCallRate(callRate.toLong())

                val gson = Gson()
                val hostString = gson.toJson(hostListData)
                startActivity(Intent(this, ZegoNewLiveActivity::class.java)
                        .putExtra("userData", hostString).putExtra("inWhich","moment"))
            } else {
                Toast.makeText(this, "This broad has ended.", Toast.LENGTH_SHORT).show()
            }
        } else if (responseCode == Constant.GENERATE_CALL_Z) {
            val generateCallResponce = response as GenerateCallResponce
            val points: Int = generateCallResponce.result.points.totalPoint
            // Integer division gives whole seconds of affordable talk time, converted to
            // milliseconds. Example: 500 points at rate 60 gives 8, so 8000 ms, and AUTO_END_TIME
            // becomes 8000 - 2000 = 6000.
            var calc_duration: Int = points / callRate.toInt()
            calc_duration *= 1000
            val dif30Sec = 2000
            val startActivity = Intent(this, ZVideoChatActivity::class.java)
            startActivity.putExtra("TOKEN", generateCallResponce.result.data.senderChannelName.token.token)
            startActivity.putExtra("ID", hostPID)
            // The receiver id comes from the moment on screen, not from the Firebase status
            // record.
            startActivity.putExtra("UID", momentData!![currentSelectedPage].userId.toString())
            startActivity.putExtra("CALL_RATE", callRate)
            startActivity.putExtra("UNIQUE_ID", generateCallResponce.result.data.uniqueId)
            if (remGiftCard > 0) {
                // Free calls end after freeSeconds, converted to milliseconds, instead of after
                // the wallet-based duration.
                startActivity.putExtra("AUTO_END_TIME", (freeSeconds!!.toInt() * 1000).toFloat())
                startActivity.putExtra("is_free_call", "true")
            } else {
                startActivity.putExtra("AUTO_END_TIME", (calc_duration - dif30Sec).toFloat())

                startActivity.putExtra("is_free_call", "false")

            }
            startActivity.putExtra("receiver_name", hostName)
            startActivity.putExtra("converID", "convId")
            startActivity.putExtra("receiver_image", hostImage)
            startActivity(startActivity)


        } else if (responseCode == Constant.POST_MOMENT_LIKE_UNLIKE){

            cacheType = 0

        } else if (responseCode == Constant.POST_MOMENT_FOLLOW){

            cacheType = 0
        }

    }

    /**
     * Only the adapter's current view holder is redrawn; when it is null, the heart data is still
     * updated in momentData.
     */
    fun updateUiForGift() {
        Log.e("testing","testing activity :"+momentData!!.get(heartSendingPosition).hearts_count)
        val viewHolder = momentViewPagerAdapter.currentViewHolder
        if (viewHolder != null) {
            viewHolder.heartBtn
                .setBackgroundResource(R.drawable.heart_moment_selected)
            viewHolder.heartCount
                .setText(momentData!!.get(heartSendingPosition).hearts_count.toString())
            viewHolder.heartCount.setVisibility(View.VISIBLE)
        }

    }



    /**
     * Only "online", "pk" and "live" statuses (case-insensitive) go ahead. The user's pid, rate
     * and name are copied into the host fields that the GENERATE_CALL_Z branch reads later.
     * Offline and busy show a toast, and any other status does nothing.
     */
    fun startVideoCall() {
        if (userModel != null) {
            val userStatus: String? = userModel?.status
            if (!userStatus.isNullOrEmpty() && (
                        userStatus.equals("online", ignoreCase = true) ||
                                userStatus.equals("pk", ignoreCase = true)||
                                userStatus.equals("live", ignoreCase = true)
                        )
            ) {
                callType = "video"
                hostPID = userModel!!.pid
                callRate = userModel!!.callRate
                hostId = userModel!!.pid
                hostName = userModel!!.name
                hostImage = ""

                val session = SessionManager(this)
                // The wallet must cover at least one rate unit. Example: a wallet of 100 with rate
                // 60 sends the request, while a wallet of 50 opens the insufficient-coins dialog.
                if (session.userWallet >= callRate.toInt() ) {
                    remGiftCard = 0
                    ApiManager(this,this).generateCallRequestZ(hostPID.toInt(),
                            System.currentTimeMillis().toString(),
                            "0",
                            callRate.toFloat(), false, remGiftCard.toString())
                } else {
                    InsufficientCoins(this,2,callRate.toFloat())
                }


            } else if (userStatus.equals("offline", ignoreCase = true)) {
                showMessage(userModel?.name + " is Offline!")
            } else if (userStatus.equals("busy", ignoreCase = true)) {
                showMessage(userModel?.name + " is Busy!")
            }
        }
    }

    /**
     * Initialize Firebase instances
     */
    fun initFirebaseInstance(profileId: Int) {
        // Reads UserStatus/<profileId> from the database whose URL is in the fbdb string resource.
        val firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb))
        userDBRef =
            firebaseDatabase.getReference("UserStatus/$profileId")
        valueEventListener = userDBRef!!.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    if (snapshot.exists()) {
                        userModel = snapshot.getValue(FirebaseUserModel::class.java)
                        // The listener removes itself after the first existing snapshot, so each
                        // onCall starts at most one call. A missing record leaves the listener
                        // attached until data appears.
                        userDBRef?.let { it.removeEventListener(this) }
                        startVideoCall()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("FirebaseRealTimeDB Fail", error.toString() + "")
            }
        })
    }

    fun showMessage(msg:String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets isLoading before branching, and clears it only from isSuccess or isError. Every request
     * uses the first item's updatedAt, so momentData must hold at least one item.
     */
    private fun fetchMomentList (){
        isLoading = true
        when(fromWhichScreen){

            "mymoment" -> {
                // On "mymoment", tab 1 pages approved moments and any other tab pages pending
                // ones.
                if (callTab == 1){
                    ApiManager(this,this).fetchMomentTimeline(pageNumber,"approved",cacheType, momentData!![0].updatedAt)
                }else{
                    ApiManager(this,this).fetchMomentTimeline(pageNumber,"pending",cacheType, momentData!![0].updatedAt)
                }
            }

            "momentfeed" -> {
                // On "momentfeed", only tab 1 fetches, filtered by momentTypeRequest.
                if (callTab == 1){
                    ApiManager(this,this).fetchMomentListLatest(pageNumber,momentTypeRequest, momentData!![0].updatedAt)
                }
            }

            "momentcomment" -> {
            }
            "viewprofile" -> {
                // On "viewprofile", more moments are paged for the user who owns the first item.
                ApiManager(this, this).fetchMomentViewProfile(
                    pageNumber,
                    momentData!![0].userId.toString(),
                    cacheType,
                    momentData!![0].updatedAt
                )
            }
        }
    }
}
