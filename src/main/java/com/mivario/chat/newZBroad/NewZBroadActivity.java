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
import com.mivario.chat.response.N_Gift.Gift;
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
import android.app.Activity;
import android.content.BroadcastReceiver;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.PKList.PKListData;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import java.io.File;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.broadchat.model.broad.MessageListBeanBroad;
import com.mivario.chat.broadchat.utils.ConstantBroad;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.gson.Gson;
import org.json.JSONException;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.mivario.chat.Gift.UploadVideoWorker;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import java.util.Date;
import java.util.concurrent.Executors;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import com.mivario.chat.activity.party.dialogfragment.EmojiDialogFragment;
import com.mivario.chat.dialog.DialogContribute;
import java.util.Arrays;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;
import android.os.Looper;
import android.view.MotionEvent;
import com.mivario.chat.Firestatus.FirebaseRandomCall;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import android.view.ViewGroup;
import com.mivario.chat.response.Appsetting.AppsettingResponce;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall.AskToJoinCallResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastSendData.BroadcastSendDataResponce;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.Modetration.ModerationResponce;
import com.mivario.chat.response.PKList.PKlistResponce;
import com.mivario.chat.response.RenewZToken.RenewZTokenResponce;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.zegocall.ZVideoChatActivity_Random;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Comparator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.helper.ItemClickSupport;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.response.Broadcast.BroadcastCallRequest.HostAcceptCallRequest;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import java.util.Iterator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.squareup.picasso.Picasso;
import com.alibaba.fastjson.JSON;
import com.mivario.chat.FU.process.VideoFilterByProcess2;
import com.mivario.chat.FU.view.CustomDialog;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.response.Modetration.ModerationRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.util.Map;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import android.animation.Animator;
import android.text.TextUtils;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.PlayAudioManager;
import com.opensource.svgaplayer.SVGACallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import java.net.URL;
import com.mivario.chat.activity.party.model.BlockedUserModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.model.FirebaseUserModel;
import java.net.MalformedURLException;
import android.text.Editable;
import android.text.Html;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.RequestOptions;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.mivario.chat.enumclass.PkStatus;
import com.mivario.chat.activity.pk.model.RealTimePKUserModel;
import com.mivario.chat.co_host.RealTimeCoHostUserModel;
import android.animation.ValueAnimator;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import com.mivario.chat.activity.pk.model.ModerateModel;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.luckynumber.entity.LuckGameInfo;

/**
 * The screen implements every callback interface itself, so adapters, dialogs, sheets and
 * detectors can be handed `this` as their listener. The same object also serves as a
 * ViewTreeObserver.OnGlobalLayoutListener, which receives a call after each layout pass of any
 * tree it is registered on.
 *
 * The activity implements every one of these listeners so it can register itself as the callback
 * for its adapters, dialogs and fragments. Events from all of them arrive here, on this one
 * instance. As an OnGlobalLayoutListener, it is called on every layout pass for as long as it
 * stays registered.
 *
 * Host-side live broadcast screen. It implements the callback interfaces of its dialogs, adapters,
 * gift players and PK flows, so all of those report back into this single activity.
 *
 * Host-side live broadcast screen. It implements the listener interfaces of its PK, co-host, chat,
 * gift and dialog components so that all of their callbacks arrive here.
 *
 * The activity implements these listener interfaces so it can pass itself as the callback to the
 * dialogs, adapters and bottom sheets it creates.
 *
 * Host broadcast screen. The countdown timers below drive auto-close on no face, the two-phase PK
 * round and the short request and resume prompts.
 *
 * Host broadcast screen covering PK battles, random matching calls, co-host invites, gifts and
 * chat. API results arrive through isSuccess.
 *
 * Broadcast screen. It shows gifts and their animations, sends and masks chat messages over the
 * Zego barrage channel, handles call requests and opens PK and top-user dialogs.
 *
 * Implements many listener interfaces so that this activity is the callback for the PK, co-host,
 * gift, chat, game and menu components.
 *
 * Host-side live broadcast screen on the Zego engine. It carries co-host, PK, gift and chat
 * callbacks through the listener interfaces below.
 *
 * Host broadcast screen. It shows the host's live stream and switches into and out of PK battles
 * against another host, driven by the host's status node in Firebase.
 *
 * Drives the PK round clock from server time: a match phase, then a final minute of rest or
 * punishment, then the round reset.
 *
 * Activity whose shown part runs a PK battle: it finds or creates a request in Firebase, follows
 * the request's status, draws the coin bar and the result, and times out invites.
 *
 * Host-side live room screen that also drives the PK battle against another host. It takes
 * callbacks from the PK sheets, invite dialogs and request list, and keeps the Firebase request
 * nodes and Zego room extra info in step for the audience.
 *
 * Host broadcast screen. Handles PK invites and sub-co-host requests through Firebase, and co-host
 * mute and kick through Zego room info and chat messages.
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
    /**
     * Value of mode while a PK is shown. The other mode value used here is "live".
     */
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
     *
     * Static, so any instance can cancel the running ticker; showTimer keeps at most one.
     */
    public static CountDownTimer pkcountDownTimer;
    int mScreenWidth;
    /**
     * These are the left and right PK bar widths in pixels, computed in setPKView.
     */
    int hostSideWidth;
    int remoteSideWidth;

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
    private boolean GiftMomentRecord_on = false;
    private boolean GiftMomentRecord_flag = true;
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
    private boolean isMicModified = false;
    private String hostCallRate, hostCallStatus = "";
    String createName, msg, streamId, uid;
    private String coHostID = "";
    private String inputSentence;
    String messageType;
    String testCallRate = "1";
    private String MinGiftValue = "30";
    private boolean stateSingleMode = true;
    private Utils utils;
    private String myPid;
    private DatabaseReference demoDetailDatabaseReference, liveRoomDatabaseReference;
    private String toEndSenderId = "", toEndPkChannelName, finalRTMPKChannelName;
    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    private List<CallDetailsModel> pkRequestList = new ArrayList<>();
    private List<CallDetailsModel> coHostRequestList = new ArrayList<>();
    private LiveSinglePKFragment liveSinglePKFragment;
    private LiveSinglePkMatchingFragment liveSinglePkMatchingFragment;
    private MultiPKRequestAdapter pkRequestAdapter;
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private InviteFriendsListFragment inviteFriendsListFragment;
    private boolean isPKTimerStart = false;
    TextView tv_hostCoins, tv_hostNamePK, tv_remoteHostNamePK, tv_remoteHostCoins;
    SVGAImageView animationView;
    private List<String> moderateUserList = new ArrayList<>();
    private List<String> searchWordList;
    /**
     * FU beauty control
     */
    private BeautyControlView mBeautyControlView;
    private ViewStub mBottomViewStub;
    protected FURenderer mFURenderer;
    private boolean mFinished;
    FirebaseDatabase mFirebaseInstance;
    /**
     * Firebase references
     */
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
    private boolean isNewInvite = false;
    private DatabaseReference topUserDatabaseReference;
    private ChildEventListener topUserChildEventListener;
    private TopUserAdapter topUserAdapter;
    private TopUserDialogFragment topUserDialogFragment;
    private SVGAImageView svg_pk_start;
    private int channelUserCount;
    /**
     * Declaration of other instances
     */
    ValueEventListener valueEventListener;
    private RecyclerView coHostRecycler, coHostUserRecycler;
    private List<InviteCoHostModel> coHostModelList = new ArrayList<>();
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private HashMap<String, InviteCoHostModel> inviteCoHostModelHashMap = new HashMap<>();
    private InviteCoHostAdapter inviteCoHostAdapter;
    private CoHostUserListAdapter coHostUserListAdapter;
    HashMap<String, String> ownCoHostList = new HashMap<>(), opponentCoHostList = new HashMap<>();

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
    private Timer pkInviteTimer = null;
    private TimerTask pkInviteTimerTask;
    private boolean isNewOneMoreInvite = false;
    private ValueEventListener pkInvitestatuslistener;
    private ChildEventListener pkInviteChildEventListener;
    private PKListAdapter pkListAdapter;
    PKGiftAdapter pkGiftHostAdapter;
    PKGiftAdapter pkGiftRemoteHostAdapter;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter, pkGiftedRemoteUserAdapter;
    private List<PKGiftedUserModel> pkGiftedHostList = new ArrayList<>();
    private ChildEventListener giftedUserChildEventListener, remoteGiftedUserChildEventListener;
    private DatabaseReference giftedUserDatabaseReference;
    private DatabaseReference remoteGiftedUserDatabaseReference;
    private String hostID;
    private JSONObject maincoHostObject, pkCoHostObj;
    HashMap<String, String> mainCoHostList = new HashMap<>();
    private ChildEventListener subCoHostInviteChildEventListener, subCoHostInviteDetailChildEventListener;
    private DatabaseReference subInviteDatabaseReference, subInviteDetailDatabaseReference;
    private DatabaseReference subStatusDetailDatabaseReference;
    HashMap<String, InviteCoHostModel> coHostUserModelList123 = new HashMap<>();
    HashMap<String, InviteCoHostModel> coHostUserStreamList = new HashMap<>();
    public DatabaseReference databaseReferenceMember;
    private DatabaseReference moderateDatabaseReference;
    private ChildEventListener moderateValueEventListener;
    private ValueEventListener memberValueEventListener;
    RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;
    public String pkEndString = "";
    /**
     * This field is final, so the list object can never be swapped for another one. Anything bound
     * to it has to see changes made in place, such as add, remove or clear.
     */
    private final List<LiveRealtimeChatModel> realtimeChatList = new ArrayList<>();
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private LiveMenuSettingsBtmSheet zegoSettingBottomSheet;
    /**
     * Consumed by the punishment timer: true allows exactly one more PK round, after which it is
     * reset to false.
     */
    private boolean isActivityStart = false, canRepeatPk = false;
    /**
     * True while this host is viewing a PK. Together with isOneMoreAccept, it decides whether
     * accepting a call also marks the opponent host busy.
     *
     * True while the PK layout is on screen. It guards against running the PK setup twice.
     */
    public boolean ISPKVIEWING = false;
    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>(), pkGiftRemoteHostArrayList = new ArrayList<>();
    /**
     * Only when this is true does pkResult write the outcome.
     */
    public boolean isPKHost1 = false;
    public String previousCurentPK_id = "";
    private double coHostCurrentTime;
    public double pkCurrentTime;
    /**
     * This value is static, so it is shared across instances and outlives a single screen. It
     * starts at 0 until it is set.
     *
     * This is static, so it outlives this activity instance; onDestroy sets it back to 0 so the
     * next broadcast starts without a leftover PK end time.
     *
     * Static, so the PK end time is shared by every instance of this screen.
     *
     * Static, so every instance of this activity shares it. It is reset to 0 when a PK ends.
     */
    public static long currentPkEndTime;
    /**
     * The left total is this user's and the right total is the opponent's. pkResult compares them.
     */
    public long lastLeftCoins = 0;
    public long lastRightCoins = 0;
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
    Handler handler = new Handler();
    private ConstraintLayout pkRequestMainConstraint;
    private RecyclerView multiPKRecycler;
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>(), rightHostPKCoHostUserList = new ArrayList<>();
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
    // Message
    protected AppCompatEditText liveMessageEditText;
    private TextView textViewTitle;
    private int fPosition;
    /**
     * Non-null only while an entry sound is playing.
     */
    private MediaPlayer mp;
    private boolean isBackPress = false;
    /**
     * This list is created empty at construction, like appsettingResults, so it is non-null from
     * the start.
     *
     * Filled by "newuserjoin" intents in the receiver below. Each join appends one entry.
     */
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private View miniPartyLayout;

    private ArrayList<Gift> giftArrayList = new ArrayList<>();
    public boolean isRestOrPunish = false;
    public boolean isRestartPk = false;
    boolean isPKManualEnd = false;
    private boolean joined = false;
    private int weeklyPoints = 0;
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();
    private RealtimePKReqModel model;
    /**
     * Remaining milliseconds of whichever PK timer ticked last, the fight phase or the punishment
     * phase.
     */
    long duration;
    /**
     * Each CountDownTimer keeps delivering onTick and onFinish until cancel() is called. Starting
     * a second timer in one of these fields without cancelling the first leaves both running.
     *
     * The countdown timers stay null until they are started, so code that cancels them has to
     * allow for null.
     */
    CountDownTimer broadPauseTimer = null, broadCloseTimer = null, pkEndTimer = null, pkPunishmentTimer = null;
    private ZegoUser zegoUser;

    private ZegoRoomConfig roomConfig;
    private boolean inPK = false;
    String serverTime = "";
    private String atUserName;
    private String localFilePath_video;
    /**
     * Tasks given to a ScheduledExecutorService run on its own pool threads, not the main thread.
     * The pool keeps its threads until shutdown() or shutdownNow() is called.
     */
    private ScheduledExecutorService schedulerGoLive;
    public String mode = "";
    private boolean isPK = false;
    public String currentPK_id = "";
    /**
     * Opponent host id used to mark that host BUSY when a call is accepted during a PK.
     */
    public String currentopponentHost_id = "";
    /**
     * This is a boxed Boolean that starts false. Set to null, reading it as a boolean would throw
     * NullPointerException.
     */
    Boolean isOneMoreAccept = false;
    boolean isInvited = false;
    public boolean isOneMoreAcccpt = false;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;

    private WebView gameWebview;

    /**
     * This field is static, so the last stored list stays visible to every later instance of the
     * activity until it is replaced.
     */
    public static ArrayList<Result> results;
    private Rect mDecorViewRect;
    private int mInputMethodHeight;
    private final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;

    private View pkRequestView;
    private Runnable pkRunnable;

    InputMethodManager inputMethodManager;
    private int overPowerWidth = 0;
    private TextView tv_showallAudiCont;
    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private GameBottomSheet gameBottomSheet;
    private boolean isListenerFirst = true;
    private PulseCountDown pulseCountDown;
    private boolean isChatFirstTime = true;
    private String currentOpponentUserStatus = "";
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");
    private int newMessageCount = 0;
    private boolean isArrowVisble = false;
    ExpressObject expressObject;
    private boolean isScrollIDLE = false;
    private boolean isAnimationPlaying = false;
    /**
     * Pending entry effects. Index 0 is the next to play and is removed as it starts.
     */
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isJoinAnimPlaying = false;
    /**
     * Index 0 is the join banner currently shown, and it stays in the list until its animation
     * reports done.
     */
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();
    private boolean isActive = true;
    private EditText editText;
    View v_hostProgress, v_remoteHostProgress;
    /**
     * Count of invite-timer ticks; only stopPkInviteTimer resets it.
     */
    int pkTimer = 0;
    /**
     * This field is final, so one Handler instance serves the whole lifetime of the activity.
     * Callbacks posted to it must be removed through this same instance.
     */
    private final Handler pkInviteHandler = new Handler();
    private final int PK_CUT_TIMING = 20;
    private boolean isInviteAccpted = false;
    private HeadphoneDetector headphoneDetector;
    private DatabaseReference pkInviteDetailDatabaseReference;
    private ChildEventListener pkInviteDetailChildEventListener;
    /**
     * 180 * 100 evaluates to 18000.
     */
    private final long CALL_CUT_TIMER = 180 * 100;

    private List<String> blockedUserModelList = new ArrayList<>();
    private ChildEventListener checkLiveBlockUserChildEventListener;
    TextView tv_timerPK;

    /**
     * CountDownTimer keeps ticking after the activity is gone unless cancel() is called, so each
     * timer field needs a cancel on teardown.
     */
    CountDownTimer pkTimer1 = null;

    CountDownTimer broadResumeTimer = null;
    /**
     * Created once per activity instance and reused for the recording and publishing calls made
     * from this screen.
     */
    ZegoDataRecordConfig config = new ZegoDataRecordConfig();
    ZegoPublisherConfig zegoMultiConfig = new ZegoPublisherConfig();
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
    private boolean inPunishmentTimer = false;
    CountDownTimer cTimer = null;
    /**
     * Receives call, kick and audience intents and branches on the "username" extra. That extra
     * must be present, because the first comparison calls equals on it and a missing value throws
     * NullPointerException.
     */
    public BroadcastReceiver myBroadCallRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("username");
            String str = intent.getStringExtra("senderid");


            /////////////////// KICK OFR MUTE BROADCAST ///////////////////////
            if (type.equals("muteuser")) {
                String accountStr = intent.getStringExtra("account");
                // Tells the rest of the room, through sendZMessage, which account to mute. The
                // "message" field carries the account string from the intent.
                org.json.JSONObject jsonObject = new org.json.JSONObject();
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
            } else if (type.equals("stopbroad")) {
                String mes = intent.getStringExtra("message");
                SessionManager session = new SessionManager(getApplicationContext());
                // The broadcast status is set to "logout" in the session before kickOutAll runs,
                // so it is already stored when the teardown starts.
                session.setBroadStatus("logout");
                Toast.makeText(getApplicationContext(), mes, Toast.LENGTH_SHORT).show();
                kickOutAll();
            }
            if (type.equals("stopbroadnud")) {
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
                org.json.JSONObject jsonObject = new org.json.JSONObject();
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
            if (type.equals("newuserjoin")) {

                Log.e("username", type);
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
            } else if (type.equals("00##00")) {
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
            if (type.equals("zegocall")) {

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
    /**
     * This is a boxed Boolean that starts false. Set to null, using it directly in a condition
     * would throw NullPointerException on unboxing.
     */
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
    String requestAccountName = "";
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
     * volatile makes a write visible to other threads at once. A read-modify-write such as ++ is
     * still not atomic.
     *
     * volatile makes writes to this counter visible across threads. It does not make
     * read-modify-write updates such as ++ atomic.
     */
    private volatile int audiListFetch = 0;
    private String tempGroupIdCheck;
    Activity activity;
    private List<TopUserModel> ListofAudienceLive;
    String msgIDtemp;
    String remoteUserUid;
    String groupIdSet;
    private String pkHostId;
    private boolean canExit = false;
    /**
     * These hold the coin totals captured outside the punishment timer. setPKView compares them
     * against its thresholds.
     */
    String resulthostCoins;
    String resultremoteHostCoins;
    private ArrayList<String> multipleLoginData;
    CountDownTimer operationIntervalTimer;
    private boolean inOperationIntervalTimer;
    /**
     * False until the first "Live" status for the user has been seen, and then stays true.
     */
    private boolean takeEffect;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    String msgIDSendtemp;
    private String msgIDIs;
    private long hostStreak;
    private long remoteStreak;
    private boolean canPreceed;
    private long startCurrentTime;
    private long endCurrentTime;
    private long delayPKTime;
    /**
     * True once the pulse countdown has started in the current round.
     */
    boolean isBelow15;
    private long testPKTime;
    long pkTime;
    /**
     * This flag is true when the bars are treated as even, which hides the overpower animation in
     * slideView.
     */
    boolean isSame;
    private boolean isFirstPKTime;
    private List<TopUserModel> topUserList = new ArrayList<>();
    /**
     * A HashMap keeps one value per key, so putting the same user id twice replaces the earlier
     * TopUserModel.
     */
    private HashMap<String, TopUserModel> topUserListModelHashMap = new HashMap<>();
    /**
     * isAutoClose is set only when the no-face timer runs out, not when the close timer does.
     */
    private boolean isAutoClose = false;
    private List<PKGiftedUserModel> pkGiftRemoteList = new ArrayList<>();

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

    /**
     * Lets content draw under a transparent status bar and keeps the screen on. The keep-on flag
     * is set on this activity's window, not on the window passed in.
     */
    protected void hideStatusBar(Window window) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Infers the keyboard height from changes in the visible window frame. The first frame seen
     * becomes the baseline. For example, a 2000 px baseline and a 1200 px visible frame give a
     * difference of 800, which is reported as a keyboard of 800 px.
     */
    private void detectKeyboardLayout() {
        //活动可见区域
        Rect noDimRect = new Rect();
        //获得activity可见范围 不含状态栏
        getWindow().getDecorView().getWindowVisibleDisplayFrame(noDimRect);
        // The baseline is taken only once, so it must be captured while the keyboard is hidden.
        // Otherwise later differences are measured against a shrunken frame.
        if (mDecorViewRect == null) {
            mDecorViewRect = noDimRect;
        }
        //获取键盘差 键盘加toolbar或menu的高度差
        int noDimDiff = mDecorViewRect.height() - noDimRect.height();
        //通过与上次的高度差判断是否改布局 对比出键盘高度
        if (noDimDiff == mInputMethodHeight) {
            // Global layout fires repeatedly. Returning on an unchanged difference keeps the
            // margin from being shifted twice for the same keyboard.
            return;
        }
        //大于200说明键盘弹出
        if (noDimDiff > 200 && mInputMethodHeight == 0) {
            // A difference over 200 px with no keyboard recorded counts as a keyboard. Smaller
            // changes, such as bars or menus, are ignored.
            mInputMethodHeight = noDimDiff;
            //noDimDiff 屏幕差
            onInputMethodToggle(true, noDimDiff);
        } else if (mInputMethodHeight > 0) {
            // The stored height is passed back, not the new difference, so the hide undoes exactly
            // what the show added.
            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }
    }

    protected void onInputMethodToggle(boolean shown, int height) {
        if (liveMessageEditLayout != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) liveMessageEditLayout.getLayoutParams();
            // The margin grows on show and shrinks by the same amount on hide. A hide with a
            // different height would leave the layout offset.
            params.bottomMargin += (shown ? height : -height);
            liveMessageEditLayout.setLayoutParams(params);
            // The send button's click handler is attached only when the keyboard appears.
            if (shown)
            liveSendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendRealtimMessage();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are applied before the content view is inflated.
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_new_zbroad);

        //Face Unity
        FURenderer.initFURenderer(getApplicationContext());

        new ApiManager(this, this).getBackpacksIsUsing(new SessionManager(getApplicationContext()).getUserId(), 2);
        viewModel = new ViewModelProvider(this).get(EntryAnimationViewModel.class);
        new ApiManager(this, this).getappsettings();
        init();
        initTimerBroad();
        initPKEndTimer();
        initOperationIntervalTimer();
        cancelTimerBroad();
        initFU();
        getinData();
        custControl();
        setCoHostInviteRecycler();
        setCoHostUserRecycler();
        getPkInviteListener();
        setUpPKRecycler();
        getSubCoHostListener();
        topUserRecycler();
        getMemberCount();
        getModerateData();
        // These listeners are attached only while unset, so they are not registered twice.
        if (giftedUserChildEventListener == null)
            checkGiftedUserListener();
        if (remoteGiftedUserChildEventListener == null)
            checkRemoteGiftedUserListener();
        if (topUserChildEventListener == null)
        Log.e("Check_UserCount","hostId : "+hostId);
        topUserDialogFragment = TopUserDialogFragment.newInstance(hostId);
        setUpChatRecycler();
        messageListener();
        realtimeChat();
        initialMessage();
        setLeftHostPKCoHostRecycler();
        setRightHostPKCoHostRecycler();
        checkBlockUserData();
        setZegoProcess();

        // Reads the gift-recording settings last, after all other setup.
        Trigger_gift_video_record();
    }

    private void Trigger_gift_video_record() {
        // A stored value of "0" enables recording and keeps the minimum gift amount. Any other
        // value, including null, leaves recording off.
        String gift_moment_record_on_sts = new SessionManager(this).GetGiftMomentRecordEnable();
        String min_gift_amount = new SessionManager(this).GetMinimumGiftAmountToRecord();

        if("0".equals(gift_moment_record_on_sts)){
            GiftMomentRecord_on = true;
            MinGiftValue = min_gift_amount;
        } else{
            GiftMomentRecord_on = false;
        }

    }

    private void startVideo_record(int anyType , String gift_Amount,
                                   String gift_Url, String message, String gift_Sound, String gift_img_type, String gift_img,
                                   String user_level, String userPic, String sender_profile_id, String userName, int duration, int fromUserSex) {

        Log.e("recCheck","startVideo_record");
        // Stays false while a recording is running and becomes true once it is stopped.
        GiftMomentRecord_flag = false;
        // Each recording is named after the current time, with spaces replaced by underscores, so
        // files end up in .mp4 paths without spaces.
        String session_id = new Date().toString().replace(" ", "_");
        localFilePath_video = getApplicationContext().getExternalFilesDir("469779bd-7709-412f-9fe3-89fd03f2505d") + "/" + session_id+".mp4";
        config.filePath = localFilePath_video;
        config.recordType = ZegoDataRecordType.DEFAULT; // Recording audio and video
        expressObject.getEngineInstance().startRecordingCapturedData(config, ZegoPublishChannel.MAIN);

        // AEC, AGC and noise suppression are configured here, while capture recording is already
        // running.
        expressObject.getEngineInstance().enableAEC(true);
        //To activate the headset detection events
        headphoneDetector = new HeadphoneDetector(this,this);
// Set aec mode,please set after enableAEC is turned on
        expressObject.getEngineInstance().setAECMode(ZegoAECMode.MEDIUM);
// Open automatic gain
        expressObject.getEngineInstance().enableAGC(true);
// Open active noise suppression
        expressObject.getEngineInstance().enableANS(true);
// Open transient noise suppression
        expressObject.getEngineInstance().enableTransientANS(true);
// Set ANS mode, please set it after open the ANS
        expressObject.getEngineInstance().setANSMode(ZegoANSMode.SOFT);
        // Record state and progress updates are received but ignored. The stop is driven only by
        // the delayed runnable below.
        expressObject.getEngineInstance().setDataRecordEventHandler(new IZegoDataRecordEventHandler() {
            @Override
            public void onCapturedDataRecordStateUpdate(ZegoDataRecordState state, int errorCode, ZegoDataRecordConfig config, ZegoPublishChannel channel) {
            }

            @Override
            public void onCapturedDataRecordProgressUpdate(ZegoDataRecordProgress progress, ZegoDataRecordConfig config, ZegoPublishChannel channel) {

            }
        });
        // The delay is the int duration parameter, which shadows the field of the same name. The
        // stop, detector release and upload all happen when it expires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("recCheck","handler.postDelayed with duration => " + duration);
                expressObject.getEngineInstance().stopRecordingCapturedData(ZegoPublishChannel.MAIN);
                // Releases the detector created for this recording.
                headphoneDetector.unregisterReceiver();
                GiftMomentRecord_flag = true;

                upload_Video_recording(localFilePath_video, anyType,  gift_Amount,  gift_Url, message,  gift_Sound,  gift_img_type,  gift_img,
                        user_level,  userPic,  sender_profile_id,  userName,  fromUserSex);
            }
        }, duration);


    }

    /**
     * Converts seconds to milliseconds with 5 s of padding. For example, "7" gives (7 + 5) * 1000
     * = 12000. Input that is not a number falls back to 12000.
     */
    private static int duration(String duration_s) {
        int duration =  12000; //12 sec
        try {
            duration = Integer.parseInt(duration_s); duration =( duration + 5) * 1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Hands the recorded file and gift details to a background WorkManager upload.
     */
    private void upload_Video_recording(String localFilePath_video, int anyType, String gift_Amount, String gift_Url, String message,
                                        String gift_Sound, String gift_img_type, String gift_img, String user_level,
                                        String userPic, String sender_profile_id, String userName, int fromUserSex) {

        // Execute runs on a worker thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override public void run() {
                // "type" is always "3" and "gift_count" always "1". Host id, name and picture are
                // read from the fields when this runs.
                Data myData = new Data.Builder()
                        .putString("moment_gift_video_path",localFilePath_video)
                        .putString("type","3")
                        .putString("message",message)
                        .putString("gift_url",gift_Url)
                        .putString("gift_sound",gift_Sound)
                        .putString("gift_amount",gift_Amount)
                        .putString("gift_img_type",gift_img_type)
                        .putString("gift_img",gift_img)
                        .putString("gift_type",String.valueOf(anyType))
                        .putString("sender_name",userName)
                        .putString("sender_id",sender_profile_id)
                        .putString("sender_pic",userPic)
                        .putString("sender_userLevel",user_level)
                        .putString("gift_count","1")
                        .putString("profile_id",hostId)
                        .putString("name",hostName)
                        .putString("profile_pic",hostImage)
                        .putString("sender_gender", String.valueOf(fromUserSex))
                        .build();

                // The upload waits until a network is connected and storage is not low.
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresStorageNotLow(true)
                        .build();

                OneTimeWorkRequest uploadGift_videoWorkRequest =
                        new OneTimeWorkRequest.Builder(UploadVideoWorker.class)
                                .setConstraints(constraints)
                                .setInputData(myData)
                                .build();

                WorkManager
                        .getInstance(getApplicationContext())
                        .enqueue(uploadGift_videoWorkRequest);

            }
        });
    }

    /**
     * Marks the session as an active broadcast, then starts the stream after a short delay.
     */
    private void setZegoProcess() {
        // Update your app's state to reflect that a call is in progress.
        new SessionManager(getApplicationContext()).setInActiveBroad(true);

        if (mBeautyControlView != null) {
            mBeautyControlView.onResume();
        }

        // Stream setup waits 1000 ms. createName is derived there with spaces replaced by
        // underscores, for example "a b" becomes "a_b".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createName=new SessionManager(getApplicationContext()).getUserName();
                createName=createName.replace(" ","_");
                hostCallStatus="";
                setUpZegoStream();
            }
        }, 1000);

        // From here the receiver gets "KAL-JOINBROADCALL" broadcasts.
        registerReceiver(myBroadCallRequestReceiver,new IntentFilter("KAL-JOINBROADCALL"));
        new SessionManager(getApplicationContext()).setBroadStatus("active");

        Log.e("Check_JKUserBroad","setZegoProcess");

        new ApiManager(NewZBroadActivity.this,NewZBroadActivity.this).getBroadAudiData("1",new SessionManager(getApplicationContext()).getUserBroadid());

        inCallProcess=false;

    }

    private static final String firebaseRTCPkReqDB = Constant.PK_REQ;
    private static final String firebaseRTCPkReqTable = "";

    /**
     * Both constants resolve to Constant.USER_STATUS, so the gifted and remote gifted references
     * built from them further down address the same node under Constant.LIVE_DETAIL.
     */
    private static final String firebaseRTCGiftUserTable =Constant.USER_STATUS;
    private static final String firebaseRTCGiftedUserTable =Constant.USER_STATUS;

    private static final String firebaseRTCTopUserDB = Constant.LIVE_DETAIL;
    private static final String firebaseRTCTopUserTable = Constant.USER_STATUS;

    /**
     * The invite list and invite details are separate tables inside the same PK invite database.
     * The sub co-host constants below follow the same pattern.
     */
    private static final String firebaseRTCPkInviteTable = "pk-invite-list";
    private static final String firebaseRTCPkInviteDetailTable = "pk-invite-details";
    private static final String firebaseRTCPkInviteDB = Constant.PK_INVITE_DB;
    private static final String firebaseRTCSubCoHostInviteDB = Constant.SUB_COHOST_INVITE_DB;
    private static final String firebaseRTCSubCoHostInviteTable = "sub-cohost-invite-list";
    private static final String firebaseRTCSubCoHostInviteDetailTable = "sub-cohost-invite-details";

    // Binds the views of the host's live screen and wires up their listeners.
    private void init() {

        // A method reference can produce a new listener object each time it is evaluated. Removing
        // this listener later therefore needs the same instance, not a fresh
        // this::detectKeyboardLayout.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this::detectKeyboardLayout);
        expressObject = new ExpressObject();
// Screen width less an 8 dp margin, in pixels. For example, a 1080 px wide screen at density 3
// gives 1080 - 24 = 1056. The contribution dialog below is sized from this, so it must be computed
// first.
mScreenWidth =  ScreenUtils.getScreenSize(this)[0] - AutoSizeUtils.dp2px(this, 8);
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
        // adding and removing words.
        searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
        userDialogFragment = new UserDialogFragment();
        utils = new Utils();

        commonMethods = new CommonMethods();
        liveRoomDatabaseReference = utils.firebaseDatabaseReference(Constant.LIVE_BLOCK_DB,Constant.LIVE_BLOCK_TABLE);
        chatDatabaseReference = commonMethods.firebaseDatabaseReference("https://rtchat-db.example/","message");

        zegoSettingBottomSheet = new LiveMenuSettingsBtmSheet();
        sessionManager = new SessionManager(this);
        contributionAni = findViewById(R.id.contributeAni);
        localPreview = findViewById(R.id.local_video_view);

        tex_selfpk = findViewById(R.id.tex_selfpk);
        tex_remotepk = findViewById(R.id.tex_remotepk);

        tv_hostCoins = findViewById(R.id.tv_hostCoins);
        tv_remoteHostCoins = findViewById(R.id.tv_remoteHostCoins);


        v_hostProgress = findViewById(R.id.v_hostProgress);
        v_remoteHostProgress = findViewById(R.id.v_remoteHostProgress);

        tv_hostNamePK = findViewById(R.id.tv_hostNamePK);
        tv_remoteHostNamePK = findViewById(R.id.tv_remoteHostNamePK);

        tv_timerPK = findViewById(R.id.tv_timerPK);
        btn_Random_Match = findViewById(R.id.btn_Random_Match);
        random_anim_rl = findViewById(R.id.random_match_anim);
        random_call_cancel = findViewById(R.id.random_call_cancel);
        connecting_random_people_anim = findViewById(R.id.connecting_random_people_anim);
        liveMessageEditLayout = findViewById(R.id.rl_broadchatcontrolNew);
        // The text field and send button are looked up inside the edit layout, so they come from
        // that layout's subtree.
        liveMessageEditText =  liveMessageEditLayout.findViewById(R.id.liveMessageEditText);
        liveSendBtn =  liveMessageEditLayout.findViewById(R.id.liveSendBtn);

        inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        coHostLinear = findViewById(R.id.coHostLinear);
        coHostRecycler = findViewById(R.id.coHostRecycler);
        coHostUserRecycler = findViewById(R.id.coHostUserRecycler);

        animationView = findViewById(R.id.viewAniFrame);
        rl_muteImg = findViewById(R.id.rl_muteImg);
        broadMenuBtn = findViewById(R.id.broadMenuBtn);
        btn_muteSpeaker = findViewById(R.id.btn_muteSpeaker);
        btn_muteSpeaker_iv= findViewById(R.id.btn_muteSpeaker_iv);
        selfMuteImg = findViewById(R.id.selfMuteImg);
        nameRelative = findViewById(R.id.nameRelative);

        rootView = findViewById(R.id.rootView);


        miniPartyLayout = findViewById(R.id.miniPartyLayout);

        // These ids repeat ones looked up at the activity level above. Searching from
        // miniPartyLayout limits each match to its subtree, while the activity-level findViewById
        // takes the first match anywhere in the window's hierarchy.
        tex_selfpk1 = miniPartyLayout.findViewById(R.id.tex_selfpk);
        tex_remotepk1 = miniPartyLayout.findViewById(R.id.tex_remotepk);
        rl_tex_selfpk = miniPartyLayout.findViewById(R.id.rl_tex_selfpk);
        rl_tex_pkRemote = miniPartyLayout.findViewById(R.id.rl_tex_pkRemote);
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

        tv_lbbsPK = miniPartyLayout.findViewById(R.id.tv_lbbsPK);
        tv_lbbsPKRemote = miniPartyLayout.findViewById(R.id.tv_lbbsPKRemote);
        svg_pk_start = miniPartyLayout.findViewById(R.id.svg_pk_start);
        left_increase_svga = miniPartyLayout.findViewById(R.id.left_increase_svga);
        right_increase_svga = miniPartyLayout.findViewById(R.id.right_increase_svga);
        svga_pk_result = miniPartyLayout.findViewById(R.id.svga_pk_result);
        svgaPkLeftResult = miniPartyLayout.findViewById(R.id.svgaPkLeftResult);
        svgaPkRightResult = miniPartyLayout.findViewById(R.id.svgaPkRightResult);

        pk_left_person_view = miniPartyLayout.findViewById(R.id.pk_left_person_view);
        pk_right_person_view = miniPartyLayout.findViewById(R.id.pk_right_person_view);
        svgaGiftFire = miniPartyLayout.findViewById(R.id.svgaGiftFire);
        svgaOverpower = miniPartyLayout.findViewById(R.id.svgaOverpower);
        pulseCountDown = miniPartyLayout.findViewById(R.id.pulseCountDown);
        pkLeftBusyLinear = miniPartyLayout.findViewById(R.id.pkLeftBusyLinear);
        pkRightBusyLinear = miniPartyLayout.findViewById(R.id.pkRightBusyLinear);

        leftBusyTextView = miniPartyLayout.findViewById(R.id.leftBusyTextView);
        rightBusyTextView = miniPartyLayout.findViewById(R.id.rightBusyTextView);

        pkLeftUserProfile = miniPartyLayout.findViewById(R.id.pkLeftUserProfile);
        pkRightUserProfile = miniPartyLayout.findViewById(R.id.pkRightUserProfile);

        rl_startPK = findViewById(R.id.rl_startPK);
        img_pkOperate = findViewById(R.id.img_pkOperate);
        img_pkClose = findViewById(R.id.img_pkClose);

        pkRequestView = findViewById(R.id.pkRequestView);
        // Looked up inside pkRequestView so the match comes from that included layout's subtree.
        pkRequestMainConstraint = pkRequestView.findViewById(R.id.pkRequestMainConstraint);
        multiPKRecycler = pkRequestView.findViewById(R.id.multiPKRecycler);

        coHostUserDialogFragment = new CoHostUserDialogFragment();

        pkCloseFragment = new PkCloseFragment();
        pkInviteDialogFragment = new PkInviteDialogFragment();
        inviteFriendsListFragment = new InviteFriendsListFragment();
        pkInviteOneMoreDialog = new PkInviteOneMoreDialog();
        liveSinglePKFragment = new LiveSinglePKFragment();
        liveSinglePkMatchingFragment = new LiveSinglePkMatchingFragment();

        chatRecyclerConstraint = findViewById(R.id.chatRecyclerConstraint);

        chatRecyclerView = findViewById(R.id.chatRecyclerView);
        newMessageLayout = findViewById(R.id.newMessageLayout);

        ownStreakCount = miniPartyLayout.findViewById(R.id.ownStreakCount);
        remoteStreakCount = miniPartyLayout.findViewById(R.id.remoteStreakCount);
        tv_oneMoreRound = miniPartyLayout.findViewById(R.id.tv_oneMoreRound);

        AppCompatImageView iv_pk_logo = miniPartyLayout.findViewById(R.id.iv_pk_logo);
        LottieAnimationView iv_pk_logo_ani = miniPartyLayout.findViewById(R.id.iv_pk_logo_ani);

        svgaAnimationPlayer = findViewById(R.id.svga_player);
        entryAnimation = findViewById(R.id.entryAnimation);
        userEntryLay = findViewById(R.id.userentry);
        videoGiftView = findViewById(R.id.video_gift_view);
        giftControlLayout = findViewById(R.id.giftControlLayout);
        weeklyPointsTxt = findViewById(R.id.weeklyPoints);
        weeklyPointsLay = findViewById(R.id.weeklyPointsLay);
        rl_luckygame = findViewById(R.id.rl_luckygame);

        // The user id comes from the session, and it becomes the query parameter of the top fans
        // URL below.
        String userId =  new SessionManager(getApplicationContext()).getUserId();

        // Turning off long-click and selection keeps the selection and paste menu from opening on
        // the chat input.
        liveMessageEditText.setLongClickable(false);
        liveMessageEditText.setTextIsSelectable(false);

        pkReqDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkReqDB, firebaseRTCPkReqTable);
        pkInviteDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkInviteDB, firebaseRTCPkInviteTable);
        pkInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkInviteDB, firebaseRTCPkInviteDetailTable);
        demoDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCPkInviteDB, firebaseRTCPkInviteDetailTable);
        subInviteDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCSubCoHostInviteDB, firebaseRTCSubCoHostInviteTable);
        subInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCSubCoHostInviteDB, firebaseRTCSubCoHostInviteDetailTable);

        subStatusDetailDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCSubCoHostInviteDB, firebaseRTCSubCoHostInviteDetailTable);
        giftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, firebaseRTCGiftedUserTable);
        remoteGiftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, firebaseRTCGiftUserTable);
        topUserDatabaseReference = commonMethods.firebaseDatabaseReference(firebaseRTCTopUserDB, firebaseRTCTopUserTable);

        // The activity itself is the listener here, so its onGlobalLayout runs on every layout
        // pass of giftControlLayout. This is separate from the keyboard listener on the decor
        // view.
        giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

        rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

        String url = "https://fans.example/top-fans-ranking?userid="+userId;
        // The dialog is built once and reused on every tap. Its window is set to a transparent
        // background, bottom gravity and mScreenWidth before the first show, so those settings
        // apply each time it appears.
        final DialogContribute dialog = new DialogContribute(NewZBroadActivity.this,url,null,false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(mScreenWidth, WindowManager.LayoutParams.WRAP_CONTENT);


        rightToLeftSwipe();

        String getMyState = new SessionManager(NewZBroadActivity.this).getMatchingCallStatus();

        // getMatchingCallStatus must not return null, or equals throws NullPointerException. "0"
        // hides the random match button but keeps its space in the layout, because INVISIBLE is
        // used rather than GONE.
        if(getMyState.equals("0")) {
            btn_Random_Match.setVisibility(View.INVISIBLE);
        }else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
        contributionAni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();

            }
        });

        // Any gender value other than exactly "male" (case-sensitive) shows the static PK logo and
        // hides its animation. For "male" both keep their layout visibility. A null gender throws
        // NullPointerException.
        if(!new SessionManager(getApplicationContext()).getGender().equals("male")){
            iv_pk_logo.setVisibility(View.VISIBLE);
            iv_pk_logo_ani.setVisibility(View.GONE);
        }

        // "1".equals is null-safe, so a null master game value takes the else branch.
        if("1".equals(new SessionManager(NewZBroadActivity.this).getMasterGame())) {
            rl_luckygame.setVisibility(View.GONE);
        } else {
            rl_luckygame.setVisibility(View.GONE);
        }


        // channelName is read when the button is tapped, not when init runs, so the sheet gets
        // whatever value the field holds at that moment.
        rl_luckygame.setOnClickListener(v -> {
            gameBottomSheet = new GameBottomSheet(this, null, channelName, this, "host",null, this);
        });

        String weeklyPointsValue = new SessionManager(this).getWeeklyPoints();
        // Null and empty values hide the weekly points row. A non-empty value must be a plain
        // integer, because parseInt throws NumberFormatException on text such as "1.5" and nothing
        // here catches it. Zero or negative points also hide the row.
        if(weeklyPointsValue!=null&& !weeklyPointsValue.isEmpty()){
            weeklyPoints = Integer.parseInt(new SessionManager(this).getWeeklyPoints());
            if(weeklyPoints>0){
                weeklyPointsLay.setVisibility(View.VISIBLE);
                weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
            }else {
                weeklyPointsLay.setVisibility(View.GONE);
            }
        }else {
            weeklyPointsLay.setVisibility(View.GONE);
        }

        tv_oneMoreRound.setOnClickListener(v -> {
            // The button is disabled before the invite is sent, so repeated taps cannot send
            // duplicate invites. Nothing in this handler enables it again.
            tv_oneMoreRound.setEnabled(false);
            tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
            tv_oneMoreRound.setText("Inviting");
            onInviteClick(pkInviteModelonemore, true);
        });

        localPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeautyControlView.getVisibility() == View.VISIBLE) {
                    mBeautyControlView.setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_close)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_joining)).setVisibility(View.VISIBLE);
                    chatRecyclerConstraint.setVisibility(View.VISIBLE);
                    rl_luckygame.setVisibility(View.GONE);
                    rl_muteImg.setVisibility(View.VISIBLE);
                    rl_startPK.setVisibility(View.VISIBLE);
                    btn_muteSpeaker.setVisibility(View.VISIBLE);
                    broadMenuBtn.setVisibility(View.VISIBLE);
                } else if (((FrameLayout) findViewById(R.id.frm_gift)).getVisibility() == View.VISIBLE) {
                    ((FrameLayout) findViewById(R.id.frm_gift)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
                    chatRecyclerConstraint.setVisibility(View.VISIBLE);
                    rl_luckygame.setVisibility(View.GONE);
                    rl_muteImg.setVisibility(View.VISIBLE);
                    rl_startPK.setVisibility(View.VISIBLE);
                } else if (((RelativeLayout) findViewById(R.id.rl_gift)).getVisibility() == View.VISIBLE) {
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
                    chatRecyclerConstraint.setVisibility(View.VISIBLE);
                    rl_luckygame.setVisibility(View.GONE);
                    rl_muteImg.setVisibility(View.VISIBLE);
                    rl_startPK.setVisibility(View.VISIBLE);


                } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
                    liveMessageEditLayout.setVisibility(View.GONE);
                }
            }
        });

        img_pkClose.setOnClickListener(view -> {
            // isAdded stops the same DialogFragment instance from being shown twice, which would
            // throw IllegalStateException. The isDestroyed check keeps show() from running against
            // a fragment manager that is already torn down.
            if (!pkCloseFragment.isAdded()) {
                pkCloseFragment.setPKListener(this);
                if (!getSupportFragmentManager().isDestroyed()) {
                    if (!pkCloseFragment.isVisible()) {
                        pkCloseFragment.show(getSupportFragmentManager(), "zegohost");
                    }
                }
            }
        });


        // Starts in the selected (mic on) state, so the first tap on rl_muteImg turns the mic off.
        rl_muteImg.setSelected(true);

        // Selected means the mic is on. enableMic receives the inverse of the state before this
        // tap, and the selection is flipped only afterwards, so the icon, isMicModified and the
        // selection always end up in the new state. isMicModified is true exactly while the host
        // has muted themselves.
        rl_muteImg.setOnClickListener(v -> {
            enableMic(!v.isSelected());

            if(v.isSelected()) {
                isMicModified = true;
                selfMuteImg.setImageResource(R.drawable.mic_off_in_party);
                rl_muteImg.setSelected(false);
            } else {
                isMicModified = false;
                selfMuteImg.setImageResource(R.drawable.mic_on_in_party);
                rl_muteImg.setSelected(true);
            }


        });


        btn_muteSpeaker.setOnClickListener(v -> {
         // Taps made before the engine instance exists change nothing: the icon, isSpeakerOn and
         // the stream mute stay as they were. Otherwise the flag and the icon flip together with
         // muteAllPlayStreamAudio, so they cannot drift apart.
         if(expressObject.getEngineInstance()!=null){
             if (isSpeakerOn) {
                 btn_muteSpeaker_iv.setImageResource(R.drawable.sound_off_party);
                 isSpeakerOn = false;
                 expressObject.getEngineInstance().muteAllPlayStreamAudio(true);
             } else {
                 btn_muteSpeaker_iv.setImageResource(R.drawable.sound_on_party);
                 isSpeakerOn = true;
                 expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
             }}
        });

        broadMenuBtn.setOnClickListener(v -> {

            // channelName is likewise read at tap time. The same LiveMenuSettingsBtmSheet instance
            // is configured again and shown on each tap.
            zegoSettingBottomSheet.setOptionListenerAudience(false, this, this, channelName, this,  "host",null, this);
            zegoSettingBottomSheet.show(getSupportFragmentManager(), EmojiDialogFragment.TAG);
        });


        btn_Random_Match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRandomCallList();
            }
        });
    }
    /**
     * Re-attaches the chat and name views, then the co-host list, as views the swipe clears. The
     * remove step first keeps the two views from being registered twice. The copy lengths match
     * the array sizes, so no null slots are added.
     */
    private void rightToLeftSwipe() {
        View[] views = {chatRecyclerConstraint, nameRelative};
        View[] views1= {coHostUserRecycler};
        rootView.removeClearViews(Arrays.copyOf(views, 2));
        rootView.addClearViews(Arrays.copyOf(views, 2));
        rootView.addClearViews(Arrays.copyOf(views1, 1));
        rootView.setClearSide(0);
        rootView.setTranslationX(0);
    }

    @Override
    public void onGlobalLayout() {
        // Records the gift layout's Y from its first layout pass. The listener then removes
        // itself, so later layout changes never overwrite this value.
        giftControlY = giftControlLayout.getY();
        giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch anywhere on the screen folds away an open beauty panel. The event is still
        // passed on to the superclass.
        if (mBeautyControlView.isShown()) {
            mBeautyControlView.hideBottomLayoutAnimator();
        }
        return super.onTouchEvent(event);
    }

    private void initFU() {
        mBottomViewStub = findViewById(R.id.fu_base_bottom);
        // The inflated layout gets the same id as the stub, so findViewById with that id still
        // resolves after inflation.
        mBottomViewStub.setInflatedId(R.id.fu_base_bottom);
        // The renderer must be built before the control view, because the control view takes it as
        // its listener further down.
        mFURenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .inputTextureType(0)
                .setOnTrackingStatusChangedListener(this)
                .build();

        mBottomViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        mBottomViewStub.inflate();

        mBeautyControlView = findViewById(R.id.fu_beauty_control);
        mBeautyControlView.setOnFUControlListener(mFURenderer);
        // The beauty panel stays hidden until it is opened on purpose.
        mBeautyControlView.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen restarts the broadcast timer and cancels the close timer. The
        // close timer is cancelled first so the two never run together.
        Log.e("Check_OnResume", "onResume inCallProcess : " + inCallProcess);
        new ApiManager(this, this).getBackpacksIsUsing(new SessionManager(getApplicationContext()).getUserId(), 2);
        isActive = true;
        cancelBroadCloseTimer();
        startTimerBroad();
        if (inCallProcess) {
            Log.e("pkTraceLog", "onResume inCallProcess");
            setZegoProcess();
            try {
                Log.e("Check_Animat", "onResume ISPKVIEWING : " + (ISPKVIEWING) + " pkEndString : " + pkEndString +
                        " Case 1 : " + (pkEndString.equals("Rest ")) + " Case 2 : " + (pkEndString.equals("Punishment ")));

                // The countdown is shown again only while a PK is being viewed. It is skipped in
                // the rest and punishment phases, and it only runs when fewer than 15 seconds are
                // left. The phase labels keep their trailing space, so a comparison must match
                // exactly.
                if (ISPKVIEWING) {
                    if (!pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")) {
                        if (isBelow15) {
                            pulseCountDown.setVisibility(View.VISIBLE);
                            // The cast applies before the division, so pkTime is taken as
                            // milliseconds and cut to whole seconds; for example, 12000 gives 12.
                            pulseCountDown.setStartValue((int) pkTime / 1000);
                            Log.e("Check_Animat", "onResume getStartValue : " + pulseCountDown.getStartValue());
                            pulseCountDown.start(() -> pulseCountDown.setVisibility(View.GONE));

                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while rebuilding the countdown is logged and swallowed, so onResume
                // still finishes.
                Log.e("Check_Animat", "onResume Catch : " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            try {
                // Outside a call, the mic is unmuted on resume unless the user changed it during
                // this session. In that case their choice is kept.
                if (!isMicModified) {
                    expressObject.getEngineInstance().muteMicrophone(false);
                    broadVoiceMute();
                }
            } catch (Exception e) {
            }
            updateHostStatusFirebase();
        }

    }

    private void broadVoiceMute() {
        // The mic icon shows "on" only when the user has not changed the mic state.
        if (!isMicModified) {
            selfMuteImg.setImageResource(R.drawable.mic_on_in_party);
            rl_muteImg.setSelected(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the session's "in active broadcast" flag before any other teardown step.
        new SessionManager(getApplicationContext()).setInActiveBroad(false);
        cancelBroadCloseTimer();
        if (videoGiftView != null) {
            detachView();
        }
        if (gameBottomSheet != null && gameBottomSheet.isShowing()) {
            gameBottomSheet.dismiss();
        }
        if (gameWebviewBottomSheet != null && gameWebviewBottomSheet.isShowing()) {
            gameWebviewBottomSheet.dismiss();
        }
        if (gameWebview != null) {
            gameWebview.destroy();
        }
        viewModel.setToast(false);

        try {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            unregisterReceiver(myBroadCallRequestReceiver);
        } catch (Exception e) {
        }

        try {
            userDBRef.removeEventListener(valueEventListener);
        } catch (Exception e) {
        }

        removePkInviteListChildListener(pkInviteChildEventListener);
        removeSubCoHostInviteListChildListener(subCoHostInviteChildEventListener);

        stopPKServerTimer();

        // Ending while in a PK clears the live PK details for both the opponent and this host.
        if (isPK) {
            utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id,
                    0, true, "", null);
            utils.updateRealTimeLiveDetailForPk(sessionManager.getUserId(), sessionManager.getUserId(),
                    0, true, "", null);
        }

        isListenerFirst = false;
        isRestartPk = false;

        isActivityStart = false;
        // The PK timing fields and flags are reset so that a later broadcast starts without old PK
        // state.
        currentPkEndTime = 0;
        delayPKTime = 0;
        startCurrentTime = 0;
        endCurrentTime = 0;

        ISPKVIEWING = false;
        isRestOrPunish = false;
        Constant.PREVIOUS_STATUS = "";
        isBelow15 = false;
        Log.e("Check_DifferTimer", "onDestroy isBelow15 : " + isBelow15);
        utils.endLive(hostId, LiveEndStatus.ONLINE.name(), ISPKVIEWING);
        utils.endLive(hostId);
        rootView.removeAllClearViews();
        rootView.resetClear();
        rootView.setTranslationX(0);
        rootView.setTranslationY(0);

        try {
            if (chatChildEventListener != null) {
                removeRealTimeChatListener(chatChildEventListener);
            }
            if (moderateValueEventListener != null) {
                removeModerateEventListener(moderateValueEventListener);
            }

            if (checkLiveBlockUserChildEventListener != null) {
                removePartyBlockUserListener(checkLiveBlockUserChildEventListener);
            }

            // The member listener is removed one second later on the main thread, not at once.
            // hostId and databaseReferenceMember must still be set when that delayed task runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (memberValueEventListener != null) {
                    databaseReferenceMember.child(hostId).removeEventListener(memberValueEventListener);
                }
            }, 1000);

            if (giftedUserChildEventListener != null) {
                removeGiftedUserListener(giftedUserChildEventListener);
            }
            if (remoteGiftedUserChildEventListener != null) {
                removeRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
            }
            if (topUserChildEventListener != null) {
                removeTopUserChildEventListener(topUserChildEventListener);
            }
            if (pkReqValueEventListener != null) {
                // The PK request listener is removed under the current PK id and then set to null,
                // so it is removed only once.
                pkReqDatabaseReference.child(currentPK_id).removeEventListener(pkReqValueEventListener);
                pkReqValueEventListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An invite this host sent and left open is marked closed for the invited user.
        if (isInvited && lastInviteUser != null) {
            utils.updateRealTimePkInvite(pkInviteDetailDatabaseReference,
                    sessionManager.getUserId(),
                    lastInviteUser, true);
        }

        // For male accounts, everyone is always kicked out. For other accounts, this happens only
        // when no call is in progress; a host also stops the broadcast and goes offline. During a
        // call, only the broadcast timer is cancelled.
        if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
            kickOutAll();
        } else {
            if (!inCallProcess) {
                if (new SessionManager(getApplicationContext()).getUserBroadtype().equals("host")) {
                    new ApiManager(getApplicationContext()).stopBroadCastFunction(new SessionManager(getApplicationContext()).getUserBroadcdntoken(), new SessionManager(getApplicationContext()).getUserBroadid(), taskId);
                    new ApiManager(getApplicationContext()).changeOnlineStatus(0);
                    org.json.JSONObject object = new org.json.JSONObject();
                    try {
                        object.put("action_type", "kickout_all_user_from_app");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        object.toString();
                    } catch (Exception e) {
                    }
                }
                cancelTimerBroad();
                kickOutAll();
            } else {
                cancelTimerBroad();
            }
        }

        // The capture handler, preview, publishing and rooms are torn down only when the close was
        // automatic or no PK was running. Otherwise the engine is left as it is.
        if (isAutoClose || !isPK) {
            isBackPress = false;
            try {
                expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                expressObject.getEngineInstance().stopPreview();
                expressObject.stopPublishingStreams();
                expressObject.logoutAllRooms();
                expressObject.getEngineInstance().setEventHandler(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    private void setCoHostInviteRecycler() {
        coHostRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        inviteCoHostAdapter = new InviteCoHostAdapter(this, coHostRequestList, this);
        coHostRecycler.setAdapter(inviteCoHostAdapter);
        setCoHostNotify();
    }

    private void setCoHostNotify() {
        // The recycled view pool is cleared before a full refresh, so no stale holders are reused
        // for the new invite list.
        coHostRecycler.getRecycledViewPool().clear();
        inviteCoHostAdapter.notifyDataSetChanged();
    }

    private void setUpPKRecycler() {
        multiPKRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pkRequestAdapter = new MultiPKRequestAdapter(this, pkRequestList, this);
        multiPKRecycler.setAdapter(pkRequestAdapter);
    }


    /**
     * This overload takes a View so a layout click can call it. Both versions reset the
     * random-match UI the same way.
     */
    public void cancel_random_call_txt(View view) {
        connecting_random = false;
        waitingCallModelArrayList.clear();
        random_anim_rl.setVisibility(View.GONE);
        btn_Random_Match.setVisibility(View.VISIBLE);
        connecting_random_people_anim.pauseAnimation();
        random_call_cancel.setVisibility(View.GONE);
    }

    public void cancel_random_call_txt() {
        connecting_random = false;
        waitingCallModelArrayList.clear();
        random_anim_rl.setVisibility(View.GONE);
        btn_Random_Match.setVisibility(View.VISIBLE);
        connecting_random_people_anim.pauseAnimation();
        random_call_cancel.setVisibility(View.GONE);
    }

    public void openRandomCallList() {
        // connecting_random is a Boolean object. It is set here before any of the match steps read
        // it.
        connecting_random = true;
        btn_Random_Match.setVisibility(View.INVISIBLE);
        random_call_cancel.setVisibility(View.GONE);
        random_anim_rl.setVisibility(View.VISIBLE);
        connecting_random_people_anim.playAnimation();

        randomPeopleMatch();

        // The random match gets a 30-second limit (30000 ms), after which myRunnable runs.
        myHandler.postDelayed(myRunnable, 30000);
    }

    private void randomPeopleMatch() {
        if (connecting_random) {
            // A new listener is built on every pass. valueEventListener always holds the latest
            // one, and that is the one removed later.
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot datasnapshot) {
                    List<WaitingCallModel> tempPersonList = new CopyOnWriteArrayList<>();
                    for (DataSnapshot snapshot : datasnapshot.getChildren()) {
                        WaitingCallModel call_model = snapshot.getValue(WaitingCallModel.class);
                        // Callers whose status is "On-Call" are left out. Only entries that parse
                        // and are free become candidates.
                        if (call_model != null && !call_model.getStatus().equals("On-Call")) {
                            tempPersonList.add(call_model);
                        }
                        Log.e("FirebaseResult 2", " " + call_model.getUid());
                    }
                    // The shared list is replaced in one step from the temporary list, so callers
                    // never see a list that is only partly filled.
                    waitingCallModelArrayList.clear();
                    waitingCallModelArrayList.addAll(tempPersonList);
                    processUpdatedList();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.w("FirebaseResultFail", "Failed to read value.", error.toException());
                }
            };
            if (waitingCallRef != null) {
                waitingCallRef.addValueEventListener(valueEventListener);
            }
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

    private void processUpdatedList() {
        if (connecting_random) {
            if (waitingCallRef != null) {
                // The listener is removed after the first snapshot, so each registration handles a
                // single result. An empty result registers a listener again.
                waitingCallRef.removeEventListener(valueEventListener);
            }
            if (waitingCallModelArrayList.size() > 0) {
                selectRandomPerson(waitingCallModelArrayList);
            } else {
                randomPeopleMatch();
            }
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

    private void selectRandomPerson(ArrayList<WaitingCallModel> waitingCallModelArrayList) {
        if (connecting_random) {
            if (waitingCallModelArrayList != null && waitingCallModelArrayList.size() > 0) {
                // nextInt(size) returns a value from 0 to size-1; for example, with 3 callers it
                // returns 0, 1 or 2.
                int randomNum = new Random().nextInt(waitingCallModelArrayList.size());
                executeCall(waitingCallModelArrayList.get(randomNum));
            }
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

    private void executeCall(WaitingCallModel model) {
        if (connecting_random) {
            apiManager = new ApiManager(getApplicationContext(), this);
            FirebaseRandomCall mFirebase = new FirebaseRandomCall(getApplicationContext());
            mFirebase.updateCaller(model.getUid());
            profileIdClicked = model.getPid();
            userNameClicked = model.getName();
            profilePicClicked = model.getProfilePic();
            wallet_balance = model.getWallet_balance();
            freeCall = model.getFreeCall();
            // The pid, the remaining gift cards and testCallRate must be numeric text, because
            // parseInt throws on anything else. testCallRate "1" gives a rate of 1.
            remaingRandomGiftCard = Integer.parseInt(model.getRemGiftCard());
            apiManager.getRandomCallAccept(Integer.parseInt(profileIdClicked), String.valueOf(System.currentTimeMillis()), " ", Integer.parseInt(testCallRate), freeCall, String.valueOf(remaingRandomGiftCard));
            // The listener is removed before the caller entry is deleted, so the deletion cannot
            // start another selection.
            if (waitingCallRef != null) {
                waitingCallRef.removeEventListener(valueEventListener);
            }
            // The waiting entry is deleted only after the accept request has been sent.
            mFirebase.deleteCaller(model.getUid());
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
    }

    private void setupData() {
        // Views and the adapter are touched here, so the work is posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selfName = createName;
                stateSingleMode = true;

                SessionManager sessionManager = new SessionManager(getApplicationContext());
                // hostId must be non-null here or this throws.
                if (hostId.equals(sessionManager.getUserId())) {
                    ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.GONE);
                }

                // stateSingleMode was just set to true, so the else branch never runs from this
                // method.
                if (stateSingleMode) {
                    // An existing list for this channel is reused, so chat history survives
                    // reopening the screen and the welcome line is appended to it.
                    MessageListBeanBroad messageListBean = ConstantBroad.getExistMesageListBean(channelName);
                    if (messageListBean == null) {
                        messageBeanList = new ArrayList<MessageBeanBroad>();
                    } else {
                        messageBeanList = messageListBean.getMessageBeanList();
                    }
                } else {
                    messageBeanList = new ArrayList<>();
                }

                adapter = new MessageAdapterBroad(NewZBroadActivity.this, messageBeanList, NewZBroadActivity.this);
                myPid = new SessionManager(getApplicationContext()).getUserId();
                String url = " Welcome to ExampleLive! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance";
                String myPid1 = myPid;

                MessageBeanBroad messageBean = new MessageBeanBroad(myPid1, url, "", false);
                messageBeanList.add(messageBean);
                adapter.notifyItemRangeChanged(messageBeanList.size(), 1);

            }
        });
    }

    /**
     * Created here but not started; startTimerBroad starts it and cancelTimerBroad stops it and
     * hides the warning.
     */
    void initTimerBroad() {
        broadPauseTimer = new CountDownTimer(50 * 1000, 1000) {

            @Override
            public void onTick(long l) {
                // Tick values are truncated to whole seconds, e.g. 49870 ms shows "49s".
                long tickSecond = l / 1000;
                Log.e("tracingEvents", "InBroad Timer=>" + tickSecond);

                findViewById(R.id.tv_nofacedetected).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_livemsg).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_facedata).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_facedata)).setText(tickSecond + "s");

            }

            @Override
            public void onFinish() {

                // Shutdown order: stop the stream on the server, tell the room to kick everyone
                // out, clear the warning, then kick locally.
                isAutoClose = true;
                ApiManager apiManager = new ApiManager(getApplicationContext());
                apiManager.stopBroadCastFunction( new SessionManager(getApplicationContext()).getUserBroadcdntoken(),new SessionManager(getApplicationContext()).getUserBroadid(),taskId);
                org.json.JSONObject sendBroadObject = new org.json.JSONObject();
                try {
                    sendBroadObject.put("action_type", "kickout_all_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String roomMessage = sendBroadObject.toString();
                sendZMessage(roomMessage);
                cancelTimerBroad();
                kickOutAll();
            }
        };
    }

    void initBroadCloseTimer() {
        // Unlike the no-face timer, this one starts as soon as it is created and runs for 120 s.
        broadCloseTimer = new CountDownTimer(120000, 1000) {

            @Override
            public void onTick(long l) {
                long tickSecond = l / 1000;
                Log.e("tracingEvents", "closeBroad Timer=>" + tickSecond);
            }

            @Override
            public void onFinish() {
                ApiManager apiManager = new ApiManager(getApplicationContext());
                apiManager.stopBroadCastFunction( new SessionManager(getApplicationContext()).getUserBroadcdntoken(),new SessionManager(getApplicationContext()).getUserBroadid(),taskId);
                org.json.JSONObject sendBroadObject = new org.json.JSONObject();
                try {
                    sendBroadObject.put("action_type", "kickout_all_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String roomMessage = sendBroadObject.toString();
                sendZMessage(roomMessage);
                cancelTimerBroad();
                kickOutAll();
            }
        }.start();
    }

    void cancelBroadCloseTimer() {
        if (broadCloseTimer != null) {
            broadCloseTimer.cancel();
        }
    }

    void initPKEndTimer() {
        // Created but not started; startPKEndTimer starts it, and restarting the same object
        // begins again from the full 4 minutes.
        pkEndTimer = new CountDownTimer(4 * 60 * 1000, 1000) {
            @Override
            public void onTick(long duration) {

                NewZBroadActivity.this.duration = duration;
                long secondUntilFinished = duration / 1000;

                long minutes = secondUntilFinished / 60;
                long seconds = secondUntilFinished % 60;

                // The fixed leading "0" on minutes holds only because the round is at most 4
                // minutes; 185000 ms gives 185 s and shows "03:05".
                if (seconds < 10) {

                    tv_timerPK1.setText("0" + minutes + ":" + "0" + seconds);
                } else {
                    tv_timerPK1.setText("0" + minutes + ":" + seconds);
                }
            }

            @Override
            public void onFinish() {
                // When the fight phase ends, the result is computed first and the 1-minute
                // punishment phase then begins immediately.
                calcResult();
                initPKPunishmentTimer();
                inPunishmentTimer = true;
            }
        };
    }

    void initPKPunishmentTimer() {
        // Starts on creation. With at most 1 minute, minutes is 0 or 1, so this shows e.g.
        // "Punishment 00:59".
        pkPunishmentTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long duration) {

              NewZBroadActivity.this.duration = duration;
                long secondUntilFinished = duration / 1000;

                long minutes = secondUntilFinished / 60;
                long seconds = secondUntilFinished % 60;

                if (seconds < 10) {

                    tv_timerPK1.setText("Punishment" + " 0" + minutes + ":" + "0" + seconds);
                } else {
                    tv_timerPK1.setText("Punishment" + " 0" + minutes + ":" + seconds);
                }
            }

            @Override
            public void onFinish() {
                // If a repeat was agreed, the other channel is told to resume, both scores go back
                // to 0 and a fresh 4-minute round starts. Otherwise the PK ends.
                if (canRepeatPk) {
                    org.json.JSONObject punishment = new org.json.JSONObject();
                    try {
                        punishment.put("action_type", "resume_pk_from_app");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String punishmentObject = punishment.toString();
                    expressObject.getEngineInstance().sendBarrageMessage(toEndPkChannelName, punishmentObject, new IZegoIMSendBarrageMessageCallback() {
                        @Override
                        public void onIMSendBarrageMessageResult(int i, String s) {

                        }
                    });
                    tv_hostCoins1.setText("0");
                    tv_remoteHostCoins1.setText("0");
                    updateProgress();
                    startPKEndTimer();
                    cancelPKPunishmentTimer();
                    inPK = true;
                    // Clearing the flag means a further round needs a new agreement, so the
                    // one-more-round button is enabled again.
                    canRepeatPk = false;
                    tv_oneMoreRound.setBackground(getResources().getDrawable(R.drawable.bg_rounded_one_more_round));
                    tv_oneMoreRound.setEnabled(true);
                } else {
                    hostCallStatus = "";
                    cancelPKPunishmentTimer();
                    endPkFunction();
                }
                // Cleared on both paths; startPKEndTimer also clears it when a new round starts.
                inPunishmentTimer = false;
            }
        }.start();
    }

    /**
     * Null checks let the cancel methods be called before the matching timer has ever been
     * created.
     */
    void cancelPKPunishmentTimer() {
        if (pkPunishmentTimer != null) {
            pkPunishmentTimer.cancel();
        }

    }

    void cancelPKEndTimer() {
        if (pkEndTimer != null) {
            pkEndTimer.cancel();
        }
    }

    /**
     * Requires initPKEndTimer to have run first, or pkEndTimer is null.
     */
    void startPKEndTimer() {

        inPunishmentTimer = false;
        pkEndTimer.start();
    }

    /**
     * Requires initTimerBroad to have run first.
     */
    void startTimerBroad() {
        broadPauseTimer.start();
    }

    void cancelTimerBroad() {
        findViewById(R.id.tv_nofacedetected).setVisibility(View.GONE);
        findViewById(R.id.tv_livemsg).setVisibility(View.GONE);
        findViewById(R.id.tv_facedata).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_facedata)).setVisibility(View.GONE);

        if (broadPauseTimer != null) {
            broadPauseTimer.cancel();
        }
    }

    void startTimerPK() {
        // 15 s PK invite prompt: the same seconds count is shown on the shut timer and on the
        // reject button.
        pkTimer1 = new CountDownTimer(15000, 1000) {

            @Override
            public void onTick(long l) {
                ((TextView) findViewById(R.id.tv_inpkShutTimer)).setText("(" + l / 1000 + "s)");
                ((TextView) findViewById(R.id.tv_rejectPK)).setText("Reject(" + l / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                cancelTimerPK();
            }
        }.start();
    }

    void startTimer() {
        // 15 s incoming call prompt; when it runs out the request area is hidden.
        cTimer = new CountDownTimer(15000, 1000) {

            @Override
            public void onTick(long l) {
                ((TextView) findViewById(R.id.tv_inbroadShutTimer)).setText("(" + l / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                ((RelativeLayout) findViewById(R.id.rl_broadCallRequestArea)).setVisibility(View.GONE);
                cancelTimer();
            }
        }.start();
    }

    void startBroadResumeTimer() {
        // 6 s resume countdown. When it finishes, the overlay is hidden, the paused flag is
        // cleared and publishing resumes on the main channel.
        broadResumeTimer = new CountDownTimer(6000, 1000) {

            @Override
            public void onTick(long l) {
                ((TextView) findViewById(R.id.tv_broadresumetimer)).setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                ((LinearLayout) findViewById(R.id.ll_broadresume)).setVisibility(View.GONE);

                try {
                    new SessionManager(getApplicationContext()).setOnbroadTimer("false");

                    expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);


                } catch (Exception e) {
                    // Publishing is retried here, so the stream is restarted even if a step above
                    // throws.
                    expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);
                }
            }
        }.start();
    }


    void cancelTimerPK() {
        if (pkTimer1 != null) {
            pkTimer1.cancel();
        }
    }


    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }




    /**
     * Routes each API response by ApiCode. Every branch casts the response to the type that code
     * returns and then updates fields or views.
     */
    @Override
    public void isSuccess(Object response, int ApiCode) {

        // Errors in this first group are logged, and the second group below still runs for the
        // same response.
        try{


            if(ApiCode == Constant.UPDATE_ZTOKEN){

                RenewZTokenResponce responce = (RenewZTokenResponce) response;

                expressObject.getEngineInstance().renewToken(channelName, responce.getResult().getToken());


            }
            if(ApiCode == Constant.GET_APP_SETTING){

                AppsettingResponce responce= (AppsettingResponce)response;
                appsettingResults.addAll(responce.getResult());

                for (int i=0;i<appsettingResults.size();i++){

                    // Only "0" and "1" change the PK button. Any other value leaves its current
                    // visibility.
                    if(appsettingResults.get(i).getSettingKey().equals("pk_status")) {
                        if (appsettingResults.get(i).getSettingValue().equals("0")) {
                            rl_startPK.setVisibility(View.GONE);
                        } else if (appsettingResults.get(i).getSettingValue().equals("1")) {
                            rl_startPK.setVisibility(View.VISIBLE);
                        }
                    }

                    if(appsettingResults.get(i).getSettingKey().equals("random_matching_call")) {
                        // The raw setting value is saved in the session even when it is neither
                        // "0" nor "1".
                        new SessionManager(getApplicationContext()).setMatchingCallStatus(appsettingResults.get(i).getSettingValue());

                        if (appsettingResults.get(i).getSettingValue().equals("0")) {
                            // INVISIBLE keeps the button's layout space, while the PK button uses
                            // GONE and gives its space up.
                            btn_Random_Match.setVisibility(View.INVISIBLE);

                        } else if (appsettingResults.get(i).getSettingValue().equals("1")) {
                            btn_Random_Match.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            if(ApiCode == Constant.GET_BACKPACK_IS_USING){

                BackpackIsUsingSuccess success = (BackpackIsUsingSuccess) response;

                // When nothing from the backpack is in use, the current animation is cleared.
                if(success.getSuccess()){
                    try {

                        // If the animation file is missing, the exception is ignored and the
                        // current animation stays as it is.
                        loadVideoFromInternalStorage(success.getResult().getAnimation_file(), success.getResult().getBackpack_name());

                    } catch (FileNotFoundException e) {
                    }
                }else {
                    animationView.clear();
                }
            }



        }catch (Exception e){
            Log.e("ExceptionMatching"," "+e);
        }

        // Any exception in this group is swallowed without logging, including a ClassCastException
        // when a code's response has an unexpected type.
        try{
            if(ApiCode == Constant.RANDOM_CALL_ACCEPT){

                GenerateCallResponce responce = (GenerateCallResponce) response;
                // When no random connection is pending, the response only restores the random
                // match button.
                if(connecting_random) {
                    joined= false;
                    // A male user leaves inCallProcess false. Any other gender value sets it true.
                    if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                        inCallProcess = false;
                    }else {
                        inCallProcess = true;
                    }
                    // The host is marked BUSY, and during a PK so is the opponent, before the
                    // random call screen opens.
                    utils.updateStatusLive(Constant.LIVE_DETAIL,hostId, LiveEndStatus.BUSY.name());
                    if(ISPKVIEWING || isOneMoreAccept){
                        utils.updatePKStatusLive(Constant.LIVE_DETAIL,currentopponentHost_id, LiveEndStatus.BUSY.name());
                    }
                    random_anim_rl.setVisibility(View.GONE);
                    random_call_cancel.setVisibility(View.GONE);
                    connecting_random_people_anim.pauseAnimation();
                    utils.updateStatusLive(Constant.LIVE_DETAIL,hostId, LiveEndStatus.BUSY.name());
                    if(ISPKVIEWING || isOneMoreAccept){
                        utils.updatePKStatusLive(Constant.LIVE_DETAIL,currentopponentHost_id, LiveEndStatus.BUSY.name());
                    }
                    Intent intent = new Intent(NewZBroadActivity.this, ZVideoChatActivity_Random.class);
                    intent.putExtra("TOKEN",responce.getResult().getData().getSenderChannelName().getToken().getToken());
                    intent.putExtra("UNIQUE_ID",responce.getResult().getData().getUniqueId());
                    intent.putExtra("converID","convId");
                    intent.putExtra("ID", String.valueOf(profileIdClicked));
                    intent.putExtra("receiver_name", userNameClicked);
                    intent.putExtra("receiver_image", profilePicClicked);
                    intent.putExtra("is_free_call", String.valueOf(freeCall));
                    Log.e("notiCallTstLog"," "+freeCall);
                    // The broadcast timer is cancelled before the call activity starts.
                    cancelTimerBroad();
                    startActivity(intent);
                    Log.e("notiCallTstLog","init zvideochat random by noti");

                }else {
                    btn_Random_Match.setVisibility(View.VISIBLE);
                }
            }
            if (ApiCode == Constant.GET_PK_LIST) {
                PKlistResponce responce = (PKlistResponce) response;
                // PK hosts from each response are appended to the existing list, and the invite
                // count shows the accumulated size.
                pkListResultArrayList.addAll(responce.getResult().getData());
                Log.e("PKLISTLOG", "size = " + pkListResultArrayList.size());
                if (isRandom) {
                    // An empty list makes nextInt throw. The outer catch then drops the exception,
                    // and no room is joined.
                    int randomNo = new Random().nextInt(pkListResultArrayList.size());
                    pkHostId = String.valueOf(pkListResultArrayList.get(randomNo).getProfileId());
                    // Only the first profile image is used, so a host with no images also falls
                    // into the catch.
                    loginInNewRoom(pkListResultArrayList.get(randomNo).getGetBroadCastAvailable().getChannelName(), pkListResultArrayList.get(randomNo).getProfileImages().get(0).getImageName(), String.valueOf(pkListResultArrayList.get(randomNo).getProfileId()));
                    // Returning skips the remaining ApiCode checks, which is safe because only
                    // this code matched.
                    return;
                } else {
                    ((TextView)findViewById(R.id.tv_inviteFriends)).setText("Invite Friends (" + pkListResultArrayList.size() + ")");
                    pkListAdapter.notifyDataSetChanged();
                }
            }

            if(ApiCode == Constant.START_MODERATION){
                ModerationResponce responce = (ModerationResponce) response;
                taskId  = responce.getResult().getData().getTaskId();
            }
            if(ApiCode == Constant.UPDATE_ZTOKEN){

                RenewZTokenResponce responce = (RenewZTokenResponce) response;

                expressObject.getEngineInstance().renewToken(sdkRoomId, token);

            }
            if(ApiCode == Constant.SEND_GIFT){
                SendGiftResult result = (SendGiftResult) response;
                new SessionManager(getApplicationContext()).setUserWall(result.getResult());
            }
            if (ApiCode == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce responce = (BroadcastAudiResponce) response;
                // channelUserCount comes from the server total, not from the size of the appended
                // audience list.
                channelUserCount = responce.getResult().getTotal();
                // Audience pages are appended, so the list grows across responses.
                broadCastAudienceDataArrayList.addAll(responce.getResult().getData());
                Log.e("Check_JKUserBroad","isSuccess GET_BROAD_AUDI_DATA : "+new Gson().toJson(broadCastAudienceDataArrayList));

            }


            if(ApiCode == Constant.GET_BROADCAST_Call_DATA){
                AskToJoinCallResponce responce = (AskToJoinCallResponce) response;
                callUserToken = responce.getResult().getToken();
                callUserUniqueNumber = responce.getResult().getChannelName();
            }

            if (ApiCode == Constant.NEW_GENERATE_AGORA_TOKEN){
                BroadcastSendDataResponce responce = (BroadcastSendDataResponce) response;
                org.json.JSONObject params = new org.json.JSONObject();

                try {
                    params.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                    params.put("sender_profile_id", responce.getResult().getData().getNotification().getConnectingId());
                    params.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                    params.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
                    params.put("token", responce.getResult().getData().getToken());
                    params.put("channel_name", responce.getResult().getData().getUniqueId());
                    params.put("action_type", "call_request_from_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.toString();

                apiWallet = responce.getResult().getPoints().getTotalPoint();
                apiToken= responce.getResult().getData().getToken();
                apiID = new SessionManager(getApplicationContext()).getUserId();
                apiUID = String.valueOf(responce.getResult().getData().getNotification().getConnectingId());
                apiUNIQUEID = responce.getResult().getData().getUniqueId();

            }


            if(ApiCode == Constant.GET_HOSTACCEPTCALL_ACTION){
                HostAcceptCallResponce responce = (HostAcceptCallResponce) response;
                String channelName = responce.getHostAcceptCallResult().getCallData().getChannelName();
                String finalUID = channelName.replace("zeeplive", "");
            }
            if (ApiCode == Constant.GET_SERVER_TIME) {
                ServerTimeModel model = (ServerTimeModel) response;
                Log.e("Check_JKServerTime","isSuccess Time : "+model.server_time + " isRestartPk : "+ isRestartPk);

                // PK details are written only on a fresh start, not a restart, and only by the
                // host whose user id matches host1.
                if(!isRestartPk) {
                    // The end time comes from the server's clock and Constant.pkMinute, not the
                    // device clock, so both hosts share the same reference.
                    long mSeconds = Utils.pkParseDate(model.server_time, Constant.pkMinute);
                    if (this.model.getHost1_user_details().getUser_id().equals(new SessionManager(this).getUserId())) {
                        isPKHost1 = true;
                        currentopponentHost_id = this.model.getHost2_user_details().getUser_id();
                        // Each host's record names the other host as opponent and carries the same
                        // end time, written once for each side.
                        utils.updateRealTimeLiveDetailForPk(this.model.getHost2_user_details().getUser_id(), this.model.getHost1_user_details().getUser_id(), mSeconds, false, currentPK_id, this.model.getHost1_user_details());
                        utils.updateRealTimeLiveDetailForPk(this.model.getHost1_user_details().getUser_id(), this.model.getHost2_user_details().getUser_id(), mSeconds, false, currentPK_id, this.model.getHost2_user_details());
                        tv_hostNamePK1.setText(this.model.getHost1_user_details().getUser_name());
                        tv_remoteHostNamePK1.setText(this.model.getHost2_user_details().getUser_name());
                    }
                }

                // The role is recomputed on every server-time response, so the restart path also
                // sets isPKHost1.
                if (this.model.getHost1_user_details().getUser_id().equals(new SessionManager(this).getUserId())) {
                    isPKHost1 = true;
                } else {
                    isPKHost1 = false;
                }

                // serverTime is stored before showTimer so the timer starts from the server's
                // value.
                serverTime = model.server_time;
                Log.e("Check_ServerTime",Utils.getDateTime(Constant.startServerTime,"yyyy-MM-dd HH:mm:ss.SSS"));
                showTimer(serverTime);
            }
        }catch (Exception e){

        }

    }

    /**
     * Adds a gift's coins to the matching PK side, refreshes the progress bars, and keeps that
     * side's gifter list sorted by total coins.
     */
    private void showGiftFunctionNew(int productId, String productImage, String productName, String productTitle, String senderID, String coins) {
        // Outside a PK, gifts never change the scoreboard or the gifter lists.
        if(inPK){
            int giftCoins= Integer.parseInt(coins);
            // The gift counts for the local host only when productTitle equals hostName. Any other
            // title is credited to the remote host.
            if(productTitle.equals(hostName)){
                String olderBalance=tv_hostCoins1.getText().toString();
                tv_hostCoins1.setText(String.valueOf(Integer.parseInt(olderBalance)+Integer.parseInt(coins)));
                updateProgress();

                for (int a=0; a<pkGiftHostArrayList.size(); a++){
                    if(senderID.equals(String.valueOf(pkGiftHostArrayList.get(a).getUserId()))){
                        // Coins add to the sender's existing entry, so each sender appears at most
                        // once in the list.
                        pkGiftHostArrayList.get(a).setCoin(pkGiftHostArrayList.get(a).getCoin()+giftCoins);
                        Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                // Sorting is descending by coin, so the largest gifter is shown
                                // first.
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftHostAdapter.notifyDataSetChanged();
                        return;
                    }else if(a==pkGiftHostArrayList.size()-1){
                        PKGift pkGift = new PKGift(Long.parseLong(senderID), productName, productImage, giftCoins);
                        pkGiftHostArrayList.add(pkGift);
                        Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftHostAdapter.notifyDataSetChanged();
                        Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftHostArrayList));
                        return;
                    }
                }
            }else {
                String olderBalance=tv_remoteHostCoins1.getText().toString();
                tv_remoteHostCoins1.setText(String.valueOf(Integer.parseInt(olderBalance)+Integer.parseInt(coins)));
                updateProgress();

                for (int a=0; a<pkGiftRemoteHostArrayList.size(); a++){
                    if(senderID.equals(String.valueOf(pkGiftRemoteHostArrayList.get(a).getUserId()))){
                        pkGiftRemoteHostArrayList.get(a).setCoin(pkGiftRemoteHostArrayList.get(a).getCoin()+giftCoins);
                        Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftRemoteHostAdapter.notifyDataSetChanged();
                        return;
                    }else if(a==pkGiftRemoteHostArrayList.size()-1){
                        PKGift pkGift = new PKGift(Long.parseLong(senderID), productName, productImage, giftCoins);
                        pkGiftRemoteHostArrayList.add(pkGift);
                        Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                            @Override
                            public int compare(PKGift o1, PKGift o2) {
                                return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                            }
                        });
                        pkGiftRemoteHostAdapter.notifyDataSetChanged();
                        Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftRemoteHostArrayList));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Resizes the two PK progress bars so their widths split the screen in proportion to each
     * host's coin total.
     */
    private void updateProgress() {
        // The totals are parsed as long here but as int when gifts are added, so the coin
        // TextViews must always hold a plain integer.
        long hostCoins=Long.parseLong(tv_hostCoins1.getText().toString());
        long remoteHostCoins=Long.parseLong(tv_remoteHostCoins1.getText().toString());
        long mTotalCoins=hostCoins+remoteHostCoins;

        // The result strings stop tracking the live totals while the punishment timer runs, so
        // they keep the scores from before it started.
        if(!inPunishmentTimer){
            resulthostCoins=tv_hostCoins1.getText().toString();
            resultremoteHostCoins=tv_remoteHostCoins1.getText().toString();
        }

        // This holds for any non-negative pair of totals, so only negative coin counts skip the
        // resize.
        if((hostCoins==0 && remoteHostCoins==0) || hostCoins>0 || remoteHostCoins>0 ) {
            ViewGroup.LayoutParams valueHostProgress = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams valueRemoteHostProgress = v_remoteHostProgress1.getLayoutParams();
            int hostProgress = 0;
            int remoteHostProgress = 0;
            // With no coins on either side there is nothing to divide by, so the bar is split
            // evenly.
            if (hostCoins == 0 && remoteHostCoins == 0) {
                valueHostProgress.width = (int) ((float) mScreenWidth * 0.50f);
                valueRemoteHostProgress.width = (int) ((float) mScreenWidth * 0.50f);
            } else {
                // Each bar gets a share of the screen width in proportion to its coins. For
                // example, with a width of 1080 px, 300 host coins and 100 remote coins, the bars
                // are 810 px and 270 px.
                hostProgress = (int) (((float) mScreenWidth * (float) hostCoins) / (float) mTotalCoins);
                remoteHostProgress = (int) (((float) mScreenWidth * (float) remoteHostCoins) / (float) mTotalCoins);

                // A side with very few coins is held at the _19sdp width and the other side takes
                // the rest. For example, with 1 coin against 999 coins, the host bar would round
                // to 1 px and is raised to that minimum.
                if (hostProgress < getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp)) {
                    hostProgress = getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                    remoteHostProgress = mScreenWidth - getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                }

                // This check runs after the host clamp, so when both sides fall below the minimum,
                // this assignment decides the final widths.
                if (remoteHostProgress < getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp)) {
                    remoteHostProgress = getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                    hostProgress = mScreenWidth - getResources().getDimensionPixelOffset(com.mivario.chat.R.dimen._19sdp);
                }

                valueHostProgress.width = hostProgress;
                valueRemoteHostProgress.width = remoteHostProgress;

            }
            v_hostProgress1.setLayoutParams(valueHostProgress);
            v_remoteHostProgress1.setLayoutParams(valueRemoteHostProgress);
        }
    }

    /**
     * Shows a gift image for 3 seconds at list position fPosition. For a user "click" it first
     * checks the wallet and sends the gift request.
     */
    private void showGiftFunction(int fPosition, String click) {
        try {
            // Cancels the hide still pending from an earlier gift, so its 3 second timer cannot
            // hide this new gift early.
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The balance check and the send request run only for a "click" from a male user. Every
        // other call goes straight to the animation.
        if (click.equals("click")) {
            // The request carries the channel name with every "zeeplive" removed.
            String sm = channelName.replace("zeeplive", "");
            if (new SessionManager(getApplicationContext()).getGender().equals("male")) {

                int currentCoinQuantity = new SessionManager(getApplicationContext()).getUserWallet();
                Log.e("SendGift", "current coin = " + currentCoinQuantity);
                // The balance must be strictly greater than the gift amount. A wallet of 100
                // cannot send a gift of 100.
                if (currentCoinQuantity <= giftArrayList.get(fPosition).getAmount()) {
                    Toast.makeText(this, "Out of Balance", Toast.LENGTH_LONG).show();
                    return;
                }
                this.fPosition = fPosition;


                //Current Api Gift call
                new ApiManager(getApplicationContext(), this).sendUserGift(new SendGiftRequest(Integer.valueOf(Integer.parseInt(hostId)), sm, Integer.valueOf(giftArrayList.get(fPosition).getId()), Integer.valueOf(giftArrayList.get(fPosition).getAmount()), startTimeStamp, String.valueOf(System.currentTimeMillis()), 1));
                org.json.JSONObject senderData = new org.json.JSONObject();
                try {

                    senderData.put("sender_id", fPosition);
                    senderData.put("action_type", "gift_send_from_user_from_app");

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                senderData.toString();
            }
        }

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        findViewById(R.id.img_imageShow).setVisibility(View.VISIBLE);

        // Gift ids other than 18 and 21 to 33 keep whatever image was shown last.
        switch (this.giftArrayList.get(fPosition).getId()) {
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
        // Resetting and clearing first lets the fade start again even while an earlier fade is
        // still running.
        animation.reset();
        ((ImageView) findViewById(R.id.img_imageShow)).clearAnimation();
        ((ImageView) findViewById(R.id.img_imageShow)).startAnimation(animation);

        // The handler is created in custControl, so that method must run before any gift is shown.
        giftRequestDismissHandler.postDelayed(() -> ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.GONE), 3000);
    }

    /**
     * Fetches the gift list with the session token and replaces the adapter's contents when the
     * response status is true.
     */
    private void loadGift() {
        NetworkCheck networkCheck = new NetworkCheck();
        Call<ResultGift> call = ApiClient.getClient().create(ApiInterface.class).getGift(Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken());

        // Without a network the request is never queued. The list stays as it was and the loader
        // stays visible.
        if (networkCheck.isNetworkAvailable(getApplicationContext())) {
            call.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                    if (response.body() != null && response.body().isStatus()) {
                        findViewById(R.id.img_giftloader).setVisibility(View.GONE);
                        // The list is refilled in place because the gift adapter holds this same
                        // list object, so notifyDataSetChanged shows the new items.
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

    public void hostAcceptRequest(int itemPos) {
        // itemPos indexes the list backing the call request adapter, so it must come from that
        // adapter's current position.
        HostAcceptCallRequest hostAcceptCallRequest = new HostAcceptCallRequest(new SessionManager(getApplicationContext()).getUserBroadid(), broadcastCallRequestTempDataArrayList.get(itemPos).getSenderId());
        new ApiManager(getApplicationContext()).hostAcceptJoinCallinBroadFunction(hostAcceptCallRequest);
    }

    public void openContributionWebView(View view) {
        Log.e("ClickedThis", "Yes");
    }

    public void onClickGift(View view) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, giftResultArrayList, this,false);
        bottomSheetDialog.show(getSupportFragmentManager(), "ModalBottomSheet");

    }

    public void loadFu(View view) {
        findViewById(R.id.rl_gift).setVisibility(View.GONE);
        findViewById(R.id.rl_broadchat).setVisibility(View.GONE);
        findViewById(R.id.rl_giftin).setVisibility(View.GONE);
        findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
        findViewById(R.id.rl_close).setVisibility(View.GONE);
        findViewById(R.id.rl_joining).setVisibility(View.GONE);

        chatRecyclerConstraint.setVisibility(View.GONE);
        rl_luckygame.setVisibility(View.GONE);
        rl_muteImg.setVisibility(View.GONE);
        rl_startPK.setVisibility(View.GONE);
        mBeautyControlView.setVisibility(View.VISIBLE);
    }

    public void openPkPopup(View view) {

        Log.e("Check_JK", "openPkPopup IsAdded : " + liveSinglePKFragment.isAdded()
                + " isActivityStart : " + isActivityStart);

        // A DialogFragment that is already added cannot be shown again. The destroyed check keeps
        // show() from running on a torn-down fragment manager.
        if (!liveSinglePKFragment.isAdded()) {
            liveSinglePKFragment.setListener(this);
            if (!getSupportFragmentManager().isDestroyed() && !liveSinglePKFragment.isVisible()) {
                liveSinglePKFragment.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    public void changeBroadControls(View v) {
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setFocusable(true);
            // The field is focused before showSoftInput, because the keyboard opens only for the
            // view that has focus.
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeybaord() {
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
    }

    /**
     * Cleans the typed text, masks listed words, adds the message to the local list and broadcasts
     * it as JSON, then restores the chat controls.
     */
    public void onClickSend(View view) {
        inputSentence = editText.getText().toString();
        // Strips every run of the listed punctuation characters; square brackets are removed in
        // the next two steps. For example "hi! (you) [ok]" becomes "hi you ok".
        inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
        inputSentence = inputSentence.replaceAll("\\[", "");
        inputSentence = inputSentence.replaceAll("\\]", "");
        String result = elasticSearch(inputSentence, searchWordList);
        // A message left empty after stripping and masking, such as one made only of punctuation,
        // is neither shown nor sent. The input is still cleared and the keyboard hidden.
        if (result != null && !result.equals("")) {
            MessageBeanBroad mb = new MessageBeanBroad(myPid, selfName, result, false, new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getGender());

            messageBeanList.add(mb);
            adapter.notifyItemInserted(messageBeanList.size() - 1);
            org.json.JSONObject obj = new org.json.JSONObject();
            try {
                obj.put("action_type", "broad_message_new1");
                obj.put("user_name", new SessionManager(getApplication()).getUserName());
                obj.put("message", result);
                obj.put("sender_id", new SessionManager(getApplication()).getUserId());
                // The profile_image key carries the host level and the token key carries the
                // gender. Anything reading broad_message_new1 has to read these keys that way.
                obj.put("profile_image", new SessionManager(getApplication()).getHostLevel());
                obj.put("token", new SessionManager(getApplication()).getGender());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String senderData = obj.toString();
            sendZMessage(senderData);
        }
        editText.setText("");

        hideKeybaord();

        (findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
        (findViewById(R.id.rl_broadchatcontrol)).setVisibility(View.GONE);
        (findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
        (findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
    }

    private void sendZMessage(String jsonmeg) {
        expressObject.getEngineInstance().sendBarrageMessage(channelName, jsonmeg, new IZegoIMSendBarrageMessageCallback() {
            @Override
            public void onIMSendBarrageMessageResult(int err_code, String message_id) {

            }
        });
    }

    // Replaces every listed word with asterisks; the mask keeps its last built value between words.
    public static String elasticSearch(String str, List<String> altWords) {
        String s = "";
        Iterator<String> it = altWords.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String word = it.next();
            if (str.contains(word)) {
                System.out.println("word found");
                String replacer = "";
                for (int i = 0; i < word.length(); i++) {
                    try {
                        s = replacer + "*";
                        replacer = s;
                    } catch (Exception e) {
                    }
                }
            }
            // Each word is passed to replaceAll as a regular expression, so characters such as .
            // or * inside a word act as patterns, not literal text.
            str = str.replaceAll(word, s);
        }
        return str;
    }

    private void kickOutAll() {
        // The chat history is stored under the channel name only in single mode, before the
        // activity finishes.
        if (stateSingleMode) {
            ConstantBroad.addMessageListBeanList(new MessageListBeanBroad(channelName, messageBeanList));
        }
        ConstantBroad.cleanMessageListBeanList();
        finish();
    }

    /**
     * Binds views, sets up the call request list and the gift grid, and wires their click
     * handlers. The list fields must already exist when it runs.
     */
    private void custControl() {
        giftRelative = (RelativeLayout) findViewById(R.id.giftRelative);
        onGoingGiftLottie = (LottieAnimationView) findViewById(R.id.onGoingGiftLottie);
        onGoingGiftsvga = (SVGAImageView) findViewById(R.id.onGoingGiftsvga);
        textViewTitle = findViewById(R.id.message_title);
        tv_showallAudiCont = findViewById(R.id.tv_showallAudiCont);
        editText = findViewById(R.id.et_message);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        cv_callRequest = (CardView) findViewById(R.id.cv_callRequest);
        rv_callrequest = (RecyclerView) findViewById(R.id.rv_callrequest);
        broadcastCallRequestListAdapter = new BroadcastCallRequestListAdapter(getApplicationContext(), broadcastCallRequestTempDataArrayList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_callrequest.setLayoutManager(linearLayoutManager);
        rv_callrequest.setAdapter(broadcastCallRequestListAdapter);

        // Gifts come from the session cache first. The API is asked only when the cache is empty.
        giftResultArrayList.addAll(new SessionManager(getApplicationContext()).getGiftUserData());

        if (giftResultArrayList.size() == 0) {
            new ApiManager(this, this).getGiftsData();
        }

        giftRequestDismissHandler = new Handler();

        cv_callRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On an "audi" broadcast a tap sends a call request to the host. Otherwise it
                // shows or hides the list of incoming requests.
                if (new SessionManager(getApplicationContext()).getUserBroadtype().equals("audi")) {
                    inCallProcess = true;
                    // Unlike the gift check, an equal balance is enough here. With a call rate of
                    // 60, a wallet of 60 sends the request.
                    if (new SessionManager(getApplicationContext()).getUserWallet() >= Integer.parseInt(hostCallRate)) {

                        cv_callRequest.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            try {
                                inCallProcess = true;
                            } catch (Exception e) {

                            }
                        }, 15000);

                        new ApiManager(getApplicationContext(), NewZBroadActivity.this).generateCallRequestBroad(Integer.parseInt(hostId), String.valueOf(System.currentTimeMillis()), "", Integer.parseInt(hostCallRate), false, "0");
                    } else {
                        // Shown in place of the request when the wallet is below the host's call
                        // rate.
                        new InsufficientCoins(NewZBroadActivity.this, 2, Integer.parseInt(hostCallRate));
                    }
                } else {
                    if (rv_callrequest.getVisibility() == View.GONE) {
                        rv_callrequest.setVisibility(View.VISIBLE);
                    } else {
                        rv_callrequest.setVisibility(View.GONE);
                    }
                }
            }
        });

        (findViewById(R.id.img_peoplebroad)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topUserDialogFragment != null) {
                    if (!topUserDialogFragment.isAdded()) {
                        topUserDialogFragment.setListener(topUserList, NewZBroadActivity.this, blockedUserModelList, moderateUserList, true, true, "");
                        topUserDialogFragment.show(getSupportFragmentManager(), TopUserDialogFragment.TAG);
                    }
                }

            }
        });

        rv_gift = (RecyclerView) findViewById(R.id.rv_gift);
        // Two rows that scroll sideways.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.HORIZONTAL, false);
        rv_gift.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftAdapter(giftArrayList, R.layout.rv_gift, getApplicationContext());
        rv_gift.setAdapter(giftAdapter);
        ItemClickSupport.addTo(rv_gift).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                // Item taps take the "click" path, which checks the balance and sends the gift
                // before it is animated.
                showGiftFunction(position, "click");
            }
        });
        // Called last, after the adapter is attached, so the refreshed list reaches a bound
        // adapter.
        loadGift();
    }

    private void backgroundLiveList() {
        Log.e("CheckSchedularShutdown", "ENTER " + tempGroupIdCheck + " " + groupIdSet);
        Log.e("CheckSchedularCalls", "0");
        if (tempGroupIdCheck.equals("00") || (!tempGroupIdCheck.equals(groupIdSet) && groupIdSet != null)) {
            Log.e("CheckSchedularCalls", "1");
            schedulerGoLive = Executors.newSingleThreadScheduledExecutor();
            tempGroupIdCheck = groupIdSet;
            schedulerGoLive.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    Log.e("CheckSchedularCalls", "2");
                    if (activity.isFinishing()) {
                        Log.e("CheckSchedularCalls", "3");
                        if (schedulerGoLive != null) {
                            schedulerGoLive.shutdown();
                        }
                        Log.e("CheckSchedularShutdown", "SHUTDOWN");
                    } else {
                        Log.e("CheckSchedularCalls", "4");
                        Log.e("CheckSchedularShutdown", "OPEN");
                    }
                    try {
                        Log.e("CheckSchedularCalls", "5");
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
        ListofAudienceLive.clear();
        V2TIMManager.getGroupManager().getGroupMemberList(groupIdSet, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                Log.e("MessageTencentCheck", "GroupMemberInfo " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                v2TIMGroupMemberFullInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                List groupMemberIds = new ArrayList<>();
                if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() == 0) {
                    audiListFetch = 0;
                }
                for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                    Log.e("MessageTencentCheck", "GroupMemberInfo " + new Gson().toJson(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                    groupMemberIds.add(v2TIMGroupMemberFullInfoList.get(i).getUserID());
                    int finalI = i;
                    Log.e("MessageTencentCheck", "GroupMemberInfo1 " + finalI + " " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                    if ((finalI + 1) == v2TIMGroupMemberInfoResult.getMemberInfoList().size()) {
                        Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(groupMemberIds));
                        V2TIMManager.getInstance().getUsersInfo(groupMemberIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfoList) {
                                Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(v2TIMUserFullInfoList));
                                for (int i = 0; i < v2TIMUserFullInfoList.size(); i++) {
                                    TopUserModel topUserModel = new TopUserModel();
                                    if (v2TIMUserFullInfoList.get(i).getGender() == 1) {
                                        topUserModel.gender = "male";
                                    } else {
                                        topUserModel.gender = "female";
                                    }
                                    topUserModel.level = String.valueOf(v2TIMUserFullInfoList.get(i).getLevel());
                                    topUserModel.user_id = v2TIMUserFullInfoList.get(i).getUserID();
                                    topUserModel.user_name = v2TIMUserFullInfoList.get(i).getNickName();
                                    topUserModel.user_image = v2TIMUserFullInfoList.get(i).getFaceUrl() + "?x-oss-process=image/resize,m_lfit,w_200,h_500/quality,q_100";
                                    ListofAudienceLive.add(topUserModel);
                                    if ((i + 1) == v2TIMUserFullInfoList.size()) {
                                        topUserList.clear();
                                        if (topUserDialogFragment.isAdded()){
                                            Log.e("memberListIs", "" + ListofAudienceLive.get(0).user_image);
                                            topUserDialogFragment.setAudienceListLive(ListofAudienceLive);
                                        }
                                        audiListFetch = 0;
                                        topUserList.addAll(ListofAudienceLive);
                                        textViewTitle.setText("" + ListofAudienceLive.size());
                                        topUserAdapter .notifyDataSetChanged();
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
            @Override
            public void onError(int i, String s) {
                Log.e("MessageTencentCheck", "GroupMemberInfoFailed " + s);
                audiListFetch = 0;
            }
        });

}
    private void setupIM() {
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                super.onRecvNewMessage(v2TIMMessage);
                if (v2TIMMessage.getTextElem() != null) {
                    String data = null;
                    data = v2TIMMessage.getTextElem().getText();
                    WeakReference<LiveRealtimeChatModel> model = null;
                    try {
                        model = new WeakReference<>(new Gson().fromJson(data, LiveRealtimeChatModel.class));
                    } catch (Throwable e) {
                    }
                    // text that is not a chat model is ignored
                    if (model == null || model.get() == null) {
                        return;
                    }
                    if (model.get().type != null) {
                        Log.e("MessageTencentCheckMSG", "OnSuccessRealTimeEnter" + v2TIMMessage.getTextElem().getText() + " " + model.get().type);
                        switch (model.get().type) {
                            case "2": // GIFT ADD
                                Log.e("Check_JKGift", "realtimeChat onChildAdded GIFT");
                                try {
                                    com.mivario.chat.nGiftSec.model.Gift gift = new Gson().fromJson(model.get().user_list, com.mivario.chat.nGiftSec.model.Gift.class);
                                    giftControlLayout.addGift(gift);
                                    Log.e("Check_JKGiftsdfsdg", "realtimeChat onChildAdded GIFT TRY ToUserID : " + gift.toUserId);
                                    try {
                                        if (gift.toUserId == Long.parseLong(new SessionManager(NewZBroadActivity.this).getUserId())) {
                                            if (new SessionManager(NewZBroadActivity.this).getWeeklyPoints() != null && !new SessionManager(NewZBroadActivity.this).getWeeklyPoints().isEmpty()) {
                                                weeklyPoints = Integer.parseInt(new SessionManager(NewZBroadActivity.this).getWeeklyPoints());
                                            }
                                            weeklyPoints = weeklyPoints + (Integer.parseInt(model.get().gift.giftCoin) * model.get().gift.count);
                                            new SessionManager(NewZBroadActivity.this).setWeeklyPoints(String.valueOf(weeklyPoints));
                                            weeklyPointsLay.setVisibility(View.VISIBLE);
                                            weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                            updateHostStatusFirebase();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showGiftAnimation(model.get().gift.animationType, model.get().gift.animation_file, model.get().gift.soundFile, model.get().gift.giftCoin, model.get().message, model.get().gift.icon_type, model.get().gift.icon, model.get().gift.fromUserVlevel, model.get().gift.fromHead, model.get().gift.fromUserId, model.get().gift.fromName, model.get().gift.gift_duration, String.valueOf(model.get().gift.toUserId), model.get().gift.fromUserSex);
                                realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                break;
                            case "1":
                            case "10":
                                Log.e("SwitchFunctionTest", "Message ");
                                if(!msgIDtemp.equals(v2TIMMessage.getMsgID())) {
                                    msgIDtemp = v2TIMMessage.getMsgID();
                                    atUserName = "@" + hostName;
                                    if (hostId.equals(model.get().user_id)) {
                                        model.get().isHost = true;
                                    }
                                    if (model.get().message.contains(atUserName)) {
                                        model.get().isMentioned = true;
                                    }
                                    // masks digits and circled / enclosed number characters with '*'
                                    String withoutEmoji = model.get().message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                    if (model.get().type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                        model.get().message = withoutEmoji;
                                    }
                                    realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                    if (isArrowVisble) {
                                        newMessageCount += 1;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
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
                                Log.e("SwitchFunctionTest", "Default ");
                                break;
                        }
                    }
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    // Reads the launch extras and sets up the host details, profile panel and click handlers.
    private void getinData() {
        SessionManager sessionManager = new SessionManager(getApplicationContext());
        // Broadcast status is set to "active" before extras are checked, so it is set even when
        // the activity finishes for lack of extras.
        sessionManager.setBroadStatus("active");
        Bundle extras = getIntent().getExtras();

        // Without launch extras there is no channel or host to show, so the activity finishes.
        if (extras != null) {
            // The buffer type is always GL_TEXTURE_2D; no extra changes it.
            videoBufferType = ZegoVideoBufferType.GL_TEXTURE_2D;

            channelName = extras.getString("channelName");
            token = extras.getString("token");
            hostId = extras.getString("hostId");
            uid = extras.getString("uid");
            hostCallRate = extras.getString("callRate");
            String hostStatus = extras.getString("hostStatus");

            groupIdSet = extras.getString("group_id");
            Log.e("groupIdFetch", "" + groupIdSet);

            backgroundLiveList();

            // The hostStatus extra must be present, since equals is called on it; only "1" shows
            // the tv_lbbs label.
            if (hostStatus.equals("1")) {
                TextView tv_lnbs = findViewById(R.id.tv_lbbs);
                tv_lnbs.setVisibility(View.VISIBLE);
            }

            // Kept in a field so the profile panel can show the name on later clicks.
            hostName = extras.getString("hostName");

            TextView tv_hostname = findViewById(R.id.tv_hostname);
            tv_hostname.setText(extras.getString("hostName"));

            // The same hostImage URL goes into three views: the header, the dp image and a blurred
            // full-screen background.
            Glide
                    .with(getApplicationContext())
                    .load(getIntent().getStringExtra("hostImage"))
                    .into((ImageView) findViewById(R.id.img_hostimage));

            Glide
                    .with(getApplicationContext())
                    .load(getIntent().getStringExtra("hostImage"))
                    .into((ImageView) findViewById(R.id.img_dpImage));

            // Kept in a field for the profile panel, which loads it again on each click.
            hostImage = getIntent().getStringExtra("hostImage");

            Picasso.get().load(getIntent().getStringExtra("hostImage")).fit()
                    .transform(new BlurTransformation(NewZBroadActivity.this))
                    .into((ImageView) findViewById(R.id.img_fullImage));

            ImageView img_hostimage = findViewById(R.id.img_hostimage);
            // Every click handler here only acts when the session broadcast type is "audi"; for
            // any other type the click does nothing.
            img_hostimage.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    // Close whichever panel is open, then show the host profile
                    if (findViewById(R.id.rl_showall).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.rl_showall).setVisibility(View.GONE);
                    } else {
                        // Closing the chat control panel brings back the chat and the gift-in
                        // views it had replaced.
                        if (findViewById(R.id.rl_broadchatcontrol).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) findViewById(R.id.rl_broadchatcontrol)).setVisibility(View.GONE);
                            ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                        } else if (findViewById(R.id.rl_broadprofile).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_broadprofile)).setVisibility(View.GONE);
                        } else if (findViewById(R.id.rl_gift).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
                            ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                            // chatRecyclerConstraint is a field and must be assigned before this
                            // branch runs.
                            chatRecyclerConstraint.setVisibility(View.VISIBLE);
                        } else if (findViewById(R.id.rl_hostprofile).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
                        }
                    }
                    ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.VISIBLE);

                    TextView tv_hostname_in_profile = findViewById(R.id.tv_hostname_in_profile);
                    tv_hostname_in_profile.setText(hostName);

                    Glide
                            .with(getApplicationContext())
                            .load(hostImage)
                            .into((ImageView) findViewById(R.id.img_hostimage_in_profile));
                }
            });

            // The profile's gift button swaps the profile panel for the gift panel.
            CardView cv_sendgift_in_profile = findViewById(R.id.cv_sendgift_in_profile);
            cv_sendgift_in_profile.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.VISIBLE);
                }
            });

            CardView cv_callRequest_in_profile = findViewById(R.id.cv_callRequest_in_profile);
            cv_callRequest_in_profile.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
                    // Reuses the call request card's own click handler; cv_callRequest must be
                    // assigned before this runs.
                    cv_callRequest.performClick();
                }
            });

            ImageView img_warning = findViewById(R.id.img_warning);
            img_warning.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    ReportDialog reportDialog = new ReportDialog(this, String.valueOf(hostId));
                }
            });

        } else {
            finish();
        }
    }

    private void setUpZegoStream() {
        Log.e("engineVersion", ZegoExpressEngine.getVersion());
        videoFilterByProcess = new VideoFilterByProcess2(mFURenderer);
        ZegoCustomVideoProcessConfig config = new ZegoCustomVideoProcessConfig();
        config.bufferType = videoBufferType;
        expressObject.getEngineInstance().enableCustomVideoProcessing(true, config);
        ZegoExpressEngine.getEngine().setCustomVideoProcessHandler(videoFilterByProcess);
        expressObject.getEngineInstance().enableCamera(true);
        expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
        expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));
        expressObject.getEngineInstance().setANSMode(ZegoANSMode.AI);
        String userId = new SessionManager(getApplicationContext()).getUserId();
        String userName = new SessionManager(getApplicationContext()).getUserName();
        zegoUser = new ZegoUser(userId, userName);
        roomConfig = new ZegoRoomConfig();
        roomConfig.token = token;
        finalRTMPKChannelName = channelName;
        expressObject.getEngineInstance().loginRoom(channelName, zegoUser, roomConfig, (i, jsonObject) -> {
            if (!isPK) {
                HashMap<String, String> extraInfoMap = new HashMap<>();
                extraInfoMap.put("hostID", sessionManager.getUserId());
                String roomExtraInfo = JSON.toJSONString(extraInfoMap);
                expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", roomExtraInfo, b -> {
                    Log.e("Check_JK", "onRoomSetRoomExtraInfoResult: " + b);

                    try {
                        if (coHostUserModelsList.size() > 0) {
                            coHostUserModelsList.clear();
                        }
                        if (coHostUserModelList.size() > 0) {
                            coHostUserModelList.clear();
                        }
                        if (mainCoHostList.size() > 0) {
                            mainCoHostList.clear();
                        }

                        setNotifyCoHostUser();

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                });
            }

        });
        expressObject.getEngineInstance().startSoundLevelMonitor(1000);
        if (!isMicModified) {
            expressObject.getEngineInstance().muteMicrophone(false);
        } else {
            expressObject.getEngineInstance().muteMicrophone(true);
        }

        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                super.onCapturedSoundLevelUpdate(soundLevel);
            }
            @Override
            public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                if (remainTimeInSecond == 30) {
                    sdkRoomId = roomID;
                    ApiManager apiManager = new ApiManager(NewZBroadActivity.this, NewZBroadActivity.this);
                    apiManager.renewZToken(roomID);
                }
            }
            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
                for (Map.Entry<String, Float> m : soundLevels.entrySet()) {
                    String streamId = m.getKey();
                    Float values = m.getValue();
                    float fx = values;
                    if (fx < 5.0f) {
                        if (coHostUserModelList.containsKey(streamId)) {
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_gone");
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_gone");
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_gone");
                        }
                        continue;
                    }
                    if (coHostUserModelList.containsKey(streamId)) {
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_visible");
                        rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_visible");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_visible");

                    }
                }
            }

            @Override
            public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {
                for (ZegoRoomExtraInfo str : roomExtraInfoList) {
                    JSONObject infoJson = JSON.parseObject(str.value);
                    for (String key : infoJson.keySet()) {
                        if ("hostID".equals(key)) {
                            hostID = (String) infoJson.get(key);
                        }else if ("coHost123".equals(key)) {
                            coHostUserRecycler.setVisibility(View.VISIBLE);
                            if (roomID.equals(channelName)) {
                                String coHost123 = infoJson.getString("coHost123");
                                JSONObject resultJSONObject = JSON.parseObject(coHost123);
                                maincoHostObject = resultJSONObject;
                                mainCoHostList = new Gson().fromJson(resultJSONObject.toString(), HashMap.class);
                                HashMap<String, String> tempMap = new HashMap<>();
                                tempMap.putAll(mainCoHostList);
                                for (Map.Entry<String, String> cohost : tempMap.entrySet()) {
                                    String cohostKey = cohost.getKey();
                                    String value = cohost.getValue();
                                    JSONObject currrentDetail = JSON.parseObject(resultJSONObject.getString(String.valueOf(cohostKey)));
                                    String coHostUserID = currrentDetail.getString(Constant.CO_HOST_ID);
                                    String coHostUsername = currrentDetail.getString(Constant.CO_HOST_USERNAME);
                                    String coHostUserImage = currrentDetail.getString(Constant.CO_HOST_USERIMAGE);
                                    String coHostUserStatus = currrentDetail.getString(Constant.CO_HOST_USERSTATUS);
                                    String coHostAudioStatus = currrentDetail.getString(Constant.CO_HOST_AUDIOSTATUS);
                                    String coHostIsHostMuted = currrentDetail.getString(Constant.CO_HOST_ISHOSTMUTED);
                                    String coHostUserLevel = currrentDetail.getString(Constant.CO_HOST_LEVELS);
                                    String coHostKey = channelName + coHostUserID + Constant.CO_HOST_STREAM;
                                    Log.e("Check_JKCoHost", "onRoomExtraInfoUpdate coHostUserStatus : " + coHostUserStatus + " coHostUserModelList size Before : " + coHostUserModelList.size() + " Name : " + coHostUsername);
                                    if ("add".equals(coHostUserStatus)) {
                                        if (coHostUserModelList.get(coHostKey) == null) {
                                            InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUsername, coHostUserImage);
                                            if ("unmute".equals(coHostAudioStatus)) {
                                                inviteCoHostModel.audioStatus = "unmute";
                                                inviteCoHostModel.isUserSelfMute = false;
                                            } else if ("mute".equals(coHostAudioStatus)) {
                                                inviteCoHostModel.audioStatus = "mute";
                                                inviteCoHostModel.isUserSelfMute = true;
                                            }
                                            if (sessionManager.getUserId().equals(coHostUserID)) {
                                                if ("true".equals(coHostIsHostMuted)) {
                                                    inviteCoHostModel.isHostMute = true;
                                                }
                                            }
                                            coHostUserModelsList.add(inviteCoHostModel);

                                            Log.e("Check_JKCoHost", "onRoomExtraInfoUpdate coHostUserStatus : " + coHostUserStatus + " coHostUserModelList size After : " + coHostUserModelList.size());

                                            coHostUserModelList.put(coHostKey, inviteCoHostModel);
                                            leftHostPKCoHostUserList.add(inviteCoHostModel);

                                            Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> {
                                                return String.valueOf(o2.userID).compareTo(o1.userID);
                                            });
                                            setNotifyLeftHostPKCoHost();
                                            setNotifyCoHostUser();
                                            setRenderToView(roomID, coHostUserID, false, false);
                                        } else {
                                            if ("unmute".equals(coHostAudioStatus)) {
                                                coHostUserModelList.get(coHostKey).audioStatus = "unmute";
                                                coHostUserModelList.get(coHostKey).isUserSelfMute = false;
                                                coHostUserModelList.get(coHostKey).isHostMute = false;
                                                if (sessionManager.getUserId().equals(coHostUserID)) {
                                                    enableMic(true);
                                                }
                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                            } else if ("mute".equals(coHostAudioStatus)) {
                                                if (!coHostUserModelList.get(coHostKey).audioStatus.equals("mute")) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "mute";
                                                    coHostUserModelList.get(coHostKey).isUserSelfMute = true;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(coHostIsHostMuted)) {
                                                            coHostUserModelList.get(coHostKey).isHostMute = true;
                                                        }
                                                    }
                                                }
                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");

                                            }
                                        }
                                    } else if ("delete".equals(coHostUserStatus)) {
                                        if (coHostUserModelList.get(coHostKey) != null) {
                                            try {
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(coHostKey));
                                                    setNotifyLeftHostPKCoHost();
                                                }
                                                leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                if (coHostUserModelsList.size() > 0) {
                                                    coHostUserModelsList.remove(coHostUserModelList.get(coHostKey));
                                                }
                                                if (coHostUserModelList.size() > 0) {
                                                    coHostUserModelList.remove(coHostKey);
                                                }
                                                if (mainCoHostList.size() > 0) {
                                                    mainCoHostList.remove(coHostUserID);
                                                }
                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                        setNotifyCoHostUser();
                                        removeRenderView(channelName + coHostUserID + Constant.CO_HOST_STREAM);
                                        leaveLiveAsCoHost(coHostUserID);
                                    }
                                }
                            }
                        } else if ("pkHost".equals(key)) {
                            String pkHost = infoJson.getString("pkHost");
                            JSONObject pkHostJson = JSON.parseObject(pkHost);
                            String coHost123 = pkHostJson.getString("coHost123");
                            JSONObject pkHostCoHost123JSON = JSON.parseObject(coHost123);
                            if ("pk_start".equals(pkHostJson.getString("type"))) {
                                coHostUserRecycler.setVisibility(View.GONE);
                            }
                            if (roomID.equals(channelName)) {
                                pkCoHostObj = pkHostJson;
                                maincoHostObject = pkHostCoHost123JSON;
                                if (pkHostCoHost123JSON != null) {
                                    mainCoHostList = new Gson().fromJson(pkHostJson.getString("coHost123"), HashMap.class);
                                    HashMap<String, String> tempMap = new HashMap<>();
                                    tempMap.putAll(mainCoHostList);
                                    for (Map.Entry<String, String> cohost : tempMap.entrySet()) {
                                        String cohostKey = cohost.getKey();
                                        String value = cohost.getValue();
                                        JSONObject currrentDetail = JSON.parseObject(pkHostCoHost123JSON.getString(String.valueOf(cohostKey)));
                                        String coHostUserID = currrentDetail.getString(Constant.CO_HOST_ID);
                                        String coHostUsername = currrentDetail.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = currrentDetail.getString(Constant.CO_HOST_USERIMAGE);
                                        String coHostUserStatus = currrentDetail.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostUserLevel = currrentDetail.getString(Constant.CO_HOST_LEVELS);
                                        String coHostAudioStatus = currrentDetail.getString(Constant.CO_HOST_AUDIOSTATUS);
                                        String coHostKey = channelName + coHostUserID + Constant.CO_HOST_STREAM;
                                        if ("add".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) == null) {
                                                InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUsername, coHostUserImage);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    inviteCoHostModel.audioStatus = "unmute";
                                                    inviteCoHostModel.isUserSelfMute = false;
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    inviteCoHostModel.audioStatus = "mute";
                                                    inviteCoHostModel.isUserSelfMute = true;
                                                }
                                                coHostUserModelsList.add(inviteCoHostModel);
                                                coHostUserModelList.put(coHostKey, inviteCoHostModel);
                                                leftHostPKCoHostUserList.add(inviteCoHostModel);
                                                Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> {
                                                    return String.valueOf(o2.userID).compareTo(o1.userID);
                                                });
                                                setNotifyLeftHostPKCoHost();
                                            } else {
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "unmute";
                                                    coHostUserModelList.get(coHostKey).isHostMute = false;
                                                    coHostUserModelList.get(coHostKey).isUserSelfMute = false;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(true);
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "mute";
                                                    coHostUserModelList.get(coHostKey).isUserSelfMute = true;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(currrentDetail.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                            coHostUserModelList.get(coHostKey).isHostMute = true;
                                                        }

                                                    }

                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                }
                                            }
                                            setNotifyCoHostUser();

                                            setRenderToView(roomID, coHostUserID, false, false);
                                        } else if ("delete".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) != null) {
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(coHostKey));
                                                    setNotifyLeftHostPKCoHost();
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                }
                                                try {
                                                    if (coHostUserModelsList.size() > 0) {
                                                        coHostUserModelsList.remove(coHostUserModelList.get(coHostKey));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(coHostKey);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostUserID);
                                                    }
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            removeRenderView(channelName + coHostUserID + Constant.CO_HOST_STREAM);
                                            leaveLiveAsCoHost(coHostUserID);
                                        }
                                    }
                                }

                            } else if (roomID.equals("Zeeplive" + opponentUserDetail.getUser_id())) {

                                if (pkHostCoHost123JSON != null) {
                                    opponentCoHostList = new Gson().fromJson(pkHostJson.getString("coHost123"), HashMap.class);
                                    HashMap<String, String> tempMap = new HashMap<>();
                                    tempMap.putAll(opponentCoHostList);
                                    for (Map.Entry<String, String> cohost : tempMap.entrySet()) {
                                        String cohostKey = cohost.getKey();
                                        String value = cohost.getValue();
                                         JSONObject currrentDetail = JSON.parseObject(pkHostCoHost123JSON.getString(String.valueOf(cohostKey)));
                                        String coHostUserID = currrentDetail.getString(Constant.CO_HOST_ID);
                                        String coHostUsername = currrentDetail.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = currrentDetail.getString(Constant.CO_HOST_USERIMAGE);
                                        String coHostUserStatus = currrentDetail.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostUserLevel = currrentDetail.getString(Constant.CO_HOST_LEVELS);
                                        String coHostKey = "Zeeplive" + opponentUserDetail.getUser_id() + coHostUserID + Constant.CO_HOST_STREAM;
                                        if ("add".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) == null) {
                                                InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUsername, coHostUserImage);
                                                coHostUserModelList.put(coHostKey, inviteCoHostModel);
                                                rightHostPKCoHostUserList.add(inviteCoHostModel);
                                                Collections.sort(rightHostPKCoHostUserList, (o1, o2) -> {
                                                    return String.valueOf(o2.userID).compareTo(o1.userID);
                                                });
                                                setNotifyRightHostPKCoHost();
                                            } else {
                                                String coHostAudioStatus = currrentDetail.getString(Constant.CO_HOST_AUDIOSTATUS);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "unmute";
                                                    coHostUserModelList.get(coHostKey).isHostMute = false;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(true);
                                                    }
                                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "mute";
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(currrentDetail.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                            coHostUserModelList.get(coHostKey).isHostMute = true;
                                                        }
                                                    }
                                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                }
                                            }
                                            setRenderToView("Zeeplive" + opponentUserDetail.getUser_id(), coHostUserID, false, false);
                                        } else if ("delete".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) != null) {
                                                try {
                                                    if (rightHostPKCoHostUserList.size() > 0) {
                                                        rightHostPKCoHostUserList.remove(coHostUserModelList.get(coHostKey));
                                                        setNotifyRightHostPKCoHost();
                                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                                    }
                                                    if (coHostUserModelsList.size() > 0) {
                                                        coHostUserModelsList.remove(coHostUserModelList.get(coHostKey));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(coHostKey);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostUserID);
                                                    }
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            removeRenderView("Zeeplive" + opponentUserDetail.getUser_id() + coHostUserID + Constant.CO_HOST_STREAM);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData) {
                CustomDialog.createDialog(NewZBroadActivity.this).cancel();
                if (errorCode == 0) {
                    if (isPK) {
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        try {
                            jsonObject.put("action_type", "call_ended_from_app");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String msg = jsonObject.toString();
                        sendZMessage(msg);
                    }
                } else {
                    Toast.makeText(NewZBroadActivity.this, "login room failure ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                if (updateType.equals(ZegoUpdateType.ADD)) {
                    Log.e("onRoomUserUpdate", "Add user = " + new Gson().toJson(userList));
                } else {
                    Log.e("onRoomUserUpdate", "Remove user = " + new Gson().toJson(userList));
                }
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, org.json.JSONObject extendedData) {
                Log.e("streamPushLog", "streamId = " + streamID);
                Log.e("streamPushLog", "state = " + state.toString());
                Log.e("streamPushLog", "errorCode = " + errorCode);
                if (state.equals(ZegoPublisherState.PUBLISHING)) {
                    ApiManager apiManager = new ApiManager(getApplicationContext(), NewZBroadActivity.this);
                    apiManager.startBroadCastFunction();
                    Log.e("Check_OnResume", "onPublisherStateUpdate state : " + state);
                    Log.e("Check_JK67567w45", "onPublisherStateUpdate state : " + state);
                    if (isPK) {
                        Log.e("notiCallTstLog", "resume or create inpk = true");
                        FireBaseStatusManage fireBaseStatusManage = new FireBaseStatusManage();
                        fireBaseStatusManage.insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "PK", "", "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());

                        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "PK", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), toEndPkChannelName, true, new SessionManager(getApplicationContext()).getNewCallRate()
                        );
                        ApiManager apiManager1 = new ApiManager(NewZBroadActivity.this);
                        apiManager1.updatePKstatus("start", new SessionManager(getApplicationContext()).getUserBroadid());

                    } else {
                        Log.e("notiCallTstLog", "resume or create inpk = false");
                        FireBaseStatusManage fireBaseStatusManage = new FireBaseStatusManage();
                        fireBaseStatusManage.insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "LIVE", "", "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());

                        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true, new SessionManager(getApplicationContext()).getNewCallRate()
                        );
                    }
                    ApiManager apiManager2 = new ApiManager(NewZBroadActivity.this, NewZBroadActivity.this);
                    apiManager2.startModeration(new ModerationRequest(channelName));
                    Log.e("Check_Listener", "onPublisherStateUpdate pkInviteChildEventListener : " + pkInviteChildEventListener);
                    if (isListenerFirst) {
                        isListenerFirst = false;
                        addPkInviteListChildListener(pkInviteChildEventListener);
                        addSubCoHostInviteListChildListener(subCoHostInviteChildEventListener);

                    }
                }
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageInfoList) {
                super.onIMRecvBarrageMessage(roomID, messageInfoList);
                String actionType = "";
                String giftSound = "";
                String animationName = "";
                String animationSound = "";
                String animationFile = "";
                String message = "";
                String userName = "";
                String senderId = "";
                String profileImage = "";
                String token = "";
                String channelName = "";
                String senderprofileId = "";
                String giftUrl = "";
                String giftAmount = "";
                String giftImgType = "";
                String giftImage = "";
                String userLevel = "";
                String userGender = "";

                try {
                    int size = messageInfoList.size() - 1;
                    org.json.JSONObject jsonObject = new org.json.JSONObject(messageInfoList.get(size).message);

                    actionType = jsonObject.getString("action_type");
                    message = jsonObject.getString("message");
                    userName = jsonObject.getString("user_name");
                    senderId = jsonObject.getString("sender_id");
                    profileImage = jsonObject.getString("profile_image");
                    token = jsonObject.getString("token");


                    if (jsonObject.has("channel_name")) {
                        channelName = jsonObject.getString("channel_name");
                    }
                    if (jsonObject.has("sender_profile_id")) {
                        senderprofileId = jsonObject.getString("sender_profile_id");
                    }
                    if (jsonObject.has("gift_Url")) {
                        giftUrl = jsonObject.getString("gift_Url");
                    }
                    if (jsonObject.has("gift_Sound")) {
                        giftSound = jsonObject.getString("gift_Sound");
                    }
                    if (jsonObject.has("gift_Amount")) {
                        giftAmount = jsonObject.getString("gift_Amount");
                    }
                    if (jsonObject.has("gift_img_type")) {
                        giftImgType = jsonObject.getString("gift_img_type");
                    }
                    if (jsonObject.has("gift_img")) {
                        giftImage = jsonObject.getString("gift_img");
                    }
                    if (jsonObject.has("animation_file")) {
                        animationFile = jsonObject.getString("animation_file");
                    }
                    if (jsonObject.has("animation_sound")) {
                        animationSound = jsonObject.getString("animation_sound");
                    }
                    if (jsonObject.has("animation_name")) {
                        animationName = jsonObject.getString("animation_name");
                        if (storeAnimationList.size() < 10) {
                            storeAnimationList.add(new StoreAnimation(userName, profileImage, animationName, animationFile, animationSound));
                        }
                    }
                    if (jsonObject.has("user_level")) {
                        userLevel = jsonObject.getString("user_level");
                    }

                    if (jsonObject.has("user_gender")) {
                        userGender = jsonObject.getString("user_gender");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                switch (actionType) {
                    case "newuserjoin_from_app":

                        // the local channelName holds the message's channel, the room check uses the broadcast's own
                        if (NewZBroadActivity.this.channelName.equals(roomID)){
                            BroadcastAudiResultData broadCastData=new BroadcastAudiResultData();
                            broadCastData.setId(Integer.parseInt(senderId));
                            BroadcastAudiResultUserID profileId=new BroadcastAudiResultUserID();
                            profileId.setProfileId(Integer.parseInt(senderId));
                            profileId.setName(userName);
                            ArrayList<BroadcastAudiResultProfileImages> profileImages=new ArrayList<>();
                            BroadcastAudiResultProfileImages broadcastProfile=new BroadcastAudiResultProfileImages();
                            broadcastProfile.setImageName(profileImage);
                            profileId.setProfileImages(profileImages);
                            profileImages.add(broadcastProfile);
                            if (!selfName.equals(userName)){

                                broadCastData.setUserId(profileId);

                                broadCastAudienceDataArrayList.add(broadCastData);

                                Log.e("Check_JKUserBroad", "onIMRecvBarrageMessage newuserjoin_from_app : " + new Gson().toJson(broadCastAudienceDataArrayList));

                                channelUserCount++;
                            }

                            if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                                isAnimationPlaying = true;
                                playAnimationUserEntry(storeAnimationList.get(0));
                                storeAnimationList.remove(0);
                            }
                            if (!userLevel.isEmpty() && Integer.parseInt(userLevel) > 10) {
                                if (animationFile.isEmpty()) {
                                    if (storeAnimationJoinList.size() < 20) {
                                        storeAnimationJoinList.add(new UserEntryAnimation(userName, Integer.parseInt(userLevel), userGender));
                                    }

                                    if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                                        isJoinAnimPlaying = true;
                                        Utils.customAnimationJoining(NewZBroadActivity.this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, NewZBroadActivity.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                    }
                                }
                            }
                        }


                        break;
                }

            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);
                Log.e("CustomComLog", "command = " + command);
                String actionType = "";
                String message = "";
                String userName = "";
                String senderId = "";
                String profileImage = "";
                String token = "";
                String senderprofileId = "";
                String channelNameRTM = "";

                String uid = "";
                String coHostID = "";
                String coHostpic = "";

                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(command);

                    actionType = jsonObject.getString("action_type");
                    userName = jsonObject.getString("user_name");
                    senderId = jsonObject.getString("sender_id");


                    if (jsonObject.has("profile_image")) {
                        profileImage = jsonObject.getString("profile_image");
                    }
                    if (jsonObject.has("token")) {
                        token = jsonObject.getString("token");
                    }
                    if (jsonObject.has("channel_name")) {
                        channelNameRTM = jsonObject.getString("channel_name");
                    }
                    if (jsonObject.has("sender_profile_id")) {
                        senderprofileId = jsonObject.getString("sender_profile_id");
                    }

                    if (jsonObject.has("uid")) {
                        uid = jsonObject.getString("uid");
                    }

                    if (jsonObject.has("coHostID")) {
                        coHostID = jsonObject.getString("coHostID");
                    }
                    if (jsonObject.has("coHostPic")) {
                        coHostpic = jsonObject.getString("coHostPic");
                    }


                } catch (JSONException e) {
                    Log.e("Check_PK", "NewZBroadActivity onIMRecvCustomCommand Catch : " + e.getMessage());
                    e.printStackTrace();
                }

                String updatedUserName = userName.replace(" ", "_");
                switch (actionType) {
                    case "call_request_from_user_from_app": {
                        requestAccountName = userName;
                        findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_inbroadUserName)).setText(userName);
                        String finalSenderId = senderId;
                        ((ImageView) findViewById(R.id.accept_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                joined = false;
                                if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                                    inCallProcess = false;
                                } else {
                                    inCallProcess = true;
                                }
                                org.json.JSONObject jsonObject = new org.json.JSONObject();
                                try {
                                    jsonObject.put("action_type", "call_request_approved_from_app");
                                    jsonObject.put("sender_id", updatedUserName);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                utils.updateStatusLive(Constant.LIVE_DETAIL, hostId, LiveEndStatus.BUSY.name());
                                if (ISPKVIEWING || isOneMoreAccept) {
                                    utils.updatePKStatusLive(Constant.LIVE_DETAIL, currentopponentHost_id, LiveEndStatus.BUSY.name());
                                }
                                String msg = jsonObject.toString();

                                if (stateSingleMode) {
                                    ConstantBroad.addMessageListBeanList(new MessageListBeanBroad(channelName, messageBeanList));
                                }
                                ConstantBroad.cleanMessageListBeanList();

                                ArrayList<ZegoUser> userArrayList = new ArrayList<>();
                                userArrayList.add(new ZegoUser(finalSenderId));
                                expressObject.getEngineInstance().sendCustomCommand(channelName, msg, userArrayList, new IZegoIMSendCustomCommandCallback() {
                                    @Override
                                    public void onIMSendCustomCommandResult(int i) {

                                    }
                                });
                                sendZMessage(msg);

                            }
                        });
                        ((ImageView) findViewById(R.id.decline_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
                            }
                        });
                        Glide.with(getApplicationContext()).load(profileImage).into(((ImageView) findViewById(R.id.img_inbroadcallImage)));
                        cancelTimer();
                        startTimer();
                        break;
                    }
                    case "call_request_from_user_from_appZ":
                        requestAccountName = userName;
                        findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_inbroadUserName)).setText(userName);
                        String finalSenderId = senderId;
                        String finalToken = token;
                        String finalChannelNameRTM = channelNameRTM;
                        String finalUserName = userName;
                        String finalProfileImage = profileImage;
                        ((ImageView) findViewById(R.id.accept_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                joined = false;
                                hostCallStatus = "0";
                                expressObject.stopPublishingStreams();

                                if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                                    inCallProcess = false;
                                } else {
                                    inCallProcess = true;
                                }
                                Log.e("pkTraceLog", " m here trace 2");
                                org.json.JSONObject jsonObject = new org.json.JSONObject();
                                try {
                                    jsonObject.put("action_type", "call_request_approved_from_app");
                                    jsonObject.put("sender_id", updatedUserName);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                utils.updateStatusLive(Constant.LIVE_DETAIL, hostId, LiveEndStatus.BUSY.name());
                                if (ISPKVIEWING || isOneMoreAccept) {
                                    utils.updatePKStatusLive(Constant.LIVE_DETAIL, currentopponentHost_id, LiveEndStatus.BUSY.name());
                                }
                                String msg = jsonObject.toString();

                                if (stateSingleMode) {
                                    ConstantBroad.addMessageListBeanList(new MessageListBeanBroad(channelName, messageBeanList));
                                }
                                ConstantBroad.cleanMessageListBeanList();

                                ArrayList<ZegoUser> userArrayList = new ArrayList<>();
                                userArrayList.add(new ZegoUser(finalSenderId));
                                expressObject.getEngineInstance().sendCustomCommand(channelName, msg, userArrayList, new IZegoIMSendCustomCommandCallback() {
                                    @Override
                                    public void onIMSendCustomCommandResult(int i) {

                                    }
                                });
                                sendZMessage(msg);

                                if (inPK) {
                                    Log.e("onAcceptLog", "m in PK");
                                    org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                                    try {
                                        jsonObject1.put("action_type", "remote_user_on_call");
                                        jsonObject1.put("sender_id", updatedUserName);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    String msg1 = jsonObject1.toString();
                                    Log.e("onAcceptLog", "msg => " + msg1 + " channelName => " + toEndPkChannelName);

                                    expressObject.getEngineInstance().sendBarrageMessage(toEndPkChannelName, msg1, new IZegoIMSendBarrageMessageCallback() {
                                        @Override
                                        public void onIMSendBarrageMessageResult(int i, String s) {

                                        }
                                    });
                                }
                                Intent intent = new Intent(NewZBroadActivity.this, ZVideoChatActivity.class);
                                intent.putExtra("TOKEN", finalToken);
                                intent.putExtra("UNIQUE_ID", finalChannelNameRTM);
                                intent.putExtra("converID", "");
                                intent.putExtra("ID", finalSenderId);
                                intent.putExtra("receiver_name", finalUserName);
                                intent.putExtra("receiver_image", finalProfileImage);
                                intent.putExtra("broadchannelName", channelName);
                                intent.putExtra("broadhostID", hostId);
                                cancelTimerBroad();
                                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
                                startActivity(intent);

                            }
                        });
                        ((ImageView) findViewById(R.id.decline_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);


                            }
                        });
                        Glide.with(getApplicationContext()).load(profileImage).into(((ImageView) findViewById(R.id.img_inbroadcallImage)));
                        cancelTimer();
                        startTimer();

                        break;
                    case "end_pk_from_app_by_host":
                        Log.e("winLog", "you win channelName => " + channelName);
                        break;

                    case "check_pk_status_app_p1":
                        Log.e("pkStatusLog", "action_type = " + actionType);
                        Log.e("pkStatusLog", "userName = " + userName);
                        Log.e("pkStatusLog", "senderId = " + senderId);
                        org.json.JSONObject jsonObject5 = new org.json.JSONObject();
                        try {
                            if (inPK) {
                                ArrayList<PKGift> pkPlusGiftHostArrayList = new ArrayList<>();
                                ArrayList<PKGift> pkPlusGiftRemoteHostArrayList = new ArrayList<>();
                                for (int i = 0; i < pkGiftHostArrayList.size(); i++) {
                                    if (i < 3) {
                                        pkPlusGiftHostArrayList.add(pkGiftHostArrayList.get(i));
                                    }
                                }
                                for (int i = 0; i < pkGiftRemoteHostArrayList.size(); i++) {
                                    if (i < 3) {
                                        pkPlusGiftRemoteHostArrayList.add(pkGiftRemoteHostArrayList.get(i));
                                    }
                                }
                                jsonObject5.put("action_type", "pk_status_response_app_p1");
                                jsonObject5.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                                jsonObject5.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                                jsonObject5.put("profile_image", toEndPkChannelName);
                                jsonObject5.put("token", duration);
                                jsonObject5.put("channel_name", tv_remoteHostNamePK1.getText().toString());
                                jsonObject5.put("sender_profile_id", tv_hostCoins1.getText().toString());
                                jsonObject5.put("host_coin", tv_remoteHostCoins1.getText().toString());
                                jsonObject5.put("pk_hostgift", hostCallStatus);
                                jsonObject5.put("pk_remotehostgift", remoteUserUid);
                                jsonObject5.put("co_host_id", String.valueOf(inPunishmentTimer));
                                jsonObject5.put("resulthostCoins", resulthostCoins);
                                jsonObject5.put("resultremoteHostCoins", resultremoteHostCoins);
                                String msg5 = jsonObject5.toString();
                                ArrayList<ZegoUser> userArrayList5 = new ArrayList<>();
                                userArrayList5.add(new ZegoUser(senderId));
                                expressObject.getEngineInstance().sendCustomCommand(channelName, msg5, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                    @Override
                                    public void onIMSendCustomCommandResult(int i) {
                                        Log.e("pkLogs", "status => " + i);
                                    }
                                });
                                if (pkGiftHostArrayList.size() >= 2 && pkGiftRemoteHostArrayList.size() >= 2) {
                                    org.json.JSONObject jsonObject6 = new org.json.JSONObject();
                                    jsonObject6.put("action_type", "pk_status_response_app_p1_host");
                                    jsonObject6.put("sender_id", new Gson().toJson(pkPlusGiftHostArrayList));
                                    String msg6 = jsonObject6.toString();
                                    expressObject.getEngineInstance().sendCustomCommand(channelName, msg6, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                        @Override
                                        public void onIMSendCustomCommandResult(int i) {

                                        }
                                    });
                                    org.json.JSONObject jsonObject7 = new org.json.JSONObject();
                                    jsonObject7.put("action_type", "pk_status_response_app_p1_remoteHost");
                                    jsonObject7.put("sender_id", new Gson().toJson(pkPlusGiftRemoteHostArrayList));
                                    String msg7 = jsonObject7.toString();
                                    expressObject.getEngineInstance().sendCustomCommand(channelName, msg7, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                        @Override
                                        public void onIMSendCustomCommandResult(int i) {

                                        }
                                    });
                                } else {
                                    org.json.JSONObject jsonObject6 = new org.json.JSONObject();
                                    jsonObject6.put("action_type", "pk_status_response_app_p1_host_p1");
                                    jsonObject6.put("sender_id", new Gson().toJson(pkPlusGiftHostArrayList));
                                    jsonObject6.put("senderId", new Gson().toJson(pkPlusGiftRemoteHostArrayList));
                                    String msg6 = jsonObject6.toString();
                                    expressObject.getEngineInstance().sendCustomCommand(channelName, msg6, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                        @Override
                                        public void onIMSendCustomCommandResult(int i) {

                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData) {
            }
        });
        if (isPK) {
            expressObject.getEngineInstance().startPreview(generateCanvas(tex_selfpk1));
            localPreview.setVisibility(View.GONE);
            miniPartyLayout.setVisibility(View.VISIBLE);
            contributionAni.setVisibility(View.INVISIBLE);
            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.roomID = "Zeeplive" + currentopponentHost_id;
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                expressObject.getEngineInstance().loginRoom("Zeeplive" + currentopponentHost_id, zegoUser, roomConfig, (i, jsonObject) -> {
                    Log.e("pkTraceLog", "i = " + i + " jsonObject = " + new Gson().toJson(jsonObject));
                    if (i == 0) {
                        Log.e("pkTraceLog", "m in PK");
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                        try {
                            jsonObject1.put("action_type", "remote_user_return_from_call");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String msg1 = jsonObject1.toString();
                        Log.e("pkTraceLog", "msg => " + msg1 + " channelName => " + toEndPkChannelName);
                        expressObject.getEngineInstance().sendBarrageMessage(toEndPkChannelName, msg1, new IZegoIMSendBarrageMessageCallback() {
                            @Override
                            public void onIMSendBarrageMessageResult(int i, String s) {

                            }
                        });
                    }
                });
            }, 800);
            Handler handler = new Handler();
            handler.postDelayed(() -> expressObject.startPlayingStream("Zeeplive" + currentopponentHost_id + "_stream", generateCanvas(tex_remotepk1), playerConfig), 1300);

            utils.updateStatusLive(Constant.LIVE_DETAIL, hostId, LiveEndStatus.PK.name());
            utils.updatePKStatusLive(Constant.LIVE_DETAIL, currentopponentHost_id, LiveEndStatus.PK.name());
        } else {
            ZegoVideoConfig zegoCurrentConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
            ZegoExpressEngine.getEngine().setVideoConfig(zegoCurrentConfig);
            expressObject.getEngineInstance().startPreview(generateCanvas(localPreview));
        }

        streamId = channelName + "_stream";
        zegoMultiConfig.roomID = channelName;
        String onbroadTimer = new SessionManager(getApplicationContext()).getOnbroadTimer();
        try {
            if (onbroadTimer.equals("true")){
                ((LinearLayout) findViewById(R.id.ll_broadresume)).setVisibility(View.VISIBLE);
                expressObject.stopPublishingStreams();
                broadVoiceMute();
                startBroadResumeTimer();
            }else {
                expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);
                broadVoiceMute();

            }
        }catch (Exception e){
            expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);
            broadVoiceMute();
        }
        setupData();
    }

    public void getPkHostId(String pkHostId) {
        this.pkHostId = pkHostId;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {

        // Back closes one layer per press, checked in this order: beauty panel, gift frame, gift
        // panel, message input, then a confirmation dialog for ending the PK or leaving the
        // broadcast.
        if (mBeautyControlView.getVisibility() == View.VISIBLE) {
            mBeautyControlView.setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
            findViewById(R.id.rl_close).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_joining).setVisibility(View.VISIBLE);
            chatRecyclerConstraint.setVisibility(View.VISIBLE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.VISIBLE);
            rl_startPK.setVisibility(View.VISIBLE);
            btn_muteSpeaker.setVisibility(View.VISIBLE);
            broadMenuBtn.setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.frm_gift).getVisibility() == View.VISIBLE) {
            findViewById(R.id.frm_gift).setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
            chatRecyclerConstraint.setVisibility(View.VISIBLE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.VISIBLE);
            rl_startPK.setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.rl_gift).getVisibility() == View.VISIBLE) {
            findViewById(R.id.rl_gift).setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
            chatRecyclerConstraint.setVisibility(View.VISIBLE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.VISIBLE);
            rl_startPK.setVisibility(View.VISIBLE);
        } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
            liveMessageEditLayout.setVisibility(View.GONE);
        } else if (inPK) {

            // While the post-PK operation interval timer runs, back does nothing, so no second end
            // or exit can start during that window.
            if (inOperationIntervalTimer) return;
            Dialog dialog;
            dialog = new Dialog(NewZBroadActivity.this);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView close_dialog = (TextView) dialog.findViewById(R.id.close_dialog);
            TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
            TextView logout = (TextView) dialog.findViewById(R.id.logout);
            tv_msg.setText("Do you want to end this PK?");
            close_dialog.setOnClickListener(view -> dialog.dismiss());
            logout.setText("OK");
            logout.setOnClickListener(view -> {
                dialog.dismiss();
                // Clear the restart and punishment flags and the stored previous status before
                // ending, so nothing treats this as a PK that should resume.
                isBackPress = true;
                isRestartPk = false;
                isRestOrPunish = false;
                Constant.PREVIOUS_STATUS = "";
                // During the punishment phase the host-ended variant is used, which sends
                // "end_pk_from_app_by_host" instead of "end_pk_from_app".
                if (inPunishmentTimer) {
                    endPkFunctionByHosy();
                } else {
                    endPkFunction();
                }
            });
        } else {

            if (inOperationIntervalTimer) return;
            Dialog dialog;
            dialog = new Dialog(NewZBroadActivity.this);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView close_dialog = (TextView) dialog.findViewById(R.id.close_dialog);
            TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
            TextView logout = (TextView) dialog.findViewById(R.id.logout);
            tv_msg.setText("Do you want to exit broad?");
            close_dialog.setOnClickListener(view -> dialog.dismiss());
            logout.setText("OK");

            logout.setOnClickListener(view -> {
                // The rest of this handler still runs after the activity starts finishing, so the
                // room, engine and server teardown below always follows a confirmed exit.
                NewZBroadActivity.super.onBackPressed();
                dialog.dismiss();
                canExit = true;
                isBackPress = true;
                isRestartPk = false;
                isRestOrPunish = false;
                Constant.PREVIOUS_STATUS = "";
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                // Only a host broadcasts the kick-out action and writes its own id into the room
                // extra info under "SYC_USER_INFO"; other roles skip to the shared teardown.
                if (sessionManager1.getUserBroadtype().equals("host")) {
                    org.json.JSONObject object = new org.json.JSONObject();
                    try {
                        object.put("action_type", "kickout_all_user_from_app");
                        final Map<String, String> extraInfo = new HashMap<>();
                        extraInfo.put("hostID", sessionManager.getUserId());
                        String jsonString = JSON.toJSONString(extraInfo);
                        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", jsonString, result -> {

                            Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + result);
                        } );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        sendZMessage(object.toString());
                    } catch (Exception ignored) {

                    }
                }
                kickOutAll();
                // The engine teardown is wrapped as a whole so an engine error cannot stop the
                // scheduler shutdown and the server-side delete that follow.
                try {
                    // Order: detach custom capture and stop the preview before stopping publishing
                    // and leaving rooms, and drop the event handler last so no callbacks arrive
                    // afterwards.
                    expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                    expressObject.getEngineInstance().stopPreview();
                    expressObject.stopPublishingStreams();
                    expressObject.logoutAllRooms();
                    expressObject.getEngineInstance().setEventHandler(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                leaveIMgroup();
                new ApiManager(this, this).deleteBroadData();
            });
        }
    }

    private void leaveIMgroup() {
        Log.e("liveImMessage","QuitYes"+groupIdSet);

        // The scheduler is null until go-live starts it; shutdown lets already queued tasks finish
        // but accepts no new ones.
        if (schedulerGoLive != null) {
            schedulerGoLive.shutdown();
        }
    }

    private void calcResult() {

        // Both coin labels must hold plain integers; any other text makes parseInt throw
        // NumberFormatException here, before any animation starts.
        int hostCoins1 = Integer.parseInt(tv_hostCoins1.getText().toString()),
                remoteHostCoins1 = Integer.parseInt(tv_remoteHostCoins1.getText().toString());

        // The stored result strings are only refreshed outside the punishment phase, so coins
        // shown during punishment never replace the recorded PK score.
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }

        // A tie plays only the draw animation and shows no win or lose badges.
        if (hostCoins1 == remoteHostCoins1) {

            playPKAnimation(R.raw.draw);

        } else if (hostCoins1 > remoteHostCoins1) {

            // Example: 120 against 80 plays the win animation, then after 2000 ms the host badge
            // shows win and the remote badge shows lose.
            playPKAnimation(R.raw.win);

            // show the win/lose badges once the result animation has played for a while
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(NewZBroadActivity.this, R.anim.fade_in);
                    iv_PkResultHost1.setVisibility(View.VISIBLE);
                    iv_PkResultHost1.startAnimation(animation);
                    iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                    iv_Pk_ResultRemoteHost1.startAnimation(animation);

                    iv_PkResultHost1.setImageResource(R.drawable.pk_result_win);
                    iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_lose);
                }

            }, 2000);


        } else {

            // The lose case mirrors the win case, with the badges swapped.
            playPKAnimation(R.raw.lose);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(NewZBroadActivity.this, R.anim.fade_in);
                    iv_PkResultHost1.setVisibility(View.VISIBLE);
                    iv_PkResultHost1.startAnimation(animation);

                    iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                    iv_Pk_ResultRemoteHost1.startAnimation(animation);
                    iv_PkResultHost1.setImageResource(R.drawable.pk_result_lose);
                    iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_win);


                }

            }, 2000);

        }

    }

    public void endPkFunction() {


        // Pushes the host status back to "Live" with the PK flag value "0" before any local
        // teardown.
        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(), channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(), new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true, new SessionManager(getApplicationContext()).getNewCallRate());


        // Starting this timer blocks back presses until it ends, so the PK end cannot run twice.
        startOperationIntervalTimer();

        try {
            Glide.with(this).load(R.drawable.pk_icon_broad).into((ImageView) findViewById(R.id.img_pkOperate));
        } catch (Exception ignored) {

        }

        org.json.JSONObject object;

        String togglePk;

        // Every co-host on the opponent side is cleared from this channel before the end message
        // goes out.
        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
        }

        object = new org.json.JSONObject();
        try {
            object.put("action_type", "end_pk_from_app");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        togglePk = object.toString();

        // The end action goes first to the opponent's room; the same action is sent to this host's
        // own room further down.
        sendZMessageMulti(togglePk, toEndPkChannelName, toEndSenderId);

        // The preview is restarted on the full-screen local view with aspect fill, replacing the
        // split PK layout hidden on the next lines.
        expressObject.getEngineInstance().stopPreview();
        ZegoCanvas myplayCanvas = new ZegoCanvas(localPreview);
        myplayCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        expressObject.getEngineInstance().startPreview(myplayCanvas);
        miniPartyLayout.setVisibility(View.GONE);
        localPreview.setVisibility(View.VISIBLE);

        // A matching call status of "0" hides the random match button but keeps its space in the
        // layout.
        if ((new SessionManager(this)).getMatchingCallStatus().equals("0")) {
            btn_Random_Match.setVisibility(View.INVISIBLE);
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
        contributionAni.setVisibility(View.VISIBLE);
        inPK = false;

        // The opponent stream is played under the opponent channel name plus "_stream", so the
        // same name is used to stop it.
        expressObject.getEngineInstance().stopPlayingStream(channelNameHost + "_stream");

        ApiManager apiManager = new ApiManager(this);
        apiManager.updatePKstatus("stop", (new SessionManager(getApplicationContext()).getUserBroadid()));

        // Leaving the opponent room also drops it from the logged-in room list, so a later PK
        // request to that room logs in again.
        for (int i = 0; i < multipleLoginData.size(); i++) {
            if (multipleLoginData.get(i).equals(toEndPkChannelName)) {
                expressObject.logoutRoom(toEndPkChannelName);
                multipleLoginData.remove(i);
            }
        }
        object = new org.json.JSONObject();
        try {
            object.put("action_type", "end_pk_from_app");
            togglePk = object.toString();
            sendZMessage(togglePk);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both PK timers are cancelled last, after the UI and rooms are back in the solo state.
        cancelPKPunishmentTimer();
        cancelPKEndTimer();

    }

    /**
     * Same steps as endPkFunction, except both end messages carry "end_pk_from_app_by_host";
     * called when the host ends the PK during the punishment phase.
     */
    public void endPkFunctionByHosy() {

        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(), channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(), new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true, new SessionManager(getApplicationContext()).getNewCallRate());



        startOperationIntervalTimer();

        try {
            Glide.with(this).load(R.drawable.pk_icon_broad).into((ImageView) findViewById(R.id.img_pkOperate));
        } catch (Exception ignored) {

        }

        org.json.JSONObject object;

        String togglePk;

        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
        }

        object = new org.json.JSONObject();
        try {
            object.put("action_type", "end_pk_from_app_by_host");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        togglePk = object.toString();
        sendZMessageMulti(togglePk, toEndPkChannelName, toEndSenderId);

        expressObject.getEngineInstance().stopPreview();
        ZegoCanvas myplayCanvas = new ZegoCanvas(localPreview);
        myplayCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        expressObject.getEngineInstance().startPreview(myplayCanvas);

        miniPartyLayout.setVisibility(View.GONE);
        localPreview.setVisibility(View.VISIBLE);

        if ((new SessionManager(this)).getMatchingCallStatus().equals("0")) {
            btn_Random_Match.setVisibility(View.INVISIBLE);
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }

        contributionAni.setVisibility(View.VISIBLE);
        inPK = false;

        expressObject.stopPlayingStream(channelNameHost + "_stream");

        ApiManager apiManager = new ApiManager(this);
        apiManager.updatePKstatus("stop", (new SessionManager(getApplicationContext()).getUserBroadid()));

        for (int i = 0; i < multipleLoginData.size(); i++) {
            if (multipleLoginData.get(i).equals(toEndPkChannelName)) {
                expressObject.logoutRoom(toEndPkChannelName);
                multipleLoginData.remove(i);
            }
        }

        object = new org.json.JSONObject();
        try {
            object.put("action_type", "end_pk_from_app_by_host");
            togglePk = object.toString();
            sendZMessage(togglePk);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        cancelPKPunishmentTimer();
        cancelPKEndTimer();


    }

    public void onCallClicked(View view) {
        // Routes through the back handler so the same confirmation dialogs and layer order apply.
        onBackPressed();
    }

    /**
     * The parameter channelName is the remote host's room; this.channelName is this host's own
     * room and is what the request reports as channel_name.
     */
    public void loginInNewRoom(String channelName, String remoteProfilePic, String userid) {


        Log.e("roomLoginLog", "channelName = " + channelName);

        Glide.with(getApplicationContext()).load(new SessionManager(getApplicationContext()).getUserProfilepic()).error(R.drawable.female_placeholder_circular).into((ImageView) findViewById(R.id.user_image_inPkRequest));
        Glide.with(getApplicationContext()).load(remoteProfilePic).error(R.drawable.female_placeholder_circular).into((ImageView) findViewById(R.id.user_image_remoteinPkRequest));

        ((TextView) findViewById(R.id.tv_cancelInBroadRequest)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancelling tells the remote room the request is withdrawn, then leaves that room
                // if it is in the logged-in list.
                org.json.JSONObject object = new org.json.JSONObject();
                try {
                    object.put("action_type", "cancel_pk_request_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String togglePk = object.toString();
                sendZMessageMultiDEMO(togglePk, channelName, userid);

                for (String s : multipleLoginData) {

                    if (s.equals(channelName)) {

                        expressObject.logoutRoom(s);
                        multipleLoginData.remove(0);

                        // Stop after the first match; the list is being modified inside the
                        // for-each loop, so it cannot keep iterating.
                        break;
                    }
                }


            }
        });

        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("action_type", "pk_request_from_app");
            object.put("user_name", new SessionManager(getApplicationContext()).getUserName());
            object.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
            object.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
            // No token is passed in the request; the receiver gets the literal "N/A".
            object.put("token", "N/A");
            object.put("channel_name", this.channelName);
            object.put("sender_profile_id", new SessionManager(getApplicationContext()).getUserProfilepic());
            object.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String togglePk = object.toString();

        // already logged into the remote room: send the request there instead of logging in again
        for (String s : multipleLoginData) {

            if (s.equals(channelName)) {

                // When more than five rooms are held, the matched room is logged out, the head
                // entry is dropped, and no request is sent on this call.
                if (multipleLoginData.size() > 5) {

                    expressObject.logoutRoom(s);
                    multipleLoginData.remove(0);
                } else {

                    sendZMessageMulti(togglePk, channelName, userid);

                }

                return;
            }
        }

        expressObject.getEngineInstance().loginRoom(channelName, zegoUser, this.roomConfig, new IZegoRoomLoginCallback() {
            @Override
            public void onRoomLoginResult(int jsonObject, org.json.JSONObject jsonObject1) {

                Log.e("roomLoginLog", "i = " + jsonObject + " jsonObject = " + new Gson().toJson(jsonObject1));

                // A login result of 0 is success; only then is the room recorded and the request
                // sent. Any other code is only logged.
                if (jsonObject == 0) {
                    multipleLoginData.add(channelName);
                    sendZMessageMulti(togglePk, channelName, userid);
                }

            }
        });

    }

    /**
     * Sends a command to a single user in the room. The send result is ignored.
     */
    private void sendZMessageMulti(String command, String roomId, String userId) {
        ArrayList<ZegoUser> toUserList = new ArrayList<>();
        ZegoUser touser1 = new ZegoUser(userId);
        toUserList.add(touser1);
        expressObject.getEngineInstance().sendCustomCommand(roomId, command, toUserList, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int i) {

            }
        });
    }

    /**
     * Leaves the given room once the send result arrives, whatever the result code.
     */
    private void sendZMessageMultiDEMO(String command, String channelName, String userId) {
        ArrayList<ZegoUser> toUserList = new ArrayList<>();
        ZegoUser touser1 = new ZegoUser(userId);
        toUserList.add(touser1);
        expressObject.getEngineInstance().sendCustomCommand(channelName, command, toUserList, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int i) {
                Log.e("Check_PKKKKKKKKK", "NewZBroadActivity sendZMessageMultiDEMO onIMSendCustomCommandResult i : " + i);
                expressObject.logoutRoom(channelName);
            }
        });
    }

    /**
     * Each side starts with three placeholder slots, all sharing one empty PKGift instance. The
     * host row uses reverseLayout, so it fills from the end, while the remote row fills from the
     * start.
     */
    private void initPkAdapter() {
        PKGift pkGift = new PKGift(0, "");
        pkGiftHostArrayList = new ArrayList<>();
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);

        pkGiftRemoteHostArrayList = new ArrayList<>();
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);


        rv_hostGiftDisplay = findViewById(R.id.rv_hostGiftDisplay);
        pkGiftHostAdapter = new PKGiftAdapter(this, pkGiftHostArrayList, 0);
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);

        rv_remoteHostGiftDisplay = findViewById(R.id.rv_remoteHostGiftDisplay);
        pkGiftRemoteHostAdapter = new PKGiftAdapter(this, pkGiftRemoteHostArrayList, 1);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);

    }

    @Override
    public void onTrackingStatusChanged(int status) {
        // The status can arrive from the rendering side, so the timer calls are posted to the UI
        // thread. 0 starts the broadcast timer and any other value cancels it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status == 0) {
                    startTimerBroad();
                } else {
                    cancelTimerBroad();

                }
            }
        });
    }

    /**
     * Starts the 10 s cooldown, which hides the operate button. The animation view is hidden after
     * a fixed 2200 ms, whatever the animation's own length.
     */
    private void playPKAnimation(int id) {
        startOperationIntervalTimer();
        try {
            Glide.with(this).load(R.drawable.pk_close)
                    .into((ImageView) findViewById(R.id.img_pkOperate));
        } catch (Exception e) {
        }
        img_pkanibig1.setVisibility(View.VISIBLE);
        img_pkanibig1.setAnimation(id);
        img_pkanibig1.playAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_pkanibig1.setVisibility(View.GONE);
            }
        }, 2200);
    }

    private void initOperationIntervalTimer() {
        // This is a 10 s countdown that ticks every second. The label shows whole seconds left,
        // e.g. 9400 ms shows "9".
        operationIntervalTimer = new CountDownTimer(10 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.tv_operationTime)).setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the cooldown flag is cleared and the operate button
                // comes back in place of the countdown.
                inOperationIntervalTimer = false;
                ((ImageView) findViewById(R.id.img_pkOperate)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_operationTime)).setVisibility(View.GONE);
            }
        };

    }

    /**
     * initOperationIntervalTimer must have run first, since the timer is started without a null
     * check.
     */
    private void startOperationIntervalTimer() {
        inOperationIntervalTimer = true;
        ((ImageView) findViewById(R.id.img_pkOperate)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_operationTime)).setVisibility(View.VISIBLE);
        operationIntervalTimer.start();
    }

    /**
     * This is safe to call before the timer exists.
     */
    private void stopOperationIntervalTimer() {
        if (operationIntervalTimer != null) {
            operationIntervalTimer.cancel();
        }
    }

    /**
     * Each sound gets a new PlayAudioManager. Playback errors are logged and do not stop the gift
     * animation.
     */
    private void playGiftSound(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    PlayAudioManager pAudio = new PlayAudioManager();
                    pAudio.playAudio(getApplicationContext(), url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showGiftAnimation(int anyType, String anyURL, String gift_Sound, String gift_Amount, String message, String gift_img_type, String gift_img, String user_level, String userPic, long sender_profile_id, String userName, String type, String toUserId, int fromUserSex) {
        Log.e("recCheck", "showGiftAnimation GiftMomentRecord_on=> " + GiftMomentRecord_on + " GiftMomentRecord_flag => "
                + GiftMomentRecord_flag + " MinGiftValue => " + MinGiftValue);

        // Only the user the gift was sent to records the moment. Viewers of someone else's gift
        // still get the sound and the animation below.
        if (toUserId.equals(sessionManager.getUserId())) {
            int duration = duration(type);
            // gift_Amount and MinGiftValue must both be decimal integer strings here. Recording
            // starts only when both flags are on and the amount is at least the minimum, e.g. 500
            // >= 100.
            if (GiftMomentRecord_on && GiftMomentRecord_flag && Integer.parseInt(gift_Amount) >= Integer.parseInt(MinGiftValue)) {

                try {
                    startVideo_record(anyType,gift_Amount,anyURL,message,gift_Sound ,gift_img_type,gift_img,user_level,userPic,String.valueOf(sender_profile_id),userName,duration,fromUserSex);

                } catch (Exception e) {
                }
            }
        }
        try {
            // An empty sound URL skips audio. The outer catch also covers a null one.
            if (!gift_Sound.isEmpty()) {
                playGiftSound(gift_Sound);
            }

            // The cache name is everything after the last '/'. For example, ".../gifts/rose.svga"
            // gives "rose.svga". A URL with no '/' is used whole as the name.
            String fileName = anyURL.substring(anyURL.lastIndexOf('/') + 1);
            String localFilePath = getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + fileName;


            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    switch (anyType) {
                        case 1:
                            // This already runs on the UI thread, so the inner runOnUiThread
                            // executes the block immediately rather than queueing it.
                            runOnUiThread(() -> {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftsvga.setVisibility(View.VISIBLE);

                                // A cached copy is played from disk. Otherwise the gift streams
                                // from the URL and a download to localFilePath starts, so later
                                // gifts with the same file name play locally.
                                if (new File(localFilePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localFilePath, onGoingGiftsvga);
                                } else {
                                    utils.svgaImageViewFromUrl(anyURL, onGoingGiftsvga);
                                    try {
                                        // Only the download uses the rewritten host. Playback
                                        // above still reads the unmodified anyURL.
                                        String urlOSS=anyURL.replace("media-cdn.example","media-storage.example");
                                        URL convertedUrl = new URL(urlOSS);
                                        DownloadFile.Companion.mp4ToBinConvert(convertedUrl, localFilePath);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // setCallback replaces any earlier callback. The container and
                                // view are hidden once playback finishes.
                                onGoingGiftsvga.setCallback(new SVGACallback() {
                                    @Override
                                    public void onFinished() {
                                        giftRelative.setVisibility(View.GONE);
                                        onGoingGiftsvga.setVisibility(View.GONE);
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
                            });

                            break;
                        case 2:
                            runOnUiThread(() -> {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftLottie.setVisibility(View.VISIBLE);

                                if (new File(localFilePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localFilePath, onGoingGiftLottie);
                                } else {
                                    onGoingGiftLottie.setAnimationFromUrl(anyURL);
                                    onGoingGiftLottie.playAnimation();
                                    try {
                                        String urlOSS=anyURL.replace("media-cdn.example","media-storage.example");
                                        URL convertedUrl = new URL(urlOSS);
                                        DownloadFile.Companion.mp4ToBinConvert(convertedUrl, localFilePath);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // The container and the Lottie view are hidden when the animation
                                // ends.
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

                                    }
                                });
                            });

                            break;
                        case 3:

                            // The cache check for video gifts uses the ".bin" name, so "rose.mp4"
                            // is looked up as "rose.bin". A name without ".mp4" is left unchanged.
                            String LocalFilePathMp4 = localFilePath.replace(".mp4", ".bin");
                            if (new File(LocalFilePathMp4).exists()) {
                                playAlphaAnim(LocalFilePathMp4);
                            } else {
                                playAlphaAnim(anyURL); // no local copy yet: play straight from the url

                                try {
                                    String urlOSS=anyURL.replace("media-cdn.example","media-storage.example");
                                    URL convertedUrl = new URL(urlOSS);
                                    DownloadFile.Companion.mp4ToBinConvert(convertedUrl, localFilePath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }
            });


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Stream ids are room + userId + CO_HOST_STREAM. The full view resolves them against
     * finalRTMPKChannelName; otherwise the given roomID is used. An empty userID does nothing. The
     * local user is shown through the preview instead of a played stream.
     */
    public void setRenderToView(String roomID, String userID, boolean toFullView, boolean isLocalVideo) {
        Log.e("Check_PKCoHostData123", "setRenderToView userID : " + userID + " toFullView : " + toFullView + " isLocalVideo : " + isLocalVideo);
        Log.d("NewZBroadActivity", "setRenderToView() called with: userID = [" + userID + "], toFullView = [" + toFullView + "], isLocalVideo = [" + isLocalVideo + "]");
        if (toFullView) {
            ZegoPlayerConfig config = null;
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalVideo) {
                    ZegoExpressEngine.getEngine().startPreview( generateCanvas(null));
                } else {

                    config = new ZegoPlayerConfig();

                    config.roomID = finalRTMPKChannelName;
                    String streamID = finalRTMPKChannelName + userID + Constant.CO_HOST_STREAM;
                    expressObject.startPlayingStream(streamID, generateCanvas(null), config);
                }
            }
        } else {
            ZegoPlayerConfig config = null;
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalVideo) {
                    ZegoExpressEngine.getEngine().startPreview( generateCanvas(null));
                } else {

                    config = new ZegoPlayerConfig();

                    config.roomID = roomID;
                    String streamID = roomID + userID + Constant.CO_HOST_STREAM;
                    expressObject.startPlayingStream(streamID, generateCanvas(null), config);
                }
            }
        }
    }
public void removeRenderView(String streamID)
    {

        expressObject.stopPlayingStream(streamID);
    }
    private ZegoCanvas generateCanvas(TextureView textureView) {
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        // ASPECT_FILL scales the video to cover the whole view, cropping whatever overflows.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL; // Set VIew Mode
        return canvas;
    }


    @Override
    public void onCoHostAccept(CallDetailsModel callDetailsModel) {
        Log.e("Check_PKCoHost", "onCoHostAccept UserID : " + callDetailsModel.getFrom_user_id());
        coHostRequestList.remove(callDetailsModel);
        setCoHostNotify();

        // The accepted request has already been removed from the pending list. When three co-hosts
        // are present it is dropped with only a toast.
        if (mainCoHostList.size() >= 3) {
            Toast.makeText(this, "No more room available!", Toast.LENGTH_SHORT).show();
        } else {
            // The request panel closes only once no pending requests remain.
            if (coHostRequestList.size() == 0) {
                coHostLinear.setVisibility(View.GONE);
            }
            getFirebaseListenerSubCoHost(callDetailsModel.getInvitelog_userid(), callDetailsModel);
        }
    }

    @Override
    public void onCoHostDecline(CallDetailsModel callDetailsModel) {
        // The decline is reported with the status string "decline" before the request is removed
        // locally.
        utils.updateRealTimeSubCoHostStatus(hostId, callDetailsModel.getInvitelog_userid(), "decline");
        coHostRequestList.remove(callDetailsModel);
        setCoHostNotify();
    }

    /**
     * Removes one co-host and republishes the whole remaining list under the "SYC_USER_INFO" room
     * key, so the value always reflects the full current set. In pk mode the list is nested inside
     * pkCoHostObj under "pkHost".
     */
    private void leaveLiveAsCoHost(String userId) {
        mainCoHostList.remove(userId);
        if (mainCoHostList.size() > 0) {
            String roomExtraInfoStr, roomExtraInfoKey = "coHost123";
            if ("pk".equals(mode) && pkCoHostObj != null) {
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                roomExtraInfoKey = "pkHost";
                roomExtraInfoStr = JSON.toJSONString(pkCoHostObj);
            } else {
                roomExtraInfoStr = JSON.toJSONString(mainCoHostList);
            }
            HashMap<String, String> roomExtraInfo = new HashMap<>();
            roomExtraInfo.put(roomExtraInfoKey, roomExtraInfoStr);
            // The value is JSON nested inside JSON. For example, {"coHost123":"{\"u1\":\"...\"}"}
            // holds the co-host map as an escaped string under a single key.
            String coHost = JSON.toJSONString(roomExtraInfo);
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", coHost, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);
                }
            });
        } else {
            // When the last co-host leaves in pk mode, only the "coHost123" entry is dropped and
            // the rest of the PK object is kept.
            if ("pk".equals(mode) && pkCoHostObj != null) {
                pkCoHostObj.remove("coHost123");
                HashMap<String, String> roomExtraInfo = new HashMap<>();
                roomExtraInfo.put("pkHost", pkCoHostObj.toJSONString());
                String coHost = JSON.toJSONString(roomExtraInfo);
                expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", coHost, new IZegoRoomSetRoomExtraInfoCallback() {
                    @Override
                    public void onRoomSetRoomExtraInfoResult(int errorCode) {
                        Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);
                    }
                });
            } else {
                // Outside pk mode, an empty co-host set falls back to advertising only this host's
                // id.
                HashMap<String, String> roomExtraInfo = new HashMap<>();
                roomExtraInfo.put("hostID", sessionManager.getUserId());
                String hostID = JSON.toJSONString(roomExtraInfo);
                expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", hostID, new IZegoRoomSetRoomExtraInfoCallback() {
                    @Override
                    public void onRoomSetRoomExtraInfoResult(int errorCode) {
                        Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);

                    }
                });
            }
        }
    }

    /**
     * Announces the end of all of this host's co-hosts under "coHostEnd". Local streams and lists
     * are cleared only after the server returns 0; on any other code local state stays as it was.
     * An empty ownCoHostList sends nothing.
     */
    private void leaveAllCoHost() {
        Log.e("Check_PKCoHost123", "leaveAllCoHost ownCoHostList Size : " + ownCoHostList.size());
        if (ownCoHostList.size() > 0) {
            HashMap<String, HashMap<String, String>> mainRoomExtraInfo = new HashMap<>();
            mainRoomExtraInfo.put("coHostEnd", ownCoHostList);
            String mainRoomExtraInfoString = JSON.toJSONString(mainRoomExtraInfo);
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", mainRoomExtraInfoString, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);
                    if (errorCode == 0) {
                        // Stream ids are rebuilt from ownCoHostList, so this loop must run before
                        // that map is cleared further down.
                        for (Map.Entry<String, String> entry : ownCoHostList.entrySet()) {
                            String userId = entry.getKey();
                            Log.e("Check_CoHostData1234","leaveAllCoHost key1 : " + userId);
                            String StreamID= channelName + userId + Constant.CO_HOST_STREAM;
                            removeRenderView(StreamID);
                        }

                        if (coHostUserModelsList.size() > 0) {
                            coHostUserModelsList.clear();
                        }
                        if (coHostUserModelList123.size() > 0) {
                            coHostUserModelList123.clear();
                        }
                        if (coHostUserStreamList.size() > 0) {
                            coHostUserStreamList.clear();
                        }
                        if (ownCoHostList.size() > 0) {
                            ownCoHostList.clear();
                        }
                        if (opponentCoHostList.size() > 0) {
                            opponentCoHostList.clear();
                        }
                        setNotifyCoHostUser();
                    }
                }
            });
        }
    }

    /**
     * The co-host lists change only when userId is present in coHostUserModelList123. The
     * right-side PK list is always emptied, and the stream is always stopped, whether or not the
     * user was found.
     */
    private void clearCoHost(InviteCoHostModel inviteCoHostModel, String userId, String channelName) {
        if (coHostUserModelList123.get(userId) != null) {
            try {
                if (coHostUserModelsList.size() > 0) {
                    coHostUserModelsList.remove(inviteCoHostModel);
                }
                if (coHostUserModelList123.size() > 0) {
                    coHostUserModelList123.remove(userId);
                }
                if (ownCoHostList.size() > 0) {
                    ownCoHostList.remove(userId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("Check_PKCoHostData456", "clearCoHost LeftHostPKList : " + leftHostPKCoHostUserList.size());
        rightHostPKCoHostUserList.clear();
        setNotifyRightHostPKCoHost();

        setNotifyCoHostUser();
        // This uses the channelName parameter, which hides the field of the same name.
        removeRenderView(channelName + userId + Constant.CO_HOST_STREAM);

    }


    /**
     * Watches UserStatus/<userId> for the whole session, replacing any earlier reference held in
     * userDBRef. Any exception, including one from a missing status field, is swallowed inside the
     * callback.
     */
    private void getFireStatus(String userId) {
        try {
            userDBRef = null;
            mFirebaseInstance = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb));
            userDBRef = mFirebaseInstance.getReference("UserStatus/" + userId);
            Log.e("fireLog","in function with ID="+userId);

            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        if (dataSnapshot.exists()) {
                            FirebaseUserModel fireuseS = dataSnapshot.getValue(FirebaseUserModel.class);
                            if (fireuseS.getStatus().equalsIgnoreCase("Live")) {
                                if(takeEffect) {
                                    // The preview is stopped and restarted on localPreview with
                                    // ASPECT_FILL, so the host's own camera fills the view again
                                    // once the PK layout is hidden.
                                    expressObject.getEngineInstance().stopPreview();

                                    ZegoCanvas previewCanvas   = new ZegoCanvas(localPreview);
                                    previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
                                    expressObject.getEngineInstance().startPreview(previewCanvas);

                                    miniPartyLayout.setVisibility(View.GONE);
                                    localPreview.setVisibility(View.VISIBLE);

                                    // Matching call status "0" hides the random-match button.
                                    // INVISIBLE keeps its layout space, so the surrounding views
                                    // don't shift.
                                    if (new SessionManager(NewZBroadActivity.this).getMatchingCallStatus().equals("0")) {
                                        btn_Random_Match.setVisibility(View.INVISIBLE);
                                    } else {
                                        btn_Random_Match.setVisibility(View.VISIBLE);
                                    }

                                    contributionAni.setVisibility(View.VISIBLE);
                                    inPK =false;
                                    // The pulled stream's ID is the host channel name followed by
                                    // "_stream". This must match the ID under which that stream
                                    // was played, or it keeps running.
                                    expressObject.getEngineInstance().stopPlayingStream(channelNameHost + "_stream");
                                    // Report the PK as stopped
                                    ApiManager apiManager = new ApiManager(NewZBroadActivity.this);
                                    apiManager.updatePKstatus("stop",new SessionManager(getApplicationContext()).getUserBroadid());


                                }
                                // The first "Live" snapshot only arms takeEffect. Firebase
                                // delivers the current value as soon as the listener is added, so
                                // the initial delivery never tears down a PK. Every later "Live"
                                // snapshot resets the screen to the solo preview and reports the
                                // PK as stopped.
                                takeEffect = true;
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception ignored) {
        }
    }



    /**
     * Plays one entry effect and, when it finishes, chains to the head of storeAnimationList. Only
     * when that queue is empty is isAnimationPlaying cleared. The sound part runs independently of
     * whether an animation file was given.
     */
    private void playAnimationUserEntry(StoreAnimation storeAnimation) {
        try {


            String userPic = storeAnimation.getUserPic();
            String userName = storeAnimation.getUserName();
            String animationFile = storeAnimation.getAnimationFile();
            String animationName = storeAnimation.getAnimationName();
            String animationSound = storeAnimation.getAnimationSound();


            String fileName = animationFile.substring(animationFile.lastIndexOf('/') + 1);
            String cacheDir = getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d") + "/" + fileName;


            if (!animationFile.isEmpty()) {
                if (isActive) {
                    // Names longer than 15 characters are cut to their first 15 plus "..", so a
                    // 20-character name shows as 17 characters.
                    if (userName.length() > 15) {
                        Utils.customToast(this, userName.substring(0, 15) + "..", userPic, animationName);
                    } else {
                        Utils.customToast(this, userName, userPic, animationName);
                    }
                    // The type is picked by substring in this order: svga, then mp4, then json. A
                    // URL matching none shows only the toast and sound, and no callback advances
                    // the queue.
                    if (animationFile.contains("svga")) {
                        entryAnimation.setVisibility(View.VISIBLE);


                        // Check if the file exists locally
                        File cachedFile = new File(cacheDir);

                        if (cachedFile.exists()) {
                            com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(cacheDir, svgaAnimationPlayer);
                        } else {
                            // On a cache miss the effect streams from the URL now, and the
                            // download fills the cache for the next time.
                            Utils.svgaImageViewFromUrl(animationFile, svgaAnimationPlayer);
                            downloadAnimationFile(animationFile, cacheDir);

                        }

                        svgaAnimationPlayer.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                entryAnimation.setVisibility(View.GONE);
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

                    } else if (animationFile.contains("mp4")) {

                        // Video effects are cached in a converted form, so "car.mp4" becomes
                        // "car.bin". Every ".mp4" in the path is replaced, not just the extension.
                        cacheDir = cacheDir.replace(".mp4", ".bin");
                        // Check if the file exists locally
                        File binFile = new File(cacheDir);

                        if (binFile.exists()) {
                            playAlphaAnim(cacheDir);
                        } else {
                            playAlphaAnim(animationFile);
                            downloadAnimationFile(animationFile, cacheDir);
                        }


                    } else if (animationFile.contains("json")) {
                        giftRelative.setVisibility(View.VISIBLE);
                        onGoingGiftLottie.setVisibility(View.VISIBLE);


                        // Check if the file exists locally
                        File jsonFile = new File(cacheDir);

                        if (jsonFile.exists()) {
                            com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(cacheDir, onGoingGiftLottie);
                        } else {
                            onGoingGiftLottie.setAnimationFromUrl(animationFile);
                            onGoingGiftLottie.playAnimation();
                            downloadAnimationFile(animationFile, cacheDir);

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

            // At most one entry sound plays at a time. While mp is non-null a new sound is
            // skipped, and the completion listener clears mp to allow the next one.
            if (!animationSound.isEmpty() && mp == null) {
                if (isActive) {
                    mp = new MediaPlayer();
                    mp.setDataSource(animationSound);
                    // prepare() is synchronous, so the remote source is ready before start() is
                    // called on this thread.
                    mp.prepare();
                    mp.start();
                    mp.setOnCompletionListener(mediaPlayer -> mp = null);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * A malformed URL is only logged, and nothing is downloaded.
     */
    private void downloadAnimationFile(String url, String fullpath) {
        try {
            URL animationUrl = new URL(url);
            // Download from the storage host instead of the CDN host
            if(url.contains("media-cdn.example")){
                String q = url.replace("media-cdn.example", "assets-storage.example");
                animationUrl = new URL(q);
            }
            // The downloaded file is written to fullpath, which callers have already rewritten to
            // the .bin name for video effects.
            DownloadFile.Companion.mp4ToBinConvert(animationUrl,fullpath);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.e("Check_CallStatus", "onPause inCallProcess : " + inCallProcess + " canExit : " + canExit);

        // Clearing isActive stops new entry effects and stops the join queue from advancing while
        // the screen is paused.
        isActive = false;
        // The mic is muted on pause only outside a call and when not exiting, and never if the
        // user changed the mic state themselves.
        if (!inCallProcess && !canExit) {
            try {
                if(!isMicModified){
                    expressObject.getEngineInstance().muteMicrophone(true);
                }
            } catch (Exception ignored) {

            }
        }

        {
                cancel_random_call_txt();
            // Drops any pending run of myRunnable so it cannot fire while paused.
            myHandler.removeCallbacks(myRunnable);

        }

    }

    @Override
    public void onAnimationPlayed(boolean isPlayed) {
        if (isPlayed) {
            if (isActive) {
                // The head of storeAnimationJoinList is the entry that just finished, so it is
                // removed before showing the next one. This needs at least one element whenever
                // isPlayed is true.
                storeAnimationJoinList.remove(0);
                if (!storeAnimationJoinList.isEmpty()) {
                    Utils.customAnimationJoining(this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                } else {
                    isJoinAnimPlaying = false;
                }
            }
        }
    }

    @Override
    public void onChatMute(RealtimeChatModel realtimeChatModel, boolean isCheck) {
        Log.e("Check_JK","onChatMute isChatMute : "+isCheck);
        if(isCheck){
            utils.insertMuteOrBlocked(hostId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image);
            messageType = LiveChatEnum.CHAT_MUTE.getValue();
        } else {
            messageType = LiveChatEnum.CHAT_UNMUTE.getValue();

            try {
                if (blockedUserModelList.size() > 0) {
                    if (blockedUserModelList.contains(realtimeChatModel.user_id)) {
                        blockedUserModelList.remove(realtimeChatModel.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            utils.removeMuteOrBlocked(hostId, realtimeChatModel.user_id);
        }
        commonMethods.sendMessage(hostId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image , realtimeChatModel.level,realtimeChatModel.gender, "",messageType,"0");
    }

    @Override
    public void onLiveMentionClick(String username) {
        if(liveMessageEditLayout !=null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setText("@" + username + " ");
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();

            try {
                // The cursor goes after "@name ", whose length is name length + 2, e.g. "bob"
                // gives "@bob " and position 5.
                liveMessageEditText.setSelection(username.length() + 2);
            } catch (Exception e) {
                e.getMessage();
            }
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onModerate(RealtimeChatModel realtimeChatModel, boolean isCheck) {

        if(isCheck){
            utils.insertModerateUser(hostId, realtimeChatModel);
            messageType = LiveChatEnum.MODERATE.getValue();
        }else{
            try {
                if(moderateUserList.size()>0){
                    if(moderateUserList.contains(realtimeChatModel.user_id)){
                        moderateUserList.remove(realtimeChatModel.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            utils.removeModerateUser(hostId, realtimeChatModel.user_id);
            messageType = LiveChatEnum.UNMODERATE.getValue();
        }
        commonMethods.sendMessage(hostId, realtimeChatModel.user_id, realtimeChatModel.user_name, realtimeChatModel.user_image , realtimeChatModel.level,realtimeChatModel.gender, "",messageType,"0");
    }

    private void checkBlockUserData() {
        checkLiveBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        // onChildAdded and onChildChanged both append without checking, so the
                        // list can hold the same id more than once.
                        blockedUserModelList.add(blockedUserModel.user_id);
                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        blockedUserModelList.add(blockedUserModel.user_id);
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    BlockedUserModel blockedUserModel = snapshot.getValue(BlockedUserModel.class);
                    if (blockedUserModel != null) {
                        try {
                            Log.e("Check_JKBlock", "checkBlockUserData onChildRemoved UserID : " + blockedUserModel.user_id);
                            if (blockedUserModelList.size() > 0) {
                                if (blockedUserModelList.contains(blockedUserModel.user_id)) {
                                    // remove(Object) drops only the first matching id, so a
                                    // duplicated id stays in the list.
                                    blockedUserModelList.remove(blockedUserModel.user_id);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
        addPartyBlockUserListener(checkLiveBlockUserChildEventListener);
    }

    /**
     * Listens under liveRoomDatabaseReference/<hostId>, and each child is a BlockedUserModel.
     */
    private void addPartyBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).addChildEventListener(checkLiveBlockUserChildEventListener);
    }

    /**
     * Firebase removes a listener only by the same instance at the same path, so hostId must not
     * change between add and remove.
     */
    private void removePartyBlockUserListener(ChildEventListener checkLiveBlockUserChildEventListener) {
        liveRoomDatabaseReference.child(hostId).removeEventListener(checkLiveBlockUserChildEventListener);
    }

    @Override
    public void onUserChatClick(RealtimeChatModel realtimeChatModel) {
        Log.e("Check_JK","onUserChatClick model : "+realtimeChatModel.user_name);
        // Showing a fragment that is already added throws, so repeat taps are ignored while the
        // dialog is up.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(realtimeChatModel,this, true, blockedUserModelList , moderateUserList,true,true);
            userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
        }
    }

    /**
     * Order matters here. A player still attached is released first, then the controller is
     * created, attached and started.
     */
    private void playAlphaAnim(String url) {
        if (videoGiftView.isAttachedToWindow()) {
            videoGiftView.releasePlayerController();
        }
        initVideoGiftView();
        attachView();
        playGift(url);
    }

    private void initVideoGiftView() {
        // runOnUiThread runs immediately only on the UI thread. From another thread, attachView
        // and playGift may run before the controller exists.
        runOnUiThread(() -> {

            try {
                videoGiftView.setVisibility(View.VISIBLE);
                videoGiftView.initPlayerController(NewZBroadActivity.this, NewZBroadActivity.this, playerAction, monitor);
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

    private void playGift(String url) {
        try {
            videoGiftView.startVideoURl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initialMessage() {
        LiveRealtimeChatModel initialMessageModel = new LiveRealtimeChatModel();
        initialMessageModel.user_name = "Admin";
        initialMessageModel.type = "Admin";
        initialMessageModel.message = " Welcome to Streamhub! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        // Inserting at realtimeChatList.size() appends the welcome message after any existing chat
        // items.
        realtimeChatAdapter.addItem(initialMessageModel, realtimeChatList.size());
    }

    private void setUpChatRecycler() {
        customLinearLayoutManagerWithSmoothScroller = new CustomLinearLayoutManagerWithSmoothScroller(this, LinearLayoutManager.VERTICAL, false);
        customLinearLayoutManagerWithSmoothScroller.setReverseLayout(false);
        // stackFromEnd fills the list from the bottom, so the newest message sits at the bottom
        // next to the input.
        customLinearLayoutManagerWithSmoothScroller.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(customLinearLayoutManagerWithSmoothScroller);
        // The adapter is given realtimeChatList itself, so changes made through the adapter are
        // seen by this activity.
        realtimeChatAdapter = new LiveRealtimeChatAdapter(realtimeChatList, NewZBroadActivity.this,NewZBroadActivity.this);
        chatRecyclerView.setAdapter(realtimeChatAdapter);
    }

    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {

                    Log.e("Check_Message", "realtimeChat onChildAdded hostId : " + snapshot.toString());

                    if (!isChatFirstTime) {

                        LiveRealtimeChatModel liveRealtimeChatModel = snapshot.getValue(LiveRealtimeChatModel.class);
                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.PARTY_INVITE.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.FOLLOW.getValue())) {
                            atUserName = "@" + hostName;

                            Log.e("Check_Message", "onChildAdded UserID : " + liveRealtimeChatModel.user_id + " hostId : " + hostId + " Message : " + liveRealtimeChatModel.message);

                            if (hostId.equals(liveRealtimeChatModel.user_id)) {
                                liveRealtimeChatModel.isHost = true;
                            }
                            // Mention User
                            if (liveRealtimeChatModel.message.contains(atUserName)) {
                                liveRealtimeChatModel.isMentioned = true;
                            }

                            // Mask digits and numeral-like characters (superscripts, circled and enclosed numbers, letters)
                            String converted = liveRealtimeChatModel.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");

                            if (liveRealtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                liveRealtimeChatModel.message = converted;
                            }

                            realtimeChatAdapter.addItem(liveRealtimeChatModel, realtimeChatList.size());

                            if (isArrowVisble) {
                                newMessageCount++;
                                getNewMessage(newMessageCount);
                            } else {
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }

                        }

                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            findViewById(R.id.item_msg_l_joining).setVisibility(View.VISIBLE);
                            String colorName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(liveRealtimeChatModel.user_name)), "#FFD700");
                            String joinMsg = commonMethods.getColoredSpanned(" : has enter the room", "#FFFFFF");
                            ((TextView) findViewById(R.id.item_msg_l_joining)).setText(Html.fromHtml(colorName + joinMsg));
                        }

                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String colorName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(liveRealtimeChatModel.user_name)), "#FFD700");
                            String joinMsg = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                            ((TextView) findViewById(R.id.item_msg_l_joining)).setText(Html.fromHtml(colorName + joinMsg));
                        }

                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.GIFT.getValue())) {
                            Log.e("Check_JKGift", "realtimeChat onChildAdded GIFT");

                            try
                            {   com.mivario.chat.nGiftSec.model.Gift gift = new Gson().fromJson(liveRealtimeChatModel.user_list, com.mivario.chat.nGiftSec.model.Gift.class);
                                giftControlLayout.addGift(gift);
                                Log.e("Check_JKGiftsdfsdg", "realtimeChat onChildAdded GIFT TRY ToUserID : " + gift.toUserId);

                                try
                                {
                                    if(gift.toUserId == Long.parseLong(new SessionManager(NewZBroadActivity.this).getUserId()))
                                    {
                                        if(new SessionManager(NewZBroadActivity.this).getWeeklyPoints() != null && !new SessionManager(NewZBroadActivity.this).getWeeklyPoints().isEmpty())
                                            weeklyPoints = Integer.parseInt(new SessionManager(NewZBroadActivity.this).getWeeklyPoints());

                                        weeklyPoints = weeklyPoints + (Integer.parseInt(liveRealtimeChatModel.gift.giftCoin) * liveRealtimeChatModel.gift.count);
                                        new SessionManager(NewZBroadActivity.this).setWeeklyPoints(String.valueOf(weeklyPoints));
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                        updateHostStatusFirebase();
                                    }
                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            showGiftAnimation(liveRealtimeChatModel.gift.animationType, liveRealtimeChatModel.gift.animation_file, liveRealtimeChatModel.gift.soundFile, liveRealtimeChatModel.gift.giftCoin, liveRealtimeChatModel.message, liveRealtimeChatModel.gift.icon_type, liveRealtimeChatModel.gift.icon, liveRealtimeChatModel.gift.fromUserVlevel, liveRealtimeChatModel.gift.fromHead, liveRealtimeChatModel.gift.fromUserId, liveRealtimeChatModel.gift.fromName, liveRealtimeChatModel.gift.gift_duration, String.valueOf(liveRealtimeChatModel.gift.toUserId), liveRealtimeChatModel.gift.fromUserSex);

                            realtimeChatAdapter.addItem(liveRealtimeChatModel, realtimeChatList.size());
                            chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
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

    private void addRealTimeChatListener(ChildEventListener doorAddedListener) {
        chatDatabaseReference
                .child(hostId)
                .limitToLast(1)
                .addChildEventListener(doorAddedListener);
    }

    private void removeRealTimeChatListener(ChildEventListener doorRemoveListener) {
        chatDatabaseReference
                .child(hostId)
                .removeEventListener(doorRemoveListener);
    }

    //Message Listener
    private void messageListener() {
        newMessageLayout.setNewMessage(this);

        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 2) {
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

    private void getNewMessage(int newMessageCount) {
        if (newMessageCount > 0) {
            newMessageLayout.setVisibility(View.VISIBLE);
        }
        newMessageLayout.updateView(newMessageCount);
    }

    //Message - User Click
    @Override
    public void onChatUserClick(LiveRealtimeChatModel chatModel) {
        if (chatModel != null) {

            RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
            realtimeChatModel.user_id = String.valueOf(chatModel.user_id);
            realtimeChatModel.user_name = chatModel.user_name;
            realtimeChatModel.user_image = chatModel.user_image;
            realtimeChatModel.level = String.valueOf(chatModel.level);
            realtimeChatModel.gender = chatModel.gender;


            if (!userDialogFragment.isAdded()) {
                userDialogFragment.setUserDetails(realtimeChatModel, this, true, blockedUserModelList, moderateUserList, true, true);
                userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
            }
        }
    }

    //Message - Click Report
    @Override
    public void onChatReport(String message) {
          new ReportDialog(this, message);
    }

    private void sendRealtimMessage() {
        Editable message = liveMessageEditText.getText();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
        } else {

            commonMethods.sendMessage(hostId, hostId, new SessionManager(this).getUserName(), new SessionManager(this).getUserProfilepic(), new SessionManager(this).getHostLevel(), new SessionManager(this).getGender(), message.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", true);

            if(isPK)
            {
                commonMethods.sendMessage(currentopponentHost_id, hostId, new SessionManager(this).getUserName(), new SessionManager(this).getUserProfilepic(), new SessionManager(this).getHostLevel(), new SessionManager(this).getGender(), message.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", false);
            }

            liveMessageEditText.setText("");
        }

        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
        liveMessageEditLayout.setVisibility(View.GONE);
    }

    // Listens to this host's live status and switches the screen between PK and live mode.
    private void getMemberCount() {
        databaseReferenceMember = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        memberValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    LiveDetailModel liveDetailModel = snapshot.getValue(LiveDetailModel.class);
                    // A snapshot without a status is ignored completely. Streak counts and views
                    // are not updated from it.
                    if (liveDetailModel.getStatus() == null)
                        return;

                    hostStreak = liveDetailModel.getHost_streak_count();
                    remoteStreak = liveDetailModel.getRemote_streak_count();


                    Log.e("Check_JKPKStatus", "getMemberCount Status : " + liveDetailModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING + " isOneMoreAccept : " + isOneMoreAccept);
                    Log.e("Check_JKPKStatus", "******************************");
                    Log.e("Check_JKPKStatus", "******************************");

                    Log.e("Check_PKMember", "getMemberCount hostStreak : " + hostStreak);
                    Log.e("Check_PKMember", "getMemberCount remoteStreak : " + remoteStreak);

                    // Streak badges are shown only for a count of 1 or more. The text is set
                    // either way.
                    ownStreakCount.setVisibility(liveDetailModel.getHost_streak_count() >= 1 ? View.VISIBLE : View.GONE);
                    remoteStreakCount.setVisibility(liveDetailModel.getRemote_streak_count() >= 1 ? View.VISIBLE : View.GONE);
                    ownStreakCount.setText("" + getResources().getString(R.string.streak_count, String.valueOf(liveDetailModel.getHost_streak_count())));
                    remoteStreakCount.setText("" + getResources().getString(R.string.streak_count, String.valueOf(liveDetailModel.getRemote_streak_count())));
                    Log.e("Check_JK67567w45", "getMemberCount Status : " + liveDetailModel.getStatus());
                    // Restart detection. An opponent id other than "0", together with a PK
                    // recorded in the static PREVIOUS_STATUS, means a PK was already running. The
                    // screen is then forced into PK mode so the PK branch below rebuilds the
                    // layout.
                    if (!"0".equals(liveDetailModel.getPk_opponent_userid()) && LiveEndStatus.PK.name().equals(Constant.PREVIOUS_STATUS)) {
                        if (!ISPKVIEWING) {
                            if (!isOneMoreAccept) {
                                isRestartPk = true;
                                currentopponentHost_id = liveDetailModel.getPk_opponent_userid();
                                mode = PK;
                            }
                        }
                    }
                    // Once the snapshot carries the PK id already held locally, the one-more round
                    // has been taken up by the server. The flag is cleared so normal PK handling
                    // resumes.
                    if (currentPK_id.equals(liveDetailModel.getPk_current_id()) && isOneMoreAccept) {
                        isOneMoreAccept = false;
                    }
                    Log.e("Check_JK", "getMemberCount Status : " + liveDetailModel.getStatus() + " ISPKVIEWING : " + ISPKVIEWING + " Mode : " + mode.equals(PK) + " isOneMoreAccept : " + isOneMoreAccept);

                    // BUSY and OFFLINE leave the screen as it is.
                    if (liveDetailModel.getStatus().equals("BUSY") || liveDetailModel.getStatus().equals("OFFLINE")) {
                        Log.e("Blur_2", "visible");
                    } else if (liveDetailModel.getStatus().equals(LiveEndStatus.PK.name()) && (!ISPKVIEWING && mode.equals(PK) && !isOneMoreAccept)) {
                        ISPKVIEWING = true;
                        svga_pk_result.setVisibility(View.GONE);
                        svgaPkLeftResult.setVisibility(View.GONE);
                        svgaPkRightResult.setVisibility(View.GONE);
                        svga_pk_result.stopAnimation();
                        svgaPkLeftResult.stopAnimation();
                        svgaPkRightResult.stopAnimation();
                        // Stored in a static field so a later snapshot, or a recreated screen, can
                        // tell that a PK was in progress.
                        Constant.PREVIOUS_STATUS = LiveEndStatus.PK.name();
                        isPKManualEnd = false;
                        // On a restart the PK id is taken from the server. The request listener is
                        // registered only when none exists, so repeated snapshots do not stack
                        // duplicate listeners.
                        if (isRestartPk) {
                            currentPK_id = liveDetailModel.getPk_current_id();
                            previousCurentPK_id = currentPK_id;
                            if (pkReqValueEventListener == null) {
                                pkReqListener(currentPK_id);
                            }
                        }
                        img_pkClose.setVisibility(View.VISIBLE);
                        pkLeftBusyLinear.setVisibility(View.GONE);
                        pkLeftUserProfile.setVisibility(View.GONE);



                        // Scores are zeroed and drawn once before the server totals are applied
                        // further down, so no score from a previous round stays on screen.
                        lastLeftCoins = 0;
                        lastRightCoins = 0;
                        pkGiftRecieved(lastLeftCoins, lastRightCoins);
                        currentPkEndTime = liveDetailModel.getPk_end_time();
                        currentopponentHost_id = liveDetailModel.getPk_opponent_userid();
                        opponentUserDetail = liveDetailModel.getPk_opponent_user_detail();
                        // Both profile pictures are loaded with a heavy blur to serve as
                        // backgrounds for the busy overlays.
                        Glide.with(NewZBroadActivity.this).load(sessionManager.getUserProfilepic())
                                .apply(RequestOptions.bitmapTransform(new com.mivario.chat.utils.blur.BlurTransformation(80, 3)))
                                .into(pkLeftUserProfile);
                        if (opponentUserDetail != null) {
                            currentOpponentUserStatus = opponentUserDetail.getStatus();
                            Glide.with(NewZBroadActivity.this).load(opponentUserDetail.getUser_image())
                                    .apply(RequestOptions.bitmapTransform(new com.mivario.chat.utils.blur.BlurTransformation(80, 3)))
                                    .into(pkRightUserProfile);
                            Log.e("Check_JKDatatywrqwe", "getMemberCount Age : " + opponentUserDetail.getAge());
                            pkInviteModelonemore = new PkInviteModel(
                                    opponentUserDetail.getUser_id(),
                                    opponentUserDetail.getUser_uid(),
                                    opponentUserDetail.getUser_name(),
                                    opponentUserDetail.getAge(),
                                    opponentUserDetail.getUser_image(),
                                    opponentUserDetail.getLanguage(),
                                    opponentUserDetail.getLocation(),
                                    opponentUserDetail.getEnergy(),
                                    opponentUserDetail.getCall_rate(),
                                    opponentUserDetail.getLevel(),
                                    opponentUserDetail.getStatus());

                            tv_hostNamePK1.setText(sessionManager.getUserName());
                            tv_remoteHostNamePK1.setText(opponentUserDetail.getUser_name());
                            pk_left_person_view.setPersonInfo(sessionManager.getUserName(), sessionManager.getUserProfilepic());
                            pk_right_person_view.setPersonInfo(opponentUserDetail.getUser_name(), opponentUserDetail.getUser_image());
                            // An opponent who is already in PK needs no busy overlay. For any
                            // other status the overlay stays as it was.
                            if (currentOpponentUserStatus.equals(LiveEndStatus.PK.name())) {
                                pkRightBusyLinear.setVisibility(View.GONE);
                                pkRightUserProfile.setVisibility(View.GONE);
                            }
                            // Joins the opponent's room, named "Zeeplive" + opponent user id. The
                            // callback records the id in multipleLoginData whatever errorCode is
                            // returned.
                            expressObject.getEngineInstance().loginRoom("Zeeplive" + opponentUserDetail.getUser_id(), zegoUser, roomConfig, (errorCode, extendedData) -> {
                                Log.e("roomLoginLog", "i = " + errorCode + " jsonObject = " + new Gson().toJson(extendedData));
                                multipleLoginData.add(opponentUserDetail.getUser_id());
                            });
                        }
                        Log.e("Check_JK67567w45", "getMemberCount ELSE IF PK : " + liveDetailModel.getStatus());

                        // Tells audiences that the PK is active, with the opponent id and end
                        // time. The opponent id is passed for both host arguments.
                        broadcastPkHostInfoToAudiences(currentopponentHost_id, currentopponentHost_id, true, opponentUserDetail, liveDetailModel.getPk_end_time());
                        pkingView();
                        pkGiftRecieved(liveDetailModel.getPk_myside_gift_coins(), liveDetailModel.getPk_opponent_gift_coins());

                        // Reports the PK start to the server with this user's broadcast id.
                        new ApiManager(NewZBroadActivity.this).updatePKstatus("start", new SessionManager(getApplicationContext()).getUserBroadid());
                    } else {
                        if (liveDetailModel.getStatus().equals(LiveEndStatus.PK.name()) && (ISPKVIEWING || isOneMoreAccept)) {
                            Log.e("ISPKVIEWING", String.valueOf(ISPKVIEWING));
                            Log.e("isOneMoreAccept", String.valueOf(isOneMoreAccept));

                            if (liveDetailModel.getPk_opponent_user_detail() != null && "PK".equals(liveDetailModel.getPk_opponent_user_detail().getStatus())) {
                                // The one-more button is re-enabled only on a BUSY to PK change of
                                // the opponent, and only while no one-more acceptance is pending.
                                if (tv_oneMoreRound.getVisibility() == View.VISIBLE && "BUSY".equals(currentOpponentUserStatus) && !isOneMoreAccept) {
                                    tv_oneMoreRound.setEnabled(true);
                                    Log.e("One more 2", "Enabled");
                                    tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round);

                                }
                                // The opponent was BUSY and is now in PK, so playback of their
                                // stream restarts. The stream name is "Zeeplive" + user id +
                                // "_stream", e.g. user 42 gives "Zeeplive42_stream". It is played
                                // within this host's own channel room.
                                if ("BUSY".equals(currentOpponentUserStatus)) {
                                    String streamName = "Zeeplive" + liveDetailModel.getPk_opponent_user_detail().getUser_id() + "_stream";
                                    ZegoPlayerConfig config = new ZegoPlayerConfig();
                                    config.roomID = channelName;
                                    expressObject.startPlayingStream(streamName, generateCanvas(tex_remotepk1), config);
                                }
                                // The status is stored only after the checks above, so those
                                // checks compare against the previous snapshot's status.
                                currentOpponentUserStatus = liveDetailModel.getPk_opponent_user_detail().getStatus();
                                pkRightBusyLinear.setVisibility(View.GONE);
                                pkRightUserProfile.setVisibility(View.GONE);


                            } else if (liveDetailModel.getPk_opponent_user_detail() != null && "BUSY".equals(liveDetailModel.getPk_opponent_user_detail().getStatus())) {
                                currentOpponentUserStatus = liveDetailModel.getPk_opponent_user_detail().getStatus();

                                pkRightBusyLinear.setVisibility(View.VISIBLE);
                                // Opponent is BUSY: the overlay with their blurred picture is
                                // shown, and the one-more button is disabled if visible.
                                pkRightUserProfile.setVisibility(View.VISIBLE);
                                rightBusyTextView.setTextSize(Utils.dp2px(6, NewZBroadActivity.this));

                                if (tv_oneMoreRound.getVisibility() == View.VISIBLE) {
                                    tv_oneMoreRound.setEnabled(false);
                                    tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
                                }

                            }

                            // Status is still PK but the opponent detail is gone. The local live
                            // layout is restored, the camera preview restarts, and LIVE is written
                            // back for this user.
                            if (liveDetailModel.getPk_opponent_user_detail() == null) {
                                Log.e("Check_PKClose", "getMemberCount View Before : " + miniPartyLayout.getVisibility());
                                miniPartyLayout.setVisibility(View.GONE);
                                // INVISIBLE rather than GONE keeps the button's space in the
                                // layout when matching calls are switched off.
                                if (new SessionManager(NewZBroadActivity.this).getMatchingCallStatus().equals("0")) {
                                    btn_Random_Match.setVisibility(View.INVISIBLE);
                                } else {
                                    btn_Random_Match.setVisibility(View.VISIBLE);
                                }
                                contributionAni.setVisibility(View.VISIBLE);
                                Log.e("Check_PKClose", "getMemberCount View After : " + miniPartyLayout.getVisibility());
                                ZegoExpressEngine.getEngine().startPreview(generateCanvas(localPreview));
                                utils.updateStatusLive(Constant.LIVE_DETAIL, sessionManager.getUserId(), LiveEndStatus.LIVE.name());
                                localPreview.setVisibility(View.VISIBLE);
                                img_pkOperate.setVisibility(View.VISIBLE);
                                img_pkClose.setVisibility(View.GONE);
                            }


                            pkGiftRecieved(liveDetailModel.getPk_myside_gift_coins(), liveDetailModel.getPk_opponent_gift_coins());

                        } else if (liveDetailModel.getStatus().equals(LiveEndStatus.LIVE.name()) || liveDetailModel.getStatus().equals(LiveEndStatus.ONLINE.name())) {
                            img_pkClose.setVisibility(View.GONE);
                            coHostUserRecycler.setVisibility(View.VISIBLE);
                            // PK state is torn down only if a PK was shown or recorded before. A
                            // plain LIVE/ONLINE update otherwise leaves these fields untouched.
                            if (ISPKVIEWING || LiveEndStatus.PK.name().equals(Constant.PREVIOUS_STATUS)) {
                                ISPKVIEWING = false;
                                isPKHost1 = false;
                                isOneMoreAccept = false;
                                currentPkEndTime =0;
                                isRestOrPunish = false;
                                isRestartPk = false;
                                serverTime = "";
                                isPKTimerStart = false;
                                isInviteAccpted = false;
                                isBelow15 = false;
                                Log.e("Check_DifferTimer", "getMemberCount LIVE isBelow15 : " + isBelow15);
                                // Detach the PK request listener while currentPK_id still holds
                                // the old id, because it is reset to "0" below. Reversing the
                                // order would try to detach from the wrong child and leave the old
                                // listener attached.
                                if (pkReqValueEventListener != null) {
                                    pkReqDatabaseReference.child(currentPK_id).removeEventListener(pkReqValueEventListener);
                                    pkReqValueEventListener = null;
                                }
                                stopPKServerTimer();
                                delayPKTime = 0;
                                startCurrentTime = 0;
                                endCurrentTime = 0;
                                mode = "live";
                                // "0" marks that no PK is current. It matches the "0" used for a
                                // missing opponent id.
                                currentPK_id = "0";
                                tv_oneMoreRound.setVisibility(View.GONE);
                                // Tells audiences that the PK is over, with no opponent detail.
                                broadcastPkHostInfoToAudiences(currentopponentHost_id, currentopponentHost_id, false, null,liveDetailModel.getPk_end_time());
                                isPK = false;
                            }
                            // Always recorded, so the restart check at the top does not fire after
                            // the PK has ended.
                            Constant.PREVIOUS_STATUS = LiveEndStatus.LIVE.name();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e("MemberCountListener", "" + error.getCode());
            }
        };
        // Firebase fires this listener once with the current value on attach, then on every change
        // under this host's node.
        databaseReferenceMember.child(hostId).addValueEventListener(memberValueEventListener);
    }

    public void showTimer(String servertime) {
        isFirstPKTime = true;
        Log.e("Check_JKServerTime", "showTimer Date : " + servertime + " currentPkEndTime : " + currentPkEndTime);

        // pkcountDownTimer is static, so cancelling here keeps a single ticker across instances.
        // Two tickers would both rewrite Constant.servertime.
        if (pkcountDownTimer != null) {
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
        Constant.servertime = servertime;

        this.startCurrentTime = System.currentTimeMillis();
        Log.e("Check_JKPKTimer", "showTimer startCurrentTime " + startCurrentTime);
        Log.e("Check_JKPKTimer", "showTimer endCurrentTime " + endCurrentTime);
        // Compensate for the time that passed since the previous timer was stopped
        if (endCurrentTime != 0) {
            // Example: stopped at 100000 and restarted at 103500 gives 3500 minus
            // Constant.SERVER_TIME_DELAY. When endCurrentTime is 0, the previous delayPKTime is
            // kept.
            this.delayPKTime = startCurrentTime - endCurrentTime - Constant.SERVER_TIME_DELAY;
        }
        Log.e("Check_JKPKTimer", "servertime : " + Constant.servertime);
        Log.e("Check_JKPKTimer", "delayPKTime : " + delayPKTime);
        Log.e("Check_JKPKTimer", "currentPkEndTime : " + currentPkEndTime);

        long EndTime = Utils.pkParseDate(Constant.servertime, Constant.pkMinute-1);
        long currentTimeMills = Utils.currentTimePk(Utils.parseDate(Constant.servertime));

        // Ticks every second until cancelled, advancing the server time on each tick
        pkcountDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            public void onTick(long millisUntilFinished) {

                Constant.servertime = Utils.parseDate(Constant.servertime);
                Log.e("Check_JKPKTimer", "onTick servertime : " + Constant.servertime);
                Log.e("Check_JKServerTime", "showTimer currentPkEndTime : " + currentPkEndTime);
                Log.e("Check_DifferTimer", "showTimer onTick servertime : " + Constant.servertime + " currentPkEndTime : " + currentPkEndTime);

                // A currentPkEndTime of 0 means no round is running; ticks then only advance the
                // server time.
                if (currentPkEndTime > 0) {
                    // Constant.servertime must match Utils.CURRENT_SERVER_PATTERN. It is read as
                    // Asia/Kolkata time, so currentPkEndTime has to be epoch millis on the same
                    // clock.
                    SimpleDateFormat format = new SimpleDateFormat(Utils.CURRENT_SERVER_PATTERN);
                    format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                    Date date = null;
                    try {
                        date = format.parse(Constant.servertime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long currentmillis = date.getTime();
                    Log.e("Check_DifferTimer", "showTimer Currentmillis : " + currentmillis);

                    // pkTime is zeroed each tick and then set to the time being displayed.
                    pkTime = 0;
                    Constant.startServerTime = 0;
                    Constant.endServerTime = 0;
                    Log.e("Currentmillis", String.valueOf(currentmillis));
                    Log.e("Check_JKPKTimer", "Time Case : " + (currentPkEndTime - currentmillis) + " Currentmillis : " + currentmillis);
                    if ((currentPkEndTime - currentmillis) > 0) {

                        // Match display time excludes the final minute and the measured restart
                        // gap. Example: 75000 ms left with delayPKTime 0 gives 15000, shown as
                        // 00:15, which also starts the pulse countdown.
                        long pkingTime = currentPkEndTime - currentmillis - 60000-delayPKTime;
                        pkTime = pkingTime;
                        Log.e("Check_JKPKTimerData", "showTimer pkingTime : " + pkingTime + " currentPkEndTime : " + currentPkEndTime + " Currentmillis : " + currentmillis + " delayPKTime : " + delayPKTime);
                        // check for match time
                        if ((currentPkEndTime - currentmillis) >= 60000) {

                            // The 1 More Round button stays hidden during the match phase.
                            runOnUiThread(() -> tv_oneMoreRound.setVisibility(View.GONE));

                            // Minutes wrap at 60. Example: 95000 ms shows 01:35.
                            long ss = (pkingTime / 1000) % 60;
                            long mm = (pkingTime / 1000) / 60 % 60;
                            Log.e("Check_JKPKTimerData", "showTimer Timer : " + String.format("%02d", mm) + ":" + String.format("%02d", ss));
                            // No prefix during the match; the final minute uses Rest or
                            // Punishment.
                            pkEndString = "";
                            // Cleared on every match tick, so the 1 More Round button starts
                            // enabled in the final minute unless an accept arrives after the match
                            // ends.
                            Constant.isAccepted = false;
                            runOnUiThread(() -> {
                                tv_timerPK1.setText(pkEndString + String.format("%02d", mm) + ":" + String.format("%02d", ss));

                                    // ecpecifed time textcount

                                    if (pkingTime != 0 && pkingTime <= 15000) {
                                        // isBelow15 makes the pulse countdown start once per
                                        // round. It is cleared only when the round reaches zero.
                                        if (!isBelow15) {
                                            Log.e("Check_DifferTimer", "pkingTime IF : " + pkingTime + " isBelow15 : " + isBelow15);
                                            isBelow15 = true;
                                            tv_timerPK1.setVisibility(View.GONE);

                                            // ecpecifed time pulsCount
                                            pulseCountDown.setVisibility(View.VISIBLE);
                                            // The cast binds before the division. pkingTime is at
                                            // most 15000 here, so the start value is at most 15.
                                            pulseCountDown.setStartValue((int) pkingTime / 1000);
                                            Log.e("Check_JKPKCountTimer", "showTimer getStartValue : " + pulseCountDown.getStartValue());

                                            pulseCountDown.start(() -> pulseCountDown.setVisibility(View.GONE));
                                            Log.e("Check_JKPKCountTimer", "isBelow15 : " + isBelow15 + " Time : " + pkingTime / 1000);
                                        }
                                    }



                            });
                            if (pkingTime <= 0) {
                                pkResult();
                            }
                            // EndTime and currentTimeMills were fixed when showTimer ran, so this
                            // threshold does not move between ticks.
                            if (pkingTime <= EndTime-currentTimeMills - 30000) {
                                isPKManualEnd = true;
                            }
                        } else {
                            runOnUiThread(() -> {
                                tv_timerPK1.setVisibility(View.VISIBLE);
                                pulseCountDown.setVisibility(View.GONE);
                                try {
                                    pulseCountDown.clearAnimation();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            });
                            long phaseTime;
                            if(lastLeftCoins==lastRightCoins){

                                // On a tie the final minute is rest, and only its last 30 seconds
                                // are shown. Example: 45000 ms left shows Rest 00:15.
                                phaseTime = currentPkEndTime - currentmillis-30000;
                                pkTime = phaseTime;
                                pkEndString = "Rest ";

                                Log.e("restart_pk", isRestartPk + " " + isRestOrPunish);

                                // The equality holds only on the tick where phaseTime is exactly
                                // 29000. isRestOrPunish stops the restart path from showing the
                                // button again in this phase. Constant.isAccepted picks enabled or
                                // greyed.
                                if (phaseTime == 29000 || (isRestartPk && !isRestOrPunish)) {
                                    isRestOrPunish = true;
                                    tv_oneMoreRound.setVisibility(View.VISIBLE);
                                    tv_oneMoreRound.setText("1 More Round");
                                    if(!Constant.isAccepted){
                                        tv_oneMoreRound.setEnabled(true);
                                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round);
                                    }else{
                                        tv_oneMoreRound.setEnabled(false);
                                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
                                    }
                                    Log.e("One more 4", "Enabled");


                                }

                                // The last second counts as the end, so the round resets one tick
                                // early. A tie with 31000 ms left gives phaseTime 1000, which is
                                // clamped to 0.
                                if (phaseTime <= 1000) {
                                    pkTime = 0;

                                    phaseTime = 0;
                                }






                            }else{

                                // Without a tie the whole final minute is punishment. Example:
                                // 45000 ms left shows Punishment 00:45.
                                phaseTime = currentPkEndTime - currentmillis;
                                pkTime = phaseTime;
                                Log.e("restart_pk 2 ", isRestartPk + " " + isRestOrPunish);

                                // Same rule as the rest phase, matched at exactly 59000.
                                if (phaseTime == 59000 || (isRestartPk && !isRestOrPunish)) {
                                    isRestOrPunish = true;
                                    tv_oneMoreRound.setVisibility(View.VISIBLE);
                                    tv_oneMoreRound.setText("1 More Round");
                                    if(!Constant.isAccepted){
                                        tv_oneMoreRound.setEnabled(true);
                                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round);
                                    }else{
                                        tv_oneMoreRound.setEnabled(false);
                                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
                                    }
                                    Log.e("One more 3", "Enabled");


                                }

                                if (phaseTime <= 1000) {
                                    pkTime = 0;

                                    phaseTime = 0;
                                }
                                pkEndString = "Punishment ";

                            }




                            // phaseTime is already 0 when clamped, so the last display reads 00:00
                            // with the phase prefix.
                            long ss = (phaseTime / 1000) % 60;
                            long mm = (phaseTime / 1000) / 60 % 60;
                            runOnUiThread(() -> {
                                reAlignView(rl_tex_selfpk,rl_tex_pkRemote);

                                svgaOverpower.setVisibility(View.GONE);
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();
                                tv_timerPK1.setText(pkEndString + String.format("%02d", mm) + ":" + String.format("%02d", ss));
                            });
                            Log.e("Check_JKDifferTimer", "pkingTime : " + phaseTime);
                            testPKTime = phaseTime;
                            // Round over. Zeroing currentPkEndTime makes any later tick skip this
                            // block, and stopPKServerTimer cancels the ticker and records the stop
                            // time.
                            if (phaseTime <= 0) {



                                currentPkEndTime = 0;
                                serverTime = "";
                                isPK = false;

                                // Shown until the next showTimer call replaces the text.
                                runOnUiThread(() -> tv_timerPK1.setText("Next Round"));

                                stopPKServerTimer();
                                setEmptyData();

                                isBelow15 = false;
                                Log.e("Check_DifferTimer", "pkingTime 0 IF : " + phaseTime + " isBelow15 : " + isBelow15);

                                Log.e("mode", mode+" "+ISPKVIEWING+" "+isOneMoreAccept+" "+currentOpponentUserStatus);
                                // mode and isOneMoreAccept must be set before a round reaches
                                // zero. isOneMoreAccept is a Boolean and is unboxed here.
                                if ((mode.equals("pk") && ISPKVIEWING && !isOneMoreAccept)
                                        || LiveEndStatus.BUSY.name().equals(currentOpponentUserStatus)) {
                                    utils.insertRealtimePkReqFirebase(NewZBroadActivity.this, currentPK_id, "", "", "",
                                            "completed", false, true, "", "", "", "", null);

                                    // Resetting these makes the next showTimer skip the gap
                                    // compensation. The other branch keeps the endCurrentTime set
                                    // by stopPKServerTimer, so the next round subtracts the gap.
                                    endCurrentTime = 0;
                                    startCurrentTime = 0;
                                    delayPKTime = 0;

                                    if (!isOneMoreAccept) { // disconnect update
                                        if (LiveEndStatus.BUSY.name().equals(currentOpponentUserStatus)) {
                                            utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", true);
                                        } else {
                                            utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", null);
                                        }
                                    } else {
                                        isOneMoreAccept = false;
                                        utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", true);
                                    }
                                    // The host's own live detail is updated two seconds after the
                                    // opponent's, on the main thread.
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                        utils.updateRealTimeLiveDetailForPk(sessionManager.getUserId(), currentopponentHost_id, 0, true, "", null);
                                    }, 2000);

                                    if (isPKHost1) {
                                        LiveDetailModel.OpponentUserDetail detail = opponentUserDetail;
                                    } else {
                                        LiveDetailModel.OpponentUserDetail detail = opponentUserDetail;
                                    }

                                    isPKHost1 = false;


                                } else {

                                    if (mode.equals("pk") && isPKHost1) {
                                        utils.insertRealtimePkReqFirebase(NewZBroadActivity.this, previousCurentPK_id, "", "", "",
                                                "completed", false, true, "", "", "", "", null);
                                    }

                                    // The listener was attached under previousCurentPK_id, so it
                                    // is removed there. Nulling the field lets the check below
                                    // reattach it for currentPK_id.
                                    if (pkReqValueEventListener != null) {
                                        pkReqDatabaseReference.child(previousCurentPK_id)
                                                .removeEventListener(pkReqValueEventListener);
                                        pkReqValueEventListener = null;
                                    }

                                    if (isPKHost1) {
                                        LiveDetailModel.OpponentUserDetail detail = opponentUserDetail;
                                    } else {
                                        LiveDetailModel.OpponentUserDetail detail = opponentUserDetail;
                                    }
                                    isPKHost1 = false;
                                    isRestartPk = false;

                                    if (pkReqValueEventListener == null) {
                                        pkReqListener(currentPK_id);
                                    }
                                }
                                // Scores are zeroed and pushed so the next round starts from 0 to
                                // 0.
                                lastLeftCoins = 0;
                                lastRightCoins = 0;
                                pkGiftRecieved(lastLeftCoins, lastRightCoins);

                                tv_oneMoreRound.setVisibility(View.GONE);
                                svga_pk_result.setVisibility(View.GONE);
                                svgaPkLeftResult.setVisibility(View.GONE);
                                svgaPkRightResult.setVisibility(View.GONE);

                                svga_pk_result.stopAnimation();
                                svgaPkLeftResult.stopAnimation();
                                svgaPkRightResult.stopAnimation();

                            }

                        }

                    }
                }
            }

            // With a Long.MAX_VALUE duration this does not fire in practice. The ticker ends
            // through cancel() in showTimer or stopPKServerTimer.
            public void onFinish() {

            }
        }.start();

    }

    public void stopPKServerTimer() {

        Log.e("Check_JKPKTimer", "stopPKServerTimer Before endCurrentTime : " + endCurrentTime);

        // The stop time feeds the gap compensation in the next showTimer. When no timer exists,
        // only the time is recorded.
        endCurrentTime = System.currentTimeMillis();
        Log.e("Check_JKPKTimer", "stopPKServerTimer After endCurrentTime : " + endCurrentTime);


        if (pkcountDownTimer != null) {
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
    }


    /**
     * Only PK host 1 writes the outcome. Equal totals give "Draw"; otherwise the winner's user id
     * is written. The left total belongs to this user and the right to currentopponentHost_id.
     */
    public void pkResult() {
        Log.e("PK Left and Right Coins", lastLeftCoins + " " + lastRightCoins);
        if (lastLeftCoins == lastRightCoins) {
            if (isPKHost1)
                utils.insertRealtimePkReqFirebase(this, currentPK_id, "", "", " ", "Draw", false, true, "", "", "", "", null);
        } else if (lastLeftCoins > lastRightCoins) {
            if (isPKHost1)
                utils.insertRealtimePkReqFirebase(this, currentPK_id, "", "", " ", sessionManager.getUserId(), false, true, "", "", "", "", null);
        } else if (lastLeftCoins < lastRightCoins) {
            if (isPKHost1)
                utils.insertRealtimePkReqFirebase(this, currentPK_id, "", "", " ", currentopponentHost_id, false, true, "", "", "", "", null);
        }
    }

    public void pkGiftRecieved(long leftCoins, long rightCoins) {

        // Each label changes, and its increase animation plays, only when that side's total rose.
        if (leftCoins > lastLeftCoins) {
            tv_hostCoins1.setText(String.valueOf(leftCoins));
            left_increase_svga.startAnimation();
        }
        if (rightCoins > lastRightCoins) {
            tv_remoteHostCoins1.setText(String.valueOf(rightCoins));
            right_increase_svga.startAnimation();
        }


        // Bars are redrawn only on a reset to 0–0 or when either side grew, so an update carrying
        // smaller totals is ignored. When it does run, both stored totals are replaced together.
        if ((leftCoins == 0 && rightCoins == 0) || leftCoins > lastLeftCoins || rightCoins > lastRightCoins) {
            Log.e("Left coins ", String.valueOf(leftCoins));
            Log.e("Right coins ", String.valueOf(rightCoins));
            lastLeftCoins = leftCoins;
            lastRightCoins = rightCoins;
            int leftWidth, rightWidth;
            ViewGroup.LayoutParams layoutParams = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = v_remoteHostProgress1.getLayoutParams();

            if (leftCoins == 0 && rightCoins == 0) {
                // With no coins on either side, the bar is split evenly.
                layoutParams.width = (int) (mScreenWidth * 0.5f);
                layoutParams2.width = (int) (mScreenWidth * 0.5f);
                tv_hostCoins1.setText(String.valueOf(leftCoins));
                tv_remoteHostCoins1.setText(String.valueOf(rightCoins));
            } else {
                float totalVotes = leftCoins + rightCoins;
                // Each side gets its share of the screen width, truncated to whole pixels. For
                // example, 1080 px with 300 and 100 coins gives 810 and 270. Both zero is handled
                // above, so the sum is non-zero for non-negative totals.
                leftWidth = (int) (mScreenWidth * (float) leftCoins / totalVotes);
                rightWidth = (int) (mScreenWidth * (float) rightCoins / totalVotes);

                // keep each side at least a minimum width
                if (leftWidth < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    leftWidth = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    rightWidth = mScreenWidth - (getResources().getDimensionPixelOffset(R.dimen._19sdp));
                }
                // This check runs after the left clamp, so if both sides are below the minimum,
                // the right side keeps it and the left takes the rest. After a clamp the two
                // widths add up to exactly mScreenWidth; the proportional split can come up a
                // pixel short.
                if (rightWidth < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    rightWidth = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    leftWidth = mScreenWidth - (getResources().getDimensionPixelOffset(R.dimen._19sdp));
                }

                layoutParams.width = leftWidth;
                layoutParams2.width = rightWidth;
            }
            v_hostProgress1.setLayoutParams(layoutParams);
            v_remoteHostProgress1.setLayoutParams(layoutParams2);
            setPKView(rl_tex_selfpk, rl_tex_pkRemote);
        }
    }

    /**
     * Looks once for a request in the waiting state. If one exists, this user follows it through
     * pkReqListener. Otherwise the invite state is cleared and pkStart runs.
     */
    private void pkIntiate() {
        /* Check if PK Request is already there or not*/
        pkReqValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                String status = null;
                if (snapshot.getValue() != null) {
                    // The query returns at most one child, so the loop leaves the key and status
                    // of that single request.
                    for (DataSnapshot child : snapshot.getChildren()) {
                        currentPK_id = child.getKey();
                        Log.e("Check_JKPKReq", "pkIntiate currentPK_id : " + currentPK_id);
                        previousCurentPK_id = currentPK_id;
                        status = child.child("status").getValue().toString();
                    }
                    if (status.equals(PkStatus.WAITING.getValue())) {
                        if (pkReqValueEventListener != null) {
                            // Drops the one-shot listener before pkReqListener reuses the field
                            // for a persistent listener.
                            pkReqDatabaseReference.orderByKey().limitToLast(1).removeEventListener(pkReqValueEventListener);
                            pkReqValueEventListener = null;
                        }
                        if (pkReqValueEventListener == null)
                            pkReqListener(currentPK_id);
                    } else {
                        isNewInvite = false;
                        isNewOneMoreInvite = false;
                        newPKmodel = null;
                        pkStart();
                    }
                } else {
                    isNewInvite = false;
                    isNewOneMoreInvite = false;
                    newPKmodel = null;
                    pkStart();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        // A single-value read, so it stops listening after the first result.
        pkReqDatabaseReference.orderByChild("status").equalTo("waiting").limitToFirst(1).addListenerForSingleValueEvent(pkReqValueEventListener);
    }

    /**
     * Keeps one persistent listener on the request node; the parameter shadows the field of the
     * same name.
     */
    public void pkReqListener(String currentPK_id) {
        Log.e("Check_JKPKReq", "pkReqListener currentPK_id : " + currentPK_id);
        // Detaches the listener held in the field before replacing it, so the field never refers
        // to more than one attached listener.
        if (pkReqValueEventListener != null) {
            pkReqDatabaseReference.child(currentPK_id).removeEventListener(pkReqValueEventListener);
            pkReqValueEventListener = null;
        }

        pkReqValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.e("Check_JKPKReq", "pkReqListener onDataChange snapshot : " + snapshot.hasChildren());
                if (snapshot.hasChildren()) {
                    RealtimePKReqModel model = snapshot.getValue(RealtimePKReqModel.class);
                    if (model != null) {
                        // A waiting non-invite request created by another host: this user joins it
                        // as the second participant.
                        if (model.getInvite() != null && model.getInvite().equals("false") && model.getStatus().equals(PkStatus.WAITING.getValue())) {
                            if (!model.getHost1_user_details().getUser_id().equals(sessionManager.getUserId()))
                                pkMerge(model);
                        } else if (model.getStatus() != null && model.getStatus().equals(PkStatus.ACCEPT.getValue())) {
                            // An accepted invite created by another host with no result yet is
                            // merged on this side too.
                            if (model.getInvite() != null && model.getHost1_user_details().getUser_id() != null && model.getInvite().equals("true") && !model.getHost1_user_details().getUser_id().equals(sessionManager.getUserId()) && model.getResult() == null) {
                                pkMerge(model);
                            }
                            Log.e("Check_JKPKServerTime", "pkReqListener onDataChange Result : " + model.getResult());
                            // No result yet means the battle is running. The server time is
                            // fetched after Constant.SERVER_TIME_DELAY on the main thread.
                            if (model.getResult() == null) {
                                mode = "pk";

                                NewZBroadActivity.this.model = model;
                                resetData();
                                Log.e("Check_JKPKReq", "pkReqListener Host 1 : " + new Gson().toJson(model.getHost1_user_details()));
                                Log.e("Check_JKPKReq", "pkReqListener Host 2 : " + new Gson().toJson(model.getHost2_user_details()));

                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    new ApiManager(NewZBroadActivity.this, NewZBroadActivity.this).getServerTime();
                                }, Constant.SERVER_TIME_DELAY);
                            } else {
                                Log.e("Check_JKServerTime", "pkReqListener onDataChange isRestartPk : " + isRestartPk);

                                // On a restart, a finished request still replaces the model and
                                // fetches server time before its result is shown.
                                if (isRestartPk) {
                                    NewZBroadActivity.this.model = model;
                                    new ApiManager(NewZBroadActivity.this, NewZBroadActivity.this).getServerTime();
                                }
                                svga_pk_result.setVisibility(View.VISIBLE);
                                svgaPkLeftResult.setVisibility(View.VISIBLE);
                                svgaPkRightResult.setVisibility(View.VISIBLE);

                                Log.e("Check_JK", "model.getResult() : " + model.getResult());

                                // The left result view stands for this user and the right for the
                                // opponent. A draw shows only the centre view.
                                if (model.getResult().equals("Draw")) {
                                    // Only the draw and local-win branches update streaks, and a
                                    // draw passes 0 for both.
                                    utils.updateRealtimeStreak(model.getResult(), hostId, currentopponentHost_id, 0L, 0L);
                                    svgaPkLeftResult.setVisibility(View.GONE);
                                    svgaPkRightResult.setVisibility(View.GONE);
                                    svgaPkLeftResult.stopAnimation();
                                    svgaPkRightResult.stopAnimation();

                                    commonMethods.svgaImageViewFromAssets("pk_draw.svga", svga_pk_result);
                                } else if (model.getResult().equals(sessionManager.getUserId())) {
                                    svga_pk_result.setVisibility(View.GONE);
                                    svga_pk_result.stopAnimation();
                                    utils.updateRealtimeStreak(model.getResult(), hostId, currentopponentHost_id, hostStreak, remoteStreak);

                                    commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkLeftResult);
                                    commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkRightResult);
                                } else {
                                    svga_pk_result.setVisibility(View.GONE);
                                    svga_pk_result.stopAnimation();

                                    commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkLeftResult);
                                    commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkRightResult);
                                }
                                // Finish callbacks go only to the result views that the branch
                                // above left visible.
                                if (svgaPkLeftResult.getVisibility() == View.VISIBLE)
                                    commonMethods.setCallbackSVGA(svgaPkLeftResult);

                                if (svgaPkRightResult.getVisibility() == View.VISIBLE)
                                    commonMethods.setCallbackSVGA(svgaPkRightResult);

                                if (svga_pk_result.getVisibility() == View.VISIBLE)
                                    commonMethods.setCallbackSVGA(svga_pk_result);
                            }
                        }
                    }
                } else {
                    // An empty node means no request exists yet. This user creates one as host 1,
                    // with invite "false" and status waiting.
                    utils.insertRealtimePkReqFirebase(NewZBroadActivity.this, currentPK_id, sessionManager.getUserId(), "", "false", PkStatus.WAITING.getValue(), true, false, sessionManager.getUserName(), "", sessionManager.getUserProfilepic(), "", null);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        pkReqDatabaseReference.child(currentPK_id).addValueEventListener(pkReqValueEventListener);
    }

    /**
     * Ticks come every second after a 1 s delay on the Timer's own thread. Each tick is posted to
     * pkInviteHandler, so pkTimer changes only on that handler's thread.
     */
    public void startPkInviteTimer(boolean isOneMoreInvite) {
        pkInviteTimer = new Timer();
        initializePkInviteTimerTask(isOneMoreInvite);
        pkInviteTimer.schedule(pkInviteTimerTask, 1000L, 1000L);
    }

    public void initializePkInviteTimerTask(boolean isOneMoreInvite) {
        pkInviteTimerTask = new TimerTask() {
            @Override
            public void run() {
                // the invite expires after 20 ticks, or 10 ticks for a one-more invite
                pkInviteHandler.post(() -> {
                    // pkTimer is not reset when a timer starts; only stopPkInviteTimer sets it
                    // back to 0. The limits are matched with ==, for example the 20th tick of a
                    // normal invite.
                    ++pkTimer;
                    if (pkTimer == 20 && !isOneMoreInvite) {
                        utils.updateRealTimePkInvite(pkInviteDetailDatabaseReference, sessionManager.getUserId(), lastInviteUser, true);
                        stopPkInviteTimer();
                        // Clears everything still queued on pkInviteHandler, including pending
                        // pkRunnable posts.
                        pkInviteHandler.removeCallbacksAndMessages(null);
                    } else if (pkTimer == 10 && isOneMoreInvite) {
                        utils.updateRealTimePkInvite(pkInviteDetailDatabaseReference, sessionManager.getUserId(), lastInviteUser, true);
                        stopPkInviteTimer();
                        pkInviteHandler.removeCallbacksAndMessages(null);
                    } else {
                        pkInviteHandler.postDelayed(pkRunnable, 1000L);
                    }
                });
            }
        };
    }

    public void stopPkInviteTimer() {
        // The count is reset only when a timer exists. Ticks already posted to the handler can
        // still run after cancel.
        if (pkInviteTimer != null) {
            pkInviteTimer.cancel();
            pkInviteTimer = null;
            pkTimer = 0;
        }
    }

    /**
     * Watches the status of an invite this user sent to model1. On "pk_accept" it records the new
     * pk_id and switches mode to "pk". On "pk_missed" it clears the invite. isOneMore selects the
     * rematch ("1 More Round") handling.
     */
    public void pkstatuslistener(PkInviteModel model1, boolean isOneMore) {

        pkInvitestatuslistener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.e("Check_JK", "pkstatuslistener Status : " + dataSnapshot.child("status").getValue(String.class));
                if ("pk_accept".equals(dataSnapshot.child("status").getValue(String.class))) {
                    isInvited = false;
                    stopPkInviteTimer();
                    // The old id is saved before it is overwritten so the previous PK stays
                    // reachable through previousCurentPK_id.
                    previousCurentPK_id = currentPK_id;
                    currentPK_id = dataSnapshot.child("pk_id").getValue(String.class);
                    Log.e("currentPK_id 5", currentPK_id);
                    // The listener is detached after the first terminal status, so later writes to
                    // the same node do not repeat the accept handling.
                    removePkInviteStateListener(pkInvitestatuslistener, model1);
                    if (isOneMore) {
                        ISPKVIEWING = false;
                        isOneMoreAccept = true;
                        tv_oneMoreRound.setEnabled(false);
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round);
                        tv_oneMoreRound.setText("Accepted");
                    } else {
                        ISPKVIEWING = false;
                        // pkReqListener is attached only when none exists, which avoids stacking
                        // duplicate listeners for the same PK.
                        if (pkReqValueEventListener == null) {
                            pkReqListener(currentPK_id);
                        }
                    }
                    Log.e("Check_JK", "pkstatuslistener 2 Status : " + dataSnapshot.child("status").getValue(String.class));
                    // The accept record puts the current user as the first party and the invitee
                    // (model1) as the second.
                    utils.insertRealtimePkReqFirebase(NewZBroadActivity.this, currentPK_id,
                            sessionManager.getUserId(), model1.getUser_id(), "true", PkStatus.ACCEPT.getValue(), true, false, sessionManager.getUserName(), model1.getUser_name(),
                            sessionManager.getUserProfilepic(), model1.getUser_image(), model1);
                    mode = "pk";
                } else if ("pk_missed".equals(dataSnapshot.child("status").getValue(String.class))) {
                    Toast.makeText(NewZBroadActivity.this, "Host not accepted the invite", Toast.LENGTH_SHORT).show();
                    isInvited = false;
                    stopPkInviteTimer();
                    removePkInviteStateListener(pkInvitestatuslistener, model1);
                    // The rematch button is restored only when the rematch has not already been
                    // accepted.
                    if (isOneMore && !isOneMoreAccept) {
                        tv_oneMoreRound.setEnabled(true);
                        Log.e("One more 1", "Enabled");
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round);
                        tv_oneMoreRound.setText("1 More Round");
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        addPkInviteStateListener(pkInvitestatuslistener, model1);
    }

    private void getPkInviteListener() {
        Log.e("Check_JKfhbfghj", "getPkInviteListener");
        // This only creates the listener and stores it in pkInviteChildEventListener; nothing here
        // attaches it to a query.
        pkInviteChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Log.e("Check_JKfhbfghj", "getPkInviteListener onChildAdded : " + dataSnapshot);
                if (dataSnapshot.exists()) {
                    RealTimePKUserModel callID = dataSnapshot.getValue(RealTimePKUserModel.class);
                    long currentMilitime = System.currentTimeMillis();
                    // Invites flagged as UTC are compared against Utils.currentUTCms() minus
                    // Constant.TIME_DIFFERENT rather than the device clock, so both sides of the
                    // comparison use the same time base.
                    if (callID.getUtc_time()) {
                        currentMilitime = Utils.currentUTCms() - Constant.TIME_DIFFERENT;
                    }
                    // Only invites younger than 18 seconds are handled
                    if (callID.getPk_time() + 18000L > currentMilitime) {
                        checkPkInvite(callID);
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Log.e("Check_JKfhbfghj", "getPkInviteListener onChildChanged : " + dataSnapshot);
                if (dataSnapshot.exists()) {
                    RealTimePKUserModel callID = dataSnapshot.getValue(RealTimePKUserModel.class);
                    long currentMilitime = System.currentTimeMillis();
                    if (callID.getUtc_time()) {
                        currentMilitime = Utils.currentUTCms() - Constant.TIME_DIFFERENT;
                    }
                    if (callID.getPk_time() + 18000L > currentMilitime) {
                        checkPkInvite(callID);
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

    }

    private void addPkInviteListChildListener(ChildEventListener childEventListener) {
        // The start time is kept in a field because removePkInviteListChildListener must rebuild
        // the identical query. startAt skips invites whose pk_time is before this moment, and
        // limitToLast(1) keeps only the newest one.
        pkCurrentTime = System.currentTimeMillis();
        pkInviteDatabaseReference.child(sessionManager.getUserId()).limitToLast(1)
                .orderByChild("pk_time")
                .startAt(pkCurrentTime).
                addChildEventListener(childEventListener);
    }

    /**
     * This rebuilds the same query as addPkInviteListChildListener, with the same limit, ordering
     * and the stored pkCurrentTime, so it targets the registration that was added. Calling add
     * again changes pkCurrentTime, and a later remove then targets the new query.
     */
    private void removePkInviteListChildListener(ChildEventListener childEventListener) {
        pkInviteDatabaseReference.child(sessionManager.getUserId()).limitToLast(1)
                .orderByChild("pk_time")
                .startAt(pkCurrentTime).
                removeEventListener(childEventListener);
    }

    /**
     * Reads the invite detail once. Only a "pk_request" status creates a request entry; any other
     * status is ignored.
     */
    private void checkPkInvite(RealTimePKUserModel model1) {
        Log.e("Check_JKfhbfghj", "checkPkInvite");
        pkInviteDetailDatabaseReference.child(sessionManager.getUserId()).child(model1.getInvitelog_userid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    String status = dataSnapshot.child("status").getValue().toString();
                    Log.e("Check_JKfhbfghj", "checkPkInvite onDataChange Status : " + status);
                    if (status.equals("pk_request")) {
                        Log.e("Requested", "true");
                        isInvited = true;
                        CallDetailsModel modelInvite = new CallDetailsModel();
                        modelInvite.setFrom_user_name(model1.getName());
                        modelInvite.setFrom_user_profile(model1.getProfile());
                        modelInvite.setIspkInvite(true);
                        modelInvite.setInvitelog_userid(model1.getInvitelog_userid());
                        modelInvite.setPk_time(model1.getPk_time());
                        modelInvite.setPk_id(model1.getPk_id());
                        Log.e("Is one more", String.valueOf(model1.isPk_is_one_more()));
                        // Regular invites are queued in the request list and panel, while rematch
                        // invites open PkInviteOneMoreDialog.
                        if (!model1.isPk_is_one_more()) {
                            pkRequestList.add(modelInvite);
                            Log.e("Check_JK", "checkPkInvite onDataChange ListSize : " + pkRequestList.size());
                            if (pkRequestList.size() == 0) {
                                pkRequestView.setVisibility(View.GONE);
                            } else {
                                isIncomePIPEnable = true;
                                pkRequestView.setVisibility(View.VISIBLE);
                            }
                            pkRequestAdapter.notifyDataSetChanged();

                        } else {
                            // The dialog is shown only while the activity is not finishing, the
                            // fragment manager is not destroyed and no fragment tagged "Invite"
                            // exists, which prevents a second copy. An IllegalStateException from
                            // show is recorded in Crashlytics instead of crashing.
                            if (!isFinishing()) {
                                try {
                                    if (!pkInviteOneMoreDialog.isAdded() && !pkInviteOneMoreDialog.isVisible()) {
                                        pkInviteOneMoreDialog = new PkInviteOneMoreDialog();
                                        if (getSupportFragmentManager().findFragmentByTag("Invite") == null) {
                                            pkInviteOneMoreDialog.setupDialog(NewZBroadActivity.this, modelInvite);
                                            if (!getSupportFragmentManager().isDestroyed() && !pkInviteOneMoreDialog.isVisible()) {
                                                pkInviteOneMoreDialog.show(getSupportFragmentManager(), "Invite");
                                            }
                                        }
                                    }
                                } catch (IllegalStateException e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        // The status listener is attached for both regular and rematch invites.
                        firebasePkInviteLogMethod(modelInvite, model1);
                    }
                } else {
                    FirebaseCrashlytics.getInstance().
                            log("Live pk List else Step1" + sessionManager.getUserId());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                FirebaseCrashlytics.getInstance().
                        log("Live pk List DatabaseError" + sessionManager.getUserId());
            }
        });
    }

    /**
     * Any earlier detail listener is removed first, so at most one invite-detail listener stays
     * active at a time.
     */
    private void firebasePkInviteLogMethod(CallDetailsModel model, RealTimePKUserModel pkmodel) {
        if (null != pkInviteDetailChildEventListener) {
            removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
        }
        pkInviteDetailChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // onChildAdded and onChildChanged apply the same handling, so a status is acted on
                // whether it is first written or later updated.
                if (dataSnapshot.getValue().equals("pk_accept")) {
                    mode = "pk";
                    previousCurentPK_id = currentPK_id;
                    Log.e("currentPK_id 6", currentPK_id);
                    currentPK_id = pkmodel.getPk_id();
                    ISPKVIEWING = false;
                    if (pkmodel.isPk_is_one_more()) {
                        isOneMoreAccept = true;
                        tv_oneMoreRound.setEnabled(false);
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
                        tv_oneMoreRound.setText("1 More Round");
                    } else {
                        Log.e("PK Check", currentPK_id);
                        if (pkReqValueEventListener == null) {
                            pkReqListener(currentPK_id);
                        }
                    }
                    // Once accepted, the listener is detached and both the pk-invite-details and
                    // pk-invite-list entries for this user are ended, so the same invite is not
                    // processed again.
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-details", sessionManager.getUserId());
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-list", sessionManager.getUserId());
                } else if (dataSnapshot.getValue().equals("pk_missed")) {
                    isInvited = false;
                    if (!pkmodel.isPk_is_one_more()) {
                        if (pkRequestList.size() > 0) {
                            // model is the same CallDetailsModel instance that checkPkInvite
                            // added, so remove finds the entry.
                            pkRequestList.remove(model);
                            pkRequestAdapter.notifyDataSetChanged();
                        }
                        // The request panel and isIncomePIPEnable always follow whether the list
                        // is empty after the removal.
                        if (pkRequestList.size() == 0) {
                            isIncomePIPEnable = false;
                            pkRequestView.setVisibility(View.GONE);
                        } else {
                            isIncomePIPEnable = true;
                            pkRequestView.setVisibility(View.VISIBLE);
                        }
                    }
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // This block mirrors onChildAdded, and it also clears isInvited when a regular
                // invite is accepted.
                if (dataSnapshot.getValue().equals("pk_accept")) {
                    mode = "pk";
                    previousCurentPK_id = currentPK_id;
                    currentPK_id = pkmodel.getPk_id();
                    ISPKVIEWING = false;
                    if (pkmodel.isPk_is_one_more()) {
                        isOneMoreAccept = true;
                        tv_oneMoreRound.setEnabled(false);
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
                        tv_oneMoreRound.setText("1 More Round");
                    } else {
                        Log.e("previousCurentPK_id", previousCurentPK_id);
                        Log.e("currentPK_id", currentPK_id);
                        isInvited = false;
                        if (pkReqValueEventListener == null) {
                            pkReqListener(currentPK_id);
                        }
                    }
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-details", sessionManager.getUserId());
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-list", sessionManager.getUserId());
                } else if (dataSnapshot.getValue().equals("pk_missed")) {
                    isInvited = false;
                    if (!pkmodel.isPk_is_one_more()) {
                        if (pkRequestList.size() > 0) {
                            pkRequestList.remove(model);
                            pkRequestAdapter.notifyDataSetChanged();
                        }
                        if (pkRequestList.size() == 0) {
                            isIncomePIPEnable = false;
                            pkRequestView.setVisibility(View.GONE);
                        } else {
                            isIncomePIPEnable = true;
                            pkRequestView.setVisibility(View.VISIBLE);
                        }
                    }
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        addPkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
    }


    /**
     * Single read of the invite detail for caller_user_id. If the invite is under 18 s old and
     * still "pk_request", it is marked through updateRealTimePkInvite. Otherwise the request is
     * dropped from the list and "Request Missed" is shown.
     */
    private void getFirebaseListenerPK(String caller_user_id, CallDetailsModel model) {
        DatabaseReference calldetailsdatabaserefrence = commonMethods.
                firebaseDatabaseReference(Constant.PK_INVITE_DB, "pk-invite-details");
        if (!sessionManager.getUserId().equals(null)) {
            calldetailsdatabaserefrence.child(sessionManager.getUserId()).child(caller_user_id)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            if (dataSnapshot.getValue() != null) {
                                if (pkRequestList != null) {
                                    callStatus = dataSnapshot.child("status").getValue(String.class);
                                    Constant.FIREBASE_DB_LISTENER_FLAG = true;
                                    // When the model is not flagged as UTC, this string is parsed
                                    // back, so the device clock is used.
                                    String recidted_at = String.valueOf(System.currentTimeMillis());
                                    long curnetmill = Utils.currentUTCms();
                                    if (model.getUtc_time()) {
                                        curnetmill = curnetmill - Constant.TIME_DIFFERENT;
                                    } else {
                                        curnetmill = Long.parseLong(recidted_at);
                                    }
                                    long rectime = model.getPk_time();
                                    // Example: pk_time 1,000,000 and a current time of 1,020,000
                                    // give diff 20,000, which is not below 18,000, so the request
                                    // counts as missed.
                                    long diff = curnetmill - rectime;

                                    if (diff < 18000L) {
                                        if (callStatus.equals("pk_request")) {
                                            isInvited = true;
                                            utils.updateRealTimePkInvite(pkInviteDetailDatabaseReference, sessionManager.getUserId(),
                                                    model.getInvitelog_userid(), false);
                                        } else {
                                            // The size check is done before removing, but the
                                            // adapter is notified either way.
                                            if (pkRequestList.size() > 0) {
                                                pkRequestList.remove(model);
                                            }
                                            pkRequestAdapter.notifyDataSetChanged();

                                            Toast.makeText(NewZBroadActivity.this, "Request Missed", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (pkRequestList.size() > 0) {
                                            pkRequestList.remove(model);
                                        }
                                        pkRequestAdapter.notifyDataSetChanged();
                                        Toast.makeText(NewZBroadActivity.this, "Request Missed", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        }
    }

    @Override
    public void onRandomPKClickListener() {
        // isInvited blocks a second request while one is pending.
        if (!isInvited) {
            // liveSinglePKFragment and liveSinglePkMatchingFragment must already be created;
            // neither is null-checked here.
            if (liveSinglePKFragment.isAdded())
                liveSinglePKFragment.dismiss();
            if (!liveSinglePkMatchingFragment.isAdded()) {
                liveSinglePkMatchingFragment.setListener(this);
                // show() on a destroyed FragmentManager throws IllegalStateException, so the sheet
                // is skipped once the activity is torn down.
                if (!getSupportFragmentManager().isDestroyed()) {
                    if (!liveSinglePkMatchingFragment.isVisible()) {
                        liveSinglePkMatchingFragment.show(getSupportFragmentManager(), "NewZBroadActivity");
                    }
                }
            }
            // Runs even when the matching sheet was already showing, as long as no invite is
            // pending.
            pkIntiate();
        } else
            Toast.makeText(this, "Please, Waiting for previous request", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFriendsPKClickListener() {
        Log.e("Check_JK", "onFriendsPKClickListener isInvited : " + isInvited + " isActivityStart : " + isActivityStart);
        if (!isInvited) {
            // The field must be non-null before the first call. A fresh instance is made only when
            // the old one is not attached, so a showing list is never replaced.
            if (!inviteFriendsListFragment.isAdded()) {
                inviteFriendsListFragment = new InviteFriendsListFragment();
                inviteFriendsListFragment.setOnDialogButtonClickListener(this);
                if (!getSupportFragmentManager().isDestroyed()) {
                    if (!inviteFriendsListFragment.isVisible()) {
                        inviteFriendsListFragment.show(getSupportFragmentManager(), "Zegohost");
                    }
                }
            }
        } else
            Toast.makeText(this, "Please, Waiting for previous request", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPKCancelListener() {
        Toast.makeText(this, "Cancel PK clicked", Toast.LENGTH_SHORT).show();

        // The listener must be removed from the same child path it was added on. Nulling it keeps
        // a second cancel from removing it again.
        if (pkReqValueEventListener != null) {
            pkReqDatabaseReference.child(currentPK_id).removeEventListener(pkReqValueEventListener);
            pkReqValueEventListener = null;
        }
        utils.removeRealtimePkReqFirebase(currentPK_id);
    }

    private void pkingView() {
        // The view is made visible before the animation loads, so the first frame is not drawn
        // into a hidden view.
        runOnUiThread(() -> svg_pk_start.setVisibility(View.VISIBLE));

        svg_pk_start.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Hides and stops the view at the end, so the last frame does not stay on screen.
                runOnUiThread(() -> {
                    svg_pk_start.setVisibility(View.INVISIBLE);
                    svg_pk_start.stopAnimation();
                });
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

        commonMethods.svgaImageViewFromAssets("pk_start_motion_pk.svga", svg_pk_start);
        pk_left_person_view.onPkStart();
        pk_right_person_view.onPkStart();
    }

    @Override
    public void onPKCancelClick() {
        if (pkCloseFragment.isAdded())
            pkCloseFragment.dismiss();
        Toast.makeText(this, "PK host cancel click", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPKConfirmClick() {
        // isPKManualEnd must be set before a host-initiated end is allowed; otherwise only the
        // toast is shown.
        if (isPKManualEnd) {
            stopPKServerTimer();
            if (!"pk".equals(mode) || !ISPKVIEWING) {
                if (isOneMoreAccept) {

                }
            }
            // && binds tighter than ||, so this reads (mode is "pk" and ISPKVIEWING) or
            // isOneMoreAccept. mode must be non-null here, because equals is called on it first.
            if (mode.equals("pk") && ISPKVIEWING || isOneMoreAccept) {
                // Puts the request node for currentPK_id back to "idle" with empty user fields.
                utils.insertRealtimePkReqFirebase(this, currentPK_id, "", "", "", "idle", false, true, "", "", "", "", null);
                // The opponent's live-detail record is written first. Our own record follows 1300
                // ms later on the main looper.
                utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0L, true, "", null);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    utils.updateRealTimeLiveDetailForPk(sessionManager.getUserId(), currentopponentHost_id, 0L, true, "", null);
                }, 1300L);
                new ApiManager(this).updatePKstatus("stop", new SessionManager(this).getUserBroadid());
            }
        } else
            Toast.makeText(this, "Pk can't end in 30s.", Toast.LENGTH_SHORT).show();

        // Dismissed in both branches, so the close dialog never stays open after confirm.
        if (pkCloseFragment.isAdded())
            pkCloseFragment.dismiss();
    }

    @Override
    public void onInviteAccept(CallDetailsModel newCallerModel) {
        if (pkInviteOneMoreDialog.isAdded()) {
            pkInviteOneMoreDialog.dismiss();
        }
        // Constant.isAccepted is global state, so it is visible outside this activity.
        Constant.isAccepted = true;
        isOneMoreAcccpt = true;
        // Disables the one-more-round button so no new invite goes out while this accepted one is
        // being set up.
        tv_oneMoreRound.setEnabled(false);
        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
        getFirebaseListenerPK(newCallerModel.getInvitelog_userid(), newCallerModel);
    }

    @Override
    public void onInviteReject(boolean isRejected, CallDetailsModel newCallerModel) {
        if (pkInviteOneMoreDialog.isAdded()) {
            pkInviteOneMoreDialog.dismiss();
        }

        // Marks the inviter's request node IDLE with our id, name and picture and the status
        // "false".
        utils.insertRealtimePkReqFirebase(this, newCallerModel.getPk_id(), sessionManager.getUserId(), "", "false", PkStatus.IDLE.getValue(), true, false, "", sessionManager.getUserName(), "", sessionManager.getUserProfilepic(), null);

        // The invite must be removed from both the details node and the list node, or it can
        // reappear in one of them.
        utils.rejectPKInvite(Constant.PK_INVITE_DB, "pk-invite-details", sessionManager.getUserId(), newCallerModel.getInvitelog_userid());
        utils.rejectPKInvite(Constant.PK_INVITE_DB, "pk-invite-list", sessionManager.getUserId(), newCallerModel.getInvitelog_userid());
    }

    @Override
    public void onAcceptCall(CallDetailsModel newCallerModel, int position) {
        // Only PK invite entries are handled; any other request in the list is ignored.
        if (newCallerModel.getIspkInvite()) {
            // Removed by object equality, not by position, so the whole list is refreshed.
            pkRequestList.remove(newCallerModel);
            pkRequestAdapter.notifyDataSetChanged();
            // Hides the request panel once the last entry is gone.
            if (pkRequestList.size() == 0)
                pkRequestView.setVisibility(View.GONE);
            if (!ISPKVIEWING) {
                getFirebaseListenerPK(newCallerModel.getInvitelog_userid(), newCallerModel);
            } else {
                Toast.makeText(this, "You on another PK call. Please wait!!", Toast.LENGTH_SHORT).show();
            }
            // Timing fields are cleared whether the invite was taken or refused as busy.
            delayPKTime = 0;
            startCurrentTime = 0;
            endCurrentTime = 0;
        }
    }

    /**
     * Path is invitee user_id / own id. removePkInviteStateListener must use the same path and the
     * same listener instance.
     */
    private void addPkInviteStateListener(ValueEventListener pkInviteStateListener, PkInviteModel pkInviteModel) {
        Log.e("Check_JK", "addPkInviteStateListener ModelUserID : " + pkInviteModel.getUser_id() + " UserID : " + sessionManager.getUserId());
        demoDetailDatabaseReference.child(pkInviteModel.getUser_id()).child(sessionManager.getUserId()).addValueEventListener(pkInviteStateListener);
    }

    private void removePkInviteStateListener(ValueEventListener pkInviteStateListener, PkInviteModel pkInviteModel) {
        demoDetailDatabaseReference.child(pkInviteModel.getUser_id()).child(sessionManager.getUserId()).removeEventListener(pkInviteStateListener);
    }

    /**
     * Path is own id / invitelog_userid, the reverse order of the invite-state listener above.
     */
    private void addPkDetailChildListener(RealTimePKUserModel pkInviteModel, ChildEventListener pkInviteStateListener) {
        pkInviteDetailDatabaseReference.child(sessionManager.getUserId()).child(pkInviteModel.getInvitelog_userid()).addChildEventListener(pkInviteStateListener);
    }

    private void removePkDetailChildListener(RealTimePKUserModel pkInviteModel, ChildEventListener pkInviteStateListener) {
        pkInviteDetailDatabaseReference.child(sessionManager.getUserId()).child(pkInviteModel.getInvitelog_userid()).removeEventListener(pkInviteStateListener);
    }

    @Override
    public void onInviteClick(PkInviteModel pkInviteModel, boolean isRegularOneMoreRound) {
        Log.e("Check_JKPK", "onInviteClick Model : " + pkInviteModel.getUser_id());
        // Kept so later code can tell which friend was invited last.
        lastInviteUser = pkInviteModel.getUser_id();
        if (inviteFriendsListFragment.isAdded())
            inviteFriendsListFragment.dismiss();
        isNewInvite = true;
        // isNewInvite and newPKmodel must be set before pkStart(), which works from these fields.
        isNewOneMoreInvite = isRegularOneMoreRound;
        newPKmodel = pkInviteModel;
        pkStart();
    }

    /**
     * isStart true publishes a pk_start payload and moves both previews into the split PK layout.
     * false publishes pk_end, logs out of the opponent's room and restores the solo layout. The
     * payload is double-encoded, for example SYC_USER_INFO =
     * {"pkHost":"{\"type\":\"pk_start\",...}"}.
     */
    private void broadcastPkHostInfoToAudiences(String opponentUserID, String opponentRoomID, boolean isStart, LiveDetailModel.OpponentUserDetail opponentUserDetail, long pk_timer) {
        Log.e("Check_JK", "broadcastPkHostInfoToAudiences isStart : " + isStart);
        Log.e("roomLoginLog", "broadcastPkHostInfoToAudiences opponentUserID : " + opponentUserID + " opponentRoomID : " + opponentRoomID + " isStart : " + isStart);
        if (isStart) {
            // Records status "PK" together with the opponent's room, which is "Zeeplive" plus
            // opponentRoomID.
            new FireBaseStatusManage(this, hostId, hostName, "", "0", "PK", new SessionManager(getApplicationContext()).getUserBroadid(), channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(), new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), "Zeeplive" + opponentRoomID, true, new SessionManager(getApplicationContext()).getNewCallRate());
            if (liveSinglePkMatchingFragment.isAdded()) {
                liveSinglePkMatchingFragment.dismiss();
            }
            img_pkOperate.setVisibility(View.GONE);

            JSONObject object = new JSONObject();
            object.put("type", "pk_start");
            object.put("pkHostUserID", opponentUserID);
            object.put("pkHostRoomID", opponentRoomID);
            object.put("pkHostName", opponentUserDetail.getUser_name());
            object.put("pkHostImage", opponentUserDetail.getUser_image());
            object.put("pk_end_time", pk_timer);

            // The co-host block goes along only when there are co-hosts, so audiences get no empty
            // coHost123 entry.
            if (mainCoHostList.size() > 0)
                object.put("coHost123", maincoHostObject);
            // Kept so the current pk_start payload can be read again later.
            pkCoHostObj = object;

            HashMap<String, String> extraInfo = new HashMap<String, String>();
            extraInfo.put("pkHost", object.toJSONString());
            String extraInfoStr = JSON.toJSONString(extraInfo);

            ZegoExpressEngine.getEngine().setRoomExtraInfo(channelName, "SYC_USER_INFO", extraInfoStr, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int i) {
                    Log.e("Check_JK", "onRoomSetRoomExtraInfoResult() called with: errorCode = [" + i + "]");
                }
            });

            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            // Room and stream ids are derived from opponentRoomID. For "123" these are
            // "Zeeplive123" and "Zeeplive123_stream".
            playerConfig.roomID = "Zeeplive" + opponentRoomID;

            expressObject.startPlayingStream("Zeeplive" + opponentRoomID + "_stream", generateCanvas(tex_remotepk1), playerConfig);

            // The local preview moves from the full-screen view to the PK half.
            ZegoExpressEngine.getEngine().startPreview(generateCanvas(tex_selfpk1));
            localPreview.setVisibility(View.GONE);
            miniPartyLayout.setVisibility(View.VISIBLE);

            contributionAni.setVisibility(View.INVISIBLE);
            isPK = true;

            new ApiManager(this).updatePKstatus("start", new SessionManager(this).getUserBroadid());

            // Null-checked here, unlike the same fragment in onRandomPKClickListener.
            if (liveSinglePKFragment != null && liveSinglePKFragment.isAdded()) {
                liveSinglePKFragment.dismiss();
            }
        } else {
            new FireBaseStatusManage(this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(), channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(), new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), "Zeeplive" + opponentRoomID, true, new SessionManager(getApplicationContext()).getNewCallRate());
            JSONObject object = new JSONObject();
            object.put("type", "pk_end");
            object.put("pkHostUserID", opponentUserID);
            object.put("pkHostRoomID", opponentRoomID);
            HashMap<String, String> extraInfo = new HashMap<String, String>();
            extraInfo.put("pkHost", object.toJSONString());
            String extraInfoStr = JSON.toJSONString(extraInfo);
            try {
                // The rest runs only after the server answers, so the pk_end write is issued
                // before the rooms are left.
                ZegoExpressEngine.getEngine().setRoomExtraInfo(channelName, "SYC_USER_INFO", extraInfoStr, errorCode -> {
                    Log.e("Check_JK67567w45", "broadcastPkHostInfoToAudiences ELSE onRoomSetRoomExtraInfoResult errorCode : " + errorCode);
                    Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult() called with: errorCode = [" + errorCode + "]");
                    // Only the first extra login room is left; the whole list is then cleared.
                    if (multipleLoginData.size() > 0) {
                        expressObject.logoutRoom(multipleLoginData.get(0));
                        multipleLoginData.clear();
                    }
                    if (opponentUserID != null && !opponentUserID.equals("")) {
                        expressObject.logoutRoom(opponentUserID);
                    }
                    // Same SYC_USER_INFO key, so this write replaces the pk_end payload. It
                    // becomes either the co-host list or just hostID.
                    if (mainCoHostList.size() > 0) {
                        String mainStr = JSON.toJSONString(mainCoHostList);
                        HashMap<String, String> extraInfo1 = new HashMap<String, String>();
                        extraInfo1.put("coHost123", mainStr);
                        String CoHostStr = JSON.toJSONString(extraInfo1);
                        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", CoHostStr, result -> {

                        });
                    } else {
                        HashMap<String, String> extraInfo1 = new HashMap<String, String>();
                        extraInfo1.put("hostID", sessionManager.getUserId());
                        String CoHostStr = JSON.toJSONString(extraInfo1);
                        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", CoHostStr, result -> {

                        });
                    }

                    // When leaving by back press, the engine is shut down in this order: capture
                    // handler, preview, publishing, rooms, event handler. This happens only after
                    // the room info writes above have been issued.
                    if (isBackPress) {
                        try {
                            expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                            expressObject.getEngineInstance().stopPreview();
                            expressObject.stopPublishingStreams();
                            expressObject.logoutAllRooms();
                            expressObject.getEngineInstance().setEventHandler(null);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("Check_PKClose", "broadcastPkHostInfoToAudiences View Before : " + miniPartyLayout.getVisibility());
            miniPartyLayout.setVisibility(View.GONE);
            // Matching call status "0" keeps the random-match button hidden.
            if (new SessionManager(this).getMatchingCallStatus().equals("0")) {
                btn_Random_Match.setVisibility(View.INVISIBLE);
            } else {
                btn_Random_Match.setVisibility(View.VISIBLE);
            }
            contributionAni.setVisibility(View.VISIBLE);
            Log.e("Check_PKClose", "broadcastPkHostInfoToAudiences View After : " + miniPartyLayout.getVisibility());
            reAlignView(rl_tex_selfpk, rl_tex_pkRemote);

            svgaOverpower.setVisibility(View.GONE);
            svgaGiftFire.setVisibility(View.INVISIBLE);
            svgaOverpower.stopAnimation();
            svgaGiftFire.stopAnimation();
            try {

                // Must match the stream id started at pk_start. The preview then goes back to the
                // full-screen view.
                expressObject.stopPlayingStream("Zeeplive" + opponentRoomID + "_stream");
                expressObject.getEngineInstance().startPreview(generateCanvas(localPreview));
            } catch (Exception e) {
                e.printStackTrace();
            }
            localPreview.setVisibility(View.VISIBLE);
            img_pkOperate.setVisibility(View.VISIBLE);
            coHostUserRecycler.setVisibility(View.VISIBLE);
            pulseCountDown.setVisibility(View.GONE);
            tv_timerPK1.setVisibility(View.VISIBLE);
            try {
                pulseCountDown.clearAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These resets allow a new PK request. onRandomPKClickListener and
            // onFriendsPKClickListener check isInvited.
            isInvited = false;
            isPK = false;
            isBelow15 = false;
            Log.e("Check_DifferTimer", "broadcastPkHostInfoToAudiences isBelow15 : " + isBelow15);
            if (pkCloseFragment != null && pkCloseFragment.isAdded()) {
                pkCloseFragment.dismiss();
            }
            if (pkInviteOneMoreDialog != null && pkInviteOneMoreDialog.isAdded()) {
                pkInviteOneMoreDialog.dismiss();
            }
            stopPKServerTimer();
            // Clears the shared end time and all timing fields, so a later PK starts from zero.
            currentPkEndTime = 0;
            startCurrentTime = 0;
            endCurrentTime = 0;
            delayPKTime = 0;
            testPKTime = 0;
            new ApiManager(this).updatePKstatus("stop", new SessionManager(this).getUserBroadid());
        }
    }

    /**
     * With isNewInvite set, this writes a PK invite for newPKmodel and starts its timer. Otherwise
     * it creates a new PK id and listens for requests on it.
     */
    private void pkStart() {
        Log.e("Check_JK", "pkStart isNewInvite : " + isNewInvite);
        try {
            if (isNewInvite) {
                isInvited = true;
                long time_diff = Constant.TIME_DIFFERENT;
                long current_time_millis = Utils.currentUTCms();
                // The invite time uses the same UTC minus TIME_DIFFERENT offset as the expiry
                // checks on the receiving side, so both sides compare times on one clock.
                long request_created_time = current_time_millis - time_diff;

                pkstatuslistener(newPKmodel, isNewOneMoreInvite);

                Log.e("Check_JKPK", "pkStart Model : " + newPKmodel.getUser_id());

                // send invite request to the pk invite model list
                utils.insertRealtimePkInvite(
                        pkInviteDetailDatabaseReference,
                        pkInviteDatabaseReference,
                        newPKmodel,
                        sessionManager.getUserId(),
                        sessionManager.getUserName(),
                        sessionManager.getUserProfilepic(),
                        request_created_time,
                        isNewOneMoreInvite,
                        sessionManager.getUserId() + System.currentTimeMillis()
                );

                // The timer starts only after the invite write has been issued.
                startPkInviteTimer(isNewOneMoreInvite);

            } else {
                if (pkReqValueEventListener != null) {
                    // The removal query must keep the same orderByKey().limitToLast(1) shape as
                    // the registration, because Firebase matches listeners per query.
                    pkReqDatabaseReference.orderByKey().limitToLast(1).removeEventListener(pkReqValueEventListener);
                    pkReqValueEventListener = null;
                }
                // The PK id is the user id followed by the device time in ms, e.g. "u7" + 1000
                // gives "u71000".
                currentPK_id = sessionManager.getUserId() + System.currentTimeMillis();
                previousCurentPK_id = currentPK_id;
                // The listener was cleared just above, so this always registers a fresh one keyed
                // by the new PK id.
                if (pkReqValueEventListener == null) {
                    pkReqListener(currentPK_id);
                }
            }
        } catch (Exception e) {
            Log.e("Check_JK", "pkStart Catch : " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void pkMerge(RealtimePKReqModel model) {
        Log.e("Check_JK", "pkMerge");
        try {
            org.json.JSONObject object = new org.json.JSONObject();
            // If getInvite() is null, put() removes the key and getBoolean throws. A value other
            // than a boolean or "true"/"false" also throws. Either way the catch below is reached
            // and no PK write happens.
            object.put("invite", model.getInvite());
            if (!object.getBoolean("invite")) {

                // mode must be set before the write. onCoHostMute reads "pk" to decide whether
                // mute state is published inside pkCoHostObj.
                mode = "pk";

                utils.insertRealtimePkReqFirebase(
                        this,
                        currentPK_id,
                        "",
                        sessionManager.getUserId(), "false",
                        PkStatus.ACCEPT.getValue(),
                        false,
                        false,
                        "",
                        sessionManager.getUserName(),
                        "",
                        sessionManager.getUserProfilepic(),
                        null);
            }
        } catch (Exception e) {
            Log.e("Check_JK", "pkMerge Catch : " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * This only builds the listener. It is attached through addSubCoHostInviteListChildListener.
     * Added and changed invites go through the same expiry check.
     */
    private void getSubCoHostListener() {
        subCoHostInviteChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    RealTimeCoHostUserModel model = snapshot.getValue(RealTimeCoHostUserModel.class);
                    // An invite stays live for 18000 ms after its own time. For example, time
                    // 1,000,000 is acted on only while the chosen clock reads below 1,018,000.
                    long requestTime = model.getTime() + 18000;
                    // getUtc_time picks the clock to compare against: the server-corrected UTC
                    // (currentUTCms minus TIME_DIFFERENT) or the device clock. This must match the
                    // clock that wrote the invite time.
                    long currentUTCTime = model.getUtc_time() ? Utils.currentUTCms() - Constant.TIME_DIFFERENT : System.currentTimeMillis();

                    if (requestTime > currentUTCTime) {
                        checkSubCoHost(model);
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    RealTimeCoHostUserModel model = snapshot.getValue(RealTimeCoHostUserModel.class);
                    long requestTime = model.getTime() + 18000;
                    long currentUTCTime = model.getUtc_time() ? Utils.currentUTCms() - Constant.TIME_DIFFERENT : System.currentTimeMillis();

                    if (requestTime > currentUTCTime) {
                        checkSubCoHost(model);
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {

            }
        };
    }

    /**
     * Reads the invite detail once. Only a "request" status queues the request and shows the
     * co-host banner.
     */
    private void checkSubCoHost(RealTimeCoHostUserModel model) {
        subInviteDetailDatabaseReference
                .child(sessionManager.getUserId())
                .child(model.getInvitelog_userid())
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            if (snapshot.child("status").getValue().toString().equals("request")) {
                                CallDetailsModel selectedModel = new CallDetailsModel();
                                selectedModel.setFrom_user_name(model.getName());
                                selectedModel.setFrom_user_profile(model.getProfile());
                                selectedModel.setCoHostInvite(true);
                                selectedModel.setSubCoHost_time(model.getTime());
                                selectedModel.setInvitelog_userid(model.getInvitelog_userid());
                                coHostRequestList.add(selectedModel);

                                if (coHostRequestList.size() == 0) {
                                    isIncomePIPEnable = false;
                                    coHostLinear.setVisibility(View.GONE);

                                } else {
                                    isIncomePIPEnable = true;
                                    coHostLinear.setVisibility(View.VISIBLE);
                                }
                                setCoHostNotify();
                                firebaseSubCoHostLogMethod(selectedModel);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {
                        FirebaseCrashlytics.getInstance().recordException(error.toException());
                    }
                });

    }

    /**
     * Watches the detail node of one queued request until its first status change.
     */
    private void firebaseSubCoHostLogMethod(CallDetailsModel model) {

        subCoHostInviteDetailChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Only "missed" drops the request from the banner. "accept" just logs.
                if (snapshot.getValue().equals("accept")) {
                    Log.d("NewZBroadActivity", "CALL_ACCEPT");
                } else if (snapshot.getValue().equals("missed")) {

                    Log.d("NewZBroadActivity", "COHOST_MISSED");
                    if (coHostRequestList.size() > 0) {
                        // The captured model is the same instance added to coHostRequestList, so
                        // removal finds it even by identity.
                        coHostRequestList.remove(model);

                        setCoHostNotify();
                    }
                    if (coHostRequestList.size() == 0) {
                        isIncomePIPEnable = false;
                        coHostLinear.setVisibility(View.GONE);
                    } else {
                        isIncomePIPEnable = true;
                        coHostLinear.setVisibility(View.VISIBLE);
                    }
                }
                // Any status change detaches this listener, so it handles at most one change per
                // request.
                removeSubCoHostDetailChildListener(model, subCoHostInviteDetailChildEventListener);

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {

            }
        };

        addSubCoHostDetailChildListener(model, subCoHostInviteDetailChildEventListener);

    }

    /**
     * Add and remove both use the hostId path, so a listener added here is detached by the
     * matching remove call.
     */
    private void addSubCoHostDetailChildListener(CallDetailsModel model, ChildEventListener eventListener) {
        subInviteDetailDatabaseReference
                .child(hostId)
                .child(model.getInvitelog_userid())
                .addChildEventListener(eventListener);
    }

    private void removeSubCoHostDetailChildListener(CallDetailsModel model, ChildEventListener eventListener) {
        subInviteDetailDatabaseReference
                .child(hostId)
                .child(model.getInvitelog_userid())
                .removeEventListener(eventListener);
    }

    /**
     * Stores the start time in a field so removeSubCoHostInviteListChildListener can build the
     * same query. startAt(coHostCurrentTime) skips invites whose "time" is older than this
     * registration, and limitToLast(1) keeps only the newest one.
     */
    private void addSubCoHostInviteListChildListener(ChildEventListener eventListener) {
        coHostCurrentTime = System.currentTimeMillis();

        subInviteDatabaseReference
                .child(hostId)
                .limitToLast(1)
                .orderByChild("time")
                .startAt(coHostCurrentTime)
                .addChildEventListener(eventListener);

    }

    /**
     * Firebase only detaches a listener from a query equal to the one it was added on, so this
     * chain must match the add call exactly. Calling the add method again overwrites
     * coHostCurrentTime, and the earlier registration can then no longer be removed here.
     */
    private void removeSubCoHostInviteListChildListener(ChildEventListener eventListener) {
        subInviteDatabaseReference
                .child(hostId)
                .limitToLast(1)
                .orderByChild("time")
                .startAt(coHostCurrentTime)
                .removeEventListener(eventListener);

    }

    /**
     * A single read of the request status. A "request" within the 18000 window is accepted.
     * Anything else is dropped from the list with a toast.
     */
    private void getFirebaseListenerSubCoHost(String invitelog_userid, CallDetailsModel model) {

        DatabaseReference databaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB,
                "sub-cohost-invite-details");
        if (hostId != null) {

            databaseReference
                    .child(hostId)
                    .child(invitelog_userid)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if (snapshot.getValue() != null && coHostRequestList != null) {
                                callStatus = snapshot.child("status").getValue(String.class);


                                Constant.FIREBASE_DB_LISTENER_FLAG = true;
                                String cohost_invite_time = String.valueOf(System.currentTimeMillis());

                                long current_time_millis = Long.parseLong(cohost_invite_time);
                                long current_time_server = model.getUtc_time() ? Utils.currentUTCms() -
                                        Constant.TIME_DIFFERENT : current_time_millis;
                                long subcohost_time = model.getSubCoHost_time();

                                long expire_time = 18000;
                                // Both values use the unit of the stored invite time. The 18000
                                // limit matches the window in the invite listener, so a request
                                // that was queued there can still expire here.
                                long durationSeconds = current_time_server - subcohost_time;

                                if (durationSeconds < expire_time) {
                                    if (callStatus.equals("request")) {

                                        utils.updateRealTimeSubCoHostStatus(hostId, model.getInvitelog_userid(), "accept");

                                    } else {

                                        if (coHostRequestList.size() > 0) {
                                            coHostRequestList.remove(model);

                                        }
                                        setCoHostNotify();

                                        Toast.makeText(NewZBroadActivity.this, "Request Missed",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    if (coHostRequestList.size() > 0) {
                                        coHostRequestList.remove(model);
                                    }
                                    setCoHostNotify();
                                    Toast.makeText(NewZBroadActivity.this, "Request Missed", Toast.LENGTH_SHORT).show();

                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

        }
    }

    private void setCoHostUserRecycler() {
        coHostUserRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        coHostUserListAdapter = new CoHostUserListAdapter(this, coHostUserModelsList, true, this);
        coHostUserRecycler.setAdapter(coHostUserListAdapter);
        setNotifyCoHostUser();
    }

    private void setNotifyCoHostUser() {
        // Clearing the pool stops recycled holders from a previous bind being reused after a full
        // refresh.
        coHostUserRecycler.getRecycledViewPool().clear();
        coHostUserListAdapter.notifyDataSetChanged();
    }

    private void setLeftHostPKCoHostRecycler() {

        // The list gets three entries that are the same object, so a change to demoPKGiftModel
        // shows in all three rows.
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);

        // A horizontal layout with reverseLayout true fills items from the end of the row.
        rv_hostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // The third argument tells the adapter which PK side this list belongs to: 0 here and 1
        // for the remote host.
        leftHostPKCoHostAdapter = new PKCoHostAdapter(this, leftHostPKCoHostUserList, 0, this);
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

        rv_remoteHostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rightHostPKCoHostAdapter = new PKCoHostAdapter(this, rightHostPKCoHostUserList, 1, this);
        rv_remoteHostGiftDisplay1.setAdapter(rightHostPKCoHostAdapter);
        setNotifyRightHostPKCoHost();
    }

    private void setNotifyRightHostPKCoHost() {
        rv_remoteHostGiftDisplay1.getRecycledViewPool().clear();
        rightHostPKCoHostAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCoHostProfile(InviteCoHostModel model) {
        // Showing a dialog fragment that is already added throws, so repeat taps are ignored while
        // it is open.
        if (!coHostUserDialogFragment.isAdded()) {
            coHostUserDialogFragment.setUserData(model, this);
            coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
        }
    }

    @Override
    public void onCoHostMute(InviteCoHostModel model, boolean isMute) {
        Log.e("Check_CoHostIssue", "onCoHostMute MainCoHostList : " + mainCoHostList.size() + " isMute : " + isMute);

        // mainCoHostList maps a user id to that co-host's state as a JSON string. Users without an
        // entry are left unchanged.
        if (mainCoHostList.size() > 0 && (mainCoHostList.get(model.userID) != null)) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(mainCoHostList.get(model.userID));

            // isMute is the co-host's current state and the opposite is written. For example,
            // isMute=true stores audioStatus "unmute" and isHostMuted "false".
            if (isMute) {
                jsonObject.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
                jsonObject.put(Constant.CO_HOST_ISHOSTMUTED, "false");
            } else {
                jsonObject.put(Constant.CO_HOST_AUDIOSTATUS, "mute");
                jsonObject.put(Constant.CO_HOST_ISHOSTMUTED, "true");
            }

            mainCoHostList.put(model.userID, JSON.toJSONString(jsonObject));
            // In PK mode the whole co-host map is nested as a JSON string under "coHost123" inside
            // pkCoHostObj, and that object is published under "pkHost". Otherwise the map is
            // published directly under "coHost123".
            if ("pk".equals(mode) && pkCoHostObj != null) {
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
            }

            String value;
            String key;
            if ("pk".equals(mode) && pkCoHostObj != null) {
                key = "pkHost";
                value = JSON.toJSONString(pkCoHostObj);
            } else {
                key = "coHost123";
                value = JSON.toJSONString(mainCoHostList);
            }

            HashMap<String, String> infoMap = new HashMap<>();
            infoMap.put(key, value);

            String infoStr1 = JSON.toJSONString(infoMap);
            Log.e("Check_COHOSTMute123", "onCoHostMute infoStr1 : " + infoStr1);

            Log.e("Check_CoHostIssue", "onCoHostMute infoStr : " + infoStr1);
            // The room extra info under "SYC_USER_INFO" is replaced as a whole, so every co-host's
            // entry is sent each time, not just the changed one.
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", infoStr1,
                    new IZegoRoomSetRoomExtraInfoCallback() {
                        @Override
                        public void onRoomSetRoomExtraInfoResult(int errorCode) {
                            Log.e("Check_CoHostIssue", "onCoHostMute onRoomSetRoomExtraInfoResult errorCode : " + errorCode);
                            Log.e("Check_CoHostIssue", "************************************************");
                            Log.e("Check_COHOSTMute123", "onCoHostMute onRoomSetRoomExtraInfoResult ErrorCode : " + errorCode);
                            // Local models and rows change only when Zego reports errorCode 0, so
                            // the UI follows what the room accepted.
                            if (errorCode == 0) {
                                // coHostUserModelList is keyed by stream id, e.g. "room1" + "u7" +
                                // CO_HOST_STREAM.
                                String streamId = channelName + model.userID + Constant.CO_HOST_STREAM;
                                if (isMute) {
                                    coHostUserModelList.get(streamId).audioStatus = "unmute";

                                    // All three adapters are notified with a payload, so only the
                                    // audio part of the row rebinds wherever this user is shown.
                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");

                                } else {
                                    coHostUserModelList.get(streamId).audioStatus = "mute";

                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                }
                            }
                        }
                    });


        }
    }

    @Override
    public void onCoHostExit(InviteCoHostModel model, boolean isMute) {
        // The kick goes out as a CO_HOST_KICKOUT chat message to the co-host. The room info is not
        // changed here.
        commonMethods.sendMessage(
                hostId,
                model.userID,
                "",
                "",
                "",
                "",
                model.userID,
                LiveChatEnum.CO_HOST_KICKOUT.getValue(),
                null,
                "",
                true);
    }

    // co_host listener
    @Override
    public void onPKCoHostUserClick(InviteCoHostModel userModel) {
        // The dialog opens only for a non-empty user ID that is in the left host's co-host list.
        if (!"".equals(userModel.userID) && leftHostPKCoHostUserList.contains(userModel)) {
            // This guard prevents showing a fragment that is already added, which would throw
            // IllegalStateException.
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(userModel, this);
                coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    public void enableMic(boolean enable) {
        if (ZegoExpressEngine.getEngine() != null) {
            // muteMicrophone takes a mute flag, so the enable flag is inverted here. If no engine
            // has been created, nothing happens.
            ZegoExpressEngine.getEngine().muteMicrophone(!enable);
        }
    }

    //get moderate data
    private void getModerateData() {
        Log.e("Check_JKModerate", "getModerateData");

        // The listener attaches under this reference, then the host's ID, then "moderate". hostId
        // must be set before this method runs.
        moderateDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);

        moderateValueEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

                if (snapshot.exists()) {
                    Log.e("Check_JKModerate", "getModerateData onChildAdded dataSnapshot : " + snapshot.toString());

                    ModerateModel model = snapshot.getValue(ModerateModel.class);
                    if (model != null) {
                        Log.e("Check_JKModerate", "getModerateData onChildAdded UserID : " + model.user_id);
                        // Each added child appends its user ID to moderateUserList.
                        moderateUserList.add(model.user_id);
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                if (snapshot.exists()) {
                    Log.e("Check_JKModerate", "getModerateData onChildChanged dataSnapshot : " + snapshot.toString());

                    ModerateModel model = snapshot.getValue(ModerateModel.class);
                    if (model != null) {
                        Log.e("Check_JKModerate", "getModerateData onChildChanged UserID : " + model.user_id);
                        moderateUserList.add(model.user_id);
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.e("MemberCountListener", databaseError.getCode() + "");
            }
        };

        // The listener is kept in a field because removeModerateEventListener needs the same
        // instance to detach it.
        addModerateEventListener(moderateValueEventListener);
    }

    private void addModerateEventListener(ChildEventListener childEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").addChildEventListener(childEventListener);
    }

    private void removeModerateEventListener(ChildEventListener eventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").removeEventListener(eventListener);
    }

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheetl) {
        this.gameWebviewBottomSheet = gameWebviewBottomSheetl;

    }

    @Override
    public void onWebViewOpenListener(WebView gameWebView) {
        this.gameWebview = gameWebView;
    }

    @Override
    public void onTipsUpdateListener(LuckyResultEntity luckyResultEntity) {
        // The tip is posted to the host's own room. During a PK it is also posted to the
        // opponent's room, sent with the same hostId and a false final flag.
        String tipMsg = " Tips " + luckyResultEntity.room_share +
                " coins earned in LuckyGame from " +
                new SessionManager(this).getUserName();
        commonMethods.sendMessage(
                hostId, hostId,
                new SessionManager(this).getUserName(),
                new SessionManager(this).getUserProfilepic(),
                new SessionManager(this).getHostLevel(),
                new SessionManager(this).getGender(),
                tipMsg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", true);
        if (isPK) {
            commonMethods.sendMessage(
                    currentopponentHost_id, hostId,
                    new SessionManager(this).getUserName(),
                    new SessionManager(this).getUserProfilepic(),
                    new SessionManager(this).getHostLevel(),
                    new SessionManager(this).getGender(),
                    tipMsg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", false);
        }
    }

    public void sendMessageZ(String message, String userName, String imageId) {
        // The text is sent as a barrage message to the room named by channelName, and the result
        // callback ignores the outcome.
        expressObject.getEngineInstance().sendBarrageMessage(channelName, message, new IZegoIMSendBarrageMessageCallback() {
            @Override
            public void onIMSendBarrageMessageResult(int i, String s) {
            }
        });
    }

    private void updateHostStatusFirebase() {
        // The PK branch reads opponentUserDetail, so opponentUserDetail must be non-null whenever
        // isPK is true.
        if (isPK) {
            Log.e("notiCallTstLog", "updateHostStatusFirebase inpk = true");
            new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "PK", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), "Zeeplive" + opponentUserDetail.getUser_id(), true,
                    new SessionManager(getApplicationContext()).getNewCallRate());

            // The status written here is "PK" in this branch and "LIVE" in the other, with the
            // same remaining fields in both.
            new FireBaseStatusManage().insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "PK", "",
                    "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());
        } else {
            Log.e("notiCallTstLog", "updateHostStatusFirebase inpk = false");
            new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true,
                    new SessionManager(getApplicationContext()).getNewCallRate());

            new FireBaseStatusManage().insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "LIVE", "",
                    "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());
        }
    }

    private void saveSvgaToInternalStorage(final String vidUrl, final String name) {
        Log.e("SaveImageInternal", " " + vidUrl + " " + name);
        // The URL is read on a worker thread because network I/O on the main thread throws
        // NetworkOnMainThreadException. Any failure is only printed, and the cache file is then
        // absent.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = getAssets();
                try {
                    InputStream is = new URL(vidUrl).openStream();
                    File destinationFile;

                    String nameOf = name;

                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    // This is the app-private directory that loadVideoFromInternalStorage checks.
                    // The file name must match the nameLoad used there.
                    File directory = getApplicationContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    destinationFile = new File(directory, nameOf);

                    try {
                        if (is != null) {
                            File tempFile = File.createTempFile("svga", ".part", directory);
                            OutputStream out = new FileOutputStream(tempFile);
                            int bytes;
                            byte[] inputBuffer = new byte[1024];
                            // The data is copied in 1 KiB chunks until read returns -1 at end of
                            // stream.
                            while ((bytes = is.read(inputBuffer)) > 0) {
                                out.write(inputBuffer, 0, bytes);
                            }
                            is.close();
                            out.close();
                            if (!tempFile.renameTo(destinationFile)) {
                                tempFile.delete();
                            }
                            Log.v("Savedoneornot", "Video file saved successfully.");
                        } else {
                            Log.v("Savedoneornot", "Video saving failed. Source file missing.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void loadVideoFromInternalStorage(final String aniUrl, final String nameLoad) throws FileNotFoundException {

        String checkAni = getApplicationContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE) + "/" + nameLoad;

        File checkFile = new File(checkAni);
        Log.e("FileExist", "No" + checkAni + " " + aniUrl + " " + nameLoad);

        // A cached copy saved by saveSvgaToInternalStorage under the same name is decoded straight
        // from disk, with no network access.
        if (checkFile.exists()) {
            Log.e("FileExist", "Yes");

            InputStream inputStream = new FileInputStream(checkFile);
            SVGAParser mSVGAparser = new SVGAParser(getApplicationContext());
            mSVGAparser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered" + videoItem.getFrames());
                    animationView.setVideoItem(videoItem);
                    animationView.setBackgroundColor(Color.TRANSPARENT);
                    // This shows frame 0 and starts playback once decoding has finished.
                    animationView.stepToFrame(0, true);

                }

                @Override
                public void onError() {
                }
            }, true, null, null);
        } else {
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            // On a cache miss, the download to disk starts on its own thread. The same URL is also
            // streamed for decoding, so the first display does not wait for the file write. The
            // network reads run off the main thread, where Android would throw
            // NetworkOnMainThreadException.
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        saveSvgaToInternalStorage(aniUrl, nameLoad);
                        InputStream is = new URL(aniUrl).openStream();
                        SVGAParser mSVGAparser = new SVGAParser(getApplicationContext());
                        mSVGAparser.decodeFromInputStream(is, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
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
            });

            thread.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setPKView(View PKCoView, View leftPKBar) {
        // The minimum width for either bar is 150 converted by Utils.dp2px, and it is recomputed
        // on each call.
        overPowerWidth = Utils.dp2px(150.0F, this);
        long leftCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long rightCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        if (!inPunishmentTimer) {
            // The result strings are refreshed only outside the punishment timer. While it runs,
            // the 100-coin threshold and the 35 cut-off below use the last captured totals, but hostSideWidth
            // and remoteSideWidth still follow the live labels.
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        int leftResultCoins = Integer.parseInt(resulthostCoins);
        int rightResultCoins = Integer.parseInt(resultremoteHostCoins);


        Log.e("layoutLog", "leftCoins => " + leftCoins);
        Log.e("layoutLog", "rightCoins => " + rightCoins);
        // Every non-negative pair of counts passes this test, so in practice only a negative count
        // skips the resize. Both parse calls throw NumberFormatException if either label holds
        // non-numeric text.
        if ((leftCoins == 0 && rightCoins == 0) || (leftCoins > 0 || rightCoins > 0)) {


            Log.e("layoutLog", "in action");
            if (leftCoins == 0 && rightCoins == 0) {
                hostSideWidth = (int) (mScreenWidth * 0.5f);
                remoteSideWidth = (int) (mScreenWidth * 0.5f);
            } else {
                // The bar is split in proportion to the counts. For example, with a width of 1080,
                // left 300 and right 100, the left bar gets 810 and the right bar gets 270.
                float totalCoins = leftCoins + rightCoins;

                hostSideWidth = (int) ((float) mScreenWidth * leftCoins / totalCoins);
                remoteSideWidth = (int) ((float) mScreenWidth * rightCoins / totalCoins);


                // Each side keeps at least overPowerWidth. Continuing the example with
                // overPowerWidth at 450, the right bar's 270 is raised to 450 and the left bar
                // becomes 630. The two widths still add up to mScreenWidth.
                if (hostSideWidth < overPowerWidth) {
                    hostSideWidth = overPowerWidth;
                    remoteSideWidth = mScreenWidth - overPowerWidth;
                }

                if (remoteSideWidth < overPowerWidth) {
                    remoteSideWidth = overPowerWidth;
                    hostSideWidth = mScreenWidth - overPowerWidth;
                }
            }

            // The bars slide only once either side's result reaches 100 coins. Below that, the
            // current widths stay as they are.
            if (leftResultCoins >= 100 || rightResultCoins >= 100) {
                if (leftResultCoins == rightResultCoins) {
                    isSame = true;
                    if (leftResultCoins == 0 && rightResultCoins == 0) {

                    } else {
                        slideView(PKCoView, hostSideWidth, true);
                        slideView(leftPKBar, remoteSideWidth, isSame);

                    }
                } else if (leftResultCoins > rightResultCoins) {
                    // When utils.checkPer returns 35 or more, the computed widths are used and the
                    // overpower animation is shown. Otherwise both bars are set to half width and
                    // the animation is hidden.
                    if (utils.checkPer(leftResultCoins, rightResultCoins, true) >= 35) {
                        isSame = false;
                        slideView(PKCoView, hostSideWidth, isSame);
                        slideView(leftPKBar, remoteSideWidth, isSame);
                    } else {
                        isSame = true;
                        slideView(PKCoView, (int) (mScreenWidth * 0.5f), true);
                        slideView(leftPKBar, (int) (mScreenWidth * 0.5f), isSame);
                    }
                } else if (leftResultCoins < rightResultCoins) {
                    if (utils.checkPer(leftResultCoins, rightResultCoins, false) >= 35) {
                        isSame = false;
                        slideView(PKCoView, hostSideWidth, isSame);
                        slideView(leftPKBar, remoteSideWidth, isSame);
                    } else {
                        isSame = true;
                        slideView(PKCoView, (int) (mScreenWidth * 0.5f), true);
                        slideView(leftPKBar, (int) (mScreenWidth * 0.5f), isSame);
                    }
                }
            }
        }
    }

    public void slideView(final View view, int currentWidth, boolean isSame) {

        // The animation runs from the view's current width, so repeated calls continue from
        // wherever the previous one stopped.
        ValueAnimator anim = ValueAnimator.ofInt(view.getWidth(), currentWidth);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = val;
            view.setLayoutParams(layoutParams);
        });
        anim.setDuration(2000);
        anim.start();

        // The overpower animation is visible only when the bars are not treated as even. The fire
        // animation is shown on every call.
        if (!isSame) {
            svgaOverpower.setVisibility(View.VISIBLE);
        } else {
            svgaOverpower.setVisibility(View.GONE);
        }
        svgaGiftFire.setVisibility(View.VISIBLE);

        // Both animations are reloaded from assets on every call.
        commonMethods.svgaImageViewFromAssets("pk_mid_bar.svga", svgaGiftFire);
        commonMethods.svgaImageViewFromAssets("pk_overpower.svga", svgaOverpower);
    }

    private void reAlignView(View PKCoView, View leftPKBar) {

        // This sets both bars to half width at once, with no animation, unlike slideView.
        ViewGroup.LayoutParams layoutParams1 = PKCoView.getLayoutParams();
        layoutParams1.width = (int) (mScreenWidth * 0.5f);
        PKCoView.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = leftPKBar.getLayoutParams();
        layoutParams2.width = (int) (mScreenWidth * 0.5f);
        leftPKBar.setLayoutParams(layoutParams2);
    }

    private void checkGiftedUserListener() {

        Log.e("Check_GiftedUser", "checkGiftedUserListener");
        Log.e("Check_GiftedUser", "checkGiftedUserListener Size : " + pkGiftedHostList.size());

        giftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                if (snapshot.exists()) {
                    PKGiftedUserModel userModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Host onChildAdded Data : " + snapshot.toString());
                    // The keys User1, User2 and User3 write to positions 0, 1 and 2 by index.
                    // pkGiftedHostList must already hold at least three entries, or set throws
                    // IndexOutOfBoundsException. Other keys are not stored, but they still trigger
                    // a sort and a refresh.
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, userModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, userModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, userModel);
                    }
                    // This sorts in descending order of total gift, so the largest giver is shown
                    // first.
                    Collections.sort(pkGiftedHostList, (user, t1) -> Integer.valueOf(t1.getTotalGift())
                            .compareTo(Integer.valueOf(user.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                if (snapshot.exists()) {

                    Log.e("Check_GiftedDataUser", "Host onChildChanged Data : " + snapshot.toString());
                    PKGiftedUserModel userModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedUser", "onChildChanged Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, userModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, userModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, userModel);
                    }
                    // This uses the same descending sort as onChildAdded, so an update never
                    // leaves the adapter in key order.
                    Collections.sort(pkGiftedHostList, (user, t1) -> Integer.valueOf(t1.getTotalGift())
                            .compareTo(Integer.valueOf(user.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        addGiftedUserListener(giftedUserChildEventListener);
    }

    /**
     * Attaches the listener and then rebuilds both gifted-user adapters. Rebuilding clears any
     * entries already shown.
     */
    private void addGiftedUserListener(ChildEventListener eventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").addChildEventListener(eventListener);
        initPKGiftedUserAdapter();
    }

    private void removeGiftedUserListener(ChildEventListener eventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").removeEventListener(eventListener);
    }

    /**
     * Requires remoteGiftedUserDatabaseReference, hostId and pkGiftedRemoteUserAdapter to be set
     * before any callback fires. The callbacks dereference all three without null checks.
     */
    private void checkRemoteGiftedUserListener() {
        remoteGiftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    // Keys other than User1, User2 and User3 are ignored. The list keeps its
                    // previous entries, but the sort and refresh still run. set() needs the list
                    // to already hold three entries, which setEmptyData provides; on a shorter
                    // list it throws IndexOutOfBoundsException.
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, model);
                    }
                    // Sorts descending by total gift, so the top giver comes first: totals 5, 20
                    // and 10 become 20, 10 and 5. Integer.valueOf(obj2) comparing to obj1 is what
                    // reverses the natural order.
                    Collections.sort(pkGiftRemoteList, (obj1, obj2) -> Integer.valueOf(obj2.getTotalGift()).compareTo(obj1.getTotalGift()));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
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
                    Collections.sort(pkGiftRemoteList, (obj1, obj2) -> Integer.valueOf(obj2.getTotalGift()).compareTo(obj1.getTotalGift()));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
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
        addRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
    }

    private void addRemoteGiftedUserListener(ChildEventListener eventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").addChildEventListener(eventListener);
    }

    private void removeRemoteGiftedUserListener(ChildEventListener eventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").removeEventListener(eventListener);
    }
    private void initPKGiftedUserAdapter() {
        // Resets both lists to three empty slots before the adapters are built, so each adapter
        // starts with three items.
        setEmptyData();
        rv_hostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
        pkGiftedHostUserAdapter = new PKGiftedUserAdapter(this, pkGiftedHostList);
        // reverseLayout is true, so position 0 (the largest giver after sorting) is laid out at
        // the end of the horizontal row.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftedHostUserAdapter);

        rv_remoteHostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
        pkGiftedRemoteUserAdapter = new PKGiftedUserAdapter(this, pkGiftRemoteList);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftedRemoteUserAdapter);
    }

    // Fills both sides with three empty gifted-user slots
    private void setEmptyData() {
        // One shared instance fills all three slots of both lists. Clearing first guarantees each
        // list ends with exactly three entries, however many it held before.
        PKGiftedUserModel model = new PKGiftedUserModel(0, "", 0);
        if (pkGiftedHostList.size() > 0) {
            pkGiftedHostList.clear();
        }
        if (pkGiftRemoteList.size() > 0) {
            pkGiftRemoteList.clear();
        }
        pkGiftedHostList.add(model);
        pkGiftedHostList.add(model);
        pkGiftedHostList.add(model);
        pkGiftRemoteList.add(model);
        pkGiftRemoteList.add(model);
        pkGiftRemoteList.add(model);
        try {
            // On the first call from initPKGiftedUserAdapter the adapters do not exist yet, so the
            // notify is skipped. Both adapters must exist for either one to be refreshed.
            if (pkGiftedHostUserAdapter != null && pkGiftedRemoteUserAdapter != null) {
                pkGiftedHostUserAdapter.notifyDataSetChanged();
                pkGiftedRemoteUserAdapter.notifyDataSetChanged();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void topUserRecycler() {
        rv_viewerProfile = findViewById(R.id.rv_viewerProfile);
        topUserAdapter = new TopUserAdapter(this, topUserList, true, this);
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_viewerProfile.setAdapter(topUserAdapter);
    }

    private void topUserListener() {
        topUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Entries whose user_id is null are skipped entirely. The title count is the size
                // of the map, so it counts distinct snapshot keys rather than adapter rows.
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel model = snapshot.getValue(TopUserModel.class);
                    if (model.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), model);
                        topUserAdapter.addData(model);
                        textViewTitle.setText(topUserListModelHashMap.size() + "");
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel model = snapshot.getValue(TopUserModel.class);
                    if (model.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), model);
                        topUserAdapter.addData(model);
                        textViewTitle.setText(topUserListModelHashMap.size() + "");
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                // Only keys already in the map are removed. The adapter removal is wrapped in a
                // try, so the map and the count are still updated if the position lookup throws.
                if (snapshot.exists() && topUserListModelHashMap.containsKey(snapshot.getKey())) {
                    try {
                        topUserAdapter.removeData(topUserAdapter.getPosition(topUserListModelHashMap.get(snapshot.getKey())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    topUserListModelHashMap.remove(snapshot.getKey());
                    textViewTitle.setText(topUserListModelHashMap.size() + "");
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

    private void addTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").addChildEventListener(eventListener);
    }

    private void removeTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").removeEventListener(eventListener);
    }
    /**
     * Returns the PK state to idle: clears the server time and the PK flag, stops the server timer
     * and refills the gifted-user slots. The request, listener and result-view cleanup happens
     * only when the testPKTime check below passes.
     */
    private void resetData() {
        serverTime = "";
        isPK = false;
        // The timer label is set on the UI thread.
        runOnUiThread(() -> tv_timerPK1.setText("Next Round"));
        stopPKServerTimer();
        setEmptyData();
        isBelow15 = false;

        Log.e("Check_JKServerTime", "previousCurentPK_id : "+ previousCurentPK_id +" currentopponentHost_id : " +currentopponentHost_id + " isFirstPKTime : " +
                isFirstPKTime + " testPKTime : " + testPKTime);
        Log.e("Check_JKServerTime", "************************************************************");
        Log.e("mode", mode + " " + String.valueOf(ISPKVIEWING) + " " + isOneMoreAccept + " " + currentOpponentUserStatus);
        // Runs only when isFirstPKTime is set and testPKTime is non-zero. Clearing testPKTime
        // means a repeated call skips this block until testPKTime is set again.
        if (isFirstPKTime && testPKTime != 0 ){
            testPKTime = 0;
            // mode must be non-null here, since equals is called on it. isOneMoreAccept is unboxed
            // only when mode is "pk" and ISPKVIEWING is true, thanks to short-circuiting.
            // Otherwise a BUSY opponent status alone enters this branch.
            if ((mode.equals("pk")
                    && ISPKVIEWING
                    && !isOneMoreAccept) || LiveEndStatus.BUSY.name().equals(currentOpponentUserStatus)) {
                // Marks the current PK request as completed and zeroes the three PK timing values.
                utils.insertRealtimePkReqFirebase(this, currentPK_id, "", "", "", "completed", false, true, "", "", "", "", null);
                endCurrentTime = 0;
                startCurrentTime = 0;
                delayPKTime = 0;

                // For the opponent record, the last argument is true when the opponent is BUSY and
                // null otherwise.
                if (!isOneMoreAccept) {
                    if (LiveEndStatus.BUSY.name().equals(currentOpponentUserStatus)) {
                        utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", true);
                    } else {
                        utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", null);
                    }
                } else {
                    // Reached only when a one-more round was accepted and the opponent is BUSY.
                    // With isOneMoreAccept true, the outer condition can hold only through the
                    // BUSY check. The flag is cleared so the next reset takes the other path.
                    isOneMoreAccept = false;
                    utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", true);
                }
                // The local host's record is updated 2000 ms after the opponent's, on the main
                // looper.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    utils.updateRealTimeLiveDetailForPk(sessionManager.getUserId(), currentopponentHost_id, 0, true, "", null);
                }, 2000);
                boolean isPKHostTemp = isPKHost1;
                isPKHost1 = false;



            } else {
                // Only the PK host marks the previous PK id as completed. Viewers leave the
                // request untouched.
                if (mode.equals("pk") && isPKHost1){
                    utils.insertRealtimePkReqFirebase(this, previousCurentPK_id, "", "", "", "completed", false, true, "", "", "", "", null);
                }
                // Detaches the listener from the previous PK id before attaching one for
                // currentPK_id. This way only one PK request listener is active at a time.
                if (pkReqValueEventListener != null){
                    pkReqDatabaseReference.child(previousCurentPK_id).removeEventListener(pkReqValueEventListener);
                    pkReqValueEventListener = null;
                }
                isPKHost1 = false;
                isRestartPk = false;
                if (pkReqValueEventListener == null) {
                    pkReqListener(currentPK_id);
                }
            }
            // Both coin totals are zeroed and pushed to the display before the result animations
            // are hidden and stopped.
            lastLeftCoins = 0;
            lastRightCoins = 0;

            pkGiftRecieved(lastLeftCoins, lastRightCoins);
            tv_oneMoreRound.setVisibility(View.GONE);
            svga_pk_result.setVisibility(View.GONE);
            svgaPkLeftResult.setVisibility(View.GONE);
            svgaPkRightResult.setVisibility(View.GONE);
            svga_pk_result.stopAnimation();
            svgaPkLeftResult.stopAnimation();
            svgaPkRightResult.stopAnimation();
        }
    }

    @Override
    public void onHeadphonesConnected() {
        // Toggles headphone echo cancellation on the engine from ExpressObject to match the
        // headset state.
        expressObject.getEngineInstance().enableHeadphoneAEC(true);
    }

    @Override
    public void onHeadphonesDisconnected() {
        expressObject.getEngineInstance().enableHeadphoneAEC(false);
    }

    @Override
    public void onClickCameraFlip() {
        // The flag and the camera are switched together, so isFrontCamOn always reflects the
        // camera last requested. Nothing changes when the engine instance is null.
        if (expressObject.getEngineInstance() != null) {
            if (isFrontCamOn) {
                isFrontCamOn = false;
                ZegoExpressEngine.getEngine().useFrontCamera(false);
            } else {
                isFrontCamOn = true;
                ZegoExpressEngine.getEngine().useFrontCamera(true);
            }
        }
    }

    @Override
    public void onClickBeauty() {
        // Hides the live overlay controls so only the beauty panel is visible. Nothing happens
        // when the engine instance is null.
        if (expressObject.getEngineInstance() != null) {
            ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_close)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_joining)).setVisibility(View.GONE);
            chatRecyclerConstraint.setVisibility(View.GONE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.GONE);
            rl_startPK.setVisibility(View.GONE);
            btn_muteSpeaker.setVisibility(View.GONE);
            broadMenuBtn.setVisibility(View.GONE);
            mBeautyControlView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void isError(String message) {

    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift gift) {

    }

    @Override
    public void onDeclineCall(CallDetailsModel model) {

    }

    @Override
    public void onGameMinimizeListener() {

    }

    @Override
    public void onItemClick(String item) {

    }

    @Override
    public void onLuckyDialogShow(String first, String second, String third) {

    }

    @Override
    public void onLuckyDismiss() {

    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo info) {

    }

    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift gift, String value, List<PartyModel> list, View view) {

    }
}
