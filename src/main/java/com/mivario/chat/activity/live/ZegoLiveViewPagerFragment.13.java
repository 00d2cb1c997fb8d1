package com.mivario.chat.activity.live;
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
import androidx.appcompat.widget.AppCompatTextView;
import com.bumptech.glide.Glide;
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

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner,
        GiftAniListner, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        LuckyNumberDialog.LuckyNumberGameListener, UserEntryListener, GameDialogListener, View.OnTouchListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener,
        LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {


    private static final String TAG;


    private AppCompatTextView tv_hostCoins1;
    private AppCompatTextView tv_remoteHostCoins1;

    private ImageView img_gifsendpic;
    private RelativeLayout rl_newgiftui;
    private TextView tv_giftsendname, tv_giftToHostName;

    private GiftControlLayout giftControlLayout;
    private String userID;
    private String level;
    private List<Gift> giftList;
    private List<PartyModel> selectedUserLists;
    Gift gift;
    private String giftCount;
    String channelMessageZ;
    private String userImage;
    private String userName = "QA Test";
    String hostImage;
    String hostName;
    private String hostCallRate;
    private String hostId;
    int tryHostCallRate;

    private boolean pictureInPictureMode = false;
    private int percentage;

    private Handler giftRequestDismissHandler;

    PKGiftAdapter pkGiftHostAdapter;
    PKGiftAdapter pkGiftRemoteHostAdapter;

    private int fPosition;
    private String startTimeStamp = "";
    public boolean inPK = false;
    /**
     * These hold the PK supporter rankings for each side, kept in descending order of coins and
     * shown through the matching PKGiftAdapter.
     */
    ArrayList<PKGift> pkGiftHostArrayList = new ArrayList<>();
    ArrayList<PKGift> pkGiftRemoteHostArrayList = new ArrayList<>();


    @Override
    public void onSelectClick(com.mivario.chat.response.N_Gift.Gift selectedGifts, String s, List<PartyModel> selectedUserList, View selectedView) {
        giftCount = s;
        Log.e("Check_QAGift", "onSelectClick => " + new Gson().toJson(selectedUserList));
        // selectedUserLists is rebuilt on every selection so receivers from an earlier gift never
        // carry over.
        if (selectedUserLists.size() > 0) {
            selectedUserLists.clear();
        }


        if (selectedUserList != null) {
            selectedUserLists.addAll(selectedUserList);
        } else {
            // No receivers chosen: the gift goes to the host
            PartyModel partyModel = new PartyModel();
            partyModel.user_id = hostId;
            partyModel.user_name = hostName;
            partyModel.user_image = hostImage;
            selectedUserList = new ArrayList<>();
            selectedUserList.add(partyModel);
            selectedUserLists.addAll(selectedUserList);
        }
        Log.e("Check_QAGift", "onSelectClick => " + new Gson().toJson(selectedUserList));

        try {
            for (int i = 0; i < selectedUserList.size(); i++) {
                gift = new Gift(Integer.parseInt(s), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(selectedGifts.getId()), false, selectedGifts.getImage(), 0, selectedGifts.getGiftName(), 2, 0, selectedUserList.get(i).user_image, selectedUserList.get(i).user_name, Long.parseLong(selectedUserList.get(i).user_id), "", selectedGifts.getImage_type(), selectedGifts.getAnimationFile(), selectedGifts.getAnimationType(), selectedGifts.getIsAnimated(), String.valueOf(selectedGifts.getAmount()), selectedGifts.getSoundFile());
                giftList.add(gift);
            }
        } catch (Exception e) {
            Log.e("Check_QAGift", "Fragment onSelectClick Error : " + e.getMessage());
            gift = new Gift(Integer.parseInt(s), userImage, userName, Long.parseLong(userID), Integer.parseInt("1"), level, Long.valueOf(selectedGifts.getId()), false, selectedGifts.getImage(), 0, selectedGifts.getGiftName(), 2, 0, hostImage, hostName, Long.parseLong(hostId), "", selectedGifts.getImage_type(), selectedGifts.getAnimationFile(), selectedGifts.getAnimationType(), selectedGifts.getIsAnimated(), String.valueOf(selectedGifts.getAmount()), selectedGifts.getSoundFile());
            giftList.add(gift);
            e.printStackTrace();
        }

        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        int currentCoin = sessionManager.getUserWallet();


        // The same strict check as onClick: equal balance and price count as too few coins.
        if (currentCoin > selectedGifts.getAmount()) {
            // Strips the literal prefix to get the room number, so "zeeplive123" becomes "123".
            String uniNumber = channelMessageZ.replace("zeeplive", "");
            // Integer.parseInt on hostId and giftCount throws if either is not numeric, and
            // nothing here catches it.
            new ApiManager(activity.getApplicationContext(), this).sendUserNewGift(new NewSendGiftRequest(Integer.parseInt(hostId), uniNumber, selectedGifts.getId(), selectedGifts.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), selectedGifts.getGiftCategoryId(), Integer.parseInt(giftCount), selectedUserList, 1));
            hideGift();
        } else {
            new InsufficientCoins(getContext(), 2, 1.0F);
        }
    }

    @Override
    public void onClick(com.mivario.chat.response.N_Gift.Gift selectedGifts) {
        Log.e("giftSetLog", "imageURL => " + selectedGifts.getImage());

        // sendGiftEtentFunction reads this field later on the UI thread for the category check and
        // the JSON, so it always reflects the most recent click.
        selectedGiftsTemp = selectedGifts;
        percentage = selectedGifts.getPercentage_amount();

        String uniNumber = channelMessageZ;
        Log.e("Check_Status", "uniNumber : " + uniNumber);
        uniNumber = uniNumber.replace("zeeplive", "");
        Log.e("giftSetLog", "uniNumber => " + uniNumber);


        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        int currentCoin = sessionManager.getUserWallet();
        Log.e("giftSetLog", "currentCoin => " + currentCoin);
        String finalUniNumber = uniNumber;

        // Strictly greater: a wallet equal to the gift price is treated as insufficient. For
        // example, 100 coins with a 100-coin gift opens the InsufficientCoins dialog.
        if (currentCoin > selectedGifts.getAmount()) {
            new Thread() {

                @Override

                public void run() {
                    // The worker thread needs a Looper so that Toast.makeText can run on it when
                    // the file check fails.
                    Looper.prepare();

                    try {
                        boolean fileExists = false;

                        // Checks with a HEAD request that the animation file is reachable
                        HttpURLConnection.setFollowRedirects(false);
                        HttpURLConnection con =
                                (HttpURLConnection) new URL(selectedGifts.getAnimationFile()).openConnection();
                        con.setRequestMethod("HEAD");
                        // Only an exact 200 counts as present. A network error or a bad URL lands
                        // in the catch instead, which only logs, so the gift is neither sent nor
                        // reported to the user.
                        fileExists = (con.getResponseCode() == HttpURLConnection.HTTP_OK);

                        if (fileExists == true) {
                            sendGiftEtentFunction(selectedGifts, finalUniNumber);
                        } else {
                            Toast.makeText(activity, "This gift is not available for now", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("FILE_EXISTS", "In Exception => " + ex.getMessage());
                    }
                }
            }.start();
        } else {
            hideGift();
            try {
                // A hostCallRate that is missing or not numeric falls back to 25 and is reported
                // to Crashlytics rather than breaking the dialog.
                tryHostCallRate = Integer.parseInt(hostCallRate);
            } catch (Exception e) {
                tryHostCallRate = 25;
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            new InsufficientCoins(getContext(), 2, tryHostCallRate);

        }
    }

    private com.mivario.chat.response.N_Gift.Gift selectedGiftsTemp;

    private void sendGiftEtentFunction(com.mivario.chat.response.N_Gift.Gift selectedGifts, String uniNumber) {
        activity.runOnUiThread(() -> {
            // The start time is stored in the field because onSelectClick sends the same
            // startTimeStamp with NewSendGiftRequest.
            startTimeStamp = String.valueOf(System.currentTimeMillis());
            new ApiManager(activity.getApplicationContext(), this).sendUserGift(new SendGiftRequest(Integer.parseInt(hostId), uniNumber, selectedGifts.getId(), selectedGifts.getAmount(), startTimeStamp, String.valueOf(System.currentTimeMillis()), selectedGifts.getGiftCategoryId(), 1));
            // Category 3 gifts are charged through the request above but produce no chat message
            // and no banner.
            if (selectedGiftsTemp.getGiftCategoryId() == 3)
                return;

            String userName1 = new SessionManager(activity.getApplicationContext()).getUserName();
            String userImage1 = new SessionManager(activity.getApplicationContext()).getUserProfilepic();
            String messageTex = "sends " + selectedGifts.getGiftName() + " to " + hostName;

            String level = new SessionManager(requireContext()).getHostLevel();
            String gender = new SessionManager(requireContext()).getGender();
            org.json.JSONObject json = new org.json.JSONObject();
            // If a put fails, the partly filled JSON is still sent below.
            try {
                json.put("action_type", "gift_send_from_user_from_app");
                json.put("message", messageTex);
                json.put("user_name", userName1);
                json.put("sender_id", selectedGiftsTemp.getAnimationType());
                json.put("profile_image", new SessionManager(activity.getApplicationContext()).getUserProfilepic());
                json.put("token", new SessionManager(activity.getApplicationContext()).getGender());
                json.put("channel_name", hostName);
                json.put("sender_profile_id", new SessionManager(activity.getApplicationContext()).getUserId());
                json.put("gift_Url", selectedGifts.getAnimationFile());
                json.put("gift_Sound", selectedGifts.getSoundFile());
                json.put("gift_Amount", selectedGifts.getAmount());
                json.put("gift_img_type", selectedGifts.getImage_type());
                json.put("gift_img", selectedGifts.getImage());
                json.put("user_level", level);
                json.put("user_gender", gender);
                json.put("gift_duration", selectedGifts.getAnimation_duration());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = json.toString();
            Log.e("giftSetLog", "data => " + data);


            Log.e(TAG, "onIMRecvBarrageMessagePK: send Gift" + data);
            sendMessageZ(data, new SessionManager(activity.getApplicationContext()).getUserName(),
                    "send " + selectedGiftsTemp.getGiftName() + " to " + hostName);

            // this.hostName is passed as hostName, so in PK mode a gift sent from here is always
            // credited to the local host's side.
            showGiftFunctionNew(fPosition, userName1, userImage1, hostName, new SessionManager(activity.getApplicationContext()).getUserId(), String.valueOf(selectedGifts.getAmount()));
        });
    }

    private void showGiftFunctionNew(int fPosition, String userName, String userImage, String hostName, String userId, String giftAmount) {
        try {
            // Cancels the pending 3-second hide from an earlier banner so it cannot hide this
            // newer one early.
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pictureInPictureMode == false) {
            tv_giftsendname.setText(userName);
            tv_giftToHostName.setText("Send a gift to " + hostName);
            Glide.with(activity.getApplicationContext())
                    .load(userImage)
                    .override(100, 100)
                    .error(R.drawable.fake_user_icon)
                    .into(img_gifsendpic);

            Animation animLeftToRight = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.left_to_right);
            rl_newgiftui.setVisibility(View.VISIBLE);
            // The banner hides itself after 3000 ms. A new gift within that window restarts the
            // timer, because the old callback is removed above.
            giftRequestDismissHandler.postDelayed(() -> rl_newgiftui.setVisibility(View.GONE), 3000);
            animLeftToRight.reset();
            rl_newgiftui.clearAnimation();
            rl_newgiftui.startAnimation(animLeftToRight);
            Log.e("layoutLog", "giftAmount => " + giftAmount);
            if (inPK) {

                try {
                    // A non-numeric amount or coin label jumps to the outer catch, leaving the
                    // score and ranking unchanged.
                    int giftCoin = Integer.parseInt(giftAmount);
                    // Gift for the local host or for the remote PK host
                    if (hostName.equals(this.hostName)) {
                        // The running PK score lives only in the TextView text and is parsed back
                        // each time. For example, "120" plus a 30-coin gift becomes "150".
                        int tempHostGiftCoin = Integer.parseInt(tv_hostCoins1.getText().toString()) + Integer.parseInt(giftAmount);

                        tv_hostCoins1.setText(String.valueOf(tempHostGiftCoin));
                        updateProgress();


                        // Ranking update: an existing sender gets the coins added. A sender not
                        // found by the last index is appended. The list is then re-sorted.
                        for (int i = 0; i < pkGiftHostArrayList.size(); i++) {
                            if (userId.equals(String.valueOf(pkGiftHostArrayList.get(i).getUserId()))) {
                                pkGiftHostArrayList.get(i).setCoin(pkGiftHostArrayList.get(i).getCoin() + giftCoin);
                                // Sorts in descending order of coins, so the top supporter is
                                // first. For example, with 50 and 30, the sender at 30 who gives
                                // 40 rises to 70 and moves to the top.
                                Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                    @Override
                                    public int compare(PKGift o1, PKGift o2) {
                                        return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                    }
                                });
                                pkGiftHostAdapter.notifyDataSetChanged();
                                // The break stops the loop after one update, so a sender is never
                                // counted twice.
                                break;
                            } else {
                                // A new sender is appended only when the scan reaches the last
                                // index. When the list is empty, the loop body never runs.
                                if (i == pkGiftHostArrayList.size() - 1) {
                                    PKGift pkGiftTemp = new PKGift(Long.parseLong(userId), userImage, userName, giftCoin);
                                    pkGiftHostArrayList.add(pkGiftTemp);
                                    Collections.sort(pkGiftHostArrayList, new Comparator<PKGift>() {
                                        @Override
                                        public int compare(PKGift o1, PKGift o2) {
                                            return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                        }
                                    });
                                    pkGiftHostAdapter.notifyDataSetChanged();
                                    Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftHostArrayList));
                                    break;

                                }
                            }
                        }



                    } else {


                        // This mirrors the local host branch above for the remote PK host's score
                        // and ranking.
                        int tempRemoteGiftCoin = Integer.parseInt(tv_remoteHostCoins1.getText().toString()) + Integer.parseInt(giftAmount);

                        tv_remoteHostCoins1.setText(String.valueOf(tempRemoteGiftCoin));
                        updateProgress();

                        for (int i = 0; i < pkGiftRemoteHostArrayList.size(); i++) {
                            if (userId.equals(String.valueOf(pkGiftRemoteHostArrayList.get(i).getUserId()))) {
                                pkGiftRemoteHostArrayList.get(i).setCoin(pkGiftRemoteHostArrayList.get(i).getCoin() + giftCoin);
                                Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                    @Override
                                    public int compare(PKGift o1, PKGift o2) {
                                        return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                    }
                                });

                                pkGiftRemoteHostAdapter.notifyDataSetChanged();
                                break;
                            } else {
                                try {
                                    if (pkGiftRemoteHostArrayList.size() > 0) {
                                        if (i == pkGiftRemoteHostArrayList.size() - 1) {
                                            PKGift pkGiftTemp = new PKGift(Long.parseLong(userId), userImage, userName, giftCoin);
                                            pkGiftRemoteHostArrayList.add(pkGiftTemp);
                                            Collections.sort(pkGiftRemoteHostArrayList, new Comparator<PKGift>() {
                                                @Override
                                                public int compare(PKGift o1, PKGift o2) {
                                                    return Integer.valueOf(o2.getCoin()).compareTo(Integer.valueOf(o1.getCoin()));
                                                }
                                            });
                                            pkGiftRemoteHostAdapter.notifyDataSetChanged();
                                            Log.e("giftPosition", "data after sort =" + new Gson().toJson(pkGiftRemoteHostArrayList));
                                            break;

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    private void showGiftAnimation(com.mivario.chat.response.N_Gift.Gift selectedGifts) {
        // Nothing is queued or played while in picture-in-picture mode.
        if (pictureInPictureMode == false) {
            // The grid type is 1 for male users and 0 for everyone else.
            int gridType = new SessionManager(requireContext()).getGender().equals("male") ? 1 : 0;


            com.mivario.chat.nGiftSec.model.Gift gift = new com.mivario.chat.nGiftSec.model.Gift(selectedGifts.getAnimationFile(), selectedGifts.getSoundFile(), selectedGifts.getImage(), selectedGifts.getImage_type(), new SessionManager(requireContext()).getUserProfilepic(), hostName, new SessionManager(requireContext()).getHostLevel(), 2, 1, gridType);

            giftControlLayout.addGift(gift);
            showGiftAnimationPlay(selectedGifts.getAnimationType(), selectedGifts.getAnimationFile(), selectedGifts.getSoundFile());
        }
    }

    private void playGiftSound(String gift_sound_url) {
        // run() is called directly, so playback starts on the calling thread rather than being
        // posted to a handler.
        Runnable secondRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // A new PlayAudioManager is created for each sound. A failure is only logged,
                    // so a missing sound never stops the gift flow.
                    PlayAudioManager playAudioManager = new PlayAudioManager();
                    playAudioManager.playAudio(getContext(), gift_sound_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        secondRunnable.run();
    }

    public void svgaImageViewFromUrl(String str, SVGAImageView svgaImageView) {

        // Uses the shared SVGA parser instance instead of creating a new one for each animation.
        SVGAParser parser = SVGAParser.Companion.shareParser();

        try {
            /*Parse the SVGA file from URL.*/
            parser.decodeFromURL(new URL(str), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The drawable is set before the animation starts, so the view has frames to
                    // play.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    // A parse or download error only logs. The view keeps whatever it showed
                    // before.
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


}
