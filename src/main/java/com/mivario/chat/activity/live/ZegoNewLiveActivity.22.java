package com.mivario.chat.activity.live;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.PKGiftedUserAdapter;
import com.mivario.chat.activity.pk.model.ModerateModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Live room screen: handles co-host invites, chat mute and moderation status, and PK gift
 * rankings, each backed by a Firebase Realtime Database listener stored in a field so it can be
 * removed from the same path.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    /**
     * Holds the same model objects as the coHostUserModelList values; clearCoHost removes them
     * through that map.
     */
    private List<InviteCoHostModel> rightHostPKCoHostUserList = new ArrayList<>();
    LiveUserModel model;
    String messageType;
    HashMap<String, String> opponentCoHostList = new HashMap<>();
    private HashMap<String, String> mainCoHostList = new HashMap<>();
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private String coHostID = "";
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private boolean coHostInvite = false;
    public CommonMethods commonMethods;
    protected InputMethodManager inputMethodManager;
    private LinearLayoutCompat coHostInviteBtn;
    private Utils utils;
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;
    private String hostId;
    private String userID;
    Activity activity;
    private View miniPartyLayout;
    private RecyclerView rv_hostGiftDisplay;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private List<PKGiftedUserModel> pkGiftedHostList;
    private DatabaseReference moderateDatabaseReference;
    private ValueEventListener moderateValueEventListener;
    private ChildEventListener giftedUserChildEventListener;
    private DatabaseReference giftedUserDatabaseReference;
    private PKGiftedUserAdapter pkGiftedRemoteUserAdapter;
    private List<PKGiftedUserModel> pkGiftRemoteList;
    private RecyclerView rv_remoteHostGiftDisplay;
    private ChildEventListener remoteGiftedUserChildEventListener;
    private DatabaseReference remoteGiftedUserDatabaseReference;


    private void clearCoHost(InviteCoHostModel userModel, String id, String userId) {
        // Stream IDs are userId + id + CO_HOST_STREAM, e.g. "u7" + "h2" + suffix; the same key is
        // used for coHostUserModelList and removeRenderView, while mainCoHostList and
        // opponentCoHostList are keyed by id alone.
        String streamID = userId + id + Constant.CO_HOST_STREAM;

        if (coHostUserModelList.get(streamID) != null) {
            // The model is looked up in coHostUserModelList before that entry is removed below;
            // this list holds the map's model objects, so reversing the order would leave the
            // stale model on screen.
            rightHostPKCoHostUserList.remove(coHostUserModelList.get(streamID));
            setNotifyRightHostPKCoHost();

            try {

                if (coHostUserModelsList.size() > 0) {
                    coHostUserModelsList.remove(userModel);
                }

                if (coHostUserModelList.size() > 0) {
                    coHostUserModelList.remove(streamID);
                }

                if (mainCoHostList.size() > 0) {
                    mainCoHostList.remove(id);
                }

                if (opponentCoHostList.size() > 0) {
                    opponentCoHostList.remove(id);
                }

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Runs even when no entry matched, so the list refresh and view removal also happen for an
        // unknown stream.
        setNotifyCoHostUser();
        removeRenderView(userId + id + Constant.CO_HOST_STREAM);
    }

    private List<String> blockedUserModelList;

    public void startSubCoHostTimer() {
        // A cancelled Timer cannot be rescheduled and a TimerTask cannot be scheduled twice, so
        // both are created fresh on every start.
        subCoHostTimer = new Timer();
        initializeSubCoHostTimerTask();
        // First tick after 1000 ms, then every 1000 ms on the Timer thread; with CALL_CUT_TIMING =
        // 30 the invite is marked missed about 30 s in.
        subCoHostTimer.schedule(subCoHostTimerTask, 1000, 1000);
    }

    public Timer subCoHostTimer;
    public int CALL_CUT_TIMING;
    public TimerTask subCoHostTimerTask;

    // Counts seconds of a pending co-host invite and marks it missed once CALL_CUT_TIMING is reached.
    public void initializeSubCoHostTimerTask() {
        subCoHostTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks are posted to subCoHostHandler so the counter and the button are only
                // touched on that handler's thread; the handler must be assigned before the timer
                // starts.
                subCoHostHandler.post(() -> {
                    coHostTimer++;
                    // Equality check: the counter has to start at or below CALL_CUT_TIMING, and
                    // stopSubCoHostTimer resets it to 0.
                    if (coHostTimer == CALL_CUT_TIMING) {
                        utils.updateRealTimeSubCoHostStatus(hostId, userID, "missed");
                        stopSubCoHostTimer();
                        coHostInviteBtn.setEnabled(true);
                        // Clears the subCoHostRunnable posts queued by earlier ticks so none run
                        // after the invite ends.
                        subCoHostHandler.removeCallbacksAndMessages(null);
                        coHostInvite = false;
                    } else {
                        subCoHostHandler.postDelayed(subCoHostRunnable, 1000);
                    }
                });
            }
        };
    }

    public Handler subCoHostHandler;

    public void stopSubCoHostTimer() {
        // The null check makes repeat calls harmless. Cancelling the Timer does not remove posts
        // already queued on subCoHostHandler, which is why callers clear the handler as well.
        if (subCoHostTimer != null) {
            subCoHostTimer.cancel();
            subCoHostTimer = null;
            coHostTimer = 0;
        }
    }

    public Runnable subCoHostRunnable;
    public int coHostTimer;
    private ChildEventListener subCoHostChildEventListener;

    private DatabaseReference subInviteDetailDatabaseReference;

    private void realTimesubCohostLisitener() {

        subCoHostChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Log.e("ZegoNewLiveActivity", "CALL_ACCEPT");
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                // Invite status arrives here as a changed child of this host/user node, so
                // onChildAdded only logs and an existing status never triggers a join. The timer's
                // own "missed" write also comes back through this branch, which is why
                // stopSubCoHostTimer has to tolerate repeat calls.
                if (snapshot.getValue().equals("accept")) {
                    stopSubCoHostTimer();
                    coHostInvite = false;
                    // On accept, coHostID is kept and the invite button stays disabled, unlike the
                    // missed and decline branches that reset both.
                    joinLiveAsCoHost(userID);
                    Log.e("ZegoNewLiveActivity", "CALL_ACCEPT");
                } else if (snapshot.getValue().equals("missed")) {
                    coHostID = "";
                    showJoinMic();
                    stopSubCoHostTimer();
                    coHostInviteBtn.setEnabled(true);
                    subCoHostHandler.removeCallbacksAndMessages(null);
                    coHostInvite = false;
                    stopSubCoHostTimer();
                } else if (snapshot.getValue().equals("decline")) {
                    coHostID = "";
                    showJoinMic();
                    stopSubCoHostTimer();
                    coHostInviteBtn.setEnabled(true);
                    subCoHostHandler.removeCallbacksAndMessages(null);
                    coHostInvite = false;
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

        addSubCoHostChildListener(subCoHostChildEventListener);

    }


    private void addSubCoHostChildListener(ChildEventListener subCoHostChildEventListener) {
        // Add and remove build the same path, so hostId and userID must not change between them or
        // removal targets a different node.
        subInviteDetailDatabaseReference.child(hostId).child(userID).addChildEventListener(subCoHostChildEventListener);
    }

    private void removeSubCoHostChildListener(ChildEventListener subCoHostChildEventListener) {
        subInviteDetailDatabaseReference.child(hostId).child(userID).removeEventListener(subCoHostChildEventListener);
    }

    @Override
    public void onChatMute(RealtimeChatModel model, boolean isMute) {
        Log.e("Check_JK", "onChatMute isChatMute : " + isMute);

        if (isMute) {
            utils.insertMuteOrBlocked(hostId, model.user_id, model.user_name, model.user_image);
            messageType = LiveChatEnum.CHAT_MUTE.getValue();
        } else {
            messageType = LiveChatEnum.CHAT_UNMUTE.getValue();
            try {
                // If blockedUserModelList was never assigned, the exception is caught and the
                // database unmute below still runs.
                if (blockedUserModelList.size() > 0) {
                    if (blockedUserModelList.contains(model.user_id)) {
                        // user_id is a String, so this is remove(Object) and drops only the first
                        // matching entry.
                        blockedUserModelList.remove(model.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            utils.removeMuteOrBlocked(hostId, model.user_id);
        }

        // The mute or unmute notice goes out in both branches with the messageType chosen above.
        commonMethods.sendMessage(hostId, model.user_id, model.user_name, model.user_image, model.level, model.gender, "", messageType, "0");
    }

    @Override
    public void onLiveMentionClick(String user_name) {
        // Nothing happens if the message layout has not been set up.
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setText("@" + user_name + " ");
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            try {
                // "@" + name + " " is name.length() + 2 characters long, so this puts the cursor
                // at the end, e.g. "bob" gives "@bob " and position 5.
                liveMessageEditText.setSelection((user_name.length() + 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    private void getModerateData() {
        Log.e("Check_JKModerate", "getModerateData hostId : " + hostId);

        moderateDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);

        moderateValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.e("Check_JKModerate", "getModerateData onDataChange : " + snapshot.toString());
                if (snapshot.exists()) {
                    ModerateModel model = snapshot.getValue(ModerateModel.class);
                    Log.e("Check_JKModerate", "checkBlockUserData onDataChange moderateModel : " + new Gson().toJson(model));
                    if (model != null) {
                        // IS_MODERATE is a shared static flag: true only while
                        // hostId/moderate/userID exists and parses to a model, false otherwise; a
                        // cancelled listener leaves it unchanged.
                        Constant.IS_MODERATE = true;
                        Log.e("Check_JKModerate", "checkBlockUserData onDataChange Status : " + Constant.IS_MODERATE);
                    } else {
                        Constant.IS_MODERATE = false;
                    }
                } else {
                    Log.e("Check_JKModerate", "checkUserData onDataChange ELSE");
                    Constant.IS_MODERATE = false;
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

        addModerateEventListener(moderateValueEventListener);

    }

    private void addModerateEventListener(ValueEventListener moderateValueEventListener) {
        // The same path must be rebuilt on removal, so hostId and userID must stay fixed while
        // this listener is attached.
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).addValueEventListener(moderateValueEventListener);
    }

    private void removeModerateEventListener(ValueEventListener moderateValueEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).removeEventListener(moderateValueEventListener);
    }

    private void checkGiftedUserListener() {
        Log.e("Check_GiftedUser", "checkGiftedUserListener");
        // pkGiftedHostList must already be non-null here, because this log reads it before
        // initPKGiftedUserAdapter runs.
        Log.e("Check_GiftedUser", "checkGiftedUserListener Size : " + pkGiftedHostList.size());
        giftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Host onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        // Keys User1 to User3 fill slots 0 to 2, so the list must already hold at
                        // least three entries; other keys change no slot but still trigger a
                        // re-sort and refresh.
                        pkGiftedHostList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, model);
                    }

                    // Highest total gift first
                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    Log.e("Check_GiftedDataUser", "Host onChildChanged Data : " + snapshot.toString());
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedUser", "onChildChanged Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, model);
                    }

                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        addGiftedUserListener(giftedUserChildEventListener);
    }

    private void addGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        // The listener is attached before the adapters are built; Firebase delivers callbacks
        // asynchronously on the main thread, so the adapters exist by the first callback.
        giftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").addChildEventListener(giftedUserChildEventListener);
        // This also builds pkGiftedRemoteUserAdapter, so checkGiftedUserListener has to run before
        // checkRemoteGiftedUserListener can refresh anything.
        initPKGiftedUserAdapter();
    }

    private void removeGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").removeEventListener(giftedUserChildEventListener);
    }

    private void checkRemoteGiftedUserListener() {
        // Same three-slot ranking as the host side, read from pk_opponent_side_gifted_users.
        remoteGiftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, model);
                    }

                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, model);
                    }

                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));

                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        addRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
    }

    private void addRemoteGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        remoteGiftedUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").addChildEventListener(giftedUserChildEventListener);
    }

    private void removeRemoteGiftedUserListener(ChildEventListener giftedUserChildEventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").removeEventListener(giftedUserChildEventListener);
    }

    private void initPKGiftedUserAdapter() {
        setEmptyData();

        rv_hostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
        pkGiftedHostUserAdapter = new PKGiftedUserAdapter(this, pkGiftedHostList);
        // reverseLayout puts item 0 at the end, so after the descending sort totals 20, 12, 5 show
        // left to right as 5, 12, 20.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftedHostUserAdapter);

        rv_remoteHostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
        pkGiftedRemoteUserAdapter = new PKGiftedUserAdapter(this, pkGiftRemoteList);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftedRemoteUserAdapter);

    }

    private void updateGiftedUser(String userId, int diamondItemPosition) {
        checkGifted(userId, diamondItemPosition);
        setGiftUserData(userId);
    }
}
