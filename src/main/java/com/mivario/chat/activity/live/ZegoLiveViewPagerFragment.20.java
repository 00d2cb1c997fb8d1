package com.mivario.chat.activity.live;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface,
        LuckyCoinListner, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener
        , LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener
        , ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener
        , PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    private static final String TAG;

    RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;
    private String userID;
    String userId;
    private Utils utils;
    public CommonMethods commonMethods;
    String messageType;
    private DatabaseReference subInviteDetailDatabaseReference;
    private DatabaseReference giftedUserDatabaseReference;
    private ChildEventListener giftedUserChildEventListener;
    private List<PKGiftedUserModel> pkGiftedHostList;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private DatabaseReference remoteGiftedUserDatabaseReference;
    private ChildEventListener remoteGiftedUserChildEventListener;
    private List<PKGiftedUserModel> pkGiftRemoteList;
    private PKGiftedUserAdapter pkGiftedRemoteUserAdapter;
    private ChildEventListener subCoHostChildEventListener;
    private String coHostID = "";
    private boolean coHostInvite = false;
    private LinearLayoutCompat coHostInviteBtn;
    private List<String> blockedUserModelList = new ArrayList<>();
    private String hostId;
    private DatabaseReference moderateDatabaseReference;
    private ValueEventListener moderateValueEventListener;
    private View miniPartyLayout;

    //Stop SubCoHost After 20 Sec
    public Timer subCoHostTimer;
    public TimerTask subCoHostTimerTask;
    public Handler subCoHostHandler = new Handler();
    public Runnable subCoHostRunnable;
    public int coHostTimer;

    /**
     * Each call creates a fresh Timer and TimerTask; coHostTimer is reset to 0 only inside
     * stopSubCoHostTimer.
     */
    public void startSubCoHostTimer() {
        subCoHostTimer = new Timer();
        initializeSubCoHostTimerTask();
        // The first run is 1000 ms after scheduling, then every 1000 ms. The Timer thread only
        // posts to subCoHostHandler, so counter and view changes happen on the Handler's thread.
        subCoHostTimer.schedule(subCoHostTimerTask, 1000, 1000);
    }

    public void initializeSubCoHostTimerTask() {
        subCoHostTimerTask = new TimerTask() {
            public void run() {
                subCoHostHandler.post(() -> {
                    coHostTimer += 1;
                    // Counts ticks on the Handler's thread; ticks start 1 s after
                    // startSubCoHostTimer and repeat every 1 s, so the count reaches 20 about 20 s
                    // after the invite, and the invite is then written as "missed".
                    if (coHostTimer == 20) {
                        utils.updateRealTimeSubCoHostStatus(hostId, userID, "missed");
                        // stop the timer, if it's not already null
                        stopSubCoHostTimer();
                        coHostInviteBtn.setEnabled(true);
                        // Drops every pending post on this Handler, including queued ticks, so
                        // nothing runs on it after the timeout.
                        subCoHostHandler.removeCallbacksAndMessages(null);
                        coHostInvite = false;
                    } else {
                        subCoHostHandler.postDelayed(subCoHostRunnable, 1000);//1000 milisec=1sec
                    }
                });
            }
        };
    }

    /**
     * Safe to call repeatedly: the null check makes a second call a no-op, and coHostTimer is
     * zeroed only when a running Timer is cancelled.
     */
    public void stopSubCoHostTimer() {
        if (subCoHostTimer != null) {
            subCoHostTimer.cancel();
            subCoHostTimer = null;
            coHostTimer = 0;
        }
    }


    /**
     * Watches the invite node for this host and userId. The states acted on are "accept", "missed"
     * and "decline"; any other value is ignored. Every handled state stops the countdown and
     * clears coHostInvite, so the timeout cannot fire after an answer.
     */
    private void realTimesubCohostLisitener() {
        subCoHostChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e(TAG, "CALL_ACCEPT");
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e("Check_JKCoHostStatus", "onChildChanged Value : " + snapshot.getValue());
                if (snapshot.getValue().equals("accept")) {
                    stopSubCoHostTimer();
                    coHostInvite = false;
                    // Stopping the timer before joining keeps a late 20th tick from marking an
                    // accepted invite as "missed".
                    joinLiveAsCoHost(userID);
                    Log.e(TAG, "CALL_ACCEPT");
                } else if (snapshot.getValue().equals("missed")) {
                    // Clearing coHostID and re-enabling the invite button lets the user ask again
                    // after a miss or a decline.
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
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addSubCoHostChildListener(subCoHostChildEventListener);
    }

    /**
     * The path uses userId, not userID. Removal must build the same path and pass the same
     * listener instance, or the listener stays attached.
     */
    private void addSubCoHostChildListener(ChildEventListener childEventListener) {
        subInviteDetailDatabaseReference.child(hostId).child(userId).addChildEventListener(childEventListener);
    }

    private void removeSubCoHostChildListener(ChildEventListener childEventListener) {
        subInviteDetailDatabaseReference.child(hostId).child(userId).removeEventListener(childEventListener);
    }

    @Override
    public void onChatMute(RealtimeChatModel model, boolean isChatMute) {
        Log.e("Check_JK", "onChatMute isChatMute : " + isChatMute);
        if (isChatMute) {
            utils.insertMuteOrBlocked(hostId, model.user_id, model.user_name, model.user_image);
            messageType = LiveChatEnum.CHAT_MUTE.getValue();
        } else {
            messageType = LiveChatEnum.CHAT_UNMUTE.getValue();
            try {
                if (blockedUserModelList.size() > 0) {
                    if (blockedUserModelList.contains(model.user_id)) {
                        blockedUserModelList.remove(model.user_id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            utils.removeMuteOrBlocked(hostId, model.user_id);
        }
        commonMethods.sendMessage(hostId, model.user_id, model.user_name, model.user_image, model.level, model.gender, "", messageType, "0");
    }

    @Override
    public void onLiveMentionClick(String mentionUsername) {
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setText("@" + mentionUsername + " ");
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            try {
                // Places the cursor after "@name ": the "@" and the trailing space add 2. Example:
                // "bob" gives "@bob ", 5 characters, cursor at 5.
                liveMessageEditText.setSelection(mentionUsername.length() + 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Keeps Constant.IS_MODERATE in step with hostId/moderate/userID. The flag is global and is
     * true only while that node exists and parses to a non-null ModerateModel. The value listener
     * keeps firing until removeModerateEventListener is called with the same instance.
     */
    private void getModerateData() {
        Log.e("Check_JKModerate", "getModerateData hostId : " + hostId);

        moderateDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        moderateValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("Check_JKModerate", "getModerateData onDataChange : " + snapshot.toString());
                if (snapshot.exists()) {
                    ModerateModel moderateModel = snapshot.getValue(ModerateModel.class);
                    Log.e("Check_JKModerate", "checkBlockUserData onDataChange moderateModel : " + new Gson().toJson(moderateModel));
                    if (moderateModel != null) {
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
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        addModerateEventListener(moderateValueEventListener);
    }

    private void addModerateEventListener(ValueEventListener valueEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).addValueEventListener(valueEventListener);
    }

    private void removeModerateEventListener(ValueEventListener valueEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").child(userID).removeEventListener(valueEventListener);
    }

    private void checkGiftedUserListener() {
        Log.e("Check_GiftedUser", "checkGiftedUserListener");
        Log.e("Check_GiftedUser", "checkGiftedUserListener Size : " + pkGiftedHostList.size());
        // Keys User1, User2 and User3 map to list slots 0, 1 and 2. pkGiftedHostList must already
        // hold at least three entries, or set throws. Other keys leave the list unchanged but
        // still trigger a re-sort and refresh.
        giftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Host onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, pkGiftedUserModel);
                    }
                    // Sorts by total gift, highest first. Example: totals 5, 40, 12 become 40, 12,
                    // 5.
                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    Log.e("Check_GiftedDataUser", "Host onChildChanged Data : " + snapshot.toString());
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedUser", "onChildChanged Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, pkGiftedUserModel);
                    }
                    Collections.sort(pkGiftedHostList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addGiftedUserListener(giftedUserChildEventListener);
    }

    private void addGiftedUserListener(ChildEventListener childEventListener) {
        // initPKGiftedUserAdapter runs right after the listener is attached. Firebase delivers
        // child events later on the main thread, so the empty slots and adapters exist before the
        // first onChildAdded.
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").addChildEventListener(childEventListener);
        initPKGiftedUserAdapter();
    }

    private void removeGiftedUserListener(ChildEventListener childEventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").removeEventListener(childEventListener);
    }

    private void checkRemoteGiftedUserListener() {
        // Mirrors the host-side listener for the opponent's list. It relies on
        // initPKGiftedUserAdapter having already created pkGiftRemoteList's slots and
        // pkGiftedRemoteUserAdapter, which happens only through addGiftedUserListener.
        remoteGiftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, pkGiftedUserModel);
                    }
                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel pkGiftedUserModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, pkGiftedUserModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, pkGiftedUserModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, pkGiftedUserModel);
                    }
                    Collections.sort(pkGiftRemoteList, (o1, o2) -> Integer.valueOf(o2.getTotalGift()).compareTo(Integer.valueOf(o1.getTotalGift())));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
    }

    private void addRemoteGiftedUserListener(ChildEventListener childEventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").addChildEventListener(childEventListener);
    }

    private void removeRemoteGiftedUserListener(ChildEventListener childEventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").removeEventListener(childEventListener);
    }

    /**
     * Sets up both the host and the remote gift rows. setEmptyData comes first so each adapter is
     * built on the lists the listeners later fill.
     */
    private void initPKGiftedUserAdapter() {
        setEmptyData();
        rv_hostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
        pkGiftedHostUserAdapter = new PKGiftedUserAdapter(activity, pkGiftedHostList);
        // With reverseLayout true on a horizontal list, item 0, the top gifter after sorting, is
        // laid out at the end edge instead of the start.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftedHostUserAdapter);

        rv_remoteHostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
        pkGiftedRemoteUserAdapter = new PKGiftedUserAdapter(activity, pkGiftRemoteList);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftedRemoteUserAdapter);
    }

    /**
     * checkGifted runs before setGiftUserData for the same userId and giftAmount; keep this order.
     */
    private void updateGiftedUser(String userId, int giftAmount) {
        checkGifted(userId, giftAmount);
        setGiftUserData(userId);
    }
}
