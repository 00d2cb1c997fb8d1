package com.mivario.chat.activity.live;

import android.content.ComponentCallbacks2;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.List;

public class ZegoNewLiveActivity extends ZegoBaseActivity
        implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener,
        CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner,
        PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener,
        MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    boolean checkDirection;
    private boolean checkLiveStatus;
    private ViewPager2 viewPager2;
    private int currentState;
    int currentPage = 1;
    List<LiveHostBroadData.Data> liveUserList = new ArrayList<>();
    private boolean inCallProcess = false;
    private String hostId;
    private String userName = "Guest User";
    boolean isRoomDisconnect;
    private String userID;
    //  ========================== ZEGO VARIABLES============================
    ZegoUser user;
    ZegoRoomConfig roomConfig;

    private boolean onStopCalled;

    boolean scrollStarted;
    private boolean upScroll, isFirstTime;
    private int lastSelectedPage;
    private String groupIdSet;
    String listType;
    public String previousLiveStatus;


    /**
     * Each call registers another callback, so calling this twice would run every page event
     * twice.
     */
    private void callFirstTime() {
        Log.e("Check_load", "callFirstTime");

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Detect the swipe direction once per drag
                if (checkDirection) {
                    // Only the first scroll callback of a drag is read. A forward drag starts with
                    // an offset near 0 and a backward one near 1, so the 0.5 split picks the
                    // direction.
                    if (0.5F > positionOffset) {
                        Log.e("artu19", "going top");
                        upScroll = true;
                    } else {
                        Log.e("artu19", "going bottom");
                        upScroll = false;
                    }
                    checkDirection = false;
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-selecting the same page is ignored, so teardown and reload do not repeat.
                // lastSelectedPage starts at 0, so an initial selection of page 0 also returns
                // here.
                if (position == lastSelectedPage)
                    return;

                // Teardown of the current channel, views, listeners and list is skipped only when
                // landing on page 0 after an upward swipe.
                if (position != 0 || !upScroll) {
                    leaveChannelAlways();

                    unloadAlllView();

                    clearListener();

                    clearList();

                }
                onItemPageSelected(position);
                // Load the next page of hosts when the last item is reached
                if (liveUserList.size() == position + 1) {
                    if (isFirstTime && currentPage == 1) {
                        new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getBroadUsersList(listType, currentPage);
                        isFirstTime = false;
                    } else {
                        currentPage++;
                        new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this).getBroadUsersList(listType, currentPage);
                    }
                }
                lastSelectedPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                currentState = state;
                // Direction detection is armed only when dragging begins. Any other state clears
                // scrollStarted, so the next drag arms it again.
                if (!(scrollStarted) && (state == ViewPager2.SCROLL_STATE_DRAGGING)) {
                    scrollStarted = true;
                    checkDirection = true;
                } else {
                    scrollStarted = false;
                }
            }
        });
        // A swipe setting of "2" locks the pager. If reading the setting throws, the pager keeps
        // its current input setting.
        try {
            String swipeValue = new SessionManager(getApplicationContext()).getSwipeUp();

            if (swipeValue.equals("2")) {
                viewPager2.setUserInputEnabled(false);
            } else {
                viewPager2.setUserInputEnabled(true);
            }
        } catch (Exception e) {
        }
    }

    private int currentPosition;

    /**
     * The state flags are reset before the lookup, so an out-of-range position still leaves them
     * reset. An empty list leaves hostId and groupIdSet unchanged.
     */
    private void onItemPageSelected(int possion) {
        Log.e("Check_load", "onItemPageSelected Possion===>" + possion);
        try {
            isRoomDisconnect = false;
            checkLiveStatus = true;
            inCallProcess = false;
            currentPosition = possion;
            previousLiveStatus = "";
            if (!liveUserList.isEmpty()) {
                hostId = "" + liveUserList.get(possion).getProfile_id();
                groupIdSet = liveUserList.get(possion).getGroupId();
                load(possion);
                checkUserFollow(hostId);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopCalled = true;
    }

    /********* set up the Zego user and room config ************/

    private void initZEGOSDK() {
        userID = (new SessionManager(this)).getUserId();
        userName = (new SessionManager(this)).getUserName();
        user = new ZegoUser(userID, userName);

        roomConfig = new ZegoRoomConfig();
        // This asks the room to report other users joining and leaving.
        roomConfig.isUserStatusNotify = true;
    }
}
