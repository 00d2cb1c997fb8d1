/*
 * Shows one user's moments as a paged vertical list and handles the heart, like, follow and
 * live-join actions raised from that list. onViewCreated requests page one, and every ApiManager
 * result returns through isSuccess or isError, which tell requests apart by flag. When page one
 * arrives, isSuccess builds the adapter and a scroll listener; the listener then requests further
 * pages by raising currentPage, and those pages are appended to the same list. Heart and join
 * results depend on fields that the action callbacks set just before sending the request. Counts
 * returned by another screen are written back into the list in onActivityResult.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.activity.moments.MomentAdapter;
import com.mivario.chat.activity.moments.MomentViewModel;
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface;
import com.mivario.chat.databinding.FragmentMomentViewProfileBinding;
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
import java.util.Collection;
import java.util.List;

public class ViewProfileMomentFragment extends Fragment implements ApiResponseInterface, HeartSendingDetailsInterface {
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private static final int PAGE_START = 1;
    /**
     * Holds the page number of the latest request; it is raised before a fetch and lowered again
     * if that fetch fails.
     */
    private int currentPage = PAGE_START;
    /**
     * Starts at 0 and is set to the response's last page after each successful page load.
     */
    private int TOTAL_PAGES;

    FragmentMomentViewProfileBinding binding;
    MomentViewModel sharedViewModel;
    private LinearLayoutManager layoutManager;
    private ApiResponseInterface apiResponseInterface = null;
    private MomentAdapter adapter;
    /**
     * On page one this is replaced by the list object from the response, and later pages are
     * appended to whichever list is then held.
     */
    private List<DataItem> dataItemList = new ArrayList<>();
    private String userId = "";
    private boolean myTimelineSelected = true;
    /**
     * Set by the heart callbacks and read when the HEART_MOMENT_SEND result arrives, so a second
     * tap before that response changes which row is updated.
     */
    private int heartSendingPosition = 0;
    /**
     * Filled by onBroadRedirection and read when the join-status result arrives; hostId, hostPID
     * and callRate must hold digits only, because they are parsed with Long.parseLong.
     */
    private String channelName = "", hostId = "", hostPID = "", hostImage = "", callRate = "", hostName = "", broadCastID = "";

    /**
     * Both values are sent with every fetch; updatedAt is taken from the first item of page one.
     */
    private int cacheType = 0;
    private String updatedAt = "";

    public ViewProfileMomentFragment() {

    }

    /**
     * With the no-argument constructor the view model stays null, so isSuccess builds no adapter.
     */
    public ViewProfileMomentFragment(String userID, MomentViewModel sharedViewModel) {
        this.userId = userID;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment_view_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiResponseInterface = this;
        // Restarts paging at page one each time the view is created.
        currentPage = PAGE_START;

        // The request goes out before layoutManager is assigned; layoutManager is read only in
        // isSuccess.
        fetchMomentList();

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    private void fetchMomentList() {
        // A null userId sends nothing, but an empty string is still sent as a request.
        if (userId != null)
            new ApiManager(getContext(), this).fetchMomentViewProfile(currentPage, userId, cacheType, updatedAt);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
    }

    @Override
    public void isError(String errorMessage) {
        // Errors are matched by comparing the message with the string form of the flag. If page
        // one fails, the empty layout is shown; a later page steps currentPage back, so a failed
        // page 3 resets it to 2 and the next scroll asks for page 3 again.
        if (errorMessage.equals(String.valueOf(Constant.GET_MOMENT_LIST_VIEW_PROFILE))) {
            isLoading = false;
            if (currentPage == 1) {
                binding.emptyLay.setVisibility(View.VISIBLE);
                binding.momentRv.setVisibility(View.GONE);
            } else {
                currentPage -= 1;
            }
        }
    }

    @Override
    public void isSuccess(Object mObject, int flag) {
        // The context check drops page results that arrive after the fragment has lost its
        // context.
        if (flag == Constant.GET_MOMENT_LIST_VIEW_PROFILE && getContext() != null) {
            MomentResponse momentResponse = (MomentResponse) mObject;
            java.util.List<DataItem> dataItems = momentResponse.getResult().getData();
            boolean isHeartsGlobalByYou = momentResponse.is_hearts_global_by_you();

            // The global heart flag is saved before the success check, so a response marked
            // unsuccessful still updates it.
            new SessionManager(requireContext()).saveIsHeartsGlobalByYou(isHeartsGlobalByYou);
            isLoading = false;

            if (((MomentResponse) mObject).getSuccess()) {
                binding.emptyLay.setVisibility(View.GONE);
                binding.momentRv.setVisibility(View.VISIBLE);

                if (currentPage == PAGE_START) {
                    this.dataItemList.clear();
                    // The previous list is cleared before the response's list takes its place.
                    this.dataItemList = dataItems;

                    if (dataItemList != null && !dataItemList.isEmpty())
                        updatedAt = dataItemList.get(0).getUpdatedAt();

                    if (sharedViewModel != null) {
                        // The adapter receives the page size, the current page and the last page,
                        // and is built only when a view model is present.
                        adapter = new MomentAdapter(requireContext(), this.dataItemList, true, this, !myTimelineSelected, this, momentResponse.getResult().getPerPage(), currentPage, momentResponse.getResult().getLastPage(), "viewprofile", 1, sharedViewModel, 5);
                    }

                    binding.momentRv.setLayoutManager(layoutManager);
                    binding.momentRv.setAdapter(adapter);

                    // A new listener is added each time page one loads successfully, so loading
                    // page one again leaves several listeners on the view.
                    binding.momentRv.addOnScrollListener(new PaginationScrollListenerLinear(layoutManager) {
                        @Override
                        protected void loadMoreItems() {
                            // Requests stop once currentPage equals TOTAL_PAGES: with a last page
                            // of 3, reaching page 3 sends nothing more.
                            if (currentPage != TOTAL_PAGES) {
                                isLoading = true;
                                currentPage += 1;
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
                    // Later pages are appended and the whole adapter is refreshed.
                    this.dataItemList.addAll(dataItems);
                    adapter.notifyDataSetChanged();
                }

                isLoading = false;
                TOTAL_PAGES = momentResponse.getResult().getLastPage();
            }
        } else if (flag == Constant.HEART_MOMENT_SEND) {
            // On success, the row's own heart count is set to 1 and its total goes up by one, for
            // example from 4 to 5, without reloading the list.
            VideoResponce videoResponce = (VideoResponce) mObject;
            if (videoResponce.getSuccess()) {
                new SessionManager(getContext()).saveIsHeartsGlobalByYou(true);
                dataItemList.get(heartSendingPosition).setHearts_by_you_count(1);
                int count = dataItemList.get(heartSendingPosition).getHearts_count();
                dataItemList.get(heartSendingPosition).setHearts_count(count + 1);
                adapter.notifyItemChanged(heartSendingPosition);
            }
        } else if (flag == Constant.GET_AUDI_JOIN_STATUS) {
            BroadjoinResponce broadjoinResponce = (BroadjoinResponce) mObject;
            if (broadjoinResponce.getSuccess()) {
                // If closing an open party picture-in-picture window returns false, the live
                // screen is not opened; the context is cast to Activity.
                if (!Utils.Companion.closePartyPipIfOpen((Activity) getContext()))
                    return;

                HostListData hostList = new HostListData();

                // The host is rebuilt from the fields stored by onBroadRedirection; a non-numeric
                // value throws NumberFormatException here.
                hostList.setId(Long.parseLong(hostId));
                hostList.setProfileId(Long.parseLong(hostPID));
                hostList.setName(hostName);
                hostList.setProfileImage(hostImage);
                hostList.setCallRate(Long.parseLong(callRate));
                String jsonInString = new Gson().toJson(hostList);

                // The host is passed as Gson JSON in the "userData" extra, with "inWhich" set to
                // "moment".
                requireContext().startActivity(new Intent(requireContext(), ZegoNewLiveActivity.class).putExtra("userData", jsonInString).putExtra("inWhich", "moment"));
            } else {
                Toast.makeText(getContext(), "This broad has ended.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Copies the counts returned by the detail screen into the row. Missing extras default
            // to 0, and a missing position also defaults to 0, so the first row would be updated.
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

                    // enableRefresh stays false until myRunnable sets it back to true 5000 ms
                    // later.
                    enableRefresh = false;
                    mHandler.postDelayed(myRunnable, 5000);
                }
            } else if (requestCode == 147 && resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("momentDataList")) {
                    dataItemList.clear();
                    dataItemList.addAll((Collection<? extends DataItem>) data.getExtras().getSerializable("momentDataList"));
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private Handler mHandler = new Handler();
    private boolean enableRefresh = true;
    /**
     * The runnable only re-enables refresh; it is posted by the like, follow and count-update
     * paths.
     */
    private Runnable myRunnable = () -> enableRefresh = true;

    @Override
    public void momentHeartSend(int momentId, int hostId, int position) {
        SessionManager sessionManager = new SessionManager(getContext());
        heartSendingPosition = position;
        // Only a session whose gender is "male" gets the gift dialog; for any other gender, only
        // the position is recorded.
        if (sessionManager.getGender().equals("male")) {
            new GiftSendDialog(requireContext(), momentId, hostId, position, this);
        }
    }

    @Override
    public void momentHeartSendDialog(int momentId, int momentUserId, int position) {
        heartSendingPosition = position;
        SessionManager sessionManager = new SessionManager(getContext());
        // A heart is sent only when the wallet balance is at least GIFT_AMOUNT; otherwise the
        // insufficient-coins dialog opens with that amount.
        if (sessionManager.getUserWallet() >= Constant.GIFT_AMOUNT) {
            new ApiManager(getContext(), this).sendHeartUser(momentId, Constant.GIFT_AMOUNT, momentUserId);
        } else {
            new InsufficientCoins(getContext(), 2, Constant.GIFT_AMOUNT);
        }
    }

    @Override
    public void onBroadRedirection(FirebaseUserModel currentUser) {
        this.channelName = currentUser.getChannaleName();
        this.hostId = currentUser.getUid();
        this.hostPID = currentUser.getPid();
        this.hostImage = currentUser.getProfilePic();
        this.callRate = currentUser.getNew_call_rate();
        this.hostName = currentUser.getName();
        this.broadCastID = currentUser.getBroadId();

        // The join-status result comes back to isSuccess under GET_AUDI_JOIN_STATUS, which then
        // uses the fields stored above.
        new ApiManager(getContext(), this).audiJoinBroadFunction(String.valueOf(broadCastID));
    }

    @Override
    public void onLikeUnlikeMoment(int momentId) {
        new ApiManager(getContext(), this).likeUnlikeMoment(momentId);

        // Refresh is paused for 5 seconds after each like toggle.
        enableRefresh = false;
        mHandler.postDelayed(myRunnable, 5000);
    }

    @Override
    public void onFollowUser(int id) {
        new ApiManager(getContext(), this).followUser(id);
        enableRefresh = false;
        mHandler.postDelayed(myRunnable, 5000);

        // The shared view model is marked as followed as soon as the request is sent, without
        // waiting for the response.
        sharedViewModel.setFollow(true);
    }


    @Override
    public void onDestroy() {
        // Removes any pending re-enable so the runnable does not run after the fragment is
        // destroyed.
        if (mHandler != null)
            mHandler.removeCallbacks(myRunnable);

        super.onDestroy();
    }

    /**
     * Call requests from the adapter are ignored on this screen.
     */
    @Override
    public void onCall(int position) {

    }

    /**
     * Delete requests from the adapter are ignored on this screen.
     */
    @Override
    public void onMomentDelete(int momentId, int position) {

    }
}
