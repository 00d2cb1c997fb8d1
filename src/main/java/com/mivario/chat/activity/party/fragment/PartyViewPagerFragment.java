package com.mivario.chat.activity.party.fragment;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.activity.AttachedGameView;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.adapter.PagerAdapter;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.adapter.TopPremiumAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.listener.TestListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.PartyThemeModel;
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManagerWithSmoothScroller;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.MusicCount.AudioModel;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The fragment implements all of these callbacks itself. Any object it registers as a listener
 * with therefore holds a reference to the whole fragment until it is unregistered.
 */
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener, PartyUserListener, RealtimeChatListener,
        PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface,
        EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {
    public static final int ANIMATION_SPEED = 5000;
    private static final String TAG = "LiveParty";
    private static final float INTERPOLATOR_FACTOR = 0.75f;
    private static final float CLICK_DRAG_TOLERANCE = 10;
    /**
     * Static, so one value is shared by every instance of this fragment in the process and
     * outlives any single instance. It starts at -1 and is not reset when a new fragment is
     * created.
     */
    private static int seatApplyingFor = -1;
    /**
     * These sets, like inviteTimerCount below, are static and shared across instances. HashSet is
     * not synchronized, so they should only be touched from one thread. Adding an ID that is
     * already present leaves the set unchanged.
     */
    static HashSet<String> memberParty = new HashSet<>();
    static HashSet<String> membersOfParty = new HashSet<>();
    static String inviteTimerCount;
    private GridLayoutManager gridLayoutManager;
    private FragmentPartyViewPagerBinding binding;
    private PartyAdapter adapter;
    private String myCallRate;
    String hostCallRate;
    private long currentTimeStamp;
    /**
     * volatile makes each write visible to other threads at once. A read-modify-write such as ++
     * is still not atomic, so two threads updating this counter can lose an update.
     */
    private volatile int audiListFetch;
    /**
     * A CountDownTimer keeps ticking until cancel is called, regardless of the state of this
     * fragment's views.
     */
    CountDownTimer cTimer;
    /**
     * Firebase only detaches a listener when removeEventListener receives the same instance that
     * was added. These references, and the child listener fields below, must not be replaced while
     * still attached, or the old instance keeps firing.
     */
    private ValueEventListener roomTypeListener, valueEventListener, valueEventListener2, giftCountListener,
            checkPartyRoomDataValueEventListener;
    private ValueEventListener checkPartyRoomDataValueEventListenerAdmin;
    private ChildEventListener chatChildEventListener;

    private String startTimeStamp;
    private PartyViewPagerActivity partyViewPagerActivity;
    private int remGiftCard, receiverUniqueID;
    private String freeSeconds;

    private List<PartyModel> selectedUserLists;

    private DatabaseHandler dbHandler;

    Handler invitehandler;
    ExpressObject expressObject;

    DatabaseReference userDBRef;

    private String partyModeIs;

    private String partySettingMode;
    private ChildEventListener partyChildEventListener, partyAudienceChildEventListener, checkPartyBlockUserChildEventListener;
    private ChildEventListener luckyChildEventListener;

    private int roomType;
    private List<String> chatMuteListArray;
    private List<String> adminListArray;
    boolean fromVcall;
    private Handler giftAniHandler;

    String hostGender, hostAge, hostLocation, hostLanguage, hostLevel;
    String hostImage;
    String hostName;
    String lvlForTheme;
    String ownerId;
    private LinearLayout userEntryLay;
    private AppCompatTextView weeklyPointsTxt;
    boolean vcallProcessing;
    public partyViewModel partyVM;
    private EntryAnimationViewModel viewModel;
    Rect fromRect;
    Rect toRect;
    private View fromView;
    private View toView;
    private HashMap<Integer, View> holderListGift;
    public float giftControlY;
    private RoomAdminData roomAdminData;
    private boolean isMod;
    private boolean isOwner;
    private boolean leaveFromAudi;

    /**
     * Boxed Boolean fields start as null, not false. Using one directly in a condition before it
     * is assigned throws NullPointerException. The same applies to seatApplyWait, isgamePlaying
     * and audioRoom.
     */
    private Boolean isMuteSet, isRoomFull;
    private boolean canRecMessage, isScrollIDLE;

    private LiveUserModel liveUserModel;
    private String gender, location;
    private boolean isChatFirstTime, isLuckyFirstTime;
    private int roomSoundCheck;
    private HashSet<String> followList;
    private String userName, userImage, level;
    private String userID;
    private String channelName;

    private int newMessageCount;
    private ValueEventListener checkHostSeatOccupiedWhileSwitchingListener, checkSeatOccupiedWhileSwitchingListener;

    private long mySeatNo;
    private int wallet;
    private int weeklyPoints;
    private String token;
    private boolean checkUserData;
    private HashMap<String, String> grpAttributesMap;
    private String callerUserImage;
    private String callerUserName;
    private int userDialogThread;
    private String callerUserID;
    private RealtimeChatModel partyInviteModel;
    private AlertDialog userReportDialog;
    private List<PartyModel> selectedUserListsTemp;

    private ConstraintLayout weeklyPointsLay;
    private DailyWeeklyBottomSheet addBottomDialogFragment;
    private BeautyControlView mBeautyControlView;
    private ViewStub mBottomViewStub;
    protected FURenderer mFURenderer;
    private IZegoCustomVideoProcessHandler videoFilterByProcess;

    private AppCompatTextView tab_textView;
    private boolean groupGiftShown;
    private int giftCountTotal;
    private int giftCountAnimation;
    private int giftToSeat;
    private int giftFromSeat;
    private boolean iskickedOut, allSeatsLocked, fullKickOut;
    private boolean winGlobalNotifyShow;
    private long giftIdTemp;
    private String giftCount;
    /**
     * get returns null for an ID that is not present, and unboxing that null into a long throws
     * NullPointerException.
     */
    private HashMap<String, Long> invitedListInfo;
    private HashSet<String> invitedList;
    private ConstraintLayout partyMainEndLayout;
    private ConstraintLayout dailyPointsLay;
    private Handler guestRequestHandler;
    public boolean isOnWait;
    public int isAppliedForGuest;
    public Boolean seatApplyWait;
    private String seatNameApplied;
    private ApiManager apiManager;

    private boolean hasFlash;
    public BottomSheetDialog bottomSheet;

    private String justFollowName;
    private int mScreenWidth;
    private boolean isFlashOn;
    public BroadcastReceiver playMusicBroadcast, myBroadCallRequestReceiver;

    private String kickOutSeat;

    private boolean isInLoop;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it and throws if
     * that thread has none. This fragment must therefore be instantiated on a Looper thread,
     * normally the main thread, for posted work to run there.
     */
    public Handler recyclerHandler = new Handler();

    private Handler adminSetupHandler;

    private boolean isAdminMute;

    private String streamName, imGroupIdSet;
    private UserDataModel model;
    private RealtimeChatAdapter realtimeChatAdapter;

    private boolean isPartyEnded;
    boolean isLeavingParty;

    private int partyID;

    private ArrayList<GiftResult> giftResultArrayList;
    private List<AudienceListModel> AudienceListIM;
    private List<Gift> giftList;
    private List<AudienceListModel> premiumUserList;
    private List<AudienceListModel> premiumMemberList;
    private List<AudienceListModel> premiumAdminList;
    private List<AudienceListModel> premiumUserListtemp;
    private List<String> userListIDCollection;
    private List<String> userListIDCollectionTemp;
    private List<AudienceListModel> premiumMemberListtemp;
    private List<AudienceListModel> premiumAdminListtemp;

    private PremiumAnimationAdapter animationAdapter;
    private TopPremiumAdapter topPremiumAdapter;
    /**
     * These final lists have no initializer, so every constructor must assign them. The references
     * never change afterwards; only their contents do.
     */
    private final List<AudienceListModel> animationPremiumUserList;

    private boolean isActive;
    private boolean isCameraFront, isCheckingPermission, isAnimationPlaying, isEntryAnim, isJoinAnimPlaying;
    public boolean isMusicScreenSelected, isPipInvoked, closeButtonClicked;
    private boolean guestRemove;
    private ArrayList<StoreAnimation> storeAnimationList;
    private final List<PartyModel> partyModelList;
    private final List<RealtimeChatModel> realtimeChatList;
    /**
     * Keys are matched by equals and hashCode, so an Integer key and a Long key holding the same
     * number are separate entries.
     */
    private HashMap<Object, PartyModel> roomMemberList;
    private HashMap<String, PartyModel> hashMap;
    private HashMap<String, AudienceListModel> audienceListModelHashMap;
    /**
     * Unlike most collections here, these two are created together with the fragment; the others
     * stay null until assigned.
     */
    private HashSet<String> adminList = new HashSet<>();
    private HashMap<String, String> ownerDetailsHash = new HashMap<>();
    private HashMap<String, PartyModel> streamHashMap;
    private List<String> blockedUserModelList;
    private PartyThemeModel partyThemeModel;
    private List<PartyThemeResult> partyThemeResultList;
    private String url;
    private String msgIDIs;
    private String roomTypeUser;

    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private ZegoVideoBufferType videoBufferType;
    private int xy;
    private boolean isArrowVisble, isSpeakerOn, gameDialogOpened, isFromPip;
    private boolean isPlayingMusic;
    private Boolean isgamePlaying;
    private CustomLinearLayoutManagerWithSmoothScroller linearLayoutManager;
    private ConstraintLayout.LayoutParams paramsGift;
    float newX, newY;
    private float dX;
    private float dY;
    private float downRawX;
    private float downRawY;
    int lastAction;
    Gift gift;
    private int chatHeightSet;
    long seatSizeCheck;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;
    private PagerAdapter pagerAdapter;
    private int roomTypeFetch;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    String msgIDtemp;
    long tempTotalDuration;
    /**
     * Tasks on this executor run off the main thread, so any view update from them has to be
     * posted back to it. The executor's threads stay alive until shutdown is called.
     */
    private ScheduledExecutorService scheduler;

    private DialogContribute dialog;

    ZegoMediaPlayer zegoMediaPlayer;
    WebView chametRaceWebView;
    private WebView gameWebview;
    private AttachedGameView attachedGameView;
    private GameBottomSheet gameBottomSheet;
    private MediaPlayer mp;
    int parentWidth;
    int parentHeight;
    int viewHeight;
    int viewWidth;
    private long currentTime;
    String isMasterGame;
    ArrayList<AudioModel> audioModelArrayList;
    private Boolean audioRoom;
    private String atUserName;
    private String callType;

    ZTokenResponce zTokenResponce;
    private GameWebviewBottomSheet gameWebviewBottomSheet;

    AnimatorSet animatorSet;
    TestListener listener;
    public PartyViewPagerActivity partyActivity;
    private AudienceFragment audienceFragment;
    private AlertDialog alertDialogHostInvite;
    private AlertDialog hostInviteDialog;
    private ApplicantsModel hostInviteApplicantModel;
    private ValueEventListener hostInviteAcceptValueEventListener;
    private ValueEventListener inviteCountValueEventListener;
    /**
     * This type is written fully qualified because the imported gift BottomSheetDialog already
     * uses the simple name.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog lockSeatBottomSheet;
    private IPlayerAction playerAction;
    private IMonitor monitor;
}
