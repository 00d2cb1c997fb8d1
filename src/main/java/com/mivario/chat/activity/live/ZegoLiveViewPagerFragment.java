package com.mivario.chat.activity.live;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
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
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.BroadcastAudiPrfileListAdapter;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.broadchat.adapter.MessageAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.adapter.MessageAdapterZego;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.LiveRealtimeChatModel;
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
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This fragment implements many callback interfaces so that one instance can act as the listener
 * for each of them. The class is not abstract, so every method of these interfaces must be
 * implemented here or inherited from ZegoBaseFragment.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    SVGAImageView animationView;
    /**
     * This is static final with no initializer, so a static initializer must assign it exactly
     * once.
     */
    private static final String TAG;
    ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;
    public String mode;
    String streamId = "";

    /**
     * These are compile-time constants, and other classes that use them get the value inlined when
     * they compile. Changing a value means rebuilding those classes too.
     */
    public static final String HOST_ID = "hostID";
    public static final String CO_HOST_ID = "coHostID";
    public static final String CO_HOST_END = "coHostEnd";
    public static final String PK_HOST = "pkHost";
    private RelativeLayout entryAnimation;
    public static final String CO_HOST = "coHost123";

    ZegoExpressEngine expressEngine;
    ZegoUser user;
    ZegoRoomConfig roomConfig;
    DatabaseReference userDBRef, userDBRefCoHost, userDBRefWeekly, userDBRefDaily;
    protected Handler handler;
    private String channelName = "";
    private SVGAImageView svgaAnimationPlayer;
    private SVGAImageView left_increase_svga, right_increase_svga;
    private SVGAImageView svgaOverpower;
    private boolean joined = false;
    /**
     * Firebase removes a listener only when given the same instance that was added, so each one is
     * kept as a field. A new listener object cannot detach an old one.
     */
    ValueEventListener valueEventListener, valueEventListenerWeekly, valueEventListenerDaily, valueEventListenerCoHost;
    String hostName, createName, hostImage;
    private AppCompatTextView tv_hostname;
    private TextView tv_giftsendname, tvWeekly, tvDaily, tv_hostCoins, tv_remoteHostCoins, tv_giftToHostName, tv_timerPK, tv_hostNamePK, tv_remoteHostNamePK, tv_lbbsPKRemote, tv_lbbsPK, tv_showallAudiCont, textViewTitle;
    private AppCompatTextView ownStreakCount, remoteStreakCount, tv_remoteHostCoins1, tv_timerPK1, tv_hostCoins1, tv_remoteHostNamePK1, tv_hostNamePK1;
    private RecyclerView rv_gift, rv_showall;
    String joinUserId, userId;
    private String hostPID;
    SVGAImageView svga_frameLive;
    AppCompatImageView img_frameLive;
    private AppCompatImageView imgFullImage, img_peoplebroad;
    private AppCompatImageView liveEndCloseImg, pkLeftUserProfile, pkRightUserProfile;
    private LottieAnimationView img_callani;
    private CircleImageView imgDpImage, liveEndUserImg;
    LottieAnimationView contributionAni, img_giftdisp, img_pkanibig;
    LottieAnimationView liveswipeUpLottie, onGoingGiftLottie, swipeUpHandLottie;
    SVGAImageView onGoingGiftsvga;
    private LottieAnimationView img_pkanibig1;
    RelativeLayout rl_broadchat, rl_lbbsPK, rl_lbbsPKRemote;
    private RelativeLayout rl_luckygame, rl_newgiftui;
    private CircleImageView img_hostimage;
    private AppCompatImageView liveUserProfile;
    private ConstraintLayout liveBusyConstraint;
    private AppCompatTextView liveEndName;
    private ImageView img_gifsendpic;
    LottieAnimationView animation_loading;
    private JSONObject maincoHostObject;
    private JSONObject pkCoHostObj;
    ImageView img_reportHost, img_addinbroad, img_reportCoHost;
    private LinearLayout userEntryLay;
    int lastAction;
    int i4, i5;
    private RelativeLayout topRelative, rl_starLayout, rl_bottom_layout, rl_close;
    private LinearLayoutCompat coHostInviteBtn, pkRightBusyLinear, pkLeftBusyLinear;
    private RecyclerView rv_remoteHostGiftDisplay1, rv_hostGiftDisplay1;
    private RecyclerView rv_callrequest, rv_viewerProfile;
    private RecyclerView message_listRecyclerView;
    private RecyclerView coHostUserRecycler;
    private CoHostUserListAdapter coHostUserListAdapter;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();


    RelativeLayout giftRelative;
    private RelativeLayout.LayoutParams paramsGift;
    private boolean isHostMute = false;
    private boolean isUserMute = false;
    private NewMessageLayout newMessageLayout;
    /**
     * Both maps are keyed by string, so a second put with the same key replaces the first entry
     * and each key holds at most one model.
     */
    HashMap<String, InviteCoHostModel> coHostUserModelList123 = new HashMap<>();
    HashMap<String, InviteCoHostModel> coHostUserStreamList = new HashMap<>();
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");
    String isMasterGame = "";
    private ImageView movingImageView;
    private View miniPartyLayout;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The list is final, so the object is never replaced and anything holding it keeps seeing its
     * contents. Empty it with clear() rather than assigning a new list.
     */
    private final List<LiveRealtimeChatModel> realtimeChatList = new ArrayList<>();
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private ChildEventListener liveChildEventListener;

    /**
     * Keep these instances too, for the same removal rule.
     */
    private ValueEventListener memberValueEventListener, moderateValueEventListener;
    private ClearScreenLayout rootView;
    private MediaPlayer mp;

    LottieAnimationView ivPKDivideLottie;
    private RelativeLayout rl_pk;

    private PKCoHostAdapter leftHostPKCoHostAdapter, rightHostPKCoHostAdapter;
    private CustomLinearLayoutManagerWithSmoothScroller customLinearLayoutManagerWithSmoothScroller;

    private TextureView tex_selfpk1, tex_remotepk1, tex_remotepk1_pip;
    TextureView playViewtest;
    private RelativeLayout rl_tex_selfpk, rl_tex_pkRemote;
    LottieAnimationView ivPkLogoAni;

    private View view;
    private Utils utils;
    int parentHeight, parentWidth, viewHeight, viewWidth;

    float newX, newY;
    private SVGAImageView onLoadingLottie;
    private VideoGiftView videoGiftView;
    ImageView iv_PkResultHost, iv_Pk_ResultRemoteHost;

    private SVGAImageView svgaPkResult, svgaPkLeftResult, svgaPkRightResult;
    private AppCompatImageView iv_PkResultHost1, iv_Pk_ResultRemoteHost1;

    private SVGAImageView svg_pk_start;
    private SVGAImageView svgaGiftFire;
    private ViewFlipper viewFlipper;
    private AppCompatImageView ivBlurImg;
    private String userImage, gender, location, level;

    String channelMessageZ, channelNameZ;
    int mScreenWidth;
    private ConstraintLayout dailyPointsLay;
    private ConstraintLayout weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;

    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    /**
     * This is fully qualified because the imported Gift from nGiftSec.model has the same simple
     * name.
     */
    private ArrayList<com.mivario.chat.response.gift.Gift> giftArrayList = new ArrayList<>();
    private boolean inCallProcess = false;
    private String selfName = "";
    private boolean stateSingleMode = true;
    LuckyNumberDialog luckyNumberDialog;
    private TopUserDialogFragment topUserDialogFragment;
    private int addCallIds = 0;

    private String pk_opponent_userID;
    public boolean inPK = false;
    private String remotePKHostChannel = "";

    String messageType;

    private float dX, dY;
    private float downRawX, downRawY;
    private RelativeLayout rl_giftin;

    private DatabaseReference subInviteDatabaseReference, subInviteDetailDatabaseReference;
    public boolean coHostInviteAccept;

    public DatabaseReference liveDatabaseReference, databaseReferenceMember;

    private DatabaseReference liveRoomDatabaseReference, pkReqDatabaseReference, topUserDatabaseReference, giftedUserDatabaseReference, remoteGiftedUserDatabaseReference, moderateDatabaseReference;

    private CoHostUserDialogFragment coHostUserDialogFragment;
    private PromoteModerateDialogFragment promoteModerateDialogFragment;
    private PKUserModel pkUserModel;
    private TopUserAdapter topUserAdapter;


    private int overPowerWidth;
    /**
     * The same rule as for the value listeners applies: hold each instance until it is passed to
     * removeEventListener.
     */
    private ChildEventListener topUserChildEventListener, giftedUserChildEventListener, remoteGiftedUserChildEventListener, subCoHostChildEventListener, checkLiveBlockUserChildEventListener;

    private String coHostID = "";
    /**
     * These have no initializer, so both lists are null until assigned, unlike the lists created
     * at declaration in this class. Using them before assignment throws NullPointerException.
     */
    private List<PKGiftedUserModel> pkGiftedHostList, pkGiftRemoteList;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter, pkGiftedRemoteUserAdapter;

    /**
     * A java.util.Timer runs its tasks on its own background thread, so a TimerTask must not touch
     * views directly. It has to post through a Handler such as subCoHostHandler. A cancelled Timer
     * cannot schedule again, and a TimerTask can be scheduled only once, so a restart needs new
     * instances of both.
     */
    public Timer subCoHostTimer;
    public TimerTask subCoHostTimerTask;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * fragment. Construction must therefore happen on a thread that has a Looper, normally the
     * main thread, or it throws.
     */
    public Handler subCoHostHandler = new Handler();
    public Runnable subCoHostRunnable;
    /**
     * This is final with no initializer, so every constructor must assign it exactly once before
     * it can be read.
     */
    public final int CALL_CUT_TIMING;
    View v_hostProgress, v_remoteHostProgress;
    View v_hostProgress1, v_remoteHostProgress1;
    public int coHostTimer;
    /**
     * These are static, so one value is shared by every instance of this fragment and outlives any
     * single instance. A page created later sees whatever an earlier page left here.
     */
    private static long previousPkEndTime, currentPkEndTime;
    /**
     * Static like the fields above, so there is one timer for all instances. A CountDownTimer
     * keeps ticking until it finishes or cancel() is called, no matter which instance started it.
     */
    public static CountDownTimer pkcountDownTimer;
    PKGiftAdapter pkGiftHostAdapter, pkGiftRemoteHostAdapter;
    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>();
    ArrayList<PKGift> pkGiftRemoteHostArrayList = new ArrayList<>();
    ArrayList<String> listGet = new ArrayList<>();
    RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;
    private MessageAdapter adapter;
    /**
     * This list is also null until assigned.
     */
    private List<MessageBean> messageBeanList;
    private ConstraintLayout chatRecyclerConstraint;
    private FadingEdgeTopRecyclerView chatRecyclerView;
    private String Current_pk_id;
    private BroadcastAudiPrfileListAdapter broadcastAudiPrfileListAdapter;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    private GiftAdapter giftAdapter;
    private int percentage;
    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private int wallBalance = 0;
    MessageAdapterZego messageAdapter;
    private AppCompatTextView itemMsgLJoining;
    private RelativeLayout rlJoining;
    /**
     * This list is also null until assigned.
     */
    ArrayList<String> inThisSessionArrayList;
    private boolean canChat = true;

    private RelativeLayout liveEndLayout;
    private boolean canExitBroad = false;
    private GiftControlLayout giftControlLayout;
    private GameBottomSheet gameBottomSheet;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    int apiWallet;
    public float giftControlY;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private String hostCallRate;
    private String callUserToken;
    private String callUserUniqueNumber;
    BottomSheetDialog bottomSheet;
    private String inputSentence;
    private List<String> searchWordList;
    private Handler giftRequestDismissHandler;
    private WebView gameWebview;

    private boolean isLuckyFirstTime = true;
    private boolean gameDialogOpened = false;
    private int weeklyPoints = 0;
    private String url = "";
    private boolean pictureInPictureMode = false;
    public boolean enteredInRoom = false;
    private boolean isChatFirstTime = true;
    private boolean isArrowVisble = false;
    private boolean isScrollIDLE = false;
    private int newMessageCount = 0;
    private String userID;
    private String userName = "Sample Viewer";
    public boolean ISPKVIEWING = false;
    public boolean ISZEGOPKVIEWING = false;
    public boolean isliveavailable = false;
    private boolean isUserCount = false;
    private String pullUrl;
    private String pullChanne;
    private String atUserName;
    public boolean isBusyReceived = false;
    public boolean isOffline = false;
    private int channelUserCount;
    private PulseCountDown pulseCountDown;
    private String serverTime = "";
    private String startTimeStamp = "";
    private String oldRoomId = "";
    private String currentRoomId = "";
    /**
     * Both timers start as null, so calling cancel() on either before it is created throws
     * NullPointerException.
     */
    CountDownTimer pkEndTimer = null;
    CountDownTimer pkPunishmentTimer = null;
    private List<String> multipleLoginData = new ArrayList<>();
    /**
     * Coin totals are long here, while wallBalance and apiWallet are int and stop at
     * 2,147,483,647.
     */
    private long lastLeftCoins = 0, lastRightCoins = 0;
    /**
     * Keep these instances too, for the same removal rule.
     */
    private ValueEventListener pkReqValueEventListener, valueUserDataEventListener;
    private AppCompatTextView leftBusyTextView, rightBusyTextView;
    private String pkEndString = "";
    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;

    private HashMap<String, String> mainCoHostList = new HashMap<>();
    /**
     * This is not coHostUserModelsList above, which is a List. This one is a map, and putting an
     * existing key replaces the earlier value.
     */
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    HashMap<String, String> opponentCoHostList = new HashMap<>();


    private static final float CLICK_DRAG_TOLERANCE = 10;
    public CommonMethods commonMethods;
    private int fPosition;
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;
    private boolean isActive = true;
    private JSONObject infoObj;
    private String infoStr;
    Gift gift;
    /**
     * This has the same name clash: it is the N_Gift Gift, not the imported one used by the gift
     * field.
     */
    private com.mivario.chat.response.N_Gift.Gift selectedGiftsTemp;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();
    private boolean isJoinAnimPlaying = false;
    private List<String> blockedUserModelList = new ArrayList<>();
    private boolean coHostInvite = false;
    private String OwnCoHostStreamId = "";
    public GlobalWinNotifyManager globalWinNotifyManager;
    GlobalWinLayout globalwinlayout;
    private String hostId;
    FrameLayout globalWinLayoutRoot;
    private EntryAnimationViewModel viewModel;
}
