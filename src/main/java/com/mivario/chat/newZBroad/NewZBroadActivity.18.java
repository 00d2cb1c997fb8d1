package com.mivario.chat.newZBroad;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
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
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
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
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Drives the PK round clock from server time: a match phase, then a final minute of rest or
 * punishment, then the round reset.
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

    /**
     * Static, so any instance can cancel the running ticker; showTimer keeps at most one.
     */
    public static CountDownTimer pkcountDownTimer;
    /**
     * True once the pulse countdown has started in the current round.
     */
    boolean isBelow15;

    private SessionManager sessionManager;
    private Utils utils;

    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    private long startCurrentTime, endCurrentTime, delayPKTime, testPKTime;
    long pkTime;
    private boolean isFirstPKTime;

    boolean isPKManualEnd = false;

    String serverTime;

    public static long currentPkEndTime;
    public String currentPK_id, previousCurentPK_id, currentopponentHost_id, mode, pkEndString;
    private String currentOpponentUserStatus;
    public boolean isPKHost1, ISPKVIEWING, isRestartPk, isRestOrPunish;

    Boolean isOneMoreAccept;
    public long lastLeftCoins, lastRightCoins;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail;
    private boolean isPK;

    private RelativeLayout rl_tex_pkRemote;
    private RelativeLayout rl_tex_selfpk;

    private SVGAImageView svgaOverpower,svgaGiftFire;

    private SVGAImageView svga_pk_result, svgaPkLeftResult, svgaPkRightResult;

    Activity activity;

    private PulseCountDown pulseCountDown;
    private AppCompatTextView tv_timerPK1;
    AppCompatTextView tv_oneMoreRound;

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
}
