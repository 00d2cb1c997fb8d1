package com.mivario.chat.activity.live;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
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
import com.mivario.chat.response.LiveUserModel;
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
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Viewer screen for a live room. It handles main-stream playback, PK mode with two host views and
 * two co-host columns, the co-host list, gift animations, mute messages and the hand-off to a paid
 * call.
 */
public class  ZegoNewLiveActivity extends ZegoBaseActivity  implements ApiResponseInterface, PreloadAdapter.ViewClickListener,
        UserEntryListener, GiftAniListner,CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener,
        ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2,
        BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    /**
     * Key under which a co-host id is passed.
     */
    public static final String CO_HOST_ID = "coHostID";
    private TextureView textureView;
    private TextView tv_hostCoins1,tv_remoteHostCoins1;
    private CircleImageView imgDpImage;
    private AppCompatImageView imgFullImage;
    private String userName = "JK Test", hostPID;
    private String channelName = "";
    private String hostName;
    private String hostImage;
    private String fLiveStatus = "";
    private ValueEventListener pkReqValueEventListener;
    private SVGAImageView svgaGiftFire, svgaOverpower, svgaPkResult, svgaPkLeftResult, svgaPkRightResult;
    private RelativeLayout rl_tex_pkRemote, rl_tex_selfpk;
    private TextureView tex_remotepk1, tex_selfpk1;
    String channelNameZ, channelMessageZ;
    private View miniPartyLayout;
    ZegoRoomConfig roomConfig;
    ZegoUser user;
    private SVGAImageView onLoadingLottie;
    private String remotePKHostChannel = "";
    private String remotePKHostUId;
    private ValueEventListener memberValueEventListener;
    private DatabaseReference pkReqDatabaseReference;
    private String hostId, remoteHostName;
    private CoHostUserListAdapter coHostUserListAdapter;
    private RecyclerView coHostUserRecycler;
    private PKCoHostAdapter leftHostPKCoHostAdapter,rightHostPKCoHostAdapter;
    private JSONObject pkCoHostObj;
    private JSONObject maincoHostObject;
    private AppCompatImageView ivBlurImg;
    private AppCompatImageView btn_muteControl_iv;
    private boolean isLoggedIn;
    private PulseCountDown pulseCountDown;
    String apiToken, apiUNIQUEID;
    int apiWallet;
    private String hostCallRate;
    private boolean inPK=false;
    private ArrayList<StoreAnimation> storeAnimationList = new ArrayList<>();
    private boolean isAnimationPlaying = false;
    private AppCompatImageView iv_PkResultHost1, iv_Pk_ResultRemoteHost1;
    private AppCompatTextView tv_hostname, tv_timerPK1, tv_remoteHostNamePK1, tv_hostNamePK1;
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    HashMap<String, String> opponentCoHostList = new HashMap<>();
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("","", "");
    private String userID;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private String pk_opponent_userID, tempChannel;
    public boolean ISPKVIEWING, ISZEGOPKVIEWING;
    String streamId;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail;
    private List<String> multipleLoginData;
    public String previousLiveStatus;
    ExpressObject expressObject;
    LiveUserModel model;
    private String currentRoomID = null;
    String resulthostCoins, resultremoteHostCoins;
    private PKUserModel pkUserModel;
    private boolean canChat;
    private String oldRoomId = "";
    private String currentRoomId = "";
    private String OwnCoHostStreamId = "";
    private String coHostID = "";
    ArrayList<String> listGet = new ArrayList<>();
    private boolean isHostMute = false;
    boolean isToastShown;
    boolean isSwitchRoom;
    Activity activity;

    /**
     * Joins tempChannel, or switches to it from the current room, and then starts playback. In PK
     * mode both PK views are started; otherwise the single main view is used. Finally it starts
     * sound monitoring and installs the handler for room, stream, player and message events. The
     * extra-info handler keeps the co-host map, list and PK columns in step by stream id.
     */
    private void loginZEGOSDK() {
        Log.e("onPageSelected","initZEGOSDK===");
        expressObject.getEngineInstance().setANSMode(ZegoANSMode.AI);
        expressObject.getEngineInstance().muteAllPlayStreamAudio(false);
        try {
            // A null currentRoomID means no room is joined yet, so a fresh login is made.
            // Otherwise the engine switches rooms. onRoomStateChanged sets it back to null on two
            // error codes, which forces the fresh-login path next time.
            if (currentRoomID == null){
                expressObject.getEngineInstance().loginRoom(tempChannel, user, roomConfig, new IZegoRoomLoginCallback() {
                    @Override
                    public void onRoomLoginResult(int errorCode, org.json.JSONObject jsonObject) {
                        // setupData runs only on the first login result of this activity, whatever
                        // errorCode is reported. isLoggedIn stays true, so later fresh logins
                        // after currentRoomID is reset do not run setupData again.
                        if (!isLoggedIn){
                            setupData();
                            Log.e("loginRoom","==login=="+hostId+"==hostName=="+hostName+"==roomID=="+tempChannel+ " errorCode => "+errorCode);
                            isLoggedIn = true;
                        }
                    }
                });
            } else {
                // Rooms are compared ignoring case. When the requested room equals the current
                // one, neither login nor switch runs, but playback below is still restarted.
                if (!currentRoomID.equalsIgnoreCase(tempChannel)){
                    expressObject.getEngineInstance().switchRoom(currentRoomID, tempChannel);

                    // setupData runs once, 800 ms after the switch is requested, and isSwitchRoom
                    // stops later switches from running it again. new Handler() binds to the
                    // calling thread's Looper, so this method must be called on a thread that has
                    // one.
                    new Handler().postDelayed(() -> {
                        if (!isSwitchRoom){
                            setupData();
                            Log.e("loginRoom","==switch room=="+currentRoomID+"===new roomId==="+tempChannel+"===="+isSwitchRoom);
                            isSwitchRoom = true;
                        }
                    }, 800);
                }
            }

            // currentRoomID is recorded as soon as login or switch is requested, before the
            // asynchronous result arrives. The next call therefore switches away from tempChannel
            // even if this login later fails.
            currentRoomID = tempChannel;
        }catch (Exception exception){
            exception.printStackTrace();
            Log.e("joinRoom", "Exception===>"+exception.getMessage());
        }

        // Every main stream id is the room id plus "_stream". For example, room "room1" plays
        // "room1_stream". The PK-end teardown relies on the same rule when it removes tempChannel
        // + "_stream".
        channelNameZ = tempChannel+"_stream";
        streamId = channelNameZ;

        if (fLiveStatus.equalsIgnoreCase("PK")) {
            Log.e("fireLog", "remotePKHostChannel => "+ remotePKHostChannel);
            textureView.setVisibility(View.GONE);
            miniPartyLayout.setVisibility(View.VISIBLE);
            Log.e("Check_load","initZEGOSDK remotePKHostChannel : " + remotePKHostChannel);

            // The opponent's room is joined only when a remote PK channel is known.
            if (remotePKHostChannel != null && !remotePKHostChannel.equals("")){
                Log.e("Check_load","initZEGOSDK remotePKHostChannel IF : " + remotePKHostChannel);
                expressObject.getEngineInstance().loginRoom(remotePKHostChannel, user, roomConfig, (i, jsonObject) -> {
                    Log.e("Check_load","initZEGOSDK loginRoom i : " + i);
                });
            }

            ZegoCanvas canvas = new ZegoCanvas(tex_selfpk1);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            setStartPlayerStream(channelMessageZ, canvas);

            // The remote PK stream is played only when a remote channel is known. The local PK
            // view is always started.
            if (!(remotePKHostChannel== null || remotePKHostChannel.equals(""))){
                canvas = new ZegoCanvas(tex_remotepk1);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                setStartPlayerStream(remotePKHostChannel , canvas);
            }
        }else {
            textureView.setVisibility(View.VISIBLE);
            miniPartyLayout.setVisibility(View.GONE);
            inPK = false;
            ZegoCanvas canvas = new ZegoCanvas(textureView);
            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
            canvas.backgroundColor = 125;
            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.roomID = tempChannel;
            expressObject.startPlayingStream(streamId,canvas,playerConfig);
        }

        // The sound level is sampled every 1000 ms. Those samples drive the two sound-level
        // callbacks below.
        expressObject.getEngineInstance().startSoundLevelMonitor(1000);
        expressObject.getEngineInstance().setEventHandler(new IZegoEventHandler() {

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData) {
                super.onRoomStateUpdate(roomID, state, errorCode, extendedData);
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);

                if (roomID.equals(channelName)) {
                    for (ZegoStream zegoStream : streamList) {
                        Log.e("Check_MemberCount", "onRoomStreamUpdate UserID : " + zegoStream.user.userID);
                        if ((updateType == ZegoUpdateType.ADD && zegoStream.user.userID.equals(hostId))) {
                        } else if (updateType == ZegoUpdateType.DELETE && zegoStream.user.userID.equals(hostId)){
                            if (!previousLiveStatus.equals("BUSY") && !previousLiveStatus.equals("PK")){
                                Log.e("onRoomStreamUpdate", "Delete UserID : " + zegoStream.user.userID);
                            }
                        }
                    }
                }
            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, org.json.JSONObject extendedData) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData);

                Log.e("onRoomStateChanged===>", roomID+"==reason=="+reason+"==errorCode=="+errorCode+"==extendedData=="+extendedData.toString());

                // On this error code the room id is forgotten, so the next loginZEGOSDK call does
                // a full loginRoom instead of switchRoom.
                if (errorCode == 1002002){
                    currentRoomID = null;
                }

                // On this error code every room is logged out before the id is cleared, so the
                // next call starts again with a single loginRoom.
                if (errorCode == 1002037){
                    expressObject.logoutAllRooms();
                    currentRoomID = null;
                }
            }

            @Override
            public void onCapturedSoundLevelUpdate(float level) {
                // A sound level of 5 or more shows the speaking indicator for the local co-host
                // row. Lower levels hide it. The string passed to notifyItemChanged is a payload,
                // so only that part of the row is rebound.
                if (level >= 5) {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)){
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_visible");
                    }
                } else {
                    if (coHostUserModelList.containsKey(OwnCoHostStreamId)){
                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(OwnCoHostStreamId)), "isAudio_indication_gone");
                    }
                }
            }

            @Override
            public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevelMap) {
                for (Map.Entry<String, Float> updateSoundLevel : soundLevelMap.entrySet()) {
                    String streamID = updateSoundLevel.getKey();
                    Float sound = updateSoundLevel.getValue();
                    // Remote levels use the same threshold of 5 as the local level. Only streams
                    // listed in coHostUserModelList have a row to update.
                    if (sound >= 5) {
                        if (coHostUserModelList.containsKey(streamID)){
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_visible");
                            //Left PK CoHost
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_visible");
                            //Right PK CoHost
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_visible");
                        }
                    } else {
                        if (coHostUserModelList.containsKey(streamID)){
                            coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_gone");
                            //Left PK CoHost
                            leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_gone");
                            //Right PK CoHost
                            rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamID)), "isAudio_indication_gone");
                        }
                    }
                }
            }

            @Override
            public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {

                Log.e("extraRoomLog", "onRoomExtraInfoUpdate => "+ new Gson().toJson(roomExtraInfoList));

                Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate s : " + roomID);
                for (ZegoRoomExtraInfo roomExtraInfo : roomExtraInfoList) {
                    // Each extra-info value is a JSON object. Every key in it is handled
                    // separately: hostID, pkHost, coHost123 or coHostEnd.
                    JSONObject jsonObject = JSON.parseObject(roomExtraInfo.value);

                    for (String key : jsonObject.keySet()) {
                        Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate key : " + key);
                        Log.e("extraRoomLog", "onRoomExtraInfoUpdate key => "+ key);

                        if ("hostID".equals(key)) {
                            if (roomID.equals(tempChannel)){
                                setRenderToView(tempChannel, true, false);
                                textureView.setVisibility(View.VISIBLE);
                            }
                        } else if ("pkHost".equals(key)) {
                            // The pkHost value is itself a JSON string and is parsed again. Its
                            // coHost123 entry is optional, so coHostJSON can be null, and the
                            // branches below check for that before using it.
                            JSONObject pkHostJSON = JSON.parseObject(jsonObject.getString("pkHost"));
                            JSONObject coHostJSON = JSON.parseObject(pkHostJSON.getString("coHost123"));
                            coHostUserRecycler.setVisibility(View.GONE);

                            Log.e("Check_JK66854huygfj","onRoomExtraInfoUpdate Type : " + pkHostJSON.getString("type") + " Channel : " + roomID);

                            if ("pk_start".equals(pkHostJSON.getString("type"))) {

                                Log.e("Check_leaveChannel","onRoomExtraInfoUpdate IF => PK_START s : " + roomID + " tempChannel : " + tempChannel);
                                inPK = true;

                                // A pk_start from this viewer's own room sets up the whole PK
                                // screen. A pk_start from any other room is only used to fill the
                                // opponent's co-host column.
                                if (roomID.equals(tempChannel)){
                                    pulseCountDown.setVisibility(View.GONE);

                                    svgaPkResult.setVisibility(View.GONE);
                                    svgaPkLeftResult.setVisibility(View.GONE);
                                    svgaPkRightResult.setVisibility(View.GONE);

                                    svgaPkResult.stopAnimation();
                                    svgaPkLeftResult.stopAnimation();
                                    svgaPkRightResult.stopAnimation();

                                    tv_timerPK1.setVisibility(View.VISIBLE);

                                    Log.e("Check_TimeDiffer","onRoomExtraInfoUpdate pk_start");

                                    pkCoHostObj = pkHostJSON;

                                    String pkHostRoomID = pkHostJSON.getString("pkHostRoomID");
                                    String pkHostUserName = pkHostJSON.getString("pkHostName");
                                    String pkHostImage = pkHostJSON.getString("pkHostImage");
                                    String pkEndTime = pkHostJSON.getString("pk_end_time");

                                    Log.e("Check_PKEndTime",""+pkEndTime);

                                    pkUserModel = new PKUserModel(hostId,hostName,hostImage,pkHostRoomID,pkHostUserName,pkHostImage);

                                    Log.e("Check_CoHostJK","onRoomExtraInfoUpdate ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
                                    // PK view setup runs once per PK. The flag is cleared on
                                    // pk_end for this room, and without that reset the next
                                    // pk_start would not start the streams again.
                                    if (!ISZEGOPKVIEWING) {
                                        ISZEGOPKVIEWING = true;
                                        setStartPlayerStream(tempChannel, generateCanvas(tex_selfpk1));
                                        // The remote stream is started from pkHostRoomID only when
                                        // no remote channel was received from a
                                        // start_pk_from_app_p1 message. That avoids playing the
                                        // same remote stream twice.
                                        if (remotePKHostChannel == null || remotePKHostChannel.isEmpty()) {
                                            setStartPlayerStream("Zeeplive" + pkHostJSON.getString("pkHostRoomID"), tempChannel, generateCanvas(tex_remotepk1), false);
                                        }
                                        // The swap to the PK layout is delayed 500 ms on the main
                                        // Looper so it happens on the UI thread after the PK
                                        // streams have been started.
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            textureView.setVisibility(View.GONE);
                                            miniPartyLayout.setVisibility(View.VISIBLE);
                                        }, 500);
                                        pkingView();
                                    }

                                    if (coHostJSON != null){
                                        maincoHostObject = coHostJSON;
                                        mainCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                                        // The loop runs over a copy because the delete branch
                                        // removes keys from mainCoHostList, and removing from the
                                        // map being iterated would throw
                                        // ConcurrentModificationException. The values are read
                                        // again from coHostJSON by key, so only the keys of the
                                        // Gson-built map are relied on.
                                        HashMap<String, String> cloneMainCoHostList = new HashMap<>();
                                        cloneMainCoHostList.putAll(mainCoHostList);

                                        for (Map.Entry<String, String> value : cloneMainCoHostList.entrySet()) {
                                            String coHostStreamID = value.getKey();
                                            String coHostObject = value.getValue();
                                            JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(coHostStreamID));
                                            String coHostUserID = coHostJSON1.getString(Constant.CO_HOST_ID);
                                            String coHostUserName = coHostJSON1.getString(Constant.CO_HOST_USERNAME);
                                            String coHostUserImage = coHostJSON1.getString(Constant.CO_HOST_USERIMAGE);
                                            String coHostUserStatus = coHostJSON1.getString(Constant.CO_HOST_USERSTATUS);
                                            String coHostAudioStatus = coHostJSON1.getString(Constant.CO_HOST_AUDIOSTATUS);
                                            String ishostMute = coHostJSON1.getString(Constant.CO_HOST_ISHOSTMUTED);
                                            String coHostLevels = coHostJSON1.getString(Constant.CO_HOST_LEVELS);
                                            // A co-host stream id is the room id, then the
                                            // co-host's user id, then Constant.CO_HOST_STREAM. For
                                            // example, room "room1" and user "77" give "room177"
                                            // followed by that suffix. Add, update and delete must
                                            // all build the key the same way, or lookups in
                                            // coHostUserModelList miss.
                                            String streamId = tempChannel + coHostUserID + Constant.CO_HOST_STREAM;

                                            Log.e("Check_CoHostIssue","onRoomExtraInfoUpdate coHostID : " + coHostUserID + " coHostUserStatus : " + coHostUserStatus +
                                                    " coHostAudioStatus : " + coHostAudioStatus + " isHostmuted : " + ishostMute);

                                            if ("add".equals(coHostUserStatus)) {// add
                                                // A stream id already present means the entry was
                                                // added earlier. The whole co-host map is re-sent on
                                                // each update, so known entries only get their mute
                                                // state refreshed and are never added twice.
                                                if (coHostUserModelList.get(streamId) == null){
                                                    InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUserName , coHostUserImage);
                                                    if ("unmute".equals(coHostAudioStatus)){
                                                        coHostUserModel.audioStatus = "unmute";
                                                    }else if ("mute".equals(coHostAudioStatus)){
                                                        coHostUserModel.audioStatus = "mute";
                                                    }

                                                    if ("true".equals(ishostMute)) {
                                                        coHostUserModel.isHostMute = true;
                                                    }

                                                    coHostUserModelsList.add(coHostUserModel);
                                                    coHostUserModelList.put(streamId, coHostUserModel);
                                                    //Left CoHost
                                                    leftHostPKCoHostUserList.add(coHostUserModel);
                                                    // Sorts the left column by userID as strings, in
                                                    // descending order. The comparison is lexicographic,
                                                    // not numeric: "9" sorts before "10" because '9' >
                                                    // '1'. Adding and sorting must stay together so a
                                                    // new co-host never appears out of order.
                                                    Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                    setNotifyLeftHostPKCoHost();

                                                    setNotifyCoHostUser();

                                                    Log.e("Check_JKCoHostIssue", "onRoomExttrainfo PKHOST ADD tempChannel : " + tempChannel + " coHostID : " + coHostUserID);
                                                    setRenderToView(tempChannel, coHostUserID, false, false);
                                                }else{
                                                    if ("unmute".equals(coHostAudioStatus)){
                                                        //save unmute status in model list
                                                        coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                        coHostUserModelList.get(streamId).isHostMute = false;
                                                        // The local mic and mute button follow the update
                                                        // only when the co-host in the update is this user.
                                                        // Other co-hosts only have their list rows
                                                        // refreshed.
                                                        if (userID.equals(coHostUserID)) {
                                                            enableMic(true);
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
                                                        }
                                                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    }else if ("mute".equals(coHostAudioStatus)){
                                                        //save mute status in model list
                                                        coHostUserModelList.get(streamId).audioStatus = "mute";
                                                        if (userID.equals(coHostUserID)) {
                                                            enableMic(false);
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_off_in_party);
                                                            // The host-mute flag is set only for the local
                                                            // user's entry, and only when the payload says the
                                                            // host did the muting.
                                                            if ("true".equals(ishostMute)){
                                                                coHostUserModelList.get(streamId).isHostMute = true;
                                                            }
                                                        }
                                                        coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                        leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    }
                                                }
                                            } else if ("delete".equals(coHostUserStatus)) {// Delete
                                                if (coHostUserModelList.get(streamId) != null) {
                                                    //Deletes From Left CoHost Side
                                                    if (leftHostPKCoHostUserList.size() > 0) {
                                                        // The entry is found through the stream-id map, so
                                                        // it must run before
                                                        // coHostUserModelList.remove(streamId) below. After
                                                        // removal the list is sorted again so the remaining
                                                        // co-hosts keep a descending userID order.
                                                        leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                        Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                    }
                                                    // After a delete, an empty demo model is appended to
                                                    // the left column so it keeps the same number of
                                                    // slots.
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                    setNotifyLeftHostPKCoHost();
                                                    try {
                                                        if (coHostUserModelsList.size() > 0) {
                                                            //Deletes From Main CoHost
                                                            coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                        }
                                                        if (coHostUserModelList.size() > 0) {
                                                            coHostUserModelList.remove(streamId);
                                                        }
                                                        if (mainCoHostList.size() > 0) {
                                                            mainCoHostList.remove(coHostUserID);
                                                        }
                                                    } catch (Exception e) {
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                                setNotifyCoHostUser();
                                                removeRenderView(tempChannel + coHostUserID + Constant.CO_HOST_STREAM);
                                            }
                                        }
                                    }

                                }else {
                                    if (opponentUserDetail != null){
                                        remotePKHostUId = opponentUserDetail.getUser_uid();
                                        pk_opponent_userID = opponentUserDetail.getUser_id();
                                        // Only updates from the opponent's room are used. That
                                        // room id is the fixed prefix plus the opponent's user id,
                                        // and updates from any other room are ignored here.
                                        if (roomID.equals("Zeeplive" + opponentUserDetail.getUser_id())) {
                                            if (coHostJSON != null) {
                                                opponentCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                                                HashMap<String, String> cloneMainCoHostList = new HashMap<>();
                                                cloneMainCoHostList.putAll(opponentCoHostList);

                                                for (Map.Entry<String, String> value : cloneMainCoHostList.entrySet()) {
                                                    String coHostStreamID = value.getKey();
                                                    String coHostObject = value.getValue();

                                                    JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(coHostStreamID));
                                                    String coHostUserID = coHostJSON1.getString(Constant.CO_HOST_ID);
                                                    String coHostUserName = coHostJSON1.getString(Constant.CO_HOST_USERNAME);
                                                    String coHostUserImage = coHostJSON1.getString(Constant.CO_HOST_USERIMAGE);

                                                    String coHostUserStatus = coHostJSON1.getString(Constant.CO_HOST_USERSTATUS);
                                                    String coHostAudioStatus = coHostJSON1.getString(Constant.CO_HOST_AUDIOSTATUS);
                                                    String coHostLevels = coHostJSON1.getString(Constant.CO_HOST_LEVELS);
                                                    // Opponent co-host stream ids use the opponent room
                                                    // id as their prefix, so they never collide with
                                                    // this room's co-host keys in the shared map.
                                                    String streamId = "Zeeplive" + opponentUserDetail.getUser_id() + coHostUserID + Constant.CO_HOST_STREAM;

                                                    Log.e("Check_CoHostIssue", "onRoomExtraInfoUpdate Opponent coHostUserStatus : " + coHostUserStatus);
                                                    if ("add".equals(coHostUserStatus)) {// add
                                                        if (coHostUserModelList.get(streamId) == null) {
                                                            InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUserName, coHostUserImage);

                                                            if ("unmute".equals(coHostAudioStatus)){
                                                                coHostUserModel.audioStatus = "unmute";
                                                            }else if ("mute".equals(coHostAudioStatus)){
                                                                coHostUserModel.audioStatus = "mute";
                                                            }

                                                            coHostUserModelsList.add(coHostUserModel);
                                                            coHostUserModelList.put(streamId, coHostUserModel);
                                                            //Right CoHost
                                                            rightHostPKCoHostUserList.add(coHostUserModel);
                                                            Collections.sort(rightHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                            setNotifyRightHostPKCoHost();

                                                            setNotifyCoHostUser();

                                                            setRenderToView("Zeeplive" + opponentUserDetail.getUser_id() + "", coHostUserID, false, false);
                                                        } else {
                                                            if ("unmute".equals(coHostAudioStatus)) {
                                                                //save unmute status in model list
                                                                coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                                coHostUserModelList.get(streamId).isHostMute = false;
                                                                if (userID.equals(coHostUserID)) {
                                                                    enableMic(true);
                                                                }
                                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                                rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                            }  else if ("mute".equals(coHostAudioStatus)){
                                                                //save mute status in model list
                                                                coHostUserModelList.get(streamId).audioStatus = "mute";
                                                                if (userID.equals(coHostUserID)) {
                                                                    enableMic(false);
                                                                    if ("true".equals(coHostJSON1.getString(Constant.CO_HOST_ISHOSTMUTED))){
                                                                        coHostUserModelList.get(streamId).isHostMute = true;
                                                                    }
                                                                }
                                                                coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                                rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                            }

                                                        }
                                                    } else if ("delete".equals(coHostUserStatus)) {// Delete
                                                        if (coHostUserModelList.get(streamId) != null) {
                                                            //Deletes From Right CoHost Side
                                                            if (rightHostPKCoHostUserList.size() > 0) {
                                                                rightHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                                Collections.sort(rightHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                                setNotifyRightHostPKCoHost();
                                                                rightHostPKCoHostUserList.add(demoPKGiftModel);
                                                            }
                                                            try {
                                                                if (coHostUserModelsList.size() > 0) {
                                                                    //Deletes From Main CoHost
                                                                    coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                                }
                                                                if (coHostUserModelList.size() > 0) {
                                                                    coHostUserModelList.remove(streamId);
                                                                }
                                                                if (mainCoHostList.size() > 0) {
                                                                    mainCoHostList.remove(coHostUserID);
                                                                }
                                                            } catch (Exception e) {
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }
                                                        setNotifyCoHostUser();

                                                        removeRenderView("Zeeplive" + pkHostJSON.getString("pkHostUserID") + coHostUserID + Constant.CO_HOST_STREAM);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    }
                            } else if ("pk_end".equals(pkHostJSON.getString("type"))) {
                                Log.e("Check_JKCoHostIssue","onRoomExtraInfoUpdate PK_END : " + roomID + " tempChannel : " + tempChannel);
                                inPK = false;
                                pkUserModel = null;

                                // The two PK views are realigned before the PK layout is hidden,
                                // so the next PK starts from the default arrangement.
                                reAlignView(rl_tex_selfpk, rl_tex_pkRemote);

                                svgaOverpower.setVisibility(View.GONE);
                                // INVISIBLE rather than GONE keeps the fire animation's space in
                                // the layout while it is hidden.
                                svgaGiftFire.setVisibility(View.INVISIBLE);
                                svgaOverpower.stopAnimation();
                                svgaGiftFire.stopAnimation();

                                // The PK teardown only runs for this viewer's own room. A pk_end
                                // from the opponent's room only resets the flags and animations
                                // above.
                                if (roomID.equals(tempChannel)){

                                    removeRenderView(tempChannel + "_stream");
                                    removeRenderView("Zeeplive" + pkHostJSON.getString("pkHostRoomID") + "_stream");

                                    setRenderToView(tempChannel, true, false);

                                    miniPartyLayout.setVisibility(View.GONE);
                                    textureView.setVisibility(View.VISIBLE);

                                    // The opponent room is logged out only when extra logins were
                                    // recorded. The record is then cleared, so a second pk_end
                                    // does not log out again.
                                    if (multipleLoginData.size() > 0){
                                        expressObject.logoutRoom("Zeeplive"+pkHostJSON.getString("pkHostRoomID"));
                                        multipleLoginData.clear();
                                    }

                                    // Each right-side co-host is cleared against the opponent room
                                    // before the lists are reset below.
                                    for (int i = 0; i < rightHostPKCoHostUserList.size(); i++){
                                        clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID,"Zeeplive"+pkHostJSON.getString("pkHostUserID"));
                                    }
                                    Log.e("Check_UserCount","onRoomExttrainfo ISPKVIEWING Before : " + ISPKVIEWING);
                                    // Both PK viewing flags are cleared here so the next pk_start
                                    // for this room runs the view setup again.
                                    ISPKVIEWING = false;
                                    Log.e("Check_UserCount","onRoomExttrainfo ISPKVIEWING After : " + ISPKVIEWING);
                                    ISZEGOPKVIEWING = false;

                                    try {
                                        if (coHostUserModelList.size() > 0) {
                                            coHostUserModelList.clear();
                                        }
                                        if (coHostUserModelsList.size() > 0) {
                                            coHostUserModelsList.clear();
                                        }

                                        //Left Host
                                        if (leftHostPKCoHostUserList.size() > 0) {
                                            leftHostPKCoHostUserList.clear();
                                        }

                                        // Each PK column is reset to exactly three empty demo
                                        // entries, so the adapters always have three slots to bind
                                        // after a PK ends.
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);
                                        leftHostPKCoHostUserList.add(demoPKGiftModel);

                                        setNotifyLeftHostPKCoHost();

                                        //RightHost
                                        if (rightHostPKCoHostUserList.size() > 0) {
                                            rightHostPKCoHostUserList.clear();
                                        }

                                        // The right column is reset the same way as the left:
                                        // three empty demo entries.
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);
                                        rightHostPKCoHostUserList.add(demoPKGiftModel);

                                        setNotifyRightHostPKCoHost();
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }

                                    // The Firebase PK request listener is detached when the PK
                                    // ends, so later database changes no longer reach this screen.
                                    if (pkReqValueEventListener != null){
                                        pkReqDatabaseReference.removeEventListener(pkReqValueEventListener);
                                    }

                                    stopPKServerTimer();
                                }
                            }
                        } else if ("coHost123".equals(key)) {
                            try {
                                coHostUserRecycler.setVisibility(View.VISIBLE);
                                // The co-host list is made visible for any room, but only updates
                                // from this viewer's own room change co-host state.
                                if (roomID.equals(tempChannel)) {
                                    JSONObject coHostJSON = JSON.parseObject(jsonObject.getString("coHost123"));
                                    mainCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                                    Log.e("Check_CoHostJK","onRoomExtraInfo mainCoHostList : " + mainCoHostList.size());
                                    HashMap<String, String> cloneMainCoHostList = new HashMap<>();
                                    cloneMainCoHostList.putAll(mainCoHostList);

                                    for (Map.Entry<String, String> value : cloneMainCoHostList.entrySet()) {
                                        String coHostStreamID = value.getKey();
                                        String coHostObject = value.getValue();
                                        JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(coHostStreamID));
                                        String coHostUserID = coHostJSON1.getString(Constant.CO_HOST_ID);
                                        String coHostUserName = coHostJSON1.getString(Constant.CO_HOST_USERNAME);
                                        String coHostUserImage = coHostJSON1.getString(Constant.CO_HOST_USERIMAGE);

                                        String coHostUserStatus = coHostJSON1.getString(Constant.CO_HOST_USERSTATUS);
                                        String coHostAudioStatus = coHostJSON1.getString(Constant.CO_HOST_AUDIOSTATUS);

                                        String coHostLevels = coHostJSON1.getString(Constant.CO_HOST_LEVELS);
                                        String streamId = tempChannel + coHostUserID + Constant.CO_HOST_STREAM;

                                        if ("add".equals(coHostUserStatus)) {// add
                                            if (coHostUserModelList.get(streamId) == null) {
                                                InviteCoHostModel coHostUserModel = new InviteCoHostModel(coHostUserID, coHostUserID, coHostUserName, coHostUserImage);

                                                if ("unmute".equals(coHostAudioStatus)){
                                                    coHostUserModel.audioStatus = "unmute";
                                                }else if ("mute".equals(coHostAudioStatus)){
                                                    coHostUserModel.audioStatus = "mute";
                                                }

                                                coHostUserModelsList.add(coHostUserModel);
                                                coHostUserModelList.put(streamId, coHostUserModel);
                                                //Left CoHost
                                                leftHostPKCoHostUserList.add(coHostUserModel);
                                                Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                setNotifyLeftHostPKCoHost();

                                                setNotifyCoHostUser();

                                                Log.e("Check_JKCoHostIssue", "onRoomExttrainfo COHOST ADD tempChannel : " + tempChannel + " coHostID : " + coHostUserID);
                                                Log.e("Check_PKKKKKKKKK122323","onRoomExtraInfoUpdate key : " + key + " tempChannel : " + tempChannel + " coHostID : " + coHostUserID);

                                                // The local user's own stream is never rendered as a
                                                // remote co-host view.
                                                if (!userID.equals(coHostUserID)){
                                                    setRenderToView(tempChannel, coHostUserID, false, false);
                                                }
                                            } else {
                                                Log.e("Check_PKKKKKKKKK122323","onRoomExtraInfoUpdate key : " + key + " tempChannel : " + tempChannel + " coHostAudioStatus : " + coHostAudioStatus);
                                                if ("unmute".equals(coHostAudioStatus)) {
                                                    //save unmute status in model list
                                                    coHostUserModelList.get(streamId).audioStatus = "unmute";
                                                    coHostUserModelList.get(streamId).isHostMute = false;

                                                    if (userID.equals(coHostUserID)) {
                                                        enableMic(true);
                                                        // The toast only shows when the mic icon actually
                                                        // changes, checked by comparing drawable
                                                        // ConstantState. Because the full map is re-sent, an
                                                        // unchanged status must not repeat the message.
                                                        if (btn_muteControl_iv.getDrawable() != null && ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_off_in_party) != null &&
                                                                btn_muteControl_iv.getDrawable().getConstantState().equals(ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_off_in_party).getConstantState())) {
                                                            ToastMessage("Host unmuted you");
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_on_in_party);
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                                } else if ("mute".equals(coHostAudioStatus)){
                                                    //save mute status in model list
                                                    coHostUserModelList.get(streamId).audioStatus = "mute";

                                                    if (userID.equals(coHostUserID)) {
                                                        enableMic(false);
                                                        if ("true".equals(coHostJSON1.getString(Constant.CO_HOST_ISHOSTMUTED))){
                                                            coHostUserModelList.get(streamId).isHostMute = true;
                                                        }
                                                        // Same check as for unmute: the "muted" toast and
                                                        // icon change happen only when the icon still shows
                                                        // the mic as on.
                                                        if (btn_muteControl_iv.getDrawable() != null && ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_on_in_party) != null &&
                                                                btn_muteControl_iv.getDrawable().getConstantState().equals(ContextCompat.getDrawable(ZegoNewLiveActivity.this, R.drawable.mic_on_in_party).getConstantState())) {
                                                            ToastMessage("Host muted you");
                                                            btn_muteControl_iv.setImageResource(R.drawable.mic_off_in_party);
                                                        }
                                                    }
                                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                                }

                                            }
                                        } else if ("delete".equals(coHostUserStatus)) {// Delete
                                            if (coHostUserModelList.get(streamId) != null) {
                                                //Deletes From Left CoHost Side
                                                if (leftHostPKCoHostUserList.size() > 0) {
                                                    leftHostPKCoHostUserList.remove(coHostUserModelList.get(streamId));
                                                    Collections.sort(leftHostPKCoHostUserList, (o1, o2) -> String.valueOf(o2.userID).compareTo(o1.userID));
                                                    setNotifyLeftHostPKCoHost();
                                                    leftHostPKCoHostUserList.add(demoPKGiftModel);
                                                }
                                                try {
                                                    if (coHostUserModelsList.size() > 0) {
                                                        //Deletes From Main CoHost
                                                        coHostUserModelsList.remove(coHostUserModelList.get(streamId));
                                                    }
                                                    if (coHostUserModelList.size() > 0) {
                                                        coHostUserModelList.remove(streamId);
                                                    }
                                                    if (mainCoHostList.size() > 0) {
                                                        mainCoHostList.remove(coHostUserID);
                                                    }
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }
                                            setNotifyCoHostUser();
                                            Log.e("Check_PKKKKKKKKK122323","onRoomExtraInfoUpdate key : " + key + " tempChannel : " + tempChannel + " coHostID : " + coHostUserID);
                                            removeRenderView(tempChannel + coHostUserID + Constant.CO_HOST_STREAM);
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else if ("coHostEnd".equals(key)) {
                            JSONObject coHostJSON = JSON.parseObject(jsonObject.getString("coHostEnd"));
                            mainCoHostList = new Gson().fromJson(coHostJSON.toString(), HashMap.class);
                            // This loop only reads the map. All three co-host collections are
                            // cleared after it has finished.
                            for (Map.Entry<String, String> entry : mainCoHostList.entrySet()) {
                                String streamID = entry.getKey();

                                JSONObject coHostJSON1 = JSON.parseObject(coHostJSON.getString(streamID));
                                coHostID = coHostJSON1.getString(Constant.CO_HOST_ID);

                                // Publishing is stopped only when the ended co-host id equals
                                // hostId. Every ended entry still has its render view removed.
                                if (coHostID != null && coHostID.equals(hostId)) {
                                    stopPublishCoHostStream();
                                }

                                removeRenderView(tempChannel + coHostID + Constant.CO_HOST_STREAM);
                            }
                            try {
                                if (mainCoHostList.size() > 0) {
                                    mainCoHostList.clear();
                                }
                                if (coHostUserModelsList.size() > 0){
                                    coHostUserModelsList.clear();
                                }
                                if (coHostUserModelList.size() > 0){
                                    coHostUserModelList.clear();
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            setNotifyCoHostUser();
                        }
                    }
                }

                // The member-count listener is attached only once, on the first extra-info update
                // that arrives while none is set.
                if (memberValueEventListener == null){
                    getMemberCount();
                }
            }

            @Override
            public void onPlayerRecvVideoFirstFrame(String s) {
                super.onPlayerRecvVideoFirstFrame(s);
                Log.e("onPlayerRecvVideo", " FirstFrame===>"+ s+"==isAnimationPlaying=="+ isAnimationPlaying);

                // The loading animation and blurred cover are hidden 200 ms after the first video
                // frame arrives.
                new Handler().postDelayed(() -> {
                    if (onLoadingLottie != null){
                        onLoadingLottie.setVisibility(View.GONE);
                    }
                    if (ivBlurImg != null){
                        ivBlurImg.setVisibility(View.GONE);
                    }
                }, 200);
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {

                Log.e("onPlayerStateUpdate", "==streamID : " + streamID + "===ZegoPlayerState Name : " + state.name() + "===ZegoPlayerState Value : " + state.value() + "=====errorCode : " + errorCode + "extendedData" + extendedData.toString());
                try {
                    // Only the main stream hides the loading animation on every status. For other
                    // streams it is hidden only when fLiveStatus is "Live". Views change on the UI
                    // thread.
                    if (channelNameZ.equals(streamID)) {
                        Log.e("onPlayerStateUpdate-->", "in if condition");
                        runOnUiThread(() -> {

                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                onLoadingLottie.setVisibility(View.GONE);
                            }
                            // isToastShown is consumed once, so this error code hides the blur
                            // cover only the first time it is reported.
                            if (errorCode == 1004020 && isToastShown){
                                isToastShown = false;

                                if (ivBlurImg.getVisibility() == View.VISIBLE){
                                    ivBlurImg.setVisibility(View.GONE);
                                }
                            }

                        });
                    } else {
                        Log.e("onPlayerStateUpdate-->", "in else condition");
                        runOnUiThread(() -> {
                            if (errorCode == 0 && state.name().equals(ZegoPlayerState.PLAYING.name())) {
                                imgDpImage.setVisibility(View.GONE);
                                imgFullImage.setVisibility(View.GONE);
                                if (fLiveStatus.equals("Live")) {
                                    onLoadingLottie.setVisibility(View.GONE);
                                }
                            }
                            if (errorCode == 1004020 && isToastShown){
                                isToastShown = false;

                                if (ivBlurImg.getVisibility() == View.VISIBLE){
                                    ivBlurImg.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String roomID, int count) {
                super.onRoomOnlineUserCountUpdate(roomID, count);
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> infoList) {
                super.onIMRecvBarrageMessage(roomID, infoList);

                String actionType = "", messageData = "", userPic = "", userName = "", userId = "", rtmToken = "",
                        rtmChannelName = "", profile_id = "", gift_url = "", gift_sound = "",
                        gift_amount = "", gift_img_type = "", gift_img = "", animationFile = "", animationSound = "", animName = "";
                try {
                    // Only the last message in the batch is parsed. Earlier barrage messages
                    // delivered in the same callback are not handled.
                    org.json.JSONObject dataJsonObj = new org.json.JSONObject(infoList.get(infoList.size() -1).message);
                    actionType = dataJsonObj.getString("action_type");
                    if (dataJsonObj.has("message")) {
                        messageData = dataJsonObj.getString("message");
                    } else {
                        messageData = "";
                    }
                    if (dataJsonObj.has("user_name")) {
                        userName = dataJsonObj.getString("user_name");
                    }
                    if (dataJsonObj.has("sender_id")) {
                        userId = dataJsonObj.getString("sender_id");
                    }
                    if (dataJsonObj.has("profile_image")) {
                        userPic = dataJsonObj.getString("profile_image");
                    }
                    if (dataJsonObj.has("token")) {
                        rtmToken = dataJsonObj.getString("token");
                    }
                    if (dataJsonObj.has("channel_name")) {
                        rtmChannelName = dataJsonObj.getString("channel_name");
                    }
                    if (dataJsonObj.has("sender_profile_id")) {
                        profile_id = dataJsonObj.getString("sender_profile_id");
                    }
                    if (dataJsonObj.has("gift_Url")){
                        gift_url = dataJsonObj.getString("gift_Url");
                    }
                    if (dataJsonObj.has("gift_Sound")){
                        gift_sound = dataJsonObj.getString("gift_Sound");
                    }
                    if (dataJsonObj.has("gift_Amount")){
                        gift_amount = dataJsonObj.getString("gift_Amount");
                    }
                    if (dataJsonObj.has("gift_img_type")){
                        gift_img_type = dataJsonObj.getString("gift_img_type");
                    }
                    if (dataJsonObj.has("gift_img")){
                        gift_img = dataJsonObj.getString("gift_img");
                    }
                    if (dataJsonObj.has("animation_file")){
                        animationFile = dataJsonObj.getString("animation_file");
                        Log.e("ZegoNewLiveActivity", "onMessageChannelReceive  animationFile = " + dataJsonObj.getString("animation_file"));
                    }
                    if (dataJsonObj.has("animation_sound")){
                        animationSound = dataJsonObj.getString("animation_sound");
                    }
                    if (dataJsonObj.has("animation_name")){
                        animName = dataJsonObj.getString("animation_name");
                        // At most 10 gift animations are queued. Further animation messages are
                        // dropped while the queue is full.
                        if (storeAnimationList.size() < 10){
                            storeAnimationList.add(new StoreAnimation(userName, userPic, animName, animationFile, animationSound));
                        }
                    }
                    if (dataJsonObj.has("user_level")){
                        String level = dataJsonObj.getString("user_level");
                    }
                    if (dataJsonObj.has("user_gender")){
                        String level = dataJsonObj.getString("user_gender");
                        boolean isMale = level.equals("male");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (actionType.equals("call_request_approved_from_app")){
                    Log.e("Check_Call","LiveFragment onIMRecvBarrageMessage action_type : " + actionType);
                }

                switch (actionType) {
                    case "remote_user_on_call":
                        Log.e("Check_PKCall", "remote_user_on_call roomID : " + roomID + " channelName : " + channelMessageZ + " Case : " + roomID.equals(channelMessageZ));
                        // A call notice from this viewer's own channel room marks the remote side
                        // busy. One from any other room marks the own host busy. Both are acted on
                        // only during a PK.
                        if (roomID.equals(channelMessageZ)){
                            if (inPK){
                                inPKRemoteBusy(true);
                            }
                        }else {
                            try {
                                if (inPK){
                                    inPKOwnHostBusy(true);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "remote_user_return_from_call":
                        Log.e("Check_PKCall", "remote_user_return_from_call ");
                        if (roomID.equals(channelMessageZ)){
                            if (inPK){
                                inPKRemoteBusy(false);
                            }
                        }else {
                            if (inPK){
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
                    case "gift_send_from_user_from_app":
                        Log.e("giftNewLog", "gift_send_from_user_from_app roomID : " + roomID);
                        break;
                    case "gift_send_from_user_from_app_PK":
                        Log.e("ZegoNewLiveActivity", "onIMRecvBarrageMessagePK: " + infoList.get(infoList.size() -1).message);
                        break;
                    case "luckygame_tips":
                        // A lucky-game tip is shown in the chat as a broadcast message.
                        MessageBean broadMessage = new MessageBean(userName, messageData, false, "0", rtmToken,  userId);
                        Log.e("testLog", "broad message => " + new Gson().toJson(broadMessage));
                        showMessage(broadMessage);
                        break;
                    case "mute_user_from_app":
                        // Strips every non-digit so the user id can be pulled out of a longer
                        // message. For example, "mute 1234" becomes "1234". When the message has
                        // no digits at all, the whole message is compared instead.
                        String incomingId = messageData.replaceAll("\\D+","");
                        if (incomingId.isEmpty()) incomingId = messageData;
                        String loggedUserName = new SessionManager(ZegoNewLiveActivity.this).getUserName();
                        Log.e("idLog","incoming ID = "+incomingId);
                        Log.e("idLog","my name = "+loggedUserName);
                        // The mute applies to this user when the message names either their id or
                        // their session user name. Every other user gets a notify message instead.
                        if (userID.equals(incomingId) || loggedUserName.equals(incomingId)) {
                            Log.e("muteDataLogs", "do visible process");
                            MessageBean model = new MessageBean(userName, "mute_from_host_code_kal", false);
                            canChat = false;
                            // Rebuilds the stored mute list without any earlier entries for this
                            // room, then appends the room once, so the room never appears twice.
                            // For example, stored [a, b, a] with current room a becomes [b, a]. If
                            // reading the stored list throws, only the current room is kept.
                            ArrayList<String> hasList = new ArrayList<>();
                            try {
                                listGet = new SessionManager(ZegoNewLiveActivity.this).getBroadMuteUserData();
                                if (listGet.size() > 0) {
                                    for (int j = 0; j < listGet.size(); j++) {
                                        if (!currentRoomId.equals(listGet.get(j))) {
                                            hasList.add(listGet.get(j));
                                        }
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            hasList.add(currentRoomId);
                            new SessionManager(ZegoNewLiveActivity.this).setBroadMuteUserData(hasList);
                        }else {
                            MessageBean model = new MessageBean(messageData, "mute_from_host_code_kal_notify", false);
                            showMessage(model);
                        }
                        break;
                    case "resume_pk_from_app":
                        inPK = true;

                        initPkAdapter();

                        // The PK end timer is set to 240000 ms, which is 4 minutes.
                        initPKEndTimer(240000L);
                        startPKEndTimer();
                        break;
                    case "call_request_approved_from_app":
                        Log.e("Check_PKCall", "call_request_approved_from_app ");
                        break;
                    case "start_pk_from_app_p1":
                        Log.e("Check_PKUser", "setUpZegoStream onIMRecvBarrageMessage action_type => " + actionType + " channelMessageZ : " + channelMessageZ + " roomID : " + roomID);
                        // The PK start is acted on only when the message comes from this viewer's
                        // own channel room. The remote channel name is taken from the message
                        // body.
                        if (roomID.equals(channelMessageZ)){
                            remotePKHostUId = userId;

                            try {
                                iv_PkResultHost1.setVisibility(View.GONE);
                                iv_Pk_ResultRemoteHost1.setVisibility(View.GONE);
                                tv_hostCoins1.setText("0");
                                tv_remoteHostCoins1.setText("0");
                                updateProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            remoteHostName = userName;
                            remotePKHostChannel = messageData;

                            Log.e("Check_PKCoHostData123","onIMRecvBarrageMessage inPK : " + inPK);

                            coHostUserRecycler.setVisibility(View.GONE);

                            Log.e("roomLoginLog","onIMRecvBarrageMessage channelMessageZ : " + channelMessageZ + " remotePKHostChannel : " + remotePKHostChannel);

                            // A second room is joined so the remote host's stream can be played
                            // next to the local one.
                            expressObject.getEngineInstance().loginRoom(remotePKHostChannel, user, roomConfig, (i, jsonObject) -> {
                                Log.e("roomLoginLog", "i = " + i + " jsonObject = " +new Gson().toJson(jsonObject));
                            });
                            expressObject.stopPlayingStream(oldRoomId+"_stream");

                            ZegoCanvas canvas = new ZegoCanvas(tex_selfpk1);
                            canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(channelMessageZ, canvas);

                            ZegoCanvas canvas1 = new ZegoCanvas(tex_remotepk1);
                            canvas1.viewMode = ZegoViewMode.ASPECT_FILL;
                            setStartPlayerStream(remotePKHostChannel , canvas1);

                            textureView.setVisibility(View.GONE);
                            miniPartyLayout.setVisibility(View.VISIBLE);

                            inPK = true;
                            initPkAdapter();

                            // A fresh PK always starts a full 240000 ms (4 minute) end timer.
                            initPKEndTimer(240000L);
                            startPKEndTimer();

                            Log.e("roomLoginLog","onIMRecvBarrageMessage hostName : " + hostName + " userName : " + userName);

                            tv_hostNamePK1.setText(hostName);
                            Log.e("tv_remoteHostNamePK1","start_pk_from_app_p1" + userName);
                            tv_remoteHostNamePK1.setText(userName);
                        }
                        break;
                    case "end_pk_from_app":
                        inPK = false;

                        coHostUserRecycler.setVisibility(View.VISIBLE);

                        expressObject.stopPlayingStream(oldRoomId+"_stream");
                        expressObject.stopPlayingStream(remotePKHostChannel+"_stream");

                        // The room is logged out only when the message came from a room other than
                        // the main one, so the main room stays joined.
                        if (!roomID.equals(tempChannel)){
                            expressObject.logoutRoom(roomID);
                        }

                        ZegoCanvas canvas = new ZegoCanvas(textureView);
                        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                        setStartPlayerStream(channelMessageZ, canvas);

                        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++){
                            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID,channelName);
                        }

                        textureView.setVisibility(View.VISIBLE);
                        miniPartyLayout.setVisibility(View.GONE);

                        cancelPKEndTimer();
                        cancelPKPunishmentTimer();

                        break;
                    case "end_pk_from_app_by_host":
                        if (!roomID.equals(channelName)){
                            Log.e("winLog", "this host wins channelName => " + channelName + " name => " + tv_hostname.getText().toString());
                        }else{
                            Log.e("winLog", "this host wins channelName => " + remotePKHostChannel + " name => " + tv_remoteHostNamePK1.getText().toString());
                        }

                        inPK = false;

                        coHostUserRecycler.setVisibility(View.VISIBLE);

                        expressObject.stopPlayingStream(oldRoomId+"_stream");
                        expressObject.stopPlayingStream(remotePKHostChannel+"_stream");

                        // As in end_pk_from_app, only the extra room is left. After that the main
                        // stream is played full screen again.
                        if (!roomID.equals(tempChannel)){
                            expressObject.logoutRoom(roomID);
                        }

                        ZegoCanvas canvas1 = new ZegoCanvas(textureView);
                        canvas1.viewMode = ZegoViewMode.ASPECT_FILL;
                        setStartPlayerStream(channelMessageZ, canvas1);

                        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++){
                            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID,channelName);
                        }

                        textureView.setVisibility(View.VISIBLE);
                        miniPartyLayout.setVisibility(View.GONE);

                        cancelPKEndTimer();
                        cancelPKPunishmentTimer();

                        break;
                }
            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);

                Log.e("ZegoNewLiveActivity", "onIMRecvCustomCommand command = " + command);
                String action_type = "", userId = "", userPic = "", userName = "",
                        rtmToken = "", rtmChannelName = "", profile_id = "", host_coin = "", remoteHostGift = "", hostGift = "",
                        co_host_id = "";

                try {
                    // optString returns an empty string for missing keys, so action_type is never
                    // null and an unknown or missing action matches no case. host_mute defaults to
                    // false.
                    org.json.JSONObject dataJsonObj = new org.json.JSONObject(command);
                    action_type = dataJsonObj.optString("action_type");
                    userId = dataJsonObj.optString("sender_id");
                    userName = dataJsonObj.optString("user_name");
                    userPic = dataJsonObj.optString("profile_image");
                    rtmToken = dataJsonObj.optString("token");
                    rtmChannelName = dataJsonObj.optString("channel_name");
                    profile_id = dataJsonObj.optString("sender_profile_id");
                    host_coin = dataJsonObj.optString("host_coin");
                    remoteHostGift = dataJsonObj.optString("pk_hostgift");
                    hostGift = dataJsonObj.optString("pk_remotehostgift");
                    co_host_id = dataJsonObj.optString("co_host_id");
                    isHostMute = dataJsonObj.optBoolean("host_mute", false);

                    if (dataJsonObj.has("resulthostCoins")) {
                        resulthostCoins = dataJsonObj.getString("resulthostCoins");
                    }
                    if (dataJsonObj.has("resultremoteHostCoins")) {
                        resultremoteHostCoins = dataJsonObj.getString("resultremoteHostCoins");
                    }

                    Log.e("ZegoNewLiveActivity", "actoin_type = " + action_type);
                    Log.e("ZegoNewLiveActivity", "senderId = " + userId);
                    Log.e("ZegoNewLiveActivity", "userName = " + userName);
                    Log.e("ZegoNewLiveActivity", "userPic = " + userPic);
                    Log.e("ZegoNewLiveActivity", "rtmToken = " + rtmToken);
                    Log.e("ZegoNewLiveActivity", "rtmChannelName = " + rtmChannelName);
                    Log.e("ZegoNewLiveActivity", "sender_profile_id = " + profile_id);
                    Log.e("ZegoNewLiveActivity", "host_coin = " + host_coin);
                    Log.e("Check_Call","LiveFragment onIMRecvCustomCommand action_type : " + action_type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("Check_Call","LiveFragment onIMRecvCustomCommand action_type : " + action_type);
                switch (action_type) {
                    case "call_request_approved_from_app":
                        Log.e("generateCallBroadZ", "call_accept_zego");
                        // The live channel is left before the call screen opens, so the broadcast
                        // stream and the call are never active together.
                        leaveChannel(true);
                        new SessionManager(ZegoNewLiveActivity.this).setOnbroadTimer("true");

                        float autoEndTime;
                        int userWallet = apiWallet;
                        // hostCallRate must hold a parseable number. Float.parseFloat throws on
                        // null or non-numeric text, and nothing in this case catches it.
                        float rate = Float.parseFloat(hostCallRate);

                        // Call length in milliseconds is wallet divided by per-second rate, minus
                        // a two-second margin. For example, a wallet of 600 at rate 10 gives 600 /
                        // 10 = 60 s, which is 60000 ms, and minus 2000 that is 58000 ms. Float
                        // division by a zero rate yields Infinity, so the rate must be positive
                        // for a finite end time.
                        autoEndTime = (((float) userWallet / rate)) * 1000;
                        autoEndTime -= 2000;
                        String apiUserId=new SessionManager(ZegoNewLiveActivity.this).getUserId();

                        Intent intent = new Intent(ZegoNewLiveActivity.this, ZVideoChatActivity.class);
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
                        // NEW_TASK starts the call activity in a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                    case "pk_status_response_app_p1":
                        Log.e("Check_PKCall", new Gson().toJson(command));
                        // The remote host id is taken from the pk_remotehostgift field of this
                        // message.
                        remotePKHostUId = hostGift;
                        // A pk_hostgift value of "0" marks this host as busy and "1" marks the
                        // remote host. Any other value leaves both as they are.
                        if (remoteHostGift.equals("0")){
                            inPKOwnHostBusy(true);
                        }else if (remoteHostGift.equals("1")){
                            inPKRemoteBusy(true);
                        }
                        inPK = true;

                        tv_hostNamePK1.setText(hostName);
                        Log.e("tv_remoteHostNamePK1==>","pk_status_response_app_p1"+rtmChannelName);
                        tv_remoteHostNamePK1.setText(rtmChannelName);
                        // The two coin counts come from the sender_profile_id and host_coin fields
                        // of this message.
                        tv_hostCoins1.setText(profile_id);
                        tv_remoteHostCoins1.setText(host_coin);

                        updateProgress();

                        Log.e("Check_PKCoHostData123","onIMRecvCustomCommand pk_status_response_app_p1 inPK : " + inPK);

                        coHostUserRecycler.setVisibility(View.GONE);
                        // the "token" field carries the remaining PK time here
                        long time = Long.parseLong(rtmToken);
                        // A co_host_id of "true" means the PK is already in the punishment phase.
                        // The remaining time then drives the punishment timer and the result is
                        // worked out at once. Any other value resumes the normal PK end timer with
                        // that remaining time.
                        if (co_host_id.equalsIgnoreCase("true")) {
                            initPKPunishmentTimer(time);
                            calcResult();
                        } else {
                            initPKEndTimer(time);
                            startPKEndTimer();
                        }
                        break;
                    case "pk_status_response_app_p1_remoteHost":
                        Log.e("partLog", "rgHost => " + userId);
                        break;
                    case "pk_status_response_app_p1_host":
                        Log.e("partLog", "gHost => " + userId);
                        break;
                }
            }
        });
    }
}
