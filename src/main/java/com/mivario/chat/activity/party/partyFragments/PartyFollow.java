/*
 * Shows a paged, two-column grid of party rooms fetched through ApiManager, and lets the user
 * enter one. onCreateView builds the grid and wires swipe-to-refresh, scroll paging and a retry
 * button. Each of these requests a page, and the reply arrives in isSuccess or isError, which
 * update the shared paging flags (currentPage, isLoading, isLastPage, isRefresh, apiLoaded).
 * Tapping a room goes through onPartyRoom, which may read a stored password from Firebase and show
 * PartyPasswordBottomSheet; a matching password comes back through passMatched, which joins the
 * room's Tencent IM group before opening PartyViewPagerActivity. The parent PartyFragment supplies
 * the network check, the set of locked owners and the party button visibility, so the fragment
 * must be hosted inside one.
 */
package com.mivario.chat.activity.party.partyFragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.model.CreateRoomModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.adapter.PartyListAdapter;
import com.mivario.chat.databinding.PartyFragOriginalBinding;
import com.mivario.chat.model.PartyUsersModel;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationScrollListener;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ApiManager callback, the adapter's tap listener and the password sheet's result
 * listener, so all three report back into the same instance state.
 */
public class PartyFollow extends Fragment implements ApiResponseInterface, PartyListAdapter.PartyUserListener, PartyPasswordBottomSheet.partyPassCheckListener {
    public CommonMethods commonMethods;
    /**
     * Cast from getParentFragment in onCreateView; every use assumes the parent is a
     * PartyFragment, and any other parent makes the cast throw ClassCastException.
     */
    com.mivario.chat.fragment.PartyFragment pFragment;
    /**
     * Set in onAttach and used as the context for starting the room activity and for
     * Utils.Companion.closePartyPipIfOpen.
     */
    private Activity activity;
    private PartyListAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the page most recently received; isSuccess replaces it with each response's data
     * before handing it to the adapter's addAll.
     */
    private List<PartyUsersModel.Data> list = new ArrayList<PartyUsersModel.Data>();
    /**
     * Parsed from the response's total field; the scroll listener and the last-page check in
     * isSuccess both compare against it.
     */
    private int TOTAL_PAGES;
    /**
     * One-based page index sent with each list request; scroll paging increments it, refresh
     * resets it to 1, and isError steps it back after a failed scroll load.
     */
    private int currentPage = 1;

    /**
     * Once set, the scroll listener stops asking for more pages; only a swipe refresh clears it
     * again.
     */
    private boolean isLastPage = false;
    /**
     * True only while a scroll-triggered page is in flight; it blocks repeat loadMoreItems calls
     * and tells isError to undo the page increment.
     */
    private boolean isLoading = false;
    private PartyPasswordBottomSheet partyPasswordBottomSheet;
    private String gender, location;
    private int level = 0;
    /**
     * Set by swipe-to-refresh so the next successful reply clears the adapter before adding page 1
     * again.
     */
    private boolean isRefresh = false;
    private PartyFragOriginalBinding binding;
    /**
     * Passed as roomTypeIs by openRoom, whereas passMatched sends the room's own room_type
     * instead.
     */
    private String roomType = "6";
    private boolean isPicAvail = false;
    /**
     * Becomes true after the first successful list reply; until then onResume reloads, and
     * checkForNetwork may replace the grid with the no-network panel.
     */
    private  Boolean apiLoaded = false;

    public PartyFollow() {
    }

    public static PartyFollow newInstance() {
        PartyFollow fragment = new PartyFollow();
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = PartyFragOriginalBinding.inflate(getLayoutInflater());

        commonMethods = new CommonMethods();
        pFragment = ((com.mivario.chat.fragment.PartyFragment) getParentFragment());

        // The shimmer placeholder stays up until the first reply arrives; isSuccess and isError
        // both stop it.
        binding.shimmerPartyLay.startShimmer();
        binding.shimmerPartyLay.setVisibility(View.VISIBLE);
        binding.partyListRecycler.setVisibility(View.GONE);

        init();
        setUpPartyRecycler();

        // Refresh resets paging to page 1 and marks isRefresh, so the old rows are cleared only
        // when the new page arrives and stay on screen if the request fails.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            isRefresh = true;
            currentPage = 1;
            isLastPage = false;
            Log.e("Check_CreateRoom12345", "swipeRefreshLayout List Size : " + list.size());
            checkForNetwork();
            new ApiManager(getActivity(), PartyFollow.this).partyRoomListLatest(currentPage, 2, 0);
        });

        // PaginationScrollListener consults isLoading, isLastPage and the page count; when it
        // calls loadMoreItems, the next page is requested and isLoading stays true until isSuccess
        // or isError clears it.
        binding.partyRecycler.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
                Log.e("Check_CreateRoom12345", "partyRecycler addOnScrollListener List Size : " + list.size());
                new ApiManager(getActivity(), PartyFollow.this).partyRoomListLatest(currentPage, 2, 0);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // Retry requests the current page again rather than page 1 and shows the refresh spinner;
        // checkForNetwork then hides the spinner at once if there is no connection.
        binding.btnRefresh.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("ClickCheckHere","Yes");
                    new ApiManager(getActivity(),PartyFollow.this).partyRoomListLatest(currentPage, 2, 0);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    checkForNetwork();
                }
            }
        );
        return binding.getRoot();
    }

    /**
     * Always hides the no-network panel first, then stops the spinner if the parent reports no
     * connection; the panel and the hidden party button appear only before any list has loaded, so
     * an already filled grid stays visible offline.
     */
    private void checkForNetwork(){
        binding.noNetworkLl.setVisibility(View.GONE);
        if (!pFragment.isNetworkConnected()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (!apiLoaded) {
                binding.shimmerPartyLay.stopShimmer();
                binding.shimmerPartyLay.setVisibility(View.GONE);
                binding.noNetworkLl.setVisibility(View.VISIBLE);
                pFragment.hideLetsPartyBtn(true);
            }
        }
    }

    /**
     * Lets other code request the current page with the same arguments the fragment's own triggers
     * use.
     */
    public void callApiParty(){
        new ApiManager(getActivity(), this).partyRoomListLatest(currentPage, 2,  0);
    }

    public DatabaseReference partyRoomDatabaseReference, partyAudienceDatabaseReference;
    private DatabaseReference partyPasswordSetDB, partyPasswordSetDB2;

    private ValueEventListener passCheckListener;
    public FirebaseDatabase partyRoomPassDb;
    public RoomAdminData roomAdminData;
    /**
     * Reads the host level, gender and location from SessionManager for use when this user creates
     * a room; Integer.parseInt throws NumberFormatException if the stored level is not a whole
     * number.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        binding.loadingPanel.setVisibility(View.GONE);
        binding.ivBlurImg.setVisibility(View.GONE);
        level = Integer.parseInt(new SessionManager(getContext()).getHostLevel());
        gender = new SessionManager(getContext()).getGender();
        location = new SessionManager(getContext()).getUserLocation();
        if (!new SessionManager(getContext()).getGender().equals("male")) {
            if (new SessionManager(getContext()).getPartyStatus() == 3) {
            } else {
            }
        }else {
            if (new SessionManager(getContext()).getPartyStatus() == 3) {
            } else {
            }
        }
    }

    /**
     * Two columns per row; with the item animator removed, rows added by addAll and removed by
     * clearData appear without change animations.
     */
    private void setUpPartyRecycler() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.partyRecycler.setLayoutManager(gridLayoutManager);
        adapter = new PartyListAdapter(getActivity(), list, PartyFollow.this);
        binding.partyRecycler.setItemAnimator(null);
        binding.partyRecycler.setAdapter(adapter);
    }

    /**
     * Detaches passCheckListener from partyPasswordSetDB when one has been set; otherwise it only
     * logs.
     */
    public void removePassCheck() {
        Log.e("fbIscalled", "Closed");
        if (passCheckListener != null)
            partyPasswordSetDB.removeEventListener(passCheckListener);
    }

    /**
     * One callback handles both API types, chosen by ApiNo; any exception, including a failed cast
     * or parse, is caught and logged, leaving the UI as it was at that point.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void isSuccess(Object response, int ApiNo) {
        try {
            if (ApiNo == Constant.CREATE_PARTY_ROOM) {
                CreateRoomModel resModel = (CreateRoomModel) response;
                new SessionManager(getContext()).setPartyId(resModel.result.id);
                // When closePartyPipIfOpen returns false the method stops here, after the new
                // party id has already been saved to the session.
                if (!Utils.Companion.closePartyPipIfOpen(activity)) return;
                Log.e("CheckLevelOwner", "PartyFragment level : " + level);
                Log.e("CheckLevelOwner", "====================================");
                // The creator enters as owner, so the host fields mix this user's session values
                // (gender, level, location) with the returned room.
                startActivity(new Intent(getActivity(), PartyViewPagerActivity.class)
                        .putExtra("partyId", resModel.result.id)
                        .putExtra("hostId", resModel.result.owner_id)
                        .putExtra("hostName", resModel.result.title)
                        .putExtra("hostImage", resModel.result.pic)
                        .putExtra("hostGender", gender)
                        .putExtra("hostLevel", level+"")
                        .putExtra("hostLanguage", resModel.result.owner_language)
                        .putExtra("hostLocation", location)
                        .putExtra("isOwner", true)
                );

                Log.e("Check_CreateRoom", "isSuccess CREATE_PARTY_ROOM RoomID : " + resModel.result.id+" OwnerID : " + resModel.result.owner_id );
            }
            if (ApiNo == Constant.USER_PARTY_ROOM_LIST) {
                pFragment.hideLetsPartyBtn(false);
                PartyUsersModel resModel = (PartyUsersModel) response;
                if (resModel != null) {
                    String data = new Gson().toJson(resModel.result.data);
                    Log.e("Check_CreateRoom12345", "isSuccess Status : " + data);
                    isLoading = false;
                    // On a refresh reply the old rows are dropped first, so the grid shows only
                    // page 1; without isRefresh the new page is appended after the existing rows.
                    if (isRefresh) {
                        if (list != null && list.size() > 0) {
                            list.clear();
                        }
                        adapter.clearData();
                        isRefresh = false;
                    }
                    list = resModel.result.data;
                    Log.e("ListSIzeofParty",""+list.size());
                    // total goes through String.valueOf and then parseInt, so a value that is not
                    // a whole number ends in the catch block before the shimmer is stopped.
                    TOTAL_PAGES = Integer.parseInt(String.valueOf(resModel.result.total));
                    adapter.addAll(list);
                    binding.shimmerPartyLay.stopShimmer();
                    binding.shimmerPartyLay.setVisibility(View.GONE);
                    apiLoaded = true;
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // The last page is detected only on equality; with total 3, the replies for
                    // pages 1 and 2 keep paging open and the reply for page 3 sets isLastPage.
                    if (currentPage == TOTAL_PAGES) {
                        isLastPage = true;
                    }

                }
            }

        } catch (Exception e) {
            Log.e("Check_CreateRoom", "isSuccess Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Undoes the page increment only for scroll loads: if page 3 fails while isLoading,
     * currentPage returns to 2 and the next scroll asks for page 3 again, while refresh and retry
     * failures leave the number alone.
     */
    @Override
    public void isError(String error) {
        if (isLoading) {
            isLoading = false;
            currentPage = currentPage - 1;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.shimmerPartyLay.stopShimmer();
        binding.shimmerPartyLay.setVisibility(View.GONE);
    }

    @Override
    public void onPartyRoom(PartyUsersModel.Data data) {
        // Stops if a picture-in-picture party cannot be closed or the parent reports no
        // connection; in the second case a toast explains why.
        if (!Utils.Companion.closePartyPipIfOpen(activity)) return;
        if (!pFragment.isNetworkConnected()) {
            Toast.makeText(getContext(), "Check your Internet Connection.", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Owners missing from passLockParty skip the password lookup, and a null set means
            // every room is checked; an exception in this block is swallowed and falls through to
            // openRoom.
            if(pFragment.passLockParty == null || pFragment.passLockParty.contains(String.valueOf(data.owner_id))) {
                partyPasswordSetDB2 = commonMethods.firebaseDatabaseReference("https://party-password-db.example/", String.valueOf(data.owner_id)).child("pass");
                // A single read of the owner's pass child: an existing value opens the password
                // sheet with it, no value opens the room directly, and a cancelled read does
                // nothing, so the tap has no effect.
                partyPasswordSetDB2.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            OnPasswordRequest(String.valueOf(data.owner_id), (String) snapshot.getValue(), data);
                        } else {
                            openRoom(data);
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
                // Returning here keeps the room from opening twice, because opening now happens
                // only from the Firebase callback.
                return;
            }
        }catch (Exception ex){}

        openRoom(data);
    }

    /**
     * Starts the room activity as a guest, with the roomType field as the room type and the group
     * id for IM.
     */
    private void openRoom(PartyUsersModel.Data data) {
        startActivity(new Intent(activity, PartyViewPagerActivity.class)
                .putExtra("partyId", data.id)
                .putExtra("hostId", data.owner_id)
                .putExtra("hostName", data.title)
                .putExtra("hostImage", data.profile_pic)
                .putExtra("hostGender", data.owner_gender)
                .putExtra("hostLevel", data.owner_level + "")
                .putExtra("hostLanguage", data.owner_language)
                .putExtra("hostLocation", data.owner_location)
                .putExtra("isOwner", false)
                .putExtra("roomTypeIs", roomType)
                .putExtra("imGroupIdIs", data.group_id)
        );
    }

    /**
     * The first argument receives the owner id; the sheet gets the stored password and the room,
     * and reports back through passMatched, passClose or passLocked.
     */
    public void OnPasswordRequest(String partyPass, String passValue, PartyUsersModel.Data data){
        Log.e("SetPasswprdis",""+passValue);
        partyPasswordBottomSheet = new PartyPasswordBottomSheet();
        partyPasswordBottomSheet.setPartyPassValuesUser(partyPass, false, passValue, PartyFollow.this, data);
        partyPasswordBottomSheet.show(getChildFragmentManager(), PartyPasswordBottomSheet.TAG);
    }

    /**
     * Hides the bottom navigation and shows the loading panel with one of five blur drawables
     * chosen at random; onResume hides them again.
     */
    private void blurImage() {
        activity.findViewById(R.id.cvbottom_navigation).setVisibility(View.GONE);
        binding.loadingPanel.setVisibility(View.VISIBLE);
        binding.ivBlurImg.setVisibility(View.VISIBLE);
        int[] imageResources = {1, 2, 3, 4, 5};
        // Math.random() * 5 truncated gives an index from 0 to 4; for example, 0.73 * 5 = 3.65
        // gives index 3, value 4, and the fourth drawable.
        final int i = (int) (Math.random() * ((4 - 0) + 1)) + 0;
        final int rand = imageResources[i];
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

    /**
     * Runs before onCreateView, so activity is set before any list or tap callback uses it.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        Log.e("Check_onAttach", "OnResume List Size : " + list.size());
    }

    /**
     * Reloads only until the first list arrives, but always hides the blur overlay and shows the
     * bottom navigation that blurImage hides.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("CheckHerefollP","Yes");
        if (!apiLoaded){
            binding.shimmerPartyLay.startShimmer();
            binding.shimmerPartyLay.setVisibility(View.VISIBLE);
            new ApiManager(getActivity(), PartyFollow.this).partyRoomListLatest(currentPage, 2, 0);
            checkForNetwork();
        }
        binding.loadingPanel.setVisibility(View.GONE);
        binding.ivBlurImg.setVisibility(View.GONE);
        getActivity().findViewById(R.id.cvbottom_navigation).setVisibility(View.VISIBLE);
    }

    /**
     * Joins the room's IM group first; the room opens only after the join succeeds, and on failure
     * the error text is shown and the sheet stays open.
     */
    @Override
    public void passMatched(PartyUsersModel.Data partyData) {
        V2TIMManager.getInstance().joinGroup(partyData.group_id, "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("MessageTencentCheck", "GroupJoinedSuccess ");
                // The isAdded check skips dismissing a sheet that is no longer attached to a
                // fragment manager.
                if (partyPasswordBottomSheet.isAdded()) {
                    partyPasswordBottomSheet.dismiss();
                }

                Log.e("Check_Party9089080rdter","Party Fragment onPartyRoom partId : " + partyData.id+" "+partyData.owner_id);
                Log.e("CheckLevel", "PartyFragment level : " + partyData.owner_level);
                startActivity(new Intent(activity, PartyViewPagerActivity.class)
                        .putExtra("partyId", partyData.id)
                        .putExtra("hostId", partyData.owner_id)
                        .putExtra("hostName", partyData.title)
                        .putExtra("hostImage", partyData.profile_pic)
                        .putExtra("hostGender", partyData.owner_gender)
                        .putExtra("hostLevel", partyData.owner_level + "")
                        .putExtra("hostLanguage", partyData.owner_language)
                        .putExtra("hostLocation", partyData.owner_location)
                        .putExtra("isOwner", false)
                        .putExtra("imGroupIdIs", partyData.group_id)
                        .putExtra("roomTypeIs", partyData.room_type+""));
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("MessageTencentCheck", "GroupJoinedFailed " + desc);
                Toast.makeText(activity, "" + desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void passClose() {

    }

    @Override
    public void passLocked(String lockedId) {

    }
}
