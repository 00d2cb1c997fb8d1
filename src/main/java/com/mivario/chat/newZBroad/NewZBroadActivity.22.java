package com.mivario.chat.newZBroad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.co_host.RealTimeCoHostUserModel;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.enumclass.PkStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import java.util.HashMap;
import java.util.List;

/**
 * Host broadcast screen. Handles PK invites and sub-co-host requests through Firebase, and co-host
 * mute and kick through Zego room info and chat messages.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface , FURenderer.OnTrackingStatusChangedListener , LuckyCoinListner,
        GiftAniListner,
        InviteCoHostAdapter.CoHostInviteListener,
        CoHostUserListener,
        CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener,
        UserEntryListener,
        LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener,
        GameDialogListener,
        LuckyNumberDialog.LuckyNumberGameListener,
        NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        PkInviteOneMoreDialog.PKInviteEventListener,
        PKRequestListener,
        PkDialogDismissListener,
        LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener,
        RandomCallBottomsheet.ItemClickListener,
        HeadphoneDetector.HeadphoneListener,
        LiveMenuSettingsListener {

    private RecyclerView rv_hostGiftDisplay1, rv_remoteHostGiftDisplay1;

    Activity activity;


    private boolean isNewOneMoreInvite;

    private SessionManager sessionManager;
    private CommonMethods commonMethods;
    private double coHostCurrentTime;
    private String channelName, hostId;

    private String callStatus;

    private Utils utils;
    private DatabaseReference subInviteDatabaseReference, pkInviteDatabaseReference, pkInviteDetailDatabaseReference,
            subInviteDetailDatabaseReference, pkReqDatabaseReference;

    private ValueEventListener pkReqValueEventListener;

    private List<CallDetailsModel> coHostRequestList;
    private List<InviteCoHostModel> leftHostPKCoHostUserList, rightHostPKCoHostUserList;

    private PKCoHostAdapter leftHostPKCoHostAdapter, rightHostPKCoHostAdapter;

    public boolean isIncomePIPEnable;

    private LinearLayoutCompat coHostLinear;
    private CoHostUserDialogFragment coHostUserDialogFragment;
    private RecyclerView coHostUserRecycler;
    ExpressObject expressObject;
    HashMap<String, String> mainCoHostList;
    private HashMap<String, InviteCoHostModel> coHostUserModelList;

    private boolean isNewInvite;
    private PkInviteModel newPKmodel;
    boolean isInvited;

    private JSONObject pkCoHostObj;

    public String currentPK_id, previousCurentPK_id;

    public String mode;

    /**
     * With isNewInvite set, this writes a PK invite for newPKmodel and starts its timer. Otherwise
     * it creates a new PK id and listens for requests on it.
     */
    private void pkStart() {
        Log.e("Check_JK", "pkStart isNewInvite : " + isNewInvite);
        try {
            if (isNewInvite) {
                isInvited = true;
                long time_diff = Constant.TIME_DIFFERENT;
                long current_time_millis = Utils.currentUTCms();
                // The invite time uses the same UTC minus TIME_DIFFERENT offset as the expiry
                // checks on the receiving side, so both sides compare times on one clock.
                long request_created_time = current_time_millis - time_diff;

                pkstatuslistener(newPKmodel, isNewOneMoreInvite);

                Log.e("Check_JKPK", "pkStart Model : " + newPKmodel.getUser_id());

                // send invite request to the pk invite model list
                utils.insertRealtimePkInvite(
                        pkInviteDetailDatabaseReference,
                        pkInviteDatabaseReference,
                        newPKmodel,
                        sessionManager.getUserId(),
                        sessionManager.getUserName(),
                        sessionManager.getUserProfilepic(),
                        request_created_time,
                        isNewOneMoreInvite,
                        sessionManager.getUserId() + System.currentTimeMillis()
                );

                // The timer starts only after the invite write has been issued.
                startPkInviteTimer(isNewOneMoreInvite);

            } else {
                if (pkReqValueEventListener != null) {
                    // The removal query must keep the same orderByKey().limitToLast(1) shape as
                    // the registration, because Firebase matches listeners per query.
                    pkReqDatabaseReference.orderByKey().limitToLast(1).removeEventListener(pkReqValueEventListener);
                    pkReqValueEventListener = null;
                }
                // The PK id is the user id followed by the device time in ms, e.g. "u7" + 1000
                // gives "u71000".
                currentPK_id = sessionManager.getUserId() + System.currentTimeMillis();
                previousCurentPK_id = currentPK_id;
                // The listener was cleared just above, so this always registers a fresh one keyed
                // by the new PK id.
                if (pkReqValueEventListener == null) {
                    pkReqListener(currentPK_id);
                }
            }
        } catch (Exception e) {
            Log.e("Check_JK", "pkStart Catch : " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void pkMerge(RealtimePKReqModel model) {
        Log.e("Check_JK", "pkMerge");
        try {
            org.json.JSONObject object = new org.json.JSONObject();
            // If getInvite() is null, put() removes the key and getBoolean throws. A value other
            // than a boolean or "true"/"false" also throws. Either way the catch below is reached
            // and no PK write happens.
            object.put("invite", model.getInvite());
            if (!object.getBoolean("invite")) {

                // mode must be set before the write. onCoHostMute reads "pk" to decide whether
                // mute state is published inside pkCoHostObj.
                mode = "pk";

                utils.insertRealtimePkReqFirebase(
                        this,
                        currentPK_id,
                        "",
                        sessionManager.getUserId(), "false",
                        PkStatus.ACCEPT.getValue(),
                        false,
                        false,
                        "",
                        sessionManager.getUserName(),
                        "",
                        sessionManager.getUserProfilepic(),
                        null);
            }
        } catch (Exception e) {
            Log.e("Check_JK", "pkMerge Catch : " + e.getMessage());
            e.printStackTrace();
        }
    }

    private ChildEventListener subCoHostInviteChildEventListener, subCoHostInviteDetailChildEventListener;


    /**
     * This only builds the listener. It is attached through addSubCoHostInviteListChildListener.
     * Added and changed invites go through the same expiry check.
     */
    private void getSubCoHostListener() {
        subCoHostInviteChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    RealTimeCoHostUserModel model = snapshot.getValue(RealTimeCoHostUserModel.class);
                    // An invite stays live for 18000 ms after its own time. For example, time
                    // 1,000,000 is acted on only while the chosen clock reads below 1,018,000.
                    long requestTime = model.getTime() + 18000;
                    // getUtc_time picks the clock to compare against: the server-corrected UTC
                    // (currentUTCms minus TIME_DIFFERENT) or the device clock. This must match the
                    // clock that wrote the invite time.
                    long currentUTCTime = model.getUtc_time() ? Utils.currentUTCms() - Constant.TIME_DIFFERENT : System.currentTimeMillis();

                    if (requestTime > currentUTCTime) {
                        checkSubCoHost(model);
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    RealTimeCoHostUserModel model = snapshot.getValue(RealTimeCoHostUserModel.class);
                    long requestTime = model.getTime() + 18000;
                    long currentUTCTime = model.getUtc_time() ? Utils.currentUTCms() - Constant.TIME_DIFFERENT : System.currentTimeMillis();

                    if (requestTime > currentUTCTime) {
                        checkSubCoHost(model);
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {

            }
        };
    }

    /**
     * Reads the invite detail once. Only a "request" status queues the request and shows the
     * co-host banner.
     */
    private void checkSubCoHost(RealTimeCoHostUserModel model) {
        subInviteDetailDatabaseReference
                .child(sessionManager.getUserId())
                .child(model.getInvitelog_userid())
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            if (snapshot.child("status").getValue().toString().equals("request")) {
                                CallDetailsModel selectedModel = new CallDetailsModel();
                                selectedModel.setFrom_user_name(model.getName());
                                selectedModel.setFrom_user_profile(model.getProfile());
                                selectedModel.setCoHostInvite(true);
                                selectedModel.setSubCoHost_time(model.getTime());
                                selectedModel.setInvitelog_userid(model.getInvitelog_userid());
                                coHostRequestList.add(selectedModel);

                                if (coHostRequestList.size() == 0) {
                                    isIncomePIPEnable = false;
                                    coHostLinear.setVisibility(View.GONE);

                                } else {
                                    isIncomePIPEnable = true;
                                    coHostLinear.setVisibility(View.VISIBLE);
                                }
                                setCoHostNotify();
                                firebaseSubCoHostLogMethod(selectedModel);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {
                        FirebaseCrashlytics.getInstance().recordException(error.toException());
                    }
                });

    }

    /**
     * Watches the detail node of one queued request until its first status change.
     */
    private void firebaseSubCoHostLogMethod(CallDetailsModel model) {

        subCoHostInviteDetailChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Only "missed" drops the request from the banner. "accept" just logs.
                if (snapshot.getValue().equals("accept")) {
                    Log.d("NewZBroadActivity", "CALL_ACCEPT");
                } else if (snapshot.getValue().equals("missed")) {

                    Log.d("NewZBroadActivity", "COHOST_MISSED");
                    if (coHostRequestList.size() > 0) {
                        // The captured model is the same instance added to coHostRequestList, so
                        // removal finds it even by identity.
                        coHostRequestList.remove(model);

                        setCoHostNotify();
                    }
                    if (coHostRequestList.size() == 0) {
                        isIncomePIPEnable = false;
                        coHostLinear.setVisibility(View.GONE);
                    } else {
                        isIncomePIPEnable = true;
                        coHostLinear.setVisibility(View.VISIBLE);
                    }
                }
                // Any status change detaches this listener, so it handles at most one change per
                // request.
                removeSubCoHostDetailChildListener(model, subCoHostInviteDetailChildEventListener);

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {

            }
        };

        addSubCoHostDetailChildListener(model, subCoHostInviteDetailChildEventListener);

    }

    /**
     * Add and remove both use the hostId path, so a listener added here is detached by the
     * matching remove call.
     */
    private void addSubCoHostDetailChildListener(CallDetailsModel model, ChildEventListener eventListener) {
        subInviteDetailDatabaseReference
                .child(hostId)
                .child(model.getInvitelog_userid())
                .addChildEventListener(eventListener);
    }

    private void removeSubCoHostDetailChildListener(CallDetailsModel model, ChildEventListener eventListener) {
        subInviteDetailDatabaseReference
                .child(hostId)
                .child(model.getInvitelog_userid())
                .removeEventListener(eventListener);
    }

    /**
     * Stores the start time in a field so removeSubCoHostInviteListChildListener can build the
     * same query. startAt(coHostCurrentTime) skips invites whose "time" is older than this
     * registration, and limitToLast(1) keeps only the newest one.
     */
    private void addSubCoHostInviteListChildListener(ChildEventListener eventListener) {
        coHostCurrentTime = System.currentTimeMillis();

        subInviteDatabaseReference
                .child(hostId)
                .limitToLast(1)
                .orderByChild("time")
                .startAt(coHostCurrentTime)
                .addChildEventListener(eventListener);

    }

    /**
     * Firebase only detaches a listener from a query equal to the one it was added on, so this
     * chain must match the add call exactly. Calling the add method again overwrites
     * coHostCurrentTime, and the earlier registration can then no longer be removed here.
     */
    private void removeSubCoHostInviteListChildListener(ChildEventListener eventListener) {
        subInviteDatabaseReference
                .child(hostId)
                .limitToLast(1)
                .orderByChild("time")
                .startAt(coHostCurrentTime)
                .removeEventListener(eventListener);

    }

    /**
     * A single read of the request status. A "request" within the 18000 window is accepted.
     * Anything else is dropped from the list with a toast.
     */
    private void getFirebaseListenerSubCoHost(String invitelog_userid, CallDetailsModel model) {

        DatabaseReference databaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB,
                "sub-cohost-invite-details");
        if (hostId != null) {

            databaseReference
                    .child(hostId)
                    .child(invitelog_userid)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if (snapshot.getValue() != null && coHostRequestList != null) {
                                callStatus = snapshot.child("status").getValue(String.class);


                                Constant.FIREBASE_DB_LISTENER_FLAG = true;
                                String cohost_invite_time = String.valueOf(System.currentTimeMillis());

                                long current_time_millis = Long.parseLong(cohost_invite_time);
                                long current_time_server = model.getUtc_time() ? Utils.currentUTCms() -
                                        Constant.TIME_DIFFERENT : current_time_millis;
                                long subcohost_time = model.getSubCoHost_time();

                                long expire_time = 18000;
                                // Both values use the unit of the stored invite time. The 18000
                                // limit matches the window in the invite listener, so a request
                                // that was queued there can still expire here.
                                long durationSeconds = current_time_server - subcohost_time;

                                if (durationSeconds < expire_time) {
                                    if (callStatus.equals("request")) {

                                        utils.updateRealTimeSubCoHostStatus(hostId, model.getInvitelog_userid(), "accept");

                                    } else {

                                        if (coHostRequestList.size() > 0) {
                                            coHostRequestList.remove(model);

                                        }
                                        setCoHostNotify();

                                        Toast.makeText(NewZBroadActivity.this, "Request Missed",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    if (coHostRequestList.size() > 0) {
                                        coHostRequestList.remove(model);
                                    }
                                    setCoHostNotify();
                                    Toast.makeText(NewZBroadActivity.this, "Request Missed", Toast.LENGTH_SHORT).show();

                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

        }
    }

    private List<InviteCoHostModel> coHostUserModelsList;
    private CoHostUserListAdapter coHostUserListAdapter;

    private void setCoHostUserRecycler() {
        coHostUserRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        coHostUserListAdapter = new CoHostUserListAdapter(this, coHostUserModelsList, true, this);
        coHostUserRecycler.setAdapter(coHostUserListAdapter);
        setNotifyCoHostUser();
    }

    private void setNotifyCoHostUser() {
        // Clearing the pool stops recycled holders from a previous bind being reused after a full
        // refresh.
        coHostUserRecycler.getRecycledViewPool().clear();
        coHostUserListAdapter.notifyDataSetChanged();
    }

    InviteCoHostModel demoPKGiftModel;

    private void setLeftHostPKCoHostRecycler() {

        // The list gets three entries that are the same object, so a change to demoPKGiftModel
        // shows in all three rows.
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);
        leftHostPKCoHostUserList.add(demoPKGiftModel);

        // A horizontal layout with reverseLayout true fills items from the end of the row.
        rv_hostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // The third argument tells the adapter which PK side this list belongs to: 0 here and 1
        // for the remote host.
        leftHostPKCoHostAdapter = new PKCoHostAdapter(this, leftHostPKCoHostUserList, 0, this);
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

        rv_remoteHostGiftDisplay1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rightHostPKCoHostAdapter = new PKCoHostAdapter(this, rightHostPKCoHostUserList, 1, this);
        rv_remoteHostGiftDisplay1.setAdapter(rightHostPKCoHostAdapter);
        setNotifyRightHostPKCoHost();
    }

    private void setNotifyRightHostPKCoHost() {
        rv_remoteHostGiftDisplay1.getRecycledViewPool().clear();
        rightHostPKCoHostAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCoHostProfile(InviteCoHostModel model) {
        // Showing a dialog fragment that is already added throws, so repeat taps are ignored while
        // it is open.
        if (!coHostUserDialogFragment.isAdded()) {
            coHostUserDialogFragment.setUserData(model, this);
            coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
        }
    }

    @Override
    public void onCoHostMute(InviteCoHostModel model, boolean isMute) {
        Log.e("Check_CoHostIssue", "onCoHostMute MainCoHostList : " + mainCoHostList.size() + " isMute : " + isMute);

        // mainCoHostList maps a user id to that co-host's state as a JSON string. Users without an
        // entry are left unchanged.
        if (mainCoHostList.size() > 0 && (mainCoHostList.get(model.userID) != null)) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(mainCoHostList.get(model.userID));

            // isMute is the co-host's current state and the opposite is written. For example,
            // isMute=true stores audioStatus "unmute" and isHostMuted "false".
            if (isMute) {
                jsonObject.put(Constant.CO_HOST_AUDIOSTATUS, "unmute");
                jsonObject.put(Constant.CO_HOST_ISHOSTMUTED, "false");
            } else {
                jsonObject.put(Constant.CO_HOST_AUDIOSTATUS, "mute");
                jsonObject.put(Constant.CO_HOST_ISHOSTMUTED, "true");
            }

            mainCoHostList.put(model.userID, JSON.toJSONString(jsonObject));
            // In PK mode the whole co-host map is nested as a JSON string under "coHost123" inside
            // pkCoHostObj, and that object is published under "pkHost". Otherwise the map is
            // published directly under "coHost123".
            if ("pk".equals(mode) && pkCoHostObj != null) {
                pkCoHostObj.put("coHost123", JSON.toJSONString(mainCoHostList));
            }

            String value;
            String key;
            if ("pk".equals(mode) && pkCoHostObj != null) {
                key = "pkHost";
                value = JSON.toJSONString(pkCoHostObj);
            } else {
                key = "coHost123";
                value = JSON.toJSONString(mainCoHostList);
            }

            HashMap<String, String> infoMap = new HashMap<>();
            infoMap.put(key, value);

            String infoStr1 = JSON.toJSONString(infoMap);
            Log.e("Check_COHOSTMute123", "onCoHostMute infoStr1 : " + infoStr1);

            Log.e("Check_CoHostIssue", "onCoHostMute infoStr : " + infoStr1);
            // The room extra info under "SYC_USER_INFO" is replaced as a whole, so every co-host's
            // entry is sent each time, not just the changed one.
            expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", infoStr1,
                    new IZegoRoomSetRoomExtraInfoCallback() {
                        @Override
                        public void onRoomSetRoomExtraInfoResult(int errorCode) {
                            Log.e("Check_CoHostIssue", "onCoHostMute onRoomSetRoomExtraInfoResult errorCode : " + errorCode);
                            Log.e("Check_CoHostIssue", "************************************************");
                            Log.e("Check_COHOSTMute123", "onCoHostMute onRoomSetRoomExtraInfoResult ErrorCode : " + errorCode);
                            // Local models and rows change only when Zego reports errorCode 0, so
                            // the UI follows what the room accepted.
                            if (errorCode == 0) {
                                // coHostUserModelList is keyed by stream id, e.g. "room1" + "u7" +
                                // CO_HOST_STREAM.
                                String streamId = channelName + model.userID + Constant.CO_HOST_STREAM;
                                if (isMute) {
                                    coHostUserModelList.get(streamId).audioStatus = "unmute";

                                    // All three adapters are notified with a payload, so only the
                                    // audio part of the row rebinds wherever this user is shown.
                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");
                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_unmute");

                                } else {
                                    coHostUserModelList.get(streamId).audioStatus = "mute";

                                    coHostUserListAdapter.notifyItemChanged(coHostUserListAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                    rightHostPKCoHostAdapter.notifyItemChanged(rightHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                    leftHostPKCoHostAdapter.notifyItemChanged(leftHostPKCoHostAdapter.getPoisition(coHostUserModelList.get(streamId)), "cohost_mute");
                                }
                            }
                        }
                    });


        }
    }

    @Override
    public void onCoHostExit(InviteCoHostModel model, boolean isMute) {
        // The kick goes out as a CO_HOST_KICKOUT chat message to the co-host. The room info is not
        // changed here.
        commonMethods.sendMessage(
                hostId,
                model.userID,
                "",
                "",
                "",
                "",
                model.userID,
                LiveChatEnum.CO_HOST_KICKOUT.getValue(),
                null,
                "",
                true);
    }

}
