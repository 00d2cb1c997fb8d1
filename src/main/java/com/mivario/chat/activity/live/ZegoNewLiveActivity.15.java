package com.mivario.chat.activity.live;

import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.pkdailog.pkAdapter.PKGiftAdapter;
import com.mivario.chat.pkdailog.pkmodule.PKGift;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.gift.NewSendGiftRequest;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.PlayAudioManager;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Live room screen: sends gifts to the host or chosen users, shows the sender banner, and keeps
 * the PK coin totals and per-sender leaderboards.
 */
public class ZegoNewLiveActivity extends ZegoBaseActivity implements ApiResponseInterface, PreloadAdapter.ViewClickListener, UserEntryListener, GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, GameDialogListener, LuckyCoinListner, PermissionListener, View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, BottomSheetDialog.onCancelListenerDialog, LiveMenuSettingsListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {
    String channelMessageZ;
    private int fPosition;
    Gift gift;
    private GiftControlLayout giftControlLayout;
    private Handler giftRequestDismissHandler;
    private String hostCallRate;
    private String hostId;
    private String hostImage;
    private String hostName;
    private ImageView img_gifsendpic;
    private String level;
    LiveUserModel model;
    private int percentage;
    private PKGiftAdapter pkGiftHostAdapter;
    private PKGiftAdapter pkGiftRemoteHostAdapter;
    private RelativeLayout rl_newgiftui;
    private com.mivario.chat.response.N_Gift.Gift selectedGiftsTemp;
    private TextView tv_giftToHostName;
    private TextView tv_giftsendname;
    private TextView tv_hostCoins1;
    private TextView tv_remoteHostCoins1;
    private String userID;
    private String userImage;
    private String startTimeStamp = "";
    private boolean inPK = false;
    private String userName = "JK Test";
    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>();
    ArrayList<PKGift> pkGiftRemoteHostArrayList = new ArrayList<>();
    float tryHostCallRate;
    private List<Gift> giftList;
    private List<PartyModel> selectedUserLists;
    private String giftCount;

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift gift) {
        Log.e("giftSetLog", "imageURL => " + gift.getImage());
        selectedGiftsTemp = gift;
        percentage = gift.getPercentage_amount();
        // channelMessageZ must be set before a gift is tapped; every occurrence of "zeeplive" is
        // removed to form the number sent with the gift.
        String uniNumber = this.channelMessageZ;
        Log.e("Check_Status","uniNumber : "+uniNumber);
        uniNumber = uniNumber.replace("zeeplive", "");
        String finalUniNumber = uniNumber;
        Log.e("giftSetLog", "uniNumber => " + finalUniNumber);
        final int currentCoin = new SessionManager(this).getUserWallet();
        Log.e("giftSetLog", "currentCoin => " + currentCoin);
        // Strictly greater: with 100 coins a 100-coin gift counts as insufficient and opens the
        // coin dialog.
        if (currentCoin > gift.getAmount()) {
            // The HEAD request runs off the main thread, because Android rejects network calls on
            // the UI thread.
            new Thread() {
                @Override
                public void run() {
                    // Toast.makeText on a thread without a Looper throws, so this background
                    // thread prepares one before the failure toast below can be shown.
                    Looper.prepare();
                    try {
                        // check with a HEAD request that the animation file still exists
                        java.net.HttpURLConnection.setFollowRedirects(false);
                        HttpURLConnection huc =
                                (HttpURLConnection) new URL(gift.getAnimationFile())
                                        .openConnection();
                        huc.setRequestMethod("HEAD");
                        // Only 200 lets the gift go out. Any other code shows the toast. An
                        // exception, such as a malformed URL or no network, is only logged: no
                        // gift is sent and nothing is shown.
                        if (huc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            sendGiftEtentFunction(gift, finalUniNumber);
                        } else {
                            Toast.makeText(ZegoNewLiveActivity.this, "This gift is not available for now", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("FILE_EXISTS", "In Exception => " + e.getMessage());
                    }

                }
            }.start();
        } else {
            hideGift();
            try {
                // A null or non-numeric hostCallRate falls back to 25 for the dialog.
                tryHostCallRate = Float.parseFloat(hostCallRate);

            } catch (Exception e) {
                tryHostCallRate = 25;
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            new InsufficientCoins(this, 2, tryHostCallRate);
        }
    }

    private void sendGiftEtentFunction(com.mivario.chat.response.N_Gift.Gift gift, String uniNumber) {
        // Called from the HEAD-check thread, so the API call, message send and banner are moved
        // onto the UI thread.
        ZegoNewLiveActivity.this.runOnUiThread(() -> {
            // Kept in a field: onSelectClick sends this value too, and it is "" until a first
            // onClick has run.
            startTimeStamp = String.valueOf(System.currentTimeMillis());

            ApiManager apiManager = new ApiManager(ZegoNewLiveActivity.this, ZegoNewLiveActivity.this);
            // hostId must parse as an int; otherwise this throws on the UI thread before any
            // message is sent.
            apiManager.sendUserGift(new SendGiftRequest(Integer.parseInt(hostId), uniNumber, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), 1));

            // Category 3 gifts are still charged through the request above, but send no room
            // message and show no banner.
            if (selectedGiftsTemp.getGiftCategoryId() == 3) {
                return;
            }
            String senderName = new SessionManager(ZegoNewLiveActivity.this).getUserName();
            String message = "sends gift to " + hostName;
            // JSONObject.put with a null value removes the key, so fields missing from the session
            // are left out of the payload rather than sent as null.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("action_type", "gift_send_from_user_from_app");
                jsonObject.put("message", message);
                jsonObject.put("user_name", senderName);
                jsonObject.put("sender_id", selectedGiftsTemp.getAnimationType());
                jsonObject.put("profile_image", new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic());
                jsonObject.put("token", new SessionManager(ZegoNewLiveActivity.this).getGender());
                jsonObject.put("channel_name", hostName);
                jsonObject.put("sender_profile_id", new SessionManager(ZegoNewLiveActivity.this).getUserId());
                jsonObject.put("gift_Url", gift.getAnimationFile());
                jsonObject.put("gift_Sound", gift.getSoundFile());
                jsonObject.put("gift_Amount", gift.getAmount());
                jsonObject.put("gift_img_type", gift.getImage_type());
                jsonObject.put("gift_img", gift.getImage());
                jsonObject.put("user_level", new SessionManager(ZegoNewLiveActivity.this).getHostLevel());
                jsonObject.put("user_gender", new SessionManager(this).getGender());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = jsonObject.toString();
            Log.e("giftSetLog", "data => " + data);
            Log.e("ZegoNewLiveActivity", "onIMRecvBarrageMessagePK: send Gift" +data);
            sendMessageZ(data, new SessionManager(ZegoNewLiveActivity.this).getUserName(), "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);
            String userName = new SessionManager(ZegoNewLiveActivity.this).getUserName();
            String userProfilepic = new SessionManager(ZegoNewLiveActivity.this).getUserProfilepic();
            showGiftFunctionNew(fPosition, userName, userProfilepic, hostName, new SessionManager(this).getUserId(), String.valueOf(gift.getAmount()));
        });
    }

    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift gift, String amount, List<PartyModel> selectedUsersList, View view) {
        this.giftCount = amount;
        Log.e("Check_JKGift", "onSelectClick => " + new Gson().toJson(selectedUsersList));
        // selectedUserLists is reused across calls. It is cleared so receivers from an earlier
        // gift are not carried over.
        if (selectedUserLists.size() > 0)
            selectedUserLists.clear();
        if (selectedUsersList != null) {
            selectedUserLists.addAll(selectedUsersList);
        } else {
            // no receivers chosen: the gift goes to the host
            PartyModel obj = new PartyModel();
            obj.user_id = hostId;
            obj.user_name = hostName;
            obj.user_image = hostImage;
            selectedUsersList = new ArrayList<PartyModel>();
            selectedUsersList.add(obj);
            selectedUserLists.addAll(selectedUsersList);
        }
        Log.e("Check_JKGift", "onSelectClick => " + new Gson().toJson(selectedUsersList));
        final int currentCoin = new SessionManager(this).getUserWallet();
        try {
            for (int i = 0; i < selectedUsersList.size(); i++) {
                if (currentCoin > gift.getAmount()) {
                    this.gift = new Gift(Integer.parseInt(giftCount), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(gift.getId()), false, gift.getImage(), 0, gift.getGiftName(), 2, 0, selectedUsersList.get(i).user_image, selectedUsersList.get(i).user_name, Long.parseLong(selectedUsersList.get(i).user_id), "", gift.getImage_type(), gift.getAnimationFile(), gift.getAnimationType(), gift.getIsAnimated(), String.valueOf(gift.getAmount()), gift.getSoundFile(), gift.getAnimation_duration());
                    giftList.add(this.gift);
                }
            }
        } catch (Exception e) {
            Log.e("Check_JKGift", "Fragment onSelectClick Error : " + e.getMessage());
            if (currentCoin > gift.getAmount()) {
                this.gift = new Gift(Integer.parseInt(giftCount), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(gift.getId()), false, gift.getImage(), 0, gift.getGiftName(), 2, 0, hostImage, hostName, Long.parseLong(hostId), "", gift.getImage_type(), gift.getAnimationFile(), gift.getAnimationType(), gift.getIsAnimated(), String.valueOf(gift.getAmount()), gift.getSoundFile(), gift.getAnimation_duration());
                giftList.add(this.gift);
            }
            e.printStackTrace();
        }
        if (currentCoin > gift.getAmount()) {
            // This request uses selectedUsersList, which is either the caller's list or the
            // host-only list built above.
            String uniNumber = this.channelMessageZ.replace("zeeplive", "");
            ApiManager apiManager = new ApiManager(this, this);
            apiManager.sendUserNewGift(new NewSendGiftRequest(Integer.parseInt(hostId), uniNumber, gift.getId(), gift.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), gift.getGiftCategoryId(), Integer.parseInt(giftCount), selectedUsersList, 1));
        } else {
            // Unlike onClick, the rate passed to the dialog here is always 1.
            new InsufficientCoins(this, 2, 1);
        }
    }

    private void showGiftFunctionNew(int fPostion, String name, String image, String hostName, String senderId, String amount) {
        try {
            // Dropping pending callbacks restarts the hide timer, so the banner stays up 3000 ms
            // after the latest gift rather than the first.
            if (this.giftRequestDismissHandler != null)
                this.giftRequestDismissHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_giftsendname.setText(name);
        tv_giftToHostName.setText("Send a gift to " + hostName);
        Glide.with(getApplicationContext()).load(image).override(100, 100).error(R.drawable.fake_user_icon).into(img_gifsendpic);
        Animation slidein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
        rl_newgiftui.setVisibility(View.VISIBLE);
        giftRequestDismissHandler.postDelayed(() -> {
            rl_newgiftui.setVisibility(View.GONE);
        }, 3000);
        slidein.reset();
        rl_newgiftui.clearAnimation();
        rl_newgiftui.startAnimation(slidein);
        Log.e("layoutLog", "giftAmount => " + amount);
        if (inPK) {
            try {
                int theAmount = Integer.parseInt(amount);
                // The hostName parameter decides the side. A match with this activity's host
                // credits the local side; any other name credits the remote side.
                // sendGiftEtentFunction always passes this.hostName.
                if (hostName.equals(this.hostName)) {
                    // The coin label must hold an integer: 120 shown plus a 30-coin gift gives
                    // 150. A non-numeric label throws into the outer catch, so the leaderboard is
                    // left unchanged.
                    int incomeH = Integer.parseInt(tv_hostCoins1.getText().toString()) + Integer.parseInt(amount);
                    tv_hostCoins1.setText(String.valueOf(incomeH));
                    updateProgress();
                    // An existing sender gets the amount added. A sender not found by the last
                    // index is appended. With an empty list the loop body never runs and no entry
                    // is added.
                    for (int i = 0; i < pkGiftHostArrayList.size(); i++) {
                        if (senderId.equals(String.valueOf(pkGiftHostArrayList.get(i).getUserId()))) {
                            int theCoins = pkGiftHostArrayList.get(i).getCoin() + theAmount;
                            pkGiftHostArrayList.get(i).setCoin(theCoins);
                            // Descending by coin, so the top sender is first: coins 50 and 80 sort
                            // to 80, 50.
                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftHostAdapter.notifyDataSetChanged();
                            break;
                        } else if (i == pkGiftHostArrayList.size() - 1) {
                            long sendLong = Long.parseLong(senderId);
                            PKGift pkGift = new PKGift(sendLong, image, name, theAmount);
                            pkGiftHostArrayList.add(pkGift);
                            Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftHostAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    int incomeR = Integer.parseInt(tv_remoteHostCoins1.getText().toString()) + Integer.parseInt(amount);
                    tv_remoteHostCoins1.setText(String.valueOf(incomeR));
                    updateProgress();
                    // Same update as the host side, applied to the remote host's leaderboard.
                    for (int i = 0; i < pkGiftRemoteHostArrayList.size(); i++) {
                        if (senderId.equals(String.valueOf(pkGiftRemoteHostArrayList.get(i).getUserId()))) {
                            int theCoins = pkGiftRemoteHostArrayList.get(i).getCoin() + theAmount;
                            pkGiftRemoteHostArrayList.get(i).setCoin(theCoins);
                            Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                @Override
                                public int compare(PKGift o1, PKGift o2) {
                                    return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                }
                            });
                            pkGiftRemoteHostAdapter.notifyDataSetChanged();
                            break;
                        } else {
                            try {
                                if (pkGiftRemoteHostArrayList.size() > 0 && i == pkGiftRemoteHostArrayList.size() - 1) {
                                    long sendLong = Long.parseLong(senderId);
                                    PKGift pkGift = new PKGift(sendLong, image, name, theAmount);
                                    pkGiftRemoteHostArrayList.add(pkGift);
                                    Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                        @Override
                                        public int compare(PKGift o1, PKGift o2) {
                                            return Integer.valueOf(o2.getCoin()).compareTo(o1.getCoin());
                                        }
                                    });
                                    pkGiftRemoteHostAdapter.notifyDataSetChanged();
                                    break;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showGiftAnimation(com.mivario.chat.response.N_Gift.Gift gift) {
        Log.e("frameLog", "in gift sending");
        SessionManager sessionManager = new SessionManager(this);
        sessionManager.getGender().equals("male");
        // The animation queue gets the gift field set by onSelectClick, while the effect below
        // uses the parameter's files.
        giftControlLayout.addGift(this.gift);
        showGiftAnimationPlay(gift.getAnimationType(), gift.getAnimationFile(), gift.getSoundFile());
    }

    private void playGiftSound(String gift) {
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    new PlayAudioManager();
                    PlayAudioManager.playAudio(ZegoNewLiveActivity.this, gift);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // run() executes synchronously on the calling thread; no new thread is started.
        myRunnable.run();
    }

    public void svgaImageViewFromUrl(String giftUrl, SVGAImageView ivRemoteGiftAnimation) {
        // The parser is shared. Decoding is asynchronous, and the view changes only when
        // onComplete is called.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(giftUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    ivRemoteGiftAnimation.setImageDrawable(drawable);
                    // Any view animation is cleared before the SVGA playback starts, so the two do
                    // not overlap.
                    ivRemoteGiftAnimation.clearAnimation();
                    ivRemoteGiftAnimation.startAnimation();
                }

                @Override
                public void onError() {
                    // On a decode failure the view keeps whatever drawable it already had.
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

}
