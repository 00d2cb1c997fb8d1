package com.mivario.chat.activity.live;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    String status;
    private String hostId;
    private String userID;
    private String hostName;
    private String hostImage;
    private String remotePKHostUId;
    long membercount;
    private long delayPKTime;
    private long startCurrentTime;
    private long endCurrentTime;

    private boolean inPK = false;

    private ValueEventListener memberValueEventListener;

    private String Current_pk_id;

    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private AppCompatTextView remoteStreakCount;

    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();

    private HashMap<String, String> mainCoHostList = new HashMap<>();

    private View miniPartyLayout;
    private RecyclerView coHostUserRecycler;
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");

    private String coHostID = "";
    boolean isBelow15;
    private static long currentPkEndTime;
    private static long previousPkEndTime;
    private String channelName = "";
    private AppCompatTextView ownStreakCount;

    private TextureView textureView, tex_selfpk1, tex_remotepk1;
    ZegoRoomConfig roomConfig;
    ZegoUser user;

    public boolean ISPKVIEWING, isliveavailable;
    public boolean ISZEGOPKVIEWING;
    public boolean isBusyReceived;
    public boolean isOffline;

    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private AppCompatImageView ivBlurImg;
    private SVGAImageView onLoadingLottie, svgaPkResult, svgaPkLeftResult, svgaPkRightResult;
    private List<String> multipleLoginData;

    private LinearLayoutCompat coHostInviteBtn;
    private RelativeLayout btn_seatApply;

    private AppCompatTextView tv_hostNamePK1, tv_remoteHostNamePK1;

    public boolean coHostInviteAccept;
    private AppCompatImageView pkLeftUserProfile;
    private AppCompatImageView pkRightUserProfile;
    private PKUserModel pkUserModel;
    private String pk_opponent_userID;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail;
    public CommonMethods commonMethods;
    public DatabaseReference databaseReferenceMember;
    private long lastLeftCoins;
    private long lastRightCoins;
    public String previousLiveStatus;
    Activity activity;
    ExpressObject expressObject;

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


}
