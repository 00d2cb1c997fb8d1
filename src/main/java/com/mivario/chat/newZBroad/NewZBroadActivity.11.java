package com.mivario.chat.newZBroad;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.Glide;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Gift.HeadphoneDetector;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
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
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.BlurTransformation;
import com.mivario.chat.utils.SessionManager;
import com.squareup.picasso.Picasso;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;

/**
 * Implements many listener interfaces so that this activity is the callback for the PK, co-host,
 * gift, chat, game and menu components.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {
    String token, groupIdSet, uid, hostImage, hostName;
    private ZegoVideoBufferType videoBufferType;
    private String channelName;
    private String hostCallRate;
    private CardView cv_callRequest;
    private ConstraintLayout chatRecyclerConstraint;
    private String hostId;

    // Reads the launch extras and sets up the host details, profile panel and click handlers.
    private void getinData() {
        SessionManager sessionManager = new SessionManager(getApplicationContext());
        // Broadcast status is set to "active" before extras are checked, so it is set even when
        // the activity finishes for lack of extras.
        sessionManager.setBroadStatus("active");
        Bundle extras = getIntent().getExtras();

        // Without launch extras there is no channel or host to show, so the activity finishes.
        if (extras != null) {
            // The buffer type is always GL_TEXTURE_2D; no extra changes it.
            videoBufferType = ZegoVideoBufferType.GL_TEXTURE_2D;

            channelName = extras.getString("channelName");
            token = extras.getString("token");
            hostId = extras.getString("hostId");
            uid = extras.getString("uid");
            hostCallRate = extras.getString("callRate");
            String hostStatus = extras.getString("hostStatus");

            groupIdSet = extras.getString("group_id");
            Log.e("groupIdFetch", "" + groupIdSet);

            backgroundLiveList();

            // The hostStatus extra must be present, since equals is called on it; only "1" shows
            // the tv_lbbs label.
            if (hostStatus.equals("1")) {
                TextView tv_lnbs = findViewById(R.id.tv_lbbs);
                tv_lnbs.setVisibility(View.VISIBLE);
            }

            // Kept in a field so the profile panel can show the name on later clicks.
            hostName = extras.getString("hostName");

            TextView tv_hostname = findViewById(R.id.tv_hostname);
            tv_hostname.setText(extras.getString("hostName"));

            // The same hostImage URL goes into three views: the header, the dp image and a blurred
            // full-screen background.
            Glide
                    .with(getApplicationContext())
                    .load(getIntent().getStringExtra("hostImage"))
                    .into((ImageView) findViewById(R.id.img_hostimage));

            Glide
                    .with(getApplicationContext())
                    .load(getIntent().getStringExtra("hostImage"))
                    .into((ImageView) findViewById(R.id.img_dpImage));

            // Kept in a field for the profile panel, which loads it again on each click.
            hostImage = getIntent().getStringExtra("hostImage");

            Picasso.get().load(getIntent().getStringExtra("hostImage")).fit()
                    .transform(new BlurTransformation(NewZBroadActivity.this))
                    .into((ImageView) findViewById(R.id.img_fullImage));

            ImageView img_hostimage = findViewById(R.id.img_hostimage);
            // Every click handler here only acts when the session broadcast type is "audi"; for
            // any other type the click does nothing.
            img_hostimage.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    // Close whichever panel is open, then show the host profile
                    if (findViewById(R.id.rl_showall).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.rl_showall).setVisibility(View.GONE);
                    } else {
                        // Closing the chat control panel brings back the chat and the gift-in
                        // views it had replaced.
                        if (findViewById(R.id.rl_broadchatcontrol).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) findViewById(R.id.rl_broadchatcontrol)).setVisibility(View.GONE);
                            ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                        } else if (findViewById(R.id.rl_broadprofile).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_broadprofile)).setVisibility(View.GONE);
                        } else if (findViewById(R.id.rl_gift).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.GONE);
                            ((RelativeLayout) findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
                            // chatRecyclerConstraint is a field and must be assigned before this
                            // branch runs.
                            chatRecyclerConstraint.setVisibility(View.VISIBLE);
                        } else if (findViewById(R.id.rl_hostprofile).getVisibility() == View.VISIBLE) {
                            ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
                        }
                    }
                    ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.VISIBLE);

                    TextView tv_hostname_in_profile = findViewById(R.id.tv_hostname_in_profile);
                    tv_hostname_in_profile.setText(hostName);

                    Glide
                            .with(getApplicationContext())
                            .load(hostImage)
                            .into((ImageView) findViewById(R.id.img_hostimage_in_profile));
                }
            });

            // The profile's gift button swaps the profile panel for the gift panel.
            CardView cv_sendgift_in_profile = findViewById(R.id.cv_sendgift_in_profile);
            cv_sendgift_in_profile.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
                    ((RelativeLayout) findViewById(R.id.rl_gift)).setVisibility(View.VISIBLE);
                }
            });

            CardView cv_callRequest_in_profile = findViewById(R.id.cv_callRequest_in_profile);
            cv_callRequest_in_profile.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    ((RelativeLayout) findViewById(R.id.rl_hostprofile)).setVisibility(View.GONE);
                    // Reuses the call request card's own click handler; cv_callRequest must be
                    // assigned before this runs.
                    cv_callRequest.performClick();
                }
            });

            ImageView img_warning = findViewById(R.id.img_warning);
            img_warning.setOnClickListener(view -> {
                SessionManager sessionManager1 = new SessionManager(getApplicationContext());
                if (sessionManager1.getUserBroadtype().equals("audi")) {
                    ReportDialog reportDialog = new ReportDialog(this, String.valueOf(hostId));
                }
            });

        } else {
            finish();
        }
    }

}
