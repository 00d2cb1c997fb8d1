package com.mivario.chat.newZBroad;

import android.animation.Animator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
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
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.PlayAudioManager;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host-side live broadcast screen on the Zego engine. It carries co-host, PK, gift and chat
 * callbacks through the listener interfaces below.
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

    private Utils utils;
    private SessionManager sessionManager;
    private LinearLayoutCompat coHostLinear;
    private AppCompatImageView img_pkOperate;
    private LottieAnimationView img_pkanibig1;
    SVGAImageView onGoingGiftsvga;
    LottieAnimationView onGoingGiftLottie;
    RelativeLayout giftRelative;
    ExpressObject expressObject;
    private String finalRTMPKChannelName,hostId,channelName;
    private JSONObject pkCoHostObj;
    PKGiftAdapter pkGiftHostAdapter;
    PKGiftAdapter pkGiftRemoteHostAdapter;
    ArrayList<PKGift> pkGiftHostArrayList, pkGiftRemoteHostArrayList;
    RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;
    HashMap<String, String> ownCoHostList, opponentCoHostList, mainCoHostList;
    HashMap<String, InviteCoHostModel> coHostUserModelList123, coHostUserStreamList;
    private List<InviteCoHostModel> coHostUserModelsList, leftHostPKCoHostUserList, rightHostPKCoHostUserList;
    private boolean GiftMomentRecord_on;
    private String MinGiftValue;
    private boolean GiftMomentRecord_flag;

    public String mode;
    private List<CallDetailsModel> coHostRequestList;
    ZegoDataRecordConfig config;

    CountDownTimer operationIntervalTimer;
    private boolean inOperationIntervalTimer;
    long duration;

    /**
     * Sends a command to a single user in the room. The send result is ignored.
     */
    private void sendZMessageMulti(String command, String roomId, String userId) {
        ArrayList<ZegoUser> toUserList = new ArrayList<>();
        ZegoUser touser1 = new ZegoUser(userId);
        toUserList.add(touser1);
        expressObject.getEngineInstance().sendCustomCommand(roomId, command, toUserList, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int i) {

            }
        });
    }

    /**
     * Leaves the given room once the send result arrives, whatever the result code.
     */
    private void sendZMessageMultiDEMO(String command, String channelName, String userId) {
        ArrayList<ZegoUser> toUserList = new ArrayList<>();
        ZegoUser touser1 = new ZegoUser(userId);
        toUserList.add(touser1);
        expressObject.getEngineInstance().sendCustomCommand(channelName, command, toUserList, new IZegoIMSendCustomCommandCallback() {
            @Override
            public void onIMSendCustomCommandResult(int i) {
                Log.e("Check_PKKKKKKKKK", "NewZBroadActivity sendZMessageMultiDEMO onIMSendCustomCommandResult i : " + i);
                expressObject.logoutRoom(channelName);
            }
        });
    }

    /**
     * Each side starts with three placeholder slots, all sharing one empty PKGift instance. The
     * host row uses reverseLayout, so it fills from the end, while the remote row fills from the
     * start.
     */
    private void initPkAdapter() {
        PKGift pkGift = new PKGift(0, "");
        pkGiftHostArrayList = new ArrayList<>();
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);
        pkGiftHostArrayList.add(pkGift);

        pkGiftRemoteHostArrayList = new ArrayList<>();
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);
        pkGiftRemoteHostArrayList.add(pkGift);


        rv_hostGiftDisplay = findViewById(R.id.rv_hostGiftDisplay);
        pkGiftHostAdapter = new PKGiftAdapter(this, pkGiftHostArrayList, 0);
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftHostAdapter);

        rv_remoteHostGiftDisplay = findViewById(R.id.rv_remoteHostGiftDisplay);
        pkGiftRemoteHostAdapter = new PKGiftAdapter(this, pkGiftRemoteHostArrayList, 1);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftRemoteHostAdapter);

    }

    @Override
    public void onTrackingStatusChanged(int status) {
        // The status can arrive from the rendering side, so the timer calls are posted to the UI
        // thread. 0 starts the broadcast timer and any other value cancels it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status == 0) {
                    startTimerBroad();
                } else {
                    cancelTimerBroad();

                }
            }
        });
    }

    /**
     * Starts the 10 s cooldown, which hides the operate button. The animation view is hidden after
     * a fixed 2200 ms, whatever the animation's own length.
     */
    private void playPKAnimation(int id) {
        startOperationIntervalTimer();
        try {
            Glide.with(this).load(R.drawable.pk_close)
                    .into((ImageView) findViewById(R.id.img_pkOperate));
        } catch (Exception e) {
        }
        img_pkanibig1.setVisibility(View.VISIBLE);
        img_pkanibig1.setAnimation(id);
        img_pkanibig1.playAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_pkanibig1.setVisibility(View.GONE);
            }
        }, 2200);
    }

    private void initOperationIntervalTimer() {
        // This is a 10 s countdown that ticks every second. The label shows whole seconds left,
        // e.g. 9400 ms shows "9".
        operationIntervalTimer = new CountDownTimer(10 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.tv_operationTime)).setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the cooldown flag is cleared and the operate button
                // comes back in place of the countdown.
                inOperationIntervalTimer = false;
                ((ImageView) findViewById(R.id.img_pkOperate)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_operationTime)).setVisibility(View.GONE);
            }
        };

    }

    /**
     * initOperationIntervalTimer must have run first, since the timer is started without a null
     * check.
     */
    private void startOperationIntervalTimer() {
        inOperationIntervalTimer = true;
        ((ImageView) findViewById(R.id.img_pkOperate)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_operationTime)).setVisibility(View.VISIBLE);
        operationIntervalTimer.start();
    }

    /**
     * This is safe to call before the timer exists.
     */
    private void stopOperationIntervalTimer() {
        if (operationIntervalTimer != null) {
            operationIntervalTimer.cancel();
        }
    }

    /**
     * Each sound gets a new PlayAudioManager. Playback errors are logged and do not stop the gift
     * animation.
     */
    private void playGiftSound(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    PlayAudioManager pAudio = new PlayAudioManager();
                    pAudio.playAudio(getApplicationContext(), url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showGiftAnimation(int anyType, String anyURL, String gift_Sound, String gift_Amount, String message, String gift_img_type, String gift_img, String user_level, String userPic, long sender_profile_id, String userName, String type, String toUserId, int fromUserSex) {
        Log.e("recCheck", "showGiftAnimation GiftMomentRecord_on=> " + GiftMomentRecord_on + " GiftMomentRecord_flag => "
                + GiftMomentRecord_flag + " MinGiftValue => " + MinGiftValue);

        // Only the user the gift was sent to records the moment. Viewers of someone else's gift
        // still get the sound and the animation below.
        if (toUserId.equals(sessionManager.getUserId())) {
            int duration = duration(type);
            // gift_Amount and MinGiftValue must both be decimal integer strings here. Recording
            // starts only when both flags are on and the amount is at least the minimum, e.g. 500
            // >= 100.
            if (GiftMomentRecord_on && GiftMomentRecord_flag && Integer.parseInt(gift_Amount) >= Integer.parseInt(MinGiftValue)) {

                try {
                    startVideo_record(anyType,gift_Amount,anyURL,message,gift_Sound ,gift_img_type,gift_img,user_level,userPic,String.valueOf(sender_profile_id),userName,duration,fromUserSex);

                } catch (Exception e) {
                }
            }
        }
        try {
            // An empty sound URL skips audio. The outer catch also covers a null one.
            if (!gift_Sound.isEmpty()) {
                playGiftSound(gift_Sound);
            }

            // The cache name is everything after the last '/'. For example, ".../gifts/rose.svga"
            // gives "rose.svga". A URL with no '/' is used whole as the name.
            String fileName = anyURL.substring(anyURL.lastIndexOf('/') + 1);
            String localFilePath = getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + fileName;


            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    switch (anyType) {
                        case 1:
                            // This already runs on the UI thread, so the inner runOnUiThread
                            // executes the block immediately rather than queueing it.
                            runOnUiThread(() -> {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftsvga.setVisibility(View.VISIBLE);

                                // A cached copy is played from disk. Otherwise the gift streams
                                // from the URL and a download to localFilePath starts, so later
                                // gifts with the same file name play locally.
                                if (new File(localFilePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localFilePath, onGoingGiftsvga);
                                } else {
                                    utils.svgaImageViewFromUrl(anyURL, onGoingGiftsvga);
                                    try {
                                        // Only the download uses the rewritten host. Playback
                                        // above still reads the unmodified anyURL.
                                        String urlOSS=anyURL.replace("media-cdn.example","media-storage.example");
                                        URL convertedUrl = new URL(urlOSS);
                                        DownloadFile.Companion.mp4ToBinConvert(convertedUrl, localFilePath);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // setCallback replaces any earlier callback. The container and
                                // view are hidden once playback finishes.
                                onGoingGiftsvga.setCallback(new SVGACallback() {
                                    @Override
                                    public void onFinished() {
                                        giftRelative.setVisibility(View.GONE);
                                        onGoingGiftsvga.setVisibility(View.GONE);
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
                            });

                            break;
                        case 2:
                            runOnUiThread(() -> {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftLottie.setVisibility(View.VISIBLE);

                                if (new File(localFilePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localFilePath, onGoingGiftLottie);
                                } else {
                                    onGoingGiftLottie.setAnimationFromUrl(anyURL);
                                    onGoingGiftLottie.playAnimation();
                                    try {
                                        String urlOSS=anyURL.replace("media-cdn.example","media-storage.example");
                                        URL convertedUrl = new URL(urlOSS);
                                        DownloadFile.Companion.mp4ToBinConvert(convertedUrl, localFilePath);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                                // The container and the Lottie view are hidden when the animation
                                // ends.
                                onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        giftRelative.setVisibility(View.GONE);
                                        onGoingGiftLottie.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                            });

                            break;
                        case 3:

                            // The cache check for video gifts uses the ".bin" name, so "rose.mp4"
                            // is looked up as "rose.bin". A name without ".mp4" is left unchanged.
                            String LocalFilePathMp4 = localFilePath.replace(".mp4", ".bin");
                            if (new File(LocalFilePathMp4).exists()) {
                                playAlphaAnim(LocalFilePathMp4);
                            } else {
                                playAlphaAnim(anyURL); // no local copy yet: play straight from the url

                                try {
                                    String urlOSS=anyURL.replace("media-cdn.example","media-storage.example");
                                    URL convertedUrl = new URL(urlOSS);
                                    DownloadFile.Companion.mp4ToBinConvert(convertedUrl, localFilePath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }
            });


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Stream ids are room + userId + CO_HOST_STREAM. The full view resolves them against
     * finalRTMPKChannelName; otherwise the given roomID is used. An empty userID does nothing. The
     * local user is shown through the preview instead of a played stream.
     */
    public void setRenderToView(String roomID, String userID, boolean toFullView, boolean isLocalVideo) {
        Log.e("Check_PKCoHostData123", "setRenderToView userID : " + userID + " toFullView : " + toFullView + " isLocalVideo : " + isLocalVideo);
        Log.d("NewZBroadActivity", "setRenderToView() called with: userID = [" + userID + "], toFullView = [" + toFullView + "], isLocalVideo = [" + isLocalVideo + "]");
        if (toFullView) {
            ZegoPlayerConfig config = null;
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalVideo) {
                    ZegoExpressEngine.getEngine().startPreview( generateCanvas(null));
                } else {

                    config = new ZegoPlayerConfig();

                    config.roomID = finalRTMPKChannelName;
                    String streamID = finalRTMPKChannelName + userID + Constant.CO_HOST_STREAM;
                    expressObject.startPlayingStream(streamID, generateCanvas(null), config);
                }
            }
        } else {
            ZegoPlayerConfig config = null;
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalVideo) {
                    ZegoExpressEngine.getEngine().startPreview( generateCanvas(null));
                } else {

                    config = new ZegoPlayerConfig();

                    config.roomID = roomID;
                    String streamID = roomID + userID + Constant.CO_HOST_STREAM;
                    expressObject.startPlayingStream(streamID, generateCanvas(null), config);
                }
            }
        }
    }public void removeRenderView(String streamID)
    {

        expressObject.stopPlayingStream(streamID);
    }
    private ZegoCanvas generateCanvas(TextureView textureView) {
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        // ASPECT_FILL scales the video to cover the whole view, cropping whatever overflows.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL; // Set VIew Mode
        return canvas;
    }


    @Override
    public void onCoHostAccept(CallDetailsModel callDetailsModel) {
        Log.e("Check_PKCoHost", "onCoHostAccept UserID : " + callDetailsModel.getFrom_user_id());
        coHostRequestList.remove(callDetailsModel);
        setCoHostNotify();

        // The accepted request has already been removed from the pending list. When three co-hosts
        // are present it is dropped with only a toast.
        if (mainCoHostList.size() >= 3) {
            Toast.makeText(this, "No more room available!", Toast.LENGTH_SHORT).show();
        } else {
            // The request panel closes only once no pending requests remain.
            if (coHostRequestList.size() == 0) {
                coHostLinear.setVisibility(View.GONE);
            }
            getFirebaseListenerSubCoHost(callDetailsModel.getInvitelog_userid(), callDetailsModel);
        }
    }

    @Override
    public void onCoHostDecline(CallDetailsModel callDetailsModel) {
        // The decline is reported with the status string "decline" before the request is removed
        // locally.
        utils.updateRealTimeSubCoHostStatus(hostId, callDetailsModel.getInvitelog_userid(), "decline");
        coHostRequestList.remove(callDetailsModel);
        setCoHostNotify();
    }

    /**
     * Removes one co-host and republishes the whole remaining list under the "SYC_USER_INFO" room
     * key, so the value always reflects the full current set. In pk mode the list is nested inside
     * pkCoHostObj under "pkHost".
     */
    private void leaveLiveAsCoHost(String userId) {
        mainCoHostList.remove(userId);
        if (mainCoHostList.size() > 0) {
            String roomExtraInfoStr, roomExtraInfoKey = "coHost123";
            if ("pk".equals(mode) && pkCoHostObj != null) {
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                roomExtraInfoKey = "pkHost";
                roomExtraInfoStr = JSON.toJSONString(pkCoHostObj);
            } else {
                roomExtraInfoStr = JSON.toJSONString(mainCoHostList);
            }
            HashMap<String, String> roomExtraInfo = new HashMap<>();
            roomExtraInfo.put(roomExtraInfoKey, roomExtraInfoStr);
            // The value is JSON nested inside JSON. For example, {"coHost123":"{\"u1\":\"...\"}"}
            // holds the co-host map as an escaped string under a single key.
            String coHost = JSON.toJSONString(roomExtraInfo);
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", coHost, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);
                }
            });
        } else {
            // When the last co-host leaves in pk mode, only the "coHost123" entry is dropped and
            // the rest of the PK object is kept.
            if ("pk".equals(mode) && pkCoHostObj != null) {
                pkCoHostObj.remove("coHost123");
                HashMap<String, String> roomExtraInfo = new HashMap<>();
                roomExtraInfo.put("pkHost", pkCoHostObj.toJSONString());
                String coHost = JSON.toJSONString(roomExtraInfo);
                expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", coHost, new IZegoRoomSetRoomExtraInfoCallback() {
                    @Override
                    public void onRoomSetRoomExtraInfoResult(int errorCode) {
                        Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);
                    }
                });
            } else {
                // Outside pk mode, an empty co-host set falls back to advertising only this host's
                // id.
                HashMap<String, String> roomExtraInfo = new HashMap<>();
                roomExtraInfo.put("hostID", sessionManager.getUserId());
                String hostID = JSON.toJSONString(roomExtraInfo);
                expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", hostID, new IZegoRoomSetRoomExtraInfoCallback() {
                    @Override
                    public void onRoomSetRoomExtraInfoResult(int errorCode) {
                        Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);

                    }
                });
            }
        }
    }

    /**
     * Announces the end of all of this host's co-hosts under "coHostEnd". Local streams and lists
     * are cleared only after the server returns 0; on any other code local state stays as it was.
     * An empty ownCoHostList sends nothing.
     */
    private void leaveAllCoHost() {
        Log.e("Check_PKCoHost123", "leaveAllCoHost ownCoHostList Size : " + ownCoHostList.size());
        if (ownCoHostList.size() > 0) {
            HashMap<String, HashMap<String, String>> mainRoomExtraInfo = new HashMap<>();
            mainRoomExtraInfo.put("coHostEnd", ownCoHostList);
            String mainRoomExtraInfoString = JSON.toJSONString(mainRoomExtraInfo);
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", mainRoomExtraInfoString, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + errorCode);
                    if (errorCode == 0) {
                        // Stream ids are rebuilt from ownCoHostList, so this loop must run before
                        // that map is cleared further down.
                        for (Map.Entry<String, String> entry : ownCoHostList.entrySet()) {
                            String userId = entry.getKey();
                            Log.e("Check_CoHostData1234","leaveAllCoHost key1 : " + userId);
                            String StreamID= channelName + userId + Constant.CO_HOST_STREAM;
                            removeRenderView(StreamID);
                        }

                        if (coHostUserModelsList.size() > 0) {
                            coHostUserModelsList.clear();
                        }
                        if (coHostUserModelList123.size() > 0) {
                            coHostUserModelList123.clear();
                        }
                        if (coHostUserStreamList.size() > 0) {
                            coHostUserStreamList.clear();
                        }
                        if (ownCoHostList.size() > 0) {
                            ownCoHostList.clear();
                        }
                        if (opponentCoHostList.size() > 0) {
                            opponentCoHostList.clear();
                        }
                        setNotifyCoHostUser();
                    }
                }
            });
        }
    }

    /**
     * The co-host lists change only when userId is present in coHostUserModelList123. The
     * right-side PK list is always emptied, and the stream is always stopped, whether or not the
     * user was found.
     */
    private void clearCoHost(InviteCoHostModel inviteCoHostModel, String userId, String channelName) {
        if (coHostUserModelList123.get(userId) != null) {
            try {
                if (coHostUserModelsList.size() > 0) {
                    coHostUserModelsList.remove(inviteCoHostModel);
                }
                if (coHostUserModelList123.size() > 0) {
                    coHostUserModelList123.remove(userId);
                }
                if (ownCoHostList.size() > 0) {
                    ownCoHostList.remove(userId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("Check_PKCoHostData456", "clearCoHost LeftHostPKList : " + leftHostPKCoHostUserList.size());
        rightHostPKCoHostUserList.clear();
        setNotifyRightHostPKCoHost();

        setNotifyCoHostUser();
        // This uses the channelName parameter, which hides the field of the same name.
        removeRenderView(channelName + userId + Constant.CO_HOST_STREAM);

    }


}
