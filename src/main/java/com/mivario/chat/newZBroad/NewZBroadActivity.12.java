package com.mivario.chat.newZBroad;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.process.VideoFilterByProcess2;
import com.mivario.chat.FU.view.CustomDialog;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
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
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.broad.MessageBeanBroad;
import com.mivario.chat.broadchat.model.broad.MessageListBeanBroad;
import com.mivario.chat.broadchat.utils.ConstantBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.response.Modetration.ModerationRequest;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.gson.Gson;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener{

    public static final String PK = "pk";

    ZegoPublisherConfig zegoMultiConfig;
    String streamId;
    String token;
    long duration;
    String uid;
    String requestAccountName;
    private String selfName = "";


    private SessionManager sessionManager;
    protected FURenderer mFURenderer;

    Activity activity;
    ExpressObject expressObject;
    private ZegoRoomConfig roomConfig;
    TextureView localPreview;
    IZegoCustomVideoProcessHandler videoFilterByProcess;
    private ZegoVideoBufferType videoBufferType;
    private ZegoUser zegoUser;

    private boolean inCallProcess;

    private boolean stateSingleMode = true;
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();

    private boolean joined;
    private String hostCallStatus;
    private Utils utils;

    private boolean isListenerFirst;

    private boolean isMicModified;

    private boolean inPK;


    InviteCoHostModel demoPKGiftModel;
    HashMap<String, String> mainCoHostList;

    HashMap<String, String> opponentCoHostList;

    private boolean isPK;

    private boolean inPunishmentTimer;


    private LiveDetailModel.OpponentUserDetail opponentUserDetail;


    private String channelName;
    private String toEndPkChannelName;

    private JSONObject maincoHostObject;
    private List<MessageBeanBroad> messageBeanList;



    private String hostID;


    private int channelUserCount;

    private View miniPartyLayout;
    private TextureView tex_selfpk1;
    private TextureView tex_remotepk1;

    private AppCompatTextView tv_hostCoins1;
    private AppCompatTextView tv_remoteHostCoins1;


    private JSONObject pkCoHostObj;

    String resulthostCoins;
    String resultremoteHostCoins;

    LottieAnimationView contributionAni;
    Boolean isOneMoreAccept;

    private CoHostUserListAdapter coHostUserListAdapter;
    private RecyclerView coHostUserRecycler;
    private String finalRTMPKChannelName;
    private String hostId;
    String hostName;
    private PKCoHostAdapter leftHostPKCoHostAdapter;
    private RealtimePKReqModel model;
    private ChildEventListener pkInviteChildEventListener;
    private PKCoHostAdapter rightHostPKCoHostAdapter;
    private ChildEventListener subCoHostInviteChildEventListener;
    private AppCompatTextView tv_remoteHostNamePK1;
    private LinearLayout userEntryLay;
    ArrayList<PKGift> pkGiftHostArrayList;
    ArrayList<PKGift> pkGiftRemoteHostArrayList;
    private List<InviteCoHostModel> coHostUserModelsList;
    private List<InviteCoHostModel> leftHostPKCoHostUserList;
    private List<InviteCoHostModel> rightHostPKCoHostUserList;
    private ArrayList<StoreAnimation> storeAnimationList;
    private boolean isAnimationPlaying;
    private boolean isActive;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;
    private boolean isJoinAnimPlaying;
    public boolean ISPKVIEWING;
    public String currentopponentHost_id;
    private HashMap<String, InviteCoHostModel> coHostUserModelList;
    String sdkRoomId;
    String remoteUserUid;

    private void setUpZegoStream() {
        Log.e("engineVersion", ZegoExpressEngine.getVersion());
        videoFilterByProcess = new VideoFilterByProcess2(mFURenderer);
        ZegoCustomVideoProcessConfig config = new ZegoCustomVideoProcessConfig();
        config.bufferType = videoBufferType;
        expressObject.getEngineInstance().enableCustomVideoProcessing(true, config);
        ZegoExpressEngine.getEngine().setCustomVideoProcessHandler(videoFilterByProcess);
        expressObject.getEngineInstance().enableCamera(true);
        expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
        expressObject.getEngineInstance().setAudioDeviceMode(ZegoAudioDeviceMode.getZegoAudioDeviceMode(4));
        expressObject.getEngineInstance().setANSMode(ZegoANSMode.AI);
        String userId = new SessionManager(getApplicationContext()).getUserId();
        String userName = new SessionManager(getApplicationContext()).getUserName();
        zegoUser = new ZegoUser(userId, userName);
        roomConfig = new ZegoRoomConfig();
        roomConfig.token = token;
        finalRTMPKChannelName = channelName;
        expressObject.getEngineInstance().loginRoom(channelName, zegoUser, roomConfig, (i, jsonObject) -> {
            if (!isPK) {
                HashMap<String, String> extraInfoMap = new HashMap<>();
                extraInfoMap.put("hostID", sessionManager.getUserId());
                String roomExtraInfo = JSON.toJSONString(extraInfoMap);
                expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", roomExtraInfo, b -> {
                    Log.e("Check_JK", "onRoomSetRoomExtraInfoResult: " + b);

                    try {
                        if (coHostUserModelsList.size() > 0) {
                            coHostUserModelsList.clear();
                        }
                        if (coHostUserModelList.size() > 0) {
                            coHostUserModelList.clear();
                        }
                        if (mainCoHostList.size() > 0) {
                            mainCoHostList.clear();
                        }

                        setNotifyCoHostUser();

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                });
            }

        });
        expressObject.getEngineInstance().startSoundLevelMonitor(1000);
        if (!isMicModified) {
            expressObject.getEngineInstance().muteMicrophone(false);
        } else {
            expressObject.getEngineInstance().muteMicrophone(true);
        }

        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                super.onCapturedSoundLevelUpdate(soundLevel);
            }
            @Override
            public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                if (remainTimeInSecond == 30) {
                    sdkRoomId = roomID;
                    ApiManager apiManager = new ApiManager(NewZBroadActivity.this, NewZBroadActivity.this);
                    apiManager.renewZToken(roomID);
                }
            }
            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
                for (Map.Entry<String, Float> m : soundLevels.entrySet()) {
                    String streamId = m.getKey();
                    Float values = m.getValue();
                    float fx = values;
                    if (fx < 5.0f) {
                        if (coHostUserModelList.containsKey(streamId)) {
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_gone");
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_gone");
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_gone");
                        }
                        continue;
                    }
                    if (coHostUserModelList.containsKey(streamId)) {
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_visible");
                        rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_visible");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "isAudio_indication_visible");

                    }
                }
            }

            @Override
            public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {
                for (ZegoRoomExtraInfo str : roomExtraInfoList) {
                    JSONObject infoJson = JSON.parseObject(str.value);
                    for (String key : infoJson.keySet()) {
                        if ("hostID".equals(key)) {
                            hostID = (String) infoJson.get(key);
                        }else if ("coHost123".equals(key)) {
                            coHostUserRecycler.setVisibility(View.VISIBLE);
                            if (roomID.equals(channelName)) {
                                String coHost123 = infoJson.getString("coHost123");
                                JSONObject resultJSONObject = JSON.parseObject(coHost123);
                                maincoHostObject = resultJSONObject;
                                mainCoHostList = new Gson().fromJson(resultJSONObject.toString(), HashMap.class);
                                HashMap<String, String> tempMap = new HashMap<>();
                                tempMap.putAll(mainCoHostList);
                                for (Map.Entry<String, String> cohost : tempMap.entrySet()) {
                                    String cohostKey = cohost.getKey();
                                    String value = cohost.getValue();
                                    JSONObject currrentDetail = JSON.parseObject(resultJSONObject.getString(String.valueOf(cohostKey)));
                                    String coHostUserID = currrentDetail.getString(Constant.CO_HOST_ID);
                                    String coHostUsername = currrentDetail.getString(Constant.CO_HOST_USERNAME);
                                    String coHostUserImage = currrentDetail.getString(Constant.CO_HOST_USERIMAGE);
                                    String coHostUserStatus = currrentDetail.getString(Constant.CO_HOST_USERSTATUS);
                                    String coHostAudioStatus = currrentDetail.getString(Constant.CO_HOST_AUDIOSTATUS);
                                    String coHostIsHostMuted = currrentDetail.getString(Constant.CO_HOST_ISHOSTMUTED);
                                    String coHostUserLevel = currrentDetail.getString(Constant.CO_HOST_LEVELS);
                                    String coHostKey = channelName + coHostUserID + Constant.CO_HOST_STREAM;
                                    Log.e("Check_JKCoHost", "onRoomExtraInfoUpdate coHostUserStatus : " + coHostUserStatus + " coHostUserModelList size Before : " + coHostUserModelList.size() + " Name : " + coHostUsername);
                                    if ("add".equals(coHostUserStatus)) {
                                        if (coHostUserModelList.get(coHostKey) == null) {
                                            InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUsername, coHostUserImage);
                                            if ("unmute".equals(coHostAudioStatus)) {
                                                inviteCoHostModel.audioStatus = "unmute";
                                                inviteCoHostModel.isUserSelfMute = false;
                                            } else if ("mute".equals(coHostAudioStatus)) {
                                                inviteCoHostModel.audioStatus = "mute";
                                                inviteCoHostModel.isUserSelfMute = true;
                                            }
                                            if (sessionManager.getUserId().equals(coHostUserID)) {
                                                if ("true".equals(coHostIsHostMuted)) {
                                                    inviteCoHostModel.isHostMute = true;
                                                }
                                            }
                                            coHostUserModelsList.add(inviteCoHostModel);

                                            Log.e("Check_JKCoHost", "onRoomExtraInfoUpdate coHostUserStatus : " + coHostUserStatus + " coHostUserModelList size After : " + coHostUserModelList.size());

                                            coHostUserModelList.put(coHostKey, inviteCoHostModel);
                                            leftHostPKCoHostUserList.add(inviteCoHostModel);

                                            Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> {
                                                return String.valueOf(o2.userID).compareTo(o1.userID);
                                            });
                                            setNotifyLeftHostPKCoHost();
                                            setNotifyCoHostUser();
                                            setRenderToView(roomID, coHostUserID, false, false);
                                        } else {
                                            if ("unmute".equals(coHostAudioStatus)) {
                                                coHostUserModelList.get(coHostKey).audioStatus = "unmute";
                                                coHostUserModelList.get(coHostKey).isUserSelfMute = false;
                                                coHostUserModelList.get(coHostKey).isHostMute = false;
                                                if (sessionManager.getUserId().equals(coHostUserID)) {
                                                    enableMic(true);
                                                }
                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                            } else if ("mute".equals(coHostAudioStatus)) {
                                                if (!coHostUserModelList.get(coHostKey).audioStatus.equals("mute")) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "mute";
                                                    coHostUserModelList.get(coHostKey).isUserSelfMute = true;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(coHostIsHostMuted)) {
                                                            coHostUserModelList.get(coHostKey).isHostMute = true;
                                                        }
                                                    }
                                                }
                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");

                                            }
                                        }
                                    } else if ("delete".equals(coHostUserStatus)) {
                                        if (coHostUserModelList.get(coHostKey) != null) {
                                            try {
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(coHostKey));
                                                    setNotifyLeftHostPKCoHost();
                                                }
                                                leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                if (coHostUserModelsList.size() > 0) {
                                                    coHostUserModelsList.remove(coHostUserModelList.get(coHostKey));
                                                }
                                                if (coHostUserModelList.size() > 0) {
                                                    coHostUserModelList.remove(coHostKey);
                                                }
                                                if (mainCoHostList.size() > 0) {
                                                    mainCoHostList.remove(coHostUserID);
                                                }
                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                        setNotifyCoHostUser();
                                        removeRenderView(channelName + coHostUserID + Constant.CO_HOST_STREAM);
                                        leaveLiveAsCoHost(coHostUserID);
                                    }
                                }
                            }
                        } else if ("pkHost".equals(key)) {
                            String pkHost = infoJson.getString("pkHost");
                            JSONObject pkHostJson = JSON.parseObject(pkHost);
                            String coHost123 = pkHostJson.getString("coHost123");
                            JSONObject pkHostCoHost123JSON = JSON.parseObject(coHost123);
                            if ("pk_start".equals(pkHostJson.getString("type"))) {
                                coHostUserRecycler.setVisibility(View.GONE);
                            }
                            if (roomID.equals(channelName)) {
                                pkCoHostObj = pkHostJson;
                                maincoHostObject = pkHostCoHost123JSON;
                                if (pkHostCoHost123JSON != null) {
                                    mainCoHostList = new Gson().fromJson(pkHostJson.getString("coHost123"), HashMap.class);
                                    HashMap<String, String> tempMap = new HashMap<>();
                                    tempMap.putAll(mainCoHostList);
                                    for (Map.Entry<String, String> cohost : tempMap.entrySet()) {
                                        String cohostKey = cohost.getKey();
                                        String value = cohost.getValue();
                                        JSONObject currrentDetail = JSON.parseObject(pkHostCoHost123JSON.getString(String.valueOf(cohostKey)));
                                        String coHostUserID = currrentDetail.getString(Constant.CO_HOST_ID);
                                        String coHostUsername = currrentDetail.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = currrentDetail.getString(Constant.CO_HOST_USERIMAGE);
                                        String coHostUserStatus = currrentDetail.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostUserLevel = currrentDetail.getString(Constant.CO_HOST_LEVELS);
                                        String coHostAudioStatus = currrentDetail.getString(Constant.CO_HOST_AUDIOSTATUS);
                                        String coHostKey = channelName + coHostUserID + Constant.CO_HOST_STREAM;
                                        if ("add".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) == null) {
                                                InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUsername, coHostUserImage);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    inviteCoHostModel.audioStatus = "unmute";
                                                    inviteCoHostModel.isUserSelfMute = false;
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    inviteCoHostModel.audioStatus = "mute";
                                                    inviteCoHostModel.isUserSelfMute = true;
                                                }
                                                coHostUserModelsList.add(inviteCoHostModel);
                                                coHostUserModelList.put(coHostKey, inviteCoHostModel);
                                                leftHostPKCoHostUserList.add(inviteCoHostModel);
                                                Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> {
                                                    return String.valueOf(o2.userID).compareTo(o1.userID);
                                                });
                                                setNotifyLeftHostPKCoHost();
                                            } else {
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "unmute";
                                                    coHostUserModelList.get(coHostKey).isHostMute = false;
                                                    coHostUserModelList.get(coHostKey).isUserSelfMute = false;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(true);
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "mute";
                                                    coHostUserModelList.get(coHostKey).isUserSelfMute = true;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(currrentDetail.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                            coHostUserModelList.get(coHostKey).isHostMute = true;
                                                        }

                                                    }

                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                }
                                            }
                                            setNotifyCoHostUser();

                                            setRenderToView(roomID, coHostUserID, false, false);
                                        } else if ("delete".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) != null) {
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(coHostKey));
                                                    setNotifyLeftHostPKCoHost();
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                }
                                                try {
                                                    if (coHostUserModelsList.size() > 0) {
                                                        coHostUserModelsList.remove(coHostUserModelList.get(coHostKey));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(coHostKey);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostUserID);
                                                    }
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            removeRenderView(channelName + coHostUserID + Constant.CO_HOST_STREAM);
                                            leaveLiveAsCoHost(coHostUserID);
                                        }
                                    }
                                }

                            } else if (roomID.equals("Zeeplive" + opponentUserDetail.getUser_id())) {

                                if (pkHostCoHost123JSON != null) {
                                    opponentCoHostList = new Gson().fromJson(pkHostJson.getString("coHost123"), HashMap.class);
                                    HashMap<String, String> tempMap = new HashMap<>();
                                    tempMap.putAll(opponentCoHostList);
                                    for (Map.Entry<String, String> cohost : tempMap.entrySet()) {
                                        String cohostKey = cohost.getKey();
                                        String value = cohost.getValue();
                                         JSONObject currrentDetail = JSON.parseObject(pkHostCoHost123JSON.getString(String.valueOf(cohostKey)));
                                        String coHostUserID = currrentDetail.getString(Constant.CO_HOST_ID);
                                        String coHostUsername = currrentDetail.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = currrentDetail.getString(Constant.CO_HOST_USERIMAGE);
                                        String coHostUserStatus = currrentDetail.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostUserLevel = currrentDetail.getString(Constant.CO_HOST_LEVELS);
                                        String coHostKey = "Zeeplive" + opponentUserDetail.getUser_id() + coHostUserID + Constant.CO_HOST_STREAM;
                                        if ("add".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) == null) {
                                                InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUsername, coHostUserImage);
                                                coHostUserModelList.put(coHostKey, inviteCoHostModel);
                                                rightHostPKCoHostUserList.add(inviteCoHostModel);
                                                Collections.sort(rightHostPKCoHostUserList, (o1, o2) -> {
                                                    return String.valueOf(o2.userID).compareTo(o1.userID);
                                                });
                                                setNotifyRightHostPKCoHost();
                                            } else {
                                                String coHostAudioStatus = currrentDetail.getString(Constant.CO_HOST_AUDIOSTATUS);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "unmute";
                                                    coHostUserModelList.get(coHostKey).isHostMute = false;
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(true);
                                                    }
                                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(coHostKey).audioStatus = "mute";
                                                    if (sessionManager.getUserId().equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(currrentDetail.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                            coHostUserModelList.get(coHostKey).isHostMute = true;
                                                        }
                                                    }
                                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(coHostKey)), "cohost_mute");
                                                }
                                            }
                                            setRenderToView("Zeeplive" + opponentUserDetail.getUser_id(), coHostUserID, false, false);
                                        } else if ("delete".equals(coHostUserStatus)) {
                                            if (coHostUserModelList.get(coHostKey) != null) {
                                                try {
                                                    if (rightHostPKCoHostUserList.size() > 0) {
                                                        rightHostPKCoHostUserList.remove(coHostUserModelList.get(coHostKey));
                                                        setNotifyRightHostPKCoHost();
                                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                                    }
                                                    if (coHostUserModelsList.size() > 0) {
                                                        coHostUserModelsList.remove(coHostUserModelList.get(coHostKey));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(coHostKey);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostUserID);
                                                    }
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            removeRenderView("Zeeplive" + opponentUserDetail.getUser_id() + coHostUserID + Constant.CO_HOST_STREAM);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData) {
                CustomDialog.createDialog(NewZBroadActivity.this).cancel();
                if (errorCode == 0) {
                    if (isPK) {
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        try {
                            jsonObject.put("action_type", "call_ended_from_app");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String msg = jsonObject.toString();
                        sendZMessage(msg);
                    }
                } else {
                    Toast.makeText(NewZBroadActivity.this, "login room failure ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                if (updateType.equals(ZegoUpdateType.ADD)) {
                    Log.e("onRoomUserUpdate", "Add user = " + new Gson().toJson(userList));
                } else {
                    Log.e("onRoomUserUpdate", "Remove user = " + new Gson().toJson(userList));
                }
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, org.json.JSONObject extendedData) {
                Log.e("streamPushLog", "streamId = " + streamID);
                Log.e("streamPushLog", "state = " + state.toString());
                Log.e("streamPushLog", "errorCode = " + errorCode);
                if (state.equals(ZegoPublisherState.PUBLISHING)) {
                    ApiManager apiManager = new ApiManager(getApplicationContext(), NewZBroadActivity.this);
                    apiManager.startBroadCastFunction();
                    Log.e("Check_OnResume", "onPublisherStateUpdate state : " + state);
                    Log.e("Check_JK67567w45", "onPublisherStateUpdate state : " + state);
                    if (isPK) {
                        Log.e("notiCallTstLog", "resume or create inpk = true");
                        FireBaseStatusManage fireBaseStatusManage = new FireBaseStatusManage();
                        fireBaseStatusManage.insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "PK", "", "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());

                        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "PK", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), toEndPkChannelName, true, new SessionManager(getApplicationContext()).getNewCallRate()
                        );
                        ApiManager apiManager1 = new ApiManager(NewZBroadActivity.this);
                        apiManager1.updatePKstatus("start", new SessionManager(getApplicationContext()).getUserBroadid());

                    } else {
                        Log.e("notiCallTstLog", "resume or create inpk = false");
                        FireBaseStatusManage fireBaseStatusManage = new FireBaseStatusManage();
                        fireBaseStatusManage.insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "LIVE", "", "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());

                        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(),
                                channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                                new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true, new SessionManager(getApplicationContext()).getNewCallRate()
                        );
                    }
                    ApiManager apiManager2 = new ApiManager(NewZBroadActivity.this, NewZBroadActivity.this);
                    apiManager2.startModeration(new ModerationRequest(channelName));
                    Log.e("Check_Listener", "onPublisherStateUpdate pkInviteChildEventListener : " + pkInviteChildEventListener);
                    if (isListenerFirst) {
                        isListenerFirst = false;
                        addPkInviteListChildListener(pkInviteChildEventListener);
                        addSubCoHostInviteListChildListener(subCoHostInviteChildEventListener);

                    }
                }
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageInfoList) {
                super.onIMRecvBarrageMessage(roomID, messageInfoList);
                String actionType = "";
                String giftSound = "";
                String animationName = "";
                String animationSound = "";
                String animationFile = "";
                String message = "";
                String userName = "";
                String senderId = "";
                String profileImage = "";
                String token = "";
                String channelName = "";
                String senderprofileId = "";
                String giftUrl = "";
                String giftAmount = "";
                String giftImgType = "";
                String giftImage = "";
                String userLevel = "";
                String userGender = "";

                try {
                    int size = messageInfoList.size() - 1;
                    org.json.JSONObject jsonObject = new org.json.JSONObject(messageInfoList.get(size).message);

                    actionType = jsonObject.getString("action_type");
                    message = jsonObject.getString("message");
                    userName = jsonObject.getString("user_name");
                    senderId = jsonObject.getString("sender_id");
                    profileImage = jsonObject.getString("profile_image");
                    token = jsonObject.getString("token");


                    if (jsonObject.has("channel_name")) {
                        channelName = jsonObject.getString("channel_name");
                    }
                    if (jsonObject.has("sender_profile_id")) {
                        senderprofileId = jsonObject.getString("sender_profile_id");
                    }
                    if (jsonObject.has("gift_Url")) {
                        giftUrl = jsonObject.getString("gift_Url");
                    }
                    if (jsonObject.has("gift_Sound")) {
                        giftSound = jsonObject.getString("gift_Sound");
                    }
                    if (jsonObject.has("gift_Amount")) {
                        giftAmount = jsonObject.getString("gift_Amount");
                    }
                    if (jsonObject.has("gift_img_type")) {
                        giftImgType = jsonObject.getString("gift_img_type");
                    }
                    if (jsonObject.has("gift_img")) {
                        giftImage = jsonObject.getString("gift_img");
                    }
                    if (jsonObject.has("animation_file")) {
                        animationFile = jsonObject.getString("animation_file");
                    }
                    if (jsonObject.has("animation_sound")) {
                        animationSound = jsonObject.getString("animation_sound");
                    }
                    if (jsonObject.has("animation_name")) {
                        animationName = jsonObject.getString("animation_name");
                        if (storeAnimationList.size() < 10) {
                            storeAnimationList.add(new StoreAnimation(userName, profileImage, animationName, animationFile, animationSound));
                        }
                    }
                    if (jsonObject.has("user_level")) {
                        userLevel = jsonObject.getString("user_level");
                    }

                    if (jsonObject.has("user_gender")) {
                        userGender = jsonObject.getString("user_gender");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                switch (actionType) {
                    case "newuserjoin_from_app":

                        // the local channelName holds the message's channel, the room check uses the broadcast's own
                        if (NewZBroadActivity.this.channelName.equals(roomID)){
                            BroadcastAudiResultData broadCastData=new BroadcastAudiResultData();
                            broadCastData.setId(Integer.parseInt(senderId));
                            BroadcastAudiResultUserID profileId=new BroadcastAudiResultUserID();
                            profileId.setProfileId(Integer.parseInt(senderId));
                            profileId.setName(userName);
                            ArrayList<BroadcastAudiResultProfileImages> profileImages=new ArrayList<>();
                            BroadcastAudiResultProfileImages broadcastProfile=new BroadcastAudiResultProfileImages();
                            broadcastProfile.setImageName(profileImage);
                            profileId.setProfileImages(profileImages);
                            profileImages.add(broadcastProfile);
                            if (!selfName.equals(userName)){

                                broadCastData.setUserId(profileId);

                                broadCastAudienceDataArrayList.add(broadCastData);

                                Log.e("Check_JKUserBroad", "onIMRecvBarrageMessage newuserjoin_from_app : " + new Gson().toJson(broadCastAudienceDataArrayList));

                                channelUserCount++;
                            }

                            if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                                isAnimationPlaying = true;
                                playAnimationUserEntry(storeAnimationList.get(0));
                                storeAnimationList.remove(0);
                            }
                            if (!userLevel.isEmpty() && Integer.parseInt(userLevel) > 10) {
                                if (animationFile.isEmpty()) {
                                    if (storeAnimationJoinList.size() < 20) {
                                        storeAnimationJoinList.add(new UserEntryAnimation(userName, Integer.parseInt(userLevel), userGender));
                                    }

                                    if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                                        isJoinAnimPlaying = true;
                                        Utils.customAnimationJoining(NewZBroadActivity.this, storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, NewZBroadActivity.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                    }
                                }
                            }
                        }


                        break;
                }

            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);
                Log.e("CustomComLog", "command = " + command);
                String actionType = "";
                String message = "";
                String userName = "";
                String senderId = "";
                String profileImage = "";
                String token = "";
                String senderprofileId = "";
                String channelNameRTM = "";

                String uid = "";
                String coHostID = "";
                String coHostpic = "";

                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(command);

                    actionType = jsonObject.getString("action_type");
                    userName = jsonObject.getString("user_name");
                    senderId = jsonObject.getString("sender_id");


                    if (jsonObject.has("profile_image")) {
                        profileImage = jsonObject.getString("profile_image");
                    }
                    if (jsonObject.has("token")) {
                        token = jsonObject.getString("token");
                    }
                    if (jsonObject.has("channel_name")) {
                        channelNameRTM = jsonObject.getString("channel_name");
                    }
                    if (jsonObject.has("sender_profile_id")) {
                        senderprofileId = jsonObject.getString("sender_profile_id");
                    }

                    if (jsonObject.has("uid")) {
                        uid = jsonObject.getString("uid");
                    }

                    if (jsonObject.has("coHostID")) {
                        coHostID = jsonObject.getString("coHostID");
                    }
                    if (jsonObject.has("coHostPic")) {
                        coHostpic = jsonObject.getString("coHostPic");
                    }


                } catch (JSONException e) {
                    Log.e("Check_PK", "NewZBroadActivity onIMRecvCustomCommand Catch : " + e.getMessage());
                    e.printStackTrace();
                }

                String updatedUserName = userName.replace(" ", "_");
                switch (actionType) {
                    case "call_request_from_user_from_app": {
                        requestAccountName = userName;
                        findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_inbroadUserName)).setText(userName);
                        String finalSenderId = senderId;
                        ((ImageView) findViewById(R.id.accept_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                joined = false;
                                if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                                    inCallProcess = false;
                                } else {
                                    inCallProcess = true;
                                }
                                org.json.JSONObject jsonObject = new org.json.JSONObject();
                                try {
                                    jsonObject.put("action_type", "call_request_approved_from_app");
                                    jsonObject.put("sender_id", updatedUserName);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                utils.updateStatusLive(Constant.LIVE_DETAIL, hostId, LiveEndStatus.BUSY.name());
                                if (ISPKVIEWING || isOneMoreAccept) {
                                    utils.updatePKStatusLive(Constant.LIVE_DETAIL, currentopponentHost_id, LiveEndStatus.BUSY.name());
                                }
                                String msg = jsonObject.toString();

                                if (stateSingleMode) {
                                    ConstantBroad.addMessageListBeanList(new MessageListBeanBroad(channelName, messageBeanList));
                                }
                                ConstantBroad.cleanMessageListBeanList();

                                ArrayList<ZegoUser> userArrayList = new ArrayList<>();
                                userArrayList.add(new ZegoUser(finalSenderId));
                                expressObject.getEngineInstance().sendCustomCommand(channelName, msg, userArrayList, new IZegoIMSendCustomCommandCallback() {
                                    @Override
                                    public void onIMSendCustomCommandResult(int i) {

                                    }
                                });
                                sendZMessage(msg);

                            }
                        });
                        ((ImageView) findViewById(R.id.decline_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
                            }
                        });
                        Glide.with(getApplicationContext()).load(profileImage).into(((ImageView) findViewById(R.id.img_inbroadcallImage)));
                        cancelTimer();
                        startTimer();
                        break;
                    }
                    case "call_request_from_user_from_appZ":
                        requestAccountName = userName;
                        findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_inbroadUserName)).setText(userName);
                        String finalSenderId = senderId;
                        String finalToken = token;
                        String finalChannelNameRTM = channelNameRTM;
                        String finalUserName = userName;
                        String finalProfileImage = profileImage;
                        ((ImageView) findViewById(R.id.accept_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                joined = false;
                                hostCallStatus = "0";
                                expressObject.stopPublishingStreams();

                                if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                                    inCallProcess = false;
                                } else {
                                    inCallProcess = true;
                                }
                                Log.e("pkTraceLog", " m here trace 2");
                                org.json.JSONObject jsonObject = new org.json.JSONObject();
                                try {
                                    jsonObject.put("action_type", "call_request_approved_from_app");
                                    jsonObject.put("sender_id", updatedUserName);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                utils.updateStatusLive(Constant.LIVE_DETAIL, hostId, LiveEndStatus.BUSY.name());
                                if (ISPKVIEWING || isOneMoreAccept) {
                                    utils.updatePKStatusLive(Constant.LIVE_DETAIL, currentopponentHost_id, LiveEndStatus.BUSY.name());
                                }
                                String msg = jsonObject.toString();

                                if (stateSingleMode) {
                                    ConstantBroad.addMessageListBeanList(new MessageListBeanBroad(channelName, messageBeanList));
                                }
                                ConstantBroad.cleanMessageListBeanList();

                                ArrayList<ZegoUser> userArrayList = new ArrayList<>();
                                userArrayList.add(new ZegoUser(finalSenderId));
                                expressObject.getEngineInstance().sendCustomCommand(channelName, msg, userArrayList, new IZegoIMSendCustomCommandCallback() {
                                    @Override
                                    public void onIMSendCustomCommandResult(int i) {

                                    }
                                });
                                sendZMessage(msg);

                                if (inPK) {
                                    Log.e("onAcceptLog", "m in PK");
                                    org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                                    try {
                                        jsonObject1.put("action_type", "remote_user_on_call");
                                        jsonObject1.put("sender_id", updatedUserName);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    String msg1 = jsonObject1.toString();
                                    Log.e("onAcceptLog", "msg => " + msg1 + " channelName => " + toEndPkChannelName);

                                    expressObject.getEngineInstance().sendBarrageMessage(toEndPkChannelName, msg1, new IZegoIMSendBarrageMessageCallback() {
                                        @Override
                                        public void onIMSendBarrageMessageResult(int i, String s) {

                                        }
                                    });
                                }
                                Intent intent = new Intent(NewZBroadActivity.this, ZVideoChatActivity.class);
                                intent.putExtra("TOKEN", finalToken);
                                intent.putExtra("UNIQUE_ID", finalChannelNameRTM);
                                intent.putExtra("converID", "");
                                intent.putExtra("ID", finalSenderId);
                                intent.putExtra("receiver_name", finalUserName);
                                intent.putExtra("receiver_image", finalProfileImage);
                                intent.putExtra("broadchannelName", channelName);
                                intent.putExtra("broadhostID", hostId);
                                cancelTimerBroad();
                                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
                                startActivity(intent);

                            }
                        });
                        ((ImageView) findViewById(R.id.decline_call)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);


                            }
                        });
                        Glide.with(getApplicationContext()).load(profileImage).into(((ImageView) findViewById(R.id.img_inbroadcallImage)));
                        cancelTimer();
                        startTimer();

                        break;
                    case "end_pk_from_app_by_host":
                        Log.e("winLog", "you win channelName => " + channelName);
                        break;

                    case "check_pk_status_app_p1":
                        Log.e("pkStatusLog", "action_type = " + actionType);
                        Log.e("pkStatusLog", "userName = " + userName);
                        Log.e("pkStatusLog", "senderId = " + senderId);
                        org.json.JSONObject jsonObject5 = new org.json.JSONObject();
                        try {
                            if (inPK) {
                                ArrayList<PKGift> pkPlusGiftHostArrayList = new ArrayList<>();
                                ArrayList<PKGift> pkPlusGiftRemoteHostArrayList = new ArrayList<>();
                                for (int i = 0; i < pkGiftHostArrayList.size(); i++) {
                                    if (i < 3) {
                                        pkPlusGiftHostArrayList.add(pkGiftHostArrayList.get(i));
                                    }
                                }
                                for (int i = 0; i < pkGiftRemoteHostArrayList.size(); i++) {
                                    if (i < 3) {
                                        pkPlusGiftRemoteHostArrayList.add(pkGiftRemoteHostArrayList.get(i));
                                    }
                                }
                                jsonObject5.put("action_type", "pk_status_response_app_p1");
                                jsonObject5.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                                jsonObject5.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                                jsonObject5.put("profile_image", toEndPkChannelName);
                                jsonObject5.put("token", duration);
                                jsonObject5.put("channel_name", tv_remoteHostNamePK1.getText().toString());
                                jsonObject5.put("sender_profile_id", tv_hostCoins1.getText().toString());
                                jsonObject5.put("host_coin", tv_remoteHostCoins1.getText().toString());
                                jsonObject5.put("pk_hostgift", hostCallStatus);
                                jsonObject5.put("pk_remotehostgift", remoteUserUid);
                                jsonObject5.put("co_host_id", String.valueOf(inPunishmentTimer));
                                jsonObject5.put("resulthostCoins", resulthostCoins);
                                jsonObject5.put("resultremoteHostCoins", resultremoteHostCoins);
                                String msg5 = jsonObject5.toString();
                                ArrayList<ZegoUser> userArrayList5 = new ArrayList<>();
                                userArrayList5.add(new ZegoUser(senderId));
                                expressObject.getEngineInstance().sendCustomCommand(channelName, msg5, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                    @Override
                                    public void onIMSendCustomCommandResult(int i) {
                                        Log.e("pkLogs", "status => " + i);
                                    }
                                });
                                if (pkGiftHostArrayList.size() >= 2 && pkGiftRemoteHostArrayList.size() >= 2) {
                                    org.json.JSONObject jsonObject6 = new org.json.JSONObject();
                                    jsonObject6.put("action_type", "pk_status_response_app_p1_host");
                                    jsonObject6.put("sender_id", new Gson().toJson(pkPlusGiftHostArrayList));
                                    String msg6 = jsonObject6.toString();
                                    expressObject.getEngineInstance().sendCustomCommand(channelName, msg6, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                        @Override
                                        public void onIMSendCustomCommandResult(int i) {

                                        }
                                    });
                                    org.json.JSONObject jsonObject7 = new org.json.JSONObject();
                                    jsonObject7.put("action_type", "pk_status_response_app_p1_remoteHost");
                                    jsonObject7.put("sender_id", new Gson().toJson(pkPlusGiftRemoteHostArrayList));
                                    String msg7 = jsonObject7.toString();
                                    expressObject.getEngineInstance().sendCustomCommand(channelName, msg7, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                        @Override
                                        public void onIMSendCustomCommandResult(int i) {

                                        }
                                    });
                                } else {
                                    org.json.JSONObject jsonObject6 = new org.json.JSONObject();
                                    jsonObject6.put("action_type", "pk_status_response_app_p1_host_p1");
                                    jsonObject6.put("sender_id", new Gson().toJson(pkPlusGiftHostArrayList));
                                    jsonObject6.put("senderId", new Gson().toJson(pkPlusGiftRemoteHostArrayList));
                                    String msg6 = jsonObject6.toString();
                                    expressObject.getEngineInstance().sendCustomCommand(channelName, msg6, userArrayList5, new IZegoIMSendCustomCommandCallback() {
                                        @Override
                                        public void onIMSendCustomCommandResult(int i) {

                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData) {
            }
        });
        if (isPK) {
            expressObject.getEngineInstance().startPreview(generateCanvas(tex_selfpk1));
            localPreview.setVisibility(View.GONE);
            miniPartyLayout.setVisibility(View.VISIBLE);
            contributionAni.setVisibility(View.INVISIBLE);
            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.roomID = "Zeeplive" + currentopponentHost_id;
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                expressObject.getEngineInstance().loginRoom("Zeeplive" + currentopponentHost_id, zegoUser, roomConfig, (i, jsonObject) -> {
                    Log.e("pkTraceLog", "i = " + i + " jsonObject = " + new Gson().toJson(jsonObject));
                    if (i == 0) {
                        Log.e("pkTraceLog", "m in PK");
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                        try {
                            jsonObject1.put("action_type", "remote_user_return_from_call");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String msg1 = jsonObject1.toString();
                        Log.e("pkTraceLog", "msg => " + msg1 + " channelName => " + toEndPkChannelName);
                        expressObject.getEngineInstance().sendBarrageMessage(toEndPkChannelName, msg1, new IZegoIMSendBarrageMessageCallback() {
                            @Override
                            public void onIMSendBarrageMessageResult(int i, String s) {

                            }
                        });
                    }
                });
            }, 800);
            Handler handler = new Handler();
            handler.postDelayed(() -> expressObject.startPlayingStream("Zeeplive" + currentopponentHost_id + "_stream", generateCanvas(tex_remotepk1), playerConfig), 1300);

            utils.updateStatusLive(Constant.LIVE_DETAIL, hostId, LiveEndStatus.PK.name());
            utils.updatePKStatusLive(Constant.LIVE_DETAIL, currentopponentHost_id, LiveEndStatus.PK.name());
        } else {
            ZegoVideoConfig zegoCurrentConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
            ZegoExpressEngine.getEngine().setVideoConfig(zegoCurrentConfig);
            expressObject.getEngineInstance().startPreview(generateCanvas(localPreview));
        }

        streamId = channelName + "_stream";
        zegoMultiConfig.roomID = channelName;
        String onbroadTimer = new SessionManager(getApplicationContext()).getOnbroadTimer();
        try {
            if (onbroadTimer.equals("true")){
                ((LinearLayout) findViewById(R.id.ll_broadresume)).setVisibility(View.VISIBLE);
                expressObject.stopPublishingStreams();
                broadVoiceMute();
                startBroadResumeTimer();
            }else {
                expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);
                broadVoiceMute();

            }
        }catch (Exception e){
            expressObject.getEngineInstance().startPublishingStream(streamId, zegoMultiConfig, ZegoPublishChannel.MAIN);
            broadVoiceMute();
        }
        setupData();
    }
}
