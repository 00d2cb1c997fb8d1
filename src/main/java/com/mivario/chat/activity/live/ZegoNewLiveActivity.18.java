package com.mivario.chat.activity.live;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManagerWithSmoothScroller;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.PromoteModerateDialogFragment;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    public UserDialogFragment userDialogFragment;
    public CommonMethods commonMethods;
    private boolean inPK = false;
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    private String userName = "JK Test";
    private String userImage;
    private String userID, hostId;
    private String hostName;
    private int weeklyPoints = 0;
    private String OwnCoHostStreamId = "";
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private String level, gender;
    private boolean isChatFirstTime;
    private int newMessageCount;
    private static final String TAG = "ZegoNewLiveActivity";
    private boolean isUserCount;
    private NewMessageLayout newMessageLayout;
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private final List<LiveRealtimeChatModel> realtimeChatList;
    private List<String> searchWordList;
    private FadingEdgeTopRecyclerView chatRecyclerView;
    private String inputSentence;
    protected AppCompatEditText liveMessageEditText;
    private RelativeLayout rl_bottom_layout;
    private RelativeLayout rl_broadchat,rl_giftin;
    public ChildEventListener chatChildEventListener;
    public DatabaseReference chatDatabaseReference;
    private String atUserName;
    private boolean isArrowVisble;
    private boolean isScrollIDLE;
    private GiftControlLayout giftControlLayout;
    private LottieAnimationView img_callani;
    protected LiveMessageEditLayout liveMessageEditLayout;
    protected InputMethodManager inputMethodManager;
    private AppCompatTextView itemMsgLJoining;
    private PromoteModerateDialogFragment promoteModerateDialogFragment;
    private CustomLinearLayoutManagerWithSmoothScroller customLinearLayoutManagerWithSmoothScroller;
    private List<String> blockedUserModelList;
    Gift gift;
    Activity activity;
    public boolean IS_MUTED;
    private ConstraintLayout weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;
    private String pk_opponent_userID;
    private View miniPartyLayout;

    private void initialMessage() {
        LiveRealtimeChatModel model = new LiveRealtimeChatModel();
        model.user_name = "Admin";
        model.type="Admin";
        model.message = " Welcome to Streamora! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        realtimeChatAdapter.addItem(model,realtimeChatList.size());
    }

    private void setUpChatRecycler() {
        customLinearLayoutManagerWithSmoothScroller =new CustomLinearLayoutManagerWithSmoothScroller(this, RecyclerView.VERTICAL, false);
        customLinearLayoutManagerWithSmoothScroller.setReverseLayout(false);
        customLinearLayoutManagerWithSmoothScroller.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(customLinearLayoutManagerWithSmoothScroller);
        realtimeChatAdapter = new LiveRealtimeChatAdapter(realtimeChatList, this,this);
        chatRecyclerView.setAdapter(realtimeChatAdapter);
    }

    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.exists()) {
                    if (!isChatFirstTime) {
                        LiveRealtimeChatModel realtimeChatModel = snapshot.getValue(LiveRealtimeChatModel.class);
                        if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.PARTY_INVITE.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GIFT.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue()) || realtimeChatModel.type.equals(LiveChatEnum.FOLLOW.getValue())) {
                            atUserName = "@" + hostName;
                            if (hostId.equals(realtimeChatModel.user_id)) {
                                realtimeChatModel.isHost = true;
                            }
                            if (realtimeChatModel.message.contains(atUserName)) {
                                realtimeChatModel.isMentioned = true;
                            }

                            // Mask digits and enclosed/circled numerals in chat messages
                            String replaced = realtimeChatModel.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24F5-\u24FE]|[\u2776-\u277F]|[\u24EB-\u24F4]|[\u2780-\u2789]|[\u278A-\u2793]|[\u24FF-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32B1-\u32BE]|[\u2474-\u247D]|[\u2488-\u249B]|[\u24B6-\u24CF]|[\u24D0-\u24E9]", "*");
                            if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                realtimeChatModel.message = replaced;
                            }
                                if (realtimeChatAdapter != null) {

                                realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                                if (isArrowVisble) {
                                    newMessageCount += 1;
                                    getNewMessage(newMessageCount);
                                } else {
                                    chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                                }

                            }
                        }
                        if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            itemMsgLJoining.setVisibility(View.VISIBLE);
                            String colorName1 = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String colorMessage1 = commonMethods.getColoredSpanned(" : has enter the room","#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml(colorName1+colorMessage1));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String colorName1 = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String colorMessage1 = commonMethods.getColoredSpanned(" : has left the room","#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml(colorName1+colorMessage1));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.GIFT.getValue())) {
                            Log.e("giffRecLog", "realtimeChat onChildAdded GIFT 1 : "+ miniPartyLayout.getVisibility());

                            try {
                                Gift giftSample = new Gson().fromJson(realtimeChatModel.user_list, Gift.class);
                                giftControlLayout.addGift(giftSample);
                                try {
                                    if (giftSample.toUserId == Long.parseLong(hostId)) {
                                        weeklyPoints = weeklyPoints + Integer.parseInt(realtimeChatModel.gift.giftCoin);
                                        weeklyPointsLay.setVisibility(View.VISIBLE);
                                        weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 2 : "+ miniPartyLayout.getVisibility());
                            showGiftAnimationPlay(realtimeChatModel.gift.animationType, realtimeChatModel.gift.animation_file, realtimeChatModel.gift.soundFile);

                            if (realtimeChatAdapter != null) {
                                realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());

                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 3 : "+ miniPartyLayout.getVisibility());
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue()) && userID.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = true;
                            Toast.makeText(ZegoNewLiveActivity.this, getResources().getString(R.string.muted_by_host),Toast.LENGTH_SHORT).show();
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_UNMUTE.getValue()) && userID.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = false;
                        } else if (LiveChatEnum.MODERATE.getValue().equals(realtimeChatModel.type)) {
                            if (userID.equals(realtimeChatModel.user_id) && !promoteModerateDialogFragment.isAdded()) {
                                promoteModerateDialogFragment.show(getSupportFragmentManager(), PromoteModerateDialogFragment.TAG);
                            }
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CO_HOST_KICKOUT.getValue()) && userID.equals(realtimeChatModel.user_id)) {
                            if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                                leaveLiveAsCoHost(userID, false);
                            }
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
    private void addRealTimeChatListener(ChildEventListener childEventListener) {
        this.chatDatabaseReference = commonMethods.firebaseDatabaseReference("https://livechat-rtdb.example/", "message");
        chatDatabaseReference.child(hostId).limitToLast(1).addChildEventListener(childEventListener);
    }
    private void removeRealTimeChatListener(ChildEventListener chatChildEventListener) {
        this.chatDatabaseReference.child(hostId).limitToLast(1).removeEventListener(chatChildEventListener);
    }
    private void messageListener() {
        newMessageLayout.setNewMessage(this);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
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
                } else {
                    if (isScrollIDLE) {
                        isArrowVisble = false;
                        newMessageLayout.setVisibility(View.GONE);
                        newMessageCount = 0;
                        getNewMessage(newMessageCount);
                    }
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

    private void getNewMessage(int newUserCount) {
        if (newUserCount > 0) {
            newMessageLayout.setVisibility(View.VISIBLE);
        }
        newMessageLayout.updateView(newUserCount);
    }

    @Override
    public void onChatUserClick(LiveRealtimeChatModel model) {
        if (model != null) {
            RealtimeChatModel realtimeChatModel = new RealtimeChatModel();
            realtimeChatModel.user_id = String.valueOf(model.user_id);
            realtimeChatModel.user_name = model.user_name;
            realtimeChatModel.user_image = model.user_image;
            realtimeChatModel.level = String.valueOf(model.level);
            realtimeChatModel.gender = model.gender;

            if (userDialogFragment != null && !userDialogFragment.isAdded()) {
                userDialogFragment.setUserDetails(realtimeChatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
                userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
            }
        }
    }

    @Override
    public void onChatReport(String userID) {
        ReportDialog reportDialog = new ReportDialog(this,userID);
    }

    private void sendRealtimMessage() {
        inputSentence = liveMessageEditText.getText().toString();
        inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
        inputSentence = inputSentence.replaceAll("\\[", "");
        inputSentence = inputSentence.replaceAll("\\]", "");
        String filteredMessage = elasticSearch(inputSentence, searchWordList);
        if (TextUtils.isEmpty(filteredMessage)) {
            Toast.makeText(this, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
        } else {
            if (!IS_MUTED) {
                commonMethods.sendMessage(hostId, userID, new SessionManager(ZegoNewLiveActivity.this).getUserName(), new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(), new SessionManager(ZegoNewLiveActivity.this).getHostLevel(), new SessionManager(ZegoNewLiveActivity.this).getGender(), filteredMessage, LiveChatEnum.MESSAGE.getValue(), null, "", true);
                if (inPK) {
                    commonMethods.sendMessage(pk_opponent_userID, userID, new SessionManager(ZegoNewLiveActivity.this).getUserName(), new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic(), new SessionManager(ZegoNewLiveActivity.this).getHostLevel(), new SessionManager(ZegoNewLiveActivity.this).getGender(), filteredMessage, LiveChatEnum.MESSAGE.getValue(), null, "", false);

                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.muted_by_host),Toast.LENGTH_SHORT).show();
            }
            liveMessageEditText.setText("");
        }
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
        rl_bottom_layout.setVisibility(View.VISIBLE);
        rl_broadchat.setVisibility(View.VISIBLE);
        liveMessageEditLayout.setVisibility(View.GONE);
        img_callani.setVisibility(View.VISIBLE);
        rl_giftin.setVisibility(View.VISIBLE);

    }
    private void insertRealTimeDB() {
        isUserCount = true;
        Log.e("Check_MemberCount", "insertRealTimeDB");
        updateRealtimeMemberFirebase(true);
        commonMethods.sendMessage(hostId, userID, userName, userImage, level, gender, "", LiveChatEnum.END_USER_JOIN.getValue(), "0");
    }
    public void updateRealtimeMemberFirebase(boolean isAdd) {
        Log.e("Check_MemberCount", "updateRealtimeMemberFirebase isAdd : " + isAdd);
        DatabaseReference databaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> itemData = new HashMap<>();
        if (isAdd) {
            itemData.put("count", ServerValue.increment(1L));
        } else {
            itemData.put("count", ServerValue.increment(-1L));
        }
        databaseReference.child(hostId).updateChildren(itemData).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.e("TAG", "updateRealtimeMemberFirebase Insert Message Successfully");
                }
            }
        });
    }
}
