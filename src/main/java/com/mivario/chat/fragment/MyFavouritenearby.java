/*
 * Shows the user's favourites in a two-column grid, fetched one page at a time through
 * ApiManager.getFavListNew, and starts video calls to them. Every server reply arrives in
 * isSuccess, which branches on the apiName code, and failures arrive in isError. Swipe-to-refresh
 * and an "FBR" broadcast carrying action "reload" both go back to page 1 and refetch, while
 * scrolling asks for later pages. A call runs as a chain: startVideoCall stores the host's details
 * in fields, then the gift-card reply, the user-search reply and the call request follow one
 * another, each reading those fields.
 */
package com.mivario.chat.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.mivario.chat.R;
import com.mivario.chat.adapter.FavouriteNearbyAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.response.FavNew.FavNewData;
import com.mivario.chat.response.FavNew.FavNewResponce;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationScrollListenerLinear;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class MyFavouritenearby extends Fragment implements ApiResponseInterface {

    FavouriteNearbyAdapter favouriteAdapter;
    RecyclerView userList;
    SwipeRefreshLayout mSwipeRefreshLayout;

    RelativeLayout placeholder;


    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Page most recently requested; isSuccess compares it with PAGE_START to decide between
     * replacing and appending rows.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;
    /**
     * Last page number reported by the server, 0 until the first non-empty reply.
     */
    private int TOTAL_PAGES;

    GridLayoutManager gridLayoutManager;

    private boolean success;
    private String freeSeconds;
    private int userId;
    /**
     * Gift cards left according to the latest gift-card reply; a value above 0 makes the call
     * request free.
     */
    private int remGiftCard = 0;
    ApiManager apiManager;

    /**
     * Registered in onViewCreated for the "FBR" action and unregistered in onDestroyView. On
     * action "reload" it does the same reset as swipe-to-refresh: back to page 1, empty the grid,
     * and request page 1.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String updateUI = intent.getStringExtra("action");
            if (updateUI.equals("reload")) {
                currentPage = PAGE_START;
                list.clear();
                favouriteAdapter.notifyDataSetChanged();
                new ApiManager(FacebookSdk.getApplicationContext(), MyFavouritenearby.this).getFavListNew("1");
            }
        }
    };



    /**
     * Rows handed to the adapter in onViewCreated; the code changes this list and then calls
     * notifyDataSetChanged to redraw.
     */
    List<FavNewData> list;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_favouritenearby, container, false);

    }


    @Override
    public void onViewCreated(
            View view,

            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the call chain; list requests build a fresh ApiManager with this fragment as
        // callback, so their replies still land in isSuccess.
        apiManager = new ApiManager(getContext(), this);

        placeholder = view.findViewById(R.id.placeholder);
        userList = (RecyclerView) view.findViewById(R.id.fav_list);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        userList.setLayoutManager(gridLayoutManager);
        list = new ArrayList<>();
        favouriteAdapter = new FavouriteNearbyAdapter(getActivity(), list, this);
        userList.setAdapter(favouriteAdapter);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        // First load; the reply arrives in isSuccess under FAVOURITE_LIST_NEW.
        new ApiManager(getContext(), this).getFavListNew("1");
        getActivity().registerReceiver(myReceiver, new IntentFilter("FBR"));


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {


            public void onRefresh() {
                // Resetting currentPage before the request makes isSuccess treat the reply as a
                // first page and clear the rows again.
                currentPage = PAGE_START;
                list.clear();
                favouriteAdapter.notifyDataSetChanged();
                new ApiManager(FacebookSdk.getApplicationContext(), MyFavouritenearby.this).getFavListNew("1");

            }
        });


        userList.addOnScrollListener(new PaginationScrollListenerLinear(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // Asks for the next page unless the current one equals TOTAL_PAGES. Example: with
                // TOTAL_PAGES 3 and currentPage 2, page 3 is requested and currentPage becomes 3,
                // after which scrolling requests nothing. Before any non-empty reply TOTAL_PAGES
                // is 0, so page 2 can still be requested.
                if (currentPage != TOTAL_PAGES) {
                    // isLoading tells the scroll listener a request is in flight; a non-empty
                    // reply or isError clears it.
                    isLoading = true;
                    currentPage += 1;
                    mSwipeRefreshLayout.setRefreshing(true);
                    new ApiManager(FacebookSdk.getApplicationContext(), MyFavouritenearby.this).getFavListNew(String.valueOf(currentPage));
                }


            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }
        });

    }

    @Override
    public void isError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        mSwipeRefreshLayout.setRefreshing(false);
        // If a page request was in flight, currentPage steps back so the next scroll asks for the
        // same page again; a failed page 3 leaves currentPage at 2. It never goes below
        // PAGE_START.
        if (isLoading) {
            isLoading = false;
            if (currentPage > PAGE_START) {
                currentPage = currentPage - 1;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in onViewCreated; the fragment must still be attached to
        // its activity here.
        getActivity().unregisterReceiver(myReceiver);
        super.onDestroyView();
    }

    @Override
    public void isSuccess(Object response, int apiName) {

        if (apiName == Constant.FAVOURITE_LIST_NEW) {

            FavNewResponce responseBody = (FavNewResponce) response;
            mSwipeRefreshLayout.setRefreshing(false);

            // A null result leaves the rows as they were and only shows the placeholder.
            if (responseBody.getResult() != null) {

                // A reply for the first page replaces the rows; later pages are added to the end.
                if (currentPage == PAGE_START) {
                    list.clear();
                }
                list.addAll(responseBody.getResult().getData());
                // No rows at all hides the grid behind the placeholder; otherwise the grid shows
                // and TOTAL_PAGES is taken from the server's last page.
                if (list.size() == 0) {
                    userList.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                } else {
                    userList.setVisibility(View.VISIBLE);
                    placeholder.setVisibility(View.GONE);
                    isLoading = false;
                    TOTAL_PAGES = responseBody.getResult().getLastPage();
                    favouriteAdapter.notifyDataSetChanged();
                }
            } else {
                placeholder.setVisibility(View.VISIBLE);

            }

        }
        // Second step of the call chain. With gift cards left the call goes ahead as free:
        // searchUser checks the host and the method returns. If none are left, or reading the
        // reply throws, the wallet decides below.
        if (apiName == Constant.GET_REMAINING_GIFT_CARD) {
            RemainingGiftCardResponce responseBody = (RemainingGiftCardResponce) response;
            try {
                success = responseBody.getSuccess();
                remGiftCard = responseBody.getResult().getRemGiftCards();
                freeSeconds = responseBody.getResult().getFreeSeconds();
                if (remGiftCard > 0) {
                    apiManager.searchUser(profileId, "1");
                    return;
                }
            } catch (Exception e) {

            }

            try {
                int walletBalance = new SessionManager(getContext()).getUserWallet();
                // At least 20 coins in the stored wallet lets the host search go ahead; with
                // fewer, the insufficient-coins dialog opens with callRate parsed as an int. If
                // anything here throws, for example a callRate that is not a whole number, the
                // search still runs.
                if (walletBalance >= 20) {
                    apiManager.searchUser(profileId, "1");
                } else {
                    new InsufficientCoins(getContext(), 2, Integer.parseInt(callRate));

                }
            } catch (Exception e) {
                apiManager.searchUser(profileId, "1");
            }

        }


        // Third step; only the first entry of the search result is read. Online and not busy leads
        // to a video call request for userId, with the current time as a string and the free-call
        // flag set when gift cards remain.
        if (apiName == Constant.SEARCH_USER) {
            UserListResponse usr = (UserListResponse) response;
            if (usr != null) {

                try {
                    int isOnline = usr.getResult().getData().get(0).getIs_online();
                    int isBusy = usr.getResult().getData().get(0).getIs_busy();
                    if (isOnline == 1 && isBusy == 0) {
                        if (callType.equals("video")) {
                            if (remGiftCard > 0) {
                                apiManager.generateCallRequest(userId, String.valueOf(System.currentTimeMillis()), "0", Integer.parseInt(callRate), true, String.valueOf(remGiftCard));
                            } else {
                                apiManager.generateCallRequest(userId, String.valueOf(System.currentTimeMillis()), "0", Integer.parseInt(callRate), false, String.valueOf(remGiftCard));

                            }

                        } else if (callType.equals("audio")) {

                        }


                    } else {
                        // Otherwise the toast calls the host busy when online, or offline when
                        // is_online is 0.
                        if (isOnline == 1) {
                            Toast.makeText(getContext(), hostName + " is Busy", Toast.LENGTH_SHORT).show();
                        } else if (isOnline == 0) {
                            Toast.makeText(getContext(), hostName + " is Offline", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Reached when the result has no first entry or a field is missing; besides
                    // the toast it sets this user's own stored online state to 0.
                    Toast.makeText(getContext(), "User is Offline!", Toast.LENGTH_SHORT).show();
                    new SessionManager(getContext()).setOnlineState(0);
                }

            }
        }
        if (apiName == Constant.NEW_GENERATE_AGORA_TOKEN) {
            ResultCall generateCallResponce = (ResultCall) response;
            int myWallet = generateCallResponce.getResult().getPoints().getTotalPoint().intValue();
        }

    }


    private String callType = "";
    private String profileId = "", callRate = "", hostName = "", hostImage = "";

    /**
     * Starts the call chain with the host's profile id, rate, numeric id, name and image. They are
     * kept in fields because the later replies in isSuccess read them, so a second call before the
     * chain ends overwrites them.
     */
    public void startVideoCall(String profileId, String callRate, int id, String name, String image) {
        callType = "video";
        this.profileId = profileId;
        this.callRate = callRate;
        userId = id;
        hostName = name;
        hostImage = image;
        new ApiManager(FacebookSdk.getApplicationContext(), this).getRemainingGiftCardFunction();
    }


}
