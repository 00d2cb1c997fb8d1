/*
 * Shows a two-column, paged grid of party rooms from the API, with a horizontal strip of game
 * filters above it, and opens a room screen when a room is tapped. Every API result comes back
 * through isSuccess or isError, which branch on the request code. The page counter, loading flag
 * and refresh flag are shared by the scroll listener, swipe-refresh, retry button and filter taps.
 * Together they decide whether a response replaces the grid's rows or adds to them. Tapping a room
 * may first read a password node from a Firebase database; if one exists, a password sheet opens,
 * and a correct entry joins the room's IM group before the room activity starts. The parent
 * fragment supplies the network check, the set of locked owners and the party button toggle, so
 * this fragment must be hosted inside it.
 */
package com.mivario.chat.activity.party.partyFragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.model.CreateRoomModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.adapter.PartyListAdapter;
import com.mivario.chat.adapter.PartyListTopAdapter;
import com.mivario.chat.databinding.PartyFragOriginalBinding;
import com.mivario.chat.model.GameListModel;
import com.mivario.chat.model.PartyTopListModel;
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
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Acts as the listener for API results, game filter taps, room taps and password sheet results.
 */
public class PartyFragment extends Fragment implements ApiResponseInterface, PartyListTopAdapter.PartyListListener, PartyListAdapter.PartyUserListener, PartyPasswordBottomSheet.partyPassCheckListener {

    private DatabaseReference partyPasswordSetDB2;
    /**
     * Set from the total in the last room-list response; the pagination listener reads it, and
     * isSuccess compares it with currentPage to set isLastPage.
     */
    private int TOTAL_PAGES;
    private String roomType = "6";
    private GridLayoutManager gridLayoutManager;
    private Activity activity;
    private String gender;
    private String location;
    private List<PartyTopListModel> partyTopListModels;
    private PartyListTopAdapter partyListTopAdapter;
    private PartyPasswordBottomSheet partyPasswordBottomSheet;
    /**
     * Cast from the parent fragment in onCreateView and then used without null checks by
     * checkForNetwork, isSuccess and onPartyRoom.
     */
    com.mivario.chat.fragment.PartyFragment pFragment;
    private PartyFragOriginalBinding binding;
    private PartyListAdapter adapter;
    /**
     * Reassigned to the latest page's data in isSuccess, so its size is that page's row count, not
     * the number of rows in the grid.
     */
    private List<PartyUsersModel.Data> list = new ArrayList<>();
    /**
     * currentPage starts at 1, goes up before each load-more request and goes back down in isError
     * if that request fails. A gameSelectedId of 0 is the "all" filter, and the id is sent with
     * every list request.
     */
    private int currentPage = 1, level = 0, gameSelectedId = 0;
    /**
     * isLoading is true while a load-more request is pending; isLastPage stops the scroll listener
     * once the final page has arrived.
     */
    private boolean isLastPage = false, isLoading = false;
    /**
     * Set once any room list has arrived; after that, an offline check no longer swaps the grid
     * for the no-network view.
     */
    private Boolean apiLoaded = false;
    /**
     * Makes the next list response clear the existing rows and update the empty-list view, instead
     * of adding rows.
     */
    private boolean isRefresh = false;
    private DatabaseReference partyPasswordSetDB;
    public DatabaseReference partyRoomDatabaseReference;
    public FirebaseDatabase partyRoomPassDb;
    private DatabaseReference partyAudienceDatabaseReference;
    public RoomAdminData roomAdminData;
    public CommonMethods commonMethods;

    public static PartyFragment newInstance() {
        return new PartyFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PartyFragOriginalBinding.inflate(getLayoutInflater());
        commonMethods = new CommonMethods();
        pFragment = (com.mivario.chat.fragment.PartyFragment) getParentFragment();
        // Requests the game list; its response builds the filter strip off the main thread.
        new ApiManager(getActivity(), this).getGameListParty();
        Log.e("checkReopenF", "PartyYes");
        init();
        setUpPartyRecycler();

        // Resets paging to page 1 and flags a refresh so the response replaces the rows. The game
        // list is requested again only if the filter strip was never built.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            isRefresh = true;
            currentPage = 1;
            isLastPage = false;
            Log.e("Check_CreateRoom12345", "swipeRefreshLayout List Size : " + list.size());
            checkForNetwork();
            if (partyListTopAdapter == null) {
                new ApiManager(getActivity(), this).getGameListParty();
            }
            new ApiManager(getActivity(), this).partyRoomListLatest(currentPage, 1, gameSelectedId);
        });

        // Uses the same GridLayoutManager that setUpPartyRecycler created, so setUpPartyRecycler
        // has to run before this line.
        binding.partyRecycler.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Setting this first blocks duplicate requests while one is pending, and lets
                // isError undo the page increment if the request fails.
                isLoading = true;
                currentPage = currentPage + 1;
                Log.e("Check_CreateRoom12345", "partyRecycler addOnScrollListener List Size : " + list.size());
                new ApiManager(getActivity(), PartyFragment.this).partyRoomListLatest(currentPage, 1, gameSelectedId);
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
        // The shimmer placeholder stays until a list arrives, a request fails or the offline check
        // hides it.
        binding.shimmerPartyLay.startShimmer();
        binding.shimmerPartyLay.setVisibility(View.VISIBLE);
        // The first request is for page 1 with the "all" filter; isRefresh is false, so the
        // response adds its rows to the empty adapter.
        new ApiManager(getActivity(), this).partyRoomListLatest(currentPage, 1, gameSelectedId);
        checkForNetwork();
        ApiManager apiManager = new ApiManager(getActivity(), this);
        // Resends the current page without resetting currentPage or setting isRefresh, so the
        // response adds to the rows already shown.
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ClickCheckHere", "Yes");
                if (partyListTopAdapter == null) {
                    apiManager.getGameListParty();
                }
                new ApiManager(getActivity(), PartyFragment.this).partyRoomListLatest(currentPage, 1, gameSelectedId);
                binding.swipeRefreshLayout.setRefreshing(true);
                checkForNetwork();
            }
        });
        return binding.getRoot();
    }

    /**
     * Hides the no-network view, then stops the refresh spinner if the device is offline. Only
     * before any list has loaded does it replace the shimmer with the no-network view and ask the
     * parent to hide its button. Callers send their requests whatever this check finds.
     */
    private void checkForNetwork() {
        binding.noNetworkLl.setVisibility(View.GONE);
        if (!pFragment.isNetworkConnected()) {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (!apiLoaded) {
                binding.shimmerPartyLay.stopShimmer();
                binding.shimmerPartyLay.setVisibility(View.GONE);
                binding.noNetworkLl.setVisibility(View.VISIBLE);
                pFragment.hideLetsPartyBtn(true);
            }
            return;
        }
    }

    private void init() {
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        binding.loadingPanel.setVisibility(View.GONE);
        binding.ivBlurImg.setVisibility(View.GONE);
        // Integer.parseInt throws NumberFormatException if the stored host level is not numeric,
        // and the exception leaves onCreateView.
        level = Integer.parseInt(new SessionManager(getContext()).getHostLevel());
        gender = new SessionManager(getContext()).getGender();
        location = new SessionManager(getContext()).getUserLocation();
        if (!new SessionManager(getContext()).getGender().equals("male")) {
            new SessionManager(getContext()).getPartyStatus();
        } else {
            new SessionManager(getContext()).getPartyStatus();
        }
    }

    private void setUpPartyRecycler() {
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.partyRecycler.setLayoutManager(gridLayoutManager);
        adapter = new PartyListAdapter(getActivity(), list, this);
        // A null animator means clearing and re-adding rows on refresh happens without item
        // animations.
        binding.partyRecycler.setItemAnimator(null);
        binding.partyRecycler.setAdapter(adapter);
    }

    /**
     * Branches on the request code. Any exception, including a failed cast of the response, is
     * logged and swallowed, so the screen stays as it was.
     */
    @Override
    public void isSuccess(Object response, int code) {
        try {
            if (code == Constant.CREATE_PARTY_ROOM) {
                CreateRoomModel model = (CreateRoomModel) response;
                // The new party id is saved before the picture-in-picture check, so it is stored
                // even when the room screen is not opened.
                new SessionManager(getContext()).setPartyId(model.result.id);
                // When the helper returns false, the method returns here and the created room is
                // not opened.
                if (!Utils.Companion.closePartyPipIfOpen(activity)) return;
                Log.e("CheckLevelOwner", "PartyFragment level : " + level);
                Log.e("CheckLevelOwner", "====================================");
                // Opens the new room as its owner. Gender, level and location come from the
                // session values read in init; the other extras come from the created room.
                startActivity(new Intent(getActivity(), PartyViewPagerActivity.class)
                        .putExtra("partyId", model.result.id)
                        .putExtra("hostId", model.result.owner_id)
                        .putExtra("hostName", model.result.title)
                        .putExtra("hostImage", model.result.pic)
                        .putExtra("hostGender", gender)
                        .putExtra("hostLevel", "" + level)
                        .putExtra("hostLanguage", model.result.owner_language)
                        .putExtra("hostLocation", location)
                        .putExtra("isOwner", true));

                Log.e("Check_CreateRoom", "isSuccess CREATE_PARTY_ROOM RoomID : " + model.result.id + " OwnerID : " + model.result.owner_id);
            }
            if (code == Constant.GAMELIST_PARTY) {
                // Maps the game list on a new single-thread executor; partyTopListSetup later
                // moves the view work to the UI thread.
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        GameListModel model = (GameListModel) response;
                        if (model.getSuccess()) {
                            List<GameListModel.GameData> gameListModels;
                            gameListModels = model.getResult();
                            partyTopListModels = new ArrayList<>();
                            // 0=>All, 1=>LuckyNumber, 2=>Race, 3=>LuckyWheel, 4=>Chat, 5=>Thimbles, 6=>HorseRace
                            partyTopListModels.add(new PartyTopListModel(0, R.drawable.partylistall, true, "all"));
                            for (int i = 0; i < gameListModels.size(); i++) {
                                Log.e("checkListdatafame", i + " " + model.getResult().get(i).getName());
                                // Ids outside 1 to 6 are dropped, so the strip can be shorter than
                                // the server list. For example, server ids 1, 4 and 9 give "all",
                                // Lucky Number and Chat Room.
                                switch (gameListModels.get(i).getId()) {
                                    case 1:
                                        partyTopListModels.add(new PartyTopListModel(gameListModels.get(i).getId(), R.drawable.partyluckynumberlist, false, "Lucky Number"));
                                        break;
                                    case 2:
                                        partyTopListModels.add(new PartyTopListModel(gameListModels.get(i).getId(), R.drawable.partyzeepracelist, false, "Star Race"));
                                        break;
                                    case 3:
                                        partyTopListModels.add(new PartyTopListModel(gameListModels.get(i).getId(), R.drawable.partyluckywheellist, false, "Lucky Wheel"));
                                        break;
                                    case 4:
                                        partyTopListModels.add(new PartyTopListModel(gameListModels.get(i).getId(), R.drawable.partychatlist, false, "Chat Room"));
                                        break;
                                    case 5:
                                        partyTopListModels.add(new PartyTopListModel(gameListModels.get(i).getId(), R.drawable.partythimbleslist, false, "Thimbles"));
                                        break;
                                    case 6:
                                        partyTopListModels.add(new PartyTopListModel(gameListModels.get(i).getId(), R.drawable.partyhorseracelist, false, "Horse Race"));
                                        break;
                                    default:
                                        break;
                                }
                                // Builds the strip when the loop reaches the last server item,
                                // even if that item was dropped. With an empty server list the
                                // loop never runs, partyListTopAdapter stays null, and refreshes
                                // keep asking for the game list.
                                if (i == model.getResult().size() - 1) {
                                    Log.e("checkListdatafame11", i + " " + new Gson().toJson(partyTopListModels));
                                    partyTopListSetup();
                                }
                            }
                        }
                    }
                });
            }
            if (code == Constant.USER_PARTY_ROOM_LIST) {
                pFragment.hideLetsPartyBtn(false);
                PartyUsersModel model = (PartyUsersModel) response;
                if (model != null) {
                    apiLoaded = true;
                    Log.e("Check_CreateRoom12345", "isSuccess Status : " + new Gson().toJson(model.result.data));
                    isLoading = false;
                    // Only a refresh response updates the empty-list view and clears old rows
                    // before the new page is added; load-more pages leave the empty-list view
                    // alone.
                    if (isRefresh) {
                        if (model.result.data.isEmpty()) {
                            binding.emptyListll.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyListll.setVisibility(View.GONE);
                        }
                        if (list != null && list.size() > 0) {
                            list.clear();
                        }
                        adapter.clearData();
                        isRefresh = false;
                    }
                    list = model.result.data;
                    Log.e("ListSIzeofParty", " " + list.size());
                    // A non-numeric total throws here, and the outer catch swallows it, so the
                    // rows below are not added.
                    TOTAL_PAGES = Integer.parseInt(String.valueOf(model.result.total));
                    adapter.addAll(list);
                    binding.noNetworkLl.setVisibility(View.GONE);
                    binding.shimmerPartyLay.stopShimmer();
                    binding.shimmerPartyLay.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // For example, with a total of 3: page 1 leaves the flag false, scrolling
                    // loads page 2 and then page 3, which sets it, and the scroll listener stops
                    // asking for more.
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
     * Creates the adapter on the calling worker thread; only attaching the layout manager and
     * adapter to the RecyclerView runs on the UI thread.
     */
    private void partyTopListSetup() {
        partyListTopAdapter = new PartyListTopAdapter(partyTopListModels, activity, this);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.partyListRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.partyListRecycler.setAdapter(partyListTopAdapter);
            }
        });
    }

    /**
     * Keeps the tapped game id for later pages, resets paging, clears the rows at once and
     * requests page 1 for that game. The name is passed on to the adapter.
     */
    @Override
    public void listChanged(Integer id, String name) {
        gameSelectedId = id;
        isRefresh = true;
        currentPage = 1;
        isLastPage = false;
        binding.swipeRefreshLayout.setRefreshing(true);
        adapter.clearData();
        new ApiManager(getActivity(), this).partyRoomListLatest(currentPage, 1, id);
        adapter.listSortSet(name);
    }

    @Override
    public void onPartyRoom(PartyUsersModel.Data model) {
        // Checks run in this order: close any picture-in-picture party, require a network
        // connection, then look up the password.
        if (!Utils.Companion.closePartyPipIfOpen(activity)) return;
        if (!pFragment.isNetworkConnected()) {
            Toast.makeText(getContext(), "Check your Internet Connection.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The password lookup runs when the parent has no locked set or the set contains this
            // owner; otherwise the room opens directly. An exception while setting up the lookup
            // also falls through to opening the room.
            if (pFragment.passLockParty == null || pFragment.passLockParty.contains(String.valueOf(model.owner_id))) {
                partyPasswordSetDB2 = commonMethods.firebaseDatabaseReference("https://party-password-db.example/", String.valueOf(model.owner_id)).child("pass");
                partyPasswordSetDB2.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // If the node exists, its value is passed to the sheet as the expected
                        // password; if it is missing, the room opens. If the read is cancelled,
                        // nothing happens.
                        if (snapshot.exists()) {
                            OnPasswordRequest(String.valueOf(model.owner_id), (String) snapshot.getValue(), model);
                        } else {
                            openRoom(model);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
                // Returns so the room opens only from the asynchronous result above, not straight
                // away.
                return;
            }
        } catch (Exception exception) {

        }
        openRoom(model);
    }

    /**
     * Opens the room as a viewer. Here roomTypeIs is fixed to "6", whereas passMatched sends the
     * room's own room_type.
     */
    private void openRoom(PartyUsersModel.Data model) {
        startActivity(new Intent(activity, PartyViewPagerActivity.class)
                .putExtra("partyId", model.id)
                .putExtra("hostId", model.owner_id)
                .putExtra("hostName", model.title)
                .putExtra("hostImage", model.profile_pic)
                .putExtra("hostGender", model.owner_gender)
                .putExtra("hostLevel", "" + model.owner_level)
                .putExtra("hostLanguage", model.owner_language)
                .putExtra("hostLocation", model.owner_location)
                .putExtra("isOwner", false)
                .putExtra("roomTypeIs", "6")
                .putExtra("imGroupIdIs", model.group_id)
        );
    }

    /**
     * onPartyRoom passes the owner id as partyId. The sheet is kept in a field so that passMatched
     * can dismiss it later.
     */
    public void OnPasswordRequest(String partyId, @Nullable String passwordIs, PartyUsersModel.Data model) {
        Log.e("SetPasswprdis", "password received for " + partyId);
        partyPasswordBottomSheet = new PartyPasswordBottomSheet();
        partyPasswordBottomSheet.setPartyPassValuesUser(partyId, false, passwordIs, this, model);
        partyPasswordBottomSheet.show(getChildFragmentManager(), PartyPasswordBottomSheet.TAG);
    }

    @Override
    public void passMatched(PartyUsersModel.Data model) {
        // The room screen opens only after the IM group join succeeds. On error, a toast shows the
        // message and the sheet stays open.
        V2TIMManager.getInstance().joinGroup(model.group_id, "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("MessageTencentCheck", "GroupJoinedSuccess ");
                // Dismisses only if the sheet is still attached, since it may already have been
                // closed.
                if (partyPasswordBottomSheet.isAdded()) {
                    partyPasswordBottomSheet.dismiss();
                }
                Log.e("Check_Party9089080rdter", "Party Fragment onPartyRoom partId : " + model.id + " " + model.owner_id);
                Log.e("CheckLevel", "PartyFragment level : " + model.owner_level);
                startActivity(new Intent(activity, PartyViewPagerActivity.class)
                        .putExtra("partyId", model.id)
                        .putExtra("hostId", model.owner_id)
                        .putExtra("hostName", model.title)
                        .putExtra("hostImage", model.profile_pic)
                        .putExtra("hostGender", model.owner_gender)
                        .putExtra("hostLevel", "" + model.owner_level)
                        .putExtra("hostLanguage", model.owner_language)
                        .putExtra("hostLocation", model.owner_location)
                        .putExtra("isOwner", false)
                        .putExtra("imGroupIdIs", model.group_id)
                        .putExtra("roomTypeIs", String.valueOf(model.room_type))
                );
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e("MessageTencentCheck", "GroupJoinedFailed " + errorMsg);
                Toast.makeText(activity, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void passClose() {

    }

    @Override
    public void passLocked(String passwordSet) {

    }

    /**
     * Hides the bottom navigation and shows the loading overlay with one of five blur drawables,
     * picked at random with equal odds; onResume undoes both.
     */
    private void blurImage() {
        activity.findViewById(R.id.cvbottom_navigation).setVisibility(View.GONE);
        binding.loadingPanel.setVisibility(View.VISIBLE);
        binding.ivBlurImg.setVisibility(View.VISIBLE);
        int[] imageList = {1, 2, 3, 4, 5};
        Random random = new Random();
        int index = random.nextInt(imageList.length);
        int randomImage = imageList[index];
        switch (randomImage) {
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
     * Rolls back the page only when a load-more request fails; failures of the first load or of a
     * refresh leave currentPage as it is. Rows already shown are kept.
     */
    @Override
    public void isError(String errorMessage) {
        if (isLoading) {
            isLoading = false;
            currentPage = currentPage - 1;
        }
        binding.shimmerPartyLay.stopShimmer();
        binding.shimmerPartyLay.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Stores the host activity, which room launches, toasts and the filter adapter use.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        Log.e("Check_onAttach", "OnResume List Size : " + list.size());
    }

    /**
     * Runs after onCreateView, so binding is set. It clears the overlay from blurImage and shows
     * the bottom navigation again.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.loadingPanel.setVisibility(View.GONE);
        binding.ivBlurImg.setVisibility(View.GONE);
        getActivity().findViewById(R.id.cvbottom_navigation).setVisibility(View.VISIBLE);
    }

    private void gameListCheck() {
    }
}
