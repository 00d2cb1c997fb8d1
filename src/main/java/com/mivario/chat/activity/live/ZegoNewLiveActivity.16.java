package com.mivario.chat.activity.live;

import android.animation.Animator;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    ExpressObject expressObject;
    private String channelName = "";

    private String hostId;
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;

    private VideoGiftView videoGiftView;
    private SVGAImageView onGoingGiftsvga;
    private LottieAnimationView onGoingGiftLottie;
    private RelativeLayout giftRelative;
    private SVGAImageView svgaAnimationPlayer;
    private RelativeLayout entryAnimation;
    private JSONObject pkCoHostObj;

    private boolean isActive;
    private MediaPlayer mp;
    Activity activity;
    private PKCoHostAdapter leftHostPKCoHostAdapter;
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private String userID;
    private String userName = "QA Test";
    private String coHostID = "";
    public boolean ISZEGOPKVIEWING;
    private CoHostUserListAdapter coHostUserListAdapter;
    private CoHostUserDialogFragment coHostUserDialogFragment;
    String localFilePath;

    // anyType: 1 = SVGA, 2 = Lottie JSON, 3 = alpha video (mp4 cached as .bin)
    private void showGiftAnimationPlay(int anyType, String gift_Url, String gift_Sound) {
        Log.e("giftSetLog", "gift_Url => " + gift_Url + " gift_Sound => " + gift_Sound + " anyType => " + anyType);

        try {
            // Takes the part after the last '/', so ".../gifts/rose.svga" gives "rose.svga". With
            // no '/' at all, lastIndexOf returns -1 and the whole string is used.
            String fileName = gift_Url.substring(gift_Url.lastIndexOf('/') + 1);
            // Stored in a field, not a local. The UI-thread lambdas below read the field when they
            // run, not when they are posted.
            localFilePath = getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce") + "/" + fileName;
            // run() is called directly, so this body executes at once on the caller's thread. Only
            // the runOnUiThread blocks move view work to the main thread.
            new Runnable() {
                @Override
                public void run() {
                    // gift_Sound must not be null. An empty string means the gift has no sound.
                    if (!gift_Sound.isEmpty()) {
                        playGiftSound(gift_Sound);
                    }

                    if (anyType == 1) {
                        runOnUiThread(() -> {
                            giftRelative.setVisibility(View.VISIBLE);
                            onGoingGiftsvga.setVisibility(View.VISIBLE);
                            videoGiftView.setVisibility(View.GONE);
                            // A cached copy under the same file name is played from disk.
                            // Otherwise the animation streams from gift_Url and is downloaded to
                            // localFilePath, the path checked here, for the next play.
                            File file = new File(localFilePath);
                            if (file.exists()) {
                                com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localFilePath, onGoingGiftsvga);
                            } else {
                                svgaImageViewFromUrl(gift_Url, onGoingGiftsvga);
                                // Failures building the URL or downloading are caught here so the
                                // streamed animation keeps playing.
                                try {
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift_Url.replace("media-cdn.example", "media-origin.example")), localFilePath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Both views are hidden again when the SVGA finishes. onStep only logs
                            // progress.
                            onGoingGiftsvga.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {
                                }

                                @Override
                                public void onFinished() {
                                    giftRelative.setVisibility(View.GONE);
                                    onGoingGiftsvga.setVisibility(View.GONE);
                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int i, double v) {
                                    Log.e("Check_AnimIssue", "onStep i : " + i + " v : " + v);
                                }
                            });

                        });
                    } else if (anyType == 2) {
                        runOnUiThread(() -> {
                            giftRelative.setVisibility(View.VISIBLE);
                            onGoingGiftLottie.setVisibility(View.VISIBLE);
                            // Same cache-or-stream rule as the SVGA branch, using the Lottie view.
                            File file = new File(localFilePath);
                            if (file.exists()) {
                                com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localFilePath, onGoingGiftLottie);
                            } else {
                                onGoingGiftLottie.setAnimationFromUrl(gift_Url);
                                onGoingGiftLottie.playAnimation();
                                try {
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(gift_Url.replace("media-cdn.example", "media-origin.example")), localFilePath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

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
                                    Log.e("Check_AnimIssue", "Lottie onAnimationRepeat");
                                }
                            });
                        });

                    } else if (anyType == 3) {
                        // Alpha videos are cached with a .bin extension, so "gift.mp4" is looked
                        // up as "gift.bin". replace() changes every ".mp4" in the path, not just
                        // the ending.
                        localFilePath = localFilePath.replace(".mp4", ".bin");
                        File file = new File(localFilePath);
                        if (file.exists()) {
                            playAlphaAnim(localFilePath);
                        } else {
                            playAlphaAnim(gift_Url);
                        }
                    }
                }
            }.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears coHostID whatever streamID was passed.
     */
    public void removeRenderView(String streamID) {
        expressObject.stopPlayingStream(streamID);
        coHostID = "";
    }

    /**
     * Sends a room custom command only to the host (hostId) in room channelName. The current
     * user's id and picture go in coHostID and coHostPic, and the other routing fields are sent
     * empty. The send result is ignored.
     */
    private void sendCo_HostMessage(String action_Type) {
        String user_Id = new SessionManager(this).getUserId();
        String user_Name = new SessionManager(this).getUserName();
        String userProfilepic = new SessionManager(this).getUserProfilepic();

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("action_type", action_Type);
            jsonObject.put("user_name", user_Name);
            jsonObject.put("sender_id", "");
            jsonObject.put("profile_image", userProfilepic);
            jsonObject.put("token", "");
            jsonObject.put("channel_name", "");
            jsonObject.put("sender_profile_id", "");
            jsonObject.put("uid", "");
            jsonObject.put("coHostID", user_Id);
            jsonObject.put("coHostPic", userProfilepic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String socketMessage = jsonObject.toString();
        ArrayList<ZegoUser> targetUsers = new ArrayList<>();
        ZegoUser zegoUser = new ZegoUser(hostId);
        targetUsers.add(zegoUser);
        expressObject.getEngineInstance().sendCustomCommand(channelName, socketMessage, targetUsers, zegoSendCustomCommandResult -> {

        });
    }

    public void enableCamera(boolean enable) {
        // Uses the global engine instance rather than expressObject.
        ZegoExpressEngine.getEngine().enableCamera(enable);
    }

    public void enableMic(boolean enableMic) {
        // The engine call mutes, so the flag is inverted: enableMic(true) means
        // muteMicrophone(false).
        ZegoExpressEngine.getEngine().muteMicrophone(!enableMic);
    }

    public void startPublishCoHostStream(String streamID) {
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        // The stream is published into the live room itself, on the main publish channel.
        config.roomID = channelName;

        expressObject.getEngineInstance().startPublishingStream(streamID, config, ZegoPublishChannel.MAIN);
    }

    private void stopPublishCoHostStream() {
        expressObject.stopPublishingStreams();
    }

    private ZegoCanvas generateCanvas(TextureView textureView) {
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        // ASPECT_FILL fills the whole view and crops the video to keep its aspect ratio.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        return canvas;
    }

    @Override
    public void onCoHostProfile(InviteCoHostModel inviteCoHostModel) {
        // Opens the dialog only for the current user's own entry. The isAdded check keeps a second
        // tap from showing the fragment twice.
        if (userID.equals(inviteCoHostModel.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(inviteCoHostModel, this);
                coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    @Override
    public void onCoHostMute(InviteCoHostModel inviteCoHostModel, boolean isMute) {
        // isMute is the co-host's current state, and the stored audio status is flipped: true
        // becomes "unmute" and false becomes "mute". Entries in mainCoHostList are JSON strings
        // keyed by userID.
        if (mainCoHostList.size() > 0) {
            JSONObject joHostObject = JSON.parseObject(mainCoHostList.get(inviteCoHostModel.userID));
            if (isMute)
                joHostObject.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
            else
                joHostObject.put(Constant.CO_HOST_AUDIOSTATUS, "mute");

            mainCoHostList.put(inviteCoHostModel.userID, JSON.toJSONString(joHostObject));

            // Outside PK, the map is published under "coHost123". During PK viewing it is nested
            // into pkCoHostObj under "coHost123", and that object is published under "pkHost".
            Object jsonObjectMainCoHostList;
            String key = "coHost123";
            if (ISZEGOPKVIEWING) {
                key = "pkHost";
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                jsonObjectMainCoHostList = pkCoHostObj;
            } else
                jsonObjectMainCoHostList = mainCoHostList;

            HashMap<String, String> map = new HashMap<>();
            map.put(key, JSON.toJSONString(jsonObjectMainCoHostList));
            // Values are JSON-encoded strings inside JSON, for example
            // {"coHost123":"{\"42\":\"{...}\"}"}. Readers must decode each level.
            String CoHostMap = JSON.toJSONString(map);

            IZegoRoomSetRoomExtraInfoCallback iZegoRoomSetRoomExtraInfoCallback = new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int i) {
                    // Local state and the microphone change only after the server accepts the new
                    // room info; 0 is success.
                    if (i == 0) {
                        // Same stream id format as setStartPlayerStream: channel "room1" and user
                        // "42" give "room142" followed by Constant.CO_HOST_STREAM.
                        String CoHostStream = channelName + inviteCoHostModel.userID + Constant.CO_HOST_STREAM;
                        if (coHostUserModelList.containsKey(CoHostStream)) {
                            if (isMute) {
                                coHostUserModelList.get(CoHostStream).audioStatus = "unmute";
                                // Changes this device's microphone to match the new stored status.
                                enableMic(true);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_unmute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_unmute");
                            } else {
                                coHostUserModelList.get(CoHostStream).audioStatus = "mute";
                                enableMic(false);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_mute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(CoHostStream)), "cohost_mute");
                            }
                        }
                    }
                }
            };

            // The whole co-host map is written each time and replaces the previous value stored
            // under "SYC_USER_INFO".
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", CoHostMap, iZegoRoomSetRoomExtraInfoCallback);
        }
    }

    @Override
    public void onCoHostExit(InviteCoHostModel inviteCoHostModel, boolean isOtherUserExit) {
        // Always leaves with false, whatever isOtherUserExit says.
        leaveLiveAsCoHost(inviteCoHostModel.userID, false);
    }

    @Override
    public void onPKCoHostUserClick(InviteCoHostModel inviteCoHostModel) {
        // Same rule as onCoHostProfile: only the current user's own entry opens the dialog.
        if (userID.equals(inviteCoHostModel.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(inviteCoHostModel, this);
                coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    private void setStartPlayerStream(String streamID, ZegoCanvas zegoCanvas) {
        Log.e("Check_QA66854huygfj", "setStartPlayerStream channelName : " + streamID);
        // The room id and the stream prefix are the same value here. The stream played is streamID
        // + "_stream".
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = streamID;
        expressObject.startPlayingStream(streamID + "_stream", zegoCanvas, config);
    }

    private void setStartPlayerStream(String streamID, String userID, ZegoCanvas zegoCanvas, boolean isRoomsPKStream) {
        Log.e("Check_QA66854huygfj", "setStartPlayerStream channelName : " + streamID + " roomID : " + userID);
        // The room is taken from userID, so a stream can be played from a room other than the
        // local channel.
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = userID;
        expressObject.startPlayingStream(streamID + "_stream", zegoCanvas, config);
    }

    private void setStartPlayerStream(String channelName, String userID, ZegoCanvas zegoCanvas) {
        // Co-host streams are named channel + user id + Constant.CO_HOST_STREAM and are played
        // from room channelName.
        String CoHostStream = channelName + userID + Constant.CO_HOST_STREAM;
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = channelName;

        Log.e("Check_PKKKKKKKKK122323", "setStartPlayerStream streamId : " + CoHostStream + " channelName : " + channelName);

        expressObject.startPlayingStream(CoHostStream, zegoCanvas, config);
    }

    /**
     * Plays one entry animation and toasts the user's name. When an SVGA or Lottie animation ends,
     * the next queued entry is taken from storeAnimationList. isAnimationPlaying goes false only
     * when that queue is empty.
     */
    private void playAnimationUserEntry(StoreAnimation storeAnimation) {
        try {
            String userPic = storeAnimation.getUserPic();
            String userName = storeAnimation.getUserName();
            String AnimationName = storeAnimation.getAnimationName();
            String AnimationFile = storeAnimation.getAnimationFile();
            String AnimationSound = storeAnimation.getAnimationSound();
            String fileName = AnimationFile.substring(AnimationFile.lastIndexOf('/') + 1);
            // Entry animations use their own cache directory, separate from gifts.
            String localFilePath = getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d") + "/" + fileName;

            // Nothing plays for an empty file or while the activity is inactive. The sound below
            // is still checked on its own.
            if (!AnimationFile.isEmpty() && isActive) {
                // Names longer than 15 characters are cut to 15 and followed by "..".
                if (userName.length() > 15)
                    Utils.customToast(this, userName.substring(0, 15) + "..", userPic, AnimationName);
                else
                    Utils.customToast(this, userName, userPic, AnimationName);
                // The type is chosen by substring anywhere in the URL, checked in this order:
                // svga, mp4, json.
                if (AnimationFile.contains("svga")) {
                    entryAnimation.setVisibility(View.VISIBLE);
                    File file = new File(localFilePath);
                    if (file.exists()) {
                        runOnUiThread(() -> com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(localFilePath, svgaAnimationPlayer));
                    } else {
                        runOnUiThread(() -> svgaImageViewFromUrl(AnimationFile, svgaAnimationPlayer));
                    }
                    svgaAnimationPlayer.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            entryAnimation.setVisibility(View.GONE);
                            if (!storeAnimationList.isEmpty()) {
                                // Takes the head and then removes it, so entries play in the order
                                // they were queued.
                                playAnimationUserEntry(storeAnimationList.get(0));
                                storeAnimationList.remove(0);
                            } else
                                isAnimationPlaying = false;
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                } else if (AnimationFile.contains("mp4")) {
                    // Entry videos are also cached with a .bin extension.
                    String binPath = localFilePath.replace(".mp4", ".bin");
                    File file = new File(binPath);
                    if (file.exists()) {
                        playAlphaAnim(binPath);
                    } else {
                        playAlphaAnim(AnimationFile);
                        DownloadFile.Companion.mp4ToBinConvert(new URL(AnimationFile.replace("media-cdn.example", "media-origin.example")), binPath);
                    }
                } else if (AnimationFile.contains("json")) {
                    // Lottie entry animations share the gift container and view with gift
                    // animations.
                    giftRelative.setVisibility(View.VISIBLE);
                    onGoingGiftLottie.setVisibility(View.VISIBLE);
                    File file = new File(localFilePath);
                    if (file.exists()) {
                        com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(localFilePath, onGoingGiftLottie);
                    } else {
                        onGoingGiftLottie.setAnimationFromUrl(AnimationFile);
                        onGoingGiftLottie.playAnimation();
                        DownloadFile.Companion.mp4ToBinConvert(new URL(AnimationFile.replace("media-cdn.example", "media-origin.example")), localFilePath);
                    }

                    onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            giftRelative.setVisibility(View.GONE);
                            onGoingGiftLottie.setVisibility(View.GONE);
                            if (!storeAnimationList.isEmpty()) {
                                playAnimationUserEntry(storeAnimationList.get(0));
                                storeAnimationList.remove(0);
                            } else
                                isAnimationPlaying = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            }
            if (!AnimationSound.isEmpty()) {
                // Only one sound plays at a time. A sound arriving while mp is set is skipped, not
                // queued. mp is cleared on completion so the next sound can start.
                if (mp == null && isActive) {
                    mp = new MediaPlayer();
                    mp.setDataSource(AnimationSound);
                    // prepare() is synchronous and blocks this thread until the source is ready,
                    // including when AnimationSound is a remote URL.
                    mp.prepare();
                    mp.start();
                    mp.setOnCompletionListener(player -> mp = null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
