package com.mivario.chat.activity.live;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface,
        LuckyCoinListner,
        GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener,
        View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    TextureView playViewtest;

    private String channelName = "";
    private String hostId;
    private Utils utils;
    /**
     * Key name for passing a co-host ID.
     */
    public static final String CO_HOST_ID = "coHostID";

    private String coHostID = "";
    private String OwnCoHostStreamId = "";
    private JSONObject infoObj;
    private String infoStr;
    private boolean coHostInvite = false;
    private DatabaseReference subInviteDetailDatabaseReference;
    private DatabaseReference subInviteDatabaseReference;
    private ChildEventListener subCoHostChildEventListener;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    private RecyclerView coHostUserRecycler, rv_hostGiftDisplay1, rv_remoteHostGiftDisplay1;
    private LinearLayoutCompat coHostInviteBtn;
    private CoHostUserListAdapter coHostUserListAdapter;
    private PKCoHostAdapter leftHostPKCoHostAdapter, rightHostPKCoHostAdapter;
    /**
     * A shared placeholder model used to pad both PK gift rows.
     */
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");
    public boolean ISZEGOPKVIEWING = false;
    private String userName = "JK Test";
    private String userImage;
    String userId;
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private String level;
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private JSONObject pkCoHostObj;
    private String userID;
    HashMap<String, String> opponentCoHostList = new HashMap<>();
    public boolean coHostInviteAccept;
    public String previousLiveStatus;
    ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;


    ZegoExpressEngine expressEngine;

    /**
     * The room ID is set on the player config so the stream is played in the given room.
     */
    private void startPlayStream(String userID, String roomID, ZegoCanvas canvas) {
        // Start playing stream with roomID
        ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
        playerConfig.roomID = roomID;
        ZegoExpressEngine.getEngine().startPlayingStream(userID, canvas, playerConfig);
    }

    /**
     * streamID is the room ID, and the played stream is that ID plus "_stream". "room1" plays
     * "room1_stream" in room "room1".
     */
    public void setRenderToView(String streamID, boolean toFullView, boolean isLocalVideo) {

        Log.e("Check_JK66854huygfj","setRenderToView Stream : "+streamID +"_stream");
        if (toFullView) {
            if (!TextUtils.isEmpty(streamID)) {
                if (isLocalVideo) {
                    // Local video, use startPreview
                    ZegoExpressEngine.getEngine().startPreview(generateCanvas(playViewtest));
                } else {
                    // Remote video, use startPlayingStream
                    startPlayStream(streamID+ "_stream", streamID, generateCanvas(playViewtest));

                }
            }
        } else {
            // Unlike the full-view branch, this branch does not check streamID for emptiness.
            if (isLocalVideo) {
                ZegoExpressEngine.getEngine().startPreview(null);
            } else {
                startPlayStream(streamID + "_stream", streamID, generateCanvas(playViewtest));

            }
        }
    }

    public void setRenderToView(String channelName, String userID, boolean overlay, boolean isLocalStream) {
        Log.d("Check_PKKKKKKKKK122323", "setRenderToView() called with: channelName = [" + channelName + "], userID = [" + userID + "], toFullView = [" + overlay + "], isLocalVideo = [" + isLocalStream + "]");
        // In overlay mode a remote stream is started with a null canvas. Otherwise it renders to a
        // generated canvas.
        if (overlay) {
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalStream) {
                    // Local video, use startPreview
                    expressEngine.startPreview(generateCanvas(null));
                } else {
                    // Remote video, use startPlayingStream
                    setStartPlayerStream(channelName, userID, null);

                }
            }
        } else {
            if (!TextUtils.isEmpty(userID)) {
                if (isLocalStream) {
                    expressEngine.startPreview(generateCanvas(null));
                } else {
                    setStartPlayerStream(channelName, userID, generateCanvas(null));

                }
            }
        }
    }


    @Override
    public void onPermissionGranted() {
        coHostInvite = true;
        // The timestamp is shifted by Constant.TIME_DIFFERENT before it is written to Firebase.
        long currentTimeMills = Utils.currentUTCms() - Constant.TIME_DIFFERENT;

        coHostInvite = true;
        utils.insertRealTimeSubCoHostFirebase(subInviteDetailDatabaseReference,
                subInviteDatabaseReference, hostId, userId, userName, userImage, currentTimeMills);

        // The child listener is attached once, and later grants reuse it.
        if (subCoHostChildEventListener == null) {
            realTimesubCohostLisitener();
        }
        // The timer is restarted so each new request gets a full countdown.
        stopSubCoHostTimer();
        startSubCoHostTimer();
    }

    private void showJoinMic() {
        String coHostStream = channelName + userID + Constant.CO_HOST_STREAM;
        Log.e("Check_JKCoHostStatus","showJoinMic Stream : "+coHostStream);
        if (coHostUserModelList.get(coHostStream) == null) {
            Log.e("Check_JKCoHostStatus","showJoinMic ELSE : "+coHostInviteBtn.getVisibility()+" coHostID : "+coHostID);
            // The button is shown only when it is hidden and this viewer is not already a co-host.
            if (coHostInviteBtn.getVisibility() == View.GONE && coHostID.equals("")) {
                Log.e("Check_JKCoHostStatus","showJoinMic IF : "+coHostInviteBtn.getVisibility());
                coHostInviteBtn.setEnabled(true);
                coHostInviteBtn.setVisibility(View.VISIBLE);
            } else {
                Log.e("Check_JKCoHostStatus","showJoinMic ELSE : "+coHostInviteBtn.getVisibility());
            }
        }
    }

    private void joinLiveAsCoHost(String userID) {
        Log.e("Check_CoHostJK", "joinLiveAsCoHost userID : " + userID + " MainList Size : " + mainCoHostList.size());
        infoObj = new JSONObject();

        // Each map entry is userID to a JSON string with status "add". A later leave overwrites
        // that entry with status "delete" instead of removing it before the broadcast.
        if (mainCoHostList.size() > 0) {
            JSONObject shiftRoleObj = new JSONObject();
            shiftRoleObj.put(Constant.CO_HOST_ID, userID);
            shiftRoleObj.put(Constant.CO_HOST_USERNAME, userName);
            shiftRoleObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            shiftRoleObj.put(Constant.CO_HOST_USERSTATUS, "add");
            shiftRoleObj.put(Constant.CO_HOST_LEVELS, level);
            infoStr = shiftRoleObj.toJSONString();
            mainCoHostList.put(userID, infoStr);
        } else {
            Log.e("Check_CoHostJK", "joinLiveAsCoHost Name : " + userName + " Image : " + userImage);
            infoObj.put(Constant.CO_HOST_ID, userID);
            infoObj.put(Constant.CO_HOST_USERNAME, userName);
            infoObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            infoObj.put(Constant.CO_HOST_USERSTATUS, "add");
            infoObj.put(Constant.CO_HOST_LEVELS, level);
            infoStr = infoObj.toJSONString();
            mainCoHostList.put(userID, infoStr);
            Log.e("Check_CoHostJK", "joinLiveAsCoHost MainList Size : " + mainCoHostList.size());
        }

        Log.e("Check_CoHostJK", "joinLiveAsCoHost ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
        String coHostInstance, value;
        if (ISZEGOPKVIEWING) {
            // In PK mode the co-host map is serialized to a string and nested under "coHost123"
            // inside pkCoHostObj, and that object is sent under "pkHost". pkCoHostObj must already
            // be set whenever ISZEGOPKVIEWING is true.
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));

            coHostInstance = "pkHost";
            value = JSON.toJSONString(pkCoHostObj);
        } else {
            coHostInstance = "coHost123";
            value = JSON.toJSONString(mainCoHostList);
            coHostUserRecycler.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> extras = new HashMap<>();
        extras.put(coHostInstance, value);
        String roomAttributesAsString = JSON.toJSONString(extras);

        // The SYC_USER_INFO room extra info carries the whole co-host map, not a delta, so every
        // viewer sees the full current set. Local UI and publishing change only when the engine
        // reports errorCode 0.
        expressEngine.setRoomExtraInfo(channelName, "SYC_USER_INFO", roomAttributesAsString, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_JKCoHost", "joinLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode => " + errorCode);
                if (errorCode == 0) {
                    coHostInviteBtn.setVisibility(View.GONE);
                    coHostInviteAccept = true;

                    coHostID = userID;

                    // Paging is locked while this viewer publishes as co-host, and the leave path
                    // unlocks it.
                    zegoLiveViewPagerActivity.stopSwipe();

                    // The co-host goes on as audio only: local preview is set up, the camera is
                    // off and the mic is on.
                    setRenderToView(channelName, coHostID, false, true);
                    enableCamera(false);
                    enableMic(true);

                    // Co-host stream IDs are channelName + userID + CO_HOST_STREAM. For channel
                    // "abc" and user "42" the ID starts with "abc42". showJoinMic and clearCoHost
                    // build the same key to look up coHostUserModelList.
                    OwnCoHostStreamId = channelName + userID + Constant.CO_HOST_STREAM;

                    startPublishCoHostStream(OwnCoHostStreamId);

                    InviteCoHostModel inviteCoHostModel = new InviteCoHostModel(coHostID, userName, userImage, true);
                    coHostUserModelsList.add(inviteCoHostModel);
                    leftHostPKCoHostUserList.add(inviteCoHostModel);
                    coHostUserModelList.put(OwnCoHostStreamId, inviteCoHostModel);

                    setNotifyCoHostUser();

                    // The list is sorted by userID in descending string order, not numeric, so "9"
                    // sorts before "10".
                    Collections.sort(leftHostPKCoHostUserList, (u1, u2) -> String.valueOf(u2.userID).compareTo(u1.userID));
                    setNotifyLeftHostPKCoHost();
                }
            }
        });
    }

    private void leaveLiveAsCoHost(String userID, boolean isBackPress) {
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost userID : " + userID + " isBackPress : " + isBackPress);
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost MainList Size : " + mainCoHostList.size() + " CASE : " + mainCoHostList.containsKey(userID));
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost CASE : " + (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userID)));

        // The delete entry is written only for a user already in the map, and it carries no level
        // field.
        if (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userID)) {
            JSONObject shiftRoleObj = new JSONObject();
            shiftRoleObj.put(Constant.CO_HOST_ID, userID);
            shiftRoleObj.put(Constant.CO_HOST_USERNAME, userName);
            shiftRoleObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            shiftRoleObj.put(Constant.CO_HOST_USERSTATUS, "delete");
            infoStr = shiftRoleObj.toJSONString();
            mainCoHostList.put(userID, infoStr);
        }

        String coHostInstance, value;
        if (ISZEGOPKVIEWING) {
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));

            coHostInstance = "pkHost";
            value = JSON.toJSONString(pkCoHostObj);
        } else {
            coHostInstance = "coHost123";
            value = JSON.toJSONString(mainCoHostList);
        }

        HashMap<String, String> extras = new HashMap<>();
        extras.put(coHostInstance, value);
        String roomAttributesAsString = JSON.toJSONString(extras);

        expressEngine.setRoomExtraInfo(channelName, "SYC_USER_INFO", roomAttributesAsString, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_CoHostJK", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode : " + errorCode);
                if (errorCode == 0) {
                    // coHostID must hold the leaving user here because the cleanup below removes
                    // mainCoHostList by coHostID. It is cleared at the end.
                    coHostID = userID;
                    enableMic(false);
                    stopPublishCoHostStream();
                    coHostInviteAccept = false;
                    zegoLiveViewPagerActivity.startSwipe();
                    if (isBackPress) {
                        // The room is left only when leaving was triggered by back press.
                        // Otherwise the viewer stays in the room as a plain audience member.
                        ZegoExpressEngine.getEngine().logoutRoom();
                    }
                    // The invite button comes back only when the previous live status is empty,
                    // LIVE or PK.
                    if ("".equals(previousLiveStatus) || LiveEndStatus.LIVE.name().equals(previousLiveStatus) || LiveEndStatus.PK.name().equals(previousLiveStatus)) {
                        coHostInviteBtn.setEnabled(true);
                        coHostInviteBtn.setVisibility(View.VISIBLE);
                    }

                    // Own entries are cleaned up only if this viewer's model was registered under
                    // OwnCoHostStreamId. The lists are removed first because they look the model
                    // up through that map key, which is dropped afterwards.
                    if (coHostUserModelList.get(OwnCoHostStreamId) != null) {
                        try {
                            if (leftHostPKCoHostUserList.size() > 0) {
                                leftHostPKCoHostUserList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (coHostUserModelsList.size() > 0) {
                                coHostUserModelsList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (coHostUserModelList.size() > 0) {
                                coHostUserModelList.remove(OwnCoHostStreamId);
                            }
                            if (mainCoHostList.size() > 0) {
                                mainCoHostList.remove(coHostID);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        if (subCoHostChildEventListener != null) {
                            removeSubCoHostChildListener(subCoHostChildEventListener);
                            subCoHostChildEventListener = null;
                        }
                    }

                    setNotifyCoHostUser();

                    Collections.sort(leftHostPKCoHostUserList, (u1, u2) -> String.valueOf(u2.userID).compareTo(u1.userID));
                    setNotifyLeftHostPKCoHost();

                    // Resetting to "" lets showJoinMic offer the invite button again.
                    coHostID = "";
                }
            }
        });
    }

    private void setCoHostUserRecycler() {
        coHostUserRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        coHostUserListAdapter = new CoHostUserListAdapter(activity, coHostUserModelsList, false,this);
        coHostUserRecycler.setAdapter(coHostUserListAdapter);
        setNotifyCoHostUser();
    }

    private void setNotifyCoHostUser() {
        // The recycled pool is cleared so stale view holders are not reused after a full data
        // reset.
        coHostUserRecycler.getRecycledViewPool().clear();
        coHostUserListAdapter.notifyDataSetChanged();
    }

    private void setLeftHostPKCoHostRecycler() {
        // The same placeholder instance is added three times as padding. remove(Object) drops only
        // the first matching entry.
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);

        // With reverseLayout true, the first item is drawn at the end of the horizontal row.
        rv_hostGiftDisplay1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        leftHostPKCoHostAdapter = new PKCoHostAdapter(activity, leftHostPKCoHostUserList, 0, this);
        rv_hostGiftDisplay1.setAdapter(leftHostPKCoHostAdapter);
        setNotifyLeftHostPKCoHost();
    }

    private void setNotifyLeftHostPKCoHost() {
        rv_hostGiftDisplay1.getRecycledViewPool().clear();
        leftHostPKCoHostAdapter.notifyDataSetChanged();
    }

    private void setRightHostPKCoHostRecycler() {
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);

        rv_remoteHostGiftDisplay1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        // Index 1 marks this adapter as the opponent side, and index 0 marks the local host side.
        rightHostPKCoHostAdapter = new PKCoHostAdapter(activity, rightHostPKCoHostUserList, 1, this);
        rv_remoteHostGiftDisplay1.setAdapter(rightHostPKCoHostAdapter);
        setNotifyRightHostPKCoHost();
    }

    private void setNotifyRightHostPKCoHost() {
        rv_remoteHostGiftDisplay1.getRecycledViewPool().clear();
        rightHostPKCoHostAdapter.notifyDataSetChanged();
    }

    /**
     * This removes an opponent-side co-host from every list and map, then drops its render view.
     */
    private void clearCoHost(InviteCoHostModel inviteCoHostModel, String hostID, String channelName) {
        String coHostStreamId = channelName + hostID + Constant.CO_HOST_STREAM;

        if (coHostUserModelList.get(coHostStreamId) != null) {

            // The right-side list is matched through the stored model, while coHostUserModelsList
            // uses the model that was passed in.
            rightHostPKCoHostUserList.remove(coHostUserModelList.get(coHostStreamId));
            setNotifyRightHostPKCoHost();

            try {
                if (coHostUserModelsList.size() > 0) {
                    coHostUserModelsList.remove(inviteCoHostModel);
                }
                if (coHostUserModelList.size() > 0) {
                    coHostUserModelList.remove(coHostStreamId);
                }
                if (mainCoHostList.size() > 0) {
                    mainCoHostList.remove(hostID);
                }
                if (opponentCoHostList.size() > 0) {
                    opponentCoHostList.remove(hostID);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        setNotifyCoHostUser();

        // The render view is removed even when the co-host was never registered.
        removeRenderView(channelName + hostID + Constant.CO_HOST_STREAM);
    }
}
