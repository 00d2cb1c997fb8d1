package com.mivario.chat.newZBroad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.PKGiftedUserAdapter;
import com.mivario.chat.activity.pk.adapter.TopUserAdapter;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.luckynumber.entity.LuckGameInfo;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.opensource.svgaplayer.SVGAImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener , HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    private boolean isFrontCamOn = true;
    private RecyclerView rv_viewerProfile;
    private TopUserAdapter topUserAdapter;
    private boolean isPK;
    private TextView textViewTitle;
    private AppCompatTextView tv_timerPK1;
    AppCompatTextView tv_oneMoreRound;
    private SVGAImageView svga_pk_result;
    private SVGAImageView svgaPkLeftResult;
    private SVGAImageView svgaPkRightResult;
    private Utils utils;
    public boolean ISPKVIEWING;
    public long lastLeftCoins, lastRightCoins;
    private View miniPartyLayout;
    public boolean isPKHost1, isRestartPk;

    private List<PKGiftedUserModel> pkGiftedHostList;
    private List<PKGiftedUserModel> pkGiftRemoteList;
    private List<TopUserModel> topUserList;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private PKGiftedUserAdapter pkGiftedRemoteUserAdapter;
    private HashMap<String, TopUserModel> topUserListModelHashMap;
    private long startCurrentTime;
    private long endCurrentTime;
    private long delayPKTime;
    String serverTime;
    public String mode;
    private RealtimePKReqModel model;
    private ChildEventListener remoteGiftedUserChildEventListener;
    private ChildEventListener topUserChildEventListener;
    private DatabaseReference giftedUserDatabaseReference;
    private DatabaseReference remoteGiftedUserDatabaseReference;
    private DatabaseReference topUserDatabaseReference;
    boolean isBelow15;
    private String hostId;
    private ValueEventListener pkReqValueEventListener;
    private DatabaseReference pkReqDatabaseReference;
    private long testPKTime;
    Boolean isOneMoreAccept;
    private String currentOpponentUserStatus;
    public String currentPK_id;
    public String previousCurentPK_id;
    public String currentopponentHost_id;
    ExpressObject expressObject;

    private RelativeLayout broadMenuBtn,rl_muteImg,rl_startPK,btn_muteSpeaker;
    RelativeLayout rl_luckygame;
    private ConstraintLayout chatRecyclerConstraint;
    private SessionManager sessionManager;
    private BeautyControlView mBeautyControlView;
    private boolean isFirstPKTime;

    /**
     * Attaches the listener and then rebuilds both gifted-user adapters. Rebuilding clears any
     * entries already shown.
     */
    private void addGiftedUserListener(ChildEventListener eventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").addChildEventListener(eventListener);
        initPKGiftedUserAdapter();
    }

    private void removeGiftedUserListener(ChildEventListener eventListener) {
        giftedUserDatabaseReference.child(hostId).child("pk_my_side_gifted_users").removeEventListener(eventListener);
    }

    /**
     * Requires remoteGiftedUserDatabaseReference, hostId and pkGiftedRemoteUserAdapter to be set
     * before any callback fires. The callbacks dereference all three without null checks.
     */
    private void checkRemoteGiftedUserListener() {
        remoteGiftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    PKGiftedUserModel model = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Remote onChildAdded Data : " + snapshot.toString());
                    // Keys other than User1, User2 and User3 are ignored. The list keeps its
                    // previous entries, but the sort and refresh still run. set() needs the list
                    // to already hold three entries, which setEmptyData provides; on a shorter
                    // list it throws IndexOutOfBoundsException.
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(0, model);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(1, model);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftRemoteList.set(2, model);
                    }
                    // Sorts descending by total gift, so the top giver comes first: totals 5, 20
                    // and 10 become 20, 10 and 5. Integer.valueOf(obj2) comparing to obj1 is what
                    // reverses the natural order.
                    Collections.sort(pkGiftRemoteList, (obj1, obj2) -> Integer.valueOf(obj2.getTotalGift()).compareTo(obj1.getTotalGift()));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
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
                    Collections.sort(pkGiftRemoteList, (obj1, obj2) -> Integer.valueOf(obj2.getTotalGift()).compareTo(obj1.getTotalGift()));
                    pkGiftedRemoteUserAdapter.notifyDataSetChanged();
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
        addRemoteGiftedUserListener(remoteGiftedUserChildEventListener);
    }

    private void addRemoteGiftedUserListener(ChildEventListener eventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").addChildEventListener(eventListener);
    }

    private void removeRemoteGiftedUserListener(ChildEventListener eventListener) {
        remoteGiftedUserDatabaseReference.child(hostId).child("pk_opponent_side_gifted_users").removeEventListener(eventListener);
    }

    RecyclerView rv_hostGiftDisplay, rv_remoteHostGiftDisplay;
    private void initPKGiftedUserAdapter() {
        // Resets both lists to three empty slots before the adapters are built, so each adapter
        // starts with three items.
        setEmptyData();
        rv_hostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_hostGiftDisplayN);
        pkGiftedHostUserAdapter = new PKGiftedUserAdapter(this, pkGiftedHostList);
        // reverseLayout is true, so position 0 (the largest giver after sorting) is laid out at
        // the end of the horizontal row.
        rv_hostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_hostGiftDisplay.setAdapter(pkGiftedHostUserAdapter);

        rv_remoteHostGiftDisplay = miniPartyLayout.findViewById(R.id.rv_remoteHostGiftDisplayN);
        pkGiftedRemoteUserAdapter = new PKGiftedUserAdapter(this, pkGiftRemoteList);
        rv_remoteHostGiftDisplay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_remoteHostGiftDisplay.setAdapter(pkGiftedRemoteUserAdapter);
    }

    // Fills both sides with three empty gifted-user slots
    private void setEmptyData() {
        // One shared instance fills all three slots of both lists. Clearing first guarantees each
        // list ends with exactly three entries, however many it held before.
        PKGiftedUserModel model = new PKGiftedUserModel(0, "", 0);
        if (pkGiftedHostList.size() > 0) {
            pkGiftedHostList.clear();
        }
        if (pkGiftRemoteList.size() > 0) {
            pkGiftRemoteList.clear();
        }
        pkGiftedHostList.add(model);
        pkGiftedHostList.add(model);
        pkGiftedHostList.add(model);
        pkGiftRemoteList.add(model);
        pkGiftRemoteList.add(model);
        pkGiftRemoteList.add(model);
        try {
            // On the first call from initPKGiftedUserAdapter the adapters do not exist yet, so the
            // notify is skipped. Both adapters must exist for either one to be refreshed.
            if (pkGiftedHostUserAdapter != null && pkGiftedRemoteUserAdapter != null) {
                pkGiftedHostUserAdapter.notifyDataSetChanged();
                pkGiftedRemoteUserAdapter.notifyDataSetChanged();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void topUserRecycler() {
        rv_viewerProfile = findViewById(R.id.rv_viewerProfile);
        topUserAdapter = new TopUserAdapter(this, topUserList, true, this);
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rv_viewerProfile.setAdapter(topUserAdapter);
    }

    private void topUserListener() {
        topUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Entries whose user_id is null are skipped entirely. The title count is the size
                // of the map, so it counts distinct snapshot keys rather than adapter rows.
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel model = snapshot.getValue(TopUserModel.class);
                    if (model.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), model);
                        topUserAdapter.addData(model);
                        textViewTitle.setText(topUserListModelHashMap.size() + "");
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel model = snapshot.getValue(TopUserModel.class);
                    if (model.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), model);
                        topUserAdapter.addData(model);
                        textViewTitle.setText(topUserListModelHashMap.size() + "");
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                // Only keys already in the map are removed. The adapter removal is wrapped in a
                // try, so the map and the count are still updated if the position lookup throws.
                if (snapshot.exists() && topUserListModelHashMap.containsKey(snapshot.getKey())) {
                    try {
                        topUserAdapter.removeData(topUserAdapter.getPosition(topUserListModelHashMap.get(snapshot.getKey())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    topUserListModelHashMap.remove(snapshot.getKey());
                    textViewTitle.setText(topUserListModelHashMap.size() + "");
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        addTopUserChildEventListener(topUserChildEventListener);
    }

    private void addTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").addChildEventListener(eventListener);
    }

    private void removeTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").removeEventListener(eventListener);
    }
    /**
     * Returns the PK state to idle: clears the server time and the PK flag, stops the server timer
     * and refills the gifted-user slots. The request, listener and result-view cleanup happens
     * only when the testPKTime check below passes.
     */
    private void resetData() {
        serverTime = "";
        isPK = false;
        // The timer label is set on the UI thread.
        runOnUiThread(() -> tv_timerPK1.setText("Next Round"));
        stopPKServerTimer();
        setEmptyData();
        isBelow15 = false;

        Log.e("Check_JKServerTime", "previousCurentPK_id : "+ previousCurentPK_id +" currentopponentHost_id : " +currentopponentHost_id + " isFirstPKTime : " +
                isFirstPKTime + " testPKTime : " + testPKTime);
        Log.e("Check_JKServerTime", "************************************************************");
        Log.e("mode", mode + " " + String.valueOf(ISPKVIEWING) + " " + isOneMoreAccept + " " + currentOpponentUserStatus);
        // Runs only when isFirstPKTime is set and testPKTime is non-zero. Clearing testPKTime
        // means a repeated call skips this block until testPKTime is set again.
        if (isFirstPKTime && testPKTime != 0 ){
            testPKTime = 0;
            // mode must be non-null here, since equals is called on it. isOneMoreAccept is unboxed
            // only when mode is "pk" and ISPKVIEWING is true, thanks to short-circuiting.
            // Otherwise a BUSY opponent status alone enters this branch.
            if ((mode.equals("pk")
                    && ISPKVIEWING
                    && !isOneMoreAccept) || LiveEndStatus.BUSY.name().equals(currentOpponentUserStatus)) {
                // Marks the current PK request as completed and zeroes the three PK timing values.
                utils.insertRealtimePkReqFirebase(this, currentPK_id, "", "", "", "completed", false, true, "", "", "", "", null);
                endCurrentTime = 0;
                startCurrentTime = 0;
                delayPKTime = 0;

                // For the opponent record, the last argument is true when the opponent is BUSY and
                // null otherwise.
                if (!isOneMoreAccept) {
                    if (LiveEndStatus.BUSY.name().equals(currentOpponentUserStatus)) {
                        utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", true);
                    } else {
                        utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", null);
                    }
                } else {
                    // Reached only when a one-more round was accepted and the opponent is BUSY.
                    // With isOneMoreAccept true, the outer condition can hold only through the
                    // BUSY check. The flag is cleared so the next reset takes the other path.
                    isOneMoreAccept = false;
                    utils.updateRealTimeLiveDetailForPk(currentopponentHost_id, currentopponentHost_id, 0, true, "", true);
                }
                // The local host's record is updated 2000 ms after the opponent's, on the main
                // looper.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    utils.updateRealTimeLiveDetailForPk(sessionManager.getUserId(), currentopponentHost_id, 0, true, "", null);
                }, 2000);
                boolean isPKHostTemp = isPKHost1;
                isPKHost1 = false;



            } else {
                // Only the PK host marks the previous PK id as completed. Viewers leave the
                // request untouched.
                if (mode.equals("pk") && isPKHost1){
                    utils.insertRealtimePkReqFirebase(this, previousCurentPK_id, "", "", "", "completed", false, true, "", "", "", "", null);
                }
                // Detaches the listener from the previous PK id before attaching one for
                // currentPK_id. This way only one PK request listener is active at a time.
                if (pkReqValueEventListener != null){
                    pkReqDatabaseReference.child(previousCurentPK_id).removeEventListener(pkReqValueEventListener);
                    pkReqValueEventListener = null;
                }
                isPKHost1 = false;
                isRestartPk = false;
                if (pkReqValueEventListener == null) {
                    pkReqListener(currentPK_id);
                }
            }
            // Both coin totals are zeroed and pushed to the display before the result animations
            // are hidden and stopped.
            lastLeftCoins = 0;
            lastRightCoins = 0;

            pkGiftRecieved(lastLeftCoins, lastRightCoins);
            tv_oneMoreRound.setVisibility(View.GONE);
            svga_pk_result.setVisibility(View.GONE);
            svgaPkLeftResult.setVisibility(View.GONE);
            svgaPkRightResult.setVisibility(View.GONE);
            svga_pk_result.stopAnimation();
            svgaPkLeftResult.stopAnimation();
            svgaPkRightResult.stopAnimation();
        }
    }

    @Override
    public void onHeadphonesConnected() {
        // Toggles headphone echo cancellation on the engine from ExpressObject to match the
        // headset state.
        expressObject.getEngineInstance().enableHeadphoneAEC(true);
    }

    @Override
    public void onHeadphonesDisconnected() {
        expressObject.getEngineInstance().enableHeadphoneAEC(false);
    }

    @Override
    public void onClickCameraFlip() {
        // The flag and the camera are switched together, so isFrontCamOn always reflects the
        // camera last requested. Nothing changes when the engine instance is null.
        if (expressObject.getEngineInstance() != null) {
            if (isFrontCamOn) {
                isFrontCamOn = false;
                ZegoExpressEngine.getEngine().useFrontCamera(false);
            } else {
                isFrontCamOn = true;
                ZegoExpressEngine.getEngine().useFrontCamera(true);
            }
        }
    }

    @Override
    public void onClickBeauty() {
        // Hides the live overlay controls so only the beauty panel is visible. Nothing happens
        // when the engine instance is null.
        if (expressObject.getEngineInstance() != null) {
            ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_close)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.rl_joining)).setVisibility(View.GONE);
            chatRecyclerConstraint.setVisibility(View.GONE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.GONE);
            rl_startPK.setVisibility(View.GONE);
            btn_muteSpeaker.setVisibility(View.GONE);
            broadMenuBtn.setVisibility(View.GONE);
            mBeautyControlView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void isError(String message) {

    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift gift) {

    }

    @Override
    public void onDeclineCall(CallDetailsModel model) {

    }

    @Override
    public void onGameMinimizeListener() {

    }

    @Override
    public void onItemClick(String item) {

    }

    @Override
    public void onLuckyDialogShow(String first, String second, String third) {

    }

    @Override
    public void onLuckyDismiss() {

    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo info) {

    }

    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift gift, String value, List<PartyModel> list, View view) {

    }
}
