/*
 * Shows the "followlive" host list in a two-column paged grid, with swipe-to-refresh, a no-network
 * panel, and, for users whose gender is not "male", a button to start a live broadcast. Every
 * ApiManager request made here reports back to isSuccess or isError, and isSuccess picks its
 * branch by request type. The scroll listener, the refresh handlers and the HOST_LIST response
 * share currentPage, isLoading, isLastPage, TOTAL_PAGES and isRefresh to decide which page to
 * fetch and whether to replace or extend the list. The start button only goes live after a
 * profile-picture check, runtime permissions and a video-verification check. onResume also
 * resubmits stored end-call data and publishes an online status.
 */
package com.mivario.chat.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mivario.chat.activity.WeeklyRankActivity;
import com.mivario.chat.activity.live.ZegoLiveViewPagerActivity;
import com.mivario.chat.adapter.BroadcastListZAdapter;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.logger.Logger;
import com.mivario.chat.newZBroad.NewZBroadActivity;
import com.mivario.chat.response.Broadcast.BroadcastStart.BroadCastResponce;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.EndCallData.EndCallData;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.HostListData.HostListResponse;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationScrollListener;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BroadcastFollowFragment extends Fragment implements ApiResponseInterface {
    private View rootView;
    private RecyclerView rv_broadlist;
    private ShimmerFrameLayout shimmerBroadLay;
    /**
     * Backing list for the grid adapter; it is only cleared or appended in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<HostListData> broadcastListData = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    /**
     * Last page number reported by the most recent HOST_LIST response; the pagination listener
     * reads it through getTotalPageCount.
     */
    private int TOTAL_PAGES;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    BroadcastListZAdapter broadcastListZAdapter;
    private ImageView img_rank, img_search;
    private LinearLayoutCompat noNetworkll;
    private Button btnRefresh;
    private GridLayoutManager gridLayoutManager;
    SessionManager session;
    /**
     * Values passed as extras when a GET_AUDI_JOIN_STATUS success opens the live viewer;
     * swipeStatus is read from the session in initControls.
     */
    String swipeStatus = "",fchannelName="",broadId="",hostProfileID="",hostIdFemale="",hostName="",callRate="",hostImage="";
    Logger logger;
    private Button btn_startBroad;
    /**
     * Set from the PROFILE_DETAILS response; until that response arrives it stays false, so the
     * start button opens EditProfile instead of asking for permissions.
     */
    private boolean isPicAvail=false;
    /**
     * Set by a swipe refresh so the next HOST_LIST response replaces the list instead of appending
     * to it; the response clears it again.
     */
    private boolean isRefresh=false;
    private Dialog temporaryBlockDialog;
    private BroadcastMenuFragment pFragment;
    /**
     * Becomes true after the first HOST_LIST success; it stops onResume from reloading and keeps
     * the no-network panel hidden once data is on screen.
     */
    private Boolean apiLoaded=false;
    /**
     * Filled from the PROFILE_DETAILS response.
     */
    String userId="",userName="",userImg="",taskId="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the session field is assigned, so initControls must create its own
        // SessionManager objects instead of using session.
        rootView = inflater.inflate(R.layout.fragment_broadcast_z, container, false);
        initControls();
        session = new SessionManager(getActivity());
        // checkForNetwork calls isNetworkConnected on this parent, so the fragment expects to be
        // hosted inside a BroadcastMenuFragment.
        pFragment = (BroadcastMenuFragment)getParentFragment();
        return rootView;
    }

    private void initControls() {
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeToRefresh);
        rv_broadlist = rootView.findViewById(R.id.rv_broadlist);
        img_rank = rootView.findViewById(R.id.img_rank);
        img_search = rootView.findViewById(R.id.img_search);
        btn_startBroad = rootView.findViewById(R.id.btn_startBroad);
        // The "followlive" type matches the type used for every getHostListAllType request in this
        // fragment.
        broadcastListZAdapter = new BroadcastListZAdapter(getContext(), broadcastListData,"followlive");
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv_broadlist.setLayoutManager(gridLayoutManager);
        // Removing the item animator means full reloads through notifyDataSetChanged do not
        // animate.
        rv_broadlist.setItemAnimator(null);
        rv_broadlist.setAdapter(broadcastListZAdapter);
        shimmerBroadLay = rootView.findViewById(R.id.shimmerBroadLay);
        noNetworkll =rootView.findViewById(R.id.noNetwork_ll);
        btnRefresh =rootView.findViewById(R.id.btn_refresh);

        // Keeps the shared page counter in Constant in step with this fragment's currentPage;
        // loadMoreItems updates it too.
        Constant.CURRENT_PAGE_NO = currentPage;
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).openSearchFragment();
            }
        });
        // PaginationScrollListener calls loadMoreItems and consults isLoading, isLastPage and
        // getTotalPageCount, so these overrides expose this fragment's paging state.
        rv_broadlist.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the delayed request so further scroll events do not
                // start a second load; isSuccess or isError clears it.
                isLoading = true;
                // The page is advanced before the request is sent, e.g. currentPage 1 becomes 2
                // and page "2" is requested; isSuccess then compares it with TOTAL_PAGES.
                currentPage += 1;
                Log.e("BroadCastList","currentPage = "+currentPage);
                Constant.CURRENT_PAGE_NO = currentPage;
                mSwipeRefreshLayout.setRefreshing(true);
                // The request is sent 500 ms later, after the refresh spinner has been shown.
                new Handler().postDelayed(() -> new ApiManager(getContext(),BroadcastFollowFragment.this).getHostListAllType(String.valueOf(currentPage),"followlive"),500);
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

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe while a page load is running does nothing, so a refresh never races with
                // a page request.
                if (!isLoading) {
                    isRefresh=true;
                    // Resets paging to the first page and sets isRefresh, so the response clears
                    // the old rows before the new ones are added.
                    currentPage = 1;
                    isLastPage = false;
                    checkForNetwork();
                    new ApiManager(getContext(),BroadcastFollowFragment.this).getHostListAllType(String.valueOf(currentPage),"followlive");
                }
            }
        });

        swipeStatus = new SessionManager(getContext()).getSwipeUp();

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ClickCheckHere","Yes");
                // Retries the request for whatever currentPage is, then shows the spinner and
                // checks the network again.
                new ApiManager(getContext(),BroadcastFollowFragment.this).getHostListAllType(String.valueOf(currentPage),"followlive");
                mSwipeRefreshLayout.setRefreshing(true);
                checkForNetwork();
            }
        });

        img_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WeeklyRankActivity.class);
                startActivity(intent);
            }
        });

        String gen=new SessionManager(getContext()).getGender();
        // Every gender other than "male" gets the start-broadcast button, and a profile request
        // that sets isPicAvail.
        if(!gen.equals("male")) {

            new ApiManager(getContext(),this).getProfileDetails();

            btn_startBroad.setVisibility(View.VISIBLE);
            btn_startBroad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isPicAvail){
                        // The button is disabled for 5 seconds to absorb repeated taps while
                        // permissions are requested; a full grant also re-enables it after 7
                        // seconds.
                        btn_startBroad.setEnabled(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btn_startBroad.setEnabled(true);
                            }
                        },5000);
                        getPermission(true);
                    }else{
                        // Without a profile picture, the user is sent to EditProfile with the flag
                        // "opendailog" instead of going live.
                        startActivity(new Intent(getActivity(), EditProfile.class).putExtra("flag","opendailog"));
                    }
                }
            });
        }
    }

    /**
     * Hides the no-network panel first, then, if the parent reports no connection, stops the
     * spinner; the shimmer is swapped for the panel only while no list has loaded yet.
     */
    private void checkForNetwork() {
        noNetworkll.setVisibility(View.GONE);
        if(!pFragment.isNetworkConnected()){
            mSwipeRefreshLayout.setRefreshing(false);
            if(!apiLoaded){
                shimmerBroadLay.stopShimmer();
                shimmerBroadLay.setVisibility(View.GONE);
                noNetworkll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("checkHereRes","Yes");
        // The list is fetched on resume only until one load has succeeded; later returns keep the
        // rows already shown.
        if(!apiLoaded){
            new ApiManager(getContext(),this).getHostListAllType(String.valueOf(currentPage),"followlive");
            checkForNetwork();
        }
        // For users whose gender is not "male", pending end-call data is resubmitted, and an
        // "Online" status is written only when a profile picture is stored and the party view is
        // not visible.
        if (!(new SessionManager(getContext()).getGender().equals("male"))) {
            checkLastCallData();
            if(!(new SessionManager(getContext()).getUserProfilepic().equals("")) && !PartyViewModel.partyViewVisible){
                new FireBaseStatusManage(getContext(),new SessionManager(getContext()).getUserId(),new SessionManager(getContext()).getUserName(),new SessionManager(getContext()).getFcmToken(),"0","Online",
                        new SessionManager(getContext()).getUserUid(),new SessionManager(getContext()).getUserProfilepic(),new SessionManager(getContext()).getCallRate(),new SessionManager(getContext()).getHostLevel(),new SessionManager(getContext()).getNewCallRate());
            }
        }
    }

    @Override
    public void isSuccess(Object response, int requestType) {
        if (requestType == Constant.GET_AUDI_JOIN_STATUS) {
            BroadjoinResponce responce = (BroadjoinResponce) response;
            if(responce.getSuccess()){
                // If closePartyPipIfOpen returns false, the viewer screen is not opened.
                if(!Utils.Companion.closePartyPipIfOpen((Activity)getContext())){
                    return;
                }
                // Combines the join token and busy flag from the response with the host details
                // kept in this fragment's fields.
                startActivity(new Intent(getContext(), ZegoLiveViewPagerActivity.class)
                        .putExtra("channelName", fchannelName)
                        .putExtra("token", responce.getToken())
                        .putExtra("broadCastID", broadId)
                        .putExtra("hostId", hostProfileID)
                        .putExtra("hostPID", hostIdFemale)
                        .putExtra("hostName", hostName)
                        .putExtra("callRate", callRate)
                        .putExtra("hostImage", hostImage)
                        .putExtra("hostStatus", responce.getBusy())
                        .putExtra("tab","")
                );

            }

        }
        //get broadcastlist
        if (requestType == Constant.HOST_LIST) {
            HostListResponse response1 = (HostListResponse) response;
            // Stops the spinner and clears isLoading before the list is changed, so the scroll
            // listener may request the next page after this point.
            mSwipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            // The last page is converted to text and parsed, so the field must hold a whole
            // number.
            int lastpage = Integer.parseInt(String.valueOf(response1.getResult().getLastPage()));
            Log.e("BroadCastList","lastpage = "+lastpage);
            TOTAL_PAGES=lastpage;
            // After a swipe refresh, old rows are cleared so the page-1 rows replace them; a
            // normal page response appends instead.
            if(isRefresh){
                if(broadcastListData != null && broadcastListData.size() > 0){
                    broadcastListData.clear();
                }
                isRefresh=false;
            }
            broadcastListData.addAll(response1.getResult().getData());
            broadcastListZAdapter.notifyDataSetChanged();
            shimmerBroadLay.stopShimmer();
            shimmerBroadLay.setVisibility(View.GONE);
            apiLoaded=true;
            // Marks the end of paging, e.g. with lastPage 3 the load of page 3 sets isLastPage and
            // stops further loads.
            if (currentPage == TOTAL_PAGES) isLastPage = true;
        }
        //Create New Broadcast
        if (requestType == Constant.GET_BROADCAST_START) {
            BroadCastResponce responce = (BroadCastResponce) response;
            try {
                // A non-empty channel name means the broadcast was created; if reading it throws,
                // the catch below treats the response as a block notice instead.
                if (!responce.getBroadCastData().getChannelName().equals("")) {
                    if(!Utils.Companion.closePartyPipIfOpen((Activity)getContext())){
                        return;
                    }
                    // The host's token, unique token and broadcast id are saved to the session
                    // with type "host" before the broadcast screen opens.
                    new SessionManager(getContext()).setUserBroadtoken(responce.getBroadCastData().getToken());
                    new SessionManager(getContext()).setUserBroadcdntoken(responce.getBroadCastData().getUniqueToken());
                    new SessionManager(getContext()).setUserBroadid(String.valueOf(responce.getBroadCastData().getId()));
                    new SessionManager(getContext()).setUserBroadtype("host");
                    String hostId = new SessionManager(getContext()).getUserId();
                    String hostImage = new SessionManager(getContext()).getUserProfilepic();
                    // Opens the host broadcast screen with zero viewers and status "0", taking the
                    // uid from the response.
                    startActivity(new Intent(getActivity(), NewZBroadActivity.class)
                            .putExtra("channelName", responce.getBroadCastData().getChannelName())
                            .putExtra("token", responce.getBroadCastData().getToken())
                            .putExtra("hostId", hostId)
                            .putExtra("hostName", new SessionManager(getContext()).getUserName())
                            .putExtra("hostImage", hostImage)
                            .putExtra("hostStatus", "0")
                            .putExtra("liveCount", "0")
                            .putExtra("uid", String.valueOf(responce.getBroadCastData().getUserId()))
                    );
                }
            } catch (Exception e) {
              try {
                  // The block time left is endTime minus currentTime in milliseconds; any failure
                  // while reading it or building the dialog is dropped silently.
                  Long currentTime = responce.getBroadCastData().getCurrentTime();
                  Long endCallTime = responce.getBroadCastData().getEndTime();
                  Long difference = endCallTime - currentTime;
                  String finalTime = getTimeInString2(difference);
                  showTemporaryBlockDialog(finalTime,responce.getBroadCastData().getReason());
              } catch (Exception e1){}
            }
        }
        //Profile Details
        if (requestType == Constant.PROFILE_DETAILS) {
            ProfileDetailsResponse response1 = (ProfileDetailsResponse) response;

            // isPicAvail changes only when the response has at least one image; the first image's
            // name decides it.
            if (response1.getSuccess().getProfile_images() != null && response1.getSuccess().getProfile_images().size() > 0) {
                String imagefile= response1.getSuccess().getProfile_images().get(0).getImage_name();
                if (!imagefile.equals("")) {
                    isPicAvail = true;
                } else {
                    isPicAvail = false;
                }
            }
            // Falls back to an empty string when there are no images, and that value is also saved
            // as the session profile picture.
            String userProfilePic = response1.getSuccess().getProfile_images()!=null && response1.getSuccess().getProfile_images().size()>0 ? response1.getSuccess().getProfile_images().get(0).getImage_name():"";
            userId= String.valueOf(response1.getSuccess().getProfile_id());
            userName= response1.getSuccess().getName();
            userImg= userProfilePic;
            new SessionManager(getContext()).setUserProfilepic(userProfilePic);
            new SessionManager(getContext()).setCallRate(String.valueOf(response1.getSuccess().getCall_rate()));
            new SessionManager(getContext()).setNewCallRate(String.valueOf(response1.getSuccess().getNewCallRate()));
            new SessionManager(getContext()).setUserUid(String.valueOf(response1.getSuccess().getId()));

            // Male users store their rich level as the host level; all others store their charm
            // level.
            if(new SessionManager(getContext()).getGender().equals("male")) {
                new SessionManager(getContext()).setHostLevel(response1.getSuccess().getRich_level());
            } else {
                new SessionManager(getContext()).setHostLevel(response1.getSuccess().getCharm_level());
            }
            // The status write uses the values just saved to the session, so it must come after
            // those setters.
            if(!PartyViewModel.partyViewVisible){
                new FireBaseStatusManage(getContext(),new SessionManager(getContext()).getUserId(),new SessionManager(getContext()).getUserName(),new SessionManager(getContext()).getFcmToken(),"0","Online",
                        new SessionManager(getContext()).getUserUid(),new SessionManager(getContext()).getUserProfilepic(),new SessionManager(getContext()).getCallRate(),new SessionManager(getContext()).getHostLevel(),new SessionManager(getContext()).getNewCallRate());
            }
        }
    }

    @Override
    public void isError(String response) {
        // Clears the loading state so scrolling or refreshing can retry after a failed request.
        isLoading = false;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void checkLastCallData() {
        // The work is posted to the main-thread looper, so it runs after onResume returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                // Submits only when the stored flag equals "error"; the stored object is turned to
                // JSON with Gson and read as an array of objects with "unique_id" and "end_time".
                if (new SessionManager(getContext()).getUserGetendcalldata().equals("error")) {
                    ArrayList<EndCallData> endCallDataList = new ArrayList<>();
                    Object session_CallData = new SessionManager(getContext()).getUserEndcalldata();
                    String json = new Gson().toJson(session_CallData);
                    JSONArray userArray = new JSONArray(json);
                    // Each array element becomes one EndCallData, e.g. two stored entries give a
                    // list of two submitted in a single call; a missing key throws and nothing is
                    // sent.
                    for (int i = 0; i < userArray.length(); i++) {
                        JSONObject jsonObject = userArray.getJSONObject(i);
                        String unique_id = jsonObject.getString("unique_id");
                        String end_time = jsonObject.getString("end_time");
                        EndCallData endCallData = new EndCallData(unique_id, end_time);
                        endCallDataList.add(endCallData);
                    }
                    new ApiManager(getContext()).submitEndCallData(endCallDataList);
                }
                }catch (Exception e){
                    Log.e("checkLastCallData", "Stored end-call data could not be read", e);
                }
            }
        });
    }

    private void getPermission(boolean isLive) {
        Log.e("Check_CreateRoom", "getPermission isLive : "+isLive );
        String[] permissions;
        // From API 33 (TIRAMISU) on, WRITE_EXTERNAL_STORAGE is left out of the request; camera,
        // microphone and fine location are requested on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
            };
        } else {
            permissions = new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
            };
        }
        // onSameThread makes Dexter report results on the calling thread, which here is the UI
        // thread, so the listener can touch views directly.
        Dexter.withActivity(getActivity())
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        try {
                            if (report.areAllPermissionsGranted()) {
                                // The onbroad timer flag is reset in the session whenever every
                                // permission is granted, before any gender or verification check.
                                new SessionManager(getContext()).setOnbroadTimer("false");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        btn_startBroad.setEnabled(true);
                                    }
                                }, 7000);

                                // Only users whose gender equals "female", ignoring case,
                                // continue; for other genders a full grant only resets the timer
                                // and re-enables the button.
                                if("female".equalsIgnoreCase(session.getGender())){
                                    // A verified video lets the user go straight to a live
                                    // broadcast or, when isLive is false, to a party room created
                                    // with language "Hindi" and the stored location.
                                    if(session.getVideoVerifyStatus()){
                                        if(isLive){
                                            new ApiManager(getContext(),BroadcastFollowFragment.this).startBroadCastFunction();
                                        }else {
                                            new ApiManager(getContext(),BroadcastFollowFragment.this).createPartyRoom(new SessionManager(getContext()).getUserName(),
                                                    new SessionManager(getContext()).getUserProfilepic(),
                                                    "Hindi",
                                                    new SessionManager(getContext()).getUserLocation());
                                        }
                                    } else {
                                        // Without verification, a user who has saved experience
                                        // sees the pending-approval dialog, and any other user is
                                        // sent to record a video.
                                        if (session.getSaveExperience()) {
                                            if (!session.getVideoVerifyStatus()) {
                                                showVideoVerifyDialog();
                                            } else {
                                                if(isLive){
                                                    new ApiManager(getContext(),BroadcastFollowFragment.this).startBroadCastFunction();
                                                }else {
                                                    new ApiManager(getContext(),BroadcastFollowFragment.this).createPartyRoom(new SessionManager(getContext()).getUserName(),
                                                            new SessionManager(getContext()).getUserProfilepic(),
                                                            "Hindi",
                                                            new SessionManager(getContext()).getUserLocation());
                                                }
                                            }
                                        } else {
                                            openUploadVideo();
                                        }
                                    }
                                }
                            }
                            if (report.isAnyPermissionPermanentlyDenied()) {
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without a custom rationale, so the system
                        // permission prompt is shown directly.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    private void openUploadVideo() {
        Intent intent = new Intent(getActivity(), RecordVideoActivity.class);
        startActivity(intent);
    }

    private void showVideoVerifyDialog() {
        Dialog dexpireDialog = new Dialog(getActivity());
        dexpireDialog.setContentView(R.layout.recording_fail_dialog);
        dexpireDialog.setCancelable(false);
        dexpireDialog.setCanceledOnTouchOutside(true);
        // The window background is made transparent so only the dialog layout's own background is
        // drawn.
        dexpireDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTitle = dexpireDialog.findViewById(R.id.tvTitle);
        TextView tvMessage = dexpireDialog.findViewById(R.id.tvMessage);
        Button btnContinue = dexpireDialog.findViewById(R.id.btnContinue);
        tvTitle.setText("Video Verification Pending !");
        tvTitle.setTextColor(getResources().getColor(R.color.colorGradientCenter));
        tvMessage.setText("Please wait still upload video pending for approval, after approval you can go live.");
        btnContinue.setText("Ok");
        btnContinue.setOnClickListener(v -> dexpireDialog.dismiss());
        dexpireDialog.show();
    }

    /**
     * Splits a millisecond span into hours and minutes; the hour is taken modulo 24, so whole days
     * do not appear, and seconds are not part of the text.
     */
    private String getTimeInString2(Long diffInMilliSec) {
        int second = (int) (diffInMilliSec / 1000) % 60;
        int minute = (int) ((diffInMilliSec / (1000 * 60)) % 60);
        int hour = (int) ((diffInMilliSec / (1000 * 60 * 60)) % 24);
        String minutes=" Minutes ";
        String timeLeft;
        // With no full hour, only minutes are shown, e.g. 120000 ms gives minute 2 and "2 Minutes
        // ".
        if (hour == 0) {
            timeLeft = minute + (minute <= 1 ? " Minute " :minutes);
        }else if(minute == 0){
            timeLeft = "1"+"Minute";
        } else {
            // Mixed spans show both parts, e.g. 5400000 ms gives hour 1 and minute 30, which
            // becomes "1 Hour 30 Minutes ".
            timeLeft = (String.valueOf(hour) + (hour > 1 ? " Hours " : " Hour "))
                    + (String.valueOf(minute) + (minute <= 1 ? " Minute " :minutes));
        }
        return timeLeft;
    }

    private void showTemporaryBlockDialog(String minute,String reason) {
        // The dialog is kept in a field so the button listener can dismiss the same instance.
        temporaryBlockDialog = new Dialog(getContext());
        temporaryBlockDialog.setContentView(R.layout.temporary_block_dialog);
        temporaryBlockDialog.setCancelable(false);
        temporaryBlockDialog.setCanceledOnTouchOutside(true);
        temporaryBlockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvialog_message = temporaryBlockDialog.findViewById(R.id.tv_unvarifiedMessage);
        Button btn_cancel = temporaryBlockDialog.findViewById(R.id.btn_gotit);
        String lastText=minute+".";
        // Html.fromHtml shows the reason and the remaining time in bold inside the ban message;
        // the time string gets a trailing full stop first.
        tvialog_message.setText(Html.fromHtml("Due to <b>"+reason+"</b> your account has been temporary ban for next <b>"
                +lastText+"</b> if you have any Query contact to your agency."));
        btn_cancel.setOnClickListener(v -> {
            temporaryBlockDialog.dismiss();
        });
        temporaryBlockDialog.show();
    }

}
