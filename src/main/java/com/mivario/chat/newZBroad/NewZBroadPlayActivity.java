/*
 * Runs the live broadcast room for both host and audience. The room has a chat list with a word
 * filter, an audience strip and a full audience list, a gift picker with a short pop-up animation,
 * and a flow for audience members to request a call with the host. Two broadcast receivers are
 * registered in onResume and removed in onPause. They deliver gift events and room events:
 * forwarded gifts, room stop, new joiners and incoming call requests. Server calls go through
 * ApiManager, and isSuccess handles replies by request code, updating the wallet, audience count
 * and call data. onStop runs kickOutAll at once unless a call is in progress, while onPause gives
 * non-male users a 30 second grace timer that onResume cancels.
 */
package com.mivario.chat.newZBroad;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.adapter.BroadcastAudiPrfileListAdapter;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapter;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.broadchat.model.MessageListBean;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.dialog.InsufficientCoinsMyaccount;
import com.mivario.chat.helper.ItemClickSupport;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.response.Broadcast.BroadCastAskToJoinCall.AskToJoinCallResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;
import com.mivario.chat.response.Broadcast.BroadcastCallRequest.HostAcceptCallRequest;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadCastAudience;
import com.mivario.chat.response.Broadcast.BroadcastSendData.BroadcastSendDataResponce;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.RecyclerTouchListener;
import com.mivario.chat.utils.SessionManager;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewZBroadPlayActivity extends AppCompatActivity implements ApiResponseInterface {

    private static final String TAG = "NewZBroadPlayActivity";

    private int myUid;
    private boolean joined = false;

    private TextureView remoteView;
    private Map<Integer, ViewGroup> remoteViews = new ConcurrentHashMap<>();
    SurfaceView surfaceView;
    ZegoExpressEngine expressEngine;

    private String pullUrl;
    private String pullChanne;
    /**
     * Host user id as a decimal string. It is parsed with Integer.valueOf or parseInt when gifts
     * or call requests are sent, and compared with the session user id to tell the host from an
     * audience member.
     */
    private String hostId;
    String hostImage;
    String hostName;
    /**
     * Host per-call coin rate as a numeric string. It is parsed for the wallet check in the call
     * request click and passed to both insufficient coin dialogs, so it must hold digits whenever
     * those paths run.
     */
    private String hostCallRate;
    /**
     * Session user name with spaces turned into underscores. onResume fills it 2 seconds after
     * each resume, and setupData copies it into selfName; until then it is null.
     */
    String createName;

    /**
     * Chat messages shown by adapter. setupData may swap in the list stored for the channel, so
     * code must read this field each time rather than keep an old reference.
     */
    private List<MessageBean> messageBeanList;

    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;

    private BroadcastAudiPrfileListAdapter broadcastAudiPrfileListAdapter;
    private BroadcastShowAllAdapter broadcastShowAllAdapter;

    protected Handler handler;

    /**
     * Pending call requests for the host; hostAcceptRequest indexes into it by position.
     */
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();

    private ArrayList<BroadCastAudience> audiDataList = new ArrayList<>();
    /**
     * One audience list backs both the horizontal profile strip adapter and the show-all adapter.
     * Any change must be followed by notifying both adapters, as the join branch and isSuccess do.
     */
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();

    private String channelName = "";
    private String selfName = "";
    /**
     * Audience count shown in the title and the show-all header. It is set from the audience data
     * reply, or from addCallIds when the host runs setupData.
     */
    private int channelUserCount;
    int apiWallet;
    String apiToken = "";
    String apiID = "";
    String apiUID = "";
    String apiUNIQUEID = "";
    /**
     * Milliseconds since epoch when this screen was created. It is sent with every gift request
     * alongside the current time.
     */
    private String startTimeStamp = "";

    /**
     * Chooses which path kickOutAll takes: true saves the channel's messages, false clears the
     * store and finishes the activity.
     */
    private boolean stateSingleMode = true;
    /**
     * Gate for onClickSend. When false, the typed text is not added to the chat, but the input is
     * still cleared and the layout reset.
     */
    private boolean canChat = true;
    /**
     * True while a call request or an accepted call is under way. While it is set, onPause skips
     * its grace timer and onStop skips its leave logic. onResume resets it to false.
     */
    private boolean inCallProcess = false;
    /**
     * Must be true for a back press to show the exit dialog once no overlay is open.
     */
    private boolean canExitBroad = true;

    private CardView cv_callRequest;
    private RecyclerView rv_callrequest;


    // gift events: "send" shows the gift animation, otherwise shows an incoming gift request
    public BroadcastReceiver myGiftReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // The action extra must hold a decimal gift id, because Integer.parseInt below throws
            // on null or non-numeric text.
            String message = intent.getStringExtra("action");
            // The value "send" plays the animation for a gift this user sent. Any other value
            // shows the incoming gift request panel.
            String from = intent.getStringExtra("from");

            int action = Integer.parseInt(message);
            if (from.equals("send"))
            {
                // sent mode
                Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                findViewById(R.id.img_imageShow).setVisibility(View.VISIBLE);
                // Each known gift id maps to its own drawable. An id with no case leaves whatever
                // image the view showed last.
                switch (action) {
                    case 18:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.heart);
                        break;
                    case 21:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lips);
                        break;
                    case 22:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bunny);
                        break;
                    case 23:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.rose);
                        break;
                    case 24:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.boygirl);
                        break;
                    case 25:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.sandle);
                        break;
                    case 26:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.frock);
                        break;
                    case 27:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.car);
                        break;
                    case 28:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.ship);
                        break;
                    case 29:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.tajmahal);
                        break;
                    case 30:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.crown);
                        break;
                    case 31:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bracket);
                        break;
                    case 32:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.diamondgift);
                        break;
                    case 33:
                        ((ImageView)findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lovegift);
                        break;
                }
                // Resetting the animation and clearing the view's current one makes a new gift
                // restart the fade-in from the start, even while an earlier one is still running.
                a.reset();
                findViewById(R.id.img_imageShow).clearAnimation();
                findViewById(R.id.img_imageShow).startAnimation(a);

                // Hides the image after 3 seconds using a new Handler on the receiver's thread.
                // This post is not on giftRequestDismissHandler, so clearing that handler leaves
                // this hide pending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.img_imageShow).setVisibility(View.GONE);
                    }
                }, 3000);
            }
            else {
                // receive mode
                findViewById(R.id.rl_incominggiftrequest).setVisibility(View.VISIBLE);
                // initial handler to dismiss popup in 10 seconds.
                try {
                    // Clearing every pending message on the shared handler restarts the 10 second
                    // window when requests arrive in quick succession. It also drops the 3 second
                    // image hide posted by showGiftFunction.
                    if (giftRequestDismissHandler != null) {
                        giftRequestDismissHandler.removeCallbacksAndMessages(null);
                    }
                }
                catch (Exception ex) {}

                // giftRequestDismissHandler is created in custControl, so it is non-null here once
                // onCreate has run.
                giftRequestDismissHandler.postDelayed(()-> {
                    findViewById(R.id.rl_incominggiftrequest).setVisibility(View.GONE);
                }, 10000);


                // Uses the same id-to-drawable table as the send branch, but sets the image in the
                // request panel instead of the pop-up.
                switch (action) {
                    case 18:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.heart);
                        break;
                    case 21:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.lips);
                        break;
                    case 22:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.bunny);
                        break;
                    case 23:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.rose);
                        break;
                    case 24:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.boygirl);
                        break;
                    case 25:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.sandle);
                        break;
                    case 26:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.frock);
                        break;
                    case 27:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.car);
                        break;
                    case 28:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.ship);
                        break;
                    case 29:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.tajmahal);
                        break;
                    case 30:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.crown);
                        break;
                    case 31:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.bracket);
                        break;
                    case 32:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.diamondgift);
                        break;
                    case 33:
                            ((ImageView)findViewById(R.id.img_giftrequest)).setImageResource(R.drawable.lovegift);
                        break;
                }

                ((TextView)findViewById(R.id.tv_sendGift)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findViewById(R.id.rl_incominggiftrequest).setVisibility(View.GONE);
                        int index = 0;
                        // Searches for the gift with the requested id. With duplicates the last
                        // match wins; if nothing matches, index stays 0 and the first gift in the
                        // list is sent.
                        for (int zz = 0; zz < giftArrayList.size(); zz++) {
                            if (giftArrayList.get(zz).getId() == action) {
                                index = zz;
                            }
                        }

                        // The balance is read from the on-screen coin label, which must hold plain
                        // digits. It must be strictly greater than the price: 120 coins buys a 100
                        // coin gift, but 100 coins does not.
                        int cCount = Integer.parseInt(((TextView)findViewById(R.id.tv_coinchat)).getText().toString());
                        if (cCount > giftArrayList.get(index).getAmount()) {
                            // Records which gift list entry is being sent.
                            fPosition = index;
                            String newChannelName = channelName;
                            // Every occurrence of the fixed literal is removed from the channel
                            // name before it goes into the request.
                            newChannelName = newChannelName.replace("zeeplive","");
                            ApiManager apiManager = new ApiManager(getApplicationContext(), NewZBroadPlayActivity.this);
                            // The request carries the host id, the channel, the gift id, the gift
                            // amount, the screen start time, the current time and the constant 1.
                            // isSuccess stores the wallet from a reply handled under
                            // Constant.SEND_GIFT.
                            apiManager.sendUserGift(new SendGiftRequest(Integer.valueOf(hostId),newChannelName,
                                    Integer.valueOf(giftArrayList.get(index).getId()),
                                    Integer.valueOf(giftArrayList.get(index).getAmount()),
                                    startTimeStamp,String.valueOf(System.currentTimeMillis()),1));
                        }
                        else {
                            Toast.makeText(NewZBroadPlayActivity.this,"Out of Balance",Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }
    };



    // calling get token api data in broadcast
    private String callUserToken;
    private String callUserUniqueNumber;

    private GiftAdapter giftAdapter;
    private ArrayList<Gift> giftArrayList = new ArrayList<>();

    private TextView tv_showallAudiCont;

    // broad events: user gift, stop broad, new user join and incoming call request
    public BroadcastReceiver myBroadCallRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Every intent on this action is expected to carry a username extra naming the event,
            // because the branches below call equals on it directly.
            String username = intent.getStringExtra("username");
            String senderid = intent.getStringExtra("senderid");
            // Forwards a gift chosen outside this screen to the host. Unlike the other gift paths,
            // it sends channelName without removing the fixed literal. giftId and giftAmount must
            // be decimal strings for Integer.valueOf.
            if (username.equals("userSendGift"))
            {
                String giftId = intent.getStringExtra("giftId");
                String giftAmount = intent.getStringExtra("giftAmount");
                String giftUrl = intent.getStringExtra("giftUrl");

                Log.e("newGiftData","giftId "+giftId);
                Log.e("newGiftData","giftAmount "+giftAmount);
                Log.e("newGiftData","giftUrl "+giftUrl);

                // send gift to userId = hostId
                String newChannelName = channelName;
                ApiManager apiManager1 = new ApiManager(getApplicationContext(), NewZBroadPlayActivity.this);
                apiManager1.sendUserGift(new SendGiftRequest(Integer.valueOf(hostId),newChannelName,
                        Integer.valueOf(giftId),
                        Integer.valueOf(giftAmount),
                        startTimeStamp,String.valueOf(System.currentTimeMillis()),1));

                // This JSON payload puts the gift URL under sender_id. Here it is only turned into
                // a string.
                JSONObject object = new JSONObject();
                try {
                    object.put("sender_id", giftUrl);
                    object.put("action_type", "gift_send_from_user_from_app_new");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                String privietData1 = object.toString();
                String userD1 = hostName;
            }

            // Marks the session's broadcast status as logout, shows the server's message, then
            // runs kickOutAll.
            if (username.equals("stopbroad")) {
                String message = intent.getStringExtra("message");
                new SessionManager(getApplicationContext()).setBroadStatus("logout");
                Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
                kickOutAll();
            }

            // Appends a joining viewer to the shared audience list without a server round trip.
            // The new entry carries only an id, a name and one profile image.
            if (username.equals("newuserjoin")) {
                String sender_id_newuserjoin = intent.getStringExtra("sender_id");
                String user_name_newuserjoin = intent.getStringExtra("user_name");
                String profile_image_newuserjoin = intent.getStringExtra("profile_image");
                Log.e("username",username);
                Log.e("sender_id",sender_id_newuserjoin);
                Log.e("user_name",user_name_newuserjoin);
                Log.e("profile_image",profile_image_newuserjoin);
                {

                    BroadcastAudiResultData obj = new BroadcastAudiResultData();
                    // sender_id must be a decimal string. It fills both the entry id and the
                    // nested profile id.
                    obj.setId(Integer.parseInt(sender_id_newuserjoin));

                    BroadcastAudiResultUserID userId = new BroadcastAudiResultUserID();
                    userId.setProfileId(Integer.parseInt(sender_id_newuserjoin));
                    userId.setName(user_name_newuserjoin);

                    ArrayList<BroadcastAudiResultProfileImages> broadcastAudiResultProfileImagesArrayList = new ArrayList<>();
                    BroadcastAudiResultProfileImages profileImage = new BroadcastAudiResultProfileImages();
                    profileImage.setImageName(profile_image_newuserjoin);
                    userId.setProfileImages(broadcastAudiResultProfileImagesArrayList);
                    broadcastAudiResultProfileImagesArrayList.add(profileImage);

                    obj.setUserId(userId);

                    // The join is appended at the end of the shared list, and both adapters are
                    // notified so the strip and the show-all list stay in step.
                    broadCastAudienceDataArrayList.add(obj);
                    broadcastAudiPrfileListAdapter.notifyDataSetChanged();
                    broadcastShowAllAdapter.notifyDataSetChanged();

                    String currentHostId = hostId;
                    String userHostId = new SessionManager(getApplicationContext()).getUserId();
                    // Only audience members update the count labels here. They show
                    // channelUserCount unchanged, since this branch does not increment it.
                    if (!currentHostId.equals(userHostId)) {
                        textViewTitle.setText(String.valueOf(channelUserCount));
                        tv_showallAudiCont.setText("Audiences "+ channelUserCount);
                    }
                }
                // Returning here stops the call request check below from running for a join event.
                return;
            }

            // An intent whose username equals this marker is shown as an incoming call request,
            // with the caller's name and image and a 15 second countdown.
            if (username.equals("00##00")) {
                String myToken = intent.getStringExtra("token");
                // This local variable shadows the channelName field, which this branch leaves
                // untouched.
                String channelName = intent.getStringExtra("UNIQUE_ID");
                String id = intent.getStringExtra("userId");
                String receiverName = intent.getStringExtra("caller_name");
                String convId = intent.getStringExtra("convId");
                String receiverImage = intent.getStringExtra("caller_image");

                // debug intent value
                Log.e("inboadLogsCallSetup","TOKEN = " + myToken);
                Log.e("inboadLogsCallSetup","UNIQUE_ID = " + channelName);
                Log.e("inboadLogsCallSetup","ID = " + id);
                Log.e("inboadLogsCallSetup","receiver_name = " + receiverName);
                Log.e("inboadLogsCallSetup","convId = " + convId);
                Log.e("inboadLogsCallSetup","receiver_image = " + receiverImage);

                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.tv_inbroadUserName)).setText(intent.getStringExtra("caller_name"));

                ((ImageView)findViewById(R.id.accept_call)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        joined = false;
                        if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                            inCallProcess = false;
                        }
                        else {
                            inCallProcess = true;
                        }
                        findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
                    }
                });

                ((ImageView)findViewById(R.id.decline_call)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
                    }
                });

                // Glide loads the caller image from the intent extra straight into the panel's
                // image view.
                Glide.with(getApplicationContext())
                        .load(intent.getStringExtra("caller_image"))
                        .into(((ImageView)findViewById(R.id.img_inbroadcallImage)));

                // Cancelling before starting makes a second request restart the countdown, instead
                // of leaving two timers writing to the same label.
                cancelTimer();
                startTimer();
            }


        }
    };
    /**
     * Countdown for the incoming call panel. Only one reference is kept, and startTimer and
     * cancelTimer replace and stop it.
     */
    CountDownTimer cTimer = null;
    private RecyclerView rv_viewerProfile;
    private RecyclerView rv_showall;
    private RecyclerView rv_gift;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the broadcast screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_new_zbroad_play);

        // The filter words used by elasticSearch come from a string-array resource. They must be
        // loaded before any message can be sent.
        String[] searchWordsArray = getResources().getStringArray(R.array.searchWordsArray);
        searchWordList = new ArrayList<>(Arrays.asList(searchWordsArray));

        // Captured once per activity instance, so every gift sent from this screen reports the
        // same start time.
        startTimeStamp = String.valueOf(System.currentTimeMillis());

        remoteView = findViewById(R.id.RemoteView);
        // The handler is bound to the main looper, so posts made through it may touch views.
        handler = new Handler(Looper.getMainLooper());
        // custControl looks up views, so it must run after setContentView.
        custControl();
    }

    /**
     * Binds views, builds the chat, audience and gift lists with their adapters, and wires clicks.
     * It then starts the gift catalogue download, which fills the gift grid.
     */
    private void custControl() {
        textViewTitle = findViewById(R.id.message_title);
        tv_showallAudiCont = findViewById(R.id.tv_showallAudiCont);
        editText = (EditText) findViewById(R.id.et_message);
        recyclerView = (RecyclerView) findViewById(R.id.message_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts with an empty chat list; setupData can later replace it with messages saved for
        // the channel.
        messageBeanList = new ArrayList<>();
        adapter = new MessageAdapter(this, messageBeanList);
        recyclerView.setAdapter(adapter);

        cv_callRequest = findViewById(R.id.cv_callRequest);
        rv_callrequest = findViewById(R.id.rv_callrequest);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_callrequest.setLayoutManager(linearLayoutManager);
        rv_callrequest.setAdapter(broadcastCallRequestListAdapter);

        // initial date and set adapter for audience profile list
        rv_viewerProfile = findViewById(R.id.rv_viewerProfile);
        broadcastAudiPrfileListAdapter = new BroadcastAudiPrfileListAdapter(getApplicationContext(),broadCastAudienceDataArrayList);
        // The strip scrolls horizontally with reverse layout, so the first entry in the shared
        // list sits at the far end rather than the start.
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,true));
        rv_viewerProfile.setAdapter(broadcastAudiPrfileListAdapter);

        // initial date and set adapter for showall profile list
        rv_showall = findViewById(R.id.rv_showall);
        broadcastShowAllAdapter = new BroadcastShowAllAdapter(getApplicationContext(),broadCastAudienceDataArrayList);
        rv_showall.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rv_showall.setAdapter(broadcastShowAllAdapter);

        // gift show handler initial
        giftRequestDismissHandler = new Handler();
        // gift list initial
        rv_gift = findViewById(R.id.rv_gift);
        // Two rows that scroll sideways.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2,RecyclerView.HORIZONTAL,false);
        rv_gift.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftAdapter(giftArrayList,  R.layout.rv_gift,getApplicationContext());
        rv_gift.setAdapter(giftAdapter);


        cv_callRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uId = new SessionManager(getApplicationContext()).getUserBroadtype();
                // Audience members request a call. The host instead toggles the list of pending
                // requests.
                if (uId.equals("audi")) {
                    inCallProcess = true;
                    // this processing from audi to host need to check current account.
                    int userWallet = new SessionManager(getApplicationContext()).getUserWallet();
                    // hostCallRate must parse as an int. A wallet equal to the rate is enough: 40
                    // coins passes with a rate of 40, while 39 opens the recharge dialog.
                    if (userWallet >= Integer.parseInt(hostCallRate)) {
                        // can send request to host
                        // send action to api for get token and unique id
                        cv_callRequest.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    inCallProcess = true;
                                    cv_callRequest.setVisibility(View.VISIBLE);
                                } catch (Exception e) {

                                }
                            }
                        }, 15000);

                        ApiManager apiManager = new ApiManager(getApplicationContext(), NewZBroadPlayActivity.this);
                        // Arguments are the host id, the current time, an empty string, the call
                        // rate, false and "0", in the order generateCallRequestBroad takes them.
                        apiManager.generateCallRequestBroad(Integer.parseInt(hostId),String.valueOf(System.currentTimeMillis()),"",Integer.parseInt(hostCallRate),false,"0");
                    }
                    else {
                        // show require recharge messsage
                        InsufficientCoins insufficientCoins = new InsufficientCoins(NewZBroadPlayActivity.this,2,Integer.parseInt(hostCallRate));
                    }
                }
                else {
                    // host side.
                    if (rv_callrequest.getVisibility() == View.GONE) {
                        rv_callrequest.setVisibility(View.VISIBLE);
                    }
                    else {
                        rv_callrequest.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Both touch callbacks are empty, so taps and long presses on the strip do nothing.
        rv_viewerProfile.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                rv_viewerProfile, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        ((ImageView) findViewById(R.id.img_peoplebroad)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Tapping a gift calls showGiftFunction with "click", which checks the wallet and sends
        // the request before animating.
        ItemClickSupport.addTo(rv_gift).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                showGiftFunction(position,"click");
            }
        });

        // The gift fetch starts last, after giftAdapter exists for its success callback to notify.
        loadGift();
    }

    /**
     * Fetches the gift catalogue with the session token as a bearer header. The call is only
     * queued when NetworkCheck reports a connection. With no connection, or on failure, the loader
     * image stays and the gift list remains empty.
     */
    private void loadGift() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        NetworkCheck networkCheck = new NetworkCheck();
        String sech = Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken();
        Call<ResultGift> call = apiService.getGift(sech);
        if (networkCheck.isNetworkAvailable(getApplicationContext())) {
            call.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(@NonNull Call<ResultGift> call, @NonNull Response<ResultGift> response) {

                    // Requires the body's status to be true as well as HTTP success. The list is
                    // replaced rather than appended to, so repeated loads add no duplicates.
                    if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                        ((ImageView)findViewById(R.id.img_giftloader)).setVisibility(View.GONE);
                        giftArrayList.clear();
                        giftArrayList.addAll(response.body().getResult());
                        giftAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResultGift> call, @NonNull Throwable t) {
                }
            });
        }
    }

    // for remove dismiss handler when multi click on same time.
    Handler giftRequestDismissHandler;
    /**
     * Copied into channelUserCount for the host in setupData; starts at 0.
     */
    private int addCallIds = 0;
    String requestAccountName = "";

    /**
     * Sends and animates the gift at the given position in giftArrayList, and position must be a
     * valid index. Only a "click" call by a male user with enough coins sends a request. Other
     * calls skip the request and only animate.
     */
    private void showGiftFunction(int position,String from) {

        try {
            if (giftRequestDismissHandler != null) {
                // Dropping all pending posts first means the first tap's 3 second hide cannot hide
                // a quick second tap early. It also cancels any pending hide of the incoming
                // request panel.
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (from.equals("click")) {
            String newChannelName = channelName;
            // Removes the fixed literal from the channel name, as in the incoming request path.
            newChannelName = newChannelName.replace("zeeplive","");
        if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
            int currentRemainBalance = new SessionManager(getApplicationContext()).getUserWallet();
            Log.e("SendGift","current coin = " + currentRemainBalance);
            // check credit before sending the gift.
            if (currentRemainBalance <= giftArrayList.get(position).getAmount()) {
                // Closes the gift panel and restores the chat, the gift button, the call card and
                // the message list before the dialog appears.
                findViewById(R.id.rl_gift).setVisibility(View.GONE);
                findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
                ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                // show open wallet dialog.
                InsufficientCoinsMyaccount insufficientCoins = new InsufficientCoinsMyaccount(NewZBroadPlayActivity.this,2,Integer.parseInt(hostCallRate));
                // Returning skips the animation, so nothing is shown for a refused gift.
                return;
            }
            else {
                // Records the position of the gift being sent.
                fPosition = position;
                ApiManager apiManager = new ApiManager(getApplicationContext(), this);
                apiManager.sendUserGift(new SendGiftRequest(Integer.valueOf(hostId),newChannelName,
                        Integer.valueOf(giftArrayList.get(position).getId()),
                        Integer.valueOf(giftArrayList.get(position).getAmount()),
                        startTimeStamp,String.valueOf(System.currentTimeMillis()),1));

                // This JSON payload puts the list position under sender_id. Here it is only turned
                // into a string.
                JSONObject object = new JSONObject();
                try {
                    object.put("sender_id", position);
                    object.put("action_type", "gift_send_from_user_from_app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String privietData = object.toString();
            }
        }
        }

            // Reached by every call that got past the balance check, including calls that are not
            // clicks and calls by non-male users.
            Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
            findViewById(R.id.img_imageShow).setVisibility(View.VISIBLE);
            // The switch keys on the gift's id, not its position, using the same id-to-drawable
            // table as myGiftReceiver.
            switch (giftArrayList.get(position).getId()) {
                case 18:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.heart);
                    break;
                case 21:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lips);
                    break;
                case 22:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bunny);
                    break;
                case 23:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.rose);
                    break;
                case 24:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.boygirl);
                    break;
                case 25:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.sandle);
                    break;
                case 26:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.frock);
                    break;
                case 27:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.car);
                    break;
                case 28:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.ship);
                    break;
                case 29:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.tajmahal);
                    break;
                case 30:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.crown);
                    break;
                case 31:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.bracket);
                    break;
                case 32:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.diamondgift);
                    break;
                case 33:
                    ((ImageView) findViewById(R.id.img_imageShow)).setImageResource(R.drawable.lovegift);
                    break;
            }
            a.reset();
            findViewById(R.id.img_imageShow).clearAnimation();
            findViewById(R.id.img_imageShow).startAnimation(a);

            // Posted on the shared handler, so the next gift tap or incoming request clears this
            // hide before it fires.
            giftRequestDismissHandler.postDelayed(() -> {
            findViewById(R.id.img_imageShow).setVisibility(View.GONE);
        }, 3000);
    }

    /**
     * Tells the server that the host accepts the request at pos, which must be a valid index into
     * broadcastCallRequestTempDataArrayList. The ApiManager here is built without a response
     * listener.
     */
    public void hostAcceptRequest(int pos) {
        HostAcceptCallRequest obj = new HostAcceptCallRequest(new SessionManager(getApplicationContext()).getUserBroadid(),
                broadcastCallRequestTempDataArrayList.get(pos).getSenderId());

        ApiManager apiManager = new ApiManager(getApplicationContext());
        apiManager.hostAcceptJoinCallinBroadFunction(obj);
    }

    /**
     * Grace timer that onPause starts for non-male users who are not in a call. If it finishes,
     * kickOutAll runs.
     */
    CountDownTimer broadPauseTimer = null;
    @Override
    protected void onResume() {
        super.onResume();
        // createName is filled 2 seconds after resume, so it is null until this post fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createName = new SessionManager(getApplicationContext()).getUserName();
                // Spaces become underscores: "ab cd" becomes "ab_cd".
                createName = createName.replace(" ","_");
            }
        },2000);

        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts from this app. Registering
        // here and unregistering in onPause keeps them active only while the screen is in the
        // foreground.
        registerReceiver(myBroadCallRequestReceiver, new IntentFilter("KAL-JOINBROADCALL"),
                Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myGiftReceiver, new IntentFilter("FBR-GIFTREC"), Context.RECEIVER_NOT_EXPORTED);

        ApiManager apiManager = new ApiManager(this, this);
        // Requests audience data for the broadcast id in the session. A reply handled under
        // GET_BROAD_AUDI_DATA refreshes the counts and lists each time the screen resumes.
        apiManager.getBroadAudiData("1",new SessionManager(getApplicationContext()).getUserBroadid());
        // Returning to the screen ends any call-in-progress state and stops the grace timer that
        // onPause may have started.
        inCallProcess = false;
        cancelTimerBroad();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Wrapped because unregisterReceiver throws IllegalArgumentException for a receiver that
        // is not registered.
        try {
            unregisterReceiver(myBroadCallRequestReceiver);
            unregisterReceiver(myGiftReceiver);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("tracingEvents","InBroad =>onPause");
        // Only non-male users who are not in a call get the 30 second grace period before
        // kickOutAll.
        if (!new SessionManager(getApplicationContext()).getGender().equals("male")) {
            if (!inCallProcess) {
                startTimerBroad();
            }
        }
    }

    // inner broad pause timer process
    void startTimerBroad() {
        // Runs for 30000 ms in 1000 ms ticks, and the ticks only log the remaining seconds.
        broadPauseTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("tracingEvents","InBroad Timer=>"+ millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                // Builds a kick-out payload for everyone; here it is only turned into a string.
                JSONObject object = new JSONObject();
                try {
                    object.put("action_type", "kickout_all_user_from_app");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                String privietData1 = object.toString();

                // Stops the timer before leaving, so a later onResume has nothing left to cancel.
                cancelTimerBroad();
                kickOutAll();
            }
        }.start();
    }

    void cancelTimerBroad() {
        if (broadPauseTimer != null) {
            broadPauseTimer.cancel();
        }
    }

    void startTimer() {
        // Runs for 15000 ms in 1000 ms ticks, driving the seconds label on the incoming call
        // panel.
        cTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {

                ((TextView)findViewById(R.id.tv_inbroadShutTimer)).setText("("+millisUntilFinished / 1000+"s)");
            }
            public void onFinish() {
                // When time runs out the panel hides on its own, as if the request had been
                // declined.
                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
    }

    @Override
    public void onDestroy() {
        Log.e("tracingEvents","InBroad =>onDestroy");
        String user_type = new SessionManager(getApplicationContext()).getUserBroadtype();
        // Hosts are marked offline with status 0. Audience members report leaving the broadcast id
        // stored in the session.
        if (user_type.equals("host")) {
            ApiManager apiManager = new ApiManager(getApplicationContext());
            apiManager.changeOnlineStatus(0);
        }
        else if (user_type.equals("audi")){
            ApiManager apiManager = new ApiManager(getApplicationContext());
            apiManager.audiLeaveBroadFunction(new SessionManager(getApplicationContext()).getUserBroadid());
        }
        // onPause has normally unregistered this receiver already, so the catch absorbs the
        // resulting IllegalArgumentException.
        try {
            unregisterReceiver(myBroadCallRequestReceiver);
        }
        catch (Exception ex) {

        }
        // Stores the literal string "null", not a null reference.
        new SessionManager(getApplicationContext()).setBroadStatus("null");
        // Stops any running grace timer so it cannot fire after the activity is gone.
        cancelTimerBroad();
        super.onDestroy();
    }

    ArrayList<String> listGet = new ArrayList<>();
    private EditText editText;
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    private TextView textViewTitle;
    private String inputSentence;
    /**
     * Filter words from resources, passed to elasticSearch for each outgoing message.
     */
    private List<String> searchWordList;

    @Override
    protected void onStop() {
        Log.e("tracingEvents","InBroad =>onStop");
        // Runs after onPause. Male users not in a call trigger kickOutAll at once. For other users
        // not in a call, a host is marked offline first. While inCallProcess is true, nothing
        // happens here.
        if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
            if (!inCallProcess) {
                kickOutAll();
            }
        }
        else {
            if (!inCallProcess) {
                String user_type = new SessionManager(getApplicationContext()).getUserBroadtype();
                if (user_type.equals("host")) {
                    ApiManager apiManager = new ApiManager(getApplicationContext());
                    apiManager.changeOnlineStatus(0);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("action_type", "kickout_all_user_from_app");
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    String privietData = object.toString();
                }
                kickOutAll();
            }
        }
        super.onStop();
    }

    /**
     * Wraps text in an HTML font tag with the colour unquoted: "hi" and "#fff" give "<font
     * color=#fff>hi</font>".
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    private void setupData() {
        // Posts the whole setup to the UI thread, since it replaces the adapter and changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                channelName = pullChanne;
                selfName = createName;
                MessageBean welcomeMessage;

                stateSingleMode = true;
                String currentHostId = hostId;
                String userHostId = new SessionManager(getApplicationContext()).getUserId();
                // The host sees the count taken from addCallIds and has no call request card.
                if (currentHostId.equals(userHostId)) {
                    channelUserCount = addCallIds;
                    textViewTitle.setText(String.valueOf(channelUserCount));
                    tv_showallAudiCont.setText("Audiences "+ channelUserCount);
                    findViewById(R.id.cv_callRequest).setVisibility(View.GONE);
                }
                // stateSingleMode was set true just above, so the message list that kickOutAll
                // last saved for this channel is restored, or a new one is started if none exists.
                if (stateSingleMode) {
                    MessageListBean messageListBean = com.mivario.chat.broadchat.utils.Constant.getExistMesageListBean(channelName);
                    if (messageListBean == null) {
                        messageBeanList = new ArrayList<>();
                    } else {
                        messageBeanList = messageListBean.getMessageBeanList();
                    }
                } else {
                    messageBeanList = new ArrayList<>();
                }

                // A new adapter is needed because messageBeanList may now be a different list
                // object.
                adapter = new MessageAdapter(NewZBroadPlayActivity.this, messageBeanList);
                recyclerView.setAdapter(adapter);

                welcomeMessage = new MessageBean(" Welcome to Example-Lite Live! Warning: Pornography and other related situation are strictly prohibited durning the live broadcast.Once violation the regulation, it will be punised scverely !", "", false);
                // The welcome notice is added every time setupData runs, after any restored
                // messages.
                messageBeanList.add(welcomeMessage);
                adapter.notifyItemRangeChanged(messageBeanList.size(), 1);
                // Scrolls to the last message so the newest entry is visible.
                recyclerView.scrollToPosition(messageBeanList.size() - 1);

                // Audience members build a join payload whose keys match the extras read by the
                // newuserjoin branch. Here it is only turned into a string.
                if (!currentHostId.equals(userHostId)) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("action_type", "newuserjoin_from_app");
                        object.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                        object.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                        object.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    String privietData = object.toString();
                }
            }
        });
    }

    /**
     * Returns the background of the first message from the same account, so a sender keeps one
     * colour. A new account gets a random entry from COLOR_ARRAY.
     */
    private int getMessageColor(String account) {
        for (int i = 0; i < messageBeanList.size(); i++) {
            if (account.equals(messageBeanList.get(i).getAccount())) {
                return messageBeanList.get(i).getBackground();
            }
        }

        return com.mivario.chat.broadchat.utils.Constant.COLOR_ARRAY[com.mivario.chat.broadchat.utils.Constant.RANDOM.nextInt(com.mivario.chat.broadchat.utils.Constant.COLOR_ARRAY.length)];
    }

    /**
     * Masks each listed word with one asterisk per character. Matching ignores word boundaries:
     * with the word "cat", "concatenate" becomes "con***enate". contains checks the word
     * literally, but replaceAll treats it as a regular expression. An empty word leaves the text
     * unchanged.
     */
    public static String elasticSearch(String string, List<String> listOfBadWords) {

        String asterisk = "";

        for (String word : listOfBadWords) {

            if (string.contains(word)) {
                System.out.println("word found");
                String stars = "";
                // Builds the mask one asterisk at a time, so its length equals the word's length.
                for (int i = 0; i < word.length(); i++) {
                    try {
                        asterisk = stars + "*";
                        stars = asterisk;
                    } catch (Exception e) {
                    }
                }
            }
            string = string.replaceAll(word, asterisk);
        }
        return string;
    }

    public void onClickSend(View view) {
        if (canChat) {
            inputSentence = editText.getText().toString();
            // Strips every character in the bracketed class, then square brackets: "hi!! (you)"
            // becomes "hi you".
            inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "")
                    .replaceAll("\\[", "")
                    .replaceAll("\\]", "");
            String result = elasticSearch(inputSentence, searchWordList);
            // A message that is empty after stripping adds nothing to the chat.
            if (result != null && !result.equals("")) {
                try {

                    // The sender shown is selfName, which setupData copies from createName.
                    MessageBean obj = new MessageBean(selfName,
                            result, false);
                    messageBeanList.add(obj);
                    adapter.notifyItemRangeChanged(messageBeanList.size(), 1);
                    recyclerView.scrollToPosition(messageBeanList.size() - 1);
                } catch (Exception ex) {

                }
            }
        }
        // These steps run whether or not canChat allowed the message, and return the screen to the
        // chat layout.
        editText.setText("");
        hideKeybaord(view);
        findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_broadchatcontrol).setVisibility(View.GONE);
        ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
    }

    // send Gift.
    private int fPosition = 0;


    public void onClickGift(View view) {
        // Opening the gift panel hides the chat, the gift button, the call card and the message
        // list, and onBackPressed reverses this.
        findViewById(R.id.rl_gift).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_broadchat).setVisibility(View.GONE);
        findViewById(R.id.rl_giftin).setVisibility(View.GONE);
        ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    public void changeBroadControls(View view) {
        // Switches the bottom area to the text input row and hides the call card.
        findViewById(R.id.rl_broadchat).setVisibility(View.GONE);
        findViewById(R.id.rl_giftin).setVisibility(View.GONE);
        findViewById(R.id.rl_broadchatcontrol).setVisibility(View.VISIBLE);
        ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.GONE);
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even without a direct user request, then the input takes
        // focus.
        inputMethodManager.toggleSoftInputFromWindow(
                editText.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
        editText.requestFocus();

    }

    private void hideKeybaord(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window token of the view passed in, which the send button supplies.
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }





    @Override
    public void onBackPressed() {

        // Closes the first visible overlay in a fixed order: the show-all list, the chat input,
        // the profile, the gift panel, the gift frame and the host profile. Only when none is open
        // and canExitBroad is true does it ask to exit. Each id must be the layout type it is cast
        // to.
        if (((RelativeLayout) findViewById(R.id.rl_showall)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) findViewById(R.id.rl_showall)).setVisibility(View.GONE);
        }
        else if (((RelativeLayout) findViewById(R.id.rl_broadchatcontrol)).getVisibility() == View.VISIBLE) {
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_broadchatcontrol).setVisibility(View.GONE);
            ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
        }
        else if (((RelativeLayout) findViewById(R.id.rl_broadprofile)).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) findViewById(R.id.rl_broadprofile)).setVisibility(View.GONE);
        }
        else if (((RelativeLayout) findViewById(R.id.rl_gift)).getVisibility() == View.VISIBLE) {
            findViewById(R.id.rl_gift).setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else if (((FrameLayout) findViewById(R.id.frm_gift)).getVisibility() == View.VISIBLE) {
            findViewById(R.id.frm_gift).setVisibility(View.GONE);
            findViewById(R.id.rl_broadchat).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_giftin).setVisibility(View.VISIBLE);
            ((CardView) findViewById(R.id.cv_callRequest)).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else if (((RelativeLayout) findViewById(R.id.rl_hostprofile)).getVisibility() == View.VISIBLE) {
            findViewById(R.id.rl_hostprofile).setVisibility(View.GONE);
        }
        else {
            if (canExitBroad) {
                final Dialog dialog = new Dialog(NewZBroadPlayActivity.this);
                dialog.setContentView(R.layout.dialog_exit);
                // Sizes the dialog to its content and makes its window background transparent, so
                // only the layout's own shape shows.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
                TextView cancel_dialog = (TextView) dialog.findViewById(R.id.close_dialog);
                TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
                TextView tv_logout = (TextView) dialog.findViewById(R.id.logout);
                tv_msg.setText("Do you want to exit broad?");
                cancel_dialog.setOnClickListener(v -> dialog.dismiss());
                tv_logout.setText("OK");
                tv_logout.setOnClickListener(v -> {
                    // Calls the activity's own back handling, which skips this override's overlay
                    // checks and finishes the screen.
                    super.onBackPressed();
                    dialog.dismiss();
                    // Hosts also build a kick-out payload for everyone, which here is only turned
                    // into a string.
                    if (new SessionManager(getApplicationContext()).getUserBroadtype().equals("host")) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("action_type", "kickout_all_user_from_app");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                        String privietData = object.toString();
                    }
                    kickOutAll();
                });
            }
        }
    }

    public void onCallClicked(View view) {
        // The call button routes through the same overlay and exit logic as a back press.
        onBackPressed();
    }

    private void kickOutAll() {
        // stateSingleMode is only ever assigned true in this class, so calls take the first
        // branch. The channel's messages are saved under channelName for setupData to restore, and
        // the activity is not finished here.
        if (stateSingleMode) {
            com.mivario.chat.broadchat.utils.Constant.addMessageListBeanList(new MessageListBean(channelName, messageBeanList));
        } else {
            com.mivario.chat.broadchat.utils.Constant.cleanMessageListBeanList();
            finish();
        }
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        try {
            if (requestCode == Constant.SEND_GIFT) {
                SendGiftResult obj = (SendGiftResult) object;
                SessionManager sessionManager = new SessionManager(getApplicationContext());
                // The gift reply's result becomes the stored wallet balance, which the next gift's
                // balance check reads.
                sessionManager.setUserWall(obj.getResult());
            }
            if (requestCode == Constant.GET_BROAD_AUDI_DATA) {
                BroadcastAudiResponce obj = (BroadcastAudiResponce) object;

                // The server total replaces any count built up from join events.
                textViewTitle.setText(""+obj.getResult().getTotal());
                tv_showallAudiCont.setText("Audiences "+ obj.getResult().getTotal());
                channelUserCount = obj.getResult().getTotal();
                // The shared audience list is replaced, not merged, so viewers added by join
                // events are dropped unless the server returns them.
                broadCastAudienceDataArrayList.clear();
                broadCastAudienceDataArrayList.addAll(obj.getResult().getData());
                broadcastAudiPrfileListAdapter.notifyDataSetChanged();
                broadcastShowAllAdapter.notifyDataSetChanged();
            }
            if ( requestCode == Constant.GET_BROADCAST_Call_DATA) {
                AskToJoinCallResponce obj = (AskToJoinCallResponce) object;
                // Keeps the call token and channel name from the reply in fields.
                callUserToken = obj.getResult().getToken();
                callUserUniqueNumber = obj.getResult().getChannelName();
            }
            if ( requestCode == Constant.NEW_GENERATE_AGORA_TOKEN) {
                BroadcastSendDataResponce obj = (BroadcastSendDataResponce) object;

                // Builds a call request payload from the session user and the reply's token,
                // channel and connecting id. Here it is only turned into a string.
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                    object1.put("sender_profile_id", obj.getResult().getData().getNotification().getConnectingId());
                    object1.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                    object1.put("profile_image", new SessionManager(getApplicationContext()).getUserProfilepic());
                    object1.put("token", obj.getResult().getData().getToken());
                    object1.put("channel_name", obj.getResult().getData().getUniqueId());
                    object1.put("action_type", "call_request_from_user_from_app");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                String privietData1 = object1.toString();
                // Keeps the reply's point total, token, connecting id and channel id, plus the
                // session user id, in fields.
                apiWallet = obj.getResult().getPoints().getTotalPoint();
                apiToken = obj.getResult().getData().getToken();
                apiID = new SessionManager(getApplicationContext()).getUserId();
                apiUID = String.valueOf(obj.getResult().getData().getNotification().getConnectingId());
                apiUNIQUEID = obj.getResult().getData().getUniqueId();
            }
            if ( requestCode == Constant.GET_HOSTACCEPTCALL_ACTION) {
                HostAcceptCallResponce obj = (HostAcceptCallResponce) object;
                // This local variable shadows the channelName field, which stays unchanged.
                String channelName = obj.getHostAcceptCallResult().getCallData().getChannelName();
                channelName = channelName.replace("zeeplive","");
                // Stops the call countdown and hides the incoming call panel once the host's
                // acceptance reply arrives.
                cancelTimer();
                findViewById(R.id.rl_broadCallRequestArea).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void isError(String error) {

    }

    private void InitUI() {

    }



}
