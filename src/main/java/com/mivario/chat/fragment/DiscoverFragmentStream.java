/*
 * Shows hosts in a vertical pager that is filled page by page, asks the adapter to play the
 * selected host's stream, and starts free or paid video calls. Every load begins with a token
 * request. Its response resets paging and asks for page one, and that host list builds a new
 * adapter which receives the token. Starting a call chains requests through isSuccess: remaining
 * gift cards, then a user search for online and busy state, then call generation, whose response
 * opens the call screen. The list, proxPosition and the pending call fields are shared by the page
 * callback, the responses and the lifecycle methods.
 */
package com.mivario.chat.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivario.chat.R;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.live.ZegoBaseFragment;
import com.mivario.chat.adapter.DiscoverFragmentStreamAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.model.BroadListenerCloseEvent;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.HostListData.HostListResponse;
import com.mivario.chat.response.PaymentGatewayDetails.PaymentGatewayResponce;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.gson.Gson;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoStreamEvent;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * ApiManager reports every response through isSuccess, keyed by request code. The adapter reports
 * host status changes through changedUserStatus, which edits list entries in place.
 */
public class DiscoverFragmentStream extends ZegoBaseFragment implements ApiResponseInterface, DiscoverFragmentStreamAdapter.OnItemStatusChangedListener {
    Context mHost;
    View rootView;
    ViewPager2 userListVP;
    ApiManager apiManager;
    private Button btn_refresh;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    DiscoverFragmentStreamAdapter discoverFragmentStreamAdapter;
    LinearLayoutCompat noNetworklay;
    UserMenuFragment userMenuFragment;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * The same list object is given to the adapter. It is only cleared, added to or set element by
     * element here, never reassigned.
     */
    private ArrayList<HostListData> list = new ArrayList<>();
    private static final int PAGE_START = 1;
    /**
     * One-based page counter. Every GET_ZTOKEN response sets it back to PAGE_START.
     */
    private int currentPage = PAGE_START;
    /**
     * Stays empty until the first token response arrives. onResume checks for empty to skip its
     * delayed replay.
     */
    String adapterToken = "";
    /**
     * Starts true, so openListener does nothing until removeListener has run once.
     */
    private boolean isCloseCon = true;
    /**
     * Only a next-page response sets this. While it is false, an offline check replaces the
     * shimmer with the no-network layout.
     */
    private Boolean apiLoaded = false;
    /**
     * The last selected position whose channel name is not "0". Play, leave and replay decisions
     * read it.
     */
    int proxPosition = 0;
    private String callType = "";
    private String profileId = "";
    private String hostName = "";
    private String hostImage = "";
    /**
     * Divides the point total when the paid call length is computed. Its default of 1 avoids
     * dividing by zero before a call is started.
     */
    float callRate = 1f;
    /**
     * Set from the gift-card response. A value above zero selects the free-call path in both the
     * search and the call-generation handlers.
     */
    private int remGiftCard = 0;
    /**
     * getLastPosData sets this, so the next onResume locks swiping and reloads from a fresh token.
     */
    private boolean resumeFlag = false;
    private boolean success;
    private int userId;
    private String freeSeconds;

    public DiscoverFragmentStream() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e("DiscoverFragment==", "onCreateView==>");
        rootView = inflater.inflate(R.layout.fragment_discover_stream, container, false);
        initAndSetData();
        // Guarded because EventBus rejects registering the same subscriber twice, which would
        // happen if the view were created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Hides the no-network layout first, then asks the parent whether there is a connection. When
     * offline, it stops the refresh spinner in every case. The shimmer gives way to the no-network
     * layout only if no next page has loaded yet.
     */
    private void checkForNetwork(){
        noNetworklay.setVisibility(View.GONE);

        if (!userMenuFragment.isNetworkConnected()) {
            mSwipeRefreshLayout.setRefreshing(false);
            if(!apiLoaded){
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                noNetworklay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Installs one handler on the shared engine. A player error hides the stream controls of the
     * current pager item, and a first video frame updates that item's UI. Both use the current
     * item, not the streamID passed in.
     */
    public void setEventHandler(){
        ZegoExpressEngine.getEngine().setEventHandler(new IZegoEventHandler() {
            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                Log.e("ExpressObjectLog","==streamID : "+streamID+" ===ZegoPlayerState Name : "+state.name()+" ===ZegoPlayerState Value : "+state.value()+" =====errorCode : "+errorCode+" extendedData"+extendedData.toString());
                // Only a non-zero error code counts as a failure. Any failed player update hides
                // the controls.
                if (errorCode != 0) {
                    discoverFragmentStreamAdapter.hideStreamControl(userListVP.getCurrentItem());
                }
            }

            @Override
            public void onPlayerRecvVideoFirstFrame(String streamID) {
                super.onPlayerRecvVideoFirstFrame(streamID);
                discoverFragmentStreamAdapter.changeUIFun(userListVP.getCurrentItem());
            }

            @Override
            public void onPublisherStreamEvent(ZegoStreamEvent streamEvent, String streamID, String eventInfo) {
                super.onPublisherStreamEvent(streamEvent, streamID, eventInfo);
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                super.onRoomUserUpdate(roomID, updateType, userList);
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            }
        });
    }

    private void initAndSetData() {
        userListVP = (ViewPager2) rootView.findViewById(R.id.view_pager);
        apiManager = new ApiManager(getContext(), this);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeToRefresh);
        noNetworklay = (LinearLayoutCompat) rootView.findViewById(R.id.noNetwork_ll);
        // The parent fragment must be a UserMenuFragment, or this cast throws. checkForNetwork
        // relies on it.
        userMenuFragment =  (UserMenuFragment) getParentFragment();
        shimmerFrameLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmerPrivateCLay);
        btn_refresh = (Button)rootView.findViewById(R.id.btn_refresh);

        userListVP.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int proxPos) {
                super.onPageSelected(proxPos);
                // A channel name of "0" marks a host with no live channel. Selecting such a page
                // stops the stream and leaves proxPosition at the previous live page.
                if (!list.get(proxPos).getBroadChannelName().equals("0")) {
                    proxPosition = proxPos;
                    if (discoverFragmentStreamAdapter != null) {
                        discoverFragmentStreamAdapter.playStreamFun(proxPos);
                    }
                } else {
                    Log.e("onPageSelected", "stopStream =>");
                    if (discoverFragmentStreamAdapter != null) {
                        discoverFragmentStreamAdapter.stopStream();
                    }
                }

                // Last page reached: load the next page
                if (list.size() == proxPos + 1) {
                    // For example, with 10 loaded hosts, selecting position 9 makes 10 == 9 + 1.
                    // currentPage goes from 1 to 2, page "2" is requested, and the
                    // HOST_LIST_NEXT_PAGE response appends it.
                    currentPage = currentPage + 1;
                    apiManager.getHostListAllTypeNEXTPAGE(String.valueOf(currentPage), "discover");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Pull-to-refresh restarts the whole chain from the token, and the token response resets
        // paging to page one.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiManager.getZToken();
            }
        });

        // Starts the token, then host list, then adapter sequence as soon as the views are bound.
        apiManager.getZToken();
        checkForNetwork();
        // The retry button shows the spinner itself, then runs the same offline check. If still
        // offline, the check hides the spinner again.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiManager.getZToken();
                mSwipeRefreshLayout.setRefreshing(true);
                checkForNetwork();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If MainActivity says discover should not load, all resume work is skipped. A failed
            // cast or a null flag is swallowed, and resume carries on.
            Boolean loadDiscover = ((MainActivity) getActivity()).loadDiscover;
            if (!loadDiscover) return;
        }catch (Exception e){/*ignore*/}

        getActivity().runOnUiThread(() -> {
            Log.e("expressLog","onResume");
            openListener();
            // Replays only after a token has arrived. After 2000 ms it checks that proxPosition is
            // in range and live, re-installs the adapter's event handler, then plays the current
            // item.
            if (!"".equals(adapterToken)) {
                Log.e("expressLog","in create engine condition");
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Log.e("expressLog","in looper array size => "+list.size());

                    if(list.size() > proxPosition){
                        if(!"0".equals(list.get(proxPosition).getBroadChannelName())){
                            Log.e("expressLog","play in adapter");
                            discoverFragmentStreamAdapter.setEventHandler();
                            discoverFragmentStreamAdapter.playStreamFun(userListVP.getCurrentItem());
                        }
                    }
                }, 2000);
            }
        });

        // Swiping stays locked until the HOST_LIST response builds a new adapter and turns input
        // back on.
        if (resumeFlag == true) {
            userListVP.setUserInputEnabled(false);
            apiManager.getZToken();
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == Constant.GET_ZTOKEN) {
            ZTokenResponce responce = (ZTokenResponce) response;
            mSwipeRefreshLayout.setRefreshing(false);
            // The token must be stored before the host list returns, because the adapter
            // constructor takes adapterToken.
            adapterToken = responce.getResult().getToken();
            resumeFlag = false;
            Log.e("expressLog","api response");
            // This replay uses whatever adapter already exists after 1000 ms. On the first load
            // the adapter is still null, so nothing plays here.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (list.size() > proxPosition) {
                    if (!list.get(proxPosition).getBroadChannelName().equals("0")) {
                        Log.e("expressLog","assign adapter play");
                        if (discoverFragmentStreamAdapter != null) {
                            discoverFragmentStreamAdapter.playStreamFun(userListVP.getCurrentItem());
                        }
                    }
                }
            }, 1000);

            currentPage = PAGE_START;
            apiManager.getHostListAllType("1", "discover");
        }

        // This token response only refreshes the field and replays proxPosition. Unlike
        // GET_ZTOKEN, it does not reload the list.
        if (requestCode == Constant.GET_ZTOKEN2) {
            ZTokenResponce responce = (ZTokenResponce) response;
            adapterToken = responce.getResult().getToken();
            if (discoverFragmentStreamAdapter != null) {
                discoverFragmentStreamAdapter.playStreamFun(proxPosition);
            }
        }

        if (requestCode == Constant.HOST_LIST_NEXT_PAGE) {
            HostListResponse responce = (HostListResponse) response;
            apiLoaded = true;
            mSwipeRefreshLayout.setRefreshing(false);
            // Appends to the shared list. notifyDataSetChanged lets the pager show the new pages.
            list.addAll(responce.getResult().getData());
            discoverFragmentStreamAdapter.notifyDataSetChanged();
        }

        if (requestCode == Constant.HOST_LIST) {
            HostListResponse responce = (HostListResponse) response;

            // Replaces the list contents and builds a fresh adapter, which returns the pager to
            // its first item. The adapter is built only while the fragment is attached to an
            // activity.
            list.clear();
            list.addAll(responce.getResult().getData());
            if (getActivity() != null) {

                discoverFragmentStreamAdapter = new DiscoverFragmentStreamAdapter(getActivity(), list, this,  this, adapterToken);
                userListVP.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                userListVP.setAdapter(discoverFragmentStreamAdapter);
                userListVP.setUserInputEnabled(true);

            }

        }
        if (requestCode == Constant.GENERATE_CALL_Z) {
            GenerateCallResponce responce = (GenerateCallResponce) response;
            // Paid call length in milliseconds, minus 2000. For example, 120 points at a rate of 2
            // gives (120 / 2) * 1000 - 2000 = 58000.
            float remainingTime = (((float) responce.getResult().getPoints().getTotalPoint() / callRate) * 1000) - 2000;
            Intent intent = new Intent(getContext(), ZVideoChatActivity.class);
            intent.putExtra("TOKEN", responce.getResult().getData().getSenderChannelName().getToken().getToken());
            intent.putExtra("ID", profileId);
            intent.putExtra("UID", String.valueOf(userId));
            intent.putExtra("CALL_RATE", String.valueOf(callRate));
            intent.putExtra("UNIQUE_ID", responce.getResult().getData().getUniqueId());
            // A free call uses freeSeconds from the gift-card response as whole seconds. For
            // example, "30" becomes 30000f, and the call is flagged as free.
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

        // If a gift card remains, the user is searched at once and the method returns. Otherwise a
        // wallet of at least 20 allows the search, and a smaller wallet creates an
        // InsufficientCoins dialog instead. A parsing failure in the first try falls through to
        // the wallet check. Any failure in the second try still searches.
        if (requestCode == Constant.GET_REMAINING_GIFT_CARD) {
            RemainingGiftCardResponce responce = (RemainingGiftCardResponce) response;
            try {
                success = responce.getSuccess();
                remGiftCard = responce.getResult().getRemGiftCards();
                freeSeconds = responce.getResult().getFreeSeconds();
                if (remGiftCard > 0) {
                    apiManager.searchUser(profileId, "1");
                    return;
                }

            } catch (Exception e) {
                //ignore
            }
            try {
                SessionManager sessionManager = new SessionManager(getContext());
                int userWall = sessionManager.getUserWallet();
                if ((userWall >= 20)) {
                    apiManager.searchUser(profileId, "1");
                } else {
                    InsufficientCoins insufficientCoins = new InsufficientCoins(getContext(), 2, callRate);
                }
            } catch (Exception e) {
                apiManager.searchUser(profileId, "1");
            }
        }

        // Saves the first profile image name as the user's picture, but only when the list is
        // present and not empty.
        if (requestCode == Constant.PROFILE_DETAILS) {
            ProfileDetailsResponse responce = (ProfileDetailsResponse) response;

            if (responce.getSuccess().getProfile_images() != null && responce.getSuccess().getProfile_images().size() > 0) {
                SessionManager sessionManager = new SessionManager(getContext());
                sessionManager.setUserProfilepic(responce.getSuccess().getProfile_images().get(0).getImage_name());
            }
        }
        try {
            // Stores the wallet balance and both payment gateway key pairs from the response in
            // the session. Any failure while reading the response is only printed.
            if (requestCode == Constant.PAY_DETAILS) {
                PaymentGatewayResponce responce = (PaymentGatewayResponce) response;
                SessionManager sessionManager = new SessionManager(getContext());
                sessionManager.setUserWall(responce.getData().getBalance().getTotalPoint());

                sessionManager.setUserStriepKS(responce.getData().getStripe().getPublishableKey(), responce.getData().getStripe().getSecretKey());
                sessionManager.setUserRazKS(responce.getData().getRazorpay().getKeyId(), responce.getData().getRazorpay().getKeySecret());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the first search result's flags. Online and not busy starts a video call request,
        // with the current time as a string and the free flag taken from remGiftCard. Online but
        // busy, or offline, shows a toast. An empty result throws, which shows the offline toast
        // and sets this user's own online state to 0.
        if (requestCode == Constant.SEARCH_USER) {
            UserListResponse responce = (UserListResponse) response;

            if (responce != null) {
                try {
                    int is_online = responce.getResult().getData().get(0).getIs_online();
                    int is_busy = responce.getResult().getData().get(0).getIs_busy();

                    if (is_online == 1 && is_busy == 0) {
                        if (callType.equals("video")) {
                            if (remGiftCard > 0) {
                                apiManager.generateCallRequestZ(Integer.parseInt(profileId), String.valueOf(System.currentTimeMillis()), "0", callRate, true, String.valueOf(remGiftCard));
                            } else {
                                apiManager.generateCallRequestZ(Integer.parseInt(profileId), String.valueOf(System.currentTimeMillis()), "0", callRate, false, String.valueOf(remGiftCard));
                            }
                        } else if (callType.equals("audio")) {
                        }
                    } else if (is_online == 1) {
                        Toast.makeText(getContext(), hostName + " is Busy", Toast.LENGTH_SHORT).show();
                    } else if (is_online == 0) {
                        Toast.makeText(getContext(), hostName + " is Offline", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(getContext(), "User is Offline!", Toast.LENGTH_SHORT).show();
                    SessionManager sessionManager = new SessionManager(getContext());
                    sessionManager.setOnlineState(0);
                }
            }
        }
    }

    @Override
    public void isError(String errorMessage) {

    }

    /**
     * Saves the call details that later responses read, then starts the gift-card step of the call
     * chain. A second call before the chain ends overwrites these fields.
     */
    public void startVideoCall(String profileId, float callRate, int userId, String host, String hostImage) {

        callType = "video";
        this.profileId = profileId;
        this.callRate = callRate;
        this.userId = userId;
        hostName = host;
        this.hostImage = hostImage;

        apiManager.getRemainingGiftCardFunction();
    }

    /**
     * Replaces the list with a single host and sets resumeFlag. The adapter is not notified, and
     * the next onResume reloads from a fresh token.
     */
    public void getLastPosData(HostListData hostListData) {
        resumeFlag = true;
        list.clear();
        list.add(hostListData);
    }

    @Override
    public void changedUserStatus(String userId, String user_status, String broadChannelName) {
        for (int i = 0; i < list.size(); i++) {
            if (userId.equalsIgnoreCase(String.valueOf(list.get(i).getProfileId())) && broadChannelName != null) {
                HostListData hostListData = list.get(i);
                hostListData.setUserStatus(user_status);
                hostListData.setBroadChannelName(broadChannelName);
                list.set(i, hostListData);
                Log.e("itemExistsBasedOnProp==", "===>" + new Gson().toJson(list.get(i)));

                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        removeListener();
        logoutRoom();
    }

    /**
     * Sticky delivery hands over an event posted before registration. Removing it afterwards stops
     * it from being delivered again on a later registration. This handler runs on a background
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BroadListenerCloseEvent value) {
        try {
            if (value.isCloseEvent()) {
                removeListener();
            } else {
                openListener();
            }

            EventBus.getDefault().removeStickyEvent(value);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Reopens the connection for the current item, but only once removeListener has cleared
     * isCloseCon.
     */
    private void openListener() {
        if (!isCloseCon) {
            if (discoverFragmentStreamAdapter != null && userListVP != null) {
                discoverFragmentStreamAdapter.openFirebaseConnection(userListVP.getCurrentItem());
            }
        }
    }

    /**
     * Closes the connection for the current item when there are hosts and an adapter. With an
     * empty list it only clears isCloseCon, which lets a later openListener call proceed.
     */
    public void removeListener() {
        if (list.size() > 0) {
            if (discoverFragmentStreamAdapter != null && userListVP != null) {
                discoverFragmentStreamAdapter.closeFirebaseConnection(userListVP.getCurrentItem());
                isCloseCon = false;
            }
        } else {
            isCloseCon = false;
        }
    }

    /**
     * Leaves the current item's channel only when proxPosition is inside the list and its channel
     * name is not "0".
     */
    public void logoutRoom() {
        if (list.size() > proxPosition) {
            if (!list.get(proxPosition).getBroadChannelName().equals("0")) {
                discoverFragmentStreamAdapter.leaveChannel(userListVP.getCurrentItem());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (list.size() > proxPosition) {
            if (!"0".equals(list.get(proxPosition).getBroadChannelName())) {
                discoverFragmentStreamAdapter.leaveChannel(userListVP.getCurrentItem());
            }
        }
    }


}
