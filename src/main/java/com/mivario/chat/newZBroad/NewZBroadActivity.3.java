package com.mivario.chat.newZBroad;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.broad.MessageBeanBroad;
import com.mivario.chat.broadchat.model.broad.MessageListBeanBroad;
import com.mivario.chat.broadchat.utils.ConstantBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.PKList.PKListData;
import com.mivario.chat.response.gift.Gift;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Host-side live broadcast screen. It implements the callback interfaces of its dialogs, adapters,
 * gift players and PK flows, so all of those report back into this single activity.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {


    private MessageAdapterBroad adapter;
    private List<MessageBeanBroad> messageBeanList;
    String msg;

    private boolean stateSingleMode = true;

    /**
     * Filled by "newuserjoin" intents in the receiver below. Each join appends one entry.
     */
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private boolean joined = false;
    private String channelName;
    private ArrayList<Gift> giftArrayList = new ArrayList<>();
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();
    /**
     * The countdown timers stay null until they are started, so code that cancels them has to
     * allow for null.
     */
    CountDownTimer broadPauseTimer = null;
    CountDownTimer broadCloseTimer = null;
    CountDownTimer pkEndTimer = null;
    CountDownTimer pkPunishmentTimer = null;
    private boolean inPK = false;
    private String toEndSenderId = "";

    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>();
    ArrayList<PKGift> pkGiftRemoteHostArrayList = new ArrayList<>();
    private String hostCallStatus = "";
    private String myPid;
    private String hostId;

    private String coHostID = "";
    private List<InviteCoHostModel> coHostModelList = new ArrayList<>();
    private HashMap<String, InviteCoHostModel> inviteCoHostModelHashMap = new HashMap<>();
    HashMap<String, String> ownCoHostList = new HashMap<>();
    HashMap<String, String> opponentCoHostList = new HashMap<>();

    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    HashMap<String, String> mainCoHostList = new HashMap<>();

    HashMap<String, InviteCoHostModel> coHostUserModelList123 = new HashMap<>();
    HashMap<String, InviteCoHostModel> coHostUserStreamList = new HashMap<>();

    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");

    private boolean GiftMomentRecord_on = false;
    private String MinGiftValue = "30";
    private boolean GiftMomentRecord_flag = true;
    Handler handler = new Handler();
    private final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;

    private boolean canRepeatPk = false;
    private Utils utils;
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;
    private boolean isActive = true;


    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();
    private boolean isJoinAnimPlaying = false;

    private List<String> blockedUserModelList = new ArrayList<>();
    private boolean isChatFirstTime = true;

    private boolean isArrowVisble = false;
    private boolean isScrollIDLE = false;
    private int newMessageCount = 0;


    private final List<LiveRealtimeChatModel> realtimeChatList = new ArrayList<>();


    /**
     * True while this host is viewing a PK. Together with isOneMoreAccept, it decides whether
     * accepting a call also marks the opponent host busy.
     */
    public boolean ISPKVIEWING = false;
    public long lastLeftCoins = 0;
    public long lastRightCoins = 0;
    public String pkEndString = "";
    public boolean isPKHost1 = false;
    boolean isPKManualEnd = false;

    public boolean isRestartPk = false;
    public boolean isRestOrPunish = false;
    String serverTime = "";
    public String mode = "";
    Boolean isOneMoreAccept = false;
    boolean isInvited = false;
    private String currentOpponentUserStatus = "";
    public String currentPK_id = "";
    public String previousCurentPK_id = "";
    /**
     * Opponent host id used to mark that host BUSY when a call is accepted during a PK.
     */
    public String currentopponentHost_id = "";


    private boolean isActivityStart = false;
    public boolean isOneMoreAcccpt = false;

    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;
    private final Handler pkInviteHandler = new Handler();
    int pkTimer = 0;
    private final int PK_CUT_TIMING = 20;

    /**
     * 180 * 100 evaluates to 18000.
     */
    private final long CALL_CUT_TIMER = 180 * 100;

    private boolean isInviteAccpted = false;


    private boolean isPKTimerStart = false;

    private boolean isPK = false;

    private List<CallDetailsModel> pkRequestList = new ArrayList<>();


    private boolean isBackPress = false;


    private List<CallDetailsModel> coHostRequestList = new ArrayList<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();

    private boolean isMicModified = false;


    private List<String> moderateUserList = new ArrayList<>();

    private int weeklyPoints = 0;

    private boolean isListenerFirst = true;

    private int overPowerWidth = 0;

    private List<PKGiftedUserModel> pkGiftedHostList = new ArrayList<>();
    private List<PKGiftedUserModel> pkGiftRemoteList = new ArrayList<>();
    private boolean isAutoClose = false;

    private HashMap<String, TopUserModel> topUserListModelHashMap = new HashMap<>();

    private List<TopUserModel> topUserList = new ArrayList<>();


    /**
     * Created once per activity instance and reused for the recording and publishing calls made
     * from this screen.
     */
    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
    ZegoPublisherConfig zegoMultiConfig = new ZegoPublisherConfig();

    /**
     * Receives call, kick and audience intents and branches on the "username" extra. That extra
     * must be present, because the first comparison calls equals on it and a missing value throws
     * NullPointerException.
     */
    public BroadcastReceiver myBroadCallRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String ss = intent.getStringExtra("username");
            String str = intent.getStringExtra("senderid");


            /////////////////// KICK OFR MUTE BROADCAST ///////////////////////
            if (ss.equals("muteuser")) {
                String accountStr = intent.getStringExtra("account");
                // Tells the rest of the room, through sendZMessage, which account to mute. The
                // "message" field carries the account string from the intent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("action_type", "mute_user_from_app");
                    jsonObject.put("message", accountStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String MsgStr = jsonObject.toString();
                sendZMessage(MsgStr);

                MessageBeanBroad messageBeanBroad = new MessageBeanBroad(myPid, accountStr, "mute_from_host_code_kal_notify", false);
                messageBeanList.add(messageBeanBroad);
                adapter.notifyItemRangeChanged(messageBeanList.size(), 1);
            } else if (ss.equals("stopbroad")) {
                String mes = intent.getStringExtra("message");
                SessionManager session = new SessionManager(getApplicationContext());
                // The broadcast status is set to "logout" in the session before kickOutAll runs,
                // so it is already stored when the teardown starts.
                session.setBroadStatus("logout");
                Toast.makeText(getApplicationContext(), mes, Toast.LENGTH_SHORT).show();
                kickOutAll();
            }
            if (ss.equals("stopbroadnud")) {
                Toast.makeText(context, intent.getStringExtra("senderid"), Toast.LENGTH_SHORT).show();
                // The delays fix the order of shutdown: the PK end runs at 500 ms, the kick-out
                // message is queued at 1500 ms, and kickOutAll runs last at 1600 ms, 100 ms after
                // the message.
                if (inPK) {
                    // A Handler created without a Looper binds to the calling thread. onReceive of
                    // a receiver registered without a scheduler runs on the main thread, so every
                    // delayed step below runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            endPkFunction();
                        }
                    }, 500);

                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("action_type", "kickout_all_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    final String MsgStr = jsonObject.toString();
                    // MsgStr is final so the anonymous Runnable can capture it. The message goes
                    // out before the local kickOutAll, not after.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendZMessage(MsgStr);
                        }
                    }, 1500);

                } catch (Exception e) {
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        kickOutAll();
                    }
                }, 1600);
            }
            //////////// LOGIC OF ADD USER IN AUDIENCE LIST ON RECEIVER  ///////////////////////////////
            if (ss.equals("newuserjoin")) {

                Log.e("username", ss);
                Log.e("sender_id", intent.getStringExtra("sender_id"));
                Log.e("user_name", intent.getStringExtra("user_name"));
                Log.e("profile_image", intent.getStringExtra("profile_image"));

                BroadcastAudiResultData audiResultData = new BroadcastAudiResultData();
                // sender_id must be a decimal integer string. Integer.parseInt throws
                // NumberFormatException on anything else and on null. The same number becomes both
                // the record id and the profile id.
                audiResultData.setId(Integer.parseInt(intent.getStringExtra("sender_id")));

                BroadcastAudiResultUserID broadcastAudiResultUserID = new BroadcastAudiResultUserID();

                broadcastAudiResultUserID.setProfileId(Integer.parseInt(intent.getStringExtra("sender_id")));
                broadcastAudiResultUserID.setName(intent.getStringExtra("user_name"));

                ArrayList<BroadcastAudiResultProfileImages> broadcastAudiResultProfileImagesArrayList = new ArrayList<>();

                BroadcastAudiResultProfileImages broadcastAudiResultProfileImages = new BroadcastAudiResultProfileImages();
                broadcastAudiResultProfileImages.setImageName(intent.getStringExtra("profile_image"));
                broadcastAudiResultUserID.setProfileImages(broadcastAudiResultProfileImagesArrayList);

                broadcastAudiResultProfileImagesArrayList.add(broadcastAudiResultProfileImages);

                audiResultData.setUserId(broadcastAudiResultUserID);

                // Joins are appended without checking for an existing entry, so a repeated join
                // for the same sender adds a second record.
                broadCastAudienceDataArrayList.add(audiResultData);
                // The whole audience list is serialised here for logging only, so this grows with
                // every join.
                String audienceList = new Gson().toJson(broadCastAudienceDataArrayList);
                Log.e("Check_JKUserBroad", "setZegoProcess BroadcastReceiver : " + audienceList);
                String senderId = new SessionManager(getApplicationContext()).getUserId();

                hostId.equals(senderId);
            } else if (ss.equals("00##00")) {
                //  Handle incoming call request
                String caller_token = intent.getStringExtra("token");
                String caller_UNIQUE_ID = intent.getStringExtra("UNIQUE_ID");

                String ID = intent.getStringExtra("userId");
                String receiver_name = intent.getStringExtra("caller_name");
                String convId = intent.getStringExtra("convId");
                String receiver_image = intent.getStringExtra("caller_image");

                RelativeLayout rl_broadCallRequestArea = findViewById(R.id.rl_broadCallRequestArea);
                rl_broadCallRequestArea.setVisibility(View.VISIBLE);
                TextView tv_inbroadUserName = findViewById(R.id.tv_inbroadUserName);
                tv_inbroadUserName.setText(intent.getStringExtra("caller_name"));

                ImageView accept_call = findViewById(R.id.accept_call);
                accept_call.setOnClickListener(v -> {
                    joined = false;
                    String userGender = new SessionManager(getApplicationContext()).getGender();
                    // Only the gender "male" leaves inCallProcess false. Any other stored value,
                    // including an empty one, sets it to true.
                    if (userGender.equals("male")) {
                        inCallProcess = false;
                    } else {
                        inCallProcess = true;
                    }


                    if (stateSingleMode) {
                        MessageListBeanBroad messageListBeanBroad = new MessageListBeanBroad(channelName, messageBeanList);
                        ConstantBroad.addMessageListBeanList(messageListBeanBroad);
                    }
                    ConstantBroad.cleanMessageListBeanList();
                });

                ImageView decline_call = findViewById(R.id.decline_call);
                decline_call.setOnClickListener(v -> {
                    rl_broadCallRequestArea.setVisibility(View.GONE);
                });

                Glide.with(getApplicationContext()).load(intent.getStringExtra("caller_image")).into((android.widget.ImageView) findViewById(R.id.img_inbroadcallImage));

                // cancelTimer runs before startTimer so that each new request starts its own
                // countdown from the beginning.
                cancelTimer();
                startTimer();
            }

            // Zego call request: same banner as above, but accepting here opens the video call
            // screen.
            if (ss.equals("zegocall")) {

                String caller_token = intent.getStringExtra("token");
                String caller_UNIQUE_ID = intent.getStringExtra("UNIQUE_ID");
                String ID = intent.getStringExtra("userId");
                String receiver_name = intent.getStringExtra("caller_name");
                String convId = intent.getStringExtra("convId");
                String receiver_image = intent.getStringExtra("caller_image");

                // Only whether a token is present is logged, never the token itself.
                Log.e("inboadLogsCallSetup", "TOKEN received = " + (caller_token != null));
                Log.e("inboadLogsCallSetup", "UNIQUE_ID = " + caller_UNIQUE_ID);
                Log.e("inboadLogsCallSetup", "ID = " + ID);
                Log.e("inboadLogsCallSetup", "receiver_name = " + receiver_name);
                Log.e("inboadLogsCallSetup", "convId = " + convId);
                Log.e("inboadLogsCallSetup", "receiver_image = " + receiver_image);

                RelativeLayout rl_broadCallRequestArea = findViewById(R.id.rl_broadCallRequestArea);
                rl_broadCallRequestArea.setVisibility(View.VISIBLE);
                TextView tv_inbroadUserName = findViewById(R.id.tv_inbroadUserName);
                tv_inbroadUserName.setText(intent.getStringExtra("caller_name"));

                ImageView accept_call = findViewById(R.id.accept_call);
                accept_call.setOnClickListener(v -> {
                    joined = false;
                    String userGender = new SessionManager(getApplicationContext()).getGender();
                    if (userGender.equals("male")) {
                        inCallProcess = false;
                    } else {
                        inCallProcess = true;
                    }

                    // The host's live status is marked BUSY before the call screen opens. During a
                    // PK viewing, or after a one-more accept, the opponent host's status is marked
                    // BUSY as well.
                    utils.updateStatusLive(Constant.LIVE_DETAIL, hostId, LiveEndStatus.BUSY.name());
                    if (ISPKVIEWING || isOneMoreAccept) {
                        utils.updatePKStatusLive(Constant.LIVE_DETAIL, currentopponentHost_id, LiveEndStatus.BUSY.name());
                    }

                    Intent intent1 = new Intent(NewZBroadActivity.this, ZVideoChatActivity.class);
                    // These extra keys ("TOKEN", "UNIQUE_ID", "converID", "ID", "receiver_name",
                    // "receiver_image") are the names ZVideoChatActivity reads. Renaming any of
                    // them on one side only breaks the handoff.
                    intent1.putExtra("TOKEN", caller_token);
                    intent1.putExtra("UNIQUE_ID", caller_UNIQUE_ID);
                    intent1.putExtra("converID", convId);
                    intent1.putExtra("ID", ID);
                    intent1.putExtra("receiver_name", receiver_name);
                    intent1.putExtra("receiver_image", receiver_image);

                    // The broadcast timer is cancelled and the banner hidden before startActivity,
                    // so neither is left running behind the call screen.
                    cancelTimerBroad();
                    rl_broadCallRequestArea.setVisibility(View.GONE);
                    startActivity(intent1);

                    Log.e("notiCallTstLog", "init zvideochat by noti");
                });

                ImageView decline_call = findViewById(R.id.decline_call);
                // Declining only hides the banner. No status update or message is sent.
                decline_call.setOnClickListener(v -> {
                    rl_broadCallRequestArea.setVisibility(View.GONE);
                });

                Glide.with(getApplicationContext()).load(intent.getStringExtra("caller_image")).into((android.widget.ImageView) findViewById(R.id.img_inbroadcallImage));

                cancelTimer();
                startTimer();
            }
        }

    };


    Boolean connecting_random = false;
    private Handler myHandler = new Handler();
    /**
     * When posted to myHandler, this clears the random-call text. Removing it from myHandler is
     * what cancels a pending clear.
     */
    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            cancel_random_call_txt();
        }
    };


    /**
     * This uses a database instance at a fixed URL, separate from the app's default Firebase
     * database. waitingCallRef is resolved once, when the activity is constructed.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance(Constant.ZEEPLIVE_RANDOM_MATCH_URL);
    DatabaseReference waitingCallRef = database.getReference(Constant.WAITING_CALL_LIST);

    ArrayList<WaitingCallModel> waitingCallModelArrayList = new ArrayList<>();

    private String channelNameHost = "";


    private boolean inCallProcess = false;

    private int addCallIds = 0;
    String requestAccountName = "";
    private boolean inPunishmentTimer = false;

    CountDownTimer cTimer = null;
    CountDownTimer pkTimer1 = null;
    CountDownTimer broadResumeTimer = null;

    String apiToken = "";
    String apiID = "";
    String apiUID = "";
    String apiUNIQUEID = "";
    String sdkRoomId = "";

    private ArrayList<PKListData> pkListResultArrayList = new ArrayList<>();

    private String startTimeStamp = "";

    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();

    private boolean isRandom = false;

    private File myDirectory = null;

    /**
     * volatile makes writes to this counter visible across threads. It does not make
     * read-modify-write updates such as ++ atomic.
     */
    private volatile int audiListFetch = 0;

    /**
     * Sets initial field state when the activity object is created, before onCreate. No view or
     * context access happens here.
     */
    public NewZBroadActivity() {
        tempGroupIdCheck = "00";

        activity = this;

        ListofAudienceLive = new ArrayList<>();
        msgIDtemp = "";

        remoteUserUid = "";

        groupIdSet = "";

        pkHostId = "";

        canExit = false;

        resulthostCoins = "0";
        resultremoteHostCoins = "0";

        multipleLoginData = new ArrayList<>();
        operationIntervalTimer = null;
        inOperationIntervalTimer = false;

        takeEffect = false;
        // Entry animations play one at a time. When one ends, endAction starts the head of
        // storeAnimationList and removes it, so the queue drains first-in, first-out.
        // isAnimationPlaying stays true until the queue is empty.
        playerAction = new IPlayerAction() {
            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
                Log.i("NewZBroadActivity", "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
            }

            @Override
            public void startAction() {
                Log.i("NewZBroadActivity", "call startAction()");
            }

            @Override
            public void endAction() {
                Log.i("NewZBroadActivity", "call endAction");
                // An empty queue is the only path that clears isAnimationPlaying. Whatever
                // enqueues animations should start playback only while this flag is false.
                if (!storeAnimationList.isEmpty()) {
                    isAnimationPlaying = true;
                    playAnimationUserEntry(storeAnimationList.get(0));
                    storeAnimationList.remove(0);
                } else {
                    isAnimationPlaying = false;
                }
            }
        };
        msgIDSendtemp = "";


        msgIDIs = "";
        hostStreak = 0L;
        remoteStreak = 0L;

        canPreceed = true;

        monitor = (state, playType, what, extra, errorInfo) ->
                Log.i("NewZBroadActivity", "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");

        startCurrentTime = 0L;

        endCurrentTime = 0L;

        delayPKTime = 0L;

        isBelow15 = false;
        testPKTime = 0L;

        pkTime = 0L;

        isSame = false;


        isFirstPKTime = false;
    }

}
