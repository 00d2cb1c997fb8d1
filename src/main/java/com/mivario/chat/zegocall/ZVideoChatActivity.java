/*
 * Runs one two-party video call on the ZEGO Express engine, from the ringing screen to teardown,
 * with in-call chat, paid gifts, a beauty filter and swapping the local and remote video views.
 * onCreate builds the views and reads the call parameters from the intent, then starts a 20-second
 * no-answer timer and, after a 1-second delay, sets up the beauty renderer and calls
 * pushAndGetP2PCall to log in, publish and play. Both sides join one room, and the side started
 * with a UID uses different stream ids from the other side. Engine callbacks start the chronometer
 * and the talk-time timer, react to peer commands (chat, gifts, auto_end, pause and end) and end
 * the call. The sides exchange JSON custom commands built by sendMessage, OnCameraState and the
 * pause button, all sent through sendZMessage. Balances, call records and gift charges go through
 * ApiManager, whose results arrive in isSuccess.
 */
package com.mivario.chat.zegocall;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.process.VideoFilterByProcess2;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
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
import com.mivario.chat.body.CallRecordBody;
import com.mivario.chat.broadchat.adapter.MessageAdapter;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.broadchat.utils.Constant;
import com.mivario.chat.chatAdapter.MessageAdapterVDO;
import com.mivario.chat.database.DatabaseHandler;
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
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.N_Gift.Gift;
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
import com.mivario.chat.utils.blur.BlurTransformation;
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
 * Besides being the screen, the activity receives results and events from several sources through
 * its interfaces. ApiManager results arrive in isSuccess or isError, and the gift bottom sheet
 * reports a chosen gift through onSelectClick. The call menu sheet calls OnCameraState,
 * OnFlipCamera and applyBeautyMode, and FURenderer reports face tracking to
 * onTrackingStatusChanged.
 */
public class ZVideoChatActivity extends AppCompatActivity implements FURenderer.OnTrackingStatusChangedListener, ApiResponseInterface, LuckyCoinListner, GiftAniListner, BottomSheetDialog.onCancelListenerDialog, LiveCallCameraListener {

    private static final String TAG = ZVideoChatActivity.class.getSimpleName();
    /**
     * One request code is used for every permission request here; onRequestPermissionsResult acts
     * only on results that carry it.
     */
    private static final int PERMISSION_REQ_ID = 0x16;

    /**
     * Used below API 33. Its order matters because onRequestPermissionsResult reads the results by
     * position: audio, camera, then storage.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Used from API 33 on, where the storage permission is left out of the request.
     */
    private static final String[] REQUESTED_PERMISSIONS_T_OS = {
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.CAMERA
    };

    ImageView ivMic;
    /**
     * Static, so it outlives this activity. It is set to true on the side that has a UID when the
     * first room-user update arrives, and to false on the other side.
     */
    public static Boolean isHost;
    /**
     * Copied from isLocalClicked on every swap in switchViews, so code outside this class can read
     * whether the views are swapped.
     */
    public static Boolean isClickValue = false;
    RelativeLayout rl_remote;


    /**
     * These call parameters are static. getIntentData fills them, and they are shared by every
     * instance of the activity, so a value stays until a later intent overwrites it.
     */
    private static String token;
    private static String reciverId;
    /**
     * A non-empty value makes getIntentData return without reading the intent. onDestroy resets it
     * to "" so that the next call screen reads its own extras.
     */
    private static String unique_id = "";
    private static String UID;
    private static String call_unique_id;
    /**
     * Read with Boolean.parseBoolean only in the short-call branch of getCallDuration, so any text
     * other than "true" (in any case) counts as false.
     */
    private static String isFreeCall = "false";

    private boolean mCallEnd;
    /**
     * True means the local video is being published. The first tap on the pause button sets it to
     * false and mutes the published video, and the next tap reverses both.
     */
    private boolean mMuted = true;
    TextureView txv_remoteview, txv_localview;
    private ImageView mCallBtn;
    private ImageView mMuteBtn;
    private ImageView mSwitchCameraBtn;
    private ImageView img_remote;
    private ImageView img_videoPause;
    private TextView tv_videopaused;
    private BeautyControlView mBeautyControlView;
    protected FURenderer mFURenderer;
    IZegoCustomVideoProcessHandler videoFilterByProcess;
    View viewLocal;
    Integer myView = 0;
    /**
     * setupData always forces this to true, so the message list is always taken from the stored
     * list when one exists.
     */
    private boolean stateSingleMode = true;
    private ViewStub mBottomViewStub;
    private ZegoVideoBufferType videoBufferType;

    /**
     * Tracks the microphone toggle: false means unmuted, which matches enableMic(false) in
     * pushAndGetP2PCall; true means the microphone is muted.
     */
    private Boolean isMuteSet = false;

    CardView frameLayoutLocal;
    RelativeLayout frameLayoutRemote;

    RelativeLayout rlAudio, rlChat, rlGift, rlClose;
    ImageView partyMenuBtn;

    /**
     * Set by the peer's pauseVideo and playVideo commands. enableDisableViews does nothing while
     * this is false, so swapping views changes no overlay unless the peer has paused.
     */
    boolean isMuteFromRemote = false;
    /**
     * True while the two texture views sit in each other's containers. switchViews toggles it on
     * every tap.
     */
    boolean isLocalClicked = false;
    /**
     * Set by OnCameraState when the user turns off their own camera from the menu sheet. While it
     * is true, switchViews toggles the paused overlay itself instead of calling
     * enableDisableViews.
     */
    boolean isStateDisabled = false;
    private RecyclerView messagesView;
    private NetworkCheck networkCheck;
    private MessageAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<String> searchWordList;
    private RecyclerView rv_gift;
    /**
     * Coins per second. The per-minute figure shown is call_rate times 60. It stays 1 when the
     * CALL_RATE extra is missing or is not a number.
     */
    float call_rate = 1f;
    private DatabaseHandler dbHandler;
    private ArrayList<Gift> giftArrayList = new ArrayList<>();
    private ArrayList<Message_> message_arrayList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private GiftAdapter giftAdapter;
    /**
     * startTimeStamp holds the call start in milliseconds as a string. showGiftFunction parses it
     * to charge the time used so far, so it must be set before a gift is clicked.
     */
    private String reciverName = "", user_name = "", reciverProfilePic = "", converID = "", startLong = "", giftLong = "", startTimeStamp = "";
    String gender;
    ExpressObject expressObject;
    private MessageAdapterVDO mMessageAdapter;
    boolean RatingDialog = false;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    ArrayList<EndCallData> list = new ArrayList<>();

    ApiManager apiManager;

    DatabaseReference rootRef;
    ZegoPublisherConfig zegoMultiConfig = new ZegoPublisherConfig();

    String currentUserId;
    String currentUserName;
    String newParem;
    LottieAnimationView onGoingGiftLottie;
    SVGAImageView onGoingGiftsvga;
    private GiftControlLayout giftControlLayout;
    String receiverImage;
    Date callStartTime;
    /**
     * AUTO_END_TIME is the delay in milliseconds after which the talk-time timer ends the call.
     * AUTO_END_TIME_NEW is the same budget counted from the call start, and the call records send
     * it divided by 1000.
     */
    long AUTO_END_TIME, AUTO_END_TIME_NEW;
    String streamIdHost = "";
    String streamIdUser = "";
    /**
     * Becomes true once the call connects. It lets onRoomUserUpdate start the call only once, and
     * it decides whether onStop or onDestroy tears down the engine.
     */
    private boolean incall = false;
    /**
     * pushAndGetP2PCall gives both of these the same room name, so either one names the single
     * room the two sides share.
     */
    private String channelNameUser = "", channelNameHost = "";

    String callerId;
    private int MINUTE = 60;
    int uniUserId = 0;
    /**
     * startGiftTimeStamp is reset when the call starts and after each gift result.
     * differenceGiftTimeStamp is the time from that reset to the latest gift send.
     */
    long differenceGiftTimeStamp, sendGiftTimeStamp, startGiftTimeStamp;
    /**
     * Running total of the time that passed between gift results. The SEND_GIFT handler subtracts
     * it from the talk time worked out from the new balance.
     */
    long totalDifferenceTimeStamp = 0;
    /**
     * endCall sets this to true. While it is true, a network mode change to anything but OFFLINE
     * runs endCall again, so the end record is sent again once the connection comes back.
     */
    private boolean callEndCheck = false;
    private int fPosition, giftType, giftAmountNew, giftCountNew;
    boolean notify = false;
    private boolean passMessage = false;
    private String firebaseOnlineStatus = "";
    private String firebaseFCMToken = "";
    private String giftUrl, giftSoundUrl;
    private com.mivario.chat.response.N_Gift.Gift selectedGiftsTemp;
    private int percentage;
    RelativeLayout rl_pauseVideo;
    private List<MessageBean> messageBeanList = new ArrayList<>();
    private List<MessageBean> chatMessageList = new ArrayList<>();
    private boolean loading = true;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private String contactId = "";
    private String selfName = "";
    private String inputSentence;
    private AppCompatTextView callRateCountTxt;
    private long newCallRate;

    WaitingForConnect waitingForConnect;
    /**
     * handler carries the 20-second no-answer timer and is cleared when the call connects.
     * talkTimeHandler carries the out-of-balance timer. giftRequestDismissHandler hides the gift
     * request panel and the gift image.
     */
    Handler handler;
    Handler talkTimeHandler;
    Handler giftRequestDismissHandler;
    Chronometer chronometer;
    public LiveCallBottomSheet liveCallBottomSheet;
    Boolean isLocalView;


    String actionTypeVideo;
    private VideoGiftView videoGiftView;

    /**
     * Keeps the screen on and sets FLAG_SECURE, which blocks screenshots and screen recording of
     * the call. It also makes the status bar transparent and lays the content out behind it.
     */
    protected void hideStatusBar(Window window) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the window flags are in place before the layout is
        // attached.
        hideStatusBar(getWindow());


        setContentView(R.layout.activity_zvideo_chat);

        // Each new ExpressObject first clears the engine's event handler and logs out of every
        // room, so a room or callback left over from an earlier call cannot reach this one.
        expressObject = new ExpressObject();
        expressObject.setEventHandlerToNull();
        expressObject.logoutAllRooms();
        networkCheck = new NetworkCheck();

        // The restricted words that elasticSearch masks in outgoing chat text.
        searchWordList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
        gender = new SessionManager(this).getUserDetails().get("gender");
        // The start time is kept in whole seconds since the epoch.
        startLong = (Long.valueOf(System.currentTimeMillis() / 1000)).toString();
        apiManager = new ApiManager(this, this);
        // initUI must run before getIntentData, which writes into callRateCountTxt, img_remote and
        // img_videoPause. If a view were still null, the catch in getIntentData would silently
        // skip the rest of its setup.
        initUI();
        getIntentData();
        // The engine and beauty setup is delayed by one second. setupData, further down, runs
        // right away on this main thread, so frameLayoutRemote and frameLayoutLocal already exist
        // when initControls adds their click listeners.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FURenderer.initFURenderer(getApplicationContext());
                initControls();
                initFU();
                pushAndGetP2PCall();

            }
        }, 1000);
        // The waiting dialog uses the receiver's picture and name, which getIntentData has just
        // read.
        waitingForConnect = new WaitingForConnect(ZVideoChatActivity.this, reciverProfilePic, reciverName);


        handler = new Handler();
        talkTimeHandler = new Handler();
        giftRequestDismissHandler = new Handler();
        // No-answer timeout: if nothing clears handler within 20 s, the dialog is dismissed, a
        // missed video call is reported and endCall runs. Because callStartTime is still null,
        // endCall then finishes the activity directly.
        handler.postDelayed(() -> {
            try {
                if (waitingForConnect != null) {
                    waitingForConnect.dismiss();
                }
            } catch (Exception e) {

            }

            try {
                // A failure here, such as a receiver id that is not a number, is swallowed so that
                // endCall still runs.
                Call<ResultMissCall> call = ApiClientChat.getClient().create(ApiInterface.class).sendMissCallData(new RequestMissCall(Long.parseLong(new SessionManager(getApplicationContext()).getUserId()), Integer.parseInt(reciverId), "", "missedvideocall"));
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
            endCall();
            Toast.makeText(ZVideoChatActivity.this, "Not answering the call", Toast.LENGTH_LONG).show();
        }, 20000);

        // Each permission is checked only when the one before it is already granted. The first
        // missing one requests the whole list for this API level at once, and the results arrive
        // in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission(REQUESTED_PERMISSIONS_T_OS[0], PERMISSION_REQ_ID)) {
                checkSelfPermission(REQUESTED_PERMISSIONS_T_OS[1], PERMISSION_REQ_ID);
            }

        } else {
            if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) && checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID)) {
                checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID);
            }

        }

        // The balance comes back in isSuccess as WALLET_AMOUNT2 and fills the coin label that the
        // gift-request button later parses.
        new ApiManager(ZVideoChatActivity.this, ZVideoChatActivity.this).getWalletAmount2();
        loadLoader();
        liveCallBottomSheet = new LiveCallBottomSheet();
        // Lets another part of the app close this screen with an "FBR-ENDTHIS" broadcast;
        // onDestroy unregisters it.
        registerReceiver(myReceiver, new IntentFilter("FBR-ENDTHIS"));
        setupData();
        // With a UID, the follow state comes from the GET_PROFILE_DATA result. Otherwise the
        // USER_DATA_HOST result supplies it and also sets uniUserId.
        if (UID != null) {
            apiManager.getProfileData(String.valueOf(UID), "");
        } else {
            apiManager.checkUserProfileHost(reciverId);
        }


        ((ImageView) findViewById(R.id.img_addinbroad)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the UID side, the follow target is UID. Otherwise it is uniUserId, which is 0
                // until the USER_DATA_HOST result arrives. The button hides at once, before any
                // result comes back.
                if (UID != null) {
                    apiManager.getFollow(Integer.parseInt(UID));
                } else {
                    apiManager.getFollow(uniUserId);
                }
                ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.GONE);


            }
        });

    }

    /**
     * Publishes the current user as "Busy" by passing the session's id, name, token, gender,
     * picture, rates and level to FireBaseStatusManage. It runs when the call starts on the UID
     * side.
     */
    private void updateFstatus() {
        new FireBaseStatusManage(this, new SessionManager(getApplicationContext()).getUserId(), new SessionManager(getApplicationContext()).getUserName(),
                new SessionManager(getApplicationContext()).getFcmToken(), new SessionManager(getApplicationContext()).getGender(), "Busy",
                new SessionManager(getApplicationContext()).getUserUid(), new SessionManager(getApplicationContext()).getUserProfilepic(),
                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());
    }

    /**
     * Closes the screen when the broadcast's "action" extra equals "end". The receiver expects
     * that extra to be present.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String receivedValue = intent.getStringExtra("action");
            if (receivedValue.equals("end")) {
                finish();
            }
        }
    };

    /**
     * Finds the call controls and the gift overlays, loads the cached gift list and attaches the
     * chat list to its adapter.
     */
    private void setupData() {


        // setupData is called from onCreate on the main thread, so runOnUiThread runs this block
        // at once rather than later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                frameLayoutRemote = (RelativeLayout) findViewById(R.id.remote_video_view_container);
                frameLayoutLocal = (CardView) findViewById(R.id.local_video_view_container);
                rlAudio = (RelativeLayout) findViewById(R.id.rlAudio);
                rlChat = (RelativeLayout) findViewById(R.id.rl_chat);
                rlGift = (RelativeLayout) findViewById(R.id.rl_giftin);
                rlClose = (RelativeLayout) findViewById(R.id.rl_close);
                partyMenuBtn = (ImageView) findViewById(R.id.partyMenuBtn);
                onGoingGiftLottie = (LottieAnimationView) findViewById(R.id.onGoingGiftLottie);
                onGoingGiftsvga = (SVGAImageView) findViewById(R.id.onGoingGiftsvga);
                giftControlLayout = findViewById(R.id.giftControlLayout);


                // Gift data cached in the session. The same list is handed to the gift bottom
                // sheet when it opens.
                giftResultArrayList.addAll(new SessionManager(getApplicationContext()).getGiftUserData());
                stateSingleMode = true;

                if (stateSingleMode) {
                    // Reuses a message list held in memory for channelNameUser as that field
                    // stands when this runs; otherwise a new empty list is used.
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

                // The adapter holds the same list object that sendMessage and incoming chat
                // commands append to, so each new message only needs a notify and a scroll.
                adapter = new MessageAdapter(ZVideoChatActivity.this, messageBeanList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(ZVideoChatActivity.this);
                messagesView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                messagesView.setAdapter(adapter);


            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch the views do not consume closes the beauty panel with its animation.
        if (mBeautyControlView != null && mBeautyControlView.isShown()) {
            mBeautyControlView.hideBottomLayoutAnimator();
        }
        return super.onTouchEvent(event);
    }


    /**
     * Records that the call is ending and hands over to getCallDuration. When the call had
     * connected, the screen closes later, when the END_CALL result reaches isSuccess.
     */
    private void endCall() {
        callEndCheck = true;
        Date callEndTime = Calendar.getInstance().getTime();
        getCallDuration(callEndTime);

    }

    /**
     * Sends the end-of-call record, picking one of two request bodies by call length. If the call
     * never connected, it stops the talk timer and closes the screen instead.
     */
    void getCallDuration(Date endTime) {
        long different;
        // callStartTime is set only when the call connects. A null value means there is nothing to
        // record.
        if (callStartTime != null) {
            different = (endTime.getTime()) - (callStartTime.getTime());
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            // The elapsed time is split into parts. For example, 125000 ms gives 0 days, 0 hours,
            // 2 minutes and 5 seconds.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            long elapsedHours = different / hoursInMilli;
            different = different % hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;

            // The short-call body is used when the minute part is 0 and the seconds are between 2
            // and 59. A 45-second call takes this branch, while a 1-second or a 2-minute-5-second
            // call takes the else branch. Because days and hours are removed first, only the
            // minute and second parts are compared.
            if (elapsedMinutes < 1 && elapsedSeconds > 1 && elapsedSeconds < 60) {
                Log.e("getCallDuration===>", "if statement==");

                // This body also carries the free-call flag and the temporary wallet and
                // redeemable totals, which grow as gifts arrive. The budget goes in seconds, so
                // 297000 ms becomes 297.
                apiManager.endCallLatest(new CallRecordBody("", unique_id, Boolean.parseBoolean(isFreeCall), new CallRecordBody.Duration("", String.valueOf(System.currentTimeMillis())), String.valueOf(new SessionManager(getApplicationContext()).getUserWalletTemp()), String.valueOf(new SessionManager(getApplicationContext()).getUserRedemablePointsTemp()), (Long.parseLong(String.valueOf(AUTO_END_TIME_NEW)) / 1000L)));
                // Only the side that has a UID also sends the call log through endAllApi.
                if (UID != null) {
                    endAllApi();
                }
            } else {
                Log.e("getCallDuration===>", "else statement==");
                apiManager.endCallLatest(new CallRecordBody("", unique_id, new CallRecordBody.Duration("", String.valueOf(System.currentTimeMillis())), (Long.parseLong(String.valueOf(AUTO_END_TIME_NEW)) / 1000L)));
                if (UID != null) {
                    endAllApi();
                }
            }
        } else {
            if (talkTimeHandler != null) {
                talkTimeHandler.removeCallbacksAndMessages(null);
            }
            finish();
        }
    }

    /**
     * Logs the finished video call with the chronometer's text as its duration, such as "02:05".
     * It also creates a SocketCallOperation for the two user ids. The log request is sent only
     * when the network is up, and its result is ignored.
     */
    private void endAllApi() {
        String callDuration = chronometer.getText().toString();
        ApiInterface service = ApiClientChat.getClient().create(ApiInterface.class);
        RequestMissCall input = new RequestMissCall(Long.parseLong(new SessionManager(getApplicationContext()).getUserId()), Integer.parseInt(reciverId), converID, "videocall", callDuration, 0, "00000000000");
        new SocketCallOperation(new SessionManager(getApplicationContext()).getUserId(), reciverId);
        Call<ResultMissCall> call = service.sendMissCallData(input);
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
     * Shows the animated loader in the gift panel until the gift list arrives and hides it.
     */
    private void loadLoader() {
        Glide.with(getApplicationContext()).load(R.drawable.loader).into((ImageView) findViewById(R.id.img_giftloader));

    }


    /**
     * Returns true when the permission is already granted. Otherwise it requests the full list for
     * this API level, not only this one, and returns false so the caller's chain stops.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS_T_OS, requestCode);

            } else {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);

            }
            return false;
        }

        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQ_ID) {
            try {
                // If any of the first three results is a denial, the user sees a toast and the
                // screen closes. An exception while reading the results is ignored, and the screen
                // stays open.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                        (grantResults[1] != PackageManager.PERMISSION_GRANTED) || (grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
                    showLongToast("Need permissions " + android.Manifest.permission.RECORD_AUDIO + "/" + android.Manifest.permission.CAMERA + "/" + android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    finish();
                    return;
                }
            } catch (Exception ignored) {

            }


        }
    }

    /**
     * Posts the toast to the UI thread, so it can be called from any thread.
     */
    private void showLongToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The beauty view only exists after initFU, which runs one second after onCreate, hence
        // the null check.
        if (mBeautyControlView != null) {
            mBeautyControlView.onResume();
        }

        // The gift receiver is registered on every resume, and onDestroy unregisters it.
        registerReceiver(myGiftReceiver,
                new IntentFilter("FBR-GIFTREC"));

    }

    /**
     * The "action" extra carries a gift id and the "from" extra the direction. "send" flashes the
     * gift picture for 3 s. Any other value shows the incoming gift request panel for 10 s with a
     * button that buys that gift. Ids 18 and 21 to 33 have pictures, and any other id keeps the
     * previous image.
     */
    public BroadcastReceiver myGiftReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String receivedgiftId = intent.getStringExtra("action");
            String receivedType = intent.getStringExtra("from");
            int g_id = Integer.parseInt(receivedgiftId);
            if (receivedType.equals("send")) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.VISIBLE);

                switch (g_id) {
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
                // Resetting and clearing the animation makes a repeated gift start its fade-in
                // from the beginning.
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
                // Cancels a pending hide left by an earlier request, so the new panel stays up for
                // its full 10 s.
                try {
                    if (giftRequestDismissHandler != null) {
                        giftRequestDismissHandler.removeCallbacksAndMessages(null);
                    }
                } catch (Exception e) {

                }
                giftRequestDismissHandler.postDelayed(() -> {
                    ((RelativeLayout) findViewById(R.id.rl_incominggiftrequest)).setVisibility(View.GONE);
                }, 10000);

                switch (g_id) {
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
                ((TextView) findViewById(R.id.tv_sendGift)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((RelativeLayout) findViewById(R.id.rl_incominggiftrequest)).setVisibility(View.GONE);
                        // The last gift in the list whose id matches is used. If none matches,
                        // index stays 0 and the first gift in the list is used.
                        int index = 0;
                        for (int i = 0; i < giftArrayList.size(); i++) {
                            if (giftArrayList.get(i).getId() == g_id) {
                                index = i;
                            }
                        }

                        // The coin label must be strictly greater than the price, so 100 coins
                        // cannot buy a 100-coin gift. The new balance comes back in isSuccess as
                        // SEND_GIFT.
                        if (Integer.parseInt(((TextView) findViewById(R.id.tv_coinchat)).getText().toString()) > giftArrayList.get(index).getAmount()) {
                            fPosition = index;
                            ApiManager apiManager = new ApiManager(getApplicationContext(), ZVideoChatActivity.this);
                            apiManager.sendUserGift(new SendGiftRequest(Integer.parseInt(reciverId), call_unique_id, giftArrayList.get(index).getId(), giftArrayList.get(index).getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), 3));
                            // Besides the charge, a gift message with the same id is sent to the
                            // peer and saved in the local chat history.
                            sendMessage("gift", String.valueOf(g_id), "");

                        } else {
                            Toast.makeText(ZVideoChatActivity.this, "Out of Balance", Toast.LENGTH_LONG).show();
                        }
                    }
                });

            }

        }
    };

    /**
     * Releases the gift video view and both receivers. It also resets unique_id so that the next
     * call screen reads its own intent.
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
        // A connected call is torn down only here, because onStop skips it. Capture, preview,
        // publishing and both played streams are stopped before the room logouts, and the event
        // handler is cleared last.
        if (incall) {

            expressObject.getEngineInstance().enableAudioCaptureDevice(false);
            expressObject.getEngineInstance().stopPreview();
            expressObject.stopPublishingStreams();
            expressObject.stopPlayingStream(streamIdUser);
            expressObject.stopPlayingStream(streamIdHost);
            expressObject.logoutRoom(channelNameUser);
            expressObject.logoutRoom(channelNameHost);
            expressObject.setEventHandlerToNull();
        }

    }


    /**
     * If the call has not connected, leaving the screen releases the engine's capture handler,
     * streams and rooms. A call already in progress keeps running in the background. Exceptions
     * are ignored because some of these parts may never have started.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (incall) {

        } else {
            try {
                expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                expressObject.getEngineInstance().stopPreview();
                expressObject.stopPublishingStreams();
                expressObject.stopPlayingStream(streamIdUser);
                expressObject.stopPlayingStream(streamIdHost);
                expressObject.logoutRoom(channelNameUser);
                expressObject.logoutRoom(channelNameHost);
                expressObject.setEventHandlerToNull();
            } catch (Exception ignored) {

            }
        }

    }

    /**
     * Builds the FURenderer and inflates the beauty control panel from its stub. The panel drives
     * the renderer through setOnFUControlListener, and pushAndGetP2PCall wraps the same renderer
     * in the video filter.
     */
    private void initFU() {
        mBottomViewStub = findViewById(R.id.fu_base_bottom);
        // The inflated panel keeps the stub's id, so findViewById finds the panel after inflate.
        mBottomViewStub.setInflatedId(R.id.fu_base_bottom);
        // Tracks up to 4 faces and reports tracking changes to this activity.
        mFURenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .inputTextureType(0)
                .setOnTrackingStatusChangedListener(this)
                .build();
        mBottomViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        mBottomViewStub.inflate();
        mBeautyControlView = findViewById(R.id.fu_beauty_control);
        mBeautyControlView.setOnFUControlListener(mFURenderer);
        // Kept hidden until applyBeautyMode shows it.
        mBeautyControlView.setVisibility(View.GONE);
    }

    @Override
    public void onTrackingStatusChanged(int status) {

    }

    /**
     * Copies the call parameters from the intent into the static fields and fills the header, rate
     * label and blurred backgrounds. Any exception ends the method early and is swallowed.
     */
    private void getIntentData() {
        if (!unique_id.equals("")) {
            return;
        }
        try {
            videoBufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
            token = getIntent().getStringExtra("TOKEN");
            reciverId = getIntent().getStringExtra("ID");

            try {
                // A missing or malformed CALL_RATE leaves the rate at 1.
                call_rate = Float.parseFloat(getIntent().getStringExtra("CALL_RATE"));
            } catch (Exception ignored) {

            }
            // Both fields hold the same id. call_unique_id goes into the charge sent from the gift
            // request panel.
            unique_id = getIntent().getStringExtra("UNIQUE_ID");
            call_unique_id = getIntent().getStringExtra("UNIQUE_ID");

            reciverName = getIntent().getStringExtra("receiver_name");
            reciverProfilePic = getIntent().getStringExtra("receiver_image");
            converID = getIntent().getStringExtra("converID");


            // The extra is read as a float with 2000 as the default and truncated to whole
            // milliseconds. Both budget fields start equal.
            AUTO_END_TIME_NEW = AUTO_END_TIME = (long) getIntent().getFloatExtra("AUTO_END_TIME", 2000);

            try {
                isFreeCall = getIntent().getStringExtra("is_free_call");
                // A missing extra leaves the field null. A null UID puts this activity on the side
                // without a UID everywhere below.
                UID = getIntent().getStringExtra("UID");
            } catch (Exception ignored) {

            }
            Log.e("ZVideoChatActivityLog", "AUTO_END " + AUTO_END_TIME);
            // A male user's per-minute rate is the call rate times 60, so 2 per second shows as
            // 120. Any other user uses the session's rate times 60.
            if (gender.equals("male")) {
                newCallRate = (long) (call_rate * MINUTE);
            } else {
                newCallRate = (long) (Double.parseDouble(new SessionManager(getApplicationContext()).getNewCallRate()) * MINUTE);
            }
            callRateCountTxt.setText(newCallRate + "");

            // Capitalises the first letter of the receiver's name. An empty or null name throws
            // here, and the outer catch then skips the picture loads and the current user's id and
            // name.
            StringBuilder str = new StringBuilder(reciverName);
            str.setCharAt(0, Character.toUpperCase(str.charAt(0)));

            String cap = str.toString();


            ((TextView) findViewById(R.id.tv_username)).setText(cap);

            ((TextView) findViewById(R.id.tv_username)).setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Poppins-Regular_0.ttf"));

            Picasso.get().load(reciverProfilePic).into(((ImageView) findViewById(R.id.img_profilepic)));
            // The receiver's picture, blurred, is the backdrop for the paused-video overlay and
            // the remote placeholder.
            Glide.with(getApplicationContext()).load(reciverProfilePic).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(img_videoPause);
            Glide.with(getApplicationContext()).load(reciverProfilePic).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(img_remote);
            currentUserId = String.valueOf(new SessionManager(getApplicationContext()).getUserId());
            currentUserName = new SessionManager(getApplicationContext()).getUserName();

        } catch (Exception ignored) {

        }
    }


    /**
     * Stores the session's broadcast-timer flag and binds the two texture views. Tapping either
     * video container swaps the views.
     */
    private void initControls() {
        new SessionManager(getApplicationContext()).setOnbroadTimer("true");
        txv_localview = findViewById(R.id.txv_localview);
        txv_remoteview = findViewById(R.id.txv_remoteview);
        frameLayoutRemote.setOnClickListener(view -> switchViews());
        frameLayoutLocal.setOnClickListener(view -> switchViews());

    }

    /**
     * Shows any API error as a short toast.
     */
    @Override
    public void isError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles API results, which are told apart by the type constant each request was made with.
     */
    @Override
    public void isSuccess(Object object, int type) {

        if (type == com.mivario.chat.utils.Constant.USER_DATA_HOST) {
            HostCheckUserResponse data = (HostCheckUserResponse) object;
            Log.e("isFollowLog", data.getResult().getFavoriteByYouCount() + "");
            // The follow button uses this id when there is no UID.
            uniUserId = data.getResult().getId();
            // The follow button shows only while the current user has not yet marked this person
            // as a favourite.
            if (data.getResult().getFavoriteByYouCount() == 0) {
                ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.GONE);
            }
        }

        if (type == com.mivario.chat.utils.Constant.GET_PROFILE_DATA) {
            UserListResponseNewData data = (UserListResponseNewData) object;
            Log.e("isFollowLog", data.getResult().get(0).getFavoriteByYouCount() + "");
            try {
                // A result with an empty list throws here, and the exception is printed and
                // ignored.
                if (data.getResult().get(0).getFavoriteByYouCount() == 0) {
                    ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) findViewById(R.id.img_addinbroad)).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reply to endCallLatest: it stops the talk timer and the chronometer and closes the
        // screen. This is the normal way a connected call's screen closes after endCall.
        if (type == com.mivario.chat.utils.Constant.END_CALL) {
            if (talkTimeHandler != null) {
                talkTimeHandler.removeCallbacksAndMessages(null);
            }
            chronometer.stop();

            finish();


        } else if (type == com.mivario.chat.utils.Constant.WALLET_AMOUNT2) {

            WalletBalResponse walletBalResponse = (WalletBalResponse) object;
            ((TextView) findViewById(R.id.tv_coinchat)).setText(String.valueOf(walletBalResponse.getResult().getTotal_point()));

        } else if (type == com.mivario.chat.utils.Constant.SEND_GIFT) {

            SendGiftResult sendGiftResult = (SendGiftResult) object;
            ((TextView) findViewById(R.id.tv_coinchat)).setText(String.valueOf(sendGiftResult.getResult()));

            new SessionManager(getApplicationContext()).setUserWall(sendGiftResult.getResult());
            try {
                // The new balance is turned into milliseconds of talk time. For example, 600 coins
                // at 2 per second gives 300000 ms.
                long talkTime = (long) (sendGiftResult.getResult() / call_rate * 1000);
                Log.e("SendGift", "talkTime => " + talkTime);

                // The time from the previous reset (call start or the last gift result) to this
                // gift's send.
                differenceGiftTimeStamp = sendGiftTimeStamp - startGiftTimeStamp;
                Log.e("SendGift", "startGiftTimeStamp => " + startGiftTimeStamp);
                Log.e("SendGift", "sendGiftTimeStamp => " + sendGiftTimeStamp);
                Log.e("SendGift", "differenceGiftTimeStamp => " + differenceGiftTimeStamp);


                Log.e("SendGift", "differenceGiftTimeStamp sort => " + differenceGiftTimeStamp);


                // If a gift was sent 60000 ms after the call started, the total becomes 60000.
                totalDifferenceTimeStamp = totalDifferenceTimeStamp + differenceGiftTimeStamp;
                Log.e("SendGift", "totalDifferenceTimeStamp => " + totalDifferenceTimeStamp);

                // Continuing the example: the new budget is 300000 - 60000 - 3000 = 237000 ms,
                // which keeps 3 s in reserve. AUTO_END_TIME_NEW adds back the time already used,
                // giving 297000.
                long oldAutoEndTime = Long.parseLong(String.valueOf((talkTime - totalDifferenceTimeStamp - 3000)));
                Log.e("SendGift", "new talkTime => " + oldAutoEndTime);
                AUTO_END_TIME = Long.parseLong(String.valueOf(oldAutoEndTime));
                AUTO_END_TIME_NEW = Long.parseLong(String.valueOf((oldAutoEndTime + totalDifferenceTimeStamp)));
                startGiftTimeStamp = System.currentTimeMillis();

                // The old out-of-balance timer is replaced, so only the newly computed delay can
                // end the call.
                if (talkTimeHandler != null) {
                    talkTimeHandler.removeCallbacksAndMessages(null);
                }
                talkTimeHandler.postDelayed(() -> {
                    Toast.makeText(ZVideoChatActivity.this, "Out of Balance", Toast.LENGTH_LONG).show();
                    callEndCheck = true;
                    endCall();

                }, AUTO_END_TIME);

                // The peer gets an auto_end command with the same delay and resets its own timer,
                // so both sides end together.
                String outputStringAmount = String.valueOf(AUTO_END_TIME);
                JSONObject jsonObjectAmount = new JSONObject();
                try {
                    jsonObjectAmount.put("action_type", "auto_end");
                    jsonObjectAmount.put("sender_id", outputStringAmount);
                    jsonObjectAmount.put("rec_name", selfName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String dataStringAmount = jsonObjectAmount.toString();

                sendZMessage(dataStringAmount);
                // The category check comes after the timer and the peer update, so these happen
                // for every gift. Only category 3 can show the win dialog, and only with a
                // non-zero reward.
                if (selectedGiftsTemp.getGiftCategoryId() != 3) {
                    return;
                }
                if(sendGiftResult.getMaleLuckyRewardPoint() != null && sendGiftResult.getMaleLuckyRewardPoint() != 0) {
                    new WinDialog(ZVideoChatActivity.this, String.valueOf(sendGiftResult.getMaleLuckyRewardPoint()));

                }
            } catch (Exception ignored) {

            }

        }


    }

    /**
     * Binds the call controls and wires the chat, gift, mute, menu and pause actions. It also sets
     * up the gift grid and starts the first gift list fetch.
     */
    private void initUI() {

        dbHandler = new DatabaseHandler(this);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        mCallBtn = (ImageView) findViewById(R.id.btn_call);

        mMuteBtn = (ImageView) findViewById(R.id.btn_mute);
        rl_pauseVideo = (RelativeLayout) findViewById(R.id.rl_pauseVideo);
        rl_remote = (RelativeLayout) findViewById(R.id.rl_remote);
        mSwitchCameraBtn = (ImageView) findViewById(R.id.btn_switch_camera);
        img_videoPause = (ImageView) findViewById(R.id.img_videoPause);
        img_remote = (ImageView) findViewById(R.id.img_remote);
        tv_videopaused = (TextView) findViewById(R.id.tv_videopaused);
        viewLocal = findViewById(R.id.viewLocal);
        videoGiftView = (VideoGiftView) findViewById(R.id.video_gift_view);
        giftControlLayout = findViewById(R.id.giftControlLayout);
        callRateCountTxt = (AppCompatTextView) findViewById(R.id.callRateCountTxt);

        // The switch-camera button is hidden on both sides. Only the side without a UID changes
        // the gift hint text.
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
                // Forces the keyboard open for the chat field.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);


                // After the keyboard opens, this listener raises the input bar above it.
                final View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                Rect r = new Rect();
                                rootView.getWindowVisibleDisplayFrame(r);

                                int screenHeight = rootView.getHeight();

                                // r.bottom is the position above soft keypad or device button.
                                // if keypad is shown, the r.bottom is smaller than that before.
                                int keypadHeight = screenHeight - r.bottom;

                                // The keyboard counts as open when it takes more than 15 % of the
                                // root height. For example, with a 2000 px root and a visible
                                // bottom of 1200, the keypad is 800 px, above the 300 px limit.
                                if (keypadHeight > screenHeight * 0.15) {
                                    // keyboard is opened
                                    int marginBottom = rootView.getHeight() - (r.bottom - r.top);

                                    RelativeLayout relativeLayout = findViewById(R.id.rl_bottom);
                                    RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                                    // With the visible frame starting at 0, the margin is 800 px,
                                    // and 70 px less gives 730.
                                    relativeLayoutParams.bottomMargin = marginBottom - 70;
                                    relativeLayout.setLayoutParams(relativeLayoutParams);
                                    // The listener removes itself after the first adjustment. Each
                                    // tap on chat adds a new one.
                                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            }
                        });

                ((EditText) findViewById(R.id.et_message)).requestFocus();

            }
        });
        // Tracks the keyboard opening and closing for the whole window.
        initKeyBoardListener();
        rv_gift = (RecyclerView) findViewById(R.id.rv_gift);

        // The gift grid has two rows and scrolls sideways.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, RecyclerView.HORIZONTAL, false);
        rv_gift.setLayoutManager(gridLayoutManager);

        giftAdapter = new GiftAdapter(giftArrayList, R.layout.rv_gift, getApplicationContext());
        rv_gift.setAdapter(giftAdapter);

        // The gift sheet button is wired 5 seconds after setup. A tap before then has no listener.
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
                                // A male user gets the sheet that reports the chosen gift to
                                // onSelectClick. Any other user gets the simpler sheet.
                                if (gender.equals("male")) {
                                    bottomSheetDialog = new BottomSheetDialog(ZVideoChatActivity.this, giftResultArrayList, ZVideoChatActivity.this, true, null, true, ZVideoChatActivity.this);


                                } else {
                                    bottomSheetDialog = new BottomSheetDialog(ZVideoChatActivity.this, giftResultArrayList, ZVideoChatActivity.this, false);

                                }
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
                // The menu sheet reports back through OnCameraState, OnFlipCamera and
                // applyBeautyMode.
                liveCallBottomSheet.setCameraListener(ZVideoChatActivity.this);
                liveCallBottomSheet.show(getSupportFragmentManager(), EmojiDialogFragment.TAG);
            }
        });
        ((ImageView) findViewById(R.id.btn_muteControl)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMic = (ImageView) findViewById(R.id.btn_muteControl);

                // The first tap sets this to true and mutes the microphone, and the next tap
                // unmutes it.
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

                // Opening the panel hides the text and end rows and fetches the gift list again.
                // Tapping while it is open just closes it.
                if (((RelativeLayout) findViewById(R.id.rl_gift)).getVisibility() == View.GONE) {
                    ((RelativeLayout) findViewById(R.id.rl_bottom)).setVisibility(View.VISIBLE);

                    ((RelativeLayout) findViewById(R.id.rl_msgsend)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_end)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.VISIBLE);
                    Call<ResultGift> storyvideoCall = ApiClient.getClient().create(ApiInterface.class).getGift(com.mivario.chat.utils.Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken());

                    if (networkCheck.isNetworkAvailable(getApplicationContext())) {
                        storyvideoCall.enqueue(new Callback<ResultGift>() {
                            @Override
                            public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                                ResultGift resultGift = response.body();
                                // The loader is hidden only when the list comes back with a true
                                // status. A failure or a false status leaves the spinner showing.
                                if (resultGift != null && resultGift.isStatus()) {
                                    ((ImageView) findViewById(R.id.img_giftloader)).setVisibility(View.GONE);

                                    giftArrayList.clear();
                                    giftArrayList.addAll(response.body().getResult());
                                    giftAdapter.notifyDataSetChanged();

                                }
                            }

                            @Override
                            public void onFailure(Call<ResultGift> call, Throwable t) {

                            }
                        });
                    }

                } else {
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
                }
            }
        });
        ItemClickSupport.addTo(rv_gift).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Only male users act on a grid tap. The coin label must exceed the price. The tap
                // records the position and the percentage and sends the gift message to the peer,
                // but makes no charge request.
                if (gender.equals("male")) {


                    if (Integer.parseInt(((TextView) findViewById(R.id.tv_coinchat)).getText().toString()) > giftArrayList.get(position).getAmount()) {
                        fPosition = position;
                        percentage = giftArrayList.get(position).getPercentage_amount();

                        sendMessage("gift", String.valueOf(giftArrayList.get(position).getId()), "");

                    } else {
                        Toast.makeText(ZVideoChatActivity.this, "Out of Balance", Toast.LENGTH_LONG).show();
                    }

                }

            }
        });
        ((EditText) findViewById(R.id.et_message)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                // The send arrow is enabled when the latest edit inserted characters, and disabled
                // otherwise.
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


                // The keyboard is hidden before the text is read and sent.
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



        // First fetch of the gift list, so the grid is filled before the panel opens.
        loadGiftData();

        // Toggles the published video. The local preview is swapped for the placeholder, and the
        // peer is told to show or hide its paused overlay.
        rl_pauseVideo.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();

            if (mMuted) {
                mMuteBtn.setImageDrawable(getResources().getDrawable(R.drawable.resumevideo));

                mMuted = false;
                // Only the video track is muted, so audio keeps flowing.
                expressObject.getEngineInstance().mutePublishStreamVideo(true);
                rl_remote.setVisibility(View.VISIBLE);
                txv_localview.setVisibility(View.GONE);

                try {
                    jsonObject.put("action_type", "pauseVideo");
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
                    jsonObject.put("action_type", "playVideo");
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
            String jsonPause = jsonObject.toString();
            Log.e("customLog", jsonPause);
            sendZMessage(jsonPause);
        });
    }
    /**
     * Passing true mutes the microphone on the shared engine, and false unmutes it.
     */
    public void enableMic(boolean value) {
        Log.e("checkismicmute", " " + value);
        ZegoExpressEngine.getEngine().muteMicrophone(value);

    }
    /**
     * Replaces the gift list in place and refreshes the grid. Nothing is fetched without a
     * network, and a failed or false-status reply leaves the list as it was.
     */
    private void loadGiftData() {
        Call<ResultGift> storyvideoCall = ApiClient.getClient().create(ApiInterface.class).getGift(com.mivario.chat.utils.Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken());
        if (networkCheck.isNetworkAvailable(getApplicationContext())) {
            storyvideoCall.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                    ResultGift resultGift = response.body();
                    if (resultGift != null && resultGift.isStatus()) {


                        giftArrayList.clear();
                        giftArrayList.addAll(response.body().getResult());
                        giftAdapter.notifyDataSetChanged();


                    }
                }

                @Override
                public void onFailure(Call<ResultGift> call, Throwable t) {

                }
            });
        }
    }


    /**
     * Masks each restricted word found in the input with asterisks, one per character. With the
     * word "bad", "so bad" becomes "so ***".
     */
    public static String elasticSearch(String input, List<String> restrictedWords) {
        String out = "";
        for (String str : restrictedWords) {
            if (input.contains(str)) {
                System.out.println("word found");
                String stars = "";
                for (int i = 0; i < str.length(); i++) {
                    stars += "*";
                    out = stars;
                }
            }
            // replaceAll reads each restricted word as a regular expression, not as literal text.
            input = input.replaceAll(str, out);
        }
        return input;

    }

    /**
     * Sends a text or gift message to the peer as a JSON custom command, then saves the message in
     * the local chat history. gift_request and call_request only build text for the local record.
     */
    private void sendMessage(String type, String message, String giftPrice) {

        selfName = new SessionManager(getApplicationContext()).getUserName();


        // Spaces in the sender name become underscores, so "Ann Lee" is shown as "Ann_Lee".
        selfName = selfName.replace(" ", "_");

        notify = true;


        if (type.equals("text")) {

            inputSentence = ((EditText) findViewById(R.id.et_message)).getText().toString();

            // Strips every character listed in the class, and then square brackets separately.
            inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
            inputSentence = inputSentence.replaceAll("\\[", "");
            inputSentence = inputSentence.replaceAll("\\]", "");

            String outputSentence2 = elasticSearch(inputSentence, searchWordList);


            message = outputSentence2;


            // If nothing is left after cleaning, nothing is shown or sent, but the field is still
            // cleared.
            if (message == null || message.equals("")) {

            } else {

                MessageBean messageBean = new MessageBean(selfName, message, false);
                messageBeanList.add(messageBean);

                Log.e("yyyyyyyy", String.valueOf(messageBeanList.size()));

                // From the fourth message on, the list is given a fixed height of 450 px.
                if (messageBeanList.size() >= 4) {
                    ViewGroup container = (ViewGroup) messagesView.getParent();

                    ViewGroup.LayoutParams params = messagesView.getLayoutParams();
                    params.height = 450;
                    messagesView.setLayoutParams(params);
                }

                adapter.notifyItemRangeChanged(messageBeanList.size(), 1);
                messagesView.scrollToPosition(messageBeanList.size() - 1);

                JSONObject jsonObject = new JSONObject();
                try {
                    // sender_id carries the text and rec_name the sender's name.
                    // onIMRecvCustomCommand reads these keys on the other side.
                    jsonObject.put("action_type", "chat_from_app");
                    jsonObject.put("sender_id", message);
                    jsonObject.put("rec_name", selfName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String dataString = jsonObject.toString();

                sendZMessage(dataString);

            }


            ((EditText) findViewById(R.id.et_message)).setText("");


        } else if (type.equals("gift")) {


            String outputSentence = message;

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("action_type", "gift_send_from_user_from_app");
                jsonObject.put("sender_id", outputSentence);
                // rec_name carries the percentage that the receiver adds to its temporary
                // balances. The amount, type, URLs and count come from the last onSelectClick, so
                // a grid tap sends whatever values it left behind.
                jsonObject.put("rec_name", percentage);


                jsonObject.put("gift_Amount", giftAmountNew);
                jsonObject.put("gift_Type", giftType);
                jsonObject.put("gift_Url", giftUrl);
                jsonObject.put("gift_Sound", giftSoundUrl);
                jsonObject.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
                if (selectedGiftsTemp != null) {
                    jsonObject.put("gift_img_type", selectedGiftsTemp.getImage_type());
                    jsonObject.put("gift_img", selectedGiftsTemp.getImage());
                }
                jsonObject.put("gift_count_from_user", giftCountNew);
                jsonObject.put("user_level", new SessionManager(this).getHostLevel());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String dataString = jsonObject.toString();

            sendZMessage(dataString);

        } else if (type.equals("gift_request")) {
            // The gift request text joins the gift, a 0 and the price, separated by colons.
            String outputSentence = message;
            message = "";

            message = "Please give me this gift :" + outputSentence + ":" + 0 + ":" + giftPrice;

        } else if (type.equals("call_request")) {
            String outputSentence = message;
            message = "";

            message = "Call me :" + 0;

        } else {
            message = "";
        }


        // Every message type ends up here and is stored as a message sent to the receiver. That
        // updates the receiver's contact row and adds a chat row.
        String image_message = new SessionManager(getApplicationContext()).getUserProfilepic();
        Messages messages = new Messages();
        messages.setFrom(currentUserId);
        messages.setFromName(currentUserName);
        messages.setMessage(message);
        messages.setFromImage(image_message);
        messages.setTime_stamp(System.currentTimeMillis());
        messages.setType(type);

        String msgId = "" + System.currentTimeMillis();
        MessageBeanChat messageBeanChat = new MessageBeanChat(currentUserId, messages, true, msgId);
        String contactAccount = insertOrUpdateContact(messageBeanChat.getMessage(), reciverId, reciverName, reciverProfilePic, msgId);
        messageBeanChat.setAccount(contactAccount);
        insertChat(messageBeanChat);


        notify = false;

    }


    /**
     * For a male user's "click", it checks that the wallet covers the gift, the time used so far
     * and a two-second margin. It then sends the charge request, or shows the insufficient-coins
     * dialog and returns. It also schedules the gift image to hide after 3 s.
     */
    private void showGiftFunction(int fPosition, String type, int percentage, String giftAmount, int giftType) {
        String outputString;

        JSONObject jsonObject;
        try {
            // Any pending hide is cancelled, so the only hide left is the one scheduled at the end
            // of this method.
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (type.equals("click")) {
            String hId = channelNameHost.replace("livecall", "");
            if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                int walletAmount = new SessionManager(getApplicationContext()).getUserWallet();


                // Example: 30 s after the start, at 2 per second, the time used costs 30000 * 2 /
                // 1000 = 60. Two gifts at 50 cost 100, and the margin is 4, so the wallet must be
                // above 164.
                long differenceTimeStamp = System.currentTimeMillis() - Long.parseLong(startTimeStamp);

                float totalAmount = differenceTimeStamp * call_rate / 1000;

                float currentGiftAmount = (float) (Integer.parseInt(giftAmount) * giftCountNew);

                if (walletAmount > currentGiftAmount + (totalAmount) + (call_rate * 2)) {
                    this.fPosition = fPosition;

                    sendGiftTimeStamp = System.currentTimeMillis();

                    ApiManager apiManager = new ApiManager(getApplicationContext(), this);
                    // Here fPosition is the gift id passed by onSelectClick, and the amount is
                    // price times count. The new balance comes back in isSuccess as SEND_GIFT.
                    apiManager.sendUserGift(new SendGiftRequest(Integer.parseInt(reciverId), hId, fPosition, Integer.parseInt(giftAmount) * giftCountNew, startTimeStamp, String.valueOf(System.currentTimeMillis()), giftType, 3));


                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("sender_id", fPosition);
                        jsonObject.put("action_type", "gift_send_from_user_from_app");
                        jsonObject.put("rec_name", percentage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    outputString = jsonObject.toString();

                } else {
                    new InsufficientCoinsMyaccount(ZVideoChatActivity.this, 2, call_rate);
                    return;
                }


            }

        }


        // Runs on every path except the insufficient-balance return.
        giftRequestDismissHandler.postDelayed(() -> {
            ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.GONE);
        }, 3000);


    }


    /**
     * Watches the window's visible height to tell when the keyboard opens or closes.
     */
    private void initKeyBoardListener() {


        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleDecorViewHeight;
            private final Rect windowVisibleDisplayFrame = new Rect();
            // A change of more than 150 px between layouts counts as the keyboard opening or
            // closing.
            private final int SOFT_KEY_BOARD_MIN_HEIGHT = 150;

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // The first layout only records the height, since there is nothing yet to compare.
                if (lastVisibleDecorViewHeight != 0) {
                    // The visible height shrank, so the keyboard opened and the chat list jumps to
                    // its first item.
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + SOFT_KEY_BOARD_MIN_HEIGHT) {

                        try {
                            messagesView.scrollToPosition(0);
                        } catch (Exception e) {

                        }


                    } else if (lastVisibleDecorViewHeight + SOFT_KEY_BOARD_MIN_HEIGHT < visibleDecorViewHeight) {


                        ((RelativeLayout) findViewById(R.id.rl_bottom)).setVisibility(View.GONE);
                    }
                }
                // The height is recorded on every pass, so each comparison is with the layout just
                // before it.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }


    /**
     * Hides the keyboard using the given view's window token.
     */
    private void hideKeybaord(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }


    /**
     * If mCallEnd is set, it clears the flag and restores the end-call icon. Otherwise it acts
     * like the back button.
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
     * Back closes the open overlay first: the chat input bar, then the beauty panel (restoring the
     * controls), then the gift panel. Only when none is open does it ask whether to end the call.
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
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.disconnectcalldialog);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            int width = displayMetrics.widthPixels;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            final TextView msg = (TextView) dialog.findViewById(R.id.msg);
            TextView cancel = (TextView) dialog.findViewById(R.id.tv_dailogcancel);
            TextView confirm = (TextView) dialog.findViewById(R.id.tv_dailogconfirm);
            msg.setText("Are you sure to close the video call?");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();


                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Marking the call as not in progress makes onStop release the engine while
                    // the screen closes.
                    incall = false;

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("action_type", "end_call");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String dataString = jsonObject.toString();
                    // finish only schedules the shutdown, so the end_call command below still goes
                    // out while the engine is live.
                    endCall();
                    finish();


                    sendZMessage(dataString);

                }
            });

            dialog.show();
        }
    }


    /**
     * Sends the command to the receiver alone, in the shared room. The result code is ignored, and
     * nothing is retried.
     */
    private void sendZMessage(String dataString) {
        ArrayList<ZegoUser> userArrayList = new ArrayList<>();
        ZegoUser user = new ZegoUser(reciverId);
        userArrayList.add(user);
        expressObject.getEngineInstance().sendCustomCommand(channelNameUser, dataString, userArrayList, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int i) {


            }
        });

    }

    /**
     * Starts the media side of the call: devices and speaker, the beauty processing hook and the
     * event handler. It then logs in and publishes its own stream and plays the peer's. It must
     * run after initFU and getIntentData, which supply mFURenderer and videoBufferType.
     */
    private void pushAndGetP2PCall() {
        new SessionManager(getApplicationContext()).getGender();
        expressObject.getEngineInstance().enableCamera(true);
        // The microphone starts unmuted, which matches isMuteSet being false.
        enableMic(false);

        //audio route set to speaker
        expressObject.getEngineInstance().enableAudioCaptureDevice(true);
        expressObject.getEngineInstance().setAudioRouteToSpeaker(true);
        expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));

        // real time beauty effect through custom video processing
        videoFilterByProcess = new VideoFilterByProcess2(mFURenderer);
        ZegoCustomVideoProcessConfig config = new ZegoCustomVideoProcessConfig();
        config.bufferType = videoBufferType;
        expressObject.getEngineInstance().enableCustomVideoProcessing(true, config);
        expressObject.getEngineInstance().setCustomVideoProcessHandler(videoFilterByProcess);
        String userId = new SessionManager(getApplicationContext()).getUserId();
        String userName = new SessionManager(getApplicationContext()).getUserName();
        ZegoUser user = new ZegoUser(userId, userName);
        ZegoRoomConfig config1 = new ZegoRoomConfig();

        // Both sides derive the same room from the call id. For example, id "abc" gives the room
        // "Livecallabc".
        channelNameUser = channelNameHost = "Livecall" + unique_id;
        if (UID != null) {
            config1.token = token;
        } else {
            config1.token = token;
        }

        // User status updates are turned on so that onRoomUserUpdate fires when the peer joins.
        config1.isUserStatusNotify = true;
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

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                // Only the first room-user update, of any kind, starts the call. Later updates are
                // only logged.
                if (incall) {
                    return;
                }
                if (UID != null) {
                    incall = true;
                    if (handler != null) {
                        // Clearing handler cancels the 20-second no-answer timeout.
                        handler.removeCallbacksAndMessages(null);
                    }
                    try {
                        if (waitingForConnect != null) {
                            waitingForConnect.dismiss();
                        }
                    } catch (Exception ignored) {

                    }
                    RatingDialog = true;
                    callStartTime = Calendar.getInstance().getTime();
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                    // Records the call start. The budget goes in seconds.
                    apiManager.sendCallRecordLatest(new CallRecordBody(UID, unique_id, new CallRecordBody.Duration(String.valueOf(System.currentTimeMillis()), ""), (Long.parseLong(String.valueOf(AUTO_END_TIME_NEW)) / 1000L)));

                    startTimeStamp = String.valueOf(System.currentTimeMillis());
                    startGiftTimeStamp = System.currentTimeMillis();
                    // The out-of-balance timer ends the call after AUTO_END_TIME milliseconds
                    // unless a gift result or an auto_end command replaces it.
                    talkTimeHandler.postDelayed(() -> {
                        endCall();

                        Toast.makeText(ZVideoChatActivity.this, "Out of Balance", Toast.LENGTH_LONG).show();

                    }, AUTO_END_TIME);

                    // Sends the budget to the peer, which sets its own timer to the same delay.
                    String outputStringAmount = String.valueOf(AUTO_END_TIME);
                    JSONObject jsonObjectAmount = new JSONObject();
                    try {
                        jsonObjectAmount.put("action_type", "auto_end");
                        jsonObjectAmount.put("sender_id", outputStringAmount);
                        jsonObjectAmount.put("rec_name", selfName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String dataStringAmount = jsonObjectAmount.toString();

                    sendZMessage(dataStringAmount);
                    updateFstatus();
                    isHost = true;

                } else {
                    // The side without a UID only starts the chronometer and the start time. Its
                    // talk timer is set by the peer's auto_end command.
                    isHost = false;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    if (waitingForConnect != null) {
                        waitingForConnect.dismiss();
                    }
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


            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {

                // When any stream in the room is removed, the call ends and the screen closes.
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

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
                super.onIMRecvBarrageMessage(roomID, messageList);
                JSONObject jsonObject;
                String outputString = "";
                try {
                    // Only the last message in the batch is read. If it is not valid JSON, the
                    // action stays empty and no case matches.
                    jsonObject = new JSONObject(messageList.get(messageList.size() - 1).message);
                    outputString = jsonObject.getString("action_type");
                    jsonObject.getString("sender_id");
                } catch (Exception e) {
                }

                switch (outputString) {
                    case "end_call":
                        endCall();
                        finish();
                        break;
                    case "gift_send_from_user_from_app":
                        break;
                    case "chat_from_app":
                        break;
                }
            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);
                String giftCount = "";
                String gift_img = "";
                String gift_img_type = "";
                String userLevel = "";
                String user_profile_pic = "";
                JSONObject jsonObject;
                String outputString = "";
                String message = "";
                String rName = "";
                String giftType = "";
                String giftUrl = "";
                String giftSound = "";
                // fields are read in order; the first missing one leaves itself and all later ones empty
                try {
                    // Chat and auto_end commands carry only action_type, sender_id and rec_name.
                    // Parsing stops at gift_Amount after those three are filled. Pause and play
                    // commands carry only action_type.
                    jsonObject = new JSONObject(command);
                    outputString = jsonObject.getString("action_type");
                    message = jsonObject.getString("sender_id");
                    rName = jsonObject.getString("rec_name");


                    jsonObject.getString("gift_Amount");
                    giftType = jsonObject.getString("gift_Type");
                    giftUrl = jsonObject.getString("gift_Url");
                    giftSound = jsonObject.getString("gift_Sound");

                    giftCount = jsonObject.getString("gift_count_from_user");
                    gift_img_type = jsonObject.has("gift_img_type") ? jsonObject.getString("gift_img_type") : "";
                    gift_img = jsonObject.has("gift_img") ? jsonObject.getString("gift_img") : "";
                    userLevel = jsonObject.has("user_level") ? jsonObject.getString("user_level") : "";
                    user_profile_pic = jsonObject.has("profile_image") ? jsonObject.getString("profile_image") : "";
                } catch (Exception e) {
                }
                Log.e("customLog","action_type => "+ outputString);

                // The last action received is kept in actionTypeVideo.
                actionTypeVideo = outputString;

                switch (outputString) {
                    // The peer reports that the call started. This side cancels the no-answer
                    // timeout and closes the waiting dialog, then starts the chronometer.
                    case "start_call":
                        incall = true;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        try {
                            if (waitingForConnect != null) {
                                waitingForConnect.dismiss();
                            }
                        } catch (Exception e) {

                        }
                        // The dialog is dismissed again after 3 s in case it was still showing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (waitingForConnect != null) {
                                        waitingForConnect.dismiss();
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        }, 3000);
                        RatingDialog = true;
                        callStartTime = Calendar.getInstance().getTime();
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start();

                        // Only the side with a UID records the start and arms the out-of-balance
                        // timer here.
                        if (UID != null) {
                            apiManager.sendCallRecordLatest(new CallRecordBody(UID, unique_id, new CallRecordBody.Duration(String.valueOf(System.currentTimeMillis()), ""), (Integer.parseInt(String.valueOf(AUTO_END_TIME_NEW)) / 1000)));
                            startTimeStamp = String.valueOf(System.currentTimeMillis());

                            startGiftTimeStamp = System.currentTimeMillis();
                            talkTimeHandler.postDelayed(() -> {
                                endCall();
                                Toast.makeText(ZVideoChatActivity.this, "Out of Balance", Toast.LENGTH_LONG).show();
                            }, AUTO_END_TIME);
                        }

                        break;
                    // Shows the peer's chat text under the sender name it sent. The message is
                    // also stored locally with the receiver as the contact.
                    case "chat_from_app":

                        Messages messages = new Messages();
                        messages.setType("text");
                        messages.setMessage(message);
                        String image_message = new SessionManager(getApplicationContext()).getUserProfilepic();
                        messages.setFrom(currentUserId);
                        messages.setFromName(rName);
                        messages.setFromImage(image_message);
                        messages.setTime_stamp(System.currentTimeMillis());


                        String msgId = "" + System.currentTimeMillis();
                        MessageBeanChat messageBeanChat = new MessageBeanChat(currentUserId, messages, false, msgId);
                        String contactAccount = insertOrUpdateContact(messageBeanChat.getMessage(), reciverId, rName, reciverProfilePic, msgId);
                        messageBeanChat.setAccount(contactAccount);
                        insertChat(messageBeanChat);


                        MessageBean messageBean = new MessageBean(rName, message, false);
                        messageBeanList.add(messageBean);

                        adapter.notifyItemRangeChanged(messageBeanList.size(), 1);
                        messagesView.scrollToPosition(messageBeanList.size() - 1);
                        break;
                    // The peer ended the call. endCall sends the record, and finish closes the
                    // screen.
                    case "end_call":
                        incall = false;

                        endCall();

                        finish();


                        break;
                    // Receiving a gift credits its percentage, sent as rec_name, to both temporary
                    // balances; for example, 100 plus 20 gives 120. It then plays the animation
                    // and adds a banner. A missing or non-numeric field stops the handler without
                    // an error.
                    case "gift_send_from_user_from_app":
                        try {

                            int sendGiftUserWallet;

                            // rec_name carries the gift's percentage share
                            int currentWallet = new SessionManager(getApplicationContext()).getUserWalletTemp();
                            sendGiftUserWallet = currentWallet + Integer.parseInt(rName);
                            new SessionManager(getApplicationContext()).setUserWalletTemp(sendGiftUserWallet);


                            int currentRedeemWallet = new SessionManager(getApplicationContext()).getUserRedemablePointsTemp();
                            sendGiftUserWallet = currentRedeemWallet + Integer.parseInt(rName);
                            new SessionManager(getApplicationContext()).setUserRedemablePointsTemp(sendGiftUserWallet);

                            showGiftAnimation(Integer.parseInt(giftType), giftUrl, giftSound);
                            // The banner uses the sender's picture and level with the current
                            // user's own name.
                            com.mivario.chat.nGiftSec.model.Gift gift = new com.mivario.chat.nGiftSec.model.Gift(giftUrl, giftSound, gift_img, gift_img_type, user_profile_pic, new SessionManager(ZVideoChatActivity.this).getUserName(), userLevel, 2, Integer.parseInt(giftCount));
                            giftControlLayout.addGift(gift);

                        } catch (Exception ignored) {

                        }
                        break;

                    // The peer's budget replaces this side's out-of-balance timer. Both budget
                    // fields take the same value, in milliseconds.
                    case "auto_end":
                        if (talkTimeHandler != null) {
                            talkTimeHandler.removeCallbacksAndMessages(null);
                        }
                        AUTO_END_TIME = Long.parseLong(message);
                        AUTO_END_TIME_NEW = AUTO_END_TIME;
                        talkTimeHandler.postDelayed(() -> {
                            endCall();

                        }, AUTO_END_TIME);
                        break;
                    // Only closes the waiting dialog.
                    case "remove_check":
                        try {
                            if (waitingForConnect != null) {
                                waitingForConnect.dismiss();
                            }
                        } catch (Exception ignored) {

                        }
                        break;
                        // The peer paused their video. While the views are swapped, the swapped
                        // layout is kept. Otherwise the paused overlay replaces the remote video.
                        case "pauseVideo":
                            isMuteFromRemote = true;
                            if (isLocalClicked) {
                                selectLocalClickViews();
                            } else {
                                tv_videopaused.setVisibility(View.VISIBLE);
                                img_videoPause.setVisibility(View.VISIBLE);
                                txv_remoteview.setVisibility(View.GONE);
                                txv_localview.setVisibility(View.VISIBLE);
                            }


                            break;
                    // The peer resumed. Both videos show again, and the paused overlay is hidden.
                    case "playVideo":
                        isMuteFromRemote = false;
                        txv_remoteview.setVisibility(View.VISIBLE);
                        txv_localview.setVisibility(View.VISIBLE);
                        img_videoPause.setVisibility(View.GONE);
                        tv_videopaused.setVisibility(View.GONE);


                        break;

                }

            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            }

            @Override
            public void onNetworkModeChanged(ZegoNetworkMode mode) {
                super.onNetworkModeChanged(mode);
                Log.e("networkLog", mode.toString());
                // Every non-offline mode counts as back online. If the call had already ended,
                // endCall runs again so the end record is sent once the network returns.
                if (!mode.toString().equals("OFFLINE")) {
                    if (callEndCheck) {
                        endCall();
                    }

                }
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            }
        });

        // The published video uses the 540p preset.
        ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
        ZegoExpressEngine.getEngine().setVideoConfig(videoConfig);

        // Both canvases fill their view and crop rather than leave bars at the edges.
        ZegoCanvas previewCanvas = new ZegoCanvas(txv_localview);
        Log.e("checkpreviewcanvas", previewCanvas.view.toString());
        previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        ZegoCanvas remoteCanvas = new ZegoCanvas(txv_remoteview);
        Log.e("checkpreviewcanvasplay", remoteCanvas.view.toString());

        remoteCanvas.viewMode = ZegoViewMode.ASPECT_FILL;


        // For the room "Livecallabc", the streams are "Livecallabc_p2pcall" and
        // "Livecallabc_p2pcall_host".
        streamIdUser = channelNameUser + "_p2pcall";
        streamIdHost = channelNameHost + "_p2pcall_host";
        Log.e("streamPushLog", "streamIdUser =>" + streamIdUser);
        Log.e("streamPushLog", "streamIdHost =>" + streamIdHost);

        // The side with a UID publishes the _p2pcall stream and plays the _p2pcall_host stream.
        if (UID != null) {
            Log.e("sdadas", user.userID);
            expressObject.getEngineInstance().loginRoom(channelNameUser, user, config1, new IZegoRoomLoginCallback() {
                @Override
                public void onRoomLoginResult(int i, JSONObject jsonObject) {

                }
            });

            expressObject.getEngineInstance().startPreview(previewCanvas);
            zegoMultiConfig.roomID = channelNameUser;

            expressObject.getEngineInstance().startPublishingStream(streamIdUser, zegoMultiConfig, ZegoPublishChannel.MAIN);
            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.roomID = channelNameUser;

            expressObject.startPlayingStream(streamIdHost, remoteCanvas, playerConfig);

        } else {
            // The other side publishes the _p2pcall_host stream and plays the _p2pcall stream, so
            // each side plays the stream the other publishes.
            zegoMultiConfig.roomID = channelNameUser;


            expressObject.getEngineInstance().loginRoom(channelNameHost, user, config1);
            expressObject.getEngineInstance().startPreview(previewCanvas);

            expressObject.getEngineInstance().startPublishingStream(streamIdHost, zegoMultiConfig, ZegoPublishChannel.MAIN);

            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.roomID = channelNameHost;




            expressObject.startPlayingStream(streamIdUser, remoteCanvas, playerConfig);


        }


    }


    /**
     * Here giftId is a position in giftArrayList; the picture is chosen by the id of the gift at
     * that position. It fades the picture in and hides it after 3 s.
     */
    private void giftAnimation(int giftId) {


        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.VISIBLE);

        switch (giftArrayList.get(giftId).getId()) {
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
     * Creates or updates the local contact row for this chat partner and returns that row's id.
     * The stored message, type and time become the latest ones, and the unread count is set to
     * "0".
     */
    private String insertOrUpdateContact(Messages messages, String userId, String userName, String photo, String msgId) {
        String account;
        // Contacts are looked up per partner and per current user, so two accounts on one device
        // keep separate rows.
        UserInfo userInfo = dbHandler.getContactInfo(userId, currentUserId);
        if (userInfo == null) {
            UserInfo contact = new UserInfo();
            contact.setUser_id(userId);
            contact.setUser_name(userName);
            contact.setMessage(messages.getMessage());
            contact.setUser_photo(photo);
            contact.setTime(msgId);
            contact.setUnread_msg_count("0");
            contact.setProfile_id(currentUserId);
            contact.setMsg_type(messages.getType());
            account = dbHandler.addContact(contact);
        } else {
            account = userInfo.getId();
            userInfo.setUser_name(userName);
            userInfo.setMessage(messages.getMessage());
            userInfo.setUser_photo(photo);
            userInfo.setTime(msgId);
            userInfo.setUnread_msg_count("0");
            userInfo.setMsg_type(messages.getType());
            dbHandler.updateContact(userInfo);
        }
        return account;
    }


    /**
     * Saves one chat row. The caller has already set its account to the contact's row id.
     */
    private void insertChat(MessageBeanChat messageBeanChat) {
        dbHandler.addChat(messageBeanChat);
    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift gift) {

    }

    /**
     * Handles a gift chosen from the bottom sheet, for male users only. The session wallet must
     * exceed price times count. The choice is recorded in fields that sendMessage reads,
     * showGiftFunction runs the fuller check and sends the charge, and the animation and banner
     * then play locally.
     */
    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift gift, String selectedGiftCount, List<PartyModel> list, View view) {


        if (gender.equals("male")) {

            int giftCount = Integer.parseInt(selectedGiftCount);
            selectedGiftsTemp = gift;
            // Example: a 50-coin gift times 3 needs a wallet above 150.
            if (new SessionManager(getApplicationContext()).getUserWallet() > (gift.getAmount() * giftCount)) {


                percentage = gift.getPercentage_amount();
                giftAmountNew = gift.getAmount() * giftCount;
                giftType = gift.getAnimationType();
                giftUrl = gift.getAnimationFile();
                giftSoundUrl = gift.getSoundFile();
                giftCountNew = giftCount;
                // The gift's category id is passed on as giftType and reaches the charge request.
                showGiftFunction(gift.getId(), "click", gift.getPercentage_amount(), String.valueOf(gift.getAmount()), gift.getGiftCategoryId());


                sendMessage("gift", String.valueOf(gift.getId()), "");
                showGiftAnimation(gift.getAnimationType(), gift.getAnimationFile(), gift.getSoundFile());
                SessionManager sessionManager = new SessionManager(ZVideoChatActivity.this);
                com.mivario.chat.nGiftSec.model.Gift giftNew = new com.mivario.chat.nGiftSec.model.Gift(giftUrl, giftSoundUrl, gift.getImage(), gift.getImage_type(), sessionManager.getUserProfilepic(), sessionManager.getUserName(), sessionManager.getHostLevel(), 2, giftCount);
                giftControlLayout.addGift(giftNew);


            } else {
                new InsufficientCoinsMyaccount(ZVideoChatActivity.this, 2, call_rate);
            }


        }


    }

    @Override
    public void onLuckyDialogShow(String amount, String coin, String gift) {
    }


    @Override
    public void onCancelGiftDialog(Boolean isCanceled) {
    }

    /**
     * Plays the gift sound on the UI thread. Any error from the audio manager is printed and
     * ignored.
     */
    private void playGiftSound(String url) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    PlayAudioManager playAudioManager = new PlayAudioManager();
                    playAudioManager.playAudio(getApplicationContext(), url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plays the sound, then picks the player by type: 1 is SVGA, 2 is Lottie from the URL and 3 is
     * alpha video. A saved local copy is used first when one exists. Any other type only plays the
     * sound.
     */
    private void showGiftAnimation(int anyType, String anyURL, String soundUrl) {

        playGiftSound(soundUrl);
        // The local copy is named after the URL's last path segment. For ".../rose.mp4", that is
        // "rose.mp4" in the app's external files folder.
        String lastString = anyURL.substring(anyURL.lastIndexOf('/') + 1);
        String localFilePath = getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + lastString;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (anyType) {
                    case 1:

                        onGoingGiftsvga.setVisibility(View.VISIBLE);
                        if (new File(localFilePath).exists()) {
                            Utils.Companion.playSVGAFromLocalStorageInputStream(localFilePath, onGoingGiftsvga);

                        } else {
                            svgaImageViewFromUrl(anyURL, onGoingGiftsvga);
                        }

                        // The SVGA view hides itself when playback finishes.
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
                        onGoingGiftLottie.setAnimationFromUrl(anyURL);
                        onGoingGiftLottie.playAnimation();
                        // A new listener is added on every Lottie gift, and each one hides the
                        // view when its animation ends.
                        onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                onGoingGiftLottie.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        break;
                    case 3:

                        // For type 3, the local file has the video's name with .mp4 replaced by
                        // .bin.
                        String binPath = localFilePath.replace(".mp4", ".bin");

                        if (new File(binPath).exists()) {
                            playAlphaAnim(binPath);
                        } else {
                            playAlphaAnim(anyURL);
                        }
                        break;
                }
            }
        });


    }

    /**
     * The player must be set up and attached before playback starts. onDestroy detaches it.
     */
    private void playAlphaAnim(String gitUrl) {
        initVideoGiftView();
        attachView();
        playGift(gitUrl);

    }

    /**
     * Only writes the player's state to the log.
     */
    private IMonitor monitor = (state, playType, what, extra, errorInfo) -> Log.i(TAG, "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");


    /**
     * Only logs the player's size changes and its start and end events.
     */
    private IPlayerAction playerAction = new IPlayerAction() {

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


    /**
     * Shows the gift view and gives it the activity as context and lifecycle owner, plus the log
     * callbacks.
     */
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

    /**
     * A failure to start playback is printed and ignored.
     */
    private void playGift(String path) {
        try {
            videoGiftView.startVideoURl(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Downloads and decodes the SVGA file asynchronously, then sets it on the view and starts it.
     * A decode error only logs, and a malformed URL prints its exception.
     */
    public static void svgaImageViewFromUrl(String url, SVGAImageView svgaImageView) {
        SVGAParser svgaParser = SVGAParser.Companion.shareParser();

        try {
            //parse URL
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable movieDrawable = new SVGADrawable(svgaVideoEntity);
                    svgaImageView.setImageDrawable(movieDrawable);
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

    /**
     * Click handler referenced from the layout. It swaps the views like a tap on either container.
     */
    public void onLocalContainerClick(View view) {

        switchViews();
    }

    /**
     * Toggles the swapped state and moves both texture views into each other's containers. It then
     * fixes the paused overlay for whichever side has paused.
     */
    private void switchViews() {
        isClickValue = isLocalClicked = !isLocalClicked;
        Log.e("changeView", "clicked");
        switchView(txv_remoteview);
        switchView(txv_localview);


        // When the local camera is off, each swap toggles the paused overlay. Otherwise
        // enableDisableViews follows the peer's pause state.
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
     * Layout used when the views are swapped and the peer has paused: the placeholder and the
     * local video show, and the remote video is hidden.
     */
    private void selectLocalClickViews() {
        tv_videopaused.setVisibility(View.GONE);
        img_videoPause.setVisibility(View.GONE);
        rl_remote.setVisibility(View.VISIBLE);
        txv_localview.setVisibility(View.VISIBLE);
        txv_remoteview.setVisibility(View.GONE);

    }

    /**
     * Layout used when the views are not swapped and the peer has paused: the remote area shows
     * the paused overlay.
     */
    private void unselectLocalClickViews() {
        rl_remote.setVisibility(View.GONE);
        txv_remoteview.setVisibility(View.VISIBLE);
        tv_videopaused.setVisibility(View.VISIBLE);
        img_videoPause.setVisibility(View.VISIBLE);

    }

    /**
     * Acts only while the peer's video is paused, choosing the layout by the swap state.
     */
    private void enableDisableViews() {
        if (!isMuteFromRemote) {
            return;
        }
        if (isLocalClicked) {
            selectLocalClickViews();
        } else {
            unselectLocalClickViews();

        }
    }

    /**
     * Moves the view to the other container. If its parent was neither container, the view is
     * removed and not added anywhere.
     */
    private void switchView(TextureView textureViewNew) {
        ViewGroup parent = removeFromParent(textureViewNew);
        if (parent == frameLayoutLocal) {
            Log.e("checkviewnote", textureViewNew.toString());
            frameLayoutRemote.addView(textureViewNew);
            Log.e("changeView", "local");

        } else if (parent == frameLayoutRemote) {
            Log.e("checkviewnote2", textureViewNew.toString());
            frameLayoutLocal.addView(textureViewNew);
            Log.e("changeView", "remote");

        }

    }

    /**
     * Detaches the view and returns its former parent, or null if it had none.
     */
    private ViewGroup removeFromParent(TextureView textureViewNew) {
        ViewParent parent = textureViewNew.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(textureViewNew);
            Log.e("changeView", "removeFromParent: " + group.toString());
            return group;
        }
        return null;
    }


    /**
     * Switches the capture between the front and back cameras on the shared engine.
     */
    public void switchCamera(boolean front) {

        ZegoExpressEngine.getEngine().useFrontCamera(front);

    }

    /**
     * Called from the menu sheet. "Disable" stops publishing the local video, shows the
     * placeholder and tells the peer pauseVideo. Any other state resumes it and sends playVideo.
     */
    @Override
    public void OnCameraState(String state) {
        JSONObject jsonObjectPause = new JSONObject();
        if (state.equals("Disable")) {
            viewLocal.setVisibility(View.VISIBLE);
            isStateDisabled = true;
            expressObject.getEngineInstance().mutePublishStreamVideo(true);
            mMuteBtn.setImageDrawable(getResources().getDrawable(R.drawable.resumevideo));
            rl_remote.setVisibility(View.VISIBLE);
            txv_localview.setVisibility(View.GONE);
            // When the views are swapped, the remote view and the paused overlay are shown as
            // well.
            if (isLocalClicked) {
                txv_remoteview.setVisibility(View.VISIBLE);
                img_videoPause.setVisibility(View.VISIBLE);
                tv_videopaused.setVisibility(View.VISIBLE);
            }
            try {
                jsonObjectPause.put("action_type", "pauseVideo");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            isStateDisabled = false;
            expressObject.getEngineInstance().mutePublishStreamVideo(false);
            mMuteBtn.setImageDrawable(getResources().getDrawable(R.drawable.pausevideo));
            rl_remote.setVisibility(View.GONE);
            txv_localview.setVisibility(View.VISIBLE);
            // Resuming clears a paused overlay that is still showing.
            if (img_videoPause.getVisibility() == View.VISIBLE) {
                img_videoPause.setVisibility(View.GONE);
                tv_videopaused.setVisibility(View.GONE);
            }
            try {
                jsonObjectPause.put("action_type", "playVideo");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String json = jsonObjectPause.toString();
        Log.e("customLog2", json);
        sendZMessage(json);
    }


    /**
     * The sheet reports which camera to use, and the engine switches to it.
     */
    @Override
    public void OnFlipCamera(Boolean isFront) {
        switchCamera(isFront);

    }


    /**
     * Shows the beauty panel and hides the call controls and chat. Back restores them in
     * onBackPressed.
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

}
