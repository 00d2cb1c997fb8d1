/*
 * Shows a paged feed of the user's own moments and switches between an approved list and a pending
 * list. It also handles the actions the feed offers: recording a new moment, sending hearts,
 * liking, following, deleting, and joining a host's live broadcast. Every request goes through
 * ApiManager with this fragment as the callback, and isSuccess or isError then branch on the
 * response code. Fields such as currentPage, updatedAt, myTimelineSelected, heartSendingPosition
 * and deleteMomentPosition are set before a request and read when its reply arrives. After a user
 * action, enableRefresh blocks pull-to-refresh for five seconds, and a Handler runnable turns it
 * back on.
 */
package com.mivario.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.WeeklyRankActivity;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.activity.moments.GalleryImageActivity;
import com.mivario.chat.activity.moments.MomentAdapter;
import com.mivario.chat.activity.moments.RecordMomentActivity;
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface;
import com.mivario.chat.databinding.FragmentMomentTimelineBinding;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MomentFeedTimelineFragment extends Fragment implements ApiResponseInterface, HeartSendingDetailsInterface {
    /**
     * The first page number. isError and isSuccess compare currentPage with the literal 1, so this
     * value has to stay 1 for those checks to agree.
     */
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private ApiResponseInterface apiResponseInterface = null;
    private List<DataItem> dataItemList = new ArrayList<>();
    /**
     * Chooses the status string sent to the server: true asks for "approved" moments and false for
     * "pending". It also picks the view type passed to the adapter.
     */
    private boolean myTimelineSelected = true;
    /**
     * Row index of the most recent heart request. It is set before the request goes out and read
     * when the HEART_MOMENT_SEND reply arrives, so it always refers to the latest heart attempt.
     */
    private int heartSendingPosition = 0;
    FragmentMomentTimelineBinding binding;
    /**
     * Host details copied from a FirebaseUserModel in onBroadRedirection. They are read later,
     * when the join-status reply comes back, to build the live-room extra.
     */
    private String channelName = "", hostId = "", hostPID = "", hostImage = "", callRate = "", hostName = "", broadCastID = "";
    /**
     * Passed unchanged to every timeline request.
     */
    private int cacheType = 0;
    private Handler mHandler = new Handler();
    /**
     * Gates pull-to-refresh. Actions set it to false and post myRunnable with a 5000 ms delay, and
     * the runnable sets it back to true.
     */
    private boolean enableRefresh = true;
    private Runnable myRunnable = () -> {
        enableRefresh = true;
    };
    /**
     * TOTAL_PAGES holds the last page number from the most recent successful list reply and is 0
     * until then. deleteMomentPosition holds the row index waiting for a delete reply.
     */
    private int TOTAL_PAGES, deleteMomentPosition = 0;
    private MomentAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Reset to "" for every page-1 request and then set to the first item's updatedAt once page 1
     * loads. Later page requests therefore carry the timestamp of the top item of the first page.
     */
    private String updatedAt = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment_timeline, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiResponseInterface = this;
        // Hides the record button when the session gender is exactly "male" and shows it for any
        // other value.
        binding.recordMoment.setVisibility(new SessionManager(requireContext()).getGender().equals("male") ? View.GONE : View.VISIBLE);

        // Opens a bottom sheet with three choices. Each choice starts an activity and then
        // dismisses the sheet.
        binding.recordMoment.setOnClickListener(clicked -> {
            BottomSheetDialog dialog_s = new BottomSheetDialog(MomentFeedTimelineFragment.this.getContext(), R.style.CustomBottomSheetDialogTheme);
            dialog_s.setContentView(LayoutInflater.from(MomentFeedTimelineFragment.this.getContext()).inflate(R.layout.bottom_sheet_create_moment, null));
            dialog_s.show();

            ImageView camera_btn = (ImageView) dialog_s.findViewById(R.id.camera_img);
            ImageView image_btn = (ImageView) dialog_s.findViewById(R.id.album_img);
            ImageView video_btn = (ImageView) dialog_s.findViewById(R.id.album_vid);

            camera_btn.setOnClickListener(v -> {
                Intent i = new Intent(MomentFeedTimelineFragment.this.getContext(), RecordMomentActivity.class);
                MomentFeedTimelineFragment.this.getContext().startActivity(i);
                dialog_s.dismiss();
            });

            // The image and video buttons open the same gallery activity and differ only in the
            // "mode" extra: 0 from the image button, 1 from the video button.
            image_btn.setOnClickListener(view1 -> {
                Intent i = new Intent(MomentFeedTimelineFragment.this.getContext(), GalleryImageActivity.class);
                i.putExtra("mode", 0);
                MomentFeedTimelineFragment.this.getContext().startActivity(i);
                dialog_s.dismiss();
            });

            video_btn.setOnClickListener(view1 -> {
                Intent i = new Intent(MomentFeedTimelineFragment.this.getContext(), GalleryImageActivity.class);
                i.putExtra("mode", 1);
                MomentFeedTimelineFragment.this.getContext().startActivity(i);
                dialog_s.dismiss();
            });
        });

        binding.mytimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs restarts paging at page 1 with an empty updatedAt. The reply then
                // takes the page-1 path in isSuccess and rebuilds the adapter for the newly
                // selected status.
                binding.mSwipeRefreshLayout.setRefreshing(true);
                myTimelineSelected = true;
                currentPage = PAGE_START;
                updatedAt = "";
                fetchMomentList();
                binding.mytimeline.setTextColor(getResources().getColor(R.color.black));
                binding.pending.setTextColor(getResources().getColor(R.color.grey));
            }
        });

        binding.pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mSwipeRefreshLayout.setRefreshing(true);
                myTimelineSelected = false;
                currentPage = PAGE_START;
                updatedAt = "";
                fetchMomentList();
                binding.mytimeline.setTextColor(getResources().getColor(R.color.grey));
                binding.pending.setTextColor(getResources().getColor(R.color.black));
            }
        });

        fetchMomentList();

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // A refresh is honoured only when enableRefresh is true. Otherwise the spinner that the
        // gesture started is stopped at once, so it does not keep spinning with no request behind
        // it.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (enableRefresh) {
                currentPage = PAGE_START;
                updatedAt = "";
                fetchMomentList();
            } else {
                binding.mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.imgRank.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), WeeklyRankActivity.class));
        });
    }

    private void fetchMomentList() {
        // Both branches send the same request and differ only in the status string. The reply
        // comes back through isSuccess or isError with the GET_MOMENT_LIST code.
        binding.mSwipeRefreshLayout.setRefreshing(true);
        if (myTimelineSelected) {
            ApiManager apiManager = new ApiManager(getContext(), this);
            apiManager.fetchMomentTimeline(currentPage, "approved", cacheType, updatedAt);
        } else {
            ApiManager apiManager = new ApiManager(getContext(), this);
            apiManager.fetchMomentTimeline(currentPage, "pending", cacheType, updatedAt);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void isError(String response) {
        // The error callback identifies the failed request by comparing the response string with
        // the response code written as a string.
        if (response.equals(String.valueOf(Constant.GET_MOMENT_LIST))) {
            isLoading = false;
            binding.mSwipeRefreshLayout.setRefreshing(false);
            // If page 1 fails, the empty layout replaces the list. If a later page fails, the page
            // counter steps back: a failed page 3 leaves currentPage at 2, so the next
            // loadMoreItems asks for page 3 again.
            if (currentPage == 1) {
                binding.emptyLay.setVisibility(View.VISIBLE);
                binding.momentRv.setVisibility(View.GONE);
            } else {
                currentPage = currentPage - 1;
            }
        }
    }

    @Override
    public void isSuccess(Object response, int responseCode) {
        if (responseCode == Constant.GET_MOMENT_LIST) {
            // Stops if the fragment was detached before the reply arrived, because the binding and
            // the SessionManager below need a context.
            if (null == getContext()) return;
            MomentResponse momentResponse = (MomentResponse) response;
            List<DataItem> showmsgItemList = momentResponse.getResult().getData();
            boolean is_hearts_global_by_you = momentResponse.is_hearts_global_by_you();
            // The global "hearts by you" flag from every list reply is stored in the session, even
            // when success is false.
            new SessionManager(getContext()).saveIsHeartsGlobalByYou(is_hearts_global_by_you);
            binding.mSwipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            if (momentResponse.getSuccess()) {
                binding.emptyLay.setVisibility(View.GONE);
                binding.momentRv.setVisibility(View.VISIBLE);
                // Page 1 replaces the whole list and builds a new adapter with the page info from
                // the reply. Later pages append to the existing list instead.
                if (currentPage == 1) {
                    dataItemList.clear();
                    dataItemList = showmsgItemList;
                    if (!dataItemList.isEmpty()) {
                        updatedAt = dataItemList.get(0).getUpdatedAt();
                    }
                    // 1 = approved timeline, 2 = pending timeline
                    int momentViewType = myTimelineSelected ? 1 : 2;
                    adapter = new MomentAdapter(requireContext(), dataItemList, true, this, true, this, momentResponse.getResult().getPerPage(), currentPage, momentResponse.getResult().getLastPage(), "mymoment", momentViewType, null, 5);
                    binding.momentRv.setLayoutManager(layoutManager);
                    binding.momentRv.setAdapter(adapter);

                    // Requests the next page when the shared scroll listener calls loadMoreItems.
                    // It reads isLoading, isLastPage and TOTAL_PAGES from the fragment fields.
                    binding.momentRv.addOnScrollListener(new PaginationScrollListenerLinear(layoutManager) {

                        @Override
                        protected void loadMoreItems() {
                            // Loading stops once currentPage reaches TOTAL_PAGES. For example,
                            // with a last page of 4, scrolling asks for pages 2, 3 and 4, and then
                            // makes no more requests.
                            if (currentPage != TOTAL_PAGES) {
                                isLoading = true;
                                currentPage = currentPage + 1;
                                fetchMomentList();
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
                } else {
                    dataItemList.addAll(showmsgItemList);
                    adapter.notifyDataSetChanged();
                }
                isLoading = false;
                // TOTAL_PAGES is refreshed after every successful page, so the listener's check
                // uses the most recent last-page value.
                TOTAL_PAGES = momentResponse.getResult().getLastPage();
            }
        } else if (responseCode == Constant.HEART_MOMENT_SEND) {
            // On success, the heart is applied locally instead of refetching the list. The row's
            // by-you count is set to 1 and its hearts count goes up by one, for example from 7 to
            // 8, and then only that row is redrawn.
            VideoResponce momentHeartSendResponce = (VideoResponce) response;
            if (momentHeartSendResponce.getSuccess()) {
                new SessionManager(getContext()).saveIsHeartsGlobalByYou(true);
                dataItemList.get(heartSendingPosition).setHearts_by_you_count(1);
                int hearts_count = dataItemList.get(heartSendingPosition).getHearts_count();
                dataItemList.get(heartSendingPosition).setHearts_count(hearts_count + 1);
                adapter.notifyItemChanged(heartSendingPosition);
            }
        } else if (responseCode == Constant.GET_AUDI_JOIN_STATUS) {
            BroadjoinResponce isBroadFinish = (BroadjoinResponce) response;
            if (isBroadFinish.getSuccess()) {
                // Does not open the live room when closePartyPipIfOpen returns false. The cast
                // requires the fragment's context to be an Activity.
                if (!Utils.Companion.closePartyPipIfOpen((Activity) getContext())) {
                    return;
                }
                HostListData broadcastersList = new HostListData();
                // hostId, hostPID and callRate must hold numeric strings. Long.parseLong throws
                // NumberFormatException for anything else, including the initial empty strings.
                broadcastersList.setId(Long.parseLong(hostId));
                broadcastersList.setProfileId(Long.parseLong(hostPID));
                broadcastersList.setName(hostName);
                broadcastersList.setProfileImage(hostImage);
                broadcastersList.setCallRate(Long.parseLong(callRate));

                // The host data is serialized to JSON and passed to the live activity as
                // "userData", with "inWhich" set to "moment".
                Gson splashscreenResp = new Gson();
                String broadcastersListData = splashscreenResp.toJson(broadcastersList);

                requireContext().startActivity(new Intent(requireContext(), ZegoNewLiveActivity.class).putExtra("userData", broadcastersListData).putExtra("inWhich", "moment"));
            } else {
                Toast.makeText(getContext(), "This broad has ended.", Toast.LENGTH_SHORT).show();
            }
        } else if (responseCode == Constant.DELETE_MOMENT) {
            VideoResponce momentHeartSendResponce = (VideoResponce) response;
            if (momentHeartSendResponce.getSuccess()) {
                Toast.makeText(getContext(), momentHeartSendResponce.getResult(), Toast.LENGTH_SHORT).show();
                // Removes the row at the position stored in onMomentDelete, because the reply
                // carries only a result message.
                dataItemList.remove(deleteMomentPosition);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Copies the counts returned by the detail screen back into the row at "position" and
            // redraws that row. Any missing extra becomes 0, and a missing position updates row 0.
            if (requestCode == Constant.GET_LIKE_COUNT) {
                if (Activity.RESULT_OK == resultCode) {
                    int likesCount = data.getIntExtra("likesCount", 0);
                    int likesByYouCount = data.getIntExtra("likesByYouCount", 0);
                    int commentCount = data.getIntExtra("commentCount", 0);
                    int heartCount = data.getIntExtra("heartCount", 0);
                    int heartByYouCount = data.getIntExtra("heartByYouCount", 0);
                    int position = data.getIntExtra("position", 0);

                    dataItemList.get(position).setLikes_count(likesCount);
                    dataItemList.get(position).setLikes_by_you_count(likesByYouCount);
                    dataItemList.get(position).setComments_count(commentCount);
                    dataItemList.get(position).setHearts_count(heartCount);
                    dataItemList.get(position).setHearts_by_you_count(heartByYouCount);

                    adapter.notifyItemChanged(position);

                    // Blocks pull-to-refresh for five seconds so that an immediate reload does not
                    // overwrite the counts just applied.
                    enableRefresh = false;
                    mHandler.postDelayed(myRunnable, 5000);
                }
            } else if (requestCode == 147) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data.hasExtra("momentDataList")) {
                        dataItemList.clear();
                        dataItemList.addAll((Collection<DataItem>) data.getExtras().getSerializable("momentDataList"));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onCall(int videoID) {
    }

    @Override
    public void momentHeartSend(int id, int profile_id, int position) {
        // Opens the gift dialog only for a "male" session. For any other gender, the call only
        // records the position.
        SessionManager session = new SessionManager(getContext());
        heartSendingPosition = position;
        if (session.getGender().equals("male")) {
            new GiftSendDialog(getContext(), id, profile_id, position, this);
        }
    }

    @Override
    public void momentHeartSendDialog(int id, int profile_id, int position) {
        heartSendingPosition = position;
        // Sends a heart of GIFT_AMOUNT only when the wallet holds at least that amount. For
        // example, a wallet equal to GIFT_AMOUNT still sends, and anything less opens the
        // insufficient-coins dialog instead.
        if (new SessionManager(getContext()).getUserWallet() >= Constant.GIFT_AMOUNT) {
            ApiManager apiManager = new ApiManager(getContext(), this);
            apiManager.sendHeartUser(id, Constant.GIFT_AMOUNT, profile_id);
        } else {
            new InsufficientCoins(getContext(), 2, Constant.GIFT_AMOUNT);
        }
    }

    @Override
    public void onBroadRedirection(FirebaseUserModel fiistItem) {
        // Saves the host details first, then asks whether the broadcast can still be joined. The
        // reply is handled by the GET_AUDI_JOIN_STATUS branch of isSuccess.
        channelName = fiistItem.getChannaleName();
        hostId = fiistItem.getUid();
        hostPID = fiistItem.getPid();
        hostImage = fiistItem.getProfilePic();
        callRate = fiistItem.getNew_call_rate();
        hostName = fiistItem.getName();
        broadCastID = fiistItem.getBroadId();

        ApiManager apiManager = new ApiManager(getContext(), this);
        apiManager.audiJoinBroadFunction(String.valueOf(broadCastID));
    }

    @Override
    public void onFollowUser(int followingId) {
        // Sends the follow request and blocks pull-to-refresh for five seconds.
        ApiManager apiManager = new ApiManager(getContext(), this);
        apiManager.followUser(followingId);
        enableRefresh = false;
        mHandler.postDelayed(myRunnable, 5000);
    }

    @Override
    public void onLikeUnlikeMoment(int momentId) {
        // Toggles the like on the server and blocks pull-to-refresh for five seconds.
        ApiManager apiManager = new ApiManager(getContext(), this);
        apiManager.likeUnlikeMoment(momentId);
        enableRefresh = false;
        mHandler.postDelayed(myRunnable, 5000);
    }

    @Override
    public void onDestroy() {
        // Removes any pending runnable so that it does not run on the Handler after the fragment
        // is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(myRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onMomentDelete(int momentId, int position) {
        // Stores the position before the request, because the DELETE_MOMENT reply only identifies
        // the request by its response code.
        enableRefresh = false;
        mHandler.postDelayed(myRunnable, 5000);
        deleteMomentPosition = position;

        ApiManager apiManager = new ApiManager(requireContext(), this);
        apiManager.deletemoment(momentId);
    }
}
