package com.mivario.chat.activity.party.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.model.ThemeSetEvent;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one page of the party room. It plays gift animations between seats, sends host
 * invites and password changes to the room's IM group, and swaps the background theme.
 */
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener,
        PartyUserListener,
        RealtimeChatListener,
        PartyPasswordBottomSheet.partyPassCheckListener,
        NewMessageListener, InviteCountListener, InviteListener,
        EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {

    private FragmentPartyViewPagerBinding binding;
    private HashMap<String, Long> invitedListInfo;
    private HashSet<String> invitedList;
    private HashMap<Object, PartyModel> roomMemberList;
    private String msgIDIs;
    private RealtimeChatAdapter realtimeChatAdapter;
    private final List<RealtimeChatModel> realtimeChatList;
    private boolean isArrowVisble;
    private int newMessageCount;
    private String userName;
    private String userImage;
    private String userID;
    private String level;
    private String gender;
    private boolean isOwner, isMod;
    private List<String> adminListArray;
    private ConstraintLayout weeklyPointsLay;
    private AppCompatTextView weeklyPointsTxt;
    private int weeklyPoints;
    private ValueEventListener hostInviteAcceptValueEventListener;
    private ApplicantsModel hostInviteApplicantModel;
    private boolean checkUserData;
    private String imGroupIdSet;
    String ownerId;
    private HashMap<Integer, View> holderListGift;
    private View fromView;
    private View toView;
    private ValueEventListener valueEventListener;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private List<PartyThemeResult> partyThemeResultList;
    Rect fromRect;
    Rect toRect;
    private Boolean audioRoom;
    AnimatorSet animatorSet;

    // Plays the alpha video gift animation from the given URL
    private void playAlphaAnim(String svgFile) {
        // The player controller is only released while the view is attached to a window. A fresh
        // controller is then built for every gift, so each play starts from a new controller.
        if (binding.videoGiftView.isAttachedToWindow()) {
            binding.videoGiftView.releasePlayerController();
        }

        // Order matters: the controller is created, then the view is attached, then playback
        // starts.
        initVideoGiftView();

        attachView();

        playGift(svgFile);
    }


    private void initVideoGiftView() {
        binding.videoGiftView.setVisibility(View.VISIBLE);
        // The hosting context is cast to LifecycleOwner, so this fragment must sit in a context
        // that is one. Any other context throws ClassCastException here.
        binding.videoGiftView.initPlayerController(requireContext(), (LifecycleOwner) requireContext(), playerAction, monitor);
    }


    private void attachView() {
        binding.videoGiftView.attachView();
    }

    private void detachView() {
        binding.videoGiftView.detachView();
    }

    private void playGift(String url) {
        // A failure to start the video is printed and swallowed, so a bad gift URL does not end
        // the room.
        try {
            binding.videoGiftView.startVideoURl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    DatabaseReference userDBRef;

    /**
     * Adds a persistent listener on UserStatus/<hostID> in the database instance named by
     * R.string.fbdb. The reference and listener are kept in fields.
     */
    private void getFireStatus(String hostID) {
        try {
            userDBRef = null;
            userDBRef = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb)).getReference("UserStatus/" + hostID);
            Log.e("reacheddornot1", "Yes " + hostID);
            valueEventListener = new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    try {
                        Log.e("reacheddornot2", "Yes " + hostID);
                        // When the status node does not exist, the weekly points views are left as
                        // they are.
                        if (snapshot.exists()) {
                            FirebaseUserModel firebaseUserModel = snapshot.getValue(FirebaseUserModel.class);
                            firebaseUserModel.getStatus();
                            Log.e("reacheddornot3", "Yes " + firebaseUserModel.getWeeklyPoints());
                            if (firebaseUserModel.getWeeklyPoints() != null && !firebaseUserModel.getWeeklyPoints().isEmpty()) {
                                // A non-numeric value throws NumberFormatException, and the outer
                                // catch swallows it. For example, "1500" parses to 1500 and is
                                // shown through Utils.formatValue.
                                weeklyPoints = Integer.parseInt(firebaseUserModel.getWeeklyPoints());
                                // The text is only updated when the points are positive. A zero or
                                // negative value leaves the old text in place.
                                if (weeklyPoints > 0) {
                                    weeklyPointsLay.setVisibility(View.INVISIBLE);
                                    weeklyPointsTxt.setText(Utils.formatValue(weeklyPoints));
                                } else {

                                    weeklyPointsLay.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                weeklyPointsLay.setVisibility(View.INVISIBLE);

                            }

                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            };
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception ignored) {
        }

    }

    /**
     * event.mMessage is used as an index into partyThemeResultList. An out-of-range index or a
     * missing list is swallowed and the background stays unchanged. A failed image load falls back
     * to party_default_theme.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(ThemeSetEvent event) {
        try {
            Glide.with(requireContext()).load(partyThemeResultList.get(event.mMessage).getLarge_background_image()).error(R.drawable.party_default_theme).into(binding.bgImage);
        } catch (Exception ignored) {
        }
    }

    /**
     * Pairs with the register in onStart, so theme events arrive only while the fragment is
     * started. It also keeps EventBus from seeing a second register for the same subscriber.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void inviteByHost(AudienceListModel audienceListModel, HashSet<String> applicantsModelList, HashMap<String, Long> invitedListInfo) {
        Log.e("Check_Data12Invite", "onHostInvite model : " + audienceListModel.user_name);
        // This condition reduces to isOwner; the mod flag does not change the outcome.
        if (isOwner && !isMod || isOwner && isMod) {
            // The caller's set and map are stored as given, not copied.
            this.invitedList = applicantsModelList;
            this.invitedListInfo = invitedListInfo;
            audienceListModel.type = LiveChatEnum.HOST_INVITE.getValue();
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(new Gson().toJson(audienceListModel));
            // With a null receiver the message goes to the group imGroupIdSet. The returned
            // message ID is kept in msgIDIs.
            msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Log.e("MessageTencentCheck", "Success Invite By Host sent");
                }

                @Override
                public void onError(int i, String s) {
                    Log.e("MessageTencentCheck", "Error " + i + " " + s);
                }

                @Override
                public void onProgress(int i) {

                }
            });
        } else {
            Toast.makeText(activity, "You are no more admin.", Toast.LENGTH_SHORT).show();
            // The sheet is only dismissed when it is currently added.
            if (partyAudienceListBtmSheet.isAdded())
                partyAudienceListBtmSheet.dismiss();
        }
    }

    @Override
    public void hostInvitefromUserDialog(String userId) {
        // Does a single read of the owner's AudienceList entry. The invite is sent only if the
        // user is still in the audience at that moment.
        partyAudienceDatabaseReference.child(ownerId).child("AudienceList").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    commonMethods.sendMessage(ownerId, "", LiveChatEnum.HOST_INVITE.getValue(), snapshot.getValue(AudienceListModel.class));
                    Toast.makeText(activity, "Request sent. Please wait till they accept.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "User left!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onAcceptHostInvite() {
        // Sets checkUserData when the accepted applicant already holds a seat in roomMemberList.
        // This needs hostInviteApplicantModel and every member's user_id to be non-null.
        for (Map.Entry<Object, PartyModel> entry : roomMemberList.entrySet()) {
            if (entry.getValue().user_id.equals(hostInviteApplicantModel.user_id)) {
                checkUserData = true;
            }
        }
        if (!checkUserData) {
            // Order matters. addToFirebaseDB only builds the listener and stores it in
            // hostInviteAcceptValueEventListener, so it must run before that field is registered
            // on the next line.
            commonMethods.removePartyInviteDB(ownerId, userID);
            addToFirebaseDB();
            addPartyRoomSettingDataListener(hostInviteAcceptValueEventListener);
        } else {
            Toast.makeText(activity, "Already added!", Toast.LENGTH_SHORT).show();

        }
    }


    // Places the invited applicant in the first free, unlocked seat
    private void addToFirebaseDB() {
        hostInviteAcceptValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    // A seat is free when user_id is absent and isLocked is false. Each seat needs
                    // an isLocked value, because a missing one unboxes null and throws. Seats are
                    // tried in the snapshot's key order.
                    if (postSnapshot.child("user_id").getValue() == null && !postSnapshot.child("isLocked").getValue(Boolean.class)) {
                        // The listener removes itself on the first free seat, so one registration
                        // places the applicant at most once.
                        removePartyRoomSettingDataListener(hostInviteAcceptValueEventListener);
                        commonMethods.setPartyRoomDB(ownerId, postSnapshot.getKey(), hostInviteApplicantModel);
                        break;
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };

    }

    /**
     * giftPre and giftNw are 1-based seat numbers, and holderListGift keys are 0-based. With
     * giftPre 3 and giftNw 1, the card flies from key 2 to key 0. A giftPre of 0 starts from the
     * audience rise view instead. giftNw must map to a present key, or toView is null.
     */
    private void displayGiftAni(int giftPre, int giftNw, String giftImage) {
        Log.e("", " " + giftPre + " " + giftNw);
        int px = (int) activity.getResources().getDimension(R.dimen._50sdp);
        int py = (int) activity.getResources().getDimension(R.dimen._50sdp);
        final ImageView imgMovingCard = new ImageView(activity);
        // The card stays hidden until the animation starts, so it never shows at its layout origin
        // first.
        imgMovingCard.setVisibility(View.GONE);
        try {
            Glide.with(requireContext()).load(giftImage).error(R.drawable.starteyeemoji).into(imgMovingCard);
        } catch (Exception ignored) {
        }
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(px, py);
        layoutParams.setMargins(0, 0, 0, 0);
        imgMovingCard.setLayoutParams(layoutParams);
        imgMovingCard.setScaleType(ImageView.ScaleType.CENTER);
        binding.rootViewParty.addView(imgMovingCard);

        fromRect = new Rect();
        toRect = new Rect();
        if (giftPre > 0) {
            fromView = holderListGift.get(giftPre - 1);
        } else {
            fromView = binding.giftRiseAniViewAudi;
        }
        toView = holderListGift.get(giftNw - 1);
        fromView.getGlobalVisibleRect(fromRect);
        toView.getGlobalVisibleRect(toRect);
        animatorSet = new AnimatorSet();
        // The 5000 and 0 arguments do not set the timing. getViewToViewScalingAnimator sets 400 ms
        // per leg on the same row, or 800 ms across rows.
        animatorSet = getViewToViewScalingAnimator(imgMovingCard,
                fromRect,
                toRect, 5000, 0, imgMovingCard);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                imgMovingCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The card is removed 600 ms after the end, but at once on cancel.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imgMovingCard.setVisibility(View.GONE);
                        binding.rootViewParty.removeView(imgMovingCard);
                    }
                }, 600);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                imgMovingCard.setVisibility(View.GONE);
                binding.rootViewParty.removeView(imgMovingCard);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void itemSelectedView(HashMap<Integer, View> holderListGift) {
        this.holderListGift = holderListGift;
        // Only keys 0 to 5 are logged, one per seat.
        for (int i = 0; i < 6; i++) {
            Log.e("HolderGIftViewListGen", "Yes " + holderListGift.get(i));
        }

    }

    @Override
    public void itemSelectedViewAudio(HashMap<Integer, View> holderListGift, Boolean audioRoom) {
        this.audioRoom = audioRoom;
        this.holderListGift = holderListGift;
        for (int i = 0; i < 6; i++) {
            Log.e("HolderGIftViewListGen", "Yes2 " + holderListGift.get(i));
        }

    }


    /**
     * Builds the flight of viewToAnimate from one seat rect to another. On the same row it takes
     * two 400 ms legs through a point below the target's top. Across rows it takes one 800 ms
     * move. audioRoom is unboxed here and must have been set by itemSelectedViewAudio, or this
     * throws.
     */
    public AnimatorSet getViewToViewScalingAnimator(final View viewToAnimate, Rect fromViewRect,
                                                    Rect toViewRect, long duration, long startDelay, final ImageView imgView2) {
        Rect startBounds = new Rect();
        viewToAnimate.getGlobalVisibleRect(startBounds);
        AnimatorSet as = new AnimatorSet();
        // Seats count as one row only when their rect tops are exactly equal.
        if (fromViewRect.top == toViewRect.top) {
            // Same row: move through a midpoint above the row, then on to the target
            ObjectAnimator translationX = ObjectAnimator.ofFloat(viewToAnimate,
                    "translationX", fromViewRect.centerX() - fromViewRect.width(), (fromViewRect.left + (fromViewRect.width() / 4) + (toViewRect.left + toViewRect.width() / 4)) / 2);
            translationX.setInterpolator(new AccelerateInterpolator(0.75f));
            ObjectAnimator translationY = ObjectAnimator.ofFloat(viewToAnimate,
                    "translationY", fromViewRect.top - fromViewRect.height() / 2,
                    toViewRect.top + 80);
            translationY.setInterpolator(new DecelerateInterpolator(0.75f));
            as.playTogether(translationX, translationY);
            as.setDuration(400);
            // The second leg begins only when the first leg's vertical move ends.
            translationY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator translXVal;
                    ObjectAnimator translYVal;
                    if (!audioRoom) {
                        translXVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationX",
                                (fromViewRect.left + (fromViewRect.width() / 4) + (toViewRect.left + toViewRect.width() / 4)) / 2, toViewRect.centerX() - toViewRect.width());
                        translXVal.setInterpolator(new DecelerateInterpolator(0.75f));
                        translYVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationY",
                                toViewRect.top + 80, toViewRect.top - toViewRect.height() / 2);
                        translYVal.setInterpolator(new AccelerateInterpolator(0.75f));
                    } else {
                        translXVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationX",
                                (fromViewRect.left + (fromViewRect.width() / 4) + (toViewRect.left + toViewRect.width() / 4)) / 2, toViewRect.centerX() - toViewRect.width() * 3 / 2);
                        translXVal.setInterpolator(new DecelerateInterpolator(0.75f));
                        translYVal = ObjectAnimator.ofFloat(viewToAnimate,
                                "translationY",
                                toViewRect.top + 80, toViewRect.top - toViewRect.height());
                        translYVal.setInterpolator(new AccelerateInterpolator(0.75f));
                    }
                    animatorSet.playTogether(translXVal, translYVal);
                    animatorSet.setDuration(400);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            imgView2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Same 600 ms delay before removing the card as in displayGiftAni.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    imgView2.setVisibility(View.GONE);
                                    binding.rootViewParty.removeView(imgView2);
                                }
                            }, 600);
                        }
                    });
                }
            });
        } else {
            // Different rows: move straight to the target
            activity.getResources().getDimension(R.dimen._18sdp);

            ObjectAnimator translationX;
            ObjectAnimator translationY;
            if (!audioRoom) {
                translationX = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationX",
                        fromViewRect.centerX() - fromViewRect.width(), toViewRect.centerX() - toViewRect.width());
                translationY = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationY", fromViewRect.top - fromViewRect.height() / 2,
                        toViewRect.top - toViewRect.height() / 2);
                translationY.setInterpolator(new AccelerateInterpolator(0.75f));
            } else {
                translationX = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationX",
                        fromViewRect.centerX() - fromViewRect.width(), toViewRect.centerX() - toViewRect.width() * 3 / 2);
                translationY = ObjectAnimator.ofFloat(viewToAnimate,
                        "translationY", fromViewRect.top - fromViewRect.height() / 2,
                        toViewRect.top - toViewRect.height());
                translationY.setInterpolator(new AccelerateInterpolator(0.75f));
            }
            as.playTogether(translationX, translationY);
            as.setDuration(800);
        }
        return as;
    }

    @Override
    public void passLocked(String pwd) {
        RealtimeChatModel realtimeChatModelPassSet = new RealtimeChatModel();
        // userType is 1 for the owner and 2 for an admin. Anyone else keeps the model's default.
        // ownerId must be non-null.
        if (ownerId.equals(userID))//OWNER
        {
            realtimeChatModelPassSet.userType = 1;
        } else if (adminListArray.contains(userID)) {
            realtimeChatModelPassSet.userType = 2;
        }
        realtimeChatModelPassSet.user_name = userName;
        realtimeChatModelPassSet.user_image = userImage;
        realtimeChatModelPassSet.user_id = userID;
        realtimeChatModelPassSet.gender = gender;
        realtimeChatModelPassSet.level = level;
        // An empty pwd sends UNLOCK_PARTY; any other value sends PASS_SET. A null pwd throws here.
        if (pwd.equals("")) {
            realtimeChatModelPassSet.type = LiveChatEnum.UNLOCK_PARTY.getValue();
        } else {
            realtimeChatModelPassSet.type = LiveChatEnum.PASS_SET.getValue();
        }
        String messageJson = new Gson().toJson(realtimeChatModelPassSet);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(messageJson);
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The local chat copy is added only after the group send succeeds, so a failed
                // send shows nothing.
                realtimeChatAdapter.addItem(realtimeChatModelPassSet, realtimeChatList.size());
                // While the new-message arrow is showing, the list is not scrolled and the unread
                // count is raised instead.
                if (isArrowVisble) {
                    newMessageCount++;
                    getNewMessage(newMessageCount);
                } else {
                    // Otherwise the list scrolls to the item just added, which is the last one.
                    binding.partyChatRecyclerView.smoothScrollToPosition(realtimeChatList.size() - 1);
                }
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    private void sendGiftData(Gift gift) {
    }


    @Override
    public void isError(String error) {

    }

    @Override
    public void leaveChannelProfileDialog() {

    }

    @Override
    public void onAccept(AudienceListModel model, boolean isOwner) {

    }

}
