/*
 * Shows one chat conversation. Stored messages are loaded page by page from the local database,
 * Firebase Realtime Database is watched for the partner's presence and for incoming messages, and
 * outgoing messages are written both to Firebase and to the local store. onViewCreated sets the
 * order: arguments are read and the first page is shown, Firebase references are set up, views and
 * server requests are initialised, and then the message listener starts. Server replies arrive
 * through isSuccess, which fills shared fields such as purchasePlanStatus, callRate, onlineStatus
 * and remGiftCard; those fields later decide whether sending and calling are allowed. Two lists
 * are kept in step: messageBeanList holds messages newest first, and chatMessageList holds the
 * same messages plus date header rows for the adapter, which is drawn in a reversed layout.
 */
package com.mivario.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.chatAdapter.MessageAdapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.dialog.GiftDialog;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.model.MessageBeanChat;
import com.mivario.chat.model.Messages;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.push_notification.Data;
import com.mivario.chat.push_notification.Sender;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.response.ChatPurchaseValidity;
import com.mivario.chat.response.MessageCallData.MessageCallDataRequest;
import com.mivario.chat.response.MessageCallData.MessageCallDataResponce;
import com.mivario.chat.response.MyResponse;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.cusomerSupport.CustomerSupportResponce;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.retrofit.FirebaseApiClient;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxDetailsFragment extends Fragment implements ApiResponseInterface{
    /**
     * Messages sent from this screen are appended here; the adapter is built on chatMessageList,
     * not on this list.
     */
    private final List<Messages> messagesList = new ArrayList<Messages>();
    ApiManager apiManager;
    private int channelUserCount;
    boolean flag = true;
    int onlineStatus;
    int busyStatus;
    boolean notify = false;
    private int unreadMsgCount;
    private boolean fromNotification;
    /**
     * Starts false so getChatData ignores the first snapshot Firebase delivers when the listener
     * attaches; every later change is treated as a new message.
     */
    private boolean passMessage = false;
    private EditText mMessageView;
    private String channelName = "";
    private String contactId = "";
    private boolean stateSingleMode = true;
    private String profileName = "";
    Activity mActivity;
    private MessageAdapter mMessageAdapter;
    /**
     * Scroll positions read in initScrollListner to decide when the end of the loaded rows has
     * come into view.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Guards the pagination block so it does not start again while a page is being read.
     */
    private boolean loading = true;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Rows handed to MessageAdapter: messages plus date header rows, rebuilt from messageBeanList
     * by convertChatListWithHeader.
     */
    private List<MessageBeanChat> chatMessageList;
    /**
     * Page size for reads from the local chat table, used for the first page and for each page
     * loaded on scroll.
     */
    private final int chatLoadLimit = 10;
    /**
     * Messages without headers, newest at index 0; its size is the offset of the next page to
     * read.
     */
    private List<MessageBeanChat> messageBeanList;
    private String chatProfileImage = "";
    private DatabaseHandler dbHandler;
    /**
     * Static, so the value read from the arguments is shared by every instance and outlives this
     * fragment; onResume, the presence listener and sendMessage use it.
     */
    public static String chatProfileId = "";
    /**
     * Set to "Online" or "Offline" by the presence listener; any value other than "Online" makes
     * sendNotificationIfUserOffline send a push.
     */
    private String firebaseOnlineStatus = "";
    /**
     * Filled only while the partner's presence record is not online.
     */
    private String firebaseFCMToken = "";
    MultipartBody.Part picToUpload;
    String newParem;
    DatabaseReference rootRef;
    private DatabaseReference userStatusRef;
    private ValueEventListener userStatusListener;
    private DatabaseReference messagesRef;
    private ValueEventListener messagesListener;
    String currentUserName;
    String currentUserId;
    String receiverName;
    String receiverUserId;
    String userid;
    /**
     * Default until a GET_MESSAGE_CALL_DETAILS reply arrives; it is parsed as an int wherever the
     * coin dialog or a call request needs it, so it must stay numeric.
     */
    String callRate="25";
    private boolean success;
    /**
     * Stays -1 until known; only the value 1 allows text messages to be sent. Female users get 1
     * directly, others get it from the chat service check.
     */
    int purchasePlanStatus = -1;
    private String serverDate;
    private boolean canChat = false;
    private int chatStatus = 0;
    private String inputSentence;
    /**
     * Words to mask in outgoing text, loaded from the searchWordsArray resource in init.
     */
    private List<String> searchWordList;
    /**
     * Remaining gift cards from the GET_REMAINING_GIFT_CARD reply; a positive value lets a call
     * start without a wallet check.
     */
    private int remGiftCard = 0;
    private String freeSeconds;

    private String callType = "";
    private String ssUrl = "";
    SessionManager sessionManager;
    private View view;
    ImageView iv_gift;
    RecyclerView rv_gift;
    TextView tv_name;
    String receiverImage;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout rl_gift;
    ImageView loader;
    List<Gift> giftList = new ArrayList<>();
    RecyclerView rv_select_gifts;
    RecyclerView rv_chat;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; all setup waits for onViewCreated, where the view exists.
        return inflater.inflate(R.layout.fragment_inbox_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Kept because the listeners and helpers below look views up through this field.
        this.view = view;
        Bundle bundle = getArguments();
        mActivity = getActivity();
        dbHandler = new DatabaseHandler(mActivity);
        // Must be set before getinData, which uses it to look up the local contact row.
        currentUserId = String.valueOf(new SessionManager(getContext()).getUserId());
        // Runs first because it sets chatProfileId and receiverUserId, which firebaseOperation and
        // init read, and it finds rv_chat, which init configures.
        getinData(bundle);
        firebaseOperation();
        init();
       // Needs rootRef, which firebaseOperation has just set.
       getChatData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // As the chat screen does: opening the chat reads its messages, and the conversation list
        // reloads with the new count.
        updateUnreadMsgCount(chatProfileId);
        Intent intent = new Intent("KAL-REFRESHCHATBROAD");
        intent.putExtra("action", "refesh");
        requireActivity().sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        // Removes both listeners so Firebase callbacks do not reach a fragment whose view is gone;
        // the null checks cover setup that failed before a listener was stored.
        if (userStatusRef != null && userStatusListener != null) {
            userStatusRef.removeEventListener(userStatusListener);
        }
        if (messagesRef != null && messagesListener != null) {
            messagesRef.removeEventListener(messagesListener);
        }
        super.onDestroyView();
    }

    private void firebaseOperation() {
        rootRef = FirebaseDatabase.getInstance().getReference();
        currentUserName = new SessionManager(getContext()).getUserName();

        try {
            // Watches the partner's presence record under Users/<id>; each change rewrites the
            // status label's text, colour and icon.
            userStatusRef = FirebaseDatabase.getInstance().getReference("Users/" + chatProfileId);
            userStatusListener = userStatusRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        Log.e("FirebaseRealTimeDB user", snapshot.exists() + "");
                        if (snapshot.exists()) {
                            FirebaseUserModel userModel = snapshot.getValue(FirebaseUserModel.class);
                            // The status field is compared without regard to case; any value but
                            // "Online" is shown as offline.
                            String todayDate = userModel.getStatus();
                            Log.e("FirebaseRealTimeDB", "status=" + todayDate);

                            if (todayDate.equalsIgnoreCase("Online")) {
                                firebaseOnlineStatus = "Online";
                                ((TextView) view.findViewById(R.id.tv_userstatus)).setText(firebaseOnlineStatus);
                                ((TextView) view.findViewById(R.id.tv_userstatus)).setTextColor(getResources().getColor(R.color.colorGreen));
                                ((TextView) view.findViewById(R.id.tv_userstatus)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_online, 0, 0, 0);
                            } else {
                                firebaseOnlineStatus = "Offline";
                                // The push token is kept only in this branch, for messages sent
                                // while the partner is away.
                                firebaseFCMToken = userModel.getFcmToken();
                                ((TextView) view.findViewById(R.id.tv_userstatus)).setText(firebaseOnlineStatus);
                                ((TextView) view.findViewById(R.id.tv_userstatus)).setTextColor(getResources().getColor(R.color.colorRedoffline));
                                ((TextView) view.findViewById(R.id.tv_userstatus)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offline, 0, 0, 0);
                            }

                        }
                    } catch (Exception e) {
                    }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.e("FirebaseRealTimeDB Fail", error + "");
                }
            });
        } catch (Exception e) {

        }
    }

    private void getinData(Bundle bundle){

        // The bundle must not be null; chatProfileId and profileName each fill two fields.
        channelName = bundle.getString("channelName");
        chatProfileId = bundle.getString("chatProfileId");
        contactId = bundle.getString("contactId");
        receiverUserId = bundle.getString("chatProfileId");

        profileName = bundle.getString("profileName");
        receiverName= bundle.getString("profileName");
        chatProfileImage = bundle.getString("user_image");
        stateSingleMode = bundle.getBoolean("mode", true);
        channelUserCount = bundle.getInt("usercount", 0);
        unreadMsgCount = bundle.getInt("unreadMsgCount", 0);
        fromNotification = bundle.getBoolean("fromNotification", false);

        rv_chat = view.findViewById(R.id.chat_recyclerview);

        Log.e("contactId", "contactId before=" + contactId);
        // When the caller passes no contact id, the local contact row for this partner and user is
        // used if one exists; without a contact id no history is loaded.
        if (TextUtils.isEmpty(contactId)) {
            UserInfo userInfo = dbHandler.getContactInfo(chatProfileId, currentUserId);
            if (userInfo != null) {
                contactId = userInfo.getId();
                Log.e("contactId", "contactId after=" + contactId);
            }
        }
        messageBeanList = new ArrayList<>();
        chatMessageList = new ArrayList<>();
        if (!TextUtils.isEmpty(contactId)) {
            // First page: offset 0, at most chatLoadLimit (10) rows.
            List<MessageBeanChat> tempMsgList = dbHandler.getChatList(contactId, 0, chatLoadLimit);
            if (!tempMsgList.isEmpty()) {
                messageBeanList.addAll(tempMsgList);
                convertChatListWithHeader();
            }

        }
        // Builds one log line from the loaded messages, for example " =>hi(text) =>rose(gift)".
        String messagesLog = "";
        for (int i = 0; i < messageBeanList.size(); i++) {
            Messages messages = messageBeanList.get(i).getMessage();
            messagesLog = messagesLog + " =>" + messages.getMessage() + "(" + messages.getType() + ")";
        }
        Log.e("ChatList","msg"+messagesLog);
        // The adapter wraps chatMessageList, so later changes to that list need only
        // notifyDataSetChanged.
        mMessageAdapter = new MessageAdapter(getContext(), chatMessageList, null);
        rv_chat.setAdapter(mMessageAdapter);
        rv_chat.scrollToPosition(unreadMsgCount);
    }

    private void init(){
        apiManager=new ApiManager(getContext(), this);
        sessionManager=new SessionManager(getContext());
        searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));

        rv_select_gifts=view.findViewById(R.id.rv_gift);
        rl_gift=view.findViewById(R.id.rl_gift);
        tv_name=view.findViewById(R.id.tv_username);

        mMessageView = view.findViewById(R.id.et_message);
        // reverseLayout is true: position 0 is drawn at the bottom, so index 0 of the lists (the
        // newest message) appears last on screen.
        mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        mLinearLayoutManager.setStackFromEnd(true);
        rv_chat.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        initScrollListner();

        rv_chat.setLayoutManager(mLinearLayoutManager);
        rv_chat.setAdapter(mMessageAdapter);
        rv_chat.scrollToPosition(unreadMsgCount);


        // Male users need server checks before chatting or calling; other users may send at once.
        if(new SessionManager(getContext()).getGender().equals("male")) {
            MessageCallDataRequest messageCallDataRequest = new MessageCallDataRequest(receiverUserId);
            apiManager.getMessageCallDataFunction(messageCallDataRequest);
            ((ImageView)view.findViewById(R.id.img_video_call)).setVisibility(View.VISIBLE);
            apiManager.searchUser(String.valueOf(receiverUserId),"1");
            // The chat purchase check is skipped for receiver "1".
            if (!receiverUserId.equals("1")) {
                apiManager.isChatServicePurchased();
            }
        }else {
            // Lets non-male users send without a purchase check.
            purchasePlanStatus=1;
            ((ImageView)view.findViewById(R.id.img_video_call)).setVisibility(View.GONE);
            ((RelativeLayout)view.findViewById(R.id.rl_bottom)).setVisibility(View.VISIBLE);
            // For receiver "1" the input bar is hidden and the share icon is shown instead.
            if (receiverUserId.equals("1")){
                ((LottieAnimationView)view.findViewById(R.id.animation_loading)).setVisibility(View.GONE);
                ((ImageView)view.findViewById(R.id.img_csshare)).setVisibility(View.VISIBLE);
                ((RelativeLayout)view.findViewById(R.id.rl_bottom)).setVisibility(View.GONE);
            }
        }

        ((ImageView)view.findViewById(R.id.img_video_call)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the call flow; whether a call is placed is decided when the gift card
                // reply reaches isSuccess.
                apiManager.getRemainingGiftCardFunction();
            }
        });

        tv_name.setText(receiverName);

        // The keyboard action sends like the send button, under the same purchasePlanStatus check;
        // returning true consumes the action.
        mMessageView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(purchasePlanStatus==1) {
                    sendMessage("text", "","");
                }else {
                    new InsufficientCoins(getContext(),2,Integer.parseInt(callRate));
                }
                return true;
            }
        });

        ((RelativeLayout)view.findViewById(R.id.rl_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen by popping the fragment back stack.
                getFragmentManager().popBackStackImmediate();
            }
        });

        ((ImageView)view.findViewById(R.id.img_send)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsgFun(v);
            }
        });
    }

    /**
     * A user without purchasePlanStatus 1 gets the insufficient coins dialog instead of sending.
     */
    public void sendMsgFun(View view){
        if(purchasePlanStatus==1) {
            sendMessage("text", "","");
        }else {
            new InsufficientCoins(getContext(),2,Integer.parseInt(callRate));
        }
    }

    public void sendGiftFun(String giftMsg,int area){
        // area is compared with the wallet; an equal balance is enough. Example: wallet 50 and
        // area 50 sends the gift.
        if(new SessionManager(getContext()).getUserWallet()>=area){
            sendMessage("gift", giftMsg,"");
        }else {
            new InsufficientCoins(getContext(),2,Integer.parseInt(callRate));
        }
    }

    /**
     * Masks each listed word found in the text with asterisks of the same length; each list entry
     * is used as a regular expression in replaceAll. Example: "hello bad" with ["bad"] gives
     * "hello ***".
     */
    public static String elasticSearch(String searchWord,List<String> item){
        String star="";
        for(String search:item){
            // contains and replaceAll are case sensitive, so "Bad" is not masked by the entry
            // "bad".
            if(searchWord.contains(search)) {
                System.out.println("word found");
                String stars="";
                for(int j=0;j<search.length();j++){
                    stars=stars+"*";
                    star=stars;
                }
            }
            searchWord=searchWord.replaceAll(search,star);
        }
        return searchWord;
    }
    private void sendMessage(String type, String replyMsgBean,String newString) {
        notify = true;
        String message = "";
        String path;
        // Builds the message text from the type; any other type leaves it empty, and then nothing
        // is sent.
        if (type.equals("text")) {
            EditText messageView = view.findViewById(R.id.et_message);
            inputSentence = messageView.getText().toString();
            // Strips the listed punctuation, and then square brackets, before masking, so "hi,
            // there!" becomes "hi there".
            inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
            inputSentence = inputSentence.replaceAll("\\[", "");
            inputSentence = inputSentence.replaceAll("\\]", "");

            message=elasticSearch(inputSentence, searchWordList);
        } else if (type.equals("gift")) {
            message = replyMsgBean;
        } else if (type.equals("gift_request")) {
            // Example: gift "rose" with extra "5" gives "Please give me this gift :rose:0:5".
            message = "Please give me this gift :" + replyMsgBean + ":0:"+newString;
        } else if (type.equals("call_request")) {
            message = "Call me :" + 0;
        } else if (type.equals("ss")) {
            message = ssUrl;
        }

        // Empty text, such as input made only of stripped punctuation, sends nothing and leaves
        // the input as it was.
        if (!message.isEmpty()) {
            // The key under which the receiver's latest message is stored; each send overwrites
            // it, and getChatData reads the same kind of node under the current user's id.
            path = "Messages/" + receiverUserId;

            rootRef.child("Messages")
                    .child(currentUserId).child(receiverUserId).push();

            SessionManager sessionManager=new SessionManager(getContext());
            String currentUserProfileImage = sessionManager.getUserProfilepic();
            // Uses the same field names as Messages, so the partner's listener can read the node
            // with getValue(Messages.class).
            Map messageMap = new HashMap();
            messageMap.put("type", type);
            messageMap.put("message", message);
            messageMap.put("from", currentUserId);
            messageMap.put("fromName", currentUserName);
            messageMap.put("fromImage", currentUserProfileImage);
            messageMap.put("time_stamp", System.currentTimeMillis());

            Map messageUserMap = new HashMap();
            messageUserMap.put(path + "/", messageMap);

            //send notification if user offline ,use firebase realtime db fcm token
            sendNotificationIfUserOffline(message, chatProfileId, currentUserName, currentUserProfileImage,type);
            ((EditText)view.findViewById(R.id.et_message)).setText("");
            Messages messages = new Messages();
            messages.setFrom(currentUserId);
            messages.setFromName(currentUserName);
            messages.setMessage(message);
            messages.setFromImage(currentUserProfileImage);
            messages.setTime_stamp(System.currentTimeMillis());
            messages.setType(String.valueOf(type));
            messagesList.add(messages);

            mMessageAdapter.notifyDataSetChanged();
            rv_chat.smoothScrollToPosition(messagesList.size());

            // Writes the map at the root so the receiver's node is replaced in one update; only a
            // failure is reported, with a toast.
            rootRef.updateChildren(messageUserMap).addOnCompleteListener((task1) -> {

                if (!task1.isSuccessful()) {
                    Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            });

            // The local copy gets its own fresh timestamp, which also decides its date header.
            String timestamp = System.currentTimeMillis() + "";
            MessageBeanChat recentChat = new MessageBeanChat(currentUserId, messages, true, timestamp);
            updateChatAdapter(recentChat);
            // The contact row is created or updated with the sent text, and its id becomes the
            // chat's account so the message is stored under this conversation.
            String contactIdUpdate = insertOrUpdateContact(recentChat.getMessage(), chatProfileId,
                    profileName, chatProfileImage, timestamp);
            // Keeps the id for later pagination when the chat had no contact before this send.
            if (TextUtils.isEmpty(contactId)) {
                contactId = contactIdUpdate;
            }
            recentChat.setAccount(contactIdUpdate);
            insertChat(recentChat);
            // For receiver "1" the message is also passed to sendMessageToAdmin through the API.
            if(receiverUserId.equals("1")){
                apiManager.sendMessageToAdmin(message,currentUserProfileImage);
            }

        }
        notify = false;
    }

    void getChatData() {
        // Listens on the current user's node, where partners write messages for this user.
        messagesRef = rootRef.child("Messages").child(currentUserId);
        messagesListener = messagesRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String timestamp = System.currentTimeMillis() + "";
                // The first callback delivers the node as it already is when the listener
                // attaches; it is skipped so an old message is not shown again.
                if (passMessage) {
                    try {
                        Messages messages = snapshot.getValue(Messages.class);
                        // Only messages from this partner or from the current user are shown,
                        // because other partners write to the same node; parse failures are
                        // ignored.
                        if (messages.getMessage() != null &&
                                (receiverUserId.equals(messages.getFrom()) || currentUserId.equals(messages.getFrom()))) {
                            String json1=new Gson().toJson(messages);
                            Log.e("messageBulk", json1);
                            // Built with false as the third argument, whereas sendMessage passes
                            // true; this listener only shows the message and does not write it to
                            // the local database.
                            MessageBeanChat recentChat = new MessageBeanChat(currentUserId, messages, false, timestamp);
                            updateChatAdapter(recentChat);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    passMessage = true;
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    private void updateChatAdapter(MessageBeanChat messageBeanChat) {
        // The new message goes to index 0 of both lists, which the reversed layout shows at the
        // bottom; scrolling to 0 brings it into view.
        messageBeanList.add(0, messageBeanChat);
        addMessageInChatList(messageBeanChat);
        mMessageAdapter.notifyDataSetChanged();
        rv_chat.scrollToPosition(0);
    }
    private synchronized void updateUnreadMsgCount(String receiverId) {
        // The unread count is reset to "0" only when a contact row exists.
        UserInfo info = dbHandler.getContactInfo(receiverId, currentUserId);
        if (info != null) {
            info.setUnread_msg_count("0");
            dbHandler.updateContact(info);
        }
    }
    /**
     * Inserts one message at the top of the adapter rows; exceptions are caught and ignored.
     */
    private void addMessageInChatList(MessageBeanChat messageBeanChat) {
        try {
            String msgDateCurrent = getDateByTimestamp(messageBeanChat.getTimestamp());
            String msgLatestDate = getDateByTimestamp(messageBeanList.get(0).getTimestamp());
            chatMessageList.add(0, messageBeanChat);
            if (!msgDateCurrent.equalsIgnoreCase(msgLatestDate)) {
                MessageBeanChat rowHeader = new MessageBeanChat();
                rowHeader.setMsgDate(msgDateCurrent);
                chatMessageList.add(1, messageBeanChat);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Formats a millisecond timestamp string as dd/MM/yyyy in the device's time zone; a string
     * that is not a number gives "", for example "abc" gives "".
     */
    public static String getDateByTimestamp(String timestamp) {
        try {
            long timestampLong = Long.parseLong(timestamp);
            String currentDate = DateFormat.format("dd/MM/yyyy", timestampLong).toString().toUpperCase();
            return currentDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Rebuilds chatMessageList from messageBeanList and puts a date header after the last message
     * of each day; in the reversed layout that header appears above the day's messages.
     */
    private void convertChatListWithHeader() {
        try {
            if (messageBeanList.isEmpty()) {
                return;
            }
            chatMessageList.clear();
            // A single message gets only itself and its header.
            if (messageBeanList.size() == 1) {
                MessageBeanChat messageBeanChat = messageBeanList.get(0);
                chatMessageList.add(messageBeanChat);
                MessageBeanChat rowHeader = new MessageBeanChat();
                rowHeader.setMsgDate(getDateByTimestamp(messageBeanChat.getTimestamp()));
                chatMessageList.add(rowHeader);
            } else {
                String oldMsgdate = "";
                // Each step adds the previous message and, when the date changes between it and
                // the current one, the previous day's header. Example with dates A, A, B: msg0,
                // msg1, header A, then msg2 and header B after the loop.
                for (int i = 1; i < messageBeanList.size(); i++) {
                    String msgDateNew = getDateByTimestamp(messageBeanList.get(i).getTimestamp());
                    String oldDate = getDateByTimestamp(messageBeanList.get(i - 1).getTimestamp());
                    oldMsgdate = msgDateNew;
                    if (msgDateNew.equalsIgnoreCase(oldDate)) {
                        chatMessageList.add(messageBeanList.get(i - 1));
                    } else {
                        chatMessageList.add(messageBeanList.get(i - 1));
                        MessageBeanChat rowHeader = new MessageBeanChat();
                        rowHeader.setMsgDate(oldDate);
                        chatMessageList.add(rowHeader);
                    }
                }
                // The last message in the list and its day's header close the rows; oldMsgdate
                // holds that message's date from the final loop step.
                chatMessageList.add(messageBeanList.get(messageBeanList.size() - 1));
                MessageBeanChat rowHeader = new MessageBeanChat();
                rowHeader.setMsgDate(oldMsgdate);
                chatMessageList.add(rowHeader);
            }

        } catch (Exception e) {
        }
    }
    /**
     * Creates or updates the local contact row for this partner under the current user, with
     * unread count "0" in both branches, and returns its id: the new id from addContact or the
     * existing row's id.
     */
    private String insertOrUpdateContact(Messages message, String receiverId, String receiverName,
                                         String receiverImage, String timestamp) {
        String contactId;
        UserInfo userInfo = dbHandler.getContactInfo(receiverId, currentUserId);
        if (userInfo == null) {
            UserInfo info = new UserInfo();
            info.setUser_id(receiverId);
            info.setUser_name(receiverName);
            info.setMessage(message.getMessage());
            info.setUser_photo(receiverImage);
            info.setTime(timestamp);
            info.setUnread_msg_count("0");
            info.setProfile_id(currentUserId);
            info.setMsg_type(message.getType());

            contactId = dbHandler.addContact(info);
        } else {
            contactId = userInfo.getId();
            userInfo.setUser_name(receiverName);
            userInfo.setMessage(message.getMessage());
            userInfo.setUser_photo(receiverImage);
            userInfo.setTime(timestamp);
            userInfo.setUnread_msg_count("0");
            userInfo.setMsg_type(message.getType());

            dbHandler.updateContact(userInfo);
        }
        return contactId;
    }
    private void insertChat(MessageBeanChat messageBeanChat) {
        dbHandler.addChat(messageBeanChat);
    }




    /**
     * Loads older history from the local database when the user scrolls up to the end of the
     * loaded rows.
     */
    private void initScrollListner() {
        rv_chat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // A negative dy means scrolling up, which in the reversed layout moves toward
                // higher positions.
                if (dy < 0) {
                    visibleItemCount = mLinearLayoutManager.getChildCount();
                    totalItemCount = mLinearLayoutManager.getItemCount();
                    pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // True when the last adapter position is on screen. Example: 5 visible
                        // rows starting at position 17, with 22 rows in total, gives 22 ≥ 22.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            //Do pagination.. i.e. fetch new data
                            List<MessageBeanChat> tempMsgList = dbHandler.getChatList(contactId, messageBeanList.size(), chatLoadLimit);

                            if (!tempMsgList.isEmpty()) {
                                messageBeanList.addAll(tempMsgList);
                                convertChatListWithHeader();
                            }
                            mMessageAdapter.notifyDataSetChanged();
                            loading = true;
                        }
                    }
                }
            }
        });
    }
    /**
     * Sends a push only while the partner is not shown as online; errors are ignored so the chat
     * message is still sent.
     */
    private void sendNotificationIfUserOffline(String defaultMessage, String receiverUserId, String currentUserName, String currentUserImage,String type) {
        try {
            if (!firebaseOnlineStatus.equals("Online")) {
                sendChatNotification(firebaseFCMToken, defaultMessage, currentUserName, currentUserImage,type);
            }
        } catch (Exception e) {
        }

    }
    private void sendChatNotification(String token, String defaultMessage, String currentUserName,
                                      String currentUserImage,String type) {
        // The payload of type "offline_notification" carries the sender id, text, name, image and
        // message type; the reply body is not read, and failures are only logged.
        Data data = new Data("offline_notification", currentUserId, defaultMessage, currentUserName, currentUserImage,type);
        Sender sender = new Sender(data, token);
        ApiInterface apiService = FirebaseApiClient.getClient().create(ApiInterface.class);
        Call<MyResponse> response = apiService.sendNotificationInBox(sender);
        response.enqueue(new Callback<MyResponse>() {
            @Override
            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
            }

            @Override
            public void onFailure(Call<MyResponse> call, Throwable t) {
                Log.e("notificationFailour", t.getMessage());
            }
        });
    }


    @Override
    public void isError(String string) {
        // The insufficient coins code opens the purchase dialog; any other error is shown as a
        // toast.
        if (string.equals(Constant.ERROR_INSUFFICIENT_COINS)){
            new InsufficientCoins(getContext(),2,Integer.parseInt(callRate));
        }else {
            Toast.makeText(getContext(), string, Toast.LENGTH_SHORT).show();
        }
    }

    public void openVideoChat(View view){
        // callType is stored here; the call itself waits for the gift card reply in isSuccess.
        callType="video";
        apiManager.getRemainingGiftCardFunction();
    }

    //SET DATA TO UI
    @Override
    public void isSuccess(Object object, int requestId) {
        // Each reply is matched by requestId in a separate if; replies to different requests fill
        // shared fields that sending and calling read later.
        if (requestId == Constant.IS_CHAT_SERVICE_ACTIVE) {
            ChatPurchaseValidity result = (ChatPurchaseValidity) object;
            // A value of 1 allows sending; female users are set to 1 whatever the server returns.
            purchasePlanStatus = result.getResult().getChat();
            if(sessionManager.getGender().equals("female")){
                purchasePlanStatus=1;
            }
        }




        if (requestId == Constant.SEARCH_USER) {
            UserListResponse result = (UserListResponse) object;
            if(result!=null){
                try {
                    // Takes the first user in the result; a missing list or entry leaves the
                    // previous values, and generateTokenMakeCall needs is_online 1 and is_busy 0.
                    onlineStatus=result.getResult().getData().get(0).getIs_online();
                    busyStatus=result.getResult().getData().get(0).getIs_busy();
                }catch (Exception e){

                }
            }
        }




        if (requestId == Constant.GET_MESSAGE_CALL_DETAILS) {
            MessageCallDataResponce result = (MessageCallDataResponce) object;
            // Replaces the default rate; userid is the id later passed to generateCallRequest.
            callRate = String.valueOf(result.getResult().getNewCallRate());
            userid = String.valueOf(result.getResult().getId());

            // With chat 0 the method returns early, and the expiry and chat status stay unchanged.
            if (result.getResult().getChat()==0) {
                canChat = false;
                return;
            } else {
                serverDate = result.getResult().getExpiry();
                chatStatus = result.getResult().getChat();
            }
        }



        if (requestId == Constant.GET_REMAINING_GIFT_CARD) {
            RemainingGiftCardResponce result = (RemainingGiftCardResponce) object;
            try {
                success = result.getSuccess();
                remGiftCard = result.getResult().getRemGiftCards();
                freeSeconds = result.getResult().getFreeSeconds();
                try {
                    // Any remaining gift card lets the call go ahead without a coin check.
                    if (Integer.valueOf(remGiftCard) > 0) {
                        generateTokenMakeCall();
                        return;
                    }
                } catch (Exception e) {

                }
                // Without cards the wallet must be greater than the rate: wallet 26 with rate 25
                // goes on, while wallet 25 shows the dialog.
                if(new SessionManager(getContext()).getUserWallet()>Integer.parseInt(callRate)){
                    generateTokenMakeCall();
                }else {
                    new InsufficientCoins(getContext(),2,Integer.parseInt(callRate));
                }
            } catch (Exception e) {
                // Any failure while reading the reply, such as a null result, still goes on to
                // generateTokenMakeCall.
                generateTokenMakeCall();
            }

        }


        if (requestId == Constant.NEW_GENERATE_AGORA_TOKEN) {
            ResultCall result = (ResultCall) object;
            Integer rem = ((result.getResult().getPoints().getTotalPoint()) / Integer.parseInt(callRate));
        }


        if (requestId == Constant.GET_GIFT_LIST) {
            ResultGift result = (ResultGift) object;
            if (result.getResult() != null) {
                giftList = result.getResult();
                loader.setVisibility(View.GONE);


                rv_gift.setAdapter(new GiftAdapter(giftList, R.layout.rv_gift, getContext()));
            } else {
                Toast.makeText(getContext(), "No Gift available", Toast.LENGTH_SHORT).show();
            }

        }



        // The returned document name is sent into this chat as an "ss" message.
        if (requestId==Constant.CUSTOMER_SUPPORT){
            CustomerSupportResponce result=(CustomerSupportResponce)object;
            if(result.getResult().getDocName()!=null){
                ssUrl=result.getResult().getDocName();
                sendMessage("ss","","");
            }

        }
    }
    /**
     * Requests a call only when the last SEARCH_USER reply showed the partner online (1) and not
     * busy (0). With gift cards it passes true and the card count; otherwise the wallet must cover
     * at least one rate. Example: wallet 30, rate 25 and no cards gives a call with false.
     */
    void generateTokenMakeCall() {
        if (onlineStatus==1){
            if(busyStatus==0){
                if (remGiftCard > 0) {
                    try {
                        apiManager.generateCallRequest(Integer.parseInt(userid), String.valueOf(System.currentTimeMillis()),
                                "convId", Integer.parseInt(callRate),true,String.valueOf(remGiftCard));
                    } catch (Exception e) {

                    }
                } else {
                    if(new SessionManager(getContext()).getUserWallet()>=Integer.parseInt(callRate)){
                        apiManager.generateCallRequest(Integer.parseInt(userid), String.valueOf(System.currentTimeMillis()),
                                "convId", Integer.parseInt(callRate),false,String.valueOf(remGiftCard));
                    }else {
                        new InsufficientCoins(getContext(),2,Integer.parseInt(callRate));
                    }
                }
            }else if(busyStatus==1){
                Toast.makeText(getContext(), "User is busy", Toast.LENGTH_SHORT).show();
            }

        }else {
            // This also covers the default 0 when no SEARCH_USER reply has arrived.
            Toast.makeText(getContext(), "User is offline", Toast.LENGTH_SHORT).show();
        }
    }


    public void openGiftLayout(View view){
        // Opens the gift dialog for the receiver; the sending happens in GiftDialog.
        new GiftDialog(getContext(),receiverUserId);
    }


    /**
     * Opens the image gallery with request code 1.
     */
    public void csSend(View view){
        hideKeybaord(view);
        Intent gallery =  new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery,1);
    }

    private void hideKeybaord(View view) {
    }


    /**
     * Reads the file path column for an image content Uri and closes the cursor; it returns "Not
     * found" when the cursor is null or empty, or when the column holds null.
     */
    public static String getProfileImagePath(Context context, Uri imageUri) {
        String imagePath = null;
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(imageUri, filePath, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(filePath[0]);
                imagePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return imagePath == null ? "Not found" : imagePath;
    }
}
