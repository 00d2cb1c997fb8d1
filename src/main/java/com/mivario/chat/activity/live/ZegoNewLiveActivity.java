package com.mivario.chat.activity.live;

import android.content.ComponentCallbacks2;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManagerWithSmoothScroller;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.PKGiftedUserAdapter;
import com.mivario.chat.activity.pk.adapter.TopUserAdapter;
import com.mivario.chat.activity.pk.dialogfragment.PromoteModerateDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.BroadcastAudiPrfileListAdapter;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.adapter.MessageAdapterZego;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.SubscriptionDialogFragment;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import de.hdodenhof.circleimageview.CircleImageView;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.json.JSONException;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.utils.Constant;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;
import androidx.core.content.ContextCompat;
import com.alibaba.fastjson.JSON;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import java.util.Collections;
import java.util.Map;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.dialog.ReportDialog;
import java.util.Arrays;
import android.os.Build;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.utils.blur.BlurTransformation;
import androidx.annotation.NonNull;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.model.FirebaseUserModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import im.zego.zegoexpress.ZegoExpressEngine;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.WinDialog;
import com.mivario.chat.enumclass.CoHostEnum;
import com.mivario.chat.model.CheckSubscriptionModel;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall.AskToJoinCallResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.gift.SendGiftResult;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import java.io.FileNotFoundException;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.helper.NetworkCheck;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import java.util.concurrent.TimeUnit;
import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.mivario.chat.response.gift.NewSendGiftRequest;
import com.mivario.chat.utils.PlayAudioManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Comparator;
import android.animation.Animator;
import com.mivario.chat.utils.DownloadFile;
import com.opensource.svgaplayer.SVGACallback;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import java.io.File;
import android.animation.ValueAnimator;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import androidx.annotation.Nullable;
import com.mivario.chat.activity.party.model.BlockedUserModel;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.mivario.chat.model.FirebaseDaily;
import org.jetbrains.annotations.NotNull;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import android.text.Html;
import android.text.TextUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ServerValue;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.enumclass.PkStatus;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import com.mivario.chat.activity.pk.model.ModerateModel;
import android.view.KeyEvent;
import com.mivario.chat.luckynumber.entity.LuckGameInfo;

/**
 * Live room screen: constants and state for streaming, PK battles, co-hosts, gifts and chat.
 *
 * Screen for watching live broadcasts. It holds the host list passed in from the caller, the
 * current host's data and the state for chat, gifts, entry animations, co-host and PK views.
 *
 * Live-room screen: a vertical pager of live hosts, the room's chat fed by Tencent IM group
 * messages, gift animations and weekly points, and keyboard handling for the chat input. It is
 * also the callback target for the many listener interfaces it implements.
 *
 * Viewer screen for a live room. It handles main-stream playback, PK mode with two host views and
 * two co-host columns, the co-host list, gift animations, mute messages and the hand-off to a paid
 * call.
 *
 * Live room screen that acts as the listener for most of its own dialogs, adapters and views.
 * Every view, adapter, Firebase reference and listener it uses is kept in a field so that
 * unloadAlllView and clearListener can stop and drop them.
 *
 * Live room screen that drives the Zego engine through ExpressObject, joins Tencent IM groups for
 * chat and follows Firebase for PK, co-host and member data.
 *
 * Viewer screen for one host's live stream. Views and the SDK join follow the host's status node
 * in Firebase.
 *
 * Live viewer screen. isSuccess receives every API response and routes it by request code. Each
 * code's block casts the response to its own type.
 *
 * Live room screen built on the Zego engine held in expressObject. It handles call requests,
 * gifts, co-host mute, PK views and global lucky-win notifications.
 *
 * Live room screen: polls the IM group for its audience, handles co-host invites and opens the
 * room's dialogs.
 *
 * Live room screen: sends gifts to the host or chosen users, shows the sender banner, and keeps
 * the PK coin totals and per-sender leaderboards.
 *
 * Live room screen. The code here handles the PK score bars, the room's blocked-user list, queued
 * join animations, gift animations, the draggable view and the daily and weekly rank labels.
 *
 * Live room screen. It runs the PK round countdown, the two-sided coin bar and the win, lose or
 * draw animations.
 *
 * Live-room viewer screen on the ZEGO Express engine. The co-host seat list is shared with other
 * clients through the room extra info key "SYC_USER_INFO", so every join or leave republishes the
 * whole list, not a single change.
 *
 * Live room screen: handles co-host invites, chat mute and moderation status, and PK gift
 * rankings, each backed by a Firebase Realtime Database listener stored in a field so it can be
 * removed from the same path.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    /**
     * Callers compare these constants by their string values, not their field names. CO_HOST, for
     * instance, is "coHost123", so changing a value changes the key everywhere it is used.
     */
    public static final String CO_HOST = "coHost123";
    private static final String TAG = "ZegoNewLiveActivity";
    public static final String PK_HOST = "pkHost";
    public static final String CO_HOST_END = "coHostEnd";
    public static final String HOST_ID = "hostID";
    /**
     * Key under which a co-host id is passed.
     */
    public static final String CO_HOST_ID = "coHostID";
    /**
     * Static, so one timer is shared by every instance of this activity and outlives any single
     * one. A recreated or second instance sees and can cancel a timer that an earlier instance
     * started.
     *
     * Static state is shared by every instance of this activity.
     */
    private static CountDownTimer pkcountDownTimer;
    int viewHeight;
    int viewWidth;
    /**
     * Static like pkcountDownTimer, so both PK end times survive activity recreation within the
     * process. Both start at 0 until first assigned.
     *
     * Static: shared by all instances of this activity for as long as the process lives.
     */
    private static long previousPkEndTime;
    private static long currentPkEndTime;
    public Runnable subCoHostRunnable;


    // Layout Control
    protected LiveMessageEditLayout liveMessageEditLayout;
    /**
     * Starts as null, while currentRoomId further down starts as an empty string. They are
     * separate fields that differ only in case, so a null or empty check on one says nothing about
     * the other.
     */
    private String currentRoomID = null;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * posts them. It is created with the instance, so it exists before onCreate.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private PKCoHostAdapter rightHostPKCoHostAdapter;
    private boolean canChat;
    /**
     * ZEGO
     */
    ExpressObject expressObject;
    String localFilePath;


    public boolean coHostInviteAccept;
    private boolean isActive;
    private boolean gameDialogOpened;

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private EntryAnimationViewModel viewModel;
    private DatabaseReference liveRoomDatabaseReference;
    private Utils utils;
    private DatabaseHandler dbHandler;

    private JSONObject pkCoHostObj;
    private JSONObject infoObj;
    private String infoStr;
    private int percentage;
    private CircleImageView liveEndUserImg;
    protected AppCompatEditText liveMessageEditText;
    protected InputMethodManager inputMethodManager;
    private String inputSentence;
    private String atUserName;
    private Rect mDecorViewRect;
    private int mInputMethodHeight;



    public CommonMethods commonMethods;
    //  ========================== ZEGO VARIABLES============================
    ZegoUser user;

    /**
     * Created inline so it is never null and starts empty. Code that removes the first element
     * must check for the empty case first.
     *
     * Entry animations that arrive while one is playing wait here. The player's endAction takes
     * them from the front, first in, first out.
     */
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    /**
     * True while an entry animation is on screen. endAction clears it only once the queue is
     * empty.
     *
     * This is true while an entrance effect plays, so queued entries in storeAnimationList wait
     * instead of overlapping.
     */
    private boolean isAnimationPlaying = false;


    /**
     * Same as storeAnimationList: non-null and empty from construction.
     *
     * Join animations waiting to play. Index 0 is the one currently playing.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();

    private ConstraintLayout dailyPointsLay, weeklyPointsLay;
    // Update Layout
    private AppCompatTextView weeklyPointsTxt;
    private TextView tvDaily, tvWeekly;
    /**
     * Used as the child key when removing memberValueEventListener, so it must still hold a usable
     * key when clearListener runs.
     */
    private String hostId;

    int i4;
    int i5;

    private FadingEdgeTopRecyclerView chatRecyclerView;
    private BroadcastAudiPrfileListAdapter broadcastAudiPrfileListAdapter;

    private LiveRealtimeChatAdapter realtimeChatAdapter;

    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;
    private boolean isJoinAnimPlaying = false;


    private PKUserModel pkUserModel;


    private RecyclerView msgRecyclerView;
    String messageType;
    String channelNameZ;
    String channelMessageZ;
    /**
     * Null until assigned, unlike the lists below that are created inline. Callers must not
     * iterate it before it is set.
     */
    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList;
    private Handler giftRequestDismissHandler;
    private boolean isScrollIDLE;
    private boolean isArrowVisble;





    PreloadAdapter preloadAdapter;
    MessageAdapterZego messageAdapter;
    /**
     * Also left null here. Adding to it before assignment would throw a NullPointerException.
     */
    private List<MessageBean> messageBeanList;
    private RelativeLayout liveEndLayout;
    private RelativeLayout rl_starLayout;


    private ClearScreenLayout rootView;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    private ConstraintLayout chatRecyclerConstraint;

    ZegoRoomConfig roomConfig;


    private ChildEventListener liveChildEventListener;
    public DatabaseReference liveDatabaseReference;
    private List<String> searchWordList;

    public ChildEventListener chatChildEventListener;
    public DatabaseReference chatDatabaseReference;


    private DatabaseReference subInviteDatabaseReference;

    private RecyclerView rv_callrequest;
    private RelativeLayout rl_broadCallRequestArea;
    boolean checkDirection;
    /**
     * Tasks on a ScheduledExecutorService run on pool threads, not the main thread, so the same
     * hand-off to the main thread applies to anything they do to views.
     */
    private ScheduledExecutorService schedulerLive;


    private VideoGiftView videoGiftView;
    /**
     * Starts as an empty string rather than null.
     */
    private String url = "";
    boolean scrollStarted;

    private DatabaseReference subInviteDetailDatabaseReference;

    private RelativeLayout rl_bottom_layout;
    int mScreenWidth;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    /**
     * Both start at 1, so before any total is assigned the first page counts as both the current
     * page and the total.
     *
     * Starts at 1. The "home" path overwrites it with the "currentPage" extra, which also defaults
     * to 1.
     */
    int currentPage = 1;
    int TOTAL_PAGES = 1;

    private RecyclerView rv_viewerProfile;

    private ViewPager2 viewPager2;

    private CircleImageView imgDpImage;
    private TextView textViewTitle;

    private DatabaseReference moderateDatabaseReference;

    protected AppCompatImageView liveSendBtn;

    private String msgIDIs = "";

    /**
     * Both start false, so no page load is treated as in progress or final until the code sets
     * these flags.
     */
    boolean isLoading = false;
    boolean isLastPage = false;

    private PromoteModerateDialogFragment promoteModerateDialogFragment;

    private String pk_opponent_userID;

    /**
     * The speaker starts as on, so the first toggle turns it off.
     */
    boolean isSpeakerOn = true;


    // List
    List<LiveHostBroadData.Data> liveUserList = new ArrayList<>();
    private String token = "";
    private String channelName = "";

    private String fLiveStatus = "";

    private LinearLayoutCompat pkLeftBusyLinear;
    private LinearLayoutCompat pkRightBusyLinear;

    private AppCompatTextView leftBusyTextView;
    private AppCompatTextView rightBusyTextView;


    private PKCoHostAdapter leftHostPKCoHostAdapter;

    private AppCompatTextView ownStreakCount;
    private AppCompatTextView remoteStreakCount;


    private String startTimeStamp = "";

    public String mode;

    private boolean inCallProcess = false;
    private String location;

    private String selfName = "";
    private String remotePKHostChannel = "";
    private String oldRoomId = "";
    /**
     * Distinct from currentRoomID above. It starts empty rather than null, so equals() calls on it
     * cannot throw before it is assigned.
     */
    private String currentRoomId = "";
    // ==================== FIREBASE USER REFERENCES ====================
    DatabaseReference userDBRef;


    DatabaseReference userDBRefCoHost, userDBRefDaily, userDBRefWeekly;
    ValueEventListener valueEventListenerCoHost, valueEventListenerDaily,
            valueEventListenerWeekly;

    // ==================== FIREBASE DATABASE REFERENCES ====================
    public DatabaseReference databaseReferenceMember;

    /**
     * Starts at 0 and stays 0 until a balance is assigned. Any comparison made before that treats
     * the wallet as empty.
     */
    private int wallBalance = 0;

    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();

    int apiWallet;
    /**
     * The activity starts in single mode. The PK and co-host flags below (inPK, inCallProcess,
     * joined) all start false to match.
     */
    private boolean stateSingleMode = true;

    private boolean joined = false;

    private int addCallIds = 0;




    /**
     * Holds the same model objects as the coHostUserModelList values; clearCoHost removes them
     * through that map.
     */
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    /**
     * HashMap.put replaces the existing value for a key, so each user ID here maps to at most one
     * entry, and a repeated ID overwrites the earlier one.
     */
    HashMap<String, String> opponentCoHostList = new HashMap<>();
    /**
     * Maps a co-host's userID to that co-host's JSON string, including the audio status sent in
     * room extra info.
     *
     * At most 3 entries are allowed; onCoHostInvite refuses a fourth.
     */
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    /**
     * A separate map from coHostUserModelList123 further down. Writing to one leaves the other
     * unchanged.
     *
     * Keyed by co-host video stream ID, not by userID.
     */
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    /**
     * Built with three empty strings. Any field read from it before it is replaced is therefore
     * empty, never null.
     */
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");


    private int fPosition;

    int parentHeight, parentWidth;
    private int currentPosition;
    float newX, newY;
    private float dX; //X offset between the view and the touch point
    private float dY; //Y offset between the view and the touch point
    int lastAction;
    private int currentState;
    private FrameLayout globalWinLayoutRoot;
    private GlobalWinLayout globalwinlayout;
    // ==================== GIFT & SVGA ANIMATION VIEWS ====================
    private GiftControlLayout giftControlLayout;

    private TextView tv_giftToHostName;
    private boolean inPK = false;


    private TopUserAdapter topUserAdapter;
    LiveUserModel model;
    String createName;
    String inWhichAct;


    private TopUserDialogFragment topUserDialogFragment;
    private DatabaseReference topUserDatabaseReference;
    private ChildEventListener topUserChildEventListener;


    String isMasterGame = "";

    private PKGiftAdapter pkGiftHostAdapter;
    private PKGiftAdapter pkGiftRemoteHostAdapter;

    ImageView img_reportHost, img_reportCoHost;


    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>();
    ArrayList<PKGift> pkGiftRemoteHostArrayList = new ArrayList<>();

    private ChildEventListener giftedUserChildEventListener;
    private DatabaseReference giftedUserDatabaseReference;

    private ChildEventListener remoteGiftedUserChildEventListener;
    private DatabaseReference remoteGiftedUserDatabaseReference;


    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;

    /**
     * One-shot gate: the first Live, PK or inBackGround callback that sees it true clears it.
     */
    private boolean checkLiveStatus;

    private ImageView img_hostimage;

    private AppCompatTextView tv_hostname;
    private AppCompatImageView img_blank1;

    private AppCompatTextView tv_remoteHostNamePK1;
    private AppCompatTextView tv_hostNamePK1;

    // ==================== ADAPTERS ====================
    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private PKGiftedUserAdapter pkGiftedRemoteUserAdapter;

    // ==================== PK VIEWS ====================
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;

    private String hostName;
    private TextView tv_hostCoins1;
    private TextView tv_remoteHostCoins1;

    private String remoteHostName;

    private SVGAImageView svgaAnimationPlayer;


    String pullChanne;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private String hostStatus;

    private LottieAnimationView swipeUpHandLottie;
    private LottieAnimationView liveswipeUpLottie;


    private AppCompatTextView itemMsgLJoining;
    private AppCompatImageView liveUserProfile;
    private RelativeLayout rl_giftin;

    private RelativeLayout rl_newgiftui;


    private ConstraintLayout liveBusyConstraint;
    SVGAImageView liveBusySVG;


    private String hostImage;
    private LiveHostBroadData.Data userData;

    private GameBottomSheet gameBottomSheet;

    private PulseCountDown pulseCountDown;

    private RelativeLayout rl_gift;
    private RelativeLayout giftRelative;
    private RelativeLayout topRelative;
    private RelativeLayout.LayoutParams paramsGift;

    private RecyclerView rv_showall;
    private TextView tv_showallAudiCont, tv_giftsendname;

    private AppCompatImageView imgFullImage;

    private RelativeLayout rl_showall, rl_broadchat, rl_broadprofile, rl_hostprofile, rl_luckygame;
    private ImageView img_gifsendpic;


    // ==================== FIREBASE LISTENERS ====================
    private ValueEventListener memberValueEventListener, moderateValueEventListener;

    private String hostPID;
    private String callUserToken;
    private String callUserUniqueNumber;
    String joinUserId;


    private LinearLayout userEntryLay;
    private TextView tv_inbroadShutTimer, tv_inbroadUserName;

    private ImageView img_inbroadcallImage;
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();

    private AppCompatImageView pkLeftUserProfile;
    private AppCompatImageView pkRightUserProfile;

    private SVGAImageView left_increase_svga;
    private SVGAImageView onLoadingLottie;
    private SVGAImageView right_increase_svga;

    private AppCompatTextView tv_timerPK1;
    private AppCompatImageView iv_PkResultHost1,
            iv_Pk_ResultRemoteHost1;
    private AppCompatImageView btn_muteSpeaker_iv, btn_muteControl_iv;

    View v_hostProgress1;
    View v_remoteHostProgress1;

    private SVGAImageView svgaPkResult, onGoingGiftsvga;
    private SVGAImageView svgaOverpower;
    private SVGAImageView svgaGiftFire;

    private SVGAImageView svgaPkLeftResult;
    // ==================== ANIMATION VIEWS ====================
    private SVGAImageView svg_pk_start;
    private SVGAImageView svgPkGoingEnd;
    private SVGAImageView svgaPkRightResult;


    // ==================== TEXTURE VIEWS ====================
    private TextureView textureView;
    private TextureView tex_selfpk1, tex_remotepk1;


    private RelativeLayout rl_tex_selfpk, rl_tex_pkRemote;

    private LottieAnimationView ivPkLogoAni, ivPKDivideLottie, contributionAni, onGoingGiftLottie;
    private LottieAnimationView img_pkanibig, img_giftdisp;
    private LottieAnimationView img_callani;
    private AppCompatImageView img_pkanibig1, ivBlurImg;


    private RelativeLayout btn_muteControl;
    private RelativeLayout btn_seatApply;
    private ImageView accept_call, decline_call;
    ImageView img_addinbroad;


    private ImageView movingImageView;

    private MediaPlayer mp;


    private WebView gameWebview;

    ValueEventListener valueEventListener;

    private BottomSheetDialog bottomSheet;

    private CoHostUserDialogFragment coHostUserDialogFragment;

    private CoHostUserListAdapter coHostUserListAdapter;
    private RecyclerView coHostUserRecycler;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();

    private LinearLayoutCompat coHostInviteBtn;
    private String hostCallRate;

    private String Current_pk_id;


    private RecyclerView rv_hostGiftDisplay1;
    private RecyclerView rv_remoteHostGiftDisplay1;
    private RecyclerView rv_hostGiftDisplay;
    private RecyclerView rv_remoteHostGiftDisplay;


    private JSONObject maincoHostObject;

    private RelativeLayout rlJoining;


    private RelativeLayout entryAnimation;

    AppCompatImageView img_frameLive;
    SVGAImageView svga_frameLive;
    Gift gift;
    private com.mivario.chat.response.N_Gift.Gift selectedGiftsTemp;

    private FrameLayout frm_gift;
    SVGAImageView animationView;
    private LiveMenuSettingsBtmSheet zegoSettingBottomSheet;

    private String userID;
    private String userImage;
    /**
     * Holds "Test User" until a real name is assigned, so code reading it early gets that text
     * rather than null.
     */
    private String userName = "Test User";

    private int weeklyPoints = 0;
    /**
     * Starts empty rather than null, so comparisons against it are safe before a co-host stream is
     * set.
     */
    private String OwnCoHostStreamId = "";
    private String gender;

    /**
     * coHostID starts empty while level starts null, even though they are declared together.
     */
    private String level, coHostID = "";

    private int channelUserCount;
    /**
     * Host and user both start unmuted.
     */
    private boolean isHostMute = false, isUserMute = false;

    // ==================== DIALOGS & GLOBAL MANAGERS ====================
    DialogContribute dialogContribute;


    private View miniPartyLayout;
    public SubscriptionDialogFragment subscriptionDialogFragment;
    /**
     * Null until a timer is created. Unlike pkcountDownTimer, these two belong to this instance
     * only, so a null check is needed before cancelling either one.
     */
    CountDownTimer pkEndTimer = null;
    CountDownTimer pkPunishmentTimer = null;
    /**
     * A java.util.Timer runs its tasks on its own background thread, not the main thread. Work
     * that touches views from subCoHostTimerTask has to be handed to the main thread, for example
     * through handler.
     */
    public Timer subCoHostTimer;
    public TimerTask subCoHostTimerTask;
    HashMap<String, InviteCoHostModel> coHostUserModelList123 = new HashMap<>();
    ArrayList<String> listGet = new ArrayList<>();


    private ChildEventListener checkLiveBlockUserChildEventListener;
    public UserDialogFragment userDialogFragment;

    private ViewFlipper viewFlipper;

    private ChildEventListener subCoHostChildEventListener;
    /**
     * Host id that callbacks must match before they change anything.
     */
    private String tempHostId;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    public float giftControlY;
    public GlobalWinNotifyManager globalWinNotifyManager;
    private AppCompatTextView liveEndName;
    private NewMessageLayout newMessageLayout;
    private CustomLinearLayoutManagerWithSmoothScroller customLinearLayoutManagerWithSmoothScroller;
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private ArrayList<com.mivario.chat.response.N_Gift.Gift> giftArrayList = new ArrayList<>();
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

    private long lastLeftCoins = 0L;
    private long lastRightCoins = 0L;
    private String pkEndString = "";
    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;
    /**
     * Smallest width in px a PK bar is given once coins are uneven, set from 150dp.
     */
    private int overPowerWidth = 0;


    public boolean isOffline = false;
    public Handler subCoHostHandler = new Handler();
    public int CALL_CUT_TIMING = 20, coHostTimer = 0;
    private List<PKGiftedUserModel> pkGiftedHostList = new ArrayList<>(), pkGiftRemoteList = new ArrayList<>();

    private HashMap<String, Object> pkGiftedUserModelList = new HashMap<>(), pkRemoteGiftedUserModelList = new HashMap<>();

    private boolean onStopCalled = false;
    private boolean upScroll = true;
    final float thresholdOffset = 0.5F;
    /**
     * Audience entries keyed by their database key. Its size is the viewer count shown in
     * textViewTitle.
     */
    private HashMap<String, TopUserModel> topUserListModelHashMap = new HashMap<>();
    private List<TopUserModel> topUserList = new ArrayList<>();
    private boolean isFirstTime = true;
    private Boolean isKeyBoardOpen = false;
    /**
     * While true, a PK host's co-host status is looked up.
     */
    private boolean coHostEmpty = true;
    private int lastSelectedPage = -1;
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
     *
     * 0 means idle, 1 means a member fetch is in flight; volatile because the scheduler thread and
     * the IM callbacks both read and write it.
     */
    private volatile int audiListFetch = 0;
    /**
     * Holds the group ID whose poller is running; "00" lets the first call to backgroundLiveList
     * start one.
     */
    private String tempGroupIdCheck = "00";
    Activity activity = this;

    private List<TopUserModel> ListofAudienceLive = new ArrayList<>();
    LuckyNumberDialog luckyNumberDialog = new LuckyNumberDialog();


    private String remotePKHostProfileId = "", remotePKHostUId = "";
    // PK variables -----------------------------------------------------------------------------
    /**
     * Scores the bar thresholds use. They are not refreshed while inPunishmentTimer is true.
     */
    String resulthostCoins = "0";
    String resultremoteHostCoins = "0";

    /**
     * This is set when the PK end timer finishes and cleared when punishment ends or a new PK
     * timer starts. While it is true, updateProgress stops overwriting the result scores used by
     * calcResult.
     */
    private boolean inPunishmentTimer = false;
    /**
     * Stays 0 until assigned, and that value is passed to the dialog.
     *
     * Keeps the last parsed call rate between taps.
     */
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
    /**
     * endCurrentTime is set whenever the timer stops. delayPKTime carries the gap into the next
     * round's countdown.
     */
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

    /**
     * Parses every text message in the group as chat JSON. Text that is not JSON, or JSON with no
     * type, is dropped without an error.
     */
    private void setupIM(){

        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg.getTextElem() != null) {
                    String getString = msg.getTextElem().getText();
                    WeakReference<LiveRealtimeChatModel> model = null;
                    try {
                        model = new WeakReference<>(new Gson().fromJson(getString, LiveRealtimeChatModel.class));
                    } catch (Throwable ignored) {

                    }

                    // Messages that are not chat JSON are skipped
                    if (model != null && model.get() != null && model.get().type != null) {

                        Log.e("MessageTencentCheckMSG","OnSuccessRealTimeEnter"+msg.getTextElem().getText()+" "+
                                model.get().type);
                        switch (model.get().type) {
                            // User messages
                            case "1":
                            case "10":
                                Log.e("SwitchFunctionTest","Message ");
                                // Only a message whose ID matches the previous one is skipped, so
                                // repeats further apart still get through. msgIDtemp must be
                                // non-null before the first type "1" or "10" message arrives.
                                if (!msgIDtemp.equals(msg.getMsgID())) {
                                    msgIDtemp = msg.getMsgID();
                                    atUserName = "@" + hostName;
                                    if (hostId.equals(model.get().user_id)) model.get().isHost = true;
                                    // A mention is any plain substring match of "@" plus the host
                                    // name inside the message text.
                                    if (model.get().message.contains(atUserName)) model.get().isMentioned = true;

                                    // Replaces every Unicode number character (\p{N}) and each
                                    // listed range with "*". The masked text is only kept when the
                                    // type equals the MESSAGE enum value.
                                    String stringWithoutSpecialCharacter = model.get().message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                    if (model.get().type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                        model.get().message = stringWithoutSpecialCharacter;
                                    }

                                    realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                    // While the arrow is visible, new messages raise an unread
                                    // count instead of moving the list. Otherwise the list scrolls
                                    // to the newest row.
                                    if (isArrowVisble) {
                                        newMessageCount++;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
                            case "2":
                                Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 1 : " + miniPartyLayout.getVisibility());
                                try {
                                    // The gift payload arrives as JSON inside user_list.
                                    Gift gift = new Gson().fromJson(model.get().user_list, Gift.class);
                                    giftControlLayout.addGift(gift);
                                    try {
                                        // Points are added only when the gift targets the current
                                        // host. With 100 points and giftCoin "50", the total
                                        // becomes 150. A non-numeric hostId or giftCoin leaves the
                                        // points unchanged.
                                        if (gift.toUserId == Long.parseLong(hostId)) {
                                            weeklyPoints += Integer.parseInt(model.get().gift.giftCoin);
                                            weeklyPointsLay.setVisibility(View.VISIBLE);
                                            weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 2 : " + miniPartyLayout.getVisibility());
                                // The animation and the chat row run outside both try blocks, so
                                // they happen even when gift parsing fails.
                                showGiftAnimationPlay(model.get().gift.animationType, model.get().gift.animation_file, model.get().gift.soundFile);
                                realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 3 : " + miniPartyLayout.getVisibility());
                                break;

                            // Known types not handled here
                            case "3":
                            case "4":
                            case "5":
                            case "6":
                            case "7":
                            case "8":
                            case "9":
                            case "11":
                            case "12":
                            case "13":
                            case "14":
                            case "15":
                            case "16":
                            case "17":
                            case "18":
                            case "19":
                            case "20":
                            case "21":
                            case "22":
                            case "23":
                            case "24":
                            case "25":
                                break;

                            default:
                                Log.e("SwitchFunctionTest","Default ");
                                break;

                        }
                    }
                }
            }

        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    private void joinIMgroup(String groupIdIs){

        // The live list is loaded only after the join succeeds. A failed join is only logged, with
        // no retry.
        V2TIMManager.getInstance().joinGroup(groupIdIs, "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                backgroundLiveList();
                Log.e("liveImMessage", "Join Success" + groupIdIs);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("liveImMessage", "Join Failed" + desc + groupIdIs);
            }
        });
    }

    /**
     * Measures the keyboard from the visible frame of the decor view. The first frame seen becomes
     * the baseline. A baseline of 2000 px and a visible height of 1200 px give a difference of 800
     * px. That is above 200, so the keyboard counts as shown.
     */
    private void detectKeyboardLayout() {
        final Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        if (mDecorViewRect == null)
            mDecorViewRect = r;
        final int heightDiff = mDecorViewRect.height() - r.height();
        // A difference equal to the stored height means nothing changed, so repeated layout passes
        // do not toggle the input twice.
        if (heightDiff == mInputMethodHeight) {
            // PS：Ignore this situation here
        } else if (heightDiff > 200 && mInputMethodHeight == 0) {
            // Show virtual keyboard
            mInputMethodHeight = heightDiff;
            onInputMethodToggle(true, heightDiff);
        } else if (mInputMethodHeight > 0) {
            // Hide virtual keyboard
            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }
    }

    /**
     * Moves the input bar up by the keyboard height and back down on hide. With a margin of 0,
     * showing an 800 px keyboard sets it to 800 and hiding returns it to 0. This only holds if
     * every show is paired with a hide using the same height.
     */
    protected void onInputMethodToggle(final boolean visible, int height) {
        if (liveMessageEditLayout != null){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    liveMessageEditLayout.getLayoutParams();
            int offset = visible ? height : -height;
            params.bottomMargin += offset;
            liveMessageEditLayout.setLayoutParams(params);
            if (visible){
                // Listeners are set again on every show. On hide the bar is hidden, and the
                // co-host list comes back only when no PK is active.
                liveSendBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendRealtimMessage();
                    }
                });
                liveMessageEditText.setOnEditorActionListener(this);
                coHostUserRecycler.setVisibility(View.GONE);
            }else {
                liveMessageEditLayout.setVisibility(View.GONE);
                if (!inPK){
                    coHostUserRecycler.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initView(){
        // A fresh sheet is created only when none exists or the current one is not attached, so a
        // sheet that is showing is kept.
        if (zegoSettingBottomSheet == null || !zegoSettingBottomSheet.isAdded()) {
            zegoSettingBottomSheet = new LiveMenuSettingsBtmSheet();
        }
        try {
            giftResultArrayList.addAll(new SessionManager(this).getGiftUserData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        utils = new Utils();
        commonMethods = new CommonMethods();
        dbHandler = new DatabaseHandler(this);

        globalWinNotifyManager = new GlobalWinNotifyManager();
        // Screen width minus an 8 dp margin.
        mScreenWidth = ScreenUtils.getScreenSize(this)[0] - AutoSizeUtils.dp2px(this, 8);
        View contentView = this.getWindow().getDecorView();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::detectKeyboardLayout);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        overPowerWidth = Utils.dp2px(150, this);

        subInviteDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-list");
        viewPager2 = findViewById(R.id.view_pager2);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one neighbouring page bound on each side so it is ready before the swipe.
        viewPager2.setOffscreenPageLimit(1);
        preloadAdapter = new PreloadAdapter(this, liveUserList, this, this);
        viewPager2.setAdapter(preloadAdapter);

        // Only when opened from the home list: the pager jumps without animation to the chosen
        // index. The page-selected handling for that index runs one second later.
        if (inWhichAct.equalsIgnoreCase("home")) {
            viewPager2.setCurrentItem(loadIndexPos, false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onItemPageSelected(loadIndexPos);
                    lastSelectedPage = loadIndexPos;
                }
            }, 1000);
            // On first entry the page number toggles between 1 and 2. The next page is requested
            // only if the starting index is the last loaded item. For example, with 10 items and
            // index 9 the request is made.
            if (isFirstTime) {
                if (currentPage == 1) {
                    currentPage += 1;
                } else {
                    currentPage = 1;
                }
                if (loadIndexPos + 1 == liveUserList.size()) {
                    new ApiManager(this, this).getBroadUsersList(listType, currentPage);
                }
                isFirstTime = false;
            }

        }

        // Holds the outgoing page in place behind the incoming one
        viewPager2.setPageTransformer((page, position) -> {
            if (upScroll) {
                if (position < -1) {
                    page.setTranslationY(0);
                } else if (position <= 0) {
                    page.setTranslationY(-position * page.getHeight());
                    page.setTranslationZ(-1);
                } else if (position <= 1) {
                    page.setTranslationY(0);
                } else {
                    page.setTranslationY(0);
                }
            } else {

                if (position < -1) {
                    page.setTranslationY(0);
                } else if (position <= 0) {
                    page.setTranslationY(0);
                    page.setTranslationZ(0);
                } else if (position <= 1) {
                    page.setTranslationY(-position * page.getHeight());
                    page.setTranslationZ(-1);
                } else {
                    page.setTranslationY(0);
                }
            }
        });
        utils.reduceViewpagerSensitivity(viewPager2);
        callFirstTime();

    }

    /**
     * The database read runs on a new single-thread executor and the result is posted to the main
     * thread. A cache miss falls back to the follow-check API call.
     */
    private void checkUserFollow(String hostIdIs) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here
            UserFollowCount userFollowCount = dbHandler.getUserFollowInfo(hostIdIs);
            handler.post(() -> {
                // UI Thread work here
                if (userFollowCount == null) {
                    new ApiManager(this, this).getFollowCheck(hostIdIs);
                } else {
                    model = new LiveUserModel(hostIdIs, String.valueOf(userFollowCount.getFollow_count()));
                    updatedFollowView();
                }
            });
        });
    }

    /**
     * Inserts or updates the cached follow count for the host. A non-numeric followByYou throws
     * and ends the task before the view refresh. A null hostId skips the database but still
     * refreshes the view.
     */
    private void saveUpdateFollowCountDb(LiveUserModel model) {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Run this code in a background thread
            if (model.hostId != null) {
                UserFollowCount getFollowCountInfo = dbHandler.getUserFollowInfo(model.hostId);
                // Update Count In Db
                if (getFollowCountInfo == null) {
                    UserFollowCount userFollowCount = new UserFollowCount(model.hostId, Integer.parseInt(model.followByYou));
                    dbHandler.addProfileCount(userFollowCount);
                } else {
                    UserFollowCount userFollowCount = new UserFollowCount(model.hostId, Integer.parseInt(model.followByYou));
                    dbHandler.updateFollowCount(userFollowCount);
                }
            }
            updatedFollowView();
        });
    }

    /**
     * Posts to the UI thread because background tasks call this. "0" shows the follow button. A
     * null model or view is swallowed.
     */
    private void updatedFollowView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (model.followByYou.equals("0")) img_addinbroad.setVisibility(View.VISIBLE);
                    else img_addinbroad.setVisibility(View.GONE);
                }catch (Exception ignored){

                }
            }
        });
    }


    /**
     * Each call registers another callback, so calling this twice would run every page event
     * twice.
     */
    private void callFirstTime() {
        Log.e("Check_load", "callFirstTime");

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Detect the swipe direction once per drag
                if (checkDirection) {
                    // Only the first scroll callback of a drag is read. A forward drag starts with
                    // an offset near 0 and a backward one near 1, so the 0.5 split picks the
                    // direction.
                    if (0.5F > positionOffset) {
                        Log.e("artu19", "going top");
                        upScroll = true;
                    } else {
                        Log.e("artu19", "going bottom");
                        upScroll = false;
                    }
                    checkDirection = false;
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-selecting the same page is ignored, so teardown and reload do not repeat.
                // lastSelectedPage starts at 0, so an initial selection of page 0 also returns
                // here.
                if (position == lastSelectedPage)
                    return;

                // Teardown of the current channel, views, listeners and list is skipped only when
                // landing on page 0 after an upward swipe.
                if (position != 0 || !upScroll) {
                    leaveChannelAlways();

                    unloadAlllView();

                    clearListener();

                    clearList();

                }
                onItemPageSelected(position);
                // Load the next page of hosts when the last item is reached
                if (liveUserList.size() == position + 1) {
                    if (isFirstTime && currentPage == 1) {
                        new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getBroadUsersList(listType, currentPage);
                        isFirstTime = false;
                    } else {
                        currentPage++;
                        new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getBroadUsersList(listType, currentPage);
                    }
                }
                lastSelectedPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                currentState = state;
                // Direction detection is armed only when dragging begins. Any other state clears
                // scrollStarted, so the next drag arms it again.
                if (!(scrollStarted) && (state == ViewPager2.SCROLL_STATE_DRAGGING)) {
                    scrollStarted = true;
                    checkDirection = true;
                } else {
                    scrollStarted = false;
                }
            }
        });
        // A swipe setting of "2" locks the pager. If reading the setting throws, the pager keeps
        // its current input setting.
        try {
            String swipeValue = new SessionManager(getApplicationContext()).getSwipeUp();

            if (swipeValue.equals("2")) {
                viewPager2.setUserInputEnabled(false);
            } else {
                viewPager2.setUserInputEnabled(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The state flags are reset before the lookup, so an out-of-range position still leaves them
     * reset. An empty list leaves hostId and groupIdSet unchanged.
     */
    private void onItemPageSelected(int possion) {
        Log.e("Check_load", "onItemPageSelected Possion===>" + possion);
        try {
            isRoomDisconnect = false;
            checkLiveStatus = true;
            inCallProcess = false;
            currentPosition = possion;
            previousLiveStatus = "";
            if (!liveUserList.isEmpty()) {
                hostId = "" + liveUserList.get(possion).getProfile_id();
                groupIdSet = liveUserList.get(possion).getGroupId();
                load(possion);
                checkUserFollow(hostId);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopCalled = true;
    }

    /********* set up the Zego user and room config ************/

    private void initZEGOSDK() {
        userID = (new SessionManager(this)).getUserId();
        userName = (new SessionManager(this)).getUserName();
        user = new ZegoUser(userID, userName);

        roomConfig = new ZegoRoomConfig();
        // This asks the room to report other users joining and leaving.
        roomConfig.isUserStatusNotify = true;
    }

    /**
     * Joins tempChannel, or switches to it from the current room, and then starts playback. In PK
     * mode both PK views are started; otherwise the single main view is used. Finally it starts
     * sound monitoring and installs the handler for room, stream, player and message events. The
     * extra-info handler keeps the co-host map, list and PK columns in step by stream id.
     */
    private void loginZEGOSDK() {
        Log.e("onPageSelected","initZEGOSDK===");
        expressObject.getEngineInstance().setANSMode(ZegoANSMode.AI);
        expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
        try {
            // A null currentRoomID means no room is joined yet, so a fresh login is made.
            // Otherwise the engine switches rooms. onRoomStateChanged sets it back to null on two
            // error codes, which forces the fresh-login path next time.
            if (currentRoomID == null){
                expressObject.getEngineInstance().loginRoom(tempChannel, user, roomConfig, new IZegoRoomLoginCallback() {
                    @Override
                    public void onRoomLoginResult(int errorCode, org.json.JSONObject jsonObject) {
                        // setupData runs only on the first login result of this activity, whatever
                        // errorCode is reported. isLoggedIn stays true, so later fresh logins
                        // after currentRoomID is reset do not run setupData again.
                        if (!isLoggedIn){
                            setupData();
                            Log.e("loginRoom","==login=="+hostId+"==hostName=="+hostName+"==roomID=="+tempChannel+ " errorCode => "+errorCode);
                            isLoggedIn = true;
                        }
                    }
                });
            } else {
                // Rooms are compared ignoring case. When the requested room equals the current
                // one, neither login nor switch runs, but playback below is still restarted.
                if (!currentRoomID.equalsIgnoreCase(tempChannel)){
                    expressObject.getEngineInstance().switchRoom(currentRoomID, tempChannel);

                    // setupData runs once, 800 ms after the switch is requested, and isSwitchRoom
                    // stops later switches from running it again. new Handler() binds to the
                    // calling thread's Looper, so this method must be called on a thread that has
                    // one.
                    new Handler().postDelayed(() -> {
                        if (!isSwitchRoom){
                            setupData();
                            Log.e("loginRoom","==switch room=="+currentRoomID+"===new roomId==="+tempChannel+"===="+isSwitchRoom);
                            isSwitchRoom = true;
                        }
                    }, 800);
                }
            }

            // currentRoomID is recorded as soon as login or switch is requested, before the
            // asynchronous result arrives. The next call therefore switches away from tempChannel
            // even if this login later fails.
            currentRoomID = tempChannel;
        }catch (Exception exception){
            exception.printStackTrace();
            Log.e("joinRoom", "Exception===>"+exception.getMessage());
        }

        // Every main stream id is the room id plus "_stream". For example, room "room1" plays
        // "room1_stream". The PK-end teardown relies on the same rule when it removes tempChannel
        // + "_stream".
        channelNameZ = tempChannel+"_stream";
        streamId = channelNameZ;

        if (fLiveStatus.equalsIgnoreCase("PK")) {
            Log.e("fireLog", "remotePKHostChannel => "+ remotePKHostChannel);
            textureView.setVisibility(View.GONE);
            miniPartyLayout.setVisibility(View.VISIBLE);
            Log.e("Check_load","initZEGOSDK remotePKHostChannel : " + remotePKHostChannel);

            // The opponent's room is joined only when a remote PK channel is known.
            if (remotePKHostChannel != null && !remotePKHostChannel.equals("")){
                Log.e("Check_load","initZEGOSDK remotePKHostChannel IF : " + remotePKHostChannel);
                expressObject.getEngineInstance().loginRoom(remotePKHostChannel, user, roomConfig, (i, jsonObject) -> {
                    Log.e("Check_load","initZEGOSDK loginRoom i : " + i);
                });
            }

            ZegoCanvas canvas = new ZegoCanvas(tex_selfpk1);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            setStartPlayerStream(channelMessageZ, canvas);

            // The remote PK stream is played only when a remote channel is known. The local PK
            // view is always started.
            if (!(remotePKHostChannel== null || remotePKHostChannel.equals(""))){
                canvas = new ZegoCanvas(tex_remotepk1);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                setStartPlayerStream(remotePKHostChannel , canvas);
            }
        }else {
            textureView.setVisibility(View.VISIBLE);
            miniPartyLayout.setVisibility(View.GONE);
            inPK = false;
            ZegoCanvas canvas = new ZegoCanvas(textureView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            canvas.backgroundColor = 125;
            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.roomID = tempChannel;
            expressObject.startPlayingStream(streamId,canvas,playerConfig);
        }

        // The sound level is sampled every 1000 ms. Those samples drive the two sound-level
        // callbacks below.
        expressObject.getEngineInstance().startSoundLevelMonitor(1000);
        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData) {
                super.onRoomStateUpdate(roomID, state, errorCode, extendedData);
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);

                if (roomID.equals(channelName)) {
                    for (ZegoStream zegoStream : streamList) {
                        Log.e("Check_MemberCount", "onRoomStreamUpdate UserID : " + zegoStream.user.userID);
                        if ((updateType == ZegoUpdateType.ADD && zegoStream.user.userID.equals(hostId))) {
                        } else if (updateType == ZegoUpdateType.DELETE && zegoStream.user.userID.equals(hostId)){
                            if (!previousLiveStatus.equals("BUSY") && !previousLiveStatus.equals("PK")){
                                Log.e("onRoomStreamUpdate", "Delete UserID : " + zegoStream.user.userID);
                            }
                        }
                    }
                }
            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, org.json.JSONObject extendedData) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData);

                Log.e("onRoomStateChanged===>", roomID+"==reason=="+reason+"==errorCode=="+errorCode+"==extendedData=="+extendedData.toString());

                // On this error code the room id is forgotten, so the next loginZEGOSDK call does
                // a full loginRoom instead of switchRoom.
                if (errorCode == 1002002){
                    currentRoomID = null;
                }

                // On this error code every room is logged out before the id is cleared, so the
                // next call starts again with a single loginRoom.
                if (errorCode == 1002037){
                    expressObject.logoutAllRooms();
                    currentRoomID = null;
                }
            }

            @Override
            public void onCapturedSoundLevelUpdate(float level) {
                // A sound level of 5 or more shows the speaking indicator for the local co-host
                // row. Lower levels hide it. The string passed to notifyItemChanged is a payload,
                // so only that part of the row is rebound.
                if (level >= 5) {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)){
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                    }
                } else {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)){
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                    }
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevelMap) {
                for (Map.Entry<String, Float> updateSoundLevel : soundLevelMap.entrySet()) {
                    String streamID = updateSoundLevel.getKey();
                    Float sound = updateSoundLevel.getValue();
                    // Remote levels use the same threshold of 5 as the local level. Only streams
                    // listed in coHostUserModelList have a row to update.
                    if (sound >= 5) {
                        if (coHostUserModelList.containsKey(streamID)){
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_visible");
                            //Left PK CoHost
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_visible");
                            //Right PK CoHost
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_visible");
                        }
                    } else {
                        if (coHostUserModelList.containsKey(streamID)){
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_gone");
                            //Left PK CoHost
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_gone");
                            //Right PK CoHost
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_gone");
                        }
                    }
                }
            }

            @Override
            public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {

                Log.e("extraRoomLog", "onRoomExtraInfoUpdate => "+ new Gson().toJson(roomExtraInfoList));

                Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate s : " + roomID);
                for (ZegoRoomExtraInfo roomExtraInfo : roomExtraInfoList) {
                    // Each extra-info value is a JSON object. Every key in it is handled
                    // separately: hostID, pkHost, coHost123 or coHostEnd.
                    JSONObject jsonObject = JSON.parseObject(roomExtraInfo.value);

                    for (String key : jsonObject.keySet()) {
                        Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate key : " + key);
                        Log.e("extraRoomLog", "onRoomExtraInfoUpdate key => "+ key);

                        if ("hostID".equals(key)) {
                            if (roomID.equals(tempChannel)){
                                setRenderToView(tempChannel, true, false);
                                textureView.setVisibility(View.VISIBLE);
                            }
                        } else if ("pkHost".equals(key)) {
                            // The pkHost value is itself a JSON string and is parsed again. Its
                            // coHost123 entry is optional, so coHostJSON can be null, and the
                            // branches below check for that before using it.
                            JSONObject pkHostJSON = JSON.parseObject(jsonObject.getString("pkHost"));
                            JSONObject coHostJSON = JSON.parseObject(pkHostJSON.getString("coHost123"));
                            coHostUserRecycler.setVisibility(View.GONE);

                            Log.e("Check_JK66854huygfj","onRoomExtraInfoUpdate Type : " + pkHostJSON.getString("type") + " Channel : " + roomID);

                            if ("pk_start".equals(pkHostJSON.getString("type"))) {

                                Log.e("Check_leaveChannel","onRoomExtraInfoUpdate IF => PK_START s : " + roomID + " tempChannel : " + tempChannel);
                                inPK = true;

                                // A pk_start from this viewer's own room sets up the whole PK
                                // screen. A pk_start from any other room is only used to fill the
                                // opponent's co-host column.
                                if (roomID.equals(tempChannel)){
                                    pulseCountDown.setVisibility(View.GONE);

                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkLeftResult.setVisibility(View.GONE);
                                    svgaPkRightResult.setVisibility(View.GONE);

                                    svgaPkResult.stopAnimation();
                                    svgaPkLeftResult.stopAnimation();
                                    svgaPkRightResult.stopAnimation();

                                    tv_timerPK1.setVisibility(View.VISIBLE);

                                    Log.e("Check_TimeDiffer","onRoomExtraInfoUpdate pk_start");

                                    pkCoHostObj = pkHostJSON;

                                    String pkHostRoomID = pkHostJSON.getString("pkHostRoomID");
                                    String pkHostUserName = pkHostJSON.getString("pkHostName");
                                    String pkHostImage = pkHostJSON.getString("pkHostImage");
                                    String pkEndTime = pkHostJSON.getString("pk_end_time");

                                    Log.e("Check_PKEndTime",""+pkEndTime);

                                    pkUserModel = new PKUserModel(hostId,hostName,hostImage,pkHostRoomID,pkHostUserName,pkHostImage);

                                    Log.e("Check_CoHostJK","onRoomExtraInfoUpdate ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
                                    // PK view setup runs once per PK. The flag is cleared on
                                    // pk_end for this room, and without that reset the next
                                    // pk_start would not start the streams again.
                                    if (!ISZEGOPKVIEWING) {
                                        ISZEGOPKVIEWING = true;
                                        setStartPlayerStream(tempChannel, generateCanvas(tex_selfpk1));
                                        // The remote stream is started from pkHostRoomID only when
                                        // no remote channel was received from a
                                        // start_pk_from_app_p1 message. That avoids playing the
                                        // same remote stream twice.
                                        if (remotePKHostChannel == null || remotePKHostChannel.isEmpty()) {
                                            setStartPlayerStream("Zeeplive" + pkHostJSON.getString("pkHostRoomID"), tempChannel, generateCanvas(tex_remotepk1), false);
                                        }
                                        // The swap to the PK layout is delayed 500 ms on the main
                                        // Looper so it happens on the UI thread after the PK
                                        // streams have been started.
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            textureView.setVisibility(View.GONE);
                                            miniPartyLayout.setVisibility(View.VISIBLE);
                                        }, 500);
                                        pkingView();
                                    }

                                    if (coHostJSON != null){
                                        maincoHostObject = coHostJSON;
                                        mainCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                                        // The loop runs over a copy because the delete branch
                                        // removes keys from mainCoHostList, and removing from the
                                        // map being iterated would throw
                                        // ConcurrentModificationException. The values are read
                                        // again from coHostJSON by key, so only the keys of the
                                        // Gson-built map are relied on.
                                        HashMap<String, String> cloneMainCoHostList = new HashMap<>();
                                        cloneMainCoHostList.putAll(mainCoHostList);

                                        for (Map.Entry<String, String> value : cloneMainCoHostList.entrySet()) {
                                            String coHostStreamID = value.getKey();
                                            String coHostObject = value.getValue();
                                            JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(coHostStreamID));
                                            String coHostUserID = coHostJSON1.getString(Constant.CO_HOST_ID);
                                            String coHostUserName = coHostJSON1.getString(Constant.CO_HOST_USERNAME);
                                            String coHostUserImage = coHostJSON1.getString(Constant.CO_HOST_USERIMAGE);
                                            String coHostUserStatus = coHostJSON1.getString(Constant.CO_HOST_USERSTATUS);
                                            String coHostAudioStatus = coHostJSON1.getString(Constant.CO_HOST_AUDIOSTATUS);
                                            String ishostMute = coHostJSON1.getString(Constant.CO_HOST_ISHOSTMUTED);
                                            String coHostLevels = coHostJSON1.getString(Constant.CO_HOST_LEVELS);
                                            // A co-host stream id is the room id, then the
                                            // co-host's user id, then Constant.CO_HOST_STREAM. For
                                            // example, room "room1" and user "77" give "room177"
                                            // followed by that suffix. Add, update and delete must
                                            // all build the key the same way, or lookups in
                                            // coHostUserModelList miss.
                                            String streamId = tempChannel + coHostUserID + Constant.CO_HOST_STREAM;

                                            Log.e("Check_CoHostIssue","onRoomExtraInfoUpdate coHostID : " + coHostUserID + " coHostUserStatus : " + coHostUserStatus +
                                                    " coHostAudioStatus : " + coHostAudioStatus + " isHostmuted : " + ishostMute);

                                            if ("add".equals(coHostUserStatus)) {// add
                                                // A stream id already present means the entry was
                                                // added earlier. The whole co-host map is re-sent on
                                                // each update, so known entries only get their mute
                                                // state refreshed and are never added twice.
                                                if (coHostUserModelList.get(streamId) == null){
                                                    InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUserName , coHostUserImage);
                                                    if ("unmute".equals(coHostAudioStatus)){
                                                        coHostUserModel.audioStatus = "unmute";
                                                    }else if ("mute".equals(coHostAudioStatus)){
                                                        coHostUserModel.audioStatus = "mute";
                                                    }

                                                    if ("true".equals(ishostMute)) {
                                                        coHostUserModel.isHostMute = true;
                                                    }

                                                    coHostUserModelsList.add(coHostUserModel);
                                                    coHostUserModelList.put(streamId, coHostUserModel);
                                                    //Left CoHost
                                                    leftHostPKCoHostUserList.add(coHostUserModel);
                                                    // Sorts the left column by userID as strings, in
                                                    // descending order. The comparison is lexicographic,
                                                    // not numeric: "9" sorts before "10" because '9' >
                                                    // '1'. Adding and sorting must stay together so a
                                                    // new co-host never appears out of order.
                                                    Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                    setNotifyLeftHostPKCoHost();

                                                    setNotifyCoHostUser();

                                                    Log.e("Check_JKCoHostIssue", "onRoomExttrainfo PKHOST ADD tempChannel : " + tempChannel + " coHostID : " + coHostUserID);
                                                    setRenderToView(tempChannel, coHostUserID, false, false);
                                                }else{
                                                    if ("unmute".equals(coHostAudioStatus)){
                                                        //save unmute status in model list
                                                        coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                        coHostUserModelList.get(streamId).isHostMute = false;
                                                        // The local mic and mute button follow the update
                                                        // only when the co-host in the update is this user.
                                                        // Other co-hosts only have their list rows
                                                        // refreshed.
                                                        if (userID.equals(coHostUserID)) {
                                                            enableMic(true);
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
                                                        }
                                                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    }else if ("mute".equals(coHostAudioStatus)){
                                                        //save mute status in model list
                                                        coHostUserModelList.get(streamId).audioStatus = "mute";
                                                        if (userID.equals(coHostUserID)) {
                                                            enableMic(false);
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_off_in_party);
                                                            // The host-mute flag is set only for the local
                                                            // user's entry, and only when the payload says the
                                                            // host did the muting.
                                                            if ("true".equals(ishostMute)){
                                                                coHostUserModelList.get(streamId).isHostMute = true;
                                                            }
                                                        }
                                                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    }
                                                }
                                            } else if ("delete".equals(coHostUserStatus)) {// Delete
                                                if (coHostUserModelList.get(streamId) != null) {
                                                    //Deletes From Left CoHost Side
                                                    if (leftHostPKCoHostUserList.size() > 0) {
                                                        // The entry is found through the stream-id map, so
                                                        // it must run before
                                                        // coHostUserModelList.remove(streamId) below. After
                                                        // removal the list is sorted again so the remaining
                                                        // co-hosts keep a descending userID order.
                                                        leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                        Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                    }
                                                    // After a delete, an empty demo model is appended to
                                                    // the left column so it keeps the same number of
                                                    // slots.
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                    setNotifyLeftHostPKCoHost();
                                                    try {
                                                        if (coHostUserModelsList.size() > 0) {
                                                            //Deletes From Main CoHost
                                                            coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                        }
                                                        if (coHostUserModelList.size() > 0) {
                                                            coHostUserModelList.remove(streamId);
                                                        }
                                                        if (mainCoHostList.size() > 0) {
                                                            mainCoHostList.remove(coHostUserID);
                                                        }
                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                                setNotifyCoHostUser();
                                                removeRenderView(tempChannel + coHostUserID + Constant.CO_HOST_STREAM);
                                            }
                                        }
                                    }

                                }else {
                                    if (opponentUserDetail != null){
                                        remotePKHostUId = opponentUserDetail.getUser_uid();
                                        pk_opponent_userID = opponentUserDetail.getUser_id();
                                        // Only updates from the opponent's room are used. That
                                        // room id is the fixed prefix plus the opponent's user id,
                                        // and updates from any other room are ignored here.
                                        if (roomID.equals("Zeeplive" + opponentUserDetail.getUser_id())) {
                                            if (coHostJSON != null) {
                                                opponentCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                                                HashMap<String, String> cloneMainCoHostList = new HashMap<>();
                                                cloneMainCoHostList.putAll(opponentCoHostList);

                                                for (Map.Entry<String, String> value : cloneMainCoHostList.entrySet()) {
                                                    String coHostStreamID = value.getKey();
                                                    String coHostObject = value.getValue();

                                                    JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(coHostStreamID));
                                                    String coHostUserID = coHostJSON1.getString(Constant.CO_HOST_ID);
                                                    String coHostUserName = coHostJSON1.getString(Constant.CO_HOST_USERNAME);
                                                    String coHostUserImage = coHostJSON1.getString(Constant.CO_HOST_USERIMAGE);

                                                    String coHostUserStatus = coHostJSON1.getString(Constant.CO_HOST_USERSTATUS);
                                                    String coHostAudioStatus = coHostJSON1.getString(Constant.CO_HOST_AUDIOSTATUS);
                                                    String coHostLevels = coHostJSON1.getString(Constant.CO_HOST_LEVELS);
                                                    // Opponent co-host stream ids use the opponent room
                                                    // id as their prefix, so they never collide with
                                                    // this room's co-host keys in the shared map.
                                                    String streamId = "Zeeplive" + opponentUserDetail.getUser_id() + coHostUserID + Constant.CO_HOST_STREAM;

                                                    Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate Opponent coHostUserStatus : " + coHostUserStatus);
                                                    if ("add".equals(coHostUserStatus)) {// add
                                                        if (coHostUserModelList.get(streamId) == null) {
                                                            InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUserName, coHostUserImage);

                                                            if ("unmute".equals(coHostAudioStatus)){
                                                                coHostUserModel.audioStatus = "unmute";
                                                            }else if ("mute".equals(coHostAudioStatus)){
                                                                coHostUserModel.audioStatus = "mute";
                                                            }

                                                            coHostUserModelsList.add(coHostUserModel);
                                                            coHostUserModelList.put(streamId, coHostUserModel);
                                                            //Right CoHost
                                                            rightHostPKCoHostUserList.add(coHostUserModel);
                                                            Collections.sort(rightHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                            setNotifyRightHostPKCoHost();

                                                            setNotifyCoHostUser();

                                                            setRenderToView("Zeeplive" + opponentUserDetail.getUser_id() + "", coHostUserID, false, false);
                                                        } else {
                                                            if ("unmute".equals(coHostAudioStatus)) {
                                                                //save unmute status in model list
                                                                coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                                coHostUserModelList.get(streamId).isHostMute = false;
                                                                if (userID.equals(coHostUserID)) {
                                                                    enableMic(true);
                                                                }
                                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                                rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                            }  else if ("mute".equals(coHostAudioStatus)){
                                                                //save mute status in model list
                                                                coHostUserModelList.get(streamId).audioStatus = "mute";
                                                                if (userID.equals(coHostUserID)) {
                                                                    enableMic(false);
                                                                    if ("true".equals(coHostJSON1.getString(Constant.CO_HOST_ISHOSTMUTED))){
                                                                        coHostUserModelList.get(streamId).isHostMute = true;
                                                                    }
                                                                }
                                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                                rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                            }

                                                        }
                                                    } else if ("delete".equals(coHostUserStatus)) {// Delete
                                                        if (coHostUserModelList.get(streamId) != null) {
                                                            //Deletes From Right CoHost Side
                                                            if (rightHostPKCoHostUserList.size() > 0) {
                                                                rightHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                                Collections.sort(rightHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                                setNotifyRightHostPKCoHost();
                                                                rightHostPKCoHostUserList.add(demoPKGiftModel);
                                                            }
                                                            try {
                                                                if (coHostUserModelsList.size() > 0) {
                                                                    //Deletes From Main CoHost
                                                                    coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                                }
                                                                if (coHostUserModelList.size() > 0) {
                                                                    coHostUserModelList.remove(streamId);
                                                                }
                                                                if (mainCoHostList.size() > 0) {
                                                                    mainCoHostList.remove(coHostUserID);
                                                                }
                                                            } catch (Exception e) {
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }
                                                        setNotifyCoHostUser();

                                                        removeRenderView("Zeeplive" + pkHostJSON.getString("pkHostUserID") + coHostUserID + Constant.CO_HOST_STREAM);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    }
                            } else if ("pk_end".equals(pkHostJSON.getString("type"))) {
                                Log.e("Check_JKCoHostIssue","onRoomExtraInfoUpdate PK_END : " + roomID + " tempChannel : " + tempChannel);
                                inPK = false;
                                pkUserModel = null;

                                // The two PK views are realigned before the PK layout is hidden,
                                // so the next PK starts from the default arrangement.
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);

                                svgaOverpower.setVisibility(View.GONE);
                                // INVISIBLE rather than GONE keeps the fire animation's space in
                                // the layout while it is hidden.
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();

                                // The PK teardown only runs for this viewer's own room. A pk_end
                                // from the opponent's room only resets the flags and animations
                                // above.
                                if (roomID.equals(tempChannel)){

                                    removeRenderView(tempChannel + "_stream");
                                    removeRenderView("Zeeplive" + pkHostJSON.getString("pkHostRoomID") + "_stream");

                                    setRenderToView(tempChannel, true, false);

                                    miniPartyLayout.setVisibility(View.GONE);
                                    textureView.setVisibility(View.VISIBLE);

                                    // The opponent room is logged out only when extra logins were
                                    // recorded. The record is then cleared, so a second pk_end
                                    // does not log out again.
                                    if (multipleLoginData.size() > 0){
                                        expressObject.logoutRoom("Zeeplive"+pkHostJSON.getString("pkHostRoomID"));
                                        multipleLoginData.clear();
                                    }

                                    // Each right-side co-host is cleared against the opponent room
                                    // before the lists are reset below.
                                    for (int i = 0; i < rightHostPKCoHostUserList.size(); i++){
                                        clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID,"Zeeplive"+pkHostJSON.getString("pkHostUserID"));
                                    }
                                    Log.e("Check_UserCount","onRoomExttrainfo ISPKVIEWING Before : " + ISPKVIEWING);
                                    // Both PK viewing flags are cleared here so the next pk_start
                                    // for this room runs the view setup again.
                                    ISPKVIEWING = false;
                                    Log.e("Check_UserCount","onRoomExttrainfo ISPKVIEWING After : " + ISPKVIEWING);
                                    ISZEGOPKVIEWING = false;

                                    try {
                                        if (coHostUserModelList.size() > 0) {
                                            coHostUserModelList.clear();
                                        }
                                        if (coHostUserModelsList.size() > 0) {
                                            coHostUserModelsList.clear();
                                        }

                                        //Left Host
                                        if (leftHostPKCoHostUserList.size() > 0) {
                                            leftHostPKCoHostUserList.clear();
                                        }

                                        // Each PK column is reset to exactly three empty demo
                                        // entries, so the adapters always have three slots to bind
                                        // after a PK ends.
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);

                                        setNotifyLeftHostPKCoHost();

                                        //RightHost
                                        if (rightHostPKCoHostUserList.size() > 0) {
                                            rightHostPKCoHostUserList.clear();
                                        }

                                        // The right column is reset the same way as the left:
                                        // three empty demo entries.
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);

                                        setNotifyRightHostPKCoHost();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }

                                    // The Firebase PK request listener is detached when the PK
                                    // ends, so later database changes no longer reach this screen.
                                    if (pkReqValueEventListener != null){
                                        pkReqDatabaseReference.removeEventListener(pkReqValueEventListener);
                                    }

                                    stopPKServerTimer();
                                }
                            }
                        } else if ("coHost123".equals(key)) {
                            try {
                                coHostUserRecycler.setVisibility(View.VISIBLE);
                                // The co-host list is made visible for any room, but only updates
                                // from this viewer's own room change co-host state.
                                if (roomID.equals(tempChannel)) {
                                    JSONObject coHostJSON = JSON.parseObject(jsonObject.getString("coHost123"));
                                    mainCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                                    Log.e("Check_CoHostJK","onRoomExtraInfo mainCoHostList : " + mainCoHostList.size());
                                    HashMap<String, String> cloneMainCoHostList = new HashMap<>();
                                    cloneMainCoHostList.putAll(mainCoHostList);

                                    for (Map.Entry<String, String> value : cloneMainCoHostList.entrySet()) {
                                        String coHostStreamID = value.getKey();
                                        String coHostObject = value.getValue();
                                        JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(coHostStreamID));
                                        String coHostUserID = coHostJSON1.getString(Constant.CO_HOST_ID);
                                        String coHostUserName = coHostJSON1.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = coHostJSON1.getString(Constant.CO_HOST_USERIMAGE);

                                        String coHostUserStatus = coHostJSON1.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostAudioStatus = coHostJSON1.getString(Constant.CO_HOST_AUDIOSTATUS);

                                        String coHostLevels = coHostJSON1.getString(Constant.CO_HOST_LEVELS);
                                        String streamId = tempChannel + coHostUserID + Constant.CO_HOST_STREAM;

                                        if ("add".equals(coHostUserStatus)) {// add
                                            if (coHostUserModelList.get(streamId) == null) {
                                                InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUserName, coHostUserImage);

                                                if ("unmute".equals(coHostAudioStatus)){
                                                    coHostUserModel.audioStatus = "unmute";
                                                }else if ("mute".equals(coHostAudioStatus)){
                                                    coHostUserModel.audioStatus = "mute";
                                                }

                                                coHostUserModelsList.add(coHostUserModel);
                                                coHostUserModelList.put(streamId, coHostUserModel);
                                                //Left CoHost
                                                leftHostPKCoHostUserList.add(coHostUserModel);
                                                Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                setNotifyLeftHostPKCoHost();

                                                setNotifyCoHostUser();

                                                Log.e("Check_JKCoHostIssue", "onRoomExttrainfo COHOST ADD tempChannel : " + tempChannel + " coHostID : " + coHostUserID);
                                                Log.e("Check_PKKKKKKKKK122323","onRoomExtraInfoUpdate key : " + key + " tempChannel : " + tempChannel + " coHostID : " + coHostUserID);

                                                // The local user's own stream is never rendered as a
                                                // remote co-host view.
                                                if (!userID.equals(coHostUserID)){
                                                    setRenderToView(tempChannel, coHostUserID, false, false);
                                                }
                                            } else {
                                                Log.e("Check_PKKKKKKKKK122323","onRoomExtraInfoUpdate key : " + key + " tempChannel : " + tempChannel + " coHostAudioStatus : " + coHostAudioStatus);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    //save unmute status in model list
                                                    coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                    coHostUserModelList.get(streamId).isHostMute = false;

                                                    if (userID.equals(coHostUserID)) {
                                                        enableMic(true);
                                                        // The toast only shows when the mic icon actually
                                                        // changes, checked by comparing drawable
                                                        // ConstantState. Because the full map is re-sent, an
                                                        // unchanged status must not repeat the message.
                                                        if (btn_muteControl_iv.getDrawable() != null && ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_off_in_party) != null &&
                                                                btn_muteControl_iv.getDrawable().getConstantState().equals(ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_off_in_party).getConstantState())) {
                                                            ToastMessage("Host unmuted you");
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)){
                                                    //save mute status in model list
                                                    coHostUserModelList.get(streamId).audioStatus = "mute";

                                                    if (userID.equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(coHostJSON1.getString(Constant.CO_HOST_ISHOSTMUTED))){
                                                            coHostUserModelList.get(streamId).isHostMute = true;
                                                        }
                                                        // Same check as for unmute: the "muted" toast and
                                                        // icon change happen only when the icon still shows
                                                        // the mic as on.
                                                        if (btn_muteControl_iv.getDrawable() != null && ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_on_in_party) != null &&
                                                                btn_muteControl_iv.getDrawable().getConstantState().equals(ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_on_in_party).getConstantState())) {
                                                            ToastMessage("Host muted you");
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_off_in_party);
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                }

                                            }
                                        } else if ("delete".equals(coHostUserStatus)) {// Delete
                                            if (coHostUserModelList.get(streamId) != null) {
                                                //Deletes From Left CoHost Side
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                    Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                    setNotifyLeftHostPKCoHost();
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                }
                                                try {
                                                    if (coHostUserModelsList.size() > 0) {
                                                        //Deletes From Main CoHost
                                                        coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(streamId);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostUserID);
                                                    }
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            Log.e("Check_PKKKKKKKKK122323","onRoomExtraInfoUpdate key : " + key + " tempChannel : " + tempChannel + " coHostID : " + coHostUserID);
                                            removeRenderView(tempChannel + coHostUserID + Constant.CO_HOST_STREAM);
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else if ("coHostEnd".equals(key)) {
                            JSONObject coHostJSON = JSON.parseObject(jsonObject.getString("coHostEnd"));
                            mainCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                            // This loop only reads the map. All three co-host collections are
                            // cleared after it has finished.
                            for (Map.Entry<String, String> entry : mainCoHostList.entrySet()) {
                                String streamID = entry.getKey();

                                JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(streamID));
                                coHostID = coHostJSON1.getString(Constant.CO_HOST_ID);

                                // Publishing is stopped only when the ended co-host id equals
                                // hostId. Every ended entry still has its render view removed.
                                if (coHostID != null && coHostID.equals(hostId)) {
                                    stopPublishCoHostStream();
                                }

                                removeRenderView(tempChannel + coHostID + Constant.CO_HOST_STREAM);
                            }
                            try {
                                if (mainCoHostList.size() > 0) {
                                    mainCoHostList.clear();
                                }
                                if (coHostUserModelsList.size() > 0){
                                    coHostUserModelsList.clear();
                                }
                                if (coHostUserModelList.size() > 0){
                                    coHostUserModelList.clear();
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            setNotifyCoHostUser();
                        }
                    }
                }

                // The member-count listener is attached only once, on the first extra-info update
                // that arrives while none is set.
                if (memberValueEventListener == null){
                    getMemberCount();
                }
            }

            @Override
            public void onPlayerRecvVideoFirstFrame(String s) {
                super.onPlayerRecvVideoFirstFrame(s);
                Log.e("onPlayerRecvVideo", " FirstFrame===>"+ s+"==isAnimationPlaying=="+ isAnimationPlaying);

                // The loading animation and blurred cover are hidden 200 ms after the first video
                // frame arrives.
                new Handler().postDelayed(() -> {
                    if (onLoadingLottie != null){
                        onLoadingLottie.setVisibility(View.GONE);
                    }
                    if (ivBlurImg != null){
                        ivBlurImg.setVisibility(View.GONE);
                    }
                }, 200);
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {

                Log.e("onPlayerStateUpdate", "==streamID : " + streamID + "===ZegoPlayerState Name : " + state.name() + "===ZegoPlayerState Value : " + state.value() + "=====errorCode : " + errorCode + "extendedData" + extendedData.toString());
                try {
                    // Only the main stream hides the loading animation on every status. For other
                    // streams it is hidden only when fLiveStatus is "Live". Views change on the UI
                    // thread.
                    if (channelNameZ.equals(streamID)) {
                        Log.e("onPlayerStateUpdate-->", "in if condition");
                        runOnUiThread(() -> {

                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                            }
                            // isToastShown is consumed once, so this error code hides the blur
                            // cover only the first time it is reported.
                            if (errorCode == 1004020 && isToastShown){
                                isToastShown = false;

                                if (ivBlurImg.getVisibility() == View.VISIBLE){
                                    ivBlurImg.setVisibility(View.GONE);
                                }
                            }

                        });
                    } else {
                        Log.e("onPlayerStateUpdate-->", "in else condition");
                        runOnUiThread(() -> {
                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                if (fLiveStatus.equals("Live")) {
                                    onLoadingLottie.setVisibility(View.GONE);
                                }
                            }
                            if (errorCode == 1004020 && isToastShown){
                                isToastShown = false;

                                if (ivBlurImg.getVisibility() == View.VISIBLE){
                                    ivBlurImg.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String roomID, int count) {
                super.onRoomOnlineUserCountUpdate(roomID, count);
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> infoList) {
                super.onIMRecvBarrageMessage(roomID, infoList);

                String actionType = "", messageData = "", userPic = "", userName = "", userId = "", rtmToken = "",
                        rtmChannelName = "", profile_id = "", gift_url = "", gift_sound = "",
                        gift_amount = "", gift_img_type = "", gift_img = "", animationFile = "", animationSound = "", animName = "";
                try {
                    // Only the last message in the batch is parsed. Earlier barrage messages
                    // delivered in the same callback are not handled.
                    org.json.JSONObject dataJsonObj = new org.json.JSONObject(infoList.get(infoList.size() -1).message);
                    actionType = dataJsonObj.getString("action_type");
                    if (dataJsonObj.has("message")) {
                        messageData = dataJsonObj.getString("message");
                    } else {
                        messageData = "";
                    }
                    if (dataJsonObj.has("user_name")) {
                        userName = dataJsonObj.getString("user_name");
                    }
                    if (dataJsonObj.has("sender_id")) {
                        userId = dataJsonObj.getString("sender_id");
                    }
                    if (dataJsonObj.has("profile_image")) {
                        userPic = dataJsonObj.getString("profile_image");
                    }
                    if (dataJsonObj.has("token")) {
                        rtmToken = dataJsonObj.getString("token");
                    }
                    if (dataJsonObj.has("channel_name")) {
                        rtmChannelName = dataJsonObj.getString("channel_name");
                    }
                    if (dataJsonObj.has("sender_profile_id")) {
                        profile_id = dataJsonObj.getString("sender_profile_id");
                    }
                    if (dataJsonObj.has("gift_Url")){
                        gift_url = dataJsonObj.getString("gift_Url");
                    }
                    if (dataJsonObj.has("gift_Sound")){
                        gift_sound = dataJsonObj.getString("gift_Sound");
                    }
                    if (dataJsonObj.has("gift_Amount")){
                        gift_amount = dataJsonObj.getString("gift_Amount");
                    }
                    if (dataJsonObj.has("gift_img_type")){
                        gift_img_type = dataJsonObj.getString("gift_img_type");
                    }
                    if (dataJsonObj.has("gift_img")){
                        gift_img = dataJsonObj.getString("gift_img");
                    }
                    if (dataJsonObj.has("animation_file")){
                        animationFile = dataJsonObj.getString("animation_file");
                        Log.e("ZegoNewLiveActivity", "onMessageChannelReceive  animationFile = " + dataJsonObj.getString("animation_file"));
                    }
                    if (dataJsonObj.has("animation_sound")){
                        animationSound = dataJsonObj.getString("animation_sound");
                    }
                    if (dataJsonObj.has("animation_name")){
                        animName = dataJsonObj.getString("animation_name");
                        // At most 10 gift animations are queued. Further animation messages are
                        // dropped while the queue is full.
                        if (storeAnimationList.size() < 10){
                            storeAnimationList.add(new StoreAnimation(userName, userPic, animName, animationFile, animationSound));
                        }
                    }
                    if (dataJsonObj.has("user_level")){
                        String level = dataJsonObj.getString("user_level");
                    }
                    if (dataJsonObj.has("user_gender")){
                        String level = dataJsonObj.getString("user_gender");
                        boolean isMale = level.equals("male");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (actionType.equals("call_request_approved_from_app")){
                    Log.e("Check_Call","LiveFragment onIMRecvBarrageMessage action_type : " + actionType);
                }

                switch (actionType) {
                    case "remote_user_on_call":
                        Log.e("Check_PKCall", "remote_user_on_call roomID : " + roomID + " channelName : " + channelMessageZ + " Case : " + roomID.equals(channelMessageZ));
                        // A call notice from this viewer's own channel room marks the remote side
                        // busy. One from any other room marks the own host busy. Both are acted on
                        // only during a PK.
                        if (roomID.equals(channelMessageZ)){
                            if (inPK){
                                inPKRemoteBusy(true);
                            }
                        }else {
                            try {
                                if (inPK){
                                    inPKOwnHostBusy(true);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "remote_user_return_from_call":
                        Log.e("Check_PKCall", "remote_user_return_from_call ");
                        if (roomID.equals(channelMessageZ)){
                            if (inPK){
                                inPKRemoteBusy(false);
                            }
                        }else {
                            if (inPK){
                                inPKOwnHostBusy(false);
                            }
                        }
                        break;
                    case "call_ended_from_app_PK":
                        try {
                            if (inPK) {
                                inPKOwnHostBusy(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "gift_send_from_user_from_app":
                        Log.e("giftNewLog", "gift_send_from_user_from_app roomID : " + roomID);
                        break;
                    case "gift_send_from_user_from_app_PK":
                        Log.e("ZegoNewLiveActivity", "onIMRecvBarrageMessagePK: " + infoList.get(infoList.size() -1).message);
                        break;
                    case "luckygame_tips":
                        // A lucky-game tip is shown in the chat as a broadcast message.
                        MessageBean broadMessage = new MessageBean(userName, messageData, false, "0", rtmToken,  userId);
                        Log.e("testLog", "broad message => " + new Gson().toJson(broadMessage));
                        showMessage(broadMessage);
                        break;
                    case "mute_user_from_app":
                        // Strips every non-digit so the user id can be pulled out of a longer
                        // message. For example, "mute 1234" becomes "1234". When the message has
                        // no digits at all, the whole message is compared instead.
                        String incomingId = messageData.replaceAll("\\D+","");
                        if (incomingId.isEmpty()) incomingId = messageData;
                        String loggedUserName = new SessionManager(ZegoNewLiveActivity.this).getUserName();
                        Log.e("idLog","incoming ID = "+incomingId);
                        Log.e("idLog","my name = "+loggedUserName);
                        // The mute applies to this user when the message names either their id or
                        // their session user name. Every other user gets a notify message instead.
                        if (userID.equals(incomingId) || loggedUserName.equals(incomingId)) {
                            Log.e("muteDataLogs", "do visible process");
                            MessageBean model = new MessageBean(userName, "mute_from_host_code_kal", false);
                            canChat = false;
                            // Rebuilds the stored mute list without any earlier entries for this
                            // room, then appends the room once, so the room never appears twice.
                            // For example, stored [a, b, a] with current room a becomes [b, a]. If
                            // reading the stored list throws, only the current room is kept.
                            ArrayList<String> hasList = new ArrayList<>();
                            try {
                                listGet = new SessionManager(ZegoNewLiveActivity.this).getBroadMuteUserData();
                                if (listGet.size() > 0) {
                                    for (int j = 0; j < listGet.size(); j++) {
                                        if (!currentRoomId.equals(listGet.get(j))) {
                                            hasList.add(listGet.get(j));
                                        }
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            hasList.add(currentRoomId);
                            new SessionManager(ZegoNewLiveActivity.this).setBroadMuteUserData(hasList);
                        }else {
                            MessageBean model = new MessageBean(messageData, "mute_from_host_code_kal_notify", false);
                            showMessage(model);
                        }
                        break;
                    case "resume_pk_from_app":
                        inPK = true;

                        initPkAdapter();

                        // The PK end timer is set to 240000 ms, which is 4 minutes.
                        initPKEndTimer(240000L);
                        startPKEndTimer();
                        break;
                    case "call_request_approved_from_app":
                        Log.e("Check_PKCall", "call_request_approved_from_app ");
                        break;
                    case "start_pk_from_app_p1":
                        Log.e("Check_PKUser", "setUpZegoStream onIMRecvBarrageMessage action_type => " + actionType + " channelMessageZ : " + channelMessageZ + " roomID : " + roomID);
                        // The PK start is acted on only when the message comes from this viewer's
                        // own channel room. The remote channel name is taken from the message
                        // body.
                        if (roomID.equals(channelMessageZ)){
                            remotePKHostUId = userId;

                            try {
                                iv_PkResultHost1.setVisibility(View.GONE);
                                iv_Pk_ResultRemoteHost1.setVisibility(View.GONE);
                                tv_hostCoins1.setText("0");
                                tv_remoteHostCoins1.setText("0");
                                updateProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            remoteHostName = userName;
                            remotePKHostChannel = messageData;

                            Log.e("Check_PKCoHostData123","onIMRecvBarrageMessage inPK : " + inPK);

                            coHostUserRecycler.setVisibility(View.GONE);

                            Log.e("roomLoginLog","onIMRecvBarrageMessage channelMessageZ : " + channelMessageZ + " remotePKHostChannel : " + remotePKHostChannel);

                            // A second room is joined so the remote host's stream can be played
                            // next to the local one.
                            expressObject.getEngineInstance().loginRoom(remotePKHostChannel, user, roomConfig, (i, jsonObject) -> {
                                Log.e("roomLoginLog", "i = " + i + " jsonObject = " +new Gson().toJson(jsonObject));
                            });
                            expressObject.stopPlayingStream(oldRoomId+"_stream");

                            ZegoCanvas canvas = new ZegoCanvas(tex_selfpk1);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);

                            ZegoCanvas canvas1 = new ZegoCanvas(tex_remotepk1);
                            canvas1.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(remotePKHostChannel , canvas1);

                            textureView.setVisibility(View.GONE);
                            miniPartyLayout.setVisibility(View.VISIBLE);

                            inPK = true;
                            initPkAdapter();

                            // A fresh PK always starts a full 240000 ms (4 minute) end timer.
                            initPKEndTimer(240000L);
                            startPKEndTimer();

                            Log.e("roomLoginLog","onIMRecvBarrageMessage hostName : " + hostName + " userName : " + userName);

                            tv_hostNamePK1.setText(hostName);
                            Log.e("tv_remoteHostNamePK1","start_pk_from_app_p1" + userName);
                            tv_remoteHostNamePK1.setText(userName);
                        }
                        break;
                    case "end_pk_from_app":
                        inPK = false;

                        coHostUserRecycler.setVisibility(View.VISIBLE);

                        expressObject.stopPlayingStream(oldRoomId+"_stream");
                        expressObject.stopPlayingStream(remotePKHostChannel+"_stream");

                        // The room is logged out only when the message came from a room other than
                        // the main one, so the main room stays joined.
                        if (!roomID.equals(tempChannel)){
                            expressObject.logoutRoom(roomID);
                        }

                        ZegoCanvas canvas = new ZegoCanvas(textureView);
                        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                        setStartPlayerStream(channelMessageZ, canvas);

                        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++){
                            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID,channelName);
                        }

                        textureView.setVisibility(View.VISIBLE);
                        miniPartyLayout.setVisibility(View.GONE);

                        cancelPKEndTimer();
                        cancelPKPunishmentTimer();

                        break;
                    case "end_pk_from_app_by_host":
                        if (!roomID.equals(channelName)){
                            Log.e("winLog", "this host wins channelName => " + channelName + " name => " + tv_hostname.getText().toString());
                        }else{
                            Log.e("winLog", "this host wins channelName => " + remotePKHostChannel + " name => " + tv_remoteHostNamePK1.getText().toString());
                        }

                        inPK = false;

                        coHostUserRecycler.setVisibility(View.VISIBLE);

                        expressObject.stopPlayingStream(oldRoomId+"_stream");
                        expressObject.stopPlayingStream(remotePKHostChannel+"_stream");

                        // As in end_pk_from_app, only the extra room is left. After that the main
                        // stream is played full screen again.
                        if (!roomID.equals(tempChannel)){
                            expressObject.logoutRoom(roomID);
                        }

                        ZegoCanvas canvas1 = new ZegoCanvas(textureView);
                        canvas1.viewMode = ZegoViewMode.ASPECT_FILL;
                        setStartPlayerStream(channelMessageZ, canvas1);

                        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++){
                            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID,channelName);
                        }

                        textureView.setVisibility(View.VISIBLE);
                        miniPartyLayout.setVisibility(View.GONE);

                        cancelPKEndTimer();
                        cancelPKPunishmentTimer();

                        break;
                }
            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);

                Log.e("ZegoNewLiveActivity", "onIMRecvCustomCommand command = " + command);
                String action_type = "", userId = "", userPic = "", userName = "",
                        rtmToken = "", rtmChannelName = "", profile_id = "", host_coin = "", remoteHostGift = "", hostGift = "",
                        co_host_id = "";

                try {
                    // optString returns an empty string for missing keys, so action_type is never
                    // null and an unknown or missing action matches no case. host_mute defaults to
                    // false.
                    org.json.JSONObject dataJsonObj = new org.json.JSONObject(command);
                    action_type = dataJsonObj.optString("action_type");
                    userId = dataJsonObj.optString("sender_id");
                    userName = dataJsonObj.optString("user_name");
                    userPic = dataJsonObj.optString("profile_image");
                    rtmToken = dataJsonObj.optString("token");
                    rtmChannelName = dataJsonObj.optString("channel_name");
                    profile_id = dataJsonObj.optString("sender_profile_id");
                    host_coin = dataJsonObj.optString("host_coin");
                    remoteHostGift = dataJsonObj.optString("pk_hostgift");
                    hostGift = dataJsonObj.optString("pk_remotehostgift");
                    co_host_id = dataJsonObj.optString("co_host_id");
                    isHostMute = dataJsonObj.optBoolean("host_mute", false);

                    if (dataJsonObj.has("resulthostCoins")) {
                        resulthostCoins = dataJsonObj.getString("resulthostCoins");
                    }
                    if (dataJsonObj.has("resultremoteHostCoins")) {
                        resultremoteHostCoins = dataJsonObj.getString("resultremoteHostCoins");
                    }

                    Log.e("ZegoNewLiveActivity", "actoin_type = " + action_type);
                    Log.e("ZegoNewLiveActivity", "senderId = " + userId);
                    Log.e("ZegoNewLiveActivity", "userName = " + userName);
                    Log.e("ZegoNewLiveActivity", "userPic = " + userPic);
                    Log.e("ZegoNewLiveActivity", "rtmToken = " + rtmToken);
                    Log.e("ZegoNewLiveActivity", "rtmChannelName = " + rtmChannelName);
                    Log.e("ZegoNewLiveActivity", "sender_profile_id = " + profile_id);
                    Log.e("ZegoNewLiveActivity", "host_coin = " + host_coin);
                    Log.e("Check_Call","LiveFragment onIMRecvCustomCommand action_type : " + action_type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("Check_Call","LiveFragment onIMRecvCustomCommand action_type : " + action_type);
                switch (action_type) {
                    case "call_request_approved_from_app":
                        Log.e("generateCallBroadZ", "call_accept_zego");
                        // The live channel is left before the call screen opens, so the broadcast
                        // stream and the call are never active together.
                        leaveChannel(true);
                        new SessionManager(ZegoNewLiveActivity.this).setOnbroadTimer("true");

                        float autoEndTime;
                        int userWallet = apiWallet;
                        // hostCallRate must hold a parseable number. Float.parseFloat throws on
                        // null or non-numeric text, and nothing in this case catches it.
                        float rate = Float.parseFloat(hostCallRate);

                        // Call length in milliseconds is wallet divided by per-second rate, minus
                        // a two-second margin. For example, a wallet of 600 at rate 10 gives 600 /
                        // 10 = 60 s, which is 60000 ms, and minus 2000 that is 58000 ms. Float
                        // division by a zero rate yields Infinity, so the rate must be positive
                        // for a finite end time.
                        autoEndTime = (((float) userWallet / rate)) * 1000;
                        autoEndTime -= 2000;
                        String apiUserId=new SessionManager(ZegoNewLiveActivity.this).getUserId();

                        Intent intent = new Intent(ZegoNewLiveActivity.this, ZVideoChatActivity.class);
                        intent.putExtra("TOKEN", apiToken);
                        intent.putExtra("ID", hostId);
                        intent.putExtra("UID", hostPID);
                        intent.putExtra("CALL_RATE", hostCallRate);
                        intent.putExtra("UNIQUE_ID", apiUNIQUEID);
                        intent.putExtra("AUTO_END_TIME", autoEndTime);
                        intent.putExtra("is_free_call", "false");
                        intent.putExtra("receiver_name", hostName);
                        intent.putExtra("converID", "convId");
                        intent.putExtra("receiver_image", hostImage);
                        // NEW_TASK starts the call activity in a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                    case "pk_status_response_app_p1":
                        Log.e("Check_PKCall", new Gson().toJson(command));
                        // The remote host id is taken from the pk_remotehostgift field of this
                        // message.
                        remotePKHostUId = hostGift;
                        // A pk_hostgift value of "0" marks this host as busy and "1" marks the
                        // remote host. Any other value leaves both as they are.
                        if (remoteHostGift.equals("0")){
                            inPKOwnHostBusy(true);
                        }else if (remoteHostGift.equals("1")){
                            inPKRemoteBusy(true);
                        }
                        inPK = true;

                        tv_hostNamePK1.setText(hostName);
                        Log.e("tv_remoteHostNamePK1==>","pk_status_response_app_p1"+rtmChannelName);
                        tv_remoteHostNamePK1.setText(rtmChannelName);
                        // The two coin counts come from the sender_profile_id and host_coin fields
                        // of this message.
                        tv_hostCoins1.setText(profile_id);
                        tv_remoteHostCoins1.setText(host_coin);

                        updateProgress();

                        Log.e("Check_PKCoHostData123","onIMRecvCustomCommand pk_status_response_app_p1 inPK : " + inPK);

                        coHostUserRecycler.setVisibility(View.GONE);
                        // the "token" field carries the remaining PK time here
                        long time = Long.parseLong(rtmToken);
                        // A co_host_id of "true" means the PK is already in the punishment phase.
                        // The remaining time then drives the punishment timer and the result is
                        // worked out at once. Any other value resumes the normal PK end timer with
                        // that remaining time.
                        if (co_host_id.equalsIgnoreCase("true")) {
                            initPKPunishmentTimer(time);
                            calcResult();
                        } else {
                            initPKEndTimer(time);
                            startPKEndTimer();
                        }
                        break;
                    case "pk_status_response_app_p1_remoteHost":
                        Log.e("partLog", "rgHost => " + userId);
                        break;
                    case "pk_status_response_app_p1_host":
                        Log.e("partLog", "gHost => " + userId);
                        break;
                }
            }
        });
    }

    /**
     * Resets the room state and binds the views of the live room shown at the given page position,
     * starts loading and animations, and sets up the click listeners.
     */
    public void load(int position) {
        try {
            Log.e("Check_load", "Possion===>" + position);
            // These lines reset per-room flags and counters, so PK, mute, chat and gift state from
            // the previously shown room do not carry over after a swipe.
            isAnimationPlaying = false;
            isJoinAnimPlaying = false;
            isActive = true;
            inPK = false;
            gameDialogOpened = false;
            canChat = true;
            isChatFirstTime = true;
            isArrowVisble = false;
            isScrollIDLE = false;

            // Both room ids start empty for the new page.
            oldRoomId = "";
            currentRoomId = "";

            // This only drops the timer references. Nothing here stops a timer that is still
            // counting.
            pkEndTimer = null;
            pkPunishmentTimer = null;
            wallBalance = 0;
            weeklyPoints = 0;
            isHostMute = false;
            isUserMute = false;
            isMasterGame = "";
            url = "";
            newMessageCount = 0;

            isUserCount = false;
            isliveavailable = false;
            isBusyReceived = false;
            isOffline = false;
            // Restored to 20 for each room, and coHostTimer starts again from 0.
            CALL_CUT_TIMING = 20;
            coHostTimer = 0;
            isToastShown = true;
            isSwitchRoom = false;
            isLuckyFirstTime = false;
            // isUserEnter starts false for every room load.
            isUserEnter = false;
            // The state above is reset before this check, so an out-of-range position still clears
            // the previous room's flags. With an empty liveUserList, size() - 1 is -1, so every
            // position returns here.
            if (position < 0 || position > liveUserList.size() - 1) {
                Log.e("ZegoNewLiveActivity", "load==" + position + "==return==");
                return;
            }

            // ViewPager2 keeps its pages in an internal RecyclerView as its first child. That
            // RecyclerView is needed here to reach the ViewHolder of a page.
            RecyclerView viewPager = (RecyclerView) viewPager2.getChildAt(0);
            // This returns null when the page at this position is not laid out yet. In that case
            // nothing below is bound and only the reset flags take effect, so load has to be
            // called again once the page exists.
            RecyclerView.ViewHolder viewHolder = viewPager.findViewHolderForAdapterPosition(position);
            // The data item is read before the ViewHolder check, but it is used only when the page
            // is bound.
            LiveHostBroadData.Data data = liveUserList.get(position);
            if (viewHolder != null) {
                rootView = viewHolder.itemView.findViewById(R.id.rootView);
                btn_muteControl_iv = viewHolder.itemView.findViewById(R.id.btn_muteControl_iv);
                btn_muteSpeaker_iv = viewHolder.itemView.findViewById(R.id.btn_muteSpeaker_iv);
                topRelative = viewHolder.itemView.findViewById(R.id.topRelative);
                rl_luckygame = viewHolder.itemView.findViewById(R.id.rl_luckygame);
                textureView = viewHolder.itemView.findViewById(R.id.texture_view);
                textViewTitle = viewHolder.itemView.findViewById(R.id.message_title);
                img_callani = viewHolder.itemView.findViewById(R.id.img_callani);
                onGoingGiftLottie = viewHolder.itemView.findViewById(R.id.onGoingGiftLottie);
                onGoingGiftsvga = viewHolder.itemView.findViewById(R.id.onGoingGiftsvga);

                rv_callrequest = viewHolder.itemView.findViewById(R.id.rv_callrequest);
                msgRecyclerView = viewHolder.itemView.findViewById(R.id.message_list);
                tv_showallAudiCont = viewHolder.itemView.findViewById(R.id.tv_showallAudiCont);
                rv_viewerProfile = viewHolder.itemView.findViewById(R.id.rv_viewerProfile);
                rv_showall = viewHolder.itemView.findViewById(R.id.rv_showall);
                rl_newgiftui = viewHolder.itemView.findViewById(R.id.rl_newgiftui);
                tv_giftsendname = viewHolder.itemView.findViewById(R.id.tv_giftsendname);
                tv_giftToHostName = viewHolder.itemView.findViewById(R.id.tv_giftToHostName);
                img_gifsendpic = viewHolder.itemView.findViewById(R.id.img_gifsendpic);
                tv_hostCoins1 = viewHolder.itemView.findViewById(R.id.tv_hostCoins);
                tv_remoteHostCoins1 = viewHolder.itemView.findViewById(R.id.tv_remoteHostCoins);
                giftControlLayout = viewHolder.itemView.findViewById(R.id.giftControlLayoutPagerVideo);
                svgaAnimationPlayer = viewHolder.itemView.findViewById(R.id.svga_player);
                imgDpImage = viewHolder.itemView.findViewById(R.id.img_dpImage);
                imgFullImage = viewHolder.itemView.findViewById(R.id.img_fullImage);
                liveEndLayout = viewHolder.itemView.findViewById(R.id.liveEndRelative);
                itemMsgLJoining = viewHolder.itemView.findViewById(R.id.item_msg_l_joining);
                liveUserProfile = viewHolder.itemView.findViewById(R.id.liveUserProfile);
                liveBusyConstraint = viewHolder.itemView.findViewById(R.id.liveBusyConstraint);
                userEntryLay = viewHolder.itemView.findViewById(R.id.userentry);
                entryAnimation = viewHolder.itemView.findViewById(R.id.entryAnimation);
                giftRelative = viewHolder.itemView.findViewById(R.id.giftRelative);
                videoGiftView = viewHolder.itemView.findViewById(R.id.video_gift_view);
                rl_bottom_layout = viewHolder.itemView.findViewById(R.id.rl_bottom_layout);
                rl_broadchat = viewHolder.itemView.findViewById(R.id.rl_broadchat);
                rl_giftin = viewHolder.itemView.findViewById(R.id.rl_giftin);
                liveMessageEditLayout = viewHolder.itemView.findViewById(R.id.rl_broadchatcontrol);
                // fixed child ids of LiveMessageEditLayout
                liveMessageEditText = liveMessageEditLayout.findViewById(16);
                liveSendBtn = liveMessageEditLayout.findViewById(32);
                movingImageView = viewHolder.itemView.findViewById(R.id.movingImageView);
                rl_tex_pkRemote = viewHolder.itemView.findViewById(R.id.rl_tex_pkRemote);
                rl_tex_selfpk = viewHolder.itemView.findViewById(R.id.rl_tex_selfpk);
                globalWinLayoutRoot = viewHolder.itemView.findViewById(R.id.globalWinLayoutRoot);
                globalwinlayout = (GlobalWinLayout) viewHolder.itemView.findViewById(R.id.global_win_layout);
                rl_showall = viewHolder.itemView.findViewById(R.id.rl_showall);
                rl_broadprofile = viewHolder.itemView.findViewById(R.id.rl_broadprofile);
                rl_gift = viewHolder.itemView.findViewById(R.id.rl_gift);
                rl_hostprofile = viewHolder.itemView.findViewById(R.id.rl_hostprofile);
                frm_gift = viewHolder.itemView.findViewById(R.id.frm_gift);
                img_pkanibig = viewHolder.itemView.findViewById(R.id.img_pkanibig);
                swipeUpHandLottie = viewHolder.itemView.findViewById(R.id.swipeUpHandLottie);
                liveswipeUpLottie = viewHolder.itemView.findViewById(R.id.liveswipeUpLottie);
                ivPkLogoAni = viewHolder.itemView.findViewById(R.id.iv_pk_logo_ani);
                ivPKDivideLottie = viewHolder.itemView.findViewById(R.id.ivPKDivideLottie);
                img_giftdisp = viewHolder.itemView.findViewById(R.id.img_giftdisp);
                contributionAni = viewHolder.itemView.findViewById(R.id.contributeAni);
                tv_hostname = viewHolder.itemView.findViewById(R.id.tv_hostname);

                weeklyPointsTxt = viewHolder.itemView.findViewById(R.id.weeklyPoints);
                weeklyPointsLay = viewHolder.itemView.findViewById(R.id.weeklyPointsLay);
                liveEndName = viewHolder.itemView.findViewById(R.id.liveEndName);
                liveEndUserImg = viewHolder.itemView.findViewById(R.id.liveEndUserImg);
                img_hostimage = viewHolder.itemView.findViewById(R.id.img_hostimage);
                tvDaily = viewHolder.itemView.findViewById(R.id.tvDaily);
                tvWeekly = viewHolder.itemView.findViewById(R.id.tvWeekly);
                viewFlipper = viewHolder.itemView.findViewById(R.id.viewFlipper);
                dailyPointsLay = viewHolder.itemView.findViewById(R.id.dailyPointsLay);
                rlJoining = viewHolder.itemView.findViewById(R.id.rl_joining);
                rl_starLayout = viewHolder.itemView.findViewById(R.id.rl_starLayout);
                img_addinbroad = viewHolder.itemView.findViewById(R.id.img_addinbroad);
                img_frameLive = viewHolder.itemView.findViewById(R.id.img_frameLive);
                svga_frameLive = viewHolder.itemView.findViewById(R.id.svga_frameLive);
                liveBusySVG = viewHolder.itemView.findViewById(R.id.liveBusySVG);
                animationView = viewHolder.itemView.findViewById(R.id.viewAniFrame);
                ivBlurImg = viewHolder.itemView.findViewById(R.id.ivBlurImg);
                onLoadingLottie = viewHolder.itemView.findViewById(R.id.onLoadingLottie);
                chatRecyclerConstraint = viewHolder.itemView.findViewById(R.id.chatRecyclerConstraint);
                chatRecyclerView = (FadingEdgeTopRecyclerView) viewHolder.itemView.findViewById(R.id.chatRecyclerView);
                newMessageLayout = (NewMessageLayout) viewHolder.itemView.findViewById(R.id.newMessageLayout);
                // The cast requires giftControlLayout's parent to be a RelativeLayout. With any
                // other parent a ClassCastException jumps to the outer catch, and every view and
                // listener after this line stays unbound for this page.
                paramsGift = (RelativeLayout.LayoutParams) giftControlLayout.getLayoutParams();
                miniPartyLayout = viewHolder.itemView.findViewById(R.id.miniPartyLayout);
                coHostUserRecycler = viewHolder.itemView.findViewById(R.id.coHostUserRecycler);
                coHostInviteBtn = (LinearLayoutCompat) viewHolder.itemView.findViewById(R.id.coHostInviteBtn);
                btn_seatApply = viewHolder.itemView.findViewById(R.id.btn_seatApply);
                btn_muteControl = viewHolder.itemView.findViewById(R.id.btn_muteControl);
                /*
                   bind MiniPKLayout views
                 */
                tv_timerPK1 = (AppCompatTextView) miniPartyLayout.findViewById(R.id.tv_timerPK);
                rv_hostGiftDisplay = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
                rv_remoteHostGiftDisplay = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
                rv_hostGiftDisplay1 = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_hostGiftDisplay);
                rv_remoteHostGiftDisplay1 = (RecyclerView) miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplay);
                img_blank1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.img_blank);
                img_pkanibig1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.img_pkanibig);
                iv_PkResultHost1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.iv_PkResultHost);
                iv_Pk_ResultRemoteHost1 = (AppCompatImageView) miniPartyLayout.findViewById(R.id.iv_Pk_ResultRemoteHost);
                tex_selfpk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_selfpk);
                tex_remotepk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_remotepk);
                left_increase_svga = (SVGAImageView) miniPartyLayout.findViewById(R.id.left_increase_svga);
                right_increase_svga = (SVGAImageView) miniPartyLayout.findViewById(R.id.right_increase_svga);
                svg_pk_start = (SVGAImageView) miniPartyLayout.findViewById(R.id.svg_pk_start);
                svgaGiftFire = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaGiftFire);
                svgaOverpower = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaOverpower);
                ownStreakCount = (AppCompatTextView) miniPartyLayout.findViewById(R.id.ownStreakCount);
                remoteStreakCount = (AppCompatTextView) miniPartyLayout.findViewById(R.id.remoteStreakCount);
                svgaPkResult = (SVGAImageView) miniPartyLayout.findViewById(R.id.svga_pk_result);
                svgaPkLeftResult = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaPkLeftResult);
                svgaPkRightResult = (SVGAImageView) miniPartyLayout.findViewById(R.id.svgaPkRightResult);
                pkLeftBusyLinear = (LinearLayoutCompat) miniPartyLayout.findViewById(R.id.pkLeftBusyLinear);
                pkRightBusyLinear = (LinearLayoutCompat) miniPartyLayout.findViewById(R.id.pkRightBusyLinear);
                pkLeftUserProfile = (AppCompatImageView) miniPartyLayout.findViewById(R.id.pkLeftUserProfile);
                pkRightUserProfile = (AppCompatImageView) miniPartyLayout.findViewById(R.id.pkRightUserProfile);
                rightBusyTextView = (AppCompatTextView) miniPartyLayout.findViewById(R.id.rightBusyTextView);
                leftBusyTextView = (AppCompatTextView) miniPartyLayout.findViewById(R.id.leftBusyTextView);
                v_hostProgress1 = miniPartyLayout.findViewById(R.id.v_hostProgress);
                v_remoteHostProgress1 = miniPartyLayout.findViewById(R.id.v_remoteHostProgress);
                pk_right_person_view = miniPartyLayout.findViewById(R.id.pk_right_person_view);
                pk_left_person_view = miniPartyLayout.findViewById(R.id.pk_left_person_view);

                tv_hostNamePK1 = (AppCompatTextView) miniPartyLayout.findViewById(R.id.tv_hostNamePK);
                tv_remoteHostNamePK1 = (AppCompatTextView) miniPartyLayout.findViewById(R.id.tv_remoteHostNamePK);
                img_reportHost = (ImageView) miniPartyLayout.findViewById(R.id.img_reportHost);
                img_reportCoHost = (ImageView) miniPartyLayout.findViewById(R.id.img_reportCoHost);
                pulseCountDown = (PulseCountDown) miniPartyLayout.findViewById(R.id.pulseCountDown);
                /*
                binding pk view done
                 */
                blurImage(data.getProfile_image());
                // The check skips a restart when the loader is already playing, so reloading the
                // same page does not jump the animation back to its start.
                if (!onLoadingLottie.isAnimating()) {
                    onLoadingLottie.startAnimation();
                }
                onLoadingLottie.setVisibility(View.VISIBLE);
                rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

                // Appending "" turns the profile id into a String, including the text "null" if
                // the id is a null object.
                tempHostId = data.getProfile_id() + "";
                getFireStatus(data.getProfile_id() + "");

                // The search word list is rebuilt from the string array on every load.
                searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
                startTimeStamp = String.valueOf(System.currentTimeMillis());
                // This replaces the handler on every load. Runnables already posted to the
                // previous handler still run on the main thread.
                handler = new Handler(Looper.getMainLooper());
                // This runs on every successful load. Each registration needs a matching
                // unregisterReceiver when the room is left or the activity ends.
                registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"));
                // This registers the activity's onGlobalLayout on the giftControlLayout of the
                // page just bound. It runs once per load, so each page's view gets its own
                // registration.
                giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                custControl();
                setCoHostUserRecycler();
                // Profile picture, host level and gender are read from the session on every load.
                userImage = new SessionManager(this).getUserProfilepic();
                level = new SessionManager(this).getHostLevel();
                gender = new SessionManager(this).getGender();
                // The same two views are removed and then added again, so repeated loads do not
                // register them twice with the clear-screen layout. Arrays.copyOf passes a copy,
                // so rootView never holds the local arrays.
                View[] clearViews = {chatRecyclerConstraint, topRelative};
                View[] customViews = {coHostUserRecycler};
                // clearViews holds the chat area and the top bar, while customViews adds only the
                // co-host list.
                rootView.removeClearViews(Arrays.copyOf(clearViews, clearViews.length));
                rootView.addClearViews(Arrays.copyOf(clearViews, clearViews.length));
                rootView.addClearViews(Arrays.copyOf(customViews, customViews.length));
                // Clear state 0 and translation 0 undo any clear-screen swipe left over from an
                // earlier visit to this page. Without them, the chat and top bar could open hidden
                // or shifted.
                rootView.setClearState(0);
                rootView.setTranslationX(0);
                setUpChatRecycler();
                messageListener();
                topUserRecycler();
                setLeftHostPKCoHostRecycler();
                setRightHostPKCoHostRecycler();
                checkBlockUserData();
                getModerateData();
                // Each Firebase listener is set up only while its field is still null. This keeps
                // chat, initial messages and gifted-user listeners from being attached again on
                // every page load.
                if (chatChildEventListener == null) {
                    Log.e("ZegoNewLiveActivity", "chatChildEventListener=====>");
                    realtimeChat();
                    initialMessage();
                }
                if (giftedUserChildEventListener == null) {
                    checkGiftedUserListener();
                }
                if (remoteGiftedUserChildEventListener == null) {
                    checkRemoteGiftedUserListener();
                }
                // Global win notices are shown in the layout of the page just bound, replacing any
                // earlier page's layout.
                globalWinNotifyManager.attachLayout(globalwinlayout);
                url = "https://fanstream.example/top-fans-ranking?userid=" + hostId;
                // New dialog fragments are created for each load, so no fragment from the previous
                // room is reused.
                subscriptionDialogFragment = new SubscriptionDialogFragment();
                userDialogFragment = new UserDialogFragment();
                coHostUserDialogFragment = new CoHostUserDialogFragment();
                topUserDialogFragment = new TopUserDialogFragment();
                promoteModerateDialogFragment = new PromoteModerateDialogFragment();
                // The contribution dialog is built with the url set above, and so with the hostId
                // value held at this moment.
                dialogContribute = new DialogContribute(this, url, true);
                // The window is transparent, sits at the bottom of the screen and spans
                // mScreenWidth pixels, with its height following the content.
                dialogContribute.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogContribute.getWindow().setGravity(Gravity.BOTTOM);
                dialogContribute.getWindow().setLayout(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                // The daily and weekly requests use the same profile id as getFireStatus above.
                getDailyFireStatus(data.getProfile_id() + "");
                getWeeklyFireStatus(data.getProfile_id() + "");

                // isMasterGame was cleared to "" above and is read back from the session only when
                // a page is bound.
                isMasterGame = new SessionManager(this).getMasterGame();
                // runOnUiThread runs the Runnable at once when called on the main thread, and
                // otherwise posts it there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rl_luckygame.setVisibility(View.GONE);
                    }
                });
                // A tap opens the card of the user the joining notice names (joinUserId, set from the
                // join message that fills it); before anyone joins it does nothing.
                rlJoining.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (joinUserId != null) {
                            try {
                                // The view is disabled for 1000 ms so a double tap cannot open two
                                // profile sheets. It is re-enabled through a Handler on the looper
                                // of the click thread.
                                v.setEnabled(false);
                                new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(ZegoNewLiveActivity.this, R.style.DialogSlideAnim),
                                        joinUserId, 5, "newActivity", ZegoNewLiveActivity.this, false).show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        v.setEnabled(true);
                                    }
                                }, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                tv_remoteHostNamePK1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty remotePKHostUId means no remote PK host, and the tap is
                        // ignored.
                        if (!remotePKHostUId.equals("")) {
                            Intent intent = new Intent(ZegoNewLiveActivity.this, ViewProfile.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("id", remotePKHostUId);
                            bundle.putSerializable("profileId", remotePKHostProfileId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Opening the remote host's profile also leaves the channel, so the
                            // viewer exits this room.
                            leaveChannel(true);
                        }
                    }
                });
                img_reportHost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the host whose id is in hostId at the moment of the tap, not at
                        // bind time.
                        new ReportDialog(ZegoNewLiveActivity.this, String.valueOf(hostId));
                    }
                });

                img_reportCoHost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the remote PK host, whose profile id is read at tap time.
                        new ReportDialog(ZegoNewLiveActivity.this, String.valueOf(remotePKHostProfileId));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("load", "Exception===>" + e.getMessage());
        }
    }

    /**
     * Shows the blur ImageView and loads the specified image URL into it with a blur effect.
     * If the image URL is null or empty, no image is loaded.
     * @param liveImage The URL of the image to blur.
     */
    private void blurImage(String liveImage) {
        // The drawing cache is only destroyed when an image is already shown; a blank view has
        // nothing to release.
        if (ivBlurImg.getDrawable() != null) {
            ivBlurImg.destroyDrawingCache();
        }
        // Only GONE is switched back to VISIBLE. A view set to INVISIBLE stays hidden.
        if (ivBlurImg.getVisibility() == View.GONE) {
            ivBlurImg.setVisibility(View.VISIBLE);
        }
        // With a null or empty URL the view is still made visible but keeps whatever drawable it
        // had before.
        if (liveImage != null && !liveImage.isEmpty()) {
            Glide.with(this).load(liveImage)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .override(360, 640)
                    .error(R.drawable.blur_image_new)
                    .placeholder(R.drawable.blur_image_new)
                    .into(ivBlurImg);
        }
    }
    /**
     * Stops running animations, dismisses the game and contribution dialogs
     * and releases the views held by this activity.
     */
    public void unloadAlllView() {
        // Each view is stopped and released only if it is animating at the time of the call. An
        // idle view is left untouched and stays referenced.
        if (svg_pk_start != null) {
            if (svg_pk_start.isAnimating()) {
                svg_pk_start.clearAnimation();
                // Hidden before the reference is dropped, so the last frame does not stay on
                // screen.
                svg_pk_start.setVisibility(View.GONE);
                svg_pk_start = null;
            }
        }
        Log.e("ZegoNewLiveActivity", "destroyView==>");
        if (img_pkanibig != null) {
            if (img_pkanibig.isAnimating()) {
                img_pkanibig.clearAnimation();
                img_pkanibig = null;
            }
        }
        if (ivPKDivideLottie != null) {
            if (ivPKDivideLottie.isAnimating()) {
                ivPKDivideLottie.clearAnimation();
                ivPKDivideLottie = null;
            }
        }
        if (ivPkLogoAni != null) {
            if (ivPkLogoAni.isAnimating()) {
                ivPkLogoAni.clearAnimation();
                ivPkLogoAni = null;
            }
        }
        if (swipeUpHandLottie != null) {
            if (swipeUpHandLottie.isAnimating()) {
                swipeUpHandLottie.clearAnimation();
                swipeUpHandLottie = null;
            }
        }
        if (liveswipeUpLottie != null) {
            if (liveswipeUpLottie.isAnimating()) {
                liveswipeUpLottie.clearAnimation();
                liveswipeUpLottie = null;
            }
        }
        if (img_giftdisp != null) {
            if (img_giftdisp.isAnimating()) {
                img_giftdisp.clearAnimation();
                img_giftdisp = null;
            }
        }
        if (img_callani != null) {
            if (img_callani.isAnimating()) {
                img_callani.clearAnimation();
                img_callani = null;
            }
        }
        if (contributionAni != null) {
            if (contributionAni.isAnimating()) {
                contributionAni.clearAnimation();
                contributionAni = null;
            }
        }
        if (onGoingGiftLottie != null) {
            if (onGoingGiftLottie.isAnimating()) {
                onGoingGiftLottie.clearAnimation();
                onGoingGiftLottie = null;
            }
        }
        // This view and the SVGA players further down are stopped but their fields are kept. They
        // stay usable after this method returns.
        if (onGoingGiftsvga != null) {
            if (onGoingGiftsvga.isAnimating()) {
                onGoingGiftsvga.clearAnimation();
            }
        }
        if (onLoadingLottie != null) {
            if (onLoadingLottie.isAnimating()) {
                onLoadingLottie.clearAnimation();
                onLoadingLottie = null;
            }
        }
        if (svga_frameLive != null) {
            if (svga_frameLive.isAnimating()) {
                svga_frameLive.clear();
                svga_frameLive = null;
            }
        }
        if (liveBusySVG != null) {
            if (liveBusySVG.isAnimating()) {
                liveBusySVG.clearAnimation();
                liveBusySVG = null;
            }
        }

        // View.releasePointerCapture exists only from API 26 (O), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (textureView != null) {
                textureView.releasePointerCapture();
            }
            if (tex_selfpk1 != null) {
                tex_selfpk1.releasePointerCapture();
            }
            if (tex_remotepk1 != null) {
                tex_remotepk1.releasePointerCapture();
            }
        }
        if (gameBottomSheet != null) {
            if (gameBottomSheet.isShowing()) {
                gameBottomSheet.dismiss();
            }
        }
        if (gameWebviewBottomSheet != null) {
            if (gameWebviewBottomSheet.isShowing()) {
                gameWebviewBottomSheet.dismiss();
            }
        }
        // After destroy() the WebView must not be used again. The field is not cleared, so a
        // second call destroys it again.
        if (gameWebview != null) {
            gameWebview.destroy();
        }
        // Dismissed here but nulled in clearListener. If clearListener runs first, this block
        // finds nothing to dismiss.
        if (dialogContribute != null) {
            if (dialogContribute.isShowing()) {
                dialogContribute.dismiss();
            }
        }
        if (svgaAnimationPlayer != null) {
            if (svgaAnimationPlayer.isAnimating()) {
                svgaAnimationPlayer.clearAnimation();
            }
        }

        if (svgaGiftFire != null) {
            if (svgaGiftFire.isAnimating()) {
                svgaGiftFire.clear();
            }
        }
        if (svgaOverpower != null) {
            if (svgaOverpower.isAnimating()) {
                svgaOverpower.clear();
            }
        }
        if (svgaPkLeftResult != null) {
            if (svgaPkLeftResult.isAnimating()) {
                svgaPkLeftResult.clear();
            }
        }
        if (svgaPkRightResult != null) {
            if (svgaPkRightResult.isAnimating()) {
                svgaPkRightResult.clear();
            }
        }
        if (left_increase_svga != null) {
            if (left_increase_svga.isAnimating()) {
                left_increase_svga.clear();
            }
        }
        if (right_increase_svga != null) {
            if (right_increase_svga.isAnimating()) {
                right_increase_svga.clear();
            }
        }
        if (svgaPkResult != null) {
            if (svgaPkResult.isAnimating()) {
                svgaPkResult.clear();
            }
        }
        if (animationView != null) {
            if (animationView.isAnimating()) {
                animationView.clearAnimation();
            }
        }

        if (pulseCountDown != null) {
            pulseCountDown.clearAnimation();
        }
        if (pk_left_person_view != null) {
            pk_left_person_view.clearAnimation();
        }
        if (pk_right_person_view != null) {
            pk_right_person_view.clearAnimation();
        }

        if (giftControlLayout != null) {
            // The activity itself is the OnGlobalLayoutListener. This removes that registration
            // from giftControlLayout so layout passes no longer call back into a closing activity.
            giftControlLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        if (videoGiftView != null) {
            // detachView() runs while videoGiftView is still set; the field is only cleared
            // afterwards.
            detachView();
            videoGiftView = null;
        }
    }
    /**
     * Clears all Firebase listeners and releases resources related to chat, gifts, top users,
     * moderates, etc. This method also stops the global win notification thread and clears
     * the adapters and dialogs used in the live stream.
     */
    private void clearListener() {
        // All steps share one try. An exception in any of them skips every later step and is only
        // printed.
        try {
            if (subCoHostChildEventListener != null) {
                Log.e("Check_JKCoHostEmpty", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult subCoHostChildEventListener : " + subCoHostChildEventListener);
                // The listener and its reference are cleared only when a listener was registered,
                // so a repeated call is a no-op here.
                removeSubCoHostChildListener(subCoHostChildEventListener);
                subCoHostChildEventListener = null;
                subInviteDetailDatabaseReference = null;
            }
            if (memberValueEventListener != null) {
                // Removal goes through child(hostId); a Firebase listener is only detached from
                // the exact location it was added to. databaseReferenceMember and hostId must both
                // be set whenever memberValueEventListener is.
                databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);
                memberValueEventListener = null;
                databaseReferenceMember = null;
            }
            if (moderateValueEventListener != null) {
                // Only the reference is cleared here. moderateValueEventListener keeps its value,
                // so each later call runs this removal again.
                removeModerateEventListener(moderateValueEventListener);
                moderateDatabaseReference = null;
            }
            if (valueEventListener != null) {
                // The listener is removed before the reference is nulled; reversing the order
                // would throw inside the try and skip the rest of the cleanup.
                userDBRef.removeEventListener(valueEventListener);
                userDBRef = null;
                valueEventListener = null;
            }
            if (valueEventListenerDaily != null) {
                userDBRefDaily.removeEventListener(valueEventListenerDaily);
                userDBRefDaily = null;
                valueEventListenerDaily = null;
            }
            if (valueEventListenerWeekly != null) {
                userDBRefWeekly.removeEventListener(valueEventListenerWeekly);
                userDBRefWeekly = null;
                valueEventListenerWeekly = null;
            }
            if (valueEventListenerCoHost != null) {
                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);
                userDBRefCoHost = null;
                valueEventListenerCoHost = null;
            }
            if (chatChildEventListener != null) {
                removeRealTimeChatListener(chatChildEventListener);
                chatChildEventListener = null;
                chatDatabaseReference = null;
            }
            if (topUserChildEventListener != null) {
                removeTopUserChildEventListener(topUserChildEventListener);
                topUserChildEventListener = null;
                topUserDatabaseReference = null;
            }
            if (giftedUserChildEventListener != null) {
                removeGiftedUserListener(giftedUserChildEventListener);
                giftedUserChildEventListener = null;
                giftedUserDatabaseReference = null;
            }
            if (remoteGiftedUserChildEventListener != null) {
                removeRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
                remoteGiftedUserChildEventListener = null;
                remoteGiftedUserDatabaseReference = null;
            }
            if (checkLiveBlockUserChildEventListener != null) {
                removeBlockUserListener(checkLiveBlockUserChildEventListener);
                checkLiveBlockUserChildEventListener = null;
                liveRoomDatabaseReference = null;
            }
            // Adapters are dropped unconditionally, whether or not their listeners were ever set.
            coHostUserListAdapter = null;
            realtimeChatAdapter = null;
            leftHostPKCoHostAdapter = null;
            rightHostPKCoHostAdapter = null;
            broadcastAudiPrfileListAdapter = null;
            broadcastCallRequestListAdapter = null;
            pkGiftHostAdapter = null;
            pkGiftRemoteHostAdapter = null;
            broadcastShowAllAdapter = null;
            messageAdapter = null;
            pkGiftedHostUserAdapter = null;
            pkGiftedRemoteUserAdapter = null;

            // globalWinNotifyManager must be non-null here. Otherwise the exception is caught and
            // the dialog fields below are never cleared. The pending task and queue are cleared
            // only while the worker thread is alive. interrupt() only asks the thread to stop; it
            // may still be running when this returns.
            if (globalWinNotifyManager.thread != null && globalWinNotifyManager.thread.isAlive()) {
                globalWinNotifyManager.thread.interrupt();
                globalWinNotifyManager.currentTask = null;
                if (globalWinNotifyManager.queue != null) {
                    globalWinNotifyManager.queue.clear();
                }
            }
            // Dialogs are only un-referenced here, not dismissed. Run unloadAlllView first if
            // dialogContribute should also be closed.
            dialogContribute = null;
            subscriptionDialogFragment = null;
            userDialogFragment = null;
            coHostUserDialogFragment = null;
            topUserDialogFragment = null;
            promoteModerateDialogFragment = null;

        } catch (Exception exception) {
            exception.printStackTrace();

        }

    }

    /**
     * Empties the PK, top-user and co-host collections, then refreshes whichever adapters exist so
     * their lists show empty. Any exception is logged and the remaining steps are skipped.
     */
    private void clearList() {
        try {
            if (topUserList.size() > 0) {
                topUserList.clear();
            }

            if (topUserListModelHashMap.size() > 0) {
                topUserListModelHashMap.clear();
            }

            if (pkGiftedHostList.size() > 0) {
                pkGiftedHostList.clear();
            }

            if (pkGiftRemoteList.size() > 0) {
                pkGiftRemoteList.clear();
            }

            if (coHostUserModelsList.size() > 0) {
                coHostUserModelsList.clear();
            }
            if (leftHostPKCoHostUserList.size() > 0) {
                leftHostPKCoHostUserList.clear();
            }
            if (rightHostPKCoHostUserList.size() > 0) {
                rightHostPKCoHostUserList.clear();
            }
            Log.e("Check_leaveChannel", "ClearList ===> leftHostPKCoHostUserList : " + new Gson().toJson(leftHostPKCoHostUserList));
            Log.e("Check_leaveChannel", "ClearList ===> rightHostPKCoHostUserList : " + new Gson().toJson(rightHostPKCoHostUserList));
            // Adapters are notified only after every list is cleared. Each one stays null until it
            // has been created.
            if (leftHostPKCoHostAdapter != null) {
                leftHostPKCoHostAdapter.notifyDataSetChanged();
            }
            if (rightHostPKCoHostAdapter != null) {
                rightHostPKCoHostAdapter.notifyDataSetChanged();
            }
            if (coHostUserListAdapter != null) {
                coHostUserListAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            Log.e("Check_leaveChannel", "ClearList ===> Catch : " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Leaves the current room and resets state and UI. It quits the IM group, stops PK and co-host
     * streams, clears lists and restores default views. Unlike leaveChannel, it does not stop
     * publishing, detach the engine handler or unload views.
     */
    public void leaveChannelAlways() {
        leaveIMgroup();
        // Reset to empty, not null.
        previousLiveStatus = "";
        ISPKVIEWING = false;
        ISZEGOPKVIEWING = false;
        isLiveWatch = true;
        Log.e("leaveChnnaelAlways", "channelMessageZ" + channelMessageZ);
        Log.e("Check_leaveChannel", "Calling method==== ISPKVIEWING : " + ISPKVIEWING + " ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);

        if (rootView != null) {
            rootView.resetScreenState();
            rootView.resetScrollOffset();
            rootView.setTranslationX(0);
            rootView.setTranslationY(0);
            rootView.clearAnimation();
        }
        if (miniPartyLayout != null) {
            if (miniPartyLayout.getVisibility() == View.VISIBLE) {
                miniPartyLayout.setVisibility(View.GONE);
            }
        }
        // Stream and room teardown needs the engine. Without it, only the PK markers and lists
        // below are reset.
        if (expressObject.getEngineInstance() != null) {
            if (channelMessageZ != null) {
                Log.e("channelMessageZ", "logoutChannel" + channelMessageZ);
                expressObject.stopPlayingStream(channelMessageZ + "_stream");
            }
            // A known remote PK channel takes precedence. The opponent-id room is used only when
            // no remote channel name is set.
            if (remotePKHostChannel != null && !remotePKHostChannel.equalsIgnoreCase("")) {
                expressObject.stopPlayingStream(remotePKHostChannel + "_stream");
                expressObject.logoutRoom(remotePKHostChannel);
                removedCoHost();
                try {
                    // leaveLiveAsCoHost runs only when the model stored under OwnCoHostStreamId is
                    // still in coHostUserModelsList, so this check must come before the lists are
                    // cleared further down.
                    if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                        leaveLiveAsCoHost(userID, true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                if (pk_opponent_userID != null) {
                    // The opponent room id is "Zeeplive" plus the user id, and its stream id adds
                    // "_stream". For id 42 that gives room "Zeeplive42" and stream
                    // "Zeeplive42_stream".
                    expressObject.stopPlayingStream("Zeeplive" + pk_opponent_userID + "_stream");
                    expressObject.logoutRoom("Zeeplive" + pk_opponent_userID);
                }
                removedCoHost();
                try {
                    if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                        leaveLiveAsCoHost(userID, true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Each left-side PK co-host is cleared against channelName while the list still holds
            // them. The list is emptied only afterwards.
            if (leftHostPKCoHostUserList != null && leftHostPKCoHostUserList.size() > 0) {
                for (int i = 0; i < leftHostPKCoHostUserList.size(); i++) {
                    clearCoHost(leftHostPKCoHostUserList.get(i), leftHostPKCoHostUserList.get(i).userID, channelName);
                }
            }

            stopPKServerTimer();
        }
        // Both PK markers are nulled even when the engine is absent, so a later leave does not
        // stop or log out an earlier opponent room.
        remotePKHostChannel = null;
        pk_opponent_userID = null;

        try {
            if (mainCoHostList.size() > 0) {
                mainCoHostList.clear();
            }
            if (coHostUserModelsList.size() > 0) {
                coHostUserModelsList.clear();
            }
            if (coHostUserModelList.size() > 0) {
                coHostUserModelList.clear();
            }
            if (rightHostPKCoHostUserList.size() > 0) {
                rightHostPKCoHostUserList.clear();
            }
            if (leftHostPKCoHostUserList.size() > 0) {
                leftHostPKCoHostUserList.clear();
            }

        } catch (Exception e) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        pkUserModel = null;

        // The Firebase member update runs only when isUserCount is set.
        if (isUserCount) {
            updateRealtimeMemberFirebase(false);
        }

        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, "", LiveChatEnum.END_USER_LEFT.getValue(), "0");

        if (ivBlurImg != null) {
            ivBlurImg.setVisibility(View.VISIBLE);
        }
        // Only an "audi" session reports leaving to the server. Hosts and other types skip the
        // call.
        if (!new SessionManager(getApplicationContext()).getUserBroadtype().equals("host")) {
            if (new SessionManager(getApplicationContext()).getUserBroadtype().equals("audi")) {
                new ApiManager(getApplicationContext()).audiLeaveBroadFunction(new SessionManager(getApplicationContext()).getUserBroadid());
            }
        }

        try {
            if (realtimeChatList.size() > 0) {
                realtimeChatList.clear();
            }
            if (storeAnimationJoinList.size() > 0) {
                storeAnimationJoinList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it lets a repeated leave continue.
            unregisterReceiver(myBroadCallRequestReceiver);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        // This is stored as the text "null", not as a null value.
        new SessionManager(getApplicationContext()).setBroadStatus("null");

        setEmptyData();
        isLoggedIn = false;
        isSwitchRoom = false;
        isKeyBoardOpen = false;
        isLuckyFirstTime = true;
        // If the message editor was open, the bottom bar, chat, call animation and gift views come
        // back and the keyboard closes.
        if (liveMessageEditLayout != null && liveMessageEditLayout.getVisibility() == View.VISIBLE) {

            rl_bottom_layout.setVisibility(View.VISIBLE);
            rl_broadchat.setVisibility(View.VISIBLE);
            img_callani.setVisibility(View.VISIBLE);
            rl_giftin.setVisibility(View.VISIBLE);
            liveMessageEditLayout.setVisibility(View.GONE);
            hideKeybaord();
            // The current keyboard height is passed on before it is reset to 0.
            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }

        if (storeAnimationList.size() > 0) {
            storeAnimationList.clear();
        }

        // Audio is unmuted and the flag is set back to true. This is skipped when the mute button
        // was never bound.
        if (!isSpeakerOn) {
            if (btn_muteSpeaker_iv != null) {
                expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
                btn_muteSpeaker_iv.setImageResource(R.drawable.sound_on_party);
                isSpeakerOn = true;
            }
        }
    }

    private void leaveIMgroup() {

        Log.e("liveImMessage", "QuitYes" + groupIdSet);
        // shutdown stops further scheduled runs. A run already in progress may still finish.
        if (schedulerLive != null) {
            schedulerLive.shutdown();
        }

        // Quitting is asynchronous. tempGroupIdCheck changes only on success; a failure is only
        // logged.
        V2TIMManager.getInstance().quitGroup(groupIdSet, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("liveImMessage", "Quit Success");
                tempGroupIdCheck = "00";
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("liveImMessage", "Quit Fail " + desc);
            }
        });
    }


    /**
     * Leaves the joined channel
     */

    public void leaveChannel(boolean isManual) {
        // Leaves the joined room and tears down the engine, Firebase listeners and views. Here
        // only the reference is dropped; no listener is detached.
        if (subInviteDatabaseReference != null) {
            subInviteDatabaseReference = null;
        }

        if (liveUserList != null && !liveUserList.isEmpty()) {
            liveUserList.clear();
        }

        leaveIMgroup();

        previousLiveStatus = "";

        Log.e("Check_leavechannel", "leavechannel isManual : " + isManual);
        if (rootView != null) {
            rootView.resetScreenState();
            rootView.resetScrollOffset();
            rootView.setTranslationX(0);
            rootView.setTranslationY(0);
            rootView.clearAnimation();
            rootView.destroyDrawingCache();
        }
        // The PK request listener is removed through its reference before that reference is
        // nulled.
        if (pkReqValueEventListener != null) {
            pkReqDatabaseReference.removeEventListener(pkReqValueEventListener);
            pkReqDatabaseReference = null;
        }
        if (expressObject.getEngineInstance() != null) {
            try {

                Log.e("Check_CoHostJK", "leavechannel coHostInviteAccept : " + coHostInviteAccept + " userId : " + userID);

                // Co-host leave runs before the PK and engine teardown below. Only
                // NullPointerException is caught, and steps after the one that throws in this
                // block do not run.
                if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                    leaveLiveAsCoHost(userID, true);
                }

                if (remotePKHostChannel != null && !remotePKHostChannel.equalsIgnoreCase("")) {
                    expressObject.stopPlayingStream(remotePKHostChannel + "_stream");
                    expressObject.logoutRoom(remotePKHostChannel);
                    removedCoHost();
                } else {
                    if (pk_opponent_userID != null) {
                        expressObject.stopPlayingStream("Zeeplive" + pk_opponent_userID + "_stream");
                        expressObject.logoutRoom("Zeeplive" + pk_opponent_userID);
                    }
                }

                if (leftHostPKCoHostUserList != null && leftHostPKCoHostUserList.size() > 0) {
                    for (int i = 0; i < leftHostPKCoHostUserList.size(); i++) {
                        clearCoHost(leftHostPKCoHostUserList.get(i), leftHostPKCoHostUserList.get(i).userID, channelName);
                    }
                }
                ISPKVIEWING = false;
                ISZEGOPKVIEWING = false;
                // This field is static, so the reset applies to every instance of the activity.
                previousPkEndTime = 0;
                stopPKServerTimer();
                try {

                    if (mainCoHostList.size() > 0) {
                        mainCoHostList.clear();
                    }
                    if (coHostUserModelsList.size() > 0) {
                        coHostUserModelsList.clear();
                    }
                    if (coHostUserModelList.size() > 0) {
                        coHostUserModelList.clear();
                    }
                    if (rightHostPKCoHostUserList.size() > 0) {
                        rightHostPKCoHostUserList.clear();
                    }
                    if (leftHostPKCoHostUserList.size() > 0) {
                        leftHostPKCoHostUserList.clear();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Preview and custom capture stop, and publishing ends, before the own room is
                // logged out.
                expressObject.getEngineInstance().stopPreview();
                expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                expressObject.stopPublishingStreams();
                expressObject.logoutRoom(channelMessageZ);

                Log.e("Check_leavechannel", "tempChannel:" + tempChannel + "channelMessageZ:" + channelMessageZ);

                // The event handler is detached only after the room logout has been requested.
                expressObject.getEngineInstance().setEventHandler(null);
                // The listener is removed through its reference before both are nulled, since
                // removal needs the reference.
                if (valueEventListenerCoHost != null) {
                    userDBRefCoHost.removeEventListener(valueEventListenerCoHost);
                    valueEventListenerCoHost = null;
                    userDBRefCoHost = null;
                }

                if (liveChildEventListener != null) {
                    removeLiveChildListener(liveChildEventListener);
                    liveChildEventListener = null;
                    liveDatabaseReference = null;
                }

                isLuckyFirstTime = true;

            } catch (NullPointerException exception) {
                Log.e("Check_PKCoHost", "leavechannel Catch : " + exception.getMessage());
                exception.printStackTrace();
            }
        }
        pkUserModel = null;
        Log.e("Check_MemberCount", "leavechannel hostId : " + hostId);
        if (isUserCount) {
            updateRealtimeMemberFirebase(false);
        }

        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, "", LiveChatEnum.END_USER_LEFT.getValue(), "0");

        if (onLoadingLottie != null) {
            onLoadingLottie.setVisibility(View.GONE);
        }
        if (!new SessionManager(this).getUserBroadtype().equals("host")) {
            if (new SessionManager(this).getUserBroadtype().equals("audi")) {
                new ApiManager(this).audiLeaveBroadFunction(new SessionManager(this).getUserBroadid());
            }
        }
        try {
            if (realtimeChatList.size() > 0) {
                realtimeChatList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new SessionManager(this).setBroadStatus("null");

        clearListener();

        // Views are unloaded after listeners are cleared. Then the win notice views, settings
        // sheet and adapter are released.
        unloadAlllView();

        globalWinNotifyManager = null;
        globalwinlayout = null;
        globalWinLayoutRoot = null;
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(this).clearMemory();
        zegoSettingBottomSheet = null;
        preloadAdapter = null;

        // kickOutAll runs last with the manual flag. channelNameZ is cleared only after it.
        kickOutAll(isManual);
        channelNameZ = null;
    }

    private void kickOutAll(boolean finishScreen) {
        try {
            // The stream stop and room logout run only when a channel was set and the engine
            // exists. The message cleanup below runs either way.
            if (channelNameZ != null && ZegoExpressEngine.getEngine() != null) {
                expressObject.stopPlayingStream(channelNameZ);
                expressObject.logoutAllRooms();
            }

            // In single mode the messages are stored under channelName, not channelNameZ, before
            // the list is cleaned.
            if (stateSingleMode) {
                com.mivario.chat.broadchat.utils.Constant.addMessageListBeanList(new MessageListBean(channelName, messageBeanList));
            }
            com.mivario.chat.broadchat.utils.Constant.cleanMessageListBeanList();

            if (finishScreen && !isFinishing()) {
                finish();
            }
        } catch (NullPointerException e) {
            if (finishScreen) {
                finish();
            }
            e.printStackTrace();
        }
    }


    private void updateFstatus(String fireStatus) {
        Log.e("updateFstatus===>", fireStatus);
        // The instance is not kept. A new SessionManager is built for each argument. The viewer's
        // own state is always "WatchingBroad", and fireStatus and groupIdSet are passed alongside
        // it.
        FireBaseStatusManage fireBaseStatusManage = new FireBaseStatusManage(
                ZegoNewLiveActivity.this,
                new SessionManager(ZegoNewLiveActivity.this).getUserId(),
                new SessionManager(ZegoNewLiveActivity.this).getUserName(),
                new SessionManager(ZegoNewLiveActivity.this).getFcmToken(),
                new SessionManager(ZegoNewLiveActivity.this).getGender(),
                "WatchingBroad",
                new SessionManager(ZegoNewLiveActivity.this).getUserUid(),
                new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(),
                new SessionManager(ZegoNewLiveActivity.this).getCallRate(),
                new SessionManager(ZegoNewLiveActivity.this).getHostLevel(),
                fireStatus,
                groupIdSet,
                new SessionManager(ZegoNewLiveActivity.this).getNewCallRate());
    }


    private void getFireStatus(String hostID) {
        try {
            // Only one listener is kept at a time. The old one is detached before the reference is
            // replaced, so callbacks for a previous host stop arriving.
            if (userDBRef != null) {
                userDBRef.removeEventListener(valueEventListener);
                valueEventListener = null;
                userDBRef = null;
            }
            // The database instance comes from the fbdb string resource. Each host's status lives
            // at UserStatus/<hostID>.
            userDBRef = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).
                    getReference("UserStatus/" + hostID);
            Log.e("fireLogNew12344", "hostID ===> " + hostID);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (snapshot.exists()) {
                            FirebaseUserModel firebaseHostStatus = snapshot.getValue(FirebaseUserModel.class);
                            String status = firebaseHostStatus.getStatus();
                            Log.e("firebaseHostStatus", "hostID " + hostID + " status:" + firebaseHostStatus.getStatus() +
                                    " tempHostId:" + tempHostId + " name:" + firebaseHostStatus.getName());
                            // The whole status chain sits inside this check, so a callback for a
                            // host other than tempHostId changes nothing. A null tempHostId throws
                            // here and the outer catch drops the update.
                            if (tempHostId.equals(hostID)) {
                                try {
                                    Log.e("firebaseHostStatus==1==", "hostID " + hostID + " status:" + firebaseHostStatus.getStatus() +
                                            " tempHostId:" + tempHostId + " name:" + firebaseHostStatus.getName());
                                    // Any gender other than "0" gets the male frame. A bad level
                                    // or null gender fails only inside this try, so the status
                                    // handling below still runs.
                                    if (!firebaseHostStatus.getGender().equals("0")) {
                                        commonMethods.setupFrameWithGender(Integer.parseInt(firebaseHostStatus.getLevel()), "male",
                                                svga_frameLive,img_frameLive);
                                    } else {
                                        commonMethods.setupFrameWithGender(Integer.parseInt(firebaseHostStatus.getLevel()), "female",
                                                svga_frameLive,img_frameLive);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The layout is shown in every case, but the text changes only for
                                // a positive count. Zero or missing points leave the previous
                                // text. A non-numeric value throws to the outer catch and skips
                                // the status handling below.
                                if (firebaseHostStatus.getWeeklyPoints() != null &&
                                        !firebaseHostStatus.getWeeklyPoints().isEmpty()) {
                                    weeklyPoints = Integer.parseInt(firebaseHostStatus.getWeeklyPoints());
                                    if (weeklyPoints > 0) {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                    } else {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    weeklyPointsLay.setVisibility(View.VISIBLE);
                                }
                            // Status names are matched case-insensitively. Every non-Live, non-PK
                            // state sets isLiveWatch, which arms the Live join below.
                            if (status != null && status.equalsIgnoreCase("Online")) {
                                fLiveStatus = "Online";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());



                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("WatchingBroad")) {
                                fLiveStatus = "WatchingBroad";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ, firebaseHostStatus.getUid(),
                                        firebaseHostStatus.getName(), firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("Party")) {
                                fLiveStatus = "Party";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("Live")) {
                                Log.e("joinGroup1Val", "2 " + groupIdSet);
                                fLiveStatus = "Live";
                                liveEndLayout.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                textureView.setVisibility(View.VISIBLE);
                                miniPartyLayout.setVisibility(View.GONE);
                                // Returning to Live resets PK mode and shows the video surface
                                // again.
                                inPK = false;
                                new SessionManager(ZegoNewLiveActivity.this).setUserBroadid(firebaseHostStatus.getBroadId());
                                channelMessageZ = firebaseHostStatus.getChannaleName();
                                tempChannel=firebaseHostStatus.getChannaleName();

                                // The token is fetched only when none is held yet. Its reply
                                // arrives through ApiResponseInterface.
                                if (token == null || token.equals("")) {
                                    Log.e("ZegoNewLiveActivity", "calling get token Webservice in Live==");
                                    new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getZToken();
                                }


                                // This is a one-shot join. Both flags are cleared, so later Live
                                // callbacks (one comes on every change to the node) only refresh
                                // views and never log in again. Live alone does not set
                                // isLiveWatch, so the join needs an earlier state or other code to
                                // have set it.
                                if (checkLiveStatus && isLiveWatch) {
                                    checkLiveStatus = false;
                                    isLiveWatch = false;
                                    setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                            firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                            firebaseHostStatus.getProfilePic(),
                                            firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                    // The IM group join is skipped once the screen is finishing.
                                    // The SDK login below still runs.
                                    if (!activity.isFinishing()) {
                                        joinIMgroup(groupIdSet);
                                    }
                                    updateFstatus(firebaseHostStatus.getPid());
                                    Log.e("FirebaseRealTimeDB", "status=" + status + " channelname => " + firebaseHostStatus.getChannaleName());
                                    // Both paths log in. The only difference is that the timer
                                    // flag is reset to "false" first.
                                    if (new SessionManager(ZegoNewLiveActivity.this).getOnbroadTimer().equals("true")) {
                                        new SessionManager(ZegoNewLiveActivity.this).setOnbroadTimer("false");
                                        loginZEGOSDK();
                                    } else {
                                        loginZEGOSDK();
                                    }
                                }
                            } else if (status != null && status.equalsIgnoreCase("Busy")) {
                                fLiveStatus = "Busy";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (status != null && status.equalsIgnoreCase("PK")) {

                                Log.e("joinGroup1Val", "3 " + groupIdSet);

                                isLiveWatch = true;
                                fLiveStatus = "PK";
                                liveEndLayout.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                Log.e("fireLogNew", "in hide layout section");
                                new SessionManager(ZegoNewLiveActivity.this).setUserBroadid(firebaseHostStatus.getBroadId());
                                channelMessageZ = firebaseHostStatus.getChannaleName();
                                tempChannel=firebaseHostStatus.getChannaleName();

                                Log.e("Check_load", "getFireStatus NewVersion : " + firebaseHostStatus.isNewVersionPK());
                                // The remote PK channel is taken from the host node only for PK
                                // sessions not marked new version. Otherwise it keeps its last
                                // value.
                                if (!firebaseHostStatus.isNewVersionPK()) {

                                    remotePKHostChannel = firebaseHostStatus.getCoHostChannelName();
                                }

                                if (token == null || token.equals("")) {
                                    Log.e("ZegoNewLiveActivity", "calling get token Webservice in PK==");
                                    new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getZToken();
                                }

                                Log.e("fireLogNewS", "outside checkLiveStatus");
                                // Unlike Live, this runs on every PK callback, not just the first.
                                // The host's pid is passed as the viewer's status.
                                updateFstatus(firebaseHostStatus.getPid());
                                // This is a one-shot join for PK, skipped while ISPKVIEWING is
                                // set. Unlike the Live branch, isLiveWatch is not required.
                                if (checkLiveStatus && !ISPKVIEWING) {
                                    Log.e("fireLogNewS", "inside checkLiveStatus");

                                    checkLiveStatus = false;
                                    setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                            firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                            firebaseHostStatus.getProfilePic(),
                                            firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                    if (!activity.isFinishing()) {
                                        joinIMgroup(groupIdSet);
                                    }

                                    if (new SessionManager(ZegoNewLiveActivity.this).getOnbroadTimer().equals("true")) {
                                        new SessionManager(ZegoNewLiveActivity.this).setOnbroadTimer("false");
                                    }
                                    loginZEGOSDK();
                                }

                                if (firebaseHostStatus.getCoHostChannelName() != null && coHostEmpty) {
                                    // This strips every "Zeeplive" from the channel name to get
                                    // the co-host id, e.g. "Zeeplive123" becomes "123". It runs
                                    // only while coHostEmpty is set.
                                    String coHostChannelId = firebaseHostStatus.getCoHostChannelName().replace("Zeeplive", "");
                                    getFireStatusCoHost(coHostChannelId);
                                }
                            } else if (status != null && status.equalsIgnoreCase("inBackGround")) {
                                // A backgrounded host still counts as Live. The blur and loading
                                // overlay are shown instead of the end or busy screen, and no join
                                // happens here.
                                fLiveStatus = "Live";
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.VISIBLE);
                                onLoadingLottie.setVisibility(View.VISIBLE);
                                // Clearing checkLiveStatus here also stops a later Live or PK
                                // callback from joining, since both joins require it.
                                if (checkLiveStatus) {
                                    checkLiveStatus = false;
                                    updateFstatus(firebaseHostStatus.getPid());
                                }
                            } else {
                                // Any other status, including null, is treated as Offline and
                                // shown with the busy/ended layout.
                                fLiveStatus = "Offline";
                                Log.e("Firebase status==", "in else case===>");
                                isLiveWatch = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(firebaseHostStatus.getNew_call_rate(), channelMessageZ,
                                        firebaseHostStatus.getUid(), firebaseHostStatus.getName(),
                                        firebaseHostStatus.getProfilePic(),
                                        firebaseHostStatus.getGender(), firebaseHostStatus.getLevel());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                        } else {
                            // A missing host node only clears the loaders. fLiveStatus and the
                            // other views keep their last values.
                            onLoadingLottie.setVisibility(View.GONE);
                            ivBlurImg.setVisibility(View.GONE);
                            Log.e("Firebase status==", "does not exist===>");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Cancellation is ignored, so the screen keeps whatever state the last snapshot
                // produced.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getFireStatusCoHost(String coHostID) {
        Log.e("fireLogNew", "coHostID => " + coHostID);
        try {
            userDBRefCoHost = null;
            userDBRefCoHost = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + coHostID);

            valueEventListenerCoHost = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {

                        if (dataSnapshot.exists()) {
                            FirebaseUserModel model = dataSnapshot.getValue(FirebaseUserModel.class);
                            String status = model.getStatus();


                            // The listener stays attached while the co-host's status is Busy, PK
                            // or inBackGround. Any other status clears coHostEmpty and detaches
                            // it, so it reacts at most once to a free status. A missing snapshot
                            // changes nothing and keeps waiting.
                            if (status.equalsIgnoreCase("Busy") || status.equalsIgnoreCase("PK") || status.equalsIgnoreCase("inBackGround")) {

                            } else {
                                coHostEmpty = false;
                                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            };
            userDBRefCoHost.addValueEventListener(valueEventListenerCoHost);

        } catch (Exception e) {
        }
    }


    private void setHostData(String hostCoins, String cHannel, String hostPID, String hostName, String hostImage,
                             String status_inCallProcess, String gender) {
        hostCallRate = hostCoins;
        checkLiveStatus = true;
        // channelNameZ and pullChanne both take the same channel value.
        channelNameZ = cHannel;
        this.hostPID = hostPID;
        pullChanne = cHannel;
        this.hostName = hostName;
        this.hostImage = hostImage;

        tv_hostname.setText(hostName);
        liveEndName.setText(this.hostName);


        // Any exception thrown while starting these loads is caught, so the name text set above
        // stays in place.
        try {
            Glide.with(this).load(this.hostImage).override(100, 100).error(R.drawable.fake_user_icon).thumbnail(0.4f)
                    .centerInside().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_hostimage);
            Glide.with(this).load(this.hostImage).override(100, 100).error(R.drawable.fake_user_icon).thumbnail(0.4f)
                    .centerInside().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(liveEndUserImg);

            Glide.with(this)
                    .load(this.hostImage)
                    .error(R.drawable.female_placeholder)
                    .override(100, 100)
                    .thumbnail(.4f)
                    .centerInside()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(liveUserProfile);

            // The PK-side image depends on fLiveStatus being set before this call. Otherwise
            // pkLeftUserProfile is left untouched.
            if (fLiveStatus.equalsIgnoreCase("PK")) {
                Glide.with(this)
                        .load(this.hostImage)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.female_placeholder)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                        .into(pkLeftUserProfile);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("ResumeHereBroad", "Yes");
        if (hostId != null) {
            new ApiManager(this, this).getBackpacksIsUsing(hostId, 2);
        }
        isActive = true;
        // Listens for the "KAL-JOINBROADCALL" action while the screen is in front.
        registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"));
        // A call attempt is treated as over whenever the screen returns.
        inCallProcess = false;
        // The gift video view let go at pause is taken again from the room's page, as load does.
        if (videoGiftView == null) {
            RecyclerView.ViewHolder page = ((RecyclerView) viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(currentPosition);
            if (page != null) {
                videoGiftView = page.itemView.findViewById(R.id.video_gift_view);
            }
        }
    }

    void startTimer() {
        // Counts down 15 s in 1 s ticks. The label truncates, so 14999 ms remaining shows "(14s)".
        // When it ends, the call request area is hidden.
        cTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv_inbroadShutTimer.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            public void onFinish() {
                rl_broadCallRequestArea.setVisibility(View.GONE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    /**
     * Safe to call before startTimer has ever run.
     */
    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        isActive = false;
        viewModel.setToast(false);

        if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
            if (expressObject.getEngineInstance() != null) {
                // Rooms are left only when the activity is finishing during Live or PK. An
                // ordinary pause keeps the room joined.
                if (isFinishing()) {
                    expressObject.logoutAllRooms();
                }
            }
        }

        try {

            Log.e("Check_CoHostJK", "onPause : " + OwnCoHostStreamId + " CASE : " + coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));

            // coHostUserModelList.get returns null when our stream id is absent, so this matches
            // only when our own co-host entry is in the active list during PK.
            if (fLiveStatus.equals("PK") && coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                leaveLiveAsCoHost(userID, true);
            }
            if (videoGiftView != null) {
                detachView();
                // Nulled after detaching so a later pause skips the detach; onResume takes it again.
                videoGiftView = null;
            }
            // The player is released and nulled on both the normal and the exception path, so none
            // stays held after a pause.
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        }
    }

    private void hideGift() {

        try {
            bottomSheet.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopSwipe() {
        viewPager2.setUserInputEnabled(false);
    }

    public void startSwipe() {
        viewPager2.setUserInputEnabled(true);
    }

    /**
     * Blocks paging only briefly; startScroll re-enables it 1500 ms later. Use stopSwipe to block
     * it until startSwipe.
     */
    public void stopScroll() {
        viewPager2.setUserInputEnabled(false);

        startScroll();
    }

    public void startScroll() {
        // A Handler built without a Looper binds to the calling thread, so this must run on a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager2.setUserInputEnabled(true);
            }
        }, 1500);
    }

    private void removedCoHost() {
        Log.e("removedCoHost==>", "+++++++++");

        // Each right-side PK co-host is cleared on this activity's channel before the PK timers
        // are cancelled.
        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
        }

        cancelPKEndTimer();
        cancelPKPunishmentTimer();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.e("Check_CoHostJK", "onDestroy : " + OwnCoHostStreamId + " CASE : " + coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));
        if (miniPartyLayout != null) {
            miniPartyLayout.setVisibility(View.GONE);
        }
        inPK = false;
        stopPKServerTimer();

        try {
            // Unregistering a receiver that was never registered, for example when onResume never
            // ran, throws IllegalArgumentException. That case is caught here.
            unregisterReceiver(myBroadCallRequestReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    // Masks every listed word found in the message with asterisks of the same length.
    public static String elasticSearch(String msg1, List<String> stringList) {
        String star = "";
        String msg = msg1;
        for (String searchString : stringList) {
            if (msg.contains(searchString)) {
                System.out.println("word found");
                // Builds one asterisk per character of the found word, e.g. "bad" becomes "***".
                int length = searchString.length();
                String rep = "";
                for (int i = 0; i < length; i++

                ) {
                    try {
                        star = rep + "*";
                        rep = star;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // replaceAll reads each list entry as a regular expression, so characters such as '.'
            // or '*' in a word act as pattern syntax, not literal text.
            msg = msg.replaceAll(searchString, star);
            // Now msg must be replaced with *

        }
        return msg;
    }

    @Override
    public void isError(String error) {
        // Only code ERROR_INSUFFICIENT_COINS is handled, by opening the insufficient coins
        // dialog. All other codes are ignored.
        if (error.equals(Constant.ERROR_INSUFFICIENT_COINS)) {
            new InsufficientCoins(this, 2, tryHostCallRate);
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == Constant.LIVE_BROAD_USERS_LIST) {
            try {
                LiveHostBroadData liveHostBroadData = (LiveHostBroadData) response;
                Log.e("Activity response==", new Gson().toJson(response));
                isLoading = false;
                // TOTAL_PAGES starts at 1 and is replaced by last_page from every page response.
                TOTAL_PAGES = liveHostBroadData.getResult().getLast_page();
                Log.e("isSuccess=1=>", liveUserList.size() + "==previous page list==" + currentPage + "===" + TOTAL_PAGES);
                // Once the list holds 100 entries, drop the first 50, then add the new page
                if (liveUserList.size() >= 100) {
                    try {
                        // The copy into a new ArrayList has to happen before clear(), because
                        // subList is a view backed by liveUserList and clearing the list first
                        // would empty or invalidate that view. With 120 entries, subList(50, 120)
                        // keeps the last 70.
                        List<LiveHostBroadData.Data> tempUserList = new ArrayList<>(liveUserList.subList(50, liveUserList.size()));
                        liveUserList.clear();
                        liveUserList.addAll(tempUserList);
                        // The pager keeps the room on screen: its page moves up by the 50 dropped,
                        // and onPageSelected finds that position already selected.
                        lastSelectedPage -= 50;
                        preloadAdapter.notifyItemRangeRemoved(0, 50);
                    } catch (Exception ignored) {
                    }
                }
                liveUserList.addAll(liveHostBroadData.getResult().getData());
                // The adapter is given the same list instance on every call.
                preloadAdapter.setData(liveUserList);
                Log.e("isSuccess=2=>", liveUserList.size() + "==new pagelist==" + currentPage + "===" + TOTAL_PAGES);
                // When the page just loaded is the last one, the last-page flag is set and paging
                // restarts from page 1. For example, with last_page 3 and currentPage 3,
                // isLastPage becomes true and currentPage goes back to 1. currentPage is not
                // advanced here.
                isFirstTime = false;
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                    isFirstTime = true;
                    currentPage = 1;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("isSuccess", "Exception===>" + ex.getMessage());
            }
        }
        try {
            if (requestCode == Constant.GET_FOLLOW_CHECK) {
                FollowCheck responce = (FollowCheck) response;
                // The follow result is stored as a string next to hostId, kept as the current
                // model and saved.
                LiveUserModel liveUserModel = new LiveUserModel(hostId, String.valueOf(responce.getResult()));
                model = liveUserModel;
                saveUpdateFollowCountDb(liveUserModel);
            }

            if (requestCode == Constant.GET_ZTOKEN) {
                ZTokenResponce responce = (ZTokenResponce) response;
                checkLiveStatus = false;
                token = responce.getResult().getToken();

                // liveNotifyListener runs only on the first token response for this activity
                // instance. Later token responses only replace the token.
                if (!isLuckyNotifyListenerCalled) {
                    isLuckyNotifyListenerCalled = true;
                    liveNotifyListener();
                }
            }
            if (requestCode == Constant.GET_BACKPACK_IS_USING) {
                BackpackIsUsingSuccess responce = (BackpackIsUsingSuccess) response;
                if (responce.getSuccess()) {
                    try {
                        // A missing animation file is ignored, which leaves the current animation
                        // in place. A response without success clears it instead.
                        loadVideoFromInternalStorage(responce.getResult().getAnimation_file(), responce.getResult().getBackpack_name());
                    } catch (FileNotFoundException ignored) {
                    }
                } else {
                    animationView.clear();
                }
            }
            if (requestCode == Constant.SEND_GIFT) {
                SendGiftResult sendGiftResult = (SendGiftResult) response;
                SessionManager sessionManager = new SessionManager(ZegoNewLiveActivity.this);
                // The wallet is set from the server result before the category check, so every
                // gift category updates it, not only lucky gifts.
                sessionManager.setUserWall(sendGiftResult.getResult());
                int giftSendCategoryId = selectedGiftsTemp.getGiftCategoryId();
                // Only lucky gifts (category 3) are handled further here
                if (giftSendCategoryId != 3) {
                    // This return leaves isSuccess entirely, not just this block. Nothing after it
                    // runs for a non-lucky send-gift response.
                    return;
                }

                try {
                    org.json.JSONObject giftLuckyDetailObject = new org.json.JSONObject();
                    Integer maleLuckyRewardPoint = sendGiftResult.getMaleLuckyRewardPoint();
                    // The null check has to come before the comparison with 0, because comparing
                    // an Integer with 0 unboxes it and a null would throw NullPointerException.
                    if (maleLuckyRewardPoint != null && sendGiftResult.getMaleLuckyRewardPoint() != 0) {

                        WinDialog dialog = new WinDialog(this, String.valueOf((sendGiftResult.getMaleLuckyRewardPoint())));
                        try {
                            SessionManager sessionManager1 = new SessionManager(ZegoNewLiveActivity.this);
                            // The reward is added on top of the wallet value just stored from the
                            // server. For example, a wallet of 500 and a reward of 40 become 540.
                            int playerCoin = sessionManager1.getUserWallet() + sendGiftResult.getMaleLuckyRewardPoint();
                            new SessionManager(ZegoNewLiveActivity.this).setUserWall(playerCoin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String activityMessage = "Won " + sendGiftResult.getMaleLuckyRewardPoint() + " by sending lucky gift.";

                        try {
                            // Receivers read these keys as given here: profile_image carries the
                            // sender's host level and token carries the gender.
                            giftLuckyDetailObject.put("action_type", "broad_message_new1");
                            giftLuckyDetailObject.put("user_name", new SessionManager(ZegoNewLiveActivity.this).getUserName());
                            giftLuckyDetailObject.put("message", activityMessage);
                            giftLuckyDetailObject.put("sender_id", new SessionManager(ZegoNewLiveActivity.this).getUserId());
                            giftLuckyDetailObject.put("profile_image", new SessionManager(ZegoNewLiveActivity.this).getHostLevel());
                            giftLuckyDetailObject.put("token", new SessionManager(ZegoNewLiveActivity.this).getGender());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMessageZ(giftLuckyDetailObject.toString(), new SessionManager(ZegoNewLiveActivity.this).getUserName(), activityMessage);

                        try {
                            // A gender of exactly "male" maps to 1 and any other value maps to 0.
                            // A null gender throws and skips the insert.
                            String gender = new SessionManager(ZegoNewLiveActivity.this).getGender().equals("male") ? "1" : "0";
                            // Long.parseLong on the user id and Integer.parseInt on hostPID throw
                            // on empty or non-numeric values. The catch below then skips the
                            // Firebase insert, but the chat message above has already been sent.
                            GlobalWinGiftEntity entity = new GlobalWinGiftEntity(
                                    Long.parseLong(new SessionManager(ZegoNewLiveActivity.this).getUserId()),
                                    new SessionManager(ZegoNewLiveActivity.this).getUserName(),
                                    Integer.parseInt(gender),
                                    new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(),
                                    new SessionManager(ZegoNewLiveActivity.this).getHostLevel(),
                                    1,
                                    selectedGiftsTemp.getGiftName(),
                                    "",
                                    selectedGiftsTemp.getImage(),
                                    String.valueOf(selectedGiftsTemp.getId()),
                                    Integer.parseInt(hostPID),
                                    hostName,
                                    Integer.parseInt("1"),
                                    hostImage,
                                    "Lv2", // Level
                                    sendGiftResult.getMaleLuckyRewardPoint(),
                                    2222,
                                    String.valueOf(2222),
                                    true,
                                    selectedGiftsTemp.getImage_type(),
                                    "24",
                                    "Hindi",
                                    "India",
                                    "1",
                                    true
                            );

                            commonMethods.insertRealtimeLiveCoinFirebase(entity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // The gift message and animation go out whether or not a male lucky reward was
                    // won.
                    try {
                        String userName = new SessionManager(this).getUserName();
                        String userProfilePic = new SessionManager(this).getUserProfilepic();
                        String activityMessage = "send " + selectedGiftsTemp.getGiftName() + " to " + hostName;
                        // If there is a non-zero female lucky reward, it is shown as the gift
                        // amount. Otherwise the gift's own amount is used.
                        if (sendGiftResult.getFemaleLuckyRewardPoint() != null && sendGiftResult.getFemaleLuckyRewardPoint() != 0) {
                            org.json.JSONObject giftObject = new org.json.JSONObject();
                            try {
                                giftObject.put("action_type", "gift_send_from_user_from_app");
                                giftObject.put("message", activityMessage);
                                giftObject.put("user_name", userName);
                                // sender_id carries the gift's animation type, not a user id. The
                                // user id goes under sender_profile_id.
                                giftObject.put("sender_id", selectedGiftsTemp.getAnimationType());
                                giftObject.put("profile_image", new SessionManager(this).getUserProfilepic());
                                giftObject.put("token", new SessionManager(this).getGender());
                                giftObject.put("channel_name", hostName);
                                giftObject.put("sender_profile_id", new SessionManager(this).getUserId());
                                giftObject.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                giftObject.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                giftObject.put("gift_Amount", sendGiftResult.getFemaleLuckyRewardPoint());
                                giftObject.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                giftObject.put("gift_img", selectedGiftsTemp.getImage());
                                giftObject.put("user_level", new SessionManager(this).getHostLevel());
                                giftObject.put("user_gender", new SessionManager(this).getGender());
                                // In this branch the send and the animation sit inside the JSON
                                // try, so a JSONException skips both. In the other branch the
                                // message is still sent after a JSONException, with whatever keys
                                // were put before it.
                                sendMessageZ(giftObject.toString(), new SessionManager(this).getUserName(), activityMessage);
                                showGiftFunctionNew(fPosition, userName, userProfilePic, hostName, new SessionManager(this).getUserId(), String.valueOf(sendGiftResult.getFemaleLuckyRewardPoint()));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.e("giftNewLog", "new Section old coin");
                            org.json.JSONObject giftObject = new org.json.JSONObject();

                            try {
                                giftObject.put("action_type", "gift_send_from_user_from_app");
                                giftObject.put("message", activityMessage);
                                giftObject.put("user_name", userName);
                                giftObject.put("sender_id", selectedGiftsTemp.getAnimationType());
                                giftObject.put("profile_image", new SessionManager(this).getUserProfilepic());
                                giftObject.put("token", new SessionManager(this).getGender());
                                giftObject.put("channel_name", hostName);
                                giftObject.put("sender_profile_id", new SessionManager(this).getUserId());
                                giftObject.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                giftObject.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                giftObject.put("gift_Amount", selectedGiftsTemp.getAmount());
                                giftObject.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                giftObject.put("gift_img", selectedGiftsTemp.getImage());
                                giftObject.put("user_level", new SessionManager(this).getHostLevel());
                                giftObject.put("user_gender", new SessionManager(this).getGender());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            sendMessageZ(giftObject.toString(), new SessionManager(this).getUserName(), "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);
                            showGiftFunctionNew(fPosition, userName, userProfilePic, hostName, new SessionManager(this).getUserId(), String.valueOf(selectedGiftsTemp.getAmount()));
                        }

                    } catch (Exception e) {
                        Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (requestCode == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce responce = (BroadcastAudiResponce) response;
                tv_showallAudiCont.setText("Audiences " + responce.getResult().getTotal());
                channelUserCount = responce.getResult().getTotal();
                // Audience data is appended, not replaced, so repeated responses add to the same
                // list. The count shown is the server total, not the list size.
                broadCastAudienceDataArrayList.addAll(responce.getResult().getData());

                broadcastShowAllAdapter.notifyDataSetChanged();
            }

            if (requestCode == Constant.GET_BROADCAST_Call_DATA) {
                AskToJoinCallResponce responce = (AskToJoinCallResponce) response;
                callUserToken = responce.getResult().getToken();
                callUserUniqueNumber = responce.getResult().getChannelName();
            }

            if (requestCode == Constant.GENERATE_CALL_Z) {
                GenerateCallResponce responce = (GenerateCallResponce) response;
                Log.e("ZegoNewLiveActivity", "ZegoNewActivity isSuccess : " + responce.getSuccess());

                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    Log.e("Check_Call", "ZegoNewActivity isSuccess TRY" + new Gson().toJson(responce));
                    jsonObject.put("sender_id", new SessionManager(this).getUserId());
                    jsonObject.put("sender_profile_id", responce.getResult().getData().getNotification().getConnectingId());
                    jsonObject.put("user_name", new SessionManager(this).getUserName());
                    jsonObject.put("profile_image", new SessionManager(this).getUserProfilepic());
                    jsonObject.put("token", responce.getResult().getData().getReceiverChannelName().getToken().getToken());
                    jsonObject.put("channel_name", responce.getResult().getData().getUniqueId());
                    jsonObject.put("action_type", "call_request_from_user_from_appZ");
                } catch (JSONException e) {
                    Log.e("Check_Call", "ZegoNewActivity isSuccess Catch : " + e.getMessage());
                    e.printStackTrace();
                }

                String message = jsonObject.toString();

                // These fields are set from the response even if building the JSON above failed
                // part way.
                apiWallet = responce.getResult().getPoints().getTotalPoint();
                apiToken = responce.getResult().getData().getSenderChannelName().getToken().getToken();
                apiID = new SessionManager(ZegoNewLiveActivity.this).getUserId();
                apiUID = String.valueOf(responce.getResult().getData().getNotification().getConnectingId());
                apiUNIQUEID = responce.getResult().getData().getUniqueId();

                ArrayList<ZegoUser> toUserIn = new ArrayList<>();
                toUserIn.add(new ZegoUser(hostId));
                // Without an engine instance no command is sent, but the api fields above have
                // already been updated.
                if (expressObject.getEngineInstance() != null) {

                    // channelMessageZ is passed as the room ID. The call request goes only to the
                    // host user.
                    expressObject.getEngineInstance().sendCustomCommand(channelMessageZ, message, toUserIn, new IZegoIMSendCustomCommandCallback() {
                        @Override
                        public void onIMSendCustomCommandResult(int errorCode) {
                            // An error code of 0 means the command was sent. Any other code is
                            // only logged.
                            if(errorCode!=0){
                                Log.e("generateCallBroadZ",  "i = " + errorCode);
                            }

                        }
                    });
                }
            }

            if (requestCode == Constant.GET_HOSTACCEPTCALL_ACTION) {
                HostAcceptCallResponce responce = (HostAcceptCallResponce) response;
                // The stripped channel name is not stored
                responce.getHostAcceptCallResult().getCallData().getChannelName().replace("streamhub", "");
            }

            if (requestCode == Constant.CHECK_SUBSCRIPTION) {
                CheckSubscriptionModel checkSubscriptionModel = (CheckSubscriptionModel) response;
                if (checkSubscriptionModel.success) {
                    // A subscribed user goes straight into the co-host invite: the invite and
                    // apply buttons are hidden and the mute control is shown.
                    if (checkSubscriptionModel.result.is_subscription) {
                        coHostInvite = true;
                        sendCo_HostMessage(CoHostEnum.CO_HOST_INVITE.getValue());
                        coHostInviteBtn.setVisibility(View.GONE);
                        btn_seatApply.setVisibility(View.GONE);
                        btn_muteControl.setVisibility(View.VISIBLE);
                    } else {
                        // The isAdded guard keeps the same fragment from being shown twice, since
                        // showing an already added fragment throws IllegalStateException. Both a
                        // non-subscribed result and an unsuccessful response lead here.
                        if (!subscriptionDialogFragment.isAdded()) {
                            subscriptionDialogFragment.setSubscriptionData(hostId);
                            subscriptionDialogFragment.show(getSupportFragmentManager(), SubscriptionDialogFragment.TAG);
                        }
                    }
                } else {
                    if (!subscriptionDialogFragment.isAdded()) {
                        subscriptionDialogFragment.setSubscriptionData(hostId);
                        subscriptionDialogFragment.show(getSupportFragmentManager(), SubscriptionDialogFragment.TAG);
                    }
                }

            }

            if (requestCode == Constant.WALLET_PURCHASE_POINTS) {
                WalletPurchasePointsResponse walletPurchasePointsResponse = (WalletPurchasePointsResponse) response;

                // Casting a null reference succeeds in Java, so this null check still guards the
                // body after the cast.
                if (response != null) {
                    SessionManager sessionManager = new SessionManager(ZegoNewLiveActivity.this);
                    sessionManager.setUserWall(walletPurchasePointsResponse.getResult().getPurchasePoints());

                    gameDialogOpened = false;
                    bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false, this);
                    bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
                    // The gift animation layout sits higher during PK (100sdp from the bottom)
                    // than outside it (70sdp).
                    if (inPK) {
                        paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._100sdp);
                        giftControlLayout.setLayoutParams(paramsGift);
                    } else {
                        paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._70sdp);
                        giftControlLayout.setLayoutParams(paramsGift);
                    }
                    rl_giftin.setEnabled(true);
                }
            }

            if (requestCode == Constant.NEW_SEND_GIFT) {
                SendGiftResult rsp = (SendGiftResult) response;
                Log.e("giftAniLog", "Success => " + rsp.getSuccess() + " rsp.getMaleLuckyRewardPoint() : " + rsp.getMaleLuckyRewardPoint() + " selectedUserLists : " + selectedUserLists.size());
                Log.e("giftAniLog", "isSuccess => " + new Gson().toJson(selectedUserLists));

                SessionManager sessionManager = new SessionManager(this);
                sessionManager.setUserWall(rsp.getResult());

                try {

                    if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {

                        // The win dialog is built once per response. The lucky Firebase entry
                        // below is inserted once per selected user.
                        WinDialog dialog = new WinDialog(this, String.valueOf((rsp.getMaleLuckyRewardPoint())));
                    }
                    try {
                        // giftList is walked in step with selectedUserLists: xy picks the giftList
                        // entry for each selected user and moves up by one per user. giftList must
                        // hold at least as many entries as there are selected users. A shorter
                        // list throws IndexOutOfBoundsException, which ends the loop early and
                        // resets xy to 0.
                        for (PartyModel userModel : selectedUserLists) {

                            Log.e("giftAniLog", "Success => userModel Name : " + new Gson().toJson(giftList.get(xy)));

                            if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                                Log.e("giftAniLog", "should have printed " + rsp.getMaleLuckyRewardPoint());

                                int c = giftList.get(xy).getCount();

                                Long aLong = Long.parseLong(giftList.get(xy).getGiftCoin());
                                GlobalWinGiftEntity entity = new GlobalWinGiftEntity(
                                        giftList.get(xy).getFromUserId(),
                                        giftList.get(xy).getFromName(),
                                        giftList.get(xy).getFromUserSex(),
                                        giftList.get(xy).getFromHead(),
                                        giftList.get(xy).getFromUserVlevel(),
                                        giftList.get(xy).getCount(),
                                        giftList.get(xy).getName(),
                                        "",
                                        giftList.get(xy).getIcon(),
                                        String.valueOf(giftList.get(xy).getGiftId()),
                                        giftList.get(xy).getToUserId(),
                                        giftList.get(xy).getToName(),
                                        Integer.parseInt("1"),
                                        giftList.get(xy).getToHeadUrl(),
                                        "2",
                                        rsp.getMaleLuckyRewardPoint(),
                                        giftList.get(xy).getToUserId(),
                                        String.valueOf(giftList.get(xy).getToUserId()),
                                        true,
                                        giftList.get(xy).getIcon_type(),
                                        "24",
                                        "Hindi",
                                        "India",
                                        "1",
                                        true
                                );
                                commonMethods.insertRealtimeLuckyCoinFirebase(entity);
                            }
                            long giftAmount;
                            if (rsp.getFemaleLuckyRewardPoint() != null && rsp.getFemaleLuckyRewardPoint() != 0) {
                                giftAmount = rsp.getFemaleLuckyRewardPoint();
                                // Integer division drops the remainder. A reward of 250 over a
                                // count of 3 gives 83. A count of 0 throws ArithmeticException,
                                // which ends the loop. This also changes the shared gift object
                                // that the chat messages below read.
                                int totalGiftCount = rsp.getFemaleLuckyRewardPoint() / giftList.get(xy).getCount();
                                gift.setGiftCoin(String.valueOf(totalGiftCount));
                            } else {
                                // Count times coin is computed as a long, so the int count is
                                // widened before multiplying. A count of 5 with a coin of "20"
                                // gives 100. A non-numeric coin string throws
                                // NumberFormatException.
                                giftAmount = giftList.get(xy).getCount() * Long.parseLong(giftList.get(xy).getGiftCoin());
                            }

                            if (ISPKVIEWING) {
                                // PK gift totals update only while a PK is being viewed and the PK
                                // stage text is neither "Rest " nor "Punishment ". The trailing
                                // spaces are part of the match. A null pkEndString throws and ends
                                // the loop.
                                if (!pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")) {
                                    // The same amount is recorded under both the current host id
                                    // and the opponent id.
                                    utils.updateRealtimePKGift(userModel.user_id, hostId, giftAmount + "");
                                    utils.updateRealtimePKGift(userModel.user_id, pk_opponent_userID, giftAmount + "");
                                    updateGiftedUser(giftList.get(xy).getToName(), (int) giftAmount);
                                }
                            }

                            commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"),
                                    LiveChatEnum.GIFT.getValue(), gift, new Gson().toJson(giftList.get(xy)), true);
                            // During PK, the same gift message is also sent to the opponent's
                            // channel, with the final flag set to false.
                            if (inPK) {
                                commonMethods.sendMessage(pk_opponent_userID, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"),
                                        LiveChatEnum.GIFT.getValue(), gift, new Gson().toJson(giftList.get(xy)), false);
                            }

                            Log.e("giftAniLog", "Success => giftCount : " + giftCount + " Gift Name : " + gift.getName());
                            xy++;
                        }
                    } catch (Exception e) {
                        xy = 0;
                        e.printStackTrace();
                        Log.e("giftAniLog", "Fragment isSuccess Error 1 : " + e.getMessage());
                    }

                    // The lists are cleared, giftCount is reset to "0" and xy to 0 whether the
                    // loop finished or failed, so the next send starts from index 0.
                    try {

                        if (giftList.size() > 0) {
                            giftList.clear();
                        }

                        if (selectedUserLists.size() > 0) {
                            selectedUserLists.clear();
                        }

                        giftCount = "0";
                        xy = 0;
                    } catch (Exception e) {
                        xy = 0;
                        e.printStackTrace();
                        Log.e("giftAniLog", "Fragment isSuccess Error 2 : " + e.getMessage());
                    }

                } catch (Exception e) {
                    Log.e("giftAniLog", "isSuccess Error main => " + e.getMessage());
                    e.printStackTrace();
                }
            }

            if (requestCode == Constant.GET_SERVER_TIME) {
                ServerTimeModel serverTime = (ServerTimeModel) response;
                try {
                    Log.e("Check_DevServerTime", "isSuccess Time : " + serverTime.server_time);
                    Log.e("Server Time male", serverTime.server_time);

                    Log.e("Check_ServerTime", Utils.getDateTime(Constant.startServerTime, "yyyy-MM-dd HH:mm:ss.SSS"));

                    // The start/end difference is only logged. The timer is driven by the server
                    // time string alone.
                    long timeDifferenceMillis = Constant.endServerTime - Constant.startServerTime;
                    Log.e("Check_ServerTime", "isSuccess Different : " + timeDifferenceMillis);

                    showTimer(serverTime.server_time);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public void updatemodel(String user_id) {
        model = new LiveUserModel(user_id, "1");
        saveUpdateFollowCountDb(model);
    }

    public void sendMessageZ(String msgBody, String senderUserId, String senderUserName) {
        Log.e("messageLog", "msgBody = " + msgBody + ",sendUserName = " + senderUserId + " ,content = " + senderUserName);
        if (!senderUserName.equals("")) {
            MessageBean messageBean = new MessageBean(senderUserId, senderUserName, false, new SessionManager(this).getHostLevel(), new SessionManager(this).getGender(), new SessionManager(this).getUserId());
        }

        // Without an engine instance the message is not sent. The send result is only logged.
        if (expressObject.getEngineInstance() != null) {
            expressObject.getEngineInstance().sendBarrageMessage(channelMessageZ, msgBody, new IZegoIMSendBarrageMessageCallback() {
                @Override
                public void onIMSendBarrageMessageResult(int errorCode, String messageID) {
                    Log.e("messageLog", "message Result," + "messageID= " + messageID + " errorCode = " + errorCode + "==channelMessageZ==" + channelMessageZ);
                }
            });
        }
    }

    private void liveNotifyListener() {
        liveChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Log.e("Check_Lucky", "luckyNotifyListener SnapShot : " + snapshot.toString());
                if (snapshot.exists()) {
                    Log.e("Check_Lucky", "luckyNotifyListener SnapShot 1: " + snapshot.toString());
                    // The first event only delivers the last stored entry, which is skipped
                    if (!isLuckyFirstTime) {
                        GlobalWinGiftEntity globalWinGiftEntity = snapshot.getValue(GlobalWinGiftEntity.class);
                        Log.e("Check_Lucky", "luckyNotifyListener ISLIVE : " + globalWinGiftEntity.isLive);
                        // A win whose recipient is this room's host PID is dropped before any
                        // display or chat message. hostPID must parse as a long here.
                        if (Long.parseLong(hostPID) == globalWinGiftEntity.toUserID) {
                            return;
                        }
                        if (globalWinGiftEntity != null && globalWinLayoutRoot != null) {
                            if (globalWinGiftEntity.isLive) {
                                globalWinLayoutRoot.setEnabled(true);
                                // Only the viewer who sent the winning gift posts the lucky
                                // message to the host's chat, and also to the PK opponent's chat
                                // during PK, so the room gets one message per win.
                                if (String.valueOf(globalWinGiftEntity.fromUsedrID).equals(userID)) {
                                    commonMethods.sendMessage(
                                            hostId, userID, userName, userImage, level, gender,
                                            getResources().getString(R.string.lucky_text, String.valueOf(globalWinGiftEntity.getWinEnergy()), globalWinGiftEntity.getGiftName()), LiveChatEnum.LUCKY_GIFT.getValue(), null, "", true);
                                    if (inPK) {
                                        commonMethods.sendMessage(
                                                pk_opponent_userID, userID, userName, userImage, level, gender,
                                                getResources().getString(R.string.lucky_text, String.valueOf(globalWinGiftEntity.getWinEnergy()), globalWinGiftEntity.getGiftName()), LiveChatEnum.LUCKY_GIFT.getValue(), null, "", false);
                                    }
                                }
                            } else {
                                // Wins from rooms that are not live still show, but with the
                                // layout disabled and isGo cleared.
                                globalWinLayoutRoot.setEnabled(false);
                                globalWinGiftEntity.isGo = false;
                            }
                            globalWinNotifyManager.showGlobalWin(globalWinGiftEntity);
                        }
                    } else {
                        Log.e("Check_Lucky", "changing boll value");
                    }
                    // The flag is cleared only after a snapshot that exists, so only the first
                    // delivered entry is skipped. If that first snapshot is empty, the flag stays
                    // true.
                    isLuckyFirstTime = false;
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };

        addLiveChildListener(liveChildEventListener);
    }

    private void addLiveChildListener(ChildEventListener initialChildEventListener) {
        liveDatabaseReference = commonMethods.firebaseDatabaseReference(
                "https://lucky-coin-details-db.example/", "lucky-details");
        // With limitToLast(1), attaching first delivers the newest stored entry through
        // onChildAdded, then each later addition. Together with isLuckyFirstTime, only wins added
        // after attaching are shown.
        liveDatabaseReference.limitToLast(1).addChildEventListener(initialChildEventListener);
    }

    private void removeLiveChildListener(ChildEventListener initialChildEventListener) {
        liveDatabaseReference.removeEventListener(initialChildEventListener);
    }

    @Override
    public void onCallButton(String from) {
        // The "audi" broadcast type takes the call request path. Any other type only toggles the
        // call request list.
        if (new SessionManager(this).getUserBroadtype().equals("audi")) {
            try {
                wallBalance = new SessionManager(this).getUserWallet();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (hostCallRate != null && !hostCallRate.isEmpty()) {
                    // An empty or null rate keeps the previous tryHostCallRate, which starts at 0.
                    // A rate that fails to parse falls back to 25.
                    tryHostCallRate = Float.parseFloat(hostCallRate);
                }
            } catch (Exception e) {
                tryHostCallRate = (float) 25;
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            try {
                // Calls are allowed only while the status is "Live" or "PK". Any other status
                // shows "Host is busy".
                if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                    inCallProcess = true;
                    // The wallet is compared with the rounded rate: a rate of "24.5" needs 25
                    // coins, and "24.4" needs 24.
                    if (wallBalance >= Math.round(tryHostCallRate)) {
                        img_callani.setVisibility(View.GONE);
                        // The call animation stays hidden for 15000 ms after a request and is then
                        // shown again.
                        new Handler().postDelayed(() -> {
                            try {
                                inCallProcess = true;
                                img_callani.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, 15000);

                        if (hostId != null && !hostId.isEmpty()) {
                            // The current time in milliseconds is sent as the request's identifier
                            // string.
                            new ApiManager(this, this).generateCallRequestBroadZ(Integer.parseInt(hostId), String.valueOf(System.currentTimeMillis()), "", tryHostCallRate, false, "0");
                        }
                    } else {
                        new InsufficientCoins(this, 2, tryHostCallRate);
                    }
                } else {
                    Toast.makeText(this, "Host is busy", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (rv_callrequest.getVisibility() == View.GONE) {
                rv_callrequest.setVisibility(View.VISIBLE);
            } else {
                rv_callrequest.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClickedMenu() {
        zegoSettingBottomSheet.setOptionListenerAudience(true, this, this, channelName, this, "live", this, null);
        zegoSettingBottomSheet.show(getSupportFragmentManager(), EmojiDialogFragment.TAG);
    }

    @Override
    public void onClickMute() {
        for (int ls = 0; ls < coHostUserModelsList.size(); ls++) {
            if (coHostUserModelsList.get(ls).userID.equals(userID)) {
                // A mute set by the host blocks the co-host's own toggle.
                if (coHostUserModelsList.get(ls).isHostMute) {
                    ToastMessage("Host muted you.");
                } else {
                    if (isUserMute) {
                        btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
                        isUserMute = false;
                    } else {
                        btn_muteControl_iv.setImageResource(R.drawable.mic_off_in_party);
                        isUserMute = true;
                    }
                    // isUserMute has just been flipped, so !isUserMute is the new "unmuted" state.
                    // Going from unmuted to muted sets isUserMute true and passes false, which
                    // mutes.
                    onCoHostMuteSet(coHostUserModelsList.get(ls), !isUserMute);

                    Log.e("coHostUserModelsListIs", "===1=>" + coHostUserModelsList.get(ls).userID);
                }
            }
        }
    }

    // status true unmutes the co-host, false mutes it
    public void onCoHostMuteSet(InviteCoHostModel model, boolean status) {
        // mainCoHostList maps userID to a co-host JSON string. With no co-hosts, nothing is sent
        // and nothing changes locally.
        if (mainCoHostList.size() > 0) {
            JSONObject tryCheckHostAudioStatus = JSON.parseObject(mainCoHostList.get(model.userID));
            if (status) {
                tryCheckHostAudioStatus.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
            } else {
                tryCheckHostAudioStatus.put(Constant.CO_HOST_AUDIOSTATUS, "mute");
            }
            mainCoHostList.put(model.userID, JSON.toJSONString(tryCheckHostAudioStatus));

            String jsonString = "";
            String jsonTagName = "";
            // While viewing PK, the co-host map is nested in pkCoHostObj and sent under "pkHost".
            // Otherwise it is sent directly under "coHost123".
            if (ISZEGOPKVIEWING) {
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                jsonTagName = "pkHost";
                jsonString = JSON.toJSONString(pkCoHostObj);
            } else {
                jsonTagName = "coHost123";
                jsonString = JSON.toJSONString(mainCoHostList);
            }

            HashMap<String, String> map = new HashMap<>();
            map.put(jsonTagName, jsonString);
            // The values are already JSON strings, so the payload is encoded twice, e.g.
            // {"coHost123":"{\"42\":\"{...}\"}"}.
            jsonString = JSON.toJSONString(map);

            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", jsonString, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    // Local state changes only after the room extra info is accepted (errorCode
                    // 0). On failure the mic, the audioStatus and both adapters stay as they were,
                    // although mainCoHostList already holds the new status.
                    if (errorCode == 0) {
                        // Co-host rows are keyed by stream ID: channel "room1" and user "42" give
                        // "room142" followed by CO_HOST_STREAM.
                        String videoStreamID = channelName + model.userID + Constant.CO_HOST_STREAM;
                        if (coHostUserModelList.containsKey(videoStreamID)) {
                            if (status) {
                                coHostUserModelList.get(videoStreamID).audioStatus = "unmute";
                                enableMic(true);
                                // Both adapters get a payload, so only the mute state of that row
                                // is rebound.
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_unmute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_unmute");
                            } else {
                                coHostUserModelList.get(videoStreamID).audioStatus = "mute";
                                enableMic(false);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_mute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(videoStreamID)), "cohost_mute");
                            }
                        }
                    }
                }
            });
        }
    }

    public void changeBroadControl(View view) {
        Log.e("changeBroadControl", "===1=>");
        isKeyBoardOpen = true;
        // The editor opens only when hidden, but isKeyBoardOpen is set true on every call.
        if (liveMessageEditLayout != null && liveMessageEditLayout.getVisibility() == View.GONE) {
            Log.e("changeBroadControl", "===2=>");
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onClickedGift() {
        Log.e("ZegoNewLiveActivity", "onClickedGift===>" + fLiveStatus + "===internet==" + new NetworkCheck().isNetworkAvailable(this) + "==gameDialogOpened==" + gameDialogOpened);
        if (new NetworkCheck().isNetworkAvailable(this)) {
            if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                // The gift button is disabled so repeated taps cannot open several sheets. In the
                // sheet branch it is enabled again after 1500 ms.
                rl_giftin.setEnabled(false);
                // While the game flag is set, a gift tap fetches wallet points instead of opening
                // the gift sheet.
                if (gameDialogOpened) {
                    new ApiManager(this, this).getWalletPurchasePoints();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rl_giftin.setEnabled(true);
                        }
                    }, 1500);
                    runOnUiThread(() -> {
                        bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false, this);
                        bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
                        // During PK, the gift animation layout sits higher (100sdp rather than
                        // 70sdp).
                        if (inPK) {
                            paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._100sdp);
                            giftControlLayout.setLayoutParams(paramsGift);
                        } else {
                            paramsGift.bottomMargin = (int) getResources().getDimension(R.dimen._70sdp);
                            giftControlLayout.setLayoutParams(paramsGift);
                        }
                    });
                }

            } else {
                Toast.makeText(this, "Host is busy", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClickMuteSpeaker() {
        if (expressObject.getEngineInstance() != null) {
            if (isSpeakerOn) {
                btn_muteSpeaker_iv.setImageResource(R.drawable.sound_off_party);
                isSpeakerOn = false;
                // This mutes only the audio this device plays from remote streams. The icon and
                // isSpeakerOn change only when an engine instance exists.
                expressObject.getEngineInstance().muteAllPlayStreamAudio(true);
            } else {
                btn_muteSpeaker_iv.setImageResource(R.drawable.sound_on_party);
                isSpeakerOn = true;
                expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
            }
        }
    }

    @Override
    public void onClickedLuckyGame() {
        // Setting this flag changes how later gift taps are handled in onClickedGift.
        gameDialogOpened = true;
        gameBottomSheet = new GameBottomSheet(this, null, channelName, this, "live", null, null);
    }

    @Override
    public void onClickMovingBtn() {
        if (gameWebviewBottomSheet != null) {
            gameWebviewBottomSheet.show();
        }
    }

    @Override
    public void onCloseBtn() {
        onBackPressed();
    }

    @Override
    public void onLiveEndClose() {
        leaveChannel(true);
    }


    @Override
    public void onCoHostInvite() {
        try {
            // The mic icon and mute flag are reset to unmuted before any check, even when the
            // invite is then refused.
            btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
            isUserMute = false;
            // An empty host level falls through silently with no toast; a non-numeric level throws
            // in parseInt and is caught below.
            if (!(new SessionManager(this).getHostLevel().isEmpty() || new SessionManager(this).getHostLevel().equals(""))) {
                // Co-hosting needs host level 5 or higher.
                if (Integer.parseInt(new SessionManager(this).getHostLevel()) >= Integer.parseInt("5")) {
                    if (mainCoHostList.size() >= 3) {
                        Toast.makeText(this, "No more room available!", Toast.LENGTH_SHORT).show();

                    } else {
                        // The audio device mode is switched before the permission request, while
                        // the seat and mute buttons are hidden.
                        expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));
                        coHostInviteBtn.setVisibility(View.GONE);
                        btn_seatApply.setVisibility(View.GONE);
                        btn_muteControl.setVisibility(View.GONE);
                        // The permission result comes back to this activity as its
                        // PermissionListener.
                        utils.getPermission(this, this);
                    }
                } else {
                    Toast.makeText(this, "Please upgrade level 5", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideKeybaord() {
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
    }


    private void endLive() {
        liveEndLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onOpenContributeDialog() {
        // Dialogs must be shown on the main thread, and this callback may arrive from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogContribute.show();
            }
        });
    }

    @Override
    public void onOpenDailyRank() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the index of the flipper child currently shown.
                DailyWeeklyBottomSheet.newInstance(viewFlipper.getDisplayedChild(), ZegoNewLiveActivity.this).show(getSupportFragmentManager(), DailyWeeklyBottomSheet.TAG);
                // Disabled for 1000 ms so repeated taps cannot open a second sheet while the first
                // is appearing.
                dailyPointsLay.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dailyPointsLay.setEnabled(true);
                    }
                }, 1000);
            }
        });

    }

    @Override
    public void onGoToProfile() {
        RealtimeChatModel model = new RealtimeChatModel();
        model.user_id = hostId;
        model.user_name = hostName;
        model.user_image = hostImage;
        model.level = level;
        model.gender = "";
        // The isAdded check keeps the same fragment instance from being shown twice.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(model, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
            userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
        }
    }

    @Override
    public void onUserFollow() {
        try {
            // hostPID must be a non-empty numeric string; a parse failure is recorded to
            // Crashlytics.
            if (hostPID != null && !hostPID.isEmpty()) {
                ApiManager apiManager = new ApiManager(this, this);
                apiManager.getFollow(Integer.parseInt(hostPID));
                // The follow button is hidden as soon as the request is sent, without waiting for
                // the API reply.
                img_addinbroad.setVisibility(View.GONE);
                updatemodel(hostId);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    // Polls the group member list every 3 seconds until the activity finishes.
    private void backgroundLiveList() {
        Log.e("CheckSchedularShutdown", "ENTER " + tempGroupIdCheck + " " + groupIdSet);
        Log.e("CheckSchedularCalls", "0");
        // A poller is started only on the first call (the sentinel "00") or when groupIdSet has
        // changed to a non-null value, so repeated calls for the same group do not stack
        // schedulers.
        if (tempGroupIdCheck.equals("00") || (!tempGroupIdCheck.equals(groupIdSet) && groupIdSet != null)) {
            Log.e("CheckSchedularCalls", "1");
            schedulerLive = Executors.newSingleThreadScheduledExecutor();
            tempGroupIdCheck = groupIdSet;
            schedulerLive.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    Log.e("CheckSchedularCalls", "2");
                    // shutdown only stops later runs; this pass still goes on to the fetch below.
                    if (activity.isFinishing()) {
                        Log.e("CheckSchedularCalls", "3");
                        if (schedulerLive != null) {
                            schedulerLive.shutdown();
                        }
                        Log.e("CheckSchedularShutdown", "SHUTDOWN");
                    } else {
                        Log.e("CheckSchedularCalls", "4");
                        Log.e("CheckSchedularShutdown", "OPEN");
                    }
                    try {
                        Log.e("CheckSchedularCalls", "5");
                        // audiListFetch acts as a busy flag: the 3-second tick skips fetching
                        // while a previous request is still waiting for its callbacks, so slow
                        // replies never overlap.
                        if (audiListFetch == 0) {
                            audiListFetch = 1;
                            getGroupMemberList();
                        }
                    } catch (Exception e) {
                        Log.e("CheckSchedularCalls", "6");
                    }
                }
            }, 0, 3, TimeUnit.SECONDS);
        }
    }

    private synchronized void getGroupMemberList() {
        Log.e("groupidCurrent", "Yes" + groupIdSet);
        // Cleared on every poll so the list is rebuilt from scratch, not appended to.
        ListofAudienceLive.clear();
        // Sequence 0 asks for the first page of members; only that page is read here.
        V2TIMManager.getGroupManager().getGroupMemberList(groupIdSet, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                Log.e("MessageTencentCheck", "GroupMemberInfo " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());

                v2TIMGroupMemberFullInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                List<String> memberListIs = new ArrayList<>();
                // An empty group leaves the audience list and counter as they were and only frees
                // the busy flag.
                if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() == 0) {
                    audiListFetch = 0;
                } else {
                    for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                        Log.e("MessageTencentCheck", "GroupMemberInfo " + new Gson().toJson(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                        memberListIs.add(v2TIMGroupMemberFullInfoList.get(i).getUserID());
                        Log.e("MessageTencentCheck", "GroupMemberInfo1 " + i + " " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                        // User details are requested once per poll, after the loop has collected
                        // the last member ID.
                        if (i + 1 == v2TIMGroupMemberInfoResult.getMemberInfoList().size()) {
                            Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(memberListIs));
                            V2TIMManager.getInstance().getUsersInfo(memberListIs, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                                @Override
                                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                    Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(v2TIMUserFullInfos));
                                    for (int k = 0; k < v2TIMUserFullInfos.size(); k++) {
                                        TopUserModel topUserModel = new TopUserModel();
                                        // Gender 1 maps to male; every other value, including
                                        // unset, maps to female.
                                        if (v2TIMUserFullInfos.get(k).getGender() == 1) {
                                            topUserModel.gender = "male";
                                        } else {
                                            topUserModel.gender = "female";
                                        }
                                        topUserModel.level = String.valueOf(v2TIMUserFullInfos.get(k).getLevel());
                                        topUserModel.user_id = v2TIMUserFullInfos.get(k).getUserID();
                                        topUserModel.user_name = v2TIMUserFullInfos.get(k).getNickName();
                                        // Appends an image-processing query asking the server for
                                        // a copy fitted within 200 wide by 500 high at quality
                                        // 100.
                                        topUserModel.user_image = v2TIMUserFullInfos.get(k).getFaceUrl() + "?x-oss-process=image/resize,m_lfit,w_200,h_500/quality,q_100";
                                        // Users without a nickname are left out, so the count
                                        // shown can be lower than the member count.
                                        if (topUserModel.user_name != null)
                                            ListofAudienceLive.add(topUserModel);
                                        // Work on the last entry publishes the rebuilt list: it
                                        // replaces topUserList, updates an open dialog, the
                                        // counter and the adapter.
                                        if (k + 1 == v2TIMUserFullInfos.size()) {
                                            topUserList.clear();
                                            if (topUserDialogFragment == null) {
                                                topUserDialogFragment = new TopUserDialogFragment();
                                            }
                                            if (topUserDialogFragment.isAdded()) {
                                                Log.e("memberListIs", "" + ListofAudienceLive.get(0).user_image);
                                                topUserDialogFragment.setAudienceListLive(ListofAudienceLive);
                                            }
                                            // On the success path the busy flag is cleared only
                                            // here; both onError handlers clear it as well.
                                            audiListFetch = 0;
                                            topUserList.addAll(ListofAudienceLive);
                                            textViewTitle.setText(ListofAudienceLive.size() + "");
                                            topUserAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                    Log.e("ListoFAudienceParty1", "Err" + s);
                                    audiListFetch = 0;
                                }
                            });

                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("MessageTencentCheck", "GroupMemberInfoFailed " + s);
                audiListFetch = 0;
            }
        });

    }

    @Override
    public void onOpenPeopleList() {
        // Nothing opens until the first successful poll has created topUserDialogFragment.
        if (topUserDialogFragment != null) {
            if (!topUserDialogFragment.isAdded()) {
                topUserDialogFragment.setTopUserData(hostId);
                topUserDialogFragment.setListener(topUserList, this, blockedUserModelList, null, false, Constant.IS_MODERATE, groupIdSet);
                topUserDialogFragment.show(getSupportFragmentManager(), TopUserDialogFragment.TAG);
            }
        }
    }

    @Override
    public void openLuckyGame() {
        try {
            activity.runOnUiThread(() -> {
                if (luckyNumberDialog != null && !luckyNumberDialog.isAdded()) {
                    luckyNumberDialog = new LuckyNumberDialog();
                    luckyNumberDialog.newInstance(currentRoomID, ZegoNewLiveActivity.this, new SessionManager(this), ZegoNewLiveActivity.this);
                    luckyNumberDialog.show(getSupportFragmentManager(), "game");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void showKeyboard() {
        Log.e(TAG, "show keyboard====>");
        if (null != liveMessageEditLayout) {
            Log.e(TAG, "show keyboard===1=>");
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            // The edit text must hold focus before showSoftInput, or the keyboard request is
            // ignored.
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    private void custControl() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setReverseLayout(false);
        // Stacking from the end keeps chat messages anchored at the bottom of the list.
        mLinearLayoutManager.setStackFromEnd(true);
        msgRecyclerView.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        broadcastCallRequestListAdapter = new BroadcastCallRequestListAdapter(this, broadcastCallRequestTempDataArrayList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_callrequest.setLayoutManager(linearLayoutManager);
        rv_callrequest.setAdapter(broadcastCallRequestListAdapter);

        //Viewer profile adapter
        broadcastAudiPrfileListAdapter = new BroadcastAudiPrfileListAdapter(this, broadCastAudienceDataArrayList);
        // Reversed horizontal layout places the first viewer at the right end.
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv_viewerProfile.setAdapter(broadcastAudiPrfileListAdapter);

        //Show all list
        broadcastShowAllAdapter = new BroadcastShowAllAdapter(this, broadCastAudienceDataArrayList);
        rv_showall.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_showall.setAdapter(broadcastShowAllAdapter);

        //Gift Layout Handler
        giftRequestDismissHandler = new Handler();

        //Blurred placeholder for the right-side PK profile
        Glide.with(getApplicationContext())
                .load(R.drawable.female_placeholder)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.fake_user_icon)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(pkRightUserProfile);
    }

    /**
     * Each press closes only the topmost open overlay, checked in this order, and the exit dialog
     * appears only when none is open. Any exception is logged and the press is ignored.
     */
    @Override
    public void onBackPressed() {
        Log.e("onBackPressed===>","----");
        try {
            if (rl_showall.getVisibility() == View.VISIBLE) {
                rl_showall.setVisibility(View.GONE);
            } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
                rl_bottom_layout.setVisibility(View.VISIBLE);
                rl_broadchat.setVisibility(View.VISIBLE);
                liveMessageEditLayout.setVisibility(View.GONE);
                img_callani.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
            } else if (rl_broadprofile.getVisibility() == View.VISIBLE) {
                rl_broadprofile.setVisibility(View.GONE);
            } else if (rl_gift.getVisibility() == View.VISIBLE) {
                rl_gift.setVisibility(View.GONE);
                rl_bottom_layout.setVisibility(View.VISIBLE);
                rl_broadchat.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
                img_callani.setVisibility(View.VISIBLE);
                msgRecyclerView.setVisibility(View.VISIBLE);
            } else if (frm_gift.getVisibility() == View.VISIBLE) {
                frm_gift.setVisibility(View.GONE);
                rl_bottom_layout.setVisibility(View.VISIBLE);
                rl_broadchat.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
                img_callani.setVisibility(View.VISIBLE);
                msgRecyclerView.setVisibility(View.VISIBLE);
            } else if (rl_hostprofile.getVisibility() == View.VISIBLE) {
                rl_hostprofile.setVisibility(View.GONE);
            } else {

                // This is the exit confirmation. Only the OK button leaves the channel; the close
                // button just dismisses the dialog.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_exit);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                TextView close = dialog.findViewById(R.id.close_dialog);
                TextView tv_msg = dialog.findViewById(R.id.tv_msg);
                TextView logout = dialog.findViewById(R.id.logout);

                tv_msg.setText("Do you want to exit broad?");

                close.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                logout.setText("OK");
                logout.setOnClickListener(view -> {
                    // The channel is left before the dialog is dismissed.
                    leaveChannel(true);
                    dialog.dismiss();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Everything runs on the UI thread because it touches views and the message adapter. The
     * method needs hostId, pullChanne and createName set beforehand.
     */
    private void setupData() {
        runOnUiThread(() -> {
            Log.e("ZegoNewLiveActivity", "setupData===>");

            channelName = pullChanne;
            Log.e("Check_leaveChannel","setupData pullChanne : "+pullChanne+" channelName : "+channelName);
            selfName = createName;
            stateSingleMode = true;
            // When the current user is the host, the audience count is shown and the call button
            // is hidden.
            if (hostId.equals(new SessionManager(ZegoNewLiveActivity.this).getUserId())) {

                channelUserCount = addCallIds;
                tv_showallAudiCont.setText("Audiences " + channelUserCount);
                img_callani.setVisibility(View.GONE);

            }
            if (stateSingleMode) {
                // Messages already kept for this channel are reused, so rejoining shows earlier
                // chat instead of an empty list.
                MessageListBean existMesageListBean = com.mivario.chat.broadchat.utils.Constant.getExistMesageListBean(channelName);
                if (existMesageListBean == null) {
                    messageBeanList = new ArrayList<>();
                } else {
                    messageBeanList = existMesageListBean.getMessageBeanList();
                }
            } else {
                messageBeanList = new ArrayList<>();
            }

            messageAdapter = new MessageAdapterZego(this,this);
            msgRecyclerView.setAdapter(messageAdapter);

            MessageBean statementMsg = new MessageBean(" Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance"
                    , "", false);
            // The welcome notice is only added to the local list and is never sent to the room.
            showMessage(statementMsg);

            org.json.JSONObject msgObj = new org.json.JSONObject();
            SessionManager sessionManager = new SessionManager(this);
            // This must be numeric text, because it is parsed outside the try block below.
            int currentLevel = Integer.parseInt(sessionManager.getHostLevel());
            try {
                msgObj.put("action_type", "newuserjoin_from_app");
                msgObj.put("message", " has entered the room");
                msgObj.put("user_name", sessionManager.getUserName());
                msgObj.put("sender_id",sessionManager.getUserId());
                msgObj.put("profile_image", sessionManager.getUserProfilepic());
                msgObj.put("token", sessionManager.getHostLevel());
                msgObj.put("channel_name", sessionManager.getGender());
                msgObj.put("user_level", sessionManager.getHostLevel());
                msgObj.put("user_gender", sessionManager.getGender());
                if (sessionManager.getStoreAnimateList().size() > 0 && sessionManager.getStoreAnimateList().get("Entrance Effect") != null) {

                    String animationName = sessionManager.getStoreAnimateList().get("Entrance Effect").getStoreName();
                    String msg = sessionManager.getUserName();

                    // Names longer than 15 characters are cut for the toast. For example, a
                    // 20-character name shows its first 15 characters followed by "..".
                    if (msg.length() > 15) {

                        Utils.customToast(this, msg.substring(0, 15) + "..", sessionManager.getUserProfilepic(), animationName);
                    } else {

                        Utils.customToast(this, msg, sessionManager.getUserProfilepic(), animationName);
                    }
                    String fileURL = sessionManager.getStoreAnimateList().get("Entrance Effect").getAnimationFile();
                    String soundFileURL = sessionManager.getStoreAnimateList().get("Entrance Effect").getSoundFile();
                    msgObj.put("animation_file", fileURL);
                    msgObj.put("animation_sound", soundFileURL);
                    msgObj.put("animation_name", animationName);

                    storeAnimationList.add(new StoreAnimation(msg, sessionManager.getUserProfilepic(), animationName,
                            fileURL, soundFileURL));

                    // Only the head of the queue starts, and only when nothing is playing. Later
                    // entries wait for the current effect to end.
                    if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {

                        isAnimationPlaying = true;
                        playAnimationUserEntry(storeAnimationList.get(0));
                        storeAnimationList.remove(0);

                    }
                }

                // The level-based join animation is queued only when no store entrance effect was
                // attached.
                if (!msgObj.has("animation_file")) {
                    storeAnimationJoinList.add(new UserEntryAnimation(sessionManager.getUserName(), currentLevel, sessionManager.getGender()));
                }
                // The join animation starts only while the activity is active and no join
                // animation is already running.
                if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                    isJoinAnimPlaying = true;
                    Utils.customAnimationJoining(this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The join message is still sent if building the JSON failed part way, carrying
            // whatever fields were already put.
            sendMessageZ(msgObj.toString(), new SessionManager(this).getUserName(),"");

            // For a viewer entering during PK, the status request goes only to the host as a
            // custom command, not to the whole room.
            if (fLiveStatus.equals("PK")) {
                // ask the host for the current PK status
                org.json.JSONObject pkStatusObj = new org.json.JSONObject();
                try {
                    pkStatusObj.put("action_type", "check_pk_status_app_p1");
                    pkStatusObj.put("user_name", new SessionManager(this).getUserName());
                    pkStatusObj.put("sender_id", new SessionManager(this).getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String msg = pkStatusObj.toString();

                ArrayList<ZegoUser> zegoUserList = new ArrayList<>();
                zegoUserList.add(new ZegoUser(hostId));


                expressObject.getEngineInstance().sendCustomCommand(channelMessageZ, msg, zegoUserList, new IZegoIMSendCustomCommandCallback() {
                    @Override
                    public void onIMSendCustomCommandResult(int i) {
                        Log.e("onIMSendCustomCmdResult", "status => " + i + " channelname => " + channelMessageZ);
                    }
                });
            }

        });

    }

    private void showMessage(MessageBean messageBean) {
        try {
            // The message is appended to the adapter's own list, so the adapter and Constant's
            // stored list must stay the same list for history to persist.
            List<MessageBean> messageList = messageAdapter.getMessageBeanList();
            messageList.add(messageBean);
            messageAdapter.notifyItemRangeChanged(messageList.size(), 1);
            msgRecyclerView.scrollToPosition(messageList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * During PK the busy state is handled by inPKOwnHostBusy and the normal busy overlay is not
     * shown.
     */
    public void busyLive() {
        if (inPK) {
            inPKOwnHostBusy(true);
            return;
        }

        /*--- Host busy start ---*/

        if (liveBusySVG != null && !liveBusySVG.isAnimating()) {

            liveBusySVG.startAnimation();
        }

        liveUserProfile.setVisibility(View.VISIBLE);
        liveBusyConstraint.setVisibility(View.VISIBLE);

    }

    /**
     * The two coin labels must hold integer text, because Long.parseLong throws on anything else.
     * The bar widths are split in proportion to the coins.
     */
    private void updateProgress() {
        long hostCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long remoteHostCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        Log.e("layoutLog", "leftCoins => " + hostCoins);
        Log.e("layoutLog", "rightCoins => " + remoteHostCoins);
        // This returns early only when a count is negative. When both counts are zero, the screen
        // is split in half.
        if (!((hostCoins == 0 && remoteHostCoins == 0) || hostCoins > 0 || remoteHostCoins > 0)) {
            return;
        }
        Log.e("layoutLog", "in action");
        ViewGroup.LayoutParams paramsLeft = v_hostProgress1.getLayoutParams();
        ViewGroup.LayoutParams paramsRight = v_remoteHostProgress1.getLayoutParams();
        int leftProgressLength, rightProgressLength;
        if (hostCoins == 0 && remoteHostCoins == 0) {
            leftProgressLength = (int) (mScreenWidth * 0.5f);
            rightProgressLength = (int) (mScreenWidth * 0.5f);
        } else {
            // For example, with mScreenWidth 1080, 30 host coins and 10 remote coins, the left bar
            // is 810 and the right bar is 270.
            leftProgressLength = (int) (mScreenWidth * (float) hostCoins / (hostCoins + remoteHostCoins));
            rightProgressLength = (int) (mScreenWidth * (float) remoteHostCoins / (hostCoins + remoteHostCoins));
            // Each side is kept at least _19sdp wide and the other side gets the remainder. The
            // two widths still add up to mScreenWidth.
            if (leftProgressLength < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                leftProgressLength = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                rightProgressLength = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
            }
            if (rightProgressLength < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                rightProgressLength = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                leftProgressLength = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
            }
        }
        paramsLeft.width = leftProgressLength;
        paramsRight.width = rightProgressLength;
        v_hostProgress1.setLayoutParams(paramsLeft);
        v_remoteHostProgress1.setLayoutParams(paramsRight);
    }

    /**
     * This must be called before startPKEndTimer, which uses pkEndTimer without a null check.
     */
    void initPKEndTimer(long duration) {
        pkEndTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms remaining gives 125 s, which shows as "02:05". The minute
                // gets a single leading 0, so it shows two digits only below 10 minutes.
                long second = (millisUntilFinished / 1000);

                long minute = second / 60;
                second = second % 60;
                if (second < 10)
                    tv_timerPK1.setText("0" + minute + ":0" + second);
                else
                    tv_timerPK1.setText("0" + minute + ":" + second);
            }

            @Override
            public void onFinish() {
                // The result is computed from the scores frozen at the last update. Then a
                // 60-second punishment countdown starts on the same label.
                calcResult();
                initPKPunishmentTimer(60000);
                inPunishmentTimer = true;
            }
        };
    }

    void cancelPKEndTimer() {
        if (pkEndTimer != null) {
            pkEndTimer.cancel();
        }
    }

    void startPKEndTimer() {
        // A new PK round clears the punishment flag so score updates feed the result again.
        inPunishmentTimer = false;
        pkEndTimer.start();
    }

    private void calcResult() {
        // These strings are filled only by updateProgress outside punishment, so a PK must have
        // had at least one update before it ends.
        int myHostCoinPK = Integer.parseInt(resulthostCoins);
        int rivalHostCoinPK = Integer.parseInt(resultremoteHostCoins);
        // A draw plays only the draw animation and shows no win or lose badges.
        if (myHostCoinPK == rivalHostCoinPK)
            playPKAnimation(R.raw.draw);
        else if (myHostCoinPK > rivalHostCoinPK) {
            playPKAnimation(R.raw.win);
            // The win and lose badges appear after 2000 ms, just before the big result animation
            // is hidden at 2200 ms. One Animation instance drives both badges.
            new Handler().postDelayed(() -> {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animation);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animation);
                iv_PkResultHost1.setImageResource(R.drawable.pk_result_win);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_lose);
            }, 2000);
        } else {
            playPKAnimation(R.raw.lose);
            new Handler().postDelayed(() -> {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animation);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animation);
                iv_PkResultHost1.setImageResource(R.drawable.pk_result_lose);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_win);
            }, 2000);
        }
    }

    private void playPKAnimation(int animRes) {
        img_pkanibig.setVisibility(View.VISIBLE);
        img_pkanibig.setAnimation(animRes);
        img_pkanibig.playAnimation();
        // The result animation view is hidden 2200 ms after it starts.
        new Handler().postDelayed(() -> {
            img_pkanibig.setVisibility(View.GONE);
            if (img_pkanibig != null && img_pkanibig.isAnimating()) {
                img_pkanibig.clearAnimation();
            }
        }, 2200);
    }

    void initPKPunishmentTimer(long duration) {
        pkPunishmentTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick of a 60000 ms countdown shows "Punishment 01:00".
                long second = (millisUntilFinished / 1000);

                long minute = second / 60;
                second = second % 60;
                if (second < 10)
                    tv_timerPK1.setText("Punishment 0" + minute + ":0" + second);
                else
                    tv_timerPK1.setText("Punishment 0" + minute + ":" + second);
            }

            @Override
            public void onFinish() {
                cancelPKPunishmentTimer();
                inPunishmentTimer = false;
            }
        };
        pkPunishmentTimer.start();
    }

    void cancelPKPunishmentTimer() {
        if (pkPunishmentTimer != null) {
            pkPunishmentTimer.cancel();
        }
    }

    private void initPkAdapter() {
        // Each side starts with three placeholder slots, all pointing to the same zero-value
        // PKGift object.
        PKGift pkGift = new PKGift(0, "");
        pkGiftHostArrayList = new ArrayList<>();
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList = new ArrayList<>();
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);

        pkGiftHostAdapter = new PKGiftAdapter(this, pkGiftHostArrayList, 0);
        // The host list is laid out in reverse, so it fills from the right toward the centre. The
        // remote host list fills from the left. The last constructor argument, 0 or 1, tells the
        // adapter which side it serves.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // Item animations are turned off, so changing a slot redraws it immediately.
        rv_hostGiftDisplay.setItemAnimator(null);
        rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);
        pkGiftRemoteHostAdapter = new PKGiftAdapter(this, pkGiftRemoteHostArrayList, 1);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_remoteHostGiftDisplay.setItemAnimator(null);
        rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);
    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift gift) {
        Log.e("giftSetLog", "imageURL => " + gift.getImage());
        selectedGiftsTemp = gift;
        percentage = gift.getPercentage_amount();
        // channelMessageZ must be set before a gift is tapped; every occurrence of "zeeplive", in
        // any case (rooms are named "Zeeplive" + id), is removed to form the number sent with the gift.
        String uniNumber = this.channelMessageZ;
        Log.e("Check_Status","uniNumber : "+uniNumber);
        uniNumber = uniNumber.replaceAll("(?i)zeeplive", "");
        String finalUniNumber = uniNumber;
        Log.e("giftSetLog", "uniNumber => " + finalUniNumber);
        final int currentCoin = new SessionManager(this).getUserWallet();
        Log.e("giftSetLog", "currentCoin => " + currentCoin);
        // Strictly greater: with 100 coins a 100-coin gift counts as insufficient and opens the
        // coin dialog.
        if (currentCoin > gift.getAmount()) {
            // The HEAD request runs off the main thread, because Android rejects network calls on
            // the UI thread.
            new Thread() {
                @Override
                public void run() {
                    // Toast.makeText on a thread without a Looper throws, so this background
                    // thread prepares one before the failure toast below can be shown.
                    Looper.prepare();
                    try {
                        // check with a HEAD request that the animation file still exists
                        java.net.HttpURLConnection.setFollowRedirects(false);
                        HttpURLConnection huc =
                                (HttpURLConnection) new URL(gift.getAnimationFile())
                                        .openConnection();
                        huc.setRequestMethod("HEAD");
                        // Only 200 lets the gift go out. Any other code shows the toast. An
                        // exception, such as a malformed URL or no network, is only logged: no
                        // gift is sent and nothing is shown.
                        if (huc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            sendGiftEtentFunction(gift, finalUniNumber);
                        } else {
                            Toast.makeText(ZegoNewLiveActivity.this, "This gift is not available for now", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("FILE_EXISTS", "In Exception => " + e.getMessage());
                    }

                }
            }.start();
        } else {
            hideGift();
            try {
                // A null or non-numeric hostCallRate falls back to 25 for the dialog.
                tryHostCallRate = Float.parseFloat(hostCallRate);

            } catch (Exception e) {
                tryHostCallRate = 25;
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            new InsufficientCoins(this, 2, tryHostCallRate);
        }
    }

    private void sendGiftEtentFunction(com.mivario.chat.response.N_Gift.Gift gift, String uniNumber) {
        // Called from the HEAD-check thread, so the API call, message send and banner are moved
        // onto the UI thread.
        ZegoNewLiveActivity.this.runOnUiThread(() -> {
            // Kept in a field: onSelectClick sends this value too, and it is "" until a first
            // onClick has run.
            startTimeStamp = String.valueOf(System.currentTimeMillis());

            ApiManager apiManager = new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this);
            // hostId must parse as an int; otherwise this throws on the UI thread before any
            // message is sent.
            apiManager.sendUserGift(new SendGiftRequest(Integer.parseInt(hostId), uniNumber, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), 1));

            // Category 3 gifts are still charged through the request above, but send no room
            // message and show no banner.
            if (selectedGiftsTemp.getGiftCategoryId() == 3) {
                return;
            }
            String senderName = new SessionManager(ZegoNewLiveActivity.this).getUserName();
            String message = "sends gift to " + hostName;
            // JSONObject.put with a null value removes the key, so fields missing from the session
            // are left out of the payload rather than sent as null.
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                jsonObject.put("action_type", "gift_send_from_user_from_app");
                jsonObject.put("message", message);
                jsonObject.put("user_name", senderName);
                jsonObject.put("sender_id", selectedGiftsTemp.getAnimationType());
                jsonObject.put("profile_image", new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic());
                jsonObject.put("token", new SessionManager(ZegoNewLiveActivity.this).getGender());
                jsonObject.put("channel_name", hostName);
                jsonObject.put("sender_profile_id", new SessionManager(ZegoNewLiveActivity.this).getUserId());
                jsonObject.put("gift_Url", gift.getAnimationFile());
                jsonObject.put("gift_Sound", gift.getSoundFile());
                jsonObject.put("gift_Amount", gift.getAmount());
                jsonObject.put("gift_img_type", gift.getImage_type());
                jsonObject.put("gift_img", gift.getImage());
                jsonObject.put("user_level", new SessionManager(ZegoNewLiveActivity.this).getHostLevel());
                jsonObject.put("user_gender", new SessionManager(this).getGender());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = jsonObject.toString();
            Log.e("giftSetLog", "data => " + data);
            Log.e("ZegoNewLiveActivity", "onIMRecvBarrageMessagePK: send Gift" +data);
            sendMessageZ(data, new SessionManager(ZegoNewLiveActivity.this).getUserName(), "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);
            String userName = new SessionManager(ZegoNewLiveActivity.this).getUserName();
            String userProfilepic = new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic();
            showGiftFunctionNew(fPosition, userName, userProfilepic, hostName, new SessionManager(this).getUserId(), String.valueOf(gift.getAmount()));
        });
    }

    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift gift, String amount, List<PartyModel> selectedUsersList, View view) {
        this.giftCount = amount;
        Log.e("Check_JKGift", "onSelectClick => " + new Gson().toJson(selectedUsersList));
        // selectedUserLists is reused across calls. It is cleared so receivers from an earlier
        // gift are not carried over.
        if (selectedUserLists.size() > 0)
            selectedUserLists.clear();
        if (selectedUsersList != null) {
            selectedUserLists.addAll(selectedUsersList);
        } else {
            // no receivers chosen: the gift goes to the host
            PartyModel obj = new PartyModel();
            obj.user_id = hostId;
            obj.user_name = hostName;
            obj.user_image = hostImage;
            selectedUsersList = new ArrayList<PartyModel>();
            selectedUsersList.add(obj);
            selectedUserLists.addAll(selectedUsersList);
        }
        Log.e("Check_JKGift", "onSelectClick => " + new Gson().toJson(selectedUsersList));
        final int currentCoin = new SessionManager(this).getUserWallet();
        try {
            for (int i = 0; i < selectedUsersList.size(); i++) {
                if (currentCoin > gift.getAmount()) {
                    this.gift = new Gift(Integer.parseInt(giftCount), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(gift.getId()), false, gift.getImage(), 0, gift.getGiftName(), 2, 0, selectedUsersList.get(i).user_image, selectedUsersList.get(i).user_name, Long.parseLong(selectedUsersList.get(i).user_id), "", gift.getImage_type(), gift.getAnimationFile(), gift.getAnimationType(), gift.getIsAnimated(), String.valueOf(gift.getAmount()), gift.getSoundFile(), gift.getAnimation_duration());
                    giftList.add(this.gift);
                }
            }
        } catch (Exception e) {
            Log.e("Check_JKGift", "Fragment onSelectClick Error : " + e.getMessage());
            if (currentCoin > gift.getAmount()) {
                this.gift = new Gift(Integer.parseInt(giftCount), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(gift.getId()), false, gift.getImage(), 0, gift.getGiftName(), 2, 0, hostImage, hostName, Long.parseLong(hostId), "", gift.getImage_type(), gift.getAnimationFile(), gift.getAnimationType(), gift.getIsAnimated(), String.valueOf(gift.getAmount()), gift.getSoundFile(), gift.getAnimation_duration());
                giftList.add(this.gift);
            }
            e.printStackTrace();
        }
        if (currentCoin > gift.getAmount()) {
            // This request uses selectedUsersList, which is either the caller's list or the
            // host-only list built above.
            String uniNumber = this.channelMessageZ.replaceAll("(?i)zeeplive", "");
            ApiManager apiManager = new ApiManager(this, this);
            apiManager.sendUserNewGift(new NewSendGiftRequest(Integer.parseInt(hostId), uniNumber, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), Integer.parseInt(giftCount), selectedUsersList, 1));
        } else {
            // Unlike onClick, the rate passed to the dialog here is always 1.
            new InsufficientCoins(this, 2, 1);
        }
    }

    private void showGiftFunctionNew(int fPostion, String name, String image, String hostName, String senderId, String amount) {
        try {
            // Dropping pending callbacks restarts the hide timer, so the banner stays up 3000 ms
            // after the latest gift rather than the first.
            if (this.giftRequestDismissHandler != null)
                this.giftRequestDismissHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_giftsendname.setText(name);
        tv_giftToHostName.setText("Send a gift to " + hostName);
        Glide.with(getApplicationContext()).load(image).override(100, 100).error(R.drawable.fake_user_icon).into(img_gifsendpic);
        Animation slidein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
        rl_newgiftui.setVisibility(View.VISIBLE);
        giftRequestDismissHandler.postDelayed(() -> {
            rl_newgiftui.setVisibility(View.GONE);
        }, 3000);
        slidein.reset();
        rl_newgiftui.clearAnimation();
        rl_newgiftui.startAnimation(slidein);
        Log.e("layoutLog", "giftAmount => " + amount);
        if (inPK) {
            try {
                int theAmount = Integer.parseInt(amount);
                // The hostName parameter decides the side. A match with this activity's host
                // credits the local side; any other name credits the remote side.
                // sendGiftEtentFunction always passes this.hostName.
                if (hostName.equals(this.hostName)) {
                    // The coin label must hold an integer: 120 shown plus a 30-coin gift gives
                    // 150. A non-numeric label throws into the outer catch, so the leaderboard is
                    // left unchanged.
                    int incomeH = Integer.parseInt(tv_hostCoins1.getText().toString()) + Integer.parseInt(amount);
                    tv_hostCoins1.setText(String.valueOf(incomeH));
                    updateProgress();
                    // An existing sender gets the amount added. A sender not found by the last
                    // index is appended. With an empty list the loop body never runs and no entry
                    // is added.
                    for (int i = 0; i < pkGiftHostArrayList.size(); i++) {
                        if (senderId.equals(String.valueOf(pkGiftHostArrayList.get(i).getUserId()))) {
                            int theCoins = pkGiftHostArrayList.get(i).getCoin() + theAmount;
                            pkGiftHostArrayList.get(i).setCoin(theCoins);
                            // Descending by coin, so the top sender is first: coins 50 and 80 sort
                            // to 80, 50.
                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftHostAdapter.notifyDataSetChanged();
                            break;
                        } else if (i == pkGiftHostArrayList.size() - 1) {
                            long sendLong = Long.parseLong(senderId);
                            PKGift pkGift = new PKGift(sendLong, image, name, theAmount);
                            pkGiftHostArrayList.add(pkGift);
                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftHostAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    int incomeR = Integer.parseInt(tv_remoteHostCoins1.getText().toString()) + Integer.parseInt(amount);
                    tv_remoteHostCoins1.setText(String.valueOf(incomeR));
                    updateProgress();
                    // Same update as the host side, applied to the remote host's leaderboard.
                    for (int i = 0; i < pkGiftRemoteHostArrayList.size(); i++) {
                        if (senderId.equals(String.valueOf(pkGiftRemoteHostArrayList.get(i).getUserId()))) {
                            int theCoins = pkGiftRemoteHostArrayList.get(i).getCoin() + theAmount;
                            pkGiftRemoteHostArrayList.get(i).setCoin(theCoins);
                            Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftRemoteHostAdapter.notifyDataSetChanged();
                            break;
                        } else {
                            try {
                                if (pkGiftRemoteHostArrayList.size() > 0 && i == pkGiftRemoteHostArrayList.size() - 1) {
                                    long sendLong = Long.parseLong(senderId);
                                    PKGift pkGift = new PKGift(sendLong, image, name, theAmount);
                                    pkGiftRemoteHostArrayList.add(pkGift);
                                    Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                        @Override
                                        public int compare(PKGift o1, PKGift o2) {
                                            return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                        }
                                    });
                                    pkGiftRemoteHostAdapter.notifyDataSetChanged();
                                    break;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showGiftAnimation(com.mivario.chat.response.N_Gift.Gift gift) {
        Log.e("frameLog", "in gift sending");
        SessionManager sessionManager = new SessionManager(this);
        sessionManager.getGender().equals("male");
        // The animation queue gets the gift field set by onSelectClick, while the effect below
        // uses the parameter's files.
        giftControlLayout.addGift(this.gift);
        showGiftAnimationPlay(gift.getAnimationType(), gift.getAnimationFile(), gift.getSoundFile());
    }

    private void playGiftSound(String gift) {
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    new PlayAudioManager();
                    PlayAudioManager.playAudio(ZegoNewLiveActivity.this, gift);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // run() executes synchronously on the calling thread; no new thread is started.
        myRunnable.run();
    }

    public void svgaImageViewFromUrl(String giftUrl, SVGAImageView ivRemoteGiftAnimation) {
        // The parser is shared. Decoding is asynchronous, and the view changes only when
        // onComplete is called.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(giftUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    ivRemoteGiftAnimation.setImageDrawable(drawable);
                    // Any view animation is cleared before the SVGA playback starts, so the two do
                    // not overlap.
                    ivRemoteGiftAnimation.clearAnimation();
                    ivRemoteGiftAnimation.startAnimation();
                }

                @Override
                public void onError() {
                    // On a decode failure the view keeps whatever drawable it already had.
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    // anyType: 1 = SVGA, 2 = Lottie JSON, 3 = alpha video (mp4 cached as .bin)
    private void showGiftAnimationPlay(int anyType, String gift_Url, String gift_Sound) {
        Log.e("giftSetLog", "gift_Url => " + gift_Url + " gift_Sound => " + gift_Sound + " anyType => " + anyType);

        try {
            // Takes the part after the last '/', so ".../gifts/rose.svga" gives "rose.svga". With
            // no '/' at all, lastIndexOf returns -1 and the whole string is used.
            String fileName = gift_Url.substring(gift_Url.lastIndexOf('/') + 1);
            // Stored in a field, not a local. The UI-thread lambdas below read the field when they
            // run, not when they are posted.
            localFilePath = getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + fileName;
            // run() is called directly, so this body executes at once on the caller's thread. Only
            // the runOnUiThread blocks move view work to the main thread.
            new Runnable() {
                @Override
                public void run() {
                    // gift_Sound must not be null. An empty string means the gift has no sound.
                    if (!gift_Sound.isEmpty()) {
                        playGiftSound(gift_Sound);
                    }

                    if (anyType == 1) {
                        runOnUiThread(() -> {
                            giftRelative.setVisibility(View.VISIBLE);
                            onGoingGiftsvga.setVisibility(View.VISIBLE);
                            videoGiftView.setVisibility(View.GONE);
                            // A cached copy under the same file name is played from disk.
                            // Otherwise the animation streams from gift_Url and is downloaded to
                            // localFilePath, the path checked here, for the next play.
                            File file = new File(localFilePath);
                            if (file.exists()) {
                                com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localFilePath, onGoingGiftsvga);
                            } else {
                                svgaImageViewFromUrl(gift_Url, onGoingGiftsvga);
                                // Failures building the URL or downloading are caught here so the
                                // streamed animation keeps playing.
                                try {
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift_Url.replace("media-cdn.example", "media-origin.example")), localFilePath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Both views are hidden again when the SVGA finishes. onStep only logs
                            // progress.
                            onGoingGiftsvga.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {
                                }

                                @Override
                                public void onFinished() {
                                    giftRelative.setVisibility(View.GONE);
                                    onGoingGiftsvga.setVisibility(View.GONE);
                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int i, double v) {
                                    Log.e("Check_AnimIssue", "onStep i : " + i + " v : " + v);
                                }
                            });

                        });
                    } else if (anyType == 2) {
                        runOnUiThread(() -> {
                            giftRelative.setVisibility(View.VISIBLE);
                            onGoingGiftLottie.setVisibility(View.VISIBLE);
                            // Same cache-or-stream rule as the SVGA branch, using the Lottie view.
                            File file = new File(localFilePath);
                            if (file.exists()) {
                                com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localFilePath, onGoingGiftLottie);
                            } else {
                                onGoingGiftLottie.setAnimationFromUrl(gift_Url);
                                onGoingGiftLottie.playAnimation();
                                try {
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift_Url.replace("media-cdn.example", "media-origin.example")), localFilePath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    giftRelative.setVisibility(View.GONE);
                                    onGoingGiftLottie.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                    Log.e("Check_AnimIssue", "Lottie onAnimationRepeat");
                                }
                            });
                        });

                    } else if (anyType == 3) {
                        // Alpha videos are cached with a .bin extension, so "gift.mp4" is looked
                        // up as "gift.bin". replace() changes every ".mp4" in the path, not just
                        // the ending.
                        localFilePath = localFilePath.replace(".mp4", ".bin");
                        File file = new File(localFilePath);
                        if (file.exists()) {
                            playAlphaAnim(localFilePath);
                        } else {
                            playAlphaAnim(gift_Url);
                        }
                    }
                }
            }.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears coHostID whatever streamID was passed.
     */
    public void removeRenderView(String streamID) {
        expressObject.stopPlayingStream(streamID);
        coHostID = "";
    }

    /**
     * Sends a room custom command only to the host (hostId) in room channelName. The current
     * user's id and picture go in coHostID and coHostPic, and the other routing fields are sent
     * empty. The send result is ignored.
     */
    private void sendCo_HostMessage(String action_Type) {
        String user_Id = new SessionManager(this).getUserId();
        String user_Name = new SessionManager(this).getUserName();
        String userProfilepic = new SessionManager(this).getUserProfilepic();

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("action_type", action_Type);
            jsonObject.put("user_name", user_Name);
            jsonObject.put("sender_id", "");
            jsonObject.put("profile_image", userProfilepic);
            jsonObject.put("token", "");
            jsonObject.put("channel_name", "");
            jsonObject.put("sender_profile_id", "");
            jsonObject.put("uid", "");
            jsonObject.put("coHostID", user_Id);
            jsonObject.put("coHostPic", userProfilepic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String socketMessage = jsonObject.toString();
        ArrayList<ZegoUser> targetUsers = new ArrayList<>();
        ZegoUser zegoUser = new ZegoUser(hostId);
        targetUsers.add(zegoUser);
        expressObject.getEngineInstance().sendCustomCommand(channelName, socketMessage, targetUsers, zegoSendCustomCommandResult -> {

        });
    }

    public void enableCamera(boolean enable) {
        // Uses the global engine instance rather than expressObject.
        ZegoExpressEngine.getEngine().enableCamera(enable);
    }

    public void enableMic(boolean enableMic) {
        // The engine call mutes, so the flag is inverted: enableMic(true) means
        // muteMicrophone(false).
        ZegoExpressEngine.getEngine().muteMicrophone(!enableMic);
    }

    public void startPublishCoHostStream(String streamID) {
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        // The stream is published into the live room itself, on the main publish channel.
        config.roomID = channelName;

        expressObject.getEngineInstance().startPublishingStream(streamID, config, ZegoPublishChannel.MAIN);
    }

    private void stopPublishCoHostStream() {
        expressObject.stopPublishingStreams();
    }

    private ZegoCanvas generateCanvas(TextureView textureView) {
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        // ASPECT_FILL fills the whole view and crops the video to keep its aspect ratio.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        return canvas;
    }

    @Override
    public void onCoHostProfile(InviteCoHostModel inviteCoHostModel) {
        // Opens the dialog only for the current user's own entry. The isAdded check keeps a second
        // tap from showing the fragment twice.
        if (userID.equals(inviteCoHostModel.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(inviteCoHostModel, this);
                coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    @Override
    public void onCoHostMute(InviteCoHostModel inviteCoHostModel, boolean isMute) {
        // isMute is the co-host's current state, and the stored audio status is flipped: true
        // becomes "unmute" and false becomes "mute". Entries in mainCoHostList are JSON strings
        // keyed by userID.
        if (mainCoHostList.size() > 0) {
            JSONObject joHostObject = JSON.parseObject(mainCoHostList.get(inviteCoHostModel.userID));
            if (isMute)
                joHostObject.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
            else
                joHostObject.put(Constant.CO_HOST_AUDIOSTATUS, "mute");

            mainCoHostList.put(inviteCoHostModel.userID, JSON.toJSONString(joHostObject));

            // Outside PK, the map is published under "coHost123". During PK viewing it is nested
            // into pkCoHostObj under "coHost123", and that object is published under "pkHost".
            Object jsonObjectMainCoHostList;
            String key = "coHost123";
            if (ISZEGOPKVIEWING) {
                key = "pkHost";
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                jsonObjectMainCoHostList = pkCoHostObj;
            } else
                jsonObjectMainCoHostList = mainCoHostList;

            HashMap<String, String> map = new HashMap<>();
            map.put(key, JSON.toJSONString(jsonObjectMainCoHostList));
            // Values are JSON-encoded strings inside JSON, for example
            // {"coHost123":"{\"42\":\"{...}\"}"}. Readers must decode each level.
            String CoHostMap = JSON.toJSONString(map);

            IZegoRoomSetRoomExtraInfoCallback iZegoRoomSetRoomExtraInfoCallback = new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int i) {
                    // Local state and the microphone change only after the server accepts the new
                    // room info; 0 is success.
                    if (i == 0) {
                        // Same stream id format as setStartPlayerStream: channel "room1" and user
                        // "42" give "room142" followed by Constant.CO_HOST_STREAM.
                        String CoHostStream = channelName + inviteCoHostModel.userID + Constant.CO_HOST_STREAM;
                        if (coHostUserModelList.containsKey(CoHostStream)) {
                            if (isMute) {
                                coHostUserModelList.get(CoHostStream).audioStatus = "unmute";
                                // Changes this device's microphone to match the new stored status.
                                enableMic(true);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_unmute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_unmute");
                            } else {
                                coHostUserModelList.get(CoHostStream).audioStatus = "mute";
                                enableMic(false);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_mute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_mute");
                            }
                        }
                    }
                }
            };

            // The whole co-host map is written each time and replaces the previous value stored
            // under "SYC_USER_INFO".
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", CoHostMap, iZegoRoomSetRoomExtraInfoCallback);
        }
    }

    @Override
    public void onCoHostExit(InviteCoHostModel inviteCoHostModel, boolean isOtherUserExit) {
        // Always leaves with false, whatever isOtherUserExit says.
        leaveLiveAsCoHost(inviteCoHostModel.userID, false);
    }

    @Override
    public void onPKCoHostUserClick(InviteCoHostModel inviteCoHostModel) {
        // Same rule as onCoHostProfile: only the current user's own entry opens the dialog.
        if (userID.equals(inviteCoHostModel.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(inviteCoHostModel, this);
                coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    private void setStartPlayerStream(String streamID, ZegoCanvas zegoCanvas) {
        Log.e("Check_QA66854huygfj", "setStartPlayerStream channelName : " + streamID);
        // The room id and the stream prefix are the same value here. The stream played is streamID
        // + "_stream".
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = streamID;
        expressObject.startPlayingStream(streamID + "_stream", zegoCanvas, config);
    }

    private void setStartPlayerStream(String streamID, String userID, ZegoCanvas zegoCanvas, boolean isRoomsPKStream) {
        Log.e("Check_QA66854huygfj", "setStartPlayerStream channelName : " + streamID + " roomID : " + userID);
        // The room is taken from userID, so a stream can be played from a room other than the
        // local channel.
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = userID;
        expressObject.startPlayingStream(streamID + "_stream", zegoCanvas, config);
    }

    private void setStartPlayerStream(String channelName, String userID, ZegoCanvas zegoCanvas) {
        // Co-host streams are named channel + user id + Constant.CO_HOST_STREAM and are played
        // from room channelName.
        String CoHostStream = channelName + userID + Constant.CO_HOST_STREAM;
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = channelName;

        Log.e("Check_PKKKKKKKKK122323", "setStartPlayerStream streamId : " + CoHostStream + " channelName : " + channelName);

        expressObject.startPlayingStream(CoHostStream, zegoCanvas, config);
    }

    /**
     * Plays one entry animation and toasts the user's name. When an SVGA or Lottie animation ends,
     * the next queued entry is taken from storeAnimationList. isAnimationPlaying goes false only
     * when that queue is empty.
     */
    private void playAnimationUserEntry(StoreAnimation storeAnimation) {
        try {
            String userPic = storeAnimation.getUserPic();
            String userName = storeAnimation.getUserName();
            String AnimationName = storeAnimation.getAnimationName();
            String AnimationFile = storeAnimation.getAnimationFile();
            String AnimationSound = storeAnimation.getAnimationSound();
            String fileName = AnimationFile.substring(AnimationFile.lastIndexOf('/') + 1);
            // Entry animations use their own cache directory, separate from gifts.
            String localFilePath = getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d") + "/" + fileName;

            // Nothing plays for an empty file or while the activity is inactive. The sound below
            // is still checked on its own.
            if (!AnimationFile.isEmpty() && isActive) {
                // Names longer than 15 characters are cut to 15 and followed by "..".
                if (userName.length() > 15)
                    Utils.customToast(this, userName.substring(0, 15) + "..", userPic, AnimationName);
                else
                    Utils.customToast(this, userName, userPic, AnimationName);
                // The type is chosen by substring anywhere in the URL, checked in this order:
                // svga, mp4, json.
                if (AnimationFile.contains("svga")) {
                    entryAnimation.setVisibility(View.VISIBLE);
                    File file = new File(localFilePath);
                    if (file.exists()) {
                        runOnUiThread(() -> com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localFilePath, svgaAnimationPlayer));
                    } else {
                        runOnUiThread(() -> svgaImageViewFromUrl(AnimationFile, svgaAnimationPlayer));
                    }
                    svgaAnimationPlayer.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            entryAnimation.setVisibility(View.GONE);
                            if (!storeAnimationList.isEmpty()) {
                                // Takes the head and then removes it, so entries play in the order
                                // they were queued.
                                playAnimationUserEntry(storeAnimationList.get(0));
                                storeAnimationList.remove(0);
                            } else
                                isAnimationPlaying = false;
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                } else if (AnimationFile.contains("mp4")) {
                    // Entry videos are also cached with a .bin extension.
                    String binPath = localFilePath.replace(".mp4", ".bin");
                    File file = new File(binPath);
                    if (file.exists()) {
                        playAlphaAnim(binPath);
                    } else {
                        playAlphaAnim(AnimationFile);
                        DownloadFile.Companion.mp4ToBinConvert(new URL(AnimationFile.replace("media-cdn.example", "media-origin.example")), binPath);
                    }
                } else if (AnimationFile.contains("json")) {
                    // Lottie entry animations share the gift container and view with gift
                    // animations.
                    giftRelative.setVisibility(View.VISIBLE);
                    onGoingGiftLottie.setVisibility(View.VISIBLE);
                    File file = new File(localFilePath);
                    if (file.exists()) {
                        com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localFilePath, onGoingGiftLottie);
                    } else {
                        onGoingGiftLottie.setAnimationFromUrl(AnimationFile);
                        onGoingGiftLottie.playAnimation();
                        DownloadFile.Companion.mp4ToBinConvert(new URL(AnimationFile.replace("media-cdn.example", "media-origin.example")), localFilePath);
                    }

                    onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            giftRelative.setVisibility(View.GONE);
                            onGoingGiftLottie.setVisibility(View.GONE);
                            if (!storeAnimationList.isEmpty()) {
                                playAnimationUserEntry(storeAnimationList.get(0));
                                storeAnimationList.remove(0);
                            } else
                                isAnimationPlaying = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            }
            if (!AnimationSound.isEmpty()) {
                // Only one sound plays at a time. A sound arriving while mp is set is skipped, not
                // queued. mp is cleared on completion so the next sound can start.
                if (mp == null && isActive) {
                    mp = new MediaPlayer();
                    mp.setDataSource(AnimationSound);
                    // prepare() is synchronous and blocks this thread until the source is ready,
                    // including when AnimationSound is a remote URL.
                    mp.prepare();
                    mp.start();
                    mp.setOnCompletionListener(player -> mp = null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    int hostBarWidth,remoteBarWidth;

    @Override
    public void onTipsUpdateListener(LuckyResultEntity luckyResultEntity) {
        String commentMessage =" Tips "+luckyResultEntity.room_share+" coins earned in LuckyGame from "+new SessionManager(this).getUserName();
        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, commentMessage, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null,"",true);

        // During PK the same tip message is also sent to the opponent's room.
        if (inPK) {
            commonMethods.sendMessage(pk_opponent_userID, userID, userName, userImage, level, gender, commentMessage, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null,"",false);
        }

    }



    //Plays the next queued join animation once the current one has finished
    @Override
    public void onAnimationPlayed(boolean played) {
        // The head of storeAnimationJoinList is always the animation now playing. Callbacks while
        // the screen is inactive, or with played false, leave the queue unchanged.
        if (played && isActive) {
            // Remove the animation that just finished
            if (storeAnimationJoinList.size() > 0) {
                storeAnimationJoinList.remove(0);
            }
            if (!storeAnimationJoinList.isEmpty()) {
                Utils.customAnimationJoining(this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
            } else {
                // The queue is empty, so the next join event can start playing directly.
                isJoinAnimPlaying = false;
            }
        }
    }






    /**
     * Listens to the blocked-user entries under this host's id. IS_MUTED is set when our own id is
     * added and cleared when our own entry changes. Removal only drops the id from the list.
     */
    private void checkBlockUserData() {
        checkLiveBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        blockedUserModelList.add(blockedUserModel.user_id);
                        if (blockedUserModel.user_id.equals(userID)) {
                            IS_MUTED = true;
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        // A changed entry appends its id again, so the same id can appear in the
                        // list more than once.
                        blockedUserModelList.add(blockedUserModel.user_id);
                        if (blockedUserModel.user_id.equals(userID)) {
                            IS_MUTED = false;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        try {
                            // List.remove(Object) drops only the first matching entry.
                            if (blockedUserModelList.size() > 0 && blockedUserModelList.contains(blockedUserModel.user_id)) {
                                blockedUserModelList.remove(blockedUserModel.user_id);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addBlockUserListener(checkLiveBlockUserChildEventListener);

    }

    private void addBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference = utils.firebaseDatabaseReference(Constant.LIVE_BLOCK_DB, Constant.LIVE_BLOCK_TABLE);
        liveRoomDatabaseReference.child(hostId).addChildEventListener(checkLiveBlockUserChildEventListener);
    }

    /**
     * Must run after addBlockUserListener, which assigns liveRoomDatabaseReference. It needs the
     * same hostId and the same listener instance to detach.
     */
    private void removeBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).removeEventListener(checkLiveBlockUserChildEventListener);
    }

  

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheet) {
        this.gameWebviewBottomSheet = gameWebviewBottomSheet;
    }

    @Override
    public void onWebViewOpenListener(WebView webView) {
        this.gameWebview = webView;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.movingImageView) {
            ViewGroup.MarginLayoutParams parameter = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // dX and dY keep the finger's offset from the view's corner. A view at x 100
                    // touched at raw x 130 gives dX -30, and a move to raw x 200 places it at 170.
                    dX = v.getX() - event.getRawX();
                    dY = v.getY() - event.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;
                    startSwipe();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Pager swiping is paused while the view is dragged
                    stopSwipe();
                    viewWidth = v.getWidth();
                    viewHeight = v.getHeight();
                    View parent = (View) v.getParent();
                    parentWidth = parent.getWidth();
                    parentHeight = parent.getHeight();

                    newX = event.getRawX() + dX;
                    newX = Math.max(parameter.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
                    // With parent width 1080, view width 200 and right margin 16, x can go no
                    // further than 864.
                    newX = Math.min(parentWidth - viewWidth - parameter.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent


                    newY = event.getRawY() + dY;
                    newY = Math.max(parameter.topMargin, newY); // Don't allow the FAB past the top of the parent
                    newY = Math.min(parentHeight - viewHeight - parameter.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent
                    // A duration of 0 moves the view immediately with the finger.
                    v.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start();
                    break;
                case MotionEvent.ACTION_UP:
                    startSwipe();
                    // The tap is reported through performClick so that click handling and
                    // accessibility still see it.
                    v.performClick();
                    break;

                // Other actions on the dragged view are not consumed. Touches on any other view
                // fall through and are reported as consumed.
                default:
                    startSwipe();
                    return false;
            }
        }
        return true;
    }
  
    /**
     * Any controller still attached from a previous gift is released first, so each gift starts on
     * a fresh controller.
     */
    private void playAlphaAnim(String alphaAnimationUrlTemp) {
        Log.e("giftSetLog", "playAlphaAnim animationFile => " + alphaAnimationUrlTemp);
        if (videoGiftView.isAttachedToWindow()) {
            videoGiftView.releasePlayerController();
        }
        initVideoGiftView();
        attachView();
        playGift(alphaAnimationUrlTemp);
    }

    /**
     * runOnUiThread runs at once when already on the UI thread. From any other thread it is
     * queued, and may then run after attachView and playGift.
     */
    private void initVideoGiftView() {
        runOnUiThread(() -> {
            try {
                videoGiftView.setVisibility(View.VISIBLE);
                videoGiftView.initPlayerController(ZegoNewLiveActivity.this, this, playerAction, monitor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void attachView() {
        try {
            videoGiftView.attachView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void detachView() {
        try {
            videoGiftView.detachView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playGift(String alphaAnimationUrlTemp) {
        try {
            videoGiftView.startVideoURl(alphaAnimationUrlTemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The listener stays attached and updates the label on every change. A null rank leaves the
     * text as it was, and a missing node resets it to "Daily". A second call overwrites the stored
     * reference and listener.
     */
    private void getDailyFireStatus(String userId) {
        try {
            userDBRefDaily = null;
            userDBRefDaily = FirebaseDatabase.getInstance(getResources().getString(R.string.daily_fbdb)).
                    getReference("daily_earning_beans/"+userId);
            valueEventListenerDaily = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if(snapshot.exists()){
                            FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                            Integer rank = firebaseDaily.getRank();

                            if(rank!=null){
                                tvDaily.setText("Daily "+rank);
                            }
                        }else {
                            tvDaily.setText("Daily");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            userDBRefDaily.addValueEventListener(valueEventListenerDaily);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void saveSvgaToInternalStorage(String vidUrl, String name) {
        Log.e("SaveImageInternal", " "+vidUrl+" "+name);
        // Network access is not allowed on the Android main thread, so the download runs on a new
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    is = new URL(vidUrl).openStream();
                    String nameTxt = name;
                    ContextWrapper contextWrapper = new ContextWrapper(ZegoNewLiveActivity.this);
                    // getDir gives an app-private directory. A file with the same name is
                    // overwritten.
                    File directory = getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    File mypath = new File(directory, nameTxt);

                    if(is != null)
                    {
                        File tempFile = File.createTempFile("svga", ".part", directory);
                        OutputStream os = new FileOutputStream(tempFile);
                        byte[] block = new byte[1024];
                        int len;
                        // Copies in blocks of 1024 bytes until read returns -1 at end of stream.
                        while ((len = is.read(block)) > 0)
                        {
                            os.write(block, 0, len);
                        }

                        is.close();
                        os.close();
                        if (!tempFile.renameTo(mypath)) {
                            tempFile.delete();
                        }
                        Log.v("Savedoneornot","Video file saved successfully.");
                    }
                    else
                    {
                        Log.v("Savedoneornot","Video saving failed. Source file missing.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }


    private void loadVideoFromInternalStorage(String aniUrl, String nameLoad) throws FileNotFoundException {
        String path = getDir("BackpackAnimations2", Context.MODE_PRIVATE)+"/" + nameLoad;
        File file = new File(path);
        Log.e("FileExist", "No" +path+" "+aniUrl +" "+nameLoad);
        if (file.exists()) {
            Log.e("FileExist", "Yes");
            FileInputStream fis = new FileInputStream(file);

            new SVGAParser(this).decodeFromInputStream(fis, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered"+videoItem.getFrames());
                    animationView.setVideoItem(videoItem);

                    animationView.setBackgroundColor(0);
                    // Shows frame 0 and, with true, starts playback from there.
                    animationView.stepToFrame(0,true);

                }

                @Override
                public void onError() {

                }
            }, true, null,null);

        } else {
            // Not cached yet. saveSvgaToInternalStorage starts its own thread to write the file.
            // This thread downloads the same URL a second time so the animation can show now; a
            // later call finds the file and decodes from disk.
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        saveSvgaToInternalStorage(aniUrl,nameLoad);
                        InputStream is = new URL(aniUrl).openStream();
                        new SVGAParser(ZegoNewLiveActivity.this).decodeFromInputStream(is, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                Log.e("FileExist", "Entered"+videoItem.getFrames());

                                animationView.setVideoItem(videoItem);

                                animationView.setBackgroundColor(0);
                                animationView.stepToFrame(0,true);

                            }

                            @Override
                            public void onError() {

                            }
                        }, true, null,null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("CaughtExcept", "Yes "+e);
                    }

                }
            });
            thread.start();
        }
    }

    /**
     * Same as the daily listener, for the weekly node and label.
     */
    private void getWeeklyFireStatus(String userId) {

        try {
            userDBRefWeekly = null;
            userDBRefWeekly = FirebaseDatabase.getInstance(getResources().getString(R.string.daily_fbdb)).
                    getReference("weekly_earning_beans/"+userId);
            valueEventListenerWeekly = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if(snapshot.exists()){
                            FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                            Integer rank = firebaseDaily.getRank();

                            if(rank!=null){
                                tvWeekly.setText("Weekly "+rank);
                            }
                        }else {
                            tvWeekly.setText("Weekly");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            userDBRefWeekly.addValueEventListener(valueEventListenerWeekly);
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    private void setPKView(View viewHostCoins, View viewRemoteHostCoins) {
        overPowerWidth= Utils.dp2px(150.0f,ZegoNewLiveActivity.this);
        // Both coin labels must hold plain digits; any other text makes parseLong throw
        // NumberFormatException.
        long hostCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long remoteHostCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        // While the punishment timer runs, the cached result strings are kept from the last call
        // before it started. The thresholds below then use those held scores, while the bar widths
        // still follow the live text.
        if(!inPunishmentTimer){
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        // Integer.parseInt on the cached strings needs setPKView to have run at least once outside
        // the punishment timer, or they are still null and the parse throws.
        int hostCoinsResult = Integer.parseInt(resulthostCoins);
        int remoteHostCoinsResult= Integer.parseInt(resultremoteHostCoins);
        // This is false only when neither side is positive and they are not both zero.
        if ((hostCoins == 0 && remoteHostCoins == 0 ) || (hostCoins>0 || remoteHostCoins>0)) {
            Log.e("layoutLog", "in action");

            if (hostCoins == 0 && remoteHostCoins == 0) {
                hostBarWidth = (int) (mScreenWidth * (0.5f));
                remoteBarWidth= (int) (mScreenWidth * (0.5f));
            } else {
                // Widths are split in proportion to coins. With mScreenWidth 1080, host 300 and
                // remote 100, tCoins is 400, so the host bar is 810 and the remote bar is 270.
                float tCoins = hostCoins + remoteHostCoins;

                hostBarWidth = (int) ((float) mScreenWidth * hostCoins / tCoins);
                remoteBarWidth= (int) ((float) mScreenWidth * remoteHostCoins / tCoins);

                // Each bar is held to at least overPowerWidth and the other bar takes the rest. If
                // 150dp is 450 px, the 270 above becomes 450 and the host bar becomes 630. When
                // both checks apply, the second one wins.
                if(hostBarWidth<overPowerWidth){
                    hostBarWidth=overPowerWidth;
                    remoteBarWidth=mScreenWidth-overPowerWidth;
                }
                if(remoteBarWidth<overPowerWidth){
                    remoteBarWidth=overPowerWidth;
                    hostBarWidth=mScreenWidth-overPowerWidth;
                }
            }
            //Bars only move once either side has at least 100 coins
            if(hostCoinsResult>=100|| remoteHostCoinsResult>=100){
                //means host and remote host have equal scores
                if(hostCoinsResult==remoteHostCoinsResult) {
                    isSame = true;
                    if(hostCoinsResult!=0 || remoteHostCoinsResult!=0) {
                        slideView(viewHostCoins, hostBarWidth, isSame);
                        slideView(viewRemoteHostCoins, remoteBarWidth, isSame);
                    }
                    //Host has higher points
                } else if(hostCoinsResult>remoteHostCoinsResult){
                    // Below 35.0 from checkPer, both bars are held at half the screen and the
                    // overpower animation is hidden.
                    double perCheck =utils.checkPer(hostCoinsResult,remoteHostCoinsResult,true);
                    //Host has higher point normal results
                    if(perCheck>=35.0){
                        isSame = false;
                        slideView(viewHostCoins, hostBarWidth, isSame);
                        slideView(viewRemoteHostCoins, remoteBarWidth, isSame);
                    }else {
                        isSame = true;
                        slideView(viewHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                        slideView(viewRemoteHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                    }

                }
                //Remote Host has higher points
                else if(hostCoinsResult<remoteHostCoinsResult){
                    double perCheck =utils.checkPer(hostCoinsResult,remoteHostCoinsResult,false);
                    if(perCheck>=35.0){
                        isSame = false;
                        slideView(viewHostCoins, hostBarWidth, isSame);
                        slideView(viewRemoteHostCoins, remoteBarWidth, isSame);
                    }else {
                        isSame = true;
                        slideView(viewHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                        slideView(viewRemoteHostCoins, (int) (mScreenWidth * (0.5f)), isSame);
                    }
                }
            }
        }

    }
    /**
     * Animates the width from its current value to the target over 2000 ms. The overpower
     * animation shows only when isSame is false, and the mid-bar animation shows on every call.
     */
    public void slideView(View view, final int hostBarWidth, boolean isSame) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(view.getWidth(), hostBarWidth);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
            }
        });
        widthAnimator.setDuration(2000);
        widthAnimator.start();
        if(!isSame){
            svgaOverpower.setVisibility(View.VISIBLE);
        }else {
            svgaOverpower.setVisibility(View.GONE);
        }
        svgaGiftFire.setVisibility(View.VISIBLE);
        commonMethods.svgaImageViewFromAssets("pk_mid_bar.svga", svgaGiftFire);
        commonMethods.svgaImageViewFromAssets("pk_overpower.svga", svgaOverpower);

    }
    /**
     * Snaps both bars back to half the screen width without animating.
     */
    private void reAlignView(View viewHostCoins, View viewRemoteHostCoins) {
        ViewGroup.LayoutParams layoutParams = viewHostCoins.getLayoutParams();
        layoutParams.width = (int) (mScreenWidth * (0.5f));
        viewHostCoins.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = viewRemoteHostCoins.getLayoutParams();
        layoutParams1.width = (int) (mScreenWidth * (0.5f));
        viewRemoteHostCoins.setLayoutParams(layoutParams1);

    }

    private void initialMessage() {
        LiveRealtimeChatModel model = new LiveRealtimeChatModel();
        model.user_name = "Admin";
        model.type="Admin";
        model.message = " Welcome to Streamora! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        realtimeChatAdapter.addItem(model,realtimeChatList.size());
    }

    private void setUpChatRecycler() {
        customLinearLayoutManagerWithSmoothScroller =new CustomLinearLayoutManagerWithSmoothScroller(this, RecyclerView.VERTICAL, false);
        customLinearLayoutManagerWithSmoothScroller.setReverseLayout(false);
        customLinearLayoutManagerWithSmoothScroller.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(customLinearLayoutManagerWithSmoothScroller);
        realtimeChatAdapter = new LiveRealtimeChatAdapter(realtimeChatList, this,this);
        chatRecyclerView.setAdapter(realtimeChatAdapter);
    }

    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {
                    if (!isChatFirstTime) {
                        LiveRealtimeChatModel realtimeChatModel = snapshot.getValue(LiveRealtimeChatModel.class);
                        if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.PARTY_INVITE.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.FOLLOW.getValue())) {
                            atUserName = "@" + hostName;
                            if (hostId.equals(realtimeChatModel.user_id)) {
                                realtimeChatModel.isHost = true;
                            }
                            if (realtimeChatModel.message.contains(atUserName)) {
                                realtimeChatModel.isMentioned = true;
                            }

                            // Mask digits and enclosed/circled numerals in chat messages
                            String replaced = realtimeChatModel.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24F5-\u24FE]|[\u2776-\u277F]|[\u24EB-\u24F4]|[\u2780-\u2789]|[\u278A-\u2793]|[\u24FF-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32B1-\u32BE]|[\u2474-\u247D]|[\u2488-\u249B]|[\u24B6-\u24CF]|[\u24D0-\u24E9]", "*");
                            if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                realtimeChatModel.message = replaced;
                            }
                                if (realtimeChatAdapter != null) {

                                realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount += 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }

                            }
                        }
                        if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            joinUserId = realtimeChatModel.user_id;
                            itemMsgLJoining.setVisibility(View.VISIBLE);
                            String colorName1 = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String colorMessage1 = commonMethods.getColoredSpanned(" : has enter the room","#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml(colorName1+colorMessage1));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String colorName1 = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String colorMessage1 = commonMethods.getColoredSpanned(" : has left the room","#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml(colorName1+colorMessage1));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.GIFT.getValue())) {
                            Log.e("giffRecLog", "realtimeChat onChildAdded GIFT 1 : "+ miniPartyLayout.getVisibility());

                            try {
                                Gift giftSample = new Gson().fromJson(realtimeChatModel.user_list, Gift.class);
                                giftControlLayout.addGift(giftSample);
                                try {
                                    if (giftSample.toUserId == Long.parseLong(hostId)) {
                                        weeklyPoints = weeklyPoints + Integer.parseInt(realtimeChatModel.gift.giftCoin);
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 2 : "+ miniPartyLayout.getVisibility());
                            showGiftAnimationPlay(realtimeChatModel.gift.animationType, realtimeChatModel.gift.animation_file, realtimeChatModel.gift.soundFile);

                            if (realtimeChatAdapter != null) {
                                realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());

                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 3 : "+ miniPartyLayout.getVisibility());
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) && userID.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = true;
                            Toast.makeText(ZegoNewLiveActivity.this, getResources().getString(R.string.muted_by_host),Toast.LENGTH_SHORT).show();
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_UNMUTE.getValue()) && userID.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = false;
                        } else if (LiveChatEnum.MODERATE.getValue().equals(realtimeChatModel.type)) {
                            if (userID.equals(realtimeChatModel.user_id) && !promoteModerateDialogFragment.isAdded()) {
                                promoteModerateDialogFragment.show(getSupportFragmentManager(), PromoteModerateDialogFragment.TAG);
                            }
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CO_HOST_KICKOUT.getValue()) && userID.equals(realtimeChatModel.user_id)) {
                            if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                                leaveLiveAsCoHost(userID, false);
                            }
                        }

                    } else {
                        isChatFirstTime = false;
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        addRealTimeChatListener(chatChildEventListener);
    }
    private void addRealTimeChatListener(ChildEventListener childEventListener) {
        this.chatDatabaseReference = commonMethods.firebaseDatabaseReference("https://rtchat-db.example/", "message");
        chatDatabaseReference.child(hostId).limitToLast(1).addChildEventListener(childEventListener);
    }
    private void removeRealTimeChatListener(ChildEventListener chatChildEventListener) {
        this.chatDatabaseReference.child(hostId).limitToLast(1).removeEventListener(chatChildEventListener);
    }
    private void messageListener() {
        newMessageLayout.setNewMessage(this);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrollIDLE = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy < 0) {
                    Log.e("Check_NewChat", "newMessageCount : " + newMessageCount);
                    isArrowVisble = true;
                    if (newMessageCount > 0) {
                        newMessageLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isScrollIDLE) {
                        isArrowVisble = false;
                        newMessageLayout.setVisibility(View.GONE);
                        newMessageCount = 0;
                        getNewMessage(newMessageCount);
                    }
                }
            }
        });
    }

    @Override
    public void onNewMessageClick() {
        newMessageCount = 0;
        getNewMessage(newMessageCount);
        newMessageLayout.setVisibility(View.GONE);
        chatRecyclerView.scrollToPosition(realtimeChatList.size() - 1);
    }

    private void getNewMessage(int newUserCount) {
        if (newUserCount > 0) {
            newMessageLayout.setVisibility(View.VISIBLE);
        }
        newMessageLayout.updateView(newUserCount);
    }

    @Override
    public void onChatUserClick(LiveRealtimeChatModel model) {
        if (model != null) {
            RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
            realtimeChatModel.user_id = String.valueOf(model.user_id);
            realtimeChatModel.user_name = model.user_name;
            realtimeChatModel.user_image = model.user_image;
            realtimeChatModel.level = String.valueOf(model.level);
            realtimeChatModel.gender = model.gender;

            if (userDialogFragment != null && !userDialogFragment.isAdded()) {
                userDialogFragment.setUserDetails(realtimeChatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
                userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
            }
        }
    }

    @Override
    public void onChatReport(String userID) {
        ReportDialog reportDialog = new ReportDialog(this,userID);
    }

    private void sendRealtimMessage() {
        inputSentence = liveMessageEditText.getText().toString();
        inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
        inputSentence = inputSentence.replaceAll("\\[", "");
        inputSentence = inputSentence.replaceAll("\\]", "");
        String filteredMessage = elasticSearch(inputSentence, searchWordList);
        if (TextUtils.isEmpty(filteredMessage)) {
            Toast.makeText(this, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
        } else {
            if (!IS_MUTED) {
                commonMethods.sendMessage(hostId, userID, new SessionManager(ZegoNewLiveActivity.this).getUserName(), new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(), new SessionManager(ZegoNewLiveActivity.this).getHostLevel(), new SessionManager(ZegoNewLiveActivity.this).getGender(), filteredMessage, LiveChatEnum.MESSAGE.getValue(), null, "", true);
                if (inPK) {
                    commonMethods.sendMessage(pk_opponent_userID, userID, new SessionManager(ZegoNewLiveActivity.this).getUserName(), new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(), new SessionManager(ZegoNewLiveActivity.this).getHostLevel(), new SessionManager(ZegoNewLiveActivity.this).getGender(), filteredMessage, LiveChatEnum.MESSAGE.getValue(), null, "", false);

                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.muted_by_host),Toast.LENGTH_SHORT).show();
            }
            liveMessageEditText.setText("");
        }
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
        rl_bottom_layout.setVisibility(View.VISIBLE);
        rl_broadchat.setVisibility(View.VISIBLE);
        liveMessageEditLayout.setVisibility(View.GONE);
        img_callani.setVisibility(View.VISIBLE);
        rl_giftin.setVisibility(View.VISIBLE);

    }
    private void insertRealTimeDB() {
        isUserCount = true;
        Log.e("Check_MemberCount", "insertRealTimeDB");
        updateRealtimeMemberFirebase(true);
        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, "", LiveChatEnum.END_USER_JOIN.getValue(), "0");
    }
    public void updateRealtimeMemberFirebase(boolean isAdd) {
        Log.e("Check_MemberCount", "updateRealtimeMemberFirebase isAdd : " + isAdd);
        DatabaseReference databaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> itemData = new HashMap<>();
        if (isAdd) {
            itemData.put("count", ServerValue.increment(1L));
        } else {
            itemData.put("count", ServerValue.increment(-1L));
        }
        databaseReference.child(hostId).updateChildren(itemData).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.e("TAG", "updateRealtimeMemberFirebase Insert Message Successfully");
                }
            }
        });
    }

    // Listens to the host's live status node and switches the screen between live, busy, PK and offline states.
    private void getMemberCount() {
        Log.e("Check_JKStatus", "getMemberCount");
        databaseReferenceMember = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        memberValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    LiveDetailModel userCountModel = snapshot.getValue(LiveDetailModel.class);
                    if (userCountModel != null) {
                        Log.e("Check_JK66854huygfj", "getMemberCount Status : " + userCountModel.getStatus() + " Count : " + userCountModel.getCount());
                        Log.e("Check_PKStatus", "getMemberCount onDataChange Status : " + userCountModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING);
                        Log.e("ISPKVIEWING 1", String.valueOf(ISPKVIEWING));
                        // A snapshot without a status returns before membercount and status are
                        // updated, so the screen keeps its previous state.
                        if (userCountModel.getStatus() == null) {
                            return;
                        }
                        membercount = userCountModel.getCount();
                        status = userCountModel.getStatus();
                        Log.e("Check_UserCount", "getMemberCount ISPKVIEWING : " + ISPKVIEWING + " CASE : " + (previousPkEndTime != userCountModel.getPk_end_time()) + " previousPkEndTime : " + previousPkEndTime + " currentPkEndTime : " + userCountModel.getPk_end_time() + " status : " + status);

                        // A new PK end time means the previous PK is over: reset the PK state.
                        if (previousPkEndTime != 0 && previousPkEndTime != userCountModel.getPk_end_time()) {
                            ISPKVIEWING = false;
                            currentPkEndTime = 0L;
                            delayPKTime = 0L;
                            startCurrentTime = 0L;
                            endCurrentTime = 0L;
                            stopPKServerTimer();
                            setEmptyData();
                            isBelow15 = false;
                            Log.e("Check_DifferTimer", "getMemberCount First IF : " + previousPkEndTime + " isBelow15 : " + isBelow15);
                        }
                        Log.e("Check_JKStreak", "getMemberCount Host Streak : " + userCountModel.getHost_streak_count() + " Remote Streak : " + userCountModel.getRemote_streak_count());
                        // The streak badges show only for a count of 1 or more. Their text is set
                        // even while hidden.
                        ownStreakCount.setVisibility(userCountModel.getHost_streak_count() >= 1 ? View.VISIBLE : View.GONE);
                        remoteStreakCount.setVisibility(userCountModel.getRemote_streak_count() >= 1 ? View.VISIBLE : View.GONE);
                        ownStreakCount.setText("" + getResources().getString(R.string.streak_count, String.valueOf(userCountModel.getHost_streak_count())));
                        remoteStreakCount.setText("" + getResources().getString(R.string.streak_count, String.valueOf(userCountModel.getRemote_streak_count())));

                        // ONLINE and OFFLINE both take the end-of-live path. Here and for BUSY the
                        // status is compared ignoring case, but the PK branches compare exactly,
                        // so any other casing of PK falls through to the final branch.
                        if (userCountModel.getStatus().equalsIgnoreCase(LiveEndStatus.ONLINE.name()) || userCountModel.getStatus().equalsIgnoreCase(LiveEndStatus.OFFLINE.name())) {
                            isOffline = true;
                            endLive();
                            previousLiveStatus = "OFFLINE";
                            try {
                                // Own publishing is stopped only if this user is a main co-host.
                                // This check has to run before mainCoHostList is cleared below, or
                                // it would never match.
                                if (mainCoHostList.containsKey(userID)) {
                                    coHostInviteAccept = false;
                                    stopPublishCoHostStream();
                                    removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                                    startSwipe();
                                }
                                // The right-side co-hosts are cleared one by one before the list
                                // is emptied. Any placeholder entries still in the list are passed
                                // too.
                                for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
                                    clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, pk_opponent_userID);
                                }
                                if (mainCoHostList.size() > 0) {
                                    mainCoHostList.clear();
                                }
                                if (coHostUserModelsList.size() > 0) {
                                    coHostUserModelsList.clear();
                                }
                                if (coHostUserModelList.size() > 0) {
                                    coHostUserModelList.clear();
                                }
                                if (leftHostPKCoHostUserList.size() > 0) {
                                    leftHostPKCoHostUserList.clear();
                                }
                                // Refill both PK co-host lists with three empty placeholder slots.
                                leftHostPKCoHostUserList.add(demoPKGiftModel);
                                leftHostPKCoHostUserList.add(demoPKGiftModel);
                                leftHostPKCoHostUserList.add(demoPKGiftModel);
                                setNotifyLeftHostPKCoHost();
                                if (rightHostPKCoHostUserList.size() > 0) {
                                    rightHostPKCoHostUserList.clear();
                                }
                                rightHostPKCoHostUserList.add(demoPKGiftModel);
                                rightHostPKCoHostUserList.add(demoPKGiftModel);
                                rightHostPKCoHostUserList.add(demoPKGiftModel);
                                setNotifyRightHostPKCoHost();
                                setNotifyCoHostUser();
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else if (userCountModel.getStatus().equalsIgnoreCase(LiveEndStatus.BUSY.name())) {
                            Log.e("Check_PKStatus", "getMemberCount onDataChange ELSE IF Status : " + userCountModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING);
                            Log.e("Check_PKCallStatus", "getMemberCount onDataChange ELSE IF Busy : " + userCountModel.getStatus());
                            coHostInviteBtn.setVisibility(View.GONE);
                            btn_seatApply.setVisibility(View.GONE);
                            // previousLiveStatus must not be null, because equals is called on it.
                            // The realtime entry is inserted only for the first snapshot; unlike
                            // the PK and live branches, BUSY after OFFLINE does not insert.
                            if (previousLiveStatus.equals("")) {
                                Log.e("Check_MemberCount", "getMemberCount previousLiveStatus BUSY : " + previousLiveStatus);
                                insertRealTimeDB();
                            }
                            isBusyReceived = true;
                            // Outside PK, the whole screen switches to busy. Inside PK, only the
                            // own-host side is marked busy and the loading overlays are hidden.
                            if (!ISPKVIEWING && !ISZEGOPKVIEWING) {
                                busyLive();
                            } else {
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                inPKOwnHostBusy(true);
                            }
                            previousLiveStatus = "BUSY";
                            Log.e("Check_PKCallStatus", "getMemberCount onDataChange ELSE IF Busy previousLiveStatus : " + previousLiveStatus);
                            Log.e("ISZEGOPKVIEWING", String.valueOf(ISZEGOPKVIEWING + " " + ISPKVIEWING));
                            // A BUSY snapshot that arrives after the engine has already entered PK
                            // viewing adopts the PK state from this snapshot. Because ISPKVIEWING
                            // becomes true, the block after this one also runs in the same call
                            // and pushes the snapshot's coin totals over the zeros set here.
                            if (ISZEGOPKVIEWING && !ISPKVIEWING) {
                                ISPKVIEWING = true;
                                isliveavailable = true;
                                stopPKServerTimer();
                                // Overwriting BUSY with PK means a later PK snapshot will not
                                // restart the own-host stream, because that restart checks for
                                // BUSY.
                                previousLiveStatus = "PK";
                                svgaPkResult.setVisibility(View.GONE);
                                svgaPkLeftResult.setVisibility(View.GONE);
                                svgaPkRightResult.setVisibility(View.GONE);
                                svgaPkResult.stopAnimation();
                                svgaPkLeftResult.stopAnimation();
                                svgaPkRightResult.stopAnimation();
                                lastLeftCoins = 0;
                                lastRightCoins = 0;
                                pkGiftRecieved(lastLeftCoins, lastRightCoins);

                                Log.e("CurrentPKEndTime 2", String.valueOf(userCountModel.getPk_end_time()));
                                currentPkEndTime = userCountModel.getPk_end_time();
                                previousPkEndTime = currentPkEndTime;

                                Current_pk_id = userCountModel.getPk_current_id();
                                pk_opponent_userID = userCountModel.getPk_opponent_userid();
                                opponentUserDetail = userCountModel.getPk_opponent_user_detail();
                                if (!isDestroyed() || !isFinishing()) {
                                    Glide.with(getApplicationContext())
                                            .load(hostImage)
                                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                                            .into(pkLeftUserProfile);
                                }
                                pkReqListener(Current_pk_id);
                                // The server time is requested at once here, while the PK branch
                                // below waits SERVER_TIME_DELAY first.
                                new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getServerTime();
                                if (opponentUserDetail != null) {
                                    if (!isDestroyed() || !isFinishing()) {
                                        Glide.with(getApplicationContext())
                                                .load(opponentUserDetail.getUser_image())
                                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                                                .into(pkRightUserProfile);
                                    }
                                    tv_hostNamePK1.setText(opponentUserDetail.getUser_name());
                                    pk_right_person_view.setUserInfo(opponentUserDetail.getUser_name(), opponentUserDetail.getUser_image());
                                }
                                tv_remoteHostNamePK1.setText(hostName);
                                pk_left_person_view.setUserInfo(hostName, hostImage);
                            }
                            Log.e("Check_PKCallStatus", "getMemberCount onDataChange ELSE IF Busy ISPKVIEWING : " + ISPKVIEWING + " ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
                            if (ISPKVIEWING && ISZEGOPKVIEWING) {
                                if (userCountModel.getPk_opponent_user_detail() != null && "PK".equals(userCountModel.getPk_opponent_user_detail().getStatus())) {
                                    // The opponent stream is played only when the opponent's
                                    // status is exactly "PK", and that side is marked busy only on
                                    // "BUSY". Any other value, or a missing detail, leaves the
                                    // remote view as it was.
                                    setStartPlayerStream("Zeeplive" + userCountModel.getPk_opponent_userid(), channelName, generateCanvas(tex_remotepk1), false);
                                    inPKRemoteBusy(false);
                                } else if (userCountModel.getPk_opponent_user_detail() != null && "BUSY".equals(userCountModel.getPk_opponent_user_detail().getStatus())) {
                                    inPKRemoteBusy(true);
                                }
                                pkGiftRecieved(userCountModel.getPk_myside_gift_coins(), userCountModel.getPk_opponent_gift_coins());
                            }
                        } else if (userCountModel.getStatus().equals(LiveEndStatus.PK.name()) && !ISPKVIEWING) {
                            Log.e("Check_JKPKStatus", "getMemberCount onDataChange ELSE IF Status : " + userCountModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING);
                            // With no opponent detail nothing is set up and ISPKVIEWING stays
                            // false, so the next PK snapshot tries again. membercount and status
                            // have already been updated.
                            if (userCountModel.getPk_opponent_user_detail() == null) return;
                            pkUserModel = new PKUserModel(hostId, hostName, hostImage, userCountModel.getPk_opponent_user_detail().getUser_id(), userCountModel.getPk_opponent_user_detail().getUser_name(), userCountModel.getPk_opponent_user_detail().getUser_image());
                            // The realtime entry is inserted on the first snapshot or when coming
                            // back from OFFLINE, not when switching from BUSY or LIVE.
                            if (previousLiveStatus.equals("") || previousLiveStatus.equals(LiveEndStatus.OFFLINE.name())) {
                                Log.e("Check_MemberCount", "getMemberCount previousLiveStatus PK : " + previousLiveStatus);
                                insertRealTimeDB();
                            }
                            ISPKVIEWING = true;
                            isliveavailable = true;
                            stopPKServerTimer();
                            previousLiveStatus = "PK";
                            svgaPkResult.setVisibility(View.GONE);
                            svgaPkLeftResult.setVisibility(View.GONE);
                            svgaPkRightResult.setVisibility(View.GONE);
                            svgaPkResult.stopAnimation();
                            svgaPkLeftResult.stopAnimation();
                            svgaPkRightResult.stopAnimation();
                            // A fresh PK starts with neither side shown as busy and both coin
                            // totals at zero.
                            inPKOwnHostBusy(false);
                            inPKRemoteBusy(false);
                            lastLeftCoins = 0;
                            lastRightCoins = 0;
                            pkGiftRecieved(lastLeftCoins, lastRightCoins);
                            Log.e("CurrentPKEndTime", String.valueOf(userCountModel.getPk_end_time()));
                            currentPkEndTime = userCountModel.getPk_end_time();
                            // Storing the same end time keeps the reset check above from firing on
                            // later snapshots of this PK.
                            previousPkEndTime = currentPkEndTime;

                            Current_pk_id = userCountModel.getPk_current_id();
                            pk_opponent_userID = userCountModel.getPk_opponent_userid();
                            opponentUserDetail = userCountModel.getPk_opponent_user_detail();
                            if (opponentUserDetail != null) {
                                remotePKHostUId = opponentUserDetail.getUser_uid();
                                try {
                                    // Also join the opponent's room so its stream can be played.
                                    expressObject.getEngineInstance().loginRoom("Zeeplive" + userCountModel.getPk_opponent_userid(), user, roomConfig, (error, jsonObject) -> {
                                        Log.e("roomLoginLog", "i = " + error + " jsonObject = " + new Gson().toJson(jsonObject));
                                        multipleLoginData.add(opponentUserDetail.getUser_id());
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    e.getMessage();
                                }
                            }

                            if (!isDestroyed() || !isFinishing()) {
                                Glide.with(getApplicationContext())
                                        .load(hostImage)
                                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                                        .into(pkLeftUserProfile);
                            }
                            pkReqListener(Current_pk_id);
                            // The server-time request is delayed by SERVER_TIME_DELAY and runs on
                            // the main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getServerTime(), Constant.SERVER_TIME_DELAY);
                            tv_hostNamePK1.setText(hostName);
                            pk_left_person_view.setUserInfo(hostName, hostImage);
                            if (opponentUserDetail != null) {
                                if (!isDestroyed() || !isFinishing()) {
                                    Glide.with(getApplicationContext())
                                            .load(opponentUserDetail.getUser_image())
                                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                                            .into(pkRightUserProfile);
                                }
                                tv_remoteHostNamePK1.setText(opponentUserDetail.getUser_name());
                                pk_right_person_view.setUserInfo(opponentUserDetail.getUser_name(), opponentUserDetail.getUser_image());
                            }
                            showJoinMic();
                        } else if (userCountModel.getStatus().equals(LiveEndStatus.PK.name()) && ISPKVIEWING) {
                            // Coming back from BUSY during a PK restarts the own-host stream in
                            // the self PK view and shows the join-mic controls again.
                            if (previousLiveStatus.equals(LiveEndStatus.BUSY.name())) {
                                setStartPlayerStream(channelName, generateCanvas(tex_selfpk1));
                                previousLiveStatus = "PK";
                                inPKOwnHostBusy(false);
                                showJoinMic();
                            }
                            if (userCountModel.getPk_opponent_user_detail() != null && "PK".equals(userCountModel.getPk_opponent_user_detail().getStatus())) {
                                setStartPlayerStream("Zeeplive" + userCountModel.getPk_opponent_userid(), channelName, generateCanvas(tex_remotepk1), false);
                                inPKRemoteBusy(false);
                            } else if (userCountModel.getPk_opponent_user_detail() != null && "BUSY".equals(userCountModel.getPk_opponent_user_detail().getStatus())) {
                                inPKRemoteBusy(true);
                            }
                            // Every PK snapshot pushes the current coin totals of both sides.
                            pkGiftRecieved(userCountModel.getPk_myside_gift_coins(), userCountModel.getPk_opponent_gift_coins());
                        } else {
                            if (previousLiveStatus.equals(LiveEndStatus.BUSY.name())) {
                                busyLive();
                            }
                            if (previousLiveStatus.equals("") || previousLiveStatus.equals(LiveEndStatus.OFFLINE.name())) {
                                Log.e("Check_MemberCount", "getMemberCount previousLiveStatus ELSE : " + previousLiveStatus);
                                insertRealTimeDB();
                            }
                            // Coming back from BUSY re-renders the host's own stream in the main
                            // view.
                            if (previousLiveStatus.equals(LiveEndStatus.BUSY.name())) {
                                setRenderToView(channelName, true, false);
                            }
                            if (previousLiveStatus.equals(LiveEndStatus.ONLINE.name()) || previousLiveStatus.equals(LiveEndStatus.OFFLINE.name())) {
                                coHostUserRecycler.setVisibility(View.VISIBLE);
                                coHostID = "";
                            }
                            previousLiveStatus = "LIVE";
                            isliveavailable = true;
                            isOffline = false;
                            // Only the exact status "LIVE" tears down the PK view. ISZEGOPKVIEWING
                            // is left unchanged here.
                            if (userCountModel.getStatus().equals("LIVE") && (ISPKVIEWING || ISZEGOPKVIEWING)) {
                                stopPKServerTimer();
                                Log.e("Check_UserCount", "getMemberCount ISPKVIEWING Before : " + ISPKVIEWING);
                                ISPKVIEWING = false;
                                Log.e("Check_UserCount", "getMemberCount ISPKVIEWING After : " + ISPKVIEWING);
                                inPK = false;
                                setRenderToView(channelName, true, false);
                                miniPartyLayout.setVisibility(View.GONE);
                                textureView.setVisibility(View.VISIBLE);
                                Log.e("Check_PKViewClose", "getMemberCount ELSE LIVE");
                                currentPkEndTime = 0L;
                                isBelow15 = false;
                                delayPKTime = 0L;
                                startCurrentTime = 0L;
                                endCurrentTime = 0L;
                                Log.e("Check_DifferTimer", "getMemberCount First IF : " + previousPkEndTime + " isBelow15 : " + isBelow15);
                            }
                            showJoinMic();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e("MemberCountListener", "" + error.getCode());
            }
        };
        // The listener is kept in a field so the same reference can be removed later. Each call to
        // this method adds another listener, and every change is then handled once per listener.
        databaseReferenceMember.child(hostId).addValueEventListener(memberValueEventListener);
    }

    public void showTimer(String serverTime) {

        isPKTimerStart = true;
        // The timer is static, so cancelling here leaves one running timer even across activity
        // instances.
        if (pkcountDownTimer != null) {
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
        Constant.servertime = serverTime;
        Log.e("Check_CurrentPKTime", "showTimer : " + currentPkEndTime);
        startCurrentTime = System.currentTimeMillis();
        // delayPKTime is only recomputed after a round has been stopped: the time since the stop,
        // less SERVER_TIME_DELAY, is subtracted from the fighting time of the next round.
        if (endCurrentTime != 0)
            delayPKTime = startCurrentTime - endCurrentTime - Constant.SERVER_TIME_DELAY;
        Log.e("Check_JKPKTimer", "servertime : " + Constant.servertime);
        Log.e("Check_JKPKTimer", "startCurrentTime : " + startCurrentTime);
        Log.e("Check_JKPKTimer", "endCurrentTime : " + endCurrentTime);
        Log.e("Check_JKPKTimer", "delayPKTime : " + delayPKTime);
        Log.e("Check_JKPKTimer", "currentPkEndTime : " + currentPkEndTime);

        // Period is Long.MAX_VALUE so the timer never reaches onFinish; it ticks once a second
        // until stopPKServerTimer cancels it.
        pkcountDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            public void onTick(long millisUntilFinished) {

                Constant.servertime = utils.parseDate(Constant.servertime);
                Log.e("Check_JKPKTimer", "onTick servertime : " + Constant.servertime);

                if (currentPkEndTime > 0) {
                    // The server time string is read as Asia/Kolkata time, so millis is an epoch
                    // value comparable with currentPkEndTime.
                    SimpleDateFormat formatter = new SimpleDateFormat(Utils.CURRENT_SERVER_PATTERN);
                    formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                    Date date = null;
                    try {
                        date = formatter.parse(Constant.servertime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    long millis = 0;
                    // If parsing fails, millis stays 0 and the server start and end markers are
                    // left untouched.
                    if (date != null) {
                        millis = date.getTime();
                        Constant.startServerTime = 0;
                        Constant.endServerTime = 0;
                    }

                    Log.e("currentPkEndTime 1", String.valueOf(millis) + " " + String.valueOf(currentPkEndTime - millis));

                    if (currentPkEndTime - millis > 0) {

                        // The last minute of the round is the rest or punishment phase
                        long pkingTime = (currentPkEndTime - millis) - 60000 - delayPKTime;
                        Log.e("Check_CurrentPKTime", "showTimer pkingTime : " + pkingTime);
                        if ((currentPkEndTime - millis) >= 60000) {

                            // Minutes are taken modulo 60, so a span of an hour or more wraps on
                            // the display.
                            long second = (pkingTime / 1000) % 60;
                            long minute = (pkingTime / (1000 * 60)) % 60;


                            pkEndString = "";
                            runOnUiThread(() -> {
                                if (tv_timerPK1 != null) {
                                    tv_timerPK1.setText(pkEndString + String.format("%02d", minute) + ":" + String.format("%02d", second));
                                }
                                // isBelow15 lets the pulse countdown start only once per round. It
                                // is reset to false only when the round ends.
                                if (pkingTime != 0 && pkingTime <= 15000 && !isBelow15) {
                                    Log.e("Check_JKDifferTimer", "pkingTime IF : " + pkingTime + " isBelow15 : " + isBelow15);
                                    isBelow15 = true;
                                    tv_timerPK1.setVisibility(View.GONE);
                                    pulseCountDown.setVisibility(View.VISIBLE);
                                    pulseCountDown.setStartValue(((int) pkingTime) / 1000);
                                    pulseCountDown.start(() -> {
                                        pulseCountDown.setVisibility(View.GONE);
                                    });
                                    Log.e("Check_JKDifferTimer", "isBelow15 : " + isBelow15 + " Time : " + (15000 - pkingTime) / 1000 * 20);
                                }
                            });
                        } else {
                            runOnUiThread(() -> {
                                tv_timerPK1.setVisibility(View.VISIBLE);
                                pulseCountDown.setVisibility(View.GONE);
                                try {
                                    pulseCountDown.clearAnimation();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);
                                svgaOverpower.setVisibility(View.GONE);
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();
                            });

                            long pkRestPunishment;
                            // A tie shows a rest phase that ends 30 s before the end time;
                            // otherwise the whole last minute counts down as punishment. Example:
                            // a tie with 45000 ms left shows "Rest 00:15".
                            if (lastLeftCoins == lastRightCoins) {
                                pkRestPunishment = (currentPkEndTime - millis) - 30000;
                                pkEndString = "Rest ";
                            } else {
                                pkRestPunishment = (currentPkEndTime - millis);
                                pkEndString = "Punishment ";
                            }
                            // Anything at or under one second becomes zero, so this same tick
                            // shows the final 00:00 and then falls into the end-of-round branch
                            // below.
                            if (pkRestPunishment <= 1000) pkRestPunishment = 0;

                            long second = (pkRestPunishment / 1000) % 60;
                            long minute = ((pkRestPunishment / 1000) / 60) % 60;

                            runOnUiThread(() -> {
                                if (tv_timerPK1 != null) {
                                    tv_timerPK1.setText(pkEndString + String.format("%02d", minute) + ":" + String.format("%02d", second));
                                }
                            });

                            if (pkRestPunishment <= 0) {

                                runOnUiThread(() -> tv_timerPK1.setText("Next Round"));
                                Log.e("Check_UserCount", "Showtimer ISPKVIEWING Before : " + ISPKVIEWING);
                                ISPKVIEWING = false;
                                // Zeroing currentPkEndTime keeps any tick that still arrives from
                                // doing work. stopPKServerTimer also stamps endCurrentTime, which
                                // the next showTimer uses for delayPKTime.
                                currentPkEndTime = 0;
                                stopPKServerTimer();
                                setEmptyData();

                                isBelow15 = false;

                                Log.e("Check_DifferTimer", "pkingTime 0 IF : " + pkRestPunishment + " isBelow15 : " + isBelow15);
                            }
                        }

                    } else {
                        // The end time has already passed. The round is torn down here only while
                        // the live status is PK.
                        if (status.equals(LiveEndStatus.PK.name())) {
                            ISPKVIEWING = false;
                            currentPkEndTime = 0;
                            stopPKServerTimer();
                            setEmptyData();

                            isBelow15 = false;

                            Log.e("Check_DifferTimer", "pkingTime Total ELSE : " + (0) + " isBelow15 : " + isBelow15);
                        }
                    }
                }
            }

            public void onFinish() {
            }

        }.start();
    }

    public void stopPKServerTimer() {
        // This is stamped even when no timer is running, so the next showTimer measures its delay
        // from this call.
        endCurrentTime = System.currentTimeMillis();

        if (pkcountDownTimer != null) {
            // The onFinish of the timer made in showTimer is empty, so only cancel() stops the
            // ticks.
            pkcountDownTimer.onFinish();
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
    }

    public void pkGiftRecieved(long leftCoins, long rightCoins) {
        if (leftCoins > lastLeftCoins) {
            tv_hostCoins1.setText(String.valueOf(leftCoins));
            left_increase_svga.startAnimation();
        }
        if (rightCoins > lastRightCoins) {
            tv_remoteHostCoins1.setText(String.valueOf(rightCoins));
            right_increase_svga.startAnimation();
        }

        // Updates apply only when a side's coins go up, or when both are zero to reset the bar.
        // Lower or equal counts are ignored.
        if ((leftCoins == 0 && rightCoins == 0) || leftCoins > lastLeftCoins || rightCoins > lastRightCoins) {
            lastLeftCoins = (leftCoins);
            lastRightCoins = (rightCoins);
            ViewGroup.LayoutParams textViewParams = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams remoteTextViewParams = v_remoteHostProgress1.getLayoutParams();

            if (leftCoins == 0 && rightCoins == 0) {
                textViewParams.width = (int) (mScreenWidth * 0.5f);
                remoteTextViewParams.width = (int) (mScreenWidth * 0.5f);
                tv_hostCoins1.setText(String.valueOf(leftCoins));
                tv_remoteHostCoins1.setText(String.valueOf(rightCoins));
            } else {
                // The bar is split by coin share. Example: width 1080 with 300 and 100 coins gives
                // 810 and 270 px.
                float totalCoins = leftCoins + rightCoins;
                int leftWidth = (int) (((float) mScreenWidth * leftCoins) / totalCoins);
                int rightWidth = (int) (((float) mScreenWidth * rightCoins) / totalCoins);

                // Each side keeps at least _19sdp, and the other side takes the rest of the screen
                // width.
                if (leftWidth < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    leftWidth = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    rightWidth = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                if (rightWidth < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    rightWidth = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    leftWidth = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                textViewParams.width = leftWidth;
                remoteTextViewParams.width = rightWidth;
            }
            v_hostProgress1.setLayoutParams(textViewParams);
            v_remoteHostProgress1.setLayoutParams(remoteTextViewParams);
            Log.e("Check_PKDataGift", "pkGiftRecieved ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);
            final Handler handler = new Handler(Looper.getMainLooper());
            // After SERVER_TIME_DELAY the phase is checked again, so the PK layout is restored
            // only while a PK is still being viewed and the rest or punishment phase has not
            // begun.
            handler.postDelayed(() -> {
                Log.e("Check_PKDataGift", "pkGiftRecieved IN HANDLER ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);
                if (ISPKVIEWING && !pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")) {

                    setPKView(rl_tex_selfpk, rl_tex_pkRemote);
                }
            },Constant.SERVER_TIME_DELAY); //In milliseconds
        }
    }

    public void pkReqListener(String currentPKID) {
        Log.e("Check_JKPKReqListener", "pkReqListener currentpkID : " + currentPKID);
        // A null id leaves the old reference in place, and the listener below is then built but
        // never attached.
        if (currentPKID != null)
            pkReqDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.PK_REQ, currentPKID);

        // The listener reacts to every change of the request node, so a result that is written
        // again plays its animations again.
        pkReqValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.hasChildren()) {
                    Log.e("Check_JKPKReqListener", "pkReqListener snapshot : " + snapshot.toString());
                    RealtimePKReqModel pkReqModel = snapshot.getValue(RealtimePKReqModel.class);
                    // Results are shown only for a request whose status is ACCEPT and that has a
                    // result set.
                    if (pkReqModel != null && pkReqModel.getStatus().equals(PkStatus.ACCEPT.getValue())) {
                        if (pkReqModel.getResult() != null) {
                            runOnUiThread(() -> {
                                svgaPkResult.setVisibility(View.VISIBLE);
                                svgaPkLeftResult.setVisibility(View.VISIBLE);
                                svgaPkRightResult.setVisibility(View.VISIBLE);
                            });


                            // A "Draw" result plays the centre animation alone. A result equal to
                            // hostId marks the left side as winner, and any other value marks the
                            // right side.
                            if (pkReqModel.getResult().equals("Draw")) {
                                runOnUiThread(() -> {
                                    svgaPkLeftResult.setVisibility(View.GONE);
                                    svgaPkRightResult.setVisibility(View.GONE);
                                    svgaPkLeftResult.stopAnimation();
                                    svgaPkRightResult.stopAnimation();
                                    commonMethods.svgaImageViewFromAssets("pk_draw.svga", svgaPkResult);
                                });

                            } else if (pkReqModel.getResult().equals(hostId)) {
                                runOnUiThread(() -> {
                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkResult.stopAnimation();
                                    commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkLeftResult);
                                    commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkRightResult);
                                });
                            } else {
                                runOnUiThread(() -> {
                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkResult.stopAnimation();
                                    commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkLeftResult);
                                    commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkRightResult);
                                });
                            }
                            // Firebase delivers callbacks on the main thread, so the runOnUiThread
                            // blocks above have already run and these visibility checks see the
                            // new state.
                            if (svgaPkLeftResult.getVisibility() == View.VISIBLE) {
                                commonMethods.setCallbackSVGA(svgaPkLeftResult);
                            }
                            if (svgaPkRightResult.getVisibility() == View.VISIBLE) {
                                commonMethods.setCallbackSVGA(svgaPkRightResult);
                            }
                            if (svgaPkResult.getVisibility() == View.VISIBLE) {
                                commonMethods.setCallbackSVGA(svgaPkResult);
                            }
                        }
                    }
                } else {
                    Log.d("ZegoNewLiveActivity", "is Child else: " + snapshot.hasChildren());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e("ZegoNewLiveActivity", "error : " + error.getMessage());
            }
        };
        if (currentPKID != null)
            pkReqDatabaseReference.addValueEventListener(pkReqValueEventListener);
    }

    /**
     * This runs only when the start animation view exists. The empty callback replaces any
     * callback set earlier on that view.
     */
    private void pkingView() {

        if (svg_pk_start != null) {
            svg_pk_start.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });

            svg_pk_start.setVisibility(View.VISIBLE);
            commonMethods.svgaImageViewFromAssets("pk_start_motion_pk.svga", svg_pk_start);
            // Both person views are told the PK has started right when the start animation is
            // loaded.
            pk_left_person_view.onPkStart();
            pk_right_person_view.onPkStart();
        }
    }

    /**
     * The room ID goes into the player config so the stream is pulled from that room rather than
     * the engine's default room.
     */
    private void startPlayStream(String streamId, String roomID, ZegoCanvas canvas) {
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomID;
        ZegoExpressEngine.getEngine().startPlayingStream(streamId, canvas, config);
    }

    /**
     * The stream ID is always channelId + "_stream". The co-host branch does nothing for an empty
     * channelId, but the other branch plays or previews without that check. A non-co-host preview
     * passes a null canvas, so it renders to no view.
     */
    public void setRenderToView(String channelId, boolean isCohost, boolean preview) {
        Log.e("Check_JK66854huygfj", "setRenderToView Stream : " + channelId + "_stream");

        if (isCohost) {
            if (!TextUtils.isEmpty(channelId)) {
                if (preview) {
                    ZegoExpressEngine.getEngine().startPreview(generateCanvas(textureView));
                } else {
                    startPlayStream(channelId + "_stream", channelId, generateCanvas(textureView));
                }
            }
        } else {
            if (preview) {
                ZegoExpressEngine.getEngine().startPreview(null);
            } else {
                startPlayStream(channelId + "_stream", channelId, generateCanvas(textureView));
            }
        }
    }

    /**
     * Does nothing when channelId is empty. Co-host playback passes a null canvas, while
     * non-co-host playback gets a generated one.
     */
    public void setRenderToView(String roomId, String channelId, boolean isCohost, boolean preview) {
        if (!TextUtils.isEmpty(channelId)) {
            if (isCohost) {
                if (preview) {
                    expressObject.getEngineInstance().startPreview(generateCanvas(null));
                } else {
                    setStartPlayerStream(roomId, channelId, null);
                }
            } else {
                if (preview) {
                    expressObject.getEngineInstance().startPreview(generateCanvas(null));
                } else {
                    setStartPlayerStream(roomId, channelId, generateCanvas(null));
                }
            }
        }
    }

    @Override
    public void onPermissionGranted() {
        coHostInvite = true;
        // The join time is the current UTC milliseconds shifted by Constant.TIME_DIFFERENT.
        long joinTime = Utils.currentUTCms() - Constant.TIME_DIFFERENT;
        coHostInvite = true;
        subInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-details");
        utils.insertRealTimeSubCoHostFirebase(subInviteDetailDatabaseReference, subInviteDatabaseReference, hostId, userID, userName, userImage, joinTime);
        // Registers the child listener only once. leaveLiveAsCoHost resets it to null, so a later
        // grant registers it again.
        if (null == subCoHostChildEventListener) {
            realTimesubCohostLisitener();
        }
        // Stopping first keeps a single seat timer running when permission is granted more than
        // once.
        stopSubCoHostTimer();
        startSubCoHostTimer();
    }

    private void showJoinMic() {
        // Uses the same key format as OwnCoHostStreamId in joinLiveAsCoHost. If this user already
        // holds a seat, the buttons are left unchanged.
        String stream = channelName + userID + Constant.CO_HOST_STREAM;
        Log.e("Check_JKCoHostStatus", "showJoinMic Stream : " + stream);
        if (coHostUserModelList.get(stream) == null) {
            Log.e("Check_JKCoHostStatus", "showJoinMic ELSE : " + coHostInviteBtn.getVisibility() + " coHostID : " + coHostID);
            // The join buttons reappear only while they are hidden and no seat is held.
            // leaveLiveAsCoHost clears coHostID to "" as its last step.
            if (coHostInviteBtn.getVisibility() == View.GONE && coHostID.equals("")) {
                Log.e("Check_JKCoHostStatus", "showJoinMic IF : " + coHostInviteBtn.getVisibility());
                coHostInviteBtn.setEnabled(true);
                coHostInviteBtn.setVisibility(View.VISIBLE);
                btn_seatApply.setVisibility(View.VISIBLE);
                btn_muteControl.setVisibility(View.GONE);
            } else {
                Log.e("Check_JKCoHostStatus", "showJoinMic ELSE : " + coHostInviteBtn.getVisibility());
            }
        }
    }

    private void joinLiveAsCoHost(String userIDD) {
        Log.e("Check_CoHostJK", "joinLiveAsCoHost userID : " + userIDD + " MainList Size : " + mainCoHostList.size());
        // Both branches store the same entry keyed by user ID, so joining again overwrites the
        // earlier entry instead of adding a second one.
        infoObj = new JSONObject();
        if (mainCoHostList.size() > 0) {
            JSONObject object1 = new JSONObject();
            object1.put(Constant.CO_HOST_ID, userIDD);
            object1.put(Constant.CO_HOST_USERNAME, userName);
            object1.put(Constant.CO_HOST_USERIMAGE, userImage);
            object1.put(Constant.CO_HOST_USERSTATUS, "add");
            object1.put(Constant.CO_HOST_LEVELS, level);

            infoStr = object1.toJSONString();
            mainCoHostList.put(userIDD, infoStr);
        } else {
            Log.e("Check_CoHostJK", "joinLiveAsCoHost Name : " + userName + " Image : " + userImage);
            infoObj.put(Constant.CO_HOST_ID, userIDD);
            infoObj.put(Constant.CO_HOST_USERNAME, userName);
            infoObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            infoObj.put(Constant.CO_HOST_USERSTATUS, "add");
            infoObj.put(Constant.CO_HOST_LEVELS, level);

            infoStr = infoObj.toJSONString();
            mainCoHostList.put(userIDD, infoStr);
            Log.e("Check_CoHostJK", "joinLiveAsCoHost MainList Size : " + mainCoHostList.size());
        }
        Log.e("Check_load", "joinLiveAsCoHost ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
        String streamID = "coHost123";
        // Each map value is already a JSON string, so the published text nests JSON strings, e.g.
        // {"coHost123":"{\"u1\":\"{...}\"}"}.
        String saveStringList = JSON.toJSONString(mainCoHostList);
        // While viewing a PK, the list is nested under "coHost123" inside pkCoHostObj and
        // published under "pkHost". pkCoHostObj must be non-null in that case.
        if (ISZEGOPKVIEWING) {
            streamID = "pkHost";
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
            saveStringList = JSON.toJSONString(pkCoHostObj);
        } else {
            coHostUserRecycler.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> extraInfoList = new HashMap<String, String>();
        extraInfoList.put(streamID, saveStringList);
        String extraInfo = JSON.toJSONString(extraInfoList);
        String finalUserIDD = userIDD;
        // mainCoHostList already holds the new entry before this call, whether or not the server
        // accepts it.
        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", extraInfo, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_JKCoHost", "joinLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode => " + errorCode);
                // Seat UI, publishing and the local seat lists change only after the server
                // accepts the extra info.
                if (errorCode == 0) {
                    coHostInviteBtn.setVisibility(View.GONE);
                    btn_seatApply.setVisibility(View.GONE);
                    btn_muteControl.setVisibility(View.VISIBLE);

                    coHostInviteAccept = true;
                    coHostID = finalUserIDD;
                    // Swiping stays disabled while seated. leaveLiveAsCoHost re-enables it.
                    stopSwipe();
                    setRenderToView(channelName, coHostID, false, true);
                    // The seat is audio-only: camera off, mic on.
                    enableCamera(false);
                    enableMic(true);

                    OwnCoHostStreamId = channelName + finalUserIDD + Constant.CO_HOST_STREAM;
                    startPublishCoHostStream(OwnCoHostStreamId);

                    // This one instance is placed in all three collections, so leave can find it
                    // through coHostUserModelList and remove it from the lists.
                    InviteCoHostModel coHostInviteSeatUserModel = new InviteCoHostModel(coHostID, userName, userImage, true);

                    coHostUserModelsList.add(coHostInviteSeatUserModel);
                    leftHostPKCoHostUserList.add(coHostInviteSeatUserModel);
                    coHostUserModelList.put(OwnCoHostStreamId, coHostInviteSeatUserModel);
                    setNotifyCoHostUser();
                    // Sorts by userID in descending string order. The placeholder entries with an
                    // empty ID sort to the end.
                    Collections.sort(leftHostPKCoHostUserList, (user1, user2) -> String.valueOf(user2.userID).compareTo(user1.userID));
                    setNotifyLeftHostPKCoHost();
                }
            }
        });
    }

    /**
     * When b is true, the room is also logged out after a successful update.
     */
    private void leaveLiveAsCoHost(String userIDD, boolean b) {
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost userID : " + userIDD + " isBackPress : " + b);
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost MainList Size : " + mainCoHostList.size() + " CASE : " + (mainCoHostList.containsKey(userIDD)));
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost CASE : " + (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userIDD)));

        // The entry is rewritten with status "delete" instead of being dropped, so the published
        // list tells other clients this user left. It is removed locally only after success.
        if (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userIDD)) {
            JSONObject object1 = new JSONObject();
            object1.put(Constant.CO_HOST_ID, userIDD);
            object1.put(Constant.CO_HOST_USERNAME, userName);
            object1.put(Constant.CO_HOST_USERIMAGE, userImage);
            object1.put(Constant.CO_HOST_USERSTATUS, "delete");

            infoStr = object1.toJSONString();
            mainCoHostList.put(userIDD, infoStr);
        }

        String streamID = "coHost123";
        String saveStringList = JSON.toJSONString(mainCoHostList);
        if (ISZEGOPKVIEWING) {
            streamID = "pkHost";
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
            saveStringList = JSON.toJSONString(pkCoHostObj);
        }
        HashMap<String, String> extraInfoList = new HashMap<String, String>();
        extraInfoList.put(streamID, saveStringList);
        String extraInfo = JSON.toJSONString(extraInfoList);
        String finalUserIDD = userIDD;
        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", extraInfo, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_CoHostJK", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode : " + errorCode);
                if (errorCode == 0) {
                    // Set here so the logout room ID and the mainCoHostList removal below use the
                    // leaving user's ID.
                    coHostID = finalUserIDD;
                    enableMic(false);
                    stopPublishCoHostStream();
                    coHostInviteAccept = false;
                    startSwipe();

                    if (b) {
                        // The room ID is the "Zeeplive" prefix followed by the co-host ID.
                        ZegoExpressEngine.getEngine().logoutRoom("Zeeplive" + coHostID);
                    }

                    // The join buttons come back only when the previous status is "", LIVE or PK.
                    // A null status matches none of these, so the buttons stay hidden.
                    if ("".equals(previousLiveStatus) || LiveEndStatus.LIVE.name().equals(previousLiveStatus) || LiveEndStatus.PK.name().equals(previousLiveStatus)) {
                        coHostInviteBtn.setEnabled(true);
                        coHostInviteBtn.setVisibility(View.VISIBLE);
                        btn_seatApply.setVisibility(View.VISIBLE);
                        btn_muteControl.setVisibility(View.GONE);
                    }
                    // Cleanup runs only if this client published its own seat stream during join.
                    if (coHostUserModelList.get(OwnCoHostStreamId) != null) {
                        try {
                            if (0 < leftHostPKCoHostUserList.size()) {
                                leftHostPKCoHostUserList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (0 < coHostUserModelsList.size()) {
                                coHostUserModelsList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (0 < coHostUserModelList.size()) {
                                coHostUserModelList.remove(OwnCoHostStreamId);
                            }

                            if (0 < mainCoHostList.size()) {
                                // Removed after the "delete" status has been published, so the
                                // next publish leaves this user out.
                                mainCoHostList.remove(coHostID);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        // Cleared so the next onPermissionGranted registers a fresh listener.
                        if (null != subCoHostChildEventListener) {
                            removeSubCoHostChildListener(subCoHostChildEventListener);
                            subCoHostChildEventListener = null;
                        }
                    }
                    setNotifyCoHostUser();
                    Collections.sort(leftHostPKCoHostUserList, (user1, user2) -> String.valueOf(user2.userID).compareTo(user1.userID));
                    setNotifyLeftHostPKCoHost();
                    // Reset last because showJoinMic only offers the join button while coHostID is
                    // empty.
                    coHostID = "";
                }
            }
        });
    }

    private void setCoHostUserRecycler() {
        coHostUserRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        coHostUserListAdapter = new CoHostUserListAdapter(this, coHostUserModelsList, false, this);
        // Full rebinds through notifyDataSetChanged run without item animations.
        coHostUserRecycler.setItemAnimator(null);
        coHostUserRecycler.setAdapter(coHostUserListAdapter);
        setNotifyCoHostUser();
    }

    private void setNotifyCoHostUser() {
        // Clearing the pool makes every refresh bind freshly created view holders instead of
        // recycled ones.
        coHostUserRecycler.getRecycledViewPool().clear();
        if (null != coHostUserListAdapter) {
            coHostUserListAdapter.notifyDataSetChanged();
        }
    }

    private void setLeftHostPKCoHostRecycler() {
        // Three placeholder entries pre-fill the slots. They are the same instance and carry empty
        // fields.
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        rv_hostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, true));
        // 0 marks the left host's list. The right host's list is created with 1.
        leftHostPKCoHostAdapter = new PKCoHostAdapter(this, leftHostPKCoHostUserList, 0, this);
        rv_hostGiftDisplay1.setItemAnimator(null);
        rv_hostGiftDisplay1.setAdapter(leftHostPKCoHostAdapter);
        setNotifyLeftHostPKCoHost();
    }

    private void setNotifyLeftHostPKCoHost() {
        rv_hostGiftDisplay1.getRecycledViewPool().clear();
        if (null != leftHostPKCoHostAdapter) {
            leftHostPKCoHostAdapter.notifyDataSetChanged();
        }
    }

    private void setRightHostPKCoHostRecycler() {
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rv_remoteHostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, true));
        rightHostPKCoHostAdapter = new PKCoHostAdapter(this, rightHostPKCoHostUserList, 1, this);
        rv_remoteHostGiftDisplay1.setItemAnimator(null);
        rv_remoteHostGiftDisplay1.setAdapter(rightHostPKCoHostAdapter);
        setNotifyRightHostPKCoHost();
    }

    private void setNotifyRightHostPKCoHost() {
        rv_remoteHostGiftDisplay1.getRecycledViewPool().clear();
        if (null != rightHostPKCoHostAdapter) {
            rightHostPKCoHostAdapter.notifyDataSetChanged();
        }
    }


    private void clearCoHost(InviteCoHostModel userModel, String id, String userId) {
        // Stream IDs are userId + id + CO_HOST_STREAM, e.g. "u7" + "h2" + suffix; the same key is
        // used for coHostUserModelList and removeRenderView, while mainCoHostList and
        // opponentCoHostList are keyed by id alone.
        String streamID = userId + id + Constant.CO_HOST_STREAM;

        if (coHostUserModelList.get(streamID) != null) {
            // The model is looked up in coHostUserModelList before that entry is removed below;
            // this list holds the map's model objects, so reversing the order would leave the
            // stale model on screen.
            rightHostPKCoHostUserList.remove(coHostUserModelList.get(streamID));
            setNotifyRightHostPKCoHost();

            try {

                if (coHostUserModelsList.size() > 0) {
                    coHostUserModelsList.remove(userModel);
                }

                if (coHostUserModelList.size() > 0) {
                    coHostUserModelList.remove(streamID);
                }

                if (mainCoHostList.size() > 0) {
                    mainCoHostList.remove(id);
                }

                if (opponentCoHostList.size() > 0) {
                    opponentCoHostList.remove(id);
                }

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Runs even when no entry matched, so the list refresh and view removal also happen for an
        // unknown stream.
        setNotifyCoHostUser();
        removeRenderView(userId + id + Constant.CO_HOST_STREAM);
    }

    public void startSubCoHostTimer() {
        // A cancelled Timer cannot be rescheduled and a TimerTask cannot be scheduled twice, so
        // both are created fresh on every start.
        subCoHostTimer = new Timer();
        initializeSubCoHostTimerTask();
        // First tick after 1000 ms, then every 1000 ms on the Timer thread; with CALL_CUT_TIMING =
        // 30 the invite is marked missed about 30 s in.
        subCoHostTimer.schedule(subCoHostTimerTask, 1000, 1000);
    }

    // Counts seconds of a pending co-host invite and marks it missed once CALL_CUT_TIMING is reached.
    public void initializeSubCoHostTimerTask() {
        subCoHostTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks are posted to subCoHostHandler so the counter and the button are only
                // touched on that handler's thread; the handler must be assigned before the timer
                // starts.
                subCoHostHandler.post(() -> {
                    coHostTimer++;
                    // Equality check: the counter has to start at or below CALL_CUT_TIMING, and
                    // stopSubCoHostTimer resets it to 0.
                    if (coHostTimer == CALL_CUT_TIMING) {
                        utils.updateRealTimeSubCoHostStatus(hostId, userID, "missed");
                        stopSubCoHostTimer();
                        coHostInviteBtn.setEnabled(true);
                        // Clears the subCoHostRunnable posts queued by earlier ticks so none run
                        // after the invite ends.
                        subCoHostHandler.removeCallbacksAndMessages(null);
                        coHostInvite = false;
                    } else {
                        subCoHostHandler.postDelayed(subCoHostRunnable, 1000);
                    }
                });
            }
        };
    }

    public void stopSubCoHostTimer() {
        // The null check makes repeat calls harmless. Cancelling the Timer does not remove posts
        // already queued on subCoHostHandler, which is why callers clear the handler as well.
        if (subCoHostTimer != null) {
            subCoHostTimer.cancel();
            subCoHostTimer = null;
            coHostTimer = 0;
        }
    }

    private void realTimesubCohostLisitener() {

        subCoHostChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Log.e("ZegoNewLiveActivity", "CALL_ACCEPT");
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                // Invite status arrives here as a changed child of this host/user node, so
                // onChildAdded only logs and an existing status never triggers a join. The timer's
                // own "missed" write also comes back through this branch, which is why
                // stopSubCoHostTimer has to tolerate repeat calls.
                if (snapshot.getValue().equals("accept")) {
                    stopSubCoHostTimer();
                    coHostInvite = false;
                    // On accept, coHostID is kept and the invite button stays disabled, unlike the
                    // missed and decline branches that reset both.
                    joinLiveAsCoHost(userID);
                    Log.e("ZegoNewLiveActivity", "CALL_ACCEPT");
                } else if (snapshot.getValue().equals("missed")) {
                    coHostID = "";
                    showJoinMic();
                    stopSubCoHostTimer();
                    coHostInviteBtn.setEnabled(true);
                    subCoHostHandler.removeCallbacksAndMessages(null);
                    coHostInvite = false;
                    stopSubCoHostTimer();
                } else if (snapshot.getValue().equals("decline")) {
                    coHostID = "";
                    showJoinMic();
                    stopSubCoHostTimer();
                    coHostInviteBtn.setEnabled(true);
                    subCoHostHandler.removeCallbacksAndMessages(null);
                    coHostInvite = false;
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

        addSubCoHostChildListener(subCoHostChildEventListener);

    }


    private void addSubCoHostChildListener(ChildEventListener subCoHostChildEventListener) {
        // Add and remove build the same path, so hostId and userID must not change between them or
        // removal targets a different node.
        subInviteDetailDatabaseReference.child(hostId).child(userID).addChildEventListener(subCoHostChildEventListener);
    }

    private void removeSubCoHostChildListener(ChildEventListener subCoHostChildEventListener) {
        subInviteDetailDatabaseReference.child(hostId).child(userID).removeEventListener(subCoHostChildEventListener);
    }

    @Override
    public void onChatMute(RealtimeChatModel model, boolean isMute) {
        Log.e("Check_JK", "onChatMute isChatMute : " + isMute);

        if (isMute) {
            utils.insertMuteOrBlocked(hostId, model.user_id, model.user_name, model.user_image);
            messageType = LiveChatEnum.CHAT_MUTE.getValue();
        } else {
            messageType = LiveChatEnum.CHAT_UNMUTE.getValue();
            try {
                // If blockedUserModelList was never assigned, the exception is caught and the
                // database unmute below still runs.
                if (blockedUserModelList.size() > 0) {
                    if (blockedUserModelList.contains(model.user_id)) {
                        // user_id is a String, so this is remove(Object) and drops only the first
                        // matching entry.
                        blockedUserModelList.remove(model.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            utils.removeMuteOrBlocked(hostId, model.user_id);
        }

        // The mute or unmute notice goes out in both branches with the messageType chosen above.
        commonMethods.sendMessage(hostId, model.user_id, model.user_name, model.user_image, model.level, model.gender, "", messageType, "0");
    }

    @Override
    public void onLiveMentionClick(String user_name) {
        // Nothing happens if the message layout has not been set up.
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setText("@" + user_name + " ");
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            try {
                // "@" + name + " " is name.length() + 2 characters long, so this puts the cursor
                // at the end, e.g. "bob" gives "@bob " and position 5.
                liveMessageEditText.setSelection((user_name.length() + 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    private void getModerateData() {
        Log.e("Check_JKModerate", "getModerateData hostId : " + hostId);

        moderateDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);

        moderateValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.e("Check_JKModerate", "getModerateData onDataChange : " + snapshot.toString());
                if (snapshot.exists()) {
                    ModerateModel model = snapshot.getValue(ModerateModel.class);
                    Log.e("Check_JKModerate", "checkBlockUserData onDataChange moderateModel : " + new Gson().toJson(model));
                    if (model != null) {
                        // IS_MODERATE is a shared static flag: true only while
                        // hostId/moderate/userID exists and parses to a model, false otherwise; a
                        // cancelled listener leaves it unchanged.
                        Constant.IS_MODERATE = true;
                        Log.e("Check_JKModerate", "checkBlockUserData onDataChange Status : " + Constant.IS_MODERATE);
                    } else {
                        Constant.IS_MODERATE = false;
                    }
                } else {
                    Log.e("Check_JKModerate", "checkUserData onDataChange ELSE");
                    Constant.IS_MODERATE = false;
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

        addModerateEventListener(moderateValueEventListener);

    }

    private void addModerateEventListener(ValueEventListener moderateValueEventListener) {
        // The same path must be rebuilt on removal, so hostId and userID must stay fixed while
        // this listener is attached.
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).addValueEventListener(moderateValueEventListener);
    }

    private void removeModerateEventListener(ValueEventListener moderateValueEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).removeEventListener(moderateValueEventListener);
    }

    private void checkGiftedUserListener() {
        Log.e("Check_GiftedUser", "checkGiftedUserListener");
        // pkGiftedHostList must already be non-null here, because this log reads it before
        // initPKGiftedUserAdapter runs.
        Log.e("Check_GiftedUser", "checkGiftedUserListener Size : " + pkGiftedHostList.size());
        giftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Host onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        // Keys User1 to User3 fill slots 0 to 2, so the list must already hold at
                        // least three entries; other keys change no slot but still trigger a
                        // re-sort and refresh.
                        pkGiftedHostList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, model);
                    }

                    // Highest total gift first
                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    Log.e("Check_GiftedDataUser", "Host onChildChanged Data : " + snapshot.toString());
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedUser", "onChildChanged Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, model);
                    }

                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        addGiftedUserListener(giftedUserChildEventListener);
    }

    private void addGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        // The listener is attached before the adapters are built; Firebase delivers callbacks
        // asynchronously on the main thread, so the adapters exist by the first callback.
        giftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").addChildEventListener(giftedUserChildEventListener);
        // This also builds pkGiftedRemoteUserAdapter, so checkGiftedUserListener has to run before
        // checkRemoteGiftedUserListener can refresh anything.
        initPKGiftedUserAdapter();
    }

    private void removeGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").removeEventListener(giftedUserChildEventListener);
    }

    private void checkRemoteGiftedUserListener() {
        // Same three-slot ranking as the host side, read from pk_opponent_side_gifted_users.
        remoteGiftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, model);
                    }

                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, model);
                    }

                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        addRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
    }

    private void addRemoteGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        remoteGiftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").addChildEventListener(giftedUserChildEventListener);
    }

    private void removeRemoteGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").removeEventListener(giftedUserChildEventListener);
    }

    private void initPKGiftedUserAdapter() {
        setEmptyData();

        rv_hostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
        pkGiftedHostUserAdapter = new PKGiftedUserAdapter(this, pkGiftedHostList);
        // reverseLayout puts item 0 at the end, so after the descending sort totals 20, 12, 5 show
        // left to right as 5, 12, 20.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftedHostUserAdapter);

        rv_remoteHostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
        pkGiftedRemoteUserAdapter = new PKGiftedUserAdapter(this, pkGiftRemoteList);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftedRemoteUserAdapter);

    }

    private void updateGiftedUser(String userId, int diamondItemPosition) {
        checkGifted(userId, diamondItemPosition);
        setGiftUserData(userId);
    }

    /**
     * Keeps a three-slot ranking of gifters for one side of a PK and records a gift from the
     * current user, userID and userName, not from name. Name only chooses the list: the host's
     * list when it equals hostName, else the remote list. The method ends after the first change
     * it makes.
     */
    private void checkGifted(String name, int giftAmont) {
        Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + giftAmont + " name : " + name + " hostName : " + hostName);
        if (hostName.equals(name)) {
            for (int j = 0; j < pkGiftedHostList.size(); j++) {
                // Checked before slot j is looked at, so a user already ranked only has the gift
                // added to their total and never takes a second slot.
                for (int k = 0; k < pkGiftedHostList.size(); k++) {
                    Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + "***************************************");
                    Log.e("Check_GiftedDataUser", "checkGifted userID : " +  userID + " ListUserID : " + pkGiftedHostList.get(k).getUserID() + "**************");

                    // Integer.parseInt throws NumberFormatException if userID is not numeric, and
                    // hostName must be non-null by the time equals is called above.
                    if (pkGiftedHostList.get(k).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftedHostList.get(k).getTotalGift() + giftAmont;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + tempCoin);
                        pkGiftedHostList.get(k).setTotalGift(tempCoin);
                        return;
                    }
                }
                // User ID 0 marks a placeholder slot from setEmptyData. The first one found is
                // filled with rank j+1.
                if (pkGiftedHostList.get(j).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftedHostList.get(j).getUserID());
                    pkGiftedHostList.set(j, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, (j + 1)));
                    return;
                }
                // Inserts the current user ahead of the first slot whose total is at or below this
                // gift, so ties go to the newer gift. The old slot 2 entry is dropped. With
                // [A:500, B:200, C:100] and a gift of 300, j=0 is skipped because 500 > 300, and
                // j=1 gives [A:500, me:300, B:200].
                if (pkGiftedHostList.get(j).getTotalGift() <= giftAmont) {
                    if (j == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmont + " Old Data : " + pkGiftedHostList.get(0).getTotalGift() + " addGiftAmount : ");
                        // Shifts from the bottom up, so slot 1 is copied into slot 2 before slot 1
                        // is overwritten. The shifted entries are the same objects, not copies.
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 1));
                        return;
                    }
                    if (j == 1) {

                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmont + " Old Data : " + pkGiftedHostList.get(1).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 2));
                        return;
                    }

                    if (j == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmont + " Old Data : " + pkGiftedHostList.get(2).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 3));
                        return;
                    }

                }
            }
        } else {
            for (int j = 0; j < pkGiftRemoteList.size(); j++) {
                for (int k = 0; k < pkGiftRemoteList.size(); k++) {
                    if (pkGiftRemoteList.get(k).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftRemoteList.get(k).getTotalGift() + giftAmont;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + tempCoin);
                        pkGiftRemoteList.get(k).setTotalGift(tempCoin);
                        return;
                    }
                }
                if (pkGiftRemoteList.get(j).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftRemoteList.get(j).getUserID());
                    pkGiftRemoteList.set(j, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, (j + 1)));
                    return;
                }
                if (pkGiftRemoteList.get(j).getTotalGift() <= giftAmont) {
                    if (j == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmont + " Old Data : " + pkGiftRemoteList.get(0).getTotalGift() + " addGiftAmount : ");
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 1));
                        return;
                    }
                    if (j == 1) {

                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmont + " Old Data : " + pkGiftRemoteList.get(1).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 2));
                        return;
                    }

                    if (j == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmont + " Old Data : " + pkGiftRemoteList.get(2).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 3));
                        return;
                    }

                }
            }
        }

    }

    /**
     * Mirrors one side's ranking into the realtime database under the same host/opponent pair. The
     * boolean tells which side it is, true for the host list.
     */
    private void setGiftUserData(String name) {
        Log.e("Check_GiftedDataUser", "setGiftUserData name : " + name + " hostName : " + hostName + " Case : " + hostName.equals(name) + " pk_opponent_userID : " + pk_opponent_userID);
        if (hostName.equals(name)) {
            for (int k = 0; k < pkGiftedHostList.size(); k++) {
                // Keys User1 to User3 follow list order. The map is reused across calls, so each
                // call overwrites the same three keys.
                pkGiftedUserModelList.put("User" + (k + 1), pkGiftedHostList.get(k));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkGiftedUserModelList, true);
        } else {
            for (int j = 0; j < pkGiftRemoteList.size(); j++) {
                pkRemoteGiftedUserModelList.put("User" + (j + 1), pkGiftRemoteList.get(j));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkRemoteGiftedUserModelList, false);
        }
    }


    @Override
    public void onGlobalLayout() {
        // Read here because the view's Y is only known after layout. Removing the listener keeps
        // it to that first pass.
        giftControlY = giftControlLayout.getY();
        giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }

    @Override
    public void onPermissionDenied() {

    }


    private void setEmptyData() {
        Log.e("Check_GiftedDataUser", "setEmptyData");
        // All three slots in both lists hold this one instance, with user ID 0. The lists are
        // always exactly three long, because checkGifted reads and writes index 2 directly.
        PKGiftedUserModel pkGiftedUserModel = new PKGiftedUserModel(0L, "", 0);
        if (pkGiftedHostList.size() > 0) {
            pkGiftedHostList.clear();
        }
        if (pkGiftRemoteList.size() > 0) {
            pkGiftRemoteList.clear();
        }

        pkGiftedHostList.add(pkGiftedUserModel);
        pkGiftedHostList.add(pkGiftedUserModel);
        pkGiftedHostList.add(pkGiftedUserModel);
        pkGiftRemoteList.add(pkGiftedUserModel);
        pkGiftRemoteList.add(pkGiftedUserModel);
        pkGiftRemoteList.add(pkGiftedUserModel);
        try {
            // The adapters may not exist yet when this runs, so the views are refreshed only once
            // both are set up.
            if (pkGiftedHostUserAdapter != null && pkGiftedRemoteUserAdapter != null) {
                pkGiftedHostUserAdapter.notifyDataSetChanged();
                pkGiftedRemoteUserAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Shows or hides the busy overlay and profile on the own host's side of the PK view.
     * inPKRemoteBusy does the same for the opponent's side.
     */
    private void inPKOwnHostBusy(boolean isBusy) {
        if (isBusy) {
            pkLeftBusyLinear.setVisibility(View.VISIBLE);
            pkLeftUserProfile.setVisibility(View.VISIBLE);
            leftBusyTextView.setTextSize(Utils.dp2px(6.0F, this));
        } else {
            pkLeftBusyLinear.setVisibility(View.GONE);
            pkLeftUserProfile.setVisibility(View.GONE);
        }
    }

    private void inPKRemoteBusy(boolean isBusy) {
        if (isBusy) {
            pkRightBusyLinear.setVisibility(View.VISIBLE);
            pkRightUserProfile.setVisibility(View.VISIBLE);
            rightBusyTextView.setTextSize(Utils.dp2px(6.0F, this));
        } else {
            pkRightBusyLinear.setVisibility(View.GONE);
            pkRightUserProfile.setVisibility(View.GONE);
        }
    }

    private void topUserRecycler() {
        topUserAdapter = new TopUserAdapter(this, topUserList, true, this);
        // Reverse layout starts the horizontal row from the end side.
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // No item animator, so the frequent adds and removes from the database redraw without
        // animation.
        rv_viewerProfile.setItemAnimator(null);
        rv_viewerProfile.setAdapter(topUserAdapter);
    }

    private void topUserListener() {

        topUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel snapShotMap = snapshot.getValue(TopUserModel.class);
                    // Entries without a user_id are ignored and are not counted.
                    if (snapShotMap.user_id != null) {

                        try {
                            topUserListModelHashMap.put(snapshot.getKey(), snapShotMap);
                            topUserAdapter.addData(snapShotMap);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // The title shows the number of distinct audience keys, not the adapter's
                        // row count.
                        textViewTitle.setText("" + topUserListModelHashMap.size());

                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                if (snapshot != null && snapshot.exists()) {
                    TopUserModel snapShotMap = snapshot.getValue(TopUserModel.class);
                    if (snapShotMap.user_id != null) {
                        try {
                            // The key is already in the map, so the shown count does not change on
                            // an update.
                            topUserListModelHashMap.put(snapshot.getKey(), snapShotMap);
                            topUserAdapter.addData(snapShotMap);

                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        textViewTitle.setText("" + topUserListModelHashMap.size());

                    }
                }

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    if (topUserListModelHashMap.containsKey(snapshot.getKey())) {
                        try {
                            // The stored model is needed to find the adapter position, so the
                            // adapter row is removed before the map entry.
                            topUserAdapter.removeData(topUserAdapter.getPosition(topUserListModelHashMap.get(snapshot.getKey())));
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        // The map entry goes even if removing the adapter row threw, so the shown
                        // count follows the database.
                        topUserListModelHashMap.remove(snapshot.getKey());
                        Log.e("Check_load", "topUserListener onChildRemoved Size : " + topUserListModelHashMap.size());
                        textViewTitle.setText("" + topUserListModelHashMap.size());
                    }
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        addTopUserChildEventListener(topUserChildEventListener);
    }

    // listen to the audience details under the host's node in firebase
    private void addTopUserChildEventListener(ChildEventListener listener) {
        topUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        // Firebase sends onChildAdded for every child already under audience_details and then for
        // each new one, so the list fills from here alone.
        topUserDatabaseReference.child(hostId).child("audience_details").addChildEventListener(listener);
    }

    // stop listening to the audience details under the host's node in firebase
    private void removeTopUserChildEventListener(ChildEventListener listener) {
        // Must be given the same listener instance and run with the same hostId used to add it, or
        // the listener stays attached.
        topUserDatabaseReference.child(hostId).child("audience_details").removeEventListener(listener);
    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo luckGameInfo) {

    }

    @Override
    public void onLuckyDialogShow(String listStringDate, String listWinnerData, String type) {

    }

    @Override
    public void onLuckyDismiss() {

    }

    @Override
    public void onUserChatClick(RealtimeChatModel chatModel) {

        Log.e("Check_Chat", "onUserChatClick model : " + chatModel.user_name);
        // Showing a fragment that is already added throws, so taps while the dialog is open are
        // ignored.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(chatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
            userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
        }

    }

    @Override
    public void onModerate(RealtimeChatModel chatModel, boolean isModerateSet) {

    }

    /**
     * Deletes depth first, since a directory can only be deleted once it is empty. Returns false
     * for null or for a path that is neither a file nor a directory. It stops at the first child
     * that fails, leaving the rest in place.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Removes the cache directory itself as well as its contents. The result and any exception are
     * dropped.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelGiftDialog(Boolean dismiss) {
        // Both branches reset the gift layout's bottom margin to 0 when the gift dialog closes.
        if (inPK) {
            paramsGift.bottomMargin = 0;
            giftControlLayout.setLayoutParams(paramsGift);
        } else {
            paramsGift.bottomMargin = 0;
            giftControlLayout.setLayoutParams(paramsGift);
        }
    }

    private void ToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void leaveChannelProfileDialog() {
        // Leaving from the profile dialog goes through the same leaveChannel(true) path.
        leaveChannel(true);
    }

    @Override
    public void onClickBeauty() {

    }

    @Override
    public void onClickCameraFlip() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void onGameMinimizeListener() {

    }

    @Override
    public void onOpenFreeTarget() {

    }
}
