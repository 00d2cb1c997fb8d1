package com.mivario.chat.newZBroad;

import android.app.Activity;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.LiveEndStatus;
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
import com.mivario.chat.utils.blur.BlurTransformation;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;

/**
 * Host broadcast screen. It shows the host's live stream and switches into and out of PK battles
 * against another host, driven by the host's status node in Firebase.
 */
public class NewZBroadActivity extends AppCompatActivity implements
        ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener,
        CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        UserEntryListener, LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener,
        NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener,
        PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener,
        LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener,
        RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    /**
     * Value of mode while a PK is shown. The other mode value used here is "live".
     */
    public static final String PK = "pk";
    AppCompatTextView tv_oneMoreRound;
    LinearLayoutCompat btn_Random_Match;

    TextureView localPreview;
    ExpressObject expressObject;
    public String currentPK_id;
    public String previousCurentPK_id;
    public String currentopponentHost_id;
    public DatabaseReference databaseReferenceMember;
    LottieAnimationView contributionAni;
    private ValueEventListener memberValueEventListener;
    private Utils utils;
    private ValueEventListener pkReqValueEventListener;
    private DatabaseReference pkReqDatabaseReference;
    private String currentOpponentUserStatus;
    private CommonMethods commonMethods;
    private PkInviteModel pkInviteModelonemore;
    private SessionManager sessionManager;
    private ArrayList<String> multipleLoginData;
    private TextureView tex_remotepk1;
    private AppCompatTextView tv_hostNamePK1, tv_remoteHostNamePK1;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private SVGAImageView svga_pk_result;
    private SVGAImageView svgaPkLeftResult, svgaPkRightResult;
    private AppCompatImageView pkLeftUserProfile, pkRightUserProfile;
    private AppCompatImageView img_pkClose;
    private LinearLayoutCompat pkLeftBusyLinear, pkRightBusyLinear;
    private ZegoUser zegoUser;
    private ZegoRoomConfig roomConfig;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail;
    /**
     * True while the PK layout is on screen. It guards against running the PK setup twice.
     */
    public boolean ISPKVIEWING;
    private RecyclerView coHostUserRecycler;
    private AppCompatImageView img_pkOperate;
    private AppCompatTextView rightBusyTextView;
    public long lastLeftCoins, lastRightCoins;
    private long hostStreak, remoteStreak;
    private AppCompatTextView ownStreakCount, remoteStreakCount;
    public boolean isPKHost1;
    boolean isPKManualEnd;
    public boolean isRestartPk, isRestOrPunish;
    /**
     * Static, so the PK end time is shared by every instance of this screen.
     */
    public static long currentPkEndTime;
    private String channelName;
    private String hostId;
    private View miniPartyLayout;
    private boolean isInviteAccpted;
    private boolean isPKTimerStart;
    ZegoDataRecordConfig config;
    Activity activity;

    String serverTime;
    public String mode;
    Boolean isOneMoreAccept;
    private long delayPKTime, startCurrentTime, endCurrentTime;
    private boolean isPK;
    boolean isBelow15;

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
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
                                .into(pkLeftUserProfile);
                        if (opponentUserDetail != null) {
                            currentOpponentUserStatus = opponentUserDetail.getStatus();
                            Glide.with(NewZBroadActivity.this).load(opponentUserDetail.getUser_image())
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3)))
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
}
