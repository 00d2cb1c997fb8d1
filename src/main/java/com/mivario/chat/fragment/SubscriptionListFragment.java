/*
 * Shows the signed-in user's subscribed hosts in a two-column grid that loads page by page, and
 * starts a video call to a host through a chain of API replies. Every ApiManager reply comes back
 * to isSuccess or isError, and isSuccess picks the handling by its flag. startVideoCall stores the
 * target host in fields, then requests the remaining gift cards; that reply leads to a user
 * search, and the search reply leads to call generation, whose reply opens the call screen.
 * startVideoCall must run first, because each later step reads the fields it set.
 */
package com.mivario.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivario.chat.R;
import com.mivario.chat.adapter.HomeUserAdapter;
import com.mivario.chat.databinding.FragmentSubscriptionListBinding;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.MyProgressDialog;
import com.mivario.chat.dialog.SubscriptionMenuDialogFragment;
import com.mivario.chat.listener.FansSubscriptionListener;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.HostListData.HostListData;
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

import org.json.JSONObject;

public class SubscriptionListFragment extends Fragment implements ApiResponseInterface, PaginationAdapterCallback, FansSubscriptionListener, SubscriptionMenuDialogFragment.MenuListener {

    /**
     * First page number. Swipe-to-refresh resets currentPage to this value.
     */
    private static final int PAGE_START = 1;
    private boolean success;
    SessionManager sessionManager;
    GridLayoutManager gridLayoutManager;
    private MyProgressDialog dialog;
    ApiManager apiManager;
    /**
     * Collects the hosts from every page received so far. Only swipe-to-refresh clears it, and
     * each page reply hands the whole list to a new adapter.
     */
    List<HostListData> list = new ArrayList<>();
    HomeUserAdapter homeUserAdapter;
    private FragmentSubscriptionListBinding binding;
    private int userId;
    /**
     * PaginationScrollListener reads this flag and isLoading to decide whether scrolling may ask
     * for another page.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    /**
     * Set from last_page in every host-list reply.
     */
    private int TOTAL_PAGES;
    /**
     * Remaining gift cards from the latest gift-card reply. A value above zero turns the next call
     * into a free call. It starts at 0.
     */
    private int remGiftCard = 0;
    private String freeSeconds;
    /**
     * Session user id used when cancelling a subscription. It is separate from userId, which
     * startVideoCall sets and which is sent as the UID extra.
     */
    private String userID;
    private SubscriptionMenuDialogFragment subscriptionMenuDialogFragment;

    /**
     * Context for the call, set by startVideoCall and read by later replies. callRate is parsed as
     * an int in several places, so it must hold digits.
     */
    private String callType = "", profileId = "", callRate = "";
    private String hostName = "";
    private String hostImage = "";

    public static SubscriptionListFragment newInstance() {
        return new SubscriptionListFragment();
    }

    // ------------------------------------------------ Required methods ------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before init, because init configures views through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_list, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * used to init all fragment component
     */
    private void init() {
        // A single menu dialog instance is created here and reused; onMenuClick guards against
        // showing it twice.
        subscriptionMenuDialogFragment = new SubscriptionMenuDialogFragment();
        dialog = new MyProgressDialog(getActivity());
        // Passing this as the callback sends every reply from this manager to isSuccess or
        // isError.
        apiManager = new ApiManager(getActivity(), this);
        sessionManager = new SessionManager(getActivity());

        // set layout manager
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.userList.setLayoutManager(gridLayoutManager);

        userID = sessionManager.getUserId();

        // scroll listener
        binding.userList.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener starts no second load while this
                // one is pending; a reply or an error clears it.
                isLoading = true;
                currentPage += 1;
                showProgress();

                // short delay before requesting the list again
                new Handler().postDelayed(() -> {
                    // Runs 500 ms later through a Handler bound to the calling thread's looper.
                    apiManager.getSubscriptionHostUserList(sessionManager.getUserId());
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

        binding.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * Called when a swipe gesture triggers a refresh.
             */
            @Override
            public void onRefresh() {
                // Resets paging state and empties the list before refetching, so the reply
                // rebuilds the grid from page one instead of adding duplicates.
                currentPage = PAGE_START;
                isLastPage = false;
                list.clear();
                apiManager.getSubscriptionHostUserList(sessionManager.getUserId());
            }
        });

        // The refresh spinner stays until the host-list reply turns it off.
        showProgress();
        // request API to first page data
        apiManager.getSubscriptionHostUserList(sessionManager.getUserId());
    }

    @Override
    public void isError(String message) {
        // Clears isLoading so that pagination can request again after a failed call.
        closeDialog();
        isLoading = false;
        // Code ERROR_INSUFFICIENT_COINS shows the insufficient-coins dialog instead of a toast.
        // callRate must already hold a number.
        if (message.equals(Constant.ERROR_INSUFFICIENT_COINS)) {
            new InsufficientCoins(getContext(), 2, Integer.parseInt(callRate));
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isSuccess(Object object, int flag) {
        // Each block below tests one flag. An exception in any block reaches the outer catch and
        // is only printed, so a malformed reply has no visible effect.
        try {


            // First step of the call chain that startVideoCall begins.
            if (flag == Constant.GET_REMAINING_GIFT_CARD) {
                RemainingGiftCardResponce remaingGift = (RemainingGiftCardResponce) object;
                try {
                    success = remaingGift.getSuccess();
                    remGiftCard = remaingGift.getResult().getRemGiftCards();
                    freeSeconds = remaingGift.getResult().getFreeSeconds();
                    // When gift cards remain, the wallet check is skipped and the host is looked
                    // up at once; the return ends isSuccess here.
                    if (remGiftCard > 0) {
                        apiManager.searchUser(profileId, "1");
                        return;
                    }
                } catch (Exception e) {
                    // no usable gift card data, fall back to the wallet check
                }
                try {
                    // check user have minimum balance
                    SessionManager session = new SessionManager(getContext());
                    int balance = session.getUserWallet();
                    // Needs at least 20 coins. For example, a balance of 15 shows the
                    // insufficient-coins dialog with the call rate, while 20 goes on to the
                    // search. If this block throws (for example, when callRate is not numeric),
                    // the search still runs from the catch.
                    if (balance >= 20) {
                        apiManager.searchUser(profileId, "1");
                    } else {
                        InsufficientCoins insufficientCoins = new InsufficientCoins(getContext(), 2, Integer.parseInt(callRate));
                    }
                } catch (Exception e) {
                    apiManager.searchUser(profileId, "1");
                }

            }


            if (flag == Constant.SEARCH_USER) {

                UserListResponse listResponse12 = (UserListResponse) object;

                if (listResponse12 != null) {
                    try {
                        // Only the first entry of the result is read. An empty result throws, and
                        // the catch below shows an offline toast and sets the session's online
                        // state to 0.
                        int isOnline = listResponse12.getResult().getData().get(0).getIs_online();
                        int isBusy = listResponse12.getResult().getData().get(0).getIs_busy();

                        // Online and not busy starts a call; online and busy shows a busy toast;
                        // offline shows an offline toast. An audio call type does nothing here.
                        if (isOnline == 1 && isBusy == 0) {
                            if (callType.equals("video")) {
                                if (remGiftCard > 0) {
                                    // The boolean marks a free call when gift cards remain; the
                                    // current time in milliseconds is sent as a string.
                                    apiManager.generateCallRequestZ(Integer.parseInt(profileId), String.valueOf(System.currentTimeMillis()), "0", Integer.parseInt(callRate), true, String.valueOf(remGiftCard));
                                } else {
                                    apiManager.generateCallRequestZ(Integer.parseInt(profileId), String.valueOf(System.currentTimeMillis()), "0", Integer.parseInt(callRate), false, String.valueOf(remGiftCard));
                                }

                            } else if (callType.equals("audio")) {
                            }

                        } else if (isOnline == 1) {
                            Toast.makeText(getContext(), "" + hostName + " is Busy", Toast.LENGTH_SHORT).show();
                        } else if (isOnline == 0) {
                            Toast.makeText(getContext(), "" + hostName + " is Offline", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "User is Offline!", Toast.LENGTH_SHORT).show();
                        new SessionManager(getContext()).setOnlineState(0);
                    }
                }

            }

            if (flag == Constant.GENERATE_CALL_Z) {
                GenerateCallResponce getData = (GenerateCallResponce) object;

                // The paid call limit is total points divided by the call rate, in seconds, then
                // converted to ms and reduced by 2 s. For example, 1200 points at rate 60 gives 20
                // s, then 20000 ms, then 18000 ms. A rate of 0 throws, and the outer catch stops
                // the launch.
                int MAX_TIMING_IN_FREE_CALLING_12_lac_coins = getData.getResult().getPoints().getTotalPoint().intValue() / Integer.parseInt(callRate);
                int MAX_TIME_CALLING = MAX_TIMING_IN_FREE_CALLING_12_lac_coins * 1000;
                MAX_TIME_CALLING = MAX_TIME_CALLING - 2000;

                // The call screen opens only when this helper returns true; the context is cast to
                // Activity.
                if(Utils.Companion.closePartyPipIfOpen((Activity) getContext()))
                {
                    Intent intent = new Intent(getContext(), ZVideoChatActivity.class);
                    intent.putExtra("TOKEN", getData.getResult().getData().getSenderChannelName().getToken().getToken());
                    intent.putExtra("ID", profileId);
                    intent.putExtra("UID", String.valueOf(userId));
                    intent.putExtra("CALL_RATE", callRate);
                    intent.putExtra("UNIQUE_ID", getData.getResult().getData().getUniqueId());

                    // A free call ends after freeSeconds: "30" becomes 30000.0f. Otherwise the
                    // paid limit from above is used. The extra is stored as a float.
                    if (remGiftCard > 0) {
                        intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                        intent.putExtra("is_free_call", "true");
                    } else {
                        intent.putExtra("AUTO_END_TIME", (float) MAX_TIME_CALLING);
                        intent.putExtra("is_free_call", "false");
                    }
                    intent.putExtra("receiver_name", hostName);
                    intent.putExtra("converID", "convId");
                    intent.putExtra("receiver_image", hostImage);

                    startActivity(intent);

                }

            }

            if (flag == Constant.NEW_GENERATE_AGORA_TOKEN) {
                ResultCall resultCall = (ResultCall) object;
                resultCall.getResult().getPoints().getTotalPoint().intValue();
            }

            // The reply stops the spinner and clears isLoading. Its data is converted to
            // HostListData through a Gson round-trip and appended to the list.
            if (flag == Constant.SUBSCRIPTION_HOST_LIST) {
                UserListResponse user = (UserListResponse) object;
                binding.swipeToRefresh.setRefreshing(false);
                isLoading = false;
                list.addAll(new Gson().fromJson(new Gson().toJson(user.getResult().getData()), new TypeToken<List<HostListData>>() {
                }.getType()));

                TOTAL_PAGES = user.getResult().getLast_page();
                // Each page builds a new adapter holding the whole list. With currentPage 2 of 3,
                // a loading footer is added; with 3 of 3, isLastPage stops further loads. If the
                // list is empty, the previous adapter and flags stay as they were.
                if (list.size() > 0) {
                    homeUserAdapter = new HomeUserAdapter(getActivity(), this, "dashboard", this, "subscription",this);
                    binding.userList.setAdapter(homeUserAdapter);
                    homeUserAdapter.addAll(list);

                    if (currentPage < TOTAL_PAGES) homeUserAdapter.addLoadingFooter();
                    else isLastPage = true;
                }

            }

            // Closes the dialog opened by onCancelSubscription. getBoolean throws if the key is
            // absent, and the outer catch handles that.
            if (flag == Constant.CANCEL_SUBSCRIPTION) {
                closeDialog();
                JSONObject jsonObject = (JSONObject) object;
                if (jsonObject != null) {
                    jsonObject.getBoolean("success");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void retryPageLoad() {

    }

    // ------------------------------------------------ Custom Methods ------------------------------------------------

    /**
     * used to show the refresh indicator
     */
    public void showProgress() {
        // Uses the swipe layout's spinner rather than the progress dialog.
        binding.swipeToRefresh.setRefreshing(true);
    }

    // ------------------------------------------------------------------------------------------------------------------

    public void startVideoCall(String profile_id, String call_rate, int User_id, String host_name, String host_image) {
        // The fields are stored before the request, because the reply handlers read them rather
        // than receiving parameters.
        callType = "video";
        profileId = profile_id;
        callRate = call_rate;
        userId = User_id;
        hostName = host_name;
        hostImage = host_image;

        apiManager.getRemainingGiftCardFunction();

    }

    /**
     * Show Menu
     */
    @Override
    public void onMenuClick(String strings) {
        // Showing a DialogFragment that is already added would throw, so a second tap while the
        // menu is open is ignored.
        if (!subscriptionMenuDialogFragment.isAdded()) {
            subscriptionMenuDialogFragment.setOnMenuData(strings, this);
            subscriptionMenuDialogFragment.show(getChildFragmentManager(), SubscriptionMenuDialogFragment.TAG);
        }
    }

    /**
     * Cancel Subscription
     */
    @Override
    public void onCancelSubscription(String hostUserID) {
        // The blocking dialog stays until the cancel reply or an error closes it.
        showDialog();
        apiManager.getCancelSubscription(userID, hostUserID);
    }

    /**
     * used to show progress dialog
     */
    public void showDialog() {
        try {
            // The isShowing checks let repeated show and close calls do nothing; any exception is
            // printed rather than thrown.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * used to close progress dialog
     */
    public void closeDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------------------------------------------------
}
