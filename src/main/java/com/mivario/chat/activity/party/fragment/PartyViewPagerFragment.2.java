package com.mivario.chat.activity.party.fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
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
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.PartyThemeModel;
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.gson.Gson;
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class PartyViewPagerFragment extends PartyBaseFragment
        implements View.OnClickListener, PartyRoomListener,
        PartyUserListener, RealtimeChatListener,
        PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener,
        InviteCountListener, InviteListener, EmojiListener,
        ApiResponseInterface, EndListener,
        FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener, PermissionListener,
        LuckyNumberDialog.LuckyNumberGameListener,GameDialogListener,
        View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener,
        HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {
    private FragmentPartyViewPagerBinding binding;
    public partyViewModel partyVM;

    TestListener listener;

    private int roomTypeFetch;
    private boolean groupGiftShown = false;
    private String imGroupIdSet;
    private boolean iskickedOut = false, allSeatsLocked = true;
    private int roomSoundCheck = 0;
    private boolean fullKickOut = false;
    private long giftIdTemp = 0;
    private String userID;
    boolean fromVcall = false;
    boolean vcallProcessing = false;

    private HashSet<String> followList = new HashSet<>();
    String ownerId;


    boolean isLeavingParty = false;
    private HashSet<String> invitedList = new HashSet<>();
    private HashMap<String, Long> invitedListInfo = new HashMap<>();

    /**
     * Bound to the main looper, so tasks posted here run on the UI thread.
     */
    private Handler guestRequestHandler = new Handler(Looper.getMainLooper());

    private String partySettingMode;

    private List<PartyModel> selectedUserListsTemp = new ArrayList<>();
    private int giftCountTotal = 0;
    private String partyModeIs = "Audio";
    private Boolean isMuteSet = false, isRoomFull = false;
    private PartyThemeModel partyThemeModel = new PartyThemeModel();
    private List<PartyThemeResult> partyThemeResultList = new ArrayList<>();
    /**
     * Declared volatile so a value written on a worker thread is seen by other threads.
     */
    private volatile int audiListFetch = 0;

    private final List<PartyModel> partyModelList = new ArrayList<>();
    private HashMap<Object, PartyModel> roomMemberList = new HashMap<>();
    private HashMap<String, PartyModel> hashMap = new HashMap<>();
    private HashMap<String, AudienceListModel> audienceListModelHashMap = new HashMap<>();
    private HashMap<String, PartyModel> streamHashMap = new HashMap<>();
    private List<String> blockedUserModelList = new ArrayList<>();


    private String url = "";
    private String msgIDIs = "";
    private final List<RealtimeChatModel> realtimeChatList = new ArrayList<>();
    private boolean isArrowVisble = false, isSpeakerOn = true, isScrollIDLE = false;
    private int newMessageCount = 0;
    private int roomType = 6;
    private String roomTypeUser = "6";

    private List<AudienceListModel> AudienceListIM = new ArrayList<>();

    private boolean isChatFirstTime = true;
    private boolean isLuckyFirstTime = true;
    public int isAppliedForGuest = 0;
    public boolean isOnWait = false;
    private UserDataModel model;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();


    private List<AudienceListModel> premiumUserList = new ArrayList<>();
    private List<AudienceListModel> premiumMemberList = new ArrayList<>();
    private List<AudienceListModel> premiumAdminList = new ArrayList<>();

    private List<AudienceListModel> premiumUserListtemp = new ArrayList<>();
    private List<String> userListIDCollection = new ArrayList<>();

    private List<String> userListIDCollectionTemp = new ArrayList<>();
    private List<AudienceListModel> premiumMemberListtemp = new ArrayList<>();
    private List<AudienceListModel> premiumAdminListtemp = new ArrayList<>();



    private final List<AudienceListModel> animationPremiumUserList = new ArrayList<>();

    private Boolean audioRoom = false;
    String hostName = "Sample Host";
    private String userName = "Demo User";
    private long mySeatNo = 0;
    private int weeklyPoints = 0;
    private String streamName = "party_";
    private boolean isOwner = false;
    private boolean isMod = false;
    private int partyID = 0;
    private String startTimeStamp = "";
    public PartyViewPagerActivity partyActivity;

    private boolean isAdminMute = false;

    private boolean isCameraFront = true;
    String isMasterGame = "";

    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;
    private boolean isActive = true;
    private boolean guestRemove = false;

    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();
    private boolean isJoinAnimPlaying = false;
    private boolean gameDialogOpened = false;


    public boolean isPipInvoked = false;

    public boolean closeButtonClicked = false;

    private boolean isPartyEnded = false;
    private boolean isFromPip = false;

    private boolean isEntryAnim = false;
    private boolean isCheckingPermission = false;

    public boolean isMusicScreenSelected = false;

    /**
     * Cleared 1500 ms after onCreateView; until then seat applications are held back.
     */
    public Boolean seatApplyWait = true;
    private  Boolean isgamePlaying = true;
    private boolean isPlayingMusic = false;
    private boolean isInLoop = false;
    long tempTotalDuration = 0;

    String msgIDtemp = "";

    /**
     * Runs on a single thread, so scheduled tasks run one at a time and in order.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private HashMap<String, String> grpAttributesMap = new HashMap<>();

    private List<String> adminListArray = new ArrayList<>();
    private List<String> chatMuteListArray = new ArrayList<>();
    private Handler adminSetupHandler = new Handler();
    private int chatHeightSet = 0;

    private boolean canRecMessage = false;
    long seatSizeCheck = 0;
    private int userDialogThread = 0;
    private boolean isFlashOn = false;


    private boolean checkUserData = false;

    // Starts the media player when a track is picked on the music screen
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
    };

    // Shows the incoming video call card while in the party
    public BroadcastReceiver myBroadCallRequestReceiver = new BroadcastReceiver() {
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

    ExpressObject expressObject = new ExpressObject();
    private int remGiftCard = 0;
    private String callType = "";
    private int xy = 0;
    private String token = "";
    private boolean leaveFromAudi = false;
    private List<Gift> giftList = new ArrayList<>();
    private List<PartyModel> selectedUserLists = new ArrayList<>();
    private String giftCount = "0";
    private boolean winGlobalNotifyShow = false;
    CountDownTimer cTimer = null;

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

    Rect fromRect = new Rect();
    Rect toRect = new Rect();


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
        ContextCompat.registerReceiver(activity, playMusicBroadcast, new IntentFilter("KAL-playMusic"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Both receivers are registered as not exported, so only broadcasts from this app reach
        // them. They are bound to the activity context and need unregistering against that same
        // context.
        ContextCompat.registerReceiver(activity, myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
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



}
