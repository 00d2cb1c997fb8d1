package com.mivario.chat.activity.live;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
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

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for watching one host's live stream. A realtime database listener drives it between
 * live, busy, PK and offline states, and it also keeps the co-host and PK co-host lists that the
 * adapters show.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {
    /**
     * Static, so every instance of this fragment shares it, including other pages of the pager.
     * Zero means no PK end time has been recorded yet; any other value is the end time of the last
     * PK this class entered.
     */
    private static long previousPkEndTime;
    private String Current_pk_id;
    private LinearLayoutCompat coHostInviteBtn;
    private RecyclerView coHostUserRecycler;
    public CommonMethods commonMethods;
    ZegoExpressEngine expressEngine;
    private String hostId;
    String hostImage;
    String hostName;
    private AppCompatImageView ivBlurImg;
    private SVGAImageView onLoadingLottie;
    private AppCompatImageView pkLeftUserProfile;
    private AppCompatImageView pkRightUserProfile;
    private PKUserModel pkUserModel;
    private LivePkLeftPersonView pk_left_person_view;
    private String pk_opponent_userID;
    private LivePkRightPersonView pk_right_person_view;
    ZegoRoomConfig roomConfig;
    private SVGAImageView svgaPkLeftResult;
    private SVGAImageView svgaPkResult;
    private SVGAImageView svgaPkRightResult;
    private TextureView tex_remotepk1;
    private TextureView tex_selfpk1;
    private AppCompatTextView tv_hostNamePK1;
    private AppCompatTextView tv_remoteHostNamePK1;
    ZegoUser user;
    private String userID;
    String userId;
    ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;
    private String channelName = "";
    public boolean inPK = false;
    private String coHostID = "";
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    /**
     * One shared placeholder with empty fields. The PK co-host lists are refilled with three
     * references to this same instance, so they always show three slots after a reset.
     */
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");
    public boolean ISPKVIEWING = false;
    public boolean ISZEGOPKVIEWING = false;
    public boolean isliveavailable = false;
    public boolean isBusyReceived = false;
    public boolean isOffline = false;
    private List<String> multipleLoginData = new ArrayList<>();
    private long lastLeftCoins = 0L;
    private long lastRightCoins = 0L;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    public boolean coHostInviteAccept;
    private String remotePKHostUId;
    private LinearLayoutCompat unusedPlaceholderNeverDeclared;
    private AppCompatTextView ownStreakCount, remoteStreakCount;
    long membercount;
    private ValueEventListener memberValueEventListener;
    public DatabaseReference databaseReferenceMember;
    TextureView playViewtest;
    String status;
    public String previousLiveStatus;
    private long startCurrentTime, endCurrentTime, delayPKTime;
    /**
     * Static like previousPkEndTime; it is reset to 0 whenever a PK ends or a different PK is
     * detected.
     */
    private static long currentPkEndTime = 0L;
    boolean isBelow15;
    private View miniPartyLayout;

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
}
