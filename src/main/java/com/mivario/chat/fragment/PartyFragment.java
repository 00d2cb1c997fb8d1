/*
 * Shows the party screen: a tab pager of party lists plus a button for starting a party, and opens
 * party rooms, asking for a password where the room owner has set one. onCreateView inflates the
 * binding and runs init, which wires the start button from session values. Joining another user's
 * room goes through onPartyRoom, which checks the password store and then either opens the room
 * directly or shows a password sheet whose passMatched callback joins the IM group before opening.
 * dataCheck keeps passLockParty filled from a live listener until removePassCheck detaches it, and
 * onResume hides the loading overlay that blurImage shows while a room opens.
 */
package com.mivario.chat.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.R;
import com.mivario.chat.activity.EditProfile;
import com.mivario.chat.activity.party.activity.PartyRoomSelect;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.adapter.PartyFragmentAdapter;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.model.CreateRoomModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.adapter.PartyListAdapter;
import com.mivario.chat.databinding.FragmentPartyBinding;
import com.mivario.chat.model.PartyUsersModel;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the API callback, as the party list item listener and as the password sheet callback,
 * so results from all three sources come back into this one instance.
 */
public class PartyFragment extends BaseFragment implements ApiResponseInterface, PartyListAdapter.PartyUserListener, PartyPasswordBottomSheet.partyPassCheckListener {

    private FragmentPartyBinding binding;
    /**
     * Host activity saved in onAttach; openRoom, passMatched and blurImage use it rather than
     * getActivity().
     */
    private Activity activity;
    /**
     * Holds the rooms of the last list page received; isSuccess replaces it with each new page
     * before passing it to the adapter.
     */
    private List<PartyUsersModel.Data> list = new ArrayList<>();
    private PartyListAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Paging state: TOTAL_PAGES comes from the list response's total, and isLastPage is set once
     * currentPage reaches it.
     */
    private int TOTAL_PAGES, currentPage = 1;
    private boolean isLastPage = false, isLoading = false;
    private int level = 0;
    private boolean isRefresh = false;
    private String gender, roomType = "6";
    private String location;
    private boolean isPicAvail = false;
    private TabLayout tabLayout;
    private ViewPager tabViewpager;
    private PartyFragmentAdapter partyFragmentAdapter;
    public CommonMethods commonMethods;
    public DatabaseReference partyRoomDatabaseReference;

    public RoomAdminData roomAdminData;
    public FirebaseDatabase partyRoomPassDb;
    private ValueEventListener passCheckListener;
    private DatabaseReference partyPasswordSetDB2;

    private DatabaseReference partyPasswordSetDB;
    /**
     * Owner ids read as the keys of the password store; null means the store was empty or has not
     * been read yet, and in that case every room gets a per-owner password lookup.
     */
    public List<String> passLockParty;
    /**
     * Kept in a field so passMatched can dismiss the sheet after the group join succeeds.
     */
    private PartyPasswordBottomSheet partyPasswordBottomSheet;
    private DatabaseReference partyAudienceDatabaseReference;


    public static PartyFragment newInstance() {
        return new PartyFragment();
    }

    @Override
    protected void initViews() {
        // Builds the tab pager and gives each tab the adapter's custom view, then marks tab 0 with
        // the selected styling, because the listener below only fires on later changes.
        partyFragmentAdapter = new PartyFragmentAdapter(getChildFragmentManager(), context);
        tabViewpager.setAdapter(partyFragmentAdapter);
        tabViewpager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(tabViewpager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(partyFragmentAdapter.getTabView(i));
        }
        partyFragmentAdapter.setOnSelectView(tabLayout, 0);
    }

    @Override
    protected void initContext() {
        context = getActivity();
        currentActivity = getActivity();
    }

    @Override
    protected void initListners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Keeps each tab's custom view styling in step with the selection: the new tab
                // gets the selected look and the previous tab the unselected one.
                partyFragmentAdapter.setOnSelectView(tabLayout, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                partyFragmentAdapter.setUnSelectView(tabLayout, position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Nullable
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a container, then stores the tab views in fields before init, which
        // relies on the binding.
        binding = FragmentPartyBinding.inflate(getLayoutInflater());
        tabLayout = binding.tabLayout;
        tabViewpager = binding.tabViewpager;
        commonMethods = new CommonMethods();
        init();
        return binding.getRoot();
    }

    /**
     * Hides the start button when the argument is true and shows it otherwise; a null argument
     * throws on unboxing.
     */
    public void hideLetsPartyBtn(Boolean isLiveStreamBottomShhetAndHide) {
        if (isLiveStreamBottomShhetAndHide) {
            binding.partyBtn.setVisibility(View.GONE);
        } else {
            binding.partyBtn.setVisibility(View.VISIBLE);
        }
    }

    public boolean isNetworkConnected() {
        // Reports false when no active network is known, because getActiveNetworkInfo then returns
        // null.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void init() {
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");

            binding.loadingPanel.setVisibility(View.GONE);
            binding.ivBlurImg.setVisibility(View.GONE);
            // The host level is stored as a string, and a value that is not an integer makes
            // parseInt throw here.
            level = Integer.parseInt(new SessionManager(getContext()).getHostLevel());
            gender = new SessionManager(getContext()).getGender();
            location = new SessionManager(getContext()).getUserLocation();
            // Both gender branches show the start button only when the party status equals 3; for
            // any other status the button keeps the visibility set in the layout.
            if (!new SessionManager(getContext()).getGender().equals("male")) {
                if (new SessionManager(getContext()).getPartyStatus() == 3)
                    binding.partyBtn.setVisibility(View.VISIBLE);
            } else {
                if (new SessionManager(getContext()).getPartyStatus() == 3)
                    binding.partyBtn.setVisibility(View.VISIBLE);
            }

            binding.partyBtn.setOnClickListener(v -> {
                // Stops here when a party picture-in-picture window could not be closed, so two
                // party rooms never open at once.
                if (!Utils.Companion.closePartyPipIfOpen(activity)) return;
                if (isNetworkConnected()) {
                    isPicAvail = new SessionManager(getContext()).getIsProfilepicAvail();
                    // A user without a profile picture is sent to EditProfile with the
                    // "opendailog" flag instead of the room selection screen.
                    if (isPicAvail) {
                        startActivity(new Intent(getActivity(), PartyRoomSelect.class));
                    } else {
                        startActivity(new Intent(getActivity(), EditProfile.class).putExtra("flag", "opendailog"));
                    }
                } else {
                    Toast.makeText(getContext(), "Check your Internet Connection.", Toast.LENGTH_SHORT).show();
                }
            });

    }

    public void dataCheck() {
        Log.e("fbIscalled", "opened");
        try {
            partyPasswordSetDB = FirebaseDatabase.getInstance("https://party-password-db.example/").getReference();
            // Each change to the password store root replaces passLockParty with its keys, for
            // example keys "12" and "40" give ["12","40"]; an absent snapshot resets it to null,
            // and a value that does not cast to a map leaves the earlier list unchanged.
            passCheckListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        try {
                            HashMap<String, String> map = ((HashMap) snapshot.getValue());
                            String array[] = map.keySet().toArray(new String[]{});
                            passLockParty = Arrays.asList(array);
                        } catch (Exception e) {
                        }
                    } else {
                        passLockParty = null;
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            partyPasswordSetDB.addValueEventListener(passCheckListener);
        } catch (Exception e) {
        }
    }

    /**
     * Only detaches when dataCheck has created the listener, because partyPasswordSetDB is
     * assigned in that same call.
     */
    public void removePassCheck() {
        Log.e("fbIscalled", "Closed");
        if (passCheckListener != null) {
            partyPasswordSetDB.removeEventListener(passCheckListener);
        }
    }

    @Override
    public void isSuccess(Object response, int apiFlag) {
        try {
            if (apiFlag == Constant.CREATE_PARTY_ROOM) {
                CreateRoomModel roomModel = (CreateRoomModel) response;
                // The new room id is saved to the session before the picture-in-picture check, so
                // it is stored even when the room screen is not opened.
                new SessionManager(getContext()).setPartyId(roomModel.result.id);

                if (!Utils.Companion.closePartyPipIfOpen(activity)) return;
                Log.e("CheckLevelOwner", "PartyFragment level : " + level);
                Log.e("CheckLevelOwner", "====================================");

                // The creator enters as owner, using the gender, level and location read from the
                // session in init instead of values from the response.
                startActivity(new Intent(getActivity(), PartyViewPagerActivity.class).putExtra("partyId", roomModel.result.id)
                        .putExtra("hostId", roomModel.result.owner_id).putExtra("hostName", roomModel.result.title)
                        .putExtra("hostImage", roomModel.result.pic).putExtra("hostGender", gender).putExtra("hostLevel", level + "")
                        .putExtra("hostLanguage", roomModel.result.owner_language).putExtra("hostLocation", location)
                        .putExtra("isOwner", true));
                Log.e("Check_CreateRoom", "isSuccess CREATE_PARTY_ROOM RoomID : " + roomModel.result.id + " OwnerID : " + roomModel.result.owner_id);
            }
            if (apiFlag == Constant.USER_PARTY_ROOM_LIST) {
                PartyUsersModel gStatus = (PartyUsersModel) response;
                if (gStatus != null) {
                    Log.e("Check_CreateRoom12345", "isSuccess Status : " + new Gson().toJson(gStatus.result.data));
                    isLoading = false;
                    // A refresh empties both the local list and the adapter, so the new first page
                    // replaces the old rooms instead of adding to them.
                    if (isRefresh) {
                        if (list != null && list.size() > 0) {
                            list.clear();
                        }
                        adapter.clearData();
                        isRefresh = false;
                    }
                    list = gStatus.result.data;

                    Log.e("ListSIzeofParty", " " + list.size());
                    TOTAL_PAGES = Integer.parseInt(String.valueOf(gStatus.result.total));

                    adapter.addAll(list);

                    // For example, total 3 and currentPage 3 set isLastPage; when total is 1 the
                    // first page is already the last.
                    if (currentPage == TOTAL_PAGES) isLastPage = true;
                }
            }
        } catch (Exception e) {
            Log.e("Check_CreateRoom", "isSuccess Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void isError(String msg) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPartyRoom(PartyUsersModel.Data list) {

        if (!Utils.Companion.closePartyPipIfOpen(activity)) return;

        Log.e("listallvaluesoflockpart", passLockParty + " " + list.owner_id);

        try {
            // A room needs a password lookup when no owner list is known or when its owner is
            // listed; any other room opens straight away below.
            if (passLockParty == null || passLockParty.contains(String.valueOf(list.owner_id))) {
                partyPasswordSetDB2 = commonMethods.firebaseDatabaseReference("https://party-password-db.example/", String.valueOf(list.owner_id)).child("pass");
                partyPasswordSetDB2.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // When a "pass" value exists under the owner's id, the password sheet is
                        // shown with that value; when it is missing, the room opens without one.
                        if (snapshot.exists()) {
                            OnPasswordRequest(String.valueOf(list.owner_id), (String) snapshot.getValue(), list);
                        } else {
                            openRoom(list);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
                return;
            }


        } catch (Exception e) {
        }

        // Also reached when the lookup set-up throws, so a failure there opens the room without a
        // password check.
        openRoom(list);
    }

    /**
     * Opens a room as a guest, with room type "6", the same value roomType defaults to.
     */
    private void openRoom(PartyUsersModel.Data list) {
        startActivity(new Intent(activity, PartyViewPagerActivity.class)
                .putExtra("partyId", list.id).putExtra("hostId", list.owner_id)
                .putExtra("hostName", list.title).putExtra("hostImage", list.profile_pic)
                .putExtra("hostGender", list.owner_gender).putExtra("hostLevel", list.owner_level + "")
                .putExtra("hostLanguage", list.owner_language).putExtra("hostLocation", list.owner_location)
                .putExtra("isOwner", false)
                .putExtra("roomTypeIs", "6")
                .putExtra("imGroupIdIs", list.group_id));
    }

    public void OnPasswordRequest(String ownerId, String value, PartyUsersModel.Data list) {
        Log.e("SetPasswprdis", "" + value);
        partyPasswordBottomSheet = new PartyPasswordBottomSheet();
        // The sheet gets this fragment as its listener, so a correct entry comes back through
        // passMatched with the same room data.
        partyPasswordBottomSheet.setPartyPassValuesUser(ownerId, false, value, this, list);
        partyPasswordBottomSheet.show(getChildFragmentManager(), PartyPasswordBottomSheet.TAG);
    }

    private void blurImage() {
        // Hides the host's bottom navigation and covers the screen with a random blurred image
        // while the room opens; onResume reverses both changes.
        activity.findViewById(R.id.cvbottom_navigation).setVisibility(View.GONE);
        binding.loadingPanel.setVisibility(View.VISIBLE);
        binding.ivBlurImg.setVisibility(View.VISIBLE);

        int[] array = new int[]{1, 2, 3, 4, 5};
        int min = 0;
        int max = 4;
        // Math.random() is below 1, so the product is below 5 and the cast gives 0 to 4, for
        // example 0.73 times 5 is 3.65, giving index 3 and image 4.
        int random = (int) (Math.random() * (max - min + 1) + min);
        int rand = array[random];
        switch (rand) {
            case 1:
                binding.ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo));
                break;
            case 2:
                binding.ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blure_photo_2));
                break;
            case 3:
                binding.ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blure_photo_3));
                break;
            case 4:
                binding.ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo_4));
                break;
            case 5:
                binding.ivBlurImg.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_blur_photo_5));
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        Log.e("Check_onAttach", "OnResume List Size : " + list.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the overlay and brings back the bottom navigation that blurImage hid before a
        // room was opened.
        binding.loadingPanel.setVisibility(View.GONE);
        binding.ivBlurImg.setVisibility(View.GONE);
        getActivity().findViewById(R.id.cvbottom_navigation).setVisibility(View.VISIBLE);
    }

    private void setUpPartyRecycler() {
    }


    public void callApiParty() {
    }

    @Override
    public void passClose() {

    }

    @Override
    public void passMatched(PartyUsersModel.Data list) {
        // The room screen opens only after the IM group join succeeds; a failed join shows the
        // SDK's error text and keeps the user here.
        V2TIMManager.getInstance().joinGroup(list.group_id, "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("MessageTencentCheck", "GroupJoinedSuccess ");
                if (partyPasswordBottomSheet.isAdded()) partyPasswordBottomSheet.dismiss();
                blurImage();
                Log.e("Check_Party9089080rdter", "Party Fragment onPartyRoom partId : " + list.id + " " + list.owner_id);
                Log.e("CheckLevel", "PartyFragment level : " + list.owner_level);
                startActivity(new Intent(activity, PartyViewPagerActivity.class)
                        .putExtra("partyId", list.id).putExtra("hostId", list.owner_id)
                        .putExtra("hostName", list.title).putExtra("hostImage", list.profile_pic)
                        .putExtra("hostGender", list.owner_gender).putExtra("hostLevel", list.owner_level + "")
                        .putExtra("hostLanguage", list.owner_language).putExtra("hostLocation", list.owner_location)
                        .putExtra("isOwner", false)
                        .putExtra("imGroupIdIs", list.group_id)
                        .putExtra("roomTypeIs", String.valueOf(list.room_type)));
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("MessageTencentCheck", "GroupJoinedFailed " + desc);
                Toast.makeText(activity, "" + desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void passLocked(String password) {

    }

    @Override
    public void alertOkClicked() {

    }

}
