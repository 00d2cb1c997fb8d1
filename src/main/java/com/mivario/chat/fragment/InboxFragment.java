/*
 * Shows the chat inbox: a list of conversation contacts read from a local database, with an
 * auto-advancing banner carousel above it. Incoming messages arrive through a Tencent IM text
 * listener, and through getChatData a Firebase value listener. Each message goes to showMessage,
 * which works on the UI thread and uses the sender's stored follow and reply counts to store the
 * contact and chat, update or add a row, or first ask the server for follow status. Storage goes
 * through insertOrUpdateContact and insertChat, and setAdminContactOnTop reorders the list so the
 * official contact comes first and the stranger contact second. Shared fields such as contactList,
 * unreadCount, currentUserId and timestamp are written and read across these paths, and
 * displayContactList sets currentUserId when the view is first built.
 */
package com.mivario.chat.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivario.chat.AppLifecycle;
import com.mivario.chat.R;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.adapter.BannerAdapter;
import com.mivario.chat.chatAdapter.Userlist_Adapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.model.MessageBeanChat;
import com.mivario.chat.model.Messages;
import com.mivario.chat.model.UserFollowCountInbox;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.response.BannerList.BannerResponseNew;
import com.mivario.chat.response.BannerList.BannerResult;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxFragment extends Fragment implements ApiResponseInterface {

    /**
     * Inflated once and kept across view re-creation, so onCreateView hands back the same tree and
     * init runs only the first time.
     */
    View rootView;
    private DatabaseHandler databaseHandler;
    /**
     * Rows behind contactAdapter. displayContactList clears and refills it from the database,
     * while showMessage, reSetMessage and the scroll listener prepend, move or append rows in
     * place before notifying the adapter.
     */
    private List<UserInfo> contactList = new ArrayList<>();
    private Userlist_Adapter contactAdapter;
    RecyclerView recyclerViewContact;
    /**
     * True while the scroll listener may fetch another page; it is set false while a page is
     * appended and back to true once that page is added.
     */
    private boolean loading = true;
    /**
     * Time of the latest incoming message: the sender's time_stamp from the IM listener, or the
     * device clock from the Firebase listener. isSuccess reads it.
     */
    String timestamp;
    private String currentUserId, receiverUserId;
    private DatabaseReference rootRef;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private LinearLayoutManager layoutManager;
    V2TIMSimpleMsgListener simpleMsgListener;
    /**
     * Names matched case-insensitively by setAdminContactOnTop to pin the official contact first
     * and the stranger contact second. The stranger name also labels the seeded placeholder
     * contact.
     */
    public static String CONTACT_OFFICIAL = "System Message";
    public static String CONTACT_STRANGER = "Stranger Message";

    /**
     * Page size for reading followed contacts from the database, used for the first load and for
     * each page loaded on scroll.
     */
    private final int contactLoadLimit = 10;
    /**
     * Holds the value from the most recent getUnreadMsgCount call, made inside
     * insertOrUpdateContact. showMessage and reSetMessage copy it into the rows they build.
     */
    int unreadCount = 0;
    private ApiManager apiManager;
    private List<BannerResult> bannerList = new ArrayList<>();
    ViewPager viewPager;
    private Timer timer;
    private BannerAdapter bannerAdapter;

    /**
     * Becomes true on the first Firebase onDataChange that arrives while the listing is in front;
     * that first delivery is skipped.
     */
    private boolean passMessage = false;

    LinearLayout dots_layout_lab;
    private ImageView[] dots;
    private boolean nameExists = false;
    /**
     * Sender id of the last message that needed a server follow check. isSuccess reads it for
     * GET_FOLLOWING_CHECK responses.
     */
    String getFromId = "";
    /**
     * Last message passed to showMessage or read from Firebase. isSuccess uses it together with
     * getFromId.
     */
    Messages messageTemp;
    /**
     * Stays false for three seconds after the IM listener is added; messages that arrive earlier
     * are logged and dropped.
     */
    private boolean canRecMessage = false;


    /**
     * Builds the view only once. Later calls return the cached rootView, so the IM listener,
     * banner timer and scroll listener are not added a second time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_inbox, container, false);
            init();
            displayContactList();
        }
        return rootView;
    }

    /**
     * recyclerViewContact must be looked up before initScrollListner attaches to it. The
     * layoutManager that the listener reads is set later by displayContactList, which onCreateView
     * calls after init.
     */
    private void init() {
        databaseHandler = new DatabaseHandler(getActivity());

        recyclerViewContact = rootView.findViewById(R.id.contact_list);

        initScrollListner();
        recMessage();

        setBannerData();
        apiManager = new ApiManager(getContext(), this);

    }

    /**
     * Sets up the carousel with the current bannerList (empty at first), a timer that advances it
     * every five seconds, and a page listener that redraws the indicator dots.
     */
    private void setBannerData() {
        //banner
        viewPager = rootView.findViewById(R.id.viewpager_lab);
        dots_layout_lab = rootView.findViewById(R.id.dots_layout_lab);

        bannerAdapter = new BannerAdapter(bannerList, getContext());
        viewPager.setAdapter(bannerAdapter);

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread, so the page change is
                // posted to the ViewPager's UI thread.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        // Advances only when there are two or more banners, and wraps at the end:
                        // with 3 banners, page 2 goes to (2+1)%3 = 0. The bannerList field is read
                        // on every tick, so a list replaced in isSuccess is picked up.
                        if (bannerList != null && bannerList.size() > 1) {
                            int currentItem = viewPager.getCurrentItem();
                            int totalItems = bannerList.size();
                            int nextItem = (currentItem + 1) % totalItems;
                            viewPager.setCurrentItem(nextItem);
                        }
                    }
                });
            }
        };

        timer = new Timer();
        timer.schedule(timerTask, 5000, 5000); // 5000 milliseconds = 5 seconds

        // createDots draws one dot per banner, so with the initial empty list it draws none.
        createDots(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                createDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the indicator from scratch. It makes one ImageView per banner, gives the one at
     * current_position the active drawable and the rest the inactive one, and sets 6 px left and 8
     * px right margins on each. Any exception is swallowed.
     */
    private void createDots(int current_position) {
        try {
            if (dots_layout_lab != null)
                dots_layout_lab.removeAllViews();

            dots = new ImageView[bannerList.size()];
            for (int i = 0; i < bannerList.size(); i++) {
                dots[i] = new ImageView(getContext());
                if (i == current_position) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_lab_dots));
                } else {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.inactive_lab_dots));
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(6, 0, 8, 0);
                dots_layout_lab.addView(dots[i], layoutParams);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Registers a Tencent IM listener for one-to-one text messages. The text of each message is a
     * JSON object with type, message, from, fromName, fromImage and time_stamp. Handling starts
     * only after a three-second delay.
     */
    private void recMessage() {
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                Log.e("messageBulk", "fragment msgID => " + msgID + " sender => " + new Gson().toJson(sender) + " text => " + text);

              // Messages received in the first three seconds after registration are dropped here.
              if (!canRecMessage) return;

                JSONObject obj = null;
                try {
                    // getString throws JSONException when a key is missing, so a message without
                    // any one of the six keys is logged in the catch and ignored.
                    obj = new JSONObject(text);
                    String msg_type = obj.getString("type");
                    String msg_text = obj.getString("message");
                    String from_id = obj.getString("from");
                    String from_name = obj.getString("fromName");
                    String from_image_path = obj.getString("fromImage");
                    String msg_time_stamp = obj.getString("time_stamp");


                    // Only type, message and time_stamp must be non-empty; from, fromName and
                    // fromImage may be empty. time_stamp is parsed to a long for the Messages
                    // object but kept as a string in timestamp.
                    if (!msg_type.isEmpty()
                            && !msg_text.isEmpty()
                            && !msg_time_stamp.isEmpty()) {

                        Messages messages = new Messages(from_id, msg_text, msg_type, from_image_path, from_name, Long.parseLong(msg_time_stamp));
                        timestamp = msg_time_stamp;
                        showMessage(messages, msg_time_stamp);


                        // The same fields are broadcast under KAL-REFRESHCHATBROADINDI, with the
                        // text under messageText and the action addChat. After that the server is
                        // told the sender's messages are read. apiManager and currentUserId are
                        // both set during onCreateView, well before the three-second delay ends.
                        Intent intent = new Intent("KAL-REFRESHCHATBROADINDI");
                        intent.putExtra("action", "addChat");
                        intent.putExtra("type", msg_type);
                        intent.putExtra("messageText", msg_text);
                        intent.putExtra("from", from_id);
                        intent.putExtra("fromName", from_name);
                        intent.putExtra("fromImage", from_image_path);
                        intent.putExtra("time_stamp", msg_time_stamp);
                        getActivity().sendBroadcast(intent);

                        //api call to mark as read from the sender
                        apiManager.markMessageRead(currentUserId, from_id);
                    }
                } catch (JSONException e) {
                    Log.e("messageBulk", "invalid message", e);
                }
            }
        };
        // The listener stays registered until onDestroy removes it.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);

        //wait for 3 seconds before accepting messages
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler belongs to the thread that ran onCreateView, so the flag flips on
                // that thread's looper after 3000 ms.
                canRecMessage = true;
            }
        }, 3000);
    }

    /**
     * Undoes what creation and onResume set up: removes the IM listener, stops the banner timer,
     * and unregisters refreshChatBroad, which onResume registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //release memory
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        if (timer != null) timer.cancel();
        getActivity().unregisterReceiver(refreshChatBroad);
    }

    /**
     * Listens to the Firebase node Messages/<current user id> and passes each later change to
     * showMessage as a Messages object.
     */
    void getChatData() {
        rootRef = FirebaseDatabase.getInstance().getReference();
        SessionManager sessionManager = new SessionManager(getContext());
        currentUserId = String.valueOf(sessionManager.getUserId());
        rootRef.child("Messages").child(currentUserId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The stored message's own time is not used; the row is stamped with the device
                // clock at the moment of delivery.
                timestamp = String.valueOf(System.currentTimeMillis());
                try {
                    // Changes are handled only while AppLifecycle.isChatListingInFront is true.
                    // The first delivery seen in that state only sets passMessage and is not
                    // shown; a Firebase value listener first delivers the node's existing value.
                    if (AppLifecycle.isChatListingInFront) {
                        if (passMessage) {
                            messageTemp = snapshot.getValue(Messages.class);

                            Log.e("messageDataInFrafment", new Gson().toJson(messageTemp));

                            // A snapshot with no message text is ignored. A null snapshot value
                            // throws here and is swallowed by the catch.
                            if (messageTemp.getMessage() == null) return;

                            showMessage(messageTemp, timestamp);
                        } else {
                            passMessage = true;
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e("inInboxFragment", "FirebaseCanceled");
            }
        });
    }

    /**
     * Finishes a message from a sender who had no local follow record, once
     * saveUpdateFollowingCountDb has the server's follow result. On the UI thread it stores the
     * contact and chat with that follow status and has_reply 0, prepends a row whose toShow is
     * true only for a result of 1, re-pins the fixed contacts, and updates the tab badge.
     */
    private void reSetMessage(Messages message, String timestamp, int followStatus) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageBeanChat messageBeanChat = new MessageBeanChat(message.getFrom(), message, false, timestamp);
                // insertOrUpdateContact runs first so that unreadCount holds this contact's new
                // count when the row below copies it.
                messageBeanChat.setAccount(insertOrUpdateContact(messageBeanChat.getMessage(), message.getFrom(), message.getFromName(), message.getFromImage(), timestamp, followStatus, 0));
                insertChat(messageBeanChat);

                Log.e("getUserFollowingInfo", "message body => " + new Gson().toJson(messageBeanChat));

                try {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUser_id(message.getFrom());
                    userInfo.setUser_name(message.getFromName());
                    userInfo.setTime(timestamp);
                    userInfo.setUser_photo(message.getFromImage());
                    userInfo.setMessage(message.getMessage());
                    userInfo.setProfile_id(currentUserId);
                    userInfo.setMsg_type(message.getType());
                    userInfo.setUnread_msg_count(String.valueOf(unreadCount));
                    if (followStatus == 1) {
                        userInfo.setToShow(true);
                    } else {
                        userInfo.setToShow(false);
                    }
                    contactList.add(0, userInfo);
                    setAdminContactOnTop();
                    contactAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("getUserFollowingInfo", "in exception");
                }


                // The badge uses the database total of unread messages for the current user, not
                // unreadCount.
                int count = databaseHandler.getTotalUnreadMsgCount(currentUserId);
                if (getActivity() != null)
                    ((MainActivity) getActivity()).chatCount(String.valueOf(count));
            }
        });
    }

    /**
     * Sorts one incoming message by the sender's local follow record, on the UI thread. With no
     * record, a server follow check is sent and its answer continues in reSetMessage. A follow or
     * reply count of 1 stores the contact and chat and then moves or adds the sender's row. Any
     * other counts store the contact and chat with follow and reply set to 0, and no row is added.
     */
    private void showMessage(Messages message, String timestamp) {

        Log.e("getUserFollowingInfo", "from message => " + new Gson().toJson(message));


        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Kept in messageTemp for isSuccess.
                messageTemp = message;

                try {
                    // Messages with no sender or empty text are ignored. A null text throws inside
                    // the try and is ignored the same way.
                    if (message.getFrom() == null) return;
                    if (message.getMessage().equals("")) return;
                } catch (Exception e) {
                    return;
                }

                UserFollowCountInbox userFollowCountInbox = databaseHandler.getUserFollowingInfo(message.getFrom());

                Log.e("getUserFollowingInfo", "local db query data => " + new Gson().toJson(userFollowCountInbox));

                // No local follow record: nothing is stored yet. The contact and chat are written
                // only after the server reply reaches saveUpdateFollowingCountDb.
                if (userFollowCountInbox == null) {
                    getFromId = message.getFrom();
                    // Each check answers for its own message, as another new sender's check may go
                    // out before this one's answer comes.
                    new ApiManager(getContext(), new ApiResponseInterface() {
                        @Override
                        public void isSuccess(Object response, int requestCode) {
                            saveUpdateFollowingCountDb(message.getFrom(), ((FollowCheck) response).getResult(), message, timestamp);
                        }

                        @Override
                        public void isError(String msg) {
                        }
                    }).getFollowingCheck(getFromId);

                    Log.e("getUserFollowingInfo", "check API");
                } else {
                    Log.e("getUserFollowingInfo", "getFollow_count => " + userFollowCountInbox.getFollow_count());
                    Log.e("getUserFollowingInfo", "getReply_count => " + userFollowCountInbox.getReply_count());


                    // If either count equals 1, the sender is treated as an active conversation
                    // and stored with follow status 1 and has_reply 1.
                    if (userFollowCountInbox.getFollow_count() == 1 || userFollowCountInbox.getReply_count() == 1) {

                        Log.e("getUserFollowingInfo", "already follow step 1");

                        // A non-empty list is updated in place; an empty list takes the branch
                        // that stores the contact and adds a first row.
                        if (contactList.size() != 0) {
                            //here update the contact list
                            if (!currentUserId.equals(message.getFrom())) {
                                MessageBeanChat messageBeanChat = new MessageBeanChat(message.getFrom(), message, false, timestamp);
                                messageBeanChat.setAccount(insertOrUpdateContact(messageBeanChat.getMessage(), message.getFrom(), message.getFromName(), message.getFromImage(), timestamp, 1, 1));
                                insertChat(messageBeanChat);
                            }

                            // Looks for the sender's existing row. On the first match it refreshes
                            // the name, photo, text, type, time and unreadCount, then moves the
                            // row to the top. The loop does nothing when the sender is the current
                            // user.
                            boolean isUserMessageDisplayed = false;
                            for (int i = 0; i < contactList.size(); i++) {
                                if (!currentUserId.equals(message.getFrom())) {
                                    Log.e("inProcess", "updateArea");
                                    UserInfo userInfo = contactList.get(i);
                                    if (userInfo.getUser_id().equals(message.getFrom())) {
                                        userInfo.setUser_id(message.getFrom());
                                        userInfo.setUser_name(message.getFromName());
                                        userInfo.setTime(timestamp);
                                        userInfo.setUser_photo(message.getFromImage());
                                        userInfo.setMessage(message.getMessage());
                                        userInfo.setProfile_id(currentUserId);
                                        userInfo.setMsg_type(message.getType());
                                        userInfo.setUnread_msg_count(String.valueOf(unreadCount));
                                        // Removing the row and inserting it at 0 moves it to the
                                        // top; setAdminContactOnTop right after puts the pinned
                                        // contacts back in front of it.
                                        contactList.remove(i);
                                        contactList.add(0, userInfo);
                                        setAdminContactOnTop();
                                        contactAdapter.notifyDataSetChanged();
                                        isUserMessageDisplayed = true;
                                        break;
                                    }
                                }
                            }
                            // No existing row: the follow record is read again to choose the new
                            // row's flags. A follow count of 1 adds nothing. Any other count adds
                            // a row with toShow false and flags 1 and 1. No record adds a row with
                            // toShow true and flags 0 and 0.
                            if (!isUserMessageDisplayed) {
                                UserFollowCountInbox follow_count = databaseHandler.getUserFollowingInfo(message.getFrom());
                                if (follow_count != null) {
                                    if (follow_count.getFollow_count() == 1) {
                                        Log.e("getUserFollowingInfo", "already follow step 2");
                                    } else {
                                        UserInfo userInfo = new UserInfo(
                                                "",
                                                message.getFrom(),
                                                message.getFromName(),
                                                message.getMessage(),
                                                timestamp,
                                                message.getFromImage(),
                                                String.valueOf(unreadCount),
                                                currentUserId,
                                                message.getType(),
                                                false,
                                                1,
                                                1
                                        );
                                        contactList.add(0, userInfo);
                                    }
                                } else {
                                    UserInfo userInfo = new UserInfo(
                                            "",
                                            message.getFrom(),
                                            message.getFromName(),
                                            message.getMessage(),
                                            timestamp,
                                            message.getFromImage(),
                                            String.valueOf(unreadCount),
                                            currentUserId,
                                            message.getType()
                                            , true,
                                            0,
                                            0
                                    );
                                    contactList.add(0, userInfo);
                                }
                                // displayContactList clears contactList and reloads the first page
                                // from the database, so the row added just above is replaced by
                                // the stored contacts.
                                displayContactList();
                            }
                        } else {

                            // Empty list: the contact and chat are stored with flags 1 and 1, and
                            // a row is added by the same follow-record rules as above. This branch
                            // has no check on the current user's own id and does no reload.
                            MessageBeanChat messageBeanChat = new MessageBeanChat(message.getFrom(), message, false, timestamp);
                            messageBeanChat.setAccount(insertOrUpdateContact(messageBeanChat.getMessage(), message.getFrom(), message.getFromName(), message.getFromImage(), timestamp, 1, 1));
                            insertChat(messageBeanChat);


                            UserFollowCountInbox follow_count = databaseHandler.getUserFollowingInfo(message.getFrom());
                            if (follow_count != null) {
                                if (follow_count.getFollow_count() != 1) {
                                    UserInfo userInfo = new UserInfo(
                                            "",
                                            message.getFrom(),
                                            message.getFromName(),
                                            message.getMessage(),
                                            timestamp,
                                            message.getFromImage(),
                                            String.valueOf(unreadCount),
                                            currentUserId,
                                            message.getType(),
                                            false,
                                            1,
                                            1
                                    );
                                    contactList.add(0, userInfo);
                                }
                            } else {
                                UserInfo userInfo = new UserInfo(
                                        "",
                                        message.getFrom(),
                                        message.getFromName(),
                                        message.getMessage(),
                                        timestamp,
                                        message.getFromImage(),
                                        String.valueOf(unreadCount),
                                        currentUserId,
                                        message.getType(),
                                        true,
                                        0,
                                        0
                                );
                                contactList.add(0, userInfo);
                            }

                            //for admin contact
                            setAdminContactOnTop();

                            // Adapter errors are swallowed, so the badge update below still runs.
                            try {
                                contactAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        }

                        //display message unread count in tabs
                        int count = databaseHandler.getTotalUnreadMsgCount(currentUserId);
                        if (getActivity() != null)
                            ((MainActivity) getActivity()).chatCount(String.valueOf(count));

                    } else {
                        // Neither count is 1: the contact and chat are stored with flags 0 and 0
                        // and the adapter is notified, but no row is added or moved.
                        Log.e("getUserFollowingInfo", "yet to follow");
                        if (!currentUserId.equals(message.getFrom())) {
                            MessageBeanChat messageBeanChat = new MessageBeanChat(message.getFrom(), message, false, timestamp);
                            messageBeanChat.setAccount(insertOrUpdateContact(messageBeanChat.getMessage(), message.getFrom(), message.getFromName(), message.getFromImage(), timestamp, 0, 0));
                            insertChat(messageBeanChat);

                            try {
                                contactAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }

                            int count = databaseHandler.getTotalUnreadMsgCount(currentUserId);
                            if (getActivity() != null)
                                ((MainActivity) getActivity()).chatCount(String.valueOf(count));
                        }
                    }
                }
            }
        });
    }

    /**
     * Registers refreshChatBroad for KAL-REFRESHCHATBROAD on every resume and marks the listing as
     * in front, which getChatData's listener checks before handling a change.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(refreshChatBroad, new IntentFilter("KAL-REFRESHCHATBROAD"));
        AppLifecycle.isChatListingInFront = true;

    }

    @Override
    public void onPause() {
        super.onPause();

        AppLifecycle.isChatListingInFront = true;
    }


    /**
     * Reloads the first page of followed contacts from the database into contactList. If the
     * database holds none, it seeds the database with two fixed contacts. It then creates a new
     * adapter and layout manager for the list.
     */
    private void displayContactList() {

        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            SessionManager sessionManager = new SessionManager(getContext());
            // currentUserId is set here from the session; the other methods read it afterwards.
            currentUserId = String.valueOf(sessionManager.getUserId());
            // The tab badge is refreshed before the list is rebuilt.
            int count = databaseHandler.getTotalUnreadMsgCount(currentUserId);

            Log.e("dbOperation", "  count => " + databaseHandler.getTotalUnreadMsgCount(currentUserId));

            ((MainActivity) getActivity()).chatCount(String.valueOf(count));
            // The list is cleared rather than replaced, so the same list object stays shared with
            // any adapter created before.
            if (contactList == null) {
                contactList = new ArrayList<>();
            } else {
                contactList.clear();
            }

            // Get list of followed contacts from local DB
            List<UserInfo> list = databaseHandler.getAllContactsFollowing(currentUserId, 0, contactLoadLimit, true);
            // The read uses offset 0 and contactLoadLimit, so it returns at most 10 contacts. The
            // scroll listener reads later pages using contactList.size() as the offset.
            if (list != null) {
                contactList.addAll(list);
            }

            // Empty result: two fixed contacts with ids "1" and "2" are written to the database
            // with flags 1 and 1, each with a first chat message. They are not added to
            // contactList here.
            if (contactList.size() == 0) {
                Messages messages = new Messages();
                messages.setFrom("1");
                messages.setFromImage("https://images.example/fileResource/1694698115.png");
                messages.setFromName("System Message");
                messages.setMessage("Welcome to Example Chat Lite. Enjoy your trip and find your true love here!\n" +
                        "\n" +
                        "Do not reveal your personal information, or open any unknown links to avoid information theft and financial loss.");
                messages.setType("text");
                MessageBeanChat messageBeanChat = new MessageBeanChat(messages.getFrom(), messages, false, timestamp);
                messageBeanChat.setAccount(insertOrUpdateContact(messageBeanChat.getMessage(), messages.getFrom(), messages.getFromName(), messages.getFromImage(), timestamp, 1, 1));
                insertChat(messageBeanChat);

                Messages messages2 = new Messages();
                messages2.setFrom("2");
                messages2.setFromImage("https://images.example/fileResource/1694695382.png");
                messages2.setFromName(CONTACT_STRANGER);
                messages2.setMessage("Stranger message will appear here.");
                messages2.setType("text");
                MessageBeanChat messageBeanChat2 = new MessageBeanChat(messages2.getFrom(), messages2, false, timestamp);
                messageBeanChat2.setAccount(insertOrUpdateContact(messageBeanChat2.getMessage(), messages2.getFrom(), messages2.getFromName(), messages2.getFromImage(), timestamp, 1, 1));
                insertChat(messageBeanChat2);

            } else {
                databaseHandler.updateMainContent("", 1);
            }

            //for admin contact
            setAdminContactOnTop();

            Log.e("messageDataInFrafment", "before condition => " + new Gson().toJson(contactList) + "and size => " + contactList.size());

            // Activity.runOnUiThread runs the task at once when called on the UI thread. An empty
            // list therefore leads straight into a second displayContactList call, which reloads
            // from the database after the seeding above.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (contactList.size() == 0) {
                        displayContactList();
                    }
                }
            });

            // A new adapter and layout manager are made on every call. The scroll listener reads
            // the layoutManager field, so it always uses the one set most recently.
            contactAdapter = new Userlist_Adapter(getActivity(), R.layout.user_list_item, contactList);
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerViewContact.setLayoutManager(layoutManager);
            recyclerViewContact.setAdapter(contactAdapter);

        } catch (Exception e) {

        }

    }

    /**
     * Writes the contact row for senderId under the current user and returns its id, which callers
     * store as the chat's account to link the chat to the contact. A new contact gets its unread
     * count starting from "0", while an existing one has its stored count increased by one. In
     * both cases the name, photo, text, time, type, follow status and has_reply are replaced.
     */
    private String insertOrUpdateContact(Messages messageBody, String senderId, String senderName, String senderProfilePath, String timestamp, int followStatus, int has_repley) {
        Log.e("dbOperation", "insertOrUpdateContact   message => " + new Gson().toJson(messageBody) + "userId => " + senderId + " profileName => " + senderName + " profileImage => " + senderProfilePath + " timestamp => " + timestamp + " followStatus => " + followStatus);

        UserInfo account = databaseHandler.getContactInfo(senderId, currentUserId);
        String contactId;
        if (account == null) {
            UserInfo contactAccount = new UserInfo();
            contactAccount.setUser_id(senderId);
            contactAccount.setUser_name(senderName);
            contactAccount.setMessage(messageBody.getMessage());
            contactAccount.setUser_photo(senderProfilePath);
            contactAccount.setTime(timestamp);
            contactAccount.setUnread_msg_count(getUnreadMsgCount("0", senderId));
            contactAccount.setProfile_id(currentUserId);
            contactAccount.setMsg_type(messageBody.getType());

            contactAccount.setFollowStatus(followStatus);
            contactAccount.setHas_reply(has_repley);
            contactId = databaseHandler.addContact(contactAccount);
        } else {
            // On update, the existing id and profile id are kept. Example: a stored unread count
            // of "4" becomes "5", or "0" when that sender's chat is open in front.
            contactId = account.getId();
            account.setUser_name(senderName);
            account.setMessage(messageBody.getMessage());
            account.setUser_photo(senderProfilePath);
            account.setTime(timestamp);
            account.setUnread_msg_count(getUnreadMsgCount(account.getUnread_msg_count(), senderId));
            account.setMsg_type(messageBody.getType());

            account.setFollowStatus(followStatus);

            account.setHas_reply(has_repley);

            Log.e("dbOperation", "updateContact fragment => " + new Gson().toJson(account));
            databaseHandler.updateContact(account);
        }

        return contactId;
    }

    /**
     * Parses the stored count into unreadCount, adds one, and resets it to 0 when InboxDetails has
     * this sender's chat open and the chat activity is in front. An empty string skips the parse,
     * so the count builds on the previous unreadCount. A non-numeric string throws
     * NumberFormatException.
     */
    private String getUnreadMsgCount(String unreadMsgCount, String senderId) {
        if (!TextUtils.isEmpty(unreadMsgCount)) {
            unreadCount = Integer.parseInt(unreadMsgCount);
        }

        unreadCount++;
        if (!TextUtils.isEmpty(InboxDetails.chatProfileId) && InboxDetails.chatProfileId.equals(senderId) && isChatActivityOpen()) {
            unreadCount = 0;
        }

        return String.valueOf(unreadCount);
    }

    private boolean isChatActivityOpen() {
        return AppLifecycle.isChatActivityInFront;
    }

    /**
     * Stores the chat row, then broadcasts KAL-REFRESHCHATACTIVITY with the action refresh. If
     * getActivity() is null the broadcast throws, and the catch logs it.
     */
    private void insertChat(MessageBeanChat messageBeanChat) {
        Log.e("insertChatLog", " fragment => " + new Gson().toJson(messageBeanChat));

        databaseHandler.addChat(messageBeanChat);

        try {
            Intent intent = new Intent("KAL-REFRESHCHATACTIVITY");
            intent.putExtra("action", "refresh");
            getActivity().sendBroadcast(intent);

            Log.e("messageDataInFrafment", "triggered");


        } catch (Exception e) {
            Log.e("messageDataInFrafment", " in exception");
        }
    }

    /**
     * Loads the next page of followed contacts when the list is scrolled down to its end.
     */
    private void initScrollListner() {

        recyclerViewContact.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // canScrollVertically(1) returning false with dy > 0 means a downward scroll has
                // reached the bottom.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    Log.e("scrollTrace", "m here");
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // loading stops a second page from being requested while one is being
                    // appended.
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;

                            // The offset is the current row count: with 10 rows shown, the read
                            // asks for up to 10 contacts starting at 10.
                            List<UserInfo> messageList = databaseHandler.getAllContactsFollowing(currentUserId, contactList.size(), contactLoadLimit, true);

                            if (messageList.isEmpty())
                                return;

                            try {
                                // A page that starts with the official contact (id "1") is not
                                // appended.
                                if (messageList.get(0).getUser_id().equals("1")) {
                                    return;
                                }
                            } catch (Exception e) {
                            }
                            if (messageList != null) {
                                contactList.addAll(messageList);
                            }

                            //for admin contact
                            setAdminContactOnTop();

                            contactAdapter.notifyDataSetChanged();
                            loading = true;
                        }
                    }
                }
            }
        });
    }


    /**
     * Moves the contact named CONTACT_OFFICIAL to index 0 and the one named CONTACT_STRANGER to
     * index 1, matching names case-insensitively. When no row has a name, the stored contact with
     * id "1" or "2" is used instead. Example: [A, Stranger Message, System Message, B] becomes
     * [System Message, Stranger Message, A, B]. An empty list is left as it is.
     */
    private void setAdminContactOnTop() {
        if (contactList != null && !contactList.isEmpty()) {

            UserInfo officeAcc = null;
            for (int i = 0; i < contactList.size(); i++) {
                UserInfo acc = contactList.get(i);
                // Every row must have a non-null user name, since equalsIgnoreCase is called on
                // it.
                if (acc != null && acc.getUser_name().equalsIgnoreCase(CONTACT_OFFICIAL)) {
                    contactList.remove(acc);
                    officeAcc = acc;
                }
            }

            if (officeAcc == null) {
                officeAcc = databaseHandler.getContactInfo("1", currentUserId);
            }

            if (officeAcc != null) {
                contactList.add(0, officeAcc);
            }

            if (contactList != null && !contactList.isEmpty()) {

                UserInfo officeAcc2 = null;
                for (int i = 0; i < contactList.size(); i++) {
                    UserInfo acc = contactList.get(i);
                    if (acc != null && acc.getUser_name().equalsIgnoreCase(CONTACT_STRANGER)) {
                        contactList.remove(acc);
                        officeAcc2 = acc;
                    }
                }

                if (officeAcc2 == null) {
                    officeAcc2 = databaseHandler.getContactInfo("2", currentUserId);
                }

                if (officeAcc2 != null) {
                    contactList.add(1, officeAcc2);
                }
            }
        }
    }


    /**
     * Stores the server's follow result for userId off the UI thread, on a single-thread executor
     * created for this call. It then passes the message to reSetMessage, which switches back to
     * the UI thread.
     */
    private void saveUpdateFollowingCountDb(String userId, int followingCount, Messages message, String timestamp) {

        Log.e("messageDataInFrafment", " userId => " + userId + "flag => " + followingCount);

        Executors.newSingleThreadExecutor().execute(() -> {

            if (userId != null) {
                Log.e("getUserFollowingInfo", "in fragment from API userId => " + userId + " flag => " + followingCount);
                databaseHandler.updateMainContent(userId, followingCount);
            }

            reSetMessage(message, timestamp, followingCount);


        });
    }


    /**
     * Callback for the fragment-wide ApiManager. A follow-check answer here uses the shared
     * getFromId, messageTemp and timestamp fields, which hold the most recent message's values. A
     * banner result replaces bannerList and the adapter, and the timer picks up the new list on
     * its next tick.
     */
    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == Constant.GET_FOLLOWING_CHECK) {
            FollowCheck followingCheck = (FollowCheck) response;
            saveUpdateFollowingCountDb(getFromId, followingCheck.getResult(), messageTemp, timestamp);
        }

        if (requestCode == Constant.BANNER_LIST) {
            BannerResponseNew brn = (BannerResponseNew) response;
            try {
                bannerList = brn.getResult();
                bannerAdapter = new BannerAdapter(bannerList, getContext());
                viewPager.setAdapter(bannerAdapter);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void isError(String msg) {

    }


    /**
     * Reloads the contact list from the database when a KAL-REFRESHCHATBROAD broadcast carries an
     * action extra equal to "refesh"; any other value is ignored.
     */
    public BroadcastReceiver refreshChatBroad = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("action").equals("refesh")) {
                displayContactList();
            }
        }
    };
}
