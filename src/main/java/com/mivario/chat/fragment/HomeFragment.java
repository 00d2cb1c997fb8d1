/*
 * Runs as chains of ApiManager calls whose answers arrive in isSuccess, sorted by service code.
 * refresh asks for banners; the banner answer rebuilds the adapter and scroll listener and asks
 * for the first host page; each host page then appends to the shared list. A call follows its own
 * chain, keyed by the fields startVideoCall sets. isLoading and isRefresh are shared by refresh
 * and the scroll listener, so loads don't overlap and the list is cleared only when a refresh's
 * first page returns.
 */
package com.mivario.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivario.chat.customPager.adapter.NewBannerPopularNearbyAdapter;
import com.mivario.chat.databinding.FragmentHomeBinding;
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
import com.mivario.chat.utils.PaginationScrollListener;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The popular hosts grid with its banner row, NearbyFragment's twin for the "popular" list
 * (getHostListAllType with type ""), paged as the grid scrolls. A host's call button runs the
 * app's call chain through startVideoCall: free gift cards or at least 20 coins, the host online
 * and free, then generateCallRequestZ and ZVideoChatActivity.
 */
public class HomeFragment extends Fragment implements ApiResponseInterface {

    /**
     * Pages are 1-based. totalPages starts at 1, so no further page is tried until the first
     * answer supplies the real last page.
     */
    private static final int PAGE_START = 1;
    /**
     * Coins needed to try a paid call when no gift card is left. The check is >=, so exactly 20
     * passes.
     */
    static final int MIN_CALL_WALLET = 20;

    FragmentHomeBinding binding;
    ApiManager apiManager;
    NewBannerPopularNearbyAdapter homeUserAdapter;
    /**
     * One list instance is shared with every adapter built here, so appending to it and notifying
     * updates the grid without a new adapter.
     */
    final ArrayList<HostListData> list = new ArrayList<>();
    final List<BannerResult> bannerList = new ArrayList<>();
    int currentPage = PAGE_START, totalPages = PAGE_START;
    boolean isLoading = false, isRefresh = false;

    /**
     * The host of the call in progress, written by startVideoCall and read by the later answers.
     * freeSeconds stays a string until it is parsed for the end time.
     */
    private String profileId = "", hostName = "", hostImage = "", freeSeconds = "0";
    private float callRate;
    private int userId, remGiftCard = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        apiManager = new ApiManager(getContext(), this);
        binding.swipeToRefresh.setOnRefreshListener(this::refresh);
        binding.btnRefresh.setOnClickListener(v -> refresh());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    /**
     * Skipped while a page load is pending. Otherwise it marks the next host page as a refresh,
     * resets to page 1 and restarts from banners rather than hosts.
     */
    void refresh() {
        if (isLoading) {
            return;
        }
        isRefresh = true;
        currentPage = PAGE_START;
        apiManager.getBannerList2("1");
    }

    /**
     * Stores the host first, because the gift card, search and call answers read it from fields.
     */
    public void startVideoCall(String profileId, float callRate, int id, String name, String image) {
        this.profileId = profileId;
        this.callRate = callRate;
        userId = id;
        hostName = name;
        hostImage = image;
        // Only the first step runs here; each next step starts from isSuccess as its answer
        // arrives.
        apiManager.getRemainingGiftCardFunction();
    }

    @Override
    public void isError(String error) {
        // Any failure, from any request, clears isLoading so paging and refresh can run again, and
        // stops the spinner.
        isLoading = false;
        binding.swipeToRefresh.setRefreshing(false);
        // The insufficient-coins code opens InsufficientCoins with the call rate instead of a
        // toast.
        if (error.equals(Constant.ERROR_INSUFFICIENT_COINS)) {
            new InsufficientCoins(getContext(), 2, callRate);
        } else {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isSuccess(Object response, int apiName) {
        if (apiName == Constant.BANNER_LIST_2) {
            bannerList.clear();
            bannerList.addAll(((BannerResponseNew) response).getResult());
            // A new adapter is made on every banner answer, bound to the same list.
            // clearOnScrollListeners below keeps listeners from piling up across refreshes.
            homeUserAdapter = new NewBannerPopularNearbyAdapter(getContext(), list, "live", bannerList, getActivity(), this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            binding.userList.setLayoutManager(gridLayoutManager);
            binding.userList.setAdapter(homeUserAdapter);
            binding.userList.clearOnScrollListeners();
            binding.userList.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
                @Override
                protected void loadMoreItems() {
                    // Marked as loading before the call, so the listener doesn't ask for the same
                    // page again while it is pending.
                    isLoading = true;
                    currentPage += 1;
                    apiManager.getHostListAllType(String.valueOf(currentPage), "");
                }

                @Override
                public int getTotalPageCount() {
                    return totalPages;
                }

                @Override
                public boolean isLastPage() {
                    // With currentPage 3 and totalPages 3, no more pages are requested.
                    return currentPage >= totalPages;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
            // The first host page is fetched only after banners, so the grid already has its
            // adapter when the hosts come back.
            isLoading = true;
            apiManager.getHostListAllType(String.valueOf(currentPage), "");
        } else if (apiName == Constant.HOST_LIST) {
            HostListResponse res = (HostListResponse) response;
            isLoading = false;
            binding.swipeToRefresh.setRefreshing(false);
            binding.shimmerHomeLay.stopShimmer();
            binding.shimmerHomeLay.setVisibility(View.GONE);
            // The last page in the answer bounds paging; for example, 5 lets loadMoreItems run up
            // to page 5.
            totalPages = Integer.parseInt(String.valueOf(res.getResult().getLastPage()));
            // Clearing here rather than in refresh keeps the old hosts on screen until the new
            // first page arrives.
            if (isRefresh) {
                list.clear();
                isRefresh = false;
            }
            list.addAll(res.getResult().getData());
            homeUserAdapter.notifyDataSetChanged();
        } else if (apiName == Constant.GET_REMAINING_GIFT_CARD) {
            RemainingGiftCardResponce responseBody = (RemainingGiftCardResponce) response;
            remGiftCard = responseBody.getResult().getRemGiftCards();
            freeSeconds = responseBody.getResult().getFreeSeconds();
            // A gift card alone is enough, even with an empty wallet. With no card, a wallet of 19
            // stops here, while 20 goes on to check the host.
            if (remGiftCard > 0 || new SessionManager(getContext()).getUserWallet() >= MIN_CALL_WALLET) {
                apiManager.searchUser(profileId, "1");
            } else {
                new InsufficientCoins(getContext(), 2, callRate);
            }
        } else if (apiName == Constant.SEARCH_USER) {
            UserListResponse usr = (UserListResponse) response;
            // Reads only the first match of the profileId search.
            int isOnline = usr.getResult().getData().get(0).getIs_online();
            int isBusy = usr.getResult().getData().get(0).getIs_busy();
            if (isOnline == 1 && isBusy == 0) {
                // Passes remGiftCard > 0 as the free-call flag and the card count as text. The
                // second argument is the current time in milliseconds, as text.
                apiManager.generateCallRequestZ(Integer.parseInt(profileId), String.valueOf(System.currentTimeMillis()), "0", callRate, remGiftCard > 0, String.valueOf(remGiftCard));
            } else {
                // Online but busy toasts "is Busy". Anything not online toasts "is Offline",
                // whatever the busy flag says.
                Toast.makeText(getContext(), hostName + (isOnline == 1 ? " is Busy" : " is Offline"), Toast.LENGTH_SHORT).show();
            }
        } else if (apiName == Constant.GENERATE_CALL_Z) {
            GenerateCallResponce generateCallResponce = (GenerateCallResponce) response;
            int myWallet = generateCallResponce.getResult().getPoints().getTotalPoint().intValue();
            // Float division, since callRate is a float: a wallet of 100 at rate 20 gives 100 / 20
            // * 1000 - 2000 = 3000.
            float remainingTime = myWallet / callRate * 1000 - 2000;
            // The call screen opens only when closePartyPipIfOpen returns true; on false nothing
            // opens. The cast requires the fragment's context to be an Activity.
            if (Utils.Companion.closePartyPipIfOpen((Activity) getContext())) {
                Intent intent = new Intent(getContext(), ZVideoChatActivity.class);
                intent.putExtra("TOKEN", generateCallResponce.getResult().getData().getSenderChannelName().getToken().getToken());
                intent.putExtra("ID", profileId);
                intent.putExtra("UID", String.valueOf(userId));
                intent.putExtra("CALL_RATE", String.valueOf(callRate));
                intent.putExtra("UNIQUE_ID", generateCallResponce.getResult().getData().getUniqueId());
                // A free call ends after the gift card's free seconds, so "60" gives 60000. A paid
                // call ends at the wallet-based time computed above.
                if (remGiftCard > 0) {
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
    }
}
