package com.mivario.chat.activity.live;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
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
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner,
        GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {
    private static final String TAG;
    private String userID, userImage, gender, level;
    String userId;
    private String atUserName;
    public boolean inPK = false;
    private String hostId;
    String hostName;
    private String pk_opponent_userID;
    private String OwnCoHostStreamId = "";
    public CommonMethods commonMethods;
    private List<InviteCoHostModel> coHostUserModelsList = new ArrayList<>();
    private List<String> blockedUserModelList = new ArrayList<>();
    private View view;

    private boolean isChatFirstTime = true, isArrowVisble = false, isScrollIDLE = false;
    private int newMessageCount = 0;
    private FadingEdgeTopRecyclerView chatRecyclerView;
    private AppCompatTextView itemMsgLJoining;
    private NewMessageLayout newMessageLayout;
    private CustomLinearLayoutManagerWithSmoothScroller customLinearLayoutManagerWithSmoothScroller;
    private boolean isUserCount = false;
    private final List<LiveRealtimeChatModel> realtimeChatList = new ArrayList<>();
    private LiveRealtimeChatAdapter realtimeChatAdapter;
    private String userName = "JK Test";
    private HashMap<String, InviteCoHostModel> coHostUserModelList = new HashMap<>();
    Gift gift;
    private GiftControlLayout giftControlLayout;

    public void slideView(View view, int targetWidth, boolean hideOverpower) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{view.getWidth(), targetWidth});
        animator.addUpdateListener(valueAnimator -> {
            int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = intValue;
            view.setLayoutParams(layoutParams);
        });
        animator.setDuration(2000);
        animator.start();
        if (!hideOverpower) {
            this.svgaOverpower.setVisibility(View.VISIBLE);
        } else {
            this.svgaOverpower.setVisibility(View.GONE);

        }
        this.svgaGiftFire.setVisibility(View.VISIBLE);
        commonMethods.svgaImageViewFromAssets("pk_mid_bar.svga", this.svgaGiftFire);
        commonMethods.svgaImageViewFromAssets("pk_overpower.svga", this.svgaOverpower);
    }
    int mScreenWidth;
    private void reAlignView(View view, View view2) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (((float) mScreenWidth) * 0.5f);
        view.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        layoutParams2.width = (int) (((float) mScreenWidth) * 0.5f);
        view2.setLayoutParams(layoutParams2);
    }

    private void initialMessage() {
        LiveRealtimeChatModel realtimeChatModel = new LiveRealtimeChatModel();
        realtimeChatModel.user_name = "Admin";
        realtimeChatModel.type = "Admin";
        realtimeChatModel.message = " Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
    }

    private void setUpChatRecycler() {
        customLinearLayoutManagerWithSmoothScroller = new CustomLinearLayoutManagerWithSmoothScroller(activity,
                RecyclerView.VERTICAL,
                false);
        customLinearLayoutManagerWithSmoothScroller.setReverseLayout(false);
        customLinearLayoutManagerWithSmoothScroller.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(customLinearLayoutManagerWithSmoothScroller);
        realtimeChatAdapter = new LiveRealtimeChatAdapter(realtimeChatList, this, activity);
        chatRecyclerView.setAdapter(realtimeChatAdapter);
    }

    private void realtimeChat() {
        chatChildEventListener = new ChildEventListener() {

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String str) {
                if (dataSnapshot.exists()) {
                    Log.e("Check_Message", "realtimeChat onChildAdded hostId : " + dataSnapshot.toString());
                    // The first callback only delivers the latest existing message, which is skipped
                    if (!isChatFirstTime) {
                        LiveRealtimeChatModel realtimeChatModel = dataSnapshot.getValue(LiveRealtimeChatModel.class);
                        if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.PARTY_INVITE.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GIFT.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.LUCKY_GAME_TIPS.getValue())
                                || realtimeChatModel.type.equals(LiveChatEnum.FOLLOW.getValue())) {
                            atUserName = "@" + hostName;
                            Log.e("Check_Message", "onChildAdded UserID : " + realtimeChatModel.user_id
                                    + " hostId : " + hostId + " Message : " + realtimeChatModel.message);
                            if (hostId.equals(realtimeChatModel.user_id))
                                realtimeChatModel.isHost = true;
                            if (realtimeChatModel.message.contains(atUserName)) {
                                realtimeChatModel.isMentioned = true;
                            }

                            // Mask numbers, including stylized and enclosed numeric/letter characters, with '*'
                            String formattedString = realtimeChatModel.message.replaceAll("\\p{N}|[\u2070-\u2079]|[\u2080-\u2089]|[\u2460-\u2468]|[\u2474-\u247c]|[\u2488-\u2491]|[\u24f5-\u24fe]|[\u2776-\u277f]|[\u24eb-\u24f4]|[\u2780-\u2789]|[\u278a-\u2793]|[\u24ff-\u2776]|[\u3220-\u3229]|[\u3251-\u3259]|[\u2469-\u2473]|[\u32b1-\u32be]|[\u2474-\u247d]|[\u2488-\u249b]|[\u24b6-\u24cf]|[\u24d0-\u24e9]", "*");

                            if (realtimeChatModel.type.equals(LiveChatEnum.MESSAGE.getValue())) {
                                realtimeChatModel.message = formattedString;
                            }
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                            if (isArrowVisble) {
                                newMessageCount++;
                                getNewMessage(newMessageCount);
                            } else {
                                chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            }
                        }

                        if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_JOIN.getValue())) {
                            itemMsgLJoining.setVisibility(View.VISIBLE);
                            String spannedUserName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String spannedJoin = commonMethods.getColoredSpanned(" : has enter the room", "#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml((spannedUserName + spannedJoin)));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.END_USER_LEFT.getValue())) {
                            String userName = commonMethods.getColoredSpanned(TextUtils.htmlEncode(String.valueOf(realtimeChatModel.user_name)), "#FFD700");
                            String spannedjoin = commonMethods.getColoredSpanned(" : has left the room", "#FFFFFF");
                            itemMsgLJoining.setText(Html.fromHtml(userName + spannedjoin));
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.GIFT.getValue())) {
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 1 : " + miniPartyLayout.getVisibility());

                            try {

                                Gift gift = new Gson().fromJson(realtimeChatModel.user_list, Gift.class);
                                giftControlLayout.addGift(gift);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 2 : " + miniPartyLayout.getVisibility());
                            showGiftAnimationPlay(realtimeChatModel.gift.animationType, realtimeChatModel.gift.animation_file, realtimeChatModel.gift.soundFile);
                            realtimeChatAdapter.addItem(realtimeChatModel, realtimeChatList.size());
                            chatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                            Log.e("Check_PKViewClose", "realtimeChat onChildAdded GIFT 3 : " + miniPartyLayout.getVisibility());
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_MUTE.getValue())
                                && userId.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = true;
                            Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CHAT_UNMUTE.getValue())
                                && userId.equals(realtimeChatModel.user_id)) {
                            IS_MUTED = false;
                        } else if (LiveChatEnum.MODERATE.getValue().equals(realtimeChatModel.type)) {
                            if (userID.equals(realtimeChatModel.user_id)) {
                                if (!promoteModerateDialogFragment.isAdded()) {
                                    promoteModerateDialogFragment.show(getChildFragmentManager(), PromoteModerateDialogFragment.TAG);
                                }
                            }
                        } else if (realtimeChatModel.type.equals(LiveChatEnum.CO_HOST_KICKOUT.getValue())) {
                            if (userID.equals(realtimeChatModel.user_id)) {
                                if (coHostUserModelsList.contains(coHostUserModelList.get(OwnCoHostStreamId))) {
                                    leaveLiveAsCoHost(userID, false);
                                }
                            }
                        }

                    } else {
                        isChatFirstTime = false;
                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String str) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String str) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };

        addRealTimeChatListener(chatChildEventListener);
    }

    private void addRealTimeChatListener(ChildEventListener chatChildEventListener) {
        chatDatabaseReference.child(hostId).limitToLast(1).addChildEventListener(chatChildEventListener);
    }

    private void removeRealTimeChatListener(ChildEventListener chatChildEventListener) {
        chatDatabaseReference.child(hostId).limitToLast(1).removeEventListener(chatChildEventListener);
    }


    private void messageListener() {
        newMessageLayout.setNewMessage(this);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrollIDLE = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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

    private void getNewMessage(int newMessage) {
        if (newMessage > 0) {
            newMessageLayout.setVisibility(View.VISIBLE);
        }
        newMessageLayout.updateView(newMessage);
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
            if (!userDialogFragment.isAdded()) {
                userDialogFragment.setUserDetails(realtimeChatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
                userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
            }
        }
    }

    @Override
    public void onChatReport(String userId) {
        ReportDialog reportDialog = new ReportDialog(activity, userId);
    }

    /*** Send Realtime Message*/
    private void sendRealtimMessage() {
        Editable editable = liveMessageEditText.getText();
        if (TextUtils.isEmpty(editable)) {
            Toast.makeText(activity, "Empty Message are not sent", Toast.LENGTH_SHORT).show();
        } else {
            if (!IS_MUTED) {
                commonMethods.sendMessage(hostId, userId, new SessionManager(activity).getUserName(), new SessionManager(activity)
                        .getUserProfilepic(), new SessionManager(activity).getHostLevel(), new SessionManager(activity)
                        .getGender(), editable.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", true);
                if (inPK) {
                    commonMethods.sendMessage(pk_opponent_userID, userId, new SessionManager(activity).getUserName(), new SessionManager(activity)
                                    .getUserProfilepic(), new SessionManager(activity).getHostLevel(), new SessionManager(activity)
                                    .getGender(),
                            editable.toString(), LiveChatEnum.MESSAGE.getValue(), null, "", false);
                }
            } else {
                Toast.makeText(activity, getResources().getString(R.string.muted_by_host), Toast.LENGTH_SHORT).show();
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

    private LottieAnimationView img_callani;
    private RelativeLayout rl_giftin, rl_bottom_layout;
    RelativeLayout rl_broadchat;


    /*** Insert Realtime firebase*/
    private void insertRealTimeDB() {
        isUserCount = true;
        Log.e("Check_MemberCount", "insertRealTimeDB");
        updateRealtimeMemberFirebase(true);
        commonMethods.sendMessage(hostId, userID, userName,
                userImage, level,
                gender, "",
                LiveChatEnum.END_USER_JOIN.getValue(), "0");
    }

    public void updateRealtimeMemberFirebase(boolean isAdd) {
        Log.e("Check_MemberCount","updateRealtimeMemberFirebase isAdd : " + isAdd + " ServerValue.increment(-1) : " + ServerValue.increment(-1)
                + " ServerValue.increment(1) : " + ServerValue.increment(1));
        DatabaseReference databaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> NodeUpdate = new HashMap();
        if (isAdd) {
            NodeUpdate.put("count", ServerValue.increment(1));
        } else {
            NodeUpdate.put("count", ServerValue.increment(-1));
        }
        databaseReference.child(hostId).updateChildren(NodeUpdate).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("TAG", "updateRealtimeMemberFirebase Insert Message Successfully");
            }
        });
    }

    // Gift Images

    private SVGAImageView svgaGiftFire, svgaOverpower;
    private PromoteModerateDialogFragment promoteModerateDialogFragment;
    private View miniPartyLayout;

}
