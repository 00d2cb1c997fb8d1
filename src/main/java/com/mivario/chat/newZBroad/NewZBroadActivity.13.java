package com.mivario.chat.newZBroad;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.dialogfragment.LiveSinglePKFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteOneMoreDialog;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {


    protected LiveMessageEditLayout liveMessageEditLayout;
    public boolean isRestartPk = false;
    public boolean isRestOrPunish = false;

    private List<InviteCoHostModel> rightHostPKCoHostUserList;
    private boolean inPK = false, isBackPress = false, canExit = false;
    private SessionManager sessionManager;
    String groupIdSet;
    private ScheduledExecutorService schedulerGoLive;
    private boolean inPunishmentTimer = false;
    private boolean inOperationIntervalTimer;
    private ArrayList<String> multipleLoginData;
    TextureView localPreview;

    LinearLayoutCompat btn_Random_Match;
    ExpressObject expressObject;
    LottieAnimationView contributionAni;
    RelativeLayout rl_luckygame;
    private ConstraintLayout chatRecyclerConstraint;

    String hostName;
    String uid;
    private String channelNameHost;
    private String pkHostId;
    String resulthostCoins;
    String resultremoteHostCoins;

    private RelativeLayout broadMenuBtn, rl_muteImg, rl_startPK, btn_muteSpeaker;
    private BeautyControlView mBeautyControlView;

    private String hostId;

    private View miniPartyLayout;
    private ZegoUser zegoUser;
    private String channelName;
    private ZegoRoomConfig roomConfig;

    private String toEndPkChannelName, toEndSenderId;

    public void getPkHostId(String pkHostId) {
        this.pkHostId = pkHostId;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {

        // Back closes one layer per press, checked in this order: beauty panel, gift frame, gift
        // panel, message input, then a confirmation dialog for ending the PK or leaving the
        // broadcast.
        if (mBeautyControlView.getVisibility() == View.VISIBLE) {
            mBeautyControlView.setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
            findViewById(R.id.rl_close).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_joining).setVisibility(View.VISIBLE);
            chatRecyclerConstraint.setVisibility(View.VISIBLE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.VISIBLE);
            rl_startPK.setVisibility(View.VISIBLE);
            btn_muteSpeaker.setVisibility(View.VISIBLE);
            broadMenuBtn.setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.frm_gift).getVisibility() == View.VISIBLE) {
            findViewById(R.id.frm_gift).setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
            chatRecyclerConstraint.setVisibility(View.VISIBLE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.VISIBLE);
            rl_startPK.setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.rl_gift).getVisibility() == View.VISIBLE) {
            findViewById(R.id.rl_gift).setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
            chatRecyclerConstraint.setVisibility(View.VISIBLE);
            rl_luckygame.setVisibility(View.GONE);
            rl_muteImg.setVisibility(View.VISIBLE);
            rl_startPK.setVisibility(View.VISIBLE);
        } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
            liveMessageEditLayout.setVisibility(View.GONE);
        } else if (inPK) {

            // While the post-PK operation interval timer runs, back does nothing, so no second end
            // or exit can start during that window.
            if (inOperationIntervalTimer) return;
            Dialog dialog;
            dialog = new Dialog(NewZBroadActivity.this);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView close_dialog = (TextView) dialog.findViewById(R.id.close_dialog);
            TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
            TextView logout = (TextView) dialog.findViewById(R.id.logout);
            tv_msg.setText("Do you want to end this PK?");
            close_dialog.setOnClickListener(view -> dialog.dismiss());
            logout.setText("OK");
            logout.setOnClickListener(view -> {
                dialog.dismiss();
                // Clear the restart and punishment flags and the stored previous status before
                // ending, so nothing treats this as a PK that should resume.
                isBackPress = true;
                isRestartPk = false;
                isRestOrPunish = false;
                Constant.PREVIOUS_STATUS = "";
                // During the punishment phase the host-ended variant is used, which sends
                // "end_pk_from_app_by_host" instead of "end_pk_from_app".
                if (inPunishmentTimer) {
                    endPkFunctionByHosy();
                } else {
                    endPkFunction();
                }
            });
        } else {

            if (inOperationIntervalTimer) return;
            Dialog dialog;
            dialog = new Dialog(NewZBroadActivity.this);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView close_dialog = (TextView) dialog.findViewById(R.id.close_dialog);
            TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
            TextView logout = (TextView) dialog.findViewById(R.id.logout);
            tv_msg.setText("Do you want to exit broad?");
            close_dialog.setOnClickListener(view -> dialog.dismiss());
            logout.setText("OK");

            logout.setOnClickListener(view -> {
                // The rest of this handler still runs after the activity starts finishing, so the
                // room, engine and server teardown below always follows a confirmed exit.
                NewZBroadActivity.super.onBackPressed();
                dialog.dismiss();
                canExit = true;
                isBackPress = true;
                isRestartPk = false;
                isRestOrPunish = false;
                Constant.PREVIOUS_STATUS = "";
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                // Only a host broadcasts the kick-out action and writes its own id into the room
                // extra info under "SYC_USER_INFO"; other roles skip to the shared teardown.
                if (sessionManager1.getUserBroadtype().equals("host")) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("action_type", "kickout_all_user_from_app");
                        final Map<String, String> extraInfo = new HashMap<>();
                        extraInfo.put("hostID", sessionManager.getUserId());
                        String jsonString = JSON.toJSONString(extraInfo);
                        expressObject.getEngineInstance().setRoomExtraInfo(channelName, "SYC_USER_INFO", jsonString, result -> {

                            Log.d("NewZBroadActivity", "onRoomSetRoomExtraInfoResult: " + result);
                        } );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        sendZMessage(object.toString());
                    } catch (Exception ignored) {

                    }
                }
                kickOutAll();
                // The engine teardown is wrapped as a whole so an engine error cannot stop the
                // scheduler shutdown and the server-side delete that follow.
                try {
                    // Order: detach custom capture and stop the preview before stopping publishing
                    // and leaving rooms, and drop the event handler last so no callbacks arrive
                    // afterwards.
                    expressObject.getEngineInstance().setCustomVideoCaptureHandler(null);
                    expressObject.getEngineInstance().stopPreview();
                    expressObject.stopPublishingStreams();
                    expressObject.logoutAllRooms();
                    expressObject.getEngineInstance().setEventHandler(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                leaveIMgroup();
                new ApiManager(this, this).deleteBroadData();
            });
        }
    }

    private void leaveIMgroup() {
        Log.e("liveImMessage","QuitYes"+groupIdSet);

        // The scheduler is null until go-live starts it; shutdown lets already queued tasks finish
        // but accepts no new ones.
        if (schedulerGoLive != null) {
            schedulerGoLive.shutdown();
        }
    }

    private AppCompatImageView iv_PkResultHost1;
    private AppCompatImageView iv_Pk_ResultRemoteHost1;
    private AppCompatTextView tv_hostCoins1;
    private AppCompatTextView tv_remoteHostCoins1;

    private void calcResult() {

        // Both coin labels must hold plain integers; any other text makes parseInt throw
        // NumberFormatException here, before any animation starts.
        int hostCoins1 = Integer.parseInt(tv_hostCoins1.getText().toString()),
                remoteHostCoins1 = Integer.parseInt(tv_remoteHostCoins1.getText().toString());

        // The stored result strings are only refreshed outside the punishment phase, so coins
        // shown during punishment never replace the recorded PK score.
        if (!inPunishmentTimer) {
            resulthostCoins = tv_hostCoins1.getText().toString();
            resultremoteHostCoins = tv_remoteHostCoins1.getText().toString();
        }

        // A tie plays only the draw animation and shows no win or lose badges.
        if (hostCoins1 == remoteHostCoins1) {

            playPKAnimation(R.raw.draw);

        } else if (hostCoins1 > remoteHostCoins1) {

            // Example: 120 against 80 plays the win animation, then after 2000 ms the host badge
            // shows win and the remote badge shows lose.
            playPKAnimation(R.raw.win);

            // show the win/lose badges once the result animation has played for a while
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(NewZBroadActivity.this, R.anim.fade_in);
                    iv_PkResultHost1.setVisibility(View.VISIBLE);
                    iv_PkResultHost1.startAnimation(animation);
                    iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                    iv_Pk_ResultRemoteHost1.startAnimation(animation);

                    iv_PkResultHost1.setImageResource(R.drawable.pk_result_win);
                    iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_lose);
                }

            }, 2000);


        } else {

            // The lose case mirrors the win case, with the badges swapped.
            playPKAnimation(R.raw.lose);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(NewZBroadActivity.this, R.anim.fade_in);
                    iv_PkResultHost1.setVisibility(View.VISIBLE);
                    iv_PkResultHost1.startAnimation(animation);

                    iv_Pk_ResultRemoteHost1.setVisibility(View.VISIBLE);
                    iv_Pk_ResultRemoteHost1.startAnimation(animation);
                    iv_PkResultHost1.setImageResource(R.drawable.pk_result_lose);
                    iv_Pk_ResultRemoteHost1.setImageResource(R.drawable.pk_result_win);


                }

            }, 2000);

        }

    }

    public void endPkFunction() {


        // Pushes the host status back to "Live" with the PK flag value "0" before any local
        // teardown.
        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(), channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(), new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true, new SessionManager(getApplicationContext()).getNewCallRate());


        // Starting this timer blocks back presses until it ends, so the PK end cannot run twice.
        startOperationIntervalTimer();

        try {
            Glide.with(this).load(R.drawable.pk_icon_broad).into((ImageView) findViewById(R.id.img_pkOperate));
        } catch (Exception ignored) {

        }

        JSONObject object;

        String togglePk;

        // Every co-host on the opponent side is cleared from this channel before the end message
        // goes out.
        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
        }

        object = new JSONObject();
        try {
            object.put("action_type", "end_pk_from_app");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        togglePk = object.toString();

        // The end action goes first to the opponent's room; the same action is sent to this host's
        // own room further down.
        sendZMessageMulti(togglePk, toEndPkChannelName, toEndSenderId);

        // The preview is restarted on the full-screen local view with aspect fill, replacing the
        // split PK layout hidden on the next lines.
        expressObject.getEngineInstance().stopPreview();
        ZegoCanvas myplayCanvas = new ZegoCanvas(localPreview);
        myplayCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        expressObject.getEngineInstance().startPreview(myplayCanvas);
        miniPartyLayout.setVisibility(View.GONE);
        localPreview.setVisibility(View.VISIBLE);

        // A matching call status of "0" hides the random match button but keeps its space in the
        // layout.
        if ((new SessionManager(this)).getMatchingCallStatus().equals("0")) {
            btn_Random_Match.setVisibility(View.INVISIBLE);
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }
        contributionAni.setVisibility(View.VISIBLE);
        inPK = false;

        // The opponent stream is played under the opponent channel name plus "_stream", so the
        // same name is used to stop it.
        expressObject.getEngineInstance().stopPlayingStream(channelNameHost + "_stream");

        ApiManager apiManager = new ApiManager(this);
        apiManager.updatePKstatus("stop", (new SessionManager(getApplicationContext()).getUserBroadid()));

        // Leaving the opponent room also drops it from the logged-in room list, so a later PK
        // request to that room logs in again.
        for (int i = 0; i < multipleLoginData.size(); i++) {
            if (multipleLoginData.get(i).equals(toEndPkChannelName)) {
                expressObject.logoutRoom(toEndPkChannelName);
                multipleLoginData.remove(i);
            }
        }
        object = new JSONObject();
        try {
            object.put("action_type", "end_pk_from_app");
            togglePk = object.toString();
            sendZMessage(togglePk);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both PK timers are cancelled last, after the UI and rooms are back in the solo state.
        cancelPKPunishmentTimer();
        cancelPKEndTimer();

    }

    /**
     * Same steps as endPkFunction, except both end messages carry "end_pk_from_app_by_host";
     * called when the host ends the PK during the punishment phase.
     */
    public void endPkFunctionByHosy() {

        new FireBaseStatusManage(NewZBroadActivity.this, hostId, hostName, "", "0", "Live", new SessionManager(getApplicationContext()).getUserBroadid(), channelName, uid, new SessionManager(getApplicationContext()).getUserProfilepic(), new SessionManager(getApplicationContext()).getCallRate(), new SessionManager(getApplicationContext()).getHostLevel(), true, new SessionManager(getApplicationContext()).getNewCallRate());



        startOperationIntervalTimer();

        try {
            Glide.with(this).load(R.drawable.pk_icon_broad).into((ImageView) findViewById(R.id.img_pkOperate));
        } catch (Exception ignored) {

        }

        JSONObject object;

        String togglePk;

        for (int i = 0; i < rightHostPKCoHostUserList.size(); i++) {
            clearCoHost(rightHostPKCoHostUserList.get(i), rightHostPKCoHostUserList.get(i).userID, channelName);
        }

        object = new JSONObject();
        try {
            object.put("action_type", "end_pk_from_app_by_host");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        togglePk = object.toString();
        sendZMessageMulti(togglePk, toEndPkChannelName, toEndSenderId);

        expressObject.getEngineInstance().stopPreview();
        ZegoCanvas myplayCanvas = new ZegoCanvas(localPreview);
        myplayCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        expressObject.getEngineInstance().startPreview(myplayCanvas);

        miniPartyLayout.setVisibility(View.GONE);
        localPreview.setVisibility(View.VISIBLE);

        if ((new SessionManager(this)).getMatchingCallStatus().equals("0")) {
            btn_Random_Match.setVisibility(View.INVISIBLE);
        } else {
            btn_Random_Match.setVisibility(View.VISIBLE);
        }

        contributionAni.setVisibility(View.VISIBLE);
        inPK = false;

        expressObject.stopPlayingStream(channelNameHost + "_stream");

        ApiManager apiManager = new ApiManager(this);
        apiManager.updatePKstatus("stop", (new SessionManager(getApplicationContext()).getUserBroadid()));

        for (int i = 0; i < multipleLoginData.size(); i++) {
            if (multipleLoginData.get(i).equals(toEndPkChannelName)) {
                expressObject.logoutRoom(toEndPkChannelName);
                multipleLoginData.remove(i);
            }
        }

        object = new JSONObject();
        try {
            object.put("action_type", "end_pk_from_app_by_host");
            togglePk = object.toString();
            sendZMessage(togglePk);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        cancelPKPunishmentTimer();
        cancelPKEndTimer();


    }

    public void onCallClicked(View view) {
        // Routes through the back handler so the same confirmation dialogs and layer order apply.
        onBackPressed();
    }

    /**
     * The parameter channelName is the remote host's room; this.channelName is this host's own
     * room and is what the request reports as channel_name.
     */
    public void loginInNewRoom(String channelName, String remoteProfilePic, String userid) {


        Log.e("roomLoginLog", "channelName = " + channelName);

        Glide.with(getApplicationContext()).load(new SessionManager(getApplicationContext()).getUserProfilepic()).error(R.drawable.female_placeholder_circular).into((ImageView) findViewById(R.id.user_image_inPkRequest));
        Glide.with(getApplicationContext()).load(remoteProfilePic).error(R.drawable.female_placeholder_circular).into((ImageView) findViewById(R.id.user_image_remoteinPkRequest));

        ((TextView) findViewById(R.id.tv_cancelInBroadRequest)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancelling tells the remote room the request is withdrawn, then leaves that room
                // if it is in the logged-in list.
                JSONObject object = new JSONObject();
                try {
                    object.put("action_type", "cancel_pk_request_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String togglePk = object.toString();
                sendZMessageMultiDEMO(togglePk, channelName, userid);

                for (String s : multipleLoginData) {

                    if (s.equals(channelName)) {

                        expressObject.logoutRoom(s);
                        multipleLoginData.remove(0);

                        // Stop after the first match; the list is being modified inside the
                        // for-each loop, so it cannot keep iterating.
                        break;
                    }
                }


            }
        });

        JSONObject object = new JSONObject();
        try {
            object.put("action_type", "pk_request_from_app");
            object.put("user_name", new SessionManager(getApplicationContext()).getUserName());
            object.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
            object.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
            // No token is passed in the request; the receiver gets the literal "N/A".
            object.put("token", "N/A");
            object.put("channel_name", this.channelName);
            object.put("sender_profile_id", new SessionManager(getApplicationContext()).getUserProfilepic());
            object.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String togglePk = object.toString();

        // already logged into the remote room: send the request there instead of logging in again
        for (String s : multipleLoginData) {

            if (s.equals(channelName)) {

                // When more than five rooms are held, the matched room is logged out, the head
                // entry is dropped, and no request is sent on this call.
                if (multipleLoginData.size() > 5) {

                    expressObject.logoutRoom(s);
                    multipleLoginData.remove(0);
                } else {

                    sendZMessageMulti(togglePk, channelName, userid);

                }

                return;
            }
        }

        expressObject.getEngineInstance().loginRoom(channelName, zegoUser, this.roomConfig, new IZegoRoomLoginCallback() {
            @Override
            public void onRoomLoginResult(int jsonObject, JSONObject jsonObject1) {

                Log.e("roomLoginLog", "i = " + jsonObject + " jsonObject = " + new Gson().toJson(jsonObject1));

                // A login result of 0 is success; only then is the room recorded and the request
                // sent. Any other code is only logged.
                if (jsonObject == 0) {
                    multipleLoginData.add(channelName);
                    sendZMessageMulti(togglePk, channelName, userid);
                }

            }
        });

    }

}
