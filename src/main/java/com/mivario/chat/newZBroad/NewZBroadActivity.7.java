package com.mivario.chat.newZBroad;
import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.mivario.chat.Express.ExpressObject;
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
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.broad.MessageBeanBroad;
import com.mivario.chat.broadchat.model.broad.MessageListBeanBroad;
import com.mivario.chat.broadchat.utils.ConstantBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Host broadcast screen. The countdown timers below drive auto-close on no face, the two-phase PK
 * round and the short request and resume prompts.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    String createName,streamId,taskId;
    private String channelName,myPid,hostId;
    private AppCompatTextView tv_remoteHostCoins1, tv_hostCoins1, tv_timerPK1;
    private CardView cv_callRequest;
    private MessageAdapterBroad adapter;
    private List<MessageBeanBroad> messageBeanList;
    private boolean stateSingleMode = true;
    private String selfName = "";
    CountDownTimer broadPauseTimer, broadCloseTimer, pkEndTimer, pkPunishmentTimer;
    /**
     * isAutoClose is set only when the no-face timer runs out, not when the close timer does.
     */
    private boolean isAutoClose,inPK,inPunishmentTimer;
    private String hostCallStatus;
    ExpressObject expressObject;
    private String toEndPkChannelName;
    ZegoPublisherConfig zegoMultiConfig;
    Activity activity;
    /**
     * Consumed by the punishment timer: true allows exactly one more PK round, after which it is
     * reset to false.
     */
    private boolean canRepeatPk;
    /**
     * Remaining milliseconds of whichever PK timer ticked last, the fight phase or the punishment
     * phase.
     */
    long duration;

    AppCompatTextView tv_oneMoreRound;

    private void setupData() {
        // Views and the adapter are touched here, so the work is posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selfName = createName;
                stateSingleMode = true;

                SessionManager sessionManager = new SessionManager(getApplicationContext());
                // hostId must be non-null here or this throws.
                if (hostId.equals(sessionManager.getUserId())) {
                    ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.GONE);
                }

                // stateSingleMode was just set to true, so the else branch never runs from this
                // method.
                if (stateSingleMode) {
                    // An existing list for this channel is reused, so chat history survives
                    // reopening the screen and the welcome line is appended to it.
                    MessageListBeanBroad messageListBean = ConstantBroad.getExistMesageListBean(channelName);
                    if (messageListBean == null) {
                        messageBeanList = new ArrayList<MessageBeanBroad>();
                    } else {
                        messageBeanList = messageListBean.getMessageBeanList();
                    }
                } else {
                    messageBeanList = new ArrayList<>();
                }

                adapter = new MessageAdapterBroad(NewZBroadActivity.this, messageBeanList, NewZBroadActivity.this);
                myPid = new SessionManager(getApplicationContext()).getUserId();
                String url = " Welcome to ExampleLive! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance";
                String myPid1 = myPid;

                MessageBeanBroad messageBean = new MessageBeanBroad(myPid1, url, "", false);
                messageBeanList.add(messageBean);
                adapter.notifyItemRangeChanged(messageBeanList.size(), 1);

            }
        });
    }

    /**
     * Created here but not started; startTimerBroad starts it and cancelTimerBroad stops it and
     * hides the warning.
     */
    void initTimerBroad() {
        broadPauseTimer = new CountDownTimer(50 * 1000, 1000) {

            @Override
            public void onTick(long l) {
                // Tick values are truncated to whole seconds, e.g. 49870 ms shows "49s".
                long tickSecond = l / 1000;
                Log.e("tracingEvents", "InBroad Timer=>" + tickSecond);

                findViewById(R.id.tv_nofacedetected).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_livemsg).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_facedata).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_facedata)).setText(tickSecond + "s");

            }

            @Override
            public void onFinish() {

                // Shutdown order: stop the stream on the server, tell the room to kick everyone
                // out, clear the warning, then kick locally.
                isAutoClose = true;
                ApiManager apiManager = new ApiManager(getApplicationContext());
                apiManager.stopBroadCastFunction( new SessionManager(getApplicationContext()).getUserBroadcdntoken(),new SessionManager(getApplicationContext()).getUserBroadid(),taskId);
                JSONObject sendBroadObject = new JSONObject();
                try {
                    sendBroadObject.put("action_type", "kickout_all_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String roomMessage = sendBroadObject.toString();
                sendZMessage(roomMessage);
                cancelTimerBroad();
                kickOutAll();
            }
        };
    }

    void initBroadCloseTimer() {
        // Unlike the no-face timer, this one starts as soon as it is created and runs for 120 s.
        broadCloseTimer = new CountDownTimer(120000, 1000) {

            @Override
            public void onTick(long l) {
                long tickSecond = l / 1000;
                Log.e("tracingEvents", "closeBroad Timer=>" + tickSecond);
            }

            @Override
            public void onFinish() {
                ApiManager apiManager = new ApiManager(getApplicationContext());
                apiManager.stopBroadCastFunction( new SessionManager(getApplicationContext()).getUserBroadcdntoken(),new SessionManager(getApplicationContext()).getUserBroadid(),taskId);
                JSONObject sendBroadObject = new JSONObject();
                try {
                    sendBroadObject.put("action_type", "kickout_all_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String roomMessage = sendBroadObject.toString();
                sendZMessage(roomMessage);
                cancelTimerBroad();
                kickOutAll();
            }
        }.start();
    }

    void cancelBroadCloseTimer() {
        if (broadCloseTimer != null) {
            broadCloseTimer.cancel();
        }
    }

    void initPKEndTimer() {
        // Created but not started; startPKEndTimer starts it, and restarting the same object
        // begins again from the full 4 minutes.
        pkEndTimer = new CountDownTimer(4 * 60 * 1000, 1000) {
            @Override
            public void onTick(long duration) {

                NewZBroadActivity.this.duration = duration;
                long secondUntilFinished = duration / 1000;

                long minutes = secondUntilFinished / 60;
                long seconds = secondUntilFinished % 60;

                // The fixed leading "0" on minutes holds only because the round is at most 4
                // minutes; 185000 ms gives 185 s and shows "03:05".
                if (seconds < 10) {

                    tv_timerPK1.setText("0" + minutes + ":" + "0" + seconds);
                } else {
                    tv_timerPK1.setText("0" + minutes + ":" + seconds);
                }
            }

            @Override
            public void onFinish() {
                // When the fight phase ends, the result is computed first and the 1-minute
                // punishment phase then begins immediately.
                calcResult();
                initPKPunishmentTimer();
                inPunishmentTimer = true;
            }
        };
    }

    void initPKPunishmentTimer() {
        // Starts on creation. With at most 1 minute, minutes is 0 or 1, so this shows e.g.
        // "Punishment 00:59".
        pkPunishmentTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long duration) {

              NewZBroadActivity.this.duration = duration;
                long secondUntilFinished = duration / 1000;

                long minutes = secondUntilFinished / 60;
                long seconds = secondUntilFinished % 60;

                if (seconds < 10) {

                    tv_timerPK1.setText("Punishment" + " 0" + minutes + ":" + "0" + seconds);
                } else {
                    tv_timerPK1.setText("Punishment" + " 0" + minutes + ":" + seconds);
                }
            }

            @Override
            public void onFinish() {
                // If a repeat was agreed, the other channel is told to resume, both scores go back
                // to 0 and a fresh 4-minute round starts. Otherwise the PK ends.
                if (canRepeatPk) {
                    JSONObject punishment = new JSONObject();
                    try {
                        punishment.put("action_type", "resume_pk_from_app");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String punishmentObject = punishment.toString();
                    expressObject.getEngineInstance().sendBarrageMessage(toEndPkChannelName, punishmentObject, new IZegoIMSendBarrageMessageCallback() {
                        @Override
                        public void onIMSendBarrageMessageResult(int i, String s) {

                        }
                    });
                    tv_hostCoins1.setText("0");
                    tv_remoteHostCoins1.setText("0");
                    updateProgress();
                    startPKEndTimer();
                    cancelPKPunishmentTimer();
                    inPK = true;
                    // Clearing the flag means a further round needs a new agreement, so the
                    // one-more-round button is enabled again.
                    canRepeatPk = false;
                    tv_oneMoreRound.setBackground(getResources().getDrawable(R.drawable.bg_rounded_one_more_round));
                    tv_oneMoreRound.setEnabled(true);
                } else {
                    hostCallStatus = "";
                    cancelPKPunishmentTimer();
                    endPkFunction();
                }
                // Cleared on both paths; startPKEndTimer also clears it when a new round starts.
                inPunishmentTimer = false;
            }
        }.start();
    }

    /**
     * Null checks let the cancel methods be called before the matching timer has ever been
     * created.
     */
    void cancelPKPunishmentTimer() {
        if (pkPunishmentTimer != null) {
            pkPunishmentTimer.cancel();
        }

    }

    void cancelPKEndTimer() {
        if (pkEndTimer != null) {
            pkEndTimer.cancel();
        }
    }

    /**
     * Requires initPKEndTimer to have run first, or pkEndTimer is null.
     */
    void startPKEndTimer() {

        inPunishmentTimer = false;
        pkEndTimer.start();
    }

    /**
     * Requires initTimerBroad to have run first.
     */
    void startTimerBroad() {
        broadPauseTimer.start();
    }

    void cancelTimerBroad() {
        findViewById(R.id.tv_nofacedetected).setVisibility(View.GONE);
        findViewById(R.id.tv_livemsg).setVisibility(View.GONE);
        findViewById(R.id.tv_facedata).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_facedata)).setVisibility(View.GONE);

        if (broadPauseTimer != null) {
            broadPauseTimer.cancel();
        }
    }

    CountDownTimer pkTimer1, cTimer, broadResumeTimer;

    void startTimerPK() {
        // 15 s PK invite prompt: the same seconds count is shown on the shut timer and on the
        // reject button.
        pkTimer1 = new CountDownTimer(15000, 1000) {

            @Override
            public void onTick(long l) {
                ((TextView) findViewById(R.id.tv_inpkShutTimer)).setText("(" + l / 1000 + "s)");
                ((TextView) findViewById(R.id.tv_rejectPK)).setText("Reject(" + l / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                cancelTimerPK();
            }
        }.start();
    }

    void startTimer() {
        // 15 s incoming call prompt; when it runs out the request area is hidden.
        cTimer = new CountDownTimer(15000, 1000) {

            @Override
            public void onTick(long l) {
                ((TextView) findViewById(R.id.tv_inbroadShutTimer)).setText("(" + l / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                ((RelativeLayout) findViewById(R.id.rl_broadCallRequestArea)).setVisibility(View.GONE);
                cancelTimer();
            }
        }.start();
    }

    void startBroadResumeTimer() {
        // 6 s resume countdown. When it finishes, the overlay is hidden, the paused flag is
        // cleared and publishing resumes on the main channel.
        broadResumeTimer = new CountDownTimer(6000, 1000) {

            @Override
            public void onTick(long l) {
                ((TextView) findViewById(R.id.tv_broadresumetimer)).setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                ((LinearLayout) findViewById(R.id.ll_broadresume)).setVisibility(View.GONE);

                try {
                    new SessionManager(getApplicationContext()).setOnbroadTimer("false");

                    expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);


                } catch (Exception e) {
                    // Publishing is retried here, so the stream is restarted even if a step above
                    // throws.
                    expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);
                }
            }
        }.start();
    }


    void cancelTimerPK() {
        if (pkTimer1 != null) {
            pkTimer1.cancel();
        }
    }


    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

}
