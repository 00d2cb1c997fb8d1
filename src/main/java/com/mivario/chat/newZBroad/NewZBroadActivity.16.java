package com.mivario.chat.newZBroad;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import java.util.List;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener,
        CoHostUserListAdapter.UserListener,
        PKCoHostAdapter.PKCoHostListener,
        UserEntryListener,
        LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener,
        GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener,
        NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    Activity activity;

    public DatabaseReference chatDatabaseReference;

    private RealtimePKReqModel model;

    public String currentopponentHost_id;
    private boolean isPK;
    // Message
    protected AppCompatEditText liveMessageEditText;

    private ChildEventListener chatChildEventListener;
    private final List<LiveRealtimeChatModel> realtimeChatList;

    private boolean isChatFirstTime;
    private CommonMethods commonMethods;
    private UserDialogFragment userDialogFragment;
    private String atUserName;
    private List<String> blockedUserModelList;
    private List<String> moderateUserList;
    private LiveRealtimeChatAdapter realtimeChatAdapter;

    private FadingEdgeTopRecyclerView chatRecyclerView;

    private NewMessageLayout newMessageLayout;
    private boolean isArrowVisble;
    private int newMessageCount;
    private boolean isScrollIDLE;
    InputMethodManager inputMethodManager;
    protected LiveMessageEditLayout liveMessageEditLayout;
    private String hostId;
    private GiftControlLayout giftControlLayout;
    private int weeklyPoints;
    private AppCompatTextView weeklyPointsTxt;
    private ConstraintLayout weeklyPointsLay;
    String hostName;

    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot.exists()) {

                    Log.e("Check_Message", "realtimeChat onChildAdded hostId : " + snapshot.toString());

                    if (!isChatFirstTime) {

                        LiveRealtimeChatModel liveRealtimeChatModel = snapshot.getValue(LiveRealtimeChatModel.class);
                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.PARTY_INVITE.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue()) || liveRealtimeChatModel.type.equals(LiveChatEnum.FOLLOW.getValue())) {
                            atUserName = "@" + hostName;

                            Log.e("Check_Message", "onChildAdded UserID : " + liveRealtimeChatModel.user_id + " hostId : " + hostId + " Message : " + liveRealtimeChatModel.message);

                            if (hostId.equals(liveRealtimeChatModel.user_id)) {
                                liveRealtimeChatModel.isHost = true;
                            }
                            // Mention User
                            if (liveRealtimeChatModel.message.contains(atUserName)) {
                                liveRealtimeChatModel.isMentioned = true;
                            }

                            // Mask digits and numeral-like characters (superscripts, circled and enclosed numbers, letters)
                            String converted = liveRealtimeChatModel.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");

                            if (liveRealtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                liveRealtimeChatModel.message = converted;
                            }

                            realtimeChatAdapter.addItem(liveRealtimeChatModel, realtimeChatList.size());

                            if (isArrowVisble) {
                                newMessageCount++;
                                getNewMessage(newMessageCount);
                            } else {
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }

                        }

                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            findViewById(R.id.item_msg_l_joining).setVisibility(View.VISIBLE);
                            String colorName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(liveRealtimeChatModel.user_name)), "#FFD700");
                            String joinMsg = commonMethods.getColoredSpanned(" : has enter the room", "#FFFFFF");
                            ((TextView) findViewById(R.id.item_msg_l_joining)).setText(Html.fromHtml(colorName + joinMsg));
                        }

                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String colorName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(liveRealtimeChatModel.user_name)), "#FFD700");
                            String joinMsg = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                            ((TextView) findViewById(R.id.item_msg_l_joining)).setText(Html.fromHtml(colorName + joinMsg));
                        }

                        if (liveRealtimeChatModel.type.equals(LiveChatEnum.GIFT.getValue())) {
                            Log.e("Check_JKGift", "realtimeChat onChildAdded GIFT");

                            try
                            {   com.mivario.chat.nGiftSec.model.Gift gift = new Gson().fromJson(liveRealtimeChatModel.user_list, com.mivario.chat.nGiftSec.model.Gift.class);
                                giftControlLayout.addGift(gift);
                                Log.e("Check_JKGiftsdfsdg", "realtimeChat onChildAdded GIFT TRY ToUserID : " + gift.toUserId);

                                try
                                {
                                    if(gift.toUserId == Long.parseLong(new SessionManager(NewZBroadActivity.this).getUserId()))
                                    {
                                        if(new SessionManager(NewZBroadActivity.this).getWeeklyPoints() != null)
                                            weeklyPoints = Integer.parseInt(new SessionManager(NewZBroadActivity.this).getWeeklyPoints());

                                        weeklyPoints = weeklyPoints + (Integer.parseInt(liveRealtimeChatModel.gift.giftCoin) * liveRealtimeChatModel.gift.count);
                                        new SessionManager(NewZBroadActivity.this).setWeeklyPoints(String.valueOf(weeklyPoints));
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                        updateHostStatusFirebase();
                                    }
                                }catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            showGiftAnimation(liveRealtimeChatModel.gift.animationType, liveRealtimeChatModel.gift.animation_file, liveRealtimeChatModel.gift.soundFile, liveRealtimeChatModel.gift.giftCoin, liveRealtimeChatModel.message, liveRealtimeChatModel.gift.icon_type, liveRealtimeChatModel.gift.icon, liveRealtimeChatModel.gift.fromUserVlevel, liveRealtimeChatModel.gift.fromHead, liveRealtimeChatModel.gift.fromUserId, liveRealtimeChatModel.gift.fromName, liveRealtimeChatModel.gift.gift_duration, String.valueOf(liveRealtimeChatModel.gift.toUserId), liveRealtimeChatModel.gift.fromUserSex);

                            realtimeChatAdapter.addItem(liveRealtimeChatModel, realtimeChatList.size());
                            chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                        }

                    } else {
                        isChatFirstTime = false;
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        addRealTimeChatListener(chatChildEventListener);

    }

    private void addRealTimeChatListener(ChildEventListener doorAddedListener) {
        chatDatabaseReference
                .child(hostId)
                .limitToLast(1)
                .addChildEventListener(doorAddedListener);
    }

    private void removeRealTimeChatListener(ChildEventListener doorRemoveListener) {
        chatDatabaseReference
                .child(hostId)
                .removeEventListener(doorRemoveListener);
    }

    //Message Listener
    private void messageListener() {
        newMessageLayout.setNewMessage(this);

        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 2) {
                    isScrollIDLE = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    Log.e("Check_NewChat", "newMessageCount : " + newMessageCount);
                    isArrowVisble = true;
                    if (newMessageCount > 0) {
                        newMessageLayout.setVisibility(View.VISIBLE);
                    }
                } else if (isScrollIDLE) {
                    isArrowVisble = false;
                    newMessageLayout.setVisibility(View.GONE);
                    newMessageCount = 0;
                    getNewMessage(newMessageCount);
                }
            }
        });
    }

    @Override
    public void onNewMessageClick() {
        newMessageCount = 0;
        getNewMessage(newMessageCount);
        newMessageLayout.setVisibility(View.GONE);
        chatRecyclerView.scrollToPosition(realtimeChatList.size() - 1);
    }

    private void getNewMessage(int newMessageCount) {
        if (newMessageCount > 0) {
            newMessageLayout.setVisibility(View.VISIBLE);
        }
        newMessageLayout.updateView(newMessageCount);
    }

    //Message - User Click
    @Override
    public void onChatUserClick(LiveRealtimeChatModel chatModel) {
        if (chatModel != null) {

            RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
            realtimeChatModel.user_id = String.valueOf(chatModel.user_id);
            realtimeChatModel.user_name = chatModel.user_name;
            realtimeChatModel.user_image = chatModel.user_image;
            realtimeChatModel.level = String.valueOf(chatModel.level);
            realtimeChatModel.gender = chatModel.gender;


            if (!userDialogFragment.isAdded()) {
                userDialogFragment.setUserDetails(realtimeChatModel, this, true, blockedUserModelList, moderateUserList, true, true);
                userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
            }
        }
    }

    //Message - Click Report
    @Override
    public void onChatReport(String message) {
          new ReportDialog(this, message);
    }

    private void sendRealtimMessage() {
        Editable message = liveMessageEditText.getText();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
        } else {

            commonMethods.sendMessage(hostId, hostId, new SessionManager(this).getUserName(), new SessionManager(this).getUserProfilepic(), new SessionManager(this).getHostLevel(), new SessionManager(this).getGender(), message.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", true);

            if(isPK)
            {
                commonMethods.sendMessage(currentopponentHost_id, hostId, new SessionManager(this).getUserName(), new SessionManager(this).getUserProfilepic(), new SessionManager(this).getHostLevel(), new SessionManager(this).getGender(), message.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", false);
            }

            liveMessageEditText.setText("");
        }

        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
        liveMessageEditLayout.setVisibility(View.GONE);
    }

}
