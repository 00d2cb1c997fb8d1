package com.mivario.chat.activity.live;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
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

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Live room page built on ZegoExpressEngine: it plays the host, co-host and PK streams, lets a
 * co-host publish and toggle audio, and runs the gift and user-entry animations.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener,
        CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener,
        View.OnTouchListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    ZegoExpressEngine expressEngine;
    private String channelName = "", coHostID = "";
    private CoHostUserDialogFragment coHostUserDialogFragment;
    private CoHostUserListAdapter coHostUserListAdapter;
    private JSONObject pkCoHostObj;
    private PKCoHostAdapter leftHostPKCoHostAdapter;
    /**
     * FIFO queue of user-entry animations waiting for the current one to finish. The head is
     * played, then removed.
     */
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;
    private boolean isActive = true, pictureInPictureMode = false;
    LottieAnimationView onGoingGiftLottie;
    SVGAImageView onGoingGiftsvga;
    RelativeLayout giftRelative;
    private SVGAImageView svgaAnimationPlayer;
    private MediaPlayer mp;
    public boolean ISZEGOPKVIEWING = false;
    private RelativeLayout entryAnimation;
    /**
     * Maps a co-host userID to that co-host's state as a JSON string. The whole map is written
     * into the room extra info, so it must stay serialisable with fastjson.
     */
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    /**
     * Keyed by stream ID (channelName + userID + Constant.CO_HOST_STREAM), not by userID. Lookups
     * must build the key the same way.
     */
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private String userName = "Test User";


    String userId;
    private String userID, hostId;

    /**
     * anyType picks the player: 1 is SVGA, 2 is Lottie and 3 is an alpha video. Other values play
     * only the sound. Nothing plays while pictureInPictureMode is set.
     */
    private void showGiftAnimationPlay(final int anyType, final String anyURL, String giftSoundUrl) {
        Log.e("giftSetLog", "gift_Url => " + anyURL + " gift_Sound => " + giftSoundUrl + " anyType => " + anyType);
        try {
            // The Runnable is run directly on the calling thread, so the views below are touched
            // on whatever thread called this method.
            final Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (!pictureInPictureMode) {
                        if (!giftSoundUrl.isEmpty())
                            playGiftSound(giftSoundUrl);
                        try {
                            // The cache file is named after the last URL segment, so two URLs that
                            // end in the same name share one cached file.
                            String fileName = anyURL.substring(anyURL.lastIndexOf('/') + 1);
                            final String filePath = requireContext().getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce")
                                    + "/" + fileName;
                            if (anyType == 1) {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftsvga.setVisibility(View.VISIBLE);
                                // A cached copy is played from local storage. Otherwise the
                                // animation streams from the URL while a download to filePath
                                // starts, so the next play of this gift is local.
                                if (new java.io.File(filePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(filePath, onGoingGiftsvga);
                                } else {
                                    svgaImageViewFromUrl(anyURL, onGoingGiftsvga);
                                    // The download URL is anyURL with one host substring replaced
                                    // by another. The player still streams from the unmodified
                                    // anyURL.
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(anyURL.replace("media-cdn.example", "media-origin.example")), filePath);
                                }
                                // setCallback replaces any earlier callback, so only the latest
                                // gift hides the layout when it finishes.
                                onGoingGiftsvga.setCallback(new SVGACallback() {
                                    @Override
                                    public void onStep(int i, double v) {
                                        Log.e("Check_AnimIssue", "onStep i : " + i + " v : " + v);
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
                                    public void onPause() {

                                    }
                                });
                            } else if (anyType == 2) {
                                giftRelative.setVisibility(View.VISIBLE);
                                onGoingGiftLottie.setVisibility(View.VISIBLE);
                                if (new java.io.File(filePath).exists()) {
                                    com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(filePath, onGoingGiftLottie);
                                } else {
                                    onGoingGiftLottie.setAnimationFromUrl(anyURL);
                                    onGoingGiftLottie.playAnimation();
                                    DownloadFile.Companion.mp4ToBinConvert(new URL(anyURL.replace("media-cdn.example", "media-origin.example")), filePath);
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
                            } else if (anyType == 3) {
                                // The alpha player reads a ".bin" file stored beside the ".mp4"
                                // name. If none exists yet, it plays straight from the URL.
                                String onGoingGiftAlphaFile = filePath.replace(".mp4", ".bin");
                                if (new java.io.File(onGoingGiftAlphaFile).exists())
                                    playAlphaAnim(onGoingGiftAlphaFile);
                                else
                                    playAlphaAnim(anyURL);

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                }
            };
            r.run();
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops playing the given stream and clears coHostID, so no co-host is tracked afterwards.
     */
    public void removeRenderView(String streamId) {
        Log.e("Check_PKKKKKKKKK122323", "removeRenderView streamId : " + streamId);
        expressEngine.stopPlayingStream(streamId);
        coHostID = "";
    }

    /**
     * Sends a custom command to the host alone (hostId) in channelName. Only the sender's id, name
     * and picture are filled in; the other keys go out as empty strings. The send result is
     * ignored.
     */
    private void sendCo_HostMessage(String actionType) {
        String userId = new SessionManager(activity.getApplicationContext()).getUserId();
        String userName = new SessionManager(activity.getApplicationContext()).getUserName();
        String userProfilePic = new SessionManager(activity.getApplicationContext()).getUserProfilepic();

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("action_type", actionType);
            jsonObject.put("user_name", userName);
            jsonObject.put("sender_id", "");
            jsonObject.put("profile_image", userProfilePic);
            jsonObject.put("token", "");
            jsonObject.put("channel_name", "");
            jsonObject.put("sender_profile_id", "");
            jsonObject.put("uid", "");
            jsonObject.put("coHostID", userId);
            jsonObject.put("coHostPic", userProfilePic);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String message = jsonObject.toString();
        ArrayList<ZegoUser> userList = new ArrayList<>();
        userList.add(new ZegoUser(hostId));
        expressEngine.sendCustomCommand(channelName, message, userList, errorCode -> {
        });
    }

    /**
     * Both toggles act on the global engine instance rather than the expressEngine field.
     */
    public void enableCamera(boolean isOn) {
        ZegoExpressEngine.getEngine().enableCamera(isOn);
    }

    public void enableMic(boolean isOn) {
        // The engine call is a mute flag, so it is inverted: enableMic(true) unmutes.
        ZegoExpressEngine.getEngine().muteMicrophone(!isOn);
    }

    /**
     * Publishes on the MAIN channel in room channelName. downStream must match the ID that viewers
     * build to play it, i.e. channelName + userID + Constant.CO_HOST_STREAM.
     */
    public void startPublishCoHostStream(String downStream) {
        ZegoPublisherConfig config = new ZegoPublisherConfig();
        config.roomID = channelName;
        expressEngine.startPublishingStream(downStream, config, ZegoPublishChannel.MAIN);
    }

    private void stopPublishCoHostStream() {
        expressEngine.stopPublishingStream();
    }

    private ZegoCanvas generateCanvas(TextureView textureView) {
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        // ASPECT_FILL keeps the aspect ratio and fills the view, cropping the edges that do not
        // fit.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        return canvas;
    }


    @Override
    public void onCoHostProfile(InviteCoHostModel user) {
        // The dialog opens only for the local user's own tile. The isAdded() check stops a second
        // show() of the same fragment instance.
        if (userId.equals(user.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(user, this);
                coHostUserDialogFragment.show(getChildFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    /**
     * isCoHostMuted is the current state, and the handler flips it: true writes "unmute", false
     * writes "mute".
     */
    @Override
    public void onCoHostMute(InviteCoHostModel user, boolean isCoHostMuted) {
        if (mainCoHostList.size() > 0) {
            JSONObject coHost = JSON.parseObject(mainCoHostList.get(user.userID));
            if (isCoHostMuted)
                coHost.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
            else
                coHost.put(Constant.CO_HOST_AUDIOSTATUS, "mute");
            mainCoHostList.put(user.userID, JSON.toJSONString(coHost));
            String mainHostKey;
            String coHostListZego;
            // In PK view the co-host map is nested inside pkCoHostObj and published under
            // "pkHost". Otherwise it is published directly under "coHost123".
            if (ZegoLiveViewPagerFragment.this.ISZEGOPKVIEWING) {
                mainHostKey = "pkHost";
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
                coHostListZego = JSON.toJSONString(pkCoHostObj);
            } else {
                mainHostKey = "coHost123";
                coHostListZego = JSON.toJSONString(mainCoHostList);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put(mainHostKey, coHostListZego);
            String userExtra = JSON.toJSONString(map);
            // All viewers read the "SYC_USER_INFO" extra info. Local mic, model and list rows
            // change only after the server accepts it (errorCode 0).
            expressEngine.setRoomExtraInfo(channelName, "SYC_USER_INFO", userExtra, new IZegoRoomSetRoomExtraInfoCallback() {
                @Override
                public void onRoomSetRoomExtraInfoResult(int errorCode) {
                    if (errorCode == 0) {
                        // Example: channelName "room1", userID "42" gives "room142" +
                        // Constant.CO_HOST_STREAM.
                        String coUserHostStreamId = channelName + user.userID + Constant.CO_HOST_STREAM;
                        if (coHostUserModelList.containsKey(coUserHostStreamId)) {
                            if (isCoHostMuted) {
                                coHostUserModelList.get(coUserHostStreamId).audioStatus = "unmute";
                                enableMic(true);
                                // The payload string lets the adapter do a partial rebind of just
                                // that row. Both the co-host list and the PK list are kept in
                                // step.
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_unmute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_unmute");
                            } else {
                                coHostUserModelList.get(coUserHostStreamId).audioStatus = "mute";
                                enableMic(false);
                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_mute");
                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coUserHostStreamId)), "cohost_mute");
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCoHostExit(InviteCoHostModel user, boolean isCoHostExit) {
        leaveLiveAsCoHost(user.userID, false);
    }

    @Override
    public void onPKCoHostUserClick(InviteCoHostModel user) {
        if (userId.equals(user.userID)) {
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(user, this);
                coHostUserDialogFragment.show(getChildFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    /**
     * Stream ID is the room ID plus "_stream", e.g. "abc" plays "abc_stream" in room "abc".
     */
    private void setStartPlayerStream(String roomId, ZegoCanvas zegoCanvas) {
        Log.e("Check_Dev66854huygfj", "setStartPlayerStream channelName : " + roomId);
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomId;
        expressEngine.startPlayingStream(roomId + "_stream", zegoCanvas, config);
    }

    /**
     * Plays channelName + "_stream" while logging into roomId. This supports watching a stream
     * that belongs to another room.
     */
    private void setStartPlayerStream(String channelName, String roomId, ZegoCanvas zegoCanvas, boolean isCoHost) {
        Log.e("Check_Dev66854huygfj", "setStartPlayerStream channelName : " + channelName + " roomID : " + roomId);
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomId;
        expressEngine.startPlayingStream(channelName + "_stream", zegoCanvas, config);
    }

    /**
     * Builds the same co-host stream ID that startPublishCoHostStream expects publishers to use.
     */
    private void setStartPlayerStream(String channelName, String streamName, ZegoCanvas zegoCanvas) {
        String coHostStreamName = channelName + streamName + Constant.CO_HOST_STREAM;
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = channelName;

        Log.e("Check_PKKKKKKKKK122323", "setStartPlayerStream streamId : " + coHostStreamName + " channelName : " + channelName);
        expressEngine.startPlayingStream(coHostStreamName, zegoCanvas, config);
    }


    /**
     * Plays one entry animation. When it finishes, it starts the head of storeAnimationList.
     * isAnimationPlaying is cleared only when the queue is empty.
     */
    private void playAnimationUserEntry(StoreAnimation storeAnimation) {
        try {
            final String userPic = storeAnimation.getUserPic();
            String userName = storeAnimation.getUserName();
            String entryMessage = storeAnimation.getAnimationName();
            String animationPath = storeAnimation.getAnimationFile();
            String animationMusic = storeAnimation.getAnimationSound();

            String fileName = animationPath.substring(animationPath.lastIndexOf('/') + 1);
            final String filePath = requireContext().getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d")
                    + "/" + fileName;

            // An empty path skips the toast and the animation, but the sound below can still play.
            if (!animationPath.isEmpty()) {

                if (isActive) {

                    // Names over 15 characters are cut. A 20-character name shows its first 15
                    // characters plus "..".
                    if (userName.length() > 15)
                        Utils.customToast(getActivity(), userName.substring(0, 15) + "..", userPic, entryMessage);
                    else
                        Utils.customToast(getActivity(), userName, userPic, entryMessage);

                    // The format comes from a substring of the path, checked in order: svga, mp4,
                    // json. A path containing "svga" always takes the SVGA branch.
                    if (animationPath.contains("svga")) {
                        entryAnimation.setVisibility(View.VISIBLE);
                        if (new java.io.File(filePath).exists()) {
                            com.mivario.chat.store.Utils.Companion.playSVGAFromLocalStorageInputStream(filePath, svgaAnimationPlayer);
                        } else {
                            svgaImageViewFromUrl(animationPath, svgaAnimationPlayer);
                        }
                        svgaAnimationPlayer.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                entryAnimation.setVisibility(View.GONE);
                                // play next item in queue
                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                } else {
                                    isAnimationPlaying = false;
                                }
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
                    } else if (animationPath.contains("mp4")) {

                        String onGoingGiftAlphaFile = filePath.replace(".mp4", ".bin");
                        if (new java.io.File(onGoingGiftAlphaFile).exists())
                            playAlphaAnim(onGoingGiftAlphaFile);
                        else {
                            playAlphaAnim(animationPath);
                            // The mp4 branch downloads to the ".bin" name that the exists() check
                            // above looks for.
                            DownloadFile.Companion.mp4ToBinConvert(new URL(animationPath.replace("media-cdn.example", "media-origin.example")), onGoingGiftAlphaFile);
                        }
                    } else if (animationPath.contains("json")) {
                        giftRelative.setVisibility(View.VISIBLE);
                        onGoingGiftLottie.setVisibility(View.VISIBLE);
                        if (new java.io.File(filePath).exists()) {
                            com.mivario.chat.store.Utils.Companion.playJsonFromLocalStorageInputStream(filePath, onGoingGiftLottie);
                        } else {
                            onGoingGiftLottie.setAnimationFromUrl(animationPath);
                            onGoingGiftLottie.playAnimation();
                            DownloadFile.Companion.mp4ToBinConvert(new URL(animationPath.replace("media-cdn.example", "media-origin.example")), filePath);
                        }
                        onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                giftRelative.setVisibility(View.GONE);
                                onGoingGiftLottie.setVisibility(View.GONE);
                                // play next item in queue
                                if (!storeAnimationList.isEmpty()) {
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                } else {
                                    isAnimationPlaying = false;
                                }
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
            }

            // Only one entry sound plays at a time. A new sound is dropped while mp is non-null.
            if (!animationMusic.isEmpty() && mp == null) {
                if (isActive) {
                    mp = new MediaPlayer();
                    mp.setDataSource(animationMusic);
                    // prepare() is synchronous, so a remote animationMusic blocks this thread
                    // until it is buffered. Failures land in the catch below.
                    mp.prepare();
                    mp.start();
                    // Clearing mp on completion lets the next entry's sound play.
                    mp.setOnCompletionListener(player -> mp = null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
