package com.mivario.chat.activity.live;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.PKUserModel;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.gusakov.library.PulseCountDown;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    public static final String CO_HOST_ID = "coHostID";
    private static final String TAG = ZegoLiveViewPagerFragment.class.getSimpleName();
    int apiWallet;
    String channelMessageZ;
    String channelNameZ;
    private CoHostUserListAdapter coHostUserListAdapter;
    private RecyclerView coHostUserRecycler;
    ZegoExpressEngine expressEngine;
    private String hostCallRate;
    private String hostId;
    String hostImage;
    String hostName;
    private String hostPID;
    private CircleImageView imgDpImage;
    private AppCompatImageView imgFullImage;
    private AppCompatImageView ivBlurImg;
    private AppCompatImageView iv_PkResultHost1;
    private AppCompatImageView iv_Pk_ResultRemoteHost1;
    private PKCoHostAdapter leftHostPKCoHostAdapter;
    private ConstraintLayout liveBusyConstraint;
    private AppCompatImageView liveUserProfile;
    private JSONObject maincoHostObject;
    private ValueEventListener memberValueEventListener;
    private View miniPartyLayout;
    private SVGAImageView onLoadingLottie;
    private JSONObject pkCoHostObj;
    private DatabaseReference pkReqDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    private PKUserModel pkUserModel;
    private String pk_opponent_userID;
    TextureView playViewtest;
    private PulseCountDown pulseCountDown;
    private PKCoHostAdapter rightHostPKCoHostAdapter;
    private RelativeLayout rl_tex_pkRemote;
    private RelativeLayout rl_tex_selfpk;
    ZegoRoomConfig roomConfig;
    private SVGAImageView svgaGiftFire;
    private SVGAImageView svgaOverpower;
    private SVGAImageView svgaPkLeftResult;
    private SVGAImageView svgaPkResult;
    private SVGAImageView svgaPkRightResult;
    private TextureView tex_remotepk1;
    private TextureView tex_selfpk1;
    private AppCompatTextView tv_hostCoins1;
    private AppCompatTextView tv_hostNamePK1;
    private AppCompatTextView tv_hostname;
    private AppCompatTextView tv_remoteHostCoins1;
    private AppCompatTextView tv_remoteHostNamePK1;
    private AppCompatTextView tv_timerPK1;
    ZegoUser user;
    private String userID;
    String userId;
    private View view;
    private boolean canChat = true;
    String streamId = "";
    private String channelName = "";
    public boolean inPK = false;
    private String remotePKHostChannel = "";
    private String oldRoomId = "";
    private String currentRoomId = "";
    ArrayList<String> listGet = new ArrayList<>();
    private String coHostID = "";
    private String OwnCoHostStreamId = "";
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private boolean isHostMute = false;
    HashMap<String, InviteCoHostModel> coHostUserModelList123 = new HashMap<>();
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean pictureInPictureMode = false;
    private String userName = "JK Test";
    public boolean ISPKVIEWING = false;
    public boolean ISZEGOPKVIEWING = false;
    private List<String> multipleLoginData = new ArrayList<>();
    private LiveDetailModel.OpponentUserDetail opponentUserDetail = null;
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    HashMap<String, String> opponentCoHostList = new HashMap<>();
    private String fLiveStatus;
    private String tempChannel;
    private boolean isLoggedIn;
    private String remotePKHostUId;
    String token;
    String apiToken;
    String apiUNIQUEID;
    String resulthostCoins;
    String resultremoteHostCoins;

    // Creates the Zego engine, joins the room, starts playback of the host (or both PK hosts)
    // and installs the handler for room, co-host, PK and chat events.
    private void setUpZegoStream() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 0L; // ZEGO app ID placeholder
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = activity.getApplication();
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM);
        expressEngine = ZegoExpressEngine.createEngine(profile, null);

        expressEngine.setANSMode(ZegoANSMode.AI);

        user = new ZegoUser(userId);
        roomConfig = new ZegoRoomConfig();
        roomConfig.token = token;
        roomConfig.isUserStatusNotify = true;
        expressEngine.loginRoom(tempChannel, user, roomConfig, (i, jsonObject) -> {
            if (!isLoggedIn) {
                setupData();
                isLoggedIn = true;
            }
        });

        channelNameZ = tempChannel + "_stream";
        streamId = channelNameZ;

        Log.e("Check_PKUser", "setUpZegoStream fLiveStatus => " + fLiveStatus + " remotePKHostChannel : " + remotePKHostChannel + " channelMessageZ : " + channelMessageZ + " tempChannel : " + tempChannel);
        if (fLiveStatus.equals("PK")) {
            playViewtest.setVisibility(View.GONE);
            miniPartyLayout.setVisibility(View.VISIBLE);
            expressEngine.loginRoom(remotePKHostChannel, user, roomConfig, (i, jsonObject) -> {
            });
            ZegoCanvas canvasOwn = new ZegoCanvas(tex_selfpk1);
            canvasOwn.viewMode = ZegoViewMode.ASPECT_FILL;
            setStartPlayerStream(channelMessageZ, canvasOwn);
            ZegoCanvas canvasRemote = new ZegoCanvas(tex_remotepk1);
            canvasRemote.viewMode = ZegoViewMode.ASPECT_FILL;
            setStartPlayerStream(remotePKHostChannel, canvasRemote);
        } else {
            playViewtest.setVisibility(View.VISIBLE);
            miniPartyLayout.setVisibility(View.GONE);
            inPK = false;
            ZegoCanvas canvas = new ZegoCanvas(playViewtest);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            canvas.backgroundColor = 125;
            Log.d(TAG, "setUpZegoStream: " + canvas.view);
            ZegoPlayerConfig config = new ZegoPlayerConfig();
            config.roomID = tempChannel;
            expressEngine.startPlayingStream(streamId, canvas, config);
        }

        expressEngine.startSoundLevelMonitor(1000);
        expressEngine.setEventHandler(new IZegoEventHandler() {
            @Override
            public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
                super.onPlayerQualityUpdate(streamID, quality);
            }

            @Override
            public void onRemoteSoundLevelInfoUpdate(HashMap<String, ZegoSoundLevelInfo> soundLevelInfos) {
                super.onRemoteSoundLevelInfoUpdate(soundLevelInfos);
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData) {
                super.onRoomStateUpdate(roomID, state, errorCode, extendedData);
            }

            @Override
            public void onCapturedSoundLevelUpdate(float soundLevel) {
                if (soundLevel >= 5) {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)) {
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                    }
                } else {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)) {
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                    }
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
                for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
                    String streamIdList = entry.getKey();
                    Float soundLevel = entry.getValue();
                    if (soundLevel >= 5) {
                        if (coHostUserModelList.containsKey(streamIdList)) {
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_visible");
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_visible");
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_visible");
                        }
                    } else {
                        if (coHostUserModelList.containsKey(streamIdList)) {
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_gone");
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_gone");
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamIdList)), "isAudio_indication_gone");
                        }
                    }
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData) {
                Log.e("Check_MemberCount", "onRoomStreamUpdate s : " + roomID + " channelName : " + channelName);
                if (roomID.equals(channelName)) {
                    for (ZegoStream stream : streamList) {
                        Log.e("Check_MemberCount", "onRoomStreamUpdate UserID : " + stream.user.userID);
                        if ((updateType == ZegoUpdateType.ADD) && (stream.user.userID.equals(hostId))) {
                            continue;
                        }
                        if (updateType == ZegoUpdateType.DELETE) {
                            stream.user.userID.equals(hostId);
                        }
                    }
                }
            }

            @Override
            public void onRoomExtraInfoUpdate(String s, ArrayList<ZegoRoomExtraInfo> arrayList) {
                Log.e("extraRoomLog", "onRoomExtraInfoUpdate => " + new Gson().toJson(arrayList));
                Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate s : " + s);
                for (ZegoRoomExtraInfo commandInfo : arrayList) {
                    JSONObject jsonResp = JSON.parseObject(commandInfo.value);

                    for (String key : jsonResp.keySet()) {
                        Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate key : " + key);
                        Log.e("extraRoomLog", "onRoomExtraInfoUpdate key => " + key);
                        if ("hostID".equals(key)) {
                            if (s.equals(channelName)) {
                                setRenderToView(channelName, true, false);
                                playViewtest.setVisibility(View.VISIBLE);
                            }
                        } else if ("pkHost".equals(key)) {
                            JSONObject dataObject = JSON.parseObject(jsonResp.getString("pkHost"));
                            JSONObject coHostObj = JSON.parseObject(dataObject.getString("coHost123"));
                            coHostUserRecycler.setVisibility(View.GONE);
                            Log.e("Check_JK66854huygfj", "onRoomExtraInfoUpdate Type : " + dataObject.getString("type") + " Channel : " + s);
                            if ("pk_start".equals(dataObject.getString("type"))) {
                                Log.e("extraRoomLog", "onRoomExtraInfoUpdate IF => PK_START s : " + s + " channelName : " + channelName);
                                inPK = true;
                                if (s.equals(channelName)) {
                                    pulseCountDown.setVisibility(View.GONE);
                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkLeftResult.setVisibility(View.GONE);
                                    svgaPkRightResult.setVisibility(View.GONE);
                                    svgaPkResult.stopAnimation();
                                    svgaPkLeftResult.stopAnimation();
                                    svgaPkRightResult.stopAnimation();
                                    tv_timerPK1.setVisibility(View.VISIBLE);
                                    Log.e("Check_TimeDiffer", "onRoomExtraInfoUpdate pk_start");
                                    pkCoHostObj = dataObject;
                                    String pkHostRoomId = dataObject.getString("pkHostRoomID");
                                    String pkHostName = dataObject.getString("pkHostName");
                                    String pkHostImage = dataObject.getString("pkHostImage");
                                    Log.e("Check_PKEndTime", "" + dataObject.getString("pk_end_time"));
                                    pkUserModel = new PKUserModel(hostId, hostName, hostImage, pkHostRoomId, pkHostName, pkHostImage);

                                    Log.e("Check_CoHostJK", "onRoomExtraInfoUpdate ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
                                    if (!ISZEGOPKVIEWING) {
                                        ISZEGOPKVIEWING = true;
                                        setStartPlayerStream(channelName, generateCanvas(tex_selfpk1));
                                        setStartPlayerStream("Zeeplive" + pkCoHostObj.getString("pkHostRoomID"), channelName, generateCanvas(tex_remotepk1), false);
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            playViewtest.setVisibility(View.GONE);
                                            miniPartyLayout.setVisibility(View.VISIBLE);
                                        }, 500);
                                        pkingView();
                                    }

                                    if (coHostObj != null) {
                                        maincoHostObject = coHostObj;
                                        mainCoHostList = new Gson().fromJson(coHostObj.toString(), HashMap.class);
                                        HashMap<String, String> clone = new HashMap<>();
                                        clone.putAll(mainCoHostList);
                                        for (Map.Entry<String, String> entry : clone.entrySet()) {
                                            String innerKey = entry.getKey();
                                            String value = entry.getValue();
                                            JSONObject dataList = JSON.parseObject(coHostObj.getString(innerKey));
                                            final String coHostID = dataList.getString(Constant.CO_HOST_ID);
                                            String coHostUserName = dataList.getString(Constant.CO_HOST_USERNAME);
                                            String coHostUserImage = dataList.getString(Constant.CO_HOST_USERIMAGE);
                                            String pkCoHostUserStatus = dataList.getString(Constant.CO_HOST_USERSTATUS);
                                            String coHostAudioStatus = dataList.getString(Constant.CO_HOST_AUDIOSTATUS);
                                            String isHostmuted = dataList.getString(Constant.CO_HOST_ISHOSTMUTED);
                                            dataList.getString(Constant.CO_HOST_LEVELS);
                                            String streamId = channelName + coHostID + Constant.CO_HOST_STREAM;
                                            Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate coHostID : " + coHostID + " coHostUserStatus : " + pkCoHostUserStatus + " coHostAudioStatus : " + coHostAudioStatus + " isHostmuted : " + isHostmuted);
                                            if ("add".equals(pkCoHostUserStatus)) {
                                                if (coHostUserModelList.get(streamId) == null) {
                                                    InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostID, coHostID, coHostUserName, coHostUserImage);
                                                    if ("unmute".equals(coHostAudioStatus)) {
                                                        coHostUserModel.audioStatus = "unmute";
                                                    } else if ("mute".equals(coHostAudioStatus)) {
                                                        coHostUserModel.audioStatus = "mute";
                                                    }

                                                    if ("true".equals(isHostmuted)) {
                                                        coHostUserModel.isHostMute = true;
                                                    }
                                                    coHostUserModelsList.add(coHostUserModel);
                                                    coHostUserModelList.put(streamId, coHostUserModel);
                                                    leftHostPKCoHostUserList.add(coHostUserModel);
                                                    Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                    setNotifyLeftHostPKCoHost();
                                                    setNotifyCoHostUser();
                                                    setRenderToView(channelName, coHostID, false, false);
                                                } else if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                    coHostUserModelList.get(streamId).isHostMute = false;
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(true);
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "mute";
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(false);
                                                        if ("true".equals(isHostmuted)) {
                                                            coHostUserModelList.get(streamId).isHostMute = true;
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                }

                                            } else if ("delete".equals(pkCoHostUserStatus)) {
                                                if (coHostUserModelList.get(streamId) != null) {
                                                    if (leftHostPKCoHostUserList.size() > 0) {
                                                        leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                        Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                    }
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                    setNotifyLeftHostPKCoHost();
                                                    try {
                                                        if (coHostUserModelsList.size() > 0) {
                                                            coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                        }
                                                        if (coHostUserModelList.size() > 0) {
                                                            coHostUserModelList.remove(streamId);
                                                        }
                                                        if (mainCoHostList.size() > 0) {
                                                            mainCoHostList.remove(coHostID);
                                                        }

                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                                setNotifyCoHostUser();
                                                removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                                            }
                                        }
                                    }
                                } else {
                                    if (opponentUserDetail != null) {
                                        remotePKHostUId = opponentUserDetail.getUser_uid();
                                        pk_opponent_userID = opponentUserDetail.getUser_id();

                                        if (s.equals("Zeeplive" + opponentUserDetail.getUser_id())) {

                                            if (coHostObj != null) {
                                                opponentCoHostList = new Gson().fromJson(coHostObj.toString(), HashMap.class);
                                                HashMap<String, String> clone = new HashMap<>();
                                                clone.putAll(opponentCoHostList);
                                                for (Map.Entry<String, String> entry : clone.entrySet()) {
                                                    String innerKey = entry.getKey();
                                                    String value = entry.getValue();
                                                    JSONObject dataList = JSON.parseObject(coHostObj.getString(innerKey));
                                                    final String coHostID = dataList.getString(Constant.CO_HOST_ID);
                                                    String coHostUserName = dataList.getString(Constant.CO_HOST_USERNAME);
                                                    String coHostUserImage = dataList.getString(Constant.CO_HOST_USERIMAGE);
                                                    String pkCoHostUserStatus = dataList.getString(Constant.CO_HOST_USERSTATUS);
                                                    String coHostAudioStatus = dataList.getString(Constant.CO_HOST_AUDIOSTATUS);
                                                    dataList.getString(Constant.CO_HOST_LEVELS);
                                                    String streamId = "Zeeplive" + opponentUserDetail.getUser_id() + coHostID + Constant.CO_HOST_STREAM;
                                                    Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate Opponent coHostUserStatus : " + pkCoHostUserStatus);
                                                    if ("add".equals(pkCoHostUserStatus)) {
                                                        if (coHostUserModelList.get(streamId) == null) {
                                                            InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostID, coHostID, coHostUserName, coHostUserImage);
                                                            if ("unmute".equals(coHostAudioStatus)) {
                                                                coHostUserModel.audioStatus = "unmute";
                                                            } else if ("mute".equals(coHostAudioStatus)) {
                                                                coHostUserModel.audioStatus = "mute";
                                                            }
                                                            coHostUserModelsList.add(coHostUserModel);
                                                            coHostUserModelList.put(streamId, coHostUserModel);
                                                            rightHostPKCoHostUserList.add(coHostUserModel);
                                                            Collections.sort(rightHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                            setNotifyRightHostPKCoHost();
                                                            setNotifyCoHostUser();
                                                            setRenderToView("Zeeplive" + opponentUserDetail.getUser_id(), coHostID, false, false);
                                                        } else if ("unmute".equals(coHostAudioStatus)) {
                                                            coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                            coHostUserModelList.get(streamId).isHostMute = false;
                                                            if (userId.equals(coHostID)) {
                                                                enableMic(true);
                                                            }
                                                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                        } else if ("mute".equals(coHostAudioStatus)) {
                                                            coHostUserModelList.get(streamId).audioStatus = "mute";
                                                            if (userId.equals(coHostID)) {
                                                                enableMic(false);
                                                                if ("true".equals(dataList.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                                    coHostUserModelList.get(streamId).isHostMute = true;
                                                                }
                                                            }
                                                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                        }
                                                    } else if ("delete".equals(pkCoHostUserStatus)) {
                                                        if (coHostUserModelList.get(streamId) != null) {
                                                            if (rightHostPKCoHostUserList.size() > 0) {
                                                                rightHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                                Collections.sort(rightHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                                setNotifyRightHostPKCoHost();
                                                                rightHostPKCoHostUserList.add(demoPKGiftModel);
                                                            }
                                                            try {
                                                                if (coHostUserModelsList.size() > 0) {
                                                                    coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                                }
                                                                if (coHostUserModelList.size() > 0) {
                                                                    coHostUserModelList.remove(streamId);
                                                                }
                                                                if (mainCoHostList.size() > 0) {
                                                                    mainCoHostList.remove(coHostID);
                                                                }

                                                            } catch (Exception e) {
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }
                                                        setNotifyCoHostUser();
                                                        removeRenderView("Zeeplive" + dataObject.getString("pkHostUserID") + coHostID + Constant.CO_HOST_STREAM);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            } else if ("pk_end".equals(dataObject.getString("type"))) {
                                Log.e("Check_JK66854huygfj", "onRoomExtraInfoUpdate PK_END : " + s + " ChannelName : " + channelName);
                                inPK = false;
                                pkUserModel = null;
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);
                                svgaOverpower.setVisibility(View.GONE);
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();
                                if (s.equals(channelName)) {
                                    removeRenderView(channelName + "_stream");
                                    removeRenderView("Zeeplive" + dataObject.getString("pkHostRoomID") + "_stream");
                                    setRenderToView(channelName, true, false);
                                    miniPartyLayout.setVisibility(View.GONE);
                                    playViewtest.setVisibility(View.VISIBLE);

                                    if (multipleLoginData.size() > 0) {
                                        expressEngine.logoutRoom("Zeeplive" + dataObject.getString("pkHostRoomID"));
                                        multipleLoginData.clear();
                                    }
                                    for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
                                        clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, dataObject.getString("pkHostUserID"));
                                    }
                                    Log.e("Check_UserCount", "onRoomExttrainfo ISPKVIEWING Before : " + ISPKVIEWING);
                                    ISPKVIEWING = false;
                                    Log.e("Check_UserCount", "onRoomExttrainfo ISPKVIEWING After : " + ISPKVIEWING);
                                    ISZEGOPKVIEWING = false;
                                    try {
                                        if (coHostUserModelList.size() > 0) {
                                            coHostUserModelList.clear();
                                        }
                                        if (coHostUserModelsList.size() > 0) {
                                            coHostUserModelsList.clear();
                                        }
                                        if (leftHostPKCoHostUserList.size() > 0) {
                                            leftHostPKCoHostUserList.clear();
                                        }
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);
                                        setNotifyLeftHostPKCoHost();
                                        if (rightHostPKCoHostUserList.size() > 0) {
                                            rightHostPKCoHostUserList.clear();
                                        }
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                        setNotifyRightHostPKCoHost();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    if (pkReqValueEventListener != null) {//to remove the listener
                                        pkReqDatabaseReference.removeEventListener(pkReqValueEventListener);
                                    }
                                    stopPKServerTimer();
                                }
                            }
                        } else if ("coHost123".equals(key)) {
                            try {
                                coHostUserRecycler.setVisibility(View.VISIBLE);
                                if (s.equals(channelName)) {
                                    JSONObject dataObject = JSON.parseObject(jsonResp.getString("coHost123"));
                                    mainCoHostList = new Gson().fromJson(dataObject.toString(), HashMap.class);
                                    Log.e("Check_CoHostJK", "onRoomExtraInfo mainCoHostList : " + mainCoHostList.size());
                                    HashMap<String, String> clone = new HashMap<>();
                                    clone.putAll(mainCoHostList);
                                    for (Map.Entry<String, String> entry : clone.entrySet()) {
                                        String innerKey = entry.getKey();
                                        String value = entry.getValue();
                                        JSONObject dataList = JSON.parseObject(dataObject.getString(innerKey));
                                        final String coHostID = dataList.getString(Constant.CO_HOST_ID);
                                        String coHostUserName = dataList.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = dataList.getString(Constant.CO_HOST_USERIMAGE);
                                        String pkCoHostUserStatus = dataList.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostAudioStatus = dataList.getString(Constant.CO_HOST_AUDIOSTATUS);
                                        dataList.getString(Constant.CO_HOST_LEVELS);
                                        String streamId = channelName + coHostID + Constant.CO_HOST_STREAM;
                                        if ("add".equals(pkCoHostUserStatus)) {
                                            if (coHostUserModelList.get(streamId) == null) {
                                                InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostID, coHostID, coHostUserName, coHostUserImage);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModel.audioStatus = "unmute";
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModel.audioStatus = "mute";
                                                }
                                                coHostUserModelsList.add(coHostUserModel);
                                                coHostUserModelList.put(streamId, coHostUserModel);
                                                leftHostPKCoHostUserList.add(coHostUserModel);
                                                Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                setNotifyLeftHostPKCoHost();
                                                setNotifyCoHostUser();
                                                Log.e("Check_PKKKKKKKKK122323", "onRoomExtraInfoUpdate key : " + key + " channelName : " + channelName + " coHostID : " + coHostID);
                                                setRenderToView(channelName, coHostID, false, false);
                                            } else {
                                                Log.e("Check_PKKKKKKKKK122323", "onRoomExtraInfoUpdate key : " + key + " channelName : " + channelName + " coHostAudioStatus : " + coHostAudioStatus);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                    coHostUserModelList.get(streamId).isHostMute = false;
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(true);
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)) {
                                                    coHostUserModelList.get(streamId).audioStatus = "mute";
                                                    if (userId.equals(coHostID)) {
                                                        enableMic(false);
                                                        if ("true".equals(dataList.getString(Constant.CO_HOST_ISHOSTMUTED))) {
                                                            coHostUserModelList.get(streamId).isHostMute = true;
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                }
                                            }
                                        } else if ("delete".equals(pkCoHostUserStatus)) {
                                            if (coHostUserModelList.get(streamId) != null) {
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                    Collections.sort(leftHostPKCoHostUserList, (p1, p2) -> String.valueOf(p2.userID).compareTo(p1.userID));
                                                    setNotifyLeftHostPKCoHost();
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                }
                                                try {
                                                    if (coHostUserModelsList.size() > 0) {
                                                        coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(streamId);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostID);
                                                    }

                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            Log.e("Check_PKKKKKKKKK122323", "onRoomExtraInfoUpdate key : " + key + " channelName : " + channelName + " coHostID : " + coHostID);
                                            removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else if ("coHostEnd".equals(key)) {
                            JSONObject dataObject = JSON.parseObject(jsonResp.getString("coHostEnd"));
                            mainCoHostList = new Gson().fromJson(dataObject.toString(), HashMap.class);
                            for (Map.Entry<String, String> entry : mainCoHostList.entrySet()) {
                                String innerKey = entry.getKey();
                                JSONObject dataList = JSON.parseObject(dataObject.getString(innerKey));
                                coHostID = dataList.getString(Constant.CO_HOST_ID);
                                if ((coHostID != null) && (coHostID.equals(hostId))) {
                                    stopPublishCoHostStream();
                                }
                                removeRenderView(channelName + coHostID + Constant.CO_HOST_STREAM);
                            }
                            try {
                                if (mainCoHostList.size() > 0) {
                                    mainCoHostList.clear();
                                }
                                if (coHostUserModelsList.size() > 0) {
                                    coHostUserModelsList.clear();
                                }
                                if (coHostUserModelList.size() > 0) {
                                    coHostUserModelList.clear();
                                }

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            setNotifyCoHostUser();
                        }
                    }
                }
                if (memberValueEventListener == null) {
                    getMemberCount();
                }
            }

            @Override
            public void onPlayerRecvVideoFirstFrame(String streamID) {
                super.onPlayerRecvVideoFirstFrame(streamID);
                ivBlurImg.setVisibility(View.GONE);
                onLoadingLottie.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {
                try {
                    if (channelNameZ.equals(streamID)) {
                        activity.runOnUiThread(() -> {

                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                liveUserProfile.setVisibility(View.GONE);
                                liveBusyConstraint.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        activity.runOnUiThread(() -> {
                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                if (fLiveStatus.equals("Live")) {
                                    liveUserProfile.setVisibility(View.GONE);
                                    liveBusyConstraint.setVisibility(View.GONE);
                                    onLoadingLottie.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String roomID, int count) {
                super.onRoomOnlineUserCountUpdate(roomID, count);
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
                super.onIMRecvBarrageMessage(roomID, messageList);

                Log.e(TAG, "onIMRecvBarrageMessage: ");

                String action = "";
                String message = "";
                String userName = "";
                String senderId = "";
                String userImage = "";
                String userToken = "";

                try {
                    org.json.JSONObject object = new org.json.JSONObject(messageList.get(messageList.size() - 1).message);
                    action = object.getString("action_type");
                    if (object.has("message")) {
                        message = object.getString("message");
                    }
                    if (object.has("user_name")) {
                        userName = object.getString("user_name");
                    }
                    if (object.has("sender_id")) {
                        senderId = object.getString("sender_id");
                    }
                    if (object.has("profile_image")) {
                        userImage = object.getString("profile_image");
                    }
                    if (object.has("token")) {
                        userToken = object.getString("token");
                    }

                    if (object.has("channel_name")) {
                        object.getString("channel_name");
                    }
                    if (object.has("sender_profile_id")) {
                        object.getString("sender_profile_id");
                    }
                    if (object.has("gift_Url")) {
                        object.getString("gift_Url");
                    }
                    if (object.has("gift_Sound")) {
                        object.getString("gift_Sound");
                    }
                    if (object.has("gift_Amount")) {
                        object.getString("gift_Amount");
                    }
                    if (object.has("gift_img_type")) {
                        object.getString("gift_img_type");
                    }
                    if (object.has("gift_img")) {
                        object.getString("gift_img");
                    }
                    String animationFile = "";
                    if (object.has("animation_file")) {
                        animationFile = object.getString("animation_file");
                        Log.e(TAG, "onMessageChannelReceive  animationFile = " + object.getString("animation_file"));
                    }
                    String animationSound = "";
                    if (object.has("animation_sound")) {
                        animationSound = object.getString("animation_sound");
                    }
                    if (object.has("animation_name")) {
                        String animationName = object.getString("animation_name");
                        if (storeAnimationList.size() < 10) {
                            storeAnimationList.add(new StoreAnimation(userName, userImage, animationName, animationFile, animationSound));
                        }
                    }
                    if (object.has("user_level")) {
                        object.getString("user_level");
                    }
                    if (object.has("user_gender")) {
                        object.getString("user_gender").equals("male");
                    }

                    Log.e("giftLogBroad", messageList.get(messageList.size() - 1).message);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (action) {
                    case "end_pk_from_app":
                        inPK = false;
                        if (!pictureInPictureMode) {
                            coHostUserRecycler.setVisibility(View.VISIBLE);
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");
                            expressEngine.stopPlayingStream(remotePKHostChannel + "_stream");
                            if (!roomID.equals(tempChannel)) {
                                expressEngine.logoutRoom(roomID);
                            }

                            ZegoCanvas canvas = new ZegoCanvas(playViewtest);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);
                            for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
                                Log.e("Check_PKCoHostData123", "NewZBroadActivity onIMRecvCustomCommand Size : " + rightHostPKCoHostUserList.size() + " Array ID : " + rightHostPKCoHostUserList.get(i).coHostHostID + " User ID : " + String.valueOf(coHostUserModelList123.get(rightHostPKCoHostUserList.get(i).userID)));
                                clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
                            }
                            playViewtest.setVisibility(View.VISIBLE);
                            miniPartyLayout.setVisibility(View.GONE);
                            cancelPKEndTimer();
                            cancelPKPunishmentTimer();
                        }
                        break;

                    case "remote_user_on_call":
                        Log.e("Check_PKCall", "remote_user_on_call roomID : " + roomID + " channelName : " + channelMessageZ + " Case : " + roomID.equals(channelMessageZ));
                        if (roomID.equals(channelMessageZ)) {

                            if (inPK) {
                                inPKRemoteBusy(true);
                            }
                        } else {
                            try {
                                if (inPK) {
                                    inPKOwnHostBusy(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "call_request_approved_from_app":
                        Log.e("Check_PKCall", "call_request_approved_from_app ");
                        break;
                    case "remote_user_return_from_call":
                        Log.e("Check_PKCall", "remote_user_return_from_call ");
                        if (roomID.equals(channelMessageZ)) {
                            if (inPK) {
                                inPKRemoteBusy(false);
                            }
                        } else {
                            if (inPK) {
                                inPKOwnHostBusy(false);
                            }
                        }
                        break;
                    case "call_ended_from_app_PK":
                        try {
                            if (inPK) {
                                inPKOwnHostBusy(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case "resume_pk_from_app":
                        inPK = true;
                        initPkAdapter();

                        // pk end timer
                        initPKEndTimer(240000);
                        // start pk end timer
                        startPKEndTimer();

                        if (!pictureInPictureMode) {
                            playPKAnimation(R.raw.pk_start_json);
                            initPkAdapter();

                            // pk end timer
                            initPKEndTimer(240000);
                            // start pk end timer
                            startPKEndTimer();
                        }
                        break;

                    case "end_pk_from_app_by_host":
                        if (!roomID.equals(channelName)) {
                            Log.e("winLog", "this host wins channelName => " + channelName + " name => " + tv_hostname.getText().toString());
                        } else {
                            Log.e("winLog", "this host wins channelName => " + remotePKHostChannel + " name => " + tv_remoteHostNamePK1.getText().toString());
                        }
                        inPK = false;
                        if (!pictureInPictureMode) {
                            coHostUserRecycler.setVisibility(View.VISIBLE);
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");
                            expressEngine.stopPlayingStream(remotePKHostChannel + "_stream");
                            if (!roomID.equals(tempChannel)) {
                                expressEngine.logoutRoom(roomID);
                            }

                            ZegoCanvas canvas = new ZegoCanvas(playViewtest);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);
                            for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
                                Log.e("Check_PKCoHostData123", "NewZBroadActivity onIMRecvCustomCommand Size : " + rightHostPKCoHostUserList.size() + " Array ID : " + rightHostPKCoHostUserList.get(i).coHostHostID + " User ID : " + String.valueOf(coHostUserModelList123.get(rightHostPKCoHostUserList.get(i).userID)));
                                clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
                            }
                            playViewtest.setVisibility(View.VISIBLE);
                            miniPartyLayout.setVisibility(View.GONE);
                            cancelPKEndTimer();
                            cancelPKPunishmentTimer();
                        }
                        break;
                    case "gift_send_from_user_from_app":
                        Log.e("giftNewLog", "gift_send_from_user_from_app roomID : " + roomID);
                        break;
                    case "gift_send_from_user_from_app_PK":
                        Log.e(TAG, "onIMRecvBarrageMessagePK: " + messageList.get(messageList.size() - 1).message);
                        break;
                    case "start_pk_from_app_p1":
                        Log.e("Check_PKUser", "setUpZegoStream onIMRecvBarrageMessage action_type => " + action + " channelMessageZ : " + channelMessageZ + " roomID : " + roomID);
                        if (roomID.equals(channelMessageZ)) {
                            remotePKHostUId = senderId;
                            try {
                                iv_PkResultHost1.setVisibility(View.GONE);
                                iv_Pk_ResultRemoteHost1.setVisibility(View.GONE);
                                tv_hostCoins1.setText("0");
                                tv_remoteHostCoins1.setText("0");
                                updateProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            remotePKHostChannel = message;
                            Log.e("Check_PKCoHostData123", "onIMRecvBarrageMessage inPK : " + inPK);
                            coHostUserRecycler.setVisibility(View.GONE);
                            Log.e("roomLoginLog", "onIMRecvBarrageMessage channelMessageZ : " + channelMessageZ + " remotePKHostChannel : " + remotePKHostChannel);
                            expressEngine.loginRoom(remotePKHostChannel, user, roomConfig, (j, jsonObjectRemote) -> Log.e("roomLoginLog", "i = " + j + " jsonObject = " + new Gson().toJson(jsonObjectRemote)));
                            expressEngine.stopPlayingStream(oldRoomId + "_stream");
                            ZegoCanvas canvas = new ZegoCanvas(tex_selfpk1);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);
                            ZegoCanvas canvasOpponent = new ZegoCanvas(tex_remotepk1);
                            canvasOpponent.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(remotePKHostChannel, canvasOpponent);

                            playViewtest.setVisibility(View.GONE);
                            miniPartyLayout.setVisibility(View.VISIBLE);
                            inPK = true;
                            initPkAdapter();
                            // pk end timer
                            initPKEndTimer(240000);
                            // start pk end timer
                            startPKEndTimer();
                            Log.e("roomLoginLog", "onIMRecvBarrageMessage hostName : " + hostName + " userName : " + userName);
                            tv_hostNamePK1.setText(hostName);
                            tv_remoteHostNamePK1.setText(userName);
                        }
                        break;

                    case "luckygame_tips":
                        MessageBean broadMessageBean = new MessageBean(userName, message, false, "0", userToken, senderId);
                        Log.e("testLog", "broad message => " + new Gson().toJson(broadMessageBean));
                        showMessage(broadMessageBean);
                        break;
                    case "mute_user_from_app":
                        String muteUserId = message.replaceAll("\\D+", "");
                        if (muteUserId.isEmpty()) {
                            muteUserId = message;
                        }
                        String oldMuteUser = new SessionManager(activity.getApplicationContext()).getUserName();
                        if (userId.equals(muteUserId) || oldMuteUser.equals(muteUserId)) {
                            Log.e("muteDataLogs", "do visible process");
                            MessageBean bean = new MessageBean(userName, "mute_from_host_code_kal", false);
                            showMessage(bean);
                            canChat = false;


                            ArrayList<String> listSet = new ArrayList<>();
                            try {
                                listGet = new SessionManager(activity.getApplicationContext()).getBroadMuteUserData();
                                if (listGet.size() > 0) {
                                    for (int i = 0; i < listGet.size(); i++) {
                                        if (!currentRoomId.equals(listGet.get(i))) {
                                            listSet.add(listGet.get(i));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            listSet.add(currentRoomId);
                            new SessionManager(activity.getApplicationContext()).setBroadMuteUserData(listSet);
                        } else {
                            MessageBean bean = new MessageBean(message, "mute_from_host_code_kal_notify", false);
                            showMessage(bean);
                        }
                        break;
                    default:

                }
            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);

                Log.e("ZegoLiveViewFragment", "onIMRecvCustomCommand command = " + command);

                String action = "";
                String senderId = "";
                String tokenValue = "";
                String commandChannelName = "";
                String senderProfileId = "";
                String hostCoin = "";
                String pkHostGift = "";
                String pkRemoteHostGift = "";
                String coHostId = "";
                try {
                    org.json.JSONObject object = new org.json.JSONObject(command);

                    action = object.optString("action_type");
                    senderId = object.optString("sender_id");
                    object.optString("user_name");
                    object.optString("profile_image");
                    tokenValue = object.optString("token");
                    commandChannelName = object.optString("channel_name");
                    senderProfileId = object.optString("sender_profile_id");
                    hostCoin = object.optString("host_coin");
                    pkHostGift = object.optString("pk_hostgift");
                    pkRemoteHostGift = object.optString("pk_remotehostgift");
                    coHostId = object.optString("co_host_id");
                    isHostMute = object.optBoolean("host_mute", false);
                    if (object.has("resulthostCoins")) {
                        resulthostCoins = object.getString("resulthostCoins");
                    }
                    if (object.has("resultremoteHostCoins")) {
                        resultremoteHostCoins = object.getString("resultremoteHostCoins");
                    }
                    Log.e("Check_Call", "LiveFragment onIMRecvCustomCommand action_type : " + action);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("Check_Call", "LiveFragment onIMRecvCustomCommand action_type : " + action);

                switch (action) {
                    case "call_request_approved_from_app":
                        Log.e("generateCallBroadZ", "call_accept_zego");
                        leavechannel(true);
                        new SessionManager(activity.getApplicationContext()).setOnbroadTimer("true");
                        int timer = ((apiWallet / Integer.parseInt(hostCallRate)) * 1000) - 2000;


                        int autoEndTime = timer;
                        new SessionManager(activity.getApplicationContext()).getUserId();

                        Intent intent = new Intent(getActivity(), ZVideoChatActivity.class);
                        intent.putExtra("TOKEN", apiToken);
                        intent.putExtra("ID", hostId);
                        intent.putExtra("UID", hostPID);
                        intent.putExtra("CALL_RATE", hostCallRate);
                        intent.putExtra("UNIQUE_ID", apiUNIQUEID);
                        intent.putExtra("AUTO_END_TIME", autoEndTime);
                        intent.putExtra("is_free_call", "false");
                        intent.putExtra("receiver_name", hostName);
                        intent.putExtra("converID", "convId");
                        intent.putExtra("receiver_image", hostImage);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        break;
                    case "pk_status_response_app_p1":
                        Log.e("Check_PKCall", new Gson().toJson(command));
                        remotePKHostUId = pkRemoteHostGift;
                        if (pkHostGift.equals("0")) {
                            inPKOwnHostBusy(true);
                        } else if (pkHostGift.equals("1")) {
                            inPKRemoteBusy(true);
                        }
                        inPK = true;

                        tv_hostNamePK1.setText(hostName);

                        tv_remoteHostNamePK1.setText(commandChannelName);

                        tv_hostCoins1.setText(senderProfileId);
                        tv_remoteHostCoins1.setText(hostCoin);
                        updateProgress();
                        Log.e("Check_PKCoHostData123", "onIMRecvBarrageMessage inPK : " + inPK);
                        coHostUserRecycler.setVisibility(View.GONE);
                        long pkTime = Long.parseLong(tokenValue);

                        if (coHostId.equalsIgnoreCase("true")) {
                            // start punishment timer
                            initPKPunishmentTimer(pkTime);
                            // calculate result
                            calcResult();
                        } else {
                            initPKEndTimer(pkTime);
                            // start pk end timer
                            startPKEndTimer();
                        }

                        break;
                    case "pk_status_response_app_p1_remoteHost":
                        Log.e("partLog", "rgHost => " + senderId);
                        break;
                    default:
                        break;
                }
            }

        });

    }
}
