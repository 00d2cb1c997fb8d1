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
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import com.bumptech.glide.Glide;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.gson.Gson;
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.concurrent.Executors;
import android.Manifest;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import com.facebook.FacebookSdk;
import com.mivario.chat.R;
import com.mivario.chat.activity.AddMusicActivity;
import com.mivario.chat.activity.MyMusicActivity;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomGridLayoutManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;
import android.content.pm.PackageManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManager;
import com.google.firebase.database.FirebaseDatabase;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import android.text.Html;
import com.mivario.chat.activity.party.dialogfragment.HostInviteDialogFragment;
import com.mivario.chat.activity.party.enumClass.PartyInviteEnum;
import com.mivario.chat.nGiftSec.model.LuckyWinEntity;
import com.mivario.chat.utils.Utils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mivario.chat.store.response.Store;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import android.text.Editable;
import android.text.TextUtils;
import com.mivario.chat.activity.party.dialogfragment.AlertDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyAudienceListBtmSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteList_BottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyOwnOptionFragment;
import com.mivario.chat.helper.NetworkCheck;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.Nullable;
import android.graphics.Point;
import android.annotation.SuppressLint;
import com.mivario.chat.activity.party.model.BlockedUserModel;
import com.mivario.chat.activity.party.model.PartyCrashModel;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import android.content.DialogInterface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import com.mivario.chat.activity.MainActivity;
import android.view.WindowManager;
import androidx.appcompat.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.FU.process.VideoFilterByProcess2;
import com.mivario.chat.utils.MediaManager;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.WinDialog;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.utils.Constant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.animation.Animator;
import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import com.mivario.chat.activity.party.model.PipMainEvent;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.response.gift.NewSendGiftRequest;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.PlayAudioManager;
import com.opensource.svgaplayer.SVGACallback;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import java.io.File;
import java.net.URL;
import org.greenrobot.eventbus.EventBus;
import android.view.MotionEvent;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.net.MalformedURLException;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import androidx.lifecycle.LifecycleOwner;
import com.mivario.chat.activity.party.model.ThemeSetEvent;
import com.mivario.chat.model.FirebaseUserModel;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.mivario.chat.luckynumber.entity.LuckGameInfo;
import com.mivario.chat.model.PartyUsersModel;

/**
 * The fragment implements all of these callbacks itself. Any object it registers as a listener
 * with therefore holds a reference to the whole fragment until it is unregistered.
 *
 * One party room screen: the seat grid, realtime chat, music player panel and beauty filter, with
 * this fragment serving as listener for most of its dialogs and adapters.
 *
 * Fragment for one party room page in the pager. It acts as the listener for the room's chat,
 * seats, gifts, games and dialogs.
 *
 * One party room page. It handles seats, audience lists, entry animations and theme, and receives
 * callbacks from the IM group, Firebase, dialogs and adapters.
 *
 * Page of a party room that handles seat admins, the live chat list, and guest seat invites. It
 * acts as the callback for the adapters and dialogs it implements.
 *
 * Party room page fragment. It acts as the listener for room, chat, invite, gift, game and
 * permission callbacks, and drives the seat, media-engine and animation state kept in the fields
 * below.
 *
 * Fragment for one page of the party room. It plays gift animations between seats, sends host
 * invites and password changes to the room's IM group, and swaps the background theme.
 *
 * This fragment is the one callback target for the room's dialogs, adapters, renderer and chat and
 * gift listeners, so each interface listed here must be fully implemented in this class. Adding a
 * method to any of these interfaces means adding it here as well, or this class stops compiling.
 */
@SuppressLint({"SimpleDateFormat", "NonConstantResourceId"})
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener,                          //PartyRoom Interface - OnMute, OnMention, onKickOut, OnGiftDialog, Etc
        PartyUserListener,                          //Party User Item Click Interface
        RealtimeChatListener,                       //Realtime Chat Item Click Interface
        PartyPasswordBottomSheet.partyPassCheckListener, //Party Password Dialog Interface
        NewMessageListener,                         //New Message Interface
        InviteCountListener,                        //Invite Count Interface
        InviteListener,                             //Party Invitation Interface
        EmojiListener,
        ApiResponseInterface,
        EndListener,
        FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner,
        GiftAniListner,
        ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener,
        PermissionListener,
        LuckyNumberDialog.LuckyNumberGameListener,
        GameDialogListener,
        View.OnTouchListener,
        UserEntryListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        PartyBgBottomSheet.ItemClickListener,
        BottomSheetDialog.onCancelListenerDialog,
        AudienceInviteListener,
        HostPartyInviteDialogListener,
        PartyAdapter.ItemSelectListener {
    public static final int ANIMATION_SPEED = 5000;
    private static final String TAG = "LiveParty";
    private static final float INTERPOLATOR_FACTOR = 0.75f;
    private static final float CLICK_DRAG_TOLERANCE = 10;
    /**
     * Static, so one value is shared by every instance of this fragment in the process and
     * outlives any single instance. It starts at -1 and is not reset when a new fragment is
     * created.
     *
     * Static, so the value carries over between fragment instances. It is passed as the seat in an
     * admin's direct seat request.
     *
     * This is static, so every instance of this fragment shares the value; -1 means no specific
     * seat is being applied for.
     *
     * Static, so the value is shared by every instance of this fragment. -1 means no seat has been
     * chosen.
     *
     * Static, so the applied seat is shared by every instance. It starts at -1 until something
     * assigns it.
     */
    private static int seatApplyingFor = -1;
    /**
     * These sets, like inviteTimerCount below, are static and shared across instances. HashSet is
     * not synchronized, so they should only be touched from one thread. Adding an ID that is
     * already present leaves the set unchanged.
     *
     * Member Party HashSet
     *
     * Static, so it is shared by every instance of this fragment. It is cleared and rebuilt on
     * each audience list tap.
     *
     * Static set of user IDs that is shared across instances. onChatUserClick reads it to decide
     * whether a chat user counts as seated.
     */
    static HashSet<String> memberParty = new HashSet<>();
    static HashSet<String> membersOfParty = new HashSet<>();
    static String inviteTimerCount;
    private GridLayoutManager gridLayoutManager;
    /**
     * Binding of Fragment
     */
    private FragmentPartyViewPagerBinding binding;
    private PartyAdapter adapter;
    private String myCallRate;
    String hostCallRate;
    private long currentTimeStamp;
    /**
     * volatile makes each write visible to other threads at once. A read-modify-write such as ++
     * is still not atomic, so two threads updating this counter can lose an update.
     *
     * Declared volatile so a value written on a worker thread is seen by other threads.
     *
     * Volatile because the scheduler thread in backgroundLiveList reads and writes it alongside
     * the main thread.
     *
     * Volatile so a read on another thread sees the reset to 0 made in the IM callbacks.
     */
    private volatile int audiListFetch = 0;
    /**
     * A CountDownTimer keeps ticking until cancel is called, regardless of the state of this
     * fragment's views.
     */
    CountDownTimer cTimer = null;
    /**
     * Firebase only detaches a listener when removeEventListener receives the same instance that
     * was added. These references, and the child listener fields below, must not be replaced while
     * still attached, or the old instance keeps firing.
     */
    private ValueEventListener roomTypeListener, valueEventListener2,
            checkPartyRoomDataValueEventListener;
    @Nullable private ValueEventListener valueEventListener;
    @Nullable private ValueEventListener giftCountListener;
    @Nullable private ValueEventListener checkPartyRoomDataValueEventListenerAdmin;
    private ChildEventListener chatChildEventListener;

    private String startTimeStamp = "";
    /**
     * PartyViewPager Activity
     */
    private PartyViewPagerActivity partyViewPagerActivity;
    private int remGiftCard = 0, receiverUniqueID;
    private String freeSeconds;

    private List<PartyModel> selectedUserLists = new ArrayList<>();

    private DatabaseHandler dbHandler;

    Handler invitehandler;
    ExpressObject expressObject = new ExpressObject();

    DatabaseReference userDBRef;

    private String partyModeIs = "Audio";

    private String partySettingMode;
    private ChildEventListener partyChildEventListener, partyAudienceChildEventListener, checkPartyBlockUserChildEventListener;
    private ChildEventListener luckyChildEventListener;

    private int roomType = 6;
    private List<String> chatMuteListArray = new ArrayList<>(); //Chat Mute List
    private List<String> adminListArray = new ArrayList<>();
    boolean fromVcall = false;
    private Handler giftAniHandler;

    String hostGender, hostAge, hostLocation, hostLanguage, hostLevel;
    String hostImage;
    String hostName = "Sample Host";
    String lvlForTheme;
    String ownerId; //OwnerID of Party
    private LinearLayout userEntryLay;
    private AppCompatTextView weeklyPointsTxt;
    boolean vcallProcessing = false;
    /**
     * Party ViewModel
     */
    public partyViewModel partyVM;
    private EntryAnimationViewModel viewModel;
    Rect fromRect = new Rect();
    Rect toRect = new Rect();
    private View fromView;
    private View toView;
    private HashMap<Integer, View> holderListGift;
    public float giftControlY;
    private RoomAdminData roomAdminData;
    private boolean isMod = false; //checkIsMod or checkNotMod
    // Require Variables
    private boolean isOwner = false; //checkOwner or NotOwner
    private boolean leaveFromAudi = false;

    /**
     * Boxed Boolean fields, given a value here as seatApplyWait, isgamePlaying and audioRoom are.
     * Set to null, one used directly in a condition would throw NullPointerException.
     */
    private Boolean isMuteSet = false, isRoomFull = false;
    private boolean canRecMessage = false, isScrollIDLE = false;

    /**
     * User Details Model
     */
    private LiveUserModel liveUserModel;
    private String gender, location; //Current gender of User
    private boolean isChatFirstTime = true, isLuckyFirstTime = true;
    private int roomSoundCheck = 0;
    private HashSet<String> followList = new HashSet<>(); //checking User is Following or not
    private String userName = "Demo User", userImage, level; //Current level of User
    private String userID; //Current userID of User
    private String channelName;

    private int newMessageCount = 0;
    private ValueEventListener checkHostSeatOccupiedWhileSwitchingListener;
    @Nullable private ValueEventListener checkSeatOccupiedWhileSwitchingListener;

    /**
     * Zero means this user holds no seat. Any value above zero is the occupied seat number, which
     * leavePartyRoom releases.
     */
    private long mySeatNo = 0;
    private int wallet;
    private int weeklyPoints = 0;
    private String token = "";
    private boolean checkUserData = false;
    private HashMap<String, String> grpAttributesMap = new HashMap<>(); //Group Attributes
    private String callerUserImage; //Caller UserImage
    private String callerUserName; //Caller UserName
    private int userDialogThread = 0;
    private String callerUserID; //Caller UserID
    private RealtimeChatModel partyInviteModel;
    private AlertDialog userReportDialog;
    private List<PartyModel> selectedUserListsTemp = new ArrayList<>();

    private ConstraintLayout weeklyPointsLay;
    private DailyWeeklyBottomSheet addBottomDialogFragment;
    private BeautyControlView mBeautyControlView;
    private ViewStub mBottomViewStub;
    protected FURenderer mFURenderer;
    private IZegoCustomVideoProcessHandler videoFilterByProcess;

    private AppCompatTextView tab_textView;
    private boolean groupGiftShown = false;
    private int giftCountTotal = 0;
    private int giftCountAnimation;
    private int giftToSeat;
    private int giftFromSeat;
    private boolean iskickedOut = false, allSeatsLocked = true, fullKickOut = false;
    private boolean winGlobalNotifyShow = false;
    private long giftIdTemp = 0;
    private String giftCount = "0";
    /**
     * get returns null for an ID that is not present, and unboxing that null into a long throws
     * NullPointerException.
     */
    private HashMap<String, Long> invitedListInfo = new HashMap<>();
    private HashSet<String> invitedList = new HashSet<>();
    private ConstraintLayout partyMainEndLayout;
    private ConstraintLayout dailyPointsLay;
    /**
     * Bound to the main looper, so tasks posted here run on the UI thread.
     */
    private Handler guestRequestHandler = new Handler(Looper.getMainLooper());
    public boolean isOnWait = false;
    public int isAppliedForGuest = 0;
    /**
     * Cleared 1500 ms after onCreateView; until then seat applications are held back.
     */
    public Boolean seatApplyWait = true;
    private String seatNameApplied;
    /**
     * API Manager
     */
    private ApiManager apiManager;

    private boolean hasFlash;
    public BottomSheetDialog bottomSheet;

    private String justFollowName; //Just Follow User Name
    private int mScreenWidth;
    private boolean isFlashOn = false;
    // Starts the media player when a track is picked on the music screen
    // Shows the incoming video call card while in the party
    public BroadcastReceiver playMusicBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an intent whose "action" extra equals "playMusic" starts playback. Path, name,
            // artist and id are passed on as received, including null.
            if (intent.getStringExtra("action").equals("playMusic")) {
                String audioPath = intent.getStringExtra("path");
                String audioName = intent.getStringExtra("name");
                String audioArtist = intent.getStringExtra("artist");
                String audioId = intent.getStringExtra("id");
                setZegoMediPlayer(audioPath, audioName, audioArtist, audioId);
            }
        }
    }, myBroadCallRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String username = intent.getStringExtra("username");
            intent.getStringExtra("senderid");
            // Only requests whose "username" extra is "zegocall" show the call card; other
            // requests are ignored.
            if (username.equals("zegocall")) {
                String callToken = intent.getStringExtra("token");
                String uniqueId = intent.getStringExtra("UNIQUE_ID");
                String callerUserId = intent.getStringExtra("userId");
                String callerName = intent.getStringExtra("caller_name");
                String convId = intent.getStringExtra("convId");
                String callerImage = intent.getStringExtra("caller_image");
                binding.broadCallRequestArea.callMainCard.setVisibility(View.VISIBLE);
                binding.broadCallRequestArea.tvInbroadUserName.setText(intent.getStringExtra("caller_name"));
                binding.broadCallRequestArea.acceptCall.setOnClickListener(view -> {
                    try {
                        fromVcall = true;
                        // Switch own seat to audio and mute it before leaving for the call
                        onPartyRoomPartyMode(hashMap.get("Seat" + mySeatNo), "Audio");
                        // The seat entry is keyed as "Seat" plus the seat number, so seat 3 reads
                        // "Seat3". A seat already muted by an admin is left as it is; only an
                        // unmuted seat is muted here before the call starts.
                        if (!hashMap.get("Seat" + mySeatNo).isAdminMute) {
                            onPartyRoomMute(hashMap.get("Seat" + mySeatNo), true);
                        }
                        partySettingMode = "Audio";
                        vcallProcessing = true;
                        // The flag goes into the owner's audience list in the realtime database
                        // and is also sent as a group message below. The state can then be read
                        // from the database and is also delivered to group members who receive the
                        // message.
                        partyAudienceDatabaseReference.child(ownerId)
                                .child("AudienceList").child(userID)
                                .child("vCallProcessing")
                                .setValue(Boolean.valueOf(vcallProcessing));
                        AudienceListModel audienceModel = new AudienceListModel();
                        audienceModel.user_id = userID;
                        audienceModel.type = LiveChatEnum.VCALL_PROCESS.getValue();
                        audienceModel.vCallProcessing = vcallProcessing;
                        V2TIMMessage message = V2TIMManager.getMessageManager()
                                .createTextMessage(new Gson().toJson(audienceModel));
                        // With a null receiver the message goes to the group imGroupIdSet, and the
                        // returned message ID is kept in msgIDIs. Success and failure are only
                        // logged; nothing is retried.
                        msgIDIs = V2TIMManager.getMessageManager()
                                .sendMessage(message, null, imGroupIdSet, 2, false,
                                        null, new V2TIMSendCallback<V2TIMMessage>() {
                                            @Override
                                            public void onSuccess(V2TIMMessage sentMessage) {
                                                Log.e("MessageTencentCheck", "Success Vcall ");
                                            }

                                            @Override
                                            public void onError(int code, String desc) {
                                                Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                                            }

                                            @Override
                                            public void onProgress(int progress) {}
                                        });
                    } catch (Exception e) {
                        Log.e("MessageTencentCheck", "Exception Vcall " + e.getMessage());
                    }
                    Intent callIntent = new Intent(activity, ZVideoChatActivity.class);
                    callIntent.putExtra("TOKEN", callToken);
                    callIntent.putExtra("UNIQUE_ID", uniqueId);
                    callIntent.putExtra("converID", convId);
                    callIntent.putExtra("ID", callerUserId);
                    callIntent.putExtra("receiver_name", callerName);
                    callIntent.putExtra("receiver_image", callerImage);
                    // The card is hidden before the call screen starts, so it is not still showing
                    // when the user comes back.
                    binding.broadCallRequestArea.callMainCard.setVisibility(View.GONE);
                    startActivity(callIntent);
                });
                binding.broadCallRequestArea.declineCall.setOnClickListener(view -> binding.broadCallRequestArea.callMainCard.setVisibility(View.GONE));
                Glide.with(activity).load(intent.getStringExtra("caller_image"))
                        .into(binding.broadCallRequestArea.imgInbroadcallImage);
                // The countdown is cancelled before it is started, so a repeated request restarts
                // it instead of leaving a second timer running alongside.
                cancelTimer();
                startTimer();
            }
        }
    };

    private String kickOutSeat;

    private boolean isInLoop = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it and throws if
     * that thread has none. This fragment must therefore be instantiated on a Looper thread,
     * normally the main thread, for posted work to run there.
     */
    public Handler recyclerHandler = new Handler();

    private Handler adminSetupHandler = new Handler();

    // flags
    private boolean isAdminMute = false;

    // Party Details
    private String streamName = "party_", imGroupIdSet; //im Group Id Set
    private UserDataModel model;
    private RealtimeChatAdapter realtimeChatAdapter; //Realtime Chat List Chat Adapter

    private boolean isPartyEnded = false;
    boolean isLeavingParty = false;

    private int partyID = 0; //Party ID Number

    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>(); //Gift Result List
    private List<AudienceListModel> AudienceListIM = new ArrayList<>();
    private List<Gift> giftList = new ArrayList<>();
    /**
     * Premium User List
     */
    private List<AudienceListModel> premiumUserList = new ArrayList<>();
    private List<AudienceListModel> premiumMemberList = new ArrayList<>();
    private List<AudienceListModel> premiumAdminList = new ArrayList<>();
    //Tencent Temporary Data
    private List<AudienceListModel> premiumUserListtemp = new ArrayList<>();
    private List<String> userListIDCollection = new ArrayList<>(); //User List
    private List<String> userListIDCollectionTemp = new ArrayList<>();
    private List<AudienceListModel> premiumMemberListtemp = new ArrayList<>();
    private List<AudienceListModel> premiumAdminListtemp = new ArrayList<>();

    /**
     * Adapter For Animation Premium
     */
    private PremiumAnimationAdapter animationAdapter;
    /**
     * Adapter For On Air Premium
     */
    private TopPremiumAdapter topPremiumAdapter;
    /**
     * These final lists are created with the fragment. The references never change afterwards;
     * only their contents do.
     */
    private final List<AudienceListModel> animationPremiumUserList = new ArrayList<>();

    private boolean isActive = true;
    private boolean isCameraFront = true, isCheckingPermission = false, isAnimationPlaying = false, isEntryAnim = false, isJoinAnimPlaying = false;
    public boolean isMusicScreenSelected = false, isPipInvoked = false, closeButtonClicked = false;
    private boolean guestRemove = false; //Check Guest is kicked out or not
    //For Entry Animation Addition
    /**
     * Queue of pending entry animations. The head is played next, and the SVGA finish callback
     * pulls the following one.
     */
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    /**
     * Shared with PartyAdapter, which receives this same list.
     *
     * Party Model List
     */
    private final List<PartyModel> partyModelList = new ArrayList<>();
    /**
     * Shared with RealtimeChatAdapter. The welcome message is added at its current size.
     */
    private final List<RealtimeChatModel> realtimeChatList = new ArrayList<>();
    /**
     * Keys are matched by equals and hashCode, so an Integer key and a Long key holding the same
     * number are separate entries.
     *
     * Removal in leavePartyRoom passes the long mySeatNo, which autoboxes to Long. Seat entries
     * must be keyed by Long for that removal to match; an Integer key with the same value would
     * not.
     */
    private HashMap<Object, PartyModel> roomMemberList = new HashMap<>();
    private HashMap<String, PartyModel> hashMap = new HashMap<>();
    private HashMap<String, AudienceListModel> audienceListModelHashMap = new HashMap<>();
    /**
     * Unlike most collections here, these two are created together with the fragment; the others
     * stay null until assigned.
     */
    private HashSet<String> adminList = new HashSet<>();
    private HashMap<String, String> ownerDetailsHash = new HashMap<>();
    private HashMap<String, PartyModel> streamHashMap = new HashMap<>();
    private List<String> blockedUserModelList = new ArrayList<>();
    private PartyThemeModel partyThemeModel = new PartyThemeModel();
    private List<PartyThemeResult> partyThemeResultList = new ArrayList<>();
    private String url = "";
    private String msgIDIs = ""; //Message ID
    private String roomTypeUser = "6";

    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private ZegoVideoBufferType videoBufferType;
    private int xy = 0;
    private boolean isArrowVisble = false, isSpeakerOn = true, gameDialogOpened = false, isFromPip = false; //Check Arrow is Visible (in realtimeChatRecyclerView) or not
    private boolean isPlayingMusic = false;
    private Boolean isgamePlaying = false; //Check Game is Playing or not
    private CustomLinearLayoutManagerWithSmoothScroller linearLayoutManager;
    private ConstraintLayout.LayoutParams paramsGift;
    float newX, newY;
    // drag state for the moving image view
    private float dX;
    private float dY;
    private float downRawX;
    private float downRawY;
    int lastAction;
    Gift gift;
    private int chatHeightSet = 0;
    long seatSizeCheck = 0;
    /**
     * Queue of join banners. Index 0 is the banner currently shown until onAnimationPlayed removes
     * it.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private int roomTypeFetch;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    String msgIDtemp = "";
    /**
     * Cleared to 0 when the next track is chosen, but not on previous.
     */
    long tempTotalDuration = 0;
    /**
     * Tasks on this executor run off the main thread, so any view update from them has to be
     * posted back to it. The executor's threads stay alive until shutdown is called.
     *
     * Runs on a single thread, so scheduled tasks run one at a time and in order.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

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
    String isMasterGame = "";
    ArrayList<AudioModel> audioModelArrayList;
    private Boolean audioRoom = false;
    private String atUserName;
    private String callType = ""; //Call Type

    ZTokenResponce zTokenResponce;
    private GameWebviewBottomSheet gameWebviewBottomSheet;

    AnimatorSet animatorSet;
    /**
     * Listener
     */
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
    private IPlayerAction playerAction = new IPlayerAction() {
        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
            Log.i("LiveParty",
                    "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
        }

        @Override
        public void startAction() {
            Log.i("LiveParty", "call startAction()");
        }

        @Override
        public void endAction() {
            Log.i("LiveParty", "call endAction");
            // Play the next queued entry animation, if any
            if (!storeAnimationList.isEmpty()) {
                // Entries play first in, first out: the head is played and then removed.
                // isAnimationPlaying stays true while the queue drains and turns false only once
                // it is empty, so a new arrival can tell whether it may start playing at once.
                isAnimationPlaying = true;
                playAnimationUserEntry(storeAnimationList.get(0));
                storeAnimationList.remove(0);
            } else {
                isAnimationPlaying = false;
            }
        }
    };
    private IMonitor monitor = (state, playType, what, extra, errorInfo) -> Log.i("LiveParty",
            "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");


    /**
     * No arguments are set here; all party state is read from the host activity in onCreateView.
     */
    public static PartyViewPagerFragment newInstance() {
        return new PartyViewPagerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Register the receivers
        activity.registerReceiver(playMusicBroadcast, new IntentFilter("KAL-playMusic"),
                Context.RECEIVER_NOT_EXPORTED);
        // Both receivers are registered as not exported, so only broadcasts from this app reach
        // them. They are bound to the activity context and need unregistering against that same
        // context.
        activity.registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPartyViewPagerBinding.inflate(getLayoutInflater());
        // Both casts require the host activity to be a PartyViewPagerActivity; any other host
        // throws ClassCastException. imGroupId, roomType and hostId are read from it, so they must
        // be set before this view is created.
        partyActivity = ((PartyViewPagerActivity) getActivity());
        listener = ((PartyViewPagerActivity) getActivity());

        imGroupIdSet = partyActivity.imGroupId;
        // roomType must hold a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        roomTypeFetch = Integer.parseInt(partyActivity.roomType);
        ownerId = partyActivity.hostId;
        partyVM = ViewModelProviders.of(partyActivity).get(partyViewModel.class);
        partyVM.ownerIdParty = ownerId;
        partyVM.userIdSelf = new SessionManager(partyActivity).getUserId();
        // seatApplyWait starts true, so seat applications are held back for the first 1500 ms
        // after the view is created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                seatApplyWait = false;
            }
        }, 1500);
        if (!partyActivity.isOwner) {
            isOwner = false;

            // For non-owners the database and game lookups run on a worker thread. The audience
            // list is then built back on the UI thread, and backgroundLiveList runs one second
            // after that.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {

                    partyRealtimeDB();
                    getGameDetailsForUser();
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setUpRecyclerForAudience();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    backgroundLiveList();
                                }
                            }, 1000);
                        }
                    });
                }
            });
        }
        init();

        // The renderer gets the application context, so it holds no reference to the activity.
        FURenderer.initFURenderer(activity.getApplicationContext());

        setListener();

        setUpChatRecycler();

        setUpPremiumRecycler();

        setUpAnimationPremiumRecycler();

        // The game is attached only when the owner's activity has not added one yet.
        // partyGameAdded is set after attachGame is posted to the UI thread, so later view
        // recreations skip this block.
        if(!partyActivity.partyGameAdded && partyActivity.isOwner){
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    partyVM.gameSelected = partyActivity.gameSelected;
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            attachGame();
                        }
                    });
                    partyActivity.partyGameAdded = true;
                }
            });
        }

        return binding.getRoot();

    }

    private void getGameDetailsForUser() {
        // Reads the room's RoomAdminData for this owner once; later changes to it are not observed
        // here.
        partyRoomDatabaseReference.child(ownerId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Missing RoomAdminData yields null here, so the next line throws and the catch
                // runs instead.
                roomAdminData = snapshot.child("RoomAdminData").getValue(RoomAdminData.class);
                try {
                    // Both the activity and the view model keep the selected game; the rest of
                    // this fragment reads it from the activity.
                    partyActivity.gameSelected = roomAdminData.gameSelected;
                    partyVM.gameSelected = roomAdminData.gameSelected;
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          attachGame();
                        }
                    });
                } catch (Exception e) {
                    // The catch stores the literal string "null", which attachGame treats as "no
                    // game". It does not call attachGame and does not update partyVM.
                    partyActivity.gameSelected = "null";
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void attachGame() {
        // "null", "LUCKY NUMBERS" and "Chat Room" are the games that do not use a WebView. Only
        // Lucky Numbers opens a game; the other two leave the minimized chat layout.
        if (partyActivity.gameSelected.equals("null") || partyActivity.gameSelected.equals("LUCKY NUMBERS") || partyActivity.gameSelected.equals("Chat Room")) {
            if (partyActivity.gameSelected.equals("LUCKY NUMBERS")) {
                luckynumbergamestart();
            } else {
                gameMinimized();

                binding.movingImageView.setVisibility(View.GONE);
            }
        } else {

            // Each call adds a new WebView to fragChild; a WebView from an earlier call is not
            // removed here.
            chametRaceWebView = new WebView(activity);
            chametRaceWebView.setVisibility(View.VISIBLE);
            chametRaceWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.fragChild.addView(chametRaceWebView);
            // gamePlaying runs before AttachedGameView is built, so fragChild and the retry layout
            // are already shown when the game loads. The game room id is "party_" plus the owner
            // id.
            gamePlaying();
            attachedGameView = new AttachedGameView(binding.tryAgainLay, chametRaceWebView, partyActivity, partyActivity.gameSelected,"party_" + ownerId);
        }
    }

    private void luckynumbergamestart() {
        try {
            // This build supports Lucky Numbers version 3. If the stored version is higher, for
            // example 4, then 3 < 4 and the game is refused with a toast.
            String gameVersion = "3";
            int luckygameVersion = Integer.parseInt(gameVersion);
            SessionManager sessionManager1 = new SessionManager(FacebookSdk.getApplicationContext());
            if (luckygameVersion < sessionManager1.getLuckyGameVersion()) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Game Not Support your current App. Please update your Application from PlayStore", Toast.LENGTH_SHORT).show();
                gameMinimized();
                binding.movingImageView.setVisibility(View.GONE);
            } else {

                gamePlaying();
                binding.tryAgainLay.setVisibility(View.GONE);
                if (chametRaceWebView != null) {
                    chametRaceWebView.setVisibility(View.GONE);
                }
                LuckyNumberDialog luckyNumberDialog = new LuckyNumberDialog();
                luckyNumberDialog.newInstance("party_"+ownerId, partyActivity, new SessionManager(partyActivity), this);
                // Replacing the fragment in frag_child shows the Lucky Numbers screen in the same
                // container a WebView would use, which is why any WebView is hidden first.
                getChildFragmentManager().beginTransaction().replace(R.id.frag_child, luckyNumberDialog).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This is the reverse of gamePlaying: it hides the game container and brings back chat, the
     * chat button and the floating game icon.
     */
    private void gameMinimized() {
        isgamePlaying = false;
        binding.fragChild.setVisibility(View.GONE);
        binding.tryAgainLay.setVisibility(View.GONE);
        if (chametRaceWebView != null) {
            chametRaceWebView.setVisibility(View.GONE);
        }
        binding.movingImageView.setVisibility(View.VISIBLE);
        binding.partyChatBtn.setVisibility(View.VISIBLE);
        binding.gameMinimizeBtn.setVisibility(View.GONE);
        binding.chatRecyclerConstraint.setVisibility(View.VISIBLE);
    }

    private void gamePlaying() {
        isgamePlaying = true;
        binding.fragChild.setVisibility(View.VISIBLE);
        if (partyActivity.gameSelected.equals("LUCKY NUMBERS")) {
            binding.tryAgainLay.setVisibility(View.GONE);
            if (chametRaceWebView != null) {
                chametRaceWebView.setVisibility(View.GONE);

            }

        } else {
            binding.tryAgainLay.setVisibility(View.VISIBLE);
            if (chametRaceWebView != null) {
                chametRaceWebView.setVisibility(View.VISIBLE);

            }
        }

        binding.gameMinimizeBtn.setVisibility(View.VISIBLE);

        binding.partyChatBtn.setVisibility(View.GONE);
        binding.chatRecyclerConstraint.setVisibility(View.GONE);
        binding.movingImageView.setVisibility(View.GONE);
        binding.itemMsgLJoining.setVisibility(View.GONE);

        // The listener is set again on every gamePlaying call. The floating icon only gets its
        // restore listener after the first minimize.
        binding.gameMinimizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gameMinimized();
                // Tapping the floating game icon brings the game back
                binding.movingImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the message box has focus, its layout is hidden and the soft keyboard
                        // toggled so it does not stay over the game.
                        if (liveMessageEditText.hasFocus()) {
                            liveMessageEditLayout.setVisibility(View.GONE);

                            InputMethodManager inputMethodManager = (InputMethodManager) partyActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }

                        gamePlaying();
                    }
                });
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the game WebView with the fragment's view; nothing is done when no web game was
        // attached.
        if(attachedGameView!=null)
        attachedGameView.removewebView();
    }

    private void init() {
        myCallRate = new SessionManager(activity).getNewCallRate();
        // Usable width is the screen width less 8dp. For example, 1080px at density 3 gives 1080 -
        // 24 = 1056px.
        mScreenWidth = ScreenUtils.getScreenSize(activity.getApplicationContext())[0]
                - AutoSizeUtils.dp2px(activity.getApplicationContext(), 8);
        invitehandler = new Handler();
        userEntryLay = binding.userentry.customToastLayout;
        isMasterGame = new SessionManager(requireContext()).getMasterGame();
        paramsGift = (ConstraintLayout.LayoutParams) binding.giftControlLayout.getLayoutParams();
        try {
            // A failure loading the stored gift data is only logged, so the rest of setup still
            // runs.
            giftResultArrayList.addAll(new SessionManager(activity.getApplicationContext()).getGiftUserData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        weeklyPointsLay = binding.weeklyPointsLay;
        weeklyPointsTxt = binding.weeklyPoints;
        dailyPointsLay = binding.dailyPointsLay;
        liveMessageEditLayout = binding.partyLiveMessageEditLayout;
        liveMessageEditText = liveMessageEditLayout.findViewById(R.id.et_liveMessageEditText);
        liveSendBtn = liveMessageEditLayout.findViewById(R.id.iv_liveSendBtn);
        partyMainEndLayout = binding.partyEndLayout.partyMainEndLayout;
        videoBufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
        startTimeStamp = String.valueOf(System.currentTimeMillis());
        liveMessageEditText.setLongClickable(false);
        liveMessageEditText.setTextIsSelectable(false);
        apiManager = new ApiManager(activity, this);
        dbHandler = new DatabaseHandler(activity);
        messageListener();
        // This fragment's onGlobalLayout is called on every layout pass of the gift control
        // layout.
        binding.giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        dailyPointsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("viewFlipper===>", binding.viewFlipper.getDisplayedChild()+"");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The sheet opens on the tab the flipper is currently showing.
                        addBottomDialogFragment = DailyWeeklyBottomSheet.newInstance(binding.viewFlipper.getDisplayedChild(),PartyViewPagerFragment.this);
                        addBottomDialogFragment.show(getActivity().getSupportFragmentManager(), DailyWeeklyBottomSheet.TAG);
                        // Blocks repeated taps for a second
                        dailyPointsLay.setEnabled(false);
                        // Re-enables the button after 1000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dailyPointsLay.setEnabled(true);
                            }
                        }, 1000);
                    }
                });
            }
        });
        binding.imgSetUpMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // While a track is playing this opens the player controls. Otherwise it opens the
              // library when it has tracks, or shows the empty-playlist card. audioModelArrayList
              // must be non-null here.
              if(isPlayingMusic)
              {
                  binding.rlMediaPlayerLayout.setVisibility(View.VISIBLE);
              }
              else
              {
                  if(audioModelArrayList.size()>0)
                  {
                      isMusicScreenSelected=true;
                      startActivity(new Intent(activity, MyMusicActivity.class));
                  }
                  else
                  {
                      binding.cvEmptyPlaylist.setVisibility(View.VISIBLE);
                  }
              }
            }
        });
        binding.tvAddMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Android 13 (TIRAMISU) audio access uses READ_MEDIA_AUDIO; older versions
                // ask for WRITE_EXTERNAL_STORAGE. Both requests use request code 1.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    if(isStoragePermissionGrantedT())
                    {
                        binding.cvEmptyPlaylist.setVisibility(View.GONE);
                        startActivity(new Intent(activity, AddMusicActivity.class));
                        isMusicScreenSelected=true;
                    }
                    else
                    {
                        ActivityCompat.requestPermissions( activity, new String[] { Manifest.permission.READ_MEDIA_AUDIO}, 1);
                    }
                }
                else {
                    if(isStoragePermissionGranted())
                    {
                        binding.cvEmptyPlaylist.setVisibility(View.GONE);
                        isMusicScreenSelected=true;
                        startActivity(new Intent(activity, AddMusicActivity.class));
                    }
                    else
                    {
                        ActivityCompat.requestPermissions( activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }


            }
        });
    }

    private void setUpRecyclerForAudience() {
        Log.e("ReachedHereFrag1221","Yes"+roomTypeFetch);
        // Adds seats numbered 1 to roomTypeFetch. The layout manager and adapter are created once,
        // on the last seat. With roomTypeFetch of zero or less, no seats are added and no adapter
        // is set.
        for (int i = 1; i <= roomTypeFetch; i++) {
            partyModelList.add(new PartyModel(i));
            if (i == roomTypeFetch) {
                GridLayoutManager layoutManager = new CustomGridLayoutManager(activity, 12, GridLayoutManager.VERTICAL, false);

                // Span per seat out of 12 columns, by room size
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        Log.e("ReachedHereFrag3","Yes");
                        // The grid has 12 columns. With 4 or 8 seats each takes span 3, giving 4
                        // per row. With 6 or 9 seats each takes span 4, giving 3 per row. Only
                        // these four counts are mapped.
                        switch (adapter.getItemCount()) {
                            case 4:
                                return 3;
                            case 6:
                            case 9:
                                return 4;
                            case 8:
                                return 3;

                        }
                        return 0;
                    }
                });

                binding.partyRecyclerView.setLayoutManager(layoutManager);
                adapter = new PartyAdapter(activity, adminListArray, partyModelList, PartyViewPagerFragment.this,
                        false, partyActivity.hostId, new SessionManager(activity).getUserId(),
                        roomTypeFetch,PartyViewPagerFragment.this);
                Log.e("listSizeofParty1"," "+partyModelList.size());
                binding.partyRecyclerView.setAdapter(adapter);

            }
        }
    }


    /**
     * Nothing happens while zegoMediaPlayer is null. The current track stops and isPlayingMusic
     * stays false until the new resource loads.
     */
    public void setZegoMediPlayer(String audioPath, String audioName, String audioArtist, String audioId) {
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.stop();
            isPlayingMusic=false;
            zegoMediaPlayer.loadResource(audioPath, new IZegoMediaPlayerLoadResourceCallback() {
                @Override
                public void onLoadResourceCallback(int errorCode) {
                    // Error code 0 means the resource loaded. On any other code playback stays
                    // stopped.
                    if (errorCode == 0) {
                        zegoMediaPlayer.start();
                        SessionManager sessionManager = new SessionManager(getContext());
                        ArrayList<AudioModel> updatedList = new ArrayList<>();
                        // The saved playlist state is replaced by a single entry for the track now
                        // playing, flagged true.
                        updatedList.add(new AudioModel(audioPath, audioName, "", audioArtist
                                , audioId, true));
                        sessionManager.setAudioModel(updatedList);
                        zegoMediaPlayer.setPlayVolume(50);
                        // Enabling aux mixes the player's audio into the stream being published.
                        zegoMediaPlayer.enableAux(true);
                        isPlayingMusic=true;
                        setupMediaPlayerControls(audioName, audioArtist, audioId, zegoMediaPlayer.getTotalDuration());
                        setUpZegoMediaPlayer();
                    }
                }
            });
        }
    }
    private void setUpZegoMediaPlayer()
    {
        zegoMediaPlayer
                .setEventHandler(
                        new IZegoMediaPlayerEventHandler() {
                            @Override
                            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                                super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
                                // Progress events are ignored while the fragment is not active, so
                                // views are not updated then.
                                if (!isActive) return;

                                // Total duration is cached after the first nonzero read. Zero
                                // means not yet known.
                                long totalDurationInNew = tempTotalDuration;
                                if (totalDurationInNew == 0) {
                                    totalDurationInNew = mediaPlayer.getTotalDuration();
                                    tempTotalDuration=totalDurationInNew;
                                }
                                // Track finished: move on to the next one
                                if (millisecond == totalDurationInNew) {
                                    activity.findViewById(R.id.img_musicNext).performClick();
                                }

                                long milliseconds = millisecond;


                                // For example, 125000 ms gives 125 s, which is 2 min and 5 s,
                                // shown as "02:05".
                                long seconds = milliseconds / 1000;


                                long minutes = seconds / 60;


                                seconds = seconds % 60;
                                String minTemp="";
                                String secondsTemp="";

                                // Single digits get a leading zero. Minutes of 10 or more are
                                // shown as they are, for example 61:05.
                                if(minutes >= 0 && minutes <= 9)
                                {
                                    minTemp="0";
                                }
                                if(seconds >= 0 && seconds <= 9)
                                {
                                    secondsTemp="0";
                                }
                                // The guard keeps the percentage below from dividing by a zero
                                // duration.
                                if (mediaPlayer.getTotalDuration() > 0){
                                    TextView textView = activity.findViewById(R.id.tv_currentProgress);
                                    textView.setText(minTemp+minutes + ":" + secondsTemp+seconds);
                                    // Percent played: 30000 ms of 120000 ms gives 25.
                                    long duration = (100 * millisecond) / zegoMediaPlayer.getTotalDuration();
                                    SeekBar seekBar = activity.findViewById(R.id.sb_audioProgress);
                                    seekBar.setProgress((int) duration);
                                }

                                // Once progress reaches the end, the music is marked stopped and
                                // the saved audio entry is cleared.
                                if (millisecond >= zegoMediaPlayer.getTotalDuration()) {
                                    isPlayingMusic = false;
                                    sessionManager.setAudioModel(null);
                                }
                            }


                        });
    }

    /**
     * Shows the music panel and wires every control. id and duration are captured by the handlers,
     * so each call binds them to the new track.
     */
    private void setupMediaPlayerControls(String audioName, String audioArtist, String id, long duration) {

        binding.rlMediaPlayerLayout.setVisibility(View.VISIBLE);

        // Looked up through the activity rather than the binding, so these views must be in the
        // activity's current hierarchy.
        SeekBar sb_audioProgress = activity.findViewById(R.id.sb_audioProgress);
        sb_audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("seekBarLog", "onProgressChanged seekBar => " + seekBar.getProgress() + " progress => " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("seekBarLog", "onStartTrackingTouch seekBar => " + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("seekBarLog", "onStopTrackingTouch seekBar => " + seekBar.getProgress());

                IZegoMediaPlayerSeekToCallback iZegoMediaPlayerSeekToCallback = new IZegoMediaPlayerSeekToCallback() {
                    @Override
                    public void onSeekToTimeCallback(int i) {
                        Log.e("seekBarLog", "zego onSeekToTimeCallback errorCode => " + i);
                        Log.e("seekBarLog", "mediaPlayer current pos => " + zegoMediaPlayer.getCurrentProgress());
                    }
                };

                // Seek bar progress is a percentage of the total duration
                long ms = zegoMediaPlayer.getTotalDuration() * seekBar.getProgress() / 100;

                // Multiplying before dividing keeps integer math from truncating: 180000 ms × 37 /
                // 100 = 66600 ms, while 37 / 100 first would always give 0. This assumes the bar's
                // max is 100. The seek only happens when the finger lifts, not while dragging.
                zegoMediaPlayer.seekTo(ms, iZegoMediaPlayerSeekToCallback);

            }
        });


        TextView tv_songName = activity.findViewById(R.id.tv_songName);
        tv_songName.setText(audioName);

        TextView tv_artistName = activity.findViewById(R.id.tv_artistName);
        tv_artistName.setText(audioArtist);

        TextView tv_totalDuration = activity.findViewById(R.id.tv_totalDuration);

        // duration is in milliseconds. For example, 245300 ms becomes 245 s, which is 4 min 5 s,
        // shown as "04:05". There is no hour field, so 100 minutes or more prints three digits.
        long seconds = (duration / 1000);
        long minutes = seconds / 60;
        seconds = seconds % 60;

        String prefixMinutes = (minutes >= 0 && minutes <= 9) ? "0" : "";
        String prefixSeconds = (seconds >= 0 && seconds <= 9) ? "0" : "";

        tv_totalDuration.setText(prefixMinutes + minutes + ":" + prefixSeconds + seconds);

        ImageView imgMuteUnMuteMusic = activity.findViewById(R.id.img_musicPlayPause);
        // The pause icon assumes playback is running. The toggle reads isPlayingMusic, which this
        // method does not set, so it must already be true for icon and state to match.
        imgMuteUnMuteMusic.setImageResource(R.drawable.pause_musicplayer);
        imgMuteUnMuteMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingMusic) {
                    zegoMediaPlayer.pause();
                    isPlayingMusic = false;
                    ImageView imgMuteUnMuteMusic = activity.findViewById(R.id.img_musicPlayPause);
                    imgMuteUnMuteMusic.setImageResource(R.drawable.play_musicplayer);
                } else {
                    zegoMediaPlayer.resume();
                    isPlayingMusic = true;
                    ImageView imgMuteUnMuteMusic = activity.findViewById(R.id.img_musicPlayPause);
                    imgMuteUnMuteMusic.setImageResource(R.drawable.pause_musicplayer);
                }
            }
        });

        ImageView imgMuteMediaPlayer = activity.findViewById(R.id.img_offMusicPlayer);
        imgMuteMediaPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This stops playback and also hides the library button. The close button below
                // only hides the panel and leaves the music playing.
                zegoMediaPlayer.stop();
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                isPlayingMusic = false;
                binding.imgSetUpMusicLib.setVisibility(View.GONE);

            }
        });

        ImageView img_closeMusicPlayer = activity.findViewById(R.id.img_closeMusicPlayer);
        img_closeMusicPlayer.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // Hides the panel without stopping the player and shows the library button so the
                // panel can be reopened.
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
            }
        });

        ImageView img_platList = activity.findViewById(R.id.img_platList);
        img_platList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before leaving, so the flag is already true when this fragment pauses for
                // MyMusicActivity.
                isMusicScreenSelected = true;
                Intent intent = new Intent(activity, MyMusicActivity.class);
                startActivity(intent);

            }
        });

        ImageView img_repeat = activity.findViewById(R.id.img_repeat);
        img_repeat.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (isInLoop) {
                    isInLoop = false;
                    ImageView img_repeat = activity.findViewById(R.id.img_repeat);
                    img_repeat.setImageResource(R.drawable.loop_off_mediaplayer);
                    zegoMediaPlayer.enableRepeat(false);
                } else {
                    isInLoop = true;
                    ImageView img_repeat = activity.findViewById(R.id.img_repeat);
                    img_repeat.setImageResource(R.drawable.loop_on_mediaplayer);
                    zegoMediaPlayer.enableRepeat(true);
                }

            }
        });

        ImageView img_musicNext = activity.findViewById(R.id.img_musicNext);
        img_musicNext.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // id is the track captured when these listeners were set up. On the last track
                // nothing happens; there is no wrap to the first. An empty list also does nothing.
                // The loop does not stop at the match, so a repeated id triggers a switch for each
                // match.
                tempTotalDuration = 0;
                for (int i = 0; i < audioModelArrayList.size(); i++) {
                    if (audioModelArrayList.get(i).getId().equals(id)) {
                        if (i != audioModelArrayList.size() - 1) {
                            setZegoMediPlayer(audioModelArrayList.get(i + 1).getaPath(), audioModelArrayList.get(i + 1).getaName(), audioModelArrayList.get(i + 1).getaArtist(), audioModelArrayList.get(i + 1).getId());

                        }
                    }
                }
            }
        });

        ImageView img_musicPrevious = activity.findViewById(R.id.img_musicPrevious);
        img_musicPrevious.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {

                // Mirrors the next button. On the first track nothing happens, and the selection
                // does not wrap to the end.
                for (int i = 0; i < audioModelArrayList.size(); i++) {
                    if (audioModelArrayList.get(i).getId().equals(id)) {
                        if (i != 0) {
                            setZegoMediPlayer(audioModelArrayList.get(i - 1).getaPath(), audioModelArrayList.get(i - 1).getaName(), audioModelArrayList.get(i - 1).getaArtist(), audioModelArrayList.get(i - 1).getId());

                        }
                    }
                }
            }
        });

        ImageView img_volumeMusicPlayer = activity.findViewById(R.id.img_volumeMusicPlayer);
        img_volumeMusicPlayer.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                SeekBar sb_volume = activity.findViewById(R.id.sb_volume);
                // Loads the player's current volume into the bar before showing it, so the bar
                // starts at the real level. Then it swaps the main panel for the volume panel.
                sb_volume.setProgress(zegoMediaPlayer.getPlayVolume());
                RelativeLayout rl_mainMediaPlayer = activity.findViewById(R.id.rl_mainMediaPlayer);
                rl_mainMediaPlayer.setVisibility(View.GONE);
                RelativeLayout rl_volume = activity.findViewById(R.id.rl_volume);
                rl_volume.setVisibility(View.VISIBLE);
            }
        });

        TextView tv_cancelVolume = activity.findViewById(R.id.tv_cancelVolume);
        tv_cancelVolume.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // Reverses the swap made by the volume button.
                RelativeLayout rl_mainMediaPlayer = activity.findViewById(R.id.rl_mainMediaPlayer);
                rl_mainMediaPlayer.setVisibility(View.VISIBLE);
                RelativeLayout rl_volume = activity.findViewById(R.id.rl_volume);
                rl_volume.setVisibility(View.GONE);
            }
        });

        SeekBar sb_volume = activity.findViewById(R.id.sb_volume);
        sb_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * Notification that the progress level has changed. Clients can use the fromUser parameter
             * to distinguish user-initiated changes from those that occurred programmatically.
             *
             * @param seekBar  The SeekBar whose progress has changed
             * @param progress The current progress level. This will be in the range 0..max where max
             *                 was set by {@link ProgressBar#setMax(int)}. (The default value for max is 100.)
             * @param fromUser True if the progress change was initiated by the user.
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            /**
             * Notification that the user has started a touch gesture. Clients may want to use this
             * to disable advancing the seekbar.
             *
             * @param seekBar The SeekBar in which the touch gesture began
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            /**
             * Notification that the user has finished a touch gesture. Clients may want to use this
             * to re-enable advancing the seekbar.
             *
             * @param seekBar The SeekBar in which the touch gesture began
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is applied only on release. Progress is passed straight through as the
                // volume, so the bar's range is the volume range.
                zegoMediaPlayer.setPlayVolume(seekBar.getProgress());
            }
        });

        Animation rotationAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
        // Keeps the disc at its final rotation when the animation ends instead of snapping back.
        rotationAnimation.setFillAfter(true);
        binding.imgDisc.startAnimation(rotationAnimation);

    }

    /**
     * Returns whether WRITE_EXTERNAL_STORAGE is granted. Below API 23 it returns true without
     * asking.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("LiveParty", "Permission is granted");
                return true;
            } else {
                Log.v("LiveParty", "Permission is revoked");
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("LiveParty", "Permission is granted");
            return true;
        }
    }

    /**
     * Same check as above, for READ_MEDIA_AUDIO.
     */
    public boolean isStoragePermissionGrantedT() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                Log.v("LiveParty", "Permission is granted");
                return true;
            } else {
                Log.v("LiveParty", "Permission is revoked");
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("LiveParty", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 shows the toast whatever resultCode is. Request code 1010 starts
        // picture-in-picture only on API 23 and above.
        if (requestCode == 1) {
            Toast.makeText(activity, "permission granted", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 1010) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startPip();
            }
        }
    }

    private void messageListener() {
        binding.newMessageLayout.setNewMessage(this);
        binding.partyChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Set only when a fling starts settling, and never cleared in this listener. After
                // the first fling, every scroll that is not upward hides the indicator and resets
                // the count.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrollIDLE = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling up shows the new-message indicator; scrolling down after a fling clears it
                if (dy < 0) {
                    Log.e("Check_NewChat", "newMessageCount : " + newMessageCount);
                    isArrowVisble = true;
                    if (newMessageCount > 0) {
                        binding.newMessageLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isScrollIDLE) {
                        isArrowVisble = false;
                        binding.newMessageLayout.setVisibility(View.GONE);
                        newMessageCount = 0;
                        // Passes the reset count of zero on, so the count shown elsewhere matches
                        // the hidden indicator.
                        getNewMessage(newMessageCount);
                    }
                }

            }

        });
    }

    private void initialMessage() {

        RealtimeChatModel realTimeChat = new RealtimeChatModel();

        String name = "Admin";
        realTimeChat.user_name = name;
        String colorCode = "Admin";
        realTimeChat.type = colorCode;

        String message = "Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        realTimeChat.message = message;
        // Inserting at the list size appends the welcome text after any messages already present.
        realtimeChatAdapter.addItem(realTimeChat, realtimeChatList.size());
    }

    private void initUI() {
        // Concatenation turns a null name into the text "null". Age and level have no fallback,
        // unlike location and language.
        binding.partyUserName.setText(hostName + "");
        binding.partyEndLayout.partyEndName.setText(hostName + "");
        binding.partyEndLayout.partyEndAge.setText(hostAge);
        binding.partyEndLayout.partyEndLocation.setText(hostLocation == null ? "India" : hostLocation);
        binding.partyEndLayout.partyEndLanguage.setText(hostLanguage == null ? "Hindi" : hostLanguage);
        binding.partyEndLayout.partyEndLevel.setText("Lv" + hostLevel);
        commonMethods.imageLoaderView(activity, binding.partyUserImg, hostImage);
        commonMethods.imageLoaderView(activity, binding.partyEndLayout.partyEndUserImg, hostImage);
    }

    private void setUpRecycler(int onlineUserCounts) {
        // gridLayoutManager must already be created, or the grid gets no layout manager.
        binding.partyRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter gets the same list instance as this fragment, so changes to partyModelList
        // are what it displays. This fragment is passed twice, once for each listener role.
        adapter = new PartyAdapter(activity, adminListArray, partyModelList, PartyViewPagerFragment.this,
                isOwner, ownerId, userID, onlineUserCounts, this);
        Log.e("listSizeofParty", " " + partyModelList.size());

        binding.partyRecyclerView.setAdapter(adapter);
    }

    private void initFU() {
        mBottomViewStub = binding.fuBaseBottom;

        // The inflated layout takes the stub's own id. ViewStub.inflate() works once, because the
        // stub leaves the hierarchy. initFU must therefore run only once per binding.
        mBottomViewStub.setInflatedId(R.id.fu_base_bottom);

        mFURenderer = new FURenderer.Builder(activity)
                .maxFaces(4)
                .inputTextureType(0).setOnTrackingStatusChangedListener(this).build();


        mBottomViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        View v = mBottomViewStub.inflate();
        mBeautyControlView = v.findViewById(R.id.fu_beauty_control);
        // The beauty panel sends its settings straight to the renderer built above. Tracking
        // status changes come back to this fragment.
        mBeautyControlView.setOnFUControlListener(mFURenderer);

        mBeautyControlView.setVisibility(View.GONE);
    }

    private void blurImage() {
        binding.ivBlurImg.setVisibility(View.VISIBLE);

        // Math.random() is in [0, 1), so blur is 0 to 4 and b[blur] is 1 to 5, so the array index
        // is always valid. For example, 0.73 × 5 = 3.65, which truncates to 3, and b[3] = 4 picks
        // ic_blur_photo_4. Each image is equally likely.
        int blur = (int) (Math.random() * 5);
        int[] b = new int[]{1, 2, 3, 4, 5};
        int Blr = b[blur];

        switch (Blr) {
            case 1:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blur_photo));
                break;
            case 2:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blure_photo_2));
                break;
            case 3:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blure_photo_3));
                break;
            case 4:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blur_photo_4));
                break;
            case 5:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blur_photo_5));
                break;
        }
    }

    private void setListener() {
        binding.partyFollowBtn.setOnClickListener(this);

        binding.partyAudienceBtn.setOnClickListener(this);

        binding.partyAudiListLl.setOnClickListener(this);

        binding.partyChatBtn.setOnClickListener(this);

        binding.partyGiftBtn.setOnClickListener(this);

        binding.partyLuckyGameBtn.setOnClickListener(this);

        binding.partyFUBtn.setOnClickListener(this);

        binding.partyMenuBtn.setOnClickListener(this);

        binding.btnMuteControl.setOnClickListener(this);

        binding.partyCloseBtn.setOnClickListener(this);

        binding.partyInviteListConstraint.setOnClickListener(this);

        binding.btnMuteSpeaker.setOnClickListener(this);

        binding.rlPartyUserImg.setOnClickListener(this);

        binding.btnEmojiSend.setOnClickListener(this);

        binding.btnEmojiSendBack.setOnClickListener(this);

        binding.ivLeavePartyRoom.setOnClickListener(this);

        binding.btnSeatApply.setOnClickListener(this);

        binding.movingImageView.setOnClickListener(this);

        // liveSendBtn comes from the base class, not this binding.
        liveSendBtn.setOnClickListener(this);

        binding.partyEndLayout.partyEndCloseImg.setOnClickListener(this);
    }

    private void setUpChatRecycler() {

        linearLayoutManager = new CustomLinearLayoutManagerWithSmoothScroller(activity, RecyclerView.VERTICAL, false);
        // Not reversed, so the oldest message is at the top. Stacking from the end keeps a short
        // chat anchored to the bottom.
        linearLayoutManager.setReverseLayout(false);
        linearLayoutManager.setStackFromEnd(true);

        binding.partyChatRecyclerView.setLayoutManager(linearLayoutManager);

        realtimeChatAdapter = new RealtimeChatAdapter(realtimeChatList, this, activity, isOwner);

        binding.partyChatRecyclerView.setAdapter(realtimeChatAdapter);

    }

    // =============================================================================================

    private void setUpPremiumRecycler() {
        // The reversed horizontal layout places the first item at the far end of the row.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity, RecyclerView.HORIZONTAL, true);
        binding.partyTopPremiumRecyclerView.setLayoutManager(layoutManager);
        topPremiumAdapter = new TopPremiumAdapter(premiumUserList, PartyViewPagerFragment.this);
        binding.partyTopPremiumRecyclerView.setAdapter(topPremiumAdapter);
    }

    private void setUpAnimationPremiumRecycler() {
        // The reversed vertical layout places the first item at the bottom.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity,
                RecyclerView.VERTICAL, true);
        binding.premiumAnimationRecycler.setLayoutManager(layoutManager);
        animationAdapter = new PremiumAnimationAdapter(animationPremiumUserList);
        binding.premiumAnimationRecycler.setAdapter(animationAdapter);
    }


    /**
     * Closes the audience list sheet, then opens the user dialog for the tapped audience member.
     * Nothing opens if that dialog is already added or if any step throws.
     */
    @Override
    public void onAudienceClick(AudienceListModel favoriteUserListModel) {

        Log.e("AudienceClicked", " Yes");
        if (partyAudienceListBtmSheet.isAdded()) {
            partyAudienceListBtmSheet.dismiss();
        }
        try {
            RealtimeChatModel userModel = new RealtimeChatModel();
            userModel.user_id = favoriteUserListModel.user_id;
            userModel.user_name = favoriteUserListModel.user_name;
            userModel.user_image = favoriteUserListModel.user_image;
            userModel.level = favoriteUserListModel.level;
            userModel.gender = favoriteUserListModel.gender;
            // seatNo is 1 when the user holds a seat in memberParty and 0 otherwise.
            if (memberParty.contains(userModel.user_id)) {
                userModel.seatNo = 1L;
            } else {
                userModel.seatNo = 0L;
            }
            if (!userDialogFragment.isAdded()) {
                // The blocked list is passed only when it is non-empty. Otherwise the overload
                // without it is used.
                if(blockedUserModelList.size()>0)
                {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN,blockedUserModelList);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }else {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }
            }
        }catch (Exception e){
            Log.e("Check_MuteFun", "PartyViewPagerFragment onPremiumClick CATCH Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens the user dialog for a premium user. It works like onAudienceClick but leaves the
     * audience sheet open. Any exception is logged and no dialog is shown.
     */
    @Override
    public void onPremiumClick(AudienceListModel favoriteUserListModel) {
        try {
            Log.e("Check_MuteFun", "PartyViewPagerFragment onPremiumClick TRY blockedUserModelList : " + blockedUserModelList.size());
            RealtimeChatModel userModel = new RealtimeChatModel();
            userModel.user_id = favoriteUserListModel.user_id;
            userModel.user_name = favoriteUserListModel.user_name;
            userModel.user_image = favoriteUserListModel.user_image;
            userModel.level = favoriteUserListModel.level;
            userModel.gender = favoriteUserListModel.gender;
            if (memberParty.contains(userModel.user_id)) {
                userModel.seatNo = 1L;
            } else {
                userModel.seatNo = 0L;
            }
            if (!userDialogFragment.isAdded()) {
                if(blockedUserModelList.size()>0)
                {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN,blockedUserModelList);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }else {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray,
                            userModel, PartyViewPagerFragment.this, isOwner, isMod, PartyConstant.SUBADMIN);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }
            }
        }catch (Exception e){
            Log.e("Check_MuteFun", "PartyViewPagerFragment onPremiumClick CATCH Error : " + e.getMessage());
            e.printStackTrace();
        }
    }
    // ====================================Method For UI Update======================================

    /**
     * @param activity      Party ViewPager Activity
     * @param model         Party Model
     * @param listener      Test Listener for Fake UI
     * @param isSpeaker     Whether the speaker is on
     */
    public void updateView(PartyViewPagerActivity activity, UserDataModel model, TestListener listener,
                           LiveUserModel liveUserModel, boolean isChatEnabled, boolean isPlayingMusic, boolean isFromPip, boolean isSpeaker) {
        // Cleared on every update so a reused page does not stay in the ended state.
        isPartyEnded = false;
        this.isFromPip = isFromPip;
        // The entry animation flag follows the picture-in-picture flag.
        this.isEntryAnim = isFromPip;
        this.isPlayingMusic = isPlayingMusic;
        this.isSpeakerOn = isSpeaker;
        if (isSpeaker) {
            binding.btnMuteSpeaker.setImageResource(R.drawable.sound_on_party);
        } else {
            binding.btnMuteSpeaker.setImageResource(R.drawable.sound_off_party);
        }
        url = "https://app.example/top-fans-ranking?userid=" + model.hostId;
        Long ts1=System.currentTimeMillis();
        // A guest checks the room's SettingData once before joining; a missing node, too few
        // children, or no seated user means the party is over, so the room is ended locally and
        // deleted on the server.
        if(!model.isOwner){
            Log.e("EnteredFBDataAccess1","True");
            Long ts2=System.currentTimeMillis();
            Log.e("TimeDiffTofetchdata1","ts1=>"+ts1+"=ts2=>"+ts2+"  "+(ts2-ts1));

            partyRoomDatabaseReference.child(model.hostId).child("SettingData").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                    if (datasnapshot.exists()) {

                        // Fewer than six children counts as an ended room. For example, five
                        // children ends it, while six go on to the seat check below.
                        if (datasnapshot.getChildrenCount()<6){
                            Log.e("paytyEndLog", "trace 1");
                            endPartyLayout();
                            apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                        }
                        int hostIndex = 0;
                        int swich=0;
                        Iterator iterator = datasnapshot.getChildren().iterator();
                        while (iterator.hasNext()) {
                            hostIndex += 1;
                            DataSnapshot dataSnapshot=(DataSnapshot)iterator.next();
                            if(dataSnapshot.child("user_id").exists()){ swich+=1;}

                            // hostIndex equals the child count only on the last child, so the
                            // decision below is made once, after every child's user_id has been
                            // counted.
                            if(hostIndex==datasnapshot.getChildrenCount()) {
                                // Exactly one child holding user_id (swich == 1) is not enough on
                                // its own. The host's UserStatus must also still read "Party", or
                                // the room is ended. Two or more seated users keep the room open
                                // without that check.
                                if( swich<2 && swich>0){
                                    FirebaseDatabase.getInstance(activity.getResources().getString(R.string.fbdb)).getReference().child("UserStatus").child(model.hostId).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                                            if (datasnapshot.exists()) {

                                                if (!datasnapshot.child("status").getValue(String.class).equals("Party")) {
                                                    Log.e("paytyEndLog", "trace 2");
                                                    endPartyLayout();
                                                    apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }
                                    });
                                }else if (swich==0){
                                    Log.e("paytyEndLog", "trace 3");
                                    endPartyLayout();
                                    apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                                }
                            }
                        }



                    } else {
                        Log.e("paytyEndLog", "trace 4");
                        endPartyLayout();
                        apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
        Log.e("Check_JKDetails", "PartyViewPagerFragment updateView Owner ID : " + model.hostId + " Name : " + model.hostName + model.roomType);
        // Update PartyViewPager Activity
        this.partyViewPagerActivity = activity;

        // UI Data Update
        this.model = model;
        this.listener = listener;
        this.liveUserModel = liveUserModel;

        // Get ZToken
        apiManager.getZToken();
        // Both branches hide the lucky game button, so isMasterGame has no visible effect here.
        if ("1".equals(isMasterGame)) {
            binding.partyLuckyGameBtn.setVisibility(View.GONE);
        } else {
            binding.partyLuckyGameBtn.setVisibility(View.GONE);
        }
        //Update sessionmanager with party in broadstatus
        new SessionManager(activity.getApplicationContext()).setBroadStatus("active");
        // model is already dereferenced above, so callers must pass a non-null model. This check
        // only guards the rest of the setup.
        if (model != null) {
            this.ownerId = model.hostId;
            this.hostName = model.hostName;
            this.hostImage = model.hostImage;
            this.hostAge = model.hostAge;
            this.hostGender = model.hostGender;
            this.hostLevel = model.hostLevel;
            this.hostLanguage = model.hostLanguage;
            this.hostLocation = model.hostLocation;
            this.isOwner = model.isOwner;
            // partyId must be a decimal string, or parseInt throws NumberFormatException.
            this.partyID = Integer.parseInt(model.partyId);

            // get newCallRate from shared preferences
            this.hostCallRate = new SessionManager(activity).getNewCallRate();

            // room type
            this.roomType = model.roomType;

            //initialise
            initUI();
            this.ownerDetailsHash.put("ownerName", model.hostName);
            this.ownerDetailsHash.put("ownerGender", model.hostGender);
            this.ownerDetailsHash.put("ownerImage", model.hostImage);
            List<String> userIdArray = new ArrayList<>();
            userIdArray.add(model.hostId);
            partyVM.ownerIdParty = ownerId;
            // Only the host id is requested, so the result holds at most one entry. A female
            // host's level comes from charmlvl and any other host's from richlvl. Both are decoded
            // from bytes with the default charset.
            V2TIMManager.getInstance().getUsersInfo(userIdArray, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    try {
                        if (model.hostGender.equals("female")) {
                            ownerDetailsHash.put("ownerLevel", new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("charmlvl")));
                            lvlForTheme = new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("charmlvl"));
                        } else {
                            ownerDetailsHash.put("ownerLevel", new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("richlvl")));
                            lvlForTheme = new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("richlvl"));
                        }
                    } catch (Exception e) {
                        ownerDetailsHash.put("ownerLevel", model.hostLevel);
                    }
                }

                // On error ownerLevel is left unset.
                @Override
                public void onError(int i, String s) {

                }
            });

            // User Details
            userID = new SessionManager(activity).getUserId();
            userName = new SessionManager(activity).getUserName();
            userImage = new SessionManager(activity).getUserProfilepic();
            level = new SessionManager(activity).getHostLevel();
            gender = new SessionManager(activity).getGender();
            wallet = new SessionManager(activity).getUserWallet();
            location = new SessionManager(activity).getUserLocation();
            // Live Stream
            streamName = "party_" + ownerId;
            inviteCountIs(ownerId, userID);


            if (isOwner) {
                backgroundLiveList();
                // Twelve spans are split evenly by the number of seats. 4 or 8 seats take 3 spans
                // each (4 per row), and 6 or 9 seats take 4 spans each (3 per row). Any other
                // count gets span 0.
                gridLayoutManager = new CustomGridLayoutManager(activity, 12, RecyclerView.VERTICAL, false);
                Log.e("ReachedHereFrag6","YesOwn");
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        Log.e("ReachedHereFrag5","YesOwn");
                        switch (adapter.getItemCount()){
                            case 4:return 3;
                            case 6:return 4;
                            case 8:return 3;
                            case 9:return 4;
                        }

                        return 0;
                    }
                });
                apiManager.getPartyThemes();
                binding.btnMuteControl.setVisibility(View.VISIBLE);
                binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                // For the owner the local user id is replaced by the host id. The owner message
                // and seat calls below use it.
                userID = ownerId;
                checkPartyRoomAdminData();
                binding.partyFollowBtn.setVisibility(View.GONE);
                binding.btnSeatApply.setVisibility(View.GONE);
                setUpRecycler(model.roomType);
                checkPartyRoomAdminDataForUser();
            } else {
                checkPartyRoomAdminDataForUser();
                Long ts2=System.currentTimeMillis();
                Log.e("TimeDiffTofetchdata","ts1=>"+ts1+"=ts2=>"+ts2+"  "+(ts2-ts1));
            }
            activity.runOnUiThread(() -> {
                // The follow button shows only for a guest whose followByYou is "0". followByYou
                // must not be null.
                if (liveUserModel.followByYou.equals("0") && !isOwner) {
                    binding.partyFollowBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.partyFollowBtn.setVisibility(View.GONE);
                }
            });
        }
        // Initial Chat Message
        initialMessage();
        // Initial FaceUnity SDK
        initFU();

        // Invite Layout
        inviteLayoutView();
        // Only the owner announces the room and takes seat "1". This happens after the UI, chat
        // and invite layout have been set up.
        if (isOwner) {
            commonMethods.sendMessage(ownerId, userID, userName, userImage, level, gender, "", LiveChatEnum.OWNER_INITIATE_MESSAGE.getValue(), "");
            apiManager.takeSeatPartyRoom(partyID,"1");
        }
        binding.ivBlurImg.setVisibility(View.GONE);
        //Global Win Notification
        globalWinNotifyManager.attachLayout(binding.globalWinLayout);
        if (imGroupIdSet != null) {

            // A zero delay still posts the work, so setUpIMChat runs after updateView returns. The
            // no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one.
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    setUpIMChat(imGroupIdSet);                }
            },0);

            Log.e("GroupIDAvailCheck", " " + imGroupIdSet);
        }
    }

    private void backgroundLiveList() {
        // Starts at once and repeats every second until the scheduler is shut down. Catching every
        // exception keeps the schedule alive, because scheduleAtFixedRate stops all later runs
        // once a task throws.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The shutdown only stops later runs. The current run still goes on to the fetch
                // below.
                if (activity.isFinishing()) {
                    if (scheduler != null) {
                        scheduler.shutdown();
                    }
                }
                try {
                    // At most one audience fetch runs at a time. The flag is set to 1 before the
                    // fetch starts, and no new fetch begins until it is set back to 0.
                    if (audiListFetch == 0 ) {
                        audiListFetch =1;
                        groupAudienceLiveList(imGroupIdSet);
                    }
                } catch (Exception e) {
                }
            }
        }, 0, 1, TimeUnit.SECONDS);

    }

    /**
     * Method For Add Party Member in HashSet
     */
    private void addMemberSeatList() {
        // Seat keys are Long values from 1 to partyModelList.size(). The loop counter is a long, so
        // it boxes to Long and matches, since an Integer key would never be found in this
        // Object-keyed map. With nine seats, keys 1 to 9 are checked.
        memberParty.clear();
        for (long i = 1; i <= partyModelList.size(); i++) {
            if (roomMemberList.containsKey(i)) {
                memberParty.add(roomMemberList.get(i).user_id);
            }
        }
    }

    private void setUpIMChat(String name) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);// 修改用户昵称

        info.setFaceUrl(userImage);// 修改用户头像

        info.setLevel(Integer.parseInt(level));// 修改用户等级

        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("traceLog", "mAINaCTIVIYU => nicknameset ");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("traceLog", "mAINaCTIVIYU Err=> nicknameset " + desc);
            }
        });


        if (!partyActivity.isFromPip) {
            setMessage();
        }

        V2TIMManager.getGroupManager().getGroupAttributes(imGroupIdSet, Collections.singletonList("groupAdmins"), new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> v2TGMValueMap) {
                Log.i("GroupAttributeSetSta", "Succesa1 " + v2TGMValueMap);
                HashSet<String> memberPartyTemp = new HashSet<>();

                String groupAdminsDetails = "";
                if (v2TGMValueMap.get("groupAdmins") != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    groupAdminsDetails = v2TGMValueMap.get("groupAdmins").replaceAll("[\\s|\\u00A0]+", "").replace("[", "").replace("]", "");
                }


                adminListArray = new ArrayList<>(Arrays.asList(groupAdminsDetails.split(",")));
                partyVM.adminListArray = adminListArray;
                if (adminListArray.contains(userID)) {
                    isMod = true;
                }

                adminSetupHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing()) {
                            if (adminListArray.contains(userID)) {
                                isOwner = true;
                                isMod = true;
                            }

                            adminSetupHandler.removeCallbacksAndMessages(null);
                            memberPartyTemp.clear();
                            for (long size = 1; size <= partyModelList.size(); size++) {
                                if (roomMemberList.containsKey(size))
                                    memberPartyTemp.add(roomMemberList.get(size).user_id);
                                if (size == partyModelList.size()) {
                                    Log.e("roomMemberListIs", "" + new Gson().toJson(memberPartyTemp));
                                    for (int check = 0; check < adminListArray.size(); check++) {
                                        if (memberPartyTemp.contains(adminListArray.get(check))) {
                                            int positionTemp = 0;
                                            try {
                                                positionTemp = adapter.getAdminLogoPos(adminListArray.get(check));
                                                Log.e("positionChenking", "aa " + positionTemp + new Gson().toJson(roomMemberList.get(check)));
                                                adapter.modifyItem1(positionTemp, adminListArray, "AdminModify");
                                            } catch (Exception e) {
                                                Log.e("positionChenking", "bb " + positionTemp + roomMemberList.get(check) + e.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, 3000);


            }

            @Override
            public void onError(int errorCode, String s) {
                Log.i("GroupAttributeSetSta", "Error " + s);
            }
        });

        V2TIMManager.getGroupManager().getGroupAttributes(imGroupIdSet, Collections.singletonList("groupChatMuteList"), new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> v2TGMValueMap) {
                Log.i("GroupAttributeSetSta", "Succesa2 " + v2TGMValueMap);
                String groupAdminsDetails = "";
                if (v2TGMValueMap.get("groupChatMuteList") != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    groupAdminsDetails = v2TGMValueMap.get("groupChatMuteList").replaceAll("[\\s|\\u00A0]+", "").replace("[", "").replace("]", "");
                }
                chatMuteListArray = new ArrayList<>(Arrays.asList(groupAdminsDetails.split(",")));
                Log.i("GroupAttributeSetSta", "Succesa3 " + chatMuteListArray);

            }

            @Override
            public void onError(int errorCode, String s) {
                Log.i("GroupAttributeSetSta", "Error " + s);
            }
        });

        V2TIMGroupListener v2TIMGroupListener = new V2TIMGroupListener() {
            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                // 收到 REST API 下发的群自定义（Community）消息回调
                //  groupID：群组 ID
                //  customData：该消息的自定义数据
            }

            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                if (!memberList.get(0).getNickName().equals("")) {
                    Log.i("MessageTencentCheck", "MemberJoin " + memberList.get(0).getNickName() + " " + memberList.get(0).getUserID());
                    if (!isgamePlaying) {
                        binding.itemMsgLJoining.setVisibility(View.VISIBLE);
                    }
                    String nameUser = commonMethods.getColoredSpanned(memberList.get(0).getNickName(), "#FFD700");
                    String textColor = commonMethods.getColoredSpanned(" : has entered the room", "#FFFFFF");
                    binding.itemMsgLJoining.setText(Html.fromHtml(nameUser + textColor));

                }

            }

            @Override
            public void onMemberLeave(String groupID, final V2TIMGroupMemberInfo member) {
                // 有用户主动离开群组回调
                //  groupID：群组 ID
                //  member：主动离开群组的群成员
                Log.i("MessageTencentCheck", "MemberLeave " + member.getNickName());
                String nameUser = commonMethods.getColoredSpanned(member.getNickName(), "#FFD700");
                String textColor = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                binding.itemMsgLJoining.setText(Html.fromHtml(nameUser + textColor));

            }

            @Override
            public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                // 群主 / 管理员把群组中某些群成员设置成管理员回调
                //  groupID：群组 ID
                //  opUser：执行此操作的群主或管理员
                //  memberList：被设置为管理员的群成员列表
                Log.i("MembertoAdminTencent", "Someone made to admin " + memberList.get(0));
            }

            @Override
            public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                // 群主 / 管理员把群组中某些群成员取消管理员身份回调
                //  groupID：群组 ID
                //  opUser：执行此操作的群主或管理员
                //  memberList：被取消管理员身份的群成员列表
                Log.i("MembertoAdminTencent", "Someone made to admin " + memberList.get(0));

            }


        };
        V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener);

        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            String levelReceiver;

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg.getTextElem() != null) {
                    String message = msg.getTextElem().getText();
                    RealtimeChatModel model = null;
                    WeakReference<AudienceListModel> audienceListModel = null;
                    try {
                        model = new Gson().fromJson(message, RealtimeChatModel.class);
                        audienceListModel = new WeakReference<>(new Gson().fromJson(message, AudienceListModel.class));
                    } catch (Throwable t) {
                    }
                    if (model != null && model.type != null) {
                        Log.e("MessageTencentCheck", "OnSuccessRealTimeEnter" + msg.getTextElem().getText() + " " + model.type);
                        switch (model.type) {
                            case "1":
                                Log.e("SwitchFunctionTest", "Message ");
                                if (!msgIDtemp.equals(msg.getMsgID())) {
                                    msgIDtemp = msg.getMsgID();
                                    realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                    Log.e("MessageTencentCheck", "Received1 " + msg.getNameCard());
                                    if (isArrowVisble) {
                                        newMessageCount = newMessageCount + 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
                            case "2":
                                Log.e("SwitchFunctionTest", "Gift ");
                                addPartyGiftCountListener(giftCountListener);
                                try {
                                    Gift gift =
                                            new Gson().fromJson(model.user_list, Gift.class);
                                    binding.giftControlLayout.addGift(gift);
                                    giftFromSeat = (int) gift.fromSeatNo;
                                    giftToSeat = (int) gift.toSeatNo;
                                    giftCountAnimation = 1;
                                    giftAniHandler = new Handler();
                                    if (model.gift.count <= 10) {
                                        showNextAni((int) model.gift.fromSeatNo, (int) model.gift.toSeatNo, model.gift.count, model.gift.icon);
                                    } else {
                                        showNextAni((int) model.gift.fromSeatNo, (int) model.gift.toSeatNo, 10, model.gift.icon);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (model.gift.getFromUserId() == Long.parseLong(userID)) {
                                    if (selectedUserListsTemp.size() > 1 && groupGiftShown == false) {
                                        showGiftAnimation(model.gift);
                                        groupGiftShown = true;
                                    } else if (selectedUserListsTemp.size() == 1) {
                                        showGiftAnimation(model.gift);
                                    }
                                } else if (model.randomIDGift == 1) {
                                    showGiftAnimation(model.gift);
                                } else if (giftIdTemp != model.randomIDGift) {
                                    showGiftAnimation(model.gift);
                                    giftIdTemp = model.randomIDGift;
                                }

                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                break;
                            case "3":

                                break;
                            case "4":

                                break;
                            case "5":

                                break;
                            case "6":
                                if (isOwner) {
                                    realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                    if (isArrowVisble) {
                                        newMessageCount = newMessageCount + 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
                            case "7":
                                Log.e("MessageTencentCheck", "Success Emoji Received ");
                                Log.e("VersionAppDetails", "" + "9.0" + " " + 57);
                                try {
                                    adapter.setEmojiData(model.user_id, model.emojiName);

                                } catch (Exception e) {
                                    Log.e("ErrorException", "" + e.getMessage());
                                }

                                break;
                            case "8":
                                Log.e("MessageTencentCheck", "Success Invite By Host Received ");
                                if (userID.equals(audienceListModel.get().user_id)) {
                                    hostInviteApplicantModel = new ApplicantsModel(userID, myCallRate, userImage, userName, audienceListModel.get().level, audienceListModel.get().gender, location, 0L, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
                                    if (!hostInviteDialogFragment.isAdded() && mySeatNo == 0) {
                                        hostInviteDialogFragment.setDialogListener(activity.getResources().getString(R.string.host_party_invite_txt), PartyViewPagerFragment.this);
                                        hostInviteDialogFragment.show(getChildFragmentManager(), HostInviteDialogFragment.TAG);
                                    }
                                }
                                break;
                            case "9":

                                break;
                            case "10":
                                int endGen;
                                if (model.gender.equals("male")) {
                                    endGen = 1;
                                } else {
                                    endGen = 2;
                                }
                                LuckyWinEntity winEntity = new LuckyWinEntity(model.user_image, model.giftUrl, model.giftName, model.winEnergy, model.level, endGen);
                                binding.giftControlLayout.addGift(winEntity);
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "11":
                                if (mySeatNo > 0 && userID.equals(model.user_id)) {
                                    isAdminMute = Boolean.parseBoolean(model.message);
                                    if (isAdminMute) {
                                        binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                                        Toast.makeText(getActivity(), getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                                    } else {
                                        binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                                        Toast.makeText(getActivity(), getResources().getString(R.string.unmuted_by_host), Toast.LENGTH_SHORT).show();

                                    }
                                    enableMic(isAdminMute);
                                }
                                break;
                            case "12":
                                if (!chatMuteListArray.contains(model.user_id)) {
                                    chatMuteListArray.add(model.user_id);
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "13":
                                if (chatMuteListArray.contains(model.user_id)) {
                                    chatMuteListArray.remove(model.user_id);
                                    realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                    if (isArrowVisble) {
                                        newMessageCount = newMessageCount + 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;

                            case "14":
                                if (userID.equals(model.user_id)) {
                                    Log.e("InviteDeclinedParty", "True");
                                    isAppliedForGuest = 0;
                                    guestRequestOnWait();
                                    binding.tvPartyInviteManage.setText("Join");
                                    if (partyInviteList_bottomSheet.isAdded()) {
                                        partyInviteList_bottomSheet.dismiss();
                                    }
                                    Toast.makeText(getActivity(), "Party Join Request Declined", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case "15":
                                if (userID.equals(model.user_id)) {
                                    if (!vcallProcessing) {
                                        isLeavingParty = true;
                                        stopPublishStream(String.valueOf(model.seatNo));
                                    } else {
                                        iskickedOut = true;
                                        kickOutSeat = String.valueOf(model.seatNo);
                                    }
                                }
                                break;
                            case "16":

                                break;
                            case "17":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "18":

                                break;
                            case "19":

                                break;
                            case "20":

                                break;
                            case "21":
                                if (currentTimeStamp <= audienceListModel.get().currentTimeStamp) {
                                    String userLevelIV = audienceListModel.get().level;
                                    if (userLevelIV != null && (Integer.parseInt(userLevelIV) > 0 || audienceListModel.get().user_id.equals(userID))) {
                                        if (audienceListModel.get().animation_name == null) {
                                            if (!isEntryAnim) {
                                                if (storeAnimationJoinList.size() < 20) {
                                                    storeAnimationJoinList.add(new UserEntryAnimation(audienceListModel.get().user_name, Integer.parseInt(userLevelIV), audienceListModel.get().gender));
                                                }
                                                if (!(storeAnimationJoinList.size() <= 0) && !isJoinAnimPlaying && isActive) {
                                                    isJoinAnimPlaying = true;
                                                    Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, PartyViewPagerFragment.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                                }
                                            }
                                        }
                                    }
                                    if (audienceListModel.get().animation_name != null && !isEntryAnim) {
                                        if (storeAnimationList.size() < 10) {
                                            storeAnimationList.add(new StoreAnimation(audienceListModel.get().user_name, audienceListModel.get().user_image, audienceListModel.get().animation_name, audienceListModel.get().animation_file, audienceListModel.get().animation_sound));
                                        }
                                    }

                                    if ((!storeAnimationList.isEmpty()) && !isAnimationPlaying) {
                                        isAnimationPlaying = true;
                                        playAnimationUserEntry(storeAnimationList.get(0));
                                        storeAnimationList.remove(0);
                                    }
                                    isEntryAnim = false;
                                }
                                break;
                            case "22":
                                Log.e("MessageTencentCheck", "OnSuccessVcallProcess" + new Gson().toJson(audienceListModel) + " " + partyModelList.size());
                                for (int ids = 0; ids < partyModelList.size(); ids++) {
                                    try {
                                        if (partyModelList.get(ids).user_id.equals(audienceListModel.get().user_id)) {
                                            long seat = partyModelList.get(ids).seatno;
                                            partyModelList.get(ids).setvCallProcessing(audienceListModel.get().vCallProcessing);
                                            adapter.changeItem(ids, adminListArray, partyModelList.get(ids), "VcallProcess");
                                            Log.e("IsItAMember1", "Yes" + new Gson().toJson(partyModelList.get(ids)));
                                        }
                                    } catch (Exception e) {
                                        Log.e("IsItAMember1", "Yes" + e.getMessage());
                                    }
                                }
                                break;
                            case "23":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "24":
                                Log.e("Admin Grant", "Yes");
                                if (userID.equals(model.user_id)) {
                                    Log.e("Admin Grant2", "Yes");
                                    isOwner = true;
                                    isMod = true;
                                }

                                if (!adminListArray.contains(model.user_id)) {
                                    adminListArray.add(model.user_id);
                                    partyVM.adminListArray = adminListArray;

                                    if (model.seatNo > 0) {
                                        int positionTemp = 0;
                                        try {
                                            positionTemp = adapter.getAdminLogoPos(model.partyModel.user_id);
                                            Log.e("positionChenking", "aa " + positionTemp + new Gson().toJson(model.partyModel));
                                            adapter.modifyItem1(positionTemp, adminListArray, "AdminModify");
                                        } catch (Exception e) {
                                            Log.e("positionChenking", "bb " + positionTemp + model.partyModel + e.getMessage());
                                        }
                                    }


                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "25":
                                if (userID.equals(model.user_id)) {
                                    isOwner = false;
                                    isMod = false;
                                }
                                if (adminListArray.contains(model.user_id)) {
                                    adminListArray.remove(model.user_id);
                                    partyVM.adminListArray = adminListArray;

                                    if (model.seatNo > 0) {
                                        int positionTemp = 0;
                                        try {
                                            positionTemp = adapter.getAdminLogoPos(model.partyModel.user_id);
                                            Log.e("positionChenking", "aa " + positionTemp + new Gson().toJson(model.partyModel));
                                            adapter.modifyItem1(positionTemp, adminListArray, "AdminModify");
                                        } catch (Exception e) {
                                            Log.e("positionChenking", "bb " + positionTemp + model.partyModel + e.getMessage());
                                        }
                                    }
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "26":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            case "27":
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount = newMessageCount + 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }
                                break;
                            default:
                                Log.e("SwitchFunctionTest", "Default ");
                                break;
                        }
                    }
                }

            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                if (memberList.get(0).getUserID().equals(userID)) {
                    Log.e("MessageTencentCheck", "KickedOut");
                    leavePartyRoom();
                    sessionManager.setIsKickedOutParty(true);
                    activity.finish();
                }
            }
        });
    }

    private void onlineGroupMemberCount(String groupID) {

        // Send errors are ignored, so the count keeps its previous text.
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupID, new V2TIMValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                binding.partyUserCountNew.setText("" + integer);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Rebuilds the audience lists for one group. The temp lists are cleared first and filled while
     * the lookups run; the live lists are only swapped at the end. Every exit path puts
     * audiListFetch back to 0.
     */
    private synchronized void groupAudienceLiveList(String groupID) {
        premiumUserListtemp.clear();
        premiumAdminListtemp.clear();
        premiumMemberListtemp.clear();
        userListIDCollectionTemp.clear();

        // nextSeq 0 asks for the first page of members; only this single result is used.
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onError(int i, String s) {
                audiListFetch = 0;
                Log.e("MessageTencentCheck", "GroupMemberInfoFailed " + s);

            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {


                addMemberSeatList();
                Log.e("MessageTencentCheck", "GroupMemberInfo " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                v2TIMGroupMemberFullInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();

                List<String> userIDlist = new ArrayList<>();
                binding.partyUserCountNew.setText("" + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                // With no members the loop never runs and no getUsersInfo callback will reset the
                // flag, so it is cleared here.
                if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() == 0) {
                    audiListFetch = 0;
                }
                // Resize the chat area to fit the seat layout, a limited number of times
                if (chatHeightSet < 6) {
                    ++chatHeightSet;
                    if (partyModelList.size() == 6 || partyModelList.size() == 8) {
                        binding.chatRecyclerConstraint.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.dp_330);
                    } else if (partyModelList.size() == 9) {
                        binding.chatRecyclerConstraint.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.dp_210);
                    }
                }
                for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                    Log.e("MessageTencentCheck", "GroupMemberInfo " + new Gson().toJson(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                    userIDlist.add(v2TIMGroupMemberFullInfoList.get(i).getUserID());

                    Log.e("MessageTencentCheck", "GroupMemberInfo1 " + i + " " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());

                    // getUsersInfo is sent once, from the last index, after userIDlist holds every
                    // member ID.
                    if (i + 1 == v2TIMGroupMemberInfoResult.getMemberInfoList().size()) {
                        Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(userIDlist));
                        V2TIMManager.getInstance().getUsersInfo(userIDlist, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(v2TIMUserFullInfos));

                                for (int i = 0; i < v2TIMUserFullInfos.size(); i++) {
                                    AudienceListModel audienceListModel = new AudienceListModel();

                                    // Gender 1 maps to "male"; any other value, including unset,
                                    // maps to "female".
                                    if (v2TIMUserFullInfos.get(i).getGender() == 1)
                                        audienceListModel.gender = "male";
                                    else
                                        audienceListModel.gender = "female";

                                    audienceListModel.level = String.valueOf(v2TIMUserFullInfos.get(i).getLevel());
                                    audienceListModel.user_id = v2TIMUserFullInfos.get(i).getUserID();
                                    audienceListModel.user_name = v2TIMUserFullInfos.get(i).getNickName();
                                    // Appends an OSS resize parameter so the avatar is fitted
                                    // within 200 by 500 at full quality.
                                    audienceListModel.user_image = v2TIMUserFullInfos.get(i).getFaceUrl() + "?x-oss-process=image/resize,m_lfit,w_200,h_500/quality,q_100";

                                    // The owner is left out of every audience list. Everyone else
                                    // is sorted into admins or members by adminListArray, and both
                                    // groups also go into premiumUserListtemp.
                                    if (!audienceListModel.user_id.equals(ownerId)) {

                                        if (adminListArray.contains(v2TIMUserFullInfos.get(i).getUserID())) {
                                            premiumAdminListtemp.add(audienceListModel);
                                        } else {
                                            premiumMemberListtemp.add(audienceListModel);
                                        }

                                        premiumUserListtemp.add(audienceListModel);
                                        userListIDCollectionTemp.add(audienceListModel.user_id);
                                    }

                                    // At the last user info the live lists are cleared and
                                    // refilled from the temps, so the adapter sees the new
                                    // membership in one step rather than item by item.
                                    if (i + 1 == v2TIMUserFullInfos.size()) {
                                        premiumUserList.clear();
                                        premiumAdminList.clear();
                                        premiumMemberList.clear();
                                        userListIDCollection.clear();

                                        premiumAdminList.addAll(premiumAdminListtemp);
                                        premiumMemberList.addAll(premiumMemberListtemp);

                                        if (partyAudienceListBtmSheet.isAdded()){
                                            partyAudienceListBtmSheet.setAudienceListLive(premiumMemberList,premiumAdminListtemp);
                                        }


                                        audiListFetch = 0;
                                    }
                                    premiumUserList.addAll(premiumUserListtemp);
                                    userListIDCollection.addAll(userListIDCollectionTemp);

                                    topPremiumAdapter.notifyDataSetChanged();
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
        });


    }

    private void testFunction(String imGroupId) {
        Log.e("groupTestLog", "cHName => " + imGroupId);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread with
        // one. canRecMessage turns true at 3 s, before the send at 5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    // imGroupId is only logged; the send goes to the literal group ID.
                    V2TIMManager.getInstance().sendGroupTextMessage("Group_text_message_testing",
                            "@TGS#a47HUBUSC", V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.e("groupTestLog", "message => " + new Gson().toJson(v2TIMMessage));
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.e("groupTestLog", "code => " + code + " desc => " + desc);
                            }
                        });
            }
        }, 5000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                canRecMessage = true;
            }
        }, 3000);

    }

    private void setupPartyRoomUser() {


        Log.e("EnteredFBDataAccess1", "Entered");

        // Only builds the listener; it is attached elsewhere. The stored value must be a String
        // holding an integer, or the cast or parseInt throws.
        roomTypeListener =
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        Log.e("EnteredFBDataAccess2", "True");
                        if (snapshot.exists()) {
                            Log.e("EnteredFBDataAccess3", "True " + snapshot.getValue());
                            if (snapshot.getValue() != null)
                                setUpRecycler(Integer.parseInt((String) snapshot.getValue()));
                            else {
                                Log.e("EndPartyLayFinder", "2");
                                Log.e("paytyEndLog", "trace 5");
                                endPartyLayout();
                                apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                            }
                        } else {
                            // Room data is gone: the party has ended
                            Log.e("EndPartyLayFinder", "3");
                            Log.e("paytyEndLog", "trace 6");

                            // The room is closed locally before the server delete, so the end
                            // layout shows even if the API call fails.
                            endPartyLayout();
                            apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                };
    }

    private void checkPartyRoomAdminDataForUser() {

        // The listener is kept in valueEventListener2 so the same instance can be removed later.
        addPartyRoomAdminDataListener(valueEventListener2 = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.e("EnteredFBDataAccess", "True");

                // getValue gives null when the RoomAdminData child is missing, and then the
                // background is left unchanged.
                roomAdminData = snapshot.child("RoomAdminData").getValue(RoomAdminData.class);

                if (roomAdminData != null) {
                    if (roomAdminData.party_room_theme != null && !roomAdminData.party_room_theme.isEmpty()) {
                        // requireContext throws IllegalStateException once the fragment is
                        // detached; the catch drops the theme load in that case.
                        try {
                            Glide.with(requireContext())
                                    .load(roomAdminData.party_room_theme).error(R.drawable.party_default_theme)
                                    .transition(DrawableTransitionOptions.withCrossFade(350))
                                    .into(binding.bgImage);
                        } catch (Exception ignored) {

                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void setUpTheme() {


        // Custom Theme
        Log.e("EnteredPartyTheme1", "True");
        // Local instance, separate from the sessionManager used in setMessage. requireContext
        // throws if the fragment is not attached.
        SessionManager sessionManager = new SessionManager(requireContext());

        Store storePartyTheme;
        // The background is loaded only when a "Theme" entry exists in the stored animation list.
        if (sessionManager.getStoreAnimateList().get("Theme") != null) {
            storePartyTheme = sessionManager.getStoreAnimateList().get("Theme");
            Log.e("EnteredPartyTheme2", "True " + storePartyTheme.getImage());
            Glide.with(requireContext()).load("https://cdn.example/partyAssets/2023/07/05/16885596287511.jpg").error(R.drawable.ic_broadback2).into(binding.bgImage);
        }


    }


    private void setMessage() {

        currentTimeStamp = System.currentTimeMillis();
        Log.e("Check_Premium", "setMessage Level : " + new SessionManager(activity).getHostLevel());

        AudienceListModel audienceListModel = new AudienceListModel();
        audienceListModel.user_id = userID;
        audienceListModel.user_name = userName;
        audienceListModel.user_image = userImage;
        audienceListModel.level = level;
        audienceListModel.gender = gender;
        audienceListModel.wallet = wallet;
        audienceListModel.age = "25";
        audienceListModel.currentTimeStamp = currentTimeStamp;
        audienceListModel.type = LiveChatEnum.AUDIENCE_ENTRY.getValue();

        // level must be non-null here. Any value other than "0", including "00", marks the entry
        // as premium.
        if (!level.equals("0")) {
            audienceListModel.isPremium = true;
        } else audienceListModel.isPremium = false;

        Store store;
        if (sessionManager.getStoreAnimateList().size() > 0) {
            // Without an "Entrance Effect" entry, animation_name stays null and receivers fall
            // back to the plain join animation.
            if (sessionManager.getStoreAnimateList().get("Entrance Effect") != null) {
                store = sessionManager.getStoreAnimateList().get("Entrance Effect");

                String animationName = store.getStoreName();
                String animationFile = store.getAnimationFile();
                String animationSound = store.getSoundFile();


                audienceListModel.animation_file = animationFile;
                audienceListModel.animation_sound = animationSound;
                audienceListModel.animation_name = animationName;

            }
        }

        // The whole model goes out as JSON text; receivers rebuild an AudienceListModel from it.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(new Gson().toJson(audienceListModel));

        // sendMessage returns the message ID right away; the callbacks run once the server
        // replies.
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        String result = v2TIMMessage.getTextElem().getText();
                        WeakReference<AudienceListModel> audienceListModel1;
                        try {
                            audienceListModel1 = new WeakReference<>(new Gson().fromJson(result, AudienceListModel.class));
                            Log.e("MessageTencentCheck", "OnSuccessAudienceModel" + new Gson().toJson(audienceListModel1));

                            // Only the newest send reacts: a later call to setMessage raises the
                            // field currentTimeStamp above the stamp this callback carries, so
                            // older callbacks skip the animations.
                            if (currentTimeStamp <= audienceListModel.currentTimeStamp) {
                                if (audienceListModel.level != null) {
                                    if (Integer.parseInt(audienceListModel.level) > 0
                                            || audienceListModel.user_id.equals(userID)) {

                                        if (audienceListModel.animation_name == null && !isEntryAnim) {
                                            // The join queue keeps at most 20 entries and the
                                            // store animation queue at most 10; entries past the
                                            // cap are dropped, not delayed.
                                            if (storeAnimationJoinList.size() < 20) {
                                                storeAnimationJoinList.add(new UserEntryAnimation(audienceListModel.user_name, Integer.parseInt(audienceListModel.level), audienceListModel.gender));
                                            }
                                            // A join animation starts only when none is running
                                            // and the fragment is active; this fragment, passed as
                                            // the listener, is told when it ends.
                                            if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                                                isJoinAnimPlaying = true;
                                                Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, PartyViewPagerFragment.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                            }
                                        }
                                    }
                                }
                                if (audienceListModel.animation_name != null && !isEntryAnim) {
                                    if (storeAnimationList.size() < 10) {
                                        storeAnimationList.add(new StoreAnimation(audienceListModel.user_name, audienceListModel.user_image, audienceListModel.animation_name, audienceListModel.animation_file, audienceListModel.animation_sound));
                                    }
                                }
                                // The head is removed as soon as it starts, so the next entry
                                // plays once isAnimationPlaying is cleared.
                                if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                                    isAnimationPlaying = true;
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                }

                                // isEntryAnim only blocks the first callback that reaches this
                                // point; after it, animations are queued again.
                                isEntryAnim = false;
                            }


                        } catch (Throwable t) {
                            Log.e("My App", "Could not parse malformed JSON: \"" + result + "\"");
                        }


                        Log.e("MessageTencentCheck", "OnSuccess" + v2TIMMessage.getTextElem().getText());
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e("MessageTencentCheck", "Error " + i + " " + s);
                    }
                });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each tapped control stays disabled until the delayed task at the end re-enables it 800
        // ms later, so quick repeat taps cannot open a sheet twice or send a message twice. Every
        // case leaves with break, which exits only the switch, so the re-enable is always reached.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.partyEndCloseImg:
                // The flag is set before finish so it is already true while the activity shuts
                // down.
                closeButtonClicked = true;
                activity.finish();
                break;

            case R.id.partyCloseBtn:
                // The isAdded check keeps the same dialog fragment from being shown while it is
                // already attached, since showing it again would throw.
                if (!alertDialogFragment.isAdded()) {
                    alertDialogFragment.setDialogListener(getResources().getString(R.string.end_party_txt), this, true);
                    alertDialogFragment.show(getChildFragmentManager(), EmojiDialogFragment.TAG);
                }
                break;

            case R.id.partyInviteListConstraint:
                if (!partyInviteList_bottomSheet.isAdded()) {
                    if (isOwner) {
                        // The owner always passes 0 for the applied state, and other users pass
                        // isAppliedForGuest.
                        partyInviteList_bottomSheet.newInstance(this, model.hostId, true, 0,imGroupIdSet);
                        partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                    } else {
                        partyInviteList_bottomSheet.newInstance(this, model.hostId, false, isAppliedForGuest,imGroupIdSet);
                        partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                    }
                }
                break;
            case R.id.partyLuckyGameBtn:
                // While the media player panel is visible, this tap only hides it. A second tap is
                // needed to open the games.
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                } else {
                    try {
                        // onClick already runs on the UI thread, so the lambda runs right away
                        // rather than being queued.
                        activity.runOnUiThread(() -> {
                            gameDialogOpened = true;
                            gameBottomSheet = new GameBottomSheet(requireContext(), null, streamName, this, "party",this,null);
                        });
                    } catch (Exception e) {

                        Log.e("Check_Game", "Error : " + e.getMessage());
                    }
                }

                break;
            case R.id.partyAudiList_ll:
                Log.e("ValueForTesting", " " + new Gson().toJson(roomMemberList.size()));
                memberParty.clear();
                // The loop counter is a long because roomMemberList is keyed by Object and the
                // check relies on boxed Long keys. An int counter would box to Integer, never
                // equal a Long key, and leave memberParty empty. Only seats 1 through
                // partyModelList.size() are read.
                for (long i = 1; i <= partyModelList.size(); i++) {
                    if (roomMemberList.containsKey(i)) {
                        memberParty.add(roomMemberList.get(i).user_id);
                    }
                }
                // The audience sheet opens only when every room member has a seat key in that
                // range and all their user ids are distinct. For example, 4 members with one of
                // them keyed outside 1..size gives 3 against 4, and nothing is shown.
                if (memberParty.size() == roomMemberList.size()) {
                    partyAudienceListBtmSheet.setAudienceList(userID, ownerId, isOwner, ownerDetailsHash, this, invitedList, invitedListInfo, memberParty, imGroupIdSet, premiumMemberList, premiumAdminList);
                    partyAudienceListBtmSheet.show(getChildFragmentManager(), PartyAudienceListBtmSheet.TAG);
                }
                break;
            case R.id.partyGiftBtn:
                // The gift button does nothing until the room has at least one member.
                if (roomMemberList.size() > 0) {
                    if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                        binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                        binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
                    } else {
                        if (new NetworkCheck().isNetworkAvailable(requireContext())) {
                            // Once a game sheet has been opened in this fragment, the gift button
                            // requests the wallet points instead of opening the gift dialog
                            // directly. Nothing in this method sets gameDialogOpened back to
                            // false.
                            if (gameDialogOpened) {
                                new ApiManager(requireContext(), this).getWalletPurchasePoints();
                            } else {
                                openGiftDialog();
                            }
                        } else {
                            Toast.makeText(requireContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();

                        }

                    }
                }
                break;
            case R.id.partyChatBtn:
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                    binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
                } else {
                    if (liveMessageEditLayout != null) {
                        liveMessageEditLayout.setVisibility(View.VISIBLE);
                        liveMessageEditText.setFocusable(true);
                        liveMessageEditText.requestFocus();
                        // open keyboard whenever message text layout is visible
                        inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;

            case R.id.partyMenuBtn:
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                    binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
                } else {
                    if (!partySettingBottomSheet.isAdded()) {
                        // Seat 0 means the user holds no seat and gets the audience options only.
                        if (mySeatNo == 0) {
                            Log.e("PartyModeIsBtm22", "Audience");
                            partySettingBottomSheet.setOptionListenerAudience(true, this, getContext(), streamName, this, "party",this);

                            partySettingBottomSheet.show(getChildFragmentManager(), EmojiDialogFragment.TAG);
                        } else {
                            try {
                                Log.e("PartyModeIsBtm22", "Not an Audience");
                                Log.e("PartyModeIsBtm2", "onPartyRoomPartyMode mode : " + partySettingMode);
                                // Seat entries are keyed "Seat" plus the seat number, for example
                                // "Seat3". The mode stored on the user's own seat takes priority
                                // over the last known partySettingMode.
                                if (hashMap.containsKey("Seat" + mySeatNo)) {
                                    PartyModel model = hashMap.get("Seat" + mySeatNo);
                                    if (model != null) partySettingMode = model.PartyMode;
                                }

                                // Falls back to "Audio" when neither the seat nor earlier state
                                // supplied a mode.
                                if (partySettingMode == null) partySettingMode = "Audio";
                                apiManager.getPartyThemes();

                                // If roomType is not numeric, parseInt throws and the sheet is not
                                // shown. The catch below only logs the error.
                                partySettingBottomSheet.setOptionListener(Integer.parseInt(partyActivity.roomType), false, hashMap.get("Seat" + mySeatNo), this, isAdminMute, isCameraFront, isOwner, isMod, partySettingMode, getContext(), streamName, this,"party",this);

                                partySettingBottomSheet.show(getChildFragmentManager(), EmojiDialogFragment.TAG);
                            } catch (Exception e) {
                                Log.e("partySettingError", " " + e.getMessage());
                            }
                        }
                    }
                }


                break;

            case R.id.iv_leavePartyRoom:
                // The owner cannot leave through this button. Only non-owners get the leave
                // confirmation.
                if (!isOwner) {
                    if (!alertDialogFragment.isAdded()) {
                        alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.leave_party_txt), this, false);
                        alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                    }


                }
                break;

            case R.id.partyAudienceBtn:
                if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                    binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                } else if (binding.inviteLayout.mainInviteLayout.getVisibility() == View.GONE) {
                    binding.inviteLayout.mainInviteLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.inviteLayout.mainInviteLayout.setVisibility(View.GONE);

                }
                break;
            case R.id.rl_partyUserImg:
                // The host's profile opens for anyone who is not the owner, and also for a
                // moderator.
                if (!isOwner || isMod){
                    userProfileDialogFragment.setUserDetails(new PartyModel(model.hostId, model.hostImage, model.hostName, roomAdminData.level, model.hostGender, model.hostLocation, false, false, false,
                            false, null, 1L, null, null, false, false), this, false, isMod,
                            model.hostId,followList,adminListArray, imGroupIdSet);
                    userProfileDialogFragment.show(getChildFragmentManager(), PartyInviteDialogFragment.TAG);
                }
                break;

            case R.id.partyFollowBtn:
                try {
                    ApiManager apiManager = new ApiManager(getContext(), this);
                    // If ownerId is not numeric, parseInt throws before the follow button is
                    // hidden, so the button stays visible and the exception is reported to
                    // Crashlytics.
                    apiManager.getFollowNew(Integer.parseInt(ownerId));
                    justFollowName = hostName;
                    binding.partyFollowBtn.setVisibility(View.GONE);
                    partyViewPagerActivity.updatemodel(ownerId);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            case R.id.btn_emojiSend:
            case R.id.btn_emojiSendBack:
                try {
                    // Only a user whose own seat entry has isOwn set gets the emoji picker. A
                    // missing seat makes get return null, and the resulting exception is swallowed
                    // below.
                    if (hashMap.get("Seat" + mySeatNo).isOwn) {
                        if (!emojiDialogFragment.isAdded()) {
                            emojiDialogFragment.setEmojiListener(this, hashMap.get("Seat" + mySeatNo), true);
                            emojiDialogFragment.show(getChildFragmentManager(), PartyOwnOptionFragment.TAG);
                        }
                    }
                } catch (Exception e) {
                    // no seat of this user in the room
                }
                break;

            case R.id.btn_seatApply:
                // While a seat request is pending, taps do nothing. The break still reaches the
                // re-enable at the end of onClick.
                if (seatApplyWait) {
                    break;
                }

                if (adminListArray.contains(userID)) {
                    // The admin's invite expires 120000 ms, which is two minutes, after
                    // currentTime. For example, currentTime 1000000 gives 1120000.
                    long expireTime = currentTime + 120000;
                    RealtimeChatModel modelAdmin = new RealtimeChatModel();

                    modelAdmin.message = "";
                    modelAdmin.user_id = userID;
                    modelAdmin.user_image = userImage;
                    modelAdmin.user_name = userName;
                    modelAdmin.type = LiveChatEnum.PARTY_INVITE.getValue();
                    modelAdmin.applicantsModel = new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, expireTime, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
                    adminJoinSeat(modelAdmin);
                    addPartyRoomSettingDataListener(checkPartyRoomDataValueEventListenerAdmin);

                } else if (!isOnWait) {
                    // Reads the seat settings once instead of keeping a listener attached, so each
                    // tap checks the current seat state.
                    partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(new ValueEventListener() {

                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            Log.e("EnteredFBDataAccess2", "True");
                            if (snapshot.exists()) {
                                int index = 0;
                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                    index++;
                                    // The first child with no user_id that is also not locked
                                    // triggers applyForSeat, and the scan stops there.
                                    if (!dataSnapshot.child("user_id").exists() && !dataSnapshot.child("isLocked").getValue(Boolean.class)) {
                                        applyForSeat();
                                        return;
                                    }
                                    // The locked toast appears only when the scan reaches a count
                                    // equal to partyModelList.size() without finding a free seat.
                                    if (index == partyModelList.size()) {
                                        Toast.makeText(activity, "Seats are Locked!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                        }
                    });
                } else {

                    // Shown when isOnWait is set, which means a previous request is still waiting.
                    Toast.makeText(activity, "Wait 30sec for Next Request", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.movingImageView:
                if (gameWebviewBottomSheet != null)
                    gameWebviewBottomSheet.show();
                break;

            case R.id.btn_muteSpeaker:
                // Toggles playback of all received streams. The user's own microphone is handled
                // by btn_muteControl.
                if (isSpeakerOn) {
                    isSpeakerOn = false;
                    expressObject.getEngineInstance().muteAllPlayStreamAudio(true);
                    binding.btnMuteSpeaker.setImageResource(R.drawable.sound_off_party);
                } else {
                    isSpeakerOn = true;
                    expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
                    binding.btnMuteSpeaker.setImageResource(R.drawable.sound_on_party);
                }
                break;

            case R.id.btn_muteControl:

                // While muted by an admin, the user cannot unmute. The tap only restores the muted
                // icon and shows a notice.
                if (isAdminMute) {
                    binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                    Toast.makeText(getActivity(), getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("MutorNotInfo", " " + isMuteSet);
                    // Flips the user's own mute on their seat entry and keeps isMuteSet and the
                    // icon in step with it.
                    if (isMuteSet) {
                        onPartyRoomMute(hashMap.get("Seat" + mySeatNo), false);
                        binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                        isMuteSet = false;
                        Log.e("MutorNotInfo2", " " + isMuteSet);
                    } else {
                        onPartyRoomMute(hashMap.get("Seat" + mySeatNo), true);
                        binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                        isMuteSet = true;
                        Log.e("MutorNotInfo3", " " + isMuteSet);

                    }
                }

                break;

            case R.id.iv_liveSendBtn:

                // Chat-muted users are stopped before the text is read, so their input stays in
                // the box.
                if(chatMuteListArray.contains(userID)) {
                    Toast.makeText(activity, "You are Chat Muted", Toast.LENGTH_SHORT).show();
                    break;
                }
                Editable message = liveMessageEditText.getText();
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
                } else {

                    String msgNew = message.toString();
                    // mask digits and digit-like symbols
                    String number = "\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]";
                    // Each matching character becomes one asterisk, so "room 12" is sent as "room
                    // **".
                    msgNew = msgNew.replaceAll(number, "*");

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("text", msgNew);
                        jsonObject.put("gender", gender);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    RealtimeChatModel modelMessage = new RealtimeChatModel();
                    // The owner is tagged 1 and an admin 2. Anyone else keeps the model's default
                    // userType.
                    if(ownerId.equals(userID))
                        modelMessage.userType = 1;
                    else if(adminListArray.contains(userID)) {
                        modelMessage.userType = 2;

                    }Log.e("usertypevaluesi","bMessageSend "+modelMessage.userType+" "+new Gson().toJson(adminList)+" "+userID);

                    modelMessage.user_id = userID;
                    modelMessage.user_name = userName;
                    modelMessage.user_image = userImage;
                    modelMessage.level = level;
                    modelMessage.gender = gender;

                    modelMessage.message = msgNew;
                    modelMessage.type = LiveChatEnum.MESSAGE.getValue();
                    // The whole chat model travels as JSON in the text body, and onSuccess parses
                    // it back out.
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage( new Gson().toJson(modelMessage));
                    // The receiver is null and a group id is given, so the message goes to the
                    // room's group.
                    msgIDIs =  V2TIMManager.getMessageManager().sendMessage(
                            v2TIMMessage,
                            null,imGroupIdSet,
                            2,
                            false,
                            null,
                            new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int i) {

                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    RealtimeChatModel modelMessageLocal = new RealtimeChatModel();
                                    String valueIs = v2TIMMessage.getTextElem().getText();
                                    try {
                                        // If the text cannot be parsed, the empty model created
                                        // above is still added to the list.
                                        modelMessageLocal = new Gson().fromJson(valueIs, RealtimeChatModel.class);
                                        Log.e("MessageTencentCheck", "OnSuccessRealTimeModel" + new Gson().toJson(modelMessageLocal));
                                    } catch (Throwable tx) {
                                        Log.e("My App", "Could not parse malformed JSON: \"" + valueIs + "\"");
                                    }

                                    Log.e("MessageTencentCheck", "OnSuccess" + v2TIMMessage.getTextElem().getText());
                                    // The message is appended at the end of the list only after
                                    // the server accepts it, so failed sends never appear locally.
                                    realtimeChatAdapter.addItem(modelMessageLocal, realtimeChatList.size());

                                    //scroll to last when a new message arrives
                                    if (isArrowVisble) {
                                        //show new message count when show arrow is active
                                        newMessageCount += 1;
                                        getNewMessage(newMessageCount);
                                    } else binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);



                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("MessageTencentCheck","Error "+code+" "+desc);
                                    // Only errors whose description contains "forbidden" reach the
                                    // user. All other errors are only logged.
                                    if(desc.contains("forbidden")){
                                        Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();

                                    }

                                }
                            });


                    // The input is cleared as soon as the send is requested, before the result
                    // arrives, so a failed message is not kept for resending.
                    liveMessageEditText.setText("");
                }


                break;
        }
        // Runs for every id, including ids that match no case, so no view stays disabled after a
        // tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 800);

    }

    private void applyForSeat() {
        // Only guests and moderators may apply; isAppliedForGuest goes from 0 to 1, so repeated
        // taps do not ask for permission again.
        if (!isOwner || isMod) {
            if (isAppliedForGuest == 0) {
                Log.e("ClickedSeatApply", "Yes" + isAppliedForGuest + "=roomSize=>" + partyModelList.size());
                seatApplyingFor = -1;
                isAppliedForGuest = 1;
                commonMethods.getPermission(activity, this);
                binding.tvPartyInviteManage.setText("Waiting");
            }
        }
        // A mySeatNo of 0 means no seat is held; the invite sheet opens only if at least one seat
        // in partyModelList is not in roomMemberList.
        if (mySeatNo == 0) {
            if (!isOwner || isMod) {
                if (roomMemberList.size() < partyModelList.size()) {
                    PartyInviteList_BottomSheet.newInstance(this, model.hostId, false, 1, imGroupIdSet);
                    partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                } else {
                    Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
        }
    }

    private void openGiftDialog() {
        // The sender's own seat is removed from a copy, so the shared roomMemberList keeps every
        // member.
        HashMap<Object, PartyModel> tempPartyList = new HashMap<>();
        tempPartyList.putAll(roomMemberList);
        // mySeatNo is boxed to a Long here, so only Long keys in the map match.
        if (tempPartyList.containsKey(mySeatNo)) {
            tempPartyList.remove(mySeatNo);
        }

        bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this
                , tempPartyList, ownerId, true, this);
        if (!bottomSheet.isAdded()) {
            bottomSheet.show(getChildFragmentManager(), "ModalBottomSheet");


            // The gift controls are raised while the sheet is open; onCancelGiftDialog puts them
            // back at dp_224.
            paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._270sdp);
            binding.giftControlLayout.setLayoutParams(paramsGift);
        }
    }

    @Override
    public void onCancelGiftDialog(Boolean isCancel) {

        paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_224);
        binding.giftControlLayout.setLayoutParams(paramsGift);
    }

    @Override
    public void onGlobalLayout() {

        // The Y position is only valid after layout; the listener removes itself, so it is
        // recorded once.
        giftControlY = binding.giftControlLayout.getY();
        binding.giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);


    }

    private void inviteLayoutView() {
        Log.e("Check_PartyListener", " inviteLayoutView");
        tabLayout = binding.inviteLayout.tabLayout;
        viewPager2 = binding.inviteLayout.viewPager;
        tabLayout.addTab(tabLayout.newTab().setText("Audience"));
        // The Applicants tab exists only for the owner, so the tab count matches the fragments
        // that setupViewPager adds.
        if (isOwner) {
            tabLayout.addTab(tabLayout.newTab().setText("Applicants"));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // setupViewPager reads the tab count and sets the custom tab views, so it has to run after
        // all tabs are added.
        if (viewPager2 != null) {
            setupViewPager(viewPager2);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is reset to the unselected style first, so only the chosen tab keeps
                // the selected style.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    makeTabNotSelectedAtPosition(i);
                }
                makeTabSelectedAtPosition(tab.getPosition());
                viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager selects the matching tab, and selecting a tab moves the pager,
                // so the two stay in step.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            makeTabNotSelectedAtPosition(i);
        }
        // The first tab is styled as selected at start because no selection event has fired yet.
        makeTabSelectedAtPosition(0);

    }

    private void makeTabSelectedAtPosition(int position) {
        // This needs the custom view set in setupViewPager; the tab_textView field is overwritten
        // on each call.
        tab_textView = (AppCompatTextView) tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tab_textView);
        tab_textView.setTextAppearance(activity, R.style.CustomTablayout_selected_item_2);
    }

    private void makeTabNotSelectedAtPosition(int position) {
        tab_textView = (AppCompatTextView) tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tab_textView);
        tab_textView.setTextAppearance(activity, R.style.CustomTablayout_unselected_item_2);
    }

    private void setupViewPager(ViewPager2 viewPager2) {
        // The pager adapter is sized from the current tab count, one fragment per tab.
        pagerAdapter = new PagerAdapter(getActivity(), activity, tabLayout.getTabCount());
        audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);
        pagerAdapter.addFragment(audienceFragment, "Audience");
        if (isOwner) {
            pagerAdapter.addFragment(ApplicantFragment.newInstance(this, ownerId), "Applicants");
        }
        viewPager2.setAdapter(pagerAdapter);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Each tab gets its custom view from the adapter; the style methods depend on this
            // view being there.
            tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
    }

    private void checkPartyRoomAdminData() {
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                roomAdminData = snapshot.child("RoomAdminData").getValue(RoomAdminData.class);

                if (roomAdminData != null) {

                    if (roomAdminData.user_id != null) {
                        seatSizeCheck = snapshot.child("SettingData").getChildrenCount();
                        // The room counts as valid only when its number of SettingData entries
                        // equals the room type; otherwise no state is taken from it.
                        if (seatSizeCheck == model.roomType) {
                            Log.e("Check_Data", "Status : " + roomAdminData.status);
                            // This runs before isOwner is set to true below, so onTest receives
                            // the ownership value held before this callback.
                            listener.onTest(!roomAdminData.status, isOwner, mySeatNo);
                            isOwner = true;
                            ownerId = roomAdminData.user_id;
                            userID = ownerId;
                            // ON/OFF
                            boolean status = roomAdminData.status;

                            if (roomAdminData.party_room_theme != null && !roomAdminData.party_room_theme.isEmpty()) {
                                // Exceptions from the theme load are ignored, so the callback
                                // still reaches the listener removal below.
                                try {
                                    Glide.with(getContext()).load(roomAdminData.party_room_theme).error(R.drawable.party_default_theme).into(binding.bgImage);
                                } catch (Exception e) {
                                }
                            }
                        }
                    } else {
                        // With no admin data or no admin user_id, any password entry is removed
                        // before the room record is created again.
                        commonMethods.removePasswordPartyDB(ownerId);
                        commonMethods.createPartyRoomDB(getContext(), ownerId, hostName, hostImage, hostLevel, hostGender, hostLocation, true, String.valueOf(roomType), imGroupIdSet, partyActivity.gameSelected);
                    }
                } else {
                    commonMethods.removePasswordPartyDB(ownerId);
                    commonMethods.createPartyRoomDB(getContext(), ownerId, hostName, hostImage, hostLevel, hostGender, hostLocation, true, String.valueOf(roomType), imGroupIdSet, partyActivity.gameSelected);
                }
                // Removing the listener after its first callback makes this persistent listener
                // act as a one-time read.
                removePartyRoomAdminDataListener(valueEventListener);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        addPartyRoomAdminDataListener1(valueEventListener);
    }

    private void addPartyRoomAdminDataListener(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).addValueEventListener(valueEventListener);
    }

    private void addPartyRoomAdminDataListener1(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).addValueEventListener(valueEventListener);
    }


    private void addPartyRoomAdminDataSingleListener(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).child("RoomAdminData").child("roomType").addListenerForSingleValueEvent(valueEventListener);
    }

    private void removePartyRoomAdminDataSingleListener(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).removeEventListener(valueEventListener);
    }

    private void removePartyRoomAdminDataListener(ValueEventListener valueEventListener) {
        try {
            partyRoomDatabaseReference.child(ownerId).removeEventListener(valueEventListener);
        } catch (Exception e) {
        }
    }

    private void setupBadge(int pendingSize) {

        if (binding.partyAudienceInviteBadge != null) {
            if (pendingSize == 0) {
                // Visibility is changed only when it differs from the current state.
                if (binding.partyAudienceInviteBadge.getVisibility() != View.GONE) {
                    binding.partyAudienceInviteBadge.setVisibility(View.GONE);
                }
            } else {
                // The badge shows at most 99; for example, 150 pending invites show as "99", and 0
                // hides the badge.
                binding.partyAudienceInviteBadge.setText(String.valueOf(Math.min(pendingSize, 99)));
                if (binding.partyAudienceInviteBadge.getVisibility() != View.VISIBLE) {
                    binding.partyAudienceInviteBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }




    /*=======================================When Guest is switching seat=============================*/

    @Override
    public void onSwitchSeat(PartyModel partyModel, int seatSelected) {
        Log.e("EnteredhereSwtich1", "yes" + seatSelected);

        checkSeatOccupiedWhileSwitchingListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                /*check if the selected seat is free and not locked*/
                Log.e("EnteredhereSwtich1", "yes" + snapshot.child("Seat" + seatSelected).child("user_id").getValue());
                // The seat counts as free only when it has no user_id and isLocked is stored as
                // false; a missing isLocked reads as null, which Boolean.FALSE.equals rejects, so
                // such a seat is treated as locked.
                if (snapshot.child("Seat" + seatSelected).child("user_id").getValue() == null && Boolean.FALSE.equals(snapshot.child("Seat" + seatSelected).child("isLocked").getValue(Boolean.class))) {
                    // The listener is removed in both branches, so this check runs once per switch
                    // request instead of on every later seat change.
                    removePartyRoomSettingDataListener(checkSeatOccupiedWhileSwitchingListener);
                    //call for changing db data while switching
                    commonMethods.switchSeat(requireContext(), ownerId, "Seat" + seatSelected, partyModel, giftCountTotal);
                    //sends new seat info to backend
                    apiManager.takeSeatPartyRoom(partyID, String.valueOf(seatSelected));
                    // A switched guest starts again in audio mode with the mic icon shown as on.
                    partySettingMode = "Audio";
                    // mySeatNo still holds the old seat here, so this removes the seat being left,
                    // after the new seat has been written.
                    onPartyRoomRemove(hashMap.get("Seat" + mySeatNo));
                    binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                } else {
                    removePartyRoomSettingDataListener(checkSeatOccupiedWhileSwitchingListener);
                    Toast.makeText(requireContext(), "Already Occupied/Locked!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        addPartyRoomSettingDataListener(checkSeatOccupiedWhileSwitchingListener);
    }

    private void giftCountTotal() {
        giftCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("giftCountTotal", "Yes");
                for (DataSnapshot data : snapshot.getChildren()) {
                    Log.e("giftCountTotal", "Yes " + data.getKey());

                    // Only the entry keyed "Seat" + mySeatNo is read; for seat 3 that is "Seat3".
                    if (data.getKey().equals("Seat" + mySeatNo)) {
                        giftCountTotal = data.child("gift").getValue(Integer.class);
                        Log.e("giftCountTotal", "Exists" + giftCountTotal);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }

    private void removeInviteDataIfExists(String userIdAdmin) {
        partyInviteDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // The whole invite reference is read once, but only the children under ownerId
                    // are scanned for the given user.
                    for (DataSnapshot userInvite : snapshot.child(ownerId).getChildren()) {
                        if (userInvite.exists()) {
                            Log.e("GuestCheckList", userInvite.getKey() + "");
                            if (userInvite.getKey().equals(userIdAdmin)) {
                                // Only an invite whose key equals the admin's user id is removed.
                                commonMethods.removePartyInviteDB(ownerId, userIdAdmin);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void adminJoinSeat(RealtimeChatModel adminModel) {
        checkPartyRoomDataValueEventListenerAdmin = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("seatTakeDirect", "Yes");
                for (DataSnapshot partyRoom : snapshot.getChildren()) {
                    // The admin takes the first seat that is empty and unlocked, in the snapshot's
                    // key order; the break keeps it to a single seat.
                    if (partyRoom.child("user_id").getValue() == null && !partyRoom.child("isLocked").getValue(Boolean.class)) {
                        // The listener is detached before the write, so the write's own change
                        // does not fire it again and claim a second seat.
                        removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListenerAdmin);
                        commonMethods.setPartyRoomDB(ownerId, partyRoom.getKey(), adminModel.applicantsModel);
                        removeInviteDataIfExists(adminModel.user_id);
                        break;
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }


    // Takes the applied seat if it is free and unlocked, otherwise the first free unlocked seat.
    private void getPartyRoomData() {
        // This only builds the listener; nothing reads the room until it is passed to
        // addPartyRoomSettingDataListener.
        checkPartyRoomDataValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Only a positive seat number counts as a request for a named seat, and
                // seatNameApplied must then name a child of SettingData.
                if (partyInviteModel.applicantsModel.seatApplyingFor > 0) {
                    // Every seat node must carry isLocked, because its Boolean is unboxed here and
                    // a missing value throws instead of counting as unlocked.
                    if (snapshot.child(seatNameApplied).child("user_id").getValue() == null && !snapshot.child(seatNameApplied).child("isLocked").getValue(Boolean.class)) {
                        // Detaching before the write, then returning, means one snapshot places
                        // the applicant in at most one seat.
                        removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                        commonMethods.setPartyRoomDB(ownerId, seatNameApplied, partyInviteModel.applicantsModel);
                        return;
                    } else {
                        // Falls back to the first free unlocked seat in snapshot order, which is
                        // key order by default. If none is free, nothing is written and the
                        // applicant gets no seat.
                        for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                            if (snapshot1.child("user_id").getValue() == null && !snapshot1.child("isLocked").getValue(Boolean.class)) {
                                removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                                commonMethods.setPartyRoomDB(ownerId, snapshot1.getKey(), partyInviteModel.applicantsModel);
                                return;
                            }
                        }
                    }
                } else {
                    // No seat was named, so the first free unlocked seat is taken directly.
                    Log.e("seatTakeDirect", "Yes");
                    Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
                    while (iterator.hasNext()) {
                        DataSnapshot snapshot1 = iterator.next();
                        if (snapshot1.child("user_id").getValue() == null && !snapshot1.child("isLocked").getValue(Boolean.class)) {
                            removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                            commonMethods.setPartyRoomDB(ownerId, snapshot1.getKey(), partyInviteModel.applicantsModel);
                            return;
                        }
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
    }

    /**
     * Single-value listeners fire once, so the room state is read again only when this is called
     * again.
     */
    private void addPartyRoomSettingDataListener(ValueEventListener partyRoomSettingDataListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(partyRoomSettingDataListener);
    }

    /**
     * Reads the same SettingData node as the room-setting listener. Gift counts are therefore read
     * from the seat data, not from a separate path.
     */
    private void addPartyGiftCountListener(ValueEventListener partyGiftCountListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(partyGiftCountListener);
    }

    private void removePartyGiftCountListener(ValueEventListener partyGiftCountListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(partyGiftCountListener);
    }

    private void removePartyRoomSettingDataListener(ValueEventListener partyRoomSettingDataListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(partyRoomSettingDataListener);
    }

    /**
     * Returns the view's top-left corner in screen pixels. The result is only meaningful after the
     * view has been laid out.
     */
    public static Point getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    private void addRealTimeChatListener(ChildEventListener messageListener) {
        partyChatDatabaseReference.child(ownerId)
                .limitToLast(1)
                .addChildEventListener(messageListener);
    }

    private void removeInviteCountValueListener(ValueEventListener inviteCountValueListener) {
        partyInviteDatabaseReference.child(ownerId).addValueEventListener(inviteCountValueListener);
    }

    // Listens for the latest party chat entry and dispatches it by its type.
    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                if (dataSnapshot.exists()) {
                    if (!isChatFirstTime) {
                        RealtimeChatModel model = dataSnapshot.getValue(RealtimeChatModel.class);
                        String message;

                        if (model.type.equals(LiveChatEnum.MESSAGE.getValue()) ||
                                model.type.equals(LiveChatEnum.PARTY_INVITE.getValue()) ||
                                model.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) ||
                                model.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) ||
                                model.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue()) ||
                                model.type.equals(LiveChatEnum.FOLLOW.getValue())) {

                            if (PartyViewPagerFragment.this.isOwner) {
                                atUserName = "@" + hostName;
                            } else {
                                atUserName = "@" + userName;
                            }

                            Log.e("Check_Message", "onChildAdded UserID : " + model.user_id + " ownerId : " + ownerId);

                            if (ownerId.equals(model.user_id))
                                model.isHost = true;

                            if (model.message.contains(atUserName))
                                model.isMentioned = true;

                            // Digits and numeric symbols are masked in chat messages
                            if (isOwner) {
                                message = model.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                if (model.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                    model.message = message;
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                            } else if (model.type.equals(LiveChatEnum.MESSAGE.getValue()) ||
                                    model.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) ||
                                    model.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) ||
                                    model.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue())) {
                                message = model.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                if (model.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                    model.message = message;
                                }
                                realtimeChatAdapter.addItem(model, realtimeChatList.size());
                            }
                            if (PartyViewPagerFragment.this.isArrowVisble) {
                                ++newMessageCount;
                                PartyViewPagerFragment.this.getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                        }
                        if (model.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            if (!isgamePlaying) {
                                binding.itemMsgLJoining.setVisibility(View.VISIBLE);
                            }
                            String coloredUserName = commonMethods.getColoredSpanned(Html.escapeHtml(String.valueOf(model.user_name)), "#FFD700");
                            String coloredMessage = commonMethods.getColoredSpanned(" : has entered the room", "#FFFFFF");
                            binding.itemMsgLJoining.setText(Html.fromHtml(coloredUserName + coloredMessage));
                        }
                        if (model.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String coloredUserName = commonMethods.getColoredSpanned(Html.escapeHtml(String.valueOf(model.user_name)), "#FFD700");
                            String coloredMessage = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                            binding.itemMsgLJoining.setText(Html.fromHtml(coloredUserName + coloredMessage));
                        }
                        if (model.type.equals(LiveChatEnum.EMOJI.getValue())) {
                            Log.e("VersionAppDetails", "" + "9.0" + " " + 57);
                            try {
                                adapter.setEmojiData(model.user_id, model.emojiName);
                            } catch (Exception e) {
                                Log.e("ErrorException", "" + e.getMessage());
                            }
                        }
                        if (model.type.equals(LiveChatEnum.GIFT.getValue())) {
                            addPartyGiftCountListener(giftCountListener);
                            try {
                                Gift gift = new Gson().fromJson(model.user_list, Gift.class);
                                Log.e("GiftDetailsSend", " " + model.randomIDGift + " " + giftIdTemp + " " + model.gift.name);
                                binding.giftControlLayout.addGift(gift);
                                giftFromSeat = (int) gift.fromSeatNo;
                                giftToSeat = (int) gift.toSeatNo;
                                giftCountAnimation = 1;
                                giftAniHandler = new Handler();
                                if (model.gift.count <= 10) {
                                    showNextAni((int) model.gift.fromSeatNo, (int) model.gift.toSeatNo, model.gift.count, model.gift.icon);
                                } else {
                                    showNextAni((int) model.gift.fromSeatNo, (int) model.gift.toSeatNo, 10, model.gift.icon);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (model.gift.getFromUserId() == Long.parseLong(userID)) {
                                if (selectedUserListsTemp.size() > 1 && !groupGiftShown) {
                                    showGiftAnimation(model.gift);
                                    groupGiftShown = true;
                                } else if (selectedUserListsTemp.size() == 1) {
                                    showGiftAnimation(model.gift);
                                }
                            } else if (model.randomIDGift == 1) {
                                showGiftAnimation(model.gift);
                            } else {
                                if (giftIdTemp != model.randomIDGift) {
                                    showGiftAnimation(model.gift);
                                    giftIdTemp = model.randomIDGift;
                                }
                            }

                            realtimeChatAdapter.addItem(model, realtimeChatList.size());
                            binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);

                        }
                        if (model.type.equals(LiveChatEnum.HOST_INVITE.getValue())) {
                            if (userID.equals(model.user_id)) {
                                hostInviteApplicantModel = new ApplicantsModel(userID, myCallRate, userImage, userName,
                                        model.level, model.gender, location, 0 , "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
                                Log.e("ReceivedTheInvite", "Yes");
                                AudienceListModel audienceListModel = new AudienceListModel();
                                audienceListModel.user_id = userID;
                                audienceListModel.user_name = userName;
                                audienceListModel.user_image = userImage;
                                audienceListModel.level = new SessionManager(activity).getHostLevel();
                                audienceListModel.gender = new SessionManager(activity).getGender();
                                audienceListModel.wallet = new SessionManager(activity).getUserWallet();
                                audienceListModel.age = "25";
                                if(!hostInviteDialogFragment.isAdded() && mySeatNo == 0) {
                                    hostInviteDialogFragment.setDialogListener(
                                            activity.getResources().getString(R.string.host_party_invite_txt),
                                            PartyViewPagerFragment.this);
                                    hostInviteDialogFragment.show(getChildFragmentManager(), HostInviteDialogFragment.TAG);
                                }
                            }
                        }
                        if (mySeatNo > 0 && model.type.equals(LiveChatEnum.ADMIN_MUTE.getValue()) && userID.equals(model.user_id)) {
                            isAdminMute = Boolean.parseBoolean(model.message);
                            if (isAdminMute) {
                                binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                                Toast.makeText(getActivity(), getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                            } else {
                                binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                                Toast.makeText(getActivity(), getResources().getString(R.string.unmuted_by_host), Toast.LENGTH_SHORT).show();
                            }
                            enableMic(isAdminMute);
                        }
                        if (model.type.equals(LiveChatEnum.CHAT_MUTE.getValue())) {
                            if (userID.equals(model.user_id)) {
                                PartyConstant.IS_MUTED = true;
                                Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                            }
                        }

                        if (model.type.equals(LiveChatEnum.CHAT_UNMUTE.getValue())) {
                            if (userID.equals(model.user_id)) {
                                PartyConstant.IS_MUTED = false;
                            }
                        }
                        if (model.type.equals(LiveChatEnum.PARTY_INVITE_END.getValue())) {
                            if (userID.equals(model.user_id)) {
                                Log.e("InviteDeclinedParty", "True");
                                isAppliedForGuest = 0;
                                guestRequestOnWait();
                                binding.tvPartyInviteManage.setText("Join");
                                if(partyInviteList_bottomSheet.isAdded()) {
                                    partyInviteList_bottomSheet.dismiss();
                                }
                                Toast.makeText(getActivity(), "Party Join Request Declined", Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (model.type.equals(LiveChatEnum.ADMIN_KICKOUT.getValue())) {
                            if (userID.equals(model.user_id)) {
                                if(!vcallProcessing) {
                                    isLeavingParty = true;
                                    stopPublishStream(model.message);
                                } else {
                                    iskickedOut = true;
                                    kickOutSeat = model.message;
                                }
                            }
                        }
                    } else { isChatFirstTime = false; }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) { }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) { }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) { }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) { }
        };
        addRealTimeChatListener(chatChildEventListener);
    }

    private void removeRealTimeChatListener(ChildEventListener messageListener) {
        partyChatDatabaseReference.child(ownerId).removeEventListener(messageListener);
    }

    private void showNextAni(int giftFromSeat, int giftToSeat, final int giftCount, final String iconUrl) {
        Log.e("ShowNextAniLog", "Yes "+giftFromSeat+" " + giftToSeat +" "+giftCount);
        if (giftCountAnimation <= (giftCount)) {
            giftCountAnimation = giftCountAnimation + 1;
            giftAniHandler.postDelayed(new Runnable() {
                public void run() {
                    displayGiftAni(giftFromSeat, giftToSeat, iconUrl);
                    showNextAni(giftFromSeat, giftToSeat, giftCount, iconUrl);
                }
            }, 200);
        }
    }

    // Subscribes to this room's blocked-user list. Owners and sub-admins collect the blocked ids,
    // while everyone else only checks whether they themselves are blocked.
    private void checkBlockUserData() {
        Log.e("Check_MuteFun", "checkBlockUserData");
        // Firebase calls onChildAdded once for each entry already in the list and then for each
        // new one, so this also covers users blocked before joining.
        checkPartyBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e("Check_MuteFun","checkBlockUserData snapshot : "+snapshot.toString());
                if(snapshot.exists()) {
                    BlockedUserModel value = snapshot.getValue(BlockedUserModel.class);

                    // Staff get the whole list. The list is never cleared here, so an id that
                    // arrives twice is stored twice.
                    if (isOwner || PartyConstant.SUBADMIN) {
                        if(value!=null) {
                            blockedUserModelList.add(value.user_id);
                        }
                    } else {
                        Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE snapshot Key : " + snapshot.getKey() + " userID : " + userID + " Value Key : " + value.user_id);
                        // A match sets the shared mute flag. This class only ever sets it to true,
                        // so clearing it has to happen somewhere else.
                        if (userID.equals(value.user_id)) {
                            PartyConstant.IS_MUTED = true;
                            Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE Success");
                        }
                    }

                }
            }

            // An edited entry is handled like a new one, but only the owner adds it to the list
            // here. Sub-admins fall through to the self-mute check.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if(snapshot.exists()) {
                    BlockedUserModel value = snapshot.getValue(BlockedUserModel.class);
                    if (isOwner) {
                        if(value!=null) {
                            blockedUserModelList.add(value.user_id);
                        }
                    } else {
                        Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE snapshot Key : " + snapshot.getKey() + " userID : " + userID + " Value Key : " + value.user_id);
                        if (userID.equals(value.user_id)) {
                            PartyConstant.IS_MUTED = true;
                            Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE Success");
                        }
                    }

                }
            }

            // Unblocking leaves both the collected ids and the mute flag as they are.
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
        // The field keeps this listener instance, because detaching needs the same object.
        addPartyBlockUserListener(checkPartyBlockUserChildEventListener);
    }

    // Requires ownerId to be set, since the listener hangs under that room's node.
    private void addPartyBlockUserListener(ChildEventListener postListener) {
        partyRoomDatabaseReference
                .child(ownerId)
                .child("blocked-user-list")
                .addChildEventListener(postListener);
    }

    // Must use the same path and the same listener instance that were used to attach. Otherwise
    // Firebase keeps delivering events.
    private void removePartyBlockUserListener(ChildEventListener eventListener) {
        partyRoomDatabaseReference
                .child(ownerId)
                .child("blocked-user-list")
                .removeEventListener(eventListener);
    }


    // Listens for seat changes in the party room and keeps the seat UI, streams and session state in sync.
    private void partyRealtimeDB() {
        Log.e("Check_JKParty", " partyRealtimeDB");
        partyChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e("NoDataExists", "False");

                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    Log.e("Check_DatatAdded", " partyRealtimeDB partyModel Name : " + partyModel.user_name);
                    if (partyModel != null) {
                        if (partyModel.user_id != null) {
                            if (partyModel.user_id.equals(userID)) {
                                Log.e("Check_SwipeListener", "partyRealtimeDB onChildAdded First");
                                Log.e("", "partyRealtimeDB onChildAdded First " + partyModel.seatno + " " + partyModel.user_name + " " + partyModel.isMute + " " + partyModel.isAdminMute);
                                if (partyModel.isMute) {
                                    isMuteSet = true;
                                    isAppliedForGuest = 2;
                                    binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                                }
                                if (partyModel.isAdminMute) {
                                    isAdminMute = true;
                                    binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
                                }
                                // The listener is called before mySeatNo is updated, so it gets
                                // the seat held before this snapshot; for a first join that is
                                // still 0.
                                listener.onTest(false, isOwner, mySeatNo);
                                mySeatNo = partyModel.seatno;
                                binding.btnSeatApply.setVisibility(View.GONE);
                                binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                binding.btnEmojiSend.setVisibility(View.VISIBLE);
                                binding.btnEmojiSendBack.setVisibility(View.VISIBLE);
                                binding.btnMuteControl.setVisibility(View.VISIBLE);
                                if (!isOwner) {
                                    binding.ivLeavePartyRoom.setVisibility(View.VISIBLE);
                                    binding.partyInviteListConstraint.setVisibility(View.GONE);
                                }
                                partyModel.isOwn = true;
                            } else {
                                listener.onTest(true, isOwner, mySeatNo);
                                binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                partyModel.isOwn = false;
                            }
                        }
                        Log.e("Check_Party", "partyRealtimeDB onChildAdded Key : " + snapshot.getKey());
                        if (isOwner) {
                            if (adapter != null)
                                adapter.addItemOwner(partyModel, (int) partyModel.seatno);
                        } else {
                            if (adapter != null)
                                adapter.addItem(partyModel, (int) partyModel.seatno);
                        }
                        // hashMap is keyed by the database child key. streamHashMap is keyed by
                        // stream id, e.g. streamName "room42" and user_id "17" give
                        // "room4217_stream", the same id the player uses below.
                        hashMap.put(snapshot.getKey(), partyModel);
                        streamHashMap.put(streamName + partyModel.user_id + "_stream", partyModel);
                        Log.e("Check_Audio12", "onChildAdded value : " + streamName + partyModel.user_id + "_stream");

                        // This runs 200 ms later on the main thread, after the seat row is in the
                        // adapter. The local user's seat starts publishing; any other user's seat
                        // starts playing that user's stream.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Log.e("Check_PartyJHVAHDVAHG", "partyRealtimeDB onChildAdded partyModel.user_id : " + partyModel.user_id + " userID : " + userID);
                            if (partyModel.user_id != null) {
                                Log.e("Check_PartyJHVAHDVAHG1", "partyRealtimeDB onChildAdded partyModel.user_id : " + partyModel.user_id + " userID : " + userID);
                                if (partyModel.user_id.equals(userID)) {
                                    Log.e("Check_PartyJHVAHDVAHG2", "partyRealtimeDB onChildAdded partyModel.user_id : " + partyModel.user_id + " userID : " + userID);
                                    mySeatNo = partyModel.seatno;
                                    // Publishing uses the room stream name itself, not the
                                    // per-user "_stream" id that remote players are started with.
                                    channelName = streamName;
                                    adapter.setVideo(expressObject.getEngineInstance(), partyModel.user_id, partyModel.isMute, partyModel.isAdminMute, partyModel.PartyMode);
                                    startPublishStream(channelName);

                                    // The seat is saved in the session only after publishing has
                                    // been started.
                                    sessionManager.setPartySeatNo(new PartyCrashModel(partyID, ownerId, mySeatNo));
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSend.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSendBack.setVisibility(View.VISIBLE);
                                    binding.btnMuteControl.setVisibility(View.VISIBLE);
                                } else {
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    String streamName1 = streamName;
                                    String streamName2;

                                    streamName2 = streamName + partyModel.user_id + "_stream";

                                    // isAdded is set on the instance stored in hashMap, so a later
                                    // add or change for the same key does not start a second
                                    // player for that seat.
                                    if (hashMap.get(snapshot.getKey()) != null && !hashMap.get(snapshot.getKey()).isAdded) {
                                        hashMap.get(snapshot.getKey()).isAdded = true;
                                        if (adapter != null)
                                            adapter.setZegoPlayer(expressObject.getEngineInstance(), streamName1, streamName2, partyModel.user_id);
                                    }
                                }

                                // roomMemberList is keyed by the boxed seat number, a Long. The
                                // remove call in onChildChanged boxes the same type, so both must
                                // keep using seatno directly; an Integer key would never match.
                                roomMemberList.put(partyModel.seatno, partyModel);
                                sessionManager.setPartyMemberList(roomMemberList);
                                Log.e("Check_Partyaeftwery", "12345partyRealtimeDB onChildAdded partyModel.modifyField : " + partyModel.modifyField + " seatno : " + partyModel.seatno + " RoomMember Size : " + roomMemberList.size());
                            }
                        }, 200);

                    } else {
                        Log.e("EndPartyLayoutIs1", "Yes");
                        Log.e("EndPartyLayFinder", "4");
                        Log.e("paytyEndLog", "trace 7");
                        endPartyLayout();
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    Log.e("Check_PartyChanged", "partyRealtimeDB onChildChanged Key : " + (new Gson().toJson(partyModel)));
                    if (partyModel != null) {

                        // This relies on onChildAdded having stored this key already; an unknown
                        // key returns null here. The stored instance is updated field by field, so
                        // any list or adapter holding that same object sees the new values.
                        PartyModel model = hashMap.get(snapshot.getKey());
                        model.user_id = partyModel.user_id;
                        model.user_name = partyModel.user_name;
                        model.user_image = partyModel.user_image;
                        model.level = partyModel.level;
                        model.gender = partyModel.gender;
                        model.location = partyModel.location;
                        model.isMute = partyModel.isMute;
                        model.isAdminMute = partyModel.isAdminMute;
                        model.isLocked = partyModel.isLocked;
                        // isModerated is reset on every change rather than copied from the
                        // snapshot.
                        model.isModerated = false;
                        model.PartyMode = partyModel.PartyMode;
                        model.seatno =partyModel.seatno;
                        model.modifyField = partyModel.modifyField;
                        model.gift = partyModel.gift;
                        model.vCallProcessing = partyModel.vCallProcessing;

                        // The index is looked up before the map entry is replaced. indexOf returns
                        // -1 if the model is not in partyModelList.
                        int indexOfData = partyModelList.indexOf(hashMap.get(snapshot.getKey()));
                        hashMap.put(snapshot.getKey(), model);
                        streamHashMap.put(streamName + model.user_id + "_stream", model);
                        adapter.changeItem(indexOfData, adminListArray, model, model.modifyField);

                        // Also delayed by 200 ms. A non-null user_id means the seat is occupied. A
                        // null user_id means the seat was emptied, which is handled in the else
                        // branch.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (model.user_id != null) {
                                if (model.user_id.equals(userID)) {
                                    model.isOwn = true;
                                    listener.onTest(false, isOwner, mySeatNo);
                                    mySeatNo = model.seatno;
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSend.setVisibility(View.VISIBLE);
                                    binding.btnEmojiSendBack.setVisibility(View.VISIBLE);
                                    binding.btnMuteControl.setVisibility(View.VISIBLE);
                                    // The server is told about the seat every time a change
                                    // arrives for a seat the local user occupies, not only the
                                    // first time.
                                    apiManager.takeSeatPartyRoom(partyID, String.valueOf(model.seatno));
                                    Log.e("SeatStatusofMine", "Taken " + model.seatno);


                                    Log.e("Check_JKPartyModurate", "partyRealtimeDB onChildChanged partyModel.user_id : " + ((model.isModerated) + " userID : " + (hashMap.get(snapshot.getKey()).isModerated) + " CASE 1 : " + (hashMap.get(snapshot.getKey()).isModerated == model.isModerated) + " CASE 2 : " + (hashMap.get(snapshot.getKey()).isModerated == model.isModerated ? false : true)));
                                    adapter.setVideo(expressObject.getEngineInstance(), model.user_id, model.isMute, model.isAdminMute, partyModel.PartyMode);

                                    startPublishStream(streamName);

                                    sessionManager.setPartySeatNo(new PartyCrashModel(partyID, ownerId, mySeatNo));
                                } else {
                                    model.isOwn = false;
                                    String streamName1 = streamName;
                                    String streamName2;
                                    streamName2 = streamName + model.user_id + "_stream";

                                    // Exceptions thrown while updating a remote seat are dropped,
                                    // for example a null modifyField or gift. That seat's row then
                                    // keeps its previous state.
                                    try {
                                        if (!hashMap.get(snapshot.getKey()).isAdded) {
                                            hashMap.get(snapshot.getKey()).isAdded = true;

                                            Log.e("Check_PartyGift", "partyRealtimeDB onChildChanged IF : " + partyModelList.size() + " Hash Model : " + hashMap.get(snapshot.getKey()));
                                            adapter.setZegoPlayer(expressObject.getEngineInstance(), streamName1, streamName2, model.user_id);

                                        } else {
                                            // The stream id is built from user_id, so a new
                                            // occupant on an already-playing seat needs the player
                                            // attached again.
                                            if (partyModel.modifyField.equals("user_id")) {
                                                adapter.setZegoPlayer(expressObject.getEngineInstance(), streamName1, streamName2, model.user_id);
                                            }
                                            Log.e("Check_Partyyuhghft", "partyRealtimeDB onChildChanged : First : " + hashMap.get(snapshot.getKey()).isMute + " Second : " + model.isMute + " CASE : " + (hashMap.get(snapshot.getKey()).isMute != model.isMute));
                                            // Each flag that differs is copied into the stored
                                            // model, and only that row part is refreshed, named by
                                            // the string passed to modifyItem.
                                            if (hashMap.get(snapshot.getKey()).isMute != model.isMute) {

                                                Log.e("IsitMuteorNot", "partyRealtimeDB onChildChanged : First : " + hashMap.get(snapshot.getKey()).isMute + " Second : " + model.isMute + " CASE : " + (hashMap.get(snapshot.getKey()).isMute != model.isMute));
                                                hashMap.get(snapshot.getKey()).isMute = model.isMute;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Mute");
                                            }
                                            if (hashMap.get(snapshot.getKey()).isLocked != model.isLocked) {
                                                hashMap.get(snapshot.getKey()).isLocked = model.isLocked;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Lock");
                                            }
                                            if (hashMap.get(snapshot.getKey()).isAdminMute != model.isAdminMute) {
                                                Log.e("IsitAdminMuteorNot", "partyRealtimeDB onChildChanged : First : " + hashMap.get(snapshot.getKey()).isMute + " Second : " + model.isMute + " CASE : " + (hashMap.get(snapshot.getKey()).isMute == model.isMute ? false : true));
                                                hashMap.get(snapshot.getKey()).isAdminMute = model.isAdminMute;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "AdminMute");
                                            }
                                            if (hashMap.get(snapshot.getKey()).isModerated != model.isModerated) {
                                                hashMap.get(snapshot.getKey()).isModerated = model.isModerated;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Moderate");
                                                // The local moderator flag follows whichever seat
                                                // change last flipped isModerated.
                                                PartyConstant.SUBADMIN = model.isModerated;
                                            }
                                            if (!hashMap.get(snapshot.getKey()).gift.equals(model.gift)) {
                                                hashMap.get(snapshot.getKey()).gift = model.gift;
                                                int poisition = adapter.getPoisition(hashMap.get(snapshot.getKey()));
                                                adapter.modifyItem(poisition, "Gift");
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                // The seat map is saved to the session after every occupied-seat
                                // change so it stays in step with the adapter.
                                roomMemberList.put(model.seatno, model);
                                sessionManager.setPartyMemberList(roomMemberList);
                                Log.e("Check_Partyaeftwery", "123456partyRealtimeDB onChildChanged partyModel.modifyField : " + model.modifyField + " seatno : " + model.seatno + " RoomMember Size : " + roomMemberList.size());
                            } else {
                                Log.e("Check_ListData", "onChildChanged 2 ELSE");
                                // A mySeatNo of 0 means the local user holds no seat. The seat
                                // controls are hidden again.
                                if (mySeatNo == model.seatno) {
                                    listener.onTest(true, isOwner, mySeatNo);
                                    mySeatNo = 0;
                                    binding.partyInviteBtn.setVisibility(View.VISIBLE);
                                    binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                    binding.partyMenuBtn.setVisibility(View.GONE);
                                    binding.btnEmojiSend.setVisibility(View.GONE);
                                    binding.btnEmojiSendBack.setVisibility(View.GONE);
                                    binding.btnMuteControl.setVisibility(View.GONE);
                                }
                            }
                        }, 200);

                        // An "empty" modifyField is handled at once, before the delayed block
                        // above runs. If it was the local user's seat, the seat number goes back
                        // to 0 and the seat controls are hidden. The seat is dropped from the
                        // saved member list.
                        if (partyModel.modifyField.equals("empty")) {
                            if (mySeatNo == partyModel.seatno) {
                                listener.onTest(true, isOwner, mySeatNo);
                                mySeatNo = 0;
                                binding.partyMenuBtn.setVisibility(View.VISIBLE);
                                binding.btnEmojiSend.setVisibility(View.GONE);
                                binding.btnEmojiSendBack.setVisibility(View.GONE);
                                binding.btnMuteControl.setVisibility(View.GONE);
                            }
                            roomMemberList.remove(partyModel.seatno);
                            sessionManager.setPartyMemberList(roomMemberList);
                        }
                    } else {
                        Log.e("EndPartyLayoutIs2", "Yes");
                        Log.e("EndPartyLayFinder", "5");
                        Log.e("paytyEndLog", "trace 8");
                        endPartyLayout();
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    PartyModel partyModel = snapshot.getValue(PartyModel.class);
                    // The listener gets the seat number held before this removal.
                    listener.onTest(true, isOwner, mySeatNo);
                    Log.e("Check_Party", "partyRealtimeDB onChildChanged Key : " + snapshot.getKey());
                    if (partyModel.user_id != null && partyModel.user_id.equals(userID)) {
                        mySeatNo = 0;
                    }
                    Log.e("EndPartyLayFinder", "6" + new Gson().toJson(partyModel));
                    // Removing any seat child closes the party layout unless a video call is being
                    // processed.
                    if (!vcallProcessing) {
                        Log.e("paytyEndLog", "trace 9");
                        endPartyLayout();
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
        // Once registered, the listener receives every existing seat through onChildAdded, then
        // the live changes.
        addRealTimePartyListener(partyChildEventListener);
    }


    /**
     * The listener must be removed through the same ownerId path it was added on. Changing ownerId
     * in between leaves it attached.
     */
    private void addRealTimePartyListener(ChildEventListener eventListener) {
        Log.e("EnteredintoListener","True");
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addChildEventListener(eventListener);
    }

    private void removeRealTimePartyListener(ChildEventListener eventListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(eventListener);
    }

    private void partyRealtimeAudienceDB() {
        Log.e("Check_JK012345", "PartyViewFragment partyRealtimeAudienceDB audienceListModelHashMap.size : " + audienceListModelHashMap.size());
        partyAudienceChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    AudienceListModel audienceListModel = snapshot.getValue(AudienceListModel.class);
                    Log.e("Check_JK012345", "onChildAdded audienceListModel " + audienceListModel.user_name);
                    if (audienceListModel.user_id != null) {
                        // The map is keyed by the database child key, not by user_id.
                        audienceListModelHashMap.put(snapshot.getKey(), audienceListModel);

                        try {
                            if (audienceFragment != null) {
                                audienceFragment.listAdd(audienceListModel);
                            } else {
                                // The audience fragment is created on demand, so entries that
                                // arrive before it exists are still recorded in it.
                                audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);

                                audienceFragment.listAdd(audienceListModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    boolean isPremium = audienceListModel.isPremium;
                    // Only entries stamped at or after this fragment's currentTimeStamp can
                    // trigger entry animations. On attach, every existing audience child also
                    // arrives through onChildAdded; those older entries still go into the map and
                    // list but stay silent.
                    if (currentTimeStamp <= audienceListModel.currentTimeStamp) {
                        if (audienceListModel.level != null) {
                            // level must be a decimal integer string, because it is parsed here
                            // and again when queued. A level of 0 animates only when the entry is
                            // the current user's own.
                            if ((Integer.parseInt(audienceListModel.level) > 0 || audienceListModel.user_id.equals(userID)) && audienceListModel.animation_name == null && !isEntryAnim) {
                                // The join queue holds at most 20 entries; further joins are
                                // dropped while it is full.
                                if (storeAnimationJoinList.size() < 20) {
                                    storeAnimationJoinList.add(new UserEntryAnimation(audienceListModel.user_name, Integer.parseInt(audienceListModel.level), audienceListModel.gender));
                                }

                                // Only the queue head is read here, and it is not removed.
                                // isJoinAnimPlaying keeps a second join animation from starting
                                // over a running one.
                                if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying) {
                                    // While the fragment is inactive, the entry stays queued and
                                    // nothing plays.
                                    if (isActive) {
                                        isJoinAnimPlaying = true;
                                        Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, PartyViewPagerFragment.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                    }
                                }
                            }
                        }
                        if (audienceListModel.animation_name != null && !isEntryAnim) {
                            // The store-animation queue holds at most 10 entries; further ones are
                            // dropped.
                            if (storeAnimationList.size() < 10) {
                                storeAnimationList.add(new StoreAnimation(audienceListModel.user_name, audienceListModel.user_image, audienceListModel.animation_name, audienceListModel.animation_file, audienceListModel.animation_sound));
                            }
                        }

                        // Unlike the join queue, the head is removed as soon as it starts playing.
                        // isAnimationPlaying blocks overlap until it is cleared.
                        if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                            isAnimationPlaying = true;
                            playAnimationUserEntry(storeAnimationList.get(0));
                            storeAnimationList.remove(0);
                        }

                        // isEntryAnim suppresses both entry animations for one qualifying child
                        // and is cleared here. It is cleared only when the timestamp check passes,
                        // so older children never consume it.
                        isEntryAnim = false;

                    }
                }


            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                AudienceListModel audienceListModel = snapshot.getValue(AudienceListModel.class);

                // This copies vCallProcessing from the changed audience entry onto every seat held
                // by the same user. A seat with a null user_id throws inside the try, is logged,
                // and the loop goes on to the next seat.
                for(int i = 0; i < partyModelList.size(); i++){
                    try {
                        if (partyModelList.get(i).user_id.equals(audienceListModel.user_id)){
                            long seatno = partyModelList.get(i).seatno;
                            partyModelList.get(i).setvCallProcessing(audienceListModel.vCallProcessing);

                            Log.e("IsItAMember1","Yes"+new Gson().toJson(partyModelList.get(i)));

                        }
                    }catch (Exception e){
                        Log.e("IsItAMember1","Yes"+ e.getMessage());

                    }
                }

                Log.e("Check_Audience", "onChildChanged audienceListModel " + audienceListModel.user_name);
                // The check looks up user_id, but the put below uses the snapshot key. The map may
                // hold both kinds of key for one user.
                if (audienceListModel.user_id != null && !audienceListModelHashMap.containsKey(audienceListModel.user_id)) {
                    audienceListModelHashMap.put(snapshot.getKey(), audienceListModel);

                    try {
                        if (audienceFragment != null) {
                            audienceFragment.listAdd(audienceListModel);
                        } else {
                            audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);

                            audienceFragment.listAdd(audienceListModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    Log.e("Check_Audience", "onChildRemoved audienceListModel " + snapshot);
                    // Only keys added earlier are handled. The fragment is updated before the map
                    // entry is removed, because listRemove needs the stored model.
                    if (audienceListModelHashMap.containsKey(snapshot.getKey())) {
                        try {
                            if (audienceFragment != null) {
                                audienceFragment.listRemove(audienceListModelHashMap.get(snapshot.getKey()));
                            } else {
                                audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);

                                audienceFragment.listRemove(audienceListModelHashMap.get(snapshot.getKey()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        audienceListModelHashMap.remove(snapshot.getKey());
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

        // The listener is attached only after it is fully built, so no callback reaches a half-set
        // field.
        addRealTimePartyAudienceListener(partyAudienceChildEventListener);
    }

    private void addRealTimePartyAudienceListener(ChildEventListener partyAudienceChildEventListener) {
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").addChildEventListener(partyAudienceChildEventListener);
    }

    private void removeRealTimePartyAudienceListener(ChildEventListener partyAudienceChildEventListener) {
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").removeEventListener(partyAudienceChildEventListener);
    }

    /**
     * The gift layout shows a live win when the win's room id matches ownerId, or when the viewer
     * is the owner. The chat line is posted only when the current user is the winner. isGo is true
     * only for live wins that belong to another room.
     */
    private void sendLuckyGiftRewardWon(GlobalWinGiftEntity giftEntity) {
        if (giftEntity != null) {

            if (giftEntity.isLive) {
                binding.globalWinLayoutRoot.setEnabled(true);

                // The room id is compared as a string with ownerId, so the owner's user id doubles
                // as the room id.
                if (("" + String.valueOf(giftEntity.getRoomId())).equals(ownerId) || isOwner) {
                    giftEntity.isGo = false;

                    LuckyWinEntity winEntity = new LuckyWinEntity(giftEntity.getFromUserPic(), giftEntity.getGiftUrl(), giftEntity.getGiftName(), String.valueOf(giftEntity.getWinEnergy()),
                            giftEntity.fromVLevel, giftEntity.fromSex);
                    binding.giftControlLayout.addGift(winEntity);

                    if (String.valueOf(giftEntity.fromUsedrID).equals(userID)) {
                        RealtimeChatModel realtimeChatModelGift = new RealtimeChatModel();

                        // userType is 1 for the owner and 2 for an admin. For anyone else it keeps
                        // the model's default.
                        if (ownerId.equals(userID)) {
                            realtimeChatModelGift.userType = 1;
                        } else if (adminListArray.contains(userID)) {
                            realtimeChatModelGift.userType = 2;
                        }

                        realtimeChatModelGift.user_id = userID;
                        realtimeChatModelGift.user_name = userName;
                        realtimeChatModelGift.user_image = userImage;
                        realtimeChatModelGift.level = level;

                        realtimeChatModelGift.gender = gender;

                        realtimeChatModelGift.message = activity.getResources().getString(R.string.lucky_text, String.valueOf(giftEntity.getWinEnergy()), giftEntity.getGiftName());

                        realtimeChatModelGift.type = LiveChatEnum.LUCKY_GIFT.getValue();

                        realtimeChatModelGift.groupGift = false;
                        realtimeChatModelGift.giftUrl = giftEntity.getGiftUrl();
                        realtimeChatModelGift.giftName = giftEntity.getGiftName();
                        realtimeChatModelGift.winEnergy = String.valueOf(giftEntity.getWinEnergy());

                        final String model = new Gson().toJson(realtimeChatModelGift);

                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(model);
                        // The message goes to the IM group imGroupIdSet, with no single receiver.
                        // The returned id is kept in msgIDIs.
                        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {//获取文本消息Model
                                String string = v2TIMMessage.getTextElem().getText();
                                RealtimeChatModel realtimeChatModel = null;

                                try {
                                    realtimeChatModel = new Gson().fromJson(string, RealtimeChatModel.class);
                                } catch (Throwable ignored) {
                                }

                                if (realtimeChatModelGift.type.equals(LiveChatEnum.LUCKY_GIFT.getValue())) {
                                    realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());

                                    // When the new-message arrow is showing, the reader has
                                    // scrolled away. The unread count then grows instead of
                                    // jumping to the newest line.
                                    if (isArrowVisble) {
                                        newMessageCount++;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {//发送消息失败
                                Log.e("MessageTencentCheck", "Error " + code + " " + desc);

                            }
                        });


                    }
                } else {
                    giftEntity.isGo = true;
                }

            } else {
                binding.globalWinLayoutRoot.setEnabled(false);
                giftEntity.isGo = false;
            }

            Log.e("globalwinnotifuy", "" + giftEntity.isGo);


        }
    }

    
    
    /**
     * isLuckyFirstTime must be true before attaching, because limitToLast(1) first replays the
     * newest stored win. Each later added child is passed to showGlobalWin, with isGo set for wins
     * from other rooms.
     */
    private void luckyNotifyListener() {
        luckyChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                if (snapshot.exists()) {
                    // The first callback delivers the last stored win, which is skipped
                    if (!isLuckyFirstTime) {
                        GlobalWinGiftEntity giftEntity = snapshot.getValue(GlobalWinGiftEntity.class);
                        if (giftEntity != null) {

                            if (giftEntity.isLive) {
                                binding.globalWinLayoutRoot.setEnabled(true);

                                if (("" + String.valueOf(giftEntity.getRoomId())).equals(ownerId)) {
                                    giftEntity.isGo = false;

                                    String.valueOf(giftEntity.fromUsedrID).equals(userID);
                                } else {
                                    giftEntity.isGo = true;
                                }

                            } else {
                                binding.globalWinLayoutRoot.setEnabled(false);
                                giftEntity.isGo = false;
                            }
                            Log.e("Check_LuckyReceivee", "luckyNotifyListener ISLIVE : ");
                            globalWinNotifyManager.showGlobalWin(giftEntity);
                        }
                    } else {
                        isLuckyFirstTime = false;
                    }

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

        addLuckyChildListener(luckyChildEventListener);
    }

    private void addLuckyChildListener(ChildEventListener luckyChildEventListener) {//addChildEventListener

        // Only the newest child is queried, so each new win arrives as one onChildAdded.
        luckyDatabaseReference.limitToLast(1).addChildEventListener(luckyChildEventListener);
    }

    private void removeLuckyChildListener(ChildEventListener luckyChildEventListener) {
        luckyDatabaseReference.removeEventListener(luckyChildEventListener);
    }

  
    /**
     * The badge is shown only for a positive count, but the count view is updated for any value,
     * including 0.
     */
    private void getNewMessage(int currentCount) {
        if (currentCount > 0) {
            binding.newMessageLayout.setVisibility(View.VISIBLE);
        }

        binding.newMessageLayout.updateView(currentCount);
    }

    @Override
    public void onProfileClick(PartyModel partyModel) {
        // A tap while the media player is visible only hides the player and opens nothing.
        if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
            binding.rlMediaPlayerLayout.setVisibility(View.GONE);
            return;
        }
        if (partyModel.isOwn) {
            if (!emojiDialogFragment.isAdded()) {
                emojiDialogFragment.setProfileViewListener(this, partyModel, false, isOwner, isMod);
                emojiDialogFragment.show(getChildFragmentManager(), PartyOwnOptionFragment.TAG);
            }
        } else {
            // userDialogThread acts as a debounce. A second tap within 500 ms of opening is
            // ignored, so the dialog is not shown twice.
            if (!userProfileDialogFragment.isAdded() && userDialogThread == 0) {
                userDialogThread = 1;
                openUserDialog(partyModel);

            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The flag is reset there after 500 ms.
     */
    private synchronized void openUserDialog(PartyModel partyModel) {
        Log.e("ThreadNameDialoh", "Yes " + Thread.currentThread().getName());
        emojiDialogFragment.setEmojiListener(this, partyModel, true);
        userProfileDialogFragment.setUserDetails(partyModel, PartyViewPagerFragment.this, isOwner, isMod, ownerId, followList, adminListArray, imGroupIdSet);
        userProfileDialogFragment.show(getChildFragmentManager(), PartyInviteDialogFragment.TAG);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                userDialogThread = 0;
            }
        }, 500);
    }

    @Override
    public void onRoomInvite(PartyModel partyModel, int seatSelectedHost) {


        // Only plain audience members can request a seat. Owners and mods go through onRoomLocked
        // instead.
        if (!isMod && !isOwner) {

            // Recorded before the early return, so the chosen seat is kept even when this tap only
            // hides the media player.
            seatApplyingFor = seatSelectedHost;
            if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                return;
            }
            // A request is possible only when mySeatNo is 0, meaning the user holds no seat.
            if (mySeatNo == 0) {
                // roomType serves as the seat capacity. For example, with roomType 8 and 8
                // members, the request is refused and isRoomFull becomes true.
                if (roomMemberList.size() < roomType) {
                    if (!partyModel.isLocked) {
                        Log.d("roomInviteee", "onRoomInvite:  " + roomType);
                        if (!this.partyInviteList_bottomSheet.isAdded()) {
                            Log.e("CheckRoomType", "" + roomMemberList.size() + " " + roomType);
                            if (!isOnWait) {
                                PartyInviteList_BottomSheet.newInstance(this, ownerId, false, isAppliedForGuest, imGroupIdSet);
                                this.partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                            } else {
                                // isOnWait blocks a repeat request while an earlier one is still
                                // waiting.
                                Toast.makeText(activity, "Wait 30sec for Next Request", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(activity, "Seat is Locked", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
                    isRoomFull = true;
                }
            }
        }
    }

    @Override
    public void onRoomLocked(PartyModel partyModel, boolean isLock, int seatSelectedHost) {
        // Lock and unlock are open only to the owner or a mod, and the same first-tap media-player
        // rule applies.
        if (isOwner || isMod) {

            if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                return;
            }
            // The sheet receives both the caller's own seat and the seat that was tapped.
            showLockSheetDialog(partyModel, isLock, mySeatNo, seatSelectedHost);
            Log.e("Check_Party123", "onRoomLocked isLock : " + isLock);
        }
    }
    /**
     * Releases the seat being left during a switch. seatNo3 must be a decimal number, or
     * Long.parseLong throws NumberFormatException after the server call has already been made. The
     * custom capture handler is cleared and the preview stopped, so no video is published from the
     * old seat.
     */
    private void hostseatRemoveinSwitch(String seatNo3) {
        apiManager.exitSeatPartyRoom(partyID, seatNo3);
        commonMethods.updatePartyRoomDB(ownerId, Long.parseLong(seatNo3));
        expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
        expressObject.getEngineInstance().stopPreview();
        enableMic(false);
    }
    /**
     * The mySeatNo parameter shadows the field of the same name. Inside this method and its click
     * listeners, it is the value passed in.
     */
    private void showLockSheetDialog(PartyModel model, boolean isLock, long mySeatNo, int seatSelectorHost) {
        lockSeatBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(getContext(), R.style.SheetDialogNew);
        lockSeatBottomSheet.setContentView(R.layout.lock_party_seat_layout);

        LinearLayout switchSeatLay = lockSeatBottomSheet.findViewById(R.id.switchSeatLay);
        LinearLayout lockSeatLay = lockSeatBottomSheet.findViewById(R.id.lockLay);
        LinearLayout cancelLockSeatLay = lockSeatBottomSheet.findViewById(R.id.cancelLockLay);

        TextView tv_lockSeat = lockSeatBottomSheet.findViewById(R.id.tv_lock);
        TextView tv_cancelLockSeat = lockSeatBottomSheet.findViewById(R.id.tv_lockCancel);

        // Only a seated moderator is offered the switch option.
        if (isMod && mySeatNo != 0) {
            switchSeatLay.setVisibility(View.VISIBLE);
        } else {
            switchSeatLay.setVisibility(View.GONE);
        }

        // The label follows the seat's current state, while isLock is the value that will be
        // written. For a locked seat the label reads "Unlock Seat".
        if (model.isLocked) {
            tv_lockSeat.setText("Unlock Seat");
        } else if (!model.isLocked) {
            tv_lockSeat.setText("Lock Seat");
        }

        switchSeatLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("OwnerSeatNumber", mySeatNo + " " + seatSelectorHost);

                if (!isOwner && !isMod) {
                    Toast.makeText(activity, "You are no more Admin,", Toast.LENGTH_SHORT).show();
                    lockSeatBottomSheet.dismiss();
                } else {
                    // The listener reads the whole room snapshot and checks the target seat's
                    // user_id. It is removed in both branches, so each tap acts on at most one
                    // snapshot.
                    checkHostSeatOccupiedWhileSwitchingListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            Log.e("EnteredhereSwtich1", "yes" + snapshot.child("Seat" + seatSelectorHost).child("user_id").getValue());
                            if (snapshot.child("Seat" + seatSelectorHost).child("user_id").getValue() == null) {
                                // The listener is removed before any seat data is written, so the
                                // writes below cannot trigger this check again.
                                removePartyRoomSettingDataListener(checkHostSeatOccupiedWhileSwitchingListener);
 // The order is: claim the new seat in the room database, then tell the server, and only then
 // release the old seat. The user never holds no seat between the two steps.
 commonMethods.switchSeat(requireContext(), ownerId, "Seat" + seatSelectorHost, model, giftCountTotal);
                                apiManager.takeSeatPartyRoom(partyID, String.valueOf(seatSelectorHost));
                                hostseatRemoveinSwitch(String.valueOf(mySeatNo));
                                lockSeatBottomSheet.dismiss();
                            } else {
                                removePartyRoomSettingDataListener(checkHostSeatOccupiedWhileSwitchingListener);
                                Toast.makeText(requireContext(), "Already Occupied!", Toast.LENGTH_SHORT).show();
                                lockSeatBottomSheet.dismiss();
                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    };
                    addPartyRoomSettingDataListener(checkHostSeatOccupiedWhileSwitchingListener);

                }

            }
        });

        lockSeatLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is checked again on tap because it can change while the sheet is open.
                if (!isOwner && !isMod) {
                    Toast.makeText(activity, "You are no more Admin,", Toast.LENGTH_SHORT).show();
                    lockSeatBottomSheet.dismiss();
                } else {
                    // The database is written first, then the local model is updated and only that
                    // adapter row is refreshed.
                    commonMethods.updateParticularFieldPartyRoomDB(ownerId, model, "Lock", isLock);
                    model.isLocked = isLock;

                    int position = adapter.getPoisition(model);
                    adapter.modifyItem(position, "Lock");
                    lockSeatBottomSheet.dismiss();
                }
            }
        });

        cancelLockSeatLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockSeatBottomSheet.dismiss();
            }
        });

        lockSeatBottomSheet.show();
        lockSeatBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void onRoomModerate(PartyModel partyModel, boolean isModerate) {
        if (isOwner) {
            // While the media player layout is showing, this call only hides it. No moderation
            // change is written.
            if (binding.rlMediaPlayerLayout.getVisibility() == View.VISIBLE) {
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
            } else {
                commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Moderate", isModerate);
                partyModel.isModerated = isModerate;
                int position = adapter.getPoisition(partyModel);
                adapter.modifyItem(position, "Moderate");
            }

        }

    }

    @Override
    public void onPartyRoomRemove(PartyModel model) {

        // This condition reduces to isOwner || leaveFromAudi. leaveFromAudi is reset at once, so
        // it grants one pass only.
        if (isOwner && !isMod || isOwner && isMod || leaveFromAudi) {
leaveFromAudi=false;
            // When this is the last member and it holds a seat, a non-owner ends the party and
            // closes the activity. For an owner nothing further happens.
            if (roomMemberList.size() <= 1 && mySeatNo > 0) {
                if (!isOwner) {
                    endParty();
                    activity.finish();

                }
            } else {
                // Removing yourself only stops your own stream. Removing anyone else clears the
                // seat in the database, tells the server and broadcasts an ADMIN_KICKOUT message.
                if (userID.equals(model.user_id)) {
                    stopPublishStream(String.valueOf(model.seatno));
                } else {
                    // guestRemove marks that the seat was freed by a kick rather than by the user
                    // leaving.
                    guestRemove = true;
                    commonMethods.updatePartyRoomDB(ownerId, model.seatno);
                    apiManager.exitSeatPartyRoom(partyID, String.valueOf(model.seatno));
                    RealtimeChatModel chatModel = new RealtimeChatModel();

                    chatModel.user_id = model.user_id;
                    chatModel.user_image = model.user_image;
                    chatModel.user_name = model.user_name;
                    chatModel.seatNo = model.seatno;
                    chatModel.gender = model.gender;
                    chatModel.level = model.level;
                    chatModel.type = LiveChatEnum.ADMIN_KICKOUT.getValue();

                    Gson gson = new Gson();
                    String json = gson.toJson(chatModel);
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(json);
                    // The kick notice goes to the group imGroupIdSet, with no single receiver.
                    // msgIDIs keeps the id returned for the last message sent. A failed send is
                    // only logged and does not undo the seat change.
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "successfully Sent remove message " + v2TIMMessage);

                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("MessageTencentCheck", "Error " + i + " " + s);

                        }

                    });
                     }

            }

        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            if (userProfileDialogFragment.isAdded()) {
                userProfileDialogFragment.dismiss();
            }

        }
    }

    @Override
    public void onPartyRoomMute(PartyModel partyModel, boolean isRoomMute) {
        Log.e("Check_Party", "partyRealtimeDB onPartyRoomMute userID : " + userID);
        try {
            // Seat 0 is never muted through this path. Any exception here is swallowed, so a
            // partial update leaves no trace.
            if (partyModel.seatno!=0) {
                commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Mute", isRoomMute);
                partyModel.isMute = isRoomMute;
                int position = adapter.getPoisition(partyModel);
                adapter.modifyItem(position, "Mute");
                Log.e("MutorNotInfo5", " " + isRoomMute);
                enableMic(isRoomMute);
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void onPartyRoomSwitchCamera(PartyModel partyModel, boolean isFront) {
        isCameraFront = isFront;
        switchCamera(isFront);
    }

    @Override
    public void onPartyRoomAdminMute(PartyModel partyModel, boolean isAdminMute) {
        // This condition reduces to isOwner.
        if (isOwner && !isMod || isOwner && isMod) {
            commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "AdminMute", isAdminMute);
            partyModel.isAdminMute = isAdminMute;
            int position = adapter.getPoisition(partyModel);
            adapter.modifyItem(position, "AdminMute");

            RealtimeChatModel chatModel = new RealtimeChatModel();

            chatModel.user_id = partyModel.user_id;
            chatModel.user_image = partyModel.user_image;
            chatModel.user_name = partyModel.user_name;
            chatModel.seatNo = partyModel.seatno;
            // The mute flag travels as the text "true" or "false" inside the chat message.
            chatModel.message = "" + isAdminMute;
            chatModel.gender = partyModel.gender;
            chatModel.level = partyModel.level;
            chatModel.type = LiveChatEnum.ADMIN_MUTE.getValue();

            Gson gson = new Gson();
            String json = gson.toJson(chatModel);
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(json);
            msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int i) {

                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Log.e("MessageTencentCheck", "successfully Sent AdminMute message " + v2TIMMessage);

                }

                @Override
                public void onError(int i, String s) {
                    Log.e("MessageTencentCheck", "Error " + i + " " + s);

                }

            });
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            if (userProfileDialogFragment.isAdded()) {
                userProfileDialogFragment.dismiss();
            }

        }

    }

    @Override
    public void onPartyRoomBeauty() {
        // The chat, the join banner and the bottom bar are hidden so the beauty panel has the
        // screen.
        binding.partyChatRecyclerView.setVisibility(View.GONE);
        binding.itemMsgLJoining.setVisibility(View.GONE);
        binding.bottomConstraint.setVisibility(View.GONE);
        mBeautyControlView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPartyManage() {
        // The isAdded check keeps the sheet from being shown twice. Showing a fragment that is
        // already added throws IllegalStateException. The owner always passes true and 0; others
        // pass their isAppliedForGuest value.
        if (!partyInviteList_bottomSheet.isAdded()) {
            if (isOwner) {
                PartyInviteList_BottomSheet.newInstance(this, model.hostId, true, 0, imGroupIdSet);
                partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
            } else {
                PartyInviteList_BottomSheet.newInstance(this, model.hostId, false, isAppliedForGuest, imGroupIdSet);
                partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
            }
        }

    }
    @Override
    public void onSetPartyBg() {
        try {
            PartyBgBottomSheet partyBgBottomSheet = new PartyBgBottomSheet(partyThemeResultList, ownerId);
            partyBgBottomSheet.setPartyBgListener(this);
            partyBgBottomSheet.show(getChildFragmentManager(), PartyBgBottomSheet.TAG);
        } catch (Exception ex) {
        }

    }
    @Override
    public void flashLightControl() {
        // Without the camera flash feature, the user gets an alert and the torch state is left
        // untouched.
        hasFlash = getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        if (!hasFlash) {
            AlertDialog alert = new AlertDialog.Builder(getContext())
                    .create();
            alert.setTitle("Error");
            alert.setMessage("Sorry, your device doesn't support flash light!");
            alert.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alert.dismiss();
                }
            });
            alert.show();
            return;
        }
        // isFlashOn tracks only what this fragment last asked for, not the real torch state.
        if (!isFlashOn) {
            turnOnFlash();
            isFlashOn = true;
        } else {
            // else clause will be executed when isFlashOn is true
            turnOffFlash();
            isFlashOn = false;
        }
    }

    private void turnOnFlash() {
        CameraManager mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            Log.e("CamerListParty", "" + mCameraManager.getCameraIdList());

            // The first camera id is used. A device that reports no cameras throws
            // ArrayIndexOutOfBoundsException here, and that exception is not caught.
            String mCameraId = mCameraManager.getCameraIdList()[0];

            Log.e("CameraProblemis", "Yes " + mCameraManager.getCameraIdList()[0]);

            // setTorchMode exists only from API 23 (M). Below that, nothing is sent to the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    mCameraManager.setTorchMode(mCameraId, true);
                } catch (Exception ex) {
                    Log.e("CameraProblemis", "Yes " + ex.getMessage());
                }

            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void turnOffFlash() {
        CameraManager mCameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String mCameraId = mCameraManager.getCameraIdList()[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mCameraManager.setTorchMode(mCameraId, false);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectedPartyBg(String id) {
        Log.e("selectWhat", " " + id);

    }

    @Override
    public void onStartMusic() {
        // Clicking the existing button runs the same handler as a direct tap on the music icon.
        binding.imgSetUpMusicLib.performClick();
    }

    @Override
    public void onPasswordSet() {
        partyPasswordBottomSheet.setPartyPassValues(ownerId, isOwner, this);
        partyPasswordBottomSheet.show(getChildFragmentManager(), PartyPasswordBottomSheet.TAG);

    }


    @Override
    public void onPartyRoomEnd(PartyModel model) {
        Log.e("Check_Audience", "PartyViewPagerFragment onPartyRoomEnd");
        // Listeners are detached before the member list is cleared. The IM message listener is
        // removed only if one was registered.
        removeListeners();
        clearList();
        if(advancedMsgListener!=null){
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);

        }

        // SUBADMIN is shared static state, so it has to be reset when leaving this room.
        PartyConstant.SUBADMIN = false;
        try {
            Log.e("Check_Audience", "PartyViewPagerFragment onPartyRoomEnd Size : " + roomMemberList.size());

            // Only a user who holds a seat ends the party and is sent to MainActivity. Audience
            // members do neither here.
            if (mySeatNo > 0) {
                endParty();
                Log.e("FinishingParty", "PartyViewPagerFragment onPartyRoomEnd Size : " + roomMemberList.size());
                startActivity(new Intent(getActivity(),MainActivity.class));

            }

        } catch (Exception ex) {
            Log.e("Check_Audience", "PartyViewPagerFragment onPartyRoomEnd Error : " + ex.getMessage());

            ex.printStackTrace();

        }


    }

    /**
     * Listeners, lists and running gift animations are always stopped. Leaving the room is skipped
     * while picture-in-picture is active, so the room continues.
     */
    public void onPauseData() {
        removeListeners();

        clearList();
        PartyConstant.SUBADMIN = false;

        if (binding.partyGiftLottie.isAnimating()) {
            binding.partyGiftLottie.clearAnimation();
        }
        if (binding.partyGiftsvga.isAnimating()) {
            binding.partyGiftsvga.clearAnimation();
        }
        if (!isPipInvoked) {
            if (isOwner) {
                // A seated owner ends the party. In every case, the owner's own invite entry is
                // removed.
                if (mySeatNo > 0) {
                    endParty();
                }
                commonMethods.removePartyInviteDB(ownerId, ownerId);
            } else {

                // A seated guest frees the seat in the database and on the server first. If that
                // guest was the last member, the party is ended instead of removing the invite and
                // audience entries.
                if (mySeatNo > 0) {
                    commonMethods.updatePartyRoomDB(ownerId, mySeatNo);
                    apiManager.exitSeatPartyRoom(partyID, String.valueOf(mySeatNo));
                }
                if (roomMemberList.size() <= 1 && mySeatNo > 0) {
                    endParty();
                } else {
                    commonMethods.removePartyInviteDB(ownerId, userID);
                    commonMethods.removeAudience(ownerId, userID);
                }

            }

        }

    }

    @Override
    public void onPartyRoomPartyMode(PartyModel model, String mode) {
        // The mode is stored in three places: partyModeIs, the model and partySettingMode. The
        // adapter row is refreshed before the database write.
        partyModeIs = mode;
        model.PartyMode = mode;
        partySettingMode = mode;
        Log.e("PartyModeIsBtm3", "onPartyRoomPartyMode mode : " + partyModeIs);
        int position = adapter.getPoisition(model);
        adapter.modifyItem(position, "PartyMode");
        commonMethods.updateParticularFieldPartyRoomDB(ownerId, model, "Mode", mode);

        // Only "Video" and "Audio" change the camera; any other value leaves it as it is. A null
        // mode throws NullPointerException here, after the database write.
        if (mode.equals("Video")) {
            expressObject.getEngineInstance().enableCamera(true);
        } else if (mode.equals("Audio")) {
expressObject.getEngineInstance().enableCamera(false);
        }
    }


    /**
     * Party Room Event
     *
     * userID = Current userID of User
     * isOwner = Check isOwner or Not
     * isMod = Check currentUser isMod or Not
     */

    /**
     * Party Room Mention
     * @param name = userName
     */
    @Override
    public void onPartyRoomMention(String name) {
        Log.e("Check_Message","onPartyRoomMention 1 : " + name);
        // isgamePlaying is a Boolean object that starts false; unboxing a null here would throw.
        if (isgamePlaying) {
            Toast.makeText(partyActivity, "Minimize game to chat.", Toast.LENGTH_SHORT).show();
        } else {
            if (liveMessageEditLayout != null) {
                Log.e("Check_Message","onPartyRoomMention Name 2 : " + name);
                liveMessageEditLayout.setVisibility(View.VISIBLE);
                liveMessageEditText.setText("@" + name + " ");
                Log.e("Check_Message","onPartyRoomMention Name 3 : " + liveMessageEditText.getText().toString());

                liveMessageEditText.setFocusableInTouchMode(true);
                liveMessageEditText.setFocusable(true);
                liveMessageEditText.requestFocus();
                // The keyboard is forced open only when the field actually takes focus;
                // requestFocus() above is called once more here just to read the result.
                if (liveMessageEditText.requestFocus()) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                try {
                    // The text is "@" + name + " ", so name.length() + 2 puts the cursor after the
                    // space. For example, "Ann" gives "@Ann " and position 5. The try catches an
                    // out-of-range index if the field holds less text than that.
                    liveMessageEditText.setSelection(name.length() + 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * KickOut Guest (For GuestSeat)
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyKickOut(PartyModel partyModel) {
        // A user not in the party is refused before the owner check runs.
        if(!userListIDCollection.contains(partyModel.user_id)){
            Toast.makeText(activity, "Doesn't exist in Party!", Toast.LENGTH_SHORT).show();
        } else {
            // This reduces to isOwner alone: only the owner may kick out, whether or not isMod is
            // set.
            if ((isOwner && !isMod) || (isOwner && isMod)) {
                RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
                realtimeChatModel.user_id = partyModel.user_id;
                realtimeChatModel.user_image = partyModel.user_image;
                realtimeChatModel.user_name = partyModel.user_name;
                realtimeChatModel.seatNo = partyModel.seatno;
                realtimeChatModel.gender = partyModel.gender;
                realtimeChatModel.level = partyModel.level;
                // The seat number travels with the kickout so that receivers know which seat was
                // freed.
                realtimeChatModel.type = LiveChatEnum.PARTY_FULL_KICKOUT.getValue();
                Gson gson = new Gson();
                String json = gson.toJson(realtimeChatModel);
                V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(json);
                // The server kickout request is sent at once and does not wait on the group
                // message. The seat release and the chat entry below happen only if the message
                // send succeeds.
                apiManager.partyKickout(imGroupIdSet, partyModel.user_id);
                // The receiver is null and the group id is set, so the message goes to the whole
                // group.
                msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.e("MessageTencentCheck", "successfully Sent KickOut " + v2TIMMessage);
                        guestRemove = true;
                        Log.e("CheckSwitch2", "onPartyRoomRemove SeatNo : " + partyModel.seatno + " Case : " + userID.equals(partyModel.user_id));
                        // The seat is cleared in the party database and on the server only after
                        // the group has been told.
                        commonMethods.updatePartyRoomDB(ownerId, partyModel.seatno);
                        apiManager.exitSeatPartyRoom(partyID, String.valueOf(partyModel.seatno));
                        // Appending at realtimeChatList.size() adds the entry at the end of the
                        // chat list.
                        realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                        // A visible arrow means the reader has scrolled away from the bottom, so
                        // the unread counter grows instead of jumping to the new entry.
                        if (isArrowVisble) {
                            newMessageCount++;
                            getNewMessage(newMessageCount);
                        } else {
                            binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e("MessageTencentCheck", "Error " + i + " " + s);
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
            } else {
                Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
                if (userProfileDialogFragment.isAdded()) {
                    userProfileDialogFragment.dismiss();
                }
            }
        }
    }

    /**
     * KickOut Audience
     *
     * @param realtimeChatModel = Realtime Chat Model
     */
    @Override
    public void onPartyKickOutAudience(RealtimeChatModel realtimeChatModel) {
         // Same membership and owner rules as a seat kickout, but an audience member holds no
         // seat.
         if(!userListIDCollection.contains(realtimeChatModel.user_id)){
             Toast.makeText(activity, "Doesn't exist in Party!", Toast.LENGTH_SHORT).show();
         } else {
             if ((isOwner && !isMod) || (isOwner && isMod)) {
                 RealtimeChatModel realtimeChatModelKickOut = new RealtimeChatModel();
                 realtimeChatModelKickOut.user_id = realtimeChatModel.user_id;
                 realtimeChatModelKickOut.user_image = realtimeChatModel.user_image;
                 realtimeChatModelKickOut.user_name = realtimeChatModel.user_name;
                 // seatNo 0 marks that no seat is involved. No seat is released, and no scroll or
                 // unread count happens on success.
                 realtimeChatModelKickOut.seatNo = 0L;
                 realtimeChatModelKickOut.gender = realtimeChatModel.gender;
                 realtimeChatModelKickOut.level = realtimeChatModel.level;
                 realtimeChatModelKickOut.type = LiveChatEnum.PARTY_FULL_KICKOUT.getValue();
                 Gson gson = new Gson();
                 String json = gson.toJson(realtimeChatModelKickOut);
                 V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(json);
                 apiManager.partyKickout(imGroupIdSet, realtimeChatModel.user_id);
                 msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                     @Override
                     public void onSuccess(V2TIMMessage v2TIMMessage) {
                         Log.e("MessageTencentCheck", "successfully Sent KickOut " + v2TIMMessage);
                         realtimeChatAdapter.addItem(realtimeChatModelKickOut, realtimeChatList.size());
                     }

                     @Override
                     public void onError(int i, String s) {
                         Log.e("MessageTencentCheck", "Error " + i + " " + s);
                     }

                     @Override
                     public void onProgress(int i) {

                     }
                 });
             } else {
                 Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
                 // Non-owners get the toast and the user dialog is closed.
                 if (userDialogFragment.isAdded()) {
                     userDialogFragment.dismiss();
                 }
             }
         }
    }

    /**
     * Participant Chat Mute
     *
     * @param partyModel = Party Model
     * @param from       = mute type
     */
    @Override
    public void onPartyRoomChatMute(PartyModel partyModel, String from) {
        // Only the owner may mute or unmute.
        if ((isOwner && !isMod) || (isOwner && isMod)) {
            RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
            // The call toggles: a user already in the list is unmuted, otherwise muted. The
            // contains check keeps the list free of duplicates.
            if (!chatMuteListArray.contains(partyModel.user_id)) {
                chatMuteListArray.add(partyModel.user_id);
                realtimeChatModel.type = LiveChatEnum.CHAT_MUTE.getValue();
            } else {
                chatMuteListArray.remove(partyModel.user_id);
                realtimeChatModel.type = LiveChatEnum.CHAT_UNMUTE.getValue();
            }
            Log.e("Check_MessageChat","onPartyRoomChatMute UserID : " + partyModel.user_id + " muteType : " + from + " CHATMUTE : " + LiveChatEnum.CHAT_MUTE.getValue());

            realtimeChatModel.user_id = partyModel.user_id;
            realtimeChatModel.user_image = partyModel.user_image;
            realtimeChatModel.user_name = partyModel.user_name;
            realtimeChatModel.seatNo = partyModel.seatno;
            realtimeChatModel.gender = partyModel.gender;
            realtimeChatModel.level = partyModel.level;
            Gson gson = new Gson();
            String json = gson.toJson(realtimeChatModel);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(json);
            // The attribute stores the list's toString form. For ids 12 and 34 that is "[12, 34]",
            // and whoever reads it must parse that format. The local list is changed before the
            // server call and is not restored if the call fails.
            grpAttributesMap.put("groupChatMuteList", chatMuteListArray + "");
            // The mute message is sent only after the group attributes are saved. If saving fails,
            // no message goes out and no chat entry is added.
            V2TIMManager.getGroupManager().setGroupAttributes(imGroupIdSet, grpAttributesMap, new V2TIMCallback() {

                @Override
                public void onSuccess() {
                    Log.i("GroupAttributeSetSta","Success ");
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "successfully Sent KickOut " + v2TIMMessage);
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());

                            if (isArrowVisble) {
                                newMessageCount++;
                                getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("MessageTencentCheck", "Error " + i + " " + s);
                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    Log.i("GroupAttributeSetSta","Failed " + s);
                }

            });
            Log.e("Check_MessageChat","onPartyRoomChatMute UserID : Success");
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            if (userDialogFragment.isAdded()) {
                userDialogFragment.dismiss();
            }
        }
    }

    /**
     * Send Gift in PartyRoom
     *
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyRoomGiftDialog(PartyModel partyModel) {
        // The one recipient is stored under key 0.
        HashMap<Object, PartyModel> map = new HashMap<>();
        map.clear();
        map.put(0, partyModel);
        bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, map, ownerId, true,this);
        // A newly constructed sheet is not yet added, so this branch runs each time.
        if (!bottomSheet.isAdded()) {
            bottomSheet.show(getChildFragmentManager(), "ModalBottomSheet");
            // The gift control layout is raised by the sheet height so it stays visible above the
            // sheet.
            paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._255sdp);
            binding.giftControlLayout.setLayoutParams(paramsGift);
        }
    }

    /**
     * Report User
     * @param userID = reported user id
     */
    @Override
    public void onPartyRoomReport(String userID) {
        userReportDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.DialogTheme))
                .setTitle("Report User")
                .setMessage("Are you sure you want to report this user?")

                .setPositiveButton("Report", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("Cancel", null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Check if user is Following
     * @param partyModel = Party Model
     */
    @Override
    public void alreadyFollowing(PartyModel partyModel) {
        try {
            // followList is a set, so repeated reports for the same user add nothing.
            followList.add(partyModel.user_id);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * On Follow User
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyRoomFollow(PartyModel partyModel) {
        try {
            // This local ApiManager hides the field and reports its response to this fragment.
            ApiManager apiManager = new ApiManager(getContext(), this);
            // A non-numeric user_id throws here. The exception is recorded, and the button, model
            // and followList updates below are then skipped.
            apiManager.getFollowNew(Integer.parseInt(partyModel.user_id));
            justFollowName = partyModel.user_name;
            // The follow button is hidden without waiting for the follow response.
            binding.partyFollowBtn.setVisibility(View.GONE);
            partyViewPagerActivity.updatemodel(ownerId);
            followList.add(partyModel.user_id);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * On Call User
     * @param partyModel = Party Model
     */
    @Override
    public void onPartyRoomCall(PartyModel partyModel) {
        // Calls started from a party seat are always video.
        callType = "video";
        callerUserID = partyModel.user_id;
        callerUserName = partyModel.user_name;
        callerUserImage = partyModel.user_image;
        // The rate is read once from the seat's settings. For example, seat 3 reads
        // ownerId/SettingData/Seat3/new_call_rate.
        partyRoomDatabaseReference.child(ownerId).child("SettingData").child("Seat" + partyModel.seatno).child("new_call_rate").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    hostCallRate = snapshot.getValue(String.class);
                    // Both branches set hostCallRate before requesting the remaining gift cards,
                    // so that request always runs with a rate set.
                    apiManager.getRemainingGiftCardFunction();
                } else {
                    hostCallRate = "1"; //default call rate when the seat has none
                    apiManager.getRemainingGiftCardFunction();
                }
            }

            // On cancel, hostCallRate keeps its previous value and no gift card request is made.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onMakeAdmin(PartyModel model, Boolean removeAdmin) {
        // adminListArray changes before the group attribute call and is not reverted if that call
        // fails.
        if (!removeAdmin) {
            if (!adminListArray.contains(model.user_id)) {
                adminListArray.add(model.user_id);
            }
            // The whole admin list is stored as one string attribute in the list's toString form,
            // e.g. "[12, 34]" for an ArrayList.
            grpAttributesMap.put("groupAdmins", "" + adminListArray);

            // Admin Data set
            V2TIMManager.getGroupManager().setGroupAttributes(imGroupIdSet, grpAttributesMap, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.i("GroupAttributeSetSta", "Success ");
                    Log.e("MembertoAdminTencent", "Yes Made to Admin " + model.user_id + " " + model.seatno);

                    RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
                    // userType 1 marks the notice as coming from the owner; for moderators it
                    // keeps the model's default.
                    if (ownerId.equals(userID)) {
                        realtimeChatModel.userType = 1;
                    }
                    realtimeChatModel.owner_name = userName;
                    realtimeChatModel.user_id = model.user_id;
                    realtimeChatModel.user_image = model.user_image;
                    realtimeChatModel.user_name = model.user_name;
                    realtimeChatModel.seatNo = model.seatno;
                    realtimeChatModel.gender = model.gender;
                    realtimeChatModel.level = model.level;
                    realtimeChatModel.type = LiveChatEnum.GRANTED_ADMIN.getValue();
                    realtimeChatModel.partyModel = model;

                    String realTimeGson = new Gson().toJson(realtimeChatModel);
                    // Send Text Message

                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(realTimeGson);
                    // A null receiver plus imGroupIdSet sends to the group. false means the
                    // message is not limited to online members. The returned message ID replaces
                    // msgIDIs.
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            Log.e("MessageTencentCheck", "successfully Sent remove message " + message + " " + model.seatno);
                            // adminList changes only after both the attribute update and the chat
                            // message succeed. adminListArray was already changed above.
                            adminList.add(model.user_id);

                            // Only seated users (seatno above 0) have a tile whose admin badge
                            // needs refreshing.
                            if (model.seatno > 0) {
                                int a = adapter.getAdminLogoPos(model.user_id);
                                Log.e("positionChenking", "a " + a);
                                adapter.modifyItem1(a, adminListArray, "AdminModify");
                            }

                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                            // When the user has scrolled away from the bottom, the unread counter
                            // is bumped instead of jumping to the new line.
                            if (isArrowVisble) {
                                newMessageCount = newMessageCount + 1;
                                getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }

                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    Log.i("GroupAttributeSetSta", "Error " + desc);
                }
            });
        } else {
            if (adminListArray.contains(model.user_id)) {
                adminListArray.remove(model.user_id);
            }
            grpAttributesMap.put("groupAdmins", "" + adminListArray);
            // Admin Data set
            V2TIMManager.getGroupManager().setGroupAttributes(imGroupIdSet, grpAttributesMap, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.i("GroupAttributeSetSta", "Success ");
                    Log.e("MembertoAdminTencent2", "Yes Removed from Admin " + model.user_id);

                    RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
                    if (ownerId.equals(userID)) {
                        realtimeChatModel.userType = 1;
                    }
                    realtimeChatModel.owner_name = userName;
                    realtimeChatModel.user_id = model.user_id;
                    realtimeChatModel.user_image = model.user_image;
                    realtimeChatModel.user_name = model.user_name;
                    realtimeChatModel.seatNo = model.seatno;
                    realtimeChatModel.gender = model.gender;
                    realtimeChatModel.level = model.level;
                    realtimeChatModel.type = LiveChatEnum.REMOVE_ADMIN.getValue();
                    realtimeChatModel.partyModel = model;

                    String realTimeGson = new Gson().toJson(realtimeChatModel);
                    // Send Text Message

                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(realTimeGson);
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage message) {
                            Log.e("MessageTencentCheck", "successfully Sent remove message " + message);
                            adminList.remove(model.user_id);

                            if (model.seatno > 0) {
                                int a = adapter.getAdminLogoPos(model.user_id);
                                Log.e("positionChenking", "a " + a);
                                adapter.modifyItem1(a, adminListArray, "AdminModify");
                            }
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                            if (isArrowVisble) {
                                newMessageCount = newMessageCount + 1;
                                getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }

                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    Log.i("GroupAttributeSetSta", "Error " + desc);
                }
            });
        }
    }

    @Override
    public void onChatReport(String user_id) {
        new ReportDialog(activity, user_id);
    }

    @Override
    public void onChatInvite() {
        if (binding.inviteLayout.mainInviteLayout.getVisibility() == View.GONE) {
            binding.inviteLayout.mainInviteLayout.setVisibility(View.VISIBLE);
        } else {
            binding.inviteLayout.mainInviteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChatUserClick(RealtimeChatModel realtimeChatModel) {
        try {
            // Skips the call when the dialog is already showing, so the same fragment is not shown
            // twice.
            if (!userDialogFragment.isAdded()) {
                // This overwrites seatNo on the caller's model: 1 if the user is in memberParty, 0
                // otherwise.
                if (memberParty.contains(realtimeChatModel.user_id)) {
                    realtimeChatModel.seatNo = 1;
                } else {
                    realtimeChatModel.seatNo = 0;
                }
                // The blocked list is passed only when non-empty, using the longer overload.
                if (blockedUserModelList.size() > 0) {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray, realtimeChatModel, this, isOwner, isMod, PartyConstant.SUBADMIN, blockedUserModelList);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                } else {
                    userDialogFragment.setUserDetails(ownerId, adminListArray, chatMuteListArray, realtimeChatModel, this, isOwner, isMod, PartyConstant.SUBADMIN);
                    userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChatInviteAccept(RealtimeChatModel realtimeChatModel) {
        // This passes whenever isOwner is true; isMod has no effect on the outcome.
        if ((isOwner && !isMod) || (isOwner && isMod)) {
            try {
                partyInviteModel = realtimeChatModel;
                currentTime = System.currentTimeMillis();

                for (Map.Entry<Object, PartyModel> entry : roomMemberList.entrySet()) {
                    PartyModel model = entry.getValue();
                    Log.e("CHeck_Invite", "onChatInviteAccept Chat UserID : " + realtimeChatModel.user_id + " Party UserID : " + model.user_id);

                    if (model.user_id.equals(realtimeChatModel.user_id)) {
                        checkUserData = true;
                    }
                }

                // checkUserData is a field, not a local. It is set true by the member scan above
                // and reset only in the else branch below, so it must be false on entry for the
                // database check to run.
                if (!checkUserData) {
                    // A single read is used, so later changes to the invite list do not call this
                    // listener again.
                    partyInviteDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            if (snapshot.exists()) {
                                // dataSize starts at the number of invites under ownerId. Every
                                // child subtracts one and a matching child adds one first, so it
                                // ends as the number of matches. For example, 3 invites with one
                                // match gives 3+1-3 = 1. With no match it gives 0, and the entry
                                // is treated as cancelled.
                                long dataSize = snapshot.child(ownerId).getChildrenCount();
                                Log.e("GuestCheckList1", "" + dataSize + " " + realtimeChatModel.user_id);
                                for (DataSnapshot snapshot1 : snapshot.child(ownerId).getChildren()) {
                                    if (snapshot1.exists()) {
                                        Log.e("GuestCheckList", "" + snapshot1.getKey());
                                        if (snapshot1.getKey().equals(realtimeChatModel.user_id)) {
                                            Log.e("GuestCheckList", "" + snapshot1.getKey() + realtimeChatModel.applicantsModel.seatApplyingFor);
                                            // The seat label is built as "Seat" plus the applied
                                            // number, e.g. "Seat3". It is assigned before the
                                            // room-setting listener is attached.
                                            seatNameApplied = "Seat" + realtimeChatModel.applicantsModel.seatApplyingFor;

                                            addPartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                                            realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
                                            commonMethods.removePartyInviteDB(ownerId, realtimeChatModel.user_id);
                                            Toast.makeText(getActivity(), "Invite accepted", Toast.LENGTH_SHORT).show();
                                            ++dataSize;
                                        }
                                        --dataSize;
                                    }
                                }
                                // If the owner node has no children, the loop never runs and
                                // dataSize is already 0, so the chat entry is removed with the
                                // cancelled toast.
                                if (dataSize == 0) {
                                    Log.e("GuestCheckList2", "" + dataSize);
                                    realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
                                    Toast.makeText(getActivity(), "User Cancelled/Left!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });
                } else {
                    // If the applicant is already a room member, the invite is just cleared from
                    // chat and the database without seating them.
                    Toast.makeText(activity, "User already there in your room!", Toast.LENGTH_SHORT).show();
                    realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
                    commonMethods.removePartyInviteDB(ownerId, realtimeChatModel.user_id);
                    checkUserData = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChatInviteDecline(RealtimeChatModel realtimeChatModel) {
        realtimeChatAdapter.removeData(realtimeChatAdapter.getPosition(realtimeChatModel));
        // The applicant is told the invite ended before its database entry is removed.
        commonMethods.sendMessage(ownerId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image, realtimeChatModel.level, realtimeChatModel.gender, "", LiveChatEnum.PARTY_INVITE_END.getValue(), "");
        commonMethods.removePartyInviteDB(ownerId, realtimeChatModel.user_id);
        Toast.makeText(getActivity(), "Declined", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNewMessageClick() {
        newMessageCount = 0;
        getNewMessage(newMessageCount);
        binding.newMessageLayout.setVisibility(View.GONE);
        binding.partyChatRecyclerView.scrollToPosition(realtimeChatList.size() - 1);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed; returning false lets other actions go through.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Editable s = liveMessageEditText.getText();
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(activity, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
            } else {
                // When muted, the text is only shown locally through setOwnChatMessage and is
                // never sent.
                if (!PartyConstant.IS_MUTED)
                    commonMethods.sendMessage(ownerId, userID, userName, userImage, level, gender, s.toString(), LiveChatEnum.MESSAGE.getValue(), "");
                else
                    setOwnChatMessage(s.toString());
                liveMessageEditText.setText("");
            }
            // The keyboard is hidden even when the empty-message toast was shown.
            inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    @Override
    public void onInviteCount(int inviteCount) {
        Log.e("Check_Count", "onInviteCount count : " + inviteCount);
        setupBadge(inviteCount);
    }

    @Override
    public void applyforGuest(int isApply) {
        isAppliedForGuest = isApply;
        // 1 applies (permission request first) and 0 cancels. Any other value is only stored in
        // isAppliedForGuest.
        if (isApply == 1) {
            commonMethods.getPermission(activity, this);
            binding.tvPartyInviteManage.setText("Waiting");
        } else if (isApply == 0) {
            commonMethods.removePartyInviteDB(ownerId, userID);
            binding.tvPartyInviteManage.setText("Join");
            // Cancelling starts a cooldown during which isOnWait is true.
            guestRequestOnWait();
        }
    }

    private void guestRequestOnWait() {
        isOnWait = true;
        // The cooldown is 30000 ms, i.e. 30 seconds. The runnable is posted once and not removed
        // here.
        guestRequestHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isOnWait = false;
                Toast.makeText(activity, "Guest Request Enabled", Toast.LENGTH_SHORT).show();
            }
        }, 30000);

    }

    /**
     * Binds the invite button for a room. Nothing happens when SeatNo is null.
     */
    public void inviteCountIs(String UserId, String SeatNo) {
        Log.e("CountInvitevalue", "Entered " + UserId + " " + SeatNo);
        try {
            Log.e("CountInvitevalue2", "Entered " + UserId + " " + SeatNo);

            if (SeatNo != null) {
                Log.e("CountInvitevalue3", "Entered " + UserId + " " + SeatNo);

                // A persistent count listener is attached only when both arguments are equal;
                // otherwise the button reads "Join". Each call creates a new listener and
                // overwrites the field.
                if (UserId.equals(SeatNo)) {
                    Log.e("CountInvitevalue4", "Entered " + UserId + " " + SeatNo);

                    inviteCountValueEventListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // The button shows the applicant count, e.g. "2", and "Manage" when
                            // the node does not exist.
                            if (snapshot.exists()) {
                                Log.e("PartyInviteCount", " " + snapshot.getChildrenCount());
                                binding.tvPartyInviteManage.setText(String.valueOf(snapshot.getChildrenCount()));
                                binding.tvPartyInviteManage.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPartyInviteManage.setText("Manage");
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    };
                    partyInviteDatabaseReference.child(UserId).addValueEventListener(inviteCountValueEventListener);
                } else {
                    binding.tvPartyInviteManage.setText("Join");
                }
            }
        } catch (Exception ex) {
            Log.e("Insert call Log Data", "Error : " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    @Override
    public void onInvite(ApplicantsModel applicantsModel, boolean isVideo) {
        setInviteData(isVideo);
    }

    /**
     * Publishes the current user's seat request twice: to the invite database and as a
     * PARTY_INVITE chat message to the group.
     */
    private void setInviteData(boolean isVideo) {
        // The local currentTime shadows the field and is now plus 120000 ms (2 minutes), e.g. 1000
        // becomes 121000.
        long currentTime = System.currentTimeMillis() + (60000 * 2);

        RealtimeChatModel model = new RealtimeChatModel();
        model.message = "";
        model.user_id = userID;
        model.user_image = userImage;
        model.user_name = userName;
        model.type = LiveChatEnum.PARTY_INVITE.getValue();


        ApplicantsModel inviteApplicant;
        if (isVideo) {
            // seatApplyingFor is the static field, so a value of -1 is sent as is if no seat was
            // set.
            inviteApplicant = new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Video", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
            model.applicantsModel = inviteApplicant;
        } else {
            inviteApplicant = new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor);
            model.applicantsModel = inviteApplicant;
        }


        if (isVideo) {
            // The database record is a separate ApplicantsModel built with the same values as the
            // chat payload.
            commonMethods.insertPartyInviteDB(ownerId, userID, new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Video", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor));
        } else {
            commonMethods.insertPartyInviteDB(ownerId, userID, new ApplicantsModel(userID, myCallRate, userImage, userName, level, gender, location, currentTime, "Audio", PartyInviteEnum.INITIATE.getValue(), seatApplyingFor));
        }
        String realTimeGson = new Gson().toJson(model);
        // Send Text Message
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(realTimeGson);
        // Nothing is added to the local chat list on success.
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {

            }

            @Override
            public void onError(int code, String desc) {
                Log.e("MessageTencentCheck", "Error " + code + " " + desc);
            }

            @Override
            public void onProgress(int progress) {

            }
        });

    }

    /**
     * Reads the host's SettingData node once. If it exists, the room is still live, so this
     * device's video-call-processing flag is cleared and sent to the IM group. If it is missing,
     * the party is treated as ended: the end layout is shown and the room is deleted through the
     * API.
     */
    private void checkPartyExists() {
        partyRoomDatabaseReference.child(model.hostId).child("SettingData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.e("EnteredFBDataAccess2", "True " + snapshot.getChildrenCount());
                if (snapshot.exists()) {
                    vcallProcessing = false;
                    AudienceListModel model = new AudienceListModel();
                    model.user_id = userID;
                    model.type = LiveChatEnum.VCALL_PROCESS.getValue();
                    model.vCallProcessing = vcallProcessing;
                    String originalAddUserModelStr = new Gson().toJson(model);
                    V2TIMMessage msgExit = V2TIMManager.getMessageManager().createTextMessage(originalAddUserModelStr);
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(msgExit, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "Vcall P success Message");
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("MessageTencentCheck", "Error " + i + " " + s);
                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });
                } else {
                    Log.e("EndPartyLayFinder", "1");
                    Log.e("paytyEndLog", "trace 10");
                    PartyViewPagerFragment.this.endPartyLayout();
                    // parseInt needs partyId to be a plain decimal integer string. This runs
                    // inside the Firebase callback, so the try block in onResume does not cover
                    // it.
                    apiManager.deletePartyRoom(Integer.parseInt(PartyViewPagerFragment.this.model.partyId));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from a video call, the Zego room is set up again with the saved stream name
        // and token. isPlayingMusic is cleared first so that setUpZegoEngine does not rebuild the
        // music controls.
        if (fromVcall) {
            Log.e("EnteredHereVcall", "Yes");
            isPlayingMusic = false;
            setUpZegoEngine(streamName, zTokenResponce.getResult().getToken());
            // Seat keys have the form "Seat" + number, e.g. mySeatNo 3 gives "Seat3". Any seat
            // above 0 must have its key in hashMap. A seat that is not admin-muted comes back
            // muted by the user.
            if ((mySeatNo > 0) && (!hashMap.get("Seat" + mySeatNo).isAdminMute)) {
                onPartyRoomMute(hashMap.get("Seat" + mySeatNo), true);
                isMuteSet = true;
                binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
            }
            if (iskickedOut) {
                // isLeavingParty is set before the publish stream of the kick-out seat is stopped.
                // The kick state is then reset so the kick is handled only once.
                isLeavingParty = true;
                stopPublishStream(kickOutSeat);
                iskickedOut = false;
                kickOutSeat = "";
            }
        }
        // The try covers only registering the one-shot listener, not the work done later in its
        // callback.
        try {
            Log.e("checkParrtyexistt", "try ");
            checkPartyExists();
        } catch (Exception e) {
            Log.e("checkParrtyexistt", "catch " + e.getMessage());
        }
        Log.e("GroupIDAvailCheck", " " + imGroupIdSet);
        isActive = true;
        isMusicScreenSelected = false;
        if (isOwner) {
            apiManager.getPartyThemes();
        }

        if (this.mBeautyControlView != null) {
            this.mBeautyControlView.onResume();
        }
        try {
            // The list is created before addAll, so if the database read fails it stays empty
            // rather than null.
            audioModelArrayList = new ArrayList<>();
            audioModelArrayList.addAll(dbHandler.getAllAudio());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any failure to dismiss, including a null dialog, is ignored.
        try {
            alertDialogHostInvite.dismiss();
        } catch (Exception e) {
        }
        // Passing null removes every pending callback and message on this handler.
        invitehandler.removeCallbacksAndMessages(null);
        // A non-owner who leaves the screen withdraws their guest application and deletes their
        // invite entry under the owner.
        if (!isOwner) {
            isAppliedForGuest = 0;
            commonMethods.removePartyInviteDB(ownerId, userID);
            if (partyInviteList_bottomSheet.isAdded()) {
                partyInviteList_bottomSheet.dismiss();
            }
        }
        isActive = false;
        if (binding.videoGiftView.isAttachedToWindow()) {
            binding.videoGiftView.releasePlayerController();
            Log.e("invideogiftview", "release media player");
        }
        try {
            // mp is nulled after release so a later pause does not call stop on a released player.
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Check_JK", "PartyViewFragment onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removePartyRoomAdminDataListener(valueEventListener);
        partyThemeResultList.clear();
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        Log.e("Check_JK12345", "PartyViewFragment onDestroy");
        // All steps share one try, so an exception here, such as unregistering a receiver that was
        // never registered, skips every step after it.
        try {
            if (gameBottomSheet != null && gameBottomSheet.isShowing())
                gameBottomSheet.dismiss();
            if (gameWebviewBottomSheet != null && gameWebviewBottomSheet.isShowing())
                gameWebviewBottomSheet.dismiss();
            if (gameWebview != null) gameWebview.destroy();
            getActivity().unregisterReceiver(playMusicBroadcast);
            activity.unregisterReceiver(myBroadCallRequestReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This flag is static, so it is reset here to keep it from carrying over into the next
        // party.
        PartyConstant.SUBADMIN=false;
    }

    private void setUpZegoEngine(String channelName, String token) {
        Log.e("Check_JKParty", "PartyViewFragment setUpZegoEngine channelName : " + channelName + " UserID : "
                + userID + " OwnerID : " + ownerId + " Token : " + token);
        // When coming back from picture-in-picture, engine configuration and room login are
        // skipped once. The flag is cleared so the next call does the full setup.
        if (isFromPip)
            isFromPip = false;
        else {
            ZegoAudioConfig zegoAudioConfig = new ZegoAudioConfig();
            zegoAudioConfig.bitrate = 200;
            zegoAudioConfig.channel = ZegoAudioChannel.getZegoAudioChannel(2);
            expressObject.getEngineInstance().setAudioConfig(zegoAudioConfig);
            expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));
            // The engine starts with the camera and audio capture off and all remote audio
            // unmuted.
            expressObject.getEngineInstance().enableCamera(false);
            expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
            expressObject.getEngineInstance().enableAudioCaptureDevice(false);
            expressObject.getEngineInstance().setANSMode(ZegoANSMode.AI);
            this.videoFilterByProcess = new VideoFilterByProcess2(mFURenderer);

            ZegoCustomVideoProcessConfig videoProcessConfig = new ZegoCustomVideoProcessConfig();
            // videoBufferType must be assigned before this runs, because it sets the buffer format
            // handed to the FU renderer filter.
            videoProcessConfig.bufferType = videoBufferType;
            expressObject.getEngineInstance().enableCustomVideoProcessing(true, videoProcessConfig);
            expressObject.getEngineInstance().setVideoMirrorMode(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR);
            ZegoExpressEngine.getEngine().setCustomVideoProcessHandler(videoFilterByProcess);
            // Zego login
            String finalName = new SessionManager(activity.getApplicationContext()).getUserId();
            String userName = new SessionManager(activity.getApplicationContext()).getUserName();
            ZegoUser user = new ZegoUser(finalName, userName);
            ZegoRoomConfig config = new ZegoRoomConfig();
            config.token = token;
            // Asks the engine to report when users join or leave the room.
            config.isUserStatusNotify = true;
            expressObject.getEngineInstance().loginRoom(channelName, user, config, new IZegoRoomLoginCallback() {
                @Override
                public void onRoomLoginResult(int i, JSONObject jsonObject) {
                    Log.e("Check_JKParty", "onRoomLoginResult i : " + i + " jsonObject : " + jsonObject.toString());
                }
            });
        }
        // One media player is shared through MediaManager. It is created on the first setup and
        // reused after that.
        if (MediaManager.getInstance() == null) {
            this.zegoMediaPlayer = expressObject.getEngineInstance().createMediaPlayer();
            MediaManager.init(zegoMediaPlayer);
        } else
            zegoMediaPlayer = MediaManager.getInstance().getMediaPlayer();

        if (isPlayingMusic) {
            ArrayList<AudioModel> list = new SessionManager(getContext()).getAudioModel();
            if (!list.isEmpty()) {
                AudioModel model = list.get(0);
                // Music resumes from the first saved audio entry. An empty saved list leaves the
                // player untouched.
                setupMediaPlayerControls(model.getaName(), model.getaArtist(), model.getId(), zegoMediaPlayer.getTotalDuration());
                setUpZegoMediaPlayer();
            }
        }

        // After a video call, the user's own seat stream is published again with the microphone
        // muted, the speaker is turned back on, and every other member's stream is played again.
        // fromVcall is cleared so this runs once.
        if (fromVcall) {
            if (mySeatNo > 0) {
                adapter.setVideo(expressObject.getEngineInstance(), userID, false, false, "Audio");
                // Publishing and playing must both use the party stream name.
                channelName = streamName;
                startPublishStream(channelName);
                expressObject.getEngineInstance().muteMicrophone(true);
            }
            fromVcall = false;
            isSpeakerOn = true;
            expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
            binding.btnMuteSpeaker.setImageResource(R.drawable.sound_on_party);
            String streamID;
            for (int i = 0; i < partyModelList.size(); i++) {
                if ((partyModelList.get(i).user_id != null) && (!partyModelList.get(i).user_id.equals(userID))) {
                    // A stream ID is streamName + user_id + "_stream" with no separator, e.g.
                    // "room1" and "42" give "room142_stream". Members with a null user_id are
                    // skipped.
                    streamID = streamName + partyModelList.get(i).user_id + "_stream";
                    adapter.setZegoPlayer(expressObject.getEngineInstance(), channelName, streamID, partyModelList.get(i).user_id);
                }
            }
        }
        // Sound levels are reported every 1000 ms.
        expressObject.getEngineInstance().startSoundLevelMonitor(1000);
        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {
            @Override
            public void onCapturedSoundLevelUpdate(float i) {
                Log.e("Check_Login", "onCapturedSoundLevelUpdate value : " + i + " No : Seat" + mySeatNo + " Case : " + hashMap.containsKey("Seat" + mySeatNo));
                // The local speaking indicator turns on at level 10 or above and off below that.
                // It is changed only while the user's own stream ID is in streamHashMap.
                if (i >= 10) {
                    Log.e("Check_Login", "onCapturedSoundLevelUpdate value : " + i + " No : Seat" + mySeatNo);
                    if (streamHashMap.containsKey(streamName + userID + "_stream")) {
                        Log.e("Check_Login", "onCapturedSoundLevelUpdate i : " + i);
                        adapter.modifyItem(adapter.getPoisition(hashMap.get("Seat" + mySeatNo)), "AudioIndicate_Visible");
                    }
                } else {
                    if (streamHashMap.containsKey(streamName + userID + "_stream")) {
                        adapter.modifyItem(adapter.getPoisition(hashMap.get("Seat" + mySeatNo)), "AudioIndicate_Gone");
                    }
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> hashMap1) {
                Log.e("Check_Audio1234", "Audience onRemoteSoundLevelUpdate hashMap1 : " + hashMap1 + " " + roomSoundCheck);
                for (Map.Entry<String, Float> entry : hashMap1.entrySet()) {
                    String key = entry.getKey();
                    Float i = entry.getValue();
                    // Remote levels are keyed by stream ID and mapped to seats through
                    // streamHashMap. The threshold is 5, and stream IDs that are not in the map
                    // are ignored.
                    if (i >= 5) {
                        if (streamHashMap.containsKey(key))
                            adapter.modifyItem(adapter.getPoisition(streamHashMap.get(key)), "AudioIndicate_Visible");
                    } else {
                        if (streamHashMap.containsKey(key))
                            adapter.modifyItem(adapter.getPoisition(streamHashMap.get(key)), "AudioIndicate_Gone");
                    }
                }
            }
        });
    }

    @Override
    public void onPartyLeaveRoom(Boolean isLeaveParty) {
        // Only non-owners and moderators get the leave confirmation. The isAdded check stops the
        // dialog from being shown twice.
        if ((!isOwner || isMod) && !alertDialogFragment.isAdded()) {
            alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.leave_party_txt), this, false);
            alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
        }
    }

    /**
     * Sends the chosen emoji to the IM group as a JSON text message. It is drawn on the user's own
     * seat only after the send succeeds.
     */
    @Override
    public void onEmojiSelected(String emojiName) {
        RealtimeChatModel model = new RealtimeChatModel();
        model.user_id = userID;
        model.emojiName = emojiName;
        model.type = LiveChatEnum.EMOJI.getValue();
        String originalAddUserModelStr = new Gson().toJson(model);
        V2TIMMessage msg_text = V2TIMManager.getMessageManager().createTextMessage(originalAddUserModelStr);
        // msgIDIs is overwritten on every send, so it holds only the ID of the latest message.
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg_text, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("VersionAppDetails", "" + "9.0" + " " + 57);
                try {
                    adapter.setEmojiData(userID, emojiName);
                } catch (Exception e) {
                    Log.e("ErrorException", "" + e.getMessage());
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("MessageTencentCheck", "Error " + i + " " + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    /**
     * Handles every successful API response and routes it by serviceCode. The blocks are separate
     * ifs, not else-ifs, and each casts responseBody to the type its service returns. Any
     * exception that escapes a block is only logged by the outer catch, which also ends handling
     * for that response.
     */
    @Override
    public void isSuccess(Object responseBody, int serviceCode) {
        Log.e("Check_PartyListener", " isSuccess ServiceCode : " + serviceCode);
        try {
            // Rebuilds the theme list from the response. The first theme is always selected and
            // unlocked. An empty result makes get(0) throw, which leaves the list empty.
            if (serviceCode == Constant.PARTY_THEMES) {
                partyThemeResultList.clear();
                partyThemeModel = (PartyThemeModel) responseBody;
                partyThemeResultList.addAll(partyThemeModel.getResult());
                partyThemeResultList.get(0).setSelected(true);
                partyThemeResultList.get(0).setLocked(false);

                // A theme is unlocked when the host level is at least its level. For example,
                // lvlForTheme "5" unlocks themes of level 0, 3 and 5, and a level-7 theme keeps
                // the locked flag it had in the response. A non-numeric lvlForTheme throws on the
                // first pass.
                for (int i = 0; i < partyThemeResultList.size(); i++) {
                    Log.e("getPartyThemesSheetFrag", "apidata " + partyThemeResultList.get(i).getLevel() + " levelhost " + lvlForTheme);
                    if (Integer.parseInt(lvlForTheme) >= partyThemeResultList.get(i).getLevel()) {
                        partyThemeResultList.get(i).setLocked(false);
                    }
                }
                Log.e("getPartyThemesSheetFrag", " " + hostLevel);
                Log.e("getPartyThemesSheetFrag", " " + new Gson().toJson(partyThemeResultList));

            }

            // The engine is set up with the new token before the realtime listeners start. A child
            // listener from an earlier token response is removed before partyRealtimeDB runs
            // again.
            if (serviceCode == Constant.GET_ZTOKEN) {
                zTokenResponce = (ZTokenResponce) responseBody;
                setUpZegoEngine(streamName, zTokenResponce.getResult().getToken());
                token = zTokenResponce.getResult().getToken();
                if (partyChildEventListener != null) {
                    removeRealTimePartyListener(partyChildEventListener);
                }
                partyRealtimeDB();
                getPartyRoomData();
                giftCountTotal();
                checkBlockUserData();
                luckyNotifyListener();
            }

            // A single send can target several seats. Every per-recipient chat message of this
            // send carries the same giftIdCur, so receivers can show the big animation once per
            // send.
            if (serviceCode == Constant.NEW_SEND_GIFT) {
                SendGiftResult rsp = ((SendGiftResult) responseBody);
                long giftIdCur = System.currentTimeMillis();
                Log.e("giftSetLog", "Success => " + rsp.getSuccess() + " rsp.getMaleLuckyRewardPoint() : " + rsp.getMaleLuckyRewardPoint());
                Context appContext = activity.getApplicationContext();
                SessionManager sessionManager = new SessionManager(appContext);
                // The wallet balance from the response is stored before any message is sent.
                sessionManager.setUserWall(rsp.getResult());

                try {
                    // A null or zero male lucky reward means no win dialog.
                    if (rsp.getMaleLuckyRewardPoint() != null) {
                        if (rsp.getMaleLuckyRewardPoint() == 0) {
                        } else {
                            new WinDialog(activity, String.valueOf(rsp.getMaleLuckyRewardPoint()));
                        }
                    }
                    try {
                        Log.e("SelecteUserListIs", " " + selectedUserLists.size());
                        // Copies the recipients into selectedUserListsTemp because
                        // selectedUserLists is cleared at the end of this method. The send
                        // callbacks run later and read the copy's size. groupGiftShown is reset so
                        // the sender sees the group animation once per send.
                        selectedUserListsTemp.clear();
                        selectedUserListsTemp.addAll(selectedUserLists);
                        groupGiftShown = false;
                        // Sends one chat message and makes one room DB update per selected
                        // recipient. xy indexes giftList in step with the recipients, so giftList
                        // must hold one entry per recipient in the same order. If giftList is
                        // shorter, get(xy) throws, the catch resets xy, and the remaining
                        // recipients are skipped.
                        for (PartyModel partyModel : selectedUserLists) {
                            // for lucky gift
                            if (rsp.getMaleLuckyRewardPoint() != null) {
                                if (rsp.getMaleLuckyRewardPoint() == 0) {

                                } else {
                                    Log.e("giftNewLog", "should have printed");
                                    // For example, a count of 3 and giftCoin "50" give 150. The
                                    // value is only logged.
                                    long amountTotal = giftList.get(xy).getCount() * Long.parseLong(giftList.get(xy).getGiftCoin());
                                    GlobalWinGiftEntity globalWinGiftEntity = new GlobalWinGiftEntity(giftList.get(xy).getFromUserId(), giftList.get(xy).getFromName(), giftList.get(xy).getFromUserSex(), giftList.get(xy).getFromHead(),
                                            giftList.get(xy).getFromUserVlevel(), giftList.get(xy).getCount(), giftList.get(xy).getName(), "", giftList.get(xy).getIcon(), String.valueOf(giftList.get(xy).getGiftId()), giftList.get(xy).getToUserId(),
                                            giftList.get(xy).getToName(), Integer.parseInt("1"), giftList.get(xy).getToHeadUrl(), hostLevel, (long) rsp.getMaleLuckyRewardPoint().intValue(),
                                            Long.parseLong(ownerId), String.valueOf(giftList.get(xy).getToUserId()), true, giftList.get(xy).getIcon_type(), hostAge, hostLanguage, hostLocation, "1", true);
                                    Log.e("luckygiftDatapass1", "Yes " + rsp.getMaleLuckyRewardPoint() + " " + amountTotal);
                                    // After the first broadcast the flag is cleared here, so
                                    // within one send only the first winning recipient's entry is
                                    // inserted and sent.
                                    if (winGlobalNotifyShow) {
                                        commonMethods.insertRealtimeLuckyCoinFirebase(globalWinGiftEntity);
                                        winGlobalNotifyShow = false;
                                        sendLuckyGiftRewardWon(globalWinGiftEntity);
                                    }
                                }
                            }
                            // The shared gift object is given this recipient's seats just before
                            // it is serialized into data. That keeps each message's seat numbers
                            // correct even though the same object is reused on the next pass.
                            gift.setFromSeatNo(mySeatNo);
                            gift.setToSeatNo(partyModel.seatno);
                            RealtimeChatModel realtimeChatModelGift = new RealtimeChatModel();
                            // userType is 1 for the owner and 2 for an admin. Anyone else keeps
                            // the model's default.
                            if (ownerId.equals(userID)) {
                                realtimeChatModelGift.userType = 1;
                            } else if (adminListArray.contains(userID)) {
                                realtimeChatModelGift.userType = 2;
                            }
                            realtimeChatModelGift.user_id = userID;
                            realtimeChatModelGift.user_name = userName;
                            realtimeChatModelGift.user_image = userImage;
                            realtimeChatModelGift.level = level;
                            realtimeChatModelGift.gender = gender;
                            realtimeChatModelGift.message = " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(partyModel.user_name, "#f4c11f");
                            realtimeChatModelGift.type = LiveChatEnum.GIFT.getValue();
                            realtimeChatModelGift.groupGift = false;
                            realtimeChatModelGift.randomIDGift = giftIdCur;
                            realtimeChatModelGift.gift = gift;
                            // Carries this recipient's giftList entry as JSON. onSuccess parses it
                            // back into a Gift for giftControlLayout.
                            realtimeChatModelGift.user_list = new Gson().toJson(giftList.get(xy));
                            String data = new Gson().toJson(realtimeChatModelGift);
                            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(data);
                            // msgIDIs holds only the id of the most recent send.
                            msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int progress) {

                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    // Parses the sent text back, so the local display uses the
                                    // same data other members receive.
                                    String customData = v2TIMMessage.getTextElem().getText();
                                    RealtimeChatModel gifts = null;
                                    try {
                                        gifts = new Gson().fromJson(customData, RealtimeChatModel.class);
                                    } catch (Throwable tx) {
                                    }

                                    if (realtimeChatModelGift.type.equals(LiveChatEnum.GIFT.getValue())) {

                                        addPartyGiftCountListener(giftCountListener);
                                        try {
                                            Gift giftModelData = new Gson().fromJson(gifts.user_list, Gift.class);
                                            binding.giftControlLayout.addGift(giftModelData);
                                            giftFromSeat = (int) giftModelData.fromSeatNo;
                                            giftToSeat = (int) giftModelData.toSeatNo;
                                            giftCountAnimation = 1;
                                            giftAniHandler = new Handler();
                                            // The seat-to-seat animation runs at most 10 times.
                                            // For example, a count of 25 plays 10.
                                            if (gifts.gift.count <= 10) {
                                                showNextAni((int) gifts.gift.fromSeatNo, (int) gifts.gift.toSeatNo, gifts.gift.count, gifts.gift.icon);
                                            } else {
                                                showNextAni((int) gifts.gift.fromSeatNo, (int) gifts.gift.toSeatNo, 10, gifts.gift.icon);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // For the sender, a multi-recipient send shows the full
                                        // animation once, guarded by groupGiftShown. A
                                        // single-recipient send shows it every time.
                                        if (gifts.gift.getFromUserId() == Long.parseLong(userID)) {
                                            if (selectedUserListsTemp.size() > 1 && !groupGiftShown) {
                                                showGiftAnimation(gifts.gift);
                                                groupGiftShown = true;
                                            } else if (selectedUserListsTemp.size() == 1) {
                                                showGiftAnimation(gifts.gift);
                                            }
                                        } else {
                                            // For anyone else, a randomIDGift of 1 always
                                            // animates. Otherwise the animation plays only when
                                            // the id differs from the last one shown, so all
                                            // messages of one group send animate once.
                                            if (gifts.randomIDGift == 1l) {
                                                showGiftAnimation(gifts.gift);
                                            } else {
                                                if (giftIdTemp != gifts.randomIDGift) {
                                                    showGiftAnimation(gifts.gift);
                                                    giftIdTemp = gifts.randomIDGift;
                                                }
                                            }
                                        }
                                        // The item is appended first so that size() - 1 is the new
                                        // item when scrolling.
                                        realtimeChatAdapter.addItem(gifts, realtimeChatList.size());

                                        binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                                }
                            });

                            Log.e("Check_ChatMessage", "Fragment isSuccess SeatNo => " + partyModel.seatno + " giftCount ==> " + giftCount + " xy : " + xy + " Size : " + selectedUserLists.size());

                            // The seat's Gift field is increased by the female lucky reward when
                            // it is non-zero. Otherwise it is increased by giftCoin × giftCount,
                            // for example "50" × "3" = 150.
                            if (rsp.getFemaleLuckyRewardPoint() != null) {
                                if (rsp.getFemaleLuckyRewardPoint() == 0) {
                                    commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Gift", (Long.parseLong(gift.giftCoin) * Long.parseLong(giftCount)));
                                } else {
                                    commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Gift", Long.parseLong(rsp.getFemaleLuckyRewardPoint() + ""));
                                }
                            } else {
                                commonMethods.updateParticularFieldPartyRoomDB(ownerId, partyModel, "Gift", (Long.parseLong(gift.giftCoin) * Long.parseLong(giftCount)));

                            }
                            xy++;
                        }
                    } catch (Exception e) {
                        xy = 0;
                        e.printStackTrace();
                        Log.e("Check_ChatMessage", "Fragment isSuccess Error : " + e.getMessage());
                    }
                    // Runs whether or not the loop failed. The next send starts at xy 0 with empty
                    // lists and giftCount "0".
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
                    }
                } catch (Exception e) {
                    Log.e("giftSetLog123", "isSuccess Error => " + e.getMessage());
                    e.printStackTrace();
                }
            }
            if (serviceCode == Constant.DELETE_PARTY_ROOM) {
                Log.e("Check_CreateRoom", "isSuccess DELETE_PARTY_ROOM object : " + ((JsonElement) responseBody).getAsJsonObject().get("result"));

            }
            // Taking a seat sets guest status 2, switches to audio and turns on mic capture. For a
            // non-owner or a moderator, an admin is raised to owner and moderator, and the
            // listener is told again with the updated flag.
            if (serviceCode == Constant.TAKE_SEAT_PARTY_ROOM) {
                JsonObject jsonObject = ((JsonElement) responseBody).getAsJsonObject();
                isAppliedForGuest = 2;
                partyModeIs = "Audio";
                listener.onTest(false, isOwner, mySeatNo);
                expressObject.getEngineInstance().enableAudioCaptureDevice(true);
                Log.e("MutorNotInfo6", "Called");
                if (!isOwner || isMod) {
                    if (adminListArray.contains(userID)) {
                        isOwner = true;
                        isMod = true;
                    }
                    binding.btnSeatApply.setVisibility(View.GONE);
                    listener.onTest(false, isOwner, mySeatNo);
                    binding.tvPartyInviteManage.setText("Taken");
                    binding.partyInviteListConstraint.setVisibility(View.GONE);
                    binding.ivLeavePartyRoom.setVisibility(View.VISIBLE);
                }
                // Dismisses only when the sheet is attached.
                if (partyInviteList_bottomSheet.isAdded()) {
                    partyInviteList_bottomSheet.dismiss();
                }
                Log.e("Check_TakeSeat", "isSuccess TAKE_SEAT_PARTY_ROOM object : " + jsonObject.toString());
                Log.e("Check_CreateRoomMe", "isSuccess TAKE_SEAT_PARTY_ROOM object : " + jsonObject.get("result"));

            }
            // guestRemove is a one-shot flag. When it is set, the mic icon is left as is and the
            // flag is cleared.
            if (serviceCode == Constant.EXIT_SEAT_PARTY_ROOM) {

                JsonObject jsonObject = ((JsonElement) responseBody).getAsJsonObject();
                isMuteSet = true;
                if (!guestRemove) {
                    binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                } else {
                    guestRemove = false;
                }
                isAppliedForGuest = 0;
                partyModeIs = "Audio";
                if (!isOwner || isMod) {
                    // isLeavingParty separates leaving the seat from switching seats. Leaving
                    // restores the join UI, turns off mic capture and reports seat 0. A switch
                    // reports the current mySeatNo.
                    if (isLeavingParty) {
                        isAdminMute = false;
                        binding.btnSeatApply.setVisibility(View.VISIBLE);
                        binding.btnMuteControl.setVisibility(View.GONE);
                        binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                        Log.e("PartyLeaveCheck", "Yes");
                        listener.onTest(true, isOwner, 0L);
                        isLeavingParty = false;
                        binding.tvPartyInviteManage.setText("Join");
                        binding.partyInviteListConstraint.setVisibility(View.VISIBLE);
                        binding.ivLeavePartyRoom.setVisibility(View.GONE);
                        isMuteSet = true;
                        expressObject.getEngineInstance().enableAudioCaptureDevice(false);
                    } else {
                        Log.e("PartyLeaveCheck", "NoSeatSwitch");
                        listener.onTest(false, isOwner, mySeatNo);
                    }

                }
                if (partyInviteList_bottomSheet.isAdded()) {
                    partyInviteList_bottomSheet.dismiss();
                }
                Log.e("Check_CreateRoomMe", "isSuccess EXIT_SEAT_PARTY_ROOM object : " + jsonObject.get("result"));

            }
            // A positive gift-card count goes straight to the user search as a free call and
            // returns.
            if (serviceCode == Constant.GET_REMAINING_GIFT_CARD) {
                RemainingGiftCardResponce remainingGiftCardResponce = (RemainingGiftCardResponce) responseBody;
                try {
                    remGiftCard = remainingGiftCardResponce.getResult().getRemGiftCards();
                    freeSeconds = remainingGiftCardResponce.getResult().getFreeSeconds();
                    if (remGiftCard > 0) {
                        apiManager.searchUser(callerUserID, "1");
                        return;
                    }
                } catch (Exception e) {
                    // falls back to the wallet check below
                }
                // Without a gift card, a wallet of at least 20 allows the search and anything
                // lower shows the insufficient-coins dialog. If the wallet lookup throws, the
                // search still proceeds.
                try {
                    Context context = getContext();
                    SessionManager sessionManager = new SessionManager(context);
                    if (sessionManager.getUserWallet() >= 20) {
                        apiManager.searchUser(callerUserID, "1");
                    } else {
                        new InsufficientCoins(getContext(), 2, 1f);
                    }
                } catch (Exception e) {
                    apiManager.searchUser(callerUserID, "1");
                }

            }

            // Only the first entry in the data is checked. A video call is requested only when
            // that user is online and not busy, and the free-call flag follows remGiftCard. An
            // audio call type does nothing.
            if (serviceCode == Constant.SEARCH_USER) {
                UserListResponse userListResponse = (UserListResponse) responseBody;
                int isOnline = 0;
                int isBusy = 0;
                if (userListResponse != null) {
                    try {
                        isOnline = userListResponse.getResult().getData().get(0).getIs_online();
                        isBusy = userListResponse.getResult().getData().get(0).getIs_busy();

                        Log.e("checkallrateParty", "cRate " + userListResponse.getResult().getData().get(0).getCall_rate() + " name " + userListResponse.getResult().getData().get(0).getName());

                        if (isOnline == 1 && isBusy == 0) {
                            if (callType.equals("video")) {
                                Log.e("gethcr", "1-- " + hostCallRate);
                                if (remGiftCard > 0) {
                                    apiManager.generateCallRequestZ(Integer.parseInt(callerUserID), String.valueOf(System.currentTimeMillis()), "0", Float.parseFloat(hostCallRate), true, String.valueOf(remGiftCard));
                                } else {
                                    apiManager.generateCallRequestZ(Integer.parseInt(callerUserID), String.valueOf(System.currentTimeMillis()), "0", Float.parseFloat(hostCallRate), false, String.valueOf(remGiftCard));
                                }
                            } else if (callType.equals("audio")) {

                            }
                        } else if (isOnline == 1) {
                            Toast.makeText(getContext(), hostName + " is Busy", Toast.LENGTH_SHORT).show();

                        } else if (isOnline == 0) {
                            Toast.makeText(getContext(), hostName + " is Offline", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "User is Offline!", Toast.LENGTH_SHORT).show();

                        Context context = getContext();
                        SessionManager sessionManager = new SessionManager(context);
                        sessionManager.setOnlineState(0);


                    }
                }

            }

            if (serviceCode == Constant.GENERATE_CALL_Z) {
                GenerateCallResponce callResponce = (GenerateCallResponce) responseBody;
                Log.e("RoomGeneratedVcall", "YesParty " + new Gson().toJson(callResponce));
                // Call time in milliseconds is total points ÷ call rate × 1000, truncated to int,
                // minus 2000. For example, 600 points at rate 30 gives 20 × 1000 − 2000 = 18000.
                float time = (int) ((callResponce.getResult().getPoints().getTotalPoint() / Float.parseFloat(hostCallRate)) * 1000) - 2000;
                receiverUniqueID = callResponce.getResult().getData().getReceiver_id();
                fromVcall = true;
                // A seated user, where mySeatNo > 0 and the key is "Seat" + number, switches the
                // seat to audio before the call. The seat is muted unless an admin has already
                // muted it.
                if (mySeatNo > 0) {
                    onPartyRoomPartyMode(hashMap.get("Seat" + mySeatNo), "Audio");

                    if (!hashMap.get("Seat" + mySeatNo).isAdminMute) {
                        onPartyRoomMute(hashMap.get("Seat" + mySeatNo), true);
                    }

                }
                partySettingMode = "Audio";
                Log.e("RoomGeneratedVcall3", "Yes " + ownerId + " " + userID);
                Intent intent = new Intent(getContext(), ZVideoChatActivity.class);
                intent.putExtra("TOKEN", callResponce.getResult().getData().getSenderChannelName().getToken().getToken());
                intent.putExtra("ID", callerUserID);
                intent.putExtra("UID", String.valueOf(receiverUniqueID));
                intent.putExtra("CALL_RATE", hostCallRate);
                intent.putExtra("UNIQUE_ID", callResponce.getResult().getData().getUniqueId());
                // A free call ends after freeSeconds × 1000 ms instead, for example "30" gives
                // 30000.
                if (remGiftCard > 0) {
                    intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                    intent.putExtra("is_free_call", "true");
                } else {
                    intent.putExtra("AUTO_END_TIME", time);
                    intent.putExtra("is_free_call", "false");
                }
                intent.putExtra("receiver_name", callerUserName);
                intent.putExtra("converID", "convId");
                intent.putExtra("receiver_image", callerUserImage);
                // The call-in-progress state is broadcast to the group. The activity starts
                // without waiting for that send to finish.
                vcallProcessing = true;
                Log.e("RoomGeneratedVcall2", "Yes " + ownerId + " " + userID);
                AudienceListModel audienceListModel = new AudienceListModel();
                audienceListModel.user_id = userID;
                audienceListModel.type = LiveChatEnum.VCALL_PROCESS.getValue();
                audienceListModel.vCallProcessing = vcallProcessing;
                V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(new Gson().toJson(audienceListModel));
                msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.e("MessageTencentCheck", "Vcall P success Message");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                    }
                });
                startActivity(intent);


            }

            // The follow state is saved locally. The follow button shows only when the result is
            // 0.
            if (serviceCode == Constant.GET_FOLLOW_CHECK) {
                FollowCheck followCheck = (FollowCheck) responseBody;
                Log.e("Check_Follow09876", "PartyViewPagerFragment isSuccess Constant.GET_FOLLOW_CHECK isFollow : " + followCheck.getResult());
                liveUserModel = new LiveUserModel(ownerId, String.valueOf(followCheck.getResult()));
                commonMethods.saveUpdateFollowCountDb(liveUserModel, dbHandler);
                if (followCheck.getResult() == 0) {
                    binding.partyFollowBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.partyFollowBtn.setVisibility(View.GONE);
                }
            }
            if (serviceCode == Constant.FOLLOW) {
                FollowResponse got = (FollowResponse) responseBody;
                Log.e("Check_Follow09876", "PartyViewPagerFragment isSuccess Constant.FOLLOW Result ==> " + got.getResult());
                // Success is detected by this exact result text. Any other text is shown as a
                // toast.
                if (got.getResult().equals("Follow successfull")) {
                    RealtimeChatModel realTimeFollowSucessModel = new RealtimeChatModel();
                    realTimeFollowSucessModel.user_id = userID;
                    realTimeFollowSucessModel.user_name = userName;
                    realTimeFollowSucessModel.user_image = userImage;
                    realTimeFollowSucessModel.gender = gender;
                    realTimeFollowSucessModel.level = level;
                    realTimeFollowSucessModel.message = "Just Now followed " + justFollowName;
                    realTimeFollowSucessModel.emojiName = "";
                    realTimeFollowSucessModel.type = LiveChatEnum.FOLLOW.getValue();
                    String follow_sucess = new Gson().toJson(realTimeFollowSucessModel);
                    V2TIMMessage v2TIMMessage_follow_success = V2TIMManager.getMessageManager().createTextMessage(follow_sucess);
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage_follow_success, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "successfully sent Follow data " + v2TIMMessage);
                            realtimeChatAdapter.addItem(realTimeFollowSucessModel, realtimeChatList.size());
                            // While the new-message arrow is visible, the unread count grows
                            // instead of the list scrolling.
                            if (isArrowVisble) {
                                newMessageCount = newMessageCount + 1;
                                getNewMessage(newMessageCount);
                            } else {
                                binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }

                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.e("MessageTencentCheck", "Error " + code + " " + desc);
                        }
                    });
                } else {
                    Toast.makeText(activity, got.getResult(), Toast.LENGTH_SHORT).show();
                }
            }
            // Stores the refreshed wallet balance, then opens the gift dialog.
            if (serviceCode == Constant.WALLET_PURCHASE_POINTS) {
                WalletPurchasePointsResponse walletPurchasePointsResponse = (WalletPurchasePointsResponse) responseBody;
                if (responseBody != null) {
                    Context context = requireContext();
                    SessionManager sessionManager = new SessionManager(context);
                    sessionManager.setUserWall(walletPurchasePointsResponse.getResult().getPurchasePoints());

                    openGiftDialog();

                }
            }
        } catch (Exception e) {
            Log.e("Check_PartyListener", " isSuccess Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    private static final int REQUEST_DRAW_OVERLAY_PERMISSION = 1010;

    @Override
    public void onClose(Boolean endRoom) {
        Log.e("Check_Party", "onClose");

        if (endRoom) {
            // Only a host who is not a moderator tears the room down. Everyone else leaves and
            // quits the IM group, and errors from the quit are ignored.
            if (isOwner && !isMod) {
                Log.e("Check_PartyClosing", "onClose");
                commonMethods.removePasswordPartyDB(ownerId);
                onPartyRoomEnd(null);

                // Skipped entirely when no engine instance exists. Publishing stops before
                // logoutRoom, and the event handler is cleared last.
                if (expressObject.getEngineInstance() != null) {
                    expressObject.getEngineInstance().stopSoundLevelMonitor();
                    expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                    expressObject.getEngineInstance().stopPreview();
                    expressObject.getEngineInstance().stopPublishingStream();
                    expressObject.getEngineInstance().logoutRoom();
                    expressObject.getEngineInstance().setEventHandler(null);
                }
            } else {
                leavePartyRoom();
                V2TIMManager.getInstance().quitGroup(imGroupIdSet, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
            // Set before finish so that teardown code can tell a deliberate close apart.
            closeButtonClicked = true;

            activity.finish();

        } else {
            if (!isOwner || isMod) {
                // Only a seated non-owner or moderator gives up a seat here. A seat number of 0 or
                // less means not seated, and nothing happens. Seats are keyed as "Seat" plus the
                // number, e.g. seat 3 becomes "Seat3".
                if (mySeatNo > 0) {
                    isLeavingParty = true;
                    leaveFromAudi = true;

                    // Leaving this way also releases the media player.
                    onPartyRoomRemove(hashMap.get("Seat" + mySeatNo));
                    MediaManager.release();
                }
            }
        }
    }

    public void startPublishStream(String roomID) {
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = roomID;

        // The stream ID is streamName + userID + "_stream", e.g. "appstream12" and "45" give
        // "appstream1245_stream". Without an engine nothing is published, and no error is raised.
        String streamID = streamName + userID + "_stream";
        if (expressObject.getEngineInstance() != null) {
            expressObject.getEngineInstance().startPublishingStream(streamID, config, ZegoPublishChannel.MAIN);
        }
    }

    private void stopPublishStream(String mySeatNo) {
        // If this user holds a seat and at most one member remains, the whole party ends and the
        // activity closes instead of just vacating the seat. The String parameter shadows the
        // field, so this.mySeatNo is the numeric seat.
        if (roomMemberList.size() <= 1 && this.mySeatNo > 0) {
            endParty();
            activity.finish();
        } else {
            // The seat string must be numeric, or Long.parseLong throws. The owner also loses
            // admin status when stepping down.
            commonMethods.updatePartyRoomDB(ownerId, Long.parseLong(mySeatNo));
            if (isOwner) {
                commonMethods.updateAdminStatus(ownerId, false);
            }
            apiManager.exitSeatPartyRoom(partyID, mySeatNo);
            // Unlike onClose and endParty, these engine calls do not check for an instance, so
            // getEngineInstance() must be non-null here.
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            enableMic(false);

        }
    }
    public void enableMic(boolean isEnable) {
        Log.e("MutorNotInfo4", " " + isEnable);

        try {
            // The flag goes straight to muteMicrophone, so true requests mute and false unmute.
            // Any exception, such as no engine existing yet, is swallowed.
            ZegoExpressEngine.getEngine().muteMicrophone(isEnable);
        } catch (Exception e) {
        }
    }
    public void switchCamera(boolean isEnable) {
        // true selects the front camera. Unlike enableMic, exceptions are not caught.
        ZegoExpressEngine.getEngine().useFrontCamera(isEnable);
    }

    public void onBackPressed() {
        try {
            // Back closes the innermost layer first: the invite panel, then the beauty panel, and
            // only then the party itself.
            if (binding.inviteLayout.mainInviteLayout.getVisibility() == View.VISIBLE) {
                binding.inviteLayout.mainInviteLayout.setVisibility(View.GONE);
            } else if (mBeautyControlView.getVisibility() == View.VISIBLE) {
                mBeautyControlView.setVisibility(View.GONE);
                binding.bottomConstraint.setVisibility(View.VISIBLE);
                // The joining banner is restored only when no game is in progress.
                binding.partyChatRecyclerView.setVisibility(View.VISIBLE);
                if (!isgamePlaying) {
                    binding.itemMsgLJoining.setVisibility(View.VISIBLE);
                }
            } else {
                // On API 23 and up, a running party with members goes to PIP. An ended or empty
                // party, or an older API level, asks for confirmation to end instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isPartyEnded) {
                        if (!partyModelList.isEmpty()) {
                            startPip();
                        } else {
                            // The isAdded check keeps repeated back presses from showing the
                            // dialog twice.
                            if (!alertDialogFragment.isAdded()) {
                                alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.end_party_txt), this, true);
                                alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                            }
                        }
                    } else {
                        if (!alertDialogFragment.isAdded()) {
                            alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.end_party_txt), this, true);
                            alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                        }
                    }
                } else {
                    if (!alertDialogFragment.isAdded()) {
                        alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.end_party_txt), this, true);
                        alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPartyModel() {
        // Null-safe, unlike onBackPressed, which calls isEmpty directly.
        return partyModelList != null && !partyModelList.isEmpty();
    }

    public void startPip() {
        // The flag is set even when a video call in progress keeps PIP from launching.
        isPipInvoked = true;
        if (!vcallProcessing) {
            launchPipMain();


        }
    }


    private void launchPipMain() {

        PartyViewModel.partyViewVisible = true;
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // latest PIP state. The visibility flag is set before posting.
        EventBus.getDefault().postSticky(new PipMainEvent(model, token, isPlayingMusic, isSpeakerOn, imGroupIdSet, partyActivity.gameSelected));
        activity.finish();

    }

    private void launchMainService() {

        // partyId and hostId are parsed as ints and throw on non-numeric values. hostLevel and
        // roomType are sent as strings.
        Intent intent = new Intent()
                .putExtra("partyId", Integer.parseInt(model.partyId))
                .putExtra("hostId", Integer.parseInt(model.hostId))
                .putExtra("hostName", model.hostName)
                .putExtra("hostImage", model.hostImage)
                .putExtra("hostGender", model.hostGender)
                .putExtra("hostLevel", "" + model.hostLevel)
                .putExtra("hostLanguage", model.hostLanguage)
                .putExtra("hostLocation", model.hostLocation)
                .putExtra("isOwner", isOwner)
                .putExtra("roomTypeIs", String.valueOf(model.roomType))
                .putExtra("token", token)
                .putExtra("isPlayingMusic", isPlayingMusic);
        // The result must be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /*For permission*/
    private void checkDrawOverlayPermission() {

        /** check if we already  have permission to draw over other apps */
        if (!Settings.canDrawOverlays(getContext())) {
            // The package URI opens this app's own overlay setting, and the answer returns with
            // request code 1010.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getContext().getPackageName()));
            /** request permission via start activity for result */
            startActivityForResult(intent, REQUEST_DRAW_OVERLAY_PERMISSION);
        }
    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift gift) {
        Log.e("giftSetLog", "imageURL => " + gift.getGiftCategoryId());

        // Only male users send through this path, and the wallet must strictly exceed the gift
        // amount.
        if (new SessionManager(activity.getApplicationContext()).getGender().equals("male")) {
            SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
            int walletAmt = sessionManager.getUserWallet();

            if (walletAmt > gift.getAmount()) {
                // The user id is the stream name without "appstream", e.g. "appstream45" gives
                // "45".
                String userId = streamName.replace("appstream", "");

                Log.e("giftSetLog", "ownerId => " + ownerId);
                Log.e("giftSetLog", "uniNumber => " + userId);
                Log.e("giftSetLog", "selectedGifts.getId() => " + gift.getId());
                Log.e("giftSetLog", "selectedGifts.getAmount() => " + gift.getAmount());
                Log.e("giftSetLog", "startTimeStamp => " + startTimeStamp);
                Log.e("giftSetLog", "System.currentTimeMillis() => " + System.currentTimeMillis());
                Log.e("giftSetLog", "selectedGifts.getGiftCategoryId() => " + gift.getGiftCategoryId());
                // ownerId must be numeric, or parseInt throws.
                apiManager.sendUserGift(new SendGiftRequest(Integer.valueOf(Integer.parseInt(ownerId)), userId, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), 2));
                hideGift();

            } else {
                new InsufficientCoins(getContext(), 2, 1.0F);
            }
        }
    }

    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift gift, String count, List<PartyModel> listModelOnSeats, View view) {
        giftCount = count;

        // The list is cleared before refilling, so it only ever holds the latest selection.
        if (selectedUserLists.size() > 0) {
            selectedUserLists.clear();
        }

        if (listModelOnSeats != null) {
            selectedUserLists.addAll(listModelOnSeats);
        } else {
            PartyModel partyModel = new PartyModel();
            partyModel.user_id = ownerId;
            partyModel.user_name = hostName;
            partyModel.user_image = hostImage;
            listModelOnSeats = new ArrayList<>();
            listModelOnSeats.add(partyModel);
            selectedUserLists.addAll(listModelOnSeats);
        }

        Log.e("Check_JKGiftData", "Fragment onSelectClick Size => " + gift + " giftCount ==> " + count);
        Log.e("Check_JKGiftData", "onSelectClick => " + new Gson().toJson(listModelOnSeats) + " selectedUserLists : " + new Gson().toJson(selectedUserLists));


        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        int walletAmt = sessionManager.getUserWallet();
        Log.e("IsSelectedGiftDefault", "Yes" + walletAmt + " " + gift.getAmount() + " " + listModelOnSeats.size() + " " + count);
        // The cost is gift amount × count × recipients, and the wallet must be strictly greater.
        // For example, 10 coins × 3 × 2 seated users = 60, so a wallet of 60 is refused and 61
        // passes. count must be numeric, or parseInt throws.
        if (walletAmt > (gift.getAmount() * Integer.parseInt(count)) * listModelOnSeats.size()) {

            try {
                int giftSendFrom;
                // Sender type is 1 for male and 2 otherwise.
                if (gender.equals("male")) {
                    giftSendFrom = 1;
                } else {
                    giftSendFrom = 2;
                }
                // One Gift entry is appended per recipient. giftList is not cleared here, so
                // entries accumulate across calls.
                for (int i = 0; i < listModelOnSeats.size(); i++) {

                    this.gift = new Gift(
                            Integer.parseInt(count),
                            userImage,
                            userName,
                            Long.parseLong(userID),
                            giftSendFrom,
                            level,
                            Long.valueOf(gift.getId().intValue()),
                            false,
                            gift.getImage(),
                            0,
                            gift.getGiftName(),
                            2,
                            0,

                            listModelOnSeats.get(i).user_image,
                            listModelOnSeats.get(i).user_name,
                            Long.parseLong(listModelOnSeats.get(i).user_id),
                            "",
                            gift.getImage_type(),
                            gift.getAnimationFile(),
                            gift.getAnimationType(),
                            gift.getIsAnimated(),
                            String.valueOf(gift.getAmount()),
                            gift.getSoundFile());

                    giftList.add(this.gift);
                }
            } catch (Exception e) {
                Log.e("Check_ChatMessage", "Fragment onSelectClick Error : " + e.getMessage());
                e.printStackTrace();
            }

            String userId = streamName.replace("appstream", "");
            // The first recipient's id is the primary target, and the full seat list is also
            // passed.
            apiManager.sendUserNewGift(new NewSendGiftRequest(Integer.parseInt(listModelOnSeats.get(0).user_id), userId, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), Integer.parseInt(count), listModelOnSeats, 2));

            view.setVisibility(View.VISIBLE);
            winGlobalNotifyShow = true;
        } else {
            // The view shown on success is hidden when coins are insufficient.
            view.setVisibility(View.GONE);
            new InsufficientCoins(getContext(), 2, 1.0F);
        }
    }


    private void hideGift() {
        try {
            // Dismisses only if the sheet is attached. Exceptions, such as a null sheet, are
            // logged.
            if (bottomSheet.isAdded()) {
                bottomSheet.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGiftAnimation(Gift gift) {
        try {
            // Any exception here, including a malformed URL for new URL, is caught below and ends
            // the whole animation attempt.
            if (!gift.getSoundFile().isEmpty()) {
                playGiftSound(gift.getSoundFile());
            }
            String files = gift.getAnimation_file();
            // The cache file name is the last path segment of the animation URL, e.g.
            // ".../gifts/rose.svga" gives "rose.svga". It is stored under the app's external files
            // directory.
            String anims = files.substring(files.lastIndexOf('/') + 1);
            String filepath = requireContext().getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + anims;
            Log.e("finishGiftMesg", "yes" + gift.getAnimationType());
            // Type 1 is SVGA, 2 is Lottie, 3 is alpha video. Each plays the cached copy if
            // present, otherwise plays from the URL and downloads to filepath for the next time.
            if (gift.getAnimationType() == 1) {
                Log.e("finishGiftMesg", "yessvga");
                binding.videoGiftView.setVisibility(View.GONE);
                binding.giftConstraint.setVisibility(View.VISIBLE);
                binding.partyGiftsvga.setVisibility(View.VISIBLE);

                File local_file = new File(filepath);

                if (local_file.exists()) {
                    com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(filepath, binding.partyGiftsvga);
                } else {
                    commonMethods.svgaImageViewFromUrl(gift.getAnimation_file(), binding.partyGiftsvga);
                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift.getAnimation_file()), filepath);

                }

                binding.partyGiftsvga.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // Hides the gift container when playback ends.
                        binding.giftConstraint.setVisibility(View.GONE);
                        binding.partyGiftsvga.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double v) {

                    }
                });
            } else if (gift.getAnimationType() == 2) {
                Log.e("finishGiftMesg", "yeslottie");
                binding.videoGiftView.setVisibility(View.GONE);
                binding.giftConstraint.setVisibility(View.VISIBLE);
                binding.partyGiftLottie.setVisibility(View.VISIBLE);

                File local_file = new File(filepath);

                if (local_file.exists()) {
                    com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(filepath, binding.partyGiftLottie);
                } else {

                    binding.partyGiftLottie.setAnimationFromUrl(gift.getAnimation_file());
                    binding.partyGiftLottie.playAnimation();

                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift.getAnimation_file().replace("cdn.example", "images.example")), filepath);

                }


                binding.partyGiftLottie.setAnimationFromUrl(gift.getAnimation_file());
                binding.partyGiftLottie.playAnimation();
                binding.partyGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.giftConstraint.setVisibility(View.GONE);
                        binding.partyGiftLottie.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } else if (gift.getAnimationType() == 3) {
                // Alpha videos are cached with ".bin" in place of ".mp4", e.g. "intro.mp4" is
                // looked up as "intro.bin".
                String filepaths = filepath.replace(".mp4", ".bin");
                File localFile = new File(filepaths);
                if (localFile.exists()) {
                    playAlphaAnim(filepaths);
                } else {
                    playAlphaAnim(gift.getAnimation_file());

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void playGiftSound(String file) {
        // Runs on the UI thread with a new player for each sound.
        activity.runOnUiThread(() -> {
            try {
                PlayAudioManager playAudioManager = new PlayAudioManager();
                playAudioManager.playAudio(getContext(), file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    private void endParty() {
        // Clears both realtime database paths for this owner and deletes the room on the server
        // before stopping media.
        commonMethods.clearFBDB("https://party-room-db.example/", "party-room", ownerId);
        commonMethods.clearFBDB("https://rtchat-db.example/", "message", ownerId);
        apiManager.deletePartyRoom(partyID);

        try {
            // The member list is cleared and the empty list is saved only when it had entries.
            if (roomMemberList.size() > 0) {
                roomMemberList.clear();
                sessionManager.setPartyMemberList(roomMemberList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same teardown order as onClose. Engine errors are logged so that the caller can still
        // finish the activity.
        try {
            expressObject.getEngineInstance().stopSoundLevelMonitor();
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            expressObject.getEngineInstance().logoutRoom();
            expressObject.getEngineInstance().setEventHandler(null);

        } catch (Exception e) {
            Log.e("Check_JKLogginout", "PartyViewFragment leavePartyRoom Catch : " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Leaves the room and resets per-room state. The seat number is read by several steps here
     * before it is zeroed near the end, so the reset must stay after them.
     */
    public void leavePartyRoom(){
        // Drops pending guest-request callbacks so none run after the user has left.
        guestRequestHandler.removeCallbacksAndMessages(null);
        Log.e("Check_JKParty","PartyViewFragment leavePartyRoom mySeatNo : "+mySeatNo+" partyID : "+partyID+" ownerId : "+ownerId);
        // Only a seated user has a seat to free in the room DB and on the server.
        if(mySeatNo > 0){
            commonMethods.updatePartyRoomDB(ownerId,mySeatNo);
            apiManager.exitSeatPartyRoom(partyID, String.valueOf(mySeatNo));
        }
        if(advancedMsgListener !=null)
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        // Listeners are detached before the lists are cleared, so no further callbacks from them
        // arrive once the lists are emptied.
        removeListeners();
        clearList();

        PartyConstant.SUBADMIN = false;

        commonMethods.removePartyInviteDB(ownerId,userID); //remove from invite list
        commonMethods.removeAudience(ownerId,userID);

        if(!isOwner)
            Log.e("Check_SwipeListener","leavePartyRoom() Size : "+roomMemberList.size() + " mySeatNo : "+mySeatNo);

        // Checked before this user's seat entry is removed below. A size of 1 or less with a seat
        // held means this user is the last seated member, so the party is ended instead.
        if(roomMemberList.size() <= 1 && mySeatNo > 0){
            endParty();
        }
        else if(userID != null){
            commonMethods.removePartyInviteDB(ownerId,userID);
        }

        try {
            if(roomMemberList.size() > 0){
                roomMemberList.remove(mySeatNo);
                sessionManager.setPartyMemberList(roomMemberList);
                // Overwrites the persisted seat record with zero values now that no seat is held.
                sessionManager.setPartySeatNo(new PartyCrashModel(0,"",0L));
            }

        }catch (Exception e){e.printStackTrace();

        }

        // Cleared so the next room joined starts its chat and lucky streams as a first load.
        isChatFirstTime = true;
        isLuckyFirstTime = true;
        mySeatNo = 0L;

        if (zegoMediaPlayer!=null){
            MediaManager.release();
        }

        // Engine teardown is wrapped so a failure cannot escape leavePartyRoom. A throw skips the
        // remaining calls in this block, and the event handler is detached last.
        try{
            expressObject.getEngineInstance().stopSoundLevelMonitor();
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            expressObject.getEngineInstance().logoutRoom();
            expressObject.getEngineInstance().setEventHandler(null);
        }
        catch (Exception e){
            Log.e("Check_JKLogginout","PartyViewFragment leavePartyRoom Catch : "+e.getMessage());
            e.printStackTrace();
        }

    }


    private void clearList() {
        Log.e("Check_JK012345","PartyViewFragment clearList audienceListModelHashMap Size : "+audienceListModelHashMap.size());
        if(realtimeChatList.size() > 0){
            realtimeChatList.clear();
        }
        if(partyModelList.size() > 0){
            partyModelList.clear();
        }
        if(hashMap.size() > 0){
            hashMap.clear();
        }
        if(audienceListModelHashMap.size() > 0){
            audienceListModelHashMap.clear();
        }
        if(streamHashMap.size() > 0){
            streamHashMap.clear();
        }
    }


    /**
     * Each listener is removed only if it was registered. Both room-setting listeners go through
     * the same remove call.
     */
    private void removeListeners() {

        if(giftCountListener != null){
            removePartyGiftCountListener(giftCountListener);
        }

        if(inviteCountValueEventListener != null){
            removeInviteCountValueListener(inviteCountValueEventListener);
        }

        if(chatChildEventListener != null){
            removeRealTimeChatListener(chatChildEventListener);
        }

        if(partyChildEventListener != null){
            removeRealTimePartyListener(partyChildEventListener);
        }

        if(partyAudienceChildEventListener != null){
            removeRealTimePartyAudienceListener(partyAudienceChildEventListener);
        }

        if (luckyChildEventListener!= null)
            removeLuckyChildListener(luckyChildEventListener);

        if(checkPartyRoomDataValueEventListener != null){
            removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
        }

        if(checkPartyRoomDataValueEventListenerAdmin != null){
            removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListenerAdmin);
        }

        if(checkPartyBlockUserChildEventListener != null){
            removePartyBlockUserListener(checkPartyBlockUserChildEventListener);
        }

        if(valueEventListener2 != null){
            removePartyRoomAdminDataListener(valueEventListener2);
        }
    }

    private void endPartyLayout() {
        // The quit result is ignored; both callbacks are empty.
        V2TIMManager.getInstance().quitGroup(imGroupIdSet, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        // Sheets and dialogs are dismissed only while attached to a fragment manager.
        if (partySettingBottomSheet.isAdded()) {
            partySettingBottomSheet.dismiss();
        }
        if (hostInviteDialogFragment.isAdded()) {
            hostInviteDialogFragment.dismiss();
        }
        try {
            userReportDialog.dismiss();
        } catch (Exception e) {
        }

        if (partyAudienceListBtmSheet.isAdded()){
            partyAudienceListBtmSheet.dismiss();
        }

        if (partyInviteList_bottomSheet.isAdded()){
            partyInviteList_bottomSheet.dismiss();
        }


        try {
            // Set before the dismiss calls so the flag holds even if one of them throws. A throw
            // from the first dismiss skips the second.
            isPartyEnded = true;
            dialog.dismiss();
            addBottomDialogFragment.dismiss();

        } catch (Exception e) {
        }

        try {
            expressObject.getEngineInstance().stopSoundLevelMonitor();
            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
            expressObject.getEngineInstance().stopPreview();
            expressObject.getEngineInstance().stopPublishingStream();
            expressObject.getEngineInstance().logoutRoom();
            expressObject.getEngineInstance().setEventHandler(null);
        }
        catch (Exception e){
            Log.e("Check_JKLogginout","PartyViewFragment leavePartyRoom Catch : "+e.getMessage());
            e.printStackTrace();
        }

        // Hides every direct child of the root except two. The end layout is made visible, and the
        // broadcast call request area keeps whatever visibility it had.
        ViewGroup viewGroup = (ViewGroup) binding.getRoot();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view.getId() == R.id.partyEndLayout) {
                binding.partyEndLayout.partyMainEndLayout.setVisibility(View.VISIBLE);
            } else if (view.getId() != R.id.broadCallRequestArea) {
                view.setVisibility(View.GONE);
            }
        }

        binding.partyLiveMessageEditLayout.setVisibility(View.GONE);

        if (userProfileDialogFragment.isAdded()) {
            userProfileDialogFragment.dismiss();
        }

        if (bottomSheet !=null && bottomSheet.isAdded()){
            bottomSheet.dismiss();

        }

        if ( binding.chatRecyclerConstraint.getVisibility()==View.VISIBLE)
            binding.chatRecyclerConstraint.setVisibility(View.GONE);

    }



    /**
     * The message argument is not used. The only effect is a toast saying the user was muted by
     * the host.
     */
    private void setOwnChatMessage(String message) {

        Toast.makeText(activity,getResources().getString(R.string.muted_by_host),Toast.LENGTH_SHORT).show();

    }
    private void startTimer(){
         // 15 s countdown ticking every second. Integer division truncates, so 14999 ms shows
         // "(14s)". On finish the call request card is hidden.
         cTimer = new CountDownTimer(15000,1000) {

            @Override
            public void onTick(long l) {
                binding.broadCallRequestArea.tvInbroadShutTimer.setText("("+(l/1000) +"s)");
            }

            @Override
            public void onFinish() {
                binding.broadCallRequestArea.callMainCard.setVisibility(View.GONE);
                cancelTimer();
            }

        };

        cTimer.start();
    }
    private void cancelTimer() {
        if (cTimer!=null)
            cTimer.cancel();
    }



    @Override
    public void onPermissionGranted() {

        // Invites only a user without a seat, and only while occupied seats number fewer than seat
        // models. For example, 5 members with 8 seat models triggers the invite.
        if(mySeatNo == 0 && roomMemberList.size() < partyModelList.size()){
            Log.e("CheckRoomType",roomMemberList.size()+" "+roomType);
            setInviteData(false);
        }

    }

    @Override
    public void onPermissionDenied() {
        // Requests permission again on every denial.
        commonMethods.getPermission(activity,this);
    }

    @Override
    public void onTipsUpdateListener(LuckyResultEntity result) {
        // The tip text names the session user and is sent with the host's name, image, level and
        // gender.
        String updatedTips = " Tips "+result.room_share+" coins earned in LuckyGame from "+new SessionManager(activity.getApplicationContext()).getUserName();
        commonMethods.sendMessage(ownerId, userID, hostName, hostImage , hostLevel, hostGender,updatedTips, LiveChatEnum.LUCKY_GAME_TIPS.getValue(),"");
    }

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheet) {
        this.gameWebviewBottomSheet = gameWebviewBottomSheet;
    }

    @Override
    public void onWebViewOpenListener(WebView gameWebview) {
        this.gameWebview = gameWebview;
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        Log.e("checkHereonafkjnsadkf","Yes");

        // Drag handling applies only to the moving image view. Any other view falls through and
        // still returns true.
        if(  view.getId() == R.id.movingImageView) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the offset between the view's position and the finger, so the view
                    // keeps its grab point instead of jumping under the finger.
                    dX = view.getX() - event.getRawX();
                    dY = view.getY() - event.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;
                    break;

                case MotionEvent.ACTION_MOVE:
                    viewWidth = view.getWidth();
                    viewHeight = view.getHeight();

                    View viewParent = (View)view.getParent();
                    parentWidth = viewParent.getWidth();
                    parentHeight = viewParent.getHeight();

                     // Example: parent 1080 wide, view 200 wide, margins 16 each side gives newX
                     // clamped to [16, 864].
                     newX = event.getRawX() + dX;
                     newX = Math.max(marginParams.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
                     newX = Math.min( parentWidth - viewWidth - marginParams.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent

                     newY = event.getRawY() + dY;
                     newY = Math.max(marginParams.topMargin, newY); // Don't allow the FAB past the top of the parent
                     newY = Math.min( parentHeight - viewHeight - marginParams.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent

                     // Zero duration moves the view immediately on every move event.
                     view.animate().x(newX).y(newY).setDuration(0).start();
                    break;

                case MotionEvent.ACTION_UP:
                    //handle click on release
                    view.performClick();
                    break;

                default:
                    // Returning true for down, move and up keeps the gesture coming to this
                    // listener. Other actions return false.
                    return false;
            }
        }
        return true;
    }

    public  void svgaImageViewFromUrl(String urlString, SVGAImageView svgaImageView) {
        // Decoding is asynchronous. On error only a log is written, and a malformed URL leaves the
        // view unchanged.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(urlString), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                    svgaImageView.setImageDrawable(svgaDrawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                    Log.e("SVGAParse", "onError: " );

                }
            } , null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void playAnimationUserEntry(StoreAnimation data) {

        try {

            String name = data.getUserPic();

            String url = data.getUserName();
            String user_url = data.getAnimationName();
            String value = data.getAnimationFile();
            String audioFile = data.getAnimationSound();
            // Filename after the last '/'. For example, "a/b/x.svga" gives "x.svga"; with no '/'
            // the whole string is used, since -1 + 1 is 0.
            String aniFile = value.substring(value.lastIndexOf('/')+1);
            // Local cache path checked before any remote playback.
            String localPath = requireContext().getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d") + "/" + aniFile;



            if (!value.isEmpty()) {
                if (isActive) {
                    // Names longer than 15 characters are shown as their first 15 plus "..".
                    if (url.length()>15)
                        Utils.customToast(getActivity(), url.substring(0,15)+"..", name, user_url);
                    else
                        Utils.customToast(getActivity(), url, name, user_url);

                    // File type is picked by substring, tested in the order svga, json, mp4. A URL
                    // containing more than one of these takes the first match.
                    if (value.contains("svga")) {

                        binding.entryAnimation.setVisibility(View.VISIBLE);

                        if (new File(localPath).exists()){
                            com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localPath, binding.svgaPlayer);
                        }else {
                            svgaImageViewFromUrl(value, binding.svgaPlayer);
                        }

                        binding.svgaPlayer.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int i, double v) {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                binding.entryAnimation.setVisibility(View.GONE);
                                // Chains the next queued entry animation. The play flag is cleared
                                // only once the queue is empty.
                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                }
                                else {
                                    isAnimationPlaying = false;
                                }
                            }
                        });

                    } else if (value.contains("json")) {
                        binding.giftConstraint.setVisibility(View.VISIBLE);
                        binding.partyGiftLottie.setVisibility(View.VISIBLE);
                        if (new File(localPath).exists()){
                            com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localPath, binding.partyGiftLottie);
                        }else {
                            // Without a cached copy, the animation streams from the URL while the
                            // download targets localPath for next time.
                            binding.partyGiftLottie.setAnimationFromUrl(value);
                            binding.partyGiftLottie.playAnimation();
                            DownloadFile.Companion.mp4ToBinConvert(new URL(value),localPath);

                        }
                        binding.partyGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                binding.giftConstraint.setVisibility(View.GONE);
                                binding.partyGiftLottie.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                    } else if (value.contains("mp4")){
                        // The cached copy of an mp4 uses a .bin extension, e.g. "x.mp4" becomes
                        // "x.bin".
                        String bin = localPath.replace(".mp4", ".bin");
                        if (new File(bin).exists())
                            playAlphaAnim(bin);
                        else
                            playAlphaAnim(value);
                    }


                }
            }
            if (!audioFile.isEmpty()) {
                // Only one entry sound plays at a time. A new one is skipped while mp is set, and
                // completion clears mp so the next can play.
                if (mp == null && isActive) {
                    mp = new MediaPlayer();

                    mp.setDataSource(audioFile);
                    // prepare() is synchronous and blocks the calling thread while the remote
                    // source loads.
                    mp.prepare();
                    mp.start();

                    // below listener is for when
                    // audio is reached at the end of file
                    mp.setOnCompletionListener(mediaPlayer -> {
                        // after audio is completed make mp = null
                        mp = null;
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onAnimationPlayed(boolean played) {

        // When a banner finishes, the head of the join queue is the one just shown, so it is
        // removed. The next is shown, or the play flag is cleared when none remain. This relies on
        // the queue being non-empty here, since remove(0) on an empty list throws.
        if (played && isActive) {

            storeAnimationJoinList.remove(0);
            if (!storeAnimationJoinList.isEmpty()) {

                Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
            }else {
                isJoinAnimPlaying = false;
            }
        }
    }

    // Plays the alpha video gift animation from the given URL
    private void playAlphaAnim(String svgFile) {
        // The player controller is only released while the view is attached to a window. A fresh
        // controller is then built for every gift, so each play starts from a new controller.
        if (binding.videoGiftView.isAttachedToWindow()) {
            binding.videoGiftView.releasePlayerController();
        }

        // Order matters: the controller is created, then the view is attached, then playback
        // starts.
        initVideoGiftView();

        attachView();

        playGift(svgFile);
    }


    private void initVideoGiftView() {
        binding.videoGiftView.setVisibility(View.VISIBLE);
        // The hosting context is cast to LifecycleOwner, so this fragment must sit in a context
        // that is one. Any other context throws ClassCastException here.
        binding.videoGiftView.initPlayerController(requireContext(), (LifecycleOwner) requireContext(), playerAction, monitor);
    }


    private void attachView() {
        binding.videoGiftView.attachView();
    }

    private void detachView() {
        binding.videoGiftView.detachView();
    }

    private void playGift(String url) {
        // A failure to start the video is printed and swallowed, so a bad gift URL does not end
        // the room.
        try {
            binding.videoGiftView.startVideoURl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a persistent listener on UserStatus/<hostID> in the database instance named by
     * R.string.fbdb. The reference and listener are kept in fields.
     */
    private void getFireStatus(String hostID) {
        try {
            userDBRef = null;
            userDBRef = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + hostID);
            Log.e("reacheddornot1", "Yes " + hostID);
            valueEventListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    try {
                        Log.e("reacheddornot2", "Yes " + hostID);
                        // When the status node does not exist, the weekly points views are left as
                        // they are.
                        if (snapshot.exists()) {
                            FirebaseUserModel firebaseUserModel = snapshot.getValue(FirebaseUserModel.class);
                            firebaseUserModel.getStatus();
                            Log.e("reacheddornot3", "Yes " + firebaseUserModel.getWeeklyPoints());
                            if (firebaseUserModel.getWeeklyPoints() != null && !firebaseUserModel.getWeeklyPoints().isEmpty()) {
                                // A non-numeric value throws NumberFormatException, and the outer
                                // catch swallows it. For example, "1500" parses to 1500 and is
                                // shown through Utils.formatValue.
                                weeklyPoints = Integer.parseInt(firebaseUserModel.getWeeklyPoints());
                                // The text is only updated when the points are positive. A zero or
                                // negative value leaves the old text in place.
                                if (weeklyPoints > 0) {
                                    weeklyPointsLay.setVisibility(View.INVISIBLE);
                                    weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                } else {

                                    weeklyPointsLay.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                weeklyPointsLay.setVisibility(View.INVISIBLE);

                            }

                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception ignored) {
        }

    }

    /**
     * event.mMessage is used as an index into partyThemeResultList. An out-of-range index or a
     * missing list is swallowed and the background stays unchanged. A failed image load falls back
     * to party_default_theme.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(ThemeSetEvent event) {
        try {
            Glide.with(requireContext()).load(partyThemeResultList.get(event.mMessage).getLarge_background_image()).error(R.drawable.party_default_theme).into(binding.bgImage);
        } catch (Exception ignored) {
        }
    }

    /**
     * Pairs with the register in onStart, so theme events arrive only while the fragment is
     * started. It also keeps EventBus from seeing a second register for the same subscriber.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void inviteByHost(AudienceListModel audienceListModel, HashSet<String> applicantsModelList, HashMap<String, Long> invitedListInfo) {
        Log.e("Check_Data12Invite", "onHostInvite model : " + audienceListModel.user_name);
        // This condition reduces to isOwner; the mod flag does not change the outcome.
        if (isOwner && !isMod || isOwner && isMod) {
            // The caller's set and map are stored as given, not copied.
            this.invitedList = applicantsModelList;
            this.invitedListInfo = invitedListInfo;
            audienceListModel.type = LiveChatEnum.HOST_INVITE.getValue();
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(new Gson().toJson(audienceListModel));
            // With a null receiver the message goes to the group imGroupIdSet. The returned
            // message ID is kept in msgIDIs.
            msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Log.e("MessageTencentCheck", "Success Invite By Host sent");
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("MessageTencentCheck", "Error " + i + " " + s);
                }

                @Override
                public void onProgress(int i) {

                }
            });
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            // The sheet is only dismissed when it is currently added.
            if (partyAudienceListBtmSheet.isAdded())
                partyAudienceListBtmSheet.dismiss();
        }
    }

    @Override
    public void hostInvitefromUserDialog(String userId) {
        // Does a single read of the owner's AudienceList entry. The invite is sent only if the
        // user is still in the audience at that moment.
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    commonMethods.sendMessage(ownerId, "", LiveChatEnum.HOST_INVITE.getValue(), snapshot.getValue(AudienceListModel.class));
                    Toast.makeText(activity, "Request sent. Please wait till they accept.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "User left!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onAcceptHostInvite() {
        // Sets checkUserData when the accepted applicant already holds a seat in roomMemberList.
        // This needs hostInviteApplicantModel and every member's user_id to be non-null.
        for (Map.Entry<Object, PartyModel> entry : roomMemberList.entrySet()) {
            if (entry.getValue().user_id.equals(hostInviteApplicantModel.user_id)) {
                checkUserData = true;
            }
        }
        if (!checkUserData) {
            // Order matters. addToFirebaseDB only builds the listener and stores it in
            // hostInviteAcceptValueEventListener, so it must run before that field is registered
            // on the next line.
            commonMethods.removePartyInviteDB(ownerId, userID);
            addToFirebaseDB();
            addPartyRoomSettingDataListener(hostInviteAcceptValueEventListener);
        } else {
            Toast.makeText(activity, "Already added!", Toast.LENGTH_SHORT).show();

        }
    }


    // Places the invited applicant in the first free, unlocked seat
    private void addToFirebaseDB() {
        hostInviteAcceptValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    // A seat is free when user_id is absent and isLocked is false. Each seat needs
                    // an isLocked value, because a missing one unboxes null and throws. Seats are
                    // tried in the snapshot's key order.
                    if (postSnapshot.child("user_id").getValue() == null && !postSnapshot.child("isLocked").getValue(Boolean.class)) {
                        // The listener removes itself on the first free seat, so one registration
                        // places the applicant at most once.
                        removePartyRoomSettingDataListener(hostInviteAcceptValueEventListener);
                        commonMethods.setPartyRoomDB(ownerId, postSnapshot.getKey(), hostInviteApplicantModel);
                        break;
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

    }

    /**
     * giftPre and giftNw are 1-based seat numbers, and holderListGift keys are 0-based. With
     * giftPre 3 and giftNw 1, the card flies from key 2 to key 0. A giftPre of 0 starts from the
     * audience rise view instead. giftNw must map to a present key, or toView is null.
     */
    private void displayGiftAni(int giftPre, int giftNw, String giftImage) {
        Log.e("", " " + giftPre + " " + giftNw);
        int px = (int) activity.getResources().getDimension(R.dimen._50sdp);
        int py = (int) activity.getResources().getDimension(R.dimen._50sdp);
        final ImageView imgMovingCard = new ImageView(activity);
        // The card stays hidden until the animation starts, so it never shows at its layout origin
        // first.
        imgMovingCard.setVisibility(View.GONE);
        try {
            Glide.with(requireContext()).load(giftImage).error(R.drawable.starteyeemoji).into(imgMovingCard);
        } catch (Exception ignored) {
        }
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(px, py);
        layoutParams.setMargins(0, 0, 0, 0);
        imgMovingCard.setLayoutParams(layoutParams);
        imgMovingCard.setScaleType(ImageView.ScaleType.CENTER);
        binding.rootViewParty.addView(imgMovingCard);

        fromRect = new Rect();
        toRect = new Rect();
        if (giftPre > 0) {
            fromView = holderListGift.get(giftPre - 1);
        } else {
            fromView = binding.giftRiseAniViewAudi;
        }
        toView = holderListGift.get(giftNw - 1);
        fromView.getGlobalVisibleRect(fromRect);
        toView.getGlobalVisibleRect(toRect);
        animatorSet = new AnimatorSet();
        // The 5000 and 0 arguments do not set the timing. getViewToViewScalingAnimator sets 400 ms
        // per leg on the same row, or 800 ms across rows.
        animatorSet = getViewToViewScalingAnimator(imgMovingCard,
                fromRect,
                toRect, 5000, 0, imgMovingCard);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                imgMovingCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The card is removed 600 ms after the end, but at once on cancel.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imgMovingCard.setVisibility(View.GONE);
                        binding.rootViewParty.removeView(imgMovingCard);
                    }
                }, 600);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                imgMovingCard.setVisibility(View.GONE);
                binding.rootViewParty.removeView(imgMovingCard);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void itemSelectedView(HashMap<Integer, View> holderListGift) {
        this.holderListGift = holderListGift;
        // Only keys 0 to 5 are logged, one per seat.
        for (int i = 0; i < 6; i++) {
            Log.e("HolderGIftViewListGen", "Yes " + holderListGift.get(i));
        }

    }

    @Override
    public void itemSelectedViewAudio(HashMap<Integer, View> holderListGift, Boolean audioRoom) {
        this.audioRoom = audioRoom;
        this.holderListGift = holderListGift;
        for (int i = 0; i < 6; i++) {
            Log.e("HolderGIftViewListGen", "Yes2 " + holderListGift.get(i));
        }

    }


    /**
     * Builds the flight of viewToAnimate from one seat rect to another. On the same row it takes
     * two 400 ms legs through a point below the target's top. Across rows it takes one 800 ms
     * move. audioRoom is unboxed here and must have been set by itemSelectedViewAudio, or this
     * throws.
     */
    public AnimatorSet getViewToViewScalingAnimator(final View viewToAnimate, Rect fromViewRect,
                                                    Rect toViewRect, long duration, long startDelay, final ImageView movingCard) {
        Rect startBounds = new Rect();
        viewToAnimate.getGlobalVisibleRect(startBounds);
        AnimatorSet as = new AnimatorSet();
        // Seats count as one row only when their rect tops are exactly equal.
        if (fromViewRect.top == toViewRect.top) {
            // Same row: move through a midpoint above the row, then on to the target
            ObjectAnimator translationX = ObjectAnimator.ofFloat(viewToAnimate,
                    "translationX", fromViewRect.centerX() - fromViewRect.width(), (fromViewRect.left + (fromViewRect.width() / 4) + (toViewRect.left + toViewRect.width() / 4)) / 2);
            translationX.setInterpolator(new AccelerateInterpolator(0.75f));
            ObjectAnimator translationY = ObjectAnimator.ofFloat(viewToAnimate,
                    "translationY", fromViewRect.top - fromViewRect.height() / 2,
                    toViewRect.top + 80);
            translationY.setInterpolator(new DecelerateInterpolator(0.75f));
            as.playTogether(translationX, translationY);
            as.setDuration(400);
            // The second leg begins only when the first leg's vertical move ends.
            translationY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator translXVal;
                    ObjectAnimator translYVal;
                    if (!audioRoom) {
                        translXVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationX",
                                (fromViewRect.left + (fromViewRect.width() / 4) + (toViewRect.left + toViewRect.width() / 4)) / 2, toViewRect.centerX() - toViewRect.width());
                        translXVal.setInterpolator(new DecelerateInterpolator(0.75f));
                        translYVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationY",
                                toViewRect.top + 80, toViewRect.top - toViewRect.height() / 2);
                        translYVal.setInterpolator(new AccelerateInterpolator(0.75f));
                    } else {
                        translXVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationX",
                                (fromViewRect.left + (fromViewRect.width() / 4) + (toViewRect.left + toViewRect.width() / 4)) / 2, toViewRect.centerX() - toViewRect.width() * 3 / 2);
                        translXVal.setInterpolator(new DecelerateInterpolator(0.75f));
                        translYVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationY",
                                toViewRect.top + 80, toViewRect.top - toViewRect.height());
                        translYVal.setInterpolator(new AccelerateInterpolator(0.75f));
                    }
                    animatorSet.playTogether(translXVal, translYVal);
                    animatorSet.setDuration(400);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            movingCard.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Same 600 ms delay before removing the card as in displayGiftAni.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    movingCard.setVisibility(View.GONE);
                                    binding.rootViewParty.removeView(movingCard);
                                }
                            }, 600);
                        }
                    });
                }
            });
        } else {
            // Different rows: move straight to the target
            activity.getResources().getDimension(R.dimen._18sdp);

            ObjectAnimator translationX;
            ObjectAnimator translationY;
            if (!audioRoom) {
                translationX = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationX",
                        fromViewRect.centerX() - fromViewRect.width(), toViewRect.centerX() - toViewRect.width());
                translationY = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationY", fromViewRect.top - fromViewRect.height() / 2,
                        toViewRect.top - toViewRect.height() / 2);
                translationY.setInterpolator(new AccelerateInterpolator(0.75f));
            } else {
                translationX = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationX",
                        fromViewRect.centerX() - fromViewRect.width(), toViewRect.centerX() - toViewRect.width() * 3 / 2);
                translationY = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationY", fromViewRect.top - fromViewRect.height() / 2,
                        toViewRect.top - toViewRect.height());
                translationY.setInterpolator(new AccelerateInterpolator(0.75f));
            }
            as.playTogether(translationX, translationY);
            as.setDuration(800);
        }
        return as;
    }

    @Override
    public void passLocked(String pwd) {
        RealtimeChatModel realtimeChatModelPassSet = new RealtimeChatModel();
        // userType is 1 for the owner and 2 for an admin. Anyone else keeps the model's default.
        // ownerId must be non-null.
        if (ownerId.equals(userID))//OWNER
        {
            realtimeChatModelPassSet.userType = 1;
        } else if (adminListArray.contains(userID)) {
            realtimeChatModelPassSet.userType = 2;
        }
        realtimeChatModelPassSet.user_name = userName;
        realtimeChatModelPassSet.user_image = userImage;
        realtimeChatModelPassSet.user_id = userID;
        realtimeChatModelPassSet.gender = gender;
        realtimeChatModelPassSet.level = level;
        // An empty pwd sends UNLOCK_PARTY; any other value sends PASS_SET. A null pwd throws here.
        if (pwd.equals("")) {
            realtimeChatModelPassSet.type = LiveChatEnum.UNLOCK_PARTY.getValue();
        } else {
            realtimeChatModelPassSet.type = LiveChatEnum.PASS_SET.getValue();
        }
        String messageJson = new Gson().toJson(realtimeChatModelPassSet);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(messageJson);
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The local chat copy is added only after the group send succeeds, so a failed
                // send shows nothing.
                realtimeChatAdapter.addItem(realtimeChatModelPassSet, realtimeChatList.size());
                // While the new-message arrow is showing, the list is not scrolled and the unread
                // count is raised instead.
                if (isArrowVisble) {
                    newMessageCount++;
                    getNewMessage(newMessageCount);
                } else {
                    // Otherwise the list scrolls to the item just added, which is the last one.
                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                }
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    private void sendGiftData(Gift gift) {
    }


    @Override
    public void isError(String error) {

    }

    @Override
    public void leaveChannelProfileDialog() {

    }

    @Override
    public void onAccept(AudienceListModel model, boolean isOwner) {

    }

    public void playAudio() {

    }

    @Override
    public void onRemoveItem(int currentIndex) {

    }

    @Override
    public void onLuckyDialogShow(String title, String subtitle, String gifUrl) {

    }

    @Override
    public void onTrackingStatusChanged(int status) {

    }

    @Override
    public void passMatched(PartyUsersModel.Data data) {

    }

    @Override
    public void passClose() {

    }

    @Override
    public void onGameMinimizeListener() {

    }

    @Override
    public void onLuckyDismiss() {

    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo luckgameinfo) {

    }
}
