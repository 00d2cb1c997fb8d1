package com.mivario.chat.newZBroad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity whose shown part runs a PK battle: it finds or creates a request in Firebase, follows
 * the request's status, draws the coin bar and the result, and times out invites.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface,
        FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner,
        InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener,
        NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener,
        PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener,
        LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener,
        RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    public String mode;

    public String currentPK_id;
    private RealtimePKReqModel model;

    private long hostStreak;
    private long remoteStreak;
    /**
     * The left total is this user's and the right total is the opponent's. pkResult compares them.
     */
    public long lastLeftCoins;
    public long lastRightCoins;

    private AppCompatTextView tv_hostCoins1, tv_remoteHostCoins1;
    private View v_hostProgress1, v_remoteHostProgress1;
    private RelativeLayout rl_tex_selfpk, rl_tex_pkRemote;

    private SVGAImageView svgaPkLeftResult, svgaPkRightResult;
    private String hostId;
    public String previousCurentPK_id;
    private SVGAImageView left_increase_svga, right_increase_svga;

    private boolean isNewInvite = false;
    private boolean isNewOneMoreInvite = false;
    /**
     * Only when this is true does pkResult write the outcome.
     */
    public boolean isPKHost1;
    private String lastInviteUser;
    public boolean isRestartPk = false;
    public String currentopponentHost_id;
    private SVGAImageView svga_pk_result;
    private CommonMethods commonMethods;

    private PkInviteModel newPKmodel;

    private final Handler pkInviteHandler;

    private Runnable pkRunnable;
    private Timer pkInviteTimer = null;
    private TimerTask pkInviteTimerTask;
    /**
     * Count of invite-timer ticks; only stopPkInviteTimer resets it.
     */
    int pkTimer = 0;
    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    private DatabaseReference pkInviteDetailDatabaseReference;
    private SessionManager sessionManager;
    private Utils utils;
    Activity activity;

    int mScreenWidth;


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
}
