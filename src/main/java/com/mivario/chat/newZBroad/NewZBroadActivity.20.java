package com.mivario.chat.newZBroad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.MultiPKRequestAdapter;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.activity.pk.model.RealTimePKUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.enumclass.PkStatus;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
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
import java.util.List;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    public boolean ISPKVIEWING = false;
    AppCompatTextView tv_oneMoreRound;
    boolean isInvited;
    public String previousCurentPK_id;
    public String currentPK_id;
    public String mode;
    Activity activity;

    private ChildEventListener pkInviteChildEventListener;
    private DatabaseReference pkInviteDatabaseReference;
    private ValueEventListener pkReqValueEventListener;
    private ValueEventListener pkInvitestatuslistener;
    private String callStatus;
    private ChildEventListener pkInviteDetailChildEventListener;
    private DatabaseReference pkInviteDetailDatabaseReference;
    private View pkRequestView;
    private List<CallDetailsModel> pkRequestList;
    private MultiPKRequestAdapter pkRequestAdapter;
    private Utils utils;
    public double pkCurrentTime;
    private CommonMethods commonMethods;
    private SessionManager sessionManager;
    private PkInviteOneMoreDialog pkInviteOneMoreDialog;
    Boolean isOneMoreAccept;
    public boolean isIncomePIPEnable;

    /**
     * Watches the status of an invite this user sent to model1. On "pk_accept" it records the new
     * pk_id and switches mode to "pk". On "pk_missed" it clears the invite. isOneMore selects the
     * rematch ("1 More Round") handling.
     */
    public void pkstatuslistener(PkInviteModel model1, boolean isOneMore) {

        pkInvitestatuslistener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.e("Check_JK", "pkstatuslistener Status : " + dataSnapshot.child("status").getValue(String.class));
                if ("pk_accept".equals(dataSnapshot.child("status").getValue(String.class))) {
                    isInvited = false;
                    stopPkInviteTimer();
                    // The old id is saved before it is overwritten so the previous PK stays
                    // reachable through previousCurentPK_id.
                    previousCurentPK_id = currentPK_id;
                    currentPK_id = dataSnapshot.child("pk_id").getValue(String.class);
                    Log.e("currentPK_id 5", currentPK_id);
                    // The listener is detached after the first terminal status, so later writes to
                    // the same node do not repeat the accept handling.
                    removePkInviteStateListener(pkInvitestatuslistener, model1);
                    if (isOneMore) {
                        ISPKVIEWING = false;
                        isOneMoreAccept = true;
                        tv_oneMoreRound.setEnabled(false);
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round);
                        tv_oneMoreRound.setText("Accepted");
                    } else {
                        ISPKVIEWING = false;
                        // pkReqListener is attached only when none exists, which avoids stacking
                        // duplicate listeners for the same PK.
                        if (pkReqValueEventListener == null) {
                            pkReqListener(currentPK_id);
                        }
                    }
                    Log.e("Check_JK", "pkstatuslistener 2 Status : " + dataSnapshot.child("status").getValue(String.class));
                    // The accept record puts the current user as the first party and the invitee
                    // (model1) as the second.
                    utils.insertRealtimePkReqFirebase(NewZBroadActivity.this, currentPK_id,
                            sessionManager.getUserId(), model1.getUser_id(), "true", PkStatus.ACCEPT.getValue(), true, false, sessionManager.getUserName(), model1.getUser_name(),
                            sessionManager.getUserProfilepic(), model1.getUser_image(), model1);
                    mode = "pk";
                } else if ("pk_missed".equals(dataSnapshot.child("status").getValue(String.class))) {
                    Toast.makeText(NewZBroadActivity.this, "Host not accepted the invite", Toast.LENGTH_SHORT).show();
                    isInvited = false;
                    stopPkInviteTimer();
                    removePkInviteStateListener(pkInvitestatuslistener, model1);
                    // The rematch button is restored only when the rematch has not already been
                    // accepted.
                    if (isOneMore && !isOneMoreAccept) {
                        tv_oneMoreRound.setEnabled(true);
                        Log.e("One more 1", "Enabled");
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round);
                        tv_oneMoreRound.setText("1 More Round");
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        addPkInviteStateListener(pkInvitestatuslistener, model1);
    }

    private void getPkInviteListener() {
        Log.e("Check_JKfhbfghj", "getPkInviteListener");
        // This only creates the listener and stores it in pkInviteChildEventListener; nothing here
        // attaches it to a query.
        pkInviteChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Log.e("Check_JKfhbfghj", "getPkInviteListener onChildAdded : " + dataSnapshot);
                if (dataSnapshot.exists()) {
                    RealTimePKUserModel callID = dataSnapshot.getValue(RealTimePKUserModel.class);
                    long currentMilitime = System.currentTimeMillis();
                    // Invites flagged as UTC are compared against Utils.currentUTCms() minus
                    // Constant.TIME_DIFFERENT rather than the device clock, so both sides of the
                    // comparison use the same time base.
                    if (callID.getUtc_time()) {
                        currentMilitime = Utils.currentUTCms() - Constant.TIME_DIFFERENT;
                    }
                    // Only invites younger than 18 seconds are handled
                    if (callID.getPk_time() + 18000L > currentMilitime) {
                        checkPkInvite(callID);
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Log.e("Check_JKfhbfghj", "getPkInviteListener onChildChanged : " + dataSnapshot);
                if (dataSnapshot.exists()) {
                    RealTimePKUserModel callID = dataSnapshot.getValue(RealTimePKUserModel.class);
                    long currentMilitime = System.currentTimeMillis();
                    if (callID.getUtc_time()) {
                        currentMilitime = Utils.currentUTCms() - Constant.TIME_DIFFERENT;
                    }
                    if (callID.getPk_time() + 18000L > currentMilitime) {
                        checkPkInvite(callID);
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

    }

    private void addPkInviteListChildListener(ChildEventListener childEventListener) {
        // The start time is kept in a field because removePkInviteListChildListener must rebuild
        // the identical query. startAt skips invites whose pk_time is before this moment, and
        // limitToLast(1) keeps only the newest one.
        pkCurrentTime = System.currentTimeMillis();
        pkInviteDatabaseReference.child(sessionManager.getUserId()).limitToLast(1)
                .orderByChild("pk_time")
                .startAt(pkCurrentTime).
                addChildEventListener(childEventListener);
    }

    /**
     * This rebuilds the same query as addPkInviteListChildListener, with the same limit, ordering
     * and the stored pkCurrentTime, so it targets the registration that was added. Calling add
     * again changes pkCurrentTime, and a later remove then targets the new query.
     */
    private void removePkInviteListChildListener(ChildEventListener childEventListener) {
        pkInviteDatabaseReference.child(sessionManager.getUserId()).limitToLast(1)
                .orderByChild("pk_time")
                .startAt(pkCurrentTime).
                removeEventListener(childEventListener);
    }

    /**
     * Reads the invite detail once. Only a "pk_request" status creates a request entry; any other
     * status is ignored.
     */
    private void checkPkInvite(RealTimePKUserModel model1) {
        Log.e("Check_JKfhbfghj", "checkPkInvite");
        pkInviteDetailDatabaseReference.child(sessionManager.getUserId()).child(model1.getInvitelog_userid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    String status = dataSnapshot.child("status").getValue().toString();
                    Log.e("Check_JKfhbfghj", "checkPkInvite onDataChange Status : " + status);
                    if (status.equals("pk_request")) {
                        Log.e("Requested", "true");
                        isInvited = true;
                        CallDetailsModel modelInvite = new CallDetailsModel();
                        modelInvite.setFrom_user_name(model1.getName());
                        modelInvite.setFrom_user_profile(model1.getProfile());
                        modelInvite.setIspkInvite(true);
                        modelInvite.setInvitelog_userid(model1.getInvitelog_userid());
                        modelInvite.setPk_time(model1.getPk_time());
                        modelInvite.setPk_id(model1.getPk_id());
                        Log.e("Is one more", String.valueOf(model1.isPk_is_one_more()));
                        // Regular invites are queued in the request list and panel, while rematch
                        // invites open PkInviteOneMoreDialog.
                        if (!model1.isPk_is_one_more()) {
                            pkRequestList.add(modelInvite);
                            Log.e("Check_JK", "checkPkInvite onDataChange ListSize : " + pkRequestList.size());
                            if (pkRequestList.size() == 0) {
                                pkRequestView.setVisibility(View.GONE);
                            } else {
                                isIncomePIPEnable = true;
                                pkRequestView.setVisibility(View.VISIBLE);
                            }
                            pkRequestAdapter.notifyDataSetChanged();

                        } else {
                            // The dialog is shown only while the activity is not finishing, the
                            // fragment manager is not destroyed and no fragment tagged "Invite"
                            // exists, which prevents a second copy. An IllegalStateException from
                            // show is recorded in Crashlytics instead of crashing.
                            if (!isFinishing()) {
                                try {
                                    if (!pkInviteOneMoreDialog.isAdded() && !pkInviteOneMoreDialog.isVisible()) {
                                        pkInviteOneMoreDialog = new PkInviteOneMoreDialog();
                                        if (getSupportFragmentManager().findFragmentByTag("Invite") == null) {
                                            pkInviteOneMoreDialog.setupDialog(NewZBroadActivity.this, modelInvite);
                                            if (!getSupportFragmentManager().isDestroyed() && !pkInviteOneMoreDialog.isVisible()) {
                                                pkInviteOneMoreDialog.show(getSupportFragmentManager(), "Invite");
                                            }
                                        }
                                    }
                                } catch (IllegalStateException e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        // The status listener is attached for both regular and rematch invites.
                        firebasePkInviteLogMethod(modelInvite, model1);
                    }
                } else {
                    FirebaseCrashlytics.getInstance().
                            log("Live pk List else Step1" + sessionManager.getUserId());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                FirebaseCrashlytics.getInstance().
                        log("Live pk List DatabaseError" + sessionManager.getUserId());
            }
        });
    }

    /**
     * Any earlier detail listener is removed first, so at most one invite-detail listener stays
     * active at a time.
     */
    private void firebasePkInviteLogMethod(CallDetailsModel model, RealTimePKUserModel pkmodel) {
        if (null != pkInviteDetailChildEventListener) {
            removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
        }
        pkInviteDetailChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // onChildAdded and onChildChanged apply the same handling, so a status is acted on
                // whether it is first written or later updated.
                if (dataSnapshot.getValue().equals("pk_accept")) {
                    mode = "pk";
                    previousCurentPK_id = currentPK_id;
                    Log.e("currentPK_id 6", currentPK_id);
                    currentPK_id = pkmodel.getPk_id();
                    ISPKVIEWING = false;
                    if (pkmodel.isPk_is_one_more()) {
                        isOneMoreAccept = true;
                        tv_oneMoreRound.setEnabled(false);
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
                        tv_oneMoreRound.setText("1 More Round");
                    } else {
                        Log.e("PK Check", currentPK_id);
                        if (pkReqValueEventListener == null) {
                            pkReqListener(currentPK_id);
                        }
                    }
                    // Once accepted, the listener is detached and both the pk-invite-details and
                    // pk-invite-list entries for this user are ended, so the same invite is not
                    // processed again.
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-details", sessionManager.getUserId());
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-list", sessionManager.getUserId());
                } else if (dataSnapshot.getValue().equals("pk_missed")) {
                    isInvited = false;
                    if (!pkmodel.isPk_is_one_more()) {
                        if (pkRequestList.size() > 0) {
                            // model is the same CallDetailsModel instance that checkPkInvite
                            // added, so remove finds the entry.
                            pkRequestList.remove(model);
                            pkRequestAdapter.notifyDataSetChanged();
                        }
                        // The request panel and isIncomePIPEnable always follow whether the list
                        // is empty after the removal.
                        if (pkRequestList.size() == 0) {
                            isIncomePIPEnable = false;
                            pkRequestView.setVisibility(View.GONE);
                        } else {
                            isIncomePIPEnable = true;
                            pkRequestView.setVisibility(View.VISIBLE);
                        }
                    }
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // This block mirrors onChildAdded, and it also clears isInvited when a regular
                // invite is accepted.
                if (dataSnapshot.getValue().equals("pk_accept")) {
                    mode = "pk";
                    previousCurentPK_id = currentPK_id;
                    currentPK_id = pkmodel.getPk_id();
                    ISPKVIEWING = false;
                    if (pkmodel.isPk_is_one_more()) {
                        isOneMoreAccept = true;
                        tv_oneMoreRound.setEnabled(false);
                        tv_oneMoreRound.setBackgroundResource(R.drawable.bg_rounded_one_more_round_deactive);
                        tv_oneMoreRound.setText("1 More Round");
                    } else {
                        Log.e("previousCurentPK_id", previousCurentPK_id);
                        Log.e("currentPK_id", currentPK_id);
                        isInvited = false;
                        if (pkReqValueEventListener == null) {
                            pkReqListener(currentPK_id);
                        }
                    }
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-details", sessionManager.getUserId());
                    utils.endPKInvite(Constant.PK_INVITE_DB, "pk-invite-list", sessionManager.getUserId());
                } else if (dataSnapshot.getValue().equals("pk_missed")) {
                    isInvited = false;
                    if (!pkmodel.isPk_is_one_more()) {
                        if (pkRequestList.size() > 0) {
                            pkRequestList.remove(model);
                            pkRequestAdapter.notifyDataSetChanged();
                        }
                        if (pkRequestList.size() == 0) {
                            isIncomePIPEnable = false;
                            pkRequestView.setVisibility(View.GONE);
                        } else {
                            isIncomePIPEnable = true;
                            pkRequestView.setVisibility(View.VISIBLE);
                        }
                    }
                    removePkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        addPkDetailChildListener(pkmodel, pkInviteDetailChildEventListener);
    }


    /**
     * Single read of the invite detail for caller_user_id. If the invite is under 18 s old and
     * still "pk_request", it is marked through updateRealTimePkInvite. Otherwise the request is
     * dropped from the list and "Request Missed" is shown.
     */
    private void getFirebaseListenerPK(String caller_user_id, CallDetailsModel model) {
        DatabaseReference calldetailsdatabaserefrence = commonMethods.
                firebaseDatabaseReference(Constant.PK_INVITE_DB, "pk-invite-details");
        if (!sessionManager.getUserId().equals(null)) {
            calldetailsdatabaserefrence.child(sessionManager.getUserId()).child(caller_user_id)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            if (dataSnapshot.getValue() != null) {
                                if (pkRequestList != null) {
                                    callStatus = dataSnapshot.child("status").getValue(String.class);
                                    Constant.FIREBASE_DB_LISTENER_FLAG = true;
                                    // When the model is not flagged as UTC, this string is parsed
                                    // back, so the device clock is used.
                                    String recidted_at = String.valueOf(System.currentTimeMillis());
                                    long curnetmill = Utils.currentUTCms();
                                    if (model.getUtc_time()) {
                                        curnetmill = curnetmill - Constant.TIME_DIFFERENT;
                                    } else {
                                        curnetmill = Long.parseLong(recidted_at);
                                    }
                                    long rectime = model.getPk_time();
                                    // Example: pk_time 1,000,000 and a current time of 1,020,000
                                    // give diff 20,000, which is not below 18,000, so the request
                                    // counts as missed.
                                    long diff = curnetmill - rectime;

                                    if (diff < 18000L) {
                                        if (callStatus.equals("pk_request")) {
                                            isInvited = true;
                                            utils.updateRealTimePkInvite(pkInviteDetailDatabaseReference, sessionManager.getUserId(),
                                                    model.getInvitelog_userid(), false);
                                        } else {
                                            // The size check is done before removing, but the
                                            // adapter is notified either way.
                                            if (pkRequestList.size() > 0) {
                                                pkRequestList.remove(model);
                                            }
                                            pkRequestAdapter.notifyDataSetChanged();

                                            Toast.makeText(NewZBroadActivity.this, "Request Missed", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (pkRequestList.size() > 0) {
                                            pkRequestList.remove(model);
                                        }
                                        pkRequestAdapter.notifyDataSetChanged();
                                        Toast.makeText(NewZBroadActivity.this, "Request Missed", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        }
    }
}
