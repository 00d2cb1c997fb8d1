package com.mivario.chat.activity.live;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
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

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment
        implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    private static final String TAG;

    /**
     * Static, so every fragment instance shares one PK timer; a new showTimer call cancels the one
     * started by any other instance.
     */
    public static CountDownTimer pkcountDownTimer;
    private static long currentPkEndTime;
    public CommonMethods commonMethods;
    public boolean ISPKVIEWING = false;
    String status;
    private SVGAImageView svgaPkResult, svgaPkLeftResult, svgaPkRightResult, svgaOverpower, svgaGiftFire, svg_pk_start;
    private LivePkLeftPersonView pk_left_person_view;
    private LivePkRightPersonView pk_right_person_view;
    private RelativeLayout rl_tex_selfpk;
    private RelativeLayout rl_tex_pkRemote;
    private PulseCountDown pulseCountDown;
    private AppCompatTextView tv_timerPK1;
    private AppCompatTextView tv_hostCoins1;
    private AppCompatTextView tv_remoteHostCoins1;
    private String hostId;
    private SVGAImageView left_increase_svga;
    private SVGAImageView right_increase_svga;
    private long startCurrentTime, endCurrentTime, delayPKTime;
    private Utils utils;
    private String pkEndString = "";
    View v_hostProgress1;
    View v_remoteHostProgress1;
    private boolean isPKTimerStart;
    boolean isBelow15;
    int mScreenWidth;
    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    /**
     * Last coin totals shown for each side. They only move upward unless both totals reset to
     * zero, and showTimer compares them to choose "Rest " or "Punishment ".
     */
    private long lastLeftCoins = 0;
    private long lastRightCoins = 0;

    //pk timer
    public void showTimer(String servertime) {
        isPKTimerStart = true;

        // Cancel any running timer first so two tickers never update the same views at once.
        if (pkcountDownTimer != null) {
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
        Constant.servertime = servertime;


        Log.e("Check_CurrentPKTime", "showTimer : " + String.valueOf(currentPkEndTime));
        startCurrentTime = System.currentTimeMillis();
        // endCurrentTime is set only by stopPKServerTimer, so delayPKTime is measured only after
        // an earlier round has stopped. It is the gap since that stop minus
        // Constant.SERVER_TIME_DELAY, and it is subtracted from the fight time shown.
        if (endCurrentTime != 0)
            delayPKTime = (startCurrentTime - endCurrentTime) - Constant.SERVER_TIME_DELAY;
        Log.e("Check_JKPKTimer", "servertime : " + Constant.servertime);
        Log.e("Check_JKPKTimer", "startCurrentTime : " + startCurrentTime);
        Log.e("Check_JKPKTimer", "endCurrentTime : " + endCurrentTime);
        Log.e("Check_JKPKTimer", "delayPKTime : " + delayPKTime);
        Log.e("Check_JKPKTimer", "currentPkEndTime : " + currentPkEndTime);

        // Never finishes by itself; it ticks once a second until stopPKServerTimer cancels it.
        pkcountDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            @SuppressLint({"DefaultLocale", "SimpleDateFormat"})
            public void onTick(long millisUntilFinished) {

                // Constant.servertime is rewritten on every tick, and the ticks read it as the
                // current server clock.
                Constant.servertime = utils.parseDate(Constant.servertime);
                Log.e("Check_JKPKTimer", "onTick servertime : " + Constant.servertime);


                if (currentPkEndTime > 0) {
                    Date date = null;
                    // Server time strings are read as Asia/Kolkata time, whatever the device zone
                    // is.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(Utils.CURRENT_SERVER_PATTERN);
                    sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                    long dateConv;

                    try {
                        date = sdf.parse(Constant.servertime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The server start and end markers are cleared only when parsing succeeds; on
                    // failure dateConv stays 0.
                    if (date != null) {
                        dateConv = date.getTime();
                        Constant.startServerTime = 0;
                        Constant.endServerTime = 0;
                    } else {
                        dateConv = 0;
                    }

                    Log.e("currentPkEndTime 1", String.valueOf(dateConv) + " " + String.valueOf(currentPkEndTime - dateConv));

                    if (currentPkEndTime - dateConv > 0) {

                        // The last 60000 ms before currentPkEndTime belong to the result phase, so
                        // the fight clock stops a minute early. Example: 150000 ms left with a
                        // delay of 0 gives 90000, shown as "01:30".
                        long pkingTime = (currentPkEndTime - dateConv) - 60000 - delayPKTime;
                        Log.e("Check_CurrentPKTime", "showTimer " + "pkingTime : " + pkingTime);

                        // With at least a minute left the round is still in the fight phase; below
                        // that it is in the rest or punishment phase.
                        if (currentPkEndTime - dateConv >= 60000) {

                            long millisUntilFinished1 = (pkingTime);
                            long second = (millisUntilFinished1 / 1000) % 60;
                            long minute = (millisUntilFinished1 / (1000 * 60)) % 60;

                            pkEndString = "";

                            activity.runOnUiThread(() -> {
                                if (tv_timerPK1 != null)
                                    tv_timerPK1.setText(pkEndString + (String.format("%02d", minute) + ":" + String.format("%02d", second)));

                                // isBelow15 lets the pulse countdown start only once per round; it
                                // is cleared again only when the round ends. Example: pkingTime
                                // 12000 starts the pulse at 12.
                                if (pkingTime != 0 && pkingTime <= 15000 && !isBelow15) {
                                    Log.e("Check_JKDifferTimer", "pkingTime IF : " + pkingTime + " isBelow15 : " + isBelow15);
                                    isBelow15 = true;
                                    tv_timerPK1.setVisibility(View.GONE);
                                    pulseCountDown.setVisibility(View.VISIBLE);
                                    pulseCountDown.setStartValue((int) pkingTime / 1000);
                                    pulseCountDown.start(() -> pulseCountDown.setVisibility(View.GONE));
                                    Log.e("Check_JKDifferTimer", "isBelow15 : " + isBelow15 + " Time : " + (((15000 - pkingTime) / 1000) * 20L));

                                }
                            });

                        } else {

                            activity.runOnUiThread(() -> {
                                tv_timerPK1.setVisibility(View.VISIBLE);
                                pulseCountDown.setVisibility(View.GONE);
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);
                                svgaOverpower.setVisibility(View.GONE);
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();
                            });
                            long timerTime;

                            // A tie takes 30000 ms off the remaining time, so a rest phase ends 30
                            // s before a punishment phase would. Example: 45000 ms left and equal
                            // coins shows "Rest 00:15".
                            if (lastLeftCoins == lastRightCoins) {
                                timerTime = (currentPkEndTime - dateConv) - 30000;
                                // setPKView in pkGiftRecieved is skipped while this prefix is
                                // "Rest " or "Punishment ".
                                pkEndString = "Rest ";
                            } else {
                                timerTime = (currentPkEndTime - dateConv);
                                pkEndString = "Punishment ";
                            }

                            // A second or less, or a negative rest time, counts as 0 and ends the
                            // round on this tick.
                            if (timerTime <= 1000)
                                timerTime = 0;

                            long millisUntilFinished1 = timerTime;
                            long second = (millisUntilFinished1 / 1000) % 60;
                            long minute = (millisUntilFinished1 / (1000 * 60)) % 60;
                            activity.runOnUiThread(() -> {
                                if (tv_timerPK1 != null)
                                    tv_timerPK1.setText(pkEndString + (String.format("%02d", minute) + ":" + String.format("%02d", second)));
                            });

                            // Ends the round. stopPKServerTimer records the stop moment for the
                            // next showTimer, and isBelow15 is cleared so the next round's pulse
                            // can start.
                            if (timerTime <= 0) {
                                activity.runOnUiThread(() -> tv_timerPK1.setText("Next Round"));
                                ISPKVIEWING = false;
                                currentPkEndTime = 0;
                                stopPKServerTimer();
                                setEmptyData();
                                isBelow15=false;
                            }

                        }
                    } else {
                        // If the end time has already passed, the round is reset only while status
                        // is PK.
                        if (status.equals(LiveEndStatus.PK.name())) {
                            ISPKVIEWING = false;
                            currentPkEndTime = 0;
                            stopPKServerTimer();
                            setEmptyData();
                            isBelow15=false;
                        }

                    }

                }
            }

            public void onFinish() {
            }
        }.start();
    }

    public void stopPKServerTimer() {
        // Record the stop moment before cancelling; showTimer derives delayPKTime from it.
        endCurrentTime = System.currentTimeMillis();
        if (pkcountDownTimer != null) {
            pkcountDownTimer.onFinish();
            pkcountDownTimer.cancel();
            pkcountDownTimer = null;
        }
    }

    /**
     * Coin updates that are not higher than the last shown value are ignored, unless both sides
     * are 0. Both at 0 resets the bars to half the screen width each.
     */
    public void pkGiftRecieved(long hostCoins, long remoteHostCoins) {
        if (hostCoins > lastLeftCoins) {
            tv_hostCoins1.setText(String.valueOf(hostCoins));
            left_increase_svga.startAnimation();
        }
        if (remoteHostCoins > lastRightCoins) {
            tv_remoteHostCoins1.setText(String.valueOf(remoteHostCoins));
            right_increase_svga.startAnimation();
        }
        // When one side rises, both stored totals take the new values, even a lower one on the
        // other side.
        if ((hostCoins == 0 && remoteHostCoins == 0) || (hostCoins > lastLeftCoins || remoteHostCoins > lastRightCoins)) {
            lastLeftCoins = hostCoins;
            lastRightCoins = remoteHostCoins;
            ViewGroup.LayoutParams param = v_hostProgress1.getLayoutParams();
            ViewGroup.LayoutParams param1 = v_remoteHostProgress1.getLayoutParams();
            if (hostCoins == 0 && remoteHostCoins == 0) {
                param.width = (int) (mScreenWidth * 0.5f);
                param1.width = (int) (mScreenWidth * 0.5f);
                tv_hostCoins1.setText(String.valueOf(hostCoins));
                tv_remoteHostCoins1.setText(String.valueOf(remoteHostCoins));
            } else {
                // Each bar gets a share of the screen width in proportion to its coins. Example:
                // width 1080 with 900 against 100 gives 972 and 108.
                float totalCoins = hostCoins + remoteHostCoins;

                int newWidth1 = (int) ((mScreenWidth * (float) hostCoins) / totalCoins);
                int newWidth = (int) ((mScreenWidth * (float) remoteHostCoins) / totalCoins);
                // The smaller bar is held at a width of at least _19sdp, and the other bar takes
                // the rest of the screen width.
                if (newWidth1 < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    newWidth1 = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    newWidth = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                if (newWidth < activity.getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                    newWidth = activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                    newWidth1 = mScreenWidth - activity.getResources().getDimensionPixelOffset(R.dimen._19sdp);
                }
                param.width = newWidth1;
                param1.width = newWidth;
            }

            v_hostProgress1.setLayoutParams(param);
            v_remoteHostProgress1.setLayoutParams(param1);
            Log.e("Check_PKDataGift", "pkGiftRecieved " + "ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);

            // Switch back to the PK layout after Constant.SERVER_TIME_DELAY, and only if a PK is
            // still being viewed and it is not in the rest or punishment phase.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Log.e("Check_PKDataGift", "pkGiftRecieved " + "IN HANDLER ISPKVIEWING : " + ISPKVIEWING + " pkEndString : " + pkEndString);
                if (ISPKVIEWING && !pkEndString.equals("Rest ") && !pkEndString.equals("Punishment "))
                    setPKView(rl_tex_selfpk, rl_tex_pkRemote);
            }, Constant.SERVER_TIME_DELAY);
        }
    }

    public void pkReqListener(String currentpkID) {

        Log.e("Check_JKPKReqListener", "pkReqListener currentpkID : " + currentpkID);

        // With a null id, the reference set by the previous call is reused.
        if (currentpkID != null)
            pkReqDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.PK_REQ, currentpkID);


        pkReqValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.hasChildren()) {
                    Log.e("Check_JKPKReqListener", "pkReqListener snapshot : " + snapshot.toString());

                    RealtimePKReqModel pkReq = snapshot.getValue(RealtimePKReqModel.class);

                    // A result is shown only for an accepted request that already carries a
                    // result. "Draw" uses the centre view; a result equal to hostId means the left
                    // side won; any other result means the right side won.
                    if (pkReq != null && pkReq.getStatus().equals(PkStatus.ACCEPT.getValue()) && pkReq.getResult() != null) {
                        activity.runOnUiThread(() -> {
                            svgaPkResult.setVisibility(View.VISIBLE);
                            svgaPkLeftResult.setVisibility(View.VISIBLE);
                            svgaPkRightResult.setVisibility(View.VISIBLE);

                        });

                        if (pkReq.getResult().equals("Draw")) {
                            activity.runOnUiThread(() -> {
                                svgaPkLeftResult.setVisibility(View.GONE);
                                svgaPkRightResult.setVisibility(View.GONE);
                                svgaPkLeftResult.stopAnimation();
                                svgaPkRightResult.stopAnimation();
                                commonMethods.svgaImageViewFromAssets("pk_draw.svga", svgaPkResult);
                            });
                        } else if (pkReq.getResult().equals(hostId)) {
                            activity.runOnUiThread(() -> {
                                svgaPkResult.setVisibility(View.GONE);
                                svgaPkResult.stopAnimation();
                                commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkLeftResult);
                                commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkRightResult);
                            });
                        } else {
                            activity.runOnUiThread(() -> {
                                svgaPkResult.setVisibility(View.GONE);
                                svgaPkResult.stopAnimation();
                                commonMethods.svgaImageViewFromAssets("pk_lose.svga", svgaPkLeftResult);
                                commonMethods.svgaImageViewFromAssets("pk_win.svga", svgaPkRightResult);
                            });
                        }

                        // Firebase delivers callbacks on the main thread, where runOnUiThread runs
                        // at once. The visibility checked here therefore already reflects the
                        // branch above, and only the visible views get a callback.
                        if (svgaPkLeftResult.getVisibility() == View.VISIBLE)
                            commonMethods.setCallbackSVGA(svgaPkLeftResult);

                        if (svgaPkRightResult.getVisibility() == View.VISIBLE)
                            commonMethods.setCallbackSVGA(svgaPkRightResult);

                        if (svgaPkResult.getVisibility() == View.VISIBLE)
                            commonMethods.setCallbackSVGA(svgaPkResult);

                    }

                } else {
                    Log.d(TAG, "is Child else: " + snapshot.hasChildren());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e(TAG, "error : " + error.getMessage());
            }
        };


        pkReqDatabaseReference.addValueEventListener(pkReqValueEventListener);

    }


    private void pkingView() {
        // The callback is set before playback starts, so the start animation hides itself as soon
        // as it finishes.
        svg_pk_start.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                activity.runOnUiThread(() -> {
                    svg_pk_start.setVisibility(View.INVISIBLE);
                    svg_pk_start.stopAnimation();
                });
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
        pk_left_person_view.onPkStart();
        pk_right_person_view.onPkStart();
    }
}
