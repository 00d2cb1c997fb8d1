/*
 * Shows a paged, pull-to-refresh feed of moments in a RecyclerView. Pages are requested through
 * ApiManager, and the results come back through isSuccess and isError keyed by request code. The
 * first page replaces the list and builds a new adapter and scroll listener; that listener asks
 * for further pages, which are appended. The adapter calls back into the fragment for likes,
 * hearts, follows and joining a live broadcast, and results from started activities patch items in
 * place. Likes, follows and returned like counts block pull-to-refresh for five seconds through a
 * shared handler.
 */
package com.mivario.chat.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.activity.moments.MomentAdapter;
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface;
import com.mivario.chat.customPager.CustomSwipeRefreshLayout;
import com.mivario.chat.databinding.FragmentMomentBinding;
import com.mivario.chat.dialog.GiftSendDialog;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.Video.VideoResponce;
import com.mivario.chat.response.moment.DataItem;
import com.mivario.chat.response.moment.MomentResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationScrollListenerLinear;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the network callback for every request it starts and as the adapter's action listener,
 * so all state lives in fields shared between those asynchronous callbacks.
 */
public class MomentFeedFragment extends Fragment implements ApiResponseInterface, HeartSendingDetailsInterface {
    FragmentMomentBinding binding;
    ViewPager2 vp;
    private MomentAdapter adapter;
    private LinearLayoutManager layoutManager;
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    /**
     * Both are copied from each successful list response (lastPage and currentPage) and stay 0
     * until the first one arrives.
     */
    private int TOTAL_PAGES, SCREEN_ON_PAGE;
    private boolean isLoading = false;
    /**
     * currentPage is the page to request next. momentTypeRequest is the feed kind sent to the
     * server: 1 loads when the view is created, and 2 or 3 are set by call_api_for_2 and
     * call_api_for_3.
     */
    private int currentPage = PAGE_START, momentTypeRequest;
    private List<DataItem> dataItemList = new ArrayList<>();
    /**
     * Decides the whichFor value handed to the adapter: true gives 1 and false gives 2.
     */
    private boolean forYouSelected = true;
    /**
     * List index of the moment being hearted, stored before the request so a HEART_MOMENT_SEND
     * success can update that item.
     */
    private int heartSendingPosition = 0;

    /**
     * Host details captured in onBroadRedirection and read back when the join-status response
     * arrives. The ids and call rate are parsed as long at that point, so a non-numeric value
     * throws NumberFormatException.
     */
    private String channelName = "", hostId = "", hostPID = "", hostImage = "", callRate = "", hostName = "", broadCastID = "";
    private int cacheType = 0;

    /**
     * If the system recreates the fragment through the empty constructor, momentTypeRequest starts
     * at 0, so onViewCreated loads nothing.
     */
    public MomentFeedFragment(int momentTypeRequest) {
        this.momentTypeRequest = momentTypeRequest;
    }

    public MomentFeedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here but attached to the RecyclerView only when the first page arrives.
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        // Looked up in the host activity's layout. It is null when that id is absent, which the
        // touch listener checks for.
        vp = requireActivity().findViewById(R.id.viewPager_parent);

        // A pull resets currentPage to 1 and clears updatedAt, so the request starts a fresh
        // snapshot. While enableRefresh is false, the pull only stops the spinner.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (enableRefresh) {
                currentPage = PAGE_START;
                updatedAt = "";
                fetchMomentList();
            } else {
                binding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // While the refresh layout intercepts a touch, swiping of the parent pager is turned off
        // only when SCREEN_ON_PAGE is 1, meaning the last loaded page was the first. Stopping
        // interception always turns it back on.
        binding.mSwipeRefreshLayout.setTouchInterceptionListener(new CustomSwipeRefreshLayout.TouchInterceptionListener() {
            @Override
            public void onTouchInterceptionStarted() {
                if (MomentFeedFragment.this.vp != null) {
                    if (SCREEN_ON_PAGE == 1) {
                        MomentFeedFragment.this.vp.setUserInputEnabled(false);
                    } else {
                        MomentFeedFragment.this.vp.setUserInputEnabled(true);
                    }
                }
                Log.d("test2121", "onTouchInterceptionStarted" + SCREEN_ON_PAGE);
            }

            @Override
            public void onTouchInterceptionStopped() {
                if (MomentFeedFragment.this.vp != null) {
                    MomentFeedFragment.this.vp.setUserInputEnabled(true);
                }
                Log.d("test2121", "onTouchInterceptionStopped.......");
            }
        });

        // Only feed type 1 loads here; the other types wait for call_api_for_2 or call_api_for_3.
        if (momentTypeRequest == 1) {
            fetchMomentList();
        }


    }

    /**
     * Each flag lets its feed type fetch once per fragment instance. Later calls only switch
     * momentTypeRequest and keep currentPage as it is.
     */
    private boolean apiHitFor3 = true;
    private boolean apiHitFor2 = true;

    public void call_api_for_3() {
        momentTypeRequest = 3;
        if (apiHitFor3) {
            fetchMomentList();
            apiHitFor3 = false;
        }
    }

    public void call_api_for_2() {
        momentTypeRequest = 2;
        if (apiHitFor2) {
            fetchMomentList();
            apiHitFor2 = false;
        }
    }

    /**
     * Sends the current page, feed type and updatedAt. The reply arrives in isSuccess or isError
     * under GET_MOMENT_LIST.
     */
    public void fetchMomentList() {
        new ApiManager(getActivity(), this).fetchMomentListLatest(currentPage, momentTypeRequest, updatedAt);
    }

    /**
     * The failed request code arrives as a string. If the first page fails, the empty layout is
     * shown. For a later page, currentPage is decremented to undo loadMoreItems' increment, so the
     * next scroll asks for the same page again.
     */
    @Override
    public void isError(String string) {
        if (string.equals(String.valueOf(Constant.GET_MOMENT_LIST))) {
            isLoading = false;
            binding.mSwipeRefreshLayout.setRefreshing(false);
            if (currentPage == PAGE_START) {
                binding.emptyLay.setVisibility(View.VISIBLE);
                binding.momentRv.setVisibility(View.GONE);
            } else {
                currentPage -= 1;
            }
        }
    }

    /**
     * Refresh gate, reopened by myRunnable. Every post of the runnable stays queued, so the gate
     * reopens five seconds after the earliest pending action, even if later actions followed it.
     */
    private boolean enableRefresh = true;
    private Handler mHandler = new Handler();

    private Runnable myRunnable = () -> {
        enableRefresh = true;
    };

    /**
     * Taken from the first item of page 1 and sent with every following page request. It stays
     * empty if page 1 had no items.
     */
    private String updatedAt = "";

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void isSuccess(Object response, int requestCode) {
        // When the fragment is detached, getContext is null and a list response is dropped.
        if (requestCode == Constant.GET_MOMENT_LIST && getContext() != null) {
            MomentResponse momentResponse = (MomentResponse) response;
            List<DataItem> newDataList = momentResponse.getResult().getData();
            // The global-heart flag is saved to the session before the success flag is checked.
            boolean isHeartGlobal = momentResponse.is_hearts_global_by_you();
            SessionManager sessionManager=new SessionManager(requireContext());
            sessionManager.saveIsHeartsGlobalByYou(isHeartGlobal);
            if (momentResponse.getSuccess()) {

                binding.mSwipeRefreshLayout.setRefreshing(false);

                binding.emptyLay.setVisibility(View.GONE);
                binding.shimmerFrameLayout.stopShimmer();
                binding.shimmerFrameLayout.setVisibility(View.GONE);
                binding.momentRv.setVisibility(View.VISIBLE);

                // On page 1 the field is pointed at the response's own list, and that same object
                // is given to the adapter. The clear beforehand empties the list the previous
                // adapter held.
                if (currentPage == PAGE_START) {
                    dataItemList.clear();
                    dataItemList = newDataList;

                    if (!dataItemList.isEmpty())
                        updatedAt = dataItemList.get(0).getUpdatedAt();

                    int whichFor = forYouSelected ? 1 : 2;
                    adapter = new MomentAdapter(requireContext(), dataItemList, true, this, !forYouSelected, this, momentResponse.getResult().getPerPage(), currentPage, momentResponse.getResult().getLastPage(), "momentfeed", whichFor, null, momentTypeRequest);

                    binding.momentRv.setLayoutManager(layoutManager);
                    binding.momentRv.setAdapter(adapter);

                    // loadMoreItems example: with TOTAL_PAGES 3 and currentPage 2, it moves to 3
                    // and fetches. At 3 it does nothing, and isLoading blocks repeat triggers
                    // until a reply resets it.
                    binding.momentRv.addOnScrollListener(new PaginationScrollListenerLinear(layoutManager) {
                        @Override
                        protected void loadMoreItems() {
                            if (currentPage != TOTAL_PAGES) {
                                isLoading = true;
                                currentPage += 1;
                                binding.mSwipeRefreshLayout.setRefreshing(true);
                                fetchMomentList();
                            }
                        }

                        @Override
                        public boolean isLoading() {
                            return isLoading;
                        }

                        @Override
                        public int getTotalPageCount() {
                            return TOTAL_PAGES;
                        }

                        @Override
                        public boolean isLastPage() {
                            return isLastPage;
                        }
                    });
                } else {
                    // Later pages append to the list the adapter already references, so a full
                    // notify is enough to show them.
                    dataItemList.addAll(newDataList);
                    adapter.notifyDataSetChanged();
                }
                isLoading = false;
                TOTAL_PAGES = momentResponse.getResult().getLastPage();
                SCREEN_ON_PAGE = momentResponse.getResult().getCurrentPage();
            } else {
                isLoading = false;
                binding.mSwipeRefreshLayout.setRefreshing(false);
                binding.shimmerFrameLayout.stopShimmer();
                binding.shimmerFrameLayout.setVisibility(View.GONE);
                if (currentPage == PAGE_START) {
                    binding.emptyLay.setVisibility(View.VISIBLE);
                    binding.momentRv.setVisibility(View.GONE);
                }
            }

        }
        else if(requestCode == Constant.HEART_MOMENT_SEND){
            // On success the item is marked as hearted by you and its count rises by one (4
            // becomes 5). Only that row is rebound.
            VideoResponce videoResponce=(VideoResponce)response;
            if(videoResponce.getSuccess()){
                SessionManager manager=new SessionManager(requireContext());
                manager.saveIsHeartsGlobalByYou(true);
                dataItemList.get(heartSendingPosition).setHearts_by_you_count(1);
                int heartCount=dataItemList.get(heartSendingPosition).getHearts_count();
                heartCount++;
                dataItemList.get(heartSendingPosition).setHearts_count(heartCount);

                adapter.notifyItemChanged(heartSendingPosition);
            }
        } else if (requestCode == Constant.GET_AUDI_JOIN_STATUS) {
            BroadjoinResponce broadjoinResponce = (BroadjoinResponce) response;  
            if (broadjoinResponce.getSuccess()) {                                         
                // If closePartyPipIfOpen returns false, navigation is abandoned.
                if (!Utils.Companion.closePartyPipIfOpen((Activity) getContext()))
                    return;                                                               
                HostListData data = new HostListData();
                // Builds the host record from the stored fields and passes it to the live screen
                // as Gson JSON in the "userData" extra.
                data.setId(Long.parseLong(hostId));
                data.setProfileId(Long.parseLong(hostPID));
                data.setName(hostName);
                data.setProfileImage(hostImage);
                data.setCallRate(Long.parseLong(callRate));
                Gson gson = new Gson();
                String userDataString = gson.toJson(data);
                requireContext().startActivity(new Intent(requireContext(), ZegoNewLiveActivity.class).putExtra("userData", userDataString).putExtra("inWhich", "moment"));
            } else {
                Toast.makeText(requireContext(), "This broad has ended.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result Intent is ignored whatever the request code.
        if (data != null) {
            if (requestCode == Constant.GET_LIKE_COUNT) {
                if (Activity.RESULT_OK == resultCode) {
                    // Missing extras default to 0. An absent "position" therefore updates the
                    // first item.
                    int likesCount = data.getIntExtra("likesCount", 0),
                            likesByYouCount = data.getIntExtra("likesByYouCount", 0),
                            commentCount = data.getIntExtra("commentCount", 0),
                            heartCount = data.getIntExtra("heartCount", 0),
                            heartByYouCount = data.getIntExtra("heartByYouCount", 0),
                            itemPosition = data.getIntExtra("position", 0);

                    dataItemList.get(itemPosition).setLikes_count(likesCount);
                    dataItemList.get(itemPosition).setLikes_by_you_count(likesByYouCount);
                    dataItemList.get(itemPosition).setComments_count(commentCount);
                    dataItemList.get(itemPosition).setHearts_count(heartCount);
                    dataItemList.get(itemPosition).setHearts_by_you_count(heartByYouCount);

                    adapter.notifyItemChanged(itemPosition);

                    // Blocks refresh for five seconds so the counts just applied are not
                    // immediately reloaded.
                    enableRefresh = false;
                    mHandler.postDelayed(myRunnable, 5000);
                }
            } else if (requestCode == 148) {
                if (Activity.RESULT_OK == resultCode) {
                    int favoriteCount = data.getIntExtra("favoriteCount", 0);
                    int userId = data.getIntExtra("userId", 0);
                    for (int i = 0; i < dataItemList.size(); i++) {
                        if (dataItemList.get(i).getUserId() == userId) {
                            dataItemList.get(i).setFavorite_by_you_count(favoriteCount);
                        }
                    }

                    if (adapter != null) adapter.notifyDataSetChanged();
                }
            } else if (requestCode == 147) {
                if (Activity.RESULT_OK == resultCode) {
                    if (data.hasExtra("momentDataList")) {
                        dataItemList.clear();
                        dataItemList.addAll((List<DataItem>) data.getExtras().getSerializable("momentDataList"));
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onLikeUnlikeMoment(int momentID) {
        new ApiManager(requireContext(), this).likeUnlikeMoment(momentID);
        enableRefresh = false;
        mHandler.postDelayed(myRunnable, 5000);
    }

    @Override
    public void momentHeartSend(int momentId, int userId, int heartSendingPosition) {
        SessionManager manager = new SessionManager(requireContext());
        this.heartSendingPosition = heartSendingPosition;
        if (manager.getGender().equals("male")) {
            new GiftSendDialog(requireContext(), momentId, userId, heartSendingPosition, this);
        }
    }

    @Override
    public void momentHeartSendDialog(int momentId, int userId,int heartSendingPosition) {
        this.heartSendingPosition=heartSendingPosition;
        SessionManager manager=new SessionManager(requireContext());
        if (manager.getGender().equals("male")) {
            int momentSendingCoin=Constant.GIFT_AMOUNT;
            if (manager.getUserWallet()>=momentSendingCoin){
                new ApiManager(requireContext(), this).sendHeartUser(momentId,momentSendingCoin,userId);
            } else {
                new InsufficientCoins(requireContext(),2,momentSendingCoin);
            }
        }
    }

    @Override
    public void onCall(int position) {

    }

    @Override
    public void onBroadRedirection(FirebaseUserModel broadCastUserList) {
        channelName = broadCastUserList.getChannaleName();
        hostId = broadCastUserList.getUid();
        hostPID = broadCastUserList.getPid();
        hostImage = broadCastUserList.getProfilePic();
        callRate = broadCastUserList.getNew_call_rate();
        hostName = broadCastUserList.getName();
        broadCastID = broadCastUserList.getBroadId();

        new ApiManager(requireContext(), this).audiJoinBroadFunction(String.valueOf(broadCastID));
    }

    @Override
    public void onFollowUser(int userId) {
        new ApiManager(requireContext(), this).followUser(userId);
        enableRefresh = false;
        mHandler.postDelayed(myRunnable, 5000);
    }

    @Override
    public void onMomentDelete(int adapterPosition, int momentId) {
    }

    @Override
    public void onDestroy() {

        // Removes every queued refresh-gate runnable so none runs after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(myRunnable);
        }

        super.onDestroy();
    }
}
