package com.mivario.chat.newZBroad;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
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
import com.mivario.chat.activity.pk.dialogfragment.TopUserDialogFragment;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.listener.PkDialogDismissListener;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.adapter.InviteCoHostAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.broadchat.model.broad.MessageBeanBroad;
import com.mivario.chat.broadchat.model.broad.MessageListBeanBroad;
import com.mivario.chat.broadchat.utils.ConstantBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.fragment.RandomCallBottomsheet;
import com.mivario.chat.helper.ItemClickSupport;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.Broadcast.BroadcastCallRequest.HostAcceptCallRequest;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.gift.Gift;
import com.mivario.chat.response.gift.ResultGift;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.opensource.svgaplayer.SVGAImageView;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Broadcast screen. It shows gifts and their animations, sends and masks chat messages over the
 * Zego barrage channel, handles call requests and opens PK and top-user dialogs.
 */
public class NewZBroadActivity extends AppCompatActivity implements ApiResponseInterface, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, InviteCoHostAdapter.CoHostInviteListener, CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, UserEntryListener, LiveUserChatListener, MessageAdapterBroad.MessageAdapterListener, GameDialogListener, LuckyNumberDialog.LuckyNumberGameListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PkInviteOneMoreDialog.PKInviteEventListener, PKRequestListener, PkDialogDismissListener, LiveSinglePKFragment.PKClickEventListener, PkInviteDialogFragment.PKInviteListListener, RandomCallBottomsheet.ItemClickListener, HeadphoneDetector.HeadphoneListener, LiveMenuSettingsListener {

    private GridLayoutManager gridLayoutManager;
    private GiftAdapter giftAdapter;
    Handler giftRequestDismissHandler;
    private ArrayList<GiftResult> giftResultArrayList;
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList;

    private CardView cv_callRequest;
    private RecyclerView rv_callrequest;
    private LinearLayoutManager linearLayoutManager;
    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;

    /**
     * Shows a gift image for 3 seconds at list position fPosition. For a user "click" it first
     * checks the wallet and sends the gift request.
     */
    private void showGiftFunction(int fPosition, String click) {
        try {
            // Cancels the hide still pending from an earlier gift, so its 3 second timer cannot
            // hide this new gift early.
            if (giftRequestDismissHandler != null) {
                giftRequestDismissHandler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The balance check and the send request run only for a "click" from a male user. Every
        // other call goes straight to the animation.
        if (click.equals("click")) {
            // The request carries the channel name with every "zeeplive" removed.
            String sm = channelName.replace("zeeplive", "");
            if (new SessionManager(getApplicationContext()).getGender().equals("male")) {

                int currentCoinQuantity = new SessionManager(getApplicationContext()).getUserWallet();
                Log.e("SendGift", "current coin = " + currentCoinQuantity);
                // The balance must be strictly greater than the gift amount. A wallet of 100
                // cannot send a gift of 100.
                if (currentCoinQuantity <= giftArrayList.get(fPosition).getAmount()) {
                    Toast.makeText(this, "Out of Balance", Toast.LENGTH_LONG).show();
                    return;
                }
                this.fPosition = fPosition;


                //Current Api Gift call
                new ApiManager(getApplicationContext(), this).sendUserGift(new SendGiftRequest(Integer.valueOf(Integer.parseInt(hostId)), sm, Integer.valueOf(giftArrayList.get(fPosition).getId()), Integer.valueOf(giftArrayList.get(fPosition).getAmount()), startTimeStamp, String.valueOf(System.currentTimeMillis()), 1));
                JSONObject senderData = new JSONObject();
                try {

                    senderData.put("sender_id", fPosition);
                    senderData.put("action_type", "gift_send_from_user_from_app");

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                senderData.toString();
            }
        }

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        findViewById(R.id.img_imageShow).setVisibility(View.VISIBLE);

        // Gift ids other than 18 and 21 to 33 keep whatever image was shown last.
        switch (this.giftArrayList.get(fPosition).getId()) {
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
        // Resetting and clearing first lets the fade start again even while an earlier fade is
        // still running.
        animation.reset();
        ((ImageView) findViewById(R.id.img_imageShow)).clearAnimation();
        ((ImageView) findViewById(R.id.img_imageShow)).startAnimation(animation);

        // The handler is created in custControl, so that method must run before any gift is shown.
        giftRequestDismissHandler.postDelayed(() -> ((ImageView) findViewById(R.id.img_imageShow)).setVisibility(View.GONE), 3000);
    }

    /**
     * Fetches the gift list with the session token and replaces the adapter's contents when the
     * response status is true.
     */
    private void loadGift() {
        NetworkCheck networkCheck = new NetworkCheck();
        Call<ResultGift> call = ApiClient.getClient().create(ApiInterface.class).getGift(Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken());

        // Without a network the request is never queued. The list stays as it was and the loader
        // stays visible.
        if (networkCheck.isNetworkAvailable(getApplicationContext())) {
            call.enqueue(new Callback<ResultGift>() {
                @Override
                public void onResponse(Call<ResultGift> call, Response<ResultGift> response) {
                    if (response.body().isStatus()) {
                        findViewById(R.id.img_giftloader).setVisibility(View.GONE);
                        // The list is refilled in place because the gift adapter holds this same
                        // list object, so notifyDataSetChanged shows the new items.
                        giftArrayList.clear();
                        giftArrayList.addAll(response.body().getResult());
                        giftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ResultGift> call, Throwable t) {
                }
            });
        }
    }

    public void hostAcceptRequest(int itemPos) {
        // itemPos indexes the list backing the call request adapter, so it must come from that
        // adapter's current position.
        HostAcceptCallRequest hostAcceptCallRequest = new HostAcceptCallRequest(new SessionManager(getApplicationContext()).getUserBroadid(), broadcastCallRequestTempDataArrayList.get(itemPos).getSenderId());
        new ApiManager(getApplicationContext()).hostAcceptJoinCallinBroadFunction(hostAcceptCallRequest);
    }

    private static final String TAG = "NewZBroadActivity";

    InputMethodManager inputMethodManager;
    private boolean inCallProcess;
    private String startTimeStamp;
    protected LiveMessageEditLayout liveMessageEditLayout;
    private ConstraintLayout chatRecyclerConstraint;
    protected AppCompatEditText liveMessageEditText;
    LottieAnimationView onGoingGiftLottie;
    SVGAImageView onGoingGiftsvga;
    private TextView textViewTitle;
    private TextView tv_showallAudiCont;
    private RelativeLayout rl_muteImg, rl_startPK;
    RelativeLayout giftRelative;
    private List<MessageBeanBroad> messageBeanList;
    private List<String> searchWordList;
    private TopUserDialogFragment topUserDialogFragment;
    private LiveSinglePKFragment liveSinglePKFragment;
    private List<String> blockedUserModelList;
    private List<String> moderateUserList;
    private List<TopUserModel> topUserList;
    private boolean isActivityStart;
    private BeautyControlView mBeautyControlView;

    public void openContributionWebView(View view) {
        Log.e("ClickedThis", "Yes");
    }

    public void onClickGift(View view) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, giftResultArrayList, this,false);
        bottomSheetDialog.show(getSupportFragmentManager(), "ModalBottomSheet");

    }

    public void loadFu(View view) {
        findViewById(R.id.rl_gift).setVisibility(View.GONE);
        findViewById(R.id.rl_broadchat).setVisibility(View.GONE);
        findViewById(R.id.rl_giftin).setVisibility(View.GONE);
        findViewById(R.id.rl_fubeauty).setVisibility(View.GONE);
        findViewById(R.id.rl_close).setVisibility(View.GONE);
        findViewById(R.id.rl_joining).setVisibility(View.GONE);

        chatRecyclerConstraint.setVisibility(View.GONE);
        rl_luckygame.setVisibility(View.GONE);
        rl_muteImg.setVisibility(View.GONE);
        rl_startPK.setVisibility(View.GONE);
        mBeautyControlView.setVisibility(View.VISIBLE);
    }

    public void openPkPopup(View view) {

        Log.e("Check_JK", "openPkPopup IsAdded : " + liveSinglePKFragment.isAdded()
                + " isActivityStart : " + isActivityStart);

        // A DialogFragment that is already added cannot be shown again. The destroyed check keeps
        // show() from running on a torn-down fragment manager.
        if (!liveSinglePKFragment.isAdded()) {
            liveSinglePKFragment.setListener(this);
            if (!getSupportFragmentManager().isDestroyed() && !liveSinglePKFragment.isVisible()) {
                liveSinglePKFragment.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    public void changeBroadControls(View v) {
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setFocusable(true);
            // The field is focused before showSoftInput, because the keyboard opens only for the
            // view that has focus.
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeybaord() {
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
    }

    /**
     * Cleans the typed text, masks listed words, adds the message to the local list and broadcasts
     * it as JSON, then restores the chat controls.
     */
    public void onClickSend(View view) {
        inputSentence = editText.getText().toString();
        // Strips every run of the listed punctuation characters; square brackets are removed in
        // the next two steps. For example "hi! (you) [ok]" becomes "hi you ok".
        inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
        inputSentence = inputSentence.replaceAll("\\[", "");
        inputSentence = inputSentence.replaceAll("\\]", "");
        String result = elasticSearch(inputSentence, searchWordList);
        // A message left empty after stripping and masking, such as one made only of punctuation,
        // is neither shown nor sent. The input is still cleared and the keyboard hidden.
        if (result != null && !result.equals("")) {
            MessageBeanBroad mb = new MessageBeanBroad(myPid, selfName, result, false, new SessionManager(getApplicationContext()).getHostLevel(), new SessionManager(getApplicationContext()).getGender());

            messageBeanList.add(mb);
            adapter.notifyItemInserted(messageBeanList.size() - 1);
            JSONObject obj = new JSONObject();
            try {
                obj.put("action_type", "broad_message_new1");
                obj.put("user_name", new SessionManager(getApplication()).getUserName());
                obj.put("message", result);
                obj.put("sender_id", new SessionManager(getApplication()).getUserId());
                // The profile_image key carries the host level and the token key carries the
                // gender. Anything reading broad_message_new1 has to read these keys that way.
                obj.put("profile_image", new SessionManager(getApplication()).getHostLevel());
                obj.put("token", new SessionManager(getApplication()).getGender());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String senderData = obj.toString();
            sendZMessage(senderData);
        }
        editText.setText("");

        hideKeybaord();

        (findViewById(R.id.rl_broadchat)).setVisibility(View.VISIBLE);
        (findViewById(R.id.rl_broadchatcontrol)).setVisibility(View.GONE);
        (findViewById(R.id.rl_giftin)).setVisibility(View.VISIBLE);
        (findViewById(R.id.rl_fubeauty)).setVisibility(View.GONE);
    }

    private void sendZMessage(String jsonmeg) {
        expressObject.getEngineInstance().sendBarrageMessage(channelName, jsonmeg, new IZegoIMSendBarrageMessageCallback() {
            @Override
            public void onIMSendBarrageMessageResult(int err_code, String message_id) {

            }
        });
    }

    // Replaces every listed word with asterisks; the mask keeps its last built value between words.
    public static String elasticSearch(String str, List<String> altWords) {
        String s = "";
        Iterator<String> it = altWords.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String word = it.next();
            if (str.contains(word)) {
                System.out.println("word found");
                String replacer = "";
                for (int i = 0; i < word.length(); i++) {
                    try {
                        s = replacer + "*";
                        replacer = s;
                    } catch (Exception e) {
                    }
                }
            }
            // Each word is passed to replaceAll as a regular expression, so characters such as .
            // or * inside a word act as patterns, not literal text.
            str = str.replaceAll(word, s);
        }
        return str;
    }

    private void kickOutAll() {
        // The chat history is stored under the channel name only in single mode, before the
        // activity finishes.
        if (stateSingleMode) {
            MessageListBeanBroad mbll = new MessageListBeanBroad(channelName, messageBeanList);
            ConstantBroad.addMessageListBeanList(mbll);
        }
        ConstantBroad.cleanMessageListBeanList();
        finish();
    }

    Activity activity;
    ExpressObject expressObject;
    private int fPosition;
    private String channelName;
    private String myPid;
    private String selfName = "";
    private String hostId;
    private String hostCallRate;
    private EditText editText;
    private String inputSentence;
    RelativeLayout rl_luckygame;
    private RecyclerView rv_gift;
    private MessageAdapterBroad adapter;
    private boolean stateSingleMode = true;
    private ArrayList<Gift> giftArrayList;

    /**
     * Binds views, sets up the call request list and the gift grid, and wires their click
     * handlers. The list fields must already exist when it runs.
     */
    private void custControl() {
        giftRelative = (RelativeLayout) findViewById(R.id.giftRelative);
        onGoingGiftLottie = (LottieAnimationView) findViewById(R.id.onGoingGiftLottie);
        onGoingGiftsvga = (SVGAImageView) findViewById(R.id.onGoingGiftsvga);
        textViewTitle = findViewById(R.id.message_title);
        tv_showallAudiCont = findViewById(R.id.tv_showallAudiCont);
        editText = findViewById(R.id.et_message);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        cv_callRequest = (CardView) findViewById(R.id.cv_callRequest);
        rv_callrequest = (RecyclerView) findViewById(R.id.rv_callrequest);
        broadcastCallRequestListAdapter = new BroadcastCallRequestListAdapter(getApplicationContext(), broadcastCallRequestTempDataArrayList, this);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_callrequest.setLayoutManager(linearLayoutManager);
        rv_callrequest.setAdapter(broadcastCallRequestListAdapter);

        // Gifts come from the session cache first. The API is asked only when the cache is empty.
        giftResultArrayList.addAll(new SessionManager(getApplicationContext()).getGiftUserData());

        if (giftResultArrayList.size() == 0) {
            new ApiManager(this, this).getGiftsData();
        }

        giftRequestDismissHandler = new Handler();

        cv_callRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On an "audi" broadcast a tap sends a call request to the host. Otherwise it
                // shows or hides the list of incoming requests.
                if (new SessionManager(getApplicationContext()).getUserBroadtype().equals("audi")) {
                    inCallProcess = true;
                    // Unlike the gift check, an equal balance is enough here. With a call rate of
                    // 60, a wallet of 60 sends the request.
                    if (new SessionManager(getApplicationContext()).getUserWallet() >= Integer.parseInt(hostCallRate)) {

                        cv_callRequest.setVisibility(View.GONE);
                        new Handler().postDelayed(() -> {
                            try {
                                inCallProcess = true;
                            } catch (Exception e) {

                            }
                        }, 15000);

                        new ApiManager(getApplicationContext(), NewZBroadActivity.this).generateCallRequestBroad(Integer.parseInt(hostId), String.valueOf(System.currentTimeMillis()), "", Integer.parseInt(hostCallRate), false, "0");
                    } else {
                        // Shown in place of the request when the wallet is below the host's call
                        // rate.
                        new InsufficientCoins(NewZBroadActivity.this, 2, Integer.parseInt(hostCallRate));
                    }
                } else {
                    if (rv_callrequest.getVisibility() == View.GONE) {
                        rv_callrequest.setVisibility(View.VISIBLE);
                    } else {
                        rv_callrequest.setVisibility(View.GONE);
                    }
                }
            }
        });

        (findViewById(R.id.img_peoplebroad)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topUserDialogFragment != null) {
                    if (!topUserDialogFragment.isAdded()) {
                        topUserDialogFragment.setListener(topUserList, NewZBroadActivity.this, blockedUserModelList, moderateUserList, true, true, "");
                        topUserDialogFragment.show(getSupportFragmentManager(), TopUserDialogFragment.TAG);
                    }
                }

            }
        });

        rv_gift = (RecyclerView) findViewById(R.id.rv_gift);
        // Two rows that scroll sideways.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.HORIZONTAL, false);
        rv_gift.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftAdapter(giftArrayList, R.layout.rv_gift, getApplicationContext());
        rv_gift.setAdapter(giftAdapter);
        ItemClickSupport.addTo(rv_gift).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                // Item taps take the "click" path, which checks the balance and sends the gift
                // before it is animated.
                showGiftFunction(position, "click");
            }
        });
        // Called last, after the adapter is attached, so the refreshed list reaches a bound
        // adapter.
        loadGift();
    }

}
