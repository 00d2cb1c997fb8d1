package com.mivario.chat.newZBroad;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.PKGiftedUserAdapter;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.LiveDetailModel;
import com.mivario.chat.activity.pk.model.ModerateModel;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.RealtimePKReqModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.CoHostUserDialogFragment;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.games.GameWebviewBottomSheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener,
        LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener,
        CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener,
        UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener,
        GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener,
        PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener,
        LiveSinglePKFragment.PKClickEventListener,
        PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    SVGAImageView animationView;
    /**
     * These are the left and right PK bar widths in pixels, computed in setPKView.
     */
    int i4;
    int i5;
    int mScreenWidth;
    private String channelName;
    private boolean inPunishmentTimer;
    private boolean isPK;
    /**
     * These hold the coin totals captured outside the punishment timer. setPKView compares them
     * against its thresholds.
     */
    String resulthostCoins, resultremoteHostCoins;
    private DatabaseReference moderateDatabaseReference;
    private ChildEventListener moderateValueEventListener, giftedUserChildEventListener;
    private List<String> moderateUserList;
    private List<PKGiftedUserModel> pkGiftedHostList;
    private List<InviteCoHostModel> leftHostPKCoHostUserList;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private AppCompatTextView tv_hostCoins1, tv_remoteHostCoins1;
    private SVGAImageView svgaOverpower, svgaGiftFire;
    private LiveDetailModel.OpponentUserDetail opponentUserDetail;
    private CoHostUserDialogFragment coHostUserDialogFragment;
    private int overPowerWidth;
    private String hostId;
    /**
     * This flag is true when the bars are treated as even, which hides the overpower animation in
     * slideView.
     */
    boolean isSame;
    private RealtimePKReqModel model;
    public String currentopponentHost_id;

    private CommonMethods commonMethods;
    String uid;
    String hostName;
    private Utils utils;
    private WebView gameWebview;
    ExpressObject expressObject;
    private GameWebviewBottomSheet gameWebviewBottomSheet;

    // co_host listener
    @Override
    public void onPKCoHostUserClick(InviteCoHostModel userModel) {
        // The dialog opens only for a non-empty user ID that is in the left host's co-host list.
        if (!"".equals(userModel.userID) && leftHostPKCoHostUserList.contains(userModel)) {
            // This guard prevents showing a fragment that is already added, which would throw
            // IllegalStateException.
            if (!coHostUserDialogFragment.isAdded()) {
                coHostUserDialogFragment.setUserData(userModel, this);
                coHostUserDialogFragment.show(getSupportFragmentManager(), CoHostUserDialogFragment.TAG);
            }
        }
    }

    public void enableMic(boolean enable) {
        if (ZegoExpressEngine.getEngine() != null) {
            // muteMicrophone takes a mute flag, so the enable flag is inverted here. If no engine
            // has been created, nothing happens.
            ZegoExpressEngine.getEngine().muteMicrophone(!enable);
        }
    }

    //get moderate data
    private void getModerateData() {
        Log.e("Check_JKModerate", "getModerateData");

        // The listener attaches under this reference, then the host's ID, then "moderate". hostId
        // must be set before this method runs.
        moderateDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);

        moderateValueEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

                if (snapshot.exists()) {
                    Log.e("Check_JKModerate", "getModerateData onChildAdded dataSnapshot : " + snapshot.toString());

                    ModerateModel model = snapshot.getValue(ModerateModel.class);
                    if (model != null) {
                        Log.e("Check_JKModerate", "getModerateData onChildAdded UserID : " + model.user_id);
                        // Each added child appends its user ID to moderateUserList.
                        moderateUserList.add(model.user_id);
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                if (snapshot.exists()) {
                    Log.e("Check_JKModerate", "getModerateData onChildChanged dataSnapshot : " + snapshot.toString());

                    ModerateModel model = snapshot.getValue(ModerateModel.class);
                    if (model != null) {
                        Log.e("Check_JKModerate", "getModerateData onChildChanged UserID : " + model.user_id);
                        moderateUserList.add(model.user_id);
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.e("MemberCountListener", databaseError.getCode() + "");
            }
        };

        // The listener is kept in a field because removeModerateEventListener needs the same
        // instance to detach it.
        addModerateEventListener(moderateValueEventListener);
    }

    private void addModerateEventListener(ChildEventListener childEventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").addChildEventListener(childEventListener);
    }

    private void removeModerateEventListener(ChildEventListener eventListener) {
        moderateDatabaseReference.child(hostId).child("moderate").removeEventListener(eventListener);
    }

    @Override
    public void onGameOpenListener(GameWebviewBottomSheet gameWebviewBottomSheetl) {
        this.gameWebviewBottomSheet = gameWebviewBottomSheetl;

    }

    @Override
    public void onWebViewOpenListener(WebView gameWebView) {
        this.gameWebview = gameWebView;
    }

    @Override
    public void onTipsUpdateListener(LuckyResultEntity luckyResultEntity) {
        // The tip is posted to the host's own room. During a PK it is also posted to the
        // opponent's room, sent with the same hostId and a false final flag.
        String tipMsg = " Tips " + luckyResultEntity.room_share +
                " coins earned in LuckyGame from " +
                new SessionManager(this).getUserName();
        commonMethods.sendMessage(
                hostId, hostId,
                new SessionManager(this).getUserName(),
                new SessionManager(this).getUserProfilepic(),
                new SessionManager(this).getHostLevel(),
                new SessionManager(this).getGender(),
                tipMsg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", true);
        if (isPK) {
            commonMethods.sendMessage(
                    currentopponentHost_id, hostId,
                    new SessionManager(this).getUserName(),
                    new SessionManager(this).getUserProfilepic(),
                    new SessionManager(this).getHostLevel(),
                    new SessionManager(this).getGender(),
                    tipMsg, LiveChatEnum.LUCKY_GAME_TIPS.getValue(), null, "", false);
        }
    }

    public void sendMessageZ(String message, String userName, String imageId) {
        // The text is sent as a barrage message to the room named by channelName, and the result
        // callback ignores the outcome.
        expressObject.getEngineInstance().sendBarrageMessage(channelName, message, new IZegoIMSendBarrageMessageCallback() {
            @Override
            public void onIMSendBarrageMessageResult(int i, String s) {
            }
        });
    }

    private void updateHostStatusFirebase() {
        // The PK branch reads opponentUserDetail, so opponentUserDetail must be non-null whenever
        // isPK is true.
        if (isPK) {
            Log.e("notiCallTstLog", "updateHostStatusFirebase inpk = true");
            new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "PK", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), "Zeeplive" + opponentUserDetail.getUser_id(), true,
                    new SessionManager(getApplicationContext()).getNewCallRate());

            // The status written here is "PK" in this branch and "LIVE" in the other, with the
            // same remaining fields in both.
            new FireBaseStatusManage().insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "PK", "",
                    "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());
        } else {
            Log.e("notiCallTstLog", "updateHostStatusFirebase inpk = false");
            new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true,
                    new SessionManager(getApplicationContext()).getNewCallRate());

            new FireBaseStatusManage().insertLiveFirebase(NewZBroadActivity.this, hostId, hostName, "LIVE", "",
                    "0", new SessionManager(getApplicationContext()).getUserBroadid(),
                    channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(),
                    new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getNewCallRate());
        }
    }

    private void saveSvgaToInternalStorage(final String vidUrl, final String name) {
        Log.e("SaveImageInternal", " " + vidUrl + " " + name);
        // The URL is read on a worker thread because network I/O on the main thread throws
        // NetworkOnMainThreadException. Any failure is only printed, and the cache file is then
        // absent or partial.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = getAssets();
                try {
                    InputStream is = new URL(vidUrl).openStream();
                    File destinationFile;

                    String nameOf = name;

                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    // This is the app-private directory that loadVideoFromInternalStorage checks.
                    // The file name must match the nameLoad used there.
                    File directory = getApplicationContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    destinationFile = new File(directory, nameOf);

                    try {
                        if (is != null) {
                            OutputStream out = new FileOutputStream(destinationFile);
                            int bytes;
                            byte[] inputBuffer = new byte[1024];
                            // The data is copied in 1 KiB chunks until read returns -1 at end of
                            // stream.
                            while ((bytes = is.read(inputBuffer)) > 0) {
                                out.write(inputBuffer, 0, bytes);
                            }
                            is.close();
                            out.close();
                            Log.v("Savedoneornot", "Video file saved successfully.");
                        } else {
                            Log.v("Savedoneornot", "Video saving failed. Source file missing.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void loadVideoFromInternalStorage(final String aniUrl, final String nameLoad) throws FileNotFoundException {

        String checkAni = getApplicationContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE) + "/" + nameLoad;

        File checkFile = new File(checkAni);
        Log.e("FileExist", "No" + checkAni + " " + aniUrl + " " + nameLoad);

        // A cached copy saved by saveSvgaToInternalStorage under the same name is decoded straight
        // from disk, with no network access.
        if (checkFile.exists()) {
            Log.e("FileExist", "Yes");

            InputStream inputStream = new FileInputStream(checkFile);
            SVGAParser mSVGAparser = new SVGAParser(getApplicationContext());
            mSVGAparser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered" + videoItem.getFrames());
                    animationView.setVideoItem(videoItem);
                    animationView.setBackgroundColor(Color.TRANSPARENT);
                    // This shows frame 0 and starts playback once decoding has finished.
                    animationView.stepToFrame(0, true);

                }

                @Override
                public void onError() {
                }
            }, true, null, null);
        } else {
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            // On a cache miss, the download to disk starts on its own thread. The same URL is also
            // streamed for decoding, so the first display does not wait for the file write. The
            // network reads run off the main thread, where Android would throw
            // NetworkOnMainThreadException.
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        saveSvgaToInternalStorage(aniUrl, nameLoad);
                        InputStream is = new URL(aniUrl).openStream();
                        SVGAParser mSVGAparser = new SVGAParser(getApplicationContext());
                        mSVGAparser.decodeFromInputStream(is, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                Log.e("FileExist", "Entered" + videoItem.getFrames());
                                animationView.setVideoItem(videoItem);
                                animationView.setBackgroundColor(Color.TRANSPARENT);
                                animationView.stepToFrame(0, true);


                            }

                            @Override
                            public void onError() {
                            }
                        }, true, null, null);
                    } catch (Exception e) {
                        Log.e("CaughtExcept", "Yes " + e);
                    }
                }
            });

            thread.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setPKView(View PKCoView, View leftPKBar) {
        // The minimum width for either bar is 150 converted by Utils.dp2px, and it is recomputed
        // on each call.
        overPowerWidth = Utils.dp2px(150.0F, this);
        long leftCoins = Long.parseLong(tv_hostCoins1.getText().toString());
        long rightCoins = Long.parseLong(tv_remoteHostCoins1.getText().toString());
        if (!inPunishmentTimer) {
            // The result strings are refreshed only outside the punishment timer. While it runs,
            // the 100-coin threshold and the 35 cut-off below use the last captured totals, but i4
            // and i5 still follow the live labels.
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }
        int leftResultCoins = Integer.parseInt(resulthostCoins);
        int rightResultCoins = Integer.parseInt(resultremoteHostCoins);


        Log.e("layoutLog", "leftCoins => " + leftCoins);
        Log.e("layoutLog", "rightCoins => " + rightCoins);
        // Every non-negative pair of counts passes this test, so in practice only a negative count
        // skips the resize. Both parse calls throw NumberFormatException if either label holds
        // non-numeric text.
        if ((leftCoins == 0 && rightCoins == 0) || (leftCoins > 0 || rightCoins > 0)) {


            Log.e("layoutLog", "in action");
            if (leftCoins == 0 && rightCoins == 0) {
                i4 = (int) (mScreenWidth * 0.5f);
                i5 = (int) (mScreenWidth * 0.5f);
            } else {
                // The bar is split in proportion to the counts. For example, with a width of 1080,
                // left 300 and right 100, the left bar gets 810 and the right bar gets 270.
                float totalCoins = leftCoins + rightCoins;

                i4 = (int) ((float) mScreenWidth * leftCoins / totalCoins);
                i5 = (int) ((float) mScreenWidth * rightCoins / totalCoins);


                // Each side keeps at least overPowerWidth. Continuing the example with
                // overPowerWidth at 450, the right bar's 270 is raised to 450 and the left bar
                // becomes 630. The two widths still add up to mScreenWidth.
                if (i4 < overPowerWidth) {
                    i4 = overPowerWidth;
                    i5 = mScreenWidth - overPowerWidth;
                }

                if (i5 < overPowerWidth) {
                    i5 = overPowerWidth;
                    i4 = mScreenWidth - overPowerWidth;
                }
            }

            // The bars slide only once either side's result reaches 100 coins. Below that, the
            // current widths stay as they are.
            if (leftResultCoins >= 100 || rightResultCoins >= 100) {
                if (leftResultCoins == rightResultCoins) {
                    isSame = true;
                    if (leftResultCoins == 0 && rightResultCoins == 0) {

                    } else {
                        slideView(PKCoView, i4, true);
                        slideView(leftPKBar, i5, isSame);

                    }
                } else if (leftResultCoins > rightResultCoins) {
                    // When utils.checkPer returns 35 or more, the computed widths are used and the
                    // overpower animation is shown. Otherwise both bars are set to half width and
                    // the animation is hidden.
                    if (utils.checkPer(leftResultCoins, rightResultCoins, true) >= 35) {
                        isSame = false;
                        slideView(PKCoView, i4, isSame);
                        slideView(leftPKBar, i5, isSame);
                    } else {
                        isSame = true;
                        slideView(PKCoView, (int) (mScreenWidth * 0.5f), true);
                        slideView(leftPKBar, (int) (mScreenWidth * 0.5f), isSame);
                    }
                } else if (leftResultCoins < rightResultCoins) {
                    if (utils.checkPer(leftResultCoins, rightResultCoins, false) >= 35) {
                        isSame = false;
                        slideView(PKCoView, i4, isSame);
                        slideView(leftPKBar, i5, isSame);
                    } else {
                        isSame = true;
                        slideView(PKCoView, (int) (mScreenWidth * 0.5f), true);
                        slideView(leftPKBar, (int) (mScreenWidth * 0.5f), isSame);
                    }
                }
            }
        }
    }

    public void slideView(final View view, int currentWidth, boolean isSame) {

        // The animation runs from the view's current width, so repeated calls continue from
        // wherever the previous one stopped.
        ValueAnimator anim = ValueAnimator.ofInt(view.getWidth(), currentWidth);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = val;
            view.setLayoutParams(layoutParams);
        });
        anim.setDuration(2000);
        anim.start();

        // The overpower animation is visible only when the bars are not treated as even. The fire
        // animation is shown on every call.
        if (!isSame) {
            svgaOverpower.setVisibility(View.VISIBLE);
        } else {
            svgaOverpower.setVisibility(View.GONE);
        }
        svgaGiftFire.setVisibility(View.VISIBLE);

        // Both animations are reloaded from assets on every call.
        commonMethods.svgaImageViewFromAssets("pk_mid_bar.svga", svgaGiftFire);
        commonMethods.svgaImageViewFromAssets("pk_overpower.svga", svgaOverpower);
    }

    private void reAlignView(View PKCoView, View leftPKBar) {

        // This sets both bars to half width at once, with no animation, unlike slideView.
        ViewGroup.LayoutParams layoutParams1 = PKCoView.getLayoutParams();
        layoutParams1.width = (int) (mScreenWidth * 0.5f);
        PKCoView.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = leftPKBar.getLayoutParams();
        layoutParams2.width = (int) (mScreenWidth * 0.5f);
        leftPKBar.setLayoutParams(layoutParams2);
    }

    private void checkGiftedUserListener() {

        Log.e("Check_GiftedUser", "checkGiftedUserListener");
        Log.e("Check_GiftedUser", "checkGiftedUserListener Size : " + pkGiftedHostList.size());

        giftedUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                if (snapshot.exists()) {
                    PKGiftedUserModel userModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedDataUser", "Host onChildAdded Data : " + snapshot.toString());
                    // The keys User1, User2 and User3 write to positions 0, 1 and 2 by index.
                    // pkGiftedHostList must already hold at least three entries, or set throws
                    // IndexOutOfBoundsException. Other keys are not stored, but they still trigger
                    // a sort and a refresh.
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, userModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, userModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, userModel);
                    }
                    // This sorts in descending order of total gift, so the largest giver is shown
                    // first.
                    Collections.sort(pkGiftedHostList, (user, t1) -> Integer.valueOf(t1.getTotalGift())
                            .compareTo(Integer.valueOf(user.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                if (snapshot.exists()) {

                    Log.e("Check_GiftedDataUser", "Host onChildChanged Data : " + snapshot.toString());
                    PKGiftedUserModel userModel = snapshot.getValue(PKGiftedUserModel.class);
                    Log.e("Check_GiftedUser", "onChildChanged Data : " + snapshot.toString());
                    if ("User1".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(0, userModel);
                    } else if ("User2".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(1, userModel);
                    } else if ("User3".equals(snapshot.getKey())) {
                        pkGiftedHostList.set(2, userModel);
                    }
                    // This uses the same descending sort as onChildAdded, so an update never
                    // leaves the adapter in key order.
                    Collections.sort(pkGiftedHostList, (user, t1) -> Integer.valueOf(t1.getTotalGift())
                            .compareTo(Integer.valueOf(user.getTotalGift())));
                    pkGiftedHostUserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        addGiftedUserListener(giftedUserChildEventListener);
    }

}
