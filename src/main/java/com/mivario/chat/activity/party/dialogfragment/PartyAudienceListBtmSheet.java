/*
 * Shows who is in a party room: the owner's profile card, an admin list and an audience list, each
 * list in its own vertical RecyclerView. The caller must pass everything through setAudienceList
 * before the view is created. onCreateView uses those fields to build the adapters, read the
 * owner's seat settings from Firebase and fill the owner card from ownerDetailsHash. After that,
 * setAudienceListLive swaps in new lists, updates the online count and section titles, and calls
 * notifyDataSetChanged on both adapters. A one-time read of the room's SettingData tells both
 * adapters whether any seat is still free.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.AdminListAdapter;
import com.mivario.chat.activity.party.adapter.AudienceListAdapter;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.databinding.AudienceListBottomsheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PartyAudienceListBtmSheet extends BottomSheetDialogFragment {

    public static final String TAG = PartyAudienceListBtmSheet.class.getSimpleName();

    private AudienceListBottomsheetBinding binding;

    /**
     * All three come from setAudienceList; ownerId keys the Firebase lookup, so it must be set
     * before the view is created.
     */
    private String ownerId, userID, imGroupIdSet;
    private Boolean isOwner;
    /**
     * Sets shared with the caller and handed unchanged to both adapters.
     */
    private HashSet<String> memberParty, invitedList;
    private HashMap<String, String> ownerDetailsHash;
    private HashMap<String, Long> invitedListInfo;
    private PartyViewPagerFragment partyViewPagerFragment;
    private CommonMethods commonMethods;
    private LinearLayoutManager linearLayoutManager, linearLayoutManagerAdmin;
    private AudienceListAdapter audienceListAdapter;
    private AdminListAdapter adminListAdapter;

    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList = new ArrayList<>();
    private List<AudienceListModel> premiumUserList = new ArrayList<>();
    private List<AudienceListModel> premiumAudienceList = new ArrayList<>();
    private ValueEventListener audienceListListener;
    private List<AudienceListModel> premiumAudienceListNew = new ArrayList<>();
    private List<AudienceListModel> premiumAdminListNew = new ArrayList<>();
    private DatabaseReference partyAudienceDatabaseReference, partyRoomDatabaseReference;
    /**
     * Starts true and can only turn false, when the SettingData read finds a seat with no user and
     * no lock.
     */
    private Boolean allSeatsLocked = true;
    private int seatLockCount = 0;

    public PartyAudienceListBtmSheet() {
    }

    public static PartyAudienceListBtmSheet newInstance() {

        return new PartyAudienceListBtmSheet();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AudienceListBottomsheetBinding.inflate(getLayoutInflater());
        commonMethods = new CommonMethods();

        // setUpRecycler must come before init, because the Firebase callback in init calls
        // seatLockedCheck on both adapters. init and initUi also read the fields that
        // setAudienceList filled.
        setUpRecycler();
        init();
        initUi();

        return binding.getRoot();
    }

    private void init() {

        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        // Single read with no live listener, so seat changes after the sheet opens are not seen
        // here. Each child of SettingData is treated as one seat.
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("EnteredFBDataAccess2", "True");
                // Example: seat A has user_id, seat B has isLocked true and seat C has neither.
                // Only C sets allSeatsLocked to false and tells both adapters. Each further free
                // seat repeats the same false call, and if every seat is taken or locked the
                // adapters are not called here.
                if (snapshot.exists()) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        // a seat that is neither taken nor locked means not all seats are locked
                        if (dataSnapshot.child("user_id").exists() || dataSnapshot.child("isLocked").getValue(Boolean.class)) {

                        } else {
                            Log.e("RoomISLocked", "No");
                            allSeatsLocked = false;
                            audienceListAdapter.seatLockedCheck(allSeatsLocked);
                            adminListAdapter.seatLockedCheck(allSeatsLocked);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void initUi() {
        // The admin list is always made visible; only the titles depend on list sizes. An empty
        // audience list leaves its title INVISIBLE here, so its space is kept, unlike
        // setAudienceListLive.
        binding.adminTextTitle.setVisibility(View.VISIBLE);
        binding.rvPartyAdminList.setVisibility(View.VISIBLE);

        if (!(premiumAdminListNew.size() > 0)) {
            binding.adminTextTitle.setVisibility(View.GONE);
        } else {
            binding.adminTextTitle.setVisibility(View.VISIBLE);
        }

        if (premiumAudienceListNew.size() > 0) {
            binding.audienceTextTitle.setVisibility(View.VISIBLE);
        } else {
            binding.audienceTextTitle.setVisibility(View.INVISIBLE);
        }

        // Owner data is read from the ownerLevel, ownerName, ownerImage and ownerGender keys.
        String ownerLevel = ownerDetailsHash.get("ownerLevel");
        binding.ownerProfileName.setText(ownerDetailsHash.get("ownerName"));
        commonMethods.imageLoaderView(getContext(), binding.ownerProfileImg, ownerDetailsHash.get("ownerImage"));

        // Gender picks the badge family: "male" uses the reach images, "female" the charm images,
        // and any other value the level-0 reach image. The level is parsed here with no fallback,
        // whereas setLevel below tolerates a bad value.
        switch (ownerDetailsHash.get("ownerGender")) {
            case "male":
                binding.profileLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(ownerLevel)));
                break;
            case "female":
                binding.profileLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(ownerLevel)));
                break;
            default:
                binding.profileLevelImg.setImageResource(R.drawable.reach_lv0);
                break;
        }

        binding.profileLevelTxt.setText("  " + ownerLevel);
        setLevel(ownerLevel, ownerDetailsHash.get("ownerGender"));
    }

    public void setUpRecycler() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvPartyAudienceList.setLayoutManager(linearLayoutManager);
        audienceListAdapter = new AudienceListAdapter(premiumAudienceListNew, isOwner, ownerId, partyViewPagerFragment, invitedList, invitedListInfo, memberParty, true);
        binding.rvPartyAudienceList.setAdapter(audienceListAdapter);


        linearLayoutManagerAdmin = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvPartyAdminList.setLayoutManager(linearLayoutManagerAdmin);
        adminListAdapter = new AdminListAdapter(userID, premiumAdminListNew, isOwner, ownerId, partyViewPagerFragment, invitedList, invitedListInfo, memberParty, true);
        binding.rvPartyAdminList.setAdapter(adminListAdapter);
        // The sizes are added as ints before string concatenation, plus one for the owner: 2
        // admins and 5 audience give "8 - Members Online".
        binding.audiTextTitle.setText(premiumAdminListNew.size() + premiumAudienceListNew.size() + 1 + " - Members Online");

    }

    public void setAudienceList(String userId, String OwnerId, Boolean isOwner, HashMap<String, String> ownerDetailsHash, PartyViewPagerFragment partyViewPagerFragment,
                                HashSet<String> invitedList, HashMap<String, Long> invitedListInfo, HashSet<String> memberParty, String imGroupIdSet, List<AudienceListModel> premiumAudienceListNew, List<AudienceListModel> premiumAdminListNew) {
        // Must be called before the sheet is shown. Only references are stored, so later changes
        // the caller makes to these sets, maps and lists are seen here.
        this.ownerId = OwnerId;
        this.userID = userId;
        this.isOwner = isOwner;
        this.ownerDetailsHash = ownerDetailsHash;
        this.partyViewPagerFragment = partyViewPagerFragment;
        this.invitedList = invitedList;
        this.invitedListInfo = invitedListInfo;
        this.memberParty = memberParty;
        this.imGroupIdSet = imGroupIdSet;
        this.premiumAudienceListNew = premiumAudienceListNew;
        this.premiumAdminListNew = premiumAdminListNew;
    }

    public void setAudienceListLive(List<AudienceListModel> premiumAudienceListNew, List<AudienceListModel> premiumAdminListNew) {
        // Call only after onCreateView, since it uses binding and both adapters. The count is the
        // same admins plus audience plus one sum used in setUpRecycler.
        this.premiumAudienceListNew = premiumAudienceListNew;
        this.premiumAdminListNew = premiumAdminListNew;
        binding.audiTextTitle.setText(premiumAdminListNew.size() + premiumAudienceListNew.size() + 1 + " - Members Online");

        audienceListAdapter.notifyDataSetChanged();
        adminListAdapter.notifyDataSetChanged();

        if (!(premiumAdminListNew.size() > 0)) {
            binding.adminTextTitle.setVisibility(View.GONE);
        } else {
            binding.adminTextTitle.setVisibility(View.VISIBLE);
        }

        // Here an empty audience list hides its title with GONE.
        if (premiumAudienceListNew.size() > 0) {
            binding.audienceTextTitle.setVisibility(View.VISIBLE);
        } else {
            binding.audienceTextTitle.setVisibility(View.GONE);
        }
    }

    /***
     * Audience Listener
     */

    private void addRealTimePartyAudienceListener(ValueEventListener audienceListener) {
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").addValueEventListener(audienceListener);
    }

    private void removeRealTimePartyAudienceListener(ValueEventListener audienceListener) {
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").removeEventListener(audienceListener);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    private void setLevel(String levelData, String gender) {
        // intLevel stays 0 when levelData is null or not a number. Any exception from the frame
        // setup is also swallowed, so this method never throws.
        int intLevel = 0;
        try {
            intLevel = Integer.parseInt(levelData);
        } catch (Exception e) {
        }

        try {
            commonMethods.setupFrameWithGender(intLevel, gender, binding.svgaFramePremiumBadge, binding.premiumUserBadgeImg);
        } catch (Exception e) {
        }
    }

    public int getFemaleLevelImage(int level) {
        // Maps a level to its charm badge in buckets of five: 0, 1–5, 6–10, up to 46–50; for
        // example, 17 falls in 16–20. Negative levels and anything above 50 return 0 rather than a
        // drawable id.
        if (level == 0) {
            return R.drawable.charm_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.charm_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.charm_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.charm_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.charm_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.charm_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.charm_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.charm_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.charm_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.charm_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.charm__lv46_50;
        } else {
            return 0;
        }
    }

    public int getMaleLevelImage(int level) {
        // Uses the same buckets of five for the reach badges: 43 gives reach_lv41_45, while 51 or
        // -1 return 0.
        if (level == 0) {
            return R.drawable.reach_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.reach_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.reach_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.reach_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.reach_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.reach_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.reach_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.reach_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.reach_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.reach_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.reach_lv45_50;
        } else {
            return 0;
        }
    }
}
