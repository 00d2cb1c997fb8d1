package com.mivario.chat.activity.live;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.InsufficientCoinsMyaccount;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.nGiftSec.ui.GlobalWinNotifyManager;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment
        implements ApiResponseInterface, LuckyCoinListner,
        GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener,
        View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {

    private View view;
    private String userID;
    private RelativeLayout rl_giftin;
    private int fPosition;
    private LottieAnimationView img_callani;
    private Handler giftRequestDismissHandler;
    private String startTimeStamp = "";
    private ArrayList<com.mivario.chat.response.gift.Gift> giftArrayList = new ArrayList<>();
    int tryHostCallRate;
    private String hostCallRate;
    private String channelName = "", hostId, gender, level, userName = "Sample Viewer", userImage;
    public boolean inPK = false;
    private String pk_opponent_userID;
    private boolean isLuckyFirstTime = true;
    private RecyclerView message_listRecyclerView;
    public DatabaseReference liveDatabaseReference;
    private ChildEventListener liveChildEventListener;
    private String hostPID;
    public CommonMethods commonMethods;
    public GlobalWinNotifyManager globalWinNotifyManager;
    private boolean pictureInPictureMode = false;
    String channelMessageZ;
    ZegoExpressEngine expressEngine;
    String hostName;
    RelativeLayout rl_broadchat;
    FrameLayout globalWinLayoutRoot;

    /**
     * Only click equal to "click" checks coins, sends the gift and broadcasts it. Any other value
     * only replays the gift image for fPosition1.
     */
    private void showGiftFunction(int fPosition1, String click) {
        try {
            // All pending posts are cleared first. This stops an earlier 3-second hide from
            // cutting short the image shown below.
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (click.equals("click")) {
            // Every "liveroom" occurrence is removed, so "liveroom42" becomes room "42".
            String room_name = channelName.replace("liveroom", "");
            SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
            int coinsCheck = sessionManager.getUserWallet();
            Log.e("SendGift", "current coin = " + coinsCheck);
            // A balance equal to the gift amount also counts as insufficient (wallet 50, gift 50
            // opens the dialog). This branch restores the views that the gift panel hid.
            if (coinsCheck <= giftArrayList.get(fPosition1).getAmount()) {
                view.findViewById(R.id.rl_gift).setVisibility(View.GONE);
                rl_broadchat.setVisibility(View.VISIBLE);
                rl_giftin.setVisibility(View.VISIBLE);
                img_callani.setVisibility(View.VISIBLE);
                message_listRecyclerView.setVisibility(View.VISIBLE);
                try {
                    // A null or non-numeric hostCallRate falls back to 25 and is recorded in
                    // Crashlytics, so the dialog always gets a rate.
                    tryHostCallRate = Integer.parseInt(hostCallRate);
                } catch (Exception e) {
                    tryHostCallRate = 25;
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                new InsufficientCoinsMyaccount(activity, 2, tryHostCallRate);
                return;
            }
            this.fPosition = fPosition1;
            // hostId must parse as an int; a non-numeric value throws here, and nothing in this
            // method catches it.
            new ApiManager(activity.getApplicationContext(), this).sendUserGift(
                    new SendGiftRequest(Integer.parseInt(hostId), room_name, giftArrayList.get(fPosition1).getId(),
                            giftArrayList.get(fPosition1).getAmount(),
                            startTimeStamp, String.valueOf(System.currentTimeMillis()), 1));
            String name;
            String image_uri;
            name = new SessionManager(activity.getApplicationContext()).getUserName();
            image_uri = new SessionManager(activity.getApplicationContext()).getUserProfilepic();

            String message = "sends gift to " + hostName;

            // If a put fails, the exception is only printed, and the partly filled JSON is still
            // broadcast.
            JSONObject json = new JSONObject();
            try {
                json.put("action_type", "gift_send_from_user_from_app");
                json.put("message", message);
                json.put("user_name", name);
                json.put("sender_id", fPosition1);
                json.put("profile_image", image_uri);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The gift goes out twice: as a local chat line and as a barrage message to the room.
            sendMessageZ(json.toString(), new SessionManager(activity.getApplicationContext()).getUserName(),
                    "sends gift to " + hostName);
        }

        Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        (view.findViewById(R.id.img_imageShow)).setVisibility(View.VISIBLE);
        // Ids other than 18 and 21–33 keep whatever image was last set, and that image is still
        // faded in.
        switch (giftArrayList.get(fPosition1).getId()) {
            case 18:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.heart);
                break;
            case 21:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lips);
                break;
            case 22:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bunny);
                break;
            case 23:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.rose);
                break;
            case 24:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.boygirl);
                break;
            case 25:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.sandle);
                break;
            case 26:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.frock);
                break;
            case 27:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.car);
                break;
            case 28:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.ship);
                break;
            case 29:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.tajmahal);
                break;
            case 30:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.crown);
                break;
            case 31:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bracket);
                break;
            case 32:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.diamondgift);
                break;
            case 33:
                ((AppCompatImageView) view.findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lovegift);
                break;
        }
        // Resetting and clearing first makes a repeated gift restart the fade from the beginning
        // instead of continuing a running one.
        fadeIn.reset();
        (view.findViewById(R.id.img_imageShow)).clearAnimation();
        (view.findViewById(R.id.img_imageShow)).startAnimation(fadeIn);
        // Only the latest gift's timer survives, because earlier ones were removed at the top of
        // this method.
        giftRequestDismissHandler.postDelayed(() -> (view.findViewById(R.id.img_imageShow)).setVisibility(View.GONE), 3000);
    }

    /**
     * An empty endMessage skips the local chat line, but the barrage is still sent.
     */
    public void sendMessageZ(String message, String userName, String endMessage) {

        if (!endMessage.equals(""))
            showMessage(new MessageBean(userName, endMessage, false,
                    new SessionManager(getActivity().getApplication()).getHostLevel(),
                    new SessionManager(getActivity().getApplication()).getGender(),
                    new SessionManager(getActivity().getApplication()).getUserId()));
        // The result callback ignores errorCode, so a failed send is never reported.
        expressEngine.sendBarrageMessage(channelMessageZ, message, new IZegoIMSendBarrageMessageCallback() {
            @Override
            public void onIMSendBarrageMessageResult(int errorCode, String messageID) {
            }
        });
    }

    // Error code "227" opens the insufficient coins dialog.
    @Override
    public void isError(String response) {
        if (response.equals("227"))
            new InsufficientCoins(getActivity(), 2, tryHostCallRate);
    }


    /**
     * Shows lucky-gift wins from the shared lucky-details node. Callbacks are ignored while in
     * picture-in-picture mode.
     */
    private void liveNotifyListener() {
        liveChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot.exists() && !pictureInPictureMode) {
                    // The first callback delivers the last stored entry, which is skipped.
                    if (!isLuckyFirstTime) {
                        GlobalWinGiftEntity entity = snapshot.getValue(GlobalWinGiftEntity.class);
                        // Wins addressed to this host are not announced.
                        if (Long.parseLong(hostPID) == entity.toUserID) {
                            return;
                        }
                        if (entity != null) {
                            // A live win enables the win layout. Any other win disables it and
                            // clears isGo before it is shown.
                            if (entity.isLive) {
                                globalWinLayoutRoot.setEnabled(true);
                                // Only wins sent by this viewer are posted as lucky chat text.
                                // During PK the text also goes to the opponent, with the last flag
                                // false.
                                if (String.valueOf(entity.fromUsedrID).equals(userID)) {
                                    commonMethods.sendMessage(hostId, userID, userName,
                                            userImage, level, gender,
                                            activity.getResources().getString(R.string.lucky_text,
                                                    String.valueOf(entity.getWinEnergy()), entity.getGiftName()),
                                            LiveChatEnum.LUCKY_GIFT.getValue(), null, "", true);
                                    if (inPK) {
                                        commonMethods.sendMessage(pk_opponent_userID, userID, userName,
                                                userImage, level, gender,
                                                activity.getResources().getString(R.string.lucky_text,
                                                        String.valueOf(entity.getWinEnergy()), entity.getGiftName()),
                                                LiveChatEnum.LUCKY_GIFT.getValue(), null, "", false);
                                    }
                                }
                            } else {
                                globalWinLayoutRoot.setEnabled(false);
                                entity.isGo = false;
                            }

                            globalWinNotifyManager.showGlobalWin(entity);
                        }
                    } else {
                        Log.e("Check_Lucky", "changing boll value");
                    }
                    // The flag is cleared after both branches, so every child delivered afterwards
                    // is announced. A child that arrives during picture-in-picture does not clear
                    // it.
                    isLuckyFirstTime = false;
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        addLiveChildListener(liveChildEventListener);
    }

    private void addLiveChildListener(ChildEventListener chatEventListener) {
        // limitToLast(1) makes Firebase first deliver only the newest stored entry, then each
        // entry added after it. isLuckyFirstTime depends on this to skip exactly one callback.
        liveDatabaseReference = commonMethods.firebaseDatabaseReference("https://lucky-coin-db.example/", "lucky-details");
        liveDatabaseReference
                .limitToLast(1)
                .addChildEventListener(chatEventListener);
    }

    /**
     * This needs the same listener instance that was added, and liveDatabaseReference must already
     * be set by addLiveChildListener.
     */
    private void removeLiveChildListener(ChildEventListener liveChildEventListener) {
        liveDatabaseReference.removeEventListener(liveChildEventListener);
    }
}
