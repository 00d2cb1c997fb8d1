/*
 * Shows a two-column grid of live hosts under a banner carousel, and lets users start a live
 * broadcast or open a party room. Setup requests banners first. The banner reply builds the
 * adapter, the grid and a paging scroll listener, and then asks for the host page in currentPage.
 * Each host-list reply appends to broadcastListData, which the adapter shares, so later scroll
 * requests extend the same grid. The buttons check level and profile picture, then ask for camera
 * and audio permissions before calling the server. isSuccess opens the broadcast, viewer or party
 * screen according to which reply arrives.
 */
package com.mivario.chat.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.R;
import com.mivario.chat.activity.EditProfile;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.RecordVideoActivity;
import com.mivario.chat.activity.live.ZegoLiveViewPagerActivity;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.model.CreateRoomModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.customPager.adapter.NewBannerAdapter;
import com.mivario.chat.logger.Logger;
import com.mivario.chat.newZBroad.NewZBroadActivity;
import com.mivario.chat.response.BannerList.BannerResponseNew;
import com.mivario.chat.response.BannerList.BannerResult;
import com.mivario.chat.response.Broadcast.BroadcastStart.BroadCastResponce;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.EndCallData.EndCallData;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.HostListData.HostListResponse;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationScrollListener;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every ApiManager built with this fragment as its listener reports back through isSuccess or
 * isError, and isSuccess tells the replies apart by their requestId.
 */
public class BroadcastZFragment extends Fragment implements ApiResponseInterface {

    private View rootView;
    /**
     * Parent menu fragment; checkForNetwork asks it whether the device is online.
     */
    private BroadcastMenuFragment pFragment;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutCompat noNetworkll;
    private RecyclerView rv_broadlist;
    private ImageView img_rank, img_search;
    private Button btn_startBroad, partyBtn, btnRefresh;
    private ShimmerFrameLayout shimmerBroadLay;
    private CommonMethods commonMethods;
    private DatabaseReference partyRoomDatabaseReference;
    private ValueEventListener valueEventListener;
    /**
     * This same list object is handed to each new adapter, so appending to it and calling
     * notifyDataSetChanged updates the grid. A swipe refresh clears it rather than replacing it.
     */
    private ArrayList<HostListData> broadcastListData = new ArrayList<>();
    private static final int PAGE_START = 1;
    /**
     * isLoading is shared by the swipe listener, the scroll listener and both reply callbacks.
     * While it is true, a swipe refresh is ignored and the scroll listener reports a load in
     * progress.
     */
    private boolean isLastPage = false, isLoading = false;
    /**
     * Set from the last page number in each host-list reply, and returned to the scroll listener
     * as the page count.
     */
    private int TOTAL_PAGES;
    /**
     * Page numbering starts at 1. A swipe refresh resets it here, and each scroll load adds one
     * before sending its request.
     */
    private int currentPage = PAGE_START;
    NewBannerAdapter broadcastListZAdapter;
    /**
     * The viewer-join reply passes these values to the live viewer screen as extras.
     */
    String swipeStatus = "", fchannelName = "", broadId = "", hostProfileID = "", hostIdFemale = "", hostName = "", callRate = "", hostImage = "";
    private Dialog temporaryBlockDialog;
    Logger logger;
    private boolean isPicAvail = false;
    /**
     * Set by a swipe refresh. The next host-list reply then clears the old hosts before appending,
     * so the old grid stays visible until the new first page is ready.
     */
    private boolean isRefresh = false;
    private String ownerId;
    /**
     * Number of grid columns, which is also the span a full-width item takes.
     */
    int spanCount = 2;
    private GridLayoutManager gridLayoutManager;
    /**
     * Becomes true after the first host-list reply. From then on, an offline check no longer hides
     * the grid behind the no-network panel.
     */
    private Boolean apiLoaded = false;
    String userId = "", userName = "", userImg = "";
    String taskId = "";
    SessionManager session;
    private String gender, location;
    /**
     * Starts from the host level stored in the session and is replaced by the rich or charm level
     * from the profile reply. The party button checks it.
     */
    int level = 0;
    /**
     * Banners from the latest banner reply; each new adapter receives them.
     */
    private List<BannerResult> bannerList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must be inflated before initControls, because initControls looks up every
        // view inside rootView.
        rootView = inflater.inflate(R.layout.fragment_broadcast_z, container, false);
        // The cast requires this fragment to be hosted inside a BroadcastMenuFragment.
        // checkForNetwork dereferences the result, so any other parent fails there.
        pFragment = (BroadcastMenuFragment) getParentFragment();
        initControls();
        // The session field is set after initControls. Only getPermission reads it, and that runs
        // later from a button click.
        session = new SessionManager(getActivity());
        return rootView;
    }


    private void initControls() {
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeToRefresh);
        rv_broadlist = rootView.findViewById(R.id.rv_broadlist);
        img_rank = rootView.findViewById(R.id.img_rank);
        img_search = rootView.findViewById(R.id.img_search);
        btn_startBroad = rootView.findViewById(R.id.btn_startBroad);
        partyBtn = rootView.findViewById(R.id.partyBtn);
        shimmerBroadLay = rootView.findViewById(R.id.shimmerBroadLay);
        noNetworkll = rootView.findViewById(R.id.noNetwork_ll);
        btnRefresh = rootView.findViewById(R.id.btn_refresh);

        ownerId = new SessionManager(getContext()).getUserId();
        // The stored host level must be a plain integer string; otherwise Integer.parseInt throws
        // while the view is being created.
        level = Integer.parseInt(new SessionManager(getContext()).getHostLevel());
        gender = new SessionManager(getContext()).getGender();
        location = new SessionManager(getContext()).getUserLocation();
        commonMethods = new CommonMethods();
        // Used only by the party-room admin listener helpers near the end of the class.
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/", "party-room");

        // The shimmer placeholder stays up until a host-list reply arrives, or until an offline
        // check finds nothing loaded yet.
        shimmerBroadLay.startShimmer();
        shimmerBroadLay.setVisibility(View.VISIBLE);

        // Only banners are requested here. The host list is requested from the banner reply, once
        // the adapter exists to receive it.
        new ApiManager(getContext(), this).getBannerList2("1");

        checkForNetwork();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh that comes while a page is loading is dropped, so two replies cannot
                // both write to the list.
                if (!isLoading) {
                    // Resets paging so the banner reply asks for page 1 again, and the first
                    // host-list reply replaces the old hosts instead of adding to them.
                    isRefresh = true;
                    currentPage = PAGE_START;
                    isLoading = false;
                    isLastPage = false;

                    // The banner reply will build a new adapter, so the old adapter's carousel
                    // handler is stopped first and does not keep running.
                    if (broadcastListZAdapter != null) {
                        broadcastListZAdapter.remCarouselHandler();
                    }

                    new ApiManager(getContext(), BroadcastZFragment.this).getBannerList2("1");
                    mSwipeRefreshLayout.setRefreshing(true);
                    checkForNetwork();
                }
            }
        });
        swipeStatus = new SessionManager(getContext()).getSwipeUp();

        // Unlike a swipe refresh, the retry button leaves currentPage and isRefresh unchanged. The
        // banner reply then asks again for the current page, and its hosts are appended to
        // whatever is already in the list.
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ClickCheckHere", "Yes");
                new ApiManager(getContext(), BroadcastZFragment.this).getBannerList2("1");
                mSwipeRefreshLayout.setRefreshing(true);
                checkForNetwork();
            }
        });

        String isMale = new SessionManager(getContext()).getGender();
        // Users whose gender is not "male" get the start-broadcast button. Both branches request
        // profile details, because that reply sets isPicAvail and level.
        if (!isMale.equals("male")) {
            new ApiManager(getContext(), BroadcastZFragment.this).getProfileDetails();

            btn_startBroad.setVisibility(View.VISIBLE);

            btn_startBroad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isPicAvail stays false until the profile reply finds a first image with a
                    // non-empty name. Until then, a tap opens the profile editor with the
                    // "opendailog" flag instead of asking for permissions.
                    if (isPicAvail) {
                        getPermission(true);
                    } else {
                        startActivity(new Intent(getActivity(), EditProfile.class).putExtra("flag", "opendailog"));
                    }
                }
            });
        } else {
            new ApiManager(getContext(), BroadcastZFragment.this).getProfileDetails();
        }

        partyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Males need level 20 or more, and everyone else needs 10 or more; below that only
                // a toast is shown. For example, a female user at level 7 is stopped here, while
                // one at level 12 goes on to the picture check.
                if (new SessionManager(getContext()).getGender().equals("male")) {
                    if (level < 20) {
                        Toast.makeText(getContext(), "Please upgrade level 20", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (level < 10) {
                        Toast.makeText(getContext(), "Please upgrade level 5", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (isPicAvail) {
                    // false tells getPermission that a party room is wanted, not a live broadcast.
                    getPermission(false);
                } else {
                    startActivity(new Intent(getActivity(), EditProfile.class).putExtra("flag", "opendailog"));
                }
            }
        });
    }

    private void checkForNetwork() {
        // The panel is hidden first, so it shows again only if this check fails.
        noNetworkll.setVisibility(View.GONE);
        boolean isInternet = pFragment.isNetworkConnected();
        if (isInternet) {
            // When online, the refresh spinner is left running; the API reply or error stops it.
            return;
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            // When offline and no host page has loaded yet, the shimmer is replaced by the
            // no-network panel. If the grid already has hosts, it stays as it is.
            if (!apiLoaded) {
                shimmerBroadLay.stopShimmer();
                shimmerBroadLay.setVisibility(View.GONE);
                noNetworkll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only users whose gender is not "male" go through these steps when the screen comes
            // back into view.
            if (!new SessionManager(getContext()).getGender().equals("male")) {
                // An "active" status means a broadcast started from this screen is still recorded.
                // It is stopped with the unique token and broadcast id saved by the
                // broadcast-start reply, and the status is then reset to "null".
                if (new SessionManager(getContext()).getBroadStatus().equals("active")) {

                    new ApiManager(getContext()).stopBroadCastFunction(new SessionManager(getContext()).getUserBroadcdntoken(), new SessionManager(getContext()).getUserBroadid(), taskId);

                    new SessionManager(getContext()).setBroadStatus("null");
                }

                // A "logout" status is cleared before the dialog opens, so later resumes do not
                // open the dialog again.
                if (new SessionManager(getContext()).getBroadStatus().equals("logout")) {
                    new SessionManager(getContext()).setBroadStatus("null");
                    ((MainActivity) getActivity()).logoutDialog();
                }
                checkLastCallData();

                new SessionManager(getContext()).getUserProfilepic().equals("");
            }
        } catch (Exception e) {
            // If the first pass throws, the same steps run once more. A second failure is ignored.
            try {
                if (!new SessionManager(getContext()).getGender().equals("male")) {
                    if (new SessionManager(getContext()).getBroadStatus().equals("active")) {

                        new ApiManager(getContext()).stopBroadCastFunction(new SessionManager(getContext()).getUserBroadcdntoken(), new SessionManager(getContext()).getUserBroadid(), taskId);

                        new SessionManager(getContext()).setBroadStatus("null");
                    }

                    if (new SessionManager(getContext()).getBroadStatus().equals("logout")) {
                        new SessionManager(getContext()).setBroadStatus("null");
                        ((MainActivity) getActivity()).logoutDialog();
                    }
                    checkLastCallData();

                    new SessionManager(getContext()).getUserProfilepic().equals("");
                }
            } catch (Exception ee) {
            }
        }
    }

    @Override
    public void isError(String failureMessage) {
        // Clearing isLoading lets the scroll listener and swipe refresh send requests again. The
        // list, the shimmer and currentPage are left as they are.
        isLoading = false;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void isSuccess(Object data, int requestId) {

        if (requestId == Constant.BANNER_LIST_2) {
            BannerResponseNew bannerResponse = (BannerResponseNew) data;
            try {
                // The old banner list is emptied and then replaced by a new list, so the previous
                // adapter no longer sees these banners change.
                if (bannerList.size() > 0) {
                    bannerList.clear();
                }

                bannerList = new ArrayList<>();
                bannerList.addAll(bannerResponse.getResult());
                // Each banner reply builds a new adapter and grid manager. The adapter shares
                // broadcastListData, so hosts already loaded appear in the new grid at once.
                broadcastListZAdapter = new NewBannerAdapter(getContext(), broadcastListData, "live", bannerList, getActivity());
                gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
                rv_broadlist.setLayoutManager(gridLayoutManager);
                // Item change animations are turned off, because every page load calls
                // notifyDataSetChanged.
                rv_broadlist.setItemAnimator(null);
                rv_broadlist.setAdapter(broadcastListZAdapter);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Position 4 spans both columns and every other item takes one. For
                        // example, items 0 to 3 fill two rows, item 4 fills the third row alone,
                        // and items 5 and 6 share the fourth row.
                        return position == 4 ? spanCount : 1;
                    }
                });

                // addOnScrollListener keeps any listener added by an earlier banner reply, so
                // after a refresh several listeners watch the grid. They all read the same
                // isLoading and isLastPage fields.
                rv_broadlist.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
                    @Override
                    protected void loadMoreItems() {
                        // isLoading is set before the request so the listener stops asking for
                        // more. The HOST_LIST reply or an error clears it.
                        isLoading = true;
                        // The page is advanced before the request is sent, and the number is also
                        // copied to the global Constant.CURRENT_PAGE_NO.
                        currentPage += 1;
                        Constant.CURRENT_PAGE_NO = currentPage;
                        mSwipeRefreshLayout.setRefreshing(true);
                        // The request waits 500 ms on the current thread's looper, and currentPage
                        // is read when the delayed task runs.
                        new Handler().postDelayed(() -> {
                            new ApiManager(getContext(), BroadcastZFragment.this).getHostListAllType(String.valueOf(currentPage), "");
                        }, 500);
                    }

                    @Override
                    public int getTotalPageCount() {
                        // Stays 0 until the first host-list reply sets it.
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

                // Requests the page in currentPage: page 1 after a swipe refresh, or the current
                // page after the retry button.
                new ApiManager(getContext(), BroadcastZFragment.this).getHostListAllType(String.valueOf(currentPage), "");
                Constant.CURRENT_PAGE_NO = currentPage;
            } catch (Exception e) {
            }
        }

        if (requestId == Constant.GET_AUDI_JOIN_STATUS) {
            BroadjoinResponce responce = (BroadjoinResponce) data;
            if (responce.getSuccess()) {
                // If the party picture-in-picture helper returns false, nothing is started.
                if(!Utils.Companion.closePartyPipIfOpen(getActivity()))return;
                // The channel, broadcast id and host details come from the fields above; the token
                // and busy status come from this reply.
                startActivity(new Intent(getContext(), ZegoLiveViewPagerActivity.class).putExtra("channelName", fchannelName)
                        .putExtra("token", responce.getToken()).putExtra("broadCastID", broadId).putExtra("hostId", hostProfileID)
                        .putExtra("hostPID", hostIdFemale).putExtra("hostName", hostName).putExtra("callRate", callRate)
                        .putExtra("hostImage", hostImage).putExtra("hostStatus", responce.getBusy())
                        .putExtra("tab", ""));

            }
        }

        if (requestId == Constant.HOST_LIST) {
            HostListResponse response = (HostListResponse) data;
            Log.e("BroadCastListCheckIMid", "" + new Gson().toJson(data));
            // From here on, checkForNetwork leaves the grid visible even when the device goes
            // offline.
            apiLoaded = true;
            mSwipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            // The last page number from the reply becomes TOTAL_PAGES; for example, a lastPage of
            // 3 gives TOTAL_PAGES = 3.
            String totalPages = String.valueOf(response.getResult().getLastPage());
            TOTAL_PAGES = Integer.parseInt(totalPages);
            // After a swipe refresh, the first reply replaces the old hosts and clears the flag,
            // so later pages are appended.
            if (isRefresh) {
                if (broadcastListData != null && broadcastListData.size() > 0) {
                    broadcastListData.clear();
                }
                isRefresh = false;
            }
            broadcastListData.addAll(response.getResult().getData());
            broadcastListZAdapter.notifyDataSetChanged();
            shimmerBroadLay.stopShimmer();
            shimmerBroadLay.setVisibility(View.GONE);
            noNetworkll.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            // For example, with TOTAL_PAGES = 3, paging stops after page 3 arrives. If a reply
            // reports 0 pages, currentPage 1 never equals it and isLastPage stays false.
            if (currentPage == TOTAL_PAGES) {
                isLastPage = true;
            }
        }

        if (requestId == Constant.GET_BROADCAST_START) {
            BroadCastResponce responce = (BroadCastResponce) data;
            try {
                // A non-empty channel name lets the broadcast go ahead. If reading it throws, for
                // example because it is null, the catch below treats the reply as a temporary
                // block.
                if (!responce.getBroadCastData().getChannelName().equals("")) {
                    if(!Utils.Companion.closePartyPipIfOpen(getActivity()))return;

                    // These values stay in the session so that onResume can later stop this
                    // broadcast with the unique token and broadcast id.
                    new SessionManager(getContext()).setUserBroadtoken(responce.getBroadCastData().getToken());
                    new SessionManager(getContext()).setUserBroadcdntoken(responce.getBroadCastData().getUniqueToken());
                    new SessionManager(getContext()).setUserBroadid(String.valueOf(responce.getBroadCastData().getId()));
                    new SessionManager(getContext()).setUserBroadtype("host");
                    String userID = new SessionManager(getContext()).getUserId();
                    String hostImage = new SessionManager(getContext()).getUserProfilepic();

                    Intent intentLive = new Intent(getActivity(), NewZBroadActivity.class).putExtra("channelName", responce.getBroadCastData().getChannelName())
                            .putExtra("token", responce.getBroadCastData().getToken())
                            .putExtra("hostId", userID).putExtra("hostName", new SessionManager(getContext()).getUserName())
                            .putExtra("hostImage", hostImage).putExtra("hostStatus", "0")
                            .putExtra("liveCount", "0").putExtra("group_id",responce.getBroadCastData().getGroup_id())
                            .putExtra("uid",String.valueOf(responce.getBroadCastData().getUserId()));

                    // The host screen opens only after joining the IM group succeeds; a failed
                    // join is only logged.
                    V2TIMManager.getInstance().joinGroup(responce.getBroadCastData().getGroup_id(), "it's me!", new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            startActivity(intentLive);
                            Log.e("liveImMessage", "Join Success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.e("liveImMessage", "Join Failed" + desc);
                        }
                    });

                }
            } catch (Exception e) {
                try {
                    // The remaining block time is the end time minus the reply's current time, and
                    // it is formatted as milliseconds. For example, 5,400,000 gives "1 Hour 30
                    // Minutes ".
                    Long toatlRemainingtime = responce.getBroadCastData().getCurrentTime();
                    Long fTime = Long.valueOf(responce.getBroadCastData().getEndTime()) - toatlRemainingtime;
                    String timeString = getTimeInString2(fTime);
                    showTemporaryBlockDialog(timeString, responce.getBroadCastData().getReason());
                } catch (Exception ee) {
                }
            }
        }

        if (requestId == Constant.PROFILE_DETAILS) {
            ProfileDetailsResponse response = (ProfileDetailsResponse) data;
            if (response.getSuccess() != null) {
                // isPicAvail becomes true only when the first profile image has a non-empty name.
                // With no images, both the field and the session keep their earlier values.
                if (response.getSuccess().getProfile_images() != null && response.getSuccess().getProfile_images().size() > 0) {
                    try {
                        if (!response.getSuccess().getProfile_images().get(0).getImage_name().equals("")) {
                            isPicAvail = true;
                            new SessionManager(getContext()).setIsProfilepicAvail(isPicAvail);
                        } else {
                            isPicAvail = false;
                            new SessionManager(getContext()).setIsProfilepicAvail(isPicAvail);
                        }
                    } catch (Exception e) {
                    }
                }
                // The first image name becomes the profile picture, or "" when there are no
                // images.
                String proPic = "";
                if (response.getSuccess().getProfile_images() != null && response.getSuccess().getProfile_images().size() > 0) {
                    proPic = response.getSuccess().getProfile_images().get(0).getImage_name();
                }
                userId = String.valueOf(response.getSuccess().getProfile_id());
                userName = response.getSuccess().getName();
                userImg = proPic;
                new SessionManager(getContext()).setUserProfilepic(proPic);
                // The call rate, the new call rate and the uid are kept in the session for other
                // screens.
                new SessionManager(getContext()).setCallRate(String.valueOf(response.getSuccess().getCall_rate()));
                new SessionManager(getContext()).setNewCallRate(String.valueOf(response.getSuccess().getNewCallRate()));
                new SessionManager(getContext()).setUserUid(String.valueOf(response.getSuccess().getId()));
                // Males take the rich level and everyone else the charm level. If the lookup
                // throws, the string stays empty; if it or the parse throws, level keeps its value.
                String levelComingFirebase = "";
                try {
                    if (response.getSuccess().getGender().equals("male")) {
                        levelComingFirebase = response.getSuccess().getRich_level();
                    } else {
                        levelComingFirebase = response.getSuccess().getCharm_level();
                    }
                    level = Integer.parseInt(levelComingFirebase);
                } catch (Exception ignored) {

                }

                // A one-element array lets the lambda below write the token. It starts from the
                // session's token, since the status below is written before the lambda runs.
                final String[] token = {new SessionManager(getContext()).getFcmToken()};
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(getToken -> {
                    if (!TextUtils.isEmpty(getToken)) {
                        token[0] = new SessionManager(getContext()).getFcmToken();
                    }
                }).addOnFailureListener(e -> {
                }).addOnCanceledListener(() -> {

                }).addOnCompleteListener(task -> {
                    Log.e("FirebaseTokenLog", "This is the token : ");
                });
                // The id from the profile reply is also used as the status record's second id.
                String randomId = String.valueOf(response.getSuccess().getId());
                // The status object is built only while the fragment is attached to a context. It
                // receives levelComingFirebase, which is "" if the level lookup threw.
                if (getContext() != null) {
                    if (response.getSuccess() != null) {
                        FireBaseStatusManage fireBaseStatusManage = new FireBaseStatusManage(getContext(), userId, userName, token[0], "0", "Online", randomId, proPic, String.valueOf(response.getSuccess().getCall_rate()), levelComingFirebase, response.getSuccess().getFree_target_star(), String.valueOf(response.getSuccess().getNewCallRate()));
                    }
                }
            }
        }

        if (requestId == Constant.CREATE_PARTY_ROOM) {
            // If the party picture-in-picture helper returns false, the room id is not stored and
            // no party screen opens.
            if(!Utils.Companion.closePartyPipIfOpen(getActivity()))return;
            CreateRoomModel model = (CreateRoomModel) data;

            // The new room id is kept in the session, where the admin-data listener also reads it.
            new SessionManager(getContext()).setPartyId(model.result.id);

            // This opens the party screen as the owner, with room type "6". Gender and location
            // come from the values read at setup, and the level is whatever it holds now.
            startActivity(new Intent(getActivity(), PartyViewPagerActivity.class)
                    .putExtra("partyId", model.result.id)
                    .putExtra("hostId", model.result.owner_id)
                    .putExtra("hostName", model.result.title)
                    .putExtra("hostImage", model.result.pic)
                    .putExtra("hostGender", gender)
                    .putExtra("hostLevel", String.valueOf(level))
                    .putExtra("hostLanguage", "Hindi")
                    .putExtra("hostLocation", location)
                    .putExtra("isOwner", true)
                    .putExtra("roomTypeIs", "6")
                    .putExtra("imGroupIdIs", model.result.group_id));
        }
    }


    /**
     * This runs on the main looper. Stored data that cannot be read is logged and left as it is.
     */
    private void checkLastCallData() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                try {
                    // Stored records are resent only when the end-call flag equals "error".
                    if (new SessionManager(getContext()).getUserGetendcalldata().equals("error")) {
                        ArrayList<EndCallData> data = new ArrayList<>();
                        // The stored records are turned into JSON with Gson and read back as an
                        // array. Each object's unique_id and end_time become one EndCallData, and
                        // all of them go in a single submit call.
                        String str = new Gson().toJson(new SessionManager(getContext()).getUserEndcalldata());
                        JSONArray jsonArray = new JSONArray(str);
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject object = jsonArray.getJSONObject(k);
                            // A missing key makes getString throw, so the whole batch is dropped
                            // and only logged.
                            String callID = object.getString("unique_id");
                            String endTime = object.getString("end_time");
                            EndCallData endCallData = new EndCallData(callID, endTime);
                            data.add(endCallData);
                        }
                        new ApiManager(getContext()).submitEndCallData(data);
                    }
                } catch (Exception e) {
                    Log.e("checkLastCallData", "Stored end-call data could not be read", e);
                }

            }
        });
    }


    private void getPermission(boolean islive) {
        String[] permission;
        // From API 33 on, only audio and camera are requested; older versions also ask for
        // external storage writes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA};
        } else {
            permission = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }


        Dexter.withActivity(getActivity())
                .withPermissions(
                        permission
                ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        try {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                // Everything in this block runs only when every requested
                                // permission is granted.
                                new SessionManager(getContext()).setOnbroadTimer("false");

                                // Re-enables the start-broadcast button seven seconds later on the
                                // current thread's looper.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        btn_startBroad.setEnabled(true);
                                    }
                                }, 7000);

                                // Users whose gender is "female" go further. For any other
                                // gender, only the party room (which passed its level check) is
                                // created. Users with a verified video create the room or
                                // broadcast directly.
                                if ("female".equalsIgnoreCase(session.getGender())) {
                                    if (session.getVideoVerifyStatus()) {
                                        if (islive) {
                                            new ApiManager(getContext(), BroadcastZFragment.this).createlivebroadcastLatest();
                                        } else {
                                            new ApiManager(getContext(), BroadcastZFragment.this).createPartyRoom(new SessionManager(getContext()).getUserName(),
                                                    new SessionManager(getContext()).getUserProfilepic(),
                                                    "Hindi",
                                                    new SessionManager(getContext()).getUserLocation());
                                        }
                                    } else if (session.getSaveExperience()) {
                                        // This branch runs only when the status read just above
                                        // was false. Unless the status changes between the two
                                        // reads, the dialog is shown and the method returns here.
                                        if (!session.getVideoVerifyStatus()) {
                                            showVideoVerifyDialog();
                                            return;
                                        }
                                        if (islive) {
                                            new ApiManager(getContext(), BroadcastZFragment.this).createlivebroadcastLatest();
                                        } else {
                                            new ApiManager(getContext(), BroadcastZFragment.this)
                                                    .createPartyRoom(new SessionManager(getContext()).getUserName(),
                                                            new SessionManager(getContext()).getUserProfilepic(),
                                                            "Hindi",
                                                            new SessionManager(getContext()).getUserLocation());
                                        }
                                    } else {
                                        // Users with neither a verified video nor a saved
                                        // experience are sent to record a verification video.
                                        openUploadVideo();
                                    }
                                } else if (!islive) {
                                    new ApiManager(getContext(), BroadcastZFragment.this).createPartyRoom(new SessionManager(getContext()).getUserName(),
                                            new SessionManager(getContext()).getUserProfilepic(),
                                            "Hindi",
                                            new SessionManager(getContext()).getUserLocation());
                                }
                            }
                            multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Going on with the request lets the system permission prompt appear even
                        // when a rationale could be shown.
                        permissionToken.continuePermissionRequest();
                    }
                }).onSameThread().check();

    }

    private void openUploadVideo() {
        startActivity(new Intent(getActivity(), RecordVideoActivity.class));
    }

    private void showVideoVerifyDialog() {
        Dialog dialog;
        TextView tv_title, tv_message;
        Button btncontinue;

        dialog = new Dialog(getActivity());

        dialog.setContentView(R.layout.recording_fail_dialog);
        // setCanceledOnTouchOutside(true) makes the dialog cancelable again, so both an outside
        // tap and Back close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        tv_title = (TextView) dialog.findViewById(R.id.tvTitle);
        tv_message = (TextView) dialog.findViewById(R.id.tvMessage);
        btncontinue = (Button) dialog.findViewById(R.id.btnContinue);

        // The title, message and button text are set here; the dialog layout only supplies their
        // views.
        tv_title.setText("Video Verification Pending !");
        tv_title.setTextColor(getResources().getColor(R.color.colorGradientCenter));

        tv_message.setText("Please wait still upload video pending for approval, after approval you can go live.");
        btncontinue.setText("Ok");

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Converts milliseconds into hours and minutes; seconds are computed but not shown, and hours
     * wrap at 24. For example, 5,400,000 gives "1 Hour 30 Minutes ", 93,600,000 (26 hours) gives
     * "2 Hours 0 Minute ", 90,000 gives "1 Minute ", and 45,000 gives "1Minute".
     */
    private String getTimeInString2(Long toatlRemainingtime) {
        int seconds = (int) (toatlRemainingtime / 1000) % 60;
        int minutes = (int) ((toatlRemainingtime / (1000 * 60)) % 60);
        int hours = (int) ((toatlRemainingtime / (1000 * 60 * 60)) % 24);

        String ftime;
        if (hours != 0) {
            // Only values above 1 take the plural, so 0 and 1 both read "Minute" or "Hour".
            ftime = hours + ((hours > 1) ? " Hours " : " Hour ") + minutes + ((minutes > 1) ? " Minutes " : " Minute ");
        } else {
            if (minutes != 0) {
                ftime = minutes + (minutes > 1 ? " Minutes " : " Minute ");
            } else {
                // less than a minute left is shown as one minute
                ftime = 1 + "Minute";
            }
        }

        return ftime;
    }


    private void showTemporaryBlockDialog(String time, String message) {
        // The dialog is kept in a field so that the button listener can dismiss it.
        temporaryBlockDialog = new Dialog(getContext());
        temporaryBlockDialog.setContentView(R.layout.temporary_block_dialog);
        temporaryBlockDialog.setCancelable(false);
        temporaryBlockDialog.setCanceledOnTouchOutside(true);
        temporaryBlockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvMessage = temporaryBlockDialog.findViewById(R.id.tv_unvarifiedMessage);
        Button btnOk = temporaryBlockDialog.findViewById(R.id.btn_gotit);
        String timeMessage = time + ".";
        // The reason and the time are inserted between bold tags and parsed as HTML, with a period
        // added after the time.
        tvMessage.setText(Html.fromHtml("Due to <b>" + message + "</b> your account has been temporary ban for next <b>" + timeMessage + "</b> if you have any Query contact to your agency."));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temporaryBlockDialog.dismiss();
            }
        });
        temporaryBlockDialog.show();
    }

    private void checkPartyRoomAdminData() {
        // Reads the party-room entry under ownerId once. If it holds admin data with a user id,
        // that room is reopened as its owner, using the party id stored in the session. If there
        // is no admin data, a new room is created instead.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                RoomAdminData adminData = snapshot.child("RoomAdminData").getValue(RoomAdminData.class);
                Log.e("Check_FBData", "onDataChange PartyID : " + new SessionManager(getContext()).getPartyId());
                if (adminData != null) {
                    if (adminData.user_id != null) {
                        Log.e("Check_FBData", "Status : " + adminData.status);
                        // ownerId is replaced by the room's admin user id, and later add and
                        // remove calls use it as the database key.
                        ownerId = adminData.user_id;
                        startActivity(new Intent(getActivity(), PartyViewPagerActivity.class)
                                .putExtra("partyId", new SessionManager(getContext()).getPartyId())
                                .putExtra("hostId", adminData.user_id)
                                .putExtra("hostName", adminData.user_name)
                                .putExtra("hostImage", adminData.user_image)
                                .putExtra("hostGender", adminData.gender)
                                .putExtra("hostLevel", adminData.level)
                                .putExtra("hostLanguage", "Hindi")
                                .putExtra("hostLocation", adminData.location)
                                .putExtra("isOwner", true)
                                .putExtra("roomTypeIs", adminData.roomType)
                                .putExtra("imGroupIdIs", snapshot.child("RoomAdminData").child("imGroupId").getValue(String.class)));
                    }
                } else {
                    new ApiManager(getContext(), BroadcastZFragment.this)
                            .createPartyRoom(new SessionManager(getContext()).getUserName(),
                                    new SessionManager(getContext()).getUserProfilepic(),
                                    "Hindi",
                                    new SessionManager(getContext()).getUserLocation());
                }
                // The listener is removed after handling. If ownerId changed above, the removal
                // targets the new key.
                removePartyRoomAdminDataListener(valueEventListener);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        addPartyRoomAdminDataListener(valueEventListener);
    }

    private void addPartyRoomAdminDataListener(ValueEventListener valueEventListener) {
        // A single-value listener is called once with the current data for this child.
        partyRoomDatabaseReference.child(ownerId).addListenerForSingleValueEvent(valueEventListener);
    }

    private void removePartyRoomAdminDataListener(ValueEventListener valueEventListener) {
        partyRoomDatabaseReference.child(ownerId).removeEventListener(valueEventListener);
    }
}
