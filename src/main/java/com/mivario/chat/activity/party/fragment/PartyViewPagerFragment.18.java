package com.mivario.chat.activity.party.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.process.VideoFilterByProcess2;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.AlertDialogFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.games.GameBottomSheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.MusicCount.AudioModel;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.MediaManager;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener, PartyUserListener, RealtimeChatListener,
        PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener,
        InviteListener, EmojiListener, ApiResponseInterface, EndListener,
        FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner,
        GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener,
        PermissionListener, LuckyNumberDialog.LuckyNumberGameListener,
        GameDialogListener, View.OnTouchListener, UserEntryListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog,
        AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {

    private PartyAdapter adapter;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private AlertDialog alertDialogHostInvite;
    private ApiManager apiManager;
    ArrayList<AudioModel> audioModelArrayList;
    private FragmentPartyViewPagerBinding binding;
    private DatabaseHandler dbHandler;
    private GameBottomSheet gameBottomSheet;
    private String imGroupIdSet;
    Handler invitehandler;
    private String kickOutSeat;
    private BeautyControlView mBeautyControlView;
    private MediaPlayer mp;
    String ownerId;
    private String userID;
    private ValueEventListener valueEventListener;
    private ZegoVideoBufferType videoBufferType;
    private IZegoCustomVideoProcessHandler videoFilterByProcess;
    ZTokenResponce zTokenResponce;
    private boolean iskickedOut;
    boolean fromVcall;
    boolean vcallProcessing;
    boolean isLeavingParty;
    private Boolean isMuteSet;
    private List<PartyThemeResult> partyThemeResultList;
    private final List<PartyModel> partyModelList;
    private HashMap<String, PartyModel> hashMap;
    private HashMap<String, PartyModel> streamHashMap;
    private boolean isSpeakerOn;
    public int isAppliedForGuest;
    private String userName;
    private long mySeatNo;
    private String streamName;
    public boolean isMusicScreenSelected;
    private boolean isPlayingMusic;
    public BroadcastReceiver playMusicBroadcast;
    public BroadcastReceiver myBroadCallRequestReceiver;
    ExpressObject expressObject;
    private String token;

    private int roomSoundCheck;

    private boolean isFromPip, isActive, isMod, isOwner;

    private UserDataModel model;

    private GameWebviewBottomSheet gameWebviewBottomSheet;
    private WebView gameWebview;
    protected FURenderer mFURenderer;

    /**
     * Reads the host's SettingData node once. If it exists, the room is still live, so this
     * device's video-call-processing flag is cleared and sent to the IM group. If it is missing,
     * the party is treated as ended: the end layout is shown and the room is deleted through the
     * API.
     */
    private void checkPartyExists() {
        partyRoomDatabaseReference.child(model.hostId).child("SettingData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.e("EnteredFBDataAccess2", "True " + snapshot.getChildrenCount());
                if (snapshot.exists()) {
                    vcallProcessing = false;
                    AudienceListModel model = new AudienceListModel();
                    model.user_id = userID;
                    model.type = LiveChatEnum.VCALL_PROCESS.getValue();
                    model.vCallProcessing = vcallProcessing;
                    String originalAddUserModelStr = new Gson().toJson(model);
                    V2TIMMessage msgExit = V2TIMManager.getMessageManager().createTextMessage(originalAddUserModelStr);
                    msgIDIs = V2TIMManager.getMessageManager().sendMessage(msgExit, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "Vcall P success Message");
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("MessageTencentCheck", "Error " + i + " " + s);
                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });
                } else {
                    Log.e("EndPartyLayFinder", "1");
                    Log.e("paytyEndLog", "trace 10");
                    PartyViewPagerFragment.this.endPartyLayout();
                    // parseInt needs partyId to be a plain decimal integer string. This runs
                    // inside the Firebase callback, so the try block in onResume does not cover
                    // it.
                    apiManager.deletePartyRoom(Integer.parseInt(PartyViewPagerFragment.this.model.partyId));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from a video call, the Zego room is set up again with the saved stream name
        // and token. isPlayingMusic is cleared first so that setUpZegoEngine does not rebuild the
        // music controls.
        if (fromVcall) {
            Log.e("EnteredHereVcall", "Yes");
            isPlayingMusic = false;
            setUpZegoEngine(streamName, zTokenResponce.getResult().getToken());
            // Seat keys have the form "Seat" + number, e.g. mySeatNo 3 gives "Seat3". Any seat
            // above 0 must have its key in hashMap. A seat that is not admin-muted comes back
            // muted by the user.
            if ((mySeatNo > 0) && (!hashMap.get("Seat" + mySeatNo).isAdminMute)) {
                onPartyRoomMute(hashMap.get("Seat" + mySeatNo), true);
                isMuteSet = true;
                binding.btnMuteControl.setImageResource(R.drawable.mic_off_in_party);
            }
            if (iskickedOut) {
                // isLeavingParty is set before the publish stream of the kick-out seat is stopped.
                // The kick state is then reset so the kick is handled only once.
                isLeavingParty = true;
                stopPublishStream(kickOutSeat);
                iskickedOut = false;
                kickOutSeat = "";
            }
        }
        // The try covers only registering the one-shot listener, not the work done later in its
        // callback.
        try {
            Log.e("checkParrtyexistt", "try ");
            checkPartyExists();
        } catch (Exception e) {
            Log.e("checkParrtyexistt", "catch " + e.getMessage());
        }
        Log.e("GroupIDAvailCheck", " " + imGroupIdSet);
        isActive = true;
        isMusicScreenSelected = false;
        if (isOwner) {
            apiManager.getPartyThemes();
        }

        if (this.mBeautyControlView != null) {
            this.mBeautyControlView.onResume();
        }
        try {
            // The list is created before addAll, so if the database read fails it stays empty
            // rather than null.
            audioModelArrayList = new ArrayList<>();
            audioModelArrayList.addAll(dbHandler.getAllAudio());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any failure to dismiss, including a null dialog, is ignored.
        try {
            alertDialogHostInvite.dismiss();
        } catch (Exception e) {
        }
        // Passing null removes every pending callback and message on this handler.
        invitehandler.removeCallbacksAndMessages(null);
        // A non-owner who leaves the screen withdraws their guest application and deletes their
        // invite entry under the owner.
        if (!isOwner) {
            isAppliedForGuest = 0;
            commonMethods.removePartyInviteDB(ownerId, userID);
            if (partyInviteList_bottomSheet.isAdded()) {
                partyInviteList_bottomSheet.dismiss();
            }
        }
        isActive = false;
        if (binding.videoGiftView.isAttachedToWindow()) {
            binding.videoGiftView.releasePlayerController();
            Log.e("invideogiftview", "release media player");
        }
        try {
            // mp is nulled after release so a later pause does not call stop on a released player.
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Check_JK", "PartyViewFragment onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removePartyRoomAdminDataListener(valueEventListener);
        partyThemeResultList.clear();
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        Log.e("Check_JK12345", "PartyViewFragment onDestroy");
        // All steps share one try, so an exception here, such as unregistering a receiver that was
        // never registered, skips every step after it.
        try {
            if (gameBottomSheet != null && gameBottomSheet.isShowing())
                gameBottomSheet.dismiss();
            if (gameWebviewBottomSheet != null && gameWebviewBottomSheet.isShowing())
                gameWebviewBottomSheet.dismiss();
            if (gameWebview != null) gameWebview.destroy();
            getActivity().unregisterReceiver(playMusicBroadcast);
            activity.unregisterReceiver(myBroadCallRequestReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This flag is static, so it is reset here to keep it from carrying over into the next
        // party.
        PartyConstant.SUBADMIN=false;
    }

    private void setUpZegoEngine(String channelName, String token) {
        Log.e("Check_JKParty", "PartyViewFragment setUpZegoEngine channelName : " + channelName + " UserID : "
                + userID + " OwnerID : " + ownerId + " Token : " + token);
        // When coming back from picture-in-picture, engine configuration and room login are
        // skipped once. The flag is cleared so the next call does the full setup.
        if (isFromPip)
            isFromPip = false;
        else {
            ZegoAudioConfig zegoAudioConfig = new ZegoAudioConfig();
            zegoAudioConfig.bitrate = 200;
            zegoAudioConfig.channel = ZegoAudioChannel.getZegoAudioChannel(2);
            expressObject.getEngineInstance().setAudioConfig(zegoAudioConfig);
            expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));
            // The engine starts with the camera and audio capture off and all remote audio
            // unmuted.
            expressObject.getEngineInstance().enableCamera(false);
            expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
            expressObject.getEngineInstance().enableAudioCaptureDevice(false);
            expressObject.getEngineInstance().setANSMode(ZegoANSMode.AI);
            this.videoFilterByProcess = new VideoFilterByProcess2(mFURenderer);

            ZegoCustomVideoProcessConfig videoProcessConfig = new ZegoCustomVideoProcessConfig();
            // videoBufferType must be assigned before this runs, because it sets the buffer format
            // handed to the FU renderer filter.
            videoProcessConfig.bufferType = videoBufferType;
            expressObject.getEngineInstance().enableCustomVideoProcessing(true, videoProcessConfig);
            expressObject.getEngineInstance().setVideoMirrorMode(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR);
            ZegoExpressEngine.getEngine().setCustomVideoProcessHandler(videoFilterByProcess);
            // Zego login
            String finalName = new SessionManager(activity.getApplicationContext()).getUserId();
            String userName = new SessionManager(activity.getApplicationContext()).getUserName();
            ZegoUser user = new ZegoUser(finalName, userName);
            ZegoRoomConfig config = new ZegoRoomConfig();
            config.token = token;
            // Asks the engine to report when users join or leave the room.
            config.isUserStatusNotify = true;
            expressObject.getEngineInstance().loginRoom(channelName, user, config, new IZegoRoomLoginCallback() {
                @Override
                public void onRoomLoginResult(int i, JSONObject jsonObject) {
                    Log.e("Check_JKParty", "onRoomLoginResult i : " + i + " jsonObject : " + jsonObject.toString());
                }
            });
        }
        // One media player is shared through MediaManager. It is created on the first setup and
        // reused after that.
        if (MediaManager.getInstance() == null) {
            this.zegoMediaPlayer = expressObject.getEngineInstance().createMediaPlayer();
            MediaManager.init(zegoMediaPlayer);
        } else
            zegoMediaPlayer = MediaManager.getInstance().getMediaPlayer();

        if (isPlayingMusic) {
            ArrayList<AudioModel> list = new SessionManager(getContext()).getAudioModel();
            if (!list.isEmpty()) {
                AudioModel model = list.get(0);
                // Music resumes from the first saved audio entry. An empty saved list leaves the
                // player untouched.
                setupMediaPlayerControls(model.getaName(), model.getaArtist(), model.getId(), zegoMediaPlayer.getTotalDuration());
                setUpZegoMediaPlayer();
            }
        }

        // After a video call, the user's own seat stream is published again with the microphone
        // muted, the speaker is turned back on, and every other member's stream is played again.
        // fromVcall is cleared so this runs once.
        if (fromVcall) {
            if (mySeatNo > 0) {
                adapter.setVideo(expressObject.getEngineInstance(), userID, false, false, "Audio");
                // Publishing and playing must both use the party stream name.
                channelName = streamName;
                startPublishStream(channelName);
                expressObject.getEngineInstance().muteMicrophone(true);
            }
            fromVcall = false;
            isSpeakerOn = true;
            expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
            binding.btnMuteSpeaker.setImageResource(R.drawable.sound_on_party);
            String streamID;
            for (int i = 0; i < partyModelList.size(); i++) {
                if ((partyModelList.get(i).user_id != null) && (!partyModelList.get(i).user_id.equals(userID))) {
                    // A stream ID is streamName + user_id + "_stream" with no separator, e.g.
                    // "room1" and "42" give "room142_stream". Members with a null user_id are
                    // skipped.
                    streamID = streamName + partyModelList.get(i).user_id + "_stream";
                    adapter.setZegoPlayer(expressObject.getEngineInstance(), channelName, streamID, partyModelList.get(i).user_id);
                }
            }
        }
        // Sound levels are reported every 1000 ms.
        expressObject.getEngineInstance().startSoundLevelMonitor(1000);
        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {
            @Override
            public void onCapturedSoundLevelUpdate(float i) {
                Log.e("Check_Login", "onCapturedSoundLevelUpdate value : " + i + " No : Seat" + mySeatNo + " Case : " + hashMap.containsKey("Seat" + mySeatNo));
                // The local speaking indicator turns on at level 10 or above and off below that.
                // It is changed only while the user's own stream ID is in streamHashMap.
                if (i >= 10) {
                    Log.e("Check_Login", "onCapturedSoundLevelUpdate value : " + i + " No : Seat" + mySeatNo);
                    if (streamHashMap.containsKey(streamName + userID + "_stream")) {
                        Log.e("Check_Login", "onCapturedSoundLevelUpdate i : " + i);
                        adapter.modifyItem(adapter.getPoisition(hashMap.get("Seat" + mySeatNo)), "AudioIndicate_Visible");
                    }
                } else {
                    if (streamHashMap.containsKey(streamName + userID + "_stream")) {
                        adapter.modifyItem(adapter.getPoisition(hashMap.get("Seat" + mySeatNo)), "AudioIndicate_Gone");
                    }
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> hashMap1) {
                Log.e("Check_Audio1234", "Audience onRemoteSoundLevelUpdate hashMap1 : " + hashMap1 + " " + roomSoundCheck);
                for (Map.Entry<String, Float> entry : hashMap1.entrySet()) {
                    String key = entry.getKey();
                    Float i = entry.getValue();
                    // Remote levels are keyed by stream ID and mapped to seats through
                    // streamHashMap. The threshold is 5, and stream IDs that are not in the map
                    // are ignored.
                    if (i >= 5) {
                        if (streamHashMap.containsKey(key))
                            adapter.modifyItem(adapter.getPoisition(streamHashMap.get(key)), "AudioIndicate_Visible");
                    } else {
                        if (streamHashMap.containsKey(key))
                            adapter.modifyItem(adapter.getPoisition(streamHashMap.get(key)), "AudioIndicate_Gone");
                    }
                }
            }
        });
    }

    @Override
    public void onPartyLeaveRoom(Boolean isLeaveParty) {
        // Only non-owners and moderators get the leave confirmation. The isAdded check stops the
        // dialog from being shown twice.
        if ((!isOwner || isMod) && !alertDialogFragment.isAdded()) {
            alertDialogFragment.setDialogListener(activity.getResources().getString(R.string.leave_party_txt), this, false);
            alertDialogFragment.show(getChildFragmentManager(), AlertDialogFragment.TAG);
        }
    }

    private String msgIDIs;

    /**
     * Sends the chosen emoji to the IM group as a JSON text message. It is drawn on the user's own
     * seat only after the send succeeds.
     */
    @Override
    public void onEmojiSelected(String emojiName) {
        RealtimeChatModel model = new RealtimeChatModel();
        model.user_id = userID;
        model.emojiName = emojiName;
        model.type = LiveChatEnum.EMOJI.getValue();
        String originalAddUserModelStr = new Gson().toJson(model);
        V2TIMMessage msg_text = V2TIMManager.getMessageManager().createTextMessage(originalAddUserModelStr);
        // msgIDIs is overwritten on every send, so it holds only the ID of the latest message.
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(msg_text, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("VersionAppDetails", "" + "9.0" + " " + 57);
                try {
                    adapter.setEmojiData(userID, emojiName);
                } catch (Exception e) {
                    Log.e("ErrorException", "" + e.getMessage());
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("MessageTencentCheck", "Error " + i + " " + s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    ZegoMediaPlayer zegoMediaPlayer;
}
