package com.mivario.chat.activity.live;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Screen for watching live broadcasts. It holds the host list passed in from the caller, the
 * current host's data and the state for chat, gifts, entry animations, co-host and PK views.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener,
        UserEntryListener, GiftAniListner, CoHostUserListener,
        CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener,
        GameDialogListener,
        LuckyCoinListner,
        PermissionListener,
        View.OnTouchListener,
        LiveUserChatListener,
        NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        LuckyNumberDialog.LuckyNumberGameListener,
        TextView.OnEditorActionListener,
        ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2,
        BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {


    /**
     * Starts at 1. The "home" path overwrites it with the "currentPage" extra, which also defaults
     * to 1.
     */
    int currentPage = 1;
    List<LiveHostBroadData.Data> liveUserList = new ArrayList<>();
    private String hostId;
    private String hostName;
    String inWhichAct;
    private LiveHostBroadData.Data userData;
    private String channelName = "";
    private String startTimeStamp = "";
    private boolean inCallProcess = false;
    private boolean joined = false;
    /**
     * Entry animations that arrive while one is playing wait here. The player's endAction takes
     * them from the front, first in, first out.
     */
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    /**
     * True while an entry animation is on screen. endAction clears it only once the queue is
     * empty.
     */
    private boolean isAnimationPlaying = false;
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    private ArrayList<com.mivario.chat.response.gift.Gift> giftArrayList = new ArrayList<>();

    private ImageView img_inbroadcallImage, accept_call, decline_call;
    private TextView tv_inbroadUserName, tv_showallAudiCont;
    private RelativeLayout rl_broadCallRequestArea;
    private boolean isLuckyFirstTime = true;
    private boolean coHostInvite = false;
    private final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;
    boolean isRoomDisconnect = false;
    private String tempChannel = "";
    private boolean canExitBroad = false;
    private boolean isChatFirstTime = true;
    private int newMessageCount = 0;
    private boolean isUserCount = false;
    private final List<LiveRealtimeChatModel> realtimeChatList = new ArrayList<>();
    private List<String> multipleLoginData = new ArrayList<>();
    private List<String> blockedUserModelList = new ArrayList<>();
    public boolean ISPKVIEWING = false;
    public boolean ISZEGOPKVIEWING = false;
    public boolean isliveavailable = false;
    public boolean isBusyReceived = false;

    private String serverTime = "";
    ExpressObject expressObject;

    private long lastLeftCoins = 0L;
    private long lastRightCoins = 0L;
    private String pkEndString = "";
    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;
    private int overPowerWidth = 0;


    public boolean isOffline = false;
    public Handler subCoHostHandler = new Handler();
    public int CALL_CUT_TIMING = 20, coHostTimer = 0;
    private List<PKGiftedUserModel> pkGiftedHostList = new ArrayList<>(), pkGiftRemoteList = new ArrayList<>();

    private HashMap<String, Object> pkGiftedUserModelList = new HashMap<>(), pkRemoteGiftedUserModelList = new HashMap<>();

    private boolean onStopCalled = false;
    private boolean upScroll = true;
    final float thresholdOffset = 0.5F;

    private EntryAnimationViewModel viewModel;
    private HashMap<String, TopUserModel> topUserListModelHashMap = new HashMap<>();
    private List<TopUserModel> topUserList = new ArrayList<>();
    private boolean isFirstTime = true;
    private Boolean isKeyBoardOpen = false;
    private boolean coHostEmpty = true;
    private int lastSelectedPage = -1, channelUserCount;
    private boolean isLoggedIn = false;
    public boolean IS_MUTED = false;
    private String groupIdSet = "";
    String streamId = "";


    boolean isToastShown = true;
    boolean isSwitchRoom = false;
    String listType = "";
    int loadIndexPos = 0;


    private boolean isUserEnter = false;
    private boolean isLiveWatch = true;
    private boolean isLuckyNotifyListenerCalled = false;
    String msgIDtemp = "";

    /**
     * Receives app events. The "username" extra holds the event name, and each branch below
     * compares it exactly.
     */
    public BroadcastReceiver myBroadCallRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("username");
            intent.getStringExtra("senderid");
            if (type.equals("userSendGift")) {
                String giftId = intent.getStringExtra("giftId");
                String giftAmount = intent.getStringExtra("giftAmount");
                String giftUrl = intent.getStringExtra("giftUrl");
                ApiManager apiManager = new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this);
                // hostId, giftId and giftAmount must be decimal integer strings, because
                // Integer.parseInt throws NumberFormatException otherwise. The trailing 1 is
                // passed to the request as it stands.
                SendGiftRequest request = new SendGiftRequest(Integer.parseInt(hostId), channelName,
                        Integer.parseInt(giftId), Integer.parseInt(giftAmount), startTimeStamp,
                        String.valueOf(System.currentTimeMillis()), 1);
                apiManager.sendUserGift(request);
                org.json.JSONObject giftMessage = new org.json.JSONObject();
                try {
                    giftMessage.put("sender_id", giftUrl);
                    giftMessage.put("action_type", "gift_send_from_user_from_app_new");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                giftMessage.toString();
            }
            if (type.equals("stopbroad")) {
                String message = intent.getStringExtra("message");
                // The session is marked "logout" before the channel is left, so the stored
                // broadcast status is already updated by the time leaveChannel runs.
                new SessionManager(ZegoNewLiveActivity.this).setBroadStatus("logout");
                Toast.makeText(ZegoNewLiveActivity.this, message, Toast.LENGTH_SHORT).show();
                leaveChannel(true);
            }
            // Adds one audience entry built from the extras. sender_id is parsed as an int for
            // both the entry id and the profile id.
            if (type.equals("newuserjoin")) {
                Log.e("username", type);
                Log.e("sender_id", intent.getStringExtra("sender_id"));
                Log.e("user_name", intent.getStringExtra("user_name"));
                Log.e("profile_image", intent.getStringExtra("profile_image"));
                BroadcastAudiResultData audienceData = new BroadcastAudiResultData();
                audienceData.setId(Integer.parseInt(intent.getStringExtra("sender_id")));
                BroadcastAudiResultUserID audienceUser = new BroadcastAudiResultUserID();
                audienceUser.setProfileId(Integer.parseInt(intent.getStringExtra("sender_id")));
                audienceUser.setName(intent.getStringExtra("user_name"));
                ArrayList<BroadcastAudiResultProfileImages> profileImages = new ArrayList<>();
                BroadcastAudiResultProfileImages profileImage = new BroadcastAudiResultProfileImages();
                profileImage.setImageName(intent.getStringExtra("profile_image")
                        + "?x-oss-process=image/resize,m_lfit,w_200,h_500/quality,q_100");
                // The list is attached before the image is added. The user model keeps the same
                // list reference, so the later add is still visible through it.
                audienceUser.setProfileImages(profileImages);
                profileImages.add(profileImage);
                audienceData.setUserId(audienceUser);
                broadCastAudienceDataArrayList.add(audienceData);
                broadcastShowAllAdapter.notifyDataSetChanged();
                // The audience count label changes only when the signed-in user is not the host.
                // It shows channelUserCount, not the size of the local audience list.
                if (!hostId.equals(new SessionManager(ZegoNewLiveActivity.this).getUserId())) {
                    tv_showallAudiCont.setText("Audiences " + channelUserCount);
                }
                // Returns early so the call-request check below is skipped for join events.
                return;
            }
            // Shows the incoming call banner with the caller's name and image.
            if (type.equals("00##00")) {
                intent.getStringExtra("token");
                intent.getStringExtra("UNIQUE_ID");
                intent.getStringExtra("userId");
                intent.getStringExtra("caller_name");
                intent.getStringExtra("convId");
                intent.getStringExtra("caller_image");
                rl_broadCallRequestArea.setVisibility(View.VISIBLE);
                tv_inbroadUserName.setText(intent.getStringExtra("caller_name"));
                // Accepting only resets the joined and inCallProcess flags. Declining only hides
                // the banner.
                accept_call.setOnClickListener(view -> {
                    joined = false;
                    inCallProcess = false;
                });
                decline_call.setOnClickListener(view -> rl_broadCallRequestArea.setVisibility(View.GONE));
                // The image is decoded at 100x100 and falls back to fake_user_icon if loading
                // fails. DiskCacheStrategy.ALL caches both the source and the resized result.
                Glide.with(ZegoNewLiveActivity.this)
                        .load(intent.getStringExtra("caller_image"))
                        .error(R.drawable.fake_user_icon)
                        .override(100, 100)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(img_inbroadcallImage);
                // The old timer is cancelled before a new one starts, so a repeated request
                // restarts the countdown instead of running two timers.
                cancelTimer();
                startTimer();
            }
        }
    };

    CountDownTimer cTimer = null;
    private int xy = 0;
    String msgIDSendtemp = "";
    String apiToken = "";
    String apiID = "";
    String apiUID = "";
    String apiUNIQUEID = "";
    /**
     * Volatile so a write from one thread is seen by reads on other threads.
     */
    private volatile int audiListFetch = 0;
    private String tempGroupIdCheck = "00";
    Activity activity = this;

    private List<TopUserModel> ListofAudienceLive = new ArrayList<>();
    LuckyNumberDialog luckyNumberDialog = new LuckyNumberDialog();


    private String remotePKHostProfileId = "", remotePKHostUId = "";
    String resulthostCoins = "0";
    String resultremoteHostCoins = "0";

    private boolean inPunishmentTimer = false;
    float tryHostCallRate = 0.0F;

    private List<com.mivario.chat.nGiftSec.model.Gift> giftList = new ArrayList<>();

    private List<PartyModel> selectedUserLists = new ArrayList<>();
    private String giftCount = "0";

    private IPlayerAction playerAction = new IPlayerAction() {
        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
            Log.i("ZegoNewLiveActivity",
                    "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
        }

        @Override
        public void startAction() {
            Log.i("ZegoNewLiveActivity", "call startAction()");
        }

        @Override
        public void endAction() {
            Log.i("ZegoNewLiveActivity", "call endAction");
            // play the next queued entry animation, if any
            if (!storeAnimationList.isEmpty()) {
                // The flag is set before playback starts, so an entry that arrives meanwhile gets
                // queued instead of played over this one.
                isAnimationPlaying = true;
                playAnimationUserEntry(storeAnimationList.get(0));
                // The head is removed only after its playback has been started.
                storeAnimationList.remove(0);
            } else {
                isAnimationPlaying = false;
            }
        }
    };

    private IMonitor monitor = (state, playType, what, extra, errorInfo) -> Log.i("ZegoNewLiveActivity",
            "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");

    boolean isSame = false;
    long membercount = 0L;
    String status = "";
    public String previousLiveStatus = "";
    private long startCurrentTime = 0L;
    private long endCurrentTime = 0L;
    private long delayPKTime = 0L;
    boolean isBelow15 = false;

    private boolean isPKTimerStart = false;


    /**
     * Only the three TRIM_MEMORY_RUNNING_* levels clear the cache, while the app is still in the
     * foreground. UI-hidden and background levels are just logged.
     */
    @Override
    public void onTrimMemory(int level) {
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_CRITICAL:
                Log.e("onTrimMemory==>", "---2---");
                deleteCache(this.getApplicationContext());
                break;
            case TRIM_MEMORY_UI_HIDDEN:
                Log.e("onTrimMemory==>", "---1---");
                break;
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:
                Log.e("onTrimMemory==>", "---3---");
                break;
            default:
                break;
        }
    }

    /**
     * Override functions
     */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is hidden before the layout is set. SOFT_INPUT_ADJUST_RESIZE lets the
        // window shrink when the keyboard opens, so the input stays visible.
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_zego_new_live);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        expressObject = new ExpressObject();
        Bundle bundle = getIntent().getExtras();
        // The SDK is set up before the extras are read, so it already exists when the "else"
        // branch joins the IM group.
        initZEGOSDK();
        if (bundle != null) {
            String userListData = bundle.getString("userListData");
            try {
                groupIdSet = bundle.getString("group_Id");
                Log.e("GroupIdIsBroad", "" + groupIdSet);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            List<LiveHostBroadData.Data> getUserList = new Gson().fromJson(userListData, new TypeToken<List<LiveHostBroadData.Data>>() {
            }.getType());
            String dataModel = bundle.getString("userData");
            inWhichAct = bundle.getString("inWhich");
            // The "inWhich" extra decides how the list is filled. "home" takes the whole list from
            // "userListData", and any other value shows only the single host from "userData".
            if (inWhichAct.equalsIgnoreCase("home")) {
                currentPage = bundle.getInt("currentPage", 1);
                listType = bundle.getString("listType");
                userData = new Gson().fromJson(dataModel, LiveHostBroadData.Data.class);
                liveUserList.addAll(getUserList);
                // Finds the passed host in the list by profile_id so the pager can open on it. If
                // there is no match, loadIndexPos stays 0. Example: if the host is the third
                // entry, loadIndexPos becomes 2.
                for (LiveHostBroadData.Data model : getUserList) {
                    if (userData.getProfile_id().equals(model.getProfile_id())) {
                        loadIndexPos = getUserList.indexOf(model);
                        break;
                    }
                }
            } else {
                // Only this branch joins the IM group here, using the "group_Id" extra.
                Log.e("joinGroup1Val", "1 " + groupIdSet);
                joinIMgroup(groupIdSet);
                userData = new Gson().fromJson(dataModel, LiveHostBroadData.Data.class);
                // The list has exactly one entry here, the passed host, at index 0.
                liveUserList.add(0, userData);
                loadIndexPos = 0;
            }

            // The view model is created only when extras are present.
            viewModel = new ViewModelProvider(this).get(EntryAnimationViewModel.class);
        }
        // Runs last so the views see liveUserList, userData and loadIndexPos already set from the
        // extras.
        initView();
    }

}
