package com.mivario.chat.newZBroad;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.GiftNew.model.Gifts;
import com.mivario.chat.GiftNew.model.Result;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManagerWithSmoothScroller;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.MultiPKRequestAdapter;
import com.mivario.chat.activity.pk.adapter.PKGiftedUserAdapter;
import com.mivario.chat.activity.pk.adapter.TopUserAdapter;
import com.mivario.chat.activity.pk.dialogfragment.InviteFriendsListFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePkMatchingFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkCloseFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.adapter.PKListAdapter;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.broad.MessageBeanBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.response.Appsetting.AppsettingResult;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.gift.Gift;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The screen implements every callback interface itself, so adapters, dialogs, sheets and
 * detectors can be handed `this` as their listener. The same object also serves as a
 * ViewTreeObserver.OnGlobalLayoutListener, which receives a call after each layout pass of any
 * tree it is registered on.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener,
        CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        UserEntryListener, LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener, GameDialogListener,
        LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener,
        PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener,
        LiveSinglePKFragment.PKClickEventListener,
        PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener,
        HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    private static final String TAG = "NewZBroadActivity";
    /**
     * These public constants are compile-time string constants that other classes can refer to by
     * name. Code that compares against these literals should use the constants rather than copies
     * of the text, so that a change made here reaches every comparison.
     */
    public static final String CO_HOST = "coHost123";
    public static final String PK = "pk";
    public static final String HOST_ID = "hostID";
    public static final String PK_HOST = "pkHost";
    public static final String CO_HOST_END = "coHostEnd";
    private List<MessageBeanBroad> messageBeanList;
    private MessageAdapterBroad adapter;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private NewMessageLayout newMessageLayout;
    private FadingEdgeTopRecyclerView chatRecyclerView;
    private ConstraintLayout chatRecyclerConstraint, weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;
    /**
     * This list is created at construction, so it is never null and starts empty. Most other list
     * fields have no initializer and stay null until assigned.
     */
    private ArrayList<AppsettingResult> appsettingResults = new ArrayList<>();
    private RecyclerView rv_viewerProfile;
    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList;
    /**
     * This timer is static, so it belongs to the class rather than to one screen. A later instance
     * of this activity sees the timer left by an earlier one unless the field is reset. A
     * CountDownTimer keeps ticking until cancel() is called on it.
     */
    public static CountDownTimer pkcountDownTimer;
    int mScreenWidth;
    int i4;
    int i5;

    RelativeLayout giftRelative;
    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;
    int remaingRandomGiftCard;
    /**
     * This is a boxed Boolean that starts at true. Unboxing it is safe only as long as nothing
     * assigns null to it.
     */
    private Boolean isSpeakerOn = true;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private CustomLinearLayoutManagerWithSmoothScroller customLinearLayoutManagerWithSmoothScroller;
    private RecyclerView rv_remoteHostGiftDisplay1;
    private RecyclerView rv_hostGiftDisplay1;
    private AppCompatTextView tv_lbbsPK;
    private AppCompatTextView tv_lbbsPKRemote;
    private AppCompatTextView ownStreakCount;
    private AppCompatTextView remoteStreakCount;
    private AppCompatTextView tv_hostNamePK1;
    private AppCompatTextView tv_remoteHostNamePK1;
    private AppCompatTextView tv_timerPK1;
    private AppCompatTextView tv_hostCoins1;
    private AppCompatTextView tv_remoteHostCoins1;
    private AppCompatImageView img_pkOperate;
    private View v_hostProgress1;
    private SVGAImageView svgaPkLeftResult;
    private SVGAImageView svgaPkRightResult;
    private AppCompatImageView iv_PkResultHost1;
    private AppCompatImageView iv_Pk_ResultRemoteHost1;
    private SVGAImageView svgaGiftFire;
    private SVGAImageView left_increase_svga;
    private SVGAImageView right_increase_svga;
    private SVGAImageView svgaOverpower;
    private View v_remoteHostProgress1;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    /**
     * The field starts at -1 rather than the default 0. A 0 assigned later can therefore still be
     * told apart from the starting value.
     */
    private int mRemoteUid = -1;
    private boolean isFrontCamOn = true;
    private VideoGiftView videoGiftView;
    private GiftControlLayout giftControlLayout;
    private CoHostUserDialogFragment coHostUserDialogFragment;

    /**
     * A Firebase listener added to a DatabaseReference stays active until removeEventListener is
     * called with that same listener. For that reason each listener field is kept next to the
     * reference it was attached to.
     */
    public DatabaseReference chatDatabaseReference;
    private ChildEventListener chatChildEventListener;
    public float giftControlY;
    private boolean GiftMomentRecord_on;
    private boolean GiftMomentRecord_flag;
    /**
     * This field is static and shared by every instance of the activity. Whatever list was stored
     * last stays visible to the next instance until it is replaced.
     */
    public static List<Gifts> gifts;
    int apiWallet;
    ApiManager apiManager;
    String wallet_balance;
    private String callStatus;
    String token;
    private String channelName;
    private String callUserToken;
    String hostImage;
    private String lastInviteUser;
    private String callUserUniqueNumber;
    private String hostId;
    String taskId;
    private SessionManager sessionManager;
    private String selfName = "";
    String hostName;
    private boolean isMicModified;
    private String hostCallRate, hostCallStatus;
    String createName, msg, streamId, uid;
    private String coHostID;
    private String inputSentence;
    String messageType;
    String testCallRate = "1";
    private String MinGiftValue;
    private boolean stateSingleMode = true;
    private Utils utils;
    private String myPid;
    private DatabaseReference demoDetailDatabaseReference, liveRoomDatabaseReference;
    private String toEndSenderId, toEndPkChannelName, finalRTMPKChannelName;
    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    private List<CallDetailsModel> pkRequestList;
    private List<CallDetailsModel> coHostRequestList;
    private LiveSinglePKFragment liveSinglePKFragment;
    private LiveSinglePkMatchingFragment liveSinglePkMatchingFragment;
    private MultiPKRequestAdapter pkRequestAdapter;
    private HashMap<String, InviteCoHostModel> coHostUserModelList;
    private InviteFriendsListFragment inviteFriendsListFragment;
    private boolean isPKTimerStart;
    TextView tv_hostCoins, tv_hostNamePK, tv_remoteHostNamePK, tv_remoteHostCoins;
    SVGAImageView animationView;
    private List<String> moderateUserList;
    private List<String> searchWordList;
    private BeautyControlView mBeautyControlView;
    private ViewStub mBottomViewStub;
    protected FURenderer mFURenderer;
    private boolean mFinished;
    FirebaseDatabase mFirebaseInstance;
    DatabaseReference userDBRef;
    TextureView localPreview, tex_selfpk, tex_remotepk;
    private TextureView tex_selfpk1, tex_remotepk1;
    private CardView cv_callRequest;
    private RecyclerView rv_callrequest, rv_gift, rv_pklist, rv_showall;
    private SVGAImageView svgaAnimationPlayer, svga_pk_result;
    private ZegoVideoBufferType videoBufferType;
    AppCompatTextView tv_oneMoreRound;
    IZegoCustomVideoCaptureHandler videoCaptureFromCamera;
    IZegoCustomVideoProcessHandler videoFilterByProcess;
    private RelativeLayout rl_muteImg, rl_startPK, rl_tex_selfpk, rl_tex_pkRemote;
    private AppCompatImageView pkLeftUserProfile, pkRightUserProfile, selfMuteImg, img_pkClose;
    private LinearLayoutCompat pkLeftBusyLinear, pkRightBusyLinear, coHostLinear;
    private PkCloseFragment pkCloseFragment;
    private AppCompatTextView leftBusyTextView, rightBusyTextView;
    public boolean isIncomePIPEnable;
    private AppCompatImageView btn_muteSpeaker_iv;
    private RelativeLayout btn_muteSpeaker, broadMenuBtn;
    private boolean isNewInvite;
    private DatabaseReference topUserDatabaseReference;
    private ChildEventListener topUserChildEventListener;
    private TopUserAdapter topUserAdapter;
    private TopUserDialogFragment topUserDialogFragment;
    private SVGAImageView svg_pk_start;
    private int channelUserCount;
    ValueEventListener valueEventListener;
    private RecyclerView coHostRecycler, coHostUserRecycler;
    private List<InviteCoHostModel> coHostModelList;
    private List<InviteCoHostModel> coHostUserModelsList;
    private HashMap<String, InviteCoHostModel> inviteCoHostModelHashMap;
    private InviteCoHostAdapter inviteCoHostAdapter;
    private CoHostUserListAdapter coHostUserListAdapter;
    HashMap<String, String> ownCoHostList, opponentCoHostList;

    RelativeLayout rl_luckygame;
    private ClearScreenLayout rootView;
    private PkInviteDialogFragment pkInviteDialogFragment;
    private PkInviteOneMoreDialog pkInviteOneMoreDialog;
    private DatabaseReference pkInviteDatabaseReference;
    private PkInviteModel newPKmodel;
    private PkInviteModel pkInviteModelonemore;
    /**
     * A java.util.Timer runs its tasks on one background thread, not the main thread. Android
     * views must only be touched from the main thread. A cancelled Timer cannot schedule again,
     * and a TimerTask can be scheduled only once. Reusing either one throws IllegalStateException,
     * so a new pair is needed for each run.
     */
    private Timer pkInviteTimer;
    private TimerTask pkInviteTimerTask;
    private boolean isNewOneMoreInvite;
    private ValueEventListener pkInvitestatuslistener;
    private ChildEventListener pkInviteChildEventListener;
    private PKListAdapter pkListAdapter;
    PKGiftAdapter pkGiftHostAdapter;
    PKGiftAdapter pkGiftRemoteHostAdapter;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter, pkGiftedRemoteUserAdapter;
    private List<PKGiftedUserModel> pkGiftedHostList;
    private ChildEventListener giftedUserChildEventListener, remoteGiftedUserChildEventListener;
    private DatabaseReference giftedUserDatabaseReference;
    private DatabaseReference remoteGiftedUserDatabaseReference;
    private String hostID;
    private JSONObject maincoHostObject, pkCoHostObj;
    HashMap<String, String> mainCoHostList;
    private ChildEventListener subCoHostInviteChildEventListener, subCoHostInviteDetailChildEventListener;
    private DatabaseReference subInviteDatabaseReference, subInviteDetailDatabaseReference;
    private DatabaseReference subStatusDetailDatabaseReference;
    HashMap<String, InviteCoHostModel> coHostUserModelList123;
    HashMap<String, InviteCoHostModel> coHostUserStreamList;
    public DatabaseReference databaseReferenceMember;
    private DatabaseReference moderateDatabaseReference;
    private ChildEventListener moderateValueEventListener;
    private ValueEventListener memberValueEventListener;
    RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;
    public String pkEndString;
    /**
     * This field is final, so the list object can never be swapped for another one. Anything bound
     * to it has to see changes made in place, such as add, remove or clear. The field must be
     * assigned exactly once in every constructor or instance initializer.
     */
    private final List<LiveRealtimeChatModel> realtimeChatList;
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private LiveMenuSettingsBtmSheet zegoSettingBottomSheet;
    private boolean isActivityStart, canRepeatPk;
    public boolean ISPKVIEWING;
    ArrayList<PKGift> pkGiftHostArrayList, pkGiftRemoteHostArrayList;
    public boolean isPKHost1;
    public String previousCurentPK_id;
    private double coHostCurrentTime;
    public double pkCurrentTime;
    /**
     * This value is static, so it is shared across instances and outlives a single screen. It
     * starts at 0 until it is set.
     */
    public static long currentPkEndTime;
    public long lastLeftCoins;
    public long lastRightCoins;
    TextView random_call_cancel;
    SVGAImageView onGoingGiftsvga;
    LottieAnimationView onGoingGiftLottie, connecting_random_people_anim;
    LottieAnimationView contributionAni;
    LinearLayoutCompat random_anim_rl;
    LinearLayoutCompat btn_Random_Match;
    RandomCallBottomsheet randomCallBottomsheet;
    /**
     * This is a boxed Boolean with no initializer, so it is null until assigned. Using it as a
     * plain boolean before then throws NullPointerException.
     */
    private Boolean freeCall;
    Handler giftRequestDismissHandler;
    Handler handler;
    private ConstraintLayout pkRequestMainConstraint;
    private RecyclerView multiPKRecycler;
    private List<InviteCoHostModel> leftHostPKCoHostUserList, rightHostPKCoHostUserList;
    private PKCoHostAdapter leftHostPKCoHostAdapter, rightHostPKCoHostAdapter;
    private GiftAdapter giftAdapter;
    private UserDialogFragment userDialogFragment;
    String profileIdClicked;
    String profilePicClicked;
    String userNameClicked;
    private CommonMethods commonMethods;
    private RelativeLayout nameRelative, entryAnimation;
    private LinearLayout userEntryLay;
    private EntryAnimationViewModel viewModel;
    private LottieAnimationView img_pkanibig1;
    protected AppCompatImageView liveSendBtn;
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;
    private TextView textViewTitle;
    private int fPosition;
    private MediaPlayer mp;
    private boolean isBackPress;
    /**
     * This list is created empty at construction, like appsettingResults, so it is non-null from
     * the start.
     */
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private View miniPartyLayout;

    private ArrayList<Gift> giftArrayList;
    public boolean isRestOrPunish;
    public boolean isRestartPk;
    boolean isPKManualEnd;
    private boolean joined;
    private int weeklyPoints;
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList;
    private RealtimePKReqModel model;
    long duration;
    /**
     * Each CountDownTimer keeps delivering onTick and onFinish until cancel() is called. Starting
     * a second timer in one of these fields without cancelling the first leaves both running.
     */
    CountDownTimer broadPauseTimer, broadCloseTimer, pkEndTimer, pkPunishmentTimer;
    private ZegoUser zegoUser;

    private ZegoRoomConfig roomConfig;
    private boolean inPK;
    String serverTime;
    private String atUserName;
    private String localFilePath_video;
    /**
     * Tasks given to a ScheduledExecutorService run on its own pool threads, not the main thread.
     * The pool keeps its threads until shutdown() or shutdownNow() is called.
     */
    private ScheduledExecutorService schedulerGoLive;
    public String mode;
    private boolean isPK;
    public String currentPK_id;
    public String currentopponentHost_id;
    /**
     * This is a boxed Boolean with no initializer, so it starts as null. Reading it as a boolean
     * before it is assigned throws NullPointerException.
     */
    Boolean isOneMoreAccept;
    boolean isInvited;
    public boolean isOneMoreAcccpt;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail;

    private WebView gameWebview;

    /**
     * This field is static, so the last stored list stays visible to every later instance of the
     * activity until it is replaced.
     */
    public static ArrayList<Result> results;
    private Rect mDecorViewRect;
    private int mInputMethodHeight;
    /**
     * This final int has no initializer, so it must be assigned exactly once in each constructor
     * or instance initializer. Java does not compile the class otherwise. The same applies to
     * pkInviteHandler, PK_CUT_TIMING and CALL_CUT_TIMER below.
     */
    private final int IDEAL_MIN_KEYBOARD_HEIGHT;

    private View pkRequestView;
    private Runnable pkRunnable;

    InputMethodManager inputMethodManager;
    private int overPowerWidth;
    private TextView tv_showallAudiCont;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private GameBottomSheet gameBottomSheet;
    private boolean isListenerFirst;
    private PulseCountDown pulseCountDown;
    private boolean isChatFirstTime;
    private String currentOpponentUserStatus;
    InviteCoHostModel demoPKGiftModel;
    private int newMessageCount;
    private boolean isArrowVisble;
    ExpressObject expressObject;
    private boolean isScrollIDLE;
    private boolean isAnimationPlaying;
    private ArrayList<StoreAnimation> storeAnimationList;
    private boolean isJoinAnimPlaying;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;
    private boolean isActive;
    private EditText editText;
    View v_hostProgress, v_remoteHostProgress;
    int pkTimer;
    /**
     * This field is final, so one Handler instance serves the whole lifetime of the activity.
     * Callbacks posted to it must be removed through this same instance.
     */
    private final Handler pkInviteHandler;
    private final int PK_CUT_TIMING;
    private boolean isInviteAccpted;
    private HeadphoneDetector headphoneDetector;
    private DatabaseReference pkInviteDetailDatabaseReference;
    private ChildEventListener pkInviteDetailChildEventListener;
    /**
     * This is a final long that must be assigned once at construction, as with the other final
     * fields without an initializer.
     */
    private final long CALL_CUT_TIMER;

    private List<String> blockedUserModelList;
    private ChildEventListener checkLiveBlockUserChildEventListener;
    TextView tv_timerPK;
}
