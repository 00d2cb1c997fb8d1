package com.mivario.chat.activity.party.fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.adapter.PagerAdapter;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteList_BottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.listener.TestListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner
        , ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {
    private FragmentPartyViewPagerBinding binding;
    private ViewPager2 viewPager2;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private AppCompatTextView tab_textView;
    public BottomSheetDialog bottomSheet;
    private boolean isMod;
    TestListener listener;
    private boolean isOwner;
    private String userID;
    String hostName, hostImage, hostLevel, hostGender, hostLocation;
    private int roomType;
    private String imGroupIdSet;
    private RoomAdminData roomAdminData;
    private UserDataModel model;
    private HashMap<String, PartyModel> hashMap;
    @Nullable
    private ValueEventListener valueEventListener, giftCountListener, checkPartyRoomDataValueEventListenerAdmin, checkSeatOccupiedWhileSwitchingListener;
    public float giftControlY;
    private ApiManager apiManager;
    private long mySeatNo;
    private int giftCountTotal;
    private String partySettingMode;
    String ownerId;
    private HashMap<Object, PartyModel> roomMemberList;
    private AudienceFragment audienceFragment;
    private int partyID;
    public PartyViewPagerActivity partyActivity;
    private ArrayList<GiftResult> giftResultArrayList;
    private ConstraintLayout.LayoutParams paramsGift;
    /**
     * This is static, so every instance of this fragment shares the value; -1 means no specific
     * seat is being applied for.
     */
    private static int seatApplyingFor = -1;
    private final List<PartyModel> partyModelList;
    public int isAppliedForGuest;
    long seatSizeCheck;

    private void applyForSeat() {
        // Only guests and moderators may apply; isAppliedForGuest goes from 0 to 1, so repeated
        // taps do not ask for permission again.
        if (!isOwner || isMod) {
            if (isAppliedForGuest == 0) {
                Log.e("ClickedSeatApply", "Yes" + isAppliedForGuest + "=roomSize=>" + partyModelList.size());
                seatApplyingFor = -1;
                isAppliedForGuest = 1;
                commonMethods.getPermission(activity, this);
                binding.tvPartyInviteManage.setText("Waiting");
            }
        }
        // A mySeatNo of 0 means no seat is held; the invite sheet opens only if at least one seat
        // in partyModelList is not in roomMemberList.
        if (mySeatNo == 0) {
            if (!isOwner || isMod) {
                if (roomMemberList.size() < partyModelList.size()) {
                    PartyInviteList_BottomSheet.newInstance(this, model.hostId, false, 1, imGroupIdSet);
                    partyInviteList_bottomSheet.show(getChildFragmentManager(), PartyInviteList_BottomSheet.TAG);
                } else {
                    Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "All Rooms are busy", Toast.LENGTH_SHORT).show();
        }
    }

    private void openGiftDialog() {
        // The sender's own seat is removed from a copy, so the shared roomMemberList keeps every
        // member.
        HashMap<Object, PartyModel> tempPartyList = new HashMap<>();
        tempPartyList.putAll(roomMemberList);
        // mySeatNo is boxed to a Long here, so only Long keys in the map match.
        if (tempPartyList.containsKey(mySeatNo)) {
            tempPartyList.remove(mySeatNo);
        }

        bottomSheet = new BottomSheetDialog(this, giftResultArrayList, this
                , tempPartyList, ownerId, true, this);
        if (!bottomSheet.isAdded()) {
            bottomSheet.show(getChildFragmentManager(), "ModalBottomSheet");


            // The gift controls are raised while the sheet is open; onCancelGiftDialog puts them
            // back at dp_224.
            paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen._270sdp);
            binding.giftControlLayout.setLayoutParams(paramsGift);
        }
    }

    @Override
    public void onCancelGiftDialog(Boolean isCancel) {

        paramsGift.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_224);
        binding.giftControlLayout.setLayoutParams(paramsGift);
    }

    @Override
    public void onGlobalLayout() {

        // The Y position is only valid after layout; the listener removes itself, so it is
        // recorded once.
        giftControlY = binding.giftControlLayout.getY();
        binding.giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);


    }

    private void inviteLayoutView() {
        Log.e("Check_PartyListener", " inviteLayoutView");
        tabLayout = binding.inviteLayout.tabLayout;
        viewPager2 = binding.inviteLayout.viewPager;
        tabLayout.addTab(tabLayout.newTab().setText("Audience"));
        // The Applicants tab exists only for the owner, so the tab count matches the fragments
        // that setupViewPager adds.
        if (isOwner) {
            tabLayout.addTab(tabLayout.newTab().setText("Applicants"));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // setupViewPager reads the tab count and sets the custom tab views, so it has to run after
        // all tabs are added.
        if (viewPager2 != null) {
            setupViewPager(viewPager2);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is reset to the unselected style first, so only the chosen tab keeps
                // the selected style.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    makeTabNotSelectedAtPosition(i);
                }
                makeTabSelectedAtPosition(tab.getPosition());
                viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager selects the matching tab, and selecting a tab moves the pager,
                // so the two stay in step.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            makeTabNotSelectedAtPosition(i);
        }
        // The first tab is styled as selected at start because no selection event has fired yet.
        makeTabSelectedAtPosition(0);

    }

    private void makeTabSelectedAtPosition(int position) {
        // This needs the custom view set in setupViewPager; the tab_textView field is overwritten
        // on each call.
        tab_textView = (AppCompatTextView) tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tab_textView);
        tab_textView.setTextAppearance(activity, R.style.CustomTablayout_selected_item_2);
    }

    private void makeTabNotSelectedAtPosition(int position) {
        tab_textView = (AppCompatTextView) tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tab_textView);
        tab_textView.setTextAppearance(activity, R.style.CustomTablayout_unselected_item_2);
    }

    private void setupViewPager(ViewPager2 viewPager2) {
        // The pager adapter is sized from the current tab count, one fragment per tab.
        pagerAdapter = new PagerAdapter(getActivity(), activity, tabLayout.getTabCount());
        audienceFragment = AudienceFragment.newInstance(isOwner, ownerId);
        pagerAdapter.addFragment(audienceFragment, "Audience");
        if (isOwner) {
            pagerAdapter.addFragment(ApplicantFragment.newInstance(this, ownerId), "Applicants");
        }
        viewPager2.setAdapter(pagerAdapter);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Each tab gets its custom view from the adapter; the style methods depend on this
            // view being there.
            tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
    }

    private void checkPartyRoomAdminData() {
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                roomAdminData = snapshot.child("RoomAdminData").getValue(RoomAdminData.class);

                if (roomAdminData != null) {

                    if (roomAdminData.user_id != null) {
                        seatSizeCheck = snapshot.child("SettingData").getChildrenCount();
                        // The room counts as valid only when its number of SettingData entries
                        // equals the room type; otherwise no state is taken from it.
                        if (seatSizeCheck == model.roomType) {
                            Log.e("Check_Data", "Status : " + roomAdminData.status);
                            // This runs before isOwner is set to true below, so onTest receives
                            // the ownership value held before this callback.
                            listener.onTest(!roomAdminData.status, isOwner, mySeatNo);
                            isOwner = true;
                            ownerId = roomAdminData.user_id;
                            userID = ownerId;
                            // ON/OFF
                            boolean status = roomAdminData.status;

                            if (roomAdminData.party_room_theme != null && !roomAdminData.party_room_theme.isEmpty()) {
                                // Exceptions from the theme load are ignored, so the callback
                                // still reaches the listener removal below.
                                try {
                                    Glide.with(getContext()).load(roomAdminData.party_room_theme).error(R.drawable.party_default_theme).into(binding.bgImage);
                                } catch (Exception e) {
                                }
                            }
                        }
                    } else {
                        // With no admin data or no admin user_id, any password entry is removed
                        // before the room record is created again.
                        commonMethods.removePasswordPartyDB(ownerId);
                        commonMethods.createPartyRoomDB(getContext(), ownerId, hostName, hostImage, hostLevel, hostGender, hostLocation, true, String.valueOf(roomType), imGroupIdSet, partyActivity.gameSelected);
                    }
                } else {
                    commonMethods.removePasswordPartyDB(ownerId);
                    commonMethods.createPartyRoomDB(getContext(), ownerId, hostName, hostImage, hostLevel, hostGender, hostLocation, true, String.valueOf(roomType), imGroupIdSet, partyActivity.gameSelected);
                }
                // Removing the listener after its first callback makes this persistent listener
                // act as a one-time read.
                removePartyRoomAdminDataListener(valueEventListener);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        addPartyRoomAdminDataListener1(valueEventListener);
    }

    private void addPartyRoomAdminDataListener(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).addValueEventListener(valueEventListener);
    }

    private void addPartyRoomAdminDataListener1(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).addValueEventListener(valueEventListener);
    }


    private void addPartyRoomAdminDataSingleListener(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).child("RoomAdminData").child("roomType").addListenerForSingleValueEvent(valueEventListener);
    }

    private void removePartyRoomAdminDataSingleListener(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).removeEventListener(valueEventListener);
    }

    private void removePartyRoomAdminDataListener(ValueEventListener valueEventListener) {
        try {
            partyRoomDatabaseReference.child(ownerId).removeEventListener(valueEventListener);
        } catch (Exception e) {
        }
    }

    private void setupBadge(int pendingSize) {

        if (binding.partyAudienceInviteBadge != null) {
            if (pendingSize == 0) {
                // Visibility is changed only when it differs from the current state.
                if (binding.partyAudienceInviteBadge.getVisibility() != View.GONE) {
                    binding.partyAudienceInviteBadge.setVisibility(View.GONE);
                }
            } else {
                // The badge shows at most 99; for example, 150 pending invites show as "99", and 0
                // hides the badge.
                binding.partyAudienceInviteBadge.setText(String.valueOf(Math.min(pendingSize, 99)));
                if (binding.partyAudienceInviteBadge.getVisibility() != View.VISIBLE) {
                    binding.partyAudienceInviteBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }




    /*=======================================When Guest is switching seat=============================*/

    @Override
    public void onSwitchSeat(PartyModel partyModel, int seatSelected) {
        Log.e("EnteredhereSwtich1", "yes" + seatSelected);

        checkSeatOccupiedWhileSwitchingListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                /*check if the selected seat is free and not locked*/
                Log.e("EnteredhereSwtich1", "yes" + snapshot.child("Seat" + seatSelected).child("user_id").getValue());
                // The seat counts as free only when it has no user_id and isLocked is stored as
                // false; a missing isLocked reads as null, which Boolean.FALSE.equals rejects, so
                // such a seat is treated as locked.
                if (snapshot.child("Seat" + seatSelected).child("user_id").getValue() == null && Boolean.FALSE.equals(snapshot.child("Seat" + seatSelected).child("isLocked").getValue(Boolean.class))) {
                    // The listener is removed in both branches, so this check runs once per switch
                    // request instead of on every later seat change.
                    removePartyRoomSettingDataListener(checkSeatOccupiedWhileSwitchingListener);
                    //call for changing db data while switching
                    commonMethods.switchSeat(requireContext(), ownerId, "Seat" + seatSelected, partyModel, giftCountTotal);
                    //sends new seat info to backend
                    apiManager.takeSeatPartyRoom(partyID, String.valueOf(seatSelected));
                    // A switched guest starts again in audio mode with the mic icon shown as on.
                    partySettingMode = "Audio";
                    // mySeatNo still holds the old seat here, so this removes the seat being left,
                    // after the new seat has been written.
                    onPartyRoomRemove(hashMap.get("Seat" + mySeatNo));
                    binding.btnMuteControl.setImageResource(R.drawable.mic_on_in_party);
                } else {
                    removePartyRoomSettingDataListener(checkSeatOccupiedWhileSwitchingListener);
                    Toast.makeText(requireContext(), "Already Occupied/Locked!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        addPartyRoomSettingDataListener(checkSeatOccupiedWhileSwitchingListener);
    }

    private void giftCountTotal() {
        giftCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("giftCountTotal", "Yes");
                for (DataSnapshot data : snapshot.getChildren()) {
                    Log.e("giftCountTotal", "Yes " + data.getKey());

                    // Only the entry keyed "Seat" + mySeatNo is read; for seat 3 that is "Seat3".
                    if (data.getKey().equals("Seat" + mySeatNo)) {
                        giftCountTotal = data.child("gift").getValue(Integer.class);
                        Log.e("giftCountTotal", "Exists" + giftCountTotal);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }

    private void removeInviteDataIfExists(String userIdAdmin) {
        partyInviteDatabaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // The whole invite reference is read once, but only the children under ownerId
                    // are scanned for the given user.
                    for (DataSnapshot userInvite : snapshot.child(ownerId).getChildren()) {
                        if (userInvite.exists()) {
                            Log.e("GuestCheckList", userInvite.getKey() + "");
                            if (userInvite.getKey().equals(userIdAdmin)) {
                                // Only an invite whose key equals the admin's user id is removed.
                                commonMethods.removePartyInviteDB(ownerId, userIdAdmin);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void adminJoinSeat(RealtimeChatModel adminModel) {
        checkPartyRoomDataValueEventListenerAdmin = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Log.e("seatTakeDirect", "Yes");
                for (DataSnapshot partyRoom : snapshot.getChildren()) {
                    // The admin takes the first seat that is empty and unlocked, in the snapshot's
                    // key order; the break keeps it to a single seat.
                    if (partyRoom.child("user_id").getValue() == null && !partyRoom.child("isLocked").getValue(Boolean.class)) {
                        // The listener is detached before the write, so the write's own change
                        // does not fire it again and claim a second seat.
                        removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListenerAdmin);
                        commonMethods.setPartyRoomDB(ownerId, partyRoom.getKey(), adminModel.applicantsModel);
                        removeInviteDataIfExists(adminModel.user_id);
                        break;
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }

}
