package com.mivario.chat.activity.live;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.activity.pk.view.LivePkLeftPersonView;
import com.mivario.chat.activity.pk.view.LivePkRightPersonView;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.enumclass.PkStatus;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Live room screen. It runs the PK round countdown, the two-sided coin bar and the win, lose or
 * draw animations.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface,
        PreloadAdapter.ViewClickListener, UserEntryListener,
        GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener, GameDialogListener,
        LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener,
        NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    private String hostId;

    public CommonMethods commonMethods;

    Activity activity = ZegoNewLiveActivity.this;
    int mScreenWidth;
    private SVGAImageView left_increase_svga, right_increase_svga, svg_pk_start;
    private Utils utils;
    View v_hostProgress1, v_remoteHostProgress1;
    private TextView tv_hostCoins1, tv_remoteHostCoins1;
    private RelativeLayout rl_tex_selfpk, rl_tex_pkRemote;

    public boolean ISPKVIEWING = false;
    String status;
    /**
     * endCurrentTime is set whenever the timer stops. delayPKTime carries the gap into the next
     * round's countdown.
     */
    private long startCurrentTime, endCurrentTime, delayPKTime;
    boolean isBelow15 = false;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private SVGAImageView svgaPkLeftResult, svgaPkRightResult, svgaPkResult, svgaGiftFire, svgaOverpower;
    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    /**
     * Static state is shared by every instance of this activity.
     */
    private static CountDownTimer pkcountDownTimer;
    private static long currentPkEndTime;
    private long lastLeftCoins, lastRightCoins;
    private PulseCountDown pulseCountDown;


    private AppCompatTextView tv_timerPK1;
    private String pkEndString;
    private boolean isPKTimerStart;

    public void showTimer(String serverTime) {

        isPKTimerStart = true;
        // The timer is static, so cancelling here leaves one running timer even across activity
        // instances.
        if (pkcountDownTimer != null) {
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
        Constant.servertime = serverTime;
        Log.e("Check_CurrentPKTime", "showTimer : " + currentPkEndTime);
        startCurrentTime = System.currentTimeMillis();
        // delayPKTime is only recomputed after a round has been stopped: the time since the stop,
        // less SERVER_TIME_DELAY, is subtracted from the fighting time of the next round.
        if (endCurrentTime != 0)
            delayPKTime = startCurrentTime - endCurrentTime - Constant.SERVER_TIME_DELAY;
        Log.e("Check_JKPKTimer", "servertime : " + Constant.servertime);
        Log.e("Check_JKPKTimer", "startCurrentTime : " + startCurrentTime);
        Log.e("Check_JKPKTimer", "endCurrentTime : " + endCurrentTime);
        Log.e("Check_JKPKTimer", "delayPKTime : " + delayPKTime);
        Log.e("Check_JKPKTimer", "currentPkEndTime : " + currentPkEndTime);

        // Period is Long.MAX_VALUE so the timer never reaches onFinish; it ticks once a second
        // until stopPKServerTimer cancels it.
        pkcountDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            public void onTick(long millisUntilFinished) {

                Constant.servertime = utils.parseDate(Constant.servertime);
                Log.e("Check_JKPKTimer", "onTick servertime : " + Constant.servertime);

                if (currentPkEndTime > 0) {
                    // The server time string is read as Asia/Kolkata time, so millis is an epoch
                    // value comparable with currentPkEndTime.
                    SimpleDateFormat formatter = new SimpleDateFormat(Utils.CURRENT_SERVER_PATTERN);
                    formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                    Date date = null;
                    try {
                        date = formatter.parse(Constant.servertime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    long millis = 0;
                    // If parsing fails, millis stays 0 and the server start and end markers are
                    // left untouched.
                    if (date != null) {
                        millis = date.getTime();
                        Constant.startServerTime = 0;
                        Constant.endServerTime = 0;
                    }

                    Log.e("currentPkEndTime 1", String.valueOf(millis) + " " + String.valueOf(currentPkEndTime - millis));

                    if (currentPkEndTime - millis > 0) {

                        // The last minute of the round is the rest or punishment phase
                        long pkingTime = (currentPkEndTime - millis) - 60000 - delayPKTime;
                        Log.e("Check_CurrentPKTime", "showTimer pkingTime : " + pkingTime);
                        if ((currentPkEndTime - millis) >= 60000) {

                            // Minutes are taken modulo 60, so a span of an hour or more wraps on
                            // the display.
                            long second = (pkingTime / 1000) % 60;
                            long minute = (pkingTime / (1000 * 60)) % 60;


                            pkEndString = "";
                            runOnUiThread(() -> {
                                if (tv_timerPK1 != null) {
                                    tv_timerPK1.setText(pkEndString + String.format("%02d", minute) + ":" + String.format("%02d", second));
                                }
                                // isBelow15 lets the pulse countdown start only once per round. It
                                // is reset to false only when the round ends.
                                if (pkingTime != 0 && pkingTime <= 15000 && !isBelow15) {
                                    Log.e("Check_JKDifferTimer", "pkingTime IF : " + pkingTime + " isBelow15 : " + isBelow15);
                                    isBelow15 = true;
                                    tv_timerPK1.setVisibility(View.GONE);
                                    pulseCountDown.setVisibility(View.VISIBLE);
                                    pulseCountDown.setStartValue(((int) pkingTime) / 1000);
                                    pulseCountDown.start(() -> {
                                        pulseCountDown.setVisibility(View.GONE);
                                    });
                                    Log.e("Check_JKDifferTimer", "isBelow15 : " + isBelow15 + " Time : " + (15000 - pkingTime) / 1000 * 20);
                                }
                            });
                        } else {
                            runOnUiThread(() -> {
                                tv_timerPK1.setVisibility(View.VISIBLE);
                                pulseCountDown.setVisibility(View.GONE);
                                try {
                                    pulseCountDown.clearAnimation();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);
                                svgaOverpower.setVisibility(View.GONE);
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();
                            });

                            long pkRestPunishment;
                            // A tie shows a rest phase that ends 30 s before the end time;
                            // otherwise the whole last minute counts down as punishment. Example:
                            // a tie with 45000 ms left shows "Rest 00:15".
                            if (lastLeftCoins == lastRightCoins) {
                                pkRestPunishment = (currentPkEndTime - millis) - 30000;
                                pkEndString = "Rest ";
                            } else {
                                pkRestPunishment = (currentPkEndTime - millis);
                                pkEndString = "Punishment ";
                            }
                            // Anything at or under one second becomes zero, so this same tick
                            // shows the final 00:00 and then falls into the end-of-round branch
                            // below.
                            if (pkRestPunishment <= 1000) pkRestPunishment = 0;

                            long second = (pkRestPunishment / 1000) % 60;
                            long minute = ((pkRestPunishment / 1000) / 60) % 60;

                            runOnUiThread(() -> {
                                if (tv_timerPK1 != null) {
                                    tv_timerPK1.setText(pkEndString + String.format("%02d", minute) + ":" + String.format("%02d", second));
                                }
                            });

                            if (pkRestPunishment <= 0) {

                                runOnUiThread(() -> tv_timerPK1.setText("Next Round"));
                                Log.e("Check_UserCount", "Showtimer ISPKVIEWING Before : " + ISPKVIEWING);
                                ISPKVIEWING = false;
                                // Zeroing currentPkEndTime keeps any tick that still arrives from
                                // doing work. stopPKServerTimer also stamps endCurrentTime, which
                                // the next showTimer uses for delayPKTime.
                                currentPkEndTime = 0;
                                stopPKServerTimer();
                                setEmptyData();

                                isBelow15 = false;

                                Log.e("Check_DifferTimer", "pkingTime 0 IF : " + pkRestPunishment + " isBelow15 : " + isBelow15);
                            }
                        }

                    } else {
                        // The end time has already passed. The round is torn down here only while
                        // the live status is PK.
                        if (status.equals(LiveEndStatus.PK.name())) {
                            ISPKVIEWING = false;
                            currentPkEndTime = 0;
                            stopPKServerTimer();
                            setEmptyData();

                            isBelow15 = false;

                            Log.e("Check_DifferTimer", "pkingTime Total ELSE : " + (0) + " isBelow15 : " + isBelow15);
                        }
                    }
                }
            }

            public void onFinish() {
            }

        }.start();
    }

    public void stopPKServerTimer() {
        // This is stamped even when no timer is running, so the next showTimer measures its delay
        // from this call.
        endCurrentTime = System.currentTimeMillis();

        if (pkcountDownTimer != null) {
            // The onFinish of the timer made in showTimer is empty, so only cancel() stops the
            // ticks.
            pkcountDownTimer.onFinish();
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
    }

    public void pkGiftRecieved(long leftCoins, long rightCoins) {
        if (leftCoins > lastLeftCoins) {
            tv_hostCoins1.setText(String.valueOf(leftCoins));
            left_increase_svga.startAnimation();
        }
        if (rightCoins > lastRightCoins) {
            tv_remoteHostCoins1.setText(String.valueOf(rightCoins));
            right_increase_svga.startAnimation();
        }

        // Updates apply only when a side's coins go up, or when both are zero to reset the bar.
        // Lower or equal counts are ignored.
        if ((leftCoins == 0 && rightCoins == 0) || leftCoins > lastLeftCoins || rightCoins > lastRightCoins) {
            lastLeftCoins = (leftCoins);
            lastRightCoins = (rightCoins);
            ViewGroup.LayoutParams textViewParams = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams remoteTextViewParams = v_remoteHostProgress1.getLayoutParams();

            if (leftCoins == 0 && rightCoins == 0) {
                textViewParams.width = (int) (mScreenWidth * 0.5f);
                remoteTextViewParams.width = (int) (mScreenWidth * 0.5f);
                tv_hostCoins1.setText(String.valueOf(leftCoins));
                tv_remoteHostCoins1.setText(String.valueOf(rightCoins));
            } else {
                // The bar is split by coin share. Example: width 1080 with 300 and 100 coins gives
                // 810 and 270 px.
                float totalCoins = leftCoins + rightCoins;
                int leftWidth = (int) (((float) mScreenWidth * leftCoins) / totalCoins);
                int rightWidth = (int) (((float) mScreenWidth * rightCoins) / totalCoins);

                // Each side keeps at least _19sdp, and the other side takes the rest of the screen
                // width.
                if (leftWidth < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    leftWidth = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    rightWidth = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                if (rightWidth < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    rightWidth = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    leftWidth = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                textViewParams.width = leftWidth;
                remoteTextViewParams.width = rightWidth;
            }
            v_hostProgress1.setLayoutParams(textViewParams);
            v_remoteHostProgress1.setLayoutParams(remoteTextViewParams);
            Log.e("Check_PKDataGift", "pkGiftRecieved ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);
            final Handler handler = new Handler(Looper.getMainLooper());
            // After SERVER_TIME_DELAY the phase is checked again, so the PK layout is restored
            // only while a PK is still being viewed and the rest or punishment phase has not
            // begun.
            handler.postDelayed(() -> {
                Log.e("Check_PKDataGift", "pkGiftRecieved IN HANDLER ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);
                if (ISPKVIEWING && !pkEndString.equals("Rest ") && !pkEndString.equals("Punishment ")) {

                    setPKView(rl_tex_selfpk, rl_tex_pkRemote);
                }
            },Constant.SERVER_TIME_DELAY); //In milliseconds
        }
    }

    public void pkReqListener(String currentPKID) {
        Log.e("Check_JKPKReqListener", "pkReqListener currentpkID : " + currentPKID);
        // A null id leaves the old reference in place, and the listener below is then built but
        // never attached.
        if (currentPKID != null)
            pkReqDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.PK_REQ, currentPKID);

        // The listener reacts to every change of the request node, so a result that is written
        // again plays its animations again.
        pkReqValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.hasChildren()) {
                    Log.e("Check_JKPKReqListener", "pkReqListener snapshot : " + snapshot.toString());
                    RealtimePKReqModel pkReqModel = snapshot.getValue(RealtimePKReqModel.class);
                    // Results are shown only for a request whose status is ACCEPT and that has a
                    // result set.
                    if (pkReqModel != null && pkReqModel.getStatus().equals(PkStatus.ACCEPT.getValue())) {
                        if (pkReqModel.getResult() != null) {
                            runOnUiThread(() -> {
                                svgaPkResult.setVisibility(View.VISIBLE);
                                svgaPkLeftResult.setVisibility(View.VISIBLE);
                                svgaPkRightResult.setVisibility(View.VISIBLE);
                            });


                            // A "Draw" result plays the centre animation alone. A result equal to
                            // hostId marks the left side as winner, and any other value marks the
                            // right side.
                            if (pkReqModel.getResult().equals("Draw")) {
                                runOnUiThread(() -> {
                                    svgaPkLeftResult.setVisibility(View.GONE);
                                    svgaPkRightResult.setVisibility(View.GONE);
                                    svgaPkLeftResult.stopAnimation();
                                    svgaPkRightResult.stopAnimation();
                                    commonMethods.svgaImageViewFromAssets("pk_draw.svga", svgaPkResult);
                                });

                            } else if (pkReqModel.getResult().equals(hostId)) {
                                runOnUiThread(() -> {
                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkResult.stopAnimation();
                                    commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkLeftResult);
                                    commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkRightResult);
                                });
                            } else {
                                runOnUiThread(() -> {
                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkResult.stopAnimation();
                                    commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkLeftResult);
                                    commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkRightResult);
                                });
                            }
                            // Firebase delivers callbacks on the main thread, so the runOnUiThread
                            // blocks above have already run and these visibility checks see the
                            // new state.
                            if (svgaPkLeftResult.getVisibility() == View.VISIBLE) {
                                commonMethods.setCallbackSVGA(svgaPkLeftResult);
                            }
                            if (svgaPkRightResult.getVisibility() == View.VISIBLE) {
                                commonMethods.setCallbackSVGA(svgaPkRightResult);
                            }
                            if (svgaPkResult.getVisibility() == View.VISIBLE) {
                                commonMethods.setCallbackSVGA(svgaPkResult);
                            }
                        }
                    }
                } else {
                    Log.d("ZegoNewLiveActivity", "is Child else: " + snapshot.hasChildren());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e("ZegoNewLiveActivity", "error : " + error.getMessage());
            }
        };
        if (currentPKID != null)
            pkReqDatabaseReference.addValueEventListener(pkReqValueEventListener);
    }

    /**
     * This runs only when the start animation view exists. The empty callback replaces any
     * callback set earlier on that view.
     */
    private void pkingView() {

        if (svg_pk_start != null) {
            svg_pk_start.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {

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
            // Both person views are told the PK has started right when the start animation is
            // loaded.
            pk_left_person_view.onPkStart();
            pk_right_person_view.onPkStart();
        }
    }
}
