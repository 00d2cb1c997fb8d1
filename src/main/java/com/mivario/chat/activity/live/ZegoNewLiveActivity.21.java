package com.mivario.chat.activity.live;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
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
import com.mivario.chat.response.LiveUserModel;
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

/**
 * Live-room viewer screen on the ZEGO Express engine. The co-host seat list is shared with other
 * clients through the room extra info key "SYC_USER_INFO", so every join or leave republishes the
 * whole list, not a single change.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    Activity activity;
    public String previousLiveStatus;
    private RecyclerView coHostUserRecycler;
    private CoHostUserListAdapter coHostUserListAdapter;
    private PKCoHostAdapter leftHostPKCoHostAdapter, rightHostPKCoHostAdapter;
    private RecyclerView rv_hostGiftDisplay1, rv_remoteHostGiftDisplay1;
    private List<InviteCoHostModel> leftHostPKCoHostUserList = new ArrayList<>();
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    private DatabaseReference subInviteDetailDatabaseReference, subInviteDatabaseReference;
    private ChildEventListener subCoHostChildEventListener;
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private String hostId;
    InviteCoHostModel demoPKGiftModel = new InviteCoHostModel("", "", "");
    private String userName = "JK Test", userImage, level, userID;
    private JSONObject infoObj, pkCoHostObj;
    public CommonMethods commonMethods;
    private Utils utils;
    private String OwnCoHostStreamId = "";
    public boolean coHostInviteAccept;
    private String infoStr;
    private RelativeLayout btn_muteControl;
    private LinearLayoutCompat coHostInviteBtn;
    private RelativeLayout btn_seatApply;
    private String coHostID = "";
    public static final String CO_HOST_ID = "coHostID";
    private String channelName = "";
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private boolean coHostInvite = false;
    public boolean ISZEGOPKVIEWING;
    /**
     * ZEGO
     */
    ExpressObject expressObject;
    LiveUserModel model;
    private TextureView textureView;

    /**
     * The room ID goes into the player config so the stream is pulled from that room rather than
     * the engine's default room.
     */
    private void startPlayStream(String streamId, String roomID, ZegoCanvas canvas) {
        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.roomID = roomID;
        ZegoExpressEngine.getEngine().startPlayingStream(streamId, canvas, config);
    }

    /**
     * The stream ID is always channelId + "_stream". The co-host branch does nothing for an empty
     * channelId, but the other branch plays or previews without that check. A non-co-host preview
     * passes a null canvas, so it renders to no view.
     */
    public void setRenderToView(String channelId, boolean isCohost, boolean preview) {
        Log.e("Check_JK66854huygfj", "setRenderToView Stream : " + channelId + "_stream");

        if (isCohost) {
            if (!TextUtils.isEmpty(channelId)) {
                if (preview) {
                    ZegoExpressEngine.getEngine().startPreview(generateCanvas(textureView));
                } else {
                    startPlayStream(channelId + "_stream", channelId, generateCanvas(textureView));
                }
            }
        } else {
            if (preview) {
                ZegoExpressEngine.getEngine().startPreview(null);
            } else {
                startPlayStream(channelId + "_stream", channelId, generateCanvas(textureView));
            }
        }
    }

    /**
     * Does nothing when channelId is empty. Co-host playback passes a null canvas, while
     * non-co-host playback gets a generated one.
     */
    public void setRenderToView(String roomId, String channelId, boolean isCohost, boolean preview) {
        if (!TextUtils.isEmpty(channelId)) {
            if (isCohost) {
                if (preview) {
                    expressObject.getEngineInstance().startPreview(generateCanvas(null));
                } else {
                    setStartPlayerStream(roomId, channelId, null);
                }
            } else {
                if (preview) {
                    expressObject.getEngineInstance().startPreview(generateCanvas(null));
                } else {
                    setStartPlayerStream(roomId, channelId, generateCanvas(null));
                }
            }
        }
    }

    @Override
    public void onPermissionGranted() {
        coHostInvite = true;
        // The join time is the current UTC milliseconds shifted by Constant.TIME_DIFFERENT.
        long joinTime = Utils.currentUTCms() - Constant.TIME_DIFFERENT;
        coHostInvite = true;
        subInviteDetailDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-details");
        utils.insertRealTimeSubCoHostFirebase(subInviteDetailDatabaseReference, subInviteDatabaseReference, hostId, userID, userName, userImage, joinTime);
        // Registers the child listener only once. leaveLiveAsCoHost resets it to null, so a later
        // grant registers it again.
        if (null == subCoHostChildEventListener) {
            realTimesubCohostLisitener();
        }
        // Stopping first keeps a single seat timer running when permission is granted more than
        // once.
        stopSubCoHostTimer();
        startSubCoHostTimer();
    }

    private void showJoinMic() {
        // Uses the same key format as OwnCoHostStreamId in joinLiveAsCoHost. If this user already
        // holds a seat, the buttons are left unchanged.
        String stream = channelName + userID + Constant.CO_HOST_STREAM;
        Log.e("Check_JKCoHostStatus", "showJoinMic Stream : " + stream);
        if (coHostUserModelList.get(stream) == null) {
            Log.e("Check_JKCoHostStatus", "showJoinMic ELSE : " + coHostInviteBtn.getVisibility() + " coHostID : " + coHostID);
            // The join buttons reappear only while they are hidden and no seat is held.
            // leaveLiveAsCoHost clears coHostID to "" as its last step.
            if (coHostInviteBtn.getVisibility() == View.GONE && coHostID.equals("")) {
                Log.e("Check_JKCoHostStatus", "showJoinMic IF : " + coHostInviteBtn.getVisibility());
                coHostInviteBtn.setEnabled(true);
                coHostInviteBtn.setVisibility(View.VISIBLE);
                btn_seatApply.setVisibility(View.VISIBLE);
                btn_muteControl.setVisibility(View.GONE);
            } else {
                Log.e("Check_JKCoHostStatus", "showJoinMic ELSE : " + coHostInviteBtn.getVisibility());
            }
        }
    }

    private void joinLiveAsCoHost(String userIDD) {
        Log.e("Check_CoHostJK", "joinLiveAsCoHost userID : " + userIDD + " MainList Size : " + mainCoHostList.size());
        // Both branches store the same entry keyed by user ID, so joining again overwrites the
        // earlier entry instead of adding a second one.
        infoObj = new JSONObject();
        if (mainCoHostList.size() > 0) {
            JSONObject object1 = new JSONObject();
            object1.put(Constant.CO_HOST_ID, userIDD);
            object1.put(Constant.CO_HOST_USERNAME, userName);
            object1.put(Constant.CO_HOST_USERIMAGE, userImage);
            object1.put(Constant.CO_HOST_USERSTATUS, "add");
            object1.put(Constant.CO_HOST_LEVELS, level);

            infoStr = object1.toJSONString();
            mainCoHostList.put(userIDD, infoStr);
        } else {
            Log.e("Check_CoHostJK", "joinLiveAsCoHost Name : " + userName + " Image : " + userImage);
            infoObj.put(Constant.CO_HOST_ID, userIDD);
            infoObj.put(Constant.CO_HOST_USERNAME, userName);
            infoObj.put(Constant.CO_HOST_USERIMAGE, userImage);
            infoObj.put(Constant.CO_HOST_USERSTATUS, "add");
            infoObj.put(Constant.CO_HOST_LEVELS, level);

            infoStr = infoObj.toJSONString();
            mainCoHostList.put(userIDD, infoStr);
            Log.e("Check_CoHostJK", "joinLiveAsCoHost MainList Size : " + mainCoHostList.size());
        }
        Log.e("Check_load", "joinLiveAsCoHost ISZEGOPKVIEWING : " + ISZEGOPKVIEWING);
        String streamID = "coHost123";
        // Each map value is already a JSON string, so the published text nests JSON strings, e.g.
        // {"coHost123":"{\"u1\":\"{...}\"}"}.
        String saveStringList = JSON.toJSONString(mainCoHostList);
        // While viewing a PK, the list is nested under "coHost123" inside pkCoHostObj and
        // published under "pkHost". pkCoHostObj must be non-null in that case.
        if (ISZEGOPKVIEWING) {
            streamID = "pkHost";
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
            saveStringList = JSON.toJSONString(pkCoHostObj);
        } else {
            coHostUserRecycler.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> extraInfoList = new HashMap<String, String>();
        extraInfoList.put(streamID, saveStringList);
        String extraInfo = JSON.toJSONString(extraInfoList);
        String finalUserIDD = userIDD;
        // mainCoHostList already holds the new entry before this call, whether or not the server
        // accepts it.
        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", extraInfo, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_JKCoHost", "joinLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode => " + errorCode);
                // Seat UI, publishing and the local seat lists change only after the server
                // accepts the extra info.
                if (errorCode == 0) {
                    coHostInviteBtn.setVisibility(View.GONE);
                    btn_seatApply.setVisibility(View.GONE);
                    btn_muteControl.setVisibility(View.VISIBLE);

                    coHostInviteAccept = true;
                    coHostID = finalUserIDD;
                    // Swiping stays disabled while seated. leaveLiveAsCoHost re-enables it.
                    stopSwipe();
                    setRenderToView(channelName, coHostID, false, true);
                    // The seat is audio-only: camera off, mic on.
                    enableCamera(false);
                    enableMic(true);

                    OwnCoHostStreamId = channelName + finalUserIDD + Constant.CO_HOST_STREAM;
                    startPublishCoHostStream(OwnCoHostStreamId);

                    // This one instance is placed in all three collections, so leave can find it
                    // through coHostUserModelList and remove it from the lists.
                    InviteCoHostModel coHostInviteSeatUserModel = new InviteCoHostModel(coHostID, userName, userImage, true);

                    coHostUserModelsList.add(coHostInviteSeatUserModel);
                    leftHostPKCoHostUserList.add(coHostInviteSeatUserModel);
                    coHostUserModelList.put(OwnCoHostStreamId, coHostInviteSeatUserModel);
                    setNotifyCoHostUser();
                    // Sorts by userID in descending string order. The placeholder entries with an
                    // empty ID sort to the end.
                    Collections.sort(leftHostPKCoHostUserList, (user1, user2) -> String.valueOf(user2.userID).compareTo(user1.userID));
                    setNotifyLeftHostPKCoHost();
                }
            }
        });
    }

    /**
     * When b is true, the room is also logged out after a successful update.
     */
    private void leaveLiveAsCoHost(String userIDD, boolean b) {
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost userID : " + userIDD + " isBackPress : " + b);
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost MainList Size : " + mainCoHostList.size() + " CASE : " + (mainCoHostList.containsKey(userIDD)));
        Log.e("Check_CoHostJK", "leaveLiveAsCoHost CASE : " + (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userIDD)));

        // The entry is rewritten with status "delete" instead of being dropped, so the published
        // list tells other clients this user left. It is removed locally only after success.
        if (mainCoHostList.size() > 0 && mainCoHostList.containsKey(userIDD)) {
            JSONObject object1 = new JSONObject();
            object1.put(Constant.CO_HOST_ID, userIDD);
            object1.put(Constant.CO_HOST_USERNAME, userName);
            object1.put(Constant.CO_HOST_USERIMAGE, userImage);
            object1.put(Constant.CO_HOST_USERSTATUS, "delete");

            infoStr = object1.toJSONString();
            mainCoHostList.put(userIDD, infoStr);
        }

        String streamID = "coHost123";
        String saveStringList = JSON.toJSONString(mainCoHostList);
        if (ISZEGOPKVIEWING) {
            streamID = "pkHost";
            pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
            saveStringList = JSON.toJSONString(pkCoHostObj);
        }
        HashMap<String, String> extraInfoList = new HashMap<String, String>();
        extraInfoList.put(streamID, saveStringList);
        String extraInfo = JSON.toJSONString(extraInfoList);
        String finalUserIDD = userIDD;
        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", extraInfo, new IZegoRoomSetRoomExtraInfoCallback() {
            @Override
            public void onRoomSetRoomExtraInfoResult(int errorCode) {
                Log.e("Check_CoHostJK", "leaveLiveAsCoHost onRoomSetRoomExtraInfoResult errorCode : " + errorCode);
                if (errorCode == 0) {
                    // Set here so the logout room ID and the mainCoHostList removal below use the
                    // leaving user's ID.
                    coHostID = finalUserIDD;
                    enableMic(false);
                    stopPublishCoHostStream();
                    coHostInviteAccept = false;
                    startSwipe();

                    if (b) {
                        // The room ID is the "Zeeplive" prefix followed by the co-host ID.
                        ZegoExpressEngine.getEngine().logoutRoom("Zeeplive" + coHostID);
                    }

                    // The join buttons come back only when the previous status is "", LIVE or PK.
                    // A null status matches none of these, so the buttons stay hidden.
                    if ("".equals(previousLiveStatus) || LiveEndStatus.LIVE.name().equals(previousLiveStatus) || LiveEndStatus.PK.name().equals(previousLiveStatus)) {
                        coHostInviteBtn.setEnabled(true);
                        coHostInviteBtn.setVisibility(View.VISIBLE);
                        btn_seatApply.setVisibility(View.VISIBLE);
                        btn_muteControl.setVisibility(View.GONE);
                    }
                    // Cleanup runs only if this client published its own seat stream during join.
                    if (coHostUserModelList.get(OwnCoHostStreamId) != null) {
                        try {
                            if (0 < leftHostPKCoHostUserList.size()) {
                                leftHostPKCoHostUserList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (0 < coHostUserModelsList.size()) {
                                coHostUserModelsList.remove(coHostUserModelList.get(OwnCoHostStreamId));
                            }
                            if (0 < coHostUserModelList.size()) {
                                coHostUserModelList.remove(OwnCoHostStreamId);
                            }

                            if (0 < mainCoHostList.size()) {
                                // Removed after the "delete" status has been published, so the
                                // next publish leaves this user out.
                                mainCoHostList.remove(coHostID);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        // Cleared so the next onPermissionGranted registers a fresh listener.
                        if (null != subCoHostChildEventListener) {
                            removeSubCoHostChildListener(subCoHostChildEventListener);
                            subCoHostChildEventListener = null;
                        }
                    }
                    setNotifyCoHostUser();
                    Collections.sort(leftHostPKCoHostUserList, (user1, user2) -> String.valueOf(user2.userID).compareTo(user1.userID));
                    setNotifyLeftHostPKCoHost();
                    // Reset last because showJoinMic only offers the join button while coHostID is
                    // empty.
                    coHostID = "";
                }
            }
        });
    }

    private void setCoHostUserRecycler() {
        coHostUserRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        coHostUserListAdapter = new CoHostUserListAdapter(this, coHostUserModelsList, false, this);
        // Full rebinds through notifyDataSetChanged run without item animations.
        coHostUserRecycler.setItemAnimator(null);
        coHostUserRecycler.setAdapter(coHostUserListAdapter);
        setNotifyCoHostUser();
    }

    private void setNotifyCoHostUser() {
        // Clearing the pool makes every refresh bind freshly created view holders instead of
        // recycled ones.
        coHostUserRecycler.getRecycledViewPool().clear();
        if (null != coHostUserListAdapter) {
            coHostUserListAdapter.notifyDataSetChanged();
        }
    }

    private void setLeftHostPKCoHostRecycler() {
        // Three placeholder entries pre-fill the slots. They are the same instance and carry empty
        // fields.
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        rv_hostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, true));
        // 0 marks the left host's list. The right host's list is created with 1.
        leftHostPKCoHostAdapter = new PKCoHostAdapter(this, leftHostPKCoHostUserList, 0, this);
        rv_hostGiftDisplay1.setItemAnimator(null);
        rv_hostGiftDisplay1.setAdapter(leftHostPKCoHostAdapter);
        setNotifyLeftHostPKCoHost();
    }

    private void setNotifyLeftHostPKCoHost() {
        rv_hostGiftDisplay1.getRecycledViewPool().clear();
        if (null != leftHostPKCoHostAdapter) {
            leftHostPKCoHostAdapter.notifyDataSetChanged();
        }
    }

    private void setRightHostPKCoHostRecycler() {
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rightHostPKCoHostUserList.add(demoPKGiftModel);
        rv_remoteHostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, true));
        rightHostPKCoHostAdapter = new PKCoHostAdapter(this, rightHostPKCoHostUserList, 1, this);
        rv_remoteHostGiftDisplay1.setItemAnimator(null);
        rv_remoteHostGiftDisplay1.setAdapter(rightHostPKCoHostAdapter);
        setNotifyRightHostPKCoHost();
    }

    private void setNotifyRightHostPKCoHost() {
        rv_remoteHostGiftDisplay1.getRecycledViewPool().clear();
        if (null != rightHostPKCoHostAdapter) {
            rightHostPKCoHostAdapter.notifyDataSetChanged();
        }
    }

}
