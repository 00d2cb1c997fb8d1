package com.mivario.chat.activity.live;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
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
import com.mivario.chat.nGiftSec.ui.GlobalWinLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Live room screen that drives the Zego engine through ExpressObject, joins Tencent IM groups for
 * chat and follows Firebase for PK, co-host and member data.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    public boolean coHostInviteAccept;
    public DatabaseReference liveDatabaseReference;

    private AppCompatImageView ivBlurImg;
    protected LiveMessageEditLayout liveMessageEditLayout;
    private RelativeLayout rl_bottom_layout, rl_broadchat, rl_giftin;
    private View miniPartyLayout;
    private ClearScreenLayout rootView;
    private PKUserModel pkUserModel;
    private String groupIdSet;
    private boolean isLiveWatch;
    private DatabaseReference pkReqDatabaseReference, subInviteDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    ValueEventListener valueEventListenerCoHost;
    private ChildEventListener liveChildEventListener;
    private PKCoHostAdapter rightHostPKCoHostAdapter, leftHostPKCoHostAdapter;
    public boolean ISPKVIEWING;
    public boolean ISZEGOPKVIEWING;
    private boolean isUserCount;
    public CommonMethods commonMethods;
    private String userName = "JK Test";
    private String hostId;
    private String userID;
    private String userImage;
    private Boolean isKeyBoardOpen;
    private AppCompatImageView btn_muteSpeaker_iv;
    boolean isSwitchRoom;
    private boolean isLoggedIn;
    boolean isSpeakerOn = true;
    private String level, gender;
    public BroadcastReceiver myBroadCallRequestReceiver;
    private CoHostUserListAdapter coHostUserListAdapter;
    String channelMessageZ, channelNameZ;
    DatabaseReference userDBRefCoHost;
    private SVGAImageView onLoadingLottie;
    private LiveMenuSettingsBtmSheet zegoSettingBottomSheet;
    private String tempGroupIdCheck;
    private String pk_opponent_userID;
    private int mInputMethodHeight;
    private LottieAnimationView img_callani;
    private String tempChannel;
    public String previousLiveStatus;

    private final List<LiveRealtimeChatModel> realtimeChatList;
    public GlobalWinNotifyManager globalWinNotifyManager;
    private GlobalWinLayout globalwinlayout;
    private FrameLayout globalWinLayoutRoot;

    ExpressObject expressObject;
    private String channelName = "";
    private String remotePKHostChannel = "";
    private HashMap<String, TopUserModel> topUserListModelHashMap;
    private ScheduledExecutorService schedulerLive;
    private List<TopUserModel> topUserList;
    private List<PKGiftedUserModel> pkGiftedHostList;
    private List<PKGiftedUserModel> pkGiftRemoteList;
    PreloadAdapter preloadAdapter;

    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();

    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private String OwnCoHostStreamId = "";
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();

    List<LiveHostBroadData.Data> liveUserList = new ArrayList<>();

    private boolean isLuckyFirstTime = true;
    /**
     * Static: shared by all instances of this activity for as long as the process lives.
     */
    private static long previousPkEndTime;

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

}
