/*
 * Runs a one-to-one random video call on the ZEGO Express engine. After reading the static call
 * parameters from the intent, it logs into a room named from unique_id, publishes the camera
 * through a beauty-filter processing handler and plays the peer's stream. The two sides exchange
 * JSON custom commands keyed by action_type to carry chat, gifts, video pause and resume, end-call
 * and "auto_end" talk-time budgets. Timing runs on handlers: a 5-second wait ends an unanswered
 * call, and once the peer appears a talk-time runnable ends the call after AUTO_END_TIME, which
 * free-card use or a gift purchase recomputes. Every end path goes through endCall, which posts
 * end records to the server and then finishes or waits for the END_CALL reply in isSuccess.
 */
package com.mivario.chat.zegocall;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.process.VideoFilterByProcess2;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Interfaces.RandomDialogActionListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.LiveCallBottomSheet;
import com.mivario.chat.activity.party.listener.LiveCallCameraListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.body.CallRecordBodyRandom;
import com.mivario.chat.broadchat.adapter.MessageAdapter;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.broadchat.utils.Constant;
import com.mivario.chat.chatAdapter.MessageAdapterVDO;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.dialog.CustomDialogRandom;
import com.mivario.chat.dialog.InsufficientCoinsMyaccount;
import com.mivario.chat.dialog.WaitingForConnect;
import com.mivario.chat.dialog.WinDialog;
import com.mivario.chat.helper.ItemClickSupport;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.model.MessageBeanChat;
import com.mivario.chat.model.Messages;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.response.EndCallData.EndCallData;
import com.mivario.chat.response.HostCheckUser.HostCheckUserResponse;
import com.mivario.chat.response.Misscall.RequestMissCall;
import com.mivario.chat.response.Misscall.ResultMissCall;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.response.message.Message_;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiClientChat;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.socketmodel.SocketCallOperation;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.PlayAudioManager;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.squareup.picasso.Picasso;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback target for face-tracking status, ApiManager results, the gift bottom sheet,
 * the camera bottom sheet and the close-confirmation dialog, so most user and network events come
 * back into this activity's own methods.
 */
public class ZVideoChatActivity_Random extends AppCompatActivity implements
        FURenderer.OnTrackingStatusChangedListener, ApiResponseInterface,
        LuckyCoinListner, GiftAniListner, BottomSheetDialog.onCancelListenerDialog, LiveCallCameraListener, RandomDialogActionListener {
    private static final String TAG = ZVideoChatActivity_Random.class.getSimpleName();
    /**
     * Request code passed to every permission request; onRequestPermissionsResult only checks
     * results that carry this code.
     */
    private static final int PERMISSION_REQ_ID = 22;
    /**
     * Permission set for API levels below 33. It includes external storage, and
     * onRequestPermissionsResult reads three grant results to match it.
     */
    private static final String[] REQUESTED_PERMISSIONS =
            {Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Permission set for API 33 and above, which drops the storage permission and leaves two
     * entries.
     */
    private static final String[] REQUESTED_PERMISSIONS_T_OS =
            {Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA};
    ImageView ivMic;
    Chronometer chronometer;
    /**
     * These call parameters are static, so they outlive the activity instance. getIntentData fills
     * them only while unique_id is empty, and onDestroy clears unique_id so the next call reads
     * fresh extras.
     */
    private static String token;
    private static String call_unique_id;
    private static String unique_id = "";
    private static String reciverId;
    private static String sender_uid;
    /**
     * Holds the string "true" or "false" from the intent; every check compares it with equals
     * rather than parsing it to a boolean.
     */
    private static String isFreeCall = "false";
    /**
     * Set inside onRoomUserUpdate: true on the side that has a UID extra and sends the auto_end
     * budget, false on the other side.
     */
    public static Boolean isHost;
    public static Boolean isClickValue = false;
    /**
     * AUTO_END_TIME is the delay in ms before the talk-time runnable ends the call.
     * AUTO_END_TIME_NEW is the total talk time since the call started, which is sent to the server
     * divided by 1000, so in seconds.
     */
    long AUTO_END_TIME_NEW;
    long AUTO_END_TIME;
    /**
     * Free-card counters. currentCard is incremented by cardContinue, totalCardCount comes from
     * the session when the call connects, and usedCard is set to currentCard + 1 just before the
     * end record is posted.
     */
    int currentCard = 0;
    int totalCardCount = 1;
    int usedCard = 0;
    /**
     * Six-second countdown shown beside the free-card dialog; cancelTimer stops it when the user
     * answers.
     */
    CountDownTimer cTimer = null;
    /**
     * Coins per second. getIntentData divides the per-minute CALL_RATE extra by 60, so "30"
     * becomes 0.5, which is also the default.
     */
    float call_rate = (float) 0.5;
    ExpressObject expressObject;
    TextureView txv_remoteview;
    TextureView txv_localview;
    private ImageView mSwitchCameraBtn;
    private ImageView mCallBtn;
    private ImageView mMuteBtn;
    /**
     * Microphone toggle state; true means the mic is muted through enableMic(true).
     */
    private boolean isMuteSet;
    String newParem;
    private ImageView img_remote, img_videoPause;
    private TextView tv_videopaused;
    public LiveCallBottomSheet liveCallBottomSheet;

    /**
     * Becomes true when the peer is detected. It stops onRoomUserUpdate from re-running its start
     * logic, and it decides whether engine teardown happens in onStop (still waiting) or in
     * onDestroy (connected).
     */
    private boolean incall;

    /**
     * Null until the call connects; endCall uses null to mean "never connected" and finishes
     * without posting any records.
     */
    Date callStartTime;
    String callerId;
    private static String UID;
    private RecyclerView messagesView;
    private MessageAdapterVDO mMessageAdapter;
    /**
     * Words loaded from a string-array resource; elasticSearch masks them with asterisks in
     * outgoing chat text.
     */
    private List<String> searchWordList;
    private MessageAdapter adapter;

    private String inputSentence, giftUrl;

    private int percentage;
    private int giftAmountNew;
    private int giftCountNew;
    private int giftType;
    private String giftSoundUrl;
    View viewLocal;
    private ArrayList<Message_> message_arrayList = new ArrayList<>();

    private DatabaseHandler dbHandler;
    private String startLong;

    private String giftLong;
    private int fPosition;
    private NetworkCheck networkCheck;
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView rv_gift;
    private GiftAdapter giftAdapter;

    private String reciverName = "";
    private String user_name = "";
    private String reciverProfilePic = "";
    private String converID = "";
    private String startTimeStamp = "";
    private String currentUserId;
    private String currentUserName;
    String userid, gender;
    boolean RatingDialog = false;
    /**
     * handler carries both the 5-second connect timeout and the free-card dialog dismissal,
     * talkTimeHandler carries the auto-end runnable, and giftRequestDismissHandler hides gift
     * banners. Because removeCallbacksAndMessages(null) clears a whole handler, each handler keeps
     * its tasks separate from the others.
     */
    Handler handler, talkTimeHandler, giftRequestDismissHandler;
    private GiftControlLayout giftControlLayout;

    private ArrayList<com.mivario.chat.response.N_Gift.Gift> giftArrayList = new ArrayList<>();
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private Gift selectedGiftsTemp;
    /**
     * Stays true for the first 30 seconds after setup; for non-male users showDialogClose passes
     * it to the close dialog.
     */
    private Boolean isAskToQuitHost = true;
    WaitingForConnect waitingForConnect;
    CustomDialogRandom customDialogRandom;
    ApiManager apiManager;
    DatabaseReference rootRef;
    boolean notify = false;
    /**
     * Millisecond timestamps used to measure how long each free-card segment and each gap between
     * gifts lasted. totalTime is the 15000 ms length of the face countdown, and timeLeft mirrors
     * its last tick in seconds.
     */
    long startCardTimeStamp, sendGiftTimeStamp, startGiftTimeStamp, differenceGiftTimeStamp, totalTime = 15000, timeLeft, cardContinueTimeStamp, differenceCardTimeStamp;
    /**
     * Running total of talk time already used, in ms, summed across card continues and gift
     * recalculations. Each new budget subtracts it so that time is not granted twice.
     */
    long totalDifferenceTimeStamp = 0;
    /**
     * Peer id taken from the host-check response; the follow button uses it when no SENDER_UID
     * extra was given.
     */
    int uniUserId;

    protected FURenderer mFURenderer;
    private ViewStub mBottomViewStub; // 可隐藏的底部布局
    private boolean mMuted;

    private VideoGiftView videoGiftView;

    private boolean mCallEnd;
    /**
     * Set when an end was requested. onNetworkModeChanged reads it to retry endCall once the
     * network is back.
     */
    private boolean callEndCheck;

    SVGAImageView onGoingGiftsvga;

    LottieAnimationView onGoingGiftLottie;


    /**
     * Shared publisher config; its roomID is set just before startPublishingStream in both role
     * branches.
     */
    ZegoPublisherConfig zegoMultiConfig = new ZegoPublisherConfig();
    String streamIdHost = "", streamIdUser = "";
    private BeautyControlView mBeautyControlView;
    IZegoCustomVideoProcessHandler videoFilterByProcess;
    private ZegoVideoBufferType videoBufferType;

    private boolean stateSingleMode = true;

    /**
     * True while the local camera is disabled from the bottom sheet; switchViews reads it to
     * choose which pause overlays to show.
     */
    boolean isStateDisabled;

    CountDownTimer broadPauseTimer;
    ArrayList<EndCallData> list = new ArrayList<>();

    /**
     * pushAndGetP2PCall assigns both names the same value, so both roles join one room whose name
     * ends in unique_id.
     */
    private String channelNameUser = "";
    private String channelNameHost = "";
    private String contactId = "";
    /**
     * Sender display name with spaces replaced by underscores. sendMessage sets it, and auto_end
     * commands send it as rec_name.
     */
    private String selfName = "";
    private String firebaseOnlineStatus = "", firebaseFCMToken = "";
    private List<MessageBean> messageBeanList = new ArrayList<>();
    private List<MessageBean> chatMessageList = new ArrayList<>();
    private boolean passMessage = false;
    private boolean loading = true;
    ImageView partyMenuBtn;
    RelativeLayout rlAudio, rlChat, rlGift, rlClose, rl_pauseVideo, rl_remote;
    RelativeLayout frameLayoutRemote;
    CardView frameLayoutLocal;
    Boolean isLocal = true;

    /**
     * Keeps the screen on, sets FLAG_SECURE so the window's contents cannot be captured in
     * screenshots, and draws a transparent status bar behind a full-screen layout so the video
     * fills the display.
     */
    protected void hideStatusBar(Window w) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Clears any event handler and room logins left in the engine before setting up, so callbacks
     * from an earlier call cannot reach this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        hideStatusBar(w);

        setContentView(R.layout.activity_zvideo_chat);

        expressObject = new ExpressObject();
        expressObject.setEventHandlerToNull();

        expressObject.logoutAllRooms();
        initializeStart();

    }

    /**
     * The order matters. initUI binds views, then getIntentData reads the static parameters and
     * sets the name and picture views, and the delayed block starts the engine only after the
     * renderer, texture views and beauty panel exist. waitingForConnect is built after
     * getIntentData so it has the receiver's name and picture.
     */
    private void initializeStart() {

        networkCheck = new NetworkCheck();
        // Initialize the search word list
        searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
        gender = new SessionManager(this).getUserDetails().get("gender");
        // Start time in whole seconds since the epoch, as a string.
        startLong = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        apiManager = new ApiManager(this, this);
        initUI();
        getIntentData();
        // Waits one second before running initControls, which binds the texture views, and initFU,
        // which builds mFURenderer. pushAndGetP2PCall needs both: it hands the views to the
        // canvases and the renderer to the video processing handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FURenderer.initFURenderer(getApplicationContext());
                initControls();
                initFU();
                pushAndGetP2PCall();
            }
        }, 1000);
        waitingForConnect = new WaitingForConnect(ZVideoChatActivity_Random.this, reciverProfilePic, reciverName);

        handler = new Handler();
        talkTimeHandler = new Handler();
        giftRequestDismissHandler = new Handler();
        // Connect timeout. If neither onRoomUserUpdate nor a start_call command clears handler
        // within 5 seconds, this dismisses the wait dialog, reports a missed video call and ends.
        // The engine starts at about 1 s, so the peer has roughly 4 s after login to appear.
        handler.postDelayed(() -> {
            try {
                if (waitingForConnect != null) {
                    waitingForConnect.dismiss();
                }
            } catch (Exception e) {

            }
            try {
                // Missed-call record with an empty conversation id. It is parsed from the session
                // user id and the receiver id, and a non-numeric id throws into the empty catch,
                // which skips the report.
                RequestMissCall requestMissCall = new RequestMissCall(
                        Long.parseLong(new SessionManager(getApplicationContext()).getUserId()),
                        Integer.parseInt(reciverId),
                        "",
                        "missedvideocall");
                ApiInterface apiInterface;
                apiInterface = ApiClientChat.getClient().create(ApiInterface.class);
                Call<ResultMissCall> call = apiInterface.sendMissCallData(requestMissCall);
                // The request is only sent when the network check passes; the response and failure
                // callbacks are both ignored.
                if (networkCheck.isNetworkAvailable(getApplicationContext())) {
                    call.enqueue(new Callback<ResultMissCall>() {
                        @Override
                        public void onResponse(Call<ResultMissCall> call, Response<ResultMissCall> response) {
                        }

                        @Override
                        public void onFailure(Call<ResultMissCall> call, Throwable t) {

                        }
                    });
                }
            } catch (Exception e) {

            }
            // At this point callStartTime is still null, so endCall clears talkTimeHandler and
            // finishes without posting end records.
            Toast.makeText(this, "User is Connected to Other Host", Toast.LENGTH_LONG).show();
            endCall();
        }, 5000);

        // Each checkSelfPermission call asks for the whole permission set when its permission is
        // missing. && stops at the first missing permission, so at most one request dialog
        // appears, and the user's answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission(REQUESTED_PERMISSIONS_T_OS[0], PERMISSION_REQ_ID) &&
                    checkSelfPermission(REQUESTED_PERMISSIONS_T_OS[1], PERMISSION_REQ_ID)) {

            }
        } else {
            if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                    checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID) &&
                    checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)) {

            }
        }
        // Fetches the wallet balance; isSuccess writes it to tv_coinchat under WALLET_AMOUNT2, and
        // the gift-grid balance check reads that text.
        new ApiManager(this, this).getWalletAmount2();
        loadLoader();
        liveCallBottomSheet = new LiveCallBottomSheet();
        // Lets another component finish this activity with a broadcast whose action extra is
        // "end". onDestroy unregisters it.
        registerReceiver(myReceiver, new IntentFilter("FBR-ENDTHIS"));
        setupData();

        // Loads the peer's follow state. With a SENDER_UID it loads the profile, otherwise it runs
        // the host check on reciverId; isSuccess then shows or hides the follow icon.
        if (sender_uid != null) {
            apiManager.getProfileData(String.valueOf(sender_uid), "");
        } else {
            apiManager.checkUserProfileHost(reciverId);
        }
        ((ImageView) findViewById(R.id.img_addinbroad)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sender_uid != null) {
                    apiManager.getFollow(Integer.parseInt(sender_uid));
                } else {
                    apiManager.getFollow(uniUserId);
                }
                ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.GONE);
            }
        });
        updateFstatus();
        ((ImageView) findViewById(R.id.btn_muteControl)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMic = findViewById(R.id.btn_muteControl);
                isMuteSet = !isMuteSet;
                if (!isMuteSet) {
                    ivMic.setImageResource(R.drawable.mic_on_in_party);
                    enableMic(false);
                    Log.e("MutorNotInfo2", " " + String.valueOf(isMuteSet));
                } else {
                    ivMic.setImageResource(R.drawable.mic_off_in_party);
                    Log.e("MutorNotInfo3", " " + String.valueOf(isMuteSet));
                    enableMic(true);
                }
            }
        });
        // initTimerBroad has to run before startTimerBroad, because startTimerBroad calls start on
        // broadPauseTimer without a null check.
        initTimerBroad();
        // Non-male users start the face countdown at once; face tracking cancels or restarts it
        // later through onTrackingStatusChanged.
        if (!gender.equals("male")) {
            startTimerBroad();
        }

        // After 30 seconds the close dialog for non-male users is built with askToQuitHost false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isAskToQuitHost = false;
            }
        }, 30000);
    }

    /**
     * Passing true mutes the microphone and false unmutes it, since the argument goes straight to
     * muteMicrophone.
     */
    public void enableMic(boolean type) {
        Log.e("checkismicmute", " " + type);
        ZegoExpressEngine.getEngine().muteMicrophone(type);

    }

    /**
     * Binds the call-screen views and the chat list. It is called on the main thread from
     * onCreate, so runOnUiThread runs the body at once and the fields are set before setupData
     * returns.
     */
    private void setupData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameLayoutRemote = findViewById(R.id.remote_video_view_container);
                frameLayoutLocal = findViewById(R.id.local_video_view_container);
                rlAudio = findViewById(R.id.rlAudio);
                rlChat = findViewById(R.id.rl_chat);
                rlGift = findViewById(R.id.rl_giftin);
                rlClose = findViewById(R.id.rl_close);
                partyMenuBtn = findViewById(R.id.partyMenuBtn);
                onGoingGiftLottie = findViewById(R.id.onGoingGiftLottie);
                onGoingGiftsvga = findViewById(R.id.onGoingGiftsvga);
                giftControlLayout = findViewById(R.id.giftControlLayout);
                // Appends the cached gift list from the session to the list that the gift bottom
                // sheet receives.
                giftResultArrayList.addAll(new SessionManager(getApplicationContext()).getGiftUserData());
                stateSingleMode = true;

                if (stateSingleMode) {

                    // Reuses a message list cached under the channel name if one exists, so
                    // earlier chat lines show again; otherwise it starts empty.
                    MessageListBean messageListBean = Constant.getExistMesageListBean(channelNameUser);
                    if (messageListBean == null) {
                        messageBeanList = new ArrayList<>();
                    } else {
                        messageBeanList = messageListBean.getMessageBeanList();
                    }
                } else {
                    messageBeanList = new ArrayList<>();
                }

                messagesView = (RecyclerView) findViewById(R.id.lv_allmessages);
                // The adapter holds a reference to messageBeanList, so later add calls on that
                // list appear after the adapter is notified.
                adapter = new MessageAdapter(ZVideoChatActivity_Random.this, messageBeanList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ZVideoChatActivity_Random.this);
                messagesView.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                messagesView.setAdapter(adapter);

            }
        });
    }

    boolean isLocalClicked, isMuteFromRemote;

    /**
     * Any touch the views do not consume hides the beauty panel with its animation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBeautyControlView != null && mBeautyControlView.isShown()) {
            mBeautyControlView.hideBottomLayoutAnimator();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Marks the end as requested so a network reconnect can retry, then hands the current time to
     * getCallDuration.
     */
    private void endCall() {
        callEndCheck = true;
        getCallDuration(Calendar.getInstance().getTime());
    }

    /**
     * Splits the elapsed time into hours, minutes and seconds to choose the end-record variant.
     * For example, 45000 ms gives hour 0, min 0 and sec 45, which takes the first branch. 75000 ms
     * gives min 1 and sec 15, and 500 ms gives sec 0; both take the else branch.
     */
    void getCallDuration(Date callEndTime) {
        if (callStartTime != null) {
            long duration = callEndTime.getTime() - callStartTime.getTime();
            int hour = (int) (duration / (60 * 60 * 1000));
            int min = (int) (duration / (60 * 1000)) % 60;

            int sec = (int) (duration - (hour * (60 * 60 * 1000) + min * (60 * 1000))) / 1000;
            // Calls between 2 and 59 seconds long send the record that also carries the session's
            // temporary wallet and redeemable-point values. Other lengths send the shorter record.
            if (min < 1 && sec > 1 && sec < 60) {
                Log.e("getCallDuration===>", "if statement==");
                if (isFreeCall.equals("true")) {
                    // For free calls the card in use is counted, so a call that never continued
                    // reports usedCard 1.
                    usedCard = currentCard + 1;
                }
                // Only the male side posts the end record. When the server replies, isSuccess
                // handles END_CALL by stopping the chronometer and finishing.
                if (gender.equals("male")) {
                    apiManager.endCallRecordRandom(new CallRecordBodyRandom("1122",
                            unique_id, Boolean.parseBoolean(isFreeCall), new CallRecordBodyRandom.Duration("", String.valueOf(System.currentTimeMillis())),
                            String.valueOf(new SessionManager(getApplicationContext()).getUserWalletTemp()),
                            String.valueOf(new SessionManager(getApplicationContext()).getUserRedemablePointsTemp()), AUTO_END_TIME_NEW / 1000, usedCard));
                }
                // The side with a UID extra also posts the call-history entry through endAllApi.
                if (UID != null) {
                    endAllApi();
                }
            } else {
                Log.e("getCallDuration===>", "else statement==");
                if (isFreeCall.equals("true")) {
                    usedCard = currentCard + 1;
                }
                if (gender.equals("male")) {
                    apiManager.endCallRecordRandom(new CallRecordBodyRandom("3344",
                            unique_id, Boolean.valueOf(Boolean.parseBoolean(isFreeCall)), new CallRecordBodyRandom.Duration("", String.valueOf(System.currentTimeMillis())),
                            AUTO_END_TIME_NEW / 1000, usedCard));
                }

                if (UID != null) {
                    endAllApi();
                }
            }

        } else {
            // The call never connected, so any pending auto-end is dropped and the activity
            // finishes straight away.
            if (talkTimeHandler != null) {
                talkTimeHandler.removeCallbacksAndMessages(null);
            }
            finish();
        }
    }

    /**
     * Posts a "videocall" history entry whose duration is the chronometer's displayed text, for
     * example "01:23", together with the conversation id. It also creates a SocketCallOperation
     * for the two user ids.
     */
    private void endAllApi() {
        String time = chronometer.getText().toString();
        RequestMissCall requestMissCall;
        ApiInterface apiInterface;

        requestMissCall = new RequestMissCall(Long.parseLong(new SessionManager(getApplicationContext()).getUserId()), Integer.parseInt(reciverId), converID, "videocall", time, 0, "00000000000");

        apiInterface = ApiClientChat.getClient().create(ApiInterface.class);
        new SocketCallOperation(new SessionManager(getApplicationContext()).getUserId(), reciverId);
        Call<ResultMissCall> call = apiInterface.sendMissCallData(requestMissCall);
        if (networkCheck.isNetworkAvailable(getApplicationContext())) {
            call.enqueue(new Callback<ResultMissCall>() {
                @Override
                public void onResponse(Call<ResultMissCall> call, Response<ResultMissCall> response) {
                }

                @Override
                public void onFailure(Call<ResultMissCall> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Shows the animated loader in the gift panel until the gift list response hides it.
     */
    private void loadLoader() {
        Glide.with(getApplicationContext()).load(R.drawable.loader).into((ImageView) findViewById(R.id.img_giftloader));
    }

    /**
     * Returns true when the permission is already granted. Otherwise it requests the full
     * permission set for this API level and returns false; the user's answer arrives later through
     * onRequestPermissionsResult.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS_T_OS, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            }
            return false;
        }

        return true;
    }


    /**
     * Finishes with a toast if any of the first three grants is denied. When fewer than three
     * results arrive, the index access throws, the catch swallows it, and the activity stays open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQ_ID) {
            try {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[1] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    showLongToast("Need permissions " + Manifest.permission.RECORD_AUDIO +
                            "/" + Manifest.permission.CAMERA + "/" +
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    finish();
                    return;
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Posts the toast to the UI thread so it can be called from any thread.
     */
    private void showLongToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Resumes the beauty panel and registers the gift receiver for "FBR-GIFTREC" broadcasts on
     * every resume; onDestroy unregisters it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mBeautyControlView != null) {
            mBeautyControlView.onResume();
        }

        registerReceiver(myGiftReceiver, new IntentFilter("FBR-GIFTREC"));

    }

    /**
     * Clears unique_id so the next launch re-reads its extras. The engine is torn down here only
     * when connected, because onStop already tears it down while the call is still waiting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoGiftView != null) {
            detachView();
        }
        unique_id = "";
        unregisterReceiver(myGiftReceiver);
        unregisterReceiver(myReceiver);
        if (incall) {
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.stopPublishingStreams();
            expressObject.stopPlayingStream(streamIdUser);
            expressObject.stopPlayingStream(streamIdHost);
            expressObject.logoutRoom(channelNameUser);
            expressObject.logoutRoom(channelNameHost);
            expressObject.getEngineInstance().setEventHandler(null);
        }
        if (customDialogRandom != null && customDialogRandom.isShowing()) {
            customDialogRandom.dismiss();
        }
    }

    /**
     * Configures the engine and joins the call. It enables camera and audio and routes audio to
     * the speaker, installs the beauty-filter processing handler, registers the event handler, and
     * then logs in, previews, publishes and plays the streams. The role is chosen by whether a UID
     * extra was given.
     */
    private void pushAndGetP2PCall() {

        new SessionManager(getApplicationContext()).getGender();
        expressObject.getEngineInstance().enableCamera(true);
        // Starts with the microphone unmuted, which matches isMuteSet's initial false.
        enableMic(false);
        expressObject.getEngineInstance().enableAudioCaptureDevice(true);
        expressObject.getEngineInstance().setAudioRouteToSpeaker(true);
        expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));
        // The processing handler wraps mFURenderer, so initFU must have built the renderer before
        // this runs; the delayed block calls initFU first.
        videoFilterByProcess = new VideoFilterByProcess2(mFURenderer);
        ZegoCustomVideoProcessConfig videoProcessConfig = new ZegoCustomVideoProcessConfig();
        // videoBufferType is set to GL_TEXTURE_2D in getIntentData, so processing receives GL
        // textures.
        videoProcessConfig.bufferType = videoBufferType;
        expressObject.getEngineInstance().enableCustomVideoProcessing(true, videoProcessConfig);
        expressObject.getEngineInstance().setCustomVideoProcessHandler(videoFilterByProcess);
        String userID = new SessionManager(getApplicationContext()).getUserId();
        String userName = new SessionManager(getApplicationContext()).getUserName();
        ZegoUser user = new ZegoUser(userID, userName);
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        // Both channel fields get the same room name, a fixed prefix followed by unique_id, so
        // both parties land in the same room.
        channelNameHost = channelNameUser = "Zeeplive" + unique_id;

        if (UID != null) {
            roomConfig.token = token;
        } else {
            roomConfig.token = token;
        }
        // Makes the engine report users entering and leaving the room, which is what drives
        // onRoomUserUpdate.
        roomConfig.isUserStatusNotify = true;
        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                super.onCapturedSoundLevelUpdate(soundLevel);
            }

            @Override
            public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
                super.onPlayerQualityUpdate(streamID, quality);
            }

            @Override
            public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {
                super.onRemoteSoundLevelInfoUpdate(soundLevelInfos);
            }

            @Override
            public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
            }


            // The first user update after login marks the call connected. Once incall is true,
            // later updates, including the peer leaving, return early here, so leaving is handled
            // by onRoomStreamUpdate and the end_call command.
            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                if (incall) {
                    return;
                }

                // The side with a UID extra drives billing. It cancels the connect timeout, starts
                // the clock, posts the start record, schedules the auto-end runnable, and sends
                // the same budget to the peer as an auto_end command.
                if (UID != null) {
                    incall = true;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    try {
                        if (waitingForConnect != null)
                            waitingForConnect.dismiss();
                    } catch (Exception ex) {

                    }
                    RatingDialog = true;

                    callStartTime = Calendar.getInstance().getTime();

                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                    apiManager.sendCallRecordRandom(new CallRecordBodyRandom(sender_uid, unique_id, Boolean.valueOf(Boolean.parseBoolean(isFreeCall)),
                            new CallRecordBodyRandom.Duration(String.valueOf(System.currentTimeMillis()), ""),
                            AUTO_END_TIME_NEW / 1000));
                    startTimeStamp = String.valueOf(System.currentTimeMillis());
                    startCardTimeStamp = System.currentTimeMillis();
                    startGiftTimeStamp = System.currentTimeMillis();
                    // The session stores the card count as a string; parseInt throws if it is not
                    // numeric.
                    totalCardCount = Integer.parseInt(new SessionManager(ZVideoChatActivity_Random.this).getRandomCardCount());
                    // For a free call with more than one card, schedules the continue dialog 10
                    // seconds before the budget runs out.
                    cardContinueCheck(AUTO_END_TIME);
                    if (talkTimeHandler != null) {
                        talkTimeHandler.removeCallbacksAndMessages(null);
                    }
                    talkTimeHandler.postDelayed(() -> {
                        Toast.makeText(ZVideoChatActivity_Random.this, "Call Ended", Toast.LENGTH_LONG).show();
                        callEndCheck = true;
                        endCall();
                    }, AUTO_END_TIME);
                    // auto_end carries the budget in ms as a string in sender_id, for example
                    // "60000". The receiver parses it with Long.parseLong and reschedules its own
                    // end.
                    String s = String.valueOf(AUTO_END_TIME);
                    JSONObject msg = new JSONObject();
                    try {
                        msg.put("action_type", "auto_end");
                        msg.put("sender_id", s);
                        msg.put("rec_name", selfName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String msgString = msg.toString();
                    sendZMessage(msgString);

                    isHost = true;
                } else {
                    isHost = false;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    if (waitingForConnect != null)
                        waitingForConnect.dismiss();

                    RatingDialog = true;
                    callStartTime = Calendar.getInstance().getTime();
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                    incall = true;
                }

                if (updateType.equals(ZegoUpdateType.ADD)) {
                    Log.e("onRoomUserUpdate", "Add user = " + new Gson().toJson(userList));
                } else {
                    Log.e("onRoomUserUpdate", "Remove user = " + new Gson().toJson(userList));
                }
            }

            // A stream deletion in the room means the peer stopped publishing, so the call ends
            // and the activity finishes.
            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                if (updateType.toString().equals("DELETE")) {
                    endCall();
                    finish();
                }
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                if (state.toString().equals("PUBLISHING")) {

                }
            }

            // Only the last barrage message in the batch is parsed. If it cannot be parsed,
            // action_type stays empty and no case matches.
            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
                super.onIMRecvBarrageMessage(roomID, messageList);
                String action_type = "";
                try {
                    JSONObject jobject = new JSONObject(messageList.get(messageList.size() - 1).message);
                    action_type = jobject.getString("action_type");
                    jobject.getString("sender_id");
                } catch (Exception e) {

                }
                switch (action_type) {
                    case "end_call":
                        //Handle end call
                        endCall();
                        finish();
                        break;
                    case "chat_from_app":
                        break;
                    case "gift_send_from_user_from_app":
                        break;

                }
            }

            // Every getString call throws on a missing key, so parsing stops at the first absent
            // field while the fields read before it keep their values. For
            // {"action_type":"end_call"}, action_type is set and the throw on sender_id is caught,
            // so end_call is still dispatched. Reading action_type first keeps short commands
            // working.
            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);
                String sender_id = "", action_type = "", rec_name = "", profile_image = "";

                String gift_count_from_user = "", gift_Type = "";
                String gift_Url = "", gift_Sound = "", gift_img_type = "", gift_img = "", user_level = "";
                try {
                    JSONObject jobject = new JSONObject(command);
                    action_type = jobject.getString("action_type");
                    sender_id = jobject.getString("sender_id");
                    rec_name = jobject.getString("rec_name");
                    jobject.getString("gift_Amount");
                    gift_count_from_user = jobject.getString("gift_count_from_user");
                    gift_Type = jobject.getString("gift_Type");
                    gift_Url = jobject.getString("gift_Url");
                    gift_Sound = jobject.getString("gift_Sound");
                    if (jobject.has("gift_img_type")) {
                        gift_img_type = jobject.getString("gift_img_type");
                    }

                    if (jobject.has("gift_img")) {
                        gift_img = jobject.getString("gift_img");
                    }


                    if (jobject.has("user_level")) {
                        user_level = jobject.getString("user_level");
                    }

                    if (jobject.has("profile_image")) {
                        profile_image = jobject.getString("profile_image");
                    }
                } catch (Exception ex) {
                }
                switch (action_type) {
                    // The peer signalled that the call started. This marks the call connected,
                    // cancels the connect timeout and dismisses the wait dialog, then dismisses it
                    // again after 3 s in case it was still showing.
                    case "start_call":
                        incall = true;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        try {
                            if (waitingForConnect != null)
                                waitingForConnect.dismiss();
                        } catch (Exception e) {
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (waitingForConnect != null)
                                        waitingForConnect.dismiss();
                                } catch (Exception ex) {

                                }
                            }
                        }, 3000);
                        RatingDialog = true;

                        callStartTime = Calendar.getInstance().getTime();

                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start();
                        // Only the side with a UID extra posts the start record and schedules its
                        // own auto-end from the current AUTO_END_TIME.
                        if (UID != null) {

                            apiManager.sendCallRecordRandom(new CallRecordBodyRandom(sender_uid, unique_id, Boolean.valueOf(Boolean.parseBoolean(isFreeCall)), new CallRecordBodyRandom.Duration(String.valueOf(System.currentTimeMillis()), ""), AUTO_END_TIME_NEW / 1000));
                            startTimeStamp = String.valueOf(System.currentTimeMillis());
                            startGiftTimeStamp = System.currentTimeMillis();
                            talkTimeHandler.postDelayed(() -> {
                                endCall();
                                Toast.makeText(ZVideoChatActivity_Random.this, "Out of Balance", Toast.LENGTH_LONG).show();
                                Log.e("outofBalance2", "this");
                            }, AUTO_END_TIME);
                        }

                        break;
                    case "end_call":
                        incall = false;
                        endCall();
                        finish();
                        break;

                    case "remove_check":
                        try {
                            if (waitingForConnect != null)
                                waitingForConnect.dismiss();
                        } catch (Exception e) {
                        }
                        break;
                    // The peer paused its video. If the local view is in the large container,
                    // selectLocalClickViews swaps the overlays instead of hiding the remote view.
                    case "pauseVideo":
                        isMuteFromRemote = true;
                        if (isLocalClicked) {
                            selectLocalClickViews();
                            break;
                        }
                        tv_videopaused.setVisibility(View.VISIBLE);
                        img_videoPause.setVisibility(View.VISIBLE);
                        txv_remoteview.setVisibility(View.GONE);
                        txv_localview.setVisibility(View.VISIBLE);
                        break;
                    case "playVideo":
                        isMuteFromRemote = false;
                        txv_remoteview.setVisibility(View.VISIBLE);
                        txv_localview.setVisibility(View.VISIBLE);
                        img_videoPause.setVisibility(View.GONE);
                        tv_videopaused.setVisibility(View.GONE);
                        break;
                    // Replaces the pending auto-end with the peer's budget and copies it into
                    // AUTO_END_TIME_NEW, so both sides end together and report the same talk time.
                    case "auto_end":
                        if (talkTimeHandler != null) {
                            talkTimeHandler.removeCallbacksAndMessages(null);
                        }
                        AUTO_END_TIME = Long.parseLong(sender_id);
                        AUTO_END_TIME_NEW = AUTO_END_TIME;
                        talkTimeHandler.postDelayed(() -> {
                            endCall();
                        }, AUTO_END_TIME);

                        break;
                    // The sender puts the gift's percentage amount in rec_name, and this side adds
                    // it to both temporary balances. For example, rec_name "40" raises the wallet
                    // and the redeemable points by 40 each, then plays the animation and adds the
                    // gift to the control layout. A non-numeric value throws into the catch and
                    // skips all of this.
                    case "gift_send_from_user_from_app":
                        try {
                            int walletAmount = new SessionManager(getApplicationContext()).getUserWalletTemp() + Integer.parseInt(rec_name);

                            new SessionManager(getApplicationContext()).setUserWalletTemp(walletAmount);


                            int redAmount = new SessionManager(getApplicationContext()).getUserRedemablePointsTemp() + Integer.parseInt(rec_name);

                            new SessionManager(getApplicationContext()).setUserRedemablePointsTemp(redAmount);

                            /**Play gift animation with sound*/
                            showGiftAnimation(Integer.parseInt(gift_Type), gift_Url, gift_Sound);
                            com.mivario.chat.nGiftSec.model.Gift giftObject = new com.mivario.chat.nGiftSec.model.Gift(gift_Url, gift_Sound, gift_img, gift_img_type, profile_image, new SessionManager(ZVideoChatActivity_Random.this).getUserName(), user_level, 2, Integer.parseInt(gift_count_from_user));

                            /**Set gift to gift control layout*/
                            giftControlLayout.addGift(giftObject);

                        } catch (Exception e) {
                        }
                        break;

                    // For chat, sender_id carries the text and rec_name the sender's name. The
                    // message is stored in the local database with the incoming flag false,
                    // appended to the visible list, and the list scrolls to the new last item.
                    case "chat_from_app":
                        Messages messages = new Messages();
                        messages.setType("text");
                        messages.setMessage(sender_id);
                        String userProfileImage = new SessionManager(getApplicationContext()).getUserProfilepic();
                        messages.setFrom(currentUserId);
                        messages.setFromName(rec_name);
                        messages.setFromImage(userProfileImage);
                        messages.setTime_stamp(System.currentTimeMillis());
                        String rndmStr = "" + System.currentTimeMillis();
                        MessageBeanChat newChat = new MessageBeanChat(currentUserId, messages, false, rndmStr);
                        String account = insertOrUpdateContact(newChat.getMessage(), reciverId, rec_name, reciverProfilePic, rndmStr);
                        newChat.setAccount(account);
                        insertChat(newChat);
                        MessageBean emojiBean = new MessageBean(rec_name, sender_id, false);
                        messageBeanList.add(emojiBean);
                        adapter.notifyItemRangeChanged(messageBeanList.size(), 1);
                        messagesView.scrollToPosition(messageBeanList.size() - 1);
                        break;
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            }

            // Once the network mode is anything but OFFLINE, an end that was already requested is
            // retried, so the end records can still be posted after a drop.
            @Override
            public void onNetworkModeChanged(ZegoNetworkMode networkMode) {
                super.onNetworkModeChanged(networkMode);
                Log.e("networkLog", networkMode.toString());
                if (!networkMode.toString().equals("OFFLINE")) {
                    if (callEndCheck) {
                        endCall();
                    }
                }
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            }
        });


        // Captures and encodes at the 540p preset.
        ZegoVideoConfig captureConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
        ZegoExpressEngine.getEngine().setVideoConfig(captureConfig);


        // Local and remote canvas, view display mode
        ZegoCanvas previewCanvas = new ZegoCanvas(txv_localview);
        previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        ZegoCanvas remoteCanvas = new ZegoCanvas(txv_remoteview);
        remoteCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        // Stream ids add suffixes to the room name. For unique_id "abc", the user stream is
        // "<prefix>abc_p2pcall" and the host stream is "<prefix>abc_p2pcall_host". Each side
        // publishes one of these streams and plays the other.
        streamIdUser = channelNameUser + "_p2pcall";
        streamIdHost = channelNameHost + "_p2pcall_host";
        // The UID side logs in, previews, publishes the user stream and plays the host stream; the
        // other side does the reverse.
        if (UID != null) {
            // Start the login host

            expressObject.getEngineInstance().loginRoom(channelNameUser, user, roomConfig, new IZegoRoomLoginCallback() {
                @Override
                public void onRoomLoginResult(int errorCode, JSONObject extendedData) {

                }
            });
            expressObject.getEngineInstance().startPreview(previewCanvas);
            // Set the streaming id of the push stream, set the relay push according to roomid (optional)

            zegoMultiConfig.roomID = channelNameUser;
            expressObject.getEngineInstance().startPublishingStream(streamIdUser, zegoMultiConfig,
                    ZegoPublishChannel.MAIN);

            // Start playing the streaming of a user, set the relay playing streaming according to the room name of platform (optional)
            ZegoPlayerConfig playerCfg = new ZegoPlayerConfig();
            playerCfg.roomID = channelNameUser;
            expressObject.startPlayingStream(streamIdHost, remoteCanvas, playerCfg);
        } else {

            // Start the login host
            zegoMultiConfig.roomID = channelNameUser;
            expressObject.getEngineInstance().loginRoom(channelNameHost, user, roomConfig);
            expressObject.getEngineInstance().startPreview(previewCanvas);

            expressObject.getEngineInstance().startPublishingStream(streamIdHost, zegoMultiConfig,
                    ZegoPublishChannel.MAIN);

            // Start playing the streaming of a user, set the relay playing streaming according to the room name of platform (optional)
            ZegoPlayerConfig playerCfg = new ZegoPlayerConfig();
            playerCfg.roomID = channelNameHost;
            expressObject.startPlayingStream(streamIdUser, remoteCanvas, playerCfg);
        }
    }

    /**
     * Schedules the free-card prompt 10 seconds before the given budget ends. For example, time
     * 68000 posts cardContinueBox after 58000 ms. Paid calls and calls with one card or fewer get
     * no prompt.
     */
    public void cardContinueCheck(long time) {
        Log.e("NewEndTime", " " + time);
        Log.e("ConditionChecked", "Yes" + isFreeCall + " " + totalCardCount);
        if (isFreeCall.equals("true") && totalCardCount > 1) {
            long finalTime = time - 10000;
            Log.e("ConditionChecked", "Yes  " + time + " " + finalTime);
            new Handler().postDelayed(() -> {
                Log.e("ConditionChecked", "reached!");
                cardContinueBox();
            }, finalTime);
        }
    }

    /**
     * Asks whether to spend another free card and shows a 6-second countdown next to the dialog. A
     * runnable on handler dismisses the dialog after 7 s if it is unanswered, and dismissing the
     * dialog removes that runnable. The catch logs any failure, for example the window not being
     * available.
     */
    public void cardContinueBox() {
        try {
            startTimer();
            Log.e("WanttoContinue", "Yes/No");

            AlertDialog.Builder builder = new AlertDialog.Builder(ZVideoChatActivity_Random.this);
            builder.setMessage("Do you want to use next Free Card?");
            builder.setTitle("Available Cards- " + (totalCardCount - 1));
            Log.e("CardsAvailabilityCheck", "Available Cards- " + (totalCardCount - 1) + " Used Cards " + (currentCard + 1));
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    (DialogInterface dialog, int which) -> {
                        ((TextView) findViewById(R.id.tv_inrandomShutTimer)).setVisibility(View.GONE);
                        cancelTimer();
                        // Accepting uses up a card and stores the lower count in the session
                        // before extending the budget.
                        totalCardCount = totalCardCount - 1;
                        new SessionManager(this).setRandomCardCount(String.valueOf(totalCardCount));
                        cardContinue();
                    });

            builder.setNegativeButton("No", (DialogInterface dialog, int which) -> {
                ((TextView) findViewById(R.id.tv_inrandomShutTimer)).setVisibility(View.GONE);
                cancelTimer();
                dialog.cancel();
            });

            final AlertDialog alertDialogRandom = builder.create();
            // Fixes the dialog window at 600 by 400 pixels.
            alertDialogRandom.getWindow().setLayout(600, 400); //Controlling width and height.
            alertDialogRandom.show();

// The Runnable object is necessary to dismiss the AlertDialog at a later stage on the Handler
            Runnable runnableRandom = new Runnable() {
                public void run() {
                    if (alertDialogRandom.isShowing()) {
                        alertDialogRandom.dismiss();
                    }
                }
            };

// The OnDismissListener is necessary to remove the Handler work when the AlertDialog is dismissed
            alertDialogRandom.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    handler.removeCallbacks(runnableRandom);
                }
            });

// dismiss the AlertDialog after 7 seconds
            handler.postDelayed(runnableRandom, 7000);

        } catch (Exception e) {
            Log.e("cardcontinueException", "Yes " + e);
        }
    }

    /**
     * Extends the budget by one minute, counting the time already used. With currentCard 0 and
     * 50000 ms used: 60000×1 = 60000, minus 50000 gives 10000, minus 2000 gives 8000, plus 60000
     * gives 68000. AUTO_END_TIME_NEW becomes 50000 + 68000 = 118000 ms.
     */
    public void cardContinue() {
        cardContinueTimeStamp = System.currentTimeMillis();
        long oldAutoEndTime = 60000L * (++currentCard);

        Log.e("CardContinue", "talkTime => " + oldAutoEndTime);
        differenceCardTimeStamp = (cardContinueTimeStamp - startCardTimeStamp);
        Log.e("CardContinue", "startCardTimeStamp => " + startCardTimeStamp);
        Log.e("CardContinue", "cardContinueTimeStamp => " + cardContinueTimeStamp);
        Log.e("CardContinue", "differenceCardTimeStamp => " + differenceCardTimeStamp);
        Log.e("CardContinue", "differenceCardTimeStamp sort => " + differenceCardTimeStamp);
        totalDifferenceTimeStamp = totalDifferenceTimeStamp + differenceCardTimeStamp;
        Log.e("CardContinue", "totalDifferenceTimeStamp => " + totalDifferenceTimeStamp);
        oldAutoEndTime = oldAutoEndTime - totalDifferenceTimeStamp;
        oldAutoEndTime = oldAutoEndTime - 2000;
        oldAutoEndTime = oldAutoEndTime + (60000 * 1);
        Log.e("CardContinue", "new talkTime => " + oldAutoEndTime);

        // The new budget also schedules the next prompt, 10 seconds before it ends.
        AUTO_END_TIME = oldAutoEndTime;
        cardContinueCheck(oldAutoEndTime);
        AUTO_END_TIME_NEW = totalDifferenceTimeStamp + AUTO_END_TIME;
        // Resets the segment start so the next continue measures only the time from here.
        startCardTimeStamp = System.currentTimeMillis();
        if (talkTimeHandler != null) {
            talkTimeHandler.removeCallbacksAndMessages(null);
        }
        // Replaces the pending end with the new budget and sends it to the peer as auto_end so
        // both sides agree.
        talkTimeHandler.postDelayed(() -> {
            Toast.makeText(ZVideoChatActivity_Random.this, "Free Call Ended", Toast.LENGTH_LONG).show();
            callEndCheck = true;
            endCall();
        }, AUTO_END_TIME);
        String s = String.valueOf(AUTO_END_TIME);
        JSONObject msg = new JSONObject();
        try {
            msg.put("action_type", "auto_end");
            msg.put("sender_id", s);
            msg.put("rec_name", selfName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msgString = msg.toString();
        sendZMessage(msgString);
    }

    /**
     * If the user leaves before the peer connects, the engine is torn down here; a connected call
     * keeps running until onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!incall) {
            try {
                expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                expressObject.getEngineInstance().stopPreview();
                expressObject.stopPublishingStreams();
                expressObject.stopPlayingStream(streamIdUser);
                expressObject.stopPlayingStream(streamIdHost);
                expressObject.logoutRoom(channelNameUser);
                expressObject.logoutRoom(channelNameHost);
                expressObject.getEngineInstance().setEventHandler(null);
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Inflates the beauty panel from its stub, builds the face renderer tracking up to 4 faces
     * with this activity as its tracking listener, and links the panel to the renderer. The panel
     * starts hidden until applyBeautyMode shows it.
     */
    private void initFU() {
        // Bottom beauty control buttons
        mBottomViewStub = findViewById(R.id.fu_base_bottom);
        mBottomViewStub.setInflatedId(R.id.fu_base_bottom);
        mFURenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .inputTextureType(0)
                .setOnTrackingStatusChangedListener(this)
                .build();

        mBottomViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        mBottomViewStub.inflate();

        // 美颜 UI
        mBeautyControlView = findViewById(R.id.fu_beauty_control);
        mBeautyControlView.setOnFUControlListener(mFURenderer);
        mBeautyControlView.setVisibility(View.GONE);
    }

    /**
     * Returns early while unique_id is still set from an earlier instance. Otherwise it reads
     * token, ids, rate, budget, names and role from the extras. A null or empty receiver_name
     * makes the capitalisation throw, and the outer catch then skips the remaining view and
     * user-id setup.
     */
    private void getIntentData() {
        if (!unique_id.equals(""))
            return;

        try {
            videoBufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
            token = getIntent().getStringExtra("TOKEN");

            reciverId = getIntent().getStringExtra("ID");

            if (getIntent().hasExtra("CALL_RATE")) {
                if (getIntent().getStringExtra("CALL_RATE") != null) {
                    // CALL_RATE is per minute, so "30" becomes 0.5 coins per second.
                    call_rate = Float.parseFloat(getIntent().getStringExtra("CALL_RATE")) / 60;
                }
            }
            unique_id = getIntent().getStringExtra("UNIQUE_ID");
            call_unique_id = getIntent().getStringExtra("UNIQUE_ID");
            // The budget extra is a float in ms; without it the budget is 2000 ms.
            AUTO_END_TIME = (long) getIntent().getFloatExtra("AUTO_END_TIME", 2000);
            AUTO_END_TIME_NEW = AUTO_END_TIME;
            reciverName = getIntent().getStringExtra("receiver_name");
            reciverProfilePic = getIntent().getStringExtra("receiver_image");
            converID = getIntent().getStringExtra("converID");
            isFreeCall = getIntent().getStringExtra("is_free_call");
            Log.e("autoEndTimeis", " " + AUTO_END_TIME + " " + call_rate);
            try {
                sender_uid = getIntent().getStringExtra("SENDER_UID");
                Log.e("freecalyesno", " " + isFreeCall + " " + reciverName);
                UID = getIntent().getStringExtra("UID");
            } catch (Exception ex) {
            }
            // Capitalises the first letter of the name for display, so "abc" shows as "Abc".
            StringBuilder sb = new StringBuilder(reciverName);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));

            ((TextView) findViewById(R.id.tv_username)).setText(sb.toString());
            ((TextView) findViewById(R.id.tv_username)).setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Poppins-Regular_0.ttf"));
            Picasso.get().load(reciverProfilePic).into((ImageView) findViewById(R.id.img_profilepic));
            currentUserId = String.valueOf(new SessionManager(getApplicationContext()).getUserId());
            currentUserName = new SessionManager(getApplicationContext()).getUserName();
        } catch (Exception ex) {
        }
    }

    /**
     * Sets the session's onbroadTimer flag to "true", binds the texture views used by the engine
     * canvases, and lets a click on either container swap the local and remote views.
     */
    private void initControls() {

        new SessionManager(getApplicationContext()).setOnbroadTimer("true");

        txv_localview = findViewById(R.id.txv_localview);

        txv_remoteview = findViewById(R.id.txv_remoteview);

        frameLayoutRemote.setOnClickListener(view -> switchViews());

        frameLayoutLocal.setOnClickListener(view -> switchViews());
    }

    /**
     * Toggles which view is large and moves each texture view into the other container. It then
     * fixes the pause overlays: when the local camera is disabled, it flips their visibility;
     * otherwise enableDisableViews handles a peer pause.
     */
    private void switchViews() {
        isLocalClicked = !isLocalClicked;
        isClickValue = isLocalClicked;

        Log.e("changeView", "clicked");
        switchView(txv_remoteview);
        switchView(txv_localview);
        if (isStateDisabled && img_videoPause.getVisibility() == View.VISIBLE) {
            img_videoPause.setVisibility(View.GONE);
            tv_videopaused.setVisibility(View.GONE);
        } else if (isStateDisabled && img_videoPause.getVisibility() == View.GONE) {
            txv_remoteview.setVisibility(View.VISIBLE);
            img_videoPause.setVisibility(View.VISIBLE);
            tv_videopaused.setVisibility(View.VISIBLE);
        } else {
            enableDisableViews();
        }
    }

    /**
     * Acts only while the peer has paused its video, choosing the overlay layout that fits the
     * current swap state.
     */
    private void enableDisableViews() {

        if (!isMuteFromRemote) return;

        if (isLocalClicked) {
            selectLocalClickViews();
        } else {
            unselectLocalClickViews();
        }
    }

    /**
     * Layout used when the peer's video is paused and the remote view is back in the large
     * container.
     */
    private void unselectLocalClickViews() {

        rl_remote.setVisibility(View.GONE);
        txv_remoteview.setVisibility(View.VISIBLE);
        tv_videopaused.setVisibility(View.VISIBLE);
        img_videoPause.setVisibility(View.VISIBLE);
    }

    /**
     * Layout used when the peer's video is paused while the local view is in the large container.
     */
    private void selectLocalClickViews() {
        tv_videopaused.setVisibility(View.GONE);
        img_videoPause.setVisibility(View.GONE);
        rl_remote.setVisibility(View.VISIBLE);
        txv_localview.setVisibility(View.VISIBLE);
        txv_remoteview.setVisibility(View.GONE);
    }

    /**
     * Runs only for non-male users. Status 0 restarts the 15-second countdown and any other status
     * cancels it. The work is posted to the UI thread because it changes views.
     */
    @Override
    public void onTrackingStatusChanged(int status) {
        if (!gender.equals("male")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("random", "facedetectData status = " + status);
                    if (status == 0) {
                        startTimerBroad();
                    } else {
                        cancelTimerBroad();
                    }
                }
            });
        }
    }

    void startTimerBroad() {
        broadPauseTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a 15-second countdown that shows the seconds left each second. When it finishes, it
     * ends the call, finishes the activity and sends end_call so the peer ends as well.
     */
    void initTimerBroad() {
        Log.d("random", "1||" + timeLeft);
        broadPauseTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                Log.e("random", "Random Timer=>" + secondsLeft);

                findViewById(R.id.tv_nofacedetected).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_livemsg).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_facedata).setVisibility(View.VISIBLE);
                timeLeft = secondsLeft;
                ((TextView) findViewById(R.id.tv_facedata)).setText(String.valueOf(secondsLeft) + "s");
            }

            @Override
            public void onFinish() {
                Log.e("random", "Random Timer=>");
                incall = false;
                timeLeft = 0;
                totalTime = 15000;
                Log.d("random", "2||" + timeLeft);
                JSONObject msg = new JSONObject();
                try {
                    msg.put("action_type", "end_call");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String msgString = msg.toString();

                endCall();
                finish();

                sendZMessage(msgString);
            }
        };
    }

    /**
     * Hides the countdown overlays and stops the countdown if one was created.
     */
    void cancelTimerBroad() {
        findViewById(R.id.tv_nofacedetected).setVisibility(View.GONE);
        findViewById(R.id.tv_livemsg).setVisibility(View.GONE);
        findViewById(R.id.tv_facedata).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_facedata)).setVisibility(View.GONE);
        Log.e("random", "Random Timer=>  cancelTimerBroad");
        if (broadPauseTimer != null) {
            broadPauseTimer.cancel();
        }
    }

    @Override
    public void isError(String errorMsg) {
        Toast.makeText(ZVideoChatActivity_Random.this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each response flag is checked on its own, so one reply updates only the matching part of the
     * screen or state.
     */
    @Override
    public void isSuccess(Object success, int flag) {
        if (flag == (com.mivario.chat.utils.Constant.USER_DATA_HOST)) {
            HostCheckUserResponse responseBody = (HostCheckUserResponse) success;
            Log.e("isFollowLog", "" + responseBody.getResult().getFavoriteByYouCount());
            // Stores the peer id for the follow button and shows the follow icon only while the
            // user does not yet follow the peer.
            uniUserId = responseBody.getResult().getId();

            if (responseBody.getResult().getFavoriteByYouCount() == 0) {
                ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.VISIBLE);

            } else {
                ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.GONE);
            }

        }
        if (flag == (com.mivario.chat.utils.Constant.GET_PROFILE_DATA)) {
            UserListResponseNewData responseBody = (UserListResponseNewData) success;
            Log.e("isFollowLog", "" + responseBody.getResult().get(0).getFavoriteByYouCount());

            try {
                if (responseBody.getResult().get(0).getFavoriteByYouCount() == 0) {
                    ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int Flag = com.mivario.chat.utils.Constant.SEND_CALL_RECORD;
        // The server accepted the end record, so the pending auto-end is dropped, the clock stops
        // and the activity finishes.
        if (flag == (com.mivario.chat.utils.Constant.END_CALL)) {
            if (talkTimeHandler != null) {
                talkTimeHandler.removeCallbacksAndMessages(null);
            }
            chronometer.stop();
            finish();
        }
        if (flag == (com.mivario.chat.utils.Constant.WALLET_AMOUNT2)) {
            WalletBalResponse responseBody = (WalletBalResponse) success;
            ((TextView) findViewById(R.id.tv_coinchat)).setText(String.valueOf(responseBody.getResult().getTotal_point()));
        }

        // After a gift purchase, the budget is recomputed from the new balance. Balance 120 at 0.5
        // coins/s gives 240000 ms; subtracting the running used time, say 30000, gives 210000;
        // subtracting a 3000 ms margin gives 207000. The new end is then rescheduled and sent to
        // the peer.
        if (flag == (com.mivario.chat.utils.Constant.SEND_GIFT)) {
            SendGiftResult responseBody = (SendGiftResult) success;
            ((TextView) findViewById(R.id.tv_coinchat)).setText(String.valueOf(responseBody.getResult()));
            new SessionManager(getApplicationContext()).setUserWall(responseBody.getResult());
            try {
                AUTO_END_TIME = (long) ((responseBody.getResult() / call_rate) * 1000);
                Log.e("endTime?", "talkTime => " + AUTO_END_TIME);
                // The time since the call start or the previous gift is added to the running total
                // before the subtraction.
                differenceGiftTimeStamp = (sendGiftTimeStamp - startGiftTimeStamp);
                Log.e("endTime?", "startGiftTimeStamp => " + startGiftTimeStamp);
                Log.e("endTime?", "sendGiftTimeStamp => " + sendGiftTimeStamp);
                Log.e("endTime?", "differenceGiftTimeStamp => " + differenceGiftTimeStamp);
                Log.e("endTime?", "differenceGiftTimeStamp sort => " + differenceGiftTimeStamp);
                totalDifferenceTimeStamp = totalDifferenceTimeStamp + differenceGiftTimeStamp;
                Log.e("endTime?", "totalDifferenceTimeStamp => " + totalDifferenceTimeStamp);
                AUTO_END_TIME = AUTO_END_TIME - totalDifferenceTimeStamp;
                AUTO_END_TIME = AUTO_END_TIME - 3000;
                AUTO_END_TIME = Long.parseLong(String.valueOf(AUTO_END_TIME));
                AUTO_END_TIME_NEW = totalDifferenceTimeStamp + AUTO_END_TIME;
                Log.e("endTime?", "new talkTime => " + AUTO_END_TIME);
                startGiftTimeStamp = System.currentTimeMillis();
                if (talkTimeHandler != null) {
                    talkTimeHandler.removeCallbacksAndMessages(null);
                }
                talkTimeHandler.postDelayed(() -> {
                    Toast.makeText(ZVideoChatActivity_Random.this, "Out of Balance", Toast.LENGTH_LONG).show();
                    callEndCheck = true;
                    endCall();
                }, AUTO_END_TIME);
                String s = String.valueOf(AUTO_END_TIME);
                JSONObject msg = new JSONObject();
                try {
                    msg.put("action_type", "auto_end");
                    msg.put("sender_id", s);
                    msg.put("rec_name", selfName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String msgString = msg.toString();
                sendZMessage(msgString);
                /**Show lucky count if gift type is lucky*/
                switch (selectedGiftsTemp.getGiftCategoryId()) {
                    case 3:
                        if (responseBody.getMaleLuckyRewardPoint() != null && responseBody.getMaleLuckyRewardPoint() != 0) {
                            new WinDialog(ZVideoChatActivity_Random.this, String.valueOf(responseBody.getMaleLuckyRewardPoint()));
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Binds the views, wires chat, gift, menu, mute and pause controls, and starts loading the
     * gift list. Role-specific text is chosen from UID, which is still unread at this point,
     * because initializeStart calls initUI before getIntentData.
     */
    private void initUI() {
        dbHandler = new DatabaseHandler(ZVideoChatActivity_Random.this);
        chronometer = findViewById(R.id.chronometer);
        mCallBtn = findViewById(R.id.btn_call);
        mMuteBtn = findViewById(R.id.btn_mute);
        rl_pauseVideo = findViewById(R.id.rl_pauseVideo);
        rl_remote = findViewById(R.id.rl_remote);
        mSwitchCameraBtn = findViewById(R.id.btn_switch_camera);
        img_videoPause = findViewById(R.id.img_videoPause);
        img_remote = findViewById(R.id.img_remote);
        tv_videopaused = findViewById(R.id.tv_videopaused);
        viewLocal = findViewById(R.id.viewLocal);

        videoGiftView = findViewById(R.id.video_gift_view);

        giftControlLayout = findViewById(R.id.giftControlLayout);

        if (UID != null) {
            mSwitchCameraBtn.setVisibility(View.GONE);
        } else {
            mSwitchCameraBtn.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_giftmsg)).setText("You can request for gift by just tapping on that~");
        }

        ((ImageView) findViewById(R.id.img_send)).setEnabled(false);
        ((ImageView) findViewById(R.id.img_send)).setImageDrawable(getResources().getDrawable(R.drawable.inactivedownloadarrow));

        ((RelativeLayout) findViewById(R.id.rl_chat)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RelativeLayout) findViewById(R.id.rl_bottom)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.rl_msgsend)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.rl_end)).setVisibility(View.VISIBLE);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                // Add the keyboard visibility listener
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = rootView.getHeight();
                        // Calculate the keyboard height
                        int keyboardHeight = screenHeight - r.bottom;
                        // Example: root height 2000 with the visible frame ending at 1200 gives a
                        // keyboard height of 800, which is above 300. The bottom margin is set to
                        // 90% of 800, which is 720.
                        if (keyboardHeight > screenHeight * 0.15) {
                            // Keyboard is visible
                            int newKeyboardHeight = rootView.getHeight() - (r.bottom - r.top);
                            Log.d(TAG, "");
                            RelativeLayout relativeLayout = findViewById(R.id.rl_bottom);

                            int bottomMarginInPixels = (int) (newKeyboardHeight - (newKeyboardHeight * 0.1));

// Get the layout params for the RelativeLayout
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();

// Set the bottom margin
                            params.bottomMargin = bottomMarginInPixels;

// Set the layout params back to the RelativeLayout
                            Log.e("bottomMargin: ", "||" + bottomMarginInPixels);
                            relativeLayout.setLayoutParams(params);
                            // Removing the listener makes the margin change once per opening
                            // instead of on every layout pass.
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

                ((EditText) findViewById(R.id.et_message)).setFocusable(true);
                ((EditText) findViewById(R.id.et_message)).requestFocus();
                ((EditText) findViewById(R.id.et_message)).getShowSoftInputOnFocus();

            }
        });

        initKeyBoardListener();
        rv_gift = findViewById(R.id.rv_gift);
        // The gift grid scrolls horizontally in two rows.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.HORIZONTAL, false);
        rv_gift.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftAdapter(giftArrayList, R.layout.rv_gift, getApplicationContext());
        rv_gift.setAdapter(giftAdapter);

        // The gift button only works 5 seconds after setup. Male users get the sheet variant with
        // extra arguments, and a selection comes back through onSelectClick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((RelativeLayout) findViewById(R.id.rl_giftin)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                BottomSheetDialog bottomSheetDialog;
                                if (gender.equals("male")) {
                                    bottomSheetDialog = new BottomSheetDialog(ZVideoChatActivity_Random.this, giftResultArrayList, ZVideoChatActivity_Random.this, true, null, true, ZVideoChatActivity_Random.this);
                                } else {
                                    bottomSheetDialog = new BottomSheetDialog(ZVideoChatActivity_Random.this, giftResultArrayList, ZVideoChatActivity_Random.this, false);
                                }
                                // Show bottom sheet dialog
                                bottomSheetDialog.show(getSupportFragmentManager(), "ModalBottomSheet");
                            }
                        });
                    }
                });
            }
        }, 5000);
        ((ImageView) findViewById(R.id.partyMenuBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bottom sheet calls back into OnCameraState, OnFlipCamera and
                // applyBeautyMode.
                liveCallBottomSheet.setCameraListener(ZVideoChatActivity_Random.this, "Random");
                liveCallBottomSheet.show(getSupportFragmentManager(), EmojiDialogFragment.TAG);


            }
        });
        ((ImageView) findViewById(R.id.btn_muteControl)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMic = findViewById(R.id.btn_muteControl);
                isMuteSet = !isMuteSet;
                if (!isMuteSet) {
                    ivMic.setImageResource(R.drawable.mic_on_in_party);
                    enableMic(false);
                    Log.e("MutorNotInfo2", " " + String.valueOf(isMuteSet));
                } else {
                    ivMic.setImageResource(R.drawable.mic_off_in_party);
                    Log.e("MutorNotInfo3", " " + String.valueOf(isMuteSet));
                    enableMic(true);
                }
            }
        });
        ((ImageView) findViewById(R.id.img_gift)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeybaord(view);
                if (((RelativeLayout) findViewById(R.id.rl_gift)).getVisibility() == View.GONE) {
                    ((RelativeLayout) findViewById(R.id.rl_bottom)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_msgsend)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_end)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.VISIBLE);
                    Call<ResultGift> service = ApiClient.getClient().create(ApiInterface.class)
                            .getGift(com.mivario.chat.utils.Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken());
                    if (networkCheck.isNetworkAvailable(getApplicationContext())) {
                        service.enqueue(new Callback<ResultGift>() {
                            @Override
                            public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                                if (response.body() != null && response.body().isStatus()) {
                                    ((ImageView) findViewById(R.id.img_giftloader)).setVisibility(View.GONE);
                                    giftArrayList.clear();
                                    giftArrayList.addAll(response.body().getResult());
                                    giftAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<ResultGift> call, @NonNull Throwable t) {

                            }
                        });
                    }

                } else {
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
                }
            }
        });

        // Inline grid selection for male users. It compares the balance shown in tv_coinchat with
        // the gift amount. A balance equal to the amount is refused: 100 against a 100-coin gift
        // shows "Out of Balance".
        ItemClickSupport.addTo(rv_gift).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int i, View view) {


                if (gender.equals("male")) {
                    /**Check if balance is there or not*/
                    if (Integer.parseInt(((TextView) findViewById(R.id.tv_coinchat)).getText().toString()) <= giftArrayList.get(i).getAmount()) {
                        Toast.makeText(ZVideoChatActivity_Random.this, "Out of Balance", Toast.LENGTH_LONG).show();

                        return;
                    }
                    fPosition = i;
                    percentage = giftArrayList.get(i).getPercentage_amount();
                    sendMessage("gift", String.valueOf(giftArrayList.get(i).getId()), "");

                }
            }
        });

        ((EditText) findViewById(R.id.et_message)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                if (count > 0) {
                    ((ImageView) findViewById(R.id.img_send)).setEnabled(true);
                    ((ImageView) findViewById(R.id.img_send)).setImageDrawable(getResources().getDrawable(R.drawable.activedownloadarrow));
                } else {
                    ((ImageView) findViewById(R.id.img_send)).setEnabled(false);
                    ((ImageView) findViewById(R.id.img_send)).setImageDrawable(getResources().getDrawable(R.drawable.inactivedownloadarrow));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ((ImageView) findViewById(R.id.img_send)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeybaord(view);
                sendMessage("text", "", "");
            }
        });

        ((EditText) findViewById(R.id.et_message)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                ((ImageView) findViewById(R.id.img_send)).performClick();
                sendMessage("text", "", "");
                return true;
            }
        });
        loadGiftData();

        // Toggles the outgoing video. mMuted starts false, so the first tap publishes video and
        // sends playVideo, and the next tap mutes the published video, shows the placeholder and
        // sends pauseVideo to the peer.
        rl_pauseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject msg = new JSONObject();
                if (mMuted) {
                    mMuteBtn.setImageDrawable(getResources().getDrawable(R.drawable.resumevideo));
                    mMuted = false;
                    expressObject.getEngineInstance().mutePublishStreamVideo(true);
                    rl_remote.setVisibility(View.VISIBLE);
                    txv_localview.setVisibility(View.GONE);
                    try {
                        msg.put("action_type", "pauseVideo");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mMuteBtn.setImageDrawable(getResources().getDrawable(R.drawable.pausevideo));
                    mMuted = true;
                    expressObject.getEngineInstance().mutePublishStreamVideo(false);
                    rl_remote.setVisibility(View.GONE);
                    txv_localview.setVisibility(View.VISIBLE);
                    try {
                        msg.put("action_type", "playVideo");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                String msgString = msg.toString();
                Log.e("customLog", msgString);
                sendZMessage(msgString);

            }
        });
    }

    /**
     * Fills the inline gift grid at startup when the network is available; failures leave the grid
     * empty.
     */
    private void loadGiftData() {
        Call<ResultGift> service = ApiClient.getClient().create(ApiInterface.class)
                .getGift(com.mivario.chat.utils.Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken());
        if (networkCheck.isNetworkAvailable(getApplicationContext())) {
            service.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                    if (response.body() != null && response.body().isStatus()) {
                        giftArrayList.clear();
                        giftArrayList.addAll(response.body().getResult());
                        giftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResultGift> call, @NonNull Throwable t) {

                }
            });
        }

    }

    /**
     * Masks each listed word that occurs in the text with asterisks, using replaceAll with the
     * word as a pattern. For example, "hello" with the list ["ell"] becomes "h***o".
     */
    public static String elasticSearch(String originalString, List<String> valuesToReplace) {
        String replacement = "";
        // Iterate over each value to replace
        for (String value : valuesToReplace) {
            if (originalString.contains(value)) {
                // Replace the value with asterisks of the same length
                System.out.println("word found");
                String stars = "";
                for (int i = 0; i < value.length(); i++) {
                    stars = stars + "*";
                    replacement = stars;
                }
            }

            originalString = originalString.replaceAll(value, replacement);

        }
        return originalString;
    }

    /**
     * Sends chat or gift data and records every outgoing message, including gifts and empty types,
     * in the local contact and chat tables under the receiver.
     */
    private void sendMessage(String msg, String giftID, String broadcasterId) {
        selfName = new SessionManager(getApplicationContext()).getUserName();
        // Spaces become underscores in the sender name, so "ab cd" is sent as "ab_cd".
        selfName = selfName.replace(" ", "_");
        notify = true;
        String message;
        if (msg.equals("text")) {
            inputSentence = ((EditText) findViewById(R.id.et_message)).getText().toString();
            // Strips the punctuation listed in the character class, so "hi! how's it?" becomes "hi
            // hows it" before the square brackets are removed and words are masked.
            inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
            inputSentence = inputSentence.replaceAll("\\[", "");
            inputSentence = inputSentence.replaceAll("\\]", "");
            message = elasticSearch(inputSentence, searchWordList);
            if (message != null) {
                if (!message.equals("")) {
                    // Shows the line locally before sending it to the peer as chat_from_app, with
                    // the text in sender_id and the name in rec_name.
                    MessageBean emojiBean = new MessageBean(selfName, message, false);
                    messageBeanList.add(emojiBean);
                    adapter.notifyItemRangeChanged(messageBeanList.size(), 1);
                    messagesView.scrollToPosition(messageBeanList.size() - 1);

                    JSONObject msg1 = new JSONObject();
                    try {
                        msg1.put("action_type", "chat_from_app");
                        msg1.put("sender_id", message);
                        msg1.put("rec_name", selfName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String msgString = msg1.toString();
                    sendZMessage(msgString);
                }
            }
            ((EditText) findViewById(R.id.et_message)).setText("");
        } else if (msg.equals("gift")) {
            // The gift command puts the percentage amount in rec_name, which the receiver adds to
            // its temporary balances, and the animation fields let the peer play the same effect.
            JSONObject msg1 = new JSONObject();
            try {
                msg1.put("action_type", "gift_send_from_user_from_app");
                msg1.put("sender_id", giftID);
                msg1.put("rec_name", percentage);
                msg1.put("gift_Amount", giftAmountNew);
                msg1.put("gift_Type", giftType);
                msg1.put("gift_Url", giftUrl);
                msg1.put("gift_Sound", giftSoundUrl);
                msg1.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
                if (selectedGiftsTemp != null) {
                    msg1.put("gift_img_type", selectedGiftsTemp.getImage_type());
                    msg1.put("gift_img", selectedGiftsTemp.getImage());
                }
                msg1.put("gift_count_from_user", giftCountNew);
                msg1.put("user_level", new SessionManager(this).getHostLevel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String msgString = msg1.toString();
            sendZMessage(msgString);
            message = giftID;
        } else if (msg.equals("gift_request")) {
            // A gift request is recorded as "Please give me this gift :<id>:0:<broadcasterId>".
            message = "Please give me this gift :" + giftID + ":" + 0 + ":" + broadcasterId;
        } else if (msg.equals("call_request")) {
            message = "Call me :" + 0;
        } else {
            message = "";
        }

        String userProfileImage = new SessionManager(getApplicationContext()).getUserProfilepic();
        Messages messages = new Messages();
        messages.setFrom(currentUserId);
        messages.setFromName(currentUserName);
        messages.setMessage(message);
        messages.setFromImage(userProfileImage);
        messages.setTime_stamp(System.currentTimeMillis());
        messages.setType(msg);
        String rndmStr = "" + System.currentTimeMillis();
        MessageBeanChat newChat = new MessageBeanChat(currentUserId, messages, true, rndmStr);
        String account = insertOrUpdateContact(newChat.getMessage(), reciverId, reciverName, reciverProfilePic, rndmStr);
        newChat.setAccount(account);
        insertChat(newChat);

        notify = false;

    }

    /**
     * Charges for a clicked gift. Male users need a wallet larger than the gift cost plus the call
     * cost so far; otherwise the insufficient-coins dialog shows. If the wallet is large enough,
     * the purchase is posted and sendGiftTimeStamp marks it for the budget recalculation in
     * isSuccess.
     */
    private void showGiftFunction(int fPosition,
                                  String action,
                                  int rec_img,
                                  String giftSound,
                                  int giftCategoryId) {
        try {
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (action.equals("click")) {
            // The room id sent to the server is channelNameHost with a fixed lowercase literal
            // removed.
            String roomId = channelNameHost.replace("zeeplive", "");
            if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                int currentCoins = new SessionManager(getApplicationContext()).getUserWallet();
                long currentTimeStamp = System.currentTimeMillis();
                // startTimeStamp stays empty until the call connects, and parsing it then throws,
                // so this path needs a connected call.
                long differenceTime = currentTimeStamp - Long.parseLong(startTimeStamp);
                // The cast applies to differenceTime before the division, and partial minutes
                // round up by one. For example, 90000 ms gives 1 + 1 = 2 minutes, and a 10-coin
                // gift ×3 at 0.5 coins/s costs 30 + 1 = 31.
                int totalDifferenceMinute = ((int) differenceTime / (1000 * 60)) + 1;
                int totalsDeductedCoins = (int) (Integer.parseInt(giftSound) * giftCountNew + call_rate * totalDifferenceMinute);
                Log.e("callrateis", " " + call_rate);
                if (currentCoins <= totalsDeductedCoins) {
                    new InsufficientCoinsMyaccount(ZVideoChatActivity_Random.this, 2, call_rate);
                    Log.e("BOXABCD2", "Yes");
                    return;
                } else {
                    Log.e("CurrentCOinDet2", "CurrentCoin=>" + currentCoins + "==giftAmount=>" + giftSound + "  " + totalsDeductedCoins);
                    this.fPosition = fPosition;
                    sendGiftTimeStamp = System.currentTimeMillis();
                    ApiManager apiManager = new ApiManager(getApplicationContext(), this);
                    apiManager.sendUserGift(new SendGiftRequest(Integer.valueOf(Integer.parseInt(reciverId)), roomId, Integer.valueOf(fPosition),
                            Integer.valueOf(Integer.parseInt(giftSound) * giftCountNew), startTimeStamp, String.valueOf(System.currentTimeMillis()),
                            Integer.valueOf(giftCategoryId), 1));

                    JSONObject msg1 = new JSONObject();
                    try {
                        msg1.put("sender_id", fPosition);
                        msg1.put("action_type", "gift_send_from_user_from_app");
                        msg1.put("rec_name", rec_img);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    msg1.toString();
                    Log.e("BOXABCDGIFT2", "Yes");

                }
            }
        }
        // Hides the shown gift image 3 seconds after any click.
        giftRequestDismissHandler.postDelayed(() -> {
            ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.GONE);
        }, 3000);
    }

    /**
     * Watches the visible window height and treats changes over 100 px as the keyboard opening or
     * closing. A shrink scrolls the chat to its first item; a growth hides the bottom input bar.
     */
    private void initKeyBoardListener() {
        // Минимальное значение клавиатуры
        final int MIN_KEYBOARD_HEIGHT_PX = 100;
        // Окно верхнего уровня декорации
        final View decorView = getWindow().getDecorView();
        // Зарегистрируйте глобальное событие изменения макета
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                // Получите текущую видимую высоту окна
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        try {
                            messagesView.scrollToPosition(0);
                        } catch (Exception e) {

                        }

                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        ((RelativeLayout) findViewById(R.id.rl_bottom)).setVisibility(View.GONE);
                    }
                }
                // Сохраняем текущую высоту окна для последнего сравнения
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    private void hideKeybaord(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * If mCallEnd is set, the first tap only clears it and restores the end-call icon; otherwise
     * the tap goes through onBackPressed.
     */
    public void onCallClicked(View view) {
        if (mCallEnd) {
            mCallEnd = false;
            mCallBtn.setImageResource(R.drawable.btn_endcall);
        } else {
            onBackPressed();
        }
    }

    /**
     * Back closes open layers one at a time: the input bar, then the beauty panel, whose hidden
     * controls are restored, then the gift panel. Only then does it show the close dialog. The
     * beauty check needs initFU to have run in the delayed setup block.
     */
    @Override
    public void onBackPressed() {
        if (((RelativeLayout) findViewById(R.id.rl_bottom)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) findViewById(R.id.rl_bottom)).setVisibility(View.GONE);
        } else if (mBeautyControlView.getVisibility() == View.VISIBLE) {
            mBeautyControlView.setVisibility(View.GONE);
            rlAudio.setVisibility(View.VISIBLE);
            rlChat.setVisibility(View.VISIBLE);
            rlGift.setVisibility(View.VISIBLE);
            partyMenuBtn.setVisibility(View.VISIBLE);
            rlClose.setVisibility(View.VISIBLE);
            messagesView.setVisibility(View.VISIBLE);

        } else if (((RelativeLayout) findViewById(R.id.rl_gift)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
            messagesView.setVisibility(View.VISIBLE);
        } else {
            showDialogClose();
        }
    }

    /**
     * Male users always get askToQuitHost false; other users get it true only during the first 30
     * seconds.
     */
    private void showDialogClose() {
        boolean askToQuitHost = isAskToQuitHost;
        if (gender.equals("male")) {
            askToQuitHost = false;
        }
        customDialogRandom = new CustomDialogRandom(ZVideoChatActivity_Random.this, ZVideoChatActivity_Random.this, askToQuitHost);
        customDialogRandom.show();

    }

    @Override
    public void onCancelClicked() {
        customDialogRandom.dismiss();
    }


    /**
     * Ending from the dialog sends end_call after endCall and finish. finish only schedules the
     * teardown, so the command still goes out within this method.
     */
    @Override
    public void onConfirmClicked() {
        incall = false;
        JSONObject msg = new JSONObject();
        try {
            msg.put("action_type", "end_call");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msgString = msg.toString();
        endCall();
        finish();
        sendZMessage(msgString);
    }

    /**
     * Sends the JSON only to the peer, as a custom command in channelNameUser; the result code is
     * ignored.
     */
    private void sendZMessage(String msgString) {
        ArrayList<ZegoUser> user = new ArrayList<>();
        user.add(new ZegoUser(reciverId));
        expressObject.getEngineInstance().sendCustomCommand(channelNameUser, msgString, user, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int errorCode) {
            }
        });
    }

    /**
     * The action extra holds a gift id, which throws if it is not numeric. With from "send", it
     * shows the gift's image for 3 s. Otherwise it shows an incoming gift-request banner for 10 s
     * whose send button buys that gift.
     */
    public BroadcastReceiver myGiftReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String extra = intent.getStringExtra("action");
            String from = intent.getStringExtra("from");
            int giftId = Integer.parseInt(extra);
            if (from.equals("send")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.VISIBLE);
                // Gift ids from 18 and 21 through 33 have bundled images; any other id leaves the
                // previous image in place.
                switch (giftId) {
                    case 18:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.heart);
                        break;
                    case 21:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lips);
                        break;
                    case 22:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bunny);
                        break;
                    case 23:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.rose);
                        break;
                    case 24:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.boygirl);
                        break;
                    case 25:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.sandle);
                        break;
                    case 26:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.frock);
                        break;
                    case 27:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.car);
                        break;
                    case 28:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.ship);
                        break;
                    case 29:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.tajmahal);
                        break;
                    case 30:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.crown);
                        break;
                    case 31:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bracket);
                        break;
                    case 32:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.diamondgift);
                        break;
                    case 33:
                        ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lovegift);
                        break;
                }
                animation.reset();
                ((ImageView) findViewById(R.id.img_imageShow)).clearAnimation();
                ((ImageView) findViewById(R.id.img_imageShow)).startAnimation(animation);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.GONE);
                    }
                }, 3000);
            } else {
                ((RelativeLayout) findViewById(R.id.rl_incominggiftrequest)).setVisibility(View.VISIBLE);
                try {
                    if (giftRequestDismissHandler != null) {
                        giftRequestDismissHandler.removeCallbacksAndMessages(null);
                    }
                } catch (Exception e) {

                }
                giftRequestDismissHandler.postDelayed(() -> {
                    ((RelativeLayout) findViewById(R.id.rl_incominggiftrequest)).setVisibility(View.GONE);
                }, 10000);
                switch (giftId) {
                    case 18:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.heart);
                        break;
                    case 21:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.lips);
                        break;
                    case 22:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.bunny);
                        break;
                    case 23:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.rose);
                        break;
                    case 24:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.boygirl);
                        break;
                    case 25:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.sandle);
                        break;
                    case 26:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.frock);
                        break;
                    case 27:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.car);
                        break;
                    case 28:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.ship);
                        break;
                    case 29:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.tajmahal);
                        break;
                    case 30:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.crown);
                        break;
                    case 31:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.bracket);
                        break;
                    case 32:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.diamondgift);
                        break;
                    case 33:
                        ((ImageView) findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.lovegift);
                        break;
                }
                TextView imageView = findViewById(R.id.tv_sendGift);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((RelativeLayout) findViewById(R.id.rl_incominggiftrequest)).setVisibility(View.GONE);
                        // Finds the requested gift's position in the loaded list. If the id is
                        // absent, position stays 0 and the first gift is used.
                        int position = 0;
                        for (int j = 0; j < giftArrayList.size(); j++) {
                            if (giftArrayList.get(j).getId() == giftId) {
                                position = j;
                            }
                        }
                        // The purchase needs the displayed balance to be strictly greater than the
                        // gift amount.
                        if (Integer.parseInt(((TextView) findViewById(R.id.tv_coinchat)).getText().toString()) > giftArrayList.get(position).getAmount()) {
                            fPosition = position;
                            ApiManager apiManager = new ApiManager(getApplicationContext(), ZVideoChatActivity_Random.this);
                            apiManager.sendUserGift(new SendGiftRequest(Integer.valueOf(Integer.parseInt(reciverId)),
                                    call_unique_id,
                                    Integer.valueOf(giftArrayList.get(position).getId()),
                                    Integer.valueOf(giftArrayList.get(position).getAmount() * giftCountNew),
                                    startTimeStamp,
                                    String.valueOf(System.currentTimeMillis()),
                                    1));
                            sendMessage("gift", String.valueOf(giftId), "");
                        } else {
                            Toast.makeText(ZVideoChatActivity_Random.this, "Out of Balance", Toast.LENGTH_LONG).show();
                            Log.e("outofBalance5", "this");
                        }

                    }
                });

            }

        }
    };

    /**
     * Finishes the activity when a broadcast's action extra is "end"; a missing extra throws on
     * equals.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String extra = intent.getStringExtra("action");
            if (extra.equals("end")) {
                finish();
            }
        }
    };


    /**
     * Same id-to-image mapping as the receiver, but the gift is chosen by its index in
     * giftArrayList.
     */
    private void giftAnimation(int gift_num) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

        ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.VISIBLE);
        switch (giftArrayList.get(gift_num).getId()) {
            case 18:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.heart);
                break;
            case 21:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lips);
                break;
            case 22:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bunny);
                break;
            case 23:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.rose);
                break;
            case 24:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.boygirl);
                break;
            case 25:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.sandle);
                break;
            case 26:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.frock);
                break;
            case 27:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.car);
                break;
            case 28:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.ship);
                break;
            case 29:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.tajmahal);
                break;
            case 30:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.crown);
                break;
            case 31:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bracket);
                break;
            case 32:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.diamondgift);
                break;
            case 33:
                ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lovegift);
                break;
        }
        animation.reset();
        ((ImageView) findViewById(R.id.img_imageShow)).clearAnimation();
        ((ImageView) findViewById(R.id.img_imageShow)).startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.GONE);
            }
        }, 3000);

    }

    /**
     * Creates the contact with unread count "0" if it is new; otherwise it updates the name,
     * photo, last message, time and type. Either way it returns the contact's account id, which
     * the chat row is linked to.
     */
    private String insertOrUpdateContact(Messages lastMessage, String user_id, String user_name, String user_photo, String time_stamp) {

        String account = "";
        UserInfo userInfo = dbHandler.getContactInfo(user_id, currentUserId);

        if (userInfo == null) {
            UserInfo newUser = new UserInfo();
            newUser.setUser_id(user_id);
            newUser.setUser_name(user_name);
            newUser.setMessage(lastMessage.getMessage());
            newUser.setUser_photo(user_photo);
            newUser.setTime(time_stamp);
            // 0-no unread msgs, > 1 unread msg count
            newUser.setUnread_msg_count("0");
            newUser.setProfile_id(currentUserId);
            newUser.setMsg_type(lastMessage.getType());
            // inserting new user in sqlite

            account = dbHandler.addContact(newUser);
        } else {
            // user already existed in local db
            account = userInfo.getId();
            // user already existed, update the last message
            // and time
            userInfo.setUser_name(user_name);
            userInfo.setMessage(lastMessage.getMessage());
            userInfo.setUser_photo(user_photo);
            userInfo.setTime(time_stamp);
            userInfo.setUnread_msg_count("0");
            userInfo.setMsg_type(lastMessage.getType());

            // updating user in sqlite
            dbHandler.updateContact(userInfo);
        }
        return account;
    }

    private void insertChat(MessageBeanChat newMessage) {

        dbHandler.addChat(newMessage);
    }

    /**
     * Handles a gift picked in the bottom sheet for male users. It checks the wallet against the
     * gift cost plus the call cost so far, stores the gift fields for the outgoing command, posts
     * the purchase, sends the gift command, plays the effect and adds it to the control layout.
     */
    @Override
    public void onSelectClick(Gift gift, String totalGiftCount, List<PartyModel> response, View view) {
        if (gender.equals("male")) {

            int gift_num = Integer.parseInt(totalGiftCount);

            selectedGiftsTemp = gift;

            //Check if balance is there or not
            long currentTimeStamp = System.currentTimeMillis();
            long differenceTime = currentTimeStamp - Long.parseLong(startTimeStamp);
            int totalDifferenceMinute = ((int) differenceTime / (1000 * 60)) + 1;
            // For example, a 20-coin gift ×2 after 30 s at 0.5 coins/s costs 40 + 0.5×1, truncated
            // to 40, and wallets of 40 or less are refused.
            int totalsDeductedCoins = (int) (gift.getAmount() * gift_num + call_rate * totalDifferenceMinute);
            if (new SessionManager(getApplicationContext()).getUserWallet() <= totalsDeductedCoins) {
                new InsufficientCoinsMyaccount(ZVideoChatActivity_Random.this, 2, call_rate);
                Log.e("BOXABCD1", "Yes");
                return;
            }
            percentage = gift.getPercentage_amount();
            giftAmountNew = gift.getAmount() * gift_num;
            giftType = gift.getAnimationType();
            giftUrl = gift.getAnimationFile();
            giftSoundUrl = gift.getSoundFile();
            giftCountNew = gift_num;
            showGiftFunction(gift.getId(),
                    "click",
                    gift.getPercentage_amount(),
                    String.valueOf(gift.getAmount()),
                    gift.getGiftCategoryId());
            sendMessage("gift", String.valueOf(gift.getId()), "");
            showGiftAnimation(gift.getAnimationType(),
                    gift.getAnimationFile(),
                    gift.getSoundFile());
            Log.e("BOXABCDGIFT1", "Yes");
            //make giftControlLayout class data
            com.mivario.chat.nGiftSec.model.Gift giftObject = new com.mivario.chat.nGiftSec.model.Gift(giftUrl, giftSoundUrl, gift.getImage(), gift.getImage_type(), new SessionManager(ZVideoChatActivity_Random.this).getUserProfilepic(), new SessionManager(ZVideoChatActivity_Random.this).getUserName(), new SessionManager(ZVideoChatActivity_Random.this).getHostLevel(), 2, gift_num);

            /**Set gift to gift control layout*/
            giftControlLayout.addGift(giftObject);
        }
    }

    /**
     * Starts the gift sound on the UI thread; failures are only logged.
     */
    private void playGiftSound(String soundFile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    PlayAudioManager playAudioManager = new PlayAudioManager();
                    PlayAudioManager.playAudio(getApplicationContext(), soundFile);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plays the sound, then the animation for type 1 (SVGA), 2 (Lottie) or 3 (alpha video). The
     * local cache path is a fixed external-files subdirectory plus the URL's last path segment, so
     * ".../rose.mp4" maps to "<dir>/rose.mp4", and type 3 looks for "<dir>/rose.bin".
     */
    private void showGiftAnimation(int animationType, String animationFile, String soundFile) {

        //Play sound first
        playGiftSound(soundFile);

        String data = animationFile;
        String fileExtension = data.substring(data.lastIndexOf('/') + 1);
        String filePathString = getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + fileExtension;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (animationType) {
                    case 1:
                        onGoingGiftsvga.setVisibility(View.VISIBLE);
                        //play svga animation
                        File f = new File(filePathString);
                        // A cached SVGA file is played from storage; otherwise the file is
                        // downloaded and parsed from the URL.
                        if (f.exists()) {
                            Utils.Companion.playSVGAFromLocalStorageInputStream(filePathString, onGoingGiftsvga);
                        } else {
                            svgaImageViewFromUrl(animationFile, onGoingGiftsvga);
                        }
                        onGoingGiftsvga.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onFinished() {
                                onGoingGiftsvga.setVisibility(View.GONE);
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onStep(int i, double v) {
                            }
                        });
                        break;
                    case 2:
                        onGoingGiftLottie.setVisibility(View.VISIBLE);
                        //play lottie animation
                        onGoingGiftLottie.setAnimationFromUrl(animationFile);
                        onGoingGiftLottie.playAnimation();
                        onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                onGoingGiftLottie.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animation) {
                            }
                        });
                        break;
                    case 3:
                        //play alpha animation
                        String data = filePathString;
                        String fileExtension = data.replace(".mp4", ".bin");
                        File f1 = new File(fileExtension);
                        // The cached ".bin" file is used when it exists; otherwise the player gets
                        // the remote URL.
                        if (f1.exists()) {
                            playAlphaAnim(fileExtension);
                        } else {
                            playAlphaAnim(animationFile);
                        }
                        break;
                }
            }
        });

    }

    /**
     * The alpha player must be initialised and attached before playback starts, so these steps
     * keep that order.
     */
    private void playAlphaAnim(String animationFile) {
        initVideoGiftView();
        attachView();
        playGift(animationFile);
    }

    private void initVideoGiftView() {
        videoGiftView.setVisibility(View.VISIBLE);
        videoGiftView.initPlayerController(this, this, playerAction, monitor);
    }

    private void attachView() {
        videoGiftView.attachView();
    }

    private void detachView() {
        videoGiftView.detachView();
    }

    private void playGift(String giftAnimationPath) {
        try {
            videoGiftView.startVideoURl(giftAnimationPath);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player callbacks only log; visibility of the gift view is not changed here.
     */
    private final IPlayerAction playerAction = new IPlayerAction() {
        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
            Log.i(TAG, "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
        }

        @Override
        public void startAction() {
            Log.i(TAG, "call startAction()");


        }

        @Override
        public void endAction() {
            Log.i(TAG, "call endAction");


        }

    };

    private final IMonitor monitor = (state, playType, what, extra, errorInfo) -> {
        Log.i(TAG, "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");
    };

    /**
     * Parses the SVGA from the URL asynchronously and starts it on completion. A malformed URL is
     * logged, and a parse error only logs, so nothing plays.
     */
    public static void svgaImageViewFromUrl(String url, SVGAImageView svgaImageView) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void onLocalContainerClick(View view) {
        Log.e("changeView", "clicked");
        switchViews();

    }

    /**
     * Moves the view into the other container. A view whose parent is neither container is left
     * detached.
     */
    private void switchView(TextureView v) {
        ViewGroup parent = removeFromParent(v);
        if (parent == frameLayoutLocal) {
            frameLayoutRemote.addView(v);
            Log.e("changeView", "local");
        } else if (parent == frameLayoutRemote) {
            frameLayoutLocal.addView(v);
            Log.e("changeView", "remote");
        }
    }

    /**
     * Detaches the view and returns its former parent, or null if it had none.
     */
    private ViewGroup removeFromParent(TextureView v) {
        ViewParent parent = v.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(v);
            Log.e("changeView", "removeFromParent: " + group.toString());
            return group;
        }
        return null;
    }

    /**
     * Shows a 6-second countdown in seconds beside the free-card dialog and hides it when it
     * finishes.
     */
    void startTimer() {
        ((TextView) findViewById(R.id.tv_inrandomShutTimer)).setVisibility(View.VISIBLE);
        cTimer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.tv_inrandomShutTimer)).setText("(" + String.valueOf(millisUntilFinished / 1000) + "s)");
            }

            public void onFinish() {
                ((TextView) findViewById(R.id.tv_inrandomShutTimer)).setVisibility(View.GONE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    /**
     * true selects the front camera.
     */
    public void switchCamera(boolean type) {
        ZegoExpressEngine.getEngine().useFrontCamera(type);
    }

    /**
     * Disabling the camera stops the published video, shows the local placeholder and tells the
     * peer pauseVideo. Any other value resumes the video, clears the pause overlays and sends
     * playVideo.
     */
    @Override
    public void OnCameraState(String type) {
        JSONObject msg = new JSONObject();
        if (type.equals("Disable")) {
            viewLocal.setVisibility(View.VISIBLE);
            isStateDisabled = true;
            expressObject.getEngineInstance().mutePublishStreamVideo(true);
            mMuteBtn.setImageDrawable(getResources().getDrawable(R.drawable.resumevideo));
            rl_remote.setVisibility(View.VISIBLE);
            txv_localview.setVisibility(View.GONE);
            if (isLocalClicked) {
                txv_remoteview.setVisibility(View.VISIBLE);
                img_videoPause.setVisibility(View.VISIBLE);
                tv_videopaused.setVisibility(View.VISIBLE);
            }
            try {
                msg.put("action_type", "pauseVideo");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            isStateDisabled = false;
            expressObject.getEngineInstance().mutePublishStreamVideo(false);
            mMuteBtn.setImageDrawable(getResources().getDrawable(R.drawable.pausevideo));
            rl_remote.setVisibility(View.GONE);
            txv_localview.setVisibility(View.VISIBLE);
            if (img_videoPause.getVisibility() == View.VISIBLE) {
                img_videoPause.setVisibility(View.GONE);
                tv_videopaused.setVisibility(View.GONE);
            }
            try {
                msg.put("action_type", "playVideo");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String msgString = msg.toString();
        Log.e("customLog2", msgString);
        sendZMessage(msgString);

    }

    @Override
    public void OnFlipCamera(Boolean type) {
        switchCamera(type);
    }

    /**
     * Shows the beauty panel and hides the call controls and chat; onBackPressed restores them
     * when the panel closes.
     */
    @Override
    public void applyBeautyMode() {
        mBeautyControlView.setVisibility(View.VISIBLE);
        rlAudio.setVisibility(View.GONE);
        rlChat.setVisibility(View.GONE);
        rlGift.setVisibility(View.GONE);
        partyMenuBtn.setVisibility(View.GONE);
        rlClose.setVisibility(View.GONE);
        messagesView.setVisibility(View.GONE);
    }

    private void updateFstatus() {
    }

    @Override
    public void onCancelGiftDialog(Boolean isCancel) {

    }

    @Override
    public void onClick(@NonNull Gift giftItem) {

    }

    @Override
    public void onLuckyDialogShow(String gif, String title, String luckyCoin) {
    }

}
