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

/**
 * Live room screen: constants and state for streaming, PK battles, co-hosts, gifts and chat.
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
    public static final String CO_HOST_ID = "coHostID";
    /**
     * Static, so one timer is shared by every instance of this activity and outlives any single
     * one. A recreated or second instance sees and can cancel a timer that an earlier instance
     * started.
     */
    private static CountDownTimer pkcountDownTimer;
    int viewHeight;
    int viewWidth;
    /**
     * Static like pkcountDownTimer, so both PK end times survive activity recreation within the
     * process. Both start at 0 until first assigned.
     */
    private static long previousPkEndTime;
    private static long currentPkEndTime;
    public Runnable subCoHostRunnable;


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
    ZegoUser user;

    /**
     * Created inline so it is never null and starts empty. Code that removes the first element
     * must check for the empty case first.
     */
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;


    /**
     * Same as storeAnimationList: non-null and empty from construction.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();

    private ConstraintLayout dailyPointsLay, weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;
    private TextView tvDaily, tvWeekly;
    private String hostId;

    int i4;
    int i5;

    private FadingEdgeTopRecyclerView chatRecyclerView;
    private BroadcastAudiPrfileListAdapter broadcastAudiPrfileListAdapter;

    private LiveRealtimeChatAdapter realtimeChatAdapter;

    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;
    private boolean isJoinAnimPlaying;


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
    DatabaseReference userDBRef;


    DatabaseReference userDBRefCoHost, userDBRefDaily, userDBRefWeekly;
    ValueEventListener valueEventListenerCoHost, valueEventListenerDaily,
            valueEventListenerWeekly;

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




    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    /**
     * HashMap.put replaces the existing value for a key, so each user ID here maps to at most one
     * entry, and a repeated ID overwrites the earlier one.
     */
    HashMap<String, String> opponentCoHostList = new HashMap<>();
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    /**
     * A separate map from coHostUserModelList123 further down. Writing to one leaves the other
     * unchanged.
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
    private float dX;
    private float dY;
    int lastAction;
    private int currentState;
    private FrameLayout globalWinLayoutRoot;
    private GlobalWinLayout globalwinlayout;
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

    private boolean checkLiveStatus;

    private ImageView img_hostimage;

    private AppCompatTextView tv_hostname;
    private AppCompatImageView img_blank1;

    private AppCompatTextView tv_remoteHostNamePK1;
    private AppCompatTextView tv_hostNamePK1;

    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private PKGiftedUserAdapter pkGiftedRemoteUserAdapter;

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
    private SVGAImageView svg_pk_start;
    private SVGAImageView svgPkGoingEnd;
    private SVGAImageView svgaPkRightResult;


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
    private String tempHostId;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    public float giftControlY;
    public GlobalWinNotifyManager globalWinNotifyManager;
    private AppCompatTextView liveEndName;
    private NewMessageLayout newMessageLayout;
    private CustomLinearLayoutManagerWithSmoothScroller customLinearLayoutManagerWithSmoothScroller;
}
