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
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import org.json.JSONException;
import android.os.Looper;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatEditText;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.mivario.chat.dialog.FreeTarget.FreeTargetBottomSheet;
import java.util.Arrays;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import androidx.core.content.ContextCompat;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.retrofit.ApiManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import android.util.DisplayMetrics;
import androidx.annotation.NonNull;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.helper.ItemClickSupport;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alibaba.fastjson.JSON;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.gson.Gson;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import java.util.Collections;
import java.util.Map;
import android.view.inputmethod.InputMethodManager;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.helper.NetworkCheck;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import android.app.Dialog;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.mivario.chat.dialog.InsufficientCoinsMyaccount;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.response.gift.SendGiftRequest;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import com.mivario.chat.dialog.SubscriptionDialogFragment;
import com.mivario.chat.dialog.WinDialog;
import com.mivario.chat.enumclass.CoHostEnum;
import com.mivario.chat.model.CheckSubscriptionModel;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall.AskToJoinCallResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.gift.SendGiftResult;
import java.io.FileNotFoundException;
import android.content.IntentFilter;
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
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.mivario.chat.activity.party.model.BlockedUserModel;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.mivario.chat.model.FirebaseDaily;
import org.jetbrains.annotations.NotNull;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.google.firebase.database.ServerValue;
import com.mivario.chat.enumclass.LiveEndStatus;
import android.annotation.SuppressLint;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.enumclass.PkStatus;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import com.mivario.chat.activity.pk.model.ModerateModel;
import com.mivario.chat.luckynumber.entity.LuckGameInfo;

/**
 * This fragment implements many callback interfaces so that one instance can act as the listener
 * for each of them. The class is not abstract, so every method of these interfaces must be
 * implemented here or inherited from ZegoBaseFragment.
 *
 * A page of the live-room pager. It implements many callback interfaces so it can pass itself as
 * the listener, as it does for movingImageView, DailyWeeklyBottomSheet and
 * ProfileDetailBottomSheetDialog.
 *
 * Pager page that follows one host's status node in Firebase and switches between the loading,
 * busy, ended, live and PK views as that status changes.
 *
 * One page of the live viewer pager; it sets up the chat, call request, audience and gift lists
 * and routes the many listener callbacks it implements.
 *
 * Fragment for one live room page. It implements many listener interfaces so that gift, game,
 * co-host, profile and chat dialogs, as well as the Zego engine, call back into this page.
 *
 * Viewer-side live screen. It receives API results and Zego commands and drives the gift, PK,
 * co-host, call and chat flows for the current host.
 *
 * Live room page built on ZegoExpressEngine: it plays the host, co-host and PK streams, lets a
 * co-host publish and toggle audio, and runs the gift and user-entry animations.
 *
 * One live-room page inside the view pager. It handles chat, gifts, join animations, PK bars and
 * the block list for the room of hostId.
 *
 * Fragment for watching one host's live stream. A realtime database listener drives it between
 * live, busy, PK and offline states, and it also keeps the co-host and PK co-host lists that the
 * adapters show.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    SVGAImageView animationView;
    private static final String TAG = "ZegoLiveViewPagerFragment";
    ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;
    public String mode;
    String streamId = "";

    /**
     * These are compile-time constants, and other classes that use them get the value inlined when
     * they compile. Changing a value means rebuilding those classes too.
     */
    public static final String HOST_ID = "hostID";
    /**
     * Key name for passing a co-host ID.
     */
    public static final String CO_HOST_ID = "coHostID";
    public static final String CO_HOST_END = "coHostEnd";
    public static final String PK_HOST = "pkHost";
    private RelativeLayout entryAnimation;
    public static final String CO_HOST = "coHost123";

    ZegoExpressEngine expressEngine;
    ZegoUser user;
    ZegoRoomConfig roomConfig;
    DatabaseReference userDBRef, userDBRefCoHost, userDBRefWeekly, userDBRefDaily;
    /**
     * Created in init on the main looper. It is null before init runs.
     */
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
    private AppCompatImageView liveUserProfile; //Background Image of live screen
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
    /**
     * One shared placeholder with empty fields. The PK co-host lists are refilled with three
     * references to this same instance, so they always show three slots after a reset.
     *
     * A shared placeholder model used to pad both PK gift rows.
     */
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

    /*------------------- View And Layout -------------------*/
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
    // Gift Images
    private SVGAImageView svgaGiftFire;
    private ViewFlipper viewFlipper;
    private AppCompatImageView ivBlurImg;
    private String userImage, gender, location, level;

    String channelMessageZ, channelNameZ;
    /**
     * Set in init: screen width in pixels less an 8dp margin.
     */
    int mScreenWidth;
    private ConstraintLayout dailyPointsLay;
    /*Day Point and  Week Point*/
    private ConstraintLayout weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;

    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();
    /*---------- Broadcastar -----------*/
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    /**
     * This is fully qualified because the imported Gift from nGiftSec.model has the same simple
     * name.
     */
    private ArrayList<com.mivario.chat.response.N_Gift.Gift> giftArrayList = new ArrayList<>();
    private boolean inCallProcess = false;
    private String selfName = "";
    private boolean stateSingleMode = true;
    LuckyNumberDialog luckyNumberDialog;
    private TopUserDialogFragment topUserDialogFragment;
    private int addCallIds = 0;

    private String pk_opponent_userID;
    /**
     * Decides whether PiP changes also rebind the PK stream pair.
     *
     * When true, gift chat messages are also sent to the PK opponent.
     */
    public boolean inPK = false;
    /**
     * Channel of the opposing PK host. Its video stream ID is this value plus "_stream".
     */
    private String remotePKHostChannel = "";

    String messageType;

    private float dX, dY;
    private float downRawX, downRawY;
    private RelativeLayout rl_giftin;

    private DatabaseReference subInviteDatabaseReference, subInviteDetailDatabaseReference;
    public boolean coHostInviteAccept = false;

    public DatabaseReference liveDatabaseReference, databaseReferenceMember;

    private DatabaseReference liveRoomDatabaseReference, pkReqDatabaseReference, topUserDatabaseReference, giftedUserDatabaseReference, remoteGiftedUserDatabaseReference, moderateDatabaseReference;

    private CoHostUserDialogFragment coHostUserDialogFragment;
    private PromoteModerateDialogFragment promoteModerateDialogFragment;
    private PKUserModel pkUserModel;
    private TopUserAdapter topUserAdapter;


    private int overPowerWidth = 0;
    /**
     * The same rule as for the value listeners applies: hold each instance until it is passed to
     * removeEventListener.
     */
    private ChildEventListener topUserChildEventListener, giftedUserChildEventListener, remoteGiftedUserChildEventListener, subCoHostChildEventListener, checkLiveBlockUserChildEventListener;

    private String coHostID = "";
    /**
     * Both lists are created with the fragment, so they are never null and start empty.
     */
    private List<PKGiftedUserModel> pkGiftedHostList = new ArrayList<>(), pkGiftRemoteList = new ArrayList<>();
    private PKGiftedUserAdapter pkGiftedHostUserAdapter, pkGiftedRemoteUserAdapter;

    /**
     * A java.util.Timer runs its tasks on its own background thread, so a TimerTask must not touch
     * views directly. It has to post through a Handler such as subCoHostHandler. A cancelled Timer
     * cannot schedule again, and a TimerTask can be scheduled only once, so a restart needs new
     * instances of both.
     */
    //Stop SubCoHost After 20 Sec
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
     * Seconds before an unanswered call request is cut.
     */
    public final int CALL_CUT_TIMING = 20;
    View v_hostProgress, v_remoteHostProgress;
    View v_hostProgress1, v_remoteHostProgress1;
    public int coHostTimer = 0;
    /**
     * These are static, so one value is shared by every instance of this fragment and outlives any
     * single instance. A page created later sees whatever an earlier page left here.
     *
     * This is shared by all instances and reset to 0 on every leave.
     *
     * Static, so every instance of this fragment shares it, including other pages of the pager.
     * Zero means no PK end time has been recorded yet; any other value is the end time of the last
     * PK this class entered.
     *
     * Static like previousPkEndTime; it is reset to 0 whenever a PK ends or a different PK is
     * detected.
     */
    private static long previousPkEndTime, currentPkEndTime = 0L;
    /**
     * Static like the fields above, so there is one timer for all instances. A CountDownTimer
     * keeps ticking until it finishes or cancel() is called, no matter which instance started it.
     *
     * Static, so every fragment instance shares one PK timer; a new showTimer call cancels the one
     * started by any other instance.
     */
    public static CountDownTimer pkcountDownTimer;
    PKGiftAdapter pkGiftHostAdapter, pkGiftRemoteHostAdapter;
    /**
     * These hold the PK supporter rankings for each side, kept in descending order of coins and
     * shown through the matching PKGiftAdapter.
     */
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
    /**
     * Online, Busy and Offline updates set this at once. Live and PK set it only when stream setup
     * starts, which can be up to 10 seconds later.
     *
     * When false, a back press with no panel open does nothing.
     *
     * Stays false until a stream token has been received.
     */
    private boolean canExitBroad = false;
    private GiftControlLayout giftControlLayout;
    private GameBottomSheet gameBottomSheet;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    int apiWallet;
    /**
     * Filled in by onGlobalLayout once the gift control has been laid out; it reads 0 before that.
     */
    public float giftControlY;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private String hostCallRate;
    private String callUserToken;
    private String callUserUniqueNumber;
    BottomSheetDialog bottomSheet;
    private String inputSentence;
    /**
     * Filled in init from the searchWordsArray resource as a mutable list.
     */
    private List<String> searchWordList;
    private Handler giftRequestDismissHandler;
    private WebView gameWebview;

    private boolean isLuckyFirstTime = true;
    private boolean gameDialogOpened = false;
    private int weeklyPoints = 0;
    private String url = "";
    /**
     * Tracks whether the fragment is currently in picture-in-picture.
     */
    private boolean pictureInPictureMode = false;
    public boolean enteredInRoom = false;
    private boolean isChatFirstTime = true;
    private boolean isArrowVisble = false;
    private boolean isScrollIDLE = false;
    private int newMessageCount = 0;
    private String userID;
    private String userName = "Sample Viewer";
    /**
     * Gates PK score updates when gifts are sent.
     */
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
     *
     * Last coin totals shown for each side. They only move upward unless both totals reset to
     * zero, and showTimer compares them to choose "Rest " or "Punishment ".
     */
    private long lastLeftCoins = 0, lastRightCoins = 0;
    /**
     * Keep these instances too, for the same removal rule.
     */
    private ValueEventListener pkReqValueEventListener, valueUserDataEventListener;
    private AppCompatTextView leftBusyTextView, rightBusyTextView;
    /**
     * Compared as-is with "Rest " and "Punishment ", so its spacing matters.
     */
    private String pkEndString = "";
    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;

    /**
     * Maps a co-host userID to that co-host's state as a JSON string. The whole map is written
     * into the room extra info, so it must stay serialisable with fastjson.
     */
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    /**
     * This is not coHostUserModelsList above, which is a List. This one is a map, and putting an
     * existing key replaces the earlier value.
     *
     * Keyed by stream ID (channelName + userID + Constant.CO_HOST_STREAM), not by userID. Lookups
     * must build the key the same way.
     */
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    HashMap<String, String> opponentCoHostList = new HashMap<>();


    private static final float CLICK_DRAG_TOLERANCE = 10;
    public CommonMethods commonMethods;
    private int fPosition;
    /**
     * Entry animations that arrive while another one is playing wait here in arrival order.
     *
     * FIFO queue of user-entry animations waiting for the current one to finish. The head is
     * played, then removed.
     */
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
    /**
     * This is a queue of pending join animations; index 0 is the one playing.
     */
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
    private HashMap<String, TopUserModel> topUserListModelHashMap = new HashMap<>();
    private List<TopUserModel> topUserList = new ArrayList<>();
    private HashMap<String, Object> pkGiftedUserModelList = new HashMap<>();
    private HashMap<String, Object> pkRemoteGiftedUserModelList = new HashMap<>();
    private boolean switchRoom = false;
    /**
     * Holds "Online", "Live", "Busy", "PK" or "Offline"; an "inBackGround" status is also stored
     * as "Live".
     */
    private String fLiveStatus = "";
    private boolean checkLiveStatus = true;
    private String tempChannel = "";
    private boolean coHostEmpty = true;
    private boolean isLoggedIn = false;
    private String remotePKHostProfileId = "";
    private String remotePKHostUId = "";
    String token = "";
    String apiToken = "";
    String apiID = "";
    String apiUID = "";
    String apiUNIQUEID = "";
    // index into giftList for the recipient currently being processed
    private int xy = 0;
    CountDownTimer cTimer = null;
    String resulthostCoins = "0";
    String resultremoteHostCoins = "0";
    private boolean inPunishmentTimer = false;
    int tryHostCallRate = 0;
    /**
     * Read in order by xy, one entry per recipient, and cleared after each NEW_SEND_GIFT result.
     */
    private List<Gift> giftList = new ArrayList<>();
    /**
     * Recipients of the current gift send; cleared after each NEW_SEND_GIFT result.
     */
    private List<PartyModel> selectedUserLists = new ArrayList<>();
    /**
     * Reset to "0" after each send; used only in the chat text.
     */
    private String giftCount = "0";
    boolean isSame = false;
    long membercount = 0L;
    String status = "";
    public String previousLiveStatus = "";
    private long startCurrentTime = 0L;
    private long endCurrentTime = 0L;
    private long delayPKTime = 0L;
    boolean isBelow15 = false;
    private boolean isPKTimerStart = false;
  

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // commonMethods is assigned inside this expression and then reused for every other
        // database reference. It has to be created before those calls.
        liveDatabaseReference = (commonMethods = new CommonMethods()).firebaseDatabaseReference("https://lucky-coin-details-db.example/", "lucky-details");
        subInviteDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-list");
        subInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-details");
        globalWinNotifyManager=new GlobalWinNotifyManager();
        // 150 dp converted to pixels for the current screen density. At a density of 2.0 this is
        // 300 px.
        overPowerWidth = Utils.dp2px(150.0F, activity);
        giftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        // The gifted-user, remote-gifted-user and top-user references all point at the same
        // database and path, but are kept in separate fields.
        remoteGiftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        topUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_zego_live_view_pager, container, false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Log.e(TAG, "===onCreateView====>");
        // Scoped to this fragment, so the entry-animation ViewModel lives as long as the fragment
        // does.
        viewModel = new ViewModelProvider(this).get(EntryAnimationViewModel.class);
        init();
        setListener();
        blurImage();
        setCoHostUserRecycler();
        setLeftHostPKCoHostRecycler();
        setRightHostPKCoHostRecycler();
        return view;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // Picture-in-picture leaves room only for video, so every overlay (controls, points, chat,
        // co-host list, joining banner, win notices) is hidden.
        if (isInPictureInPictureMode) {
            pictureInPictureMode = true;
            rl_bottom_layout.setVisibility(View.GONE);
            topRelative.setVisibility(View.GONE);
            weeklyPointsLay.setVisibility(View.GONE);
            dailyPointsLay.setVisibility(View.GONE);
            coHostInviteBtn.setVisibility(View.GONE);
            coHostUserRecycler.setVisibility(View.GONE);
            message_listRecyclerView.setVisibility(View.GONE);
            rlJoining.setVisibility(View.GONE);
            rl_starLayout.setVisibility(View.GONE);
            globalWinLayoutRoot.setVisibility(View.GONE);
            // During PK both hosts' videos are kept. The local host plays on playViewtest and the
            // remote PK host on the small tex_remotepk1_pip view.
            if (inPK) {
                playViewtest.setVisibility(View.VISIBLE);
                miniPartyLayout.setVisibility(View.GONE);
                tex_remotepk1_pip.setVisibility(View.VISIBLE);
                // The remote PK stream is stopped first so it can be started again on the PiP
                // texture view. Its stream ID is the remote channel name plus "_stream".
                expressEngine.stopPlayingStream(remotePKHostChannel + "_stream");
                ZegoCanvas canvas = new ZegoCanvas(playViewtest);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                setStartPlayerStream(channelMessageZ, canvas);
                ZegoCanvas canvas1 = new ZegoCanvas(tex_remotepk1_pip);
                canvas1.viewMode = ZegoViewMode.ASPECT_FILL;
                setStartPlayerStream(remotePKHostChannel, canvas1);
                // Each co-host of the right-hand PK host is cleared against this channel, so none
                // is left attached while only two PiP videos are shown.
                for (int i = 0; i < this.rightHostPKCoHostUserList.size(); i++) {
                    Log.e("Check_PKCoHostData123", "NewZBroadActivity onIMRecvCustomCommand Size : " + this.rightHostPKCoHostUserList.size() + " Array ID : " + this.rightHostPKCoHostUserList.get(i).coHostHostID + " User ID : " + this.coHostUserModelList123.get(this.rightHostPKCoHostUserList.get(i).userID));
                    clearCoHost(this.rightHostPKCoHostUserList.get(i), this.rightHostPKCoHostUserList.get(i).userID, this.channelName);
                }
                // The PK end and punishment timers are cancelled on entering PiP. They are not
                // restarted when PiP ends.
                cancelPKEndTimer();
                cancelPKPunishmentTimer();
            }
        } else {
            pictureInPictureMode = false;
            // The remote PiP view is hidden again before the full layout returns.
            tex_remotepk1_pip.setVisibility(View.GONE);
            rl_bottom_layout.setVisibility(View.VISIBLE);
            topRelative.setVisibility(View.VISIBLE);
            weeklyPointsLay.setVisibility(View.VISIBLE);
            dailyPointsLay.setVisibility(View.VISIBLE);
            coHostInviteBtn.setVisibility(View.VISIBLE);
            coHostUserRecycler.setVisibility(View.VISIBLE);
            message_listRecyclerView.setVisibility(View.VISIBLE);
            rlJoining.setVisibility(View.VISIBLE);
            rl_starLayout.setVisibility(View.VISIBLE);
            globalWinLayoutRoot.setVisibility(View.VISIBLE);
            // The streams were rebound to the PiP views on entry, so a PK session needs its Zego
            // streams set up again to get back the full-screen layout.
            if (inPK) {
                setUpZegoStream();
            }
        }
    }

    /**
     * Handles app broadcasts. The "username" extra selects the action and must be present, because
     * every branch calls equals on it.
     */
    public BroadcastReceiver myBroadCallRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String username = intent.getStringExtra("username");
            String senderid = intent.getStringExtra("senderid");
            if (username.equals("userSendGift")) {
                String giftId = intent.getStringExtra("giftId");
                String giftAmount = intent.getStringExtra("giftAmount");
                String giftUrl = intent.getStringExtra("giftUrl");
                String sendFromChannel = channelName;
                org.json.JSONObject js = new org.json.JSONObject();
                try {
                    js.put("sender_id", giftUrl);
                    js.put("action_type", "gift_send_from_user_from_app_new");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String message = js.toString();
                String pfID = hostName;
            }
            // The session's broadcast status is set to "logout" and the server message is shown
            // before the channel is left.
            if (username.equals("stopbroad")) {
                String information = intent.getStringExtra("message");
                new SessionManager(activity.getApplicationContext()).setBroadStatus("logout");
                Toast.makeText(activity.getApplicationContext(), information, Toast.LENGTH_SHORT).show();
                leavechannel(true);
            }

            // The "sender_id" extra must be a decimal integer; Integer.parseInt throws
            // NumberFormatException otherwise. The new viewer is appended to the audience list and
            // the adapter is refreshed.
            if (username.equals("newuserjoin")) {
                Log.e("username", username);
                Log.e("sender_id", intent.getStringExtra("sender_id"));
                Log.e("user_name", intent.getStringExtra("user_name"));
                Log.e("profile_image", intent.getStringExtra("profile_image"));
                BroadcastAudiResultData data = new BroadcastAudiResultData();
                data.setId(Integer.parseInt(intent.getStringExtra("sender_id")));
                BroadcastAudiResultUserID viewer = new BroadcastAudiResultUserID();
                viewer.setProfileId(Integer.parseInt(intent.getStringExtra("sender_id")));
                viewer.setName(intent.getStringExtra("user_name"));
                ArrayList<BroadcastAudiResultProfileImages> arrayListImages = new ArrayList<>();
                BroadcastAudiResultProfileImages profileImage = new BroadcastAudiResultProfileImages();
                profileImage.setImageName(intent.getStringExtra("profile_image"));
                viewer.setProfileImages(arrayListImages);
                arrayListImages.add(profileImage);
                data.setUserId(viewer);
                broadCastAudienceDataArrayList.add(data);
                broadcastShowAllAdapter.notifyDataSetChanged();
                // The audience label changes only when the session user is not this stream's host.
                // It shows channelUserCount, which this branch does not change.
                if (!hostId.equals(new SessionManager(activity.getApplicationContext()).getUserId())) {
                    tv_showallAudiCont.setText("Audiences " + channelUserCount);
                }
                // Returning here skips the call-request branch below.
                return;
            }

            if (username.equals("00##00")) {

                String token = intent.getStringExtra("token");
                String uniqueid = intent.getStringExtra("UNIQUE_ID");
                String userId = intent.getStringExtra("userId");
                String caller_name = intent.getStringExtra("caller_name");
                String convId = intent.getStringExtra("convId");
                String caller_image = intent.getStringExtra("caller_image");

                // Shows the incoming call-request panel with the caller's name and image. Accept
                // resets joined and inCallProcess; decline only hides the panel.
                RelativeLayout rl_broad_call_request_area = view.findViewById(R.id.rl_broadCallRequestArea);
                rl_broad_call_request_area.setVisibility(View.VISIBLE);
                TextView tv_user_name = view.findViewById(R.id.tv_inbroadUserName);
                tv_user_name.setText(intent.getStringExtra("caller_name"));
                ImageView in_accept_call = view.findViewById(R.id.accept_call);
                in_accept_call.setOnClickListener(v -> {
                    joined = false;
                    inCallProcess = false;
                });
                ImageView in_decline_call = view.findViewById(R.id.decline_call);
                in_decline_call.setOnClickListener(v -> {
                    rl_broad_call_request_area.setVisibility(View.GONE);
                });
                ImageView imageView = view.findViewById(R.id.img_inbroadcallImage);
                // The caller image is loaded at 100x100 and cached on disk. If loading fails, the
                // default user icon is shown.
                Glide.with(activity.getApplicationContext()).load(intent.getStringExtra("caller_image")).error(R.drawable.fake_user_icon).override(100, 100).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                // The running countdown is cancelled before a new one starts, so a repeated
                // request restarts the countdown.
                cancelTimer();
                startTimer();
            }
        }
    };
    private IPlayerAction playerAction = new IPlayerAction() {

        @Override
        public void onVideoSizeChanged(final int videoWidth, final int videoHeight, ScaleType scaleType) {
            Log.i(TAG, "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
        }

        @Override
        public void startAction() {
            Log.i(TAG, "call startAction()");
        }

        @Override
        public void endAction() {
            Log.i(TAG, "call endAction");
            // Runs when one entry animation finishes. It chains straight into the next queued
            // entry, so queued animations play one after another and never overlap.
            if (!storeAnimationList.isEmpty()) {
                isAnimationPlaying = true;
                playAnimationUserEntry(storeAnimationList.get(0));
                // The head of the queue is played before it is removed, so the list is a first-in,
                // first-out queue. isAnimationPlaying stays true until a finish arrives with
                // nothing left queued.
                storeAnimationList.remove(0);
            } else {
                isAnimationPlaying = false;
            }
        }
    };
    private IMonitor monitor = new IMonitor() {
        @Override
        public void monitor(boolean state, String url, int playType, int what, String errorInfo) {
            Log.i(TAG, "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");
        }
    };

  /**
   * Looks up every view from the inflated view, creates the dialogs and helpers, and wires the
   * click listeners. It uses activity, getActivity() and getResources(), so it must only run while
   * the fragment is attached; getResources() throws IllegalStateException otherwise.
   */
  private void init()
  {
    try
    {
      // addAll appends to whatever giftResultArrayList already holds, so each run of init adds the
      // stored entries again. If reading them throws, init carries on with the list unchanged.
      giftResultArrayList.addAll(new SessionManager(activity.getApplicationContext()).getGiftUserData());
    }catch ( Exception e)
    {
    }

    // Usable width in pixels is the screen width minus an 8dp margin. For example, a 1080px screen
    // at density 3.0 gives 1080 - 24 = 1056.
    mScreenWidth = ScreenUtils.getScreenSize(activity.getApplicationContext())[0] - AutoSizeUtils.dp2px(activity.getApplicationContext(), 8);
    contributionAni = view.findViewById(R.id.contributeAni);
    giftRelative = view.findViewById(R.id.giftRelative);
    onGoingGiftLottie = view.findViewById(R.id.onGoingGiftLottie);
    onGoingGiftsvga = view.findViewById(R.id.onGoingGiftsvga);
    img_gifsendpic = view.findViewById(R.id.img_gifsendpic);
    tv_giftsendname = view.findViewById(R.id.tv_giftsendname);
    tv_giftToHostName = view.findViewById(R.id.tv_giftToHostName);
    rl_newgiftui = view.findViewById(R.id.rl_newgiftui);
    animationView = view.findViewById(R.id.viewAniFrame);
    v_hostProgress = view.findViewById(R.id.v_hostProgress);
    v_remoteHostProgress = view.findViewById(R.id.v_remoteHostProgress);
    tv_timerPK = view.findViewById(R.id.tv_timerPK);
    iv_PkResultHost = view.findViewById(R.id.iv_PkResultHost);
    iv_Pk_ResultRemoteHost = view.findViewById(R.id.iv_Pk_ResultRemoteHost);
    img_pkanibig = view.findViewById(R.id.img_pkanibig);
    img_addinbroad = view.findViewById(R.id.img_addinbroad);
    img_giftdisp = view.findViewById(R.id.img_giftdisp);
    rv_hostGiftDisplay = view.findViewById(R.id.rv_hostGiftDisplayN);
    rv_remoteHostGiftDisplay = view.findViewById(R.id.rv_remoteHostGiftDisplayN);
    liveMessageEditLayout = view.findViewById(R.id.rl_broadchatcontrol);
    rl_broadchat = view.findViewById(R.id.rl_broadchat);
    playViewtest = (TextureView) view.findViewById(R.id.playViewtest);
    /* Initialization of views */
    liveMessageEditText = (AppCompatEditText) liveMessageEditLayout.findViewById(16);
    liveSendBtn = (AppCompatImageView) liveMessageEditLayout.findViewById(32);
    rl_bottom_layout = view.findViewById(R.id.rl_bottom_layout);
    topRelative = view.findViewById(R.id.topRelative);
    img_callani = view.findViewById(R.id.img_callani);
    rv_callrequest = view.findViewById(R.id.rv_callrequest);
    tv_hostname = view.findViewById(R.id.tv_hostname);
    img_hostimage = view.findViewById(R.id.img_hostimage);
    rv_showall = view.findViewById(R.id.rv_showall);
    rl_close= view.findViewById(R.id.rl_close);
    itemMsgLJoining= view.findViewById(R.id.item_msg_l_joining);
    imgDpImage = view.findViewById(R.id.img_dpImage);
    imgFullImage = view.findViewById(R.id.img_fullImage);
    rl_giftin = view.findViewById(R.id.rl_giftin);
    img_peoplebroad = view.findViewById(R.id.img_peoplebroad);
    liveBusyConstraint = view.findViewById(R.id.liveBusyConstraint);
    rl_pk = view.findViewById(R.id.rl_pk);
    liveEndLayout = view.findViewById(R.id.liveEndRelative);
    liveEndUserImg = view.findViewById(R.id.liveEndUserImg);
    liveEndName = view.findViewById(R.id.liveEndName);
    liveEndCloseImg = view.findViewById(R.id.liveEndCloseImg);
    tv_lbbsPK = view.findViewById(R.id.tv_lbbsPK);
    tv_lbbsPKRemote = view.findViewById(R.id.tv_lbbsPKRemote);
    tv_hostNamePK = view.findViewById(R.id.tv_hostNamePK);
    tv_remoteHostNamePK = view.findViewById(R.id.tv_remoteHostNamePK);
    tv_hostCoins = view.findViewById(R.id.tv_hostCoins);
    tv_remoteHostCoins = view.findViewById(R.id.tv_remoteHostCoins);
    liveUserProfile = (AppCompatImageView) view.findViewById(R.id.liveUserProfile);
    ivBlurImg = (AppCompatImageView) view.findViewById(R.id.ivBlurImg);
    onLoadingLottie = (SVGAImageView) view.findViewById(R.id.onLoadingLottie);
    coHostUserRecycler = view.findViewById(R.id.coHostUserRecycler);
    coHostInviteBtn = view.findViewById(R.id.coHostInviteBtn);

    // All PK-related views below are searched within miniPartyLayout, so it must be found first.
    miniPartyLayout = view.findViewById(R.id.miniPartyLayout);
    // These repeat lookups made from the root view above, but search only inside miniPartyLayout.
    // The later assignment wins, so tv_lbbsPK and tv_lbbsPKRemote end up holding the copies inside
    // miniPartyLayout.
    tv_lbbsPK = miniPartyLayout.findViewById(R.id.tv_lbbsPK);
    tv_lbbsPKRemote = miniPartyLayout.findViewById(R.id.tv_lbbsPKRemote);
    tex_selfpk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_selfpk);
    rl_tex_selfpk = (RelativeLayout) miniPartyLayout.findViewById(R.id.rl_tex_selfpk);
    rl_tex_pkRemote = miniPartyLayout.findViewById(R.id.rl_tex_pkRemote);
    tex_remotepk1 = (TextureView) miniPartyLayout.findViewById(R.id.tex_remotepk);

    // Fields with the 1 suffix hold the miniPartyLayout copies of views whose unsuffixed fields
    // were looked up from the root view. Updates meant for both copies must touch both fields.
    img_pkanibig1 = miniPartyLayout.findViewById(R.id.img_pkanibig);
    iv_PkResultHost1 = miniPartyLayout.findViewById(R.id.iv_PkResultHost);
    iv_Pk_ResultRemoteHost1 = miniPartyLayout.findViewById(R.id.iv_Pk_ResultRemoteHost);
    tv_hostNamePK1 = miniPartyLayout.findViewById(R.id.tv_hostNamePK);
    tv_remoteHostNamePK1 = miniPartyLayout.findViewById(R.id.tv_remoteHostNamePK);
    tv_timerPK1 = miniPartyLayout.findViewById(R.id.tv_timerPK);
    tv_hostCoins1 = miniPartyLayout.findViewById(R.id.tv_hostCoins);
    tv_remoteHostCoins1 = miniPartyLayout.findViewById(R.id.tv_remoteHostCoins);
    rv_hostGiftDisplay1 = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplay);
    rv_remoteHostGiftDisplay1 = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplay);
    v_hostProgress1 = miniPartyLayout.findViewById(R.id.v_hostProgress);
    v_remoteHostProgress1 = miniPartyLayout.findViewById(R.id.v_remoteHostProgress);
    img_reportHost = miniPartyLayout.findViewById(R.id.img_reportHost);
    img_reportCoHost = miniPartyLayout.findViewById(R.id.img_reportCoHost);

    svgaAnimationPlayer = view.findViewById(R.id.svga_player);
    entryAnimation = view.findViewById(R.id.entryAnimation);

    pkLeftBusyLinear = miniPartyLayout.findViewById(R.id.pkLeftBusyLinear);
    pkRightBusyLinear = miniPartyLayout.findViewById(R.id.pkRightBusyLinear);
    pkLeftUserProfile = miniPartyLayout.findViewById(R.id.pkLeftUserProfile);
    pkRightUserProfile = miniPartyLayout.findViewById(R.id.pkRightUserProfile);
    leftBusyTextView = miniPartyLayout.findViewById(R.id.leftBusyTextView);
    rightBusyTextView = miniPartyLayout.findViewById(R.id.rightBusyTextView);
    svg_pk_start = miniPartyLayout.findViewById(R.id.svg_pk_start);
    left_increase_svga = miniPartyLayout.findViewById(R.id.left_increase_svga);
    right_increase_svga = miniPartyLayout.findViewById(R.id.right_increase_svga);
    svgaPkResult = miniPartyLayout.findViewById(R.id.svga_pk_result);
    svgaPkLeftResult = miniPartyLayout.findViewById(R.id.svgaPkLeftResult);
    svgaPkRightResult = miniPartyLayout.findViewById(R.id.svgaPkRightResult);
    pk_left_person_view = miniPartyLayout.findViewById(R.id.pk_left_person_view);
    pk_right_person_view = miniPartyLayout.findViewById(R.id.pk_right_person_view);
    svgaGiftFire = miniPartyLayout.findViewById(R.id.svgaGiftFire);
    svgaOverpower = miniPartyLayout.findViewById(R.id.svgaOverpower);
    pulseCountDown = miniPartyLayout.findViewById(R.id.pulseCountDown);
    ownStreakCount = miniPartyLayout.findViewById(R.id.ownStreakCount);
    remoteStreakCount = miniPartyLayout.findViewById(R.id.remoteStreakCount);
    rl_luckygame = view.findViewById(R.id.rl_luckygame);
    userEntryLay = view.findViewById(R.id.userentry);
    movingImageView = view.findViewById(R.id.movingImageView);
    chatRecyclerConstraint = view.findViewById(R.id.chatRecyclerConstraint);
    chatRecyclerView = view.findViewById(R.id.chatRecyclerView);
    newMessageLayout = view.findViewById(R.id.newMessageLayout);
    topRelative = view.findViewById(R.id.topRelative);
    rootView = view.findViewById(R.id.rootView);
    // movingImageView must be looked up before this line. Touches on it are routed to this
    // fragment's onTouch.
    movingImageView.setOnTouchListener(this);
    globalWinLayoutRoot = view.findViewById(R.id.globalWinLayoutRoot);
    globalwinlayout = view.findViewById(R.id.global_win_layout);
    videoGiftView = view.findViewById(R.id.video_gift_view);
    giftControlLayout = view.findViewById(R.id.giftControlLayout);
    // This cast only holds while giftControlLayout sits directly in a RelativeLayout; under any
    // other parent it throws ClassCastException. getLayoutParams returns the view's own params
    // object, not a copy.
    paramsGift = (RelativeLayout.LayoutParams) giftControlLayout.getLayoutParams();
    weeklyPointsTxt = view.findViewById(R.id.weeklyPoints);
    weeklyPointsLay = view.findViewById(R.id.weeklyPointsLay);
    dailyPointsLay = view.findViewById(R.id.dailyPointsLay);
    rl_starLayout = view.findViewById(R.id.rl_starLayout);
    viewFlipper = view.findViewById(R.id.viewFlipper);
    tvDaily = view.findViewById(R.id.tvDaily);
    tvWeekly = view.findViewById(R.id.tvWeekly);
    rlJoining = view.findViewById(R.id.rl_joining);
    ivPKDivideLottie = view.findViewById(R.id.ivPKDivideLottie);
    ivPkLogoAni = view.findViewById(R.id.iv_pk_logo_ani);
    swipeUpHandLottie= view.findViewById(R.id.swipeUpHandLottie);
    liveswipeUpLottie= view.findViewById(R.id.liveswipeUpLottie);
    animation_loading= view.findViewById(R.id.animation_loading);
    img_frameLive= view.findViewById(R.id.img_frameLive);
    svga_frameLive= view.findViewById(R.id.svga_frameLive);

    // Long-press and text selection are turned off, so the selection and paste actions never
    // appear on the chat input.
    liveMessageEditText.setLongClickable(false);
    liveMessageEditText.setTextIsSelectable(false);
    // Both dialog fragments are created once here and reused for the life of this fragment.
    coHostUserDialogFragment = new CoHostUserDialogFragment();
    tex_remotepk1_pip =  view.findViewById(R.id.tex_remotepk_pip);
    promoteModerateDialogFragment = new PromoteModerateDialogFragment();
    // Arrays.asList is fixed-size, so it is copied into an ArrayList to keep searchWordList open
    // to add and remove.
    searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
    // Wall-clock milliseconds at the moment init runs, stored as a decimal string.
    startTimeStamp = String.valueOf(System.currentTimeMillis());
    // Called only after every view lookup above, so any view field these methods read is already
    // assigned.
    custControl();
    topUserRecycler();
    // Bound to the main looper, so anything posted through this handler runs on the UI thread
    // whatever thread posts it.
    handler = new Handler(Looper.getMainLooper());
    // The flag is stored as the string "false", not as a boolean.
    new SessionManager(getActivity().getApplicationContext()).setOnbroadTimer("false");

    isMasterGame = new SessionManager(getActivity().getApplicationContext()).getMasterGame();

    // The loading animation is made visible from the start of init.
    onLoadingLottie.setVisibility(View.VISIBLE);
    // Registers this fragment's onGlobalLayout, which then fires after every layout pass of the
    // tree until it is removed.
    giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

    dailyPointsLay.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Click callbacks already arrive on the UI thread, so runOnUiThread runs this block
        // straight away instead of queueing it.
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // The sheet gets the index of the child viewFlipper is showing at the moment of the
            // tap.
            DailyWeeklyBottomSheet
                    .newInstance(viewFlipper.getDisplayedChild(), ZegoLiveViewPagerFragment.this)
                    .show(getActivity().getSupportFragmentManager(), DailyWeeklyBottomSheet.TAG);
            // Block repeated taps for one second
            dailyPointsLay.setEnabled(false);
            // The no-argument Handler binds to the current thread's looper. Here that is the main
            // thread, because this code runs inside runOnUiThread.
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

    rlJoining.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(final View v)
      {

        // Taps do nothing until joinUserId has been set.
        if (joinUserId != null)
        {
          try
          {
            // The tapped view stays disabled for 1000 ms after the dialog is shown, so a double
            // tap opens only one profile sheet.
            v.setEnabled(false);
            // The dialog uses the DialogSlideAnim style through a ContextThemeWrapper around the
            // activity.
            new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(getActivity(), R.style.DialogSlideAnim), joinUserId, "", 5, getActivity(), ZegoLiveViewPagerFragment.this,"msgList").show();
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                v.setEnabled(true);
              }
            }, 1000);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
    });

    // Opens the free-target sheet for the current host, shown with the fragment manager of
    // zegoLiveViewPagerActivity rather than getActivity().
    rl_starLayout.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        FreeTargetBottomSheet freeTargetBottomSheet = FreeTargetBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        // The sheet receives the host's id, image and name under the keys userID, userImage and
        // userName.
        bundle.putString("userID", hostPID);
        bundle.putString("userImage", hostImage);
        bundle.putString("userName", hostName);
        freeTargetBottomSheet.setArguments(bundle);
        // A fragment has no tag until it is added, so getTag() here returns null and the sheet is
        // shown without a tag.
        freeTargetBottomSheet.show(zegoLiveViewPagerActivity.getSupportFragmentManager(), freeTargetBottomSheet.getTag());
      }
    });

    // These run after all click listeners are set and before the block-list database reference is
    // created.
    setUpChatRecycler();
    messageListener();
    playCallAni();
    // utils has to be assigned before the next line calls it. Keep these two lines in this order.
    utils = new Utils();
    liveRoomDatabaseReference = utils.firebaseDatabaseReference(Constant.LIVE_BLOCK_DB, Constant.LIVE_BLOCK_TABLE);
  }

    @Override
    public void onGlobalLayout() {
        // The Y position is only valid after a layout pass, so it is read here and the listener
        // removes itself to run just once.
        giftControlY = giftControlLayout.getY();
        giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private void playCallAni() {
        // Failures here are ignored; the buttons just stay without the animation or icon.
        try {
            img_callani.setAnimation(R.raw.call_button_updated);
            img_callani.playAnimation();
        } catch (Exception e) {

        }

        try {
            Glide.with(activity.getApplicationContext()).load(R.drawable.ic_add).into(img_addinbroad);
        } catch (Exception e) {

        }
    }

    private void setListener() {
        img_callani.setOnClickListener(this);
        rl_close.setOnClickListener(this);


        rl_broadchat.setOnClickListener(this);
        liveSendBtn.setOnClickListener(this);
        rl_giftin.setOnClickListener(this);
        img_peoplebroad.setOnClickListener(this);
        liveEndCloseImg.setOnClickListener(this);
        coHostInviteBtn.setOnClickListener(this);
        rl_luckygame.setOnClickListener(this);
        movingImageView.setOnClickListener(this);

    }

    private void blurImage() {
        ivBlurImg.setVisibility(View.VISIBLE);
        // random index 0..4 into the blur image choices
        int i = (int) (Math.random() * 5);

        // num[i] is always i + 1, so each of the five drawables has an equal chance; i never
        // reaches 5 because Math.random() is below 1.
        int[] num = new int[]{1, 2, 3, 4, 5};

        switch (num[i]) {
            case 1:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo));
                break;
            case 2:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blure_photo_2));
                break;
            case 3:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blure_photo_3));
                break;
            case 4:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo_4));
                break;
            case 5:
                ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo_5));
                break;
        }
    }

    public void updateView(Activity activity, LiveUserModel liveUserModel, boolean switchRoom, ZegoLiveViewPagerActivity liveUserFragment, String hostId) {
        // Reset on every room switch; nothing in this method sets it back to true.
        enteredInRoom = false;
        this.activity = activity;
        this.zegoLiveViewPagerActivity = liveUserFragment;
        this.hostId = hostId;

        // A fresh list per updateView call, so entries from the previous room are dropped.
        inThisSessionArrayList = new ArrayList<>();
        SessionManager manager = new SessionManager(activity.getApplicationContext());
        userId = manager.getUserId();

        // updateView runs again for each room, so these views are removed and re-added to register
        // them afresh each time.
        rootView.removeClearViews(chatRecyclerConstraint, topRelative);
        rootView.addClearViews(chatRecyclerConstraint, topRelative);
        rootView.addClearViews(coHostUserRecycler);
        rootView.setClearState(0);
        // Clears any sideways offset left on the root from the previous room.
        rootView.setTranslationX(0);

        // Built from the hostId argument before the field is overwritten from liveUserModel
        // further down.
        url = "https://app.example/top-fans-ranking?userid=" + hostId;
        Log.e("hostId???2", " " + hostId);
        topUserDialogFragment = TopUserDialogFragment.newInstance(hostId);
        DialogContribute dialog = new DialogContribute(activity, url, this, true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLeftHostPKCoHostRecycler();
        setRightHostPKCoHostRecycler();

        if (onGoingGiftLottie != null) {
            if (onGoingGiftLottie.isAnimating()) {
                onGoingGiftLottie.clearAnimation();
            }
        }
        if (onGoingGiftsvga != null) {
            if (onGoingGiftsvga.isAnimating()) {
                onGoingGiftsvga.clearAnimation();
            }
        }

        // releasePointerCapture exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= 26) {
            if (playViewtest != null)
                playViewtest.releasePointerCapture();
            if (tex_selfpk1 != null)
                tex_selfpk1.releasePointerCapture();
            if (tex_remotepk1 != null)
                tex_remotepk1.releasePointerCapture();
        }
        Log.e("hostId???1", " " + hostId);
        // A new listener replaces the old one on each call, so a tap shows the dialog built in
        // this call.
        weeklyPointsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Clickedthis", "Yes");
                dialog.show();
            }
        });


        userId = new SessionManager(activity.getApplicationContext()).getUserId();
        zegoLiveViewPagerActivity.stopScroll();

        // The visibility changes are posted to the UI thread; Activity.runOnUiThread runs them at
        // once if already on it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact string "0" shows the follow button; any other value hides it.
                if (liveUserModel.followByYou.equals("0")) {
                    img_addinbroad.setVisibility(View.VISIBLE);
                } else {
                    img_addinbroad.setVisibility(View.GONE);
                }

                // isMasterGame starts as "", so the game button stays hidden unless it is set to
                // "1"; the constant-first equals also tolerates null.
                if("1".equals(isMasterGame)) {
                    rl_luckygame.setVisibility(View.VISIBLE);
                }
                else{
                    rl_luckygame.setVisibility(View.GONE);
                }


            }
        });

        this.switchRoom = switchRoom;
        this.hostId = liveUserModel.hostId;
        Log.e("Check_PKUser", "updateView UserID : " + liveUserModel.hostId);
        getFireStatus(liveUserModel.hostId);
        getDailyFireStatus(liveUserModel.hostId);
        getWeeklyFireStatus(liveUserModel.hostId);
        // Inside updateView, hostId means the parameter, not the field set just above from
        // liveUserModel.hostId. So the backpack call and the ranking url use the caller's id,
        // while the three Firebase status reads use the model's id.
        if (hostId != null)
            new ApiManager(activity.getApplicationContext(), this).getBackpacksIsUsing(hostId, 2);


        SessionManager sessionManager = new SessionManager(activity);
        userID = sessionManager.getUserId();
        userName = sessionManager.getUserName();
        userImage = sessionManager.getUserProfilepic();
        level = sessionManager.getHostLevel();
        gender = sessionManager.getGender();


        // These setups run only while no chat listener is held, so later room switches skip them.
        if (chatChildEventListener == null) {
            realtimeChat();
            initialMessage();
        }
        checkBlockUserData();
        getModerateData();
        globalWinNotifyManager.attachLayout(globalwinlayout);

        // Each null check keeps a listener from being attached a second time on later calls.
        if (topUserChildEventListener == null)
            topUserListener();

        if (giftedUserChildEventListener == null)
            checkGiftedUserListener();

        if (remoteGiftedUserChildEventListener == null)
            checkRemoteGiftedUserListener();


    }

    /**
     * Watches UserStatus/<hostId>. While the status is Busy, PK or inBackGround (any case), it
     * keeps listening. Any other status sets coHostEmpty to false and detaches, so that happens at
     * most once per listener.
     */
    private void getFireStatusCoHost(String hostId) {
        try {
            userDBRefCoHost = null;
            // The database instance is chosen by the URL held in the fbdb string resource.
            userDBRefCoHost = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + hostId);
            valueEventListenerCoHost = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        // A missing node leaves the listener attached and waiting for a later
                        // change.
                        if (dataSnapshot.exists()) {
                            FirebaseUserModel model = dataSnapshot.getValue(FirebaseUserModel.class);
                            String status = model.getStatus();
                            if (status.equalsIgnoreCase("Busy") || status.equalsIgnoreCase("PK")
                                    || status.equalsIgnoreCase("inBackGround")) {

                            } else {
                                coHostEmpty = false;
                                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            };
            userDBRefCoHost.addValueEventListener(valueEventListenerCoHost);
        } catch (Exception ignored){}
    }

    /**
     * Every profile field is read fresh from SessionManager with "WatchingBroad" as the activity
     * label; the created instance is not stored.
     */
    private void updateFstatus(String status) {
        FireBaseStatusManage manage = new FireBaseStatusManage(getContext(),new SessionManager(getContext()).getUserId(), new SessionManager(getContext()).getUserName(), new SessionManager(getContext()).getFcmToken(), new SessionManager(getContext()).getGender(), "WatchingBroad", new SessionManager(getContext()).getUserUid(),  new SessionManager(getContext()).getUserProfilepic(), new SessionManager(getContext()).getCallRate(), new SessionManager(getContext()).getHostLevel(), status, "",new SessionManager(getContext()).getNewCallRate());

    }

    /**
     * Registers a lasting listener, so the handler below runs again on every change to the host's
     * status node. The fields keep only the most recent reference and listener pair.
     */
    private void getFireStatus(String pId) {
        try {
            userDBRef = null;
            userDBRef = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + pId);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (snapshot.exists()) {
                            FirebaseUserModel userModel = snapshot.getValue(FirebaseUserModel.class);

                            String status = userModel.getStatus();
                            Log.e("fireLogNew12344", "getFireStatus Status => " + status);
                            try {
                                // A gender of "0" picks the female frame and any other value the
                                // male one. A level that is not a number is swallowed here, so
                                // only the frame is skipped.
                                if (!userModel.getGender().equals("0")) {
                                    commonMethods.setupFrameWithGender(Integer.parseInt(userModel.getLevel()), "male", svga_frameLive, img_frameLive);
                                } else {
                                    commonMethods.setupFrameWithGender(Integer.parseInt(userModel.getLevel()), "female", svga_frameLive, img_frameLive);
                                }
                            } catch (Exception e) {
                            }
                            // In picture-in-picture mode the weekly-points badge is left
                            // untouched. A weekly-points value that is not a number throws into
                            // the outer catch and skips the status handling below for this update.
                            if (!pictureInPictureMode) {
                                if (userModel.getWeeklyPoints() != null && !userModel.getWeeklyPoints().isEmpty()) {
                                    weeklyPoints = Integer.parseInt(userModel.getWeeklyPoints());
                                    // The badge is shown in every case, but only a positive value
                                    // rewrites its text. Zero or a missing value leaves the
                                    // earlier text in place.
                                    if (weeklyPoints > 0) {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                    } else {
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    weeklyPointsLay.setVisibility(View.VISIBLE);
                                }
                            }
                            // Statuses are matched ignoring case. A null or unrecognised status
                            // falls through to the final branch and is treated as Offline.
                            if (status != null && status.equalsIgnoreCase("Online")) {
                                fLiveStatus = "Online";
                                canExitBroad = true;
                                onLoadingLottie.setVisibility(View.GONE);
                                // Online, Busy and Offline pass the channel already held, not the
                                // channel from this snapshot.
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (status != null && status.equalsIgnoreCase("Live")) {
                                fLiveStatus = "Live";
                                updateFstatus(userModel.getPid());
                                // The overlays are hidden 50 ms later on the main thread, and inPK
                                // is reset there. The PK branch hides them at once and leaves inPK
                                // as it is.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    liveEndLayout.setVisibility(View.GONE);
                                    liveUserProfile.setVisibility(View.GONE);
                                    liveBusyConstraint.setVisibility(View.GONE);
                                    onLoadingLottie.setVisibility(View.GONE);
                                    playViewtest.setVisibility(View.VISIBLE);
                                    miniPartyLayout.setVisibility(View.GONE);
                                    inPK = false;
                                    Log.e("Check_PKViewClose", "getFireStatus onDataChange IF LIVE : " + status);
                                }, 50);
                                ivBlurImg.setVisibility(View.GONE);
                                new SessionManager(activity.getApplicationContext()).setUserBroadid(userModel.getBroadId());
                                channelMessageZ = userModel.getChannaleName();
                                tempChannel = userModel.getChannaleName();
                                // setHostData sets checkLiveStatus to true, so the check below
                                // passes on each Live update that arrives with a token.
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());

                                // With no token yet, one is requested and the stream is not set up
                                // in this pass.
                                if (token == null || token.equals("")) {
                                    new ApiManager(activity.getApplicationContext(), ZegoLiveViewPagerFragment.this).getZToken();
                                } else {
                                    if (checkLiveStatus) {
                                        checkLiveStatus = false;
                                        // When the session flag is "true", the stream waits 10
                                        // seconds and the flag is cleared before setup. Otherwise
                                        // setup starts immediately.
                                        if (new SessionManager(activity.getApplicationContext()).getOnbroadTimer().equals("true")) {
                                            new android.os.Handler().postDelayed(() -> {
                                                new SessionManager(activity.getApplicationContext()).setOnbroadTimer("false");
                                                canExitBroad = true;
                                                setUpZegoStream();
                                            }, 10000L);
                                        } else {
                                            canExitBroad = true;
                                            setUpZegoStream();
                                        }
                                    }
                                }

                            } else if (status != null && (status.equalsIgnoreCase("Busy"))) {
                                fLiveStatus = "Busy";
                                canExitBroad = true;
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());

                            } else if (status != null && status.equalsIgnoreCase("PK")) {
                                fLiveStatus = "PK";
                                updateFstatus(userModel.getPid());
                                liveEndLayout.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                new SessionManager(activity.getApplicationContext()).setUserBroadid(userModel.getBroadId());
                                channelMessageZ = userModel.getChannaleName();
                                tempChannel = userModel.getChannaleName();

                                // Only records not marked as new-version PK supply the remote
                                // co-host channel.
                                if (!userModel.isNewVersionPK()) {
                                    remotePKHostChannel = userModel.getCoHostChannelName();
                                }
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());
                                Log.e("Check_PKUser", "getFireStatus onDataChange token => " + token + " status : " + status + " checkLiveStatus : " + checkLiveStatus);
                                if (token == null || token.equals("")) {
                                    new ApiManager(activity.getApplicationContext(), ZegoLiveViewPagerFragment.this).getZToken();
                                    // Returning here skips the co-host lookup until an update
                                    // arrives while a token is held.
                                    return;
                                } else {
                                    if (checkLiveStatus) {
                                        checkLiveStatus = false;
                                        if (new SessionManager(activity.getApplicationContext()).getOnbroadTimer().equals("true")) {
                                            new android.os.Handler().postDelayed(() -> {
                                                new SessionManager(activity.getApplicationContext()).setOnbroadTimer("false");
                                                canExitBroad = true;
                                                setUpZegoStream();
                                            }, 10000L);
                                        } else {
                                            canExitBroad = true;
                                            setUpZegoStream();
                                        }
                                    }
                                }
                                if (coHostEmpty) {
                                    // Removes every "Zeeplive" from the co-host channel name to
                                    // get the id to look up, for example "Zeeplive123" becomes
                                    // "123". A null co-host channel name throws into the outer
                                    // catch.
                                    String hostChannel = userModel.getCoHostChannelName().replace("Zeeplive", "");
                                    getFireStatusCoHost(hostChannel);

                                }

                            } else if (status != null && status.equalsIgnoreCase("inBackGround")) {
                                // A backgrounded host counts as Live but triggers no view or
                                // stream change.
                                fLiveStatus = "Live";
                                updateFstatus(userModel.getPid());

                            } else {
                                fLiveStatus = "Offline";
                                canExitBroad = true;
                                onLoadingLottie.setVisibility(View.GONE);
                                setHostData(userModel.getNew_call_rate(), channelMessageZ, userModel.getUid(), userModel.getName(), userModel.getProfilePic());
                                try {
                                    busyLive();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Every unrecognised status, including null, leaves the channel.
                                leavechannel(true);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A cancelled read is ignored, and the listener is not registered again.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the physical horizontal dpi, not the logical density, against the 160 dpi baseline. For
     * example, 320 px at an xdpi of 320 gives round(320 / 2.0) = 160 dp.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }

    /**
     * Runs on every handled status update. It overwrites all host fields and reloads every avatar
     * view each time.
     */
    private void setHostData(String new_call_rate, String channel, String pId, String name, String profilePic) {
        hostCallRate = new_call_rate;
        pullChanne = channel;
        channelNameZ = channel;
        // This re-arms stream setup for the next Live or PK update that holds a token.
        checkLiveStatus = true;
        hostPID = pId;
        hostName = name;
        hostImage = profilePic;
        tv_hostname.setText(hostName);
        liveEndName.setText(hostName);

        // The header and live-end avatars are decoded at 100x100. A failed load shows the
        // placeholder icon.
        Glide.with(activity.getApplicationContext())
                .load(hostImage)
                .override(100, 100)
                .error(R.drawable.fake_user_icon)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_hostimage);

        Glide.with(activity.getApplicationContext())
                .load(hostImage)
                .override(100, 100)
                .error(R.drawable.fake_user_icon)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(liveEndUserImg);

        // The same image is blurred to fill the live-screen background shown before the stream
        // appears.
        Glide.with(activity.getApplicationContext())
                .load(hostImage)
                .error(R.drawable.fake_user_icon)
                .override(100, 100)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                .into(liveUserProfile);
        // This is set once any status has supplied host data, including Busy and Offline.
        enteredInRoom = true;

        // The PK-side background loads at full size, with no override or placeholder.
        Glide.with(FacebookSdk.getApplicationContext())
                .load(hostImage)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                .into(pkLeftUserProfile);
    }

    private void getIsFollowStatus(String id) {
        // The result arrives through this fragment's ApiResponseInterface callbacks.
        new ApiManager(getContext(), this).audiJoinBroadFunction(id);
    }


    /**
     * Sets up the views, lists and click listeners of the live screen
     */
    private void custControl() {

        textViewTitle = view.findViewById(R.id.message_title);
        tv_showallAudiCont = view.findViewById(R.id.tv_showallAudiCont);


        //Starting setup of message list and related control
        message_listRecyclerView = view.findViewById(R.id.message_list);


        LinearLayoutManager messageLayoutManager = new LinearLayoutManager(getActivity());
        messageLayoutManager.setReverseLayout(false);
        messageLayoutManager.setStackFromEnd(true);
        message_listRecyclerView.setLayoutManager(messageLayoutManager);
        messageLayoutManager.setOrientation(RecyclerView.VERTICAL);

        broadcastCallRequestListAdapter = new BroadcastCallRequestListAdapter(getActivity().getApplicationContext(), broadcastCallRequestTempDataArrayList, this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // rv_callrequest, rv_showall, pkRightUserProfile, img_addinbroad, tv_remoteHostNamePK1,
        // img_hostimage and both report icons are not looked up here, so they must be bound before
        // custControl runs.
        rv_callrequest.setLayoutManager(linearLayoutManager);
        rv_callrequest.setAdapter(broadcastCallRequestListAdapter);


        broadcastShowAllAdapter = new BroadcastShowAllAdapter(getActivity().getApplicationContext(), broadCastAudienceDataArrayList);
        rv_showall.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_showall.setAdapter(broadcastShowAllAdapter);



        // A Handler built with no looper binds to the calling thread's looper, so custControl has
        // to run on a looper thread such as the main thread.
        giftRequestDismissHandler = new Handler();
        rv_gift = view.findViewById(R.id.rv_gift);
        gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2, GridLayoutManager.HORIZONTAL, false);
        rv_gift.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftAdapter(giftArrayList, R.layout.rv_gift, getActivity().getApplicationContext());
        rv_gift.setAdapter(giftAdapter);

        //Blurred placeholder for the PK profile image
        Glide.with(FacebookSdk.getApplicationContext()).load(R.drawable.female_placeholder).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(pkRightUserProfile);


        ItemClickSupport.addTo(rv_gift).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

            }
        });

        img_addinbroad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // parseInt throws on a null or non-numeric hostPID; the catch then records it, and
                // the button stays visible and the model is left unchanged.
                try {
                    ApiManager apiManager = new ApiManager(getContext(), ZegoLiveViewPagerFragment.this);
                    apiManager.getFollow(Integer.parseInt(hostPID));
                    // Hidden and updated only after the follow request is issued, so a parse
                    // failure skips both.
                    img_addinbroad.setVisibility(View.GONE);
                    zegoLiveViewPagerActivity.updatemodel(hostId);


                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        tv_remoteHostNamePK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty remotePKHostUId means no remote PK host, and the tap does nothing; the
                // field must not be null here.
                if (!remotePKHostUId.equals("")) {
                    // Leaves the channel before opening the profile, then finishes this activity
                    // so the live screen is not left behind in the back stack.
                    leavechannel(true);
                    Intent intent = new Intent(activity.getApplicationContext(), ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", remotePKHostUId);
                    bundle.putSerializable("profileId", remotePKHostProfileId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    activity.finish();
                }
            }
        });

        img_hostimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fLiveStatus must be set before a tap, since equals is called on it here.
                Log.e("Check_FBStatus", "fLiveStatus : " + fLiveStatus + " Case : " + fLiveStatus.equals("Busy"));
                // Only "Live" and "PK" open the host profile; any other status, such as "Busy",
                // only shows a toast.
                if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                    leavechannel(true);
                    Intent intent = new Intent(activity.getApplicationContext(), ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", hostPID);
                    bundle.putSerializable("profileId", hostId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Host are busy", Toast.LENGTH_SHORT).show();
                }
            }
        });

        img_reportHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReportDialog(zegoLiveViewPagerActivity, String.valueOf(hostId));
            }
        });

        img_reportCoHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReportDialog(zegoLiveViewPagerActivity, String.valueOf(remotePKHostProfileId));
            }
        });

    }


    /**
     * Replaces every listed word found in the text with asterisks of the same length
     *
     * @param mainString text to mask
     * @param badWords   words (used as regular expressions) to mask
     * @return the masked text
     */
    public static String elasticSearch(String mainString, List<String> badWords) {
        // The mask grows by one asterisk per character of the matched word, so "bad" becomes "***"
        // and "a bad day" becomes "a *** day". An empty word list returns the text unchanged.
        String newString = "";
        for (String word : badWords) {
            // contains tests the word as literal text, but replaceAll below treats it as a regular
            // expression, so characters like "." or "*" in a word act as patterns there.
            if (mainString.contains(word)) {
                System.out.println("word found");
                String elasticWord = "";
                // Builds the mask from scratch for each found word, so its length always equals
                // the word's length.
                for (int i = 0; i < word.length(); i++) {
                    try {
                        newString = elasticWord + "*";
                        elasticWord = newString;
                    } catch (Exception e) {
                    }
                }
            }
            // Runs for every word, found or not; the replacement holds only asterisks, which are
            // not special in a replacement string.
            mainString = mainString.replaceAll(word, newString);
        }
        return mainString;
    }

    // Creates the Zego engine, joins the room, starts playback of the host (or both PK hosts)
    // and installs the handler for room, co-host, PK and chat events.
    private void setUpZegoStream() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 0L; // ZEGO app ID placeholder
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = activity.getApplication();
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM);
        expressEngine = ZegoExpressEngine.createEngine(profile, null);

        expressEngine.setANSMode(ZegoANSMode.AI);

        user = new ZegoUser(userId);
        roomConfig = new ZegoRoomConfig();
        roomConfig.token = token;
        roomConfig.isUserStatusNotify = true;
        expressEngine.loginRoom(tempChannel, user, roomConfig, (i, jsonObject) -> {
            if (!isLoggedIn) {
                setupData();
                isLoggedIn = true;
            }
        });

        channelNameZ = tempChannel + "_stream";
        streamId = channelNameZ;

        Log.e("Check_PKUser", "setUpZegoStream fLiveStatus => " + fLiveStatus + " remotePKHostChannel : " + remotePKHostChannel + " channelMessageZ : " + channelMessageZ + " tempChannel : " + tempChannel);
        if (fLiveStatus.equals("PK")) {
            playViewtest.setVisibility(View.GONE);
            miniPartyLayout.setVisibility(View.VISIBLE);
            expressEngine.loginRoom(remotePKHostChannel, user, roomConfig, (i, jsonObject) -> {
            });
            ZegoCanvas canvasOwn = new ZegoCanvas(tex_selfpk1);
            canvasOwn.viewMode = ZegoViewMode.ASPECT_FILL;
            setStartPlayerStream(channelMessageZ, canvasOwn);
            ZegoCanvas canvasRemote = new ZegoCanvas(tex_remotepk1);
            canvasRemote.viewMode = ZegoViewMode.ASPECT_FILL;
            setStartPlayerStream(remotePKHostChannel, canvasRemote);
        } else {
            playViewtest.setVisibility(View.VISIBLE);
            miniPartyLayout.setVisibility(View.GONE);
            inPK = false;
            ZegoCanvas canvas = new ZegoCanvas(playViewtest);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            canvas.backgroundColor = 125;
            Log.d(TAG, "setUpZegoStream: " + canvas.view);
            ZegoPlayerConfig config = new ZegoPlayerConfig();
            config.roomID = tempChannel;
            expressEngine.startPlayingStream(streamId, canvas, config);
        }

        expressEngine.startSoundLevelMonitor(1000);
        expressEngine.setEventHandler(new IZegoEventHandler() {
            @Override
            public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
                super.onPlayerQualityUpdate(streamID, quality);
            }

            @Override
            public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {
                super.onRemoteSoundLevelInfoUpdate(soundLevelInfos);
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData) {
                super.onRoomStateUpdate(roomID, state, errorCode, extendedData);
            }

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                if (soundLevel >= 5) {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)) {
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                    }
                } else {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)) {
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                    }
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
                for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
                    String streamIdList = entry.getKey();
                    Float soundLevel = entry.getValue();
                    if (soundLevel >= 5) {
                        if (coHostUserModelList.containsKey(streamIdList)) {
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_visible");
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_visible");
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_visible");
                        }
                    } else {
                        if (coHostUserModelList.containsKey(streamIdList)) {
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_gone");
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_gone");
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_gone");
                        }
                    }
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData) {
                Log.e("Check_MemberCount", "onRoomStreamUpdate s : " + roomID + " channelName : " + channelName);
                if (roomID.equals(channelName)) {
                    for (ZegoStream stream : streamList) {
                        Log.e("Check_MemberCount", "onRoomStreamUpdate UserID : " + stream.user.userID);
                        if ((updateType == ZegoUpdateType.ADD) && (stream.user.userID.equals(hostId))) {
                            continue;
                        }
                        if (updateType == ZegoUpdateType.DELETE) {
                            stream.user.userID.equals(hostId);
                        }
                    }
                }
            }

            @Override
            public void onRoomExtraInfoUpdate(String s, ArrayList<ZegoRoomExtraInfo> arrayList) {
                Log.e("extraRoomLog", "onRoomExtraInfoUpdate => " + new Gson().toJson(arrayList));
                Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate s : " + s);
                for (ZegoRoomExtraInfo commandInfo : arrayList) {
                    JSONObject jsonResp = JSON.parseObject(commandInfo.value);

                    for (String key : jsonResp.keySet()) {
                        Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate key : " + key);
                        Log.e("extraRoomLog", "onRoomExtraInfoUpdate key => " + key);
                        if ("hostID".equals(key)) {
                            if (s.equals(channelName)) {
                                setRenderToView(channelName, true, false);
                                playViewtest.setVisibility(View.VISIBLE);
                            }
                        } else if ("pkHost".equals(key)) {
                            JSONObject dataObject = JSON.parseObject(jsonResp.getString("pkHost"));
                            JSONObject coHostObj = JSON.parseObject(dataObject.getString("coHost123"));
                            coHostUserRecycler.setVisibility(View.GONE);
                            Log.e("Check_JK66854huygfj", "onRoomExtraInfoUpdate Type : " + dataObject.getString("type") + " Channel : " + s);
                            if ("pk_start".equals(dataObject.getString("type"))) {
                                Log.e("extraRoomLog", "onRoomExtraInfoUpdate IF => PK_START s : " + s + " channelName : " + channelName);
                                inPK = true;
                                if (s.equals(channelName)) {
                                    pulseCountDown.setVisibility(View.GONE);
                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkLeftResult.setVisibility(View.GONE);
                                    svgaPkRightResult.setVisibility(View.GONE);
                                    svgaPkResult.stopAnimation();
                                    svgaPkLeftResult.stopAnimation();
                                    svgaPkRightResult.stopAnimation();
                                    tv_timerPK1.setVisibility(View.VISIBLE);
                                    Log.e("Check_TimeDiffer", "onRoomExtraInfoUpdate pk_start");
                                    pkCoHostObj = dataObject;
                                    String pkHostRoomId = dataObject.getString("pkHostRoomID");
                                    String pkHostName = dataObject.getString("pkHostName");
                                    String pkHostImage = dataObject.getString("pkHostImage");
                                    Log.e("Check_PKEndTime", "" + dataObject.getString("pk_end_time"));
                                    pkUserModel = new PKUserModel(hostId, hostName, hostImage, pkHostRoomId, pkHostName, pkHostImage);

                                    Log.e("Check_CoHostJK", "onRoomExtraInfoUpdate ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
                                    if (!ISZEGOPKVIEWING) {
                                        ISZEGOPKVIEWING = true;
                                        setStartPlayerStream(channelName, generateCanvas(tex_selfpk1));
                                        setStartPlayerStream("Zeeplive" + pkCoHostObj.getString("pkHostRoomID"), channelName, generateCanvas(tex_remotepk1), false);
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            playViewtest.setVisibility(View.GONE);
                                            miniPartyLayout.setVisibility(View.VISIBLE);
                                        }, 500);
                                        pkingView();
                                    }

                                    if (coHostObj != null) {
                                        maincoHostObject = coHostObj;
                                        mainCoHostList = new Gson().fromJson(coHostObj.toString(), HashMap.class);
                                        HashMap<String, String> clone = new HashMap<>();
                                        clone.putAll(mainCoHostList);
                                        for (Map.Entry<String, String> entry : clone.entrySet()) {
                                            String innerKey = entry.getKey();
                                            String value = entry.getValue();
                                            JSONObject dataList = JSON.parseObject(coHostObj.getString(innerKey));
                                            final String coHostID = dataList.getString(Constant.CO_HOST_ID);
                                            String coHostUserName = dataList.getString(Constant.CO_HOST_USERNAME);
                                            String coHostUserImage = dataList.getString(Constant.CO_HOST_USERIMAGE);
                                            String pkCoHostUserStatus = dataList.getString(Constant.CO_HOST_USERSTATUS);
                                            String coHostAudioStatus = dataList.getString(Constant.CO_HOST_AUDIOSTATUS);
                                            String isHostmuted = dataList.getString(Constant.CO_HOST_ISHOSTMUTED);
                                            dataList.getString(Constant.CO_HOST_LEVELS);
                                            String streamId = channelName + coHostID + Constant.CO_HOST_STREAM;
                                            Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate coHostID : " + coHostID + " coHostUserStatus : " + pkCoHostUserStatus + " coHostAudioStatus : " + coHostAudioStatus + " isHostmuted : " + isHostmuted);
                                            if ("add".equals(pkCoHostUserStatus)) {
                                                if (coHostUserModelList.get(streamId) == null) {
                                                    InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostID, coHostID, coHostUserName, coHostUserImage);
                                                    if ("unmute".equals(coHostAudioStatus)) {
                                                        coHostUserModel.audioStatus = "unmute";
                                                    } else if ("mute".equals(coHostAudioStatus)) {
                                                        coHostUserModel.audioStatus = "mute";
                                                    }

                                                    if ("true".equals(isHostmuted)) {
                                                        coHostUserModel.isHostMute = true;
                                                    }
                                                    coHostUserModelsList.add(coHostUserModel);
                                                    coHostUserModelList.put(streamId, coHostUserModel);
                                                    leftHostPKCoHostUserList.add(coHostUserModel);
                                                    Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                    setNotifyLeftHostPKCoHost();
                                                    setNotifyCoHostUser();
                                                    setRenderToView(channelName, coHostID, false, false);
                                                } else if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                    coHostUserModelList.get(streamId).isHostMute = false;
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(true);
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "mute";
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(false);
                                                        if ("true".equals(isHostmuted)) {
                                                            coHostUserModelList.get(streamId).isHostMute = true;
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                }

                                            } else if ("delete".equals(pkCoHostUserStatus)) {
                                                if (coHostUserModelList.get(streamId) != null) {
                                                    if (leftHostPKCoHostUserList.size() > 0) {
                                                        leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                        Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                    }
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                    setNotifyLeftHostPKCoHost();
                                                    try {
                                                        if (coHostUserModelsList.size() > 0) {
                                                            coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                        }
                                                        if (coHostUserModelList.size() > 0) {
                                                            coHostUserModelList.remove(streamId);
                                                        }
                                                        if (mainCoHostList.size() > 0) {
                                                            mainCoHostList.remove(coHostID);
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                                setNotifyCoHostUser();
                                                removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                                            }
                                        }
                                    }
                                } else {
                                    if (opponentUserDetail != null) {
                                        remotePKHostUId = opponentUserDetail.getUser_uid();
                                        pk_opponent_userID = opponentUserDetail.getUser_id();

                                        if (s.equals("Zeeplive" + opponentUserDetail.getUser_id())) {

                                            if (coHostObj != null) {
                                                opponentCoHostList = new Gson().fromJson(coHostObj.toString(), HashMap.class);
                                                HashMap<String, String> clone = new HashMap<>();
                                                clone.putAll(opponentCoHostList);
                                                for (Map.Entry<String, String> entry : clone.entrySet()) {
                                                    String innerKey = entry.getKey();
                                                    String value = entry.getValue();
                                                    JSONObject dataList = JSON.parseObject(coHostObj.getString(innerKey));
                                                    final String coHostID = dataList.getString(Constant.CO_HOST_ID);
                                                    String coHostUserName = dataList.getString(Constant.CO_HOST_USERNAME);
                                                    String coHostUserImage = dataList.getString(Constant.CO_HOST_USERIMAGE);
                                                    String pkCoHostUserStatus = dataList.getString(Constant.CO_HOST_USERSTATUS);
                                                    String coHostAudioStatus = dataList.getString(Constant.CO_HOST_AUDIOSTATUS);
                                                    dataList.getString(Constant.CO_HOST_LEVELS);
                                                    String streamId = "Zeeplive" + opponentUserDetail.getUser_id() + coHostID + Constant.CO_HOST_STREAM;
                                                    Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate Opponent coHostUserStatus : " + pkCoHostUserStatus);
                                                    if ("add".equals(pkCoHostUserStatus)) {
                                                        if (coHostUserModelList.get(streamId) == null) {
                                                            InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostID, coHostID, coHostUserName, coHostUserImage);
                                                            if ("unmute".equals(coHostAudioStatus)) {
                                                                coHostUserModel.audioStatus = "unmute";
                                                            } else if ("mute".equals(coHostAudioStatus)) {
                                                                coHostUserModel.audioStatus = "mute";
                                                            }
                                                            coHostUserModelsList.add(coHostUserModel);
                                                            coHostUserModelList.put(streamId, coHostUserModel);
                                                            rightHostPKCoHostUserList.add(coHostUserModel);
                                                            Collections.sort(rightHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                            setNotifyRightHostPKCoHost();
                                                            setNotifyCoHostUser();
                                                            setRenderToView("Zeeplive" + opponentUserDetail.getUser_id(), coHostID, false, false);
                                                        } else if ("unmute".equals(coHostAudioStatus)) {
                                                            coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                            coHostUserModelList.get(streamId).isHostMute = false;
                                                            if (userId.equals(coHostID)) {
                                                                enableMic(true);
                                                            }
                                                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                        } else if ("mute".equals(coHostAudioStatus)) {
                                                            coHostUserModelList.get(streamId).audioStatus = "mute";
                                                            if (userId.equals(coHostID)) {
                                                                enableMic(false);
                                                                if ("true".equals(dataList.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                                    coHostUserModelList.get(streamId).isHostMute = true;
                                                                }
                                                            }
                                                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                        }
                                                    } else if ("delete".equals(pkCoHostUserStatus)) {
                                                        if (coHostUserModelList.get(streamId) != null) {
                                                            if (rightHostPKCoHostUserList.size() > 0) {
                                                                rightHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                                Collections.sort(rightHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                                setNotifyRightHostPKCoHost();
                                                                rightHostPKCoHostUserList.add(demoPKGiftModel);
                                                            }
                                                            try {
                                                                if (coHostUserModelsList.size() > 0) {
                                                                    coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                                }
                                                                if (coHostUserModelList.size() > 0) {
                                                                    coHostUserModelList.remove(streamId);
                                                                }
                                                                if (mainCoHostList.size() > 0) {
                                                                    mainCoHostList.remove(coHostID);
                                                                }

                                                            } catch (Exception e) {
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }
                                                        setNotifyCoHostUser();
                                                        removeRenderView("Zeeplive" + dataObject.getString("pkHostUserID") + coHostID + Constant.CO_HOST_STREAM);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            } else if ("pk_end".equals(dataObject.getString("type"))) {
                                Log.e("Check_JK66854huygfj", "onRoomExtraInfoUpdate PK_END : " + s + " ChannelName : " + channelName);
                                inPK = false;
                                pkUserModel = null;
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);
                                svgaOverpower.setVisibility(View.GONE);
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();
                                if (s.equals(channelName)) {
                                    removeRenderView(channelName + "_stream");
                                    removeRenderView("Zeeplive" + dataObject.getString("pkHostRoomID") + "_stream");
                                    setRenderToView(channelName, true, false);
                                    miniPartyLayout.setVisibility(View.GONE);
                                    playViewtest.setVisibility(View.VISIBLE);

                                    if (multipleLoginData.size() > 0) {
                                        expressEngine.logoutRoom("Zeeplive" + dataObject.getString("pkHostRoomID"));
                                        multipleLoginData.clear();
                                    }
                                    for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
                                        clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, dataObject.getString("pkHostUserID"));
                                    }
                                    Log.e("Check_UserCount", "onRoomExttrainfo ISPKVIEWING Before : " + ISPKVIEWING);
                                    ISPKVIEWING = false;
                                    Log.e("Check_UserCount", "onRoomExttrainfo ISPKVIEWING After : " + ISPKVIEWING);
                                    ISZEGOPKVIEWING = false;
                                    try {
                                        if (coHostUserModelList.size() > 0) {
                                            coHostUserModelList.clear();
                                        }
                                        if (coHostUserModelsList.size() > 0) {
                                            coHostUserModelsList.clear();
                                        }
                                        if (leftHostPKCoHostUserList.size() > 0) {
                                            leftHostPKCoHostUserList.clear();
                                        }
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
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    if (pkReqValueEventListener != null) {//to remove the listener
                                        pkReqDatabaseReference.removeEventListener(pkReqValueEventListener);
                                    }
                                    stopPKServerTimer();
                                }
                            }
                        } else if ("coHost123".equals(key)) {
                            try {
                                coHostUserRecycler.setVisibility(View.VISIBLE);
                                if (s.equals(channelName)) {
                                    JSONObject dataObject = JSON.parseObject(jsonResp.getString("coHost123"));
                                    mainCoHostList = new Gson().fromJson(dataObject.toString(), HashMap.class);
                                    Log.e("Check_CoHostJK", "onRoomExtraInfo mainCoHostList : " + mainCoHostList.size());
                                    HashMap<String, String> clone = new HashMap<>();
                                    clone.putAll(mainCoHostList);
                                    for (Map.Entry<String, String> entry : clone.entrySet()) {
                                        String innerKey = entry.getKey();
                                        String value = entry.getValue();
                                        JSONObject dataList = JSON.parseObject(dataObject.getString(innerKey));
                                        final String coHostID = dataList.getString(Constant.CO_HOST_ID);
                                        String coHostUserName = dataList.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = dataList.getString(Constant.CO_HOST_USERIMAGE);
                                        String pkCoHostUserStatus = dataList.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostAudioStatus = dataList.getString(Constant.CO_HOST_AUDIOSTATUS);
                                        dataList.getString(Constant.CO_HOST_LEVELS);
                                        String streamId = channelName + coHostID + Constant.CO_HOST_STREAM;
                                        if ("add".equals(pkCoHostUserStatus)) {
                                            if (coHostUserModelList.get(streamId) == null) {
                                                InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostID, coHostID, coHostUserName, coHostUserImage);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModel.audioStatus = "unmute";
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModel.audioStatus = "mute";
                                                }
                                                coHostUserModelsList.add(coHostUserModel);
                                                coHostUserModelList.put(streamId, coHostUserModel);
                                                leftHostPKCoHostUserList.add(coHostUserModel);
                                                Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                setNotifyLeftHostPKCoHost();
                                                setNotifyCoHostUser();
                                                Log.e("Check_PKKKKKKKKK122323", "onRoomExtraInfoUpdate key : " + key + " channelName : " + channelName + " coHostID : " + coHostID);
                                                setRenderToView(channelName, coHostID, false, false);
                                            } else {
                                                Log.e("Check_PKKKKKKKKK122323", "onRoomExtraInfoUpdate key : " + key + " channelName : " + channelName + " coHostAudioStatus : " + coHostAudioStatus);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                    coHostUserModelList.get(streamId).isHostMute = false;
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(true);
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "mute";
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(false);
                                                        if ("true".equals(dataList.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                            coHostUserModelList.get(streamId).isHostMute = true;
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                }
                                            }
                                        } else if ("delete".equals(pkCoHostUserStatus)) {
                                            if (coHostUserModelList.get(streamId) != null) {
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                    Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                    setNotifyLeftHostPKCoHost();
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                }
                                                try {
                                                    if (coHostUserModelsList.size() > 0) {
                                                        coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(streamId);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostID);
                                                    }

                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            Log.e("Check_PKKKKKKKKK122323", "onRoomExtraInfoUpdate key : " + key + " channelName : " + channelName + " coHostID : " + coHostID);
                                            removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else if ("coHostEnd".equals(key)) {
                            JSONObject dataObject = JSON.parseObject(jsonResp.getString("coHostEnd"));
                            mainCoHostList = new Gson().fromJson(dataObject.toString(), HashMap.class);
                            for (Map.Entry<String, String> entry : mainCoHostList.entrySet()) {
                                String innerKey = entry.getKey();
                                JSONObject dataList = JSON.parseObject(dataObject.getString(innerKey));
                                coHostID = dataList.getString(Constant.CO_HOST_ID);
                                if ((coHostID != null) && (coHostID.equals(hostId))) {
                                    stopPublishCoHostStream();
                                }
                                removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                            }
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

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            setNotifyCoHostUser();
                        }
                    }
                }
                if (memberValueEventListener == null) {
                    getMemberCount();
                }
            }

            @Override
            public void onPlayerRecvVideoFirstFrame(String streamID) {
                super.onPlayerRecvVideoFirstFrame(streamID);
                ivBlurImg.setVisibility(View.GONE);
                onLoadingLottie.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {
                try {
                    if (channelNameZ.equals(streamID)) {
                        activity.runOnUiThread(() -> {

                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        activity.runOnUiThread(() -> {
                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                if (fLiveStatus.equals("Live")) {
                                    liveUserProfile.setVisibility(View.GONE);
                                    liveBusyConstraint.setVisibility(View.GONE);
                                    onLoadingLottie.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String roomID, int count) {
                super.onRoomOnlineUserCountUpdate(roomID, count);
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
                super.onIMRecvBarrageMessage(roomID, messageList);

                Log.e(TAG, "onIMRecvBarrageMessage: ");

                String action = "";
                String message = "";
                String userName = "";
                String senderId = "";
                String userImage = "";
                String userToken = "";

                try {
                    org.json.JSONObject object = new org.json.JSONObject(messageList.get(messageList.size() - 1).message);
                    action = object.getString("action_type");
                    if (object.has("message")) {
                        message = object.getString("message");
                    }
                    if (object.has("user_name")) {
                        userName = object.getString("user_name");
                    }
                    if (object.has("sender_id")) {
                        senderId = object.getString("sender_id");
                    }
                    if (object.has("profile_image")) {
                        userImage = object.getString("profile_image");
                    }
                    if (object.has("token")) {
                        userToken = object.getString("token");
                    }

                    if (object.has("channel_name")) {
                        object.getString("channel_name");
                    }
                    if (object.has("sender_profile_id")) {
                        object.getString("sender_profile_id");
                    }
                    if (object.has("gift_Url")) {
                        object.getString("gift_Url");
                    }
                    if (object.has("gift_Sound")) {
                        object.getString("gift_Sound");
                    }
                    if (object.has("gift_Amount")) {
                        object.getString("gift_Amount");
                    }
                    if (object.has("gift_img_type")) {
                        object.getString("gift_img_type");
                    }
                    if (object.has("gift_img")) {
                        object.getString("gift_img");
                    }
                    String animationFile = "";
                    if (object.has("animation_file")) {
                        animationFile = object.getString("animation_file");
                        Log.e(TAG, "onMessageChannelReceive  animationFile = " + object.getString("animation_file"));
                    }
                    String animationSound = "";
                    if (object.has("animation_sound")) {
                        animationSound = object.getString("animation_sound");
                    }
                    if (object.has("animation_name")) {
                        String animationName = object.getString("animation_name");
                        if (storeAnimationList.size() < 10) {
                            storeAnimationList.add(new StoreAnimation(userName, userImage, animationName, animationFile, animationSound));
                        }
                    }
                    if (object.has("user_level")) {
                        object.getString("user_level");
                    }
                    if (object.has("user_gender")) {
                        object.getString("user_gender").equals("male");
                    }

                    Log.e("giftLogBroad", messageList.get(messageList.size() - 1).message);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (action) {
                    case "end_pk_from_app":
                        inPK = false;
                        if (!pictureInPictureMode) {
                            coHostUserRecycler.setVisibility(View.VISIBLE);
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");
                            expressEngine.stopPlayingStream(remotePKHostChannel + "_stream");
                            if (!roomID.equals(tempChannel)) {
                                expressEngine.logoutRoom(roomID);
                            }

                            ZegoCanvas canvas = new ZegoCanvas(playViewtest);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);
                            for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
                                Log.e("Check_PKCoHostData123", "NewZBroadActivity onIMRecvCustomCommand Size : " + rightHostPKCoHostUserList.size() + " Array ID : " + rightHostPKCoHostUserList.get(i).coHostHostID + " User ID : " + String.valueOf(coHostUserModelList123.get(rightHostPKCoHostUserList.get(i).userID)));
                                clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
                            }
                            playViewtest.setVisibility(View.VISIBLE);
                            miniPartyLayout.setVisibility(View.GONE);
                            cancelPKEndTimer();
                            cancelPKPunishmentTimer();
                        }
                        break;

                    case "remote_user_on_call":
                        Log.e("Check_PKCall", "remote_user_on_call roomID : " + roomID + " channelName : " + channelMessageZ + " Case : " + roomID.equals(channelMessageZ));
                        if (roomID.equals(channelMessageZ)) {

                            if (inPK) {
                                inPKRemoteBusy(true);
                            }
                        } else {
                            try {
                                if (inPK) {
                                    inPKOwnHostBusy(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "call_request_approved_from_app":
                        Log.e("Check_PKCall", "call_request_approved_from_app ");
                        break;
                    case "remote_user_return_from_call":
                        Log.e("Check_PKCall", "remote_user_return_from_call ");
                        if (roomID.equals(channelMessageZ)) {
                            if (inPK) {
                                inPKRemoteBusy(false);
                            }
                        } else {
                            if (inPK) {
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

                    case "resume_pk_from_app":
                        inPK = true;
                        initPkAdapter();

                        // pk end timer
                        initPKEndTimer(240000);
                        // start pk end timer
                        startPKEndTimer();

                        if (!pictureInPictureMode) {
                            playPKAnimation(R.raw.pk_start_json);
                            initPkAdapter();

                            // pk end timer
                            initPKEndTimer(240000);
                            // start pk end timer
                            startPKEndTimer();
                        }
                        break;

                    case "end_pk_from_app_by_host":
                        if (!roomID.equals(channelName)) {
                            Log.e("winLog", "this host wins channelName => " + channelName + " name => " + tv_hostname.getText().toString());
                        } else {
                            Log.e("winLog", "this host wins channelName => " + remotePKHostChannel + " name => " + tv_remoteHostNamePK1.getText().toString());
                        }
                        inPK = false;
                        if (!pictureInPictureMode) {
                            coHostUserRecycler.setVisibility(View.VISIBLE);
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");
                            expressEngine.stopPlayingStream(remotePKHostChannel + "_stream");
                            if (!roomID.equals(tempChannel)) {
                                expressEngine.logoutRoom(roomID);
                            }

                            ZegoCanvas canvas = new ZegoCanvas(playViewtest);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);
                            for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
                                Log.e("Check_PKCoHostData123", "NewZBroadActivity onIMRecvCustomCommand Size : " + rightHostPKCoHostUserList.size() + " Array ID : " + rightHostPKCoHostUserList.get(i).coHostHostID + " User ID : " + String.valueOf(coHostUserModelList123.get(rightHostPKCoHostUserList.get(i).userID)));
                                clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
                            }
                            playViewtest.setVisibility(View.VISIBLE);
                            miniPartyLayout.setVisibility(View.GONE);
                            cancelPKEndTimer();
                            cancelPKPunishmentTimer();
                        }
                        break;
                    case "gift_send_from_user_from_app":
                        Log.e("giftNewLog", "gift_send_from_user_from_app roomID : " + roomID);
                        break;
                    case "gift_send_from_user_from_app_PK":
                        Log.e(TAG, "onIMRecvBarrageMessagePK: " + messageList.get(messageList.size() - 1).message);
                        break;
                    case "start_pk_from_app_p1":
                        Log.e("Check_PKUser", "setUpZegoStream onIMRecvBarrageMessage action_type => " + action + " channelMessageZ : " + channelMessageZ + " roomID : " + roomID);
                        if (roomID.equals(channelMessageZ)) {
                            remotePKHostUId = senderId;
                            try {
                                iv_PkResultHost1.setVisibility(View.GONE);
                                iv_Pk_ResultRemoteHost1.setVisibility(View.GONE);
                                tv_hostCoins1.setText("0");
                                tv_remoteHostCoins1.setText("0");
                                updateProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            remotePKHostChannel = message;
                            Log.e("Check_PKCoHostData123", "onIMRecvBarrageMessage inPK : " + inPK);
                            coHostUserRecycler.setVisibility(View.GONE);
                            Log.e("roomLoginLog", "onIMRecvBarrageMessage channelMessageZ : " + channelMessageZ + " remotePKHostChannel : " + remotePKHostChannel);
                            expressEngine.loginRoom(remotePKHostChannel, user, roomConfig, (j, jsonObjectRemote) -> Log.e("roomLoginLog", "i = " + j + " jsonObject = " + new Gson().toJson(jsonObjectRemote)));
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");
                            ZegoCanvas canvas = new ZegoCanvas(tex_selfpk1);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);
                            ZegoCanvas canvasOpponent = new ZegoCanvas(tex_remotepk1);
                            canvasOpponent.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(remotePKHostChannel, canvasOpponent);

                            playViewtest.setVisibility(View.GONE);
                            miniPartyLayout.setVisibility(View.VISIBLE);
                            inPK = true;
                            initPkAdapter();
                            // pk end timer
                            initPKEndTimer(240000);
                            // start pk end timer
                            startPKEndTimer();
                            Log.e("roomLoginLog", "onIMRecvBarrageMessage hostName : " + hostName + " userName : " + userName);
                            tv_hostNamePK1.setText(hostName);
                            tv_remoteHostNamePK1.setText(userName);
                        }
                        break;

                    case "luckygame_tips":
                        MessageBean broadMessageBean = new MessageBean(userName, message, false, "0", userToken, senderId);
                        Log.e("testLog", "broad message => " + new Gson().toJson(broadMessageBean));
                        showMessage(broadMessageBean);
                        break;
                    case "mute_user_from_app":
                        String muteUserId = message.replaceAll("\\D+", "");
                        if (muteUserId.isEmpty()) {
                            muteUserId = message;
                        }
                        String oldMuteUser = new SessionManager(activity.getApplicationContext()).getUserName();
                        if (userId.equals(muteUserId) || oldMuteUser.equals(muteUserId)) {
                            Log.e("muteDataLogs", "do visible process");
                            MessageBean bean = new MessageBean(userName, "mute_from_host_code_kal", false);
                            showMessage(bean);
                            canChat = false;


                            ArrayList<String> listSet = new ArrayList<>();
                            try {
                                listGet = new SessionManager(activity.getApplicationContext()).getBroadMuteUserData();
                                if (listGet.size() > 0) {
                                    for (int i = 0; i < listGet.size(); i++) {
                                        if (!currentRoomId.equals(listGet.get(i))) {
                                            listSet.add(listGet.get(i));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            listSet.add(currentRoomId);
                            new SessionManager(activity.getApplicationContext()).setBroadMuteUserData(listSet);
                        } else {
                            MessageBean bean = new MessageBean(message, "mute_from_host_code_kal_notify", false);
                            showMessage(bean);
                        }
                        break;
                    default:

                }
            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);

                Log.e("ZegoLiveViewFragment", "onIMRecvCustomCommand command = " + command);

                String action = "";
                String senderId = "";
                String tokenValue = "";
                String commandChannelName = "";
                String senderProfileId = "";
                String hostCoin = "";
                String pkHostGift = "";
                String pkRemoteHostGift = "";
                String coHostId = "";
                try {
                    org.json.JSONObject object = new org.json.JSONObject(command);

                    action = object.optString("action_type");
                    senderId = object.optString("sender_id");
                    object.optString("user_name");
                    object.optString("profile_image");
                    tokenValue = object.optString("token");
                    commandChannelName = object.optString("channel_name");
                    senderProfileId = object.optString("sender_profile_id");
                    hostCoin = object.optString("host_coin");
                    pkHostGift = object.optString("pk_hostgift");
                    pkRemoteHostGift = object.optString("pk_remotehostgift");
                    coHostId = object.optString("co_host_id");
                    isHostMute = object.optBoolean("host_mute", false);
                    if (object.has("resulthostCoins")) {
                        resulthostCoins = object.getString("resulthostCoins");
                    }
                    if (object.has("resultremoteHostCoins")) {
                        resultremoteHostCoins = object.getString("resultremoteHostCoins");
                    }
                    Log.e("Check_Call", "LiveFragment onIMRecvCustomCommand action_type : " + action);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("Check_Call", "LiveFragment onIMRecvCustomCommand action_type : " + action);

                switch (action) {
                    case "call_request_approved_from_app":
                        Log.e("generateCallBroadZ", "call_accept_zego");
                        leavechannel(true);
                        new SessionManager(activity.getApplicationContext()).setOnbroadTimer("true");
                        int timer = ((apiWallet / Integer.parseInt(hostCallRate)) * 1000) - 2000;


                        int autoEndTime = timer;
                        new SessionManager(activity.getApplicationContext()).getUserId();

                        Intent intent = new Intent(getActivity(), ZVideoChatActivity.class);
                        intent.putExtra("TOKEN", apiToken);
                        intent.putExtra("ID", hostId);
                        intent.putExtra("UID", hostPID);
                        intent.putExtra("CALL_RATE", hostCallRate);
                        intent.putExtra("UNIQUE_ID", apiUNIQUEID);
                        intent.putExtra("AUTO_END_TIME", (float) autoEndTime);
                        intent.putExtra("is_free_call", "false");
                        intent.putExtra("receiver_name", hostName);
                        intent.putExtra("converID", "convId");
                        intent.putExtra("receiver_image", hostImage);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        break;
                    case "pk_status_response_app_p1":
                        Log.e("Check_PKCall", new Gson().toJson(command));
                        remotePKHostUId = pkRemoteHostGift;
                        if (pkHostGift.equals("0")) {
                            inPKOwnHostBusy(true);
                        } else if (pkHostGift.equals("1")) {
                            inPKRemoteBusy(true);
                        }
                        inPK = true;

                        tv_hostNamePK1.setText(hostName);

                        tv_remoteHostNamePK1.setText(commandChannelName);

                        tv_hostCoins1.setText(senderProfileId);
                        tv_remoteHostCoins1.setText(hostCoin);
                        updateProgress();
                        Log.e("Check_PKCoHostData123", "onIMRecvBarrageMessage inPK : " + inPK);
                        coHostUserRecycler.setVisibility(View.GONE);
                        long pkTime = Long.parseLong(tokenValue);

                        if (coHostId.equalsIgnoreCase("true")) {
                            // start punishment timer
                            initPKPunishmentTimer(pkTime);
                            // calculate result
                            calcResult();
                        } else {
                            initPKEndTimer(pkTime);
                            // start pk end timer
                            startPKEndTimer();
                        }

                        break;
                    case "pk_status_response_app_p1_remoteHost":
                        Log.e("partLog", "rgHost => " + senderId);
                        break;
                    default:
                        break;
                }
            }

        });

    }


    /**
     * Everything runs inside runOnUiThread because it touches views. It loads the room state,
     * shows the welcome line, announces this user's entry to the room, and asks the host for the
     * PK status.
     */
    private void setupData() {
        activity.runOnUiThread(() -> {
            channelName = pullChanne;
            selfName = createName;
            stateSingleMode = true;

            // hostId must already be set here; if it is null, this line throws and the rest of
            // setup is skipped. The audience count is shown, and the call button hidden, only when
            // the viewer is the host.
            if (hostId.equals(new SessionManager(activity.getApplicationContext()).getUserId())) {
                channelUserCount = addCallIds;
                tv_showallAudiCont.setText("Audiences "+ channelUserCount);
                img_callani.setVisibility(View.GONE);
            }

            // stateSingleMode was set to true just above, so from here only the cached-messages
            // branch runs.
            if (stateSingleMode) {
                MessageListBean existMessageListBean = com.mivario.chat.broadchat.utils.Constant.getExistMesageListBean(channelName);//获取本地数据
                if (existMessageListBean == null) {
                    messageBeanList = new ArrayList<>();
                } else {
                    messageBeanList = existMessageListBean.getMessageBeanList();
                }
            } else {

                messageBeanList = new ArrayList<>();
            }


            messageAdapter = new MessageAdapterZego(activity, activity, this);

            message_listRecyclerView.setAdapter(messageAdapter);
            showMessage(new MessageBean(" Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance","",false));


            org.json.JSONObject jsonObject = new org.json.JSONObject();
            SessionManager sessionManager = new SessionManager(activity.getApplicationContext());

            // This parse sits outside the try block below. An empty or non-numeric host level
            // throws here, and no entry message or PK query is sent.
            int level = Integer.parseInt(sessionManager.getHostLevel());
            try {

                jsonObject.put("action_type", "newuserjoin_from_app");
                jsonObject.put("message", " has entered the room");
                jsonObject.put("user_name", sessionManager.getUserName());
                jsonObject.put("sender_id", sessionManager.getUserId());
                jsonObject.put("profile_image", sessionManager.getUserProfilepic());
                jsonObject.put("token", sessionManager.getHostLevel());
                jsonObject.put("channel_name", sessionManager.getGender());
                jsonObject.put("user_level", sessionManager.getHostLevel());
                jsonObject.put("user_gender", sessionManager.getGender());
                // The entrance effect is used only when the stored animations include an "Entrance
                // Effect" entry.
                if (sessionManager.getStoreAnimateList().size() > 0 && sessionManager.getStoreAnimateList().get("Entrance Effect") != null) {
                    String storeName = sessionManager.getStoreAnimateList().get("Entrance Effect").getStoreName();
                    String userName = sessionManager.getUserName();
                    // Names longer than 15 characters are cut. For example, a 20-character name
                    // shows its first 15 characters followed by "..".
                    if (userName.length() > 15)
                        Utils.customToast(getActivity(), userName.substring(0, 15) + "..", sessionManager.getUserProfilepic(), storeName);
                    else
                        Utils.customToast(getActivity(), userName, sessionManager.getUserProfilepic(), storeName);

                    String animationFile = sessionManager.getStoreAnimateList().get("Entrance Effect").getAnimationFile();
                    String soundFile = sessionManager.getStoreAnimateList().get("Entrance Effect").getSoundFile();

                    jsonObject.put("animation_file", animationFile);
                    jsonObject.put("animation_sound", soundFile);
                    jsonObject.put("animation_name", storeName);

                    storeAnimationList.add(new StoreAnimation(userName, sessionManager.getUserProfilepic(), storeName, animationFile, soundFile));

                    // The flag is set before playback starts, so an entry queued while this one
                    // plays waits in the list. The head is removed as soon as it is handed to the
                    // player.
                    if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                        isAnimationPlaying = true;
                        playAnimationUserEntry(storeAnimationList.get(0));
                        storeAnimationList.remove(0);
                    }
                }


                // The plain join banner is queued only when no entrance effect was attached, so a
                // user gets one or the other.
                if (!jsonObject.has("animation_file")) {
                    storeAnimationJoinList.add(new UserEntryAnimation(sessionManager.getUserName(), level, sessionManager.getGender()));
                }
                // Unlike the effect queue, the head is not removed here. isActive keeps the banner
                // from starting while the page is inactive.
                if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                    isJoinAnimPlaying = true;
                    Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This is sent even if building the JSON failed partway; the object then holds only
            // the fields put before the exception.
            sendMessageZ(jsonObject.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), "");

            org.json.JSONObject jsonObject1 = new org.json.JSONObject();
            try {
                jsonObject1.put("action_type", "check_pk_status_app_p1");
                jsonObject1.put("user_name", new SessionManager(activity.getApplicationContext()).getUserName()); // from app
                jsonObject1.put("sender_id", new SessionManager(activity.getApplicationContext()).getUserId()); // from app

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String mess = jsonObject1.toString();
            ArrayList<ZegoUser> zegoUsers = new ArrayList<ZegoUser>();
            // The PK status query is addressed only to the host, as a list of one user.
            zegoUsers.add(new ZegoUser(hostId));

            // errorCode is ignored, so a failed send goes unnoticed here.
            expressEngine.sendCustomCommand(channelMessageZ, mess, zegoUsers, new IZegoIMSendCustomCommandCallback() {
                @Override
                public void onIMSendCustomCommandResult(int errorCode) {

                }
            });

        });
    }

    /**
     * Appends to the adapter's own list and scrolls to the last item. Any exception, such as the
     * adapter not yet being created, is printed and otherwise dropped.
     */
    private void showMessage(final MessageBean messageBean) {
        try {
            List<MessageBean> mlist = messageAdapter.getMessageBeanList();
            mlist.add(messageBean);
            messageAdapter.notifyItemRangeChanged(mlist.size(), 1);
            message_listRecyclerView.scrollToPosition(mlist.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void hideKeybaord() {
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(),
                0);
    }

    /**
     * Does nothing while the edit layout is null. SHOW_IMPLICIT lets the input method decline to
     * open.
     */
    private void showKeyboard() {
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the cases below run.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.messageSendBtn:
                sendRealtimMessage();
                break;

            // Hides the bottom bar, gift and call buttons to make room for the input field;
            // sendMessage shows them again.
            case R.id.rl_broadchat:
                rl_bottom_layout.setVisibility(View.GONE);
                rl_broadchat.setVisibility(View.GONE);
                ((RelativeLayout) view.findViewById(R.id.rl_giftin)).setVisibility(View.GONE);
                img_callani.setVisibility(View.GONE);

                showKeyboard();

                break;

            case R.id.rl_close:
                onBackPressed();
                break;

            case R.id.rl_luckygame:
                // While this flag is true, the gift button fetches wallet points instead of
                // opening the gift sheet.
                gameDialogOpened = true;

                gameBottomSheet = new GameBottomSheet(requireContext(), this , tempChannel,this, "live", null, null);

                break;


            case R.id.movingImageView:
                if (gameWebviewBottomSheet != null)
                    gameWebviewBottomSheet.show();

                break;

            case R.id.img_peoplebroad:
                // The isAdded check keeps the same dialog fragment from being shown twice.
                if(topUserDialogFragment != null && !topUserDialogFragment.isAdded()) {
                    topUserDialogFragment.setListener(null, this, blockedUserModelList, null, false, Constant.IS_MODERATE, "");
                    topUserDialogFragment.show(getChildFragmentManager(), TopUserDialogFragment.TAG);
                }
                break;

            case R.id.img_callani:
                // Audience members request a call; other users only toggle the call request list.
                if (new SessionManager(getActivity().getApplicationContext()).getUserBroadtype().equals("audi")) {
                    try {
                        wallBalance = new SessionManager(getActivity().getApplicationContext()).getUserWallet();
                    } catch (Exception e) {

                    }
                    // A missing or non-numeric rate falls back to 25, and the error is recorded in
                    // Crashlytics.
                    try {
                        tryHostCallRate = Integer.parseInt(hostCallRate);
                    } catch (Exception e) {
                        tryHostCallRate = 25;
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    try {
                        // Calls are allowed only while the status is "Live" or "PK". A null status
                        // throws and is caught below without a toast.
                        if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                            inCallProcess = true;
                            // For example, a wallet of 30 with a rate of 25 sends the request,
                            // while a wallet of 20 opens the insufficient coins dialog.
                            if (wallBalance >= tryHostCallRate) {
                                img_callani.setVisibility(View.GONE);
                                // The call button stays hidden for 15 seconds to block repeat
                                // requests, then reappears. Handler() binds to the current
                                // thread's looper.
                                new Handler().postDelayed(() -> {
                                    try {
                                        inCallProcess = true;
                                        img_callani.setVisibility(View.VISIBLE);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }, 15000);

                                // hostId must parse as an int, or this throws and is caught below.
                                // The current time in milliseconds is passed as a string.
                                new ApiManager(getActivity().getApplicationContext(), this).generateCallRequestBroadZ(Integer.parseInt(hostId), String.valueOf(System.currentTimeMillis()), "", tryHostCallRate, false, "0");


                            } else {
                                new InsufficientCoins(getActivity(), 2, tryHostCallRate);
                            }
                        } else {
                            Toast.makeText(getActivity(), "Host are busy", Toast.LENGTH_SHORT).show();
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
                break;

            case R.id.coHostInviteBtn:
                try {
                    // An empty level skips the invite silently. A non-numeric level throws and is
                    // caught below.
                    if (!new SessionManager(getActivity().getApplication()).getHostLevel().isEmpty() && !new SessionManager(getActivity().getApplication()).getHostLevel().equals("")) {
                        int userLevel = Integer.parseInt(new SessionManager(getActivity().getApplication()).getHostLevel());  // Fetch user level
                        int requiredLevel = Integer.parseInt("5"); // Required level to allow invite

                        // The user needs level 5 or higher, and at most 3 co-hosts are allowed.
                        // With 3 entries already in the list, only the toast is shown.
                        if (userLevel >= requiredLevel) {
                            // Check if the co-host list has 3 or more users
                            if (mainCoHostList.size() >= 3) {
                                // Show message and disallow "invite to call" action
                                Toast.makeText(activity, "No more room avaliable!", Toast.LENGTH_SHORT).show();  // Show toast message
                            } else {
                                // Allow "invite to call" action
                                coHostInviteBtn.setVisibility(View.GONE);  // Hide the button
                                // The invite button is hidden before the permission request
                                // starts.
                                utils.getPermission(activity, this);  // Perform the action to invite
                            }
                        } else {
                            // Show toast message if user level is lower than 5
                            Toast.makeText(activity, "Please upgrade level 5", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
                case R.id.rl_giftin:
                // Network is checked before the live status.
                if (new NetworkCheck().isNetworkAvailable(requireContext())){
                    if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                        // Disabled to stop double taps. It is re-enabled after 1.5 seconds only on
                        // the gift-sheet path; the wallet-points path leaves it disabled here.
                        rl_giftin.setEnabled(false);
                        if (gameDialogOpened) {
                            new ApiManager(requireContext(), this).getWalletPurchasePoints();
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rl_giftin.setEnabled(true);
                                }
                            }, 1500);
                            bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false, this);
                            bottomSheet.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                            // Raises the gift animation layer above the sheet. onCancelGiftDialog
                            // resets the margin to 0 and applies it.
                            paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._120sdp);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Host are busy", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(requireContext(),"Internet connection is not available. Please check and try again",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.liveEndCloseImg:
                leavechannel(true);
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the gift sheet closes. It puts the gift animation layer back at the bottom and
     * applies the new params.
     */
    @Override
    public void onCancelGiftDialog(Boolean value) {
        paramsGift.bottomMargin = 0;
        giftControlLayout.setLayoutParams(paramsGift);
    }

    /**
     * Sends the typed text only when the user is not muted and chat is allowed. The text is
     * stripped of symbols and filtered against searchWordList first. The input is cleared and the
     * bottom controls restored in every case.
     */
    private void sendMessage() {
        if (!IS_MUTED) {
            if (canChat) {
                inputSentence = liveMessageEditText.getText().toString();
                // Drops the listed punctuation; square brackets are removed by the two lines
                // below. For example, "hi! (you)" becomes "hi you".
                inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
                inputSentence = inputSentence.replaceAll("\\[", "");
                inputSentence = inputSentence.replaceAll("\\]", "");
                String temp = elasticSearch(inputSentence, searchWordList);
                // A null or empty filter result means nothing is sent.
                if (temp != null && !temp.equals("")) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        try {
                            jsonObject.put("action_type", "broad_message_new1");
                            jsonObject.put("user_name", new SessionManager(getActivity().getApplication()).getUserName()); // from app
                            jsonObject.put("message", temp);
                            jsonObject.put("sender_id", new SessionManager(getActivity().getApplication()).getUserId()); // from app
                            jsonObject.put("profile_image", new SessionManager(getActivity().getApplication()).getHostLevel()); // from app
                            jsonObject.put("token", new SessionManager(getActivity().getApplication()).getGender());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String mess = jsonObject.toString();
                        Log.e("testLog", "message => " + mess);
                        sendMessageZ(mess, new SessionManager(getActivity().getApplication()).getUserName(), temp);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
        }
        // This runs on every path, including when muted or when nothing was sent.
        liveMessageEditText.setText("");
        hideKeybaord();
        rl_bottom_layout.setVisibility(View.VISIBLE);
        rl_broadchat.setVisibility(View.VISIBLE);
        liveMessageEditLayout.setVisibility(View.GONE);
        img_callani.setVisibility(View.VISIBLE);
        rl_giftin.setVisibility(View.VISIBLE);

    }

    /**
     * During PK the busy state goes to inPKOwnHostBusy. Otherwise the profile image and busy
     * overlay are shown.
     */
    private void busyLive() {
        Log.e("Check_JK", "busyLive liveUserProfile 1 : "+liveUserProfile.getVisibility()+" inPK : "+inPK);
        if (ZegoLiveViewPagerFragment.this.inPK) {
            ZegoLiveViewPagerFragment.this.inPKOwnHostBusy(true);
        } else {
            liveUserProfile.setVisibility(View.VISIBLE);
            liveBusyConstraint.setVisibility(View.VISIBLE);
        }
    }

    private void endLive() {
        liveEndLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each back press closes only the topmost open panel, checked in this order. The exit dialog
     * appears only when no panel is open and canExitBroad is true. Otherwise the press does
     * nothing.
     */
    public void onBackPressed() {
        if (((RelativeLayout) view.findViewById(R.id.rl_showall)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_showall)).setVisibility(View.GONE);
        } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
            rl_bottom_layout.setVisibility(View.VISIBLE);
            rl_broadchat.setVisibility(View.VISIBLE);
            liveMessageEditLayout.setVisibility(View.GONE);
            img_callani.setVisibility(View.VISIBLE);
            rl_giftin.setVisibility(View.VISIBLE);
        } else if (((RelativeLayout) view.findViewById(R.id.rl_broadprofile)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_broadprofile)).setVisibility(View.GONE);
        } else if (((RelativeLayout) view.findViewById(R.id.rl_gift)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_gift)).setVisibility(View.GONE);
            // Closing the gift panel restores the bottom bar, the broadcast chat, the gift entry,
            // the call animation and the message list.
            rl_bottom_layout.setVisibility(View.VISIBLE);
            rl_broadchat.setVisibility(View.VISIBLE);
            rl_giftin.setVisibility(View.VISIBLE);
            img_callani.setVisibility(View.VISIBLE);
            message_listRecyclerView.setVisibility(View.VISIBLE);
        } else if (((FrameLayout) view.findViewById(R.id.frm_gift)).getVisibility() == View.VISIBLE) {
            ((FrameLayout) view.findViewById(R.id.frm_gift)).setVisibility(View.GONE);
            rl_bottom_layout.setVisibility(View.VISIBLE);
            rl_broadchat.setVisibility(View.VISIBLE);
            rl_giftin.setVisibility(View.VISIBLE);
            img_callani.setVisibility(View.VISIBLE);
            message_listRecyclerView.setVisibility(View.VISIBLE);
        } else if (((RelativeLayout) view.findViewById(R.id.rl_hostprofile)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) view.findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
        } else if (canExitBroad) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
            // background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            TextView close_dialog = dialog.findViewById(R.id.close_dialog);
            TextView tv_msg = dialog.findViewById(R.id.tv_msg);
            TextView logout = dialog.findViewById(R.id.logout);
            tv_msg.setText("Do you want to exit broad?");

            close_dialog.setOnClickListener(v1 -> dialog.dismiss());
            logout.setText("OK");
            logout.setOnClickListener(v -> {
                // Passing true makes kickOutAll finish the activity after the room is left.
                leavechannel(true);
                dialog.dismiss();
            });
        }
    }

    public void leavechannel(boolean isManual) {
        previousLiveStatus = "";
        Log.e("Check_leavechannel", "leavechannel isManual : " + isManual);
        try {
            // The exception is swallowed here so the rest of the teardown still runs.
            ivBlurImg.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This resets the clear-screen gesture state and offsets, so the next room opens with the
        // overlay unmoved.
        rootView.cancelAnimator();
        rootView.resetClearState();
        rootView.setTranslationX(0f);
        rootView.setTranslationY(0f);
        if (pkReqValueEventListener != null) {
            pkReqDatabaseReference.removeEventListener(pkReqValueEventListener);
        }
        if (ISPKVIEWING) {
            miniPartyLayout.setVisibility(View.GONE);
        }
        // Any exception inside this block skips every step after it in the block, such as the
        // listener removals and the isLuckyFirstTime reset. The code after the catch still runs,
        // so the leave message and the final kick-out always happen.
        try {
            // If OwnCoHostStreamId has no entry in the map, get returns null, and contains(null)
            // is true only when the list holds a null element.
            Log.e("Check_ABCoHostEmpty", "leavechannel OwnCoHostStreamId : " + OwnCoHostStreamId + " CASE : " + (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))));
            Log.e("Check_ABCoHostEmpty", "******************************************************************************");
            try {
                // This check reads the co-host lists, so it has to run before the lists are
                // cleared below.
                if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                    leaveLiveAsCoHost(userId, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ISPKVIEWING = false;
            ISZEGOPKVIEWING = false;
            // previousPkEndTime is static, so resetting it here affects every instance of this
            // fragment, not just this one.
            previousPkEndTime = 0L;
            stopPKServerTimer();
            try {
                if (mainCoHostList.size() > 0)
                    mainCoHostList.clear();
                if (coHostUserModelsList.size() > 0)
                    coHostUserModelsList.clear();
                if (coHostUserModelList.size() > 0)
                    coHostUserModelList.clear();
                if (rightHostPKCoHostUserList.size() > 0)
                    rightHostPKCoHostUserList.clear();
                if (leftHostPKCoHostUserList.size() > 0)
                    leftHostPKCoHostUserList.clear();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The engine is shut down in this order: stop the preview, detach the capture handler,
            // stop publishing, then log out of the room. The event handler is cleared last, so no
            // further engine callbacks reach this fragment once the room is left.
            expressEngine.stopPreview();
            expressEngine.setCustomVideoCaptureHandler(null);
            expressEngine.stopPublishingStream();
            expressEngine.logoutRoom(channelMessageZ);
            expressEngine.setEventHandler(null);
            // These three removals have no null guard. If any reference or listener is null, the
            // catch below is reached and the steps after it are skipped.
            userDBRef.removeEventListener(valueEventListener);
            userDBRefDaily.removeEventListener(valueEventListenerDaily);
            userDBRefWeekly.removeEventListener(valueEventListenerWeekly);
            if (valueEventListenerCoHost != null) {
                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);
            }
            if (liveChildEventListener != null) {
                removeLiveChildListener(liveChildEventListener);
            }
            isLuckyFirstTime = true;
        } catch (Exception e) {
            Log.e("Check_leavechannel", "leavechannel CATCH : " + e.getMessage() + " HostID : " + hostId);
            Log.e("Check_PKCoHost", "leavechannel Catch : " + e.getMessage());
            e.printStackTrace();
        }
        pkUserModel = null;
        Log.e("Check_MemberCount", "leavechannel hostId : " + hostId);
        // The realtime member count is updated only when isUserCount is set.
        if (isUserCount) {
            updateRealtimeMemberFirebase(false);
        }
        // The END_USER_LEFT event is sent to the host's chat even if the teardown above threw.
        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, "", LiveChatEnum.END_USER_LEFT.getValue(), "0");
        onLoadingLottie.setVisibility(View.GONE);
        // Only the "audi" broad type calls the leave API. A host, or any other type, skips it.
        if (!new SessionManager(activity.getApplicationContext()).getUserBroadtype().equals("host")) {
            if (new SessionManager(activity.getApplicationContext()).getUserBroadtype().equals(
                    "audi")) {
                ApiManager apiManager = new ApiManager(activity.getApplicationContext());
                apiManager.audiLeaveBroadFunction(new SessionManager(
                        activity.getApplicationContext()).getUserBroadid());
            }
        }
        try {
            if (chatChildEventListener != null) {
                removeRealTimeChatListener(chatChildEventListener);
            }
            if (moderateValueEventListener != null) {
                removeModerateEventListener(moderateValueEventListener);
            }
            if (checkLiveBlockUserChildEventListener != null) {
                removeBlockUserListener(checkLiveBlockUserChildEventListener);
            }
            if (memberValueEventListener != null) {
                // The member listener is attached under the hostId child. It is detached here
                // before databaseReferenceMember is nulled below.
                databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);
            }
            if (subCoHostChildEventListener != null) {
                Log.e("Check_ABCoHostEmpty", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult subCoHostChildEventListener : " + subCoHostChildEventListener);
                removeSubCoHostChildListener(subCoHostChildEventListener);
                subCoHostChildEventListener = null;
            }
            // Nulling these means a second leavechannel skips the removals above instead of
            // detaching again.
            databaseReferenceMember = null;
            memberValueEventListener = null;
            chatChildEventListener = null;
            if (realtimeChatList.size() > 0)
                realtimeChatList.clear();
            realtimeChatAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // unregisterReceiver throws if the receiver was never registered or is already gone.
            // Catching it lets a repeated leave continue.
            activity.unregisterReceiver(myBroadCallRequestReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The status is stored as the string "null", not as a null value.
        new SessionManager(activity.getApplicationContext()).setBroadStatus("null");
        // This runs last because it may finish the activity, and every listener and list has to be
        // released before that.
        kickOutAll(isManual);
    }

    /**
     * @param isManual whether to finish the activity after leaving the room.
     */
    private void kickOutAll(boolean isManual) {
        // If a NullPointerException is thrown, the activity still finishes for a manual leave, so
        // the user is not left on a torn-down screen.
        try {
            if (streamId != null) {
                expressEngine.stopPlayingStream(streamId);
            }
            if (stateSingleMode) {
                // In single mode, the current messages are stored under channelName before the
                // clean call that follows.
                com.mivario.chat.broadchat.utils.Constant.addMessageListBeanList(new MessageListBean(channelName, messageBeanList));
            }
            com.mivario.chat.broadchat.utils.Constant.cleanMessageListBeanList();
            if (isManual) {
                activity.finish();
            }
        } catch (NullPointerException nullPointerException) {
            if (isManual) {
                activity.finish();
            }
            nullPointerException.printStackTrace();
        }
    }

    /**
     * The call is built before the network check but only enqueued when a network is available.
     * Without a network nothing happens and the loader stays visible.
     */
    private void loadGift() {
        NetworkCheck networkCheck = new NetworkCheck();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResultGift> call = apiInterface.getGift(com.mivario.chat.utils.Constant.BEARER + new SessionManager(getActivity().getApplicationContext()).getUserToken());
        if (networkCheck.isNetworkAvailable(getActivity().getApplicationContext())) {
            call.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                    // A null body or a false status leaves the list unchanged and the loader
                    // visible.
                    if (response.body() != null && response.body().isStatus()) {
                        ((AppCompatImageView) view.findViewById(R.id.img_giftloader)).setVisibility(View.GONE);
                        // Clearing before addAll replaces the content, so reloading does not
                        // duplicate gifts.
                        giftArrayList.clear();
                        giftArrayList.addAll(response.body().getResult());
                        giftAdapter.notifyDataSetChanged();
                    }
                }

                // Failures are ignored and the loader keeps showing.
                @Override
                public void onFailure(Call<ResultGift> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Only click equal to "click" checks coins, sends the gift and broadcasts it. Any other value
     * only replays the gift image for fPosition1.
     */
    private void showGiftFunction(int fPosition1, String click) {
        try {
            // All pending posts are cleared first. This stops an earlier 3-second hide from
            // cutting short the image shown below.
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (click.equals("click")) {
            // Every "liveroom" occurrence is removed, so "liveroom42" becomes room "42".
            String room_name = channelName.replace("liveroom", "");
            SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
            int coinsCheck = sessionManager.getUserWallet();
            Log.e("SendGift", "current coin = " + coinsCheck);
            // A balance equal to the gift amount also counts as insufficient (wallet 50, gift 50
            // opens the dialog). This branch restores the views that the gift panel hid.
            if (coinsCheck <= giftArrayList.get(fPosition1).getAmount()) {
                view.findViewById(R.id.rl_gift).setVisibility(View.GONE);
                rl_broadchat.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
                img_callani.setVisibility(View.VISIBLE);
                message_listRecyclerView.setVisibility(View.VISIBLE);
                try {
                    // A null or non-numeric hostCallRate falls back to 25 and is recorded in
                    // Crashlytics, so the dialog always gets a rate.
                    tryHostCallRate = Integer.parseInt(hostCallRate);
                } catch (Exception e) {
                    tryHostCallRate = 25;
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                new InsufficientCoinsMyaccount(activity, 2, tryHostCallRate);
                return;
            }
            this.fPosition = fPosition1;
            // hostId must parse as an int; a non-numeric value throws here, and nothing in this
            // method catches it.
            new ApiManager(activity.getApplicationContext(), this).sendUserGift(
                    new SendGiftRequest(Integer.parseInt(hostId), room_name, giftArrayList.get(fPosition1).getId(),
                            giftArrayList.get(fPosition1).getAmount(),
                            startTimeStamp, String.valueOf(System.currentTimeMillis()), 1));
            String name;
            String image_uri;
            name = new SessionManager(activity.getApplicationContext()).getUserName();
            image_uri = new SessionManager(activity.getApplicationContext()).getUserProfilepic();

            String message = "sends gift to " + hostName;

            // If a put fails, the exception is only printed, and the partly filled JSON is still
            // broadcast.
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("action_type", "gift_send_from_user_from_app");
                json.put("message", message);
                json.put("user_name", name);
                json.put("sender_id", fPosition1);
                json.put("profile_image", image_uri);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The gift goes out twice: as a local chat line and as a barrage message to the room.
            sendMessageZ(json.toString(), new SessionManager(activity.getApplicationContext()).getUserName(),
                    "sends gift to " + hostName);
        }

        Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        (view.findViewById(R.id.img_imageShow)).setVisibility(View.VISIBLE);
        // Ids other than 18 and 21–33 keep whatever image was last set, and that image is still
        // faded in.
        switch (giftArrayList.get(fPosition1).getId()) {
            case 18:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.heart);
                break;
            case 21:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lips);
                break;
            case 22:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bunny);
                break;
            case 23:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.rose);
                break;
            case 24:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.boygirl);
                break;
            case 25:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.sandle);
                break;
            case 26:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.frock);
                break;
            case 27:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.car);
                break;
            case 28:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.ship);
                break;
            case 29:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.tajmahal);
                break;
            case 30:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.crown);
                break;
            case 31:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bracket);
                break;
            case 32:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.diamondgift);
                break;
            case 33:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lovegift);
                break;
        }
        // Resetting and clearing first makes a repeated gift restart the fade from the beginning
        // instead of continuing a running one.
        fadeIn.reset();
        (view.findViewById(R.id.img_imageShow)).clearAnimation();
        (view.findViewById(R.id.img_imageShow)).startAnimation(fadeIn);
        // Only the latest gift's timer survives, because earlier ones were removed at the top of
        // this method.
        giftRequestDismissHandler.postDelayed(() -> (view.findViewById(R.id.img_imageShow)).setVisibility(View.GONE), 3000);
    }

    /**
     * An empty endMessage skips the local chat line, but the barrage is still sent.
     */
    public void sendMessageZ(String message, String userName, String endMessage) {

        if (!endMessage.equals(""))
            showMessage(new MessageBean(userName, endMessage, false,
                    new SessionManager(getActivity().getApplication()).getHostLevel(),
                    new SessionManager(getActivity().getApplication()).getGender(),
                    new SessionManager(getActivity().getApplication()).getUserId()));
        // The result callback ignores errorCode, so a failed send is never reported.
        expressEngine.sendBarrageMessage(channelMessageZ, message, new IZegoIMSendBarrageMessageCallback() {
            @Override
            public void onIMSendBarrageMessageResult(int errorCode, String messageID) {
            }
        });
    }

    @Override
    public void isError(String response) {
        if (response.equals(Constant.ERROR_INSUFFICIENT_COINS))
            new InsufficientCoins(getActivity(), 2, tryHostCallRate);
    }


    /**
     * Shows lucky-gift wins from the shared lucky-details node. Callbacks are ignored while in
     * picture-in-picture mode.
     */
    private void liveNotifyListener() {
        liveChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists() && !pictureInPictureMode) {
                    // The first callback delivers the last stored entry, which is skipped.
                    if (!isLuckyFirstTime) {
                        GlobalWinGiftEntity entity = snapshot.getValue(GlobalWinGiftEntity.class);
                        // Wins addressed to this host are not announced.
                        if (Long.parseLong(hostPID) == entity.toUserID) {
                            return;
                        }
                        if (entity != null) {
                            // A live win enables the win layout. Any other win disables it and
                            // clears isGo before it is shown.
                            if (entity.isLive) {
                                globalWinLayoutRoot.setEnabled(true);
                                // Only wins sent by this viewer are posted as lucky chat text.
                                // During PK the text also goes to the opponent, with the last flag
                                // false.
                                if (String.valueOf(entity.fromUsedrID).equals(userID)) {
                                    commonMethods.sendMessage(hostId, userID, userName,
                                            userImage, level, gender,
                                            activity.getResources().getString(R.string.lucky_text,
                                                    String.valueOf(entity.getWinEnergy()), entity.getGiftName()),
                                            LiveChatEnum.LUCKY_GIFT.getValue(), null, "", true);
                                    if (inPK) {
                                        commonMethods.sendMessage(pk_opponent_userID, userID, userName,
                                                userImage, level, gender,
                                                activity.getResources().getString(R.string.lucky_text,
                                                        String.valueOf(entity.getWinEnergy()), entity.getGiftName()),
                                                LiveChatEnum.LUCKY_GIFT.getValue(), null, "", false);
                                    }
                                }
                            } else {
                                globalWinLayoutRoot.setEnabled(false);
                                entity.isGo = false;
                            }

                            globalWinNotifyManager.showGlobalWin(entity);
                        }
                    } else {
                        Log.e("Check_Lucky", "changing boll value");
                    }
                    // The flag is cleared after both branches, so every child delivered afterwards
                    // is announced. A child that arrives during picture-in-picture does not clear
                    // it.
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

    private void addLiveChildListener(ChildEventListener chatEventListener) {
        // limitToLast(1) makes Firebase first deliver only the newest stored entry, then each
        // entry added after it. isLuckyFirstTime depends on this to skip exactly one callback.
        liveDatabaseReference = commonMethods.firebaseDatabaseReference("https://lucky-coin-details-db.example/", "lucky-details");
        liveDatabaseReference
                .limitToLast(1)
                .addChildEventListener(chatEventListener);
    }

    /**
     * This needs the same listener instance that was added, and liveDatabaseReference must already
     * be set by addLiveChildListener.
     */
    private void removeLiveChildListener(ChildEventListener liveChildEventListener) {
        liveDatabaseReference.removeEventListener(liveChildEventListener);
    }

    /**
     * Routes each API result by requestNo. Each block is a separate if and casts to its own
     * response type. Any exception, including a wrong cast, ends up in the outer catch and is only
     * logged.
     */
    @Override
    public void isSuccess(Object response, int requestNo) {
        try {
            // canExitBroad becomes true only once a stream token has arrived. The token is stored
            // before the stream is set up, because setUpZegoStream runs straight after.
            if (requestNo == Constant.GET_ZTOKEN) {
                ZTokenResponce rsp = (ZTokenResponce) response;
                canExitBroad = true;
                token = rsp.getResult().getToken();
                setUpZegoStream();
                liveNotifyListener();
            }
            if (requestNo == Constant.GET_BACKPACK_IS_USING) {
                BackpackIsUsingSuccess rsp = (BackpackIsUsingSuccess) response;
                if (rsp.getSuccess()) {
                    try {
                        // A missing local file is ignored, so no animation plays and nothing is
                        // shown.
                        loadVideoFromInternalStorage(rsp.getResult().getAnimation_file(), rsp.getResult().getBackpack_name());
                    } catch (FileNotFoundException e) {
                    }
                } else {
                    // An unsuccessful result clears any animation still playing.
                    animationView.clear();
                }
            }
            if (requestNo == Constant.SEND_GIFT) {
                SendGiftResult rsp = (SendGiftResult) response;

                // The wallet is first set from the server balance. The lucky reward below is added
                // on top of this stored value, so this call must come first.
                new SessionManager(activity.getApplicationContext()).setUserWall(rsp.getResult());

                // Only category 3 gifts are announced here. For other categories, this result only
                // updates the wallet.
                if (selectedGiftsTemp.getGiftCategoryId() == 3) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject();

                        // Checks for null before comparing with 0, because unboxing a null Integer
                        // would throw.
                        if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                            WinDialog winDialog = new WinDialog(activity, String.valueOf(rsp.getMaleLuckyRewardPoint()));
                            try {
                                // Adds the male lucky reward to the balance just saved, rather
                                // than waiting for another server read.
                                new SessionManager(activity.getApplicationContext()).setUserWall(rsp.getMaleLuckyRewardPoint() + new SessionManager(activity.getApplicationContext()).getUserWallet());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String message = "Won " + rsp.getMaleLuckyRewardPoint() + " by sending lucky gift.";

                            try {
                                jsonObject.put("action_type", "broad_message_new1");
                                jsonObject.put("user_name", new SessionManager(activity.getApplicationContext()).getUserName());
                                jsonObject.put("message", message);
                                jsonObject.put("sender_id", new SessionManager(activity.getApplicationContext()).getUserId());
                                jsonObject.put("profile_image", new SessionManager(activity.getApplicationContext()).getHostLevel());
                                jsonObject.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            sendMessageZ(jsonObject.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), message);

                            try {
                                String gender;
                                // Maps "male" to 1 and every other value to 0, then parses it for
                                // the int field below. A null gender throws, and the catch skips
                                // only the Firebase insert.
                                if (new SessionManager(activity.getApplicationContext()).getGender().equals("male")) {
                                    gender = "1";
                                } else {
                                    gender = "0";
                                }

                                // Long.parseLong on the user id and Integer.parseInt on hostPID
                                // throw on non-numeric text. The catch below then drops this win
                                // record, but the gift messages that follow still go out.
                                GlobalWinGiftEntity entity = new GlobalWinGiftEntity(
                                        Long.parseLong(new SessionManager(activity.getApplicationContext()).getUserId()),
                                        new SessionManager(activity.getApplicationContext()).getUserName(),
                                        Integer.parseInt(gender),
                                        new SessionManager(activity.getApplicationContext()).getUserProfilepic(),
                                        new SessionManager(activity.getApplicationContext()).getHostLevel(),
                                        1,
                                        selectedGiftsTemp.getGiftName(),
                                        "",
                                        selectedGiftsTemp.getImage(),
                                        String.valueOf(selectedGiftsTemp.getId()),
                                        Integer.parseInt(hostPID),
                                        hostName,
                                       1,
                                        hostImage,
                                        "Lv2",
                                        Long.valueOf(rsp.getMaleLuckyRewardPoint()),
                                        (long) 2222,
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

                        String giftImage = selectedGiftsTemp.getImage();


                        try {
                            String fromUserName = new SessionManager(activity.getApplicationContext()).getUserName();
                            String fromUserImage = new SessionManager(activity.getApplicationContext()).getUserProfilepic();

                            String giftMessage = "send " + selectedGiftsTemp.getGiftName() + " to " + hostName;
                            // A non-zero female reward replaces the gift's own amount, both in the
                            // broadcast gift_Amount and in the on-screen animation. Otherwise the
                            // gift's listed amount is used.
                            if (rsp.getFemaleLuckyRewardPoint() != null && rsp.getFemaleLuckyRewardPoint() != 0) {
                                org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                                try {
                                    jsonObject1.put("action_type", "gift_send_from_user_from_app");
                                    jsonObject1.put("message", giftMessage);
                                    jsonObject1.put("user_name", fromUserName);
                                    jsonObject1.put("sender_id", selectedGiftsTemp.getAnimationType());
                                    jsonObject1.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                                    jsonObject1.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                                    jsonObject1.put("channel_name", hostName);
                                    jsonObject1.put("sender_profile_id", new SessionManager(activity.getApplicationContext()).getUserId());
                                    jsonObject1.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                    jsonObject1.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                    jsonObject1.put("gift_Amount", rsp.getFemaleLuckyRewardPoint());
                                    jsonObject1.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                    jsonObject1.put("gift_img", giftImage);

                                    jsonObject1.put("user_level", new SessionManager(requireContext()).getHostLevel());
                                    jsonObject1.put("user_gender", new SessionManager(requireContext()).getGender());

                                    sendMessageZ(jsonObject1.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), giftMessage);

                                    // Turns the Integer reward into text through Long; e.g. 150
                                    // becomes "150".
                                    showGiftFunctionNew(fPosition, fromUserName, fromUserImage, hostName, new SessionManager(activity.getApplicationContext()).getUserId(), String.valueOf(Long.valueOf(rsp.getFemaleLuckyRewardPoint())));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.e("giftNewLog","new Section old coin");
                                org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                                try {
                                    jsonObject1.put("action_type", "gift_send_from_user_from_app");
                                    jsonObject1.put("message", giftMessage);
                                    jsonObject1.put("user_name", fromUserName);
                                    jsonObject1.put("sender_id", selectedGiftsTemp.getAnimationType());
                                    jsonObject1.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                                    jsonObject1.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                                    jsonObject1.put("channel_name", hostName);
                                    jsonObject1.put("sender_profile_id", new SessionManager(activity.getApplicationContext()).getUserId());
                                    jsonObject1.put("gift_Url", selectedGiftsTemp.getAnimationFile());
                                    jsonObject1.put("gift_Sound", selectedGiftsTemp.getSoundFile());
                                    jsonObject1.put("gift_Amount", selectedGiftsTemp.getAmount());
                                    jsonObject1.put("gift_img_type", selectedGiftsTemp.getImage_type());
                                    jsonObject1.put("gift_img", giftImage);

                                    jsonObject1.put("user_level", new SessionManager(requireContext()).getHostLevel());
                                    jsonObject1.put("user_gender", new SessionManager(requireContext()).getGender());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                sendMessageZ(jsonObject1.toString(), new SessionManager(activity.getApplicationContext()).getUserName(), "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);

                                showGiftFunctionNew(fPosition, fromUserName, fromUserImage, hostName, new SessionManager(activity.getApplicationContext()).getUserId(), String.valueOf(selectedGiftsTemp.getAmount()));
                            }
                        }
                        catch (Exception e){
                            Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        Log.e("Check_Gift", "onLuckyDialogShow CATCH : " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
            if (requestNo == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce rsp = (BroadcastAudiResponce) response;

                // The label and count use the server total, but the list is appended to, not
                // replaced. Each further response adds its entries after the ones already shown.
                tv_showallAudiCont.setText("Audiences " + rsp.getResult().getTotal());
                channelUserCount = rsp.getResult().getTotal();
                broadCastAudienceDataArrayList.addAll(rsp.getResult().getData());
                broadcastShowAllAdapter.notifyDataSetChanged();

            }
            if (requestNo == Constant.GET_BROADCAST_Call_DATA) {
                AskToJoinCallResponce rsp = (AskToJoinCallResponce) response;
                callUserToken = rsp.getResult().getToken();
                callUserUniqueNumber = rsp.getResult().getChannelName();
            }
            // Builds the call request and sends it as a Zego custom command to the host alone. If
            // a put fails, the message is still sent with the fields added before the failure.
            if (requestNo == Constant.GENERATE_CALL_Z) {
                GenerateCallResponce rsp = (GenerateCallResponce) response;
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    Log.e("Check_Call", "LiveFragment isSuccess TRY");
                    jsonObject.put("sender_id", new SessionManager(activity.getApplicationContext()).getUserId());
                    jsonObject.put("sender_profile_id", rsp.getResult().getData().getNotification().getConnectingId());
                    jsonObject.put("user_name", new SessionManager(activity.getApplicationContext()).getUserName());
                    jsonObject.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                    jsonObject.put("token", rsp.getResult().getData().getReceiverChannelName().getToken().getToken());
                    jsonObject.put("channel_name", rsp.getResult().getData().getUniqueId());
                    jsonObject.put("action_type", "call_request_from_user_from_appZ");
                } catch (JSONException e) {
                    Log.e("Check_Call", "LiveFragment isSuccess Catch : " + e.getMessage());
                    e.printStackTrace();
                }

                String msg = jsonObject.toString();
                // These values are kept in fields for later steps of the call. The result code in
                // the callback below is not checked.
                apiWallet = rsp.getResult().getPoints().getTotalPoint();
                apiToken = rsp.getResult().getData().getSenderChannelName().getToken().getToken();
                apiID = new SessionManager(activity.getApplicationContext()).getUserId();
                apiUID = String.valueOf(rsp.getResult().getData().getNotification().getConnectingId());
                apiUNIQUEID = rsp.getResult().getData().getUniqueId();

                ArrayList<ZegoUser> memberList = new ArrayList<ZegoUser>();
                memberList.add(new ZegoUser(hostId));
                expressEngine.sendCustomCommand(channelMessageZ, msg, memberList, new IZegoIMSendCustomCommandCallback() {
                    @Override
                    public void onIMSendCustomCommandResult(int i) {

                    }
                });
            }
            if (requestNo == Constant.GET_HOSTACCEPTCALL_ACTION) {
                HostAcceptCallResponce rsp = (HostAcceptCallResponce) response;
                String uuniqueNUmber = rsp.getHostAcceptCallResult().getCallData().getChannelName().replace("zeeplive", "");

            }
            if (requestNo == Constant.CHECK_SUBSCRIPTION) {
                CheckSubscriptionModel rsp = (CheckSubscriptionModel) response;
                // The invite is sent and its button hidden only when the check succeeds and the
                // user has a subscription. Every other outcome shows the subscription dialog.
                if (rsp.success) {
                    if (rsp.result.is_subscription) {
                        coHostInvite = true;
                        sendCo_HostMessage(CoHostEnum.CO_HOST_INVITE.getValue());
                        coHostInviteBtn.setVisibility(View.GONE);

                    } else {
                        // isAdded stops the same dialog instance from being shown twice while it
                        // is already on screen.
                        if (!subscriptionDialogFragment.isAdded()) {
                            subscriptionDialogFragment.setSubscriptionData(hostId);
                            subscriptionDialogFragment.show(getChildFragmentManager(), SubscriptionDialogFragment.TAG);
                        }

                    }
                } else {
                    if (!subscriptionDialogFragment.isAdded()) {
                        subscriptionDialogFragment.setSubscriptionData(hostId);
                        subscriptionDialogFragment.show(getChildFragmentManager(), SubscriptionDialogFragment.TAG);
                    }

                }
            }
            if (requestNo == Constant.WALLET_PURCHASE_POINTS) {
                WalletPurchasePointsResponse rsp = (WalletPurchasePointsResponse) response;
                // The cast above accepts null, so this check is what protects getResult. It stores
                // the bought points, clears the game flag and reopens the gift sheet.
                if (response != null) {
                    new SessionManager(requireContext()).setUserWall(
                            rsp.getResult().getPurchasePoints()
                    );

                    gameDialogOpened = false;
                    bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this, true, pkUserModel, false,this);
                    bottomSheet.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                    // Re-enables the gift entry once the sheet is shown again.
                    rl_giftin.setEnabled(true);
                }
            }
            if (requestNo == Constant.NEW_SEND_GIFT) {
                SendGiftResult rsp = (SendGiftResult) response;
                // selectedUserLists must be non-null before this result arrives. A null list
                // throws here, and the wallet update below is then skipped.
                Log.e("Check_JKGift", "Success => " + rsp.getSuccess() + " rsp.getMaleLuckyRewardPoint() : " + rsp.getMaleLuckyRewardPoint() + " selectedUserLists : " + selectedUserLists.size());
                Log.e("Check_JKGift", "isSuccess => " + new Gson().toJson(selectedUserLists));
                new SessionManager(activity.getApplicationContext()).setUserWall(rsp.getResult());

                try {
                    if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                        // The dialog is shown once per send, however many recipients there are.
                        WinDialog winDialog = new WinDialog(activity, String.valueOf(rsp.getMaleLuckyRewardPoint()));
                    }

                    try {
                        // Handles one recipient per pass. Every recipient gets the same chat text,
                        // built from giftCount and gift, with only the recipient name differing.
                        for (PartyModel userModel : selectedUserLists) {
                            try {
                                Log.e("Check_JKGift", "Success => userModel Name : " + userModel.user_name);

                                // The lucky-win record is written for each recipient, but only
                                // when the male reward is present and non-zero.
                                if (rsp.getMaleLuckyRewardPoint() != null && rsp.getMaleLuckyRewardPoint() != 0) {
                                    Log.e("giftSetLog","should have printed");

                                    int count = giftList.get(xy).getCount();

                                    Long coins = Long.parseLong(giftList.get(xy).getGiftCoin());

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
                                            1,
                                            giftList.get(xy).getToHeadUrl(),
                                            "2",
                                            Long.valueOf(rsp.getMaleLuckyRewardPoint()),
                                            Long.valueOf(giftList.get(xy).getToUserId()),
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
                                // Multiplies count by coin value as long, so a large count times a
                                // large price cannot wrap as an int would; e.g. count 10 and coin
                                // "50" give 500. A non-numeric coin string throws here and ends
                                // the loop through the catch below.
                                long dedudectGiftWorth = (long) giftList.get(xy).getCount() * Long.parseLong(giftList.get(xy).getGiftCoin());
                                // PK totals change only while a PK is being viewed and the phase
                                // string is neither "Rest " nor "Punishment ". These are exact
                                // matches, trailing space included. The host and the opponent are
                                // both credited with the same worth.
                                if (ISPKVIEWING && !pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")){
                                    utils.updateRealtimePKGift(userModel.user_id, hostId, "" + dedudectGiftWorth);
                                    utils.updateRealtimePKGift(userModel.user_id, pk_opponent_userID, "" + dedudectGiftWorth);
                                    updateGiftedUser(giftList.get(xy).getToName(), (int) dedudectGiftWorth);
                                }
                                // The chat entry goes to the host's channel. In PK, a copy goes to
                                // the opponent, with false as the last argument.
                                commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"), LiveChatEnum.GIFT.getValue(),   gift, new Gson().toJson(giftList.get(xy)), true);

                                if (inPK) {
                                    commonMethods.sendMessage(pk_opponent_userID, userID, userName, userImage, level, gender, " send " + giftCount + " " + gift.getName() + " to " + commonMethods.getColoredSpanned(userModel.user_name, "#f4c11f"), LiveChatEnum.GIFT.getValue(), gift, new Gson().toJson(giftList.get(xy)), false);
                                }

                                Log.e("giftSetLog", "Success => giftCount : " + giftCount  + " Gift Name : " + gift.getName());

                                // xy moves on only after a recipient is fully handled, so
                                // recipient n is paired with giftList entry n. giftList must hold
                                // at least as many entries as selectedUserLists, or get(xy) throws
                                // and the loop stops early.
                                xy = xy + 1;
                            }catch (Exception e){
                                // Resets the index so that a failure part-way through does not
                                // carry a stale offset.
                                xy = 0;
                                e.printStackTrace();
                                Log.e("giftSetLog123", "Fragment isSuccess Error 1 : " + e.getMessage());
                                break;
                            }
                        }
                    }catch (Exception e){
                        xy = 0;
                        e.printStackTrace();
                        Log.e("giftSetLog123", "Fragment isSuccess Error 1 : " + e.getMessage());
                    }finally {
                        try {
                            if (giftList.size() > 0) {
                                giftList.clear();
                            }
                            if (selectedUserLists.size() > 0) {
                                selectedUserLists.clear();
                            }
                            giftCount = "0";

                            xy = 0;
                        }catch (Exception e){
                            xy = 0;
                            e.printStackTrace();
                            Log.e("giftSetLog123", "Fragment isSuccess Error 2 : " + e.getMessage());
                        }
                    }
                }catch (Exception e){

                    Log.e("giftSetLog123","isSuccess Error main => " + e.getMessage());
                    e.printStackTrace();
                }
            }

            if (requestNo == Constant.GET_SERVER_TIME) {
                ServerTimeModel rsp = (ServerTimeModel) response;
                try {
                    Log.e("Check_JKServerTime", "isSuccess Time : " + rsp.server_time);
                    Log.e("Server Time male", rsp.server_time);
                    Log.e("Check_ServerTime", Utils.getDateTime(Constant.startServerTime, "yyyy-MM-dd HH:mm:ss.SSS"));
                    Log.e("Check_ServerTime", "isSuccess Different : " + (Constant.endServerTime - Constant.startServerTime));
                    // Starts the timer from the server's time rather than the device clock.
                    showTimer(rsp.server_time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hostId != null) {
            new ApiManager(activity.getApplicationContext(), this).getBackpacksIsUsing(hostId, 2);
        }

        isActive = true;

        // Listens for the "KAL-JOINBROADCALL" broadcast while the fragment is resumed.
        getActivity().registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"));

        // Each resume clears any call attempt still marked as in progress.
        inCallProcess = false;
    }

    @Override
    public void onPause() {

        super.onPause();

        isActive = false;
        viewModel.setToast(false);
        hideGift();

        try {
            Log.e("Check_CoHostJK", "onPause : "+OwnCoHostStreamId + " CASE : "+coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));
            // get returns null for an unknown stream id, so the co-host leave happens only when
            // this user's own stream entry is in the current co-host list.
            if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                leaveLiveAsCoHost(userId, true);
            }
            if (videoGiftView != null) {
                detachView();
            }

            // The player is released on both the normal path and the exception path, so it is
            // never left held after pause.
            if(mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            if(mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        }
    }

    private void hideGift() {
        try {
            // The exception is swallowed, so pausing continues even when bottomSheet was never
            // created.
            bottomSheet.dismiss();
        } catch (Exception exception) {

        }
    }

    void startTimer(){
        // 15 s countdown with a label update each second; when it ends, the call request area is
        // hidden.
        cTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                ((TextView) view.findViewById(R.id.tv_inbroadShutTimer)).setText("("+millisUntilFinished / 1000 + "s)");
            }
            public void onFinish() {
                ((RelativeLayout) view.findViewById(R.id.rl_broadCallRequestArea)).setVisibility(View.GONE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.e("Check_Live", "onDestroyView");

        if (img_pkanibig != null && img_pkanibig.isAnimating()) {
            img_pkanibig.clearAnimation();
        }

        if (ivPKDivideLottie != null && ivPKDivideLottie.isAnimating()) {
            ivPKDivideLottie.clearAnimation();
        }

        if (ivPkLogoAni != null && ivPkLogoAni.isAnimating()) {
            ivPkLogoAni.clearAnimation();
        }

        if (swipeUpHandLottie != null && swipeUpHandLottie.isAnimating()) {
            swipeUpHandLottie.clearAnimation();
        }

        if (liveswipeUpLottie != null && liveswipeUpLottie.isAnimating()) {
            liveswipeUpLottie.clearAnimation();
        }

        if (img_giftdisp != null && img_giftdisp.isAnimating()) {
            img_giftdisp.clearAnimation();
        }

        if (img_callani != null && img_callani.isAnimating()) {
            img_callani.clearAnimation();
        }

        if (contributionAni != null && contributionAni.isAnimating()) {
            contributionAni.clearAnimation();
        }

        if (animation_loading != null && animation_loading.isAnimating()) {
            animation_loading.clearAnimation();
        }

        // These views belong to the destroyed view hierarchy; the fields are cleared so the
        // fragment does not hold on to them.
        ivBlurImg = null;
        liveUserProfile = null;
        liveEndUserImg = null;
        img_hostimage = null;
        view = null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        Log.e("Check_Live", "onDestroy");

        // All teardown runs in one try block, so an exception at any step skips every later step,
        // including leaving the channel.
        try {

            if(gameBottomSheet!=null){
                if(gameBottomSheet.isShowing()){
                    gameBottomSheet.dismiss();
                }
            }
            if(gameWebviewBottomSheet!=null){
                if(gameWebviewBottomSheet.isShowing()){
                    gameWebviewBottomSheet.dismiss();
                }
            }
            if(gameWebview!=null){
                gameWebview.destroy();
            }

            // The listener is removed from the hostId child, so hostId must be the same value it
            // was registered with.
            if(memberValueEventListener != null)
                databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);

            if(moderateValueEventListener != null)
                removeModerateEventListener(moderateValueEventListener);

            if(giftedUserChildEventListener != null){
                removeGiftedUserListener(giftedUserChildEventListener);
                // Nulling the field stops a second teardown from removing the listener again.
                giftedUserChildEventListener = null;
            }

            if(remoteGiftedUserChildEventListener != null){
                removeRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
                remoteGiftedUserChildEventListener = null;
            }

            if(topUserChildEventListener != null)
                removeTopUserChildEventListener(topUserChildEventListener);

            if(valueEventListener != null)
                userDBRef.removeEventListener(valueEventListener);

            if(valueEventListenerDaily != null)
                userDBRefDaily.removeEventListener(valueEventListenerDaily);

            if(valueEventListenerWeekly != null)
                userDBRefWeekly.removeEventListener(valueEventListenerWeekly);

            if(valueEventListenerCoHost != null)
                userDBRefCoHost.removeEventListener(valueEventListenerCoHost);

            Log.e("Check_CoHostJK", "onDestroy : "+OwnCoHostStreamId+ " CASE : "+coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId)));

            // Same co-host check as in onPause, so a co-host leave can also be sent here.
            if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {

                leaveLiveAsCoHost(userId, true);
            }


            miniPartyLayout.setVisibility(View.GONE);

            // inPK is cleared before the channel is left and the PK server timer is stopped.
            inPK = false;
            leavechannel(true);
            stopPKServerTimer();
            setEmptyData();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {

        Log.e("Check_Live", "onStop");

        super.onStop();
    }

    /**
     * Calculating Win Lose percentage .
     */
    private void updateProgress() {

        // Both coin labels must hold plain integer text; any other text makes parseLong throw, and
        // the caller gets the exception.
        long leftCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long rightCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());

        // During the punishment phase the saved result strings stay fixed, so later coin updates
        // change the bars but not the scores that calcResult compares.
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }

        Log.e("layoutLog", "leftCoins => " + leftCoins);
        Log.e("layoutLog", "rightCoins => " + rightCoins);

        // This holds for every pair of non-negative totals, so only a negative count skips the
        // resize.
        if (leftCoins == 0 && rightCoins == 0 || leftCoins > 0 || rightCoins > 0) {
            Log.e("layoutLog", "in action");

            ViewGroup.LayoutParams leftParams = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams rightParams = v_remoteHostProgress1.getLayoutParams();
            if (leftCoins == 0 && rightCoins == 0) {
                leftParams.width = (int) (mScreenWidth * 0.5f);
                rightParams.width = (int) (mScreenWidth * 0.5f);
            } else {
                // Bars split the screen in proportion to the coins. With mScreenWidth 1080, left
                // 300 and right 100: total 400, left 810 px, right 270 px.
                float totalCoins = leftCoins + rightCoins;
                int leftPercentage = (int) ((float) mScreenWidth * leftCoins / totalCoins);
                int rightPercentage = (int) ((float) mScreenWidth * rightCoins / totalCoins);
                // Each side keeps at least the _19sdp width, and the other side gets the rest, so
                // the two widths still add up to mScreenWidth.
                if (leftPercentage < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    leftPercentage = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    rightPercentage = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                if (rightPercentage < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    rightPercentage = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    leftPercentage = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                leftParams.width = leftPercentage;
                rightParams.width = rightPercentage;
            }
            v_hostProgress1.setLayoutParams(leftParams);
            v_remoteHostProgress1.setLayoutParams(rightParams);
        }
    }

    /**
     * Creates the PK end countdown; when it finishes the result is shown
     * and the punishment timer starts.
     */
    void initPKEndTimer(long millis) {

        // The timer is only created here; startPKEndTimer must run after this, or it dereferences
        // a null timer.
        pkEndTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String secondString;

                // Assumes less than ten minutes left, since the leading zero is fixed. 125000 ms
                // gives 125 s, 2 min 5 s, shown as "02:05".
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;

                if (seconds < 10) {
                    secondString = "0" + seconds;
                } else {
                    secondString = "" + seconds;
                }
                String pkTimeText = "0" + minutes + ":" + secondString;
                tv_timerPK1.setText(pkTimeText);
            }

            @Override
            public void onFinish() {
                // The result is computed before inPunishmentTimer is set, so it uses the scores
                // saved up to the last regular tick. The punishment phase then lasts 60 s.
                calcResult();
                initPKPunishmentTimer(60000);
                inPunishmentTimer = true;
            }
        };
    }

    // Cancel PK end timer
    void cancelPKEndTimer() {
        if (pkEndTimer != null)
            pkEndTimer.cancel();
    }

    // Start PK end timer
    void startPKEndTimer() {
        // Clearing the flag lets updateProgress record result scores again for the new round.
        inPunishmentTimer = false;
        pkEndTimer.start();
    }

    /**
     * Compare PK result coins and show the result
     */
    private void calcResult() {
        // resulthostCoins and resultremoteHostCoins are set only by updateProgress, so it must
        // have run once before the PK end timer finishes, or parseInt fails on null.
        int hostCoins = Integer.parseInt(resulthostCoins);
        int remoteCoins = Integer.parseInt(resultremoteHostCoins);
        // A tie plays only the draw animation and shows no win or lose badges.
        if (hostCoins == remoteCoins) {
            playPKAnimation(R.raw.draw);
        } else if (hostCoins > remoteCoins) {
            playPKAnimation(R.raw.win);
            Handler handler = new Handler();
            // The 2000 ms delay lets the 2200 ms result animation play almost to its end before
            // the badges fade in. Both badges share one Animation instance.
            handler.postDelayed(() -> {
                Animation animFadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animFadeIn);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animFadeIn);

                iv_PkResultHost1.setImageResource(R.drawable.pk_result_win);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_lose);
            }, 2000);
        } else {
            playPKAnimation(R.raw.lose);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Animation animFadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animFadeIn);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animFadeIn);

                iv_PkResultHost1.setImageResource(R.drawable.pk_result_lose);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_win);
            }, 2000);
        }
    }

    /**
     * Play the PK result animation and hide it after a short delay
     *
     * @param resId raw animation resource
     */
    private void playPKAnimation(int resId) {
        img_pkanibig.setVisibility(View.VISIBLE);
        img_pkanibig.setAnimation(resId);
        img_pkanibig.playAnimation();
        Handler handler = new Handler();
        // The view is hidden after a fixed 2200 ms, whether or not the animation has finished.
        handler.postDelayed(() -> img_pkanibig.setVisibility(View.GONE), 2200);
    }

    /**
     * PK punishment timer
     */
    void initPKPunishmentTimer(long millis) {
        pkPunishmentTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String secondString;

                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;

                if (seconds < 10) {
                    secondString = "0" + seconds;
                } else {
                    secondString = "" + seconds;
                }
                // Same mm:ss format as the PK end timer, with a "Punishment" prefix.
                String pkTimeText = "Punishment 0" + minutes + ":" + secondString;
                tv_timerPK1.setText(pkTimeText);
            }

            @Override
            public void onFinish() {
                cancelPKPunishmentTimer();
                // Clearing the flag makes updateProgress save the scores again after punishment
                // ends.
                inPunishmentTimer = false;
            }
        }.start();
    }

    /**
     * Cancel punishment timer
     */
    void cancelPKPunishmentTimer() {

        if (pkPunishmentTimer != null)
            pkPunishmentTimer.cancel();
    }

    /**
     * Initialize pk adapter
     */
    private void initPkAdapter() {
        // All six slots hold this same placeholder object, three per side.
        PKGift pkGift = new PKGift(0,"");

        pkGiftHostArrayList = new ArrayList<>();
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);

        pkGiftRemoteHostArrayList = new ArrayList<>();
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);

        pkGiftHostAdapter = new PKGiftAdapter(activity.getApplicationContext(), pkGiftHostArrayList, 0);
        // The host list is laid out in reverse and the remote list is not, so each side's slots
        // start from opposite ends.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);

        pkGiftRemoteHostAdapter = new PKGiftAdapter(activity.getApplicationContext(), pkGiftRemoteHostArrayList, 1);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);
    }


    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift selectedGifts, String s, List<PartyModel> selectedUserList, View selectedView) {
        giftCount = s;
        Log.e("Check_QAGift", "onSelectClick => " + new Gson().toJson(selectedUserList));
        // selectedUserLists is rebuilt on every selection so receivers from an earlier gift never
        // carry over.
        if (selectedUserLists.size() > 0) {
            selectedUserLists.clear();
        }


        if (selectedUserList != null) {
            selectedUserLists.addAll(selectedUserList);
        } else {
            // No receivers chosen: the gift goes to the host
            PartyModel partyModel = new PartyModel();
            partyModel.user_id = hostId;
            partyModel.user_name = hostName;
            partyModel.user_image = hostImage;
            selectedUserList = new ArrayList<>();
            selectedUserList.add(partyModel);
            selectedUserLists.addAll(selectedUserList);
        }
        Log.e("Check_QAGift", "onSelectClick => " + new Gson().toJson(selectedUserList));

        try {
            for (int i = 0; i < selectedUserList.size(); i++) {
                gift = new Gift(Integer.parseInt(s), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(selectedGifts.getId()), false, selectedGifts.getImage(), 0, selectedGifts.getGiftName(), 2, 0, selectedUserList.get(i).user_image, selectedUserList.get(i).user_name, Long.parseLong(selectedUserList.get(i).user_id), "", selectedGifts.getImage_type(), selectedGifts.getAnimationFile(), selectedGifts.getAnimationType(), selectedGifts.getIsAnimated(), String.valueOf(selectedGifts.getAmount()), selectedGifts.getSoundFile());
                giftList.add(gift);
            }
        } catch (Exception e) {
            Log.e("Check_QAGift", "Fragment onSelectClick Error : " + e.getMessage());
            gift = new Gift(Integer.parseInt(s), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(selectedGifts.getId()), false, selectedGifts.getImage(), 0, selectedGifts.getGiftName(), 2, 0, hostImage, hostName, Long.parseLong(hostId), "", selectedGifts.getImage_type(), selectedGifts.getAnimationFile(), selectedGifts.getAnimationType(), selectedGifts.getIsAnimated(), String.valueOf(selectedGifts.getAmount()), selectedGifts.getSoundFile());
            giftList.add(gift);
            e.printStackTrace();
        }

        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        int currentCoin = sessionManager.getUserWallet();


        // The same strict check as onClick: equal balance and price count as too few coins.
        if (currentCoin > selectedGifts.getAmount()) {
            // Strips the literal prefix to get the room number, so "zeeplive123" becomes "123".
            String uniNumber = channelMessageZ.replace("zeeplive", "");
            // Integer.parseInt on hostId and giftCount throws if either is not numeric, and
            // nothing here catches it.
            new ApiManager(activity.getApplicationContext(), this).sendUserNewGift(new NewSendGiftRequest(Integer.parseInt(hostId), uniNumber, selectedGifts.getId(), selectedGifts.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), selectedGifts.getGiftCategoryId(), Integer.parseInt(giftCount), selectedUserList, 1));
            hideGift();
        } else {
            new InsufficientCoins(getContext(), 2, 1.0F);
        }
    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift selectedGifts) {
        Log.e("giftSetLog", "imageURL => " + selectedGifts.getImage());

        // sendGiftEtentFunction reads this field later on the UI thread for the category check and
        // the JSON, so it always reflects the most recent click.
        selectedGiftsTemp = selectedGifts;
        percentage = selectedGifts.getPercentage_amount();

        String uniNumber = channelMessageZ;
        Log.e("Check_Status", "uniNumber : " + uniNumber);
        uniNumber = uniNumber.replace("zeeplive", "");
        Log.e("giftSetLog", "uniNumber => " + uniNumber);


        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        int currentCoin = sessionManager.getUserWallet();
        Log.e("giftSetLog", "currentCoin => " + currentCoin);
        String finalUniNumber = uniNumber;

        // Strictly greater: a wallet equal to the gift price is treated as insufficient. For
        // example, 100 coins with a 100-coin gift opens the InsufficientCoins dialog.
        if (currentCoin > selectedGifts.getAmount()) {
            new Thread() {

                @Override

                public void run() {
                    // The worker thread needs a Looper so that Toast.makeText can run on it when
                    // the file check fails.
                    Looper.prepare();

                    try {
                        boolean fileExists = false;

                        // Checks with a HEAD request that the animation file is reachable
                        HttpURLConnection.setFollowRedirects(false);
                        HttpURLConnection con =
                                (HttpURLConnection) new URL(selectedGifts.getAnimationFile()).openConnection();
                        con.setRequestMethod("HEAD");
                        // Only an exact 200 counts as present. A network error or a bad URL lands
                        // in the catch instead, which only logs, so the gift is neither sent nor
                        // reported to the user.
                        fileExists = (con.getResponseCode() == HttpURLConnection.HTTP_OK);

                        if (fileExists == true) {
                            sendGiftEtentFunction(selectedGifts, finalUniNumber);
                        } else {
                            Toast.makeText(activity, "This gift is not available for now", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("FILE_EXISTS", "In Exception => " + ex.getMessage());
                    }
                }
            }.start();
        } else {
            hideGift();
            try {
                // A hostCallRate that is missing or not numeric falls back to 25 and is reported
                // to Crashlytics rather than breaking the dialog.
                tryHostCallRate = Integer.parseInt(hostCallRate);
            } catch (Exception e) {
                tryHostCallRate = 25;
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            new InsufficientCoins(getContext(), 2, tryHostCallRate);

        }
    }

    private void sendGiftEtentFunction(com.mivario.chat.response.N_Gift.Gift selectedGifts, String uniNumber) {
        activity.runOnUiThread(() -> {
            // The start time is stored in the field because onSelectClick sends the same
            // startTimeStamp with NewSendGiftRequest.
            startTimeStamp = String.valueOf(System.currentTimeMillis());
            new ApiManager(activity.getApplicationContext(), this).sendUserGift(new SendGiftRequest(Integer.parseInt(hostId), uniNumber, selectedGifts.getId(), selectedGifts.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), selectedGifts.getGiftCategoryId(), 1));
            // Category 3 gifts are charged through the request above but produce no chat message
            // and no banner.
            if (selectedGiftsTemp.getGiftCategoryId() == 3)
                return;

            String userName1 = new SessionManager(activity.getApplicationContext()).getUserName();
            String userImage1 = new SessionManager(activity.getApplicationContext()).getUserProfilepic();
            String messageTex = "sends " + selectedGifts.getGiftName() + " to " + hostName;

            String level = new SessionManager(requireContext()).getHostLevel();
            String gender = new SessionManager(requireContext()).getGender();
            org.json.JSONObject json = new org.json.JSONObject();
            // If a put fails, the partly filled JSON is still sent below.
            try {
                json.put("action_type", "gift_send_from_user_from_app");
                json.put("message", messageTex);
                json.put("user_name", userName1);
                json.put("sender_id", selectedGiftsTemp.getAnimationType());
                json.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                json.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                json.put("channel_name", hostName);
                json.put("sender_profile_id", new SessionManager(activity.getApplicationContext()).getUserId());
                json.put("gift_Url", selectedGifts.getAnimationFile());
                json.put("gift_Sound", selectedGifts.getSoundFile());
                json.put("gift_Amount", selectedGifts.getAmount());
                json.put("gift_img_type", selectedGifts.getImage_type());
                json.put("gift_img", selectedGifts.getImage());
                json.put("user_level", level);
                json.put("user_gender", gender);
                json.put("gift_duration", selectedGifts.getAnimation_duration());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = json.toString();
            Log.e("giftSetLog", "data => " + data);


            Log.e(TAG, "onIMRecvBarrageMessagePK: send Gift" + data);
            sendMessageZ(data, new SessionManager(activity.getApplicationContext()).getUserName(),
                    "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);

            // this.hostName is passed as hostName, so in PK mode a gift sent from here is always
            // credited to the local host's side.
            showGiftFunctionNew(fPosition, userName1, userImage1, hostName, new SessionManager(activity.getApplicationContext()).getUserId(), String.valueOf(selectedGifts.getAmount()));
        });
    }

    private void showGiftFunctionNew(int fPosition, String userName, String userImage, String hostName, String userId, String giftAmount) {
        try {
            // Cancels the pending 3-second hide from an earlier banner so it cannot hide this
            // newer one early.
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pictureInPictureMode == false) {
            tv_giftsendname.setText(userName);
            tv_giftToHostName.setText("Send a gift to " + hostName);
            Glide.with(activity.getApplicationContext())
                    .load(userImage)
                    .override(100, 100)
                    .error(R.drawable.fake_user_icon)
                    .into(img_gifsendpic);

            Animation animLeftToRight = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.left_to_right);
            rl_newgiftui.setVisibility(View.VISIBLE);
            // The banner hides itself after 3000 ms. A new gift within that window restarts the
            // timer, because the old callback is removed above.
            giftRequestDismissHandler.postDelayed(() -> rl_newgiftui.setVisibility(View.GONE), 3000);
            animLeftToRight.reset();
            rl_newgiftui.clearAnimation();
            rl_newgiftui.startAnimation(animLeftToRight);
            Log.e("layoutLog", "giftAmount => " + giftAmount);
            if (inPK) {

                try {
                    // A non-numeric amount or coin label jumps to the outer catch, leaving the
                    // score and ranking unchanged.
                    int giftCoin = Integer.parseInt(giftAmount);
                    // Gift for the local host or for the remote PK host
                    if (hostName.equals(this.hostName)) {
                        // The running PK score lives only in the TextView text and is parsed back
                        // each time. For example, "120" plus a 30-coin gift becomes "150".
                        int tempHostGiftCoin = Integer.parseInt(tv_hostCoins1.getText().toString()) + Integer.parseInt(giftAmount);

                        tv_hostCoins1.setText(String.valueOf(tempHostGiftCoin));
                        updateProgress();


                        // Ranking update: an existing sender gets the coins added. A sender not
                        // found by the last index is appended. The list is then re-sorted.
                        for (int i = 0; i < pkGiftHostArrayList.size(); i++) {
                            if (userId.equals(String.valueOf(pkGiftHostArrayList.get(i).getUserId()))) {
                                pkGiftHostArrayList.get(i).setCoin(pkGiftHostArrayList.get(i).getCoin() + giftCoin);
                                // Sorts in descending order of coins, so the top supporter is
                                // first. For example, with 50 and 30, the sender at 30 who gives
                                // 40 rises to 70 and moves to the top.
                                Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                    @Override
                                    public int compare(PKGift o1, PKGift o2) {
                                        return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                    }
                                });
                                pkGiftHostAdapter.notifyDataSetChanged();
                                // The break stops the loop after one update, so a sender is never
                                // counted twice.
                                break;
                            } else {
                                // A new sender is appended only when the scan reaches the last
                                // index. When the list is empty, the loop body never runs.
                                if (i == pkGiftHostArrayList.size() - 1) {
                                    PKGift pkGiftTemp = new PKGift(Long.parseLong(userId), userImage, userName, giftCoin);
                                    pkGiftHostArrayList.add(pkGiftTemp);
                                    Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                        @Override
                                        public int compare(PKGift o1, PKGift o2) {
                                            return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                        }
                                    });
                                    pkGiftHostAdapter.notifyDataSetChanged();
                                    Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftHostArrayList));
                                    break;

                                }
                            }
                        }



                    } else {


                        // This mirrors the local host branch above for the remote PK host's score
                        // and ranking.
                        int tempRemoteGiftCoin = Integer.parseInt(tv_remoteHostCoins1.getText().toString()) + Integer.parseInt(giftAmount);

                        tv_remoteHostCoins1.setText(String.valueOf(tempRemoteGiftCoin));
                        updateProgress();

                        for (int i = 0; i < pkGiftRemoteHostArrayList.size(); i++) {
                            if (userId.equals(String.valueOf(pkGiftRemoteHostArrayList.get(i).getUserId()))) {
                                pkGiftRemoteHostArrayList.get(i).setCoin(pkGiftRemoteHostArrayList.get(i).getCoin() + giftCoin);
                                Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                    @Override
                                    public int compare(PKGift o1, PKGift o2) {
                                        return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                    }
                                });

                                pkGiftRemoteHostAdapter.notifyDataSetChanged();
                                break;
                            } else {
                                try {
                                    if (pkGiftRemoteHostArrayList.size() > 0) {
                                        if (i == pkGiftRemoteHostArrayList.size() - 1) {
                                            PKGift pkGiftTemp = new PKGift(Long.parseLong(userId), userImage, userName, giftCoin);
                                            pkGiftRemoteHostArrayList.add(pkGiftTemp);
                                            Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                                @Override
                                                public int compare(PKGift o1, PKGift o2) {
                                                    return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                                }
                                            });
                                            pkGiftRemoteHostAdapter.notifyDataSetChanged();
                                            Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftRemoteHostArrayList));
                                            break;

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    private void showGiftAnimation(com.mivario.chat.response.N_Gift.Gift selectedGifts) {
        // Nothing is queued or played while in picture-in-picture mode.
        if (pictureInPictureMode == false) {
            // The grid type is 1 for male users and 0 for everyone else.
            int gridType = new SessionManager(requireContext()).getGender().equals("male") ? 1 : 0;


            com.mivario.chat.nGiftSec.model.Gift gift = new com.mivario.chat.nGiftSec.model.Gift(selectedGifts.getAnimationFile(), selectedGifts.getSoundFile(), selectedGifts.getImage(), selectedGifts.getImage_type(), new SessionManager(requireContext()).getUserProfilepic(), hostName, new SessionManager(requireContext()).getHostLevel(), 2, 1, gridType);

            giftControlLayout.addGift(gift);
            showGiftAnimationPlay(selectedGifts.getAnimationType(), selectedGifts.getAnimationFile(), selectedGifts.getSoundFile());
        }
    }

    private void playGiftSound(String gift_sound_url) {
        // run() is called directly, so playback starts on the calling thread rather than being
        // posted to a handler.
        Runnable secondRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // A new PlayAudioManager is created for each sound. A failure is only logged,
                    // so a missing sound never stops the gift flow.
                    PlayAudioManager playAudioManager = new PlayAudioManager();
                    playAudioManager.playAudio(getContext(), gift_sound_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        secondRunnable.run();
    }

    public void svgaImageViewFromUrl(String url, SVGAImageView svgaImageView) {

        // Uses the shared SVGA parser instance instead of creating a new one for each animation.
        SVGAParser parser = SVGAParser.Companion.shareParser();

        try {
            /*Parse the SVGA file from URL.*/
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The drawable is set before the animation starts, so the view has frames to
                    // play.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    // A parse or download error only logs. The view keeps whatever it showed
                    // before.
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * anyType picks the player: 1 is SVGA, 2 is Lottie and 3 is an alpha video. Other values play
     * only the sound. Nothing plays while pictureInPictureMode is set.
     */
    private void showGiftAnimationPlay(final int anyType, final String anyURL, String giftSoundUrl) {
        Log.e("giftSetLog", "gift_Url => " + anyURL + " gift_Sound => " + giftSoundUrl + " anyType => " + anyType);
        try {
            // The Runnable is run directly on the calling thread, so the views below are touched
            // on whatever thread called this method.
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (!pictureInPictureMode) {
                        if (!giftSoundUrl.isEmpty())
                            playGiftSound(giftSoundUrl);
                        try {
                            // The cache file is named after the last URL segment, so two URLs that
                            // end in the same name share one cached file.
                            String fileName = anyURL.substring(anyURL.lastIndexOf('/') + 1);
                            final String filePath = requireContext().getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce")
                                    + "/" + fileName;
                            if (anyType == 1) {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftsvga.setVisibility(View.VISIBLE);
                                // A cached copy is played from local storage. Otherwise the
                                // animation streams from the URL while a download to filePath
                                // starts, so the next play of this gift is local.
                                if (new java.io.File(filePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(filePath, onGoingGiftsvga);
                                } else {
                                    svgaImageViewFromUrl(anyURL, onGoingGiftsvga);
                                    // The download URL is anyURL with one host substring replaced
                                    // by another. The player still streams from the unmodified
                                    // anyURL.
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(anyURL.replace("media-cdn.example", "media-origin.example")), filePath);
                                }
                                // setCallback replaces any earlier callback, so only the latest
                                // gift hides the layout when it finishes.
                                onGoingGiftsvga.setCallback(new SVGACallback() {
                                    @Override
                                    public void onStep(int i, double v) {
                                        Log.e("Check_AnimIssue", "onStep i : " + i + " v : " + v);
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
                                    public void onPause() {

                                    }
                                });
                            } else if (anyType == 2) {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftLottie.setVisibility(View.VISIBLE);
                                if (new java.io.File(filePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(filePath, onGoingGiftLottie);
                                } else {
                                    onGoingGiftLottie.setAnimationFromUrl(anyURL);
                                    onGoingGiftLottie.playAnimation();
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(anyURL.replace("media-cdn.example", "media-origin.example")), filePath);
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
                            } else if (anyType == 3) {
                                // The alpha player reads a ".bin" file stored beside the ".mp4"
                                // name. If none exists yet, it plays straight from the URL.
                                String onGoingGiftAlphaFile = filePath.replace(".mp4", ".bin");
                                if (new java.io.File(onGoingGiftAlphaFile).exists())
                                    playAlphaAnim(onGoingGiftAlphaFile);
                                else
                                    playAlphaAnim(anyURL);

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                }
            };
            r.run();
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops playing the given stream and clears coHostID, so no co-host is tracked afterwards.
     */
    public void removeRenderView(String streamId) {
        Log.e("Check_PKKKKKKKKK122323", "removeRenderView streamId : " + streamId);
        expressEngine.stopPlayingStream(streamId);
        coHostID = "";
    }

    /**
     * Sends a custom command to the host alone (hostId) in channelName. Only the sender's id, name
     * and picture are filled in; the other keys go out as empty strings. The send result is
     * ignored.
     */
    private void sendCo_HostMessage(String actionType) {
        String userId = new SessionManager(activity.getApplicationContext()).getUserId();
        String userName = new SessionManager(activity.getApplicationContext()).getUserName();
        String userProfilePic = new SessionManager(activity.getApplicationContext()).getUserProfilepic();

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("action_type", actionType);
            jsonObject.put("user_name", userName);
            jsonObject.put("sender_id", "");
            jsonObject.put("profile_image", userProfilePic);
            jsonObject.put("token", "");
            jsonObject.put("channel_name", "");
            jsonObject.put("sender_profile_id", "");
            jsonObject.put("uid", "");
            jsonObject.put("coHostID", userId);
            jsonObject.put("coHostPic", userProfilePic);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String message = jsonObject.toString();
        ArrayList<ZegoUser> userList = new ArrayList<>();
        userList.add(new ZegoUser(hostId));
        expressEngine.sendCustomCommand(channelName, message, userList, errorCode -> {
        });
    }

    /**
     * Both toggles act on the global engine instance rather than the expressEngine field.
     */
    public void enableCamera(boolean isOn) {
        ZegoExpressEngine.getEngine().enableCamera(isOn);
    }

    public void enableMic(boolean isOn) {
        // The engine call is a mute flag, so it is inverted: enableMic(true) unmutes.
        ZegoExpressEngine.getEngine().muteMicrophone(!isOn);
    }

    /**
     * Publishes on the MAIN channel in room channelName. downStream must match the ID that viewers
     * build to play it, i.e. channelName + userID + Constant.CO_HOST_STREAM.
     */
    public void startPublishCoHostStream(String downStream) {
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = channelName;
        expressEngine.startPublishingStream(downStream, config, ZegoPublishChannel.MAIN);
    }

    private void stopPublishCoHostStream() {
        expressEngine.stopPublishingStream();
    }

    private ZegoCanvas generateCanvas(TextureView textureView) {
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        // ASPECT_FILL keeps the aspect ratio and fills the view, cropping the edges that do not
        // fit.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        return canvas;
    }


    @Override
    public void onCoHostProfile(InviteCoHostModel user) {
        // The dialog opens only for the local user's own tile. The isAdded() check stops a second
        // show() of the same fragment instance.
        if (userId.equals(user.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(user, this);
                coHostUserDialogFragment.show(getChildFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    /**
     * isCoHostMuted is the current state, and the handler flips it: true writes "unmute", false
     * writes "mute".
     */
    @Override
    public void onCoHostMute(InviteCoHostModel user, boolean isCoHostMuted) {
        if (mainCoHostList.size() > 0) {
            JSONObject coHost = JSON.parseObject(mainCoHostList.get(user.userID));
            if (isCoHostMuted)
                coHost.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
            else
                coHost.put(Constant.CO_HOST_AUDIOSTATUS, "mute");
            mainCoHostList.put(user.userID, JSON.toJSONString(coHost));
            String mainHostKey;
            String coHostListZego;
            // In PK view the co-host map is nested inside pkCoHostObj and published under
            // "pkHost". Otherwise it is published directly under "coHost123".
            if (ZegoLiveViewPagerFragment.this.ISZEGOPKVIEWING) {
                mainHostKey = "pkHost";
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                coHostListZego = JSON.toJSONString(pkCoHostObj);
            } else {
                mainHostKey = "coHost123";
                coHostListZego = JSON.toJSONString(mainCoHostList);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put(mainHostKey, coHostListZego);
            String userExtra = JSON.toJSONString(map);
            // All viewers read the "SYC_USER_INFO" extra info. Local mic, model and list rows
            // change only after the server accepts it (errorCode 0).
            expressEngine.setRoomExtraInfo(channelName, "SYC_USER_INFO", userExtra, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    if (errorCode == 0) {
                        // Example: channelName "room1", userID "42" gives "room142" +
                        // Constant.CO_HOST_STREAM.
                        String coUserHostStreamId = channelName + user.userID + Constant.CO_HOST_STREAM;
                        if (coHostUserModelList.containsKey(coUserHostStreamId)) {
                            if (isCoHostMuted) {
                                coHostUserModelList.get(coUserHostStreamId).audioStatus = "unmute";
                                enableMic(true);
                                // The payload string lets the adapter do a partial rebind of just
                                // that row. Both the co-host list and the PK list are kept in
                                // step.
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_unmute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_unmute");
                            } else {
                                coHostUserModelList.get(coUserHostStreamId).audioStatus = "mute";
                                enableMic(false);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_mute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_mute");
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCoHostExit(InviteCoHostModel user, boolean isCoHostExit) {
        leaveLiveAsCoHost(user.userID, false);
    }

    @Override
    public void onPKCoHostUserClick(InviteCoHostModel user) {
        if (userId.equals(user.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(user, this);
                coHostUserDialogFragment.show(getChildFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    /**
     * Stream ID is the room ID plus "_stream", e.g. "abc" plays "abc_stream" in room "abc".
     */
    private void setStartPlayerStream(String roomId, ZegoCanvas zegoCanvas) {
        Log.e("Check_Dev66854huygfj", "setStartPlayerStream channelName : " + roomId);
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomId;
        expressEngine.startPlayingStream(roomId + "_stream", zegoCanvas, config);
    }

    /**
     * Plays channelName + "_stream" while logging into roomId. This supports watching a stream
     * that belongs to another room.
     */
    private void setStartPlayerStream(String channelName, String roomId, ZegoCanvas zegoCanvas, boolean isCoHost) {
        Log.e("Check_Dev66854huygfj", "setStartPlayerStream channelName : " + channelName + " roomID : " + roomId);
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomId;
        expressEngine.startPlayingStream(channelName + "_stream", zegoCanvas, config);
    }

    /**
     * Builds the same co-host stream ID that startPublishCoHostStream expects publishers to use.
     */
    private void setStartPlayerStream(String channelName, String streamName, ZegoCanvas zegoCanvas) {
        String coHostStreamName = channelName + streamName + Constant.CO_HOST_STREAM;
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = channelName;

        Log.e("Check_PKKKKKKKKK122323", "setStartPlayerStream streamId : " + coHostStreamName + " channelName : " + channelName);
        expressEngine.startPlayingStream(coHostStreamName, zegoCanvas, config);
    }


    /**
     * Plays one entry animation. When it finishes, it starts the head of storeAnimationList.
     * isAnimationPlaying is cleared only when the queue is empty.
     */
    private void playAnimationUserEntry(StoreAnimation storeAnimation) {
        try {
            final String userPic = storeAnimation.getUserPic();
            String userName = storeAnimation.getUserName();
            String entryMessage = storeAnimation.getAnimationName();
            String animationPath = storeAnimation.getAnimationFile();
            String animationMusic = storeAnimation.getAnimationSound();

            String fileName = animationPath.substring(animationPath.lastIndexOf('/') + 1);
            final String filePath = requireContext().getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d")
                    + "/" + fileName;

            // An empty path skips the toast and the animation, but the sound below can still play.
            if (!animationPath.isEmpty()) {

                if (isActive) {

                    // Names over 15 characters are cut. A 20-character name shows its first 15
                    // characters plus "..".
                    if (userName.length() > 15)
                        Utils.customToast(getActivity(), userName.substring(0, 15) + "..", userPic, entryMessage);
                    else
                        Utils.customToast(getActivity(), userName, userPic, entryMessage);

                    // The format comes from a substring of the path, checked in order: svga, mp4,
                    // json. A path containing "svga" always takes the SVGA branch.
                    if (animationPath.contains("svga")) {
                        entryAnimation.setVisibility(View.VISIBLE);
                        if (new java.io.File(filePath).exists()) {
                            com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(filePath, svgaAnimationPlayer);
                        } else {
                            svgaImageViewFromUrl(animationPath, svgaAnimationPlayer);
                        }
                        svgaAnimationPlayer.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                entryAnimation.setVisibility(View.GONE);
                                // play next item in queue
                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                } else {
                                    isAnimationPlaying = false;
                                }
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }
                        });
                    } else if (animationPath.contains("mp4")) {

                        String onGoingGiftAlphaFile = filePath.replace(".mp4", ".bin");
                        if (new java.io.File(onGoingGiftAlphaFile).exists())
                            playAlphaAnim(onGoingGiftAlphaFile);
                        else {
                            playAlphaAnim(animationPath);
                            // The mp4 branch downloads to the ".bin" name that the exists() check
                            // above looks for.
                            DownloadFile.Companion.mp4ToBinConvert(new URL(animationPath.replace("media-cdn.example", "media-origin.example")), onGoingGiftAlphaFile);
                        }
                    } else if (animationPath.contains("json")) {
                        giftRelative.setVisibility(View.VISIBLE);
                        onGoingGiftLottie.setVisibility(View.VISIBLE);
                        if (new java.io.File(filePath).exists()) {
                            com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(filePath, onGoingGiftLottie);
                        } else {
                            onGoingGiftLottie.setAnimationFromUrl(animationPath);
                            onGoingGiftLottie.playAnimation();
                            DownloadFile.Companion.mp4ToBinConvert(new URL(animationPath.replace("media-cdn.example", "media-origin.example")), filePath);
                        }
                        onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                giftRelative.setVisibility(View.GONE);
                                onGoingGiftLottie.setVisibility(View.GONE);
                                // play next item in queue
                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                } else {
                                    isAnimationPlaying = false;
                                }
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
            }

            // Only one entry sound plays at a time. A new sound is dropped while mp is non-null.
            if (!animationMusic.isEmpty() && mp == null) {
                if (isActive) {
                    mp = new MediaPlayer();
                    mp.setDataSource(animationMusic);
                    // prepare() is synchronous, so a remote animationMusic blocks this thread
                    // until it is buffered. Failures land in the catch below.
                    mp.prepare();
                    mp.start();
                    // Clearing mp on completion lets the next entry's sound play.
                    mp.setOnCompletionListener(player -> mp = null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    int leftPkWidth;
    int rightPkWidth;

    @Override
    public void onTipsUpdateListener(LuckyResultEntity resultEntity) {
        String msg = " Tips " + resultEntity.room_share + " coins earned in LuckyGame from " + new SessionManager(activity.getApplicationContext()).getUserName();
        // The tip notice always goes to the host's room. During PK, a copy also goes to the
        // opponent's room.
        commonMethods.sendMessage(hostId, userId, userName, userImage
                , level, gender, msg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", true);

        if (inPK)
            commonMethods.sendMessage(pk_opponent_userID, userId, userName, userImage
                    , level, gender, msg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", false);
    }

    /**
     * Join animations play one at a time. The head of storeAnimationJoinList is the one that just
     * finished, so it is dropped and the next one is started. When the queue is empty,
     * isJoinAnimPlaying is cleared so a new entry can start playback again. The list must not be
     * empty here, or remove(0) throws. While inactive, the head is kept.
     */
    @Override
    public void onAnimationPlayed(boolean played) {
        if (played) {
            if (isActive) {
                storeAnimationJoinList.remove(0);
                if (!storeAnimationJoinList.isEmpty()) {
                    Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName,
                            storeAnimationJoinList.get(0).userLevel,
                            ZegoLiveViewPagerFragment.this, userEntryLay,
                            storeAnimationJoinList.get(0).getUserGender());
                } else {
                    isJoinAnimPlaying = false;
                }
            }
        }
    }

    /**
     * Follows the child nodes under this host's room. onChildAdded fires once for every existing
     * child when the listener is attached, and again for each later addition.
     */
    private void checkBlockUserData() {

        checkLiveBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                if (dataSnapshot.exists()) {
                    BlockedUserModel userModel = dataSnapshot.getValue(BlockedUserModel.class);
                    if (userModel != null) {
                        Log.e("Check_JKBlock", "checkBlockUserData onChildAdded UserID : " + userModel.user_id);
                        blockedUserModelList.add(userModel.user_id);
                        if (userModel.user_id.equals(userID)) {
                            IS_MUTED = true;
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                if (dataSnapshot.exists()) {
                    BlockedUserModel userModel = dataSnapshot.getValue(BlockedUserModel.class);
                    if (userModel != null) {
                        Log.e("Check_JKBlock", "checkBlockUserData onChildChanged UserID : " + userModel.user_id);
                        // This adds the id again, so the list can hold the same id more than once.
                        blockedUserModelList.add(userModel.user_id);
                        if (userModel.user_id.equals(userID)) {
                            IS_MUTED = false;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    BlockedUserModel userModel = dataSnapshot.getValue(BlockedUserModel.class);
                    if (userModel != null) {
                        try {
                            Log.e("Check_JKBlock", "checkBlockUserData onChildRemoved UserID : " + userModel.user_id);
                            if (blockedUserModelList.size() > 0 && blockedUserModelList.contains(userModel.user_id)) {
                                // remove(Object) takes out only the first matching id.
                                blockedUserModelList.remove(userModel.user_id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        addBlockUserListener(checkLiveBlockUserChildEventListener);

    }

    /**
     * The same listener instance and the same hostId path must be passed to
     * removeBlockUserListener, or the listener stays attached.
     */
    private void addBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).addChildEventListener(checkLiveBlockUserChildEventListener);
    }

    private void removeBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).removeEventListener(checkLiveBlockUserChildEventListener);
    }

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet webviewBottomSheet) {
        gameWebviewBottomSheet = webviewBottomSheet;
    }

    @Override
    public void onWebViewOpenListener(WebView webView) {
        gameWebview = webView;
    }

    /**
     * Drags the floating view with the finger. While it moves, the pager's swipe is switched off
     * so the gesture does not also change pages. Every way out of the gesture (up, cancel or any
     * other action) switches it back on. Returning true for ACTION_DOWN is what makes the later
     * MOVE and UP events arrive here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.movingImageView) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the offset between the view's corner and the raw finger position, so
                    // the view keeps the same grip point instead of jumping its corner under the
                    // finger.
                    dX = v.getX() - event.getRawX();
                    dY = v.getY() - event.getRawY();
                    lastAction = MotionEvent.ACTION_DOWN;
                    zegoLiveViewPagerActivity.startSwipe();
                    break;
                case MotionEvent.ACTION_MOVE:
                    zegoLiveViewPagerActivity.stopSwipe();
                    viewWidth = v.getWidth();
                    viewHeight = v.getHeight();
                    View parentView = (View) v.getParent();
                    parentWidth = parentView.getWidth();
                    parentHeight = parentView.getHeight();
                    newX = event.getRawX() + dX;
                    newX = Math.max(layoutParams.leftMargin, newX);
                    // Clamps the position inside the parent, less the margins. For example, with a
                    // parent 1080 px wide, a view 200 px wide and a right margin of 16, x can go
                    // no further than 864.
                    newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin, newX);
                    newY = event.getRawY() + dY;
                    newY = Math.max(layoutParams.topMargin, newY);
                    newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, newY);
                    // A zero duration moves the view at once on each MOVE event.
                    v.animate().x(newX).y(newY).setDuration(0).start();
                    break;
                case MotionEvent.ACTION_UP:
                    zegoLiveViewPagerActivity.startSwipe();
                    // The touch is consumed here, so performClick keeps click listeners and
                    // accessibility click handling working.
                    v.performClick();
                    break;
                default:
                    zegoLiveViewPagerActivity.startSwipe();
                    return false;
            }
        }

        return true;
    }

    /**
     * The player controller must be set up before the view is attached, and the view attached
     * before playing.
     */
    private void playAlphaAnim(String url) {
        initVideoGiftView();
        attachView();
        playGift(url);
    }

    private void initVideoGiftView() {
        videoGiftView.setVisibility(View.VISIBLE);

        // The host context must be a LifecycleOwner, or this cast throws ClassCastException.
        videoGiftView.initPlayerController(requireContext(), (LifecycleOwner) requireContext(),
                playerAction, monitor);
    }


    private void attachView() {
        videoGiftView.attachView();
    }

    private void detachView() {
        videoGiftView.detachView();
    }

    private void playGift(String url) {
        try {
            // A failure to start the video is only logged; the view stays visible.
            videoGiftView.startVideoURl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The listener keeps firing on every change to the daily node until it is removed. It must be
     * removed with the same reference stored in userDBRefDaily.
     */
    private void getDailyFireStatus(String userIdPath) {
        try {
            userDBRefDaily = null;
            userDBRefDaily = FirebaseDatabase.getInstance(getResources().getString(R.string.daily_fbdb)).getReference("daily_earning_beans/" + userIdPath);
            valueEventListenerDaily = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (snapshot.exists()) {
                            FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                            // A null rank leaves the label unchanged. A missing node resets it to
                            // plain "Daily".
                            Integer dailyRank = firebaseDaily.getRank();
                            if (dailyRank != null) {
                                tvDaily.setText("Daily " + dailyRank);
                            }
                        } else {
                            tvDaily.setText("Daily");
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            };
            userDBRefDaily.addValueEventListener(valueEventListenerDaily);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network reads cannot run on the main thread, so the copy runs on a new thread. The file name
     * must match the one loadVideoFromInternalStorage looks up.
     */
    private void saveSvgaToInternalStorage(String vidUrl, String name) {
        Log.e("SaveImageInternal", " " + vidUrl + " " + name);
        new Thread(new Runnable() {
            public void run() {
                try {
                    InputStream input = null;
                    File file = null;
                    input = new URL(vidUrl).openStream();
                    ContextWrapper contextWrapper = new ContextWrapper(getContext());
                    File detailDirectory = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    file = new File(detailDirectory, name);
                    if (input != null) {
                        File tempFile = File.createTempFile("svga", ".part", detailDirectory);
                        OutputStream output = new FileOutputStream(tempFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead = 0;
                        // read returns -1 at end of stream, which ends the loop. The buffer is 1
                        // KB.
                        while ((bytesRead = input.read(buffer)) > 0) {
                            output.write(buffer, 0, bytesRead);
                        }
                        input.close();
                        output.close();
                        if (!tempFile.renameTo(file)) {
                            tempFile.delete();
                        }
                        Log.v("Savedoneornot", "Video file saved successfully.");
                    } else {
                        Log.v("Savedoneornot", "Video saving failed. Source file missing.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Looks for a cached copy under nameLoad in the app-private directory and decodes it if found.
     * If not, it starts caching the file and, at the same time, streams the URL so the animation
     * shows without waiting for the download.
     */
    private void loadVideoFromInternalStorage(String aniUrl, String nameLoad) throws FileNotFoundException {
        String path = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE) + "/" + nameLoad;
        FileInputStream fis = null;
        File file = new File(path);
        Log.e("FileExist", "No" + path + " " + aniUrl + " " + nameLoad);
        if (file.exists()) {
            Log.e("FileExist", "Yes");
            fis = new FileInputStream(file);
            SVGAParser parser = new SVGAParser(getContext());
            parser.decodeFromInputStream(fis, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered" + videoItem.getFrames());

                    animationView.setVideoItem(videoItem);
                    animationView.setBackgroundColor(Color.TRANSPARENT);
                    // Jumps to the first frame and starts playback.
                    animationView.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                }
            }, true, null, null);
        } else {
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // This starts its own thread, so the file is fetched twice in parallel:
                        // once to store it and once to display it.
                        saveSvgaToInternalStorage(aniUrl, nameLoad);
                        InputStream input = new URL(aniUrl).openStream();
                        SVGAParser parser = new SVGAParser(getContext());
                        parser.decodeFromInputStream(input, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                Log.e("FileExist", "Entered" + videoItem.getFrames());

                                animationView.setVideoItem(videoItem);
                                animationView.setBackgroundColor(Color.TRANSPARENT);
                                animationView.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {
                            }
                        }, true, null, null);
                    } catch (Exception e) {
                        Log.e("CaughtExcept", "Yes " + e);
                    }
                }
            }).start();
        }
    }

    /**
     * Same as the daily status, but nothing is attached when the fragment has no context.
     */
    private void getWeeklyFireStatus(String userIdPath) {
        try {
            userDBRefWeekly = null;
            if (getContext() != null) {
                userDBRefWeekly = FirebaseDatabase.getInstance(getContext().getResources().getString(R.string.daily_fbdb)).getReference("weekly_earning_beans/" + userIdPath);
                valueEventListenerWeekly = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        try {
                            if (snapshot.exists()) {
                                FirebaseDaily firebaseDaily = snapshot.getValue(FirebaseDaily.class);
                                Integer weeklyRank = firebaseDaily.getRank();
                                if (weeklyRank != null) {
                                    tvWeekly.setText("Weekly " + weeklyRank);
                                }
                            } else {
                                tvWeekly.setText("Weekly");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                };
                userDBRefWeekly.addValueEventListener(valueEventListenerWeekly);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void leaveChannelProfileDialog() {
        leavechannel(true);
    }

    /**
     * Splits the screen width between the two PK bars in proportion to each side's coins. For
     * example, with a 1080 px screen, 300 coins on the left and 100 on the right, the bars get 810
     * and 270.
     */
    private void setPKView(View selfView, View remoteView) {
        overPowerWidth = Utils.dp2px(150f, activity);
        // Both coin labels must hold a plain whole number, or parsing throws
        // NumberFormatException.
        long leftCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long rightCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        // While the punishment timer runs, the rank strings keep their last values, so the bars
        // stop following new coin counts.
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        // These strings must also fit in an int; Integer.parseInt throws on anything larger.
        int leftRank = Integer.parseInt(resulthostCoins);
        int RightRank = Integer.parseInt(resultremoteHostCoins);
        Log.e("layoutLog", "leftCoins => " + leftCoins);
        Log.e("layoutLog", "rightCoins => " + rightCoins);
        // This is false only when one count is negative and the other is not positive.
        if ((leftCoins == 0 && rightCoins == 0) || leftCoins > 0 || rightCoins > 0) {
            Log.e("layoutLog", "in action");
            if (leftCoins == 0 && rightCoins == 0) {
                leftPkWidth = (int) (0.5f * mScreenWidth);
                rightPkWidth = (int) (0.5f * mScreenWidth);
            } else {
                leftPkWidth = (int) ((float) mScreenWidth * leftCoins / (float) (leftCoins + rightCoins));
                // This is float division; the case where the sum is zero is handled in the branch
                // above.
                rightPkWidth = (int) ((float) mScreenWidth * rightCoins / (float) (leftCoins + rightCoins));
                // Keep each side at least overPowerWidth wide
                if (leftPkWidth < overPowerWidth) {
                    leftPkWidth = overPowerWidth;
                    rightPkWidth = mScreenWidth - overPowerWidth;
                }
                if (rightPkWidth < overPowerWidth) {
                    rightPkWidth = overPowerWidth;
                    leftPkWidth = mScreenWidth - overPowerWidth;
                }
            }

            // The bars only slide once either side reaches 100. Below that, widths are computed
            // but never applied.
            if ((leftRank >= 100 || RightRank >= 100)) {
                if (leftRank == RightRank) {
                    isSame = true;
                    if(leftRank == 0 &&  RightRank== 0){

                    }else {
                        slideView(selfView, leftPkWidth, true);
                        slideView(remoteView, rightPkWidth, isSame);
                    }
                } else if (leftRank > RightRank) {
                    // When checkPer returns at least 35, the proportional widths are used.
                    // Otherwise both bars are held at half the screen.
                    if (utils.checkPer(leftRank, RightRank, true) >= 35) {
                        isSame = false;
                        slideView(selfView, leftPkWidth, isSame);
                        slideView(remoteView, rightPkWidth, isSame);
                    } else {
                        isSame = true;
                        slideView(selfView, (int) (0.5f * mScreenWidth), true);
                        slideView(remoteView, (int) (0.5f * mScreenWidth), isSame);
                    }
                } else if (leftRank < RightRank) {
                    if (utils.checkPer(leftRank, RightRank, false) >= 35) {
                        isSame = false;
                        slideView(selfView, leftPkWidth, isSame);
                        slideView(remoteView, rightPkWidth, isSame);
                    } else {
                        isSame = true;
                        slideView(selfView, (int) (0.5f * mScreenWidth), true);
                        slideView(remoteView, (int) (0.5f * mScreenWidth), isSame);
                    }
                }
            }
        }
    }

    public void slideView(View view, int targetWidth, boolean hideOverpower) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{view.getWidth(), targetWidth});
        animator.addUpdateListener(valueAnimator -> {
            int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = intValue;
            view.setLayoutParams(layoutParams);
        });
        animator.setDuration(2000);
        animator.start();
        if (!hideOverpower) {
            this.svgaOverpower.setVisibility(View.VISIBLE);
        } else {
            this.svgaOverpower.setVisibility(View.GONE);

        }
        this.svgaGiftFire.setVisibility(View.VISIBLE);
        commonMethods.svgaImageViewFromAssets("pk_mid_bar.svga", this.svgaGiftFire);
        commonMethods.svgaImageViewFromAssets("pk_overpower.svga", this.svgaOverpower);
    }
    private void reAlignView(View selfView, View remoteView) {
        ViewGroup.LayoutParams selfParams = selfView.getLayoutParams();
        selfParams.width = (int) (((float) mScreenWidth) * 0.5f);
        selfView.setLayoutParams(selfParams);
        ViewGroup.LayoutParams remoteParams = remoteView.getLayoutParams();
        remoteParams.width = (int) (((float) mScreenWidth) * 0.5f);
        remoteView.setLayoutParams(remoteParams);
    }

    private void initialMessage() {
        LiveRealtimeChatModel realtimeChatModel = new LiveRealtimeChatModel();
        realtimeChatModel.user_name = "Admin";
        realtimeChatModel.type = "Admin";
        realtimeChatModel.message = " Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
    }

    private void setUpChatRecycler() {
        customLinearLayoutManagerWithSmoothScroller = new CustomLinearLayoutManagerWithSmoothScroller(activity,
                RecyclerView.VERTICAL,
                false);
        customLinearLayoutManagerWithSmoothScroller.setReverseLayout(false);
        customLinearLayoutManagerWithSmoothScroller.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(customLinearLayoutManagerWithSmoothScroller);
        realtimeChatAdapter = new LiveRealtimeChatAdapter(realtimeChatList, this, activity);
        chatRecyclerView.setAdapter(realtimeChatAdapter);
    }

    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String str) {
                if (dataSnapshot.exists()) {
                    Log.e("Check_Message", "realtimeChat onChildAdded hostId : " + dataSnapshot.toString());
                    // The first callback only delivers the latest existing message, which is skipped
                    if (!isChatFirstTime) {
                        LiveRealtimeChatModel realtimeChatModel = dataSnapshot.getValue(LiveRealtimeChatModel.class);
                        if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.PARTY_INVITE.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GIFT.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.FOLLOW.getValue())) {
                            atUserName = "@" + hostName;
                            Log.e("Check_Message", "onChildAdded UserID : " + realtimeChatModel.user_id
                                    + " hostId : " + hostId + " Message : " + realtimeChatModel.message);
                            if (hostId.equals(realtimeChatModel.user_id))
                                realtimeChatModel.isHost = true;
                            if (realtimeChatModel.message.contains(atUserName)) {
                                realtimeChatModel.isMentioned = true;
                            }

                            // Mask numbers, including stylized and enclosed numeric/letter characters, with '*'
                            String formattedString = realtimeChatModel.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");

                            if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                realtimeChatModel.message = formattedString;
                            }
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                            if (isArrowVisble) {
                                newMessageCount++;
                                getNewMessage(newMessageCount);
                            } else {
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                        }

                        if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            itemMsgLJoining.setVisibility(View.VISIBLE);
                            String spannedUserName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String spannedJoin = commonMethods.getColoredSpanned(" : has enter the room", "#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml((spannedUserName + spannedJoin)));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String userName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String spannedjoin = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml(userName + spannedjoin));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.GIFT.getValue())) {
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 1 : " + miniPartyLayout.getVisibility());

                            try {

                                Gift gift = new Gson().fromJson(realtimeChatModel.user_list, Gift.class);
                                giftControlLayout.addGift(gift);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 2 : " + miniPartyLayout.getVisibility());
                            showGiftAnimationPlay(realtimeChatModel.gift.animationType, realtimeChatModel.gift.animation_file, realtimeChatModel.gift.soundFile);
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                            chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 3 : " + miniPartyLayout.getVisibility());
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue())
                                && userId.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = true;
                            Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_UNMUTE.getValue())
                                && userId.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = false;
                        } else if (LiveChatEnum.MODERATE.getValue().equals(realtimeChatModel.type)) {
                            if (userID.equals(realtimeChatModel.user_id)) {
                                if (!promoteModerateDialogFragment.isAdded()) {
                                    promoteModerateDialogFragment.show(getChildFragmentManager(), PromoteModerateDialogFragment.TAG);
                                }
                            }
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CO_HOST_KICKOUT.getValue())) {
                            if (userID.equals(realtimeChatModel.user_id)) {
                                if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                                    leaveLiveAsCoHost(userID, false);
                                }
                            }
                        }

                    } else {
                        isChatFirstTime = false;
                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String str) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String str) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };

        addRealTimeChatListener(chatChildEventListener);
    }

    private void addRealTimeChatListener(ChildEventListener chatChildEventListener) {
        chatDatabaseReference.child(hostId).limitToLast(1).addChildEventListener(chatChildEventListener);
    }

    private void removeRealTimeChatListener(ChildEventListener chatChildEventListener) {
        chatDatabaseReference.child(hostId).limitToLast(1).removeEventListener(chatChildEventListener);
    }


    private void messageListener() {
        newMessageLayout.setNewMessage(this);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrollIDLE = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    Log.e("Check_NewChat", "newMessageCount : " + newMessageCount);
                    isArrowVisble = true;
                    if (newMessageCount > 0) {
                        newMessageLayout.setVisibility(View.VISIBLE);
                    }
                } else if (isScrollIDLE) {
                    isArrowVisble = false;
                    newMessageLayout.setVisibility(View.GONE);
                    newMessageCount = 0;
                    getNewMessage(newMessageCount);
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

    private void getNewMessage(int newMessage) {
        if (newMessage > 0) {
            newMessageLayout.setVisibility(View.VISIBLE);
        }
        newMessageLayout.updateView(newMessage);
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
            if (!userDialogFragment.isAdded()) {
                userDialogFragment.setUserDetails(realtimeChatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
                userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
            }
        }
    }

    @Override
    public void onChatReport(String userId) {
        ReportDialog reportDialog = new ReportDialog(activity, userId);
    }

    /*** Send Realtime Message*/
    private void sendRealtimMessage() {
        Editable editable = liveMessageEditText.getText();
        if (TextUtils.isEmpty(editable)) {
            Toast.makeText(activity, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
        } else {
            if (!IS_MUTED) {
                commonMethods.sendMessage(hostId, userId, new SessionManager(activity).getUserName(), new SessionManager(activity)
                        .getUserProfilepic(), new SessionManager(activity).getHostLevel(), new SessionManager(activity)
                        .getGender(), editable.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", true);
                if (inPK) {
                    commonMethods.sendMessage(pk_opponent_userID, userId, new SessionManager(activity).getUserName(), new SessionManager(activity)
                                    .getUserProfilepic(), new SessionManager(activity).getHostLevel(), new SessionManager(activity)
                                    .getGender(),
                            editable.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", false);
                }
            } else {
                Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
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


    /*** Insert Realtime firebase*/
    private void insertRealTimeDB() {
        isUserCount = true;
        Log.e("Check_MemberCount", "insertRealTimeDB");
        updateRealtimeMemberFirebase(true);
        commonMethods.sendMessage(hostId, userID, userName,
                userImage, level,
                gender, "",
                LiveChatEnum.END_USER_JOIN.getValue(), "0");
    }

    public void updateRealtimeMemberFirebase(boolean isAdd) {
        Log.e("Check_MemberCount","updateRealtimeMemberFirebase isAdd : " + isAdd + " ServerValue.increment(-1) : " + ServerValue.increment(-1)
                + " ServerValue.increment(1) : " + ServerValue.increment(1));
        DatabaseReference databaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> NodeUpdate = new HashMap();
        if (isAdd) {
            NodeUpdate.put("count", ServerValue.increment(1));
        } else {
            NodeUpdate.put("count", ServerValue.increment(-1));
        }
        databaseReference.child(hostId).updateChildren(NodeUpdate).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("TAG", "updateRealtimeMemberFirebase Insert Message Successfully");
            }
        });
    }
    private LinearLayoutCompat unusedPlaceholderNeverDeclared;

    // Listens to the host's live detail node and switches the view between live, busy, PK and offline states.
    private void getMemberCount() {
        Log.e("Check_JK66854huygfj", "getMemberCount");
        // Both the reference and the listener are kept in fields so the listener can be detached
        // later. Calling this method again without detaching adds a second listener, and every
        // change would then be handled twice.
        databaseReferenceMember = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        memberValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing node or one that does not parse leaves the whole view state untouched.
                if (snapshot.exists()) {
                    LiveDetailModel liveDetailModel = snapshot.getValue(LiveDetailModel.class);
                    if (null != liveDetailModel) {
                        Log.e("Check_JK66854huygfj", "getMemberCount Status : " + liveDetailModel.getStatus() + " Count : " + liveDetailModel.getCount());
                        Log.e("Check_PKStatus", "getMemberCount onDataChange Status : " + liveDetailModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING);
                        Log.e("ISPKVIEWING 1", String.valueOf(ISPKVIEWING));
                        // This returns before membercount and status are assigned, so those fields
                        // keep their previous values.
                        if (liveDetailModel.getStatus() == null) {
                            return;
                        }
                        membercount = liveDetailModel.getCount();
                        status = liveDetailModel.getStatus();
                        Log.e("Check_UserCount", "getMemberCount ISPKVIEWING : " + ISPKVIEWING + " CASE : " + (previousPkEndTime != liveDetailModel.getPk_end_time()) + " previousPkEndTime : " + previousPkEndTime + " currentPkEndTime : " + liveDetailModel.getPk_end_time() + " status : " + status);

                        // A recorded end time that differs from the incoming one means the earlier
                        // PK is over or a new one started. All PK timing state is cleared before
                        // the status branches below run, so a following PK branch starts from
                        // zero.
                        if (previousPkEndTime != 0 && previousPkEndTime != liveDetailModel.getPk_end_time()) {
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
                        Log.e("Check_JKStreak", "getMemberCount Host Streak : " + liveDetailModel.getHost_streak_count() + " Remote Streak : " + liveDetailModel.getRemote_streak_count());
                        // The streak badges are shown only for counts of 1 or more, but their text
                        // is updated either way.
                        ownStreakCount.setVisibility(liveDetailModel.getHost_streak_count() >= 1 ? View.VISIBLE : View.GONE);
                        remoteStreakCount.setVisibility(liveDetailModel.getRemote_streak_count() >= 1 ? View.VISIBLE : View.GONE);
                        ownStreakCount.setText("" + activity.getResources().getString(R.string.streak_count, String.valueOf(liveDetailModel.getHost_streak_count())));
                        remoteStreakCount.setText("" + activity.getResources().getString(R.string.streak_count, String.valueOf(liveDetailModel.getRemote_streak_count())));
                        // Both ONLINE and OFFLINE end the live here. Co-host and PK co-host state
                        // is then torn down so the next live starts with empty lists.
                        if ((liveDetailModel.getStatus().equalsIgnoreCase(LiveEndStatus.ONLINE.name())) || (liveDetailModel.getStatus().equalsIgnoreCase(LiveEndStatus.OFFLINE.name()))) {
                            isOffline = true;
                            endLive();
                            previousLiveStatus = "OFFLINE";
                            try {
                                // If this viewer is currently a co-host, it stops publishing and
                                // removes its own render view. Swiping is enabled again so the
                                // viewer can move to another page.
                                if (mainCoHostList.containsKey(userId)) {
                                    coHostInviteAccept = false;
                                    stopPublishCoHostStream();
                                    removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                                    zegoLiveViewPagerActivity.startSwipe();
                                }
                                // clearCoHost runs on each right-side entry, placeholders
                                // included, before the list is cleared below. Reordering these
                                // steps would skip the clean-up.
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
                                // Placeholders keep the left and right PK co-host rows at three
                                // entries each.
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
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else if (liveDetailModel.getStatus().equalsIgnoreCase(LiveEndStatus.BUSY.name())) {
                            Log.e("Check_PKStatus", "getMemberCount onDataChange ELSE IF Status : " + liveDetailModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING);
                            Log.e("Check_PKCallStatus", "getMemberCount onDataChange ELSE IF Busy : " + liveDetailModel.getStatus());
                            coHostInviteBtn.setVisibility(View.GONE);
                            // An empty previousLiveStatus means this is the first status event
                            // since the listener was attached. insertRealTimeDB runs only in that
                            // case for BUSY.
                            if (previousLiveStatus.equals("")) {
                                Log.e("Check_MemberCount", "getMemberCount previousLiveStatus BUSY : " + previousLiveStatus);
                                insertRealTimeDB();
                            }
                            isBusyReceived = true;
                            // Outside a PK the full busy screen is shown. Inside a PK only the
                            // own-host half is marked busy, and the loading overlays are hidden.
                            if (!ISPKVIEWING && !ISZEGOPKVIEWING) {
                                busyLive();
                            } else {
                                ivBlurImg.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                                inPKOwnHostBusy(true);
                            }
                            previousLiveStatus = "BUSY";
                            Log.e("Check_PKCallStatus", "getMemberCount onDataChange ELSE IF Busy previousLiveStatus : " + previousLiveStatus);
                            Log.e("ISZEGOPKVIEWING", ISZEGOPKVIEWING + " " + ISPKVIEWING);
                            // The Zego flag is already set but the PK view is not yet active, so
                            // the PK view is entered from the busy state. This overwrites the
                            // "BUSY" just assigned with "PK".
                            if (ISZEGOPKVIEWING && !ISPKVIEWING) {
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
                                // Coin totals are zeroed before real values arrive, so the
                                // previous PK's score is not shown.
                                lastLeftCoins = 0L;
                                lastRightCoins = 0L;
                                pkGiftRecieved(lastLeftCoins, lastRightCoins);
                                Log.e("CurrentPKEndTime 2", String.valueOf(liveDetailModel.getPk_end_time()));
                                currentPkEndTime = liveDetailModel.getPk_end_time();
                                // Recording the end time here is what lets a later event with a
                                // different end time trigger the reset at the top.
                                previousPkEndTime = currentPkEndTime;
                                Current_pk_id = liveDetailModel.getPk_current_id();
                                pk_opponent_userID = liveDetailModel.getPk_opponent_userid();
                                opponentUserDetail = liveDetailModel.getPk_opponent_user_detail();
                                if (!(activity).isDestroyed() || !(activity).isFinishing()) {
                                    Glide.with(FacebookSdk.getApplicationContext()).load(hostImage).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(pkLeftUserProfile);
                                }
                                pkReqListener(Current_pk_id);
                                // Unlike the PK branch, the server time is requested immediately
                                // here rather than after Constant.SERVER_TIME_DELAY.
                                new ApiManager(activity, ZegoLiveViewPagerFragment.this).getServerTime();
                                if (opponentUserDetail != null) {
                                    if (!(activity).isDestroyed() || !(activity).isFinishing()) {
                                        Glide.with(FacebookSdk.getApplicationContext()).load(opponentUserDetail.getUser_image()).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(pkRightUserProfile);
                                    }
                                    tv_hostNamePK1.setText(opponentUserDetail.getUser_name());
                                    pk_right_person_view.setPersonInfo(opponentUserDetail.getUser_name(), opponentUserDetail.getUser_image());
                                }
                                tv_remoteHostNamePK1.setText(hostName);
                                pk_left_person_view.setPersonInfo(hostName, hostImage);
                            }
                            Log.e("Check_PKCallStatus", "getMemberCount onDataChange ELSE IF Busy ISPKVIEWING : " + ISPKVIEWING + " ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
                            // Both flags are set, so the opponent side follows the opponent's own
                            // status. PK plays their stream, BUSY shows the busy overlay, and any
                            // other status leaves the side unchanged. Coins come from the snapshot
                            // on every event.
                            if (ISPKVIEWING && ISZEGOPKVIEWING) {
                                if (liveDetailModel.getPk_opponent_user_detail() != null && "PK".equals(liveDetailModel.getPk_opponent_user_detail().getStatus())) {
                                    setStartPlayerStream("Zeeplive" + liveDetailModel.getPk_opponent_userid(), channelName, generateCanvas(tex_remotepk1), false);
                                    inPKRemoteBusy(false);
                                } else if (liveDetailModel.getPk_opponent_user_detail() != null && "BUSY".equals(liveDetailModel.getPk_opponent_user_detail().getStatus())) {
                                    inPKRemoteBusy(true);
                                }
                                pkGiftRecieved(liveDetailModel.getPk_myside_gift_coins(), liveDetailModel.getPk_opponent_gift_coins());
                            }
                        } else if (liveDetailModel.getStatus().equals(LiveEndStatus.PK.name()) && !ISPKVIEWING) {
                            Log.e("Check_JKPKStatus", "getMemberCount onDataChange ELSE IF Status : " + liveDetailModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING);
                            pkUserModel = new PKUserModel(hostId, hostName, hostImage, liveDetailModel.getPk_opponent_user_detail().getUser_id(), liveDetailModel.getPk_opponent_user_detail().getUser_name(), liveDetailModel.getPk_opponent_user_detail().getUser_image());
                            // The realtime insert happens only on the first event or right after
                            // an offline state. This matches the check in the final else branch.
                            if (    previousLiveStatus.equals("") || previousLiveStatus.equals(LiveEndStatus.OFFLINE.name())) {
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
                            inPKOwnHostBusy(false);
                            inPKRemoteBusy(false);

                            lastLeftCoins = 0L;
                            lastRightCoins = 0L;
                            pkGiftRecieved(lastLeftCoins, lastRightCoins);
                            Log.e("CurrentPKEndTime", String.valueOf(liveDetailModel.getPk_end_time()));
                            currentPkEndTime = liveDetailModel.getPk_end_time();
                            previousPkEndTime = currentPkEndTime;
                            Current_pk_id = liveDetailModel.getPk_current_id();
                            pk_opponent_userID = liveDetailModel.getPk_opponent_userid();
                            opponentUserDetail = liveDetailModel.getPk_opponent_user_detail();
                            if (opponentUserDetail != null) {
                                remotePKHostUId = opponentUserDetail.getUser_uid();
                                try {
                                    // Joins the opponent's room, whose ID is the prefix plus the
                                    // opponent user ID, using the same user and room config. Each
                                    // PK entry appends one more ID to multipleLoginData when the
                                    // callback runs.
                                    expressEngine.loginRoom("Zeeplive" + liveDetailModel.getPk_opponent_userid(), user, roomConfig, (i, jsonObject) -> {
                                        Log.e("roomLoginLog", "i = " + i + " jsonObject = " + new Gson().toJson(jsonObject));
                                        multipleLoginData.add(opponentUserDetail.getUser_id());
                                    });
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                            if (!(activity).isDestroyed() || !(activity).isFinishing()) {
                                Glide.with(FacebookSdk.getApplicationContext()).load(hostImage).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(pkLeftUserProfile);
                            }
                            pkReqListener(Current_pk_id);
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The server-time request is posted to the main looper with a delay of
                            // Constant.SERVER_TIME_DELAY. It is not tied to the callback that
                            // posted it.
                            handler.postDelayed(() -> new ApiManager(activity, ZegoLiveViewPagerFragment.this).getServerTime(), Constant.SERVER_TIME_DELAY);
                            tv_hostNamePK1.setText(hostName);
                            pk_left_person_view.setPersonInfo(hostName, hostImage);
                            if (opponentUserDetail != null) {
                                if (!(activity).isDestroyed() || !(activity).isFinishing()) {
                                    Glide.with(FacebookSdk.getApplicationContext()).load(opponentUserDetail.getUser_image()).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(pkRightUserProfile);
                                }
                                tv_remoteHostNamePK1.setText(opponentUserDetail.getUser_name());
                                pk_right_person_view.setPersonInfo(opponentUserDetail.getUser_name(), opponentUserDetail.getUser_image());
                            }
                            // showJoinMic runs in every non-offline path except the BUSY branch.
                            showJoinMic();
                        } else if (liveDetailModel.getStatus().equals(LiveEndStatus.PK.name()) && ISPKVIEWING) {
                            // Returning from BUSY to PK restarts the own-host stream into the PK
                            // texture and clears the own-host busy overlay. Staying in PK skips
                            // this.
                            if (previousLiveStatus.equals(LiveEndStatus.BUSY.name())) {
                                setStartPlayerStream(channelName, generateCanvas(tex_selfpk1));
                                previousLiveStatus = "PK";
                                inPKOwnHostBusy(false);
                                showJoinMic();
                            }
                            if (liveDetailModel.getPk_opponent_user_detail() != null && "PK".equals(liveDetailModel.getPk_opponent_user_detail().getStatus())) {
                                // setStartPlayerStream is called again on every database change
                                // while the opponent's status is PK, not only on transitions.
                                setStartPlayerStream("Zeeplive" + liveDetailModel.getPk_opponent_userid(), channelName, generateCanvas(tex_remotepk1), false);
                                inPKRemoteBusy(false);
                            } else if (liveDetailModel.getPk_opponent_user_detail() != null && "BUSY".equals(liveDetailModel.getPk_opponent_user_detail().getStatus())) {
                                inPKRemoteBusy(true);
                            }
                            pkGiftRecieved(liveDetailModel.getPk_myside_gift_coins(), liveDetailModel.getPk_opponent_gift_coins());
                        } else {
                            // This checks the previous status before it is overwritten with "LIVE"
                            // below. Moving that assignment up would disable all of these
                            // transitions.
                            if (previousLiveStatus.equals(LiveEndStatus.BUSY.name())) {
                                Log.e("Check_JKStatus", "getMemberCount ELSE IF previousLiveStatus : " + previousLiveStatus);
                                busyLive();
                            }
                            if (previousLiveStatus.equals("") || previousLiveStatus.equals(LiveEndStatus.OFFLINE.name())) {
                                Log.e("Check_MemberCount", "getMemberCount previousLiveStatus ELSE : " + previousLiveStatus);
                                insertRealTimeDB();
                            }
                            if (previousLiveStatus.equals(LiveEndStatus.BUSY.name())) {
                                // After a busy period the host stream is rendered again into the
                                // normal view.
                                setRenderToView(channelName, true, false);
                            }
                            // The co-host list is shown again and coHostID cleared only when
                            // coming back from ONLINE or OFFLINE.
                            if (previousLiveStatus.equals(LiveEndStatus.ONLINE.name()) || previousLiveStatus.equals(LiveEndStatus.OFFLINE.name())) {
                                coHostUserRecycler.setVisibility(View.VISIBLE);
                                coHostID = "";
                            }
                            previousLiveStatus = "LIVE";
                            isliveavailable = true;
                            isOffline = false;
                            // The PK view is closed only for the exact, case-sensitive status
                            // "LIVE" while either PK flag is set. ISPKVIEWING is cleared here but
                            // ISZEGOPKVIEWING is not.
                            if (liveDetailModel.getStatus().equals("LIVE") && (ISPKVIEWING || ISZEGOPKVIEWING)) {
                                stopPKServerTimer();
                                Log.e("Check_UserCount", "getMemberCount ISPKVIEWING Before : " + ISPKVIEWING);
                                ISPKVIEWING = false;
                                Log.e("Check_UserCount", "getMemberCount ISPKVIEWING After : " + ISPKVIEWING);
                                inPK = false;
                                setRenderToView(channelName, true, false);
                                miniPartyLayout.setVisibility(View.GONE);
                                playViewtest.setVisibility(View.VISIBLE);
                                Log.e("Check_PKViewClose", "getMemberCount ELSE LIVE");
                                currentPkEndTime = 0L;
                                isBelow15 = false;
                                delayPKTime = 0;
                                startCurrentTime = 0;
                                endCurrentTime = 0;
                                Log.e("Check_DifferTimer", "getMemberCount First IF : " + previousPkEndTime + " isBelow15 : " + isBelow15);
                            }
                            showJoinMic();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled listener is only logged; the view keeps its last state.
                Log.e("MemberCountListener", "" + databaseError.getCode());
            }
        };
        databaseReferenceMember.child(hostId).addValueEventListener(memberValueEventListener);
    }

    //pk timer
    public void showTimer(String servertime) {
        isPKTimerStart = true;

        // Cancel any running timer first so two tickers never update the same views at once.
        if (pkcountDownTimer != null) {
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
        Constant.servertime = servertime;


        Log.e("Check_CurrentPKTime", "showTimer : " + String.valueOf(currentPkEndTime));
        startCurrentTime = System.currentTimeMillis();
        // endCurrentTime is set only by stopPKServerTimer, so delayPKTime is measured only after
        // an earlier round has stopped. It is the gap since that stop minus
        // Constant.SERVER_TIME_DELAY, and it is subtracted from the fight time shown.
        if (endCurrentTime != 0)
            delayPKTime = (startCurrentTime - endCurrentTime) - Constant.SERVER_TIME_DELAY;
        Log.e("Check_JKPKTimer", "servertime : " + Constant.servertime);
        Log.e("Check_JKPKTimer", "startCurrentTime : " + startCurrentTime);
        Log.e("Check_JKPKTimer", "endCurrentTime : " + endCurrentTime);
        Log.e("Check_JKPKTimer", "delayPKTime : " + delayPKTime);
        Log.e("Check_JKPKTimer", "currentPkEndTime : " + currentPkEndTime);

        // Never finishes by itself; it ticks once a second until stopPKServerTimer cancels it.
        pkcountDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            @SuppressLint({"DefaultLocale", "SimpleDateFormat"})
            public void onTick(long millisUntilFinished) {

                // Constant.servertime is rewritten on every tick, and the ticks read it as the
                // current server clock.
                Constant.servertime = utils.parseDate(Constant.servertime);
                Log.e("Check_JKPKTimer", "onTick servertime : " + Constant.servertime);


                if (currentPkEndTime > 0) {
                    Date date = null;
                    // Server time strings are read as Asia/Kolkata time, whatever the device zone
                    // is.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(Utils.CURRENT_SERVER_PATTERN);
                    sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                    long dateConv;

                    try {
                        date = sdf.parse(Constant.servertime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The server start and end markers are cleared only when parsing succeeds; on
                    // failure dateConv stays 0.
                    if (date != null) {
                        dateConv = date.getTime();
                        Constant.startServerTime = 0;
                        Constant.endServerTime = 0;
                    } else {
                        dateConv = 0;
                    }

                    Log.e("currentPkEndTime 1", String.valueOf(dateConv) + " " + String.valueOf(currentPkEndTime - dateConv));

                    if (currentPkEndTime - dateConv > 0) {

                        // The last 60000 ms before currentPkEndTime belong to the result phase, so
                        // the fight clock stops a minute early. Example: 150000 ms left with a
                        // delay of 0 gives 90000, shown as "01:30".
                        long pkingTime = (currentPkEndTime - dateConv) - 60000 - delayPKTime;
                        Log.e("Check_CurrentPKTime", "showTimer " + "pkingTime : " + pkingTime);

                        // With at least a minute left the round is still in the fight phase; below
                        // that it is in the rest or punishment phase.
                        if (currentPkEndTime - dateConv >= 60000) {

                            long millisUntilFinished1 = (pkingTime);
                            long second = (millisUntilFinished1 / 1000) % 60;
                            long minute = (millisUntilFinished1 / (1000 * 60)) % 60;

                            pkEndString = "";

                            activity.runOnUiThread(() -> {
                                if (tv_timerPK1 != null)
                                    tv_timerPK1.setText(pkEndString + (String.format("%02d", minute) + ":" + String.format("%02d", second)));

                                // isBelow15 lets the pulse countdown start only once per round; it
                                // is cleared again only when the round ends. Example: pkingTime
                                // 12000 starts the pulse at 12.
                                if (pkingTime != 0 && pkingTime <= 15000 && !isBelow15) {
                                    Log.e("Check_JKDifferTimer", "pkingTime IF : " + pkingTime + " isBelow15 : " + isBelow15);
                                    isBelow15 = true;
                                    tv_timerPK1.setVisibility(View.GONE);
                                    pulseCountDown.setVisibility(View.VISIBLE);
                                    pulseCountDown.setStartValue((int) pkingTime / 1000);
                                    pulseCountDown.start(() -> pulseCountDown.setVisibility(View.GONE));
                                    Log.e("Check_JKDifferTimer", "isBelow15 : " + isBelow15 + " Time : " + (((15000 - pkingTime) / 1000) * 20L));

                                }
                            });

                        } else {

                            activity.runOnUiThread(() -> {
                                tv_timerPK1.setVisibility(View.VISIBLE);
                                pulseCountDown.setVisibility(View.GONE);
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);
                                svgaOverpower.setVisibility(View.GONE);
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();
                            });
                            long timerTime;

                            // A tie takes 30000 ms off the remaining time, so a rest phase ends 30
                            // s before a punishment phase would. Example: 45000 ms left and equal
                            // coins shows "Rest 00:15".
                            if (lastLeftCoins == lastRightCoins) {
                                timerTime = (currentPkEndTime - dateConv) - 30000;
                                // setPKView in pkGiftRecieved is skipped while this prefix is
                                // "Rest " or "Punishment ".
                                pkEndString = "Rest ";
                            } else {
                                timerTime = (currentPkEndTime - dateConv);
                                pkEndString = "Punishment ";
                            }

                            // A second or less, or a negative rest time, counts as 0 and ends the
                            // round on this tick.
                            if (timerTime <= 1000)
                                timerTime = 0;

                            long millisUntilFinished1 = timerTime;
                            long second = (millisUntilFinished1 / 1000) % 60;
                            long minute = (millisUntilFinished1 / (1000 * 60)) % 60;
                            activity.runOnUiThread(() -> {
                                if (tv_timerPK1 != null)
                                    tv_timerPK1.setText(pkEndString + (String.format("%02d", minute) + ":" + String.format("%02d", second)));
                            });

                            // Ends the round. stopPKServerTimer records the stop moment for the
                            // next showTimer, and isBelow15 is cleared so the next round's pulse
                            // can start.
                            if (timerTime <= 0) {
                                activity.runOnUiThread(() -> tv_timerPK1.setText("Next Round"));
                                ISPKVIEWING = false;
                                currentPkEndTime = 0;
                                stopPKServerTimer();
                                setEmptyData();
                                isBelow15=false;
                            }

                        }
                    } else {
                        // If the end time has already passed, the round is reset only while status
                        // is PK.
                        if (status.equals(LiveEndStatus.PK.name())) {
                            ISPKVIEWING = false;
                            currentPkEndTime = 0;
                            stopPKServerTimer();
                            setEmptyData();
                            isBelow15=false;
                        }

                    }

                }
            }

            public void onFinish() {
            }
        }.start();
    }

    public void stopPKServerTimer() {
        // Record the stop moment before cancelling; showTimer derives delayPKTime from it.
        endCurrentTime = System.currentTimeMillis();
        if (pkcountDownTimer != null) {
            pkcountDownTimer.onFinish();
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
    }

    /**
     * Coin updates that are not higher than the last shown value are ignored, unless both sides
     * are 0. Both at 0 resets the bars to half the screen width each.
     */
    public void pkGiftRecieved(long hostCoins, long remoteHostCoins) {
        if (hostCoins > lastLeftCoins) {
            tv_hostCoins1.setText(String.valueOf(hostCoins));
            left_increase_svga.startAnimation();
        }
        if (remoteHostCoins > lastRightCoins) {
            tv_remoteHostCoins1.setText(String.valueOf(remoteHostCoins));
            right_increase_svga.startAnimation();
        }
        // When one side rises, both stored totals take the new values, even a lower one on the
        // other side.
        if ((hostCoins == 0 && remoteHostCoins == 0) || (hostCoins > lastLeftCoins || remoteHostCoins > lastRightCoins)) {
            lastLeftCoins = hostCoins;
            lastRightCoins = remoteHostCoins;
            ViewGroup.LayoutParams param = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams param1 = v_remoteHostProgress1.getLayoutParams();
            if (hostCoins == 0 && remoteHostCoins == 0) {
                param.width = (int) (mScreenWidth * 0.5f);
                param1.width = (int) (mScreenWidth * 0.5f);
                tv_hostCoins1.setText(String.valueOf(hostCoins));
                tv_remoteHostCoins1.setText(String.valueOf(remoteHostCoins));
            } else {
                // Each bar gets a share of the screen width in proportion to its coins. Example:
                // width 1080 with 900 against 100 gives 972 and 108.
                float totalCoins = hostCoins + remoteHostCoins;

                int newWidth1 = (int) ((mScreenWidth * (float) hostCoins) / totalCoins);
                int newWidth = (int) ((mScreenWidth * (float) remoteHostCoins) / totalCoins);
                // The smaller bar is held at a width of at least _19sdp, and the other bar takes
                // the rest of the screen width.
                if (newWidth1 < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    newWidth1 = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    newWidth = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                if (newWidth < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    newWidth = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    newWidth1 = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                param.width = newWidth1;
                param1.width = newWidth;
            }

            v_hostProgress1.setLayoutParams(param);
            v_remoteHostProgress1.setLayoutParams(param1);
            Log.e("Check_PKDataGift", "pkGiftRecieved " + "ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);

            // Switch back to the PK layout after Constant.SERVER_TIME_DELAY, and only if a PK is
            // still being viewed and it is not in the rest or punishment phase.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Log.e("Check_PKDataGift", "pkGiftRecieved " + "IN HANDLER ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);
                if (ISPKVIEWING && !pkEndString.equals("Rest ") && !pkEndString.equals("Punishment "))
                    setPKView(rl_tex_selfpk, rl_tex_pkRemote);
            }, Constant.SERVER_TIME_DELAY);
        }
    }

    public void pkReqListener(String currentpkID) {

        Log.e("Check_JKPKReqListener", "pkReqListener currentpkID : " + currentpkID);

        // With a null id, the reference set by the previous call is reused.
        if (currentpkID != null)
            pkReqDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.PK_REQ, currentpkID);


        pkReqValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.hasChildren()) {
                    Log.e("Check_JKPKReqListener", "pkReqListener snapshot : " + snapshot.toString());

                    RealtimePKReqModel pkReq = snapshot.getValue(RealtimePKReqModel.class);

                    // A result is shown only for an accepted request that already carries a
                    // result. "Draw" uses the centre view; a result equal to hostId means the left
                    // side won; any other result means the right side won.
                    if (pkReq != null && pkReq.getStatus().equals(PkStatus.ACCEPT.getValue()) && pkReq.getResult() != null) {
                        activity.runOnUiThread(() -> {
                            svgaPkResult.setVisibility(View.VISIBLE);
                            svgaPkLeftResult.setVisibility(View.VISIBLE);
                            svgaPkRightResult.setVisibility(View.VISIBLE);

                        });

                        if (pkReq.getResult().equals("Draw")) {
                            activity.runOnUiThread(() -> {
                                svgaPkLeftResult.setVisibility(View.GONE);
                                svgaPkRightResult.setVisibility(View.GONE);
                                svgaPkLeftResult.stopAnimation();
                                svgaPkRightResult.stopAnimation();
                                commonMethods.svgaImageViewFromAssets("pk_draw.svga", svgaPkResult);
                            });
                        } else if (pkReq.getResult().equals(hostId)) {
                            activity.runOnUiThread(() -> {
                                svgaPkResult.setVisibility(View.GONE);
                                svgaPkResult.stopAnimation();
                                commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkLeftResult);
                                commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkRightResult);
                            });
                        } else {
                            activity.runOnUiThread(() -> {
                                svgaPkResult.setVisibility(View.GONE);
                                svgaPkResult.stopAnimation();
                                commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkLeftResult);
                                commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkRightResult);
                            });
                        }

                        // Firebase delivers callbacks on the main thread, where runOnUiThread runs
                        // at once. The visibility checked here therefore already reflects the
                        // branch above, and only the visible views get a callback.
                        if (svgaPkLeftResult.getVisibility() == View.VISIBLE)
                            commonMethods.setCallbackSVGA(svgaPkLeftResult);

                        if (svgaPkRightResult.getVisibility() == View.VISIBLE)
                            commonMethods.setCallbackSVGA(svgaPkRightResult);

                        if (svgaPkResult.getVisibility() == View.VISIBLE)
                            commonMethods.setCallbackSVGA(svgaPkResult);

                    }

                } else {
                    Log.d(TAG, "is Child else: " + snapshot.hasChildren());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e(TAG, "error : " + error.getMessage());
            }
        };


        pkReqDatabaseReference.addValueEventListener(pkReqValueEventListener);

    }


    private void pkingView() {
        // The callback is set before playback starts, so the start animation hides itself as soon
        // as it finishes.
        svg_pk_start.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                activity.runOnUiThread(() -> {
                    svg_pk_start.setVisibility(View.INVISIBLE);
                    svg_pk_start.stopAnimation();
                });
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
        pk_left_person_view.onPkStart();
        pk_right_person_view.onPkStart();
    }

    /**
     * The room ID is set on the player config so the stream is played in the given room.
     */
    private void startPlayStream(String userID, String roomID, ZegoCanvas canvas) {
        // Start playing stream with roomID
        ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
        playerConfig.roomID = roomID;
        ZegoExpressEngine.getEngine().startPlayingStream(userID, canvas, playerConfig);
    }

    /**
     * streamID is the room ID, and the played stream is that ID plus "_stream". "room1" plays
     * "room1_stream" in room "room1".
     */
    public void setRenderToView(String streamID, boolean toFullView, boolean isLocalVideo) {

        Log.e("Check_JK66854huygfj","setRenderToView Stream : "+streamID +"_stream");
        if (toFullView) {
            if (!TextUtils.isEmpty(streamID)) {
                if (isLocalVideo) {
                    // Local video, use startPreview
                    ZegoExpressEngine.getEngine().startPreview(generateCanvas(playViewtest));
                } else {
                    // Remote video, use startPlayingStream
                    startPlayStream(streamID+ "_stream", streamID, generateCanvas(playViewtest));

                }
            }
        } else {
            // Unlike the full-view branch, this branch does not check streamID for emptiness.
            if (isLocalVideo) {
                ZegoExpressEngine.getEngine().startPreview(null);
            } else {
                startPlayStream(streamID + "_stream", streamID, generateCanvas(playViewtest));

            }
        }
    }

    public void setRenderToView(String channelName, String userID, boolean overlay, boolean isLocalStream) {
        Log.d("Check_PKKKKKKKKK122323", "setRenderToView() called with: channelName = [" + channelName + "], userID = [" + userID + "], toFullView = [" + overlay + "], isLocalVideo = [" + isLocalStream + "]");
        // In overlay mode a remote stream is started with a null canvas. Otherwise it renders to a
        // generated canvas.
        if (overlay) {
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalStream) {
                    // Local video, use startPreview
                    expressEngine.startPreview(generateCanvas(null));
                } else {
                    // Remote video, use startPlayingStream
                    setStartPlayerStream(channelName, userID, null);

                }
            }
        } else {
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalStream) {
                    expressEngine.startPreview(generateCanvas(null));
                } else {
                    setStartPlayerStream(channelName, userID, generateCanvas(null));

                }
            }
        }
    }


    @Override
    public void onPermissionGranted() {
        coHostInvite = true;
        // The timestamp is shifted by Constant.TIME_DIFFERENT before it is written to Firebase.
        long currentTimeMills = Utils.currentUTCms() - Constant.TIME_DIFFERENT;

        coHostInvite = true;
        utils.insertRealTimeSubCoHostFirebase(subInviteDetailDatabaseReference,
                subInviteDatabaseReference, hostId, userId, userName, userImage, currentTimeMills);

        // The child listener is attached once, and later grants reuse it.
        if (subCoHostChildEventListener == null) {
            realTimesubCohostLisitener();
        }
        // The timer is restarted so each new request gets a full countdown.
        stopSubCoHostTimer();
        startSubCoHostTimer();
    }

    private void showJoinMic() {
        String coHostStream = channelName + userID + Constant.CO_HOST_STREAM;
        Log.e("Check_JKCoHostStatus","showJoinMic Stream : "+coHostStream);
        if (coHostUserModelList.get(coHostStream) == null) {
            Log.e("Check_JKCoHostStatus","showJoinMic ELSE : "+coHostInviteBtn.getVisibility()+" coHostID : "+coHostID);
            // The button is shown only when it is hidden and this viewer is not already a co-host.
            if (coHostInviteBtn.getVisibility() == View.GONE && coHostID.equals("")) {
                Log.e("Check_JKCoHostStatus","showJoinMic IF : "+coHostInviteBtn.getVisibility());
                coHostInviteBtn.setEnabled(true);
                coHostInviteBtn.setVisibility(View.VISIBLE);
            } else {
                Log.e("Check_JKCoHostStatus","showJoinMic ELSE : "+coHostInviteBtn.getVisibility());
            }
        }
    }

    private void joinLiveAsCoHost(String userID) {
        Log.e("Check_CoHostJK", "joinLiveAsCoHost userID : " + userID + " MainList Size : " + mainCoHostList.size());
        infoObj = new JSONObject();

        // Each map entry is userID to a JSON string with status "add". A later leave overwrites
        // that entry with status "delete" instead of removing it before the broadcast.
        if (mainCoHostList.size() > 0) {
            JSONObject shiftRoleObj = new JSONObject();
            shiftRoleObj.put(Constant.CO_HOST_ID, userID);
            shiftRoleObj.put(Constant.CO_HOST_USERNAME, userName);
            shiftRoleObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            shiftRoleObj.put(Constant.CO_HOST_USERSTATUS, "add");
            shiftRoleObj.put(Constant.CO_HOST_LEVELS, level);
            infoStr = shiftRoleObj.toJSONString();
            mainCoHostList.put(userID, infoStr);
        } else {
            Log.e("Check_CoHostJK", "joinLiveAsCoHost Name : " + userName + " Image : " + userImage);
            infoObj.put(Constant.CO_HOST_ID, userID);
            infoObj.put(Constant.CO_HOST_USERNAME, userName);
            infoObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            infoObj.put(Constant.CO_HOST_USERSTATUS, "add");
            infoObj.put(Constant.CO_HOST_LEVELS, level);
            infoStr = infoObj.toJSONString();
            mainCoHostList.put(userID, infoStr);
            Log.e("Check_CoHostJK", "joinLiveAsCoHost MainList Size : " + mainCoHostList.size());
        }

        Log.e("Check_CoHostJK", "joinLiveAsCoHost ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
        String coHostInstance, value;
        if (ISZEGOPKVIEWING) {
            // In PK mode the co-host map is serialized to a string and nested under "coHost123"
            // inside pkCoHostObj, and that object is sent under "pkHost". pkCoHostObj must already
            // be set whenever ISZEGOPKVIEWING is true.
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));

            coHostInstance = "pkHost";
            value = JSON.toJSONString(pkCoHostObj);
        } else {
            coHostInstance = "coHost123";
            value = JSON.toJSONString(mainCoHostList);
            coHostUserRecycler.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> extras = new HashMap<>();
        extras.put(coHostInstance, value);
        String roomAttributesAsString = JSON.toJSONString(extras);

        // The SYC_USER_INFO room extra info carries the whole co-host map, not a delta, so every
        // viewer sees the full current set. Local UI and publishing change only when the engine
        // reports errorCode 0.
        expressEngine.setRoomExtraInfo(channelName, "SYC_USER_INFO", roomAttributesAsString, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_JKCoHost", "joinLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode => " + errorCode);
                if (errorCode == 0) {
                    coHostInviteBtn.setVisibility(View.GONE);
                    coHostInviteAccept = true;

                    coHostID = userID;

                    // Paging is locked while this viewer publishes as co-host, and the leave path
                    // unlocks it.
                    zegoLiveViewPagerActivity.stopSwipe();

                    // The co-host goes on as audio only: local preview is set up, the camera is
                    // off and the mic is on.
                    setRenderToView(channelName, coHostID, false, true);
                    enableCamera(false);
                    enableMic(true);

                    // Co-host stream IDs are channelName + userID + CO_HOST_STREAM. For channel
                    // "abc" and user "42" the ID starts with "abc42". showJoinMic and clearCoHost
                    // build the same key to look up coHostUserModelList.
                    OwnCoHostStreamId = channelName + userID + Constant.CO_HOST_STREAM;

                    startPublishCoHostStream(OwnCoHostStreamId);

                    InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostID, userName, userImage, true);
                    coHostUserModelsList.add(inviteCoHostModel);
                    leftHostPKCoHostUserList.add(inviteCoHostModel);
                    coHostUserModelList.put(OwnCoHostStreamId, inviteCoHostModel);

                    setNotifyCoHostUser();

                    // The list is sorted by userID in descending string order, not numeric, so "9"
                    // sorts before "10".
                    Collections.sort(leftHostPKCoHostUserList, (u1, u2) -> String.valueOf(u2.userID).compareTo(u1.userID));
                    setNotifyLeftHostPKCoHost();
                }
            }
        });
    }

    private void leaveLiveAsCoHost(String userID, boolean isBackPress) {
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost userID : " + userID + " isBackPress : " + isBackPress);
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost MainList Size : " + mainCoHostList.size() + " CASE : " + mainCoHostList.containsKey(userID));
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost CASE : " + (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userID)));

        // The delete entry is written only for a user already in the map, and it carries no level
        // field.
        if (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userID)) {
            JSONObject shiftRoleObj = new JSONObject();
            shiftRoleObj.put(Constant.CO_HOST_ID, userID);
            shiftRoleObj.put(Constant.CO_HOST_USERNAME, userName);
            shiftRoleObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            shiftRoleObj.put(Constant.CO_HOST_USERSTATUS, "delete");
            infoStr = shiftRoleObj.toJSONString();
            mainCoHostList.put(userID, infoStr);
        }

        String coHostInstance, value;
        if (ISZEGOPKVIEWING) {
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));

            coHostInstance = "pkHost";
            value = JSON.toJSONString(pkCoHostObj);
        } else {
            coHostInstance = "coHost123";
            value = JSON.toJSONString(mainCoHostList);
        }

        HashMap<String, String> extras = new HashMap<>();
        extras.put(coHostInstance, value);
        String roomAttributesAsString = JSON.toJSONString(extras);

        expressEngine.setRoomExtraInfo(channelName, "SYC_USER_INFO", roomAttributesAsString, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_CoHostJK", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode : " + errorCode);
                if (errorCode == 0) {
                    // coHostID must hold the leaving user here because the cleanup below removes
                    // mainCoHostList by coHostID. It is cleared at the end.
                    coHostID = userID;
                    enableMic(false);
                    stopPublishCoHostStream();
                    coHostInviteAccept = false;
                    zegoLiveViewPagerActivity.startSwipe();
                    if (isBackPress) {
                        // The room is left only when leaving was triggered by back press.
                        // Otherwise the viewer stays in the room as a plain audience member.
                        ZegoExpressEngine.getEngine().logoutRoom();
                    }
                    // The invite button comes back only when the previous live status is empty,
                    // LIVE or PK.
                    if ("".equals(previousLiveStatus) || LiveEndStatus.LIVE.name().equals(previousLiveStatus) || LiveEndStatus.PK.name().equals(previousLiveStatus)) {
                        coHostInviteBtn.setEnabled(true);
                        coHostInviteBtn.setVisibility(View.VISIBLE);
                    }

                    // Own entries are cleaned up only if this viewer's model was registered under
                    // OwnCoHostStreamId. The lists are removed first because they look the model
                    // up through that map key, which is dropped afterwards.
                    if (coHostUserModelList.get(OwnCoHostStreamId) != null) {
                        try {
                            if (leftHostPKCoHostUserList.size() > 0) {
                                leftHostPKCoHostUserList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (coHostUserModelsList.size() > 0) {
                                coHostUserModelsList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (coHostUserModelList.size() > 0) {
                                coHostUserModelList.remove(OwnCoHostStreamId);
                            }
                            if (mainCoHostList.size() > 0) {
                                mainCoHostList.remove(coHostID);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        if (subCoHostChildEventListener != null) {
                            removeSubCoHostChildListener(subCoHostChildEventListener);
                            subCoHostChildEventListener = null;
                        }
                    }

                    setNotifyCoHostUser();

                    Collections.sort(leftHostPKCoHostUserList, (u1, u2) -> String.valueOf(u2.userID).compareTo(u1.userID));
                    setNotifyLeftHostPKCoHost();

                    // Resetting to "" lets showJoinMic offer the invite button again.
                    coHostID = "";
                }
            }
        });
    }

    private void setCoHostUserRecycler() {
        coHostUserRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        coHostUserListAdapter = new CoHostUserListAdapter(activity, coHostUserModelsList, false,this);
        coHostUserRecycler.setAdapter(coHostUserListAdapter);
        setNotifyCoHostUser();
    }

    private void setNotifyCoHostUser() {
        // The recycled pool is cleared so stale view holders are not reused after a full data
        // reset.
        coHostUserRecycler.getRecycledViewPool().clear();
        coHostUserListAdapter.notifyDataSetChanged();
    }

    private void setLeftHostPKCoHostRecycler() {
        // The same placeholder instance is added three times as padding. remove(Object) drops only
        // the first matching entry.
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);

        // With reverseLayout true, the first item is drawn at the end of the horizontal row.
        rv_hostGiftDisplay1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        leftHostPKCoHostAdapter = new PKCoHostAdapter(activity, leftHostPKCoHostUserList, 0, this);
        rv_hostGiftDisplay1.setAdapter(leftHostPKCoHostAdapter);
        setNotifyLeftHostPKCoHost();
    }

    private void setNotifyLeftHostPKCoHost() {
        rv_hostGiftDisplay1.getRecycledViewPool().clear();
        leftHostPKCoHostAdapter.notifyDataSetChanged();
    }

    private void setRightHostPKCoHostRecycler() {
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);

        rv_remoteHostGiftDisplay1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        // Index 1 marks this adapter as the opponent side, and index 0 marks the local host side.
        rightHostPKCoHostAdapter = new PKCoHostAdapter(activity, rightHostPKCoHostUserList, 1, this);
        rv_remoteHostGiftDisplay1.setAdapter(rightHostPKCoHostAdapter);
        setNotifyRightHostPKCoHost();
    }

    private void setNotifyRightHostPKCoHost() {
        rv_remoteHostGiftDisplay1.getRecycledViewPool().clear();
        rightHostPKCoHostAdapter.notifyDataSetChanged();
    }

    /**
     * This removes an opponent-side co-host from every list and map, then drops its render view.
     */
    private void clearCoHost(InviteCoHostModel inviteCoHostModel, String hostID, String channelName) {
        String coHostStreamId = channelName + hostID + Constant.CO_HOST_STREAM;

        if (coHostUserModelList.get(coHostStreamId) != null) {

            // The right-side list is matched through the stored model, while coHostUserModelsList
            // uses the model that was passed in.
            rightHostPKCoHostUserList.remove(coHostUserModelList.get(coHostStreamId));
            setNotifyRightHostPKCoHost();

            try {
                if (coHostUserModelsList.size() > 0) {
                    coHostUserModelsList.remove(inviteCoHostModel);
                }
                if (coHostUserModelList.size() > 0) {
                    coHostUserModelList.remove(coHostStreamId);
                }
                if (mainCoHostList.size() > 0) {
                    mainCoHostList.remove(hostID);
                }
                if (opponentCoHostList.size() > 0) {
                    opponentCoHostList.remove(hostID);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        setNotifyCoHostUser();

        // The render view is removed even when the co-host was never registered.
        removeRenderView(channelName + hostID + Constant.CO_HOST_STREAM);
    }

    /**
     * Each call creates a fresh Timer and TimerTask; coHostTimer is reset to 0 only inside
     * stopSubCoHostTimer.
     */
    public void startSubCoHostTimer() {
        subCoHostTimer = new Timer();
        initializeSubCoHostTimerTask();
        // The first run is 1000 ms after scheduling, then every 1000 ms. The Timer thread only
        // posts to subCoHostHandler, so counter and view changes happen on the Handler's thread.
        subCoHostTimer.schedule(subCoHostTimerTask, 1000, 1000);
    }

    public void initializeSubCoHostTimerTask() {
        subCoHostTimerTask = new TimerTask() {
            public void run() {
                subCoHostHandler.post(() -> {
                    coHostTimer += 1;
                    // Counts ticks on the Handler's thread; ticks start 1 s after
                    // startSubCoHostTimer and repeat every 1 s, so the count reaches 20 about 20 s
                    // after the invite, and the invite is then written as "missed".
                    if (coHostTimer == 20) {
                        utils.updateRealTimeSubCoHostStatus(hostId, userID, "missed");
                        // stop the timer, if it's not already null
                        stopSubCoHostTimer();
                        coHostInviteBtn.setEnabled(true);
                        // Drops every pending post on this Handler, including queued ticks, so
                        // nothing runs on it after the timeout.
                        subCoHostHandler.removeCallbacksAndMessages(null);
                        coHostInvite = false;
                    } else {
                        subCoHostHandler.postDelayed(subCoHostRunnable, 1000);//1000 milisec=1sec
                    }
                });
            }
        };
    }

    /**
     * Safe to call repeatedly: the null check makes a second call a no-op, and coHostTimer is
     * zeroed only when a running Timer is cancelled.
     */
    public void stopSubCoHostTimer() {
        if (subCoHostTimer != null) {
            subCoHostTimer.cancel();
            subCoHostTimer = null;
            coHostTimer = 0;
        }
    }


    /**
     * Watches the invite node for this host and userId. The states acted on are "accept", "missed"
     * and "decline"; any other value is ignored. Every handled state stops the countdown and
     * clears coHostInvite, so the timeout cannot fire after an answer.
     */
    private void realTimesubCohostLisitener() {
        subCoHostChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e(TAG, "CALL_ACCEPT");
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e("Check_JKCoHostStatus", "onChildChanged Value : " + snapshot.getValue());
                if (snapshot.getValue().equals("accept")) {
                    stopSubCoHostTimer();
                    coHostInvite = false;
                    // Stopping the timer before joining keeps a late 20th tick from marking an
                    // accepted invite as "missed".
                    joinLiveAsCoHost(userID);
                    Log.e(TAG, "CALL_ACCEPT");
                } else if (snapshot.getValue().equals("missed")) {
                    // Clearing coHostID and re-enabling the invite button lets the user ask again
                    // after a miss or a decline.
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
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addSubCoHostChildListener(subCoHostChildEventListener);
    }

    /**
     * The path uses userId, not userID. Removal must build the same path and pass the same
     * listener instance, or the listener stays attached.
     */
    private void addSubCoHostChildListener(ChildEventListener childEventListener) {
        subInviteDetailDatabaseReference.child(hostId).child(userId).addChildEventListener(childEventListener);
    }

    private void removeSubCoHostChildListener(ChildEventListener childEventListener) {
        subInviteDetailDatabaseReference.child(hostId).child(userId).removeEventListener(childEventListener);
    }

    @Override
    public void onChatMute(RealtimeChatModel model, boolean isChatMute) {
        Log.e("Check_JK", "onChatMute isChatMute : " + isChatMute);
        if (isChatMute) {
            utils.insertMuteOrBlocked(hostId, model.user_id, model.user_name, model.user_image);
            messageType = LiveChatEnum.CHAT_MUTE.getValue();
        } else {
            messageType = LiveChatEnum.CHAT_UNMUTE.getValue();
            try {
                if (blockedUserModelList.size() > 0) {
                    if (blockedUserModelList.contains(model.user_id)) {
                        blockedUserModelList.remove(model.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            utils.removeMuteOrBlocked(hostId, model.user_id);
        }
        commonMethods.sendMessage(hostId, model.user_id, model.user_name, model.user_image, model.level, model.gender, "", messageType, "0");
    }

    @Override
    public void onLiveMentionClick(String mentionUsername) {
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setText("@" + mentionUsername + " ");
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            try {
                // Places the cursor after "@name ": the "@" and the trailing space add 2. Example:
                // "bob" gives "@bob ", 5 characters, cursor at 5.
                liveMessageEditText.setSelection(mentionUsername.length() + 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Keeps Constant.IS_MODERATE in step with hostId/moderate/userID. The flag is global and is
     * true only while that node exists and parses to a non-null ModerateModel. The value listener
     * keeps firing until removeModerateEventListener is called with the same instance.
     */
    private void getModerateData() {
        Log.e("Check_JKModerate", "getModerateData hostId : " + hostId);

        moderateDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        moderateValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("Check_JKModerate", "getModerateData onDataChange : " + snapshot.toString());
                if (snapshot.exists()) {
                    ModerateModel moderateModel = snapshot.getValue(ModerateModel.class);
                    Log.e("Check_JKModerate", "checkBlockUserData onDataChange moderateModel : " + new Gson().toJson(moderateModel));
                    if (moderateModel != null) {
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
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        addModerateEventListener(moderateValueEventListener);
    }

    private void addModerateEventListener(ValueEventListener valueEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).addValueEventListener(valueEventListener);
    }

    private void removeModerateEventListener(ValueEventListener valueEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).removeEventListener(valueEventListener);
    }

    private void checkGiftedUserListener() {
        Log.e("Check_GiftedUser", "checkGiftedUserListener");
        Log.e("Check_GiftedUser", "checkGiftedUserListener Size : " + pkGiftedHostList.size());
        // Keys User1, User2 and User3 map to list slots 0, 1 and 2. pkGiftedHostList must already
        // hold at least three entries, or set throws. Other keys leave the list unchanged but
        // still trigger a re-sort and refresh.
        giftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Host onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, pkGiftedUserModel);
                    }
                    // Sorts by total gift, highest first. Example: totals 5, 40, 12 become 40, 12,
                    // 5.
                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    Log.e("Check_GiftedDataUser", "Host onChildChanged Data : " + snapshot.toString());
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedUser", "onChildChanged Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, pkGiftedUserModel);
                    }
                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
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
        addGiftedUserListener(giftedUserChildEventListener);
    }

    private void addGiftedUserListener(ChildEventListener childEventListener) {
        // initPKGiftedUserAdapter runs right after the listener is attached. Firebase delivers
        // child events later on the main thread, so the empty slots and adapters exist before the
        // first onChildAdded.
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").addChildEventListener(childEventListener);
        initPKGiftedUserAdapter();
    }

    private void removeGiftedUserListener(ChildEventListener childEventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").removeEventListener(childEventListener);
    }

    private void checkRemoteGiftedUserListener() {
        // Mirrors the host-side listener for the opponent's list. It relies on
        // initPKGiftedUserAdapter having already created pkGiftRemoteList's slots and
        // pkGiftedRemoteUserAdapter, which happens only through addGiftedUserListener.
        remoteGiftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, pkGiftedUserModel);
                    }
                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, pkGiftedUserModel);
                    }
                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
    }

    private void addRemoteGiftedUserListener(ChildEventListener childEventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").addChildEventListener(childEventListener);
    }

    private void removeRemoteGiftedUserListener(ChildEventListener childEventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").removeEventListener(childEventListener);
    }

    /**
     * Sets up both the host and the remote gift rows. setEmptyData comes first so each adapter is
     * built on the lists the listeners later fill.
     */
    private void initPKGiftedUserAdapter() {
        setEmptyData();
        rv_hostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
        pkGiftedHostUserAdapter = new PKGiftedUserAdapter(activity, pkGiftedHostList);
        // With reverseLayout true on a horizontal list, item 0, the top gifter after sorting, is
        // laid out at the end edge instead of the start.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftedHostUserAdapter);

        rv_remoteHostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
        pkGiftedRemoteUserAdapter = new PKGiftedUserAdapter(activity, pkGiftRemoteList);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftedRemoteUserAdapter);
    }

    /**
     * checkGifted runs before setGiftUserData for the same userId and giftAmount; keep this order.
     */
    private void updateGiftedUser(String userId, int giftAmount) {
        checkGifted(userId, giftAmount);
        setGiftUserData(userId);
    }

    /**
     * Adds a gift to the top-three ranking of one side of a PK battle. When name equals hostName
     * the host list is updated, otherwise the remote list. Both lists must already hold three
     * slots (see setEmptyData), since only indexes 0 to 2 are ever written. hostName must be
     * non-null, and userID must parse as a number or parseInt/parseLong throw.
     */
    private void checkGifted(String name, int giftAmount) {
        Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + giftAmount + " name : " + name + " hostName : " + hostName);
        if (hostName.equals(name)) {
            for (int i = 0; i < pkGiftedHostList.size(); i++) {
                // Before slot i is looked at, the whole list is scanned for the current user. A
                // match only has its total raised, and its position stays as it is.
                for (int j = 0; j < pkGiftedHostList.size(); j++) {
                    Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + "***************************************");
                    Log.e("Check_GiftedDataUser", "checkGifted userID : " + userID + " ListUserID : " + pkGiftedHostList.get(j).getUserID() + "**************");
                    if (pkGiftedHostList.get(j).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftedHostList.get(j).getTotalGift();
                        int temp = tempCoin + giftAmount;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + temp);
                        pkGiftedHostList.get(j).setTotalGift(temp);
                        return;
                    }
                }
                // A userID of 0 marks an empty placeholder slot, so the first empty slot takes the
                // new gifter with rank i + 1.
                if (pkGiftedHostList.get(i).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftedHostList.get(i).getUserID());
                    pkGiftedHostList.set(i, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, i + 1));
                    return;
                }
                // A new gifter whose amount reaches a slot's total takes that slot, and lower
                // entries move down one place, with the old third entry dropped. For example, with
                // [A:500, B:200, empty] and a new gift of 300, i = 0 fails (500 > 300), and at i =
                // 1 B moves to slot 2, giving [A:500, new:300, B:200].
                if (pkGiftedHostList.get(i).getTotalGift() <= giftAmount) {
                    if (i == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmount + " Old Data : " + pkGiftedHostList.get(0).getTotalGift() + " addGiftAmount : ");
                        // The shift starts from the bottom so that each entry is copied before its
                        // slot is overwritten.
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 1));
                        return;
                    } else if (i == 1) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmount + " Old Data : " + pkGiftedHostList.get(1).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 2));
                        return;
                    } else if (i == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmount + " Old Data : " + pkGiftedHostList.get(2).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 3));
                        return;
                    }
                }
            }
        } else {
            // The remote side follows the same steps as the host side above, on pkGiftRemoteList.
            for (int i = 0; i < pkGiftRemoteList.size(); i++) {
                for (int j = 0; j < pkGiftRemoteList.size(); j++) {
                    if (pkGiftRemoteList.get(j).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftRemoteList.get(j).getTotalGift();
                        int temp = tempCoin + giftAmount;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + temp);
                        pkGiftRemoteList.get(j).setTotalGift(temp);
                        return;
                    }
                }
                if (pkGiftRemoteList.get(i).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftRemoteList.get(i).getUserID());
                    pkGiftRemoteList.set(i, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, i + 1));
                    return;
                }
                if (pkGiftRemoteList.get(i).getTotalGift() <= giftAmount) {
                    if (i == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmount + " Old Data : " + pkGiftRemoteList.get(0).getTotalGift() + " addGiftAmount : ");
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 1));
                        return;
                    } else if (i == 1) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmount + " Old Data : " + pkGiftRemoteList.get(1).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 2));
                        return;
                    } else if (i == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmount + " Old Data : " + pkGiftRemoteList.get(2).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 3));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Publishes one side's ranking as "User1".."User3", keyed by list position plus one. The
     * boolean tells updateRealtimeGiftedUsers which side the map belongs to. The maps are reused,
     * so each call overwrites the same keys.
     */
    private void setGiftUserData(String name) {
        Log.e("Check_GiftedDataUser", "setGiftUserData name : " + name + " hostName : " + hostName + " Case : " + hostName.equals(name) + " pk_opponent_userID : " + pk_opponent_userID);
        if (hostName.equals(name)) {
            for (int i = 0; i < pkGiftedHostList.size(); i++) {
                pkGiftedUserModelList.put("User" + (i + 1), pkGiftedHostList.get(i));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkGiftedUserModelList, true);
        } else {
            for (int i = 0; i < pkGiftRemoteList.size(); i++) {
                pkRemoteGiftedUserModelList.put("User" + (i + 1), pkGiftRemoteList.get(i));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkRemoteGiftedUserModelList, false);
        }
    }

    /**
     * Resets both rankings to exactly three empty slots, which checkGifted relies on.
     */
    private void setEmptyData() {
        Log.e("Check_GiftedDataUser", "setEmptyData");
        // One placeholder instance fills all six slots. This holds up because checkGifted only
        // ever replaces placeholders with set and never changes them, provided no user's id parses
        // to 0.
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
            // The adapters may not exist yet when this runs. Both must be non-null before either
            // one is refreshed.
            if (pkGiftedHostUserAdapter != null && pkGiftedRemoteUserAdapter != null) {
                pkGiftedHostUserAdapter.notifyDataSetChanged();
                pkGiftedRemoteUserAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The left side shows the own host's busy overlay, and the right side (inPKRemoteBusy) shows
     * the remote host's.
     */
    private void inPKOwnHostBusy(boolean isShow) {
        if (isShow) {
            pkLeftBusyLinear.setVisibility(View.VISIBLE);
            pkLeftUserProfile.setVisibility(View.VISIBLE);
            leftBusyTextView.setTextSize(Utils.dp2px(6.0f, activity));
        } else {
            pkLeftBusyLinear.setVisibility(View.GONE);
            pkLeftUserProfile.setVisibility(View.GONE);
        }

    }

    private void inPKRemoteBusy(boolean isShow) {
        if (isShow) {
            pkRightBusyLinear.setVisibility(View.VISIBLE);
            pkRightUserProfile.setVisibility(View.VISIBLE);
            rightBusyTextView.setTextSize(Utils.dp2px(6.0f, activity));
        } else {
            pkRightBusyLinear.setVisibility(View.GONE);
            pkRightUserProfile.setVisibility(View.GONE);
        }

    }

    /**
     * Needs view and getActivity() to be non-null, so it can only run once the fragment is
     * attached and its layout is inflated.
     */
    private void topUserRecycler() {
        rv_viewerProfile = view.findViewById(R.id.rv_viewerProfile);

        topUserAdapter = new TopUserAdapter(getActivity().getApplicationContext(), topUserList, true, this);

        // With reverse layout set to true, the first top user is placed at the right-hand end of
        // the horizontal list.
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        rv_viewerProfile.setAdapter(topUserAdapter);

    }

    /**
     * Mirrors hostId/audience_details into topUserListModelHashMap and the adapter. The title
     * shows the map's size, and because the map is keyed by snapshot key, each child counts once.
     */
    private void topUserListener() {
        topUserChildEventListener = new ChildEventListener() {

            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel currentUser = snapshot.getValue(TopUserModel.class);
                    // Entries without a user_id are ignored, so they never reach the map, the
                    // adapter or the count.
                    if (currentUser.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), currentUser);
                        topUserAdapter.addData(currentUser);
                        textViewTitle.setText("" + topUserListModelHashMap.size());
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel currentUser = snapshot.getValue(TopUserModel.class);
                    if (currentUser.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), currentUser);
                        topUserAdapter.addData(currentUser);
                        textViewTitle.setText("" + topUserListModelHashMap.size());
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Only children this listener has already stored are removed.
                    if (topUserListModelHashMap.containsKey(snapshot.getKey())) {
                        // A failed adapter removal is caught, so the map entry and the count are
                        // still updated.
                        try {
                            topUserAdapter.removeData(topUserAdapter.getPosition(topUserListModelHashMap.get(snapshot.getKey())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        topUserListModelHashMap.remove(snapshot.getKey());
                        textViewTitle.setText("" + topUserListModelHashMap.size());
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
        addTopUserChildEventListener(topUserChildEventListener);
    }

    /**
     * Attaches the listener at hostId/audience_details. removeTopUserChildEventListener detaches
     * at the same path, so hostId must not change in between, and the same listener instance must
     * be passed.
     */
    private void addTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").addChildEventListener(eventListener);

    }

    private void removeTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").removeEventListener(eventListener);
    }

    @Override
    public void onUserChatClick(RealtimeChatModel chatModel) {
        Log.e("Check_JK","onUserChatClick model : "+chatModel.user_name);
        // Showing a fragment that is already added would throw, so a second tap while the dialog
        // is open does nothing.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(chatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
            userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
        }
    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onLuckyDialogShow(String repeat, String lucky, String scheduleId) {

    }

    @Override
    public void onLuckyDismiss() {

    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo luckGameInfo) {

    }

    @Override
    public void onGameMinimizeListener() {

    }

    @Override
    public void onModerate(RealtimeChatModel chatModel, boolean isMute) {

    }
}
