/*
 * Runs a one-to-one chat screen. It pages stored messages out of the local DatabaseHandler twenty
 * at a time, inserts date header items between days, and shows them newest first in a reversed
 * RecyclerView. A sent message is added to the in-memory lists and written to the local contact
 * and chat tables. While isChatActive holds, it is also delivered as JSON over the IM SDK when the
 * receiver's IM status type is 1, or as a push notification otherwise. Every ApiManager result
 * returns through isSuccess, keyed by a Constant type, and sets the shared fields (callRate,
 * purchasePlanStatus, canHostChat, onlineStatus, busyStatus, remGiftCard) that gate text, gifts
 * and video calls. onCreate runs getinData before init and firebaseOperation, because getinData
 * fills receiverUserId, chatProfileId and rv_chat, which those methods read.
 */
package com.mivario.chat.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.mivario.chat.AppLifecycle;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.IM.IMOperations;
import com.mivario.chat.R;
import com.mivario.chat.activity.moments.MomentViewModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.chatAdapter.MessageAdapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.dialog.GiftEmployeeBottomSheet;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.model.MessageBeanChat;
import com.mivario.chat.model.Messages;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.push_notification.Data;
import com.mivario.chat.push_notification.Sender;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.response.ChatController.ChatControllerResponce;
import com.mivario.chat.response.ChatPurchaseValidity;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.MessageCallData.MessageCallDataRequest;
import com.mivario.chat.response.MessageCallData.MessageCallDataResponce;
import com.mivario.chat.response.MyResponse;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.NewWalletResponce.WallateResponceFemale;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.UserListResponseNew.ResultDataNewProfile;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.response.cusomerSupport.CustomerSupportResponce;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.retrofit.FirebaseApiClient;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxDetails extends AppCompatActivity implements ApiResponseInterface, LuckyCoinListner, GiftAniListner {

    /**
     * Caps input at 250 characters; setEditText reuses this one static filter for every EditText
     * it configures.
     */
    private final static InputFilter maxLengthFilter = new InputFilter.LengthFilter(250);
    /**
     * Static, so every instance shares one value. getinData overwrites it from the "chatProfileId"
     * extra each time the screen is created, and the Firebase status path, the IM status query and
     * the call request all read it.
     */
    public static String chatProfileId = "";
    BottomSheetDialog bottomSheet;
    /**
     * Holds only messages sent from this screen; sendMessage uses its size as a scroll target,
     * while the adapter draws chatMessageList.
     */
    private final List<Messages> messagesList = new ArrayList<>();
    boolean flag = true;
    boolean notify = false;
    private boolean passMessage = false;
    List<Gift> giftList = new ArrayList<>();
    Activity mActivity;
    /**
     * Receiver uid copied from the Firebase status snapshot. It stays null until the first
     * snapshot arrives, so addToFav ignores taps before then and reportUser passes the text
     * "null".
     */
    String receiver_uid;
    ApiManager apiManager;
    RecyclerView rv_chat, rv_select_gifts, rv_gift;
    RelativeLayout rl_gift;
    private boolean fromNotification;
    ImageView iv_follow;
    /**
     * Read from the intent and used as the first scroll position of the chat list.
     */
    private int unreadMsgCount;
    String receiverName;
    private int totalItemCount;
    private int pastVisiblesItems;
    private int visibleItemCount;
    /**
     * Page size for dbHandler.getChatList. The first page uses offset 0, and each later page uses
     * the current messageBeanList size as its offset.
     */
    private final int chatLoadLimit = 20;
    /**
     * messageBeanList keeps raw messages with the newest at index 0. chatMessageList is what the
     * adapter shows: the same messages in the same order, with a date header item inserted after
     * each day's oldest message.
     */
    private List<MessageBeanChat> messageBeanList, chatMessageList;
    private int channelUserCount;
    private String channelName = "";
    private String profileName = "";
    private boolean stateSingleMode = true;
    private String chatProfileImage = "";
    String receiverImage;
    private GiftEmployeeBottomSheet giftEmployeeBottomSheet;
    /**
     * Set to Online, Live, Busy or Offline by the status listener.
     */
    private String firebaseOnlineStatus = "";
    /**
     * Receiver's push token from the Firebase status node. It is empty until the first snapshot,
     * and sendChatNotification addresses the push with it.
     */
    private String firebaseFCMToken = "";
    /**
     * Gift catalog from the session, passed to the gift bottom sheet that openGiftLayout opens.
     */
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private RelativeLayout parentLayout;
    /**
     * A male user can send text only while this is above 0. It comes from the intent or the local
     * contact row, becomes 1 after a gift, and checkIMFriendStatus overwrites it with the IM
     * relation type.
     */
    private int userGiftCount = 0;
    String receiverUserId;
    /**
     * Starts at -1. init and the IS_CHAT_SERVICE_ACTIVE response set it, and a male user may send
     * text only when it is 1.
     */
    int purchasePlanStatus = -1;
    DatabaseReference rootRef;
    /**
     * Kept together with statusListener so onDestroy can detach the exact listener it added.
     */
    private DatabaseReference statusRef;
    private ValueEventListener statusListener;
    String currentUserId, currentUserName;
    ImageView img_fullImage, loader;
    SwipeRefreshLayout swipeRefreshLayout;
    private EditText mMessageView;
    private String inputSentence;
    String newParem;
    MultipartBody.Part picToUpload;

    private boolean canRecMessage = false;
    private MessageAdapter mMessageAdapter;
    SessionManager sessionManager;
    int setMaxLines = 4;
    /**
     * Profile rows from GET_PROFILE_DATA. Entry 0 supplies the follow count, and its new call rate
     * divides the call points when a call token arrives.
     */
    ArrayList<ResultDataNewProfile> userData = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Guards the scroll listener so that no page load starts while another is being merged.
     */
    private boolean loading = true;
    private DatabaseHandler dbHandler;
    /**
     * Local database id of this conversation's contact row. It is empty until passed in, found in
     * getinData or created by the first sendMessage, and paging reads chat rows by it.
     */
    private String contactId = "";
    TextView tv_name;
    ImageView iv_gift;
    /**
     * Filled only by the SEARCH_USER response, which init requests only for a male user.
     */
    int onlineStatus;
    int busyStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());

        setContentView(R.layout.activity_inbox_details);
        // dbHandler has to exist before getinData, which reads the gift count, the contact row and
        // the first chat page from it.
        dbHandler = new DatabaseHandler(InboxDetails.this);
        loader = findViewById(R.id.img_giftloader);
        Glide.with(getApplicationContext()).load(R.drawable.loader).into(loader);

        // getinData runs first because firebaseOperation needs chatProfileId for its path and init
        // needs rv_chat and receiverUserId.
        getinData();
        firebaseOperation();
        init();
        getChatData();
        setMaxLinesEditText();
        try {
            // Shared follow state. True marks the loaded profile as followed and hides the follow
            // icon; false clears the count only once a profile is loaded. addRemoveFav posts these
            // values, so each toggle lands here.
            sharedViewModel = new ViewModelProvider(this).get(MomentViewModel.class);
            sharedViewModel.getFollow().observe(this, follow -> {
                if (follow) {
                    if (!userData.isEmpty()) {
                        userData.get(0).setFavoriteByYouCount(1);
                    }
                    iv_follow.setVisibility(View.GONE);

                } else if (!userData.isEmpty()) {
                    userData.get(0).setFavoriteByYouCount(0);
                }

            });
        } catch (Exception e) {

        }

        // Publishes the current user's own presence as "Online", together with the profile, token
        // and rate values kept in SessionManager.
        new FireBaseStatusManage(getApplicationContext(), new SessionManager(getApplicationContext()).getUserId(), new SessionManager(getApplicationContext()).getUserName(), new SessionManager(getApplicationContext()).getFcmToken(), "0", "Online", new SessionManager(getApplicationContext()).getUserUid(), new SessionManager(getApplicationContext()).getUserProfilepic(),new SessionManager(getApplicationContext()).getCallRate(),new SessionManager(getApplicationContext()).getHostLevel(),new SessionManager(getApplicationContext()).getNewCallRate());
        recMessage();
        setImgRec();

    }


    /**
     * Keeps the screen on and draws a white status bar. On API 23 and up, the second
     * setSystemUiVisibility call replaces the flags with LIGHT_STATUS_BAR alone, so the bar icons
     * turn dark on the white background.
     */
    protected void hideStatusBar(Window window) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    private void setImgRec() {
        ImageView imageView = findViewById(R.id.img_close);
        Glide.with(getApplicationContext()).load(R.drawable.ic_back_messages).into(imageView);
    }

    private void setMaxLinesEditText() {
        mMessageView.setMaxLines(setMaxLines); // Set the initial maximum number of lines
    }

    /**
     * Configures any EditText with a digit-stripping filter plus the 250-character cap; the second
     * setFilters call replaces the first array. Typing or pasting "call 555 now" keeps "call
     * now".
     */
    public static void setEditText(EditText mEditText) {
        final Integer mixEditLines = 4;

        mEditText.setFilters(new InputFilter[]{maxLengthFilter});

        // strip digits from the input
        InputFilter filters = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the incoming chunk without digits and returns a new string even when
                // nothing was removed.
                StringBuilder b = new StringBuilder();
                for (int i = start; i < end; ++i) {
                    char ch = source.charAt(i);
                    if (!Character.isDigit(ch)) {
                        b.append(ch);
                    }
                }
                return b.toString();
            }
        };

        // limits the line count; built but not applied
        InputFilter filterFirstLetter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String checkLines = dest.toString();
                String[] lines = checkLines.split("\n");
                if (lines.length < mixEditLines) {
                    return null;
                } else {
                    return "";
                }

            }
        };
        mEditText.setFilters(new InputFilter[]{filters, maxLengthFilter});


    }

    /**
     * Removes the receiver from both friend lists in the IM SDK. The success and failure callbacks
     * do nothing, so the outcome is not reported anywhere.
     */
    private void removeIMFriend() {
        List<String> userIDList = new ArrayList<>();
        userIDList.add(receiverUserId);
        V2TIMManager.getFriendshipManager().deleteFromFriendList(userIDList, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the Firebase listener stops snapshot callbacks from touching this destroyed
        // activity's views.
        if (statusRef != null && statusListener != null) {
            statusRef.removeEventListener(statusListener);
        }
        // Pairs with the registerReceiver call in onResume.
        unregisterReceiver(refreshChatIndi);
    }

    private void firebaseOperation() {
        // rootRef points at the default database and sendMessage uses it. The status listener
        // below reads a second database instance named by R.string.fbdb.
        rootRef = FirebaseDatabase.getInstance().getReference();
        currentUserId = String.valueOf(new SessionManager(getApplicationContext()).getUserId());
        currentUserName = new SessionManager(getApplicationContext()).getUserName();
        try {
            FirebaseDatabase database = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb));
            // chatProfileId must already be set by getinData; otherwise the path ends at
            // "UserStatus/".
            DatabaseReference myRef = database.getReference("UserStatus/" + chatProfileId);
            statusRef = myRef;

            // The listener reports the current value once and then each later change.
            statusListener = myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        if (snapshot.exists()) {
                            FirebaseUserModel model = snapshot.getValue(FirebaseUserModel.class);
                            Log.e("ddfd", model.getUid());
                            receiver_uid = model.getUid();
                            // Each snapshot, the first included, requests the profile again. Every
                            // result is appended to userData in isSuccess under GET_PROFILE_DATA.
                            apiManager.getProfileData(receiver_uid, "");

                            String status = model.getStatus();
                            firebaseFCMToken = model.getFcmToken();
                            // Matching ignores case. Online and Live show green with the online
                            // icon, Busy shows red with the offline icon, and any other value,
                            // such as "away", shows Offline. A missing model or status throws and
                            // is swallowed, leaving the header as it was.
                            if (status.equalsIgnoreCase("Online")) {
                                firebaseOnlineStatus = "Online";
                                ((TextView) findViewById(R.id.tv_userstatus)).setText(firebaseOnlineStatus);
                                ((TextView) findViewById(R.id.tv_userstatus)).setTextColor(getResources().getColor(R.color.colorGreen));
                                ((TextView) findViewById(R.id.tv_userstatus)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_online, 0, 0, 0);
                            } else if (status.equalsIgnoreCase("Live")) {
                                firebaseOnlineStatus = "Live";
                                ((TextView) findViewById(R.id.tv_userstatus)).setText(firebaseOnlineStatus);
                                ((TextView) findViewById(R.id.tv_userstatus)).setTextColor(getResources().getColor(R.color.colorGreen));
                                ((TextView) findViewById(R.id.tv_userstatus)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_online, 0, 0, 0);
                            } else if (status.equalsIgnoreCase("Busy")) {
                                firebaseOnlineStatus = "Busy";
                                ((TextView) findViewById(R.id.tv_userstatus)).setText(firebaseOnlineStatus);
                                ((TextView) findViewById(R.id.tv_userstatus)).setTextColor(getResources().getColor(R.color.colorRedoffline));
                                ((TextView) findViewById(R.id.tv_userstatus)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offline, 0, 0, 0);
                            } else {
                                firebaseOnlineStatus = "Offline";
                                ((TextView) findViewById(R.id.tv_userstatus)).setText(firebaseOnlineStatus);
                                ((TextView) findViewById(R.id.tv_userstatus)).setTextColor(getResources().getColor(R.color.colorRedoffline));
                                ((TextView) findViewById(R.id.tv_userstatus)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offline, 0, 0, 0);
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.e("FirebaseRealTimeDB Fail", "" + error);
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * The chatProfileId and user_image extras are required, because equals is called on both
     * values directly.
     */
    private void getinData() {  //to get data from other activity

        Intent mIntent = getIntent();
        channelName = mIntent.getStringExtra("channelName");
        chatProfileId = mIntent.getStringExtra("chatProfileId");
        receiverUserId = mIntent.getStringExtra("chatProfileId");
        if (mIntent.hasExtra("contactId")) {
            contactId = mIntent.getStringExtra("contactId");
        }
        // Receiver id "1" hides the gift icon and the bottom input bar.
        if (receiverUserId.equals("1")) {
            ImageView imageView = findViewById(R.id.img_gift);
            imageView.setVisibility(View.GONE);
            RelativeLayout relativeLayout = findViewById(R.id.rl_bottom);
            relativeLayout.setVisibility(View.GONE);
        }
        profileName = mIntent.getStringExtra("profileName");
        receiverName = mIntent.getStringExtra("profileName");
        // A missing "mode" extra defaults to true.
        stateSingleMode = mIntent.getBooleanExtra("mode", true);

        channelUserCount = mIntent.getIntExtra("usercount", 0);  //get user count
        unreadMsgCount = mIntent.getIntExtra("unreadMsgCount", 0);
        fromNotification = mIntent.getBooleanExtra("fromNotification", false);
        chatProfileImage = mIntent.getStringExtra("user_image");
        receiverImage = mIntent.getStringExtra("user_image");

        Log.e("giftCountLog", "try to get data => " + mIntent.getIntExtra("userGiftCount", 0));

        // An explicit extra wins. Otherwise the count comes from the local contact row, and a null
        // or literal "NULL" value leaves it at 0.
        if (mIntent.hasExtra("userGiftCount")) {
            userGiftCount = mIntent.getIntExtra("userGiftCount", 0);
            Log.e("giftCountLog", "from intent => " + userGiftCount);
        } else {
            String countStr = dbHandler.getContactGiftCount(chatProfileId, String.valueOf(new SessionManager(getApplicationContext()).getUserId()));
            if (countStr != null && !countStr.equals("NULL")) {
                userGiftCount = Integer.parseInt(countStr);
            }
        }


        String imageUrl = mIntent.getStringExtra("user_image");
        // An empty image URL skips loading and keeps the layout's default picture.
        if (!imageUrl.equals("")) {
            Picasso.get().load(imageUrl).into(((ImageView) findViewById(R.id.img_profile)));
        }
        rv_chat = findViewById(R.id.chat_recyclerview);

        // When no contactId was passed, the local contact row for this receiver and the current
        // user supplies it. With no row it stays empty and nothing is paged.
        if (TextUtils.isEmpty(contactId)) {
            currentUserId = String.valueOf(new SessionManager(getApplicationContext()).getUserId());
            UserInfo userInfo = dbHandler.getContactInfo(chatProfileId, currentUserId);
            if (userInfo != null) {
                contactId = userInfo.getId();
            }
        }

        messageBeanList = new ArrayList<>();
        chatMessageList = new ArrayList<>();

        if (!TextUtils.isEmpty(contactId)) {
            // First page: offset 0, up to 20 rows for this contact.
            List<MessageBeanChat> tempList = dbHandler.getChatList(contactId, 0, chatLoadLimit);
            if (!tempList.isEmpty()) {
                messageBeanList.addAll(tempList);
                convertChatListWithHeader();
            }
            Log.e("chatDataLog", new Gson().toJson(tempList));
        }
        String msgStr = "";
        // Builds a debug string of every loaded message and its type, for logging only.
        for (int i = 0; i < messageBeanList.size(); i++) {
            Messages messages = messageBeanList.get(i).getMessage();
            msgStr = msgStr + " =>" + messages.getMessage() + "(" + messages.getType() + ")";
        }

        Log.e("ChatList", "msg" + msgStr);

        // init replaces this adapter with a second MessageAdapter over the same chatMessageList;
        // init is also where rv_chat gets its layout manager.
        mMessageAdapter = new MessageAdapter(this, chatMessageList, InboxDetails.this);
        rv_chat.setAdapter(mMessageAdapter);
        rv_chat.scrollToPosition(unreadMsgCount);

        // For a male user, the asynchronous friend check later overwrites userGiftCount, which
        // decides whether text can be sent.
        if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
            checkIMFriendStatus(); // IM friend relation decides whether a male user may chat
        }
    }

    private void init() {
        mActivity = InboxDetails.this;
        // Passing this as the ApiResponseInterface routes every result to isSuccess or isError.
        apiManager = new ApiManager(getApplicationContext(), this);
        sessionManager = new SessionManager(this);
        parentLayout = findViewById(R.id.parent_layout);

        rv_select_gifts = findViewById(R.id.rv_gift);
        searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));
        rl_gift = findViewById(R.id.rl_gift);
        tv_name = findViewById(R.id.tv_username);

        mMessageView = findViewById(R.id.et_message);
        img_fullImage = findViewById(R.id.img_fullImage);
        iv_follow = findViewById(R.id.non_favourite);
        // Reverse layout with stack-from-end puts adapter position 0, the newest message, at the
        // bottom, so scrolling up moves toward higher, older positions.
        mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        mLinearLayoutManager.setStackFromEnd(true);
        rv_chat.setLayoutManager(mLinearLayoutManager);

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        initScrollListner();
        mMessageAdapter = new MessageAdapter(this, chatMessageList, InboxDetails.this);
        rv_chat.setLayoutManager(mLinearLayoutManager);
        rv_chat.setAdapter(mMessageAdapter);
        rv_chat.scrollToPosition(unreadMsgCount);

        // Its result arrives as GET_MESSAGE_CALL_DETAILS and sets callRate and userid.
        MessageCallDataRequest givenData = new MessageCallDataRequest(receiverUserId);
        apiManager.getMessageCallDataFunction(givenData);
        if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
            ((ImageView) findViewById(R.id.img_video_call)).setVisibility(View.VISIBLE);
            // The SEARCH_USER result fills onlineStatus and busyStatus, which the video call path
            // checks.
            apiManager.searchUser(String.valueOf(receiverUserId), "1");
            // Any receiver except "1" may chat at once; for receiver "1" the gift and video call
            // icons are hidden instead.
            if (!receiverUserId.equals("1")) {
                purchasePlanStatus = 1;
            } else {
                LottieAnimationView imageView = findViewById(R.id.img_gift);
                imageView.setVisibility(View.GONE);
                ImageView img_video_call = findViewById(R.id.img_video_call);
                img_video_call.setVisibility(View.GONE);
            }

        } else {
            // Non-male users always get plan status 1; canHostChat gates their text instead. For
            // receiver "1", the gift icon and bottom bar are hidden and img_csshare is shown.
            purchasePlanStatus = 1;
            ImageView img_video_call = findViewById(R.id.img_video_call);
            img_video_call.setVisibility(View.GONE);
            RelativeLayout relativeLayout = findViewById(R.id.rl_bottom);
            relativeLayout.setVisibility(View.VISIBLE);
            if (receiverUserId.equals("1")) {
                LottieAnimationView imageView = findViewById(R.id.img_gift);
                imageView.setVisibility(View.GONE);
                ImageView imageView2 = findViewById(R.id.img_csshare);
                imageView2.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout2 = findViewById(R.id.rl_bottom);
                relativeLayout2.setVisibility(View.GONE);
            }
        }

        ((ImageView) findViewById(R.id.img_profile)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userid stays null until GET_MESSAGE_CALL_DETAILS arrives. Both ids go to
                // ViewProfile as serializable extras.
                Log.e("idLogs", "inboxDetails id => " + userid);
                Log.e("idLogs", "inboxDetails receiverUserId => " + receiverUserId);

                Intent i = new Intent(InboxDetails.this, ViewProfile.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", userid);
                bundle.putSerializable("profileId", receiverUserId);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
        ((TextView) findViewById(R.id.tv_username)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ImageView) findViewById(R.id.img_profile)).performClick();
            }
        });
        /* One to one video call click */
        ((ImageView) findViewById(R.id.img_video_call)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A video call starts with the remaining gift card check. Its result in isSuccess
                // decides between a free call, a paid call and the recharge dialog.
                apiManager.getRemainingGiftCardFunction();
            }
        });

        /*Set receiver Name in top Bar*/
        tv_name.setText(receiverName);

        /*Set Enter Key To send msg*/
        mMessageView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Same send rule as sendMsgFun. A male user needs plan status 1 and a gift count
                // above 0, otherwise a GiftEmployeeBottomSheet is created; other users need
                // canHostChat. Returning true consumes every editor action.
                if (sessionManager.getGender().equals("male")) {
                    if (purchasePlanStatus == 1 && userGiftCount > 0) {
                        sendMessage("text", "", "");
                    } else {
                        giftEmployeeBottomSheet = new GiftEmployeeBottomSheet(mActivity, receiverUserId, receiverImage, receiverName, callRate);
                    }
                } else {
                    if (canHostChat) {
                        sendMessage("text", "", "");
                    } else {
                        Toast.makeText(getApplicationContext(), "You can messages after reaching 5000 coins", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });

        // Copies the session's gift list and drops the entry at index 1. Any exception, such as
        // one from a list with fewer than two entries, is ignored, which keeps whatever was
        // already added.
        try {
            giftResultArrayList.addAll(new SessionManager(getApplicationContext()).getGiftUserData());
            giftResultArrayList.remove(1);
        } catch (Exception ignored) {

        }
    }

    /**
     * Layout click handler with the same send gate as the editor action set up in init.
     */
    public void sendMsgFun(View view) {
        if (sessionManager.getGender().equals("male")) {
            if (purchasePlanStatus == 1 && userGiftCount > 0) {
                sendMessage("text", "", "");
            } else {
                giftEmployeeBottomSheet = new GiftEmployeeBottomSheet(mActivity, receiverUserId, receiverImage, receiverName, callRate);
            }
        } else {
            if (canHostChat) {
                sendMessage("text", "", "");
            } else {
                Toast.makeText(getApplicationContext(), "You can messages after reaching 5000 coins", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends a gift message when the wallet covers val: with wallet 50, val 50 sends and val 60
     * opens InsufficientCoins. The first gift to this receiver (userGiftCount 0) is also recorded
     * through addUserGift and, for a male user, adds an IM friend. userGiftCount then becomes 1,
     * which unlocks text.
     */
    public void sendGiftFun(String img, int val) {
        if (new SessionManager(getApplicationContext()).getUserWallet() >= val) {
            if (userGiftCount == 0) {
                apiManager.addUserGift(receiverUserId);
                if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                    addFriendIM();
                }
            }
            userGiftCount = 1;
            sendMessage("gift", img, "");

        } else {
            // The dialog is priced from callRate, which is "25" until the call details response
            // replaces it.
            new InsufficientCoins(mActivity, 2, Float.parseFloat(callRate));
        }
    }

    /**
     * Masks every word from searchWords found in input with asterisks of the same length: with
     * words ["bad"], "so bad" becomes "so ***". Each word is passed to replaceAll as a regular
     * expression. Input with no matching word comes back unchanged.
     */
    public static String elasticSearch(String input, List<String> searchWords) {

        String value = "";

        for (String word : searchWords) {
            if (input.contains(word)) {
                System.out.println("word found");
                String s = "";
                for (int i = 0; i < word.length(); i++) {
                    s = s + "*";
                    value = s;
                }
            }
            input = input.replaceAll(word, value);
        }
        return input;
    }

    /**
     * Uploads a local image through the IM SDK, then sends the uploaded URL as a "pic" message.
     * Upload errors are only logged.
     */
    private void sendRichMessage(String localImgUrl) {
        Log.e("messageBulk", "in rich message ");
        String imgPath = localImgUrl;
        V2TIMMessage message = V2TIMManager.getMessageManager().createImageMessage(imgPath);

        V2TIMManager.getMessageManager().sendMessage(message, receiverUserId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {
                Log.e("messageBulk", "rich message progress => " + i);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("messageBulk", "rich message => " + new Gson().toJson(v2TIMMessage));
                // The first image in the uploaded list gives the URL stored in the chat.
                sendMessage("pic", v2TIMMessage.getImageElem().getImageList().get(0).getUrl(), "");
            }

            @Override
            public void onError(int i, String s) {
                Log.e("messageBulk", "rich message error=> " + i + "desc => " + s);
            }
        });
    }

    /**
     * Delivers the JSON payload built in getIMStatus as a one-to-one text message. On success it
     * records updateMainContent(receiverUserId, 1) locally; failures are dropped.
     */
    private void sendMessageIM(String jsonMessage) {
        V2TIMManager.getInstance().sendC2CTextMessage(jsonMessage, receiverUserId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                Log.e("offLineDataLog", "success to => " + receiverUserId + " with message => " + new Gson().toJson(v2TIMMessage));
                dbHandler.updateMainContent(receiverUserId, 1);
            }

            @Override
            public void onError(int i, String s) {
            }
        });

    }

    /**
     * Reads the receiver's IM status. Status type 1 sends the message as JSON over IM, and any
     * other status sends a push notification. The JSON send is skipped when the message or the
     * type is empty.
     */
    private void getIMStatus(String finalMsg, String userProfilepic, String type, boolean fromMain) {
        // Only one user is queried, so the result is read at index 0.
        List<String> lists = Arrays.asList(chatProfileId);
        V2TIMManager.getInstance().getUserStatus(lists, new V2TIMValueCallback<List<V2TIMUserStatus>>() {
            @Override
            public void onSuccess(List<V2TIMUserStatus> v2TIMUserStatuses) {
                if (v2TIMUserStatuses.get(0).getStatusType() == 1) {
                    // JSON fields: type, message, sender id, name, image and send time in
                    // milliseconds.
                    if (!finalMsg.isEmpty() && !type.isEmpty()) {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("type", type);
                            obj.put("message", finalMsg);
                            obj.put("from", currentUserId);
                            obj.put("fromName", currentUserName);
                            obj.put("fromImage", userProfilepic);
                            obj.put("time_stamp", System.currentTimeMillis());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String data = obj.toString();

                        sendMessageIM(data);
                    }
                } else {
                    // Every status type other than 1 goes to the push path, with the same message
                    // and type.
                    sendNotificationIfUserOffline(finalMsg, chatProfileId, currentUserName, userProfilepic, type);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Only error 6013 starts an IM login; any other error drops the delivery without
                // notice.
                if (i == 6013) {
                    //try login first
                    new IMOperations(InboxDetails.this).loginIm(sessionManager.getUserId());
                    // With fromMain true, the login is started but nothing is retried.
                    if (fromMain) {
                        return;
                    }
                    // retry once IM has had time to log in again
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The retry keeps fromMain false, so while the same error persists it
                            // repeats once per second.
                            getIMStatus(finalMsg, userProfilepic, type, fromMain);
                        }
                    }, 1000);

                }
            }
        });
    }

    private void sendMessage(String type, String result, String msgId) {
        notify = true;
        String finalMsg = "";
        // "text" reads the input box, "gift" and "pic" use result, and "ss" uses ssUrl. For
        // gift_request with result "rose" and msgId "m7", the text is "Please give me this gift
        // :rose:0:m7"; call_request gives "Call me :0". An unknown type or empty text skips
        // storing and delivery, but the refresh broadcast below still goes out.
        if (type.equals("text")) {
            finalMsg = ((EditText) findViewById(R.id.et_message)).getText().toString();
        } else if (type.equals("gift")) {
            finalMsg = result;
        } else if (type.equals("gift_request")) {
            finalMsg = "Please give me this gift :" + result + ":" + 0 + ":" + msgId;
        } else if (type.equals("call_request")) {
            finalMsg = "Call me :" + 0;
        } else if (type.equals("ss")) {
            finalMsg = ssUrl;
        } else if (type.equals("pic")) {
            finalMsg = result;
        }
        /*Msg send function*/
        if (!finalMsg.isEmpty()) {
            DatabaseReference user_msg_push_id = rootRef.child("Messages").child(currentUserId).child(receiverUserId).push();
            String userProfilepic = new SessionManager(getApplicationContext()).getUserProfilepic();

            // isChatActive gates only network delivery; the message is still shown and stored
            // locally below.
            if (isChatActive) {
                getIMStatus(finalMsg, userProfilepic, type, false);
            }
            ((EditText) findViewById(R.id.et_message)).setText("");

            Messages messages = new Messages();
            messages.setFrom(currentUserId);
            messages.setFromName(currentUserName);
            messages.setMessage(finalMsg);
            messages.setFromImage(userProfilepic);
            messages.setTime_stamp(System.currentTimeMillis());
            messages.setType(type);

            messagesList.add(messages);
            mMessageAdapter.notifyDataSetChanged();
            // messagesList size serves as the scroll target, and "pic" aims ten positions further.
            if (type.equals("pic")) {
                rv_chat.smoothScrollToPosition((messagesList.size() + 10));
            } else {
                rv_chat.smoothScrollToPosition(messagesList.size());
            }

            // One timestamp string serves the chat row and the contact row, so both carry the same
            // send time.
            String timeString = "" + System.currentTimeMillis();
            MessageBeanChat chatMsgBean = new MessageBeanChat(currentUserId, messages, true, timeString);
            // Shows the message on screen before it is written to the database.
            updateChatAdapter(chatMsgBean);
            // Upserts the contact with isFollowing 0 and hasReply 1, storing this message as the
            // contact's latest.
            String contactId = insertOrUpdateContact(chatMsgBean.getMessage(), chatProfileId, profileName, chatProfileImage, timeString, 0, 1);

            // The first message to a new contact keeps the returned id, so later paging finds the
            // rows written here.
            if (TextUtils.isEmpty(this.contactId)) {
                this.contactId = contactId;
            }
            Log.e("VideoChatActivity", "contactId " + contactId);
            Log.e("messageDataInFrafment", "recId " + chatProfileId);
            Log.e("lenthOpeLog", chatProfileImage.length() + "");
            // The chat row is linked to its contact through the account field before insertChat
            // writes it.
            chatMsgBean.setAccount(contactId);
            insertChat(chatMsgBean);
            // messages to the admin account also go through the API
            if (receiverUserId.equals("1")) {
                apiManager.sendMessageToAdmin(finalMsg, userProfilepic);
            }
        }

        // Asks listeners of KAL-REFRESHCHATBROAD to refresh on every call, including when no
        // message was built.
        Intent intent = new Intent("KAL-REFRESHCHATBROAD");
        intent.putExtra("action", "refesh");
        sendBroadcast(intent);
        notify = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the chat screen as in front until onPause clears the flag.
        AppLifecycle.isChatActivityInFront = true;
        // Resets this contact's unread count whenever the screen returns to the front.
        updateUnreadMsgCount(chatProfileId);
        if (PartyViewModel.partyViewVisible) {
            // A visible party view is moved into this layout.
            parentLayout.addView(PartyViewModel.getView());
        }
        // Registered as not exported, so only broadcasts from inside the app reach it; onDestroy
        // unregisters it.
        registerReceiver(refreshChatIndi, new IntentFilter("KAL-REFRESHCHATBROADINDI"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLifecycle.isChatActivityInFront = false;
    }

    /**
     * Puts the new message at index 0 of both lists and scrolls to position 0, which the reversed
     * layout shows at the bottom.
     */
    private void updateChatAdapter(MessageBeanChat chatMsgBean) {
        messageBeanList.add(0, chatMsgBean);
        addMessageInChatList(chatMsgBean);
        mMessageAdapter.notifyDataSetChanged();
        rv_chat.scrollToPosition(0);
    }

    /**
     * Handles "addChat" broadcasts and shows the message only when it comes from the receiver or
     * the current user. It updates the on-screen lists only; it does not call insertChat.
     * time_stamp must parse as a long, and a missing action extra throws.
     */
    public BroadcastReceiver refreshChatIndi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("action");
            String from = intent.getStringExtra("from");
            String messageText = intent.getStringExtra("messageText");
            String type = intent.getStringExtra("type");
            String fromImage = intent.getStringExtra("fromImage");
            String fromName = intent.getStringExtra("fromName");
            String timeStamp = intent.getStringExtra("time_stamp");

            if (action.equals("addChat")) {
                Messages newMessage = new Messages(from, messageText, type, fromImage, fromName, Long.parseLong(timeStamp));
                // A message with null text, or one from any third user, is dropped.
                if (newMessage.getMessage() != null && (receiverUserId.equals(newMessage.getFrom()) || currentUserId.equals(newMessage.getFrom()))) {
                    Log.e("messageBulk", new Gson().toJson(newMessage));
                    MessageBeanChat messageBeanChat = new MessageBeanChat(
                            currentUserId,
                            newMessage,
                            false,
                            timeStamp
                    );
                    updateChatAdapter(messageBeanChat);
                }
            }
        }
    };

    /**
     * Synchronized on the activity. Only an existing contact row is reset to zero unread and
     * announced by broadcast; with no row nothing happens.
     */
    private synchronized void updateUnreadMsgCount(String account) {
        UserInfo userInfo = dbHandler.getContactInfo(account, currentUserId);
        if (userInfo != null) {
            userInfo.setUnread_msg_count("0");
            dbHandler.updateContact(userInfo);
            Intent intent = new Intent("KAL-REFRESHCHATBROAD");
            intent.putExtra("action", "refesh");
            sendBroadcast(intent);
        }
    }

    /**
     * Expects the new bean already at index 0 of messageBeanList, where updateChatAdapter places
     * it, and puts it at the front of chatMessageList. Any exception is swallowed.
     */
    private void addMessageInChatList(MessageBeanChat messageBeanChat) {
        try {
            String newMsgDate = getDateByTimestamp(messageBeanChat.getTimestamp());
            String lastMsgDate = getDateByTimestamp(messageBeanList.get(0).getTimestamp());
            chatMessageList.add(0, messageBeanChat);
            if (!newMsgDate.equalsIgnoreCase(lastMsgDate)) {
                MessageBeanChat messageBean = new MessageBeanChat();
                messageBean.setMsgDate(newMsgDate);
                chatMessageList.add(1, messageBeanChat);
            }
        } catch (Exception ignored) {

        }

    }


    /**
     * Formats a millisecond timestamp string as dd/MM/yyyy in the device time zone; in UTC,
     * "86400000" gives "02/01/1970". A non-numeric string logs the exception and returns "".
     */
    public static String getDateByTimestamp(String timestamp) {
        try {
            CharSequence s = DateFormat.format("dd/MM/yyyy", Long.parseLong(timestamp)).toString().toUpperCase();
            return s.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rebuilds chatMessageList from scratch, placing a header after the oldest message of each day
     * so the reversed layout shows it above that day. With messageBeanList [A and B on day 2, C on
     * day 1], the loop adds A, then B plus header day 2, and the tail adds C plus header day 1:
     * [A, B, H2, C, H1]. An empty list leaves chatMessageList untouched.
     */
    private void convertChatListWithHeader() {
        try {
            if (messageBeanList.isEmpty()) {
                return;
            }
            chatMessageList.clear();
            // A single message still gets its own date header.
            if (messageBeanList.size() == 1) {
                MessageBeanChat messageBeanChat = messageBeanList.get(0);
                chatMessageList.add(messageBeanChat);
                MessageBeanChat messageBean = new MessageBeanChat();
                messageBean.setMsgDate(getDateByTimestamp(messageBeanChat.getTimestamp()));
                chatMessageList.add(messageBean);
            } else {
                String nextMsgDate = "";
                String curMsgDate = "";
                for (int i = 1; i < messageBeanList.size(); i++) {
                    curMsgDate = getDateByTimestamp(messageBeanList.get(i).getTimestamp());
                    nextMsgDate = getDateByTimestamp(messageBeanList.get(i - 1).getTimestamp());
                    if (curMsgDate.equalsIgnoreCase(nextMsgDate)) {
                        chatMessageList.add(messageBeanList.get(i - 1));
                    } else {
                        chatMessageList.add(messageBeanList.get(i - 1));
                        MessageBeanChat messageBean = new MessageBeanChat();
                        messageBean.setMsgDate(nextMsgDate);
                        chatMessageList.add(messageBean);
                    }
                }
                // The loop only emits the element before i, so the last message and its date
                // header, from curMsgDate, are added here.
                chatMessageList.add(messageBeanList.get(messageBeanList.size() - 1));
                MessageBeanChat messageBean = new MessageBeanChat();
                messageBean.setMsgDate(curMsgDate);
                chatMessageList.add(messageBean);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Returns the contact row id for user_uid and the current user, creating the row when none
     * exists. Both paths store the message text and type, zero unread, the current userGiftCount
     * and the given follow and reply flags.
     */
    private String insertOrUpdateContact(Messages messages, String user_uid, String user_name
            , String user_photo, String time, int isFollowing, int hasReply) {
        String contactId = null;
        UserInfo userInfo = dbHandler.getContactInfo(user_uid, currentUserId);
        if (userInfo == null) {
            {
                UserInfo userInfo1 = new UserInfo();
                userInfo1.setUser_id(user_uid);
                userInfo1.setUser_name(user_name);
                userInfo1.setMessage(messages.getMessage());
                userInfo1.setUser_photo(user_photo);
                userInfo1.setTime(time);
                userInfo1.setUnread_msg_count("0");
                userInfo1.setProfile_id(currentUserId);

                userInfo1.setMsg_type(messages.getType());
                userInfo1.setGift_count(String.valueOf(userGiftCount));
                userInfo1.setFollowStatus(isFollowing);
                userInfo1.setHas_reply(hasReply);

                contactId = dbHandler.addContact(userInfo1);
            }
        } else {
            {
                // An existing row keeps its id, user id and profile id; only its display and
                // summary fields change.
                contactId = userInfo.getId();
                userInfo.setUser_name(user_name);
                userInfo.setMessage(messages.getMessage());
                userInfo.setUser_photo(user_photo);
                userInfo.setTime(time);
                userInfo.setUnread_msg_count("0");

                userInfo.setMsg_type(messages.getType());
                userInfo.setGift_count(String.valueOf(userGiftCount));
                userInfo.setFollowStatus(isFollowing);
                userInfo.setHas_reply(hasReply);

                dbHandler.updateContact(userInfo);

            }
        }
        return contactId;
    }

    /**
     * Writes the chat row; chatMsgBean must already carry the contact id as its account.
     */
    private void insertChat(MessageBeanChat chatMsgBean) {
        Log.e("insertChatLog", " activity => " + new Gson().toJson(chatMsgBean));
        dbHandler.addChat(chatMsgBean);
    }

    /**
     * Loads older pages as the user scrolls up. With 25 items, 10 visible and a lowest visible
     * position of 15, 10 + 15 reaches 25, so the next 20 rows are read at offset
     * messageBeanList.size(). The read runs on the UI thread inside the callback; an empty page
     * adds nothing, and the same check repeats on later scrolls.
     */
    private void initScrollListner() {
        rv_chat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("scrollLog", "dy => " + dy);
                if (dy < 0) { // scrolling up towards older messages

                    visibleItemCount = mLinearLayoutManager.getChildCount();
                    totalItemCount = mLinearLayoutManager.getItemCount();
                    pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {

                        // Once the oldest loaded item is on screen, the visible count plus the
                        // lowest visible position reaches the total.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            // load the next page of messages from the local db
                            List<MessageBeanChat> tempList = dbHandler.getChatList(contactId, messageBeanList.size(), chatLoadLimit);
                            if (!tempList.isEmpty()) {
                                messageBeanList.addAll(tempList);
                                convertChatListWithHeader();
                            }
                            Log.e("chatDataLog", "onscroll => " + new Gson().toJson(tempList));
                            mMessageAdapter.notifyDataSetChanged();
                            loading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * The push is sent first, whatever firebaseOnlineStatus holds. The FCM token read from
     * Firebase picks the target, so before any snapshot the token is empty. Any exception is
     * swallowed.
     */
    private void sendNotificationIfUserOffline(String message, String receiverUserId, String senderName, String currentUserImage, String type) {
        try {
            sendChatNotification(firebaseFCMToken, message, senderName, currentUserImage, type);
            if (firebaseOnlineStatus.equals("Online")) {

            } else {

            }
        } catch (Exception ignored) {

        }
    }

    private void sendChatNotification(String firebaseFCMToken, String message, String senderName, String currentUserImage, String type) {

        // The payload carries the "offline_notification" flag with the sender's id, message, name,
        // image and type.
        Data data = new Data(
                "offline_notification"/*flag*/,
                currentUserId/*Sender id/my Id */,
                message/*message*/,
                senderName /* user name of my id*/,
                currentUserImage /* my profile pic url */,
                type
        );
        Sender sender = new Sender(data, firebaseFCMToken);

        FirebaseApiClient.getClient().create(ApiInterface.class).sendNotificationInBox(sender).enqueue(new Callback<MyResponse>() {
            @Override
            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                if (response.body() != null) {
                    int success = response.body().success;
                }
            }

            @Override
            public void onFailure(Call<MyResponse> call, Throwable t) {
                // A network failure is only logged.
                Log.e("notificationFailour", t.getMessage());
            }

        });


    }

    @Override
    public void onBackPressed() {
        // An open full-size image is closed first, and that back press does nothing else.
        if (img_fullImage.getVisibility() == View.VISIBLE) {
            img_fullImage.setVisibility(View.GONE);
            return;
        }
        // When the screen was opened from a notification, back starts MainActivity and finishes
        // this screen.
        if (fromNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();

        super.onBackPressed();
    }

    /**
     * Shows path full-size over the chat; the next back press hides it.
     */
    public void showImage(String path) {
        img_fullImage.setVisibility(View.VISIBLE);
        Glide.with(getApplicationContext()).load(path).into(img_fullImage);

    }

    @Override
    public void isError(String message) {
        // Error ERROR_INSUFFICIENT_COINS opens the recharge dialog priced at callRate. Any other
        // message is shown as it is.
        if (message.equals(Constant.ERROR_INSUFFICIENT_COINS)) {
            new InsufficientCoins(this, 2, Float.parseFloat(callRate));
            return;
        }
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object success, int type) {

        if (type == Constant.GET_FOLLOWING_CHECK) {
            FollowCheck data = (FollowCheck) success;

            // Hands the follow check result to saveUpdateFollowingCountDb, which writes it off the
            // UI thread.
            saveUpdateFollowingCountDb(getFromId, data.getResult());

        }
        if (type == Constant.GET_PROFILE_DATA) {
            UserListResponseNewData data = (UserListResponseNewData) success;
            if (data.getResult() != null && !data.getResult().isEmpty()) {
                // Results are appended, so entry 0 keeps the first profile loaded even after later
                // status snapshots request it again.
                userData.addAll(data.getResult());
                if (userData != null && !userData.isEmpty() && userData.get(0) != null) {
                    isFavourite = userData.get(0).getFavoriteByYouCount();
                    // addRemoveFav both applies and flips the value. A count of 1 hides the follow
                    // icon, posts true and leaves isFavourite 0; a count of 0 posts false and
                    // leaves it at 1.
                    addRemoveFav();
                }

            }
        }

        // Dismisses only when the gift sheet is currently showing.
        if ((type == Constant.ADD_GIFT) && giftEmployeeBottomSheet != null && giftEmployeeBottomSheet.isShowing()) {
            giftEmployeeBottomSheet.dismiss();
            Toast.makeText(this, "Gift has been sent", Toast.LENGTH_SHORT).show();
        }
        if (type == Constant.SEND_GIFT) {
            SendGiftResult responce = (SendGiftResult) success;
            // Stores the wallet value the server returns after the gift.
            sessionManager.setUserWall(responce.getResult());
        }
        if (type == Constant.TRANSACTION_HISTORY_NEW) {
            WallateResponceFemale response = (WallateResponceFemale) success;
            // Hosts may chat only when last week's total audio coins exceed 5000: 5001 allows it,
            // 5000 does not. The value must parse as an int.
            int wallet = Integer.parseInt(response.getResult().getLastWeekReport().getTotalAudioCoins());
            if (wallet > 5000) {
                canHostChat = true;
            } else {
                canHostChat = false;

            }
        }
        if (type == Constant.IS_CHAT_SERVICE_ACTIVE) {
            ChatPurchaseValidity chatStatus = (ChatPurchaseValidity) success;
            // Female users always end with plan status 1, whatever the server returned.
            purchasePlanStatus = chatStatus.getResult().getChat();
            if (sessionManager.getGender().equals("female")) {
                purchasePlanStatus = 1;
            }
        }
        if (type == Constant.SEARCH_USER) {
            UserListResponse chatStatus = (UserListResponse) success;
            if (chatStatus != null) {
                try {
                    // The first search result supplies both flags; a missing result keeps the
                    // earlier values.
                    onlineStatus = chatStatus.getResult().getData().get(0).getIs_online();
                    busyStatus = chatStatus.getResult().getData().get(0).getIs_busy();

                } catch (Exception ignored) {

                }
            }
        }
        if (type == Constant.GET_MESSAGE_CALL_DETAILS) {
            MessageCallDataResponce data = (MessageCallDataResponce) success;
            // callRate and userid are set before the chat check, so they hold values even when
            // chat is off.
            callRate = String.valueOf(data.getResult().getNewCallRate());
            userid = String.valueOf(data.getResult().getId());

            // A chat value of 0 sets canChat false and stops there, leaving serverDate and
            // chatStatus unchanged.
            if (data.getResult().getChat() == 0) {
                canChat = false;
                return;
            }

            serverDate = data.getResult().getExpiry();
            chatStatus = data.getResult().getChat();
        }
        if (type == Constant.GET_REMAINING_GIFT_CARD) {
            RemainingGiftCardResponce data = (RemainingGiftCardResponce) success;
            try {
                successThanks = data.getSuccess();
                remGiftCard = data.getResult().getRemGiftCards();
                freeSeconds = data.getResult().getFreeSeconds();
                try {
                    // A remaining gift card means a free call, with no wallet check here.
                    if (remGiftCard > 0) {
                        generateTokenMakeCall();
                        return;
                    }
                } catch (Exception e) {
                }
                // Paid path: the wallet must hold at least 20 before generateTokenMakeCall
                // compares it with callRate. With wallet 22 and callRate "25" this passes, and for
                // an online receiver generateTokenMakeCall then opens InsufficientCoins; with
                // wallet 30 a paid call is requested.
                if (new SessionManager(getApplicationContext()).getUserWallet() >= 20) {
                    generateTokenMakeCall();
                } else {
                    new InsufficientCoins(InboxDetails.this, 2, Float.parseFloat(callRate));
                }
            } catch (Exception e) {
                // Any failure while reading the response still attempts the call, with remGiftCard
                // as it was.
                generateTokenMakeCall();
            }


        }
        // Zego call token generated
        if (type == Constant.GENERATE_CALL_Z) {
            GenerateCallResponce res = (GenerateCallResponce) success;
            // Call length comes from the points and the receiver's new call rate, so userData must
            // hold a profile. With 300 points and a rate of 25, time is 12, aTime 12000 and
            // autoEndTime 10000.
            float time = res.getResult().getPoints().getTotalPoint() / userData.get(0).getNewCallRate();
            float aTime = 1000 * time;
            float autoEndTime = aTime - 2000;
            // When closePartyPipIfOpen returns false, no call screen is started.
            if (!Utils.Companion.closePartyPipIfOpen(this)) return;
            Intent intent = new Intent(InboxDetails.this, ZVideoChatActivity.class);
            intent.putExtra("TOKEN", res.getResult().getData().getSenderChannelName().getToken().getToken());
            intent.putExtra("ID",receiverUserId);
            intent.putExtra("UID", userid);
            intent.putExtra("CALL_RATE", callRate);
            intent.putExtra("UNIQUE_ID", res.getResult().getData().getUniqueId());
            /*a free call ends after its free seconds*/
            if (remGiftCard > 0) {
                // A free call's end time comes from freeSeconds instead: "60" gives 60000.
                intent.putExtra("AUTO_END_TIME", (float) (Integer.parseInt(freeSeconds) * 1000));
                intent.putExtra("is_free_call", "true");
            } else {
                intent.putExtra("AUTO_END_TIME", autoEndTime);
                intent.putExtra("is_free_call", "false");
            }
            intent.putExtra("receiver_name", receiverName); // who is receiving the call
            // The conversation id passed is the literal "convId", the same literal used in the
            // token request.
            intent.putExtra("converID", "convId");
            intent.putExtra("receiver_image", receiverImage);
            startActivity(intent);
        }
        // new token generated using agora
        if (type == Constant.NEW_GENERATE_AGORA_TOKEN) {

            ResultCall res = (ResultCall) success;
            int totalPoint = res.getResult().getPoints().getTotalPoint();
        }
        if (type == Constant.GET_GIFT_LIST) {
            ResultGift responce = (ResultGift) success;
            // A null result only shows a toast.
            if (responce.getResult() != null) {
                giftList = responce.getResult();
                loader.setVisibility(View.GONE);
                rv_gift.setAdapter(new GiftAdapter(giftList, R.layout.rv_gift, getApplicationContext()));
            } else {
                Toast.makeText(getApplicationContext(), "No Gift available", Toast.LENGTH_SHORT).show();
            }
        }
        if (type == Constant.CUSTOMER_SUPPORT) {
            CustomerSupportResponce responce = (CustomerSupportResponce) success;

            // The returned document name becomes ssUrl and is sent at once as an "ss" message.
            if (responce.getResult().getDocName() != null) {
                ssUrl = responce.getResult().getDocName();
                sendMessage("ss", "", "");
            }
        }
        if (type == Constant.GET_CHAT_CONTROLLER) {
            ChatControllerResponce chatControllerResponce = (ChatControllerResponce) success;
            String value = chatControllerResponce.getChatControllerResult().getSettingValue();
            if (value.equals("1")) {
                isChatActive = true;
            } else {
                isChatActive = true;
            }
        }
    }

    /**
     * After addRemoveFav has run, this holds the inverse of the follow state, as traced in the
     * GET_PROFILE_DATA branch.
     */
    int isFavourite = 0;
    String getFromId = "";
    /**
     * Default rate until GET_MESSAGE_CALL_DETAILS replaces it; every Float.parseFloat(callRate)
     * depends on it being numeric.
     */
    String callRate = "25";

    private boolean canChat = false;
    /**
     * Receiver id from the call details response, passed to ViewProfile and to the call screen as
     * UID.
     */
    String userid;
    private int chatStatus = 0;

    /**
     * Remaining free call cards from GET_REMAINING_GIFT_CARD; a value above 0 makes the next call
     * free.
     */
    private int remGiftCard = 0;
    private String callType = "";
    private MomentViewModel sharedViewModel;
    /**
     * Gates IM delivery in sendMessage; local storage ignores it.
     */
    private boolean isChatActive = true;
    /**
     * Starts true, so a host can send until TRANSACTION_HISTORY_NEW reports 5000 coins or fewer.
     */
    private boolean canHostChat = true;
    /**
     * Document name from CUSTOMER_SUPPORT, sent as the text of an "ss" message.
     */
    private String ssUrl = "";
    private boolean successThanks;
    /**
     * Seconds as a string; a free call multiplies it by 1000 for AUTO_END_TIME.
     */
    private String freeSeconds;

    private String serverDate;

    /**
     * A call is requested only when the receiver is online (1) and not busy (0), as set by the
     * SEARCH_USER response. Both fields start at 0, so before that response arrives the user is
     * reported offline. chatProfileId must parse as an int. The token response comes back to
     * isSuccess as type Constant.GENERATE_CALL_Z.
     */
    void generateTokenMakeCall() {
        if (onlineStatus == 1 && busyStatus == 0) {
            if (remGiftCard > 0) {
                try {
                    // Free call: the remaining card count is sent with the free flag true. A
                    // non-numeric chatProfileId throws, and the exception is swallowed without any
                    // message.
                    apiManager.generateCallRequestZ(Integer.parseInt(chatProfileId),
                            String.valueOf(System.currentTimeMillis()),
                            "convId", Float.parseFloat(callRate), true,
                            String.valueOf(remGiftCard));
                } catch (Exception e) {

                }
            } else if (Float.parseFloat(String.valueOf(new SessionManager(getApplicationContext()).getUserWallet())) >= Float.parseFloat(callRate)) {
                apiManager.generateCallRequestZ(Integer.parseInt(chatProfileId),
                        String.valueOf(System.currentTimeMillis()),
                        "convId", Float.parseFloat(callRate), false,
                        String.valueOf(remGiftCard));
            } else {
                new InsufficientCoins(InboxDetails.this, 2, Float.parseFloat(callRate));
            }
        } else {
            // An online receiver with busy 1 gets "User is busy"; an online receiver with any
            // other busy value gets no toast.
            if (onlineStatus == 1) {
                if (busyStatus == 1) {
                    Toast.makeText(InboxDetails.this, "User is busy", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(InboxDetails.this, "User is offline", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void openVideoChat(View view) {
        // Sets callType and starts the same gift card check as the video call icon.
        callType = "video";
        apiManager.getRemainingGiftCardFunction();
    }

    private void saveUpdateFollowingCountDb(String getFromId, int result) {
        Log.e("messageDataInFrafment", " userId => " + getFromId + "flag => " + result);
        // Each call starts a new single-thread executor for one database write; a null id skips
        // the write.
        Executors.newSingleThreadExecutor().execute(() -> {
            if (getFromId != null) {
                Log.e("getUserFollowingInfo", "in activity from API userId => " + getFromId + " flag => " + result);
                dbHandler.updateMainContent(getFromId, result);
            }
        });

    }

    /**
     * The local toggle happens before the API call. receiver_uid is set only after the Firebase
     * status arrives, and a tap before then is ignored.
     */
    public void addToFav(View view) {
        if (receiver_uid == null) {
            return;
        }
        // Flips the local follow state before the request. receiver_uid must be numeric, since it
        // is parsed as an int for the follow request.
        addRemoveFav();
        apiManager.getFollow(Integer.parseInt(String.valueOf(receiver_uid)));
    }

    private void addRemoveFav() {
        // Asks listeners of "FBR" to reload before the local follow state flips.
        Intent intent = new Intent("FBR");
        intent.putExtra("action", "reload");
        sendBroadcast(intent);
        if (isFavourite==0) {
            isFavourite=1;
            sharedViewModel.setFollow(false);
        } else {
            iv_follow.setVisibility(View.GONE);
            sharedViewModel.setFollow(true);
            isFavourite=0;
        }
    }

    public void reportUser(View view) {
        // String.valueOf turns a null receiver_uid into the text "null" for the dialog.
        ReportDialog report = new ReportDialog(this, String.valueOf(receiver_uid));
        Log.e("dfdsf", String.valueOf(receiver_uid));
    }

    @Override
    public void onLuckyDialogShow(String giftCoinString, String rewardCoin, String comlyImg) {
    }


    private List<String> searchWordList;

    /**
     * Debounce flag: after the gift sheet opens, it cannot be opened again for 2000 ms.
     */
    private boolean canOpenGift = true;

    public void openGiftLayout(View view) {

        if (canOpenGift) {
            bottomSheet = new BottomSheetDialog(
                    InboxDetails.this,
                    giftResultArrayList,
                    InboxDetails.this,
                    true
            );
            bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
            canOpenGift = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    canOpenGift = true;
                }
            }, 2000);
        }

    }

    private void hideKeybaord(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard bound to the view's window before the picker opens.
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    public void backFun(View view) {
        onBackPressed();
    }

    public void csSend(View view) {
        hideKeybaord(view);
        // Opens the gallery picker with request code 1; the choice comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with request code 1 is handled; its path goes to sendRichMessage.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();

            sendRichMessage(getProfileImagePath(this, selectedImage));
        }
    }

    /**
     * Reads the file path from the "_data" column of the URI's first row. No row, or a null value,
     * gives "Not found".
     */
    public static String getProfileImagePath(Context context, Uri uri) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        String path = null;
        cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(index);
            }
            cursor.close();
        }


        return path == null ? "Not found" : path;
    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift giftResult) {

        // A male user needs a wallet strictly greater than the amount. sendGiftFun then sends the
        // gift message, and sendUserGift reports the gift to the API. Otherwise both sheets are
        // dismissed, with errors from a missing sheet ignored, and the recharge dialog opens.
        // Non-male users send the input box text instead.
        if (sessionManager.getGender().equals("male")) {
            // not enough coins: ask to recharge
            if (sessionManager.getUserWallet() > giftResult.getAmount()) {
                sendGiftFun("" + giftResult.getImage(), giftResult.getAmount());
                apiManager.sendUserGift(new SendGiftRequest(Integer.parseInt(receiverUserId), "", giftResult.getId(), giftResult.getAmount(), String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()), giftResult.getGiftCategoryId(), 3));
            } else {
                try {
                    bottomSheet.dismiss();
                } catch (Exception ignored) {

                }
                try {
                    giftEmployeeBottomSheet.dismiss();
                } catch (Exception ignored) {

                }
                new InsufficientCoins(InboxDetails.this, 2, Float.parseFloat(callRate));
            }

        } else {

            if (canHostChat) {
                sendMessage("text", "", "");
            } else {
                Toast.makeText(getApplicationContext(), "You can messages after reaching 5000 coins", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift giftResult, String giftTitle, List<PartyModel> partyModelList, View view) {
        // Here the wallet only has to cover the amount, and no sheet is dismissed. The API call
        // goes first, then the first-gift bookkeeping and the "gift" message.
        if (new SessionManager(getApplicationContext()).getUserWallet() >= giftResult.getAmount()) {
            apiManager.sendUserGift(new SendGiftRequest(Integer.parseInt(receiverUserId), "", giftResult.getId(), giftResult.getAmount(), String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()), giftResult.getGiftCategoryId(), 3));
            if (userGiftCount == 0) {
                apiManager.addUserGift(receiverUserId);
                if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                    addFriendIM();
                }
            }
            userGiftCount = 1;
            sendMessage("gift", giftResult.getImage(), "");
        } else {
            new InsufficientCoins(InboxDetails.this, 2, Float.parseFloat(callRate));
        }
    }

    private void recMessage() {
    }

    /**
     * Sends a both-ways IM friend request for the receiver and re-reads the relation on success,
     * which updates userGiftCount; errors are dropped.
     */
    private void addFriendIM() {

        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(receiverUserId);
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                checkIMFriendStatus();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Same as addFriendIM, but with the single-direction add type.
     */
    private void addFriendIMHOST() {

        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(receiverUserId);
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                checkIMFriendStatus();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Sets userGiftCount to the relation type reported for the receiver, so a type of 0 blocks
     * text for a male user and any positive type allows it. An error leaves the count unchanged.
     */
    private void checkIMFriendStatus() {
        List<String> userIDList = new ArrayList<>();
        userIDList.add(receiverUserId);
        V2TIMManager.getFriendshipManager().checkFriend(userIDList, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
                for (V2TIMFriendCheckResult checkResult : v2TIMFriendCheckResults
                ) {
                    String userId = checkResult.getUserID();
                    int relationType = checkResult.getResultType();
                    Log.e("ImFriendLog", "relationType => " + relationType);
                    userGiftCount = relationType;
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }

     void getChatData() {
    }
}
