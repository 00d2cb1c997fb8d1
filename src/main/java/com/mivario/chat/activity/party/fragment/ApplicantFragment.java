/*
 * Shows the pending seat requests for one party channel and lets the owner accept or decline each
 * one. onCreateView reads the channel from the arguments, binds the list and attaches a child
 * listener on that channel's invite node. That listener adds invites that are still open and in
 * the initiate state, and drops ones whose status changes or that are deleted, reporting each new
 * count to the shared InviteCountListener. Accepting deletes the invite, then reads the room's
 * SettingData once to seat the user; declining sends a PARTY_INVITE_END chat message and deletes
 * the invite. onDestroy detaches both database listeners.
 */
package com.mivario.chat.activity.party.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.activity.party.adapter.ApplicantAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.enumClass.PartyInviteEnum;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.PartyInviteListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.databinding.FragmentApplicantBinding;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplicantFragment extends PartyBaseFragment implements View.OnClickListener, PartyInviteListener {

    private List<ApplicantsModel> list = new ArrayList<>();
    /**
     * Maps each invite's database key to the model last received for it, so change and removal
     * events can find the row from the key alone.
     */
    private HashMap<String, ApplicantsModel> hashMap = new HashMap<>();
    private FragmentApplicantBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private ApplicantAdapter adapter;
    private static InviteCountListener countListener;
    private ChildEventListener partyInviteChildEventListener;
    private String ownerID = "";
    private long currentTime;
    private ValueEventListener valueEventListener;
    /**
     * Set by onInviteAccept before getPartyRoomData runs, because the seat listener copies this
     * value when it is built.
     */
    private ApplicantsModel acceptModel;

    /**
     * The channel goes into the fragment's arguments, so a page the system recreates keeps it. The
     * listener goes into a static field, so the latest call replaces it for every instance; a page
     * recreated after process death has none until then.
     */
    public static ApplicantFragment newInstance(InviteCountListener listener, String channelName) {
        ApplicantFragment fragment = new ApplicantFragment();
        countListener = listener;
        Bundle args = new Bundle();
        args.putString("ownerID", channelName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApplicantBinding.inflate(getLayoutInflater());
        init();
        setUpRecycler();
        // Builds the child listener, which must exist before it is attached below; attaching first
        // would pass a null listener.
        inviteListener();
        // This seat listener captures acceptModel while it is still null; it is not attached until
        // an accept builds a new one.
        getPartyRoomData();
        addPartyInviteChildListener(partyInviteChildEventListener);
        return binding.getRoot();
    }

    private void init() {
        // A missing argument falls back to an empty channel string.
        ownerID = requireArguments().getString("ownerID", "");
    }

    private void setUpRecycler() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.inviteRecycler.setLayoutManager(linearLayoutManager);
        adapter = new ApplicantAdapter(getActivity(), list, this, true);
        binding.inviteRecycler.setAdapter(adapter);
    }

    private void inviteListener() {
        partyInviteChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    Log.e("Check_Party", "inviteListener onChildRemoved Key : " + snapshot.getKey());
                    ApplicantsModel model = snapshot.getValue(ApplicantsModel.class);
                    // Only open invites in the initiate state are shown; e.g. an end time of 5000
                    // read at 6000 is skipped even with status initiate, and is not put in the map
                    // either.
                    if (model.invitationEndTime > System.currentTimeMillis() && PartyInviteEnum.INITIATE.getValue().equals(model.status)) {
                        adapter.addItem(model, list.size());
                        hashMap.put(snapshot.getKey(), model);
                        if (countListener != null) countListener.onInviteCount(list.size());
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {
                    int position;
                    ApplicantsModel model = snapshot.getValue(ApplicantsModel.class);
                    // Any status other than initiate, such as missed or end, drops the row; a
                    // change that keeps the initiate status leaves it as it is.
                    if (!PartyInviteEnum.INITIATE.getValue().equals(model.status)) {
                        Log.e("Check_Party", "inviteListener onChildRemoved Key : " + snapshot.getKey());
                        // The position comes from the model stored when the key was added, read
                        // before the map is overwritten with the new value.
                        position = list.indexOf(hashMap.get(snapshot.getKey()));
                        hashMap.put(snapshot.getKey(), model);
                        // A key that was never shown yields -1 here; the try keeps any exception
                        // from removeData from escaping the database callback.
                        try {
                            adapter.removeData(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (countListener != null) countListener.onInviteCount(list.size());
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    ApplicantsModel model = snapshot.getValue(ApplicantsModel.class);
                    Log.e("Check_Party", "inviteListener onChildRemoved Key : " + snapshot.getKey());
                    // As in onChildChanged, the row is found through the model stored under the
                    // key before the map entry is replaced.
                    int position = list.indexOf(hashMap.get(snapshot.getKey()));
                    hashMap.put(snapshot.getKey(), model);
                    try {
                        adapter.removeData(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (countListener != null) countListener.onInviteCount(list.size());
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }

    private void addPartyInviteChildListener(ChildEventListener listener) {
        // Firebase first replays every existing child through onChildAdded, then delivers live
        // changes.
        partyInviteDatabaseReference.child(ownerID).addChildEventListener(listener);
    }

    private void removePartyInviteChildListener(ChildEventListener listener) {
        partyInviteDatabaseReference.child(ownerID).removeEventListener(listener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onInviteAccept(ApplicantsModel model) {
        acceptModel = model;
        currentTime = System.currentTimeMillis();
        // Accepting at or after the end time does nothing: with an end time of 1000, a click at
        // 1000 keeps the row and writes nothing.
        if (currentTime < model.invitationEndTime) {
            //here user is added to party room DB for speaker
            Toast.makeText(getActivity(), "Invite accepted", Toast.LENGTH_SHORT).show();
            adapter.removeData(adapter.getPoisition(model));
            commonMethods.removePartyInviteDB(ownerID, model.user_id);
            // acceptModel was set above, so the listener rebuilt here captures this model; it is
            // then attached for a single read of SettingData.
            getPartyRoomData();
            addPartyRoomSettingDataListener(valueEventListener);
        }
    }

    @Override
    public void onInviteDecline(ApplicantsModel model) {
        Toast.makeText(getActivity(), "Declined", Toast.LENGTH_SHORT).show();
        adapter.removeData(adapter.getPoisition(model));
        // Announces the ended invite in the channel's chat, then deletes the invite record.
        commonMethods.sendMessage(ownerID, model.user_id, model.user_name, model.user_image,
                model.level, model.gender, "", LiveChatEnum.PARTY_INVITE_END.getValue(), "0");
        commonMethods.removePartyInviteDB(ownerID, model.user_id);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The try keeps an exception from either removal from propagating out of onDestroy.
        try {
            if (partyInviteChildEventListener != null) {
                removePartyInviteChildListener(partyInviteChildEventListener);
            }
            if (valueEventListener != null) {
                removePartyRoomSettingDataListener(valueEventListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPartyRoomData() {
        valueEventListener = new ValueEventListener() {
            // Copied when the listener object is created, so later changes to acceptModel do not
            // reach a listener that already exists.
            private final ApplicantsModel seatModel = acceptModel;

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // place the accepted user on the first empty, unlocked seat
                for (DataSnapshot userSnapshot : snapshot.getChildren()) {
                    // Seats are the children of SettingData, scanned in snapshot order; e.g. seat
                    // 1 taken, seat 2 empty but locked and seat 3 empty and unlocked puts the user
                    // on seat 3. If no seat qualifies, nothing is written.
                    if (userSnapshot.child("user_id").getValue() == null && !userSnapshot.child("isLocked").getValue(Boolean.class)) {
                        // The listener detaches itself before writing, and the break stops after
                        // the first free seat so the user is placed only once.
                        removePartyRoomSettingDataListener(this);
                        commonMethods.setPartyRoomDB(ownerID, userSnapshot.getKey(), seatModel);
                        break;
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }

    private void addPartyRoomSettingDataListener(ValueEventListener listener) {
        // A single-value read delivers one snapshot of the settings, then stops.
        partyRoomDatabaseReference.child(ownerID).child("SettingData").addListenerForSingleValueEvent(listener);
    }

    private void removePartyRoomSettingDataListener(ValueEventListener listener) {
        partyRoomDatabaseReference.child(ownerID).child("SettingData").removeEventListener(listener);
    }
}
