package com.mivario.chat.activity.live;

import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.adapter.MessageAdapterZego;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.broadchat.utils.Constant;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    private AppCompatImageView liveUserProfile, iv_PkResultHost1, iv_Pk_ResultRemoteHost1;
    private LottieAnimationView img_callani, img_pkanibig;
    private FrameLayout frm_gift;
    private RelativeLayout rl_bottom_layout, rl_giftin, rl_gift, rl_showall, rl_broadprofile, rl_hostprofile, rl_broadchat;
    private List<MessageBean> messageBeanList;
    private ConstraintLayout liveBusyConstraint;
    private boolean isActive;
    private RecyclerView msgRecyclerView;
    String pullChanne, createName;
    int mScreenWidth;
    SVGAImageView liveBusySVG;
    private Utils utils;
    View v_hostProgress1, v_remoteHostProgress1;
    String channelMessageZ;
    MessageAdapterZego messageAdapter;
    ExpressObject expressObject;
    private TextView tv_hostCoins1, tv_remoteHostCoins1;
    private RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;

    private PKGiftAdapter pkGiftHostAdapter, pkGiftRemoteHostAdapter;
    CountDownTimer pkEndTimer = null, pkPunishmentTimer = null;
    protected LiveMessageEditLayout liveMessageEditLayout;

    /**
     * Each press closes only the topmost open overlay, checked in this order, and the exit dialog
     * appears only when none is open. Any exception is logged and the press is ignored.
     */
    @Override
    public void onBackPressed() {
        Log.e("onBackPressed===>","----");
        try {
            if (rl_showall.getVisibility() == View.VISIBLE) {
                rl_showall.setVisibility(View.GONE);
            } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
                rl_bottom_layout.setVisibility(View.VISIBLE);
                rl_broadchat.setVisibility(View.VISIBLE);
                liveMessageEditLayout.setVisibility(View.GONE);
                img_callani.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
            } else if (rl_broadprofile.getVisibility() == View.VISIBLE) {
                rl_broadprofile.setVisibility(View.GONE);
            } else if (rl_gift.getVisibility() == View.VISIBLE) {
                rl_gift.setVisibility(View.GONE);
                rl_bottom_layout.setVisibility(View.VISIBLE);
                rl_broadchat.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
                img_callani.setVisibility(View.VISIBLE);
                msgRecyclerView.setVisibility(View.VISIBLE);
            } else if (frm_gift.getVisibility() == View.VISIBLE) {
                frm_gift.setVisibility(View.GONE);
                rl_bottom_layout.setVisibility(View.VISIBLE);
                rl_broadchat.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
                img_callani.setVisibility(View.VISIBLE);
                msgRecyclerView.setVisibility(View.VISIBLE);
            } else if (rl_hostprofile.getVisibility() == View.VISIBLE) {
                rl_hostprofile.setVisibility(View.GONE);
            } else {

                // This is the exit confirmation. Only the OK button leaves the channel; the close
                // button just dismisses the dialog.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_exit);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                TextView close = dialog.findViewById(R.id.close_dialog);
                TextView tv_msg = dialog.findViewById(R.id.tv_msg);
                TextView logout = dialog.findViewById(R.id.logout);

                tv_msg.setText("Do you want to exit broad?");

                close.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                logout.setText("OK");
                logout.setOnClickListener(view -> {
                    // The channel is left before the dialog is dismissed.
                    leaveChannel(true);
                    dialog.dismiss();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TextView tv_showallAudiCont;
    private String channelName = "";
    private String fLiveStatus = "";
    private String selfName = "";
    private boolean stateSingleMode = true;
    private int addCallIds = 0;
    private int channelUserCount;
    private boolean inPK = false;

    private String hostId;
    private LinearLayout userEntryLay;
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    /**
     * This is true while an entrance effect plays, so queued entries in storeAnimationList wait
     * instead of overlapping.
     */
    private boolean isAnimationPlaying = false;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList = new ArrayList<>();
    private boolean isJoinAnimPlaying = false;

    private String userName = "JK Test";

    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>(), pkGiftRemoteHostArrayList = new ArrayList<>();

    // PK variables -----------------------------------------------------------------------------
    String resulthostCoins, resultremoteHostCoins;
    /**
     * This is set when the PK end timer finishes and cleared when punishment ends or a new PK
     * timer starts. While it is true, updateProgress stops overwriting the result scores used by
     * calcResult.
     */
    private boolean inPunishmentTimer;
    private AppCompatTextView tv_timerPK1;

    /**
     * Everything runs on the UI thread because it touches views and the message adapter. The
     * method needs hostId, pullChanne and createName set beforehand.
     */
    private void setupData() {
        runOnUiThread(() -> {
            Log.e("ZegoNewLiveActivity", "setupData===>");

            channelName = pullChanne;
            Log.e("Check_leaveChannel","setupData pullChanne : "+pullChanne+" channelName : "+channelName);
            selfName = createName;
            stateSingleMode = true;
            // When the current user is the host, the audience count is shown and the call button
            // is hidden.
            if (hostId.equals(new SessionManager(ZegoNewLiveActivity.this).getUserId())) {

                channelUserCount = addCallIds;
                tv_showallAudiCont.setText("Audiences " + channelUserCount);
                img_callani.setVisibility(View.GONE);

            }
            if (stateSingleMode) {
                // Messages already kept for this channel are reused, so rejoining shows earlier
                // chat instead of an empty list.
                MessageListBean existMesageListBean = Constant.getExistMesageListBean(channelName);
                if (existMesageListBean == null) {
                    messageBeanList = new ArrayList<>();
                } else {
                    messageBeanList = existMesageListBean.getMessageBeanList();
                }
            } else {
                messageBeanList = new ArrayList<>();
            }

            messageAdapter = new MessageAdapterZego(this,this);
            msgRecyclerView.setAdapter(messageAdapter);

            MessageBean statementMsg = new MessageBean(" Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance"
                    , "", false);
            // The welcome notice is only added to the local list and is never sent to the room.
            showMessage(statementMsg);

            org.json.JSONObject msgObj = new org.json.JSONObject();
            SessionManager sessionManager = new SessionManager(this);
            // This must be numeric text, because it is parsed outside the try block below.
            int currentLevel = Integer.parseInt(sessionManager.getHostLevel());
            try {
                msgObj.put("action_type", "newuserjoin_from_app");
                msgObj.put("message", " has entered the room");
                msgObj.put("user_name", sessionManager.getUserName());
                msgObj.put("sender_id",sessionManager.getUserId());
                msgObj.put("profile_image", sessionManager.getUserProfilepic());
                msgObj.put("token", sessionManager.getHostLevel());
                msgObj.put("channel_name", sessionManager.getGender());
                msgObj.put("user_level", sessionManager.getHostLevel());
                msgObj.put("user_gender", sessionManager.getGender());
                if (sessionManager.getStoreAnimateList().size() > 0 && sessionManager.getStoreAnimateList().get("Entrance Effect") != null) {

                    String animationName = sessionManager.getStoreAnimateList().get("Entrance Effect").getStoreName();
                    String msg = sessionManager.getUserName();

                    // Names longer than 15 characters are cut for the toast. For example, a
                    // 20-character name shows its first 15 characters followed by "..".
                    if (msg.length() > 15) {

                        Utils.customToast(this, msg.substring(0, 15) + "..", sessionManager.getUserProfilepic(), animationName);
                    } else {

                        Utils.customToast(this, msg, sessionManager.getUserProfilepic(), animationName);
                    }
                    String fileURL = sessionManager.getStoreAnimateList().get("Entrance Effect").getAnimationFile();
                    String soundFileURL = sessionManager.getStoreAnimateList().get("Entrance Effect").getSoundFile();
                    msgObj.put("animation_file", fileURL);
                    msgObj.put("animation_sound", soundFileURL);
                    msgObj.put("animation_name", animationName);

                    storeAnimationList.add(new StoreAnimation(msg, sessionManager.getUserProfilepic(), animationName,
                            fileURL, soundFileURL));

                    // Only the head of the queue starts, and only when nothing is playing. Later
                    // entries wait for the current effect to end.
                    if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {

                        isAnimationPlaying = true;
                        playAnimationUserEntry(storeAnimationList.get(0));
                        storeAnimationList.remove(0);

                    }
                }

                // The level-based join animation is queued only when no store entrance effect was
                // attached.
                if (!msgObj.has("animation_file")) {
                    storeAnimationJoinList.add(new UserEntryAnimation(sessionManager.getUserName(), currentLevel, sessionManager.getGender()));
                }
                // The join animation starts only while the activity is active and no join
                // animation is already running.
                if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                    isJoinAnimPlaying = true;
                    Utils.customAnimationJoining(this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The join message is still sent if building the JSON failed part way, carrying
            // whatever fields were already put.
            sendMessageZ(msgObj.toString(), new SessionManager(this).getUserName(),"");

            // For a viewer entering during PK, the status request goes only to the host as a
            // custom command, not to the whole room.
            if (fLiveStatus.equals("PK")) {
                // ask the host for the current PK status
                org.json.JSONObject pkStatusObj = new org.json.JSONObject();
                try {
                    pkStatusObj.put("action_type", "check_pk_status_app_p1");
                    pkStatusObj.put("user_name", new SessionManager(this).getUserName());
                    pkStatusObj.put("sender_id", new SessionManager(this).getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String msg = pkStatusObj.toString();

                ArrayList<ZegoUser> zegoUserList = new ArrayList<>();
                zegoUserList.add(new ZegoUser(hostId));


                expressObject.getEngineInstance().sendCustomCommand(channelMessageZ, msg, zegoUserList, new IZegoIMSendCustomCommandCallback() {
                    @Override
                    public void onIMSendCustomCommandResult(int i) {
                        Log.e("onIMSendCustomCmdResult", "status => " + i + " channelname => " + channelMessageZ);
                    }
                });
            }

        });

    }

    private void showMessage(MessageBean messageBean) {
        try {
            // The message is appended to the adapter's own list, so the adapter and Constant's
            // stored list must stay the same list for history to persist.
            List<MessageBean> messageList = messageAdapter.getMessageBeanList();
            messageList.add(messageBean);
            messageAdapter.notifyItemRangeChanged(messageList.size(), 1);
            msgRecyclerView.scrollToPosition(messageList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * During PK the busy state is handled by inPKOwnHostBusy and the normal busy overlay is not
     * shown.
     */
    public void busyLive() {
        if (inPK) {
            inPKOwnHostBusy(true);
            return;
        }

        /*--- Host busy start ---*/

        if (liveBusySVG != null && !liveBusySVG.isAnimating()) {

            liveBusySVG.startAnimation();
        }

        liveUserProfile.setVisibility(View.VISIBLE);
        liveBusyConstraint.setVisibility(View.VISIBLE);

    }

    /**
     * The two coin labels must hold integer text, because Long.parseLong throws on anything else.
     * The bar widths are split in proportion to the coins.
     */
    private void updateProgress() {
        long hostCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long remoteHostCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        Log.e("layoutLog", "leftCoins => " + hostCoins);
        Log.e("layoutLog", "rightCoins => " + remoteHostCoins);
        // This returns early only when a count is negative. When both counts are zero, the screen
        // is split in half.
        if (!((hostCoins == 0 && remoteHostCoins == 0) || hostCoins > 0 || remoteHostCoins > 0)) {
            return;
        }
        Log.e("layoutLog", "in action");
        ViewGroup.LayoutParams paramsLeft = v_hostProgress1.getLayoutParams();
        ViewGroup.LayoutParams paramsRight = v_remoteHostProgress1.getLayoutParams();
        int leftProgressLength, rightProgressLength;
        if (hostCoins == 0 && remoteHostCoins == 0) {
            leftProgressLength = (int) (mScreenWidth * 0.5f);
            rightProgressLength = (int) (mScreenWidth * 0.5f);
        } else {
            // For example, with mScreenWidth 1080, 30 host coins and 10 remote coins, the left bar
            // is 810 and the right bar is 270.
            leftProgressLength = (int) (mScreenWidth * (float) hostCoins / (hostCoins + remoteHostCoins));
            rightProgressLength = (int) (mScreenWidth * (float) remoteHostCoins / (hostCoins + remoteHostCoins));
            // Each side is kept at least _19sdp wide and the other side gets the remainder. The
            // two widths still add up to mScreenWidth.
            if (leftProgressLength < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                leftProgressLength = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                rightProgressLength = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
            }
            if (rightProgressLength < getResources().getDimensionPixelOffset(R.dimen._19sdp)) {
                rightProgressLength = getResources().getDimensionPixelOffset(R.dimen._19sdp);
                leftProgressLength = mScreenWidth - getResources().getDimensionPixelOffset(R.dimen._19sdp);
            }
        }
        paramsLeft.width = leftProgressLength;
        paramsRight.width = rightProgressLength;
        v_hostProgress1.setLayoutParams(paramsLeft);
        v_remoteHostProgress1.setLayoutParams(paramsRight);
    }

    /**
     * This must be called before startPKEndTimer, which uses pkEndTimer without a null check.
     */
    void initPKEndTimer(long duration) {
        pkEndTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms remaining gives 125 s, which shows as "02:05". The minute
                // gets a single leading 0, so it shows two digits only below 10 minutes.
                long second = (millisUntilFinished / 1000);

                long minute = second / 60;
                second = second % 60;
                if (second < 10)
                    tv_timerPK1.setText("0" + minute + ":0" + second);
                else
                    tv_timerPK1.setText("0" + minute + ":" + second);
            }

            @Override
            public void onFinish() {
                // The result is computed from the scores frozen at the last update. Then a
                // 60-second punishment countdown starts on the same label.
                calcResult();
                initPKPunishmentTimer(60000);
                inPunishmentTimer = true;
            }
        };
    }

    void cancelPKEndTimer() {
        if (pkEndTimer != null) {
            pkEndTimer.cancel();
        }
    }

    void startPKEndTimer() {
        // A new PK round clears the punishment flag so score updates feed the result again.
        inPunishmentTimer = false;
        pkEndTimer.start();
    }

    private void calcResult() {
        // These strings are filled only by updateProgress outside punishment, so a PK must have
        // had at least one update before it ends.
        int myHostCoinPK = Integer.parseInt(resulthostCoins);
        int rivalHostCoinPK = Integer.parseInt(resultremoteHostCoins);
        // A draw plays only the draw animation and shows no win or lose badges.
        if (myHostCoinPK == rivalHostCoinPK)
            playPKAnimation(R.raw.draw);
        else if (myHostCoinPK > rivalHostCoinPK) {
            playPKAnimation(R.raw.win);
            // The win and lose badges appear after 2000 ms, just before the big result animation
            // is hidden at 2200 ms. One Animation instance drives both badges.
            new Handler().postDelayed(() -> {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animation);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animation);
                iv_PkResultHost1.setImageResource(R.drawable.pk_result_win);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_lose);
            }, 2000);
        } else {
            playPKAnimation(R.raw.lose);
            new Handler().postDelayed(() -> {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                iv_PkResultHost1.setVisibility(View.VISIBLE);
                iv_PkResultHost1.startAnimation(animation);
                iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                iv_Pk_ResultRemoteHost1.startAnimation(animation);
                iv_PkResultHost1.setImageResource(R.drawable.pk_result_lose);
                iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_win);
            }, 2000);
        }
    }

    private void playPKAnimation(int animRes) {
        img_pkanibig.setVisibility(View.VISIBLE);
        img_pkanibig.setAnimation(animRes);
        img_pkanibig.playAnimation();
        // The result animation view is hidden 2200 ms after it starts.
        new Handler().postDelayed(() -> {
            img_pkanibig.setVisibility(View.GONE);
            if (img_pkanibig != null && img_pkanibig.isAnimating()) {
                img_pkanibig.clearAnimation();
            }
        }, 2200);
    }

    void initPKPunishmentTimer(long duration) {
        pkPunishmentTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick of a 60000 ms countdown shows "Punishment 01:00".
                long second = (millisUntilFinished / 1000);

                long minute = second / 60;
                second = second % 60;
                if (second < 10)
                    tv_timerPK1.setText("Punishment 0" + minute + ":0" + second);
                else
                    tv_timerPK1.setText("Punishment 0" + minute + ":" + second);
            }

            @Override
            public void onFinish() {
                cancelPKPunishmentTimer();
                inPunishmentTimer = false;
            }
        };
        pkPunishmentTimer.start();
    }

    void cancelPKPunishmentTimer() {
        if (pkPunishmentTimer != null) {
            pkPunishmentTimer.cancel();
        }
    }

    private void initPkAdapter() {
        // Each side starts with three placeholder slots, all pointing to the same zero-value
        // PKGift object.
        PKGift pkGift = new PKGift(0, "");
        pkGiftHostArrayList = new ArrayList<>();
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList = new ArrayList<>();
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);

        pkGiftHostAdapter = new PKGiftAdapter(this, pkGiftHostArrayList, 0);
        // The host list is laid out in reverse, so it fills from the right toward the centre. The
        // remote host list fills from the left. The last constructor argument, 0 or 1, tells the
        // adapter which side it serves.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // Item animations are turned off, so changing a slot redraws it immediately.
        rv_hostGiftDisplay.setItemAnimator(null);
        rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);
        pkGiftRemoteHostAdapter = new PKGiftAdapter(this, pkGiftRemoteHostArrayList, 1);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_remoteHostGiftDisplay.setItemAnimator(null);
        rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);
    }

}
