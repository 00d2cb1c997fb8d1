/*
 * Shows a banner carousel and a paged two-column grid of nearby hosts, and starts video calls to
 * them. Loading takes two steps: a banner request is sent from onResume until a host list has
 * loaded, from swipe-to-refresh or from the retry button, and its reply builds the adapter, layout
 * manager and scroll listener before requesting the current page of hosts of type "nearby". Every
 * reply lands in isSuccess, which branches on apiName and prints any exception. A call runs from
 * startVideoCall through the gift-card, user-search and call-generation replies, all reading
 * fields set at the start, and ends by opening ZVideoChatActivity.
 */
package com.mivario.chat.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivario.chat.R;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomGridLayoutManager;
import com.mivario.chat.adapter.OfferImageAdapter;
import com.mivario.chat.customPager.adapter.NewBannerPopularNearbyAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.response.BannerList.BannerResponseNew;
import com.mivario.chat.response.BannerList.BannerResult;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.HostListData.HostListResponse;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationAdapterCallback;
import com.mivario.chat.utils.PaginationScrollListener;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;

import java.util.ArrayList;
import java.util.List;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public class NearbyFragment extends Fragment implements ApiResponseInterface, PaginationAdapterCallback {


    //Declarations
    private AutoScrollViewPager offerBanner;
    RecyclerView userList;

    CustomGridLayoutManager gridLayoutManager;
    OfferImageAdapter offerImageAdapter;
    private ShimmerFrameLayout shimmerHomeLay;

    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    /**
     * True while a host page request is pending; swipe refresh ignores pulls and the scroll
     * listener reads it through isLoading(). A host list reply or isError clears it.
     */
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private int TOTAL_PAGES;
    /**
     * Host rows, passed to each adapter the banner reply builds; host list replies add to it in
     * place.
     */
    private ArrayList<HostListData> list = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tv_popular, tv_newone;
    private List<BannerResult> bannerList = new ArrayList<>();
    /**
     * Set by swipe refresh so the next host list reply replaces the rows instead of appending.
     */
    private boolean isRefresh = false;
    /**
     * Becomes true after the first host list reply; until then onResume re-requests banners and
     * the no-network layout may replace the shimmer.
     */
    private Boolean apiLoaded = false;
    LinearLayoutCompat noNetworklay;
    UserMenuFragment userMenuFragment;

    private Button btn_refresh;

    private boolean success;
    private int userId;
    /**
     * Gift cards left according to the latest gift-card reply; above 0 the call is requested and
     * started as free.
     */
    private int remGiftCard = 0;
    NewBannerPopularNearbyAdapter homeUserAdapter;
    private Dialog dialog1;

    ApiManager apiManager;

    private String freeSeconds;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        viewGroup = view.findViewById(android.R.id.content);

        offerBanner = (AutoScrollViewPager) view.findViewById(R.id.offer_banner);
        userList = (RecyclerView) view.findViewById(R.id.user_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);

        gridLayoutManager = new CustomGridLayoutManager(getContext(), 2);
        userList.setLayoutManager(gridLayoutManager);


        shimmerHomeLay = view.findViewById(R.id.shimmerHomeLay);

        tv_popular = view.findViewById(R.id.tv_popular);
        tv_newone = view.findViewById(R.id.tv_newone);

        noNetworklay = view.findViewById(R.id.noNetwork_ll);

        // Parent fragment, asked whether the network is connected; the cast requires the parent to
        // be a UserMenuFragment.
        userMenuFragment = (UserMenuFragment) getParentFragment();

        btn_refresh = (Button) view.findViewById(R.id.btn_refresh);

        apiManager = new ApiManager(getContext(), this);

        // Ignored while a page is loading. It goes back to page 1, marks isRefresh so the coming
        // host list replaces the rows, stops the adapter's carousel handler and clears recycled
        // views, then asks for banners, whose reply requests page 1.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                if (!isLoading) {
                    isRefresh = true;
                    currentPage = PAGE_START;
                    isLastPage = false;
                    if (homeUserAdapter != null) {
                        homeUserAdapter.removeCarouselHandler();
                    }
                    userList.getRecycledViewPool().clear();
                    apiManager.getBannerList2("1");
                    checkForNetwork();
                }
            }
        });

        // Retry from the no-network layout: asks for banners again and shows the spinner, leaving
        // currentPage and isRefresh as they are.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apiManager.getBannerList2("1");
                mSwipeRefreshLayout.setRefreshing(true);
                checkForNetwork();
            }
        });

        checkFreeGift();
        ((MainActivity) getActivity()).checkLocationSatae();

        return view;
    }


    /**
     * Hides the no-network layout; if the parent reports no connection it stops the spinner, and
     * when no host list has loaded yet it also swaps the shimmer for the no-network layout. With a
     * connection the pending request fills the screen.
     */
    private void checkForNetwork() {
        noNetworklay.setVisibility(View.GONE);
        if (userMenuFragment.isNetworkConnected()) {
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            if (!apiLoaded) {
                shimmerHomeLay.stopShimmer();
                shimmerHomeLay.setVisibility(View.GONE);
                noNetworklay.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Until a host list has arrived, every resume asks for banners again, so a failed first
        // load is retried when the user comes back.
        if (!apiLoaded) {
            apiManager.getBannerList2("1");
            checkForNetwork();
        }
    }

    private void checkFreeGift() {
        String myGender = new SessionManager(getContext()).getGender();
        if (myGender.equals("male")) {

        } else {

        }

    }


    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void isError(String error) {
        // Clearing isLoading lets swipe refresh and the scroll listener send new requests after a
        // failure.
        isLoading = false;
        mSwipeRefreshLayout.setRefreshing(false);
        // Error code ERROR_INSUFFICIENT_COINS opens the insufficient-coins dialog with the current
        // call rate instead of a toast.
        if (error.equals(Constant.ERROR_INSUFFICIENT_COINS)) {
            new InsufficientCoins(getContext(), 2, callRate);
        } else
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    private ViewGroup viewGroup;
    /**
     * Rate of the host being called, set by startVideoCall; used for the coins dialog, the call
     * request and the call's time limit.
     */
    float callRate;

    @Override
    public void isSuccess(Object response, int apiName) {

        // Any exception in a branch is caught at the end and printed, which also skips the
        // branches after it.
        try {
            if (apiName == Constant.BANNER_LIST_2) {

                BannerResponseNew banner = (BannerResponseNew) response;
                try {

                    if (bannerList.size() > 0) {
                        bannerList.clear();
                    }
                    // The banner list is swapped for a new list, so the new adapter gets banners
                    // of this reply only.
                    bannerList = new ArrayList<>();

                    bannerList.addAll(banner.getResult());

                    // A fresh adapter and layout manager are built on every banner reply; the host
                    // rows come from the shared list.
                    homeUserAdapter = new NewBannerPopularNearbyAdapter(getContext(), list, "live", bannerList, getActivity(), this);

                    gridLayoutManager = new CustomGridLayoutManager(getContext(), spanCount);
                    userList.setLayoutManager(gridLayoutManager);
                    userList.setItemAnimator(null);
                    userList.setAdapter(homeUserAdapter);
                    // Position 4 fills a whole row and every other position one column. With
                    // spanCount 2, positions 0 to 3 form two rows of two, position 4 stands alone,
                    // and pairs resume from position 5.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position == 4) {
                                return spanCount;
                            }
                            return 1;
                        }
                    });

                    // Pages after the first load from here; the listener reads TOTAL_PAGES,
                    // isLastPage and isLoading as left by host list replies.
                    userList.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {


                        @Override
                        protected void loadMoreItems() {
                            // Marks loading so the listener does not ask again, records the page
                            // in Constant.CURRENT_PAGE_NO, and requests it after a 500 ms delay.
                            // isLoading is cleared when a host list response or an error arrives.
                            isLoading = true;
                            currentPage += 1;
                            Constant.CURRENT_PAGE_NO = currentPage;
                            showProgress();
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    apiManager.getHostListAllType(String.valueOf(currentPage), "nearby");
                                }
                            }, 500);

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


                    // Requests the page in currentPage, which is 1 after a refresh, and records it
                    // in the static Constant.CURRENT_PAGE_NO.
                    apiManager.getHostListAllType(String.valueOf(currentPage), "nearby");
                    Constant.CURRENT_PAGE_NO = currentPage;

                } catch (Exception e) {
                }

            }
            // end of banner list


            if (apiName == Constant.GET_REMAINING_GIFT_CARD) {
                // Second step of the call chain. With gift cards left the host is searched at once
                // and the method returns; otherwise, or if reading the reply throws, the wallet
                // decides below.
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
                    // At least 20 coins in the stored wallet lets the search go ahead; with fewer
                    // the insufficient-coins dialog opens with callRate. If the wallet check
                    // throws, the search still runs.
                    if (walletBalance >= 20) {
                        apiManager.searchUser(profileId, "1");
                    } else {
                        new InsufficientCoins(getContext(), 2, callRate);
                    }
                } catch (Exception e) {
                    apiManager.searchUser(profileId, "1");

                }

            }


            // Third step; only the first search entry is read. Online and not busy leads to a call
            // request addressed to profileId parsed as an int, with the current time as a string
            // and the free-call flag set when gift cards remain.
            if (apiName == Constant.SEARCH_USER) {
                UserListResponse usr = (UserListResponse) response;
                if (usr != null) {
                    try {
                        int isOnline = usr.getResult().getData().get(0).getIs_online();
                        int isBusy = usr.getResult().getData().get(0).getIs_busy();
                        if (isOnline == 1 && isBusy == 0) {
                            if (callType.equals("video")) {
                                if (remGiftCard > 0) {
                                    apiManager.generateCallRequestZ(Integer.parseInt(profileId), String.valueOf(System.currentTimeMillis()), "0", callRate, true, String.valueOf(remGiftCard));
                                } else {
                                    apiManager.generateCallRequestZ(Integer.parseInt(profileId), String.valueOf(System.currentTimeMillis()), "0", callRate, false, String.valueOf(remGiftCard));

                                }

                            } else if (callType.equals("audio")) {

                            }


                        } else {
                            if (isOnline == 1) {
                                Toast.makeText(getContext(), hostName + " is Busy", Toast.LENGTH_SHORT).show();
                            } else if (isOnline == 0) {
                                Toast.makeText(getContext(), hostName + " is Offline", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        // Reached when the result has no first entry or a field is missing;
                        // besides the toast it sets this user's own stored online state to 0.
                        Toast.makeText(getContext(), "User is Offline!", Toast.LENGTH_SHORT).show();
                        new SessionManager(getContext()).setOnlineState(0);
                    }

                }
            }


            // Final step. remainingTime is wallet divided by callRate, times 1000, less 2000; 600
            // points at rate 30 gives 600 / 30 * 1000 - 2000 = 18000. The int wallet is divided by
            // the float rate, so the division keeps its fraction.
            if (apiName == Constant.GENERATE_CALL_Z) {
                GenerateCallResponce generateCallResponce = (GenerateCallResponce) response;
                int myWallet = generateCallResponce.getResult().getPoints().getTotalPoint().intValue();
                float remainingTime = myWallet / callRate * 1000 - 2000;

                // The call screen opens only when Utils.Companion.closePartyPipIfOpen returns
                // true; the cast requires the context to be an Activity.
                if (Utils.Companion.closePartyPipIfOpen(((Activity) getContext()))) {
                    Intent intent = new Intent(getContext(), ZVideoChatActivity.class);
                    intent.putExtra("TOKEN", generateCallResponce.getResult().getData().getSenderChannelName().getToken().getToken());
                    intent.putExtra("ID", profileId);
                    intent.putExtra("UID", String.valueOf(userId));
                    intent.putExtra("CALL_RATE", String.valueOf(callRate));
                    intent.putExtra("UNIQUE_ID", generateCallResponce.getResult().getData().getUniqueId());
                    if (remGiftCard > 0) {
                        // A free call ends after freeSeconds, for example "60" gives 60000 ms.
                        intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                        intent.putExtra("is_free_call", "true");
                    } else {
                        intent.putExtra("AUTO_END_TIME", remainingTime);
                        intent.putExtra("is_free_call", "false");
                    }
                    intent.putExtra("receiver_name", hostName);
                    intent.putExtra("converID", "convId");
                    intent.putExtra("receiver_image", hostImage);
                    startActivity(intent);
                }
            }

            //HOST LIST
            if (apiName == Constant.HOST_LIST) {

                // TOTAL_PAGES comes from the server's last page. A refresh clears old rows first,
                // then new rows are appended, recycled views dropped and the adapter redrawn; the
                // shimmer hides and apiLoaded stops onResume from asking again.
                HostListResponse res = (HostListResponse) response;
                mSwipeRefreshLayout.setRefreshing(false);
                isLoading = false;
                TOTAL_PAGES = Integer.parseInt(String.valueOf(res.getResult().getLastPage()));
                if (isRefresh) {
                    if (list != null && list.size() > 0) {
                        list.clear();
                    }
                    isRefresh = false;
                }
                list.addAll(res.getResult().getData());

                userList.getRecycledViewPool().clear();
                homeUserAdapter.notifyDataSetChanged();
                shimmerHomeLay.stopShimmer();
                shimmerHomeLay.setVisibility(View.GONE);

                apiLoaded = true;

                // Example: with last page 3, the reply for page 3 sets isLastPage, which the
                // scroll listener reads to stop asking; swipe refresh sets it back to false.
                if (currentPage == TOTAL_PAGES) {
                    isLastPage = true;
                }

                consentReminder();

            }
            if (apiName == Constant.HOST_LIST_NEXT_PAGE) {
                HostListResponse res = (HostListResponse) response;
            }

        }catch (Exception e){e.printStackTrace();}

    }


    /**
     * Puts paging back to page 1 with more pages allowed, like the swipe refresh reset; isRefresh
     * is not set, so the next reply appends.
     */
    void resetPages() {
        currentPage = PAGE_START;
        isLastPage = false;
    }


    /**
     * Number of grid columns and the span given to the full-width position 4.
     */
    int spanCount = 2;



    /**
     * Called after each host list reply; reads the stored consent through SessionManager.
     */
    void consentReminder() {
        new SessionManager(getContext()).getConsent();
    }


    /**
     * Shows the swipe spinner while a next page loads; the host list reply or isError hides it.
     */
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void retryPageLoad() {

    }

    private String callType = "";
    private String profileId = "", hostName = "", hostImage = "";


    /**
     * Starts the call chain with the host's profile id, rate, numeric id, name and image. They are
     * kept in fields because the later replies in isSuccess read them, so a second call before the
     * chain ends overwrites them.
     */
    public void startVideoCall(String profileId, float callRate, int id, String name, String image) {
        callType = "video";
        this.profileId = profileId;
        this.callRate = callRate;
        userId = id;
        hostName = name;
        hostImage = image;
        apiManager.getRemainingGiftCardFunction();
    }

}
