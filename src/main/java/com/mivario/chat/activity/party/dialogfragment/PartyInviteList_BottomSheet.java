/*
 * Shows the pending seat applications for one party room and keeps them in step with a realtime
 * database list stored under the owner ID. An owner or admin can accept or decline each entry, and
 * a guest can apply or withdraw. The arguments given to newInstance are kept in static fields, so
 * every instance reads the values from the latest newInstance call. onCreateView runs init,
 * setUpRecycler, inviteListener and getPartyRoomData in that order, because each listener uses the
 * adapter and database references built before it. Accepting an entry writes the applicant into a
 * free seat under the room's SettingData, declining one sends a group message, and onDestroy
 * detaches both database listeners.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.adapter.ApplicantAdapter;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.enumClass.PartyInviteEnum;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.PartyInviteListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.databinding.PartyInviteBottomsheetBinding;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter is given this instance as its PartyInviteListener, so accept and decline taps on a
 * row come back to onInviteAccept and onInviteDecline.
 */
public class PartyInviteList_BottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, PartyInviteListener {


    public static final String TAG = PartyInviteList_BottomSheet.class.getSimpleName();
    private PartyInviteBottomsheetBinding binding;
    public partyViewModel partyVM;
    /**
     * Static and shared by all instances; it receives the pending count after each add or removal,
     * and the guest's apply or withdraw choice.
     */
    private static InviteCountListener countListener;
    private LinearLayoutManager linearLayoutManager;
    private CommonMethods commonMethods;
    private static String ownerID = "";
    private DatabaseReference partyRoomDatabaseReference;
    private DatabaseReference partyInviteDatabaseReference;
    /**
     * A value of 0 shows the apply button, 1 shows the withdraw button, and 2 hides both and shows
     * the taken-seat label; any other value leaves the layout's default visibility.
     */
    private static int isAppliedGuest = 0;
    private static Boolean isOwnerHere = false;
    /**
     * This same list object is handed to ApplicantAdapter, and list.size() is read as the pending
     * count after each adapter call.
     */
    private List<ApplicantsModel> list = new ArrayList<>();
    private ApplicantAdapter adapter;
    private ChildEventListener partyInviteChildEventListener;
    private ValueEventListener valueEventListener;
    private int seatApplyingFor = -1;
    private ApplicantsModel acceptModel;
    private static String imGroupId;
    /**
     * Maps each database child key to the last model seen for it, so change and removal events can
     * find the shown row through list.indexOf, which compares with ApplicantsModel.equals.
     */
    private HashMap<String, ApplicantsModel> hashMap = new HashMap<>();
    /**
     * Holds the ID that sendMessage returns for the latest decline message.
     */
    private static String msgIDIs;
    /**
     * Child name of the requested seat under SettingData, for example seatApplyingFor 3 gives
     * "Seat3".
     */
    private String seatNameIs;
    private long currentTime;

    /**
     * The arguments go into static fields, not the fragment's argument Bundle, so the returned
     * instance and any other live instance both read them.
     */
    public static PartyInviteList_BottomSheet newInstance(InviteCountListener listener, String ownerID,
                                                          Boolean isOwnerHere, int isAppliedGuest, String imGroupId) {
        PartyInviteList_BottomSheet.countListener = listener;
        PartyInviteList_BottomSheet.ownerID = ownerID;
        PartyInviteList_BottomSheet.isOwnerHere = isOwnerHere;
        PartyInviteList_BottomSheet.isAppliedGuest = isAppliedGuest;
        PartyInviteList_BottomSheet.imGroupId = imGroupId;
        return new PartyInviteList_BottomSheet();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog and its window exist by then; this makes the sheet
        // fill the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.SheetDialogNew);
        // Scoped to the hosting activity, so the admin list and owner ID checked on accept and
        // decline are the activity's current values.
        partyVM = ViewModelProviders.of(getActivity()).get(partyViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = PartyInviteBottomsheetBinding.inflate(getLayoutInflater());

        // The order matters: the listeners set up next use the database references from init and
        // the adapter from setUpRecycler.
        init();
        setUpRecycler();
        inviteListener();
        getPartyRoomData();

        return binding.getRoot();
    }

    private void init() {
        // The owner never sees the guest request area; a guest sees buttons chosen by
        // isAppliedGuest.
        if (isOwnerHere) {
            binding.rlGuestRequestLay.setVisibility(View.GONE);
        } else {
            binding.rlGuestRequestLay.setVisibility(View.VISIBLE);
            if (isAppliedGuest == 1) {
                binding.tvApplyPartyRequest.setVisibility(View.GONE);
                binding.tvDeclinePartyRequest.setVisibility(View.VISIBLE);
            } else if (isAppliedGuest == 0) {
                binding.tvApplyPartyRequest.setVisibility(View.VISIBLE);
                binding.tvDeclinePartyRequest.setVisibility(View.GONE);
            } else if (isAppliedGuest == 2) {
                binding.tvApplyPartyRequest.setVisibility(View.GONE);
                binding.tvDeclinePartyRequest.setVisibility(View.GONE);
                binding.tvTakenSeat.setVisibility(View.VISIBLE);
            }
        }

        binding.tvApplyPartyRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the application through the listener with 1 and swaps the buttons at
                // once, without waiting for any reply.
                countListener.applyforGuest(1);

                binding.tvApplyPartyRequest.setVisibility(View.GONE);
                binding.tvDeclinePartyRequest.setVisibility(View.VISIBLE);
            }
        });

        binding.tvDeclinePartyRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the withdrawal with 0 and hides the withdraw button; the apply button is
                // not shown again here.
                countListener.applyforGuest(0);

                binding.tvDeclinePartyRequest.setVisibility(View.GONE);
            }
        });

        commonMethods = new CommonMethods();
        // Two separate references: one for room seat data and one for the invite list, each
        // child-keyed by owner ID below.
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference(
                "https://party-room-db.example/", "party-room");
        partyInviteDatabaseReference = commonMethods.firebaseDatabaseReference(
                "https://party-invite-list-db.example/", "party-invite-list");
    }

    private void setUpRecycler() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvPartyInviteList.setLayoutManager(linearLayoutManager);
        adapter = new ApplicantAdapter(getActivity(), list, this, isOwnerHere);
        binding.rvPartyInviteList.setAdapter(adapter);
    }

    private void inviteListener() {
        // The list is emptied before the listener is attached, and Firebase delivers existing
        // children through onChildAdded, so the first fill and later additions take the same path.
        list.clear();
        partyInviteChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    Log.e("Check_PartyAdd", "inviteListener onChildRemoved Key : " + snapshot.getKey());
                    ApplicantsModel model = snapshot.getValue(ApplicantsModel.class);

                    // Only entries with INITIATE status are shown; each is appended at index
                    // list.size() and the new count is reported.
                    if (PartyInviteEnum.INITIATE.getValue().equals(model.status)) {
                        adapter.addItem(model, list.size());
                        hashMap.put(snapshot.getKey(), model);
                        countListener.onInviteCount(list.size());
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    ApplicantsModel model = snapshot.getValue(ApplicantsModel.class);

                    // An entry whose status leaves INITIATE is removed from the list. Its index
                    // comes from the model stored earlier for the key, and it is -1 when that key
                    // was never shown.
                    if (!PartyInviteEnum.INITIATE.getValue().equals(model.status)) {
                        Log.e("Check_Party", "inviteListener onChildRemoved Key : " + snapshot.getKey());
                        int index = list.indexOf(hashMap.get(snapshot.getKey()));
                        // Storing the new model keeps later events for this key comparing against
                        // its latest value.
                        hashMap.put(snapshot.getKey(), model);

                        try {
                            // Exceptions from removeData are caught so the count update below
                            // still runs.
                            adapter.removeData(index);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        countListener.onInviteCount(list.size());
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    ApplicantsModel model = snapshot.getValue(ApplicantsModel.class);
                    Log.e("Check_Party", "inviteListener onChildRemoved Key : " + snapshot.getKey());

                    // The removal is handled the same way as a status change: find the row through
                    // the stored model, then remove it and report the count.
                    int index = list.indexOf(hashMap.get(snapshot.getKey()));
                    hashMap.put(snapshot.getKey(), model);

                    try {
                        adapter.removeData(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    countListener.onInviteCount(list.size());
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }

        };
        // Attached under the owner's child, so only this room's applications arrive.
        addPartyInviteChildListener(partyInviteChildEventListener);
    }

    private void addPartyInviteChildListener(ChildEventListener childEventListener) {
        partyInviteDatabaseReference.child(ownerID).addChildEventListener(childEventListener);

    }

    private void removePartyInviteChildListener(ChildEventListener childEventListener) {
        partyInviteDatabaseReference.child(ownerID).removeEventListener(childEventListener);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onInviteAccept(ApplicantsModel model) {
        // Rights are checked again on every tap against the shared ViewModel, so a user whose
        // admin status was taken away while the sheet was open gets a toast instead.
        final String userIdIs = new SessionManager(getActivity()).getUserId();
        if (partyVM.adminListArray.contains(userIdIs) || partyVM.ownerIdParty.equals(userIdIs)) {
            Log.e("SeatApplyingForIs", " " + model.seatApplyingFor+" "+model.user_name);
            seatNameIs = "Seat"+model.seatApplyingFor;
            // acceptModel and seatNameIs must be set before getPartyRoomData below, which captures
            // both for this accept's read.
            acceptModel = model;
            currentTime = System.currentTimeMillis();
            Toast.makeText(getActivity(), "Invite accepted", Toast.LENGTH_SHORT).show();
            // The row is dropped locally and the entry is deleted from the invite list before the
            // seat is assigned.
            adapter.removeData(adapter.getPoisition(model));
            commonMethods.removePartyInviteDB(ownerID, model.user_id);

            // getPartyRoomData builds a new listener for this accept, and it is attached as a
            // single-value read, so each accept gets one read of SettingData.
            getPartyRoomData();
            addPartyRoomSettingDataListener(valueEventListener);
        } else {
            Toast.makeText(getActivity(), "You are no more Admin.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onInviteDecline(ApplicantsModel model) {
        final String userIdIs = new SessionManager(getActivity()).getUserId();
        if (partyVM.adminListArray.contains(userIdIs) || partyVM.ownerIdParty.equals(userIdIs)) {
            Toast.makeText(getActivity(), "Declined", Toast.LENGTH_SHORT).show();
            adapter.removeData(adapter.getPoisition(model));
            commonMethods.removePartyInviteDB(ownerID, model.user_id);

            // The PARTY_INVITE_END message carries the applicant's identity and profile fields,
            // sent as JSON text.
            RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
            realtimeChatModel.user_id = model.user_id;
            realtimeChatModel.type = LiveChatEnum.PARTY_INVITE_END.getValue();
            realtimeChatModel.user_name = model.user_name;
            realtimeChatModel.user_image = model.user_image;
            realtimeChatModel.level = model.level;
            realtimeChatModel.gender = model.gender;
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(new Gson().toJson(realtimeChatModel));

            // A null receiver with imGroupId set makes this a group message; false means it is not
            // limited to online users. Only the log reports the result.
            msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupId,
                    V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("MessageTencentCheck", "Invite Decline Message");
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("MessageTencentCheck", "Error " + i +" " + s);
                        }
                    });
        } else {
            Toast.makeText(getActivity(), "You are no more Admin.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are detached here, and any failure while detaching is logged, not thrown.
        try {
            if (partyInviteChildEventListener != null) {
                removePartyInviteChildListener(partyInviteChildEventListener);
            }
            if (valueEventListener != null){
                removePartyRoomSettingDataListener(valueEventListener);
            }
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Seats the accepted applicant in the requested seat, or else in the first free unlocked seat.
    private void getPartyRoomData() {
        // Copies the fields into locals so this listener keeps the accept it was built for, even
        // if a later accept changes the fields. The call from onCreateView builds a listener that
        // is never attached; only the one rebuilt in onInviteAccept is attached.
        final ApplicantsModel acceptModel = this.acceptModel;
        final String seatNameIs = this.seatNameIs;
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A seatApplyingFor of zero or less means no seat was requested. The first
                // SettingData child with no user_id and isLocked false is taken, in snapshot
                // order; for example, if Seat1 is taken, Seat2 is locked and Seat3 is free, Seat3
                // is used.
                if (acceptModel.seatApplyingFor <= 0) {
                for (DataSnapshot roomChild : snapshot.getChildren()) {
                    if (roomChild.child("user_id").getValue() == null
                            && !roomChild.child("isLocked").getValue(Boolean.class)) {
                        // The listener removes itself before writing, and break ensures that only
                        // one seat is written.
                        removePartyRoomSettingDataListener(this);
                        commonMethods.setPartyRoomDB(ownerID, roomChild.getKey(), acceptModel);
                        break;
                    }
                }
                } else{
                    // The requested seat is tried first. If it has a user or is locked, the same
                    // first-free scan as above picks another seat; for example, if Seat2 is
                    // locked, the first free seat is used instead.
                    if (snapshot.child(seatNameIs).child("user_id").getValue() == null
                            && !snapshot.child(seatNameIs).child("isLocked").getValue(Boolean.class)) {
                        removePartyRoomSettingDataListener(this);
                        commonMethods.setPartyRoomDB(ownerID, seatNameIs, acceptModel);
                    } else {
                        for (DataSnapshot roomChild : snapshot.getChildren()) {
                            if (roomChild.child("user_id").getValue() == null
                                    && !roomChild.child("isLocked").getValue(Boolean.class)) {
                                removePartyRoomSettingDataListener(this);
                                commonMethods.setPartyRoomDB(ownerID, roomChild.getKey(), acceptModel);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }

    private void addPartyRoomSettingDataListener(ValueEventListener danceValueEventListener) {
        // Fires once; the remove call inside onDataChange and the one in onDestroy detach it if it
        // is still pending.
        partyRoomDatabaseReference.child(ownerID).child("SettingData").addListenerForSingleValueEvent(danceValueEventListener);

    }

    private void removePartyRoomSettingDataListener(ValueEventListener danceValueEventListener) {
        partyRoomDatabaseReference.child(ownerID).child("SettingData").removeEventListener(danceValueEventListener);

    }

}
