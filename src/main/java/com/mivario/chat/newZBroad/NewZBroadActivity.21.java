package com.mivario.chat.newZBroad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.MultiPKRequestAdapter;
import com.mivario.chat.activity.pk.dialogfragment.InviteFriendsListFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePkMatchingFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkCloseFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.activity.pk.model.RealTimePKUserModel;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.PkStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Host-side live room screen that also drives the PK battle against another host. It takes
 * callbacks from the PK sheets, invite dialogs and request list, and keeps the Firebase request
 * nodes and Zego room extra info in step for the audience.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener,
        RandomCallBottomsheet.ItemClickListener ,HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    /**
     * Static, so every instance of this activity shares it. It is reset to 0 when a PK ends.
     */
    public static long currentPkEndTime;
    private View pkRequestView;
    private AppCompatTextView tv_timerPK1;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private View miniPartyLayout;
    private SVGAImageView svg_pk_start, svgaGiftFire, svgaOverpower;
    private RelativeLayout rl_tex_selfpk, rl_tex_pkRemote;
    private TextureView tex_selfpk1, tex_remotepk1;
    private AppCompatImageView img_pkOperate;
    private PkInviteModel newPKmodel;
    private InviteFriendsListFragment inviteFriendsListFragment;
    private LiveSinglePkMatchingFragment liveSinglePkMatchingFragment;
    boolean isInvited;
    private String lastInviteUser;
    Boolean isOneMoreAccept = false;
    public boolean ISPKVIEWING = false;
    public boolean isOneMoreAcccpt;
    public String currentPK_id, currentopponentHost_id;
    private ValueEventListener pkReqValueEventListener;
    private DatabaseReference pkReqDatabaseReference, demoDetailDatabaseReference, pkInviteDetailDatabaseReference;
    private CommonMethods commonMethods;
    private PkInviteOneMoreDialog pkInviteOneMoreDialog;
    public String mode;
    boolean isPKManualEnd;
    private boolean isActivityStart;
    LottieAnimationView contributionAni;
    LinearLayoutCompat btn_Random_Match;
    private boolean isPK;
    private JSONObject maincoHostObject;
    private JSONObject pkCoHostObj;
    private boolean isNewInvite;
    TextureView localPreview;
    private String hostId;
    String hostName;
    private String channelName;
    String uid;
    private PkCloseFragment pkCloseFragment;
    private List<CallDetailsModel> pkRequestList;
    private boolean isNewOneMoreInvite;
    private boolean isBackPress;
    private SessionManager sessionManager;
    private PulseCountDown pulseCountDown;
    AppCompatTextView tv_oneMoreRound;
    private MultiPKRequestAdapter pkRequestAdapter;
    private RecyclerView coHostUserRecycler;
    ZegoDataRecordConfig config;
    private LiveSinglePKFragment liveSinglePKFragment;
    private Utils utils;
    private ArrayList<String> multipleLoginData;
    private long startCurrentTime, endCurrentTime, delayPKTime;
    boolean isBelow15;
    private long testPKTime;
    ExpressObject expressObject;
    HashMap<String, String> mainCoHostList;

    @Override
    public void onRandomPKClickListener() {
        // isInvited blocks a second request while one is pending. In this file it is only cleared
        // in the PK-end branch of broadcastPkHostInfoToAudiences.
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
}
