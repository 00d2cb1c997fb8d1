package com.mivario.chat.activity.live;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.bottomSheet.LiveMenuSettingsBtmSheet;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Live-room screen: a vertical pager of live hosts, the room's chat fed by Tencent IM group
 * messages, gift animations and weekly points, and keyboard handling for the chat input. It is
 * also the callback target for the many listener interfaces it implements.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    private RecyclerView coHostUserRecycler;
    private FadingEdgeTopRecyclerView chatRecyclerView;

    private DatabaseReference subInviteDatabaseReference;
    private DatabaseHandler dbHandler;
    public CommonMethods commonMethods;
    public GlobalWinNotifyManager globalWinNotifyManager;
    private Utils utils;
    int mScreenWidth;
    private GiftControlLayout giftControlLayout;
    private View miniPartyLayout;
    Gift gift;
    Activity activity;

    // Layout Control
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatImageView liveSendBtn;
    protected AppCompatEditText liveMessageEditText;
    ImageView img_addinbroad;
    private int mInputMethodHeight;
    private Rect mDecorViewRect;
    protected InputMethodManager inputMethodManager;

    private ViewPager2 viewPager2;
    PreloadAdapter preloadAdapter;
    private Handler handler = new Handler(Looper.getMainLooper());

    // Update Layout
    private AppCompatTextView weeklyPointsTxt;
    private ConstraintLayout weeklyPointsLay;

    private String hostName, hostId;
    private String atUserName;
    String msgIDtemp;
    String inWhichAct;
    String listType;
    int loadIndexPos;
    int currentPage = 1;
    LiveUserModel model;
    private boolean inPK = false;
    private LiveMenuSettingsBtmSheet zegoSettingBottomSheet;

    private int weeklyPoints = 0;

    // List
    List<LiveHostBroadData.Data> liveUserList = new ArrayList<>();
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private int newMessageCount;
    private final List<LiveRealtimeChatModel> realtimeChatList;
    private int overPowerWidth;
    private boolean isArrowVisble, upScroll;

    private boolean isFirstTime;
    private int lastSelectedPage;


    private V2TIMAdvancedMsgListener advancedMsgListener;

    /**
     * Parses every text message in the group as chat JSON. Text that is not JSON, or JSON with no
     * type, is dropped without an error.
     */
    private void setupIM(){

        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg.getTextElem() != null) {
                    String getString = msg.getTextElem().getText();
                    WeakReference<LiveRealtimeChatModel> model = null;
                    try {
                        model = new WeakReference<>(new Gson().fromJson(getString, LiveRealtimeChatModel.class));
                    } catch (Throwable ignored) {

                    }

                    // Messages that are not chat JSON are skipped
                    if (model != null && model.get() != null && model.get().type != null) {

                        Log.e("MessageTencentCheckMSG","OnSuccessRealTimeEnter"+msg.getTextElem().getText()+" "+
                                model.get().type);
                        switch (model.get().type) {
                            // User messages
                            case "1":
                            case "10":
                                Log.e("SwitchFunctionTest","Message ");
                                // Only a message whose ID matches the previous one is skipped, so
                                // repeats further apart still get through. msgIDtemp must be
                                // non-null before the first type "1" or "10" message arrives.
                                if (!msgIDtemp.equals(msg.getMsgID())) {
                                    msgIDtemp = msg.getMsgID();
                                    atUserName = "@" + hostName;
                                    if (hostId.equals(model.get().user_id)) model.get().isHost = true;
                                    // A mention is any plain substring match of "@" plus the host
                                    // name inside the message text.
                                    if (model.get().message.contains(atUserName)) model.get().isMentioned = true;

                                    // Replaces every Unicode number character (\p{N}) and each
                                    // listed range with "*". The masked text is only kept when the
                                    // type equals the MESSAGE enum value.
                                    String stringWithoutSpecialCharacter = model.get().message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");
                                    if (model.get().type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                        model.get().message = stringWithoutSpecialCharacter;
                                    }

                                    realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                    // While the arrow is visible, new messages raise an unread
                                    // count instead of moving the list. Otherwise the list scrolls
                                    // to the newest row.
                                    if (isArrowVisble) {
                                        newMessageCount++;
                                        getNewMessage(newMessageCount);
                                    } else {
                                        chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                    }
                                }
                                break;
                            case "2":
                                Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 1 : " + miniPartyLayout.getVisibility());
                                try {
                                    // The gift payload arrives as JSON inside user_list.
                                    Gift gift = new Gson().fromJson(model.get().user_list, Gift.class);
                                    giftControlLayout.addGift(gift);
                                    try {
                                        // Points are added only when the gift targets the current
                                        // host. With 100 points and giftCoin "50", the total
                                        // becomes 150. A non-numeric hostId or giftCoin leaves the
                                        // points unchanged.
                                        if (gift.toUserId == Long.parseLong(hostId)) {
                                            weeklyPoints += Integer.parseInt(model.get().gift.giftCoin);
                                            weeklyPointsLay.setVisibility(View.VISIBLE);
                                            weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 2 : " + miniPartyLayout.getVisibility());
                                // The animation and the chat row run outside both try blocks, so
                                // they happen even when gift parsing fails.
                                showGiftAnimationPlay(model.get().gift.animationType, model.get().gift.animation_file, model.get().gift.soundFile);
                                realtimeChatAdapter.addItem(model.get(), realtimeChatList.size());
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 3 : " + miniPartyLayout.getVisibility());
                                break;

                            // Known types not handled here
                            case "3":
                            case "4":
                            case "5":
                            case "6":
                            case "7":
                            case "8":
                            case "9":
                            case "11":
                            case "12":
                            case "13":
                            case "14":
                            case "15":
                            case "16":
                            case "17":
                            case "18":
                            case "19":
                            case "20":
                            case "21":
                            case "22":
                            case "23":
                            case "24":
                            case "25":
                                break;

                            default:
                                Log.e("SwitchFunctionTest","Default ");
                                break;

                        }
                    }
                }
            }

        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    private void joinIMgroup(String groupIdIs){

        // The live list is loaded only after the join succeeds. A failed join is only logged, with
        // no retry.
        V2TIMManager.getInstance().joinGroup(groupIdIs, "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                backgroundLiveList();
                Log.e("liveImMessage", "Join Success" + groupIdIs);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("liveImMessage", "Join Failed" + desc + groupIdIs);
            }
        });
    }

    /**
     * Measures the keyboard from the visible frame of the decor view. The first frame seen becomes
     * the baseline. A baseline of 2000 px and a visible height of 1200 px give a difference of 800
     * px. That is above 200, so the keyboard counts as shown.
     */
    private void detectKeyboardLayout() {
        final Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        if (mDecorViewRect == null)
            mDecorViewRect = r;
        final int heightDiff = mDecorViewRect.height() - r.height();
        // A difference equal to the stored height means nothing changed, so repeated layout passes
        // do not toggle the input twice.
        if (heightDiff == mInputMethodHeight) {
            // PS：Ignore this situation here
        } else if (heightDiff > 200 && mInputMethodHeight == 0) {
            // Show virtual keyboard
            mInputMethodHeight = heightDiff;
            onInputMethodToggle(true, heightDiff);
        } else if (mInputMethodHeight > 0) {
            // Hide virtual keyboard
            onInputMethodToggle(false, mInputMethodHeight);
            mInputMethodHeight = 0;
        }
    }

    /**
     * Moves the input bar up by the keyboard height and back down on hide. With a margin of 0,
     * showing an 800 px keyboard sets it to 800 and hiding returns it to 0. This only holds if
     * every show is paired with a hide using the same height.
     */
    protected void onInputMethodToggle(final boolean visible, int height) {
        if (liveMessageEditLayout != null){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    liveMessageEditLayout.getLayoutParams();
            int offset = visible ? height : -height;
            params.bottomMargin += offset;
            liveMessageEditLayout.setLayoutParams(params);
            if (visible){
                // Listeners are set again on every show. On hide the bar is hidden, and the
                // co-host list comes back only when no PK is active.
                liveSendBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendRealtimMessage();
                    }
                });
                liveMessageEditText.setOnEditorActionListener(this);
                coHostUserRecycler.setVisibility(View.GONE);
            }else {
                liveMessageEditLayout.setVisibility(View.GONE);
                if (!inPK){
                    coHostUserRecycler.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initView(){
        // A fresh sheet is created only when none exists or the current one is not attached, so a
        // sheet that is showing is kept.
        if (zegoSettingBottomSheet == null || !zegoSettingBottomSheet.isAdded()) {
            zegoSettingBottomSheet = new LiveMenuSettingsBtmSheet();
        }
        try {
            giftResultArrayList.addAll(new SessionManager(this).getGiftUserData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        utils = new Utils();
        commonMethods = new CommonMethods();
        dbHandler = new DatabaseHandler(this);

        globalWinNotifyManager = new GlobalWinNotifyManager();
        // Screen width minus an 8 dp margin.
        mScreenWidth = ScreenUtils.getScreenSize(this)[0] - AutoSizeUtils.dp2px(this, 8);
        View contentView = this.getWindow().getDecorView();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::detectKeyboardLayout);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        overPowerWidth = Utils.dp2px(150, this);

        subInviteDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-list");
        viewPager2 = findViewById(R.id.view_pager2);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one neighbouring page bound on each side so it is ready before the swipe.
        viewPager2.setOffscreenPageLimit(1);
        preloadAdapter = new PreloadAdapter(this, liveUserList, this, this);
        viewPager2.setAdapter(preloadAdapter);

        // Only when opened from the home list: the pager jumps without animation to the chosen
        // index. The page-selected handling for that index runs one second later.
        if (inWhichAct.equalsIgnoreCase("home")) {
            viewPager2.setCurrentItem(loadIndexPos, false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onItemPageSelected(loadIndexPos);
                    lastSelectedPage = loadIndexPos;
                }
            }, 1000);
            // On first entry the page number toggles between 1 and 2. The next page is requested
            // only if the starting index is the last loaded item. For example, with 10 items and
            // index 9 the request is made.
            if (isFirstTime) {
                if (currentPage == 1) {
                    currentPage += 1;
                } else {
                    currentPage = 1;
                }
                if (loadIndexPos + 1 == liveUserList.size()) {
                    new ApiManager(this, this).getBroadUsersList(listType, currentPage);
                }
                isFirstTime = false;
            }

        }

        // Holds the outgoing page in place behind the incoming one
        viewPager2.setPageTransformer((page, position) -> {
            if (upScroll) {
                if (position < -1) {
                    page.setTranslationY(0);
                } else if (position <= 0) {
                    page.setTranslationY(-position * page.getHeight());
                    page.setTranslationZ(-1);
                } else if (position <= 1) {
                    page.setTranslationY(0);
                } else {
                    page.setTranslationY(0);
                }
            } else {

                if (position < -1) {
                    page.setTranslationY(0);
                } else if (position <= 0) {
                    page.setTranslationY(0);
                    page.setTranslationZ(0);
                } else if (position <= 1) {
                    page.setTranslationY(-position * page.getHeight());
                    page.setTranslationZ(-1);
                } else {
                    page.setTranslationY(0);
                }
            }
        });
        utils.reduceViewpagerSensitivity(viewPager2);
        callFirstTime();

    }

    /**
     * The database read runs on a new single-thread executor and the result is posted to the main
     * thread. A cache miss falls back to the follow-check API call.
     */
    private void checkUserFollow(String hostIdIs) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here
            UserFollowCount userFollowCount = dbHandler.getUserFollowInfo(hostIdIs);
            handler.post(() -> {
                // UI Thread work here
                if (userFollowCount == null) {
                    new ApiManager(this, this).getFollowCheck(hostIdIs);
                } else {
                    model = new LiveUserModel(hostIdIs, String.valueOf(userFollowCount.getFollow_count()));
                    updatedFollowView();
                }
            });
        });
    }

    /**
     * Inserts or updates the cached follow count for the host. A non-numeric followByYou throws
     * and ends the task before the view refresh. A null hostId skips the database but still
     * refreshes the view.
     */
    private void saveUpdateFollowCountDb(LiveUserModel model) {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Run this code in a background thread
            if (model.hostId != null) {
                UserFollowCount getFollowCountInfo = dbHandler.getUserFollowInfo(model.hostId);
                // Update Count In Db
                if (getFollowCountInfo == null) {
                    UserFollowCount userFollowCount = new UserFollowCount(model.hostId, Integer.parseInt(model.followByYou));
                    dbHandler.addProfileCount(userFollowCount);
                } else {
                    UserFollowCount userFollowCount = new UserFollowCount(model.hostId, Integer.parseInt(model.followByYou));
                    dbHandler.updateFollowCount(userFollowCount);
                }
            }
            updatedFollowView();
        });
    }

    /**
     * Posts to the UI thread because background tasks call this. "0" shows the follow button. A
     * null model or view is swallowed.
     */
    private void updatedFollowView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (model.followByYou.equals("0")) img_addinbroad.setVisibility(View.VISIBLE);
                    else img_addinbroad.setVisibility(View.GONE);
                }catch (Exception ignored){

                }
            }
        });
    }
}
